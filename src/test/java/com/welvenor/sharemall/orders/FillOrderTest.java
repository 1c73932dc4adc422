/*
 * Covers the order form reached from cart checkout: choosing an address, coupon, points and
 * invoice and submitting them, adding freight per shop, and paying from balance behind the pay
 * password. checkout and the two-shop test both launch FillOrderFormActivity through its static
 * start and then run the intent it fired, so the form gets its carts the way the app passes them.
 * user rewrites the cached user's level and pay password flag, and the form reads that flag when
 * the switch is tapped, so a test can change it between clicks. Every amount follows from TEA: two
 * at 20.00 make 40.00 per shop before freight.
 */
package com.welvenor.sharemall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;
import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.order.CouponDialogFragment;
import com.welvenor.sharemall.ui.good.order.FillOrderFormActivity;
import com.welvenor.sharemall.ui.good.order.InvoiceActivity;
import com.welvenor.sharemall.ui.good.order.OrderPayOnlineActivity;
import com.welvenor.sharemall.ui.good.order.PayResultActivity;
import com.welvenor.sharemall.ui.login.ForgetPassActivity;
import com.welvenor.sharemall.widget.PayPasswordDialog;
import com.welvenor.sharemall.widget.SwitchStateButton;
import com.welvenor.baselibrary.utils.PasswordUtils;
import com.welvenor.sharemall.ui.personal.address.AddressManageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class FillOrderTest extends OrdersTest {

    /** The cart's checkout: one shop with two of one goods at 20. */
    private FillOrderFormActivity checkout(String goodsJson) throws Exception {
        // Wraps the given goods JSON as the list of shop S1, Tea Shop, and parses it with Gson
        // into the cart entity the form takes.
        ShopCartEntity cart = new Gson().fromJson("{\"shop\":{\"id\":\"S1\",\"name\":\"Tea Shop\"},\"list\":["
                + goodsJson + "]}", ShopCartEntity.class);
        ArrayList<ShopCartEntity> carts = new ArrayList<>();
        carts.add(cart);
        // start only fires an intent from the application context; the shadow's next started
        // intent is then started as the live form the test drives.
        FillOrderFormActivity.start(RuntimeEnvironment.getApplication(), carts);
        return start(FillOrderFormActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static final String TEA = "{\"item_code\":\"G1\",\"title\":\"Green tea\",\"price\":\"20.00\",\"num\":\"2\","
            + "\"sku_code\":\"SKU1\",\"cart_id\":\"CART1\",\"item_type\":0}";

    /**
     * Saves a user with only level and is_set_paypassword set; the balance test uses 0 for no pay
     * password and 1 for one that is set.
     */
    static void user(int level, int payPassword) {
        UserInfoEntity user = new Gson().fromJson("{\"level\":" + level + ",\"is_set_paypassword\":" + payPassword + "}",
                UserInfoEntity.class);
        UserManager.saveUserInfo(user);
    }

    @Test
    public void checkoutSubmitsAddressCouponPointsInvoiceAndRemark() throws Exception {
        login();
        user(1, 0);
        // An empty address list leaves the form with no address.
        reply("member/address-api/index", "[]");
        // Freight for S1 is 6.00, so the goods total of 40.00 becomes 46.00 before any discount.
        reply("shopping/express-api/count", "{\"freight_list\":[{\"shop_id\":\"S1\",\"freight\":\"6.00\"}],\"limit_items\":[]}");
        reply("item/api/share-earning", "{\"total_share_earnings\":\"3.50\"}");
        // Two coupons: C1 takes 5 off from a minimum of 10, C2 takes 8 off from a minimum of 30.
        reply("coupon/api/best-coupons", "[{\"user_coupon_id\":\"C1\",\"name\":\"Five off\",\"min_price\":\"10\",\"sub_price\":\"5\"},"
                + "{\"user_coupon_id\":\"C2\",\"name\":\"Eight off\",\"min_price\":\"30\",\"sub_price\":\"8\"}]");
        reply("integral/api/info", "{\"integral\":1000}");
        reply("integral/api/config", "{\"integralRate\":100,\"integralUsePercent\":50}");
        reply("shopping/api/get-invoice-info", "null");
        // The order reply has a pay order number and a pay_amount above zero, which leads to the
        // online pay screen with PAY1.
        reply("shopping/api/order", "{\"pay_order_no\":\"PAY1\",\"pay_amount\":\"28.00\",\"end_time\":\"2099-01-01 00:00:00\"}");
        FillOrderFormActivity form = checkout(TEA);

        // No address yet: the order is refused.
        click(form.findViewById(R.id.tv_payment));
        assertEquals(form.getString(R.string.sharemall_please_set_the_address_first), ShadowToast.getTextOfLatestToast());
        // No order request reaches the server while the address is missing.
        assertEquals(null, server.last("shopping/api/order"));

        // The address comes back from the address list.
        click(form.findViewById(R.id.rl_address));
        Intent pick = nextStarted();
        assertEquals(AddressManageActivity.class.getName(), pick.getComponent().getClassName());
        // The address list is opened with choice_address 1 so it returns one address.
        assertEquals(1, pick.getIntExtra("choice_address", 0));
        AddressEntity address = new Gson().fromJson("{\"address_id\":\"A1\",\"name\":\"Li\",\"tel\":\"13800000000\",\"full_name\":\"1 Tea Road\"}", AddressEntity.class);
        // The picked address is handed to the form with receiveResult as an OK result carrying
        // address_entity.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address_entity", address));
        settle();
        // A new address makes the form ask for freight again, now with address_id A1.
        assertEquals("A1", server.last("shopping/express-api/count").fields.get("address_id"));
        assertTrue(texts(form).toString().contains("1 Tea Road"));

        // The second coupon instead of the preselected first.
        click(form.findViewById(R.id.ll_coupon));
        DialogFragment coupons = null;
        // The coupon sheet is a DialogFragment, found by scanning the form's fragments.
        for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CouponDialogFragment) coupons = (DialogFragment) fragment;
        }
        RecyclerView list = coupons.getDialog().findViewById(R.id.rv_param);
        // Adapter position 1 is C2, the second coupon in the reply.
        click(list.findViewHolderForAdapterPosition(1).itemView);

        // Points: 1000 at 100 a unit give at most 10 off.
        click(form.findViewById(R.id.switch_integral));

        // An invoice, with a mistake first.
        click(form.findViewById(R.id.ll_invoice));
        Intent invoiceIntent = nextStarted();
        // The invoice screen is started from the form's own intent so the result can be returned
        // against that same request.
        InvoiceActivity invoice = start(InvoiceActivity.class, invoiceIntent);
        ((EditText) invoice.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) invoice.findViewById(R.id.et_mail)).setText("not a mail");
        click(invoice.findViewById(R.id.bt_submit));
        assertEquals(invoice.getString(R.string.sharemall_please_input_right_email), ShadowToast.getTextOfLatestToast());
        ((EditText) invoice.findViewById(R.id.et_mail)).setText("li@example.com");
        click(invoice.findViewById(R.id.bt_submit));
        assertTrue(invoice.isFinishing());
        // The invoice screen's result code and data are passed back by hand, as with the address.
        shadowOf(form).receiveResult(invoiceIntent, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        settle();

        ((EditText) form.findViewById(R.id.et_remark)).setText("Ring twice");
        // Worked total: 40.00 of goods plus 6.00 freight is 46.00, less 8.00 for C2 and 10.00 for
        // the points, leaving 28.00.
        assertTrue(texts(form).toString(), texts(form).toString().contains("28.00"));
        // The share earning of 3.50 ends a shown text but does not lower the 28.00.
        assertTrue(texts(form).toString(), texts(form).stream().anyMatch(t -> t.startsWith("已优惠") && t.endsWith("返利¥3.50")));
        click(form.findViewById(R.id.tv_payment));

        JsonObject order = JsonParser.parseString(server.last("shopping/api/order").body).getAsJsonObject();
        assertEquals("A1", order.get("address_id").getAsString());
        // coupon_data is a JSON array of the chosen coupon ids.
        assertEquals("[\"C2\"]", order.get("coupon_data").toString());
        // pay_integral carries the points spent, 1000, not their money value of 10.00.
        assertEquals(1000.0, order.get("pay_integral").getAsDouble(), 0.001);
        assertEquals("28.0", order.get("amount").getAsString());
        assertEquals("li@example.com", order.getAsJsonObject("invoice").get("mail").getAsString());
        // Each shop becomes one section holding its remark and its item lines.
        JsonObject section = order.getAsJsonArray("sections").get(0).getAsJsonObject();
        assertEquals("Ring twice", section.get("remark").getAsString());
        assertEquals("SKU1", section.getAsJsonArray("item_data").get(0).getAsJsonObject().get("sku_code").getAsString());

        Intent pay = nextStarted();
        assertEquals(OrderPayOnlineActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the order reply as its orderPayEntity.
        assertEquals("PAY1", ((OrderPayEntity) pay.getSerializableExtra("orderPayEntity")).getPay_order_no());
    }

    /** Two shops whose freights come back in the other order: each shop's freight counts once. */
    @Test
    public void eachShopsFreightCountsOnce() throws Exception {
        login();
        user(1, 0);
        reply("member/address-api/index", "[{\"address_id\":\"A1\",\"name\":\"Li\",\"full_name\":\"1 Tea Road\"}]");
        // Freights come back S2 first, so each must be matched by shop_id: 6.00 to S1 and 4.00 to
        // S2.
        reply("shopping/express-api/count", "{\"freight_list\":[{\"shop_id\":\"S2\",\"freight\":\"4.00\"},{\"shop_id\":\"S1\",\"freight\":\"6.00\"}]}");
        ArrayList<ShopCartEntity> carts = new ArrayList<>();
        for (String shop : new String[]{"S1", "S2"}) {
            carts.add(new Gson().fromJson("{\"shop\":{\"id\":\"" + shop + "\"},\"list\":[" + TEA + "]}", ShopCartEntity.class));
        }
        FillOrderFormActivity.start(RuntimeEnvironment.getApplication(), carts);
        FillOrderFormActivity form = start(FillOrderFormActivity.class, nextStarted());
        // Worked total: two shops of 40.00 make 80.00, plus 6.00 and 4.00 freight, gives 90.00; a
        // freight counted twice or left out would show another figure.
        assertTrue(((TextView) form.findViewById(R.id.tv_price_pay)).getText().toString().contains("90.00"));
    }

    @Test
    public void balanceIsUsedOnlyAfterThePayPasswordIsChecked() throws Exception {
        login();
        user(2, 0);
        reply("member/address-api/index", "[{\"address_id\":\"A1\",\"name\":\"Li\",\"full_name\":\"1 Tea Road\"}]");
        reply("shopping/express-api/count", "{\"freight_list\":[{\"shop_id\":\"S1\",\"freight\":\"6.00\"}]}");
        // A balance of 100.00 covers the whole 46.00.
        reply("balance/api/detail", "{\"balance\":\"100.00\"}");
        // pay_amount 0 leaves nothing to pay online, and the test expects the result screen
        // instead of online payment.
        reply("shopping/api/order", "{\"pay_order_no\":\"PAY2\",\"pay_amount\":\"0\"}");
        FillOrderFormActivity form = checkout(TEA);
        SwitchStateButton balance = form.findViewById(R.id.switch_balance);

        // No pay password set: the user is sent to set one, the switch stays off.
        click(balance);
        // With no pay password the switch first shows an alert whose positive button opens
        // ForgetPassActivity to set one.
        AlertDialog noPassword = (AlertDialog) ShadowDialog.getLatestDialog();
        click(noPassword.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(ForgetPassActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(balance.getCurrentState());

        // Setting the cached flag to 1 makes the next tap ask for the password.
        user(2, 1);
        click(balance);
        PayPasswordDialog dialog = (PayPasswordDialog) ShadowDialog.getLatestDialog();
        // The password dialog shows the 46 to be taken from the balance: 40.00 of goods plus 6.00
        // freight.
        assertTrue(texts(dialog.getWindow().getDecorView()).toString().contains("46"));
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        // replyRaw sends the whole envelope so the answer can carry errcode 1; its errmsg becomes
        // the toast and the dialog stays open.
        replyRaw("member/user-api/check-pay-password", "{\"errcode\":1,\"errmsg\":\"Wrong password\",\"data\":null}");
        // Setting six digits at once triggers the check with no confirm tap.
        input.setText("111111");
        settle();
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // A null data reply counts as a correct password.
        reply("member/user-api/check-pay-password", "null");
        input.setText("123456");
        settle();
        // The check sends the password encoded by PasswordUtils.encode with true, not the typed
        // digits.
        assertEquals(PasswordUtils.encode("123456", true), server.last("member/user-api/check-pay-password").fields.get("password"));
        assertFalse(dialog.isShowing());
        assertTrue(balance.getCurrentState());

        click(form.findViewById(R.id.tv_payment));
        JsonObject order = JsonParser.parseString(server.last("shopping/api/order").body).getAsJsonObject();
        // The order carries the same encoded password, pay_balance 46.0 from the balance, and
        // amount 0.0 left to pay.
        assertEquals(PasswordUtils.encode("123456", true), order.get("password").getAsString());
        assertEquals("46.0", order.get("pay_balance").getAsString());
        assertEquals("0.0", order.get("amount").getAsString());
        Intent result = nextStarted();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen gets the order reply as its order_entity.
        assertEquals("PAY2", ((OrderPayEntity) result.getSerializableExtra("order_entity")).getPay_order_no());
    }
}
