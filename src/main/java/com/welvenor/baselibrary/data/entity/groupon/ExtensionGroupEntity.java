/*
 * Describes one group-buy team record and maps its integer status to the button captions shown
 * with it. Statuses 1, 2 and 3 select captions. For any other value, getButton returns an empty
 * string, while the left and right helpers return null, so callers must handle the two results
 * differently. The captions are looked up through StringUtils.getActivityString on each call.
 */
package com.welvenor.baselibrary.data.entity.groupon;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.utils.StringUtils;

import java.io.Serializable;

public class ExtensionGroupEntity extends BaseEntity implements Serializable {

    private String id;
    private String group_team_id;
    private String uid;
    private String create_time;
    /**
     * Team status code; the button methods react only to 1, 2 and 3, and it is 0 when unset.
     */
    private int status;
    private String item_id;
    /**
     * Nested goods detail for the team's item; item_id is kept separately as a plain string.
     */
    private GoodsDetailedEntity item;
    private String status_name;

    /**
     * Single-button variant: 1 gives the invite-friends caption, and 2 and 3 give the two reopen
     * captions; for example, status 2 returns the open-again text, and any other status leaves the
     * empty string.
     */
    public String getButton() {
        String btn_txt = "";
        switch (status) {
            case 1:
                btn_txt = StringUtils.getActivityString(R.string.sharemall_groupon_invite_friend_join);
                break;
            case 2:
                btn_txt = StringUtils.getActivityString(R.string.sharemall_open_again);
                break;
            case 3:
                btn_txt = StringUtils.getActivityString(R.string.sharemall_groupon_reopen);
                break;
        }
        return btn_txt;
    }

    /**
     * 团状态为2或3的才有
     */
    public String getLeftButton() {
        // Starts null and stays null for status 1 or any unlisted value; only 2 and 3 produce the
        // delete caption.
        String btnTxt = null;
        if (status == 2 || status == 3) {
            btnTxt = StringUtils.getActivityString(R.string.sharemall_order_delete);            //删除
        }
        return btnTxt;
    }

    public String getRightButton() {
        String btnTxt = null;
        // Only status 1 gets a right button; every other status returns null.
        if (status == 1) {                                //邀请好友加入
            btnTxt = StringUtils.getActivityString(R.string.sharemall_groupon_invite_friend_join);
        }
        return btnTxt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGroup_team_id() {
        return group_team_id;
    }

    public void setGroup_team_id(String group_team_id) {
        this.group_team_id = group_team_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public GoodsDetailedEntity getItem() {
        return item;
    }

    public void setItem(GoodsDetailedEntity item) {
        this.item = item;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

}
