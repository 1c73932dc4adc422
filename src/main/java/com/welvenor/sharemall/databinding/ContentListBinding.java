/*
 * Abstract binding base for a content list layout that keeps only the LinearLayout as a public
 * field, though its constructor is given the confirm text and recycler view as well.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
    public final LinearLayout llContent;

    /**
     * tvConfirm and xrvData are accepted here but not stored, so subclasses cannot reach them
     * through this type.
     */
    protected ContentListBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llContent
            , TextView tvConfirm
            , MyXRecyclerView xrvData) {
        super(bindingComponent, root, localFieldCount);
        this.llContent = llContent;
    }

}
