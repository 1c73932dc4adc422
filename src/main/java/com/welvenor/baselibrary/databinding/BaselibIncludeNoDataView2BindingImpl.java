/*
 * Binds an EmptyLayoutEntity to the empty view. setItem, called directly or through setVariable,
 * stores the item, sets flag 1 and schedules a rebind; invalidateAll sets flag 2. executeBindings
 * later takes and clears the flags under the lock and, when either flag is set, copies the item's
 * image resource and text into the views.
 */
package com.welvenor.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.BR;
import com.welvenor.baselibrary.data.entity.EmptyLayoutEntity;

public class BaselibIncludeNoDataView2BindingImpl extends BaselibIncludeNoDataView2Binding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root; the image (1) and the text (2) are bound views found by their tags.
     */
    private static final SparseIntArray viewIds = null;

    /**
     * Held here because the base class exposes only the image and the text.
     */
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public BaselibIncludeNoDataView2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots cover the root and the two bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private BaselibIncludeNoDataView2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.ivEmpty.setTag(null);
        this.tvEmpty.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the item, bit 1 a full rebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id, such as the doClick that BaseFragment sets, returns false and changes
        // nothing. A value of the wrong type for item fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((EmptyLayoutEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(EmptyLayoutEntity item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of the @Bindable item hear of the change first; the rebind that follows is
        // scheduled rather than run at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // binding sets fresh flags and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmptyLayoutEntity item = this.mItem;
        int itemImgRes = 0;
        String itemText = null;

        // 3 masks both flags: the constructor leaves 2 and a later setItem adds 1, and either one
        // leads here.
        if ((dirtyFlags & 3L) != 0) {
            // A null item leaves resource 0 and null text, which clears both views.
            if (item != null) {
                itemImgRes = item.getImgRes();
                itemText = item.getText();
            }
            // A zero resource leaves the image empty.
            this.ivEmpty.setImageResource(itemImgRes);
            // The adapter leaves the view alone when the text has not changed.
            TextViewBindingAdapter.setText(this.tvEmpty, itemText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
