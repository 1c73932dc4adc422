/*
 * Exercises the sign-in board against canned member/sign-api/detail answers: the mask's bits
 * become the calendar's marked days, and the sign button's image follows is_sign. A tap on the
 * button posts a sign request and re-reads the detail. The title bar's right view opens the rules
 * as a web page built from a content answer.
 */
package com.welvenor.sharemall.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.home.SignBoardActivity;
import com.welvenor.sharemall.widget.CalendarView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The daily sign-in board: the month, the days signed (one bit a day), the streak it rewards, and
 * signing in.
 */
public class SignBoardTest extends MallTest {

    @Test
    public void boardShowsSignedDaysAndSignsIn() throws Exception {
        login();
        // Bits 1, 2 and 5: the 1st, 2nd and 5th of the month.
        reply("member/sign-api/detail", "{\"is_sign\":false,\"mask\":38,\"task_days\":7}");
        reply("member/sign-api/sign", "null");
        SignBoardActivity activity = start(SignBoardActivity.class, null);

        assertTrue(texts(activity).containsAll(Arrays.asList("每日签到", "连续签到7天拿优惠奖励！",
                new SimpleDateFormat("yyyy.MM").format(new Date()))));
        CalendarView calendar = activity.findViewById(R.id.calendarView);
        Set<Integer> marked = ReflectionHelpers.getField(calendar, "markedDays");
        // Marked days are zero-based, so days 1, 2 and 5 become 0, 1 and 4.
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 4)), marked);
        ImageView sign = activity.findViewById(R.id.iv_sign);
        assertEquals(R.mipmap.sharemall_ic_sign_board_btn, shadowOf(sign.getDrawable()).getCreatedFromResId());

        // The detail read after signing: 102 is 2 + 4 + 32 + 64, bits 1, 2, 5 and 6, so the
        // calendar gains index 5 and the button shows the signed image.
        reply("member/sign-api/detail", "{\"is_sign\":true,\"mask\":102,\"task_days\":7}");
        click(sign);
        assertTrue(server.last("member/sign-api/sign") != null);
        assertEquals(R.mipmap.sharemall_ic_signed_board_btn, shadowOf(sign.getDrawable()).getCreatedFromResId());
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 4, 5)), ReflectionHelpers.getField(calendar, "markedDays"));
    }

    @Test
    public void rulesOpenTheSignInAgreement() throws Exception {
        reply("member/sign-api/detail", "{\"is_sign\":false,\"mask\":0,\"task_days\":3}");
        reply("base/content-api/index", "{\"title\":\"Sign-in rules\",\"content\":\"<p>One a day</p>\"}");
        SignBoardActivity activity = start(SignBoardActivity.class, null);
        click(activity.getRightView());
        Intent rules = nextStarted();
        assertEquals(BaseWebviewActivity.class.getName(), rules.getComponent().getClassName());
        // The rules come from the content path with the position asserted here, and the answer's
        // title becomes the web page's title extra.
        assertEquals("32", server.last("base/content-api/index").fields.get("position"));
        assertEquals("Sign-in rules", rules.getStringExtra("webview_title"));
    }
}
