/*
 * Binds one VIP rule row to a VipRuleEntity.ListBean, its list position and a click listener held
 * in VipRuleBinding. Setters record a value, set a dirty bit and request a rebind. executeBindings
 * takes and clears the bits and recomputes only the affected views. The rule's progress picks the
 * text, color and background of the completeText action, and the position sets the container's top
 * padding. The listener goes only to completeText.
 */
package com.welvenor.sharemall.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.vip.VipRuleEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class ItemVipRuleBinding extends VipRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone; all three slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView titleView;

    // bits: 0x1 item, 0x2 position, 0x4 doClick, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ItemVipRuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container at 0, the title at 1 and completeText at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVipRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
        );
        // The container and title are held here, while completeText belongs to VipRuleBinding and
        // is reached through the superclass field.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.completeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((VipRuleEntity.ListBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable VipRuleEntity.ListBean rule) {
        // Stored as rule; bit 0x1 reruns the title and the completeText styling.
        this.rule = rule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer position) {
        // The position is kept in the index field and sets 0x2, which affects only the container
        // padding.
        this.index = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setDoClick(@Nullable View.OnClickListener doClick) {
        this.onClickListener = doClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the read lets setters called during this pass
            // schedule a fresh rebind.
            mDirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.vip.VipRuleEntity.ListBean rule = this.rule;
        Integer index = this.index;
        java.lang.String completeTextString = null;
        java.lang.String itemItemTitle = null;
        android.view.View.OnClickListener internalDoClick = this.onClickListener;
        int completeTextColor = 0;
        float itemItemNum = 0;
        float itemItemTotalNum = 0;
        float containerPaddingDimension = 0;
        Drawable completeTextBackground = null;

        // 0x9 means rule or invalidate-all. num and total_num are read as floats, and a null rule
        // leaves both at 0, which counts as completed.
        if ((dirtyFlags & 0x9L) != 0) {
                if (rule != null) {
                    itemItemTitle = rule.getTitle();
                    itemItemNum = rule.getNum();
                    itemItemTotalNum = rule.getTotal_num();
                }

                // the task is still open while the total has not been reached
                boolean ruleNotCompleted = itemItemTotalNum > itemItemNum;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (ruleNotCompleted) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // One condition selects all three looks. With total_num 5 and num 3 the row shows
                // the go-complete text in white on the sharemall_radius_4dp_d1bc9d background.
                // With num 5 it shows the completed text in color_D1BC9D on the stroked
                // background.
                completeTextString = completeText.getResources().getString(((ruleNotCompleted) ? R.string.sharemall_go_complete : R.string.sharemall_completed));
                completeTextColor = ViewDataBinding.getColorFromResource(completeText, (ruleNotCompleted) ? R.color.white : R.color.color_D1BC9D);
                completeTextBackground = ViewDataBinding.getDrawableFromResource(completeText, (ruleNotCompleted) ? R.drawable.sharemall_radius_4dp_d1bc9d : R.drawable.sharemall_radius_4dp_1ad1bc9d_stroke_1dp_d1bc9d);
        }
        // 0xa means position or invalidate-all. A null position unboxes to 0 and so gets the
        // first-row padding.
        if ((dirtyFlags & 0xaL) != 0) {
                // only the first row gets the extra spacing
                boolean isFirstPosition = ViewDataBinding.safeUnbox(index) == 0;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (isFirstPosition) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if (isFirstPosition) {
                    // getDimension returns pixels, which go to setPaddingTop as the float it was
                    // given.
                    containerPaddingDimension = containerLayout.getResources().getDimension(R.dimen.d_16);
                }
                else {
                    containerPaddingDimension = containerLayout.getResources().getDimension(R.dimen.dp_0);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setPaddingTop(this.containerLayout, containerPaddingDimension);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemItemTitle);
            // Background, text and color are set together from the same condition, so they always
            // change as a set after a rule change.
            ViewBindingAdapter.setBackground(this.completeText, completeTextBackground);
            TextViewBindingAdapter.setText(this.completeText, completeTextString);
            this.completeText.setTextColor(completeTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener leaves completeText without a click handler.
            this.completeText.setOnClickListener(internalDoClick);
        }
    }

    /**
     * Always false, since no observable local fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
