/*
 * Builds the home tab from the server's list of floor use positions, with one FloorFragment per
 * position in a pager under a tab strip. initView hides the tabs, and initData requests the
 * positions and, for a logged-in user, the popup coupons. showFloorPages then fills the pager. The
 * coupon reply opens a dialog whose list puts a marker row first, and CouponAdapter picks the row
 * layout by checking for that marker. The dialog is kept in a field so onDestroyView can close it.
 */
package com.welvenor.sharemall.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.CouponApi;
import com.welvenor.baselibrary.api.FloorApi;
import com.welvenor.baselibrary.config.event.TabSwitchEvent;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.data.entity.floor.FloorTypeEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseRxFragment;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.CategoryPageBinding;
import com.welvenor.sharemall.databinding.CouponListBinding;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: one FloorFragment page per floor use position, under a tab strip, with a search
 * bar that opens SearchActivity and an icon that switches to the category tab. A logged-in user
 * is shown the coupons of the home popup once, when the tab is created.
 */
public class HomeFragment extends BaseRxFragment<CategoryPageBinding> {

    public static final String TAG = HomeFragment.class.getName();

    /**
     * Held only so onDestroyView can close a popup that is still showing. It stays null when the
     * user is logged out or no coupons came back.
     */
    private Dialog couponDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_home;
    }

    @Override
    protected void initView() {
        // The tabs only show once there is more than one floor page.
        binding.titleTabs.setVisibility(View.GONE);
        binding.topDivider.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        loadUsePositions();
        // A non-empty token is taken as logged in. A logged-out user makes no coupon request at
        // all.
        if (!TextUtils.isEmpty(UserCache.getLoginInfo().getToken())) {
            loadWindowCoupons();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.searchText) {
            ActivityNavigator.startActivity(getContext(), SearchActivity.class);
        } else if (view == binding.categoryIcon) {
            // The tab is not switched here. An event carrying the category radio button's id is
            // posted, and a subscriber elsewhere acts on it.
            EventBus.getDefault().post(new TabSwitchEvent(R.id.rb_category));
        }
    }

    /**
     * One page per use position, titled by its name and in server order.
     */
    private void showFloorPages(List<FloorTypeEntity> positions) {
        // titles and fragments are parallel: index i of each belongs to positions.get(i), which
        // keeps the server order.
        String[] titles = new String[positions.size()];
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < positions.size(); i++) {
            titles[i] = positions.get(i).getName();
            // A null store id asks each page for the home-wide floors rather than one shop's.
            fragments.add(FloorFragment.newInstance(positions.get(i).getUse_position(), null));
        }
        // The limit equals the page count, so every page stays alive once created and never
        // reloads when the user swipes back. For example, three positions keep all three
        // FloorFragments.
        binding.contentPager.setOffscreenPageLimit(fragments.size());
        binding.titleTabs.setViewPager(binding.contentPager, titles, getChildFragmentManager(), fragments);
        // With exactly one page, the strip and divider stay hidden, as initView left them. With
        // two or more, both appear.
        binding.titleTabs.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
        binding.topDivider.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void loadUsePositions() {
        showLoading("");
        ApiFactory.create(FloorApi.class)
                .getUsePositions(null, null)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<List<FloorTypeEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<FloorTypeEntity>> data) {
                        // A null or empty list leaves the pager without pages and the tabs hidden.
                        if (!CheckUtil.isEmpty(data.getData())) {
                            showFloorPages(data.getData());
                        }
                    }
                });
    }

    private void loadWindowCoupons() {
        // This observer is built without the fragment and no loading indicator is raised, so the
        // popup request runs unseen.
        ApiFactory.create(CouponApi.class)
                .getWindowCoupons("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<ArrayList<GoodsCoupon>>>() {
                    @Override
                    public void onSuccess(BaseData<ArrayList<GoodsCoupon>> data) {
                        if (!CheckUtil.isEmpty(data.getData())) {
                            showCouponDialog(data.getData());
                        }
                    }
                });
    }

    /**
     * The coupons the popup request handed to the user: a picture row on top, then one row per
     * coupon; the image under the list closes the popup.
     */
    private void showCouponDialog(List<GoodsCoupon> coupons) {
        // There is no dialog without a context, for example when the fragment has already been
        // detached.
        if (getContext() == null) {
            return;
        }
        // Inflated with no parent because the root becomes the dialog's content view.
        CouponListBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sharemall_dialog_fragment_get_coupon, null, false);
        couponDialog = new Dialog(getContext());
        couponDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        couponDialog.setContentView(dialogBinding.getRoot());
        if (couponDialog.getWindow() != null) {
            // The window background is made transparent, so only the inflated layout is drawn and
            // not the dialog's default frame.
            couponDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogBinding.couponList.setLayoutManager(new LinearLayoutManager(getContext()));
        CouponAdapter couponAdapter = new CouponAdapter(getContext());
        dialogBinding.couponList.setAdapter(couponAdapter);
        List<Object> rows = new ArrayList<>();
        // The TOP marker goes first, so row 0 is the picture row; two coupons give three rows:
        // TOP, coupon 1, coupon 2.
        rows.add(CouponAdapter.TOP);
        rows.addAll(coupons);
        couponAdapter.setData(rows);
        dialogBinding.getAllImage.setOnClickListener(v -> couponDialog.dismiss());
        couponDialog.show();
        if (couponDialog.getWindow() != null) {
            // The window size is set after show(), once the window exists on screen, to stretch
            // the popup across the full width with content height.
            couponDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        // Closing the popup here keeps it from outliving the view that showed it.
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Rows of the coupon popup: the picture row (TOP) and the coupons.
     */
    static class CouponAdapter extends BaseRecyclerAdapter<Object, BaseViewHolder> {

        /**
         * A plain Object, compared by identity in getItemViewType, so no coupon can ever be taken
         * for the marker row.
         */
        static final Object TOP = new Object();

        CouponAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            // View type 1 is the TOP marker and 0 is any coupon; getItemLayoutId uses the same
            // numbers.
            return getItem(position) == TOP ? 1 : 0;
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return viewType == 1 ? R.layout.sharemall_item_home_dialog_coupon_top : R.layout.sharemall_item_home_dialog_coupon;
        }

        @Override
        protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new BaseViewHolder<Object>(binding);
        }
    }
}
