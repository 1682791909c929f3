/*
 * Stand-in for Realm (io.realm.exceptions.RealmMigrationNeededException, 3.x API): a store at an
 * older schema version opened by a configuration that has no migration.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(canonicalRealmPath + ": " + detailMessage);
    }
}
