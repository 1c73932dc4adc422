/*
 * Locates a VIP benefits screen with an app bar, a collapsing toolbar, a back icon, four tip and
 * action text views, a filter strip and a list, and passes them to VipPowerBinding. setVariable
 * accepts BR.item as a MineGrowthEntity and passes it to setItem, which keeps nothing.
 * executeBindings only clears the dirty flags, so no view content depends on the item. The flags
 * start at all ones and are set to 0x2 by invalidateAll.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class VipPowerBinding2 extends VipPowerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine views are placed by ID into slots 1 to 9; slot 0 is the LinearLayout root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.tv_buy_tips, 4);
        sViewsWithIds.put(R.id.tv_join_tips, 5);
        sViewsWithIds.put(R.id.tv_vip_power, 6);
        sViewsWithIds.put(R.id.ll_filter, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
        sViewsWithIds.put(R.id.tv_now_share, 9);
    }

    public VipPowerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root and nine ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VipPowerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (com.welvenor.baselibrary.widget.MyXRecyclerView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
        );
        this.llContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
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
          // BR.item is the only id accepted; a value that isn't a MineGrowthEntity throws
          // ClassCastException at the cast.
          if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.user.MineGrowthEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so calling it causes no binding pass.
     */
    public void setItem(com.welvenor.baselibrary.data.entity.user.MineGrowthEntity item) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; after this, hasPendingBindings reports false
        // until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
