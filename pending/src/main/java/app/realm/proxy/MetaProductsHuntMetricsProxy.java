/*
 * Backs managed MetaProductsHuntMetrics objects with a Realm row. Each accessor checks the realm,
 * then reads or writes the bound row through column indexes held in
 * MetaProductsHuntMetricsColumnInfo. The static helpers move data between plain objects and the
 * Realm. copy builds a managed row plus a proxy, createDetachedCopy makes plain copies up to a
 * depth limit, and insert and insertOrUpdate write rows through native table calls. copy fills the
 * per-thread BaseRealm.LOCAL_REALM_CONTEXT just before it constructs a proxy, and initProxy reads
 * it. The identity caches passed through these helpers make each source object map to one row; the
 * linked MetaStoreProductHuntMetrics is handled by ProductHuntMetricsProxy.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.MetaStoreProductHuntMetrics;
import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MetaProductsHuntMetricsProxy extends MetaProductsHuntMetrics
        implements RealmObjectProxy, MetaProductsHuntMetricsRealmProxyInterface {

    /**
     * Schema this class expects for "MetaProductsHuntMetrics", built once when the class loads:
     * two string properties, two integer properties and an object link to
     * MetaStoreProductHuntMetrics.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The property names declared here are the same strings MetaProductsHuntMetricsColumnInfo
        // looks up with addColumnDetails, so a rename must change both places or the column lookup
        // will not find the property.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "MetaProductsHuntMetrics", false, 5, 0);
        builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "categoryId", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "productId", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "visitTypesString", RealmFieldType.STRING, false, false, false);
        builder.a("", "metrics", RealmFieldType.OBJECT, "MetaStoreProductHuntMetrics");
        expectedObjectSchemaInfo = builder.a();
    }

    /**
     * Holds the column index of each property, resolved by name from the live schema. The
     * accessors and the static helpers read these fields instead of fixed column positions.
     */
    public static final class MetaProductsHuntMetricsColumnInfo extends ColumnInfo {
        public long storeUidIndex;
        public long categoryIdIndex;
        public long productIdIndex;
        public long visitTypesStringIndex;
        public long metricsIndex;

        public MetaProductsHuntMetricsColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            // Resolves the object schema by the class name "MetaProductsHuntMetrics". Each
            // addColumnDetails call below passes the same property name for both name arguments.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaProductsHuntMetrics");
            this.storeUidIndex = addColumnDetails("storeUid", "storeUid", objectSchemaInfo);
            this.categoryIdIndex = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.productIdIndex = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.visitTypesStringIndex = addColumnDetails("visitTypesString", "visitTypesString", objectSchemaInfo);
            this.metricsIndex = addColumnDetails("metrics", "metrics", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            final MetaProductsHuntMetricsColumnInfo srcInfo = (MetaProductsHuntMetricsColumnInfo) src;
            final MetaProductsHuntMetricsColumnInfo dstInfo = (MetaProductsHuntMetricsColumnInfo) dst;
            dstInfo.storeUidIndex = srcInfo.storeUidIndex;
            dstInfo.categoryIdIndex = srcInfo.categoryIdIndex;
            dstInfo.productIdIndex = srcInfo.productIdIndex;
            dstInfo.visitTypesStringIndex = srcInfo.visitTypesStringIndex;
            dstInfo.metricsIndex = srcInfo.metricsIndex;
        }
    }

    /**
     * Set by initProxy from the thread context; every accessor takes its column index from here.
     */
    public MetaProductsHuntMetricsColumnInfo columnInfo;

    /**
     * Ties this proxy to its realm, row and construction flags; it stays null until initProxy
     * runs.
     */
    public ProxyState<MetaProductsHuntMetrics> proxyState;

    public MetaProductsHuntMetricsProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxy() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        this.columnInfo = (MetaProductsHuntMetricsColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<MetaProductsHuntMetrics>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$storeUid() {
        // Each getter validates the realm before touching the row, so no value is read through a
        // realm that fails checkIfValid.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.storeUidIndex);
    }

    @Override
    public void realmSet$storeUid(String value) {
        // While the proxy is under construction, the value is written only if acceptDefaultValue
        // is set, straight into the table at this row's index; otherwise it is dropped. copy sets
        // acceptDefaultValue to false, so any value assigned during construction is discarded and
        // the row keeps what OsObjectBuilder wrote.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().a(columnInfo.storeUidIndex, row.getIndex(), true);
                    return;
                }
                row.getTable().a(columnInfo.storeUidIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, a null value becomes an explicit null in the column instead of a
        // string.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.storeUidIndex);
            return;
        }
        proxyState.row.setString(columnInfo.storeUidIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$categoryId() {
        proxyState.realm.checkIfValid();
        // The stored long is narrowed to int, and the high bits are lost: 4294967297 (2^32 + 1)
        // reads back as 1. Values written by realmSet$categoryId start as int, so they fit.
        return (int) proxyState.row.getLong(columnInfo.categoryIdIndex);
    }

    @Override
    public void realmSet$categoryId(int value) {
        // A primitive int has no null case, so the construction path needs only the
        // acceptDefaultValue check before writing.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().b(columnInfo.categoryIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        // The int is widened to long for storage; the getter narrows it back.
        proxyState.row.setLong(columnInfo.categoryIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$productId() {
        proxyState.realm.checkIfValid();
        // Same narrowing as categoryId: only the low 32 bits of the stored long come back.
        return (int) proxyState.row.getLong(columnInfo.productIdIndex);
    }

    @Override
    public void realmSet$productId(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().b(columnInfo.productIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        // Stored as a long, like categoryId.
        proxyState.row.setLong(columnInfo.productIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$visitTypesString() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.visitTypesStringIndex);
    }

    @Override
    public void realmSet$visitTypesString(String value) {
        // Follows the storeUid rules: it is written during construction only when
        // acceptDefaultValue is set, and null is stored as an explicit null.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().a(columnInfo.visitTypesStringIndex, row.getIndex(), true);
                    return;
                }
                row.getTable().a(columnInfo.visitTypesStringIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.visitTypesStringIndex);
            return;
        }
        proxyState.row.setString(columnInfo.visitTypesStringIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public MetaStoreProductHuntMetrics realmGet$metrics() {
        proxyState.realm.checkIfValid();
        // An empty link returns null without a lookup. Otherwise the linked
        // MetaStoreProductHuntMetrics is fetched by the row key the link holds.
        if (proxyState.row.isNull(columnInfo.metricsIndex)) {
            return null;
        }
        return proxyState.realm.get(MetaStoreProductHuntMetrics.class, proxyState.row.getLink(columnInfo.metricsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$metrics(MetaStoreProductHuntMetrics value) {
        // The setter requires the proxy's realm to be a Realm rather than another BaseRealm
        // subtype, because the construction path needs copyToRealm.
        final Realm realm = (Realm) this.proxyState.realm;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                // During construction, a name listed in excludeFields leaves the link untouched.
                if (proxyState.excludeFields.contains("metrics")) {return;}
                // An unmanaged default value has to be copied into the Realm before it can be linked
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value, new ImportFlag[0]);
                }

                final Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.metricsIndex);
                    return;
                }

                // Only a value that passes checkValidObject has its row index used as the link
                // target.
                proxyState.checkValidObject(value);
                row.getTable().a(columnInfo.metricsIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().row.getIndex(), true);
            }
            return;
        }

        // Outside construction, an unmanaged value is not copied in first. It must already be
        // managed for the RealmObjectProxy cast and checkValidObject to succeed.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.metricsIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.metricsIndex, ((RealmObjectProxy) value).getProxyState().row.getIndex());
    }

    /**
     * Factory used to resolve this class's column indexes against a given schema.
     */
    public static MetaProductsHuntMetricsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaProductsHuntMetricsColumnInfo(schemaInfo);
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // A proxy that fails RealmObject.isValid prints "Invalid object" instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaProductsHuntMetrics = proxy[", "{storeUid:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$storeUid() != null ? realmGet$storeUid() : "null", "}", ",", "{categoryId:");
        stringBuilder.append(realmGet$categoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitTypesString:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$visitTypesString() != null ? realmGet$visitTypesString() : "null", "}", ",", "{metrics:");
        // The link prints only as its type name or "null", never as its contents, so printing does
        // not recurse into the linked object.
        return TextHelper.appendStrings3(stringBuilder, realmGet$metrics() != null ? "MetaStoreProductHuntMetrics" : "null", "}", "]");
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the realm path, the table string and the row index, which are inputs equals
        // also compares, so proxies that are equal hash alike. Field values are not used, so
        // editing fields leaves the hash unchanged. The index fold maps 5 to 5, and 4294967301 to
        // 4, since (2^32 + 5) ^ 1 keeps 4 in the low word.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they have exactly the same class, realm path, realm
        // version, shared version ID, table string and row index. Two proxies for the same row
        // taken at different versions are therefore unequal.
        if (this == o) return true;
        if (o == null) return false;
        if (MetaProductsHuntMetricsProxy.class != o.getClass()) return false;

        MetaProductsHuntMetricsProxy aMetaProductsHuntMetrics = (MetaProductsHuntMetricsProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aMetaProductsHuntMetrics.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.realm.getVersion() != aMetaProductsHuntMetrics.proxyState.realm.getVersion()) return false;

        if (!proxyState.realm.sharedRealm.getVersionID().equals(aMetaProductsHuntMetrics.proxyState.realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aMetaProductsHuntMetrics.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aMetaProductsHuntMetrics.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * If newObject is a non-frozen proxy whose realm is on a different thread, this throws
     * IllegalArgumentException; if its realm has the same path, newObject is returned as is. A
     * frozen object, or one from another path, is copied into a new row.
     */
    public static MetaProductsHuntMetrics copy(Realm realm, MetaProductsHuntMetricsColumnInfo columnInfo, MetaProductsHuntMetrics newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return newObject;
                }
            }
        }
        MetaProductsHuntMetrics realmObject;

        final BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // A source object reached a second time returns the managed copy made earlier, so one
        // plain instance never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MetaProductsHuntMetrics) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(newObject);
        if (cachedCopy != null) {
            realmObject = (MetaProductsHuntMetrics) cachedCopy;
        } else {
            Table table = realm.schema.getTable(MetaProductsHuntMetrics.class);

            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Only the four scalar columns go through the builder, with the ints boxed. The link
            // is set after the proxy exists, because it may need its own copy.
            builder.a(columnInfo.storeUidIndex, newObject.realmGet$storeUid());
            builder.a(columnInfo.categoryIdIndex, Integer.valueOf(newObject.realmGet$categoryId()));
            builder.a(columnInfo.productIdIndex, Integer.valueOf(newObject.realmGet$productId()));
            builder.a(columnInfo.visitTypesStringIndex, newObject.realmGet$visitTypesString());

            UncheckedRow row = builder.a();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnInfo();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(MetaProductsHuntMetrics.class);
            // The context must be filled before the constructor runs, because initProxy reads it
            // there. It is cleared right after, so a later proxy on this thread does not bind to
            // this row.
            threadContext.realm = realm;
            threadContext.row = row;
            threadContext.columnInfo = rowColumnInfo;
            threadContext.acceptDefaultValue = false;
            threadContext.excludeFields = Collections.<String>emptyList();
            MetaProductsHuntMetricsProxy managedCopy = new MetaProductsHuntMetricsProxy();
            realmObject = managedCopy;
            // The copy is cached before the link is followed, so a link chain that leads back to
            // newObject resolves to this copy instead of copying again.
            cache.put(newObject, managedCopy);
            threadContext.clear();

            MetaStoreProductHuntMetrics productHuntMetricsObj = newObject.realmGet$metrics();
            if (productHuntMetricsObj == null) {
                managedCopy.realmSet$metrics(null);
            } else {
                // A linked object already copied in this call is reused. Otherwise
                // ProductHuntMetricsProxy.copyOrUpdate copies it; this is the only place the
                // update flag is passed on.
                MetaStoreProductHuntMetrics cachemetrics = (MetaStoreProductHuntMetrics) cache.get(productHuntMetricsObj);
                if (cachemetrics != null) {
                    managedCopy.realmSet$metrics(cachemetrics);
                } else {
                    RealmSchema linkSchema = realm.schema;
                    linkSchema.checkColumnInfo();
                    managedCopy.realmSet$metrics(ProductHuntMetricsProxy.copyOrUpdate(realm, (ProductHuntMetricsProxy.ProductHuntMetricsColumnInfo) linkSchema.columnIndices.getColumnInfo(MetaStoreProductHuntMetrics.class), productHuntMetricsObj, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    public static MetaProductsHuntMetrics createDetachedCopy(MetaProductsHuntMetrics realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once the depth passes maxDepth. With maxDepth 0, this object is copied at
        // depth 0 and its metrics, asked for at depth 1, comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MetaProductsHuntMetrics unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaProductsHuntMetrics();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level than now
            if (currentDepth >= cachedObject.minDepth) {
                return (MetaProductsHuntMetrics)cachedObject.object;
            }
            unmanagedObject = (MetaProductsHuntMetrics)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        MetaProductsHuntMetrics standardDeepCopy = unmanagedObject;
        Realm realm = (Realm)((RealmObjectProxy) realmObject).getProxyState().realm;
        standardDeepCopy.realmSet$storeUid(((MetaProductsHuntMetrics)realmObject).realmGet$storeUid());
        standardDeepCopy.realmSet$categoryId(((MetaProductsHuntMetrics)realmObject).realmGet$categoryId());
        standardDeepCopy.realmSet$productId(((MetaProductsHuntMetrics)realmObject).realmGet$productId());
        standardDeepCopy.realmSet$visitTypesString(((MetaProductsHuntMetrics)realmObject).realmGet$visitTypesString());

        // The link is copied one level deeper and shares the same cache, so repeated and cyclic
        // links resolve to one plain copy.
        standardDeepCopy.realmSet$metrics(ProductHuntMetricsProxy.createDetachedCopy(((MetaProductsHuntMetrics)realmObject).realmGet$metrics(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    public static long insert(Realm realm, MetaProductsHuntMetrics object, Map<RealmModel, Long> cache) {
    // A non-frozen proxy from a realm with the same path is not written again; its existing row
    // index is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
    return ((RealmObjectProxy)object).getProxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(MetaProductsHuntMetrics.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.checkColumnInfo();
    MetaProductsHuntMetricsColumnInfo columnInfo = (MetaProductsHuntMetricsColumnInfo) schema.columnIndices.getColumnInfo(MetaProductsHuntMetrics.class);
        long objKey = OsObject.createRow(table);
        // The new key is cached before the fields and the link are written, so an insert that
        // leads back to this object reuses this row.
        cache.put(object, objKey);

    String realmGet$storeUid = object.realmGet$storeUid();
    // A null string writes nothing here and leaves the column as createRow made it, unlike
    // insertOrUpdate, which writes an explicit null.
    if (realmGet$storeUid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objKey, realmGet$storeUid, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, objKey, object.realmGet$categoryId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, objKey, object.realmGet$productId(), false);
    String realmGet$visitTypesString = object.realmGet$visitTypesString();
    if (realmGet$visitTypesString != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, objKey, realmGet$visitTypesString, false);
    }

    MetaStoreProductHuntMetrics productHuntMetricsObj = object.realmGet$metrics();
    if (productHuntMetricsObj != null) {
        // A linked object already inserted in this run reuses its key; otherwise
        // ProductHuntMetricsProxy.insert writes it and returns the key to link to.
        Long cacheproductHuntMetrics = cache.get(productHuntMetricsObj);
        if (cacheproductHuntMetrics == null) {
            cacheproductHuntMetrics = ProductHuntMetricsProxy.insert(realm, productHuntMetricsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.metricsIndex, objKey, cacheproductHuntMetrics, false);
    }

    return objKey;
    }

    public static long insertOrUpdate(Realm realm, MetaProductsHuntMetrics object, Map<RealmModel, Long> cache) {
    // Unlike insert, this writes every column, stores explicit nulls for absent strings and clears
    // the link when metrics is null. Any call that gets past the managed check below creates a new
    // row with createRow.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
    return ((RealmObjectProxy)object).getProxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(MetaProductsHuntMetrics.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.checkColumnInfo();
    MetaProductsHuntMetricsColumnInfo columnInfo = (MetaProductsHuntMetricsColumnInfo) schema.columnIndices.getColumnInfo(MetaProductsHuntMetrics.class);
        // The new key is cached before the link is followed, for the same reason as in insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

    String realmGet$storeUid = object.realmGet$storeUid();
    if (realmGet$storeUid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objKey, realmGet$storeUid, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, objKey, object.realmGet$categoryId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, objKey, object.realmGet$productId(), false);
    String realmGet$visitTypesString = object.realmGet$visitTypesString();
    if (realmGet$visitTypesString != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, objKey, realmGet$visitTypesString, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visitTypesStringIndex, objKey, false);
    }

    MetaStoreProductHuntMetrics productHuntMetricsObj = object.realmGet$metrics();
    if (productHuntMetricsObj != null) {
        Long cacheproductHuntMetrics = cache.get(productHuntMetricsObj);
        if (cacheproductHuntMetrics == null) {
            // Linked objects go through ProductHuntMetricsProxy.insertOrUpdate, so the whole chain
            // follows this method's null-writing rules.
            cacheproductHuntMetrics = ProductHuntMetricsProxy.insertOrUpdate(realm, productHuntMetricsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.metricsIndex, objKey, cacheproductHuntMetrics, false);
    } else {
        // An absent link is cleared explicitly instead of being left as createRow made it.
        Table.nativeNullifyLink(tableNativePtr,columnInfo.metricsIndex, objKey);
    }

    return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table and column info are resolved once for the whole iterator, not once per object.
        // Every element must be a MetaProductsHuntMetrics or the cast in the loop throws
        // ClassCastException.
        Table table = realm.schema.getTable(MetaProductsHuntMetrics.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        MetaProductsHuntMetricsColumnInfo columnInfo = (MetaProductsHuntMetricsColumnInfo) schema.columnIndices.getColumnInfo(MetaProductsHuntMetrics.class);
    MetaProductsHuntMetrics object = null;
    while (objects.hasNext()) {
    object = (MetaProductsHuntMetrics) objects.next();
    // An object already in the cache is skipped, so an object that appears twice in the iterator,
    // or was written earlier through a link, yields one row.
    if (cache.containsKey(object)) {
    continue;
    }
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
    // A managed object from a realm with the same path is not rewritten; only its row index is
    // recorded, so later links in this batch can point to it.
    cache.put(object, ((RealmObjectProxy)object).getProxyState().row.getIndex());
    continue;
    }
        long objKey = OsObject.createRow(table);
        // Cached before its link is followed, as in the single-object insertOrUpdate.
        cache.put(object, objKey);

    String realmGet$storeUid = object.realmGet$storeUid();
    if (realmGet$storeUid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objKey, realmGet$storeUid, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, objKey, object.realmGet$categoryId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, objKey, object.realmGet$productId(), false);
    String realmGet$visitTypesString = object.realmGet$visitTypesString();
    if (realmGet$visitTypesString != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, objKey, realmGet$visitTypesString, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visitTypesStringIndex, objKey, false);
    }

    // Same link handling as the single-object insertOrUpdate: a cached key is reused, a new linked
    // object is written, and a null link is cleared.
    MetaStoreProductHuntMetrics productHuntMetricsObj = object.realmGet$metrics();
    if (productHuntMetricsObj != null) {
        Long cacheproductHuntMetrics = cache.get(productHuntMetricsObj);
        if (cacheproductHuntMetrics == null) {
            cacheproductHuntMetrics = ProductHuntMetricsProxy.insertOrUpdate(realm, productHuntMetricsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.metricsIndex, objKey, cacheproductHuntMetrics, false);
    } else {
        Table.nativeNullifyLink(tableNativePtr,columnInfo.metricsIndex, objKey);
    }

    }
    }

}
