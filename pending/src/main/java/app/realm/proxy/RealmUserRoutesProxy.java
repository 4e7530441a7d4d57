/*
 * Maps RealmUserRoutes objects onto a native table, where the only persisted field is a list of
 * links to RealmRoute rows. The nested column-info class looks up that list's column key in the
 * schema. The getter wraps the native list lazily, and the setter rewrites the native list from a
 * RealmList. copy, insert, insertOrUpdate and insertOrUpdateAll each create a new row and fill its
 * list, recursing into RealmRouteProxy for every route not already in the shared cache.
 * createDetachedCopy goes the other way and builds unmanaged objects down to a depth limit, and
 * equals and hashCode identify a proxy by its realm's h.c string, table name and row key.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmRoute;
import com.zalrero.retailexecution.model.metadata.RealmUserRoutes;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.realm.proxy.pc.ColumnInfo;
import app.realm.proxy.pc.RealmObjectProxy;
import app.strings.TextHelper;

public class RealmUserRoutesProxy extends RealmUserRoutes
        implements RealmObjectProxy, RealmUserRoutesProxyInterface {

    /**
     * Holds the key of the routes column, resolved by name from the RealmUserRoutes entry of the
     * schema passed to the constructor.
     */
    public static final class RealmUserRoutesColumnInfo extends ColumnInfo {
        public long routesIndex;

        public RealmUserRoutesColumnInfo(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmUserRoutes");
            this.routesIndex = a("routes", "routes", objectSchemaInfo);
        }

        /**
         * Copies the routes column key from one instance to another; both arguments must be
         * RealmUserRoutesColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmUserRoutesColumnInfo src = (RealmUserRoutesColumnInfo) rawSrc;
            final RealmUserRoutesColumnInfo dst = (RealmUserRoutesColumnInfo) rawDst;
            dst.routesIndex = src.routesIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public RealmUserRoutesColumnInfo columnInfo;
    public ProxyState<RealmUserRoutes> proxyState;
    /**
     * Cached wrapper around the native routes list, built on the first realmGet$routes call; every
     * later call returns this same instance.
     */
    public RealmList<RealmRoute> routesList;

    public RealmUserRoutesProxy() {
        proxyState.b();
    }

    /**
     * Fills proxyState from the per-thread context that copy stages before building a proxy, so
     * those context fields must be set before this runs; once proxyState exists, a second call
     * returns at once and keeps the first context.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
        this.columnInfo = (RealmUserRoutesColumnInfo) context.c;
        //noinspection unchecked
        this.proxyState = new ProxyState<RealmUserRoutes>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g_3 = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmRoute> realmGet$routes() {
        proxyState.e.d();
        if (routesList != null) {
            return routesList;
        } else {
            // Only the first call wraps the native list of this row's routes column; later calls
            // skip this branch.
            OsList osList = proxyState.c.g(columnInfo.routesIndex);
            routesList = new RealmList<RealmRoute>(RealmRoute.class, osList, proxyState.e);
            return routesList;
        }
    }

    @Override
    public void realmSet$routes(RealmList<RealmRoute> value) {
        // When proxyState.b is set, the write is dropped if proxyState.f is false or the
        // excluded-field list g_3 names routes. Otherwise an unmanaged list is rebuilt: null and
        // managed items are kept as they are, and each other item is replaced by what realm.a
        // returns for it.
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g_3.contains("routes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.e;
                RealmList<RealmRoute> managedValue = new RealmList<RealmRoute>();
                for (RealmRoute item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedValue.add(item);
                    } else {
                        managedValue.add(realm.a(item, new ImportFlag[]{}));
                    }
                }
                value = managedValue;
            }
        }

        // Two write paths follow. With a value of 3 items and a native list of 3, rows are
        // overwritten index by index. With a value of 2 items against 3, the native list is
        // cleared and the 2 keys are appended in order.
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.routesIndex);
        if (value != null && value.size() == osList.b()) {
            int size = value.size();
            RealmRoute linkedObject;
            // each item's row is written at its index of the native list
            for (int i = 0; i < size; i = TextHelper.setProxyRowAndAdd(((RealmObjectProxy) linkedObject).b().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        } else {
            // After the clear, a null value leaves the routes list empty.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            for (int i = 0, size = value.size(); i < size; i++) {
                RealmRoute linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Each item is cast to RealmObjectProxy here, so a plain RealmRoute that is not a
                // proxy would throw ClassCastException.
                long objKey = ((RealmObjectProxy) linkedObject).b().c.d();
                OsList.nativeAddRow(osList.f, objKey);
            }
        }
    }

    /**
     * Declares one persisted link-list property, routes, that targets RealmRoute, plus an empty
     * computed-property array; expectedObjectSchemaInfo calls this once, at class load.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("routes", "",
                Property.a(RealmFieldType.LIST, false), "RealmRoute");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(
                OsObjectSchemaInfo.nativeCreateRealmObjectSchema("", "RealmUserRoutes", false));
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
        return info;
    }

    @SuppressWarnings("unused")
    public static RealmUserRoutesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUserRoutesColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is a non-frozen proxy whose realm has the same h.c string
     * as this one. A proxy whose realm has a different g_3 throws instead. Failing both, a proxy
     * already cached for this object is returned, so an object reached twice during one copy maps
     * to a single row; only after these checks is copy called.
     */
    @SuppressWarnings("cast")
    public static RealmUserRoutes copyOrUpdate(Realm realm, RealmUserRoutesColumnInfo columnInfo, RealmUserRoutes object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).b().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().e;
            if (otherRealm.g_3 != realm.g_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.h.c.equals(realm.h.c)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.o.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUserRoutes) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds unmanaged copies and stops at maxDepth. The cache maps each source object to its copy
     * and the depth it was recorded at. A hit at the same or a deeper depth returns the stored
     * copy as is. A hit at a shallower depth reuses the copy, lowers the recorded depth and
     * refills its list. Example: with maxDepth 1, an object first met at depth 1 gets a null list;
     * met again at depth 0, its list is refilled with routes copied at depth 1.
     */
    @SuppressWarnings({"cast", "null", "boxing"})
    public static RealmUserRoutes createDetachedCopy(RealmUserRoutes realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(realmObject);
        RealmUserRoutes unmanagedObject;
        if (cached != null) {
            if (currentDepth >= cached.a) {
                return (RealmUserRoutes) cached.b;
            } else {
                unmanagedObject = (RealmUserRoutes) cached.b;
                cached.a = currentDepth;
            }
        } else {
            unmanagedObject = new RealmUserRoutes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e;

        // At the depth limit the routes field is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$routes(null);
        } else {
            RealmList<RealmRoute> linksList = realmObject.realmGet$routes();
            RealmList<RealmRoute> unmanagedCopy = new RealmList<RealmRoute>();
            // The empty list is attached before the loop, so each route copy is added straight
            // into the object's own list, in source order.
            unmanagedObject.realmSet$routes(unmanagedCopy);
            int nextDepth = currentDepth + 1;
            for (int i = 0, size = linksList.size(); i < size; i++) {
                RealmRoute item = RealmRouteProxy.createDetachedCopy(linksList.get(i), nextDepth, maxDepth, cache);
                unmanagedCopy.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Two proxies are equal only when they share the h.c string, the s() value, the version ID of
     * j, the table name and the row key. Any other class, a plain RealmUserRoutes included,
     * compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RealmUserRoutesProxy.class != o.getClass()) {
            return false;
        }
        RealmUserRoutesProxy other = (RealmUserRoutesProxy) o;
        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = other.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.a().d();
        String otherTableName = other.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.c.d() == other.proxyState.c.d();
    }

    /**
     * Folds the h.c string, the table name and the row key into a hash with the 31-multiplier
     * scheme. The long key is reduced by XOR of its two halves, so key 5 adds 5. The version and
     * s() checks used in equals are left out, and equal proxies still hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An invalid object prints a fixed text without reading any field. Otherwise only the list
     * size is shown, for example RealmUserRoutes = proxy[{routes:RealmList<RealmRoute>[2]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmUserRoutes = proxy[");
        {
            stringBuilder.append("{routes:");
            stringBuilder.append("RealmList<RealmRoute>[").append(realmGet$routes().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Creates a row with TextHelper.createRow and the given flags. It then stages the realm, row,
     * column info, false and an empty exclusion list in the thread context, which a() reads to
     * fill proxyState. The proxy is cached before the routes are copied, so a route graph that
     * leads back to this object finds this proxy instead of making a second row.
     */
    @SuppressWarnings("cast")
    private static RealmUserRoutes copy(Realm realm, RealmUserRoutesColumnInfo columnInfo, RealmUserRoutes newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmUserRoutes) cachedRealmObject;
        }

        UncheckedRow row = TextHelper.createRow(realm.p.c(RealmUserRoutes.class), flags);
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
        RealmSchema schema = realm.q();
        schema.a();
        ColumnInfo rowColumnInfo = schema.g.a(RealmUserRoutes.class);
        List<String> excludeFields = Collections.emptyList();
        objectContext.a = realm;
        objectContext.b = row;
        objectContext.c = rowColumnInfo;
        objectContext.d = false;
        objectContext.e = excludeFields;
        RealmUserRoutesProxy realmObject = new RealmUserRoutesProxy();
        objectContext.a();
        cache.put(newObject, realmObject);

        RealmList<RealmRoute> routesList = newObject.realmGet$routes();
        if (routesList != null) {
            final RealmList<RealmRoute> routesList_backingList = realmObject.realmGet$routes();
            // The new row's list is cleared and then filled in order. A route already in the cache
            // is linked directly; any other route goes through RealmRouteProxy.copyOrUpdate with
            // RealmRoute's column info.
            routesList_backingList.clear();
            for (int i = 0; i < routesList.size(); i++) {
                RealmRoute routesItem = routesList.get(i);
                RealmRoute cacheroutesItem = (RealmRoute) cache.get(routesItem);
                if (cacheroutesItem != null) {
                    routesList_backingList.add(cacheroutesItem);
                } else {
                    RealmSchema routeSchema = realm.p;
                    routeSchema.a();
                    routesList_backingList.add(RealmRouteProxy.copyOrUpdate(realm, (RealmRouteProxy.RealmRouteColumnInfo) routeSchema.g.a(RealmRoute.class), routesItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes straight to the native table without building a proxy, and returns the row key. A
     * non-frozen proxy that already belongs to this realm returns its own key. Otherwise the new
     * key is cached before the routes are handled, so cycles reuse it. Each route key comes from
     * the cache or from RealmRouteProxy.insert and is appended in list order. A null list leaves
     * the row's list untouched.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, RealmUserRoutes object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).b().c.d();
        }
        final Table table = realm.p.c(RealmUserRoutes.class);
        final long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        final RealmUserRoutesColumnInfo columnInfo = (RealmUserRoutesColumnInfo) schema.g.a(RealmUserRoutes.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        RealmList<RealmRoute> routesList = object.realmGet$routes();
        if (routesList != null) {
            final OsList osList = new OsList(table.e(objKey), columnInfo.routesIndex);
            for (RealmRoute routesItem : routesList) {
                Long cacherouteItemIndex = cache.get(routesItem);
                if (cacherouteItemIndex == null) {
                    cacherouteItemIndex = RealmRouteProxy.insert(realm, routesItem, cache);
                }
                OsList.nativeAddRow(osList.f, cacherouteItemIndex);
            }
        }

        return objKey;
    }

    /**
     * Takes the same shortcut and creates a new row the same way as insert, but each route goes
     * through RealmRouteProxy.insertOrUpdate. If the list size equals the native list's current
     * size, keys are written in place by index; an empty list against a native size of 0 writes
     * nothing. Any other size clears the native list and refills it, and a null list leaves it
     * empty.
     */
    public static long insertOrUpdate(Realm realm, RealmUserRoutes object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).b().c.d();
        }
        final Table table = realm.p.c(RealmUserRoutes.class);
        final long objNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        final RealmUserRoutesColumnInfo columnInfo = (RealmUserRoutesColumnInfo) schema.g.a(RealmUserRoutes.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        final OsList osList = new OsList(table.e(objKey), columnInfo.routesIndex);
        RealmList<RealmRoute> routesList = object.realmGet$routes();
        if (routesList != null && routesList.size() == osList.b()) {
            int objectCount = routesList.size();
            Long cacherouteItemIndex;
            // each item's key is written at its index of the native list
            for (int i = 0; i < objectCount; i = TextHelper.setRowAndAdd(cacherouteItemIndex, osList, i, i, 1)) {
                RealmRoute routesItem = routesList.get(i);
                cacherouteItemIndex = cache.get(routesItem);
                if (cacherouteItemIndex == null) {
                    cacherouteItemIndex = RealmRouteProxy.insertOrUpdate(realm, routesItem, cache);
                }
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (routesList != null) {
                for (RealmRoute routesItem : routesList) {
                    Long cacherouteItemIndex = cache.get(routesItem);
                    if (cacherouteItemIndex == null) {
                        cacherouteItemIndex = RealmRouteProxy.insertOrUpdate(realm, routesItem, cache);
                    }
                    OsList.nativeAddRow(osList.f, cacherouteItemIndex);
                }
            }
        }

        return objKey;
    }

    /**
     * Repeats insertOrUpdate's steps for each object of the iterator, but resolves the table and
     * column info only once. Objects already in the cache are skipped. A non-frozen proxy of this
     * realm only records its own key. Every element must be a RealmUserRoutes, or the cast throws.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.p.c(RealmUserRoutes.class);
        final long objNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        final RealmUserRoutesColumnInfo columnInfo = (RealmUserRoutesColumnInfo) schema.g.a(RealmUserRoutes.class);
        RealmUserRoutes object;
        while (objects.hasNext()) {
            object = (RealmUserRoutes) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
                cache.put(object, ((RealmObjectProxy) object).b().c.d());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            final OsList osList = new OsList(table.e(objKey), columnInfo.routesIndex);
            RealmList<RealmRoute> routesList = object.realmGet$routes();
            if (routesList != null && routesList.size() == osList.b()) {
                int objectCount = routesList.size();
                Long cacherouteItemIndex;
                // each item's key is written at its index of the native list
                for (int i = 0; i < objectCount; i = TextHelper.setRowAndAdd(cacherouteItemIndex, osList, i, i, 1)) {
                    RealmRoute routesItem = routesList.get(i);
                    cacherouteItemIndex = cache.get(routesItem);
                    if (cacherouteItemIndex == null) {
                        cacherouteItemIndex = RealmRouteProxy.insertOrUpdate(realm, routesItem, cache);
                    }
                }
                // Skips the clear-and-refill path below, which runs only on a size mismatch or a
                // null list.
                continue;
            }
            OsList.nativeRemoveAll(osList.f);
            if (routesList != null) {
                for (RealmRoute routesItem : routesList) {
                    Long cacherouteItemIndex = cache.get(routesItem);
                    if (cacherouteItemIndex == null) {
                        cacherouteItemIndex = RealmRouteProxy.insertOrUpdate(realm, routesItem, cache);
                    }
                    OsList.nativeAddRow(osList.f, cacherouteItemIndex);
                }
            }

        }
    }

    /**
     * Returns the state that the static methods here read as b().e and b().c.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }
}
