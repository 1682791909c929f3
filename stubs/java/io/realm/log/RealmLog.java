/*
 * Stand-in for Realm (io.realm.log.RealmLog, 3.x API): Realm's log, written to logcat.
 */
package io.realm.log;

import android.util.Log;

public final class RealmLog {

    private static final String TAG = "REALM_JAVA";

    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }
}
