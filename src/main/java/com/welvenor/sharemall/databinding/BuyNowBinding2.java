/*
 * Binds a layout whose root LinearLayout holds an included title bar, a recycler list and a buy
 * button. ViewDataBinding.mapBindings collects these into a four-slot array. The public
 * constructor builds that array, and the private one hands slots 1 to 3 to the superclass, keeps
 * slot 0 as the root and marks everything dirty. No variables are held here, so each pass only
 * clears this binding's flags and runs the title bar.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

public class BuyNowBinding2 extends BuyNowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root layout, 1 is the title bar included inside it, and 2 and 3 are
        // the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"sharemall_include_title_bar"}, new int[] {1}, new int[] {R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_content, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_buy_now, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * With all bits set, the binding counts as pending from the start, so hasPendingBindings is
     * true before the first pass.
     */
    private long dirtyFlags = -1;
    public BuyNowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BuyNowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[1]
            , (MyXRecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must come after every view field is assigned, because it touches titleLayout and
        // schedules a rebind.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions, including those of the included title bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings zeroes
                // it.
                dirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns {@code true} if this binding or the included title bar binding has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no bindable variables, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the title bar's pending expressions in this same pass.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
