/*
 * Abstract data-binding base for an address view. It keeps four of the passed views as public
 * final fields, and it holds an address entity and a click listener as protected variables for a
 * subclass to bind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.AddressEntity;

public abstract class AddressBinding extends ViewDataBinding {

    /**
     * Null until a subclass assigns it, and assigning the field alone refreshes no view.
     */
    protected AddressEntity address;
    protected View.OnClickListener onClickListener;
    /**
     * The view fields are final, so they are fixed when the binding is built and stay the same for
     * its whole life.
     */
    public final ConstraintLayout addressLayout;
    public final TextView nameText;
    public final TextView noAddressText;
    public final TextView telText;

    /**
     * textView17 becomes nameText, and imageView25 is accepted but not stored.
     */
    protected AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout clAddress,
                             ImageView imageView25,
                             TextView textView17,
                             TextView tvNoAddress,
                             TextView tvTel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = clAddress;
        this.nameText = textView17;
        this.noAddressText = tvNoAddress;
        this.telText = tvTel;
    }
}
