/*
 * Binds a member list screen: a LinearLayout root that holds an included title bar, sort and
 * filter rows with their labels, a MyXRecyclerView, and count and push text views. The only child
 * binding is the title bar, and each lifecycle call is passed on to it. invalidateAll invalidates
 * it too, hasPendingBindings also asks it, and executeBindings runs its pending bindings after
 * clearing this object's own flags. Only the doClick variable is accepted.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.sharemall.BR;

public class MemberListBinding extends TeamMemberListBinding {

    /**
     * Includes go with layout resources from baselibrary's R, while view IDs come from sharemall's
     * R, so both R classes appear.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root in slot 0 hosts the title bar layout, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] { "sharemall_include_title_bar" },
            new int[] { 1 },
            new int[] { R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are placed by ID into slots 2 to 12.
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_sort, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_level, 3);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_level, 4);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_order_amount, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_order_amount, 6);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_order_count, 7);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_order_count, 8);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.xrv_data, 9);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_choice_num, 10);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_push_total, 11);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_push, 12);
    }
    // views
    private final com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding mTitleBar;

    public MemberListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots in all: root, title bar binding, and eleven ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MemberListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.welvenor.baselibrary.widget.MyXRecyclerView) bindings[9]
        );
        this.llContent.setTag(null);
        this.mTitleBar = (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[1];
        // Registers the title bar as a child binding of this one, so it is tied to this binding's
        // lifecycle.
        setContainedBinding(mTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh also redraws the title bar.
        mTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar counts even when this binding's own flags are clear.
        if (mTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          // BR.doClick is routed to setDoClick; any other id returns false.
          if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts the listener but stores nothing and sets no dirty bit.
     */
    public void setDoClick(android.view.View.OnClickListener doClick) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on every pass, whatever the flags, so the title bar's own pending changes are
        // applied.
        ViewDataBinding.executeBindingsOn(mTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
