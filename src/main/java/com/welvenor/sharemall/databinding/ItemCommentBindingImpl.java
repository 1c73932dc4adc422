/*
 * Binds one comment list row. It copies a CommentItem's avatar URL, nickname, time, text and shop
 * reply into the row's views, and sets the row's top margin from its list position. Each setter
 * stores its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. Bit
 * 1 is the item, bit 2 the position and bit 8 a full rebind, so masks 9 and 10 both include the
 * full-rebind bit.
 */
package com.welvenor.sharemall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.comment.CommentItem;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.MarginBindingAdapter;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MyRecyclerView;
import com.welvenor.sharemall.widget.RatingBarView;

public class ItemCommentBindingImpl extends CommentItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final RelativeLayout mRoot;

    @NonNull
    private final TextView mReplyText;

    /**
     * Pending-change bits read and cleared by executeBindings; the constructor's -1 is replaced by
     * 8 in invalidateAll before the first bind.
     */
    private long mDirtyFlags;

    static {
        // Views found by id rather than by binding tag get fixed slots 6 to 8 in the bindings
        // array; mapBindings fills slots 0 to 5 from the layout.
        sViewsWithIds.put(R.id.rb_star_server, 6);
        sViewsWithIds.put(R.id.rv_img, 7);
        sViewsWithIds.put(R.id.rl_comment, 8);
    }

    public ItemCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-slot array, indices 0 to 8, which the private constructor casts
        // into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, so this binding watches none and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RatingBarView) bindings[6], (RelativeLayout) bindings[8], (MyRecyclerView) bindings[7]
                , (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        mDirtyFlags = -1L;

        headView.setTag(null);

        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);

        mReplyText = (TextView) bindings[5];
        mReplyText.setTag(null);

        contentText.setTag(null);
        createTimeText.setTag(null);
        usernameText.setTag(null);

        setRootTag(root);
        // Queues the first full bind so the row is filled even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough because it matches both the item mask 9 and the position mask
            // 10.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of the wrong type throws ClassCastException here; unknown ids fall through
            // and return false.
            setItem((CommentItem) value);
        } else if (BR.position == variableId) {
            setPosition((Integer) value);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CommentItem Item) {
        commentItem = Item;
        synchronized (this) {
            // Only bit 1 is set, so the next bind refreshes the item views and leaves the margin
            // alone.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        position = Position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setDoClick(@Nullable View.OnClickListener onClick) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during binding
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommentItem item = this.commentItem;
        Integer position = this.position;
        float marginDimension = 0F;
        String comment = null;
        int replyVisibility = 0;
        String nickname = null;
        String headUrl = null;
        String replyString = null;
        String createTime = null;
        String shopComment = null;
        if ((dirtyFlags & 9) != 0) {
            // With a null item every text stays null and shopComment counts as empty, so the reply
            // line is hidden.
            if (item != null) {
                comment = item.getComment();
                nickname = item.getNickname();
                headUrl = item.getHead_url();
                createTime = item.getCreate_time();
                shopComment = item.getShop_comment();
            }
            boolean shopCommentEmpty = TextUtils.isEmpty(shopComment);
            // The reply string is formatted even when shopComment is empty; it is still set on the
            // view, which is then GONE.
            replyString = this.mReplyText.getResources().getString(R.string.sharemall_format_reply, shopComment);
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags = shopCommentEmpty ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            replyVisibility = shopCommentEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 10) != 0) {
            // safeUnbox turns a null position into 0, so a row with no position is treated as the
            // first one.
            boolean isFirst = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags = isFirst ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            // Example: position 0 gets the d_10 top margin, while position 3 gets dp_0.
            marginDimension = this.mRoot.getResources().getDimension(isFirst ? R.dimen.d_10 : R.dimen.dp_0);
        }
        // Views are written only after all values are computed, and the avatar, reply and texts
        // change only when the item bit or the full-rebind bit is set.
        if ((dirtyFlags & 9) != 0) {
            ImageBindingAdapter.loadHeadImage(this.headView, headUrl);
            TextViewBindingAdapter.setText(this.mReplyText, replyString);
            this.mReplyText.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.contentText, comment);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            TextViewBindingAdapter.setText(this.usernameText, nickname);
        }
        if ((dirtyFlags & 10) != 0) {
            MarginBindingAdapter.setMarginTop(this.mRoot, marginDimension);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
