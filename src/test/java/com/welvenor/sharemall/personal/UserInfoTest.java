/*
 * Exercises the user info screen and each editor it opens. For every edit it checks three things:
 * the toast when input is refused, the fields sent to the server, and the profile kept by
 * UserManager afterwards. All tests start from the same USER profile; a few reach the info screen
 * from the Mine tab and the rest start it directly. Image edits go through pick, whose upload
 * reply supplies the URL that the later update request carries.
 */
package com.welvenor.sharemall.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.personal.userinfo.ChangeNickNameActivity;
import com.welvenor.sharemall.ui.personal.userinfo.ChangePhoneActivity;
import com.welvenor.sharemall.ui.personal.userinfo.ChangePhoneAuthActivity;
import com.welvenor.sharemall.ui.personal.userinfo.MineInvitedShopActivity;
import com.welvenor.sharemall.ui.personal.userinfo.UserInfoActivity;
import com.welvenor.sharemall.ui.personal.userinfo.WechatCardActivity;

import org.junit.Test;

import java.util.Calendar;

/** The user info screen and the screens it opens: avatar, nickname, gender, birthday, phone, WeChat cards. */
public class UserInfoTest extends PersonalScreens {

    /**
     * The shared profile has sex 1 and a phone but no birthday, which the gender, phone and
     * birthday tests rely on.
     */
    private static final String USER = "{\"uid\":\"7\",\"nickname\":\"Ann\",\"phone\":\"13800000000\",\"sex\":1}";

    /** From the Mine tab's avatar: a picked avatar is uploaded and saved to the profile. */
    @Test
    public void avatar() throws Exception {
        user(USER);
        UserInfoActivity screen = open(tapTo(mineTab(), R.id.iv_avatar));
        // The upload and update replies are registered after the head row is tapped but before the
        // image is picked, because picking is what sends both requests.
        click(screen, R.id.ll_head_image);
        reply("base/api/upload", "{\"url\":\"http://img.test/head.png\"}");
        reply("member/user-api/update", "null");
        pick(screen, image("head.png"));
        assertEquals("head.png", sent("base/api/upload").get("file"));
        assertEquals("http://img.test/head.png", sent("member/user-api/update").get("head_url"));
        // The uploaded URL ends up both in the update's head_url and in the cached user info.
        assertEquals("http://img.test/head.png", UserManager.getUserInfo().getHead_url());
    }

    /** The nickname screen refuses the current name and names with edge spaces, and saves a new one. */
    @Test
    public void nickname() throws Exception {
        user(USER);
        UserInfoActivity info = start(UserInfoActivity.class, null);
        ChangeNickNameActivity screen = open(tapTo(info, R.id.ll_nick_name));
        click(screen, R.id.tv_save);
        assertEquals(screen.getString(R.string.sharemall_input_new_nick_name), toast());
        // A leading space counts as an edge space, so the name is refused and no update is sent.
        type(screen, R.id.et_nickname, " Bob");
        click(screen, R.id.tv_save);
        assertEquals(screen.getString(R.string.sharemall_nick_name_not_with_space), toast());
        assertNull(server.last("member/user-api/update"));

        type(screen, R.id.et_nickname, "Bob");
        reply("member/user-api/update", "null");
        click(screen, R.id.tv_save);
        assertEquals("Bob", sent("member/user-api/update").get("nickname"));
        // A valid name is sent, cached, and closes the screen.
        assertTrue(screen.isFinishing());
        assertEquals("Bob", UserManager.getUserInfo().getNickname());
    }

    /** The gender is picked in the bottom sheet; picking the current one sends nothing. */
    @Test
    public void gender() throws Exception {
        user(USER);
        UserInfoActivity screen = start(UserInfoActivity.class, null);
        reply("member/user-api/update", "null");
        click(screen, R.id.ll_sex);
        // The first item is the current gender (sex 1 in USER), so picking it sends no update.
        click(dialog(), R.id.tv_first_item);
        assertNull(server.last("member/user-api/update"));

        click(screen, R.id.ll_sex);
        Dialog sheet = dialog();
        clickText(sheet.getWindow().getDecorView(), screen.getString(R.string.sharemall_sex_women));
        // Picking women sends sex 2, and the info row then shows the female label.
        assertEquals("2", sent("member/user-api/update").get("sex"));
        assertEquals(2, UserManager.getUserInfo().getSex());
        assertTrue(texts(screen).contains(screen.getString(R.string.sharemall_entity_sex_female)));
    }

    /** The birthday is picked on the time picker, opening 23 years back for a user without one. */
    @Test
    public void birthday() throws Exception {
        user(USER);
        UserInfoActivity screen = start(UserInfoActivity.class, null);
        reply("member/user-api/update", "null");
        click(screen, R.id.ll_birthday);
        // The confirm button is found by its literal text on the picker dialog. USER has no
        // birthday, so confirming at once sends the date the picker opened on.
        clickText(dialog().getWindow().getDecorView(), "确定");
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.YEAR, -23);
        // The expected date is today minus 23 years in yyyy-MM-dd, the format both the request and
        // the label use.
        String date = DateUtils.format(expected.getTime(), "yyyy-MM-dd");
        assertEquals(date, sent("member/user-api/update").get("date_birth"));
        assertEquals(date, ((TextView) screen.findViewById(R.id.tv_birthday)).getText().toString());
    }

    /** The phone is changed after a code to the old one, then a code to the new one. */
    @Test
    public void changePhone() throws Exception {
        user(USER);
        UserInfoActivity info = start(UserInfoActivity.class, null);
        ChangePhoneAuthActivity auth = open(tapTo(info, R.id.ll_phone));
        reply("member/sms-api/send", "null");
        click(auth, R.id.tv_get_code);
        // The first code goes to the phone in USER with type checkPhone, and the typed code is
        // checked before the new-phone screen opens.
        assertEquals("checkPhone", sent("member/sms-api/send").get("type"));
        assertEquals("13800000000", sent("member/sms-api/send").get("phone"));
        type(auth, R.id.et_input_verification_code, "1111");
        reply("member/user-api/check-code", "null");
        ChangePhoneActivity screen = open(tapTo(auth, R.id.btn_save));
        assertEquals("1111", sent("member/user-api/check-code").get("code"));

        type(screen, R.id.et_input_new_phone, "139");
        click(screen, R.id.tv_get_code);
        // A three-digit number is refused with a toast and no new code is sent, so the last send
        // is still the checkPhone one.
        assertEquals(screen.getString(R.string.sharemall_please_input_right_phone), toast());
        assertEquals("checkPhone", sent("member/sms-api/send").get("type"));
        type(screen, R.id.et_input_new_phone, "13911112222");
        click(screen, R.id.tv_get_code);
        // A full number gets a code with type changePhone. Saving sends both, updates the cached
        // phone and closes the screen.
        assertEquals("changePhone", sent("member/sms-api/send").get("type"));
        type(screen, R.id.et_input_verification_code, "2222");
        reply("member/user-api/change-phone", "null");
        click(screen, R.id.btn_save);
        assertEquals("13911112222", sent("member/user-api/change-phone").get("phone"));
        assertEquals("2222", sent("member/user-api/change-phone").get("code"));
        assertEquals("13911112222", UserManager.getUserInfo().getPhone());
        assertTrue(screen.isFinishing());
    }

    /** The WeChat card needs the number and a QR image, which is uploaded first. */
    @Test
    public void wechatCard() throws Exception {
        user(USER);
        UserInfoActivity info = start(UserInfoActivity.class, null);
        WechatCardActivity screen = open(tapTo(info, R.id.ll_wechat_card));
        click(screen, R.id.tv_save);
        // The save checks the number first, then the QR image; each missing one stops the save
        // with its own toast.
        assertEquals(screen.getString(R.string.sm_account_wechat_hint), toast());
        type(screen, R.id.et_input_wechat_number, "wx-ann");
        click(screen, R.id.tv_save);
        assertEquals("请选择二维码图片", toast());

        click(screen, R.id.iv_upload_wechat_qr);
        reply("base/api/upload", "{\"url\":\"http://img.test/qr.png\"}");
        // Picking the QR image uploads it at once. The save then sends the number and the uploaded
        // URL as wechat and wechat_img.
        pick(screen, image("qr.png"));
        reply("member/user-api/update", "null");
        click(screen, R.id.tv_save);
        assertEquals("wx-ann", sent("member/user-api/update").get("wechat"));
        assertEquals("http://img.test/qr.png", sent("member/user-api/update").get("wechat_img"));
        assertEquals("wx-ann", UserManager.getUserInfo().getWechat());
        assertTrue(screen.isFinishing());
    }

    /** The inviter's WeChat card opens only when the inviter has one; its number can be copied. */
    @Test
    public void invitedShop() throws Exception {
        user(USER);
        UserInfoActivity without = start(UserInfoActivity.class, null);
        click(without, R.id.ll_mine_invite_shop);
        // Without a parent-info reply there is no inviter card, so tapping only toasts and starts
        // nothing.
        assertEquals(without.getString(R.string.sharemall_no_wechat_card_configured), toast());
        assertNull(nextStarted());

        reply("member/user-api/parent-info", "{\"nickname\":\"Up\",\"wechat\":\"wx-up\"}");
        // A second info screen is started after the reply is set, so it loads the inviter's
        // nickname.
        UserInfoActivity info = start(UserInfoActivity.class, null);
        assertTrue(texts(info).contains("Up"));
        MineInvitedShopActivity screen = open(tapTo(info, R.id.ll_mine_invite_shop));
        assertTrue(texts(screen).contains("wx-up"));
        click(screen, R.id.tv_copy_wechat_number);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the inviter's WeChat number in the first clip item.
        assertEquals("wx-up", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(screen, R.id.tv_save_qrcode);
        // The inviter reply holds only a number, and saving the QR code ends in this toast.
        assertEquals(screen.getString(R.string.sharemall_lack_save_pic), toast());
    }
}
