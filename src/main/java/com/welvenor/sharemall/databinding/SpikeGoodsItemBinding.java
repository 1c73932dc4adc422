/*
 * Binds a GoodsListEntity to a spike-sale row: image, title, the formatted share and price
 * amounts, the remark text, a sales count and three buttons that share one click listener. A VIP
 * flag switches between two arrangements of the row and between two sales format strings. The
 * setters store their value, set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits and updates only the view groups whose inputs changed.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.EquiRoundImageView;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

import skin.support.widget.SkinCompatTextView;

public class SpikeGoodsItemBinding extends GoodsListItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The spike label and the inner linear layout are found by id in slots 12 and 13; all
        // other views come from binding tags.
        sViewsWithIds.put(R.id.tv_spike, 12);
        sViewsWithIds.put(R.id.linearLayout2, 13);
    }

    /**
     * Dirty bits are 0x1 item, 0x2 VIP flag, 0x4 click listener and 0x8 rebind-everything; 0x10
     * and 0x20 are set only during a pass, to choose the sales format.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mBoundView0;
    private final TextView mShareView;

    public SpikeGoodsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SpikeGoodsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views to the superclass fields in its parameter order, so a wrong slot
        // index would bind the wrong view.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[4],
                (LinearLayout) bindings[13],
                (RelativeLayout) bindings[6],
                (EquiRoundImageView) bindings[1],
                (GoodsTitleSkinTextView) bindings[2],
                (TextView) bindings[3],
                (MoneyUnitTextView) bindings[5],
                (TextView) bindings[8],
                (SkinCompatTextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12]
        );
        this.labelLayout.setTag(null);
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mShareView = (TextView) bindings[7];
        this.mShareView.setTag(null);
        this.contentLayout.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.price.setTag(null);
        this.moneyUnit.setTag(null);
        this.sales.setTag(null);
        this.buyButton.setTag(null);
        this.buyNowButton.setTag(null);
        this.extendButton.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GoodsListEntity) variable);
        } else if (BR.isVIP == variableId) {
            // Takes a nullable Boolean; null is later unboxed as false, which gives the non-VIP
            // layout.
            setIsVIP((Boolean) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GoodsListEntity Item) {
        this.goods = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setIsVIP(Boolean IsVIP) {
        this.isVIP = IsVIP;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVIP);
        super.requestRebind();
    }

    public void setDoClick(android.view.View.OnClickListener DoClick) {
        this.clickListener = DoClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and zeroes the flags under the lock, so a setter called mid-pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final GoodsListEntity item = this.goods;
        String formatMoneyOfShare = null;
        String shareItem = null;
        String titleItem = null;
        String remarkItem = null;
        final Boolean isVIP = this.isVIP;
        String formatMoneyOfPrice = null;
        boolean safeUnboxIsVIP = false;
        int labelLayoutAndroidVisibility = 0;
        android.view.View.OnClickListener clickListenerValue = this.clickListener;
        String priceItem = null;
        String imgUrlItem = null;
        String dealNum = null;
        String goodsSaleText = null;
        String salesVolumeText = null;
        String salesText = null;
        int buyButtonAndroidVisibility = 0;
        int buyNowButtonAndroidVisibility = 0;
        int extendButtonAndroidVisibility = 0;
        int contentLayoutAndroidVisibility = 0;
        // 9 is item or full rebind; with no item all texts and the image URL stay null.
        if ((dirtyFlags & 9) != 0) {
            if (item != null) {
                shareItem = item.getShare();
                titleItem = item.getTitle();
                remarkItem = item.getRemark();
                imgUrlItem = item.getImg_url();
                priceItem = item.getPrice();
            }
            // Both amounts go through the entity's own formatMoney, so that method defines how the
            // share and price strings read.
            if (item != null) {
                formatMoneyOfShare = item.formatMoney(shareItem);
                formatMoneyOfPrice = item.formatMoney(priceItem);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox maps a null Boolean to false.
            safeUnboxIsVIP = ViewDataBinding.safeUnbox(isVIP);
            if ((dirtyFlags & 0xbL) != 0) {
                // Records which sales format to build: 0x20 for VIP, 0x10 otherwise; one of them
                // is always set whenever 0xb is dirty.
                if (safeUnboxIsVIP) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (safeUnboxIsVIP) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                // VIP: label strip and plain buy button gone, content area, buy-now and extend
                // visible. Non-VIP: the reverse, except the content area becomes INVISIBLE,
                // keeping its space in the layout.
                labelLayoutAndroidVisibility = safeUnboxIsVIP ? android.view.View.GONE : android.view.View.VISIBLE;
                contentLayoutAndroidVisibility = safeUnboxIsVIP ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                buyButtonAndroidVisibility = safeUnboxIsVIP ? android.view.View.GONE : android.view.View.VISIBLE;
                buyNowButtonAndroidVisibility = safeUnboxIsVIP ? android.view.View.VISIBLE : android.view.View.GONE;
                extendButtonAndroidVisibility = safeUnboxIsVIP ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Entered whenever the item or VIP bits are dirty, because one of 0x10 or 0x20 was just
        // set.
        if ((dirtyFlags & 0x30L) != 0) {

            if (item != null) {
                dealNum = item.getDeal_num();
            }

            if ((dirtyFlags & 0x20L) != 0) {
                // With a VIP row, deal_num is formatted into the goods-sale string; a non-VIP row
                // uses the sales-volume string below.
                goodsSaleText = this.sales.getResources().getString(R.string.sharemall_format_goods_sale, dealNum);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                salesVolumeText = this.sales.getResources().getString(R.string.sharemall_format_sales_volume2, dealNum);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Picks whichever of the two strings was built; the other is still null.
            salesText = safeUnboxIsVIP ? goodsSaleText : salesVolumeText;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.labelLayout.setVisibility(labelLayoutAndroidVisibility);
            this.contentLayout.setVisibility(contentLayoutAndroidVisibility);
            this.buyButton.setVisibility(buyButtonAndroidVisibility);
            this.buyNowButton.setVisibility(buyNowButtonAndroidVisibility);
            this.extendButton.setVisibility(extendButtonAndroidVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All three buttons share one listener, so it must tell them apart by the view it is
            // passed.
            this.buyButton.setOnClickListener(clickListenerValue);
            this.buyNowButton.setOnClickListener(clickListenerValue);
            this.extendButton.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(mShareView, formatMoneyOfShare);
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.image, imgUrlItem);
            TextViewBindingAdapter.setText(this.title, titleItem);
            // The price view is given the remark text, while the formatted price goes into
            // moneyUnit on the next line.
            TextViewBindingAdapter.setText(this.price, remarkItem);
            TextViewBindingAdapter.setText(this.moneyUnit, formatMoneyOfPrice);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Updated on item or VIP changes, since the text depends on both deal_num and the
            // format choice.
            TextViewBindingAdapter.setText(this.sales, salesText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change events never cause a rebind.
        return false;
    }
}
