/*
 * Shows the floors of one use position, or of one shop's floors when a store id is given.
 * newInstance stores both keys in the arguments, initView reads them back and builds the adapter,
 * and initData requests the floor list once. The loading indicator is raised before that request
 * and lowered on one of two paths: on success by the adapter through its hide-progress listener,
 * or on failure by this fragment itself.
 */
package com.welvenor.sharemall.ui.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.api.FloorApi;
import com.welvenor.baselibrary.core.http.ApiException;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.floor.FloorPageEntity;
import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.baselibrary.ui.BaseRxFragment;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RefreshRecyclerBinding;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The floors of one use position (of one shop when a store id is given), drawn by FloorAdapter.
 * The loading indicator stays up until every floor's own data has arrived.
 */
public class FloorFragment extends BaseRxFragment<RefreshRecyclerBinding> {

    /**
     * Both keys stay null when the fragment was built without arguments, and the request is then
     * sent with nulls; HomeFragment always passes a null store id.
     */
    private String usePosition;
    private String storeId;
    private FloorAdapter floorAdapter;

    /**
     * The values go into the arguments rather than fields, because Android restores a fragment's
     * arguments when it recreates the fragment.
     */
    public static FloorFragment newInstance(String usePosition, String storeId) {
        FloorFragment fragment = new FloorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("use_position", usePosition);
        bundle.putString("store_id", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_home_tangram;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            usePosition = getArguments().getString("use_position");
            storeId = getArguments().getString("store_id");
        }
        // The list sits inside the refresh container and is looked up there by id, not reached
        // through a binding field.
        RecyclerView floorList = binding.rlContent.findViewById(R.id.rv_data);
        floorList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The floors' pagers hold fragments of their own, so they live in this fragment's child
        // manager.
        floorAdapter = new FloorAdapter(getContext(), getChildFragmentManager(), null)
                .setLifecycleFragment(this)
                .setHideProgressListener(this::dismissLoading)
                .setShopId(storeId);
        // The adapter starts empty until the floor request below hands it the list.
        floorList.setAdapter(floorAdapter);
    }

    @Override
    protected void initData() {
        loadFloors();
    }

    private void loadFloors() {
        // Shown before the request and not dismissed here on success, because the adapter only
        // lowers it after the per-floor content has loaded.
        showLoading("");
        // Bound until DESTROY_VIEW, so a reply that arrives after the view is gone is dropped and
        // floorAdapter is never fed for a dead view.
        ApiFactory.create(FloorApi.class)
                .getFloorInfo(usePosition, storeId)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<FloorPageEntity<NewFloorEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<FloorPageEntity<NewFloorEntity>> data) {
                        // The adapter fetches each floor's content and then hides the loading
                        // indicator through the progress listener.
                        List<NewFloorEntity> floors = data.getData() == null ? null : data.getData().getList();
                        // A missing page or list becomes an empty list, so the adapter always
                        // receives a non-null list.
                        floorAdapter.setData(floors == null ? new ArrayList<>() : floors);
                    }

                    @Override
                    public void onFail(BaseData<FloorPageEntity<NewFloorEntity>> data) {
                        super.onFail(data);
                        // On failure the adapter never receives data, so it will never call the
                        // hide-progress listener; the indicator has to be dismissed here instead.
                        dismissLoading();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The same applies to transport errors as to failed replies: without this
                        // dismissal the indicator would stay up.
                        dismissLoading();
                    }
                });
    }
}
