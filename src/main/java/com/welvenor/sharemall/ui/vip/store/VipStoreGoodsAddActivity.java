/*
 * Searches goods within the category given by the category_mc_id extra and lets the user add or
 * remove each result from the store's item basket. Each search refreshes the list, and loadData
 * builds the query from the current keyword, sortField and sortOrder at request time. The sales
 * and price headers and the comprehensive popup tab set those two sort fields, then call
 * updateSortViews, which restyles the headers and searches again. cartCount is first read from the
 * server's basket list in loadCartCount, then moved by one on each successful add or remove, and
 * every change is shown in the back text.
 */
package com.welvenor.sharemall.ui.vip.store;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.bean.FilterTabBean;
import com.ccj.poptabview.loader.ResultLoaderImp;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.api.VipShopApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.EmptyLayoutEntity;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GoodsSearchBinding;
import com.welvenor.sharemall.widget.poptab.FilterPopLoader;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VipStoreGoodsAddActivity extends BaseSkinXRecyclerActivity<GoodsSearchBinding, GoodsListEntity> implements XRecyclerView.LoadingListener {

    /**
     * Sent with a null sortField until a header or tab is chosen; the comprehensive tab sets it to
     * null.
     */
    private String sortOrder = "SORT_ASC";
    /**
     * Server field to sort by: deal_num, price, popularity, commission, or null when the
     * comprehensive tab is chosen.
     */
    private String sortField;
    /**
     * Basket size shown in the back text; set from the server list, then changed by one on each
     * successful add or remove.
     */
    private int cartCount = 0;
    /**
     * Popup labels in a fixed order: comprehensive, popularity, commission ascending, commission
     * descending. The tab listener matches the chosen label against these by index, so this order
     * must stay in step with its branches.
     */
    private List<String> sortTitles;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_store_goods_add;
    }

    @Override
    protected void initView() {
        // Only the IME search action is consumed; a blank keyword just closes the keyboard, and
        // other actions return false so the default handling still runs.
        binding.keywordEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ClipboardUtils.hideKeyboard(binding.keywordEdit);
                String keyword = binding.keywordEdit.getText().toString().trim();
                if (CheckUtil.isEmpty(keyword)) {
                    return true;
                }
                doSearch();
                return true;
            }
            return false;
        });
        adapter = new GoodsAdapter(this, getContext(), recyclerView, R.layout.baselib_include_no_data_view2, new EmptyLayoutEntity(R.mipmap.sharemall_ic_goods_empty, getString(R.string.sharemall_search_no_result)));
        recyclerView = binding.dataList;
        recyclerView.setLoadingListener(this);
        // Loading more is turned off, so the list only reloads through refresh.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        initFilterTabs();
        // Shows a count of 0 until the response to loadCartCount arrives.
        updateCartCount();
    }

    private void doSearch() {
        ClipboardUtils.hideKeyboard(binding.keywordEdit);
        // Puts the cursor at the length of the trimmed keyword, which stays within the field even
        // when the text has surrounding spaces.
        binding.keywordEdit.setSelection(getKeyword().length());
        // Reloading the list is how a new keyword or sort takes effect, because loadData reads
        // them when it sends the request.
        recyclerView.refresh();
    }

    private void updateCartCount() {
        // Fills the basket label with the count; e.g. cartCount 3 passes "3" into
        // sharemall_format_goods_basket.
        binding.backText.setText(String.format(getString(R.string.sharemall_format_goods_basket), String.valueOf(cartCount)));
    }

    @Override
    protected void initData() {
        loadCartCount();
        binding.comprehensiveTab.setClickedItem(0, 0);
        doSearch();
    }

    public String getKeyword() {
        return binding.keywordEdit.getText().toString().trim();
    }

    private void initFilterTabs() {
        sortTitles = Arrays.asList(
                getString(R.string.sharemall_comprehensive),
                getString(R.string.sharemall_popularity),
                getString(R.string.sharemall_commission_asc),
                getString(R.string.sharemall_commission_desc));
        List<BaseFilterTabBean> filterTab = new ArrayList();
        filterTab.add(createFilterTab(sortTitles.get(0)));
        filterTab.add(createFilterTab(sortTitles.get(1)));
        // Non-VIP users get only the first two options, so labels 2 and 3 never come back from the
        // tab for them.
        if (UserManager.getUserInfo().isVip()) {
            filterTab.add(createFilterTab(sortTitles.get(2)));
            filterTab.add(createFilterTab(sortTitles.get(3)));
        }
        // The four options form a single popup tab; the listener gets the chosen label in
        // selectResults and maps it to the sort fields.
        binding.comprehensiveTab.setPopEntityLoader(new FilterPopLoader()).setResultLoader(new ResultLoaderImp()).addFilterItem(getString(R.string.sharemall_comprehensive), filterTab, 1, 1).setOnPopTabSetListener((postion, str, selectIds, selectResults) -> {
            // An empty selection leaves the sort fields and the results unchanged.
            if (TextUtils.isEmpty(selectResults)) {
                return;
            }
            if (TextUtils.equals(selectResults, sortTitles.get(0))) {
                // Comprehensive clears both sort values.
                sortOrder = null;
                sortField = null;
            } else if (TextUtils.equals(selectResults, sortTitles.get(1))) {
                sortOrder = "SORT_DESC";
                sortField = "popularity";
            } else if (TextUtils.equals(selectResults, sortTitles.get(2))) {
                sortOrder = "SORT_ASC";
                sortField = "commission";
            } else if (TextUtils.equals(selectResults, sortTitles.get(3))) {
                sortOrder = "SORT_DESC";
                sortField = "commission";
            }
            // The comprehensive layout's id is neither ll_sales nor ll_price, so both headers are
            // deselected before the search reruns.
            updateSortViews(binding.comprehensiveLayout);
        });
    }

    private FilterTabBean createFilterTab(String label) {
        FilterTabBean tabBean = new FilterTabBean();
        tabBean.setTab_name(label);
        return tabBean;
    }

    @Override
    public void onBackPressed() {
        binding.keywordEdit.setText("");
        ClipboardUtils.hideKeyboard(binding.keywordEdit);
        // From API 21 the activity closes with finishAfterTransition so that a return transition
        // can run; earlier versions use the default back handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int i = view.getId();
        if (i == R.id.ll_sales) {
            // A second tap on sales flips the direction, and a first tap starts descending; e.g.
            // the first tap gives SORT_DESC and the next gives SORT_ASC.
            sortOrder = binding.salesText.isSelected() ? toggleSortOrder() : "SORT_DESC";
            sortField = "deal_num";
            updateSortViews(view);
        } else if (i == R.id.ll_price) {
            // Price starts ascending on its first tap and flips on each further tap while it stays
            // selected.
            sortOrder = binding.priceText.isSelected() ? toggleSortOrder() : "SORT_ASC";
            sortField = "price";
            updateSortViews(view);
        } else if (i == R.id.iv_search) {
            doSearch();
        } else if (i == R.id.tv_back) {
            // Returns to the store goods manager, starting it only when none is already open, and
            // also closes the category picker so neither screen stays behind this one.
            if (!AppActivityManager.getInstance().hasActivityOfClass(VipStoreGoodsManagerActivity.class)) {
                ActivityNavigator.startActivity(this, VipStoreGoodsManagerActivity.class);
            }
            AppActivityManager.getInstance().finishActivityOfClass(VipStoreGoodsCategoryActivity.class);
            finish();
        }
    }

    /**
     * Flips sortOrder in place and returns the new value; any value other than SORT_ASC, including
     * the null set by the comprehensive tab, becomes SORT_ASC.
     */
    private String toggleSortOrder() {
        if (TextUtils.equals(sortOrder, "SORT_ASC")) {
            sortOrder = "SORT_DESC";
        } else {
            sortOrder = "SORT_ASC";
        }
        return sortOrder;
    }

    /**
     * Highlights whichever of sales or price matches the view's id and resets both arrows to the
     * neutral icon; any other id leaves both headers deselected. Ends by rerunning the search.
     */
    private void updateSortViews(View view) {
        int selectColor = getResources().getColor(R.color.red_color_E50A35);
        int unselectColor = getResources().getColor(R.color.gray_99);
        binding.salesText.setSelected(view.getId() == R.id.ll_sales);
        binding.priceText.setSelected(view.getId() == R.id.ll_price);
        binding.salesText.setTextColor(view.getId() == R.id.ll_sales ? selectColor : unselectColor);
        binding.priceText.setTextColor(view.getId() == R.id.ll_price ? selectColor : unselectColor);
        binding.salesArrow.setImageResource(R.mipmap.sharemall_ic_sort_price);
        binding.priceArrow.setImageResource(R.mipmap.sharemall_ic_sort_price);
        // Every id except ll_comprehensive counts as a header click; any id other than ll_price
        // takes the sales arrow.
        if (view.getId() != R.id.ll_comprehensive) {
            ImageView sortView;
            if (view.getId() == R.id.ll_price) {
                sortView = binding.priceArrow;
            } else {
                sortView = binding.salesArrow;
            }
            if (TextUtils.equals(sortOrder, "SORT_ASC")) {
                sortView.setImageResource(R.mipmap.sharemall_ic_sort_price_up);
            } else {
                sortView.setImageResource(R.mipmap.sharemall_ic_sort_price_down);
            }
            // A header sort replaces the popup sort, so the popup labels are greyed out.
            resetTabTextColors();
        }
        doSearch();
    }

    /**
     * Sets every popup tab label to gray with the neutral sort icon, so the tab no longer looks
     * active.
     */
    private void resetTabTextColors() {
        List<TextView> textViewLists = binding.comprehensiveTab.getTextViewLists();
        for (TextView tabView : textViewLists) {
            tabView.setTextColor(getResources().getColor(R.color.gray_99));
            tabView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.sharemall_ic_sort_price, 0);
        }
    }

    @Override
    protected void loadData() {
        // Requests 20 items per page with the current keyword and sort. The category list always
        // holds one element, which is null when the screen was opened without the extra, as the
        // picker's search button does.
        ApiFactory.create(GoodsApi.class).searchGoods(LifecycleUtils.pageCount(page), 20, null, Collections.singletonList(getIntent().getStringExtra("category_mc_id")), getKeyword(), null, null, null, null, null, null, null, null, null, sortField, sortOrder, null, null, "1").compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiObserver<BaseData<PageEntity<GoodsListEntity>>>(this) {
            @Override
            public void onSuccess(BaseData<PageEntity<GoodsListEntity>> result) {
                showData(result.getData());
            }
        });
    }

    /**
     * Adds the item to the basket by its item code. The entity flag, the row redraw and the count
     * increment happen only in onSuccess, so a failed request leaves them unchanged.
     */
    final void addToCart(GoodsListEntity goodEntity, int position) {
        showLoading("");
        ApiFactory.create(VipShopApi.class).addShopItem(goodEntity.getItem_code()).compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiObserver<BaseData>(this) {
            @Override
            public void onSuccess(BaseData goodsPropertyEntityBaseData) {
                goodEntity.setIs_add_hand_cart(1);
                adapter.refreshItem(position);
                cartCount++;
                updateCartCount();
                ToastUtil.show(R.string.sharemall_goods_add_success);
            }
        });
    }

    /**
     * Works like addToCart, but removes the item code wrapped in a one-element array, and on
     * success clears the added flag and lowers cartCount by one.
     */
    final void removeFromCart(GoodsListEntity goodEntity, int position) {
        showLoading("");
        ApiFactory.create(VipShopApi.class).removeShopItems(new String[]{goodEntity.getItem_code()}).compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiObserver<BaseData>(this) {
            @Override
            public void onSuccess(BaseData goodsPropertyEntityBaseData) {
                goodEntity.setIs_add_hand_cart(0);
                adapter.refreshItem(position);
                cartCount--;
                updateCartCount();
                ToastUtil.show(R.string.sharemall_goods_remove_success);
            }
        });
    }

    /**
     * Requests the basket list with arguments 0 and 5000 and uses the size of the returned list as
     * cartCount.
     */
    protected void loadCartCount() {
        ApiFactory.create(VipShopApi.class).getShopItemList(0, 5000).compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiObserver<BaseData<PageEntity<GoodsListEntity>>>() {
            @Override
            public void onSuccess(BaseData<PageEntity<GoodsListEntity>> entityBaseData) {
                // A null data payload keeps the previous count.
                if (entityBaseData.getData() != null) {
                    cartCount = entityBaseData.getData().getList().size();
                    updateCartCount();
                }
            }
        });
    }
}
