/*
 * Immutable withdrawal request, built in one constructor call and with no getters, so its values
 * are fixed at creation and only read when serialized.
 */
package com.welvenor.baselibrary.data.entity.vip;

/**
 * A withdrawal request: amount, bank account, holder, phone and the image code.
 */
public class ApplyVIPWithdrawVo {

    private String price;
    private String bank_name;
    private String bank_code;
    private String bank_card;
    private String user_name;
    private String phone;
    private String code;

    /**
     * Argument order matters: all seven are strings, so swapped arguments still compile but land
     * in the wrong fields.
     */
    public ApplyVIPWithdrawVo(String price, String bank_name, String bank_code, String bank_card, String user_name, String phone, String code) {
        this.price = price;
        this.bank_name = bank_name;
        this.bank_code = bank_code;
        this.bank_card = bank_card;
        this.user_name = user_name;
        this.phone = phone;
        this.code = code;
    }
}
