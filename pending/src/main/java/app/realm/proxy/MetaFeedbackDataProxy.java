/*
 * Binds MetaFeedbackData objects to rows of a Realm table that holds four link lists: feedbacks
 * points to MetaFeedbackAnswer rows, and storeFeedbacks, taskFeedbacks and sessionFeedbacks point
 * to MetaFeedbackOrder rows. A proxy instance needs the thread-local object context to be filled
 * in before it is constructed, as copyOrUpdate does. injectObjectContext moves that context into
 * proxyState and columnInfo, and the realmGet$/realmSet$ accessors then read and rewrite the lists
 * through that row and those column indices. The static copyOrUpdate, insert and insertOrUpdate
 * move plain objects into the database, recursing into the linked types' proxies and sharing a
 * cache so that a repeated source object maps to one result. createDetachedCopy goes the other way
 * and builds unmanaged copies down to a depth limit.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer;
import com.zalrero.retailexecution.model.feedback.MetaFeedbackData;
import com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.strings.TextHelper;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the plain model so that code typed to MetaFeedbackData also works on managed rows,
 * while the RealmObjectProxy side exposes proxyState to library code.
 */
public class MetaFeedbackDataProxy extends MetaFeedbackData
        implements RealmObjectProxy, MetaFeedbackDataProxyInterface {

    /**
     * Returns a live list view of the feedbacks link column. It is built once and kept in
     * feedbacksList, so repeated calls return the same RealmList instance. checkIfValid runs first
     * on every call, even when the cached list is returned, so a closed realm or access from the
     * wrong thread is caught before any read.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MetaFeedbackAnswer> realmGet$feedbacks() {
        proxyState.realm.checkIfValid();
        if (feedbacksList != null) {
            return feedbacksList;
        }
        // getModelList reads the list stored in this row's column at the index recorded in
        // columnInfo, and the RealmList wraps it together with the realm.
        OsList osList = proxyState.row.getModelList(columnInfo.feedbacksIndex);
        feedbacksList = new RealmList<MetaFeedbackAnswer>(MetaFeedbackAnswer.class, osList, proxyState.realm);
        return feedbacksList;
    }

    /**
     * Same lazily cached view as realmGet$feedbacks, over the storeFeedbacks column, whose
     * elements are MetaFeedbackOrder rows.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MetaFeedbackOrder> realmGet$storeFeedbacks() {
        proxyState.realm.checkIfValid();
        if (storeFeedbacksList != null) {
            return storeFeedbacksList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.storeFeedbacksIndex);
        storeFeedbacksList = new RealmList<MetaFeedbackOrder>(MetaFeedbackOrder.class, osList, proxyState.realm);
        return storeFeedbacksList;
    }

    /**
     * Same lazily cached view as realmGet$feedbacks, over the taskFeedbacks column of
     * MetaFeedbackOrder links.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MetaFeedbackOrder> realmGet$taskFeedbacks() {
        proxyState.realm.checkIfValid();
        if (taskFeedbacksList != null) {
            return taskFeedbacksList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.taskFeedbacksIndex);
        taskFeedbacksList = new RealmList<MetaFeedbackOrder>(MetaFeedbackOrder.class, osList, proxyState.realm);
        return taskFeedbacksList;
    }

    /**
     * Same lazily cached view as realmGet$feedbacks, over the sessionFeedbacks column of
     * MetaFeedbackOrder links.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MetaFeedbackOrder> realmGet$sessionFeedbacks() {
        proxyState.realm.checkIfValid();
        if (sessionFeedbacksList != null) {
            return sessionFeedbacksList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.sessionFeedbacksIndex);
        sessionFeedbacksList = new RealmList<MetaFeedbackOrder>(MetaFeedbackOrder.class, osList, proxyState.realm);
        return sessionFeedbacksList;
    }

    /**
     * Replaces the contents of the stored feedbacks link list with the objects in value, in order,
     * and null empties the list. While the object is still under construction, the call is either
     * dropped or first turns an unmanaged list into one of managed objects. In the second case it
     * then falls through to the same write as an ordinary call.
     */
    @Override
    public void realmSet$feedbacks(RealmList<MetaFeedbackAnswer> value) {
        // This block only applies to setter calls made while proxyState still reports the object
        // as under construction.
        if (proxyState.underConstruction) {
            // When acceptDefaultValue is false, as copyOrUpdate sets it, values assigned during
            // construction are ignored and the row keeps its stored list.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction, a field named in excludeFields is skipped entirely, and the
            // else branch below returns without writing.
            if (!proxyState.excludeFields.contains("feedbacks")) {
                // Only an unmanaged list needs conversion; a managed list already holds rows and
                // is written as it is.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.realm;
                    final RealmList<MetaFeedbackAnswer> detachedCopy = new RealmList<MetaFeedbackAnswer>();
                    for (MetaFeedbackAnswer item : value) {
                        // Null items and items that are already managed are kept unchanged, and
                        // each unmanaged item is copied into the realm so the list below can link
                        // to its row. Example: [managed A, unmanaged B] becomes [A, copy of B].
                        if (item == null || RealmObject.isManaged(item)) {
                            detachedCopy.add(item);
                        } else {
                            MetaFeedbackAnswer copy = realm.copyToRealm(item);
                            detachedCopy.add(copy);
                        }
                    }
                    // value now refers to the new list, so the caller's unmanaged list itself is
                    // not modified.
                    value = detachedCopy;
                }
            } else {
                return;
            }
        }

        // Validity is checked before the row's list is read, both for ordinary calls and for
        // construction-time calls that reached this point.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.feedbacksIndex);
        // Same size: overwrite each link in place; otherwise rebuild the list
        if (value != null && value.size() == osList.size()) {
            // Each element is cast to RealmObjectProxy to reach its row, so every item must be a
            // managed proxy; a null item or a plain instance fails here. Example: a stored list of
            // 3 links and a value of 3 items takes this branch, while a value of 2 items, or null,
            // takes the rebuild branch.
            int objects = value.size();
            MetaFeedbackAnswer item;
            // The loop's update step passes the current item's row, the list and index i to
            // TextHelper.setObjectRowAndAdd, and that call's return value becomes the next index.
            // Loop progress therefore depends on that helper. The body runs before each update, so
            // item is always assigned before the update reads it.
            for (int i = 0; i < objects; i = TextHelper.setObjectRowAndAdd(((RealmObjectProxy) item).getProxyState().row, osList, i, i, 1)) {
                item = value.get(i);
                // Each item is passed to proxyState.addRelationship before its row is put into the
                // list.
                proxyState.addRelationship(item);
            }
        } else {
            // Clearing first means the list ends up holding exactly the new items. With value null
            // the method stops here and leaves the list empty.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Items are appended by object key in the order of value, so the stored order matches
            // the caller's list, and a repeated item becomes a repeated link.
            for (int i = 0; i < objects; i++) {
                MetaFeedbackAnswer item = value.get(i);
                proxyState.addRelationship(item);
                long objIndex = ((RealmObjectProxy) item).getProxyState().row.getObjectKey();
                OsList.nativeAddRow(osList.f, objIndex);
            }
        }
    }

    /**
     * Same construction-time handling and write as realmSet$feedbacks, applied to the
     * storeFeedbacks column with MetaFeedbackOrder items; the excludeFields check uses the name
     * storeFeedbacks.
     */
    @Override
    public void realmSet$storeFeedbacks(RealmList<MetaFeedbackOrder> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (!proxyState.excludeFields.contains("storeFeedbacks")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.realm;
                    final RealmList<MetaFeedbackOrder> detachedCopy = new RealmList<MetaFeedbackOrder>();
                    for (MetaFeedbackOrder item : value) {
                        if (item == null || RealmObject.isManaged(item)) {
                            detachedCopy.add(item);
                        } else {
                            MetaFeedbackOrder copy = realm.copyToRealm(item);
                            detachedCopy.add(copy);
                        }
                    }
                    value = detachedCopy;
                }
            } else {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.storeFeedbacksIndex);
        // Equal sizes take the in-place path through TextHelper.setObjectRowAndAdd, and any other
        // size, or null, clears the list and appends again.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            MetaFeedbackOrder item;
            for (int i = 0; i < objects; i = TextHelper.setObjectRowAndAdd(((RealmObjectProxy) item).getProxyState().row, osList, i, i, 1)) {
                item = value.get(i);
                proxyState.addRelationship(item);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MetaFeedbackOrder item = value.get(i);
                proxyState.addRelationship(item);
                long objIndex = ((RealmObjectProxy) item).getProxyState().row.getObjectKey();
                OsList.nativeAddRow(osList.f, objIndex);
            }
        }
    }

    /**
     * Same construction-time handling and write as realmSet$feedbacks, for the taskFeedbacks
     * column; the excludeFields check uses the name taskFeedbacks.
     */
    @Override
    public void realmSet$taskFeedbacks(RealmList<MetaFeedbackOrder> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (!proxyState.excludeFields.contains("taskFeedbacks")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.realm;
                    final RealmList<MetaFeedbackOrder> detachedCopy = new RealmList<MetaFeedbackOrder>();
                    for (MetaFeedbackOrder item : value) {
                        if (item == null || RealmObject.isManaged(item)) {
                            detachedCopy.add(item);
                        } else {
                            MetaFeedbackOrder copy = realm.copyToRealm(item);
                            detachedCopy.add(copy);
                        }
                    }
                    value = detachedCopy;
                }
            } else {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.taskFeedbacksIndex);
        // As in the other setters, each element must be a managed proxy because its row is read
        // through a cast.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            MetaFeedbackOrder item;
            for (int i = 0; i < objects; i = TextHelper.setObjectRowAndAdd(((RealmObjectProxy) item).getProxyState().row, osList, i, i, 1)) {
                item = value.get(i);
                proxyState.addRelationship(item);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MetaFeedbackOrder item = value.get(i);
                proxyState.addRelationship(item);
                long objIndex = ((RealmObjectProxy) item).getProxyState().row.getObjectKey();
                OsList.nativeAddRow(osList.f, objIndex);
            }
        }
    }

    /**
     * Same construction-time handling and write as realmSet$feedbacks, for the sessionFeedbacks
     * column; the excludeFields check uses the name sessionFeedbacks.
     */
    @Override
    public void realmSet$sessionFeedbacks(RealmList<MetaFeedbackOrder> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (!proxyState.excludeFields.contains("sessionFeedbacks")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.realm;
                    final RealmList<MetaFeedbackOrder> detachedCopy = new RealmList<MetaFeedbackOrder>();
                    for (MetaFeedbackOrder item : value) {
                        if (item == null || RealmObject.isManaged(item)) {
                            detachedCopy.add(item);
                        } else {
                            MetaFeedbackOrder copy = realm.copyToRealm(item);
                            detachedCopy.add(copy);
                        }
                    }
                    value = detachedCopy;
                }
            } else {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.sessionFeedbacksIndex);
        // A stored list and a new value of equal length take the in-place path, and a null value
        // always takes the clearing path.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            MetaFeedbackOrder item;
            for (int i = 0; i < objects; i = TextHelper.setObjectRowAndAdd(((RealmObjectProxy) item).getProxyState().row, osList, i, i, 1)) {
                item = value.get(i);
                proxyState.addRelationship(item);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MetaFeedbackOrder item = value.get(i);
                proxyState.addRelationship(item);
                long objIndex = ((RealmObjectProxy) item).getProxyState().row.getObjectKey();
                OsList.nativeAddRow(osList.f, objIndex);
            }
        }
    }

    /**
     * Holds the table column index of each of the four link lists, looked up by property name from
     * the schema, so the accessors and the static writers use these numbers instead of resolving
     * names on every call.
     */
    public static final class MetaFeedbackDataColumnInfo extends ColumnInfo {
        public long feedbacksIndex;
        public long storeFeedbacksIndex;
        public long taskFeedbacksIndex;
        public long sessionFeedbacksIndex;

        /**
         * The 4 passed to super matches the four addColumnDetails calls below. Each index field
         * stores what addColumnDetails returns for the column of that name in the MetaFeedbackData
         * object schema.
         */
        public MetaFeedbackDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MetaFeedbackData");
            this.feedbacksIndex = addColumnDetails("feedbacks", "feedbacks", objectSchemaInfo);
            this.storeFeedbacksIndex = addColumnDetails("storeFeedbacks", "storeFeedbacks", objectSchemaInfo);
            this.taskFeedbacksIndex = addColumnDetails("taskFeedbacks", "taskFeedbacks", objectSchemaInfo);
            this.sessionFeedbacksIndex = addColumnDetails("sessionFeedbacks", "sessionFeedbacks", objectSchemaInfo);
        }

        /**
         * Overwrites all four indices of dst with those of src. Both arguments are cast to
         * MetaFeedbackDataColumnInfo, so any other ColumnInfo type throws ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final MetaFeedbackDataColumnInfo src2 = (MetaFeedbackDataColumnInfo) src;
            final MetaFeedbackDataColumnInfo dst2 = (MetaFeedbackDataColumnInfo) dst;
            dst2.feedbacksIndex = src2.feedbacksIndex;
            dst2.storeFeedbacksIndex = src2.storeFeedbacksIndex;
            dst2.taskFeedbacksIndex = src2.taskFeedbacksIndex;
            dst2.sessionFeedbacksIndex = src2.sessionFeedbacksIndex;
        }
    }

    /**
     * Column indices for this object's table, taken from the thread context in
     * injectObjectContext.
     */
    public MetaFeedbackDataColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this instance; it stays null until injectObjectContext
     * runs.
     */
    public ProxyState<MetaFeedbackData> proxyState;
    /**
     * Lazily built list views, one per link column, which the matching realmGet$ returns on later
     * calls.
     */
    public RealmList<MetaFeedbackAnswer> feedbacksList;
    public RealmList<MetaFeedbackOrder> storeFeedbacksList;
    public RealmList<MetaFeedbackOrder> taskFeedbacksList;
    public RealmList<MetaFeedbackOrder> sessionFeedbacksList;

    /**
     * The body dereferences proxyState, so injectObjectContext must already have set it from the
     * thread context. copyOrUpdate fills that context just before calling this constructor.
     */
    public MetaFeedbackDataProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this instance: the realm, the row, the column info and
     * the two construction flags. The early return makes the first call the only one that takes
     * effect. The context must hold a MetaFeedbackDataColumnInfo, or the cast throws
     * ClassCastException.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context belongs to the current thread, so the values read here are the ones the
        // calling code stored on this thread just before construction.
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
        this.columnInfo = (MetaFeedbackDataColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<MetaFeedbackData>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they point to the same row, which means the same database file
     * path, the same frozen state, the same version of the shared realm, the same table name and
     * the same object key. Class identity is checked with getClass, so only another
     * MetaFeedbackDataProxy can be equal, never a plain MetaFeedbackData.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MetaFeedbackDataProxy.class != o.getClass()) return false;

        MetaFeedbackDataProxy aMetaFeedbackData = (MetaFeedbackDataProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aMetaFeedbackData.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        // Paths are compared null-safely: two null paths count as equal, while one null path and
        // one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A live view and a frozen view of the same row, or two views at different versions, are
        // treated as different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aMetaFeedbackData.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aMetaFeedbackData.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the 17/31 scheme. All three are values that
     * equals also compares, so equal proxies get equal hashes, and frozen state and version are
     * left out. The key is folded from 64 to 32 bits by XOR of its two halves: key 5 gives 5, and
     * key 4294967296 gives 4294967297, which the int cast turns into 1.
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

    /**
     * Shows each link column by its element type and size only, never its elements, so the text
     * stays short for long lists. An object that is no longer valid yields the fixed text without
     * reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each realmGet$ call here runs checkIfValid and may build and cache the list view as a
        // side effect.
        StringBuilder stringBuilder = new StringBuilder("MetaFeedbackData = proxy[");
        stringBuilder.append("{feedbacks:");
        stringBuilder.append("RealmList<MetaFeedbackAnswer>[");
        stringBuilder.append(realmGet$feedbacks().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeFeedbacks:");
        stringBuilder.append("RealmList<MetaFeedbackOrder>[");
        stringBuilder.append(realmGet$storeFeedbacks().size());
        stringBuilder.append("]");
        // The remaining separators and the closing brackets are appended through TextHelper
        // helpers, and the result of appendTwoAndBuild is returned as the string.
        TextHelper.appendFourStrings(stringBuilder, "}", ",", "{taskFeedbacks:", "RealmList<MetaFeedbackOrder>[");
        return TextHelper.appendTwoAndBuild(stringBuilder.append(realmGet$taskFeedbacks().size()).append("]").append("}").append(",")
                .append("{sessionFeedbacks:").append("RealmList<MetaFeedbackOrder>[")
                .append(realmGet$sessionFeedbacks().size()).append("]"), "}", "]");
    }

    /**
     * Builds the column index table for this type from the given schema.
     */
    public static MetaFeedbackDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaFeedbackDataColumnInfo(schemaInfo);
    }

    /**
     * Schema this proxy expects for MetaFeedbackData: four link-list properties, with feedbacks
     * pointing to MetaFeedbackAnswer and the other three to MetaFeedbackOrder.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 4 and 0 size the builder for four persisted properties and no computed ones,
        // matching the four calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MetaFeedbackData", false, 4, 0);
        builder.addPersistedLinkProperty("", "feedbacks", RealmFieldType.LIST, "MetaFeedbackAnswer");
        builder.addPersistedLinkProperty("", "storeFeedbacks", RealmFieldType.LIST, "MetaFeedbackOrder");
        builder.addPersistedLinkProperty("", "taskFeedbacks", RealmFieldType.LIST, "MetaFeedbackOrder");
        builder.addPersistedLinkProperty("", "sessionFeedbacks", RealmFieldType.LIST, "MetaFeedbackOrder");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Returns a managed MetaFeedbackData for object. That is the object itself if it already lives
     * in this realm, a copy made earlier in the same operation if the cache holds one, or
     * otherwise a new row with all four lists copied. cache maps each source object to its managed
     * proxy for the whole recursive copy, and update and flags are passed unchanged to the child
     * copyOrUpdate calls.
     */
    public static MetaFeedbackData copyOrUpdate(Realm realm, MetaFeedbackDataColumnInfo columnInfo, MetaFeedbackData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and are copied, not returned, even when they come from
        // this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = proxy.getProxyState().realm;
                // An object from a realm on another thread is rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so no
                // copy is made.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
        // A hit means this source object was already copied earlier in the same operation, for
        // example when it is reached again through a link, and that proxy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaFeedbackData) cachedRealmObject;
        }

        MetaFeedbackData realmObject = null;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (MetaFeedbackData) cachedRealmObject;
        } else {
            // Create the managed row and a proxy bound to it through the thread's object context
            UncheckedRow row = TextHelper.createUncheckedRow(realm.schema.getTable(MetaFeedbackData.class), flags);
            // This is the same thread-local context that injectObjectContext reads when the proxy
            // below is created.
            final BaseRealm.RealmThreadContext objectContext = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
            final RealmSchema rowSchema = realm.getSchemaInternal();
            rowSchema.checkIfValid();
            // The column info comes from the schema's cache for this class, after checkIfValid on
            // the schema.
            ColumnInfo rowColumnInfo = rowSchema.columnInfos.getColumnInfo(MetaFeedbackData.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = rowColumnInfo;
            // Setting acceptDefaultValue to false makes realmSet$ calls made while the proxy is
            // being built leave the new row untouched.
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            // The new proxy gets its state from the context values set just above. clear() then
            // empties the context so a later construction on this thread does not pick them up.
            MetaFeedbackDataProxy proxyObject = new MetaFeedbackDataProxy();
            realmObject = proxyObject;
            objectContext.clear();
            // Registering the proxy before the lists are copied lets a child that links back to
            // object find this proxy in the cache instead of copying object again.
            cache.put(object, proxyObject);

            RealmList<MetaFeedbackAnswer> feedbacksList = object.realmGet$feedbacks();
            // A null source list leaves the new row's list as it is, while a non-null one replaces
            // it item by item in source order.
            if (feedbacksList != null) {
                RealmList<MetaFeedbackAnswer> feedbacks = proxyObject.realmGet$feedbacks();
                // Emptying the managed list before refilling means it ends up holding exactly the
                // source's items.
                feedbacks.clear();
                for (int j = 0; j < feedbacksList.size(); j++) {
                    MetaFeedbackAnswer feedbacksItem = feedbacksList.get(j);
                    // Each item reuses its cached copy if there is one; otherwise it is copied
                    // through MetaFeedbackAnswerProxy.copyOrUpdate with the column info from this
                    // realm's schema.
                    MetaFeedbackAnswer cachefeedbacks = (MetaFeedbackAnswer) cache.get(feedbacksItem);
                    if (cachefeedbacks != null) {
                        feedbacks.add(cachefeedbacks);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkIfValid();
                        feedbacks.add(MetaFeedbackAnswerProxy.copyOrUpdate(realm, (MetaFeedbackAnswerProxy.MetaFeedbackAnswerColumnInfo) schema.columnInfos.getColumnInfo(MetaFeedbackAnswer.class), feedbacksItem, update, cache, flags));
                    }
                }
            }

            // The three MetaFeedbackOrder lists are copied the same way, each calling
            // MetaFeedbackOrderProxy.copyOrUpdate when the cache has no copy of an item.
            RealmList<MetaFeedbackOrder> storeFeedbacksList = object.realmGet$storeFeedbacks();
            if (storeFeedbacksList != null) {
                RealmList<MetaFeedbackOrder> storeFeedbacks = proxyObject.realmGet$storeFeedbacks();
                storeFeedbacks.clear();
                for (int j = 0; j < storeFeedbacksList.size(); j++) {
                    MetaFeedbackOrder storeFeedbacksItem = storeFeedbacksList.get(j);
                    MetaFeedbackOrder cachestoreFeedbacks = (MetaFeedbackOrder) cache.get(storeFeedbacksItem);
                    if (cachestoreFeedbacks != null) {
                        storeFeedbacks.add(cachestoreFeedbacks);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkIfValid();
                        storeFeedbacks.add(MetaFeedbackOrderProxy.copyOrUpdate(realm, (MetaFeedbackOrderProxy.MetaFeedbackOrderColumnInfo) schema.columnInfos.getColumnInfo(MetaFeedbackOrder.class), storeFeedbacksItem, update, cache, flags));
                    }
                }
            }

            RealmList<MetaFeedbackOrder> taskFeedbacksList = object.realmGet$taskFeedbacks();
            if (taskFeedbacksList != null) {
                RealmList<MetaFeedbackOrder> taskFeedbacks = proxyObject.realmGet$taskFeedbacks();
                taskFeedbacks.clear();
                for (int j = 0; j < taskFeedbacksList.size(); j++) {
                    MetaFeedbackOrder taskFeedbacksItem = taskFeedbacksList.get(j);
                    MetaFeedbackOrder cachetaskFeedbacks = (MetaFeedbackOrder) cache.get(taskFeedbacksItem);
                    if (cachetaskFeedbacks != null) {
                        taskFeedbacks.add(cachetaskFeedbacks);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkIfValid();
                        taskFeedbacks.add(MetaFeedbackOrderProxy.copyOrUpdate(realm, (MetaFeedbackOrderProxy.MetaFeedbackOrderColumnInfo) schema.columnInfos.getColumnInfo(MetaFeedbackOrder.class), taskFeedbacksItem, update, cache, flags));
                    }
                }
            }

            RealmList<MetaFeedbackOrder> sessionFeedbacksList = object.realmGet$sessionFeedbacks();
            if (sessionFeedbacksList != null) {
                RealmList<MetaFeedbackOrder> sessionFeedbacks = proxyObject.realmGet$sessionFeedbacks();
                sessionFeedbacks.clear();
                for (int j = 0; j < sessionFeedbacksList.size(); j++) {
                    MetaFeedbackOrder sessionFeedbacksItem = sessionFeedbacksList.get(j);
                    MetaFeedbackOrder cachesessionFeedbacks = (MetaFeedbackOrder) cache.get(sessionFeedbacksItem);
                    if (cachesessionFeedbacks != null) {
                        sessionFeedbacks.add(cachesessionFeedbacks);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkIfValid();
                        sessionFeedbacks.add(MetaFeedbackOrderProxy.copyOrUpdate(realm, (MetaFeedbackOrderProxy.MetaFeedbackOrderColumnInfo) schema.columnInfos.getColumnInfo(MetaFeedbackOrder.class), sessionFeedbacksItem, update, cache, flags));
                    }
                }
            }
        }
        // realmObject is the newly built proxy, because the same-realm case and the cache-hit case
        // have already returned.
        return realmObject;
    }

    /**
     * Writes object as a new row without building a proxy and returns the row's object key. A
     * non-frozen proxy already in this realm, with the same path, returns its existing key and
     * writes nothing. cache maps source objects to row keys for the whole operation.
     */
    public static long insert(Realm realm, MetaFeedbackData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(MetaFeedbackData.class);
        long tableNativePtr = table.f;
        final RealmSchema schema = realm.schema;
        schema.checkIfValid();
        MetaFeedbackDataColumnInfo columnInfo = (MetaFeedbackDataColumnInfo) schema.columnInfos.getColumnInfo(MetaFeedbackData.class);
        // createRow adds the row that the four list blocks below fill in.
        long key = OsObject.createRow(table);
        // The key is recorded before the lists are written, so a link that leads back to object
        // reuses this key instead of inserting object again.
        cache.put(object, key);
        RealmList<MetaFeedbackAnswer> feedbacksList = object.realmGet$feedbacks();
        // Null lists are skipped. Each item's key comes from the cache or from a recursive
        // MetaFeedbackAnswerProxy.insert and is then appended, so the stored order follows the
        // source list. Example: items [A, B, A] with A cached as key 7 and B inserted as key 9
        // give links 7, 9, 7.
        if (feedbacksList != null) {
            OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.feedbacksIndex);
            for (MetaFeedbackAnswer aFeedback : feedbacksList) {
                Long feedbackCacheIndex = cache.get(aFeedback);
                if (feedbackCacheIndex == null) {
                    feedbackCacheIndex = MetaFeedbackAnswerProxy.insert(realm, aFeedback, cache);
                }
                OsList.nativeAddRow(osList.f, feedbackCacheIndex);
            }
        }
        // The three MetaFeedbackOrder lists repeat the same steps and insert any item missing from
        // the cache through MetaFeedbackOrderProxy.insert.
        RealmList<MetaFeedbackOrder> storeFeedbacksList = object.realmGet$storeFeedbacks();
        if (storeFeedbacksList != null) {
            OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.storeFeedbacksIndex);
            for (MetaFeedbackOrder aStoreFeedback : storeFeedbacksList) {
                Long storeFeedbackCacheIndex = cache.get(aStoreFeedback);
                if (storeFeedbackCacheIndex == null) {
                    storeFeedbackCacheIndex = MetaFeedbackOrderProxy.insert(realm, aStoreFeedback, cache);
                }
                OsList.nativeAddRow(osList.f, storeFeedbackCacheIndex);
            }
        }
        RealmList<MetaFeedbackOrder> taskFeedbacksList = object.realmGet$taskFeedbacks();
        if (taskFeedbacksList != null) {
            OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.taskFeedbacksIndex);
            for (MetaFeedbackOrder aTaskFeedback : taskFeedbacksList) {
                Long taskFeedbackCacheIndex = cache.get(aTaskFeedback);
                if (taskFeedbackCacheIndex == null) {
                    taskFeedbackCacheIndex = MetaFeedbackOrderProxy.insert(realm, aTaskFeedback, cache);
                }
                OsList.nativeAddRow(osList.f, taskFeedbackCacheIndex);
            }
        }
        RealmList<MetaFeedbackOrder> sessionFeedbacksList = object.realmGet$sessionFeedbacks();
        if (sessionFeedbacksList != null) {
            OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.sessionFeedbacksIndex);
            for (MetaFeedbackOrder aSessionFeedback : sessionFeedbacksList) {
                Long sessionFeedbackCacheIndex = cache.get(aSessionFeedback);
                if (sessionFeedbackCacheIndex == null) {
                    sessionFeedbackCacheIndex = MetaFeedbackOrderProxy.insert(realm, aSessionFeedback, cache);
                }
                OsList.nativeAddRow(osList.f, sessionFeedbackCacheIndex);
            }
        }
        return key;
    }

    /**
     * Like insert, this writes object as a new row and returns its key, but each link list goes
     * through the same-size or rebuild choice, and children are written through insertOrUpdate. A
     * non-frozen proxy already in this realm returns its existing key unchanged.
     */
    public static long insertOrUpdate(Realm realm, MetaFeedbackData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(MetaFeedbackData.class);
        long tableNativePtr = table.f;
        final RealmSchema schema = realm.schema;
        schema.checkIfValid();
        MetaFeedbackDataColumnInfo columnInfo = (MetaFeedbackDataColumnInfo) schema.columnInfos.getColumnInfo(MetaFeedbackData.class);
        // A new row is created on every call that gets past the early return, and cache records
        // its key before the lists are written so links back to object resolve to it.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        RealmList<MetaFeedbackAnswer> feedbacksList = object.realmGet$feedbacks();
        OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.feedbacksIndex);
        // Same size: overwrite each link in place; otherwise rebuild the list
        if (feedbacksList != null && feedbacksList.size() == osList.size()) {
            int feedbacksListSize = feedbacksList.size();
            MetaFeedbackAnswer aFeedback;
            Long feedbackCacheIndex;
            // On each step, the update expression uses the item's cached key if there is one and
            // calls MetaFeedbackAnswerProxy.insertOrUpdate only when there is none. That key, the
            // list and index i go to TextHelper.setRowAndAdd, whose return value is the next
            // index.
            for (int i = 0; i < feedbacksListSize; i = TextHelper.setRowAndAdd(feedbackCacheIndex == null ? Long.valueOf(MetaFeedbackAnswerProxy.insertOrUpdate(realm, aFeedback, cache)) : feedbackCacheIndex, osList, i, i, 1)) {
                aFeedback = feedbacksList.get(i);
                feedbackCacheIndex = cache.get(aFeedback);
            }
        } else {
            // Rebuild path: the list is emptied and, for a non-null source, refilled in source
            // order, while a null source leaves it empty. Example: a source of 2 items against a
            // stored list of 0 clears nothing and then appends 2 keys.
            OsList.nativeRemoveAll(osList.f);
            if (feedbacksList != null) {
                for (MetaFeedbackAnswer aFeedback : feedbacksList) {
                    Long feedbackCacheIndex = cache.get(aFeedback);
                    if (feedbackCacheIndex == null) {
                        feedbackCacheIndex = MetaFeedbackAnswerProxy.insertOrUpdate(realm, aFeedback, cache);
                    }
                    OsList.nativeAddRow(osList.f, feedbackCacheIndex);
                }
            }
        }
        // The MetaFeedbackOrder lists use their own OsList variables but take the same two paths,
        // calling MetaFeedbackOrderProxy.insertOrUpdate when the cache has no key for an item.
        RealmList<MetaFeedbackOrder> storeFeedbacksList = object.realmGet$storeFeedbacks();
        OsList osList1 = new OsList(table.getUncheckedRow(key), columnInfo.storeFeedbacksIndex);
        if (storeFeedbacksList != null && storeFeedbacksList.size() == osList1.size()) {
            int storeFeedbacksListSize = storeFeedbacksList.size();
            MetaFeedbackOrder aStoreFeedback;
            Long storeFeedbackCacheIndex;
            for (int i = 0; i < storeFeedbacksListSize; i = TextHelper.setRowAndAdd(storeFeedbackCacheIndex == null ? Long.valueOf(MetaFeedbackOrderProxy.insertOrUpdate(realm, aStoreFeedback, cache)) : storeFeedbackCacheIndex, osList1, i, i, 1)) {
                aStoreFeedback = storeFeedbacksList.get(i);
                storeFeedbackCacheIndex = cache.get(aStoreFeedback);
            }
        } else {
            OsList.nativeRemoveAll(osList1.f);
            if (storeFeedbacksList != null) {
                for (MetaFeedbackOrder aStoreFeedback : storeFeedbacksList) {
                    Long storeFeedbackCacheIndex = cache.get(aStoreFeedback);
                    if (storeFeedbackCacheIndex == null) {
                        storeFeedbackCacheIndex = MetaFeedbackOrderProxy.insertOrUpdate(realm, aStoreFeedback, cache);
                    }
                    OsList.nativeAddRow(osList1.f, storeFeedbackCacheIndex);
                }
            }
        }
        RealmList<MetaFeedbackOrder> taskFeedbacksList = object.realmGet$taskFeedbacks();
        OsList osList2 = new OsList(table.getUncheckedRow(key), columnInfo.taskFeedbacksIndex);
        if (taskFeedbacksList != null && taskFeedbacksList.size() == osList2.size()) {
            int taskFeedbacksListSize = taskFeedbacksList.size();
            MetaFeedbackOrder aTaskFeedback;
            Long taskFeedbackCacheIndex;
            for (int i = 0; i < taskFeedbacksListSize; i = TextHelper.setRowAndAdd(taskFeedbackCacheIndex == null ? Long.valueOf(MetaFeedbackOrderProxy.insertOrUpdate(realm, aTaskFeedback, cache)) : taskFeedbackCacheIndex, osList2, i, i, 1)) {
                aTaskFeedback = taskFeedbacksList.get(i);
                taskFeedbackCacheIndex = cache.get(aTaskFeedback);
            }
        } else {
            OsList.nativeRemoveAll(osList2.f);
            if (taskFeedbacksList != null) {
                for (MetaFeedbackOrder aTaskFeedback : taskFeedbacksList) {
                    Long taskFeedbackCacheIndex = cache.get(aTaskFeedback);
                    if (taskFeedbackCacheIndex == null) {
                        taskFeedbackCacheIndex = MetaFeedbackOrderProxy.insertOrUpdate(realm, aTaskFeedback, cache);
                    }
                    OsList.nativeAddRow(osList2.f, taskFeedbackCacheIndex);
                }
            }
        }
        RealmList<MetaFeedbackOrder> sessionFeedbacksList = object.realmGet$sessionFeedbacks();
        OsList osList3 = new OsList(table.getUncheckedRow(key), columnInfo.sessionFeedbacksIndex);
        if (sessionFeedbacksList != null && sessionFeedbacksList.size() == osList3.size()) {
            int sessionFeedbacksListSize = sessionFeedbacksList.size();
            MetaFeedbackOrder aSessionFeedback;
            Long sessionFeedbackCacheIndex;
            for (int i = 0; i < sessionFeedbacksListSize; i = TextHelper.setRowAndAdd(sessionFeedbackCacheIndex == null ? Long.valueOf(MetaFeedbackOrderProxy.insertOrUpdate(realm, aSessionFeedback, cache)) : sessionFeedbackCacheIndex, osList3, i, i, 1)) {
                aSessionFeedback = sessionFeedbacksList.get(i);
                sessionFeedbackCacheIndex = cache.get(aSessionFeedback);
            }
        } else {
            OsList.nativeRemoveAll(osList3.f);
            if (sessionFeedbacksList != null) {
                for (MetaFeedbackOrder aSessionFeedback : sessionFeedbacksList) {
                    Long sessionFeedbackCacheIndex = cache.get(aSessionFeedback);
                    if (sessionFeedbackCacheIndex == null) {
                        sessionFeedbackCacheIndex = MetaFeedbackOrderProxy.insertOrUpdate(realm, aSessionFeedback, cache);
                    }
                    OsList.nativeAddRow(osList3.f, sessionFeedbackCacheIndex);
                }
            }
        }
        return key;
    }

    /**
     * Writes each object of the iterator and returns nothing; each object's row key is left in
     * cache. The table, schema and column info are resolved once for the whole batch. Every
     * element is cast to MetaFeedbackData, so an element of another model type throws
     * ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(MetaFeedbackData.class);
        long tableNativePtr = table.f;
        final RealmSchema schema = realm.schema;
        schema.checkIfValid();
        MetaFeedbackDataColumnInfo columnInfo = (MetaFeedbackDataColumnInfo) schema.columnInfos.getColumnInfo(MetaFeedbackData.class);
        MetaFeedbackData object = null;
        while (objects.hasNext()) {
            object = (MetaFeedbackData) objects.next();
            // Objects already in cache are skipped so each gets one row, for example a repeat in
            // the iterator or an object already written as a link of an earlier element.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy already in this realm needs no new row; its existing key is cached so
                // later links to it resolve without a write.
                if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    cache.put(object, proxy.getProxyState().row.getObjectKey());
                    continue;
                }
            }
            // From here each object follows the same steps as the single-object insertOrUpdate,
            // including the same-size or rebuild choice for each of its four lists.
            long key = OsObject.createRow(table);
            cache.put(object, key);
            RealmList<MetaFeedbackAnswer> feedbacksList = object.realmGet$feedbacks();
            OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.feedbacksIndex);
            if (feedbacksList != null && feedbacksList.size() == osList.size()) {
                int feedbacksListSize = feedbacksList.size();
                MetaFeedbackAnswer aFeedback;
                Long feedbackCacheIndex;
                for (int i = 0; i < feedbacksListSize; i = TextHelper.setRowAndAdd(feedbackCacheIndex == null ? Long.valueOf(MetaFeedbackAnswerProxy.insertOrUpdate(realm, aFeedback, cache)) : feedbackCacheIndex, osList, i, i, 1)) {
                    aFeedback = feedbacksList.get(i);
                    feedbackCacheIndex = cache.get(aFeedback);
                }
            } else {
                OsList.nativeRemoveAll(osList.f);
                if (feedbacksList != null) {
                    for (MetaFeedbackAnswer aFeedback : feedbacksList) {
                        Long feedbackCacheIndex = cache.get(aFeedback);
                        if (feedbackCacheIndex == null) {
                            feedbackCacheIndex = MetaFeedbackAnswerProxy.insertOrUpdate(realm, aFeedback, cache);
                        }
                        OsList.nativeAddRow(osList.f, feedbackCacheIndex);
                    }
                }
            }
            RealmList<MetaFeedbackOrder> storeFeedbacksList = object.realmGet$storeFeedbacks();
            OsList osList1 = new OsList(table.getUncheckedRow(key), columnInfo.storeFeedbacksIndex);
            if (storeFeedbacksList != null && storeFeedbacksList.size() == osList1.size()) {
                int storeFeedbacksListSize = storeFeedbacksList.size();
                MetaFeedbackOrder aStoreFeedback;
                Long storeFeedbackCacheIndex;
                for (int i = 0; i < storeFeedbacksListSize; i = TextHelper.setRowAndAdd(storeFeedbackCacheIndex == null ? Long.valueOf(MetaFeedbackOrderProxy.insertOrUpdate(realm, aStoreFeedback, cache)) : storeFeedbackCacheIndex, osList1, i, i, 1)) {
                    aStoreFeedback = storeFeedbacksList.get(i);
                    storeFeedbackCacheIndex = cache.get(aStoreFeedback);
                }
            } else {
                OsList.nativeRemoveAll(osList1.f);
                if (storeFeedbacksList != null) {
                    for (MetaFeedbackOrder aStoreFeedback : storeFeedbacksList) {
                        Long storeFeedbackCacheIndex = cache.get(aStoreFeedback);
                        if (storeFeedbackCacheIndex == null) {
                            storeFeedbackCacheIndex = MetaFeedbackOrderProxy.insertOrUpdate(realm, aStoreFeedback, cache);
                        }
                        OsList.nativeAddRow(osList1.f, storeFeedbackCacheIndex);
                    }
                }
            }
            RealmList<MetaFeedbackOrder> taskFeedbacksList = object.realmGet$taskFeedbacks();
            OsList osList2 = new OsList(table.getUncheckedRow(key), columnInfo.taskFeedbacksIndex);
            if (taskFeedbacksList != null && taskFeedbacksList.size() == osList2.size()) {
                int taskFeedbacksListSize = taskFeedbacksList.size();
                MetaFeedbackOrder aTaskFeedback;
                Long taskFeedbackCacheIndex;
                for (int i = 0; i < taskFeedbacksListSize; i = TextHelper.setRowAndAdd(taskFeedbackCacheIndex == null ? Long.valueOf(MetaFeedbackOrderProxy.insertOrUpdate(realm, aTaskFeedback, cache)) : taskFeedbackCacheIndex, osList2, i, i, 1)) {
                    aTaskFeedback = taskFeedbacksList.get(i);
                    taskFeedbackCacheIndex = cache.get(aTaskFeedback);
                }
            } else {
                OsList.nativeRemoveAll(osList2.f);
                if (taskFeedbacksList != null) {
                    for (MetaFeedbackOrder aTaskFeedback : taskFeedbacksList) {
                        Long taskFeedbackCacheIndex = cache.get(aTaskFeedback);
                        if (taskFeedbackCacheIndex == null) {
                            taskFeedbackCacheIndex = MetaFeedbackOrderProxy.insertOrUpdate(realm, aTaskFeedback, cache);
                        }
                        OsList.nativeAddRow(osList2.f, taskFeedbackCacheIndex);
                    }
                }
            }
            RealmList<MetaFeedbackOrder> sessionFeedbacksList = object.realmGet$sessionFeedbacks();
            OsList osList3 = new OsList(table.getUncheckedRow(key), columnInfo.sessionFeedbacksIndex);
            if (sessionFeedbacksList != null && sessionFeedbacksList.size() == osList3.size()) {
                int sessionFeedbacksListSize = sessionFeedbacksList.size();
                MetaFeedbackOrder aSessionFeedback;
                Long sessionFeedbackCacheIndex;
                for (int i = 0; i < sessionFeedbacksListSize; i = TextHelper.setRowAndAdd(sessionFeedbackCacheIndex == null ? Long.valueOf(MetaFeedbackOrderProxy.insertOrUpdate(realm, aSessionFeedback, cache)) : sessionFeedbackCacheIndex, osList3, i, i, 1)) {
                    aSessionFeedback = sessionFeedbacksList.get(i);
                    sessionFeedbackCacheIndex = cache.get(aSessionFeedback);
                }
            } else {
                OsList.nativeRemoveAll(osList3.f);
                if (sessionFeedbacksList != null) {
                    for (MetaFeedbackOrder aSessionFeedback : sessionFeedbacksList) {
                        Long sessionFeedbackCacheIndex = cache.get(aSessionFeedback);
                        if (sessionFeedbackCacheIndex == null) {
                            sessionFeedbackCacheIndex = MetaFeedbackOrderProxy.insertOrUpdate(realm, aSessionFeedback, cache);
                        }
                        OsList.nativeAddRow(osList3.f, sessionFeedbackCacheIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of the managed realmObject, copying the four lists down to maxDepth
     * levels of links. cache maps each managed object to its copy and the shallowest depth at
     * which it was copied, so an object reached through several paths yields one copy. Example:
     * with maxDepth 0 the top copy comes back with all four lists set to null, and with maxDepth 1
     * its lists are filled with copies made by the element types' createDetachedCopy at depth 1.
     */
    public static MetaFeedbackData createDetachedCopy(MetaFeedbackData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MetaFeedbackData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaFeedbackData();
            // The new copy is cached before its lists are filled, so a cycle that leads back to
            // realmObject at an equal or greater depth returns this same copy instead of recursing
            // without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MetaFeedbackData)cachedObject.object;
            }
            // The object has now been reached at a shallower depth than before, so the existing
            // copy is reused and its lists are refilled below with the extra depth now available.
            // Example: first met at depth 2 with maxDepth 2, when its lists were set to null, and
            // later met at depth 1; minDepth becomes 1 and the lists get children copied at depth
            // 2.
            unmanagedObject = (MetaFeedbackData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        // Deep copy of feedbacks
        if (currentDepth == maxDepth) {
            // At the limit the copy's lists are set to null rather than to empty lists, so a null
            // list in a detached copy can mean that depth cut it off.
            unmanagedObject.realmSet$feedbacks(null);
        } else {
            RealmList<MetaFeedbackAnswer> managedfeedbacksList = realmObject.realmGet$feedbacks();
            RealmList<MetaFeedbackAnswer> unmanagedfeedbacksList = new RealmList<MetaFeedbackAnswer>();
            // The empty list is attached to the copy before it is filled, and the loop below then
            // adds one element per managed item, including any null the child copy returns.
            unmanagedObject.realmSet$feedbacks(unmanagedfeedbacksList);
            // Children are copied one level deeper, and the managed list's size is read once,
            // before the loop.
            int nextDepth = currentDepth + 1;
            int size = managedfeedbacksList.size();
            for (int i = 0; i < size; i++) {
                MetaFeedbackAnswer item = MetaFeedbackAnswerProxy.createDetachedCopy(managedfeedbacksList.get(i), nextDepth, maxDepth, cache);
                unmanagedfeedbacksList.add(item);
            }
        }
        // Deep copy of storeFeedbacks
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$storeFeedbacks(null);
        } else {
            RealmList<MetaFeedbackOrder> managedstoreFeedbacksList = realmObject.realmGet$storeFeedbacks();
            RealmList<MetaFeedbackOrder> unmanagedstoreFeedbacksList = new RealmList<MetaFeedbackOrder>();
            // Same attach-then-fill order as for feedbacks, with
            // MetaFeedbackOrderProxy.createDetachedCopy making each child copy.
            unmanagedObject.realmSet$storeFeedbacks(unmanagedstoreFeedbacksList);
            int nextDepth = currentDepth + 1;
            int size = managedstoreFeedbacksList.size();
            for (int i = 0; i < size; i++) {
                MetaFeedbackOrder item = MetaFeedbackOrderProxy.createDetachedCopy(managedstoreFeedbacksList.get(i), nextDepth, maxDepth, cache);
                unmanagedstoreFeedbacksList.add(item);
            }
        }
        // Deep copy of taskFeedbacks
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$taskFeedbacks(null);
        } else {
            RealmList<MetaFeedbackOrder> managedtaskFeedbacksList = realmObject.realmGet$taskFeedbacks();
            RealmList<MetaFeedbackOrder> unmanagedtaskFeedbacksList = new RealmList<MetaFeedbackOrder>();
            unmanagedObject.realmSet$taskFeedbacks(unmanagedtaskFeedbacksList);
            int nextDepth = currentDepth + 1;
            int size = managedtaskFeedbacksList.size();
            for (int i = 0; i < size; i++) {
                MetaFeedbackOrder item = MetaFeedbackOrderProxy.createDetachedCopy(managedtaskFeedbacksList.get(i), nextDepth, maxDepth, cache);
                unmanagedtaskFeedbacksList.add(item);
            }
        }
        // Deep copy of sessionFeedbacks
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$sessionFeedbacks(null);
        } else {
            RealmList<MetaFeedbackOrder> managedsessionFeedbacksList = realmObject.realmGet$sessionFeedbacks();
            RealmList<MetaFeedbackOrder> unmanagedsessionFeedbacksList = new RealmList<MetaFeedbackOrder>();
            unmanagedObject.realmSet$sessionFeedbacks(unmanagedsessionFeedbacksList);
            int nextDepth = currentDepth + 1;
            int size = managedsessionFeedbacksList.size();
            for (int i = 0; i < size; i++) {
                MetaFeedbackOrder item = MetaFeedbackOrderProxy.createDetachedCopy(managedsessionFeedbacksList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionFeedbacksList.add(item);
            }
        }
        return unmanagedObject;
    }
}
