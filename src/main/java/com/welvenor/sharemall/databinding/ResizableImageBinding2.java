/*
 * Binds a layout whose root view is itself a ResizableImageView, which is kept in itemImage. There
 * are no variables or expressions, so the only state is the dirty flag, set by invalidateAll and
 * cleared by executeBindings, which changes no view.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.ResizableImageView;

public class ResizableImageBinding2 extends EmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ResizableImageView itemImage;
    // 待执行绑定的脏标记位
    private long mDirtyFlags = -1;

    public ResizableImageBinding2(DataBindingComponent bindingComponent, View root) {
        // One binding slot and no id map, since the root is the only view this binding locates.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ResizableImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.itemImage = (ResizableImageView) bindings[0];
        // Clears the binding tag on the image; setRootTag then ties this binding to that same view
        // as its root.
        this.itemImage.setTag(null);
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
        // No value is stored and no flag is raised, whatever the id.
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
