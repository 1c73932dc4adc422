/*
 * Binds one address entity and one click listener onto an address row whose views are found by
 * mapBindings and passed to the AddressBinding superclass. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * then writes only the views that depend on what changed. Whether the saved-address block or the
 * empty-state text shows depends on whether the entity's address id is empty, and both views share
 * the same click listener.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class AddressItemBinding2 extends AddressBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the one view found by id rather than by binding tag to slot 6 of the bindings
        // array, which the constructor hands to the superclass as its ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView25, 6);
    }

    // views
    private final ConstraintLayout layout;
    private final TextView fullNameView;
    /**
     * Bit 0x1 marks the item changed, 0x2 the click listener and 0x4 a full invalidation; starting
     * at -1 keeps hasPendingBindings true until invalidateAll sets a real value.
     */
    private long mDirtyFlags = -1L;

    public AddressItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, cover the root, the five tagged views and the id-mapped image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddressItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tag that mapBindings used to locate each view, leaving the view's tag
        // free.
        this.addressLayout.setTag(null);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.fullNameView = (android.widget.TextView) bindings[4];
        this.fullNameView.setTag(null);
        this.nameText.setTag(null);
        this.noAddressText.setTag(null);
        this.telText.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone passes every test in executeBindings: 0x4
            // & 0x5 and 0x4 & 0x6 are both nonzero.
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
        // Returns false for a variable id this layout does not declare, so the caller can tell it
        // was not handled; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.AddressEntity) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.AddressEntity item) {
        this.address = item;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so an update arriving during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that its item property changed, before the
        // rebind runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(android.view.View.OnClickListener doClick) {
        this.onClickListener = doClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and resetting the bits together means a setter called after this point sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressTel = null;
        boolean textUtilsIsEmptyAddressAddressId = false;
        int textUtilsIsEmptyAddressAddressIdAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String addressName = null;
        java.lang.String addressAddressId = null;
        java.lang.String addressFullName = null;
        int textUtilsIsEmptyAddressAddressIdAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;

        // localize variables for thread safety
        com.welvenor.baselibrary.data.entity.AddressEntity item = this.address;
        android.view.View.OnClickListener doClick = this.onClickListener;

        // 0x7 matches any of item, listener or full refresh; only the item-related work under 0x5
        // needs values computed up front.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves all four strings null, so the texts are cleared and, because
                // TextUtils.isEmpty(null) is true, the empty-state text is shown.
                if (item != null) {
                    // read item.tel
                    addressTel = item.getTel();
                    // read item.name
                    addressName = item.getName();
                    // read item.addressId
                    addressAddressId = item.getAddress_id();
                    // read item.fullName
                    addressFullName = item.getFull_name();
                }


                // read TextUtils.isEmpty(item.addressId)
                textUtilsIsEmptyAddressAddressId = android.text.TextUtils.isEmpty(addressAddressId);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (textUtilsIsEmptyAddressAddressId) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }


                // read TextUtils.isEmpty(item.addressId) ? View.VISIBLE : View.GONE
                textUtilsIsEmptyAddressAddressIdAndroidVisibilityVISIBLEAndroidVisibilityGONE = (textUtilsIsEmptyAddressAddressId) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read TextUtils.isEmpty(item.addressId) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyAddressAddressIdAndroidVisibilityGONEAndroidVisibilityVISIBLE = (textUtilsIsEmptyAddressAddressId) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // Under the listener bits (0x2 or 0x4), the same listener goes on both the address block
        // and the empty-state text, so a tap reaches it whichever one is visible.
        if ((dirtyFlags & 0x6L) != 0) {

            this.addressLayout.setOnClickListener(doClick);
            this.noAddressText.setOnClickListener(doClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: an address id of "" or null gives addressLayout GONE and noAddressText
            // VISIBLE, while an id such as "7" gives the reverse, so exactly one of the two is
            // shown.
            this.addressLayout.setVisibility(textUtilsIsEmptyAddressAddressIdAndroidVisibilityGONEAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameView, addressFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressName);
            this.noAddressText.setVisibility(textUtilsIsEmptyAddressAddressIdAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telText, addressTel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }
}
