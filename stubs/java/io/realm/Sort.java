/*
 * Stand-in for Realm (io.realm.Sort, 3.x API): the order of sorted queries.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
