/*
 * Shows a three-page introduction in a ViewPager and then leaves for the main screen. Every page
 * wires its enter button to goToMain, but only the third page makes that button visible, and the
 * second and third pages swap in their own background image. A page-change listener also leaves
 * when the user drags further on the last page. goToMain opens MainActivity only when logged in,
 * and finishes this screen in every case.
 */
package com.welvenor.sharemall.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.EnterBannerBinding;
import com.welvenor.sharemall.databinding.GuideBinding;

public class GuidePageActivity extends BaseSkinActivity<GuideBinding> {

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_guide_page;
    }

    @Override
    protected void initView() {
        binding.guidePager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count must stay in step with index 2, which both instantiateItem and the
                // page listener treat as the last page.
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                EnterBannerBinding bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                        , R.layout.sharemall_layout_guide_page, container, false);
                bannerBinding.enterText.setOnClickListener(v -> goToMain());
                // Position 0 keeps the layout's default image; positions 1 and 2 replace it.
                switch (position) {
                    case 1:
                        bannerBinding.backgroundImage.setImageResource(R.mipmap.sharemall_guide_page_2);
                        break;
                    case 2:
                        bannerBinding.enterText.setVisibility(View.VISIBLE);
                        bannerBinding.backgroundImage.setImageResource(R.mipmap.sharemall_guide_page_3);
                        break;
                }
                // The root view is added to the container and also returned as the page key, which
                // isViewFromObject compares by identity and destroyItem removes.
                container.addView(bannerBinding.getRoot());
                return bannerBinding.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        binding.guidePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Set only when a scroll settles with the current item at index 2. The drag that first
            // reaches the last page therefore does not trigger an exit, while a later drag there
            // does.
            private boolean atLastPage;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A further drag while already on the last page leaves the guide, once.
                if (atLastPage && position == 2) {
                    atLastPage = false;
                    goToMain();
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Recomputed at every idle state, so scrolling back from the last page clears the
                // flag again.
                if (state == ViewPager.SCROLL_STATE_IDLE){
                    atLastPage = binding.guidePager.getCurrentItem() == 2;
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    /** 已登录时进入首页，并关闭引导页 */
    private void goToMain() {
        // When not logged in, the guide just closes without opening another screen.
        if (MApplication.getInstance().checkLogin()){
            ActivityNavigator.startActivity(getContext(), MainActivity.class);
        }
        finish();
    }
}
