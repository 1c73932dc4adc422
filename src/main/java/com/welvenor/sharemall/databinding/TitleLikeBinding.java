/*
 * Binds a title row with a home link: setDoClick stores a click listener and executeBindings
 * attaches it to the goHome text view. Bit 0x1 marks a new listener and bit 0x2, set by
 * invalidateAll, forces a refresh; under mask 0x3 either one reassigns the listener.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class TitleLikeBinding extends GoHomeLikeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    // 待执行绑定的脏标记位
    private long mDirtyFlags = -1;
    static {
        // tv_title_like has no expression, so it is found by id and stored in slot 2; goHome in
        // slot 1 carries a binding tag instead.
        sViewsWithIds.put(R.id.tv_title_like, 2);
    }

    public TitleLikeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only goHome carries a binding expression, so it is the one child whose tag is cleared.
        this.goHome.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoClick(View.OnClickListener doClick) {
        // The listener is stored before the bit is raised, so the rebind this call requests
        // attaches the new one.
        this.clickListener = doClick;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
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
        android.view.View.OnClickListener doClick = clickListener;

        // Example: the constructor leaves 0x2, so the first pass sets the listener; a later
        // setDoClick leaves 0x1, and 0x1 & 0x3 is nonzero, so the listener is set again.
        if ((dirtyFlags & 0x3L) != 0) {


            this.goHome.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
