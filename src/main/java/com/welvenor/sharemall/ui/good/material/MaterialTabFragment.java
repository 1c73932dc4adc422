/*
 * Switches between two MaterialListFragment tabs for one product: type 1 for rb_material and type
 * 2 for the other radio button. Every check change lands in onCheckedChanged. Checking a button
 * shows its tab and unchecks the previous button, and that unchecking hides the old tab. Each
 * child list is created on first show and kept in its button's tag. After that it is only shown or
 * hidden, so a tab keeps what it loaded.
 */
package com.welvenor.sharemall.ui.good.material;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welvenor.baselibrary.ui.BaseRxFragment;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.MaterialTabBinding;

public class MaterialTabFragment extends BaseRxFragment<MaterialTabBinding> implements CompoundButton.OnCheckedChangeListener {

    private String goodId;

    public static MaterialTabFragment newInstance(String goodId) {
        MaterialTabFragment fragment = new MaterialTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("item_id", goodId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_good_material_parent;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            goodId = getArguments().getString("item_id");
        }
        // The listener is bound and pending bindings are run before setChecked, so checking the
        // material radio reaches onCheckedChanged and creates the first tab.
        binding.setCheckedListener(this);
        binding.executePendingBindings();
        // The screen opens on the type 1 tab.
        binding.materialRadio.setChecked(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The binding flag is true only when the checked button is rb_my_material.
            binding.setIsSelectMyMaterial(buttonView.getId() == R.id.rb_my_material);
            showTab(buttonView);
        } else {
            hideTab(buttonView);
        }
    }

    /**
     * The button whose tab is shown now. It is null until the first check.
     */
    private CompoundButton checkedView;

    private void showTab(CompoundButton view) {
        // Unchecking the old button fires onCheckedChanged with false, so its tab is hidden before
        // the new tab's transaction is committed.
        if (checkedView != null) checkedView.setChecked(false);
        checkedView = view;

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The tag holds the fragment created for this button on its first show, or null before
        // that.
        Fragment fragment = (Fragment) view.getTag();
        if (fragment == null) {
            if (checkedView.getId() == R.id.rb_material) {
                fragment = MaterialListFragment.newInstance(1, goodId);
            } else {
                fragment = MaterialListFragment.newInstance(2, goodId);
            }
            checkedView.setTag(fragment);
            // add rather than replace, so the other tab's fragment stays in fl_content, just
            // hidden.
            fragmentTransaction.add(R.id.fl_content, fragment);
            fragmentTransaction.commit();
        } else if (fragment.isHidden()) {
            fragmentTransaction.show(fragment);
            fragmentTransaction.commit();
            fragment.onResume();
        }
    }

    private void hideTab(CompoundButton view) {
        if (view != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Fragment fragment = (Fragment) view.getTag();
            // Only a present and visible fragment is hidden. A button whose tab was never shown
            // has no tag and is skipped.
            if (fragment != null && !fragment.isHidden()) {
                fragmentTransaction.hide(fragment);
                fragmentTransaction.commit();
            }
        }
    }
}
