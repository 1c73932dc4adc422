/*
 * Holds one group-buy team as read in; grouping() and groupSuccess() interpret the status code,
 * while counts and times stay strings as received. Only team_id and status have setters, so a team
 * can also be built or updated locally with just those two fields. It is Serializable so it can be
 * passed on whole.
 */
package com.welvenor.baselibrary.data.entity.groupon;

import java.io.Serializable;
import java.util.List;

/**
 * A group-buy team. status 1 is still grouping (left_number more needed), 2 succeeded, 3
 * failed; team holds the members' avatars and last_team the last one.
 */
public class GrouponTeamEntity implements Serializable {

    private String team_id;
    /**
     * Any status other than 1 or 2 makes both checks false, so a failed team (3) and an unknown
     * value look the same to them.
     */
    private int status;
    private String status_name;
    private String title;
    private String nickname;
    private String head_url;
    private String num;
    private String success_num;
    /**
     * A string, not a number; parse it before doing arithmetic.
     */
    private String left_number;
    private String success_time;
    private String end_time;
    private String now_time;
    /**
     * Has no initializer, so it is null unless filled in; check before iterating.
     */
    private List<String> team;
    private String last_team;

    /**
     * True only for status 1, a team still waiting for more members.
     */
    public boolean grouping() {
        return status == 1;
    }

    public boolean groupSuccess() {
        return status == 2;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getTitle() {
        return title;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getNum() {
        return num;
    }

    public String getSuccess_num() {
        return success_num;
    }

    public String getLeft_number() {
        return left_number;
    }

    public String getSuccess_time() {
        return success_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getNow_time() {
        return now_time;
    }

    public List<String> getTeam() {
        return team;
    }

    public String getLast_team() {
        return last_team;
    }
}
