/*
 * Keeps the paging state that the list callbacks and showData share. onRefresh and onLoadMore set
 * page, loadingType and the pending flag, then call loadData. showData fills or extends the
 * adapter and decides whether more can load. dismissLoading closes a pending refresh when no page
 * arrived.
 */
package com.welvenor.baselibrary.ui;

import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

import java.util.List;

/**
 * A fragment whose main content is a paged list of E, paged as in BaseSkinXRecyclerActivity: the
 * subclass puts its list view in recyclerView and its adapter in adapter, sets this fragment as
 * the loading listener and implements loadData(), which requests the page for
 * LifecycleUtils.pageCount(page) and hands the reply to showData.
 * <p>
 * page is the number of items already shown before the requested page (0 for a refresh); a
 * page's total (PageEntity total_pages) is the number of items of the whole list, and load-more
 * stops once the list reaches it.
 */
public abstract class BaseListFragment<T extends ViewDataBinding, E> extends BaseRxFragment<T>
        implements XRecyclerView.LoadingListener {

    /**
     * Without a total, a page shorter than this is the last one.
     */
    private static final int PAGE_SIZE = 20;

    protected MyXRecyclerView recyclerView;

    protected BaseRecyclerAdapter<E, BaseViewHolder> adapter;

    /**
     * Items loaded before the page being requested: 0 for a refresh, the list's size for a
     * load-more. It is the argument of the page helper in loadData.
     */
    protected int page;

    /**
     * 0 while a refresh loads, 1 while more is loaded.
     */
    protected int loadingType;

    /**
     * True from a refresh or load-more until its page is shown or the request ends.
     */
    private boolean listLoading;

    /**
     * Requests the page at page (through the page helper) and passes the reply to showData.
     */
    protected abstract void loadData();

    @Override
    public void onRefresh() {
        page = 0;
        loadingType = 0;
        listLoading = true;
        loadData();
    }

    @Override
    public void onLoadMore() {
        if (adapter != null) {
            // Without an adapter, page keeps its last value.
            page = adapter.getDataCount();
        }
        loadingType = 1;
        listLoading = true;
        loadData();
    }

    public void showData(PageEntity<E> data) {
        if (data == null) {
            // total equals page and size is 0, so the list is marked as having no more.
            showData(null, page);
            return;
        }
        showData(data.getList(), data.getTotal_pages());
    }

    /**
     * A page without a total: a page shorter than a full one ends the list.
     */
    public void showData(List<E> list) {
        int size = list == null ? 0 : list.size();
        // Example: with page 40, a page of 12 items gives a total of 52, so 40 + 12 >= 52 ends the
        // list. A full page of 20 gives Integer.MAX_VALUE, which keeps load-more on.
        showData(list, size < PAGE_SIZE ? page + size : Integer.MAX_VALUE);
    }

    /**
     * Shows a page: a refresh replaces the list, a load-more appends to it. total is the number of
     * items of the whole list.
     */
    public void showData(List<E> list, int total) {
        int size = list == null ? 0 : list.size();
        if (adapter != null) {
            if (loadingType == 0) {
                adapter.setData(list);
            } else {
                // Inserts at the current end, so the items already shown stay in place.
                adapter.insertData(adapter.getDataCount(), list);
            }
        }
        listLoading = false;
        if (recyclerView != null) {
            if (loadingType == 0) {
                // Only a refresh is closed here.
                recyclerView.refreshComplete();
            }
            // Example for a load-more: with page 20, a page of 20 and a total of 45, 40 < 45, so
            // more can load. The next page of 5 gives 45 >= 45, which ends the list. An empty page
            // always ends it.
            recyclerView.setNoMore(size == 0 || page + size >= total);
        }
    }

    /**
     * Also ends a refresh or load-more whose request finished without a page.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Acts only while listLoading is still true, so once showData has run, the no-more state
        // it set stays. Otherwise the refresh is closed and setNoMore(false) lets load-more start
        // again.
        if (listLoading && recyclerView != null) {
            listLoading = false;
            recyclerView.refreshComplete();
            recyclerView.setNoMore(false);
        }
    }
}
