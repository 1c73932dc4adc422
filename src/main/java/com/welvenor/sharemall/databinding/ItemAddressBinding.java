/*
 * Binds one address row. setAddress and setClickListener store an AddressEntity and a click
 * listener, set dirty bits and request a rebind. executeBindings snapshots and clears those bits
 * and updates only the views they cover. If the address_id is null or empty, the row shows the
 * default tag and hides the full-address and name/phone lines; otherwise it does the reverse. The
 * listener goes on the row's RelativeLayout, and invalidateAll's bit 0x4 lies in both masks,
 * forcing a full refresh.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class ItemAddressBinding extends AddressItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the right-side image slot 4 so mapBindings records it. The 5 passed to mapBindings
        // is the array size.
        sViewsWithIds.put(R.id.iv_address_right, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView tvDefaultTag;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvAddressFullName;

    public ItemAddressBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor. Slot 0 is the root view itself, passed up
        // as the RelativeLayout that later receives the click listener.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.tvDefaultTag = (android.widget.TextView) bindings[1];
        this.tvDefaultTag.setTag(null);
        this.tvAddressFullName = (android.widget.TextView) bindings[3];
        this.tvAddressFullName.setTag(null);
        this.rlAddress.setTag(null);
        this.tvAddressName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so this one bit refreshes the text,
                // the visibilities and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The doClick variable is routed to setClickListener. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (BR.address == variableId) {
            setAddress((AddressEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@androidx.annotation.Nullable AddressEntity Address) {
        // Bit 0x1 marks only the address-derived views for refresh.
        this.addressEntity = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener DoClick) {
        // Bit 0x2 marks only the row's click listener for re-attachment.
        this.onClickListener = DoClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so a setter called during the pass sets its bit on the
        // cleared field and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressFull_name = null;
        // Reads the fields once, so the whole pass works from a single address and listener.
        com.welvenor.baselibrary.data.entity.AddressEntity address = addressEntity;
        java.lang.String tvAddressFullNameAndroidStringSharemallFormatAddressFullnameAddressFull_name = null;
        int tvAddressNameVisibility = 0;
        java.lang.String addressTel = null;
        int tvDefaultTagVisibility = 0;
        boolean addressIsEmpty = false;
        java.lang.String addressAddress_id = null;
        android.view.View.OnClickListener doClick = onClickListener;
        java.lang.String tvAddressNameAndroidStringSharemallFormatAddressNicknameAddressNameAddressTel = null;
        java.lang.String addressName = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null address, all four strings stay null. TextUtils.isEmpty(null) is
                // true, so the row is treated like one with an empty address_id: the default tag
                // shows and both text lines are hidden.
                if (address != null) {
                    // read address.full_name
                    addressFull_name = address.getFull_name();
                    // read address.tel
                    addressTel = address.getTel();
                    // read address.name
                    addressName = address.getName();
                    // read address.address_id
                    addressAddress_id = address.getAddress_id();
                }
                // read TextUtils.isEmpty(address.address_id)
                addressIsEmpty = android.text.TextUtils.isEmpty(addressAddress_id);
                // read tvAddressFullName.getResources().getString(R.string.sharemall_format_address_fullname, address.full_name)
                tvAddressFullNameAndroidStringSharemallFormatAddressFullnameAddressFull_name = tvAddressFullName.getResources().getString(R.string.sharemall_format_address_fullname, addressFull_name);
                // read tvAddressName.getResources().getString(R.string.sharemall_format_address_nickname, address.name, address.tel)
                tvAddressNameAndroidStringSharemallFormatAddressNicknameAddressNameAddressTel = tvAddressName.getResources().getString(R.string.sharemall_format_address_nickname, addressName, addressTel);
            if ((dirtyFlags & 0x5L) != 0) {
                // The branch bits go only into the local copy and never persist in mDirtyFlags.
                if(addressIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read (addressIsEmpty) ? (View.VISIBLE) : (View.GONE)
                tvDefaultTagVisibility = ((addressIsEmpty) ? (View.VISIBLE) : (View.GONE));
                // read (addressIsEmpty) ? (View.GONE) : (View.VISIBLE)
                tvAddressNameVisibility = ((addressIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x5 is the address bit plus the full-refresh bit, so a new listener alone leaves
        // the text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvDefaultTag.setVisibility(tvDefaultTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressFullName, tvAddressFullNameAndroidStringSharemallFormatAddressFullnameAddressFull_name);
            // The full-address line reuses the name line's visibility, so the two always show or
            // hide together, opposite to the default tag.
            this.tvAddressFullName.setVisibility(tvAddressNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, tvAddressNameAndroidStringSharemallFormatAddressNicknameAddressNameAddressTel);
            this.tvAddressName.setVisibility(tvAddressNameVisibility);
        }
        // Mask 0x6 is the listener bit plus the full-refresh bit, so changing only the address
        // does not touch the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rlAddress.setOnClickListener(doClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is registered as an observable field (the local field count is 0), so
        // there is nothing to react to.
        return false;
    }
}
