// Stand-in for the MZBannerView library (not served on Maven Central): only the members this app calls.
package com.zhouwei.mzbanner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: pages made by MZViewHolders in a ViewPager, a row of dot indicators at the bottom,
 * and, when looping is on, a turn to the next page (back to the first after the last) every
 * delay. A finger on the banner holds the turning.
 */
public class MZBannerView<T> extends FrameLayout {

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> indicators = new ArrayList<>();
    private List<T> datas = new ArrayList<>();
    private MZHolderCreator<? extends MZViewHolder> holderCreator;
    private BannerPageClickListener pageClickListener;
    private int delayedTime = 3000;
    private int duration = 800;
    private boolean canLoop = true;
    private boolean indicatorVisible = true;
    private int unSelectRes;
    private int selectRes;
    private boolean playing;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (!playing || datas.size() <= 1) return;
            int next = viewPager.getCurrentItem() + 1;
            if (next >= datas.size()) {
                // In the library, the adapter reports a very large page count, so looping pages
                // always turn forward. This stub instead scrolls back across every page to the
                // first.
                viewPager.setCurrentItem(0, true);
            } else {
                scrollTo(next);
            }
            handler.postDelayed(this, delayedTime);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the superclass sees attrs. Unlike the library, this stub reads no XML attributes such
     * as open_mz_mode or canLoop from the layout.
     */
    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        // Pages fill the whole banner. The library's default MZ mode, which shows the neighbouring
        // pages scaled down at the sides, is not imitated.
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER);
        int pad = dp(8);
        indicatorContainer.setPadding(0, 0, 0, pad);
        addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
            }
        });
    }

    /** Time a page stays before the next, in ms. */
    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    /** Time a page turn takes, in ms. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Whether the pages turn by themselves and wrap round from the last to the first. */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (!canLoop) pauseTurning();
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Drawables for the other pages' dots and the current page's dot. */
    public void setIndicatorRes(int unSelectRes, int selectRes) {
        this.unSelectRes = unSelectRes;
        this.selectRes = selectRes;
        updateIndicators(viewPager.getCurrentItem());
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        pageClickListener = listener;
    }

    public LinearLayout getIndicatorContainer() {
        return indicatorContainer;
    }

    /** Shows one page per entry of {@code datas}, each made by a new holder from {@code creator}. */
    public void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder> creator) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
        this.holderCreator = creator;
        pauseTurning();
        viewPager.setAdapter(new BannerAdapter());
        buildIndicators();
    }

    /** Starts turning the pages (only when looping is on and there is more than one). */
    public void start() {
        if (viewPager.getAdapter() == null) return;
        pauseTurning();
        playing = canLoop;
        if (playing) handler.postDelayed(turnPage, delayedTime);
    }

    private void pauseTurning() {
        playing = false;
        handler.removeCallbacks(turnPage);
    }

    private void scrollTo(final int target) {
        int width = viewPager.getWidth();
        if (duration <= 0 || width == 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(target, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, width);
        animator.setDuration(duration);
        final int[] last = {0};
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            if (viewPager.isFakeDragging()) viewPager.fakeDragBy(-(value - last[0]));
            last[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) viewPager.endFakeDrag();
                if (viewPager.getCurrentItem() != target) viewPager.setCurrentItem(target, false);
            }
        });
        animator.start();
    }

    private void buildIndicators() {
        indicatorContainer.removeAllViews();
        indicators.clear();
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicatorContainer.addView(dot, lp);
            indicators.add(dot);
        }
        indicatorContainer.setVisibility(indicatorVisible ? VISIBLE : GONE);
        updateIndicators(viewPager.getCurrentItem());
    }

    private void updateIndicators(int current) {
        for (int i = 0; i < indicators.size(); i++) {
            ImageView dot = indicators.get(i);
            int res = i == current ? selectRes : unSelectRes;
            if (res != 0) {
                dot.setImageResource(res);
            } else {
                // With no drawables set, this stub draws white and half-transparent circles, where
                // the library falls back to its own indicator drawables.
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
                circle.setSize(dp(6), dp(6));
                dot.setImageDrawable(circle);
            }
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(turnPage);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && playing) {
            handler.removeCallbacks(turnPage);
            handler.postDelayed(turnPage, delayedTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            handler.removeCallbacks(turnPage);
            handler.postDelayed(turnPage, delayedTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            MZViewHolder holder = holderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, datas.get(position));
            view.setOnClickListener(v -> {
                if (pageClickListener != null) pageClickListener.onPageClick(v, position);
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
