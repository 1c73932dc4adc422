/*
 * Fills one mail-configuration list row from a MailConfig item: the icon, the title, the creation
 * time and an unread-count badge. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the
 * lock. When either bit is set, it reads the item and writes every value to the views in one pass.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.contacts.MailConfig;
import com.welvenor.sharemall.R;

public class MailConfigItemBinding2 extends MailConfigItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_title has no binding expression, so it is found by id and lands in slot 6 of the
        // seven-slot array; slots 0 to 5 hold the views that are bound.
        sViewsWithIds.put(R.id.ll_title, 6);
    }

    private long mDirtyFlags = -1L;

    public MailConfigItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MailConfigItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find slots 0 to 5.
        this.ivIcon.setTag(null);
        this.layoutItemView.setTag(null);
        this.msgNumTxt.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 and the item bit 0x1 form the 0x3 mask, so a full invalidate rebinds the
            // same views as a new item.
            mDirtyFlags = 0x2L;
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
        if (com.welvenor.sharemall.BR.item == variableId) {
            setItem((MailConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits are OR-ed under the lock, so several setItem calls before one pass collapse into a
     * single rebind that uses the latest item.
     */
    public void setItem(MailConfig item) {
        this.mailConfig = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one synchronized block, so a setter that runs
            // during this pass keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        MailConfig item = mailConfig;
        int itemUnreadNum = 0;
        String itemCreateTime = null;
        boolean itemUnreadNumInt0 = false;
        String itemIcon = null;
        int itemUnreadNumInt0ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: the texts become null and the
                // unread count stays 0, so the badge is hidden.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.unread_num
                    itemUnreadNum = item.getUnread_num();
                    // read item.create_time
                    itemCreateTime = item.getCreate_time();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // read item.unread_num == 0
                itemUnreadNumInt0 = (itemUnreadNum) == (0);
            // Bits 0x8 and 0x4 only record which branch was taken, in the local copy; they are
            // never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUnreadNumInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.unread_num == 0 ? View.GONE : View.VISIBLE
                itemUnreadNumInt0ViewGONEViewVISIBLE = ((itemUnreadNumInt0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.ivIcon, itemIcon);
            // Example: unread_num 3 makes the badge VISIBLE, and unread_num 0 makes it GONE.
            this.msgNumTxt.setVisibility(itemUnreadNumInt0ViewGONEViewVISIBLE);
            // tvContent and tvTitle both receive item.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
