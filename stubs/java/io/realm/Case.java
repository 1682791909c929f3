/*
 * Stand-in for Realm (io.realm.Case, 3.x API): case sensitivity of string conditions.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
