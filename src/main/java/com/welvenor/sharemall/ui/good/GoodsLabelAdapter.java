/*
 * Turns each product label into a TextView for the info row's flow layout. The holder supplies the
 * context through its adapter, and the binding supplies labelLayout as the layout parent. The view
 * is returned without being attached.
 */
package com.welvenor.sharemall.ui.good;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welvenor.baselibrary.data.entity.good.GoodsLabelEntity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GoodsDetailBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.welvenor.sharemall.ui.good.TagAdapter;

import java.util.List;

class GoodsLabelAdapter extends TagAdapter<GoodsLabelEntity> {
    final GoodsDetailViewHolder holder;
    final GoodsDetailBinding binding;

    GoodsLabelAdapter(GoodsDetailViewHolder holder, List datas, GoodsDetailBinding binding) {
        super(datas);
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public View getView(FlowLayout flowLayout, int i, GoodsLabelEntity label) {
        TextView tv = (TextView) LayoutInflater.from(holder.adapter.context).inflate(R.layout.sharemall_item_goods_label,
                binding.labelLayout, false);
        tv.setText(label.getName());
        return tv;
    }
}
