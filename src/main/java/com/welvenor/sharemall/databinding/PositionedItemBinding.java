/*
 * Binds a text value and a list position onto a row, showing a status view only on even positions.
 * setItem and setPosition each set a separate dirty bit, and executeBindings updates the text and
 * the status visibility independently according to which bits are set. The text and position
 * fields come from SimpleValueBinding, and the three views are held here.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.sharemall.BR;

public class PositionedItemBinding extends SimpleValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView tvItem;
    private final View viewStatus;

    /**
     * Bit 0x1 means text changed, 0x2 means position changed and 0x4 means a full invalidation.
     */
    private long dirtyFlags = -1;

    public PositionedItemBinding(DataBindingComponent bindingComponent,
            View root) {
        // Three slots hold the root, the text view and the status view, all found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private PositionedItemBinding(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass receives no views, so every view is stored by this class.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvItem = (TextView) bindings[1];
        this.tvItem.setTag(null);
        this.viewStatus = (View) bindings[2];
        this.viewStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((String) variable);
        } else if (BR.position == variableId) {
            // The cast to Integer throws if another type is passed, and null is accepted.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks only bit 0x1, so a text change leaves the status view's visibility alone.
     */
    public void setItem(String Item) {
        this.text = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Marks only bit 0x2, so a position change does not reset the text.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so an update arriving mid-pass is kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String item = text;
        java.lang.Integer position = this.position;

        int viewStatusViewVISIBLEViewGONE = 0;

        // Mask 0x6 means the position changed or a full invalidation happened. safeUnbox turns a
        // null position into 0, which counts as even.
        if ((dirtyFlags & 0x6L) != 0) {
            // even positions show the status view
            boolean positionIsEven = (ViewDataBinding.safeUnbox(position) % 2) == 0;
            // Records the parity branch in the local flag copy. The field was already cleared
            // above.
            if((dirtyFlags & 0x6L) != 0) {
                if(positionIsEven) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

                // positionIsEven ? View.VISIBLE : View.GONE
            viewStatusViewVISIBLEViewGONE = ((positionIsEven) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x5 updates the text only for a text change or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvItem, item);
        }
        // Example: position 4 gives 4 % 2 == 0, which is VISIBLE. Position 3 or -3 gives a nonzero
        // remainder, which is GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewStatus.setVisibility(viewStatusViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
