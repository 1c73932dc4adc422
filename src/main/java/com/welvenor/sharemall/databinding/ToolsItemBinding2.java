package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.ToolsItem;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;

/**
 * Binds a tool entry: an icon from a resource id and a title text. Index 0 is the root, 1 the
 * icon, 2 the name.
 */
public class ToolsItemBinding2 extends ToolsItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Every view here is bound, so none is looked up by id alone.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = null;

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // pending binding bits: 0x1 item, 0x2 everything
    private long dirtyFlags = -1;

    public ToolsItemBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ToolsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces the first pass to bind the icon and title even before any item is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true if the final (non-library) module in the binding declaration has a pending
     * binding. This indicates that dirty state is yet to be processed and is a signal to
     * {@link OnRebindCallback} that rebinding should be delayed to allow another frame for the
     * processing of the pending binding (if possible).
     *
     * @return True if another frame is necessary to allow binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     *
     * @param variableId The BR id for the variable
     * @param variable The variable value
     * @return {@code true} if the variable is set and {@code false} otherwise
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value that is not a ToolsItem throws ClassCastException; null is accepted and
            // clears the views.
            setItem((ToolsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable ToolsItem Item) {
        this.toolsItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting inside the lock keeps a concurrent setItem from being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        ToolsItem Item = this.toolsItem;
        int itemRes = 0;

        // The class has one variable, so any dirty bit leads to a full rebind of both views.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (Item != null) {
                        // read Item.title
                        itemTitle = Item.getTitle();
                        // read Item.res
                        itemRes = Item.getRes();
                    }


                // With a null item the resource id stays 0, which setImageResource receives as
                // given.
                ImageBindingAdapter.setImageResource(this.icon, itemRes);
                TextViewBindingAdapter.setText(this.name, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
