/*
 * Shared helpers for the VIP member screen tests: crm seeds the platform cache that MainActivity
 * reads, text and row find visible views by exact text through a depth-first walk, and pick drives
 * the most recent number-picker dialog. Tests call crm before starting a screen so the switch is
 * already in place when it loads. row, tapRow and pick search the live view tree, so they belong
 * after the screen has settled. started pairs with nextStarted to check which activity a tap
 * launched.
 */
package com.welvenor.sharemall.vipmembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welvenor.baselibrary.core.cache.PlatformCache;
import com.welvenor.baselibrary.data.entity.PlatformEntity;
import com.welvenor.sharemall.MallTest;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the VIP member screens' tests share: the platform's CRM switch as MainActivity loads it,
 * finding what a user sees by its text, and the picker dialogs.
 */
abstract class VipScreens extends MallTest {

    /** The platform info MainActivity caches at start, with CRM open or closed. */
    static void crm(boolean open) {
        // The JSON holds only crmOpen, so every other PlatformEntity field keeps its Gson default;
        // getInstance returns one shared cache, so the last call wins for any screen that reads
        // it.
        PlatformCache.getInstance().setPlatformEntity(
                new Gson().fromJson("{\"crmOpen\":" + open + "}", PlatformEntity.class));
    }

    /** The shown TextView whose text is exactly text. */
    static TextView text(View root, String text) {
        // find returns null rather than throwing, so this assertion turns a missing text into a
        // failure that names it.
        TextView found = find(root, text);
        assertNotNull("no \"" + text + "\" on screen", found);
        return found;
    }

    static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // Only shown views count, and the whole text must match, so "VIP" does not match "VIP（2）"
        // and hidden copies of a text are skipped.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // Children are searched in index order and the first hit returns, so with two visible
        // matches the one earlier in the tree wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    static View row(Activity activity, String text) {
        View view = text(activity, text);
        // Climbs from the matched TextView until its parent is a RecyclerView, which gives the
        // item view the adapter bound; the loop has no stop at the root, so the text must sit
        // inside a list row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the row that shows the text. */
    void tapRow(Activity activity, String text) throws InterruptedException {
        click(row(activity, text));
    }

    /** Turns the picker dialog shown last to the option and confirms it with its button text. */
    void pick(int option, String confirm) throws InterruptedException {
        // getLatestDialog is the last dialog shown, so pick must follow the tap that opened the
        // picker with no other dialog opened in between.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        NumberPicker wheel = wheel(root);
        // A negative option leaves the wheel where it is, so the current value is confirmed.
        if (option >= 0) {
            wheel.setValue(option);
        }
        click(text(root, confirm));
    }

    /**
     * The same first-match, depth-first walk as find, but by type and without the isShown check; a
     * dialog with two pickers only ever has its first one turned.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next screen started, checked to be cls. */
    Intent started(Class<?> cls) {
        Intent intent = nextStarted();
        assertNotNull("nothing started", intent);
        // getComponent is read straight away, so an intent without a component throws instead of
        // failing this equality.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
