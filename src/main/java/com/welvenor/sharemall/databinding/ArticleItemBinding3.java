/*
 * Binds one article list entry to a row that shows a title, a date, a remark and an image. Setting
 * the entry through setItem or setVariable sets a dirty bit and schedules a rebind.
 * executeBindings then copies and clears the bits under a lock, reads the entry's fields and
 * pushes them to the four child views. The image is hidden whenever its URL is empty, and the
 * constructor's call to invalidateAll makes the first pass bind every view even before an entry is
 * set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;

public class ArticleItemBinding3 extends ArticleBinding  {

    /**
     * There are no included layouts and no id lookup table, so all five views are found by their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.RelativeLayout container;
    private final android.widget.TextView titleText;
    private final android.widget.TextView dateText;
    private final com.welvenor.baselibrary.widget.RoundImageView image;
    private final android.widget.TextView remarkText;

    public ArticleItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array in which slot 0 is the root layout and slots 1 to 4
        // are the tagged children, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ArticleItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        // Each view's lookup tag is cleared once the view has been captured in its field.
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.image = (com.welvenor.baselibrary.widget.RoundImageView) bindings[3];
        this.image.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[4];
        this.remarkText.setTag(null);
        setRootTag(root);
        // Forces a full first bind so the views are filled even if no item is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the full-rebind bit in the flag mapping
                // and on its own already satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted, and any other id returns false so the caller knows
        // it was not handled.
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.article.ArticleListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.article.ArticleListEntity Item) {
        // A null entry is allowed; it binds every text to null and hides the image.
        this.mArticle = Item;
        synchronized(this) {
            // Bit 0x1 marks the entry as changed, and OR keeps any bits that earlier calls set but
            // that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setter that runs
            // meanwhile sets its bit on the fresh field and is bound in the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRemarkGet = null;
        int itemImgUrlIsEmptyViewGONEViewVISIBLE = 0;
        boolean itemImgUrlIsEmpty = false;
        com.welvenor.baselibrary.data.entity.article.ArticleListEntity item = mArticle;
        java.lang.String itemTitleGet = null;
        java.lang.String itemMMDDDCreate_timeGet = null;
        java.lang.String itemImgUrlGet = null;

        // 0x3 covers both the entry bit and the full-rebind bit; when neither is set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.remark
                    itemRemarkGet = item.getRemark();
                    // read item.title
                    itemTitleGet = item.getTitle();
                    // read item.MMDDDCreate_time
                    itemMMDDDCreate_timeGet = item.getMMDDDCreate_time();
                    // read item.img_url
                    itemImgUrlGet = item.getImg_url();
                }


                // read TextUtils.isEmpty(item.img_url)
                itemImgUrlIsEmpty = android.text.TextUtils.isEmpty(itemImgUrlGet);
            // TextUtils.isEmpty treats null and "" alike, so a missing entry and a missing URL
            // both take the empty branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImgUrlIsEmpty) {
                        // These bits only record in the local copy which branch of the visibility
                        // choice applied, as the flag mapping lists.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.img_url) ? View.GONE : View.VISIBLE
                itemImgUrlIsEmptyViewGONEViewVISIBLE = (itemImgUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemMMDDDCreate_timeGet);
            // loadImage receives the URL even when it is empty; the next line hides the view in
            // that case.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.image, itemImgUrlGet);
            // For example, an img_url of "" gives GONE, so the image takes no space in the row,
            // while a non-empty URL gives VISIBLE.
            this.image.setVisibility(itemImgUrlIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, itemRemarkGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.img_url) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item.img_url) ? View.GONE : View.VISIBLE
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a local field count of 0), so a
        // field change never requests a rebind.
        return false;
    }
}
