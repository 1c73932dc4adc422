/*
 * Binds one order SKU entity to a row showing its image, product name, option names, price,
 * quantity and a seckill label. setItem stores the entity in the parent's field, sets bit 1 and
 * requests a rebind. executeBindings then reads every field at once and writes all six views
 * together. The label view belongs to the parent binding; the rest are held here.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class ItemOrderSkuBinding extends OrderSkuLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RoundImageView imageView;
    private final RelativeLayout layout;
    private final TextView numView;
    private final TextView priceView;
    private final TextView spuNameView;
    private final TextView valueNamesView;
    /**
     * Bit 1 marks a new item and bit 2 a full refresh. Mask 3 covers both, so either one rewrites
     * the whole row.
     */
    private long dirtyFlags;

    public ItemOrderSkuBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root RelativeLayout at 0, image at 1, label at 2, then name, option
        // names, price and quantity at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOrderSkuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        this.spuNameView = (TextView) bindings[3];
        this.spuNameView.setTag(null);
        this.valueNamesView = (TextView) bindings[4];
        this.valueNamesView.setTag(null);
        this.priceView = (TextView) bindings[5];
        this.priceView.setTag(null);
        this.numView = (TextView) bindings[6];
        this.numView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.item == variableId) {
            // Any other id returns false; a value that is not an OrderSkusEntity under BR.item
            // throws ClassCastException at the cast.
            setItem((OrderSkusEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(OrderSkusEntity item) {
        // The field is written before the lock, while the dirty bit is set inside it, matching the
        // snapshot taken in executeBindings.
        skus = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderSkusEntity item = this.skus;
        String numViewAndroidStringSharemallFormatXNumItemNum = null;
        String itemImgUrl = null;
        String itemNum = null;
        boolean itemIsSecKill = false;
        String itemShowPrice = null;
        String itemValueNames = null;
        int labelTextVisibility = 0;
        String itemSpuName = null;
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves every string null and the seckill flag false, which blanks the
            // texts and hides the label.
            if (item != null) {
                itemImgUrl = item.getImg_url();
                itemNum = item.getNum();
                itemIsSecKill = item.isSecKill();
                itemShowPrice = item.getShowPrice();
                itemValueNames = item.getValue_names();
                itemSpuName = item.getSpu_name();
            }
            if ((3 & dirtyFlags) != 0) {
                if (itemIsSecKill) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // The quantity is passed to a string resource format as the raw num string, or null
            // when there is no item.
            numViewAndroidStringSharemallFormatXNumItemNum = this.numView.getResources().getString(R.string.sharemall_format_x_num, new Object[]{itemNum});
            // The label is shown only for seckill SKUs and is otherwise GONE, so it takes no space.
            labelTextVisibility = !itemIsSecKill ? View.GONE : View.VISIBLE;
        }
        if ((3 & dirtyFlags) != 0) {
            // ImageBindingAdapter receives the url as is, including null when the item is missing.
            ImageBindingAdapter.loadImage(this.imageView, itemImgUrl);
            TextViewBindingAdapter.setText(this.spuNameView, itemSpuName);
            TextViewBindingAdapter.setText(this.valueNamesView, itemValueNames);
            TextViewBindingAdapter.setText(this.priceView, itemShowPrice);
            TextViewBindingAdapter.setText(this.numView, numViewAndroidStringSharemallFormatXNumItemNum);
            // Example: an item whose isSecKill is true makes the label VISIBLE; a later setItem
            // with a non-seckill item sets it GONE on the next pass.
            this.labelText.setVisibility(labelTextVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so edits made inside the entity show only after
        // setItem or invalidateAll.
        return false;
    }
}
