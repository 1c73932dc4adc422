/*
 * Fills a VIP member detail card from one VipMember: avatar, nickname, three strings formatted
 * from string resources, and a status badge whose text, text colour and background depend on
 * whether is_new equals 1. setItem sets bit 0x1 and invalidateAll sets bit 0x2; on either,
 * executeBindings recomputes and writes every bound view. The number row, the label flexbox and
 * the label RecyclerView are found by id and handed to the superclass, but they are not bound
 * here.
 */
package com.welvenor.sharemall.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class VipMemberDetailBinding extends VipMemberBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three ids fill slots 7 to 9; slots 0 to 6 come from binding tags.
        sViewsWithIds.put(R.id.ll_number, 7);
        sViewsWithIds.put(R.id.fl_label, 8);
        sViewsWithIds.put(R.id.rv_label, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootView;
    /**
     * Slots 3 and 4 are kept here as fields of this class because the superclass constructor does
     * not receive them.
     */
    private final TextView statusView;
    private final TextView bindTimeView2;

    public VipMemberDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VipMemberDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 8, 1, 7, 9, 5, 6 and 2 in its own parameter order; the
        // cast types have to match what the layout puts in each slot.
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.headView.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);
        this.bindTimeView2 = (TextView) bindings[4];
        this.bindTimeView2.setTag(null);
        this.bindTimeView.setTag(null);
        this.contributionView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; setItem uses 0x1, and executeBindings acts on either
                // through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((VipMember) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(VipMember item) {
        // Stored in the superclass field vipMember, which executeBindings reads back as the local
        // item.
        this.vipMember = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        VipMember item = vipMember;
        // This local first holds the raw order_num, then is overwritten with the formatted
        // order-count text that ends up in contributionView.
        java.lang.String stringFormatVipOrderCountItemOrder_num = null;
        java.lang.String itemNickname = null;
        java.lang.String itemHead_url = null;
        java.lang.String itemIsNewInt1StatusViewResourcesGetStringRStringSharemall_vip_order_buyStatusViewResourcesGetStringRStringSharemall_vip_order_not_buy = null;
        int itemIsNewInt1StatusViewGetResourcesGetColorRColorWhiteStatusViewGetResourcesGetColorRColorColor_EBC77F = 0;
        Drawable itemIsNewInt1StatusViewGetContextGetDrawableRDrawableSharemall_radius_2dp_ebc77fStatusViewGetContextGetDrawableRDrawableSharemall_radius_2dp_stroke_1dp_ebc77f = null;
        java.lang.String itemAmount = null;
        java.lang.String contributionViewResourcesGetStringRStringSharemall_format_vip_contribute_rebateItemAmount = null;
        java.lang.String itemCreate_time = null;
        java.lang.String bindTimeView2ResourcesGetStringRStringSharemall_format_vip_commend_bind_timeItemCreate_time = null;
        // Starts at 0, so a null item makes itemIsNew false; only is_new exactly equal to 1 makes
        // it true.
        int itemIsNew_1 = 0;
        boolean itemIsNew = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.is_new
                    itemIsNew_1 = item.getIs_new();
                    // read item.order_num
                    stringFormatVipOrderCountItemOrder_num = item.getOrder_num();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.head_url
                    itemHead_url = item.getHead_url();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.create_time
                    itemCreate_time = item.getCreate_time();
                }

                // read item.is_new == 1
                itemIsNew = (itemIsNew_1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsNew) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsNew) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read itemIsNew ? @string/sharemall_vip_order_not_buy:@string/sharemall_vip_order_buy
                itemIsNewInt1StatusViewResourcesGetStringRStringSharemall_vip_order_buyStatusViewResourcesGetStringRStringSharemall_vip_order_not_buy = itemIsNew ? statusView.getResources().getString(R.string.sharemall_vip_order_not_buy) : statusView.getResources().getString(R.string.sharemall_vip_order_buy);
                // read itemIsNew ? @color/color_EBC77F:@color/white
                itemIsNewInt1StatusViewGetResourcesGetColorRColorWhiteStatusViewGetResourcesGetColorRColorColor_EBC77F = itemIsNew ? ViewDataBinding.getColorFromResource(statusView,R.color.color_EBC77F) : ViewDataBinding.getColorFromResource(statusView,R.color.white);
                // read itemIsNew ? @drawable/sharemall_radius_2dp_stroke_1dp_ebc77f:@drawable/sharemall_radius_2dp_ebc77f
                itemIsNewInt1StatusViewGetContextGetDrawableRDrawableSharemall_radius_2dp_ebc77fStatusViewGetContextGetDrawableRDrawableSharemall_radius_2dp_stroke_1dp_ebc77f = itemIsNew ? ViewDataBinding.getDrawableFromResource(statusView,R.drawable.sharemall_radius_2dp_stroke_1dp_ebc77f) : ViewDataBinding.getDrawableFromResource(statusView,R.drawable.sharemall_radius_2dp_ebc77f);
                // read @string/sharemall_format_vip_order_count
                stringFormatVipOrderCountItemOrder_num = contributionView.getResources().getString(R.string.sharemall_format_vip_order_count, stringFormatVipOrderCountItemOrder_num);
                // read @string/sharemall_format_vip_contribute_rebate
                contributionViewResourcesGetStringRStringSharemall_format_vip_contribute_rebateItemAmount = bindTimeView.getResources().getString(R.string.sharemall_format_vip_contribute_rebate, itemAmount);
                // read @string/sharemall_format_vip_commend_bind_time
                bindTimeView2ResourcesGetStringRStringSharemall_format_vip_commend_bind_timeItemCreate_time = bindTimeView2.getResources().getString(R.string.sharemall_format_vip_commend_bind_time, itemCreate_time);
        }
        // When is_new is 1, the badge shows the not-buy string in color_EBC77F text on the
        // stroke-outline drawable; in every other case it shows the buy string in white text on
        // the filled drawable. The long local names list these resources in a different order from
        // the one the code picks.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadHeadImage(this.headView, itemHead_url);
            // The background, text and text colour are written together, so the badge always takes
            // all three from the same branch of is_new.
            ViewBindingAdapter.setBackground(this.statusView, itemIsNewInt1StatusViewGetContextGetDrawableRDrawableSharemall_radius_2dp_ebc77fStatusViewGetContextGetDrawableRDrawableSharemall_radius_2dp_stroke_1dp_ebc77f);
            TextViewBindingAdapter.setText(this.statusView, itemIsNewInt1StatusViewResourcesGetStringRStringSharemall_vip_order_buyStatusViewResourcesGetStringRStringSharemall_vip_order_not_buy);
            // getColorFromResource has already resolved the colour to an int, so it is set
            // directly rather than through a text adapter.
            this.statusView.setTextColor(itemIsNewInt1StatusViewGetResourcesGetColorRColorWhiteStatusViewGetResourcesGetColorRColorColor_EBC77F);
            // bindTimeView2 shows the bind-time format filled with create_time.
            TextViewBindingAdapter.setText(this.bindTimeView2, bindTimeView2ResourcesGetStringRStringSharemall_format_vip_commend_bind_timeItemCreate_time);
            // bindTimeView shows the contribute-rebate format filled with amount, and the next
            // line puts the order-count text into contributionView.
            TextViewBindingAdapter.setText(this.bindTimeView, contributionViewResourcesGetStringRStringSharemall_format_vip_contribute_rebateItemAmount);
            TextViewBindingAdapter.setText(this.contributionView, stringFormatVipOrderCountItemOrder_num);
            TextViewBindingAdapter.setText(this.nameView, itemNickname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
