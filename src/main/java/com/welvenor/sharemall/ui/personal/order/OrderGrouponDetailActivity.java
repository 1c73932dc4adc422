/*
 * Shows one group-buy order. It reads the pay order number from the launch extras, fetches the
 * order detail and fills a header with the first sku, a team countdown and member tiles. It then
 * fetches recommended goods for a two-column list below the header. The detail request's
 * onComplete starts the recommendation request, so the two always load in that order. Header
 * clicks open the goods page, the order page, the member list or a share image. Apart from
 * tv_setting, those clicks do nothing until a detail has been stored.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.BundleBuilder;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityListBinding;
import com.welvenor.sharemall.databinding.GroupOrderDetailBinding;
import com.welvenor.sharemall.databinding.ItemTeamOwnerBinding;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The recyclerView, adapter and showData come from the base class and hold the GoodsDetailedEntity
 * recommendations, while the order itself is shown only through the header binding.
 */
public class OrderGrouponDetailActivity extends BaseSkinXRecyclerActivity<ActivityListBinding, GoodsDetailedEntity> {

    /**
     * Set once in initView from the same extra key that start writes.
     */
    private String groupPayOrderNo;
    /**
     * Last order detail received; it stays null until the first response with data, and doClick
     * ignores every header click while it is null.
     */
    private OrderDetailsEntity orderDetails;
    private GroupOrderDetailBinding headerBinding;
    /**
     * The full team list from the last response; the tiles actually shown are built from it and
     * may be shorter.
     */
    private List<String> teamMembers;
    /**
     * The listener now on the countdown view is kept so the next response can remove it before
     * adding its own, leaving at most one listener that restarts the timer.
     */
    private View.OnAttachStateChangeListener countdownAttachListener;

    /**
     * Opens the screen only for a non-empty pay order number; an empty or null number shows a
     * no-data toast and opens nothing.
     */
    public static void start(Context context, String group_pay_order_no) {
        if (!TextUtils.isEmpty(group_pay_order_no)) {
            Bundle bundle = new Bundle();
            bundle.putString("group_pay_order_no", group_pay_order_no);
            ActivityNavigator.startActivity(context, OrderGrouponDetailActivity.class, bundle);
        } else {
            ToastUtil.show(R.string.baselib_not_data);
        }
    }

    /**
     * Five-column grid inside the header that shows the tiles built in the detail callback.
     */
    private RecyclerView memberList;
    private BaseRecyclerAdapter<String, BaseViewHolder> memberAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void initView() {
        groupPayOrderNo = getIntent().getStringExtra("group_pay_order_no");
        getRightView().setText("拼团须知");
        getTvTitle().setText("拼团详情");
        getRightView().setOnClickListener(this::doClick);
        // Inflated without attaching to llContent, so the root can be handed to the recycler view
        // as its header instead.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.sharemall_top_order_groupon_detail, binding.llContent, false);
        headerBinding.setClickListener(this::doClick);
        recyclerView = binding.xrvData;
        // Two recommendations per row, with the header added below sitting above them.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setLoadingListener(this);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addHeaderView(headerBinding.getRoot());
        // The adapter is also stored in the inherited adapter field that the base class works
        // with.
        recyclerView.setAdapter(adapter = new RecommendAdapter(this, getContext(), recyclerView));

        memberList = headerBinding.teamList;
        memberList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Member tiles; the holder casts its binding to ItemTeamOwnerBinding, so the item layout
        // and that binding class must stay matched.
        memberList.setAdapter(memberAdapter = new BaseRecyclerAdapter<String, BaseViewHolder>(this) {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_order_groupon_member;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {

                    @Override
                    public void bindData(Object item) {
                        super.bindData(item);
                        // only the first member is marked as team owner
                        getBinding().ivTeamOwner.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public ItemTeamOwnerBinding getBinding() {
                        return (ItemTeamOwnerBinding) super.getBinding();
                    }
                };
            }
        });
    }

    @Override
    protected void initData() {
        // The first load starts through the recycler view's refresh, the same call the countdown
        // end uses, rather than by calling requestOrderDetail directly.
        recyclerView.refresh();
    }

    /**
     * Routes title-bar and header clicks by view id; only tv_setting is handled before a detail
     * exists, because every later branch reads the stored detail.
     */
    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.tv_setting) {
            // Fetches agreement type 40 and shows it in a web view screen.
            showAgreement(40);
        } else if (orderDetails == null) {
            return;
        } else if (view.getId() == R.id.ll_good) {
            // The first sku is the only one read, so a click with no skus fails here.
            if (orderDetails.getSkus().get(0).getIs_expire() == 1) {
                ToastUtil.show("商品活动已结束");
                return;
            }
            GoodsDetailsActivity.start(getContext(), orderDetails.getSkus().get(0).getItem_code(), null);
        } else if (view.getId() == R.id.ll_order_detail) {
            // Opens the order's own detail page using the plain order number, not the group pay
            // number.
            MineOrderDetailsActivity.start(getContext(), orderDetails.getOrderNo(), null, null);
        } else if (view.getId() == R.id.tv_group_option) {
            // While the team is still grouping, this button shares an invite image; otherwise it
            // opens the goods page of the first sku.
            if (orderDetails.getTeam_info().grouping())
                showShareDialog(orderDetails);
            else {
                GoodsDetailsActivity.start(getContext(), orderDetails.getSkus().get(0).getItem_code(), null);
            }
        } else if (view.getId() == R.id.tv_cteck_members) {
            // Opens the full member list for the team id.
            ActivityNavigator.startActivity(getContext(), GroupMembersListActivity.class, new BundleBuilder()
                    .putString("group_team_id", orderDetails.getTeam_info().getTeam_id()));
        }
    }

    @Override
    protected void loadData() {
        // Only the detail request starts here; the recommendation request follows from that
        // request's onComplete.
        requestOrderDetail();
    }

    /**
     * Fetches the detail and fills the header and member tiles; a response without data shows a
     * toast and closes the screen instead.
     */
    private void requestOrderDetail() {
        ApiFactory.create(GrouponApi.class).getGroupOrderDetail(groupPayOrderNo)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<OrderDetailsEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<OrderDetailsEntity> data) {
                        if (data.getData() != null) {
                            orderDetails = data.getData();
                            headerBinding.setDetails(orderDetails);
                            // The header binds only the first sku, so a detail with an empty sku
                            // list fails at this line.
                            headerBinding.setSkus(orderDetails.getSkus().get(0));
                            // Drops the listener from the previous response before any new one is
                            // added, so a reload that is no longer grouping leaves nothing behind
                            // that restarts the timer.
                            headerBinding.countdown.removeOnAttachStateChangeListener(countdownAttachListener);
                            countdownAttachListener = null;
                            if (orderDetails.getTeam_info() != null && orderDetails.getTeam_info().grouping()) {
                                // When the timer runs out, the list is refreshed, which is the
                                // same call initData uses to start loading.
                                headerBinding.countdown.setOnCountdownEndListener(cv -> {
                                    recyclerView.refresh();
                                });
                                // Time left is the end time minus the server time cached at login;
                                // for example, an end 90 seconds after that time gives 90000 ms,
                                // and a zero or negative result leaves the timer unstarted.
                                long time = DateUtils.parseToMillis(orderDetails.getTeam_info()
                                        .getEnd_time()) - UserCache.getLoginInfo().getNowTime();
                                if (time > 0) {
                                    headerBinding.countdown.start(time);
                                }
                                headerBinding.membersLayout.setVisibility(View.VISIBLE);
                                // The countdown is restarted with the time left until the
                                // deadline whenever the view is attached again, so it resumes
                                // after a detach.
                                final long endElapsed = SystemClock.elapsedRealtime() + time;
                                headerBinding.countdown.addOnAttachStateChangeListener(countdownAttachListener = new View.OnAttachStateChangeListener() {
                                    @Override
                                    public void onViewAttachedToWindow(View view) {
                                        // Measured on the elapsed-realtime clock, which wall-clock
                                        // changes do not move; with a 90000 ms deadline and a
                                        // 30000 ms detach, the timer restarts at about 60000 ms.
                                        long left = endElapsed - SystemClock.elapsedRealtime();
                                        if (left > 0) {
                                            headerBinding.countdown.start(left);
                                        }
                                    }

                                    // Nothing happens on detach, because the deadline is already
                                    // fixed in endElapsed.
                                    @Override
                                    public void onViewDetachedFromWindow(View view) {

                                    }
                                });
                            }

                            // Tiles are built only when a team list is present; otherwise the
                            // member area is hidden, which overrides the visibility set for a
                            // grouping team above.
                            if (orderDetails.getTeam_info() != null && orderDetails.getTeam_info().getTeam() != null) {
                                headerBinding.membersLayout.setVisibility(View.VISIBLE);
                                teamMembers = orderDetails.getTeam_info().getTeam();
                                List<String> teamShow;
                                int team_size = teamMembers.size();
                                boolean isGrouping = orderDetails.getTeam_info().grouping();
                                boolean isGroupSuccess = orderDetails.getTeam_info().groupSuccess();
                                // Each branch keeps the list to five tiles or fewer, one row of
                                // the grid. Seven members still grouping give members 0–2, an
                                // ellipsis and an invite tile. Seven members no longer grouping
                                // end with getLast_team instead of the invite. Exactly five not
                                // grouping show all five. Five still grouping collapse to three
                                // plus the ellipsis and invite tiles.
                                if (team_size > 4) {
                                    if (team_size == 5) {
                                        if (!isGrouping) {
                                            teamShow = new ArrayList<>(teamMembers);
                                        } else {
                                            teamShow = teamMembers.subList(0, 3);
                                            // Image tiles are the drawable resource id written as
                                            // a string, mixed in with the member entries in the
                                            // same list.
                                            teamShow.add(String.valueOf(R.mipmap.sharemall_group_detail_team_ellipsis));
                                            teamShow.add(String.valueOf(R.mipmap.sharemall_group_detail_team_invite));
                                        }
                                    } else {
                                        teamShow = teamMembers.subList(0, 3);
                                        teamShow.add(String.valueOf(R.mipmap.sharemall_group_detail_team_ellipsis));
                                        if (!isGrouping) {
                                            teamShow.add(orderDetails.getTeam_info().getLast_team());
                                        } else {
                                            teamShow.add(String.valueOf(R.mipmap.sharemall_group_detail_team_invite));
                                        }
                                    }
                                } else {
                                    // Four or fewer members are shown in full, with an invite tile
                                    // added unless the group has succeeded; for example, three
                                    // members in a group that has not succeeded give four tiles.
                                    teamShow = new ArrayList<>(teamMembers);
                                    if (!isGroupSuccess) {
                                        teamShow.add(String.valueOf(R.mipmap.sharemall_group_detail_team_invite));
                                    }
                                }
                                memberAdapter.setData(teamShow);
                            } else {
                                headerBinding.membersLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // With no data there is nothing to show, so the screen closes after
                            // the toast.
                            OrderGrouponDetailActivity.this.showToast(getString(R.string.sharemall_lack_info));
                            finish();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        requestRecommendGoods();
                    }
                });
    }

    /**
     * Requests recommendations with a null argument and passes a successful list to the inherited
     * showData for the grid.
     */
    private void requestRecommendGoods() {
        ApiFactory.create(GrouponApi.class).getRecommendGoods(null)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<GoodsDetailedEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<GoodsDetailedEntity>> data) {
                        if (isSuccess(data)) {
                            OrderGrouponDetailActivity.this.showData(data.getData());
                        }

                    }
                });

    }

    /**
     * Shows a loading state and fetches share images for the order's team; the dialog opens with
     * the first image, and a null or empty list opens nothing.
     */
    private void showShareDialog(OrderDetailsEntity entity) {
        showLoading("");
        ApiFactory.create(GrouponApi.class).getShareImage(entity.getGroupTeam().getTeam_id())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<ShareImgEntity>>>(OrderGrouponDetailActivity.this) {
                    @Override
                    public void onSuccess(BaseData<List<ShareImgEntity>> data) {
                        if (!CheckUtil.isEmpty(data.getData())) {
                            ShareImageDialog shareDialog = new ShareImageDialog(OrderGrouponDetailActivity.this.getContext(), data.getData().get(0).getShare_img());
                            shareDialog.attachActivity(OrderGrouponDetailActivity.this.getActivity());
                            shareDialog.show();
                        }
                    }
                });
    }


    /**
     * Fetches an agreement by type and, on success, opens its title and content in a web view
     * screen.
     */
    protected void showAgreement(int type) {
        showLoading("");
        ApiFactory.create(BaseApi.class).getAgreement(type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {
                    @Override
                    public void onSuccess(BaseData<Agreement> data) {
                        if (isSuccess(data)) {
                            BaseWebviewActivity.start(OrderGrouponDetailActivity.this.getContext(),
                                    data.getData().getTitle(),
                                    data.getData().getContent(),
                                    null);
                        }
                    }
                });
    }

}
