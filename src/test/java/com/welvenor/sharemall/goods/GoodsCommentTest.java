/*
 * Checks that the goods page's comment row opens the item's full comment list, which shows
 * comments the page's preview did not. Tapping a comment's picture starts an ACTION_VIEW intent
 * for that picture's URL.
 */
package com.welvenor.sharemall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.good.comment.GoodsCommentActivity;

import org.junit.Test;

import java.util.List;

public class GoodsCommentTest extends GoodsScreens {

    @Test
    public void theCommentRowOpensAllCommentsWithTheirPictures() throws Exception {
        // The detail answer previews one of two comments; the full list adds "Too bitter" and
        // gives Ann's comment a picture.
        replyItem(0, ",\"comment\":{\"total_count\":\"2\",\"comment_list\":[{\"nickname\":\"Ann\",\"comment\":\"Tasty tea\",\"stars\":\"5\"}]}");
        reply("item/api/comment", "{\"sum_comment_num\":\"2\",\"pic_comment_num\":\"1\",\"total_pages\":1,\"list\":["
                + "{\"nickname\":\"Ann\",\"comment\":\"Tasty tea\",\"stars\":\"5\",\"img_urls\":[\"http://127.0.0.1:1/cup.png\"]},"
                + "{\"nickname\":\"Bob\",\"comment\":\"Too bitter\",\"stars\":\"2\"}]}");
        GoodsDetailsActivity detail = openDetail("G100");

        click(inList(detail.recyclerView, R.id.tv_comment));
        GoodsCommentActivity comments = startNext(GoodsCommentActivity.class);
        settleUntil(() -> withText(comments.getWindow().getDecorView(), "Too bitter") != null);
        List<String> shown = texts(comments);
        assertTrue(shown.contains("Tasty tea"));
        assertTrue(shown.contains("Too bitter"));
        assertEquals("G100", server.last("item/api/comment").fields.get("item_code"));

        View picture = inList(find(comments.getWindow().getDecorView(), RecyclerView.class), R.id.iv_pic);
        // The picture or its parent is tapped, whichever takes clicks, so the test holds whichever
        // view the row listens on.
        click(picture.isClickable() ? picture : (View) picture.getParent());
        Intent preview = nextStarted();
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals("http://127.0.0.1:1/cup.png", preview.getData().toString());
    }
}
