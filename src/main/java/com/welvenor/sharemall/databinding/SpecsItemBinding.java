/*
 * Binds one product specification group. The SpecsEntity's property name goes into a text view.
 * The tag flow layout for the values is found by id and passed to the parent, with no data bound
 * into it here. setItem sets bit 1 and schedules a rebind, and invalidateAll sets bit 4.
 * executeBindings reads prop_name under mask 5 and writes it to the name view.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.SpecsEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.SpecsTagFlowLayout;

public class SpecsItemBinding extends SpecsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final TextView mPropName;

    private long mDirtyFlags;

    public SpecsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 slots hold the root layout at 0, the name text at 1, and the flow layout at 2,
        // which is located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SpecsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (SpecsTagFlowLayout) bindings[2]
        );
        // Starts fully dirty; invalidateAll below sets bit 4, which passes mask 5, so the name is
        // bound on the first pass.
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.mPropName = (TextView) bindings[1];
        this.mPropName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SpecsEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(SpecsEntity item) {
        this.specs = item;
        synchronized (this) {
            // Bit 1 is the only data bit this class sets; the name view depends on nothing else.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(OnClickListener doClick) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String specsPropName = null;
        SpecsEntity specs = this.specs;

        // With null specs, specsPropName stays null and the name view is given null text.
        if ((dirtyFlags & 5) != 0) {
            if (specs != null) {
                // read specs.prop_name
                specsPropName = specs.getProp_name();
            }
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mPropName, specsPropName);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tfl_specs has no binding expression, so it is found by id into slot 2 instead of by tag.
        sViewsWithIds.put(R.id.tfl_specs, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
