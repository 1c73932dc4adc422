/*
 * Drives VIPLevelDetailActivity through openLevelDetail, whose argument is the level-up poster
 * reply. With an img_url the poster dialog is expected; with an empty object it is not. The first
 * test checks the level and task texts, the poster's share and close buttons, and the rules page
 * behind the title's right view. The second test clicks task buttons by index and checks the
 * screen or dialog each one opens.
 */
package com.welvenor.sharemall.vipshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.baselibrary.widget.LoadingDialog;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.welvenor.sharemall.ui.vip.VIPFollowerActivity;
import com.welvenor.sharemall.ui.vip.VIPLevelDetailActivity;
import com.welvenor.sharemall.ui.vip.VipUpgradeShareDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The level detail the Mine tab's level opens: levels, progress, upgrade tasks and the level-up poster. */
public class VipLevelTest extends VipShopBase {

    @Test
    public void levelDetailShowsLevelsTasksAndTheLevelUpPoster() throws Exception {
        // The JSON passed is the poster reply, and the img_url in it is what the test expects to
        // bring up the poster.
        VIPLevelDetailActivity detail = openLevelDetail("{\"img_url\":\"http://img.test/up.png\"}");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList("店主", "总监", "邀请好友", "(1/3)")));

        // Right after opening, the latest dialog must be the poster and still showing.
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster instanceof VipUpgradeShareDialog && poster.isShowing());
        // Without WeChat the moments share says so and leaves no spinner over the poster.
        click(poster.findViewById(R.id.tv_share_wechat_moment));
        // The Robolectric environment has no WeChat client, so the moments share is expected to
        // report that in a toast.
        assertEquals(detail.getString(R.string.sharemall_login_no_wechat_client), ShadowToast.getTextOfLatestToast());
        // A LoadingDialog may have been created, but it must not be the latest dialog while still
        // showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing());
        click(poster.findViewById(R.id.tv_back_home));
        // Back home closes the poster while detail stays open for the rules check that follows.
        assertFalse(poster.isShowing());

        reply("base/content-api/index", "{\"title\":\"等级规则说明\",\"content\":\"<p>规则</p>\"}");
        click(detail.getRightView());
        // The rules text is fetched as content position 37, and its title must appear on the web
        // screen that follows.
        assertEquals("37", server.last("base/content-api/index").fields.get("position"));
        assertTrue(texts(follow(BaseWebviewActivity.class)).contains("等级规则说明"));
    }

    @Test
    public void taskButtonsLeadToTheirWork() throws Exception {
        VIPLevelDetailActivity detail = openLevelDetail("{}");
        // With an empty poster reply, the latest dialog must not be the poster.
        assertFalse("no poster without an image", ShadowDialog.getLatestDialog() instanceof VipUpgradeShareDialog);

        // Task buttons are picked by index: 0 opens my members, 2 fetches the income poster into a
        // share dialog, and 3 is a finished task.
        click(taskButton(detail, 0));
        assertEquals(VIPFollowerActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Queued before the click, since button 2 requests this poster.
        reply("member/user-api/get-income-poster", "{\"img_url\":\"http://img.test/income.png\"}");
        click(taskButton(detail, 2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareImageDialog);

        click(taskButton(detail, 3));
        assertNull("a finished task does nothing", nextStarted());
        // The finished task must also leave the level screen open.
        assertFalse(detail.isFinishing());
    }
}
