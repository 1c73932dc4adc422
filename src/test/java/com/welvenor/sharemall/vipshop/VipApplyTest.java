/*
 * Walks the VIP application from the Mine tab to the form and on to its outcome. openForm stubs
 * the application info and the level list, opens the apply page, checks that its web page carries
 * the token, and follows its button to the form. The tests then fill the form or find it
 * prefilled. The level list maps picker positions to level values, so position 1 sends level 3.
 * The last test starts the result page directly with a status extra to cover the failed and
 * success layouts.
 */
package com.welvenor.sharemall.vipshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.NativeWebActivity;
import com.welvenor.sharemall.ui.vip.VipApplyActivity;
import com.welvenor.sharemall.ui.vip.VipApplySuccessActivity;
import com.welvenor.sharemall.ui.vip.VipApplyWebViewActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Applying to become a VIP: the Mine tab's apply entry, its page, the form, and the result page. */
public class VipApplyTest extends VipShopBase {

    /**
     * Two levels in this order; the identity picker lists them the same way, so position 0 is
     * level 2 and position 1 is level 3.
     */
    private static final String LEVELS = "[{\"level\":\"2\",\"name\":\"店主\"},{\"level\":\"3\",\"name\":\"总监\"}]";

    /**
     * applyInfo is the reply to the info request: "null" means no earlier application, and a JSON
     * object means one to edit.
     */
    private VipApplyActivity openForm(String applyInfo) throws Exception {
        reply("hand/application-api/info", applyInfo);
        reply("hand/config-api/hands", LEVELS);
        MainActivity main = mineTab(0);
        assertTrue(main.findViewById(R.id.ll_vip_apply).isShown());
        click(main.findViewById(R.id.ll_vip_apply));
        VipApplyWebViewActivity page = follow(VipApplyWebViewActivity.class);
        assertTrue(texts(page).contains("申请成为会员"));
        String url = Shadows.shadowOf((WebView) page.findViewById(R.id.wv_web)).getLastLoadedUrl();
        assertTrue(url, url.contains("/beVip?token=token-1"));
        click(page.findViewById(R.id.tv_apply));
        // Tapping apply finishes the web page while starting the form, which follow then picks up.
        assertTrue(page.isFinishing());
        return follow(VipApplyActivity.class);
    }

    /**
     * Clicks an item in the latest AlertDialog's list by position, with a null view and the id
     * equal to the position, then settles so the choice reaches the form.
     */
    private void pick(int position) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, position, position);
        settle();
    }

    @Test
    public void applyWithTheForm() throws Exception {
        VipApplyActivity form = openForm("null");

        // Each confirm stops at the first empty or unchosen field and reports it, so the toasts
        // come in the order name, sex, identity.
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "赵六");
        type(form, R.id.et_phone, "13900139000");
        type(form, R.id.et_wechat, "zl_wx");
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("请先选择性别", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.ll_choice_sex));
        // Position 1 of the sex list; the apply request later carries sex 2, so positions map to
        // values one higher.
        pick(1);
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("请先选择身份", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("hand/application-api/apply"));

        click(form.findViewById(R.id.ll_choice_identity));
        // Position 1 of LEVELS is level 3, which is what the apply request carries.
        pick(1);
        assertTrue(texts(form).containsAll(java.util.Arrays.asList("女", "总监")));
        reply("hand/application-api/apply", "{}");
        click(form.findViewById(R.id.tv_confirm));
        java.util.Map<String, String> sent = server.last("hand/application-api/apply").fields;
        assertEquals("3", sent.get("level"));
        assertEquals("赵六", sent.get("name"));
        assertEquals("2", sent.get("sex"));
        // On success the form opens the web screen on the member page with the token, not the
        // result activity.
        Intent next = nextStarted();
        assertEquals(NativeWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("webview_url").contains("/myVip?token=token-1"));
    }

    @Test
    public void anExistingApplicationIsModified() throws Exception {
        // An id and status 1 make the form an edit: it shows the modify title and the stored
        // values, and confirming calls update with id A5 instead of apply.
        VipApplyActivity form = openForm("{\"id\":\"A5\",\"level\":\"2\",\"name\":\"赵六\",\"phone\":\"13900139000\","
                + "\"wechat\":\"zl_wx\",\"sex\":1,\"status\":1}");
        assertTrue(texts(form).toString(), texts(form).containsAll(java.util.Arrays.asList("修改申请", "店主", "赵六")));
        reply("hand/application-api/update", "{}");
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("A5", server.last("hand/application-api/update").fields.get("id"));
        assertEquals("1", server.last("hand/application-api/update").fields.get("sex"));
        assertEquals("2", server.last("hand/application-api/update").fields.get("level"));
        assertNull(server.last("hand/application-api/apply"));
    }

    @Test
    public void aRejectedApplicationIsFilledInAgain() throws Exception {
        login();
        reply("base/content-api/index", "null");
        // applyStatus 3 gives the failed layout; refilling requests content position 39 and then
        // opens the apply web page with the token.
        VipApplySuccessActivity result = start(VipApplySuccessActivity.class, new Intent().putExtra("applyStatus", 3));
        assertTrue(texts(result).containsAll(java.util.Arrays.asList("申请失败", "填写申请")));
        click(result.findViewById(R.id.tv_confirm));
        assertEquals("39", server.last("base/content-api/index").fields.get("position"));
        assertTrue(nextStarted().getStringExtra("webview_url").contains("/beVip?token=token-1"));

        // With no extra the success layout shows, and its button only closes the page.
        VipApplySuccessActivity success = start(VipApplySuccessActivity.class, new Intent());
        assertTrue(texts(success).contains("申请成功"));
        click(success.findViewById(R.id.tv_confirm));
        assertTrue(success.isFinishing());
    }
}
