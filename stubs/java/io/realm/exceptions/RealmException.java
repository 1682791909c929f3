/*
 * Stand-in for Realm (io.realm.exceptions.RealmException, 3.x API): a store operation that failed,
 * e.g. a primary key value that is already stored.
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
