/*
 * Base binding for a cart remark section: a remark input and a recycler of goods, exposed as
 * public fields, plus a protected slot for the shop cart entity that a subclass binds. The
 * constructor forwards the root to ViewDataBinding and stores the two views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;
import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class ShopCartRemarkBinding extends ViewDataBinding {

    public final EditText remarkInput;
    public final MyRecyclerView goodsRecycler;
    protected ShopCartEntity shopCart;
    protected ShopCartRemarkBinding(Object bindingComponent, View root, int localFieldCount,
                                    EditText etRemark, MyRecyclerView rvGoods) {
        super(bindingComponent, root, localFieldCount);
        this.remarkInput = etRemark;
        this.goodsRecycler = rvGoods;
    }
}
