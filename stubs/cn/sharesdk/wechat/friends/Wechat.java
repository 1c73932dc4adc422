// Stand-in for ShareSDK (not served on Maven Central): only the members this app calls.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/** WeChat chats. */
public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
