/*
 * Binds one goods-details object to three tag text views and shows or hides each one from the
 * seckill, abroad and group flags it reports. Setting the details, or calling invalidateAll, sets
 * a bit in dirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, reads the three flags and sets every view's visibility in one pass. The root layout
 * and the details field come from the parent binding; the three tag views are held here.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.AbsGoodsDetails;
import com.welvenor.sharemall.BR;

public class ItemGoodsTagsBinding extends GoodsDetailsLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView abroadTagView;
    private final TextView groupTagView;
    private final TextView seckillTagView;
    /**
     * Bit 1 means the details changed and bit 2 means a full refresh was asked for. Every update
     * tests mask 3, so either bit triggers a pass.
     */
    private long dirtyFlags;

    public ItemGoodsTagsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's views into a four-slot array. Slot 0 is the root
        // LinearLayout, and slots 1 to 3 are the abroad, seckill and group tags, in the order the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGoodsTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        // invalidateAll overwrites this at once and leaves only the full-refresh bit, so the first
        // pass binds every view.
        this.dirtyFlags = -1;
        this.labelLayout.setTag(null);
        this.abroadTagView = (TextView) bindings[1];
        this.abroadTagView.setTag(null);
        this.seckillTagView = (TextView) bindings[2];
        this.seckillTagView.setTag(null);
        this.groupTagView = (TextView) bindings[3];
        this.groupTagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits instead of adding to them, which still updates every
            // view because all updates test mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false. A value of another type under
        // BR.item throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setGoodsDetails((AbsGoodsDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodsDetails(AbsGoodsDetails goodsDetails) {
        this.goodsDetails = goodsDetails;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to take its snapshot and
            // clear, so a change made during a pass is kept for the next one.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means hasPendingBindings reports false once this
            // pass has taken the work.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int secKillTagViewAndroidVisibility = 0;
        int abroadTagViewAndroidVisibility = 0;
        int groupTagViewAndroidVisibility = 0;
        boolean isSecKill = false;
        boolean isAbroad = false;
        boolean isGroup = false;
        AbsGoodsDetails goodsDetails = this.goodsDetails;
        if ((dirtyFlags & 3) != 0) {
            // With null details, all three flags stay false, so every tag view ends up GONE.
            if (goodsDetails != null) {
                isSecKill = goodsDetails.isSecKill();
                isAbroad = goodsDetails.isAbroad();
                isGroup = goodsDetails.isGroup();
            }
            if ((3 & dirtyFlags) != 0) {
                if (isSecKill) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (isAbroad) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (isGroup) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // Each tag takes up no space when its flag is false.
            secKillTagViewAndroidVisibility = isSecKill ? View.VISIBLE : View.GONE;
            abroadTagViewAndroidVisibility = isAbroad ? View.VISIBLE : View.GONE;
            groupTagViewAndroidVisibility = isGroup ? View.VISIBLE : View.GONE;
        }
        // Example: after setGoodsDetails with seckill true, abroad false and group true, bit 1 is
        // set, so the seckill and group tags become VISIBLE and the abroad tag GONE.
        if ((3 & dirtyFlags) != 0) {
            this.abroadTagView.setVisibility(abroadTagViewAndroidVisibility);
            this.seckillTagView.setVisibility(secKillTagViewAndroidVisibility);
            this.groupTagView.setVisibility(groupTagViewAndroidVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the details object are not picked up
        // until setGoodsDetails or invalidateAll is called again.
        return false;
    }
}
