/*
 * Shows a bottom-anchored, full-width coupon dialog built from the list handed to newInstance.
 * initView splits that list by claim status: unclaimed coupons go into a nested list inside a
 * header view, and claimed ones go into the main recyclerView below it. Both lists use
 * CouponAdapter. Tapping the collect area of an unclaimed coupon calls receiveCoupon, which
 * requests the coupon and, on success, flips the entity's flag and refreshes the header list. The
 * claim request is tied to the fragment's lifecycle and ends at DESTROY.
 */
package com.welvenor.sharemall.ui.good;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.CouponApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseFragment;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.CouponCollectBinding2;
import com.welvenor.sharemall.databinding.XListBinding;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;

/**
 * 领券弹窗
 */
public class CouponDialogFragment extends BaseFragment<XListBinding> {


    private BaseRecyclerAdapter<GoodsCoupon, BaseViewHolder> couponAdapter;

    /**
     * Stores the list as a Serializable argument under "couponList", the key initView reads back,
     * so the list travels with the fragment's arguments.
     */
    public static CouponDialogFragment newInstance(ArrayList<GoodsCoupon> couponList) {
        CouponDialogFragment fragment = new CouponDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("couponList", couponList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getDialogStyle() {
        return R.style.sharemall_CustomDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No dialog means the fragment is shown embedded, so there is no window to position.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_dialog_fragment_coupon;
    }

    @Override
    protected void initView() {
        // Needs the fragment to have been built by newInstance; without arguments, getArguments()
        // returns null here.
        ArrayList<GoodsCoupon> couponList = (ArrayList<GoodsCoupon>) getArguments().getSerializable
                ("couponList");
        // A null or empty list shows a toast and closes the dialog before any view setup happens.
        if (CheckUtil.isEmpty(couponList)) {
            ToastUtil.show(R.string.sharemall_not_coupon);
            dismissDialog();
            return;
        }

        ArrayList<GoodsCoupon> collectCoupon = new ArrayList<>();
        ArrayList<GoodsCoupon> collectedCoupon = new ArrayList<>();
        for (GoodsCoupon entity : couponList) {
            // Only 1 counts as claimed; 0 and any other value go to the unclaimed list.
            if (entity.getIs_receive() == 1) {
                collectedCoupon.add(entity);
            } else {
                collectCoupon.add(entity);
            }
        }
        recyclerView = binding.xrvData;
        // Caps the list at 400dp once there are more than three coupons in total. For example, 4
        // coupons give a fixed 400dp scroll area, while 3 keep the layout's own height.
        if (couponList.size() > 3) {
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(400.0F)));
        }
        // The header is inflated against llContent without attaching, then added to recyclerView
        // as a header view further down.
        CouponCollectBinding2 couponCollectBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sharemall_item_dialog_coupon_top, binding
                        .llContent, false);
        couponCollectBinding.couponList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only this header adapter is kept in couponAdapter, so it is the one refreshed after a
        // successful claim.
        couponCollectBinding.couponList.setAdapter(couponAdapter = createAdapter());
        couponAdapter.setData(collectCoupon);

        // Each section title is hidden when its section has no coupons.
        couponCollectBinding.couponGetText.setVisibility(collectCoupon.size() == 0 ? View.GONE : View.VISIBLE);
        couponCollectBinding.couponReceivedText.setVisibility(collectedCoupon.size() == 0 ? View.GONE : View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Paging and pull-to-refresh are turned off because the whole list comes from the
        // arguments.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.addHeaderView(couponCollectBinding.getRoot());
        BaseRecyclerAdapter<GoodsCoupon, BaseViewHolder> adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(collectedCoupon);
    }

    private BaseRecyclerAdapter<GoodsCoupon, BaseViewHolder> createAdapter() {
        return new CouponAdapter(getContext());
    }


    @Override
    protected void initData() {

    }


    class CouponAdapter extends BaseRecyclerAdapter<GoodsCoupon, BaseViewHolder> {

        CouponAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.sharemall_item_dialog_coupon;
        }

        @Override
        public BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new CouponViewHolder(binding);
        }

        class CouponViewHolder extends BaseViewHolder {

            CouponViewHolder(ViewDataBinding binding) {
                super(binding);
            }

            @Override
            public void doClick(View view) {
                super.doClick(view);
                if (view.getId() == R.id.ll_collect) {
                    // Claims only coupons still marked 0. Items in the claimed list start at 1, so
                    // taps there send no request.
                    if (getItem(position).getIs_receive() == 0) {
                        receiveCoupon(getItem(position));
                    }
                }
            }
        }
    }

    private void receiveCoupon(final GoodsCoupon couponEntity) {
        showLoading("");
        // Runs through the shared schedulers and is unsubscribed when the fragment reaches
        // DESTROY.
        ApiFactory.create(CouponApi.class).getCoupon(couponEntity.getId())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(final BaseData data) {
                        // Changes the same entity the header adapter holds, so
                        // notifyDataSetChanged redraws it as claimed. It stays in the header list
                        // and is not moved to the claimed list.
                        couponEntity.setIs_receive(1);
                        couponAdapter.notifyDataSetChanged();
                    }
                });
    }

}
