/*
 * Binds a screen made of a root linear layout with a cancel text, a content field, a picture
 * recycler view and a release text, each found by id and handed to PublishBinding. There are no
 * includes and no variables. A binding pass therefore only clears the dirty mask, which is what
 * turns hasPendingBindings back to false.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MyRecyclerView;

public class ReleaseBinding extends PublishBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Null because nothing is included; mapBindings then fills slots only from the root and
        // the id map.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_cancel, 1);
        viewIdMap.put(R.id.et_content, 2);
        viewIdMap.put(R.id.rv_pic, 3);
        viewIdMap.put(R.id.tv_release, 4);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ReleaseBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ReleaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing here is observed, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (MyRecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
