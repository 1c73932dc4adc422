/*
 * Web page screen that also shows an apply button. Tapping the button opens VipApplyActivity and
 * closes this page, so going back from the form skips it.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.View;

import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;

public class VipApplyWebViewActivity extends BaseWebviewActivity {

    @Override
    protected void initView() {
        super.initView();
        binding.tvApply.setVisibility(View.VISIBLE);
        binding.tvApply.setOnClickListener(v -> {
            ActivityNavigator.startActivity(getActivity(), VipApplyActivity.class);  //跳转到会员申请页
            finish();
        });
    }
}
