/*
 * Shows the user's points balance with a task list and a collapsible points history beneath it.
 * initView places IntegralTaskFragment and IntegralDetailsFragment into their containers in one
 * transaction, and initData loads the balance. Taps on the details row show or hide the history
 * container and its background together, tracked by detailsExpanded. The settings icon loads an
 * agreement and opens it in a web page.
 */
package com.welvenor.sharemall.ui.personal.integral;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.TransitionManager;

import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.user.MyIntegral;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.IntegralDetailsBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class MineIntegralActivity extends BaseSkinActivity<IntegralDetailsBinding> {

    /**
     * Starts false, so the first tap on ll_integral_details shows the history; each later tap
     * flips it.
     */
    private boolean detailsExpanded;

    @Override
    public void onSkinChanged() {
        applySkin();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_mine_integral;
    }

    @Override
    protected void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_integral_task, new IntegralTaskFragment());
        fragmentTransaction.add(R.id.fl_integral_record, new IntegralDetailsFragment());
        // Both fragments go in one transaction; commit applies it asynchronously, so they are
        // attached after initView returns.
        fragmentTransaction.commit();
    }

    @Override
    protected void initData() {
        loadIntegral();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.iv_setting) {
            showAgreement();
        } else if (view.getId() == R.id.ll_integral_details) {
            // expand or collapse the details with an animated layout change
            if (detailsExpanded) {
                detailsExpanded = false;
                // Must come before the visibility changes so the transition records the old layout
                // and animates to the new one.
                TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
                // The record container and its background are hidden or shown together in both
                // branches.
                binding.flIntegralRecord.setVisibility(View.GONE);
                binding.bgIntegralDetails.setVisibility(View.GONE);
            } else {
                detailsExpanded = true;
                TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
                binding.flIntegralRecord.setVisibility(View.VISIBLE);
                binding.bgIntegralDetails.setVisibility(View.VISIBLE);
            }
        }
    }


    private void loadIntegral() {
        showLoading("");
        ApiFactory.create(UserCenterApi.class)
                .getMyIntegral("")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.<BaseData<MyIntegral>>applySchedulers())
                .subscribe(new ApiObserver<BaseData<MyIntegral>>(this) {
                    @Override
                    public void onSuccess(BaseData<MyIntegral> data) {
                        if (isSuccess(data)) {
                            // The integral is shown as plain text, for example 1250 becomes
                            // "1250"; when isSuccess rejects the response the old text stays.
                            binding.tvScore.setText(String.valueOf(data.getData().getIntegral()));
                        }

                    }
                });
    }

    /**
     * Loads the agreement with its own id and opens its title and content in BaseWebviewActivity
     * only when isSuccess accepts the response.
     */
    private void showAgreement() {
        showLoading("");
        ApiFactory.create(BaseApi.class)
                .getAgreement(34)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.<BaseData<Agreement>>applySchedulers())
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {
                    @Override
                    public void onSuccess(BaseData<Agreement> data) {
                        if (isSuccess(data)) {
                            BaseWebviewActivity.start(MineIntegralActivity.this.getContext(), data.getData().getTitle(), data.getData().getContent(), null);
                        }
                    }
                });
    }
}
