/*
 * Binds a list item whose only view is a LinearLayout root. It sets the root's left and right
 * margins from the parity of an Integer position. setPosition stores the value, flags bit 0x1 and
 * requests a pass. executeBindings then resolves two dimension resources and hands them to a
 * margin adapter. Even and odd positions get mirrored spacing, so items in two columns are padded
 * differently on each side.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class PositionItemBindingImpl extends EmptyLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids to map; the root is the only view.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout itemLayout;

    public PositionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single-slot array: just the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PositionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        // The root was found by its binding tag, which is cleared after lookup.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it falls inside mask 0x3, so the first pass sets the
                // margins.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            // Accepts null; the cast throws if the object is not an Integer.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stored in the base-class field that executeBindings reads.
        this.position = Position;
        synchronized(this) {
            // ORed into the flags, so a pending full rebind stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null position into 0, so an unset position is treated as even.
        java.lang.Integer position = this.position;
        float leftSpacing = 0f;
        float rightSpacing = 0f;

        // 0x3 covers a position change (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read position % 2
                int positionRemainder2 = safeUnbox(position) % 2;
                // read position % 2 == 0
                boolean positionRemainder2Equals0 = positionRemainder2 == 0;
                // read position % 2 == 1
                boolean positionRemainder2Equals1 = positionRemainder2 == 1;
            // Records which branch each comparison took in the local copy of the flags (0x4 or
            // 0x8, then 0x10 or 0x20).
            if((dirtyFlags & 0x3L) != 0) {
                if(positionRemainder2Equals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionRemainder2Equals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // even positions get the wider spacing on the left, odd ones on the right
                leftSpacing = itemLayout.getResources().getDimension(positionRemainder2Equals0 ? R.dimen.d_10 : R.dimen.d_5);
                // Example: position 3 gives remainder 1, so the left margin is d_5 and the right
                // is d_10. Position -3 gives remainder -1 in Java, which is neither 0 nor 1, so
                // both margins are d_5.
                rightSpacing = itemLayout.getResources().getDimension(positionRemainder2Equals1 ? R.dimen.d_10 : R.dimen.d_5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension returned the values as pixel floats, and they are passed on unchanged.
            com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginLeft(this.itemLayout, leftSpacing);
            com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginRight(this.itemLayout, rightSpacing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): invalidate all
        flags 2-5 (0x4L-0x20L): branches of position % 2
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
