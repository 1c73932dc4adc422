/*
 * Binds a goods list item to a GoodsListEntity and a VIP flag, and drives an included goods-type
 * label binding placed inside the price row. setItem and setIsVIP each store their value, raise a
 * dirty bit and request a rebind. executeBindings then snapshots and clears the bits and fills the
 * image, title, remark, sales, price, original price and earnings text from the item. It shows the
 * VIP label and earnings only for VIP users with a positive share. invalidateAll,
 * hasPendingBindings and executeBindings each also forward to the included binding, so the two
 * stay in step.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.EquiRoundImageView;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.StrikeTextView;

public class GoodsItemBinding6 extends GoodsListItemBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twelve binding slots; the include entry says the view in slot 4, the price
        // row, contains one included sharemall_item_goods_type layout whose binding goes into slot
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4
                , new String[]{"sharemall_item_goods_type"} // 导入中定义的项目
                , new int[]{10} // 导入项在绑定数组中的位置
                , new int[]{R.layout.sharemall_item_goods_type} // 对应的布局 id
        );
        sViewsWithIds = new SparseIntArray();
        // ll_price has an id but no expression, so it is found by id and stored in slot 11.
        sViewsWithIds.put(R.id.ll_price, 11);
    }

    private final ConstraintLayout constraintRoot;
    private final LinearLayout priceLayout;
    private final GoodsDetailsLabelBinding includedGoodsType;
    private final MoneyUnitTextView priceView;
    private final StrikeTextView originalPriceView;
    private final TextView vipLabelView;
    private final TextView earnView;
    // 待执行绑定的脏标记位
    private long mDirtyFlags = -1L;


    public GoodsItemBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GoodsItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[11]
                , (EquiRoundImageView) bindings[1]
                , (GoodsTitleSkinTextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[9]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.priceLayout = (LinearLayout) bindings[4];
        this.priceLayout.setTag(null);
        this.includedGoodsType = (GoodsDetailsLabelBinding) bindings[10];
        // Registers the included binding as a child of this one.
        setContainedBinding(includedGoodsType);
        this.priceView = (MoneyUnitTextView) bindings[5];
        this.priceView.setTag(null);
        this.originalPriceView = (StrikeTextView) bindings[6];
        this.originalPriceView.setTag(null);
        this.vipLabelView = (TextView) bindings[7];
        this.vipLabelView.setTag(null);
        this.earnView = (TextView) bindings[8];
        this.earnView.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.remark.setTag(null);
        this.sales.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The dirty bits are 0x1 for the item, 0x2 for isVIP and 0x8 for a full refresh;
            // invalidating also marks the included binding so its views are redrawn too.
            mDirtyFlags = 0x8L;
        }
        includedGoodsType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because that work only runs
        // from this binding's executeBindings.
        if (includedGoodsType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter and returns false for ids this layout does not
        // declare; the cast throws if the value has the wrong type.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GoodsListEntity) variable);
        } else if (BR.isVIP == variableId) {
            setIsVIP((Boolean) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GoodsListEntity item) {
        // Each setter stores its value before setting its bit, so the rebind it requests reads the
        // new value.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.item);
        super.requestRebind();
    }

    @Override
    public void setIsVIP(Boolean isVIP) {
        this.isVIP = isVIP;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVIP);
        super.requestRebind();
    }

    public void setDoClick(View.OnClickListener doClick) {

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShareAboveZero = false;
        com.welvenor.baselibrary.data.entity.good.GoodsListEntity item = this.item;
        java.lang.Boolean isVIPBoolean1 = isVIP;
        java.lang.String itemShare = null;
        java.lang.String itemTitle = null;
        java.lang.String earnText = null;
        java.lang.String itemRemark = null;
        boolean isVIPBoolean = false;
        java.lang.String formattingNumbersItemPrice = null;
        java.lang.String itemImgUrl = null;
        java.lang.String formattingNumbersItemShare = null;
        java.lang.String formatSalesVolumeItemDealNum = null;
        java.lang.String itemOriginalPrice = null;
        java.lang.String itemDealNum = null;
        java.lang.String itemPrice = null;
        int vipLabelVisibility = 0;

        // Mask 0x9 means item or full refresh: a change to isVIP alone (0x2) skips the item reads,
        // since 0x2 & 0x9 is 0.
        if ((dirtyFlags & 0x9L) != 0) {


            if (item != null) {
                // read item.share
                itemShare = item.getShare();
                // read item.title
                itemTitle = item.getTitle();
                // read item.remark
                itemRemark = item.getRemark();
                // read item.img_url
                itemImgUrl = item.getImg_url();
                // read item.original_price
                itemOriginalPrice = item.getOriginal_price();
                // read item.deal_num
                itemDealNum = item.getDeal_num();
                // read item.price
                itemPrice = item.getPrice();
            }


            if (item != null) {
                // read item.formatMoney(itemShare)
                formattingNumbersItemShare = item.formatMoney(itemShare);
                // read item.formatMoney(itemPrice)
                formattingNumbersItemPrice = item.formatMoney(itemPrice);
            }

            // Both strings are formatted even when item is null, with null format arguments;
            // earnText uses the share after it has passed through formatMoney.
            formatSalesVolumeItemDealNum = this.sales.getResources().getString(R.string.sharemall_format_sales_volume, itemDealNum);
            earnText = this.earnView.getResources().getString(R.string.sharemall_format_money_earn, formattingNumbersItemShare);
        }
        // Mask 0xb adds the isVIP bit, because the label's visibility depends on both the flag and
        // the item's share.
        if ((dirtyFlags & 0xbL) != 0) {

            // read ViewDataBinding.safeUnbox(isVIP)
            isVIPBoolean = ViewDataBinding.safeUnbox(isVIPBoolean1);
            if ((dirtyFlags & 0xbL) != 0) {
                // A null isVIP unboxes to false, so the 0x10 branch is taken and the label is
                // later hidden.
                if (isVIPBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }


        // Only the VIP branch needs the share. It is read again here because, when only isVIP
        // changed, the item block above was skipped and itemShare is still null.
        if ((dirtyFlags & 0x20L) != 0) {


            // read item.share
            if (item != null) {

                itemShare = item.getShare();

            }
            // read CheckUtil.toDouble(item.share) > 0
            itemShareAboveZero = CheckUtil.toDouble(itemShare) > 0.0;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // 会员且有分享收益时才显示
            boolean showVipLabel = isVIPBoolean ? itemShareAboveZero : false;
            if ((dirtyFlags & 0xbL) != 0) {
                if (showVipLabel) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            vipLabelVisibility = showVipLabel ? View.VISIBLE : View.GONE;

        }
        // Text and image that come from the item are written only under mask 0x9, so toggling
        // isVIP leaves them untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, formattingNumbersItemPrice);
            TextViewBindingAdapter.setText(this.originalPriceView, itemOriginalPrice);
            TextViewBindingAdapter.setText(this.earnView, earnText);
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.image, itemImgUrl);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            // The formatted price goes to priceView.
            TextViewBindingAdapter.setText(this.remark, itemRemark);
            TextViewBindingAdapter.setText(this.sales, formatSalesVolumeItemDealNum);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.vipLabelView.setVisibility(vipLabelVisibility);
            // The earnings text shares the VIP label's visibility, so it is shown only when the
            // label is.
            this.earnView.setVisibility(vipLabelVisibility);

        }

        // The included label binding runs after this binding's own views are set, within the same
        // pass.
        ViewDataBinding.executeBindingsOn(includedGoodsType);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
