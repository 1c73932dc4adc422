/*
 * Screen for creating, renaming and deleting one label, and for setting its members. A label
 * passed in the intent under labelDetails puts the screen in edit mode; without one it is in
 * create mode. The member grid's adapter holds the working member list: loaded from the server in
 * edit mode, replaced by the member picker's result, and sent as uids on save. Each successful
 * create, update or delete shows a toast and finishes the screen.
 */
package com.welvenor.sharemall.ui.vip.label;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.MemberEditBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabelEditActivity extends BaseSkinActivity<MemberEditBinding> {

    /**
     * Null means create mode. It is set once from the intent in initView and read by every later
     * step.
     */
    private VipLabel label;
    /**
     * The working member list; getSelectedUids reads it when saving, so nothing in the grid is
     * stored until save.
     */
    private BaseRecyclerAdapter<VipMember, BaseViewHolder> memberAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_label_edit;
    }

    @Override
    protected void initView() {
        label = (VipLabel) getIntent().getSerializableExtra("labelDetails");
        if (isCreateMode()) {
            getTvTitle().setText("新建标签");
            // A new label has nothing to delete, so the delete button is hidden.
            binding.deleteButton.setVisibility(View.GONE);
        } else {
            getTvTitle().setText("编辑标签");
        }

        // Five member cells per row.
        binding.memberList.setLayoutManager(new GridLayoutManager(this, 5));
        // The adapter gets this activity so its holders can start the member picker with a result
        // delivered here.
        binding.memberList.setAdapter(memberAdapter = new LabelMemberAdapter(this, getContext()));
    }

    @Override
    protected void initData() {
        if (!isCreateMode()) {
            binding.nameInput.setText(label.getLabel_name());
            // Puts the cursor after the last character of the loaded name.
            binding.nameInput.setSelection(binding.nameInput.getText().length());

            // Members are fetched only for an existing label; a new label starts with just the add
            // cell.
            loadMembers();
        }
    }

    private boolean isCreateMode() {
        return label == null;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("确认删除标签吗？该操作不可逆");
            // Deletion runs only after the confirm button; the negative button just closes the
            // dialog.
            builder.setPositiveButton("确定", (dialog, which) -> deleteLabel());
            builder.setNegativeButton("取消", null);
            builder.show();

        } else if (v.getId() == R.id.tv_save) {

            // An empty name shows the field's hint as the toast, and nothing is sent.
            if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
                ToastUtil.show(binding.nameInput.getHint());
            } else if (isCreateMode()) {
                createLabel();
            } else {
                updateLabel();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The same request code the add cell in LabelMemberViewHolder passes when it opens
            // LabelMemberAddActivity.
            case 273:
                // Only an OK result changes the members; leaving the picker in any other way keeps
                // the current list.
                if (resultCode == RESULT_OK) {
                    // The list is replaced, not merged, so a missing or empty returned list clears
                    // every member.
                    ArrayList<VipMember> result = new ArrayList<>();
                    if (data != null && data.getSerializableExtra("memberList") != null) {
                        // The picker's result is cast to a list of members read from the
                        // memberList extra.
                        ArrayList<VipMember> members = (ArrayList<VipMember>) data.getSerializableExtra("memberList");
                        if (!CheckUtil.isEmpty(members)) {
                            result.addAll(members);
                        }
                    }
                    memberAdapter.setData(result);
                }
                break;
        }
    }

    /**
     * The uids follow the adapter order; the add-button cell is not in getData, so it adds no
     * uid.
     */
    private List<String> getSelectedUids() {
        // With no members this returns an empty list, and that empty list is still sent on save.
        List<String> uids = new ArrayList<>(memberAdapter.getDataCount());
        for (VipMember member : memberAdapter.getData()) {
            uids.add(member.getUid());
        }
        return uids;
    }

    private void createLabel() {
        // The new name is sent as a one-element list together with the member uids. The request
        // lives until the activity is destroyed.
        ApiFactory.create(VipApi.class)
                .addLabels(getSelectedUids(), Collections.singletonList(binding.nameInput.getText().toString()))
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        LabelEditActivity.this.showToast("新建完成");
                        LabelEditActivity.this.finish();
                    }
                });
    }

    private void updateLabel() {
        // The full current member list is sent with the label id and the new name, so members
        // removed in the grid are left out of the request.
        ApiFactory.create(VipApi.class)
                .updateLabel(getSelectedUids(), label.getId(), binding.nameInput.getText().toString())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        LabelEditActivity.this.showToast("编辑完成");
                        LabelEditActivity.this.finish();
                    }
                });
    }

    private void deleteLabel() {
        // Deletes by id. It is reached only from the confirm dialog, whose button is hidden in
        // create mode, so label is set here.
        ApiFactory.create(VipApi.class)
                .deleteLabel(label.getId())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        LabelEditActivity.this.showToast("删除完成");
                        LabelEditActivity.this.finish();
                    }
                });
    }

    protected void loadMembers() {
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getLabelFans(label.getId())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<VipMember>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<VipMember>> data) {
                        // The server list replaces the adapter's data, including any members
                        // picked before this response arrived.
                        LabelEditActivity.this.memberAdapter.setData(data.getData());
                    }
                });
    }
}
