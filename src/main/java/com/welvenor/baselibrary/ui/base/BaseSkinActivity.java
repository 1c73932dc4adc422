/*
 * Sets up every screen in a fixed order inside onCreate. Subclasses only supply the layout id and
 * the init hooks, and may assume the binding, status bar and title bar are in place when initView
 * runs. The class also implements BaseView with a toast and a loading dialog made on demand, and
 * onDestroy clears both the dialog and any presenter. Title bar views are found by id in the
 * inflated layout, so a layout without them simply gets no wiring.
 */
package com.welvenor.baselibrary.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.barlibrary.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.welvenor.baselibrary.BR;
import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.presenter.BasePresenter;
import com.welvenor.baselibrary.ui.BaseView;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.widget.LoadingDialog;

/**
 * Base of the app's screens. onCreate sets the content from getLayoutId() through data binding,
 * then runs initImmersionBar(), wires the title bar, runs initTitleBar(), initView() and
 * initData().
 * <p>
 * The title bar is the one the layouts include (ids tv_title, ll_back/iv_back, tv_setting,
 * iv_setting): back calls onBackPressed(), the right text and image go to doClick. The layout's
 * doClick variable, when it has one, is bound to doClick too.
 */
public abstract class BaseSkinActivity<T extends ViewDataBinding> extends RxAppCompatActivity implements BaseView {

    public T binding;

    /**
     * The screen's name, used as its log tag and as the tag of the dialogs it shows.
     */
    public String className = getClass().getSimpleName();

    /**
     * Destroyed together with the screen.
     */
    protected BasePresenter basePresenter;

    protected LoadingDialog loadingDialog;

    private TextView tipView;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById in the steps below only works once this content view is in place.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (binding != null) {
            // A layout with no doClick variable ignores the call; setVariable reports that by
            // returning false.
            binding.setVariable(BR.doClick, (View.OnClickListener) this::doClick);
        }
        initImmersionBar();
        bindTitleBar();
        initTitleBar();
        // initView runs before initData, so data code can use views already configured.
        initView();
        initData();
    }

    /**
     * Sets up the status bar. By default a layout with a status-bar spacer (top_view) gets a
     * transparent bar with dark text drawn over that spacer; other layouts keep the system bar.
     */
    protected void initImmersionBar() {
        if (findViewById(R.id.top_view) != null) {
            ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarDarkFont(true).init();
        }
    }

    private void bindTitleBar() {
        // ll_back wins when both exist; iv_back is only looked up, and wired, when the layout has
        // no ll_back.
        View back = findViewById(R.id.ll_back);
        if (back == null) {
            back = findViewById(R.id.iv_back);
        }
        if (back != null) {
            // Going through onBackPressed lets subclasses that override it, such as
            // BaseWebviewActivity stepping back in web history, handle the title bar's back button
            // too.
            back.setOnClickListener(v -> onBackPressed());
        }
        View rightText = findViewById(R.id.tv_setting);
        if (rightText != null) {
            rightText.setOnClickListener(this::doClick);
        }
        View rightImage = findViewById(R.id.iv_setting);
        if (rightImage != null) {
            rightImage.setOnClickListener(this::doClick);
        }
    }

    /**
     * Runs after the title bar is wired and before initView, for screens that restyle it.
     */
    protected void initTitleBar() {
    }

    /**
     * Clicks of the views bound to doClick and of the title bar's right text and image.
     */
    public void doClick(View view) {
    }

    public TextView getTvTitle() {
        return findViewById(R.id.tv_title);
    }

    /**
     * The right text of the title bar (tv_setting); its clicks go to doClick.
     */
    public TextView getRightView() {
        return findViewById(R.id.tv_setting);
    }

    /**
     * The right image of the title bar (iv_setting); its clicks go to doClick.
     */
    public ImageView getRightImageView() {
        return findViewById(R.id.iv_setting);
    }

    /**
     * A line of notice text under the title bar, made on first use.
     */
    public TextView getTipView() {
        if (tipView == null) {
            tipView = new TextView(this);
            // 10 dp in pixels; at density 2 this gives 20 px at the sides and 10 px above and
            // below.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            tipView.setPadding(padding, padding / 2, padding, padding / 2);
            tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            View titleBar = findViewById(R.id.rl_title_bar);
            // Only a vertical LinearLayout parent puts the tip directly under the title bar;
            // indexOfChild + 1 is the slot right after it.
            if (titleBar != null && titleBar.getParent() instanceof LinearLayout
                    && ((LinearLayout) titleBar.getParent()).getOrientation() == LinearLayout.VERTICAL) {
                ViewGroup parent = (ViewGroup) titleBar.getParent();
                parent.addView(tipView, parent.indexOfChild(titleBar) + 1);
            } else if (binding != null && binding.getRoot() instanceof ViewGroup) {
                ((ViewGroup) binding.getRoot()).addView(tipView, 0);
            }
        }
        // Without such a parent the tip becomes the root's first child. With neither, it is
        // returned unattached, and later calls return the same detached view.
        return tipView;
    }

    /**
     * Both this and getActivity return the activity itself, so fragment-style calls work under the
     * same names here.
     */
    public Context getContext() {
        return this;
    }

    public RxAppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading(String message) {
        // A dialog shown on a finishing activity has no window to attach to, so the call is
        // dropped.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showMessage(message);
    }

    @Override
    public void dismissLoading() {
        // isShowing guards against dismissing a dialog that was never shown or is already gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    /**
     * A failed step of the screen's work: the loading indicator goes and the message shows.
     */
    public void onError(String message) {
        dismissLoading();
        showToast(message);
    }

    /**
     * True when the reply reports success (errcode 0) and carries data.
     */
    public boolean isSuccess(BaseData<?> data) {
        return data != null && data.getErrcode() == ApiObserver.SUCCESS && data.getData() != null;
    }

    /**
     * Called when the skin (theme colours) changes.
     */
    public void onSkinChanged() {
    }

    /**
     * Applies the current skin again: the status bar is set up anew.
     */
    protected void applySkin() {
        initImmersionBar();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy while the window still exists; a dialog left open would
        // leak it.
        dismissLoading();
        if (basePresenter != null) {
            // basePresenter is destroyed here, so subclasses that set it need not tear it down
            // themselves.
            basePresenter.destroy();
        }
        super.onDestroy();
    }
}
