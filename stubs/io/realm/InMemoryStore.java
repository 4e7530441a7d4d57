/*
 * Stand-in for the Realm Java 10 storage engine (io.realm with its native core), which runs only on
 * Android. This in-memory engine keeps one store per configuration name, shared by every Realm
 * instance of that name; the stored ("managed") objects are instances of the app's own model classes,
 * whose declared fields (not static, transient, synthetic or @Ignore) hold the data. As Realm's findFirst
 * gives a new proxy object per call (equal to the others of its row, not the same reference), findFirst
 * here hands out a copy of the stored object that stands for it: its edits reach the stored object when
 * the transaction commits (and before each query inside it), and a commit refreshes every live copy.
 *
 * Primary keys (upsert by copyToRealmOrUpdate / insertOrUpdate and the managed-object setter path):
 * a field annotated @PrimaryKey wins; otherwise the table below, rebuilt from the app's proxies,
 * migrations and DAOs because the model sources lost their annotations:
 *   uploadUid  RealmUploadCommon, RealmUploadScene, RealmUploadForm, RealmUploadProbe, RealmUploadPrice,
 *              RealmUploadSession, RealmUploadTaskList, RealmUploadUserResponse (proxy of RealmUploadCommon)
 *   id         LiveStoreTask (proxy + migration 26), RealmTask, RealmSubTask, MetaProduct, MetaCategory
 *   taskId     MetaImageReferenceClusterData (proxy + migration)
 *   sessionUid UserFeedbackData (proxy + migration), LiveSession
 *   pk         MetaBarcodeMetric (proxy), MetaDateMetric, MetaNumberMetric, MetaPriceMetric, MetaStoreImagesMetric
 *   taskUid    LiveTask
 *   storeUid   RealmStore
 *   imageUid   RealmUserImage
 * A class with no primary key is inserted by the upsert calls (real Realm refuses those calls).
 *
 * Rules: queries follow links ("cycle.endDate"); a path through a list matches if any element does;
 * RealmResults re-evaluate when the store changes; deletes null the links to the deleted objects and
 * drop them from lists; a commit adopts unmanaged objects put into managed fields or lists, then posts
 * change notifications with an android.os.Handler on each listener's looper (the main looper if the
 * registering thread has none). Not modelled: schema versions and migrations (each store starts at the
 * current schema), cancelTransaction restoring edited fields (it restores which objects exist; copies
 * drop their edits), a copy's edit seen through another object of its row before the next query or
 * commit, cross-thread checks, use after close.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A listener learns of a change by comparing field snapshots of its objects taken at the previous
 * delivery. So a field set to the value it already had, or set and then set back before delivery,
 * reports no change here, whereas Realm reports a row as modified whenever one of its fields is
 * written. The ImportFlag that Realm uses to skip same-value writes therefore has no effect in
 * this store.
 */
final class InMemoryStore {

    private static final Map<String, String> PRIMARY_KEYS = new HashMap<>();

    static {
        for (String c : new String[]{"RealmUploadCommon", "RealmUploadScene", "RealmUploadForm", "RealmUploadProbe",
                "RealmUploadPrice", "RealmUploadSession", "RealmUploadTaskList", "RealmUploadUserResponse"}) {
            PRIMARY_KEYS.put(c, "uploadUid");
        }
        for (String c : new String[]{"LiveStoreTask", "RealmTask", "RealmSubTask", "MetaProduct", "MetaCategory"}) {
            PRIMARY_KEYS.put(c, "id");
        }
        for (String c : new String[]{"MetaBarcodeMetric", "MetaDateMetric", "MetaNumberMetric", "MetaPriceMetric",
                "MetaStoreImagesMetric"}) {
            PRIMARY_KEYS.put(c, "pk");
        }
        PRIMARY_KEYS.put("MetaImageReferenceClusterData", "taskId");
        PRIMARY_KEYS.put("UserFeedbackData", "sessionUid");
        PRIMARY_KEYS.put("LiveSession", "sessionUid");
        PRIMARY_KEYS.put("LiveTask", "taskUid");
        PRIMARY_KEYS.put("RealmStore", "storeUid");
        PRIMARY_KEYS.put("RealmUserImage", "imageUid");
    }

    private static final Map<String, InMemoryStore> STORES = new HashMap<>();
    /** Every managed object, by identity, with the store holding it. */
    private static final Map<Object, InMemoryStore> OWNER = Collections.synchronizedMap(new IdentityHashMap<>());
    /** Objects returned by findFirstAsync when nothing matched: loaded, never valid. */
    static final Set<Object> PLACEHOLDERS = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    private static final Map<Class<?>, Meta> METAS = new ConcurrentHashMap<>();

    final String name;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, Object>> pkIndex = new HashMap<>();
    private final List<Notifier> notifiers = new CopyOnWriteArrayList<>();
    private final List<Copy> copies = new ArrayList<>();
    private Map<Class<?>, List<Object>> txSnapshot;
    volatile long version;
    int openReferences;
    boolean initialized;

    private InMemoryStore(String name) {
        this.name = name;
    }

    static synchronized InMemoryStore get(String name) {
        return STORES.computeIfAbsent(name, InMemoryStore::new);
    }

    /** Drops every store, as a new process with a fresh data directory has none. */
    static synchronized void clearAll() {
        STORES.clear();
        OWNER.clear();
        PLACEHOLDERS.clear();
    }

    static InMemoryStore ownerOf(Object object) {
        return object == null ? null : OWNER.get(rowOf(object));
    }

    /** The stored object a handed-out copy stands for; any other object stands for itself. */
    static Object rowOf(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).row != null ? ((RealmObject) object).row : object;
    }

    // ---------------------------------------------------------------- handed-out copies

    /** A copy handed out for a stored object, with the field values it was last given. */
    private static final class Copy {
        final WeakReference<Object> ref;
        final Object row;
        final Object[] seen;

        Copy(Object copy, Object row) {
            this.ref = new WeakReference<>(copy);
            this.row = row;
            this.seen = new Object[meta(row.getClass()).fields.size()];
        }
    }

    /** A new managed object for a stored one, as each Realm read gives a new proxy of its row. */
    @SuppressWarnings("unchecked")
    static <E> E handOut(E row) {
        InMemoryStore store = ownerOf(row);
        // A model that implements RealmModel without extending RealmObject is handed out as the
        // stored object itself. So every read returns the same instance, and its edits land in the
        // store at once, unlike Realm, which gives a new proxy for each read.
        if (store == null || !(row instanceof RealmObject)) {
            return row;
        }
        RealmObject copy = (RealmObject) newInstance(row.getClass());
        copy.row = row;
        Copy c = new Copy(copy, row);
        synchronized (store) {
            store.refresh(c, copy);
            store.copies.add(c);
        }
        return (E) copy;
    }

    private void refresh(Copy c, Object copy) {
        Meta meta = meta(c.row.getClass());
        for (int i = 0; i < c.seen.length; i++) {
            // A copy's links and lists are given the stored objects themselves, not new copies. An
            // edit made through a link therefore reaches the store at once rather than at the next
            // flush, whereas Realm would hand out a proxy for the linked row as well.
            Object value = read(meta.fields.get(i), c.row);
            write(meta.fields.get(i), copy, detachedValue(value));
            c.seen[i] = detachedValue(value);
        }
        for (Field f : meta.backlinks) {
            write(f, copy, read(f, c.row));
        }
    }

    /** Writes the fields edited on live copies to their stored objects. */
    private synchronized void flushCopies() {
        boolean changed = false;
        for (Copy c : copies) {
            Object copy = c.ref.get();
            if (copy == null || OWNER.get(c.row) != this) {
                continue;
            }
            List<Field> fields = meta(c.row.getClass()).fields;
            for (int i = 0; i < c.seen.length; i++) {
                Object value = read(fields.get(i), copy);
                if (value instanceof RealmModel || value instanceof List ? value != c.seen[i] : !Objects.deepEquals(value, c.seen[i])) {
                    // An edit to the primary-key field of a copy is written to the stored object
                    // like any other field, and the index still maps the old key. Realm 10 throws
                    // for a changed primary key of a managed object.
                    write(fields.get(i), c.row, rowOf(value));
                    changed = true;
                }
            }
        }
        if (changed) {
            version++;
        }
    }

    /** Gives every live copy of a stored object its current values. */
    private synchronized void refreshCopies() {
        copies.removeIf(c -> c.ref.get() == null);
        for (Copy c : copies) {
            Object copy = c.ref.get();
            if (copy != null && OWNER.get(c.row) == this) {
                refresh(c, copy);
            }
        }
    }

    /** Inside this thread's transaction a query sees the edits made on copies, as Realm's proxies write at once. */
    void syncInTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            flushCopies();
            refreshCopies();
        }
    }

    // ---------------------------------------------------------------- model reflection

    static final class Meta {
        final Class<?> clazz;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        final List<Field> backlinks = new ArrayList<>();
        Field primaryKey;

        Meta(Class<?> clazz) {
            this.clazz = clazz;
            List<Class<?>> chain = new ArrayList<>();
            // Fields of every superclass up to RealmObject are stored here, starting with the
            // topmost one. Realm Java accepts no model class that extends another model class.
            for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || f.getName().contains("$") || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    byName.put(f.getName(), f);
                    if (RealmResults.class.isAssignableFrom(f.getType())) {
                        backlinks.add(f);
                    } else {
                        fields.add(f);
                    }
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = f;
                    }
                }
            }
            if (primaryKey == null && PRIMARY_KEYS.containsKey(clazz.getSimpleName())) {
                primaryKey = byName.get(PRIMARY_KEYS.get(clazz.getSimpleName()));
            }
        }

        Field field(String name) {
            Field f = byName.get(name);
            if (f == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + clazz.getSimpleName() + "'.");
            }
            return f;
        }

        /** The model class and link field a backlink field (RealmResults) stands for. */
        Object[] backlinkSource(Field f) {
            Type t = f.getGenericType();
            if (!(t instanceof ParameterizedType)) {
                return null;
            }
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (!(arg instanceof Class)) {
                return null;
            }
            Class<?> source = (Class<?>) arg;
            LinkingObjects named = f.getAnnotation(LinkingObjects.class);
            if (named != null) {
                return new Object[]{source, named.value()};
            }
            // With no @LinkingObjects annotation, the source is guessed as the first field of the
            // linked class whose type can hold this class. Realm requires the annotation on every
            // backlink field and rejects the model without it.
            for (Field candidate : meta(source).fields) {
                if (candidate.getType().isAssignableFrom(clazz) && candidate.getType() != Object.class) {
                    return new Object[]{source, candidate.getName()};
                }
            }
            return null;
        }
    }

    static Meta meta(Class<?> clazz) {
        return METAS.computeIfAbsent(clazz, Meta::new);
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (NoSuchMethodException e) {
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                Object unsafe = theUnsafe.get(null);
                return (T) unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, clazz);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("Cannot create " + clazz.getName(), e2);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }

    // ---------------------------------------------------------------- tables

    synchronized List<Object> snapshot(Class<?> clazz) {
        List<Object> t = tables.get(clazz);
        return t == null ? new ArrayList<>() : new ArrayList<>(t);
    }

    synchronized boolean isEmpty() {
        for (List<Object> t : tables.values()) {
            if (!t.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private synchronized void add(Object object) {
        tables.computeIfAbsent(object.getClass(), k -> new ArrayList<>()).add(object);
        OWNER.put(object, this);
        Meta meta = meta(object.getClass());
        if (meta.primaryKey != null) {
            pkIndex.computeIfAbsent(object.getClass(), k -> new HashMap<>()).put(read(meta.primaryKey, object), object);
        }
        for (Field f : meta.backlinks) {
            Object[] source = meta.backlinkSource(f);
            if (source != null) {
                write(f, object, RealmQuery.backlink(this, (Class<?>) source[0], (String) source[1], object));
            }
        }
        version++;
    }

    private synchronized Object findByPrimaryKey(Class<?> clazz, Object key) {
        Map<Object, Object> index = pkIndex.get(clazz);
        return index == null ? null : index.get(key);
    }

    // ---------------------------------------------------------------- copy in / out

    /** Copies an unmanaged object graph into the store; objects with a primary key are upserted if update. */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E source, boolean update, Map<Object, Object> done) {
        if (source == null || ownerOf(source) == this) {
            return source;
        }
        Object copied = done.get(source);
        if (copied != null) {
            return (E) copied;
        }
        Meta meta = meta(source.getClass());
        Object target = null;
        if (meta.primaryKey != null) {
            Object existing = findByPrimaryKey(source.getClass(), read(meta.primaryKey, source));
            if (existing != null && !update) {
                throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Primary key value already exists: "
                        + read(meta.primaryKey, source) + " in " + source.getClass().getSimpleName());
            }
            target = existing;
        }
        boolean created = target == null;
        if (created) {
            target = newInstance(source.getClass());
        }
        done.put(source, target);
        for (Field f : meta.fields) {
            Object value = copyValueIn(read(f, source), update, done, target);
            Object current = created ? null : read(f, target);
            if (value instanceof RealmList && current instanceof RealmList && ((RealmList<?>) current).isManaged()) {
                ((RealmList<?>) current).rawReplace((RealmList<?>) value);
            } else {
                write(f, target, value);
            }
        }
        if (created) {
            add(target);
        } else {
            synchronized (this) {
                version++;
            }
        }
        return (E) target;
    }

    private Object copyValueIn(Object value, boolean update, Map<Object, Object> done, Object owner) {
        if (value instanceof RealmModel) {
            return rowOf(copyIn(value, update, done));
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.rawAdd(element instanceof RealmModel ? rowOf(copyIn(element, update, done)) : element);
            }
            list.attach(this, owner);
            return list;
        }
        return detachedValue(value);
    }

    private static Object detachedValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    /** Detached deep copy, links deeper than depth left null. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E source, int depth, Map<Object, Object> done) {
        if (source == null) {
            return null;
        }
        Object copied = done.get(rowOf(source));
        if (copied != null) {
            return (E) copied;
        }
        Object target = newInstance(source.getClass());
        done.put(rowOf(source), target);
        Meta meta = meta(source.getClass());
        for (Field f : meta.fields) {
            Object value = read(f, source);
            if (value instanceof RealmModel) {
                value = depth > 0 ? copyOut(value, depth - 1, done) : null;
            } else if (value instanceof RealmList) {
                if (depth > 0) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.rawAdd(element instanceof RealmModel ? copyOut(element, depth - 1, done) : element);
                    }
                    value = list;
                } else {
                    value = null;
                }
            } else {
                value = detachedValue(value);
            }
            write(f, target, value);
        }
        for (Field f : meta.backlinks) {
            write(f, target, null);
        }
        return (E) target;
    }

    /** On commit: unmanaged objects and lists put into managed objects become managed (upserted by key). */
    private void adoptReachable() {
        List<Object> pending = new ArrayList<>();
        synchronized (this) {
            for (List<Object> t : tables.values()) {
                pending.addAll(t);
            }
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        while (!pending.isEmpty()) {
            Object object = pending.remove(pending.size() - 1);
            for (Field f : meta(object.getClass()).fields) {
                Object value = read(f, object);
                if (rowOf(value) != value) {
                    write(f, object, rowOf(value));
                } else if (value instanceof RealmModel && ownerOf(value) == null && !PLACEHOLDERS.contains(value)) {
                    write(f, object, adopt(value, done, pending));
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = (RealmList<Object>) value;
                    if (!list.isManaged()) {
                        list.attach(this, object);
                    }
                    for (int i = 0; i < list.size(); i++) {
                        Object element = list.get(i);
                        if (rowOf(element) != element) {
                            list.rawSet(i, rowOf(element));
                        } else if (element instanceof RealmModel && ownerOf(element) == null) {
                            list.rawSet(i, adopt(element, done, pending));
                        }
                    }
                }
            }
        }
    }

    private Object adopt(Object value, Map<Object, Object> done, List<Object> pending) {
        Meta meta = meta(value.getClass());
        if (meta.primaryKey != null) {
            Object existing = findByPrimaryKey(value.getClass(), read(meta.primaryKey, value));
            if (existing != null) {
                return copyIn(value, true, done);
            }
        }
        // The unmanaged object itself becomes the stored object here, and only when the
        // transaction commits. Realm instead copies an unmanaged object into the store as soon as
        // it is set on a managed field or added to a managed list, upserting it by its key, and
        // the caller's instance stays unmanaged.
        add(value);
        pending.add(value);
        return value;
    }

    // ---------------------------------------------------------------- delete

    void delete(Collection<?> objects) {
        Set<Object> dead = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            if (ownerOf(o) == this) {
                dead.add(rowOf(o));
            }
        }
        if (dead.isEmpty()) {
            return;
        }
        synchronized (this) {
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                e.getValue().removeIf(dead::contains);
                Map<Object, Object> index = pkIndex.get(e.getKey());
                if (index != null) {
                    index.values().removeIf(dead::contains);
                }
            }
            for (Object o : dead) {
                OWNER.remove(o);
                if (o instanceof RealmObject) {
                    ((RealmObject) o).deletedFrom = true;
                }
            }
            for (List<Object> t : tables.values()) {
                for (Object object : t) {
                    for (Field f : meta(object.getClass()).fields) {
                        Object value = read(f, object);
                        if (value instanceof RealmModel && dead.contains(value)) {
                            write(f, object, null);
                        } else if (value instanceof RealmList) {
                            ((RealmList<?>) value).rawRemoveIf(dead::contains);
                        }
                    }
                }
            }
            version++;
        }
    }

    void deleteClass(Class<?> clazz) {
        delete(snapshot(clazz));
    }

    void deleteAll() {
        List<Object> all = new ArrayList<>();
        synchronized (this) {
            for (List<Object> t : tables.values()) {
                all.addAll(t);
            }
        }
        delete(all);
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---------------------------------------------------------------- transactions

    void begin() {
        writeLock.lock();
        synchronized (this) {
            txSnapshot = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                txSnapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    void commit() {
        try {
            flushCopies();
            adoptReachable();
            refreshCopies();
            synchronized (this) {
                txSnapshot = null;
                version++;
            }
        } finally {
            writeLock.unlock();
        }
        for (Notifier n : notifiers) {
            n.post(false);
        }
    }

    void cancel() {
        try {
            synchronized (this) {
                if (txSnapshot != null) {
                    List<Object> added = new ArrayList<>();
                    for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                        List<Object> before = txSnapshot.getOrDefault(e.getKey(), Collections.emptyList());
                        Set<Object> kept = Collections.newSetFromMap(new IdentityHashMap<>());
                        kept.addAll(before);
                        for (Object o : e.getValue()) {
                            if (!kept.contains(o)) {
                                added.add(o);
                            }
                        }
                    }
                    delete(added);
                    for (Map.Entry<Class<?>, List<Object>> e : txSnapshot.entrySet()) {
                        Meta meta = meta(e.getKey());
                        Map<Object, Object> index = meta.primaryKey == null ? null
                                : pkIndex.computeIfAbsent(e.getKey(), k -> new HashMap<>());
                        for (Object o : e.getValue()) {
                            OWNER.put(o, this);
                            if (o instanceof RealmObject) {
                                ((RealmObject) o).deletedFrom = false;
                            }
                            if (index != null) {
                                index.put(read(meta.primaryKey, o), o);
                            }
                        }
                    }
                    tables.clear();
                    tables.putAll(txSnapshot);
                    txSnapshot = null;
                    version++;
                }
            }
            refreshCopies();
        } finally {
            writeLock.unlock();
        }
    }

    // ---------------------------------------------------------------- notifications

    void addNotifier(Object owner, Object listener, boolean initial) {
        Notifier n = new Notifier(owner, listener);
        n.initialPending = initial;
        notifiers.add(n);
        // An async query's INITIAL reaches all its listeners in one callback, as in Realm: no frame between them
        if (initial && notifiers.stream().noneMatch(o -> o != n && o.owner == owner && o.initialPending)) {
            n.handler.post(() -> notifiers.stream().filter(o -> o.owner == owner && o.initialPending)
                    .forEach(o -> { o.initialPending = false; o.check(true); }));
        }
    }

    void removeNotifiers(Object owner, Object listener) {
        notifiers.removeIf(n -> n.owner == owner && (listener == null || n.listener == listener));
    }

    /** Delivers pending notifications of listeners on this thread now (Realm.refresh()). */
    void deliverOnThisThread() {
        Looper looper = Looper.myLooper();
        for (Notifier n : notifiers) {
            if (n.handler.getLooper() == looper) {
                n.check(false);
            }
        }
    }

    static List<?> itemsOf(Object owner) {
        if (owner instanceof RealmResults) {
            return ((RealmResults<?>) owner).items();
        }
        return new ArrayList<>((List<?>) owner);
    }

    static Object[] print(Object object) {
        Meta meta = meta(object.getClass());
        Object[] values = new Object[meta.fields.size()];
        for (int i = 0; i < values.length; i++) {
            Object v = read(meta.fields.get(i), object);
            if (v instanceof List) {
                v = new ArrayList<>((List<?>) v);
            } else if (v instanceof byte[]) {
                v = Arrays.toString((byte[]) v);
            } else if (v instanceof Date) {
                v = ((Date) v).getTime();
            }
            values[i] = v;
        }
        return values;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof RealmModel || b instanceof RealmModel) {
            return a == b;
        }
        if (a instanceof List && b instanceof List) {
            List<?> x = (List<?>) a;
            List<?> y = (List<?>) b;
            if (x.size() != y.size()) {
                return false;
            }
            for (int i = 0; i < x.size(); i++) {
                if (!same(x.get(i), y.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return Objects.equals(a, b);
    }

    final class Notifier {
        final Object owner;
        final Object listener;
        final Handler handler;
        boolean initialPending;
        private List<Object> lastItems;
        private List<Object[]> lastPrints;

        Notifier(Object owner, Object listener) {
            this.owner = owner;
            this.listener = listener;
            Looper looper = Looper.myLooper();
            // A thread without a Looper gets notifications on the main looper in this stub,
            // whereas Realm throws IllegalStateException when a change listener is added on a
            // thread without a Looper.
            this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
            remember();
        }

        private void remember() {
            if (owner instanceof RealmModel) {
                lastPrints = Collections.singletonList(print(owner));
            } else {
                lastItems = new ArrayList<>(itemsOf(owner));
                lastPrints = new ArrayList<>();
                for (Object o : lastItems) {
                    lastPrints.add(o instanceof RealmModel ? print(o) : new Object[]{o});
                }
            }
        }

        void post(boolean initial) {
            handler.post(() -> check(initial));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void check(boolean initial) {
            if (!notifiers.contains(this)) {
                return;
            }
            if (owner instanceof RealmResults && !((RealmResults<?>) owner).isValid()) {
                notifiers.remove(this);
                return;
            }
            if (owner instanceof RealmModel) {
                boolean deleted = ownerOf(owner) != InMemoryStore.this;
                List<String> changed = new ArrayList<>();
                if (!deleted) {
                    Object[] before = lastPrints.get(0);
                    Object[] now = print(owner);
                    List<Field> fields = meta(owner.getClass()).fields;
                    for (int i = 0; i < now.length; i++) {
                        if (!same(before[i], now[i])) {
                            changed.add(fields.get(i).getName());
                        }
                    }
                    lastPrints = Collections.singletonList(now);
                } else {
                    notifiers.remove(this);
                }
                if (!initial && !deleted && changed.isEmpty()) {
                    return;
                }
                if (listener instanceof RealmObjectChangeListener) {
                    ((RealmObjectChangeListener) listener).onChange((RealmModel) owner,
                            new ObjectChanges(deleted, changed.toArray(new String[0])));
                } else {
                    ((RealmChangeListener) listener).onChange(owner);
                }
                return;
            }
            List<Object> before = lastItems;
            List<Object[]> beforePrints = lastPrints;
            remember();
            CollectionChanges changes = initial ? new CollectionChanges(OrderedCollectionChangeSet.State.INITIAL)
                    : CollectionChanges.diff(before, beforePrints, lastItems, lastPrints);
            if (changes == null) {
                return;
            }
            if (listener instanceof OrderedRealmCollectionChangeListener) {
                ((OrderedRealmCollectionChangeListener) listener).onChange(owner, changes);
            } else {
                ((RealmChangeListener) listener).onChange(owner);
            }
        }
    }

    static final class ObjectChanges implements ObjectChangeSet {
        private final boolean deleted;
        private final String[] fields;

        ObjectChanges(boolean deleted, String[] fields) {
            this.deleted = deleted;
            this.fields = fields;
        }

        @Override
        public boolean isDeleted() {
            return deleted;
        }

        @Override
        public String[] getChangedFields() {
            return fields;
        }

        @Override
        public boolean isFieldChanged(String fieldName) {
            return Arrays.asList(fields).contains(fieldName);
        }
    }

    static final class CollectionChanges implements OrderedCollectionChangeSet {
        private final State state;
        int[] deletions = new int[0];
        int[] insertions = new int[0];
        int[] changes = new int[0];

        CollectionChanges(State state) {
            this.state = state;
        }

        /** Deletions index the old list, insertions and changes the new one; reordered items count as both. */
        static CollectionChanges diff(List<Object> before, List<Object[]> beforePrints, List<Object> now, List<Object[]> nowPrints) {
            Map<Object, Integer> oldIndex = new IdentityHashMap<>();
            for (int i = 0; i < before.size(); i++) {
                oldIndex.put(before.get(i), i);
            }
            // items kept in place: the longest run of common items whose old indices increase
            List<int[]> common = new ArrayList<>();
            for (int j = 0; j < now.size(); j++) {
                Integer i = oldIndex.get(now.get(j));
                if (i != null) {
                    common.add(new int[]{i, j});
                }
            }
            int[] tails = new int[common.size()];
            int[] prev = new int[common.size()];
            int length = 0;
            for (int k = 0; k < common.size(); k++) {
                int lo = 0;
                int hi = length;
                while (lo < hi) {
                    int mid = (lo + hi) >>> 1;
                    if (common.get(tails[mid])[0] < common.get(k)[0]) {
                        lo = mid + 1;
                    } else {
                        hi = mid;
                    }
                }
                prev[k] = lo > 0 ? tails[lo - 1] : -1;
                tails[lo] = k;
                if (lo == length) {
                    length++;
                }
            }
            boolean[] keptOld = new boolean[before.size()];
            boolean[] keptNew = new boolean[now.size()];
            for (int k = length > 0 ? tails[length - 1] : -1; k >= 0; k = prev[k]) {
                keptOld[common.get(k)[0]] = true;
                keptNew[common.get(k)[1]] = true;
            }
            List<Integer> del = new ArrayList<>();
            List<Integer> ins = new ArrayList<>();
            List<Integer> chg = new ArrayList<>();
            for (int i = 0; i < before.size(); i++) {
                if (!keptOld[i]) {
                    del.add(i);
                }
            }
            for (int j = 0; j < now.size(); j++) {
                if (!keptNew[j]) {
                    ins.add(j);
                } else if (!same(Arrays.asList(beforePrints.get(oldIndex.get(now.get(j)))), Arrays.asList(nowPrints.get(j)))) {
                    chg.add(j);
                }
            }
            if (del.isEmpty() && ins.isEmpty() && chg.isEmpty()) {
                return null;
            }
            CollectionChanges c = new CollectionChanges(State.UPDATE);
            c.deletions = del.stream().mapToInt(Integer::intValue).toArray();
            c.insertions = ins.stream().mapToInt(Integer::intValue).toArray();
            c.changes = chg.stream().mapToInt(Integer::intValue).toArray();
            return c;
        }

        private static Range[] ranges(int[] indices) {
            List<Range> ranges = new ArrayList<>();
            int i = 0;
            while (i < indices.length) {
                int start = indices[i];
                int n = 1;
                while (i + n < indices.length && indices[i + n] == start + n) {
                    n++;
                }
                ranges.add(new Range(start, n));
                i += n;
            }
            return ranges.toArray(new Range[0]);
        }

        @Override
        public int[] getDeletions() {
            return deletions;
        }

        @Override
        public int[] getInsertions() {
            return insertions;
        }

        @Override
        public int[] getChanges() {
            return changes;
        }

        @Override
        public Range[] getDeletionRanges() {
            return ranges(deletions);
        }

        @Override
        public Range[] getInsertionRanges() {
            return ranges(insertions);
        }

        @Override
        public Range[] getChangeRanges() {
            return ranges(changes);
        }

        @Override
        public Throwable getError() {
            return null;
        }

        @Override
        public State getState() {
            return state;
        }
    }
}
