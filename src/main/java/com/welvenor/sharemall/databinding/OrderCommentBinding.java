/*
 * Binds an order comment row. setItem supplies an OrderSkusEntity whose image URL is loaded into
 * goodPic, and setComment supplies a comment string shown in a text view that is hidden when the
 * comment is empty. The dirty bits are 0x1 for the item, 0x2 for the comment and 0x4 for a full
 * refresh, and executeBindings updates only the views whose inputs changed. The edit box, rating
 * bar, picture list and divider lines are only located and passed to the parent; nothing here
 * binds them.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.RatingBarView;

public class OrderCommentBinding extends CommentEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;

    private final TextView commentText;
    // 待执行绑定的脏标记位
    private long mDirtyFlags = -1;
    static {
        // These six views have ids but no expressions, so mapBindings puts them in slots 3 to 8;
        // slot 0 is the root, 1 the goods image and 2 the comment text.
        sViewsWithIds.put(R.id.ll_good, 3);
        sViewsWithIds.put(R.id.rb_star_server, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.rv_pic, 7);
        sViewsWithIds.put(R.id.v_line1, 8);
    }

    public OrderCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RatingBarView) bindings[4]
                , (RecyclerView) bindings[7]
                , (View) bindings[5]
                , (View) bindings[8]

        );
        this.goodPic.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentText = (TextView) bindings[2];
        this.commentText.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of both masks below, so a full refresh reloads the image and the
            // comment.
            mDirtyFlags = 4;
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
        if (BR.item == variableId) {
            setItem((OrderSkusEntity) variable);
        } else if (BR.comment == variableId) {
            // A value that is not a String throws ClassCastException here; a null is passed on to
            // setComment.
            setComment((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(OrderSkusEntity item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setComment(String commentStr) {
        this.commentStr = commentStr;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    /**
     * 执行 UI 绑定。
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentTextVisibility = 0;
        com.welvenor.baselibrary.data.entity.order.OrderSkusEntity item = this.item;
        java.lang.String itemImgUrl = null;
        java.lang.String comment = commentStr;
        boolean commentEmpty = false;

        // Under mask 0x5 the image reloads when the item changed or on a full refresh; a null item
        // leaves the URL null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.img_url
                itemImgUrl = item.getImg_url();
            }
        }
        // Example: setComment alone sets 0x2. Since 0x2 & 0x5 is 0, the image is skipped, while
        // 0x2 & 0x6 is 2, so the text and its visibility are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {


            // read CheckUtil.isEmpty(comment)
            commentEmpty = CheckUtil.isEmpty(comment);
            if ((dirtyFlags & 0x6L) != 0) {
                if (commentEmpty) {
                    // Bits 0x10 and 0x8 record only in the local copy which branch was taken;
                    // mDirtyFlags was already cleared.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read comment.empty ? View.GONE : View.VISIBLE
            commentTextVisibility = commentEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.goodPic, itemImgUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, comment);
            // The text is set even when it is empty, and then the view is hidden with GONE so it
            // takes no space.
            this.commentText.setVisibility(commentTextVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
