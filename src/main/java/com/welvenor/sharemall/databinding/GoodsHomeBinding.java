/*
 * Binds a root linear layout holding a top bar (back image, search text, message frame, point
 * text) and two recycler views. All of these are located by ID and passed to the
 * GoodsSearchBinding2 constructor. No variables or expressions exist, so a rebind only clears the
 * dirty flag that invalidateAll set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.R;

public class GoodsHomeBinding extends GoodsSearchBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_top, 1);
        VIEWS_WITH_IDS.put(R.id.iv_back, 2);
        VIEWS_WITH_IDS.put(R.id.tv_search, 3);
        VIEWS_WITH_IDS.put(R.id.fl_message, 4);
        VIEWS_WITH_IDS.put(R.id.tv_point, 5);
        VIEWS_WITH_IDS.put(R.id.rv_goods_cate, 6);
        VIEWS_WITH_IDS.put(R.id.rv_goods, 7);
    }
    private long dirtyFlags = -1L;

    public GoodsHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private GoodsHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed local fields is 0, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // This clears the layout tag that mapBindings read from the root; setRootTag then records
        // this binding on the root view.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // This resets the flag so hasPendingBindings turns false; no view is touched.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
