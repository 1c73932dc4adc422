/*
 * Read-only result of a join check: a flag and the id of the team the user is in.
 */
package com.welvenor.baselibrary.data.entity.groupon;

/**
 * Whether the user already is in a team of the group buy, and which.
 */
public class GrouponJoin {

    private boolean joined;
    private String team_id;

    public boolean isJoined() {
        return joined;
    }

    public String getTeam_id() {
        return team_id;
    }
}
