/*
 * Binds a share layout with an image, two texts and a background view, driven by two variables: a
 * click listener and a string passed to ImageBindingAdapter.loadImage. Each setter stores its
 * value, sets its own dirty bit (0x1 for the listener, 0x2 for the text, with 0x4 from
 * invalidateAll) and schedules a rebind. executeBindings then reloads the image or reattaches the
 * listeners only for the bits that changed, so setting one variable leaves the other variable's
 * views untouched.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds the VIP upgrade share dialog: the share image from the text variable (its URL) and the
 * back-home, share and background views, whose clicks go to the click handler.
 */
public class GoodsImageBinding extends ShareBackHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_back_home, 2);
        sViewsWithIds.put(R.id.tv_share_wechat_moment, 3);
        sViewsWithIds.put(R.id.view_bg, 4);
    }

    private final LinearLayout rootLayout;
    /**
     * Image source read by executeBindings; it stays null until setText is called.
     */
    private String mText;
    private long mDirtyFlags = -1L;

    public GoodsImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GoodsImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvenor.baselibrary.widget.ResizableImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside both masks, 0x6 and 0x5, so a full invalidation runs both
            // blocks of executeBindings.
            mDirtyFlags = 0x4L;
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
            // Routes BR.doClick to setClickHandler and BR.text to setText, and any other id
            // returns false.
            setClickHandler((View.OnClickListener) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(View.OnClickListener value) {
        this.mClickListener = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    public void setText(String value) {
        this.mText = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.mClickListener;
        String text = this.mText;
        // Mask 0x6 is the text bit plus the full bit. For example, after only setText the flags
        // are 0x2: 0x2 & 0x6 is nonzero, so the image reloads, while 0x2 & 0x5 is zero, so the
        // listeners are not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(this.image, text);
        }
        // Mask 0x5 is the listener bit plus the full bit. One listener serves all three views, so
        // a handler that must tell them apart has to check the view it receives.
        if ((dirtyFlags & 0x5L) != 0) {
            this.backHomeText.setOnClickListener(clickHandler);
            this.shareWechatText.setOnClickListener(clickHandler);
            this.background.setOnClickListener(clickHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
