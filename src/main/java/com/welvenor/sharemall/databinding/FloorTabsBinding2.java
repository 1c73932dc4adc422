/*
 * Binds a floor header layout: the floor entity's title goes into a text view, and a click
 * listener is attached to the "all" text. The tab strip and pager are only looked up and handed to
 * the superclass. Each setter stores its value in an inherited field, sets a dirty bit under the
 * object lock and requests a rebind. executeBindings then takes and clears the bits and writes
 * only the views those bits cover.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public class FloorTabsBinding2 extends SeckillFloorBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Views that have ids but no binding expression are found by id and placed at these slots of the
   * bindings array, so slots 3 and 4 must match the casts passed to the superclass.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.stl_title, 3);
    viewIdMap.put(R.id.vp_content, 4);
  }

  // 0x1: item, 0x2: doClick, 0x4: all bindings
  private long dirtyFlags = -1L;

  private final TextView title;

  public FloorTabsBinding2(DataBindingComponent bindingComponent, View root) {
    // Size 5 covers slots 0 to 4: the root, the title, the "all" text and the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  private FloorTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (SlidingTextTabLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (ViewPager) bindings[4]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.content.setTag(null);
    this.title = (android.widget.TextView) bindings[1];
    this.title.setTag(null);
    this.allSeckillText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than ORing into them, leaving only the all-bindings bit,
      // which both masks in executeBindings include, so every view is written.
      dirtyFlags = 0x4L;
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
      if (BR.item == variableId) {
        setItem((NewFloorEntity) variable);
      }
      else if (BR.doClick == variableId) {
        setDoClick((View.OnClickListener) variable);
      }
      else {
        // Returning false tells the caller that this layout declares no variable with that id.
        variableSet = false;
          }
    return variableSet;
  }

  public void setItem(NewFloorEntity item) {
    this.floor = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setDoClick(View.OnClickListener doClick) {
    this.onClickListener = doClick;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.doClick);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags in one locked step means a setter called during binding
      // sets a fresh bit and causes another pass, so its change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    com.welvenor.baselibrary.data.entity.floor.NewFloorEntity item = floor;
    android.view.View.OnClickListener doClick = onClickListener;

    if ((dirtyFlags & 0x5L) != 0) {
        // A null item leaves the title null, which clears the text.
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.title, itemTitle);
    }
    // Mask 0x6 means doClick or all bindings; a null listener is passed through and replaces the
    // previous one.
    if ((dirtyFlags & 0x6L) != 0) {
      this.allSeckillText.setOnClickListener(doClick);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
