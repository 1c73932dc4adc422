/*
 * Base binding for an address row: it keeps the row container and name text view as public final
 * fields, and declares abstract setters for the address entity and the click listener, which a
 * concrete subclass implements.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.AddressEntity;

public abstract class AddressItemBinding extends ViewDataBinding {

    /**
     * Protected so subclasses can fill it from the setters below. It stays null until a setter
     * runs.
     */
    protected AddressEntity addressEntity;
    protected View.OnClickListener onClickListener;
    public final RelativeLayout rlAddress;
    public final TextView tvAddressName;

    protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAddressRight
        , RelativeLayout rlAddress
        , TextView tvAddressName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAddress = rlAddress;
        this.tvAddressName = tvAddressName;
    }
    public abstract void setAddress(AddressEntity addressEntity);

    public abstract void setClickListener(android.view.View.OnClickListener onClickListener);

}
