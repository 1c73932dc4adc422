/*
 * Binds a layout with a root RelativeLayout and one WebView, passing the WebView to the parent
 * class. It accepts a click listener id in setVariable but binds no expressions, so a pass only
 * clears the pending flag.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class WebViewBinding4 extends WebViewBinding3 {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The WebView is slot 1 and the root slot 0, so mapBindings is given two slots.
		sViewsWithIds.put(R.id.wv_web, 1);
	}

	// views
	private final RelativeLayout container;
	private long mDirtyFlags = -1L;

	public WebViewBinding4(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private WebViewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (WebView) bindings[1]);
		this.container = (RelativeLayout) bindings[0];
		// Clears the root's binding tag once mapBindings has read it.
		this.container.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value counts as pending; executeBindings sets the flags back to zero.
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
		// Only BR.clickListener is accepted; other ids return false so the caller learns the
		// variable was not consumed.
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
		// Clearing the flags is the whole pass and makes hasPendingBindings return false until the
		// next request.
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
