/*
 * Reuses the confirm-tips layout as a one-button notice. The constructor inflates the layout,
 * hides the cancel button and its divider, pads and centres the remaining views, and makes the
 * confirm button close the dialog; the two setters then only change the texts of views found once
 * here.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.sharemall.R;

/**
 * A notice with a title, a text and one button that closes it.
 */
public class TipDialog extends AppCompatDialog {

    private final TextView titleView;
    private final TextView contentView;

    public TipDialog(Context context) {
        super(context);
        // Inflated with no parent, so the root gets its size only when it becomes the dialog
        // content below.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.sharemall_dialog_confirm_tips, null, false);
        View root = binding.getRoot();
        titleView = root.findViewById(R.id.tv_title);
        contentView = root.findViewById(R.id.tv_message);
        // The cancel button and its divider are hidden together so no stray line is left beside
        // the single button.
        root.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        root.findViewById(R.id.view_line_cancel).setVisibility(View.GONE);
        // 16dp converted to pixels; the title, message and button then share half of it where they
        // meet, so the gaps between them stay even.
        int padding = DensityUtil.dp2px(16);
        titleView.setPadding(padding, padding, padding, padding / 2);
        titleView.setGravity(Gravity.CENTER);
        contentView.setPadding(padding, padding / 2, padding, padding);
        TextView confirm = root.findViewById(R.id.tv_confirm);
        confirm.setPadding(padding, padding / 2, padding, padding / 2);
        confirm.setGravity(Gravity.CENTER);
        confirm.setText(R.string.sm_widget_tip_confirm);
        // The only way out offered in the content; the button sends no result, it just dismisses.
        confirm.setOnClickListener(v -> dismiss());
        setContentView(root);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setContentText(String content) {
        contentView.setText(content);
    }
}
