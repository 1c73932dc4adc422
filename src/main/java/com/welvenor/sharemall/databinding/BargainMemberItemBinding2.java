/*
 * Binds one row of the bargain members list to a BargainMemberEntity, showing its avatar, nickname
 * and cut price. setItem keeps the entity in the member field, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings then takes and clears the flags under the lock, reads the three values
 * and writes them to the views. Bit 0x2 marks a full invalidation, which the constructor sets, so
 * the first pass binds even when no entity has been given.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * 砍价成员列表 项
 */
public class BargainMemberItemBinding2 extends BargainMemberItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the divider line is located by id, at slot 4; slots 0 to 3 are the container, avatar,
     * name and price, giving 5 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 4);
    }
    private final android.widget.RelativeLayout mContainer;
    private final android.widget.TextView mPrice;

    public BargainMemberItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BargainMemberItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Tags are cleared on the four views taken by slot but not on the id-mapped line.
        this.avatarImage.setTag(null);
        this.mContainer = (android.widget.RelativeLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mPrice = (android.widget.TextView) bindings[3];
        this.mPrice.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item is refused by returning false.
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.good.bargain.BargainMemberEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.good.bargain.BargainMemberEntity Item) {
        this.member = Item;
        // Setting the bit under the lock before requestRebind lets the queued pass pick up the new
        // entity.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String itemCutPrice = null;
            java.lang.String itemHeadUrl = null;
            java.lang.String itemNickname = null;
            com.welvenor.baselibrary.data.entity.good.bargain.BargainMemberEntity item = member;

        // Mask 0x3 matches both the item bit and the invalidate-all bit; for example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 is non-zero, so a pass with no entity still
        // runs and sends null to all three views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.cutPrice
                    itemCutPrice = item.getCut_price();
                    // read item.headUrl
                    itemHeadUrl = item.getHead_url();
                    // read item.nickname
                    itemNickname = item.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through loadHeadImage rather than loadImage, and the cut price is
            // shown as the raw string with no formatting.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadHeadImage(this.avatarImage, itemHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPrice, itemCutPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
