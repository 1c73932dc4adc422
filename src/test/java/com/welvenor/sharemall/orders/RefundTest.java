/*
 * Walks the after-sales flows: applying to return goods, cancelling a refund reached from the mine
 * tab, and sending the return shipment once the seller agrees. Refund records come from one format
 * template with the status code and name filled in. Pickers and list dialogs are driven through
 * the latest dialog's own views. Each submission is checked by the fields of the last request to
 * its path. The apply test also fixes the order of the form's checks: goods status first, then
 * reason, with the amount capped before anything is sent.
 */
package com.welvenor.sharemall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.personal.refund.ApplyForRefundActivity;
import com.welvenor.sharemall.ui.personal.refund.ApplyRefundTypeActivity;
import com.welvenor.sharemall.ui.personal.refund.RefundApplyLogisticActivity;
import com.welvenor.sharemall.ui.personal.refund.RefundApplySuccessActivity;
import com.welvenor.sharemall.ui.personal.refund.RefundDetailedActivity;
import com.welvenor.sharemall.ui.personal.refund.RefundListActivity;
import com.welvenor.sharemall.widget.CustomDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RefundTest extends OrdersTest {

    /**
     * A type 1 refund record. %d is refund_status and %s its name, so String.format(REFUND, 2,
     * "Agreed") gives the agreed state whose detail opens the shipment form.
     */
    static final String REFUND = "{\"refund_no\":\"R1\",\"type\":1,\"refund_status\":%d,\"refund_status_name\":\"%s\","
            + "\"reason\":\"Broken\",\"remark\":\"Cracked lid\",\"refund_price\":\"20.00\",\"max_refund_price\":\"20.00\","
            + "\"num\":\"1\",\"spu_name\":\"Green tea\",\"goods_status\":1,\"shop\":{\"id\":\"S1\",\"name\":\"Tea Shop\"},"
            + "\"create_time\":\"2024-05-04 10:00:00\",\"address_info\":{\"name\":\"Tea Shop returns\",\"tel\":\"0571-1\","
            + "\"full_name\":\"2 Tea Road\"}}";

    /** Picks the option at the index in the picker the screen shows, and confirms. */
    private void pick(int index) throws InterruptedException {
        // The picker sits in the dialog's window, not the activity's, so the search starts at the
        // dialog's decor view.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The value is used as an index into the shown options, so with two reasons, 1 is the
        // second.
        find(picker, NumberPicker.class).setValue(index);
        // The picker's confirm control is found by its label rather than by an id.
        click(withText(picker, "确定"));
    }

    private static View withText(View root, String text) {
        // contentEquals compares the characters whatever CharSequence type the view holds, a
        // Spanned included.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void returningGoodsNeedsStatusReasonAndRemarkAndTheRefundListHearsOfIt() throws Exception {
        login();
        // An empty first page, so the list's reload after the application can be counted against
        // it.
        reply("refunding/api/index", "{\"list\":[],\"total_pages\":1}");
        // max_refund_price 20.00 is both the amount the form starts with and the cap a larger
        // entry is cut back to.
        reply("refunding/api/rule", "{\"max_refund_price\":\"20.00\",\"has_freight\":0,\"freight\":\"6.00\"}");
        // Two reasons. pick(1) later chooses the second, which the apply request must carry.
        reply("refunding/api/reason", "[\"Broken\",\"Not as described\"]");
        reply("refunding/api/apply", "null");
        RefundListActivity refunds = start(RefundListActivity.class, null);
        assertTrue(texts(refunds).contains("暂无售后记录"));

        // From a shipped goods row of an order's details.
        OrderSkusEntity sku = new Gson().fromJson("{\"id\":\"K3\",\"spu_name\":\"Green tea\",\"num\":\"1\",\"status\":3,"
                + "\"is_send\":1,\"shopName\":\"Tea Shop\"}", OrderSkusEntity.class);
        // The sku is built with shopName already set, as the order details screen hands it over.
        ApplyRefundTypeActivity type = start(ApplyRefundTypeActivity.class, new Intent().putExtra("skuEntity", sku));
        click(type.findViewById(R.id.rl_refund_goods));
        Intent applyIntent = nextStarted();
        // Return goods is passed as refundApplyForType 1, which reappears as type 1 in the
        // request.
        assertEquals(1, applyIntent.getIntExtra("refundApplyForType", 0));
        ApplyForRefundActivity apply = start(ApplyForRefundActivity.class, applyIntent);
        // The rule is asked for by the sku id, K3, as soon as the form opens.
        assertEquals("K3", server.last("refunding/api/rule").fields.get("order_sku_id"));
        assertEquals("20.00", ((EditText) apply.findViewById(R.id.et_custom_price)).getText().toString());

        // Submitting with nothing chosen stops at the goods status check and sends nothing.
        click(apply.findViewById(R.id.tv_confirm));
        assertEquals(apply.getString(R.string.sharemall_please_select_cargo_status), ShadowToast.getTextOfLatestToast());
        click(apply.findViewById(R.id.tv_good_status));
        pick(1);
        // With goods status chosen, the missing reason is now what stops the submit.
        click(apply.findViewById(R.id.tv_confirm));
        assertEquals(apply.getString(R.string.sharemall_please_select_back_money_reason), ShadowToast.getTextOfLatestToast());
        click(apply.findViewById(R.id.tv_refund_reason));
        pick(1);
        ((EditText) apply.findViewById(R.id.et_custom_price)).setText("80");
        // Typing 80 is cut back to the maximum, 20.00, as soon as it is entered, before any
        // submit.
        assertEquals("more than allowed is cut back", "20.00", ((EditText) apply.findViewById(R.id.et_custom_price)).getText().toString());
        ((EditText) apply.findViewById(R.id.et_refund_remark)).setText("Lid cracked");
        // None of the earlier attempts sent anything. Only the confirm below sends the
        // application.
        assertEquals(null, server.last("refunding/api/apply"));
        click(apply.findViewById(R.id.tv_confirm));

        java.util.Map<String, String> sent = server.last("refunding/api/apply").fields;
        assertEquals("K3", sent.get("order_sku_id"));
        assertEquals("1", sent.get("type"));
        assertEquals("20.00", sent.get("refund_price"));
        assertEquals("Not as described", sent.get("reason"));
        assertEquals("Lid cracked", sent.get("remark"));
        // Picker index 1 arrives as goods_status 1, and the second reason, "Not as described",
        // arrives as the reason.
        assertEquals("1", sent.get("goods_status"));

        Intent success = nextStarted();
        assertEquals(RefundApplySuccessActivity.class.getName(), success.getComponent().getClassName());
        // Counted before the success screen starts. The refund list opened at the start of the
        // test is still running and loads again once the success screen starts.
        int listLoads = count("refunding/api/index");
        RefundApplySuccessActivity done = start(RefundApplySuccessActivity.class, success);
        assertTrue(texts(done).contains(apply.getString(R.string.sharemall_refund_apply_success2)));
        assertTrue("the refund list loads again", count("refunding/api/index") > listLoads);
    }

    @Test
    public void aRefundFromTheMineTabCanBeCancelled() throws Exception {
        login();
        reply("refunding/config-api/time-config", "{\"platformTimeout\":0}");
        // Status 1, applying. In this state the detail shows the update-apply text and offers
        // cancel.
        reply("refunding/api/index", "{\"list\":[" + String.format(REFUND, 1, "Applying") + "],\"total_pages\":1}");
        reply("refunding/api/detail", String.format(REFUND, 1, "Applying"));
        reply("refunding/api/cancel", "null");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.tv_refund));
        RefundListActivity refunds = start(RefundListActivity.class, nextStarted());
        assertTrue(texts(refunds).contains("Green tea"));

        RecyclerView list = refunds.findViewById(R.id.xrv_data);
        // A row is clicked through the parent of its goods name. It passes refund_no, R1, as the
        // OrderNo extra.
        click((View) all(list, R.id.tv_goods_name).get(0).getParent());
        Intent detailIntent = nextStarted();
        assertEquals("R1", detailIntent.getStringExtra("OrderNo"));
        RefundDetailedActivity detail = start(RefundDetailedActivity.class, detailIntent);
        String shown = texts(detail).toString();
        assertTrue(shown, shown.contains("Applying") && shown.contains("Broken")
                && shown.contains(detail.getString(R.string.sharemall_refund_details_update_apply)));

        click(detail.findViewById(R.id.tv_cancel));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel asks through an AlertDialog, and its positive button confirms.
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("R1", server.last("refunding/api/cancel").fields.get("refund_no"));
        // After sending refund_no, the detail closes itself.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anAgreedReturnTakesTheCarrierAndTrackingNumber() throws Exception {
        login();
        reply("refunding/config-api/time-config", "{\"platformTimeout\":0}");
        // Status 2, agreed. The detail's update button now leads to the shipment form.
        reply("refunding/api/detail", String.format(REFUND, 2, "Agreed"));
        reply("shopping/express-api/company", "[{\"id\":\"sf\",\"name\":\"SF Express\"},{\"id\":\"zto\",\"name\":\"ZTO\"}]");
        reply("refunding/api/logistics", "null");
        RefundDetailedActivity detail = start(RefundDetailedActivity.class, new Intent().putExtra("OrderNo", "R1"));
        click(detail.findViewById(R.id.tv_update));
        Intent fill = nextStarted();
        assertEquals(RefundApplyLogisticActivity.class.getName(), fill.getComponent().getClassName());
        RefundApplyLogisticActivity logistic = start(RefundApplyLogisticActivity.class, fill);
        // The form shows the return address from the record's address_info.
        assertTrue(texts(logistic).contains("2 Tea Road"));

        ((EditText) logistic.findViewById(R.id.et_logistic_no)).setText("ZT9");
        click(logistic.findViewById(R.id.tv_submit));
        // A tracking number alone is not enough. Without a carrier, submit stops with a toast and
        // sends nothing.
        assertEquals(logistic.getString(R.string.sharemall_please_choose_logistic_company), ShadowToast.getTextOfLatestToast());

        click(logistic.findViewById(R.id.rl_choose_logistic_company));
        // The carrier list is a CustomDialog filled from the company reply in order, so adapter
        // position 1 is the second company.
        CustomDialog companies = (CustomDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = companies.findViewById(R.id.rv_list);
        // findViewHolderForAdapterPosition returns only rows that have been laid out, which the
        // tall test screen ensures.
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("ZTO", ((TextView) logistic.findViewById(R.id.tv_logistic_company)).getText().toString());
        click(logistic.findViewById(R.id.tv_submit));

        java.util.Map<String, String> sent = server.last("refunding/api/logistics").fields;
        assertEquals("R1", sent.get("refund_no"));
        assertEquals("ZT9", sent.get("logistics_no"));
        // The carrier is sent by its id from the company reply, while the form shows its name.
        assertEquals("zto", sent.get("logistics_company_code"));
        // A successful shipment submit also ends on the apply-success screen.
        assertEquals(RefundApplySuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
