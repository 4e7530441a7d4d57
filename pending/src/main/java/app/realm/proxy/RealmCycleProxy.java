/*
 * Backs a record of two nullable strings, startDate and endDate, with a table row. The nested
 * column info turns each field name into a column index, and every getter, setter and insert
 * helper addresses the row through those indices. A proxy gets its realm, row and column info from
 * the per-thread context. copyOrUpdate fills that context just before it constructs a proxy and
 * clears it right after, so state read from it is only meaningful inside that window. The static
 * insert helpers write rows straight through the native table pointer and record each object's row
 * index in the caller's cache. createDetachedCopy goes the other way, from a row-backed instance
 * into a plain object.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmCycle;

import app.realm.internal.ColumnInfo;
import app.realm.internal.ProxyRow;
import app.realm.internal.RealmObjectProxy;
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

/**
 * Proxy for {@link RealmCycle} that reads and writes its fields through a table row.
 */
public class RealmCycleProxy extends RealmCycle
        implements RealmObjectProxy, RealmCycleInterface {

    /**
     * Holds the column index of each persisted field. The indices are looked up once from the
     * schema, and the accessors and insert helpers below read them instead of finding fields by
     * name.
     */
    public static final class RealmCycleColumnInfo extends ColumnInfo {
        public long startDateIndex;
        public long endDateIndex;

        public RealmCycleColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmCycle");
            // The Java field name and the stored column name are both startDate. The returned
            // index is what the startDate getter and setter pass to the row.
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass, so callers must pass two instances of this class.
            final RealmCycleColumnInfo source = (RealmCycleColumnInfo) src;
            final RealmCycleColumnInfo destination = (RealmCycleColumnInfo) dst;
            destination.startDateIndex = source.startDateIndex;
            destination.endDateIndex = source.endDateIndex;
        }
    }

    /**
     * Set by initProxyState from the thread context. Every accessor dereferences it, so it has to
     * be set before any field is read or written.
     */
    public RealmCycleColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this instance. Accessors dereference
     * it on every call.
     */
    public ProxyState<RealmCycle> proxyState;
    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public RealmCycleProxy() {
        // Once construction is marked finished, setters stop taking the construction-time branch
        // and go through the validity-checked live-row path instead.
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxyState() {
        // The early return keeps an existing state, so a second call never rebinds this proxy to
        // another row or realm.
        if (proxyState != null) {
            return;
        }
        // Every value copied below comes from the thread-local context, which copyOrUpdate fills
        // just before it calls the constructor.
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        columnInfo = (RealmCycleColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$startDate() {
        // Realm validity is checked before each read. toString and copyOrUpdate both cope with a
        // null result from this getter.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$startDate(String value) {
        // During construction the row is written through its table rather than through the
        // live-row path, and checkIfValid is not called.
        if (proxyState.underConstruction) {
            // While the proxy is being built, values are only written when default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                // With acceptDefaultValue false, which copyOrUpdate always sets, any assignment
                // made while the object is being built leaves the row untouched.
                return;
            }
            final ProxyRow row = proxyState.row;
            // Null and non-null values take separate table calls. Both return early, so neither
            // reaches the live-row path below.
            if (value == null) {
                row.getTable().a(columnInfo.startDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.startDateIndex, row.getIndex(), value, true);
            return;
        }
        // After construction every write checks validity first. Null is accepted here and cleared
        // with setNull, while any other value goes through setString.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.startDateIndex);
            return;
        }
        proxyState.row.setString(columnInfo.startDateIndex, value);
    }

    @Override
    public String realmGet$endDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.endDateIndex);
    }

    @Override
    public void realmSet$endDate(String value) {
        // Follows the same two-path structure as realmSet$startDate but uses the endDate column
        // index. The two setters must be changed together to stay consistent.
        if (proxyState.underConstruction) {
            // While the proxy is being built, values are only written when default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.endDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.endDateIndex, row.getIndex(), value, true);
            return;
        }
        // The live path accepts null just as the startDate setter does.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.endDateIndex);
            return;
        }
        proxyState.row.setString(columnInfo.endDateIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final long[] NO_LINKS = new long[0];
        // The array length must equal the number of persisted fields, here two. Adding a field
        // means growing the array and filling a new slot.
        long[] persistedProperties = new long[2];
        persistedProperties[0] = Property.nativeCreatePersistedProperty(
                "startDate", "", Property.a(RealmFieldType.STRING, false),
                false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty(
                "endDate", "", Property.a(RealmFieldType.STRING, false),
                false, false);
        // The class name given here must match the name the column info constructor looks up,
        // which is RealmCycle in both places.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema(
                "",
                "RealmCycle", false));
        // An empty link array is passed because both fields are plain strings with no object
        // references.
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, NO_LINKS);
        return info;
    }

    /**
     * Each call builds a new column-index map from the given schema.
     */
    public static RealmCycleProxy.RealmCycleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCycleProxy.RealmCycleColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed marker, so no row read is attempted.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmCycle = proxy[", "{startDate:");
        // Each getter is called twice, once for the null test and once for the value. A null value
        // is shown as the text null.
        TextHelper.appendFourStrings(stringBuilder, realmGet$startDate() != null ? realmGet$startDate() : "null", "}", ",", "{endDate:");
        return TextHelper.appendThreeStrings(stringBuilder, realmGet$endDate() != null ? realmGet$endDate() : "null", "}", "]");
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Realm path, table name and row index are the same values equals compares, so two equal
        // proxies always get the same hash.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getIndex();

        // This uses the 17/31 scheme. The row index is folded by XORing its high and low 32 bits;
        // for example, index 5 becomes 5 ^ 0 = 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The comparison is on the exact class, so an unmanaged RealmCycle or any subclass is
        // never equal to a proxy.
        if (RealmCycleProxy.class != o.getClass()) return false;
        RealmCycleProxy aRealmCycle = (RealmCycleProxy) o;

        // Both instances must have a proxy state, because their realms are dereferenced without a
        // null check.
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aRealmCycle.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies for the same row are unequal if their realms sit at different versions or
        // version IDs, for example snapshots taken before and after a write.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aRealmCycle.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality finally comes down to the row index, checked only after path, version and table
        // name have matched.
        return proxyState.row.getIndex() == aRealmCycle.proxyState.row.getIndex();
    }

    /**
     * Returns a row-backed object for the input. A live proxy already in this realm's file comes
     * back unchanged, an input already in the cache returns the proxy made for it earlier, and
     * anything else gets a new row built from its getters and wrapped in a new proxy.
     */
    public static RealmCycle copyOrUpdate(Realm realm, RealmCycleProxy.RealmCycleColumnInfo columnInfo, RealmCycle object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and take the copy path below.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.getProxyState().realm;
            if (otherRealm != null) {
                // A proxy from a realm on another thread is rejected before paths are compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so no copy is
                // made.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // The cache maps each input to the proxy made for it, so an input seen again with the same
        // cache does not produce a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCycle) cachedRealmObject;
        }
        RealmCycle realmObject;

        RealmObjectProxy target = cache.get(object);
        if (target != null) {
            return (RealmCycle) target;
        } else {
            Table table = realm.schema.getTable(RealmCycle.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.startDateIndex, object.realmGet$startDate());
            // Both string getters are read from the input, so a null field is passed on to the
            // builder as null.
            builder.a(columnInfo.endDateIndex, object.realmGet$endDate());

            UncheckedRow row = builder.a();

            // The new proxy takes its realm, row and column info from the thread context
            BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnIndices();
            ColumnInfo column = schema.columnIndices.getColumnInfo(RealmCycle.class);
            List<String> excludeFields = Collections.emptyList();
            // The context must be filled before the constructor runs, since the new proxy's state
            // comes from it. acceptDefaultValue false makes any construction-time setter call
            // leave the new row as the builder wrote it.
            threadContext.realm = realm;
            threadContext.row = row;
            threadContext.columnInfo = column;
            threadContext.acceptDefaultValue = false;
            threadContext.excludeFields = excludeFields;
            realmObject = new RealmCycleProxy();
            // Clearing the context right after construction keeps this row and realm from being
            // picked up by the next proxy built on this thread.
            threadContext.clear();
            cache.put(object, (RealmObjectProxy) realmObject);

            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through the native table pointer without creating a proxy,
     * and returns the row index. A live proxy from the same file returns its existing index and
     * writes nothing.
     */
    public static long insert(Realm realm, RealmCycle object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RealmCycle.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        RealmCycleProxy.RealmCycleColumnInfo columnInfo = (RealmCycleProxy.RealmCycleColumnInfo) schema.columnIndices.getColumnInfo(RealmCycle.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached before the fields are written, so the object-to-row mapping is
        // already recorded when the field writes run.
        cache.put(object, rowIndex);

        String realmGet$startDate = object.realmGet$startDate();
        // A null string is written explicitly as null, so both cells are set whatever the input
        // holds.
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }

        String realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table and column info once, then handles the elements in iteration order. Each
     * element is cast to RealmCycle, so an element of another model type throws
     * ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmCycle.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        RealmCycleProxy.RealmCycleColumnInfo columnInfo = (RealmCycleProxy.RealmCycleColumnInfo) schema.columnIndices.getColumnInfo(RealmCycle.class);
        RealmCycle object = null;
        while (objects.hasNext()) {
            object = (RealmCycle) objects.next();
            // Skipping cached elements is what makes a repeated element, or one already written by
            // an earlier call with the same cache, produce only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    // A live proxy of this file is recorded under its existing row index and
                    // nothing is written for it.
                    cache.put(object, proxy.getProxyState().row.getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$startDate = object.realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
            }
            String realmGet$endDate = object.realmGet$endDate();
            if (realmGet$endDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
            }
        }
    }

    /**
     * Works like insert except that null fields are skipped, so those cells keep whatever value
     * the table gives a new row.
     */
    public static long insertIgnoringNulls(Realm realm, RealmCycle object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RealmCycle.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        RealmCycleProxy.RealmCycleColumnInfo columnInfo = (RealmCycleProxy.RealmCycleColumnInfo) schema.columnIndices.getColumnInfo(RealmCycle.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGet$startDate = object.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        }

        String realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        }
        return rowIndex;
    }

    /**
     * Copies a row-backed object into a plain RealmCycle. It returns null for null input or once
     * currentDepth exceeds maxDepth.
     */
    public static RealmCycle createDetachedCopy(RealmCycle realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry holds the copy and the shallowest depth it was filled at. For example,
        // an object first met at depth 2 and then at depth 1 is refilled and recorded at depth 1,
        // while a later visit at depth 2 or 3 returns the cached copy unchanged.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCycle unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCycle();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCycle) cachedObject.object;
            }
            unmanagedObject = (RealmCycle) cachedObject.object;
            // The cached instance is reused and refilled below rather than replaced, so every
            // earlier reference to it sees the refilled values.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;

        // Deep copy of startDate
        unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());

        // Deep copy of endDate
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());

        // Both fields are plain strings, so the copy is complete after the two setter calls,
        // whatever the depth.
        return unmanagedObject;
    }

}
