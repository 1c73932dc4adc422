/*
 * Creates SignBoardActivity without resuming it, so its request is sent but not yet answered, and
 * checks that the latest dialog is a showing LoadingDialog. settle then lets the answer arrive,
 * and the dialog must be gone. A second round repeats this with a body that is not JSON, covering
 * the error path.
 */
package com.welvenor.sharemall.browse;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.welvenor.baselibrary.widget.LoadingDialog;
import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.ui.home.SignBoardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The loading dialog: up while a screen's request runs, gone when the answer comes, whether the
 * answer is data or an error.
 */
public class LoadingDialogTest extends MallTest {

    @Test
    public void showsWhileTheRequestRunsAndGoesWithTheAnswer() throws Exception {
        // Only create is called on the controller, and the paused looper holds back the answer
        // until settle.
        reply("member/sign-api/detail", "{\"is_sign\":false,\"mask\":0,\"task_days\":3}");
        // Created only: the request is on its way and its answer not yet handled.
        Robolectric.buildActivity(SignBoardActivity.class).create();
        // getLatestDialog takes the most recent dialog in the app, so the second round reads the
        // new screen's dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertTrue(loading.isShowing());
        settle();
        assertFalse(loading.isShowing());

        // Overwrites the same answer file, so the second screen gets text that does not parse.
        replyRaw("member/sign-api/detail", "not json");
        Robolectric.buildActivity(SignBoardActivity.class).create();
        loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        settle();
        assertFalse(loading.isShowing());
    }
}
