/*
 * Inflates its layout through data binding, then fills in the consent text, turning the agreement
 * and policy names into clickable spans that call the listener. Each of the two buttons dismisses
 * the dialog and then reports the choice. Cancelling by back press or outside touch is switched
 * off, so the buttons are the only way out.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.PrivacyDialogBinding;

/**
 * The first-run consent: a text naming the user agreement and the privacy policy (each a link
 * that the listener opens), and agree / disagree buttons that close the dialog and tell the
 * listener. It cannot be dismissed any other way.
 */
public class PrivacyDialog extends AppCompatDialog {

    /** What the dialog's links and buttons ask the caller to do. */
    public interface PrivacyDialogListener {
        void onUserAgreementClick(Context context);

        void onPrivacyPolicyClick(Context context);

        void onDisagree(Context context);

        void onAgree(Context context);
    }

    public PrivacyDialog(Context context, PrivacyDialogListener listener) {
        super(context);
        PrivacyDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_privacy, null, false);
        // The two flags together keep back presses and outside touches from closing the dialog
        // without a choice.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        String agreement = context.getString(R.string.sm_widget_user_agreement);
        String policy = context.getString(R.string.sm_widget_privacy_policy);
        // The names are formatted into the content string, so the same strings can be searched for
        // below to place the links.
        String text = context.getString(R.string.sm_widget_privacy_content, agreement, policy);
        SpannableString content = new SpannableString(text);
        int linkColor = ContextCompat.getColor(context, R.color.sm_widget_accent);
        // indexOf finds the first match; if a name is not in the text, it returns -1 and addLink
        // leaves that name unlinked.
        addLink(content, text.indexOf(agreement), agreement.length(), linkColor,
                () -> listener.onUserAgreementClick(getContext()));
        addLink(content, text.indexOf(policy), policy.length(), linkColor,
                () -> listener.onPrivacyPolicyClick(getContext()));
        int padding = DensityUtil.dp2px(16);
        binding.privacyText.setPadding(padding, padding, padding, padding);
        binding.privacyText.setText(content);
        // Without LinkMovementMethod the text view would not pass taps on to the ClickableSpans.
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.noButton.setPadding(padding, padding / 2, padding, padding / 2);
        binding.noButton.setGravity(Gravity.CENTER);
        binding.noButton.setText(R.string.sm_widget_disagree);
        binding.noButton.setOnClickListener(v -> {
            // The dialog is dismissed first, and then the choice is reported with its context.
            dismiss();
            listener.onDisagree(getContext());
        });
        binding.yesButton.setPadding(padding, padding / 2, padding, padding / 2);
        binding.yesButton.setGravity(Gravity.CENTER);
        binding.yesButton.setText(R.string.sm_widget_agree);
        binding.yesButton.setTextColor(linkColor);
        binding.yesButton.setOnClickListener(v -> {
            dismiss();
            listener.onAgree(getContext());
        });
        setContentView(binding.getRoot());
    }

    private static void addLink(SpannableString content, int start, int length, int color, Runnable action) {
        // A name missing from the text gets no link, rather than a span at a negative index.
        if (start < 0) {
            return;
        }
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // Link colour with no underline, matching the agree button's text colour.
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
