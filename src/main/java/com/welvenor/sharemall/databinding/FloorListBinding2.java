/*
 * Binds a floor section whose variables are a NewFloorEntity item and a click listener. Each
 * setter stores its value in an inherited field, sets its own bit in mDirtyFlags, notifies
 * observers of that property and requests a rebind. executeBindings takes and clears the bits
 * under the instance lock, then copies the item's title into the title text and attaches the
 * listener to the other text view, each step guarded by its own mask. The recycler view is only
 * mapped here and is not bound.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MyRecyclerView;

public class FloorListBinding2 extends NewFloorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the item, bit 2 the click listener and bit 4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {

        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and put in slot 3, so, unlike the tagged views, its
        // tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.rv_data, 3);
    }

    public FloorListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout in 0, the two tagged text views in 1 and 2, and the recycler
        // view in 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FloorListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (MyRecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.content.setTag(null);
        this.allBargainText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id so the caller can tell the id was not handled
        // here; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setItem((NewFloorEntity) variable);
        } else if (BR.doClick == variableId) {
            this.setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NewFloorEntity item) {

        this.floorEntity = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        // Only marks the binding dirty; the views change on the next executeBindings run, not
        // here.
        super.requestRebind();
    }

    public void setDoClick(@Nullable View.OnClickListener doClick) {

        this.clickListener = doClick;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.String itemTitle = null;
        com.welvenor.baselibrary.data.entity.floor.NewFloorEntity item = this.floorEntity;
        android.view.View.OnClickListener doClick = this.clickListener;

        // Mask 5 matches the item bit or the full-rebind bit; with a null item the title stays
        // null, so the title text is cleared rather than left stale.
        if ((dirtyFlags & 5L) != 0L) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
        }
        // Mask 6 matches the listener bit or the full-rebind bit, so setting only the item (bit 1)
        // leaves the listener alone.
        if ((dirtyFlags & 6L) != 0L) {
            this.allBargainText.setOnClickListener(doClick);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
