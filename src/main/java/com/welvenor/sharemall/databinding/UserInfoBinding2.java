/*
 * Binds a user profile layout to a UserInfoEntity, showing the avatar, nickname, up_nickname,
 * phone, sex, birthday, area and pay-password status. The title bar and nine row containers are
 * only located for the parent UserInfoBinding. setUserInfo stores the entity, raises bit 0x2 and
 * schedules a rebind, while invalidateAll raises 0x4. executeBindings reads the entity once,
 * derives every value with a null check and writes the views when either bit is set. The
 * pay-password text and color are both chosen from hasPayPassword(), and the avatar goes through
 * ImageBindingAdapter.loadImage.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;

public class UserInfoBinding2 extends UserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen slots: the root at 0, eight views written by executeBindings at 1 to 8, the
        // title bar include at 9 and nine id-matched row containers at 10 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The title bar is included directly inside the root view, slot 0.
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{9}, new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_head_image, 10);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_nick_name, 11);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_phone, 12);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_sex, 13);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_birthday, 14);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_area, 15);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_wechat_card, 16);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_pay_password, 17);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_mine_invite_shop, 18);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    private final TextView tvPhone;
    @NonNull
    private final TextView tvSex;
    @NonNull
    private final TextView tvPayPassword;

    public UserInfoBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tag that mapBindings used to locate each view that executeBindings writes to.
        this.ivAvatar.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[3];
        this.tvPhone.setTag(null);
        this.tvSex = (android.widget.TextView) bindings[4];
        this.tvSex.setTag(null);
        this.tvPayPassword = (android.widget.TextView) bindings[7];
        this.tvPayPassword.setTag(null);
        this.tvArea.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvNickname.setTag(null);
        this.tvUpNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit; together with 0x2 from setUserInfo it makes the 0x6 mask tested in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending work alone is enough to report this binding as pending.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false, and a value that is not a UserInfoEntity fails the cast with
        // ClassCastException.
        if (com.welvenor.sharemall.BR.userInfo == variableId) {
            setUserInfo((UserInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoEntity userInfo) {
        // The field is written before the flag and the rebind request, so the next pass reads the
        // new entity. Several calls before that pass collapse into one that shows the last entity.
        this.userInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a setUserInfo arriving during this pass raises 0x2
        // in the fresh mask and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once so every value in this pass comes from the same entity.
        com.welvenor.baselibrary.data.entity.UserInfoEntity userInfo = this.userInfo;
        java.lang.String userInfoNickname = null;
        java.lang.String userInfoDateBirth = null;
        java.lang.String userInfoAreaAddress = null;
        java.lang.String userInfoHeadUrl = null;
        java.lang.String userInfoUpNickname = null;
        java.lang.String userInfoPhone = null;
        java.lang.String userInfoSexFormat = null;
        int tvPayPasswordTextColor = 0;
        java.lang.String tvPayPasswordAndroidStringPayPassw = null;
        // Starts false, so a null entity is shown as having no pay password: the no-setting string
        // in gray_99.
        boolean userInfoHasPayPassword = false;

        // For example, after setUserInfo alone the mask is 0x2, and 0x2 & 0x6 = 0x2. After
        // invalidateAll alone it is 0x4, and 0x4 & 0x6 = 0x4, so either case enters.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null entity leaves every string null, so each text view is emptied and loadImage
            // receives a null URL.
            if (userInfo != null) {
                // read userInfo.nickname
                userInfoNickname = userInfo.getNickname();
                // read userInfo.date_birth
                userInfoDateBirth = userInfo.getDate_birth();
                // read userInfo.area_address
                userInfoAreaAddress = userInfo.getArea_address();
                // read userInfo.head_url
                userInfoHeadUrl = userInfo.getHead_url();
                // read userInfo.up_nickname
                userInfoUpNickname = userInfo.getUp_nickname();
                // read userInfo.phone
                userInfoPhone = userInfo.getPhone();
                // read userInfo.sexFormat
                userInfoSexFormat = userInfo.getSexFormat();
                // read userInfo.hasPayPassword()
                userInfoHasPayPassword = userInfo.hasPayPassword();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(userInfoHasPayPassword) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read userInfo.hasPayPassword() ? @color/color_B52902 : @color/gray_99
            tvPayPasswordTextColor = ViewDataBinding.getColorFromResource(tvPayPassword, userInfoHasPayPassword ? (com.welvenor.sharemall.R.color.color_B52902) : (com.welvenor.sharemall.R.color.gray_99));
            // Color and text both come from the same boolean, so they always agree: color_B52902
            // with "set", gray_99 with "not set".
            // read userInfo.hasPayPassword() ? @string/sharemall_pay_password_setting : @string/sharemall_pay_password_no_setting
            tvPayPasswordAndroidStringPayPassw = tvPayPassword.getResources().getString(userInfoHasPayPassword?(com.welvenor.sharemall.R.string.sharemall_pay_password_setting): (com.welvenor.sharemall.R.string.sharemall_pay_password_no_setting));
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // ImageBindingAdapter.loadImage receives the URL as is and decides what a null or
            // unchanged value does.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.ivAvatar, userInfoHeadUrl);
            // TextViewBindingAdapter.setText leaves a view alone when its text already equals the
            // new value, so unchanged fields are not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userInfoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, userInfoSexFormat);
            // Text and color are applied in the same block, so both are updated on the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPassword, tvPayPasswordAndroidStringPayPassw);
            this.tvPayPassword.setTextColor(tvPayPasswordTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, userInfoAreaAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, userInfoDateBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpNickname, userInfoUpNickname);
        }
        // Runs on every pass, even when the 0x6 check skipped this layout's own views.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
