/*
 * Binds an address row to an AddressEntity, a list position and one click listener, showing the
 * name, phone, full address, a default-address checkbox and a top margin. Each setter stores its
 * value in an AddressItemBinding3 field, sets its own dirty bit and asks for a rebind.
 * executeBindings later reads and clears the bits under the lock and updates only the view groups
 * whose inputs changed. The bits are 0x1 for the item, 0x2 for the position, 0x4 for the listener
 * and 0x8 for invalidate-all, so masks 0x9, 0xa and 0xc each mean "this input, or everything".
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class AddressItemBinding4 extends AddressItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no bound expressions go to slots 8 and 9 of the bindings array,
        // which the private constructor casts to the user-info layout and the divider line.
        sViewsWithIds.put(R.id.ll_user_info, 8);
        sViewsWithIds.put(R.id.v_line, 9);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private final TextView mDefaultCheckBoxText;

    public AddressItemBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-slot array, which is large enough for the
        // highest slot used (9).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AddressItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parameter order of the superclass constructor; a
        // mismatch throws ClassCastException or wires the wrong view to a field.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[8]
                , (CheckBox) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[9]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to find these views,
        // which leaves the tags free for other uses.
        this.mRootLayout.setTag(null);
        // Slot 4 is the text beside the default checkbox; it is kept here because the superclass
        // has no field for it.
        this.mDefaultCheckBoxText = (TextView) bindings[4];
        this.mDefaultCheckBoxText.setTag(null);
        this.defaultAddressCheck.setTag(null);
        this.addressText.setTag(null);
        this.deleteText.setTag(null);
        this.editText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll schedules the first bind
        // that applies every input.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone already makes every mask in
            // executeBindings match.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings zeroes the flags; the read is locked because setters
        // write the flags under the same lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable is not part of this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.AddressEntity) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.welvenor.baselibrary.data.entity.AddressEntity Item) {
        // The field is written before the dirty bit is set, so a bind that sees the bit also sees
        // the new value.
        this.address = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Several setters called in a row each request a rebind, and the bind that follows handles
        // all their dirty bits at once.
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setDoClick(@Nullable android.view.View.OnClickListener doClick) {
        this.clickListener = doClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setter that runs afterwards
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.AddressEntity address = this.address;
        java.lang.Integer position = this.position;
        java.lang.String addressResultFullName = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String addressPhone = null;
        boolean addressIs_topOneAddressIs_topInt1 = false;
        java.lang.String addressName = null;
        int addressIs_top = 0;
        java.lang.String defaultAddressCheckAndroidStringStrAddressDefaultDefaultAddressCheckAndroidStringStrAddressAddSetDefault = null;
        int androidxDatabindingViewDataBindingSafeUnboxPositionInt00androidxDatabindingViewDataBindingSafeUnboxPositionInt101 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPositionInt0 = false;

        // Mask 0x9 means item or invalidate-all; a null address leaves the texts null, and the
        // adapters then show empty text.
        if ((dirtyFlags & 0x9L) != 0) {
            if (address != null) {
                addressResultFullName = address.getFull_name();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (address != null) {
                addressIs_top = address.getIs_top();
            }
            // With a null address, is_top stays 0, so the row shows as non-default with the "set
            // default" string.
            addressIs_topOneAddressIs_topInt1 = (addressIs_top) == 1;
            if ((dirtyFlags & 0x9L) != 0) {
                if (addressIs_topOneAddressIs_topInt1) {
                        // Bits 0x80 and 0x40 record which string branch was taken; they exist only
                        // in this local copy and are not tested again later in this method.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (addressIs_topOneAddressIs_topInt1) {
                defaultAddressCheckAndroidStringStrAddressDefaultDefaultAddressCheckAndroidStringStrAddressAddSetDefault = this.defaultAddressCheck.getResources().getString(R.string.sharemall_address_default);
            } else {
                defaultAddressCheckAndroidStringStrAddressDefaultDefaultAddressCheckAndroidStringStrAddressAddSetDefault = this.defaultAddressCheck.getResources().getString(R.string.sharemall_address_add_set_default);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null position into 0, so an unset position is treated like the
            // first row.
            if (androidx.databinding.ViewDataBinding.safeUnbox(position) == 0) {
                androidxDatabindingViewDataBindingSafeUnboxPositionInt0 = true;
            }
            else {
                androidxDatabindingViewDataBindingSafeUnboxPositionInt0 = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxPositionInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // only the first item gets the extra top space
            if (androidxDatabindingViewDataBindingSafeUnboxPositionInt0) {
                // For example, position 0 passes 10 to setMarginTop, while position 3 passes 0.
                androidxDatabindingViewDataBindingSafeUnboxPositionInt00androidxDatabindingViewDataBindingSafeUnboxPositionInt101 = 10;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxPositionInt00androidxDatabindingViewDataBindingSafeUnboxPositionInt101 = 0;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (address != null) {
                addressName = address.getName();
                addressPhone = address.getTel();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginTop(this.mRootLayout, androidxDatabindingViewDataBindingSafeUnboxPositionInt00androidxDatabindingViewDataBindingSafeUnboxPositionInt101);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The label next to the checkbox is enabled only for the default address, matching the
            // checked state.
            this.mDefaultCheckBoxText.setEnabled(addressIs_topOneAddressIs_topInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultAddressCheck, addressIs_topOneAddressIs_topInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultAddressCheck, defaultAddressCheckAndroidStringStrAddressDefaultDefaultAddressCheckAndroidStringStrAddressAddSetDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressResultFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressPhone);
        }
        // Mask 0xc means listener or invalidate-all; all three views share one listener, so it
        // must tell them apart by the view it receives.
        if ((dirtyFlags & 0xcL) != 0) {
            this.defaultAddressCheck.setOnClickListener(clickListener);
            this.deleteText.setOnClickListener(clickListener);
            this.editText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind here.
        return false;
    }
}
