/*
 * Backs a record of a required string storeType and an int productId with a table row. The nested
 * column info turns field names into column indices used by every accessor and insert helper. A
 * proxy's realm, row and column info come from the per-thread context, which copyOrUpdate fills
 * just before it constructs a proxy and clears immediately after. The static insert helpers write
 * rows directly through the native table pointer and record row indices in the caller's cache, and
 * createDetachedCopy builds a plain copy from a row. The storeType setter rejects null on both of
 * its paths, but the insert helpers do not check for null.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.manualCollection.MetaCommonStoreProduct;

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
 * Proxy for {@link MetaCommonStoreProduct} that reads and writes its fields through a table row.
 */
public class StoreProductProxy extends MetaCommonStoreProduct
        implements RealmObjectProxy, ProductStoreTypeInterface {

    /**
     * Holds the column index of storeType and productId, resolved once from the schema so that the
     * accessors and insert helpers can address columns by index.
     */
    public static final class StoreProductColumnInfo extends ColumnInfo {
        public long storeTypeIndex;
        public long productIdIndex;

        public StoreProductColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaCommonStoreProduct");
            this.storeTypeIndex = addColumnDetails("storeType", "storeType", objectSchemaInfo);
            // productId is an int field, but it occupies an integer column that the accessors read
            // and write as a long.
            this.productIdIndex = addColumnDetails("productId", "productId", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            // The casts require both arguments to be this exact ColumnInfo subclass; otherwise
            // they throw ClassCastException.
            final StoreProductColumnInfo source = (StoreProductColumnInfo) src;
            final StoreProductColumnInfo destination = (StoreProductColumnInfo) dst;
            destination.storeTypeIndex = source.storeTypeIndex;
            destination.productIdIndex = source.productIdIndex;
        }
    }

    /**
     * Filled by initProxyState from the thread context. Accessors dereference it without a null
     * check.
     */
    public StoreProductColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. Every accessor reads it, so it must
     * exist before any field access.
     */
    public ProxyState<MetaCommonStoreProduct> proxyState;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public StoreProductProxy() {
        // After this call, setters take the live-row path, which includes the validity check.
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxyState() {
        // Returning early keeps the first state, so a proxy is never moved to another row by a
        // repeated call.
        if (proxyState != null) {
            return;
        }
        // These values are meaningful only while copyOrUpdate has the context filled, which is the
        // window around the constructor call.
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        columnInfo = (StoreProductColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$storeType() {
        // The realm is checked before each read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.storeTypeIndex);
    }

    @Override
    public void realmSet$storeType(String value) {
        // During construction a write happens only when acceptDefaultValue is true, and then
        // through the table rather than the live row.
        if (proxyState.underConstruction) {
            // While the proxy is being built, values are only written when default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.row;
            // Null is rejected even during construction, so storeType can never be cleared through
            // this setter.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeType' to null.");
            }
            row.getTable().a(columnInfo.storeTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        // The live path also throws IllegalArgumentException for null, after the validity check.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'storeType' to null.");
        }
        proxyState.row.setString(columnInfo.storeTypeIndex, value);
    }

    @Override
    public int realmGet$productId() {
        proxyState.realm.checkIfValid();
        // The row stores a long, and the cast narrows it to int. A stored value outside int range
        // would wrap; for example, 2147483648 reads back as -2147483648.
        return (int) proxyState.row.getLong(columnInfo.productIdIndex);
    }

    @Override
    public void realmSet$productId(int value) {
        // There is no null case here because an int cannot be null. Only the construction flag and
        // acceptDefaultValue decide which path is taken.
        if (proxyState.underConstruction) {
            // While the proxy is being built, values are only written when default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.row;
            row.getTable().b(columnInfo.productIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        // The int widens to long without loss, so any int written here reads back unchanged
        // through the getter.
        proxyState.row.setLong(columnInfo.productIdIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final long[] NO_LINKS = new long[0];
        // Slot 0 holds storeType and slot 1 holds productId. The array length must track the
        // number of persisted fields.
        long[] persistedProperties = new long[2];
        persistedProperties[0] = Property.nativeCreatePersistedProperty(
                "storeType", "", Property.a(RealmFieldType.STRING, true),
                false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty(
                "productId", "", Property.a(RealmFieldType.INTEGER, true),
                false, false);
        // The name MetaCommonStoreProduct must match the one the column info constructor looks up
        // in the schema.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema(
                "",
                "MetaCommonStoreProduct", false));
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, NO_LINKS);
        return info;
    }

    /**
     * Each call builds a new column-index map from the given schema.
     */
    public static StoreProductProxy.StoreProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoreProductProxy.StoreProductColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed marker instead of touching its row.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaCommonStoreProduct = proxy[", "{storeType:");
        // StringBuilder.append writes a null storeType as the text null, and the int productId is
        // appended as decimal digits.
        stringBuilder
                .append(realmGet$storeType())
                .append("}")
                .append(",")
                .append("{productId:")
                .append(realmGet$productId());
        return TextHelper.appendStrings(stringBuilder, "}", "]");
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the same realm path, table name and row index that equals checks, so equal
        // proxies always get equal hashes.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded by XORing its high and low halves. For example, index 7
        // contributes 7 ^ 0 = 7 before the multiply-add.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The comparison is on the exact class, so a plain MetaCommonStoreProduct is never equal
        // to one of these proxies.
        if (StoreProductProxy.class != o.getClass()) return false;
        StoreProductProxy aStoreProduct = (StoreProductProxy) o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aStoreProduct.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Matching paths are not enough: the realm version and version ID must also match, so the
        // same row seen from two snapshots compares unequal.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aStoreProduct.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path, versions and table name have all matched.
        return proxyState.row.getIndex() == aStoreProduct.proxyState.row.getIndex();
    }

    /**
     * Returns the input as is if it is a live proxy of this file and thread. It returns the cached
     * proxy if one was made for this input earlier. Otherwise it builds a new row from the getters
     * and wraps that row in a new proxy.
     */
    public static MetaCommonStoreProduct copyOrUpdate(Realm realm, StoreProductProxy.StoreProductColumnInfo columnInfo, MetaCommonStoreProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object never takes the same-file shortcut, even when its file matches.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.getProxyState().realm;
            if (otherRealm != null) {
                // A proxy whose realm belongs to another thread causes an IllegalArgumentException
                // before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // A cache hit returns the earlier proxy, so each input yields at most one new row per
        // cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaCommonStoreProduct) cachedRealmObject;
        }
        MetaCommonStoreProduct realmObject;

        RealmObjectProxy target = cache.get(object);
        if (target != null) {
            return (MetaCommonStoreProduct) target;
        } else {
            Table table = realm.schema.getTable(MetaCommonStoreProduct.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.storeTypeIndex, object.realmGet$storeType());
            // The int getter result is boxed before being passed to the builder. A null storeType
            // from an unmanaged input is passed along unchecked.
            builder.a(columnInfo.productIdIndex, Integer.valueOf(object.realmGet$productId()));

            UncheckedRow row = builder.a();

            // The new proxy takes its realm, row and column info from the thread context
            BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnIndices();
            ColumnInfo column = schema.columnIndices.getColumnInfo(MetaCommonStoreProduct.class);
            List<String> excludeFields = Collections.emptyList();
            // The context must hold this realm, row and column info before the constructor runs,
            // because the proxy state is taken from it. acceptDefaultValue false keeps
            // construction-time setter calls from overwriting the row.
            threadContext.realm = realm;
            threadContext.row = row;
            threadContext.columnInfo = column;
            threadContext.acceptDefaultValue = false;
            threadContext.excludeFields = excludeFields;
            realmObject = new StoreProductProxy();
            // Clearing right after construction means a later proxy built on this thread cannot
            // inherit this row.
            threadContext.clear();
            // The new proxy is cached under the input object, so later references to the input
            // within the same cache reuse it.
            cache.put(object, (RealmObjectProxy) realmObject);

            return realmObject;
        }
    }

    /**
     * Writes one object as a new row and returns its index, without creating a proxy. A live proxy
     * of the same file returns its existing index and writes nothing.
     */
    public static long insert(Realm realm, MetaCommonStoreProduct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(MetaCommonStoreProduct.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        StoreProductProxy.StoreProductColumnInfo columnInfo = (StoreProductProxy.StoreProductColumnInfo) schema.columnIndices.getColumnInfo(MetaCommonStoreProduct.class);
        long rowIndex = OsObject.createRow(table);
        // The mapping is recorded before the field writes run.
        cache.put(object, rowIndex);

        String realmGet$storeType = object.realmGet$storeType();
        // Unlike the setter, this path writes a null storeType with nativeSetNull instead of
        // throwing.
        if (realmGet$storeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeTypeIndex, rowIndex, realmGet$storeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeTypeIndex, rowIndex, false);
        }
        // productId is always written, since an int has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, rowIndex, object.realmGet$productId(), false);
        return rowIndex;
    }

    /**
     * Resolves the table and column info once, then handles each element in order. The cast means
     * every element must be a MetaCommonStoreProduct, or ClassCastException is thrown.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(MetaCommonStoreProduct.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        StoreProductProxy.StoreProductColumnInfo columnInfo = (StoreProductProxy.StoreProductColumnInfo) schema.columnIndices.getColumnInfo(MetaCommonStoreProduct.class);
        MetaCommonStoreProduct object = null;
        while (objects.hasNext()) {
            object = (MetaCommonStoreProduct) objects.next();
            // Elements already in the cache are skipped, so duplicates in the iterator produce
            // only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy of this file is only recorded under its existing index; no new row
                // is created for it.
                if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    cache.put(object, proxy.getProxyState().row.getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$storeType = object.realmGet$storeType();
            if (realmGet$storeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeTypeIndex, rowIndex, realmGet$storeType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeTypeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, rowIndex, object.realmGet$productId(), false);
        }
    }

    /**
     * Works like insert except that a null storeType is not written, leaving that cell as the
     * table initialises a new row. productId is still always written.
     */
    public static long insertIgnoringNulls(Realm realm, MetaCommonStoreProduct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(MetaCommonStoreProduct.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        StoreProductProxy.StoreProductColumnInfo columnInfo = (StoreProductProxy.StoreProductColumnInfo) schema.columnIndices.getColumnInfo(MetaCommonStoreProduct.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGet$storeType = object.realmGet$storeType();
        if (realmGet$storeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeTypeIndex, rowIndex, realmGet$storeType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, rowIndex, object.realmGet$productId(), false);
        return rowIndex;
    }

    /**
     * Makes a plain MetaCommonStoreProduct copy of a row-backed object. It returns null when the
     * input is null or currentDepth is past maxDepth.
     */
    public static MetaCommonStoreProduct createDetachedCopy(MetaCommonStoreProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy with the shallowest depth it was filled at. A source met
        // first at depth 3 and then at depth 1 is refilled at depth 1, while a visit at depth 3 or
        // deeper returns the cached copy as is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MetaCommonStoreProduct unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaCommonStoreProduct();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MetaCommonStoreProduct) cachedObject.object;
            }
            unmanagedObject = (MetaCommonStoreProduct) cachedObject.object;
            // Lowering minDepth means a later visit at this depth or deeper reuses the copy
            // without refilling it.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;

        // Deep copy of storeType
        unmanagedObject.realmSet$storeType(realmObject.realmGet$storeType());

        // Deep copy of productId
        unmanagedObject.realmSet$productId(realmObject.realmGet$productId());

        // Both fields are values rather than references, so the copy is complete after the two
        // setter calls.
        return unmanagedObject;
    }
}
