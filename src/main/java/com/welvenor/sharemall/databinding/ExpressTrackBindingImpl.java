/*
 * Binds one logistics tracking entry to a row in which only the entry's status string reaches a
 * TextView. The other views (top and bottom connectors, date and time texts, an icon and a line)
 * are located by id and passed to the parent without being changed here. setInfo or setVariable
 * stores the entry, sets a dirty bit and requests a rebind, and executeBindings copies the status
 * into the text view. Bit 0x1 marks the entry and 0x4 a full rebind, and access to the bits is
 * synchronized.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class ExpressTrackBindingImpl extends ExpressInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.tv_logistics_date, 3);
        sViewsWithIds.put(R.id.tv_logistics_time, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.view_bottom, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ExpressTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 is the root and 1 the tagged status text, while indices 2 to 7 come
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExpressTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (skin.support.widget.SkinCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logisticsInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x4 is needed, since the single mask in executeBindings, 0x5, includes it.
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
        // BR.item is routed to setInfo, so a layout binds the tracking entry under the item
        // variable name.
        if (BR.item == variableId) {
            setInfo((com.welvenor.baselibrary.data.entity.order.ExpressEntity.InfoBean) variable);
        }
        else if (BR.position == variableId) {
            // The position value is accepted and reported as handled, but setPosition stores
            // nothing and sets no dirty bit, so it never triggers a rebind.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(com.welvenor.baselibrary.data.entity.order.ExpressEntity.InfoBean Item) {
        this.info = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under BR.item, the same id setVariable accepts for the entry.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // not used, ignore
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setInfo that runs mid-bind
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.order.ExpressEntity.InfoBean info = this.info;
        java.lang.String infoStatus = null;

        // Mask 0x5 combines the entry bit and the full-rebind bit. With a null entry the status
        // stays null and the text view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (info != null) {
                    // read info.status
                    infoStatus = info.getStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsInfo, infoStatus);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
