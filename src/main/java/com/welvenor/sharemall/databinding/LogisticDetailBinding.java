/*
 * Binds the logistics detail screen: the tracking code of a LogisticEntity goes into a text view,
 * and an included title bar is kept as a child. setLogistic, reached through setVariable with
 * BR.item, stores the entity, sets dirty bit 0x1 and asks for a rebind. executeBindings copies and
 * clears the bits under the lock, writes the code, and then runs the title bar's pass.
 * invalidateAll and hasPendingBindings also act on the title bar.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.order.LogisticEntity;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.sharemall.BR;

public class LogisticDetailBinding extends LogisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final AbstractSharemallTitleBarBinding titleBar;

    private long mDirtyFlags = -1L;

    public LogisticDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots: the root at 0, the tagged code text at 1, the title bar at 2, the copy
        // button at 3 and the list at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LogisticDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (skin.support.widget.SkinCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.welvenor.baselibrary.widget.MyXRecyclerView) bindings[4]
        );
        // Slot 2 holds the included title bar binding. Registering it as a child routes its rebind
        // requests through this binding.
        this.titleBar = (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[2];
        this.setContainedBinding(this.titleBar);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // The code text view's tag is cleared because it was found by tag and is now held in a
        // field.
        this.logisticsNoText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"sharemall_include_title_bar"}
                , new int[]{2}
                , new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_copy, 3);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.xrv_data, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit 0x2, which lies inside the 0x3 mask, so the code text is
            // written on the next pass even with no entity.
            this.mDirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A BR.item value must be a LogisticEntity, or the cast throws ClassCastException; any
            // other id returns false.
            setLogistic((LogisticEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogistic(@Nullable LogisticEntity item) {
        this.logistic = item;
        synchronized (this) {
            // ORing keeps any full-rebind bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCode = null;
        com.welvenor.baselibrary.data.entity.order.LogisticEntity item = logistic;

        if ((dirtyFlags & 0x3L) != 0) {





                // A null entity leaves itemCode null, so the text view is cleared.
                if (item != null) {
                    // read item.code
                    itemCode = item.getCode();
                }
        }
        // This test passes on an entity change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.logisticsNoText, itemCode);
        }
        // The title bar is bound last, after this layout's own views.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
