/* Stand-in for Realm Java 10's io.realm.RealmList: an ArrayList, so it works unmanaged and Gson reads and
 * writes it as a JSON array. Once the owning object is managed the list is too: objects added to it are
 * stored (in-memory Realm, see InMemoryStore). */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.function.Predicate;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    private transient InMemoryStore store;
    private transient Object owner;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    void attach(InMemoryStore store, Object owner) {
        this.store = store;
        this.owner = owner;
    }

    void rawAdd(Object element) {
        super.add(cast(element));
    }

    void rawSet(int index, Object element) {
        super.set(index, cast(element));
    }

    /** An upsert keeps a managed list object and takes the new elements. */
    void rawReplace(List<?> elements) {
        super.clear();
        for (Object e : elements) {
            super.add(cast(e));
        }
    }

    void rawRemoveIf(Predicate<Object> dead) {
        super.removeIf(dead::test);
    }

    @SuppressWarnings("unchecked")
    private static <E> E cast(Object o) {
        return (E) o;
    }

    /** In a managed list an unmanaged object is stored first, as Realm copies it in. */
    private E managed(E element) {
        if (store == null) {
            return element;
        }
        store.checkInTransaction();
        store.version++;
        if (element instanceof RealmModel && InMemoryStore.ownerOf(element) != store) {
            return store.copyIn(element, InMemoryStore.meta(element.getClass()).primaryKey != null, new IdentityHashMap<>());
        }
        return cast(InMemoryStore.rowOf(element));
    }

    private void touched() {
        if (store != null) {
            store.checkInTransaction();
            store.version++;
        }
    }

    @Override
    public boolean add(E element) {
        return super.add(managed(element));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, managed(element));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, managed(element));
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        for (E e : c) {
            add(e);
        }
        return !c.isEmpty();
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        int i = index;
        for (E e : c) {
            add(i++, e);
        }
        return !c.isEmpty();
    }

    @Override
    public E remove(int index) {
        touched();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        touched();
        return super.remove(o);
    }

    @Override
    public void clear() {
        touched();
        super.clear();
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        return store == null || InMemoryStore.ownerOf(owner) == store;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        // On an unmanaged list Realm throws UnsupportedOperationException, but here a query runs
        // over a copy of the elements. Its class is taken from the first element, or is
        // Object.class when the list is empty, so sort, maxDate and minDate also work unmanaged.
        Class<E> clazz = isEmpty() ? null : (Class<E>) get(0).getClass();
        return new RealmQuery<>(null, store, clazz != null ? clazz : (Class<E>) Object.class, () -> new ArrayList<>(this));
    }

    @Override
    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    @Override
    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    @Override
    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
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

    private InMemoryStore writableStore() {
        // Realm throws UnsupportedOperationException on an unmanaged list; this stub throws
        // IllegalStateException instead.
        if (store == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        store.checkInTransaction();
        return store;
    }

    @Override
    public void deleteFromRealm(int location) {
        writableStore().delete(Collections.singletonList(get(location)));
    }

    @Override
    public boolean deleteFirstFromRealm() {
        if (isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        if (isEmpty()) {
            return false;
        }
        deleteFromRealm(size() - 1);
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        List<E> items = new ArrayList<>(this);
        writableStore().delete(items);
        super.clear();
        return !items.isEmpty();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return new OrderedRealmCollectionSnapshot<>(null, writableStoreOrNull(), (Class<E>) Object.class, new ArrayList<>(this));
    }

    private InMemoryStore writableStoreOrNull() {
        // As in writableStore, an unmanaged list gets IllegalStateException here, where Realm
        // throws UnsupportedOperationException.
        if (store == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        return store;
    }

    @Override
    public Number min(String fieldName) {
        // Realm throws UnsupportedOperationException for min, max and sum on an unmanaged list,
        // but these aggregate over the elements in either mode.
        return RealmQuery.aggregate(this, fieldName, -1);
    }

    @Override
    public Number max(String fieldName) {
        return RealmQuery.aggregate(this, fieldName, 1);
    }

    @Override
    public double average(String fieldName) {
        return RealmQuery.average(this, fieldName);
    }

    @Override
    public Number sum(String fieldName) {
        return RealmQuery.aggregate(this, fieldName, 0);
    }

    @Override
    public Date maxDate(String fieldName) {
        return where().maximumDate(fieldName);
    }

    @Override
    public Date minDate(String fieldName) {
        return where().minimumDate(fieldName);
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        writableStoreOrNull().addNotifier(this, listener, false);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        writableStoreOrNull().addNotifier(this, listener, false);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (store != null) {
            store.removeNotifiers(this, listener);
        }
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        if (store != null) {
            store.removeNotifiers(this, listener);
        }
    }

    public void removeAllChangeListeners() {
        if (store != null) {
            store.removeNotifiers(this, null);
        }
    }
}
