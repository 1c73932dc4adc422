/*
 * Locates a tabbed pager screen: a LinearLayout root, a top bar with back and menu icons, a
 * SlidingTextTabLayout and a ViewPager. It passes them to SlidingTabPagerBinding. No data is
 * bound. The dirty flags, set to all ones and then to 0x1 by invalidateAll, only track whether a
 * pass is pending. executeBindings clears them without touching any view.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

public class TabPagerBinding2 extends SlidingTabPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views without binding tags are placed by ID into slots 1 to 5; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_menu, 3);
        sViewsWithIds.put(R.id.st_tab_title, 4);
        sViewsWithIds.put(R.id.vp_container, 5);
    }

    public TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root and five ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.welvenor.sharemall.widget.SlidingTextTabLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        // Only the root was located by tag, so only its tag needs clearing.
        this.llContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, which makes hasPendingBindings report false
        // again.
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
