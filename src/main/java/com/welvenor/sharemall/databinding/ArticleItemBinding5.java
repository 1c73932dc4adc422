/*
 * Binds a shop-cart article entity onto three text views: title, creation time and a formatted
 * read count. The setter and invalidateAll record what changed as bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and writes the
 * new values into the views. The three text views come from ArticleItemBinding4, while the root
 * layout is kept here.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class ArticleItemBinding5 extends ArticleItemBinding4 {

    /**
     * With no included layouts and no id-only views, mapBindings finds the root and the three text
     * views by their tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything is redrawn. Starting at -1 keeps
     * every bit set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    public ArticleItemBinding5(DataBindingComponent bindingComponent,
            View root) {
        // The array holds 4 slots: index 0 is the root, and 1 to 3 are the title, time and
        // read-count views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ArticleItemBinding5(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each view's lookup tag is cleared once the view sits in the bindings array.
        this.rootLayout.setTag(null);
        this.readNumText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings fill every view, even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setItem((com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity Item) {
        this.article = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String readNumTextResourc = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemReadNum = null;
        com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity item = article;

        // Either bit (mask 0x3) recomputes all three texts. With a null item the strings stay
        // null, and the read-count resource is still formatted with a null argument.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.create_time
                    itemCreateTime = item.getCreate_time();
                    // read item.read_num
                    itemReadNum = item.getRead_num();
                }


                // read readNumText.resources.getString(R.string.sharemall_format_notice_read_num, item.read_num)
                readNumTextResourc = readNumText.getResources().getString(R.string.sharemall_format_notice_read_num, itemReadNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.readNumText, readNumTextResourc);
            TextViewBindingAdapter.setText(this.timeText, itemCreateTime);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }
}
