/*
 * Gives the order screen tests shared view finders and a request counter. Subclasses stub replies,
 * start screens, then locate views in the live hierarchy with tab, all and find, which walk
 * fragments or views depth first. count lets a test prove a reload by comparing the number of
 * requests before and after an action.
 */
package com.welvenor.sharemall.orders;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvenor.sharemall.MallTest;
import com.welvenor.stub.MallServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the order screens' tests: a tall screen, so that every row of a list is laid out, and
 * finders for rows and tabs. Screens of one test stay registered with EventBus after it; they are
 * unregistered so that the next test's events reach only its own screens.
 */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class OrdersTest extends MallTest {

    @After
    public void forgetSubscribers() throws Exception {
        // The registered subscribers are the keys of the default bus's typesBySubscriber map,
        // which is read by reflection.
        Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        // The keys are copied first, because unregister removes each one from that same map while
        // the loop walks it.
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** The view of the tab whose fragment has the int argument "order_state" = state. */
    static View tab(FragmentActivity activity, int state) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped. The default -9 keeps a fragment without
            // order_state from matching any state the tests use.
            if (fragment.getArguments() != null && fragment.getArguments().getInt("order_state", -9) == state) {
                return fragment.getView();
            }
        }
        // Fails at once, naming the state, instead of returning null to the caller.
        throw new AssertionError("no tab " + state);
    }

    /** The views with the id, in the order they are laid out. */
    static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<View> out) {
        // Each view is checked before its children, so the list is in pre-order, and for rows laid
        // out top to bottom get(0) is the first row.
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The first view of the type, depth first. */
    static <V> V find(View root, Class<V> type) {
        // Pre-order as well, so a matching group is returned before any matching view inside it.
        // Returns null when nothing matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** How many requests went to the path. */
    int count(String path) {
        // Counts every recorded request to the exact path, whatever its fields.
        int n = 0;
        for (MallServer.Recorded r : server.requests()) {
            if (r.path.equals(path)) n++;
        }
        return n;
    }
}
