/*
 * Checks the member and fan detail screens reached by tapping rows on VIPFollowerActivity. Each
 * one loads the person's labels by uid, and the fan screen also loads the fan's orders. Both pass
 * the person on to the label screen. openRow starts the followers screen and returns the intent
 * the row tap queued, which the test then starts itself. Screens started without their extras must
 * close without asking for labels, and the date choice must send the same start and end dates that
 * the page shows.
 */
package com.welvenor.sharemall.vipmembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.vip.VIPFollowerActivity;
import com.welvenor.sharemall.ui.vip.VIPIncomeDetailActivity;
import com.welvenor.sharemall.ui.vip.VipFansDetailsActivity;
import com.welvenor.sharemall.ui.vip.VipMemberDetailsActivity;
import com.welvenor.sharemall.ui.vip.label.LabelMemberActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A member's details and a fan's details with the fan's orders, opened from the rows of "my
 * members".
 */
public class VipDetailsTest extends VipScreens {

    @Before
    public void data() throws Exception {
        login();
        reply("hand/vip-api/index", "{\"list\":[{\"uid\":\"u1\",\"nickname\":\"Alice\",\"amount\":\"12.50\"}],\"total_pages\":1}");
        reply("hand/vip-api/fans-abstract", "{\"total_num\":\"1\",\"has_order_num\":\"1\",\"no_order_num\":\"0\"}");
        reply("hand/vip-api/fans", "{\"list\":[{\"uid\":\"f1\",\"nickname\":\"Fan One\"}],\"total_pages\":1}");
        reply("hand/fans-label-api/fans-label", "[{\"id\":\"9\",\"label_name\":\"Big buyer\"}]");
    }

    /**
     * Returns whatever the tap started next, so callers rely on the row tap having opened a
     * screen; with CRM off a member row starts nothing.
     */
    private Intent openRow(String name) throws Exception {
        VIPFollowerActivity follower = start(VIPFollowerActivity.class, null);
        tapRow(follower, name);
        return nextStarted();
    }

    @Test
    public void memberDetailsShowTheMembersLabels() throws Exception {
        // CRM is switched on first, since VipFollowerTest shows member rows open nothing without
        // it.
        crm(true);
        VipMemberDetailsActivity details = start(VipMemberDetailsActivity.class, openRow("Alice"));

        List<String> texts = texts(details);
        assertTrue(texts.toString(), texts.contains("Alice") && texts.contains("Big buyer"));
        // Labels are requested for u1 under the key fans_uid.
        assertEquals("u1", server.last("hand/fans-label-api/fans-label").fields.get("fans_uid"));

        click(text(details, details.getString(R.string.sharemall_vip_his_labels)));
        assertEquals("u1", ((VipMember) started(LabelMemberActivity.class).getSerializableExtra("fansDetails")).getUid());
    }

    @Test
    public void detailsWithoutAMemberClose() throws Exception {
        // Started with no intent, the member screen finishes at once with the no-data toast, and
        // the fan screen also finishes without requesting labels.
        assertTrue(start(VipMemberDetailsActivity.class, null).isFinishing());
        assertEquals(getApplicationString(R.string.sharemall_no_data), ShadowToast.getTextOfLatestToast());
        assertTrue(start(VipFansDetailsActivity.class, null).isFinishing());
        assertNull(server.last("hand/fans-label-api/fans-label"));
    }

    @Test
    public void fanDetailsListTheFansOrders() throws Exception {
        crm(true);
        // One order, NO1, with status Paid; its row is the one tapped below.
        reply("hand/vip-api/fans-income", "{\"list\":[{\"order_no\":\"NO1\",\"status_name\":\"Paid\",\"sub_num\":2,"
                + "\"sub_share_earnings\":\"3.5\",\"skus\":[]}],\"total_pages\":1}");
        VipFansDetailsActivity details = start(VipFansDetailsActivity.class, openRow("Fan One"));

        List<String> texts = texts(details);
        assertTrue(texts.toString(), texts.contains("Fan One") && texts.contains("Big buyer") && texts.contains("Paid"));
        assertEquals("f1", server.last("hand/vip-api/fans-income").fields.get("fans_uid"));
        // Until a date is chosen, the orders request carries no start_time.
        assertFalse(server.last("hand/vip-api/fans-income").fields.containsKey("start_time"));

        // The order row hands its order number to the income detail screen as OrderNo.
        tapRow(details, "Paid");
        assertEquals("NO1", started(VIPIncomeDetailActivity.class).getStringExtra("OrderNo"));
        click(text(details, details.getString(R.string.sharemall_vip_his_labels)));
        started(LabelMemberActivity.class);
    }

    @Test
    public void dateChoiceFiltersTheOrders() throws Exception {
        reply("hand/vip-api/fans-income", "{\"list\":[],\"total_pages\":0}");
        VipFansDetailsActivity details = start(VipFansDetailsActivity.class, openRow("Fan One"));

        // Start date first (a week ago by default), then the end date (a day after it by default).
        click(details.findViewById(R.id.tv_date));
        // Both pickers are confirmed as they stand, first with the next-step button and then with
        // the confirm button.
        pick(-1, details.getString(R.string.sharemall_next_step));
        pick(-1, "确定");
        settle();

        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        Calendar day = Calendar.getInstance();
        // The expected range is built the way the defaults run: seven days back for the start,
        // then one day forward for the end, which puts the end six days before today; both dates
        // are formatted yyyy.MM.dd in the default locale.
        day.add(Calendar.DATE, -7);
        String from = format.format(day.getTime());
        day.add(Calendar.DATE, 1);
        String to = format.format(day.getTime());
        assertEquals(from, server.last("hand/vip-api/fans-income").fields.get("start_time"));
        assertEquals(to, server.last("hand/vip-api/fans-income").fields.get("end_time"));
        // The same range is shown on screen, joined by " - ".
        assertTrue(texts(details).contains(from + " - " + to));
    }

    private static String getApplicationString(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
