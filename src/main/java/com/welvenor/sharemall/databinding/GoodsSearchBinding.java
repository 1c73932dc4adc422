/*
 * Base binding for a goods search screen. It has a keyword field, a comprehensive tab and layout,
 * price and sales entries that each pair a text with an arrow image, a back text and a
 * MyXRecyclerView of results. It holds no bindable state; the constructor only copies the views it
 * is given into readable public fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.widget.SkinPopTabView;

public abstract class GoodsSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText keywordEdit;

    /**
     * Arrow image paired with priceText; salesArrow below is the matching image for salesText.
     */
    @NonNull
    public final ImageView priceArrow;

    @NonNull
    public final ImageView salesArrow;

    @NonNull
    public final LinearLayout comprehensiveLayout;

    @NonNull
    public final SkinPopTabView comprehensiveTab;

    @NonNull
    public final TextView backText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView salesText;

    @NonNull
    public final MyXRecyclerView dataList;

    /**
     * Arguments arrive in the order data binding passes them. Each kept view is matched by name,
     * for example etKeyword to keywordEdit and xrvData to dataList.
     */
    protected GoodsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText etKeyword, ImageView ivBack, ImageView ivPrice,
                                 ImageView ivSales, TextView ivSearch, LinearLayout llBack,
                                 LinearLayout llComprehensive, LinearLayout llPrice,
                                 LinearLayout llSales, LinearLayout llSort, SkinPopTabView ptvComprehensive,
                                 TextView tvBack, TextView tvPrice, TextView tvSales, MyXRecyclerView xrvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordEdit = etKeyword;
        this.priceArrow = ivPrice;
        this.salesArrow = ivSales;
        this.comprehensiveLayout = llComprehensive;
        this.comprehensiveTab = ptvComprehensive;
        this.backText = tvBack;
        this.priceText = tvPrice;
        this.salesText = tvSales;
        this.dataList = xrvData;
    }
}
