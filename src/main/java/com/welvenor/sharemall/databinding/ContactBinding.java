/*
 * Declares a data binding that carries one ContactEntity variable and exposes no views beyond the
 * root.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.contacts.ContactEntity;

public abstract class ContactBinding extends ViewDataBinding {

    /**
     * Bound contact, null until a subclass assigns it.
     */
    protected ContactEntity contact;

    protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
