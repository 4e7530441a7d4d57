/*
 * Maps MetaCategory objects onto a Realm table with an integer id, a required string name and a
 * list of links to RealmInt rows. The static methods move plain objects into the database.
 * copyOrUpdate builds a row through OsObjectBuilder and wraps it in a proxy, while insert and
 * insertOrUpdate write the columns directly with native table calls. createDetachedCopy goes the
 * other way, building unmanaged copies down to a depth limit. Each of these recurses into
 * RealmIntProxy for the list items and passes along one cache map keyed by source object, so an
 * object reachable twice is handled once. The instance accessors read and write the bound row
 * through proxyState and columnInfo, which realm$injectObjectContext fills from the thread-local
 * object context; that context must be set before a proxy is constructed.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmInt;
import com.zalrero.retailexecution.model.manualCollection.MetaCategory;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;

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

/**
 * Proxy subclass whose getters and setters go to a database row instead of the inherited fields
 * once it is bound.
 */
public class MetaCategoryRealmProxy extends MetaCategory
        implements RealmObjectProxy, MetaCategoryRealmProxyInterface {

    /**
     * Built once in the static block and describes this table's columns to the object store.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Stays null until realm$injectObjectContext runs; it then carries the Realm, the row, the
     * underConstruction flag and the default-value settings that every accessor consults.
     */
    public ProxyState<MetaCategory> proxyState;
    /**
     * Column keys for the current schema, read by every getter and setter to find this object's
     * cells.
     */
    public MetaCategoryColumnInfo columnInfo;
    /**
     * Live list wrapper, created lazily by the first realmGet$productIds call and returned
     * unchanged afterwards.
     */
    public RealmList<RealmInt> productIds;


    static {
        // Declares three persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MetaCategory", false, 3, 0);
        // The three booleans mark id as not a primary key, indexed and required; name on the next
        // line is required but not indexed.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        // Each productIds element is a link to a row of the RealmInt table, not an inline value.
        builder.addPersistedLinkProperty("", "productIds", RealmFieldType.LIST, "RealmInt");
        schemaInfo = builder.build();
    }

    /**
     * proxyState must already be non-null when this body runs; marking construction finished makes
     * later setter calls write straight to the row.
     */
    public MetaCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the argument unchanged when it is a live proxy of the same Realm file, throws when
     * it belongs to a Realm on another thread, and otherwise creates a new row and proxy. The
     * update flag is only passed on to RealmIntProxy. The cache maps each source object to the
     * proxy already made for it during this copy.
     */
    public static MetaCategory copyOrUpdate(Realm realm, MetaCategoryColumnInfo columnInfo, MetaCategory metaCategory, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (metaCategory instanceof RealmObjectProxy && !RealmObject.isFrozen(metaCategory)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) metaCategory;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A proxy bound to a Realm on another thread cannot be read here, so the copy is
                // refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object is already stored in this file, so no copy
                // is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return metaCategory;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A cache hit returns the proxy already made for this source, so shared references end up
        // pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(metaCategory);
        if (cachedRealmObject != null) {
            return (MetaCategory)cachedRealmObject;
        }
        cachedRealmObject = cache.get(metaCategory);
        MetaCategory realmObject;
        if (cachedRealmObject != null) {
            realmObject = (MetaCategory)cachedRealmObject;
        }
        else {
            final Table table = realm.schema.getTable(MetaCategory.class);
            // The builder takes only the scalar columns and creates the row in one step; the link
            // list is filled afterwards through the new proxy.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idIndex, metaCategory.realmGet$id());
            builder.addString(columnInfo.nameIndex, metaCategory.realmGet$name());
            final UncheckedRow row = builder.createNewObject();
            // Bind the new row to a fresh proxy through the thread-local object context.
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            final RealmSchema schema = realm.getSchema();
            schema.checkIndices();
            final ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(MetaCategory.class);
            final List<String> excludeFields = Collections.emptyList();
            // These fields must be set before the constructor runs, because injection reads them
            // during construction; clearing them right after keeps the next proxy from picking up
            // this row.
            context.realm = realm;
            context.row = row;
            context.columnInfo = rowColumnInfo;
            context.acceptDefaultValue = false;
            context.excludeFields = excludeFields;
            final MetaCategoryRealmProxy proxy = new MetaCategoryRealmProxy();
            realmObject = proxy;
            context.clear();
            // Registered before the list is walked, so nested copies that meet this same source
            // object reuse this proxy instead of copying it again.
            cache.put(metaCategory, proxy);
            final RealmList<RealmInt> productIds = metaCategory.realmGet$productIds();
            if (productIds != null) {
                final RealmList<RealmInt> productIds2 = proxy.realmGet$productIds();
                // Emptied before appending so the list holds exactly the source's items in order.
                productIds2.clear();
                for (int i = 0; i < productIds.size(); ++i) {
                    final RealmInt list = productIds.get(i);
                    // Items already copied in this call are linked by their existing proxy, and
                    // the rest are copied through RealmIntProxy with the same cache and flags; for
                    // a source list [a, b, a], a is copied once and linked twice.
                    final RealmInt key = (RealmInt) cache.get(list);
                    if (key != null) {
                        productIds2.add(key);
                    }
                    else {
                        final RealmSchema realmSchema = realm.schema;
                        realmSchema.checkIndices();
                        productIds2.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) realmSchema.columnIndices.getColumnInfo(RealmInt.class), list, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns the row key straight away for an object already managed by this Realm file.
     * Otherwise it creates a new row, writes id, writes name only when non-null, and appends one
     * link per RealmInt, inserting any item the cache has not seen. The return value is the new
     * row's key.
     */
    public static long insert(Realm realm, MetaCategory metaCategory, Map<RealmModel, Long> cache) {
        if (metaCategory instanceof RealmObjectProxy && !RealmObject.isFrozen(metaCategory) && ((RealmObjectProxy)metaCategory).realmGet$proxyState().realm != null && ((RealmObjectProxy)metaCategory).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)metaCategory).realmGet$proxyState().row.getObjectKey();
        }
        final Table table = realm.schema.getTable(MetaCategory.class);
        final long nativePtr = table.nativeTableRefPtr;
        final RealmSchema schema = realm.schema;
        schema.checkIndices();
        final MetaCategoryColumnInfo metaCategoryColumnInfo = (MetaCategoryColumnInfo) schema.columnIndices.getColumnInfo(MetaCategory.class);
        final long rowIndex = OsObject.createRow(table);
        // Cached before the list is walked so that recursive inserts meeting this object reuse its
        // key.
        cache.put(metaCategory, rowIndex);
        Table.nativeSetLong(nativePtr, metaCategoryColumnInfo.idIndex, rowIndex, metaCategory.realmGet$id(), false);
        final String realmGet$name = metaCategory.realmGet$name();
        // A null name leaves the new row's name cell as the row was created.
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, metaCategoryColumnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        final RealmList<RealmInt> productIds = metaCategory.realmGet$productIds();
        if (productIds != null) {
            final OsList list = new OsList(table.getUncheckedRow(rowIndex), metaCategoryColumnInfo.productIdsIndex);
            for (final RealmInt realmInt : productIds) {
                Long value2;
                // An item already written in this batch is linked by its cached key rather than
                // inserted again.
                if ((value2 = cache.get(realmInt)) == null) {
                    value2 = RealmIntProxy.insert(realm, realmInt, cache);
                }
                OsList.nativeAddRow(list.nativePtr, value2);
            }
        }
        return rowIndex;
    }

    /**
     * Handles already managed objects the same way as insert; otherwise it also creates a new row
     * with OsObject.createRow. Unlike insert, it writes a null name explicitly and reconciles the
     * list column instead of only appending to it.
     */
    public static long insertOrUpdate(Realm realm, MetaCategory metaCategory, Map<RealmModel, Long> cache) {
        if (metaCategory instanceof RealmObjectProxy && !RealmObject.isFrozen(metaCategory) && ((RealmObjectProxy)metaCategory).realmGet$proxyState().realm != null && ((RealmObjectProxy)metaCategory).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)metaCategory).realmGet$proxyState().row.getObjectKey();
        }
        final Table table = realm.schema.getTable(MetaCategory.class);
        final long nativePtr = table.nativeTableRefPtr;
        final RealmSchema schema = realm.schema;
        schema.checkIndices();
        final MetaCategoryColumnInfo metaCategoryColumnInfo = (MetaCategoryColumnInfo) schema.columnIndices.getColumnInfo(MetaCategory.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(metaCategory, rowIndex);
        Table.nativeSetLong(nativePtr, metaCategoryColumnInfo.idIndex, rowIndex, metaCategory.realmGet$id(), false);
        final String realmGet$name = metaCategory.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, metaCategoryColumnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        else {
            Table.nativeSetNull(nativePtr, metaCategoryColumnInfo.nameIndex, rowIndex, false);
        }
        final OsList list = new OsList(table.getUncheckedRow(rowIndex), metaCategoryColumnInfo.productIdsIndex);
        final RealmList<RealmInt> productIds = metaCategory.realmGet$productIds();
        // When the counts match, links are overwritten slot by slot; otherwise the list is cleared
        // and refilled. On a fresh row the list has size 0, so a source with 3 items takes the
        // clear-and-append path, while an empty source matches 0 == 0 and the loop runs zero
        // times.
        if (productIds != null && productIds.size() == list.size()) {
            for (int i = 0, size = productIds.size(); i < size; ++i) {
                final RealmInt realmInt = productIds.get(i);
                Long value2;
                if ((value2 = cache.get(realmInt)) == null) {
                    value2 = RealmIntProxy.insertOrUpdate(realm, realmInt, cache);
                }
                OsList.nativeSetRow(list.nativePtr, i, value2);
            }
        }
        else {
            // With a null source list the column is simply left empty.
            OsList.nativeRemoveAll(list.nativePtr);
            if (productIds != null) {
                for (final RealmInt realmInt2 : productIds) {
                    Long insertOrUpdate;
                    if ((insertOrUpdate = cache.get(realmInt2)) == null) {
                        insertOrUpdate = RealmIntProxy.insertOrUpdate(realm, realmInt2, cache);
                    }
                    OsList.nativeAddRow(list.nativePtr, insertOrUpdate);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form that resolves the table and column info once and then walks the iterator. It
     * returns nothing; each object's row key is left in the map.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> map) {
        final Table table = realm.schema.getTable(MetaCategory.class);
        final long nativePtr = table.nativeTableRefPtr;
        final RealmSchema schema = realm.schema;
        schema.checkIndices();
        final MetaCategoryColumnInfo metaCategoryColumnInfo = (MetaCategoryColumnInfo) schema.columnIndices.getColumnInfo(MetaCategory.class);
        while (objects.hasNext()) {
            final MetaCategory metaCategory = (MetaCategory) objects.next();
            // Objects already in the map were written earlier in this batch or by recursion and
            // are skipped, so each is written at most once.
            if (!map.containsKey(metaCategory)) {
                if (metaCategory instanceof RealmObjectProxy && !RealmObject.isFrozen(metaCategory) && ((RealmObjectProxy)metaCategory).realmGet$proxyState().realm != null && ((RealmObjectProxy)metaCategory).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // An object already managed by this file only has its existing key recorded;
                    // nothing is written.
                    map.put(metaCategory, ((RealmObjectProxy)metaCategory).realmGet$proxyState().row.getObjectKey());
                }
                else {
                    final long rowIndex = OsObject.createRow(table);
                    map.put(metaCategory, rowIndex);
                    Table.nativeSetLong(nativePtr, metaCategoryColumnInfo.idIndex, rowIndex, metaCategory.realmGet$id(), false);
                    final String realmGet$name = metaCategory.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(nativePtr, metaCategoryColumnInfo.nameIndex, rowIndex, realmGet$name, false);
                    }
                    else {
                        Table.nativeSetNull(nativePtr, metaCategoryColumnInfo.nameIndex, rowIndex, false);
                    }
                    final OsList list = new OsList(table.getUncheckedRow(rowIndex), metaCategoryColumnInfo.productIdsIndex);
                    final RealmList<RealmInt> productIds = metaCategory.realmGet$productIds();
                    // Same slot-by-slot or clear-and-append choice as the single-object
                    // insertOrUpdate.
                    if (productIds != null && productIds.size() == list.size()) {
                        for (int i = 0, size = productIds.size(); i < size; ++i) {
                            final RealmInt realmInt = productIds.get(i);
                            Long value2;
                            if ((value2 = map.get(realmInt)) == null) {
                                value2 = RealmIntProxy.insertOrUpdate(realm, realmInt, map);
                            }
                            OsList.nativeSetRow(list.nativePtr, i, value2);
                        }
                    }
                    else {
                        OsList.nativeRemoveAll(list.nativePtr);
                        if (productIds != null) {
                            for (final RealmInt realmInt2 : productIds) {
                                Long insertOrUpdate;
                                if ((insertOrUpdate = map.get(realmInt2)) == null) {
                                    insertOrUpdate = RealmIntProxy.insertOrUpdate(realm, realmInt2, map);
                                }
                                OsList.nativeAddRow(list.nativePtr, insertOrUpdate);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache keeps each unmanaged copy together
     * with the shallowest depth at which it was reached. A later visit at the same or a greater
     * depth reuses the copy, and a shallower visit refills the same copy so that it gets deeper
     * lists.
     */
    public static MetaCategory createDetachedCopy(MetaCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        MetaCategory unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new MetaCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        else {
            // If an object is first reached at depth 2 and later at depth 1, minDepth drops to 1
            // and its fields are rewritten, which gives its list one more level.
            if (currentDepth >= cacheData.minDepth) {
                return (MetaCategory) cacheData.object;
            }
            unmanagedObject = (MetaCategory) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        // At the depth limit the list is set to null instead of being copied; with maxDepth 0 only
        // id and name come across.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$productIds((RealmList<RealmInt>)null);
        }
        else {
            final RealmList<RealmInt> productIds = realmObject.realmGet$productIds();
            final RealmList<RealmInt> realmGet$productIds = new RealmList<>();
            unmanagedObject.realmSet$productIds(realmGet$productIds);
            // Each item is copied one level deeper with the same cache, so items shared with other
            // objects become one shared unmanaged copy.
            for (int i = 0, size = productIds.size(); i < size; ++i) {
                realmGet$productIds.add(RealmIntProxy.createDetachedCopy(productIds.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Does nothing once proxyState exists. Otherwise it copies the Realm, row, column info,
     * default-value flag and excluded fields from the thread-local context, which the creator
     * fills just before calling the constructor, as copyOrUpdate does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (MetaCategoryColumnInfo)context.columnInfo;
        proxyState = new ProxyState<MetaCategory>(this);
        (proxyState).realm = context.realm;
        (proxyState).row = context.row;
        (proxyState).acceptDefaultValue = context.acceptDefaultValue;
        (proxyState).excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The stored long is narrowed to int, so a value outside the int range wraps.
     */
    @Override
    public int realmGet$id() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public RealmList<RealmInt> realmGet$productIds() {
        // The wrapper is built over the row's link list once and cached, so repeated calls return
        // the same live list.
        proxyState.realm.checkIfValid();
        if (productIds != null) {
            return productIds;
        }
        final RealmList<RealmInt> realmGet$field = new RealmList<>(RealmInt.class, proxyState.row.getModelList(columnInfo.productIdsIndex), proxyState.realm);
        return productIds = realmGet$field;
    }

    /**
     * After construction the value goes straight to the row. During construction it is written,
     * marked as a default, only when acceptDefaultValue is set, and otherwise it is dropped.
     */
    @Override
    public void realmSet$id(int id) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.idIndex, id);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            final Row currentRow = proxyState.row;
            currentRow.getTable().setLong(columnInfo.idIndex, currentRow.getObjectKey(), id, true);
        }
    }

    @Override
    public void realmSet$name(String name) {
        // name is required, so null is rejected on both the direct path and the default-value
        // path.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (name == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.row.setString(columnInfo.nameIndex, name);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            final Row currentRow = proxyState.row;
            if (name == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            currentRow.getTable().setString(columnInfo.nameIndex, currentRow.getObjectKey(), name, true);
        }
    }

    /**
     * During construction the call returns early unless defaults are accepted and productIds is
     * not an excluded field. An unmanaged list is rebuilt with each unmanaged item copied in
     * through copyToRealm, while null and managed items are kept as given. The row's list is then
     * set from the result.
     */
    @Override
    public void realmSet$productIds(RealmList<RealmInt> productIds) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("productIds")) {
                return;
            }
            // Unmanaged items are copied into the Realm before being linked.
            if (productIds != null && !productIds.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmInt> realmList = new RealmList<>();
                for (final RealmInt next : productIds) {
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList.add(next);
                    }
                    else {
                        realmList.add(realm.copyToRealm(next));
                    }
                }
                productIds = realmList;
            }
        }
        proxyState.realm.checkIfValid();
        final OsList osList = proxyState.row.getModelList(columnInfo.productIdsIndex);
        // A null list or a change in size clears the links and appends afresh, and null leaves the
        // list empty; equal sizes overwrite each slot in place.
        if (productIds == null || productIds.size() != osList.size()) {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (productIds == null) {
                return;
            }
            for (int i = 0, size = productIds.size(); i < size; ++i) {
                final RealmInt item = productIds.get(i);
                // Each item goes through checkValidObject before its row key is read and linked.
                proxyState.checkValidObject(item);
                OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy)item).realmGet$proxyState().row.getObjectKey());
            }
        }
        else {
            for (int i = 0, size = productIds.size(); i < size; ++i) {
                final RealmInt value = productIds.get(i);
                proxyState.checkValidObject(value);
                OsList.nativeSetRow(osList.nativePtr, i, ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Gives "Invalid object" when the proxy is no longer valid; otherwise a line such as
     * MetaCategory = proxy[{id:7},{name:x},{productIds:RealmList<RealmInt>[2]}], showing only the
     * list's size.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("MetaCategory = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{name:").append(realmGet$name()).append("}");
        sb.append(",");
        sb.append("{productIds:");
        sb.append("RealmList<RealmInt>[").append(realmGet$productIds().size()).append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Combines the file's canonical path, the table name and the row key with the 17/31 scheme,
     * folding the 64-bit key by XOR of its two halves. Two proxies for the same row of the same
     * file therefore hash alike, in line with equals.
     */
    @Override
    public int hashCode() {
        String realmName = ((RealmObjectProxy)this).realmGet$proxyState().realm.configuration.canonicalPath;
        String tableName = ((RealmObjectProxy)this).realmGet$proxyState().row.getTable().getName();
        long columnIndex = ((RealmObjectProxy)this).realmGet$proxyState().row.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (columnIndex ^ (columnIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the class, file path, frozen state, Realm version,
     * table and row key; a live proxy and a frozen one for the same row compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MetaCategoryRealmProxy.class != o.getClass()) {
            return false;
        }
        String path = ((RealmObjectProxy)this).realmGet$proxyState().realm.configuration.canonicalPath;
        String otherPath = ((RealmObjectProxy)o).realmGet$proxyState().realm.configuration.canonicalPath;
        if ((path != null) ? !path.equals(otherPath) : (otherPath != null)) {
            return false;
        }
        if (((RealmObjectProxy)this).realmGet$proxyState().realm.isFrozen() != ((RealmObjectProxy)o).realmGet$proxyState().realm.isFrozen()) {
            return false;
        }
        if (!((RealmObjectProxy)this).realmGet$proxyState().realm.sharedRealm.getVersionID().equals(((RealmObjectProxy)o).realmGet$proxyState().realm.sharedRealm.getVersionID())) {
            return false;
        }
        String objTable = ((RealmObjectProxy)this).realmGet$proxyState().row.getTable().getName();
        String otherTable = ((RealmObjectProxy)o).realmGet$proxyState().row.getTable().getName();
        if ((objTable != null) ? !objTable.equals(otherTable) : (otherTable != null)) {
            return false;
        }
        if (((RealmObjectProxy)this).realmGet$proxyState().row.getObjectKey() != ((RealmObjectProxy)o).realmGet$proxyState().row.getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Resolves the column keys against the schema it is given.
     */
    public static MetaCategoryColumnInfo createColumnInfo(final OsSchemaInfo osSchemaInfo) {
        return new MetaCategoryColumnInfo(osSchemaInfo);
    }

    /**
     * Holds the keys of the three MetaCategory columns; copy moves all three keys from one
     * instance into another.
     */
    public static final class MetaCategoryColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long productIdsIndex;

        public MetaCategoryColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Sized for the three columns registered below.
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("MetaCategory");
            // Each call finds the named column in the MetaCategory object schema and returns its
            // key, which is kept in the matching field.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.productIdsIndex = this.addColumnDetails("productIds", "productIds", objectSchemaInfo);
        }

        @Override
        public final void copy(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
            final MetaCategoryColumnInfo src = (MetaCategoryColumnInfo)columnInfo;
            final MetaCategoryColumnInfo dst = (MetaCategoryColumnInfo)columnInfo2;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.productIdsIndex = src.productIdsIndex;
        }
    }
}
