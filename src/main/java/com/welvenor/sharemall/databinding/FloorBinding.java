package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MyRecyclerView;

public class FloorBinding extends FloorGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The recycler view has no binding tag, so its id maps it to index 3. The root layout and
        // the two texts take indexes 0 to 2.
        viewIdMap.put(R.id.rv_data, 3);
    }
    private long dirtyFlags = -1;

    public FloorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private FloorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (MyRecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.content.setTag(null);
        this.tvAllBargain.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it satisfies both masks used in
                // executeBindings.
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
        // Both known ids are handled; any other id returns false.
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
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDoClick(android.view.View.OnClickListener DoClick) {
        // The listener is stored in the inherited field and reaches the view only on the next
        // executeBindings.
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
        com.welvenor.baselibrary.data.entity.floor.NewFloorEntity item = mItem;
        java.lang.String _item_Title = null;
        android.view.View.OnClickListener doClick = mDoClick;

        // For example, after only setDoClick the flags are 0x2. Since 0x2 & 0x5 is 0, the title is
        // neither read nor set, while 0x2 & 0x6 is 2, so the listener is rebound.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null item is tolerated; the title then stays null.
                if (item != null) {
                    // read item.title
                    _item_Title = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is passed through and removes any click handler the view had.
            this.tvAllBargain.setOnClickListener(doClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on a new item or a full refresh; a null title is set as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, _item_Title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
