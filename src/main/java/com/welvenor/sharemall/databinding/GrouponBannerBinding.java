/*
 * Wires one click listener, given through the doClick variable, onto three linear layouts of a
 * banner view tree. The constructor maps ten views from root, clears their tags and calls
 * invalidateAll. After that, setDoClick or setVariable stores the listener and raises a dirty bit,
 * and requestRebind later runs executeBindings, which copies and clears the bits under the lock
 * before it touches any view. Bit 0x1 marks a listener change and 0x2 marks a full rebind, so the
 * layouts are updated when either bit is set.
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

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.sharemall.R;
import com.zhouwei.mzbanner.MZBannerView;

public class GrouponBannerBinding extends BannerHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Gives the ids for slots 4 to 9 of the array mapBindings fills; the constructor casts slots 0
     * to 3 without entries here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.cb_banner, 4);
        viewsWithIds.put(R.id.rl_label, 5);
        viewsWithIds.put(R.id.iv_label_bg, 6);
        viewsWithIds.put(R.id.tv_tips, 7);
        viewsWithIds.put(R.id.tv_day, 8);
        viewsWithIds.put(R.id.cv_time, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public GrouponBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Ten is the slot count, indexes 0 through 9 as cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private GrouponBannerBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (MZBannerView) bindings[4]
                , (CountdownView) bindings[9]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        // bannerLayout has its tag cleared like the other three, but executeBindings never gives
        // it a listener.
        this.bannerLayout.setTag(null);
        this.bargainLayout.setTag(null);
        this.grouponLayout.setTag(null);
        this.seckillLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the single full-rebind
            // bit.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than doClick are ignored and reported back as false.
        if (com.welvenor.sharemall.BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        } else 
        {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoClick(View.OnClickListener DoClick) {

        this.clickListener = DoClick;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.doClick);
        // The bit is set before the rebind request, so the scheduled pass sees it.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are copied and zeroed under the lock, a setter that runs during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // batch finished
        if ((dirtyFlags & 0x3) != 0) {
            // A null listener is passed on as well, which removes any earlier listener from the
            // three layouts.
            this.bargainLayout.setOnClickListener(clickListener);
            this.grouponLayout.setOnClickListener(clickListener);
            this.seckillLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
