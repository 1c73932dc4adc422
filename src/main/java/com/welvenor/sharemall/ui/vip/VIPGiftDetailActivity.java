/*
 * Shows a gift package's details and lets the user either order it or share it, depending on
 * whether the item's level is above the user's. initData starts a spec request and refreshes the
 * list. loadData fetches the item, and on completion bindGoods stores it, labels the bottom button
 * and fills the list with four entries: the image page, the item info, a plain entity and the rich
 * text. The adapter maps these entries to view types 1 to 4 and binds them mostly from the shared
 * goodsEntity field. Tapping buy combines goodsEntity with the skuCode and price that loadSpecs
 * stored, then opens the order form.
 */
package com.welvenor.sharemall.ui.vip;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.config.AppConfig;
import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.api.ShopApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BannerEntity;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodDetailUrlEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.good.SpecsGroupEntity;
import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.BannerBinding2;
import com.welvenor.sharemall.databinding.BuyNowBinding;
import com.welvenor.sharemall.databinding.GoodsAddressBinding;
import com.welvenor.sharemall.databinding.GoodsWebBinding2;
import com.welvenor.sharemall.ui.good.order.FillOrderFormActivity;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.welvenor.sharemall.utils.HtmlUtil;
import com.welvenor.sharemall.widget.BannerPageView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 权力礼包详情
 */

public class VIPGiftDetailActivity extends BaseSkinXRecyclerActivity<BuyNowBinding, BaseEntity> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vipgift_detail;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("购买礼包");
        // Loading more is off because bindGoods sets the whole page at once. The activity itself
        // is the loading listener, so pulling to refresh goes through its callbacks.
        recyclerView = binding.contentList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);
        adapter = new BaseRecyclerAdapter<BaseEntity, BaseViewHolder>(getContext()) {
            @Override
            public int getItemLayoutId(int viewType) {
                // View types come from getItemViewType below. Type 1 is the image page, 2 is the
                // item info and 4 is the rich text. Any other entry, such as the plain BaseEntity
                // that bindGoods adds third, gets the default layout as type 3.
                int layout;
                if (viewType == 1) {
                    layout = R.layout.sharemall_item_vip_gift_detail_banner;
                } else if (viewType == 2) {
                    layout = R.layout.sharemall_item_vip_gift_detail_info;
                } else if (viewType == 4) {
                    layout = R.layout.sharemall_item_good_detail_webview;
                } else {
                    layout = R.layout.sharemall_item_good_detail_web;
                }
                return layout;
            }

            @Override
            public int getItemViewType(int position) {
                // This goes through the activity's adapter field, which holds this same adapter
                // once initView has assigned it.
                if (adapter.getItem(position) instanceof PageEntity) {
                    return 1;
                } else if (adapter.getItem(position) instanceof GoodsDetailedEntity) {
                    return 2;
                } else if (adapter.getItem(position) instanceof GoodDetailUrlEntity) {
                    return 4;
                } else {
                    return 3;
                }
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {

                    @Override
                    public void bindData(Object item) {
                        super.bindData(item);
                        if (getBinding() instanceof BannerBinding2) {
                            BannerBinding2 binding = (BannerBinding2) getBinding();
                            // The short video, when there is one, becomes the first page, followed
                            // by every item image. For example, a video plus three images gives
                            // four pages, with the images at positions 1 to 3.
                            List<String> bannerList = new ArrayList<>();
                            boolean hasVideo = !TextUtils.isEmpty(goodsEntity.getShort_video_url());
                            if (hasVideo) {
                                bannerList.add(goodsEntity.getShort_video_url());
                            }
                            bannerList.addAll(goodsEntity.getItemImgs());
                            // Pages advance after 3000 ms, and 1500 ms is passed as the switching
                            // duration.
                            binding.bannerView.setDelayedTime(3 * 1000);
                            binding.bannerView.setDuration(3 * 500);
                            // Looping is disabled whenever the first page is a video.
                            binding.bannerView.setCanLoop(!hasVideo);
                            binding.bannerView.setIndicatorVisible(true);
                            binding.bannerView.setIndicatorRes(R.drawable.sharemall_oval_4dp_4dff, R.drawable.sharemall_oval_ff);
                            // image index excludes the leading video page
                            binding.bannerView.setBannerPageClickListener((view, position) -> ActivityNavigator.previewImages(VIPGiftDetailActivity.this.getActivity(), goodsEntity.getItemImgs(), position - (hasVideo ? 1 : 0)));
                            binding.bannerView.setPages(bannerList, () -> {
                                // Each page view this creator builds gets the first item image as
                                // its cover, or null when the item has no images.
                                BannerPageView pageView = new BannerPageView(binding.bannerView, null);
                                pageView.setCoverUrl(CheckUtil.isEmpty(goodsEntity.getItemImgs()) ? null : goodsEntity.getItemImgs().get(0));
                                return pageView;
                            });
                            // Sets the bottom padding of the indicators. For item_type 0 the
                            // padding is 40 dp only when getAboutItemCode(2) is non-empty, and
                            // otherwise 0. Any other item_type gets dp2px(60) on every dot.
                            int padding = 0;
                            int count = binding.bannerView.getIndicatorContainer().getChildCount();
                            if (goodsEntity.getItem_type() == 0) {
                                if (!TextUtils.isEmpty(goodsEntity.getAboutItemCode(2))) {
                                    padding = DensityUtil.dp2px(40);
                                }
                            } else {
                                padding = DensityUtil.dp2px(60);
                            }
                            for (int i = 0; i < count; i++) {
                                View view = binding.bannerView.getIndicatorContainer().getChildAt(i);
                                view.setPadding(0, 0, 0, padding);
                            }
                            binding.bannerView.start();
                        } else if (getBinding() instanceof GoodsAddressBinding) {
                            GoodsAddressBinding binding = (GoodsAddressBinding) getBinding();
                            // Only a freight value that converts to more than 0 shows the carriage
                            // label followed by the raw freight string; for example, "8" shows the
                            // label and then 8. Any other value shows free shipping.
                            if (CheckUtil.toFloat(goodsEntity.getFreight()) > 0f) {
                                binding.postageText.setText(getString(R.string.sharemall_order_carriage2) +
                                        goodsEntity.getFreight());
                            } else {
                                binding.postageText.setText(getString(R.string.sharemall_free_shipping));
                            }
                        } else if (getBinding() instanceof GoodsWebBinding2) {
                            // The cast below requires the item bound here to be a
                            // GoodDetailUrlEntity. The rich text is wrapped by HtmlUtil.formatHtml
                            // and loaded against AppConfig.baseUrl, so relative references resolve
                            // from that base. Mixed content is allowed on Lollipop and later,
                            // where the setting exists.
                            WebView webView = ((GoodsWebBinding2) getBinding()).webView;
                            webView.setWebViewClient(new WebViewClient());
                            webView.setWebChromeClient(new WebChromeClient());
                            webView.setHorizontalScrollBarEnabled(false);
                            webView.setVerticalScrollBarEnabled(false);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                            }
                            webView.loadDataWithBaseURL(AppConfig.baseUrl, HtmlUtil.formatHtml(((GoodDetailUrlEntity) item).getRich_text()), "text/html", "UTF-8", null);
                        }
                    }

                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                    }
                };
            }
        };

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // pageItems must exist before loadData completes, because bindGoods clears and
        // refills it.
        pageItems = new ArrayList<>();
        // The spec request runs alongside the detail request, so skuCode and price may still be
        // unset when the user taps buy. That is why doClick checks skuCode.
        loadSpecs();
        recyclerView.refresh();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.tv_buy_now:
                if (isAboveUserLevel(goodsEntity)) {
                    if (CheckUtil.isEmpty(skuCode)) {
                        ToastUtil.show(getString(R.string.sharemall_lack_good_parameters));
                        return;
                    }
                    // Builds the order as one cart with the item's shop and a single line:
                    // goodsEntity itself, set to quantity "1" with the first spec's sku code and
                    // price. These setters change the same object that the list is showing.
                    ArrayList<ShopCartEntity> shopCartEntities = new ArrayList<>();
                    ShopCartEntity addShopCart = new ShopCartEntity();
                    addShopCart.setShop(goodsEntity.getShop());
                    List<GoodsDetailedEntity> list = new ArrayList<>();

                    goodsEntity.setNum("1");
                    goodsEntity.setSku_code(skuCode);
                    goodsEntity.setPrice(price);
                    list.add(goodsEntity);
                    addShopCart.setList(list);
                    shopCartEntities.add(addShopCart);
                    FillOrderFormActivity.start(getContext(), shopCartEntities);
                } else {//分享
                    showShareDialog();
                }
                break;
        }
    }

    /**
     * Set on loadData's success path and passed on through bindGoods. It is null until the detail
     * arrives and is read by the banner, address and buy code.
     */
    private GoodsDetailedEntity goodsEntity;
    /**
     * The list handed to the adapter. It is created in initData and cleared and refilled by every
     * bindGoods call, so repeated refreshes keep exactly four entries.
     */
    private List<BaseEntity> pageItems;

    public void bindGoods(GoodsDetailedEntity goodEntity) {
        this.goodsEntity = goodEntity;
        // The button label uses the same level rule that doClick uses to choose between buying and
        // sharing.
        if (isAboveUserLevel(goodEntity)) {
            binding.buyNowButton.setText("立即购买");
        } else {
            binding.buyNowButton.setText("立即分享");
        }
        // This page becomes the type 1 entry. The banner holder builds its pages from
        // goodsEntity's images and video, not from this entity.
        PageEntity<BannerEntity> pageEntity = new PageEntity<>();
        for (String imgsBean : goodEntity.getItemImgs()) {
            pageEntity.getList().add(new BannerEntity(imgsBean));
        }

        pageItems.clear();
        pageItems.add(pageEntity);
        pageItems.add(goodEntity);
        // A bare BaseEntity holds the type 3 slot, with the default layout, between the info row
        // and the rich text.
        pageItems.add(new BaseEntity());
        pageItems.add(new GoodDetailUrlEntity(goodEntity.getRich_text(), goodEntity.getParam()));
        adapter.setData(pageItems);
        binding.contentList.setNoMore(true);
    }

    /**
     * 判断商品等级是否高于用户等级
     */
    private boolean isAboveUserLevel(GoodsDetailedEntity goodEntity) {
        // The comparison is strict. An item at level 3 with a user at level 2 gives true, so the
        // button buys; equal levels give false, so it shares.
        return goodEntity.getLevel() > UserManager.getUserInfo().getLevel();
    }

    @Override
    protected void loadData() {
        // Requests the item named by the "item_id" extra; the subscription is dropped when the
        // activity is destroyed.
        ApiFactory.create(GoodsApi.class).getGoodsDetail(getIntent().getStringExtra("item_id"))
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<GoodsDetailedEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<GoodsDetailedEntity> data) {
                        // Null data and any status other than 1 each show a reason and finish.
                        // Only status 1 stores the item.
                        if (data.getData() == null) {
                            VIPGiftDetailActivity.this.showToast(getString(R.string.sharemall_no_commodity_information));
                            finish();
                        } else if (data.getData().getStatus() != 1) {
                            VIPGiftDetailActivity.this.showToast(getString(R.string.sharemall_goods_not_on_the_shelf));
                            finish();
                        } else {
                            goodsEntity = data.getData();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Binding waits until the request completes. If goodsEntity is still null
                        // at that point, finish is called; for a rejected item this follows the
                        // finish already called in onSuccess.
                        if (goodsEntity != null) {
                            bindGoods(goodsEntity);
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * skuCode and price hold the first spec group's sku code and price from loadSpecs. Both stay
     * null until that request returns a non-empty list, and price keeps the server's string form.
     */
    private String skuCode;
    private String price;

    /**
     * Uses the same item_id extra as loadData. Only the first spec group is kept; an empty
     * list leaves skuCode unset.
     */
    private void loadSpecs() {
        ApiFactory.create(ShopApi.class)
                .getGoodsSpecs(getIntent().getStringExtra("item_id"))
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<SpecsGroupEntity>>>() {

                    @Override
                    public void onSuccess(BaseData<List<SpecsGroupEntity>> data) {
                        if (data.getData() != null && data.getData().size() > 0) {
                            skuCode = data.getData().get(0).getSku_code();
                            price = data.getData().get(0).getPrice();
                        }
                    }
                });
    }

    /**
     * Fetches a share image for the item code and shows only the first one. If isSuccess fails, no
     * dialog is shown.
     */
    private void showShareDialog() {
        //获取分享图片
        showLoading("");
        // Looks up the share image by the item's code. A loading indicator is shown first, and the
        // observer is given this activity.
        ApiFactory.create(UserCenterApi.class).getShareImage(goodsEntity.getItem_code())
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<ShareImgEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<ShareImgEntity>> data) {
                        if (!CheckUtil.isEmpty(data.getData())) {
                            // Only the first image is offered, and the dialog is attached to this
                            // activity before it is shown.
                            ShareImageDialog dialog = new ShareImageDialog(VIPGiftDetailActivity.this.getContext(), data.getData().get(0).getShare_img());
                            dialog.attachActivity(VIPGiftDetailActivity.this.getActivity());
                            dialog.show();
                        }
                    }
                });
    }

}
