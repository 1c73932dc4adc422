/*
 * Receives callbacks from the push SDK and turns pass-through message payloads into in-app
 * navigation. The payload bytes are parsed as JSON into a BaseJump. When the type is non-zero, the
 * jump runs on the activity that AppActivityManager reports as current. The other callbacks only
 * log what arrived.
 */
package com.welvenor.sharemall.service;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.welvenor.baselibrary.data.entity.BaseJump;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.utils.LogUtils;

public class GeTuiIntentService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // The client id is only logged here; MainActivity reads it from PushManager when it binds
        // the alias.
        Log.e("GTIntentService","onReceiveClientId -> " +"个推推送注册成功clientid = " + clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Log.e("GTIntentService", "onReceiveMessageData -> ");
        byte[] payload = msg.getPayload();
        Gson gson = new Gson();
        // The bytes are decoded with the platform default charset.
        String json = new String(payload);
        BaseJump entity;
        // Any exception from parsing is caught and replaced by a fresh BaseJump whose type is set
        // to "0", so processing continues with that entity.
        try {
             entity = gson.fromJson(json,BaseJump.class);
        } catch (Exception e) {
             entity = new BaseJump();
             entity.setType("0");
        }

        if (entity.getType() != 0) {
            // The jump needs an Activity, so when no activity is currently tracked the message is
            // dropped.
            Activity activity = AppActivityManager.getInstance().currentActivity();
            if (activity!=null){
                entity.jump(activity);
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        Log.e("GTIntentService","onReceiveOnlineState -> "+"onReceiveOnlineState ");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Log.e("GTIntentService","onReceiveCommandResult -> "+"onReceiveCommandResult ");
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        LogUtils.logError("GeTuiIntentService", "onNotificationMessageArrived："+gtNotificationMessage.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        LogUtils.logError("GeTuiIntentService", "onNotificationMessageClicked："+gtNotificationMessage.getContent());
    }
}
