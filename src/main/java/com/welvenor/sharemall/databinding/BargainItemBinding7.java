/*
 * Binds a bargain list item. setItem stores a BargainItem and marks it dirty, and executeBindings
 * copies its image URL, title, formatted end price and stock into the item views. Bit 0x1 means
 * the item changed, and bit 0x2, set by invalidateAll, forces a full refresh; under mask 0x3
 * either one rebinds every view. The flags are read and cleared under the instance lock, while the
 * views are written outside it.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public class BargainItemBinding7 extends BargainItemBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private final RoundImageView itemImage;
    // 待执行绑定的脏标记位
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.fl_image, 5);
        sViewsWithIds.put(R.id.tv_label, 6);
    }

    public BargainItemBinding7(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 root, 1 image, 2 name, 3 remark and 4 price come from binding
        // tags, and 5 and 6 come from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BargainItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (TextView) bindings[6]
                , (GoodsTitleSkinTextView) bindings[2]
                , (MoneyUnitTextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemImage = (RoundImageView) bindings[1];
        // Only views that carry expressions get their tags cleared; fl_image and tv_label, found
        // by id, are left as they are.
        this.itemImage.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.remark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        if (BR.item == variableId) {
            setItem((BargainItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(BargainItem item) {
        // The field is written before the flag is raised, so the rebind this call requests reads
        // the new item.
        this.bargainItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * 执行 UI 绑定。
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImgUrl = null;
        android.content.res.Resources remarkResources = null;
        java.lang.String remark_java_lang_String_format_com_welvenor_sharemall_format_only_left = null;
        java.lang.String itemStock = null;
        java.lang.String formattingNumbersItemEndPrice = null;
        com.welvenor.baselibrary.data.entity.good.BargainItem item = bargainItem;
        java.lang.String itemTitle = null;
        java.lang.String itemEndPrice = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so every view
        // is recomputed; there is no finer mask for each view.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item all four values stay null, and those nulls are passed to the views
            // and used as the stock format argument.
            if (item != null) {
                // read item.img_url
                itemImgUrl = item.getImg_url();
                // read item.title
                itemTitle = item.getTitle();
                // read item.stock
                itemStock = item.getStock();
                // read item.end_price
                itemEndPrice = item.getEnd_price();
            }


            // read remark.getResources()
            remarkResources = remark.getResources();
            // read @string/sharemall_format_only_left
            remark_java_lang_String_format_com_welvenor_sharemall_format_only_left = remarkResources.getString(R.string.sharemall_format_only_left, itemStock);
            if (item != null) {
                // read item.formatMoney(itemEndPrice)
                formattingNumbersItemEndPrice = item.formatMoney(itemEndPrice);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.itemImage, itemImgUrl);
            TextViewBindingAdapter.setText(this.name, itemTitle);
            TextViewBindingAdapter.setText(this.price, formattingNumbersItemEndPrice);
            TextViewBindingAdapter.setText(this.remark, remark_java_lang_String_format_com_welvenor_sharemall_format_only_left);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
