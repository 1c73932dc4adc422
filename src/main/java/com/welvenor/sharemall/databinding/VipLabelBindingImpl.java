/*
 * Binds one VipLabel to a single text view: the label name becomes its text and the doClick
 * listener its click handler. setItem and setDoClick each set their own dirty bit and schedule a
 * rebind. executeBindings reads and clears the flags under the lock, then updates only the parts
 * whose bits, or the full-refresh bit 0x4, are set. The label is stored in the inherited vipLabel
 * field, while the listener lives in this class.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds a label the member already has: its name; a click on it goes to doClick.
 */
public class VipLabelBindingImpl extends VipLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_text, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * Set only through setDoClick and read once per rebind in executeBindings.
     */
    private View.OnClickListener mDoClick;
    private long mDirtyFlags = -1L;

    public VipLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VipLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 forces both the text and the click handler to be rebound. Bit 0x1 means a
            // new label and 0x2 a new listener.
            mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((VipLabel) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(VipLabel value) {
        this.vipLabel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(View.OnClickListener value) {
        this.mDoClick = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        VipLabel item = this.vipLabel;
        View.OnClickListener doClick = mDoClick;
        String itemLabelName = null;

        // Mask 0x5 matches a new label or a full refresh. After setDoClick alone the flags are
        // 0x2, and 0x2 & 0x5 = 0, so the text is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // A null label leaves the name null, so the text view is given null text.
                itemLabelName = item.getLabel_name();
            }
            TextViewBindingAdapter.setText(this.labelText, itemLabelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is also set, which removes any earlier click handler.
            this.labelText.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
