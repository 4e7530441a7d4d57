/*
 * Maps LiveNumericAnswer objects onto a Realm table with two columns: a link named answer to the
 * LiveAnswer table and a float named value. The static schema describes that table, and
 * LiveNumericAnswerColumnInfo resolves the column keys that every accessor reads through
 * columnInfo. A managed instance reads and writes its row through proxyState, which initProxyState
 * fills from the thread-local context that copyOrUpdate sets just before constructing the proxy.
 * The static insert methods write plain objects directly into native rows and recurse into
 * LiveAnswerRealmProxy. They share a cache of written objects, so a shared or cyclic reference
 * ends up as a single row, and createDetachedCopy turns managed rows back into plain objects.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.ProxyRow;
import app.realm.proxy.internal.RealmObjectProxy;

import com.zalrero.retailexecution.model.live.LiveAnswer;
import com.zalrero.retailexecution.model.live.LiveNumericAnswer;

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

public class LiveNumericAnswerRealmProxy extends LiveNumericAnswer
        implements RealmObjectProxy, LiveNumericAnswerRealmProxyInterface {

    /**
     * Built once by the static initializer, holding the two persisted properties in order: answer,
     * then value.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this table, taken from the thread context in initProxyState; every getter
     * and setter indexes the row through it.
     */
    public LiveNumericAnswerColumnInfo columnInfo;
    /**
     * Binds this instance to its Realm and row; it is null until initProxyState runs.
     */
    public ProxyState<LiveNumericAnswer> proxyState;

    // Native schema of the LiveNumericAnswer table: a link to LiveAnswer and a nullable float.
    static {
        // Sized for exactly the two persisted properties, with no computed ones.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // The link target is named "LiveAnswer", so that class must be in the same schema for the
        // link to resolve.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("answer", "",
                Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "LiveAnswer");
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", "",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
                "LiveNumericAnswer", false));
        // Both property arrays are attached before the info is published in schemaInfo.
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public LiveNumericAnswerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxyState() {
        // Returns early so that a second call keeps the first binding instead of reading a context
        // that may already have been cleared.
        if (proxyState != null) {
            return;
        }
        // These context values are the ones copyOrUpdate stores just before constructing a proxy
        // and clears just after, so this call must happen while they are set.
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        columnInfo = (LiveNumericAnswerColumnInfo) context.columnInfo;
        proxyState = new ProxyState<LiveNumericAnswer>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    // Writes the object and clears columns whose values are null.
    public static long insert(Realm realm, LiveNumericAnswer object, Map<RealmModel, Long> cache) {
        // An object that is already a live managed proxy of a Realm at the same path gets no new
        // row, and its existing object key is returned. Frozen objects and objects from another
        // file fall through and are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().realm != null
                && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(LiveNumericAnswer.class);
        long tableNativePtr = table.f;
        realm.schema.checkIndices();
        LiveNumericAnswerColumnInfo columnInfo = (LiveNumericAnswerColumnInfo) realm.schema.columnIndices.getColumnInfo(LiveNumericAnswer.class);
        // The row is created and cached before any field is written, so a cycle that leads back to
        // this object through answer finds its key instead of inserting it again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        LiveAnswer answerObj = object.realmGet$answer();
        if (answerObj != null) {
            // A LiveAnswer already written in this pass is linked rather than duplicated; two
            // numeric answers that share one LiveAnswer yield a single LiveAnswer row.
            Long cacheanswer = cache.get(answerObj);
            if (cacheanswer == null) {
                cacheanswer = LiveAnswerRealmProxy.insert(realm, answerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.answerIndex, rowIndex, cacheanswer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.answerIndex, rowIndex);
        }

        Float value = object.realmGet$value();
        if (value != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.valueIndex, rowIndex, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        // Despite its name, rowIndex holds the key from OsObject.createRow; callers store it in
        // the cache and use it as a link target.
        return rowIndex;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public LiveAnswer realmGet$answer() {
        // Fails before the row is touched if the Realm can no longer be used.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.answerIndex)) {
            return null;
        }
        // Builds a new managed LiveAnswer for the linked key on every call, with no excluded
        // fields.
        return proxyState.realm.get(LiveAnswer.class, proxyState.row.getLink(columnInfo.answerIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$answer(LiveAnswer value) {
        // Setter calls that arrive while the proxy is still being built are applied only when
        // acceptDefaultValue is set; copyOrUpdate sets it to false, so such calls are ignored
        // there.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Fields listed in excludeFields are skipped so the values set elsewhere are kept.
            if (proxyState.excludeFields.contains("answer")) {
                return;
            }
            // A plain LiveAnswer is copied into the Realm first, because the link needs the object
            // key of a managed row.
            if ((value != null) && !RealmObjectUtils.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value, new ImportFlag[]{});
            }
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.answerIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.answerIndex, row.getObjectKey(),
                        ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
            }
            return;
        }
        // After construction, the Realm is validated and the link is then either cleared or
        // pointed at the managed value's row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.answerIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.answerIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
        }
    }

    @Override
    public Float realmGet$value() {
        proxyState.realm.checkIfValid();
        // A null column maps to a null Float; otherwise the stored float is boxed.
        if (proxyState.row.isNull(columnInfo.valueIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.valueIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.valueIndex);
        } else {
            proxyState.row.setFloat(columnInfo.valueIndex, value);
        }
    }

    @Override
    public String toString() {
        // Checked first, so a proxy whose row cannot be read prints a fixed text instead of
        // throwing.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // The link is shown only by its type name and is not expanded, so cycles cannot recurse; a
        // set link with value 3.5 prints LiveNumericAnswer =
        // proxy[{answer:LiveAnswer},{value:3.5}].
        StringBuilder stringBuilder = new StringBuilder("LiveNumericAnswer = proxy[")
                .append("{answer:")
                .append(realmGet$answer() != null ? "LiveAnswer" : "null")
                .append("}")
                .append(",")
                .append("{value:")
                .append(realmGet$value() != null ? realmGet$value() : "null")
                .append("}")
                .append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the Realm path, table name and object key, all of which equals also
        // compares, so equal proxies hash alike. Frozen state and version are left out.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        final long objKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; key 0x100000002
        // gives 1 ^ 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Wraps the given schema info in the column key holder for this table.
     */
    public static LiveNumericAnswerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveNumericAnswerColumnInfo(schemaInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain LiveNumericAnswer never equals a proxy, even one
        // with the same values.
        if (o == null || LiveNumericAnswerRealmProxy.class != o.getClass()) return false;
        LiveNumericAnswerRealmProxy aLiveNumericAnswer = (LiveNumericAnswerRealmProxy) o;

        BaseRealm objRealm = proxyState.realm;
        BaseRealm otherRealm = aLiveNumericAnswer.proxyState.realm;
        String path1 = objRealm.configuration.path;
        String path2 = otherRealm.configuration.path;
        // Null-safe comparison of the two file paths.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // The same row seen from a frozen and a live Realm, or at two different versions, counts
        // as unequal.
        if (objRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!objRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aLiveNumericAnswer.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
            return false;

        // Once the Realm and table match, identity comes down to the object key.
        return proxyState.row.getObjectKey() == aLiveNumericAnswer.proxyState.row.getObjectKey();
    }

    public static LiveNumericAnswer copyOrUpdate(Realm realm, LiveNumericAnswerColumnInfo columnInfo, LiveNumericAnswer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy on the same thread and path is returned unchanged. One from another thread
        // throws IllegalArgumentException, and one from another path is copied.
        if (newObject instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(newObject)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)newObject).getProxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // The cache maps source objects to proxies already made in this copy, so a shared
        // reference becomes one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LiveNumericAnswer) cachedRealmObject;
        } else {
            LiveNumericAnswer realmObject = null;
            cachedRealmObject = cache.get(newObject);
            if (cachedRealmObject != null) {
                realmObject = (LiveNumericAnswer) cachedRealmObject;
            } else {
                Table table = realm.schema.getTable(LiveNumericAnswer.class);
                // The builder writes only value. answer is set afterwards through the proxy
                // setter, because a link needs the target row to exist.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addFloat(columnInfo.valueIndex, newObject.realmGet$value());
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
                RealmSchema schema = realm.getSchema();
                schema.checkIndices();
                final ColumnInfo columnInfoObj = schema.columnIndices.getColumnInfo(LiveNumericAnswer.class);
                List<String> excludeFields = Collections.emptyList();
                // These fields are set only for the constructor, whose initProxyState reads them.
                // acceptDefaultValue false makes setter calls during construction no-ops, so the
                // builder's values are not overwritten.
                objectContext.realm = realm;
                objectContext.row = row;
                objectContext.columnInfo = columnInfoObj;
                objectContext.acceptDefaultValue = false;
                objectContext.excludeFields = excludeFields;
                LiveNumericAnswerRealmProxy proxy = new LiveNumericAnswerRealmProxy();
                realmObject = proxy;
                // Cleared right after construction so that a later proxy built on this thread does
                // not pick up this row.
                objectContext.clear();
                // Cached before recursing into answer, so a cycle back to this object returns this
                // proxy instead of copying again.
                cache.put(newObject, proxy);

                LiveAnswer answerObj = newObject.realmGet$answer();
                if (answerObj == null) {
                    proxy.realmSet$answer(null);
                } else {
                    // The cached value is the managed proxy made earlier in this copy, so it can
                    // be linked directly.
                    LiveAnswer cacheanswer = ((LiveAnswer) cache.get(answerObj));
                    if (cacheanswer != null) {
                        proxy.realmSet$answer(cacheanswer);
                    } else {
                        RealmSchema resolveSchema = realm.schema;
                        resolveSchema.checkIndices();
                        LiveAnswerRealmProxy.LiveAnswerColumnInfo resolvecolumnInfo = (LiveAnswerRealmProxy.LiveAnswerColumnInfo) resolveSchema.columnIndices.getColumnInfo(LiveAnswer.class);
                        // Recurses with the same update flag, cache and import flags, and links
                        // the managed result.
                        proxy.realmSet$answer(LiveAnswerRealmProxy.copyOrUpdate(realm, resolvecolumnInfo, answerObj, update, cache, flags));
                    }
                }
            }
            return realmObject;
        }
    }

    // Writes the object, leaving columns whose values are null untouched.
    public static long insertNonNull(Realm realm, LiveNumericAnswer object, Map<RealmModel, Long> cache) {
        // Same early return as insert for live objects already in this file.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().realm != null
                && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(LiveNumericAnswer.class);
        long tableNativePtr = table.f;
        realm.schema.checkIndices();
        LiveNumericAnswerColumnInfo columnInfo = (LiveNumericAnswerColumnInfo) realm.schema.columnIndices.getColumnInfo(LiveNumericAnswer.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        LiveAnswer answerObj = object.realmGet$answer();
        if (answerObj != null) {
            Long cacheanswer = cache.get(answerObj);
            if (cacheanswer == null) {
                // Nested objects follow the same rule and are written with insertNonNull too.
                cacheanswer = LiveAnswerRealmProxy.insertNonNull(realm, answerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.answerIndex, rowIndex, cacheanswer, false);
        }

        // A null value leaves the column as createRow left it instead of clearing it.
        Float value = object.realmGet$value();
        if (value != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.valueIndex, rowIndex, value, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that looks up the table and column keys once for all objects. Every
     * element must be a LiveNumericAnswer, or the cast below throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(LiveNumericAnswer.class);
        long tableNativePtr = table.f;
        realm.schema.checkIndices();
        LiveNumericAnswerColumnInfo columnInfo = (LiveNumericAnswerColumnInfo) realm.schema.columnIndices.getColumnInfo(LiveNumericAnswer.class);
        LiveNumericAnswer object = null;
        while (objects.hasNext()) {
            object = (LiveNumericAnswer) objects.next();
            // Objects already in the cache are skipped, so an object that repeats in the iterator
            // yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)
                        && ((RealmObjectProxy) object).getProxyState().realm != null
                        && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    // A managed object in this file is recorded with its own key, so later links
                    // to it resolve without a new row.
                    cache.put(object, ((RealmObjectProxy) object).getProxyState().row.getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                LiveAnswer answerObj = object.realmGet$answer();
                if (answerObj != null) {
                    Long cacheanswer = cache.get(answerObj);
                    if (cacheanswer == null) {
                        // Nested answers go through insert, so their null fields are cleared, as
                        // for this row.
                        cacheanswer = LiveAnswerRealmProxy.insert(realm, answerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.answerIndex, rowIndex, cacheanswer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.answerIndex, rowIndex);
                }

                Float value = object.realmGet$value();
                if (value != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.valueIndex, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Creates an unmanaged deep copy of a managed object.
     *
     * @param newObject object to detach from Realm.
     * @param currentDepth current depth in the object graph.
     * @param maxDepth max depth to detach. Object deeper than this will be {@code null} in the copy.
     * @param cache map of already visited objects. This is used to resolve cycles in the object graph.
     * @return deep copy of the object.
     */
    public static LiveNumericAnswer createDetachedCopy(LiveNumericAnswer newObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0 and currentDepth 0, this object is copied but its answer, at depth 1,
        // becomes null.
        if (currentDepth > maxDepth || newObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(newObject);
        LiveNumericAnswer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LiveNumericAnswer();
            // The cache records the depth at which each object was first reached.
            cache.put(newObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a deeper depth reuses the copy as is. A shallower
            // visit refills it: a copy cached at depth 2 with maxDepth 2 has a null answer, and
            // reached at depth 1 it gets its answer copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (LiveNumericAnswer) cachedObject.object;
            } else {
                // Reuse the cached object, now reached at a lower depth.
                unmanagedObject = (LiveNumericAnswer) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) newObject).getProxyState().realm;
        // answer is copied one level deeper with the same cache, so shared and cyclic references
        // map to one copy.
        unmanagedObject.realmSet$answer(LiveAnswerRealmProxy.createDetachedCopy(newObject.realmGet$answer(), currentDepth + 1, maxDepth, cache));
        // value is copied as a boxed Float, so a null stays null.
        unmanagedObject.realmSet$value(newObject.realmGet$value());
        return unmanagedObject;
    }

    public static final class LiveNumericAnswerColumnInfo extends ColumnInfo {
        public long answerIndex;
        public long valueIndex;

        public LiveNumericAnswerColumnInfo(OsSchemaInfo schemaInfo) {
            // Holds column details for the two columns of this table.
            super(2, true);
            // Looked up by the table name "LiveNumericAnswer", which must match the name used in
            // the static schema.
            OsObjectSchemaInfo objInfo = schemaInfo.getObjectSchemaInfo("LiveNumericAnswer");
            // The field name and the column name are the same here; the returned key is what the
            // accessors index with.
            this.answerIndex = addColumnDetails("answer", "answer", objInfo);
            this.valueIndex = addColumnDetails("value", "value", objInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final LiveNumericAnswerColumnInfo srcColInfo = (LiveNumericAnswerColumnInfo) src;
            final LiveNumericAnswerColumnInfo dstColInfo = (LiveNumericAnswerColumnInfo) dst;

            dstColInfo.answerIndex = srcColInfo.answerIndex;
            dstColInfo.valueIndex = srcColInfo.valueIndex;
        }
    }
}
