/*
 * Binds one browse-record list item. The constructor keeps two image views and two text views as
 * final fields. A browse-record entity and a click listener sit in protected fields for subclasses
 * to read when they bind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipBrowseRecordEntity;
import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class BrowseRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView openImage;

  @NonNull
  public final TextView clickCountText;

  @NonNull
  public final TextView labelText;

  /**
   * Entity the item shows. Nothing in this class assigns it, so it stays null until a subclass
   * does, and code reading it must allow for null.
   */
  protected VipBrowseRecordEntity mBrowseRecord;

  /**
   * Click handler for the item, held like the entity and null until a subclass sets it.
   */
  protected View.OnClickListener mClickListener;

  protected BrowseRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivOpen, MyRecyclerView rvBrowse, TextView tvClickCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = ivImage;
    this.openImage = ivOpen;
    this.clickCountText = tvClickCount;
    this.labelText = tvLabel;
  }
}
