/*
 * Binds the notice detail screen: a root linear layout holding an included title bar, a title
 * text, a description text and a progress web view, all passed to NoticeBinding. Construction maps
 * the view tree once into a slot array, clears the root's tag and calls invalidateAll so a first
 * pass is queued. There are no variables, so each binding pass only runs the title bar's own
 * pending bindings.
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
import com.welvenor.baselibrary.ui.ProgressWebView;

public class NoticeDetailBinding extends NoticeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Five slots: the root at 0, the title bar include at 1, the title and description text
        // views at 2 and 3, and the web view at 4. The constructor reads the array by these
        // indexes, so the two must agree.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"sharemall_include_title_bar"},
                new int[]{1},
                new int[]{R.layout.sharemall_include_title_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_notice_title, 2);
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_notice_describe, 3);
        viewIdMap.put(com.welvenor.sharemall.R.id.wv_web, 4);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public NoticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private NoticeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, so the superclass's parameter order, not the slot
        // numbers, decides which field gets the description view and which gets the title view.
        super(bindingComponent, root, 1
                , (AbstractSharemallTitleBarBinding) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (com.welvenor.baselibrary.ui.ProgressWebView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass inside the title bar also counts here, because it is run from this
        // binding's executeBindings.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
