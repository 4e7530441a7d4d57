/*
 * Backs a RealmInt object with a row holding one required integer column, "value".
 * RealmIntColumnInfo resolves that column's position once. The getter and setter use it against
 * the row bound by inject, which reads realm, row and column info from
 * BaseRealm.LOCAL_REALM_CONTEXT, filled by copyOrUpdate around construction. The static helpers
 * copy objects in as proxies or raw rows and copy managed ones out. They share a caller-supplied
 * cache so each source object becomes one row, and since there are no links, none of them calls
 * into another proxy type.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;
import com.zalrero.retailexecution.model.RealmInt;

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

public class RealmIntProxy extends RealmInt implements RealmObjectProxy, RealmIntRealmProxyInterface {

    /**
     * Holds the single column position, matched by the field name "value" to the stored column of
     * the same name.
     */
    public static final class RealmIntColumnInfo extends ColumnInfo {
        public long valueIndex;

        public RealmIntColumnInfo(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmInt");
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Copies the one index into an existing column-info object; both arguments must be
         * RealmIntColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmIntColumnInfo src = (RealmIntColumnInfo) rawSrc;
            final RealmIntColumnInfo dst = (RealmIntColumnInfo) rawDst;
            dst.valueIndex = src.valueIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Schema with a single required integer column "value"
    static {
        // One persisted property and no computed ones; both arrays are handed to
        // nativeAddProperties together.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("value", "", Property.a(RealmFieldType.INTEGER, true), false,
                false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
                "RealmInt", false));
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.f, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Both this and proxyState stay null until inject runs.
     */
    public RealmIntColumnInfo columnInfo;
    public ProxyState<RealmInt> proxyState;

    public RealmIntProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the realm context set up in copyOrUpdate; once
     * proxyState exists, later calls return early.
     */
    @Override
    public void inject() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        this.columnInfo = (RealmIntColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RealmInt>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * The column is read as a long and narrowed to int, so a stored value outside int range wraps;
     * for example, 2^31 reads back as -2^31.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$value() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.valueIndex);
    }

    /**
     * During construction the write happens only when default values are accepted; afterwards the
     * realm is checked and the int is widened to long for storage. There is no null branch because
     * the field is a primitive.
     */
    @Override
    public void realmSet$value(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().b(columnInfo.valueIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.valueIndex, value);
    }

    public static RealmIntColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmIntColumnInfo(schemaInfo);
    }

    /**
     * Rejects an unfrozen proxy whose realm is on another thread and returns one from a realm with
     * the same path unchanged. Otherwise it returns a proxy already cached for this object, or
     * builds a row holding the boxed value with the given flags, binds a new RealmIntProxy to it
     * and caches it.
     */
    @SuppressWarnings("cast")
    public static RealmInt copyOrUpdate(Realm realm, RealmIntColumnInfo columnInfo, RealmInt object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.getProxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmInt) cachedRealmObject;
        }

        RealmInt realmObject = null;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (RealmInt) cachedRealmObject;
        } else {
            Table table = realm.schema.getTable(RealmInt.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.valueIndex, Integer.valueOf(object.realmGet$value()));
            UncheckedRow row = builder.a();
            // The new proxy picks up its row and column info from the thread context
            final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnInfo();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(RealmInt.class);
            List<String> excludeFields = Collections.emptyList();
            // The context is filled right before construction and cleared right after, so only
            // this proxy's inject picks up the new row.
            context.realm = realm;
            context.row = row;
            context.columnInfo = rowColumnInfo;
            // With acceptDefaultValue false, setters running during construction write nothing, so
            // the row keeps the value given to the builder.
            context.acceptDefaultValue = false;
            context.excludeFields = excludeFields;
            realmObject = new RealmIntProxy();
            context.clear();
            cache.put(object, (RealmIntProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * Writes the value into a new row with one native call, caches the object with that index and
     * returns it; an object already managed by a realm with the same path returns its current
     * index instead.
     */
    public static long insert(Realm realm, RealmInt object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RealmInt.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        RealmIntColumnInfo columnInfo = (RealmIntColumnInfo) schema.columnIndices.getColumnInfo(RealmInt.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, object.realmGet$value(), false);
        return rowIndex;
    }

    /**
     * Same steps as insert for this type: the only column is a non-null integer, so there is no
     * null case to clear, and an unmanaged object always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RealmInt object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RealmInt.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        RealmIntColumnInfo columnInfo = (RealmIntColumnInfo) schema.columnIndices.getColumnInfo(RealmInt.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, object.realmGet$value(), false);
        return rowIndex;
    }

    /**
     * Resolves the table pointer and column info once, then for each item skips those already
     * cached, records the existing index for objects managed in this realm, and otherwise adds a
     * row holding the value. Example: an iterator yielding the same unmanaged object twice creates
     * one row, because the second pass finds it in the cache. Each item must be a RealmInt.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmInt.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        RealmIntColumnInfo columnInfo = (RealmIntColumnInfo) schema.columnIndices.getColumnInfo(RealmInt.class);
        while (objects.hasNext()) {
            RealmInt object = (RealmInt) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {

                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    cache.put(object, proxy.getProxyState().row.getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, object.realmGet$value(), false);
        }
    }

    /**
     * Returns an unmanaged RealmInt carrying the same value, or null when currentDepth exceeds
     * maxDepth or the input is null. A cached copy reached at the same or a deeper level is
     * returned unchanged; from a shallower level its recorded depth is lowered and the value
     * copied again.
     */
    public static RealmInt createDetachedCopy(RealmInt realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmInt unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmInt();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmInt) cachedObject.object;
            }
            unmanagedObject = (RealmInt) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid; otherwise it appends the value
     * as a number, closed by "}" and "]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder builder = TextHelper.newBuilderWith("RealmInt = proxy[", "{value:");
        builder.append(realmGet$value());
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, tableName and row index with the 17/31 scheme, never the value, so
     * two RealmInt rows both holding 7 normally hash differently.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Objects are equal only when they share the class, realm path, version, version ID, tableName
     * and row index; two rows that hold the same value are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RealmIntProxy.class != o.getClass()) return false;

        RealmIntProxy aRealmInt = (RealmIntProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aRealmInt.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        long version = proxyState.realm.getVersion();
        long otherVersion = aRealmInt.proxyState.realm.getVersion();
        if (version != otherVersion) return false;

        if (!proxyState.realm.sharedRealm.getVersionID().equals(aRealmInt.proxyState.realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aRealmInt.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aRealmInt.proxyState.row.getIndex()) return false;

        return true;
    }
}
