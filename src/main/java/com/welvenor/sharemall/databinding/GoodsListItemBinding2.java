/*
 * Binds one goods entry and its list position to an item layout. The item fills the image, title,
 * price, original price and share-earnings views, and the position decides the left and right
 * margins. Setting either variable raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears the flags under the object's lock and writes only the
 * views whose inputs changed. Bit 0x1 marks the item, 0x2 the position and 0x4 a full refresh, so
 * the masks 0x5 and 0x6 each also cover a full refresh.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.MarginBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.StrikeTextView;

public class GoodsListItemBinding2 extends GoodsListItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to array slots for views that carry no binding expression. Indexes 7 and 8 follow
     * the slots 0 to 6 used by the root and the six expression views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_image, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }

    /**
     * Starts with every bit set, so the object is dirty from construction. The constructor then
     * narrows this to the full-refresh bit 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;
    private final RoundImageView ivGoodsImage;
    private final TextView tvShare;
    private final TextView tvEarnMoney;

    public GoodsListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GoodsListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the two id-only containers and three expression text views. Zero
        // observable fields are tracked, which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (StrikeTextView) bindings[3]
                , (MoneyUnitTextView) bindings[4]
                , (GoodsTitleSkinTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on each view once it has been placed in the bindings array.
        this.rootLayout.setTag(null);
        this.ivGoodsImage = (RoundImageView) bindings[1];
        this.ivGoodsImage.setTag(null);
        this.tvShare = (TextView) bindings[5];
        this.tvShare.setTag(null);
        this.tvEarnMoney = (TextView) bindings[6];
        this.tvEarnMoney.setTag(null);
        this.originalPrice.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        // Marks the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Schedules the first bind so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, because both masks 0x5 and 0x6 already include
            // 0x4 and so cover the per-variable bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than item or position, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GoodsListEntity) variable);
        } else if (BR.position == variableId) {
            // A null Integer is stored as it is; executeBindings later unboxes it to 0.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entity and flags bit 0x1, so only item-driven views are rebuilt. The views
     * themselves are updated later in executeBindings, not here.
     */
    public void setItem(GoodsListEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Flags bit 0x2, which limits the next pass to the margin calculation.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // bind raises a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String earnMoneyText = null;
        // Reads the variables once into locals so the whole pass uses one snapshot.
        GoodsListEntity item = mItem;
        Integer position = mPosition;
        float marginLeft = 0;
        String itemGetShare = null;
        int shareVisibility = 0;
        String itemGetTitle = null;
        String itemGetShowPrice = null;
        String itemGetImg_url = null;
        String itemFormatMoneyShare = null;
        String itemGetOriginal_price = null;
        float marginRight = 0;

        // Item-driven values are computed only when the item changed or a full refresh is pending.
        // With a null item, every string stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemGetShare = item.getShare();
                itemGetTitle = item.getTitle();
                itemGetShowPrice = item.getShowPrice();
                itemGetImg_url = item.getImg_url();
                itemGetOriginal_price = item.getOriginal_price();
            }

            // The share string is parsed to a number only to choose visibility; the string itself
            // is what formatMoney turns into display text.
            double shareValue = CheckUtil.toDouble(itemGetShare);
            if (item != null) {
                itemFormatMoneyShare = item.formatMoney(itemGetShare);
            }
            boolean hasShare;
            if (shareValue > 0.0) {
                hasShare = true;
            } else {
                hasShare = false;
            }
            // Builds the earnings label from a string resource, with the formatMoney result as its
            // argument.
            earnMoneyText = tvEarnMoney.getResources().getString(R.string.sharemall_format_money_earn, itemFormatMoneyShare);

            // Bits 0x20 and 0x40 record the branch taken on the local copy only and never reach
            // mDirtyFlags.
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasShare) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // For example, a share of 1.5 gives VISIBLE, while 0 or a negative amount gives GONE,
            // which hides both the share and earnings views.
            shareVisibility = ((hasShare) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null position unboxes to 0 and counts as even. Java's remainder keeps the sign, so
            // an odd negative position gives -1 and matches neither flag.
            int positionMod2 = ViewDataBinding.safeUnbox(position) % 2;
            boolean evenPosition = positionMod2 == 0;
            boolean oddPosition = positionMod2 == 1;

            if ((dirtyFlags & 0x6L) != 0) {
                if (evenPosition) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (oddPosition) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // For example, position 4 is even, giving left d_10 and right d_5. Position 3 gives
            // left d_5 and right d_10, and -1 gives d_5 on both sides.
            marginLeft = ((evenPosition) ? (rootLayout.getResources().getDimension(R.dimen.d_10)) : (rootLayout.getResources().getDimension(R.dimen.d_5)));
            marginRight = rootLayout.getResources().getDimension(oddPosition ? R.dimen.d_10 : R.dimen.d_5);
        }
        // Margins are applied only when the position or a full refresh was flagged, so an item
        // change alone leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            MarginBindingAdapter.setMarginLeft(this.rootLayout, marginLeft);
            MarginBindingAdapter.setMarginRight(this.rootLayout, marginRight);
        }
        // All item-bound views are written together, including null values when the item is null.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.loadImage(this.ivGoodsImage, itemGetImg_url);
            this.tvShare.setVisibility(shareVisibility);
            TextViewBindingAdapter.setText(this.tvEarnMoney, earnMoneyText);
            this.tvEarnMoney.setVisibility(shareVisibility);
            TextViewBindingAdapter.setText(this.originalPrice, itemGetOriginal_price);
            TextViewBindingAdapter.setText(this.price, itemGetShowPrice);
            TextViewBindingAdapter.setText(this.title, itemGetTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is reported as changed.
        return false;
    }
}
