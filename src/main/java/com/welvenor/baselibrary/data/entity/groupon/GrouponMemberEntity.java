/*
 * Pairs a group-buy team's summary with the members who joined it. The member list is created
 * lazily, so its getter returns a list instead of null.
 */
package com.welvenor.baselibrary.data.entity.groupon;

import com.welvenor.baselibrary.data.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class GrouponMemberEntity extends BaseEntity {

    private GrouponTeamEntity team_info;
    private List<UserListBean> user_list;

    public GrouponTeamEntity getTeam_info() {
        return team_info;
    }

    public void setTeam_info(GrouponTeamEntity team_info) {
        this.team_info = team_info;
    }

    public List<UserListBean> getUser_list() {
        // Replaces a missing list with an empty one and stores it, so later calls return the same
        // instance and additions made through it are kept; calling setUser_list(null) clears it
        // again until the next get.
        if (user_list == null) {
            user_list = new ArrayList<>();
        }
        return user_list;
    }

    public void setUser_list(List<UserListBean> user_list) {
        this.user_list = user_list;
    }

    /**
     * One joined member, with plain string fields that are not validated here.
     */
    public static class UserListBean {

        private String group_team_id;
        private String order_sku_id;
        private String nickname;
        private String head_url;

        public String getGroup_team_id() {
            return group_team_id;
        }

        public void setGroup_team_id(String group_team_id) {
            this.group_team_id = group_team_id;
        }

        public String getOrder_sku_id() {
            return order_sku_id;
        }

        public void setOrder_sku_id(String order_sku_id) {
            this.order_sku_id = order_sku_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }
    }
}
