/*
 * Backs the RealmTaskFeedbackAnswer model with a database row, so each realmGet$ and realmSet$
 * accessor reads or writes one of four columns (three nullable strings and a required boolean).
 * The accessors reach that row through proxyState.row and find the columns through the keys held
 * in RealmTaskFeedbackAnswerColumnInfo. The static helpers move data in and out of the database:
 * copyOrUpdate builds a managed copy and wraps it in a new proxy, insert, insertAll and
 * insertNonNull write rows straight to the table, and createDetachedCopy reads a managed object
 * back into a plain model instance. A new proxy takes its realm, row and column info from the
 * thread-local BaseRealm.LOCAL_REALM_CONTEXT, so that context must be filled before the
 * constructor runs and cleared after it. equals and hashCode identify a proxy by database path,
 * table and object key.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmTaskFeedbackAnswer;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;

import io.realm.RealmFieldType;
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

public class RealmTaskFeedbackAnswerProxy extends RealmTaskFeedbackAnswer
        implements RealmObjectProxy, ManagedObject {

    /**
     * Schema the database is expected to hold for this model, built once when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public RealmTaskFeedbackAnswerProxy() {
        // Ends the construction phase that every setter checks through
        // proxyState.underConstruction, so later setter calls take the normal write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxyState() {
        // An existing state is kept, so repeated calls cannot rebind the proxy to a different row.
        if (proxyState != null) {
            return;
        }
        // Copies whatever the caller placed in the thread-local context; copyOrUpdate fills these
        // values just before constructing a proxy and clears them right after.
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        columnInfo = (RealmTaskFeedbackAnswerColumnInfo) context.columnInfo;
        proxyState = new ProxyState<RealmTaskFeedbackAnswer>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        // Throws through checkIfValid if the realm is closed or used on the wrong thread; a null
        // column value comes back as null.
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String newValue) {
        // While the proxy is still being constructed, writes go straight to the table with the
        // default flag set, or are dropped entirely when acceptDefaultValue is false. With that
        // flag false, any assignment made during construction leaves the already copied column
        // value in place.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (newValue == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), newValue, true);
            return;
        }
        proxyState.realm.checkIfValid();
        // Null is stored as a database null, which the schema allows for this string column.
        if (newValue == null) {
            proxyState.row.setNull(columnInfo.idIndex);
            return;
        }
        proxyState.row.setString(columnInfo.idIndex, newValue);
    }

    @Override
    public String realmGet$text() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.textIndex);
    }

    @Override
    public void realmSet$text(String newValue) {
        // Same construction rule as the id setter: with acceptDefaultValue false the value is
        // ignored, otherwise it is written as a default.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (newValue == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.textIndex, row.getObjectKey(), newValue, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (newValue == null) {
            proxyState.row.setNull(columnInfo.textIndex);
            return;
        }
        proxyState.row.setString(columnInfo.textIndex, newValue);
    }

    @Override
    public String realmGet$localizationKey() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.localizationKeyIndex);
    }

    @Override
    public void realmSet$localizationKey(String newValue) {
        // Same construction rule as the other string setters, applied to the localizationKey
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (newValue == null) {
                row.getTable().setNull(columnInfo.localizationKeyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localizationKeyIndex, row.getObjectKey(), newValue, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (newValue == null) {
            proxyState.row.setNull(columnInfo.localizationKeyIndex);
            return;
        }
        proxyState.row.setString(columnInfo.localizationKeyIndex, newValue);
    }

    @Override
    public boolean realmGet$provideText() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.provideTextIndex);
    }

    @Override
    public void realmSet$provideText(boolean newValue) {
        // The boolean column cannot hold null, so there is no null branch. During construction a
        // true or false is either written as a default or dropped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.provideTextIndex, row.getObjectKey(), newValue, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.provideTextIndex, newValue);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four persisted and zero computed properties. The count must match the
        // addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTaskFeedbackAnswer", false, 4, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "localizationKey", RealmFieldType.STRING, false, false, false);
        // The final true marks provideText as required, while the three strings above allow null.
        builder.addPersistedProperty("", "provideText", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static RealmTaskFeedbackAnswerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTaskFeedbackAnswerColumnInfo(schemaInfo);
    }

    public static RealmTaskFeedbackAnswer copyOrUpdate(Realm realm, RealmTaskFeedbackAnswerColumnInfo columnInfo, RealmTaskFeedbackAnswer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that is already managed is checked before any copying. Frozen objects skip
        // this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // A managed object from another thread is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // An object already stored in a realm with the same path is returned as is. An
                // object from a different path falls through and is copied.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // The cache maps source objects to the proxies made for them in this operation, so a
        // source met twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTaskFeedbackAnswer) cachedRealmObject;
        }

        RealmTaskFeedbackAnswer realmObject;
        RealmObjectProxy copiedRealmObject = cache.get(object);
        if (copiedRealmObject != null) {
            realmObject = (RealmTaskFeedbackAnswer) copiedRealmObject;
        } else {
            final Table table = realm.schema.getTable(RealmTaskFeedbackAnswer.class);
            // The builder gathers all four values and then creates the row in one step, so the new
            // row never exists half filled.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.textIndex, object.realmGet$text());
            builder.addString(columnInfo.localizationKeyIndex, object.realmGet$localizationKey());
            builder.addBoolean(columnInfo.provideTextIndex, object.realmGet$provideText());

            // The row is created here, before any proxy object exists for it.
            final UncheckedRow row = builder.createNewObject();
            // The new proxy picks up its realm, row and column info from the thread-local context
            final BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
            final RealmSchema schema = realm.getSchema();
            schema.checkIndices();
            final ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(RealmTaskFeedbackAnswer.class);
            final List<String> excludeFields = Collections.emptyList();
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = rowColumnInfo;
            // With acceptDefaultValue false, assignments made while the proxy is being constructed
            // are ignored by the setters, so the values just written stay in place.
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            realmObject = new RealmTaskFeedbackAnswerProxy();
            // Clearing the context right after construction keeps this row and realm from leaking
            // into the next proxy built on this thread.
            objectContext.clear();
            // Records the new proxy under the source object so later lookups in the same operation
            // reuse it.
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static RealmTaskFeedbackAnswer createDetachedCopy(RealmTaskFeedbackAnswer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts link hops from the first object. With maxDepth 0, the top object at depth 0
        // is copied, while anything at depth 1 would return null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        final RealmTaskFeedbackAnswer standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new RealmTaskFeedbackAnswer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as it is. If the
            // object is now reached at a shallower depth, for example first seen at depth 2 and
            // now at depth 1, the same instance is refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTaskFeedbackAnswer) cachedObject.object;
            }
            standaloneObject = (RealmTaskFeedbackAnswer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final RealmTaskFeedbackAnswer proxyObject = (RealmTaskFeedbackAnswer) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // The values are read from the managed row and set on the plain instance, which stays
        // usable without an open realm.
        standaloneObject.realmSet$id(proxyObject.realmGet$id());
        standaloneObject.realmSet$text(proxyObject.realmGet$text());
        standaloneObject.realmSet$localizationKey(proxyObject.realmGet$localizationKey());
        standaloneObject.realmSet$provideText(proxyObject.realmGet$provideText());
        return standaloneObject;
    }

    public static long insert(Realm realm, RealmTaskFeedbackAnswer object, Map<RealmModel, Long> cache) {
        // An object already stored in a realm with this path is not inserted again; its existing
        // key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RealmTaskFeedbackAnswer.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        RealmTaskFeedbackAnswerColumnInfo columnInfo = (RealmTaskFeedbackAnswerColumnInfo) schema.columnIndices.getColumnInfo(RealmTaskFeedbackAnswer.class);
        // A new row is always created here, and its key is cached before the fields are written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        // Null strings are written as explicit nulls, so every column of the new row is set. The
        // final false means the value is written as a regular value, not a default.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, objKey, false);
        }
        String realmGet$localizationKey = object.realmGet$localizationKey();
        if (realmGet$localizationKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localizationKeyIndex, objKey, realmGet$localizationKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localizationKeyIndex, objKey, false);
        }
        // The required boolean is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.provideTextIndex, objKey, object.realmGet$provideText(), false);
        return objKey;
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        // The table, schema check and column keys are resolved once and then shared by every
        // object in the loop.
        Table table = realm.schema.getTable(RealmTaskFeedbackAnswer.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        RealmTaskFeedbackAnswerColumnInfo columnInfo = (RealmTaskFeedbackAnswerColumnInfo) schema.columnIndices.getColumnInfo(RealmTaskFeedbackAnswer.class);
        RealmTaskFeedbackAnswer object1 = null;
        while (object.hasNext()) {
            object1 = (RealmTaskFeedbackAnswer) object.next();
            // An object already in the cache was handled earlier, so duplicates in the iterator
            // produce a single row.
            if (cache.containsKey(object1)) {
                continue;
            }
            if (object1 instanceof RealmObjectProxy && !RealmObject.isFrozen(object1)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object1;
                // Objects already managed by a realm with this path get their existing key cached
                // and no new row.
                if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    cache.put(object1, objectProxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a fresh row, cached before its fields are written,
            // exactly as in insert.
            long objKey = OsObject.createRow(table);
            cache.put(object1, objKey);
            String realmGet$id = object1.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }
            String realmGet$text = object1.realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, objKey, false);
            }
            String realmGet$localizationKey = object1.realmGet$localizationKey();
            if (realmGet$localizationKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localizationKeyIndex, objKey, realmGet$localizationKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.localizationKeyIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.provideTextIndex, objKey, object1.realmGet$provideText(), false);
        }
    }

    /**
     * Works like insert, except that null strings are skipped rather than written as nulls.
     */
    public static long insertNonNull(Realm realm, RealmTaskFeedbackAnswer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RealmTaskFeedbackAnswer.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        RealmTaskFeedbackAnswerColumnInfo columnInfo = (RealmTaskFeedbackAnswerColumnInfo) schema.columnIndices.getColumnInfo(RealmTaskFeedbackAnswer.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        // When the value is null, nothing is written, so the column keeps whatever the new row was
        // created with.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        }
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, realmGet$text, false);
        }
        String realmGet$localizationKey = object.realmGet$localizationKey();
        if (realmGet$localizationKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localizationKeyIndex, objKey, realmGet$localizationKey, false);
        }
        // The boolean has no null case and is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.provideTextIndex, objKey, object.realmGet$provideText(), false);
        return objKey;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; a plain model instance
        // never is.
        if (o == null || RealmTaskFeedbackAnswerProxy.class != o.getClass()) return false;

        RealmTaskFeedbackAnswerProxy aRealmTaskFeedbackAnswer = (RealmTaskFeedbackAnswerProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmTaskFeedbackAnswer.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        // Two proxies are equal only when they share path, frozen state, realm version, table and
        // object key. The same row seen at two different versions compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aRealmTaskFeedbackAnswer.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getObjectKey() == aRealmTaskFeedbackAnswer.proxyState.row.getObjectKey();
    }

    public int hashCode() {
        // The hash uses only path, table name and object key, all of which equal proxies share, so
        // equal proxies hash alike.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long objectKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its high and low halves. For key 5 the
        // high half is 0, so this step adds 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    public String toString() {
        // An object that has been deleted or whose realm is closed prints a fixed marker instead
        // of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = app.strings.TextHelper.getMutableStringBuilderForToStringMethod("RealmTaskFeedbackAnswer = proxy[", "{id:");
        // Null strings are printed as the word null. The pieces are joined with the TextHelper
        // calls, and provideText and the closing brackets come last.
        app.strings.TextHelper.appendFourStrings(stringBuilder, (realmGet$id() != null ? realmGet$id() : "null"), "}", ",", "{text:");
        app.strings.TextHelper.appendFourStrings(stringBuilder, (realmGet$text() != null ? realmGet$text() : "null"), "}", ",", "{localizationKey:");
        app.strings.TextHelper.appendFourStrings(stringBuilder, (realmGet$localizationKey() != null ? realmGet$localizationKey() : "null"), "}", ",", "{provideText:");
        return stringBuilder.append(realmGet$provideText()).append("}").append("]").toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Column keys and row state are filled by initProxyState; the accessors assume both are
     * already set.
     */
    public RealmTaskFeedbackAnswerColumnInfo columnInfo;
    public ProxyState<RealmTaskFeedbackAnswer> proxyState;

    /**
     * Holds the column key of each of the four properties, as resolved from the schema the
     * database actually has.
     */
    public static final class RealmTaskFeedbackAnswerColumnInfo extends ColumnInfo {
        public long idIndex;
        public long textIndex;
        public long localizationKeyIndex;
        public long provideTextIndex;

        public RealmTaskFeedbackAnswerColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the number of columns tracked and matches the four fields below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTaskFeedbackAnswer");
            // Each key is looked up by name in the RealmTaskFeedbackAnswer object schema, so a
            // name must match the one declared in createExpectedObjectSchemaInfo.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.localizationKeyIndex = addColumnDetails("localizationKey", "localizationKey", objectSchemaInfo);
            this.provideTextIndex = addColumnDetails("provideText", "provideText", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be instances of this class or the cast throws
            // ClassCastException. All four keys are copied from src into dst.
            final RealmTaskFeedbackAnswerColumnInfo src = (RealmTaskFeedbackAnswerColumnInfo) rawSrc;
            final RealmTaskFeedbackAnswerColumnInfo dst = (RealmTaskFeedbackAnswerColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.textIndex = src.textIndex;
            dst.localizationKeyIndex = src.localizationKeyIndex;
            dst.provideTextIndex = src.provideTextIndex;
        }
    }
}
