/*
 * Holds one application's details and state. getSexFormat turns the int sex code into a localized
 * label by passing one of the library's R string ids to StringUtils.getActivityString, while every
 * other getter returns its field unchanged.
 */
package com.welvenor.baselibrary.data.entity.vip;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.utils.StringUtils;

/**
 * A VIP application and its state.
 */
public class VipApplyInfo {

    private String id;
    private String level;
    private String name;
    private String phone;
    private String wechat;
    /**
     * Reads 0 when never filled in, which getSexFormat shows as not set.
     */
    private int sex;
    private String remark;
    /**
     * A raw int state code to which this class gives no meaning; it also reads 0 if never filled
     * in.
     */
    private int status;

    /**
     * 1 male, 2 female, anything else not set.
     */
    public String getSexFormat() {
        switch (sex) {
            case 1:
                return StringUtils.getActivityString(R.string.sharemall_entity_sex_male);
            case 2:
                return StringUtils.getActivityString(R.string.sharemall_entity_sex_female);
            default:
                return StringUtils.getActivityString(R.string.sharemall_entity_sex_unknown);
        }
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getWechat() {
        return wechat;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }
}
