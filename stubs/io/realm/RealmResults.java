/* Stand-in for Realm Java 10's io.realm.RealmResults: a live query result, re-evaluated whenever its
 * store has changed (in-memory Realm, see InMemoryStore). */
package io.realm;

import java.util.List;

public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {
    private final RealmQuery.Plan<E> plan;
    private final boolean async;
    private List<E> items;
    private long evaluatedAt = -1;

    RealmResults(Realm realm, InMemoryStore store, Class<E> clazz, RealmQuery.Plan<E> plan, boolean async) {
        super(realm, store, clazz);
        this.plan = plan;
        this.async = async;
    }

    @Override
    synchronized List<E> items() {
        if (store != null) {
            store.syncInTransaction();
        }
        long version = store == null ? -1 : store.version;
        if (items == null || store == null || version != evaluatedAt) {
            items = plan.evaluate();
            evaluatedAt = version;
        }
        return items;
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, store, clazz, this::items);
    }

    /** Listeners of findAllAsync results also get the INITIAL change set, posted to their looper. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // Realm's addChangeListener also throws for a null listener or on a thread without a
        // Looper, but this method itself checks only that a store is present.
        checkManaged();
        store.addNotifier(this, listener, async);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        checkManaged();
        store.addNotifier(this, listener, async);
    }

    private void checkManaged() {
        if (store == null) {
            throw new IllegalStateException("Listeners need a managed collection.");
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (store != null) store.removeNotifiers(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (store != null) store.removeNotifiers(this, listener);
    }

    public void removeAllChangeListeners() {
        if (store != null) store.removeNotifiers(this, null);
    }
}
