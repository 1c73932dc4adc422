/*
 * Covers the balance screen reached from the Mine tab and the withdrawal started from it.
 * openBalance stubs the balance totals and one record before opening the screen. openWithdraw adds
 * the prefilled card, the notice content and the bank list, then taps withdraw. The withdrawal
 * tests check the SMS code request, the JSON body of the apply call and the progress page that
 * follows. They also check that the form's amount and card number checks stop any apply request.
 */
package com.welvenor.sharemall.vipshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.vip.VIPIncomeDetailActivity;
import com.welvenor.sharemall.ui.vip.VIPWithdrawActivity;
import com.welvenor.sharemall.ui.vip.VipBalanceActivity;
import com.welvenor.sharemall.ui.vip.WithdrawProgressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The balance with its records, and withdrawing it with an SMS code. */
public class VipBalanceTest extends VipShopBase {

    private VipBalanceActivity openBalance() throws Exception {
        // Balance 120.00 is the ceiling the withdrawal checks against; freeze_balance is stubbed
        // but never asserted here.
        reply("balance/api/detail", "{\"balance\":\"120.00\",\"freeze_balance\":\"5.00\"}");
        reply("balance/api/index", "{\"list\":[{\"title\":\"订单返利\",\"order_no\":\"N100\",\"amount\":\"3.00\"}],\"total_pages\":1}");
        MainActivity main = mineTab();
        click(main.findViewById(R.id.ll_vip_more));
        return follow(VipBalanceActivity.class);
    }

    @Test
    public void balanceShowsItsRecordsAndOpensAnOrder() throws Exception {
        VipBalanceActivity balance = openBalance();
        assertTrue(texts(balance).toString(), texts(balance).contains("120.00"));
        assertTrue(texts(balance).toString(), texts(balance).contains("订单返利"));

        // tv_use leads back to MainActivity.
        click(balance.findViewById(R.id.tv_use));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        reply("hand/income-api/order-info", "{\"order_info\":{\"order_no\":\"N100\"},"
                + "\"orders\":[{\"skus\":[{\"title\":\"茶叶礼盒\",\"num\":\"1\"}]}]}");
        // A record's detail is fetched by its order number only when the record is tapped, so its
        // reply is stubbed just before.
        RecyclerView list = balance.findViewById(R.id.xrv_data);
        // row 0 is the list's refresh header, row 1 the balance header, row 2 the record
        click(list.findViewHolderForAdapterPosition(2).itemView);
        VIPIncomeDetailActivity detail = follow(VIPIncomeDetailActivity.class);
        assertEquals("N100", server.last("hand/income-api/order-info").fields.get("order_no"));
        assertTrue(texts(detail).toString(), texts(detail).contains("茶叶礼盒"));
        click(detail.findViewById(R.id.tv_copy));
        // The copy button puts the order number on the clipboard as the first item of the primary
        // clip.
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("N100", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private VIPWithdrawActivity openWithdraw() throws Exception {
        // The prefilled card fills the form, so the happy path only types the amount and the code.
        reply("balance/cash-api/pre-input", "{\"bank_name\":\"工商银行\",\"bank_code\":\"ICBC\","
                + "\"bank_card\":\"6222020200112233445\",\"user_name\":\"王五\"}");
        reply("base/content-api/index", "{\"title\":\"提现须知\",\"content\":\"<p>须知</p>\"}");
        reply("balance/cash-api/bank", "[{\"id\":\"ICBC\",\"name\":\"工商银行\"}]");
        VipBalanceActivity balance = openBalance();
        click(balance.findViewById(R.id.tv_withdraw));
        return follow(VIPWithdrawActivity.class);
    }

    @Test
    public void withdrawWithAnSmsCode() throws Exception {
        VIPWithdrawActivity withdraw = openWithdraw();
        assertTrue(texts(withdraw).toString(), texts(withdraw).contains("工商银行"));

        // The SMS reply is an empty JSON string; the request must carry type applyCash and the
        // phone the app already holds for the user.
        reply("member/sms-api/send", "\"\"");
        click(withdraw.findViewById(R.id.tv_get_code));
        assertEquals("13800138000", server.last("member/sms-api/send").fields.get("phone"));
        assertEquals("applyCash", server.last("member/sms-api/send").fields.get("type"));

        type(withdraw, R.id.et_price, "60");
        type(withdraw, R.id.et_input_verification_code, "2468");
        reply("balance/cash-api/apply", "{}");
        click(withdraw.findViewById(R.id.tv_withdraw));
        // The apply body is JSON with every value quoted as a string, including the amount and the
        // bank code taken from the prefilled card.
        String body = server.last("balance/cash-api/apply").body;
        assertTrue(body, body.contains("\"price\":\"60\"") && body.contains("\"code\":\"2468\"")
                && body.contains("\"bank_code\":\"ICBC\"") && body.contains("\"phone\":\"13800138000\""));
        // Success finishes the form and starts the progress page, which follow picks up next.
        assertTrue(withdraw.isFinishing());

        WithdrawProgressActivity progress = follow(WithdrawProgressActivity.class);
        assertTrue(texts(progress).contains("提现申请已提交，请等待审核"));
        click(progress.findViewById(R.id.tv_finish));
        assertTrue(progress.isFinishing());
    }

    @Test
    public void withdrawRefusesWhatTheFormChecks() throws Exception {
        VIPWithdrawActivity withdraw = openWithdraw();
        // The code is filled first, so each refusal below comes from the field changed just before
        // it.
        type(withdraw, R.id.et_input_verification_code, "2468");

        // 200 is more than the 120.00 balance.
        type(withdraw, R.id.et_price, "200");
        click(withdraw.findViewById(R.id.tv_withdraw));
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());

        // 49.99 passes the balance check but is one cent under the 50 minimum.
        type(withdraw, R.id.et_price, "49.99");
        click(withdraw.findViewById(R.id.tv_withdraw));
        assertEquals("提现金额不能少于50元", ShadowToast.getTextOfLatestToast());

        type(withdraw, R.id.et_price, "60");
        // An amount of 60 passes both amount checks, so the card check runs, and a four-digit card
        // number is refused.
        type(withdraw, R.id.et_card_no, "6222");
        click(withdraw.findViewById(R.id.tv_withdraw));
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());

        // None of the three refusals reached the server.
        assertNull(server.last("balance/cash-api/apply"));
    }
}
