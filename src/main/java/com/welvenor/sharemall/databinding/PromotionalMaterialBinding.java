/*
 * Binds a promotional-material card: the author's head image, nickname and rich text, up to three
 * material images, a formatted total count and a content area that depends on the item id. setItem
 * and setDoClick store their values in inherited fields, set bit 1 or bit 2 in mDirtyFlags and
 * request a rebind, and invalidateAll sets bit 4. executeBindings takes and clears the flags under
 * the instance lock, derives every text and visibility from the item when bit 1 or 4 is set, then
 * writes them all. When bit 2 or 4 is set it attaches the one listener to the three images and to
 * the layout for more material.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.floor.MaterialEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class PromotionalMaterialBinding extends MaterialBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 is the item, 2 the listener and 4 a full rebind; mask 5 drives the item's views and
     * mask 6 the listeners.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mTotalTextView;
    @NonNull
    private final RelativeLayout mContentLayout;
    @NonNull
    private final LinearLayout mImagesLayout;

    public PromotionalMaterialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, all found by binding tags because no view ids are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PromotionalMaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven views go to the parent's fields; slots 0, 2, 3 and 7 have no parent field and are
        // kept in this class below.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (RoundImageView) bindings[8]
                , (RoundImageView) bindings[9]
                , (RoundImageView) bindings[10]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.headImage.setTag(null);
        this.materialImage1.setTag(null);
        this.materialImage2.setTag(null);
        this.materialImage3.setTag(null);
        this.moreMaterialLayout.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        mTotalTextView = (TextView) bindings[2];
        this.mTotalTextView.setTag(null);
        mContentLayout = (RelativeLayout) bindings[3];
        this.mContentLayout.setTag(null);
        mImagesLayout = (LinearLayout) bindings[7];
        this.mImagesLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than item and doClick; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setItem((MaterialEntity) variable);
        } else if (BR.doClick == variableId) {
            this.setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MaterialEntity item) {

        // Only marks the binding dirty; views refresh on the next executeBindings run.
        this.material = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(@Nullable View.OnClickListener doClick) {

        this.clickListener = doClick;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Locals start at null, 0 or false, which are the values used for every view when the item
        // is null.
        MaterialEntity item = this.material;
        java.lang.String imgUrl1 = null;
        java.lang.String itemRichText = null;
        int contentVideoVisibility = 0;
        boolean itemIdIntegerZero = false;
        java.lang.String itemNickname = null;
        int image1Visibility = 0;
        android.view.View.OnClickListener doClick = this.clickListener;
        int image2Visibility = 0;
        int image3Visibility = 0;
        java.lang.String imgUrl2 = null;
        java.lang.String itemHeadUrl = null;
        java.util.List<java.lang.String> itemImgs = null;
        java.lang.String imgUrl0 = null;
        int imagesRegionVisibility = 0;
        java.lang.String totalTextViewSharemallFormatPromotionalMaterialItemTotalNum = null;
        java.lang.String itemTotalNum1 = null;
        int itemImgsSize = 0;

        int itemId = 0;

        if ((dirtyFlags & 5L) != 0L) {

            // A null item leaves the id at 0 and the image list null, so the content area ends up
            // GONE and the image region GONE.
            if (item != null) {
                // read material.rich_text
                itemRichText = item.getRich_text();
                itemNickname = item.getNickname();
                // read material.imgs
                itemImgs = item.getImgs();
                itemHeadUrl = item.getHead_url();
                itemId = item.getId();
                itemTotalNum1 = item.getTotal_num();
            }
            // getFromList returns null for an index past the end, so with two images the third URL
            // is null and its view is hidden by its visibility below.
            if (itemImgs != null) {
                // read ViewDataBinding.getFromList(material.imgs, 1)
                imgUrl1 = getFromList(itemImgs, 1);
                // read material.imgs.size()
                itemImgsSize = itemImgs.size();
                // read ViewDataBinding.getFromList(material.imgs, 0)
                imgUrl0 = getFromList(itemImgs, 0);
                // read ViewDataBinding.getFromList(material.imgs, 2)
                imgUrl2 = getFromList(itemImgs, 2);
            }
            // read material.id == 0
            itemIdIntegerZero = itemId == 0;
            // The total text is built from a string resource with total_num as its argument, and
            // is built even when the item is null.
            totalTextViewSharemallFormatPromotionalMaterialItemTotalNum = this.mTotalTextView.getResources().getString(R.string.sharemall_format_promotional_material, itemTotalNum1);
            if ((dirtyFlags & 5L) != 0L) {
                if (itemIdIntegerZero) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Each threshold drives one image slot: for example three or more images show all
            // three, two images show the first two and leave the third INVISIBLE so it keeps its
            // space, and zero images make the whole region GONE.
            boolean javaLangStringItemImgsSizeGreaterThan1 = itemImgsSize > 1;
            boolean javaLangStringItemImgsSizeGreaterThan0 = itemImgsSize > 0;
            boolean javaLangStringItemImgsSizeGreaterThan2 = itemImgsSize > 2;

            // read material.id == 0 ? View.GONE : View.VISIBLE
            contentVideoVisibility = itemIdIntegerZero ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 5L) != 0L) {
                if (javaLangStringItemImgsSizeGreaterThan1) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (javaLangStringItemImgsSizeGreaterThan0) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (javaLangStringItemImgsSizeGreaterThan0) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (javaLangStringItemImgsSizeGreaterThan2) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            // read material.imgs.size() > 1 ? View.VISIBLE : View.INVISIBLE
            image2Visibility = javaLangStringItemImgsSizeGreaterThan1 ? View.VISIBLE : View.INVISIBLE;
            // read material.imgs.size() > 0 ? View.VISIBLE : View.INVISIBLE
            image1Visibility = javaLangStringItemImgsSizeGreaterThan0 ? View.VISIBLE : View.INVISIBLE;

            // read material.imgs.size() > 0 ? View.VISIBLE : View.GONE
            imagesRegionVisibility = javaLangStringItemImgsSizeGreaterThan0 ? View.VISIBLE : View.GONE;
            // read material.imgs.size() > 2 ? View.VISIBLE : View.INVISIBLE
            image3Visibility = javaLangStringItemImgsSizeGreaterThan2 ? View.VISIBLE : View.INVISIBLE;
        }
        // Every image is loaded before its visibility is applied, and all three loads run even for
        // slots that end up hidden.
        if ((dirtyFlags & 5L) != 0L) {
            ImageBindingAdapter.loadHeadImage(this.headImage, itemHeadUrl);

            ImageBindingAdapter.loadImage(this.materialImage1, imgUrl0);
            this.materialImage1.setVisibility(image1Visibility);

            ImageBindingAdapter.loadImage(this.materialImage2, imgUrl1);
            this.materialImage2.setVisibility(image2Visibility);

            ImageBindingAdapter.loadImage(this.materialImage3, imgUrl2);
            this.materialImage3.setVisibility(image3Visibility);

            TextViewBindingAdapter.setText(this.mTotalTextView, totalTextViewSharemallFormatPromotionalMaterialItemTotalNum);
            // The content area is GONE when the item id is 0 and VISIBLE for any other id.
            this.mContentLayout.setVisibility(contentVideoVisibility);
            this.mImagesLayout.setVisibility(imagesRegionVisibility);

            TextViewBindingAdapter.setText(this.textView1, itemNickname);
            TextViewBindingAdapter.setText(this.textView2, itemRichText);

        }
        // The same listener goes to all four views, so it must tell them apart by the clicked
        // view; a null listener clears all four.
        if ((dirtyFlags & 6L) != 0L) {
            this.materialImage1.setOnClickListener(doClick);
            this.materialImage2.setOnClickListener(doClick);
            this.materialImage3.setOnClickListener(doClick);
            this.moreMaterialLayout.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
