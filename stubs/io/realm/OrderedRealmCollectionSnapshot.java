/* Stand-in for Realm Java 10's io.realm.OrderedRealmCollectionSnapshot: a fixed list of the objects a
 * collection held when it was taken (in-memory Realm, see InMemoryStore). */
package io.realm;

import java.util.List;

public class OrderedRealmCollectionSnapshot<E> extends OrderedRealmCollectionImpl<E> {
    private final List<E> items;

    OrderedRealmCollectionSnapshot(Realm realm, InMemoryStore store, Class<E> clazz, List<E> items) {
        super(realm, store, clazz);
        this.items = items;
    }

    @Override
    List<E> items() {
        return items;
    }

    @Override
    public RealmQuery<E> where() {
        throw new UnsupportedOperationException("This method is not supported by 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return this;
    }
}
