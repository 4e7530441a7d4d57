/* Stand-in for Realm Java 10's io.realm.RealmAsyncTask: the in-memory Realm runs async transactions inline. */
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
