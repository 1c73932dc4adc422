/*
 * Starts the payment of an order through WeChat or Alipay for a SharePayView. Each method shows
 * the loading indicator and asks OrderApi for the signed pay data. Both put their subscription in
 * a shared CompositeDisposable that destroy() clears. On the WeChat path the response's fields are
 * copied into a PayReq and sent through the WeChat SDK, so the indicator is only dismissed by the
 * code paths that give up early. On the Alipay path the response only leads to the failure toast.
 */
package com.welvenor.sharemall.presenter;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvenor.baselibrary.api.OrderApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.order.WXPayData;
import com.welvenor.baselibrary.presenter.BasePresenter;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.SharePayView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Pays an order (by its pay_order_no). WeChat: the order api signs a WeChat payment request,
 * which goes to the WeChat app through the WeChat SDK; the app's answer comes back as a
 * PayResultEvent, so the loading indicator stays up until then. Alipay: the order api gives the
 * signed Alipay order string, which only the Alipay SDK can hand to Alipay.
 */
public class OrderPayPresenter implements BasePresenter {

    /**
     * Shown the loading indicator and toasts; also given to each ApiObserver.
     */
    private final SharePayView view;

    /**
     * Collects the request subscriptions through onSubscribe so that destroy() can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public OrderPayPresenter(SharePayView view) {
        this.view = view;
    }

    /**
     * On success the indicator stays up after the request, because sendWechatPay hands control to
     * the WeChat app.
     */
    public void payByWechat(String payOrderNo) {
        view.showLoading("");
        ApiFactory.create(OrderApi.class)
                .getWechatPayData(payOrderNo)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<WXPayData>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only collected here, so a request still running when destroy() is called
                        // is cancelled.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseData<WXPayData> data) {
                        // A successful response without pay data has nothing to send, so the
                        // indicator goes away with no other message.
                        if (data.getData() != null) {
                            sendWechatPay(data.getData());
                        } else {
                            view.dismissLoading();
                        }
                    }

                    @Override
                    public void onFail(BaseData<WXPayData> data) {
                        // The base handling runs first, then the indicator is dismissed, since no
                        // payment will follow.
                        super.onFail(data);
                        view.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        // the loading indicator waits for the WeChat app's answer
                    }
                });
    }

    private void sendWechatPay(WXPayData data) {
        // The WeChat api is created with the app id the server returned, not with one fixed in the
        // app.
        IWXAPI api = WXAPIFactory.createWXAPI(MApplication.getAppContext(), data.getAppid());
        // With no WeChat app on the device no answer can ever come, so the indicator is dismissed
        // here.
        if (!api.isWXAppInstalled()) {
            view.dismissLoading();
            view.showToast(MApplication.getAppContext().getString(R.string.sharemall_login_no_wechat_client));
            return;
        }
        // The app id is registered with the SDK before sendReq.
        api.registerApp(data.getAppid());
        // Each field is copied from the server's response unchanged, because the server's sign was
        // made over these values.
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = data.getPackageValue();
        req.sign = data.getSign();
        // sendReq returning false means the request never reached WeChat, so no result event will
        // dismiss the indicator; it is dismissed here instead.
        if (!api.sendReq(req)) {
            view.dismissLoading();
            view.showToast(MApplication.getAppContext().getString(R.string.sharemall_pay_failure));
        }
    }

    /**
     * This build carries no Alipay SDK, so the signed order string cannot be handed to Alipay:
     * the user is told the payment failed and can choose WeChat instead.
     */
    public void payByAli(String payOrderNo) {
        view.showLoading("");
        ApiFactory.create(OrderApi.class)
                .getAliPayData(payOrderNo)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<String>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collected like the WeChat request so destroy() can cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseData<String> data) {
                        view.showToast(MApplication.getAppContext().getString(R.string.sharemall_pay_failure));
                    }
                });
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        // Cancels requests still running. A WeChat payment already handed to the WeChat app is
        // outside this and still reports back.
        disposables.clear();
    }
}
