/*
 * Tests the VIP task page, which is started directly with an empty intent. openTasks logs in and
 * queues the hand info (whose level varies), one benefit banner, the task list and growth, then
 * starts the screen. At level 2 the page shows tasks and never asks for growth. At level 1 it
 * shows growth toward the next level and never asks for the task list.
 */
package com.welvenor.sharemall.vipshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.NativeWebActivity;
import com.welvenor.sharemall.ui.vip.VipTaskActivity;
import com.welvenor.sharemall.widget.TipDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The VIP task page (nothing in the app opens it; Android can by its manifest entry). */
public class VipTaskTest extends VipShopBase {

    private VipTaskActivity openTasks(int level) throws Exception {
        login();
        reply("hand/hand-api/info", "{\"level\":" + level + ",\"level_name\":\"店主\",\"first_vip\":2,"
                + "\"to_stuck_time\":\"2024-01-01 00:00:00\",\"stuck_time\":\"2024-12-31 00:00:00\",\"current_time\":\"2024-06-01 00:00:00\"}");
        reply("base/banner-api/index", "{\"list\":[{\"img_url\":\"http://img.test/free.png\",\"name\":\"包邮\",\"remark\":\"全场包邮\"}]}");
        reply("handUpdate/hand-update-level-api/info", TASKS);
        // A growth of 300 and a less_growth of 700 add up to the 1000 that the level-1 test
        // expects to see.
        reply("member/growth-api/get-info", "{\"growth\":300,\"less_growth\":700}");
        return start(VipTaskActivity.class, new Intent());
    }

    @Test
    public void tasksShowBenefitsTasksAgreementAndBuying() throws Exception {
        VipTaskActivity tasks = openTasks(2);
        assertTrue(texts(tasks).toString(), texts(tasks).containsAll(java.util.Arrays.asList(
                "邀请2位会员", "完成以下任务即可升级为店主", "邀请好友", "(1/3)")));
        // The growth reply is queued, yet a level-2 page never requests it.
        assertNull("a shop owner's page loads no growth", server.last("member/growth-api/get-info"));

        ViewGroup benefits = tasks.findViewById(R.id.fbl_pic);
        // The one banner becomes the first child of fbl_pic. Tapping it shows a TipDialog with the
        // banner's name and remark.
        click(benefits.getChildAt(0));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof TipDialog && tip.isShowing());
        assertTrue(texts(tip.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("包邮", "全场包邮")));

        reply("base/content-api/index", "{\"title\":\"会员协议\",\"content\":\"<p>协议</p>\"}");
        click(tasks.findViewById(R.id.tv_question));
        // The agreement is fetched with position 30. BaseWebviewTest's user agreement uses
        // position 1.
        assertEquals("30", server.last("base/content-api/index").fields.get("position"));
        assertTrue(texts(follow(BaseWebviewActivity.class)).contains("会员协议"));

        click(tasks.findViewById(R.id.ll_type_buy));
        Intent web = nextStarted();
        assertEquals(NativeWebActivity.class.getName(), web.getComponent().getClassName());
        // The buy link goes to the /newGift page and carries the session token that login set up.
        assertTrue(web.getStringExtra("webview_url"), web.getStringExtra("webview_url").contains("/newGift?token=token-1"));
    }

    @Test
    public void aMemberBelowShopOwnerSeesGrowthInsteadOfTasks() throws Exception {
        VipTaskActivity tasks = openTasks(1);
        assertTrue(texts(tasks).toString(), texts(tasks).containsAll(java.util.Arrays.asList("1000", "成长值达到1000即可升级")));
        // A level-1 member never asks for the task list.
        assertNull(server.last("handUpdate/hand-update-level-api/info"));
    }
}
