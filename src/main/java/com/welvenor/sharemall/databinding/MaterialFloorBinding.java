/*
 * Abstract data-binding base for a material block. It stores a head image, three rounded preview
 * images, a layout for more items, a content layout and two text views as public final fields. A
 * material entity and a click listener are held as protected variables for a subclass to bind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.floor.MaterialEntity;
import com.welvenor.baselibrary.widget.RoundImageView;

public abstract class MaterialFloorBinding extends ViewDataBinding {

    protected View.OnClickListener onClickListener;
    protected MaterialEntity material;
    public final ImageView headView;
    /**
     * material1View to material3View map in order to ivM1, ivM2 and ivM3, so the first preview
     * slot is always the ivM1 argument.
     */
    public final RoundImageView material1View;
    public final RoundImageView material2View;
    public final RoundImageView material3View;
    public final LinearLayout moreMaterialLayout;
    public final RelativeLayout contentLayout;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Every parameter here is stored, so the fields match the arguments one to one, with textView
     * and textView2 becoming firstText and secondText.
     */
    protected MaterialFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivHead,
                                   RoundImageView ivM1,
                                   RoundImageView ivM2,
                                   RoundImageView ivM3,
                                   LinearLayout llMoreMaterial,
                                   RelativeLayout rlContent,
                                   TextView textView,
                                   TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = ivHead;
        this.material1View = ivM1;
        this.material2View = ivM2;
        this.material3View = ivM3;
        this.moreMaterialLayout = llMoreMaterial;
        this.contentLayout = rlContent;
        this.firstText = textView;
        this.secondText = textView2;
    }
}
