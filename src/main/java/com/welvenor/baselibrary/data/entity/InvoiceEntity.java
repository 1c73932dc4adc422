/*
 * Carries the invoice choice of an order form and implements Serializable. Callers set every field
 * through setters. getFormatType and getOrderFormString build the display text from type,
 * invoice_type and invoice_content, and read localised strings through
 * StringUtils.getActivityString.
 */
package com.welvenor.baselibrary.data.entity;

import android.text.TextUtils;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.utils.StringUtils;

import java.io.Serializable;

/**
 * Invoice request. type 2 is a company invoice (code and name required), any other type a
 * personal one. An empty invoice_content means no invoice.
 */
public class InvoiceEntity implements Serializable {

    /**
     * Only 2 selects company; every other value, including the default 0, counts as personal.
     */
    private int type;
    /**
     * Display text of the type as the server gives it; when it is empty, getOrderFormString uses
     * getFormatType instead.
     */
    private String invoice_type;
    private String invoice_content;
    private String phone;
    private String mail;
    private String company_name;
    private String company_code;

    /**
     * Text of the type: company for 2, personal otherwise.
     */
    public String getFormatType() {
        // Only 2 gives the company string, so an unset type reads as personal.
        return StringUtils.getActivityString(type == 2 ? R.string.sharemall_entity_invoice_company : R.string.sharemall_entity_invoice_personal);
    }

    /**
     * The line the order form shows, type then content, e.g. "Personal - Goods detail".
     */
    public String getOrderFormString() {
        // Server text comes first; a null or empty invoice_type falls back to the type name built
        // from the local string resources.
        String kind = TextUtils.isEmpty(invoice_type) ? getFormatType() : invoice_type;
        // A null content prints as nothing, giving for example "Personal - " rather than "Personal
        // - null".
        return kind + " - " + (invoice_content == null ? "" : invoice_content);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getInvoice_content() {
        return invoice_content;
    }

    public void setInvoice_content(String invoice_content) {
        this.invoice_content = invoice_content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }
}
