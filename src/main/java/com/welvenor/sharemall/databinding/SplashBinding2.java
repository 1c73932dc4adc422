/*
 * Binds a layout of a root RelativeLayout, a ResizableImageView, an ImageView and a TextView,
 * handing the three id'd views to the parent class. It has no variables, so its state is one flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.ResizableImageView;
import com.welvenor.sharemall.R;

public class SplashBinding2 extends SplashBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The ids map to slots 1 to 3 and slot 0 is the root, which gives the four slots passed to
		// mapBindings.
		sViewsWithIds.put(R.id.iv_bg, 1);
		sViewsWithIds.put(R.id.iv_logo, 2);
		sViewsWithIds.put(R.id.tv_jump, 3);
	}

	// views
	private final RelativeLayout container;
	/**
	 * Starts with all bits set, so the binding is already pending before the constructor's
	 * invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public SplashBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private SplashBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each slot is cast to its expected type; a layout whose view types differ fails here with
		// a ClassCastException.
		super(bindingComponent, root, 0, (ResizableImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
		this.container = (RelativeLayout) bindings[0];
		// Clears the root's binding tag after mapBindings has read it.
		this.container.setTag(null);
		setRootTag(root);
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

	/**
	 * Stores nothing, so the result is the same for every variableId.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and zeroing the flags is the only effect of a pass.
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
