/*
 * Sets up the shared entry path for the VIP shop tests. mineTab logs in, queues a user-info reply
 * carrying the given is_hand flag, starts MainActivity and taps the Mine tab. follow takes the
 * intent the last tap started, checks its target class and starts that screen with the intent, so
 * the screen gets its extras. openLevelDetail queues its three replies before calling mineTab, so
 * they are in place when the level detail screen asks for them. TASKS is shared with VipTaskTest
 * as the task-list reply.
 */
package com.welvenor.sharemall.vipshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.vip.VIPLevelDetailActivity;

/**
 * The VIP shop tests' way in: a logged-in shop owner ("hand" user) on the Mine tab, and following
 * the screen a tap starts.
 */
abstract class VipShopBase extends MallTest {

    /** Logs in and opens the main screen's Mine tab for a shop owner of level 2. */
    protected MainActivity mineTab() throws Exception {
        // Passing 1 makes the user a shop owner. The level of 2 comes from the fixed reply in the
        // overload, not from this argument.
        return mineTab(1);
    }

    /** The Mine tab for a user whose is_hand is isHand (0: not yet a shop owner). */
    protected MainActivity mineTab(int isHand) throws Exception {
        login();
        // Only is_hand changes between calls. The uid, phone, level 2 and level name stay fixed,
        // so assertions elsewhere can rely on them.
        reply("member/user-api/info", "{\"uid\":\"7\",\"nickname\":\"小王\",\"phone\":\"13800138000\","
                + "\"is_hand\":" + isHand + ",\"level\":2,\"level_name\":\"店主\"}");
        MainActivity main = start(MainActivity.class, null);
        // The tap comes after start, so the Mine tab is selected on a screen that has already been
        // created.
        click(main.findViewById(R.id.rb_mine));
        return main;
    }

    /** The screen the last tap started must be cls; it is started with that tap's intent. */
    protected <T extends Activity> T follow(Class<T> cls) throws Exception {
        Intent next = nextStarted();
        assertNotNull("nothing was started", next);
        // getComponent() must be non-null here. An implicit intent would throw a
        // NullPointerException instead of failing the assertion.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // The very intent that was started is passed on, so its extras reach the new screen as
        // they would on a device.
        return start(cls, next);
    }

    protected static View view(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    /**
     * Four tasks in a fixed order, each with num of total_num progress. For example, the first row
     * is 1 of 3, which VipTaskTest expects to see as "(1/3)".
     */
    static final String TASKS = "{\"level_name\":\"店主\",\"progress\":30,\"top_level\":0,\"list\":["
            + "{\"title\":\"邀请好友\",\"type\":4,\"num\":1,\"total_num\":3},"
            + "{\"title\":\"销售业绩\",\"type\":2,\"num\":0,\"total_num\":100},"
            + "{\"title\":\"分享海报\",\"type\":3,\"num\":0,\"total_num\":1},"
            + "{\"title\":\"首次下单\",\"type\":1,\"num\":1,\"total_num\":1}]}";

    /** Opens the level detail as the Mine tab's level text does; popup is the level-up poster reply. */
    protected VIPLevelDetailActivity openLevelDetail(String popup) throws Exception {
        reply("handUpdate/hand-update-level-api/info", TASKS);
        reply("handConfig/hand-config-api/index", "[{\"level\":\"1\",\"name\":\"会员\"},{\"level\":\"2\",\"name\":\"店主\"},{\"level\":\"3\",\"name\":\"总监\"}]");
        reply("handUpdate/hand-update-level-api/get-poster", popup);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.tv_level));
        return follow(VIPLevelDetailActivity.class);
    }

    /** The task row's button at the position of the level detail's task list. */
    static View taskButton(VIPLevelDetailActivity detail, int position) {
        RecyclerView tasks = detail.findViewById(R.id.rv_record);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be on screen or this line throws a NullPointerException.
        return tasks.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_complete);
    }

}
