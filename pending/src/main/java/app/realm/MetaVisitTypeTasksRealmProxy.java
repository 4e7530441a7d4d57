/*
 * Stores MetaVisitTypeTasks objects in a Realm database: an instance reads and writes its fields
 * straight from one table row, and static helpers write plain objects as new rows, copy them in as
 * managed objects, or copy managed ones back out as plain objects. MetaVisitTypeTasksColumnInfo
 * holds the column keys that every accessor and helper uses. realm$injectObjectContext fills
 * columnInfo and proxyState from a thread-local context, which copyOrUpdate sets up just before it
 * constructs a proxy and clears right after. The visitTasks field is a list of links to
 * RealmStoreTask rows. Its items go through RealmStoreTaskProxy, and a shared cache makes sure
 * each linked object is handled once.
 */
package app.realm;

import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks;
import com.zalrero.retailexecution.model.metadata.RealmStoreTask;

import app.realm.internal.ColumnInfo;
import app.realm.internal.ProxyRow;
import app.realm.internal.RealmObjectProxy;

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

@SuppressWarnings("all")
public class MetaVisitTypeTasksRealmProxy extends MetaVisitTypeTasks
        implements RealmObjectProxy, MetaVisitTypeTasksRealmInterface {

    /**
     * Holds the native column key for each of the five persisted fields, found by name in the
     * MetaVisitTypeTasks object schema, so accessors never have to look a column up by name.
     */
    public static final class MetaVisitTypeTasksColumnInfo extends ColumnInfo {
        public long visitTypeIdIndex;
        public long lastVisitDateIndex;
        public long lastSessionUidIndex;
        public long visitTasksIndex;
        public long lastVisitTimeStampIndex;

        public MetaVisitTypeTasksColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the number of addColumnDetails calls that follow; adding a persisted field
            // means raising it and adding a matching call and key field.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MetaVisitTypeTasks");
            // The Java name and the schema name are the same for every field here; each call
            // records the column and returns the key that the accessors use.
            this.visitTypeIdIndex = addColumnDetails("visitTypeId", "visitTypeId", objectSchemaInfo);
            this.lastVisitDateIndex = addColumnDetails("lastVisitDate", "lastVisitDate", objectSchemaInfo);
            this.lastSessionUidIndex = addColumnDetails("lastSessionUid", "lastSessionUid", objectSchemaInfo);
            this.visitTasksIndex = addColumnDetails("visitTasks", "visitTasks", objectSchemaInfo);
            this.lastVisitTimeStampIndex = addColumnDetails("lastVisitTimeStamp", "lastVisitTimeStamp", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MetaVisitTypeTasksColumnInfo src = (MetaVisitTypeTasksColumnInfo) rawSrc;
            final MetaVisitTypeTasksColumnInfo dst = (MetaVisitTypeTasksColumnInfo) rawDst;
            dst.visitTypeIdIndex = src.visitTypeIdIndex;
            dst.lastVisitDateIndex = src.lastVisitDateIndex;
            dst.lastSessionUidIndex = src.lastSessionUidIndex;
            dst.visitTasksIndex = src.visitTasksIndex;
            dst.lastVisitTimeStampIndex = src.lastVisitTimeStampIndex;
        }
    }

    /**
     * Only realm$injectObjectContext assigns this, so every accessor depends on injection having
     * run first.
     */
    public MetaVisitTypeTasksColumnInfo columnInfo;
    /**
     * Ties this object to its Realm and row, and carries the underConstruction, acceptDefaultValue
     * and excludeFields settings that change how the setters behave.
     */
    public ProxyState<MetaVisitTypeTasks> proxyState;
    /**
     * Built on the first realmGet$visitTasks and then reused, so later calls return the same
     * RealmList over the same native list.
     */
    public RealmList<RealmStoreTask> visitTasksList;

    public MetaVisitTypeTasksRealmProxy() {
        // Ends the underConstruction phase, so later setter calls write through the row. This
        // dereferences proxyState, which only realm$injectObjectContext assigns, so that must
        // already have run.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a second call keeps the existing binding and does not read the
        // context again.
        if (proxyState != null) {
            return;
        }

        // The caller fills this thread-local context just before construction (see copyOrUpdate),
        // so the realm, row and column keys read here belong to the row being wrapped.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (MetaVisitTypeTasksColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public String realmGet$visitTypeId() {
        // Checks the Realm before every read; the value comes straight from the row, so null means
        // the column itself holds null.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.visitTypeIdIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$visitTypeId(String value) {
        // While construction is running, a value is written only if acceptDefaultValue is set.
        // copyOrUpdate clears that flag, so values assigned during construction cannot overwrite
        // the row it has just filled.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            ProxyRow row = proxyState.row;
            if (value == null) {
                // Writes through the table by object key rather than through the row, with the
                // final true marking it as a default-value write.
                row.getTable().setNull(columnInfo.visitTypeIdIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.visitTypeIdIndex, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        // After construction a null goes to setNull and any other value to setString; these two
        // string setters work the same way.
        if (value == null) {
            proxyState.row.setNull(columnInfo.visitTypeIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.visitTypeIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastVisitDate() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastVisitDateIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$lastVisitDate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastVisitDateIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.lastVisitDateIndex, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastVisitDateIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastVisitDateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastSessionUid() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastSessionUidIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$lastSessionUid(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSessionUidIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.lastSessionUidIndex, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastSessionUidIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastSessionUidIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<RealmStoreTask> realmGet$visitTasks() {
        proxyState.realm.checkIfValid();
        // Returns the cached wrapper, so two calls give the same list object.
        if (visitTasksList != null) {
            return visitTasksList;
        }
        Class clazz = RealmStoreTask.class;
        // Fetches the row's native link list for this column; the RealmList wraps it, so adding or
        // removing items changes the stored links directly.
        OsList osList = proxyState.row.getModelList(columnInfo.visitTasksIndex);
        visitTasksList = new RealmList<RealmStoreTask>(clazz, osList, proxyState.realm);
        return this.visitTasksList;
    }

    public void realmSet$visitTasks(RealmList<RealmStoreTask> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction, a field listed in excludeFields is left as it is.
            if (proxyState.excludeFields.contains("visitTasks")) {
                return;
            }
            // An unmanaged list is rebuilt because links can only point at managed rows. Nulls and
            // managed items are kept as they are, and other items are copied in with copyToRealm.
            // For example, [managed A, plain B] becomes [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmStoreTask> original = value;
                value = new RealmList<RealmStoreTask>();
                for (RealmStoreTask item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        RealmStoreTask realmItem = realm.copyToRealm(item);
                        value.add(realmItem);
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.visitTasksIndex);
        // When the lengths match, each slot is overwritten with setRow; otherwise the list is
        // emptied and refilled. Three stored links and a 3-item value give three setRow calls,
        // while a 2-item value gives removeAll and then two adds. A null value leaves the list
        // empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item goes through checkValidObject before its object key is read; the cast
                // to RealmObjectProxy only works on managed items.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$lastVisitTimeStamp() {
        proxyState.realm.checkIfValid();
        // The column is read as a primitive long, so unlike the string getters this never returns
        // null.
        return (long) proxyState.row.getLong(columnInfo.lastVisitTimeStampIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$lastVisitTimeStamp(long value) {
        // There is no null branch because the value is a primitive long; otherwise this follows
        // the same construction rules as the string setters.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            ProxyRow row = proxyState.row;
            row.getTable().setLong(columnInfo.lastVisitTimeStampIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.lastVisitTimeStampIndex, value);
    }

    /**
     * The object schema this class expects to find in the Realm, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 5 matches the persisted properties added below, and a new field needs a matching add
        // call.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MetaVisitTypeTasks", false, 5, 0);
        builder.addPersistedProperty("", "visitTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastVisitDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastSessionUid", RealmFieldType.STRING, false, false, false);
        // visitTasks is declared as a list of links to the RealmStoreTask table rather than as a
        // value column.
        builder.addPersistedLinkProperty("", "visitTasks", RealmFieldType.LIST, "RealmStoreTask");
        // This is the only property whose last flag is true; it matches the primitive long type,
        // which cannot hold null.
        builder.addPersistedProperty("", "lastVisitTimeStamp", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public static MetaVisitTypeTasksColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaVisitTypeTasksColumnInfo(schemaInfo);
    }

    /**
     * Writes an object as a new row without creating a proxy and returns the row's object key. An
     * object already managed by a Realm at the same canonical path is not copied, and its existing
     * key is returned. The cache maps each written object to its key, so a linked object reached
     * again is not written twice.
     */
    public static long insert(Realm realm, MetaVisitTypeTasks object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null
                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(MetaVisitTypeTasks.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema schema = realm.schema;
        // The column keys are read from schema.columnIndices only after checkColumnInfo has run.
        schema.checkColumnInfo();
        MetaVisitTypeTasksColumnInfo columnInfo = (MetaVisitTypeTasksColumnInfo) schema.columnIndices.getColumnInfo(MetaVisitTypeTasks.class);
        long objKey = OsObject.createRow(table);
        // The object goes into the cache before its links are written, so a path that leads back
        // to it resolves to this row instead of creating another.
        cache.put(object, objKey);
        String visitTypeIdValue = object.realmGet$visitTypeId();
        // A null string is skipped, so the column keeps whatever value the new row was created
        // with.
        if (visitTypeIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIdIndex, objKey, visitTypeIdValue, false);
        }
        String lastVisitDateValue = object.realmGet$lastVisitDate();
        if (lastVisitDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVisitDateIndex, objKey, lastVisitDateValue, false);
        }
        String lastSessionUidValue = object.realmGet$lastSessionUid();
        if (lastSessionUidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastSessionUidIndex, objKey, lastSessionUidValue, false);
        }
        RealmList<RealmStoreTask> visitTasksList = object.realmGet$visitTasks();
        if (visitTasksList != null) {
            OsList visitTasksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.visitTasksIndex);
            for (RealmStoreTask visitTasksItem : visitTasksList) {
                // Each item is inserted only if the cache has no key for it yet, and its key is
                // then appended; a task listed twice gives two links to one row.
                Long cacheItemIndex = cache.get(visitTasksItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RealmStoreTaskProxy.insert(realm, visitTasksItem, cache);
                }
                long itemKey = cacheItemIndex;
                OsList.nativeAddRow(visitTasksOsList.nativePtr, itemKey);
            }
        }
        // The long is always written because it cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastVisitTimeStampIndex, objKey, object.realmGet$lastVisitTimeStamp(), false);
        return objKey;
    }

    /**
     * Writes the object as a row and returns its key, like insert, but also writes nulls
     * explicitly and updates the links through the same-size or clear-and-refill choice. Items are
     * passed to RealmStoreTaskProxy.insertOrUpdate instead of insert.
     */
    public static long insertOrUpdate(Realm realm, MetaVisitTypeTasks object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null
                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(MetaVisitTypeTasks.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        MetaVisitTypeTasksColumnInfo columnInfo = (MetaVisitTypeTasksColumnInfo) schema.columnIndices.getColumnInfo(MetaVisitTypeTasks.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String visitTypeIdValue = object.realmGet$visitTypeId();
        if (visitTypeIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIdIndex, objKey, visitTypeIdValue, false);
        } else {
            // Unlike insert, a null string is written explicitly as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIdIndex, objKey, false);
        }
        String lastVisitDateValue = object.realmGet$lastVisitDate();
        if (lastVisitDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVisitDateIndex, objKey, lastVisitDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitDateIndex, objKey, false);
        }
        String lastSessionUidValue = object.realmGet$lastSessionUid();
        if (lastSessionUidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastSessionUidIndex, objKey, lastSessionUidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSessionUidIndex, objKey, false);
        }
        // Opens the link list of the row created above, so the size comparison below is made
        // against that list.
        OsList visitTasksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.visitTasksIndex);
        RealmList<RealmStoreTask> visitTasksList = object.realmGet$visitTasks();
        if (visitTasksList != null && visitTasksList.size() == visitTasksOsList.size()) {
            // Same size: overwrite the existing links in place
            int objects = visitTasksList.size();
            for (int i = 0; i < objects; i++) {
                RealmStoreTask visitTasksItem = (RealmStoreTask) visitTasksList.get(i);
                Long cacheItemIndex = cache.get(visitTasksItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RealmStoreTaskProxy.insertOrUpdate(realm, visitTasksItem, cache);
                }
                visitTasksOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // A list of a different length, or a null one, is emptied first; a null source then
            // leaves it empty.
            OsList.nativeRemoveAll(visitTasksOsList.nativePtr);
            if (visitTasksList != null) {
                for (RealmStoreTask visitTasksItem : visitTasksList) {
                    Long cacheItemIndex = cache.get(visitTasksItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RealmStoreTaskProxy.insertOrUpdate(realm, visitTasksItem, cache);
                    }
                    long itemKey = cacheItemIndex;
                    OsList.nativeAddRow(visitTasksOsList.nativePtr, itemKey);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastVisitTimeStampIndex, objKey, object.realmGet$lastVisitTimeStamp(), false);
        return objKey;
    }

    /**
     * The bulk form of insertOrUpdate. It resolves the table and column keys once, then walks the
     * iterator, writing each object that has not been handled yet. It returns nothing; the cache
     * ends up mapping each visited object to its row key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(MetaVisitTypeTasks.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        MetaVisitTypeTasksColumnInfo columnInfo = (MetaVisitTypeTasksColumnInfo) schema.columnIndices.getColumnInfo(MetaVisitTypeTasks.class);
        while (objects.hasNext()) {
            // Every element must be a MetaVisitTypeTasks, or this cast throws ClassCastException.
            MetaVisitTypeTasks object = (MetaVisitTypeTasks) objects.next();
            // Objects already in the cache, whether listed twice or reached earlier through links,
            // are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // An object already managed by a Realm at the same path is recorded under its
                    // existing key and not written again.
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String visitTypeIdValue = object.realmGet$visitTypeId();
            if (visitTypeIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIdIndex, objKey, visitTypeIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIdIndex, objKey, false);
            }
            String lastVisitDateValue = object.realmGet$lastVisitDate();
            if (lastVisitDateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastVisitDateIndex, objKey, lastVisitDateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitDateIndex, objKey, false);
            }
            String lastSessionUidValue = object.realmGet$lastSessionUid();
            if (lastSessionUidValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastSessionUidIndex, objKey, lastSessionUidValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastSessionUidIndex, objKey, false);
            }
            OsList visitTasksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.visitTasksIndex);
            RealmList<RealmStoreTask> visitTasksList = object.realmGet$visitTasks();
            if (visitTasksList != null && visitTasksList.size() == visitTasksOsList.size()) {
                // Same size: overwrite the existing links in place
                int size = visitTasksList.size();
                for (int i = 0; i < size; i++) {
                    RealmStoreTask visitTasksItem = (RealmStoreTask) visitTasksList.get(i);
                    Long cacheItemIndex = cache.get(visitTasksItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RealmStoreTaskProxy.insertOrUpdate(realm, visitTasksItem, cache);
                    }
                    visitTasksOsList.setRow(i, cacheItemIndex);
                }
            } else {
                OsList.nativeRemoveAll(visitTasksOsList.nativePtr);
                if (visitTasksList != null) {
                    for (RealmStoreTask visitTasksItem : visitTasksList) {
                        Long cacheItemIndex = cache.get(visitTasksItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = RealmStoreTaskProxy.insertOrUpdate(realm, visitTasksItem, cache);
                        }
                        long itemKey = cacheItemIndex;
                        OsList.nativeAddRow(visitTasksOsList.nativePtr, itemKey);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastVisitTimeStampIndex, objKey, object.realmGet$lastVisitTimeStamp(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object that follows links down to maxDepth levels. The
     * cache maps each source object to its copy and the shallowest depth it was copied at, so
     * shared or cyclic links reuse one copy.
     */
    public static MetaVisitTypeTasks createDetachedCopy(MetaVisitTypeTasks realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or with no object, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MetaVisitTypeTasks unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaVisitTypeTasks();
            // The copy is cached before its fields are filled, so a link chain that leads back to
            // this object gets the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same depth or shallower is reused as it is. For example, an
                // object first copied at depth 1 and reached again at depth 2 is returned
                // unchanged. If it is reached again at depth 0, it is filled again with more depth
                // left, and minDepth becomes 0.
                return (MetaVisitTypeTasks) cachedObject.object;
            }
            unmanagedObject = (MetaVisitTypeTasks) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        MetaVisitTypeTasksRealmInterface unmanagedCopy = (MetaVisitTypeTasksRealmInterface) unmanagedObject;
        MetaVisitTypeTasksRealmInterface realmSource = (MetaVisitTypeTasksRealmInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        unmanagedCopy.realmSet$visitTypeId(realmSource.realmGet$visitTypeId());
        unmanagedCopy.realmSet$lastVisitDate(realmSource.realmGet$lastVisitDate());
        unmanagedCopy.realmSet$lastSessionUid(realmSource.realmGet$lastSessionUid());

        // Deep copy of visitTasks
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list is set to null rather than empty. With maxDepth
            // 0, for example, the top-level copy gets visitTasks == null.
            unmanagedCopy.realmSet$visitTasks(null);
        } else {
            RealmList<RealmStoreTask> managedvisitTasksList = realmSource.realmGet$visitTasks();
            RealmList<RealmStoreTask> unmanagedvisitTasksList = new RealmList<RealmStoreTask>();
            // The new list is attached before it is filled, and items are added to it afterwards.
            unmanagedCopy.realmSet$visitTasks(unmanagedvisitTasksList);
            int nextDepth = currentDepth + 1;
            int size = managedvisitTasksList.size();
            for (int i = 0; i < size ; i++) {
                // Each task is copied one level deeper with the same cache, so a task shared
                // between lists gets one copy.
                RealmStoreTask item = RealmStoreTaskProxy.createDetachedCopy(managedvisitTasksList.get(i), nextDepth, maxDepth, cache);
                unmanagedvisitTasksList.add(item);
            }
        }

        unmanagedCopy.realmSet$lastVisitTimeStamp(realmSource.realmGet$lastVisitTimeStamp());

        return unmanagedObject;
    }

    /**
     * Copies an unmanaged object, or one from another Realm file, into this Realm and returns the
     * managed proxy. The update flag is only passed on to RealmStoreTaskProxy.copyOrUpdate for the
     * linked tasks. The cache maps each source object to its new proxy, so links to the same
     * object end up pointing at one row.
     */
    public static MetaVisitTypeTasks copyOrUpdate(Realm realm, MetaVisitTypeTasksColumnInfo columnInfo, MetaVisitTypeTasks object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // An object managed on another thread cannot be read here, so it is rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same canonical path is returned as
                // it is, without copying.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source object copied earlier in this same operation resolves to the proxy that was
        // created then.
        if (cachedRealmObject != null) {
            return (MetaVisitTypeTasks) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        MetaVisitTypeTasks realmObject;
        if (cachedCopy != null) {
            realmObject = (MetaVisitTypeTasks) cachedCopy;
        } else {
            Table table = realm.schema.getTable(MetaVisitTypeTasks.class);
            // The scalar columns are gathered first and written as one new row. The link list is
            // filled later because it needs that row to exist.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.visitTypeIdIndex, object.realmGet$visitTypeId());
            builder.addString(columnInfo.lastVisitDateIndex, object.realmGet$lastVisitDate());
            builder.addString(columnInfo.lastSessionUidIndex, object.realmGet$lastSessionUid());
            builder.addInteger(columnInfo.lastVisitTimeStampIndex, Long.valueOf(object.realmGet$lastVisitTimeStamp()));
            UncheckedRow row = builder.createNewObject();

            // Create the proxy for the new row through the thread-local object context
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnInfo();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(MetaVisitTypeTasks.class);
            List<String> excludeFields = Collections.emptyList();
            // The context supplies the new proxy's realm, row and column keys. acceptDefaultValue
            // is false so that setter calls during construction do not overwrite the values just
            // written.
            context.realm = realm;
            context.row = row;
            context.columnInfo = rowColumnInfo;
            context.acceptDefaultValue = false;
            context.excludeFields = excludeFields;
            MetaVisitTypeTasksRealmProxy proxy = new MetaVisitTypeTasksRealmProxy();
            realmObject = proxy;
            // The context is cleared once the proxy has taken what it needs, so a later
            // construction on this thread cannot pick up this row.
            context.clear();
            // The proxy is cached before the links are copied, so a task that links back to this
            // object resolves to it instead of creating another row.
            cache.put(object, proxy);

            RealmList<RealmStoreTask> visitTasksList = object.realmGet$visitTasks();
            if (visitTasksList != null) {
                RealmList<RealmStoreTask> visitTasksRealmList = proxy.realmGet$visitTasks();
                // The new row's list is emptied, and then every item is appended in order: a task
                // copied earlier in this operation is reused, and any other task is copied in
                // through RealmStoreTaskProxy.
                visitTasksRealmList.clear();
                for (int i = 0; i < visitTasksList.size(); i++) {
                    RealmStoreTask visitTasksItem = (RealmStoreTask) visitTasksList.get(i);
                    RealmStoreTask cachevisitTasks = (RealmStoreTask) cache.get(visitTasksItem);
                    if (cachevisitTasks != null) {
                        visitTasksRealmList.add(cachevisitTasks);
                    } else {
                        RealmSchema itemSchema = realm.schema;
                        itemSchema.checkColumnInfo();
                        visitTasksRealmList.add(RealmStoreTaskProxy.copyOrUpdate(realm, (RealmStoreTaskProxy.RealmStoreTaskColumnInfo) itemSchema.columnIndices.getColumnInfo(RealmStoreTask.class), visitTasksItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted or closed object gives a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("MetaVisitTypeTasks = proxy[");
        stringBuilder.append("{visitTypeId:");
        stringBuilder.append(realmGet$visitTypeId() != null ? realmGet$visitTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastVisitDate:");
        stringBuilder.append(realmGet$lastVisitDate() != null ? realmGet$lastVisitDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSessionUid:");
        stringBuilder.append(realmGet$lastSessionUid() != null ? realmGet$lastSessionUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitTasks:");
        // The list is shown only by its size, for example RealmList<RealmStoreTask>[3], and its
        // items are not printed.
        stringBuilder.append("RealmList<RealmStoreTask>[").append(realmGet$visitTasks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastVisitTimeStamp:");
        stringBuilder.append(realmGet$lastVisitTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the object key, which equals
        // also compares, so equal proxies hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its halves. For example, key 4294967297 has
        // high word 1 and low word 1, and so contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The runtime class must match exactly, so a plain MetaVisitTypeTasks never equals a
        // proxy.
        if (o == null || MetaVisitTypeTasksRealmProxy.class != o.getClass()) return false;

        MetaVisitTypeTasksRealmProxy aMetaVisitTypeTasks = (MetaVisitTypeTasksRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aMetaVisitTypeTasks.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both Realms must also be at the same version, so the same row seen through instances at
        // different versions is not equal.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aMetaVisitTypeTasks.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the object key, which identifies the row within the table compared
        // above.
        if (proxyState.row.getObjectKey() != aMetaVisitTypeTasks.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
