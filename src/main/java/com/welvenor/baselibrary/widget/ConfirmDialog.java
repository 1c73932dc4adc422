/*
 * Inflates its layout in the constructor, so every setter works on existing views whether or not
 * the dialog is showing. The cancel button only dismisses. The confirm button dismisses and passes
 * the clicked view to whichever listener is stored at that moment.
 */
package com.welvenor.baselibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.welvenor.baselibrary.R;

/**
 * Asks the user to confirm an action: an optional title, the content text, a cancel and a confirm
 * button. Texts and the listener may be set before or after show(); confirm closes the dialog and
 * then runs the listener.
 */
public class ConfirmDialog extends AppCompatDialog {

    private final TextView titleText;
    private final TextView contentText;
    private final TextView confirmButton;
    /**
     * Read when the button is clicked, not when it is set, so a listener set while the dialog is
     * showing is still used. Null means confirm only closes the dialog.
     */
    private View.OnClickListener confirmListener;

    public ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.baselib_dialog_confirm);
        titleText = findViewById(R.id.baselib_confirm_title);
        contentText = findViewById(R.id.baselib_confirm_content);
        confirmButton = findViewById(R.id.baselib_confirm_ok);
        findViewById(R.id.baselib_confirm_cancel).setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> {
            // Dismissed first, so the listener runs with the dialog already closed.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
    }

    public void setTitleText(String title) {
        titleText.setText(title);
        // Both null and "" hide the title row, so setTitleText(null) also removes a title set
        // earlier.
        titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContentText(String content) {
        contentText.setText(content);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }
}
