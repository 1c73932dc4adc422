/*
 * Binds a mail entry to a list row: title, content and creation-time texts, plus an unread dot
 * that shows unless the mail is marked read. Setting the item sets dirty bit 0x1 and requests a
 * rebind, and bit 0x2 stands for a full refresh. executeBindings clears the bits under the lock
 * and, when either is set, rewrites all four views from the current item.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.contacts.MailItem;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class MailItemBinding2 extends MailItemBinding {

  private final RelativeLayout container;

  private final ImageView unreadDot;

  private final TextView content;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 5 holds ll_title, which has an id but no bound value; it goes to the superclass along
   * with slots 4 and 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_title, 5);
  }

  // bit flags of the bindings that still have to be evaluated; -1 marks all of them
  private long mDirtyFlags = -1L;

  public MailItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers 6 slots: 0 to 4 are bound views and slot 5 is the id-only title row.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
            sIncludes, sViewsWithIds));
  }

  private MailItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 ,
            (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.unreadDot = (ImageView) bindings[2];
    this.unreadDot.setTag(null);
    this.content = (TextView) bindings[3];
    this.content.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // The first pass writes every view even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh bit; the only mask used in executeBindings, 0x3, includes it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // item is the only known variable; any other id returns false.
    if (BR.item == variableId) {
      setItem((MailItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(MailItem Item) {
    this.mailItem = Item;
    synchronized(this) {
      // The bit is ORed in, so a pending full refresh is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are cleared under the lock, so a setItem call during this pass is picked up by a
      // later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mailItemTitle = null;
    com.welvenor.baselibrary.data.entity.contacts.MailItem item = mailItem;

    java.lang.String mailItemMMDDDCreateTime = null;
    java.lang.String mailItemContent = null;
    int mailItemIsRead = 0;
    boolean booleanMailItemIsRead1ViewGONEViewVISIBLE = false;
    int mailItemIsReadVisibility = 0;

    // A null item leaves every text null and is_read at 0.
    if ((dirtyFlags & 0x3L) != 0) {        if(item != null) {
              mailItemTitle = item.getTitle();
              mailItemMMDDDCreateTime = item.getMMDDDCreate_time();
              mailItemContent = item.getContent();
              mailItemIsRead = item.getIs_read();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if((mailItemIsRead == 1)) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // read mailItem.is_read() == 1
    booleanMailItemIsRead1ViewGONEViewVISIBLE = (mailItemIsRead == 1);
            // read (mailItem.is_read() == 1) ? View.GONE : View.VISIBLE
      mailItemIsReadVisibility = booleanMailItemIsRead1ViewGONEViewVISIBLE ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: is_read 1 hides the dot (GONE); 0, any other value, or a null item shows it
        // (VISIBLE).
        this.unreadDot.setVisibility(mailItemIsReadVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, mailItemContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, mailItemMMDDDCreateTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mailItemTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
