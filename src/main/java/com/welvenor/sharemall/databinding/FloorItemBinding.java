/*
 * Binds one floor entry: a FloorDataBean item supplies a title for titleView and an image URL that
 * ImageBindingAdapter.loadImage puts into the inherited imageView. setItem stores the item, sets
 * bit 0x1 under the lock and requests a rebind; executeBindings takes the flags and applies both
 * values when bit 0x1 or the full-refresh bit 0x4 is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.sharemall.BR;

public class FloorItemBinding extends FloorImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView titleView;

    /**
     * Starts fully set; invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FloorItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, root at 0, image at 1 and title at 2, all found through binding tags since
        // no view is mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FloorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields, so only setItem and invalidateAll cause
        // rebinds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((NewFloorEntity.FloorDataBean) variable);
        }
        else if (BR.position == variableId) {
            // position is accepted, so setVariable returns true, but setPosition keeps nothing and
            // requests no rebind.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(NewFloorEntity.FloorDataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter that runs mid-pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.floor.NewFloorEntity.FloorDataBean Item = mItem;
        java.lang.String javaLangStringItemTitle = null;
        java.lang.String javaLangStringItemImgUrl = null;

        // A null item leaves both strings null, and those nulls are still handed to the adapters
        // below.
        if ((dirtyFlags & 0x5L) != 0 && Item != null) {
            // read item.title
            javaLangStringItemTitle = Item.getTitle();
            // read item.img_url
            javaLangStringItemImgUrl = Item.getImg_url();
        }

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x5 is non-zero, so image and
        // title are refreshed together.
        if ((dirtyFlags & 0x5L) != 0) {



                com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.imageView, javaLangStringItemImgUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, javaLangStringItemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind here; a new item must come through setItem.
        return false;
    }
}
