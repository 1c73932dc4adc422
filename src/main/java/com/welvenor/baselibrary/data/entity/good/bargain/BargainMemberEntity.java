/*
 * Holds one helper's nickname, avatar url and cut amount as strings, all read-only here. cut_price
 * is not parsed.
 */
package com.welvenor.baselibrary.data.entity.good.bargain;

/**
 * A friend who helped cut a bargain, and by how much.
 */
public class BargainMemberEntity {

    private String nickname;
    private String head_url;
    private String cut_price;

    public String getNickname() {
        return nickname;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getCut_price() {
        return cut_price;
    }
}
