/*
 * Maps RealmEntity objects onto a table with a string column entityName and a list column
 * permissions that links to RealmString rows. A static schema describes the table the code
 * expects, RealmEntityColumnInfo resolves the two column keys by name, and each proxy reads and
 * writes its row through those keys once a() has bound it to the per-thread context. The static
 * copyOrUpdate, insert and insertOrUpdate methods write an object and its permissions list into a
 * Realm, recursing into RealmStringProxy for list items and sharing a cache map so that a source
 * object reached twice is written once. createDetachedCopy goes the other way, building unmanaged
 * copies down to a depth limit.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmString;
import com.zalrero.retailexecution.model.metadata.RealmEntity;

import app.realm.proxy.pc.ColumnInfo;
import app.realm.proxy.pc.RealmObjectProxy;
import app.realm.proxy.pc.RealmObjectProxy.CacheData;
import app.realm.proxy.pc.Row;
import app.strings.TextHelper;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmEntityProxy extends RealmEntity implements RealmObjectProxy, RealmEntityInterface {

    /**
     * Holds the column keys of the two RealmEntity properties, resolved by property name from the
     * schema entry named "RealmEntity" when constructed.
     */
    public static final class RealmEntityColumnInfo extends ColumnInfo {

        public long entityNameColKey;
        public long permissionsColKey;

        public RealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the number of keys resolved below; a new persisted property needs both
            // a higher count and its own lookup.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmEntity");
            this.entityNameColKey = a("entityName", "entityName", objectSchemaInfo);
            this.permissionsColKey = a("permissions", "permissions", objectSchemaInfo);
        }

        /**
         * Copies the keys field by field, so every key field added to this class needs a matching
         * line here or the destination keeps its old key.
         */
        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmEntityColumnInfo src = (RealmEntityColumnInfo) rawSrc;
            final RealmEntityColumnInfo dst = (RealmEntityColumnInfo) rawDst;
            dst.entityNameColKey = src.entityNameColKey;
            dst.permissionsColKey = src.permissionsColKey;
        }
    }

    /**
     * Built once when the class loads and kept for the life of the process; it must agree with the
     * column lookups in RealmEntityColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public RealmEntityColumnInfo columnInfo;
    public ProxyState<RealmEntity> proxyState;
    /**
     * Filled on the first realmGet$permissions call and returned by every later call, so all
     * callers on one proxy share a single list wrapper.
     */
    public RealmList<RealmString> permissionsRealmList;

    public RealmEntityProxy() {
        proxyState.b();
    }

    /**
     * Binds the proxy lazily and only once: when proxyState is already set the call returns at
     * once. The realm, row, column info, flag and exclusion list all come from the thread-local
     * context, which copyOrUpdate fills just before it creates a proxy, so that context must be
     * set before this runs.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.o.get();
        columnInfo = (RealmEntityColumnInfo) threadContext.c;

        proxyState = new ProxyState<RealmEntity>(this);
        proxyState.e = threadContext.a;
        proxyState.c = threadContext.b;
        proxyState.f = threadContext.d;
        proxyState.g_3 = threadContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$entityName() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.entityNameColKey);
    }

    @Override
    public void realmSet$entityName(String value) {
        // With the b flag set, the setter returns without writing unless f is also set, and then
        // writes through the row's table; otherwise it writes on the row itself. In both paths a
        // null value goes through a separate null call rather than the string setter.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.entityNameColKey, row.d(), true);
            } else {
                row.a().a(columnInfo.entityNameColKey, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.entityNameColKey);
            } else {
                proxyState.c.a(columnInfo.entityNameColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$permissions() {
        proxyState.e.d();
        // The native list is wrapped only once; later calls return the cached wrapper.
        if (permissionsRealmList != null) {
            return permissionsRealmList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.permissionsColKey);
            permissionsRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.e);
            return permissionsRealmList;
        }
    }

    @Override
    public void realmSet$permissions(RealmList<RealmString> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Skips the write when "permissions" is in the exclusion list copied from the thread
            // context; copyOrUpdate fills that list with an empty list, so proxies it creates
            // never take this early return.
            if (proxyState.g_3.contains("permissions")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list: null and already-managed items go in
            // unchanged, and every other item is replaced by what realm.a returns for it. The
            // caller's list object is left as it was.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.permissionsColKey);
        // When the new list and the stored list have the same length, rows are overwritten by
        // index instead of being removed and re-added; for example three items onto a three-row
        // list set positions 0, 1 and 2. Otherwise the stored list is cleared and refilled, and a
        // null value leaves it empty.
        if (value != null && value.size() == osList.b()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // The loop has no increment of its own: the next index comes back from
                // TextHelper.setRowAndAdvance, which receives the linked object's row, the list
                // and the current index.
                i = TextHelper.setRowAndAdvance(((RealmObjectProxy) linkedObject).b().c, osList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        }
    }

    /**
     * Describes the table the code expects: two persisted properties, entityName as a STRING and
     * permissions as a LIST linked to the "RealmString" table, and no computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("entityName", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("permissions", "",
                Property.a(RealmFieldType.LIST, false), "RealmString");
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo(
                OsObjectSchemaInfo.nativeCreateRealmObjectSchema("", "RealmEntity", false));
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
        return info;
    }

    @SuppressWarnings("cast")
    public static RealmEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the object unchanged when it is an unfrozen proxy whose realm has the same path as
     * the target, and throws IllegalArgumentException when the two realms' g_3 values differ. An
     * object already in the cache yields its earlier copy, so an object reached twice gives one
     * row. The update flag is only passed on to RealmStringProxy.copyOrUpdate for list items.
     */
    public static RealmEntity copyOrUpdate(Realm realm, RealmEntityColumnInfo columnInfo, RealmEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.b().e;
            if (otherRealm != null) {
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.o.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        RealmEntity realmObject = null;
        if (cachedRealmObject != null) {
            return (RealmEntity) cachedRealmObject;
        }
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (RealmEntity) cachedRealmObject;
        } else {
            Table table = realm.p.c(RealmEntity.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only entityName goes through the builder; the permissions list is filled afterwards
            // through the new proxy, once the row it belongs to exists.
            builder.a(columnInfo.entityNameColKey, object.realmGet$entityName());

            final UncheckedRow objectRow = builder.a();
            final BaseRealm.RealmThreadContext objectContext = (BaseRealm.RealmThreadContext) BaseRealm.o.get();
            RealmSchema realmSchema = realm.q();
            realmSchema.a();
            final ColumnInfo columnInfoRetrieval = realmSchema.g.a(RealmEntity.class);
            final List<String> excludeFields = Collections.emptyList();
            // These are the values that RealmEntityProxy.a() copies into the new proxy's state:
            // the target realm, the new row, the column info, d set to false and an empty
            // exclusion list.
            objectContext.a = realm;
            objectContext.b = objectRow;
            objectContext.c = columnInfoRetrieval;
            objectContext.d = false;
            objectContext.e = excludeFields;
            final RealmEntityProxy realmObjectCopy = new RealmEntityProxy();
            realmObject = realmObjectCopy;
            objectContext.a();
            // The copy enters the cache before its list is copied, so an item graph that leads
            // back to this object during the recursion finds this copy instead of creating
            // another.
            cache.put(object,(RealmObjectProxy)realmObject);
            final RealmList<RealmString> permissionsList = object.realmGet$permissions();
            if (permissionsList != null) {
                final RealmList<RealmString> permissionsManagedCopy = realmObjectCopy.realmGet$permissions();
                // Cleared first so that the managed list ends up holding exactly the source items,
                // in source order.
                permissionsManagedCopy.clear();
                for (int i = 0; i < permissionsList.size(); i++) {
                    final RealmString permissionsItem = permissionsList.get(i);
                    final RealmString cachepermissions = (RealmString) cache.get(permissionsItem);
                    if (cachepermissions != null) {
                        permissionsManagedCopy.add(cachepermissions);
                    } else {
                        RealmSchema permissionsSchema = realm.p;
                        permissionsSchema.a();
                        permissionsManagedCopy.add(RealmStringProxy.copyOrUpdate(realm, (RealmStringProxy.RealmStringColumnInfo) permissionsSchema.g.a(RealmString.class), permissionsItem, update, cache, flags));
                    }
                }
            }
            return realmObject;
        }
        return realmObject;
    }

    /**
     * Returns the existing row key when the object is an unfrozen proxy in a realm with the same
     * path; otherwise every call creates a new row. The key is cached before the list is written,
     * a null entityName leaves that column unset, a null list leaves the list untouched, and items
     * already in the cache are linked by their cached key instead of being inserted again.
     */
    public static long insert(Realm realm, RealmEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(RealmEntity.class);
        long tableNativePtr = table.f;
        RealmSchema realmSchema = realm.p;
        realmSchema.a();
        final RealmEntityColumnInfo columnInfo = (RealmEntityColumnInfo) realmSchema.g.a(RealmEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$entityName = object.realmGet$entityName();
        if (realmGet$entityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, objKey, realmGet$entityName, false);
        }
        RealmList<RealmString> permissionsList = object.realmGet$permissions();
        if (permissionsList != null) {
            OsList permissionsOsList = new OsList(table.e(objKey), columnInfo.permissionsColKey);
            for (RealmString permissionsItem : permissionsList) {
                Long cacheItemIndexpermissions = cache.get(permissionsItem);
                if (cacheItemIndexpermissions == null) {
                    cacheItemIndexpermissions = RealmStringProxy.insert(realm, permissionsItem, cache);
                }
                OsList.nativeAddRow(permissionsOsList.f, cacheItemIndexpermissions);
            }
        }
        return objKey;
    }

    /**
     * Works like insert but writes a null entityName explicitly and fills the list in one of two
     * ways: overwrite by index when the source and stored lists have equal length, or clear and
     * append otherwise. New list items go through RealmStringProxy.insertOrUpdate rather than
     * insert.
     */
    public static long insertOrUpdate(Realm realm, RealmEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(RealmEntity.class);
        long tableNativePtr = table.f;
        RealmSchema realmSchema = realm.p;
        realmSchema.a();
        final RealmEntityColumnInfo columnInfo = (RealmEntityColumnInfo) realmSchema.g.a(RealmEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$entityName = object.realmGet$entityName();
        if (realmGet$entityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, objKey, realmGet$entityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityNameColKey, objKey, false);
        }
        OsList permissionsOsList = new OsList(table.e(objKey), columnInfo.permissionsColKey);
        RealmList<RealmString> permissionsList = object.realmGet$permissions();
        if (permissionsList != null && permissionsList.size() == permissionsOsList.b()) {
            int objectsCount = permissionsList.size();
            for (int i = 0; i < objectsCount; ) {
                RealmString permissionsItem = permissionsList.get(i);
                Long cacheItemIndexpermissions = cache.get(permissionsItem);
                if (cacheItemIndexpermissions == null) {
                    cacheItemIndexpermissions = RealmStringProxy.insertOrUpdate(realm, permissionsItem, cache);
                }
                i = TextHelper.setRowKeyAndAdvance(cacheItemIndexpermissions, permissionsOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(permissionsOsList.f);
            if (permissionsList != null) {
                for (RealmString permissionsItem : permissionsList) {
                    Long cacheItemIndexpermissions = cache.get(permissionsItem);
                    if (cacheItemIndexpermissions == null) {
                        cacheItemIndexpermissions = RealmStringProxy.insertOrUpdate(realm, permissionsItem, cache);
                    }
                    OsList.nativeAddRow(permissionsOsList.f, cacheItemIndexpermissions);
                }
            }
        }
        return objKey;
    }

    /**
     * Resolves the table and column keys once for the whole batch. Objects already in the cache
     * are skipped, so a repeated object is written once; an unfrozen proxy in a realm with the
     * same path only has its existing key recorded. Every other object gets a new row filled the
     * same way as in the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.p.c(RealmEntity.class);
        long tableNativePtr = table.f;
        RealmSchema realmSchema = realm.p;
        realmSchema.a();
        final RealmEntityColumnInfo columnInfo = (RealmEntityColumnInfo) realmSchema.g.a(RealmEntity.class);
        RealmEntity object = null;
        while (objects.hasNext()) {
            object = (RealmEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                        cache.put(object, proxy.b().c.d());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$entityName = object.realmGet$entityName();
                if (realmGet$entityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entityNameColKey, objKey, realmGet$entityName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.entityNameColKey, objKey, false);
                }
                OsList permissionsOsList = new OsList(table.e(objKey), columnInfo.permissionsColKey);
                RealmList<RealmString> permissionsList = object.realmGet$permissions();
                if (permissionsList != null && permissionsList.size() == permissionsOsList.b()) {
                    int objectsCount = permissionsList.size();
                    for (int i = 0; i < objectsCount; ) {
                        RealmString permissionsItem = permissionsList.get(i);
                        Long cacheItemIndexpermissions = cache.get(permissionsItem);
                        if (cacheItemIndexpermissions == null) {
                            cacheItemIndexpermissions = RealmStringProxy.insertOrUpdate(realm, permissionsItem, cache);
                        }
                        i = TextHelper.setRowKeyAndAdvance(cacheItemIndexpermissions, permissionsOsList, i, i, 1);
                    }
                } else {
                    OsList.nativeRemoveAll(permissionsOsList.f);
                    if (permissionsList != null) {
                        for (RealmString permissionsItem : permissionsList) {
                            Long cacheItemIndexpermissions = cache.get(permissionsItem);
                            if (cacheItemIndexpermissions == null) {
                                cacheItemIndexpermissions = RealmStringProxy.insertOrUpdate(realm, permissionsItem, cache);
                            }
                            OsList.nativeAddRow(permissionsOsList.f, cacheItemIndexpermissions);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null object. The cache remembers the depth at which each
     * copy was made: a copy made at the same or a shallower depth is returned as is, while
     * reaching an object at a shallower depth reuses its copy and refills it with more levels. For
     * example, with maxDepth 1 an object first met at depth 1 gets a null list; met again at depth
     * 0, its depth becomes 0 and its list is copied with items at depth 1.
     */
    public static RealmEntity createDetachedCopy(RealmEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmEntity();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (RealmEntity) cachedObject.b;
            } else {
                unmanagedObject = (RealmEntity) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;
        // Deep copy of entityName
        unmanagedObject.realmSet$entityName(realmObject.realmGet$entityName());
        // Deep copy of permissions
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, which keeps
            // a list that was not copied distinct from one that is empty.
            unmanagedObject.realmSet$permissions(null);
        } else {
            RealmList<RealmString> managedpermissionsList = realmObject.realmGet$permissions();
            RealmList<RealmString> unmanagedpermissionsList = new RealmList<RealmString>();
            // The new list is attached first and filled afterwards; each item is copied by
            // RealmStringProxy.createDetachedCopy one level deeper, sharing the same cache.
            unmanagedObject.realmSet$permissions(unmanagedpermissionsList);
            int nextDepth = currentDepth + 1;
            int size = managedpermissionsList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringProxy.createDetachedCopy(managedpermissionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpermissionsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Prints "Invalid object" for an invalid proxy; otherwise entityName appears as its value or
     * the text null, and permissions appears only as its size, never its items.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmEntity = proxy[", "{entityName:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$entityName() != null ? realmGet$entityName() : "null", "}", ",", "{permissions:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$permissions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Hashes the same realm path, table name and row key that equals compares, starting at 17 with
     * a factor of 31. The 64-bit row key is folded by xoring its high half into its low half, so
     * key 5 contributes 5.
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
     * Only an exact RealmEntityProxy can be equal. The two proxies must agree on realm path, the
     * s() value, version ID, table name and row key, so two proxies of one row read at different
     * versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (RealmEntityProxy.class != o.getClass()) return false;

        RealmEntityProxy aRealmEntity = (RealmEntityProxy)o;

        String path = proxyState.e.h.c;
        String otherPath = aRealmEntity.proxyState.e.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.s() != aRealmEntity.proxyState.e.s()) {
            return false;
        }

        if (!proxyState.e.j.getVersionID().equals(aRealmEntity.proxyState.e.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.a().d();
        String otherTableName = aRealmEntity.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.d() != aRealmEntity.proxyState.c.d()) return false;

        return true;
    }

}
