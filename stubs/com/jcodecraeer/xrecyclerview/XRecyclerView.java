// Stand-in for the XRecyclerView library (not served on Maven Central): only the members this app calls.
package com.jcodecraeer.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that wraps its adapter with a pull-to-refresh header, any added header views and
 * a load-more footer, and reports refresh / load-more requests to a {@link LoadingListener}.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_BASE = 10002;
    private static final float DRAG_RATE = 3f;

    private final List<View> headerViews = new ArrayList<>();
    private final RefreshHeader refreshHeader;
    private final LoadingFooter defaultFootView;
    private View footView;
    private CustomFooterViewCallBack footerViewCallBack;
    private View emptyView;

    private Adapter innerAdapter;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private float lastY = -1;

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeInserted(positionStart + wrapAdapter.offset(), itemCount);
            updateEmptyView();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeChanged(positionStart + wrapAdapter.offset(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            wrapAdapter.notifyItemRangeChanged(positionStart + wrapAdapter.offset(), itemCount, payload);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeRemoved(positionStart + wrapAdapter.offset(), itemCount);
            updateEmptyView();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int offset = wrapAdapter.offset();
            for (int i = 0; i < itemCount; i++) {
                wrapAdapter.notifyItemMoved(fromPosition + offset + i, toPosition + offset + i);
            }
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeader = new RefreshHeader(context);
        defaultFootView = new LoadingFooter(context);
        defaultFootView.setVisibility(GONE);
        footView = defaultFootView;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            footView.setVisibility(GONE);
        }
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        updateEmptyView();
    }

    /** The built-in "loading / no more" footer. */
    public View getDefaultFootView() {
        return defaultFootView;
    }

    /** Replaces the footer; the callback, if any, is told of every footer state change instead. */
    public void setFootView(View view, CustomFooterViewCallBack callBack) {
        if (view == null) return;
        footView = view;
        footerViewCallBack = callBack;
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    /** Shows the refreshing header (when pull refresh is on) and asks the listener for page one. */
    public void refresh() {
        if (loadingListener == null) return;
        isLoadingData = false;
        isNoMore = false;
        // Unlike the library, whose refresh() does nothing when pull refresh is disabled, this
        // stub skips only the header here and still calls onRefresh below whenever a listener is
        // set.
        if (pullRefreshEnabled) {
            refreshHeader.setState(RefreshHeader.STATE_REFRESHING);
            refreshHeader.animateHeight(refreshHeader.refreshingHeight());
            scrollToPosition(0);
        }
        loadingListener.onRefresh();
    }

    public void refreshComplete() {
        // In the library, refreshComplete also calls setNoMore(false), which clears the no-more
        // flag and resets the footer. This stub only settles the header, so a footer that shows
        // "no more" keeps showing it after a refresh, even though refresh() and a pull-release
        // clear isNoMore.
        refreshHeader.refreshComplete();
    }

    /** Ends a page load; with {@code noMore} the footer says there is nothing more and paging stops. */
    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        if (footerViewCallBack != null) {
            footerViewCallBack.onSetNoMore(footView, noMore);
        } else if (footView == defaultFootView) {
            defaultFootView.setState(noMore ? LoadingFooter.STATE_NO_MORE : LoadingFooter.STATE_COMPLETE);
        } else {
            footView.setVisibility(noMore ? VISIBLE : GONE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        innerAdapter = adapter;
        if (adapter == null) {
            wrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        wrapAdapter = new WrapAdapter();
        super.setAdapter(wrapAdapter);
        adapter.registerAdapterDataObserver(dataObserver);
        updateEmptyView();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (wrapAdapter != null) wrapAdapter.applySpanLookup(layout);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || isLoadingData || !loadingMoreEnabled
                || isNoMore || refreshHeader.state == RefreshHeader.STATE_REFRESHING) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || wrapAdapter == null) return;
        int lastVisible = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            for (int position : positions) lastVisible = Math.max(lastVisible, position);
        }
        int total = layoutManager.getItemCount();
        if (lastVisible >= total - 1 && total > layoutManager.getChildCount()) {
            isLoadingData = true;
            if (footerViewCallBack != null) {
                footerViewCallBack.onLoadingMore(footView);
            } else if (footView == defaultFootView) {
                defaultFootView.setState(LoadingFooter.STATE_LOADING);
            } else {
                footView.setVisibility(VISIBLE);
            }
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) lastY = ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The library also allows a pull only while an enclosing AppBarLayout is expanded.
                // It tracks this with AppBarStateChangeListener. This stub ignores any app bar, so
                // a pull can open the header while the bar is collapsed.
                if (canPullRefresh() && refreshHeader.state != RefreshHeader.STATE_REFRESHING) {
                    refreshHeader.onMove(deltaY / DRAG_RATE);
                    if (refreshHeader.visibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (canPullRefresh() && refreshHeader.releaseAction()) {
                    isNoMore = false;
                    loadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean canPullRefresh() {
        return pullRefreshEnabled && loadingListener != null && refreshHeader.getParent() != null;
    }

    private void updateEmptyView() {
        if (emptyView == null || innerAdapter == null) return;
        boolean empty = innerAdapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private static class SimpleHolder extends ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
        }
    }

    /** Adds the refresh header, the header views and the footer around the app's adapter. */
    private class WrapAdapter extends Adapter<ViewHolder> {

        int offset() {
            return 1 + headerViews.size();
        }

        boolean hasFooter() {
            return loadingMoreEnabled;
        }

        boolean isSpecial(int position) {
            return position < offset() || (hasFooter() && position == getItemCount() - 1);
        }

        void applySpanLookup(LayoutManager layoutManager) {
            if (layoutManager instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) layoutManager;
                if (grid.getSpanSizeLookup() instanceof WrapSpanSizeLookup) return;
                grid.setSpanSizeLookup(new WrapSpanSizeLookup(grid, grid.getSpanSizeLookup()));
            }
        }

        private class WrapSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
            private final GridLayoutManager grid;
            private final GridLayoutManager.SpanSizeLookup inner;

            WrapSpanSizeLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup inner) {
                this.grid = grid;
                this.inner = inner;
            }

            @Override
            public int getSpanSize(int position) {
                if (isSpecial(position)) return grid.getSpanCount();
                return inner == null ? 1 : inner.getSpanSize(position - offset());
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            applySpanLookup(recyclerView.getLayoutManager());
            innerAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            innerAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public int getItemCount() {
            return offset() + innerAdapter.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH_HEADER;
            if (position < offset()) return TYPE_HEADER_BASE + position - 1;
            int inner = position - offset();
            if (inner < innerAdapter.getItemCount()) return innerAdapter.getItemViewType(inner);
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            int inner = position - offset();
            if (position >= offset() && inner < innerAdapter.getItemCount()) {
                return innerAdapter.getItemId(inner);
            }
            return NO_ID;
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) return new SimpleHolder(detach(refreshHeader));
            if (viewType == TYPE_FOOTER) return new SimpleHolder(detach(footView));
            int headerIndex = viewType - TYPE_HEADER_BASE;
            if (headerIndex >= 0 && headerIndex < headerViews.size()) {
                return new SimpleHolder(detach(headerViews.get(headerIndex)));
            }
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isSpecial(position)) return;
            innerAdapter.onBindViewHolder(holder, position - offset());
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (isSpecial(position)) return;
            innerAdapter.onBindViewHolder(holder, position - offset(), payloads);
        }

        private boolean isWrapped(ViewHolder holder) {
            return holder instanceof SimpleHolder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (isWrapped(holder)) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
                return;
            }
            innerAdapter.onViewAttachedToWindow(holder);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!isWrapped(holder)) innerAdapter.onViewDetachedFromWindow(holder);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(ViewHolder holder) {
            if (!isWrapped(holder)) innerAdapter.onViewRecycled(holder);
        }
    }

    /** The pull-down header: its visible height follows the finger, then settles while refreshing. */
    private static class RefreshHeader extends LinearLayout {
        static final int STATE_NORMAL = 0;
        static final int STATE_RELEASE_TO_REFRESH = 1;
        static final int STATE_REFRESHING = 2;
        static final int STATE_DONE = 3;

        int state = STATE_NORMAL;
        private final TextView statusText;
        private final ProgressBar progressBar;
        private final int threshold;

        RefreshHeader(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            threshold = dp(context, 56);
            int pad = dp(context, 12);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            progressBar.setVisibility(GONE);
            statusText = new TextView(context);
            statusText.setPadding(pad, pad, pad, pad);
            addView(progressBar, new LayoutParams(dp(context, 20), dp(context, 20)));
            addView(statusText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            setState(STATE_NORMAL);
        }

        int refreshingHeight() {
            return threshold;
        }

        int visibleHeight() {
            ViewGroup.LayoutParams lp = getLayoutParams();
            return lp == null ? 0 : Math.max(lp.height, 0);
        }

        void setVisibleHeight(int height) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp == null) {
                lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            }
            lp.height = Math.max(height, 0);
            setLayoutParams(lp);
        }

        void setState(int newState) {
            state = newState;
            progressBar.setVisibility(newState == STATE_REFRESHING ? VISIBLE : GONE);
            switch (newState) {
                case STATE_RELEASE_TO_REFRESH:
                    statusText.setText("释放立即刷新");
                    break;
                case STATE_REFRESHING:
                    statusText.setText("正在刷新...");
                    break;
                case STATE_DONE:
                    statusText.setText("刷新完成");
                    break;
                default:
                    statusText.setText("下拉刷新");
                    break;
            }
        }

        void onMove(float delta) {
            if (visibleHeight() > 0 || delta > 0) {
                setVisibleHeight(visibleHeight() + (int) delta);
                if (state <= STATE_RELEASE_TO_REFRESH) {
                    setState(visibleHeight() > threshold ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
                }
            }
        }

        /** Called when the finger lifts; true when the pull went far enough to refresh. */
        boolean releaseAction() {
            boolean refresh = false;
            if (visibleHeight() > threshold && state < STATE_REFRESHING) {
                setState(STATE_REFRESHING);
                refresh = true;
            }
            animateHeight(state == STATE_REFRESHING ? threshold : 0);
            return refresh;
        }

        void refreshComplete() {
            if (state != STATE_REFRESHING && visibleHeight() == 0) {
                setState(STATE_NORMAL);
                return;
            }
            setState(STATE_DONE);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateHeight(0);
                    setState(STATE_NORMAL);
                }
            }, 200);
        }

        void animateHeight(int target) {
            ValueAnimator animator = ValueAnimator.ofInt(visibleHeight(), target);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setVisibleHeight((Integer) animation.getAnimatedValue());
                }
            });
            animator.start();
        }
    }

    /** The built-in footer: a spinner with "loading" while a page loads, a "no more" line at the end. */
    private static class LoadingFooter extends LinearLayout {
        static final int STATE_LOADING = 0;
        static final int STATE_COMPLETE = 1;
        static final int STATE_NO_MORE = 2;

        private final ProgressBar progressBar;
        private final TextView text;

        LoadingFooter(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            int pad = dp(context, 12);
            setPadding(pad, pad, pad, pad);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            text = new TextView(context);
            text.setPadding(pad, 0, 0, 0);
            addView(progressBar, new LayoutParams(dp(context, 20), dp(context, 20)));
            addView(text, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void setState(int state) {
            switch (state) {
                case STATE_LOADING:
                    progressBar.setVisibility(VISIBLE);
                    text.setText("正在加载...");
                    setVisibility(VISIBLE);
                    break;
                case STATE_NO_MORE:
                    progressBar.setVisibility(GONE);
                    text.setText("没有更多了");
                    setVisibility(VISIBLE);
                    break;
                default:
                    setVisibility(GONE);
                    break;
            }
        }
    }
}
