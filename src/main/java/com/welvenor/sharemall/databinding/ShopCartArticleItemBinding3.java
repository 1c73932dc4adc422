/*
 * Shows one article row with a title, a creation time and an unread marker, all taken from a
 * ShopCartArticleEntity. setItem stores the entity in a superclass field, sets bit 0x1 and
 * requests a rebind. executeBindings reads and clears the bitmask under the lock. When the item
 * bit or full-rebind bit is set, it reads the entity again and updates the three views together.
 * The title row and right-hand icon are only mapped by id for the superclass; nothing is bound to
 * them.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class ShopCartArticleItemBinding3 extends ArticleItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 4);
        // ll_title and iv_right carry no binding expressions, so they are found by id and placed
        // in slots 4 and 5 of the six-slot array.
        sViewsWithIds.put(R.id.iv_right, 5);
    }
    // views
    private final ImageView readMark;
    /**
     * Bits: 0x1 item, 0x2 full rebind; 0x4 and 0x8 are only set on the local copy during a pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ShopCartArticleItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopCartArticleItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout is slot 0 and becomes the superclass's rlMessage; tvContent is
        // slot 3 and tvTitle slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // readMark is the only view that this class itself holds.
        this.readMark = (ImageView) bindings[2];
        this.readMark.setTag(null);
        this.rlMessage.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 alone suffices because it is inside the 0x3 mask that executeBindings tests.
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
            if (BR.item == variableId) {
                setItem((ShopCartArticleEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(ShopCartArticleEntity item) {
        this.article = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setItem call during the pass keeps its bit for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopCartArticleEntity item = this.article;
        String itemTitle = null;
        int readMarkVisibility = 0;
        String itemCreate_time = null;
        // Stays 0 when the item is null, so a missing entity counts as unread.
        int itemIs_read = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.create_time
                itemCreate_time = item.getCreate_time();
                // read item.is_read
                itemIs_read = item.getIs_read();
            }
            // read item.is_read == 1
            boolean isRead = itemIs_read == 1;

            // Records the read branch in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(isRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read item.is_read == 1 ? GONE : VISIBLE
            readMarkVisibility = (isRead) ? View.GONE : View.VISIBLE;
        }

        // Example: is_read 1 hides the marker with GONE; is_read 0 or 2, or a null item, leaves it
        // VISIBLE. The create_time text goes into tvContent.
        if ((dirtyFlags & 0x3L) != 0) {
            this.readMark.setVisibility(readMarkVisibility);
            TextViewBindingAdapter.setText(this.tvContent, itemCreate_time);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !(item.is_read == 1)
        flag 3 (0x8L): item.is_read == 1
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
