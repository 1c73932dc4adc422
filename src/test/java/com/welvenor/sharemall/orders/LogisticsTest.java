/*
 * Checks the two logistics screens of an order against stubbed express replies. The packet screen
 * first asks for the order's packages, then asks for one carrier trace per package. The track
 * screen asks for a single trace by order number and can copy its tracking number to the system
 * clipboard.
 */
package com.welvenor.sharemall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.personal.order.LogisticTrackActivity;
import com.welvenor.sharemall.ui.personal.order.PacketLogisticDetailActivity;

import org.junit.Test;

public class LogisticsTest extends OrdersTest {

    @Test
    public void eachPacketOfAnOrderShowsItsCarrierTrace() throws Exception {
        login();
        // Two packages, the second with an empty item list, so a package without goods must still
        // be labelled and traced.
        reply("shopping/express-api/packages", "[{\"logistics_company\":\"SF Express\",\"logistics_no\":\"SF1\","
                + "\"logistics_company_code\":\"sf\",\"items\":[{\"spu_name\":\"Green tea\"}]},"
                + "{\"logistics_company\":\"ZTO\",\"logistics_no\":\"ZT2\",\"logistics_company_code\":\"zto\",\"items\":[]}]");
        // One stubbed trace answers both packages' requests, so each step only needs to appear
        // somewhere on the screen.
        reply("shopping/express-api/express", "{\"info\":[{\"status\":\"Signed for\",\"time\":\"2024-05-03 09:30:00\"},"
                + "{\"status\":\"Left Shenzhen\",\"time\":\"2024-05-02 18:00:00\"}]}");
        PacketLogisticDetailActivity packets = start(PacketLogisticDetailActivity.class, new Intent().putExtra("OrderNo", "N3"));

        assertEquals("N3", server.last("shopping/express-api/packages").fields.get("order_no"));
        String shown = texts(packets).toString();
        // Packages are labelled by their position counted from one, not by their tracking numbers.
        assertTrue(shown, shown.contains("包裹1") && shown.contains("包裹2"));
        assertTrue(shown, shown.contains("SF1") && shown.contains("Signed for") && shown.contains("Left Shenzhen"));
        // The step time is checked by its month-day and hour-minute parts, which holds whether it
        // is shown whole or split.
        assertTrue(shown, shown.contains("05-03") && shown.contains("09:30"));
        // Exactly one trace request per package: two packages give two requests.
        assertEquals(2, count("shopping/express-api/express"));
    }

    @Test
    public void theTrackOfAnOrderListsItsSteps() throws Exception {
        login();
        reply("shopping/express-api/query", "{\"code\":\"SF1\",\"info\":[{\"time\":\"2024-05-03 09:30:00\",\"content\":\"Signed for\"}]}");
        LogisticTrackActivity track = start(LogisticTrackActivity.class, new Intent().putExtra("OrderNo", "N3"));

        assertEquals("N3", server.last("shopping/express-api/query").fields.get("order_no"));
        String shown = texts(track).toString();
        assertTrue(shown, shown.contains("SF1") && shown.contains("Signed for"));
        // Copy puts the reply's code field, SF1, on the clipboard as the first item of the primary
        // clip.
        click(track.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) track.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
