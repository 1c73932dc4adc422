// Stand-in for the RxPermissions library (not served on Maven Central): only the members this app calls.
package com.tbruyelle.rxpermissions2;

/** The outcome of asking for one permission. */
public class Permission {

    public final String name;
    public final boolean granted;
    /** True when the user refused but may still be asked again. */
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * Unlike the library's Permission, this stub has no equals or hashCode, so instances compare
     * by identity.
     */
    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
