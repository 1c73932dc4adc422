/*
 * Tests the group-buy screens: the type 12 floor on a floor page, GrouponAreaActivity with a tab
 * per category, and GrouponTeamListActivity for one goods item. GOODS is shared: p1 has a team
 * size, and p2 has a start time far ahead. Team countdowns are checked by advancing the paused
 * main looper's clock. Joining is checked both logged in, where a fragment is shown, and as a
 * guest, where the login screen starts.
 */
package com.welvenor.sharemall.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.home.FloorActivity;
import com.welvenor.sharemall.ui.home.groupon.GrouponAreaActivity;
import com.welvenor.sharemall.ui.home.groupon.GrouponTeamListActivity;
import com.welvenor.sharemall.ui.login.LoginHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.iwgang.countdownview.CountdownView;

/**
 * The groupon floor, the groupon area (a tab of goods per category) and the open teams of a
 * goods item, each with its countdown.
 */
public class GrouponTest extends MallTest {

    /**
     * p2's start_time lies far ahead, so its group buy has not begun, while p1 has no start time
     * at all.
     */
    private static final String GOODS = "{\"list\":[{\"item_code\":\"p1\",\"title\":\"Pear box\",\"team_num\":3},"
            + "{\"item_code\":\"p2\",\"title\":\"Plum box\",\"start_time\":\"2999-01-01 10:00:00\"}],\"total_pages\":1}";

    @Test
    public void grouponFloorListsCategoryGoodsAndOpensTheArea() throws Exception {
        reply("floor/api/get-floor-info", "{\"list\":[{\"type\":12,\"title\":\"Group buy\"}],\"total_pages\":1}");
        // Categories come back as a bare array, without a list wrapper.
        reply("pt/category-api/index", "[{\"id\":\"c1\",\"name\":\"Fruit\"}]");
        reply("pt/item-api/index", GOODS);
        FloorActivity floor = start(FloorActivity.class, FloorPageTest.floorPage("home"));
        // The floor loads goods for the first category it received, c1.
        assertEquals("c1", server.last("pt/item-api/index").fields.get("category_id"));
        assertTrue(texts(floor).contains("Pear box"));

        click(floor.findViewById(R.id.tv_all_group));
        assertEquals(GrouponAreaActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void grouponAreaListsGoodsPerCategoryAndSetsReminders() throws Exception {
        reply("pt/category-api/index", "[{\"id\":\"c1\",\"name\":\"Fruit\"},{\"id\":\"c2\",\"name\":\"Snacks\"}]");
        reply("pt/item-api/index", GOODS);
        // With "null" the envelope's data is null, and that is all the reminder call needs.
        reply("pt/item-api/set-reminder", "null");
        GrouponAreaActivity area = start(GrouponAreaActivity.class, null);
        assertFalse(area.isFinishing());
        assertTrue(texts(area).containsAll(java.util.Arrays.asList("Fruit", "Snacks", "Pear box", "Plum box")));
        // The last item request may belong to another category, so all recorded requests are
        // searched for one asking for c1.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("pt/item-api/index")
                && "c1".equals(r.fields.get("category_id"))));

        // Goods whose group buy has not begun offer a reminder instead of joining.
        View plum = Views.rowWithText(area.getWindow().getDecorView(), "Plum box");
        click(plum.findViewById(R.id.sctv_join));
        assertEquals("p2", server.last("pt/item-api/set-reminder").fields.get("item_code"));
        // texts of the row sees only that row, so the changed button text must be p2's own.
        assertTrue(texts(plum).contains("取消提醒"));
    }

    @Test
    public void grouponAreaWithoutCategoriesSaysSoAndCloses() throws Exception {
        reply("pt/category-api/index", "[]");
        GrouponAreaActivity area = start(GrouponAreaActivity.class, null);
        assertEquals("暂无拼团活动", ShadowToast.getTextOfLatestToast());
        assertTrue(area.isFinishing());
    }

    private GrouponTeamListActivity teamsOfPearBox() throws Exception {
        // end_time is 30 minutes after now_time, and the assertion below expects the countdown to
        // start from that gap.
        reply("pt/team-api/index", "{\"list\":[{\"team_id\":\"t1\",\"nickname\":\"Amy\",\"left_number\":\"2\","
                + "\"end_time\":\"2030-01-01 10:30:00\",\"now_time\":\"2030-01-01 10:00:00\"}],\"total_pages\":1}");
        // As the goods detail's "more teams" opens it.
        GoodsDetailedEntity goods = new Gson().fromJson("{\"item_code\":\"p1\",\"title\":\"Pear box\",\"price\":\"9.00\"}", GoodsDetailedEntity.class);
        return start(GrouponTeamListActivity.class, new Intent().putExtra("goodsEntity", goods));
    }

    @Test
    public void openTeamsCountDownAndCanBeJoined() throws Exception {
        login();
        GrouponTeamListActivity activity = teamsOfPearBox();
        assertEquals("p1", server.last("pt/team-api/index").fields.get("item_code"));
        // The row is found by the owner's nickname together with the suffix the list adds to it.
        View row = Views.rowWithText(activity.getWindow().getDecorView(), "Amy的团");
        assertTrue(texts(row).contains("还差2人"));

        CountdownView countdown = row.findViewById(R.id.cv_time_group);
        long left = countdown.getRemainTime();
        // The lower bound of 29 minutes leaves room for the time spent settling before the read.
        assertTrue(String.valueOf(left), left > 29 * 60 * 1000L && left <= 30 * 60 * 1000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds of looper time must take at least four seconds off the remaining time,
        // leaving a second for tick timing.
        assertTrue(countdown.getRemainTime() <= left - 4000);

        click(row.findViewById(R.id.sctv_join));
        // When logged in, joining shows a fragment tagged with the activity's simple name instead
        // of starting a screen.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("GrouponTeamListActivity"));
    }

    @Test
    public void joiningATeamAsksAGuestToLogIn() throws Exception {
        // Clearing the cache removes any session, so the join takes the guest path.
        UserCache.clear();
        GrouponTeamListActivity activity = teamsOfPearBox();
        click(Views.rowWithText(activity.getWindow().getDecorView(), "Amy的团").findViewById(R.id.sctv_join));
        assertEquals(LoginHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
