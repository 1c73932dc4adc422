/*
 * Binds the member search screen. A root linear layout holds an included title bar, a keyword
 * field, a search text, a member list and a confirm text, and there are no variables of its own.
 * The title bar is attached as a contained binding, and invalidateAll, hasPendingBindings and
 * executeBindings each forward to it. Keeping that included binding current is the only rebinding
 * work done here.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;

public class MemberSearchBinding2 extends MemberSearchBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The six slots are: 0 for the root, 1 for the included title bar, and 2 to 5 for views
        // found by ID.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0
                , new String[]{"sharemall_include_title_bar"}
                , new int[]{1}
                , new int[]{R.layout.sharemall_include_title_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.et_keyword, 2);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_search, 3);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.rv_member, 4);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_confirm, 5);
    }
    private long dirtyFlags = -1L;
    private final AbstractSharemallTitleBarBinding includedTitleBar;

    public MemberSearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private MemberSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.llContent.setTag(null);
        // The title bar binding is kept here rather than in the base, and it is what the three
        // overrides below forward to.
        this.includedTitleBar = (AbstractSharemallTitleBarBinding) bindings[1];
        // Registering the title bar as a contained binding links it to this one, so its rebind
        // requests are routed through this binding.
        setContainedBinding(this.includedTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The title bar is marked fully dirty along with this binding.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending work makes this binding report pending too.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This runs even when the flags were already 0, so the title bar's own pending bindings
        // are still applied.
        ViewDataBinding.executeBindingsOn(includedTitleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
