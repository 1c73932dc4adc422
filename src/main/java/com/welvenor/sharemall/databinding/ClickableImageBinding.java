/*
 * Binds a click listener and a share-content string to a share panel. The string is loaded into
 * ivImage as its image source, and one listener is attached to the cancel view, three share text
 * views and the background view. Each setter sets its own dirty bit, so executeBindings can
 * refresh the image and the listeners independently, while invalidateAll sets 0x4 to refresh both.
 * Because all five views share one listener, that listener receives every click and has to tell
 * them apart from the View it is passed.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.ResizableImageView;
import com.welvenor.sharemall.R;

public class ClickableImageBinding extends ShareBinding {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts includes = null;

    /**
     * views
     */
    private final static SparseIntArray viewIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 is the listener, 0x2 the share content and 0x4 a full rebind. The value stays at
     * -1 until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Only ll_bottom is looked up by id alone. Slots 0 to 6 hold the root and the bound views,
        // for eight slots in all.
        viewIds.put(R.id.ll_bottom, 7);
    }

    public ClickableImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private ClickableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ResizableImageView) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (View) bindings[1]
        );
        this.ivImage.setTag(null);
        this.ivShareCancel.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvShareFriend.setTag(null);
        this.tvShareSaveLocal.setTag(null);
        this.tvShareWechatMoment.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending 0x1 or 0x2, which loses nothing because both
            // masks in executeBindings include 0x4.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for either id fails the cast, and unknown ids return false.
        if (com.welvenor.sharemall.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (com.welvenor.sharemall.BR.shareContent == variableId) {
            setShareContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setShareContent(@Nullable String shareContent) {
        this.shareContent = shareContent;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.shareContent);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: setClickListener alone leaves 0x1, and 0x1 & 0x6 is zero, so the image is not
        // reloaded. 0x1 & 0x5 is non-zero, so only the five listeners are reassigned.
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String shareContent = this.shareContent;
        // image url changed (0x2) or full rebind (0x4)
        if ((dirtyFlags & 0x6L) != 0) {
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.ivImage, shareContent);
        }
        // click listener changed (0x1) or full rebind (0x4)
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivShareCancel.setOnClickListener(clickListener);
            this.tvShareFriend.setOnClickListener(clickListener);
            this.tvShareSaveLocal.setOnClickListener(clickListener);
            this.tvShareWechatMoment.setOnClickListener(clickListener);
            this.viewBg.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
