/*
 * Maps a LinearLayout root, a MaxHeightRecyclerView and a title text into the superclass fields,
 * and binds nothing itself. It declares no variables, so the only dirty bit is 0x1 from
 * invalidateAll, and executeBindings just clears it. The list and the title are left for the code
 * holding the binding to fill.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

/**
 * Binds a list dialog: a title and a list of bounded height, both filled by the dialog.
 */
public class GoodsParamBinding extends MaxHeightListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_param, 1);
        // Slot 1 is the list and slot 2 is the title, in the order the superclass constructor
        // takes them.
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    private final LinearLayout rootLayout;
    /**
     * Every bit is set at first. After the constructor's invalidateAll the value is 0x1, and after
     * the first executeBindings it is 0, so from then on hasPendingBindings stays false.
     */
    private long mDirtyFlags = -1L;

    public GoodsParamBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the list and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GoodsParamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvenor.sharemall.widget.MaxHeightRecyclerView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Every id returns false, because the layout declares no variables.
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
