/*
 * Builds the title bar binding from a root view by mapping six ids to array slots and passing the
 * views to TitleBarBinding5. It has no variables and nothing to bind, so the single rebind after
 * the construction-time invalidateAll only clears the flags.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

/**
 * Binds the skinned title bar; the screen wires back, title and setting through their ids.
 */
public class TitleBarBindingImpl extends TitleBarBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.rl_title_bar, 3);
        sViewsWithIds.put(R.id.tv_setting, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        // Table order differs from constructor order. top_view is slot 6 but is passed fourth, and
        // tv_setting (4) and tv_title (5) follow it, matching the parameter list of
        // TitleBarBinding5.
        sViewsWithIds.put(R.id.top_view, 6);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 7 covers the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings has run once.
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
        // No variable id is accepted here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
