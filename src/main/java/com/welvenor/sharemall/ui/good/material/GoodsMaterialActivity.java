/*
 * Hosts the material screens in one fragment container and picks the content from the optional
 * "item_id" extra. With no id, it shows a single list of type 1 materials. With an id, it shows
 * the tabbed view for that product. The title text follows the same choice.
 */
package com.welvenor.sharemall.ui.good.material;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityFragmentBinding;

public class GoodsMaterialActivity extends BaseSkinActivity<ActivityFragmentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_fragment;
    }

    @Override
    protected void initView() {
        // TextUtils.isEmpty treats a missing extra and an empty string alike, so both lead to the
        // untabbed list and its title.
        String goodId = getIntent().getStringExtra("item_id");
        if (TextUtils.isEmpty(goodId)) {
            getTvTitle().setText("营销素材");
        } else {
            getTvTitle().setText("商品素材");
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace swaps out whatever the container already holds, so only the chosen fragment
        // stays in fl_fragment.
        fragmentTransaction.replace(R.id.fl_fragment, TextUtils.isEmpty(goodId) ?
                MaterialListFragment.newInstance(1, null) :
                MaterialTabFragment.newInstance(goodId));
        fragmentTransaction.commit();
    }

    @Override
    protected void initData() {

    }
}
