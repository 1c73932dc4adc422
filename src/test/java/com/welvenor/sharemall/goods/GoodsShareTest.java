/*
 * Has a VIP open the item's poster sheet from the detail page, try the friend share without
 * WeChat, then save the poster to the gallery. The first save fails because no DCIM folder exists;
 * the second, after the folder is made, writes one JPEG. The same dialog object is shown again for
 * the second save, so both tries run through one sheet and its views.
 */
package com.welvenor.sharemall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.share.ShareImageDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Real pixels, so a saved poster is a real JPEG the gallery can read. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsShareTest extends GoodsScreens {

    @Test
    public void aVipSharesTheItemsPosterOrSavesItToTheGallery() throws Exception {
        loginVip();
        replyItem();
        File poster = picture("poster.png");
        reply("poster/poster-api/item", "[{\"share_img\":\"" + poster.getAbsolutePath() + "\"}]");
        GoodsDetailsActivity detail = openDetail("G100");

        View promote = detail.findViewById(R.id.tv_extension);
        // The promote button must be visible for the VIP login made above.
        assertTrue(promote.isShown());
        click(promote);
        // The poster is asked for by the detail page's item code.
        assertEquals("G100", server.last("poster/poster-api/item").fields.get("item_code"));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareImageDialog);
        View sheet = root(share);

        click(sheet.findViewById(R.id.tv_share_friend));
        assertEquals(string(R.string.sharemall_login_no_wechat_client), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // DCIM under external storage is where the poster is saved; it is only made before the
        // second try.
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // No gallery folder yet: the save says it failed.
        click(sheet.findViewById(R.id.tv_share_save_local));
        // A save closes the sheet whether it worked or not, so the sheet hiding marks the end of
        // the save.
        settleUntil(() -> !share.isShowing());
        assertEquals(string(R.string.sharemall_save_failure), ShadowToast.getTextOfLatestToast());

        share.show();
        dcim.mkdirs();
        click(sheet.findViewById(R.id.tv_share_save_local));
        settleUntil(() -> !share.isShowing());
        assertFalse(share.isShowing());
        // Exactly one .jpg file with content shows that the second save wrote the poster.
        File[] saved = dcim.listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
