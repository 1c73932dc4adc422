/*
 * Runs the product detail screen: a pull-to-refresh list whose rows GoodsDetailAdapter and
 * GoodsDetailViewHolder build from fields kept here, plus the bottom bar's buy, cart, share and
 * reminder actions. Each step of the request chain starts the next one from its onComplete, so
 * later steps can rely on goodsDetail being set. Row holders write back richWebView, priceView,
 * bannerView and bannerHelper, and call showBuyDialog, checkGroupStock and loadCoupons. A scroll
 * listener keeps the top tabs and the title bar in step with the first visible row.
 */
package com.welvenor.sharemall.ui.good;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.welvenor.baselibrary.config.AppConfig;
import com.welvenor.baselibrary.api.CouponApi;
import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.api.MaterialApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BannerEntity;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.comment.GoodsComment;
import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.data.entity.floor.MaterialEntity;
import com.welvenor.baselibrary.data.entity.good.GoodDetailUrlEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.groupon.GrouponJoin;
import com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GoodsDetailBinding2;
import com.welvenor.sharemall.ui.NativeWebActivity;
import com.welvenor.sharemall.ui.good.material.GoodsMaterialActivity;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.welvenor.sharemall.ui.shopcart.RecentContactsActivity;
import com.welvenor.sharemall.ui.shopcart.ShopCartActivity;
import com.welvenor.sharemall.ui.vip.VIPGiftDetailActivity;
import com.welvenor.sharemall.widget.BannerPageView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Product detail screen. The list is rebuilt by bindData only after loadData's chain of requests
 * finishes in order: detail, related items, groupon join state and teams (group items only), VIP
 * material (VIP users only), then coupons (item_type 0 only).
 */
public class GoodsDetailsActivity extends BaseSkinXRecyclerActivity<GoodsDetailBinding2, BaseEntity> {

    /**
     * Set by loadData. Row holders and the actions here read it, so it is null until the first
     * detail response arrives.
     */
    protected GoodsDetailedEntity goodsDetail;
    /**
     * Filled by loadCoupons. It stays null for items whose item_type is not 0, because those skip
     * the request.
     */
    List<GoodsCoupon> coupons;
    /**
     * Replaced only by a non-empty team response, so an empty reload keeps the previous teams.
     * GoodsTeamAdapter reads its size for wrapping.
     */
    List<GrouponTeamEntity> grouponTeams = new ArrayList<>();
    /**
     * Starts as an empty entity so bindData can always add it for VIP users. loadVipMaterial
     * replaces it with the first material it receives.
     */
    private MaterialEntity vipMaterial = new MaterialEntity();
    View bannerView;
    /**
     * Set by the info row holder and passed to the buy dialog.
     */
    TextView priceView;
    /**
     * Created on first use and reused by showBuyDialog from then on.
     */
    private GoodsBuyDialog buyDialog;
    /**
     * Set when the detail status is not 1, and nothing in this class clears it. While it is set,
     * the spec row ignores taps.
     */
    boolean offShelf = false;

    /**
     * Rejects an empty item id with a toast. A bundle with itemType 1 opens VIPGiftDetailActivity
     * instead of this screen. The id is always stored under "item_id", which loadData and
     * loadItemInfo read back.
     */
    public static void start(Context mContext, String item_id, Bundle bundle) {
        if (TextUtils.isEmpty(item_id)) {
            ToastUtil.show(R.string.baselib_not_data);
            return;
        }
        Class<?> tarActivity = GoodsDetailsActivity.class;
        int type = 0;
        if (bundle != null) {
            type = bundle.getInt("itemType", 0);
        } else {
            bundle = new Bundle();
        }
        bundle.putString("item_id", item_id);
        if (type == 1) {
            tarActivity = VIPGiftDetailActivity.class;
        }
        ActivityNavigator.startActivity(mContext, tarActivity, bundle);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this.getActivity()).reset().statusBarView(R.id.top_view).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_goods_details;
    }

    @Override
    protected void initView() {
        recyclerView = binding.dataList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only pull-to-refresh is used, with this activity as its listener.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);
        // A cache of 10 lets every row, including the WebView row, be scrolled off and back
        // without rebinding.
        recyclerView.setItemViewCacheSize(10);

        initListeners();
        initAdapter();
    }

    @Override
    protected void initData() {
        // The loading indicator shown here is dismissed at the end of bindData, and the click
        // report runs independently of the refresh.
        showLoading("");
        loadItemInfo();
        recyclerView.refresh();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // On return to the screen the buy dialog is told to hide, and group items refresh the
        // list.
        if (buyDialog != null) {
            buyDialog.setHideDialog(true);
        }
        if (goodsDetail != null && goodsDetail.isGroup()) {
            recyclerView.refresh();
        }
    }

    /**
     * Moves the underline drawable to the chosen tab and checks it. A position above -1 also
     * scrolls that row to the top. The scroll listener passes -1 to highlight without scrolling,
     * and indexOf returns -1 when the comment is not in the data.
     */
    private void updateTabState(RadioButton radioButton, int position) {
        binding.goodsRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, radioButton == binding.goodsRadio ? R.drawable.sharemall_radius_4dp_e50a35_size_20dp : 0);
        binding.commentRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, radioButton == binding.commentRadio ? R.drawable.sharemall_radius_4dp_e50a35_size_20dp : 0);
        binding.detailsRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, radioButton == binding.detailsRadio ? R.drawable.sharemall_radius_4dp_e50a35_size_20dp : 0);
        radioButton.setChecked(true);
        if (position > -1) {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            layoutManager.scrollToPositionWithOffset(position, 0);
            layoutManager.setStackFromEnd(false);
        }
    }

    private void initListeners() {
        binding.goodsRadio.setOnClickListener(view -> updateTabState(binding.goodsRadio, 1));
        binding.commentRadio.setOnClickListener(view -> updateTabState(binding.commentRadio, adapter.getData().indexOf(goodsDetail.getComment())));
        // Data count minus 2 is the plain BaseEntity row that bindData adds just before the
        // GoodDetailUrlEntity row.
        binding.detailsRadio.setOnClickListener(view -> updateTabState(binding.detailsRadio, adapter.getDataCount() - 2));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private boolean titleBarDark = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                View firstView = layoutManager.findViewByPosition(firstItem);
                if (firstView == null) return;
                // The checked tab follows whichever section marker is inside the first visible
                // row: the banner, the comment, or the webview.
                if (firstView.findViewById(R.id.fl_banner) != null && !binding.goodsRadio.isChecked()) {
                    updateTabState(binding.goodsRadio, -1);
                } else if (firstView.findViewById(R.id.ll_comment) != null && !binding.commentRadio.isChecked()) {
                    updateTabState(binding.commentRadio, -1);
                } else if (firstView.findViewById(R.id.ll_webview) != null && !binding.detailsRadio.isChecked()) {
                    updateTabState(binding.detailsRadio, -1);
                }

                // While row 1 is first, the two title bars cross-fade over half that row's height.
                // For example, a height of 600 and a top of -150 give alpha 150/300 = 0.5, so both
                // bars sit at 0.5. Above 0.6 the dark style turns on, and at or below 0.6 it turns
                // off. Once alpha exceeds 1 nothing changes here.
                if (firstItem == 1) {
                    int distance = firstView.getHeight() / 2;
                    float alpha = (float) Math.abs(firstView.getTop()) / distance;
                    if (alpha > 1) {
                        return;
                    }
                    binding.titleBar.setAlpha(1 - alpha);
                    binding.titleBarWhite.setAlpha(alpha);
                    if (alpha > 0.6) {
                        if (!titleBarDark) {
                            toggleTitleBar();
                        }
                    } else if (titleBarDark) {
                        toggleTitleBar();
                    }
                    return;
                }
                // Deeper rows force the white bar fully on. Clearing the flag before toggling
                // always leaves titleBarDark true with the dark style applied.
                if (firstItem > 1) {
                    if (binding.titleBarWhite.getAlpha() < 1) {
                        binding.titleBarWhite.setAlpha(1);
                        titleBarDark = false;
                        toggleTitleBar();
                    }
                }
            }

            // Flips the tracked state and applies it: a white top view with
            // statusBarDarkFont(true) when dark, and a transparent top view with
            // statusBarDarkFont(false) otherwise.
            private void toggleTitleBar() {
                titleBarDark = !titleBarDark;
                binding.topView.setBackgroundColor(getResources().getColor(titleBarDark ? R.color.white : R.color.transparent));
                ImmersionBar.with(getActivity()).reset().statusBarView(R.id.top_view).statusBarDarkFont(titleBarDark).init();
            }
        });
    }

    private void initAdapter() {
        adapter = new GoodsDetailAdapter(this, getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.iv_back_white) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_material) {
            ActivityNavigator.startActivity(getActivity(), GoodsMaterialActivity.class, "item_id", goodsDetail.getItem_code());
        } else if (view.getId() == R.id.iv_menu || view.getId() == R.id.iv_more) {
            showShareMenu();
        } else if (view.getId() == R.id.tv_buy) {
            if (checkCanBuy() && checkGroupStock()) {
                // Buy mode is 3 for group items, 8 for bargain items and 1 otherwise. The dialog
                // opens only after the purchase checks and, for group items, the stock check pass.
                showBuyDialog(isGroupItem() ? 3 : (goodsDetail.isBargain() ? 8 : 1));
            }
        } else if (view.getId() == R.id.tv_extension) {
            showShareDialog();
        } else if (view.getId() == R.id.tv_add_shop_cart) {
            if (checkCanBuy()) {
                // Group and bargain items use mode 2, which showBuyDialog turns into opening the
                // source item's detail screen. Other items open the dialog in mode 0.
                if (isGroupItem() || goodsDetail.isBargain()) {
                    showBuyDialog(2);
                } else {
                    showBuyDialog(0);
                }
            }
        } else if (view.getId() == R.id.tv_start) {
            // The start bar toggles a reminder for whichever timed activity the item has. Other
            // items do nothing.
            if (isGroupItem()) {
                toggleGroupRemind(goodsDetail);
            } else if (isSecKillItem()) {
                toggleSecKillRemind(goodsDetail);
            }
        } else if (view.getId() == R.id.tv_server) {
            BaseWebviewActivity.start(getActivity(), "客服",
                    "https://support.example/service?_type=wpa&qidian=true", null);
        } else if (view.getId() == R.id.iv_shop_car) {
            ActivityNavigator.startActivity(getActivity(), ShopCartActivity.class);
        }
    }

    public void showShareMenu() {
        String[] items = {getString(R.string.sharemall_back_home2),
                getString(R.string.sharemall_message),
                getString(R.string.sharemall_tab_shopping_car)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Menu positions 0, 1 and 2 map to home, recent contacts and the shopping cart, in the
        // order of items.
        builder.setItems(items, (dialog, position) -> {
            switch (position) {
                case 0:
                    MApplication.getInstance().backToHome();
                    break;
                case 1:
                    ActivityNavigator.startActivity(getActivity(), RecentContactsActivity.class);
                    break;
                case 2:
                    ActivityNavigator.startActivity(getActivity(), ShopCartActivity.class);
                    break;
                default:

            }
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * Checks run in order and the first failure wins: no detail; a new-user-only item for a user
     * who is not new; a VIP-only item for a non-VIP, which offers a web page for becoming one;
     * then any non-empty can_buy message from the detail, which is shown as the reason.
     */
    private boolean checkCanBuy() {
        if (goodsDetail == null) {
            ToastUtil.show(R.string.sharemall_no_data);
            return false;
        }
        if (goodsDetail.getIs_sole() == 1) {
            if (UserManager.getUserInfo().getIs_new() == 0) {
                ToastUtil.show("该商品仅供新人购买");
                return false;
            }
        }
        if (!UserManager.getUserInfo().isVip() && goodsDetail.getIs_vip() == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.sharemall_become_vip_message);
            builder.setPositiveButton(R.string.sharemall_become_vip, (dialog, which) ->
                    NativeWebActivity.start(getActivity(), AppConfig.resourceUrl + "/newGift?token=" + UserCache.getLoginInfo().getToken() + "&source=android&AppLink=1"));
            builder.setNegativeButton(R.string.sharemall_cancel, null);
            builder.show();
            return false;
        }
        if (!TextUtils.isEmpty(goodsDetail.getCan_buy())) {
            ToastUtil.show(goodsDetail.getCan_buy());
            return false;
        }
        return true;
    }

    /**
     * Non-group items always pass. Group items without stock show the buy limit and bought count,
     * and fail.
     */
    final boolean checkGroupStock() {
        if (!isGroupItem()) {
            return true;
        }
        if (!hasStock()) {
            ToastUtil.show(getString(R.string.sharemall_group_stock_not_enough_des, goodsDetail.getBuy_limit(), goodsDetail.getBuy_num()));
            return false;
        }
        return true;
    }

    /**
     * For group items with a positive buy_limit, stock must exceed user_num: stock "5" with
     * user_num 5 fails, while 6 passes. Group items without a positive limit always pass, and
     * other items need stock above 0. The stock string is converted with CheckUtil.toInt.
     */
    private boolean hasStock() {
        if (goodsDetail.isGroup()) {
            if (goodsDetail.getBuy_limit() > 0) {
                return CheckUtil.toInt(goodsDetail.getStock()) > goodsDetail.getUser_num();
            }
            return true;
        }
        return CheckUtil.toInt(goodsDetail.getStock()) > 0;
    }

    private boolean isGroupItem() {
        return goodsDetail != null && goodsDetail.isGroup();
    }

    private boolean isSecKillItem() {
        return goodsDetail != null && goodsDetail.isSecKill();
    }

    /**
     * Mode 2 does not open the dialog; it opens the detail screen of src_item_code instead. Other
     * modes create the dialog once and reuse it afterwards. A dialog that is already added gets
     * onStart called instead of being shown a second time.
     */
    final void showBuyDialog(int type) {
        if (type == 2) {
            start(getActivity(), goodsDetail.getSrc_item_code(), null);
        } else if (buyDialog == null) {
            GoodsBuyDialog dialog = new GoodsBuyDialog();
            dialog.setGoodsEntity(goodsDetail);
            buyDialog = dialog;
            buyDialog.setPropertyView(priceView);
            buyDialog.updateBuyButtons(type);
            buyDialog.show(getSupportFragmentManager(), className);
        } else {
            buyDialog.updateBuyButtons(type);
            if (!buyDialog.isAdded()) {
                buyDialog.show(getSupportFragmentManager(), className);
            } else {
                buyDialog.onStart();
            }
        }
    }

    /**
     * Rebuilds the whole row list in display order: banner placeholder, product info, store (only
     * with a store id), comment, VIP material (VIP users only), a plain BaseEntity row, then the
     * detail web row.
     */
    private void bindData() {
        ArrayList<BaseEntity> list = new ArrayList<>();
        list.add(new BannerEntity(""));
        list.add(goodsDetail);
        if (goodsDetail.getShop() != null && !TextUtils.isEmpty(goodsDetail.getShop().getId())) {
            list.add(goodsDetail.getShop());
        }
        if (goodsDetail.getComment() == null) {
            // An empty comment keeps the comment row present, so the comment tab and the scroll
            // tracking always have a target.
            goodsDetail.setComment(new GoodsComment());
        }
        list.add(goodsDetail.getComment());
        if (UserManager.getUserInfo().isVip()) {
            // The material button shows only when total_num converts to more than 0.
            if (CheckUtil.toInt(vipMaterial.getTotal_num()) > 0) {
                binding.material.setVisibility(View.VISIBLE);
            }
            list.add(vipMaterial);
        }
        list.add(new BaseEntity());
        list.add(new GoodDetailUrlEntity(goodsDetail.getRich_text(), goodsDetail.getParam(), goodsDetail.getBuy_rich_text()));
        adapter.setData(list);

        binding.setIsVIP(UserManager.getUserInfo().isVip());
        binding.setGoodsDetail(goodsDetail);
        // The group join count is bound to the number of groupon teams.
        binding.setGroupJoinNum(grouponTeams.size());
        binding.executePendingBindings();
        dismissLoading();
    }

    @Override
    protected void loadData() {
        ApiFactory.create(GoodsApi.class)
                .getGoodsDetail(getIntent().getStringExtra("item_id"))
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<GoodsDetailedEntity>>() {
                    @Override
                    public void onSuccess(BaseData<GoodsDetailedEntity> response) {
                        if (response.getData() == null) {
                            showToast(getString(R.string.sharemall_no_commodity_information));
                            return;
                        }
                        // Any status other than 1 marks the item off shelf and shows the status
                        // view.
                        if (response.getData().getStatus() != 1) {
                            offShelf = true;
                            binding.status.setVisibility(View.VISIBLE);
                        } else {
                            binding.status.setVisibility(View.GONE);
                        }
                        goodsDetail = response.getData();
                    }

                    @Override
                    public void onComplete() {
                        if (goodsDetail == null) {
                            super.onComplete();
                            finish();
                        } else {
                            loadAboutGoods();
                        }
                    }
                });
    }

    protected void loadAboutGoods() {
        // An empty list keeps any previous aboutGoods. In onComplete, group items go on to the
        // join check, and all other items go straight to VIP material.
        ApiFactory.create(GoodsApi.class).getActiveItems(goodsDetail.getItem_code())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<GoodsDetailedEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<List<GoodsDetailedEntity>> listData) {
                        if (!CheckUtil.isEmpty(listData.getData())) {
                            goodsDetail.aboutGoods = listData.getData();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (goodsDetail.isGroup()) {
                            loadGroupJoin();
                        } else {
                            loadVipMaterial();
                        }
                    }
                });
    }

    protected void loadGroupJoin() {
        ApiFactory.create(GrouponApi.class)
                .isJoiningGroupon(goodsDetail.getItem_code())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<GrouponJoin>>() {
                    @Override
                    public void onSuccess(BaseData<GrouponJoin> grouponJoinData) {
                        // The joined team id is stored only when the user has already joined a
                        // team for this item.
                        if (grouponJoinData.getData() != null && grouponJoinData.getData().isJoined()) {
                            goodsDetail.setJoinTeamId(grouponJoinData.getData().getTeam_id());
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadGroupTeams();
                    }
                });
    }

    private void loadGroupTeams() {
        ApiFactory.create(GrouponApi.class)
                .getGrouponTeams(0, 5000, goodsDetail.getItem_code())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<GrouponTeamEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GrouponTeamEntity>> pageEntityData) {
                        // Teams are replaced only when the response has a non-empty list.
                        if (pageEntityData.getData() != null && !CheckUtil.isEmpty(pageEntityData.getData().getList())) {
                            grouponTeams.clear();
                            grouponTeams.addAll(pageEntityData.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadVipMaterial();
                    }
                });
    }

    protected void loadVipMaterial() {
        // Non-VIP users skip the request and go on to coupons. For VIP users the first material is
        // kept, and its total_num is set from total_pages, the value bindData tests.
        if (!UserManager.getUserInfo().isVip()) {
            loadCoupons(false);
            return;
        }
        ApiFactory.create(MaterialApi.class).getMaterialList(LifecycleUtils.pageCount(page), 1, goodsDetail.getItem_code(), 1)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<MaterialEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<PageEntity<MaterialEntity>> response) {
                        if (response.getData() != null && !CheckUtil.isEmpty(response.getData().getList())) {
                            vipMaterial = response.getData().getList().get(0);
                            vipMaterial.setTotal_num(String.valueOf(response.getData().getTotal_pages()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadCoupons(false);
                    }
                });
    }

    void loadCoupons(boolean shouldShow) {
        // shouldShow separates the two callers. True comes from the coupon row, which gets a
        // loading state and a coupon dialog without rebuilding the list. False comes from the load
        // chain, which ends in bindData. Items whose item_type is not 0 skip the request and take
        // the same ending.
        if (goodsDetail.getItem_type() == 0) {
            if (shouldShow) showLoading("");
            ApiFactory.create(CouponApi.class)
                    .getItemCoupons(goodsDetail.getItem_code())
                    .compose(RxSchedulers.applySchedulers())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData<List<GoodsCoupon>>>() {

                        @Override
                        public void onSuccess(BaseData<List<GoodsCoupon>> result) {
                            coupons = result.getData();
                            if (shouldShow) {
                                CouponDialogFragment.newInstance((ArrayList<GoodsCoupon>) coupons)
                                        .show(getSupportFragmentManager(), className);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (shouldShow) {
                                dismissLoading();
                            } else {
                                bindData();
                            }
                        }
                    });

        } else {
            if (shouldShow) {
                dismissLoading();
            } else {
                bindData();
            }
        }
    }

    protected void toggleGroupRemind(final GoodsDetailedEntity entity) {
        io.reactivex.Observable observable;
        // is_remind 1 means a reminder is set, so the call unsets it; otherwise it sets one. On
        // success the local flag flips and the detail is rebound so the views bound to it update.
        if (entity.getIs_remind() == 1) {
            observable = ApiFactory.create(GrouponApi.class).unsetGrouponReminder(entity.getItem_code());
        } else {
            observable = ApiFactory.create(GrouponApi.class).setGrouponReminder(entity.getItem_code());
        }
        observable
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData response) {
                        entity.setIs_remind(entity.getIs_remind() == 1 ? 0 : 1);
                        binding.setGoodsDetail(entity);
                        binding.executePendingBindings();
                    }
                });
    }

    protected void toggleSecKillRemind(final GoodsDetailedEntity entity) {
        io.reactivex.Observable observable;
        // Same flow as toggleGroupRemind, using the seckill reminder calls.
        if (entity.getIs_remind() == 1) {
            observable = ApiFactory.create(GrouponApi.class).unsetSeckillReminder(entity.getItem_code());
        } else {
            observable = ApiFactory.create(GrouponApi.class).setSeckillReminder(entity.getItem_code());
        }
        observable
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData response) {
                        entity.setIs_remind(entity.getIs_remind() == 1 ? 0 : 1);
                        binding.setGoodsDetail(entity);
                        binding.executePendingBindings();
                    }
                });
    }

    private void showShareDialog() {
        showLoading("");
        ApiFactory.create(UserCenterApi.class)
                .getPosterItems(goodsDetail.getItem_code())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<ShareImgEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<ShareImgEntity>> response) {
                        // Only the first poster image is shared, and an empty list shows nothing.
                        if (!CheckUtil.isEmpty(response.getData())) {
                            ShareImageDialog shareImageDialog = new ShareImageDialog(getActivity(), response.getData().get(0).getShare_img());
                            shareImageDialog.attachActivity(getActivity());
                            shareImageDialog.show();
                        }
                    }
                });
    }

    private void loadItemInfo() {
        // Reports a view of this item; the response is ignored.
        ApiFactory.create(GoodsApi.class).addItemClick(getIntent().getStringExtra("item_id"))
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData result) {
                    }
                });
    }

    /**
     * Set by the WebView row holder; the tab row loads its HTML into it.
     */
    WebView richWebView;
    /**
     * Holds the latest banner page view that was created.
     */
    BannerPageView bannerHelper;

    @Override
    protected void onPause() {
        super.onPause();
        // A video in the playing state is paused on leaving the screen by performing a click on
        // its start button.
        if (cn.jzvd.JzvdMgr.getCurrentJzvd() != null && cn.jzvd.JzvdMgr.getCurrentJzvd().currentState == cn.jzvd.Jzvd.CURRENT_STATE_PLAYING) {
            cn.jzvd.JzvdMgr.getCurrentJzvd().startButton.performClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The current player is released when the screen is destroyed.
        if (cn.jzvd.JzvdMgr.getCurrentJzvd() != null) {
            cn.jzvd.JzvdMgr.getCurrentJzvd().release();
        }
    }

}
