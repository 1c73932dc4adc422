/*
 * Binds the integral centre layout, which declares no variables: the public constructor maps the
 * inflated view tree into a ten-slot array, the private one hands those views to the superclass in
 * its parameter order, and each bind only clears the single dirty flag, leaving the views as
 * inflated. Dirty-flag reads and writes happen under a lock on the binding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

public class IntegralCenterBinding extends IntegralDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts includeIds = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_view, 1);
        viewIds.put(R.id.ll_back, 2);
        viewIds.put(R.id.iv_back, 3);
        viewIds.put(R.id.iv_setting, 4);
        viewIds.put(R.id.tv_score, 5);
        viewIds.put(R.id.fl_integral_task, 6);
        viewIds.put(R.id.bg_integral_details, 7);
        viewIds.put(R.id.ll_integral_details, 8);
        viewIds.put(R.id.fl_integral_record, 9);
    }

    // views
    private final RelativeLayout rootLayout;
    // dirty flags, all set until the first bind
    private long mDirtyFlags = -1L;

    public IntegralCenterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includeIds, viewIds));
    }

    /**
     * Superclass arguments follow its parameter order, not slot order; for example slot 7, the
     * view with R.id.bg_integral_details, goes first.
     */
    private IntegralCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[8]
                , (View) bindings[1]
                , (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the one flag this binding uses, replacing the -1 start
            // value, so hasPendingBindings reports true until the next executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared in one locked block, so a concurrent invalidateAll cannot be cleared
        // without being seen.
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
