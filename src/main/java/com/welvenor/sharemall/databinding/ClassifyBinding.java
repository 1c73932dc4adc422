/*
 * Binds a layout whose root LinearLayout holds an included white title bar, a banner ImageView and
 * a RecyclerView. The constructor maps the inflated views into a four-slot array, hands slots 2
 * and 3 to the parent class and keeps slot 1 as a child binding. It declares no variables, so its
 * only binding work is passing rebind requests and pending checks on to the title bar.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.R;

public class ClassifyBinding extends BannerClassBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Four slots: 0 is the root, 1 the included title bar, and 2 and 3 the views registered by
		// id below.
		sIncludes = new IncludedLayouts(4);
		// This uses the white title bar layout, so slot 1 is cast to TitleBarBinding4 rather
		// than the shared title bar type.
		sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar_white"}, new int[]{1}, new int[]{R.layout.sharemall_include_title_bar_white});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.welvenor.sharemall.R.id.iv_banner, 2);
		sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_class, 3);
	}

	// views
	private final TitleBarBinding4 titleBar;
	/**
	 * Starts with every bit set, so the binding counts as pending before the first pass; the
	 * constructor's invalidateAll then narrows it to 0x1.
	 */
	private long mDirtyFlags = -1L;
	private final LinearLayout container;

	public ClassifyBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[3]);
		this.titleBar = (TitleBarBinding4) bindings[1];
		setContainedBinding(this.titleBar);
		this.container = (LinearLayout) bindings[0];
		// Clears the binding tag that mapBindings used to find the root view.
		this.container.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x1L;
		}
		// The title bar is invalidated too, so a full refresh of this binding also redraws the
		// included bar.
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
		// Nothing in this layout is bound directly, so a pass only runs the title bar's bindings.
		ViewDataBinding.executeBindingsOn(this.titleBar);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
