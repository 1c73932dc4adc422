/*
 * Wires the cart page layout to its binding. Fifteen slots are found by id, fourteen go to the
 * base class, and the select-all text is also kept here. The doClick variable is routed to
 * setClickListener, which stores the listener in the base class field, flags it and schedules a
 * pass. executeBindings then gives that listener to the back view, the select-all image, the
 * select-all text and the confirm and edit views.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds the shopping cart page: the list, the select-all row, the total and the confirm and edit
 * buttons. Clicks on the back, select-all, confirm and edit views go to the click listener.
 */
public class CartPageBinding extends CartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every view, the title area included, is found by id. Slot 0 is the root and these
        // fourteen ids fill slots 1 to 14, so mapBindings gets 15.
        sViewsWithIds.put(R.id.include_title, 1);
        sViewsWithIds.put(R.id.select_all_view, 2);
        sViewsWithIds.put(R.id.back_view, 3);
        sViewsWithIds.put(R.id.all_layout, 4);
        sViewsWithIds.put(R.id.footer_layout, 5);
        sViewsWithIds.put(R.id.total_layout, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.tv_all, 8);
        sViewsWithIds.put(R.id.confirm_view, 9);
        sViewsWithIds.put(R.id.edit_view, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.total_price_view, 12);
        sViewsWithIds.put(R.id.footer_line, 13);
        sViewsWithIds.put(R.id.goods_list, 14);
    }

    private final LinearLayout rootLayout;
    private final TextView allText;
    /**
     * Bit 0x1 marks a new click listener and 0x2 a full rebind. The initial -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CartPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CartPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (com.welvenor.sharemall.widget.MoneyUnitTextView) bindings[12]
            , (View) bindings[13]
            , (com.welvenor.baselibrary.widget.MyXRecyclerView) bindings[14]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 8 is also passed to the base class. It is kept here so its tag can be cleared and
        // its listener set.
        this.allText = (TextView) bindings[8];
        this.allText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The layout's variable is named doClick, but it lands in setClickListener.
        if (BR.doClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Overrides the setter declared by the base class, so a call made through the base type also
     * flags this binding dirty.
     */
    @Override
    public void setClickListener(View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read into a local once, so all five views in a pass get the same
        // instance.
        View.OnClickListener clickListener = this.clickListener;
        // Example: setClickListener alone leaves 0x1, and 0x1 & 0x3 = 1, so the five listeners are
        // replaced. The list, title and price views are never touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backView.setOnClickListener(clickListener);
            this.selectAllView.setOnClickListener(clickListener);
            this.allText.setOnClickListener(clickListener);
            this.confirmView.setOnClickListener(clickListener);
            this.editView.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
