/*
 * Binds a goods row from a GoodsListEntity and a click listener across nine mapped views: the
 * root, five views passed to GoodsListItemBinding, and three kept here (the image, the add text
 * and the remove text). Each setter stores its value, sets a dirty bit (0x1 for the item, 0x2 for
 * the position, 0x4 for the listener, with 0x8 from invalidateAll) and schedules a rebind.
 * executeBindings takes and clears the flags. When the item bit or the full bit is set, it refills
 * the image, the texts and the add/remove visibility. When the listener bit or the full bit is
 * set, it reattaches the listener to add and remove.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds a goods row of the add-goods list: image, title and prices, with "add" shown while the
 * goods is not in the store and "remove" once it is; both clicks go to doClick.
 */
public class GoodsItemBinding5 extends GoodsListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_image, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.tv_original_price, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        // Slots 7 and 8 are the add and remove texts. Slot 6, the image, has no id entry here, yet
        // it is still read from the mapped array.
        sViewsWithIds.put(R.id.tv_add, 7);
        sViewsWithIds.put(R.id.tv_remove, 8);
    }

    private final LinearLayout rootLayout;
    private final RoundImageView ivGoodsImage;
    private final TextView addView;
    private final TextView removeView;
    private View.OnClickListener mDoClick;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x8.
     */
    private long mDirtyFlags = -1L;

    public GoodsItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 for the root, 1 to 5 for the superclass, and 6 to 8 for the fields kept
        // here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GoodsItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (com.welvenor.sharemall.widget.StrikeTextView) bindings[3]
            , (com.welvenor.sharemall.widget.MoneyUnitTextView) bindings[4]
            , (com.welvenor.sharemall.widget.GoodsTitleSkinTextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivGoodsImage = (RoundImageView) bindings[6];
        this.ivGoodsImage.setTag(null);
        this.addView = (TextView) bindings[7];
        this.addView.setTag(null);
        this.removeView = (TextView) bindings[8];
        this.removeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Handles item, position and doClick, and other ids return false so the caller can see
        // that the layout lacks them.
        if (BR.item == variableId) {
            setItem((GoodsListEntity) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GoodsListEntity value) {
        this.mItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(Integer value) {
        this.mPosition = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setDoClick(View.OnClickListener value) {
        this.mDoClick = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        GoodsListEntity item = this.mItem;
        String itemImgUrl = null;
        String itemTitle = null;
        String itemShowPrice = null;
        String itemOriginalPrice = null;
        // Stays false for a null item, so an empty row shows add and hides remove.
        boolean itemAdded = false;
        View.OnClickListener doClick = mDoClick;

        // Mask 0x9 is the item bit plus the full bit. A null item still pushes a null image URL
        // and null texts, which replace whatever a reused row showed before.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemImgUrl = item.getImg_url();
                itemTitle = item.getTitle();
                itemShowPrice = item.getShowPrice();
                itemOriginalPrice = item.getOriginal_price();
                // Only the value 1 counts as added. A value of 1 shows remove and hides add, while
                // 0 or any other value shows add and hides remove.
                itemAdded = item.getIs_add_hand_cart() == 1;
            }
            ImageBindingAdapter.loadImage(this.ivGoodsImage, itemImgUrl);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            TextViewBindingAdapter.setText(this.price, itemShowPrice);
            TextViewBindingAdapter.setText(this.originalPrice, itemOriginalPrice);
            // The two texts always take opposite visibilities, so exactly one of add and remove is
            // visible.
            this.addView.setVisibility(itemAdded ? View.GONE : View.VISIBLE);
            this.removeView.setVisibility(itemAdded ? View.VISIBLE : View.GONE);
        }
        // Mask 0xc is the listener bit plus the full bit. For example, after only setDoClick the
        // flags are 0x4: 0x4 & 0x9 is zero, so the item views stay as they are, and 0x4 & 0xc is
        // nonzero, so both texts get the listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.addView.setOnClickListener(doClick);
            this.removeView.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
