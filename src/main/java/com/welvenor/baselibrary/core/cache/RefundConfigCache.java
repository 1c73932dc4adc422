/*
 * An eagerly created singleton with a plain field: getRefundConfig returns whatever
 * setRefundConfig stored, with no copying or persistence.
 */
package com.welvenor.baselibrary.core.cache;

import com.welvenor.baselibrary.data.entity.order.RefundConfig;

/**
 * The refund timeouts, fetched once and shared by the refund screens for the life of the process;
 * null until loaded.
 */
public class RefundConfigCache {

    private static final RefundConfigCache instance = new RefundConfigCache();

    private RefundConfig refundConfig;

    private RefundConfigCache() {
    }

    public static RefundConfigCache getInstance() {
        return instance;
    }

    /**
     * Callers must handle null, both before the first load and after null has been stored.
     */
    public RefundConfig getRefundConfig() {
        return refundConfig;
    }

    public void setRefundConfig(RefundConfig refundConfig) {
        this.refundConfig = refundConfig;
    }
}
