/*
 * Base binding for an address list screen. It exposes its included title bar, content area and
 * list view xrvData through public final fields, each assigned once in the constructor.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class AddressListBinding extends ViewDataBinding {

    public final AbstractSharemallTitleBarBinding layoutTitle;
    public final RelativeLayout llContent;
    public final MyXRecyclerView xrvData;

    protected AddressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractSharemallTitleBarBinding layoutTitle
        , RelativeLayout llContent
        , LinearLayout llInsertNewAddress
        , MyXRecyclerView xrvData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Registers the included title bar binding as a child of this one, so binding passes on
        // this screen also cover the title bar.
        setContainedBinding(this.layoutTitle);
        this.llContent = llContent;
        this.xrvData = xrvData;
    }

}
