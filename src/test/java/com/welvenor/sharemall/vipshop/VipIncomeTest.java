/*
 * Reaches income through the level detail's second task button and checks its tabs and filters
 * against stubbed replies. openIncome stubs today's and the week's totals and one completed order,
 * then returns the income screen. The tests switch the period to the week, filter orders by status
 * and by order number, switch to the rebate log, and open an order's detail by its order number.
 */
package com.welvenor.sharemall.vipshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.vip.VIPIncomeActivity;
import com.welvenor.sharemall.ui.vip.VIPIncomeDetailActivity;
import com.welvenor.sharemall.ui.vip.VIPLevelDetailActivity;

import org.junit.Test;

/** Income as the sales task of the level detail opens it: totals by period, orders by status, rebates. */
public class VipIncomeTest extends VipShopBase {

    private VIPIncomeActivity openIncome() throws Exception {
        reply("hand/income-api/info", "{\"today\":{\"income\":\"1.50\",\"freeze_income\":\"0.50\",\"total_income\":\"2.00\"},"
                + "\"week\":{\"income\":\"11.00\",\"freeze_income\":\"4.00\",\"total_income\":\"15.00\"}}");
        reply("hand/income-api/index", "{\"list\":[{\"order_no\":\"N200\",\"status_name\":\"已完成\",\"sub_share_earnings\":\"6.60\","
                + "\"skus\":[{\"title\":\"蜂蜜\",\"num\":\"2\"}]}],\"total_pages\":1}");
        // "{}" is the level-up poster reply without an image, so no poster dialog covers the
        // screen.
        VIPLevelDetailActivity detail = openLevelDetail("{}");
        // Index 1 is the task button that leads to income.
        click(taskButton(detail, 1));
        return follow(VIPIncomeActivity.class);
    }

    @Test
    public void incomeShowsTotalsOrdersAndRebates() throws Exception {
        VIPIncomeActivity income = openIncome();
        // Today's totals show by default, before any period is tapped.
        assertTrue(texts(income).toString(), texts(income).containsAll(java.util.Arrays.asList("1.50", "2.00", "已完成", "蜂蜜")));

        click(income.findViewById(R.id.tv_week));
        assertTrue(texts(income).toString(), texts(income).contains("15.00"));

        // Refund filters with status 1 and unfinished with status 2, and each tap sends a new
        // index request.
        click(income.findViewById(R.id.tv_refund));
        assertEquals("1", server.last("hand/income-api/index").fields.get("status"));
        click(income.findViewById(R.id.tv_not_finish));
        assertEquals("2", server.last("hand/income-api/index").fields.get("status"));

        type(income, R.id.et_order_no, "N200");
        click(income.findViewById(R.id.tv_search));
        assertEquals("N200", server.last("hand/income-api/index").fields.get("order_no"));

        // Rebates come from a separate log endpoint, stubbed just before its tab is opened.
        reply("hand/income-api/log", "{\"list\":[{\"title\":\"推广返利\",\"amount\":\"8.80\",\"create_time\":\"2024-05-01\"}],\"total_pages\":1}");
        click(income.findViewById(R.id.tv_rebate));
        assertTrue(texts(income).toString(), texts(income).containsAll(java.util.Arrays.asList("推广返利", "8.80")));
    }

    @Test
    public void anOrderOpensItsDetail() throws Exception {
        VIPIncomeActivity income = openIncome();
        reply("hand/income-api/order-info", "{\"order_info\":{\"order_no\":\"N200\"},\"orders\":[{\"skus\":[{\"title\":\"蜂蜜\",\"num\":\"2\"}]}]}");
        RecyclerView list = income.findViewById(R.id.rv_content);
        // The tap goes to the row's ll_order part rather than to the whole item view.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_order));
        follow(VIPIncomeDetailActivity.class);
        assertEquals("N200", server.last("hand/income-api/order-info").fields.get("order_no"));
    }
}
