/*
 * A Serializable data holder that Gson fills from server JSON, so it can also be put into an
 * Intent or Bundle. The field names double as the JSON keys, so renaming a field breaks parsing.
 */
package com.welvenor.baselibrary.data.entity;

import java.io.Serializable;

/**
 * A delivery address. full_name is the whole area plus street text; the p/c/d ids are the
 * province, city and district of the area picker.
 */
public class AddressEntity implements Serializable {

    /**
     * address_id has no setter; its value arrives only through parsing or deserialisation.
     */
    private String address_id;
    private String name;
    private String tel;
    private String address;
    private String full_name;
    private int is_top;
    private String p_id;
    private String c_id;
    private String d_id;
    /**
     * pname, cname and dname have setters but no getters, so this class never reads them. Their
     * values leave the object only through serialisation, whether Gson or Java.
     */
    private String pname;
    private String cname;
    private String dname;

    public String getAddress_id() {
        return address_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }
}
