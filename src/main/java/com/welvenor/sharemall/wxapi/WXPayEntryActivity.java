/*
 * Receives WeChat's reply to a payment request. onCreate, and onNewIntent for a later launch, pass
 * the intent to the WeChat API, which calls onResp; a pay reply is posted on the default EventBus
 * as a PayResultEvent carrying errCode, and the activity then finishes.
 */
package com.welvenor.sharemall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvenor.baselibrary.core.event.PayResultEvent;
import com.welvenor.baselibrary.utils.ConfigManager;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat opens with the answer to a payment that OrderPayPresenter sent it; the answer
 * goes on to the pay screen as a PayResultEvent (errCode 0 is paid) and this screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built with the app id from ConfigManager; the same id is needed for WeChat to accept the
        // reply.
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().getWechatAppId());
        // When the intent is not one the API can handle, onResp will never be called, so the
        // activity closes at once instead of staying open.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent also returns the newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay replies produce an event; any other reply type just closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PayResultEvent(resp.errCode));
        }
        finish();
    }
}
