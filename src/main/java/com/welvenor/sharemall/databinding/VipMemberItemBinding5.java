/*
 * Binds one VipMember into a selectable list row: checkbox state, avatar and nickname. setItem
 * stores the member in the superclass field and sets bit 0x1. invalidateAll sets bit 0x2.
 * executeBindings writes all three views when either bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;

public class VipMemberItemBinding5 extends VipCheckBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all four slots (root, checkbox, avatar and nickname) come from binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout itemLayout;
    private final ImageView avatarView;
    private final TextView nicknameView;

    public VipMemberItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VipMemberItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        // checkBox is the superclass field filled from slot 1 by the call above.
        this.checkBox.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.avatarView = (ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[3];
        this.nicknameView.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((VipMember) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(VipMember item) {
        // Stored in the superclass field member, which executeBindings reads back as the local
        // item.
        this.member = item;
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
        boolean itemChecked = false;
        java.lang.String itemHead_url = null;
        java.lang.String itemNickname = null;
        VipMember item = member;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the box unchecked and passes a null URL and a null nickname
                // to the views.
                if (item != null) {
                    // read item.checked
                    itemChecked = item.isChecked();
                    // read item.head_url
                    itemHead_url = item.getHead_url();
                    // read item.nickname
                    itemNickname = item.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The binding is one-way: a tap on the box is not written back to item.checked, and
            // the next rebind resets the box to the item's value. The androidx adapter calls
            // setChecked only when the state differs, which avoids firing change listeners
            // needlessly.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            // The avatar is loaded through loadHeadImage, the same loader the detail binding uses
            // for its head image.
            ImageBindingAdapter.loadHeadImage(this.avatarView, itemHead_url);
            TextViewBindingAdapter.setText(this.nicknameView, itemNickname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
