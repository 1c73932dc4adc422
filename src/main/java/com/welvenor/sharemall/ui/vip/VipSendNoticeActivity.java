/*
 * Composes a notice with text and an optional image and sends it either without recipient lists
 * or, when labelRadio is checked, to chosen uids and labels. Recipients come from three separate
 * fields: uids passed in by the launching intent, members returned by LabelMemberAddActivity, and
 * labels whose is_select flag a LabelItemHolder toggles. The image goes through
 * ImageUploadPresenter and only its returned URL is kept. On confirm the inputs are checked,
 * recipients are gathered from those fields and sendVipNotice is called; success closes the
 * screen. Labels reload on every restart, merged so existing selections survive.
 */
package com.welvenor.sharemall.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.VipCommunitySortEntity;
import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.ShareRecordView;
import com.welvenor.sharemall.databinding.MemberLabelBinding;
import com.welvenor.sharemall.presenter.ImageUploadPresenter;
import com.welvenor.sharemall.ui.vip.label.LabelMemberAddActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:打招呼，打广告
 */
public class VipSendNoticeActivity extends BaseSkinActivity<MemberLabelBinding> implements ShareRecordView {

    private BaseRecyclerAdapter<VipLabel, BaseViewHolder> labelAdapter;               //会员标签
    private ArrayList<VipMember> selectedMembers = new ArrayList<>();                   //选中会员
    /**
     * Kept apart from selectedMembers: a result from the member picker clears both, and
     * getSelectedUids joins them.
     */
    private List<String> pushUids = new ArrayList<>();                                  //社群粉丝页勾选的会员
    /**
     * Null until an upload succeeds; it is sent as is, so a notice without a picked image goes out
     * with a null image.
     */
    private String imgUrl;                     //上传后的图片地址
    private ImageUploadPresenter imageUploader;


    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_send_notice;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("打招呼");
        binding.scrollContent.setNestedScrollingEnabled(false);
        binding.labelList.setLayoutManager(new LinearLayoutManager(this));
        binding.labelList.setAdapter(labelAdapter = new LabelAdapter(this, this));
        // The presenter is stored both as basePresenter for the base activity and as imageUploader
        // for the upload call; it reports back through showUploadedUrls and showError.
        basePresenter = imageUploader = new ImageUploadPresenter(this);
        // Members checked on the community fans screen come as "sendNoticeSort"; the notice goes to them.
        VipCommunitySortEntity sendNoticeSort = (VipCommunitySortEntity) getIntent().getSerializableExtra("sendNoticeSort");
        if (sendNoticeSort != null && !CheckUtil.isEmpty(sendNoticeSort.getPush_uids())) {
            pushUids.addAll(sendNoticeSort.getPush_uids());
            // Arriving with uids switches to the chosen-recipients mode and shows a count, so
            // three uids give the chosen-members text formatted with 3.
            binding.labelRadio.setChecked(true);
            binding.memberText.setText(getString(R.string.sharemall_vip_chosen_members, pushUids.size()));
        }
    }

    @Override
    protected void initData() {
        showLoading("");
        loadLabels();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadLabels();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used for the image grid in doClick; a null or empty result list
        // ends here without an upload.
        if (requestCode == 100 && data != null) {
            //图片选择
            ArrayList<ImageItem> pickerList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (pickerList == null || pickerList.size() <= 0) {
                return;
            }
            // The paths go up in one call, and showUploadedUrls keeps only the first returned URL.
            imageUploader.uploadImages(com.lzy.imagepicker.util.Utils.toPaths(pickerList), true);
        } else if (requestCode == 291 && resultCode == RESULT_OK) {
            //  获取会员
            selectedMembers.clear();
            // A result from the member picker replaces both the list it returns and any uids that
            // came with the launching intent.
            pushUids.clear();
            if (data != null && data.getSerializableExtra("memberList") != null) {
                ArrayList<VipMember> list = (ArrayList<VipMember>) data.getSerializableExtra("memberList");
                if (!CheckUtil.isEmpty(list)) selectedMembers.addAll(list);
            }
            StringBuilder members = new StringBuilder();
            for (VipMember node : selectedMembers) {
                members.append(node.getNickname()).append("、");
            }
            // Drops the trailing separator: members A and B build "A、B、", which becomes "A、B";
            // with no members the text is set empty.
            if (members.length() > 0) members.deleteCharAt(members.length() - 1);
            binding.memberText.setText(members.toString());
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_confirm) {
            //完成发送
            String content = binding.contentEdit.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show(R.string.sharemall_please_send_notice_content);
            } else if (binding.labelRadio.isChecked() && getSelectedUids().isEmpty() && getSelectedLabelIds().isEmpty()) {
                ToastUtil.show("请先选择会员或标签");
            } else {
                sendNotice(binding.labelRadio.isChecked() ? getSelectedUids() : null, binding.labelRadio.isChecked() ? getSelectedLabelIds() : null);
            }
        } else if (v.getId() == R.id.iv_image) {
            //选择图片
            ImagePicker.getInstance().setMultiMode(false);
            Intent intent = new Intent(this, ImageGridActivity.class);
            // This 100 matches the branch in onActivityResult that uploads the picked image.
            startActivityForResult(intent, 100);
        } else if (v.getId() == R.id.ll_member_choice) {
            Bundle bundle = new Bundle();
            // The current selection is passed along so the next screen can start from it; its
            // result comes back under request code 291.
            bundle.putSerializable("memberList", selectedMembers);
            ActivityNavigator.startActivityForResult(this, LabelMemberAddActivity.class, 291, bundle);
        }
    }

    @Override
    public void showUploadedUrls(List<String> files) {
        // An empty or null URL list is reported as an upload failure through showError, which
        // shows a toast.
        if (!CheckUtil.isEmpty(files)) {
            imgUrl = files.get(0);
            ImageLoader.load(getContext(), imgUrl, binding.image);
        } else {
            showError(getString(R.string.sharemall_upload_image_failed));
        }
    }

    @Override
    public void showError(String errMsg) {
        showToast(errMsg);
    }

    private List<String> getSelectedUids() {
        // Starts from a copy so pushUids itself is not changed; two intent uids and one picked
        // member give a list of three.
        List<String> uids = new ArrayList<>(pushUids);
        for (VipMember bean : selectedMembers) {
            uids.add(bean.getUid());
        }
        return uids;
    }

    private List<String> getSelectedLabelIds() {
        List<String> ids = new ArrayList<>(labelAdapter.getDataCount());
        for (VipLabel bean : labelAdapter.getData()) {
            // is_select is the flag LabelItemHolder writes when a row is toggled.
            if (bean.isIs_select()) {
                ids.add(bean.getId());
            }
        }
        return ids;
    }

    private void sendNotice(List<String> uids, List<String> labels) {
        showLoading("");
        ApiFactory.create(VipApi.class)
                .sendVipNotice(binding.contentEdit.getText().toString(), imgUrl, uids, labels)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        showToast(getString(R.string.sharemall_vip_notice_has_been_sent));
                        // The screen closes only after the send succeeds.
                        finish();
                    }
                });
    }

    //加载标签
    protected void loadLabels() {
        ApiFactory.create(VipApi.class)
                .listLabels("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<VipLabel>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<VipLabel>> data) {
                        // Merging applies only when labels are already shown; on first load, or
                        // when the server list is empty or null, the adapter takes the server list
                        // directly.
                        if (!CheckUtil.isEmpty(data.getData()) && labelAdapter.getDataCount() > 0) {
                            //已有标签只更新信息，保留选中状态
                            List<VipLabel> merged = new ArrayList<>(data.getData().size());
                            for (VipLabel lbBean : data.getData()) {
                                VipLabel match = lbBean;
                                // Reusing the existing object keeps its is_select flag, so a label
                                // checked before a restart stays checked; only count, name and
                                // nickname are refreshed from the server.
                                for (VipLabel item : labelAdapter.getData()) {
                                    if (TextUtils.equals(item.getId(), lbBean.getId())) {
                                        item.setCount(lbBean.getCount());
                                        item.setLabel_name(lbBean.getLabel_name());
                                        item.setNickname(lbBean.getNickname());
                                        match = item;
                                        break;
                                    }
                                }
                                merged.add(match);
                            }
                            // Labels new on the server are added, and labels gone from the
                            // server are dropped.
                            labelAdapter.setData(merged);
                        } else {
                            labelAdapter.setData(data.getData());
                        }
                    }
                });
    }


}
