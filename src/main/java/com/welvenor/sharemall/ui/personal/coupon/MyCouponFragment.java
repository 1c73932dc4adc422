/*
 * Lists one status of the user's coupons, twenty per page. The status is read from the arguments
 * in initView, before initData starts the first refresh, so loadData always has it. The base list
 * fragment drives loading through loadData, which passes each reply page to showData. Each row
 * hides its choice control and shows the use control only for unused coupons. Tapping use switches
 * the main screen to the home tab and closes every other activity.
 */
package com.welvenor.sharemall.ui.personal.coupon;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.welvenor.baselibrary.api.CouponApi;
import com.welvenor.baselibrary.config.event.TabSwitchEvent;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.CouponCenterBinding;
import com.welvenor.sharemall.databinding.CouponChoiceBinding;
import com.welvenor.sharemall.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * One tab of the user's coupons: the paged coupons of the "coupon_status" argument (1 not used,
 * 2 used, 3 expired). A coupon not used yet offers "use", which goes to the home tab; the link
 * above the list opens the coupon centre.
 */
public class MyCouponFragment extends BaseListFragment<CouponCenterBinding, GoodsCoupon> {

    /**
     * These values are sent as the status filter of the coupon request and bound into every row,
     * so each tab's requests and rows agree on one value.
     */
    static final int STATUS_NOT_USED = 1;
    static final int STATUS_USED = 2;
    static final int STATUS_EXPIRED = 3;

    /**
     * Set once in initView; read by loadData and by every row holder of the inner adapter.
     */
    private int status;

    /**
     * The status goes into the arguments, so a fragment the system re-creates still knows its tab.
     */
    static MyCouponFragment newInstance(int status) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("coupon_status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_mine_coupon;
    }

    @Override
    protected void initView() {
        // A missing bundle or key falls back to the not-used tab, so a fragment built without
        // newInstance still lists unused coupons.
        status = getArguments() != null ? getArguments().getInt("coupon_status", STATUS_NOT_USED) : STATUS_NOT_USED;
        // The layout's click handler is this fragment, which routes the coupon-centre link through
        // onClick below.
        binding.setClickListener(this);
        // Sharing coupons is not offered here.
        binding.tvShare.setVisibility(View.GONE);
        recyclerView = binding.contentList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadingListener(this);
        recyclerView.setAdapter(adapter = new CouponAdapter(getContext()));
    }

    @Override
    protected void initData() {
        recyclerView.refresh();
    }

    @Override
    public void onClick(View view) {
        // The inherited handling runs first; this adds only the coupon-centre link.
        super.onClick(view);
        if (view.getId() == R.id.tv_coupon_center) {
            ActivityNavigator.startActivity(getContext(), CouponCenterActivity.class);
        }
    }

    @Override
    protected void loadData() {
        // Asks for page LifecycleUtils.pageCount(page) of twenty coupons with this tab's status.
        // The subscription is disposed when the view is destroyed, so a late reply does not reach
        // a destroyed view. showData gets the page entity as it comes.
        ApiFactory.create(CouponApi.class)
                .getUserCoupons(LifecycleUtils.pageCount(page), 20, status)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<GoodsCoupon>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GoodsCoupon>> data) {
                        showData(data.getData());
                    }
                });
    }

    class CouponAdapter extends BaseRecyclerAdapter<GoodsCoupon, BaseViewHolder> {

        CouponAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.sharemall_item_mine_coupon;
        }

        @Override
        protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new BaseViewHolder<GoodsCoupon>(binding) {
                @Override
                public void bindData(GoodsCoupon item) {
                    CouponChoiceBinding couponBinding = (CouponChoiceBinding) getBinding();
                    couponBinding.setStatus(status);
                    // The choice control of the shared row layout is always hidden here. The use
                    // control shows only on the not-used tab, so used and expired coupons offer no
                    // action.
                    couponBinding.choiceView.setVisibility(View.GONE);
                    couponBinding.useView.setVisibility(status == STATUS_NOT_USED ? View.VISIBLE : View.GONE);
                    super.bindData(item);
                }

                @Override
                public void doClick(View view) {
                    if (view.getId() == R.id.tv_use) {
                        // Posts the home-tab switch, then finishes every activity except
                        // MainActivity, which leaves the user on the main screen.
                        EventBus.getDefault().post(new TabSwitchEvent(R.id.rb_home));
                        AppActivityManager.getInstance().finishAllExcept(MainActivity.class);
                    }
                }
            };
        }
    }
}
