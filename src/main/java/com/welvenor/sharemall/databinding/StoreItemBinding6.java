/*
 * Binds one store card with a round logo, a large cover image, the store name, a formatted goods
 * total and an enter-store button. A StoreEntity and a click listener set dirty bits 1 and 2,
 * invalidateAll sets bit 4, and each setter schedules a rebind. executeBindings reads the entity
 * once under mask 5: it loads both images and sets both texts. It applies the listener to
 * storeIntoButton under mask 6. The parent receives most of the views; the root layout and the
 * cover image are kept in this class.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.ResizableImageView;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class StoreItemBinding6 extends StoreItemBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mRootLayout;
    private final ResizableImageView mStoreImage;

    private long mDirtyFlags;

    public StoreItemBinding6(DataBindingComponent bindingComponent, View root) {
        // The 7 slots hold the root at 0, bound views at 1 to 5, and the card view at 6, which is
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StoreItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views at indexes 2, 6, 1, 4 and 3; index 0 (root) and index 5
        // (cover image) are held in this class.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (CardView) bindings[6]
                , (RoundImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Starts fully dirty; invalidateAll below sets bit 4, which passes both masks, so the
        // first pass binds every view.
        this.mDirtyFlags = -1L;
        this.storeIntoButton.setTag(null);
        this.storePic.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mStoreImage = (ResizableImageView) bindings[5];
        this.mStoreImage.setTag(null);
        this.storeAmountText.setTag(null);
        this.storeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setItem((StoreEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(StoreEntity item) {
        this.store = item;
        synchronized (this) {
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String storeLogoUrl = null;
        String storeImgUrl = null;
        String storeAmountTextAndroidStringSharemallFormatTotalGoodGetSum_item = null;
        String storeNameTextGetName = null;
        // A primitive default of 0 means a null store still formats a total of 0 rather than
        // passing a null argument.
        int storeSum_item = 0;
        StoreEntity store = this.store;
        OnClickListener doClick = this.clickListener;

        if ((dirtyFlags & 5) != 0) {
            if (store != null) {
                // read store.logo_url
                storeLogoUrl = store.getLogo_url();
                // read store.img_url
                storeImgUrl = store.getImg_url();
                // read store.name
                storeNameTextGetName = store.getName();
                // read store.sum_item
                storeSum_item = store.getSum_item();
            }

            // format the total goods count
            storeAmountTextAndroidStringSharemallFormatTotalGoodGetSum_item = storeAmountText.getResources().getString(R.string.sharemall_format_total_good, Integer.valueOf(storeSum_item));
        }
        // Mask 6 means listener (2) or full refresh (4); only the enter button receives the
        // listener.
        if ((dirtyFlags & 6) != 0) {
            this.storeIntoButton.setOnClickListener(doClick);
        }
        if ((dirtyFlags & 5) != 0) {
            // Both images are reloaded on every item change, including when the store is null and
            // both URLs are null.
            ImageBindingAdapter.loadImage(this.storePic, storeLogoUrl);
            ImageBindingAdapter.loadImage(this.mStoreImage, storeImgUrl);
            TextViewBindingAdapter.setText(this.storeAmountText, storeAmountTextAndroidStringSharemallFormatTotalGoodGetSum_item);
            TextViewBindingAdapter.setText(this.storeNameText, storeNameTextGetName);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cv_store has no binding expression, so it is found by id into slot 6; that is why its
        // tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.cv_store, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
