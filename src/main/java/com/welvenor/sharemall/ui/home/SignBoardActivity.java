/*
 * Shows the daily sign-in screen: the current month, the user, today's sign state, the days
 * already signed on a calendar and the streak text. loadSignInfo fills all of this from one
 * request; signing in calls the sign endpoint and then reloads that info, and the rules button
 * fetches an agreement and opens it in a web page activity. Each request shows a loading state
 * first and is tied to the activity's DESTROY event.
 */
package com.welvenor.sharemall.ui.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.FloorApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.SignInfo;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.SignInBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignBoardActivity extends BaseSkinActivity<SignInBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_sign_board;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("每日签到");
        final TextView tvRight = getRightView();
        tvRight.setText("签到规则");
        tvRight.setCompoundDrawablePadding(DensityUtil.dp2px(8));

        Drawable dwLeft = ContextCompat.getDrawable(getContext(), R.mipmap.sharemall_ic_sign_board_remark);
        if (dwLeft != null) {
            // setCompoundDrawables needs explicit bounds, so the drawable is sized to its minimum
            // width and height; a null drawable leaves the text without an icon.
            dwLeft.setBounds(0, 0, dwLeft.getMinimumWidth(), dwLeft.getMinimumHeight());
            tvRight.setCompoundDrawables(dwLeft, null, null, null);
        }
    }

    @Override
    protected void initData() {
        // Only year and month are shown, separated by a dot.
        binding.today.setText(DateUtils.format(new Date(System.currentTimeMillis()), "yyyy.MM"));
        binding.setUser(UserManager.getUserInfo());
        // Applies the user binding right away instead of waiting for the next frame.
        binding.executePendingBindings();
        loadSignInfo();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.iv_sign) {
            signIn();
        } else if (view.getId() == R.id.tv_setting) {
            showRule();
        }
    }

    private void signIn() {
        showLoading("");
        ApiFactory.create(FloorApi.class)
                .getSignResult("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // A reply only triggers a reload, so the icon and calendar come from the
                        // server rather than being changed locally.
                        loadSignInfo();
                    }
                });
    }

    private void loadSignInfo() {
        showLoading("");
        ApiFactory.create(FloorApi.class)
                .getSignInfo("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<SignInfo>>(this) {
                    @Override
                    public void onSuccess(BaseData<SignInfo> data) {
                        if (isSuccess(data)) {
                            // is_sign picks the signed or unsigned button image.
                            binding.signIcon.setImageResource(data.getData().isIs_sign() ? R.mipmap.sharemall_ic_signed_board_btn : R.mipmap.sharemall_ic_sign_board_btn);

                            List<Integer> signData = new ArrayList<>();
                            // A mask of zero or less skips the calendar, so negative values never
                            // reach the two's-complement form of toBinaryString.
                            if (data.getData().getMask() > 0) {
                                //mask 的二进制逆序后，第 i 位为 1 时记录 i - 1
                                String reverse = new StringBuffer(Integer.toBinaryString(data.getData().getMask())).reverse().toString();
                                // Worked example: mask 6 is 110, reversed 011; i starts at 1, so
                                // the lowest bit is never read, and bits 1 and 2 add days 0 and 1.
                                // Mask 1 reverses to one character, the loop does not run, and the
                                // calendar is left as it was.
                                for (int i = 1; i < reverse.length(); i++) {
                                    if (reverse.charAt(i) == '1') {
                                        signData.add(i - 1);
                                    }
                                }

                                // An empty result skips setDays, so any days shown before stay in
                                // place.
                                if (!signData.isEmpty()) {
                                    binding.calendar.setDays(signData);
                                }
                            }
                            // The streak text is set on every successful reply, whatever the mask
                            // holds.
                            binding.signDay.setText("连续签到" + data.getData().getTask_days() + "天拿优惠奖励！");

                        }
                    }
                });
    }

    private void showRule() {
        showLoading("");
        ApiFactory.create(BaseApi.class)
                .getAgreement(32)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {
                    @Override
                    public void onSuccess(BaseData<Agreement> data) {
                        BaseWebviewActivity.start(getContext(),
                                data.getData() == null ? "签到规则" : data.getData().getTitle(),
                                data.getData() == null ? "" : data.getData().getContent(), null);
                    }
                });
    }
}
