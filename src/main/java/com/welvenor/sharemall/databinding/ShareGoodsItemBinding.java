/*
 * Binds one shareable goods card: a GoodsListEntity item fills image, price, title, remark, sales
 * count and earnings text, while an isVIP flag together with the item's share amount decides
 * whether the VIP label and earnings line are shown. Setters store their value, set a bit in
 * mDirtyFlags under the lock and request a rebind; executeBindings takes and clears the bits and
 * updates only affected views. Bit 0x1 is the item, 0x2 isVIP and 0x8 a full refresh; doClick is
 * accepted but not stored. Texts follow mask 0x9, visibility mask 0xb, since it reads both inputs.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public class ShareGoodsItemBinding extends GoodsItemBinding7  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_image and ll_price are found by id at slots 8 and 9 and passed to the parent without
        // expressions; the other slots come from binding tags.
        sViewsWithIds.put(R.id.fl_image, 8);
        sViewsWithIds.put(R.id.ll_price, 9);
    }
    // views
    private final RoundImageView imageView;
    private final MoneyUnitTextView priceView;
    private final TextView vipLabelView;
    private final TextView earnView;
    private final TextView dealNumView;

    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ShareGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShareGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; slot 0, the RelativeLayout root, becomes contentLayout, and
        // slots 3 and 2 become remarkView and titleView.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (GoodsTitleSkinTextView) bindings[2]
            );
        // Only tagged views are cleared; the two id-mapped containers keep their tags.
        this.contentLayout.setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        this.priceView = (MoneyUnitTextView) bindings[4];
        this.priceView.setTag(null);
        this.vipLabelView = (TextView) bindings[5];
        this.vipLabelView.setTag(null);
        this.earnView = (TextView) bindings[6];
        this.earnView.setTag(null);
        this.dealNumView = (TextView) bindings[7];
        this.dealNumView.setTag(null);
        this.remarkView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((GoodsListEntity) variable);
        }
        else if (BR.isVIP == variableId) {
            // isVIP is stored into mIsVIP, under flag 0x2.
            setIsVIP((Boolean) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(GoodsListEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * A null isVIP is stored and later unboxes to false through safeUnbox, which hides the VIP
     * label and earnings line.
     */
    @Override
    public void setIsVIP(Boolean IsVIP) {
        this.mIsVIP = IsVIP;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVIP);
        super.requestRebind();
    }
    /**
     * Accepts a listener but keeps nothing and requests no rebind.
     */
    public void setDoClick(View.OnClickListener DoClick) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so a setter called mid-pass marks its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemShare = null;
        java.lang.String javaLangStringItemFormatMoneyShare = null;
        com.welvenor.baselibrary.data.entity.good.GoodsListEntity Item = mItem;
        java.lang.String javaLangStringItemTitle = null;
        java.lang.String javaLangStringItemShowPrice = null;
        java.lang.String javaLangStringDealNumText = null;
        java.lang.String javaLangStringItemRemark = null;
        boolean safeUnboxIsVIP = false;
        java.lang.String javaLangStringItemImgUrl = null;
        boolean booleanShowEarn = false;
        java.lang.String javaLangStringItemDealNum = null;
        java.lang.String javaLangStringEarnText = null;
        java.lang.Boolean isVIP = mIsVIP;
        int int_vipLabelViewVISIBLEInt_vipLabelViewGONE = 0;

        // With a null item every item string stays null, and the two getString calls still run
        // with null arguments.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Item != null) {
                    // read item.share
                    javaLangStringItemShare = Item.getShare();
                    // read item.title
                    javaLangStringItemTitle = Item.getTitle();
                    // read item.showPrice
                    javaLangStringItemShowPrice = Item.getShowPrice();
                    // read item.remark
                    javaLangStringItemRemark = Item.getRemark();
                    // read item.img_url
                    javaLangStringItemImgUrl = Item.getImg_url();
                    // read item.dealNum
                    javaLangStringItemDealNum = Item.getDeal_num();
                }
                // read item.formatMoney(item.share)
                javaLangStringItemFormatMoneyShare = Item != null ? Item.formatMoney(javaLangStringItemShare) : null;


                // read dealNumView.getResources().getString(R.string.sharemall_format_seckill_sale, item.dealNum)
                javaLangStringDealNumText = dealNumView.getResources().getString(R.string.sharemall_format_seckill_sale, javaLangStringItemDealNum);

                // read earnView.getResources().getString(R.string.sharemall_format_money_earn, item.formatMoney(item.share))
                javaLangStringEarnText = earnView.getResources().getString(R.string.sharemall_format_money_earn, javaLangStringItemFormatMoneyShare);

        }
        // Runs when the item, isVIP or a full refresh is dirty, because the shown state depends on
        // both inputs.
        if ((dirtyFlags & 0xbL) != 0) {



                // read ViewDataBinding.safeUnbox(isVIP)
                safeUnboxIsVIP = ViewDataBinding.safeUnbox(isVIP);
            if((dirtyFlags & 0xbL) != 0) {
                if(safeUnboxIsVIP) {
                        // Bit 0x20 marks the VIP branch and is the only trigger for the share
                        // check below, so only VIP passes read the share amount there.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Re-reading share is needed when only isVIP changed: flags 0x2 skip the item block above,
        // leaving the share local null.
        if ((dirtyFlags & 0x20L) != 0) {



                if (Item != null) {
                    // read item.share
                    javaLangStringItemShare = Item.getShare();
                }
                // read CheckUtil.toDouble(item.share) > 0.0
                booleanShowEarn = CheckUtil.toDouble(javaLangStringItemShare) > 0.0;
        }
        if ((dirtyFlags & 0xbL) != 0) {



                // read isVIP ? item.share > 0.0 : false
                booleanShowEarn = safeUnboxIsVIP?booleanShowEarn:false;
            if((dirtyFlags & 0xbL) != 0) {
                if(booleanShowEarn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read booleanShowEarn ? View.VISIBLE : View.GONE
                int_vipLabelViewVISIBLEInt_vipLabelViewGONE = booleanShowEarn ? View.VISIBLE : View.GONE;
        }

        // Texts follow only the item bits, so toggling isVIP leaves them untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.imageView, javaLangStringItemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, javaLangStringItemShowPrice);
            // The earnings text is written even when it is hidden; only its visibility depends on
            // isVIP and share.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnView, javaLangStringEarnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealNumView, javaLangStringDealNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, javaLangStringItemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, javaLangStringItemTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The VIP label and earnings line take one visibility value, so they appear or vanish
            // together.
            this.vipLabelView.setVisibility(int_vipLabelViewVISIBLEInt_vipLabelViewGONE);
            this.earnView.setVisibility(int_vipLabelViewVISIBLEInt_vipLabelViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind; new data must come through setItem, setIsVIP or
        // invalidateAll.
        return false;
    }
}
