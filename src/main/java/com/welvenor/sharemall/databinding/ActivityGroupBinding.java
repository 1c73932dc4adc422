/*
 * Binds a layout holding a content container, a sliding tab layout and a view pager, all found by
 * id and handed to the base class. The layout declares no variables and no expressions, so binding
 * passes only clear the dirty flag.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

/**
 * Binds the tab-and-pager screen layout; it has no expressions, the screen fills the tabs and
 * pages itself.
 */
public class ActivityGroupBinding extends TabGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        // Slot 0 is the root and slots 1 to 3 follow this table, which is why mapBindings is asked
        // for 4 slots.
        sViewsWithIds.put(R.id.tl_group, 2);
        sViewsWithIds.put(R.id.vp_group, 3);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (com.welvenor.sharemall.widget.SlidingTextTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and means a full rebind; it replaces the initial -1.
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
        // No variable exists in this layout, so every id, doClick included, is reported as not
        // set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared under the lock so that hasPendingBindings reports false after
            // a pass, even though nothing is drawn from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
