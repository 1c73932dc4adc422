/*
 * Binds one message in a mail list: its creation time, title, content and an optional image, plus
 * a read marker and a time color that depend on whether the message has been read. setItem and
 * setDoClick each set their own dirty bit (0x1 and 0x2, with 0x4 for a full rebind) and request a
 * rebind. executeBindings then derives every displayed value from the message in one pass and
 * applies only the groups whose bits are set. The click listener goes only to the card view, so a
 * listener change re-applies just that, and a message change leaves the listener alone.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.baselibrary.data.entity.contacts.MailItem;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class MailItemBindingImpl extends MailItemBinding6  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The time container has no binding tag, so it is found by this id and placed at index 7.
        sViewsWithIds.put(R.id.ll_time, 7);
    }
    // views
    private final android.widget.LinearLayout mainLayout;
    private final android.widget.TextView createTimeText;
    private final android.widget.ImageView itemImage;
    private final android.widget.ImageView readIcon;
    private final android.widget.TextView titleText;
    private final android.widget.TextView contentText;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Index layout after mapping: 0 root, 1 time text, 2 read icon, 3 card, 4 image, 5 title,
        // 6 content, 7 time container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.card.setTag(null);
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[1];
        this.createTimeText.setTag(null);
        this.itemImage = (android.widget.ImageView) bindings[4];
        this.itemImage.setTag(null);
        this.readIcon = (android.widget.ImageView) bindings[2];
        this.readIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[6];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x4 is enough, because both masks tested in executeBindings (0x5 and 0x6)
        // include it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MailItem) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(MailItem Item) {
        this.mailItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDoClick(android.view.View.OnClickListener DoClick) {
        // Only the card receives this listener, and only during the next executeBindings.
        this.clickListener = DoClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that races with this pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mailItemMMDDDCreate_time = null;
        java.lang.String mailItemImg_url = null;
        // This is true only when is_read equals exactly 1, and it drives both the read icon and
        // the time color.
        boolean mailItemIsRead1Read = false;
        java.lang.String mailItemTitle = null;
        int mailItemIsRead = 0;
        boolean mailItemImg_urlIsEmpty = false;
        int readIconVisibility = 0;
        int itemImageVisibility = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String mailItemContent = null;
        com.welvenor.baselibrary.data.entity.contacts.MailItem mailItem = this.mailItem;
        int mailItemIsRead1ReadVar0BlackR36GrayRBB = 0;

        // Mask 0x5 means the message changed or everything is invalidated. With a null message
        // every string stays null and is_read stays 0, which counts as unread.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mailItem != null) {
                    // read mailItem.MMDDDCreate_time
                    mailItemMMDDDCreate_time = mailItem.getMMDDDCreate_time();
                    // read mailItem.img_url
                    mailItemImg_url = mailItem.getImg_url();
                    // read mailItem.title
                    mailItemTitle = mailItem.getTitle();
                    // read mailItem.is_read
                    mailItemIsRead = mailItem.getIs_read();
                    // read mailItem.content
                    mailItemContent = mailItem.getContent();
                }

            // read mailItem.img_url
            mailItemImg_urlIsEmpty = CheckUtil.isEmpty(mailItemImg_url);

            // read 1 == mailItem.is_read
            mailItemIsRead1Read = (mailItemIsRead) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(mailItemImg_urlIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mailItemIsRead1Read) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read mailItemIsRead1Read ? View.GONE : View.VISIBLE
                readIconVisibility = ((mailItemIsRead1Read) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read mailItemImg_urlIsEmpty ? View.GONE : View.VISIBLE
                itemImageVisibility = ((mailItemImg_urlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read mailItemIsRead1Read ? @color/black_36 : @color/gray_BB
            mailItemIsRead1ReadVar0BlackR36GrayRBB = mailItemIsRead1Read ? androidx.databinding.ViewDataBinding.getColorFromResource(createTimeText, R.color.black_36) : androidx.databinding.ViewDataBinding.getColorFromResource(createTimeText, R.color.gray_BB);
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 means the listener changed or a full rebind was requested. The stored
            // listener, null included, is passed to the card unchanged.
            this.card.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, mailItemMMDDDCreate_time);
            // Worked case: is_read 1 gives black_36 text and a hidden read icon. is_read 0, or any
            // value other than 1, gives gray_BB text and a visible icon. Both colors are resolved
            // through createTimeText's resources.
            this.createTimeText.setTextColor(mailItemIsRead1ReadVar0BlackR36GrayRBB);
            this.readIcon.setVisibility(readIconVisibility);
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.itemImage, mailItemImg_url);
            // The image is still handed to loadImage when the URL is empty, and only its
            // visibility hides it. GONE is used rather than INVISIBLE, so the hidden image takes
            // up no space.
            this.itemImage.setVisibility(itemImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mailItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, mailItemContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
