/*
 * Loads goods page by page, filtered by the arguments and ordered by the sort the user picks. The
 * filters are read once in initView. sortField and sortOrder are set by the drop-down listener or
 * by onClick. updateSortViews then redraws the sort bar and calls refresh, which triggers loadData
 * through the list's loading listener. Each load reads the host's keyword anew, so a host that
 * changes its name and calls refresh gets results for the new keyword.
 */
package com.welvenor.sharemall.ui.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.bean.FilterTabBean;
import com.ccj.poptabview.loader.ResultLoaderImp;
import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GoodsSortBinding;
import com.welvenor.sharemall.ui.good.GoodsListAdapter;
import com.welvenor.sharemall.ui.store.NameSupplier;
import com.welvenor.sharemall.widget.poptab.FilterPopLoader;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A sorted goods list: goods of a category, hot or new goods, goods a coupon applies to, or the
 * goods of a shop, each filter given as an argument. The keyword comes from the host (activity or
 * parent fragment) when it is a NameSupplier; refresh() searches again with the current keyword.
 * The sort bar offers comprehensive / popularity (a drop-down), sales and price; tapping sales or
 * price again flips its direction.
 */
public class GoodsListFragment extends BaseListFragment<GoodsSortBinding, GoodsListEntity> {

    /**
     * Every page request asks for this many goods.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * These five filters are set from the arguments in initView; null or empty means no filter.
     */
    private String categoryId;
    private String hotGoods;
    private String newGoods;
    private String couponId;
    private String storeId;

    /**
     * The sort sent with every search; both null for the comprehensive order.
     */
    private String sortField;
    /**
     * Either "SORT_ASC" or "SORT_DESC", or null with sortField null.
     */
    private String sortOrder;
    /**
     * Index 0 is the comprehensive label and 1 the popularity label; the drop-down listener
     * matches the chosen value against these labels.
     */
    private List<String> sortTitles;

    /**
     * The argument keys are the same names CategoryGoodsActivity uses for its extras.
     */
    public static GoodsListFragment newInstance(String categoryId, String hotGoods, String newGoods, String couponId, String storeId) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category_mc_id", categoryId);
        bundle.putString("category_mc_hot_goods", hotGoods);
        bundle.putString("category_mc_new_goods", newGoods);
        bundle.putString("category_mc_coupon_id", couponId);
        bundle.putString("store_id", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_filter_goods;
    }

    @Override
    protected void initView() {
        // Without arguments every filter stays null and all goods are listed.
        if (getArguments() != null) {
            categoryId = getArguments().getString("category_mc_id");
            hotGoods = getArguments().getString("category_mc_hot_goods");
            newGoods = getArguments().getString("category_mc_new_goods");
            couponId = getArguments().getString("category_mc_coupon_id");
            storeId = getArguments().getString("store_id");
        }
        binding.salesLayout.setOnClickListener(this);
        binding.priceLayout.setOnClickListener(this);
        recyclerView = binding.goodsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment is the list's loading listener, so pull-to-refresh and scrolling call into
        // the base class, which calls loadData.
        recyclerView.setLoadingListener(this);
        adapter = new GoodsListAdapter(getContext(), recyclerView);
        recyclerView.setAdapter(adapter);
        initSortTab();
    }

    @Override
    protected void initData() {
        // The drop-down starts with its first entry, comprehensive, chosen, matching the null sort
        // fields.
        binding.comprehensiveTab.setClickedItem(0, 0);
        // Starts the first page load.
        recyclerView.refresh();
    }

    /**
     * Searches again from the first page, with the host's current keyword.
     */
    public void refresh() {
        // A host may call this before initView has created the list; then nothing happens.
        if (recyclerView != null) {
            recyclerView.autoRefresh();
        }
    }

    private String getKeyword() {
        NameSupplier supplier = null;
        // A parent fragment that supplies a name takes precedence over the activity.
        if (getParentFragment() instanceof NameSupplier) {
            supplier = (NameSupplier) getParentFragment();
        } else if (getActivity() instanceof NameSupplier) {
            supplier = (NameSupplier) getActivity();
        }
        return supplier == null ? null : supplier.getName();
    }

    private void initSortTab() {
        sortTitles = new ArrayList<>();
        sortTitles.add(getString(R.string.sharemall_comprehensive));
        sortTitles.add(getString(R.string.sharemall_popularity));
        List<BaseFilterTabBean> filterTab = new ArrayList<>();
        for (String title : sortTitles) {
            FilterTabBean tabBean = new FilterTabBean();
            tabBean.setTab_name(title);
            filterTab.add(tabBean);
        }
        binding.comprehensiveTab.setPopEntityLoader(new FilterPopLoader()).setResultLoader(new ResultLoaderImp())
                .addFilterItem(sortTitles.get(0), filterTab, 1, 1)
                .setOnPopTabSetListener((index, label, params, value) -> {
                    // An empty selection keeps the current sort.
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    // The choice is matched by label: popularity sorts by popularity descending,
                    // and any other entry goes back to comprehensive, with both sort fields null.
                    if (TextUtils.equals(value, sortTitles.get(1))) {
                        sortField = "popularity";
                        sortOrder = "SORT_DESC";
                    } else {
                        sortField = null;
                        sortOrder = null;
                    }
                    // Passing null means neither sales nor price is highlighted; the drop-down
                    // labels are shown as selected instead.
                    updateSortViews(null);
                });
    }

    @Override
    public void onClick(View view) {
        if (view == binding.salesLayout) {
            // A fresh tap sorts by sales descending, price starts ascending.
            sortOrder = binding.salesText.isSelected() ? toggleSortOrder() : "SORT_DESC";
            sortField = "deal_num";
            updateSortViews(view);
        } else if (view == binding.priceLayout) {
            sortOrder = binding.priceText.isSelected() ? toggleSortOrder() : "SORT_ASC";
            sortField = "price";
            updateSortViews(view);
        }
    }

    private String toggleSortOrder() {
        // Only called while a sort is highlighted, so sortOrder is already set. Anything other
        // than "SORT_ASC" turns into "SORT_ASC".
        return TextUtils.equals(sortOrder, "SORT_ASC") ? "SORT_DESC" : "SORT_ASC";
    }

    /**
     * Highlights the chosen sort (sales, price, or null for the drop-down's), points its arrow the
     * way of sortOrder, and searches again.
     */
    private void updateSortViews(View sortView) {
        int selectColor = getResources().getColor(R.color.red_color_E50A35);
        int unselectColor = getResources().getColor(R.color.gray_99);
        // sortView decides which text is marked selected; onClick reads that state on the next
        // tap.
        boolean sales = sortView == binding.salesLayout;
        boolean price = sortView == binding.priceLayout;
        binding.salesText.setSelected(sales);
        binding.priceText.setSelected(price);
        binding.salesText.setTextColor(sales ? selectColor : unselectColor);
        binding.priceText.setTextColor(price ? selectColor : unselectColor);
        // Both arrows are reset to the neutral icon first, so only the active sort shows a
        // direction.
        binding.salesImage.setImageResource(R.mipmap.sharemall_ic_sort_price);
        binding.priceImage.setImageResource(R.mipmap.sharemall_ic_sort_price);
        if (sales || price) {
            ImageView arrow = price ? binding.priceImage : binding.salesImage;
            arrow.setImageResource(TextUtils.equals(sortOrder, "SORT_ASC") ? R.mipmap.sharemall_ic_sort_price_up : R.mipmap.sharemall_ic_sort_price_down);
            // The drop-down labels are greyed out while sales or price is the active sort.
            for (TextView tabView : binding.comprehensiveTab.getTextViewLists()) {
                tabView.setTextColor(unselectColor);
            }
        } else {
            for (TextView tabView : binding.comprehensiveTab.getTextViewLists()) {
                tabView.setTextColor(selectColor);
            }
        }
        // Every sort change reloads the list from the first page.
        refresh();
    }

    @Override
    protected void loadData() {
        ApiFactory.create(GoodsApi.class)
                .searchGoods(LifecycleUtils.pageCount(page), PAGE_SIZE, null,
                        TextUtils.isEmpty(categoryId) ? null : Collections.singletonList(categoryId),
                        getKeyword(), null, null, null, null, storeId, hotGoods, newGoods, null, null,
                        sortField, sortOrder, null, couponId, null)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<GoodsListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GoodsListEntity>> data) {
                        // The page data goes to the base class, which adds it to the list or
                        // replaces the list.
                        showData(data.getData());
                    }
                });
    }
}
