/*
 * Holds four integer timeout settings for refund handling, split between platform-side and
 * customer-side steps. The class only stores them and applies no units, ranges or defaults beyond
 * Java's zero.
 */
package com.welvenor.baselibrary.data.entity.order;

public class RefundConfig {

    /**
     * This class fixes no units for these values; each field is 0 until set.
     */
    private int platformTimeout;
    private int customerTimeout;
    private int platformConfirmTimeout;
    private int customerRetryTimeout;

    public int getPlatformTimeout() {
        return platformTimeout;
    }

    public void setPlatformTimeout(int platformTimeout) {
        this.platformTimeout = platformTimeout;
    }

    public int getCustomerTimeout() {
        return customerTimeout;
    }

    public void setCustomerTimeout(int customerTimeout) {
        this.customerTimeout = customerTimeout;
    }

    public int getPlatformConfirmTimeout() {
        return platformConfirmTimeout;
    }

    public void setPlatformConfirmTimeout(int platformConfirmTimeout) {
        this.platformConfirmTimeout = platformConfirmTimeout;
    }

    public int getCustomerRetryTimeout() {
        return customerRetryTimeout;
    }

    public void setCustomerRetryTimeout(int customerRetryTimeout) {
        this.customerRetryTimeout = customerRetryTimeout;
    }
}
