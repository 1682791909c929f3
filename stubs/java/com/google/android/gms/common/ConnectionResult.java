// Stand-in for Google Play services' ConnectionResult: why a connection to Play services failed.
package com.google.android.gms.common;

public class ConnectionResult {

    /** Google Play services is missing on this device; the only result the stand-in gives. */
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return false;
    }
}
