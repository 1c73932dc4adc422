/*
 * Binds a material-sharing item to a MaterialEntity and one click listener. The avatar, nickname,
 * content and time come from the entity, and six action views share the listener. The bits are 0x1
 * for the item, 0x2 for the listener and 0x4 for invalidate-all. The content is rich text that
 * Html.fromHtml parses into a Spanned before it is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MyRecyclerView;

public class MaterialItemBinding3 extends ShareQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the picture list has an id without expressions, so it alone is registered, at slot
        // 10.
        sViewsWithIds.put(R.id.rv_pic, 10);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * The nickname text at slot 2 is kept here because ShareQrBinding has no field for it.
     */
    @Nullable
    private final TextView mNicknameText;

    public MaterialItemBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover index 10, the picture list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MaterialItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match ShareQrBinding's constructor parameters.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (MyRecyclerView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
        );
        this.deleteImage.setTag(null);
        this.headImage.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The nickname text is assigned before its tag is cleared; reversing these two lines would
        // dereference a null field.
        this.mNicknameText = (TextView) bindings[2];
        this.mNicknameText.setTag(null);
        this.clickCopyText.setTag(null);
        this.contentText.setTag(null);
        this.oneKeyShareText.setTag(null);
        this.qrCodeText.setTag(null);
        this.saveText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks, so the first bind fills the texts, the image and the
            // listeners.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only item and doClick are accepted, and other ids return false.
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.floor.MaterialEntity) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.welvenor.baselibrary.data.entity.floor.MaterialEntity Item) {
        // The item is stored in the material field, which executeBindings reads into a local.
        this.material = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(@Nullable android.view.View.OnClickListener doClick) {
        this.clickListener = doClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four entity reads stay null when material is null, so every text is cleared.
        com.welvenor.baselibrary.data.entity.floor.MaterialEntity material = this.material;
        java.lang.String materialRich_text = null;
        java.lang.String materialHead_url = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.text.Spanned contentTextAndroidTextHtmlFromHtmlMaterialRich_text = null;
        java.lang.String materialCreate_time = null;
        java.lang.String materialNickname = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (material != null) {
                // read material.rich_text
                materialRich_text = material.getRich_text();
                // read material.head_url
                materialHead_url = material.getHead_url();
                // read material.create_time
                materialCreate_time = material.getCreate_time();
                // read material.nickname
                materialNickname = material.getNickname();
            }
            // The dirty test here repeats the enclosing one, so only the null check decides
            // whether parsing runs.
            if ((dirtyFlags & 0x5L) != 0 && materialRich_text != null) {
                // Html.fromHtml is skipped when rich_text is null, so a missing material
                // leaves the content text empty.
                contentTextAndroidTextHtmlFromHtmlMaterialRich_text = android.text.Html.fromHtml(materialRich_text);
            }
        }
        // Mask 0x6 means listener or invalidate-all; the six views share one listener and must be
        // told apart by the view passed to it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.deleteImage.setOnClickListener(clickListener);
            this.headImage.setOnClickListener(clickListener);
            this.clickCopyText.setOnClickListener(clickListener);
            this.oneKeyShareText.setOnClickListener(clickListener);
            this.qrCodeText.setOnClickListener(clickListener);
            this.saveText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar goes through loadHeadImage rather than loadImage.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadHeadImage(this.headImage, materialHead_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameText, materialNickname);
            // Setting the Spanned directly keeps the formatting that fromHtml produced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextAndroidTextHtmlFromHtmlMaterialRich_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, materialCreate_time);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change is never handled.
        return false;
    }
}
