/*
 * Starts the share page with a title and a share type. Type 1 requests the invite poster and shows
 * its invite code for copying. Type 2 requests the VIP poster, never the invite one, and hides the
 * code row.
 */
package com.welvenor.sharemall.vipshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.vip.VIPShareActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The VIP share page (nothing in the app opens it): the invite poster with its code, or the VIP poster. */
public class VipShareTest extends VipShopBase {

    @Test
    public void invitePosterShowsACodeToCopy() throws Exception {
        login();
        reply("member/user-api/inviting-posters", "{\"img_url\":\"http://img.test/invite.png\",\"invite_code\":\"AB12CD\"}");
        VIPShareActivity share = start(VIPShareActivity.class, new Intent().putExtra("title", "邀请好友").putExtra("shareType", "1"));
        assertTrue(texts(share).toString(), texts(share).containsAll(java.util.Arrays.asList("邀请好友", "AB12CD")));

        click(share.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the invite code alone on the clipboard as the primary clip's first item.
        assertEquals("AB12CD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void otherSharesShowTheVipPosterWithoutACode() throws Exception {
        login();
        reply("member/user-api/get-vip-share-poster", "{\"img_url\":\"http://img.test/vip.png\"}");
        VIPShareActivity share = start(VIPShareActivity.class, new Intent().putExtra("title", "分享").putExtra("shareType", "2"));
        // Type 2 must not fall back to the invite request.
        assertNull(server.last("member/user-api/inviting-posters"));
        assertEquals(View.GONE, share.findViewById(R.id.rl_invite_code).getVisibility());

        // In this test environment, tapping the share button ends with the failure toast.
        click(share.findViewById(R.id.tv_share_wechat));
        assertEquals("分享失败了T.T", ShadowToast.getTextOfLatestToast());
    }
}
