/*
 * Binds a goods list entity and its list position onto a product card, using the position's parity
 * to choose which side of the card gets the wider padding and the zero margin. setItem and
 * setPosition each set their own dirty bit and request a rebind. executeBindings clears the bits
 * under lock and updates only the views tied to what changed. Text and the image URL come from the
 * entity, while margins and padding come from dimension resources resolved through the root
 * layout.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.EquiRoundImageView;
import com.welvenor.sharemall.widget.StrikeTextView;

public class GoodsListItemBinding3 extends GoodsPriceBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The label view is found by id into slot 5 and handed to the superclass as its
        // SpecsTagFlowLayout.
        sViewsWithIds.put(R.id.id_label, 5);
    }

    // views
    private final LinearLayout layout;
    private final EquiRoundImageView image;
    private final StrikeTextView originalPriceView;
    /**
     * Bit 0x1 is the item, 0x2 the position and 0x4 a full invalidation; starting at -1 keeps a
     * binding pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GoodsListItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoodsListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched, so onFieldChange never has a field to
        // report.
        super(bindingComponent, root, 0
                , (com.welvenor.sharemall.widget.SpecsTagFlowLayout) bindings[5]
                , (com.welvenor.sharemall.widget.GoodsTitleSkinTextView) bindings[2]
                , (com.welvenor.sharemall.widget.MoneyUnitTextView) bindings[3]
        );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.image = (com.welvenor.sharemall.widget.EquiRoundImageView) bindings[1];
        this.image.setTag(null);
        this.originalPriceView = (com.welvenor.sharemall.widget.StrikeTextView) bindings[4];
        this.originalPriceView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Forces a first full bind of content and spacing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 and 0x6 tests, so a full refresh rebinds the content and the
            // spacing.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an undeclared variable id; a value of the wrong type throws at the
        // cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.good.GoodsListEntity) variable);
        } else if (BR.position == variableId) {
            // A null Integer is accepted here and later unboxes to 0.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.good.GoodsListEntity item) {
        this.goods = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.index = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits under one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float startSpacing = 0f;
        float endSpacing = 0f;
        float startPadding = 0f;
        float endPadding = 0f;
        java.lang.String goodsImgUrl = null;
        java.lang.String goodsTitle = null;
        java.lang.String goodsGetShowPrice = null;
        java.lang.String goodsOriginalPrice = null;
        int indexIntegerMOD2 = 0;
        boolean indexIntegerMOD20 = false;
        boolean indexIntegerMOD21 = false;

        // localize variables for thread safety
        com.welvenor.baselibrary.data.entity.good.GoodsListEntity item = this.goods;
        java.lang.Integer index = this.index;

        if ((dirtyFlags & 0x7L) != 0) {

            // Only item-dependent reads happen here; a null item leaves title, price, image URL
            // and original price null.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read goods.title
                    goodsTitle = item.getTitle();
                    // read goods.showPrice
                    goodsGetShowPrice = item.getShowPrice();
                    // read goods.imgUrl
                    goodsImgUrl = item.getImg_url();
                    // read goods.originalPrice
                    goodsOriginalPrice = item.getOriginal_price();
                }
            }
            // Spacing is recomputed only when the position or everything changed.
            if ((dirtyFlags & 0x6L) != 0) {

                // read index % 2
                indexIntegerMOD2 = (ViewDataBinding.safeUnbox(index)) % (2);
                // read index % 2 == 0
                indexIntegerMOD20 = (indexIntegerMOD2) == (0);
                // read index % 2 == 1
                indexIntegerMOD21 = (indexIntegerMOD2) == (1);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (indexIntegerMOD20) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (indexIntegerMOD21) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                    }
                }


                // read index % 2 == 0 ? @dimen/d_15 : @dimen/d_5
                startPadding = indexIntegerMOD20 ? layout.getResources().getDimension(R.dimen.d_15) : layout.getResources().getDimension(R.dimen.d_5);
                // read index % 2 == 0 ? @dimen/dp_0 : @dimen/divider_height
                startSpacing = indexIntegerMOD20 ? layout.getResources().getDimension(R.dimen.dp_0) : layout.getResources().getDimension(R.dimen.divider_height);
                // read index % 2 == 1 ? @dimen/dp_0 : @dimen/divider_height
                endSpacing = indexIntegerMOD21 ? layout.getResources().getDimension(R.dimen.dp_0) : layout.getResources().getDimension(R.dimen.divider_height);
                // read index % 2 == 1 ? @dimen/d_15 : @dimen/d_5
                endPadding = indexIntegerMOD21 ? layout.getResources().getDimension(R.dimen.d_15) : layout.getResources().getDimension(R.dimen.d_5);
            }
        }
        // Example: position 4 gives left padding d_15 and left margin dp_0, with right margin
        // divider_height and right padding d_5. Position 3 mirrors this, with dp_0 and d_15 on the
        // right. Position -1 takes divider_height and d_5 on both sides.
        if ((dirtyFlags & 0x6L) != 0) {

            // Margins go through MarginBindingAdapter and padding through the library's
            // ViewBindingAdapter, both given the float pixel sizes returned by getDimension.
            com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginLeft(this.layout, startSpacing);
            com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginRight(this.layout, endSpacing);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.layout, startPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.layout, endPadding);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image URL, which may be null, is handed to loadImage, and the three texts are
            // set through the library text adapter.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.image, goodsImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, goodsOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsGetShowPrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
