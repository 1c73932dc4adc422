/*
 * Binds one level in a VIP progress strip: the level's name goes into a text view, and the left
 * and right connector layouts are hidden at the ends of the strip. Three inputs feed it, the
 * entity, its position and a last-item flag, each with its own dirty bit (0x1, 0x2 and 0x4), plus
 * 0x8 for a full rebind. executeBindings recomputes only the groups whose own bit or the
 * full-rebind bit is set, so changing one input touches only the views that depend on it.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class VipProgressBindingImpl extends VipMemberBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_progress_left, 4);
        sViewsWithIds.put(R.id.tv_progress_left_top, 5);
        sViewsWithIds.put(R.id.tv_circle, 6);
        sViewsWithIds.put(R.id.tv_progress_right, 7);
        sViewsWithIds.put(R.id.tv_progress_right_top, 8);
    }
    // views
    private final android.widget.RelativeLayout leftLayout;
    private final android.widget.RelativeLayout rightLayout;
    private final android.widget.RelativeLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public VipProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root, 1 member name, 2 left layout, 3 right layout, and 4 to 8 the
        // untagged texts from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VipProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.leftLayout = (android.widget.RelativeLayout) bindings[2];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.RelativeLayout) bindings[3];
        this.rightLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.member.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone suffices, because each mask in executeBindings (0x9, 0xa and 0xc)
                // includes it.
                mDirtyFlags = 0x8L;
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
            setItem((com.welvenor.baselibrary.data.entity.vip.VIPMemberEntity) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.last == variableId) {
            // The BR.last variable is routed to setSelected, which stores it as the last-item
            // flag.
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.vip.VIPMemberEntity Item) {
        this.vipMember = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        // A null position is kept as it is. safeUnbox later treats it as 0, which hides the left
        // layout just as for the first item.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Last) {
        // Stored as a Boolean, so null is allowed. executeBindings unboxes it with safeUnbox,
        // which turns null into false.
        this.last = Last;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps a concurrent setter's
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean positionInt0 = false;
        java.lang.String vipMemberName = null;
        int leftLayoutVisibility = 0;
        java.lang.Boolean last = this.last;
        com.welvenor.baselibrary.data.entity.vip.VIPMemberEntity vipMember = this.vipMember;
        java.lang.Integer position = this.position;
        int rightLayoutVisibility = 0;

        // Mask 0x9 means the item changed or a full rebind was requested. A null entity clears the
        // name text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vipMember != null) {
                    // read vipMember.name
                    vipMemberName = vipMember.getName();
                }
        }
        // Mask 0xa means the position changed or a full rebind was requested. Worked case:
        // position 0 or null makes the left layout INVISIBLE, while position 3 makes it VISIBLE.
        // Unlike GONE, INVISIBLE keeps the space the layout occupies.
        if ((dirtyFlags & 0xaL) != 0) {

                //read position == 0
                positionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;

                    if ((dirtyFlags & 0xaL) != 0) {
                        if (positionInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                // read position == 0 ? View.INVISIBLE : View.VISIBLE
                leftLayoutVisibility = ((positionInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc means the last flag changed or a full rebind was requested. true hides the
        // right layout with INVISIBLE, and false or null shows it.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(last)
                last = androidx.databinding.ViewDataBinding.safeUnbox(last);
                    if ((dirtyFlags & 0xcL) != 0) {
                        if (last) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                // read last ? View.INVISIBLE : View.VISIBLE
                rightLayoutVisibility = ((last) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.leftLayout.setVisibility(leftLayoutVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rightLayout.setVisibility(rightLayoutVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.member, vipMemberName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
