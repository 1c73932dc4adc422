/*
 * Four strings describing a bank account, read through getters only. No method here changes them,
 * and any value that was never filled in is null.
 */
package com.welvenor.baselibrary.data.entity.withdraw;

/**
 * The bank account last withdrawn to.
 */
public class VIPWithdrawEntity {

    private String bank_name;
    private String bank_code;
    private String bank_card;
    private String user_name;

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getUser_name() {
        return user_name;
    }
}
