/*
 * Binds the LiveNumberMetric model to a database table row. LiveNumberMetricColumnInfo resolves
 * the six column keys by field name from the schema, and the proxy's getters and setters read and
 * write those columns through a per-object ManagedObjectState holding the realm, the row and the
 * construction flags. copyOrUpdate puts the realm, row and column info into a thread-local context
 * before it builds a proxy, and injectObjectContext reads them back from there. The static insert
 * helpers write unmanaged objects into new rows, and createDetachedCopy turns a managed object
 * back into a plain one. Equality and hashing use the realm path, the table string and the object
 * key, never field values.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveNumberMetric;

import app.realm.proxy.core.ColumnKeyInfo;
import app.realm.proxy.core.ManagedProxy;
import app.realm.proxy.core.ProxyRow;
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

/**
 * Managed proxy that reads and writes the fields of a {@link LiveNumberMetric} through its table row.
 */
public class LiveNumberMetricProxy extends LiveNumberMetric implements ManagedProxy, LiveNumberMetricModelInterface {

    /**
     * Holds the column key of each of the six LiveNumberMetric fields, resolved once per schema,
     * so accessors address columns by key instead of looking names up on every read or write.
     */
    public static final class LiveNumberMetricColumnInfo extends ColumnKeyInfo {
        public long categoryIdIndex;
        public long productIdIndex;
        public long metricPkIndex;
        public long metricNameIndex;
        public long valueIndex;
        public long isProductHuntIndex;

        public LiveNumberMetricColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below and the six columns declared in
            // EXPECTED_OBJECT_SCHEMA_INFO at the end of the class.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveNumberMetric");
            // Each field passes the same string as both its Java name and its column name, and the
            // returned key lands in the matching *Index field that the accessors and insert
            // helpers read.
            this.categoryIdIndex = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.productIdIndex = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.metricPkIndex = addColumnDetails("metricPk", "metricPk", objectSchemaInfo);
            this.metricNameIndex = addColumnDetails("metricName", "metricName", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.isProductHuntIndex = addColumnDetails("isProductHunt", "isProductHunt", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnKeyInfo src, ColumnKeyInfo dst) {
            // Both arguments must be LiveNumberMetricColumnInfo instances, or these casts throw
            // ClassCastException before any key is copied.
            final LiveNumberMetricColumnInfo src1 = (LiveNumberMetricColumnInfo) src;
            final LiveNumberMetricColumnInfo dst1 = (LiveNumberMetricColumnInfo) dst;
            // Every one of the six keys is overwritten, so dst ends up addressing exactly the
            // columns src does.
            dst1.categoryIdIndex = src1.categoryIdIndex;
            dst1.productIdIndex = src1.productIdIndex;
            dst1.metricPkIndex = src1.metricPkIndex;
            dst1.metricNameIndex = src1.metricNameIndex;
            dst1.valueIndex = src1.valueIndex;
            dst1.isProductHuntIndex = src1.isProductHuntIndex;
        }
    }

    /**
     * Column keys used by every accessor; filled in by injectObjectContext from the thread-local
     * context, not passed to the constructor.
     */
    public LiveNumberMetricColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag, acceptDefaultValue and excluded fields; null
     * until injectObjectContext runs, and the accessors dereference it without a null check.
     */
    public ManagedObjectState<LiveNumberMetric> proxyState;

    public LiveNumberMetricProxy() {
        proxyState.finishConstruction();
    }

    /**
     * Builds a fresh key table for the given schema; each call resolves the keys again from
     * schemaInfo.
     */
    public static LiveNumberMetricColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveNumberMetricColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed LiveNumberMetric for realmObject in realm. A live, non-frozen proxy that
     * already belongs to a realm at the same path is returned as is, a copy already in cache is
     * reused, and otherwise a new row is built from all six field values and wrapped in a new
     * proxy. A live proxy from a realm on another thread makes the method throw
     * IllegalArgumentException.
     */
    public static LiveNumberMetric copyOrUpdate(RealmInstance realm, LiveNumberMetricColumnInfo columnInfo, LiveNumberMetric realmObject, boolean update, Map<RealmModel3, ManagedProxy> cache, Set<CopyFlag> flags) {
        // Frozen objects skip this shortcut and are copied into a new row like unmanaged ones.
        if (realmObject instanceof ManagedProxy && !RealmObjectUtils.isFrozen(realmObject)) {
            ManagedProxy proxy = (ManagedProxy) realmObject;
            if (proxy.getProxyState().realm != null) {
                final RealmBase otherRealm = proxy.getProxyState().realm;
                // The thread check runs before the path comparison, so an object from the same
                // file but another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already lives in this realm, so
                // returning it avoids a duplicate row.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return realmObject;
                }
            }
        }
        RealmBase.LOCAL_REALM_CONTEXT.get();
        // The cache maps each source object to the proxy already made in this copy pass, so the
        // same source reached twice yields one row.
        ManagedProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (LiveNumberMetric) cachedRealmObject;
        }
        ManagedProxy cachedCopy = cache.get(realmObject);
        LiveNumberMetric realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (LiveNumberMetric) cachedCopy;
        } else {
            Table table = realm.schema.getTable(LiveNumberMetric.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The int and boolean getters are boxed for the builder, while metricName and value
            // are passed through even when null.
            builder.a(columnInfo.categoryIdIndex, Integer.valueOf(realmObject.realmGet$categoryId()));
            builder.a(columnInfo.productIdIndex, Integer.valueOf(realmObject.realmGet$productId()));
            builder.a(columnInfo.metricPkIndex, Integer.valueOf(realmObject.realmGet$metricPk()));
            builder.a(columnInfo.metricNameIndex, realmObject.realmGet$metricName());
            builder.a(columnInfo.valueIndex, realmObject.realmGet$value());
            builder.a(columnInfo.isProductHuntIndex, Boolean.valueOf(realmObject.realmGet$isProductHunt()));
            UncheckedRow row = builder.a();
            // The realm, row, column info and flags are placed in this thread-local context just
            // before the proxy is created, and injectObjectContext reads these same fields.
            final RealmBase.RealmThreadContext objectContext = (RealmBase.RealmThreadContext) RealmBase.LOCAL_REALM_CONTEXT.get();
            SchemaRegistry schema = realm.getSchema();
            // Called before columnIndices is read, as every helper in this class does, so the
            // lookup below runs against prepared column info.
            schema.ensureColumnInfo();
            ColumnKeyInfo rowColumnInfo = schema.columnIndices.getColumnInfo(LiveNumberMetric.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = rowColumnInfo;
            // With acceptDefaultValue false, any setter called while the proxy is still under
            // construction returns without writing, so defaults on the model side cannot overwrite
            // the values just stored in the row.
            objectContext.acceptDefaultValue = false;
            // No field is excluded for this model.
            objectContext.excludedFields = excludeFields;
            realmObjectCopy = new LiveNumberMetricProxy();
            // Cleared straight after construction so the next object built on this thread cannot
            // pick up this row or realm.
            objectContext.clear();
            ((Map) cache).put(realmObject, realmObjectCopy);
        }
        // The source object is now mapped to its copy in cache, so a later call with the same map
        // returns this same proxy.
        return realmObjectCopy;
    }


    /**
     * Runs at most once per proxy: once proxyState is set, later calls return at once and keep the
     * first row. It copies the realm, row, column info and flags that copyOrUpdate left in the
     * thread-local context, so it has to run while that context is filled, that is before clear().
     */
    @Override
    public void injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final RealmBase.RealmThreadContext realmThreadContext = (RealmBase.RealmThreadContext) RealmBase.LOCAL_REALM_CONTEXT.get();
        columnInfo = (LiveNumberMetricColumnInfo) realmThreadContext.columnInfo;
        proxyState = new ManagedObjectState<LiveNumberMetric>(this);
        proxyState.realm = realmThreadContext.realm;
        proxyState.row = realmThreadContext.row;
        proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        proxyState.excludeFields = realmThreadContext.excludedFields;
    }

    /**
     * Every getter first checks that the realm is still valid, then reads the column by key. Ints
     * are stored as long and narrowed by a cast, so a stored value outside int range wraps:
     * 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    public int realmGet$categoryId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.categoryIdIndex);
    }

    /**
     * Setters take one of two paths. While the proxy is under construction they drop the value
     * unless acceptDefaultValue is set, and if it is set they call the row's table with the column
     * key and object key. Once construction is over they check the realm and write to the row
     * directly.
     */
    @Override
    public void realmSet$categoryId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            ProxyRow row = proxyState.row;
            row.getTable().b(columnInfo.categoryIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // The int widens to long for storage; the getter narrows it back.
            proxyState.row.setLong(columnInfo.categoryIdIndex, value);
        }
    }

    @Override
    public int realmGet$productId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.productIdIndex);
    }

    @Override
    public void realmSet$productId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            ProxyRow row = proxyState.row;
            row.getTable().b(columnInfo.productIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.productIdIndex, value);
        }
    }

    /**
     * Neither copyOrUpdate nor the insert helpers look up an existing row by metricPk, so two
     * objects with the same metricPk end up in separate rows.
     */
    @Override
    public int realmGet$metricPk() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.metricPkIndex);
    }

    @Override
    public void realmSet$metricPk(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            ProxyRow row = proxyState.row;
            row.getTable().b(columnInfo.metricPkIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.metricPkIndex, value);
        }
    }

    /**
     * Returns null when the cell is null, which both setter paths and insertOrUpdate can store.
     */
    @Override
    public String realmGet$metricName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.metricNameIndex);
    }

    @Override
    public void realmSet$metricName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            ProxyRow row = proxyState.row;
            // A null string and a non-null one go through different table calls, so null is stored
            // as an empty cell instead of a value.
            if (value == null) {
                row.getTable().a(columnInfo.metricNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.metricNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                // After setNull, the getter above returns null instead of a string.
                proxyState.row.setNull(columnInfo.metricNameIndex);
            } else {
                proxyState.row.setString(columnInfo.metricNameIndex, value);
            }
        }
    }

    /**
     * value is nullable. isNull is tested first because getFloat returns a primitive float that
     * cannot express absence, and the float is then autoboxed to Float.
     */
    @Override
    public Float realmGet$value() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.valueIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.valueIndex, row.getObjectKey(), true);
            } else {
                // floatValue is called only after the null test, so a null Float never reaches
                // unboxing.
                row.getTable().a(columnInfo.valueIndex, row.getObjectKey(), value.floatValue(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.valueIndex);
            } else {
                proxyState.row.setFloat(columnInfo.valueIndex, value.floatValue());
            }
        }
    }

    /**
     * isProductHunt is a primitive boolean column, so neither the getter nor the setter has a null
     * path.
     */
    @Override
    public boolean realmGet$isProductHunt() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isProductHuntIndex);
    }

    @Override
    public void realmSet$isProductHunt(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            ProxyRow row = proxyState.row;
            row.getTable().a(columnInfo.isProductHuntIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isProductHuntIndex, value);
        }
    }

    /**
     * Writes object into a new row with native setters and returns that row's object key. A live,
     * non-frozen proxy of a realm at the same path is not copied; its existing key is returned
     * instead. A null metricName or value is skipped, so that cell stays as the new row was
     * created.
     */
    public static long insert(RealmInstance realm, LiveNumberMetric object, Map<RealmModel3, Long> cache) {
        if ((object instanceof ManagedProxy) && !RealmObjectUtils.isFrozen(object)
          && ((ManagedProxy) object).getProxyState().realm != null
          && ((ManagedProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((ManagedProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(LiveNumberMetric.class);
        long tableNativePtr = table.f;
        SchemaRegistry schema = realm.schema;
        schema.ensureColumnInfo();
        LiveNumberMetricColumnInfo columnInfo = (LiveNumberMetricColumnInfo) schema.columnIndices.getColumnInfo(LiveNumberMetric.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before any field is written, so the map records which row each source
        // object went to.
        cache.put(object, rowIndex);
        // The int getters widen to long for the native long setter; metricPk goes in as a plain
        // value with no lookup for an existing row.
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, object.realmGet$categoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, rowIndex, object.realmGet$productId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.metricPkIndex, rowIndex, object.realmGet$metricPk(), false);
        String realmGet$metricName = object.realmGet$metricName();
        if (realmGet$metricName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.metricNameIndex, rowIndex, realmGet$metricName, false);
        }
        Float realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntIndex, rowIndex, object.realmGet$isProductHunt(), false);
        return rowIndex;
    }

    /**
     * Works like insert and likewise creates a new row for any object that is not already a live
     * proxy of this realm's path, but it writes an explicit null for a null metricName or value
     * instead of leaving that cell untouched.
     */
    public static long insertOrUpdate(RealmInstance realm, LiveNumberMetric object, Map<RealmModel3, Long> cache) {
        if ((object instanceof ManagedProxy) && !RealmObjectUtils.isFrozen(object)
          && ((ManagedProxy) object).getProxyState().realm != null
          && ((ManagedProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((ManagedProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(LiveNumberMetric.class);
        long tableNativePtr = table.f;
        SchemaRegistry schema = realm.schema;
        schema.ensureColumnInfo();
        LiveNumberMetricColumnInfo columnInfo = (LiveNumberMetricColumnInfo) schema.columnIndices.getColumnInfo(LiveNumberMetric.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, object.realmGet$categoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, rowIndex, object.realmGet$productId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.metricPkIndex, rowIndex, object.realmGet$metricPk(), false);
        String realmGet$metricName = object.realmGet$metricName();
        if (realmGet$metricName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.metricNameIndex, rowIndex, realmGet$metricName, false);
        } else {
            // Unlike insert, this writes null explicitly, so the cell ends up null whatever the
            // new row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.metricNameIndex, rowIndex, false);
        }
        Float realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntIndex, rowIndex, object.realmGet$isProductHunt(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table, its native handle and the column keys are resolved
     * once, then each object gets a new row. Objects already in cache are skipped, so a source
     * repeated in the iterator, or written by an earlier call with the same map, yields one row;
     * live proxies of this realm's path record their existing key instead of being copied.
     */
    public static void insertOrUpdateList(RealmInstance realm, Iterator<? extends RealmModel3> objects, Map<RealmModel3, Long> cache) {
        Table table = realm.schema.getTable(LiveNumberMetric.class);
        long tableNativePtr = table.f;
        SchemaRegistry schema = realm.schema;
        schema.ensureColumnInfo();
        LiveNumberMetricColumnInfo columnInfo = (LiveNumberMetricColumnInfo) schema.columnIndices.getColumnInfo(LiveNumberMetric.class);
        while (objects.hasNext()) {
            // Each element is cast to LiveNumberMetric, so an iterator that yields another model
            // type throws ClassCastException partway through, after earlier rows have been
            // written.
            LiveNumberMetric object = (LiveNumberMetric) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof ManagedProxy) && !RealmObjectUtils.isFrozen(object)
              && ((ManagedProxy) object).getProxyState().realm != null
              && ((ManagedProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                cache.put(object, ((ManagedProxy) object).getProxyState().row.getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, object.realmGet$categoryId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, rowIndex, object.realmGet$productId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.metricPkIndex, rowIndex, object.realmGet$metricPk(), false);
            String realmGet$metricName = object.realmGet$metricName();
            if (realmGet$metricName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.metricNameIndex, rowIndex, realmGet$metricName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.metricNameIndex, rowIndex, false);
            }
            Float realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntIndex, rowIndex, object.realmGet$isProductHunt(), false);
        }
    }

    /**
     * Builds a plain LiveNumberMetric holding realmObject's field values. Returns null past
     * maxDepth or for null input. The cache keeps the shallowest depth at which each source was
     * copied: a repeat at the same or a deeper depth returns the earlier copy, while a shallower
     * repeat refills it and lowers minDepth. For example, copied at depth 2 and met again at depth
     * 1 it is refilled with minDepth 1; met at depth 3 it is returned unchanged.
     */
    public static LiveNumberMetric createDetachedCopy(LiveNumberMetric realmObject, int currentDepth,
      int maxDepth, Map<RealmModel3, ManagedProxy.CachedCopy<RealmModel3>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ManagedProxy.CachedCopy<RealmModel3> cachedObject = cache.get(realmObject);
        LiveNumberMetric unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LiveNumberMetric();
            // The copy is registered before its fields are filled, so any later encounter in the
            // same pass gets this instance.
            cache.put(realmObject, new ManagedProxy.CachedCopy<RealmModel3>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LiveNumberMetric) cachedObject.object;
            }
            unmanagedObject = (LiveNumberMetric) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        RealmInstance realm = (RealmInstance) ((ManagedProxy) realmObject).getProxyState().realm;
        // Each read goes through realmObject's own getters, and each of those checks that its
        // realm is still valid, so the source must be readable for the whole copy.
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$productId(realmObject.realmGet$productId());
        unmanagedObject.realmSet$metricPk(realmObject.realmGet$metricPk());
        unmanagedObject.realmSet$metricName(realmObject.realmGet$metricName());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$isProductHunt(realmObject.realmGet$isProductHunt());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObjectUtils reports the proxy invalid; otherwise it
     * builds comma-separated {field:value} groups inside "LiveNumberMetric = proxy[...]", writing
     * the text null for an absent metricName or value.
     */
    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = TextHelper.newBuilderWith("LiveNumberMetric = proxy[", "{categoryId:");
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
        // The getter runs twice here, once for the null test and once for the text, and each run
        // repeats the realm check.
        TextHelper.appendFourStrings(stringBuilder, realmGet$metricName() != null ? realmGet$metricName() : "null", "}", ",", "{value:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$value() != null ? (Object) realmGet$value() : "null", "}", ",", "{isProductHunt:");
        return stringBuilder.append(realmGet$isProductHunt()).append("}").append("]").toString();
    }

    @Override
    public ManagedObjectState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the tableName string and the object key, not field values, so two
     * proxies of the same row hash alike and a field change leaves the hash unchanged. The 64-bit
     * key is folded by XOR-ing its halves: key 4294967298 (2^32 + 2) becomes 1 XOR 2 = 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        // 17 and 31 are the usual seed and multiplier; a null path or table string adds 0 instead
        // of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for another LiveNumberMetricProxy with the same realm path, the same frozen state,
     * the same realm version, the same tableName string and the same object key; field values are
     * never compared. Each of those parts is also in hashCode or left out of it on both sides, so
     * equal proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a subclass instance never equals this proxy even
        // when it points at the same row.
        if (LiveNumberMetricProxy.class != o.getClass()) return false;

        LiveNumberMetricProxy aLiveNumberMetric = (LiveNumberMetricProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aLiveNumberMetric.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row read from a frozen realm and from a live realm counts as different objects.
        if (proxyState.realm.isFrozen() != aLiveNumberMetric.proxyState.realm.isFrozen()) return false;
        // Proxies of the same row read at different realm versions are not equal either.
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aLiveNumberMetric.proxyState.realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aLiveNumberMetric.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aLiveNumberMetric.proxyState.row.getObjectKey()) return false;


        return true;
    }

    /**
     * The table layout this class expects for LiveNumberMetric: six columns in the same order as
     * the keys resolved by LiveNumberMetricColumnInfo.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

    static {
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "LiveNumberMetric", false, 6, 0);
        builder.a("", "categoryId", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "productId", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "metricPk", RealmFieldType.INTEGER, false, false, true);
        // metricName and value are the only fields whose accessors and insert helpers have null
        // paths; the other four are always written as values.
        builder.a("", "metricName", RealmFieldType.STRING, false, false, false);
        builder.a("", "value", RealmFieldType.FLOAT, false, false, false);
        builder.a("", "isProductHunt", RealmFieldType.BOOLEAN, false, false, true);

        EXPECTED_OBJECT_SCHEMA_INFO = builder.a();
    }

}
