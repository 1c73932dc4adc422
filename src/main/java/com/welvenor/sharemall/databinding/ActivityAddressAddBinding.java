/*
 * Abstract view holder for an address-entry screen. It keeps the consignee, phone and
 * detail-address inputs, the area label, the default-address switch and an included title-bar
 * binding, plus an address variable that a subclass applies through setAddress. The constructor
 * receives every view by position after the three base arguments and stores some of them under
 * different field names. Callers must therefore pass the arguments in exactly that order.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

public abstract class ActivityAddressAddBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.EditText etDetailAddress;
    @androidx.annotation.Nullable
    public final com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding layoutTitle;
    @androidx.annotation.NonNull
    public final com.welvenor.sharemall.widget.SwitchStateButton sbSetDefault;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBelongArea;
    @androidx.annotation.NonNull
    public final android.widget.EditText etPhone;
    @androidx.annotation.Nullable
    protected com.welvenor.baselibrary.data.entity.AddressEntity address;
    @androidx.annotation.NonNull
    public final android.widget.EditText etConsignee;

    protected ActivityAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btConfirm, android.widget.EditText etAddressAddConsignee, android.widget.EditText etAddressAddPhone, android.widget.EditText etDetailAddress, com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding layoutTitle, com.welvenor.sharemall.widget.SwitchStateButton sbSetDefaultAddress, android.widget.TextView tvBelongArea, android.widget.TextView tvSetDefaultAddress, android.view.View viewLineArea, android.view.View viewLineDetailsAddress, android.view.View viewLineName, android.view.View viewLinePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        // The consignee and phone inputs arrive as etAddressAddConsignee and etAddressAddPhone and
        // are stored under shorter names, so the parameter and field names differ.
        this.etConsignee = etAddressAddConsignee;
        this.etPhone = etAddressAddPhone;
        this.etDetailAddress = etDetailAddress;
        this.layoutTitle = layoutTitle;
        // Registers the included title bar as a child binding so pending bindings on this binding
        // also run for it. layoutTitle must be assigned first because the call receives the
        // field's value.
        setContainedBinding(this.layoutTitle);
        // The switch parameter is sbSetDefaultAddress but the public field is sbSetDefault.
        this.sbSetDefault = sbSetDefaultAddress;
        this.tvBelongArea = tvBelongArea;
    }
    public abstract void setAddress(@androidx.annotation.Nullable com.welvenor.baselibrary.data.entity.AddressEntity address);

}
