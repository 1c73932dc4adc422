/*
 * Shows the bargain goods as a vertically scrolling, paged list with an optional banner header
 * above it. On start the banner is requested first, and its completion refreshes the recycler, so
 * the first page of goods is fetched only after the header has had its chance to be attached.
 * loadData fetches each page and hands it to showData from the base activity, while BargainAdapter
 * renders the rows. Every request is tied to the activity lifecycle and dropped on destroy.
 */
package com.welvenor.sharemall.ui.good.bargain;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.api.BargainApi;
import com.welvenor.baselibrary.data.entity.BannerEntity;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.BannerItemBinding;
import com.welvenor.sharemall.databinding.ActivityListBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 砍价商品列表
 */
public class BargainListActivity extends BaseSkinXRecyclerActivity<ActivityListBinding, BargainItem> {

    /**
     * Inflated once in initView but added to the recycler only when the banner request returns at
     * least one banner.
     */
    private BannerItemBinding bannerBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_bargain_list);
        binding.llContent.setBackgroundColor(getResources().getColor(R.color.gray_EC));
        // attachToRoot is false, so the banner view is not placed into llContent; it appears only
        // as a recycler header.
        bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sharemall_item_goods_bargain_banner, binding.llContent, false);

        recyclerView = binding.xrvData;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLoadingListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed in so row holders can get a context for starting the goods
        // details screen.
        recyclerView.setAdapter(adapter = new BargainAdapter(this, this));
    }

    @Override
    protected void initData() {
        loadBanner();
    }

    /**
     * Requests pages of 20 items; LifecycleUtils converts the recycler's page counter into the value the
     * API expects.
     */
    @Override
    protected void loadData() {
        ApiFactory.create(BargainApi.class)
                .getBargainItems(LifecycleUtils.pageCount(page), 20)
                .compose(RxSchedulers.<BaseData<PageEntity<BargainItem>>>applySchedulers())
                .compose(this.<BaseData<PageEntity<BargainItem>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<BargainItem>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<BargainItem>> data) {
                        showData(data.getData());
                    }
                });
    }

    private void loadBanner() {
        showLoading("");
        ApiFactory.create(BaseApi.class)
                .getBanners(1)
                .compose(RxSchedulers.<BaseData<PageEntity<BannerEntity>>>applySchedulers())
                .compose(this.<BaseData<PageEntity<BannerEntity>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<BannerEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<BannerEntity>> data) {
                        // Only the first banner in the list is used; an unsuccessful response or
                        // an empty list leaves the recycler without a header.
                        if (isSuccess(data) && !CheckUtil.isEmpty(data.getData().getList())) {
                            BannerEntity banner = data.getData().getList().get(0);
                            ImageLoader.load(getContext(), banner.getImg_url(), bannerBinding.bannerImage);
                            bannerBinding.bannerImage.setOnClickListener(v -> banner.jump(getContext()));
                            recyclerView.addHeaderView(bannerBinding.getRoot());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs once the banner stream completes, whether or not a header was
                        // added, and starts the first list load.
                        recyclerView.refresh();
                    }
                });
    }
}
