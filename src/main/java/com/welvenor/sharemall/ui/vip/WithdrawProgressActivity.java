/*
 * Shows a fixed title and tip after a withdrawal request. The only action is the done button,
 * which closes the screen.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.View;

import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.FinishBinding;

/**
 * Shown after a withdrawal has been applied for: the request is with the platform for review.
 * "Done" closes the screen; the withdrawal form has already finished itself.
 */
public class WithdrawProgressActivity extends BaseSkinActivity<FinishBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_withdraw_progress;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_withdraw_progress);
        getTipView().setText(R.string.sharemall_withdraw_apply_success);
        // The binding keeps no field for the done button, so it is wired here.
        findViewById(R.id.tv_finish).setOnClickListener(this::doClick);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View view) {
        // The base handling runs first, and then the id decides whether this screen reacts.
        super.doClick(view);
        if (view.getId() == R.id.tv_finish) {
            // finish only closes this screen.
            finish();
        }
    }
}
