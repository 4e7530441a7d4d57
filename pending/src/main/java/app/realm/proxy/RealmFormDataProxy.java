/*
 * Backs a RealmFormData object with a row in the RealmFormData table, holding a creationTime
 * string and an ordered componentUrls list of links to RealmString rows. Getters and setters go
 * through proxyState, which bindContext fills from a thread-local context, and through columnInfo,
 * which maps each field to its column index. Static helpers move data in both directions:
 * createDetachedCopy builds plain objects from a managed one down to a depth limit, copyOrUpdate
 * builds a managed proxy from a plain one, and insert and insertOrUpdate write rows directly and
 * return row indices. Each helper takes a cache keyed by source object, so an object reached twice
 * maps to one copy or one row.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmString;
import com.zalrero.retailexecution.model.metadata.RealmFormData;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.ProxyRow;
import app.realm.proxy.internal.RealmObjectProxy;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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
 * Serves as both the model type and a proxy, so a caller holding a RealmFormData reference can
 * reach the underlying row through getProxyState.
 */
public class RealmFormDataProxy extends RealmFormData
    implements RealmObjectProxy, ComponentUrlsProxy {

    /**
     * Holds the column indices of the two RealmFormData fields, looked up by name in the live
     * schema, so the accessors never rely on fixed column positions.
     */
    public static final class RealmFormDataColumnInfo extends ColumnInfo {
        public long creationTimeIndex;
        public long componentUrlsIndex;

        public RealmFormDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for two columns, matching the two addColumnDetails calls below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFormData");
            this.creationTimeIndex = addColumnDetails("creationTime", "creationTime", objectSchemaInfo);
            this.componentUrlsIndex = addColumnDetails("componentUrls", "componentUrls", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo sourceX, ColumnInfo destX) {
            // Both arguments must be RealmFormDataColumnInfo instances; any other ColumnInfo
            // subclass makes these casts throw ClassCastException.
            RealmFormDataProxy.RealmFormDataColumnInfo src = (RealmFormDataProxy.RealmFormDataColumnInfo) sourceX;
            RealmFormDataProxy.RealmFormDataColumnInfo dst = (RealmFormDataProxy.RealmFormDataColumnInfo) destX;
            dst.creationTimeIndex = src.creationTimeIndex;
            dst.componentUrlsIndex = src.componentUrlsIndex;
        }
    }

    // Schema of the "RealmFormData" table as this proxy expects it.
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Two persisted properties and no computed ones: creationTime as a string, and
        // componentUrls as a list linking to the RealmString table.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("creationTime", "",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("componentUrls", "",
                Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "RealmString");
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
                "RealmFormData", false));
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.getNativePtr(), persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Stays null until bindContext runs; every accessor dereferences it, so none may be called on
     * an unbound instance.
     */
    public ProxyState<RealmFormData> proxyState;
    /**
     * Built lazily by realmGet$componentUrls on its first call and returned as-is afterwards, so
     * all callers share one RealmList view over the row's list.
     */
    public RealmList<RealmString> componentUrlsCache;
    public RealmFormDataProxy.RealmFormDataColumnInfo columnInfo;

    /**
     * Dereferences proxyState, so bindContext must already have run when this constructor body
     * executes, or it throws NullPointerException.
     */
    public RealmFormDataProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void bindContext() {
        // Binding happens only once; later calls keep the existing state instead of re-reading a
        // context that may since have been cleared or refilled.
        if (proxyState != null) return;

        // Reads the realm, row, column info and default-value settings that copyOrUpdate stores in
        // this thread-local just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        columnInfo = (RealmFormDataProxy.RealmFormDataColumnInfo) context.columnInfo;
        proxyState = new ProxyState<RealmFormData>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }


    @Override

    @SuppressWarnings("cast")

    public String realmGet$creationTime() {
        // The realm's validity is checked before the row is read, as it is in each accessor that
        // touches the row.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.creationTimeIndex);
    }

    @Override

    @SuppressWarnings("cast")

    public void realmSet$creationTime(String value) {
        // While under construction, a value is written only when acceptDefaultValue is set;
        // copyOrUpdate sets it to false, so during that construction this setter returns without
        // writing.
        if (proxyState.underConstruction) {
            // default value of the field.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row$realm = proxyState.row;
            if (value == null) {
                // Writes through the row's table, using the row index and a final true flag,
                // unlike the ordinary path below, which calls the row's own setters.
                row$realm.getTable().setNull(columnInfo.creationTimeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.creationTimeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // Null clears the column instead of storing a string.
        if (value == null) {
            proxyState.row.setNull(columnInfo.creationTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.creationTimeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")

    public RealmList<RealmString> realmGet$componentUrls() {
        proxyState.realm.checkIfValid();

        // Later calls reuse the first wrapper, though the realm check above still runs every time.
        if (componentUrlsCache != null) {
            return componentUrlsCache;
        } else {
            OsList osList = proxyState.row.getList(columnInfo.componentUrlsIndex);
            componentUrlsCache = new RealmList<RealmString>(RealmString.class, osList, proxyState.realm);
            return componentUrlsCache;
        }

    }

    @Override
    public void realmSet$componentUrls(RealmList<RealmString> value) {
        // Under construction the value may be dropped (defaults off or field excluded) or rebuilt;
        // there is no return after the rebuild, so it falls through to the normal write below.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("componentUrls")) {
                return;
            }
            // An unmanaged list is replaced by a new list whose items are all managed or null:
            // managed and null items are kept as they are, and the rest are copied into the realm
            // with copyToRealm. The caller's list itself is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getList(columnInfo.componentUrlsIndex);
        // Example: the stored list has 3 links and value has 3 items, so each slot is overwritten
        // in place with nativeSetRow. If value had 2 items instead, all links would be removed and
        // 2 appended.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each linked object is checked before its proxy's row index is read; the cast
                // also requires every item to be a RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                OsList.nativeSetRow(osList.getNativePtr(), i, ((RealmObjectProxy) linkedObject).getProxyState().row.getIndex());
            }
        } else {
            // This branch also handles null: the stored list is emptied and nothing is added.
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(osList.getNativePtr(), ((RealmObjectProxy) linkedObject).getProxyState().row.getIndex());
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object yields a fixed string instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RealmFormData =
        // proxy[{creationTime:abc},{componentUrls:RealmList<RealmString>[2]}]. A null time prints
        // as null, and the list shows only its size.
        StringBuilder stringBuilder = new StringBuilder("RealmFormData = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("creationTime:");
            stringBuilder.append(realmGet$creationTime() != null ? realmGet$creationTime() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("componentUrls:");
            stringBuilder.append("RealmList<RealmString>[").append(realmGet$componentUrls().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash covers only the realm path, table name and row index, all of which equals also
        // compares, so equal proxies hash alike; field values take no part.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For index 2^32 + 3, the high word 1 is XORed into
        // the low word, giving 2^32 + 2, which the cast turns into 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class matches, so a plain RealmFormData or a subclass is never
        // equal to this object.
        if (o == null || RealmFormDataProxy.class != o.getClass()) return false;

        RealmFormDataProxy aRealmFormData = (RealmFormDataProxy)o;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = aRealmFormData.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Equality needs the same realm file, the same version number and version ID, the same
        // table and the same row index; field values are never compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersionNumber() != otherRealm.getVersionNumber()) return false;
        // Two instances of the same file at different versions are unequal even when they point at
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRealmFormData.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aRealmFormData.proxyState.row.getIndex();
    }

    public static RealmFormDataProxy.RealmFormDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmFormDataProxy.RealmFormDataColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged RealmFormData from a managed one, following componentUrls down to
     * maxDepth, and returns null past maxDepth or for a null input. The cache maps each source
     * object to its copy and to the shallowest depth at which that copy was filled.
     */
    public static RealmFormData createDetachedCopy(RealmFormData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached (this optimizes relations with objects already copied).
        // The object can be:
        // - the top-level object
        // - an object in the relation graph of the top-level object
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmFormData standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new RealmFormData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A cached object will either have:
            // - Already been updated. In this case, they are identical.
            // - Not been updated but only be an empty object. In this case, we update it.
            if (currentDepth >= cachedObject.minDepth){
                // The copy was already filled at this depth or a shallower one, so it already
                // holds at least as much of the graph.
                return (RealmFormData) cachedObject.object;
            }
            // The object is now reached at a shallower depth than before, so the same copy is
            // filled again and more of its links get followed. Example: first seen at depth 2 and
            // now at depth 1, it is refilled and minDepth becomes 1.
            standaloneObject = (RealmFormData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        standaloneObject.realmSet$creationTime(realmObject.realmGet$creationTime());
        // At maxDepth the links are cut: componentUrls becomes null rather than an empty list.
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$componentUrls(null);
        } else {
            RealmList<RealmString> managedcomponentUrlsList = realmObject.realmGet$componentUrls();
            RealmList<RealmString> standalonecomponentUrlsList = new RealmList<RealmString>();
            // The new list is attached to the copy first and filled afterwards. With maxDepth 1
            // and currentDepth 0, each RealmString is copied at depth 1.
            standaloneObject.realmSet$componentUrls(standalonecomponentUrlsList);
            int nextDepth = currentDepth + 1;
            int size = managedcomponentUrlsList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringProxy.createDetachedCopy(managedcomponentUrlsList.get(i), nextDepth, maxDepth, cache);
                standalonecomponentUrlsList.add(item);
            }
        }
        return standaloneObject;
    }

    /**
     * Returns a managed RealmFormData for object, creating a new row when object is not already
     * managed here. A proxy from another thread is rejected with IllegalArgumentException, and a
     * non-frozen proxy whose realm has the same canonical path is returned unchanged. The update
     * flag is used only when copying RealmString items.
     */
    public static RealmFormData copyOrUpdate(Realm realm, RealmFormDataProxy.RealmFormDataColumnInfo columnInfo, RealmFormData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = proxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object already copied within this call graph maps to the same managed copy.
        if (cachedRealmObject != null) {
            return (RealmFormData) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        RealmFormData realmObject;
        if (cachedCopy != null) {
            realmObject = (RealmFormData) cachedCopy;
        } else {
            Table table = realm.schema.getTable(RealmFormData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.creationTimeIndex, object.realmGet$creationTime());

            // Create the underlying object and cache it before handling its relations
            UncheckedRow row = builder.createNewObject();
            // The thread-local context is filled before the proxy is constructed and cleared right
            // after, because bindContext reads the realm, row and column info from it. Setting
            // acceptDefaultValue to false makes setter calls during construction return without
            // writing, so the builder's creationTime is kept.
            final BaseRealm.RealmObjectContext copyContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
            final RealmSchema realmSchema = realm.getSchema();
            realmSchema.checkInitialized();
            ColumnInfo colInfo = realmSchema.columnIndices.getColumnInfo(RealmFormData.class);
            List<String> excludeFields = Collections.emptyList();
            copyContext.realm = realm;
            copyContext.row = row;
            copyContext.columnInfo = colInfo;
            copyContext.acceptDefaultValue = false;
            copyContext.excludeFields = excludeFields;
            RealmFormDataProxy realmObjectCopy = new RealmFormDataProxy();
            realmObject = realmObjectCopy;
            copyContext.clear();
            // Caching happens before the links are copied, so later lookups of object in this
            // cache, including those made during the RealmString copies below, find this copy.
            cache.put(object, realmObjectCopy);

            // Finally handle relations
            RealmList<RealmString> componentUrlsList = object.realmGet$componentUrls();
            if (componentUrlsList != null) {
                RealmList<RealmString> componentUrls = realmObjectCopy.realmGet$componentUrls();
                // The new row's list is emptied before the items are appended in source order.
                componentUrls.clear();
                for (int i = 0; i < componentUrlsList.size(); i++) {
                    RealmString item = componentUrlsList.get(i);
                    // A RealmString already copied in this pass is linked again rather than copied
                    // twice, so duplicate items in the source list share one row.
                    RealmString cacheItem = (RealmString) cache.get(item);
                    if (cacheItem != null) {
                        componentUrls.add(cacheItem);
                    } else {
                        final RealmSchema schema = realm.schema;
                        schema.checkInitialized();
                        componentUrls.add(RealmStringProxy.copyOrUpdate(realm, (RealmStringProxy.RealmStringColumnInfo) schema.columnIndices.getColumnInfo(RealmString.class), item, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row without building a proxy and returns the row index. A non-frozen
     * proxy from the same realm file returns its existing index and writes nothing.
     */
    public static long insert(Realm realm, RealmFormData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RealmFormData.class);
        long tableNativePtr = table.getNativePtr();
        final RealmSchema realmSchema = realm.schema;
        realmSchema.checkInitialized();
        final RealmFormDataProxy.RealmFormDataColumnInfo columnInfo = (RealmFormDataProxy.RealmFormDataColumnInfo) realmSchema.columnIndices.getColumnInfo(RealmFormData.class);
        long rowIndex = OsObject.createRow(table);
        // Caching before the list is written means a later reference to the same object resolves
        // to this row instead of creating a new one.
        cache.put(object, rowIndex);
        String realmGetcreationTimeValue = object.realmGet$creationTime();
        // A null time is skipped here, whereas both insertOrUpdate methods write an explicit null.
        if (realmGetcreationTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationTimeIndex, rowIndex, realmGetcreationTimeValue, false);
        }
        RealmList<RealmString> componentUrlsList = object.realmGet$componentUrls();
        if (componentUrlsList != null) {
            OsList componentUrlsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.componentUrlsIndex);
            // Items found in the cache reuse their row, and the rest are inserted through
            // RealmStringProxy.insert; the order and duplicates of the source list are kept.
            for (RealmString componentUrlsItem : componentUrlsList) {
                Long cacheItemIndexcomponentUrls = cache.get(componentUrlsItem);
                if (cacheItemIndexcomponentUrls == null) {
                    cacheItemIndexcomponentUrls = RealmStringProxy.insert(realm, componentUrlsItem, cache);
                }
                OsList.nativeAddRow(componentUrlsOsList.getNativePtr(), cacheItemIndexcomponentUrls);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the cache are skipped, and managed objects
     * from the same realm file are cached with their existing index and nothing is written for
     * them. Every other object gets a new row, has its creationTime written or set to null, and
     * has its list rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(RealmFormData.class);
        long tableNativePtr = table.getNativePtr();
        final RealmSchema realmSchema = realm.schema;
        realmSchema.checkInitialized();
        RealmFormDataProxy.RealmFormDataColumnInfo columnInfo = (RealmFormDataProxy.RealmFormDataColumnInfo) realmSchema.columnIndices.getColumnInfo(RealmFormData.class);
        RealmFormData object;
        while (objects.hasNext()) {
            object = (RealmFormData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, proxy.getProxyState().row.getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGetcreationTimeValue = object.realmGet$creationTime();
                if (realmGetcreationTimeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creationTimeIndex, rowIndex, realmGetcreationTimeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creationTimeIndex, rowIndex, false);
                }
                OsList componentUrlsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.componentUrlsIndex);
                RealmList<RealmString> componentUrlsList = object.realmGet$componentUrls();
                // When the source list matches the stored list in length, each slot is
                // overwritten; otherwise the stored list is emptied and refilled, and a null
                // source list leaves it empty.
                if (componentUrlsList != null && componentUrlsList.size() == componentUrlsOsList.size()) {
                    // Lists of equal length: set each element in place
                    int objectNumber = componentUrlsList.size();
                    for (int i = 0; i < objectNumber; i++) {
                        RealmString componentUrlsItem = componentUrlsList.get(i);
                        Long cacheItemIndexcomponentUrls = cache.get(componentUrlsItem);
                        if (cacheItemIndexcomponentUrls == null) {
                            cacheItemIndexcomponentUrls = RealmStringProxy.insertOrUpdate(realm, componentUrlsItem, cache);
                        }
                        OsList.nativeSetRow(componentUrlsOsList.getNativePtr(), i, cacheItemIndexcomponentUrls);
                    }
                } else {
                    OsList.nativeRemoveAll(componentUrlsOsList.getNativePtr());
                    if (componentUrlsList != null) {
                        for (RealmString componentUrlsItem : componentUrlsList) {
                            Long cacheItemIndexcomponentUrls = cache.get(componentUrlsItem);
                            if (cacheItemIndexcomponentUrls == null) {
                                cacheItemIndexcomponentUrls = RealmStringProxy.insertOrUpdate(realm, componentUrlsItem, cache);
                            }
                            OsList.nativeAddRow(componentUrlsOsList.getNativePtr(), cacheItemIndexcomponentUrls);
                        }
                    }
                }
            }
        }
    }

    /**
     * Single-object form of the batch method: returns the existing index for a non-frozen proxy
     * from the same realm file, and otherwise writes a new row and returns its index.
     */
    public static long insertOrUpdate(Realm realm, RealmFormData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RealmFormData.class);
        long tableNativePtr = table.getNativePtr();
        final RealmSchema realmSchema = realm.schema;
        realmSchema.checkInitialized();
        final RealmFormDataProxy.RealmFormDataColumnInfo columnInfo = (RealmFormDataProxy.RealmFormDataColumnInfo) realmSchema.columnIndices.getColumnInfo(RealmFormData.class);
        // A new row is created on every call that gets this far; nothing here looks up an existing
        // row to update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetcreationTimeValue = object.realmGet$creationTime();
        if (realmGetcreationTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationTimeIndex, rowIndex, realmGetcreationTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationTimeIndex, rowIndex, false);
        }
        OsList componentUrlsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.componentUrlsIndex);
        RealmList<RealmString> componentUrlsList = object.realmGet$componentUrls();
        // Example: a source list of 2 against a stored list of 2 overwrites both slots, while
        // against a stored list of 0 the stored list is cleared and both items are appended.
        if (componentUrlsList != null && componentUrlsList.size() == componentUrlsOsList.size()) {
            // Lists of equal length: set each element in place
            int objects = componentUrlsList.size();
            for (int i = 0; i < objects; i++) {
                RealmString componentUrlsItem = componentUrlsList.get(i);
                Long cacheItemIndexcomponentUrls = cache.get(componentUrlsItem);
                if (cacheItemIndexcomponentUrls == null) {
                    cacheItemIndexcomponentUrls = RealmStringProxy.insertOrUpdate(realm, componentUrlsItem, cache);
                }
                OsList.nativeSetRow(componentUrlsOsList.getNativePtr(), i, cacheItemIndexcomponentUrls);
            }
        } else {
            OsList.nativeRemoveAll(componentUrlsOsList.getNativePtr());
            if (componentUrlsList != null) {
                for (RealmString componentUrlsItem : componentUrlsList) {
                    Long cacheItemIndexcomponentUrls = cache.get(componentUrlsItem);
                    if (cacheItemIndexcomponentUrls == null) {
                        cacheItemIndexcomponentUrls = RealmStringProxy.insertOrUpdate(realm, componentUrlsItem, cache);
                    }
                    OsList.nativeAddRow(componentUrlsOsList.getNativePtr(), cacheItemIndexcomponentUrls);
                }
            }
        }
        return rowIndex;
    }
}
