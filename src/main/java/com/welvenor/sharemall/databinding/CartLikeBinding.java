/*
 * Binds a layout that has a root linear layout, a recycler view and a title text view, and
 * declares no variables. The constructor maps the three views, tags the root and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings only resets the flags
 * to zero, after which hasPendingBindings reports false.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MyRecyclerView;

public class CartLikeBinding extends ShopCartLikeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by id, and the value is their slot in the
        // mapped array: slot 1 becomes the recycler view and slot 2 the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_shop_cart, 1);
        sViewsWithIds.put(R.id.tv_title_like, 2);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public CartLikeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CartLikeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MyRecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Returns true for any id and stores nothing, because this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
