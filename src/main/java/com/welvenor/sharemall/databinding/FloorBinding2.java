/*
 * Holds the views of a floor section: a recycler list, a title and a view-all text. A shared click
 * listener is the only bindable input.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class FloorBinding2 extends ViewDataBinding {
    @NonNull
    public final MyRecyclerView recyclerView;
    @NonNull
    public final TextView viewAll;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The parameter names differ from the fields: floorList is stored in recyclerView and allView
     * in viewAll. titleLayout is dropped.
     */
    protected FloorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            LinearLayout titleLayout, MyRecyclerView floorList, TextView allView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = floorList;
        this.viewAll = allView;
        this.titleView = titleView;
    }
}
