package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.category.GoodsCategory;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class CategoryItemBinding extends GoodsCategoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is looked up by id; all three come from binding tags in the layout.
     */
    private static final SparseIntArray viewIdMap = null;
    // views
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the size of the bindings array: root at 0, divider at 1, name text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags read by mapBindings are cleared so the views' tags are free again, and
        // setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.tvGoodsCateName.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setItem((GoodsCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GoodsCategory Item) {
        // mItem is the inherited field that executeBindings reads back. A null item is allowed and
        // leaves the name null and the check false.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first; the views change later, when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.category.GoodsCategory item = mItem;
        int itemCheckViewVISIBLEViewINVISIBLE = 0;
        java.lang.String _item_Name = null;
        boolean _item_Check = false;
        int itemCheckMboundView0AndroidColorWhiteMboundView0AndroidColorColorF8f8f8 = 0;

        // Mask 0x3 covers both the item bit and the invalidate bit. For example, the constructor
        // leaves 0x2, and 0x2 & 0x3 = 2, so the first pass recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.name
                    _item_Name = item.getName();
                    // read item.check
                    _item_Check = item.isCheck();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // If check is true, the divider is VISIBLE and the background is white. If check
                // is false, or the item is null, the divider is INVISIBLE (it keeps its space in
                // the layout) and the background is color_f8f8f8.
                if(_item_Check) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.check ? View.VISIBLE : View.INVISIBLE
                itemCheckViewVISIBLEViewINVISIBLE = _item_Check ? View.VISIBLE : View.INVISIBLE;
                // read item.check ? @color/white : @color/color_f8f8f8
                itemCheckMboundView0AndroidColorWhiteMboundView0AndroidColorColorF8f8f8 = ViewDataBinding.getColorFromResource(rootLayout, _item_Check ? R.color.white : R.color.color_f8f8f8);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The color int is converted to a drawable before it becomes the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(itemCheckMboundView0AndroidColorWhiteMboundView0AndroidColorColorF8f8f8));
            // The name view's enabled state follows the check flag and is false when there is no
            // item.
            this.tvGoodsCateName.setEnabled(_item_Check);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsCateName, _item_Name);
            this.vDivider.setVisibility(itemCheckViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
