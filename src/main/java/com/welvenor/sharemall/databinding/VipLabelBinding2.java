/*
 * Concrete binding for one VIP label chip: a single text view whose text, background and text
 * color follow a VipLabel. setItem stores the label, sets bit 0x1 and schedules a rebind, while
 * invalidateAll uses bit 0x2. executeBindings reads the label's name and selected state and picks
 * one of two drawables and one of two colors for the chip.
 */
package com.welvenor.sharemall.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class VipLabelBinding2 extends VipLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is the item and 0x2 a full refresh; the initial -1 keeps everything pending until
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public VipLabelBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VipLabelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // The text view fills slot 0 and is also the root, so clearing its tag and tagging the
        // root act on the same view.
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-refresh bit alone, which is enough to select every
            // branch in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Casts to VipLabel, so a wrong type for BR.item throws; other ids return false.
        if (BR.item == variableId) {
            setItem((VipLabel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the label, marks bit 0x1 under the lock, notifies BR.item observers and schedules a
     * rebind.
     */
    public void setItem(VipLabel Item) {
        this.vipLabel = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a setItem call made during this pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable labelBackground = null;
        VipLabel item = vipLabel;
        boolean slabelGetIsSelect = false;
        int labelTextColor = 0;
        java.lang.String slabelGetLabelName = null;

        // 0x3 means the item changed or a full refresh. A null item leaves the name null and the
        // selection false, so the chip takes the unselected look with no text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.isIs_select()
                    slabelGetIsSelect = item.isIs_select();
                    // read item.getLabel_name()
                    slabelGetLabelName = item.getLabel_name();
                }
            // Records on the local flag copy which branch was taken: 0x8 and 0x20 for selected,
            // 0x4 and 0x10 for not selected.
            if((dirtyFlags & 0x3L) != 0) {
                if(slabelGetIsSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // Resources are resolved against the text view. Example: a selected label gets
                // sharemall_radius_2dp_theme_color_1a with red_color_E50A35, and an unselected one
                // gets sharemall_radius_2dp_1a657785 with gray_7C.
                labelBackground = ViewDataBinding.getDrawableFromResource(labelText, slabelGetIsSelect ? R.drawable.sharemall_radius_2dp_theme_color_1a : R.drawable.sharemall_radius_2dp_1a657785);
                labelTextColor = ViewDataBinding.getColorFromResource(labelText, slabelGetIsSelect ? R.color.red_color_E50A35 : R.color.gray_7C);
        }
        // Background, color and text are applied in one block from the same snapshot of the label.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.labelText, labelBackground);
            this.labelText.setTextColor(labelTextColor);
            TextViewBindingAdapter.setText(this.labelText, slabelGetLabelName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
