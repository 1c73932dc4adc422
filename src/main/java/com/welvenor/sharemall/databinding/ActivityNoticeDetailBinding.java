/*
 * Binds the notice detail layout. The title bar comes in as an included binding, and the title,
 * time and web views are found by id. There are no variables, so this binding's own passes only
 * clear its flag and forward the work to the title bar binding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.sharemall.R;

/**
 * Binds the VIP notice detail screen: title bar, notice title, time and web content, all filled
 * by the screen.
 */
public class ActivityNoticeDetailBinding extends NoticeDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included title bar takes slot 1 under the root in slot 0, and the ids fill slots 2
        // to 4. That gives the 5 slots requested from mapBindings.
        sIncludes.setIncludes(0, new String[] {"sharemall_include_title_bar"}, new int[] {1}, new int[] {R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_create_time, 2);
        sViewsWithIds.put(R.id.tv_notice_title, 3);
        sViewsWithIds.put(R.id.wv_web, 4);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityNoticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNoticeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AbstractSharemallTitleBarBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (com.welvenor.baselibrary.ui.ProgressWebView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        // The included binding tracks its own state, so it must be invalidated too, or its views
        // would not be refreshed.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending for this screen.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's bindings even when this binding's own flags were clear, since this
        // layout has no expressions of its own.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
