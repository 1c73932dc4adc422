/*
 * Checks the goods comment screens: the detail's comment row opening the full list with its tabs
 * and picture preview, and rows reused after a pull to refresh. ANN carries one picture URL and
 * BOB none, so the two tell apart rows that should and should not show an image.
 */
package com.welvenor.sharemall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.good.comment.GoodsCommentActivity;

import org.junit.Test;

import java.util.List;

public class GoodsCommentTest extends GoodsScreens {

    private static final String ANN = "{\"nickname\":\"Ann\",\"comment\":\"Tasty tea\",\"stars\":\"5\",\"img_urls\":[\"http://127.0.0.1:1/cup.png\"]}";
    private static final String BOB = "{\"nickname\":\"Bob\",\"comment\":\"Too bitter\",\"stars\":\"2\"}";

    @Test
    public void theCommentRowOpensAllCommentsWithTheirPictures() throws Exception {
        // The item's own preview holds Ann alone while total_count says 2, so both comments on the
        // next screen must come from item/api/comment.
        replyItem(0, ",\"comment\":{\"total_count\":\"2\",\"comment_list\":[{\"nickname\":\"Ann\",\"comment\":\"Tasty tea\",\"stars\":\"5\"}]}");
        reply("item/api/comment", "{\"sum_comment_num\":\"2\",\"pic_comment_num\":\"1\",\"total_pages\":1,\"list\":[" + ANN + "," + BOB + "]}");
        GoodsDetailsActivity detail = openDetail("G100");

        click(inList(detail.recyclerView, R.id.tv_comment));
        GoodsCommentActivity comments = startNext(GoodsCommentActivity.class);
        settleUntil(() -> withText(comments.getWindow().getDecorView(), "Too bitter") != null);
        List<String> shown = texts(comments);
        assertTrue(shown.contains("Tasty tea"));
        assertTrue(shown.contains("Too bitter"));
        // The comment list is asked for by the item code the detail page was opened with.
        assertEquals("G100", server.last("item/api/comment").fields.get("item_code"));
        // The pictures tab asks for the comments with pictures alone.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("item/api/comment") && "1".equals(r.fields.get("flag"))));

        // Ann's picture is the only iv_pic in the list; the click goes to its parent when the
        // image itself takes no clicks.
        View picture = inList(find(comments.getWindow().getDecorView(), RecyclerView.class), R.id.iv_pic);
        click(picture.isClickable() ? picture : (View) picture.getParent());
        // Tapping a picture hands its URL to an outside viewer as an ACTION_VIEW intent.
        Intent preview = nextStarted();
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals("http://127.0.0.1:1/cup.png", preview.getData().toString());
    }

    /** A pull to refresh reuses the rows: one that now holds a comment without pictures shows none. */
    @Test
    public void aReusedRowShowsNoEarlierPictures() throws Exception {
        reply("item/api/comment", "{\"total_pages\":1,\"list\":[" + ANN + "," + BOB + "]}");
        GoodsCommentActivity comments = start(GoodsCommentActivity.class, new Intent().putExtra("item_id", "G100"));
        XRecyclerView list = find(comments.getWindow().getDecorView(), XRecyclerView.class);
        settleUntil(() -> inLists(list, "Tasty tea") != null);
        // Before the refresh Ann's row holds a picture view.
        assertNotNull(inList(list, R.id.iv_pic));

        // Now both rows are Bob, so whichever row showed Ann's picture must drop it.
        reply("item/api/comment", "{\"total_pages\":1,\"list\":[" + BOB + "," + BOB + "]}");
        list.refresh();
        // Waiting until Ann's text is gone proves the refreshed data is bound before the picture
        // check.
        settleUntil(() -> inLists(list, "Tasty tea") == null);
        assertNull(inList(list, R.id.iv_pic));
    }
}
