// Stand-in for ShareSDK (not served on Maven Central): only the members this app calls.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

/** WeChat Moments. */
public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
