/*
 * Subclasses override onSuccess and, if needed, onFail or onError(ApiException), and the Observer
 * callbacks route into them. onSubscribe keeps no Disposable, so this observer cannot cancel its
 * request. The host is held by a strong reference until the observer itself is released.
 */
package com.welvenor.baselibrary.core.http;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.ui.BaseView;
import com.welvenor.baselibrary.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The last step of every API chain. It opens the BaseData envelope: errcode 0 goes to
 * onSuccess, any other code to onFail, which shows the server's message. A failed request
 * (network, HTTP, unreadable reply) goes to onError(ApiException), which shows its message.
 * onComplete follows onSuccess and onFail, but not onError.
 * <p>
 * The host is the screen that started the request (activity, fragment or dialog). When it is a
 * BaseView it shows the messages and its loading indicator is dismissed when the request ends;
 * without one, messages go to a toast.
 */
public abstract class ApiObserver<T extends BaseData> implements Observer<T> {

    public static final int SUCCESS = 0;

    private final Object host;

    public ApiObserver() {
        this(null);
    }

    public ApiObserver(Object host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T data) {
        // A null envelope counts as a failure and reaches onFail as null.
        if (data != null && data.getErrcode() == SUCCESS) {
            onSuccess(data);
        } else {
            onFail(data);
        }
    }

    /** The server answered with errcode 0. */
    public void onSuccess(T data) {
    }

    /** The server answered with another errcode: its message is shown. */
    public void onFail(T data) {
        // When the envelope is null or its message is empty, nothing is shown.
        showError(data == null ? null : data.getErrmsg());
    }

    @Override
    public void onError(Throwable e) {
        // Every raw error is normalised here, so subclasses only need to override the ApiException
        // form.
        onError(ApiException.handle(e));
    }

    /** The request failed before a reply could be read: the reason is shown. */
    protected void onError(ApiException e) {
        // An override of onError that does not call super leaves the loading indicator showing.
        dismissLoading();
        showError(e.getErrorMessage());
    }

    @Override
    public void onComplete() {
        // Dismissal happens here, not in onNext, so it runs after the subclass has handled the
        // data.
        dismissLoading();
    }

    private void dismissLoading() {
        if (host instanceof BaseView) {
            ((BaseView) host).dismissLoading();
        }
    }

    private void showError(String message) {
        if (message == null || message.isEmpty()) {
            return;
        }
        if (host instanceof BaseView) {
            ((BaseView) host).showToast(message);
        } else {
            ToastUtil.show(message);
        }
    }
}
