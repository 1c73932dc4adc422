/*
 * Holds a text input for content and a picture list for a publishing screen. The constructor
 * stores those two views for direct access; the two text views it also receives are not kept in
 * any field.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class PublishBinding extends ViewDataBinding {

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final MyRecyclerView picList;

  /**
   * Only contentInput and picList end up in fields.
   */
  protected PublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentInput, MyRecyclerView picList, TextView tvCancel, TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.picList = picList;
  }
}
