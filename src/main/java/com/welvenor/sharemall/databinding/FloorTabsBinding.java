package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.ChildAutoHeightViewPager;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public class FloorTabsBinding extends SeckillFloorBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The tab layout and pager have no binding tags, so their ids place them at indexes 3 and
        // 4.
        viewIdMap.put(R.id.stl_title, 3);
        viewIdMap.put(R.id.vp_content, 4);
    }
    // views
    private final TextView titleView;
    private long dirtyFlags = -1;

    public FloorTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0, title at 1, the "all" text at 2, then the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private FloorTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (SlidingTextTabLayout) bindings[3]
                , (TextView) bindings[2]
                , (ChildAutoHeightViewPager) bindings[4]
        );
        this.content.setTag(null);
        // titleView is not a parent constructor argument, so it is assigned after super returns,
        // still before invalidateAll schedules the first pass.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.tvAllSeckill.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces the starting -1, leaving only the full-refresh
            // bit.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((NewFloorEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(NewFloorEntity Item) {
        // setItem and setDoClick only store and mark; views change when the scheduled
        // executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDoClick(android.view.View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String _item_Title = null;
        com.welvenor.baselibrary.data.entity.floor.NewFloorEntity item = mItem;
        android.view.View.OnClickListener doClick = mDoClick;

        // The title is read only when the item bit or the full-refresh bit is set, e.g. 0x1 & 0x5
        // = 1.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.title
                    _item_Title = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item gives a null title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, _item_Title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on a doClick change or a full refresh; a null listener clears the click
            // handler.
            this.tvAllSeckill.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
