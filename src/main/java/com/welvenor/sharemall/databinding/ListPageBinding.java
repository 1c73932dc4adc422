/*
 * Base binding for a list page, made of a content layout, an included title bar binding and a
 * MyXRecyclerView.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AbstractSharemallTitleBarBinding titleBar;


    @NonNull
    public final MyXRecyclerView recyclerView;

    protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout clContent, AbstractSharemallTitleBarBinding include,
                              MyXRecyclerView xrvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = clContent;
        this.titleBar = include;
        // Registers the title bar as a child binding so its rebind requests go through this
        // binding. The call needs titleBar already assigned on the line above.
        setContainedBinding(this.titleBar);
        this.recyclerView = xrvData;
    }
}
