/*
 * Abstract binding that exposes an EditText, an ImageView, a content LinearLayout, a
 * NestedScrollView, one RadioButton, a RecyclerView and a TextView. The constructor takes ten
 * views but keeps seven: the second LinearLayout, the rbAll radio button and the confirm text are
 * not stored. llContent, not llMemberChoice, is what becomes memberLayout.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class MemberLabelBinding extends ViewDataBinding {

    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout memberLayout;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final RadioButton labelRadio;
    @NonNull
    public final RecyclerView labelList;
    @NonNull
    public final TextView memberText;

    protected MemberLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText etContent, ImageView ivImage, LinearLayout llContent,
                                 LinearLayout llMemberChoice, NestedScrollView nsvContent, RadioButton rbAll,
                                 RadioButton rbLabel, RecyclerView rvLabel, TextView tvConfirm, TextView tvMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = etContent;
        this.image = ivImage;
        this.memberLayout = llContent;
        this.scrollContent = nsvContent;
        // Only rbLabel is kept, so the other radio button cannot be read through this binding.
        this.labelRadio = rbLabel;
        this.labelList = rvLabel;
        this.memberText = tvMember;
    }
}
