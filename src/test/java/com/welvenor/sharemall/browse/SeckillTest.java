/*
 * Checks the seckill floor block and the seckill area against canned answers for the scene list
 * and the three goods lists. The scene list decides which tabs exist and which one is current, and
 * each tab asks its own path for goods, a running scene passing its id. The area is also checked
 * with an empty scene list and with an error answer, on which it closes.
 */
package com.welvenor.sharemall.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.home.FloorActivity;
import com.welvenor.sharemall.ui.home.seckill.SeckillAreaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The seckill floor and the seckill area: yesterday's picks, the server's scenes and tomorrow's
 * preview as tabs, each listing its goods.
 */
public class SeckillTest extends MallTest {

    /**
     * One scene, id 7 at 10:00, and a distinct one-item answer for each goods path, so a title
     * shows which tab it came from.
     */
    private void seckillReplies() throws Exception {
        reply("ms/api/index", "{\"list\":[{\"id\":\"7\",\"s_time\":\"10:00\"}]}");
        reply("ms/api/items", "{\"list\":[{\"item_code\":\"k1\",\"title\":\"Kettle\",\"price\":\"5.00\"}],\"total_pages\":1}");
        reply("ms/api/yesterday-items", "{\"list\":[{\"item_code\":\"k0\",\"title\":\"Old kettle\"}],\"total_pages\":1}");
        reply("ms/api/tomorrow-items", "{\"list\":[{\"item_code\":\"k2\",\"title\":\"New kettle\"}],\"total_pages\":1}");
    }

    @Test
    public void seckillFloorListsTheRunningSceneAndOpensTheArea() throws Exception {
        seckillReplies();
        reply("floor/api/get-floor-info", "{\"list\":[{\"type\":9,\"title\":\"Seckill\"}],\"total_pages\":1}");
        FloorActivity floor = start(FloorActivity.class, FloorPageTest.floorPage("home"));
        // The floor asks for the goods of the scene id taken from the ms/api/index answer.
        assertEquals("7", server.last("ms/api/items").fields.get("id"));
        assertTrue(texts(floor).contains("Kettle"));

        click(floor.findViewById(R.id.tv_all_seckill));
        assertEquals(SeckillAreaActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void seckillAreaShowsEachTabsGoods() throws Exception {
        seckillReplies();
        SeckillAreaActivity area = start(SeckillAreaActivity.class, null);
        // Tab labels carry a title and a state on two lines; with one scene the tabs are
        // yesterday, the 10:00 scene and tomorrow, and the pager opens on index 1, the running
        // scene.
        assertTrue(texts(area).containsAll(Arrays.asList("昨日精选\n抢购中", "10:00\n抢购中", "明日预告\n即将开始")));
        ViewPager pager = area.findViewById(R.id.vp_group);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("7", server.last("ms/api/items").fields.get("id"));
        assertTrue(texts(area).containsAll(Arrays.asList("Old kettle", "Kettle", "New kettle")));

        // The tapped tomorrow row opens the goods page with that row's item_code, k2, as item_id.
        click(Views.rowWithText(area.getWindow().getDecorView(), "New kettle"));
        Intent detail = nextStarted();
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("k2", detail.getStringExtra("item_id"));
    }

    @Test
    public void seckillAreaWithoutScenesOfTheDayOrWithoutAnswer() throws Exception {
        // With no scenes only the yesterday and tomorrow tabs exist, and the pager starts at index
        // 0.
        reply("ms/api/index", "{\"list\":[]}");
        SeckillAreaActivity area = start(SeckillAreaActivity.class, null);
        assertTrue(texts(area).containsAll(Arrays.asList("昨日精选\n抢购中", "明日预告\n即将开始")));
        assertEquals(0, ((ViewPager) area.findViewById(R.id.vp_group)).getCurrentItem());

        // replyRaw sends the whole envelope as given, here carrying an error code; the area closes
        // itself and toasts errmsg.
        replyRaw("ms/api/index", "{\"errcode\":500,\"errmsg\":\"busy\",\"data\":null}");
        area = start(SeckillAreaActivity.class, null);
        assertTrue(area.isFinishing());
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
    }
}
