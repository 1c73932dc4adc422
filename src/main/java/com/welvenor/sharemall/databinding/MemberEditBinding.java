/*
 * Holds the member edit screen's name input, content layout, member list and delete button as
 * public final fields, each set once from the subclass constructor's arguments.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MemberEditBinding extends ViewDataBinding {
    public final EditText nameInput;
    public final LinearLayout contentLayout;
    public final RecyclerView memberList;
    public final TextView deleteButton;

    protected MemberEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etName, LinearLayout llContent, RecyclerView rvMember, TextView tvDelete
        , TextView tvSave, TextView tvTitleTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Because the fields are final, these references stay fixed for the binding's lifetime,
        // and callers read them to work with the views directly.
        this.nameInput = etName;
        this.contentLayout = llContent;
        this.memberList = rvMember;
        this.deleteButton = tvDelete;
    }

}
