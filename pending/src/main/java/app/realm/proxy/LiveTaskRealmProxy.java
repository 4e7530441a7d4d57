/*
 * Maps the LiveTask model onto a Realm table. The nested column-info class resolves a column key
 * for each of the ten properties, and the proxy's getters and setters read and write the backing
 * row through those keys. Managed proxies get their realm, row and column info from the thread's
 * object context: copyOrUpdate fills that context before it constructs a proxy, and
 * realm$injectObjectContext reads it. The static copy, insert and insertOrUpdate helpers write an
 * unmanaged LiveTask into a Realm and hand its LiveStoreTask and LiveSession links to those types'
 * proxies. A shared cache lets an object that is already stored be linked by its recorded key or
 * proxy instead of being written again.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveSession;
import com.zalrero.retailexecution.model.live.LiveStoreTask;
import com.zalrero.retailexecution.model.live.LiveTask;

import app.realm.proxy.pc.ColumnInfo;
import app.realm.proxy.pc.RealmObjectProxy;
import app.realm.proxy.pc.Row;
import app.strings.TextHelper;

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

public class LiveTaskRealmProxy extends LiveTask
        implements RealmObjectProxy, LiveTaskRealmProxyInterface {

    /**
     * Holds the resolved column key of every LiveTask property. The keys are looked up by property
     * name in the schema's "LiveTask" object, so the names here must match the names declared in
     * createExpectedObjectSchemaInfo.
     */
    public static final class LiveTaskColumnInfo extends ColumnInfo {
        /**
         * Each field is the column key for the property of the same name. Getters, setters and the
         * native table writes all pass these keys, never the property names.
         */
        public long taskUidIndex;
        public long storeTaskIndex;
        public long sessionIndex;
        public long stateIndex;
        public long startTimeIndex;
        public long endTimeIndex;
        public long isDeletedIndex;
        public long traxLiveCompletedIndex;
        public long traxLiveTTLDisplayedIndex;
        public long didFinishProductHuntIndex;

        public LiveTaskColumnInfo(OsSchemaInfo schemaInfo) {
            super(10, true);
            // The object schema is fetched once and reused for all ten addColumnDetails calls
            // below, and each call stores the key it returns in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveTask");
            this.taskUidIndex = addColumnDetails("taskUid", "taskUid", objectSchemaInfo);
            this.storeTaskIndex = addColumnDetails("storeTask", "storeTask", objectSchemaInfo);
            this.sessionIndex = addColumnDetails("session", "session", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.traxLiveCompletedIndex = addColumnDetails("traxLiveCompleted", "traxLiveCompleted", objectSchemaInfo);
            this.traxLiveTTLDisplayedIndex = addColumnDetails("traxLiveTTLDisplayed", "traxLiveTTLDisplayed", objectSchemaInfo);
            this.didFinishProductHuntIndex = addColumnDetails("didFinishProductHunt", "didFinishProductHunt", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LiveTaskColumnInfo src1 = (LiveTaskColumnInfo) src;
            final LiveTaskColumnInfo dst1 = (LiveTaskColumnInfo) dst;
            dst1.taskUidIndex = src1.taskUidIndex;
            dst1.storeTaskIndex = src1.storeTaskIndex;
            dst1.sessionIndex = src1.sessionIndex;
            dst1.stateIndex = src1.stateIndex;
            dst1.startTimeIndex = src1.startTimeIndex;
            dst1.endTimeIndex = src1.endTimeIndex;
            dst1.isDeletedIndex = src1.isDeletedIndex;
            dst1.traxLiveCompletedIndex = src1.traxLiveCompletedIndex;
            dst1.traxLiveTTLDisplayedIndex = src1.traxLiveTTLDisplayedIndex;
            dst1.didFinishProductHuntIndex = src1.didFinishProductHuntIndex;
        }
    }

    /**
     * Built once when the class loads. Its property list must stay in step with the names
     * LiveTaskColumnInfo looks up, or the column lookups will not find their properties.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    // Writes every field, storing nulls and clearing links where the object has none.
    public static long insertOrUpdate(Realm realm, LiveTask object, Map<RealmModel, Long> cache) {
        // An object that is already managed by a Realm at the same canonical path is not copied,
        // and its existing row key is returned. Frozen objects and objects from another path skip
        // this shortcut and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(LiveTask.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        // checkIndices runs before columnIndices is read so that the column info fetched on the
        // next line matches the current schema.
        schema.checkIndices();
        LiveTaskColumnInfo columnInfo = (LiveTaskColumnInfo) schema.columnIndices.getColumnInfo(LiveTask.class);
        // A new row is created on every call, because nothing here searches for an existing row to
        // update. With a fresh cache each time, two calls for the same unmanaged object give two
        // rows.
        long objKey = OsObject.createRow(table);
        // The key is recorded before the links are followed, so a later lookup of this object in
        // the same cache during the walk finds this row instead of writing the object again.
        cache.put(object, objKey);
        String taskUid = object.realmGet$taskUid();
        // taskUid is an optional string column. A null value is written as an explicit null so
        // that the column is always set.
        if (taskUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskUidIndex, objKey, taskUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskUidIndex, objKey, false);
        }
        LiveStoreTask storeTask = object.realmGet$storeTask();
        if (storeTask != null) {
            // A linked store task that is already in the cache is linked by its recorded key.
            // Otherwise LiveStoreTaskRealmProxy writes it first and returns the key that the link
            // then points to.
            Long storeTaskKey = cache.get(storeTask);
            if (storeTaskKey == null) {
                storeTaskKey = LiveStoreTaskRealmProxy.insertOrUpdate(realm, storeTask, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storeTaskIndex, objKey, storeTaskKey, false);
        } else {
            // With no store task, the link column is cleared explicitly. This is the difference
            // from insert, which leaves the column as the new row had it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.storeTaskIndex, objKey);
        }
        LiveSession session = object.realmGet$session();
        if (session != null) {
            // The session link follows the same rule as the store-task link: reuse a cached key,
            // or write the session through its own proxy and link the key that call returns.
            Long sessionKey = cache.get(session);
            if (sessionKey == null) {
                sessionKey = LiveSessionRealmProxy.insertOrUpdate(realm, session, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sessionIndex, objKey, sessionKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sessionIndex, objKey);
        }
        String state = object.realmGet$state();
        if (state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objKey, state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, objKey, false);
        }
        // startTime is a primitive long, so it is written unconditionally. An unset field on the
        // model is stored as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, objKey, object.realmGet$startTime(), false);
        // endTime is a boxed Long, and it is the only number column that can hold null. Null
        // becomes a stored null instead of 0.
        Long endTime = object.realmGet$endTime();
        if (endTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, objKey, endTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, objKey, false);
        }
        // The four flags are primitive booleans. Each is written as it stands, so an unset flag is
        // stored as false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, object.realmGet$isDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.traxLiveCompletedIndex, objKey, object.realmGet$traxLiveCompleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.traxLiveTTLDisplayedIndex, objKey, object.realmGet$traxLiveTTLDisplayed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.didFinishProductHuntIndex, objKey, object.realmGet$didFinishProductHunt(), false);
        return objKey;
    }

    /**
     * These two fields stay null until realm$injectObjectContext runs. Every getter and setter
     * dereferences them without a check.
     */
    public LiveTaskColumnInfo columnInfo;
    public ProxyState<LiveTask> proxyState;

    public LiveTaskRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext()
    {
        // Injection happens once. If proxyState is already set, the call returns, and the context
        // from the first call stays in effect.
        if (this.proxyState != null)
        {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills just before it constructs a proxy
        // and clears right after.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (LiveTaskColumnInfo) realmObjectContext.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = realmObjectContext.realm;
        this.proxyState.row = realmObjectContext.row;
        this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The class must be exactly LiveTaskRealmProxy, so a plain LiveTask never equals a proxy,
        // even with identical field values.
        if (o == null || o.getClass() != LiveTaskRealmProxy.class) {
            return false;
        }
        final LiveTaskRealmProxy aRealmObject = (LiveTaskRealmProxy) o;
        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm realm2 = aRealmObject.proxyState.realm;
        final String qualifiedName = realm.configuration.canonicalPath;
        final String qualifiedName2 = realm2.configuration.canonicalPath;
        // Two null canonical paths count as matching, while one null path and one non-null path do
        // not.
        if (qualifiedName == null) {
            if (qualifiedName2 != null) {
                return false;
            }
        }
        else if (!qualifiedName.equals(qualifiedName2)) {
            return false;
        }
        // A frozen object and a live object over the same row compare unequal.
        if (realm.isFrozen() != realm2.isFrozen()) {
            return false;
        }
        // The same row seen at two different Realm versions compares unequal, because the version
        // IDs must match as well.
        if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
            return false;
        }
        final String tableName = this.proxyState.row.getTable().getName();
        final String otherTableName = aRealmObject.proxyState.row.getTable().getName();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        }
        else if (!tableName.equals(otherTableName)) {
            return false;
        }
        // After realm, version and table all match, identity comes down to the row's object key.
        return this.proxyState.row.getObjectKey() == aRealmObject.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        // Hashes the canonical path, table name and object key, which are all among the parts that
        // equals compares, so equal proxies hash alike. Frozen state and version are left out,
        // which only makes unequal objects collide more often.
        final ProxyState<LiveTask> proxyState = this.proxyState;
        final String qualifiedName = proxyState.realm.configuration.canonicalPath;
        final String tableName = proxyState.row.getTable().getName();
        final long index = this.proxyState.row.getObjectKey();
        int hashCode = 0;
        int hashCode2;
        if (qualifiedName != null) {
            hashCode2 = qualifiedName.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // Worked example with a null path, a null table name and key 5: (0 + 527) * 31 = 16337,
        // then (16337 + 0) * 31 = 506447, then adding 5 gives 506452.
        int result = (hashCode2 + 527) * 31;
        if (tableName != null) {
            hashCode = tableName.hashCode();
        }
        // XOR-ing the key with its upper 32 bits folds both halves of the long into the int result
        // before it is added.
        return (result + hashCode) * 31 + (int)(index ^ index >>> 32);
    }

    @Override
    public boolean realmGet$didFinishProductHunt() {
        // Each getter calls checkIfValid on the realm before touching the row, so a read through
        // an unusable realm fails here and does not return a stale value.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.didFinishProductHuntIndex);
    }

    @Override
    public Long realmGet$endTime() {
        this.proxyState.realm.checkIfValid();
        // The null check has to come first because getLong returns a primitive and cannot express
        // a stored null.
        if (this.proxyState.row.isNull(this.columnInfo.endTimeIndex)) {
            return null;
        }
        return this.proxyState.row.getLong(this.columnInfo.endTimeIndex);
    }

    @Override
    public boolean realmGet$isDeleted() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isDeletedIndex);
    }

    @Override
    public LiveSession realmGet$session() {
        this.proxyState.realm.checkIfValid();
        // A null link returns null. Otherwise the linked LiveSession is fetched from the same
        // realm by the link's object key, so the caller gets a managed object and never a copy.
        return this.proxyState.row.isNullLink(this.columnInfo.sessionIndex)?null : this.proxyState.realm.get(LiveSession.class, this.proxyState.row.getLink(this.columnInfo.sessionIndex), false, Collections.emptyList());
    }

    @Override
    public long realmGet$startTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.startTimeIndex);
    }

    @Override
    public String realmGet$state() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.stateIndex);
    }

    @Override
    public LiveStoreTask realmGet$storeTask() {
        this.proxyState.realm.checkIfValid();
        // Uses the same lookup as the session getter, applied to the LiveStoreTask link column.
        return this.proxyState.row.isNullLink(this.columnInfo.storeTaskIndex)?null : this.proxyState.realm.get(LiveStoreTask.class, this.proxyState.row.getLink(this.columnInfo.storeTaskIndex), false, Collections.emptyList());
    }

    @Override
    public String realmGet$taskUid() {
        this.proxyState.realm.checkIfValid();
        // Returns null when the optional taskUid column holds null.
        return this.proxyState.row.getString(this.columnInfo.taskUidIndex);
    }

    @Override
    public boolean realmGet$traxLiveCompleted() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.traxLiveCompletedIndex);
    }

    @Override
    public boolean realmGet$traxLiveTTLDisplayed() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.traxLiveTTLDisplayedIndex);
    }

    @Override
    public void realmSet$didFinishProductHunt(final boolean b) {
        // While the proxy is being constructed, the value is written through the table only when
        // acceptDefaultValue is set, and is otherwise dropped. copyOrUpdate clears that flag, so
        // values set during its construction step are not stored.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.didFinishProductHuntIndex, row.getObjectKey(), b, true);
            }
            return;
        }
        // Outside construction, the realm is validated first and the value is then written
        // straight into the backing row.
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.didFinishProductHuntIndex, b);
    }

    @Override
    public void realmSet$endTime(final Long value) {
        // During construction, nothing is written unless acceptDefaultValue is set. A null value
        // stores a null instead of calling setLong.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.endTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(this.columnInfo.endTimeIndex, row.getObjectKey(), value.longValue(), true);
        }
        else {
            this.proxyState.realm.checkIfValid();
            // endTime is the only number column that accepts null, so null is stored as null
            // rather than as 0.
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.endTimeIndex);
                return;
            }
            this.proxyState.row.setLong(this.columnInfo.endTimeIndex, value.longValue());
        }
    }

    @Override
    public void realmSet$isDeleted(final boolean b) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.isDeletedIndex, row.getObjectKey(), b, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.isDeletedIndex, b);
    }

    @Override
    public void realmSet$session(LiveSession liveSession) {
        // The cast to Realm makes this setter require a Realm instance and not any other BaseRealm
        // subtype.
        BaseRealm realm = proxyState.realm;
        final Realm realm2 = (Realm) realm;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // A field listed in excludeFields is skipped during construction, even when default
            // values are accepted.
            if (this.proxyState.excludeFields.contains("session")) {
                return;
            }
            // An unmanaged session is first passed through realm2.a, and the result is what gets
            // linked. Only a managed object has the row key that setLink needs.
            if (liveSession != null && !RealmObject.isManaged(liveSession)) {
                liveSession = realm2.a(liveSession, new ImportFlag[0]);
            }
            final Row row = this.proxyState.row;
            if (liveSession == null) {
                row.nullifyLink(this.columnInfo.sessionIndex);
                return;
            }
            // checkValidObject runs before the linked object's proxy state is read, and the link
            // then points at that object's row key.
            this.proxyState.checkValidObject(liveSession);
            row.getTable().setLink(this.columnInfo.sessionIndex, row.getObjectKey(), ((RealmObjectProxy) liveSession).realmGet$proxyState().row.getObjectKey(), true);
        }
        else {
            realm.checkIfValid();
            // Outside construction there is no conversion, so the session passed in must already
            // be a proxy for the cast below to succeed. A null session clears the link.
            if (liveSession == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.sessionIndex);
                return;
            }
            this.proxyState.checkValidObject(liveSession);
            this.proxyState.row.setLink(this.columnInfo.sessionIndex, ((RealmObjectProxy) liveSession).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * startTime follows the boolean setters' pattern: it is a primitive, so there is no null
     * branch.
     */
    @Override
    public void realmSet$startTime(final long n) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.startTimeIndex, row.getObjectKey(), n, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.startTimeIndex, n);
    }

    @Override
    public void realmSet$state(final String value) {
        // state takes the same null-or-string path as taskUid, both during construction and
        // afterwards.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.stateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.stateIndex, row.getObjectKey(), value, true);
        }
        else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.stateIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.stateIndex, value);
        }
    }

    @Override
    public void realmSet$storeTask(LiveStoreTask liveStoreTask) {
        // Mirrors realmSet$session for the store-task link, except that an unmanaged value goes
        // through realm2.b instead.
        BaseRealm realm = proxyState.realm;
        final Realm realm2 = (Realm) realm;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // The property name checked here must match the schema name "storeTask" for the
            // exclusion to take effect.
            if (this.proxyState.excludeFields.contains("storeTask")) {
                return;
            }
            if (liveStoreTask != null && !RealmObject.isManaged(liveStoreTask)) {
                liveStoreTask = realm2.b(liveStoreTask, new ImportFlag[0]);
            }
            final Row row = this.proxyState.row;
            if (liveStoreTask == null) {
                row.nullifyLink(this.columnInfo.storeTaskIndex);
                return;
            }
            this.proxyState.checkValidObject(liveStoreTask);
            row.getTable().setLink(this.columnInfo.storeTaskIndex, row.getObjectKey(), ((RealmObjectProxy) liveStoreTask).realmGet$proxyState().row.getObjectKey(), true);
        }
        else {
            realm.checkIfValid();
            if (liveStoreTask == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.storeTaskIndex);
                return;
            }
            this.proxyState.checkValidObject(liveStoreTask);
            this.proxyState.row.setLink(this.columnInfo.storeTaskIndex, ((RealmObjectProxy) liveStoreTask).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    public void realmSet$taskUid(final String value) {
        // taskUid is an optional string column, so null is written as a stored null in both paths.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.taskUidIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.taskUidIndex, row.getObjectKey(), value, true);
        }
        else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.taskUidIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.taskUidIndex, value);
        }
    }

    @Override
    public void realmSet$traxLiveCompleted(final boolean b) {
        // Same two-path rule as the other flag setters: construction writes only when
        // acceptDefaultValue is set, and normal use validates the realm and then writes the row.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.traxLiveCompletedIndex, row.getObjectKey(), b, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.traxLiveCompletedIndex, b);
    }

    @Override
    public void realmSet$traxLiveTTLDisplayed(final boolean b) {
        // Like the other flags, this setter needs no null branch because the column is a required
        // boolean.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.traxLiveTTLDisplayedIndex, row.getObjectKey(), b, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.traxLiveTTLDisplayedIndex, b);
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints as a fixed string, and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = TextHelper.newBuilderWith("LiveTask = proxy[", "{taskUid:");
        String taskUid = this.realmGet$taskUid() != null ? this.realmGet$taskUid() : "null";
        builder.append(taskUid).append("}").append(",");
        // Links print only as their type name or "null" and never their contents, so printing a
        // task never walks into the linked objects.
        builder.append("{storeTask:").append(this.realmGet$storeTask() != null ? "LiveStoreTask" : "null").append("}").append(",");
        builder.append("{session:").append(this.realmGet$session() != null ? "LiveSession" : "null").append("}").append(",");
        builder.append("{state:").append(this.realmGet$state() != null ? this.realmGet$state() : "null").append("}").append(",");
        builder.append("{startTime:").append(this.realmGet$startTime()).append("}").append(",");
        // The boxed endTime is printed as "null" when it is absent, matching how the string
        // columns are printed.
        builder.append("{endTime:").append(this.realmGet$endTime() != null ? this.realmGet$endTime() : "null").append("}").append(",");
        builder.append("{isDeleted:").append(this.realmGet$isDeleted()).append("}").append(",");
        builder.append("{traxLiveCompleted:").append(this.realmGet$traxLiveCompleted()).append("}").append(",");
        builder.append("{traxLiveTTLDisplayed:").append(this.realmGet$traxLiveTTLDisplayed()).append("}").append(",");
        builder.append("{didFinishProductHunt:").append(this.realmGet$didFinishProductHunt());
        builder.append("}").append("]");
        return builder.toString();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the ten properties that the Realm table must have. The LiveStoreTask and
        // LiveSession links name their target classes.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LiveTask", false, 10, 0);
        // For these Realm builder calls, the three booleans are primary key, indexed and required.
        // No property is a primary key, which is why the insert paths always create rows and never
        // look one up.
        builder.addPersistedProperty("", "taskUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "storeTask", RealmFieldType.OBJECT, "LiveStoreTask");
        builder.addPersistedLinkProperty("", "session", RealmFieldType.OBJECT, "LiveSession");
        builder.addPersistedProperty("", "state", RealmFieldType.STRING, false, false, false);
        // startTime and the four flags are declared required, matching their primitive getters.
        // taskUid, state and endTime are optional, matching the null branches in the writers.
        builder.addPersistedProperty("", "startTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "endTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "traxLiveCompleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "traxLiveTTLDisplayed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "didFinishProductHunt", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Resolves column keys from the Realm's live schema. LiveTaskColumnInfo looks every property
     * up by name in that schema.
     */
    public static LiveTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveTaskColumnInfo(schemaInfo);
    }

    public static LiveTask copyOrUpdate(Realm realm, LiveTaskColumnInfo columnInfo, LiveTask object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from another thread is rejected with IllegalArgumentException. A
        // managed, non-frozen object from the same canonical path is returned unchanged, with no
        // copy made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.objectContext.get();
        // An object already copied during this call tree is returned as its earlier proxy, so
        // shared references stay shared in the Realm.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveTask) cachedRealmObject;
        }
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveTask) cachedRealmObject;
        }
        Table table = realm.schema.getTable(LiveTask.class);
        // Only the scalar columns go into the builder. The links are set after the proxy exists
        // because they need managed targets.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.taskUidIndex, object.realmGet$taskUid());
        builder.addString(columnInfo.stateIndex, object.realmGet$state());
        // Primitive values are boxed here. endTime is already a Long and may be passed as null.
        builder.addInteger(columnInfo.startTimeIndex, Long.valueOf(object.realmGet$startTime()));
        builder.addInteger(columnInfo.endTimeIndex, object.realmGet$endTime());
        builder.addBoolean(columnInfo.isDeletedIndex, Boolean.valueOf(object.realmGet$isDeleted()));
        builder.addBoolean(columnInfo.traxLiveCompletedIndex, Boolean.valueOf(object.realmGet$traxLiveCompleted()));
        builder.addBoolean(columnInfo.traxLiveTTLDisplayedIndex, Boolean.valueOf(object.realmGet$traxLiveTTLDisplayed()));
        builder.addBoolean(columnInfo.didFinishProductHuntIndex, Boolean.valueOf(object.realmGet$didFinishProductHunt()));
        // The builder creates the row with the scalar values in place. The update flag is never
        // read for this row and is only passed on to the linked types' copyOrUpdate.
        UncheckedRow row = builder.createNewObject();

        // Hand the new row to the proxy constructor through the thread's object context.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        schema.checkIndices();
        ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(LiveTask.class);
        List<String> excludeFields = Collections.emptyList();
        objectContext.realm = realm;
        objectContext.row = row;
        objectContext.columnInfo = rowColumnInfo;
        // With acceptDefaultValue false, any setter call made while the proxy is being constructed
        // writes nothing, so the values just built stay as they are.
        objectContext.acceptDefaultValue = false;
        objectContext.excludeFields = excludeFields;
        LiveTaskRealmProxy proxy = new LiveTaskRealmProxy();
        // Clearing right after construction keeps this row and column info from leaking into the
        // next proxy built on this thread.
        objectContext.clear();
        // The proxy is cached before the links are copied, so any later lookup of this object in
        // the same cache during the copy gets this proxy.
        cache.put(object, proxy);

        LiveStoreTask storeTask = object.realmGet$storeTask();
        if (storeTask == null) {
            // A missing store task is written as an explicit cleared link through the proxy's
            // setter.
            proxy.realmSet$storeTask(null);
        } else {
            LiveStoreTask cachedStoreTask = (LiveStoreTask) cache.get(storeTask);
            // A store task already copied in this call tree is linked to its existing proxy and is
            // not copied again.
            if (cachedStoreTask != null) {
                proxy.realmSet$storeTask(cachedStoreTask);
            } else {
                RealmSchema storeTaskSchema = realm.schema;
                storeTaskSchema.checkIndices();
                // Otherwise the store task is copied or updated with its own column info, and the
                // cache and flags are passed down so the recursion shares the same bookkeeping.
                proxy.realmSet$storeTask(LiveStoreTaskRealmProxy.copyOrUpdate(realm, (LiveStoreTaskRealmProxy.LiveStoreTaskColumnInfo) storeTaskSchema.columnIndices.getColumnInfo(LiveStoreTask.class), storeTask, update, cache, flags));
            }
        }
        LiveSession session = object.realmGet$session();
        if (session == null) {
            proxy.realmSet$session(null);
        } else {
            // The session link is resolved in the same order as the store task: null clears the
            // link, a cache hit reuses the earlier proxy, and otherwise the session is copied.
            LiveSession cachedSession = (LiveSession) cache.get(session);
            if (cachedSession != null) {
                proxy.realmSet$session(cachedSession);
            } else {
                RealmSchema sessionSchema = realm.schema;
                sessionSchema.checkIndices();
                proxy.realmSet$session(LiveSessionRealmProxy.copyOrUpdate(realm, (LiveSessionRealmProxy.LiveSessionColumnInfo) sessionSchema.columnIndices.getColumnInfo(LiveSession.class), session, update, cache, flags));
            }
        }
        return proxy;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static LiveTask createDetachedCopy(final LiveTask liveTask, final int currentDepth, final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null task or once currentDepth exceeds maxDepth. This is how the
        // depth limit cuts off linked objects deeper than the limit.
        if (currentDepth <= maxDepth && liveTask != null) {
            final RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(liveTask);
            LiveTask realmObject;
            if (cacheData == null) {
                // The detached copy is a plain LiveTask. It is cached together with the depth at
                // which it was first reached.
                realmObject = new LiveTask();
                cache.put(liveTask, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, realmObject));
            }
            else {
                // A copy already made at the same or a shallower depth is reused as it is.
                // Example: a task first reached at depth 1 with maxDepth 1 gets null links,
                // because they would sit at depth 2. If it is later reached at depth 0, then 0 <
                // 1, so the same instance is refilled and its links are copied at depth 1.
                if (currentDepth >= cacheData.minDepth) {
                    return (LiveTask) cacheData.object;
                }
                realmObject = (LiveTask) cacheData.object;
                // Lowering minDepth records that this instance now holds the copy made from the
                // shallowest visit.
                cacheData.minDepth = currentDepth;
            }
            final Realm objectRealm = (Realm) ((RealmObjectProxy) liveTask).realmGet$proxyState().realm;
            realmObject.realmSet$taskUid(liveTask.realmGet$taskUid());
            final LiveStoreTask storeTask = liveTask.realmGet$storeTask();
            // Both links are copied one level deeper, and they share the same cache with this
            // call.
            final int nextDepth = currentDepth + 1;
            realmObject.realmSet$storeTask(LiveStoreTaskRealmProxy.createDetachedCopy(storeTask, nextDepth, maxDepth, cache));
            realmObject.realmSet$session(LiveSessionRealmProxy.createDetachedCopy(liveTask.realmGet$session(), nextDepth, maxDepth, cache));
            realmObject.realmSet$state(liveTask.realmGet$state());
            realmObject.realmSet$startTime(liveTask.realmGet$startTime());
            realmObject.realmSet$endTime(liveTask.realmGet$endTime());
            realmObject.realmSet$isDeleted(liveTask.realmGet$isDeleted());
            realmObject.realmSet$traxLiveCompleted(liveTask.realmGet$traxLiveCompleted());
            realmObject.realmSet$traxLiveTTLDisplayed(liveTask.realmGet$traxLiveTTLDisplayed());
            realmObject.realmSet$didFinishProductHunt(liveTask.realmGet$didFinishProductHunt());
            return realmObject;
        }
        return null;
    }

    // Writes only the values that are set; nulls and missing links are left untouched.
    public static long insert(Realm realm, LiveTask object, Map<RealmModel, Long> cache) {
        // A managed object at the same canonical path is not written again, and its existing row
        // key is returned, as in insertOrUpdate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(LiveTask.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        LiveTaskColumnInfo columnInfo = (LiveTaskColumnInfo) schema.columnIndices.getColumnInfo(LiveTask.class);
        // A new row is created and its key is recorded in the cache before the links are written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String taskUid = object.realmGet$taskUid();
        // Here a null taskUid is skipped, not written, so the new row keeps the value it was
        // created with.
        if (taskUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskUidIndex, objKey, taskUid, false);
        }
        LiveStoreTask storeTask = object.realmGet$storeTask();
        // Links are set only when present. A cached key is reused, otherwise the store task is
        // inserted through its own proxy.
        if (storeTask != null) {
            Long storeTaskKey = cache.get(storeTask);
            if (storeTaskKey == null) {
                storeTaskKey = LiveStoreTaskRealmProxy.insert(realm, storeTask, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storeTaskIndex, objKey, storeTaskKey, false);
        }
        LiveSession session = object.realmGet$session();
        // The session link follows the same rule: it is set only when present, and a cached key
        // comes before a recursive insert.
        if (session != null) {
            Long sessionKey = cache.get(session);
            if (sessionKey == null) {
                sessionKey = LiveSessionRealmProxy.insert(realm, session, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sessionIndex, objKey, sessionKey, false);
        }
        String state = object.realmGet$state();
        if (state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objKey, state, false);
        }
        // The primitive columns are always written because they have no absent state. Only the
        // nullable columns above depend on the value.
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, objKey, object.realmGet$startTime(), false);
        Long endTime = object.realmGet$endTime();
        // A null endTime is skipped, unlike insertOrUpdate, which stores an explicit null.
        if (endTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, objKey, endTime.longValue(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, object.realmGet$isDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.traxLiveCompletedIndex, objKey, object.realmGet$traxLiveCompleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.traxLiveTTLDisplayedIndex, objKey, object.realmGet$traxLiveTTLDisplayed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.didFinishProductHuntIndex, objKey, object.realmGet$didFinishProductHunt(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table and column info are resolved once for the whole batch and are not looked up
        // again for each object.
        Table table = realm.schema.getTable(LiveTask.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        LiveTaskColumnInfo columnInfo = (LiveTaskColumnInfo) schema.columnIndices.getColumnInfo(LiveTask.class);
        while(objects.hasNext()) {
            LiveTask object = (LiveTask) objects.next();
            // An object already in the cache was written earlier in this batch or by a linked
            // call, so duplicates in the iterator produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed, non-frozen object at the same canonical path is not rewritten. Its
            // existing key is recorded so that later links in the batch can point at it.
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            // Every other object gets a new row, and its key is cached before its links are
            // followed, just as in the single-object insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String taskUid = object.realmGet$taskUid();
            if(taskUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskUidIndex, objKey, taskUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskUidIndex, objKey, false);
            }

            LiveStoreTask storeTask = object.realmGet$storeTask();
            if(storeTask != null) {
                Long storeTaskKey = cache.get(storeTask);
                if(storeTaskKey == null) {
                    storeTaskKey = LiveStoreTaskRealmProxy.insertOrUpdate(realm, storeTask, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.storeTaskIndex, objKey, storeTaskKey, false);
            } else {
                // A missing store task clears the link column, so every column of the new row is
                // set explicitly.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.storeTaskIndex, objKey);
            }

            LiveSession session = object.realmGet$session();
            if(session != null) {
                Long sessionKey = cache.get(session);
                if(sessionKey == null) {
                    sessionKey = LiveSessionRealmProxy.insertOrUpdate(realm, session, cache);
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.sessionIndex, objKey, sessionKey, false);
            } else {
                // A missing session is cleared in the same way, so the batch writes each object
                // exactly as the single-object form does.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sessionIndex, objKey);
            }

            String state = object.realmGet$state();
            if(state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objKey, state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, objKey, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, objKey, object.realmGet$startTime(), false);
            Long endTime = object.realmGet$endTime();
            if(endTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, objKey, endTime.longValue(), false);
            } else {
                // A null endTime is stored as a null here, matching the single-object
                // insertOrUpdate and not insert.
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, objKey, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, object.realmGet$isDeleted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.traxLiveCompletedIndex, objKey, object.realmGet$traxLiveCompleted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.traxLiveTTLDisplayedIndex, objKey, object.realmGet$traxLiveTTLDisplayed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.didFinishProductHuntIndex, objKey, object.realmGet$didFinishProductHunt(), false);
        }
    }
}
