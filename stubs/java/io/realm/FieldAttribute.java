/*
 * Stand-in for Realm (io.realm.FieldAttribute, 3.x API): attributes of a field added in a migration.
 */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
