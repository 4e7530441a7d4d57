/* Stand-in for Realm Java 10's io.realm.Realm, whose native engine runs only on Android: an in-memory
 * database with one store per configuration name (see InMemoryStore for the rules and primary keys).
 * Instances are cached per thread and configuration and reference-counted, as in Realm; async
 * transactions run at once on the calling thread and then call their callbacks. */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private static final ThreadLocal<Map<String, Realm>> LOCAL = ThreadLocal.withInitial(HashMap::new);
    private static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final InMemoryStore store;
    private final Map<String, Realm> cache;
    private int references;
    private boolean closed;
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm(RealmConfiguration configuration, Map<String, Realm> cache) {
        this.configuration = configuration;
        this.store = InMemoryStore.get(configuration.getRealmFileName());
        this.cache = cache;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (applicationContext != app) {
            // Another application is another process (each Robolectric test has its own): it starts
            // with the empty stores of its fresh data directory.
            applicationContext = app;
            defaultConfiguration = new RealmConfiguration.Builder().build();
            InMemoryStore.clearAll();
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> cache = LOCAL.get();
        Realm realm = cache.get(configuration.getRealmFileName());
        if (realm == null || realm.store != InMemoryStore.get(configuration.getRealmFileName())) {
            // (a thread's cached instance of a store that a new process dropped is not reused)
            realm = new Realm(configuration, cache);
            cache.put(configuration.getRealmFileName(), realm);
        }
        realm.references++;
        boolean fresh;
        synchronized (realm.store) {
            realm.store.openReferences++;
            fresh = !realm.store.initialized;
            realm.store.initialized = true;
        }
        if (fresh && configuration.getInitialDataTransaction() != null) {
            realm.executeTransaction(configuration.getInitialDataTransaction());
        }
        return realm;
    }

    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        InMemoryStore store = InMemoryStore.get(configuration.getRealmFileName());
        synchronized (store) {
            return store.openReferences;
        }
    }

    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        Realm realm = LOCAL.get().get(configuration.getRealmFileName());
        return realm == null ? 0 : realm.references;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isEmpty() {
        return store.isEmpty();
    }

    /**
     * No thread check here, unlike Realm, which throws IllegalStateException when a Realm is
     * closed from a thread other than the one that opened it.
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        synchronized (store) {
            store.openReferences--;
        }
        if (--references <= 0) {
            if (inTransaction) {
                cancelTransaction();
            }
            closed = true;
            cache.remove(configuration.getRealmFileName(), this);
        }
    }

    /** Delivers the change notifications pending for this thread's listeners now. */
    public void refresh() {
        store.deliverOnThisThread();
    }

    // ---------------------------------------------------------------- transactions

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction for " + getPath());
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Canceling a transaction is only possible inside one.");
        }
        inTransaction = false;
        store.cancel();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
        if (inTransaction) {
            commitTransaction();
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                 Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Throwable failure = null;
        try {
            executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        }
        if (failure == null && onSuccess != null) {
            onSuccess.onSuccess();
        } else if (failure != null && onError != null) {
            onError.onError(failure);
        } else if (failure != null) {
            throw new RuntimeException(failure);
        }
        // In this stub the returned task does nothing on cancel and never reports itself
        // cancelled, unlike Realm, whose task stops a pending transaction and then reports true.
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        };
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---------------------------------------------------------------- objects

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, store, clazz, () -> store.snapshot(clazz));
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        return store.copyIn(InMemoryStore.newInstance(clazz), false, new IdentityHashMap<>());
    }

    private static void checkObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    /**
     * The import flags are ignored here and in the other copy methods, unlike Realm, which honours
     * them, for example by skipping writes of field values that have not changed.
     */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkInTransaction();
        checkObject(object);
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkInTransaction();
        checkObject(object);
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        return copyAll(objects, false);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        return copyAll(objects, true);
    }

    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        checkInTransaction();
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkObject(object);
            copies.add(store.copyIn(object, update, done));
        }
        return copies;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        copyCollection(objects, false);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        copyCollection(objects, true);
    }

    @SuppressWarnings("unchecked")
    private <E> List<E> copyCollection(Collection<? extends RealmModel> objects, boolean update) {
        return (List<E>) copyAll((Iterable<RealmModel>) objects, update);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        checkMaxDepth(maxDepth);
        return InMemoryStore.copyOut(object, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return copyFromRealm(objects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects, int maxDepth) {
        checkMaxDepth(maxDepth);
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add(InMemoryStore.copyOut(object, maxDepth, done));
        }
        return copies;
    }

    private static void checkMaxDepth(int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.deleteClass(clazz);
    }

    public void deleteAll() {
        checkInTransaction();
        store.deleteAll();
    }
}
