/*
 * Base binding for a name-editing layout; it exposes its single EditText as a public final field,
 * set once in the constructor.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditNameBinding extends ViewDataBinding {

    public final EditText etName;

    protected EditNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
    }

}
