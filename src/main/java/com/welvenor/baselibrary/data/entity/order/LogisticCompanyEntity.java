/*
 * Read-only pair of a delivery company id and its name, for choosing a company.
 */
package com.welvenor.baselibrary.data.entity.order;

/**
 * A delivery company to choose from.
 */
public class LogisticCompanyEntity {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
