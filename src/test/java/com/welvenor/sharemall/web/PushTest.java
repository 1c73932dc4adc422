package com.welvenor.sharemall.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.service.GeTuiIntentService;
import com.welvenor.sharemall.service.GeTuiPushService;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.NotifyJumpActivity;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * Push: a pass-through message's payload becomes a jump from the screen in front; the app's push
 * service is the one the SDK runs; a notification tap lands on NotifyJumpActivity.
 */
public class PushTest extends MallTest {

    /** Screens of earlier tests stay on the app's static stack: close them. */
    @Before
    public void closeEarlierScreens() {
        if (AppActivityManager.getInstance().currentActivity() != null) {
            AppActivityManager.getInstance().finishAllExcept();
        }
    }

    @Test
    public void payloadJumpsFromTheScreenInFront() throws Exception {
        start(BaseWebviewActivity.class, new Intent().putExtra("webview_content", "<p>hi</p>"));
        push("{\"type\":\"1\",\"param\":\"G9\"}");
        Intent goods = nextStarted();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("G9", goods.getStringExtra("item_id"));
    }

    @Test
    public void payloadsThatDoNotJump() throws Exception {
        push("{\"type\":\"1\",\"param\":\"G9\"}");
        assertNull(nextStarted());

        start(BaseWebviewActivity.class, new Intent().putExtra("webview_content", "<p>hi</p>"));
        while (nextStarted() != null) ;
        push("not json");
        push("{\"type\":\"0\",\"param\":\"G9\"}");
        push("{\"param\":\"G9\"}");
        assertNull(nextStarted());
    }

    @Test
    public void mainScreenRunsTheAppsPushService() throws Exception {
        login();
        start(MainActivity.class, null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GeTuiPushService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void notificationTapBringsUpTheMainScreen() throws Exception {
        NotifyJumpActivity tap = start(NotifyJumpActivity.class, new Intent().putExtra("notifyId", 3));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(tap.isFinishing());

        login();
        start(MainActivity.class, null);
        while (nextStarted() != null) ;
        tap = start(NotifyJumpActivity.class, new Intent().putExtra("notifyId", 3));
        assertNull(nextStarted());
        assertTrue(tap.isFinishing());
    }

    /** The push SDK handing a pass-through message to the app's intent service. */
    private void push(String payload) throws Exception {
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        GTTransmitMessage message = new GTTransmitMessage();
        message.setPayload(payload.getBytes(StandardCharsets.UTF_8));
        service.onReceiveMessageData(service, message);
        settle();
    }
}
