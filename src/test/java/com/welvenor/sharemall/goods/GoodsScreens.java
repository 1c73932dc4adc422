/*
 * Shared base for the goods tests. It sets the replies that let the G100 detail screen load, opens
 * screens the way the app opens them, and checks each started intent before starting its activity.
 * Its finders walk view trees depth-first. Those that search lists first force a measure and
 * layout, because a RecyclerView that has not been laid out holds no row views. Waiting goes
 * through settleUntil, which gives up quietly after 20 rounds, so the caller's own assertion
 * reports any failure.
 */
package com.welvenor.sharemall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * The goods screens as their callers open them, with the stand-in server's replies for one plain
 * item (G100 of shop S1, one spec "Size" with values S and L).
 */
abstract class GoodsScreens extends MallTest {

    /**
     * A format string: %d takes item_type, and %s is pasted right after the natures array, inside
     * the object. So more must be empty or start with a comma followed by further fields, as in
     * ,"key":1.
     */
    static final String ITEM = "{\"item_code\":\"G100\",\"shop_id\":\"S1\",\"shop\":{\"id\":\"S1\",\"name\":\"Tea House\"},"
            + "\"title\":\"Green tea\",\"remark\":\"Spring leaves\",\"itemImgs\":[\"file:///tea.png\"],"
            + "\"price\":\"39.90\",\"original_price\":\"59.00\",\"freight\":\"0\",\"stock\":\"30\",\"deal_num\":\"120\","
            + "\"item_type\":%d,\"status\":1,\"service\":\"7 days return\",\"rich_text\":\"<p>Nice tea</p>\","
            + "\"natures\":[{\"name\":\"Genuine goods\",\"remark\":\"Checked by the shop\"}]%s}";

    /**
     * Runs before each test and clears UserManager, so user info saved by one test does not reach
     * the next one.
     */
    @Before
    public void plainUser() {
        UserManager.clear();
    }

    /** A signed-in VIP member (level 2). */
    void loginVip() {
        login();
        // The user info is saved after login(), which makes level 2 the info the screens read.
        UserManager.saveUserInfo(new Gson().fromJson("{\"level\":2,\"nickname\":\"Vip\"}", UserInfoEntity.class));
    }

    /** Replies for the detail of G100 (item_type 0, a plain item). */
    void replyItem() throws Exception {
        // Item type 0 with nothing added after the natures.
        replyItem(0, "");
    }

    void replyItem(int itemType, String more) throws Exception {
        reply("item/api/detail", String.format(ITEM, itemType, more));
        reply("item/api/active-items", "[]");
        reply("click/api/add-item-click", "null");
        // One coupon the user has not received yet (is_receive 0) that takes 5 off from 30.
        reply("coupon/api/item-coupon", "[{\"id\":\"C1\",\"name\":\"Tea coupon\",\"min_price\":\"30\",\"sub_price\":\"5\",\"is_receive\":0}]");
        // A single Size property with values V1 "S" and V2 "L". The sku reply below ties each
        // value id to one sku: V1 to K1 at 39.90 with 5 in stock, and V2 to K2 at 49.90 with 8 in
        // stock.
        reply("item/api/get-property", "[{\"prop_name\":\"Size\",\"children\":["
                + "{\"prop_id\":\"P1\",\"value_id\":\"V1\",\"value_name\":\"S\",\"option\":1},"
                + "{\"prop_id\":\"P1\",\"value_id\":\"V2\",\"value_name\":\"L\",\"option\":1}]}]");
        reply("item/api/get-sku", "[{\"sku_code\":\"K1\",\"value_ids\":\"V1\",\"value_names\":\"S\",\"price\":\"39.90\",\"stock\":5},"
                + "{\"sku_code\":\"K2\",\"value_ids\":\"V2\",\"value_names\":\"L\",\"price\":\"49.90\",\"stock\":8}]");
    }

    /** The detail screen as a list row opens it: GoodsDetailsActivity.start(context, code, null). */
    GoodsDetailsActivity openDetail(String code) throws Exception {
        GoodsDetailsActivity.start(RuntimeEnvironment.getApplication(), code, null);
        GoodsDetailsActivity detail = startNext(GoodsDetailsActivity.class);
        // More than four rows means the detail replies have filled the list. If that never happens
        // within settleUntil's rounds, the screen is still returned and the later asserts fail.
        settleUntil(() -> detail.recyclerView.getAdapter().getItemCount() > 4);
        return detail;
    }

    /** Lets requests come back until the condition holds (a busy machine answers slowly). */
    void settleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 20 settle() rounds. The condition is checked before each round, so a condition
        // that already holds costs no settle at all.
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) {
            settle();
        }
    }

    /** Starts the activity the screen started last, with its intent, after checking its class. */
    <T extends Activity> T startNext(Class<T> cls) throws Exception {
        // The intent that the screen itself started is what starts the activity, so its extras
        // reach the activity as they would in the app.
        Intent intent = nextStarted();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** The view with the id in a row of the list, the list laid out tall enough to hold every row. */
    static View inList(RecyclerView list, int id) {
        // A list that has not been laid out has width 0, so 720 pixels is used instead.
        int width = list.getWidth() > 0 ? list.getWidth() : 720;
        // An exact height of 20000 pixels gives the list room to bind every row at once. Otherwise
        // only the rows that fit on screen would exist, and findViewById could miss a later row.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + 20000);
        return list.findViewById(id);
    }

    /** The shown TextView with the text, the lists of the tree laid out tall enough to hold every row. */
    static TextView inLists(View root, String text) {
        layoutLists(root);
        return withText(root, text);
    }

    private static void layoutLists(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            // The id is NO_ID only because the layout is wanted here; the view it finds is
            // ignored.
            inList((RecyclerView) view, View.NO_ID);
        }
        // The recursion also goes into the list's freshly bound rows, so lists nested inside rows
        // are laid out too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layoutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The list row holding the view. */
    static View row(View view) {
        // Climbs the parents until the direct parent is a RecyclerView. It returns null when the
        // view is not inside any list.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void layout(View view) {
        // Keeps any size the view already has; otherwise it uses 720 by 1280 pixels, both exact.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth() > 0 ? view.getWidth() : 720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight() > 0 ? view.getHeight() : 1280, View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + view.getMeasuredWidth(), view.getTop() + view.getMeasuredHeight());
    }

    /** The shown TextView with exactly this text, or null. */
    static TextView withText(View root, String text) {
        // Only shown TextViews count, and their text is trimmed before the exact comparison. The
        // first match in child order wins.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this class in the tree, or null. */
    static <T extends View> T find(View root, Class<T> cls) {
        // The root itself is checked first, so a root of the wanted class is returned as it is.
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog fragment of this class the activity shows, or null. */
    static <T extends DialogFragment> T dialogOf(FragmentActivity activity, Class<T> cls) {
        // Only fragments added to the activity's own support fragment manager are searched, not
        // the child fragments of those fragments. The first one of the class wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        return null;
    }

    static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** A small real PNG picture on disk, as the server's picture links point at. */
    static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // An 8 by 8 RGB image starts all black; one pixel is then set so the picture is not plain.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xff0000);
        // Writes the image into the cache dir and overwrites any file with the same name, so
        // repeated names across tests reuse one path.
        ImageIO.write(image, "png", file);
        return file;
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
