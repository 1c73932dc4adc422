/*
 * Robolectric tests of the message screens. The boxes come from the config endpoint and a box's
 * mail from the index endpoint. Opening a box or a type also sends its read-all request.
 */
package com.welvenor.sharemall.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.shopcart.MailItemActivity;
import com.welvenor.sharemall.ui.shopcart.NoticeMsgActivity;
import com.welvenor.sharemall.ui.shopcart.RecentContactsActivity;

import org.junit.Test;

/** The message centre, a message box, and the notice messages of one type. */
public class MessageTest extends PersonalScreens {

    /** From the Mine tab's message icon: the boxes show; a box lists its mail and marks it read. */
    @Test
    public void messageBoxes() throws Exception {
        user("{\"uid\":\"7\"}");
        // notice_type 2 is carried from the box row into both the list request and the read-all
        // request.
        reply("notice/api/config", "[{\"notice_type\":2,\"title\":\"Order news\",\"unread_num\":3,\"create_time\":\"2024-05-01\"}]");
        RecentContactsActivity centre = open(tapTo(mineTab(), R.id.iv_message));
        assertTrue(texts(centre).contains("Order news"));

        reply("notice/api/index", "{\"list\":[{\"title\":\"Your order shipped\",\"content\":\"On its way\"}],\"total_pages\":1}");
        // Both replies are queued before the box opens, because it loads its mail and marks it
        // read as it starts.
        reply("notice/api/read-all", "null");
        // The row itself is tapped, and tapTo first clears earlier starts, so the intent it
        // returns is the box's.
        MailItemActivity box = open(tapTo(row(centre.findViewById(R.id.xrv_data), "Order news")));
        assertTrue(texts(box).contains("Your order shipped"));
        assertEquals("2", sent("notice/api/index").get("notice_type"));
        assertEquals("2", sent("notice/api/read-all").get("notice_type"));
    }

    /** The notice messages of a type show flattened from their days, and the type is marked read. */
    @Test
    public void noticeMessages() throws Exception {
        user("{\"uid\":\"7\"}");
        // Two day groups, each holding its own one-message list, which the screen is expected to
        // show as one list.
        reply("notice/notice-api/get-message-from-type", "{\"list\":[{\"list\":[{\"title\":\"New arrivals\",\"remark\":\"Spring\"}]},"
                + "{\"list\":[{\"title\":\"Flash sale\",\"remark\":\"Today\"}]}],\"total_pages\":1}");
        reply("notice/notice-api/set-type-read-all", "null");
        // messageTitle becomes the screen title, and messageType is the type sent to both
        // endpoints.
        Intent intent = new Intent().putExtra("messageTitle", "Activities").putExtra("messageType", 2);
        NoticeMsgActivity screen = start(NoticeMsgActivity.class, intent);
        assertEquals("Activities", screen.getTvTitle().getText().toString());
        assertTrue(texts(screen).contains("New arrivals"));
        assertTrue(texts(screen).contains("Flash sale"));
        // The type goes as the array field type_arr[] for the list, but as plain type for the
        // read-all.
        assertEquals("2", sent("notice/notice-api/get-message-from-type").get("type_arr[]"));
        assertEquals("2", sent("notice/notice-api/set-type-read-all").get("type"));
    }
}
