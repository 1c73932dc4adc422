/*
 * Robolectric tests that drive the login and password screens by typing and tapping, and that
 * check the result through the recorded requests and the started screens. Before each tap that
 * sends a request, the test queues a canned server reply with reply or replyRaw. It then reads the
 * form fields through sent and the next screen through started. Each test seeds the cached user
 * through user, and the inherited forgetUser clears it before every test, so only that user's
 * fields decide where the app routes. Passwords are checked in their PasswordUtils.encode form.
 */
package com.welvenor.sharemall.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.utils.PasswordUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.login.BindPhoneActivity;
import com.welvenor.sharemall.ui.login.FillInvitationCodeActivity;
import com.welvenor.sharemall.ui.login.ForgetPassActivity;
import com.welvenor.sharemall.ui.login.LoginHomeActivity;
import com.welvenor.sharemall.ui.login.SetPayPasswordActivity;
import com.welvenor.sharemall.ui.personal.setting.ChangePasswordActivity;
import com.welvenor.sharemall.ui.personal.setting.PasswordManagerActivity;
import com.welvenor.sharemall.ui.personal.setting.SettingActivity;
import com.welvenor.sharemall.ui.personal.userinfo.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Binding a phone, the invitation code, WeChat login, and the pay and login passwords. */
public class AccountTest extends PersonalScreens {

    /** Back on the main screen, a user without a phone is sent to bind one; bound and invited, the login ends there. */
    @Test
    public void bindPhone() throws Exception {
        // The cached user has a phone and an up_nickname, while the info reply returns only the
        // uid. After the main screen resumes, the test expects a start of BindPhoneActivity.
        user("{\"uid\":\"7\",\"phone\":\"13800000000\",\"up_nickname\":\"Up\"}");
        reply("member/user-api/info", "{\"uid\":\"7\"}");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // Walking the controller through pause, stop, restart and resume replays a return to the
        // screen; started then skips any screens started before BindPhoneActivity.
        main.pause().stop().restart().start().resume();
        settle();
        BindPhoneActivity screen = open(started(BindPhoneActivity.class));

        type(screen, R.id.et_mobile, "13911112222");
        type(screen, R.id.et_code, "1234");
        // Both fields are filled, so a disabled confirm button shows that the unticked agreement
        // alone keeps it off.
        assertFalse("the agreement is not ticked", screen.findViewById(R.id.tv_confirm).isEnabled());
        click(screen, R.id.cb_agree);
        // A reply is queued before the tap that sends its request, so the canned answer is there
        // when the click runs.
        reply("member/sms-api/send", "null");
        click(screen, R.id.tv_get_code);
        // sent reads the latest recorded request to the path, so both assertions read the same
        // single request.
        assertEquals("bindPhone", sent("member/sms-api/send").get("type"));
        assertEquals("13911112222", sent("member/sms-api/send").get("phone"));

        // The bind reply carries an up_nickname and a new token. The test expects MainActivity
        // next, with the new token and phone in the caches.
        reply("member/user-api/bind-phone", "{\"uid\":\"7\",\"token\":\"token-2\",\"phone\":\"13911112222\",\"up_nickname\":\"Up\"}");
        click(screen, R.id.tv_confirm);
        assertEquals("1234", sent("member/user-api/bind-phone").get("code"));
        started(MainActivity.class);
        // The token is token-2, so the bind reply replaced the cached login.
        assertEquals("token-2", UserCache.getLoginInfo().getToken());
        assertEquals("13911112222", UserManager.getUserInfo().getPhone());
    }

    /** A bound user nobody invited fills in an invitation code before the main screen. */
    @Test
    public void invitationCode() throws Exception {
        // This bind reply has no up_nickname, which is the only difference from bindPhone. The
        // screen then leads to FillInvitationCodeActivity instead of MainActivity.
        BindPhoneActivity bind = start(BindPhoneActivity.class, null);
        type(bind, R.id.et_mobile, "13911112222");
        type(bind, R.id.et_code, "1234");
        click(bind, R.id.cb_agree);
        reply("member/user-api/bind-phone", "{\"uid\":\"7\",\"token\":\"token-2\",\"phone\":\"13911112222\"}");
        click(bind, R.id.tv_confirm);
        FillInvitationCodeActivity screen = open(started(FillInvitationCodeActivity.class));

        assertFalse("no code typed", screen.findViewById(R.id.tv_confirm).isEnabled());
        type(screen, R.id.et_invitation_code, "AB12");
        // replyRaw gives the whole envelope, so errcode 1 and its errmsg reach the screen. The
        // test expects the errmsg as a toast and no new screen started.
        replyRaw("member/user-api/record", "{\"errcode\":1,\"errmsg\":\"No such code\",\"data\":null}");
        click(screen, R.id.tv_confirm);
        assertEquals("No such code", toast());
        assertNull(nextStarted());

        // The same tap now gets a successful reply with null data and moves on to MainActivity.
        reply("member/user-api/record", "null");
        click(screen, R.id.tv_confirm);
        assertEquals("AB12", sent("member/user-api/record").get("invitation_code"));
        started(MainActivity.class);
        assertEquals("token-2", UserCache.getLoginInfo().getToken());
    }

    /** The WeChat button signs in through WeChat, which the stand-in reports as not installed. */
    @Test
    public void wechatLogin() throws Exception {
        LoginHomeActivity screen = start(LoginHomeActivity.class, null);
        click(screen, R.id.tv_login_wechat);
        assertEquals(screen.getString(R.string.sharemall_login_no_wechat_client), toast());
        // Neither the image code endpoint nor the login endpoint was called, so this WeChat path
        // sends no server request.
        assertNull(server.last("member/user-api/get-img-code"));
        assertNull(server.last("member/user-api/login"));
    }

    /** From the user info, a VIP user resets the pay password with an SMS code. */
    @Test
    public void forgottenPayPassword() throws Exception {
        // With level 2 and is_set_paypassword 1, the test expects the pay password row to open
        // ForgetPassActivity under the pay reset title.
        user("{\"uid\":\"7\",\"phone\":\"13800000000\",\"level\":2,\"is_set_paypassword\":1}");
        UserInfoActivity info = start(UserInfoActivity.class, null);
        ForgetPassActivity screen = open(tapTo(info, R.id.ll_pay_password));
        assertEquals(screen.getString(R.string.sharemall_forget_pay_pwd2), screen.getTvTitle().getText().toString());

        reply("member/sms-api/send", "null");
        click(screen, R.id.tv_get_code);
        // The SMS type is payPassword, and the phone comes from the cached user because no phone
        // was typed on this screen.
        assertEquals("payPassword", sent("member/sms-api/send").get("type"));
        assertEquals("13800000000", sent("member/sms-api/send").get("phone"));
        type(screen, R.id.et_input_auth_code, "1234");
        type(screen, R.id.et_input_new_password, "123456");
        type(screen, R.id.et_input_new_password_again, "654321");
        click(screen, R.id.btn_confirm);
        // The repeat 654321 does not match 123456, so the screen refuses it on the device: it
        // shows a toast and sends no reset request.
        assertEquals(screen.getString(R.string.sharemall_two_inconsistent_passwords), toast());
        assertNull(server.last("member/user-api/reset-pay-password"));

        type(screen, R.id.et_input_new_password_again, "123456");
        reply("member/user-api/reset-pay-password", "null");
        click(screen, R.id.btn_confirm);
        assertEquals("1234", sent("member/user-api/reset-pay-password").get("code"));
        // The code goes as typed, while the new password goes through PasswordUtils.encode with
        // true, the same encoding the set and change requests expect.
        assertEquals(PasswordUtils.encode("123456", true), sent("member/user-api/reset-pay-password").get("password"));
        assertEquals(screen.getString(R.string.sharemall_restart_pay_pwd_success), toast());
        assertTrue(screen.isFinishing());
    }

    /** In the settings' password manager, a user without a pay password is sent to set one first. */
    @Test
    public void setPayPassword() throws Exception {
        // is_set_paypassword 0 makes the change pay password row open SetPayPasswordActivity, with
        // a toast asking the user to set one first.
        user("{\"uid\":\"7\",\"phone\":\"13800000000\",\"is_set_paypassword\":0}");
        SettingActivity settings = start(SettingActivity.class, null);
        PasswordManagerActivity manager = open(tapTo(settings, R.id.tv_password_manager));
        SetPayPasswordActivity screen = open(tapTo(manager, R.id.tv_change_trade_password));
        assertEquals(screen.getString(R.string.sharemall_set_pay_password_first), toast());

        // Both fields hold the same three digits, so the six-character minimum check is the one
        // that fails.
        type(screen, R.id.et_input_pay_password, "123");
        type(screen, R.id.et_input_pay_password_again, "123");
        click(screen, R.id.bt_confirm);
        assertEquals(screen.getString(R.string.sharemall_password_min_six), toast());

        type(screen, R.id.et_input_pay_password, "123456");
        type(screen, R.id.et_input_pay_password_again, "123456");
        reply("member/user-api/set-pay-password", "null");
        click(screen, R.id.bt_confirm);
        assertEquals(PasswordUtils.encode("123456", true), sent("member/user-api/set-pay-password").get("password"));
        assertTrue(screen.isFinishing());
        // After the set request succeeds, the cached user reports hasPayPassword, so the same row
        // now leads to ChangePasswordActivity.
        assertTrue(UserManager.getUserInfo().hasPayPassword());

        Intent change = tapTo(manager, R.id.tv_change_trade_password);
        assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());
        // The test expects the pay password change to carry changePasswordType 2 in its extras.
        assertEquals(2, change.getIntExtra("changePasswordType", 0));
    }

    /** The password manager changes the pay password and the login password with the current one. */
    @Test
    public void changePasswords() throws Exception {
        user("{\"uid\":\"7\",\"phone\":\"13800000000\",\"is_set_paypassword\":1}");
        PasswordManagerActivity manager = start(PasswordManagerActivity.class, null);
        ChangePasswordActivity pay = open(tapTo(manager, R.id.tv_change_trade_password));
        assertEquals(pay.getString(R.string.sharemall_change_pay_password), pay.getTvTitle().getText().toString());
        type(pay, R.id.et_input_code, "111111");
        // A five-digit new password gets the please-input-new-password toast rather than a length
        // message.
        type(pay, R.id.et_input_new_password, "12345");
        type(pay, R.id.et_input_new_password_again, "12345");
        click(pay, R.id.btn_save);
        assertEquals(pay.getString(R.string.sharemall_please_input_new_password), toast());
        type(pay, R.id.et_input_new_password, "222222");
        type(pay, R.id.et_input_new_password_again, "222222");
        reply("member/user-api/change-pay-password", "null");
        click(pay, R.id.btn_save);
        // The old and the new pay password are both sent encoded.
        assertEquals(PasswordUtils.encode("111111", true), sent("member/user-api/change-pay-password").get("old_pass"));
        assertEquals(PasswordUtils.encode("222222", true), sent("member/user-api/change-pay-password").get("password"));
        assertTrue(pay.isFinishing());

        ChangePasswordActivity login = open(tapTo(manager, R.id.tv_change_login_password));
        assertEquals(login.getString(R.string.sharemall_change_login_password), login.getTvTitle().getText().toString());
        type(login, R.id.et_input_code, "old-pass");
        type(login, R.id.et_input_new_password, "new-pass-1");
        type(login, R.id.et_input_new_password_again, "new-pass-1");
        // The failing reply is queued before saving. The request still carries the encoded new
        // password, then the screen toasts the errmsg and stays open.
        replyRaw("member/user-api/change-password", "{\"errcode\":1,\"errmsg\":\"Wrong password\",\"data\":null}");
        click(login, R.id.btn_save);
        assertEquals(PasswordUtils.encode("new-pass-1", true), sent("member/user-api/change-password").get("password"));
        assertEquals("Wrong password", toast());
        assertFalse(login.isFinishing());
    }
}
