/*
 * Backs an upload task list record with two nullable string columns by a row in its table, and
 * supplies the static helpers the Realm runtime calls to describe, detach, copy and insert such
 * records. The static block builds the table schema once, and the nested column info resolves the
 * two field names to column indices in that schema. The constructor calls into proxyState, so
 * proxyState has to be set first by injectRealmContext from the thread-local context, which
 * copyOrUpdate fills just before constructing a proxy. Every accessor then reads or writes
 * proxyState.row at those column indices.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.upload.RealmUploadTaskList;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;
import io.realm.RealmFieldType;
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

public class RealmUploadTaskListProxy extends RealmUploadTaskList
        implements RealmObjectProxy, RealmUploadTaskListRealmProxyInterface {

    /**
     * Holds the column indices of the two fields, resolved against the RealmUploadTaskList entry
     * of the schema passed in.
     */
    public static final class RealmUploadTaskListColumnInfo extends ColumnInfo {
        public long uploadUidIndex;
        public long storeUidIndex;

        public RealmUploadTaskListColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmUploadTaskList");
            this.uploadUidIndex = this.addColumnDetails("uploadUid", "uploadUid", objectSchemaInfo);
            this.storeUidIndex = this.addColumnDetails("storeUid", "storeUid", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other, ColumnInfo dest) {
            final RealmUploadTaskListColumnInfo otherInfo = (RealmUploadTaskListColumnInfo) other;
            final RealmUploadTaskListColumnInfo realmUploadTaskListInfo = (RealmUploadTaskListColumnInfo) dest;

            realmUploadTaskListInfo.uploadUidIndex = otherInfo.uploadUidIndex;
            realmUploadTaskListInfo.storeUidIndex = otherInfo.storeUidIndex;
        }
    }

    /**
     * Null until injectRealmContext runs; every accessor, equals, hashCode and toString read
     * through it.
     */
    public ProxyState<RealmUploadTaskList> proxyState;

    public RealmUploadTaskListProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectRealmContext() {
        // Returns early once proxyState exists, so a second call keeps the first context rather
        // than overwriting it.
        if (proxyState != null) {
            return;
        }
        // Takes the realm, row, column info and default-value settings that the creating code
        // stored for this thread, so those must be in place before this runs.
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        columnInfo = (RealmUploadTaskListColumnInfo) context.columnInfo;
        proxyState = new ProxyState<RealmUploadTaskList>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    public RealmUploadTaskListColumnInfo columnInfo;

    @Override
    public String realmGet$uploadUid() {
        // The realm is validated before every read and every write made after construction, so a
        // failing check stops the access before the row is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.uploadUidIndex);
    }

    @Override
    public void realmSet$uploadUid(String value) {
        // While the object is still being built, a write is either dropped, when default values
        // are not accepted, or goes through the row's table; after construction it goes through
        // the row itself.
        if (proxyState.underConstruction) {
            // default value of the field is used.
            if (!proxyState.acceptDefaultValue) {
                // With acceptDefaultValue false, as copyOrUpdate sets it, any write made during
                // construction is ignored, so the values the builder already stored in the row
                // stay.
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.uploadUidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.uploadUidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            // Null is written as an explicit null on the column rather than passed to setString.
            proxyState.row.setNull(columnInfo.uploadUidIndex);
            return;
        }
        proxyState.row.setString(columnInfo.uploadUidIndex, value);
    }

    @Override
    public String realmGet$storeUid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.storeUidIndex);
    }

    @Override
    public void realmSet$storeUid(String value) {
        // Same construction and null handling as realmSet$uploadUid, applied to the storeUid
        // column.
        if (proxyState.underConstruction) {
            // default value of the field is used.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.storeUidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.storeUidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.storeUidIndex);
            return;
        }
        proxyState.row.setString(columnInfo.storeUidIndex, value);
    }

    /**
     * Schema of the RealmUploadTaskList table, built once when the class loads and shared by every
     * instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Two persisted string columns and no computed properties; both columns are created from
        // RealmFieldType.STRING with the same flag values.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("uploadUid", "", Property.a(RealmFieldType.STRING, false), false,
                false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("storeUid", "", Property.a(RealmFieldType.STRING, false), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
                "RealmUploadTaskList", false));
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public static RealmUploadTaskListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUploadTaskListColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy with the same field values, using cache to give one copy per source
     * and currentDepth against maxDepth to bound depth. For example, with maxDepth 2 a call at
     * depth 3 returns null; an object cached at depth 2 and met again at depth 1 has its copy
     * refilled and minDepth lowered to 1, while meeting it again at depth 3 returns the cached
     * copy unchanged.
     */
    @SuppressWarnings("cast")
    public static RealmUploadTaskList createDetachedCopy(RealmUploadTaskList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmUploadTaskList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmUploadTaskList();
            // The copy is cached before its fields are filled, so a later call with the same
            // source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmUploadTaskList) cachedObject.object;
            }
            unmanagedObject = (RealmUploadTaskList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        unmanagedObject.realmSet$uploadUid(realmObject.realmGet$uploadUid());
        unmanagedObject.realmSet$storeUid(realmObject.realmGet$storeUid());
        return unmanagedObject;
    }

    /**
     * Returns a managed object for realmObject in this realm. A live proxy from a realm at the
     * same file path is returned as is, one from another thread throws, and anything else reuses
     * its cached copy or gets a new row holding both strings, wrapped in a new proxy.
     */
    public static RealmUploadTaskList copyOrUpdate(Realm realm, RealmUploadTaskListColumnInfo columnInfo, RealmUploadTaskList realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the thread and path checks and are copied like unmanaged ones.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            final RealmObjectProxy objectProxy = ((RealmObjectProxy) realmObject);
            if (objectProxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) realmObject).getProxyState().realm;
				// The thread check runs before the path check, so an object from another thread is
				// rejected even when its realm uses the same file.
				if (otherRealm.thread != realm.thread) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return realmObject;
                }
            }
        }
        final BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        // A source already in cache returns its earlier copy, so one source yields at most one new
        // row per cache.
        if (cachedRealmObject != null) {
            return (RealmUploadTaskList) cachedRealmObject;
        }

        RealmUploadTaskList copy = null;
        if (cachedRealmObject != null) {
            copy = (RealmUploadTaskList) cachedRealmObject;
        } else {
            Table table = realm.schema.getTable(RealmUploadTaskList.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.uploadUidIndex, realmObject.realmGet$uploadUid());
            builder.a(columnInfo.storeUidIndex, realmObject.realmGet$storeUid());

            // Both field values go to the builder before the row is made, so the row already holds
            // them when the proxy is constructed.
            UncheckedRow row = builder.a();
            final BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema schema = realm.getSchema();
            schema.ensureInitialized();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(RealmUploadTaskList.class);
            List<String> excludeFields = Collections.emptyList();
            // The constructor has to run between these assignments and threadContext.clear(),
            // because the new proxy takes its realm, row and column info from this context.
            threadContext.realm = realm;
            threadContext.row = row;
            threadContext.columnInfo = rowColumnInfo;
            // With acceptDefaultValue false, the setters ignore any write made during
            // construction, which keeps the builder's values.
            threadContext.acceptDefaultValue = false;
            threadContext.excludeFields = excludeFields;
            copy = new RealmUploadTaskListProxy();
            threadContext.clear();

            ((Map) cache).put(realmObject, copy);

        }
        return copy;
    }

    /**
     * Writes object as a new row and returns its row index, recording it in cache; an object
     * already managed by a realm at the same path is not copied, and its existing index is
     * returned. Only non-null strings are written, so a null field leaves the column as the new
     * row was created.
     */
    public static long insert(Realm realm, RealmUploadTaskList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RealmUploadTaskList.class);
        long tableNativePtr = table.f;
        final RealmSchema schema = realm.schema;
        schema.ensureInitialized();
        RealmUploadTaskListColumnInfo columnInfo = (RealmUploadTaskListColumnInfo) schema.columnIndices.getColumnInfo(RealmUploadTaskList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$uploadUid = object.realmGet$uploadUid();
        if (realmGet$uploadUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
        }
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator by the same rules as insert, except that null fields
     * are written as explicit nulls. The table, its pointer and the column info are resolved once
     * for the whole batch, and each handled object's row index is recorded in cache, whether the
     * row is new or existing.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmUploadTaskList.class);
        long tableNativePtr = table.f;
        final RealmSchema schema = realm.schema;
        schema.ensureInitialized();
        RealmUploadTaskListColumnInfo columnInfo = (RealmUploadTaskListColumnInfo) schema.columnIndices.getColumnInfo(RealmUploadTaskList.class);
        RealmUploadTaskList object = null;
        while (objects.hasNext()) {
            object = (RealmUploadTaskList) objects.next();
            // An object already in cache, from earlier in this batch or from an earlier call
            // sharing the map, is skipped without a second row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    // A managed object at the same path gets its existing index cached instead of
                    // a new row.
                    cache.put(object, proxy.getProxyState().row.getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$uploadUid = object.realmGet$uploadUid();
            if (realmGet$uploadUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, false);
            }
            String realmGet$storeUid = object.realmGet$storeUid();
            if (realmGet$storeUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
            }
        }
    }

    /**
     * For a single object: a managed object at the same path returns its index, and anything else
     * gets a newly created row with both columns written, nulls included. It neither consults
     * cache nor searches for an existing row before creating one.
     */
    public static long insertOrUpdate(Realm realm, RealmUploadTaskList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RealmUploadTaskList.class);
        long tableNativePtr = table.f;
        final RealmSchema schema = realm.schema;
        schema.ensureInitialized();
        RealmUploadTaskListColumnInfo columnInfo = (RealmUploadTaskListColumnInfo) schema.columnIndices.getColumnInfo(RealmUploadTaskList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$uploadUid = object.realmGet$uploadUid();
        if (realmGet$uploadUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, false);
        }
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RealmUploadTaskListProxy.class != o.getClass()) {
            return false;
        }

        RealmUploadTaskListProxy aRealmUploadTaskList = (RealmUploadTaskListProxy)o;

        BaseRealm otherRealm = aRealmUploadTaskList.proxyState.realm;
        String path = proxyState.realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.realm.threadId() != otherRealm.threadId()) return false;
        // The same row seen in different versions of the realm counts as a different object.
        if (!proxyState.realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aRealmUploadTaskList.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aRealmUploadTaskList.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: rowIndex 5 adds 5, while 4294967297 (2^32 + 1)
        // gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading its row, since both getters
        // read through the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null field values are passed as the text null, so the builder is never handed a null.
        StringBuilder stringBuilder = TextHelper.newBuilderWith( "RealmUploadTaskList = proxy[", "{uploadUid:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$uploadUid() != null ? realmGet$uploadUid() : "null", "}", ",", "{storeUid:");
        return TextHelper.appendStrings3(stringBuilder, realmGet$storeUid() != null ? realmGet$storeUid() : "null", "}", "]");
    }
}
