/*
 * Hosts the system notification list: it sets the title and then adds SystemNotifyFragment into
 * fl_fragment. Fragment.instantiate loads the fragment by class name, so SystemNotifyFragment.TAG
 * must hold that fragment's fully qualified class name.
 */
package com.welvenor.sharemall.ui.shopcart;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityFragmentBinding;

public class RecentContactsActivity extends BaseSkinActivity<ActivityFragmentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_fragment;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_system_notify));
    }

    @Override
    protected void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Uses add rather than replace, so the fragment goes into the container without removing
        // anything already there.
        fragmentTransaction.add(R.id.fl_fragment, Fragment.instantiate(this, SystemNotifyFragment.TAG));
        fragmentTransaction.commit();
    }
}
