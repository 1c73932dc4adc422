/*
 * An id and name pair of strings, getters only; an unfilled value reads as null.
 */
package com.welvenor.baselibrary.data.entity.withdraw;

/**
 * A bank to choose from.
 */
public class BankCodeEntity {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
