/*
 * Binds the goods-sort fragment layout and hands the sort bar, its comprehensive, sales and price
 * controls and the goods recycler to GoodsSortBinding. setClickListener, called directly or
 * through setVariable with BR.doClick, stores the listener and marks bit 1 dirty. invalidateAll
 * marks bit 2. When executeBindings runs after requestRebind, it attaches the current listener to
 * the sales and price layouts whenever either bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.SkinPopTabView;

public class FragmentGoodsListBindingImpl extends GoodsSortBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not mapped by id. mapBindings fills them from views tagged in the
        // layout, and they are the two layouts that later receive the click listener.
        sViewsWithIds.put(R.id.ll_sort, 3);
        sViewsWithIds.put(R.id.ll_comprehensive, 4);
        sViewsWithIds.put(R.id.ptv_comprehensive, 5);
        sViewsWithIds.put(R.id.tv_sales, 6);
        sViewsWithIds.put(R.id.iv_sales, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.iv_price, 9);
        sViewsWithIds.put(R.id.xrv_goods, 10);
    }
    private final LinearLayout llRoot;
    private long dirtyFlags = -1L;
    public FragmentGoodsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (SkinPopTabView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (MyXRecyclerView) bindings[10]
            );
        // Clears the mapping tags on the two tagged layouts now that they have been resolved.
        this.priceLayout.setTag(null);
        this.salesLayout.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 means "rebind everything". executeBindings tests mask 3 (bits 1 and 2), so
                // either a full invalidation or a new listener reattaches the listener.
                dirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.doClick is recognised, and any other id returns false. A value that is not a
        // View.OnClickListener throws ClassCastException at the cast, while null is accepted and
        // later removes the listeners from both layouts.
        boolean variableSet = true;
        if (BR.doClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and zeroed under the lock. If setClickListener runs while the
            // views are being updated, it raises bit 1 again and schedules another pass, so the
            // change is not lost.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 3) != 0) {
            this.priceLayout.setOnClickListener(clickListener);
            this.salesLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
