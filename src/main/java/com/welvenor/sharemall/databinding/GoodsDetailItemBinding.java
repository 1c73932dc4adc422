/*
 * Binds one goods-detail cell laid out in two columns. The item supplies the image, title, current
 * price and old price, and the position decides which side of the cell gets the divider margin and
 * the wider padding. setItem marks bit 0x1, setPosition marks 0x2, and invalidateAll sets 0x4.
 * executeBindings takes and clears those bits under the lock. It rebinds text and image only under
 * mask 0x5 and spacing only under mask 0x6, so a position change never reloads the image and an
 * item change never recomputes margins.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import com.welvenor.sharemall.widget.StrikeTextView;

public class GoodsDetailItemBinding extends GoodsTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the label layout at slot 5 is found by id; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.id_label, 5);
    }
    private final LinearLayout mLayout;
    private final EquiRoundImageView mItemImage;
    private final StrikeTextView mItemOldPrice;

    /**
     * Begins with every bit set; the constructor's invalidateAll then sets it to exactly 0x4.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity item = goodsDetail;
        java.lang.String itemShowPrice = null;
        java.lang.String itemShowOldPrice = null;
        java.lang.String itemImgUrl = null;
        // position is a boxed Integer and may be null; the unboxing below handles that case.
        java.lang.Integer position = this.position;
        float marginLeft = 0;
        float paddingRight = 0;
        float marginRight = 0;
        float paddingLeft = 0;

        // Mask 0x5 is the item bit or the full-rebind bit. A null item leaves all four strings
        // null, which clears the texts and passes a null URL to the image loader.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.showPrice
                    itemShowPrice = item.getShowPrice();
                    // read item.showOldPrice
                    itemShowOldPrice = item.getShowOldPrice();
                    // read item.img_url
                    itemImgUrl = item.getImg_url();
                }
        }
        // Mask 0x6 is the position bit or the full-rebind bit; all four dimensions are read from
        // resources again on each such pass.
        if ((dirtyFlags & 0x6L) != 0) {



                // read position % 2
                int positionMod2 = ViewDataBinding.safeUnbox(position) % 2;
                // safeUnbox turns a null position into 0, so null is treated as even. A negative
                // odd position gives -1 here, so both positionMod2Is0 and positionMod2Is1 are
                // false.
                boolean positionMod2Is0 = positionMod2 == 0;
                boolean positionMod2Is1 = positionMod2 == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(positionMod2Is0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(positionMod2Is1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }

                // even and odd positions get mirrored spacing
                marginRight = mLayout.getResources().getDimension(positionMod2Is0 ? R.dimen.divider_height : R.dimen.dp_0);

                // An even row gets d_8 for this padding and an odd row gets d_15. The right padding
                // below uses the opposite choice, so neighbouring rows mirror each other.
                paddingLeft = mLayout.getResources().getDimension(positionMod2Is0 ? R.dimen.d_8 : R.dimen.d_15);

                // Position 3 gives positionMod2 1, so marginLeft becomes divider_height and
                // paddingRight becomes d_8, while marginRight is dp_0 and paddingLeft is d_15.
                // Position 2 gives the reverse set.
                marginLeft = mLayout.getResources().getDimension(positionMod2Is1 ? R.dimen.divider_height : R.dimen.dp_0);

                paddingRight = mLayout.getResources().getDimension(positionMod2Is1 ? R.dimen.d_8 : R.dimen.d_15);
        }
        // Spacing is applied only when a position or full-rebind bit is present, so it stays as
        // last set until the position changes or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                MarginBindingAdapter.setMarginRight(this.mLayout, marginRight);
                MarginBindingAdapter.setMarginLeft(this.mLayout, marginLeft);
                ViewBindingAdapter.setPaddingLeft(this.mLayout, paddingLeft);
                ViewBindingAdapter.setPaddingRight(this.mLayout, paddingRight);
        }
        // The spacing block above touches only the row layout and this block touches only its
        // child views, so the order of the two blocks does not matter.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapter.loadImage(this.mItemImage, itemImgUrl);
            TextViewBindingAdapter.setText(this.mItemOldPrice, itemShowOldPrice);
            TextViewBindingAdapter.setText(this.nameText, itemTitle);
            TextViewBindingAdapter.setText(this.priceText, itemShowPrice);
        }
    }
   @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending item or position bits, which still rebinds
                // everything because 0x4 lies inside both masks.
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
            // Item and position ids are accepted, and any other id returns false. A value of the
            // wrong type fails on the cast.
            if (BR.item == variableId) {
                setItem((com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity) variable);
            }
            else if (BR.position == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(GoodsDetailedEntity item) {
        this.goodsDetail = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Changing only the position marks 0x2, so the next pass redoes margins and padding but leaves
     * the image and texts alone.
     */
    public void setPosition(Integer position) {
      this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public GoodsDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped. The image at slot 1 and the old price at slot 4 are held in this
        // class, and the remaining slots beyond the root go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 2 and 3 are passed in the order of the base class's parameters, which differs
        // from index order.
        super(bindingComponent, root, 0
            , (com.welvenor.sharemall.widget.SpecsTagFlowLayout) bindings[5]
            , (com.welvenor.sharemall.widget.GoodsTitleSkinTextView) bindings[2]
            , (com.welvenor.sharemall.widget.MoneyUnitTextView) bindings[3]
            );
        this.mLayout = (android.widget.LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mItemImage = (com.welvenor.sharemall.widget.EquiRoundImageView) bindings[1];
        this.mItemImage.setTag(null);
        this.mItemOldPrice = (com.welvenor.sharemall.widget.StrikeTextView) bindings[4];
        this.mItemOldPrice.setTag(null);
        // Slots 2 and 3 were found by tag, so their tags are cleared once the views are stored.
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the item object do not trigger a
        // rebind; setItem must be called again.
        return false;
    }
}
