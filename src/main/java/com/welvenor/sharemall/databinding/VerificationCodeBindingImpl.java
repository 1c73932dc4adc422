/*
 * Concrete binding for a phone verification screen that shows the current phone number and hosts
 * two included bindings, a title bar and an image-code block. setPhone or setVariable stores the
 * number, marks it dirty and requests a rebind; executeBindings then formats the number into
 * tvCurrentPhone and runs both child bindings. invalidateAll and hasPendingBindings cascade to
 * those children, so the screen counts as pending while any of the three has work.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.sharemall.BR;

public class VerificationCodeBindingImpl extends PhoneVerifyBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Eight slots: the view in slot 0 includes the title bar layout at index 3, and the view
        // in slot 1 includes the image-code layout at index 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"sharemall_include_title_bar"}, new int[] {3}, new int[] {R.layout.sharemall_include_title_bar});
        includedLayouts.setIncludes(1, new String[] {"sharemall_layout_image_code_two"}, new int[] {4}, new int[] {com.welvenor.sharemall.R.layout.sharemall_layout_image_code_two});
        // et_input_verification_code, tv_get_code and btn_save take slots 5 to 7; slot 2 is not in
        // this table and is found through its layout tag.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.welvenor.sharemall.R.id.et_input_verification_code, 5);
        viewsWithIds.put(com.welvenor.sharemall.R.id.tv_get_code, 6);
        viewsWithIds.put(com.welvenor.sharemall.R.id.btn_save, 7);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Kept here because the parent constructor receives only the title-bar child, not this one.
     */
    private final com.welvenor.sharemall.databinding.ImageCodeBinding3 mboundView4;

    public VerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private VerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order: 7, 5, 3, 2, 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.welvenor.sharemall.databinding.ImageCodeBinding3) bindings[4];
        // Ties the child to this binding, so the child's rebind requests go through this one and
        // it runs from executeBindingsOn below.
        setContainedBinding(this.mboundView4);
        // Drops the marker tag on the bound text view now that mapping is done.
        this.tvCurrentPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated along with this binding, so one call refreshes the whole
        // screen.
        layoutTitle.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; the children are asked only when this
        // binding has nothing pending.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a String makes the cast throw
        // ClassCastException.
        if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(String Phone) {
        this.phone = Phone;
        synchronized(this) {
            // OR keeps any pending 0x4 bit, so a phone change never cancels a full refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phone);
        // Only schedules the work; the text itself changes later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PhoneTvCurrentPhoneAndroidStringSharemallFormatCurrentPhone = null;
        java.lang.String phone = this.phone;

        // The mask 0x6 covers both bits. After setPhone alone, dirtyFlags is 0x2 and 0x2 & 0x6 =
        // 0x2, so the text is rebuilt; after invalidateAll it is 0x4, with the same result; with
        // no bits set, the text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                // phone is null here if no number has been set yet; it is still passed as the
                // format argument.
                PhoneTvCurrentPhoneAndroidStringSharemallFormatCurrentPhone = tvCurrentPhone.getResources().getString(com.welvenor.sharemall.R.string.sharemall_format_current_phone, phone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPhone, PhoneTvCurrentPhoneAndroidStringSharemallFormatCurrentPhone);
        }
        // Children run on every pass, whatever this binding's flags are, so their own pending
        // changes are flushed here.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(mboundView4);
    }
    // 0x2: phone changed, 0x4: all bindings invalidated
    private  long mDirtyFlags = -1L;
}
