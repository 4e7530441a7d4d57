/*
 * Binds one Realm table of eleven columns (eight strings, two ints and one boolean) to the model
 * type, so that reads and writes on a proxy go straight to a stored row and not to Java fields.
 * The static block declares the table layout the app expects. RealmUploadUserResponseColumnInfo
 * then looks up the actual column indexes by name in the opened schema, and every accessor and
 * bulk writer uses those indexes. The static helpers carry objects in both directions: insert,
 * insertOrUpdate, insertOrUpdateAll and copyOrUpdate write unmanaged objects into the table, and
 * createDetachedCopy reads a managed row back into a plain object. A proxy can only work once
 * injectProxyState has filled proxyState and columnInfo from the thread-local context, which
 * copyOrUpdate stages just before it constructs the proxy and clears right after.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.upload.RealmUploadUserResponse;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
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

/**
 * Managed view of one stored row. Its getters and setters override the model's own, and all state
 * lives in proxyState and the row it points to.
 */
public class RealmUploadUserResponseProxy extends com.zalrero.retailexecution.model.upload.RealmUploadUserResponse
        implements RealmObjectProxy, RealmUploadUserResponseInterface {

    /**
     * Layout the app expects for the RealmUploadUserResponse table, built once when the class
     * loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmUploadUserResponse", false, 11, 0);
        // Column names here must match the names RealmUploadUserResponseColumnInfo looks up, or
        // that lookup cannot line up. The last flag is true only for the int and boolean columns,
        // the Java primitives, and false for each String column. Keep that pattern when adding a
        // column.
        builder.a("", "uploadUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "surveyUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "taskInstanceId", RealmFieldType.STRING, false, false, false);
        builder.a("", "sessionUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "visitDate", RealmFieldType.STRING, false, false, false);
        builder.a("", "userId", RealmFieldType.STRING, false, false, false);
        builder.a("", "numberOfAnswers", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "responseType", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "type", RealmFieldType.STRING, false, false, false);
        builder.a("", "isCompleted", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.a();
    }

    /**
     * Column indexes for this proxy's table, taken from the thread context in injectProxyState.
     * Every accessor indexes the row with them, so they must be set before any getter or setter
     * runs.
     */
    public RealmUploadUserResponseColumnInfo columnInfo;
    /**
     * Holds the owning realm, the row and the construction flags. It stays null until
     * injectProxyState runs, and every accessor dereferences it.
     */
    public ProxyState<com.zalrero.retailexecution.model.upload.RealmUploadUserResponse> proxyState;

    /**
     * The body needs proxyState to be non-null already. After setConstructionFinished, setters
     * skip the under-construction branch and write through the normal checked path.
     */
    public RealmUploadUserResponseProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectProxyState() {
        // Makes injection run once: a later call keeps the first realm, row and column info.
        if (proxyState != null) {
            return;
        }
        // Reads what the caller staged on this thread, for example copyOrUpdate, which sets realm,
        // row, column info, acceptDefaultValue=false and an empty exclude list before it calls the
        // constructor.
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
        // The staged column info must belong to this class, or the cast throws ClassCastException.
        columnInfo = (RealmUploadUserResponseColumnInfo) context.columnInfo;
        proxyState = new ProxyState<com.zalrero.retailexecution.model.upload.RealmUploadUserResponse>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$uploadUid() {
        // Each getter checks the realm first, so a realm that can no longer be used fails here
        // before the row is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.uploadUidIndex);
    }

    @Override
    public void realmSet$uploadUid(String value) {
        // This branch handles values assigned while the object is still being built. When
        // acceptDefaultValue is false, those assignments are dropped, so the values a copier
        // already wrote to the row survive construction.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            // Null and non-null values go through separate table calls, and both address the row
            // by its index.
            if (value == null) {
                proxyState.row.getTable().a(columnInfo.uploadUidIndex, proxyState.row.getIndex(), true);
            } else {
                proxyState.row.getTable().a(columnInfo.uploadUidIndex, proxyState.row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, every setter checks the realm's validity before it writes.
        proxyState.realm.checkIfValid();
        // Null clears the column with setNull, and any other string, empty included, is stored as
        // given.
        if (value == null) {
            proxyState.row.setNull(columnInfo.uploadUidIndex);
        } else {
            proxyState.row.setString(columnInfo.uploadUidIndex, value);
        }
    }

    @Override
    public String realmGet$surveyUid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.surveyUidIndex);
    }

    @Override
    public void realmSet$surveyUid(String value) {
        // Same construction rules as the uploadUid setter: drop the value unless defaults are
        // accepted, and otherwise write it straight to the table.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            if (value == null) {
                proxyState.row.getTable().a(columnInfo.surveyUidIndex, proxyState.row.getIndex(), true);
            } else {
                proxyState.row.getTable().a(columnInfo.surveyUidIndex, proxyState.row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.surveyUidIndex);
        } else {
            proxyState.row.setString(columnInfo.surveyUidIndex, value);
        }
    }

    @Override
    public String realmGet$taskInstanceId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.taskInstanceIdIndex);
    }

    @Override
    public void realmSet$taskInstanceId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            if (value == null) {
                proxyState.row.getTable().a(columnInfo.taskInstanceIdIndex, proxyState.row.getIndex(), true);
            } else {
                proxyState.row.getTable().a(columnInfo.taskInstanceIdIndex, proxyState.row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.taskInstanceIdIndex);
        } else {
            proxyState.row.setString(columnInfo.taskInstanceIdIndex, value);
        }
    }

    @Override
    public String realmGet$sessionUid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sessionUidIndex);
    }

    @Override
    public void realmSet$sessionUid(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            if (value == null) {
                proxyState.row.getTable().a(columnInfo.sessionUidIndex, proxyState.row.getIndex(), true);
            } else {
                proxyState.row.getTable().a(columnInfo.sessionUidIndex, proxyState.row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.sessionUidIndex);
        } else {
            proxyState.row.setString(columnInfo.sessionUidIndex, value);
        }
    }

    @Override
    public String realmGet$storeUid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.storeUidIndex);
    }

    @Override
    public void realmSet$storeUid(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            if (value == null) {
                proxyState.row.getTable().a(columnInfo.storeUidIndex, proxyState.row.getIndex(), true);
            } else {
                proxyState.row.getTable().a(columnInfo.storeUidIndex, proxyState.row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.storeUidIndex);
        } else {
            proxyState.row.setString(columnInfo.storeUidIndex, value);
        }
    }

    @Override
    public String realmGet$visitDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.visitDateIndex);
    }

    @Override
    public void realmSet$visitDate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            if (value == null) {
                proxyState.row.getTable().a(columnInfo.visitDateIndex, proxyState.row.getIndex(), true);
            } else {
                proxyState.row.getTable().a(columnInfo.visitDateIndex, proxyState.row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.visitDateIndex);
        } else {
            proxyState.row.setString(columnInfo.visitDateIndex, value);
        }
    }

    @Override
    public String realmGet$userId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            if (value == null) {
                proxyState.row.getTable().a(columnInfo.userIdIndex, proxyState.row.getIndex(), true);
            } else {
                proxyState.row.getTable().a(columnInfo.userIdIndex, proxyState.row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userIdIndex);
        } else {
            proxyState.row.setString(columnInfo.userIdIndex, value);
        }
    }

    /**
     * Integer columns are stored as long and narrowed on read.
     */
    @Override
    public int realmGet$numberOfAnswers() {
        proxyState.realm.checkIfValid();
        // The cast keeps the low 32 bits. A stored 4294967297 (2^32 + 1) reads back as 1, while
        // values written through the int setter always fit.
        return (int) proxyState.row.getLong(columnInfo.numberOfAnswersIndex);
    }

    @Override
    public void realmSet$numberOfAnswers(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            // Primitive ints cannot be null, so this setter, unlike the string ones, has a single
            // table call.
            proxyState.row.getTable().b(columnInfo.numberOfAnswersIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        // The int widens to long with no loss, so a value such as -3 reads back as -3.
        proxyState.row.setLong(columnInfo.numberOfAnswersIndex, value);
    }

    @Override
    public int realmGet$responseType() {
        proxyState.realm.checkIfValid();
        // Narrowed like numberOfAnswers: only values written as int are sure to round-trip
        // exactly.
        return (int) proxyState.row.getLong(columnInfo.responseTypeIndex);
    }

    @Override
    public void realmSet$responseType(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            proxyState.row.getTable().b(columnInfo.responseTypeIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.responseTypeIndex, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            if (value == null) {
                proxyState.row.getTable().a(columnInfo.typeIndex, proxyState.row.getIndex(), true);
            } else {
                proxyState.row.getTable().a(columnInfo.typeIndex, proxyState.row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
        } else {
            proxyState.row.setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public boolean realmGet$isCompleted() {
        proxyState.realm.checkIfValid();
        // Read with getBoolean, and the column has no null branch, just as the setter has none.
        return proxyState.row.getBoolean(columnInfo.isCompletedIndex);
    }

    @Override
    public void realmSet$isCompleted(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            // Construction-time write of the boolean, subject to the same acceptDefaultValue check
            // as the other setters.
            proxyState.row.getTable().a(columnInfo.isCompletedIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isCompletedIndex, value);
    }

    /**
     * Resolves fresh column indexes against the given schema. Call it again if the schema changes,
     * since the indexes are fixed when the object is built.
     */
    public static RealmUploadUserResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUploadUserResponseColumnInfo(schemaInfo);
    }

    // Writes the object to a new row, setting null for absent strings; returns the row index.
    public static long insertOrUpdate(Realm realm, RealmUploadUserResponse object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same file path is not written again, and its
        // existing row index is returned. Frozen objects and objects from another path fall
        // through and are copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null
                    && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        // The raw table pointer is taken once so that each native setter below can address the
        // table directly.
        Table table = realm.schema.getTable(RealmUploadUserResponse.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        // checkIndices runs before the column info is read, so the indexes used below match the
        // open schema.
        schema.checkIndices();
        RealmUploadUserResponseColumnInfo columnInfo =
                (RealmUploadUserResponseColumnInfo) schema.columnIndices.getColumnInfo(RealmUploadUserResponse.class);
        // A fresh row is created for each object that reaches this point, with no lookup of an
        // existing one. Passing the same unmanaged object in two separate calls therefore yields
        // two rows.
        long rowIndex = OsObject.createRow(table);
        // The object is cached with its row index before any field is written, so callers sharing
        // the map can resolve it to this row.
        cache.put(object, rowIndex);
        String uploadUid = object.realmGet$uploadUid();
        if (uploadUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, uploadUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, false);
        }
        String surveyUid = object.realmGet$surveyUid();
        if (surveyUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surveyUidIndex, rowIndex, surveyUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.surveyUidIndex, rowIndex, false);
        }
        String taskInstanceId = object.realmGet$taskInstanceId();
        if (taskInstanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, taskInstanceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, false);
        }
        String sessionUid = object.realmGet$sessionUid();
        if (sessionUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, sessionUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, false);
        }
        String storeUid = object.realmGet$storeUid();
        if (storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, storeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
        }
        String visitDate = object.realmGet$visitDate();
        if (visitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitDateIndex, rowIndex, visitDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitDateIndex, rowIndex, false);
        }
        String userId = object.realmGet$userId();
        if (userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        // Both int columns are written with nativeSetLong, widening each value to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfAnswersIndex, rowIndex, object.realmGet$numberOfAnswers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.responseTypeIndex, rowIndex, object.realmGet$responseType(), false);
        String type = object.realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, rowIndex, object.realmGet$isCompleted(), false);
        return rowIndex;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static RealmUploadUserResponse copyOrUpdate(Realm realm, RealmUploadUserResponseColumnInfo columnInfo,
            RealmUploadUserResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Same-path managed objects are returned unchanged, but only after the thread check below.
        // A proxy owned by another thread is refused even when it points at the same file.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                // Realm objects are confined to their thread, so a proxy from a realm on another
                // thread throws IllegalArgumentException rather than being read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.LOCAL_REALM_CONTEXT.get();
        // A source object already copied earlier in this call tree returns its first copy, so one
        // source object maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUploadUserResponse) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        RealmUploadUserResponse realmObject;
        if (cachedCopy != null) {
            realmObject = (RealmUploadUserResponse) cachedCopy;
        } else {
            // The builder is given the caller's import flags and the source object's values,
            // paired with this table's column indexes.
            Table table = realm.schema.getTable(RealmUploadUserResponse.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.uploadUidIndex, object.realmGet$uploadUid());
            builder.a(columnInfo.surveyUidIndex, object.realmGet$surveyUid());
            builder.a(columnInfo.taskInstanceIdIndex, object.realmGet$taskInstanceId());
            builder.a(columnInfo.sessionUidIndex, object.realmGet$sessionUid());
            builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());
            builder.a(columnInfo.visitDateIndex, object.realmGet$visitDate());
            builder.a(columnInfo.userIdIndex, object.realmGet$userId());
            // Primitive fields are boxed (Integer, Boolean) before they are handed to the builder.
            builder.a(columnInfo.numberOfAnswersIndex, Integer.valueOf(object.realmGet$numberOfAnswers()));
            builder.a(columnInfo.responseTypeIndex, Integer.valueOf(object.realmGet$responseType()));
            builder.a(columnInfo.typeIndex, object.realmGet$type());
            builder.a(columnInfo.isCompletedIndex, Boolean.valueOf(object.realmGet$isCompleted()));
            // This row, typed UncheckedRow, becomes the new proxy's row through the context staged
            // below.
            UncheckedRow row = builder.a();
            BaseRealm.RealmThreadContext objectContext = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema schema = realm.getSchema();
            // The column info is refreshed after checkIndices so the proxy reads the indexes of
            // the schema now open.
            schema.checkIndices();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(RealmUploadUserResponse.class);
            List<String> excludeFields = Collections.emptyList();
            // These five fields are what injectProxyState reads. They must be set before the proxy
            // is constructed.
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = rowColumnInfo;
            // With acceptDefaultValue false, any assignments the model runs while being
            // constructed are ignored, so the values the builder just wrote stay in place.
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            realmObject = new RealmUploadUserResponseProxy();
            // Clearing stops a later proxy built on this thread from picking up this row or column
            // info.
            objectContext.clear();
            ((Map) cache).put(object, realmObject);
        }
        return realmObject;
    }

    // Writes the object to a new row, leaving absent strings unset; returns the row index.
    public static long insert(Realm realm, RealmUploadUserResponse object, Map<RealmModel, Long> cache) {
        // Same early exit as insertOrUpdate: a managed object at the same path keeps its row and
        // is not written again.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null
                    && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RealmUploadUserResponse.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        RealmUploadUserResponseColumnInfo columnInfo =
                (RealmUploadUserResponseColumnInfo) schema.columnIndices.getColumnInfo(RealmUploadUserResponse.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the fields are written, matching insertOrUpdate.
        cache.put(object, rowIndex);
        String uploadUid = object.realmGet$uploadUid();
        if (uploadUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, uploadUid, false);
        }
        String surveyUid = object.realmGet$surveyUid();
        if (surveyUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surveyUidIndex, rowIndex, surveyUid, false);
        }
        String taskInstanceId = object.realmGet$taskInstanceId();
        if (taskInstanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, taskInstanceId, false);
        }
        String sessionUid = object.realmGet$sessionUid();
        if (sessionUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, sessionUid, false);
        }
        String storeUid = object.realmGet$storeUid();
        if (storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, storeUid, false);
        }
        String visitDate = object.realmGet$visitDate();
        if (visitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitDateIndex, rowIndex, visitDate, false);
        }
        String userId = object.realmGet$userId();
        if (userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, userId, false);
        }
        // Primitive columns are written whatever their value, 0 and false included, because they
        // have no absent state.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfAnswersIndex, rowIndex, object.realmGet$numberOfAnswers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.responseTypeIndex, rowIndex, object.realmGet$responseType(), false);
        String type = object.realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, rowIndex, object.realmGet$isCompleted(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table pointer and column info are resolved once, before the
     * loop, rather than once per object.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmUploadUserResponse.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        RealmUploadUserResponseColumnInfo columnInfo =
                (RealmUploadUserResponseColumnInfo) schema.columnIndices.getColumnInfo(RealmUploadUserResponse.class);
        while (objects.hasNext()) {
            RealmUploadUserResponse object = (RealmUploadUserResponse) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was written by an earlier call sharing the map, gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object at the same path is recorded in the cache with its existing row
            // index, and nothing is written for it.
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().realm != null
                        && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    cache.put(object, proxy.getProxyState().row.getIndex());
                    continue;
                }
            }
            // Every other object gets a new row, and any null string field is written as an
            // explicit null, as in insertOrUpdate.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String uploadUid = object.realmGet$uploadUid();
            if (uploadUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, uploadUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, false);
            }
            String surveyUid = object.realmGet$surveyUid();
            if (surveyUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.surveyUidIndex, rowIndex, surveyUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.surveyUidIndex, rowIndex, false);
            }
            String taskInstanceId = object.realmGet$taskInstanceId();
            if (taskInstanceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, taskInstanceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, false);
            }
            String sessionUid = object.realmGet$sessionUid();
            if (sessionUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, sessionUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, false);
            }
            String storeUid = object.realmGet$storeUid();
            if (storeUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, storeUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
            }
            String visitDate = object.realmGet$visitDate();
            if (visitDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitDateIndex, rowIndex, visitDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitDateIndex, rowIndex, false);
            }
            String userId = object.realmGet$userId();
            if (userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfAnswersIndex, rowIndex, object.realmGet$numberOfAnswers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.responseTypeIndex, rowIndex, object.realmGet$responseType(), false);
            String type = object.realmGet$type();
            if (type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, rowIndex, object.realmGet$isCompleted(), false);
        }
    }

    // Builds an unmanaged copy, reusing cached copies made at the same or a shallower depth.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static RealmUploadUserResponse createDetachedCopy(RealmUploadUserResponse realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or a depth past maxDepth, returns null. With maxDepth 0, only the
        // top-level call (depth 0) produces a copy.
        if (currentDepth <= maxDepth && realmObject != null) {
            // The cache maps each managed object to its unmanaged copy and the shallowest depth at
            // which that copy was filled.
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            RealmUploadUserResponse unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RealmUploadUserResponse();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy filled at depth 1 and met again at depth 2 is returned as is. Met again
                // at depth 0, it is reused, its minDepth drops to 0, and its fields are copied
                // again below.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmUploadUserResponse) cachedObject.object;
                }
                unmanagedObject = (RealmUploadUserResponse) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
            // Each getter here reads the managed row, so the realm must still be valid while the
            // copy is made. The unmanaged object then holds plain values.
            unmanagedObject.realmSet$uploadUid(realmObject.realmGet$uploadUid());
            unmanagedObject.realmSet$surveyUid(realmObject.realmGet$surveyUid());
            unmanagedObject.realmSet$taskInstanceId(realmObject.realmGet$taskInstanceId());
            unmanagedObject.realmSet$sessionUid(realmObject.realmGet$sessionUid());
            unmanagedObject.realmSet$storeUid(realmObject.realmGet$storeUid());
            unmanagedObject.realmSet$visitDate(realmObject.realmGet$visitDate());
            unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
            unmanagedObject.realmSet$numberOfAnswers(realmObject.realmGet$numberOfAnswers());
            unmanagedObject.realmSet$responseType(realmObject.realmGet$responseType());
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$isCompleted(realmObject.realmGet$isCompleted());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Holds the live position of each column in the opened table, one index field per model field.
     */
    public static final class RealmUploadUserResponseColumnInfo extends ColumnInfo
            {
        public long uploadUidIndex;
        public long surveyUidIndex;
        public long taskInstanceIdIndex;
        public long sessionUidIndex;
        public long storeUidIndex;
        public long visitDateIndex;
        public long userIdIndex;
        public long numberOfAnswersIndex;
        public long responseTypeIndex;
        public long typeIndex;
        public long isCompletedIndex;
        /**
         * Each index is looked up by column name in the RealmUploadUserResponse entry of the
         * schema, so the accessors follow the layout actually stored in the file.
         */
        public RealmUploadUserResponseColumnInfo(OsSchemaInfo schemaInfo) {
            super(11,true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmUploadUserResponse");
            this.uploadUidIndex = addColumnDetails("uploadUid", "uploadUid", objectSchemaInfo);
            this.surveyUidIndex = addColumnDetails("surveyUid", "surveyUid", objectSchemaInfo);
            this.taskInstanceIdIndex = addColumnDetails("taskInstanceId", "taskInstanceId", objectSchemaInfo);
            this.sessionUidIndex = addColumnDetails("sessionUid", "sessionUid", objectSchemaInfo);
            this.storeUidIndex = addColumnDetails("storeUid", "storeUid", objectSchemaInfo);
            this.visitDateIndex = addColumnDetails("visitDate", "visitDate", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.numberOfAnswersIndex = addColumnDetails("numberOfAnswers", "numberOfAnswers", objectSchemaInfo);
            this.responseTypeIndex = addColumnDetails("responseType", "responseType", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.isCompletedIndex = addColumnDetails("isCompleted", "isCompleted", objectSchemaInfo);
        }

        /**
         * Copies all eleven indexes from src to dst. Both arguments must be this class, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst){
            final RealmUploadUserResponseColumnInfo src = (RealmUploadUserResponseColumnInfo) rawSrc;
            final RealmUploadUserResponseColumnInfo dst = (RealmUploadUserResponseColumnInfo) rawDst;
            dst.uploadUidIndex = src.uploadUidIndex;
            dst.surveyUidIndex = src.surveyUidIndex;
            dst.taskInstanceIdIndex = src.taskInstanceIdIndex;
            dst.sessionUidIndex = src.sessionUidIndex;
            dst.storeUidIndex = src.storeUidIndex;
            dst.visitDateIndex = src.visitDateIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.numberOfAnswersIndex = src.numberOfAnswersIndex;
            dst.responseTypeIndex = src.responseTypeIndex;
            dst.typeIndex = src.typeIndex;
            dst.isCompletedIndex = src.isCompletedIndex;
        }
    }

    /**
     * Returns null until injectProxyState has run.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text, without touching the row or calling any getter.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmUploadUserResponse = proxy[", "{uploadUid:");
        // Each string column is passed as the literal text null when it is absent, so no null
        // reaches the helper.
        TextHelper.appendFourStrings(stringBuilder, realmGet$uploadUid() != null ? realmGet$uploadUid() : "null", "}", ",", "{surveyUid:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$surveyUid() != null ? realmGet$surveyUid() : "null", "}", ",", "{taskInstanceId:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$taskInstanceId() != null ? realmGet$taskInstanceId() : "null", "}", ",", "{sessionUid:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$sessionUid() != null ? realmGet$sessionUid() : "null", "}", ",", "{storeUid:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$storeUid() != null ? realmGet$storeUid() : "null", "}", ",", "{visitDate:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$visitDate() != null ? realmGet$visitDate() : "null", "}", ",", "{userId:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$userId() != null ? realmGet$userId() : "null", "}", ",", "{numberOfAnswers:");
        // The int fields are appended directly, so their values appear as decimal numbers.
        stringBuilder.append(realmGet$numberOfAnswers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseType:");
        stringBuilder.append(realmGet$responseType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}", ",", "{isCompleted:");
        // The boolean is appended last, followed by the brace and bracket that close the text.
        return stringBuilder.append(realmGet$isCompleted()).append("}").append("]").toString();
    }

    @Override
    public int hashCode() {
        // The hash depends on which row this is (file path, table name and row index), not on its
        // field values. It stays the same when the stored fields change.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getIndex();

        // Combines the three parts with the usual seed of 17 and multiplier of 31, with a null
        // path or table name adding 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Index 5 gives 5, and index 4294967301 (2^32 + 5)
        // gives (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class must match, so a plain unmanaged model instance never equals a proxy,
        // even when every field holds the same value.
        if (RealmUploadUserResponseProxy.class != o.getClass()) return false;

        RealmUploadUserResponseProxy aRealmUploadUserResponse = (RealmUploadUserResponseProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmUploadUserResponse.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        // Compares the paths with null handled on both sides: two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Both version checks must agree, so two proxies for the same row read at different realm
        // versions compare unequal, although their hashCodes still match.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // Proxies of different tables are told apart by table name before their row indexes are
        // compared.
        String tableName = proxyState.row.getTable().d();
        String otherTableName = aRealmUploadUserResponse.proxyState.row.getTable().d();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // With path, version and table the same, the row index alone decides equality.
        return proxyState.row.getIndex() == aRealmUploadUserResponse.proxyState.row.getIndex();
    }

}
