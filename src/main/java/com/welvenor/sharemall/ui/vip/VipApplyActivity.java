/*
 * Collects a membership application and sends it either as a new application or as an edit of an
 * existing one. initData loads any existing application, and only when that request completes does
 * it load the level list, because preselecting the current level needs applyInfo to be set
 * already. Sex and level are picked from dialogs. The confirm tap checks the fields in order and
 * then submits. After a successful submit, the user is sent to the member web page and this screen
 * closes.
 */
package com.welvenor.sharemall.ui.vip;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.config.AppConfig;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.VipApplyInfo;
import com.welvenor.baselibrary.data.entity.vip.VipLevelEntity;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.VipApplyBinding;
import com.welvenor.sharemall.ui.NativeWebActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class VipApplyActivity extends BaseSkinActivity<VipApplyBinding> {

    /**
     * Starts empty, so the level dialog shows no items until loadVipLevels fills it. It is
     * refilled in place rather than replaced.
     */
    private List<VipLevelEntity> levelList = new ArrayList<>();
    /**
     * Null until the user picks a level in the dialog or a level matches applyInfo. Confirm
     * refuses to submit while it is null.
     */
    private VipLevelEntity selectedLevel;
    /**
     * A non-null value means an application already exists, and submitApply then calls modifyApply
     * instead of createApply.
     */
    private VipApplyInfo applyInfo;  //动态数据

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_apply_vip;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("申请成为会员");
    }

    @Override
    protected void initData() {
        loadApplyInfo();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.ll_choice_sex) {
            String[] sexs = new String[]{"男", "女"};
            AlertDialog.Builder sexDialogBuilder = new AlertDialog.Builder(this);
            sexDialogBuilder.setItems(sexs, (dialog1, which) -> binding.tvSex.setText(sexs[which])
            );
            sexDialogBuilder.show();
        } else if (view.getId() == R.id.ll_choice_identity) {
            // Dialog items are built from levelList at tap time, so the index which points back to
            // the same entry.
            String[] identities = new String[levelList.size()];
            for (int i = 0; i < levelList.size(); i++) {
                identities[i] = levelList.get(i).getName();
            }
            AlertDialog.Builder identityDialogBuilder = new AlertDialog.Builder(this);
            identityDialogBuilder.setItems(identities, (dialog1, which) -> {
                selectedLevel = levelList.get(which);
                binding.tvIdentity.setText(identities[which]);
            });
            identityDialogBuilder.show();
        } else if (view.getId() == R.id.tv_confirm) {
            String name = binding.etName.getText().toString();
            String phone = binding.etPhone.getText().toString();
            String weChat = binding.etWechat.getText().toString();
            String introduce = binding.etRemark.getText().toString();
            String sex = binding.tvSex.getText().toString();
            // Checks name, phone and WeChat in that order. The || chain stops at the first empty
            // field, so only one hint toast appears.
            if (!checkFieldFilled(binding.etName) || !checkFieldFilled(binding.etPhone) || !checkFieldFilled(binding.etWechat)) {
                return;
            }
            // Sex is read from the displayed text, so it counts only once tvSex has been filled.
            if (TextUtils.isEmpty(sex)) {
                ToastUtil.show("请先选择性别");
                return;
            } else if (selectedLevel == null) {
                ToastUtil.show("请先选择身份");
                return;
            }
            submitApply(selectedLevel.getLevel(), name, phone, weChat, sex, introduce);
        }
    }

    /**
     * The toast shows the field's own hint, so the message follows the layout text.
     */
    private boolean checkFieldFilled(EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtil.show(editText.getHint());
            return false;
        }
        return true;
    }

    private void loadApplyInfo() {//会员申请页动态数据
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getApplyInfo("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<VipApplyInfo>>() {
                    @Override
                    public void onSuccess(BaseData<VipApplyInfo> data) {
                        if (data.getData() != null) {
                            applyInfo = data.getData();
                            // Status 1 only relabels the button; applyInfo is stored whatever the
                            // status is.
                            if (data.getData().getStatus() == 1) {
                                binding.tvConfirm.setText("修改申请");
                            }
                            binding.setVipApplyInfo(applyInfo);
                            binding.executePendingBindings();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs from onComplete, so levels load only after applyInfo has been set.
                        loadVipLevels();
                    }
                });
    }

    private void loadVipLevels() {//获取会员等级列表数据
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getVipLevels("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<VipLevelEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<VipLevelEntity>> data) {
                        if (!CheckUtil.isEmpty(data.getData())) {//列表不为空
                            levelList.clear();
                            levelList.addAll(data.getData());
                            // Example: if applyInfo's level is "2", the entry whose getLevel is
                            // "2" becomes selectedLevel and its name is shown. The return stops at
                            // the first match.
                            if (applyInfo != null) {//有申请信息则设置选中当前会员等级
                                for (VipLevelEntity vipLevel : levelList) {
                                    if (TextUtils.equals(applyInfo.getLevel(), vipLevel.getLevel())) {
                                        selectedLevel = vipLevel;
                                        binding.tvIdentity.setText(selectedLevel.getName());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    private void submitApply(String level, String name, String phone, String weChat, String sex, String introduce) {
        showLoading("");
        Observable submit;
        // An existing application is edited by its id; otherwise a new one is created with a null
        // id.
        if (applyInfo != null) {//修改申请
            // Sex is encoded as "1" for 男 and "2" for anything else, so 女 sends "2".
            submit = ApiFactory.create(VipApi.class).modifyApply(applyInfo != null ? applyInfo.getId() : null, level, name, phone, weChat, TextUtils.equals(sex, "男") ? "1" : "2", introduce);
        } else {//新申请
            submit = ApiFactory.create(VipApi.class).createApply(null, level, name, phone, weChat, TextUtils.equals(sex, "男") ? "1" : "2", introduce);
        }
        submit.compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        dismissLoading();
                        // The token from the login cache is placed in the member page URL.
                        NativeWebActivity.start(getActivity(), AppConfig.resourceUrl + "/myVip?token=" + UserCache.getLoginInfo().getToken() + "&source=android&AppLink=1");//到我的会员页面
                        finish();
                    }
                });
    }
}
