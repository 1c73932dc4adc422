/*
 * Binds a layout of a root RelativeLayout holding four TextViews and two plain Views, all found by
 * id and passed to the parent class. There are no variables or expressions; the binding only
 * tracks whether a rebind is pending.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

public class DialogBinding extends ConfirmDialogBinding3 {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.tv_message, 2);
		sViewsWithIds.put(R.id.view_line_message, 3);
		sViewsWithIds.put(R.id.tv_cancel, 4);
		sViewsWithIds.put(R.id.view_line_cancel, 5);
		sViewsWithIds.put(R.id.tv_confirm, 6);
	}

	// views
	private final RelativeLayout container;
	private long mDirtyFlags = -1L;

	public DialogBinding(DataBindingComponent bindingComponent, View root) {
		// Seven slots: 0 for the root and 1 to 6 for the ids registered above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order rather than slot order: slots 4 and 6
		// first, then 2 and 1, then the two Views in slots 5 and 3.
		super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[5], (View) bindings[3]);
		this.container = (RelativeLayout) bindings[0];
		// Clears the tag mapBindings used to locate the root, leaving that view's tag free.
		this.container.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so that a first pass is scheduled.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x1L;
		}
		// requestRebind schedules executeBindings instead of running it at once.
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
		// Taking and zeroing the flags under the lock is all a pass does here.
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
