package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.contacts.MailItem;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class MailItemBinding5 extends MessageItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These two views have no binding tags, so their ids place them at indexes 4 and 5.
        viewIdMap.put(R.id.ll_title, 4);
        viewIdMap.put(R.id.iv_right, 5);
    }
    // views
    private final ImageView iconView;
    private long dirtyFlags = -1;

    public MailItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Root at 0, title at 1, icon at 2, content text at 3, then the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private MailItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The icon is held here rather than in the parent class; its visibility is the only value
        // derived from is_read.
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.rlMessage.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setItem((MailItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(MailItem Item) {
        // The field is mailItem rather than mItem, and executeBindings reads the same field.
        this.mailItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String _item_Title = null;
        java.lang.String _item_CreateTime = null;
        boolean itemIsRead1 = false;
        com.welvenor.baselibrary.data.entity.contacts.MailItem item = mailItem;
        int itemIsRead = 0;
        int itemIsReadInt1ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.title
                    _item_Title = item.getTitle();
                    // read item.create_time
                    _item_CreateTime = item.getCreate_time();
                    // read item.is_read
                    itemIsRead = item.getIs_read();
                }


                // read (item.is_read) == (1)
                itemIsRead1 = (itemIsRead) == (1);
            // Any is_read other than exactly 1 counts as unread, including 0 and the 0 left in
            // place when item is null.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsRead1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.is_read == 1 ? View.GONE : View.VISIBLE
                itemIsReadInt1ViewGONEViewVISIBLE = itemIsRead1 ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, is_read 1 gives GONE, so the icon takes no space, while is_read 0 gives
            // VISIBLE. A null item also shows the icon.
            this.iconView.setVisibility(itemIsReadInt1ViewGONEViewVISIBLE);
            // tvContent receives the create_time string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, _item_CreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, _item_Title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
