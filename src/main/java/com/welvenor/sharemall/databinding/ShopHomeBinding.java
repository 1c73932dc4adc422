/*
 * Binds the store home page to a StoreEntity. The logo, name, goods count, follower count and
 * follow-button text come from the entity, while the background, top bar, search and category
 * texts, tab layout and view pager are found by ID and passed to the StoreHomeBinding base.
 * setItem stores the entity, raises dirty bit 0x1 and schedules a rebind; executeBindings reads
 * the entity, formats the counts through string resources and pushes the results into the views.
 * invalidateAll uses bit 0x2, so the 0x3 mask covers both a new entity and a full refresh.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public class ShopHomeBinding extends StoreHomeBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The 14 slots are: 0 for the root, 1 to 5 for views found by binding tags (the logo image
        // and four texts), and 6 to 13 for views found by ID.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_store_bg, 6);
        VIEWS_WITH_IDS.put(R.id.view_top, 7);
        VIEWS_WITH_IDS.put(R.id.ll_top, 8);
        VIEWS_WITH_IDS.put(R.id.iv_back, 9);
        VIEWS_WITH_IDS.put(R.id.tv_search, 10);
        VIEWS_WITH_IDS.put(R.id.tv_category, 11);
        VIEWS_WITH_IDS.put(R.id.tl_group, 12);
        VIEWS_WITH_IDS.put(R.id.vp_group, 13);
    }
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView goodsCount;

    public ShopHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    private ShopHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[8]
                , (RoundImageView) bindings[1]
                , (SlidingTextTabLayout) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (View) bindings[7]
                , (ViewPager) bindings[13]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The goods count text in slot 3 is held only here; the base never receives it.
        this.goodsCount = (TextView) bindings[3];
        this.goodsCount.setTag(null);
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.rivImage.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowNumber.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh bit; together with the item bit 0x1 it forms the 0x3
            // mask used in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; a non-StoreEntity value fails the cast, and any other id
        // returns false.
        if (BR.item == variableId) {
            setItem((StoreEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entity and ORs bit 0x1 under the lock, then notifies BR.item listeners and
     * schedules a rebind.
     */
    public void setItem(StoreEntity item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views get when the entity is null: counts of 0, a follow
        // status of 0, and null for the name and logo.
        int itemSumItem = 0;
        java.lang.String goodsCountJavaLangStringGoodsFormatObjectItemSumItem = null;
        int itemIsCollection = 0;
        java.lang.String itemLogoUrl = null;
        java.lang.String tvFollowNumberJavaLangStringFollowFormatObjectItemSumCollection = null;
        java.lang.String itemName = null;
        boolean isCollectionJavaLangInteger1 = false;
        java.lang.String tvFollowJavaLangStringFollowed = null;
        int itemSumCollection = 0;
        StoreEntity item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.getSum_item()
                itemSumItem = item.getSum_item();
                // read item.getIs_collection()
                itemIsCollection = item.getIs_collection();
                // read item.getSum_collection()
                itemSumCollection = item.getSum_collection();
                // read item.getLogo_url()
                itemLogoUrl = item.getLogo_url();
                // read item.getName()
                itemName = item.getName();
            }
            // For example, a sum_item of 12 becomes the format argument of
            // sharemall_format_goods_sum; a null entity formats 0 instead.
            goodsCountJavaLangStringGoodsFormatObjectItemSumItem = goodsCount.getResources().getString(R.string.sharemall_format_goods_sum, itemSumItem);
            // Only the exact value 1 counts as followed; 0 or any other number picks the plain
            // follow text.
            isCollectionJavaLangInteger1 = itemIsCollection == 1;
            // The follower count is formatted the same way, through sharemall_format_follow.
            tvFollowNumberJavaLangStringFollowFormatObjectItemSumCollection = tvFollowNumber.getResources().getString(R.string.sharemall_format_follow, itemSumCollection);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isCollectionJavaLangInteger1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // The button text is chosen from the followed or follow string by the same test.
            tvFollowJavaLangStringFollowed = tvFollow.getResources().getString(isCollectionJavaLangInteger1 ? R.string.sharemall_followed : R.string.sharemall_follow);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCount, goodsCountJavaLangStringGoodsFormatObjectItemSumItem);
            // The logo URL, possibly null, is passed to the base library's
            // ImageBindingAdapter.loadImage.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.rivImage, itemLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, tvFollowJavaLangStringFollowed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowNumber, tvFollowNumberJavaLangStringFollowFormatObjectItemSumCollection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
