/*
 * Binds a withdrawal form with card number, name, price and code fields, a bank label and a phone
 * line, plus an included title bar and an included image-code block. Three variables drive it: the
 * phone, a VIPWithdrawEntity that fills card, name and bank, and one after-text listener shared by
 * all four edit fields. Each setter sets its own bit (0x1, 0x2 or 0x4) and requests a rebind.
 * executeBindings takes and clears the bits, refreshes only the views whose bit or the
 * full-refresh bit 0x8 is set, then runs both child bindings.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.withdraw.VIPWithdrawEntity;
import com.welvenor.sharemall.BR;

import skin.support.widget.SkinCompatTextView;

public class WithdrawBinding2 extends WithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots. Index 1, the content layout, holds the title bar include at slot 9, and
        // index 2, the lack layout, holds the image-code include at slot 10. The two includes take
        // their layouts from different modules' R classes.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"sharemall_include_title_bar"}, new int[]{9}, new int[]{R.layout.sharemall_include_title_bar});
        sIncludes.setIncludes(2, new String[]{"sharemall_layout_image_code_two"}, new int[]{10}, new int[]{com.welvenor.sharemall.R.layout.sharemall_layout_image_code_two});
        sViewsWithIds = new SparseIntArray();
        // Only three views are found by id. Slots 3 to 8 are filled by mapBindings without an id
        // entry and cast directly below.
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_get_code, 11);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.wv_guide, 12);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_withdraw, 13);
    }

    public WithdrawBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WithdrawBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments follow slots 5, 8, 3, 6, 11, 4, 13, 12, not slot order. Each
        // cast must stay paired with its slot.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (EditText) bindings[8]
                , (EditText) bindings[3]
                , (EditText) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (SkinCompatTextView) bindings[13]
                , (WebView) bindings[12]
        );
        this.cardNoEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.priceEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These views and bindings are kept in this class's own fields instead of being passed to
        // the superclass.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.includedTitleBar = (AbstractSharemallTitleBarBinding) bindings[9];
        setContainedBinding(this.includedTitleBar);
        this.lackLayout = (LinearLayout) bindings[2];
        this.lackLayout.setTag(null);
        // The image-code include is typed as ImageCodeBinding3, while the title bar uses the base
        // library's binding type.
        this.includedImageCode = (ImageCodeBinding3) bindings[10];
        setContainedBinding(this.includedImageCode);
        this.phoneText = (TextView) bindings[7];
        this.phoneText.setTag(null);
        this.selectBankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask (0x9, 0xa and 0xc), so a full refresh rewrites all bound
            // texts and text watchers.
            mDirtyFlags = 0x8L;
        }
        // Both children are invalidated too, so they rebind on the same pass.
        includedTitleBar.invalidateAll();
        includedImageCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole form.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        if (includedImageCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The data id routes to setWithdrawEntity. A value of the wrong type throws
        // ClassCastException at its cast, and an unknown id returns false.
        if (BR.phone == variableId) {
            setPhone((String) variable);
        } else if (BR.data == variableId) {
            setWithdrawEntity((VIPWithdrawEntity) variable);
        } else if (BR.afterTextListener == variableId) {
            setAfterTextListener((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        this.phone = Phone;
        synchronized (this) {
            // Bit 0x1 refreshes only the phone line, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }

    @Override
    public void setWithdrawEntity(@Nullable VIPWithdrawEntity Data) {
        this.withdrawEntity = Data;
        synchronized (this) {
            // Bit 0x2 refreshes the card, name and bank texts, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setAfterTextListener(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged AfterTextListener) {
        this.afterTextListener = AfterTextListener;
        synchronized (this) {
            // Bit 0x4 reattaches the watchers on the four edit fields, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.afterTextListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under one lock keeps a setter that runs mid-pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String phoneTextString = null;
        java.lang.String phone = this.phone;
        java.lang.String withdrawEntityBankName = null;
        java.lang.String withdrawEntityBankCard = null;
        java.lang.String withdrawEntityUserName = null;
        com.welvenor.baselibrary.data.entity.withdraw.VIPWithdrawEntity withdrawEntity = this.withdrawEntity;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextListener = this.afterTextListener;
        if ((dirtyFlags & 0x9L) != 0) {
            // The phone is passed as the format argument of a string resource. The same 0x9 test
            // guards the setText below, so a null phoneTextString from a skipped branch is never
            // applied.
            phoneTextString = phoneText.getResources().getString(com.welvenor.sharemall.R.string.sharemall_format_withdraw_phone, phone);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null entity the three strings stay null, and the card, name and bank views
            // are then set with null.
            if (withdrawEntity != null) {
                withdrawEntityBankName = withdrawEntity.getBank_name();
                withdrawEntityBankCard = withdrawEntity.getBank_card();
                withdrawEntityUserName = withdrawEntity.getUser_name();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNoEdit, withdrawEntityBankCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, withdrawEntityUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectBankText, withdrawEntityBankName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only afterTextChanged is wired. The before, on-change and inverse-binding arguments
            // are null, and a null afterTextListener is passed as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNoEdit, null, null, afterTextListener, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, afterTextListener, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, afterTextListener, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEdit, null, null, afterTextListener, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneTextString);
        }
        // The title bar and then the image-code block are run on every pass, after this binding's
        // own views.
        ViewDataBinding.executeBindingsOn(includedTitleBar);
        ViewDataBinding.executeBindingsOn(includedImageCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout lackLayout;
    @NonNull
    private final ImageCodeBinding3 includedImageCode;
    @NonNull
    private final TextView phoneText;

        @NonNull
        private final LinearLayout contentLayout;
    @NonNull
    private final AbstractSharemallTitleBarBinding includedTitleBar;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so a field change is never handled.
        return false;
    }
}
