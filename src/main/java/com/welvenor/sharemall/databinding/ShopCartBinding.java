/*
 * Binds a shop section of the cart to a ShopCartEntity and shows only the shop name. The remark
 * field and the goods list are passed to ShopCartRemarkBinding by reference and are not filled
 * here. Bit 0x1 marks the item and 0x2 marks invalidate-all, and the name is reached through two
 * null checks.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MyRecyclerView;

public class ShopCartBinding extends ShopCartRemarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The goods list and the remark field take slots 2 and 3 because they have ids but no
        // expressions.
        sViewsWithIds.put(R.id.rv_goods, 2);
        sViewsWithIds.put(R.id.et_remark, 3);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private final TextView mShopName;

    public ShopCartBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots cover index 3, the remark field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShopCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match ShopCartRemarkBinding's constructor: remark first,
        // then the goods list.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (MyRecyclerView) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The shop name text at slot 1 is kept in a private field because the superclass does not
        // expose it.
        this.mShopName = (TextView) bindings[1];
        this.mShopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches mask 0x3, so the first bind sets the shop name.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // item is the only accepted id; any other returns false.
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity Item) {
        // The item is stored in the superclass's shopCart field, which executeBindings reads into
        // a local.
        this.shopCart = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity shopCart = this.shopCart;
        StoreEntity shop = null;
        java.lang.String shopName = null;

        // If either the cart or its shop is null, shopName stays null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (shopCart != null) {
                shop = shopCart.getShop();
            }
            if (shop != null) {
                shopName = shop.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShopName, shopName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is nothing to respond to.
        return false;
    }
}
