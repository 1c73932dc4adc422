/*
 * Binds a layout of a root LinearLayout, an included title bar, a MyXRecyclerView and a TextView.
 * The views go to the parent class and the title bar is kept as a child binding. With no
 * variables, every method here either passes work on to that child or tracks a single pending bit.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

public class RecyclerCreateBinding extends CreateListBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Four slots: 0 the root, 1 the include, and 2 and 3 the list and text view registered by
		// id.
		sIncludes = new IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{1}, new int[]{R.layout.sharemall_include_title_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.welvenor.sharemall.R.id.xrv_data, 2);
		sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_create, 3);
	}

	// views
	private final AbstractSharemallTitleBarBinding titleBar;
	private long mDirtyFlags = -1L;

	public RecyclerCreateBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private RecyclerCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order: the root, then the TextView in slot 3,
		// then the list in slot 2.
		super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[3], (MyXRecyclerView) bindings[2]);
		// contentLayout is the root from slot 0; its binding tag is cleared once mapBindings is
		// done with it.
		this.contentLayout.setTag(null);
		this.titleBar = (AbstractSharemallTitleBarBinding) bindings[1];
		setContainedBinding(this.titleBar);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x1L;
		}
		// Invalidating the child keeps the two in step, so one invalidateAll on this binding
		// refreshes both.
		this.titleBar.invalidateAll();
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the title bar alone is enough to report true.
		if (this.titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// Only the title bar has bindings to run; this layout's own views receive nothing here.
		ViewDataBinding.executeBindingsOn(this.titleBar);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
