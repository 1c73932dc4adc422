/*
 * Binds a layout made of a root LinearLayout and a single MyXRecyclerView, passing both to the
 * parent class. It accepts a click listener variable through setVariable but binds no expressions,
 * so a pass only clears the pending flag.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class RecyclerListBinding2 extends ListContentBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.xrv_data, 1);
	}

	private long mDirtyFlags = -1L;

	public RecyclerListBinding2(DataBindingComponent bindingComponent, View root) {
		// Two slots: the root at 0 and the list, registered by id, at 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private RecyclerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[0], (MyXRecyclerView) bindings[1]);
		// contentLayout is the slot-0 root; its binding tag is cleared once mapBindings has
		// located it.
		this.contentLayout.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value marks the binding as pending; executeBindings resets it to zero.
			this.mDirtyFlags = 0x2L;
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
		boolean variableSet = true;
		// BR.clickListener is the only id that returns true; any other id returns false.
		if (BR.clickListener == variableId) {
			setClickListener((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setClickListener(View.OnClickListener ClickListener) {
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Clearing the flags is the whole pass, which lets hasPendingBindings return false until
		// the next request.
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
