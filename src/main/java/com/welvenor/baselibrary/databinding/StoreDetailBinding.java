/*
 * Binds the store detail screen, which embeds the title bar as an included layout. Construction
 * maps the inflated tree into ten slots: the root, the included title bar binding and eight views.
 * Invalidation, pending-work checks and bind passes are each forwarded to the title bar binding,
 * so the screen and its header refresh together.
 */
package com.welvenor.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.ui.ProgressWebView;
import com.welvenor.baselibrary.widget.RoundImageView;

public class StoreDetailBinding extends AbstractStoreDetailBinding {

  /**
   * Slot 0, the root, contains one included layout, sharemall_include_title_bar, whose binding
   * goes into slot 1. The views in viewIds fill slots 2 to 9.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
  private static final SparseIntArray viewIds;

  static {
    includes.setIncludes(0, new String[] {"sharemall_include_title_bar"}, new int[] {1},
        new int[] {R.layout.sharemall_include_title_bar});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ll_store, 2);
    viewIds.put(R.id.iv_store, 3);
    viewIds.put(R.id.tv_store_name, 4);
    viewIds.put(R.id.ll_details, 5);
    viewIds.put(R.id.tv_sub_title, 6);
    viewIds.put(R.id.tv_details, 7);
    viewIds.put(R.id.wv_web, 8);
    viewIds.put(R.id.tv_apply, 9);
  }

  private long mDirtyFlags = -1;
  private final LinearLayout llRoot;

  public StoreDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
  }

  private StoreDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (AbstractSharemallTitleBarBinding) bindings[1],
        (RoundImageView) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[2],
        (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[4],
        (TextView) bindings[6], (ProgressWebView) bindings[8]);
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    // Invalidating the child here means a full refresh of the screen also re-runs the title bar's
    // bindings.
    this.includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the lock is released, so pending work in the title bar counts even when this
    // binding's own flags are zero.
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
    // Runs the title bar's pending bindings inside this pass; setContainedBinding has routed the
    // child's rebind requests here.
    executeBindingsOn(this.includeTitle);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
