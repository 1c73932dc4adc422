/*
 * Robolectric tests of the coupon list and the coupon centre, which check the requests the screens
 * send and how their rows answer taps.
 */
package com.welvenor.sharemall.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.personal.coupon.CouponCenterActivity;
import com.welvenor.sharemall.ui.personal.coupon.MyCouponActivity;

import org.junit.Test;

/** The user's coupons by status and the coupon centre. */
public class CouponTest extends PersonalScreens {

    /** From the Mine tab: the unused coupons show first; "use" goes back to the home tab. */
    @Test
    public void myCoupons() throws Exception {
        // The user is level 2 with is_hand 1, which the test needs for the ll_vip_coupon entry to
        // lead to the coupon list.
        user("{\"uid\":\"7\",\"level\":2,\"is_hand\":1}");
        reply("coupon/user-api/index", "{\"list\":[{\"id\":\"1\",\"name\":\"Spring sale\",\"min_price\":\"99\",\"sub_price\":\"10\"}],\"total_pages\":1}");
        MainActivity main = mineTab();
        MyCouponActivity screen = open(tapTo(main, R.id.ll_vip_coupon));
        assertTrue(texts(screen).contains("Spring sale"));
        // The test searches every recorded request, not just the latest, to find the load that
        // asked for status 1, the unused coupons, with 20 per page.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("coupon/user-api/index")
                && "20".equals(r.fields.get("pages")) && "1".equals(r.fields.get("status"))));

        // The go-use text sits inside a row, so clickText climbs to its nearest clickable parent
        // within the pager.
        clickText(screen.findViewById(R.id.vp_group), screen.getString(R.string.sharemall_coupon_go_use));
        assertTrue(screen.isFinishing());
        // The coupon screen finishes, and the main screen it came from now has the home tab
        // checked.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
    }

    /** From my coupons: a coupon on offer is received once; a second tap only says so. */
    @Test
    public void couponCenter() throws Exception {
        user("{\"uid\":\"7\"}");
        reply("coupon/user-api/index", "{\"list\":[],\"total_pages\":0}");
        MyCouponActivity mine = start(MyCouponActivity.class, null);
        reply("coupon/api/index", "{\"list\":[{\"id\":\"3\",\"min_price\":\"99\",\"sub_price\":\"10\",\"is_receive\":0}],\"total_pages\":1}");
        CouponCenterActivity screen = open(tapTo(mine, R.id.tv_coupon_center));
        // The offer has no name, so its row is found by the rule text built from min_price 99.
        assertTrue(texts(screen).contains(screen.getString(R.string.sharemall_format_can_use_rule, "99")));

        reply("coupon/api/get", "null");
        View offer = row(screen.findViewById(R.id.xrv_data), screen.getString(R.string.sharemall_format_can_use_rule, "99"));
        click(offer);
        assertEquals("3", sent("coupon/api/get").get("coupon_id"));
        assertEquals(screen.getString(R.string.sharemall_coupon_receive_success), toast());
        // The second tap is answered on the device, without a request: the count below shows that
        // get was called only once.
        click(offer);
        assertEquals(screen.getString(R.string.sharemall_coupon_received), toast());
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("coupon/api/get")).count());
    }
}
