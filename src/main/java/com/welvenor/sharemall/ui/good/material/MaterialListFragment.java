/*
 * Shows one pull-to-refresh list of materials, filtered by product id and material type, and
 * handles the actions its rows trigger. newInstance stores the arguments, onCreate reads them,
 * initView wires the list, and initData starts the first load by refreshing it. Rows call
 * prepareQrCode, which fetches a QR image only when the material lacks one. It then shows a share
 * dialog or a QR dialog and reports the share through markShared. deleteMaterial removes a row
 * once the server confirms. A RefreshEvent on the EventBus, as posted after an upload, reloads the
 * list.
 */
package com.welvenor.sharemall.ui.good.material;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.api.MaterialApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.ApiException;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.config.event.RefreshEvent;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.floor.MaterialEntity;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.MaterialBinding;
import com.welvenor.sharemall.ui.share.MomentShareDialog;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialListFragment extends BaseListFragment<MaterialBinding, MaterialEntity> {

    /**
     * Stays null when the activity creates the list with newInstance(1, null). It is passed as is
     * to the list request and to the upload screen.
     */
    private String goodId;
    /**
     * Package-visible so MaterialViewHolder can read it. Type 2 enables the upload entry (with a
     * product id) and the delete icon on every row.
     */
    int materialType;

    /**
     * Both values go into the arguments bundle so they survive fragment re-creation. A null goodId
     * is stored as null.
     */
    public static MaterialListFragment newInstance(int materialType, String goodId) {
        MaterialListFragment fragment = new MaterialListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("material_type", materialType);
        bundle.putString("good_id", goodId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so RefreshEvents stop reaching
        // this fragment once it is destroyed.
        EventBus.getDefault().register(this);
        // Without arguments, materialType stays 0 and goodId stays null.
        if (getArguments() != null) {
            materialType = getArguments().getInt("material_type");
            goodId = getArguments().getString("good_id");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_good_material;
    }

    @Override
    protected void initView() {
        // The upload entry shows only for type 2 with a non-empty product id. For example,
        // newInstance(2, "123") shows it, while newInstance(1, "123") and newInstance(2, null)
        // hide it.
        binding.uploadText.setVisibility(!TextUtils.isEmpty(goodId) && materialType == 2 ? View.VISIBLE : View.GONE);
        binding.setClickListener(this);
        // These assignments give the base list class the view and adapter it refreshes and fills.
        recyclerView = binding.materialList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new MaterialAdapter(this, getContext()));
        recyclerView.setPullRefreshEnabled(true);
        // Load-more is off, so requests come only from pull-to-refresh, initData and RefreshEvent.
        // Each request asks for 20 items.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);
        recyclerView.setEmptyView(binding.emptyLayout);
    }

    /**
     * Runs on the main thread for every posted RefreshEvent, including the one
     * UploadMaterialActivity posts after a successful create.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMaterial(RefreshEvent event) {
        recyclerView.refresh();
    }


    @Override
    protected void initData() {
        recyclerView.refresh();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Opens the upload screen for this product, passing goodId under the "item_id" key that
        // UploadMaterialActivity reads.
        if (view.getId() == R.id.tv_upload) {
            ActivityNavigator.startActivity(getContext(), UploadMaterialActivity.class, "item_id", goodId);
        }
    }

    /**
     * Called once the material has a QR code.
     */
    private void showShareOrQrCode(MaterialEntity material, boolean isShare) {
        if (isShare) {
            // 弹出分享页面
            MomentShareDialog.newInstance(material).show(getChildFragmentManager(), "share");
        } else {
            // 弹出二维码
            ShareImageDialog qrCodeDialog = new ShareImageDialog(requireContext(), material.getQrCode());
            qrCodeDialog.attachActivity(getActivity());
            qrCodeDialog.show();
        }
        // Runs on both paths right after the dialog opens, not after the user acts in it.
        markShared(material);
    }

    @Override
    protected void loadData() {
        // Requests the page from LifecycleUtils.pageCount(page), 20 items, filtered by goodId and
        // materialType, and hands the page to showData. The subscription ends when the view is
        // destroyed.
        ApiFactory.create(MaterialApi.class)
                .getMaterialList(LifecycleUtils.pageCount(page), 20, goodId, materialType)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<MaterialEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<MaterialEntity>> data) {
                        showData(data.getData());
                    }
                });
    }

    /**
     * position is the row index passed from the confirm dialog. The row is removed only when the
     * reply's errcode equals ApiObserver.SUCCESS.
     */
    void deleteMaterial(int materialId, int position) {
        showLoading("");
        ApiFactory.create(MaterialApi.class)
                .deleteMaterial(materialId)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>() {

                    @Override
                    protected void onError(ApiException ex) {
                        // Request failures show the error message as a toast.
                        showToast(ex.getErrorMessage());
                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        // A reply with any other code toasts the server's errmsg and leaves the
                        // list unchanged.
                        if (baseData.getErrcode() != ApiObserver.SUCCESS) {
                            showToast(baseData.getErrmsg());
                            return;
                        }
                        adapter.remove(position);
                    }

                    @Override
                    public void onComplete() {
                        // Hides the loading indicator shown at the start of this call.
                        dismissLoading();
                    }
                });
    }

    /**
     * Reuses a QR code already on the material. Otherwise it fetches poster images by item code
     * and stores the first one on the entity, so a second tap on the same row skips the request.
     */
    final void prepareQrCode(MaterialEntity material, boolean isShare) {
        if (!TextUtils.isEmpty(material.getQrCode())) {
            showShareOrQrCode(material, isShare);
            return;
        }
        showLoading("");
        ApiFactory.create(UserCenterApi.class)
                .getPosterItems(material.getItem_code())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<ShareImgEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<ShareImgEntity>> data) {
                        if (isSuccess(data) && !data.getData().isEmpty()) {
                            // Takes only the first returned image; an empty list shows nothing.
                            material.setQrCode(data.getData().get(0).getShare_img());
                            showShareOrQrCode(material, isShare);
                        }
                    }
                });
    }

    /**
     * Sends the material id to the count endpoint. The reply body is not used.
     */
    private void markShared(MaterialEntity material) {
        showLoading("");
        ApiFactory.create(GoodsApi.class)
                .getMaterialCount(String.valueOf(material.getId()))
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {

                    }
                });
    }
}
