/*
 * Fills a goods row from two variables: a goods entity, which sets bit 0x1, and a list position,
 * which sets bit 0x2. invalidateAll sets 0x4, which both masks include. executeBindings takes the
 * flags and clears them under the lock, then works out every value before touching any view. After
 * that it writes the row's margins and paddings under mask 0x6, then the image and the three texts
 * under mask 0x5.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.MarginBindingAdapter;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.EquiRoundImageView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.SpecsTagFlowLayout;
import com.welvenor.sharemall.widget.StrikeTextView;

/**
 * Binds a goods item to one row: image, title, price and old price come from the item, and the
 * row's left and right margins and paddings come from whether the position is even or odd.
 */
public class GoodsDetailItemBinding4 extends GoodsDetailBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Unlike the tag-only bindings, this table lets mapBindings find a view by its id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // id_label is found by id and lands in slot 5, which goes to the superclass as the tag
        // flow layout; executeBindings never writes to it.
        sViewsWithIds.put(R.id.id_label, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout itemLayout;
    private final EquiRoundImageView itemImage;
    private final StrikeTextView oldPriceView;

    public GoodsDetailItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 4 come from binding tags and 5 comes from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsDetailItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SpecsTagFlowLayout) bindings[5]
            , (TextView) bindings[2]
            , (MoneyUnitTextView) bindings[3]
            );
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.itemImage = (EquiRoundImageView) bindings[1];
        this.itemImage.setTag(null);
        this.oldPriceView = (StrikeTextView) bindings[4];
        this.oldPriceView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so a full refresh recomputes the item
                // texts and the position-based spacing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GoodsDetailedEntity) variable);
        } else if (BR.position == variableId) {
            // A null Integer is accepted here; executeBindings treats it as position 0.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(GoodsDetailedEntity item) {
        // Stored in the superclass field goodsDetail, which executeBindings reads back as the
        // local item.
        this.goodsDetail = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the position dirty; only the margin and padding bindings under mask 0x6 read
     * it.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailedEntity item = goodsDetail;
        // The field has to be qualified with this because the local variable of the same name is
        // being declared on this line.
        java.lang.Integer position = this.position;

        java.lang.String itemTitle = null;
        java.lang.String itemShowPrice = null;
        java.lang.String itemShowOldPrice = null;
        java.lang.String itemImgUrl = null;
        float marginLeft = 0f;
        float paddingLeft = 0f;
        float marginRight = 0f;
        float paddingRight = 0f;
        boolean positionEven = false;
        boolean positionOdd = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, all four strings stay null and are still passed to the view
                // adapters below.
                if (item != null) {
                    // read goodsDetail.title
                    itemTitle = item.getTitle();
                    // read goodsDetail.showPrice
                    itemShowPrice = item.getShowPrice();
                    // read goodsDetail.showOldPrice
                    itemShowOldPrice = item.getShowOldPrice();
                    // read goodsDetail.img_url
                    itemImgUrl = item.getImg_url();
                }
        }
        // safeUnbox maps null to 0, so a null position counts as even. Java's % keeps the sign, so
        // -1 gives -1 and is neither even nor odd; both sides then take divider_height and d_8.
        // Example: position 3 gives 1, so it is odd: margin-left is divider_height, padding-left
        // is d_8, margin-right is dp_0 and padding-right is d_15.
        if ((dirtyFlags & 0x6L) != 0) {

                // read position % 2
                int positionInt2 = ViewDataBinding.safeUnbox(position) % 2;
                // read position % 2 == 0
                positionEven = (positionInt2) == (0);
                // read position % 2 == 1
                positionOdd = (positionInt2) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(positionEven) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(positionOdd) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8L;
                }
            }

                // read position % 2 == 0 ? @dimen/dp_0:@dimen/divider_height
                marginLeft = positionEven ? itemLayout.getResources().getDimension(R.dimen.dp_0) : itemLayout.getResources().getDimension(R.dimen.divider_height);
                // read position % 2 == 0 ? @dimen/d_15:@dimen/d_8
                paddingLeft = positionEven ? itemLayout.getResources().getDimension(R.dimen.d_15) : itemLayout.getResources().getDimension(R.dimen.d_8);
                // read position % 2 == 1 ? @dimen/dp_0:@dimen/divider_height
                marginRight = positionOdd ? itemLayout.getResources().getDimension(R.dimen.dp_0) : itemLayout.getResources().getDimension(R.dimen.divider_height);
                // read position % 2 == 1 ? @dimen/d_15:@dimen/d_8
                paddingRight = positionOdd ? itemLayout.getResources().getDimension(R.dimen.d_15) : itemLayout.getResources().getDimension(R.dimen.d_8);
        }
        // Even rows get margin-left dp_0 and padding-left d_15; odd rows get margin-right dp_0 and
        // padding-right d_15. The other side takes divider_height or d_8.
        if ((dirtyFlags & 0x6L) != 0) {

            // getDimension returns pixel values as floats, so the adapters receive sizes that are
            // already converted from the dimension resources.
            MarginBindingAdapter.setMarginLeft(this.itemLayout, marginLeft);
            MarginBindingAdapter.setMarginRight(this.itemLayout, marginRight);
            ViewBindingAdapter.setPaddingLeft(this.itemLayout, paddingLeft);
            ViewBindingAdapter.setPaddingRight(this.itemLayout, paddingRight);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image URL can be null when the item is null; it is passed on as it is.
            ImageBindingAdapter.loadImage(this.itemImage, itemImgUrl);
            // Old price, title and price are written as plain text; any strike-through look comes
            // from the StrikeTextView widget itself, not from this binding.
            TextViewBindingAdapter.setText(this.oldPriceView, itemShowOldPrice);
            TextViewBindingAdapter.setText(this.nameView, itemTitle);
            TextViewBindingAdapter.setText(this.priceView, itemShowPrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
