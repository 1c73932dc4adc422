/*
 * Builds one child view per entry and lets ViewFlipper show one at a time, so the displayed child
 * index is also the entry's position in the data. setData rebuilds the children from the list,
 * startViewAnimator and stopViewAnimator drive the flipping, and a click on the banner looks up
 * the entry for the child on screen. Each child is a horizontal line: a title that takes the
 * leftover width, and an optional time at its end.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.sharemall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line notice banner: each entry shows its title with its time at the right, and while
 * animating the entries slide up in turn every few seconds. A tap reports the entry shown.
 */
public class MyTextBannerView extends ViewFlipper {

    /** One line of the banner. */
    public interface TextBannerEntity {
        String getTitle();

        String getTime();
    }

    /** Told which entry was tapped and its position in the data. */
    public interface ItemOnClickListener {
        void onItemClick(TextBannerEntity entity, int position);
    }

    /** A banner line made of a title and a time. */
    public static class TextBannerItem implements TextBannerEntity {

        private final String title;
        private final String time;

        public TextBannerItem(String title, String time) {
            this.title = title;
            this.time = time;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getTime() {
            return time;
        }
    }

    /**
     * Milliseconds between flips; each slide itself lasts ANIMATION_DURATION milliseconds.
     */
    private static final int FLIP_INTERVAL = 3000;
    private static final long ANIMATION_DURATION = 500;
    private static final float TEXT_SIZE_SP = 13f;
    private static final float TIME_GAP_DP = 8f;

    /**
     * Kept in the same order as the child views, so a child index is also a data index.
     */
    private final List<TextBannerEntity> datas = new ArrayList<>();
    private ItemOnClickListener itemOnClickListener;

    public MyTextBannerView(Context context) {
        this(context, null);
    }

    public MyTextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // The incoming entry starts one banner height below and slides up into place, while the
        // outgoing one moves one height up and out, so the text scrolls upward.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(v -> {
            int position = getDisplayedChild();
            // The range check covers an empty banner and a click that comes before setData.
            if (itemOnClickListener != null && position >= 0 && position < datas.size()) {
                itemOnClickListener.onItemClick(datas.get(position), position);
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        // Offsets are fractions of the animated view's own height, so the slide fits any banner
        // height.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    public void setItemOnClickListener(ItemOnClickListener listener) {
        itemOnClickListener = listener;
    }

    /** Shows these entries in place of the earlier ones, starting with the first. */
    public void setData(List<? extends TextBannerEntity> entities) {
        datas.clear();
        // All old lines are removed before the new ones are built, so no line from an earlier list
        // stays.
        removeAllViews();
        if (entities != null) {
            datas.addAll(entities);
        }
        for (TextBannerEntity entity : datas) {
            addView(createLine(entity), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Starts turning the entries, when there is more than one. */
    public void startViewAnimator() {
        // A single entry, or none, is not flipped.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopViewAnimator() {
        stopFlipping();
    }

    private View createLine(TextBannerEntity entity) {
        LinearLayout line = new LinearLayout(getContext());
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setGravity(Gravity.CENTER_VERTICAL);

        TextView title = new TextView(getContext());
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.sm_widget_text));
        title.setText(entity.getTitle());
        // Zero width with weight 1 lets the title take whatever the time leaves and end in an
        // ellipsis, so the time is always shown in full.
        line.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        // TextUtils.isEmpty is also true for null, so an entry without a time gets a line with
        // only the title.
        if (!TextUtils.isEmpty(entity.getTime())) {
            TextView time = new TextView(getContext());
            time.setSingleLine(true);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
            time.setTextColor(ContextCompat.getColor(getContext(), R.color.sm_widget_secondary_text));
            time.setText(entity.getTime());
            time.setPadding(DensityUtil.dp2px(TIME_GAP_DP), 0, 0, 0);
            line.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return line;
    }
}
