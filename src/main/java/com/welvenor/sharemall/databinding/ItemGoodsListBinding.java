/*
 * Binds one goods row in a list to a GoodsListEntity, an edit-mode flag and a click listener, all
 * held in GoodsCheckBinding fields. Each setter stores its value, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the view
 * groups whose inputs changed. The item fills the image, title, remark, price, checked state and
 * share/earn views. The edit flag switches between the check box and the more and move buttons,
 * and the listener goes to those three controls. No observable fields are tracked, so changes
 * inside the entity appear only after setItem or invalidateAll.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public class ItemGoodsListBinding extends GoodsCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id alone, each with its slot in the array from mapBindings. fl_image,
     * ll_title and ll_bottom take slots 10 to 12, and this class binds no data to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_image, 10);
        sViewsWithIds.put(R.id.ll_title, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
    }
    // views
    @NonNull
    private final RoundImageView imageView;
    @NonNull
    private final MoneyUnitTextView priceView;
    @NonNull
    private final TextView shareView;
    @NonNull
    private final TextView earnView;

    // bits: 0x1 isEditMode, 0x2 item, 0x4 doClick, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root layout into 13 slots, indexed by the layout's binding tags and by
     * sViewsWithIds, before the private constructor casts them.
     */
    public ItemGoodsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the count of observable local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[8]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (GoodsTitleSkinTextView) bindings[2]
        );
        // Each bound view's tag held the marker that mapBindings matched, and it is cleared once
        // the view is captured.
        this.checkBox.setTag(null);
        this.moreView.setTag(null);
        this.moveView.setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        this.priceView = (MoneyUnitTextView) bindings[5];
        this.priceView.setTag(null);
        this.shareView = (TextView) bindings[6];
        this.shareView.setTag(null);
        this.earnView = (TextView) bindings[7];
        this.earnView.setTag(null);
        this.contentLayout.setTag(null);
        this.remarkText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves only the 0x8 bit set, so the first executeBindings fills every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because every mask tested in executeBindings
            // includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including 0x8 after invalidateAll, means a rebind is due.
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller knows the
        // value was ignored. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isEditMode == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((GoodsListEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable Boolean isEditMode) {
        // The field is written before its dirty bit is set under the lock, so a rebind that sees
        // 0x1 reads the new value.
        this.isEditMode = isEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEditMode);
        super.requestRebind();
    }
    public void setItem(@Nullable GoodsListEntity goods) {
        this.goods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDoClick(@Nullable View.OnClickListener doClick) {
        this.onClickListener = doClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter called while the views
            // update then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = this.isEditMode;
        com.welvenor.baselibrary.data.entity.good.GoodsListEntity goods = this.goods;
        java.lang.String earnText = null;
        java.lang.String goodsShare = null;
        int shareDoubleViewVisibleViewGone = 0;
        java.lang.String goodsTitle = null;
        java.lang.String goodsRemark = null;
        android.view.View.OnClickListener internalDoClick = this.onClickListener;
        java.lang.String formattedGoodsPrice = null;
        java.lang.String goodsImgUrl = null;
        java.lang.String stringMoneyGoodsShare = null;
        int isEditModeViewVisibleViewGone = 0;
        int isEditModeViewGoneViewVisible = 0;
        boolean goodsChecked = false;
        java.lang.String goodsPrice = null;

        // 0x9 means edit mode or invalidate-all. safeUnbox turns a null flag into false, so a row
        // with no edit mode set shows the more and move buttons.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean isEditModeBoolean = ViewDataBinding.safeUnbox(isEditMode);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isEditModeBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // the check box shows only in edit mode, the action buttons only outside it
                isEditModeViewVisibleViewGone = isEditModeBoolean ? View.VISIBLE : View.GONE;
                isEditModeViewGoneViewVisible = isEditModeBoolean ? View.GONE : View.VISIBLE;
        }
        // 0xa means item or invalidate-all. With a null item all texts stay null and the checked
        // state stays false.
        if ((dirtyFlags & 0xaL) != 0) {
                if (goods != null) {
                    goodsShare = goods.getShare();
                    goodsTitle = goods.getTitle();
                    goodsRemark = goods.getRemark();
                    goodsImgUrl = goods.getImg_url();
                    goodsChecked = goods.isChecked();
                    goodsPrice = goods.getPrice();
                }

                double shareDouble = CheckUtil.toDouble(goodsShare);
                if (goods != null) {
                    stringMoneyGoodsShare = goods.formatMoney(goodsShare);
                    formattedGoodsPrice = goods.formatMoney(goodsPrice);
                }

                boolean hasShareEarnings = shareDouble > 0.0;
                // earnText is rebuilt on every item change, even when the views end up hidden.
                // With a null item the format argument is null.
                earnText = earnView.getResources().getString(R.string.sharemall_format_money_earn, stringMoneyGoodsShare);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (hasShareEarnings) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                shareDoubleViewVisibleViewGone = hasShareEarnings ? View.VISIBLE : View.GONE;
        }
        // The share label and earn amount use one visibility value, so they always appear or
        // disappear together.
        if ((dirtyFlags & 0xaL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, goodsChecked);
            ImageBindingAdapter.loadImage(this.imageView, goodsImgUrl);
            TextViewBindingAdapter.setText(this.priceView, formattedGoodsPrice);
            this.shareView.setVisibility(shareDoubleViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.earnView, earnText);
            this.earnView.setVisibility(shareDoubleViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.remarkText, goodsRemark);
            TextViewBindingAdapter.setText(this.titleText, goodsTitle);
        }
        // 0xc means doClick or invalidate-all. One listener serves the check box and both buttons
        // and receives the clicked view, its only way to tell the three apart.
        if ((dirtyFlags & 0xcL) != 0) {
            this.checkBox.setOnClickListener(internalDoClick);
            this.moreView.setOnClickListener(internalDoClick);
            this.moveView.setOnClickListener(internalDoClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.checkBox.setVisibility(isEditModeViewVisibleViewGone);
            this.moreView.setVisibility(isEditModeViewGoneViewVisible);
            this.moveView.setVisibility(isEditModeViewGoneViewVisible);
        }
    }

    /**
     * Always false, since no observable local fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
