/*
 * Binds an edit form whose root LinearLayout includes a title bar. A tips text, delete and save
 * texts, a name input and a recycler list are found by id. The private constructor passes the root
 * and those views to the superclass, keeps the title bar binding and registers it as contained,
 * then marks everything dirty. There are no variables, so each pass clears this binding's flag and
 * runs the title bar.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.R;

public class MemberEditBinding2 extends MemberEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included title bar, and 2 to 6 are the views mapped
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"sharemall_include_title_bar"}, new int[] {1}, new int[] {R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_title_tips, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_delete, 3);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.et_name, 4);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_member, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_save, 6);
    }

    // views
    @NonNull
    private final com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding titleBarBinding;

    private long dirtyFlags = -1;
    public MemberEditBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MemberEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // No private root field exists in this class; the tag is cleared through the inherited
        // contentLayout, which is usable only after the super call returns.
        this.contentLayout.setTag(null);
        this.titleBarBinding = (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[1];
        // Lets the title bar's rebind requests reach this binding, so they run in its pass.
        setContainedBinding(titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions, including those of the included title bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
        titleBarBinding.invalidateAll();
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
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
        // Runs the title bar's pending expressions now, inside this pass.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
