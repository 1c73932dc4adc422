/*
 * Shows a user's growth data on a member growth screen: a current-value line and a level-name
 * line, along with a header, app bar, progress view and list that are only located. setVariable
 * with BR.item, or setGrowth, stores a MineGrowthEntity and sets dirty bit 0x1; invalidateAll sets
 * 0x2. executeBindings reads the level name and growth value from the stored item, formats the
 * value through a string resource, and writes both texts. A null item gives a null level name and
 * a growth of 0.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class MineGrowthBinding extends MemberGrowthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve views are placed by ID into slots 3 to 14; slots 1 and 2 hold the two tagged text
     * views, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.rl_title_bar, 4);
        sViewsWithIds.put(R.id.ll_back, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_setting, 8);
        sViewsWithIds.put(R.id.iv_setting, 9);
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.pv_score, 12);
        sViewsWithIds.put(R.id.ll_filter, 13);
        sViewsWithIds.put(R.id.rv_content, 14);
    }

    public MineGrowthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root, two tagged views, and twelve ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineGrowthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (com.welvenor.sharemall.widget.RoundProgressView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.welvenor.baselibrary.widget.MyXRecyclerView) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
        );
        this.llContent.setTag(null);
        this.tvCurrentValue.setTag(null);
        this.tvUserMemberInfo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the texts are written on the first pass
        // even if no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
          // BR.item is routed to setGrowth, so a caller binding item on this layout gets growth
          // stored; other ids return false.
          if (BR.item == variableId) {
            setGrowth((com.welvenor.baselibrary.data.entity.user.MineGrowthEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGrowth(com.welvenor.baselibrary.data.entity.user.MineGrowthEntity item) {
        this.growth = item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; executeBindings tests it together with the
            // refresh bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told under the BR.item id, not a growth id.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.user.MineGrowthEntity growth = this.growth;
        java.lang.String tvCurrentValueAndroidStringFormatGrowthValueTvCurrentValueResourcesGetStringRString1875632 = null;
        java.lang.String growthLevelName = null;
        // Stays 0 when the item is null, so the formatted line still renders, with 0 as its
        // argument.
        int growthGrowth = 0;

        // Mask 0x3 fires on either a new item or a full refresh; with neither bit set, both texts
        // keep their previous values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (growth != null) {
                    // read growth.level_name
                    growthLevelName = growth.getLevel_name();
                    // read growth.growth
                    growthGrowth = growth.getGrowth();
                }


                // read @string/sharemall_format_growth_value
                tvCurrentValueAndroidStringFormatGrowthValueTvCurrentValueResourcesGetStringRString1875632 = tvCurrentValue.getResources().getString(R.string.sharemall_format_growth_value, growthGrowth);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current one, which avoids needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentValue, tvCurrentValueAndroidStringFormatGrowthValueTvCurrentValueResourcesGetStringRString1875632);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMemberInfo, growthLevelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
