/*
 * Stores MetaStoreVisitTypes objects in a Realm table. Each object has a nullable storeUid string
 * and an ordered list of links to MetaVisitTypeTasks rows. The static insert and insertOrUpdate
 * methods write unmanaged objects straight into native rows and recurse into
 * MetaVisitTypeTasksRealmProxy for list items. They share a cache that maps each source object to
 * its row key, so one call tree writes each object once. copyOrUpdate creates a row and a managed
 * proxy, handing the row to the constructor through the thread-local realm context, while
 * createDetachedCopy builds unmanaged copies down to a depth limit.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes;
import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks;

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
 * Managed proxy bound to one row through proxyState. Its accessors read and write that row rather
 * than fields of the model class.
 */
public class MetaStoreVisitTypesProxy extends MetaStoreVisitTypes
        implements RealmObjectProxy, MetaStoreVisitTypesRealmProxyInterface {

    /**
     * Writes one object as a new row and returns the row key. An object that is already managed by
     * a non-frozen realm with the same canonical path is not copied, and its existing row key is
     * returned. A null storeUid leaves the column untouched, and a null list leaves the link list
     * unwritten.
     */
    public static long insert(Realm realm, MetaStoreVisitTypes object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).getProxyState().realm != null
                && ((RealmObjectProxy)object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(MetaStoreVisitTypes.class);
        long tableNativePtr = table.f;
        realm.schema.checkIndices();
        MetaStoreVisitTypesColumnInfo columnInfo = (MetaStoreVisitTypesColumnInfo) realm.schema.columnIndices.getColumnInfo(MetaStoreVisitTypes.class);
        long objKey = OsObject.createRow(table);
        // The object is cached before its list is walked, so a link cycle back to it finds this
        // key instead of inserting again.
        cache.put(object, objKey);
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objKey, realmGet$storeUid, false);
        }

        RealmList<MetaVisitTypeTasks> visitTypesList = object.realmGet$visitTypes();
        if (visitTypesList != null) {
            OsList visitTypesOsList = new OsList(table.e(objKey), columnInfo.visitTypesIndex);
            // Each item's row key comes from the cache or from a recursive insert, and keys are
            // appended in the source list's order.
            for (MetaVisitTypeTasks visitTypesItem : visitTypesList) {
                Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                if (cacheItemIndexvisitTypes == null) {
                    cacheItemIndexvisitTypes = MetaVisitTypeTasksRealmProxy.insert(realm, visitTypesItem, cache);
                }
                OsList.nativeAddRow(visitTypesOsList.f, cacheItemIndexvisitTypes);
            }
        }
        return objKey;
    }

    /**
     * Like insert, except that storeUid is always written, with an explicit null when absent, and
     * the link list is rewritten. A new row is still created on every call, because no existing
     * row is looked up by value.
     */
    public static long insertOrUpdate(Realm realm, MetaStoreVisitTypes object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).getProxyState().realm != null
                && ((RealmObjectProxy)object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(MetaStoreVisitTypes.class);
        long tableNativePtr = table.f;
        realm.schema.checkIndices();
        MetaStoreVisitTypesColumnInfo columnInfo = (MetaStoreVisitTypesColumnInfo) realm.schema.columnIndices.getColumnInfo(MetaStoreVisitTypes.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objKey, realmGet$storeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, objKey, false);
        }

        OsList visitTypesOsList = new OsList(table.e(objKey), columnInfo.visitTypesIndex);
        RealmList<MetaVisitTypeTasks> visitTypesList = object.realmGet$visitTypes();
        // In-place path: it runs only when the incoming list is non-null and its size equals what
        // b() reports for the stored list. For example, 3 incoming and 3 stored replaces position
        // i with item i; 3 incoming and 2 stored empties the list and appends all 3.
        if (visitTypesList != null && visitTypesList.size() == visitTypesOsList.b()) {
            int objects = visitTypesList.size();
            for (int i = 0; i < objects; i++) {
                MetaVisitTypeTasks visitTypesItem = visitTypesList.get(i);
                Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                if (cacheItemIndexvisitTypes == null) {
                    cacheItemIndexvisitTypes = MetaVisitTypeTasksRealmProxy.insertOrUpdate(realm, visitTypesItem, cache);
                }
                OsList.nativeSetRow(visitTypesOsList.f, i, cacheItemIndexvisitTypes);
            }
        } else {
            // Rebuild path: the stored list is emptied first, so a null incoming list ends as an
            // empty stored list.
            OsList.nativeRemoveAll(visitTypesOsList.f);
            if (visitTypesList != null) {
                for (MetaVisitTypeTasks visitTypesItem : visitTypesList) {
                    Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                    if (cacheItemIndexvisitTypes == null) {
                        cacheItemIndexvisitTypes = MetaVisitTypeTasksRealmProxy.insertOrUpdate(realm, visitTypesItem, cache);
                    }
                    OsList.nativeAddRow(visitTypesOsList.f, cacheItemIndexvisitTypes);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table and column lookups are shared by every object in the
     * iterator. Keys are reported only through the cache, because nothing is returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(MetaStoreVisitTypes.class);
        long tableNativePtr = table.f;
        realm.schema.checkIndices();
        MetaStoreVisitTypesColumnInfo columnInfo = (MetaStoreVisitTypesColumnInfo) realm.schema.columnIndices.getColumnInfo(MetaStoreVisitTypes.class);
        MetaStoreVisitTypes object;
        while (objects.hasNext()) {
            object = (MetaStoreVisitTypes) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // already written by an earlier recursion, yields only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).getProxyState().realm != null
                    && ((RealmObjectProxy)object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // A managed object from the same realm gets no new row, and only its existing key
                // is recorded.
                cache.put(object, ((RealmObjectProxy)object).getProxyState().row.getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$storeUid = object.realmGet$storeUid();
            if (realmGet$storeUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objKey, realmGet$storeUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, objKey, false);
            }

            OsList visitTypesOsList = new OsList(table.e(objKey), columnInfo.visitTypesIndex);
            RealmList<MetaVisitTypeTasks> visitTypesList = object.realmGet$visitTypes();
            // Same rule as the single-object form: overwrite by position when the sizes match,
            // otherwise clear the list and append.
            if (visitTypesList != null && visitTypesList.size() == visitTypesOsList.b()) {
                int objectCount = visitTypesList.size();
                for (int i = 0; i < objectCount; i++) {
                    MetaVisitTypeTasks visitTypesItem = visitTypesList.get(i);
                    Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                    if (cacheItemIndexvisitTypes == null) {
                        cacheItemIndexvisitTypes = MetaVisitTypeTasksRealmProxy.insertOrUpdate(realm, visitTypesItem, cache);
                    }
                    OsList.nativeSetRow(visitTypesOsList.f, i, cacheItemIndexvisitTypes);
                }
            } else {
                OsList.nativeRemoveAll(visitTypesOsList.f);
                if (visitTypesList != null) {
                    for (MetaVisitTypeTasks visitTypesItem : visitTypesList) {
                        Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                        if (cacheItemIndexvisitTypes == null) {
                            cacheItemIndexvisitTypes = MetaVisitTypeTasksRealmProxy.insertOrUpdate(realm, visitTypesItem, cache);
                        }
                        OsList.nativeAddRow(visitTypesOsList.f, cacheItemIndexvisitTypes);
                    }
                }
            }

        }
    }

    /**
     * Schema this class expects to find in the realm for MetaStoreVisitTypes, built once when the
     * class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares two persisted properties and no computed ones: the string storeUid and a list
        // link visitTypes targeting MetaVisitTypeTasks. MetaStoreVisitTypesColumnInfo resolves
        // these same two names.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("storeUid", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("visitTypes", "",
                Property.a(RealmFieldType.LIST, false), "MetaVisitTypeTasks");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
                "MetaStoreVisitTypes", false));
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Column keys copied from the thread-local context by prepareProxyState.
     */
    public MetaStoreVisitTypesColumnInfo columnInfo;
    public ProxyState<MetaStoreVisitTypes> proxyState;
    /**
     * Lazily created wrapper over the native link list, kept so repeated reads return the same
     * RealmList instance.
     */
    public RealmList<MetaVisitTypeTasks> visitTypesRealmList;

    public MetaStoreVisitTypesProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void prepareProxyState() {
        // Runs at most once per proxy. The state comes from the thread-local context that
        // copyOrUpdate fills, so it must run before that context is cleared.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
        this.columnInfo = (MetaStoreVisitTypesColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$storeUid() {
        // The realm is validated before every read, so a read from a closed or invalid realm fails
        // here rather than in native code.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.storeUidIndex);
    }

    @Override
    public void realmSet$storeUid(String value) {
        // While the proxy is being built, a default value from the model's constructor is written
        // only if acceptDefaultValue is set. The write goes through the row's table, and null uses
        // its own overload.
        if (proxyState.underConstruction) {
            // default value of the field was set and
            // a model is not managed by realm
            if (!proxyState.acceptDefaultValue) { return; }
            final ProxyRow row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().a(columnInfo.storeUidIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().a(columnInfo.storeUidIndex, row$realm.getIndex(), value, true);
            return;
        }
        // Once construction is over, writes go through the row after the same realm check that
        // reads use.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.storeUidIndex);
            return;
        }
        proxyState.row.setString(columnInfo.storeUidIndex, value);
    }

    @Override
    public RealmList<MetaVisitTypeTasks> realmGet$visitTypes() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (visitTypesRealmList != null) {
            return visitTypesRealmList;
        } else {
            OsList osList = proxyState.row.getList(columnInfo.visitTypesIndex);
            visitTypesRealmList = new RealmList<MetaVisitTypeTasks>(MetaVisitTypeTasks.class, osList, proxyState.realm);
            return visitTypesRealmList;
        }
    }

    @Override
    public void realmSet$visitTypes(RealmList<MetaVisitTypeTasks> value) {
        // During construction the call is ignored unless defaults are accepted and visitTypes is
        // not excluded.
        if (proxyState.underConstruction) {
            // default value of the field was set and
            // a model is not managed by realm
            if (!proxyState.acceptDefaultValue) { return; }
            if (proxyState.excludeFields.contains("visitTypes")) { return; }
            // An unmanaged incoming list is rebuilt so its unmanaged items are first copied into
            // the realm with copyToRealm. Null and already-managed items are kept as they are, and
            // the loop below then uses the row keys of the copies.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<MetaVisitTypeTasks> original = value;
                value = new RealmList<>();
                for (MetaVisitTypeTasks item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getList(columnInfo.visitTypesIndex);
        int objs = (value == null) ? 0 : value.size();
        // A null value, or a size that differs from what b() reports, clears the stored list and
        // appends every item. A null value stops after the clear. Matching sizes overwrite by
        // index instead.
        if (value == null || objs != osList.b()) {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                // Each linked object is validated before its row key is read and stored.
                this.proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).getProxyState().row.getIndex());
            }
        } else {
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((RealmObjectProxy) linkedObject).getProxyState().row.getIndex());
            }
        }
    }

    @Override
    public String toString() {
        // Example output: "MetaStoreVisitTypes =
        // proxy[{storeUid:abc},{visitTypes:RealmList<MetaVisitTypeTasks>[2]}]". Only the list's
        // size is shown, not its items.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MetaStoreVisitTypes = proxy[");
        stringBuilder.append("{storeUid:");
        stringBuilder.append(realmGet$storeUid() != null ? realmGet$storeUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitTypes:");
        return stringBuilder.append("RealmList<MetaVisitTypeTasks>[").append(realmGet$visitTypes().size()).append("]")
                .append("}").append("]").toString();
    }

    /**
     * Resolves this class's column keys from the given schema.
     */
    public static MetaStoreVisitTypesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaStoreVisitTypesColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed equivalent of the object. A proxy whose realm lives on another thread
     * throws IllegalArgumentException. A proxy from a realm with the same canonical path is
     * returned unchanged. Otherwise a cached copy is reused, or a new row is built with the list
     * filled afterward.
     */
    public static MetaStoreVisitTypes copyOrUpdate(Realm realm, MetaStoreVisitTypesColumnInfo columnInfo,
            MetaStoreVisitTypes object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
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
        final BaseRealm.RealmThreadContext objectContext = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaStoreVisitTypes) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        MetaStoreVisitTypes realmObject;
        if (cachedCopy != null) {
            realmObject = (MetaStoreVisitTypes) cachedCopy;
        } else {
            Table table = realm.schema.getTable(MetaStoreVisitTypes.class);
            // Only storeUid goes through the builder. The link list is filled afterward through
            // the new proxy, once that proxy exists and can resolve links.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());
            UncheckedRow row = builder.a();
            // hand the new row to the proxy constructor through the thread-local context
            BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema schema = realm.getSchema();
            schema.checkIndices();
            ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(MetaStoreVisitTypes.class);
            List<String> excludeFields = Collections.emptyList();
            // These values are read by prepareProxyState during the constructor. The context is
            // cleared right after so a later construction on this thread does not inherit this
            // row.
            context.realm = realm;
            context.row = row;
            context.columnInfo = proxyColumnInfo;
            context.acceptDefaultValue = false;
            context.excludeFields = excludeFields;
            MetaStoreVisitTypesProxy realmObjectCopy = new MetaStoreVisitTypesProxy();
            realmObject = realmObjectCopy;
            context.clear();
            // The copy is cached before the list is walked, so an item that links back to this
            // object resolves to the copy instead of recursing.
            cache.put(object, realmObjectCopy);
            RealmList<MetaVisitTypeTasks> visitTypesList = object.realmGet$visitTypes();
            if (visitTypesList != null) {
                RealmList<MetaVisitTypeTasks> visitTypesRealmList = realmObjectCopy.realmGet$visitTypes();
                // The list is emptied before items are appended, so the copy ends up holding
                // exactly the source items in order.
                visitTypesRealmList.clear();
                for (int i = 0; i < visitTypesList.size(); i++) {
                    MetaVisitTypeTasks visitTypesItem = visitTypesList.get(i);
                    // Items already copied in this call tree are reused. Otherwise each is copied
                    // through MetaVisitTypeTasksRealmProxy with its own column info and the same
                    // update flag, cache and flags.
                    MetaVisitTypeTasks cacheVisitTypes = (MetaVisitTypeTasks) cache.get(visitTypesItem);
                    if (cacheVisitTypes != null) {
                        visitTypesRealmList.add(cacheVisitTypes);
                    } else {
                        realm.schema.checkIndices();
                        visitTypesRealmList.add(MetaVisitTypeTasksRealmProxy.copyOrUpdate(realm,
                                (MetaVisitTypeTasksRealmProxy.MetaVisitTypeTasksColumnInfo) realm.schema.columnIndices.getColumnInfo(MetaVisitTypeTasks.class),
                                visitTypesItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy, walking the list to at most maxDepth levels and returning null
     * once currentDepth exceeds maxDepth. For example, with maxDepth 1 the root at depth 0 gets
     * its items copied at depth 1, and items at depth 1 have their own lists set to null.
     */
    public static MetaStoreVisitTypes createDetachedCopy(MetaStoreVisitTypes realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            MetaStoreVisitTypes unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new MetaStoreVisitTypes();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A cached copy is reused if it was made at the same depth or a shallower one. If
                // this object is now reached at a shallower depth, the cached copy is refilled and
                // minDepth lowered. For example, a copy cached at depth 2 and now reached at depth
                // 1 gains one more level of items.
                if (currentDepth >= cachedObject.minDepth) {
                    return (MetaStoreVisitTypes) cachedObject.object;
                }
                unmanagedObject = (MetaStoreVisitTypes) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
            unmanagedObject.realmSet$storeUid(realmObject.realmGet$storeUid());
            // At the depth limit the list is set to null rather than to an empty list, so the copy
            // shows that the links were cut off.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$visitTypes(null);
            } else {
                RealmList<MetaVisitTypeTasks> managedVisitTypesList = realmObject.realmGet$visitTypes();
                RealmList<MetaVisitTypeTasks> unmanagedVisitTypesList = new RealmList<>();
                unmanagedObject.realmSet$visitTypes(unmanagedVisitTypesList);
                int nextDepth = currentDepth + 1;
                int size = managedVisitTypesList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedVisitTypesList.add(MetaVisitTypeTasksRealmProxy.createDetachedCopy(managedVisitTypesList.get(i), nextDepth, maxDepth, cache));
                }
            }
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Column keys for the two properties, looked up by name in the schema entry for
     * MetaStoreVisitTypes.
     */
    public static final class MetaStoreVisitTypesColumnInfo extends ColumnInfo {
        public long storeUidIndex;
        public long visitTypesIndex;

        public MetaStoreVisitTypesColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaStoreVisitTypes");
            this.storeUidIndex = addColumnDetails("storeUid", "storeUid", objectSchemaInfo);
            this.visitTypesIndex = addColumnDetails("visitTypes", "visitTypes", objectSchemaInfo);
        }

        /**
         * Copies both column keys from other into dest. Both must be instances of this class, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other, ColumnInfo dest) {
            final MetaStoreVisitTypesColumnInfo src = (MetaStoreVisitTypesColumnInfo) other;
            final MetaStoreVisitTypesColumnInfo dst = (MetaStoreVisitTypesColumnInfo) dest;
            dst.storeUidIndex = src.storeUidIndex;
            dst.visitTypesIndex = src.visitTypesIndex;
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share the class, canonical realm path, frozen state,
     * realm version, table name and row index. Proxies of one row read at different versions are
     * therefore not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (MetaStoreVisitTypesProxy.class != other.getClass()) return false;
        MetaStoreVisitTypesProxy object = (MetaStoreVisitTypesProxy) other;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = object.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().d();
        String otherTableName = object.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long index1 = proxyState.row.getIndex();
        long index2 = object.proxyState.row.getIndex();
        return index1 == index2;
    }

    /**
     * Mixes path, table name and row index with the 31-multiplier pattern, and XORs the index's
     * high 32 bits into its low 32 bits. Frozen state and version are left out, so equal proxies
     * always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
