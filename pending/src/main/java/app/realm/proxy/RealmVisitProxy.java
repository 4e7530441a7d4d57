/*
 * Backs a RealmVisit with a row in the RealmVisit table. The static block declares that table's
 * five properties, VisitColumnInfo maps each one to a column key, and the accessors read and write
 * the row through proxyState. insert, insertUnique and insertList write rows directly through
 * native table calls and record row keys in a Map<RealmModel, Long> cache. copyOrUpdate builds the
 * row, returns a proxy and records it in a proxy cache. Each path links the navigationParamsData
 * elements through RealmStringProxy and reuses cache entries, so a shared element is written once.
 * createDetachedCopy goes the other way and copies a managed object into plain objects down to a
 * depth limit.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;

import com.zalrero.retailexecution.model.RealmString;
import com.zalrero.retailexecution.model.RealmVisit;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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

public class RealmVisitProxy extends RealmVisit
        implements RealmObjectProxy, ClientSessionRealmProxyInterface {

    /**
     * Built once when the class loads. It describes the RealmVisit table, which VisitColumnInfo
     * later looks up by the same name.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The capacity 5 matches the five properties added below. A property added here also needs
        // a field and an addColumnDetails call in VisitColumnInfo, plus handling in every insert,
        // copy and detach path.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmVisit", false, 5, 0);
        // navigationParamsId is the only property whose last flag is true. The three string
        // properties, which the insert paths may set to null, all have it false.
        builder.addPersistedProperty("", "navigationParamsId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "storeUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sessionUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "clientSessionId", RealmFieldType.STRING, false, false, false);
        // navigationParamsData is a list of links to rows of the RealmString table, not inline
        // strings. Every write path must therefore insert or resolve those rows before it links
        // them.
        builder.addPersistedLinkProperty("", "navigationParamsData", RealmFieldType.LIST, "RealmString");
        schemaInfo = builder.build();
    }

    /**
     * Holds the column key of each RealmVisit property, resolved by name from the schema when the
     * object is built. The accessors and insert paths address the row's cells with these keys.
     */
    public static final class VisitColumnInfo extends ColumnInfo {
        public long navigationParamsIdIndex;
        public long storeUidIndex;
        public long sessionUidIndex;
        public long clientSessionIdIndex;
        public long navigationParamsDataIndex;

        public VisitColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 matches the five addColumnDetails calls that follow.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmVisit");
            this.navigationParamsIdIndex = addColumnDetails("navigationParamsId", "navigationParamsId", objectSchemaInfo);
            this.storeUidIndex = addColumnDetails("storeUid", "storeUid", objectSchemaInfo);
            this.sessionUidIndex = addColumnDetails("sessionUid", "sessionUid", objectSchemaInfo);
            this.clientSessionIdIndex = addColumnDetails("clientSessionId", "clientSessionId", objectSchemaInfo);
            this.navigationParamsDataIndex = addColumnDetails("navigationParamsData", "navigationParamsData", objectSchemaInfo);
        }

        /**
         * Both arguments must be VisitColumnInfo, or the casts throw ClassCastException. All five
         * keys are copied, so dst afterwards resolves the same columns as src.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final VisitColumnInfo srcInfo = (VisitColumnInfo) src;
            final VisitColumnInfo dstInfo = (VisitColumnInfo) dst;
            dstInfo.navigationParamsIdIndex = srcInfo.navigationParamsIdIndex;
            dstInfo.storeUidIndex = srcInfo.storeUidIndex;
            dstInfo.sessionUidIndex = srcInfo.sessionUidIndex;
            dstInfo.clientSessionIdIndex = srcInfo.clientSessionIdIndex;
            dstInfo.navigationParamsDataIndex = srcInfo.navigationParamsDataIndex;
        }
    }

    /**
     * columnInfo and proxyState stay null until initProxyState fills them from the per-thread
     * context. Every accessor dereferences both.
     */
    public VisitColumnInfo columnInfo;
    public ProxyState<RealmVisit> proxyState;
    /**
     * Created lazily by realmGet$navigationParamsData and then reused, so repeated calls return
     * the same RealmList wrapper over the row's list.
     */
    public RealmList<RealmString> navigationParamsDataCache;

    public RealmVisitProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its body only once, because a non-null proxyState means it has already run. It takes
     * the realm, row, column info and the two construction options from
     * BaseRealm.LOCAL_REALM_CONTEXT. That context must therefore be filled beforehand, which
     * copyOrUpdate does just before constructing the proxy and undoes just after.
     */
    @Override
    public void initProxyState() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext realmThreadContext = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
        this.columnInfo = (VisitColumnInfo) realmThreadContext.columnInfo;
        this.proxyState = new ProxyState<RealmVisit>(this);
        proxyState.realm = realmThreadContext.realm;
        proxyState.row = realmThreadContext.row;
        proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        proxyState.excludeFields = realmThreadContext.excludeFields;

    }

    /**
     * Inserts the RealmVisit into the realm, writing null for null fields, and returns its row key.
     */
    public static long insert(Realm realm, RealmVisit object, Map<RealmModel, Long> cache) {
        // A live proxy whose realm has the same file path is already stored, so its object key is
        // returned and no row is written. Frozen proxies, and proxies of other files, are inserted
        // as new rows.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = ((RealmObjectProxy) object);
            if (realmObjectProxy.getProxyState().realm != null && realmObjectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return realmObjectProxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RealmVisit.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema realmSchema = realm.schema;
        // Called before columnIndices is read on the next line, the same order every static path
        // here keeps.
        realmSchema.checkColumnIndices();
        VisitColumnInfo columnInfo = (VisitColumnInfo) realmSchema.columnIndices.getColumnInfo(RealmVisit.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached with its new key before its links are walked. Any later cache
        // lookup of this same object during the insert then yields this row instead of creating a
        // second one.
        cache.put(object, rowIndex);
        // navigationParamsId is a primitive long, so it is written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.navigationParamsIdIndex, rowIndex, object.realmGet$navigationParamsId(), false);
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        }else{
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
        }
        String realmGet$sessionUid = object.realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
        }else{
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, false);
        }
        String realmGet$clientSessionId = object.realmGet$clientSessionId();
        if (realmGet$clientSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientSessionIdIndex, rowIndex, realmGet$clientSessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientSessionIdIndex, rowIndex, false);
        }
        // From here on, tableNativePtr holds the new row key rather than the table pointer, and
        // that key is what the method returns.
        tableNativePtr = rowIndex;
        OsList osList = new OsList(table.getUncheckedRow(tableNativePtr), columnInfo.navigationParamsDataIndex);
        RealmList<RealmString> realmGet$navigationParamsData = object.realmGet$navigationParamsData();
        // The stored list is rebuilt when the source is null or its size differs. All links are
        // removed, then each element is linked by its cached key or by the key that
        // RealmStringProxy.insert returns. A null source leaves the list empty.
        if (realmGet$navigationParamsData == null || realmGet$navigationParamsData.size() != osList.size()) {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (realmGet$navigationParamsData != null) {
                for (RealmString realmString : realmGet$navigationParamsData) {
                    Long cacheItemIndex = cache.get(realmString);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RealmStringProxy.insert(realm, realmString, cache);
                    }
                    long tableNativePtr2 = cacheItemIndex;
                    OsList.nativeAddRow(osList.nativePtr, tableNativePtr2);
                }
            }
        } else {
            // Same size: overwrite the linked rows in place
            int objectCount = realmGet$navigationParamsData.size();
            // In each pass the body resolves the element's key into rowIndex, which no longer
            // names the new row. The update expression then hands that key and index i to
            // TextHelper.setRowAndAdd, and the loop moves on only through the index that helper
            // returns.
            for (int i = 0; i < objectCount; i = TextHelper.setRowAndAdd(rowIndex, osList, i, i, 1)) {
                RealmString realmString = realmGet$navigationParamsData.get(i);
                Long cacheItemIndex = cache.get(realmString);
                rowIndex = cacheItemIndex == null ? Long.valueOf(RealmStringProxy.insert(realm, realmString, cache)) : cacheItemIndex;
            }
        }
        return tableNativePtr;
    }

    /**
     * Two proxies are equal only when they share a realm file path, frozen state and version ID,
     * and point at the same object key in tables of the same name. Because version IDs are
     * compared, proxies of the same row pinned at different versions are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RealmVisitProxy.class != o.getClass()) {
            return false;
        }
        RealmVisitProxy aRealmVisit = (RealmVisitProxy) o;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmVisit.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRealmVisit.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.row.getObjectKey() == aRealmVisit.proxyState.row.getObjectKey();
    }

    /**
     * Combines the path, table name and object key with the 17/31 scheme. It uses only values that
     * equals also compares, so equal proxies hash alike. The key is folded to 32 bits by xoring
     * its halves: key 5 gives 5, while key 4294967297 (2^32+1) gives 4294967296, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static VisitColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new VisitColumnInfo(osSchemaInfo);
    }

    /**
     * Returns a managed RealmVisit for newObject. A live proxy from another thread is rejected,
     * and one already in this realm file is returned as is. An object already in cache returns its
     * earlier copy. Otherwise the four scalar fields go through OsObjectBuilder into a new row, a
     * proxy is built over that row, and the list is copied afterwards. The update flag and the
     * import flags are only passed on, to RealmStringProxy.copyOrUpdate and to the builder.
     */
    @SuppressWarnings("cast")
    public static RealmVisit copyOrUpdate(Realm realm, VisitColumnInfo columnInfo, RealmVisit newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.getProxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmThreadContext realmThreadContext = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmVisit) cachedRealmObject;
        }
        RealmObjectProxy realmObjectProxy2 = cache.get(newObject);
        RealmVisit realmObject;
        if (realmObjectProxy2 != null) {
            realmObject = (RealmVisit) realmObjectProxy2;
        } else {
            OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(RealmVisit.class), flags);
            // navigationParamsId is boxed for the builder. The list field is not added here; it is
            // filled later through the new proxy's own list accessor.
            builder.addInteger(columnInfo.navigationParamsIdIndex, Long.valueOf(newObject.realmGet$navigationParamsId()));
            builder.addString(columnInfo.storeUidIndex, newObject.realmGet$storeUid());
            builder.addString(columnInfo.sessionUidIndex, newObject.realmGet$sessionUid());
            builder.addString(columnInfo.clientSessionIdIndex, newObject.realmGet$clientSessionId());
            UncheckedRow row = builder.createNewObject();
            // initProxyState reads the five context fields set below. They are all filled before
            // the proxy is constructed and cleared right after, so no stale row is left for the
            // next construction on this thread.
            BaseRealm.RealmThreadContext realmThreadContext2 = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnIndices();
            ColumnInfo columnInfo2 = schema.columnIndices.getColumnInfo(RealmVisit.class);
            List<String> excludeFields = Collections.emptyList();
            realmThreadContext2.realm = realm;
            realmThreadContext2.row = row;
            realmThreadContext2.columnInfo = columnInfo2;
            // With acceptDefaultValue false, the setters ignore any value assigned while the proxy
            // is under construction, so the row keeps the values the builder wrote.
            realmThreadContext2.acceptDefaultValue = false;
            realmThreadContext2.excludeFields = excludeFields;
            RealmVisitProxy obj = new RealmVisitProxy();
            realmObject = obj;
            realmThreadContext2.clear();
            ((Map) cache).put(newObject, realmObject);

            RealmList<RealmString> navigationParamsDataList = newObject.realmGet$navigationParamsData();
            if (navigationParamsDataList != null) {
                RealmList<RealmString> stringList = obj.realmGet$navigationParamsData();
                // The new proxy's list is cleared before elements are appended, so the result
                // holds exactly the source elements in source order. An element met twice maps to
                // the same copy through cache.
                stringList.clear();
                for (int i = 0; i < navigationParamsDataList.size(); i++) {
                    RealmString managediteminshoppinglist = navigationParamsDataList.get(i);
                    RealmString cacheitemrealmstring = (RealmString) cache.get(managediteminshoppinglist);
                    if (cacheitemrealmstring != null) {
                        stringList.add(cacheitemrealmstring);
                    } else {
                        RealmSchema realmSchema = realm.schema;
                        realmSchema.checkColumnIndices();
                        stringList.add(RealmStringProxy.copyOrUpdate(realm, (RealmStringProxy.RealmStringColumnInfo) realmSchema.columnIndices.getColumnInfo(RealmString.class), managediteminshoppinglist, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Each getter checks that the realm is valid before reading, and reads the row on every call
     * without caching.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$navigationParamsId() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.navigationParamsIdIndex);
    }

    /**
     * While the proxy is under construction, the write is ignored unless acceptDefaultValue is
     * set, and is then sent to the table with the final flag true. After construction, the setter
     * checks validity and writes through the row.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$navigationParamsId(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.navigationParamsIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(columnInfo.navigationParamsIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$storeUid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.storeUidIndex);
    }

    /**
     * Follows the same construction rule as realmSet$navigationParamsId. A null value is stored
     * with setNull rather than passed to setString.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$storeUid(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.storeUidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.storeUidIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.storeUidIndex);
            } else {
                this.proxyState.row.setString(columnInfo.storeUidIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sessionUid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sessionUidIndex);
    }

    /**
     * Same construction rule and null handling as realmSet$storeUid.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$sessionUid(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionUidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sessionUidIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.sessionUidIndex);
            } else {
                this.proxyState.row.setString(columnInfo.sessionUidIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$clientSessionId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.clientSessionIdIndex);
    }

    /**
     * Same construction rule and null handling as realmSet$storeUid.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$clientSessionId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.clientSessionIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.clientSessionIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.clientSessionIdIndex);
            } else {
                this.proxyState.row.setString(columnInfo.clientSessionIdIndex, value);
            }
        }
    }

    /**
     * The realm is checked on every call, but the list wrapper is built only once from the row's
     * model list. Callers then share one RealmList that reads the stored links.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$navigationParamsData() {
        proxyState.realm.checkIfValid();
        if (navigationParamsDataCache != null) {
            return navigationParamsDataCache;
        }
        Class<RealmString> classType = RealmString.class;
        OsList osList = proxyState.row.getModelList(columnInfo.navigationParamsDataIndex);
        navigationParamsDataCache = new RealmList<RealmString>(classType, osList, proxyState.realm);
        return navigationParamsDataCache;
    }

    /**
     * During construction the call is ignored unless acceptDefaultValue is set and the field is
     * not in excludeFields. In that case an unmanaged list is replaced by one in which unmanaged
     * elements are copied in with copyToRealm, while null and managed elements are kept as they
     * are. Both paths then fall through to write the links below.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$navigationParamsData(RealmList<RealmString> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            } else if (!proxyState.excludeFields.contains("navigationParamsData")) {
                if (value != null && !value.isManaged()) {
                    Realm realm = (Realm) this.proxyState.realm;
                    RealmList<RealmString> threaditemlist = new RealmList<RealmString>();
                    for (RealmString iterimage : value) {
                        if (iterimage == null || RealmObjectUtils.isManaged(iterimage)) {
                            threaditemlist.add(iterimage);
                        } else {
                            threaditemlist.add(realm.copyToRealm(iterimage, new ImportFlag[0]));
                        }
                    }
                    value = threaditemlist;
                }
            } else {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.navigationParamsDataIndex);
        // A null value or a size change clears the stored list. For a non-null value, each
        // element's object key is then appended, with checkValidObject run on the element before
        // its key is taken.
        if (value == null || value.size() != osList.size()) {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        } else {
            // Same size: overwrite the linked rows in place
            int objectCount = value.size();
            RealmString linkedObject;
            // Every element must be a RealmObjectProxy, or the cast throws. The link for position
            // i is written from the element fetched in the body, and the loop moves on only
            // through the index that TextHelper.setLinkedRowAndAdd returns.
            for (int i = 0; i < objectCount; i = TextHelper.setLinkedRowAndAdd(((RealmObjectProxy) linkedObject).getProxyState().row, osList, i, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
            }
        }
    }

    /**
     * Keeps the same early return and key caching as insert, with three differences. Null strings
     * are skipped instead of written as null. A non-null list is only appended to, with elements
     * resolved through RealmStringProxy.insertUnique. The new row key is returned directly.
     */
    public static long insertUnique(Realm realm, RealmVisit object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = ((RealmObjectProxy) object);
            if (realmObjectProxy.getProxyState().realm != null && realmObjectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return realmObjectProxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RealmVisit.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkColumnIndices();
        VisitColumnInfo columnInfo = (VisitColumnInfo) realmSchema.columnIndices.getColumnInfo(RealmVisit.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.navigationParamsIdIndex, rowIndex, object.realmGet$navigationParamsId(), false);
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        }
        String realmGet$sessionUid = object.realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
        }
        String realmGet$clientSessionId = object.realmGet$clientSessionId();
        if (realmGet$clientSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientSessionIdIndex, rowIndex, realmGet$clientSessionId, false);
        }
        RealmList<RealmString> realmGet$navigationParamsData = object.realmGet$navigationParamsData();
        if (realmGet$navigationParamsData != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.navigationParamsDataIndex);
            for (RealmString linkedObject : realmGet$navigationParamsData) {
                Long cacheItemIndex = cache.get(linkedObject);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RealmStringProxy.insertUnique(realm, linkedObject, cache);
                }
                long tableNativePtr2 = cacheItemIndex;
                OsList.nativeAddRow(osList.nativePtr, tableNativePtr2);
            }
        }
        return rowIndex;
    }

    /**
     * Inserts each RealmVisit from the iterator the way insert does, but looks up the table and
     * column info once for all of them. Objects already in cache are skipped, so duplicates in the
     * iterator produce one row. A live proxy of the same realm file is cached with its existing
     * key instead of being copied. Every element must be a RealmVisit, or the cast throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmVisit.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkColumnIndices();
        VisitColumnInfo columnInfo = (VisitColumnInfo) realmSchema.columnIndices.getColumnInfo(RealmVisit.class);
        while (objects.hasNext()) {
            RealmVisit object = (RealmVisit) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.getProxyState().realm != null && realmObjectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    cache.put(object, realmObjectProxy.getProxyState().row.getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.navigationParamsIdIndex, rowIndex, object.realmGet$navigationParamsId(), false);
            String realmGet$storeUid = object.realmGet$storeUid();
            if (realmGet$storeUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
            }
            String realmGet$sessionUid = object.realmGet$sessionUid();
            if (realmGet$sessionUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, false);
            }
            String realmGet$clientSessionId = object.realmGet$clientSessionId();
            if (realmGet$clientSessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientSessionIdIndex, rowIndex, realmGet$clientSessionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientSessionIdIndex, rowIndex, false);
            }
            // tableNativePtr2 names the new row, while tableNativePtr keeps the table pointer for
            // the next object.
            long tableNativePtr2 = rowIndex;
            OsList osList = new OsList(table.getUncheckedRow(tableNativePtr2), columnInfo.navigationParamsDataIndex);
            RealmList<RealmString> realmGet$navigationParamsData = object.realmGet$navigationParamsData();
            if (realmGet$navigationParamsData == null || realmGet$navigationParamsData.size() != osList.size()) {
                OsList.nativeRemoveAll(osList.nativePtr);
                if (realmGet$navigationParamsData != null) {
                    for (RealmString linkedObject : realmGet$navigationParamsData) {
                        Long cacheItemIndex = cache.get(linkedObject);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = RealmStringProxy.insert(realm, linkedObject, cache);
                        }
                        long tableNativePtr3 = cacheItemIndex;
                        OsList.nativeAddRow(osList.nativePtr, tableNativePtr3);
                    }
                }
            } else {
                // Same size: overwrite the linked rows in place
                int objectCount = realmGet$navigationParamsData.size();
                // As in insert, rowIndex carries each element's resolved key into
                // TextHelper.setRowAndAdd, and the loop advances only through that helper's
                // returned index.
                for (int i = 0; i < objectCount; i = TextHelper.setRowAndAdd(rowIndex, osList, i, i, 1)) {
                    RealmString realmString = realmGet$navigationParamsData.get(i);
                    Long cacheItemIndex = cache.get(realmString);
                    rowIndex = cacheItemIndex == null ? Long.valueOf(RealmStringProxy.insert(realm, realmString, cache)) : cacheItemIndex;
                }
            }
        }
    }

    /**
     * Returns a plain RealmVisit holding the managed object's values, or null when realmObject is
     * null or currentDepth exceeds maxDepth. cache maps each source to its copy and the shallowest
     * depth it was reached at. Example: with maxDepth 1 and currentDepth 0, the list is copied and
     * each RealmString is detached at depth 1; at currentDepth 1 the list is left null.
     */
    public static RealmVisit createDetachedCopy(RealmVisit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmVisit unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmVisit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at this depth or shallower is returned as is. A copy reached now at a
            // shallower depth is refilled from here and its depth lowered, since it can then copy
            // links its deeper visit had cut off. For example, a copy cached at depth 2 and now
            // met at depth 1 gets minDepth 1 and its fields recopied.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmVisit) cachedObject.object;
            }
            unmanagedObject = (RealmVisit) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a proxy here, or this cast throws.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        unmanagedObject.realmSet$navigationParamsId(realmObject.realmGet$navigationParamsId());
        unmanagedObject.realmSet$storeUid(realmObject.realmGet$storeUid());
        unmanagedObject.realmSet$sessionUid(realmObject.realmGet$sessionUid());
        unmanagedObject.realmSet$clientSessionId(realmObject.realmGet$clientSessionId());

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$navigationParamsData(null);
        } else {
            RealmList<RealmString> sourceProductList = realmObject.realmGet$navigationParamsData();
            RealmList<RealmString> unmanagedproductlist = new RealmList<RealmString>();
            // The empty list is attached before it is filled, so the loop appends straight into
            // the copy's list. Each element is detached at currentDepth + 1 through the same
            // cache.
            unmanagedObject.realmSet$navigationParamsData(unmanagedproductlist);
            int nextDepth = currentDepth + 1;
            int size = sourceProductList.size();
            for (int i = 0; i < size; i++) {
                unmanagedproductlist.add(RealmStringProxy.createDetachedCopy(sourceProductList.get(i), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Validity is checked first, so an invalid object prints a fixed text instead of reaching
        // the getters. Null strings print as the text null, and the list appears only as its
        // element count.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = TextHelper.newBuilderWith("RealmVisit = proxy[", "{navigationParamsId:");
        sb.append(realmGet$navigationParamsId());
        sb.append("}");
        sb.append(",");
        sb.append("{storeUid:");
        TextHelper.appendFourStrings(sb, realmGet$storeUid() != null ? realmGet$storeUid() : "null", "}", ",", "{sessionUid:");
        TextHelper.appendFourStrings(sb, realmGet$sessionUid() != null ? realmGet$sessionUid() : "null", "}", ",", "{clientSessionId:");
        TextHelper.appendFourStrings(sb, realmGet$clientSessionId() != null ? realmGet$clientSessionId() : "null", "}", ",", "{navigationParamsData:");
        return sb.append("RealmList<RealmString>[").append(realmGet$navigationParamsData().size()).append("]").append("}").append("]").toString();
    }


}
