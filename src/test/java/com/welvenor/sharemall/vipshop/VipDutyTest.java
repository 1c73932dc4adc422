/*
 * Checks that the task progress page asks for task info only once the level list has entries. With
 * an empty list it shows the title and the saved user's nickname but makes no task request; with
 * two levels the task request follows.
 */
package com.welvenor.sharemall.vipshop;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.sharemall.ui.vip.DutyProgressActivity;

import org.junit.Test;

/** The task progress page (nothing in the app opens it): the member, the levels, then the duties. */
public class VipDutyTest extends VipShopBase {

    @Test
    public void dutiesLoadOnlyAfterTheLevels() throws Exception {
        login();
        // The saved user is what the page header shows, and its level 2 matches the first level
        // stubbed later.
        UserManager.saveUserInfo(new Gson().fromJson("{\"uid\":\"7\",\"nickname\":\"小王\",\"level\":2}", UserInfoEntity.class));
        reply("hand/config-api/hands", "[]");
        DutyProgressActivity empty = start(DutyProgressActivity.class, new Intent());
        assertTrue(texts(empty).toString(), texts(empty).containsAll(java.util.Arrays.asList("任务进度", "小王")));
        // With no levels the task info request is never made.
        assertNull(server.last("hand/hand-task-api/info"));

        // A second start with a two-level list is enough to trigger the task request.
        reply("hand/config-api/hands", "[{\"level\":\"2\",\"name\":\"店主\"},{\"level\":\"3\",\"name\":\"总监\"}]");
        reply("hand/hand-task-api/info", "{\"level\":\"2\",\"is_top_level\":0}");
        start(DutyProgressActivity.class, new Intent());
        assertNotNull(server.last("hand/hand-task-api/info"));
    }
}
