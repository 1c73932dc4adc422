/*
 * Binds one comment entry and a click listener onto a row of text views, an avatar, three image
 * slots and a level section. The two setters store their value in a superclass field, set a
 * pending bit and request a rebind. executeBindings then takes and clears the pending bits under
 * the object's lock and refreshes only the views whose inputs changed. Item-driven views update
 * when bit 0x1 or the full-refresh bit 0x4 is pending, and the four click targets update when bit
 * 0x2 or 0x4 is pending.
 */
package com.welvenor.sharemall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.CommentEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.RatingBarView;

import java.util.List;

public class CommentItemBinding2 extends CommentItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // The star rating view has no binding expression, so it is found by id and placed at slot
        // 12, the last of the 13 slots that mapBindings fills.
        viewIds.put(R.id.rb_star_server, 12);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    private final LinearLayout imagesContainer;
    @androidx.annotation.NonNull
    private final LinearLayout levelContainer;
    @androidx.annotation.NonNull
    private final TextView levelView;
    @androidx.annotation.NonNull
    private final TextView nicknameView;
    @androidx.annotation.NonNull
    private final TextView contentView;
    @androidx.annotation.NonNull
    private final TextView numCommentView;
    @androidx.annotation.NonNull
    private final android.widget.ImageView avatarView;

    // pending binding bits: 0x1 item, 0x2 doClick, 0x4 everything
    private long dirtyFlags = -1;

    public CommentItemBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps the inflated tree into a 13-element array, indexed by the layout's binding tags
        // plus the id map above, and passes it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the three image slots, the rating bar and the comment text from
        // fixed array indexes, which must match the layout's tags or these casts fail.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[8]
                , (RoundImageView) bindings[9]
                , (RoundImageView) bindings[10]
                , (RatingBarView) bindings[12]
                , (TextView) bindings[11]
        );
        this.evaluateImage1.setTag(null);
        this.evaluateImage2.setTag(null);
        this.evaluateImage3.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.numCommentView = (TextView) bindings[1];
        this.numCommentView.setTag(null);
        this.levelView = (TextView) bindings[2];
        this.levelView.setTag(null);
        this.levelContainer = (LinearLayout) bindings[3];
        this.levelContainer.setTag(null);
        this.avatarView = (ImageView) bindings[4];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[5];
        this.nicknameView.setTag(null);
        this.contentView = (TextView) bindings[6];
        this.contentView.setTag(null);
        this.imagesContainer = (LinearLayout) bindings[7];
        this.imagesContainer.setTag(null);
        this.commentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, because bit 0x4 alone already meets
            // both masks that executeBindings checks (0x5 and 0x6).
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true if the final (non-library) module in the binding declaration has a pending
     * binding. This indicates that dirty state is yet to be processed and is a signal to
     * {@link OnRebindCallback} that rebinding should be delayed to allow another frame for the
     * processing of the pending binding (if possible).
     *
     * @return True if another frame is necessary to allow binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     *
     * @param variableId The BR id for the variable
     * @param variable The variable value
     * @return {@code true} if the variable is set and {@code false} otherwise
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a BR id to the matching setter; a value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CommentEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable CommentEntity Item) {
        // Null is accepted; executeBindings then treats every item field as absent, hiding the
        // comment section and every image slot.
        this.comment = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a set that races a
            // bind pass is kept for the next pass rather than lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener DoClick) {
        this.clickListener = DoClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means that setters called during this pass mark the
        // next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemMeCommetImgs2 = null;
        CommentEntity Item = this.comment;
        java.lang.String itemNumCommet = null;
        java.lang.String itemMeCommetImgs0 = null;
        java.lang.String itemCommetId = null;
        CommentEntity.UBean itemU = null;
        List<java.lang.String> itemMeCommetImgs = null;
        int imagesSizeGt2VisibleInvisible = 0;
        int imagesSizeGt1VisibleInvisible = 0;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String itemMeCommetImgs1 = null;
        int imagesSizeGt0VisibleGone = 0;
        java.lang.String itemUHeadUrl = null;
        int imagesSizeGt0VisibleInvisible = 0;
        java.lang.String itemTotalLevel = null;
        java.lang.String itemUNickname = null;
        int itemMeCommetImgsSize = 0;
        java.lang.String stringFormatTotalLevelLevelView = null;
        java.lang.String itemContent = null;
        int itemCommetIdIsEmptyGoneVisible = 0;

        // Mask 0x5 covers an item change or a full refresh; a pass caused only by a new click
        // listener skips every item read and view update.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (Item != null) {
                        // read Item.num_commet
                        itemNumCommet = Item.getNum_commet();
                        // read Item.commet_id
                        itemCommetId = Item.getCommet_id();
                        // read Item.u
                        itemU = Item.getU();
                        // read Item.meCommetImgs
                        itemMeCommetImgs = Item.getMeCommetImgs();
                        // read Item.total_level
                        itemTotalLevel = Item.getTotal_level();
                        // read Item.content
                        itemContent = Item.getContent();
                    }


                    // read TextUtils.isEmpty(Item.commet_id)
                    boolean itemCommetIdIsEmpty = TextUtils.isEmpty(itemCommetId);
                    // The level text is formatted even when the item is null, in which case the
                    // format receives a null argument.
                    stringFormatTotalLevelLevelView = levelView.getResources().getString(R.string.sharemall_format_total_level, itemTotalLevel);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCommetIdIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                    if (itemU != null) {
                        // read Item.u.head_url
                        itemUHeadUrl = itemU.getHead_url();
                        // read Item.u.nickname
                        itemUNickname = itemU.getNickname();
                    }
                    // With a null image list the three URLs stay null and the size stays 0;
                    // getFromList returns null for an index past the end, so a one-image list
                    // leaves slots 1 and 2 null.
                    if (itemMeCommetImgs != null) {
                        itemMeCommetImgs2 = ViewDataBinding.getFromList(itemMeCommetImgs, 2);
                        itemMeCommetImgs0 = ViewDataBinding.getFromList(itemMeCommetImgs, 0);
                        itemMeCommetImgs1 = ViewDataBinding.getFromList(itemMeCommetImgs, 1);
                        itemMeCommetImgsSize = itemMeCommetImgs.size();
                    }


                // read TextUtils.isEmpty(Item.commet_id) ? GONE : VISIBLE
                itemCommetIdIsEmptyGoneVisible = itemCommetIdIsEmpty ? View.GONE : View.VISIBLE;
                // Example: with two images, the size is 2, so Gt0 and Gt1 are true and Gt2 is
                // false; slots one and two show, slot three becomes INVISIBLE, and the container
                // stays VISIBLE. An empty or null list makes the whole container GONE.
                boolean imagesSizeGt2 = itemMeCommetImgsSize > 2;
                boolean imagesSizeGt0 = itemMeCommetImgsSize > 0;
                boolean imagesSizeGt1 = itemMeCommetImgsSize > 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(imagesSizeGt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(imagesSizeGt0) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(imagesSizeGt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // each image slot stays in place but is hidden when there is no picture for it
                imagesSizeGt2VisibleInvisible = imagesSizeGt2 ? View.VISIBLE : View.INVISIBLE;
                imagesSizeGt0VisibleGone = imagesSizeGt0 ? View.VISIBLE : View.GONE;
                imagesSizeGt0VisibleInvisible = imagesSizeGt0 ? View.VISIBLE : View.INVISIBLE;
                imagesSizeGt1VisibleInvisible = imagesSizeGt1 ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                ImageBindingAdapter.loadImage(this.evaluateImage1, itemMeCommetImgs0);
                this.evaluateImage1.setVisibility(imagesSizeGt0VisibleInvisible);
                ImageBindingAdapter.loadImage(this.evaluateImage2, itemMeCommetImgs1);
                this.evaluateImage2.setVisibility(imagesSizeGt1VisibleInvisible);
                ImageBindingAdapter.loadImage(this.evaluateImage3, itemMeCommetImgs2);
                this.evaluateImage3.setVisibility(imagesSizeGt2VisibleInvisible);
                TextViewBindingAdapter.setText(this.numCommentView, itemNumCommet);
                TextViewBindingAdapter.setText(this.levelView, stringFormatTotalLevelLevelView);
                // A null item or an empty commet_id hides the level text, its container, the
                // content and the comment text together, while the nickname, avatar and reply
                // count are still bound.
                this.levelView.setVisibility(itemCommetIdIsEmptyGoneVisible);
                this.levelContainer.setVisibility(itemCommetIdIsEmptyGoneVisible);
                ImageBindingAdapter.loadHeadImage(this.avatarView, itemUHeadUrl);
                TextViewBindingAdapter.setText(this.nicknameView, itemUNickname);
                TextViewBindingAdapter.setText(this.contentView, itemContent);
                this.contentView.setVisibility(itemCommetIdIsEmptyGoneVisible);
                this.imagesContainer.setVisibility(imagesSizeGt0VisibleGone);
                this.commentText.setVisibility(itemCommetIdIsEmptyGoneVisible);
        }
        // One listener instance serves all four targets, so any code that needs to know which view
        // was tapped has to check the view passed to onClick.
        if ((dirtyFlags & 0x6L) != 0) {
                this.evaluateImage1.setOnClickListener(clickListener);
                this.evaluateImage2.setOnClickListener(clickListener);
                this.evaluateImage3.setOnClickListener(clickListener);
                this.commentText.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so nothing here triggers a rebind; entity
        // changes only show after setItem or invalidateAll.
        return false;
    }
}
