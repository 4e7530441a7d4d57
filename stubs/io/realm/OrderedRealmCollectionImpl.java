/* Shared part of the in-memory Realm's RealmResults and OrderedRealmCollectionSnapshot (see InMemoryStore). */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

abstract class OrderedRealmCollectionImpl<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final Realm realm;
    final InMemoryStore store;
    final Class<E> clazz;

    OrderedRealmCollectionImpl(Realm realm, InMemoryStore store, Class<E> clazz) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
    }

    abstract List<E> items();

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    /** Iterates over a snapshot, so deleting while iterating is safe. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(items()).iterator();
    }

    @Override
    public E first() {
        List<E> items = items();
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(0);
    }

    @Override
    public E first(E defaultValue) {
        List<E> items = items();
        return items.isEmpty() ? defaultValue : items.get(0);
    }

    @Override
    public E last() {
        List<E> items = items();
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(items.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        List<E> items = items();
        return items.isEmpty() ? defaultValue : items.get(items.size() - 1);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    @Override
    public void deleteFromRealm(int location) {
        store.checkInTransaction();
        store.delete(Collections.singletonList(items().get(location)));
    }

    @Override
    public boolean deleteFirstFromRealm() {
        List<E> items = items();
        if (items.isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        List<E> items = items();
        if (items.isEmpty()) {
            return false;
        }
        deleteFromRealm(items.size() - 1);
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> items = new ArrayList<>(items());
        store.delete(items);
        return !items.isEmpty();
    }

    @Override
    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return new OrderedRealmCollectionSnapshot<>(realm, store, clazz, new ArrayList<>(items()));
    }

    @Override
    public Number min(String fieldName) {
        return RealmQuery.aggregate(items(), fieldName, -1);
    }

    @Override
    public Number max(String fieldName) {
        return RealmQuery.aggregate(items(), fieldName, 1);
    }

    @Override
    public Number sum(String fieldName) {
        return RealmQuery.aggregate(items(), fieldName, 0);
    }

    @Override
    public double average(String fieldName) {
        return RealmQuery.average(items(), fieldName);
    }

    @Override
    public Date maxDate(String fieldName) {
        return where().maximumDate(fieldName);
    }

    @Override
    public Date minDate(String fieldName) {
        return where().minimumDate(fieldName);
    }

    /**
     * Always true here, unlike Realm, where results from findAllAsync report false until the
     * background query has delivered them.
     */
    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @Override
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    public Realm getRealm() {
        return realm;
    }
}
