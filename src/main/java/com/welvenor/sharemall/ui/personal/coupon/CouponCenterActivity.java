/*
 * Shows the coupons on offer and lets the user receive one with a tap. Like the other list
 * screens, all loading goes through recyclerView.refresh() and the loading listener into loadData,
 * which shows the list from a single request. Each row tap goes to receiveCoupon, which checks the
 * coupon's received flag before sending a request and sets that flag locally on success.
 */
package com.welvenor.sharemall.ui.personal.coupon;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.welvenor.baselibrary.api.CouponApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityListBinding;

/**
 * The coupon centre: the coupons on offer; a tap on one receives it into the user's coupons.
 */
public class CouponCenterActivity extends BaseSkinXRecyclerActivity<ActivityListBinding, GoodsCoupon> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_coupon_center);
        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The offer comes in one reply.
        recyclerView.setLoadingMoreEnabled(false);
        // refresh() in initData reaches loadData through this listener.
        recyclerView.setLoadingListener(this);
        recyclerView.setAdapter(adapter = new CouponAdapter(this));
    }

    @Override
    protected void initData() {
        recyclerView.refresh();
    }

    @Override
    protected void loadData() {
        ApiFactory.create(CouponApi.class)
                .getCoupons("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<GoodsCoupon>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GoodsCoupon>> data) {
                        // A missing page passes null to showData rather than an empty list.
                        showData(data.getData() == null ? null : data.getData().getList(), 0);
                    }
                });
    }

    /**
     * Receives the coupon; one already received is only reported.
     */
    void receiveCoupon(GoodsCoupon coupon) {
        // is_receive 1 means already received. Only a toast appears and no request is sent.
        if (coupon.getIs_receive() == 1) {
            showToast(getString(R.string.sharemall_coupon_received));
            return;
        }
        showLoading("");
        // The loading indicator raised just above is handed to an observer built with this
        // activity.
        ApiFactory.create(CouponApi.class)
                .getCoupon(coupon.getId())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // The flag is changed only on the local object, so a second tap on this
                        // coupon now only shows the toast; the row is not redrawn here.
                        coupon.setIs_receive(1);
                        showToast(getString(R.string.sharemall_coupon_receive_success));
                    }
                });
    }

    /**
     * Every coupon uses the same row layout, and each tap anywhere on a row tries to receive that
     * coupon.
     */
    class CouponAdapter extends BaseRecyclerAdapter<GoodsCoupon, BaseViewHolder> {

        CouponAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.sharemall_top_coupon_good;
        }

        @Override
        protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new BaseViewHolder<GoodsCoupon>(binding) {
                @Override
                public void doClick(View view) {
                    receiveCoupon(getItem(position));
                }
            };
        }
    }
}
