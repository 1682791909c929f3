/*
 * Stand-in for Realm (io.realm.RealmResults, 3.x API): the objects a query found.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A read-only list of the stored objects that matched when the query ran (the objects themselves,
 * so their changes show). Unlike Realm's live results it does not pick up later inserts; the app
 * queries again after it writes. deleteAllFromRealm empties it.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(RealmStore store, Class<E> clazz, List<E> objects) {
        this.store = store;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Throws IndexOutOfBoundsException when empty, as Realm does. */
    public E first() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(0);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /** A new sorted results; this one keeps its order. */
    RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        List<E> sorted = new ArrayList<>(objects);
        RealmQuery.sort(sorted, clazz, fieldNames, sortOrders);
        return new RealmResults<>(store, clazz, sorted);
    }

    /** Deletes every object here from the store (a transaction is needed); returns whether there were any. */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        boolean any = !objects.isEmpty();
        for (E object : objects) {
            if (object.store == store) {
                store.delete(object);
            }
        }
        objects.clear();
        return any;
    }
}
