/*
 * Concrete binding for a level-and-task screen whose scrollable root holds a content LinearLayout
 * that includes the skinned title bar. The constructor maps the inflated tree into thirteen slots,
 * passes the task flexbox, title binding, containers, lists and texts to LevelTaskBinding, and
 * then invalidates. executeBindings binds no data of its own and only forwards to the included
 * title binding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MyRecyclerView;

public class LevelTaskBinding2 extends LevelTaskBinding {
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // The include lives in the view at slot 1 and its binding takes slot 2; the ten id-mapped
    // views fill slots 3 to 12, and slot 0 is the root.
    includes.setIncludes(1, new String[]{"sharemall_layout_title_bar_skin"}, new int[]{2}, new int[]{R.layout.sharemall_layout_title_bar_skin});
    viewsWithIds.put(R.id.tv_name, 3);
    viewsWithIds.put(R.id.rv_level, 4);
    viewsWithIds.put(R.id.ll_progress_tips, 5);
    viewsWithIds.put(R.id.tv_progress_tips, 6);
    viewsWithIds.put(R.id.ll_level_full, 7);
    viewsWithIds.put(R.id.tv_level_type, 8);
    viewsWithIds.put(R.id.tv_level_name, 9);
    viewsWithIds.put(R.id.ll_task, 10);
    viewsWithIds.put(R.id.fl_task, 11);
    viewsWithIds.put(R.id.rv_record, 12);
  }

  private long mDirtyFlags = -1;

  private final NestedScrollView mboundView0;

  public LevelTaskBinding2( DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }

  private LevelTaskBinding2( DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count and casts the included slot-2 binding to TitleBarBinding5.
    super(bindingComponent, root, 1
        , (FlexboxLayout) bindings[11]
        , (TitleBarBinding5) bindings[2]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[10]
        , (RecyclerView) bindings[4]
        , (MyRecyclerView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.llContent.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // The layout tags are cleared and the root is tagged with this binding before invalidateAll,
    // which reaches includeLayout and requests a rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Only bit 0x2 is used; any nonzero value makes hasPendingBindings report true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    includeLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.includeLayout);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
