/*
 * Fills a product card from a GoodsDetailedEntity and a list position: the image, title, price and
 * a group-join-limit text come from the item, while the root's left and right margins and paddings
 * depend on whether the position is even or odd. setItem and setPosition store their value in a
 * superclass field, set dirty bit 0x1 or 0x2 and request a rebind, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the bits under the lock, then recomputes only the groups
 * whose mask overlaps them: 0x5 for the item views, 0x6 for the spacing.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class GoodsItemBinding2 extends GoodsPriceBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only id_label is looked up by id, at slot 5; it gets no value in executeBindings. Six
        // slots are needed in all.
        sViewsWithIds.put(R.id.id_label, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.welvenor.sharemall.widget.EquiRoundImageView thumbImage;

    public GoodsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvenor.sharemall.widget.SpecsTagFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.welvenor.sharemall.widget.MoneyUnitTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbImage = (com.welvenor.sharemall.widget.EquiRoundImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.memberText.setTag(null);
        setRootTag(root);
        // The constructor ends by flagging everything, so the first rebind writes the initial,
        // still null, values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full refresh; it overlaps both masks 0x5 and 0x6, so the next
                // executeBindings rewrites every bound view.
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
        // Ids other than item and position return false, telling the caller this layout has no
        // such variable.
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity) variable);
        }
        else if (BR.position == variableId) {
            // A value that is not an Integer throws ClassCastException here; null is allowed and
            // is later unboxed to 0.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity Item) {
        super.goodsDetail = Item;
        synchronized(this) {
            // OR keeps any pending position or full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The views change only when the scheduled rebind runs executeBindings, not within this
        // call.
        super.requestRebind();
    }

    public void setPosition(java.lang.Integer Position) {
        super.position = Position;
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
        com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity item = super.goodsDetail;
        float marginLeft = 0;
        float marginRight = 0;
        java.lang.String memberTextJoinLimitText = null;
        float paddingLeft = 0;
        java.lang.Integer positionPosition = super.position;
        float paddingRight = 0;
        int itemteam_num = 0;
        java.lang.String itemtitle = null;
        java.lang.String itemshowPrice = null;
        int positionPositionJAVA_LANG_INTEGER = 0;
        java.lang.String itemimg_url = null;
        int positionPositionModulus2DataBinderIs0 = 0;
        boolean positionPositionModulus2DataBinderIs0Positio = false;
        boolean positionPositionModulus2DataBinderIs0Positio1 = false;

        // Runs when the item changed or everything is invalid. With a null item the count stays 0,
        // so memberText still gets the format filled with 0 while image, title and price stay
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.team_num
                    itemteam_num = item.getTeam_num();
                    // read item.title
                    itemtitle = item.getTitle();
                    // read item.showPrice
                    itemshowPrice = item.getShowPrice();
                    // read item.img_url
                    itemimg_url = item.getImg_url();
                }


                // read String.format(@string/sharemall_format_groupon_join_limit, item.team_num)
                memberTextJoinLimitText = memberText.getResources().getString(R.string.sharemall_format_groupon_join_limit, itemteam_num);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // safeUnbox turns a null position into 0, which is then treated as even.
            positionPositionJAVA_LANG_INTEGER = ViewDataBinding.safeUnbox(positionPosition);

            // Java's remainder keeps the sign, so a negative odd position gives -1 and matches
            // neither the even nor the odd test below.
            positionPositionModulus2DataBinderIs0 = (positionPositionJAVA_LANG_INTEGER) % (2);
            positionPositionModulus2DataBinderIs0Positio = (positionPositionModulus2DataBinderIs0) == (0);
            positionPositionModulus2DataBinderIs0Positio1 = (positionPositionModulus2DataBinderIs0) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(positionPositionModulus2DataBinderIs0Positio) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(positionPositionModulus2DataBinderIs0Positio1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                    }
                }


                // Example: position 0 is even, giving left padding d_15, left margin dp_0, right
                // margin divider_height and right padding d_5; position 3 gives d_5,
                // divider_height, dp_0 and d_15. The wider padding and zero margin go on the left
                // for even positions and on the right for odd ones.
                paddingLeft = (positionPositionModulus2DataBinderIs0Positio) ? (rootLayout.getResources().getDimension(R.dimen.d_15)) : (rootLayout.getResources().getDimension(R.dimen.d_5));
                // getDimension returns a pixel size as a float, the type the margin and padding
                // setters below take.
                marginLeft = rootLayout.getResources().getDimension((positionPositionModulus2DataBinderIs0Positio) ? (R.dimen.dp_0) : (R.dimen.divider_height));
                marginRight = rootLayout.getResources().getDimension((positionPositionModulus2DataBinderIs0Positio1) ? (R.dimen.dp_0) : (R.dimen.divider_height));
                paddingRight = rootLayout.getResources().getDimension((positionPositionModulus2DataBinderIs0Positio1) ? (R.dimen.d_15) : (R.dimen.d_5));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginLeft(this.rootLayout, marginLeft);
            com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginRight(this.rootLayout, marginRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rootLayout, paddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.rootLayout, paddingRight);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These four writes happen only under mask 0x5, so changing the position alone leaves
            // the image and texts untouched.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.thumbImage, itemimg_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemshowPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberText, memberTextJoinLimitText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
