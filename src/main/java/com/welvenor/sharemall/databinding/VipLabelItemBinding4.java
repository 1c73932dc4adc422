/*
 * Binds one VIP label row, made up of a checkbox whose text is the label with its count, a member
 * name text and an edit icon. setItem and setDoClick each store their value, set a dirty bit and
 * schedule a rebind. executeBindings copies and clears the bits, then touches only the views whose
 * input changed. The checkbox's checked state is set from the label's is_select value each time
 * the item is rebound.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;

public class VipLabelItemBinding4 extends VipLabelItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There is no id table, so the four views are found by their binding tags into slots 0 to 3.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public VipLabelItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private VipLabelItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox, edit icon and member text go to the parent, while the root layout from
        // slot 0 is kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.editIcon.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.memberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it matches both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type for a known id fails at its
        // cast.
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.vip.VipLabel) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.vip.VipLabel Item) {
        this.mVipLabel = Item;
        synchronized(this) {
            // Bit 0x1 marks the label as changed; OR keeps a pending click bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDoClick(android.view.View.OnClickListener DoClick) {
        this.mClickListener = DoClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.vip.VipLabel item = mVipLabel;
        java.lang.String itemNicknameGet = null;
        android.view.View.OnClickListener clickHandler = mClickListener;
        java.lang.String itemLabelAndNum = null;
        boolean itemIs_select = false;

        // 0x5 is the item bit or the full-rebind bit; with a null label, both texts become null
        // and the box is unchecked.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.nickname
                    itemNicknameGet = item.getNickname();
                    // read item.labelAndNum()
                    itemLabelAndNum = item.labelAndNum();
                    // read item.is_select
                    itemIs_select = item.isIs_select();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIs_select);
            // The checkbox's own text carries labelAndNum, while memberText shows the nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemLabelAndNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberText, itemNicknameGet);
        }
        // 0x6 is the click bit or the full-rebind bit; for example, calling setDoClick alone
        // leaves 0x2, so only the edit icon's listener is updated and the texts are left
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.editIcon.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): doClick
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
