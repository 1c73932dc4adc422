/*
 * Abstract binding for a list dialog layout; it forwards the base arguments and stores none of the
 * list, close or title views as fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

public abstract class DialogListBinding extends androidx.databinding.ViewDataBinding {
    protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvClose, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
