/* Stand-in for Realm Java 10's io.realm.RealmObject, base class of the app's models: a managed object is
 * the stored instance itself or a copy findFirst handed out for it, equal as Realm's proxies of one row
 * are (in-memory Realm, see InMemoryStore). */
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isLoaded() {
        return isLoaded(this);
    }

    public final boolean load() {
        return true;
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        addChangeListener(this, (Object) listener);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener(this, (Object) listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmObjectChangeListener<E> listener) {
        removeAll(this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        removeAll(this, listener);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        InMemoryStore store = InMemoryStore.ownerOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkInTransaction();
        store.delete(Collections.singletonList(object));
    }

    /** Unmanaged objects are always valid; managed ones until deleted; a findFirstAsync miss never. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (InMemoryStore.PLACEHOLDERS.contains(object)) {
            return false;
        }
        return !(object instanceof RealmObject) || InMemoryStore.ownerOf(object) != null || !wasManaged(object);
    }

    private static boolean wasManaged(Object object) {
        return object instanceof RealmObject && ((RealmObject) InMemoryStore.rowOf(object)).deletedFrom;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return InMemoryStore.ownerOf(object) != null || InMemoryStore.PLACEHOLDERS.contains(object) || wasManaged(object);
    }

    /**
     * This is always true here, whereas in Realm an object from findFirstAsync reports false until
     * its query has run.
     */
    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmObjectChangeListener<E> listener) {
        addChangeListener(object, (Object) listener);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        addChangeListener(object, (Object) listener);
    }

    /** A findFirstAsync miss never changes, so its listeners are never called. */
    private static void addChangeListener(Object object, Object listener) {
        if (!InMemoryStore.PLACEHOLDERS.contains(object)) {
            managedStore(object).addNotifier(object, listener, false);
        }
    }

    /**
     * For an unmanaged or deleted object, this and the other removal methods do nothing, whereas
     * Realm throws IllegalArgumentException for an unmanaged object.
     */
    public static <E extends RealmModel> void removeChangeListener(E object, RealmObjectChangeListener<E> listener) {
        InMemoryStore store = InMemoryStore.ownerOf(object);
        if (store != null) {
            store.removeNotifiers(object, listener);
        }
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        InMemoryStore store = InMemoryStore.ownerOf(object);
        if (store != null) {
            store.removeNotifiers(object, listener);
        }
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        InMemoryStore store = InMemoryStore.ownerOf(object);
        if (store != null) {
            store.removeNotifiers(object, null);
        }
    }

    private static void removeAll(Object object, Object listener) {
        InMemoryStore store = InMemoryStore.ownerOf(object);
        if (store != null) {
            store.removeNotifiers(object, listener);
        }
    }

    private static InMemoryStore managedStore(Object object) {
        InMemoryStore store = InMemoryStore.ownerOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Cannot add a listener to an unmanaged or deleted RealmObject.");
        }
        return store;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RealmObject && InMemoryStore.rowOf(other) == InMemoryStore.rowOf(this);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(InMemoryStore.rowOf(this));
    }

    /** Set when a managed object is deleted, so isValid turns false as for a deleted Realm object. */
    transient boolean deletedFrom;
    /** The stored object that this copy (handed out by findFirst) stands for. */
    transient Object row;
}
