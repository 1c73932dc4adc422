/*
 * The user profile returned by the server; it implements Serializable and can be partly edited
 * through setters. The boolean helpers derive state from raw fields: VIP from level, bound phone
 * and inviter from non-empty text, and pay password from a 0/1 flag. getSexFormat turns sex into a
 * label through StringUtils.getActivityString, which takes a string resource id.
 */
package com.welvenor.baselibrary.data.entity;

import android.text.TextUtils;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.utils.StringUtils;

import java.io.Serializable;

/**
 * The logged-in user. level 1 is a plain member and higher levels are VIPs; is_hand marks a shop
 * owner; up_nickname is the inviter, empty until an invitation code was filled in.
 */
public class UserInfoEntity implements Serializable {

    private String uid;
    /**
     * Has no setter, so it changes only when a new profile object is read.
     */
    private String token;
    private String nickname;
    private String head_url;
    private String phone;
    private int sex;
    private String date_birth;
    /**
     * p_id, c_id and d_id have setters but no getters in this class, so they are only written
     * here.
     */
    private String p_id;
    private String c_id;
    private String d_id;
    private String area_address;
    private String invitation_code;
    private String up_nickname;
    private int level;
    private String level_name;
    /**
     * Raw int flag returned by getIs_hand; no helper here interprets it.
     */
    private int is_hand;
    /**
     * Raw int returned by getIs_new; this class does not branch on it.
     */
    private int is_new;
    private int is_set_paypassword;
    private String wechat;
    private String wechat_img;

    public boolean isVip() {
        // Level 0, the default when the reply leaves it out, also counts as not VIP. For example,
        // level 2 is a VIP and level 1 is not.
        return level > 1;
    }

    public boolean hasBindPhone() {
        // TextUtils.isEmpty treats null and "" alike, so either means no phone is bound.
        return !TextUtils.isEmpty(phone);
    }

    public boolean hasInvited() {
        // A null or empty inviter name means no invitation code was filled in.
        return !TextUtils.isEmpty(up_nickname);
    }

    public boolean hasPayPassword() {
        // Only exactly 1 counts; 0 or any other value means no pay password. setIs_set_paypassword
        // lets a screen change the flag locally.
        return is_set_paypassword == 1;
    }

    /**
     * 1 male, 2 female, anything else not set.
     */
    public String getSexFormat() {
        // Each branch reads a string resource, so the label follows the app's current resources.
        // For example, 0 falls through to the unknown label.
        switch (sex) {
            case 1:
                return StringUtils.getActivityString(R.string.sharemall_entity_sex_male);
            case 2:
                return StringUtils.getActivityString(R.string.sharemall_entity_sex_female);
            default:
                return StringUtils.getActivityString(R.string.sharemall_entity_sex_unknown);
        }
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * This setter and the ones below let the local copy follow an edit without a new fetch of the
     * profile.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDate_birth() {
        return date_birth;
    }

    public void setDate_birth(String date_birth) {
        this.date_birth = date_birth;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

    public String getArea_address() {
        return area_address;
    }

    public void setArea_address(String area_address) {
        this.area_address = area_address;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public String getUp_nickname() {
        return up_nickname;
    }

    public int getLevel() {
        return level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public int getIs_hand() {
        return is_hand;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_set_paypassword(int is_set_paypassword) {
        this.is_set_paypassword = is_set_paypassword;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWechat_img() {
        return wechat_img;
    }

    public void setWechat_img(String wechat_img) {
        this.wechat_img = wechat_img;
    }
}
