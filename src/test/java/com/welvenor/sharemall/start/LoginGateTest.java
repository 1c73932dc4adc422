/*
 * Checks who is sent to log in and what the SMS login form accepts. checkLogin on the application
 * both answers the question and, without a session, opens the login home. The form test sets up a
 * refused login from a raw reply and checks the button states along the way.
 */
package com.welvenor.sharemall.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.login.LoginHomeActivity;
import com.welvenor.sharemall.ui.login.LoginPhoneActivity;

import org.junit.Test;

/** The login gate: who is sent to log in, and what the SMS login form lets through. */
public class LoginGateTest extends StartScreens {

    /** With no session the login screen opens; with one nothing opens. */
    @Test
    public void checkLoginOpensLoginScreenWithoutSession() {
        // Without a session checkLogin returns false and opens the login home itself.
        assertFalse(MApplication.getInstance().checkLogin());
        started(LoginHomeActivity.class);

        login();
        assertTrue(MApplication.getInstance().checkLogin());
        assertNull(nextStarted());
    }

    /**
     * Login stays off until phone, code and the agreement box are all given; the code button
     * counts down once a code is sent; a refused login shows the server's reason and keeps the
     * user on the form without a session.
     */
    @Test
    public void smsLoginFormRules() throws Exception {
        reply("member/sms-api/send", "null");
        // replyRaw supplies the whole envelope, so the login fails with errcode 40001 and its
        // errmsg as the reason.
        replyRaw("member/user-api/login", "{\"errcode\":40001,\"errmsg\":\"Wrong code\",\"data\":null}");
        LoginPhoneActivity login = start(LoginPhoneActivity.class, null);
        TextView confirm = login.findViewById(R.id.tv_confirm);
        assertFalse(confirm.isEnabled());
        type(login, R.id.et_mobile, "13800000009");
        type(login, R.id.et_code, "1234");
        assertFalse("agreement not ticked", confirm.isEnabled());
        tap(login, R.id.cb_agree);
        // The confirm button's state is recomputed on every change, so clearing the phone after
        // the box is ticked turns it off again.
        type(login, R.id.et_mobile, "");
        assertFalse("no phone", confirm.isEnabled());
        type(login, R.id.et_mobile, "13800000009");
        assertTrue(confirm.isEnabled());

        tap(login, R.id.tv_get_code);
        TextView code = login.findViewById(R.id.tv_get_code);
        assertFalse(code.isEnabled());
        // Once a code is sent the button is disabled and its text holds a number, the countdown.
        assertTrue(code.getText().toString(), code.getText().toString().matches("\\D*\\d+\\D*"));

        // Earlier starts are forgotten so nextStarted below sees only what the confirm tap starts.
        forgetStarts();
        tap(confirm);
        assertEquals("Wrong code", toast());
        assertFalse(login.isFinishing());
        assertNull(nextStarted());
        // The refused login leaves no token; either null or empty passes.
        assertTrue(UserCache.getLoginInfo().getToken() == null || UserCache.getLoginInfo().getToken().isEmpty());
    }
}
