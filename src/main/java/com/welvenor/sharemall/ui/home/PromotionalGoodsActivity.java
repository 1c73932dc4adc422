/*
 * Shows a paged goods list for one promotional area chosen by the "PromotionalType" extra, with
 * type 4 treated as the VIP area and every other value as the new-buyer list. initView builds the
 * list and an unattached header view, and initData fetches the area's banner, which decides
 * whether that header is added. The isVip field and isVipArea are read by GoodsViewHolder to set
 * the VIP flag on each row.
 */
package com.welvenor.sharemall.ui.home;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.BannerEntity;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityListBinding;
import com.welvenor.sharemall.databinding.BannerBinding8;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PromotionalGoodsActivity extends BaseSkinXRecyclerActivity<ActivityListBinding, GoodsListEntity> {
    private int promotionalType;//4vip专享区
    /**
     * Captured once in initView from the cached user info, so a VIP change while this screen is
     * open is not picked up.
     */
    boolean isVip;
    /**
     * Inflated with attachToParent false and added to the list only when a banner comes back.
     */
    private BannerBinding8 headerBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void initView() {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sharemall_item_promotional_goods_top, binding.llContent, false);
        // Defaults to 5 when the extra is absent, which is not the VIP area, so the title, query
        // flags and row flags all take the non-VIP branch.
        promotionalType = getIntent().getIntExtra("PromotionalType", 5);
        isVip = UserManager.getUserInfo().isVip();
        getTvTitle().setText(getString(isVipArea() ? R.string.sharemall_vip_exclusive_area : R.string.sharemall_new_people_must_buy));
        recyclerView = binding.xrvData;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLoadingListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed twice: once as the owner that holders read VIP state from, once
        // as the Context.
        adapter = new GoodsAdapter(this, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadBanner();

    }

    /**
     * True only for promotional type 4; it picks the title, the two query flags and the per-row
     * VIP flag.
     */
    final boolean isVipArea() {
        return promotionalType == 4;
    }

    @Override
    protected void loadData() {
        // Requests 20 items for the page index from LifecycleUtils.pageCount; the 13th and 14th
        // arguments swap by area, null then "1" in the VIP area and "1" then null elsewhere.
        // Results go to showData, and the subscription ends on DESTROY.
        ApiFactory.create(GoodsApi.class)
                .searchGoods(LifecycleUtils.pageCount(page), 20, null, null, null, null, null, null, null, null, null, null, isVipArea() ?null:"1", isVipArea() ?"1":null, null, null, null, null, "1")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<GoodsListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GoodsListEntity>> data) {
                        showData(data.getData());
                    }
                });

    }


    private void loadBanner() {
        showLoading("");
        ApiFactory.create(BaseApi.class)
                .getBanners(promotionalType)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<BannerEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<BannerEntity>> data) {
                        // Only the first banner is used; a failed result or an empty list leaves
                        // the list without a header, and onComplete still refreshes the list so
                        // goods load anyway.
                        if (isSuccess(data) && !CheckUtil.isEmpty(data.getData().getList())) {
                            final BannerEntity bannerEntity = data.getData().getList().get(0);
                            ImageLoader.load(getContext(), bannerEntity.getImg_url(), headerBinding.banner);
                            // The listener keeps this banner and opens its target through jump
                            // when tapped.
                            headerBinding.banner.setOnClickListener(v -> bannerEntity.jump(getContext()));

                            recyclerView.addHeaderView(headerBinding.getRoot());
                        }

                    }

                    @Override
                    public void onComplete() {
                        // The first page loads once the banner call completes, after its header.
                        recyclerView.refresh();
                    }
                });
    }
}
