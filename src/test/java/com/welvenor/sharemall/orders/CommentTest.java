/*
 * Reviews a finished order: from the order list (state 4) to the comment screen for N4, which
 * loads the order's detail and offers an input box only for goods that are not refunded. A comment
 * without stars is refused before any request goes out. After four stars are tapped, the comment
 * is sent as JSON, the screen toasts success and finishes, and the order lists load again. tapStar
 * turns a star number into a touch on the rating bar.
 */
package com.welvenor.sharemall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.personal.order.MineCommentActivity;
import com.welvenor.sharemall.ui.personal.order.MineOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CommentTest extends OrdersTest {

    /** A tap on the n-th star of a rating bar. */
    private void tapStar(View bar, int n) throws InterruptedException {
        // Aims the tap 9dp into the n-th star, taking each star as 22dp wide. For n 4 that is 3
        // times 22 plus 9, so 75dp from the bar's left, converted to pixels; y 5 keeps the tap
        // near the bar's top.
        float x = DensityUtil.dp2px(22) * (n - 1) + DensityUtil.dp2px(9);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same spot and the same time make one tap; settle then lets the
        // new rating reach the screen.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        settle();
    }

    @Test
    public void reviewedGoodsNeedStarsAndTextAndTheOrderListsHearOfIt() throws Exception {
        login();
        reply("shopping/api/list", "{\"list\":[" + MineOrderTest.order("N4", 4) + "],\"total_pages\":1}");
        // Two skus in the order: K1 with refund_status 0, and K2 with refund_status 2.
        reply("shopping/api/detail", "{\"status\":4,\"order_info\":{\"order_no\":\"N4\"},\"orders\":[{\"order_no\":\"N4\",\"skus\":["
                + "{\"id\":\"K1\",\"title\":\"Green tea\",\"refund_status\":0},"
                + "{\"id\":\"K2\",\"title\":\"Refunded cup\",\"refund_status\":2}]}]}");
        reply("shopping/api/comment", "null");
        MineOrderActivity orders = start(MineOrderActivity.class, new Intent().putExtra("order_state", 4));
        // The second function button of the first order in tab 4 starts the comment screen with
        // the order number as an extra.
        click(all(tab(orders, 4), R.id.tv_order_function2).get(0));
        Intent commentIntent = nextStarted();
        assertEquals("N4", commentIntent.getStringExtra("OrderNo"));
        MineCommentActivity comment = start(MineCommentActivity.class, commentIntent);

        assertEquals("N4", server.last("shopping/api/detail").fields.get("order_no"));
        // Only K1 gets an input box; K2, with refund_status 2, is left out.
        assertEquals("refunded goods are not reviewed", 1, all(comment.getWindow().getDecorView(), R.id.et_content).size());
        ((EditText) comment.findViewById(R.id.et_content)).setText("Fresh and fragrant");
        click(comment.findViewById(R.id.tv_comment));
        // Text without stars is refused with a toast, and no comment request goes out.
        assertEquals(comment.getString(R.string.sharemall_please_input_comment_conment), ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("shopping/api/comment"));

        tapStar(comment.findViewById(R.id.rb_star_server), 4);
        // Four stars bring up the rating label the test looks for.
        assertTrue(texts(comment).contains("好"));
        // Counts the list loads so far, so that a reload after commenting can be seen.
        int listLoads = count("shopping/api/list");
        click(comment.findViewById(R.id.tv_comment));

        // The comment is sent as a JSON body: order_no plus a list with one entry per reviewed
        // sku, each holding its id, stars and text.
        JsonObject sent = JsonParser.parseString(server.last("shopping/api/comment").body).getAsJsonObject();
        assertEquals("N4", sent.get("order_no").getAsString());
        JsonArray items = sent.getAsJsonArray("list");
        // One entry only, because the refunded K2 is never reviewed.
        assertEquals(1, items.size());
        assertEquals("K1", items.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(4, items.get(0).getAsJsonObject().get("stars").getAsInt());
        assertEquals("Fresh and fragrant", items.get(0).getAsJsonObject().get("comment").getAsString());
        assertEquals(comment.getString(R.string.sharemall_comment_success), ShadowToast.getTextOfLatestToast());
        assertTrue(comment.isFinishing());
        // More list loads than before the comment means the order lists were told to refresh.
        assertTrue("the order lists load again", count("shopping/api/list") > listLoads);
    }
}
