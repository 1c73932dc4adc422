/*
 * Fills one VIP member list row: the checkbox state, avatar, nickname and level, a bind-or-upgrade
 * time line, total income and order count, a top margin that depends on the row position, and a
 * row click listener. Each of the three setters sets its own dirty bit (item 0x1, position 0x2,
 * listener 0x4), and invalidateAll sets 0x8. executeBindings tests the masks 0x9, 0xa and 0xc, so
 * each input refreshes only the views that depend on it. Bits 0x10 to 0x80 are set during a pass
 * to record which branch a condition took, and they are never stored in mDirtyFlags.
 */
package com.welvenor.sharemall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.sharemall.R;

public class VipMemberItemBinding4 extends VipMemberItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final TextView bindTimeView;
    private final TextView incomeView;
    private final TextView levelNameView;
    private final TextView orderCountView;
    private long mDirtyFlags = -1L;

    public VipMemberItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are eight slots: 0 is the root layout, 1 the avatar, 2 the name, 3 to 6 the level,
        // time, income and order-count text views kept as private fields, and 7 the checkbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VipMemberItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.cbCheck.setTag(null);
        this.ivHead.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelNameView = (TextView) bindings[3];
        this.levelNameView.setTag(null);
        this.bindTimeView = (TextView) bindings[4];
        this.bindTimeView.setTag(null);
        this.incomeView = (TextView) bindings[5];
        this.incomeView.setTag(null);
        this.orderCountView = (TextView) bindings[6];
        this.orderCountView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starting from 0x8 means the first pass runs every block, including the margin and
        // listener blocks, before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.welvenor.sharemall.BR.item == variableId) {
            setItem((VipMember) variable);
        } else if (com.welvenor.sharemall.BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (com.welvenor.sharemall.BR.doClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(VipMember item) {
        this.vipMember = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.item);
        super.requestRebind();
    }

    /**
     * The position only feeds the top margin. A null position is unboxed to 0 by safeUnbox in
     * executeBindings, so it gets the first-row margin.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.position);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.onClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String levelName = null;
        VipMember vipMember = this.vipMember;
        Integer position = this.position;
        String orderAmount = null;
        String income = null;
        String orderNum = null;
        View.OnClickListener clickListener = this.onClickListener;
        String orderCount = null;
        String bindTime = null;
        String upgradeTime = null;
        String bindTime1 = null;
        String headUrl = null;
        String name = null;
        String time = null;
        float rootLayoutMarginTop = 0f;
        boolean isChecked = false;
        boolean upgradeTimeEmpty = false;
        // On a new item or a full refresh, each item field is read once, and then the formatted
        // income and order-count strings are built from them.
        if ((dirtyFlags & 0x9L) != 0) {


            // With a null item all the strings stay null and isChecked stays false; the format
            // calls below still run with those null arguments.
            if (vipMember != null) {
                // read vipMember.level_name
                levelName = vipMember.getLevel_name();
                // read vipMember.order_amount
                orderAmount = vipMember.getOrder_amount();
                // read vipMember.order_num
                orderNum = vipMember.getOrder_num();
                // read vipMember.nickname
                name = vipMember.getNickname();
                // read vipMember.head_url
                headUrl = vipMember.getHead_url();
                // read vipMember.upgrade_time
                upgradeTime = vipMember.getUpgrade_time();
                // read vipMember.isChecked()
                isChecked = vipMember.isChecked();
            }


            // read @string/sharemall_format_total_income
            income = this.incomeView.getResources().getString(R.string.sharemall_format_total_income, orderAmount);
            // read @string/sharemall_format_vip_order_count
            orderCount = this.orderCountView.getResources().getString(R.string.sharemall_format_vip_order_count, orderNum);
            // read TextUtils.isEmpty(vipMember.upgrade_time)
            upgradeTimeEmpty = TextUtils.isEmpty(upgradeTime);
            // An empty or null upgrade_time picks the bind-time format through bit 0x20; otherwise
            // bit 0x10 picks the upgrade-time format.
            if((dirtyFlags & 0x9L) != 0) {
                if(upgradeTimeEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: position 0 gives the d_8 dimension as the top margin, and any other position
        // gives d_1, so only the first row differs.
        if ((dirtyFlags & 0xaL) != 0) {

            // read ViewDataBinding.safeUnbox(position)
            boolean positionInt0 = ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(positionInt0) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read ViewDataBinding.safeUnbox(position) == 0 ? @dimen/d_8 : @dimen/d_1
            rootLayoutMarginTop = positionInt0 ? (this.rootLayout.getResources().getDimension(R.dimen.d_8)) : (this.rootLayout.getResources().getDimension(R.dimen.d_1));
        }
        // This is reached only when upgradeTimeEmpty set 0x20 during this same pass.
        if ((dirtyFlags & 0x20L) != 0) {

                // bind_time is read only on this branch, so a member with an upgrade time never
                // has its bind time shown.
                if (vipMember != null) {
                    // read vipMember.bind_time
                    bindTime = vipMember.getBind_time();
                }


                // read @string/sharemall_format_bind_time
                bindTime1 = this.bindTimeView.getResources().getString(R.string.sharemall_format_bind_time, bindTime);
        }
        // upgradeTime is overwritten with its formatted text, so after this block it no longer
        // holds the raw value. The emptiness test was already saved in upgradeTimeEmpty.
        if ((dirtyFlags & 0x10L) != 0) {


                // read @string/sharemall_format_upgrade_time
                upgradeTime = this.bindTimeView.getResources().getString(R.string.sharemall_format_upgrade_time, upgradeTime);
        }
        // Example: a member with no upgrade_time gets the formatted bind-time line, and a member
        // with one gets the formatted upgrade-time line.
        if ((dirtyFlags & 0x9L) != 0) {


                // read TextUtils.isEmpty(vipMember.upgrade_time) ? @string/sharemall_format_bind_time : @string/sharemall_format_upgrade_time
                time = upgradeTimeEmpty ? bindTime1 : upgradeTime;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All seven views that depend on the item are written together whenever 0x9 is set,
            // even if only one field changed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheck, isChecked);
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.ivHead, headUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelNameView, levelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindTimeView, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeView, income);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCountView, orderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The top margin follows the position (mask 0xa), not the item, so the item and
            // position can change independently.
            com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginTop(this.rootLayout, rootLayoutMarginTop);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc means only a new listener or a full invalidate reattaches it, and a new
            // item keeps the current listener on the row.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
