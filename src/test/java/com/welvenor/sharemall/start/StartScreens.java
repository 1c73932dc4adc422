/*
 * Shared steps for screen tests built on MallTest. Before each test they clear the cached user
 * state. They follow the intents a tap starts, find and tap views by their shown text, fire links
 * inside styled text, and read what reached the stub server or the latest toast. All the
 * text-based taps go through withText, a depth-first search that returns the first shown TextView
 * whose whole text matches. started and forgetStarts both consume the queue that nextStarted
 * drains, so a start skipped by one call is gone for the next.
 */
package com.welvenor.sharemall.start;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.sharemall.MallTest;
import com.welvenor.stub.MallServer;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Helpers of the start tests: the screen a tap starts, typing, taps on texts and links. */
abstract class StartScreens extends MallTest {

    /** The login session and the user live in static caches: none is left from an earlier test. */
    @Before
    public void forgetUser() {
        // Both caches are cleared so that each test sets its own login, or lack of one; otherwise
        // a session set by one test would still be there in the next.
        UserCache.clear();
        UserManager.clear();
    }

    /** Starts the screen the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws Exception {
        assertNotNull("nothing started", intent);
        // The class is loaded by name from the intent's component, so the intent must name its
        // target; an intent with no component fails here on getComponent() returning null.
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The next start of this screen, skipping others started before it. */
    protected Intent started(Class<? extends Activity> cls) {
        // Each pass consumes one start, matching or not, and starts with no component are passed
        // over; when no start of cls remains, the queue has been drained by the time the
        // AssertionError is thrown.
        for (Intent intent; (intent = nextStarted()) != null; ) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not started");
    }

    /**
     * Empties the queue so that a later started or nextStarted sees only starts made after this
     * call.
     */
    protected void forgetStarts() {
        while (nextStarted() != null) {
            // starts before the step under test
        }
    }

    protected void tap(Activity screen, int id) throws Exception {
        tap(screen.findViewById(id));
    }

    /** Taps the view that shows this text. */
    protected void tapText(View root, String text) throws Exception {
        View view = withText(root, text);
        assertNotNull("no view shows " + text, view);
        tap(view);
    }

    /** Taps the list row that shows this text. */
    protected void tapItem(View root, String text) throws Exception {
        View view = withText(root, text);
        assertNotNull("no row shows " + text, view);
        // Climbs from the matching text to the view whose parent is the RecyclerView, so the tap
        // lands on the row itself rather than on the text inside it; the text must therefore lie
        // inside a RecyclerView row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Taps the link with this text inside a text view, as the finger on it does. */
    protected void tapLink(TextView view, String link) throws Exception {
        Spanned text = (Spanned) view.getText();
        // Only spans that overlap the first occurrence of the link text are looked up, and the
        // first of them is clicked.
        int at = text.toString().indexOf(link);
        ClickableSpan[] spans = text.getSpans(at, at + link.length(), ClickableSpan.class);
        // Null is passed when the array is empty, so a missing link fails as an assertion rather
        // than as an index error on the next line.
        assertNotNull(spans.length > 0 ? spans : null);
        spans[0].onClick(view);
        settle();
    }

    protected static View withText(View view, String text) {
        // A match needs the whole text to equal the string, not just contain it, and the view must
        // be shown, so hidden views with the same text are passed over; children are searched in
        // order and the first hit wins.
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

    /** The form fields of the latest request to this path. */
    protected Map<String, String> sent(String path) {
        MallServer.Recorded request = server.last(path);
        assertNotNull("no request to " + path, request);
        // Only the most recent request to the path is read, so earlier requests to the same path
        // are never checked here.
        return request.fields;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
