/*
 * Adds, edits or deletes a shipping address; an AddressEntity passed in the intent under
 * "address_entity" switches the screen to edit mode, filled from that entity. When the screen
 * opens, the region list is fetched into a CityPicker, whose selection supplies the region ids and
 * the "province-city-area" text. Confirm and delete both go through one reused confirmation
 * dialog, whose listener calls addAddress, updateAddress or deleteAddress. Add and update return
 * the resulting entity to the caller with RESULT_OK under the same extra key, then close.
 */
package com.welvenor.sharemall.ui.personal.address;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiException;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.CityChoiceEntity;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.widget.CityPicker;
import com.welvenor.baselibrary.widget.ConfirmDialog;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityAddressAddBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class AddressAddActivity extends BaseSkinActivity<ActivityAddressAddBinding> {

    /**
     * Its province list stays empty until loadCityData succeeds.
     */
    private CityPicker cityPicker;
    private ConfirmDialog confirmDialog;
    /**
     * The entity being edited, or null when adding. In edit mode the picker callback and the
     * confirm listener write region ids, names and full name into this same object, and
     * updateAddress returns it to the caller.
     */
    private AddressEntity address;
    /**
     * Set when the region request errors or fails, so the next tap on the area field requests the
     * regions again instead of only waiting.
     */
    private boolean cityDataLoadFailed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_address_add;
    }

    @Override
    protected void initView() {
        address = (AddressEntity) getIntent().getSerializableExtra("address_entity");
        if (address != null) {
            getTvTitle().setText(getString(R.string.sharemall_modify_address));
            ((TextView) findViewById(R.id.tv_setting)).setText(getString(R.string.sharemall_delete));
            // Full names are stored as region text followed by the detail address, so removing the
            // detail recovers the region: "A-B-C" plus "12 Road" was stored as "A-B-C12 Road" and
            // shows "A-B-C" here.
            binding.tvBelongArea.setText(address.getFull_name().replace(address.getAddress(), ""));
            binding.sbSetDefault.setmCurrentState(address.getIs_top() == 1);
            binding.setAddress(address);
        } else {
            getTvTitle().setText(getString(R.string.sharemall_address_new_add2));
        }
    }

    @Override
    protected void initData() {
        // The picker must exist before loadCityData, whose success callback fills it.
        cityPicker = new CityPicker(this);
        loadCityData();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_belong_area) {
            // Tapping before the regions arrive shows the loading dialog and returns.
            // loadCityData's success handler then sees that dialog, dismisses it and clicks this
            // field again, so the picker opens without a second tap.
            if (cityPicker.getProvinceNames().isEmpty()) {
                showLoading("");
                // request the regions again if the previous request did not succeed
                if (cityDataLoadFailed) {
                    loadCityData();
                }
                return;
            }
            ClipboardUtils.hideKeyboard(view);
            cityPicker.showPicker((provinceIndex, cityIndex, areaIndex, view1) -> {
                // In edit mode the selection is copied straight into the edited entity; city and
                // area may be absent, so their ids and names become null rather than keeping the
                // old values.
                if (address != null) {
                    CityChoiceEntity pEntity = cityPicker.getSelectedProvince();
                    CityChoiceEntity.CListBean cEntity = cityPicker.getSelectedCity();
                    CityChoiceEntity.CListBean.DListBean dEntity = cityPicker.getSelectedArea();
                    address.setP_id(pEntity.getId());
                    address.setC_id(cEntity == null ? null : cEntity.getId());
                    address.setD_id(dEntity == null ? null : dEntity.getId());
                    address.setPname(pEntity.getName());
                    address.setCname(cEntity == null ? null : cEntity.getName());
                    address.setDname(dEntity == null ? null : dEntity.getName());
                }

                // Missing levels are skipped along with their dash, giving "P-C-D" for a full
                // selection, "P-C" without an area and "P" with only a province.
                StringBuilder stringBuilder = new StringBuilder();
                if (cityPicker.getSelectedProvince() != null) {
                    stringBuilder.append(cityPicker.getSelectedProvince().getName());
                }
                if (cityPicker.getSelectedCity() != null) {
                    stringBuilder.append("-").append(cityPicker.getSelectedCity().getName());
                }
                if (cityPicker.getSelectedArea() != null) {
                    stringBuilder.append("-").append(cityPicker.getSelectedArea().getName());
                }
                binding.tvBelongArea.setText(stringBuilder.toString());
            });

        } else if (view.getId() == R.id.bt_confirm) {
            String name = binding.etConsignee.getText().toString();
            String tel = binding.etPhone.getText().toString();
            String provinceCity = binding.tvBelongArea.getText().toString();
            String detailArea = binding.etDetailAddress.getText().toString();
            // Checks stop at the first failure with one toast each; the name is trimmed, so a name
            // of only spaces counts as empty, and the phone format is checked only after every
            // field is filled.
            if (TextUtils.isEmpty(name.trim())) {
                ToastUtil.show(getString(R.string.sharemall_please_enter_contact_person_first));
            } else if (TextUtils.isEmpty(tel)) {
                ToastUtil.show(getString(R.string.sharemall_please_enter_phone_number_first));
            } else if (TextUtils.isEmpty(provinceCity)) {
                ToastUtil.show(getString(R.string.sharemall_please_choose_area_first));
            } else if (TextUtils.isEmpty(detailArea)) {
                ToastUtil.show(getString(R.string.sharemall_please_input_address));
            } else if (!CheckUtil.isPhone(tel)) {
                ToastUtil.show(getString(R.string.sharemall_please_input_right_phone));
            } else {
                // Carries the form values into the dialog; region ids are set only for levels the
                // picker has selected, and in edit mode the update takes its ids from the edited
                // entity instead.
                AddressEntity entity = new AddressEntity();
                entity.setName(name);
                entity.setIs_top(binding.sbSetDefault.getCurrentState() ? 1 : 0);
                if (cityPicker.getSelectedProvince() != null) {
                    entity.setP_id(cityPicker.getSelectedProvince().getId());
                }
                if (cityPicker.getSelectedCity() != null) {
                    entity.setC_id(cityPicker.getSelectedCity().getId());
                }
                if (cityPicker.getSelectedArea() != null) {
                    entity.setD_id(cityPicker.getSelectedArea().getId());
                }
                entity.setTel(tel);
                entity.setAddress(detailArea);
                // No separator is added, matching how the region part is stripped back out when
                // editing.
                entity.setFull_name(binding.tvBelongArea.getText()+entity.getAddress());
                showConfirmDialog(entity, view);
            }
        } else if (view.getId() == R.id.tv_setting) {
            showConfirmDialog(address, view);
        }
    }

    private void showConfirmDialog(AddressEntity entity, View view) {
        if (confirmDialog == null)
            confirmDialog = new ConfirmDialog(this);
        // The dialog is shown before its texts are set, and texts and listener are replaced on
        // every call, so the reused dialog reflects the action just tapped.
        if (!confirmDialog.isShowing())
            confirmDialog.show();

        if (view.getId() == R.id.bt_confirm) {
            confirmDialog.setTitleText(getString(R.string.sharemall_hint));
            if (address == null) {
                confirmDialog.setContentText(getString(R.string.sharemall_confirm_add_address));
            } else {
                confirmDialog.setContentText(getString(R.string.sharemall_confirm_update_address));
            }
        } else if (view.getId() == R.id.tv_setting) {
            confirmDialog.setContentText(getString(R.string.sharemall_confirm_delete_address));
        }

        // The listener captures this call's entity and view; a later call replaces it, so only the
        // latest action runs on confirm.
        confirmDialog.setConfirmListener(v -> {
            if (view.getId() == R.id.bt_confirm) {
                if (address == null) {
                    // Region ids come from the picker and the default flag from the switch at the
                    // moment of confirming, not from the entity built earlier.
                    addAddress(entity.getName(),
                            cityPicker.getSelectedProvince() != null ? cityPicker.getSelectedProvince().getId() : null,
                            cityPicker.getSelectedCity() != null ? cityPicker.getSelectedCity().getId() : null,
                            cityPicker.getSelectedArea() != null ? cityPicker.getSelectedArea().getId() : null,
                            entity.getTel(), entity.getAddress(), binding.sbSetDefault.getCurrentState() ? 1 : 0);
                } else {
                    // Written before the request so the entity handed back on success shows the
                    // current region text with the new detail.
                    address.setFull_name(binding.tvBelongArea.getText()+entity.getAddress());
                    updateAddress(entity.getName(),
                            address.getP_id(),
                            address.getC_id(),
                            address.getD_id(),
                            entity.getTel(), entity.getAddress(), binding.sbSetDefault.getCurrentState() ? 1 : 0);
                }
            } else if (view.getId() == R.id.tv_setting) {
                deleteAddress(entity);
            }
        });
    }


    private void loadCityData() {
        ApiFactory.create(BaseApi.class).getDistricts(1)
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<CityChoiceEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<CityChoiceEntity>> data) {
                        cityPicker.loadData(data);
                        // The loading dialog is only showing if the user tapped the area field
                        // while waiting, so its presence decides whether to reopen the picker.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            AddressAddActivity.this.dismissLoading();
                            binding.tvBelongArea.performClick();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        AddressAddActivity.this.showToast(ex.getErrorMessage());
                        cityDataLoadFailed = true;
                    }

                    @Override
                    public void onFail(BaseData<List<CityChoiceEntity>> data) {
                        super.onFail(data);
                        cityDataLoadFailed = true;
                    }
                });
    }

    /**
     * On success the server-returned entity goes back to the caller under "address_entity" with
     * RESULT_OK before closing.
     */
    private void addAddress(String name, String p_id, String c_id, String d_id, String tel, String address, int is_top) {
        showLoading("");
        ApiFactory.create(UserCenterApi.class)
                .createAddress(name, p_id, c_id, d_id, tel, address, is_top)
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<AddressEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<AddressEntity> data) {
                        AddressAddActivity.this.dismissLoading();
                        Intent intent = new Intent();
                        intent.putExtra("address_entity", data.getData());
                        AddressAddActivity.this.setResult(Activity.RESULT_OK, intent);
                        AddressAddActivity.this.finish();
                    }
                });
    }

    /**
     * The address parameter shadows the field, so the edited entity is reached as this.address;
     * its address id selects the record to update.
     */
    private void updateAddress(String name, String p_id, String c_id, String d_id, String tel, String address, int is_top) {
        showLoading("");
        ApiFactory.create(UserCenterApi.class).updateAddress(this.address.getAddress_id(), name, p_id, c_id, d_id, tel, address, is_top, null)
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        AddressAddActivity.this.dismissLoading();

                        // Only name, phone, detail and default flag are copied back here; region
                        // ids and full name were already set on this object earlier.
                        AddressAddActivity.this.address.setName(name);
                        AddressAddActivity.this.address.setIs_top(is_top);
                        AddressAddActivity.this.address.setTel(tel);
                        AddressAddActivity.this.address.setAddress(address);
                        Intent intent = new Intent();
                        intent.putExtra("address_entity", AddressAddActivity.this.address);
                        AddressAddActivity.this.setResult(Activity.RESULT_OK, intent);
                        AddressAddActivity.this.finish();
                    }
                });
    }

    private void deleteAddress(AddressEntity addressEntity) {
        showLoading("");
        // No result is set before finish, so the caller gets RESULT_CANCELED and no entity.
        ApiFactory.create(UserCenterApi.class).deleteAddress(addressEntity.getAddress_id())
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        AddressAddActivity.this.showToast(getString(R.string.sharemall_delete_success));
                        AddressAddActivity.this.finish();
                    }
                });
    }

}
