/*
 * Binds one followed-store item: a rounded store image, a follow text and a name text, kept as
 * final fields. A collection-store entity and a click listener are held in protected fields for
 * subclasses.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.user.MineCollectionStoreEntity;
import com.welvenor.baselibrary.widget.RoundImageView;

public abstract class FollowStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView nameText;

  /**
   * Both protected fields start null and are not set here, so readers must allow for null.
   */
  protected View.OnClickListener clickListener;

  protected MineCollectionStoreEntity collectionStore;

  protected FollowStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView rivImage, TextView tvFollow, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = rivImage;
    this.followText = tvFollow;
    this.nameText = tvName;
  }
}
