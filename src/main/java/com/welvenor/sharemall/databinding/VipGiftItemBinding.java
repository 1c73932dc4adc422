/*
 * Fills a gift row from a VIPGiftEntity and sets the row's left and right margins from an Integer
 * position. setItem raises bit 0x1 and setPosition raises 0x2; invalidateAll sets 0x4, which masks
 * 0x5 and 0x6 both include. For 0x5, executeBindings reads the entity's image, title, show price
 * and original price. For 0x6, it picks dimension resources by the position's parity. The margins
 * are written before the texts and the image.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.vip.VIPGiftEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.baselibrary.widget.MarginBindingAdapter;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.StrikeTextView;

public class VipGiftItemBinding extends GoodsPriceItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because all five views are cast by slot index in the constructor.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout layoutRoot;
    private final StrikeTextView originalPriceView;

    private long dirtyFlags = -1;

    public VipGiftItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, indexes 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private VipGiftItemBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The image, name and price views are the parent's fields; the root and original-price
        // views are held here.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (TextView) bindings[2]
                , (MoneyUnitTextView) bindings[3]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.originalPriceView = (StrikeTextView) bindings[4];
        this.originalPriceView.setTag(null);
        this.goodImage.setTag(null);
        this.goodName.setTag(null);
        this.goodPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, so the first pass sets both margins and every
            // text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave the state unchanged.
        if (com.welvenor.sharemall.BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.vip.VIPGiftEntity) variable);
        } else
        if (com.welvenor.sharemall.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else 
        {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(VIPGiftEntity Item) {

        // A null item makes the next pass send null text and a null image url to all four views.
        this.vipGift = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.item);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {

        // The setter stores the position and sets bit 0x2, which only the spacing block reads.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float layoutRootRightSpacing = 0f;
        VIPGiftEntity vipGift = this.vipGift;
        Integer position = this.position;
        float layoutRootLeftSpacing = 0f;
        String showPrice = null;
        String itemImgUrl = null;
        String itemTitle = null;
        String itemOriginalPrice = null;

        // Runs only for item changes and full rebinds.
        if ((dirtyFlags & 0x5) != 0) {
                if (vipGift != null) {
                    // read item.getShowPrice()
                    showPrice = vipGift.getShowPrice();
                    // read item.img_url
                    itemImgUrl = vipGift.getImg_url();
                    // read item.title
                    itemTitle = vipGift.getTitle();
                    // read item.original_price
                    itemOriginalPrice = vipGift.getOriginal_price();
                }
        }
        // Runs for position changes and full rebinds, since the spacing does not depend on the
        // item.
        if ((dirtyFlags & 0x6) != 0) {
                // read safeUnbox(position) % 2
                int positionMod2 = ViewDataBinding.safeUnbox(position) % 2;
                // A null position unboxes to 0, which counts as even. A negative odd position
                // gives -1, so neither test holds and both sides use d_10.
                boolean positionEven = positionMod2 == 0;
                boolean positionOdd = positionMod2 == 1;
            // Bits 0x40, 0x20, 0x10 and 0x8 are set only in the local copy to record the branches;
            // no later block tests them.
            if((dirtyFlags & 0x6) != 0) {
                if(positionEven) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6) != 0) {
                if(positionOdd) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read position % 2 == 0 ? R.dimen.d_16 : R.dimen.d_10
                layoutRootLeftSpacing = this.layoutRoot.getResources().getDimension(positionEven ? R.dimen.d_16 : R.dimen.d_10);
                // read position % 2 == 1 ? R.dimen.d_16 : R.dimen.d_10
                layoutRootRightSpacing = this.layoutRoot.getResources().getDimension(positionOdd ? R.dimen.d_16 : R.dimen.d_10);
        }
        // batch finished
        if ((dirtyFlags & 0x6) != 0) {
            // Example: position 3 gives 3 % 2 = 1, so the left margin is d_10 and the right is
            // d_16. Position 2 gives d_16 on the left and d_10 on the right.
            MarginBindingAdapter.setMarginLeft(this.layoutRoot, layoutRootLeftSpacing);
            MarginBindingAdapter.setMarginRight(this.layoutRoot, layoutRootRightSpacing);
        }
        if ((dirtyFlags & 0x5) != 0) {
            TextViewBindingAdapter.setText(this.originalPriceView, itemOriginalPrice);
            ImageBindingAdapter.loadImage(this.goodImage, itemImgUrl);
            TextViewBindingAdapter.setText(this.goodName, itemTitle);
            TextViewBindingAdapter.setText(this.goodPrice, showPrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
