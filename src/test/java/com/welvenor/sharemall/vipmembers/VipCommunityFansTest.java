/*
 * Exercises the community fans screen. Each filter choice queries crm-api/index again with new
 * fields. Checking rows updates the chosen count, and the push entry carries only the checked
 * members into the notice screen. The second test covers an empty list, where both push entries
 * refuse with a toast and start nothing. Replies for level names, labels and the send path are set
 * before each test.
 */
package com.welvenor.sharemall.vipmembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.vip.VipCommunityFansActivity;
import com.welvenor.sharemall.ui.vip.VipSendNoticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Community fans (the CRM bar's member filter, opened without extras): filtering the members,
 * checking some and greeting just them.
 */
public class VipCommunityFansTest extends VipScreens {

    @Before
    public void data() throws Exception {
        login();
        // The level filter's options come from this reply; choosing Gold must send its level
        // value, 2.
        reply("hand/config-api/hands", "[{\"level\":\"2\",\"name\":\"Gold\"}]");
        reply("hand/fans-label-api/get-all-label", "[]");
        reply("hand/crm-api/send", "null");
    }

    @Test
    public void filtersMembersAndGreetsTheCheckedOnes() throws Exception {
        reply("hand/crm-api/index", "{\"list\":[{\"uid\":\"u1\",\"nickname\":\"Alice\"},{\"uid\":\"u2\",\"nickname\":\"Bob\"}],\"total_pages\":2}");
        VipCommunityFansActivity fans = start(VipCommunityFansActivity.class, null);
        assertTrue(texts(fans).contains("Bob"));

        click(fans.findViewById(R.id.ll_level));
        pick(1, "确定");
        assertEquals("Gold", ((TextView) fans.findViewById(R.id.tv_level)).getText().toString());
        // The request carries the level value 2, while the screen shows the name Gold.
        assertEquals("2", server.last("hand/crm-api/index").fields.get("level"));
        click(fans.findViewById(R.id.ll_order_amount));
        pick(3, "确定");
        // The chosen amount range reaches the request as the pair min_order_amount 1000 and
        // max_order_amount 5000.
        assertEquals("1000", server.last("hand/crm-api/index").fields.get("min_order_amount"));
        assertEquals("5000", server.last("hand/crm-api/index").fields.get("max_order_amount"));
        click(fans.findViewById(R.id.ll_order_count));
        pick(2, "确定");
        assertEquals("100", server.last("hand/crm-api/index").fields.get("max_order_num"));
        // A count range with only an upper bound sends max_order_num 100 and leaves min_order_num
        // out of the request altogether, rather than sending it empty.
        assertNull(server.last("hand/crm-api/index").fields.get("min_order_num"));

        tapRow(fans, "Alice");
        // Checking one row sets tv_choice_num to 1.
        assertEquals("1", ((TextView) fans.findViewById(R.id.tv_choice_num)).getText().toString());
        click(fans.findViewById(R.id.tv_push));
        Intent greet = started(VipSendNoticeActivity.class);

        // The notice goes to the checked member only, not to everyone.
        VipSendNoticeActivity notice = start(VipSendNoticeActivity.class, greet);
        ((EditText) notice.findViewById(R.id.et_content)).setText("Hello");
        click(notice.findViewById(R.id.tv_confirm));
        String body = server.last("hand/crm-api/send").body;
        // The body is form-encoded, so uid_arr[] shows up as uid_arr%5B%5D; u2 must not appear
        // anywhere in it.
        assertTrue(body, body.contains("uid_arr%5B%5D=u1") && !body.contains("u2"));
    }

    @Test
    public void nothingToPushWithoutMembers() throws Exception {
        reply("hand/crm-api/index", "{\"list\":[],\"total_pages\":0}");
        VipCommunityFansActivity fans = start(VipCommunityFansActivity.class, null);

        // With an empty list the two push entries fail with different toasts, and neither may
        // start a screen.
        click(fans.findViewById(R.id.tv_push_total));
        assertEquals(fans.getString(R.string.sharemall_vip_send_notice_member_not), ShadowToast.getTextOfLatestToast());
        click(fans.findViewById(R.id.tv_push));
        assertEquals(fans.getString(R.string.sharemall_vip_please_check_send_member), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }
}
