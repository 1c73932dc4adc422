/*
 * Binds a goods option sheet to a GoodsDetailedEntity and one click listener. The entity supplies
 * the image URL, price, quantity and stock. executeBindings turns the quantity into a float to
 * decide whether the minus button is enabled, and inserts the stock into a string resource. The
 * bits are 0x1 for the entity, 0x2 for the listener and 0x4 for invalidate-all; six views share
 * the single listener.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MaxHeightRecyclerView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public class GoodsDetailedBinding extends GoodsSkuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 10 to 14 hold views that have ids but no expressions, and the constructor casts
        // them by these indexes.
        sViewsWithIds.put(R.id.tv_earn, 10);
        sViewsWithIds.put(R.id.rv_number, 11);
        sViewsWithIds.put(R.id.ll_number, 12);
        sViewsWithIds.put(R.id.tv_limit, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public GoodsDetailedBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover index 14, the highest one registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private GoodsDetailedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match GoodsSkuBinding's constructor, which takes fourteen views
        // after the dirty-field count.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RoundImageView) bindings[3]
                , (LinearLayout) bindings[12]
                , (MaxHeightRecyclerView) bindings[11]
                , (TextView) bindings[8]
                , (MoneyUnitTextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (ImageView) bindings[6]
                , (TextView) bindings[14]
                , (ImageView) bindings[7]
                , (GoodsTitleSkinTextView) bindings[4]
                , (View) bindings[1]
        );
        this.cancelImage.setTag(null);
        this.goodsImage.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.addToCartText.setTag(null);
        this.choicePriceText.setTag(null);
        this.confirmText.setTag(null);
        this.minusImage.setTag(null);
        this.plusImage.setTag(null);
        this.stockText.setTag(null);
        this.bgView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoodsDetail((com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity) variable);
        } else if (BR.doClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This setter is declared in GoodsSkuBinding, so callers holding the base type can set the
     * entity; setVariable also reaches it through BR.item.
     */
    @Override
    public void setGoodsDetail(@Nullable com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity GoodsDetail) {
        this.goodsDetail = GoodsDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // It notifies BR.item, the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity goodsDetail = this.goodsDetail;
        java.lang.String showPrice = null;
        java.lang.String imgUrl = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String num = null;
        java.lang.String stock = null;
        boolean minusEnabled = false;
        java.lang.String stockformat = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (goodsDetail != null) {
                showPrice = goodsDetail.getShowPrice();
                imgUrl = goodsDetail.getImg_url();
                num = goodsDetail.getNum();
                stock = goodsDetail.getStock();
            }
            // The float quantity feeds only the minus-button test below, and the existing comment
            // fixes that test's threshold at one.
            float numValue = CheckUtil.toFloat(num);
            // The stock string is inserted into the sharemall_format_stock_tips resource through
            // the stock text's own resources.
            stockformat = this.stockText.getResources().getString(R.string.sharemall_format_stock_tips, stock);
            // the minus button is only enabled above one piece
            minusEnabled = numValue > 1;
        }

        // Mask 0x6 means listener or invalidate-all; the cancel, add-to-cart, confirm, minus, plus
        // and background views all share this listener, so it must tell them apart by the view it
        // receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cancelImage.setOnClickListener(clickListener);
            this.addToCartText.setOnClickListener(clickListener);
            this.confirmText.setOnClickListener(clickListener);
            this.minusImage.setOnClickListener(clickListener);
            this.plusImage.setOnClickListener(clickListener);
            this.bgView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Image, price, minus state and stock text are all refreshed together whenever the
            // entity changes.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.goodsImage, imgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choicePriceText, showPrice);
            this.minusImage.setEnabled(minusEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, stockformat);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is nothing to track.
        return false;
    }
}
