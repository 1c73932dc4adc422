/*
 * Binds three variables, the ordered SKU, the order details and one click listener, to a group-buy
 * order detail layout. Each setter stores its value, marks a bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits in one locked
 * step, reads the stored values with null checks, and derives texts, a drawable and visibilities
 * from the team info. It then writes only the view groups whose bits were marked. The constructor
 * maps the inflated views to fields and calls invalidateAll so that the first pass binds
 * everything.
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

import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.StrikeTextView;

public class GrouponOrderDetailBinding extends GroupOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cv_time, 17);
        sViewsWithIds.put(R.id.ll_members, 18);
        sViewsWithIds.put(R.id.rv_team, 19);
        sViewsWithIds.put(R.id.rl_good_detail, 20);
        sViewsWithIds.put(R.id.ll_price, 21);
    }

    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvGroupNum;
    @NonNull
    private final TextView tvAddressName;
    @NonNull
    private final TextView tvAddressTel;
    @NonNull
    private final TextView tvAddress;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final ImageView ivTeamStatus;
    @NonNull
    private final LinearLayout llInvite;
    @NonNull
    private final StrikeTextView tvOriginalPrice;
    /**
     * Bit field of pending work: 0x1 for skus, 0x2 for details, 0x4 for the click listener and 0x8
     * for everything. Starting at -1 sets every bit, so any check reports pending work until
     * invalidateAll narrows the value to 0x8. It is read and written only inside synchronized
     * (this).
     */
    private long mDirtyFlags = -1L;

    public GrouponOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count handed to mapBindings: the root, the sixteen bound views and the
        // five id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type that field expects, so a slot holding another kind of view
     * fails with ClassCastException; the slot numbers must stay in step with the layout.
     */
    private GrouponOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cn.iwgang.countdownview.CountdownView) bindings[17]
                , (com.welvenor.baselibrary.widget.RoundImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (com.welvenor.sharemall.widget.GoodsTitleNormalTextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
        );
        // Every view mapped to a field here has its tag reset to null; the root gets its tag back
        // through setRootTag below.
        this.image.setTag(null);
        this.goodLayout.setTag(null);
        this.orderDetailLayout.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvGroupNum = (android.widget.TextView) bindings[10];
        this.tvGroupNum.setTag(null);
        this.tvAddressName = (android.widget.TextView) bindings[12];
        this.tvAddressName.setTag(null);
        this.tvAddressTel = (android.widget.TextView) bindings[13];
        this.tvAddressTel.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[14];
        this.tvAddress.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[15];
        this.tvCreateTime.setTag(null);
        this.ivTeamStatus = (android.widget.ImageView) bindings[2];
        this.ivTeamStatus.setTag(null);
        this.llInvite = (android.widget.LinearLayout) bindings[3];
        this.llInvite.setTag(null);
        this.tvOriginalPrice = (com.welvenor.sharemall.widget.StrikeTextView) bindings[8];
        this.tvOriginalPrice.setTag(null);
        this.checkMembersText.setTag(null);
        this.groupOptionText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.resultText.setTag(null);

        // All view fields must already be assigned at this point, because the rebind that
        // invalidateAll requests reads every one of them.
        setRootTag(root);
        // invalidate target to trigger first binding.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x8 instead of OR-ing it in. 0x8 is part of the 0x9, 0xa and
     * 0xc masks, so the next executeBindings refreshes the SKU views, the detail views and the
     * listeners together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. This binding holds no included bindings, so its own flags give
     * the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching setter and returns false for any other id,
     * leaving state unchanged. For a known id, a value of the wrong type throws ClassCastException
     * at the cast; null passes the cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.welvenor.sharemall.BR.item == variableId) {
            setSkus((OrderSkusEntity) variable);
        }
        else if (com.welvenor.sharemall.BR.detail == variableId) {
            setDetails((OrderDetailsEntity) variable);
        }
        else if (com.welvenor.sharemall.BR.doClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * property observers, then request a rebind. Because the field is written before the lock is
     * released, a pass that sees the bit also reads the new value. This one marks 0x1.
     */
    @Override
    public void setSkus(@Nullable OrderSkusEntity Item) {
        this.mSkus = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.item);
        super.requestRebind();
    }
    /**
     * Marks 0x2, the bit that gates every read of details and of its address, order and team info.
     */
    @Override
    public void setDetails(@Nullable OrderDetailsEntity Detail) {
        this.mDetails = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.detail);
        super.requestRebind();
    }
    /**
     * Marks 0x4. The listener is applied to four views in one step, so all four always share the
     * same listener, null included.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener DoClick) {
        this.mClickListener = DoClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.doClick);
        super.requestRebind();
    }

    /**
     * Takes the pending bits and clears them in one locked step, so a setter that runs during this
     * pass marks fresh bits and requests another pass rather than being lost. Each variable is
     * read once into a local, and each view group is written only when its mask matches: 0x9 for
     * the SKU views, 0xa for the detail views and 0xc for the listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityTeamInfoGrouping = false;
        int ivTeamStatusVisibility = 0;
        java.lang.String groupOptionTextAndroidStringSharemallGroupponDetailBtnInviteResources = null;
        com.welvenor.baselibrary.data.entity.order.OrderSkusEntity skus = mSkus;
        com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity details = mDetails;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String skusShowPrice = null;
        java.lang.String skusImg_url = null;
        java.lang.String skusTitle = null;
        int detailsTeamInfoStatus = 0;
        android.text.Spanned detailsGroupStatusString = null;
        java.lang.String entityAddressName = null;
        java.lang.String groupNumTextAndroidStringSharemallGroupponDetailGrouponNumResources = null;
        java.lang.String skusOriginal_price = null;
        java.lang.String tvOriginalPriceAndroidStringSharemallGroupponDetailOriginalPriceSkusOriginal_price = null;
        android.graphics.drawable.Drawable ivTeamStatusAndroidDrawableSharemallGroupDetailTeamSuccess = null;
        java.lang.String entityTeamInfoSuccess_num = null;
        com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity teamInfo = null;
        int orderDetailLayoutAndroidVisibilityGroupOrderDetailTeamInfoStatus2ViewVISIBLEViewGONE = 0;
        java.lang.String addressTel = null;
        com.welvenor.baselibrary.data.entity.AddressEntity addressInfo = null;
        int llInviteVisibility = 0;
        java.lang.String entityAddressAddress = null;
        java.lang.String entityCreate_time = null;

        // Runs when skus changed or on a full rebind. If skus is null, the title, price and image
        // url stay null, but the original price string is still formatted, with a null argument.
        if ((dirtyFlags & 0x9L) != 0) {
            // read skus.showPrice
            skusShowPrice = (skus != null) ? skus.getShowPrice() : null;
            // read skus.img_url
            skusImg_url = (skus != null) ? skus.getImg_url() : null;
            // read skus.title
            skusTitle = (skus != null) ? skus.getTitle() : null;
            // read skus.original_price
            skusOriginal_price = (skus != null) ? skus.getOriginal_price() : null;
            // read tvOriginalPrice.getResources().getString(R.string.sharemall_groupon_detail_original_price, skus.original_price)
            tvOriginalPriceAndroidStringSharemallGroupponDetailOriginalPriceSkusOriginal_price = tvOriginalPrice.getResources().getString(R.string.sharemall_groupon_detail_original_price, skusOriginal_price);
        }
        // Runs when details changed or on a full rebind. If details is null, teamInfo is null as
        // well, so grouping stays false and status stays 0. The views then show the fail icon,
        // hide the invite row and the order detail layout, and use the one-more button text.
        if ((dirtyFlags & 0xaL) != 0) {

            // read details.address_info
            addressInfo = (details != null) ? details.getAddress_info() : null;
            // read details.order_info
            final com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity.OrderBean entityOrderInfo = (details != null) ? details.getOrder_info() : null;
            // read details.getGroupStatusString()
            detailsGroupStatusString = (details != null) ? details.getGroupStatusString() : null;
            // read details.team_info
            teamInfo = (details != null) ? details.getTeam_info() : null;


            // read entity.name
            // A null address leaves all three address texts null.
            if (addressInfo != null) {
                entityAddressName = addressInfo.getName();
                addressTel = addressInfo.getTel();
                entityAddressAddress = addressInfo.getAddress();
            }

            // A missing order info leaves the create time text null.
            if(entityOrderInfo != null) {
                // read entity.create_time
                entityCreate_time = entityOrderInfo.getCreate_time();
            }

            // Without team info, grouping stays false, status stays 0 and success_num stays null,
            // and tvGroupNum is formatted with that null.
            if(teamInfo != null) {
                // read entity.grouping()
                entityTeamInfoGrouping = teamInfo.grouping();
                // read entity.status
                detailsTeamInfoStatus = teamInfo.getStatus();
                entityTeamInfoSuccess_num = teamInfo.getSuccess_num();
            }
            // These bits record which branch of grouping() was taken. They exist only in the local
            // copy and never reach mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                if(entityTeamInfoGrouping) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // read entity.grouping() ? R.string.sharemall_groupon_detail_btn_invite : R.string.sharemall_groupon_detail_btn_one_more
            groupOptionTextAndroidStringSharemallGroupponDetailBtnInviteResources = groupOptionText.getResources().getString((entityTeamInfoGrouping) ? R.string.sharemall_groupon_detail_btn_invite : R.string.sharemall_groupon_detail_btn_one_more);
            // read entity.grouping() ? View.GONE : View.VISIBLE
            ivTeamStatusVisibility = (entityTeamInfoGrouping) ? View.GONE : View.VISIBLE;
            // read entity.grouping() ? View.VISIBLE : View.GONE
            llInviteVisibility = (entityTeamInfoGrouping) ? View.VISIBLE : View.GONE;
            // read entity.status == 2
            boolean entityTeamInfoStatusGroupOrderDetailTeamInfoStatus2 = (detailsTeamInfoStatus) == (2);
            // read tvGroupNum.getResources().getString(R.string.sharemall_groupon_detail_groupon_num, entity.success_num)
            groupNumTextAndroidStringSharemallGroupponDetailGrouponNumResources = tvGroupNum.getResources().getString(R.string.sharemall_groupon_detail_groupon_num, entityTeamInfoSuccess_num);
            // Status 2 picks the success drawable and shows the order detail layout; any other
            // status, including the 0 left by missing team info, picks the fail drawable and hides
            // that layout. Example: status 2 with grouping() true gives the success drawable on a
            // hidden icon, a visible invite row and a visible order detail layout.
            if((dirtyFlags & 0xaL) != 0) {
                if(entityTeamInfoStatusGroupOrderDetailTeamInfoStatus2) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            // read entity.status == 2 ? R.drawable.sharemall_group_detail_team_success: R.drawable.sharemall_group_detail_team_fail
            ivTeamStatusAndroidDrawableSharemallGroupDetailTeamSuccess = getDrawableFromResource(ivTeamStatus, (entityTeamInfoStatusGroupOrderDetailTeamInfoStatus2) ? R.drawable.sharemall_group_detail_team_success : R.drawable.sharemall_group_detail_team_fail);
            // read entity.status == 2 ? View.VISIBLE: View.GONE
            orderDetailLayoutAndroidVisibilityGroupOrderDetailTeamInfoStatus2ViewVISIBLEViewGONE = (entityTeamInfoStatusGroupOrderDetailTeamInfoStatus2) ? View.VISIBLE : View.GONE;
        }

        // Writes the SKU values. ImageBindingAdapter.loadImage receives the url even when it is
        // null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.image, skusImg_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, tvOriginalPriceAndroidStringSharemallGroupponDetailOriginalPriceSkusOriginal_price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, skusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, skusShowPrice);
        }
        // goodLayout, orderDetailLayout, checkMembersText and groupOptionText all get the same
        // listener, which receives the clicked view as its argument.
        if ((dirtyFlags & 0xcL) != 0) {

            this.goodLayout.setOnClickListener(clickListener);
            this.orderDetailLayout.setOnClickListener(clickListener);
            this.checkMembersText.setOnClickListener(clickListener);
            this.groupOptionText.setOnClickListener(clickListener);
        }
        // Visibilities and texts are written in the same pass, so the status icon, the invite row
        // and the option text all switch together when grouping() flips. With grouping() true, the
        // icon is gone, the invite row is visible and the text comes from
        // sharemall_groupon_detail_btn_invite.
        if ((dirtyFlags & 0xaL) != 0) {

            this.orderDetailLayout.setVisibility(orderDetailLayoutAndroidVisibilityGroupOrderDetailTeamInfoStatus2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNum, groupNumTextAndroidStringSharemallGroupponDetailGrouponNumResources);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, entityAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTel, addressTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, entityAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, entityCreate_time);

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTeamStatus, ivTeamStatusAndroidDrawableSharemallGroupDetailTeamSuccess);
            this.ivTeamStatus.setVisibility(ivTeamStatusVisibility);
            this.llInvite.setVisibility(llInviteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupOptionText, groupOptionTextAndroidStringSharemallGroupponDetailBtnInviteResources);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, detailsGroupStatusString);
        }
    }

    /**
     * The parent receives 0 as the local field count, so no observable field is tracked; updates
     * arrive only through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
