/*
 * Shows a dialog with two text choices and a close button, built from a data-bound layout. Callers
 * set the two texts and their listeners before the first show: onCreate runs once per dialog
 * instance and copies the texts into the binding at that point. showAtBottom shows the dialog and
 * then turns its window into a full-width sheet at the bottom of the screen. One ItemClickHandler
 * routes clicks by view id, and only the close button dismisses the dialog.
 */
package com.welvenor.sharemall.ui.personal.userinfo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.sharemall.databinding.BottomSheetBinding;

public class ItemSelectDialog extends Dialog {

    /**
     * Shown in the two rows and handed back to the matching listener on click. Changing them after
     * onCreate does not change the displayed text, but the listener gets the newer value.
     */
    private String firstItem;
    private String secondItem;
    private SecondItemListener secondItemListener;
    private FirstItemListener firstItemListener;
    /**
     * Filled from an app string resource in the constructor, so the close button has a label
     * without any setter call.
     */
    private String cancelText;
    private CancelListener cancelListener;

    /**
     * Uses the base library's dialog style as the default theme.
     */
    public ItemSelectDialog(Context context) {
        this(context, R.style.showDialog);
    }

    public ItemSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        cancelText = context.getString(com.welvenor.sharemall.R.string.sharemall_close);
    }

    public void setItems(String firstItem, String secondItem) {
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    public void setFirstItemListener(FirstItemListener clickFirstItemListener) {
        this.firstItemListener = clickFirstItemListener;
    }

    public void setSecondItemListener(SecondItemListener clickSecondItemListener) {
        this.secondItemListener = clickSecondItemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false. setContentView then makes the root the
        // whole dialog content.
        BottomSheetBinding dialogChangeHeadSexBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.welvenor.sharemall.R.layout.sharemall_dialog_change_head_sex, null, false);
        setContentView(dialogChangeHeadSexBinding.getRoot());

        // A single inner handler serves every clickable view in the layout, because it branches on
        // the view id.
        ItemClickHandler clickListener = new ItemClickHandler();
        dialogChangeHeadSexBinding.setClickListener(clickListener);
        dialogChangeHeadSexBinding.setCancelText(cancelText);
        dialogChangeHeadSexBinding.setFirstItemText(firstItem);
        dialogChangeHeadSexBinding.setSecondItemText(secondItem);
    }

    /**
     * 在屏幕底部
     */
    public void showAtBottom() {

        // show() comes first, which also runs onCreate on first use. The window attributes are
        // then changed on the live window.
        show();

        Window mDialogWindow = getWindow();

        // If there is no window, the dialog stays with its theme's default size and position.
        if (mDialogWindow != null) {
            WindowManager.LayoutParams params = mDialogWindow.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            mDialogWindow.setAttributes(params);
            mDialogWindow.setWindowAnimations(R.style.dialog_bottom_anim_style);
            // Insets the content by 15dp on every side, converted to pixels for the current screen
            // density.
            mDialogWindow.getDecorView().setPadding(DensityUtil.dp2px(15.0F), DensityUtil.dp2px(15.0F), DensityUtil.dp2px(15.0F), DensityUtil.dp2px(15.0F));
        }

    }

    /**
     * Receives the text passed to setItems for the first row, which is null if setItems was never
     * called.
     */
    public interface FirstItemListener {
        void onFirstItemClick(String item);
    }

    public interface SecondItemListener {
        void onSecondItemClick(String item);
    }

    public interface CancelListener {
        void onCancel();
    }

    /**
     * Is an inner class so it reads the dialog's current listener and item fields at click time.
     */
    public class ItemClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (v.getId() == com.welvenor.sharemall.R.id.tv_first_item) {
                if (null != firstItemListener) {
                    // Choosing an item does not dismiss the dialog, so the listener has to do that
                    // if it wants the dialog closed.
                    firstItemListener.onFirstItemClick(firstItem);
                }
            } else if (v.getId() == com.welvenor.sharemall.R.id.tv_second_item) {
                if (null != secondItemListener) {
                    secondItemListener.onSecondItemClick(secondItem);
                }
            } else if (v.getId() == com.welvenor.sharemall.R.id.btn_cancel) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                // Runs after the optional cancel callback, whether or not a CancelListener is set.
                dismiss();
            }
        }
    }
}
