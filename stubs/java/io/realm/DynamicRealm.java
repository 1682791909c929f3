/*
 * Stand-in for Realm (io.realm.DynamicRealm, 3.x API): the store as a migration sees it.
 */
package io.realm;

public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }
}
