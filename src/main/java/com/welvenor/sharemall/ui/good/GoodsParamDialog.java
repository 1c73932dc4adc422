/*
 * Shows a goods item's nature list as a bottom-anchored, full-width dialog. The caller hands the
 * goods over with setGoodsEntity before the dialog initializes. initView builds the list and its
 * adapter, then initData fills it from getNatures(). Both the close icon and the confirm text just
 * dismiss the dialog.
 */
package com.welvenor.sharemall.ui.good;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.ui.BaseFragment;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ParamDialogBinding;

public class GoodsParamDialog extends BaseFragment<ParamDialogBinding> {
    private BaseRecyclerAdapter<GoodsDetailedEntity.MeNaturesBean, BaseViewHolder> adapter;
    /**
     * Kept only in a field, not in arguments, so a fragment recreated by the system has it null,
     * and initData then leaves the list empty.
     */
    private GoodsDetailedEntity goodsEntity;

    /**
     * Returns this so the call can be chained right after construction.
     */
    public GoodsParamDialog setGoodsEntity(GoodsDetailedEntity goodsEntity) {
        this.goodsEntity = goodsEntity;
        return this;
    }

    @Override
    public int getDialogStyle() {
        return R.style.sharemall_CustomDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a dialog there is no window to place at the bottom.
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
        return R.layout.sharemall_dialog_good_detail_param;
    }

    @Override
    protected void initView() {
        binding.cancelIcon.setOnClickListener(view -> dismissDialog());
        binding.confirmText.setOnClickListener(v -> dismissDialog());
        binding.paramList.setNestedScrollingEnabled(false);
        binding.paramList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.paramList.setAdapter(adapter = new BaseRecyclerAdapter<GoodsDetailedEntity.MeNaturesBean,
                BaseViewHolder>(getContext()) {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_service;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                // The holder adds nothing of its own; binding each entry is left to the base
                // classes.
                return new BaseViewHolder(binding) {

                };
            }
        });
    }

    @Override
    protected void initData() {
        if (goodsEntity != null) {
            // Uses the adapter created in initView, so initView must have run first.
            adapter.setData(goodsEntity.getNatures());
        }
    }
}
