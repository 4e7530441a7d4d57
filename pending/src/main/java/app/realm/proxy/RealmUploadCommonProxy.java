/*
 * Maps the RealmUploadCommon model onto a Realm table of eight columns keyed by the string
 * uploadUid. A nested column-info class resolves each column key from the schema once, and every
 * managed getter and setter reads or writes the current row through those keys after checking that
 * the Realm is still valid. Proxies take their Realm, row and column info from the thread's object
 * context, which the static copy methods fill just before building a proxy and clear right after.
 * Static copyOrUpdate, insert and insertOrUpdate move objects into a Realm, createDetachedCopy
 * goes the other way, and equals and hashCode identify a managed object by Realm path, table name
 * and object key.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.upload.RealmUploadCommon;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of one RealmUploadCommon row: the inherited fields are bypassed and every accessor
 * works on the row held in proxyState.
 */
public class RealmUploadCommonProxy extends RealmUploadCommon
        implements RealmObjectProxy, RealmUploadCommonRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, so accessors can address columns by key
     * instead of looking them up by name on every call.
     */
    public static final class RealmUploadCommonColumnInfo extends ColumnInfo {
        /**
         * The eight key fields must stay in step with the constructor, copy, the expected schema
         * and every insert and copy method below; adding a field means touching all of them.
         */
        public long uploadUidColKey;
        public long uploadStateColKey;
        public long uploadTimeColKey;
        public long isDeletedColKey;
        public long sessionUidColKey;
        public long taskInstanceIdColKey;
        public long sceneUidColKey;
        public long isProbeColKey;

        /**
         * Resolves all eight keys against the RealmUploadCommon entry of the given schema when the
         * column info is created.
         */
        public RealmUploadCommonColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight is the number of columns registered below, so it must change whenever a column
            // is added or removed.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmUploadCommon");
            // Each call maps the Java field name to the stored column name, which are the same
            // here, and returns the key that the accessors later pass to the row.
            this.uploadUidColKey = addColumnDetails("uploadUid", "uploadUid", objectSchemaInfo);
            this.uploadStateColKey = addColumnDetails("uploadState", "uploadState", objectSchemaInfo);
            this.uploadTimeColKey = addColumnDetails("uploadTime", "uploadTime", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.sessionUidColKey = addColumnDetails("sessionUid", "sessionUid", objectSchemaInfo);
            this.taskInstanceIdColKey = addColumnDetails("taskInstanceId", "taskInstanceId", objectSchemaInfo);
            this.sceneUidColKey = addColumnDetails("sceneUid", "sceneUid", objectSchemaInfo);
            this.isProbeColKey = addColumnDetails("isProbe", "isProbe", objectSchemaInfo);
        }

        /**
         * Refreshes an existing column-info object in place by copying every key from another one
         * of the same type; both arguments must be RealmUploadCommonColumnInfo or the casts fail.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmUploadCommonColumnInfo src = (RealmUploadCommonColumnInfo) rawSrc;
            final RealmUploadCommonColumnInfo dst = (RealmUploadCommonColumnInfo) rawDst;
            dst.uploadUidColKey = src.uploadUidColKey;
            dst.uploadStateColKey = src.uploadStateColKey;
            dst.uploadTimeColKey = src.uploadTimeColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.sessionUidColKey = src.sessionUidColKey;
            dst.taskInstanceIdColKey = src.taskInstanceIdColKey;
            dst.sceneUidColKey = src.sceneUidColKey;
            dst.isProbeColKey = src.isProbeColKey;
        }
    }

    /**
     * Built once when the class loads; it describes the table shape this proxy expects the stored
     * schema to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy is
     * only usable once the object context has been injected.
     */
    public RealmUploadCommonColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and excluded fields that the accessors use; it
     * also reports whether construction is still in progress.
     */
    public ProxyState<RealmUploadCommon> proxyState;

    public RealmUploadCommonProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's current object context into this proxy. The copy methods set that
     * context immediately before calling the constructor, so this has to run during construction,
     * while the context still describes the intended row.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Guard so a second call keeps the first Realm and row instead of replacing them with
        // whatever the context holds later.
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are the ones set by the most recent
        // objectContext.set on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmUploadCommonColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean realmGet$isDeleted() {
        // Every getter validates the Realm first, so reading from a closed Realm or from another
        // thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    @Override
    public boolean realmGet$isProbe() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isProbeColKey);
    }

    @Override
    public String realmGet$sceneUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sceneUidColKey);
    }

    @Override
    public String realmGet$sessionUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionUidColKey);
    }

    @Override
    public String realmGet$taskInstanceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taskInstanceIdColKey);
    }

    @Override
    public String realmGet$uploadState() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uploadStateColKey);
    }

    /**
     * The column is nullable, so null is checked before the read: getLong returns a primitive and
     * cannot carry an absent value, which would otherwise surface as 0 instead of null.
     */
    @Override
    public Long realmGet$uploadTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.uploadTimeColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.uploadTimeColKey);
    }

    @Override
    public String realmGet$uploadUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uploadUidColKey);
    }

    /**
     * While the proxy is still being constructed, assignments are dropped unless the object
     * context allowed default values; when they are allowed, the value goes through the table call
     * below with this column and the row's object key, and the Realm validity check is skipped.
     * After construction, a normal checked row write is used.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
    }

    @Override
    public void realmSet$isProbe(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().a(columnInfo.isProbeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isProbeColKey, value);
    }

    /**
     * The string setters follow the same construction rule as the boolean ones, but pass null
     * through a separate call in both phases, because the column accepts an absent value and a
     * null string cannot go through the string write.
     */
    @Override
    public void realmSet$sceneUid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sceneUidColKey, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.sceneUidColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sceneUidColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sceneUidColKey, value);
        }
    }

    @Override
    public void realmSet$sessionUid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.sessionUidColKey, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.sessionUidColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionUidColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sessionUidColKey, value);
        }
    }

    @Override
    public void realmSet$taskInstanceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.taskInstanceIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.taskInstanceIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taskInstanceIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.taskInstanceIdColKey, value);
        }
    }

    @Override
    public void realmSet$uploadState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.uploadStateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.uploadStateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uploadStateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.uploadStateColKey, value);
        }
    }

    /**
     * Mirrors the string setters, except that a non-null value is unboxed to a long for the row
     * write; null clears the column.
     */
    @Override
    public void realmSet$uploadTime(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.uploadTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().b(columnInfo.uploadTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uploadTimeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.uploadTimeColKey, value);
        }
    }

    /**
     * The primary key is fixed once the row exists. Its value is only written by the row-creation
     * paths in the static methods, never through this setter.
     */
    @Override
    public void realmSet$uploadUid(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is written when the row is created.
            return;
        }
        // The validity check runs first, so on a closed or wrong-thread Realm that error is raised
        // rather than the primary-key error below.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uploadUid' cannot be changed after object was created.");
    }

    /**
     * Entry point for building the column info of this type from a live schema; one instance is
     * shared by proxies of the same Realm.
     */
    public static RealmUploadCommonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUploadCommonColumnInfo(schemaInfo);
    }

    /**
     * Declares the eight properties in the same order as the column-info keys.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 here matches the number of properties added below and must be kept equal to it.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmUploadCommon", false, 8, 0);
        // uploadUid is the only property registered with the first flag set; it is also the column
        // used as the primary key by every insert and update path here.
        builder.a("", "uploadUid", RealmFieldType.STRING, true, false, false);
        builder.a("", "uploadState", RealmFieldType.STRING, false, false, false);
        builder.a("", "uploadTime", RealmFieldType.INTEGER, false, false, false);
        // The two boolean properties are the only ones with the last flag set; their getters
        // return primitives, while the string and integer columns can hold null.
        builder.a("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "sessionUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "taskInstanceId", RealmFieldType.STRING, false, false, false);
        builder.a("", "sceneUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "isProbe", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Copies the object into the Realm, or updates the row with the same primary key when
     * {@code update} is set and such a row exists.
     */
    public static RealmUploadCommon copyOrUpdate(Realm realm, RealmUploadCommonColumnInfo columnInfo, RealmUploadCommon object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object is checked against the target Realm. Frozen objects and
        // objects with no Realm skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to their thread, so copying one from another thread's
                // Realm is rejected outright rather than read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in this Realm file is returned as is, with no copy; one
                // from a different file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced during this copy operation, so
        // the same source reached twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUploadCommon) cachedRealmObject;
        }

        RealmUploadCommon realmObject = null;
        // Looks up an existing row by primary key; a null key is searched as a null value, since
        // the key column may hold null.
        if (update) {
            Table table = realm.getSchema().getTable(RealmUploadCommon.class);
            long pkColumnKey = columnInfo.uploadUidColKey;
            String value = object.realmGet$uploadUid();
            long objKey;
            if (value == null) {
                objKey = table.a(pkColumnKey);
            } else {
                objKey = table.a(pkColumnKey, value);
            }
            // A result of -1 means no row has this key, so update is turned off and the object is
            // created fresh below instead.
            if (objKey == -1L) {
                update = false;
            } else {
                // The context is filled only for the length of the constructor and cleared in
                // finally, so a failing constructor cannot leave a stale row for the next proxy
                // built on this thread.
                try {
                    UncheckedRow row = table.e(objKey);
                    // Passing false for default values makes setters called during construction
                    // leave the existing row untouched.
                    objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
                    realmObject = new RealmUploadCommonProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // On update, all eight fields from the source object are written, including the unchanged
        // primary key, so nulls in the source overwrite stored values.
        if (update) {
            Table table = realm.getSchema().getTable(RealmUploadCommon.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.uploadUidColKey, object.realmGet$uploadUid());
            builder.a(columnInfo.uploadStateColKey, object.realmGet$uploadState());
            builder.a(columnInfo.uploadTimeColKey, object.realmGet$uploadTime());
            builder.a(columnInfo.isDeletedColKey, Boolean.valueOf(object.realmGet$isDeleted()));
            builder.a(columnInfo.sessionUidColKey, object.realmGet$sessionUid());
            builder.a(columnInfo.taskInstanceIdColKey, object.realmGet$taskInstanceId());
            builder.a(columnInfo.sceneUidColKey, object.realmGet$sceneUid());
            builder.a(columnInfo.isProbeColKey, Boolean.valueOf(object.realmGet$isProbe()));
            builder.b();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (RealmUploadCommon) cachedCopy;
            } else {
                Table table = realm.getSchema().getTable(RealmUploadCommon.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.a(columnInfo.uploadUidColKey, object.realmGet$uploadUid());
                builder.a(columnInfo.uploadStateColKey, object.realmGet$uploadState());
                builder.a(columnInfo.uploadTimeColKey, object.realmGet$uploadTime());
                builder.a(columnInfo.isDeletedColKey, Boolean.valueOf(object.realmGet$isDeleted()));
                builder.a(columnInfo.sessionUidColKey, object.realmGet$sessionUid());
                builder.a(columnInfo.taskInstanceIdColKey, object.realmGet$taskInstanceId());
                builder.a(columnInfo.sceneUidColKey, object.realmGet$sceneUid());
                builder.a(columnInfo.isProbeColKey, Boolean.valueOf(object.realmGet$isProbe()));
                // Creates the row from the collected values; a proxy is then bound to that row
                // through the object context in the same way as the update path.
                UncheckedRow row = builder.a();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                ColumnInfo newColumnInfo = realm.getSchema().getColumnInfo(RealmUploadCommon.class);
                // Column info is fetched from the Realm's schema, not taken from the columnInfo
                // argument, for binding this new proxy.
                newObjectContext.set(realm, row, newColumnInfo, false, Collections.<String>emptyList());
                RealmUploadCommonProxy proxyObject = new RealmUploadCommonProxy();
                newObjectContext.clear();
                // Recorded so later references to the same source object in this operation return
                // this proxy instead of creating a second row.
                cache.put(object, proxyObject);
                realmObject = proxyObject;
            }
        }
        return realmObject;
    }

    /**
     * Adds an object as a new row and returns its object key, without building a proxy. A
     * duplicate primary key is an error here, unlike in insertOrUpdate.
     */
    public static long insert(Realm realm, RealmUploadCommon object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not written again; its existing object
        // key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(RealmUploadCommon.class);
        long tableNativePtr = table.f;
        // Column info comes from the Realm's schema, so these keys match the live table.
        RealmUploadCommonColumnInfo columnInfo = (RealmUploadCommonColumnInfo) realm.getSchema().getColumnInfo(RealmUploadCommon.class);
        long pkColumnKey = columnInfo.uploadUidColKey;
        String primaryKeyValue = object.realmGet$uploadUid();
        // Searches for the primary key, using the null search when the key is null; any result
        // other than -1 means a row with that key already exists.
        if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
            // Reports the duplicate primary key; this call always throws.
            Table.a((Object) primaryKeyValue);
            throw null;
        }
        // The row is created with its primary key set; the remaining columns are filled after the
        // object is recorded in the cache.
        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        cache.put(object, objKey);
        // Only non-null values are written, because the row was just created and a null field is
        // left as the row starts. Booleans are always written because they are primitives.
        String uploadStateValue = object.realmGet$uploadState();
        if (uploadStateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadStateColKey, objKey, uploadStateValue, false);
        }
        Number uploadTimeValue = object.realmGet$uploadTime();
        if (uploadTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.uploadTimeColKey, objKey, uploadTimeValue.longValue(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, object.realmGet$isDeleted(), false);
        String sessionUidValue = object.realmGet$sessionUid();
        if (sessionUidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidColKey, objKey, sessionUidValue, false);
        }
        String taskInstanceIdValue = object.realmGet$taskInstanceId();
        if (taskInstanceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdColKey, objKey, taskInstanceIdValue, false);
        }
        String sceneUidValue = object.realmGet$sceneUid();
        if (sceneUidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sceneUidColKey, objKey, sceneUidValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProbeColKey, objKey, object.realmGet$isProbe(), false);
        return objKey;
    }

    /**
     * Writes one object by primary key, creating the row when the key is absent and overwriting
     * every column when it exists; it returns the object key either way.
     */
    public static long insertOrUpdate(Realm realm, RealmUploadCommon object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(RealmUploadCommon.class);
        long tableNativePtr = table.f;
        RealmUploadCommonColumnInfo columnInfo = (RealmUploadCommonColumnInfo) realm.getSchema().getColumnInfo(RealmUploadCommon.class);
        long pkColumnKey = columnInfo.uploadUidColKey;
        String primaryKeyValue = object.realmGet$uploadUid();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row. With uploadUid "u1" already stored, objKey holds that
        // row's key and the column writes below replace its values.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        // Unlike insert, null values are written explicitly as null, because the target row may
        // already hold earlier values that have to be cleared.
        String uploadStateValue = object.realmGet$uploadState();
        if (uploadStateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadStateColKey, objKey, uploadStateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadStateColKey, objKey, false);
        }
        Number uploadTimeValue = object.realmGet$uploadTime();
        if (uploadTimeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.uploadTimeColKey, objKey, uploadTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadTimeColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, object.realmGet$isDeleted(), false);
        String sessionUidValue = object.realmGet$sessionUid();
        if (sessionUidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidColKey, objKey, sessionUidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidColKey, objKey, false);
        }
        String taskInstanceIdValue = object.realmGet$taskInstanceId();
        if (taskInstanceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdColKey, objKey, taskInstanceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskInstanceIdColKey, objKey, false);
        }
        String sceneUidValue = object.realmGet$sceneUid();
        if (sceneUidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sceneUidColKey, objKey, sceneUidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sceneUidColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProbeColKey, objKey, object.realmGet$isProbe(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: the table, column info and key column are read once and reused
     * for each element. Every element must be a RealmUploadCommon, or the cast inside the loop
     * throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getSchema().getTable(RealmUploadCommon.class);
        long tableNativePtr = table.f;
        RealmUploadCommonColumnInfo columnInfo = (RealmUploadCommonColumnInfo) realm.getSchema().getColumnInfo(RealmUploadCommon.class);
        long pkColumnKey = columnInfo.uploadUidColKey;
        while (objects.hasNext()) {
            RealmUploadCommon object = (RealmUploadCommon) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding [a, b, a] writes a
            // only once; the cache is also how repeated objects are shared with other calls that
            // use the same map.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this Realm file is recorded with its own object
                    // key and not written again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$uploadUid();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Same lookup-or-create step as the single-object form; from here the columns are
            // overwritten, with nulls written explicitly.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String uploadStateValue = object.realmGet$uploadState();
            if (uploadStateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uploadStateColKey, objKey, uploadStateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uploadStateColKey, objKey, false);
            }
            Number uploadTimeValue = object.realmGet$uploadTime();
            if (uploadTimeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.uploadTimeColKey, objKey, uploadTimeValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uploadTimeColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, object.realmGet$isDeleted(), false);
            String sessionUidValue = object.realmGet$sessionUid();
            if (sessionUidValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionUidColKey, objKey, sessionUidValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidColKey, objKey, false);
            }
            String taskInstanceIdValue = object.realmGet$taskInstanceId();
            if (taskInstanceIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdColKey, objKey, taskInstanceIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskInstanceIdColKey, objKey, false);
            }
            String sceneUidValue = object.realmGet$sceneUid();
            if (sceneUidValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sceneUidColKey, objKey, sceneUidValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sceneUidColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProbeColKey, objKey, object.realmGet$isProbe(), false);
        }
    }

    /**
     * Convert an object from the native memory to a Java POJO. The conversion depth is set by
     * maxDepth.
     */
    public static RealmUploadCommon createDetachedCopy(RealmUploadCommon realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input. With maxDepth 0, a call at depth
        // 0 copies the object while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmUploadCommon unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmUploadCommon();
            // The copy is cached before its fields are filled, together with the depth at which it
            // was made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already goes at least as deep as
                // this call would, so it is reused unchanged. A copy made deeper, say at 2 when
                // now reached at 1, is refilled below and its depth lowered to 1.
                return (RealmUploadCommon) cachedObject.object;
            }
            unmanagedObject = (RealmUploadCommon) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter on the managed object checks Realm validity, so detaching from a closed
        // Realm fails on the first read.
        unmanagedObject.realmSet$uploadUid(realmObject.realmGet$uploadUid());
        unmanagedObject.realmSet$uploadState(realmObject.realmGet$uploadState());
        unmanagedObject.realmSet$uploadTime(realmObject.realmGet$uploadTime());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$sessionUid(realmObject.realmGet$sessionUid());
        unmanagedObject.realmSet$taskInstanceId(realmObject.realmGet$taskInstanceId());
        unmanagedObject.realmSet$sceneUid(realmObject.realmGet$sceneUid());
        unmanagedObject.realmSet$isProbe(realmObject.realmGet$isProbe());
        return unmanagedObject;
    }

    /**
     * Combines Realm path, table name and object key with the usual 17/31 scheme. The long key is
     * folded to an int by XORing its halves: a key of 0x100000002 gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().d();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Equal proxies share path, table and key, so they always get the same hash, even though
        // equals also compares frozen state and version.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same object key in the same table of the
     * same Realm file, with the same frozen state and at the same Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a plain RealmUploadCommon is never equal to a
        // proxy, even if its field values match.
        if (RealmUploadCommonProxy.class != o.getClass()) return false;

        RealmUploadCommonProxy aRealmUploadCommon = (RealmUploadCommonProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmUploadCommon.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen and a live view of the same row are treated as different objects.
        if (proxyState.getRealm$realm().isFrozen() != aRealmUploadCommon.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }

        // Versions are compared as well, so two frozen snapshots of one row taken at different
        // versions are not equal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aRealmUploadCommon.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().d();
        String otherTableName = aRealmUploadCommon.proxyState.getRow$realm().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the cheaper checks have shown that both proxies refer to the same
        // table in the same Realm.
        if (proxyState.getRow$realm().getObjectKey() != aRealmUploadCommon.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
