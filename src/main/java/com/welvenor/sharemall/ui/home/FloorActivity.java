/*
 * Hosts one FloorFragment in the fl_fragment container, built from the "param" and "store_id"
 * intent extras; a missing or empty "param" ends the screen before any fragment is created.
 */
package com.welvenor.sharemall.ui.home;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityFragmentBinding;

public class FloorActivity extends BaseSkinActivity<ActivityFragmentBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_fragment;
    }

    @Override
    protected void initView() {
        String usePosition = getIntent().getStringExtra("param");
        // Null and empty both count as missing: the user sees the no-data toast, the activity
        // finishes, and the return keeps the transaction below from running.
        if (TextUtils.isEmpty(usePosition)) {
            ToastUtil.show(R.string.sharemall_no_data);
            finish();
            return;
        }
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // store_id is passed on as read, so it is null when the caller did not supply it.
        fragmentTransaction.replace(R.id.fl_fragment, FloorFragment.newInstance(usePosition,getIntent().getStringExtra("store_id")));
        fragmentTransaction.commit();
    }

    @Override
    protected void initData() {

    }

}
