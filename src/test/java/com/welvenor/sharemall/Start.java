/*
 * Runs the app's real entry flow under Robolectric against a MallServer reading a data folder,
 * printing what it finds instead of asserting. startServer publishes the server's address as a
 * system property before the Application is created. The test then starts the launch activity, or
 * the one named by start.activity with extras built by extras, and follows each activity that
 * screen starts, for up to ten hops. After each start, settle runs the screen until it starts
 * another activity or start.wait runs out. At the end it prints the visible texts of the landing
 * screen and of any dialog it owns, lists the recorded requests and writes a screenshot.
 */
package com.welvenor.sharemall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenor.stub.MallServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, against the stand-in mall server:
 * {@code mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 * [-Dstart.activity=<class> -Dstart.extras=key=value,key:int=1] [-Dstart.data=<folder>] [-Dstart.wait=<ms>]}.
 * Prints the screen it lands on and the requests the server got, and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class Start {

    private static MallServer server;

    /** Runs before the Application is created, so AppConfig reads this address. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Without start.data, the server reads stubs/mall-data relative to the working directory.
        server = new MallServer(new File(System.getProperty("start.data", "stubs/mall-data"))).start();
        System.setProperty("mall.server", server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        // With no activity named, the package's launch intent is used; if that is null, the loop
        // is skipped and "no activity to start" is printed.
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : extras(new Intent().setClassName(app, name), System.getProperty("start.extras", ""));
        ActivityController<? extends Activity> current = null;
        // The limit of 10 hops ends a chain of screens that keep starting one another.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            ComponentName component = intent.resolveActivity(app.getPackageManager());
            // An intent that no activity resolves ends the walk here.
            if (component == null) {
                System.out.println("start: leaves the app with " + intent);
                break;
            }
            System.out.println("start: " + component.getClassName() + " " + intent);
            Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            // The current screen is paused, the next is created, then the current is stopped, the
            // order used when one activity covers another. Only a finishing activity is destroyed;
            // others stay stopped behind.
            if (current != null) current.pause();
            ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, intent.setComponent(component)).setup();
            if (current != null) {
                current.stop();
                if (current.get().isFinishing()) current.destroy();
            }
            current = next;
            // settle returns the next intent to follow, or null when the screen started nothing
            // within the wait.
            intent = settle(app);
        }
        if (current == null) {
            System.out.println("start: no activity to start");
            return;
        }
        Activity activity = current.get();
        System.out.println("start: lands on " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is printed and drawn only if it is showing and its context unwraps to the
        // landing activity, so a dialog left over from an earlier screen is ignored.
        View dialogDecor = dialog != null && dialog.isShowing() && owner(dialog) == activity ? dialog.getWindow().getDecorView() : null;
        if (dialogDecor != null) {
            System.out.println("start: dialog " + dialog.getClass().getName());
            printTexts(dialogDecor);
        }
        for (MallServer.Recorded request : server.requests()) {
            System.out.println("start: request " + request);
        }
        File png = screenshot(activity, decor, dialogDecor);
        System.out.println("start: screenshot " + png.getAbsolutePath());
    }

    /** Adds "key=value,key2=value2" as string extras; "key:int=", "key:long=", "key:bool=" give those types. */
    private static Intent extras(Intent intent, String extras) {
        // An empty start.extras splits into one empty string, which has no '=' and is skipped.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String key = pair.substring(0, eq).trim();
            // Only the first '=' splits the pair, so a value may contain further '=' characters.
            // Keys are trimmed but values are not.
            String value = pair.substring(eq + 1);
            // The suffix is cut from the key, so "count:int=3" puts an int extra named count with
            // value 3. A value that does not parse throws NumberFormatException.
            if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":long")) intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        return intent;
    }

    /**
     * Lets the screen run (its requests on background threads, the main looper, the clock for
     * countdowns) until it starts another activity or start.wait ms pass; returns the activity
     * started last (the one on top), or null.
     */
    private static Intent settle(Application app) throws InterruptedException {
        // start.wait is read in milliseconds, 8000 by default; with 100 ms steps the loop runs at
        // most 80 rounds by default.
        long wait = Long.getLong("start.wait", 8000);
        Intent started = null;
        for (long t = 0; t < wait && started == null; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            // Drains every queued start: the last one drained is kept as the one on top, and
            // earlier ones are only printed.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (started != null) System.out.println("start: also started " + started);
                started = i;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    private static Context owner(Dialog dialog) {
        Context context = dialog.getContext();
        // Unwrapping stops at the first Activity, or at a context that is not a ContextWrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static void printTexts(View view) {
        // A TextView with no text prints its hint instead, marked as such.
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            if (!TextUtils.isEmpty(text.getText())) {
                System.out.println("start:   text " + text.getText());
            } else if (!TextUtils.isEmpty(text.getHint())) {
                System.out.println("start:   hint " + text.getHint());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** Draws the window (and a showing dialog, centred over it) into target/start.png. */
    private static File screenshot(Activity activity, View decor, View dialogDecor) throws Exception {
        int w = decor.getWidth();
        int h = decor.getHeight();
        // A decor that was never laid out has zero size, so it is measured and laid out at the
        // display's size before drawing.
        if (w == 0 || h == 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            w = metrics.widthPixels;
            h = metrics.heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialogDecor != null && dialogDecor.getWidth() > 0) {
            // A translucent black wash dims the window before the dialog is drawn centred over it.
            // For example, a window 1080 wide with a dialog 800 wide shifts the dialog right by
            // 140.
            canvas.drawARGB(0x99, 0, 0, 0);
            canvas.translate((w - dialogDecor.getWidth()) / 2f, (h - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
