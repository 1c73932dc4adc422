/*
 * Subclasses the push SDK's service so it can be passed by class to PushManager.initialize.
 */
package com.welvenor.sharemall.service;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService {
}
