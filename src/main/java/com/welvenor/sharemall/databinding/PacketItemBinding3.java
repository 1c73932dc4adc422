/*
 * Shows one shipping packet: the logistics company, the tracking number and a goods-count line
 * formatted from the size of the packet's item list. setPacketItem marks the entity dirty and
 * requests a rebind, and executeBindings reads the entity and writes the three texts. The copy
 * button and goods recycler view belong to PacketItemBinding2 and get no values here. A full
 * invalidation uses its own bit so the first pass runs with no entity set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MyRecyclerView;

public class PacketItemBinding3 extends PacketItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_copy and rv_good have no expressions, so they are located by id into slots 4 and 5. The
     * three text views sit in slots 1 to 3 by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_copy, 4);
        sViewsWithIds.put(R.id.rv_good, 5);
    }

    private final LinearLayout rootLayout;
    private final TextView tvLogisticsCompany;
    private final TextView tvLogisticsNo;
    private final TextView tvGoodsSum;

    /**
     * Bit 0x1 means the packet entity changed and 0x2 means a full invalidation. It starts at -1,
     * so all bits are set until the constructor runs invalidateAll.
     */
    private long dirtyFlags = -1;

    public PacketItemBinding3(DataBindingComponent bindingComponent,
            View root) {
        // Six slots hold the root, three tagged texts and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private PacketItemBinding3(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The recycler view (slot 5) comes before the copy text (slot 4), matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (MyRecyclerView) bindings[5]
                , (TextView) bindings[4]);
        // Company, tracking number and goods count are kept here because only this class writes
        // their text.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLogisticsCompany = (TextView) bindings[1];
        this.tvLogisticsCompany.setTag(null);
        this.tvLogisticsNo = (TextView) bindings[2];
        this.tvLogisticsNo.setTag(null);
        this.tvGoodsSum = (TextView) bindings[3];
        this.tvGoodsSum.setTag(null);
        setRootTag(root);
        // Seeds bit 0x2 so the views are cleared or filled on the first pass even if setPacketItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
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
        // Accepts only BR.item. The value must be a PacketItemEntity or null, or the cast throws.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setPacketItem((com.welvenor.baselibrary.data.entity.order.PacketItemEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPacketItem(com.welvenor.baselibrary.data.entity.order.PacketItemEntity Item) {
        // The field is written before the flag, so the rebind requested below sees the new entity.
        this.packetItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a concurrent setPacketItem sets a fresh bit
        // and is not wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemLogistics_no = null;
        com.welvenor.baselibrary.data.entity.order.PacketItemEntity item = packetItem;
        java.lang.String itemLogistics_com = null;
        java.lang.String tvGoodsSumResourc = null;
        java.util.List<com.welvenor.baselibrary.data.entity.order.PacketItemEntity.ItemsBean> itemItems = null;
        int itemItemsSize = 0;

        // Mask 0x3 runs this for an entity change or a full invalidation, which are the only two
        // bits in use.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null entity leaves company, number and list null, so the views show empty
                // text.
                if (item != null) {
                    // read item.logistics_no
                    itemLogistics_no = item.getLogistics_no();
                    // read item.logistics_company
                    itemLogistics_com = item.getLogistics_company();
                    // read item.items
                    itemItems = item.getItems();
                }
                // The count defaults to 0, so a missing entity or list still yields a formatted
                // line. Example: items [a, b, c] gives 3, and no items gives 0.
                itemItemsSize = 0;
                // size() is called only on a non-null list, avoiding a NullPointerException for
                // packets without items.
                if (itemItems != null) {
                    // read item.items.size()
                    itemItemsSize = itemItems.size();
                }


                // read tvGoodsSum.resources.getString(R.string.sharemall_format_packet_goods_sum, item.items.size())
                tvGoodsSumResourc = tvGoodsSum.getResources().getString(R.string.sharemall_format_packet_goods_sum, itemItemsSize);
        }
        // All three texts are written together, so they always reflect the same entity snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvLogisticsCompany, itemLogistics_com);
            TextViewBindingAdapter.setText(this.tvLogisticsNo, itemLogistics_no);
            TextViewBindingAdapter.setText(this.tvGoodsSum, tvGoodsSumResourc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the entity only appear after
        // setPacketItem or invalidateAll.
        return false;
    }
}
