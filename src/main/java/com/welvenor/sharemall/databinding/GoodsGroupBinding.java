/*
 * Binds a group-join block whose only bound value is the click listener on groupMoreText. The
 * content layout, a text view and two id-located views (the member text and the auto-polling
 * recycler) are found by mapBindings and handed to the parent; no data is written into them here.
 * setDoClick sets bit 2 and schedules a rebind, and executeBindings applies the listener when bit
 * 2 or the full-refresh bit 4 is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.AutoPollRecyclerView;

public class GoodsGroupBinding extends GroupJoinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    public GoodsGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 slots hold the root layout at 0, a text view at 1, and the two views at 2 and 3
        // that are found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GoodsGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AutoPollRecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Starts dirty so that the first pass sets the listener even if setDoClick is never
        // called; invalidateAll sets 4, and 4 & 6 != 0, so the listener is set to null.
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.groupMoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.groupItem == variableId) {
            setGroupItem((GoodsDetailedEntity.GroupItemBean) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroupItem(GoodsDetailedEntity.GroupItemBean groupItem) {
    }

    public void setDoClick(OnClickListener doClick) {
        this.clickListener = doClick;
        synchronized (this) {
            // Bit 2 is, together with the full-refresh bit 4, all that executeBindings tests (mask
            // 6).
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener doClick = this.clickListener;

        // Because only bits 2 and 4 are tested, this listener assignment is the whole update.
        if ((dirtyFlags & 6) != 0) {
            this.groupMoreText.setOnClickListener(doClick);
        }
    }

    static {
        sIncludes = null;
        // Views with ids but no binding expressions are mapped by id to slots 2 and 3, so
        // mapBindings can fill them without tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_join_member, 2);
        sViewsWithIds.put(R.id.rv_group, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
