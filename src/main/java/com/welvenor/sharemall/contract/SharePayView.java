/*
 * View contract whose only addition to BaseView is receiving a PayResult.
 */
package com.welvenor.sharemall.contract;

import com.welvenor.baselibrary.data.entity.order.PayResult;
import com.welvenor.baselibrary.ui.BaseView;

public interface SharePayView extends BaseView {
    void showPayResult(PayResult result);
}
