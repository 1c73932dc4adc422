/*
 * Hosts ShopCartFragment as the whole screen. It hides the base layout's title bar and puts the
 * fragment into fl_fragment in initView.
 */
package com.welvenor.sharemall.ui.shopcart;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityFragmentBinding;

public class ShopCartActivity extends BaseSkinActivity<ActivityFragmentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_fragment;
    }

    @Override
    protected void initView() {
        // Hides the base activity's title bar, leaving the top of the screen to the fragment.
        binding.getRoot().findViewById(R.id.ll_title).setVisibility(View.GONE);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace removes any fragment already in fl_fragment before adding the new one.
        fragmentTransaction.replace(R.id.fl_fragment, new ShopCartFragment());
        fragmentTransaction.commit();
    }

    /**
     * Left empty because the fragment is set up in initView.
     */
    @Override
    protected void initData() {
    }
}
