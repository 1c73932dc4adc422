/*
 * Binds one click listener to the category icon and search text of a category page; the tab strip,
 * pager and other views in slots 3 to 7 are only mapped. setClickListener stores the listener,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the bits and attaches the listener to both views when either bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public class TopTabsBinding extends CategoryPageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    // 用于标记控件是否需要更新
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 have no binding expressions and are located by id; slots 1 and 2 hold the
        // bound search text and icon.
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.st_title, 6);
        sViewsWithIds.put(R.id.v_part_up, 4);
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.vp_content, 7);
    }

    public TopTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, with slot 0 being the root RelativeLayout.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TopTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (LinearLayout) bindings[5], (SlidingTextTabLayout) bindings[6]
                , (View) bindings[3], (TextView) bindings[1], (View) bindings[4]
                , (ViewPager) bindings[7]);
        this.categoryIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // 此处做刷新页面展示
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which the 0x3 mask covers.
            mDirtyFlags = 2L;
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
        // The listener arrives under BR.doClick but is stored through setClickListener, which
        // overrides the parent's setter.
        if (BR.doClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // 对于没有的Id均返回false
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the bit is set, so the scheduled pass attaches this listener.
        this.clickListener = clickListener;
        synchronized (this) {
            // 当有值更新的时候标记控件刷新
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener clickListener = null;
        synchronized (this) {
            // 此处拷贝值以免多线程操作出现问题
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so a listener set in between is applied now and again on the
        // pass its own bit schedules.
        clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener, so a listener that must tell them apart has to check
            // the view it receives.
            this.categoryIcon.setOnClickListener(clickListener);
            this.searchText.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }
}
