/*
 * Loads a GoodsDetailedEntity's image URL into the inherited RoundImageView; the two inherited
 * TextViews are only mapped, not bound. setItem stores the entity, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits and
 * reloads the image when either bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class GoodsItemBinding4 extends GoodsDetailImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    // 用于标记控件是否需要更新
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_confirm and tv_remark have no binding expressions, so they are placed by id into
        // slots 3 and 2.
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_remark, 2);
    }

    public GoodsItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the image, and 2 and 3 the id-mapped TextViews.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GoodsItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters, so the image comes first and
        // slot 3 precedes slot 2.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1]
                , (TextView) bindings[3], (TextView) bindings[2]);
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 此处做刷新页面展示
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings covers.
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
        // Only BR.item is accepted; every other id returns false.
        if (BR.item == variableId) {
            setItem((GoodsDetailedEntity) variable);
        }
        else {
            // 对于没有的Id均返回false
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GoodsDetailedEntity goodsEntity) {
        // Stored before the bit is set, so the scheduled pass reads this entity.
        this.goodsEntity = goodsEntity;
        synchronized (this) {
            // 当有值更新的时候标记控件刷新
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String goodsEntityImgUrl = null;
        synchronized (this) {
            // 此处拷贝值以免多线程操作出现问题
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so that a setItem during this pass schedules a fresh one.
            mDirtyFlags = 0;
        }
        GoodsDetailedEntity goodsEntity = this.goodsEntity;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity leaves the URL null, and loadImage is still called with it.
            if (goodsEntity != null) {
                goodsEntityImgUrl = goodsEntity.getImg_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.image, goodsEntityImgUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }
}
