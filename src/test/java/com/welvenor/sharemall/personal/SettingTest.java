/*
 * Covers the settings screen and the feedback form reached from it. The settings test opens the
 * screen from the Mine tab and walks it in order: agreements, cache, then logging out last, since
 * that clears the session and closes the screen. The feedback test starts settings directly,
 * checks that an empty form is refused, and checks that a filled one uploads its image before the
 * feedback request carries the returned URL.
 */
package com.welvenor.sharemall.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.login.LoginHomeActivity;
import com.welvenor.sharemall.ui.personal.setting.SettingActivity;
import com.welvenor.sharemall.ui.personal.setting.SuggestionFeedbackActivity;

import org.junit.Test;

/** The settings: agreements, the cache, logging out, and the feedback form. */
public class SettingTest extends PersonalScreens {

    /** From the Mine tab: the agreements open from the server's text, the cache clears, and logging out asks first. */
    @Test
    public void settings() throws Exception {
        user("{\"uid\":\"7\",\"nickname\":\"Ann\",\"phone\":\"13800000000\"}");
        SettingActivity screen = open(tapTo(mineTab(), R.id.iv_setting));
        assertTrue(texts(screen).contains("Ann"));

        reply("base/content-api/index", "{\"title\":\"User agreement\",\"content\":\"<p>Terms</p>\"}");
        Intent agreement = tapTo(screen, R.id.tv_user_agreement);
        // Each agreement comes from the content endpoint by position, 1 for the user agreement and
        // 33 for the private one. The title from the reply reaches the web view intent's extras.
        assertEquals("1", sent("base/content-api/index").get("position"));
        assertEquals(BaseWebviewActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getExtras().toString().contains("User agreement"));
        click(screen, R.id.tv_private_agreement);
        assertEquals("33", sent("base/content-api/index").get("position"));

        click(screen, R.id.ll_clear_cache);
        assertEquals(screen.getString(R.string.sharemall_operation_success), toast());
        // After clearing, the size label reads 0B.
        assertTrue(texts(screen).contains("0B"));

        click(screen, R.id.tv_exit_login);
        // The first tap only asks. The token is still token-1 until the dialog's OK is pressed;
        // then it is cleared, the login home opens and settings finishes.
        assertEquals("token-1", UserCache.getLoginInfo().getToken());
        click(dialog(), R.id.baselib_confirm_ok);
        assertNull(UserCache.getLoginInfo().getToken());
        started(LoginHomeActivity.class);
        assertTrue(screen.isFinishing());
    }

    /** Feedback needs text; its picked images are uploaded and sent with it. */
    @Test
    public void feedback() throws Exception {
        user("{\"uid\":\"7\",\"nickname\":\"Ann\"}");
        SettingActivity settings = start(SettingActivity.class, null);
        SuggestionFeedbackActivity screen = open(tapTo(settings, R.id.tv_suggestion_feedback));
        // Submitting with no text sends nothing and only shows the prompt toast.
        click(screen, R.id.bt_submit);
        assertEquals(screen.getString(R.string.sharemall_please_input_suggestion_content), toast());

        type(screen, R.id.et_content, "Faster delivery please");
        clickText(screen.findViewById(R.id.rv_pic), screen.getString(R.string.sm_widget_add_image));
        pick(screen, image("photo.png"));
        reply("base/api/upload", "{\"url\":\"http://img.test/photo.png\"}");
        reply("base/feedback-api/feedback", "null");
        click(screen, R.id.bt_submit);
        assertEquals("Faster delivery please", sent("base/feedback-api/feedback").get("remark"));
        // The URL from the upload reply is sent as img_urls[], so the feedback request follows the
        // upload.
        assertEquals("http://img.test/photo.png", sent("base/feedback-api/feedback").get("img_urls[]"));
        assertEquals(screen.getString(R.string.sharemall_feedback_success), toast());
        assertTrue(screen.isFinishing());
    }
}
