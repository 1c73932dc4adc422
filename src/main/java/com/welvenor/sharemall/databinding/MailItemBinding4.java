/*
 * Binds one mail item to a title, a time, an optional image and a content text. setItem stores the
 * MailItem in an inherited field, sets bit 1 and requests a rebind, and invalidateAll sets bit 4.
 * executeBindings takes and clears the flags under the instance lock and, when either bit is set,
 * reads the item's four strings, hides the image when its URL is reported empty, and writes all
 * five views. The root layout and the four child views are held in this class's own fields, as the
 * parent constructor receives no views.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.contacts.MailItem;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;

public class MailItemBinding4 extends MailItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * setItem sets bit 1 and invalidateAll sets bit 4; executeBindings reacts to either through
     * mask 5.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final TextView mTimeText;
    @NonNull
    private final ImageView mImageView;
    @NonNull
    private final TextView mContentText;

    public MailItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by binding tags since no ids are mapped: the root layout, then
        // title, time, image and content in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MailItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing no views means every view this class binds is reached through the fields below.
        super(bindingComponent, root, 0);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        mTitleText = (TextView) bindings[1];
        mTitleText.setTag(null);
        mTimeText = (TextView) bindings[2];
        mTimeText.setTag(null);
        mImageView = (ImageView) bindings[3];
        mImageView.setTag(null);
        mContentText = (TextView) bindings[4];
        mContentText.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than item and doClick; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setItem((MailItem) variable);
        } else if (BR.doClick == variableId) {
            this.setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MailItem item) {

        // Only marks the binding dirty; the views update on the next executeBindings run.
        this.mailItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(@Nullable View.OnClickListener doClick) {

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The field is read once into a local after the flags are cleared.
        com.welvenor.baselibrary.data.entity.contacts.MailItem item = this.mailItem;
        int mailImgVisibility = 0;
        boolean itemImgUrlIsEmpty = false;
        java.lang.String itemImgUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemContent = null;

        // All reads and writes use the same mask, so any item change or full rebind refreshes
        // every view together.
        if ((dirtyFlags & 5L) != 0L) {

            // With a null item all four strings stay null, and the texts are then set to null,
            // clearing them.
            if (item != null) {
                // read mailItem.img_url
                itemImgUrl = item.getImg_url();
                itemTitle = item.getTitle();
                itemCreateTime = item.getCreate_time();
                itemContent = item.getContent();
            }


            // The empty check runs on the local URL even when the item was null; for example a URL
            // the check reports empty yields View.GONE for the image, and any other URL yields
            // View.VISIBLE.
            itemImgUrlIsEmpty = CheckUtil.isEmpty(itemImgUrl);
            if ((dirtyFlags & 5L) != 0L) {
                if (itemImgUrlIsEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }


            // hide the image when there is no image url
            mailImgVisibility = itemImgUrlIsEmpty ? View.GONE : View.VISIBLE;
        }
        // loadImage is called before the visibility is set and is called even when the image ends
        // up hidden.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mTitleText, itemTitle);
            TextViewBindingAdapter.setText(this.mTimeText, itemCreateTime);
            ImageBindingAdapter.loadImage(this.mImageView, itemImgUrl);
            this.mImageView.setVisibility(mailImgVisibility);
            TextViewBindingAdapter.setText(this.mContentText, itemContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
