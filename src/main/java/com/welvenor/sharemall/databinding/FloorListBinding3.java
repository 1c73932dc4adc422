/*
 * Wires a floor layout of five mapped views: the root at slot 0, then the title row, the nested
 * list, the view-all text and the title text, handed to the superclass in that order. The only
 * variable is the click listener. setDoClick stores it, sets bit 0x1 and schedules a rebind, and
 * executeBindings then attaches it to the view-all text alone. The title, the list and the title
 * row are left for other code to fill.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds a goods floor: its title, the "view all" text, whose click goes to the click listener,
 * and the nested list the floor adapter fills.
 */
public class FloorListBinding3 extends FloorBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        // The list at slot 2 is cast to MyRecyclerView, so the layout must hold that type or the
        // constructor throws ClassCastException.
        sViewsWithIds.put(R.id.rv_floor, 2);
        sViewsWithIds.put(R.id.tv_all, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    private final LinearLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with the single
     * bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public FloorListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FloorListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (com.welvenor.sharemall.widget.MyRecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // BR.doClick is the only variable, and every other id returns false.
        if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoClick(View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 joins bit 0x1 from setDoClick with bit 0x2 from invalidateAll. A null listener
        // is passed on as it is, which replaces any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewAll.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
