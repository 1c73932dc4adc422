/*
 * Keeps three views of one inflated layout, a keyword EditText, a LinearLayout and a RecyclerView,
 * as public final fields and declares no binding variables.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MemberSearchBinding extends ViewDataBinding {

    public final EditText etKeyword;

    public final LinearLayout llContent;


    public final RecyclerView rvMember;

    /**
     * Protected on an abstract class, so only a subclass calls it.
     */
    protected MemberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etKeyword, LinearLayout llContent, RecyclerView rvMember, TextView tvConfirm, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.llContent = llContent;
        this.rvMember = rvMember;
    }

}
