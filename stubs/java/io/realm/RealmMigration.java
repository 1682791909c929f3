/*
 * Stand-in for Realm (io.realm.RealmMigration, 3.x API): the step run when the schema version rises.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
