/*
 * Holds the views of a goods search screen: a back control, a keyword field and a search button,
 * three sort options (comprehensive, sales, price) with their labels and icons, a result list and
 * a back text. Fifteen ids map to slots 1 to 15 of the bindings array, with the root layout at
 * slot 0. No variables are bound, so a binding pass only clears the dirty flags and sets no view.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.SkinPopTabView;

public class SearchBinding extends GoodsSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the indexes cast in the private constructor. For example,
        // et_keyword at 3 becomes the EditText argument and xrv_data at 14 the MyXRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_keyword, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.ll_sort, 5);
        sViewsWithIds.put(R.id.ll_comprehensive, 6);
        sViewsWithIds.put(R.id.ptv_comprehensive, 7);
        sViewsWithIds.put(R.id.ll_sales, 8);
        sViewsWithIds.put(R.id.tv_sales, 9);
        sViewsWithIds.put(R.id.iv_sales, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.iv_price, 13);
        sViewsWithIds.put(R.id.xrv_data, 14);
        sViewsWithIds.put(R.id.tv_back, 15);
    }

    public SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 and the fifteen id-mapped views at 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order (3, 2, 13, 10, 4, ...).
        // Changing either side without the other passes the wrong view or fails a cast.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (SkinPopTabView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (MyXRecyclerView) bindings[14]
        );
        // Only the root is kept in this class and has its tag cleared. The other views go to the
        // superclass as they are.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, the single bit only marks that a pass is due.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The pass only clears the flags, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
