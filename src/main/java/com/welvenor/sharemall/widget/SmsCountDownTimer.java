/*
 * Drives the resend wait of an SMS code button through CountDownTimer: one 60-second run with a
 * tick every second. Each tick disables the button and writes the seconds left into it; onFinish
 * enables it again with the resend text.
 */
package com.welvenor.sharemall.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.welvenor.sharemall.R;

/**
 * Counts the wait for the next SMS code down on the code button: for a minute the button is off
 * and shows the seconds left, then it is on again and offers to send a new code.
 */
public class SmsCountDownTimer extends CountDownTimer {

    private static final long TOTAL_MILLIS = 60 * 1000;
    private static final long TICK_MILLIS = 1000;

    private final TextView codeButton;

    public SmsCountDownTimer(TextView codeButton) {
        super(TOTAL_MILLIS, TICK_MILLIS);
        this.codeButton = codeButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        codeButton.setEnabled(false);
        // Rounds up, so 59 980 ms left shows 60 and 1 ms left shows 1; the label never reads 0
        // before onFinish takes over.
        int seconds = (int) ((millisUntilFinished + TICK_MILLIS - 1) / TICK_MILLIS);
        codeButton.setText(codeButton.getContext().getString(R.string.sm_widget_sms_countdown, seconds));
    }

    @Override
    public void onFinish() {
        codeButton.setEnabled(true);
        codeButton.setText(R.string.sm_widget_sms_resend);
    }
}
