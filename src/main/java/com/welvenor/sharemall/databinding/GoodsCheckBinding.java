package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;

/**
 * Binding base for a checkable goods row, holding both a more button and a move button.
 */
public abstract class GoodsCheckBinding extends ViewDataBinding {
    protected GoodsListEntity goods;

    /**
     * isEditMode is boxed, so null is distinct from false. Code that unboxes it must handle null.
     */
    protected Boolean isEditMode;

    protected View.OnClickListener onClickListener;

    public final CheckBox checkBox;
    public final ImageView moreView;
    public final ImageView moveView;
    public final RelativeLayout contentLayout;
    public final TextView remarkText;
    public final GoodsTitleSkinTextView titleText;

    /**
     * flImage, llBottom and llTitle are accepted but not stored. The other six views are kept as
     * fields.
     */
    protected GoodsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CheckBox cbCheck,
                                FrameLayout flImage,
                                ImageView ivMore,
                                ImageView ivMove,
                                LinearLayout llBottom,
                                LinearLayout llTitle,
                                RelativeLayout rlContent,
                                TextView tvRemark,
                                GoodsTitleSkinTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = cbCheck;
        this.moreView = ivMore;
        this.moveView = ivMove;
        this.contentLayout = rlContent;
        this.remarkText = tvRemark;
        this.titleText = tvTitle;
    }

    /**
     * The concrete binding stores the value and schedules a rebind. That rebind is the only way
     * the check box visibility follows the variable.
     */
    public abstract void setIsEditMode(Boolean isEditMode);
}
