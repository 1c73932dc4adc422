/*
 * Binds a layout whose LinearLayout root holds a button and a BridgeWebView, and passes those two
 * views to WebViewBinding. It has no variables, so its rebind cycle only sets and clears one
 * invalidate-all bit and never writes to the views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.sharemall.R;

/**
 * 带 JS 桥的 webview
 */
public class JsWebViewBinding extends WebViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The button is found by id at slot 1 and the web view at slot 2; slot 0 is the root, hence 3
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_app_to_web_js, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }
    private final android.widget.LinearLayout mRoot;

    public JsWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private JsWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[2]
        );
        // The root is kept in this class because the superclass call receives only the button and
        // the web view.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is all a pass does; it ends the pending state that hasPendingBindings
        // reports.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
