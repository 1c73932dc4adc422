/*
 * Binds a status detail screen that embeds the shared title bar layout, passing the included
 * title-bar binding and four id-mapped views to LayoutStatusDetailBinding. Each lifecycle call is
 * forwarded to the title bar: invalidating marks both bindings dirty, the pending check asks the
 * child when this binding is clean, and a binding pass runs the child's bindings after clearing
 * this one's flags.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;

public class StatusTitleBarBinding extends LayoutStatusDetailBinding {
    /**
     * Six slots: the root at 0, the included title bar at 1, and id-mapped views at 2 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray viewsWithIds;

    static {
        // Declares that the root, at index 0, contains one include whose binding is stored in slot
        // 1.
        includes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{1}, new int[]{R.layout.sharemall_include_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.welvenor.sharemall.R.id.iv_status, 2);
        viewsWithIds.put(com.welvenor.sharemall.R.id.tv_tip, 3);
        viewsWithIds.put(com.welvenor.sharemall.R.id.tv_remind, 4);
        viewsWithIds.put(com.welvenor.sharemall.R.id.tv_confirm, 5);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public StatusTitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private StatusTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot indices are not
        // sequential; the 1 is the local field count passed to the base class.
        super(bindingComponent, root, 1
                , (AbstractSharemallTitleBarBinding) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left over data bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * @return True if the any data binding has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The embedded title bar can have pending work even when this binding's own flags are
        // zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without inspecting or storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so the title bar updates together
        // with its host.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
