/*
 * Adapter for the material list. Every row uses the share-moment item layout and is bound by a
 * MaterialViewHolder that receives this adapter, so each holder reaches the owning fragment
 * through the fragment field.
 */
package com.welvenor.sharemall.ui.good.material;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.floor.MaterialEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class MaterialAdapter extends BaseRecyclerAdapter<MaterialEntity, BaseViewHolder> {

    /**
     * MaterialViewHolder reads this for materialType and calls prepareQrCode and deleteMaterial on
     * it.
     */
    final MaterialListFragment fragment;

    MaterialAdapter(MaterialListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_share_moment;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new MaterialViewHolder(this, binding);
    }
}
