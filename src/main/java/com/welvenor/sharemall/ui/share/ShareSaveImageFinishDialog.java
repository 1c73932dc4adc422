/*
 * Small dialog shown after an image has been saved. It either closes, or launches the WeChat
 * client's launcher activity so the user can share the saved image there, falling back to a toast
 * when the client is missing.
 */
package com.welvenor.sharemall.ui.share;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvenor.baselibrary.utils.AppUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ShareImageBinding;

/**
 * 类描述：图片保存完成弹窗
 */

public class ShareSaveImageFinishDialog extends Dialog implements View.OnClickListener {

    public ShareSaveImageFinishDialog(Context context) {
        super(context, R.style.sharemall_CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.sharemall_dialog_share_save_image_finish, null, false);
        setContentView(binding.getRoot());
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_share_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_share_now) {
            // The app is launched by explicit component in a new task, since the dialog's context
            // may not be an activity, and only after confirming the package is installed so
            // startActivity cannot fail to resolve it.
            if (AppUtils.isPackageInstalled(getContext(), "com.tencent.mm")) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cmp = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                getContext().startActivity(intent);
            } else {
                ToastUtil.show(getContext().getString(R.string.sharemall_login_no_wechat_client));
            }
        }
    }
}
