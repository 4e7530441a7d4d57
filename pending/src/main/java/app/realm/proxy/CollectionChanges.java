/*
 * Wraps an OsCollectionChangeSet in a public final field so callers can read the change set it was
 * built with.
 */
package app.realm.proxy;

import io.realm.internal.OsCollectionChangeSet;

public class CollectionChanges {
    public final OsCollectionChangeSet changeSet;

    public CollectionChanges(OsCollectionChangeSet changeSet) {
        this.changeSet = changeSet;
    }
}
