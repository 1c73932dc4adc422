/*
 * Material entry filled by deserialisation. A screen may set two fields afterwards: total_num and
 * qrCode.
 */
package com.welvenor.baselibrary.data.entity.floor;

import com.welvenor.baselibrary.data.entity.BaseEntity;

import java.util.List;

/**
 * Promotion material of goods: text and pictures someone posted. qrCode is the share poster,
 * fetched when sharing. On a goods detail total_num carries the number of materials.
 */
public class MaterialEntity extends BaseEntity {

    /**
     * An int id, unlike the String ids of most other entities here.
     */
    private int id;
    private String item_code;
    private String nickname;
    private String head_url;
    private String rich_text;
    /**
     * Picture urls; null when the reply leaves them out.
     */
    private List<String> imgs;
    private String create_time;
    /**
     * Kept as text, so the count can be shown without parsing.
     */
    private String total_num;
    /**
     * Stays null until setQrCode stores the poster.
     */
    private String qrCode;

    public int getId() {
        return id;
    }

    public String getItem_code() {
        return item_code;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getRich_text() {
        return rich_text;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
