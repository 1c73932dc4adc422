/*
 * Hosts a web page in an AgentWebX5 view on the X5 WebView and connects it to native screens.
 * initView builds the view with two callback objects and loads the URL from the webview_url extra.
 * It also registers JsBridge, which page scripts call to go back, open native pages, load app
 * routes with the login token, refresh an expired token, share, or post a push event. The chrome
 * client keeps the pending upload callback in a field until onActivityResult delivers the picked
 * image.
 */
package com.welvenor.sharemall.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.just.agentwebX5.AgentWebX5;
import com.welvenor.baselibrary.config.AppConfig;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.config.event.PushEvent;
import com.welvenor.baselibrary.config.event.TabSwitchEvent;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.config.route.RouteConfig;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.CompanyContentBinding;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.welvenor.sharemall.ui.vip.VIPGiftDetailActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NativeWebActivity extends BaseSkinActivity<CompanyContentBinding> {
    private AgentWebX5 agentWeb;
    /**
     * Pending upload callbacks: openFileChooser fills the single-Uri one and onShowFileChooser
     * fills the array one. onActivityResult reads whichever is set and clears it once it has
     * received a value.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageArray;

    /**
     * The URL travels as the webview_url extra, which initView loads and which
     * shouldOverrideUrlLoading and reloadWithToken read again later.
     */
    public static void start(Context context, String url) {
        ActivityNavigator.startActivity(context, NativeWebActivity.class, "webview_url", url);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A link ending in .docx opens in a new NativeWebActivity that shows it through an
            // online document viewer, unless the page this activity was started with is itself a
            // .docx. Returning true stops the current view from loading the link.
            if (!TextUtils.isEmpty(url) && url.endsWith(".docx") && !getIntent().getStringExtra("webview_url").endsWith(".docx")) {
                start(getContext(), "http://view.officeapps.live.com/op/view.aspx?src=" + url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        //页面加载完成
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            Log.e("SUB", "onPageFinished");
        }


        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
            // 只记录地址本身，不记录其中的 token 参数
            Log.e("SUB", s == null ? null : s.split("\\?")[0]);
        }
    };

    private WebChromeClient chromeClient = new WebChromeClient() {

        //接收标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The title is read back from the view rather than taken from the title argument, and
            // the toolbar keeps its old text when the check fails.
            if (!TextUtils.isEmpty(view.getTitle()) && !view.getTitle().contains("示例商城") && !view.getTitle().contains("http"))
                getTvTitle().setText(view.getTitle());//过滤空标题、品牌名与网址
        }

        //接收网页进度
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            agentWeb.getIndicatorController().progress(webView, newProgress);
            // Once progress reaches 100, network images are unblocked, so they load only after the
            // rest of the page.
            if (newProgress == 100) {
                agentWeb.getWebSettings().getWebSettings().setBlockNetworkImage(false);
            }
        }

        //扩展支持选择图片的文件
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // The callback is stored before the chooser opens so that onActivityResult can hand
            // the picked image to it.
            uploadMessage = uploadMsg;
            NativeWebActivity.this.openFileChooser();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            uploadMessageArray = filePathCallback;
            NativeWebActivity.this.openFileChooser();
            // Returning true tells the WebView that the app handles the chooser and will call
            // filePathCallback itself.
            return true;
        }
    };

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_native_web;
    }

    @Override
    protected void initView() {
        // Both callback objects are attached before createAgentWeb, so the created view uses them.
        // ready() runs before go() loads the URL.
        AgentWebX5.CommonAgentBuilder builder = AgentWebX5.with(getActivity())
                .setAgentWebParent(binding.contentLayout,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setIndicatorColorWithHeight(getResources().getColor(R.color.theme_color), 2);
        builder.setWebViewClient(webViewClient);
        builder.setWebChromeClient(chromeClient);
        AgentWebX5.PreAgentWeb preAgentWeb = builder.createAgentWeb();
        preAgentWeb.ready();
        agentWeb = preAgentWeb
                .go(getIntent().getStringExtra("webview_url"));
        // Wide viewport together with overview mode lays out the page at its own width, scaled to
        // fit the screen.
        agentWeb.getWebSettings().getWebSettings().setUseWideViewPort(true);
        agentWeb.getWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        // Page scripts reach JsBridge under the name App, for example App.appGoPage('/user').
        agentWeb.getJsInterfaceHolder().addJavaObject("App", new JsBridge());
        // The underlying view is kept for the refresh button and for the URL check in appGoPage.
        webView = agentWeb.getWebCreator().get();
        getRightView().setText("刷新");
        getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Methods marked JavascriptInterface are the only ones page scripts can call. Paths passed to
     * appGoPage are matched as plain strings.
     */
    class JsBridge {
        @JavascriptInterface
        public void back() {
            AppActivityManager.getInstance().finishTopActivity();
        }

        @JavascriptInterface
        public void appGoPage(String path) {
            if (TextUtils.isEmpty(path))
                return;
            // "/index" and "/user" select the home or mine tab through an event. Every activity
            // except MainActivity is then closed, and this one is finished explicitly as well.
            if (TextUtils.equals("/index", path)) {
                EventBus.getDefault().post(new TabSwitchEvent(R.id.rb_home));
                AppActivityManager.getInstance().finishAllExcept(new Class[]{MainActivity.class});
                NativeWebActivity.this.finish();
                return;
            }
            if (TextUtils.equals("/user", path)) {
                EventBus.getDefault().post(new TabSwitchEvent(R.id.rb_mine));
                AppActivityManager.getInstance().finishAllExcept(new Class[]{MainActivity.class});
                NativeWebActivity.this.finish();
                return;
            }
            // The goods id is taken from the query. For "/goods?item_code=123&x=1" the parts are
            // ["item_code=123", "x=1"] and id becomes "123". If item_code is missing, id stays
            // null. If item_code appears more than once, the last one wins.
            if (path.contains("/goods?")) {
                List<String> strs = Arrays.asList(path.replace("/goods?", "").split("&"));
                String goodId = null;
                if (strs.size() > 0) {
                    for (String item : strs) {
                        if (item.startsWith("item_code=")) {
                            goodId = item.replace("item_code=", "");
                        }
                    }
                }
                final String id = goodId;
                // The current URL is read on the UI thread, where WebView methods are meant to be
                // called. A page under /newGift opens the VIP gift detail screen; any other page
                // opens the goods detail screen.
                runOnUiThread(() -> {
                    String current = NativeWebActivity.this.webView.getUrl();
                    if (current != null && current.contains("/newGift"))
                        ActivityNavigator.startActivity(NativeWebActivity.this.getContext(), VIPGiftDetailActivity.class, "item_id", id);
                    else
                        GoodsDetailsActivity.start(NativeWebActivity.this.getContext(), id, null);
                });

                return;
            }
            // Paths that do not start with "/" are ignored. The goods check above does not need a
            // leading slash.
            if (!path.startsWith("/"))
                return;
            // A path containing any entry of RouteConfig.routes is loaded in this same view. Any
            // other path opens a new NativeWebActivity.
            for (String route : RouteConfig.routes) {
                if (path.contains(route)) {
                    // Builds the URL from the resource base. "/order?id=5" becomes base +
                    // "/order?id=5&token=T&source=android&AppLink=1", while "/order" gets
                    // "?token=" instead.
                    agentWeb.getLoader().loadUrl(AppConfig.resourceUrl + path + (path.contains("?") ? "&token=" : "?token=") + UserCache.getLoginInfo().getToken() + "&source=android&AppLink=1");
                    return;
                }
            }
            start(getContext(), AppConfig.resourceUrl + path + (path.contains("?") ? "&token=" : "?token=") +
                    UserCache.getLoginInfo().getToken() + "&source=android&AppLink=1");
        }

        @JavascriptInterface
        public void tokenExpire() {
            // The page reports a stale token, and the start URL is reloaded once the user-info
            // request succeeds.
            reloadWithToken();
        }

        @JavascriptInterface
        public void appShare(String type) {
            // Only type "1" shows the share dialog. It runs on the UI thread because dialogs and
            // views need that thread.
            if (TextUtils.equals(type, "1")) runOnUiThread(NativeWebActivity.this::showShareDialog);
        }

        @JavascriptInterface
        public void notifyPush(int type) {
            // Only type 1 posts a PushEvent to subscribers; other values do nothing.
            if (type == 1) EventBus.getDefault().post(new PushEvent());
        }
    }

    private void reloadWithToken() {
        ApiFactory.create(UserCenterApi.class)
                .getUserInfo(0)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>() {

                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> data) {
                        String url = getIntent().getStringExtra("webview_url");
                        String[] parts = url.split("[?&]token=");
                        agentWeb.getLoader().loadUrl(parts[0] + (parts[0].contains("?") ? "&token=" : "?token=") + UserCache.getLoginInfo().getToken() + "&source=android&AppLink=1");
                    }
                });
    }

    private void showShareDialog() {
        // A loading state is shown while the share image is requested. The dialog opens only when
        // isSuccess accepts the response, and it is attached to this activity.
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getShareImage("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<ShareImgEntity>>(NativeWebActivity.this) {
                    @Override
                    public void onSuccess(BaseData<ShareImgEntity> data) {
                        if (isSuccess(data)) {
                            ShareImageDialog shareDialog = new ShareImageDialog(getContext(), data.getData().getShare_img());
                            shareDialog.attachActivity(getActivity());
                            shareDialog.show();
                        }
                    }
                });
    }

    /**
     * Marks results from the image chooser so that onActivityResult can pick them out.
     */
    private final static int REQUEST_SELECT_FILE = 274;

    private void openFileChooser() {
        // GET_CONTENT limited to openable images, shown through the system chooser.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_SELECT_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == REQUEST_SELECT_FILE) {
            // Neither callback is pending, so there is nothing to deliver.
            if (uploadMessage == null && uploadMessageArray == null) return;
            // A cancelled pick or a missing intent gives null, which the single-Uri callback
            // receives as "no file".
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // When both callbacks are set, the array callback takes precedence.
            if (uploadMessageArray != null) {
                handleChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessageArray == null)
                return;
            // Stays null on cancel, so the page receives no files.
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String imgUrl = intent.getDataString();
                ClipData clip = intent.getClipData();
                // Several picked items arrive as clip data, and each item's URI fills the array in
                // order.
                if (clip != null) {
                    results = new Uri[clip.getItemCount()];
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        ClipData.Item item = clip.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string, when present, replaces the clip list with that one URI.
                if (imgUrl != null) {
                    results = new Uri[]{Uri.parse(imgUrl)};
                }
            }
            // The callback is always called and then cleared, so the same callback is never
            // answered twice.
            uploadMessageArray.onReceiveValue(results);
            uploadMessageArray = null;
        }
    }
}
