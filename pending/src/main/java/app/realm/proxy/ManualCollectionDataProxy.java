/*
 * Maps MetaManualCollectionData onto a Realm table with two links: a list link to MetaStoreMetrics
 * rows and a single link to a MetaMetricsCollection row. Each proxy instance reads and writes
 * those links through the row held in proxyState. injectProxyState fills that state from the
 * thread-local BaseRealm context, which callers must set up before constructing the proxy. The
 * static helpers copy an object graph into a Realm (copyOrUpdate), write it straight to native
 * tables and return object keys (insert, insertAll, insertOrUpdate), or build an unmanaged copy
 * limited by depth (createDetachedCopy). Each helper passes one shared cache down to the linked
 * types' proxies, so an object reached twice is handled once. Equality and hashing go by Realm
 * path, table and object key.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionData;
import com.zalrero.retailexecution.model.manualCollection.MetaMetricsCollection;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics;

import app.realm.proxy.pc.ProxyRow;
import app.realm.proxy.pc.RealmObjectProxy;

import app.strings.TextHelper;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class ManualCollectionDataProxy extends MetaManualCollectionData
    implements RealmObjectProxy, ManualCollectionDataInterface {

    /**
     * Holds the column keys of the two link properties, looked up by name in the
     * "MetaManualCollectionData" object schema, so accessors use a stored long instead of
     * resolving a name on every read or write.
     */
    public static final class ColumnInfo extends app.realm.proxy.pc.ColumnInfo {
        public long storeMetricsIndex;
        public long metricsIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 passed here matches the two addColumnDetails calls below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaManualCollectionData");
            this.storeMetricsIndex = addColumnDetails("storeMetrics", "storeMetrics", objectSchemaInfo);
            this.metricsIndex = addColumnDetails("metrics", "metrics", objectSchemaInfo);
        }

        /**
         * Both arguments must be this ColumnInfo subtype, or the casts throw ClassCastException;
         * both column keys are copied from src into dst.
         */
        @Override
        public final void copy(app.realm.proxy.pc.ColumnInfo src, app.realm.proxy.pc.ColumnInfo dst) {
            final ManualCollectionDataProxy.ColumnInfo master = (ManualCollectionDataProxy.ColumnInfo) src;
            final ManualCollectionDataProxy.ColumnInfo copy = (ManualCollectionDataProxy.ColumnInfo) dst;
            copy.storeMetricsIndex = master.storeMetricsIndex;
            copy.metricsIndex = master.metricsIndex;
        }
    }

    /**
     * Built once, when the class is loaded, by the static block below.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // Two persisted properties and no computed ones: "storeMetrics" is a LIST link and
        // "metrics" an OBJECT link, each naming its target table by class name.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("storeMetrics", "", Property.a(RealmFieldType.LIST, false),
                "MetaStoreMetrics");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("metrics", "", Property.a(RealmFieldType.OBJECT, false),
                "MetaMetricsCollection");
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
                "MetaManualCollectionData", false));
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.f, persistedProperties, computedProperties);
        SCHEMA_INFO = schemaInfo;
    }

    /**
     * Taken from the thread context in injectProxyState; accessors read column keys from it.
     */
    public ColumnInfo columnInfo;
    public ProxyState<MetaManualCollectionData> proxyState;
    /**
     * Filled on the first call to realmGet$storeMetrics and then returned by every later call, so
     * all callers share one RealmList instance.
     */
    public RealmList<MetaStoreMetrics> storeMetricsCache;

    /**
     * proxyState must already be non-null when this body runs, or it throws NullPointerException;
     * copyOrUpdate fills the thread context before calling this constructor.
     */
    public ManualCollectionDataProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectProxyState() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        this.columnInfo = (ColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<MetaManualCollectionData>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<MetaStoreMetrics> realmGet$storeMetrics() {
        // Validates the Realm before touching the row or the cached list.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (storeMetricsCache != null) {
            return storeMetricsCache;
        } else {
            // The wrapper is built over the native list at storeMetricsIndex only once per proxy.
            OsList osList = proxyState.row.getModelList(columnInfo.storeMetricsIndex);
            storeMetricsCache = new RealmList<MetaStoreMetrics>(MetaStoreMetrics.class, osList, proxyState.realm);
            return storeMetricsCache;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public MetaMetricsCollection realmGet$metrics() {
        proxyState.realm.checkIfValid();
        // A null link gives null. Otherwise the linked row is fetched by its object key through
        // realm.get, with no excluded fields.
        if (proxyState.row.isNullLink(columnInfo.metricsIndex)) {
            return null;
        }
        return proxyState.realm.get(MetaMetricsCollection.class, proxyState.row.getLink(columnInfo.metricsIndex), false, Collections.<String> emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$storeMetrics(RealmList<MetaStoreMetrics> value) {
        // While the proxy is under construction, nothing is written when default values are not
        // accepted or the field is excluded. copyOrUpdate sets acceptDefaultValue to false.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("storeMetrics")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged element is first copied into the
            // Realm. Null elements and elements that are already managed are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<MetaStoreMetrics> original = value;
                value = new RealmList<MetaStoreMetrics>();
                for (MetaStoreMetrics item : original) {
                    if (item == null || RealmObjectUtils.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.storeMetricsIndex);
        // When value is null, or its size differs from the count osList.b() returns, the native
        // list is emptied and then rebuilt by appending each element's object key; a null value
        // leaves the list empty. Example: a stored list of 3 and a value of 2 means all three
        // entries are removed and two are added.
        if (value == null || value.size() != osList.b()) {
            OsList.nativeRemoveAll(osList.f);
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    // Each element must pass checkValidObject, and the cast that follows needs it
                    // to be a RealmObjectProxy.
                    proxyState.checkValidObject(linkedObject);
                    long rowNum = ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey();
                    OsList.nativeAddRow(osList.f, rowNum);
                }
            }
            return;
        }

        // With equal sizes, entries are written position by position. The counter advances only by
        // the index that TextHelper.setListRowFromProxyRow returns.
        int objects = value.size();
        for (int i = 0; i < objects; ) {
            RealmModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            ProxyRow linkedRow = ((RealmObjectProxy) linkedObject).getProxyState().row;
            i = TextHelper.setListRowFromProxyRow(linkedRow, osList, i, i, 1);
        }
        return;
    }

    @Override
    public void realmSet$metrics(MetaMetricsCollection value) {
        final Realm realm = (Realm) this.proxyState.realm;
        // Under construction the same accept/exclude rule applies as for storeMetrics. An
        // unmanaged value is copied into the Realm first, then the link is set through the row's
        // table using both object keys.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || this.proxyState.excludeFields.contains("metrics")) {
                return;
            }
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                value = realm.copyToRealm(value, new ImportFlag[0]);
            }
            final ProxyState<MetaManualCollectionData> proxyState = this.proxyState;
            final ProxyRow row = proxyState.row;
            // A null value clears the link instead of setting it.
            if (value == null) {
                row.nullifyLink(columnInfo.metricsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().a(columnInfo.metricsIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
            return;
        }

        // Outside construction the value is not copied: it must pass checkValidObject, and null
        // clears the link.
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.nullifyLink(columnInfo.metricsIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.row.setLink(columnInfo.metricsIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for object in realm. A live proxy from a Realm on another thread is
     * rejected with IllegalArgumentException. A proxy from a Realm with the same canonical path is
     * returned as it is. Otherwise a new row and a proxy over it are created. Each list element
     * and the metrics link are then taken from cache or copied through the linked type's
     * copyOrUpdate, with the same update flag, cache and flags.
     */
    public static MetaManualCollectionData copyOrUpdate(Realm realm, ManualCollectionDataProxy.ColumnInfo columnInfo, MetaManualCollectionData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = objectProxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // An object already copied during this call tree returns its earlier copy, so shared
        // references map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaManualCollectionData) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        MetaManualCollectionData realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (MetaManualCollectionData) cachedCopy;
        } else {
            // The new row is created in the MetaManualCollectionData table, with flags passed
            // through to TextHelper.createObjectRow.
            UncheckedRow row = TextHelper.createObjectRow(realm.schema.getTable(MetaManualCollectionData.class), flags);
            final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema realmSchema = realm.getSchema();
            realmSchema.checkIndices();
            app.realm.proxy.pc.ColumnInfo managedColumnInfo = realmSchema.columnIndices.getColumnInfo(MetaManualCollectionData.class);
            List<String> excludeFields = Collections.emptyList();
            // The context must be filled before the constructor runs, because injectProxyState
            // reads it. Setting acceptDefaultValue to false makes the setters skip writes while
            // the proxy is under construction.
            context.realm = realm;
            context.row = row;
            context.columnInfo = managedColumnInfo;
            context.acceptDefaultValue = false;
            context.excludeFields = excludeFields;
            ManualCollectionDataProxy proxyObject = new ManualCollectionDataProxy();
            realmObjectCopy = proxyObject;
            // Cleared right after construction, so a later proxy on this thread does not pick up
            // this row.
            context.clear();
            // Registered before the links are copied, so a link cycle back to object resolves to
            // this proxy instead of creating a second row.
            cache.put(object, proxyObject);

            RealmList<MetaStoreMetrics> storeMetricsList = object.realmGet$storeMetrics();
            if (storeMetricsList != null) {
                RealmList<MetaStoreMetrics> storeMetricsRealmList = proxyObject.realmGet$storeMetrics();
                // Emptied first, so the new list holds exactly the source elements, in source
                // order.
                storeMetricsRealmList.clear();
                for (int i = 0; i < storeMetricsList.size(); i++) {
                    MetaStoreMetrics storeMetricsItem = storeMetricsList.get(i);
                    MetaStoreMetrics cacheStoreMetrics = (MetaStoreMetrics) cache.get(storeMetricsItem);
                    if (cacheStoreMetrics != null) {
                        storeMetricsRealmList.add(cacheStoreMetrics);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkIndices();
                        // Column info for MetaStoreMetrics is looked up after checkIndices, the
                        // same way as for this class.
                        storeMetricsRealmList.add(MetaStoreMetricsProxy.copyOrUpdate(realm, (MetaStoreMetricsProxy.ColumnInfo) schema.columnIndices.getColumnInfo(MetaStoreMetrics.class), storeMetricsItem, update, cache, flags));
                    }
                }
            }

            // A null source link is written as null. Otherwise the target is the cached copy or
            // the result of MetaMetricsCollectionProxy.copyOrUpdate.
            MetaMetricsCollection metricsObj = object.realmGet$metrics();
            if (metricsObj == null) {
                proxyObject.realmSet$metrics(null);
            } else {
                MetaMetricsCollection cachemetrics = (MetaMetricsCollection) cache.get(metricsObj);
                if (cachemetrics != null) {
                    proxyObject.realmSet$metrics(cachemetrics);
                } else {
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    proxyObject.realmSet$metrics(MetaMetricsCollectionProxy.copyOrUpdate(realm, (MetaMetricsCollectionProxy.ColumnInfo) schema.columnIndices.getColumnInfo(MetaMetricsCollection.class), metricsObj, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object straight to the native table and returns its object key, with no proxy
     * involved. An object already managed by a Realm with the same canonical path returns its
     * existing key and nothing is written. A null list or a null metrics link is left unwritten.
     */
    public static long insert(Realm realm, MetaManualCollectionData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(MetaManualCollectionData.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ManualCollectionDataProxy.ColumnInfo columnInfo = (ManualCollectionDataProxy.ColumnInfo) schema.columnIndices.getColumnInfo(MetaManualCollectionData.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before links are written, so repeated or cyclic references to object
        // reuse this row.
        cache.put(object, objKey);
        RealmList<MetaStoreMetrics> storeMetricsRealmList = object.realmGet$storeMetrics();
        if (storeMetricsRealmList != null) {
            // Appends to the list column of the newly created row.
            OsList storeMetricsOsList = new OsList(table.e(objKey), columnInfo.storeMetricsIndex);
            for (MetaStoreMetrics storeMetricsItem : storeMetricsRealmList) {
                Long cacheItemIndexStoreMetrics = cache.get(storeMetricsItem);
                if (cacheItemIndexStoreMetrics == null) {
                    // Elements not yet written in this call tree are inserted through
                    // MetaStoreMetricsProxy.insert, which also records them in cache.
                    cacheItemIndexStoreMetrics = MetaStoreMetricsProxy.insert(realm, storeMetricsItem, cache);
                }
                OsList.nativeAddRow(storeMetricsOsList.f, cacheItemIndexStoreMetrics);
            }
        }

        MetaMetricsCollection metricsObj = object.realmGet$metrics();
        if (metricsObj != null) {
            Long cachemetrics = cache.get(metricsObj);
            if (cachemetrics == null) {
                cachemetrics = MetaMetricsCollectionProxy.insert(realm, metricsObj, cache);
            }
            // Links the new row to the metrics row by key; the metrics row is inserted first if it
            // is not cached.
            Table.nativeSetLink(tableNativePtr, columnInfo.metricsIndex, objKey, cachemetrics, false);
        }
        return objKey;
    }

    /**
     * Writes a batch of objects. The table and column info are resolved once for the whole batch,
     * and each object is handled like insertOrUpdate. Linked objects go through the linked types'
     * insertOrUpdate, and the shared cache spans the whole batch.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(MetaManualCollectionData.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ManualCollectionDataProxy.ColumnInfo columnInfo = (ManualCollectionDataProxy.ColumnInfo) schema.columnIndices.getColumnInfo(MetaManualCollectionData.class);
        MetaManualCollectionData object = null;
        while (objects.hasNext()) {
            object = (MetaManualCollectionData) objects.next();
            // An object already in cache, whether from earlier in the batch or from a link, is
            // skipped, so it gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from a Realm with the same path only records its existing key and
            // is not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().row.getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            {
                OsList osList = new OsList(table.e(objKey), columnInfo.storeMetricsIndex);
                RealmList<MetaStoreMetrics> storeMetricsList = object.realmGet$storeMetrics();
                if (storeMetricsList != null && storeMetricsList.size() == osList.b()) {
                    // Same size: overwrite the existing list entries in place
                    final int objects2 = storeMetricsList.size();
                    for (int i = 0; i < objects2; ) {
                        MetaStoreMetrics linkedObject = storeMetricsList.get(i);
                        Long cacheItemIndexTest = cache.get(linkedObject);
                        if (cacheItemIndexTest == null) {
                            cacheItemIndexTest = MetaStoreMetricsProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        // The counter advances only by the index that TextHelper.setListRow
                        // returns.
                        i = TextHelper.setListRow(cacheItemIndexTest, osList, i, i, 1);
                    }
                } else {
                    // Otherwise the list is emptied and each element's key is appended in order; a
                    // null list leaves it empty.
                    OsList.nativeRemoveAll(osList.f);
                    if (storeMetricsList != null) {
                        for (MetaStoreMetrics linkedObject : storeMetricsList) {
                            Long cacheItemIndex = cache.get(linkedObject);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = MetaStoreMetricsProxy.insertOrUpdate(realm, linkedObject, cache);
                            }
                            OsList.nativeAddRow(osList.f, cacheItemIndex);
                        }
                    }
                }
            }

            MetaMetricsCollection metricsObj = object.realmGet$metrics();
            if (metricsObj != null) {
                Long cachemetrics = cache.get(metricsObj);
                if (cachemetrics == null) {
                    cachemetrics = MetaMetricsCollectionProxy.insertOrUpdate(realm, metricsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.metricsIndex, objKey, cachemetrics, false);
                // The continue skips the nullify below, so only a null metrics value reaches
                // nativeNullifyLink.
                continue;
            }
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metricsIndex, objKey);
        }
    }

    /**
     * Like insert, but linked objects are written through the linked types' insertOrUpdate, and a
     * null metrics value clears the link explicitly. Returns the object key of the row written, or
     * the existing key for a managed object from a Realm with the same path.
     */
    public static long insertOrUpdate(Realm realm, MetaManualCollectionData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(MetaManualCollectionData.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ManualCollectionDataProxy.ColumnInfo columnInfo = (ManualCollectionDataProxy.ColumnInfo) schema.columnIndices.getColumnInfo(MetaManualCollectionData.class);
        long objKey = OsObject.createRow(table);
        // Cached before the links are written, so cycles back to object reuse this key.
        cache.put(object, objKey);
        {
            OsList osList = new OsList(table.e(objKey), columnInfo.storeMetricsIndex);
            RealmList<MetaStoreMetrics> storeMetricsList = object.realmGet$storeMetrics();
            if (storeMetricsList != null && storeMetricsList.size() == osList.b()) {
                // Same size: overwrite the existing list entries in place
                final int objects = storeMetricsList.size();
                for (int i = 0; i < objects; ) {
                    MetaStoreMetrics linkedObject = storeMetricsList.get(i);
                    Long cacheItemIndexTest = cache.get(linkedObject);
                    if (cacheItemIndexTest == null) {
                        cacheItemIndexTest = MetaStoreMetricsProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    // The counter advances only by the index that TextHelper.setListRow returns.
                    i = TextHelper.setListRow(cacheItemIndexTest, osList, i, i, 1);
                }
            } else {
                // A null source list leaves the native list emptied.
                OsList.nativeRemoveAll(osList.f);
                if (storeMetricsList != null) {
                    for (MetaStoreMetrics linkedObject : storeMetricsList) {
                        Long cacheItemIndex = cache.get(linkedObject);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = MetaStoreMetricsProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        OsList.nativeAddRow(osList.f, cacheItemIndex);
                    }
                }
            }
        }

        MetaMetricsCollection metricsObj = object.realmGet$metrics();
        if (metricsObj != null) {
            Long cachemetrics = cache.get(metricsObj);
            if (cachemetrics == null) {
                cachemetrics = MetaMetricsCollectionProxy.insertOrUpdate(realm, metricsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metricsIndex, objKey, cachemetrics, false);
        } else {
            // Clears the link when the source has no metrics, rather than leaving it untouched as
            // insert does.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metricsIndex, objKey);
        }
        return objKey;
    }

    /**
     * Builds an unmanaged MetaManualCollectionData from a managed one, following links down to
     * maxDepth. It returns null for null input or when currentDepth exceeds maxDepth. cache maps
     * each source object to its copy and the shallowest depth at which it was reached.
     */
    public static MetaManualCollectionData createDetachedCopy(MetaManualCollectionData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MetaManualCollectionData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaManualCollectionData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy reached again at the same or a greater depth is returned unchanged. When it
            // is reached at a shallower depth, it is refilled so its links go deeper. Example:
            // with maxDepth 2, an object first copied at depth 2 has no list; reached again at
            // depth 1, it is refilled with element copies made at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (MetaManualCollectionData) cachedObject.object;
            }
            unmanagedObject = (MetaManualCollectionData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        // At maxDepth the list is set to null rather than copied. The metrics call below then gets
        // nextDepth = maxDepth + 1, and returns null by the rule above.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$storeMetrics(null);
        } else {
            RealmList<MetaStoreMetrics> storeMetricsList = realmObject.realmGet$storeMetrics();
            RealmList<MetaStoreMetrics> managedStoreMetricsList = new RealmList<MetaStoreMetrics>();
            // The list is attached before it is filled, and elements are then added in source
            // order.
            unmanagedObject.realmSet$storeMetrics(managedStoreMetricsList);
            int nextDepth = currentDepth + 1;
            int size = storeMetricsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied at nextDepth with the same cache, so an element reachable
                // along several paths is copied once.
                MetaStoreMetrics item = MetaStoreMetricsProxy.createDetachedCopy(storeMetricsList.get(i), nextDepth, maxDepth, cache);
                managedStoreMetricsList.add(item);
            }
        }

        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$metrics(MetaMetricsCollectionProxy.createDetachedCopy(realmObject.realmGet$metrics(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Reports only the list size and whether metrics is set, not the linked contents. With 3
     * elements and no metrics the result is "MetaManualCollectionData =
     * proxy[{storeMetrics:RealmList<MetaStoreMetrics>[3]},{metrics:null}]"; an invalid object
     * gives "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MetaManualCollectionData = proxy[");
        {
            stringBuilder.append("{storeMetrics:");
            stringBuilder.append("RealmList<MetaStoreMetrics>[").append(realmGet$storeMetrics().size()).append("]");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{metrics:");
            stringBuilder.append(realmGet$metrics() != null ? "MetaMetricsCollection" : "null");
        }
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Combines the canonical path, the string from the table's d() and the object key with the
     * 17/31 scheme. The long key is folded to an int by XOR of its high and low halves; for
     * example, key 5 contributes 5. These are the same fields equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ManualCollectionDataProxy.class != o.getClass()) return false;
        ManualCollectionDataProxy aManualCollectionData = (ManualCollectionDataProxy)o;

        BaseRealm otherRealm = aManualCollectionData.proxyState.realm;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at two different Realm versions compares unequal.
        if (!proxyState.realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aManualCollectionData.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check: the two rows must have the same object key.
        if (proxyState.row.getObjectKey() != aManualCollectionData.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
