/*
 * Binds a layout whose root is a RelativeLayout holding a banner view. The banner is found by id
 * and handed to the parent class. The only variable accepted is a click listener, but setDoClick
 * keeps nothing, so executeBindings has no view to update and only clears the dirty flags.
 * Construction maps two views, clears the root's tag and calls invalidateAll so a first rebind is
 * scheduled.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.zhouwei.mzbanner.MZBannerView;

public class BannerBinding6 extends BannerBinding5  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The banner has no binding tag, so its id places it at index 1 of the bindings array,
        // with the root at index 0.
        viewIdMap.put(R.id.cb_banner, 1);
    }
    // views
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public BannerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private BannerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MZBannerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag. Assigning it replaces the starting -1, and
                // hasPendingBindings stays true until executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable was not used.
        if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoClick(android.view.View.OnClickListener DoClick) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so a change made while binding marks a new
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change ever triggers a rebind here.
        return false;
    }
}
