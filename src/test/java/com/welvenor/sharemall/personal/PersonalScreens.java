/*
 * Shared base of the personal screen tests, built on MallTest, from which start, tap, settle,
 * login, nextStarted and the recording server are inherited. Tests seed a cached user, open
 * screens from the intents that taps start, then find views by id or by shown text and tap them.
 * These helpers add lookups over the view tree, the started-screen queue and the image picker
 * result. Every lookup asserts that it found something, so a missing view fails at that step
 * rather than with a null later.
 */
package com.welvenor.sharemall.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.stub.MallServer;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** Helpers of the account and personal screen tests: a logged-in user, the Mine tab, typing and taps. */
abstract class PersonalScreens extends MallTest {

    /** No user is cached from an earlier test: the caches keep the user in static fields. */
    @Before
    public void forgetUser() {
        UserManager.clear();
        UserCache.clear();
    }

    /** A logged-in user with these fields, as the login leaves it cached. */
    protected void user(String json) {
        // The JSON is parsed straight into UserInfoEntity, so only the fields a test names are set
        // and the rest keep Gson's defaults. login then completes the logged-in state.
        UserManager.saveUserInfo(new Gson().fromJson(json, UserInfoEntity.class));
        login();
    }

    /** The main screen with the Mine tab shown, as the user taps it. */
    protected MainActivity mineTab() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // The tab is switched by clicking its button, the same path a user takes.
        click(main.findViewById(R.id.rb_mine));
        return main;
    }

    /** The screen a tap on the view with this id starts. */
    protected Intent tapTo(Activity screen, int id) throws Exception {
        return tapTo(screen.findViewById(id));
    }

    /** The screen a tap on this view starts. */
    protected Intent tapTo(View view) throws Exception {
        // The loop empties the queue of started intents, so the intent read after the tap was
        // started by this tap. The loop body is empty because each nextStarted call takes one
        // entry.
        while (nextStarted() != null) {
            // earlier starts are not this tap's
        }
        tap(view);
        Intent intent = nextStarted();
        // A tap that starts nothing fails here rather than later with a null intent.
        assertNotNull("nothing started", intent);
        return intent;
    }

    /** Starts the screen the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the intent's component name, so the intent must name an explicit
        // component. The same intent is passed on, keeping its extras.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return start(cls, intent);
    }

    protected void click(Activity screen, int id) throws Exception {
        tap(screen.findViewById(id));
    }

    protected void click(Dialog dialog, int id) throws Exception {
        tap(dialog.findViewById(id));
    }

    /** Taps the view showing this text; the touch goes to it or to the nearest row around it that takes taps. */
    protected void clickText(View root, String text) throws Exception {
        View view = withText(root, text);
        assertNotNull("no view shows " + text, view);
        // The loop climbs while the view has no click listener and stops at root, so the tap never
        // leaves the given tree. If nothing takes taps, the tap lands on root.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && view != root) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The row of a list that shows this text. */
    protected static View row(View list, String text) {
        View view = withText(list, text);
        assertNotNull("no row shows " + text, view);
        // The loop climbs until the parent is the list itself, so the result is the whole row,
        // whatever depth the text sits at.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View withText(View view, String text) {
        // The search is depth-first and returns the first shown match in child order. Views that
        // are not shown are skipped, so hidden copies of a text don't match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next start of this screen, skipping the other screens started before it. */
    protected Intent started(Class<? extends Activity> cls) {
        // Each nextStarted call takes one intent, so intents before the match are dropped and
        // later ones stay for the next calls. Intents with no component are skipped.
        for (Intent intent; (intent = nextStarted()) != null; ) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not started");
    }

    /** The form fields of the latest request to this path. */
    protected java.util.Map<String, String> sent(String path) {
        // Only the latest request to the path is read, so a test that sends twice sees the second
        // request.
        MallServer.Recorded request = server.last(path);
        assertNotNull("no request to " + path, request);
        return request.fields;
    }

    /** An image file on the device, as the picker lists it. */
    protected File image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 4x4 bitmap written as a PNG gives the picker a real, decodable file.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The image picker the screen opened returns these files, as it does when the user picks them. */
    protected void pick(Activity screen, File... files) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker opened", request);
        assertEquals(ImageGridActivity.class.getName(), request.intent.getComponent().getClassName());
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File file : files) {
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            items.add(item);
        }
        // The items go back under extra_result_items with result code 1004, the picker result the
        // test expects the screen to read; settle then runs what the screen posts.
        shadowOf(screen).receiveResult(request.intent, 1004, new Intent().putExtra("extra_result_items", items));
        settle();
    }

    protected static String toast() {
        // The text of the latest toast that Robolectric recorded, or null when none was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        // The latest dialog shown, used for the confirm dialogs and the city picker.
        return ShadowDialog.getLatestDialog();
    }
}
