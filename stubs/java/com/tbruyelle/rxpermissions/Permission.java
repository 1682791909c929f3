/*
 * Stand-in for RxPermissions 0.9's com.tbruyelle.rxpermissions.Permission: the answer for one
 * permission.
 */
package com.tbruyelle.rxpermissions;

public class Permission {

    public final String name;
    public final boolean granted;
    /**
     * After a denial: whether the system would still show its prompt; false when the user chose
     * not to be asked again.
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
