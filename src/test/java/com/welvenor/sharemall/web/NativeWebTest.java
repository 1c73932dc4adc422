/*
 * Tests NativeWebActivity, which loads an H5 path from the mall.h5 address with the token, source
 * and AppLink query added, and gives its web view an "App" object. open starts the screen on a
 * path, and js calls an App method by name as a page script would, then settles. The tests cover
 * back, page routing by path, reloading on token expiry, poster sharing and push notifications.
 */
package com.welvenor.sharemall.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.welvenor.baselibrary.config.event.PushEvent;
import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.NativeWebActivity;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.welvenor.sharemall.ui.vip.VIPGiftDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The web screen: the page it loads from the stand-in's address, and the calls a page makes on the
 * "App" object it is given.
 */
public class NativeWebTest extends MallTest {

    /** The H5 pages' address, which the mall.h5 setting points at the stand-in on this machine. */
    private static final String H5 = System.getProperty("mall.h5");

    @Test
    public void mineTabOpensItsPageOnTheStandIn() throws Exception {
        login();
        // is_hand 1 makes the balance entry visible on the Mine tab.
        reply("member/user-api/info", "{\"uid\":\"7\",\"is_hand\":1}");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.rb_mine));
        assertTrue(main.findViewById(R.id.ll_vip_balance).isShown());
        click(main.findViewById(R.id.ll_vip_balance));
        NativeWebActivity web = start(NativeWebActivity.class, nextStarted());

        WebView page = webView(web);
        // The address gets token, source=android and AppLink=1 added after the path.
        assertEquals(H5 + "/myMoney?token=token-1&source=android&AppLink=1", shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getJavascriptInterface("App") != null);
        // The right view reloads the page once.
        click(web.getRightView());
        assertEquals(1, shadowOf(page).getReloadInvocations());
    }

    @Test
    public void backClosesTheWebScreen() throws Exception {
        NativeWebActivity web = open("/coin?token=token-1&source=android&AppLink=1");
        js(web, "back");
        assertTrue(web.isFinishing());
    }

    @Test
    public void appGoPageRoutesByPath() throws Exception {
        login();
        MainActivity main = start(MainActivity.class, null);
        // Starting on the category tab makes the switch to Mine that /user causes visible.
        click(main.findViewById(R.id.rb_category));

        NativeWebActivity web = open("/myMoney?token=token-1&source=android&AppLink=1");
        // /user and /index select a main tab and finish the web screen, while MainActivity stays
        // open.
        js(web, "appGoPage", "/user");
        assertTrue(((RadioButton) main.findViewById(R.id.rb_mine)).isChecked());
        assertTrue(web.isFinishing());
        assertFalse(main.isFinishing());

        web = open("/myMoney?token=token-1&source=android&AppLink=1");
        js(web, "appGoPage", "/index");
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        assertTrue(web.isFinishing());

        web = open("/coin?token=token-1&source=android&AppLink=1");
        // /goods opens the goods detail with item_code as item_id; other query fields such as from
        // are ignored.
        js(web, "appGoPage", "/goods?from=h5&item_code=G7");
        Intent goods = nextStarted();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("G7", goods.getStringExtra("item_id"));

        // Other paths open a new web screen on the H5 address. The token query is joined with &
        // when the path already has a query, e.g. /coupon?id=3&token=..., and with ? otherwise,
        // e.g. /rank?token=....
        js(web, "appGoPage", "/coupon?id=3");
        Intent page = nextStarted();
        assertEquals(NativeWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(H5 + "/coupon?id=3&token=token-1&source=android&AppLink=1", page.getStringExtra("webview_url"));
        js(web, "appGoPage", "/rank");
        assertEquals(H5 + "/rank?token=token-1&source=android&AppLink=1", nextStarted().getStringExtra("webview_url"));
        while (nextStarted() != null) ;
        // A path with no leading slash, or an empty one, starts nothing.
        js(web, "appGoPage", "rank");
        js(web, "appGoPage", "");
        assertNull(nextStarted());

        web = open("/newGift?token=token-1&source=android&AppLink=1");
        // On the /newGift page, /goods opens the VIP gift detail instead of the goods detail.
        js(web, "appGoPage", "/goods?item_code=V1");
        Intent gift = nextStarted();
        assertEquals(VIPGiftDetailActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals("V1", gift.getStringExtra("item_id"));
    }

    @Test
    public void tokenExpireReloadsWithTheSessionToken() throws Exception {
        login();
        reply("member/user-api/info", "{\"uid\":\"8\",\"nickname\":\"Ann\"}");
        NativeWebActivity web = open("/myMoney?token=old&source=android&AppLink=1");
        // tokenExpire requests user info and then reloads the same address with the old token
        // replaced by the session one.
        js(web, "tokenExpire");
        settle();
        assertTrue(server.last("member/user-api/info") != null);
        assertEquals(H5 + "/myMoney?token=token-1&source=android&AppLink=1", shadowOf(webView(web)).getLastLoadedUrl());

        // Other query fields, such as type=2, keep their place before the token.
        web = open("/myMoney?type=2&token=old&source=android&AppLink=1");
        js(web, "tokenExpire");
        settle();
        assertEquals(H5 + "/myMoney?type=2&token=token-1&source=android&AppLink=1", shadowOf(webView(web)).getLastLoadedUrl());
    }

    @Test
    public void appShareShowsTheServersPoster() throws Exception {
        login();
        NativeWebActivity web = open("/myMoney?token=token-1&source=android&AppLink=1");
        // Type 2 sends no poster request; only type 1 asks for the poster.
        js(web, "appShare", "2");
        settle();
        assertNull(server.last("poster/poster-api/lb-list-poster"));

        reply("poster/poster-api/lb-list-poster", "{\"share_img\":\"" + H5 + "/poster.png\"}");
        // A device calls the bridge on the WebView's own thread, not the main one.
        Object app = shadowOf(webView(web)).getJavascriptInterface("App");
        Method appShare = app.getClass().getMethod("appShare", String.class);
        appShare.setAccessible(true);
        // The call runs on its own thread and is joined, and settle then runs whatever it posted
        // to the main looper, which is where the dialog appears.
        Thread bridge = new Thread(() -> {
            try {
                appShare.invoke(app, "1");
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        bridge.start();
        bridge.join();
        settle();
        assertTrue(server.last("poster/poster-api/lb-list-poster") != null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareImageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void notifyPushTellsTheAppOfAPush() throws Exception {
        NativeWebActivity web = open("/myMoney?token=token-1&source=android&AppLink=1");
        PushListener listener = new PushListener();
        EventBus.getDefault().register(listener);
        try {
            // notifyPush with 2 posts nothing, and with 1 posts one PushEvent.
            js(web, "notifyPush", 2);
            assertEquals(0, listener.events.size());
            js(web, "notifyPush", 1);
            assertEquals(1, listener.events.size());
        } finally {
            // EventBus.getDefault() is shared across the process, so unregistering in finally
            // keeps the listener from collecting events in later tests.
            EventBus.getDefault().unregister(listener);
        }
    }

    /**
     * EventBus calls only public subscriber methods, which is why the listener and its method are
     * public.
     */
    public static class PushListener {
        final List<PushEvent> events = new ArrayList<>();

        @Subscribe
        public void onPush(PushEvent event) {
            events.add(event);
        }
    }

    /** Opens the web screen on an H5 path, as NativeWebActivity.start does. */
    private NativeWebActivity open(String path) throws Exception {
        return start(NativeWebActivity.class, new Intent().putExtra("webview_url", H5 + path));
    }

    /** A page's script calling a method of the "App" object the screen gave its web view. */
    private void js(Activity web, String name, Object... args) throws Exception {
        Object app = shadowOf(webView(web)).getJavascriptInterface("App");
        // getMethods includes inherited public methods. The first one with the name is used
        // whatever its parameters, so args must fit it, and a missing name ends in an
        // AssertionError.
        for (Method method : app.getClass().getMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                method.invoke(app, args);
                settle();
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    static WebView webView(Activity activity) {
        // Searches the whole window from the decor view, so a web view inside any layout is found.
        return find(activity.getWindow().getDecorView());
    }

    /**
     * A depth-first search that returns the first WebView it meets, or null when there is none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
