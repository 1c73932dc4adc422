/*
 * Binds one shop-cart article onto a list row. The title, remark and formatted creation time go
 * into three text views, and an image view is hidden when the article's read flag equals 1. The
 * constructor collects the views and calls invalidateAll so the first pass writes every view.
 * setItem stores the entity, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * copies and clears the dirty bits, reads the entity once and pushes the values into the views.
 * mDirtyFlags is shared by the setters and the binding pass, and each access to it is
 * synchronized.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class ArticleItemBinding extends ShopCartArticleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView textView;

    private long mDirtyFlags = -1L;

    public ArticleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array. Tagged views land at the index
        // their tag names, and ll_title reaches slot 5 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field, so the tag is no longer set
        // on the live view.
        this.container.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Marks the whole layout dirty, so the first executeBindings writes all four views even if
        // setItem is never called.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_title has an id but no bound expression, so it is found by id and handed to the
        // superclass from slot 5.
        sViewsWithIds.put(R.id.ll_title, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x2 already means "rebind everything" and it falls
            // inside the 0x3 mask that executeBindings tests.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Before the constructor's invalidateAll the field is -1, so a pending binding is
            // reported then as well.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((ShopCartArticleEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ShopCartArticleEntity item) {
        this.shopCartArticle = item;
        synchronized (this) {
            // ORing keeps a full-rebind bit 0x2 that is still pending, so one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings for a later frame, so several setter calls in a
        // row collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem call that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity item = shopCartArticle;
        java.lang.String itemMMDDDCreate_time = null;
        java.lang.String itemTitle = null;
        java.lang.String itemRemark = null;
        boolean itemIsReadInt1 = false;
        int itemIsRead = 0;
        int itemIsReadInt1ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {




                // With a null item the strings stay null and is_read stays 0, so the text views
                // are cleared and the image stays visible.
                if (item != null) {
                    // read item.MMDDDCreate_time
                    itemMMDDDCreate_time = item.getMMDDDCreate_time();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.is_read
                    itemIsRead = item.getIs_read();
                }


                // read item.is_read == 1
                itemIsReadInt1 = (itemIsRead) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsReadInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.is_read == 1 ? View.GONE : View.VISIBLE
                itemIsReadInt1ViewGONEViewVISIBLE = ((itemIsReadInt1) ? View.GONE : View.VISIBLE);
        }
        // Runs on an item change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setVisibility(itemIsReadInt1ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textView, itemRemark);
            TextViewBindingAdapter.setText(this.timeText, itemMMDDDCreate_time);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are 0 observed fields, so no field change reaches this
        // binding and nothing is rebound from here.
        return false;
    }
}
