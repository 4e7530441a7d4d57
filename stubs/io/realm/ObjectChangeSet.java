/* Stand-in for Realm Java 10's io.realm.ObjectChangeSet (in-memory Realm, see InMemoryStore). */
package io.realm;

public interface ObjectChangeSet {
    boolean isDeleted();

    String[] getChangedFields();

    boolean isFieldChanged(String fieldName);
}
