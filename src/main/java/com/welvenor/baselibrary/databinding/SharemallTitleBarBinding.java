/*
 * Binds the shared title bar layout. The public constructor maps the inflated tree into an
 * eight-slot array, and the private one casts those slots into the base class. A synchronized
 * dirty-flag word records whether a bind pass is still due, and executeBindings consumes it.
 * setVariable dispatches the item, position and doClick ids to their setters.
 */
package com.welvenor.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.BR;
import com.welvenor.baselibrary.R;

public class SharemallTitleBarBinding extends AbstractSharemallTitleBarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so top_view
     * lands in slot 1 and iv_setting in slot 7, matching the casts in the private constructor.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_view, 1);
        viewIds.put(R.id.rl_title_bar, 2);
        viewIds.put(R.id.ll_back, 3);
        viewIds.put(R.id.iv_back, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.tv_setting, 6);
        viewIds.put(R.id.iv_setting, 7);
    }

    /**
     * Starts with every bit set (-1), so the binding reports pending work even before
     * invalidateAll first runs.
     */
    private long mDirtyFlags = -1;

    public SharemallTitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private SharemallTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
        );
        this.llTitle.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for the three known variable ids and false for any other, so the caller can
        // tell whether this layout takes the variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((String) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(String Item) {
    }

    public void setPosition(Integer Position) {
    }

    public void setDoClick(View.OnClickListener DoClick) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
