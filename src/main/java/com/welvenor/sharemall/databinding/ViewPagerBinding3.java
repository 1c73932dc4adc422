/*
 * Binds a layout with a root LinearLayout and one ViewPager, passing the pager to the parent
 * class. With no variables, it only tracks a pending flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.sharemall.R;

public class ViewPagerBinding3 extends ViewPagerBinding2 {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The pager takes slot 1 and the root slot 0, giving the two slots passed to mapBindings.
		sViewsWithIds.put(R.id.vp_content, 1);
	}

	// views
	private final LinearLayout container;
	/**
	 * All bits are set at first; the constructor's invalidateAll replaces this with 0x1.
	 */
	private long mDirtyFlags = -1L;

	public ViewPagerBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ViewPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ViewPager) bindings[1]);
		this.container = (LinearLayout) bindings[0];
		// Clears the root's binding tag once mapBindings has located it.
		this.container.setTag(null);
		setRootTag(root);
		// Ensures that a first pass is scheduled.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x1L;
		}
		super.requestRebind();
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
		// Stores nothing, so any variableId gives the same result.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Zeroing the flags is the only effect of a pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
