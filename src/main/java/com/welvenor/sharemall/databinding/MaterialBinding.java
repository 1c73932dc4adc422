/*
 * Abstract binding exposing an empty-state LinearLayout, a MyXRecyclerView and an upload TextView,
 * plus a bindable click listener. All three constructor views are kept, with llEmptyData becoming
 * emptyLayout. setClickListener is abstract, so a subclass decides how the listener reaches the
 * views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;

@SuppressWarnings("unchecked")
public abstract class MaterialBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final MyXRecyclerView materialList;
    @NonNull
    public final TextView uploadText;

    /**
     * Bindable, so layout expressions can refer to it by its BR id.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected MaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout llEmptyData, MyXRecyclerView rvMaterial, TextView tvUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = llEmptyData;
        this.materialList = rvMaterial;
        this.uploadText = tvUpload;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
