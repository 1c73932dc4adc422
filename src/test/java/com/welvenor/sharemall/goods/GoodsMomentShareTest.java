/*
 * Checks the one-key share of a material. It asks for the item's poster and counts the share under
 * the material's id. A progress sheet then saves the material's pictures plus the poster's QR
 * picture, and the material's text lands on the clipboard as plain text. The material screen
 * starts with no intent, so its list request carries no item_code.
 */
package com.welvenor.sharemall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.material.GoodsMaterialActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class GoodsMomentShareTest extends GoodsScreens {

    @Test
    public void oneKeyShareCopiesTheTextAndSavesEveryPictureWithTheQrCode() throws Exception {
        loginVip();
        // Real PNG files on disk give the saving code actual pictures to read; their paths go into
        // the replies as picture links.
        File cup = picture("cup.png");
        File leaf = picture("leaf.png");
        File qr = picture("qr.png");
        reply("material/api/item-list", "{\"total_pages\":1,\"list\":[{\"id\":7,\"item_code\":\"G100\",\"nickname\":\"Ann\","
                + "\"rich_text\":\"<p>Best tea of spring</p>\",\"imgs\":[\"" + cup + "\",\"" + leaf + "\"]}]}");
        reply("poster/poster-api/item", "[{\"share_img\":\"" + qr + "\"}]");
        reply("material/api/count", "null");
        // Storage write permission is granted before the share, so the pictures can be written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        GoodsMaterialActivity material = start(GoodsMaterialActivity.class, null);
        View screen = material.getWindow().getDecorView();
        settleUntil(() -> inLists(screen, "Best tea of spring") != null);
        // Started with a null intent, the screen lists materials without narrowing them to one
        // item.
        assertEquals(null, server.last("material/api/item-list").fields.get("item_code"));

        click(inLists(screen, string(R.string.sm_goods_onekey_share)));
        assertEquals("G100", server.last("poster/poster-api/item").fields.get("item_code"));
        // The count request carries the material's id, 7, taken from the list row.
        assertEquals("7", server.last("material/api/count").fields.get("material_id"));
        View sheet = root(ShadowDialog.getLatestDialog());
        // Two material pictures plus the QR picture make three, so the progress text reads 3 of 3
        // once every picture is saved.
        String done = RuntimeEnvironment.getApplication().getString(R.string.sharemall_format_image_save_progress, 3, 3);
        settleUntil(() -> withText(sheet, done) != null);
        assertNotNull(withText(sheet, done));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the rich text without its HTML tags; trim drops any surrounding
        // whitespace.
        assertEquals("Best tea of spring", clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());
    }
}
