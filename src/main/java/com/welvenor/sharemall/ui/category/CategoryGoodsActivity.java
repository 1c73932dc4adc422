/*
 * Hosts a GoodsListFragment built from this activity's intent extras, and sets the title from the
 * category name. It also passes on the coupon and shop extras, for which the class comment does
 * not account. As a NameSupplier with a null name, it makes the fragment search with no keyword.
 */
package com.welvenor.sharemall.ui.category;

import androidx.fragment.app.FragmentTransaction;

import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityFragmentBinding;
import com.welvenor.sharemall.ui.store.NameSupplier;

/**
 * The goods of one category (extra "category_mc_id") under its name ("category_mc_name"), or the
 * hot or new goods when the flag extra "category_mc_hot_goods" / "category_mc_new_goods" is "1".
 * There is no keyword here, so the list is filtered by those extras only.
 */
public class CategoryGoodsActivity extends BaseSkinActivity<ActivityFragmentBinding> implements NameSupplier {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_fragment;
    }

    @Override
    protected void initView() {
        // The title is empty when no name extra was given, as for the hot or new goods.
        getTvTitle().setText(getIntent().getStringExtra("category_mc_name"));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // All five extras are passed on as they are; any that is missing arrives in the fragment
        // as null and filters nothing.
        fragmentTransaction.replace(R.id.fl_fragment, GoodsListFragment.newInstance(getIntent().getStringExtra("category_mc_id"),
                getIntent().getStringExtra("category_mc_hot_goods"), getIntent().getStringExtra("category_mc_new_goods"),
                getIntent().getStringExtra("category_mc_coupon_id"), getIntent().getStringExtra("store_id")));
        fragmentTransaction.commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    public String getName() {
        // Returning null makes GoodsListFragment.getKeyword give null, so every search here has no
        // keyword.
        return null;
    }
}
