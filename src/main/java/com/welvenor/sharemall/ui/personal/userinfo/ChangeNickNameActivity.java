/*
 * Lets the user edit their nickname. The field is prefilled from the cached profile, and a save
 * tap runs four checks in order; only a value that passes all of them is sent to the profile
 * update endpoint. On success the shared cached user object is changed in place and the screen
 * closes. A caller that rebinds from UserManager when the user returns will then show the new
 * name.
 */
package com.welvenor.sharemall.ui.personal.userinfo;

import android.text.TextUtils;
import android.view.View;

import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.NicknameBaseBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 修改昵称
 */
public class ChangeNickNameActivity extends BaseSkinActivity<NicknameBaseBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_change_nick_name;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_change_nick_name));
        binding.etNickname.setText(UserManager.getUserInfo().getNickname());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View view) {
        super.doClick(view);

        if (view.getId() == R.id.tv_save) {
            // Checks run in order and the first failure wins: empty input, then a name equal to
            // the current one (same prompt), then all whitespace, then a leading or trailing
            // space. For example, "  " fails the third check and " Tom" fails the fourth.
            if (TextUtils.isEmpty(binding.etNickname.getText().toString())) {
                showToast(getString(R.string.sharemall_input_new_nick_name));
                return;
            }
            if (binding.etNickname.getText().toString().equals(UserManager.getUserInfo().getNickname())) {
                showToast(getString(R.string.sharemall_input_new_nick_name));
                return;
            }
            if (TextUtils.isEmpty(binding.etNickname.getText().toString().trim())) {
                showToast(getString(R.string.sharemall_nick_name_not_all_space));
                return;
            }
            if (binding.etNickname.getText().toString().startsWith(" ") || binding.etNickname.getText().toString().endsWith(" ")) {
                showToast(getString(R.string.sharemall_nick_name_not_with_space));
                return;
            }
            updateNickName(binding.etNickname.getText().toString());
        }
    }

    private void updateNickName(String nickName) {
        showLoading("");
        // Only the nickname argument is set; the other six profile arguments are null. The
        // subscription is bound to the activity lifecycle, so it is disposed when this screen is
        // destroyed.
        ApiFactory.create(UserCenterApi.class).updateUserProfile(null, nickName, null, null, null, null, null)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        dismissLoading();
                        // This changes the shared cached object that UserInfoActivity rebinds in
                        // onRestart.
                        UserManager.getUserInfo().setNickname(nickName);
                        finish();
                    }
                });
    }
}
