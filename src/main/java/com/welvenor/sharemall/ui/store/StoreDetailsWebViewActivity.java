/*
 * Shows a store's content in the shared web view screen, with a store header of logo and name in
 * place of the normal title. start packs the title, content and logo URL into a Bundle under fixed
 * keys, and initView reads them back from the intent.
 */
package com.welvenor.sharemall.ui.store;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;

/**
 * 店铺 H5
 */
public class StoreDetailsWebViewActivity extends BaseWebviewActivity {

    public static void start(Context context,String title,String content,String storeImg) {
        if (!TextUtils.isEmpty(content)) {
            Bundle bundle = new Bundle();
            bundle.putString("webview_title", title);
            // Content starting with "http" gets type 2 and any other text gets type 3. For
            // example, an address beginning "http" gives 2, and an HTML fragment such as "<p>…"
            // gives 3.
            bundle.putInt("webview_type", content.startsWith("http") ? 2 : 3);
            bundle.putString("webview_content", content);
            bundle.putString("storeImg", storeImg);
            ActivityNavigator.startActivity(context, StoreDetailsWebViewActivity.class, bundle);
        } else {
            // Null or empty content opens nothing and shows a toast.
            ToastUtil.show(R.string.sharemall_please_look_forward_to_it);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        getTvTitle().setVisibility(View.GONE);
        binding.llStore.setVisibility(View.VISIBLE);
        // The extra keys must match the keys start puts into the Bundle, or the logo and name come
        // back null.
        ImageLoader.load(getContext(),getIntent().getStringExtra("storeImg"), binding.ivStore);
        binding.tvStoreName.setText(getIntent().getStringExtra("webview_title"));
        binding.executePendingBindings();

    }

}
