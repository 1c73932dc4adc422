/*
 * Holds the single url field of an upload reply; it has no setter.
 */
package com.welvenor.baselibrary.data.entity;

/**
 * Reply of a file upload: the url the file can be read at.
 */
public class FileUrlEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}
