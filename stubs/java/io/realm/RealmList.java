/*
 * Stand-in for Realm (io.realm.RealmList, 3.x API): the list type of the models' to-many fields.
 */
package io.realm;

import java.util.ArrayList;

/**
 * A plain list. When it is a field of a stored object it holds the stored objects it links to; an
 * object deleted from the store is taken out of it.
 */
public class RealmList<E extends RealmObject> extends ArrayList<E> {

    public RealmList() {
    }
}
