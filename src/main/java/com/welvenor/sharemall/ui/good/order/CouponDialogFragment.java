/*
 * Bottom-sheet dialog that lists the coupons passed to newInstance and lets the user pick one.
 * newInstance packs the current choice, the order price and the list into the arguments. initView
 * unpacks them and builds a CouponAdapter around this fragment, then initData hands the list over.
 * Rows read choiceCoupon, conditionPrice and couponListener straight from this fragment. The
 * chosen coupon, or null for none, reaches the caller only through the listener.
 */
package com.welvenor.sharemall.ui.good.order;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseFragment;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.MaxHeightListBinding;

import java.util.ArrayList;

/**
 * 描述：从底部弹出的优惠券选择弹窗
 */
public class CouponDialogFragment extends BaseFragment<MaxHeightListBinding> {
    private BaseRecyclerAdapter<GoodsCoupon, BaseViewHolder> couponAdapter;
    /**
     * Package-visible, along with conditionPrice and couponListener, because CouponViewHolder
     * reads them to mark the selected row and to check a tap.
     */
    GoodsCoupon choiceCoupon;
    private ArrayList<GoodsCoupon> couponList;
    float conditionPrice;
    OnCouponSelectedListener couponListener;

    /**
     * Returns this so it can be chained after newInstance; with no listener set, a tap only closes
     * the dialog.
     */
    public CouponDialogFragment setCouponListener(OnCouponSelectedListener choiceCouponListener) {
        couponListener = choiceCouponListener;
        return this;
    }

    public interface OnCouponSelectedListener {
        void onCouponSelected(GoodsCoupon choiceCoupon);
    }

    public static CouponDialogFragment newInstance(GoodsCoupon choiceCouponEntity, float conditionPrice, ArrayList<GoodsCoupon> couponList) {
        CouponDialogFragment fragment = new CouponDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("choiceCoupon", choiceCouponEntity);
        args.putFloat("conditionPrice", conditionPrice);
        // The list is stored under the key "goodsList", and initView reads it back under that same
        // key.
        args.putSerializable("goodsList", couponList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDialogStyle() {
        return R.style.sharemall_CustomDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is null when the fragment is not shown as a dialog, and then the window is
        // left untouched.
        if (null == getDialog()) return;
        Window window = getDialog().getWindow();
        if (window != null) {
            // 修改底部出现
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;// 显示的位置
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;// 宽度
            window.setAttributes(params);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_dialog_coin;
    }

    @Override
    protected void initView() {
        binding.titleText.setOnClickListener(view -> dismiss());
        // 取值
        if (null != getArguments()) {
            choiceCoupon = (GoodsCoupon) getArguments().getSerializable("choiceCoupon");
            conditionPrice = getArguments().getFloat("conditionPrice");
            couponList = (ArrayList<GoodsCoupon>) getArguments().getSerializable("goodsList");
        }
        // An empty or missing list shows a notice and closes the dialog.
        if (CheckUtil.isEmpty(couponList)) {
            ToastUtil.show(R.string.sharemall_not_coupon);
            dismiss();
        }
        binding.paramList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.paramList.setAdapter(couponAdapter = new CouponAdapter(this, getContext()));

    }

    @Override
    protected void initData() {
        // couponAdapter is assigned in initView, so this needs initView to have run first.
        couponAdapter.setData(couponList);
    }

}
