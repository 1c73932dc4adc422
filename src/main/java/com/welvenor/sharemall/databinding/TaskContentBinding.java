/*
 * Exposes the task recycler list of a task section as a public final field and binds no variables.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TaskContentBinding extends ViewDataBinding {

  public final RecyclerView taskList;
  protected TaskContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView taskList, TextView tvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskList = taskList;
  }
}
