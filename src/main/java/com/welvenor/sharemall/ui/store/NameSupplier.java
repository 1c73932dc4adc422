/*
 * Declares one method, getName, which returns a name as a string.
 */
package com.welvenor.sharemall.ui.store;

public interface NameSupplier {

    String getName();
}
