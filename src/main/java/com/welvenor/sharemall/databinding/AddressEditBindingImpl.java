/*
 * Binds an AddressEntity's name, phone and detail address into three EditTexts and drives an
 * included title bar binding. Setters and invalidateAll set bits in dirtyFlags under the instance
 * lock and then request a rebind. executeBindings later takes the flags, reads the entity once,
 * pushes its strings into the views and finally runs the title bar's pending bindings. Bit 0x2
 * marks a new address and bit 0x4 marks a full refresh, and either one causes the texts to be
 * rewritten.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.sharemall.BR;

public class AddressEditBindingImpl extends ActivityAddressAddBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots of the bindings array are laid out as follows: slot 0 is the root, slot 4
        // is the included title bar, slots 1 to 3 hold EditTexts, and slots 5 to 12 are the views
        // looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"sharemall_include_title_bar"}, new int[] {4}, new int[] {R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.view_line_name, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.view_line_phone, 6);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_belong_area, 7);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.view_line_area, 8);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.view_line_details_address, 9);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_set_default_address, 10);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.sb_set_default_address, 11);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.bt_confirm, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The views are cast from fixed slots, so any slot change
        // in the static tables must be matched in this argument list.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (AbstractSharemallTitleBarBinding) bindings[4]
            , (com.welvenor.sharemall.widget.SwitchStateButton) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags these views carried during mapping, which leaves each view's tag free
        // for other use.
        this.etConsignee.setTag(null);
        this.etPhone.setTag(null);
        this.etDetailAddress.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped, and 0x4 on its own still
                // passes the 0x6 test in executeBindings.
                dirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts too, so the form reads as dirty until both
        // bindings are done.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the address variable is accepted, and any other id returns false so the caller
        // knows it was not handled.
        if (BR.address == variableId) {
            setAddress((AddressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(AddressEntity item) {
        this.address = item;
        synchronized(this) {
            // Marks the address as changed, and the lock keeps this OR from racing with
            // executeBindings as it clears the flags.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter call arriving mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String addressTel = null;
        java.lang.String addressDetail = null;
        com.welvenor.baselibrary.data.entity.AddressEntity address = this.address;
        java.lang.String addressName = null;

        // For example, after setAddress alone the flags are 0x2, and 0x2 & 0x6 is 2, so the fields
        // are read. With flags at 0 the views keep their current text.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null address leaves all three strings null, so the EditTexts are given null
                // text rather than keeping old values.
                if (address != null) {
                    // read address.tel
                    addressTel = address.getTel();
                    // read address.address
                    addressDetail = address.getAddress();
                    // read address.name
                    addressName = address.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConsignee, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, addressTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, addressDetail);
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
