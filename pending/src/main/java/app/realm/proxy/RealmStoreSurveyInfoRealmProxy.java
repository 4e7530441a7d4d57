/*
 * Maps RealmStoreSurveyInfo onto a Realm table with a storeId string column and a
 * questionsContainers link list to RealmQuestionsContainer. The nested column-info class holds the
 * two column keys, and the static block builds the schema this proxy expects. The accessors read
 * and write the bound row through proxyState, which realm$injectObjectContext fills from the
 * thread's object context. copyOrUpdate, insert, insertOrUpdate and insertOrUpdateAll turn
 * unmanaged objects into rows, sharing one identity cache with RealmQuestionsContainerRealmProxy
 * so a container already in the cache is linked by its cached result rather than written again.
 * createDetachedCopy goes the other way, and equals and hashCode identify a proxy by Realm path,
 * table and object key.
 */
package app.realm.proxy;

import app.realm.proxy.pc.ColumnInfo;
import app.realm.proxy.pc.RealmObjectProxy;
import app.realm.proxy.pc.Row;
import app.strings.TextHelper;
import com.zalrero.retailexecution.model.survey.RealmQuestionsContainer;
import com.zalrero.retailexecution.model.survey.RealmStoreSurveyInfo;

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

public class RealmStoreSurveyInfoRealmProxy extends RealmStoreSurveyInfo
    implements RealmObjectProxy, RealmStoreSurveyInfoRealmProxyInterface {

    /**
     * Holds the native column keys for storeId and questionsContainers, looked up by name in the
     * RealmStoreSurveyInfo object schema; every accessor indexes the row with these keys.
     */
    public static final class RealmStoreSurveyInfoColumnInfo extends ColumnInfo {
        public long storeIdColumn;
        public long questionsContainersColumn;

        public RealmStoreSurveyInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two addColumnDetails calls below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmStoreSurveyInfo");
            this.storeIdColumn = addColumnDetails("storeId", "storeId", objectSchemaInfo);
            this.questionsContainersColumn = addColumnDetails("questionsContainers", "questionsContainers", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmStoreSurveyInfoColumnInfo src_ = (RealmStoreSurveyInfoColumnInfo) src;
            final RealmStoreSurveyInfoColumnInfo dst_ = (RealmStoreSurveyInfoColumnInfo) dst;
            dst_.storeIdColumn = src_.storeIdColumn;
            dst_.questionsContainersColumn = src_.questionsContainersColumn;
        }
    }

    /**
     * Built once, when the class loads, by the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Builds the native schema: a nullable "storeId" string and a "questionsContainers" link list
    static {
        long[] persistedProperties = new long[2];
        // No computed properties, so an empty array is passed alongside the two persisted ones.
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("storeId", "", Property.a(RealmFieldType.STRING, false), false,
                false);
        // The link list names its target class as RealmQuestionsContainer, so that class has to be
        // in the same schema.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("questionsContainers", "",
                Property.a(RealmFieldType.LIST, false), "RealmQuestionsContainer");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
                "RealmStoreSurveyInfo", false));
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them.
     */
    public RealmStoreSurveyInfoColumnInfo columnInfo;
    public ProxyState<RealmStoreSurveyInfo> proxyState;
    /**
     * Lazily created wrapper around the native link list, kept so repeated gets return the same
     * RealmList instance.
     */
    public RealmList<RealmQuestionsContainer> questionsContainersList;

    /**
     * Ends the construction phase; while underConstruction is set, both setters below follow the
     * default-value rules instead of writing normally.
     */
    public RealmStoreSurveyInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmStoreSurveyInfoColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RealmStoreSurveyInfo>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$storeId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.storeIdColumn);
    }

    @Override
    public void realmSet$storeId(String value) {
        // During construction the value is a field default: it is dropped unless
        // acceptDefaultValue is set, and otherwise written through the row's table using the row's
        // object key instead of through the row setters.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.storeIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.storeIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // Outside construction a null value is routed to setNull and any other value to setString.
        if (value == null) {
            proxyState.row.setNull(columnInfo.storeIdColumn);
            return;
        }
        proxyState.row.setString(columnInfo.storeIdColumn, value);
    }

    @Override
    public RealmList<RealmQuestionsContainer> realmGet$questionsContainers() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (questionsContainersList != null) {
            return questionsContainersList;
        } else {
            // Built only on first access; later gets on this proxy reuse it, so callers share one
            // live list.
            OsList osList = proxyState.row.getModelList(columnInfo.questionsContainersColumn);
            questionsContainersList = new RealmList<RealmQuestionsContainer>(RealmQuestionsContainer.class, osList, proxyState.realm);
            return questionsContainersList;
        }
    }

    @Override
    public void realmSet$questionsContainers(RealmList<RealmQuestionsContainer> value) {
        // During construction a default is ignored unless acceptDefaultValue is set and the field
        // name is absent from excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("questionsContainers")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged item is first copied into the
            // Realm with copyToRealm, while null and already managed items are kept as they are;
            // the link steps below then read each item's proxy row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmQuestionsContainer> original = value;
                value = new RealmList<RealmQuestionsContainer>();
                for (RealmQuestionsContainer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction the method comes straight here, so a managed or null value skips
        // the copy step above.
        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.questionsContainersColumn);
        final int objects = (value == null) ? 0 : value.size();
        // When value's size equals the result of links.b(), slots are reused by position without
        // clearing: each item is checked with checkValidObject, then its row, the list and index i
        // go to TextHelper.setLinkedRowAndAdd, whose result becomes the next index.
        if (value != null && value.size() == links.b()) {
            RealmQuestionsContainer linkedObject;
            for (int i = 0; i < objects; i = TextHelper.setLinkedRowAndAdd(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // Otherwise every existing link is removed and, unless value is null, each item is
            // checked and its object key appended in order; the cast to RealmObjectProxy needs
            // each item to be a proxy. Example: 2 items against a different count clears the list
            // and ends with exactly those 2 links.
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                final RealmQuestionsContainer linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long objectKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey();
                OsList.nativeAddRow(links.f, objectKey);
            }
        }
    }

    public static RealmStoreSurveyInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmStoreSurveyInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed RealmStoreSurveyInfo for object: the object itself when it is a non-frozen
     * proxy of a Realm with the same canonical path, a proxy already recorded in cache, or a proxy
     * over a new row with storeId set and each container copied through
     * RealmQuestionsContainerRealmProxy.copyOrUpdate. The update flag is only passed on to that
     * nested call.
     */
    public static RealmStoreSurveyInfo copyOrUpdate(Realm realm, RealmStoreSurveyInfoColumnInfo columnInfo, RealmStoreSurveyInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned as they are
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // A live proxy from a Realm on another thread is rejected outright, before the
                // paths are compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies, so an object met again during the
        // same copy returns the proxy made for it earlier.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmStoreSurveyInfo) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        RealmStoreSurveyInfo realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (RealmStoreSurveyInfo) cachedCopy;
        } else {
            Table table = realm.schema.getTable(RealmStoreSurveyInfo.class);
            // The row comes from an OsObjectBuilder over this table with the caller's flags; the
            // link list is filled only after a proxy for that row exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.storeIdColumn, object.realmGet$storeId());
            UncheckedRow row = builder.a();
            final BaseRealm.RealmObjectContext proxyContext = BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnInfo();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(RealmStoreSurveyInfo.class);
            List<String> excludeFields = Collections.emptyList();
            // The new row and its column info are staged in the thread's object context so the
            // proxy constructed next picks them up; acceptDefaultValue false means defaults set
            // while it is constructed are not written.
            proxyContext.realm = realm;
            proxyContext.row = row;
            proxyContext.columnInfo = rowColumnInfo;
            int i = 0;
            proxyContext.acceptDefaultValue = false;
            proxyContext.excludeFields = excludeFields;
            RealmStoreSurveyInfoRealmProxy proxy = new RealmStoreSurveyInfoRealmProxy();
            realmObjectCopy = proxy;
            // Cleared right after construction so the staged row is not picked up by the next
            // proxy created on this thread.
            proxyContext.clear();
            // Recorded before the list is copied, so a nested copy that reaches object again
            // resolves to this same proxy.
            cache.put(object, proxy);
            RealmList<RealmQuestionsContainer> questionsContainersList = object.realmGet$questionsContainers();
            if (questionsContainersList != null) {
                RealmList<RealmQuestionsContainer> questionsContainersRealmList = proxy.realmGet$questionsContainers();
                // The new row's list is cleared, then each source item is linked in order, either
                // as its cached copy or as a newly copied container; a null source list leaves the
                // link list untouched.
                questionsContainersRealmList.clear();
                for (; i < questionsContainersList.size(); i++) {
                    RealmQuestionsContainer questionsContainersItem = questionsContainersList.get(i);
                    RealmQuestionsContainer cacheQuestionsContainers = (RealmQuestionsContainer) cache.get(questionsContainersItem);
                    if (cacheQuestionsContainers != null) {
                        questionsContainersRealmList.add(cacheQuestionsContainers);
                    } else {
                        RealmSchema itemSchema = realm.schema;
                        itemSchema.checkColumnInfo();
                        questionsContainersRealmList.add(RealmQuestionsContainerRealmProxy.copyOrUpdate(realm, (RealmQuestionsContainerRealmProxy.RealmQuestionsContainerColumnInfo) itemSchema.columnIndices.getColumnInfo(RealmQuestionsContainer.class), questionsContainersItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building a proxy and returns its object key; a non-frozen
     * proxy already stored in a Realm with this canonical path is not written again and its
     * existing key is returned. The key goes into cache before any container is inserted.
     */
    public static long insert(Realm realm, RealmStoreSurveyInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }

        Table table = realm.schema.getTable(RealmStoreSurveyInfo.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        RealmStoreSurveyInfoColumnInfo columnInfo = (RealmStoreSurveyInfoColumnInfo) schema.columnIndices.getColumnInfo(RealmStoreSurveyInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$storeId = object.realmGet$storeId();
        // A null storeId is simply not written, so the new row keeps whatever the column holds by
        // default.
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdColumn, rowIndex, realmGet$storeId, false);
        }

        RealmList<RealmQuestionsContainer> questionsContainersList = object.realmGet$questionsContainers();
        if (questionsContainersList != null) {
            // Links are only appended, since the row is new; a container already in cache is
            // linked by its cached key instead of being inserted again.
            OsList osList = new OsList(table.e(rowIndex), columnInfo.questionsContainersColumn);
            for (RealmQuestionsContainer questionsContainersItem : questionsContainersList) {
                Long cacheItemIndexQuestionsContainers = cache.get(questionsContainersItem);
                if (cacheItemIndexQuestionsContainers == null) {
                    cacheItemIndexQuestionsContainers = RealmQuestionsContainerRealmProxy.insert(realm, questionsContainersItem, cache);
                }
                OsList.nativeAddRow(osList.f, cacheItemIndexQuestionsContainers);
            }
        }
        return rowIndex;
    }

    /**
     * Like insert, except that a null storeId is written as an explicit null and the link list is
     * reconciled rather than only appended to. Containers go through
     * RealmQuestionsContainerRealmProxy.insertOrUpdate unless cache already holds their key.
     */
    public static long insertOrUpdate(Realm realm, RealmStoreSurveyInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }

        Table table = realm.schema.getTable(RealmStoreSurveyInfo.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        RealmStoreSurveyInfoColumnInfo columnInfo = (RealmStoreSurveyInfoColumnInfo) schema.columnIndices.getColumnInfo(RealmStoreSurveyInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGet$storeId = object.realmGet$storeId();
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdColumn, rowIndex, realmGet$storeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeIdColumn, rowIndex, false);
        }

        OsList osList = new OsList(table.e(rowIndex), columnInfo.questionsContainersColumn);
        RealmList<RealmQuestionsContainer> questionsContainersList = object.realmGet$questionsContainers();

        // The slot-reuse path is taken only when the source list's size equals the result of
        // osList.b(); any other count, or a null list, goes to the clear-and-refill branch.
        if (questionsContainersList != null && questionsContainersList.size() == osList.b()) {
            int objectCount = questionsContainersList.size();
            RealmQuestionsContainer questionsContainersItem;
            Long cacheItemIndexQuestionsContainers;
            // The body only fetches the item and its cached key; the step expression inserts the
            // item when no key was cached, then hands the key, osList and index to
            // TextHelper.setRowAndAdd, whose return value becomes the next i.
            for (int i = 0; i < objectCount; i = TextHelper.setRowAndAdd(cacheItemIndexQuestionsContainers == null ? Long.valueOf(RealmQuestionsContainerRealmProxy.insertOrUpdate(realm, questionsContainersItem, cache)) : cacheItemIndexQuestionsContainers, osList, i, i, 1)) {
                questionsContainersItem = questionsContainersList.get(i);
                cacheItemIndexQuestionsContainers = cache.get(questionsContainersItem);
            }
        } else {
            // Example: a 2-item source list against a different count clears the list and appends
            // both keys, ending with exactly 2 links; a null source list leaves it empty.
            OsList.nativeRemoveAll(osList.f);
            if (questionsContainersList != null) {
                for (RealmQuestionsContainer questionsContainersItem : questionsContainersList) {
                    Long cacheItemIndexQuestionsContainers = cache.get(questionsContainersItem);
                    if (cacheItemIndexQuestionsContainers == null) {
                        cacheItemIndexQuestionsContainers = RealmQuestionsContainerRealmProxy.insertOrUpdate(realm, questionsContainersItem, cache);
                    }
                    OsList.nativeAddRow(osList.f, cacheItemIndexQuestionsContainers);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Runs insertOrUpdate's row writing for every object from the iterator, resolving the table
     * and column info once for the whole batch. Objects already in cache are skipped, so a
     * duplicate in the iterator yields one row, and a live proxy of this Realm only has its
     * existing key recorded.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmStoreSurveyInfo.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        RealmStoreSurveyInfoColumnInfo columnInfo = (RealmStoreSurveyInfoColumnInfo) schema.columnIndices.getColumnInfo(RealmStoreSurveyInfo.class);
        while (objects.hasNext()) {
            // The cast requires every element to be a RealmStoreSurveyInfo; any other type throws
            // ClassCastException.
            RealmStoreSurveyInfo object = (RealmStoreSurveyInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String realmGet$storeId = object.realmGet$storeId();
            if (realmGet$storeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeIdColumn, rowIndex, realmGet$storeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeIdColumn, rowIndex, false);
            }

            OsList osList = new OsList(table.e(rowIndex), columnInfo.questionsContainersColumn);
            RealmList<RealmQuestionsContainer> questionsContainersList = object.realmGet$questionsContainers();

            // Same size-based choice as in insertOrUpdate: reuse slots by index when the counts
            // match, otherwise clear and refill.
            if (questionsContainersList != null && questionsContainersList.size() == osList.b()) {
                int objectCount = questionsContainersList.size();
                RealmQuestionsContainer questionsContainersItem;
                Long cacheItemIndexQuestionsContainers;
                for (int i = 0; i < objectCount; i = TextHelper.setRowAndAdd(cacheItemIndexQuestionsContainers == null ? Long.valueOf(RealmQuestionsContainerRealmProxy.insertOrUpdate(realm, questionsContainersItem, cache)) : cacheItemIndexQuestionsContainers, osList, i, i, 1)) {
                    questionsContainersItem = questionsContainersList.get(i);
                    cacheItemIndexQuestionsContainers = cache.get(questionsContainersItem);
                }
            } else {
                OsList.nativeRemoveAll(osList.f);
                if (questionsContainersList != null) {
                    for (RealmQuestionsContainer questionsContainersItem : questionsContainersList) {
                        Long cacheItemIndexQuestionsContainers = cache.get(questionsContainersItem);
                        if (cacheItemIndexQuestionsContainers == null) {
                            cacheItemIndexQuestionsContainers = RealmQuestionsContainerRealmProxy.insertOrUpdate(realm, questionsContainersItem, cache);
                        }
                        OsList.nativeAddRow(osList.f, cacheItemIndexQuestionsContainers);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following container links down to maxDepth; it
     * returns null past maxDepth or for null input. cache maps each source to its copy and the
     * shallowest depth it was copied at. Example: with currentDepth 0 and maxDepth 0, storeId is
     * copied and questionsContainers is set to null; with maxDepth 1 the containers are copied at
     * depth 1.
     */
    public static RealmStoreSurveyInfo createDetachedCopy(RealmStoreSurveyInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmStoreSurveyInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmStoreSurveyInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object reached again at the same or a greater depth reuses its copy as is.
            // Example: cached at depth 2 and reached at depth 1, 1 >= 2 is false, so the same copy
            // is refilled and its minDepth becomes 1, letting its links go one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmStoreSurveyInfo) cachedObject.object;
            }
            unmanagedObject = (RealmStoreSurveyInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        unmanagedObject.realmSet$storeId(realmObject.realmGet$storeId());

        // Deep copy of questionsContainers
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list.
            unmanagedObject.realmSet$questionsContainers(null);
        } else {
            RealmList<RealmQuestionsContainer> managedquestionsContainersList = realmObject.realmGet$questionsContainers();
            RealmList<RealmQuestionsContainer> unmanagedquestionsContainersList = new RealmList<RealmQuestionsContainer>();
            // The new list is attached first and then filled, each entry coming from
            // RealmQuestionsContainerRealmProxy.createDetachedCopy at the next depth.
            unmanagedObject.realmSet$questionsContainers(unmanagedquestionsContainersList);
            int nextDepth = currentDepth + 1;
            int size = managedquestionsContainersList.size();
            for (int i = 0; i < size; i++) {
                RealmQuestionsContainer item = RealmQuestionsContainerRealmProxy.createDetachedCopy(managedquestionsContainersList.get(i), nextDepth, maxDepth, cache);
                unmanagedquestionsContainersList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmStoreSurveyInfo = proxy[", "{storeId:");
        TextHelper.appendFourStrings(stringBuilder,realmGet$storeId() != null ? realmGet$storeId() : "null","}" , "," , "{questionsContainers:");
        stringBuilder.append("RealmList<RealmQuestionsContainer>[").append(realmGet$questionsContainers().size()).append("]");
        stringBuilder.append("}").append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so a plain unmanaged RealmStoreSurveyInfo never equals a proxy.
        if (o == null || RealmStoreSurveyInfoRealmProxy.class != o.getClass()) return false;

        RealmStoreSurveyInfoRealmProxy aRealmStoreSurveyInfo = (RealmStoreSurveyInfoRealmProxy)o;

        BaseRealm thisRealm = this.proxyState.realm;
        BaseRealm otherRealm = aRealmStoreSurveyInfo.proxyState.realm;
        String path = thisRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.getVersion() != otherRealm.getVersion()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = this.proxyState.row.getTable().d();
        String otherTableName = aRealmStoreSurveyInfo.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (this.proxyState.row.getObjectKey() != aRealmStoreSurveyInfo.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XORing its high and low halves, as Long.hashCode
        // does; for example key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
