/*
 * Binds a layout whose root LinearLayout contains only an included title bar. The root goes to the
 * parent class, and the title bar binding is kept here so that invalidation, pending checks and
 * each pass are passed on to it.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;

public class TitleBarBinding3 extends CompanyContentBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Two slots: the root at 0 and the included title bar at 1.
		sIncludes = new IncludedLayouts(2);
		sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{1}, new int[]{R.layout.sharemall_include_title_bar});
		// No views are registered by id, so mapBindings works from the include table and the root
		// alone.
		sViewsWithIds = null;
	}

	// views
	private final AbstractSharemallTitleBarBinding titleBar;
	private long mDirtyFlags = -1L;

	public TitleBarBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private TitleBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
		// contentLayout is slot 0; its binding tag is cleared once mapBindings has used it.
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
		// The child is invalidated along with this binding, so a full refresh reaches the title
		// bar too.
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
		// Pending work in the title bar is reported here even when this binding's own flags are
		// zero.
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
		// This layout has nothing of its own to bind, so the pass only runs the title bar's
		// bindings.
		ViewDataBinding.executeBindingsOn(this.titleBar);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
