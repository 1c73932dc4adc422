/*
 * Binds one specification row by giving its FlowLayout a SkuTagAdapter over that row's values and
 * turning a tag selection into a selectedSpecs update. Selecting a value drops any earlier value
 * with the same prop id and stores the new one under its value id. It then asks the dialog to
 * recompute disabled values.
 */
package com.welvenor.sharemall.ui.good;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.SpecsEntity;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.databinding.SpecsBinding;

import java.util.Iterator;
import java.util.List;

class SpecsViewHolder extends BaseViewHolder<SpecsEntity> {

    final SpecsAdapter adapter;
    int specsPosition;

    SpecsViewHolder(SpecsAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(SpecsEntity data) {
        specsPosition = position;
        // The values come from the dialog adapter's item at this position, not from the data
        // argument.
        List<SpecsEntity.ChildrenBean> items = adapter.dialog.specsAdapter.getItem(specsPosition).getChildren();
        getBinding().specsLayout.setAdapter(new SkuTagAdapter(this, items));
        // The click listener returns true only for values whose option is 0.
        getBinding().specsLayout.setOnTagClickListener((view, position, parent) -> items.get(position).getOption() == 0);
        getBinding().specsLayout.setOnSelectListener(selectPosSet -> {
            // Only the first position in the set is handled before the listener returns.
            for (int i : selectPosSet) {
                SpecsEntity.ChildrenBean childrenBean = items.get(i);
                // Removes the earlier choice in this row so the map keeps one value per property.
                // The loop must stop right after removing through the map, since advancing the
                // iterator afterwards would throw ConcurrentModificationException.
                Iterator<SpecsEntity.ChildrenBean> iterator = adapter.dialog.selectedSpecs.values().iterator();
                while (iterator.hasNext()) {
                    SpecsEntity.ChildrenBean item = iterator.next();
                    if (TextUtils.equals(item.getProp_id(), childrenBean.getProp_id())) {
                        adapter.dialog.selectedSpecs.remove(item.getValue_id());
                        break;
                    }
                }
                adapter.dialog.selectedSpecs.put(childrenBean.getValue_id(), childrenBean);
                // refreshSpecs recomputes the option flags and rebinds the adapter, which rebuilds
                // the tags with their new colours.
                adapter.dialog.refreshSpecs();
                return;
            }
        });
        super.bindData(data);
    }

    @Override
    public SpecsBinding getBinding() {
        return (SpecsBinding) super.getBinding();
    }

}
