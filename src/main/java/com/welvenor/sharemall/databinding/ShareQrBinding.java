/*
 * Base binding for a share card. It holds a head image, content and time text, and actions for
 * delete, copy, one-key share, QR code and save, all as public fields. Protected slots hold the
 * material entity being shared and a click listener, for a subclass to bind. The constructor
 * forwards the root and field count to ViewDataBinding and stores the image and text views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.floor.MaterialEntity;
import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class ShareQrBinding extends ViewDataBinding {

    public final ImageView deleteImage;
    public final ImageView headImage;
    public final TextView clickCopyText;
    public final TextView contentText;
    public final TextView oneKeyShareText;
    public final TextView qrCodeText;
    public final TextView saveText;
    public final TextView timeText;
    /**
     * Both start null and get values only from subclass code.
     */
    protected MaterialEntity material;
    protected View.OnClickListener clickListener;
    protected ShareQrBinding(Object bindingComponent, View root, int localFieldCount,
                             ImageView ivDelete, ImageView ivHeadImage, MyRecyclerView rvPic, TextView tvClickCopy,
                             TextView tvContentText, TextView tvOnekeyShare, TextView tvQrCode, TextView tvSave,
                             TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.deleteImage = ivDelete;
        this.headImage = ivHeadImage;
        this.clickCopyText = tvClickCopy;
        this.contentText = tvContentText;
        this.oneKeyShareText = tvOnekeyShare;
        this.qrCodeText = tvQrCode;
        this.saveText = tvSave;
        this.timeText = tvTime;
    }
}
