/*
 * Abstract binding that keeps a MailItem and a click listener for subclasses and exposes a
 * CardView and a LinearLayout as final fields set in the constructor.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.contacts.MailItem;

public abstract class MailItemBinding6 extends ViewDataBinding {

    protected MailItem mailItem;
    protected View.OnClickListener clickListener;

    public final CardView card;
    public final LinearLayout timeLayout;

    /**
     * cardView is stored as card and llTime as timeLayout.
     */
    protected MailItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                               CardView cardView, LinearLayout llTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = cardView;
        this.timeLayout = llTime;
    }

}
