/*
 * Drives the greeting screen through its two audiences against stubbed replies and checks what the
 * send request carried. The label list and the send endpoint are stubbed before each test. The
 * first test covers the empty-text guard, the image picker round trip and the upload, whose
 * returned url must come back as img_url. The second switches to chosen recipients, picks one
 * label row and one member through the member picker screen, and checks the encoded arrays in the
 * body.
 */
package com.welvenor.sharemall.vipmembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.vip.VipSendNoticeActivity;
import com.welvenor.sharemall.ui.vip.label.LabelMemberAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Greeting members (the CRM bar's "say hello", opened without extras): a text with a picture to
 * everyone, or to chosen members and labels.
 */
public class VipSendNoticeTest extends VipScreens {

    /**
     * Runs before each test: both tests start the screen, which loads labels, and both may send,
     * so these replies must exist first.
     */
    @Before
    public void data() throws Exception {
        login();
        // One label with id 3 and count 2; its row shows the name followed by the count in
        // full-width brackets, which is the text tapRow looks for later.
        reply("hand/fans-label-api/get-all-label", "[{\"id\":\"3\",\"label_name\":\"VIP\",\"count\":2}]");
        reply("hand/crm-api/send", "null");
    }

    @Test
    public void sendsATextWithAPictureToEveryone() throws Exception {
        reply("base/api/upload", "{\"url\":\"http://img.test/p1.jpg\"}");
        VipSendNoticeActivity notice = start(VipSendNoticeActivity.class, null);

        // Nothing is sent without a text.
        click(notice.findViewById(R.id.tv_confirm));
        assertEquals(notice.getString(R.string.sharemall_please_send_notice_content), ShadowToast.getTextOfLatestToast());
        // last gives null when no request reached that path, so this proves the empty-text guard
        // stopped the send.
        assertNull(server.last("hand/crm-api/send"));

        // The picture comes from the image picker and is uploaded at once.
        click(notice.findViewById(R.id.iv_image));
        Intent picker = started(ImageGridActivity.class);
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The result is fed back as the picker would return it, under its request intent and with
        // the items under extra_result_items; the photo is a real file so the upload has bytes to
        // read.
        shadowOf(notice).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", picked));
        settle();
        // The upload runs as soon as the result arrives, before any text is typed or confirm
        // tapped, and its file field carries the temp file's name.
        assertEquals(photo.getName(), server.last("base/api/upload").fields.get("file"));

        ((EditText) notice.findViewById(R.id.et_content)).setText("Hello all");
        click(notice.findViewById(R.id.tv_confirm));
        // Both fields come from one request: the text typed after the upload and the url that the
        // upload reply returned.
        assertEquals("Hello all", server.last("hand/crm-api/send").fields.get("content"));
        assertEquals("http://img.test/p1.jpg", server.last("hand/crm-api/send").fields.get("img_url"));
        assertEquals(notice.getString(R.string.sharemall_vip_notice_has_been_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(notice.isFinishing());
    }

    @Test
    public void sendsToChosenMembersAndLabels() throws Exception {
        // Two members with total_pages 2; only Bob is tapped, so u1 must not appear in the send.
        reply("hand/vip-api/fans", "{\"list\":[{\"uid\":\"u1\",\"nickname\":\"Alice\"},{\"uid\":\"u2\",\"nickname\":\"Bob\"}],\"total_pages\":2}");
        VipSendNoticeActivity notice = start(VipSendNoticeActivity.class, null);
        ((EditText) notice.findViewById(R.id.et_content)).setText("Hi");
        // rb_label switches the audience to chosen recipients, and sending with none picked must
        // be refused.
        click(notice.findViewById(R.id.rb_label));

        // Chosen recipients but none chosen yet.
        click(notice.findViewById(R.id.tv_confirm));
        assertEquals("请先选择会员或标签", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("hand/crm-api/send"));

        tapRow(notice, "VIP（2）");
        click(notice.findViewById(R.id.ll_member_choice));
        Intent choose = started(LabelMemberAddActivity.class);
        LabelMemberAddActivity add = start(LabelMemberAddActivity.class, choose);
        tapRow(add, "Bob");
        click(add.findViewById(R.id.tv_confirm));
        // The member screen's result intent is handed back by hand with RESULT_OK, so the greeting
        // screen sees the choice as a real return.
        shadowOf(notice).receiveResult(choose, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        settle();
        assertEquals("Bob", ((TextView) notice.findViewById(R.id.tv_member)).getText().toString());

        click(notice.findViewById(R.id.tv_confirm));
        String body = server.last("hand/crm-api/send").body;
        // The body is form-encoded, so the brackets of uid_arr[] and label_ids[] appear as %5B%5D;
        // the absence of u1 proves the untapped member was left out.
        assertTrue(body, body.contains("uid_arr%5B%5D=u2") && body.contains("label_ids%5B%5D=3") && !body.contains("u1"));
    }
}
