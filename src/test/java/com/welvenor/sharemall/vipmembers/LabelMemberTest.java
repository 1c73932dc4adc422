/*
 * Drives one fan's label screen end to end, from the followers list through the fan's details into
 * LabelMemberActivity. It then creates a label for that fan and takes one off. Each step checks
 * the form fields recorded for the latest request to a path, so the assertions read what the
 * screens sent rather than only what they show. All replies and crm(true) are set before the first
 * screen starts.
 */
package com.welvenor.sharemall.vipmembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.vip.VIPFollowerActivity;
import com.welvenor.sharemall.ui.vip.VipFansDetailsActivity;
import com.welvenor.sharemall.ui.vip.label.LabelMemberActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * One fan's labels, opened from the fan's details: a new label for the fan, and a label taken
 * off.
 */
public class LabelMemberTest extends VipScreens {

    @Test
    public void addsAndRemovesTheFansLabels() throws Exception {
        login();
        reply("hand/vip-api/fans-abstract", "{\"total_num\":\"1\"}");
        reply("hand/vip-api/fans", "{\"list\":[{\"uid\":\"f1\",\"nickname\":\"Fan One\"}],\"total_pages\":1}");
        reply("hand/vip-api/fans-income", "{\"list\":[],\"total_pages\":0}");
        // The fan already carries label 9, while get-all-label offers both 9 and 10, so the screen
        // can list New alongside the fan's own label.
        reply("hand/fans-label-api/fans-label", "[{\"id\":\"9\",\"label_name\":\"Big buyer\"}]");
        reply("hand/fans-label-api/get-all-label", "[{\"id\":\"9\",\"label_name\":\"Big buyer\"},{\"id\":\"10\",\"label_name\":\"New\"}]");
        reply("hand/fans-label-api/add", "null");
        reply("hand/fans-label-api/del-label-user", "null");
        crm(true);
        VIPFollowerActivity follower = start(VIPFollowerActivity.class, null);
        tapRow(follower, "Fan One");
        // The details screen is started from the intent that the row tap queued, which carries the
        // fan picked in the list.
        VipFansDetailsActivity details = start(VipFansDetailsActivity.class, nextStarted());
        click(text(details, details.getString(R.string.sharemall_vip_his_labels)));
        Intent open = nextStarted();
        // The label screen gets the fan as a serialized VipMember under fansDetails; its uid f1 is
        // what the later requests send.
        assertEquals("f1", ((VipMember) open.getSerializableExtra("fansDetails")).getUid());

        LabelMemberActivity labels = start(LabelMemberActivity.class, open);
        assertTrue(texts(labels).contains("New"));

        // A label with no name is refused; a named one is made for this fan.
        click(text(labels, labels.getString(R.string.sharemall_vip_label_create)));
        Dialog input = ShadowDialog.getLatestDialog();
        // button1 is the dialog's positive button; with the name left empty, the expected toast
        // appears and no add request may be recorded.
        click(input.findViewById(android.R.id.button1));
        assertEquals("请先输入标签", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("hand/fans-label-api/add"));
        // The second try opens a new dialog, so the latest dialog is fetched again before typing
        // into it.
        click(text(labels, labels.getString(R.string.sharemall_vip_label_create)));
        input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_name)).setText("Loyal");
        click(input.findViewById(android.R.id.button1));
        // The array-style keys fans_uids[] and label_names[] carry the fan's uid f1 and the typed
        // name Loyal.
        assertEquals("f1", server.last("hand/fans-label-api/add").fields.get("fans_uids[]"));
        assertEquals("Loyal", server.last("hand/fans-label-api/add").fields.get("label_names[]"));

        // Tapping one of the fan's labels takes it off the fan.
        click(text(labels, "Big buyer"));
        // Taking a label off sends the tapped label's id 9 as label_id and the fan's uid f1 as
        // del_uid.
        assertEquals("9", server.last("hand/fans-label-api/del-label-user").fields.get("label_id"));
        assertEquals("f1", server.last("hand/fans-label-api/del-label-user").fields.get("del_uid"));
        assertEquals("删除完成", ShadowToast.getTextOfLatestToast());
        // Big buyer came in both replies, fans-label and get-all-label; after the removal exactly
        // one shown copy is expected.
        assertEquals(1, java.util.Collections.frequency(texts(labels), "Big buyer"));
    }
}
