/*
 * Set operations over a native set whose elements are handled as Long values. Single-element calls
 * cast the argument to Long and go straight to the native set. Each bulk call converts the whole
 * collection with NativeRealmAnyCollection.g and makes one native call tagged with the matching
 * operation.
 */
package app.realm.proxy;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public class RealmAnyLongSet extends RealmSetBase {

    public RealmAnyLongSet(BaseRealm realm, OsSet osSet, Class clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    public boolean contains(Object o) {
        // An argument that is not a Long makes the cast throw ClassCastException, while null
        // passes the cast and reaches the native set.
        Long value = (Long) o;
        return osSet.a(value);
    }

    @Override
    public boolean add(Object o) {
        return osSet.b((Long) o);
    }

    @Override
    public boolean remove(Object o) {
        return osSet.c((Long) o);
    }

    @Override
    public boolean removeAll(Collection collection) {
        NativeRealmAnyCollection realmCollection = NativeRealmAnyCollection.g(collection);
        return osSet.a(realmCollection, OsSet.a.REMOVE_ALL);
    }

    @Override
    public boolean retainAll(Collection collection) {
        NativeRealmAnyCollection realmCollection = NativeRealmAnyCollection.g(collection);
        return osSet.a(realmCollection, OsSet.a.RETAIN_ALL);
    }

    @Override
    public boolean containsAll(Collection collection) {
        NativeRealmAnyCollection realmCollection = NativeRealmAnyCollection.g(collection);
        return osSet.a(realmCollection, OsSet.a.CONTAINS_ALL);
    }

    @Override
    public boolean addAll(Collection collection) {
        NativeRealmAnyCollection realmCollection = NativeRealmAnyCollection.g(collection);
        return osSet.a(realmCollection, OsSet.a.ADD_ALL);
    }
}
