/*
 * Lists the user's delivery addresses and lets the user add, edit, delete, pick one as the
 * default, or, in picker mode, return one to the caller. Every load goes through
 * recyclerView.refresh(), which reaches loadData via the loading listener; it runs at start, after
 * returning from the add or edit screen, and after a default change. Deletion removes the row
 * locally without reloading. The row holder routes taps to the activity's methods by view id.
 * listLoaded and choiceAddressId together decide what onBackPressed returns.
 */
package com.welvenor.sharemall.ui.personal.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.widget.ConfirmDialog;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.AddressListBinding;

import java.util.List;

/**
 * The user's delivery addresses: add, edit, delete and set the default one. Started with the int
 * extra "choice_address" = 1 (and the current address id as "choice_address_maid") it is also a
 * picker: a tap on an address returns it as the Serializable "address_entity" with RESULT_OK.
 */
public class AddressManageActivity extends BaseSkinXRecyclerActivity<AddressListBinding, AddressEntity> {

    /**
     * One request code serves both adding and editing, so any return from that screen reloads the
     * list.
     */
    private static final int REQUEST_EDIT_ADDRESS = 4390;

    private boolean choiceMode;

    /**
     * This is the address that was chosen when the picker opened. It may be null, and then back
     * returns no result.
     */
    private String choiceAddressId;

    /**
     * Set once the list has been shown, so the picker knows whether the chosen address is gone.
     */
    private boolean listLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_manage_address;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_address_manage);
        // Picker mode is on only when the extra is exactly 1; a missing extra reads as 0.
        choiceMode = getIntent().getIntExtra("choice_address", 0) == 1;
        choiceAddressId = getIntent().getStringExtra("choice_address_maid");
        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The whole list comes in one reply.
        recyclerView.setLoadingMoreEnabled(false);
        // refresh() in initData, onActivityResult and setDefaultAddress reaches this activity
        // through this listener.
        recyclerView.setLoadingListener(this);
        recyclerView.setAdapter(adapter = new AddressAdapter(this));
        findViewById(R.id.ll_insert_new_address).setOnClickListener(this::doClick);
    }

    @Override
    protected void initData() {
        // The first load goes through refresh() like every later one, so the pull indicator shows
        // while it runs.
        recyclerView.refresh();
    }

    @Override
    protected void loadData() {
        ApiFactory.create(UserCenterApi.class)
                .getAddressList("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<AddressEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<AddressEntity>> data) {
                        // This is set only on a successful load. Until then, back leaves the
                        // result untouched, because a missing address could not be told apart from
                        // an unloaded list.
                        listLoaded = true;
                        showData(data.getData(), 0);
                    }
                });
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // The add button's click listener was set in initView to this method. super.doClick runs
        // first for every view.
        if (view.getId() == R.id.ll_insert_new_address) {
            ActivityNavigator.startActivityForResult(this, AddressAddActivity.class, REQUEST_EDIT_ADDRESS, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen also deletes, and then closes without a result: the list reloads either
        // way.
        if (requestCode == REQUEST_EDIT_ADDRESS) {
            // The list reloads whatever resultCode came back, including a cancel.
            recyclerView.refresh();
        }
    }

    /**
     * Leaving the picker returns the chosen address as it is now, or no address when it has been
     * deleted here.
     */
    @Override
    public void onBackPressed() {
        // Back sets a result only when all three hold: picker mode, a loaded list, and a chosen
        // id. Otherwise the caller gets the activity's default result.
        if (choiceMode && listLoaded && !TextUtils.isEmpty(choiceAddressId)) {
            AddressEntity chosen = null;
            // If several entries share the id, the last one wins. When none matches, chosen stays
            // null.
            for (AddressEntity address : adapter.getData()) {
                if (TextUtils.equals(address.getAddress_id(), choiceAddressId)) {
                    chosen = address;
                }
            }
            Intent intent = new Intent();
            // A null extra still goes out with RESULT_OK, which tells the caller its chosen
            // address no longer exists.
            intent.putExtra("address_entity", chosen);
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    void chooseAddress(AddressEntity address) {
        Intent intent = new Intent();
        intent.putExtra("address_entity", address);
        setResult(Activity.RESULT_OK, intent);
        // The picker closes as soon as a row is chosen.
        finish();
    }

    /**
     * The entity is handed over as a Serializable, and the screen is opened with the same request
     * code as adding.
     */
    void editAddress(AddressEntity address) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("address_entity", address);
        ActivityNavigator.startActivityForResult(this, AddressAddActivity.class, REQUEST_EDIT_ADDRESS, bundle);
    }

    void setDefaultAddress(AddressEntity address) {
        showLoading("");
        // Every stored field of the address is resent unchanged, so the only change is the 1
        // passed where this call sets the default.
        ApiFactory.create(UserCenterApi.class)
                .updateAddress(address.getAddress_id(), address.getName(), address.getP_id(), address.getC_id(),
                        address.getD_id(), address.getTel(), address.getAddress(), 1, null)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onComplete() {
                        // The whole list is reloaded rather than one row, so the mark also leaves
                        // the address that was the default before.
                        super.onComplete();
                        // A failed change puts the check box back as well.
                        recyclerView.refresh();
                    }
                });
    }

    void deleteAddress(AddressEntity address) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setContentText(getString(R.string.sharemall_confirm_delete_address));
        // The delete request is sent only after the dialog is confirmed; a cancelled dialog sends
        // nothing.
        confirmDialog.setConfirmListener(v -> {
            showLoading("");
            ApiFactory.create(UserCenterApi.class)
                    .deleteAddress(address.getAddress_id())
                    .compose(RxSchedulers.applySchedulers())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData>(this) {
                        @Override
                        public void onSuccess(BaseData data) {
                            // Only the local row is removed, with no reload. If it was the
                            // picker's chosen address, back now returns null for it.
                            adapter.remove(address);
                        }
                    });
        });
        confirmDialog.show();
    }

    /**
     * The address rows; without addresses the empty layout shows.
     */
    class AddressAdapter extends BaseRecyclerAdapter<AddressEntity, BaseViewHolder> {

        AddressAdapter(Context context) {
            // The base adapter is given the list and an empty layout, which shows once the last
            // address is deleted.
            super(context, recyclerView, R.layout.sharemall_layout_address_empty);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.sharemall_item_address;
        }

        @Override
        protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new BaseViewHolder<AddressEntity>(binding) {
                @Override
                public void doClick(View view) {
                    AddressEntity address = getItem(position);
                    if (view.getId() == R.id.rb_default_address) {
                        // is_top 1 marks the current default. Rebinding the row undoes the tap
                        // instead of sending a request that would change nothing.
                        if (address.getIs_top() == 1) {
                            // Already the default one: the box stays checked.
                            refreshItem(position);
                        } else {
                            // The tapped box stays as the tap left it until the refresh after this
                            // request redraws the list.
                            setDefaultAddress(address);
                        }
                    } else if (view.getId() == R.id.tv_eidt) {
                        editAddress(address);
                    } else if (view.getId() == R.id.tv_delete) {
                        deleteAddress(address);
                    } else if (choiceMode) {
                        // A tap elsewhere on the row picks the address only in picker mode;
                        // outside picker mode it does nothing.
                        chooseAddress(address);
                    }
                }
            };
        }
    }
}
