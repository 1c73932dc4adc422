/*
 * Shows the goods of an order one shop per section, with a nested list of the shop's goods and an
 * input for the shop's remark. createViewHolder wires each holder once. It gives the holder its
 * own GoodsAdapter, a bindData that fills the remark and the goods, and a TextWatcher that writes
 * edits back onto the ShopCartEntity at the holder's current position. The entities themselves
 * therefore carry the remarks that are sent with the order.
 */
package com.welvenor.sharemall.ui.good.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ShopCartRemarkBinding;

/**
 * The goods of the order, one section a shop: the shop's name, its goods (each with the notice
 * when it cannot be delivered to the chosen address) and the buyer's remark for the shop, which
 * is kept on the ShopCartEntity for the order submit.
 */
class FillOrderAdapter extends BaseRecyclerAdapter<ShopCartEntity, BaseViewHolder> {

    /**
     * Used as the context of each nested goods list's layout manager.
     */
    private final FillOrderFormActivity activity;

    FillOrderAdapter(FillOrderFormActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_fill_order_form_details;
    }

    @Override
    protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
        // The item layout must produce a ShopCartRemarkBinding, or this cast fails.
        ShopCartRemarkBinding shopBinding = (ShopCartRemarkBinding) binding;
        // One goods adapter per holder; it is kept and given new data each time the holder is
        // rebound.
        GoodsAdapter goodsAdapter = new GoodsAdapter(context);
        shopBinding.goodsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // With nested scrolling off, the goods list moves with the outer list instead of scrolling
        // on its own.
        shopBinding.goodsRecycler.setNestedScrollingEnabled(false);
        shopBinding.goodsRecycler.setAdapter(goodsAdapter);
        BaseViewHolder<ShopCartEntity> holder = new BaseViewHolder<ShopCartEntity>(binding) {
            @Override
            public void bindData(ShopCartEntity item) {
                super.bindData(item);
                // setText also fires the watcher below, so binding writes the item's remark back
                // to it, trimmed.
                shopBinding.remarkInput.setText(item.getRemark());
                goodsAdapter.setData(item.getList());
            }
        };
        // The watcher is added once per holder, not on each bind. It looks the item up by
        // holder.position on every change, so a recycled holder writes to its current shop, not
        // the first one it showed.
        shopBinding.remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ShopCartEntity shopCart = getItem(holder.position);
                // When the position matches no item, the edit is not stored.
                if (shopCart != null) {
                    // The remark is stored trimmed, so input of only spaces becomes an empty
                    // remark.
                    shopCart.setRemark(s.toString().trim());
                }
            }
        });
        return holder;
    }

    /**
     * The goods of one shop.
     */
    private static class GoodsAdapter extends BaseRecyclerAdapter<GoodsDetailedEntity, BaseViewHolder> {

        GoodsAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.sharemall_item_fill_order_goods;
        }

        @Override
        protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
            // The goods rows only display data, so the plain holder is enough.
            return new BaseViewHolder<GoodsDetailedEntity>(binding);
        }
    }
}
