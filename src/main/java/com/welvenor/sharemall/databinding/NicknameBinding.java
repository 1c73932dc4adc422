/*
 * Binds the nickname screen: an included title bar, a nickname input and a save text. The static
 * block maps the root to index 0, the included title bar binding to index 1 and the input and save
 * views to indices 2 and 3. The class stores no variables, so its own dirty flag only tracks
 * whether a pass is pending. Every invalidate, pending check and execute call is also forwarded to
 * the title bar binding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;

public class NicknameBinding extends NicknameBaseBinding {
  /**
   * Sized for four binding slots, matching the count passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

  private static final SparseIntArray viewsWithIds;

  static {
    // The include sits in the layout of slot 0 and places its binding at index 1.
    includes.setIncludes(0, new String[] {"sharemall_include_title_bar"}, new int[] {1}, new int[] {R.layout.sharemall_include_title_bar});
    viewsWithIds = new SparseIntArray();
    // These views are found by id and stored at indices 2 and 3, the ones the constructor casts to
    // EditText and TextView.
    viewsWithIds.put(com.welvenor.sharemall.R.id.et_nickname, 2);
    viewsWithIds.put(com.welvenor.sharemall.R.id.tv_save, 3);
  }

  private final LinearLayout rootLayout;

  private final AbstractSharemallTitleBarBinding titleBar;

  /**
   * Starting at -1 makes hasPendingBindings report true before the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public NicknameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private NicknameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (TextView) bindings[3]
        );
    this.titleBar = (AbstractSharemallTitleBarBinding) bindings[1];
    // Registers the title bar as a child binding so its lifecycle follows this one.
    setContainedBinding(titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only a non-zero value matters here, since no per-variable bits are defined.
      dirtyFlags = 1;
    }
    // The title bar is invalidated too, so a full rebind also refreshes the included layout.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar counts as pending for this binding as well.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as accepted, without storing the value.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Clearing the flag is this binding's only work; the title bar's bindings are then run through
    // executeBindingsOn.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, since the count of 0 passed to super registers no observed fields.
    return false;
  }
}
