/*
 * Gives fragments the same contract as the base screens. onCreateView inflates the binding and
 * sets the fragment itself as the layout's doClick listener. onViewCreated then calls initView
 * before initData, so data loading can rely on views already being set up. The loading dialog is
 * created on the first showLoading and dropped when the view goes, so it lives no longer than one
 * view.
 */
package com.welvenor.baselibrary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.welvenor.baselibrary.BR;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.widget.LoadingDialog;

/**
 * Base of the app's fragments. The view is inflated from getLayoutId() through data binding; once
 * it exists initView() and initData() run. The layout's doClick variable is bound to onClick.
 */
public abstract class BaseRxFragment<T extends ViewDataBinding> extends RxFragment implements BaseView, View.OnClickListener {

    protected T binding;

    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container is passed only for layout parameters; with attachToParent false, adding the
        // root is left to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setVariable(BR.doClick, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void showLoading(String message) {
        // Before attach or after detach there is no context to build the dialog on, so the call
        // does nothing.
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.showMessage(message);
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    /**
     * True when the reply reports success (errcode 0) and carries data.
     */
    public boolean isSuccess(BaseData<?> data) {
        return data != null && data.getErrcode() == ApiObserver.SUCCESS && data.getData() != null;
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        // Nulled after dismissing, so a view made later builds a fresh dialog on the context
        // current at that time.
        loadingDialog = null;
        super.onDestroyView();
    }
}
