/*
 * Builds a share panel rooted in a RelativeLayout: it finds the views, passes them to
 * ShareDialogBinding, and attaches one click listener to three of them. setVariable or
 * setClickHandler stores the listener, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 instead. executeBindings then takes and clears the flags under the object lock, and
 * reapplies the current listener whenever either bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class ClickBarBinding extends ShareDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs that carry no binding tag to their slot in the bindings array; ll_bottom goes
     * to slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_bottom, 4);
    }
    // views
    private final android.widget.RelativeLayout mRootLayout;

    public ClickBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: the root in 0, the tagged views in 1 to 3, and the
        // ID-mapped view in 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClickBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
        );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mRootLayout.setTag(null);
        this.tvShareFriend.setTag(null);
        this.tvShareWechatMoment.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // Runs after the field initializer for mDirtyFlags, so it replaces the all-ones start
        // value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
          // Only BR.doClick is accepted; any other id returns false and leaves state unchanged. A
          // value that isn't an OnClickListener throws ClassCastException at the cast.
          if (BR.doClick == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that runs during the pass
            // sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Mask 0x3 covers both the listener bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvShareFriend.setOnClickListener(clickHandler);
            this.tvShareWechatMoment.setOnClickListener(clickHandler);
            this.viewBg.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
