/*
 * Holds direct references to the views of an address row: a default-address check box and text
 * views for the address, delete, edit, name and phone. It also keeps protected slots for the
 * address entity, its list position and a click listener, which a subclass fills in and binds. The
 * constructor passes the root to ViewDataBinding and stores the views it receives.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.AddressEntity;

public abstract class AddressItemBinding3 extends ViewDataBinding {

    public final CheckBox defaultAddressCheck;
    public final TextView addressText;
    public final TextView deleteText;
    public final TextView editText;
    public final TextView nameText;
    public final TextView phoneText;

    /**
     * These three start null and get values only from subclass code.
     */
    protected AddressEntity address;
    protected Integer position;
    protected View.OnClickListener clickListener;
    protected AddressItemBinding3(Object bindingComponent, View root, int localFieldCount,
                                  RelativeLayout llUserInfo, CheckBox rbDefaultAddress, TextView tvAddressContent,
                                  TextView tvDelete, TextView tvEidt, TextView tvName, TextView tvPhone, View vLine) {
        super(bindingComponent, root, localFieldCount);
        this.defaultAddressCheck = rbDefaultAddress;
        this.addressText = tvAddressContent;
        this.deleteText = tvDelete;
        this.editText = tvEidt;
        this.nameText = tvName;
        this.phoneText = tvPhone;
    }
}
