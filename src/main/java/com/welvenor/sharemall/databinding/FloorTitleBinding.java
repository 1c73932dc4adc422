/*
 * Binds a floor header to a NewFloorEntity and a click listener: the title text shows the floor
 * title, and the "all" text receives the listener. The bits are 0x1 for the item, 0x2 for the
 * listener and 0x4 for invalidate-all, and masks 0x5 and 0x6 decide which part is refreshed. The
 * tab layout and the view pager are only passed to FloorGroupBinding3 as references and are not
 * bound here.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public class FloorTitleBinding extends FloorGroupBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tab strip and the pager take slots 3 and 4, so the constructor can pass them by
        // position.
        sViewsWithIds.put(R.id.stl_title, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
    }

    public FloorTitleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots cover indexes 0 to 4, including the root layout at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FloorTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout at slot 0 becomes the superclass's content field; the cast order
        // must follow that constructor's parameters.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (SlidingTextTabLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ViewPager) bindings[4]
        );
        // The root tag is cleared through the content field, because the root is stored there
        // rather than in a separate field.
        this.content.setTag(null);
        this.allGroupText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings, so the first bind sets the title and the
            // listener.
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
        // Only item and doClick are accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.floor.NewFloorEntity) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.welvenor.baselibrary.data.entity.floor.NewFloorEntity Item) {
        // The item is stored in the superclass's floor field, which executeBindings reads into a
        // local.
        this.floor = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(@Nullable android.view.View.OnClickListener doClick) {
        this.clickListener = doClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String floorTitle = null;
        com.welvenor.baselibrary.data.entity.floor.NewFloorEntity floor = this.floor;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x5 means item or invalidate-all; a null floor leaves the title null, so the text
        // is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if (floor != null) {
                floorTitle = floor.getTitle();
            }
        }

        // Only the "all" text gets the listener, and a listener change does not touch the title.
        if ((dirtyFlags & 0x6L) != 0) {
            this.allGroupText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, floorTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change is never reported.
        return false;
    }
}
