/*
 * A dialog that ignores touches outside it. showMessage() updates the text and shows the dialog
 * once; calling it again while the dialog is showing only changes the text.
 */
package com.welvenor.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.welvenor.baselibrary.R;

/**
 * A spinner with an optional message, shown while a request runs.
 */
public class LoadingDialog extends AppCompatDialog {

    private final TextView messageText;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.baselib_dialog_loading);
        // Back still cancels it; only touches outside are ignored.
        setCanceledOnTouchOutside(false);
        messageText = findViewById(R.id.baselib_loading_message);
    }

    /**
     * Shows the dialog with the message; an empty message shows the spinner alone.
     */
    public void showMessage(String message) {
        messageText.setText(message);
        messageText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        Context context = getContext();
        // Walks down ContextWrapper layers to reach the Activity, which may sit inside a themed
        // context.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Showing a dialog for a finishing activity can fail with a window error, so the text is
        // updated but nothing is shown.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!isShowing()) {
            show();
        }
    }
}
