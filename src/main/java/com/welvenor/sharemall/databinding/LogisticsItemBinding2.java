/*
 * Fills a row from a LogisticEntity.ListBean item: only the item's content text is bound, to
 * infoText, while six other views are located by id and get no values here. setItem stores the
 * item, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings
 * snapshots and clears the bits, then writes the text when bit 0x1 or 0x4 is set.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class LogisticsItemBinding2 extends LogisticsItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.tv_logistics_date, 3);
        sViewsWithIds.put(R.id.tv_logistics_time, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        // The six id-mapped views take slots 2 to 7, the root slot 0 and the remaining TextView
        // slot 1, eight slots in all.
        sViewsWithIds.put(R.id.view_bottom, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public LogisticsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LogisticsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces the content text to be written on the next rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // A value of another type throws ClassCastException; null is stored and later clears
            // the text.
            setItem((com.welvenor.baselibrary.data.entity.order.LogisticEntity.ListBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition(((java.lang.Integer) variable).intValue());
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.order.LogisticEntity.ListBean Item) {
        super.logisticItem = Item;
        synchronized(this) {
            // OR keeps a pending full-refresh bit, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(int Position) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.order.LogisticEntity.ListBean item = super.logisticItem;
        java.lang.String itemcontent = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, itemcontent stays null and the text view is emptied.
                if (item != null) {
                    // read item.content
                    itemcontent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so rebinding the same item does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, itemcontent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
