/*
 * Checks that tapping a store row on a floor asks shop/api/detail for that store. The tap then
 * either opens the store page or, when the store has no rich text, only toasts and starts nothing.
 */
package com.welvenor.sharemall.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.ui.home.FloorActivity;
import com.welvenor.sharemall.ui.store.StoreDetailsWebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The store page: a store row of a floor fetches the store and opens its page with the store's
 * name, logo and rich text.
 */
public class StoreTest extends MallTest {

    /**
     * A floor with one store block whose store list holds s1, "Tea House", the row both tests tap.
     */
    private FloorActivity storeFloor() throws Exception {
        reply("floor/api/get-floor-info", "{\"list\":[{\"type\":8}],\"total_pages\":1}");
        reply("shop/shop-api/index", "{\"list\":[{\"id\":\"s1\",\"name\":\"Tea House\"}],\"total_pages\":1}");
        return start(FloorActivity.class, FloorPageTest.floorPage("home"));
    }

    @Test
    public void storeRowOpensTheStorePage() throws Exception {
        reply("shop/api/detail", "{\"id\":\"s1\",\"name\":\"Tea House\",\"logo_url\":\"\",\"rich_text\":\"<p>Fine teas since 1990</p>\"}");
        FloorActivity floor = storeFloor();
        click(Views.rowWithText(floor.getWindow().getDecorView(), "Tea House"));
        assertEquals("s1", server.last("shop/api/detail").fields.get("shop_id"));

        Intent page = nextStarted();
        assertEquals(StoreDetailsWebViewActivity.class.getName(), page.getComponent().getClassName());
        // Starting the page from the intent the floor sent shows that its extras carry the store's
        // name.
        StoreDetailsWebViewActivity activity = start(StoreDetailsWebViewActivity.class, page);
        assertTrue(texts(activity).contains("Tea House"));
    }

    @Test
    public void storeWithoutPageSaysSoAndStays() throws Exception {
        // Empty rich_text: the tap toasts and no screen is started.
        reply("shop/api/detail", "{\"id\":\"s1\",\"name\":\"Tea House\",\"rich_text\":\"\"}");
        FloorActivity floor = storeFloor();
        click(Views.rowWithText(floor.getWindow().getDecorView(), "Tea House"));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }
}
