/*
 * Fills one growth-details row from a MineGrowthDetailsEntity. The entity's type string goes to
 * the parent's title text, and its update time and real coin amount go to two text views held
 * here. setItem stores the entity in growthDetails and sets bit 0x1, while invalidateAll sets bit
 * 0x4. executeBindings writes all three texts when either bit is set, using mask 0x5.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.user.MineGrowthDetailsEntity;
import com.welvenor.sharemall.BR;

public class GrowthDetailsItemBinding extends GrowthDetailsTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final TextView mUpdateTime;
    @NonNull
    private final TextView mRealCoin;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public GrowthDetailsItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title, the update time and the coin amount.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GrowthDetailsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title view is given to the parent, and no observable fields are registered.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mUpdateTime = (TextView) bindings[2];
        this.mUpdateTime.setTag(null);
        this.mRealCoin = (TextView) bindings[3];
        this.mRealCoin.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit. Together with the item bit 0x1 it makes up the 0x5
            // mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item and BR.position are accepted. Any other id returns false so the caller can
        // tell the variable does not belong here.
        if (BR.item == variableId) {
            setItem((MineGrowthDetailsEntity) variable);
        } else if (BR.position == variableId) {
            // The (int) cast unboxes the value, so a null or non-Integer value for BR.position
            // throws.
            setPosition((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MineGrowthDetailsEntity Item) {
        // executeBindings reads the entity back from this parent field, not from a field of its
        // own.
        this.growthDetails = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(int Position) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so a setter that runs during
        // the pass schedules the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineGrowthDetailsEntity item = growthDetails;
        String itemRealCoin = null;
        String itemUpdateTime = null;
        String itemTypeStr = null;
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the three strings stay null, and all three views are cleared
            // instead of keeping earlier values.
            if (item != null) {
                // read item.getRealCoin()
                itemRealCoin = item.getRealCoin();
                // read item.getUpdate_time()
                itemUpdateTime = item.getUpdate_time();
                // read item.getTypeStr()
                itemTypeStr = item.getTypeStr();
            }

        }
        // The getters above and these writes run only when the item changed or everything was
        // invalidated.
        if ((0x5L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUpdateTime, itemUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRealCoin, itemRealCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTypeStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
