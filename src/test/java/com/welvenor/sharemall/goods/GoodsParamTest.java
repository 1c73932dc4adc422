/*
 * Opens the service row of the G100 detail screen and checks that the dialog it shows lists the
 * item's natures by name and by remark. Confirm then closes the dialog.
 */
package com.welvenor.sharemall.goods;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.good.GoodsParamDialog;

import org.junit.Test;

public class GoodsParamTest extends GoodsScreens {

    @Test
    public void theServiceRowListsTheItemsServicesUntilClosed() throws Exception {
        replyItem();
        GoodsDetailsActivity detail = openDetail("G100");

        click(inList(detail.recyclerView, R.id.ll_service));
        GoodsParamDialog params = dialogOf(detail, GoodsParamDialog.class);
        assertNotNull(params);
        View root = params.getView();
        // The dialog's view is laid out by hand so that its rows exist before texts reads them.
        layout(root);
        assertTrue(texts(root).contains("Genuine goods"));
        assertTrue(texts(root).contains("Checked by the shop"));

        click(root.findViewById(R.id.tv_confirm));
        // After confirm the fragment is gone from the activity's fragment manager, so dialogOf
        // returns null.
        assertNull(dialogOf(detail, GoodsParamDialog.class));
    }
}
