/*
 * The bound view is loaded with loadHeadImage each time the URL changes or everything is
 * invalidated. The variable id BR.item is routed to setImageUrl, so callers set the URL under the
 * generic item name. A second image view, found by id, reaches the base class without any binding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds a single image URL as an avatar; the URL is set through the item variable and stored in
 * the imageUrl field.
 */
public class ImageUrlItemBinding extends ItemTeamOwnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The team-owner image has no expressions and is found by id in slot 2. It is a different
        // view from the one that receives the URL.
        sViewsWithIds.put(R.id.iv_team_owner, 2);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView imageView;

    public ImageUrlItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, the bound image 1 and the team-owner image 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageUrlItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 satisfies the 0x3 mask, so the first pass loads the image even when the URL is
            // still null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The item id expects a String here. Any other type fails at the cast.
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under BR.item, matching the id that setVariable accepts for this value.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;


        // Runs for a new URL (0x1) or a full invalidate (0x2); the same URL set twice is loaded
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadHeadImage(this.imageView, imageUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A String cannot change in place, so there is nothing to observe.
        return false;
    }
}
