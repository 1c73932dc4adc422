/*
 * Builds its whole layout in code: a header with a centred title and a close mark, the amount in a
 * MoneyUnitTextView, and one numeric password field. A text watcher on the field is the only path
 * to the listener. It fires once the length reaches six and disables the field first, which also
 * stops it from firing again. The field stays disabled until the caller calls enableInput or
 * clearInput, so the flow is to check the password and then dismiss or re-enable.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.sharemall.R;

/**
 * Asks for the six-digit pay password before paying an amount. When the sixth digit is typed the
 * input is locked and the password goes to the {@link PasswordListener}; the caller then unlocks it
 * ({@link #enableInput()}) or empties it ({@link #clearInput()}). The close mark cancels.
 */
public class PayPasswordDialog extends AppCompatDialog {

    /** Gets the password once all its digits are typed. */
    public interface PasswordListener {
        void onPasswordInput(String password);
    }

    /**
     * Serves both as the field's length cap and as the length that triggers the listener.
     */
    private static final int PASSWORD_LENGTH = 6;

    private final MoneyUnitTextView amountView;
    private final EditText passwordInput;
    private PasswordListener passwordListener;

    public PayPasswordDialog(Context context) {
        super(context);
        int padding = DensityUtil.dp2px(16);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(ContextCompat.getColor(context, R.color.sm_widget_background));

        FrameLayout header = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setText(R.string.sm_widget_pay_password_title);
        title.setTextColor(ContextCompat.getColor(context, R.color.sm_widget_text));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText(R.string.sm_widget_close);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        close.setTextColor(ContextCompat.getColor(context, R.color.sm_widget_secondary_text));
        close.setPadding(padding / 2, 0, padding / 2, 0);
        // cancel rather than dismiss, so any cancel listener set on the dialog also runs.
        close.setOnClickListener(v -> cancel());
        header.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        content.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        amountView = new MoneyUnitTextView(context);
        amountView.setTextColor(ContextCompat.getColor(context, R.color.sm_widget_text));
        amountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        amountView.setPadding(0, padding, 0, padding);
        content.addView(amountView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        passwordInput = new EditText(context);
        // Numeric password input shows a digit keypad and masks the typed digits.
        passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Typed or pasted text past six characters is cut at six, so the watcher never sees more
        // than six.
        passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        passwordInput.setHint(R.string.sm_widget_pay_password_hint);
        passwordInput.setGravity(Gravity.CENTER);
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The enabled check makes the listener fire once per entry: the field is disabled
                // before the call, so text changes made while it is locked do not fire it again.
                if (s.length() == PASSWORD_LENGTH && passwordInput.isEnabled()) {
                    passwordInput.setEnabled(false);
                    if (passwordListener != null) {
                        // Passes the digits as typed; with no listener set, the field simply stays
                        // locked.
                        passwordListener.onPasswordInput(s.toString());
                    }
                }
            }
        });
        content.addView(passwordInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(content);
    }

    /** The amount to pay, shown with the money unit. */
    public void setAmount(String amount) {
        // A plain amount such as "88.00" is shown as "¥88.00" by MoneyUnitTextView.
        amountView.setText(amount);
    }

    public void setPasswordListener(PasswordListener listener) {
        passwordListener = listener;
    }

    /** Empties the input and lets a new password be typed. */
    public void clearInput() {
        // The text is emptied while the field is still disabled. The empty length is not six, so
        // the watcher stays quiet, and then the field opens for a new entry.
        passwordInput.setText("");
        passwordInput.setEnabled(true);
    }

    /** Lets the typed password be changed again. */
    public void enableInput() {
        // The six digits stay, so the listener fires again only after a digit is deleted and
        // retyped, bringing the length back to six.
        passwordInput.setEnabled(true);
    }
}
