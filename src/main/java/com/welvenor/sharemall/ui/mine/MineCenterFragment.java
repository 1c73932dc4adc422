/*
 * Builds the user's personal center screen: a header bound to the cached user profile, order,
 * coupon, points and balance counters, a four-column grid of member tool shortcuts, and one click
 * dispatcher that opens native pages or token-bearing web pages. On each resume it refreshes data
 * from the server. When a login token exists, the profile, order count, coupon count, points and
 * member balance requests run as a chain, each started from the previous one's onComplete. Unread
 * messages and the VIP config are fetched independently of that chain, and the VIP config response
 * rebuilds the tool grid and may drop its task center entry. Every request is bound to a fragment
 * lifecycle event, so its subscription is disposed when the view or the fragment is destroyed.
 */
package com.welvenor.sharemall.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.barlibrary.ImmersionBar;
import com.welvenor.baselibrary.config.AppConfig;
import com.welvenor.baselibrary.api.CouponApi;
import com.welvenor.baselibrary.api.RefundApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.cache.RefundConfigCache;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.OrderCountEntity;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.ToolsItem;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.order.RefundConfig;
import com.welvenor.baselibrary.data.entity.user.MyIntegral;
import com.welvenor.baselibrary.data.entity.user.NotReadNumEntity;
import com.welvenor.baselibrary.data.entity.vip.VipBalance;
import com.welvenor.baselibrary.data.entity.vip.VipConfig;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseRxFragment;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.baselibrary.utils.BundleBuilder;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.MineBinding;
import com.welvenor.sharemall.ui.NativeWebActivity;
import com.welvenor.sharemall.ui.good.material.GoodsMaterialActivity;
import com.welvenor.sharemall.ui.personal.address.AddressManageActivity;
import com.welvenor.sharemall.ui.personal.coupon.MyCouponActivity;
import com.welvenor.sharemall.ui.personal.groupon.ExtensionGrouponActivity;
import com.welvenor.sharemall.ui.personal.groupon.MineGrouponActivity;
import com.welvenor.sharemall.ui.personal.integral.MineIntegralActivity;
import com.welvenor.sharemall.ui.personal.order.MineOrderActivity;
import com.welvenor.sharemall.ui.personal.refund.RefundListActivity;
import com.welvenor.sharemall.ui.personal.setting.SettingActivity;
import com.welvenor.sharemall.ui.personal.userinfo.UserInfoActivity;
import com.welvenor.sharemall.ui.shopcart.RecentContactsActivity;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.welvenor.sharemall.ui.vip.VIPFollowerActivity;
import com.welvenor.sharemall.ui.vip.VIPIncomeActivity;
import com.welvenor.sharemall.ui.vip.VIPLevelDetailActivity;
import com.welvenor.sharemall.ui.vip.VipApplyWebViewActivity;
import com.welvenor.sharemall.ui.vip.VipBalanceActivity;
import com.welvenor.sharemall.ui.vip.store.VipStoreDecorationActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class MineCenterFragment extends BaseRxFragment<MineBinding> {

    public static final String TAG = MineCenterFragment.class.getName();
    /**
     * Created in initView and filled by loadTools; loadVipConfig removes an item from it by index,
     * so the item order here must match the order in which loadTools adds them.
     */
    private BaseRecyclerAdapter<ToolsItem, BaseViewHolder> toolsAdapter;
    /**
     * Starts as an empty config so the field holds an object before the first getVipConfig
     * response replaces it.
     */
    private VipConfig vipConfig =new VipConfig();

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_mine_center;
    }


    @Override
    protected void initView() {
        // Applied here and again in onHiddenChanged, because showing a hidden fragment does not
        // trigger onResume.
        initImmersionBar();
        binding.scrollView.setNestedScrollingEnabled(false);
        // Four columns, so the five tools fill one full row plus one cell of a second row; with
        // the task center removed, the four remaining tools fit in one row.
        binding.handRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.handRecycler.setAdapter(toolsAdapter = new ToolsAdapter(this, getContext()));
        // Registers this fragment as the handler for the layout's bound views, so their clicks
        // arrive in onClick below.
        binding.setOnClickListener(this);
        // The points counts open the points page; the binding wires only their rows (the points mall).
        binding.scoreText.setOnClickListener(this);
        binding.vipScoreText.setOnClickListener(this);
        // The promoted groups entry is no view of the binding.
        binding.getRoot().findViewById(R.id.tv_extension_group).setOnClickListener(this);
        // Shows the cached profile at once; loadUserInfo later replaces it with the server copy,
        // and executePendingBindings applies the change immediately instead of on the next frame.
        binding.setUserInfo(UserManager.getUserInfo());
        binding.executePendingBindings();
    }

    @Override
    protected void initData() {
        // The tool list is built once here and built again whenever a VIP config response
        // succeeds.
        loadTools();
    }

    /**
     * Rebuilds the full five-entry list from scratch and replaces whatever the adapter holds. The
     * task center entry carries the income activity class, but the click handler matches its title
     * first and opens the mission center web page, so that class is used only for titles the
     * handler does not match.
     */
    private void loadTools() {
        List<ToolsItem> tools = new ArrayList<>();
        tools.add(new ToolsItem("业绩收入", R.mipmap.sharemall_ic_vip_income, VIPIncomeActivity.class));
        tools.add(new ToolsItem("我的会员", R.mipmap.sharemall_ic_vip_my_vip, VIPFollowerActivity.class));
        tools.add(new ToolsItem("我的店铺", R.mipmap.sharemall_ic_vip_my_store, VipStoreDecorationActivity.class));
        tools.add(new ToolsItem("商品素材", R.mipmap.sharemall_ic_vip_material, GoodsMaterialActivity.class));
        tools.add(new ToolsItem("任务中心", R.mipmap.sharemall_ic_mission_center, VIPIncomeActivity.class));
        toolsAdapter.setData(tools);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the default bar only when the fragment becomes visible again, not when it is
        // hidden.
        if (!hidden) initImmersionBar();
    }

    private void initImmersionBar() {
        // reset() drops bar settings from earlier calls, so init() starts from the defaults.
        ImmersionBar.with(this).reset().init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile chain runs only with a non-empty login token; the unread count and the VIP
        // config are requested either way.
        if (!TextUtils.isEmpty(UserCache.getLoginInfo().getToken()))
            loadUserInfo();
        loadUnreadNum();
        loadVipConfig();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Dispatches on the clicked view's id, and at most one branch runs per click. Web entries
        // are opened as AppConfig.resourceUrl plus a path, with the current login token,
        // source=android and AppLink=1 in the query string.
        int i = view.getId();
        if (i == R.id.iv_message) {
            ActivityNavigator.startActivity(getContext(), RecentContactsActivity.class);
        } else if (i == R.id.iv_setting) {
            // Opens settings with a shared-element transition that pairs the avatar and nickname
            // views with transition names from resources; the user info branch below uses the same
            // two pairs.
            ActivityNavigator.startActivityWithTransition(getActivity(), SettingActivity.class, null,
                    new Pair<View, String>(binding.avatarView, getString(R.string.person_transition_avatar)),
                    new Pair<View, String>(binding.nicknameText, getString(R.string.person_transition_name))
            );
        } else if (i == R.id.iv_avatar || i == R.id.tv_nickname) {
            // 用户信息
            ActivityNavigator.startActivityWithTransition(getActivity(), UserInfoActivity.class, null,
                    new Pair<View, String>(binding.avatarView, getString(R.string.person_transition_avatar)),
                    new Pair<View, String>(binding.nicknameText, getString(R.string.person_transition_name))
            );
        }else if (i == R.id.tv_copy) {
            // 复制邀请码
            ClipboardUtils.copyText(getContext(), UserManager.getUserInfo().getInvitation_code());
        } else if (i == R.id.ll_order) {
            //查看所有订单
            ActivityNavigator.startActivity(getContext(), MineOrderActivity.class);
        } else if (i == R.id.tv_wait_pay) {
            //待付款
            openOrder(1);
        } else if (i == R.id.tv_wait_send) {
            //待发货
            openOrder(2);
        } else if (i == R.id.tv_wait_receive) {
            //待收货
            openOrder(3);
        } else if (i == R.id.tv_wait_comment) {
            //待评价
            openOrder(4);
        } else if (i == R.id.tv_refund){
            //退款/售后
            openRefundList();
        } else if (i == R.id.ll_vip_balance) {
            //账户余额/查看收益
            NativeWebActivity.start(getContext(), AppConfig.resourceUrl+"/myMoney?token="+UserCache.getLoginInfo().getToken()+"&source=android&AppLink=1");
        } else if (i == R.id.ll_coupon || i == R.id.ll_vip_coupon) {
            //我的优惠券
            ActivityNavigator.startActivity(getContext(), MyCouponActivity.class);
        }else if (i == R.id.ll_point || i == R.id.ll_vip_point ) {
            //积分商城
            NativeWebActivity.start(getContext(), AppConfig.resourceUrl+"/coin?token="+UserCache.getLoginInfo().getToken()+"&source=android&AppLink=1");
        } else if (i == R.id.tv_score || i == R.id.tv_vip_score) {
            //我的积分
            ActivityNavigator.startActivity(getContext(), MineIntegralActivity.class);
        } else if (i == R.id.tv_address) {
            //收货地址
            ActivityNavigator.startActivity(getContext(), AddressManageActivity.class);
        } else if (i == R.id.tv_server) {
            //在线客服
            BaseWebviewActivity.start(getContext(), "客服", "https://url.cn/SHORT_LINK_ID?_type=wpa&qidian=true", null);
        } else if (i == R.id.ll_group) {
            //我的拼团
            ActivityNavigator.startActivity(getContext(), MineGrouponActivity.class);
        } else if (i == R.id.tv_extension_group) {
            //我的推广团
            ActivityNavigator.startActivity(getContext(), ExtensionGrouponActivity.class);
        } else if (i == R.id.tv_invite_friend) {
            //邀请好友
            showShareDialog();
        } else if (i == R.id.tv_balance_more) {
            //业绩收入
            NativeWebActivity.start(getContext(), AppConfig.resourceUrl+"/yeji?token="+UserCache.getLoginInfo().getToken()+"&source=android&AppLink=1");
        } else if (i == R.id.ll_vip_more) {
            //账户余额
            ActivityNavigator.startActivity(getContext(), VipBalanceActivity.class);
        } else if (i == R.id.tv_level) {
            //会员等级
            ActivityNavigator.startActivity(getContext(), VIPLevelDetailActivity.class);
        } else if (i == R.id.ll_vip_apply) {
            //申请成为会员
            Bundle bundle = new Bundle();
            // The title, type and URL are handed to VipApplyWebViewActivity under these keys, and
            // the URL carries the login token like the other web entries.
            bundle.putString("webview_title", "申请成为会员");
            bundle.putInt("webview_type", 2);
            bundle.putString("webview_content", AppConfig.resourceUrl + "/beVip?token=" + UserCache.getLoginInfo().getToken() + "&source=android&AppLink=1");
            ActivityNavigator.startActivity(getContext(), VipApplyWebViewActivity.class, bundle);
        }
    }

    /**
     * Opens the order list with order_state in the extras; the four status shortcuts pass 1 to 4,
     * while the ll_order entry opens the same activity with no state at all.
     */
    private void openOrder(int order_state){
        ActivityNavigator.startActivity(getContext(), MineOrderActivity.class
                , new BundleBuilder()
                        .putInt("order_state", order_state));
    }

    /**
     * Picks the message icon from the total unread count: a total of 3 shows the dotted icon, 0
     * shows the plain one, and a response that is not a success leaves the current icon unchanged.
     */
    private void loadUnreadNum() {
        ApiFactory.create(UserCenterApi.class).getNoticeSummary("")
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<NotReadNumEntity>>() {
                    @Override
                    public void onSuccess(BaseData<NotReadNumEntity> data) {
                        if (isSuccess(data)) {
                            if (data.getData().getTotal_unread_num() > 0) {
                                binding.messageView.setImageResource(R.mipmap.sharemall_ic_message_point);
                            } else {
                                binding.messageView.setImageResource(R.mipmap.sharemall_ic_message_not);
                            }
                        }
                    }
                });
    }

    /**
     * First link of the refresh chain. It saves the profile to UserManager before rebinding, so
     * loadIntegral later reads the fresh is_hand value from that cache.
     */
    private void loadUserInfo() {
        ApiFactory.create(UserCenterApi.class).getUserInfo(0)
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>() {
                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> data) {
                        UserManager.saveUserInfo(data.getData());
                        binding.setUserInfo(data.getData());
                        binding.executePendingBindings();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Starting the next request from onComplete keeps the calls in sequence:
                        // order count, then coupons, then points, then balance.
                        loadOrderCount();
                    }
                });
    }

    private void loadOrderCount() {
        // Bound to DESTROY_VIEW instead of DESTROY, so this subscription is disposed as soon as
        // the view goes away.
        ApiFactory.create(UserCenterApi.class).getOrderBadgeCount(0)
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<OrderCountEntity>>() {
                    @Override
                    public void onSuccess(BaseData<OrderCountEntity> data) {
                        // Hands the whole count entity to the binding variable; the layout's
                        // expressions decide how each count is shown.
                        binding.setOrderCount(data.getData());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        loadCouponCount();
                    }
                });
    }

    private void loadCouponCount() {
        // Requests page 0 with a page size of 5000, so the one page holds every coupon, and its
        // length is shown in both coupon labels.
        ApiFactory.create(CouponApi.class).getUserCoupons(0, 5000, 1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<PageEntity<GoodsCoupon>>>() {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GoodsCoupon>> data) {
                        if (isSuccess(data)) {
                            binding.couponText.setText(String.valueOf(data.getData().getList().size()));
                            binding.vipCouponText.setText(String.valueOf(data.getData().getList().size()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Continues the chain with the points request whether or not the coupon
                        // response was a success.
                        loadIntegral();
                    }
                });
    }

    private void loadIntegral() {
        ApiFactory.create(UserCenterApi.class).getIntegralInfo("")
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<MyIntegral>>() {
                    @Override
                    public void onSuccess(BaseData<MyIntegral> data) {
                        if (isSuccess(data)) {
                            // Writes the same points total into both the regular and the member
                            // points labels.
                            binding.scoreText.setText(String.valueOf(data.getData().getIntegral()));
                            binding.vipScoreText.setText(String.valueOf(data.getData().getIntegral()));

                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The balance request runs only when the cached profile's is_hand is
                        // non-zero; with 0 the chain ends here and the balance label keeps its
                        // previous text.
                        if (UserManager.getUserInfo().getIs_hand() != 0) loadVipBalance();
                    }
                });
    }

    private void loadVipBalance() {
        ApiFactory.create(VipApi.class).getVipBalance("")
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<VipBalance>>() {
                    @Override
                    public void onSuccess(BaseData<VipBalance> data) {
                        if (isSuccess(data)) {
                            // The balance is shown exactly as the server returns it, with no
                            // formatting.
                            binding.vipBalanceText.setText(data.getData().getBalance());
                        }
                    }
                });
    }


    /**
     * 售后配置
     */
    private void openRefundList() {
       // A cached refund config lets the list open at once, with no request and no loading
       // indicator.
       if (RefundConfigCache.getInstance().getRefundConfig() != null) {
           ActivityNavigator.startActivity(getContext(), RefundListActivity.class);
           return;
       }
        showLoading("");
        ApiFactory.create(RefundApi.class).getRefundConfig("")
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<RefundConfig>>(this) {
                    @Override
                    public void onSuccess(BaseData<RefundConfig> data) {
                        RefundConfigCache.getInstance().setRefundConfig(data.getData());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Opens the list only if a config is now cached; if the response stored
                        // null or onSuccess never ran, a toast is shown and the user stays on this
                        // screen.
                        if (RefundConfigCache.getInstance().getRefundConfig() == null) {
                            ToastUtil.show("未获取到退款配置时间");
                            return;
                        }
                        ActivityNavigator.startActivity(getContext(), RefundListActivity.class);

                    }
                });
    }



    /**
     * Grid adapter for the tool shortcuts; it keeps the fragment so its view holders can reach the
     * fragment's context and start activities from it.
     */
    class ToolsAdapter extends BaseRecyclerAdapter<ToolsItem, BaseViewHolder> {
        final MineCenterFragment fragment;

        ToolsAdapter(MineCenterFragment fragment, Context context) {
            super(context);
            this.fragment = fragment;
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.sharemall_item_hand_function;
        }

        @Override
        public BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new ToolsViewHolder(this, binding);
        }

        class ToolsViewHolder extends BaseViewHolder {
            final ToolsAdapter adapter;

            ToolsViewHolder(ToolsAdapter adapter, ViewDataBinding binding) {
                super(binding);
                this.adapter = adapter;
            }

            @Override
            public void doClick(View view) {
                super.doClick(view);
                // A click does anything only when the tapped item's jumpAct() is true. Four titles
                // map to web pages built from resourceUrl and the token, and any other title
                // starts the item's page class with a plain Intent. Titles are compared exactly,
                // so renaming an entry in loadTools sends it to the fallback branch.
                if (adapter.getItem(position).jumpAct()) {
                   if (TextUtils.equals("业绩收入", adapter.getItem(position).getTitle())) {
                        NativeWebActivity.start(adapter.fragment.getContext(), AppConfig.resourceUrl+"/yeji?token="+UserCache.getLoginInfo().getToken()+"&source=android&AppLink=1");
                   }else if (TextUtils.equals("我的会员", adapter.getItem(position).getTitle())) {
                        NativeWebActivity.start(adapter.fragment.getContext(), AppConfig.resourceUrl+"/myFans?token="+UserCache.getLoginInfo().getToken()+"&source=android&AppLink=1");
                   }else if (TextUtils.equals("邀请会员", adapter.getItem(position).getTitle())) {
                        NativeWebActivity.start(adapter.fragment.getContext(), AppConfig.resourceUrl + "/newGift?token=" + UserCache.getLoginInfo().getToken() + "&source=android&AppLink=1");
                    }else if (TextUtils.equals("任务中心", adapter.getItem(position).getTitle())) {
                       NativeWebActivity.start(adapter.fragment.getContext(), AppConfig.resourceUrl + "/missionCenter?token=" + UserCache.getLoginInfo().getToken() + "&source=android&AppLink=1");
                   } else {
                        // Reached for the store and material entries, whose titles match none of
                        // the branches above.
                        adapter.fragment.startActivity(new Intent(adapter.fragment.getContext(), adapter.getItem(position).getPage()));
                    }
                }
            }
        }
    }


    /**
     * Fetches the invitation poster and, on a successful response, shows it in a share dialog
     * attached to the hosting activity; when the response is not a success, no dialog appears.
     */
    private void showShareDialog() {
        showLoading("");
        ApiFactory.create(UserCenterApi.class).getInvitationPoster("")
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<ShareImgEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<ShareImgEntity> data) {
                        if (isSuccess(data)) {
                            // The dialog is built from the poster image returned by the server.
                            ShareImageDialog shareDialog = new ShareImageDialog(requireContext(), data.getData().getShare_img());
                            shareDialog.attachActivity(getActivity());
                            shareDialog.show();
                        }
                    }
                });
    }

    /**
     * Runs on every resume and rebuilds the grid each time, so entries never pile up across
     * resumes.
     */
    private void loadVipConfig() {
        ApiFactory.create(VipApi.class).getVipConfig("")
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<VipConfig>>(this) {
                    @Override
                    public void onSuccess(BaseData<VipConfig> data) {
                        if (isSuccess(data)) {
                            // Replaces the default config created with the field, only when the
                            // response is a success.
                            vipConfig = data.getData();
                            loadTools();
                            //隐藏任务中心入口
                            if (vipConfig.getCondition() == 2) {
                                // Index 4 is the task center because loadTools adds it fifth; with
                                // condition 2 the grid keeps four entries, otherwise all five. The
                                // removal must come after loadTools, which would otherwise put the
                                // entry back.
                                toolsAdapter.remove(4);
                            }
                        }
                    }
                });
    }

}
