/*
 * Two-pane category picker: the left list shows the top-level categories from getCategoryList, and
 * the right two-column grid shows the second-level categories of whichever one is checked.
 * setCategories checks the first category on load, and CategoryOneViewHolder moves the check on
 * click and calls showSubCategories. A click in the grid opens the goods-add screen. The loading
 * flag stops onResume from starting a second request while one is in flight.
 */
package com.welvenor.sharemall.ui.vip.store;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.category.GoodsCategory;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GoodsListBinding2;
import com.welvenor.sharemall.ui.shopcart.RecentContactsActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class VipStoreGoodsCategoryActivity extends BaseSkinActivity<GoodsListBinding2> {

    /**
     * Grid adapter; showSubCategories replaces all of its data.
     */
    private BaseRecyclerAdapter<GoodsCategory, BaseViewHolder> secondaryAdapter;
    /**
     * Package-visible so that CategoryOneViewHolder can redraw it after moving the check.
     */
    BaseRecyclerAdapter<GoodsCategory, BaseViewHolder> primaryAdapter;

    /**
     * True while a category request is in flight.
     */
    private boolean loading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_store_goods_category;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("选择分类");
        binding.goodsCateList.setLayoutManager(new LinearLayoutManager(this));
        binding.goodsCateList.setAdapter(primaryAdapter = new CategoryOneAdapter(this, this));
        binding.goodsList.setPullRefreshEnabled(false);
        binding.goodsList.setLoadingMoreEnabled(false);
        binding.goodsList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(this);
        builder.color(getResources().getColor(R.color.gray_EE));
        builder.size(DensityUtil.dp2px(1.0F));
        builder.build().addTo(binding.goodsList);
        binding.goodsList.setAdapter(secondaryAdapter = new CategoryTwoAdapter(this, getContext()));
    }

    @Override
    protected void initData() {
        loadCategories();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries only when no request is running and the list is still empty, e.g. on returning
        // to the screen after a failed first load.
        if (!loading && primaryAdapter.getItemCount() == 0) {
            loadCategories();
        }
    }

    public void setCategories(List<GoodsCategory> categories) {
        // A null or empty response leaves the existing lists unchanged.
        if (categories == null || categories.isEmpty()) {
            return;
        }
        GoodsCategory cateEntity = categories.get(0);
        // The first category is checked before the data is set, so it is highlighted on the first
        // draw and its children fill the grid.
        cateEntity.setCheck(true);
        primaryAdapter.setData(categories);
        showSubCategories(cateEntity);
    }

    void showSubCategories(GoodsCategory categoryEntity) {
        // Null is ignored, and the grid keeps its current data.
        if (categoryEntity == null) {
            return;
        }
        secondaryAdapter.setData(categoryEntity.getSecond_category());
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int i = view.getId();
        if (i == R.id.ll_search) {
            // Opens goods-add without a category_mc_id extra.
            ActivityNavigator.startActivity(getActivity(), VipStoreGoodsAddActivity.class);
        } else if (i == R.id.iv_message) {
            ActivityNavigator.startActivity(getContext(), RecentContactsActivity.class);
        }
    }

    private void loadCategories() {
        loading = true;
        ApiFactory.create(GoodsApi.class).getCategoryList("").compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiObserver<BaseData<List<GoodsCategory>>>(this) {
            @Override
            public void onSuccess(BaseData<List<GoodsCategory>> result) {
                setCategories(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                loading = false;
                super.onError(e);
            }

            @Override
            public void onComplete() {
                // The loading flag is cleared here, when the request completes, or in onError.
                loading = false;
            }
        });
    }
}
