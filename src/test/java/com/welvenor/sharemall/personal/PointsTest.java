/*
 * Drives the points and growth screens end to end: each test sets up a user, registers the JSON
 * replies the screen asks for, opens the screen, and checks what it shows and which request fields
 * it sent. The points test reaches its screen through the Mine tab and also checks the record
 * toggle and the rules page. The growth test starts its screen directly with a growth entity in
 * the intent.
 */
package com.welvenor.sharemall.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.welvenor.baselibrary.data.entity.user.MineGrowthEntity;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.personal.growth.MyGrowthActivity;
import com.welvenor.sharemall.ui.personal.integral.MineIntegralActivity;

import org.junit.Test;

/** The points page with its tasks and record, and the growth page. */
public class PointsTest extends PersonalScreens {

    /** From the points count on the Mine tab: the balance and the tasks show; the record opens on a tap. */
    @Test
    public void points() throws Exception {
        // The info, task and log replies are registered before the screen opens, because the
        // balance, tasks and record are all checked without another request being set up.
        user("{\"uid\":\"7\",\"level\":2,\"is_hand\":1}");
        reply("integral/api/info", "{\"integral\":120}");
        reply("integral/api/task-list", "[{\"remark\":\"Sign in daily\",\"integral\":\"5\"}]");
        reply("integral/api/log-list", "{\"list\":[{\"remark\":\"Order paid\",\"integral\":\"30\",\"create_time\":\"2024-05-01 10:00:00\"}],\"total_pages\":1}");
        MineIntegralActivity screen = open(tapTo(mineTab(), R.id.tv_vip_score));
        assertTrue(texts(screen).contains("120"));
        assertTrue(texts(screen).contains("Sign in daily"));
        // The record is loaded but hidden until the details row is tapped, and a second tap hides
        // it again.
        assertFalse(texts(screen).contains("Order paid"));

        click(screen, R.id.ll_integral_details);
        assertTrue(texts(screen).contains("Order paid"));
        click(screen, R.id.ll_integral_details);
        assertFalse(texts(screen).contains("Order paid"));

        reply("base/content-api/index", "{\"title\":\"Points rules\",\"content\":\"<p>Rules</p>\"}");
        Intent rules = tapTo(screen, R.id.iv_setting);
        // The rules page is fetched from the content endpoint with position 34 and shown in the
        // web view screen.
        assertEquals("34", sent("base/content-api/index").get("position"));
        assertEquals(BaseWebviewActivity.class.getName(), rules.getComponent().getClassName());
    }

    /** The growth page shows the progress it is given, the growth tasks and the growth record. */
    @Test
    public void growth() throws Exception {
        user("{\"uid\":\"7\"}");
        reply("member/growth-api/get-growth-task", "{\"list\":[{\"remark\":\"Share a product\",\"integral\":\"2\"}]}");
        reply("member/growth-api/get-growth-list", "{\"list\":[{\"remark\":\"First order\",\"coin\":\"50\",\"update_time\":\"2024-05-01\"}],\"total_pages\":1}");
        // Gson builds the entity from JSON so the screen can receive it as the userGrowthInfo
        // extra. The growth of 300 is checked through the format string, not as the raw number.
        MineGrowthEntity growth = new Gson().fromJson("{\"level_name\":\"Silver\",\"growth\":300,\"less_growth\":200}", MineGrowthEntity.class);
        MyGrowthActivity screen = start(MyGrowthActivity.class, new Intent().putExtra("userGrowthInfo", growth));
        assertTrue(texts(screen).contains(screen.getString(R.string.sharemall_format_growth_value, 300)));
        assertTrue(texts(screen).contains("Share a product"));
        assertTrue(texts(screen).contains("First order"));
        // The first record page is requested with start_page 0.
        assertEquals("0", sent("member/growth-api/get-growth-list").get("start_page"));
    }
}
