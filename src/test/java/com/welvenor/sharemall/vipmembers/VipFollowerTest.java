/*
 * Checks the "my members" screen against canned server replies. The @Before step logs in and
 * queues replies for the member list, the fans summary and the fans list. Each test then starts
 * VIPFollowerActivity and asserts on three things: the texts shown, the fields of the requests
 * sent, and which screen a tap launches. Each test calls crm before start, and the two tests
 * expect a different CRM bar and member-row behaviour for false and true.
 */
package com.welvenor.sharemall.vipmembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.vip.VIPFollowerActivity;
import com.welvenor.sharemall.ui.vip.VIPLevelDetailActivity;
import com.welvenor.sharemall.ui.vip.VipCommunityFansActivity;
import com.welvenor.sharemall.ui.vip.VipFansDetailsActivity;
import com.welvenor.sharemall.ui.vip.VipMemberDetailsActivity;
import com.welvenor.sharemall.ui.vip.VipSendNoticeActivity;
import com.welvenor.sharemall.ui.vip.label.LabelListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * "My members": the members tab and the fans tab of VIPFollowerActivity, opened as the VIP task
 * list (task type 4) opens it, without extras.
 */
public class VipFollowerTest extends VipScreens {

    /**
     * Runs before each test, so every test begins logged in with the same three replies queued; a
     * test that needs another endpoint queues that reply itself.
     */
    @Before
    public void data() throws Exception {
        login();
        // Two members, only the first with a label, so both a labelled and an unlabelled row are
        // expected to render.
        reply("hand/vip-api/index", "{\"list\":[{\"uid\":\"u1\",\"nickname\":\"Alice\",\"label\":[\"Gold\"]},"
                + "{\"uid\":\"u2\",\"nickname\":\"Bob\"}],\"total_pages\":1}");
        // The counts arrive as strings; 7 is 3 with orders plus 4 without, and each of the three
        // is looked for on screen.
        reply("hand/vip-api/fans-abstract", "{\"total_num\":\"7\",\"has_order_num\":\"3\",\"no_order_num\":\"4\"}");
        // A single fan with uid f1, which the fan-row tap later expects to be handed on.
        reply("hand/vip-api/fans", "{\"list\":[{\"uid\":\"f1\",\"nickname\":\"Fan One\",\"is_new\":1}],\"total_pages\":1}");
    }

    @Test
    public void theLevelScreensMembersTaskOpensMyMembers() throws Exception {
        // The Mine tab's level entry opens the level screen; its unfinished "members" task (type 4)
        // leads here.
        reply("handUpdate/hand-update-level-api/info", "{\"progress\":10,\"list\":[{\"title\":\"Invite\",\"type\":4,\"num\":0,\"total_num\":1}]}");
        // The queued task has num 0 of total_num 1, so it is still open and tv_complete is
        // clickable for it.
        VIPLevelDetailActivity level = start(VIPLevelDetailActivity.class, null);
        click(level.findViewById(R.id.tv_complete));
        started(VIPFollowerActivity.class);
    }

    @Test
    public void listsMembersAndFansWithTheirCounts() throws Exception {
        // CRM is switched off before the activity starts, so the screen is built without it.
        crm(false);
        VIPFollowerActivity activity = start(VIPFollowerActivity.class, null);

        List<String> texts = texts(activity);
        // Besides the names and the label, the expected texts include 2, the number of members in
        // the reply, and the three summary counts.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Alice", "Gold", "Bob", "Fan One", "2", "7", "3", "4")));
        // server.last reads the most recent request to each path, so these check the fields the
        // two list loads sent.
        assertEquals("5000", server.last("hand/vip-api/index").fields.get("pages"));
        assertEquals("20", server.last("hand/vip-api/fans").fields.get("pages"));

        // The "?" beside the ordered fans count explains what it counts.
        click(text(activity, activity.getString(R.string.sharemall_vip_fans_order_buy_tips)));
        // The latest dialog is the tip opened by the click just before, and its text sits in the
        // platform's android.R.id.message view.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.sharemall_fans_order_buy_content),
                ((TextView) tip.findViewById(android.R.id.message)).getText().toString());

        // Without CRM there is no CRM bar and a member row opens nothing; a fan row opens the fan.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_crm).getVisibility());
        tapRow(activity, "Alice");
        // A null from nextStarted means the member-row tap launched no activity.
        assertNull(nextStarted());
        tapRow(activity, "Fan One");
        // The fan goes to the details screen as a serialized VipMember under the key fansDetails,
        // and its uid must be f1 from the fans reply.
        assertEquals("f1", ((VipMember) started(VipFansDetailsActivity.class).getSerializableExtra("fansDetails")).getUid());
    }

    @Test
    public void crmBarAndMemberRowsOpenTheCrmScreens() throws Exception {
        // CRM is switched on here, so the CRM bar is expected and member rows open details.
        crm(true);
        VIPFollowerActivity activity = start(VIPFollowerActivity.class, null);

        // Each bar entry is found by its string, and started is checked right after each click so
        // each launch is matched to its own entry.
        click(text(activity, activity.getString(R.string.sharemall_vip_crm_fans_filter)));
        started(VipCommunityFansActivity.class);
        click(text(activity, activity.getString(R.string.sharemall_vip_crm_labels)));
        started(LabelListActivity.class);
        click(text(activity, activity.getString(R.string.sharemall_vip_crm_say_hello)));
        started(VipSendNoticeActivity.class);
        tapRow(activity, "Alice");
        // Member details use the same fansDetails key as fan details, carrying u1 from the member
        // reply.
        assertEquals("u1", ((VipMember) started(VipMemberDetailsActivity.class).getSerializableExtra("fansDetails")).getUid());
    }
}
