/*
 * Bottom-sheet dialog fragment that takes one material entity from its arguments, shows its rich
 * text, copies that text to the clipboard and, once storage permission is granted, saves the
 * entity's images, adding a QR code image when an item code is present. Saving is handed to an
 * ImageSaveTask presenter, which reports back through the ShareDetailView callbacks to move the
 * progress bar and update the status text. A button opens the WeChat app so the user can paste the
 * copied text and saved images there.
 */
package com.welvenor.sharemall.ui.share;

import android.Manifest;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.welvenor.baselibrary.data.entity.floor.MaterialEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.ConfigManager;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseFragment;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ShareProgressBinding;
import com.welvenor.sharemall.contract.ShareDetailView;
import com.welvenor.sharemall.presenter.ImageSaveTask;
import com.tbruyelle.rxpermissions2.RxPermissions;


import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MomentShareDialog extends BaseFragment<ShareProgressBinding> implements ShareDetailView {
    private MaterialEntity moment;
    /**
     * Upper bound of the progress bar; showList jumps to it to mark completion, and showProgress
     * passes percentages through unchanged, so both use this same 0–100 scale.
     */
    private int maxProgress = 100;

    /**
     * The entity is stored under "momentEntity", the same key initView reads back, so the two must
     * stay in sync.
     */
    public static MomentShareDialog newInstance(MaterialEntity momentEntity) {
        MomentShareDialog fragment = new MomentShareDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("momentEntity", momentEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getDialogStyle() {
        return R.style.sharemall_CustomDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No dialog exists when the fragment is not shown as one, and then there is no window to
        // position.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Pins the dialog to the bottom edge at full width, giving a bottom-sheet look.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_dialog_fragment_moment_share;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            moment = (MaterialEntity) getArguments().getSerializable("momentEntity");
        }

        // Without an entity nothing below can run, so the user is told and the dialog closes
        // before any binding is touched.
        if (moment == null) {
            ToastUtil.show(R.string.sharemall_no_data);
            dismissDialog();
            return;
        }

        binding.copyText.setText(Html.fromHtml(moment.getRich_text()));
        binding.setClickListener(this);
        binding.progressView.setMax(maxProgress);
        binding.progressView.setShowText(false);
        binding.executePendingBindings();
        // Copies the plain text of the rendered HTML, not the raw markup, so the pasted text
        // matches what the dialog shows.
        ClipboardUtils.copyTextSilently(getContext(), binding.copyText.getText().toString(), false);
        // The presenter gets this fragment as its view, so its progress, list and message results
        // come back to the overrides below.
        basePresenter = new ImageSaveTask(this, getContext());

        CompositeDisposable mCompositeDisposable = new CompositeDisposable();
        // requestEach emits one Permission result for the single requested permission. Granted:
        // saving starts and the early return keeps the dialog open to show progress. Either denial
        // case shows the same toast and then closes the dialog.
        Disposable saveDisposable = new RxPermissions(requireActivity())
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // A non-empty item code selects the QR path, which loads qrCode before the
                        // image list is built.
                        if (!CheckUtil.isEmpty(moment.getItem_code())) {
                            saveImagesWithQrCode();
                        } else {
                            saveImages();
                        }
                        return;
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.show(R.string.sharemall_please_open_file_permissions);
                    } else {
                        ToastUtil.show(R.string.sharemall_please_open_file_permissions);
                    }
                    dismissDialog();
                });
        mCompositeDisposable.add(saveDisposable);
    }

    /**
     * Set only by saveImagesWithQrCode, and it must be set before getImageUrls first fills the
     * list, because that list is built once and cached.
     */
    private String qrCode;

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_open) {
            // Opening WeChat requires its client. The IWXAPI handle is created on first use with
            // the configured app id and reused on later clicks.
            if (ShareSDK.getPlatform(Wechat.NAME).isClientValid()) {
                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(getContext(), ConfigManager.getInstance().getWechatAppId(), false);
                }
                wxApi.openWXApp();
            } else {
                ToastUtil.show(getString(R.string.sharemall_login_no_wechat_client));
            }
        } else if (v.getId() == R.id.iv_cancel) {
            dismissDialog();
        }
    }

    private IWXAPI wxApi;
    private List<String> imageUrls = new ArrayList<>();

    private void saveImages() {
        // The status starts at zero of N; for example, 3 images plus a QR code format as 0 and 4.
        // With nothing to save, showList(null) shows the no-image tip instead.
        if (!CheckUtil.isEmpty(getImageUrls())) {
            binding.saveProgressText.setText(String.format(getString(R.string.sharemall_format_image_save_progress), 0, getImageUrls().size()));
            ((ImageSaveTask) basePresenter).saveImages(getImageUrls());
        } else {
            showList(null);
        }
    }

    private List<String> getImageUrls() {
        // Filled only while empty: the entity's images first, then the QR code last if present.
        // Later calls return the same cached list.
        if (imageUrls.isEmpty()) {
            imageUrls.addAll(moment.getImgs());
            if (!CheckUtil.isEmpty(qrCode)) {
                imageUrls.add(qrCode);
            }
        }
        return imageUrls;
    }

    @Override
    public void showList(List<String> imgUrls) {
        // On success both counts equal the list size, for example 4 and 4. A null list shows the
        // no-image tip, yet still gets the success icon, green colour and a full bar.
        if (imgUrls != null) {
            binding.saveProgressText.setText(String.format(getString(R.string.sharemall_format_image_save_progress), imgUrls.size(), imgUrls.size()));
        } else {
            binding.saveProgressText.setText(R.string.sharemall_share_image_not_tips);
        }
        binding.saveProgressText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sharemall_ic_dialog_success_light, 0, 0, 0);
        binding.saveProgressText.setTextColor(getResources().getColor(R.color.green_6BBD00));
        binding.progressView.setProgress(maxProgress);
    }

    @Override
    public void showProgress(int percentage) {
        binding.progressView.setProgress(percentage);
    }

    @Override
    public void showMessage(String errMsg) {
        ToastUtil.show(errMsg);
    }

    private void saveImagesWithQrCode() {
        // Assigning the QR code first is what makes getImageUrls append it to the list.
        qrCode = moment.getQrCode();
        saveImages();
    }
}
