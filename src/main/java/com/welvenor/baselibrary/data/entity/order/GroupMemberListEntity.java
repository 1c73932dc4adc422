/*
 * Holds one team member as read in: name, avatar url and join time, all read-only strings.
 */
package com.welvenor.baselibrary.data.entity.order;

/**
 * A member of a group-buy team and when they joined.
 */
public class GroupMemberListEntity {

    private String nickname;
    private String head_url;
    /**
     * Kept as received; parse it before sorting by time.
     */
    private String create_time;

    public String getNickname() {
        return nickname;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getCreate_time() {
        return create_time;
    }
}
