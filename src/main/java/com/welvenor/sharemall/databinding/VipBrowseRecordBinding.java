/*
 * Binds only the click behaviour of a browse record row. setItem stores a VipBrowseRecordEntity
 * and setDoClick stores a listener; each marks its own dirty bit and schedules a rebind.
 * executeBindings then attaches the listener to the open icon. The entity is kept in the inherited
 * mBrowseRecord field, but no view reads it here, so the image, label, count and nested list are
 * filled elsewhere.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipBrowseRecordEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds a follower browse record row; a click on its open icon goes to the click listener.
 */
public class VipBrowseRecordBinding extends BrowseRecordItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.iv_open, 2);
        sViewsWithIds.put(R.id.rv_browse, 3);
        sViewsWithIds.put(R.id.tv_click_count, 4);
        // Slots 1 to 5 follow this table and are passed to the base type in the same order. Slot 0
        // is the root, which gives an array length of 6.
        sViewsWithIds.put(R.id.tv_label, 5);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VipBrowseRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VipBrowseRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (com.welvenor.sharemall.widget.MyRecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full refresh, 0x1 a new item and 0x2 a new listener.
            mDirtyFlags = 0x4L;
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
        // Any id other than BR.item or BR.doClick returns false. A value of the wrong type for
        // either id throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((VipBrowseRecordEntity) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(VipBrowseRecordEntity value) {
        this.mBrowseRecord = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(View.OnClickListener value) {
        this.mClickListener = value;
        synchronized (this) {
            // executeBindings tests bit 0x2 to decide whether to reattach the listener.
            mDirtyFlags |= 0x2L;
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
        View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x6 matches a new listener (0x2) or a full refresh (0x4). For example, flags of 0x2
        // after setDoClick give 0x2 & 0x6 = 0x2, so the listener is set. A null listener is set
        // too, which removes any earlier handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.openImage.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
