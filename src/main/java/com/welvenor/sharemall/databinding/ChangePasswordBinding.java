/*
 * Concrete binding for a password-change screen whose root RelativeLayout includes the shared
 * title bar. The constructor maps the inflated tree into a six-slot array, passes the input
 * fields, save button and title binding to PasswordResetBinding, and then marks everything dirty.
 * executeBindings binds nothing itself and only forwards to the title bar, whose pending state
 * hasPendingBindings also checks.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.sharemall.BR;

public class ChangePasswordBinding extends PasswordResetBinding {
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // The include sits inside the root view at slot 0, and its binding lands in slot 1 of the
    // six-slot array; the four id-mapped views fill slots 2 to 5.
    includes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{1}, new int[]{R.layout.sharemall_include_title_bar});
    viewsWithIds.put(com.welvenor.sharemall.R.id.et_input_code, 2);
    viewsWithIds.put(com.welvenor.sharemall.R.id.et_input_new_password, 3);
    viewsWithIds.put(com.welvenor.sharemall.R.id.et_input_new_password_again, 4);
    viewsWithIds.put(com.welvenor.sharemall.R.id.btn_save, 5);
  }

  /**
   * Starts with every bit set, so the first pass counts as dirty even before invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  private final RelativeLayout mboundView0;

  public ChangePasswordBinding( DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private ChangePasswordBinding( DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[5]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (AbstractSharemallTitleBarBinding) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so it can be found from the view later; invalidateAll comes
    // last because it reaches the title binding that the superclass call set up.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x8L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Returns true only for the two known ids; a value that is not a String fails the cast.
      if (BR.inputInfo == variableId) {
          setTitle((String) variable);
      }
      else if (BR.remindInfo == variableId) {
          setHint((String) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

      @Override
    public void setTitle(String InputInfo) {
        }
      @Override
    public void setHint(String RemindInfo) {
        }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.layoutTitle);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
