/*
 * Shows one bargain: a header with cut progress, a countdown, a preview of helping members and an
 * action button, above a two-column grid of recommended goods. A refresh runs a fixed chain of
 * requests (bargain detail, then members, then recommendations), each started from the previous
 * request's onComplete, so later steps run only after bargainOrder has been handled. The action
 * button's meaning depends on the bargain status: share, buy, view the goods or open the finished
 * order. Sharing first fetches a poster for a dialog, whose confirm callback then shares a mini
 * program card to WeChat.
 */
package com.welvenor.sharemall.ui.good.bargain;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.gyf.barlibrary.ImmersionBar;
import com.welvenor.baselibrary.api.BargainApi;
import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.api.MaterialApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.net.constant.UrlConstants;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.good.ItemShareEntity;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.good.bargain.BargainMemberEntity;
import com.welvenor.baselibrary.data.entity.good.bargain.BargainOrderEntity;
import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.widget.countdown.CountDownManager;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.BargainGoodsBinding;
import com.welvenor.sharemall.databinding.ContentRecyclerBinding;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.good.order.FillOrderFormActivity;
import com.welvenor.sharemall.ui.personal.order.MineOrderDetailsActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 砍价商品详情
 */
public class GoodsDetailsBargainActivity extends BaseSkinXRecyclerActivity<ContentRecyclerBinding, GoodsDetailedEntity> {

    /**
     * Header view holding the progress bar, countdown, member preview and action button; it
     * scrolls with the grid as a recycler header.
     */
    private BargainGoodsBinding topBinding;

    /**
     * Feeds the member preview inside the header and is filled by loadMembers.
     */
    private BaseRecyclerAdapter<BargainMemberEntity, BaseViewHolder> memberAdapter;

    private String bargainId;
    /**
     * Null until the first successful detail response; doClick, the share steps and the countdown
     * read it, which assumes the detail has already loaded.
     */
    private BargainOrderEntity bargainOrder;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.red_color_E50A35).fitsSystemWindows(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_goods_details_bargain;
    }

    @Override
    protected void initView() {
        topBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sharemall_item_goods_bargain_top, binding.llContent, false);
        topBinding.scoreProgress.setShader(Color.parseColor("#4DFFCB00"), Color.parseColor("#FFDC00"));
        topBinding.scoreProgress.setShowText(false);
        topBinding.memberList.setLayoutManager(new LinearLayoutManager(getContext()));
        topBinding.memberList.setAdapter(memberAdapter = new MemberAdapter(this, getContext()));

        // Header clicks are routed to doClick, which tells the action button and the member row
        // apart by view id.
        topBinding.setClickListener(this::doClick);

        recyclerView = binding.recyclerData;
        // Recommendations are shown two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setLoadingListener(this);
        // Load-more is off because recommendations arrive as a single unpaged list.
        recyclerView.setLoadingMoreEnabled(false);
        // Added as a header, so the bargain block scrolls together with the recommendations.
        recyclerView.addHeaderView(topBinding.getRoot());
        recyclerView.setAdapter(adapter = new RecommendAdapter(this, getContext()));
    }

    @Override
    protected void initData() {
        bargainId = getIntent().getStringExtra("bargainId");
        // A missing or empty id closes the screen before any request starts.
        if (TextUtils.isEmpty(bargainId)) {
            ToastUtil.show(R.string.sharemall_no_data);
            finish();
            return;
        }
        // Kicks off the first load once the id is known.
        recyclerView.refresh();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.tv_button) {
            // 0 opens the share dialog, 1 starts checkout, 2 goes back to the goods, and 3 opens
            // the order by main_order_id; any other status does nothing. bargainOrder must already
            // be loaded.
            switch (bargainOrder.getStatus()) {
                case 0:
                    showShareDialog();
                    break;
                case 1:
                    // 购买
                    BargainOrderEntity.ItemBean item = bargainOrder.getItem();
                    if (item != null) {
                        // Builds a one-shop cart holding the single item that convertToGoods
                        // produces, the list shape FillOrderFormActivity.start takes, then
                        // finishes this screen.
                        ArrayList<ShopCartEntity> shoppingCars = new ArrayList<>();
                        ShopCartEntity addShopCart = new ShopCartEntity();
                        addShopCart.setShop(item.getShop());
                        List<GoodsDetailedEntity> list = new ArrayList<>();
                        list.add(bargainOrder.convertToGoods());
                        addShopCart.setList(list);
                        shoppingCars.add(addShopCart);
                        FillOrderFormActivity.start(getContext(), shoppingCars);
                        finish();
                    } else {
                        ToastUtil.show(R.string.sharemall_no_data);
                    }
                    break;
                case 2:
                    // Reuses an existing goods details screen in the back stack instead of
                    // starting a second one; this screen finishes either way.
                    if (!AppActivityManager.getInstance().hasActivityOfClass(GoodsDetailsActivity.class)) {
                        GoodsDetailsActivity.start(getContext(), bargainOrder.getItem_id(), null);
                    }
                    finish();
                    break;
                case 3:
                    ActivityNavigator.startActivity(getContext(), MineOrderDetailsActivity.class,
                            "OrderIndex", bargainOrder.getMain_order_id());
                    break;
            }
        } else if (view.getId() == R.id.rl_member) {
            // Opens the full paged member list for the same bargain.
            ActivityNavigator.startActivity(getContext(), BargainMemberListActivity.class, "bargainId", bargainId);
        }
    }

    @Override
    protected void loadData() {
        // loadingType 0 appears to be a refresh, which reloads the whole chain: detail, then members,
        // then recommendations. Any other value loads only the recommendations.
        if (loadingType == 0) {
            loadBargainOrder();
        } else {
            loadRecommendGoods();
        }
    }

    /**
     * Loads the bargain detail and fills the header; its onComplete decides whether the chain
     * continues to members or the screen closes.
     */
    private void loadBargainOrder() {
        ApiFactory.create(BargainApi.class)
                .getBargainDetail(bargainId)
                .compose(RxSchedulers.<BaseData<BargainOrderEntity>>applySchedulers())
                .compose(this.<BaseData<BargainOrderEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<BargainOrderEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<BargainOrderEntity> data) {
                        if (isSuccess(data)) {
                            // Stored for the whole screen; a later failed refresh leaves the
                            // previous value in place.
                            bargainOrder = data.getData();
                            BargainOrderEntity.ItemBean item = bargainOrder.getItem();
                            if (item != null) {
                                // The progress range is the total possible cut. Example: start 100
                                // and end 20 give max 80; if needCutPrice returns 30, progress is
                                // 80 - 30 = 50. Both values are cast to int, so fractions are
                                // dropped: 79.9 becomes 79.
                                float max = CheckUtil.toFloat(item.getStart_price())
                                        - CheckUtil.toFloat(item.getEnd_price());
                                topBinding.scoreProgress.setMax((int) max);
                                topBinding.scoreProgress.setProgress((int) (max - bargainOrder.needCutPrice()));
                            }
                            // Remaining time is measured against the server's now_time, not the
                            // device clock.
                            long endTime = DateUtils.parseToMillis(bargainOrder.getEnd_time())
                                    - DateUtils.parseToMillis(bargainOrder.getNow_time());
                            // An expired or no longer running bargain hides both the day label and
                            // the countdown.
                            if (endTime <= 0 || !bargainOrder.isBargainIng()) {
                                topBinding.dayText.setVisibility(View.GONE);
                                topBinding.timeLayout.setVisibility(View.GONE);
                            } else {
                                topBinding.timeLayout.setVisibility(View.VISIBLE);
                                // With more than one full day left, whole days go to the day label
                                // and only the remainder to the countdown. Example: 90,000,000 ms
                                // (25 h) gives day 1 and leaves 3,600,000 ms (1 h) on the
                                // countdown. Exactly 86,400,000 ms is not greater, so it runs as a
                                // 24-hour countdown with no day label.
                                if (endTime > 24 * 60 * 60 * 1000) {
                                    long day = (endTime - endTime % (24 * 60 * 60 * 1000));
                                    day = day / (24 * 60 * 60 * 1000);
                                    topBinding.dayText.setVisibility(View.VISIBLE);
                                    // The day count is kept in the view tag so the countdown
                                    // callback can decrement it.
                                    topBinding.dayText.setTag(R.id.tag_data, day);
                                    topBinding.dayText.setText(day + getString(R.string.sharemall_day));
                                    endTime %= 24 * 60 * 60 * 1000;
                                }
                                // While the day label is visible, the callback takes one day off
                                // and restarts a 24-hour run, hiding the label at zero; with no
                                // label left, it refreshes the whole screen. Continuing the 25 h
                                // example: after 1 h the label drops to 0 and hides, a 24 h run
                                // starts, and when that ends the detail is reloaded.
                                CountDownManager.getInstance().bindCountdown(topBinding.countdown,
                                        bargainOrder, (countdownView) -> {
                                            if (topBinding.dayText.getVisibility() == View.VISIBLE) {
                                                // 一整天倒计时结束，剩余天数减一
                                                long day = (long) topBinding.dayText.getTag(R.id.tag_data) - 1;
                                                topBinding.dayText.setTag(R.id.tag_data, day);
                                                topBinding.dayText.setText(day + getString(R.string.sharemall_day));
                                                if (day <= 0) {
                                                    topBinding.dayText.setVisibility(View.GONE);
                                                }
                                                topBinding.countdown.start(24 * 60 * 60 * 1000);
                                            } else {
                                                recyclerView.refresh();
                                            }
                                        });
                                // Starts with the sub-day remainder, or with the full time when it
                                // is a day or less.
                                topBinding.countdown.start(endTime);
                            }
                            // Binds the order to the header layout on every successful response,
                            // including expired bargains.
                            topBinding.setBargainOrder(bargainOrder);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // No stored order means the detail never loaded, so the screen closes
                        // instead of showing an empty header.
                        if (bargainOrder == null) {
                            super.onComplete();
                            finish();
                        } else {
                            // Continues the chain; members are requested only after the detail has
                            // been handled.
                            loadMembers();
                        }
                    }
                });
    }

    private void loadMembers() {
        ApiFactory.create(BargainApi.class)
                .getCutList(bargainId, 0, 4)
                .compose(RxSchedulers.<BaseData<PageEntity<BargainMemberEntity>>>applySchedulers())
                .compose(this.<BaseData<PageEntity<BargainMemberEntity>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<BargainMemberEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<PageEntity<BargainMemberEntity>> data) {
                        // The member block is made visible only when at least one member comes
                        // back.
                        if (data.getData() != null && !CheckUtil.isEmpty(data.getData().getList())) {
                            topBinding.memberLayout.setVisibility(View.VISIBLE);
                            memberAdapter.setData(data.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Recommendations load whether or not any members came back.
                        loadRecommendGoods();
                    }
                });
    }

    private void loadRecommendGoods() {
        ApiFactory.create(GoodsApi.class)
                .getRandomGoods(null)
                .compose(RxSchedulers.<BaseData<List<GoodsDetailedEntity>>>applySchedulers())
                .compose(this.<BaseData<List<GoodsDetailedEntity>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<GoodsDetailedEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<GoodsDetailedEntity>> data) {
                        // An empty or missing list leaves the grid unchanged, and showData is not
                        // called.
                        if (!CheckUtil.isEmpty(data.getData())) {
                            // Wraps the unpaged list in a PageEntity so showData can consume
                            // it. The page total is set to the item count.
                            PageEntity<GoodsDetailedEntity> page = new PageEntity<>();
                            page.getList().addAll(data.getData());
                            page.setTotal_pages(data.getData().size());
                            showData(page);
                        }
                    }
                });
    }

    private void showShareDialog() {
        showLoading("");
        ApiFactory.create(BargainApi.class)
                .getBargainPosters(bargainId, "2")
                .compose(RxSchedulers.<BaseData<List<ShareImgEntity>>>applySchedulers())
                .compose(this.<BaseData<List<ShareImgEntity>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<ShareImgEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<ShareImgEntity>> data) {
                        if (!CheckUtil.isEmpty(data.getData())) {
                            // The dialog's confirm callback starts shareGoods, so sharing always
                            // goes through the poster dialog first.
                            BargainShareDialog dialog = new BargainShareDialog(getContext(),
                                    data.getData().get(0).getShare_img(), bargainOrder, (v) -> shareGoods());
                            dialog.attachActivity(getActivity());
                            dialog.show();
                        }
                    }
                });
    }

    private void shareGoods() {
        showLoading("");
        ApiFactory.create(MaterialApi.class)
                .shareItemToMiniProgram(null, bargainId)
                .compose(RxSchedulers.<BaseData<ItemShareEntity>>applySchedulers())
                .compose(this.<BaseData<ItemShareEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<ItemShareEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<ItemShareEntity> data) {
                        if (isSuccess(data)) {
                            Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                            Platform.ShareParams sp = new Platform.ShareParams();
                            sp.setShareType(11);
                            // The app name is only a fallback title; the item branch below
                            // replaces it when the order has an item.
                            sp.setTitle(getString(R.string.app_name));
                            sp.setWxUserName(data.getData().getAppid());
                            sp.setWxPath(data.getData().getUrl());
                            if (bargainOrder.getItem() != null) {
                                sp.setTitle(getString(R.string.sharemall_bargain_share_goods_tips));
                                // Web URL built from BARGAIN_SHARE_URL plus the bargain id, set
                                // alongside the mini program path.
                                sp.setUrl(UrlConstants.BARGAIN_SHARE_URL + bargainId);
                                sp.setText(bargainOrder.getItem().getTitle());
                                sp.setImageUrl(bargainOrder.getItem().getImg_url());
                            }
                            plat.share(sp);
                        }
                    }
                });
    }
}
