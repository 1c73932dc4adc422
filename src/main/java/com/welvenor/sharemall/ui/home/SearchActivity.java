/*
 * Runs goods search, optionally for one store: the trimmed input text is the keyword, a
 * GoodsListFragment shows results, and tapped history or hot-keyword tags fill the input and
 * search at once. Each search moves the keyword to the front of a per-user history capped at six
 * entries, saves it as JSON in preferences keyed by user id, and hides the history panel; clearing
 * the input shows the panel again. initData must run before any search, since it creates the
 * history list and its adapter.
 */
package com.welvenor.sharemall.ui.home;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.utils.PreferenceUtils;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.SearchBinding2;
import com.welvenor.sharemall.ui.category.GoodsListFragment;
import com.welvenor.sharemall.ui.store.NameSupplier;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @功能描述 搜索
 */

public class SearchActivity extends BaseSkinActivity<SearchBinding2> implements NameSupplier {

    /**
     * Read from the intent in initView and passed both to the results fragment and to the hot
     * keyword request.
     */
    private String storeId;
    private List<String> historyList;
    /**
     * Kept so performSearch can tell it to refresh after the keyword changes.
     */
    private GoodsListFragment goodsFragment;
    private KeywordTagAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_mall_search;
    }

    @Override
    protected void initView() {
        binding.keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the empty case is handled: clearing the box brings the history panel back,
                // while typing alone never hides it; performSearch does.
                if (TextUtils.isEmpty(s)) {
                    binding.searchRecordScroll.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.keywordInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search key is consumed; an empty query still returns true so the action
            // counts as handled without searching, and other actions return false for default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ClipboardUtils.hideKeyboard(binding.keywordInput);
                String content = binding.keywordInput.getText().toString().trim();
                if (CheckUtil.isEmpty(content)) {
                    return true;
                }
                // performSearch reads and trims the input again itself.
                performSearch();
                return true;
            }
            return false;
        });

        storeId = getIntent().getStringExtra("store_id");
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.rl_fragment_goods, goodsFragment = GoodsListFragment.newInstance(getIntent().getStringExtra("category_mc_id"), getIntent().getStringExtra("category_mc_hot_goods"), getIntent().getStringExtra("category_mc_new_goods"), getIntent().getStringExtra("category_mc_coupon_id"), storeId));
        fragmentTransaction.commit();
    }

    private void performSearch() {
        String keyword = getName();
        // Guards tag clicks and the search icon, which reach here without the editor's empty
        // check.
        if (CheckUtil.isEmpty(keyword)) {
            return;
        }
        //如果历史记录中存在搜索的关键词，去除
        Iterator<String> iterator = historyList.iterator();
        while (iterator.hasNext()) {
            if (keyword.equals(iterator.next())) {
                iterator.remove();
            }
        }
        // Example: history [a,b,c,d,e,f] and keyword g gives [g,a,b,c,d,e,f], then the cap drops
        // f; searching c instead gives [c,a,b,d,e,f] with nothing dropped.
        historyList.add(0, keyword);
        if (historyList.size() > 6) {
            historyList.subList(6, historyList.size()).clear();
        }
        //历史搜索在TAGLAYOUT显示
        refreshHistoryView();

        // The key is the user id followed by "searchHistory", so each user keeps a separate list;
        // the whole list is rewritten on every search.
        PreferenceUtils.put(UserManager.getUserInfo().getUid() + "searchHistory", new Gson().toJson(historyList));

        ClipboardUtils.hideKeyboard(binding.keywordInput);
        // Puts the cursor at the end of the trimmed text.
        binding.keywordInput.setSelection(getName().length());
        binding.searchRecordScroll.setVisibility(View.GONE);
        goodsFragment.refresh();
    }

    @Override
    protected void initData() {
        // Missing or empty stored JSON starts a new empty list.
        String historyJson = PreferenceUtils.get(UserManager.getUserInfo().getUid() + "searchHistory", "");
        if (CheckUtil.isEmpty(historyJson)) {
            historyList = new ArrayList<>();
        } else {
            // Parsed as a raw ArrayList, so element types come from Gson's default mapping of the
            // JSON values; this class only writes the history as a JSON array of strings.
            historyList = new Gson().fromJson(historyJson, ArrayList.class);
        }
        historyAdapter = new KeywordTagAdapter(historyList);
        binding.historyTagLayout.setAdapter(historyAdapter);
        //设置历史搜索列表点击事件
        binding.historyTagLayout.setOnTagClickListener((view, position, parent) -> {
            // The input is filled first because performSearch takes its keyword from the input,
            // not from the tag.
            binding.keywordInput.setText(historyAdapter.getItem(position));
            performSearch();
            return false;
        });

        refreshHistoryView();
        loadHotKeywords();//热门搜索关键字
    }

    private void refreshHistoryView() {
        historyAdapter.notifyChanged();
        // The history block and its clear button both hide when the adapter has no entries.
        binding.historyLayout.setVisibility(historyAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        binding.clearHistoryText.setVisibility(historyAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getName() {
        return binding.keywordInput.getText().toString().trim();
    }

    private void showRecommend(List<String> data) {
        // Null or empty data leaves the hot tags as they were.
        if (CheckUtil.isEmpty(data)) {
            return;
        }
        binding.hotTagLayout.setAdapter(new KeywordTagAdapter(data));
        binding.hotTagLayout.setOnTagClickListener((view, position, parent) -> {
            // The listener captures this data list, so a tag position maps to the keyword shown
            // for it.
            binding.keywordInput.setText(data.get(position));
            performSearch();
            return false;
        });
    }

    @Override
    public void onBackPressed() {
        // Clears the input before leaving and hides the keyboard; on API 21 and above the exit
        // uses finishAfterTransition so the activity transition can reverse, otherwise the default
        // back handling runs.
        binding.keywordInput.setText("");
        ClipboardUtils.hideKeyboard(binding.keywordInput);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int id = view.getId();
        // Clearing needs confirmation; only the positive button calls clearHistory, and cancel
        // just closes the dialog.
        if (id == R.id.tv_clear_history) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.sharemall_dialog_clear_record));
            builder.setPositiveButton(getString(R.string.sharemall_confirm2), (dialog, which) -> clearHistory());
            builder.setNegativeButton(getString(R.string.sharemall_cancel), null);
            builder.show();
        } else if (id == R.id.iv_search) {
            performSearch();
        }
    }

    private void clearHistory() {
        // An empty list returns early, so nothing is written to preferences.
        if (historyList.isEmpty()) {
            return;
        }
        historyList.clear();
        // Stores an empty JSON array under the same per-user key instead of removing the key.
        PreferenceUtils.put(UserManager.getUserInfo().getUid() + "searchHistory", new Gson().toJson(historyList));

        refreshHistoryView();
    }

    protected void loadHotKeywords() {
        ApiFactory.create(GoodsApi.class)
                .getKeywords(storeId)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<String>>>() {

                    @Override
                    public void onSuccess(BaseData<List<String>> data) {
                        showRecommend(data.getData());

                    }
                });
    }

}
