/*
 * Read-only summary of one message box; it implements Serializable. It holds the type, title and
 * icon of the box, the time of its latest message and how many messages are unread.
 */
package com.welvenor.baselibrary.data.entity.contacts;

import java.io.Serializable;

/**
 * A message box of the message centre, with its latest message and unread count.
 */
public class MailConfig implements Serializable {

    private int notice_type;
    private String title;
    private String icon;
    private String create_time;
    /**
     * Defaults to 0 when the reply leaves it out.
     */
    private int unread_num;

    public int getNotice_type() {
        return notice_type;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getUnread_num() {
        return unread_num;
    }
}
