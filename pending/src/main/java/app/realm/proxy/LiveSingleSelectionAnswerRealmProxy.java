/*
 * Backs a LiveSingleSelectionAnswer with a database row that holds a link named answer to a
 * LiveAnswer and a string named value. The accessors read and write that row through proxyState
 * and the column keys in columnInfo. realm$injectObjectContext fills both from the thread's object
 * context while the proxy is being built. The static helpers move plain objects into a Realm:
 * insert, insertAll and insertNonNull write rows directly through the native table pointer, and
 * copyOrUpdate builds a managed proxy. createDetachedCopy goes the other way and makes an
 * unmanaged copy up to a depth limit. Each helper carries a cache map, so a nested answer that is
 * already handled in the same operation is reused rather than written or copied again.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveAnswer;
import com.zalrero.retailexecution.model.live.LiveSingleSelectionAnswer;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import io.realm.RealmFieldType;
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

public class LiveSingleSelectionAnswerRealmProxy extends LiveSingleSelectionAnswer
        implements RealmObjectProxy, LiveSingleSelectionAnswerRealmInterface {
    /**
     * Ends the construction phase. After this, setters write straight to the row instead of taking
     * the underConstruction branch. proxyState must already be set when this body runs.
     */
    public LiveSingleSelectionAnswerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Schema this class expects to find in the file: two persisted properties (answer as a link to
     * LiveAnswer, value as a string) and no computed ones. It is built once, when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("answer", "", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "LiveAnswer");
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("", "LiveSingleSelectionAnswer", false));
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }
    /**
     * Column keys for answer and value in the open file. They are set by realm$injectObjectContext
     * and read by every accessor, so no accessor may run before injection.
     */
    public LiveSingleSelectionAnswerColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags. Every getter and setter goes through
     * it.
     */
    public ProxyState<LiveSingleSelectionAnswer> proxyState;

    /**
     * Runs at most once per proxy, because the null check makes later calls no-ops. It copies the
     * realm, row, column keys and default-value settings from the thread-local context.
     * copyOrUpdate fills that context just before it constructs a proxy, so the context must be
     * set at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) return;
        final BaseRealm.RealmObjectContext localRealmContext = BaseRealm.objectContext.get();

        columnInfo = (LiveSingleSelectionAnswerColumnInfo) localRealmContext.columnInfo;
        proxyState = new ProxyState<LiveSingleSelectionAnswer>(this);
        proxyState.realm = localRealmContext.realm;
        proxyState.row = localRealmContext.row;
        proxyState.acceptDefaultValue = localRealmContext.acceptDefaultValue;
        proxyState.excludeFields = localRealmContext.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public com.zalrero.retailexecution.model.live.LiveAnswer realmGet$answer() {
        proxyState.realm.checkIfValid();
        // An empty link yields null. Otherwise the linked row's key is turned into a LiveAnswer
        // object by the Realm, with no excluded fields.
        if (proxyState.row.isNullLink(columnInfo.answerIndex)) return null;
        return (com.zalrero.retailexecution.model.live.LiveAnswer) proxyState.realm.get(com.zalrero.retailexecution.model.live.LiveAnswer.class, proxyState.row.getLink(columnInfo.answerIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$value() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$answer(com.zalrero.retailexecution.model.live.LiveAnswer value) {
        // During construction, a write happens only when acceptDefaultValue is set and answer is
        // not in excludeFields. In every other case it is silently dropped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("answer")) {
                return;
            }
            Realm realm = (Realm) proxyState.realm;
            // A LiveAnswer with no row yet is first copied into this Realm, or used to update an
            // existing row, so that there is a row key to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value, new ImportFlag[]{});
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.answerIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes through the table rather than the row. The final true flags this as a
            // default-value write, unlike the regular path below.
            row.getTable().setLink(columnInfo.answerIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }
        // After construction, the Realm must be usable. Null clears the link. Otherwise
        // checkValidObject must accept the target before its row key is stored.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.answerIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.answerIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public void realmSet$value(java.lang.String value) {
        // During construction, the value is written only when acceptDefaultValue is set, and it
        // goes through the table with the default flag true.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
            return;
        }
        // Regular path: null clears the cell with setNull, and any other string, including an
        // empty one, is stored as given.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.row.setString(columnInfo.valueIndex, value);
    }

    public static LiveSingleSelectionAnswerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveSingleSelectionAnswerColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Writes a plain object as a new row and returns the row's key. A live, non-frozen proxy that
     * already belongs to a Realm at the same file path is not copied; its existing key is
     * returned.
     */
    public static long insert(Realm realm, LiveSingleSelectionAnswer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object)) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.configuration.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.schema.getTable(LiveSingleSelectionAnswer.class);
        long tableNativePtr = table.getNativePtr();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        LiveSingleSelectionAnswerColumnInfo columnInfo = (LiveSingleSelectionAnswerColumnInfo) schema.columnIndices.getColumnInfo(LiveSingleSelectionAnswer.class);
        // The new key is cached before answer is followed. Any lookup of this object in the same
        // cache during the nested insert then finds this row instead of inserting another.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com.zalrero.retailexecution.model.live.LiveAnswer answerObj = object.realmGet$answer();
        if (answerObj != null) {
            Long cacheanswer;
            // Reuses the key of a LiveAnswer already written with this cache. Otherwise that
            // LiveAnswer is inserted first so its key exists to link to.
            if ((cacheanswer = cache.get(answerObj)) == null) {
                cacheanswer = LiveAnswerRealmProxy.insert(realm, answerObj, cache);
            }
            // Both columns are set explicitly, nulls included, with the default flag false.
            Table.nativeSetLink(tableNativePtr, columnInfo.answerIndex, objKey, cacheanswer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.answerIndex, objKey);
        }
        java.lang.String valueObj = object.realmGet$value();
        if (valueObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, valueObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Two proxies are equal only when all of these match: file path, frozen state, version, table
     * name and row key. For example, the same row seen from a live Realm and from a frozen copy of
     * it is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // The class must match exactly, so a plain LiveSingleSelectionAnswer never equals a proxy
        // even if it holds the same values.
        if (LiveSingleSelectionAnswerRealmProxy.class != o.getClass()) {
            return false;
        }
        LiveSingleSelectionAnswerRealmProxy other = (LiveSingleSelectionAnswerRealmProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.getPath();
        String otherPath = otherRealm.configuration.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        // Proxies read at different versions of the file are unequal even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != other.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Mixes path, table name and row key using the 17/31 scheme. Frozen state and version are left
     * out, which is fine for equals because equal proxies share all three inputs.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.getPath();
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();

        int h = 17;
        h = 31 * h + (realmName != null ? realmName.hashCode() : 0);
        h = 31 * h + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits. For example, key 5 gives 5, and key 2^32 gives
        // 2^32 ^ 1, which casts to 1.
        h = 31 * h + (int) (objKey ^ (objKey >>> 32));
        return h;
    }

    @Override
    public java.lang.String toString() {
        // An invalid object prints a fixed message instead of reading a row it can no longer
        // reach.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LiveSingleSelectionAnswer = proxy[");
        stringBuilder.append("{answer:");
        // The linked answer is shown only as its type name and is never expanded. With value x,
        // the output is LiveSingleSelectionAnswer = proxy[{answer:LiveAnswer},{value:x}].
        stringBuilder.append((realmGet$answer() != null) ? ("LiveAnswer") : ("null"));
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append((realmGet$value() != null) ? (realmGet$value()) : ("null"));
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys for the two fields, found by name in the LiveSingleSelectionAnswer object schema
     * of the given schema info.
     */
    public static final class LiveSingleSelectionAnswerColumnInfo extends ColumnInfo {
        public long answerIndex;
        public long valueIndex;

        public LiveSingleSelectionAnswerColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveSingleSelectionAnswer");
            this.answerIndex = addColumnDetails("answer", "answer", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Copies both keys from src into dst. Both must be this type, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LiveSingleSelectionAnswerColumnInfo src = (LiveSingleSelectionAnswerColumnInfo) rawSrc;
            final LiveSingleSelectionAnswerColumnInfo dst = (LiveSingleSelectionAnswerColumnInfo) rawDst;
            dst.answerIndex = src.answerIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    /**
     * Does the same row writes as insert for each object, but resolves the table, pointer and
     * column keys once for the whole batch. Objects already in the cache are skipped, including
     * ones written earlier through another object's link.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(LiveSingleSelectionAnswer.class);
        long tableNativePtr = table.getNativePtr();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        LiveSingleSelectionAnswerColumnInfo columnInfo = (LiveSingleSelectionAnswerColumnInfo) schema.columnIndices.getColumnInfo(LiveSingleSelectionAnswer.class);
        LiveSingleSelectionAnswer object = null;
        while (objects.hasNext()) {
            object = (LiveSingleSelectionAnswer) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy from a Realm at the same path is not copied. Its existing key is cached
            // so that later links to it resolve without a new row.
            if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object)) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.configuration.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The key is cached before the link is followed, as in insert, so the nested insert
            // reuses this row if it looks the object up again.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            com.zalrero.retailexecution.model.live.LiveAnswer answerObj = object.realmGet$answer();
            if (answerObj != null) {
                Long cacheanswer = cache.get(answerObj);
                if (cacheanswer == null) {
                    cacheanswer = LiveAnswerRealmProxy.insert(realm, answerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.answerIndex, objKey, cacheanswer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.answerIndex, objKey);
            }
            java.lang.String valueObj = object.realmGet$value();
            if (valueObj != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, valueObj, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objKey, false);
            }
        }
    }

    /**
     * Works like insert, but null fields are not written at all, so those cells keep whatever a
     * new row starts with. Nested answers go through LiveAnswer's insertSkippingNulls so that the
     * same rule applies down the link.
     */
    public static long insertNonNull(Realm realm, LiveSingleSelectionAnswer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object)) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.configuration.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.schema.getTable(LiveSingleSelectionAnswer.class);
        long tableNativePtr = table.getNativePtr();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        LiveSingleSelectionAnswerColumnInfo columnInfo = (LiveSingleSelectionAnswerColumnInfo) schema.columnIndices.getColumnInfo(LiveSingleSelectionAnswer.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        com.zalrero.retailexecution.model.live.LiveAnswer answerObj = object.realmGet$answer();
        if (answerObj != null) {
            Long cacheanswer = cache.get(answerObj);
            if (cacheanswer == null) {
                cacheanswer = LiveAnswerRealmProxy.insertSkippingNulls(realm, answerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.answerIndex, objKey, cacheanswer, false);
        }
        java.lang.String valueObj = object.realmGet$value();
        if (valueObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, valueObj, false);
        }
        return objKey;
    }

    /**
     * Builds an unmanaged copy of a managed object. currentDepth counts the links followed from
     * the root, and any call past maxDepth, or on null, returns null.
     */
    public static LiveSingleSelectionAnswer createDetachedCopy(LiveSingleSelectionAnswer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LiveSingleSelectionAnswer unmanagedObject;
        // Not copied yet: create the unmanaged object and remember it with its depth
        if (cachedObject == null) {
            unmanagedObject = new LiveSingleSelectionAnswer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Already copied: reuse it, and copy again only when reached at a smaller depth
        else {
            // A copy already made at the same or a smaller depth is returned as is. If this path
            // reaches the object at a smaller depth, the copy is refilled. For example, reached
            // first at depth 2 and then at depth 1, it is refilled at depth 1, giving its answer
            // one more level of allowance.
            if (currentDepth >= cachedObject.minDepth) {
                return (LiveSingleSelectionAnswer) cachedObject.object;
            }
            unmanagedObject = (LiveSingleSelectionAnswer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        int nextDepth = currentDepth + 1;
        // The answer is copied one level deeper with the same cache, so a LiveAnswer shared
        // between objects becomes one shared unmanaged copy.
        unmanagedObject.realmSet$answer(LiveAnswerRealmProxy.createDetachedCopy(realmObject.realmGet$answer(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    /**
     * Returns a managed object for object in realm. A live proxy owned by another thread is
     * rejected with IllegalArgumentException, and one that is already in a Realm at the same path
     * is returned unchanged. Otherwise a new row is built holding value, a proxy is created on it,
     * and answer is linked, copying the LiveAnswer first if needed.
     */
    public static LiveSingleSelectionAnswer copyOrUpdate(Realm realm, LiveSingleSelectionAnswerColumnInfo columnInfo, LiveSingleSelectionAnswer object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object)) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext localRealmContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object already copied in this operation returns its existing proxy, so references
        // that were shared stay shared.
        if (cachedRealmObject != null) {
            return (LiveSingleSelectionAnswer) cachedRealmObject;
        }
        LiveSingleSelectionAnswer realmObject;
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            realmObject = (LiveSingleSelectionAnswer) cachedObject;
        }
        else {
            Table table = realm.schema.getTable(LiveSingleSelectionAnswer.class);
            // The builder writes the value column and creates the row in one step, using the given
            // flags. The link is set afterwards, through the proxy.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.valueIndex, object.realmGet$value());
            UncheckedRow uncheckedRow = builder.createNewObject();
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            schema.checkIndices();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(LiveSingleSelectionAnswer.class);
            final List<String> emptyList = Collections.emptyList();
            // The thread-local context is filled only for the proxy constructor, which reads it in
            // realm$injectObjectContext. With acceptDefaultValue false, any setter calls during
            // construction are dropped and cannot overwrite the builder's value.
            objectContext.realm = realm;
            objectContext.row = uncheckedRow;
            objectContext.columnInfo = rowColumnInfo;
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = emptyList;
            final LiveSingleSelectionAnswerRealmProxy proxyObject = new LiveSingleSelectionAnswerRealmProxy();
            realmObject = proxyObject;
            // Cleared right after construction so that a later proxy on this thread cannot pick up
            // this row.
            objectContext.clear();
            // The proxy is cached before answer is followed, so any path from that LiveAnswer back
            // to this object gets this proxy rather than a second row.
            cache.put(object, proxyObject);
            final com.zalrero.retailexecution.model.live.LiveAnswer value = object.realmGet$answer();
            if (value == null) {
                proxyObject.realmSet$answer(null);
            }
            else {
                // Reuses a LiveAnswer already copied in this operation. The cast relies on the
                // cache mapping each LiveAnswer to a LiveAnswer proxy.
                LiveAnswer answerObj = (LiveAnswer) cache.get(value);
                if (answerObj != null) {
                    proxyObject.realmSet$answer(answerObj);
                }
                else {
                    RealmSchema answerSchema = realm.schema;
                    answerSchema.checkIndices();
                    // Otherwise the LiveAnswer is copied using its own column keys, with update,
                    // cache and flags passed down so the nested copy shares this operation's
                    // state.
                    proxyObject.realmSet$answer(LiveAnswerRealmProxy.copyOrUpdate(realm, (LiveAnswerRealmProxy.LiveAnswerColumnInfo) answerSchema.columnIndices.getColumnInfo(LiveAnswer.class), value, update, cache, flags));
                }
            }
        }
        return realmObject;
    }
}
