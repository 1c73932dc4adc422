/*
 * Binds the VIP task screen to user and VIP data. setUserInfo and setVipInfo store the entity, set
 * a dirty bit, notify observers and schedule a rebind. executeBindings then snapshots and clears
 * the bits and refreshes only the views those bits cover. User info drives the avatar image and
 * the nickname, and VIP info drives three formatted strings for the tip, purchase and invite
 * texts. The dirty word uses bit 0x2 for user info, 0x8 for VIP info and 0x10 for a full
 * invalidation.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.flexbox.FlexboxLayout;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.vip.VIPProgressEntity;
import com.welvenor.baselibrary.data.entity.vip.VIPUserInfoEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MyRecyclerView;
import com.welvenor.sharemall.widget.RoundProgressBar;
import com.welvenor.sharemall.widget.RoundProgressView;

public class VipTaskBinding extends ActivityVipBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;


    /**
     * Slots 6 to 23 come from view ids; slots 0 to 5 hold the root and the views that receive
     * bound values, which mapBindings locates through the layout's binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ll_content, 6);
        viewsWithIds.put(R.id.iv_back, 7);
        viewsWithIds.put(R.id.cv_time, 8);
        viewsWithIds.put(R.id.pv_value, 9);
        viewsWithIds.put(R.id.tv_vip_power, 10);
        viewsWithIds.put(R.id.tv_saved, 11);
        viewsWithIds.put(R.id.fbl_pic, 12);
        viewsWithIds.put(R.id.tv_type_content, 13);
        viewsWithIds.put(R.id.ll_type_buy, 14);
        viewsWithIds.put(R.id.ll_vip_first, 15);
        viewsWithIds.put(R.id.rl_progress, 16);
        viewsWithIds.put(R.id.rpb_value, 17);
        viewsWithIds.put(R.id.tv_value, 18);
        viewsWithIds.put(R.id.tv_progress, 19);
        viewsWithIds.put(R.id.tv_question, 20);
        viewsWithIds.put(R.id.ll_vip, 21);
        viewsWithIds.put(R.id.fl_task, 22);
        viewsWithIds.put(R.id.rv_record, 23);
    }

    /**
     * These five come from slots 0, 1, 2, 4 and 5; slot 3, the invite text, is held by the parent
     * as tvVipInvite.
     */
    private final ScrollView scrollView;
    private final ImageView avatarImage;
    private final TextView nicknameText;
    private final TextView tipText;
    private final TextView purchaseText;

    private long dirtyFlags = -1L;

    public VipTaskBinding(DataBindingComponent bindingComponent, View root) {
        // 24 covers slots 0 through 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }

    private VipTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CountdownView) bindings[8]
                , (FlexboxLayout) bindings[12]
                , (FlexboxLayout) bindings[22]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[15]
                , (RoundProgressView) bindings[9]
                , (RelativeLayout) bindings[16]
                , (RoundProgressBar) bindings[17]
                , (MyRecyclerView) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[18]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.tipText = (TextView) bindings[4];
        this.tipText.setTag(null);
        this.purchaseText = (TextView) bindings[5];
        this.purchaseText.setTag(null);
        // The invite text is also a bound view, so its tag is cleared like the local ones.
        this.tvVipInvite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left over data bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is set only here and falls inside both masks 0x12 and 0x18, so a full
            // invalidation refreshes every bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * @return True if the any data binding has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.progress == variableId) {
            setProgress((VIPProgressEntity) variable);
        } else if (BR.userInfo == variableId) {
            setUserInfo((UserInfoEntity) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else if (BR.vipInfo == variableId) {
            setVipInfo((VIPUserInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgress(VIPProgressEntity Progress) {
    }

    @Override
    public void setUserInfo(UserInfoEntity UserInfo) {
        this.userInfo = UserInfo;
        synchronized (this) {
            // Bit 0x2 matches mask 0x12 but not 0x18, so setting only the user info refreshes the
            // avatar and nickname and leaves the VIP texts alone.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the userInfo property changed, before the views
        // are rebound.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    public void setDoClick(View.OnClickListener DoClick) {
    }

    @Override
    public void setVipInfo(VIPUserInfoEntity VipInfo) {
        this.vipUserInfo = VipInfo;
        synchronized (this) {
            // Bit 0x8 matches mask 0x18 only: flags of 0x8 give 0x8 & 0x12 = 0 and 0x8 & 0x18 =
            // 0x8, so only the three VIP texts are rebuilt.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vipInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int vipInfoFirstVip = 0;
        String tipTextString = null;
        String userInfoNickname = null;
        String userInfoHeadUrl = null;
        String vipInfoLevelName = null;
        // Fields are read once into locals, so the whole pass works on one reference even if a
        // setter replaces the field meanwhile.
        com.welvenor.baselibrary.data.entity.UserInfoEntity userInfo = this.userInfo;
        String tvVipInviteAndroidStringFormatInviteMemberCountVipInfoFirstVip = null;
        com.welvenor.baselibrary.data.entity.vip.VIPUserInfoEntity vipInfo = this.vipUserInfo;
        String purchaseTextAndroidStringSharemallVipTaskPurchaseMemberVipInfoLevelName = null;

        // 0x12 is the user-info bit 0x2 plus the full-invalidation bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {


            // With a null user, the head URL and nickname stay null and are still passed to the
            // image loader and the text setter.
            if (userInfo != null) {
                // read userInfo.nickname
                userInfoNickname = userInfo.getNickname();
                // read userInfo.head_url
                userInfoHeadUrl = userInfo.getHead_url();
            }
        }
        // 0x18 combines the VIP bit 0x8 with the full-invalidation bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {


            // If vipInfo is null, the level name stays null and first_vip stays 0, yet all three
            // strings below are still formatted with those defaults; each string is taken from the
            // resources of the view that will show it.
            if (vipInfo != null) {
                // read vipInfo.level_name
                vipInfoLevelName = vipInfo.getLevel_name();
                // read vipInfo.first_vip
                vipInfoFirstVip = vipInfo.getFirst_vip();
            }


            // read @string/sharemall_vip_task_tips
            tipTextString = tipText.getResources()
                    .getString(R.string.sharemall_vip_task_tips, vipInfoLevelName);
            // read @string/sharemall_vip_task_purchase_member
            purchaseTextAndroidStringSharemallVipTaskPurchaseMemberVipInfoLevelName = purchaseText.getResources()
                    .getString(R.string.sharemall_vip_task_purchase_member, vipInfoLevelName);
            // read @string/sharemall_format_invite_member_count
            tvVipInviteAndroidStringFormatInviteMemberCountVipInfoFirstVip =
                    tvVipInvite.getResources()
                            .getString(R.string.sharemall_format_invite_member_count, vipInfoFirstVip);
        }
        // View writes happen after every value is computed, under the same masks as the reads.
        if ((dirtyFlags & 0x12L) != 0) {

            // The avatar goes through the base library's image adapter, which receives the URL as
            // is, null included.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.avatarImage, userInfoHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userInfoNickname);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three texts are written together because each depends on the same VIP entity and
            // the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseText, purchaseTextAndroidStringSharemallVipTaskPurchaseMemberVipInfoLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipInvite, tvVipInviteAndroidStringFormatInviteMemberCountVipInfoFirstVip);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this reports
        // no change for any field.
        return false;
    }
}
