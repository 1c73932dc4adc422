/*
 * Fills a group-buy row from an ExtensionGroupEntity and wires a click listener onto the action
 * button. The item setter and listener setter each set their own dirty bit and request a rebind,
 * and executeBindings reads the entity, its nested goods item and its status. The status value
 * decides which of two blocks is shown and which result string appears. Most views are fields of
 * GrouponDetailBinding, and the image, old price, in-progress block and status text are held
 * privately here. Text and image updates run only when the item or a full invalidation is pending,
 * and the listener is set only when it or a full invalidation is pending.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.StrikeTextView;

public class GrouponItemBinding4 extends GrouponDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids map the views without binding expressions to slots 10 to 16 of the bindings array.
     * Slots 1 to 9 are found by tag, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_good, 10);
        sViewsWithIds.put(R.id.rl_good_detail, 11);
        sViewsWithIds.put(R.id.rl_price, 12);
        sViewsWithIds.put(R.id.cv_time_group, 13);
        sViewsWithIds.put(R.id.tv_join_member, 14);
        sViewsWithIds.put(R.id.rv_member, 15);
        sViewsWithIds.put(R.id.tv_fighting, 16);
    }

    private final LinearLayout rootLayout;
    private final RoundImageView ivGoodsImage;
    private final StrikeTextView tvOldPrice;
    private final LinearLayout llGrouponing;
    private final TextView tvGrouponStatus;

    /**
     * Bit 0x1 marks the entity, 0x2 the click listener and 0x4 a full invalidation. Higher bits
     * appear only in executeBindings' local copy.
     */
    private long dirtyFlags = -1;

    public GrouponItemBinding4(DataBindingComponent bindingComponent,
            View root) {
        // Seventeen slots are needed because the highest index used is 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }

    private GrouponItemBinding4(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters. For
        // example, slot 13 is the countdown view and slot 8 ends up as the time text.
        super(bindingComponent, root, 0
                , (CountdownView) bindings[13]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (RecyclerView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (GoodsTitleSkinTextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]);
        // These five views are kept only in this class because executeBindings writes to them
        // directly.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivGoodsImage = (RoundImageView) bindings[1];
        this.ivGoodsImage.setTag(null);
        this.tvOldPrice = (StrikeTextView) bindings[4];
        this.tvOldPrice.setTag(null);
        this.llGrouponing = (LinearLayout) bindings[6];
        this.llGrouponing.setTag(null);
        this.tvGrouponStatus = (TextView) bindings[7];
        this.tvGrouponStatus.setTag(null);
        this.functionText.setTag(null);
        this.specificationText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass binds text, visibility and the listener even if neither
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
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
        if (BR.item == variableId) {
            setExtensionGroup((com.welvenor.baselibrary.data.entity.groupon.ExtensionGroupEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExtensionGroup(com.welvenor.baselibrary.data.entity.groupon.ExtensionGroupEntity Item) {
        this.extensionGroup = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener DoClick) {
        this.clickListener = DoClick;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called during this pass is
        // picked up by the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsDetailedEntity itemItem2 = null;
        java.lang.String itemItemTitle = null;
        java.lang.String itemItem1Img_ = null;
        java.lang.String itemItemShowPri = null;
        int llGrouponingVisibility = 0;
        java.lang.String itemItem2Remark = null;
        java.lang.String itemItem1Show_ = null;
        java.lang.String itemsStatusTvGroupRes = null;
        java.lang.String itemItemButton = null;
        int tvGrouponStatusVisibility = 0;
        // The fields are read into locals once, so every value in this pass comes from the same
        // entity and listener.
        com.welvenor.baselibrary.data.entity.groupon.ExtensionGroupEntity item = extensionGroup;
        int itemStatus = 0;

        boolean itemStatusIs2 = false;
        boolean itemStatusIs1 = false;
        android.view.View.OnClickListener DoClick = clickListener;

        // Mask 0x5 covers an entity change (0x1) or a full invalidation (0x4). A listener-only
        // change skips all of this.
        if ((dirtyFlags & 0x5L) != 0) {


                // When the entity is null, itemStatus stays 0, so the fail string is shown and the
                // in-progress block is hidden.
                if (item != null) {
                    // read item.item
                    itemItem2 = item.getItem();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.button
                    itemItemButton = item.getButton();
                }
                // read item.item.title
                if (itemItem2 != null) {
                    // The nested goods item is read only when it is non-null; otherwise title,
                    // image, price and remark stay null and the views are cleared.
                    itemItemTitle = itemItem2.getTitle();
                    // read item.item.img_url
                    itemItem1Img_ = itemItem2.getImg_url();
                    // read item.item.showPrice
                    itemItemShowPri = itemItem2.getShowPrice();
                    // read item.item.remark
                    itemItem2Remark = itemItem2.getRemark();
                }
                // read item.item.showOldPrice
                if (itemItem2 != null) {
                    // Old price comes from the same nested goods item, so it is null whenever that
                    // item is null.
                    itemItem1Show_ = itemItem2.getShowOldPrice();
                }


                // read item.status == 2
                itemStatusIs2 = itemStatus == 2;
                // read item.status == 1
                itemStatusIs1 = itemStatus == 1;
                // Records in the local flag copy which side of status == 2 was taken. The field
                // itself was already cleared.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemStatusIs2) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // Records the same for status == 1, which drives both visibility values below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemStatusIs1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }


                // read tvGrouponStatus.resources.getString((item.status == 2) ? @string/sharemall_groupon_success : @string/sharemall_groupon_fail)
                itemsStatusTvGroupRes = tvGrouponStatus.getResources().getString(itemStatusIs2 ? R.string.sharemall_groupon_success
                        : R.string.sharemall_groupon_fail);

                // read item.status == 1 ? View.VISIBLE : View.GONE
                llGrouponingVisibility = ((itemStatusIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.status == 1 ? View.GONE : View.VISIBLE
                tvGrouponStatusVisibility = ((itemStatusIs1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example with status 1: llGrouponing is VISIBLE, and tvGrouponStatus and timeText are
        // GONE. With status 2, the block is GONE and the success text shows. With any other
        // status, the fail text shows.
        if ((dirtyFlags & 0x5L) != 0) {

            // The image URL may be null when the goods item is missing, and ImageBindingAdapter
            // receives it unchanged.
            ImageBindingAdapter.loadImage(this.ivGoodsImage, itemItem1Img_);
            TextViewBindingAdapter.setText(this.tvOldPrice, itemItem1Show_);

            this.llGrouponing.setVisibility(llGrouponingVisibility);
            TextViewBindingAdapter.setText(this.tvGrouponStatus, itemsStatusTvGroupRes);
            // Status text and timeText share one visibility value, so both show or hide together.
            this.tvGrouponStatus.setVisibility(tvGrouponStatusVisibility);
            TextViewBindingAdapter.setText(this.functionText, itemItemButton);
            TextViewBindingAdapter.setText(this.specificationText, itemItem2Remark);
            TextViewBindingAdapter.setText(this.nameText, itemItemTitle);
            TextViewBindingAdapter.setText(this.priceText, itemItemShowPri);

            this.timeText.setVisibility(tvGrouponStatusVisibility);
        }
        // Mask 0x6 covers a listener change or a full invalidation, so the handler is reapplied on
        // those passes only. It may be null, which clears any earlier handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.functionText.setOnClickListener(DoClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never asks for a rebind.
        return false;
    }
}
