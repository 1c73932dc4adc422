/*
 * Binds a layout of a root LinearLayout, a RecyclerView and two TextViews, handing the three id'd
 * views to the parent class. It declares no variables and binds no expressions, so its flag field
 * only tracks whether a rebind has been requested since the last pass.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.R;

public class CouponCollectBinding3 extends CouponCollectBinding2 {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// There are no included layouts, so mapBindings resolves every slot from the view tree and
		// the id table alone.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_coupon_get, 1);
		sViewsWithIds.put(R.id.rv_coupon_collect, 2);
		sViewsWithIds.put(R.id.tv_coupon_received, 3);
	}

	// views
	private final LinearLayout container;
	/**
	 * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1, and
	 * executeBindings resets it to zero.
	 */
	private long mDirtyFlags = -1L;

	public CouponCollectBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private CouponCollectBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order: the RecyclerView in slot
		// 2 comes before the TextViews in slots 1 and 3.
		super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
		this.container = (LinearLayout) bindings[0];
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
	 * Keeps no variables, so nothing is stored and the result does not depend on variableId.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Clearing the flags is the whole pass, which is what makes hasPendingBindings return
		// false afterwards.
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
