/* Stand-in for Realm Java 10's io.realm.exceptions.RealmPrimaryKeyConstraintException (in-memory Realm, see io.realm.InMemoryStore). */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
