/*
 * Binds a material item: it fills an avatar, a nickname and a creation time from a MaterialEntity,
 * and attaches one click listener to five views. setItem and setDoClick store their value in a
 * base-class field, set their own dirty bit, notify observers and request a pass. executeBindings
 * then uses masks to refresh only the affected group: 0x5 covers the item or a full rebind, and
 * 0x6 covers the listener or a full rebind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class MaterialItemBindingImpl extends MaterialItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 8 to 10; slots 1 to 7 are the views located by their binding tags.
        sViewsWithIds.put(R.id.tv_content_text, 8);
        sViewsWithIds.put(R.id.rv_goods, 9);
        sViewsWithIds.put(R.id.v_line, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MaterialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root, the seven tagged views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MaterialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ; for example the first argument is slot 4 and the
        // last is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Only the tag-located views have their tags cleared; the views found by id carry no
        // binding tag.
        this.deleteIcon.setTag(null);
        this.headImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.copyText.setTag(null);
        this.shareText.setTag(null);
        this.qrcodeText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, so the first pass runs both the text block and the
                // listener block.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws if the object is not a MaterialEntity; null is accepted.
            setItem((com.welvenor.baselibrary.data.entity.floor.MaterialEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvenor.baselibrary.data.entity.floor.MaterialEntity Item) {
        this.material = Item;
        synchronized(this) {
            // ORed so that a pending doClick change is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that the item property changed.
        notifyPropertyChanged(BR.item);
        // Requests a pass rather than updating views at once; several setter calls before the pass
        // are applied together.
        super.requestRebind();
    }
    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
        this.clickListener = DoClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeadUrl = null;
        // The fields are read after the lock is released, so the pass uses whatever values they
        // hold at that moment.
        com.welvenor.baselibrary.data.entity.floor.MaterialEntity item = material;
        java.lang.String itemCreateTime = null;
        java.lang.String itemNickname = null;
        android.view.View.OnClickListener doClick = clickListener;

        // Example: after setDoClick alone the flags are 0x2, and 0x2 & 0x5 is 0, so the item
        // getters are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



            // A null item leaves all three strings null, and the image and text views then receive
            // null.
            if (item != null) {
                // read item.headUrl
                itemHeadUrl = item.getHead_url();
                // read item.createTime
                itemCreateTime = item.getCreate_time();
                // read item.nickname
                itemNickname = item.getNickname();
            }
        }
        // 0x2 & 0x6 is 2, so a listener change, or a full rebind with 0x4, reattaches the
        // listener; a null listener detaches it from all five views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.deleteIcon.setOnClickListener(doClick);
            this.headImage.setOnClickListener(doClick);
            this.copyText.setOnClickListener(doClick);
            this.shareText.setOnClickListener(doClick);
            this.qrcodeText.setOnClickListener(doClick);
        }
        // Same mask as the read block, so views are only written when their values were just read.
        if ((dirtyFlags & 0x5L) != 0) {

            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.headImage, itemHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): doClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Tracks no observable fields, so nothing reaches this method that needs a rebind.
        return false;
    }
}
