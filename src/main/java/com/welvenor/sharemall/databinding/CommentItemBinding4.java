/*
 * Fills one product-comment card from a GoodsComment: the buyer review count, an overall rate
 * line, and the first comment's avatar, nickname, SKU, text and up to three pictures. Calls to
 * setItem and setDoClick (or setVariable) store a value, set a dirty bit and ask for a rebind. The
 * next executeBindings pass then turns the collected bits into view updates. Item bits and
 * listener bits are handled apart, so changing the click listener never re-reads the item. Only
 * index 0 of the comment list is ever displayed.
 */
package com.welvenor.sharemall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.comment.CommentItem;
import com.welvenor.baselibrary.data.entity.comment.GoodsComment;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.RatingBarView;

import java.util.List;

public class CommentItemBinding4 extends ItemGoodsCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the star rating view slot 13 of the bindings array by its id. Every other slot, 0 to
     * 12, is filled by mapBindings from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_star_server, 13);
    }
    /**
     * Pending-change bits: 0x1 is the item, 0x2 the click listener and 0x4 invalidate-all. Higher
     * bits are set only on executeBindings' local copy. The field starts as all ones until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final TextView reviewCountView;
    @NonNull
    private final TextView rateView;
    @NonNull
    private final LinearLayout levelLayout;
    @NonNull
    private final ImageView headImageView;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView skuView;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final LinearLayout imagesLayout;

    public CommentItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 14-slot array, indexes 0 to 13. The private constructor casts each
        // slot to a fixed view type, so these indexes have to match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the three pictures (slots 9 to 11), the root layout (0), the
        // rating bar (13) and the comment text view (12) as its public fields.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[9]
                , (RoundImageView) bindings[10]
                , (RoundImageView) bindings[11]
                , (LinearLayout) bindings[0]
                , (RatingBarView) bindings[13]
                , (TextView) bindings[12]
                );
        // Clearing the tags that data binding left on the views frees them for other use once the
        // binding has been mapped.
        this.ivCommentPic1.setTag(null);
        this.ivCommentPic2.setTag(null);
        this.ivCommentPic3.setTag(null);
        this.llComment.setTag(null);
        this.reviewCountView = (TextView) bindings[1];
        this.reviewCountView.setTag(null);
        this.rateView = (TextView) bindings[2];
        this.rateView.setTag(null);
        this.levelLayout = (LinearLayout) bindings[3];
        this.levelLayout.setTag(null);
        this.headImageView = (ImageView) bindings[4];
        this.headImageView.setTag(null);
        this.nicknameView = (TextView) bindings[5];
        this.nicknameView.setTag(null);
        this.skuView = (TextView) bindings[6];
        this.skuView.setTag(null);
        this.contentView = (TextView) bindings[7];
        this.contentView.setTag(null);
        this.imagesLayout = (LinearLayout) bindings[8];
        this.imagesLayout.setTag(null);
        this.tvComment.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        // invalidateAll then schedules the first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 alone satisfies both the item mask 0x5 and the listener
            // mask 0x6, so the next pass runs both blocks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x4 set at construction, counts as pending until
            // executeBindings clears the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GoodsComment) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GoodsComment item) {
        // Bit 0x1 makes the next pass recompute every item-derived text, image and visibility.
        // requestRebind defers that work, so several setter calls in a row cost one pass.
        this.comment = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDoClick(@Nullable View.OnClickListener doClick) {
        // Bit 0x2 only re-attaches the listeners; the item is not read again.
        this.clickListener = doClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the same lock the setters use means a racing setter
        // either lands before the snapshot or leaves its bit for the following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTotalCount = null;
        java.lang.String itemRate = null;
        CommentItem itemCommentList0 = null;
        List<java.lang.String> itemListImgUrl = null;
        boolean itemIsCommentList0Null = false;
        boolean itemIsCommentEmpty = false;
        java.lang.String itemCommentList0HeadUrl = null;
        java.lang.String bindingImgUrlItem20 = null;
        java.lang.String bindingImgUrlItem0 = null;
        java.lang.String bindingImgUrlItem1 = null;
        int itemListImgUrlSize = 0;
        int levelLayoutVisibility = 0;
        java.lang.String itemCommentList0Nickname = null;
        java.lang.String itemCommentList0SkuName = null;
        java.lang.String bindingStringItemTotalCountReviewCountViewResourcesGetStringSharemallFormatBuyerReviews = null;
        List<CommentItem> itemCommentList = null;
        GoodsComment item = comment;
        java.lang.String itemCommentList0Comment = null;
        boolean itemListImgUrlSizeGt0 = false;
        int secondImgVisibility = 0;
        int thirdImgVisibility = 0;
        boolean firstImgUrlNotEmpty = false;
        boolean bindingBooleanItemImgUrlItemSize2 = false;
        boolean bindingBooleanItemListImgUrlSize1 = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String bindingStringItemRateViewResourcesGetStringSharemallFormatTotalLevelRate = null;
        int firstImgVisibility = 0;
        int bindingIntegerItemImgUrlItemSize0ViewVISIBLE2ViewGONE = 0;
        java.lang.String bindingStringItemCommentEmptyReviewLevelViewResourcesGetStringSharemallFormatCommentEmpty = null;
        boolean firstImgShown = false;


        // Runs when the item changed or everything was invalidated. Every value read from the item
        // is computed only here, which the 0x5 view-update block below relies on.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default: null strings, false and size 0.
                // That in turn hides the reviewer row and the picture row.
                if (item != null) {
                    // read item.commentEmpty
                    itemIsCommentEmpty = item.isCommentEmpty();
                    // read item.comment_list
                    itemCommentList = item.getComment_list();
                    // read item.total_count
                    itemTotalCount = item.getTotal_count();
                }
            // Chooses between the empty-comment text and the formatted rate; the 0x200 branch lets
            // the rate block below run.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsCommentEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                if (itemCommentList != null) {
                    // read item.comment_list.get(0)
                    itemCommentList0 = ViewDataBinding.getFromList(itemCommentList, 0);
                }
            // read @string/sharemall_format_buyer_reviews(item.total_count)
            bindingStringItemTotalCountReviewCountViewResourcesGetStringSharemallFormatBuyerReviews = reviewCountView.getResources().getString(R.string.sharemall_format_buyer_reviews, itemTotalCount);


                if (itemCommentList0 != null) {
                    // read item.comment_list.get(0).comment
                    itemCommentList0Comment = itemCommentList0.getComment();
                    // read item.comment_list.get(0).img_urls
                    itemListImgUrl = itemCommentList0.getImg_urls();
                    // read item.comment_list.get(0).head_url
                    itemCommentList0HeadUrl = itemCommentList0.getHead_url();
                    // read item.comment_list.get(0).nickname
                    itemCommentList0Nickname = itemCommentList0.getNickname();
                    // read item.comment_list.get(0).sku_name
                    itemCommentList0SkuName = itemCommentList0.getSku_name();
                }


                // read item.comment_list.get(0) == null
                itemIsCommentList0Null = (itemCommentList0) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsCommentList0Null) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                if (itemListImgUrl != null) {
                    // read itemImgUrl.get(1)
                    bindingImgUrlItem1 = ViewDataBinding.getFromList(itemListImgUrl, 1);
                    // read itemImgUrl.get(2)
                    bindingImgUrlItem20 = ViewDataBinding.getFromList(itemListImgUrl, 2);
                    // read itemImgUrl.get(0)
                    bindingImgUrlItem0 = ViewDataBinding.getFromList(itemListImgUrl, 0);
                    // read itemImgUrl.size()
                    itemListImgUrlSize = itemListImgUrl.size();
                }
                // read item.comment_list.get(0) == null ? View.GONE : View.VISIBLE
                levelLayoutVisibility = ((itemIsCommentList0Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read !TextUtils.isEmpty(itemImgUrl.get(0))
                firstImgUrlNotEmpty = !TextUtils.isEmpty(bindingImgUrlItem0);


                // read itemImgUrl.size() > 1
                bindingBooleanItemListImgUrlSize1 = (itemListImgUrlSize) > (1);


                // read itemImgUrl.size() > 0
                itemListImgUrlSizeGt0 = (itemListImgUrlSize) > (0);


                // read itemImgUrl.size() > 2
                bindingBooleanItemImgUrlItemSize2 = (itemListImgUrlSize) > (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(bindingBooleanItemListImgUrlSize1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(bindingBooleanItemImgUrlItemSize2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read itemImgUrl.size() > 1 ? View.VISIBLE : View.INVISIBLE
                secondImgVisibility = ((bindingBooleanItemListImgUrlSize1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read itemImgUrl.size() > 2 ? View.VISIBLE : View.INVISIBLE
                thirdImgVisibility = ((bindingBooleanItemImgUrlItemSize2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read !TextUtils.isEmpty(itemImgUrl.get(0)) & itemImgUrl.size() > 0
                firstImgShown = (firstImgUrlNotEmpty) & (itemListImgUrlSizeGt0);
            if((dirtyFlags & 0x5L) != 0) {
                if(firstImgShown) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read !TextUtils.isEmpty(itemImgUrl.get(0)) & itemImgUrl.size() > 0 ? View.VISIBLE : View.INVISIBLE
                firstImgVisibility = ((firstImgShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read !TextUtils.isEmpty(itemImgUrl.get(0)) & itemImgUrl.size() > 0 ? View.VISIBLE : View.GONE
                bindingIntegerItemImgUrlItemSize0ViewVISIBLE2ViewGONE = ((firstImgShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the total level text is only needed when the comment list is not empty
        if ((dirtyFlags & 0x200L) != 0) {

                if (item != null) {
                    // read item.rate
                    itemRate = item.getRate();
                }
            // read @string/sharemall_format_total_level(item.rate)
            bindingStringItemRateViewResourcesGetStringSharemallFormatTotalLevelRate = rateView.getResources().getString(R.string.sharemall_format_total_level, itemRate);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // read item.commentEmpty ? @string/sharemall_format_comment_empty : @string/sharemall_format_total_level(item.rate)
            bindingStringItemCommentEmptyReviewLevelViewResourcesGetStringSharemallFormatCommentEmpty = ((itemIsCommentEmpty) ? (rateView.getResources().getString(R.string.sharemall_format_comment_empty)) : (bindingStringItemRateViewResourcesGetStringSharemallFormatTotalLevelRate));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Each picture gets the URL at its own index, null for a missing slot. The visibility
            // set right after decides whether it is seen.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.ivCommentPic1, bindingImgUrlItem0);
            this.ivCommentPic1.setVisibility(firstImgVisibility);
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.ivCommentPic2, bindingImgUrlItem1);
            this.ivCommentPic2.setVisibility(secondImgVisibility);
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.ivCommentPic3, bindingImgUrlItem20);
            this.ivCommentPic3.setVisibility(thirdImgVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountView, bindingStringItemTotalCountReviewCountViewResourcesGetStringSharemallFormatBuyerReviews);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateView, bindingStringItemCommentEmptyReviewLevelViewResourcesGetStringSharemallFormatCommentEmpty);
            this.levelLayout.setVisibility(levelLayoutVisibility);
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadHeadImage(this.headImageView, itemCommentList0HeadUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, itemCommentList0Nickname);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuView, itemCommentList0SkuName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemCommentList0Comment);
            this.imagesLayout.setVisibility(bindingIntegerItemImgUrlItemSize0ViewVISIBLE2ViewGONE);
        }
        // One listener serves the three pictures and the comment text view, so a handler can tell
        // them apart only by the View passed to onClick. A null listener removes clicks from all
        // four.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivCommentPic1.setOnClickListener(clickListener);
            this.ivCommentPic2.setOnClickListener(clickListener);
            this.ivCommentPic3.setOnClickListener(clickListener);
            this.tvComment.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes made inside the GoodsComment object show only
        // after setItem is called again or the binding is invalidated.
        return false;
    }
}
