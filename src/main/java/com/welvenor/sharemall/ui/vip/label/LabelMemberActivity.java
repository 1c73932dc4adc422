/*
 * Manages the labels of one member passed in as "fansDetails": the top list shows the labels the
 * member has, and the bottom list shows every label. The member's labels load first, and the full
 * list loads only after that request completes, so LabelHolder can mark selections against a
 * filled top list. Removing and creating labels go through VipApi. A removal edits the adapters in
 * place on success, while a creation reloads both lists. Both adapters call back into this
 * activity, so member must be set before any request runs.
 */
package com.welvenor.sharemall.ui.vip.label;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.EditNameBinding;
import com.welvenor.sharemall.databinding.LabelBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Collections;
import java.util.List;

public class LabelMemberActivity extends BaseSkinActivity<LabelBinding> {

    /**
     * Package-private so LabelHolder can compare ids against the member's labels while binding.
     */
    BaseRecyclerAdapter<VipLabel, BaseViewHolder> hasLabelAdapter;
    private BaseRecyclerAdapter<VipLabel, BaseViewHolder> labelAdapter;
    private VipMember member;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_member_label;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("他的标签");
        member = (VipMember) getIntent().getSerializableExtra("fansDetails");

        // Finishing before the adapters are created means no request ever runs with a null member.
        if (member == null) {
            ToastUtil.show(R.string.sharemall_no_data);
            finish();
            return;
        }

        // FlexboxLayoutManager lets the label chips wrap across lines instead of forming one
        // column.
        binding.labelHasRecycler.setLayoutManager(new FlexboxLayoutManager(this));
        binding.labelHasRecycler.setAdapter(hasLabelAdapter = new HasLabelAdapter(this, this));

        binding.labelRecycler.setLayoutManager(new FlexboxLayoutManager(this));
        binding.labelRecycler.setAdapter(labelAdapter = new LabelAdapter(this, this));

        loadMemberLabels();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);

        if (v.getId() == R.id.tv_add) {
            EditNameBinding editName = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sharemall_dialog_input, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(editName.getRoot());
            builder.setPositiveButton("保存", (dialog, which) -> {
                String name = editName.etName.getText().toString();
                // An empty name only shows a toast, and no request is sent.
                if (!TextUtils.isEmpty(name)){
                    createLabel(editName.etName.getText().toString());
                }else {
                    ToastUtil.show("请先输入标签");
                }

            });
            builder.setNegativeButton("取消",null);
            builder.show();
        }
    }

    /**
     * 初始化会员标签
     */
    protected void loadMemberLabels() {
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getFansLabels(member.getUid())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<VipLabel>>>() {

                    @Override
                    public void onSuccess(BaseData<List<VipLabel>> data) {
                        // An empty reply leaves the adapter as it was instead of clearing it.
                        if (!CheckUtil.isEmpty(data.getData())) {
                            hasLabelAdapter.setData(data.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Chained here so the full list binds only after the member's labels are
                        // in hasLabelAdapter, which LabelHolder.bindData reads.
                        loadAllLabels();
                    }
                });
    }

    /**
     * 加载所有的会员标签
     */
    protected void loadAllLabels() {
        ApiFactory.create(VipApi.class)
                .getAllLabels("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<VipLabel>>>(this) {

                    @Override
                    public void onSuccess(BaseData<List<VipLabel>> data) {
                        if (!CheckUtil.isEmpty(data.getData())) {
                            labelAdapter.setData(data.getData());
                        }
                    }
                });
    }

    /**
     * 删除标签
     *
     * @param vipLabel 标签
     */
    final void removeLabel(VipLabel vipLabel, boolean allNeedDelete) {
        showLoading("");
        // Sends the label id with the member uid. The adapters change only in onSuccess, so a
        // failed call leaves both lists as they were.
        ApiFactory.create(VipApi.class)
                .deleteLabelUser(vipLabel.getId(), member.getUid())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {

                    @Override
                    public void onSuccess(BaseData data) {
                        // Only the first entry with a matching id is removed, and the break ends
                        // the loop right after the list was changed.
                        for (VipLabel label : hasLabelAdapter.getData()) {
                            if (TextUtils.equals(label.getId(), vipLabel.getId())) {
                                hasLabelAdapter.remove(label);
                                break;
                            }
                        }
                        // With allNeedDelete the label also leaves the full list. Otherwise the
                        // full list is redrawn so LabelHolder.bindData clears its selected flag.
                        // For example, tapping chip X in the top list removes it there, and X in
                        // the bottom list rebinds as unselected.
                        if (allNeedDelete) {
                            for (VipLabel label: labelAdapter.getData()){
                                if (TextUtils.equals(label.getId(), vipLabel.getId())) {
                                    labelAdapter.remove(label);
                                    break;
                                }
                            }
                        }else {
                            labelAdapter.notifyDataSetChanged();
                        }
                        showToast("删除完成");
                    }
                });
    }

    /**
     * 创建标签
     */
    private void createLabel(String labelName) {
        showLoading("");
        // The member uid and the new name are each sent as a one-element list.
        ApiFactory.create(VipApi.class)
                .addLabels(Collections.singletonList(member.getUid()), Collections.singletonList(labelName))
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data) {
                        // Reloading the member's labels also reloads all labels through
                        // onComplete, so the new label appears in both lists.
                        loadMemberLabels();
                    }
                });

    }
}
