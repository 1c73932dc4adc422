/*
 * Walks a launcher start through the splash: the privacy dialog, the ad with its skip button, the
 * guide pages and SMS login up to the home floor, plus the routes later launches take. The
 * preferences PRIVACY_FIRST and guideDisplay record consent and the guide as done; later launches
 * set them up front, while the first launch leaves them unset. Each step checks the intent the
 * previous screen fired with started and then runs it with open, so the run follows the same
 * intents the app sends.
 */
package com.welvenor.sharemall.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.baselibrary.utils.AppUtils;
import com.welvenor.baselibrary.utils.PreferenceUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.GuidePageActivity;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.SplashActivity;
import com.welvenor.sharemall.ui.login.LoginHomeActivity;
import com.welvenor.sharemall.ui.login.LoginPhoneActivity;
import com.welvenor.sharemall.widget.PrivacyDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The app's first launch from the launcher, and the routes the splash takes on later launches. */
public class FirstLaunchTest extends StartScreens {

    /**
     * The intent a home screen launcher sends, so SplashActivity starts as from the app icon.
     */
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /**
     * Resolves resource strings so checks compare against the same text the screens show.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Agree to the privacy terms, skip the ad, leave the guide, log in by SMS code: the main screen shows. */
    @Test
    public void firstLaunchReachesMainScreen() throws Exception {
        // The ad is on with a 5 second countdown and no image.
        reply("base/config-api/boot-up-params", "{\"sw\":true,\"seconds\":5,\"img_url\":\"\"}");
        reply("member/sms-api/send", "null");
        reply("member/user-api/login", "{\"uid\":\"9\",\"token\":\"token-9\",\"phone\":\"13800000009\",\"up_nickname\":\"Up\"}");
        reply("floor/api/get-use-position-list", "[{\"name\":\"Home\",\"use_position\":\"1\"}]");
        // The home floor holds the text Free shipping, which proves the main screen loaded its
        // data.
        reply("floor/api/get-floor-info", "{\"list\":[{\"type\":3,\"floor_data\":[{\"title\":\"Free shipping\",\"time\":\"today\"}]}]}");

        SplashActivity splash = start(SplashActivity.class, launcher());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog && privacy.isShowing());
        tap(privacy.findViewById(R.id.tv_yes));
        TextView skip = splash.findViewById(R.id.tv_jump);
        // While counting down, the skip button's text ends with the jump string.
        assertTrue("the ad counts down", skip.isShown() && skip.getText().toString().endsWith(string(R.string.sharemall_jump)));
        tap(skip);

        GuidePageActivity guide = open(started(GuidePageActivity.class));
        assertTrue(splash.isFinishing());
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        // Page index 2 holds the enter button; settle lets the pager lay it out before the text is
        // tapped.
        pages.setCurrentItem(2);
        settle();
        tapText(pages, string(R.string.sharemall_guide_enter));

        LoginHomeActivity loginHome = open(started(LoginHomeActivity.class));
        assertTrue(guide.isFinishing());
        tap(loginHome, R.id.tv_login_phone);
        LoginPhoneActivity login = open(started(LoginPhoneActivity.class));
        type(login, R.id.et_mobile, "13800000009");
        tap(login, R.id.tv_get_code);
        // The SMS request carries the typed phone and type login.
        assertEquals("13800000009", sent("member/sms-api/send").get("phone"));
        assertEquals("login", sent("member/sms-api/send").get("type"));
        type(login, R.id.et_code, "6666");
        // Ticks the agreement box before confirming.
        tap(login, R.id.cb_agree);
        tap(login, R.id.tv_confirm);
        Map<String, String> fields = sent("member/user-api/login");
        assertEquals("13800000009", fields.get("phone"));
        assertEquals("6666", fields.get("code"));
        // A code login is sent with scenario login_code.
        assertEquals("login_code", fields.get("scenario"));
        // The login reply's token is cached, with the typed phone as the login name and uid 9 for
        // the user.
        assertEquals("token-9", UserCache.getLoginInfo().getToken());
        assertEquals("13800000009", UserCache.getLoginInfo().getLogin());
        assertEquals("9", UserManager.getUserInfo().getUid());

        MainActivity main = open(started(MainActivity.class));
        assertTrue(texts(main).toString(), texts(main).contains("Free shipping"));
    }

    /** A drag past the last guide page, frame after frame, leaves the guide for the main screen once. */
    @Test
    public void dragPastTheLastGuidePageLeavesOnce() throws Exception {
        login();
        GuidePageActivity guide = start(GuidePageActivity.class, null);
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        pages.setCurrentItem(2, false);
        // An empty drag, begun and ended with no movement, must not count as leaving the guide.
        pages.beginFakeDrag();
        pages.endFakeDrag();
        pages.beginFakeDrag();
        // Two moves of -20 pixels pull past the last page, yet MainActivity may be started only
        // once.
        pages.fakeDragBy(-20);
        pages.fakeDragBy(-20);
        started(MainActivity.class);
        // Nothing else was started after that one MainActivity intent.
        assertNull(nextStarted());
        assertTrue(guide.isFinishing());
    }

    /** The two agreements open as web pages; disagreeing closes the app without going on. */
    @Test
    public void privacyDialogAgreementsAndDisagree() throws Exception {
        reply("base/content-api/index", "{\"title\":\"Terms\",\"content\":\"<p>Rules</p>\"}");
        SplashActivity splash = start(SplashActivity.class, launcher());
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView text = privacy.findViewById(R.id.tv_privacy);

        // The user agreement link asks base/content-api/index for position 1 and opens the reply's
        // title and HTML content in the web view screen.
        tapLink(text, string(R.string.sm_widget_user_agreement));
        assertEquals("1", sent("base/content-api/index").get("position"));
        Intent page = started(BaseWebviewActivity.class);
        assertEquals("Terms", page.getStringExtra("webview_title"));
        assertEquals("<p>Rules</p>", page.getStringExtra("webview_content"));
        tapLink(text, string(R.string.sm_widget_privacy_policy));
        // The privacy policy link asks for position 33.
        assertEquals("33", sent("base/content-api/index").get("position"));
        started(BaseWebviewActivity.class);

        // Disagreeing finishes the splash with no ad request and no next screen, and PRIVACY_FIRST
        // stays false.
        tap(privacy.findViewById(R.id.tv_no));
        assertTrue(splash.isFinishing());
        assertFalse(privacy.isShowing());
        assertNull("no ad is asked for", server.last("base/config-api/boot-up-params"));
        assertNull(nextStarted());
        assertFalse(PreferenceUtils.get(splash, "PRIVACY_FIRST", false));
    }

    /**
     * After the first run there is no dialog and no guide: without an ad the splash goes on at
     * once, to the main screen when logged in and to the login screen when not; an ad goes on by
     * itself when its countdown ends.
     */
    @Test
    public void laterLaunchesSkipConsentAndGuide() throws Exception {
        // PRIVACY_FIRST true records consent; guideDisplay equal to the current version name
        // records the guide as seen for this version.
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "PRIVACY_FIRST", true);
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "guideDisplay", AppUtils.getVersionName());
        // sw false turns the ad off, so the splash goes on at once.
        reply("base/config-api/boot-up-params", "{\"sw\":false}");

        SplashActivity splash = start(SplashActivity.class, launcher());
        assertNull(ShadowDialog.getLatestDialog());
        started(LoginHomeActivity.class);
        assertTrue(splash.isFinishing());

        // The same launch after login goes to MainActivity.
        login();
        start(SplashActivity.class, launcher());
        started(MainActivity.class);

        // With a one-second ad, two settle calls let the countdown run out, and the splash moves
        // on with no tap.
        reply("base/config-api/boot-up-params", "{\"sw\":true,\"seconds\":1,\"img_url\":\"\"}");
        splash = start(SplashActivity.class, launcher());
        settle();
        settle();
        started(MainActivity.class);
        assertTrue(splash.isFinishing());
    }
}
