/*
 * A plain Dialog that acts as a BaseView. showLoading lazily creates one LoadingDialog on the
 * dialog's context and reuses it, dismissLoading hides it only while it is showing, and toasts go
 * through ToastUtil.
 */
package com.welvenor.baselibrary.ui;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.widget.LoadingDialog;

/**
 * Base of the app's plain dialogs, with a loading indicator and the activity that shows the dialog
 * (set by attachActivity before show(), for work that needs an activity).
 */
public class BaseDialog extends Dialog implements BaseView {

    /**
     * Null until attachActivity is called; nothing in the class sets it otherwise.
     */
    protected FragmentActivity activity;

    private LoadingDialog loadingDialog;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void attachActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.showMessage(message);
    }

    @Override
    public void dismissLoading() {
        // The isShowing check makes a dismiss before any show, or a second dismiss, do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    /**
     * True when the reply reports success (errcode 0) and carries data.
     */
    public boolean isSuccess(BaseData<?> data) {
        // A null reply or a null payload counts as failure even when the code matches.
        return data != null && data.getErrcode() == ApiObserver.SUCCESS && data.getData() != null;
    }
}
