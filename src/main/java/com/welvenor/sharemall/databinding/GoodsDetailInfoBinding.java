/*
 * Binds a goods-detail header, where one GoodsDetailedEntity supplies the title, price, remark,
 * formatted sales count and shop name for five text views. setItem stores the entity in the
 * inherited goodsEntity field, sets bit 0x1 in mDirtyFlags and requests a rebind. invalidateAll
 * does the same with bit 0x2. executeBindings later takes and clears the flags under the lock,
 * then pushes the values to the views when either bit is set. The constructor must run mapBindings
 * first, because the view array it returns supplies every view field.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsDetailInfoBinding extends GoodsAddressBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns: the label flow layout lands in
     * slot 6 and the postage text in slot 7. Both are found by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tfl_label, 6);
        sViewsWithIds.put(R.id.tv_postage, 7);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout headerLayout;
    private final MoneyUnitTextView priceText;
    private final GoodsTitleSkinTextView titleText;
    private final TextView remarkText;
    private final TextView saleText;

    public GoodsDetailInfoBinding(DataBindingComponent component, View view) {
        // Asks mapBindings for an 8-slot view array. Slots 0 to 5 are filled from the layout's
        // binding tags, and slots 6 and 7 from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private GoodsDetailInfoBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (TagFlowLayout)objects[6], (TextView)objects[5], (TextView)objects[7]);
        headerLayout = (LinearLayout)objects[0];
        // Each tagged view has its binding tag cleared once it has been captured, so the tag no
        // longer carries layout data.
        headerLayout.setTag(null);
        priceText = (MoneyUnitTextView)objects[1];
        priceText.setTag(null);
        titleText = (GoodsTitleSkinTextView)objects[2];
        titleText.setTag(null);
        remarkText = (TextView)objects[3];
        remarkText.setTag(null);
        saleText = (TextView)objects[4];
        saleText.setTag(null);
        addressText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Forces a first full bind so the views reflect the current entity, which is still null at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 on its own already makes the 0x3 test in
            // executeBindings pass.
            mDirtyFlags = 2L;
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
        // Only BR.item is accepted; any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException from the cast.
        if (BR.item == variableId) {
            setItem((GoodsDetailedEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(GoodsDetailedEntity item) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.goodsEntity = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter called while the views
            // are being updated marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity goodsEntity = this.goodsEntity;
        java.lang.String goodsEntityTitle = null;
        java.lang.String goodsEntityDealNum = null;
        com.welvenor.baselibrary.data.entity.StoreEntity shop = null;
        java.lang.String goodsEntityShowPrice = null;
        java.lang.String goodsEntityRemark = null;
        java.lang.String saleTextStringSharemallFormatGoodsDetailSaleGoodsEntityDealNum = null;
        java.lang.String shopCName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity every value stays null, so the text views are cleared; the
                // sale string is still formatted, with a null argument.
                if(goodsEntity != null) {
                    // read goodsEntity.title
                    goodsEntityTitle = goodsEntity.getTitle();
                    // read goodsEntity.shop
                    shop = goodsEntity.getShop();
                    // read goodsEntity.showPrice
                    goodsEntityShowPrice = goodsEntity.getShowPrice();
                    // read goodsEntity.deal_num
                    goodsEntityDealNum = goodsEntity.getDeal_num();
                    // read goodsEntity.remark
                    goodsEntityRemark = goodsEntity.getRemark();
                }
                // shop can only be non-null when goodsEntity was non-null, so this check also
                // covers a null entity.
                if(shop != null) {
                    // read goodsEntity.shop.c_name
                    shopCName = shop.getC_name();
                }


                // read saleText.getResources().getString(R.string.sharemall_format_goods_detail_sale,goodsEntityDealNum)
                saleTextStringSharemallFormatGoodsDetailSaleGoodsEntityDealNum = saleText.getResources().getString(R.string.sharemall_format_goods_detail_sale, goodsEntityDealNum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when 0x1 or 0x2 is set; for example, flags of 0x2 after invalidateAll give 0x2
            // & 0x3 = 0x2, which is non-zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsEntityShowPrice);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodsEntityTitle);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, goodsEntityRemark);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, saleTextStringSharemallFormatGoodsDetailSaleGoodsEntityDealNum);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, shopCName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
