/*
 * Tests the pay screen and what follows WeChat's answer. payScreen builds the entities an order's
 * pay button passes, stubs the prepay reply and starts the screen. wechatAnswers delivers a pay
 * response through the WeChat SDK's message path to the entry activity, which must finish at once.
 * A success answer closes the pay screen and opens the paid result. A cancel opens the error
 * screen with the unpaid goods. Each screen's read-order button is then checked by the list it
 * opens.
 */
package com.welvenor.sharemall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welvenor.baselibrary.data.entity.good.PayErrorGoods;
import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.google.gson.Gson;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.order.OrderPayOnlineActivity;
import com.welvenor.sharemall.ui.good.order.PayErrorActivity;
import com.welvenor.sharemall.ui.good.order.PayResultActivity;
import com.welvenor.sharemall.ui.personal.groupon.MineGrouponActivity;
import com.welvenor.sharemall.ui.personal.order.MineOrderActivity;
import com.welvenor.sharemall.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class PayOnlineTest extends OrdersTest {

    /** The pay screen as an order's pay button opens it. */
    private OrderPayOnlineActivity payScreen(int orderType) throws Exception {
        // The end time is set far in the future. order_type is the only value the two tests vary:
        // 0 for the paid case, 9 for the cancelled one.
        OrderPayEntity pay = new Gson().fromJson("{\"pay_order_no\":\"PAY1\",\"pay_amount\":\"28.00\","
                + "\"end_time\":\"2099-01-01 00:00:00\",\"order_type\":" + orderType + "}", OrderPayEntity.class);
        OrderSkusEntity sku = new Gson().fromJson("{\"spu_name\":\"Green tea\",\"num\":\"2\",\"sku_price\":\"10.00\"}", OrderSkusEntity.class);
        // payFailGoods carries the sku list the error screen shows when payment does not complete.
        Intent intent = new Intent()
                .putExtra("orderPayEntity", pay)
                .putExtra("payFailGoods", new PayErrorGoods(pay).addGoodsOfSkus(Collections.singletonList(sku)));
        // Prepay parameters for the wechat pay request. Their prepayid is the same one the
        // simulated answer reports back.
        reply("shopping/pay-api/wechat", "{\"appid\":\"wx1\",\"partnerid\":\"1\",\"prepayid\":\"wx2\",\"noncestr\":\"n\","
                + "\"timestamp\":\"1\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}");
        return start(OrderPayOnlineActivity.class, intent);
    }

    /** WeChat's answer to the payment, sent to the app as WeChat sends it. */
    private void wechatAnswers(int errCode) throws Exception {
        PayResp resp = new PayResp();
        // In the WeChat SDK's response codes, 0 is success and -2 is a user cancel.
        resp.errCode = errCode;
        resp.prepayId = "wx2";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=wx1";
        args.bundle = bundle;
        // send only issues an intent to the entry activity. The activity is then run from that
        // intent, so it handles the answer under the test.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, nextStarted());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void wechatPaymentLeadsToThePaidResult() throws Exception {
        login();
        reply("item/api/random", "[{\"item_code\":\"G9\",\"title\":\"Black tea\",\"price\":\"9.00\"}]");
        OrderPayOnlineActivity pay = payScreen(0);
        // The button shows the entity's pay amount, 28.00, not the sku total of 2 × 10.00 = 20.00.
        assertTrue(texts(pay).contains("确认支付 ¥28.00"));

        click(pay.findViewById(R.id.tv_confirm));
        // Confirming first asks the server for prepay parameters by the pay order number PAY1.
        assertEquals("PAY1", server.last("shopping/pay-api/wechat").fields.get("pay_order_no"));
        // No WeChat app here: the order stays unpaid and the screen open.
        assertEquals(pay.getString(R.string.sharemall_login_no_wechat_client), ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        // After a success answer, the pay screen starts the result screen and finishes itself.
        wechatAnswers(0);
        Intent paid = nextStarted();
        assertEquals(PayResultActivity.class.getName(), paid.getComponent().getClassName());
        assertTrue(pay.isFinishing());

        PayResultActivity result = start(PayResultActivity.class, paid);
        // The result shows the paid amount from the pay entity and the goods from the
        // item/api/random reply stubbed in this test.
        assertTrue(texts(result).toString(), texts(result).contains("实付款：28.00"));
        assertTrue(texts(result).contains("Black tea"));
        click(result.findViewById(R.id.tv_read_order));
        // With order_type 0, reading the order opens the ordinary order list.
        assertEquals(MineOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancelledPaymentShowsTheUnpaidGoods() throws Exception {
        login();
        // No random reply is stubbed here. The error screen's goods come from the payFailGoods
        // extra.
        OrderPayOnlineActivity pay = payScreen(9);
        click(pay.findViewById(R.id.tv_confirm));

        // A cancel sends the pay screen to the error screen instead of the result.
        wechatAnswers(-2);
        Intent failed = nextStarted();
        assertEquals(PayErrorActivity.class.getName(), failed.getComponent().getClassName());
        PayErrorActivity error = start(PayErrorActivity.class, failed);
        assertTrue(texts(error).contains("Green tea"));
        click(error.findViewById(R.id.tv_read_order));
        // With order_type 9, the error screen's read-order button opens the groupon list.
        assertEquals(MineGrouponActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
