/*
 * Binds one group-buy member cell whose variables are a member entry, its position in the list and
 * a click listener. Each setter stores its value in an inherited field, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the instance
 * lock and, by mask, loads the member's head image into the image view, attaches the listener to
 * that image, and shows a second image view only for position 0. The root FrameLayout and that
 * second image view are held in fields of this class.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.groupon.GrouponMemberEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;

public class GrouponMemberBinding2 extends GrouponMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 is the item, 2 the position, 4 the listener and 8 a full rebind; masks 9, 0xa and 0xc
     * in executeBindings each pair one variable with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * These two views have no field in the parent binding, so this class keeps its own references
     * to them.
     */
    @NonNull
    private final FrameLayout mFrameLayout;
    @NonNull
    private final ImageView mImageView;

    public GrouponMemberBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tags because no view ids are mapped: the root in 0,
        // the marker image in 1 and the head image in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GrouponMemberBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.image.setTag(null);

        mFrameLayout = (FrameLayout) bindings[0];
        this.mFrameLayout.setTag(null);
        mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setItem((GrouponMemberEntity.UserListBean) variable);
        } else if (BR.position == variableId) {
            // A null value passes the cast and is stored as a null position.
            this.setPosition((Integer) variable);
        } else if (BR.doClick == variableId) {
            this.setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GrouponMemberEntity.UserListBean item) {

        this.user = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {

        // A null position is kept as is; executeBindings unboxes it to 0.
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setDoClick(@Nullable View.OnClickListener doClick) {

        this.clickListener = doClick;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read once into locals after the flags are cleared, so later setter calls are
        // handled by the next rebind.
        com.welvenor.baselibrary.data.entity.groupon.GrouponMemberEntity.UserListBean item = this.user;
        java.lang.Integer position = this.position;
        int positionVisibility = 0;
        android.view.View.OnClickListener doClick = this.clickListener;
        java.lang.String itemHeadUrl = null;
        boolean positionIntegerZero = false;

        if ((dirtyFlags & 9L) != 0L) {
            if (item != null) {
                // read user.head_url
                itemHeadUrl = item.getHead_url();
            }
        }
        // safeUnbox turns a null Integer into 0, so a null position is treated like the first
        // position and shows the marker image.
        if ((dirtyFlags & 0xaL) != 0L) {
            // read ViewDataBinding.safeUnbox(position) == 0
            positionIntegerZero = safeUnbox(position) == 0;
            if ((dirtyFlags & 0xaL) != 0L) {
                if (positionIntegerZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // For example, position 0 gives View.VISIBLE and position 3 gives View.GONE, so the marker
        // takes no space outside the first cell.
        if ((dirtyFlags & 0xaL) != 0L) {
            // read position == 0 ? View.VISIBLE : View.GONE
            positionVisibility = positionIntegerZero ? View.VISIBLE : View.GONE;
        }
        // A null item leaves the URL null, and that null is still passed to loadHeadImage.
        if ((dirtyFlags & 9L) != 0L) {
            ImageBindingAdapter.loadHeadImage(this.image, itemHeadUrl);
        }
        // Only the head image receives the listener; the marker image and the root get none.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.image.setOnClickListener(doClick);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.mImageView.setVisibility(positionVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
