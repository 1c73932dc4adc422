/*
 * Describes one label with an id, a name, a count, a selection flag and a nickname, and builds the
 * "name（count）" text shown for it. It extends BaseEntity and adds nothing beyond accessors and
 * that one formatter.
 */
package com.welvenor.baselibrary.data.entity.vip;

import com.google.gson.annotations.SerializedName;
import com.welvenor.baselibrary.data.entity.BaseEntity;

public class VipLabel extends BaseEntity {

    /**
     * Gson reads id from either the "id" or the "label_id" key and writes it back under "id".
     */
    @SerializedName(alternate = {"label_id"}, value = "id")
    private String id;
    private String label_name;
    private int count;
    private boolean is_select;

    private String nickname;

    public VipLabel() {
    }

    public VipLabel(String label_name) {
        this.label_name = label_name;
    }

    /**
     * Joins name and count with full-width parentheses, so name "A" with count 3 gives "A（3）"; an
     * unset name prints as "null".
     */
    public String labelAndNum(){
        return label_name+"（"+count+"）";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
