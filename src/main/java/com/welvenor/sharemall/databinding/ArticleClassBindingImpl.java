/*
 * Binds one article-category entry to a row made of a RelativeLayout root, an icon ImageView and a
 * TextView. setItem or setVariable stores the entry, sets a dirty bit and requests a rebind.
 * executeBindings later reads the entry's name and image URL and pushes them into the text view
 * and the image loader. The dirty-flag word is shared between the setters and executeBindings, so
 * every read and write of it is synchronized.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.sharemall.BR;

public class ArticleClassBindingImpl extends ArticleClassBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout itemLayout;
    private final android.widget.ImageView iconView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ArticleClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No included layouts and no id table are given, so mapBindings locates all three views by
        // their binding tags: index 0 is the root, 1 the icon and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArticleClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        // Resets each view's tag to null once the view is stored in its field.
        this.itemLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.basicInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x2 is needed here, because both masks tested in executeBindings (0x3)
                // include it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.article.ArticleClassEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.article.ArticleClassEntity Item) {
        this.articleClass = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setItem that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.article.ArticleClassEntity articleClass = this.articleClass;
        java.lang.String articleClassName = null;
        java.lang.String articleClassImg_url = null;

        // Mask 0x3 means item changed or full invalidation. With a null item both strings stay
        // null, so the text is cleared and loadImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (articleClass != null) {
                    // read articleClass.name
                    articleClassName = articleClass.getName();
                    // read articleClass.img_url
                    articleClassImg_url = articleClass.getImg_url();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.iconView, articleClassImg_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basicInfo, articleClassName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
