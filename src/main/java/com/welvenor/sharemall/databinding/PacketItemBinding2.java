/*
 * Abstract binding for a packet row holding a goods list and a copy text, with a PacketItemEntity
 * slot that subclasses set through setPacketItem.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.PacketItemEntity;
import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class PacketItemBinding2 extends ViewDataBinding {
  public final MyRecyclerView goodList;

  public final TextView copyText;

  protected PacketItemEntity packetItem;

  protected PacketItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MyRecyclerView rvGood, TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodList = rvGood;
    this.copyText = tvCopy;
  }

  public abstract void setPacketItem(PacketItemEntity packetItem);
}
