/*
 * Profile screen that shows the cached user, sends each row tap to an editor screen, a picker or
 * an upload, and writes results to the server and the UserManager cache. Avatar, sex and birthday
 * edits go through uploadUserInfo, which sends one changed field and copies non-empty values into
 * the cache before rebinding; the area goes through saveArea. Child screens edit the same cached
 * object, and onRestart rebinds it so their changes show on return. The parent's WeChat card is
 * fetched at start, and district data loads on the first tap of the area row.
 */
package com.welvenor.sharemall.ui.personal.userinfo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiException;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.CityChoiceEntity;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.user.UpWechatEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.widget.CityPicker;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.ShareRecordView;
import com.welvenor.sharemall.databinding.UserInfoBinding;
import com.welvenor.sharemall.presenter.ImageUploadPresenter;
import com.welvenor.sharemall.ui.login.ForgetPassActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UserInfoActivity extends BaseSkinActivity<UserInfoBinding> implements ShareRecordView {

    /**
     * Built on first use and reused afterwards.
     */
    private ItemSelectDialog sexPicker;
    /**
     * Also assigned to basePresenter; results come back through showUploadedUrls and showError.
     */
    private ImageUploadPresenter imagePresenter;
    /**
     * Null until loadWechatCard succeeds with data; the invite row checks it before navigating.
     */
    private UpWechatEntity wechatEntity;
    /**
     * Created in initData and empty until loadCityData feeds it.
     */
    private CityPicker areaPicker;
    /**
     * Set true only in onFail and false in onError; doClick skips the request while it is true.
     */
    private boolean cityLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_user_info;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_user_info));

        // The pay password row is visible only for VIP users.
        binding.llPayPassword.setVisibility(UserManager.getUserInfo().isVip() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        areaPicker = new CityPicker(this);
        bindUserInfo(UserManager.getUserInfo());
        basePresenter = imagePresenter = new ImageUploadPresenter(this);
        loadWechatCard();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Picks up changes that the nickname and phone screens made to the cached user.
        bindUserInfo(UserManager.getUserInfo());
    }

    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, this lets a shared-element return transition play before the
            // activity finishes.
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.ll_head_image) {
            // The picker is a shared singleton, so the single-image circular-crop settings are
            // applied on every tap. Request code 1001 is matched in onActivityResult.
            ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);
            ImagePicker.getInstance().setMultiMode(false);
            ImagePicker.getInstance().setCrop(true);
            startActivityForResult(new Intent(this, ImageGridActivity.class), 1001);
        } else if (view.getId() == R.id.ll_nick_name) {
            ActivityNavigator.startActivity(getContext(), ChangeNickNameActivity.class);
        } else if (view.getId() == R.id.ll_sex) {
            showSexPicker();
        } else if (view.getId() == R.id.ll_phone) {
            ActivityNavigator.startActivity(this, ChangePhoneAuthActivity.class);
        } else if (view.getId() == R.id.ll_birthday) {
            Calendar calendar = Calendar.getInstance();
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.add(Calendar.YEAR, -100);
            // The wheel opens on the displayed birthday text when the cache holds a birth date.
            // Otherwise it opens 23 years before today, so with today in year Y it starts in Y-23.
            if (!TextUtils.isEmpty(UserManager.getUserInfo().getDate_birth())) {
                calendar.setTimeInMillis(DateUtils.parseToMillis(binding.tvBirthday.getText().toString()));
            } else {
                calendar.add(Calendar.YEAR, -23);
            }

            TimePickerBuilder pickerBuilder = new TimePickerBuilder(UserInfoActivity.this, (date, v) -> {
                // Only the birthday field is sent, formatted as yyyy-MM-dd.
                uploadUserInfo(null, null, null, DateUtils.format(date, "yyyy-MM-dd"));
            });
            pickerBuilder.setDate(calendar);
            // The selectable range runs from 100 years ago up to now, and only the year, month and
            // day wheels are shown.
            pickerBuilder.setRangDate(startCalendar, Calendar.getInstance());
            pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
            pickerBuilder.build().show();
        } else if (view.getId() == R.id.ll_area) {
            // An empty picker means districts are not loaded yet. A spinner shows and loading
            // starts; after a server failure cityLoaded blocks any retry.
            if (!areaPicker.getProvinceNames().isEmpty()) {
                // The keyboard is hidden before the picker opens over it.
                ClipboardUtils.hideKeyboard(view);
                areaPicker.showPicker((options1, option2, options3, v) -> {
                    CityChoiceEntity pEntity = areaPicker.getSelectedProvince();
                    CityChoiceEntity.CListBean cEntity = areaPicker.getSelectedCity();
                    CityChoiceEntity.CListBean.DListBean dEntity = areaPicker.getSelectedArea();
                    // The label joins the levels that are present with dashes: province A, city B
                    // and no district gives A-B.
                    StringBuilder builder = new StringBuilder();
                    if (areaPicker.getSelectedProvince() != null) {
                        builder.append(areaPicker.getSelectedProvince().getName());
                    }
                    if (areaPicker.getSelectedCity() != null) {
                        builder.append("-");
                        builder.append(areaPicker.getSelectedCity().getName());
                    }
                    if (areaPicker.getSelectedArea() != null) {
                        builder.append("-");
                        builder.append(areaPicker.getSelectedArea().getName());
                    }

                    // The label skips missing levels, and the ids of missing levels are sent as null.
                    saveArea(pEntity == null ? null : pEntity.getId(),
                            cEntity == null ? null : cEntity.getId(),
                            dEntity == null ? null : dEntity.getId(), builder.toString());
                });
            } else {
                showLoading("");
                if (!cityLoaded) {
                    loadCityData();
                }
            }
        } else if (view.getId() == R.id.ll_wechat_card) {
            ActivityNavigator.startActivity(getContext(), WechatCardActivity.class);
        } else if (view.getId() == R.id.ll_mine_invite_shop) {
            // The invite screen needs a loaded card with a non-empty WeChat id; otherwise a toast
            // is shown.
            if (wechatEntity != null && !TextUtils.isEmpty(wechatEntity.getWechat())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("wechatEntity", wechatEntity);
                ActivityNavigator.startActivity(getContext(), MineInvitedShopActivity.class, bundle);
            } else {
                showToast(getString(R.string.sharemall_no_wechat_card_configured));
            }
        } else if (view.getId() == R.id.ll_pay_password) {
            ActivityNavigator.startActivity(this, ForgetPassActivity.class);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1004 and the extra_result_items key belong to the image picker; request 1001
        // is the avatar pick started in doClick.
        if (resultCode == 1004) {
            if (data != null && requestCode == 1001) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    // Only the first returned URL is used, via showUploadedUrls.
                    imagePresenter.uploadImages(com.lzy.imagepicker.util.Utils.toPaths(images), true);
                }
            }
        }
    }

    private void showSexPicker() {
        if (sexPicker == null) {
            sexPicker = new ItemSelectDialog(this);
            sexPicker.setItems(getString(R.string.sharemall_sex_man), getString(R.string.sharemall_sex_women));
        }

        if (!sexPicker.isShowing()) {
            sexPicker.showAtBottom();
        }

        // Both listeners are replaced on every call. Item one maps to sex 1 and item two to sex 2,
        // and no request goes out when the choice equals the cached value; the dialog closes
        // either way.
        sexPicker.setFirstItemListener(item -> {
            if (UserManager.getUserInfo().getSex() != 1) {
                uploadUserInfo(null, null, String.valueOf(1), null);
            }
            sexPicker.dismiss();
        });

        sexPicker.setSecondItemListener(item -> {
            if (UserManager.getUserInfo().getSex() != 2) {
                uploadUserInfo(null, null, String.valueOf(2), null);
            }
            sexPicker.dismiss();
        });
    }

    private void bindUserInfo(UserInfoEntity userInfoEntity) {
        binding.setUserInfo(userInfoEntity);
        // Applies the binding immediately, so the views match the object before this method
        // returns.
        binding.executePendingBindings();
    }

    @Override
    public void showUploadedUrls(List<String> imgUrls) {
        // The first URL becomes the new head image; a list CheckUtil reports as empty is shown as
        // an upload failure.
        if (!CheckUtil.isEmpty(imgUrls)) {
            uploadUserInfo(imgUrls.get(0), null, null, null);
        } else {
            showError(getString(R.string.sharemall_upload_image_failed));
        }
    }

    @Override
    public void showError(String errMsg) {
        showToast(errMsg);
    }

    /**
     * Each argument is null when that field is unchanged, and the three trailing profile arguments
     * are always null. After success only non-empty values are copied to the cache; a sex of "2"
     * becomes setSex(2), while the null head, nickname and birthday leave the cache untouched. The
     * screen then rebinds.
     */
    private void uploadUserInfo(String headImage, String nickName, String sex, String birthday) {
        showLoading("");
        ApiFactory.create(UserCenterApi.class).updateUserProfile(headImage, nickName, sex, birthday, null, null, null)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        if (!TextUtils.isEmpty(headImage))
                            UserManager.getUserInfo().setHead_url(headImage);

                        if (!TextUtils.isEmpty(nickName))
                            UserManager.getUserInfo().setNickname(nickName);

                        if (!TextUtils.isEmpty(sex))
                            UserManager.getUserInfo().setSex(CheckUtil.toInt(sex));

                        if (!TextUtils.isEmpty(birthday))
                            UserManager.getUserInfo().setDate_birth(birthday);

                        bindUserInfo(UserManager.getUserInfo());
                    }
                });
    }

    private void saveArea(String pid, String cid, String did, String address) {
        showLoading("");
        // Any of the three ids may be null when the picker had no item at that level.
        ApiFactory.create(UserCenterApi.class).updateUserArea(pid, cid, did)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // The cache and the area label are updated directly, without a full
                        // rebind.
                        UserManager.getUserInfo().setP_id(pid);
                        UserManager.getUserInfo().setC_id(cid);
                        UserManager.getUserInfo().setD_id(did);
                        UserManager.getUserInfo().setArea_address(address);
                        binding.tvArea.setText(address);
                        binding.executePendingBindings();
                    }
                });
    }

    private void loadWechatCard() {
        showLoading("");
        // Fetched once from initData; a response without data leaves wechatEntity null.
        ApiFactory.create(UserCenterApi.class).getParentInfo("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<UpWechatEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<UpWechatEntity> data) {
                        if (data.getData() != null) {
                            wechatEntity = data.getData();
                            // Only the parent's nickname is shown here; the full entity is passed
                            // on to the invite screen.
                            binding.tvUpNickname.setText(data.getData().getNickname());
                        }
                    }
                });
    }

    private void loadCityData() {
        ApiFactory.create(BaseApi.class).getDistricts(1)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<CityChoiceEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<CityChoiceEntity>> data) {
                        // This fills the picker, so getProvinceNames is no longer empty on the
                        // next tap.
                        areaPicker.loadData(data);
                        // Data arrived while the user is waiting: reopen the picker
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            dismissLoading();
                            // performClick runs doClick again, which now finds province names and
                            // opens the picker.
                            binding.llArea.performClick();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        showToast(ex.getMessage());
                        // Leaves the load unfinished on error, so a later tap loads again.
                        cityLoaded = false;
                    }

                    @Override
                    public void onFail(BaseData<List<CityChoiceEntity>> data) {
                        super.onFail(data);
                        cityLoaded = true;
                    }
                });
    }
}
