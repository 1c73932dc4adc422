/*
 * Binds a ContactEntity to a contact row: an avatar loaded from the head URL, the nickname, and a
 * status icon shown only when the role is not 0. Every view is bound by expression, so no id map
 * is needed and the parent receives no views; this class keeps them as its own fields. setItem
 * stores the entity as contact and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * reads the entity and updates the three child views whenever either bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.contacts.ContactEntity;

public class ContactItemBinding extends ContactBinding {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts includes = null;

    /**
     * views
     */
    private final static SparseIntArray viewIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView ivStatus;
    @NonNull
    private final ImageView ivAvatar;
    @NonNull
    private final TextView tvNickname;
    private long dirtyFlags = -1;

    /**
     * There are four slots: the root at 0, then the status icon, avatar and nickname at 1 to 3.
     * viewIds is null because no view is looked up by id alone.
     */
    public ContactItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivStatus = (ImageView) bindings[1];
        this.ivStatus.setTag(null);
        this.ivAvatar = (ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.tvNickname = (TextView) bindings[3];
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.welvenor.sharemall.BR.item == variableId) {
            // Any other id returns false, and a value that is not a ContactEntity fails the cast.
            setItem((ContactEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ContactEntity item) {
        // The entity is kept in the parent's contact field, which executeBindings reads back after
        // taking the bits.
        this.contact = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.contacts.ContactEntity item = this.contact;
        // These defaults matter. A null entity leaves the role at 0, so the status icon is hidden,
        // and the null head URL and nickname are passed on to the views.
        int itemRole = 0;
        java.lang.String itemHeadUrl = null;
        boolean itemRoleZero = false;
        int ivStatusVisibility = 0;
        java.lang.String itemNickname = null;

        // Example: role 0 gives GONE, while role 1 or any other value, negative ones included,
        // gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read contact.role
                itemRole = item.getRole();
                // read contact.head_url
                itemHeadUrl = item.getHead_url();
                // read contact.nickname
                itemNickname = item.getNickname();
            }


            // read contact.role == 0
            itemRoleZero = (itemRole) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemRoleZero) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read @{contact.role == 0 ? View.GONE : View.VISIBLE}
            ivStatusVisibility = itemRoleZero ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivStatus.setVisibility(ivStatusVisibility);
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadHeadImage(this.ivAvatar, itemHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
