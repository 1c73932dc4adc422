/*
 * Binds one member cell from a VipMember, a Boolean selected state and a click listener. Each has
 * its own setter, which marks a dirty bit (0x1, 0x2 or 0x4) and schedules a rebind.
 * executeBindings takes and clears the flags under the lock. It refreshes the avatar and the
 * delete icon's visibility when the member, the selected state or the full-refresh bit 0x8 has
 * changed. It reattaches one listener to both images when the listener or the full refresh has
 * changed.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds a member cell of a label: the avatar and a delete icon. A selected cell is the add
 * button: it keeps the icon its holder sets and shows no delete icon.
 */
public class VipMemberBinding4 extends VipMemberItemBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VipMemberBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VipMemberBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit, and it is part of both masks that executeBindings
            // tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((VipMember) variable);
        } else if (BR.selected == variableId) {
            // A value that is not a Boolean throws ClassCastException. A null Boolean is accepted.
            setSelected((Boolean) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(VipMember value) {
        this.mMember = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean value) {
        this.mSelected = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setDoClick(View.OnClickListener value) {
        this.mClickListener = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipMember item = this.mMember;
        // safeUnbox turns a null mSelected into false, so a cell whose state was never set counts
        // as unselected.
        boolean selected = ViewDataBinding.safeUnbox(this.mSelected);
        View.OnClickListener clickListener = this.mClickListener;
        String itemHeadUrl = null;

        // 0x9 | 0xa equals 0xb, which covers the member, the selected state and the full refresh.
        // A listener-only change (0x4) gives 0x4 & 0xb = 0 and leaves both images untouched.
        if ((dirtyFlags & (0x9L | 0xaL)) != 0) {
            if (item != null) {
                itemHeadUrl = item.getHead_url();
            }
            // Only an unselected cell passes the head url to loadHeadImage. A null item gives it a
            // null url.
            if (!selected) {
                ImageBindingAdapter.loadHeadImage(this.avatarImage, itemHeadUrl);
            }
            this.deleteImage.setVisibility(selected ? View.GONE : View.VISIBLE);
        }
        // Mask 0xc matches a new listener (0x4) or a full refresh (0x8). The same listener goes on
        // both images, so clicks on the avatar and on the delete icon reach one handler, which
        // receives whichever view was clicked.
        if ((dirtyFlags & 0xcL) != 0) {
            this.avatarImage.setOnClickListener(clickListener);
            this.deleteImage.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
