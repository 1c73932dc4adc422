/*
 * Wires the phone login layout to its binding. Ten slots are found, nine are passed to the base
 * class, and the five clickable texts are also kept here. The single doClick variable is stored by
 * its setter, flagged dirty and applied to those five views when executeBindings runs. The check
 * box, the inputs and the back image get no listener from this class.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds the phone login screen: mobile and code inputs, the agreement check box, and the
 * agreement, confirm, get-code and WeChat login texts, whose clicks go to doClick.
 */
public class ActivityLoginBinding extends RegisterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and each id here maps to the slot its view lands in, so the array
        // needs 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_agree, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_agreement, 5);
        sViewsWithIds.put(R.id.tv_agreement_private, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.tv_get_code, 8);
        sViewsWithIds.put(R.id.tv_login_wechat, 9);
    }

    private final LinearLayout rootLayout;
    private final TextView agreementView;
    private final TextView agreementPrivateView;
    private final TextView getCodeView;
    private final TextView loginWechatView;
    private View.OnClickListener mDoClick;
    /**
     * Bit 0x1 marks a doClick change and 0x2 a full rebind. The initial -1 sets all bits until the
     * constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 5, 6, 8 and 9 are also stored here, with their tags cleared, so executeBindings
        // can reach them. Slot 7 is reached through the base class field confirmText.
        this.agreementView = (TextView) bindings[5];
        this.agreementView.setTag(null);
        this.agreementPrivateView = (TextView) bindings[6];
        this.agreementPrivateView.setTag(null);
        this.getCodeView = (TextView) bindings[8];
        this.getCodeView.setTag(null);
        this.loginWechatView = (TextView) bindings[9];
        this.loginWechatView.setTag(null);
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
        // Any other variable id returns false, which tells the caller that this layout does not
        // accept it.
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
        // This only schedules a pass; the listener is applied later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent setDoClick
            // from being cleared without taking effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener doClick = mDoClick;
        // Mask 0x3 covers both a listener change and a full rebind. Example: the first pass sees
        // 0x2, so all five views get the current listener, which is null if doClick was never set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.agreementView.setOnClickListener(doClick);
            this.agreementPrivateView.setOnClickListener(doClick);
            this.confirmText.setOnClickListener(doClick);
            this.getCodeView.setOnClickListener(doClick);
            this.loginWechatView.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
