/*
 * Callback with three methods, each handed an OrderOperate for the first, second or third
 * operation.
 */
package com.welvenor.sharemall.ui.personal.order;

import com.welvenor.baselibrary.data.entity.order.OrderOperate;

public interface OrderOperateListener {
    void onFirstOperate(OrderOperate orderOperate);

    void onSecondOperate(OrderOperate orderOperate);

    void onThirdOperate(OrderOperate orderOperate);
}
