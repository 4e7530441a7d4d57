/*
 * Binds the MetaImageReferenceClusterData model to a Realm table keyed by taskId, with a nullable
 * planogramId string and two link lists of MetaImageReference. A proxy is built over an existing
 * row: the caller fills the thread-local BaseRealm.objectContext, constructs the proxy, and the
 * proxy picks that context up through realm$injectObjectContext. After that, each getter and
 * setter reads or writes the row directly. The static half writes whole objects: insert,
 * insertOrUpdate and insertOrUpdateAll go straight to native tables by row key, copyOrUpdate
 * returns managed proxies built with OsObjectBuilder, and createDetachedCopy reads a managed
 * object back into plain unmanaged ones. Every static path shares a cache map keyed by the source
 * object, and fills it before linked lists are walked, so an object reached twice maps to one row
 * or copy.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.imagereference.MetaImageReference;
import com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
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

public class MetaImageReferenceClusterDataRealmProxy extends MetaImageReferenceClusterData
        implements RealmObjectProxy, PlanogramTaskImagesInterface {

    /**
     * Expected schema for this class, built once when the class loads; it declares the same four
     * property names that the column-info class later looks up in the runtime schema.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Copies realm, row, column info, the default-value setting and the excluded fields from the
     * thread-local object context into a new ProxyState. The early return keeps a proxy bound to
     * its first row if this runs again. The context must already be filled, as copyOrUpdate does
     * just before it constructs a proxy; it is only read here, never cleared.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MetaImageReferenceClusterDataColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<MetaImageReferenceClusterData>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Native column keys for the four properties. Getters and setters pass these keys to the row,
     * so they must come from the same schema as the row's table.
     */
    public static final class MetaImageReferenceClusterDataColumnInfo extends ColumnInfo {
        public long taskIdIndex;
        public long planogramIdIndex;
        public long planogramImagesIndex;
        public long taskImagesIndex;

        public MetaImageReferenceClusterDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for four column entries, matching the four addColumnDetails calls below; the
            // second argument marks this info as mutable so that copy can overwrite it later.
            super(4, true);
            // Columns are found by the class's table name in the runtime schema, and each column
            // is looked up under the same string for both of its name arguments.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MetaImageReferenceClusterData");
            this.taskIdIndex = addColumnDetails("taskId", "taskId", objectSchemaInfo);
            this.planogramIdIndex = addColumnDetails("planogramId", "planogramId", objectSchemaInfo);
            this.planogramImagesIndex = addColumnDetails("planogramImages", "planogramImages", objectSchemaInfo);
            this.taskImagesIndex = addColumnDetails("taskImages", "taskImages", objectSchemaInfo);
        }

        /**
         * Overwrites every key in the destination with the source's key; both arguments must be
         * this class's column info, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final MetaImageReferenceClusterDataColumnInfo src = (MetaImageReferenceClusterDataColumnInfo) rawSrcColumnInfo;
            final MetaImageReferenceClusterDataColumnInfo dst = (MetaImageReferenceClusterDataColumnInfo) rawDstColumnInfo;
            dst.taskIdIndex = src.taskIdIndex;
            dst.planogramIdIndex = src.planogramIdIndex;
            dst.planogramImagesIndex = src.planogramImagesIndex;
            dst.taskImagesIndex = src.taskImagesIndex;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext, from the object context.
     */
    public MetaImageReferenceClusterDataColumnInfo columnInfo;
    /**
     * Null until the object context is injected; every accessor dereferences it without a null
     * check.
     */
    public ProxyState<MetaImageReferenceClusterData> proxyState;
    /**
     * Wrappers over the native link lists, built lazily and cached so that repeated getter calls
     * return the same RealmList instance; each stays null until its getter first runs.
     */
    public RealmList<MetaImageReference> planogramImagesList;
    public RealmList<MetaImageReference> taskImagesList;

    /**
     * Marks construction as finished, which turns off the under-construction branches in the
     * setters; proxyState is not assigned here, so it must already be injected when this body
     * runs.
     */
    public MetaImageReferenceClusterDataRealmProxy() {
        proxyState.setConstructionFinished$realm();
    }

    /**
     * Checks that the owning realm is still valid, then reads the key straight from the row; no
     * value is kept on the Java side.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$taskId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.taskIdIndex);
    }

    /**
     * Primary keys are fixed once the row exists. During construction the call is ignored, because
     * the row was already created with its key; afterwards it passes the validity check and then
     * always throws RealmException.
     */
    @Override
    public void realmSet$taskId(String value) {
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'taskId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$planogramId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.planogramIdIndex);
    }

    /**
     * During construction a write happens only when acceptDefaultValue is set, and it goes through
     * the table with the trailing flag true; copyOrUpdate sets acceptDefaultValue to false, so its
     * proxies ignore these calls. After construction, null clears the column and any other value
     * replaces it.
     */
    @Override
    public void realmSet$planogramId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.planogramIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.planogramIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.planogramIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.planogramIdIndex, value);
    }

    /**
     * The first call wraps the row's native planogramImages list and keeps the wrapper; later
     * calls return that same instance, which follows the live native list rather than a snapshot.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MetaImageReference> realmGet$planogramImages() {
        proxyState.realm.checkIfValid();
        if (planogramImagesList != null) {
            return planogramImagesList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.planogramImagesIndex);
        planogramImagesList = new RealmList<MetaImageReference>(MetaImageReference.class, osList, proxyState.realm);
        return planogramImagesList;
    }

    /**
     * Replaces the whole planogramImages link list of this row with the given elements. During
     * construction the call is dropped unless acceptDefaultValue is set and the field is not
     * excluded.
     */
    @Override
    public void realmSet$planogramImages(RealmList<MetaImageReference> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("planogramImages")) {
                return;
            }
            // A managed list is used as it is. An unmanaged list is rebuilt: managed elements and
            // nulls are kept, and each unmanaged element is copied into this realm through
            // copyToRealm, so that it has a row to link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.realm;
                final RealmList<MetaImageReference> original = value;
                value = new RealmList<MetaImageReference>();
                for (MetaImageReference item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Two write strategies are used. When the new list has as many elements as the stored one,
        // each index is overwritten in place; otherwise the stored list is emptied and refilled. A
        // null value counts as zero elements and takes the second path, so it empties the list.
        // Example: stored 3 and given 3 uses the in-place loop; stored 3 and given 2 clears and
        // then appends 2.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.planogramImagesIndex);
        int objects = (value != null) ? value.size() : 0;
        long objectsInList = osList.size();
        if (value != null && objects == objectsInList) {
            MetaImageReference linkedObject;
            // The update clause runs after the body, so element i is fetched and validated first.
            // Its row is then passed with the native list and index to
            // TextHelper.setObjectRowAndAdd, and i continues from the value that call returns.
            for (int i = 0; i < objects; i = TextHelper.setObjectRowAndAdd(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // Each element goes through proxyState.checkValidObject before its object key is
            // appended, and it must be a managed proxy, because the key is read through the
            // RealmObjectProxy cast.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value != null) {
                for (int i = 0; i < objects; i++) {
                    final RealmModel linkedObject = value.get(i);
                    proxyState.checkValidObject((MetaImageReference) linkedObject);
                    OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
                }
            }
        }
    }

    /**
     * Same lazy caching as the planogramImages getter, over the taskImages column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MetaImageReference> realmGet$taskImages() {
        proxyState.realm.checkIfValid();
        if (taskImagesList != null) {
            return taskImagesList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.taskImagesIndex);
        taskImagesList = new RealmList<MetaImageReference>(MetaImageReference.class, osList, proxyState.realm);
        return taskImagesList;
    }

    /**
     * Same rules as realmSet$planogramImages, applied to the taskImages column and to the
     * excluded-field name taskImages.
     */
    @Override
    public void realmSet$taskImages(RealmList<MetaImageReference> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("taskImages")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.realm;
                final RealmList<MetaImageReference> original = value;
                value = new RealmList<MetaImageReference>();
                for (MetaImageReference item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Same-size lists are overwritten index by index; any other size, including null counted
        // as zero, clears and refills. Example: stored 0 and given 0 runs the in-place loop zero
        // times and leaves the list untouched.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.taskImagesIndex);
        int objects = (value != null) ? value.size() : 0;
        long objectsInList = osList.size();
        if (value != null && objects == objectsInList) {
            MetaImageReference linkedObject;
            for (int i = 0; i < objects; i = TextHelper.setObjectRowAndAdd(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value != null) {
                for (int i = 0; i < objects; i++) {
                    final RealmModel linkedObject = value.get(i);
                    proxyState.checkValidObject((MetaImageReference) linkedObject);
                    OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
                }
            }
        }
    }

    /**
     * Declares an object type named MetaImageReferenceClusterData with four persisted properties.
     * taskId is the only one flagged as primary key, and neither string is marked required, so
     * both may hold null; that is why the write paths search for a null key with a separate find.
     * Both lists link to the MetaImageReference type.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MetaImageReferenceClusterData", false, 4, 0);
        builder.addPersistedProperty("", "taskId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "planogramId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "planogramImages", RealmFieldType.LIST, "MetaImageReference");
        builder.addPersistedLinkProperty("", "taskImages", RealmFieldType.LIST, "MetaImageReference");
        return builder.build();
    }

    /**
     * Resolves column keys against the given runtime schema; the static write methods later read
     * the result back through schema.columnIndices.
     */
    public static MetaImageReferenceClusterDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaImageReferenceClusterDataColumnInfo(schemaInfo);
    }

    /**
     * The write paths in this file reach the realm and row of linked objects through this
     * accessor.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth, and returns
     * null past maxDepth or for a null input. The cache records each copy with the shallowest
     * depth it was reached at. A hit at the same or a deeper level returns the stored copy as it
     * is; a hit from a shallower level refills that copy and lowers its recorded depth, so that
     * its links can be followed further.
     */
    @SuppressWarnings("cast")
    public static MetaImageReferenceClusterData createDetachedCopy(MetaImageReferenceClusterData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MetaImageReferenceClusterData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaImageReferenceClusterData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example with maxDepth 3: an object first copied at depth 2 has minDepth 2. Reached
            // again at depth 1, 1 < 2, so it is refilled from depth 1 and minDepth becomes 1.
            // Reached again at depth 3, 3 >= 2, so the stored copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (MetaImageReferenceClusterData) cachedObject.object;
            }
            unmanagedObject = (MetaImageReferenceClusterData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Both strings are copied at every depth that returns a copy, including maxDepth itself.
        unmanagedObject.realmSet$taskId(realmObject.realmGet$taskId());
        unmanagedObject.realmSet$planogramId(realmObject.realmGet$planogramId());

        // At maxDepth the lists are set to null instead of being copied. A list copied at a
        // shallower depth is never null, even when empty, so null marks where copying stopped.
        // Example: maxDepth 0 gives both strings and null lists; maxDepth 1 also copies each
        // linked MetaImageReference at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$planogramImages(null);
        } else {
            final RealmList<MetaImageReference> managedplanogramImagesList = realmObject.realmGet$planogramImages();
            final RealmList<MetaImageReference> unmanagedplanogramImagesList = new RealmList<MetaImageReference>();
            unmanagedObject.realmSet$planogramImages(unmanagedplanogramImagesList);
            // Children are copied at currentDepth + 1, which never exceeds maxDepth on this
            // branch. They share the cache, so shared or cyclic references resolve to one
            // unmanaged instance.
            final int nextDepth = currentDepth + 1;
            final int size = managedplanogramImagesList.size();
            for (int i = 0; i < size; i++) {
                MetaImageReference item = MetaImageReferenceProxy.createDetachedCopy(managedplanogramImagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedplanogramImagesList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$taskImages(null);
        } else {
            final RealmList<MetaImageReference> managedtaskImagesList = realmObject.realmGet$taskImages();
            final RealmList<MetaImageReference> unmanagedtaskImagesList = new RealmList<MetaImageReference>();
            unmanagedObject.realmSet$taskImages(unmanagedtaskImagesList);
            final int nextDepth = currentDepth + 1;
            final int size = managedtaskImagesList.size();
            for (int i = 0; i < size; i++) {
                MetaImageReference item = MetaImageReferenceProxy.createDetachedCopy(managedtaskImagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedtaskImagesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns the text Invalid object for an object that is no longer valid, without reading its
     * row. Otherwise it shows both strings, writing a null one as the text null, and shows each
     * link list only by element type and size.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaImageReferenceClusterData = proxy[", "{taskId:");
        TextHelper.appendStrings4(stringBuilder, realmGet$taskId() != null ? realmGet$taskId() : "null", "}", ",", "{planogramId:");
        TextHelper.appendStrings4(stringBuilder, realmGet$planogramId() != null ? realmGet$planogramId() : "null", "}", ",", "{planogramImages:");
        stringBuilder.append("RealmList<MetaImageReference>[").append(realmGet$planogramImages().size()).append("]").append("}").append(",");
        stringBuilder.append("{taskImages:");
        stringBuilder.append("RealmList<MetaImageReference>[").append(realmGet$taskImages().size());
        return TextHelper.appendStrings3(stringBuilder, "]", "}", "]");
    }

    /**
     * Combines the realm's canonical path, the table name and the object key with the 17/31
     * scheme. No field values take part, so the hash stays the same while the data changes. The
     * long key is folded into an int by XOR of its two halves. Example: key 0x100000003 gives
     * 0x100000003 ^ 0x1 = 0x100000002, which casts to 2.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.realm.configuration.canonicalPath;
        final String tableName = proxyState.row.getTable().getName();
        final long rowIndex = this.proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this exact class, live in realms with the same
     * canonical path, frozen state and version, and point at the same table and object key. Field
     * values are never compared, so a plain unmanaged MetaImageReferenceClusterData is never equal
     * to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (MetaImageReferenceClusterDataRealmProxy.class != o.getClass()) return false;

        MetaImageReferenceClusterDataRealmProxy aMetaImageReferenceClusterData = (MetaImageReferenceClusterDataRealmProxy) o;

        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm otherRealm = aMetaImageReferenceClusterData.proxyState.realm;
        final String path = realm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen and live instances, or two versions of one realm, count as different even when
        // they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        final String otherTableName = aMetaImageReferenceClusterData.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.row.getObjectKey() != aMetaImageReferenceClusterData.proxyState.row.getObjectKey())
            return false;

        return true;
    }

    /**
     * Writes an object and its linked images as new rows and returns the row key, without creating
     * proxies. An unfrozen object already managed by a realm at this path is left untouched, and
     * its existing key is returned. An existing row with the same taskId, including a null taskId
     * matching a stored null key, makes the method throw a duplicate primary key exception before
     * this object's row is created.
     */
    public static long insert(Realm realm, MetaImageReferenceClusterData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        final Table table = realm.schema.getTable(MetaImageReferenceClusterData.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final RealmSchema schema = realm.schema;
        schema.checkColumnKeys();
        final MetaImageReferenceClusterDataColumnInfo columnInfo = (MetaImageReferenceClusterDataColumnInfo) schema.columnIndices.getColumnInfo(MetaImageReferenceClusterData.class);
        long primaryKeyValue;
        String primaryKeyValue_ = ((PlanogramTaskImagesInterface) object).realmGet$taskId();
        if (primaryKeyValue_ == null) {
            primaryKeyValue = Table.nativeFindFirstNull(tableNativePtr, columnInfo.taskIdIndex);
        } else {
            primaryKeyValue = Table.nativeFindFirstString(tableNativePtr, columnInfo.taskIdIndex, primaryKeyValue_);
        }
        // A result of -1 means no row carries this key; any other value is the key of a clashing
        // row.
        if (primaryKeyValue != -1) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue_);
        }
        // The new key is cached before the lists are walked, so a linked item that refers back to
        // this object finds this row instead of inserting it again.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.taskIdIndex, primaryKeyValue_);
        cache.put(object, rowIndex);
        // Only a non-null planogramId is written here; a null one leaves the column of the new row
        // untouched.
        final String realmGet$planogramId = ((PlanogramTaskImagesInterface) object).realmGet$planogramId();
        if (realmGet$planogramId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planogramIdIndex, rowIndex, realmGet$planogramId, false);
        }

        // A null list leaves the column untouched. Otherwise each item's key is taken from the
        // cache when present, or obtained through MetaImageReferenceProxy.insert, and appended in
        // list order.
        RealmList<MetaImageReference> planogramImagesList = ((PlanogramTaskImagesInterface) object).realmGet$planogramImages();
        if (planogramImagesList != null) {
            OsList planogramImagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planogramImagesIndex);
            for (MetaImageReference planogramImagesItem : planogramImagesList) {
                Long cacheItemIndexplanogramImages = cache.get(planogramImagesItem);
                if (cacheItemIndexplanogramImages == null) {
                    cacheItemIndexplanogramImages = MetaImageReferenceProxy.insert(realm, planogramImagesItem, cache);
                }
                OsList.nativeAddRow(planogramImagesOsList.nativePtr, cacheItemIndexplanogramImages);
            }
        }

        RealmList<MetaImageReference> taskImagesList = ((PlanogramTaskImagesInterface) object).realmGet$taskImages();
        if (taskImagesList != null) {
            OsList taskImagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taskImagesIndex);
            for (MetaImageReference taskImagesItem : taskImagesList) {
                Long cacheItemIndextaskImages = cache.get(taskImagesItem);
                if (cacheItemIndextaskImages == null) {
                    cacheItemIndextaskImages = MetaImageReferenceProxy.insert(realm, taskImagesItem, cache);
                }
                OsList.nativeAddRow(taskImagesOsList.nativePtr, cacheItemIndextaskImages);
            }
        }
        return rowIndex;
    }

    /**
     * Like insert, but a row with the same taskId is updated in place instead of being rejected; a
     * new row is created only when none matches. Returns the key of the row that was written.
     */
    public static long insertOrUpdate(Realm realm, MetaImageReferenceClusterData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        final Table table = realm.schema.getTable(MetaImageReferenceClusterData.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final RealmSchema schema = realm.schema;
        schema.checkColumnKeys();
        final MetaImageReferenceClusterDataColumnInfo columnInfo = (MetaImageReferenceClusterDataColumnInfo) schema.columnIndices.getColumnInfo(MetaImageReferenceClusterData.class);
        long rowIndex;
        String primaryKeyValue = ((PlanogramTaskImagesInterface) object).realmGet$taskId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.taskIdIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.taskIdIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.taskIdIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Unlike insert, null is written explicitly, because an existing row may still hold an
        // earlier planogramId.
        final String realmGet$planogramId = ((PlanogramTaskImagesInterface) object).realmGet$planogramId();
        if (realmGet$planogramId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planogramIdIndex, rowIndex, realmGet$planogramId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.planogramIdIndex, rowIndex, false);
        }

        // The list update mirrors the proxy setters: equal sizes overwrite index by index, while
        // any other size or a null list clears and re-appends. Each item is resolved to a row key
        // from the cache or through MetaImageReferenceProxy.insertOrUpdate, so linked images are
        // updated as well.
        long tmpPlanogramImages = rowIndex;
        OsList osPlanogramImagesList = new OsList(table.getUncheckedRow(tmpPlanogramImages), columnInfo.planogramImagesIndex);
        RealmList<MetaImageReference> planogramImagesList = ((PlanogramTaskImagesInterface) object).realmGet$planogramImages();
        if (planogramImagesList != null && planogramImagesList.size() == osPlanogramImagesList.size()) {
            final int planogramImagesListSize = planogramImagesList.size();
            MetaImageReference planogramImagesItem;
            Long cacheItemIndexplanogramImages;
            // The update clause runs after the body has found the item's key. It passes that key,
            // the native list and index i to TextHelper.setRowAndAdd, and i continues from the
            // value it returns.
            for (int i = 0; i < planogramImagesListSize; i = TextHelper.setRowAndAdd(cacheItemIndexplanogramImages, osPlanogramImagesList, i, i, 1)) {
                planogramImagesItem = planogramImagesList.get(i);
                cacheItemIndexplanogramImages = cache.get(planogramImagesItem);
                if (cacheItemIndexplanogramImages == null) {
                    cacheItemIndexplanogramImages = MetaImageReferenceProxy.insertOrUpdate(realm, planogramImagesItem, cache);
                }
            }
        } else {
            OsList.nativeRemoveAll(osPlanogramImagesList.nativePtr);
            if (planogramImagesList != null) {
                for (MetaImageReference planogramImagesItem : planogramImagesList) {
                    Long cacheItemIndexplanogramImages = cache.get(planogramImagesItem);
                    if (cacheItemIndexplanogramImages == null) {
                        cacheItemIndexplanogramImages = MetaImageReferenceProxy.insertOrUpdate(realm, planogramImagesItem, cache);
                    }
                    OsList.nativeAddRow(osPlanogramImagesList.nativePtr, cacheItemIndexplanogramImages);
                }
            }
        }

        // Same size-based choice for taskImages. Example: stored 2 and given 2 overwrites both
        // slots; stored 2 and given null leaves the list empty.
        long tmpTaskImages = rowIndex;
        OsList osTaskImagesList = new OsList(table.getUncheckedRow(tmpTaskImages), columnInfo.taskImagesIndex);
        RealmList<MetaImageReference> taskImagesList = ((PlanogramTaskImagesInterface) object).realmGet$taskImages();
        if (taskImagesList != null && taskImagesList.size() == osTaskImagesList.size()) {
            final int taskImagesListSize = taskImagesList.size();
            MetaImageReference taskImagesItem;
            Long cacheItemIndextaskImages;
            for (int i = 0; i < taskImagesListSize; i = TextHelper.setRowAndAdd(cacheItemIndextaskImages, osTaskImagesList, i, i, 1)) {
                taskImagesItem = taskImagesList.get(i);
                cacheItemIndextaskImages = cache.get(taskImagesItem);
                if (cacheItemIndextaskImages == null) {
                    cacheItemIndextaskImages = MetaImageReferenceProxy.insertOrUpdate(realm, taskImagesItem, cache);
                }
            }
        } else {
            OsList.nativeRemoveAll(osTaskImagesList.nativePtr);
            if (taskImagesList != null) {
                for (MetaImageReference taskImagesItem : taskImagesList) {
                    Long cacheItemIndextaskImages = cache.get(taskImagesItem);
                    if (cacheItemIndextaskImages == null) {
                        cacheItemIndextaskImages = MetaImageReferenceProxy.insertOrUpdate(realm, taskImagesItem, cache);
                    }
                    OsList.nativeAddRow(osTaskImagesList.nativePtr, cacheItemIndextaskImages);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that looks up the table, schema and column info once for all
     * objects. Objects already present in the cache are skipped, so one that appears twice in the
     * iterator is written once. For an unfrozen object managed by a realm at this path, nothing is
     * written; only its existing key is recorded in the cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.schema.getTable(MetaImageReferenceClusterData.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final RealmSchema schema = realm.schema;
        schema.checkColumnKeys();
        final MetaImageReferenceClusterDataColumnInfo columnInfo = (MetaImageReferenceClusterDataColumnInfo) schema.columnIndices.getColumnInfo(MetaImageReferenceClusterData.class);
        long rowIndex;
        MetaImageReferenceClusterData object = null;
        while (objects.hasNext()) {
            // Every element must be a MetaImageReferenceClusterData, or the cast throws
            // ClassCastException.
            object = (MetaImageReferenceClusterData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            // From here each object follows the steps of insertOrUpdate: find or create the row by
            // taskId, cache the key, write or clear planogramId, then sync both link lists.
            String primaryKeyValue = ((PlanogramTaskImagesInterface) object).realmGet$taskId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.taskIdIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.taskIdIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.taskIdIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            final String realmGet$planogramId = ((PlanogramTaskImagesInterface) object).realmGet$planogramId();
            if (realmGet$planogramId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.planogramIdIndex, rowIndex, realmGet$planogramId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.planogramIdIndex, rowIndex, false);
            }

            long tmpPlanogramImages = rowIndex;
            OsList osPlanogramImagesList = new OsList(table.getUncheckedRow(tmpPlanogramImages), columnInfo.planogramImagesIndex);
            RealmList<MetaImageReference> planogramImagesList = ((PlanogramTaskImagesInterface) object).realmGet$planogramImages();
            if (planogramImagesList != null && planogramImagesList.size() == osPlanogramImagesList.size()) {
                final int planogramImagesListSize = planogramImagesList.size();
                MetaImageReference planogramImagesItem;
                Long cacheItemIndexplanogramImages;
                for (int i = 0; i < planogramImagesListSize; i = TextHelper.setRowAndAdd(cacheItemIndexplanogramImages, osPlanogramImagesList, i, i, 1)) {
                    planogramImagesItem = planogramImagesList.get(i);
                    cacheItemIndexplanogramImages = cache.get(planogramImagesItem);
                    if (cacheItemIndexplanogramImages == null) {
                        cacheItemIndexplanogramImages = MetaImageReferenceProxy.insertOrUpdate(realm, planogramImagesItem, cache);
                    }
                }
            } else {
                OsList.nativeRemoveAll(osPlanogramImagesList.nativePtr);
                if (planogramImagesList != null) {
                    for (MetaImageReference planogramImagesItem : planogramImagesList) {
                        Long cacheItemIndexplanogramImages = cache.get(planogramImagesItem);
                        if (cacheItemIndexplanogramImages == null) {
                            cacheItemIndexplanogramImages = MetaImageReferenceProxy.insertOrUpdate(realm, planogramImagesItem, cache);
                        }
                        OsList.nativeAddRow(osPlanogramImagesList.nativePtr, cacheItemIndexplanogramImages);
                    }
                }
            }

            // taskImages is synced the same way, after planogramImages, for each object in turn.
            long tmpTaskImages = rowIndex;
            OsList osTaskImagesList = new OsList(table.getUncheckedRow(tmpTaskImages), columnInfo.taskImagesIndex);
            RealmList<MetaImageReference> taskImagesList = ((PlanogramTaskImagesInterface) object).realmGet$taskImages();
            if (taskImagesList != null && taskImagesList.size() == osTaskImagesList.size()) {
                final int taskImagesListSize = taskImagesList.size();
                MetaImageReference taskImagesItem;
                Long cacheItemIndextaskImages;
                for (int i = 0; i < taskImagesListSize; i = TextHelper.setRowAndAdd(cacheItemIndextaskImages, osTaskImagesList, i, i, 1)) {
                    taskImagesItem = taskImagesList.get(i);
                    cacheItemIndextaskImages = cache.get(taskImagesItem);
                    if (cacheItemIndextaskImages == null) {
                        cacheItemIndextaskImages = MetaImageReferenceProxy.insertOrUpdate(realm, taskImagesItem, cache);
                    }
                }
            } else {
                OsList.nativeRemoveAll(osTaskImagesList.nativePtr);
                if (taskImagesList != null) {
                    for (MetaImageReference taskImagesItem : taskImagesList) {
                        Long cacheItemIndextaskImages = cache.get(taskImagesItem);
                        if (cacheItemIndextaskImages == null) {
                            cacheItemIndextaskImages = MetaImageReferenceProxy.insertOrUpdate(realm, taskImagesItem, cache);
                        }
                        OsList.nativeAddRow(osTaskImagesList.nativePtr, cacheItemIndextaskImages);
                    }
                }
            }
        }
    }

    /**
     * Returns a managed proxy for the given object, creating or overwriting its row through
     * OsObjectBuilder and copying linked images recursively. An object managed by a realm on
     * another thread is rejected with IllegalArgumentException. An object already managed by a
     * realm at the same path is returned unchanged. A frozen object skips both checks and is
     * copied like an unmanaged one.
     */
    public static MetaImageReferenceClusterData copyOrUpdate(Realm realm, MetaImageReferenceClusterDataColumnInfo columnInfo, MetaImageReferenceClusterData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        // The context is fetched now so the proxy built below can be bound to the found row; a
        // cache hit returns the proxy already made for this source during the same call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaImageReferenceClusterData) cachedRealmObject;
        }

        MetaImageReferenceClusterData realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by taskId, null included. When no row matches,
        // canUpdate drops to false and a new object is created instead, so a missing key never
        // makes the update fail.
        if (canUpdate) {
            final Table table = realm.schema.getTable(MetaImageReferenceClusterData.class);
            long pkColumnIndex = columnInfo.taskIdIndex;
            long rowIndex;
            String value = ((PlanogramTaskImagesInterface) object).realmGet$taskId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The context is filled, the proxy constructed and the context cleared in finally,
                // so a failing constructor leaves no stale values for the next proxy built on this
                // thread. With acceptDefaultValue false, the setters ignore calls made during
                // construction. The proxy is cached before its fields are overwritten below.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new MetaImageReferenceClusterDataRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // An object with this primary key exists: overwrite its values
            final Table table = realm.schema.getTable(MetaImageReferenceClusterData.class);
            // Every column is staged, including taskId with its unchanged value. A null source
            // list is staged as an empty list, so a null clears the stored links. Nested images
            // not yet cached are copied with update true.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.taskIdIndex, ((PlanogramTaskImagesInterface) object).realmGet$taskId());
            builder.addString(columnInfo.planogramIdIndex, ((PlanogramTaskImagesInterface) object).realmGet$planogramId());
            RealmList<MetaImageReference> planogramImagesList = ((PlanogramTaskImagesInterface) object).realmGet$planogramImages();
            if (planogramImagesList != null) {
                RealmList<MetaImageReference> planogramImagesManagedCopy = new RealmList<MetaImageReference>();
                for (int i = 0; i < planogramImagesList.size(); i++) {
                    MetaImageReference planogramImagesItem = planogramImagesList.get(i);
                    MetaImageReference cachePlanogramImages = (MetaImageReference) cache.get(planogramImagesItem);
                    if (cachePlanogramImages != null) {
                        planogramImagesManagedCopy.add(cachePlanogramImages);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnKeys();
                        planogramImagesManagedCopy.add(MetaImageReferenceProxy.copyOrUpdate(realm, (MetaImageReferenceProxy.MetaImageReferenceColumnInfo) schema.columnIndices.getColumnInfo(MetaImageReference.class), planogramImagesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.planogramImagesIndex, planogramImagesManagedCopy);
            } else {
                builder.addObjectList(columnInfo.planogramImagesIndex, new RealmList<MetaImageReference>());
            }
            RealmList<MetaImageReference> taskImagesList = ((PlanogramTaskImagesInterface) object).realmGet$taskImages();
            if (taskImagesList != null) {
                RealmList<MetaImageReference> taskImagesManagedCopy = new RealmList<MetaImageReference>();
                for (int i = 0; i < taskImagesList.size(); i++) {
                    MetaImageReference taskImagesItem = taskImagesList.get(i);
                    MetaImageReference cacheTaskImages = (MetaImageReference) cache.get(taskImagesItem);
                    if (cacheTaskImages != null) {
                        taskImagesManagedCopy.add(cacheTaskImages);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnKeys();
                        taskImagesManagedCopy.add(MetaImageReferenceProxy.copyOrUpdate(realm, (MetaImageReferenceProxy.MetaImageReferenceColumnInfo) schema.columnIndices.getColumnInfo(MetaImageReference.class), taskImagesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.taskImagesIndex, taskImagesManagedCopy);
            } else {
                builder.addObjectList(columnInfo.taskImagesIndex, new RealmList<MetaImageReference>());
            }
            // All staged values are written to the existing row in one call; realmObject already
            // points at that row, so the caller sees the new values through it.
            builder.updateExistingTopLevelObject();
        } else {
            // No existing object: create a new row and copy the values into it
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (MetaImageReferenceClusterData) cachedCopy;
            } else {
                final Table table = realm.schema.getTable(MetaImageReferenceClusterData.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.taskIdIndex, ((PlanogramTaskImagesInterface) object).realmGet$taskId());
                builder.addString(columnInfo.planogramIdIndex, ((PlanogramTaskImagesInterface) object).realmGet$planogramId());
                // Only the two strings go into the builder. The row is created first, and the
                // lists are filled afterwards through the new proxy, so the proxy exists and is
                // cached before any child is copied. A child that links back to this object then
                // gets this proxy from the cache instead of a second row.
                final UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                RealmSchema copySchema = realm.getSchema();
                copySchema.checkColumnKeys();
                ColumnInfo copyColumnInfo = copySchema.columnIndices.getColumnInfo(MetaImageReferenceClusterData.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.realm = realm;
                copyContext.row = row;
                copyContext.columnInfo = copyColumnInfo;
                copyContext.acceptDefaultValue = false;
                copyContext.excludeFields = excludeFields;
                MetaImageReferenceClusterDataRealmProxy realmObjectCopy = new MetaImageReferenceClusterDataRealmProxy();
                // The context is cleared right after construction so that later proxies on this
                // thread do not pick up this row.
                copyContext.clear();
                cache.put(object, realmObjectCopy);

                // The managed list is cleared before items are added. Children not yet in the
                // cache are copied with the caller's update flag, not with the true that the
                // update branch passes.
                RealmList<MetaImageReference> planogramImagesList = ((PlanogramTaskImagesInterface) object).realmGet$planogramImages();
                if (planogramImagesList != null) {
                    RealmList<MetaImageReference> planogramImagesRealmList = realmObjectCopy.realmGet$planogramImages();
                    planogramImagesRealmList.clear();
                    for (int i = 0; i < planogramImagesList.size(); i++) {
                        MetaImageReference planogramImagesItem = planogramImagesList.get(i);
                        MetaImageReference cachePlanogramImages = (MetaImageReference) cache.get(planogramImagesItem);
                        if (cachePlanogramImages != null) {
                            planogramImagesRealmList.add(cachePlanogramImages);
                        } else {
                            RealmSchema schema = realm.schema;
                            schema.checkColumnKeys();
                            planogramImagesRealmList.add(MetaImageReferenceProxy.copyOrUpdate(realm, (MetaImageReferenceProxy.MetaImageReferenceColumnInfo) schema.columnIndices.getColumnInfo(MetaImageReference.class), planogramImagesItem, update, cache, flags));
                        }
                    }
                }

                // taskImages follows the same steps; a null source list leaves the new row's list
                // as it was created, with nothing added.
                RealmList<MetaImageReference> taskImagesList = ((PlanogramTaskImagesInterface) object).realmGet$taskImages();
                if (taskImagesList != null) {
                    RealmList<MetaImageReference> taskImagesRealmList = realmObjectCopy.realmGet$taskImages();
                    taskImagesRealmList.clear();
                    for (int i = 0; i < taskImagesList.size(); i++) {
                        MetaImageReference taskImagesItem = taskImagesList.get(i);
                        MetaImageReference cacheTaskImages = (MetaImageReference) cache.get(taskImagesItem);
                        if (cacheTaskImages != null) {
                            taskImagesRealmList.add(cacheTaskImages);
                        } else {
                            RealmSchema schema = realm.schema;
                            schema.checkColumnKeys();
                            taskImagesRealmList.add(MetaImageReferenceProxy.copyOrUpdate(realm, (MetaImageReferenceProxy.MetaImageReferenceColumnInfo) schema.columnIndices.getColumnInfo(MetaImageReference.class), taskImagesItem, update, cache, flags));
                        }
                    }
                }
                realmObject = realmObjectCopy;
            }
        }
        // Holds either the proxy over the updated row or the newly created one, and each is cached
        // against the source object.
        return realmObject;
    }
}
