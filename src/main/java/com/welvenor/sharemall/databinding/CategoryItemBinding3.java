/*
 * Binds one GoodsCategory to a three-view row that mapBindings finds by tag: the root LinearLayout
 * at index 0, an ImageView at index 1 that is loaded from the category's image URL, and the
 * inherited categoryName TextView at index 2, which shows its name. setItem stores the category,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings later takes
 * and clears these bits under the lock and writes to the views only when bit 0x1 or 0x4 is set.
 * The position variable is accepted but has no effect.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;

public class CategoryItemBinding3 extends CategoryItemBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;
    @androidx.annotation.NonNull
    private final ImageView goodsImage;

    public CategoryItemBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps three views, indices 0 to 2. Both static tables are null, so every view is found
        // through its binding tag and none through an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Each located view's tag is cleared once it is held in a field.
        this.containerLayout.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.categoryName.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and replaces that value with the
        // full-rebind bit 0x4 so the first pass fills both views.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.category.GoodsCategory) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable com.welvenor.baselibrary.data.entity.category.GoodsCategory Item) {
        this.category = Item;
        synchronized(this) {
            // Bit 0x1 marks the category as changed. It is set under the same lock that
            // executeBindings uses to take the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        // not used, ignore
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs while the
            // views are being written sets a new bit and gets another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.category.GoodsCategory item = category;
        java.lang.String itemImgUrl = null;
        java.lang.String itemName = null;

        // 0x5 is the item bit 0x1 plus the full-rebind bit 0x4. With a null item, both strings
        // stay null and are still passed to the adapters below.
        if ((dirtyFlags & 0x5L) != 0) {

        if(item != null) {
            // read item.imgUrl
            itemImgUrl = item.getImg_url();
            // read item.name
            itemName = item.getName();
        }
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.goodsImage, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change made inside a GoodsCategory after setItem
        // only shows once setItem or invalidateAll is called again.
        return false;
    }
}
