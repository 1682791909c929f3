/*
 * Stand-in for Realm (io.realm.RealmObject, 3.x API): the base class of the app's stored models.
 */
package io.realm;

/**
 * An instance is managed while it is stored (it came from a query, createObject or a copyToRealm
 * call); the store is what deleteFromRealm removes it from.
 */
public abstract class RealmObject {

    /** The store holding this instance, or null while unmanaged. */
    transient RealmStore store;

    /** Deletes this object from its store; links to it are cleared. Needs a transaction. */
    public void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(this);
    }
}
