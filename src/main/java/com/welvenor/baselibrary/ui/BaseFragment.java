/*
 * Gives dialog fragments a shared BaseView: subclasses supply a layout id and the two init hooks,
 * and the base class wires up the binding, a lazily created loading dialog, toasts and the reply
 * check. The loading dialog is dropped along with the view, and onDestroy destroys any presenter a
 * subclass assigned to basePresenter.
 */
package com.welvenor.baselibrary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;
import com.welvenor.baselibrary.BR;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.presenter.BasePresenter;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.widget.LoadingDialog;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

/**
 * Base of the app's dialog fragments: a title-less dialog in the style getDialogStyle() gives,
 * whose view is inflated from getLayoutId() through data binding. Once the view exists initView()
 * and initData() run. The layout's doClick variable is bound to onClick.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends RxDialogFragment implements BaseView, View.OnClickListener {

    /**
     * Set in onCreateView, so it is null before then and still refers to the old views after
     * onDestroyView.
     */
    protected T binding;

    /**
     * The dialog's list, for the subclasses that show one.
     */
    protected MyXRecyclerView recyclerView;

    /**
     * Destroyed together with the dialog.
     */
    protected BasePresenter basePresenter;

    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * The dialog's theme; 0 keeps the default one.
     */
    protected int getDialogStyle() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because DialogFragment applies its style when it builds the dialog
        // later; a style set after that has no effect.
        setStyle(STYLE_NO_TITLE, getDialogStyle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // If the layout declares no doClick variable, setVariable returns false and the call
        // changes nothing.
        binding.setVariable(BR.doClick, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can rely on the views and adapters that
        // initView set up.
        initView();
        initData();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Closes the dialog, also when its state has already been saved.
     */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Override
    public void showLoading(String message) {
        // A detached fragment has no context to build the LoadingDialog with, so the call is
        // dropped.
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
        // Dropped along with the view, so the next showLoading builds a fresh dialog on the
        // current context.
        loadingDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Null unless a subclass assigned a presenter; it is destroyed before super.onDestroy
        // runs.
        if (basePresenter != null) {
            basePresenter.destroy();
        }
        super.onDestroy();
    }
}
