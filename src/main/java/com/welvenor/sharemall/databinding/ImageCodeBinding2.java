/*
 * Holds an image-code input layout whose root, text field and image view are located once, with no
 * variables to bind. executeBindings only takes and clears the dirty bit. That bit therefore
 * serves just to report pending work through hasPendingBindings.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

public class ImageCodeBinding2 extends ImageCodeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The edit field and the image are found by id at slots 1 and 2; the root at slot 0 comes
        // from its tag.
        sViewsWithIds.put(R.id.et_image_code, 1);
        sViewsWithIds.put(R.id.iv_image_code, 2);
    }
    private final android.widget.LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
   @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor sets this bit too, so hasPendingBindings reports true until the
                // first pass clears it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    public ImageCodeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared; the two id-based views are
        // left untouched.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here ever triggers a rebind.
        return false;
    }
}
