/*
 * Drives the navigation service from ServiceRegistry and push jumps. Each MallService call should
 * start one screen, and assertOpened takes the next started intent and checks its target and one
 * string extra, so every call is followed by exactly one check. Jumps arrive as push payloads
 * through GeTuiIntentService, and their type picks which navigation runs. Screens that earlier
 * tests left on AppActivityManager's stack are closed before each test.
 */
package com.welvenor.sharemall.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.igexin.sdk.message.GTTransmitMessage;
import com.welvenor.baselibrary.service.MallService;
import com.welvenor.baselibrary.service.ServiceRegistry;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.service.GeTuiIntentService;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.NativeWebActivity;
import com.welvenor.sharemall.ui.category.CategoryGoodsActivity;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.home.SearchActivity;
import com.welvenor.sharemall.ui.personal.coupon.CouponCenterActivity;
import com.welvenor.sharemall.ui.personal.order.LogisticTrackActivity;
import com.welvenor.sharemall.ui.personal.order.MineOrderActivity;
import com.welvenor.sharemall.ui.personal.order.MineOrderDetailsActivity;
import com.welvenor.sharemall.ui.shopcart.ShopCartActivity;
import com.welvenor.sharemall.ui.store.StoreDetailsWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

/**
 * The navigation service the Application registers: each MallService call opens the screen its
 * comment names, and a jump's type picks the call.
 */
public class MallServiceTest extends MallTest {

    /**
     * This is null when mall.h5 is unset; the expected URLs then begin with "null".
     */
    private static final String H5 = System.getProperty("mall.h5");

    /** Screens of earlier tests stay on the app's static stack: close them. */
    @Before
    public void closeEarlierScreens() {
        // finishAllExcept runs only when some screen is still on the stack.
        if (AppActivityManager.getInstance().currentActivity() != null) {
            AppActivityManager.getInstance().finishAllExcept();
        }
    }

    @Test
    public void eachCallOpensTheScreenItsCommentNames() throws Exception {
        // Any running screen works as the context. Inline HTML content means this one needs no
        // server reply.
        BaseWebviewActivity here = start(BaseWebviewActivity.class, new Intent().putExtra("webview_content", "<p>hi</p>"));
        MallService mall = ServiceRegistry.getInstance().getMallService();

        mall.openGoodsDetail(here, "G1", null);
        assertOpened(GoodsDetailsActivity.class, "item_id", "G1");
        mall.openGoodsByCode(here, "C1");
        assertOpened(GoodsDetailsActivity.class, "item_id", "C1");
        // The category id and name go into category_mc_id and category_mc_name.
        mall.openCategory(here, null, "Shoes", "5");
        Intent category = assertOpened(CategoryGoodsActivity.class, "category_mc_id", "5");
        assertEquals("Shoes", category.getStringExtra("category_mc_name"));
        mall.openWebPage(here, H5 + "/rank");
        assertOpened(NativeWebActivity.class, "webview_url", H5 + "/rank");
        mall.openOrderList(here, 2);
        // The order state is read as an int with a default of -1, so a missing extra shows up as
        // -1 rather than 0.
        assertEquals(2, assertOpened(MineOrderActivity.class, null, null).getIntExtra("order_state", -1));
        mall.openOrderDetail(here, "N1");
        assertOpened(MineOrderDetailsActivity.class, "OrderNo", "N1");
        mall.openLogistics(here, "N1");
        assertOpened(LogisticTrackActivity.class, "OrderNo", "N1");
        // A groupon order opens the ordinary order detail with the group id added as
        // orderGrouponId.
        mall.openGrouponOrder(here, "N2", "0", "T1");
        assertEquals("T1", assertOpened(MineOrderDetailsActivity.class, "OrderNo", "N2").getStringExtra("orderGrouponId"));
        mall.openCoupons(here);
        assertOpened(CouponCenterActivity.class, null, null);
        mall.openCart(here);
        assertOpened(ShopCartActivity.class, null, null);
        mall.openSearch(here);
        assertOpened(SearchActivity.class, null, null);

        // openShop first requests the shop detail. Its screen is started only after settle lets
        // the reply arrive, with the shop name as its title.
        reply("shop/api/detail", "{\"name\":\"Shop A\",\"rich_text\":\"<p>about</p>\",\"logo_url\":\"\"}");
        mall.openShop(here, "S1");
        settle();
        assertEquals("S1", server.last("shop/api/detail").fields.get("shop_id"));
        assertOpened(StoreDetailsWebViewActivity.class, "webview_title", "Shop A");
    }

    @Test
    public void profileAndMallHomeBringUpTheMainScreensTabs() throws Exception {
        login();
        MainActivity main = start(MainActivity.class, null);
        // MainActivity starts on the category tab, so the later switches to the Mine and home tabs
        // can be seen.
        click(main.findViewById(R.id.rb_category));
        BaseWebviewActivity here = start(BaseWebviewActivity.class, new Intent().putExtra("webview_content", "<p>hi</p>"));
        MallService mall = ServiceRegistry.getInstance().getMallService();

        mall.openProfile(here);
        settle();
        // The existing MainActivity's tab changes, and a new intent to it is also started.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_mine)).isChecked());
        Intent profile = assertOpened(MainActivity.class, null, null);
        // FLAG_ACTIVITY_CLEAR_TOP brings back the MainActivity already on the stack instead of
        // stacking another.
        assertTrue((profile.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        mall.openMallHome(here);
        settle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        assertOpened(MainActivity.class, null, null);
    }

    @Test
    public void jumpTypesPickTheCall() throws Exception {
        start(BaseWebviewActivity.class, new Intent().putExtra("webview_content", "<p>hi</p>"));

        // Type 2 opens a web page, type 3 hot goods, type 4 new goods, type 5 a category by id,
        // and type 6 a shop by id.
        jump("{\"type\":\"2\",\"param\":\"" + H5 + "/rank\"}");
        assertOpened(NativeWebActivity.class, "webview_url", H5 + "/rank");
        jump("{\"type\":\"3\",\"param\":\"\"}");
        assertOpened(CategoryGoodsActivity.class, "category_mc_hot_goods", "1");
        jump("{\"type\":\"4\",\"param\":\"\"}");
        assertOpened(CategoryGoodsActivity.class, "category_mc_new_goods", "1");
        jump("{\"type\":\"5\",\"param\":\"7\"}");
        assertOpened(CategoryGoodsActivity.class, "category_mc_id", "7");
        jump("{\"type\":\"6\",\"param\":\"S2\"}");
        // Only the shop detail request is checked for type 6, since the shop screen starts only
        // after a reply.
        assertEquals("S2", server.last("shop/api/detail").fields.get("shop_id"));
    }

    /** A jump arriving as a push payload, the way the push SDK hands it over. */
    private void jump(String payload) throws Exception {
        // A fresh service is built for each jump and passed as its own context.
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        GTTransmitMessage message = new GTTransmitMessage();
        message.setPayload(payload.getBytes(StandardCharsets.UTF_8));
        service.onReceiveMessageData(service, message);
        // settle runs the work the service posted, so the intent is there for the next check.
        settle();
    }

    private Intent assertOpened(Class<?> screen, String key, String value) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null key skips the extra check; the intent is returned so callers can check other
        // extras.
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
        return intent;
    }
}
