/*
 * Shows the member gift page: a header with an optional banner above a list of gift goods, plus a
 * share button for users who are already VIP. On start the banner and the goods list are requested
 * separately; goods arrive in pages of 20 through loadData and go to the base class's showData.
 * Tapping share fetches a poster image and shows it in a ShareImageDialog. Every request is bound
 * to the DESTROY event, so its subscription ends when the activity is destroyed.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BannerEntity;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.BannerImageBinding;
import com.welvenor.sharemall.databinding.ShareListBinding;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 描述:会员礼包
 */
public class VipGiftActivity extends BaseSkinXRecyclerActivity<ShareListBinding, GoodsListEntity> {
    /**
     * Header binding, kept so the banner callback can fill its ivBanner once the response arrives.
     */
    private BannerImageBinding giftTopBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_gift;
    }

    @Override
    protected void initView() {
        // The title depends on VIP status, and only VIP users get the share button made visible;
        // for others it keeps the visibility the layout gives it.
        if (UserManager.getUserInfo().isVip()) {
            getTvTitle().setText("邀请会员");
            binding.share.setVisibility(View.VISIBLE);
        } else {
            getTvTitle().setText("成为会员");
        }
        // Inflated with binding.content as layout parent but not attached, so the view is added to
        // the list only as a header below.
        giftTopBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sharemall_item_vip_gift_top, binding.content, false);
        recyclerView = binding.dataList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new GiftAdapter(this, getContext()));
        recyclerView.addHeaderView(giftTopBinding.getRoot());
        recyclerView.setLoadingListener(this);
        // Load-more is turned off, so reaching the end of the list starts no further page request.
        recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initData() {
        loadBanner();
        // The banner request runs independently of the list refresh, so either can finish first;
        // the banner only writes into the header binding.
        recyclerView.refresh();
    }


    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v == binding.share) {
            shareGift();
        }
    }


    @Override
    protected void loadData() {
        // The page index comes from LifecycleUtils.pageCount(page) with a fixed page size of 20,
        // and the page entity goes straight to showData.
        ApiFactory.create(VipApi.class)
                .listVipGiftGoods(LifecycleUtils.pageCount(page), 20)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<PageEntity<GoodsListEntity>>>(VipGiftActivity.this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GoodsListEntity>> data) {
                        showData(data.getData());
                    }
                });
    }

    private void loadBanner() {
        ApiFactory.create(BaseApi.class)
                .listBanners(3)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<BannerEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<PageEntity<BannerEntity>> data) {
                        // A missing page or empty list returns early without changing ivBanner's
                        // visibility.
                        if (data.getData() == null || CheckUtil.isEmpty(data.getData().getList())) {
                            return;
                        }
                        giftTopBinding.ivBanner.setVisibility(View.VISIBLE);
                        // Only the first banner is used: its image is loaded into ivBanner and a
                        // tap runs that banner's own jump with the current context.
                        BannerEntity ad = data.getData().getList().get(0);
                        ImageLoader.load(getContext(), ad.getImg_url(), giftTopBinding.ivBanner);
                        giftTopBinding.ivBanner.setOnClickListener(v -> ad.jump(getContext()));
                    }
                });
    }

    private void shareGift() {
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getGoodsListPoster("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<ShareImgEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<ShareImgEntity> data) {
                        // The dialog is built only when isSuccess accepts the response, and it is
                        // attached to the activity before show.
                        if (isSuccess(data)) {
                            ShareImageDialog dialog = new ShareImageDialog(getContext(), data.getData().getShare_img());
                            dialog.attachActivity(getActivity());
                            dialog.show();
                        }
                    }
                });
    }

}
