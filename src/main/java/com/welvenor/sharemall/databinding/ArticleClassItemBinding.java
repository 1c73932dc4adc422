/*
 * Binds one article-class row: setItem stores an ArticleClassEntity and marks it dirty, and a
 * later executeBindings copies its image URL into the icon and its name into the text view. The
 * shared state is the bit set in mDirtyFlags, where 0x1 means the item changed and 0x2 means
 * everything must be rebound. Setters and readers touch those bits only under the instance lock.
 * The constructor finds the three views and then calls invalidateAll, so the first pass always
 * fills them.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.article.ArticleClassEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;

public class ArticleClassItemBinding extends ArticleClassBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view is looked up by resource id; all three views are found through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout mRowLayout;
    private final android.widget.ImageView mIconView;
    private final android.widget.TextView mNameView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it happen in one locked step. A setItem that runs
        // during this pass therefore sets a fresh bit that triggers the next pass, and that bit is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.welvenor.baselibrary.data.entity.article.ArticleClassEntity item = articleClass;
        java.lang.String itemImgUrl = null;

        // Mask 0x3 covers both the item bit and the full-rebind bit. For example, after setItem
        // only 0x1 is set, and 0x1 & 0x3 is nonzero, so the row is refreshed. A null item leaves
        // both strings null, so the image adapter receives a null URL and the text is set from
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.img_url
                    itemImgUrl = item.getImg_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.mIconView, itemImgUrl);
            TextViewBindingAdapter.setText(this.mNameView, itemName);
        }
    }
   @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. The row still
                // rebinds because 0x2 also falls inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the item variable id is accepted; any other id returns false without touching
            // state.
            if (BR.item == variableId) {
                setItem((com.welvenor.baselibrary.data.entity.article.ArticleClassEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(ArticleClassEntity item) {
        this.articleClass = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public ArticleClassItemBinding(DataBindingComponent bindingComponent, View root) {
        // Requests an array of three views, indexed 0 to 2 by their layout tags, which the private
        // constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArticleClassItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRowLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker the lookup used, once the view is held in a field.
        this.mRowLayout.setTag(null);
        this.mIconView = (android.widget.ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[2];
        this.mNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the field count passed up is 0, so changes
        // inside the entity never trigger a rebind by themselves.
        return false;
    }
}
