/*
 * Binds one store row, which is a checkbox with the store's name beside it inside a linear layout.
 * setItem, setPosition and setDoClick each store a value, set their own dirty bit and schedule a
 * rebind. executeBindings copies and clears the bits, then updates only the views whose inputs
 * changed. The checked state flows both ways: the store's checked value sets the checkbox, and an
 * inverse listener writes the user's changes back into the store. The row's top margin depends on
 * its position, which gives every row after the first a gap.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class StoreItemBinding4 extends StoreItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There is no id table, so the three views are found by their binding tags into slots 0 to 2.
     */
    private static final SparseIntArray viewsWithIds = null;
    // listeners
    private androidx.databinding.InverseBindingListener checkedCallback;

    public StoreItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private StoreItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // This inverse binding runs when the checkbox's checked state changes and copies that
        // state into the current store, so the entity follows the user's tap.
        this.checkedCallback = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of store.checked
                //         is store.setChecked(callbackArg_0)
                boolean callbackArg_0 = cbStore.isChecked();
                // Reads the store at change time rather than at construction time, so the listener
                // always targets the most recently bound item.
                StoreEntity store = mStore;
                // store != null
                boolean storeNotNull = false;



                storeNotNull = (store) != (null);
                // When no store is bound, the new checked state is not recorded anywhere.
                if (storeNotNull) {


                    store.setChecked(callbackArg_0);
                }
            }
        };
        this.rlContent.setTag(null);
        this.cbStore.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it matches every mask in executeBindings and is the
                // only bit that attaches the checkbox listener.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type for a known id fails at the cast
        // with a ClassCastException.
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.StoreEntity) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.StoreEntity Item) {
        this.mStore = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        // A null position is allowed; executeBindings unboxes it as 0 and applies the zero top
        // margin.
        this.mStoreIndex = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setDoClick(android.view.View.OnClickListener DoClick) {
        this.mClickListener = DoClick;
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
            mDirtyFlags = 0;
        }
        java.lang.String itemNameGet = null;
        float rlContentMarginTop = 0f;
        android.view.View.OnClickListener clickHandler = mClickListener;
        boolean itemForbiddenGet = false;
        boolean itemCheckedGet = false;
        com.welvenor.baselibrary.data.entity.StoreEntity item = mStore;
        android.graphics.drawable.Drawable mContextGetDrawableCheckDrawableResource = null;
        java.lang.Integer position = mStoreIndex;
        boolean positionIntegerGetValueGreaterThan0 = false;
        boolean itemIsEnable = false;

        // 0x9 is the item bit or the full-rebind bit, so a change to the position or the click
        // handler alone skips all item reads.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.forbidden
                    itemForbiddenGet = item.isForbidden();
                    // read item.name
                    itemNameGet = item.getName();
                    // read item.checked
                    itemCheckedGet = item.isChecked();
                }
            if((dirtyFlags & 0x9L) != 0) {
                // A forbidden store gets the enable_gold selector and a disabled checkbox, while
                // any other store gets the btn_gold selector and stays enabled; a null item counts
                // as not forbidden.
                if(itemForbiddenGet) {
                        // These bits only record in the local copy which drawable branch was
                        // taken, as the flag mapping lists.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !item.forbidden
                itemIsEnable = !itemForbiddenGet;
                // read item.forbidden ? @drawable/sharemall_selector_check_enable_gold : @drawable/sharemall_selector_check_btn_gold
                mContextGetDrawableCheckDrawableResource = getDrawableFromResource(cbStore, itemForbiddenGet ? R.drawable.sharemall_selector_check_enable_gold : R.drawable.sharemall_selector_check_btn_gold);
        }
        // 0xa is the position bit or the full-rebind bit; safeUnbox turns a null position into 0,
        // so null is treated like the first row.
        if ((dirtyFlags & 0xaL) != 0) {



                // read position > 0
                positionIntegerGetValueGreaterThan0 = safeUnbox(position) > 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(positionIntegerGetValueGreaterThan0) {
                        // These bits only record in the local copy which margin branch was taken.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read position > 0 ? @dimen/d_5 : @dimen/dp_0
                rlContentMarginTop = positionIntegerGetValueGreaterThan0 ? rlContent.getResources().getDimension(R.dimen.d_5) : rlContent.getResources().getDimension(R.dimen.dp_0);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbStore, itemCheckedGet);
            // The same selector drawable is applied as both the left drawable and the start
            // drawable of the checkbox.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.cbStore, mContextGetDrawableCheckDrawableResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.cbStore, mContextGetDrawableCheckDrawableResource);
            // Disabling the checkbox keeps the user from toggling a forbidden store.
            this.cbStore.setEnabled(itemIsEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNameGet);
        }
        // 0xc is the click bit or the full-rebind bit; the same listener goes on both the checkbox
        // and the name, and a null listener clears both.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cbStore.setOnClickListener(clickHandler);
            this.tvName.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full-rebind bit, so the listener is attached after construction or
            // invalidateAll; the null first argument adds no plain checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbStore, null, checkedCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For example, position 0 or null gives the dp_0 dimension and position 3 gives d_5;
            // both are read as float pixel values from the row's resources.
            com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginTop(this.rlContent, rlContentMarginTop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): doClick
        flag 3 (0x8L): null
        flag 4 (0x10L): position > 0 ? @dimen/d_5 : @dimen/dp_0
        flag 5 (0x20L): position > 0 ? @dimen/d_5 : @dimen/dp_0
        flag 6 (0x40L): item.forbidden ? @drawable/sharemall_selector_check_enable_gold : @drawable/sharemall_selector_check_btn_gold
        flag 7 (0x80L): item.forbidden ? @drawable/sharemall_selector_check_enable_gold : @drawable/sharemall_selector_check_btn_gold
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
