/*
 * Renders one specification row's values as text tags in a FlowLayout and colours each by state. A
 * value whose id is a key in the dialog's selectedSpecs is red, one with option 0 (disabled by
 * refreshSpecs) is grey, and all others are dark. It reaches the dialog through
 * holder.adapter.dialog, and isSelected reports the same selectedSpecs membership to the layout.
 */
package com.welvenor.sharemall.ui.good;

import android.view.View;
import android.widget.TextView;

import com.welvenor.baselibrary.data.entity.good.SpecsEntity;
import com.welvenor.sharemall.R;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

class SkuTagAdapter extends TagAdapter<SpecsEntity.ChildrenBean> {

    final SpecsViewHolder holder;

    SkuTagAdapter(SpecsViewHolder holder, List datas) {
        super(datas);
        this.holder = holder;
    }

    @Override
    public View getView(FlowLayout parent, int position, SpecsEntity.ChildrenBean skuBean) {
        TextView tv = (TextView) holder.adapter.dialog.getLayoutInflater()
                .inflate(R.layout.sharemall_item_dialog_goods_buy_sku, holder.getBinding().specsLayout, false);
        tv.setTextColor(holder.adapter.dialog.getResources().getColor(holder.adapter.dialog.selectedSpecs.containsKey(skuBean.getValue_id())
                ? R.color.red_color_E50A35 : skuBean.getOption() == 0 ? R.color.gray_80878787 : R.color.black_39));
        tv.setText(skuBean.getValue_name());
        return tv;
    }

    @Override
    public boolean isSelected(int position, SpecsEntity.ChildrenBean sku) {
        return holder.adapter.dialog.selectedSpecs.containsKey(sku.getValue_id());
    }
}
