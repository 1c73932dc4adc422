/*
 * Binds the feedback screen. The constructor walks the inflated view tree once into a six-slot
 * array, hands the title bar binding, remind text, content editor, picture list and submit button
 * to FeedbackBinding, then schedules a first pass. No variable feeds any view here, so a rebind
 * only clears the dirty flags and forwards the pass to the included title bar binding.
 * invalidateAll and hasPendingBindings likewise cover both this binding and that title bar.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.sharemall.widget.MyRecyclerView;

public class FeedbackBinding2 extends FeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 is the title bar included under slot 0, and 2 to 5 are the
        // views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"sharemall_include_title_bar"}, new int[] {1}, new int[] {R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_feedback_remind, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.et_content, 3);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_pic, 4);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.bt_submit, 5);
    }
    private final LinearLayout rootLayout;

    public FeedbackBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedbackBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (EditText) bindings[3]
            , (AbstractSharemallTitleBarBinding) bindings[1]
            , (MyRecyclerView) bindings[4]
            , (TextView) bindings[2]
        );
        // Clearing the root's tag removes the marker mapBindings used to find it, and setRootTag
        // then points the root view back at this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x2 is used, as a mark that everything must be rebound.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included title bar still has flags set.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change made during the pass sets
            // fresh flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
