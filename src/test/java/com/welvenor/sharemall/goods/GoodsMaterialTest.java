/*
 * Takes a VIP user from the G100 detail screen into its material list and then on to publishing a
 * text-only material, and checks the requests that each step sends. The material list is first
 * asked for with use_type 1, and again with use_type 2 once the own-materials tab is chosen. The
 * publish screen refuses empty text and trims the text it sends. It sends the item code carried
 * over from the detail screen, finishes, and then the list is asked for again.
 */
package com.welvenor.sharemall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.good.material.GoodsMaterialActivity;
import com.welvenor.sharemall.ui.good.material.UploadMaterialActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GoodsMaterialTest extends GoodsScreens {

    /**
     * One page with a single G100 material and no pictures. Its rich text is HTML, and the test
     * looks for it as the plain text of the paragraph.
     */
    static final String MATERIALS = "{\"total_pages\":1,\"list\":[{\"id\":7,\"item_code\":\"G100\",\"nickname\":\"Ann\","
            + "\"rich_text\":\"<p>Best tea of spring</p>\",\"imgs\":[]}]}";

    @Test
    public void aVipOpensTheItemsMaterialAndUploadsOwnText() throws Exception {
        loginVip();
        replyItem();
        reply("material/api/item-list", MATERIALS);
        // A null body for create is all the publish screen needs in order to finish, which the end
        // of the test expects.
        reply("material/api/create", "null");
        GoodsDetailsActivity detail = openDetail("G100");

        click(inList(detail.recyclerView, R.id.ll_more_material));
        GoodsMaterialActivity material = startNext(GoodsMaterialActivity.class);
        View screen = material.getWindow().getDecorView();
        // The list fills only after its request comes back, so the test waits for the row text
        // before it asserts.
        settleUntil(() -> inLists(screen, "Best tea of spring") != null);
        assertNotNull(inLists(screen, "Best tea of spring"));
        assertEquals("1", server.last("material/api/item-list").fields.get("use_type"));

        click(screen.findViewById(R.id.rb_my_material));
        assertEquals("2", server.last("material/api/item-list").fields.get("use_type"));
        View upload = withText(screen, string(R.string.sm_goods_upload_material));
        click(upload);
        UploadMaterialActivity publish = startNext(UploadMaterialActivity.class);

        // Publishing while the content box is still empty only shows a toast and sends nothing.
        click(publish.findViewById(R.id.tv_release));
        assertEquals(string(R.string.sharemall_material_please_input_idea), ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.et_content)).setText("  Brewed it at 80 degrees ");
        click(publish.findViewById(R.id.tv_release));
        assertEquals("G100", server.last("material/api/create").fields.get("item_code"));
        // The spaces before and after the typed text are gone from rich_text.
        assertEquals("Brewed it at 80 degrees", server.last("material/api/create").fields.get("rich_text"));
        assertTrue(publish.isFinishing());
        // The last request of all is a new item-list load, which shows that the material lists
        // refresh after a successful create.
        assertEquals("the lists reload", "material/api/item-list", server.requests().get(server.requests().size() - 1).path);
    }
}
