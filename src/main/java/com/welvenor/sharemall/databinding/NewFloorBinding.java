/*
 * Binds a floor entity to a titled section holding a recycler list and an all-bargains text, with
 * a click listener kept for the subclass.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class NewFloorBinding extends ViewDataBinding {

  protected NewFloorEntity floorEntity;
  protected View.OnClickListener clickListener;
  public final LinearLayout content;
  public final MyRecyclerView recyclerView;
  public final TextView allBargainText;
  public final TextView titleText;
  protected NewFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupLayout, MyRecyclerView recyclerList, TextView allBargainText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are exposed under names that differ from the parameters: the group layout becomes
    // content and the recycler list becomes recyclerView, so callers must use the field names.
    this.content = groupLayout;
    this.recyclerView = recyclerList;
    this.allBargainText = allBargainText;
    this.titleText = titleText;
  }
}
