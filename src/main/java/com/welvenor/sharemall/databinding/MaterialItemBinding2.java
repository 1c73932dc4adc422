/*
 * Fills a material card from one entity: head image, nickname, HTML rich text, total count and up
 * to three thumbnails, plus one click listener shared by the thumbnails and the "more" layout.
 * setItem and setDoClick each store into an inherited field, mark their own dirty bit and request
 * a rebind. executeBindings takes the flags and derives text and visibility values only when the
 * item or all-bindings bit is set. It reattaches the listener only when the listener or
 * all-bindings bit is set. The visibility rules depend on the item id and on how many image URLs
 * the item holds.
 */
package com.welvenor.sharemall.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.floor.MaterialEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;

import java.util.List;

public class MaterialItemBinding2 extends MaterialFloorBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = null;

  // 0x1: item, 0x2: doClick, 0x4: all bindings
  private long dirtyFlags = -1L;

  private final LinearLayout container;

  private final TextView totalNumText;

  private final LinearLayout imagesLayout;

  public MaterialItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Eleven slots, all found through binding tags since there is no id map; the casts in the
    // private constructor fix which slot is which view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }

  private MaterialItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (RoundImageView) bindings[8]
        , (RoundImageView) bindings[9]
        , (RoundImageView) bindings[10]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.headView.setTag(null);
    this.material1View.setTag(null);
    this.material2View.setTag(null);
    this.material3View.setTag(null);
    this.moreMaterialLayout.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.totalNumText = (TextView) bindings[2];
    this.totalNumText.setTag(null);
    this.imagesLayout = (LinearLayout) bindings[7];
    this.imagesLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is all bindings and lies in both masks 0x5 and 0x6, so construction schedules a
      // full write of texts, images, visibilities and listeners.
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
        setItem((MaterialEntity) variable);
      }
      else if (BR.doClick == variableId) {
        setDoClick((View.OnClickListener) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setItem(MaterialEntity item) {
    this.material = item;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MaterialEntity item = material;
    int itemIdInt0ViewGONEViewVISIBLE = 0;
    String itemRichText = null;
    Spanned htmlFromHtmlItemRichText = null;
    int itemImgsSizeInt0ViewVISIBLEViewINVISIBLE = 0;
    int itemImgsSizeInt0ViewVISIBLEViewGONE = 0;
    String itemImgs1 = null;
    int itemImgsSizeInt1ViewVISIBLEViewINVISIBLE = 0;
    View.OnClickListener doClick = onClickListener;
    int itemImgsSizeInt2ViewVISIBLEViewINVISIBLE = 0;
    String itemNickname = null;
    List<String> itemImgs = null;
    String itemHeadUrl = null;
    int itemImgsSize = 0;
    int itemId = 0;
    String itemTotalNum = null;
    String itemImgs0 = null;
    String itemImgs2 = null;

    // Every value below keeps its default when item is null, so a missing item blanks all texts
    // and images and hides views by the rules that follow.
    if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
          // read item.rich_text
          itemRichText = item.getRich_text();
          // read item.nickname
          itemNickname = item.getNickname();
          // read item.imgs
          itemImgs = item.getImgs();
          // read item.head_url
          itemHeadUrl = item.getHead_url();
          // read item.id
          itemId = item.getId();
          // read item.total_num
          itemTotalNum = item.getTotal_num();
        }

        // With no item or no rich text the spanned stays null, which clears the text view.
        htmlFromHtmlItemRichText = (itemRichText != null) ? Html.fromHtml(itemRichText) : null;
        // An id of 0, which is also the default when item is null, hides the content layout.
        boolean itemIdInt0 = itemId == 0;
        if ((dirtyFlags & 0x5L) != 0) {
          if(itemIdInt0) {
                // Bits from 0x8 upward only record which branch was taken and are set on the local
                // copy; the field was already cleared above, so they do not carry over to the next
                // pass.
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        // getFromList returns null for an index past the end, so a list holding one URL gives null
        // for slots 1 and 2 instead of throwing.
        if (itemImgs != null) {
          // read item.imgs.get(1)
          itemImgs1 = ViewDataBinding.getFromList(itemImgs, 1);
          // read item.imgs.size()
          itemImgsSize = itemImgs.size();
          // read item.imgs.get(0)
          itemImgs0 = ViewDataBinding.getFromList(itemImgs, 0);
          // read item.imgs.get(2)
          itemImgs2 = ViewDataBinding.getFromList(itemImgs, 2);
        }
        itemIdInt0ViewGONEViewVISIBLE = (itemIdInt0) ? (View.GONE) : (View.VISIBLE);
        // For example, a list of two URLs gives size 2: thumbnails one and two become VISIBLE, the
        // third becomes INVISIBLE and keeps its space, and the images row stays VISIBLE.
        boolean itemImgsSizeInt1 = itemImgsSize > 1;
        boolean itemImgsSizeInt0 = itemImgsSize > 0;
        boolean itemImgsSizeInt2 = itemImgsSize > 2;
        if ((dirtyFlags & 0x5L) != 0) {
          if(itemImgsSizeInt1) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(itemImgsSizeInt0) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
          }
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(itemImgsSizeInt2) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }
        itemImgsSizeInt1ViewVISIBLEViewINVISIBLE = (itemImgsSizeInt1) ? (View.VISIBLE) : (View.INVISIBLE);
        itemImgsSizeInt0ViewVISIBLEViewINVISIBLE = (itemImgsSizeInt0) ? (View.VISIBLE) : (View.INVISIBLE);
        // The row uses GONE rather than INVISIBLE, so an empty or null list removes it and frees
        // its height.
        itemImgsSizeInt0ViewVISIBLEViewGONE = (itemImgsSizeInt0) ? (View.VISIBLE) : (View.GONE);
        itemImgsSizeInt2ViewVISIBLEViewINVISIBLE = (itemImgsSizeInt2) ? (View.VISIBLE) : (View.INVISIBLE);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Null URLs are passed straight to the image adapter.
      ImageBindingAdapter.loadHeadImage(this.headView, itemHeadUrl);
      ImageBindingAdapter.loadImage(this.material1View, itemImgs0);
      this.material1View.setVisibility(itemImgsSizeInt0ViewVISIBLEViewINVISIBLE);
      ImageBindingAdapter.loadImage(this.material2View, itemImgs1);
      this.material2View.setVisibility(itemImgsSizeInt1ViewVISIBLEViewINVISIBLE);
      ImageBindingAdapter.loadImage(this.material3View, itemImgs2);
      this.material3View.setVisibility(itemImgsSizeInt2ViewVISIBLEViewINVISIBLE);
      TextViewBindingAdapter.setText(this.totalNumText, itemTotalNum);
      this.imagesLayout.setVisibility(itemImgsSizeInt0ViewVISIBLEViewGONE);
      this.contentLayout.setVisibility(itemIdInt0ViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.firstText, itemNickname);
      TextViewBindingAdapter.setText(this.secondText, htmlFromHtmlItemRichText);
    }
    // One listener serves all four targets and receives the clicked view, which is how it can tell
    // them apart.
    if ((dirtyFlags & 0x6L) != 0) {
      this.material1View.setOnClickListener(doClick);
      this.material2View.setOnClickListener(doClick);
      this.material3View.setOnClickListener(doClick);
      this.moreMaterialLayout.setOnClickListener(doClick);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field callbacks never trigger a rebind.
    return false;
  }
}
