/*
 * Stores LiveSnapshotTask objects as rows of a Realm table with five columns: a link to one
 * LiveTask, a nullable string, an int, a boolean and a list of links to LiveSnapshotImage. The
 * static helpers copy, insert, insertOrUpdate and insertOrUpdateAll write unmanaged objects into
 * rows and recurse into LiveTaskProxy and LiveSnapshotImageProxy for linked objects. They pass one
 * cache map through every nested call so that each source object is written only once.
 * createDetachedCopy goes the other way and builds unmanaged objects down to a depth limit. An
 * instance reads and writes one row through proxyState and columnInfo, which a() takes from the
 * context object that copy() fills just before it constructs a proxy.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveSnapshotImage;
import com.zalrero.retailexecution.model.live.LiveSnapshotTask;
import com.zalrero.retailexecution.model.live.LiveTask;

import app.realm.proxy.c3;
import app.realm.proxy.n2;
import app.realm.proxy.r2;
import app.realm.proxy.u0;
import app.realm.proxy.x1;
import app.realm.proxy.x2;
import app.realm.proxy.z1;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Row accessor for LiveSnapshotTask; every realmGet$/realmSet$ override goes through proxyState
 * and uses the column keys held in columnInfo.
 */
public class LiveSnapshotTaskProxy extends LiveSnapshotTask implements g.c.pc.r,
        LiveSnapshotTaskProxyInterface {

    @Override
    public void a() {
        // Later calls do nothing once proxyState is set, so the state taken from the context is
        // not replaced.
        if (this.proxyState != null) {
            return;
        }

        // copy() fills fields a to e of this context with the realm, the new row, the column info,
        // a flag and the list of excluded fields, then constructs the proxy; a() moves them into
        // columnInfo and proxyState in that order.
        final g.c.a.b_2 threadContext = (g.c.a.b_2) g.c.a.o.get();
        this.columnInfo = (LiveSnapshotTaskColumnInfo) threadContext.c;
        this.proxyState = new x1<LiveSnapshotTask>(this);
        proxyState.e = threadContext.a;
        proxyState.c = threadContext.b;
        // The setters return without writing when proxyState.f is false, and they skip any field
        // whose name is in g_3; both values come from the context.
        proxyState.f = threadContext.d;
        proxyState.g_3 = threadContext.e;
    }

    public LiveSnapshotTaskColumnInfo columnInfo;
    public x1<LiveSnapshotTask> proxyState;
    /**
     * Built on the first realmGet$images call and then returned again on every later call, so all
     * callers share one list object per proxy.
     */
    public n2<LiveSnapshotImage> imagesRealmList;

    public LiveSnapshotTaskProxy() {
        proxyState.b();
    }

    @SuppressWarnings("cast")
    public static LiveSnapshotTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveSnapshotTaskColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed counterpart of object. A non-frozen proxy whose realm has the same path as
     * the target is returned as it is, and one from a realm whose g_3 differs is rejected. In
     * every other case a new row is built, the proxy is cached under object, and then the task
     * link and the images list are filled, reusing cached copies or recursing into the linked
     * proxies.
     */
    public static LiveSnapshotTask copy(z1 realm, LiveSnapshotTaskColumnInfo columnInfo, LiveSnapshotTask object,
            boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null) {
                g.c.a otherRealm = proxy.b().e;
                // A differing g_3 on the source realm raises IllegalArgumentException rather than
                // linking rows across the two instances.
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object already lives in this realm, so it is returned
                // without copying.
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
        // A source object that was already copied earlier in the same operation maps to its
        // existing proxy, so shared or repeated references lead to one row.
        g.c.pc.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveSnapshotTask) cachedRealmObject;
        }
        g.c.pc.r cachedCopy = cache.get(object);
        LiveSnapshotTask realmObject;
        if (cachedCopy != null) {
            realmObject = (LiveSnapshotTask) cachedCopy;
        } else {
            Table table = realm.p.c(LiveSnapshotTask.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the three scalar columns go through the builder; the int and the boolean are
            // boxed because the builder takes objects. The link and the list columns are set after
            // the row exists.
            builder.a(columnInfo.deleteReasonIndex, object.realmGet$deleteReason());
            builder.a(columnInfo.imageRowsCountIndex, Integer.valueOf(object.realmGet$imageRowsCount()));
            builder.a(columnInfo.addRowOnNextImageIndex, Boolean.valueOf(object.realmGet$addRowOnNextImage()));
            // Creates the row from the values collected above; the proxy built below is bound to
            // this row through the context.
            UncheckedRow row = builder.a();
            g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
            c3 schema = realm.q();
            schema.a();
            g.c.pc.c_2 rowColumnInfo = schema.g.a(LiveSnapshotTask.class);
            List<String> excludeFields = Collections.emptyList();
            // These five fields are exactly what a() reads, so they must be set before the proxy
            // is constructed.
            context.a = realm;
            context.b = row;
            context.c = rowColumnInfo;
            context.d = false;
            context.e = excludeFields;
            LiveSnapshotTaskProxy proxy = new LiveSnapshotTaskProxy();
            realmObject = proxy;
            context.a();
            // Cached before the links are followed, so a nested copy that looks up object in this
            // same map finds the new proxy instead of copying it again.
            cache.put(object, proxy);
            LiveTask taskObj = object.realmGet$task();
            // A null task clears the link column of the new row.
            if (taskObj == null) {
                proxy.realmSet$task(null);
            } else {
                LiveTask cacheTask = (LiveTask) cache.get(taskObj);
                if (cacheTask != null) {
                    proxy.realmSet$task(cacheTask);
                } else {
                    // A task that is not cached is copied with LiveTaskProxy.copy, using the
                    // column info looked up for LiveTask and the same update flag, cache and
                    // flags.
                    c3 taskSchema = realm.p;
                    taskSchema.a();
                    proxy.realmSet$task(LiveTaskProxy.copy(realm,
                            (LiveTaskProxy.LiveTaskColumnInfo) taskSchema.g.a(LiveTask.class), taskObj, update, cache,
                            flags));
                }
            }
            // A null images list leaves the list column unchanged; otherwise the list is cleared
            // and each item is appended in source order, either a cached copy or a new one from
            // LiveSnapshotImageProxy.copy.
            n2<LiveSnapshotImage> imagesList = object.realmGet$images();
            if (imagesList != null) {
                n2<LiveSnapshotImage> imagesRealmList = proxy.realmGet$images();
                imagesRealmList.clear();
                for (int i = 0; i < imagesList.size(); i++) {
                    LiveSnapshotImage imagesItem = imagesList.get(i);
                    LiveSnapshotImage cacheImages = (LiveSnapshotImage) cache.get(imagesItem);
                    if (cacheImages != null) {
                        imagesRealmList.add(cacheImages);
                    } else {
                        c3 imageSchema = realm.p;
                        imageSchema.a();
                        imagesRealmList.add(LiveSnapshotImageProxy.copy(realm,
                                (LiveSnapshotImageProxy.LiveSnapshotImageColumnInfo) imageSchema.g.a(LiveSnapshotImage.class),
                                imagesItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object into a new row with native table calls and returns the new row key, or for a
     * non-frozen proxy with the same path it returns proxy.b().c.d(), the same value hashCode
     * calls rowIndex. A null task or deleteReason is skipped and not written. Keys of linked
     * objects come from the cache or from recursive insert calls.
     */
    public static long insert(z1 realm, LiveSnapshotTask object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(LiveSnapshotTask.class);
        // The native pointer is read once and passed to every static Table.nativeSet* call for
        // this row.
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        LiveSnapshotTaskColumnInfo columnInfo = (LiveSnapshotTaskColumnInfo) schema.g.a(LiveSnapshotTask.class);
        // Each call creates a row; nothing here looks for an existing row to reuse.
        long objKey = OsObject.createRow(table);
        // Recorded before the links are followed, so a nested insert that meets this object again
        // gets this key from the cache.
        cache.put(object, objKey);
        LiveTask taskObj = object.realmGet$task();
        if (taskObj != null) {
            Long cacheTask = cache.get(taskObj);
            if (cacheTask == null) {
                cacheTask = LiveTaskProxy.insert(realm, taskObj, cache);
            }
            // Links column taskIndex of the new row to the key of the task's row; the trailing
            // false is passed to every native setter in these static writers.
            Table.nativeSetLink(tableNativePtr, columnInfo.taskIndex, objKey, cacheTask, false);
        }
        String deleteReason = object.realmGet$deleteReason();
        if (deleteReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteReasonIndex, objKey, deleteReason, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.imageRowsCountIndex, objKey, object.realmGet$imageRowsCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addRowOnNextImageIndex, objKey,
                object.realmGet$addRowOnNextImage(), false);
        n2<LiveSnapshotImage> imagesList = object.realmGet$images();
        if (imagesList != null) {
            // The list of the new row is filled by appending each image key in iteration order.
            OsList imagesOsList = new OsList(table.e(objKey), columnInfo.imagesIndex);
            for (LiveSnapshotImage imagesItem : imagesList) {
                Long cacheItemIndex = cache.get(imagesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = LiveSnapshotImageProxy.insert(realm, imagesItem, cache);
                }
                OsList.nativeAddRow(imagesOsList.f, cacheItemIndex);
            }
        }
        return objKey;
    }

    /**
     * Same as insert, except that null values are written out: a null task nullifies the link and
     * a null deleteReason stores null. The images list is also reconciled against the row's list
     * instead of only being appended to, and linked objects recurse through insertOrUpdate.
     */
    public static long insertOrUpdate(z1 realm, LiveSnapshotTask object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(LiveSnapshotTask.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        LiveSnapshotTaskColumnInfo columnInfo = (LiveSnapshotTaskColumnInfo) schema.g.a(LiveSnapshotTask.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        LiveTask taskObj = object.realmGet$task();
        if (taskObj != null) {
            Long cacheTask = cache.get(taskObj);
            if (cacheTask == null) {
                cacheTask = LiveTaskProxy.insertOrUpdate(realm, taskObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taskIndex, objKey, cacheTask, false);
        } else {
            // Nullifies the link explicitly, so a null task leaves an empty link column whether or
            // not one was set before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.taskIndex, objKey);
        }
        String deleteReason = object.realmGet$deleteReason();
        if (deleteReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteReasonIndex, objKey, deleteReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteReasonIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.imageRowsCountIndex, objKey, object.realmGet$imageRowsCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addRowOnNextImageIndex, objKey,
                object.realmGet$addRowOnNextImage(), false);
        // The OsList is opened before imagesList is read, because the branch below depends on
        // imagesOsList.b().
        OsList imagesOsList = new OsList(table.e(objKey), columnInfo.imagesIndex);
        n2<LiveSnapshotImage> imagesList = object.realmGet$images();
        // When imagesList.size() equals imagesOsList.b(), each position i is overwritten with
        // nativeSetRow; otherwise the list is emptied and refilled with nativeAddRow. For two
        // images and b() yielding 2, positions 0 and 1 are replaced. A null imagesList always
        // takes the else branch and leaves the list empty.
        if (imagesList != null && imagesList.size() == imagesOsList.b()) {
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                LiveSnapshotImage imagesItem = imagesList.get(i);
                Long cacheItemIndex = cache.get(imagesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = LiveSnapshotImageProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                OsList.nativeSetRow(imagesOsList.f, i, cacheItemIndex);
            }
        } else {
            OsList.nativeRemoveAll(imagesOsList.f);
            if (imagesList != null) {
                for (LiveSnapshotImage imagesItem : imagesList) {
                    Long cacheItemIndex = cache.get(imagesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = LiveSnapshotImageProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    OsList.nativeAddRow(imagesOsList.f, cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate for one table. The table pointer and the column info are looked
     * up once before the loop, and every element must be a LiveSnapshotTask or the cast throws
     * ClassCastException.
     */
    public static void insertOrUpdateAll(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        Table table = realm.p.c(LiveSnapshotTask.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        LiveSnapshotTaskColumnInfo columnInfo = (LiveSnapshotTaskColumnInfo) schema.g.a(LiveSnapshotTask.class);
        while (objects.hasNext()) {
            LiveSnapshotTask object = (LiveSnapshotTask) objects.next();
            // An object already in the cache, for example one that appears twice in the iterator
            // or was written as a link earlier, is skipped, so it gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
                g.c.pc.r proxy = (g.c.pc.r) object;
                if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                    // A proxy with the same path contributes its own b().c.d() value to the cache
                    // and is not written again.
                    cache.put(object, proxy.b().c.d());
                    continue;
                }
            }
            // From here on the body matches insertOrUpdate, with nested linked objects still
            // written one at a time through the other proxies' insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            LiveTask taskObj = object.realmGet$task();
            if (taskObj != null) {
                Long cacheTask = cache.get(taskObj);
                if (cacheTask == null) {
                    cacheTask = LiveTaskProxy.insertOrUpdate(realm, taskObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.taskIndex, objKey, cacheTask, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.taskIndex, objKey);
            }
            String deleteReason = object.realmGet$deleteReason();
            if (deleteReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteReasonIndex, objKey, deleteReason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deleteReasonIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.imageRowsCountIndex, objKey, object.realmGet$imageRowsCount(),
                    false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addRowOnNextImageIndex, objKey,
                    object.realmGet$addRowOnNextImage(), false);
            OsList imagesOsList = new OsList(table.e(objKey), columnInfo.imagesIndex);
            n2<LiveSnapshotImage> imagesList = object.realmGet$images();
            if (imagesList != null && imagesList.size() == imagesOsList.b()) {
                int size = imagesList.size();
                for (int i = 0; i < size; i++) {
                    LiveSnapshotImage imagesItem = imagesList.get(i);
                    Long cacheItemIndex = cache.get(imagesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = LiveSnapshotImageProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    OsList.nativeSetRow(imagesOsList.f, i, cacheItemIndex);
                }
                // Skips the remove-and-append path below, which would otherwise rebuild a list
                // that was just overwritten in place.
                continue;
            }
            OsList.nativeRemoveAll(imagesOsList.f);
            if (imagesList != null) {
                for (LiveSnapshotImage imagesItem : imagesList) {
                    Long cacheItemIndex = cache.get(imagesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = LiveSnapshotImageProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    OsList.nativeAddRow(imagesOsList.f, cacheItemIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, or returns null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache maps each managed object to the depth at which it
     * was copied and to the copy itself. A hit at the same or a shallower depth is returned as it
     * is. A hit found deeper is refilled at the shallower depth, because fewer of its links were
     * followed there.
     */
    public static LiveSnapshotTask createDetachedCopy(LiveSnapshotTask realmObject, int currentDepth, int maxDepth,
            Map<r2, g.c.pc.r.a<r2>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            g.c.pc.r.a<r2> cachedObject = cache.get(realmObject);
            LiveSnapshotTask unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new LiveSnapshotTask();
                cache.put(realmObject, new g.c.pc.r.a<r2>(currentDepth, unmanagedObject));
            } else {
                // For example, an object first copied at depth 2 and met again at depth 1 takes
                // the else branch; its depth becomes 1 and its fields are filled again, so links
                // up to maxDepth are followed from the shallower position.
                if (currentDepth >= cachedObject.a) {
                    return (LiveSnapshotTask) cachedObject.b;
                }
                unmanagedObject = (LiveSnapshotTask) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            z1 objectRealm = (z1) ((g.c.pc.r) realmObject).b().e;
            LiveTask taskObj = realmObject.realmGet$task();
            // Linked objects are copied one level deeper, so each nesting step brings the
            // recursion nearer the maxDepth cutoff.
            int nextDepth = currentDepth + 1;
            unmanagedObject.realmSet$task(LiveTaskProxy.createDetachedCopy(taskObj, nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$deleteReason(realmObject.realmGet$deleteReason());
            unmanagedObject.realmSet$imageRowsCount(realmObject.realmGet$imageRowsCount());
            unmanagedObject.realmSet$addRowOnNextImage(realmObject.realmGet$addRowOnNextImage());
            // At the depth limit the images list is set to null, not to an empty list. For
            // example, with maxDepth 0 the top-level copy has images null while the task is still
            // passed on at depth 1.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$images(null);
            } else {
                n2<LiveSnapshotImage> managedImagesList = realmObject.realmGet$images();
                // A new list is attached before it is filled, and each element is copied in order
                // through LiveSnapshotImageProxy.createDetachedCopy with the same cache.
                n2<LiveSnapshotImage> unmanagedImagesList = new n2<>();
                unmanagedObject.realmSet$images(unmanagedImagesList);
                int size = managedImagesList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedImagesList.add(LiveSnapshotImageProxy.createDetachedCopy(managedImagesList.get(i), nextDepth,
                            maxDepth, cache));
                }
            }
            return unmanagedObject;
        }
        return null;
    }

    @SuppressWarnings("cast")
    @Override
    public x1<?> b() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public LiveTask realmGet$task() {
        proxyState.e.d();
        // When m(taskIndex) reports true the getter returns null. Otherwise the linked LiveTask is
        // built from the value q(taskIndex) gives, with no excluded fields.
        if (proxyState.c.m(columnInfo.taskIndex)) {
            return null;
        }
        return proxyState.e.a(LiveTask.class, proxyState.c.q(columnInfo.taskIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$task(LiveTask value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final z1 realm = (z1) proxyState.e;
            if (!proxyState.g_3.contains("task")) {
                // Only an unmanaged non-null value goes through realm.a; the link then points at
                // the returned object instead of the caller's instance.
                if (value != null && !x2.isManaged(value)) {
                    value = realm.a(value, new u0[0]);
                }
                final g.c.pc.t row = proxyState.c;
                if (value == null) {
                    row.j(columnInfo.taskIndex);
                } else {
                    proxyState.a(value);
                    // The link is set to the linked object's own b().c.d() value, which is why
                    // value must be a proxy at this point.
                    row.a().a(columnInfo.taskIndex, row.d(), ((g.c.pc.r) value).b().c.d(), true);
                }
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.j(columnInfo.taskIndex);
            return;
        }
        proxyState.a(value);
        // The direct path needs value to be a proxy; the cast here fails for an object that is
        // still unmanaged.
        proxyState.c.a(columnInfo.taskIndex, ((g.c.pc.r) value).b().c.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deleteReason() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.deleteReasonIndex);
    }

    /**
     * Null goes to a different call than a string on both paths: the three-argument row.a().a form
     * when b is true, and n(deleteReasonIndex) otherwise.
     */
    @Override
    public void realmSet$deleteReason(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.deleteReasonIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.deleteReasonIndex, row.d(), value, true);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.deleteReasonIndex);
            return;
        }
        proxyState.c.a(columnInfo.deleteReasonIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$imageRowsCount() {
        proxyState.e.d();
        // The value returned by f is narrowed to int with a cast before it is returned.
        return (int) proxyState.c.f(columnInfo.imageRowsCountIndex);
    }

    @Override
    public void realmSet$imageRowsCount(int value) {
        // As in every scalar setter here, a false f on the b path drops the write without raising
        // an error.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            row.a().b(columnInfo.imageRowsCountIndex, row.d(), value, true);
            return;
        }

        proxyState.e.d();
        proxyState.c.b(columnInfo.imageRowsCountIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$addRowOnNextImage() {
        proxyState.e.d();
        // Read through e() on the boolean column key, which is declared BOOLEAN in the static
        // schema block.
        return (boolean) proxyState.c.e(columnInfo.addRowOnNextImageIndex);
    }

    @Override
    public void realmSet$addRowOnNextImage(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            row.a().a(columnInfo.addRowOnNextImageIndex, row.d(), value, true);
            return;
        }

        proxyState.e.d();
        proxyState.c.a(columnInfo.addRowOnNextImageIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public n2<LiveSnapshotImage> realmGet$images() {
        // The list is created once over the row's list column and kept in imagesRealmList, so
        // later calls reuse that list object.
        proxyState.e.d();
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.imagesIndex);
            imagesRealmList = new n2<LiveSnapshotImage>(LiveSnapshotImage.class, osList, proxyState.e);
            return imagesRealmList;
        }
    }

    @Override
    public void realmSet$images(n2<LiveSnapshotImage> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("images")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final z1 realm = (z1) proxyState.e;
                n2<LiveSnapshotImage> original = value;
                value = new n2<LiveSnapshotImage>();
                for (LiveSnapshotImage item : original) {
                    if (item == null || x2.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new u0[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.imagesIndex);
        // When value.size() equals osList.b(), each position is replaced in place; otherwise the
        // row list is emptied and value is appended in order. A null value therefore leaves the
        // list empty, and each item must be a proxy for the cast to its b().c.d() value.
        if (value != null && value.size() == osList.b()) {
            // Same size: overwrite each row in place instead of clearing the list
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveSnapshotImage linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((g.c.pc.r) linkedObject).b().c.d());
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LiveSnapshotImage linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((g.c.pc.r) linkedObject).b().c.d());
            }
        }
    }

    @Override
    public String toString() {
        // An object for which x2.isValid is false prints only "Invalid object" and is not read.
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        // Linked values are summarised: task prints as "LiveTask" or "null", and images prints
        // only its size. A fresh row could give LiveSnapshotTask =
        // proxy[{task:null},{deleteReason:null},{imageRowsCount:0},{addRowOnNextImage:false},{images:RealmList<LiveSnapshotImage>[0]}].
        StringBuilder stringBuilder = new StringBuilder("LiveSnapshotTask = proxy[");
        stringBuilder.append("{task:");
        stringBuilder.append(realmGet$task() != null ? "LiveTask" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteReason:");
        stringBuilder.append(realmGet$deleteReason() != null ? realmGet$deleteReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageRowsCount:");
        stringBuilder.append(realmGet$imageRowsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addRowOnNextImage:");
        stringBuilder.append(realmGet$addRowOnNextImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<LiveSnapshotImage>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR-ing its high and low halves; for rowIndex 5
        // this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared instead of instanceof, so a proxy is never equal to an instance
        // of any other class.
        if (o == null || getClass() != o.getClass()) return false;

        LiveSnapshotTaskProxy aLiveSnapshotTask = (LiveSnapshotTaskProxy)o;

        g.c.a realm = proxyState.e;
        g.c.a otherRealm = aLiveSnapshotTask.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        // The same row seen through realms at different versions does not count as equal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.a().d();
        String otherTableName = aLiveSnapshotTask.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.d() != aLiveSnapshotTask.proxyState.c.d()) return false;

        return true;
    }

    /**
     * Built once in the static block below; it lists the five properties in the same order in
     * which the column info resolves them.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Holds the column key of each of the five fields, resolved by name from the schema of the
     * "LiveSnapshotTask" class.
     */
    public static final class LiveSnapshotTaskColumnInfo extends g.c.pc.c_2 {
        public long taskIndex;
        public long deleteReasonIndex;
        public long imageRowsCountIndex;
        public long addRowOnNextImageIndex;
        public long imagesIndex;

        @SuppressWarnings("cast")
        public LiveSnapshotTaskColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five keys resolved below.
            super(5, true);
            // This name must match the class name given to the schema builder in the static block,
            // or the lookup has nothing to resolve.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveSnapshotTask");
            long index;
            // Each field is resolved with the same name in both positions, and the result is kept
            // in its own key field.
            index = a("task", "task", objectSchemaInfo);
            taskIndex = index;
            index = a("deleteReason", "deleteReason", objectSchemaInfo);
            deleteReasonIndex = index;
            index = a("imageRowsCount", "imageRowsCount", objectSchemaInfo);
            imageRowsCountIndex = index;
            index = a("addRowOnNextImage", "addRowOnNextImage", objectSchemaInfo);
            addRowOnNextImageIndex = index;
            index = a("images", "images", objectSchemaInfo);
            imagesIndex = index;
        }

        @Override
        public final void a(g.c.pc.c_2 rawSrc, g.c.pc.c_2 rawDst) {
            final LiveSnapshotTaskColumnInfo src = (LiveSnapshotTaskColumnInfo) rawSrc;
            final LiveSnapshotTaskColumnInfo dst = (LiveSnapshotTaskColumnInfo) rawDst;
            dst.taskIndex = src.taskIndex;
            dst.deleteReasonIndex = src.deleteReasonIndex;
            dst.imageRowsCountIndex = src.imageRowsCountIndex;
            dst.addRowOnNextImageIndex = src.addRowOnNextImageIndex;
            dst.imagesIndex = src.imagesIndex;
        }
    }

    static {
        // The 5 matches the five properties added below, and the column info resolves them by
        // these same names.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "LiveSnapshotTask", false, 5, 0);
        builder.a("", "task", RealmFieldType.OBJECT, "LiveTask");
        // Only deleteReason has false as its last flag, and it is the only scalar column that the
        // setters and insertOrUpdate ever write null to.
        builder.a("", "deleteReason", RealmFieldType.STRING, false, false, false);
        builder.a("", "imageRowsCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "addRowOnNextImage", RealmFieldType.BOOLEAN, false, false, true);
        // The link and list properties name their target classes, LiveTask and LiveSnapshotImage,
        // which must be in the same schema for the links to resolve.
        builder.a("", "images", RealmFieldType.LIST, "LiveSnapshotImage");
        schemaInfo = builder.a();
    }
}
