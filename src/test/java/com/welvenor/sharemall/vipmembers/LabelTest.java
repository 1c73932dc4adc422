/*
 * Covers the label list and the label editor. The list must hand the right label, or none, to the
 * editor. A label is created with members chosen on the picker screen, then an existing label is
 * renamed, trimmed and deleted. Each screen is started on its own from the intent a tap queued, so
 * the picker's result is passed back by hand with receiveResult. Assertions read the form fields
 * or the raw body of the latest request to each path.
 */
package com.welvenor.sharemall.vipmembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.vip.label.LabelEditActivity;
import com.welvenor.sharemall.ui.vip.label.LabelListActivity;
import com.welvenor.sharemall.ui.vip.label.LabelMemberAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Labels: the list (opened from the CRM bar's "labels"), creating a label with members picked on
 * the member screen, editing and deleting one.
 */
public class LabelTest extends VipScreens {

    @Before
    public void data() throws Exception {
        login();
        // One label, id 3 with a count of 2, which the list shows as VIP（2）; the two fans Alice
        // (u1) and Bob (u2) feed the member picker.
        reply("hand/fans-label-api/get-all-label", "[{\"id\":\"3\",\"label_name\":\"VIP\",\"count\":2}]");
        reply("hand/vip-api/fans", "{\"list\":[{\"uid\":\"u1\",\"nickname\":\"Alice\"},{\"uid\":\"u2\",\"nickname\":\"Bob\"}],\"total_pages\":2}");
    }

    @Test
    public void listOpensLabelsForEditingAndCreating() throws Exception {
        LabelListActivity list = start(LabelListActivity.class, null);

        // The row text joins name and count with full-width brackets, so the match must use those
        // exact characters.
        tapRow(list, "VIP（2）");
        assertEquals("3", ((VipLabel) started(LabelEditActivity.class).getSerializableExtra("labelDetails")).getId());
        click(text(list, list.getString(R.string.sharemall_vip_label_create)));
        // The create entry starts the editor without a labelDetails extra, the same state
        // createsALabelWithPickedMembers starts it in.
        assertNull(started(LabelEditActivity.class).getSerializableExtra("labelDetails"));
    }

    @Test
    public void createsALabelWithPickedMembers() throws Exception {
        reply("hand/fans-label-api/add", "null");
        LabelEditActivity edit = start(LabelEditActivity.class, null);

        // An empty name is refused with the input's hint.
        click(text(edit, edit.getString(R.string.sharemall_save)));
        // The toast reuses the name field's hint text, and no add request is recorded.
        assertEquals(edit.getString(R.string.sharemall_vip_label_name_hint), ShadowToast.getTextOfLatestToast());
        assertNull(server.last("hand/fans-label-api/add"));

        // The "+" cell opens the member picker; Bob is found by search and checked.
        RecyclerView members = edit.findViewById(R.id.rv_member);
        // With no members chosen yet, cell 0 of rv_member is the one that starts the picker.
        click(members.getChildAt(0));
        Intent pick = started(LabelMemberAddActivity.class);
        LabelMemberAddActivity add = start(LabelMemberAddActivity.class, pick);
        ((EditText) add.findViewById(R.id.et_keyword)).setText("Bo");
        // The list is read after settle so the keyword Bo has taken effect, and Alice must no
        // longer be shown.
        settle();
        assertFalse(texts(add).contains("Alice"));
        tapRow(add, "Bob");
        click(text(add, add.getString(R.string.sharemall_confirm)));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The picker's result intent is fed back against the same pick intent that started it,
        // because the editor does not receive it on its own here.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        settle();
        // Two items after one pick fits Bob plus the cell that opens the picker.
        assertEquals(2, members.getAdapter().getItemCount());

        ((EditText) edit.findViewById(R.id.et_name)).setText("Friends");
        click(text(edit, edit.getString(R.string.sharemall_save)));
        // Only the picked member's uid u2 is sent, not Alice's.
        assertEquals("u2", server.last("hand/fans-label-api/add").fields.get("fans_uids[]"));
        assertEquals("Friends", server.last("hand/fans-label-api/add").fields.get("label_names[]"));
        assertEquals("新建完成", ShadowToast.getTextOfLatestToast());
        // A successful save finishes the editor.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editsAndDeletesALabel() throws Exception {
        // The label's current members are Alice then Bob, so Alice's cell comes first.
        reply("hand/fans-label-api/label-fans", "[{\"uid\":\"u1\",\"nickname\":\"Alice\"},{\"uid\":\"u2\",\"nickname\":\"Bob\"}]");
        reply("hand/fans-label-api/update-label", "null");
        reply("hand/fans-label-api/del", "null");
        LabelListActivity list = start(LabelListActivity.class, null);
        tapRow(list, "VIP（2）");
        Intent open = started(LabelEditActivity.class);

        LabelEditActivity edit = start(LabelEditActivity.class, open);
        // As soon as it starts, the editor asks for the members of label 3 and fills the name
        // field from labelDetails.
        assertEquals("3", server.last("hand/fans-label-api/label-fans").fields.get("label_id"));
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("VIP", name.getText().toString());
        // Alice's cell loses her through its delete mark; Bob stays.
        RecyclerView members = edit.findViewById(R.id.rv_member);
        click(members.getChildAt(0).findViewById(R.id.iv_delete));
        name.setText("VIP+");
        click(text(edit, edit.getString(R.string.sharemall_save)));
        assertEquals("3", server.last("hand/fans-label-api/update-label").fields.get("label_id"));
        assertEquals("VIP+", server.last("hand/fans-label-api/update-label").fields.get("label_name"));
        String body = server.last("hand/fans-label-api/update-label").body;
        // The uids are checked in the raw body because the fields map holds only one value per
        // key; =u2 must appear and =u1 must not.
        assertTrue(body, body.contains("=u2") && !body.contains("=u1"));

        // A fresh editor is started from the same intent, so the delete again acts on label 3.
        LabelEditActivity again = start(LabelEditActivity.class, open);
        click(text(again, again.getString(R.string.sharemall_vip_label_delete)));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Deleting goes through a confirm dialog; its positive button sends label_id 3 and the
        // editor then finishes.
        click(confirm.findViewById(android.R.id.button1));
        assertEquals("3", server.last("hand/fans-label-api/del").fields.get("label_id"));
        assertTrue(again.isFinishing());
    }
}
