/*
 * Checks each main screen tab against the replies for its paths: home floor pages and the coupon
 * popup, category lists leading to a category's goods, cart totals, and the mine page. It also
 * checks switching tabs by tap and by event, and the double back exit. Every test starts
 * MainActivity fresh, and whether login was called first decides if the user-only requests are
 * made. shown checks a tab's fragment by tag, so each switch can assert one page shown and the
 * previous one hidden.
 */
package com.welvenor.sharemall.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.welvenor.baselibrary.config.event.TabSwitchEvent;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.category.CategoryFragment;
import com.welvenor.sharemall.ui.category.CategoryGoodsActivity;
import com.welvenor.sharemall.ui.home.HomeFragment;
import com.welvenor.sharemall.ui.home.SearchActivity;
import com.welvenor.sharemall.ui.shopcart.ShopCartFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The main screen's four tabs, each with the stand-in server's data, and moving between them. */
public class MainTabsTest extends StartScreens {

    /** Home: one floor page per use position, its goods floor filled; the search bar opens search. */
    @Test
    public void homeTabShowsFloorPages() throws Exception {
        // Two use positions become two floor pages, Picks and Fresh; every floor reply is type 6
        // with nums 2, filled from item/api/index.
        reply("floor/api/get-use-position-list", "[{\"name\":\"Picks\",\"use_position\":\"1\"},{\"name\":\"Fresh\",\"use_position\":\"2\"}]");
        reply("floor/api/get-floor-info", "{\"list\":[{\"type\":6,\"nums\":2}]}");
        reply("item/api/index", "{\"list\":[{\"item_code\":\"G1\",\"title\":\"Linen shirt\",\"price\":\"9.90\"}]}");

        MainActivity main = start(MainActivity.class, null);
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.contains("Picks") && shown.contains("Fresh") && shown.contains("Linen shirt"));
        // A floor request is made for use position 2 as well.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("floor/api/get-floor-info") && "2".equals(r.fields.get("use_position"))));
        // The goods floor asks for hot items with is_hot 1 and sends pages 2.
        assertEquals("1", sent("item/api/index").get("is_hot"));
        assertEquals("2", sent("item/api/index").get("pages"));

        // Without a login the coupon window path is not asked for.
        assertNull("no coupon popup without a login", server.last("coupon/user-api/window"));

        // Clears earlier start records so the next check looks at what the search tap launches.
        forgetStarts();
        tap(main, R.id.search_text);
        started(SearchActivity.class);
    }

    /** A logged-in user sees the coupons handed out to them in a popup over the home tab. */
    @Test
    public void homeCouponPopupWhenLoggedIn() throws Exception {
        login();
        reply("coupon/user-api/window", "[{\"id\":\"1\",\"min_price\":\"99\",\"sub_price\":\"10\"}]");
        start(MainActivity.class, null);
        Dialog popup = null;
        // The popup is the last of the shown dialogs that is still showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                popup = dialog;
            }
        }
        assertNotNull(popup);
        // The coupon's sub_price of 10 is shown as ¥10.00.
        assertTrue(texts(popup.getWindow().getDecorView()).toString(), texts(popup.getWindow().getDecorView()).contains("¥10.00"));
    }

    /** Category: the first level in a list, the chosen one's children in a grid, a child opens its goods. */
    @Test
    public void categoryTabOpensGoodsOfACategory() throws Exception {
        reply("item/category-api/index", "[{\"id\":\"1\",\"name\":\"Clothes\",\"second_category\":[{\"id\":\"11\",\"name\":\"Shirts\"}]},"
                + "{\"id\":\"2\",\"name\":\"Shoes\",\"second_category\":[{\"id\":\"21\",\"name\":\"Boots\"}]}]");
        reply("item/api/index", "{\"list\":[{\"item_code\":\"G2\",\"title\":\"Rain boot\",\"price\":\"99.00\"}]}");

        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.rb_category);
        View page = main.getWindow().getDecorView();
        // Clothes comes first, so its child Shirts shows before any choice.
        assertTrue(texts(page).contains("Shirts"));
        // Choosing Shoes swaps the grid to its child Boots and drops Shirts.
        tapItem(page, "Shoes");
        assertTrue(texts(page).contains("Boots"));
        assertFalse(texts(page).contains("Shirts"));

        forgetStarts();
        tapItem(page, "Boots");
        Intent intent = started(CategoryGoodsActivity.class);
        // The child's id 21 goes to the goods screen as category_mc_id and from there to
        // item/api/index as category_ids[].
        assertEquals("21", intent.getStringExtra("category_mc_id"));
        CategoryGoodsActivity goods = open(intent);
        assertTrue(texts(goods).contains("Boots"));
        assertTrue(texts(goods).contains("Rain boot"));
        assertEquals("21", sent("item/api/index").get("category_ids[]"));
    }

    /** Cart: the lines grouped by shop; ticking a line totals it on the checkout button. */
    @Test
    public void cartTabShowsCartLines() throws Exception {
        login();
        reply("cart/api/index", CartTest.CART);

        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.rb_shopping_car);
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.contains("Shop A") && shown.contains("Linen shirt") && shown.contains("White L"));
        // The cart data comes from CartTest.CART; ticking its line sets the total to ¥19.80 and
        // puts the count 2 in the button text.
        tap(main, R.id.cb_good);
        assertEquals("¥19.80", ((android.widget.TextView) main.findViewById(R.id.total_price_view)).getText().toString());
        assertTrue(texts(main).contains("结算(2)"));
    }

    /** Mine: the logged-in shop owner's name, invitation code, coupons and points, in the VIP block alone. */
    @Test
    public void mineTabShowsTheUser() throws Exception {
        login();
        reply("member/user-api/info", "{\"uid\":\"9\",\"nickname\":\"Mia\",\"phone\":\"13800000009\",\"invitation_code\":\"INV9\",\"is_hand\":1}");
        reply("shopping/api/superscript", "{\"obligation_num\":\"4\"}");
        // Seven empty coupon entries give a count of 7, shown beside 55 points and an
        // obligation_num of 4.
        reply("coupon/user-api/index", "{\"total_pages\":1,\"list\":[{},{},{},{},{},{},{}]}");
        reply("integral/api/info", "{\"integral\":55}");

        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.rb_mine);
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.contains("Mia") && shown.contains("7") && shown.contains("55") && shown.contains("4"));
        assertTrue(shown.toString(), shown.contains("账户余额") && !shown.contains("申请成为会员"));
        // The invitation code appears inside a longer text, so a contains match is used.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("INV9")));
    }

    /** A tab tap or a TabSwitchEvent shows that tab's page alone; back twice in a row leaves the app. */
    @Test
    public void tabSwitchingAndDoubleBack() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.category_icon);
        assertTrue("the home page's category icon switches tabs", shown(main, CategoryFragment.TAG) && !shown(main, HomeFragment.TAG));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_category)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());

        tap(main, R.id.rb_shopping_car);
        assertTrue(shown(main, ShopCartFragment.TAG) && !shown(main, CategoryFragment.TAG));
        // A TabSwitchEvent posted on the default EventBus switches MainActivity to the home tab
        // once the looper settles.
        EventBus.getDefault().post(new TabSwitchEvent(R.id.rb_home));
        settle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        assertTrue(shown(main, HomeFragment.TAG) && !shown(main, ShopCartFragment.TAG));

        main.onBackPressed();
        // The first back press only shows the exit toast; idling the main looper lets it post.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sharemall_quickly_click_twice_to_exit_the_app), toast());
        // A second press right after finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * A tab counts as shown only when its fragment exists under the tag, is not hidden, and has a
     * view that isShown.
     */
    private static boolean shown(MainActivity main, String tag) {
        androidx.fragment.app.Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && !fragment.isHidden() && fragment.getView() != null && fragment.getView().isShown();
    }
}
