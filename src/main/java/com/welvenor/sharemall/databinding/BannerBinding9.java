/*
 * Binds a banner layout whose root RelativeLayout holds one ResizableImageView, found by its id
 * and handed to the parent binding. The layout has no variables or expressions, so the dirty flag
 * only records that the rebind the constructor requests is still pending, and executeBindings
 * clears it without touching any view.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.ResizableImageView;
import com.welvenor.sharemall.R;

public class BannerBinding9 extends BannerBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout rootLayout;
    // 待执行绑定的脏标记位
    private long mDirtyFlags = -1;
    static {
        // The image has an id but no expression, so mapBindings finds it through this map and
        // stores it in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_banner, 1);
    }

    public BannerBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ResizableImageView) bindings[1]

        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag on the root once it has been mapped; setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        return variableSet;
    }

    /**
     * 执行 UI 绑定。
     */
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
