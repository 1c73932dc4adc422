/*
 * Read-only contact with a nickname, a head picture url and an int role, all filled by
 * deserialisation.
 */
package com.welvenor.baselibrary.data.entity.contacts;

/**
 * A contact of the message centre; role tells the kind of contact.
 */
public class ContactEntity {

    private String nickname;
    private String head_url;
    private int role;

    public String getNickname() {
        return nickname;
    }

    public String getHead_url() {
        return head_url;
    }

    public int getRole() {
        return role;
    }
}
