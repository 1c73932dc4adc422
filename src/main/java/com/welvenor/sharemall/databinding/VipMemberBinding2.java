/*
 * Binds a VipMember to a member header screen that has an app bar, tab layout, pager and an
 * included title bar. The constructor resolves sixteen slots, passes twelve of them to the parent,
 * and keeps the root, the order-state and bind-time text views, and the title bar's binding
 * itself. setVipMember sets dirty bit 0x1 and invalidateAll sets 0x4. executeBindings then reads
 * the member, picks the order-state label's text, background and color from whether is_new equals
 * 1, formats the bind time, writes the views, and finally lets the title bar run its own bindings.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public class VipMemberBinding2 extends VipHeaderBinding {

    /**
     * includes
     */
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * views
     */
    private final static SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvOrderState;
    @NonNull
    private final TextView tvBindTime;
    @NonNull
    private final AbstractSharemallTitleBarBinding includedTitleBar;
    private long dirtyFlags = -1;

    static {
        // There are sixteen slots. The title bar include sits inside the root at slot 0 and takes
        // slot 7, and views found only by id take slots 8 to 15. Slots 1 to 6 are the head image
        // and the five bound text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{7}, new int[]{com.welvenor.baselibrary.R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.ll_label, 11);
        sViewsWithIds.put(R.id.tv_label_he, 12);
        sViewsWithIds.put(R.id.rv_label, 13);
        sViewsWithIds.put(R.id.tl_title, 14);
        sViewsWithIds.put(R.id.vp_content, 15);
    }

    public VipMemberBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private VipMemberBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[8]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[13]
                , (SlidingTextTabLayout) bindings[14]
                , (CollapsingToolbarLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (View) bindings[10]
                , (ViewPager) bindings[15]
        );
        this.headImage.setTag(null);
        // The title bar keeps its own binding, and registering it as contained ties it to this
        // one.
        this.includedTitleBar = (AbstractSharemallTitleBarBinding) bindings[7];
        setContainedBinding(this.includedTitleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOrderState = (TextView) bindings[3];
        this.tvOrderState.setTag(null);
        this.tvBindTime = (TextView) bindings[4];
        this.tvBindTime.setTag(null);
        this.amountText.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops a pending 0x1, which is fine because the 0x5 mask covers both
            // bits.
            dirtyFlags = 0x4L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts too, so this returns true even when this binding's
        // own bits are clean.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The item id maps to setVipMember, and a value that is not a VipMember fails the cast.
        // Unknown ids return false.
        if (com.welvenor.sharemall.BR.item == variableId) {
            setVipMember((VipMember) variable);
        } else if (com.welvenor.sharemall.BR.clickListener == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipMember(@Nullable VipMember vipMember) {
        // The member is kept in the parent's vipMember field, which executeBindings reads back
        // after taking the bits.
        this.vipMember = vipMember;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.item);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setVipMember that arrives mid-pass
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For a null member these defaults stay in place: is_new 0 and null strings, which select
        // the non-new branch below.
        int isNew = 0;
        String orderNum = null;
        String nickname = null;
        String headUrl = null;
        String amount = null;
        String createTime = null;
        String tvBindTimeResourcesGetStringSharemallFormatVipCommendBindTimeCreateTime = null;
        boolean isNewYes = false;
        java.lang.String tvOrderStateText = null;
        int tvOrderStateBackgroundRes = 0;
        android.graphics.drawable.Drawable tvOrderStateBackground = null;
        int tvOrderStateColor = 0;

        com.welvenor.baselibrary.data.entity.vip.VipMember vipMember = this.vipMember;

        // Example: is_new 1 gives sharemall_vip_order_not_buy, the stroked background and
        // color_EBC77F text. is_new 0, 2 or a null member gives sharemall_vip_order_buy, the
        // filled background and white text.
        if ((dirtyFlags & 0x5L) != 0) {


            if (vipMember != null) {
                // read vipMember.is_new
                isNew = vipMember.getIs_new();
                // read vipMember.order_num
                orderNum = vipMember.getOrder_num();
                // read vipMember.nickname
                nickname = vipMember.getNickname();
                // read vipMember.head_url
                headUrl = vipMember.getHead_url();
                // read vipMember.amount
                amount = vipMember.getAmount();
                // read vipMember.create_time
                createTime = vipMember.getCreate_time();
            }


            // read vipMember.is_new == 1
            isNewYes = (isNew) == (1);
            // The bind-time text is formatted with create_time even when create_time is null, so
            // the format always receives one argument.
            tvBindTimeResourcesGetStringSharemallFormatVipCommendBindTimeCreateTime = this.tvBindTime.getResources().getString(R.string.sharemall_format_vip_commend_bind_time, createTime);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isNewYes) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // read @{vipMember.is_new == 1 ? @string/sharemall_vip_order_not_buy : @string/sharemall_vip_order_buy}
            tvOrderStateText = this.tvOrderState.getResources().getString(isNewYes ? R.string.sharemall_vip_order_not_buy : R.string.sharemall_vip_order_buy);
            // choose the background drawable id
            tvOrderStateBackgroundRes = isNewYes ? R.drawable.sharemall_radius_2dp_stroke_1dp_ebc77f : R.drawable.sharemall_radius_2dp_ebc77f;
            // read @{vipMember.is_new == 1 ? @drawable/sharemall_radius_2dp_stroke_1dp_ebc77f : @drawable/sharemall_radius_2dp_ebc77f}
            tvOrderStateBackground = getDrawableFromResource(this.tvOrderState, tvOrderStateBackgroundRes);
            // read @{vipMember.is_new == 1 ? @color/color_EBC77F : @color/white}
            tvOrderStateColor = getColorFromResource(this.tvOrderState, isNewYes ? R.color.color_EBC77F : R.color.white);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadHeadImage(this.headImage, headUrl);
            // The label's background, text and text color all come from the same is_new test, so
            // they always change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOrderState, tvOrderStateBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderState, tvOrderStateText);
            this.tvOrderState.setTextColor(tvOrderStateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindTime, tvBindTimeResourcesGetStringSharemallFormatVipCommendBindTimeCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, orderNum);
        }
        // This runs outside the flag test, so the title bar's own pending changes are applied on
        // every pass of this binding.
        ViewDataBinding.executeBindingsOn(includedTitleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
