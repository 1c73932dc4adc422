/*
 * Shows one product attribute from MeNaturesBean: an icon, a title and a remark. setItem stores
 * the bean and sets bit 0x1. The next executeBindings reads name, icon and remark together and
 * writes them to their three views. The position and doClick ids are also accepted by setVariable.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.sharemall.BR;

public class NatureItemBinding extends ItemMeNatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 marks the item and 0x8 marks invalidate-all. The all-ones start value is replaced by 0x8
     * in the constructor.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView remarkView;

    public NatureItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, icon 1, title 2 and remark 3. The base class takes icon and title,
        // and this class keeps the remark.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NatureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkView = (TextView) bindings[3];
        this.remarkView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 satisfies the 0x9 mask, so the first pass binds all three views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GoodsDetailedEntity.MeNaturesBean) variable);
        }
        else if (BR.position == variableId) {
            // The position id expects an Integer and doClick a View.OnClickListener. A value of
            // the wrong type fails at the cast.
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GoodsDetailedEntity.MeNaturesBean item) {
        // Stored in the base class's meNatures field. Bit 0x1 triggers a rebind of all three
        // views.
        this.meNatures = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer position) {
    }
    public void setDoClick(@Nullable android.view.View.OnClickListener doClick) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so an item set during the pass keeps
            // its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemIcon = null;
        GoodsDetailedEntity.MeNaturesBean meNatures = this.meNatures;
        java.lang.String itemRemark = null;


        // Mask 0x9 is the item bit plus invalidate-all. Both the read block and the update block
        // below use it.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null bean leaves name, icon and remark null, which blanks the texts and passes
                // a null URL to loadImage.
                if (meNatures != null) {
                    // read item.name
                    itemName = meNatures.getName();
                    // read item.icon
                    itemIcon = meNatures.getIcon();
                    // read item.remark
                    itemRemark = meNatures.getRemark();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // The title comes from name and the remark text from remark; the icon URL goes to
            // loadImage as is.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.ivIcon, itemIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, itemRemark);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the bean are not observed; call setItem again to refresh.
        return false;
    }
}
