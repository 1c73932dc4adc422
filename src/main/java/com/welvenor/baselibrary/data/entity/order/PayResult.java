package com.welvenor.baselibrary.data.entity.order;

/**
 * The result of an Alipay payment; resultStatus 9000 is success.
 */
public class PayResult {

    private String resultStatus;

    public String getResultStatus() {
        return resultStatus;
    }
}
