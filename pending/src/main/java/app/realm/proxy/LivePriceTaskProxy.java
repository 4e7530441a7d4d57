/*
 * Backs a LivePriceTask object with a database row that has a link column "task" pointing to a
 * LiveTask and two nullable string columns, "categoryId" and "productId". LivePriceTaskColumnInfo
 * looks up the column positions once. Each getter and setter then reads or writes the bound row
 * through those positions. The static helpers move objects into the realm: copyOrUpdate builds a
 * proxy, while insert, insertOrUpdate and insertList write rows directly through native table
 * calls. createDetachedCopy goes the other way and produces a plain object. All of them share a
 * caller-supplied identity cache, so each source object maps to one row and a LiveTask reached
 * twice is copied once.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;
import com.zalrero.retailexecution.model.live.LivePriceTask;
import com.zalrero.retailexecution.model.live.LiveTask;

import io.realm.RealmFieldType;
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

public class LivePriceTaskProxy extends LivePriceTask implements RealmObjectProxy, CategoryProductTaskInterface {

    /**
     * Holds the column positions for the three persisted fields, resolved by name from the schema,
     * so accessors use a stored index instead of looking a name up on each call.
     */
    public static final class LivePriceTaskColumnInfo extends ColumnInfo {
        public long taskIndex;
        public long categoryIdIndex;
        public long productIdIndex;

        /**
         * Registers three columns, matching each Java field name to the stored column of the same
         * name through addColumnDetails.
         */
        public LivePriceTaskColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LivePriceTask");
            this.taskIndex = addColumnDetails("task", "task", objectSchemaInfo);
            this.categoryIdIndex = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.productIdIndex = addColumnDetails("productId", "productId", objectSchemaInfo);
        }

        /**
         * Moves the three indices into an existing column-info object in place; both arguments
         * must be LivePriceTaskColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LivePriceTaskColumnInfo src = (LivePriceTaskColumnInfo) rawSrc;
            final LivePriceTaskColumnInfo dst = (LivePriceTaskColumnInfo) rawDst;
            dst.taskIndex = src.taskIndex;
            dst.categoryIdIndex = src.categoryIdIndex;
            dst.productIdIndex = src.productIdIndex;
        }
    }

    /**
     * The schema this proxy expects for the LivePriceTask table, built once when the class loads:
     * one object link to LiveTask and two string properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "LivePriceTask", false, 3, 0);
        builder.a("", "task", RealmFieldType.OBJECT, "LiveTask");
        builder.a("", "categoryId", RealmFieldType.STRING, false, false, false);
        builder.a("", "productId", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.a();
    }

    /**
     * Column positions used by every accessor; inject sets them from the realm context, and they
     * are null until it runs.
     */
    public LivePriceTaskColumnInfo columnInfo;
    /**
     * Binds this object to its realm and row; inject creates it only when it is still null.
     */
    public ProxyState<LivePriceTask> proxyState;

    public LivePriceTaskProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and the default-value settings out of
     * BaseRealm.LOCAL_REALM_CONTEXT, which copyOrUpdate fills just before constructing a proxy; a
     * second call returns early, so a bound proxy keeps its row.
     */
    @Override
    public void inject() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        this.columnInfo = (LivePriceTaskColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<LivePriceTask>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Returns null when the link column is empty; otherwise it fetches the linked LiveTask by the
     * row index stored in the link, with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public LiveTask realmGet$task() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.taskIndex)) {
            return null;
        }
        return proxyState.realm.get(LiveTask.class, proxyState.row.getLink(columnInfo.taskIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. During construction the write happens only when default values are accepted
     * and "task" is not in excludeFields. After construction the realm is checked, null clears the
     * link, and any other value must already be a RealmObjectProxy, because its row index is read
     * through that cast.
     */
    @Override
    public void realmSet$task(LiveTask value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("task")) {
                return;
            }
            // An unmanaged LiveTask has no row to link to yet, so it is copied into the realm
            // first and the returned managed copy is linked instead.
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                value = realm.copyToRealm(value, new ImportFlag[0]);
            }
            final ProxyState<LivePriceTask> proxyState = this.proxyState;
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.taskIndex);
            } else {
                proxyState.addBackLink(value);
                row.getTable().a(columnInfo.taskIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().row.getIndex(), true);
            }
            return;
        }

        // Outside construction, null clears the link rather than storing a row index.
        realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.taskIndex);
            return;
        }
        proxyState.addBackLink(value);
        proxyState.row.setLink(columnInfo.taskIndex, ((RealmObjectProxy) value).getProxyState().row.getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.categoryIdIndex);
    }

    /**
     * Follows the same two-phase rule as the task setter, but excludeFields is not consulted.
     * During construction a null value and a non-null value go to separate table calls; afterwards
     * null becomes setNull and anything else becomes setString.
     */
    @Override
    public void realmSet$categoryId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null ) {
                row.getTable().a(columnInfo.categoryIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.categoryIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.categoryIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.categoryIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.productIdIndex);
    }

    /**
     * Mirrors realmSet$categoryId for the productId column, including the null branch and the
     * construction-time gate on acceptDefaultValue.
     */
    @Override
    public void realmSet$productId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null ) {
                row.getTable().a(columnInfo.productIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.productIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.productIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.productIdIndex, value);
    }

    /**
     * Resolves the three column indices from the given schema into a new LivePriceTaskColumnInfo.
     */
    public static LivePriceTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LivePriceTaskColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed LivePriceTask for object. A proxy that is not frozen and belongs to a
     * realm on another thread is rejected; one in a realm with the same path is returned as is.
     * Otherwise the cache is consulted. A new row is built from both strings, a proxy is bound to
     * it, and the task link is resolved last, either reusing a cached LiveTask or copying it
     * through LiveTaskRealmProxy.copyOrUpdate, which receives update and flags.
     */
    @SuppressWarnings("cast")
    public static LivePriceTask copyOrUpdate(Realm realm, LivePriceTaskColumnInfo columnInfo, LivePriceTask object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.getProxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching configuration path means the object already lives in this realm, so
                // no copy is made.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // The cache is keyed by source object. A hit means this object was already copied during
        // the current operation, so its proxy is reused.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LivePriceTask) cachedRealmObject;
        }

        LivePriceTask realmObject = null;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (LivePriceTask) cachedRealmObject;
        } else {
            // Only the two string columns go into the new row here; the link is set after the
            // proxy exists, because realmSet$task writes through the proxy's bound row.
            Table table = realm.schema.getTable(LivePriceTask.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.categoryIdIndex, object.realmGet$categoryId());
            builder.a(columnInfo.productIdIndex, object.realmGet$productId());
            UncheckedRow row = builder.a();
            // The new proxy picks up its row and column info from the thread context
            final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnInfo();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(LivePriceTask.class);
            List<String> excludeFields = Collections.emptyList();
            // The context fields are set right before construction and cleared right after, so
            // only this proxy's inject picks up the new row.
            context.realm = realm;
            context.row = row;
            context.columnInfo = rowColumnInfo;
            // With acceptDefaultValue false, any setter that runs while the new proxy is still
            // under construction returns without writing.
            context.acceptDefaultValue = false;
            context.excludeFields = excludeFields;
            LivePriceTaskProxy proxyObject = new LivePriceTaskProxy();
            realmObject = proxyObject;
            context.clear();
            // The proxy is cached before the task link is followed, so a recursive copy that
            // reaches this object again gets this proxy instead of creating a second row.
            cache.put(object, proxyObject);
            LiveTask taskObj = object.realmGet$task();
            if (taskObj == null) {
                proxyObject.realmSet$task(null);
            } else {
                // A LiveTask already copied in this operation is linked directly rather than
                // copied again.
                LiveTask cachetask = (LiveTask) cache.get(taskObj);
                if (cachetask != null) {
                    proxyObject.realmSet$task(cachetask);
                } else {
                    RealmSchema taskSchema = realm.schema;
                    taskSchema.checkColumnInfo();
                    proxyObject.realmSet$task(LiveTaskRealmProxy.copyOrUpdate(realm, (LiveTaskRealmProxy.LiveTaskColumnInfo) taskSchema.columnIndices.getColumnInfo(LiveTask.class), taskObj, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row without creating a proxy and returns the row index; an object
     * already managed by a realm with the same path returns its existing index. The row is cached
     * before the link is followed. Null fields are skipped, leaving whatever the fresh row holds.
     * Example: if two LivePriceTask objects share one LiveTask, the first insert adds that
     * LiveTask and caches its index, and the second reads the index from the cache and only sets
     * the link.
     */
    public static long insert(Realm realm, LivePriceTask object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(LivePriceTask.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        LivePriceTaskColumnInfo columnInfo = (LivePriceTaskColumnInfo) schema.columnIndices.getColumnInfo(LivePriceTask.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        LiveTask taskObj = object.realmGet$task();
        if (taskObj != null) {
            Long cachetask = cache.get(taskObj);
            if (cachetask == null) {
                cachetask = LiveTaskRealmProxy.insert(realm, taskObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taskIndex, rowIndex, cachetask, false);
        }
        String realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        }
        String realmGet$productId = object.realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        }
        return rowIndex;
    }

    /**
     * Follows the same flow as insert, except that every column is written explicitly: a null task
     * nullifies the link, null strings are stored as null, and an uncached LiveTask goes through
     * LiveTaskRealmProxy.insertOrUpdate. Each call for an object not managed in this realm creates
     * a new row.
     */
    public static long insertOrUpdate(Realm realm, LivePriceTask object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(LivePriceTask.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        LivePriceTaskColumnInfo columnInfo = (LivePriceTaskColumnInfo) schema.columnIndices.getColumnInfo(LivePriceTask.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        LiveTask taskObj = object.realmGet$task();
        if (taskObj != null) {
            Long cachetask = cache.get(taskObj);
            if (cachetask == null) {
                cachetask = LiveTaskRealmProxy.insertOrUpdate(realm, taskObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taskIndex, rowIndex, cachetask, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.taskIndex, rowIndex);
        }
        String realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
        }
        String realmGet$productId = object.realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that resolves the table pointer and column info once before the
     * loop. Every item must be a LivePriceTask or the cast throws ClassCastException. Each
     * distinct object gets at most one new row per call, because the cache is checked first.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(LivePriceTask.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        LivePriceTaskColumnInfo columnInfo = (LivePriceTaskColumnInfo) schema.columnIndices.getColumnInfo(LivePriceTask.class);
        while (objects.hasNext()) {
            LivePriceTask object = (LivePriceTask) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {

                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    // For an object already in this realm, recording its existing index lets later
                    // links to it resolve without a new row.
                    cache.put(object, proxy.getProxyState().row.getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            LiveTask taskObj = object.realmGet$task();
            if (taskObj != null) {
                Long cachetask = cache.get(taskObj);
                if (cachetask == null) {
                    cachetask = LiveTaskRealmProxy.insertOrUpdate(realm, taskObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.taskIndex, rowIndex, cachetask, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.taskIndex, rowIndex);
            }
            String realmGet$categoryId = object.realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
            }
            String realmGet$productId = object.realmGet$productId();
            if (realmGet$productId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged LivePriceTask from a managed one, or returns null when currentDepth is
     * past maxDepth or the input is null. The cache maps each source object to its copy and the
     * shallowest depth it was reached at. Example: a call at depth 0 with maxDepth 0 copies both
     * strings and asks for the task at depth 1, which is one past the limit.
     */
    public static LivePriceTask createDetachedCopy(LivePriceTask realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LivePriceTask unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LivePriceTask();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is already as complete as this call could
            // make it. Example: if the object was first copied at depth 2 and is now reached at
            // depth 1, then 1 < 2, so minDepth drops to 1 and the fields are filled again from
            // this shallower level.
            if (currentDepth >= cachedObject.minDepth) {
                return (LivePriceTask) cachedObject.object;
            }
            unmanagedObject = (LivePriceTask) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        // Deep copy of task
        unmanagedObject.realmSet$task(LiveTaskRealmProxy.createDetachedCopy(realmObject.realmGet$task(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$productId(realmObject.realmGet$productId());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" before any accessor runs on a proxy that is no longer valid. The
     * task appears only as "LiveTask" or "null", so the linked object's fields are not read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder builder = TextHelper.newBuilderWith("LivePriceTask = proxy[", "{task:");
        TextHelper.appendParts(builder, realmGet$task() != null ? "LiveTask" : "null", "}", ",", "{categoryId:");
        TextHelper.appendParts(builder, realmGet$categoryId() != null ? realmGet$categoryId() : "null", "}", ",", "{productId:");
        return TextHelper.appendAndBuild(builder, realmGet$productId() != null ? realmGet$productId() : "null", "}", "]");
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, tableName and row index with the 17/31 scheme, so the hash depends
     * on where the row lives, never on its field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xoring its halves; for example, index 2^32+1 xor
        // 1 gives 2^32, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal only when they are the same class, in realms with the same path, version
     * and version ID, and point at the same tableName and row index; field values are never
     * compared, so the same row seen from realms at different versions is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LivePriceTaskProxy.class != o.getClass()) return false;

        LivePriceTaskProxy aLivePriceTask = (LivePriceTaskProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aLivePriceTask.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        long version = proxyState.realm.getVersion();
        long otherVersion = aLivePriceTask.proxyState.realm.getVersion();
        if (version != otherVersion) return false;

        if (!proxyState.realm.sharedRealm.getVersionID().equals(aLivePriceTask.proxyState.realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aLivePriceTask.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aLivePriceTask.proxyState.row.getIndex()) return false;

        return true;
    }
}
