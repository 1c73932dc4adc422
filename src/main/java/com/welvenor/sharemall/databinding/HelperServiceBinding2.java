/*
 * Shows a helper service entity's name in one text view inside a container, with no id-only views
 * to look up. setItem stores the entity in the inherited field, sets bit 0x1 under the lock and
 * requests a rebind. executeBindings takes and clears the flags, then rewrites the name whenever
 * the item bit or the all-bindings bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.user.HelperServiceEntity;
import com.welvenor.sharemall.BR;

public class HelperServiceBinding2 extends HelperServiceBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = null;

  // 0x1: item, 0x2: all bindings
  private long dirtyFlags = -1L;

  private final LinearLayout container;

  private final TextView nameText;

  public HelperServiceBinding2(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root container at 0 and the name text at 1; with no id map, only tagged views
    // are found.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }

  private HelperServiceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for all bindings, so the first pass after construction writes the name even
      // before any item is set.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only the item variable is accepted; any other id returns false.
      if (BR.item == variableId) {
        setItem((HelperServiceEntity) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setItem(HelperServiceEntity item) {
    this.helperService = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String itemName = null;
    com.welvenor.baselibrary.data.entity.user.HelperServiceEntity item = helperService;

    // Mask 0x3 means item or all bindings; with a null item the name stays null and the text view
    // is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          // read item.name
          itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, itemName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field callbacks never trigger a rebind.
    return false;
  }
}
