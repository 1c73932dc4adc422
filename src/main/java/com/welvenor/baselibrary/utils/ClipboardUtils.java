/*
 * Hides the soft keyboard for a view and copies text to the system clipboard. Both copy methods
 * reject empty text with a toast first; copyText also confirms success with a toast, while
 * copyTextSilently only reports empty input or a missing clipboard service.
 */
package com.welvenor.baselibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welvenor.baselibrary.R;

public class ClipboardUtils {

    public static void hideKeyboard(View view) {
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to close.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }



    public static void copyText(Context context, String detail) {

        if(TextUtils.isEmpty(detail)){
            ToastUtil.show(R.string.baselib_copy_empty);
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "clipText" is only the clip's label; the copied content is detail.
        ClipData mClipData = ClipData.newPlainText("clipText", detail);
        if(null != cm){
            cm.setPrimaryClip(mClipData);
            ToastUtil.show(R.string.baselib_copy_success);
        } else ToastUtil.show(R.string.baselib_copy_fail);
    }

    /**
     * Same copy as copyText minus the success toast; empty input still shows its toast.
     */
    public static void copyTextSilently(Context context, String detail,boolean tickTips) {

        if(TextUtils.isEmpty(detail)){
            ToastUtil.show(R.string.baselib_copy_empty);
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("clipText", detail);
        if(null != cm){
            cm.setPrimaryClip(mClipData);
        } else ToastUtil.show(R.string.baselib_copy_fail);
    }
}
