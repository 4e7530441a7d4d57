/*
 * Maps LiveDateMetric objects onto rows of a Realm table with three int columns, three nullable
 * string columns and one boolean column. Unmanaged objects reach the table in two ways: the insert
 * family writes cells directly by column key, while copyOrUpdate and copy build the row with an
 * OsObjectBuilder and wrap it in a new proxy. A proxy reads and writes its row through column keys
 * in LiveDateMetricColumnInfo, which resolves them from the schema that
 * createExpectedObjectSchemaInfo describes. Before a proxy is constructed, copy fills the
 * thread-local realm context that initProxyState reads, and clears it right after.
 * createDetachedCopy turns a managed object back into a plain LiveDateMetric.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveDateMetric;

import app.realm.internal.ColumnInfo;
import app.realm.internal.ProxyRow;
import app.realm.internal.RealmObjectProxy;
import app.strings.TextHelper;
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

public class LiveDateMetricRealmProxy extends LiveDateMetric
        implements RealmObjectProxy, RealmProxyInterface {

    /**
     * Expected object schema for this class, built once when the class loads by
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every getter and setter; initProxyState sets this from the thread
     * context.
     */
    public LiveDateMetricColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy; it stays null until
     * initProxyState runs.
     */
    public ProxyState<LiveDateMetric> proxyState;

    // Writes every field, storing explicit nulls for missing strings.
    @SuppressWarnings("unused")
    public static long insert(Realm realm, LiveDateMetric object, Map<RealmModel, Long> cache) {
        // A live proxy whose realm has the same file path already has a row, so its existing
        // object key is returned and nothing is written; frozen or unmanaged objects fall through
        // and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(LiveDateMetric.class);
        long tableNativePtr = table.f;
        RealmSchema realmSchema = realm.schema;
        // Column keys must be current before they are read below.
        realmSchema.checkIndices();
        LiveDateMetricColumnInfo columnInfo = (LiveDateMetricColumnInfo) realmSchema.columnIndices.getColumnInfo(LiveDateMetric.class);
        long rowIndex = OsObject.createRow(table);
        // Caches the source object against its new row key so callers can look up where it was
        // stored.
        cache.put(object, rowIndex);
        // The int fields are widened to long for storage; the final false is passed on every cell
        // write in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, object.realmGet$categoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdColKey, rowIndex, object.realmGet$productId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.metricPkColKey, rowIndex, object.realmGet$metricPk(), false);
        // Strings are nullable in the schema, so a null source value becomes a stored null rather
        // than being skipped.
        String realmGet$metricName = object.realmGet$metricName();
        if (realmGet$metricName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.metricNameColKey, rowIndex, realmGet$metricName, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.metricNameColKey, rowIndex, false);
        }
        String realmGet$dateFormat = object.realmGet$dateFormat();
        if (realmGet$dateFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateFormatColKey, rowIndex, realmGet$dateFormat, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.dateFormatColKey, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntColKey, rowIndex, object.realmGet$isProductHunt(), false);
        // The returned key is the same one placed in the cache.
        return rowIndex;
    }

    /**
     * Marks construction as finished, after which setters write through the normal checked path
     * instead of the under-construction branch.
     */
    public LiveDateMetricRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: once proxyState exists, later calls keep the first realm, row and flags.
     * Otherwise it copies them from the thread-local context that copy fills before constructing
     * the proxy.
     */
    @Override
    public void initProxyState() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        columnInfo = (LiveDateMetricColumnInfo) threadContext.columnInfo;

        proxyState = new ProxyState<LiveDateMetric>(this);
        proxyState.realm = threadContext.realm;
        proxyState.row = threadContext.row;
        proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        proxyState.excludeFields = threadContext.excludeFields;
    }

    /**
     * Identity is by location, not field values: two proxies are equal only when they share the
     * realm path, frozen state, realm version, table name and object key. Two proxies on the same
     * row at different versions therefore compare unequal.
     */
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class check, so a plain LiveDateMetric with identical values is never equal to
        // a proxy.
        if (LiveDateMetricRealmProxy.class != o.getClass()) return false;

        LiveDateMetricRealmProxy aLiveDateMetric = (LiveDateMetricRealmProxy)o;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = aLiveDateMetric.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        // Null-safe path comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Snapshots of different versions may hold different values for the same row, so they are
        // kept apart.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aLiveDateMetric.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aLiveDateMetric.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes the path, table name and object key, the same location fields equals compares, so
     * equal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String path = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 0x100000003 the high word 1 XORs into the low
        // word 3, giving 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    /**
     * Every getter first checks that the realm is still valid, then reads its column from the row.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$categoryId() {
        proxyState.realm.checkIfValid();
        // The stored long is narrowed to int; a stored 4294967297 would read back as 1.
        return (int) proxyState.row.getLong(columnInfo.categoryIdColKey);
    }

    /**
     * During construction the value is dropped unless acceptDefaultValue is set; if it is set, the
     * value goes through the table with the final flag true. After construction the realm is
     * checked and the row is written directly.
     */
    @Override
    public void realmSet$categoryId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.row;
            // The write goes through the table by object key, since the row is addressed that way
            // while construction is unfinished.
            row.getTable().setLong(
                columnInfo.categoryIdColKey,
                row.getObjectKey(),
                value,
                true);
            return;
        }
        proxyState.realm.checkIfValid();

        proxyState.row.setLong(columnInfo.categoryIdColKey, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$dateFormat() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.dateFormatColKey);
    }

    @Override
    public void realmSet$dateFormat(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.dateFormatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateFormatColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // A null cannot go through setString, so it is routed to setNull and the method returns
        // early.
        if (value == null) {
            proxyState.row.setNull(columnInfo.dateFormatColKey);
            return;
        }
        proxyState.row.setString(columnInfo.dateFormatColKey, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean realmGet$isProductHunt() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isProductHuntColKey);
    }

    /**
     * Boolean counterpart of the two-phase setter; the column is required, so there is no null
     * branch.
     */
    @Override
    public void realmSet$isProductHunt(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isProductHuntColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isProductHuntColKey, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$metricName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.metricNameColKey);
    }

    /**
     * Writes metricName with the same under-construction and null handling as realmSet$dateFormat.
     */
    @Override
    public void realmSet$metricName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.metricNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.metricNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.metricNameColKey);
            return;
        }
        proxyState.row.setString(columnInfo.metricNameColKey, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$metricPk() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.metricPkColKey);
    }

    /**
     * metricPk follows the int setter pattern; nothing here checks for uniqueness.
     */
    @Override
    public void realmSet$metricPk(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.row;
            row.getTable().setLong(
                columnInfo.metricPkColKey,
                row.getObjectKey(),
                value,
                true);
            return;
        }
        proxyState.realm.checkIfValid();

        proxyState.row.setLong(columnInfo.metricPkColKey, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$productId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.productIdColKey);
    }

    /**
     * productId uses the same int setter pattern as categoryId.
     */
    @Override
    public void realmSet$productId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.row;
            row.getTable().setLong(
                columnInfo.productIdColKey,
                row.getObjectKey(),
                value,
                true);
            return;
        }
        proxyState.realm.checkIfValid();

        proxyState.row.setLong(columnInfo.productIdColKey, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$value() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.valueColKey);
    }

    /**
     * value follows the nullable string setter pattern, mapping null to setNull in both phases.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.valueColKey);
            return;
        }
        proxyState.row.setString(columnInfo.valueColKey, value);
    }

    /**
     * Prints fields in schema order as {name:value} pairs joined by commas; a null string prints
     * as the text null. An invalid object prints a fixed marker instead of touching its row.
     */
    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newStringBuilder("LiveDateMetric = proxy[", "{categoryId:");
        stringBuilder.append(realmGet$categoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metricPk:");
        stringBuilder.append(realmGet$metricPk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metricName:");
        // Each call appends the field value followed by its closing brace, the separator and the
        // next field's label.
        TextHelper.appendFourStrings(stringBuilder, realmGet$metricName() != null ? realmGet$metricName() : "null", "}", ",", "{dateFormat:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$dateFormat() != null ? realmGet$dateFormat() : "null", "}", ",", "{value:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$value() != null ? realmGet$value() : "null", "}", ",", "{isProductHunt:");
        stringBuilder.append(realmGet$isProductHunt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Can return null before initProxyState has run.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    // Writes every field, leaving null strings unset.
    public static long insertWithoutNulls(Realm realm, LiveDateMetric object, Map<RealmModel, Long> cache) {
        // Same short-circuit as insert: a same-path live proxy returns its existing key without
        // writing.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(LiveDateMetric.class);
        long tableNativePtr = table.f;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkIndices();
        LiveDateMetricColumnInfo columnInfo = (LiveDateMetricColumnInfo) realmSchema.columnIndices.getColumnInfo(LiveDateMetric.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, object.realmGet$categoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdColKey, rowIndex, object.realmGet$productId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.metricPkColKey, rowIndex, object.realmGet$metricPk(), false);
        String realmGet$metricName = object.realmGet$metricName();
        // A null string is left unset, so the new row keeps whatever the column holds on creation.
        if (realmGet$metricName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.metricNameColKey, rowIndex, realmGet$metricName, false);
        }
        String realmGet$dateFormat = object.realmGet$dateFormat();
        if (realmGet$dateFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateFormatColKey, rowIndex, realmGet$dateFormat, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntColKey, rowIndex, object.realmGet$isProductHunt(), false);
        return rowIndex;
    }

    /**
     * Writes every object from the iterator into the table and records each source object's row
     * key in the cache; it returns nothing, so callers read keys from the cache. Column info is
     * resolved once before the loop.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(LiveDateMetric.class);
        long tableNativePtr = table.f;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkIndices();
        LiveDateMetricColumnInfo columnInfo = (LiveDateMetricColumnInfo) realmSchema.columnIndices.getColumnInfo(LiveDateMetric.class);
        LiveDateMetric object;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only LiveDateMetric instances; any other type
            // throws ClassCastException.
            object = (LiveDateMetric) objects.next();
            // Skips objects already in the cache, so an object that appears twice is written only
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy from the same realm path is only recorded, with its existing key, and
            // no new row is made.
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().row.getObjectKey());
                continue;
            }
            // Everything else gets a new row, with null strings stored as explicit nulls, as in
            // insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, object.realmGet$categoryId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.productIdColKey, rowIndex, object.realmGet$productId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.metricPkColKey, rowIndex, object.realmGet$metricPk(), false);
            String realmGet$metricName = object.realmGet$metricName();
            if (realmGet$metricName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.metricNameColKey, rowIndex, realmGet$metricName, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.metricNameColKey, rowIndex, false);
            }
            String realmGet$dateFormat = object.realmGet$dateFormat();
            if (realmGet$dateFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateFormatColKey, rowIndex, realmGet$dateFormat, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.dateFormatColKey, rowIndex, false);
            }
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntColKey, rowIndex, object.realmGet$isProductHunt(), false);
        }
    }

    /**
     * Returns a managed LiveDateMetric for the given object without copying when possible: a live
     * proxy from this realm path is returned as is, and an object already copied in this pass
     * comes from the cache. Anything else goes to copy.
     */
    public static LiveDateMetric copyOrUpdate(Realm realm, LiveDateMetricColumnInfo columnInfo, LiveDateMetric object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().realm;
            if (otherRealm != null) {
                // Mixing realms from different threads is rejected with IllegalArgumentException
                // before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already managed here, so it is returned unchanged.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveDateMetric) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from the object's seven fields, wraps it in a new proxy and caches the
     * proxy against the source object.
     */
    private static LiveDateMetric copy(Realm realm, LiveDateMetricColumnInfo columnInfo, LiveDateMetric newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rechecks the cache, so repeated calls for the same source object return one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LiveDateMetric) cachedRealmObject;
        }

        Table table = realm.schema.getTable(LiveDateMetric.class);
        // The import flags are passed to the builder; the values are staged and written together
        // when the object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.categoryIdColKey, newObject.realmGet$categoryId());
        builder.addInteger(columnInfo.productIdColKey, newObject.realmGet$productId());
        builder.addInteger(columnInfo.metricPkColKey, newObject.realmGet$metricPk());
        builder.addString(columnInfo.metricNameColKey, newObject.realmGet$metricName());
        builder.addString(columnInfo.dateFormatColKey, newObject.realmGet$dateFormat());
        builder.addString(columnInfo.valueColKey, newObject.realmGet$value());
        builder.addBoolean(columnInfo.isProductHuntColKey, newObject.realmGet$isProductHunt());

        // The row exists from this point on, before any proxy wraps it.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        RealmSchema realmSchema = realm.getSchema();
        realmSchema.checkIndices();
        ColumnInfo realmObjectColumnInfo = realmSchema.columnIndices.getColumnInfo(LiveDateMetric.class);
        // No fields are excluded for this copy.
        List<String> excludeFields = Collections.emptyList();
        realmThreadContext.realm = realm;
        realmThreadContext.row = row;
        realmThreadContext.columnInfo = realmObjectColumnInfo;
        // With acceptDefaultValue false, a setter call made while the proxy is under construction
        // returns without writing, so the values the builder stored stay.
        realmThreadContext.acceptDefaultValue = false;
        realmThreadContext.excludeFields = excludeFields;

        // The context must be filled before this line, because initProxyState takes the realm, row
        // and column info from it.
        LiveDateMetricRealmProxy realmObjectCopy = new LiveDateMetricRealmProxy();

        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row.
        realmThreadContext.clear();
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Makes an unmanaged copy of a managed object, or returns null when realmObject is null or
     * currentDepth exceeds maxDepth. For example, with maxDepth 0 a call at depth 0 copies and a
     * call at depth 1 returns null. The cache maps each managed object to its copy and the
     * shallowest depth it was reached at.
     */
    public static LiveDateMetric createDetachedCopy(LiveDateMetric realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
            LiveDateMetric unmanagedObject;
            if (cacheData == null) {
                // Register the copy before filling it so repeated references reuse it.
                unmanagedObject = new LiveDateMetric();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else if (currentDepth >= cacheData.minDepth) {
                return (LiveDateMetric) cacheData.object;
            } else {
                unmanagedObject = (LiveDateMetric) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
            // Fields go through the plain object's setters, so the copy holds values, not a link
            // to the row.
            unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
            unmanagedObject.realmSet$productId(realmObject.realmGet$productId());
            unmanagedObject.realmSet$metricPk(realmObject.realmGet$metricPk());
            unmanagedObject.realmSet$metricName(realmObject.realmGet$metricName());
            unmanagedObject.realmSet$dateFormat(realmObject.realmGet$dateFormat());
            unmanagedObject.realmSet$value(realmObject.realmGet$value());
            unmanagedObject.realmSet$isProductHunt(realmObject.realmGet$isProductHunt());
            return unmanagedObject;
        }
        // Null also covers the over-depth case, so callers cannot tell the two apart from the
        // result.
        return null;
    }

    /**
     * Describes the expected object: seven persisted properties and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 reserves room for the seven properties added below; the false marks the object as
        // not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LiveDateMetric", false, 7, 0);
        // For the ints and the boolean the flags read: not a primary key, not indexed, required.
        builder.addPersistedProperty("", "categoryId", RealmFieldType.INTEGER, false, false, true);

        builder.addPersistedProperty("", "productId", RealmFieldType.INTEGER, false, false, true);

        builder.addPersistedProperty("", "metricPk", RealmFieldType.INTEGER, false, false, true);

        // The three string properties pass false as the last flag, so they are nullable, which
        // matches the setNull branches in the setters and inserts.
        builder.addPersistedProperty("", "metricName", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("", "dateFormat", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("", "isProductHunt", RealmFieldType.BOOLEAN, false, false, true);

        return builder.build();
    }

    /**
     * Column keys come from the live schema passed in, not from SCHEMA_INFO.
     */
    public static LiveDateMetricColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveDateMetricColumnInfo(schemaInfo);
    }

    /**
     * Column keys for the seven LiveDateMetric fields, read by every getter, setter and insert in
     * this class.
     */
    public static final class LiveDateMetricColumnInfo extends ColumnInfo {
        public long categoryIdColKey;
        public long productIdColKey;
        public long metricPkColKey;
        public long metricNameColKey;
        public long dateFormatColKey;
        public long valueColKey;
        public long isProductHuntColKey;

        public LiveDateMetricColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the number of columns registered below.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveDateMetric");
            // Each addColumnDetails call looks up the column by name in the object schema and
            // returns its key.
            this.categoryIdColKey = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);

            this.productIdColKey = addColumnDetails("productId", "productId", objectSchemaInfo);

            this.metricPkColKey = addColumnDetails("metricPk", "metricPk", objectSchemaInfo);

            this.metricNameColKey = addColumnDetails("metricName", "metricName", objectSchemaInfo);

            this.dateFormatColKey = addColumnDetails("dateFormat", "dateFormat", objectSchemaInfo);

            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);

            this.isProductHuntColKey = addColumnDetails("isProductHunt", "isProductHunt", objectSchemaInfo);

        }

        /**
         * Copies all seven keys from src to dst; both must be LiveDateMetricColumnInfo instances
         * or the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final LiveDateMetricColumnInfo srcInfo = (LiveDateMetricColumnInfo) src;
            final LiveDateMetricColumnInfo dstInfo = (LiveDateMetricColumnInfo) dst;
            dstInfo.categoryIdColKey = srcInfo.categoryIdColKey;
            dstInfo.productIdColKey = srcInfo.productIdColKey;
            dstInfo.metricPkColKey = srcInfo.metricPkColKey;
            dstInfo.metricNameColKey = srcInfo.metricNameColKey;
            dstInfo.dateFormatColKey = srcInfo.dateFormatColKey;
            dstInfo.valueColKey = srcInfo.valueColKey;
            dstInfo.isProductHuntColKey = srcInfo.isProductHuntColKey;

        }
    }
}
