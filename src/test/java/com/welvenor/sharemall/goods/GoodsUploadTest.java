/*
 * Publishes a material with one picture and checks the order of requests: the picture goes to
 * base/api/upload first, and the material is created only with the URL that upload returns. With
 * no reply set for upload, the first attempt shows a toast naming the path and creates nothing.
 * Once upload answers, a second publish sends the URL in img_arr[] and the screen finishes.
 */
package com.welvenor.sharemall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.material.UploadMaterialActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class GoodsUploadTest extends GoodsScreens {

    @Test
    public void picturesAreUploadedBeforeTheMaterialAndAFailedUploadStopsIt() throws Exception {
        login();
        reply("material/api/create", "null");
        // Started directly with an item_id extra rather than through the material list.
        UploadMaterialActivity publish = start(UploadMaterialActivity.class, new Intent().putExtra("item_id", "G100"));

        RecyclerView pictures = publish.findViewById(R.id.rv_pic);
        // Lays the picture list out so that its first row exists; clicking that row opens the
        // image picker.
        inList(pictures, R.id.rv_pic);
        click(pictures.getChildAt(0));
        Intent pick = nextStarted();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<ImageItem> picked = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = picture("tea.png").getAbsolutePath();
        picked.add(item);
        // Hands the picker's result back by hand, with request code 1004 and the chosen items
        // under extra_result_items.
        shadowOf(publish).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", picked));
        ((EditText) publish.findViewById(R.id.et_content)).setText("Brewed with a picture");

        click(publish.findViewById(R.id.tv_release));
        // The upload request carries the picture's file name, tea.png, in its file field.
        assertEquals("tea.png", server.last("base/api/upload").fields.get("file"));
        // No reply is set for upload yet, so it fails and the toast includes the path.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("base/api/upload"));
        assertNull("nothing is created without the picture", server.last("material/api/create"));

        // From here on, upload answers with a URL, and the same publish click goes through.
        reply("base/api/upload", "{\"url\":\"http://img.example/tea.png\"}");
        click(publish.findViewById(R.id.tv_release));
        // The material carries the uploaded URL, not the local path of the picture.
        assertEquals("http://img.example/tea.png", server.last("material/api/create").fields.get("img_arr[]"));
        assertEquals("Brewed with a picture", server.last("material/api/create").fields.get("rich_text"));
        assertTrue(publish.isFinishing());
    }
}
