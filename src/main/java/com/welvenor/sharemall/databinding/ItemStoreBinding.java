/*
 * Binds a store entity and a click listener to a row with the store logo, name and goods count,
 * and attaches the listener to the whole row. Each setter stores its value in a parent field, sets
 * its own dirty bit and requests a rebind. executeBindings updates the texts and logo only when
 * the store changed, and the listener only when the handler changed. A full refresh does both.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class ItemStoreBinding extends StoreItemBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView nameView;
    private final TextView sumView;
    /**
     * Bit 1 marks the store, bit 2 the click handler and bit 4 a full refresh. Mask 5 covers store
     * or full refresh; mask 6 covers handler or full refresh.
     */
    private long dirtyFlags;

    public ItemStoreBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root layout at 0, logo at 1, name at 2 and goods count at 3. The logo and
        // the root go to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.sumView = (TextView) bindings[3];
        this.sumView.setTag(null);
        this.imageView.setTag(null);
        this.storeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, and both masks 5 and 6 include it, so the first pass writes every
            // view and the listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((StoreEntity) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(StoreEntity item) {
        store = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(View.OnClickListener doClick) {
        clickListener = doClick;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemLogoUrl = null;
        String itemName = null;
        // Both inputs are read once into locals, so the views and listener set in this pass all
        // match the same snapshot.
        StoreEntity item = store;
        View.OnClickListener doClick = clickListener;
        String sumViewAndroidStringSharemallFormatGoodsSumItemSumItem = null;
        int itemSumItem = 0;
        if ((5 & dirtyFlags) != 0) {
            if (item != null) {
                itemLogoUrl = item.getLogo_url();
                itemName = item.getName();
                itemSumItem = item.getSum_item();
            }
            // Example: a store with sum_item 8 passes Integer 8 to the goods-sum format; a null
            // store passes 0.
            sumViewAndroidStringSharemallFormatGoodsSumItemSumItem = this.sumView.getResources().getString(R.string.sharemall_format_goods_sum, new Object[]{Integer.valueOf(itemSumItem)});
        }
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.sumView, sumViewAndroidStringSharemallFormatGoodsSumItemSumItem);
            ImageBindingAdapter.loadImage(this.imageView, itemLogoUrl);
        }
        // A call to setDoClick alone leaves dirtyFlags at 2, so only this block runs and the texts
        // and logo are not rebound.
        if ((6 & dirtyFlags) != 0) {
            this.storeLayout.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the store entity appear only after
        // setItem or invalidateAll.
        return false;
    }
}
