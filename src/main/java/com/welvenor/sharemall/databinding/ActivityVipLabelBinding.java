/*
 * Wires the member label layout to its binding. A content container, two label lists and the add
 * text are found by id and handed to the base class. The add text is also kept here. It receives
 * the doClick listener when executeBindings runs after a doClick change or a full rebind; the
 * lists get nothing from this class.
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
 * Binds the member label screen: the label lists and the add text, whose click goes to doClick.
 */
public class ActivityVipLabelBinding extends LabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and these ids take slots 1 to 4, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.rv_label, 2);
        sViewsWithIds.put(R.id.rv_label_has, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
    }

    private final LinearLayout rootLayout;
    private final TextView addView;
    private View.OnClickListener mDoClick;
    /**
     * Bit 0x1 marks a doClick change and 0x2 a full rebind. The initial -1 sets all bits until
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityVipLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityVipLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This is the same view as slot 4 in the base class; its tag is cleared once it is found.
        this.addView = (TextView) bindings[4];
        this.addView.setTag(null);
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
        if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoClick(View.OnClickListener value) {
        this.mDoClick = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doClick);
        // Schedules a pass instead of setting the listener at once.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped for zero under the lock, so no setter call between the read
            // and the reset is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener doClick = mDoClick;
        // Example: a first pass sees 0x2 and sets the listener, which is null if doClick was never
        // given. Later passes set it again only after setDoClick raises 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addView.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
