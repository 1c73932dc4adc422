/*
 * Sets up each screen test: a fresh temporary data folder and a MallServer serving it before every
 * test, shut down after it. Tests write answers with reply or replyRaw, start a screen with start,
 * act with tap, click or type, and read results through texts, nextStarted and the server's
 * recorded requests. The main looper is paused, so nothing a screen posts runs until settle idles
 * it; for that reason start and click both end by settling. An answer file must exist before the
 * screen's request for that path arrives.
 */
package com.welvenor.sharemall;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.stub.MallServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screen tests: the stand-in mall server on a data folder of the test's own, screens
 * started as their callers start them, and the time their requests need to come back.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class MallTest {

    /**
     * Created anew in startServer for each test; subclasses read its recorded requests.
     */
    protected MallServer server;
    private File data;

    @Before
    public void startServer() throws Exception {
        // A new folder per test keeps one test's answers from leaking into the next.
        data = Files.createTempDirectory("mall").toFile();
        server = new MallServer(data).start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The server answers path with {"errcode":0,"errmsg":"","data":<json>}. */
    protected void reply(String path, String json) throws Exception {
        // The given json is inserted as it is, so it must itself be valid JSON, such as "null" or
        // "[]".
        replyRaw(path, "{\"errcode\":0,\"errmsg\":\"\",\"data\":" + json + "}");
    }

    protected void replyRaw(String path, String body) throws Exception {
        // The request path maps to a file under the data folder, so "item/api/index" becomes
        // item/api/index.json, with its folders created first.
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }

    /** A logged-in session, as a finished login leaves it. */
    protected void login() {
        UserCache.put("token-1");
    }

    /** Starts the screen as its caller would and lets its first requests come back. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        // setClass replaces any component the caller set, so only the intent's extras and flags
        // carry over.
        intent = intent == null ? new Intent() : intent;
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs the main looper while requests on background threads come back: at least 15 rounds,
     * and on while the server has had a new request in the last 8 rounds (a slow machine).
     */
    protected void settle() throws InterruptedException {
        int seen = server.requests().size();
        // Runs at least 15 rounds, then stops once 8 rounds pass with no new request, and never
        // runs past 80. For example, a new request seen in round 12 resets quiet, so the loop ends
        // after 20 rounds instead of 15.
        for (int i = 0, quiet = 0; i < 15 || (quiet < 8 && i < 80); i++, quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // idleFor only advances the looper's clock, so this real sleep gives background
            // threads time to make progress.
            Thread.sleep(40);
            if (server.requests().size() != seen) {
                seen = server.requests().size();
                quiet = 0;
            }
        }
        // A final idle runs whatever the last answered request posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap as a user makes it: a disabled or hidden view takes none. */
    protected void tap(View view) throws Exception {
        assertNotNull(view);
        // isShown is false when any ancestor is hidden, so a tap on a view inside a hidden
        // container is silently ignored.
        if (view.isEnabled() && view.isShown()) {
            click(view);
        }
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected void click(View view) throws InterruptedException {
        assertNotNull(view);
        view.performClick();
        settle();
    }

    /** The activity the screen started last. */
    protected Intent nextStarted() {
        // The intent returned is consumed, so a later call does not return it again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts a user sees in the view tree. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        // Only visible TextViews with non-empty text count, and hints are skipped. Children are
        // visited depth first, in child order.
        if (view instanceof TextView && view.isShown() && !TextUtils.isEmpty(((TextView) view).getText())) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
