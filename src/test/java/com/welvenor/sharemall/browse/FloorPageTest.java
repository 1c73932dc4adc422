/*
 * Tests FloorActivity, which takes a use position from the "param" extra, asks for that position's
 * floors and lets each floor fetch and show its own content. NAV_FLOOR gives a navigation floor
 * whose entries carry jump types 7, 8 and 9; the tests click them and check the intent each one
 * starts. floorPage and NAV_FLOOR are package-visible so other tests, such as GrouponTest, can
 * reuse them.
 */
package com.welvenor.sharemall.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.bargain.BargainListActivity;
import com.welvenor.sharemall.ui.home.FloorActivity;
import com.welvenor.sharemall.ui.home.PromotionalGoodsActivity;
import com.welvenor.sharemall.ui.home.SignBoardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * A floor page: the floors of one use position, each filled from its own request, and the
 * entries of a navigation floor opening what their jumps name.
 */
public class FloorPageTest extends MallTest {

    /**
     * Each entry's type is a string, and param is the target's argument: 7 opens another floor
     * page with param as its use position, 8 opens a promotion with param as its int type, and 9
     * needs no param.
     */
    static final String NAV_FLOOR = "{\"type\":4,\"floor_data\":["
            + "{\"title\":\"Topic\",\"type\":\"7\",\"param\":\"topic\"},"
            + "{\"title\":\"VIP area\",\"type\":\"8\",\"param\":\"4\"},"
            + "{\"title\":\"Sign in\",\"type\":\"9\"}]}";

    /** FloorActivity as a floor jump of type 7 opens it: the use position in "param". */
    static Intent floorPage(String usePosition) {
        return new Intent().putExtra("param", usePosition);
    }

    @Test
    public void floorPageShowsEachFloorWithItsData() throws Exception {
        // The test expects the type 6 floor to ask for hot goods with pages taken from its nums of
        // 2, and the type 8 floor to list shops.
        reply("floor/api/get-floor-info", "{\"list\":[" + NAV_FLOOR + ",{\"type\":6,\"nums\":2},{\"type\":8}],\"total_pages\":3}");
        reply("item/api/index", "{\"list\":[{\"item_code\":\"g1\",\"title\":\"Green tea\"}],\"total_pages\":1}");
        reply("shop/shop-api/index", "{\"list\":[{\"id\":\"s1\",\"name\":\"Tea House\"}],\"total_pages\":1}");
        FloorActivity activity = start(FloorActivity.class, floorPage("topic"));

        // server.last gives the most recent request to a path, and fields holds its parameters.
        assertEquals("topic", server.last("floor/api/get-floor-info").fields.get("use_position"));
        assertEquals("1", server.last("item/api/index").fields.get("is_hot"));
        assertEquals("2", server.last("item/api/index").fields.get("pages"));
        List<String> texts = texts(activity);
        // Passing texts as the message shows everything visible when an expected text is missing.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Topic", "Sign in", "热销商品", "Green tea", "推荐店铺", "Tea House")));
    }

    @Test
    public void navigationEntriesOpenTheirScreens() throws Exception {
        reply("floor/api/get-floor-info", "{\"list\":[" + NAV_FLOOR + "],\"total_pages\":1}");
        FloorActivity activity = start(FloorActivity.class, floorPage("home"));

        // Each click settles before nextStarted is called, so the jump's intent is already queued.
        click(Views.rowWithText(activity.getWindow().getDecorView(), "Topic"));
        Intent next = nextStarted();
        assertEquals(FloorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("topic", next.getStringExtra("param"));

        click(Views.rowWithText(activity.getWindow().getDecorView(), "VIP area"));
        next = nextStarted();
        assertEquals(PromotionalGoodsActivity.class.getName(), next.getComponent().getClassName());
        // The jump's string param "4" arrives as an int extra, so the jump converts it.
        assertEquals(4, next.getIntExtra("PromotionalType", 0));

        click(Views.rowWithText(activity.getWindow().getDecorView(), "Sign in"));
        assertEquals(SignBoardActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bothBargainFloorsViewAllOpenTheBargainList() throws Exception {
        reply("floor/api/get-floor-info", "{\"list\":[{\"type\":15,\"title\":\"Cut\"},{\"type\":16,\"title\":\"Cut more\"}],\"total_pages\":1}");
        FloorActivity activity = start(FloorActivity.class, floorPage("home"));

        // The two bargain floors use different ids for their view-all link, so each link is
        // clicked on its own.
        click(activity.findViewById(R.id.all_bargain_text));
        assertEquals(BargainListActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.tv_all_bargain));
        assertEquals(BargainListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutUsePositionThePageClosesAtOnce() throws Exception {
        // start turns a null intent into an empty one, so no "param" extra is present.
        FloorActivity activity = start(FloorActivity.class, null);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // A null here shows the page closed before asking for any floors.
        assertEquals(null, server.last("floor/api/get-floor-info"));
    }
}
