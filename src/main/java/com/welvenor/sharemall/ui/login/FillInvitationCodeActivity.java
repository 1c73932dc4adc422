/*
 * Collects an invitation code after login. Confirm passes the code to bindInvitationCode, which on
 * success completes login with the stored user info and opens the main screen. The tip icon
 * fetches agreement type 36 and opens it in a web view when data is returned. The status bar is
 * transparent here, unlike the white bar the base login screens use.
 */
package com.welvenor.sharemall.ui.login;

import android.view.View;

import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.utils.StatusBarUtil;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.baselibrary.widget.ButtonEnableWatcher;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.InvitationBaseBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class FillInvitationCodeActivity extends BaseLoginActivity<InvitationBaseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_fill_invitation_code;
    }

    @Override
    protected void initView() {
        // The watcher is not stored because nothing calls it later, and no extra condition is
        // added beyond the input being filled.
        new ButtonEnableWatcher(binding.tvConfirm, binding.etInvitationCode) {
        };
    }

    @Override
    public void initImmersionBar() {
        StatusBarUtil.initTransparentStatusBar(getActivity(), false);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.tv_confirm) {
            bindInvitationCode(binding.etInvitationCode.getText().toString());
        } else if (view.getId() == R.id.iv_tip) {
            showInvitationAgreement();
        }
    }

    private void showInvitationAgreement() {
        showLoading("");
        ApiFactory.create(BaseApi.class)
                .getAgreement(36)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {
                    @Override
                    public void onSuccess(BaseData<Agreement> data) {
                        // Only a null payload is checked here, unlike showAgreement in the base
                        // class, which checks isSuccess.
                        if (data.getData() != null) {
                            BaseWebviewActivity.start(getContext(), data.getData().getTitle(), data.getData().getContent(), null);
                        }
                    }
                });
    }
}
