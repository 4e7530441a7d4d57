/*
 * Backs MetaPriceRange with a database row: each getter reads one column of the managed row and
 * each setter writes it, after checking that the realm is still usable. Column positions are
 * looked up once from the runtime schema into ColumnInfo, which the getters, setters and static
 * insert helpers all share. A new proxy takes its realm, row, column info and flags from a
 * thread-local context; copyOrUpdate fills that context before constructing the proxy and clears
 * it afterwards, so the order matters. The static insert helpers write plain objects straight into
 * native rows and record each object's row index in a caller-supplied cache, while
 * createDetachedCopy copies a managed object's five values into a new unmanaged instance.
 */
package app.realm.proxy;

import app.realm.proxy.pc.ProxyRow;
import app.realm.proxy.pc.RealmObjectProxy;
import app.strings.TextHelper;

import com.zalrero.retailexecution.model.manualCollection.MetaPriceRange;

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

// Realm proxy for MetaPriceRange: field reads and writes go through the managed row.
public class MetaPriceRangeRealmProxy extends MetaPriceRange
    implements RealmObjectProxy, MetaPriceRangeRealmProxyInterface
{
    /**
     * Column indices used by every getter and setter. Assigned in initProxyState from the
     * thread-local context, so it is null until that has run.
     */
    public ColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It must be non-null before the
     * constructor body runs, because the constructor calls setConstructionFinished on it.
     */
    public ProxyState<MetaPriceRange> proxyState;

    // Expected schema of the MetaPriceRange table.
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Declares the MetaPriceRange class with room for five persisted properties and no
        // computed ones. This must match the five columns that ColumnInfo resolves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MetaPriceRange", false, 5, 0);
        // The three false flags leave the column without a primary key or an index, and nullable.
        // Every getter and setter therefore handles null explicitly.
        builder.addPersistedProperty("", "productId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "softMin", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "softMax", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "hardMin", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "hardMax", RealmFieldType.FLOAT, false, false, false);

        // Built once, when the class loads, and shared by all instances.
        schemaInfo = builder.build();
    }

    /**
     * Maps each of the five properties to its column index in the opened file. Indices can differ
     * between files, so they are resolved at runtime rather than fixed.
     */
    public static final class ColumnInfo extends app.realm.proxy.pc.ColumnInfo
    {
        public long productIdIndex;
        public long softMinIndex;
        public long softMaxIndex;
        public long hardMinIndex;
        public long hardMaxIndex;

        public ColumnInfo(OsSchemaInfo realmSchemaInfo)
        {
            // Passes the count of five indexed columns to the base class.
            super(5, true);
            OsObjectSchemaInfo realmRuntimeSchemaInfo = realmSchemaInfo
                .getObjectSchemaInfo("MetaPriceRange");

            // Each lookup finds the property by the same name on both the Java side and the column
            // side, within the runtime schema of MetaPriceRange.
            this.productIdIndex = getValidColumnIndex("productId", "productId",
                realmRuntimeSchemaInfo);

            this.softMinIndex = getValidColumnIndex("softMin", "softMin",
                realmRuntimeSchemaInfo);

            this.softMaxIndex = getValidColumnIndex("softMax", "softMax",
                realmRuntimeSchemaInfo);

            this.hardMinIndex = getValidColumnIndex("hardMin", "hardMin",
                realmRuntimeSchemaInfo);

            this.hardMaxIndex = getValidColumnIndex("hardMax", "hardMax",
                realmRuntimeSchemaInfo);
        }

        /**
         * Copies all five indices so that an existing info object can be refreshed in place. Both
         * arguments must be this ColumnInfo type, or the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(app.realm.proxy.pc.ColumnInfo src, app.realm.proxy.pc.ColumnInfo dst) {
            final ColumnInfo srcInfo = (ColumnInfo) src;
            final ColumnInfo dstInfo = (ColumnInfo) dst;

            dstInfo.productIdIndex = srcInfo.productIdIndex;
            dstInfo.softMinIndex = srcInfo.softMinIndex;
            dstInfo.softMaxIndex = srcInfo.softMaxIndex;
            dstInfo.hardMinIndex = srcInfo.hardMinIndex;
            dstInfo.hardMaxIndex = srcInfo.hardMaxIndex;
        }
    }

    public MetaPriceRangeRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void initProxyState() {
        // Returns early if the state is already set, so repeated calls never replace the realm or
        // row of a live proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values that copyOrUpdate placed in the thread-local context just before
        // constructing this proxy. If the context was cleared or never filled, the proxy gets
        // whatever the cleared context holds.
        BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext)BaseRealm.LOCAL_REALM_CONTEXT.get();
        this.columnInfo = (ColumnInfo)context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Decides whether setter calls made while the object is still under construction are
        // written to the row (see realmSet$productId).
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // Requires the exact proxy class, so a plain MetaPriceRange or a subclass never equals
            // a proxy, even with identical field values.
            if (MetaPriceRangeRealmProxy.class == otherClass) {
                MetaPriceRangeRealmProxy other = (MetaPriceRangeRealmProxy) o;
                BaseRealm realm = proxyState.realm;
                BaseRealm otherRealm = other.proxyState.realm;
                String path = realm.configuration.path;
                String otherPath = otherRealm.configuration.path;
                // Null-safe path comparison. Two null paths count as equal, while one null and one
                // non-null path do not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                // A frozen snapshot and a live object on the same row are treated as different
                // objects.
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Objects read at different versions of the same file are not equal, even if they
                // point at the same row.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.row.getTable().getName();
                String otherTableName = other.proxyState.row.getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // Once the file, frozen state, version and table all match, the row index alone
                // decides equality.
                return proxyState.row.getIndex() == other.proxyState.row.getIndex();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and row index, starting from 527 (17 × 31). Version and frozen
        // state are left out, which keeps the contract: equal objects share those values and
        // therefore share a hash. The long index is folded into an int. For example, rowIndex
        // 2^32+5 gives (1 ^ (2^32+5)) = 2^32+4, which casts to 4.
        ProxyState<MetaPriceRange> state = this.proxyState;
        String realmPath = state.realm.configuration.path;
        String tableName = state.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    /**
     *
     * @return product id
     */
    public String realmGet$productId()
    {
        // checkIfValid throws if the realm can no longer be used, so a read never touches a closed
        // row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.productIdIndex);
    }

    /**
     *
     * @return soft min value of the price range
     */
    public Float realmGet$softMin()
    {
        proxyState.realm.checkIfValid();
        // A null column is reported as a null Float instead of being read through getFloat, which
        // returns a primitive float.
        if(proxyState.row.isNull(columnInfo.softMinIndex)) { return null; }
        return Float.valueOf(proxyState.row.getFloat(columnInfo.softMinIndex));
    }

    /**
     *
     * @return soft max value of the price range
     */
    public Float realmGet$softMax()
    {
        proxyState.realm.checkIfValid();
        if(proxyState.row.isNull(columnInfo.softMaxIndex)) { return null; }
        return Float.valueOf(proxyState.row.getFloat(columnInfo.softMaxIndex));
    }

    /**
     *
     * @return hard min value of the price range
     */
    public Float realmGet$hardMin()
    {
        proxyState.realm.checkIfValid();
        if(proxyState.row.isNull(columnInfo.hardMinIndex)) { return null; }
        return Float.valueOf(proxyState.row.getFloat(columnInfo.hardMinIndex));
    }

    /**
     *
     * @return hard max value of the price range
     */
    public Float realmGet$hardMax()
    {
        proxyState.realm.checkIfValid();
        if(proxyState.row.isNull(columnInfo.hardMaxIndex)) { return null; }
        return Float.valueOf(proxyState.row.getFloat(columnInfo.hardMaxIndex));
    }

    public void realmSet$productId(String value)
    {
        // While the proxy is still under construction, writes are dropped unless
        // acceptDefaultValue is set. copyOrUpdate sets it to false, so nothing assigned during
        // construction reaches the row. When accepted, the value goes through the table and is
        // marked as a default value.
        if (proxyState.underConstruction) {
            if(!proxyState.acceptDefaultValue) { return; }
            ProxyRow row = proxyState.row;
            if (null == value)
            {
                row.getTable().setNull(columnInfo.productIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productIdIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, every write first checks that the realm is usable, then writes
        // through the row. Null clears the column.
        proxyState.realm.checkIfValid();
        if(null == value)
        {
            proxyState.row.setNull(columnInfo.productIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.productIdIndex, value);
    }

    public void realmSet$softMin(Float value)
    {
        // Follows the same construction rule as realmSet$productId. A null Float is stored as a
        // null column, not as 0.
        if (proxyState.underConstruction) {
            if(!proxyState.acceptDefaultValue) { return; }
            ProxyRow row = proxyState.row;
            if (null == value)
            {
                row.getTable().setNull(columnInfo.softMinIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.softMinIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if(null == value)
        {
            proxyState.row.setNull(columnInfo.softMinIndex);
            return;
        }
        proxyState.row.setFloat(columnInfo.softMinIndex,value);
    }

    public void realmSet$softMax(Float value)
    {
        // Follows the same construction rule and null handling as realmSet$softMin.
        if (proxyState.underConstruction) {
            if(!proxyState.acceptDefaultValue) { return; }
            ProxyRow row = proxyState.row;
            if (null == value)
            {
                row.getTable().setNull(columnInfo.softMaxIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.softMaxIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if(null == value)
        {
            proxyState.row.setNull(columnInfo.softMaxIndex);
            return;
        }
        proxyState.row.setFloat(columnInfo.softMaxIndex,value);
    }

    public void realmSet$hardMin(Float value)
    {
        // Follows the same construction rule and null handling as realmSet$softMin.
        if (proxyState.underConstruction) {
            if(!proxyState.acceptDefaultValue) { return; }
            ProxyRow row = proxyState.row;
            if (null == value)
            {
                row.getTable().setNull(columnInfo.hardMinIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.hardMinIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if(null == value)
        {
            proxyState.row.setNull(columnInfo.hardMinIndex);
            return;
        }
        proxyState.row.setFloat(columnInfo.hardMinIndex,value);
    }

    public void realmSet$hardMax(Float value)
    {
        // Follows the same construction rule and null handling as realmSet$softMin.
        if (proxyState.underConstruction) {
            if(!proxyState.acceptDefaultValue) { return; }
            ProxyRow row = proxyState.row;
            if (null == value)
            {
                row.getTable().setNull(columnInfo.hardMaxIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.hardMaxIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if(null == value)
        {
            proxyState.row.setNull(columnInfo.hardMaxIndex);
            return;
        }
        proxyState.row.setFloat(columnInfo.hardMaxIndex,value);
    }

    @Override
    public String toString() {
        // Checked first, because each getter below would throw on an invalid object.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // Each non-null value is read twice, once for the null test and once for output. Null
        // values are printed as the text "null".
        StringBuilder builder = TextHelper.startBuilder("MetaPriceRange = proxy[", "{productId:");
        TextHelper.appendAll(builder, realmGet$productId() != null ? realmGet$productId() : "null", "}", ",", "{softMin:");
        TextHelper.appendAll(builder, realmGet$softMin() != null ? (Object) realmGet$softMin() : "null", "}", ",", "{softMax:");
        TextHelper.appendAll(builder, realmGet$softMax() != null ? (Object) realmGet$softMax() : "null", "}", ",", "{hardMin:");
        TextHelper.appendAll(builder, realmGet$hardMin() != null ? (Object) realmGet$hardMin() : "null", "}", ",", "{hardMax:");
        return builder.append(realmGet$hardMax() != null ? (Object) realmGet$hardMax() : "null").append("}").append("]")
                .toString();
    }

    /**
     * @return column info of this class resolved from the given schema.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
    {
        // Resolves the column indices against the given schema by building a new ColumnInfo.
        return new ColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    /**
     * An object already managed by this same file, and not frozen, is not copied: its existing row
     * index is returned and nothing is added to the cache. Any other object, including a frozen
     * one or one from another file, gets a new row.
     */
    public static long insert(Realm realm, MetaPriceRange object, Map<RealmModel, Long> cache)
    {
        if ((object instanceof RealmObjectProxy) && !RealmObjectUtils.isFrozen(object)
            && (((RealmObjectProxy)object).getProxyState().realm != null)
            && (((RealmObjectProxy)object).getProxyState().realm.configuration.path
            .equals(realm.configuration.path))) {
            return ((RealmObjectProxy)object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(MetaPriceRange.class);
        long tableNativePtr = table.getNativePtr();
        RealmSchema schema = realm.schema;
        // Throws if the schema is no longer usable, before any row is created.
        schema.checkIfValid();
        MetaPriceRangeRealmProxy.ColumnInfo columnInfo = (MetaPriceRangeRealmProxy.ColumnInfo)schema.columnIndices.getColumnInfo(MetaPriceRange.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written, so the cache maps it to its row
        // index even though the values are still being filled in.
        cache.put(object, rowIndex);
        // All five columns are written explicitly, with null written as a null column. The
        // trailing false marks each value as a regular one rather than a default.
        String realmGet$productId = object.realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
        }

        Float realmGet$softMin = object.realmGet$softMin();
        if (realmGet$softMin != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.softMinIndex, rowIndex, realmGet$softMin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.softMinIndex, rowIndex, false);
        }

        Float realmGet$softMax = object.realmGet$softMax();
        if (realmGet$softMax != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.softMaxIndex, rowIndex, realmGet$softMax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.softMaxIndex, rowIndex, false);
        }

        Float realmGet$hardMin = object.realmGet$hardMin();
        if (realmGet$hardMin != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.hardMinIndex, rowIndex, realmGet$hardMin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hardMinIndex, rowIndex, false);
        }

        Float realmGet$hardMax = object.realmGet$hardMax();
        if (realmGet$hardMax != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.hardMaxIndex, rowIndex, realmGet$hardMax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hardMaxIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes each object of the iterator into its own row. Objects already in the cache are
     * skipped, so an object that appears twice is written once. Any element that is not a
     * MetaPriceRange fails the cast with ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(MetaPriceRange.class);
        long tableNativePtr = table.getNativePtr();
        RealmSchema schema = realm.schema;
        schema.checkIfValid();
        MetaPriceRangeRealmProxy.ColumnInfo columnInfo = (MetaPriceRangeRealmProxy.ColumnInfo)schema.columnIndices.getColumnInfo(MetaPriceRange.class);
        MetaPriceRange object = null;
        while (objectList.hasNext()) {
            object = (MetaPriceRange) objectList.next();
            if (!cache.containsKey(object)) {
                // A non-frozen object managed by this same file is only recorded with its existing
                // row index; no row is created for it.
                if ((object instanceof RealmObjectProxy) && !RealmObjectUtils.isFrozen(object)
                    && (((RealmObjectProxy)object).getProxyState().realm != null)
                    && (((RealmObjectProxy)object).getProxyState().realm.configuration.path
                    .equals(realm.configuration.path))) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().row.getIndex());
                } else {
                    // Uses the same per-column writes as insert, with nulls written as null
                    // columns.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String realmGet$productId = object.realmGet$productId();
                    if (realmGet$productId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
                    }
                    Float realmGet$softMin = object.realmGet$softMin();
                    if (realmGet$softMin != null) {
                        Table.nativeSetFloat(tableNativePtr, columnInfo.softMinIndex, rowIndex, realmGet$softMin, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.softMinIndex, rowIndex, false);
                    }
                    Float realmGet$softMax = object.realmGet$softMax();
                    if (realmGet$softMax != null) {
                        Table.nativeSetFloat(tableNativePtr, columnInfo.softMaxIndex, rowIndex, realmGet$softMax, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.softMaxIndex, rowIndex, false);
                    }
                    Float realmGet$hardMin = object.realmGet$hardMin();
                    if (realmGet$hardMin != null) {
                        Table.nativeSetFloat(tableNativePtr, columnInfo.hardMinIndex, rowIndex, realmGet$hardMin, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.hardMinIndex, rowIndex, false);
                    }
                    Float realmGet$hardMax = object.realmGet$hardMax();
                    if (realmGet$hardMax != null) {
                        Table.nativeSetFloat(tableNativePtr, columnInfo.hardMaxIndex, rowIndex, realmGet$hardMax, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.hardMaxIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Works like insert, except that null values are skipped rather than written. Those columns
     * keep whatever value a freshly created row holds.
     */
    public static long insertNonNull(Realm realm, MetaPriceRange object, Map<RealmModel, Long> cache)
    {
        if ((object instanceof RealmObjectProxy) && !RealmObjectUtils.isFrozen(object)
            && (((RealmObjectProxy)object).getProxyState().realm != null)
            && (((RealmObjectProxy)object).getProxyState().realm.configuration.path
            .equals(realm.configuration.path)))
        {
            return ((RealmObjectProxy)object).getProxyState().row.getIndex();
        }

        Table table = realm.schema.getTable(MetaPriceRange.class);
        long tableNativePtr = table.getNativePtr();
        RealmSchema schema = realm.schema;
        schema.checkIfValid();
        MetaPriceRangeRealmProxy.ColumnInfo columnInfo = (MetaPriceRangeRealmProxy.ColumnInfo)schema.columnIndices.getColumnInfo(MetaPriceRange.class);
        long rowIndex = OsObject.createRow(table);
        // As in insert, the cache entry is added before any column is written.
        cache.put(object, rowIndex);

        String realmGet$productId = object.realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        }

        Float realmGet$softMin = object.realmGet$softMin();
        if (realmGet$softMin != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.softMinIndex, rowIndex, realmGet$softMin, false);
        }

        Float realmGet$softMax = object.realmGet$softMax();
        if (realmGet$softMax != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.softMaxIndex, rowIndex, realmGet$softMax, false);
        }

        Float realmGet$hardMin = object.realmGet$hardMin();
        if (realmGet$hardMin != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.hardMinIndex, rowIndex, realmGet$hardMin, false);
        }

        Float realmGet$hardMax = object.realmGet$hardMax();
        if (realmGet$hardMax != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.hardMaxIndex, rowIndex, realmGet$hardMax, false);
        }
        return rowIndex;
    }

    /**
     * Returns null when the depth limit is passed or the input is null. For example, currentDepth
     * 3 with maxDepth 2 yields null.
     */
    public static MetaPriceRange createDetachedCopy(MetaPriceRange realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if ((currentDepth > maxDepth) || (realmObject == null)) {
            return null;
        }
        // The cache maps each managed object to its copy and the smallest depth at which that copy
        // was filled, so an object reached more than once shares a single copy.
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        MetaPriceRange unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaPriceRange();

            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reaching the object again at the same or a deeper level reuses the copy as it is.
            // For example, if the copy was cached at depth 2 and is reached at depth 3, it is
            // returned unchanged. If it is reached at depth 1, it is refilled and minDepth drops
            // to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (MetaPriceRange) cachedObject.object;
            }
            unmanagedObject = (MetaPriceRange) cachedObject.object;

            cachedObject.minDepth = currentDepth;
        }

        // The cast requires realmObject to be a proxy; an unmanaged object here throws
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        // Each value is read through the managed getters, so every read checks the realm, and is
        // then stored in the unmanaged instance.
        unmanagedObject.realmSet$productId(realmObject.realmGet$productId());
        unmanagedObject.realmSet$softMin(realmObject.realmGet$softMin());
        unmanagedObject.realmSet$softMax(realmObject.realmGet$softMax());
        unmanagedObject.realmSet$hardMin(realmObject.realmGet$hardMin());
        unmanagedObject.realmSet$hardMax(realmObject.realmGet$hardMax());

        return unmanagedObject;
    }

    public static MetaPriceRange copyOrUpdate(Realm realm, MetaPriceRangeRealmProxy.ColumnInfo columnInfo, MetaPriceRange newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen managed object is returned unchanged when its realm has the same path.
        // Frozen objects, unmanaged objects and objects from another file fall through and are
        // copied into a new row.
        if ((newObject instanceof RealmObjectProxy) && !RealmObjectUtils.isFrozen(newObject))
        {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;

            if (realmObjectProxy.getProxyState().realm != null)
            {
                BaseRealm otherRealm = realmObjectProxy.getProxyState().realm;

                // Objects from a realm opened on another thread are rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.configuration.path.equals(realm.configuration.path))
                {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext)BaseRealm.LOCAL_REALM_CONTEXT.get();
        // If this object was already copied during the current operation, the same proxy is
        // returned, so shared references produce a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);

        if (cachedRealmObject != null)
        {
            return (MetaPriceRange) cachedRealmObject;
        }
        MetaPriceRange realmObject;

        if((cachedRealmObject = cache.get(newObject)) != null) { realmObject = (MetaPriceRange) cachedRealmObject; } else {
            Table table = realm.schema.getTable(MetaPriceRange.class);
            // The five values are collected in the builder and written together when
            // createNewObject creates the row. Any import flags are passed through to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.productIdIndex,newObject.realmGet$productId());
            builder.addFloat(columnInfo.softMinIndex,newObject.realmGet$softMin());
            builder.addFloat(columnInfo.softMaxIndex,newObject.realmGet$softMax());
            builder.addFloat(columnInfo.hardMinIndex,newObject.realmGet$hardMin());
            builder.addFloat(columnInfo.hardMaxIndex,newObject.realmGet$hardMax());
            UncheckedRow builderRow = builder.createNewObject();
            // The context has to be filled before the constructor runs, because initProxyState
            // reads the realm, row and column info from it.
            BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext)BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema schema = realm.getSchema();
            schema.checkIfValid();
            app.realm.proxy.pc.ColumnInfo columnInfo2 = schema.columnIndices.getColumnInfo(MetaPriceRange.class);
            List<String> excludeFields= Collections.emptyList();
            context.realm = realm;
            context.row = builderRow;
            context.columnInfo = columnInfo2;
            // With false here, no setter call made during construction writes into the new row, so
            // the row keeps the values from the builder.
            context.acceptDefaultValue = false;
            context.excludeFields = excludeFields;
            realmObject = new MetaPriceRangeRealmProxy();
            // Cleared right after construction, so a later proxy on this thread cannot pick up
            // this row.
            context.clear();
            // Records the new proxy under the source object, so the lookups above can find it
            // later.
            cache.put(newObject, (RealmObjectProxy) realmObject);
        }
        return realmObject;

    }
}
