/*
 * Binds one followed-store list row. It takes a MineCollectionStoreEntity and a click listener,
 * and records which of them changed as bits in mDirtyFlags: 1 for the item, 2 for the listener and
 * 4 to refresh everything. The setters and invalidateAll only set bits and call requestRebind.
 * Later, executeBindings reads and clears the bits under the same lock. It then copies the logo
 * URL, name and formatted goods count into the views, and the listener onto followText, updating
 * only the groups whose bits are set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.user.MineCollectionStoreEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class CollectionStoreBinding extends FollowStoreItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout mRootLayout;
    /**
     * Goods-count view at binding index 3, held here because the parent constructor receives only
     * the views at indexes 1, 4 and 2.
     */
    private final TextView mSumText;

    /**
     * Pending-change bits, read and written only inside synchronized(this): 1 for the item, 2 for
     * the click listener and 4 for a full refresh.
     */
    private long mDirtyFlags;

    public CollectionStoreBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 5 slots, one per bound view index 0 to 4;
        // this layout declares no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CollectionStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Starts fully dirty; invalidateAll below replaces this with bit 4, which both update
        // masks in executeBindings test for, so the first pass binds every view.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mRootLayout.setTag(null);
        this.mSumText = (TextView) bindings[3];
        this.mSumText.setTag(null);
        this.image.setTag(null);
        this.followText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because bit 4 already covers the item and listener bits.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MineCollectionStoreEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable was not applied to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(MineCollectionStoreEntity item) {
        this.collectionStore = item;
        synchronized (this) {
            // Only marks the change; for example, setItem then setDoClick before a pass leaves 1 |
            // 2 = 3, and both groups update in one executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(OnClickListener doClick) {
        this.clickListener = doClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imageLogo_url = null;
        String nameTextName = null;
        String collectionStoreSum_item = null;
        MineCollectionStoreEntity collectionStore = this.collectionStore;
        OnClickListener doClick = this.clickListener;
        String sumTextAndroidStringSharemallFormatGoodsSumCollectionStoreSum_item = null;

        // Mask 5 means item (1) or full refresh (4). A listener-only change gives 2 & 5 = 0, so
        // these reads and the formatting are skipped.
        if ((dirtyFlags & 5) != 0) {
            // With a null item, all three strings stay null; the count is still formatted, with a
            // null argument.
            if (collectionStore != null) {
                // read collectionStore.logo_url
                imageLogo_url = collectionStore.getLogo_url();
                // read collectionStore.name
                nameTextName = collectionStore.getName();
                // read collectionStore.sum_item
                collectionStoreSum_item = collectionStore.getSum_item();
            }

            // format the goods count
            sumTextAndroidStringSharemallFormatGoodsSumCollectionStoreSum_item =
                    this.mSumText.getResources().getString(R.string.sharemall_format_goods_sum, collectionStoreSum_item);
        }
        // Mask 6 means listener (2) or full refresh (4); 1 & 6 = 0, so an item-only change leaves
        // the listener untouched.
        if ((dirtyFlags & 6) != 0) {
            followText.setOnClickListener(doClick);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mSumText, sumTextAndroidStringSharemallFormatGoodsSumCollectionStoreSum_item);
            ImageBindingAdapter.loadImage(this.image, imageLogo_url);
            TextViewBindingAdapter.setText(this.nameText, nameTextName);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
