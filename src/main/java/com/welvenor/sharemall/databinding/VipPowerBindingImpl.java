/*
 * Maps the VIP interests layout's nine ids onto the base type VipPowerBinding and binds no data:
 * setVariable accepts nothing and executeBindings only clears the flags. The root is not kept in a
 * field of this class. The root LinearLayout from slot 0 is passed to the base type as llContent,
 * and its tag is cleared through that field.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

/**
 * Binds the VIP interests page: the collapsing header with its tips and the content list, all
 * filled by the screen.
 */
public class VipPowerBindingImpl extends VipPowerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.tv_buy_tips, 4);
        sViewsWithIds.put(R.id.tv_join_tips, 5);
        sViewsWithIds.put(R.id.tv_vip_power, 6);
        sViewsWithIds.put(R.id.ll_filter, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
        // Slots 1 to 9 follow this table and slot 0 is the root, so mapBindings is given a length
        // of 10.
        sViewsWithIds.put(R.id.tv_now_share, 9);
    }

    private long mDirtyFlags = -1L;

    public VipPowerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VipPowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from the table. The app bar (2) comes before the
        // back icon (1), the root (0) is third, and the last four are passed as 4, 5, 9, 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (View) bindings[7]
            , (com.welvenor.baselibrary.widget.MyXRecyclerView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
        );
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is a single bit, so the only pending rebind is the one after construction, and
            // it writes nothing.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
