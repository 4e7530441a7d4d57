/*
 * Binds the RealmAssociatedStoreSurveyTask model to Realm storage: a schema with a string storeUid
 * and a list of links to RealmSurveyTask, column indexes resolved once per schema, and accessors
 * that read and write the backing row once the proxy holds its context. The static helpers move
 * objects into a Realm: copyOrUpdate builds a managed proxy, while insert and insertOrUpdate write
 * rows directly and return their keys. createDetachedCopy goes the other way, producing unmanaged
 * copies down to a depth limit. Each helper threads a caller-supplied cache keyed by source
 * object, so shared or circular references resolve to one row or copy, and each passes
 * RealmSurveyTask items to RealmSurveyTaskProxy's matching method. A proxy built by copyOrUpdate
 * takes its context from the thread-local BaseRealm.objectContext, which is filled just before
 * construction and cleared right after.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.survey.RealmAssociatedStoreSurveyTask;
import com.zalrero.retailexecution.model.survey.RealmSurveyTask;

import app.realm.proxy.pc.ColumnInfo;
import app.realm.proxy.pc.RealmObjectProxy;
import app.realm.proxy.pc.Row;
import app.strings.TextHelper;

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

public class AssociatedStoreSurveyTaskProxy extends RealmAssociatedStoreSurveyTask
        implements RealmObjectProxy, AssociatedStoreSurveyTaskInterface {

    /**
     * Schema this proxy expects for the RealmAssociatedStoreSurveyTask class, built once when the
     * class loads and not changed afterwards.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Two persisted properties in a fixed order, storeUid then surveys, and no computed
        // properties.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("storeUid", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        // surveys is declared as a LIST linking to the class named RealmSurveyTask, so that name
        // has to match the linked model's schema name.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("surveys", "",
                Property.a(RealmFieldType.LIST, false), "RealmSurveyTask");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
                "RealmAssociatedStoreSurveyTask", false));
        // The property handles are attached to the native schema before the object is published in
        // the static field, so readers of expectedObjectSchemaInfo see a complete schema.
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Holds the column indexes of the two fields, looked up by name in the schema passed in, so
     * the accessors use stored indexes instead of resolving names on each call.
     */
    public static final class AssociatedStoreSurveyTaskColumnInfo extends ColumnInfo {
        public long storeUidIndex;
        public long surveysIndex;

        public AssociatedStoreSurveyTaskColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmAssociatedStoreSurveyTask");
            this.storeUidIndex = addColumnDetails("storeUid", "storeUid", objectSchemaInfo);
            this.surveysIndex = addColumnDetails("surveys", "surveys", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfoSrc, ColumnInfo columnInfoDst) {
            AssociatedStoreSurveyTaskColumnInfo src = (AssociatedStoreSurveyTaskColumnInfo) columnInfoSrc;
            AssociatedStoreSurveyTaskColumnInfo dst = (AssociatedStoreSurveyTaskColumnInfo) columnInfoDst;
            dst.storeUidIndex = src.storeUidIndex;
            dst.surveysIndex = src.surveysIndex;
        }
    }

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext fills them.
     */
    public AssociatedStoreSurveyTaskColumnInfo columnInfo;
    public ProxyState<RealmAssociatedStoreSurveyTask> proxyState;
    /**
     * Wrapper over the surveys link list, built on the first realmGet$surveys call and returned by
     * every later call.
     */
    public RealmList<RealmSurveyTask> surveysCache;


    public AssociatedStoreSurveyTaskProxy() {
        // Once construction is marked finished, the setters stop taking their under-construction
        // branch and write through to the row after validating the Realm.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: a later call finds proxyState already set and keeps the
        // first context.
        if (this.proxyState != null) {
            return;
        }
        // Copies the Realm, row, column info, default-value flag and excluded fields from the
        // thread-local context that copyOrUpdate fills just before it constructs the proxy.
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        columnInfo = (AssociatedStoreSurveyTaskColumnInfo) realmContext.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = realmContext.realm;
        this.proxyState.row = realmContext.row;
        this.proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmContext.excludeFields;
    }

    @Override
    public String realmGet$storeUid() {
        // The owning Realm is validated before the row is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.s(columnInfo.storeUidIndex);
    }

    @Override
    public void realmSet$storeUid(String value) {
        // While the object is still being built, a value is written only when acceptDefaultValue
        // is set and is otherwise dropped; after construction the Realm is validated and null and
        // non-null values take separate row calls.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.a().a(columnInfo.storeUidIndex, row.d(), true);
                } else {
                    row.a().a(columnInfo.storeUidIndex, row.d(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.n(columnInfo.storeUidIndex);
            } else {
                this.proxyState.row.a(columnInfo.storeUidIndex, value);
            }
        }
    }

    @Override
    public RealmList<RealmSurveyTask> realmGet$surveys() {
        proxyState.realm.checkIfValid();
        // Returning the cached wrapper means every caller gets the same RealmList instance for
        // this proxy.
        if (surveysCache != null) {
            return surveysCache;
        }
        Class<RealmSurveyTask> class_RealmSurveyTask = RealmSurveyTask.class;
        OsList osList = proxyState.row.g(columnInfo.surveysIndex);
        surveysCache = new RealmList<>(class_RealmSurveyTask, osList, proxyState.realm);
        return surveysCache;
    }

    @Override
    public void realmSet$surveys(RealmList<RealmSurveyTask> value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                BaseRealm baseRealm = this.proxyState.realm;
                // During construction, surveys is applied only when defaults are accepted and the
                // field is not in excludeFields; in either other case the method returns without
                // writing.
                if (!proxyState.excludeFields.contains("surveys")) {
                    // An unmanaged list is rebuilt so that each non-null unmanaged item is first
                    // passed through realm.a with no import flags; null items and already managed
                    // items are kept as they are.
                    if (value != null && !value.isManaged()) {
                        Realm realm = (Realm) baseRealm;
                        RealmList<RealmSurveyTask> original = value;
                        value = new RealmList<>();
                        for (RealmSurveyTask item : original) {
                            if (item == null || RealmObject.isManaged(item)) {
                                value.add(item);
                            } else {
                                value.add(realm.a(item, new ImportFlag[0]));
                            }
                        }
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList linkList = this.proxyState.row.g(columnInfo.surveysIndex);
        // When the new list has as many items as the stored one, each slot is overwritten in
        // place; for example, a stored list of 3 and a new list of 3 gives three per-index writes
        // and no clear.
        if (value != null && value.size() == linkList.b()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            RealmSurveyTask linkedObject;
            // The update step gives the just-validated item's row and index i to
            // TextHelper.setTargetRowAndAdd, and its return value becomes the next index, so each
            // item passes checkValidObject before it is written.
            for (int i = 0; i < objects; i = TextHelper.setTargetRowAndAdd(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, linkList, i, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
            }
        } else {
            // Otherwise the stored list is emptied first, so a null value leaves it empty; a
            // non-null list is then appended item by item, each checked by checkValidObject before
            // its row value is added.
            OsList.nativeRemoveAll(linkList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();

            for (int i = 0; i < objects; ++i) {
                RealmSurveyTask linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(linkList.f, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.d());
            }
        }
    }

    public static AssociatedStoreSurveyTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssociatedStoreSurveyTaskColumnInfo(schemaInfo);
    }

    public static RealmAssociatedStoreSurveyTask copyOrUpdate(Realm realm, AssociatedStoreSurveyTaskColumnInfo columnInfo,
                                                              RealmAssociatedStoreSurveyTask object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                              Set<ImportFlag> flags) {
        // A live, unfrozen proxy from a Realm on another thread is rejected, and one from a Realm
        // with the same canonical path is returned as it is, with nothing copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A source object already copied earlier in this call tree returns its earlier managed
        // copy, which also stops recursion when the graph has cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAssociatedStoreSurveyTask) cachedRealmObject;
        }

        RealmObjectProxy realmObjectProxy = cache.get(object);
        RealmAssociatedStoreSurveyTask managedObject;
        if (realmObjectProxy != null) {
            managedObject = (RealmAssociatedStoreSurveyTask) realmObjectProxy;
        } else {
            // Scalar fields go into the builder first, and the row is created by builder.a()
            // before any links are set.
            Table table = realm.p.c(RealmAssociatedStoreSurveyTask.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields

            builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.a();
            // The thread-local context is filled with the new row, the schema's column info,
            // acceptDefaultValue false and no excluded fields, then cleared once the proxy exists,
            // so that proxy gets this row.
            BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
            RealmSchema realmSchema = realm.q();
            realmSchema.a();
            ColumnInfo ci = realmSchema.g.a(RealmAssociatedStoreSurveyTask.class);
            List<String> excludeFields = Collections.emptyList();
            threadContext.realm = realm;
            threadContext.row = row;
            threadContext.columnInfo = ci;
            threadContext.acceptDefaultValue = false;
            threadContext.excludeFields = excludeFields;
            AssociatedStoreSurveyTaskProxy proxy = new AssociatedStoreSurveyTaskProxy();
            managedObject = proxy;
            threadContext.clear();

            cache.put(object, proxy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list

            RealmList<RealmSurveyTask> surveysList = object.realmGet$surveys();
            // A null source list leaves the new row's list untouched; a non-null one clears the
            // managed list, then appends each item either from the cache or from
            // RealmSurveyTaskProxy.copyOrUpdate, passing the same update flag, cache and import
            // flags.
            if (surveysList != null) {
                RealmList<RealmSurveyTask> surveysManagedCopy = proxy.realmGet$surveys();
                surveysManagedCopy.clear();

                for (int i = 0; i < surveysList.size(); i++) {
                    RealmSurveyTask surveysItem = surveysList.get(i);
                    RealmSurveyTask cachesurveys = (RealmSurveyTask) cache.get(surveysItem);
                    if (cachesurveys != null) {
                        surveysManagedCopy.add(cachesurveys);
                    } else {
                        // The column info for RealmSurveyTask is read from the schema again for
                        // each item not found in the cache.
                        RealmSchema rs = realm.p;
                        rs.a();
                        surveysManagedCopy.add(RealmSurveyTaskProxy.copyOrUpdate(realm, (RealmSurveyTaskProxy.SurveyTaskColumnInfo) rs.g.a(RealmSurveyTask.class), surveysItem, update, cache, flags));
                    }
                }
            }
        }
        return managedObject;
    }

    /**
     * Writes the object as a new row and returns the value from OsObject.createRow without
     * building a proxy; a live object of a Realm with the same canonical path returns its existing
     * row.d() value instead.
     */
    public static long insert(Realm realm, RealmAssociatedStoreSurveyTask object,
                              Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.d();
            }
        }
        Table table = realm.p.c(RealmAssociatedStoreSurveyTask.class);
        long tableNativePtr = table.f;
        RealmSchema rs = realm.p;
        rs.a();
        AssociatedStoreSurveyTaskColumnInfo columnInfo = (AssociatedStoreSurveyTaskColumnInfo) rs.g.a(RealmAssociatedStoreSurveyTask.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before the list is written, so survey items that point back to this
        // object reuse this row.
        cache.put(object, rowIndex);
        String storeUidValue = object.realmGet$storeUid();
        // A null storeUid is not written at all, so the new row keeps whatever the column starts
        // with.
        if (storeUidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, storeUidValue, false);
        }

        RealmList<RealmSurveyTask> surveys = object.realmGet$surveys();
        // Each survey is taken from the cache or inserted through RealmSurveyTaskProxy.insert,
        // then appended; a null list leaves the link list untouched.
        if (surveys != null) {
            OsList surveysList = new OsList(table.e(rowIndex), columnInfo.surveysIndex);
            for (RealmSurveyTask surveysItem : surveys) {
                Long cacheItemIndexsurveys = cache.get(surveysItem);
                if (cacheItemIndexsurveys == null) {
                    cacheItemIndexsurveys = RealmSurveyTaskProxy.insert(realm, surveysItem, cache);
                }
                OsList.nativeAddRow(surveysList.f, cacheItemIndexsurveys);
            }
        }
        return rowIndex;
    }

    /**
     * Follows the same steps as insert, with three differences: a null storeUid is written
     * explicitly as null, surveys use the same equal-size versus clear-and-append split as
     * realmSet$surveys, and items go through RealmSurveyTaskProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RealmAssociatedStoreSurveyTask object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.d();
            }
        }
        Table table = realm.p.c(RealmAssociatedStoreSurveyTask.class);
        long tableNativePtr = table.f;
        RealmSchema rs = realm.p;
        rs.a();
        AssociatedStoreSurveyTaskColumnInfo columnInfo = (AssociatedStoreSurveyTaskColumnInfo) rs.g.a(RealmAssociatedStoreSurveyTask.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String storeUidValue = object.realmGet$storeUid();
        if (storeUidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, storeUidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
        }

        OsList surveysList = new OsList(table.e(rowIndex), columnInfo.surveysIndex);
        RealmList<RealmSurveyTask> surveys = object.realmGet$surveys();
        // With equal sizes, each slot's key is resolved from the cache or from
        // RealmSurveyTaskProxy.insertOrUpdate, and TextHelper.setRowAndAdd receives that key and
        // index i and returns the next index.
        if (surveys != null && surveys.size() == surveysList.b()) {
            Long objKey;
            int size = surveys.size();
            for (int i = 0; i < size; i = TextHelper.setRowAndAdd(objKey, surveysList, i, i, 1)) {
                RealmSurveyTask surveysItem = surveys.get(i);
                Long cacheItemIndexsurveys = cache.get(surveysItem);
                objKey = cacheItemIndexsurveys == null ?
                        Long.valueOf(RealmSurveyTaskProxy.insertOrUpdate(realm, surveysItem, cache)) : cacheItemIndexsurveys;
            }
        } else {
            // Any other size, or a null list, clears the link list; a null list stops there, with
            // nothing appended.
            OsList.nativeRemoveAll(surveysList.f);
            if (surveys != null) {
                for (RealmSurveyTask surveysItem : surveys) {
                    Long cacheItemIndexsurveys = cache.get(surveysItem);
                    if (cacheItemIndexsurveys == null) {
                        cacheItemIndexsurveys = RealmSurveyTaskProxy.insertOrUpdate(realm, surveysItem, cache);
                    }
                    OsList.nativeAddRow(surveysList.f, cacheItemIndexsurveys);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Looks up the table and column info once for the whole batch, then applies the single-object
     * insertOrUpdate steps to each object. Every element must be a RealmAssociatedStoreSurveyTask
     * or the cast throws. An object already in the cache is skipped. A live object of a Realm with
     * the same canonical path only has its existing row.d() value recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm,
                                      Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.p.c(RealmAssociatedStoreSurveyTask.class);
        long tableNativePtr = table.f;
        RealmSchema rs = realm.p;
        rs.a();
        AssociatedStoreSurveyTaskColumnInfo columnInfo = (AssociatedStoreSurveyTaskColumnInfo) rs.g.a(RealmAssociatedStoreSurveyTask.class);
        RealmAssociatedStoreSurveyTask object;
        while (objects.hasNext()) {
            object = (RealmAssociatedStoreSurveyTask) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.d());
                    continue;
                }
            }
            // From here the steps match the single-object insertOrUpdate, writing into the shared
            // table handle.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String storeUidValue = object.realmGet$storeUid();
            if (storeUidValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, storeUidValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
            }

            OsList surveysList = new OsList(table.e(rowIndex), columnInfo.surveysIndex);
            RealmList<RealmSurveyTask> surveys = object.realmGet$surveys();
            if (surveys != null && surveys.size() == surveysList.b()) {
                Long objKey;
                int size = surveys.size();
                for (int i = 0; i < size; i = TextHelper.setRowAndAdd(objKey, surveysList, i, i, 1)) {
                    RealmSurveyTask surveysItem = surveys.get(i);
                    Long cacheItemIndexsurveys = cache.get(surveysItem);
                    objKey = cacheItemIndexsurveys == null ?
                            Long.valueOf(RealmSurveyTaskProxy.insertOrUpdate(realm, surveysItem, cache)) : cacheItemIndexsurveys;
                }
            } else {
                OsList.nativeRemoveAll(surveysList.f);
                if (surveys != null) {
                    for (RealmSurveyTask surveysItem : surveys) {
                        Long cacheItemIndexsurveys = cache.get(surveysItem);
                        if (cacheItemIndexsurveys == null) {
                            cacheItemIndexsurveys = RealmSurveyTaskProxy.insertOrUpdate(realm, surveysItem, cache);
                        }
                        OsList.nativeAddRow(surveysList.f, cacheItemIndexsurveys);
                    }
                }
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null input. The cache maps each managed object to its
     * copy and the shallowest depth at which it was reached. A repeat visit at that depth or
     * deeper reuses the copy as it is, while a shallower visit refills it. For example, with
     * maxDepth 1, an object first reached at depth 1 gets null surveys; reached again at depth 0,
     * it gets minDepth 0 and its surveys are copied at depth 1.
     */
    public static RealmAssociatedStoreSurveyTask createDetachedCopy(RealmAssociatedStoreSurveyTask realmObject,
                                                                    int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAssociatedStoreSurveyTask unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAssociatedStoreSurveyTask();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth,
                    unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAssociatedStoreSurveyTask) cachedObject.object;
            } else {
                unmanagedObject = (RealmAssociatedStoreSurveyTask) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.realmSet$storeUid(realmObject.realmGet$storeUid());
        // At the depth limit surveys is set to null rather than an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$surveys(null);
        } else {
            RealmList<RealmSurveyTask> managedsurveysList = realmObject.realmGet$surveys();
            RealmList<RealmSurveyTask> unmanagedsurveysList = new RealmList<>();
            // The new list is attached before being filled, and each item comes from
            // RealmSurveyTaskProxy.createDetachedCopy one level deeper.
            unmanagedObject.realmSet$surveys(unmanagedsurveysList);
            int nextDepth = currentDepth + 1;
            int size = managedsurveysList.size();
            for (int i = 0; i < size; i++) {
                RealmSurveyTask item = RealmSurveyTaskProxy.createDetachedCopy(managedsurveysList.get(i), nextDepth, maxDepth, cache);
                unmanagedsurveysList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed string; otherwise the output shows storeUid, or "null",
        // and only the size of surveys, never its items.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmAssociatedStoreSurveyTask = proxy[", "{storeUid:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$storeUid() != null ? realmGet$storeUid() : "null", "}", ",", "{surveys:");
        stringBuilder.append("RealmList<RealmSurveyTask>[").append(realmGet$surveys().size()).append("]");
        stringBuilder.append("}").append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Mixes the Realm's canonical path, the table name and the row value with the
        // 31-multiplier scheme; the 64-bit row value is folded by xoring its high half into its
        // low half, so 0x1_00000002 folds to 3.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.a().d();
        long rowIndex = proxyState.row.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both are this exact proxy class and share Realm path, frozen state,
        // Realm version, table name and row value; any other class is unequal, even the model
        // superclass.
        if (this == o) return true;
        if (o == null || AssociatedStoreSurveyTaskProxy.class != o.getClass()) return false;

        AssociatedStoreSurveyTaskProxy aAssociatedStoreSurveyTask = (AssociatedStoreSurveyTaskProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aAssociatedStoreSurveyTask.proxyState.realm;
        String path1 = realm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.a().d();
        String otherTableName = aAssociatedStoreSurveyTask.proxyState.row.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.row.d() != aAssociatedStoreSurveyTask.proxyState.row.d()) return false;

        return true;
    }
}
