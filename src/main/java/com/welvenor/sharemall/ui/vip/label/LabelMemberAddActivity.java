/*
 * Lets the user pick members from the fetched fan list, filter them by nickname, and return the
 * picks to the caller as "memberList". allMembers and the adapter hold the same VipMember objects,
 * so a checked flag set through a filtered row is seen when confirming. Earlier picks arrive in
 * selectedMembers, and MemberAddHolder turns each one into a checked flag as its row binds.
 * Confirming then merges the checked members with the picks whose rows never bound.
 */
package com.welvenor.sharemall.ui.vip.label;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.MemberSearchBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

public class LabelMemberAddActivity extends BaseSkinActivity<MemberSearchBinding> {

    /**
     * Package-private so MemberAddHolder can read it and shrink it. It is null when the caller
     * sent no list.
     */
    ArrayList<VipMember> selectedMembers;

    /**
     * The full, unfiltered list: filtering always starts from here, never from the adapter's
     * current data.
     */
    private ArrayList<VipMember> allMembers = new ArrayList<>();
    private BaseRecyclerAdapter<VipMember, BaseViewHolder> memberAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_label_member_add;
    }

    @Override
    protected void initView() {
        selectedMembers = (ArrayList<VipMember>) getIntent().getSerializableExtra("memberList");
        getTvTitle().setText("添加成员");

        binding.rvMember.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMember.setAdapter(memberAdapter = new MemberAddAdapter(this, getContext()));
        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit using the raw text, while the search action and the search
                // button trim it first.
                filterMembers(s.toString());
            }
        });

        binding.etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ClipboardUtils.hideKeyboard(binding.etKeyword);
                filterMembers(binding.etKeyword.getText().toString().trim());
                return true;
            }

            return false;
        });
    }

    @Override
    protected void initData() {
        loadMembers();
    }

    private void filterMembers(String key) {
        // A null key becomes empty. Since contains("") is true for any string, an empty key shows
        // all members.
        if (TextUtils.isEmpty(key)) {
            key = "";
        }

        ArrayList<VipMember> searchResult = new ArrayList<>();

        for (VipMember member: allMembers){
            // A null nickname is set to "" on the member object itself, so contains() below has a
            // string to work on.
            if (TextUtils.isEmpty(member.getNickname())){
                member.setNickname("");
            }
            if (member.getNickname().contains(key)){
                searchResult.add(member);
            }
        }

        memberAdapter.setData(searchResult);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_confirm) {
            ArrayList<VipMember> result = new ArrayList<>();

            for (VipMember member : allMembers) {
                // Reads the flags from allMembers, not from the adapter, so picks hidden by the
                // current filter are still returned.
                if (member.isChecked()) {
                    result.add(member);
                }
            }
            // Earlier choices whose rows were never bound are still in selectedMembers.
            if (selectedMembers != null) {
                result.addAll(selectedMembers);
            }

            Intent intent = new Intent();
            intent.putExtra("memberList", result);
            setResult(RESULT_OK, intent);
            finish();
        }else if (v.getId() == R.id.tv_search){
            ClipboardUtils.hideKeyboard(binding.etKeyword);
            filterMembers(binding.etKeyword.getText().toString().trim());
        }

    }

    private void loadMembers() {
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getFansList(LifecycleUtils.pageCount(0), 5000)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VipMember>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<VipMember>> data) {
                        // On success the list is appended to allMembers and shown unfiltered. An
                        // unsuccessful or empty reply leaves both unchanged.
                        if (isSuccess(data) && !CheckUtil.isEmpty(data.getData().getList())) {
                            allMembers.addAll(data.getData().getList());
                            memberAdapter.setData(data.getData().getList());
                        }
                    }
                });
    }
}
