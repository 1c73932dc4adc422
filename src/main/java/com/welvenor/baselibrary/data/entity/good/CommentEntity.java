/*
 * A plain holder for one comment and its author, read only through getters. Nothing here computes
 * or changes a value.
 */
package com.welvenor.baselibrary.data.entity.good;

import java.util.List;

/**
 * A comment in the older comment layout, with its author u.
 */
public class CommentEntity {

    private String commet_id;
    private String content;
    private String num_commet;
    private String total_level;
    /**
     * Picture urls of the comment, null when unset. The getter hands out this list itself, so a
     * caller's changes to it show up here too.
     */
    private List<String> MeCommetImgs;
    private UBean u;

    public String getCommet_id() {
        return commet_id;
    }

    public String getContent() {
        return content;
    }

    public String getNum_commet() {
        return num_commet;
    }

    public String getTotal_level() {
        return total_level;
    }

    public List<String> getMeCommetImgs() {
        return MeCommetImgs;
    }

    public UBean getU() {
        return u;
    }

    public static class UBean {

        private String nickname;
        private String head_url;

        public String getNickname() {
            return nickname;
        }

        public String getHead_url() {
            return head_url;
        }
    }
}
