/*
 * Wires the password manager layout to its binding. The four text entries fill slots 1 to 4, go to
 * the base class and are also kept here with their tags cleared. Setting doClick stores the
 * listener, flags it dirty and schedules a pass. executeBindings then gives all four entries that
 * one listener, so one handler receives every click.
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
 * Binds the password manager screen: four entries whose clicks go to doClick.
 */
public class ActivityTradePasswordBinding extends ChangePasswordBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and these four ids take slots 1 to 4, hence 5 slots in mapBindings.
        sViewsWithIds.put(R.id.tv_change_login_password, 1);
        sViewsWithIds.put(R.id.tv_change_trade_password, 2);
        sViewsWithIds.put(R.id.tv_forget_login_password, 3);
        sViewsWithIds.put(R.id.tv_forget_trade_password, 4);
    }

    private final LinearLayout rootLayout;
    private final TextView changeLoginView;
    private final TextView changeTradeView;
    private final TextView forgetLoginView;
    private final TextView forgetTradeView;
    private View.OnClickListener mDoClick;
    /**
     * Bit 0x1 marks a new doClick and bit 0x2 a full rebind; the initial -1 has every bit set.
     */
    private long mDirtyFlags = -1L;

    public ActivityTradePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityTradePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These are kept as this class's own fields, though they are the same views passed to the
        // base class above.
        this.changeLoginView = (TextView) bindings[1];
        this.changeLoginView.setTag(null);
        this.changeTradeView = (TextView) bindings[2];
        this.changeTradeView.setTag(null);
        this.forgetLoginView = (TextView) bindings[3];
        this.forgetLoginView.setTag(null);
        this.forgetTradeView = (TextView) bindings[4];
        this.forgetTradeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, so a pending 0x1 is dropped. The full rebind still
            // applies the current listener.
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
        // Only doClick is accepted; any other id returns false.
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
        // Observers of the doClick property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock, so a setter called during this pass
            // schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener doClick = mDoClick;
        // Example: flags of 0x1 after setDoClick give 0x1 & 0x3 = 1, so all four listeners are
        // replaced. Flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.changeLoginView.setOnClickListener(doClick);
            this.changeTradeView.setOnClickListener(doClick);
            this.forgetLoginView.setOnClickListener(doClick);
            this.forgetTradeView.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
