/*
 * Shows the store's goods in a list and lets the owner reorder and remove them through the store
 * API. initView builds the adapter and wires the footer, and initData makes the first load. Every
 * server change (set top, remove, return from the category screen) ends by calling loadGoods,
 * which replaces the whole list and redraws the check-all icon. The editMode flag is shared by the
 * activity and its row holders. Rows read it only when they are bound, so every change of mode is
 * followed by a full adapter refresh. Checks are kept on the goods entities themselves.
 */
package com.welvenor.sharemall.ui.vip.store;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.VipShopApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.CartEditBinding;
import com.welvenor.sharemall.databinding.GoodsCheckBinding;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 掌售店铺商品管理: every goods of the store, each of which can be put on top; in edit mode goods
 * are checked and removed together. Goods are added through the category screen (request 291, the
 * list loads again on return); "done" closes the screen, and its caller reloads its grid.
 */
public class VipStoreGoodsManagerActivity extends BaseSkinActivity<CartEditBinding> {

    /**
     * Created once in initView, before any other method uses it, and read by
     * GoodsManagerViewHolder to look up its row's goods.
     */
    private BaseRecyclerAdapter<GoodsListEntity, BaseViewHolder> adapter;

    /**
     * True while goods are checked for removal: the rows show their check boxes and the footer
     * shows check-all and remove in place of add and done.
     */
    private boolean editMode;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_store_goods_manager;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_vip_store_goods_manager);
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        // The row layout and holder come from these two overrides; the holder casts the row
        // binding it receives to GoodsCheckBinding.
        binding.rvGoods.setAdapter(adapter = new BaseRecyclerAdapter<GoodsListEntity, BaseViewHolder>(getContext()) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_vip_store_goods_manager;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                return new GoodsManagerViewHolder(binding);
            }
        });
        // The binding keeps no fields for the footer's buttons, so their clicks are wired here.
        findViewById(R.id.tv_add_goods).setOnClickListener(this::doClick);
        findViewById(R.id.tv_complete).setOnClickListener(this::doClick);
        findViewById(R.id.ll_all).setOnClickListener(this::doClick);
        findViewById(R.id.tv_delete).setOnClickListener(this::doClick);
        // Runs after the adapter is set because showEditMode walks the adapter's data; the screen
        // opens with the add/done footer.
        showEditMode(false);
    }

    @Override
    protected void initData() {
        // Only the first fetch; the list stays empty until loadGoods succeeds.
        loadGoods();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int id = view.getId();
        // tv_setting toggles edit mode; leaving edit mode also clears every check (see
        // showEditMode).
        if (id == R.id.tv_setting) {
            showEditMode(!editMode);
        } else if (id == R.id.tv_add_goods) {
            // Request code 291 is matched in onActivityResult, which reloads the list whatever the
            // result code is.
            ActivityNavigator.startActivityForResult(this, VipStoreGoodsCategoryActivity.class, 291, null);
        } else if (id == R.id.tv_complete) {
            // RESULT_OK is sent with no data, so the caller learns only that the screen ended
            // through done.
            setResult(RESULT_OK);
            finish();
        } else if (id == R.id.ll_all) {
            // Check-all flips: if every goods is checked they all become unchecked, otherwise all
            // become checked. With an empty list isAllChecked is false, so checked is true but the
            // loop has nothing to change.
            boolean checked = !isAllChecked();
            for (GoodsListEntity goods : adapter.getData()) {
                goods.setChecked(checked);
            }
            // A full refresh is needed because every row's check may have changed; updateCheckAll
            // then redraws the footer icon from the new state.
            adapter.notifyDataSetChanged();
            updateCheckAll();
        } else if (id == R.id.tv_delete) {
            // Collects the item codes of checked goods in list order. With none checked a prompt
            // is shown instead of the dialog, so no removal with an empty set is ever sent.
            List<String> itemCodes = new ArrayList<>();
            for (GoodsListEntity goods : adapter.getData()) {
                if (goods.isChecked()) {
                    itemCodes.add(goods.getItem_code());
                }
            }
            if (itemCodes.isEmpty()) {
                ToastUtil.show(R.string.sharemall_vip_store_goods_please_check);
            } else {
                confirmRemove(itemCodes.toArray(new String[0]));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The category screen, and the add screen opened from it, change the store's goods; the
        // list loads again whatever they return.
        if (requestCode == 291) {
            loadGoods();
        }
    }

    /**
     * The flag is stored before notifyDataSetChanged so the rows read the new mode when bindData
     * runs again.
     */
    private void showEditMode(boolean editMode) {
        this.editMode = editMode;
        // The right title view doubles as the mode toggle: it reads complete while editing and
        // edit otherwise.
        getRightView().setText(editMode ? R.string.sharemall_complete : R.string.sharemall_edit);
        binding.llFooter.setVisibility(editMode ? View.GONE : View.VISIBLE);
        binding.llFooterDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Leaving edit mode drops the checks, so the next edit starts with none.
        if (!editMode) {
            for (GoodsListEntity goods : adapter.getData()) {
                goods.setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
        updateCheckAll();
    }

    /**
     * An empty list counts as not all checked, so the check-all icon stays off when there are no
     * goods.
     */
    private boolean isAllChecked() {
        if (adapter.getData().isEmpty()) {
            return false;
        }
        for (GoodsListEntity goods : adapter.getData()) {
            if (!goods.isChecked()) {
                return false;
            }
        }
        return true;
    }

    private void updateCheckAll() {
        binding.ivAll.setImageResource(isAllChecked() ? R.drawable.sharemall_ic_check_gold_on : R.drawable.sharemall_ic_check_gold_off);
    }

    /**
     * All the store's goods on one page, as the add screen counts them.
     */
    private void loadGoods() {
        showLoading("");
        // Asks for page 0 with size 5000. bindUntilEvent(DESTROY) drops the result if the activity
        // is destroyed first, so onSuccess never touches a finished screen.
        ApiFactory.create(VipShopApi.class)
                .getShopItemList(0, 5000)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<GoodsListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GoodsListEntity>> data) {
                        // A null page body hands null to setData. updateCheckAll runs afterwards
                        // so the icon matches the replaced list.
                        adapter.setData(data.getData() == null ? null : data.getData().getList());
                        updateCheckAll();
                    }
                });
    }

    /**
     * Shared by the footer remove button and a row's more menu; cancel just closes the dialog, and
     * only confirm sends the codes.
     */
    private void confirmRemove(String[] itemCodes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.sharemall_vip_store_goods_remove_tips);
        builder.setPositiveButton(R.string.sharemall_confirm, (dialog, which) -> removeGoods(itemCodes));
        builder.setNegativeButton(R.string.sharemall_cancel, null);
        builder.show();
    }

    private void removeGoods(String[] itemCodes) {
        showLoading("");
        // On success the whole list is fetched again rather than rows being dropped locally, so
        // the screen shows the server's result.
        ApiFactory.create(VipShopApi.class)
                .removeShopItems(itemCodes)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        ToastUtil.show(R.string.sharemall_goods_remove_success);
                        loadGoods();
                    }
                });
    }

    /**
     * Puts the goods first in the store; the list loads again in the server's new order.
     */
    private void setTop(GoodsListEntity goods) {
        showLoading("");
        // Sends only the item code; the reload after success is what moves the row on screen.
        ApiFactory.create(VipShopApi.class)
                .setTopItem(goods.getItem_code())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        ToastUtil.show(R.string.sharemall_set_top_success);
                        loadGoods();
                    }
                });
    }

    /**
     * A goods row: outside edit mode its move button puts it on top and its more button offers
     * top and remove, and a tap opens the goods; in edit mode a tap checks or unchecks it.
     */
    class GoodsManagerViewHolder extends BaseViewHolder<GoodsListEntity> {

        GoodsManagerViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void bindData(GoodsListEntity item) {
            // The layout's edit-mode variable shows the check box in place of the move and more
            // buttons.
            ((GoodsCheckBinding) getBinding()).setIsEditMode(editMode);
            // The mode is set on the binding before super.bindData binds the item, so the row is
            // drawn with the right controls for the current mode.
            super.bindData(item);
        }

        @Override
        public void doClick(View view) {
            super.doClick(view);
            // position is the holder's bound position; a null item ends the click with no action.
            GoodsListEntity goods = adapter.getItem(position);
            if (goods == null) {
                return;
            }
            // The move and more ids are tested before edit mode, so a click on either acts the
            // same in both modes.
            if (view.getId() == R.id.iv_move) {
                setTop(goods);
            } else if (view.getId() == R.id.iv_more) {
                new AlertDialog.Builder(getContext())
                        .setItems(new String[]{getString(R.string.sharemall_set_top), getString(R.string.sharemall_remove)},
                                (dialog, which) -> {
                                    // Index 0 is set top and any other index is remove, matching
                                    // the two items built above; remove still goes through the
                                    // confirm dialog.
                                    if (which == 0) {
                                        setTop(goods);
                                    } else {
                                        confirmRemove(new String[]{goods.getItem_code()});
                                    }
                                })
                        .show();
            } else if (editMode) {
                // The check box turns itself; a tap elsewhere on the row turns it too.
                goods.setChecked(view.getId() == R.id.cb_check ? ((CheckBox) view).isChecked() : !goods.isChecked());
                // Only this row is redrawn, but the check-all icon is recomputed over the whole
                // list, because one change can turn it on or off.
                adapter.refreshItem(position);
                updateCheckAll();
            } else {
                // Outside edit mode a tap opens the details screen with the goods' item code and a
                // null third argument.
                GoodsDetailsActivity.start(getContext(), goods.getItem_code(), null);
            }
        }
    }
}
