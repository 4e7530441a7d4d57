/*
 * Maps the RealmUploadScene model onto an 18-column Realm table. A static block declares the
 * columns, SceneColumnInfo resolves each column name to an index, and the instance getters and
 * setters read and write a single stored row through proxyState. The static helpers insert,
 * insertSkipNulls, insertAll and copyOrUpdate move plain objects into the database, and
 * createDetachedCopy moves them back out. Each helper shares a caller-supplied identity map, so
 * one source object ends up as one row or one copy. Instance state is bound by a(), which copies
 * the thread-local BaseRealm.o context into a new ProxyState. The schema, the column lookup, the
 * writers and toString all list the fields in the same order, so a new field must be added to
 * every one of them.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.upload.RealmUploadScene;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;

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
 * Overrides every realmGet$ and realmSet$ accessor of RealmUploadScene so that values go to and
 * from a table row instead of Java fields. The static members work on any RealmUploadScene,
 * whether it is a plain object or another proxy.
 */
public class RealmUploadSceneProxy extends RealmUploadScene implements RealmObjectProxy, RealmUploadSceneProxyInterface {
    /**
     * Column indices that the getters and setters use to address the row. The field is filled only
     * by a() from the context's c field and stays null until then.
     */
    public SceneColumnInfo columnInfo;
    /**
     * Per-instance binding to a BaseRealm (e), a row (c) and the flags the setters test (b and f).
     * It is null until a() runs, and a() does nothing once it is set, so the binding happens at
     * most once.
     */
    public ProxyState<RealmUploadScene> proxyState;

    /**
     * Built once during class initialisation. It declares the same 18 fields, in the same order,
     * that SceneColumnInfo resolves by name.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        OsObjectSchemaInfo.a builder;
        // The 18 here must equal both the number of builder.a calls below and the count passed to
        // super(18, true) in SceneColumnInfo. Adding or removing a field means changing all three
        // together.
        builder = new OsObjectSchemaInfo.a("", "RealmUploadScene", false, 18, 0);

        // Every call passes the field name, its RealmFieldType and three flags. The last flag is
        // true for exactly five fields: the three booleans, localTzOffset and numberOfProbes,
        // whose getters return primitives. It is false for every STRING column and for areaId,
        // which the writers can set to null.
        builder.a("", "uploadUid", RealmFieldType.STRING, false, false, false);
        // The boolean columns are written without a null branch everywhere in this class, which
        // matches the true last flag they share here.
        builder.a("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "traxLiveCompleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "isTraxLive", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "sceneUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "taskInstanceId", RealmFieldType.STRING, false, false, false);
        builder.a("", "sceneTypeId", RealmFieldType.STRING, false, false, false);
        builder.a("", "sessionUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "userId", RealmFieldType.STRING, false, false, false);
        builder.a("", "firstProbeCaptureTime", RealmFieldType.STRING, false, false, false);
        builder.a("", "lastProbeCaptureTime", RealmFieldType.STRING, false, false, false);
        builder.a("", "sessionStartTime", RealmFieldType.STRING, false, false, false);
        // The INTEGER type covers Java int fields: setters and writers widen the value to long,
        // and getters narrow it back with an (int) cast.
        builder.a("", "localTzOffset", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "numberOfProbes", RealmFieldType.INTEGER, false, false, true);
        // Unlike the other two INTEGER columns, areaId has a last flag of false, which matches its
        // Integer getter returning null when the cell is null.
        builder.a("", "areaId", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "customerSessionId", RealmFieldType.STRING, false, false, false);
        builder.a("", "arDataInfo", RealmFieldType.STRING, false, false, false);

        // Produces the final schema object from the 18 declared fields. Nothing is added to it
        // after this point.
        schemaInfo = builder.a();
    }

    public RealmUploadSceneProxy() {
        proxyState.b();
    }

    /**
     * Writes one object as a new row, with explicit nulls for absent values, and returns the row
     * key. A non-frozen proxy whose BaseRealm has the same h.c string as realm returns its own row
     * key from b().c.d() instead. No row is created in that case and map is left untouched. A
     * frozen proxy, a proxy of a different realm, or a plain object always gets a fresh row.
     */
    public static long insert(Realm realm, RealmUploadScene realmUploadScene, Map<RealmModel, Long> map) {
        if ((realmUploadScene instanceof RealmObjectProxy) && !RealmObjectUtils.isFrozen(realmUploadScene)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmUploadScene;
            // The e != null test must come before e.h.c is read. A proxy with no BaseRealm falls
            // through and is copied as if it were a plain object.
            if (realmObjectProxy.b().e != null && realmObjectProxy.b().e.h.c.equals(realm.h.c)) {
                return realmObjectProxy.b().c.d();
            }
        }
        // table.f is passed as the first argument of every Table.native* call below. Column
        // indices come from the schema's column-info cache (schema.g) rather than from an
        // instance, so this static path needs no proxy. schema.a() runs before schema.g is read,
        // in the same order as in insertSkipNulls and insertAll.
        Table table = realm.p.c(RealmUploadScene.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        SceneColumnInfo sceneColumnInfo = (SceneColumnInfo) schema.g.a(RealmUploadScene.class);

        // The map entry is stored right after the empty row is created and before any field is
        // written. The source object is therefore already mapped to its row key if one of the
        // later writes throws.
        long rowIndex = OsObject.createRow(table);
        map.put(realmUploadScene, Long.valueOf(rowIndex));
        // Each nullable field reads its getter once into a local, then calls nativeSetString or
        // nativeSetNull. This stores an explicit null in the column rather than skipping it, which
        // is the one point where this method differs from insertSkipNulls.
        String realmGet$uploadUid = realmUploadScene.realmGet$uploadUid();
        if (realmGet$uploadUid != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sceneColumnInfo.uploadUidIndex, rowIndex, false);
        }
        // The three boolean columns are written unconditionally from primitive getters. A scene
        // whose isDeleted is false stores false, never null.
        Table.nativeSetBoolean(tableNativePtr, sceneColumnInfo.isDeletedIndex, rowIndex, realmUploadScene.realmGet$isDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, sceneColumnInfo.traxLiveCompletedIndex, rowIndex, realmUploadScene.realmGet$traxLiveCompleted(), false);
        Table.nativeSetBoolean(tableNativePtr, sceneColumnInfo.isTraxLiveIndex, rowIndex, realmUploadScene.realmGet$isTraxLive(), false);
        String realmGet$sceneUid = realmUploadScene.realmGet$sceneUid();
        if (realmGet$sceneUid != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.sceneUidIndex, rowIndex, realmGet$sceneUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sceneColumnInfo.sceneUidIndex, rowIndex, false);
        }
        String realmGet$taskInstanceId = realmUploadScene.realmGet$taskInstanceId();
        if (realmGet$taskInstanceId != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sceneColumnInfo.taskInstanceIdIndex, rowIndex, false);
        }
        String realmGet$sceneTypeId = realmUploadScene.realmGet$sceneTypeId();
        if (realmGet$sceneTypeId != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.sceneTypeIdIndex, rowIndex, realmGet$sceneTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sceneColumnInfo.sceneTypeIdIndex, rowIndex, false);
        }
        String realmGet$sessionUid = realmUploadScene.realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sceneColumnInfo.sessionUidIndex, rowIndex, false);
        }
        String realmGet$storeUid = realmUploadScene.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sceneColumnInfo.storeUidIndex, rowIndex, false);
        }
        String realmGet$userId = realmUploadScene.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sceneColumnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$firstProbeCaptureTime = realmUploadScene.realmGet$firstProbeCaptureTime();
        if (realmGet$firstProbeCaptureTime != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.firstProbeCaptureTimeIndex, rowIndex, realmGet$firstProbeCaptureTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sceneColumnInfo.firstProbeCaptureTimeIndex, rowIndex, false);
        }
        String realmGet$lastProbeCaptureTime = realmUploadScene.realmGet$lastProbeCaptureTime();
        if (realmGet$lastProbeCaptureTime != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.lastProbeCaptureTimeIndex, rowIndex, realmGet$lastProbeCaptureTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sceneColumnInfo.lastProbeCaptureTimeIndex, rowIndex, false);
        }
        String realmGet$sessionStartTime = realmUploadScene.realmGet$sessionStartTime();
        if (realmGet$sessionStartTime != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.sessionStartTimeIndex, rowIndex, realmGet$sessionStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sceneColumnInfo.sessionStartTimeIndex, rowIndex, false);
        }
        // Both int fields are widened to long for nativeSetLong. For example, a localTzOffset of
        // -180 is written as -180L and numberOfProbes 7 as 7L.
        Table.nativeSetLong(tableNativePtr, sceneColumnInfo.localTzOffsetIndex, rowIndex, realmUploadScene.realmGet$localTzOffset(), false);
        Table.nativeSetLong(tableNativePtr, sceneColumnInfo.numberOfProbesIndex, rowIndex, realmUploadScene.realmGet$numberOfProbes(), false);
        // areaId is read as a Number and stored through longValue(). An Integer 42 becomes 42L,
        // while null goes to nativeSetNull, which the false last flag in the schema allows.
        Number realmGet$areaId = realmUploadScene.realmGet$areaId();
        if (realmGet$areaId != null) {
            Table.nativeSetLong(tableNativePtr, sceneColumnInfo.areaIdIndex, rowIndex, realmGet$areaId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, sceneColumnInfo.areaIdIndex, rowIndex, false);
        }
        String realmGet$customerSessionId = realmUploadScene.realmGet$customerSessionId();
        if (realmGet$customerSessionId != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.customerSessionIdIndex, rowIndex, realmGet$customerSessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sceneColumnInfo.customerSessionIdIndex, rowIndex, false);
        }
        String realmGet$arDataInfo = realmUploadScene.realmGet$arDataInfo();
        if (realmGet$arDataInfo != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.arDataInfoIndex, rowIndex, realmGet$arDataInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sceneColumnInfo.arDataInfoIndex, rowIndex, false);
        }
        // The returned key is the same value placed in map above, so callers can use either one.
        return rowIndex;
    }

    /**
     * Binds this proxy to the current thread's object context. It reads BaseRealm.o, takes the
     * context's c as columnInfo, and copies the context's a, b, d and e into the new ProxyState's
     * e, c, f and g_3. Because it returns at once when proxyState is already set, only the first
     * call has any effect. The values it picks up are whatever the context holds at that moment.
     */
    @Override // app.realm.internal.RealmObjectProxy
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.o.get() must yield a BaseRealm.b_2. Any other type fails this cast with a
        // ClassCastException.
        BaseRealm.b_2 objectContext = (BaseRealm.b_2) BaseRealm.o.get();
        this.columnInfo = (SceneColumnInfo) objectContext.c;
        this.proxyState = new ProxyState<>(this);
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g_3 = objectContext.e;
    }

    /**
     * Two proxies are equal only when both are exactly RealmUploadSceneProxy and they agree on
     * five things: the h.c string of their BaseRealm, the s() result, the version ID from j, the
     * table name from c.a().d(), and the row key from c.d(). Because getClass is compared, a
     * subclass instance or a plain RealmUploadScene never equals a proxy. The same row read
     * through realms at different version IDs compares unequal.
     */
    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RealmUploadSceneProxy.class != o.getClass()) {
            return false;
        }
        RealmUploadSceneProxy otherProxy = (RealmUploadSceneProxy) o;
        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = otherProxy.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        // This is a null-safe string comparison in which two null strings count as equal. The
        // table-name check below follows the same pattern.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        // The versions are compared after the h.c string and s(), so two proxies on the same h.c
        // string but at different versions are still unequal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.a().d();
        String otherTableName = otherProxy.proxyState.c.a().d();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // The row keys are primitive longs, so == compares their values directly.
        return this.proxyState.c.d() == otherProxy.proxyState.c.d();
    }

    /**
     * Hashes only the h.c string, the table name and the row key. These are a subset of what
     * equals compares, so proxies that are equal always hash alike. The seed 527 is 17*31, and the
     * arithmetic wraps in int. For example, a null string, a null table name and row key 5 give
     * ((527*31)+0)*31+(5^0) = 506452.
     */
    @Override // java.lang.Object
    public int hashCode() {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        String path = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = this.proxyState.c.d();
        // The long row key is folded to 32 bits by XOR-ing its high half into its low half. For a
        // row key of 2^32+3, the shift gives 1, the XOR gives 2^32+2, and the int cast keeps 2.
        return ((((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex))));
    }

    /**
     * Every getter calls proxyState.e.d() on the BaseRealm first, then reads the row cell at the
     * index cached in columnInfo. Strings come from c.s(index), booleans from c.e(index) and
     * integers from c.f(index). This getter returns whatever c.s yields for the arDataInfo column.
     */
    @Override
    public String realmGet$arDataInfo() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.arDataInfoIndex);
    }

    /**
     * This is the only getter with its own null test. It checks c.i(index) first and returns null
     * when that test holds, without reading the long.
     */
    @Override
    public Integer realmGet$areaId() {
        this.proxyState.e.d();
        if (this.proxyState.c.i(this.columnInfo.areaIdIndex)) {
            return null;
        }
        // The stored long is narrowed by the cast, which keeps its low 32 bits. A stored 42 comes
        // back as Integer 42 through autoboxing.
        return (int) this.proxyState.c.f(this.columnInfo.areaIdIndex);
    }

    @Override
    public String realmGet$customerSessionId() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.customerSessionIdIndex);
    }

    @Override
    public String realmGet$firstProbeCaptureTime() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.firstProbeCaptureTimeIndex);
    }

    /**
     * This reads c.e with no null test, which relies on the boolean column's true last flag in the
     * schema.
     */
    @Override
    public boolean realmGet$isDeleted() {
        this.proxyState.e.d();
        return this.proxyState.c.e(this.columnInfo.isDeletedIndex);
    }

    @Override
    public boolean realmGet$isTraxLive() {
        this.proxyState.e.d();
        return this.proxyState.c.e(this.columnInfo.isTraxLiveIndex);
    }

    @Override
    public String realmGet$lastProbeCaptureTime() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.lastProbeCaptureTimeIndex);
    }

    /**
     * There is no null test here, unlike areaId. The long from c.f is narrowed to int, so a value
     * written through realmSet$localTzOffset, such as -180, reads back as -180.
     */
    @Override
    public int realmGet$localTzOffset() {
        this.proxyState.e.d();
        return (int) this.proxyState.c.f(this.columnInfo.localTzOffsetIndex);
    }

    @Override
    public int realmGet$numberOfProbes() {
        // This follows the same pattern as localTzOffset. The cast is applied to the long read
        // from the numberOfProbes column.
        this.proxyState.e.d();
        return (int) this.proxyState.c.f(this.columnInfo.numberOfProbesIndex);
    }

    @Override
    public String realmGet$sceneTypeId() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.sceneTypeIdIndex);
    }

    @Override
    public String realmGet$sceneUid() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.sceneUidIndex);
    }

    @Override
    public String realmGet$sessionStartTime() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.sessionStartTimeIndex);
    }

    @Override
    public String realmGet$sessionUid() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.sessionUidIndex);
    }

    @Override
    public String realmGet$storeUid() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.storeUidIndex);
    }

    @Override
    public String realmGet$taskInstanceId() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.taskInstanceIdIndex);
    }

    @Override
    public boolean realmGet$traxLiveCompleted() {
        this.proxyState.e.d();
        return this.proxyState.c.e(this.columnInfo.traxLiveCompletedIndex);
    }

    @Override
    public String realmGet$uploadUid() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.uploadUidIndex);
    }

    @Override
    public String realmGet$userId() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.userIdIndex);
    }

    /**
     * Each setter has two write paths, chosen by proxyState.b. When b is false, proxyState.e.d()
     * runs first and the value goes straight through the row c: n(index) for null, a(index, value)
     * for strings and booleans, b(index, long) for integers. When b is true, the write happens
     * only if proxyState.f is also true. It then goes through the row's table c.a() with row key
     * c.d() and a trailing true. With b true and f false the call changes nothing.
     */
    @Override
    public void realmSet$arDataInfo(String str) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            // A null string is routed to n(index) rather than passed to a(index, str), so a(index,
            // str) always receives a non-null value.
            if (str == null) {
                this.proxyState.c.n(this.columnInfo.arDataInfoIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.arDataInfoIndex, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                // In the second path, a null uses the three-argument a(index, rowKey, true) and a
                // value uses the four-argument form with the string.
                row.a().a(this.columnInfo.arDataInfoIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.arDataInfoIndex, row.d(), str, true);
            }
        }
    }

    /**
     * areaId follows the same two paths. A null goes to n(index) or to the three-argument table
     * call, and a value is unboxed with intValue() and widened to long, so 42 is written as 42L.
     */
    @Override
    public void realmSet$areaId(Integer num) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (num == null) {
                this.proxyState.c.n(this.columnInfo.areaIdIndex);
            } else {
                this.proxyState.c.b(this.columnInfo.areaIdIndex, num.intValue());
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (num == null) {
                row.a().a(this.columnInfo.areaIdIndex, row.d(), true);
            } else {
                // The cast to long is written out explicitly here. In the first path above, the
                // int from intValue() is widened implicitly by the call to b.
                row.a().b(this.columnInfo.areaIdIndex, row.d(), (long) num.intValue(), true);
            }
        }
    }

    /**
     * This uses the same two-path pattern as realmSet$arDataInfo, applied to
     * customerSessionIdIndex.
     */
    @Override
    public void realmSet$customerSessionId(String str) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.n(this.columnInfo.customerSessionIdIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.customerSessionIdIndex, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.a().a(this.columnInfo.customerSessionIdIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.customerSessionIdIndex, row.d(), str, true);
            }
        }
    }

    /**
     * This uses the same two-path pattern for firstProbeCaptureTimeIndex. A null clears the cell
     * through n(index) or through the three-argument table call.
     */
    @Override
    public void realmSet$firstProbeCaptureTime(String str) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.n(this.columnInfo.firstProbeCaptureTimeIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.firstProbeCaptureTimeIndex, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.a().a(this.columnInfo.firstProbeCaptureTimeIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.firstProbeCaptureTimeIndex, row.d(), str, true);
            }
        }
    }

    /**
     * Boolean setters have no null branch. Both paths pass z unchanged to a four-argument or
     * two-argument a call.
     */
    @Override
    public void realmSet$isDeleted(boolean z) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            this.proxyState.c.a(this.columnInfo.isDeletedIndex, z);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.a().a(this.columnInfo.isDeletedIndex, row.d(), z, true);
        }
    }

    /**
     * This uses the same shape as realmSet$isDeleted, but for isTraxLiveIndex.
     */
    @Override
    public void realmSet$isTraxLive(boolean z) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            this.proxyState.c.a(this.columnInfo.isTraxLiveIndex, z);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.a().a(this.columnInfo.isTraxLiveIndex, row.d(), z, true);
        }
    }

    @Override
    public void realmSet$lastProbeCaptureTime(String str) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.n(this.columnInfo.lastProbeCaptureTimeIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.lastProbeCaptureTimeIndex, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.a().a(this.columnInfo.lastProbeCaptureTimeIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.lastProbeCaptureTimeIndex, row.d(), str, true);
            }
        }
    }

    /**
     * The int is widened to long in both paths, so -180 is stored as -180L and
     * realmGet$localTzOffset returns -180.
     */
    @Override
    public void realmSet$localTzOffset(int i) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            this.proxyState.c.b(this.columnInfo.localTzOffsetIndex, (long) i);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.a().b(this.columnInfo.localTzOffsetIndex, row.d(), (long) i, true);
        }
    }

    /**
     * This uses the same widening as localTzOffset, applied to numberOfProbesIndex.
     */
    @Override
    public void realmSet$numberOfProbes(int i) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            this.proxyState.c.b(this.columnInfo.numberOfProbesIndex, (long) i);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.a().b(this.columnInfo.numberOfProbesIndex, row.d(), (long) i, true);
        }
    }

    /**
     * This uses the same nullable-string two-path pattern, for sceneTypeIdIndex.
     */
    @Override
    public void realmSet$sceneTypeId(String str) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.n(this.columnInfo.sceneTypeIdIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.sceneTypeIdIndex, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.a().a(this.columnInfo.sceneTypeIdIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.sceneTypeIdIndex, row.d(), str, true);
            }
        }
    }

    /**
     * This uses the same nullable-string two-path pattern, for sceneUidIndex.
     */
    @Override
    public void realmSet$sceneUid(String str) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.n(this.columnInfo.sceneUidIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.sceneUidIndex, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.a().a(this.columnInfo.sceneUidIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.sceneUidIndex, row.d(), str, true);
            }
        }
    }

    /**
     * This uses the same nullable-string two-path pattern, for sessionStartTimeIndex.
     */
    @Override
    public void realmSet$sessionStartTime(String str) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.n(this.columnInfo.sessionStartTimeIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.sessionStartTimeIndex, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.a().a(this.columnInfo.sessionStartTimeIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.sessionStartTimeIndex, row.d(), str, true);
            }
        }
    }

    /**
     * This uses the same nullable-string two-path pattern, for sessionUidIndex.
     */
    @Override
    public void realmSet$sessionUid(String str) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.n(this.columnInfo.sessionUidIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.sessionUidIndex, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.a().a(this.columnInfo.sessionUidIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.sessionUidIndex, row.d(), str, true);
            }
        }
    }

    /**
     * This uses the same nullable-string two-path pattern, for storeUidIndex.
     */
    @Override
    public void realmSet$storeUid(String str) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.n(this.columnInfo.storeUidIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.storeUidIndex, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.a().a(this.columnInfo.storeUidIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.storeUidIndex, row.d(), str, true);
            }
        }
    }

    /**
     * This uses the same nullable-string two-path pattern, for taskInstanceIdIndex.
     */
    @Override
    public void realmSet$taskInstanceId(String str) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.n(this.columnInfo.taskInstanceIdIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.taskInstanceIdIndex, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.a().a(this.columnInfo.taskInstanceIdIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.taskInstanceIdIndex, row.d(), str, true);
            }
        }
    }

    /**
     * This uses the same boolean two-path shape as realmSet$isDeleted, for traxLiveCompletedIndex.
     */
    @Override
    public void realmSet$traxLiveCompleted(boolean z) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            this.proxyState.c.a(this.columnInfo.traxLiveCompletedIndex, z);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.a().a(this.columnInfo.traxLiveCompletedIndex, row.d(), z, true);
        }
    }

    /**
     * This uses the same nullable-string two-path pattern, for uploadUidIndex, the first column in
     * the schema.
     */
    @Override
    public void realmSet$uploadUid(String str) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.n(this.columnInfo.uploadUidIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.uploadUidIndex, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.a().a(this.columnInfo.uploadUidIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.uploadUidIndex, row.d(), str, true);
            }
        }
    }

    /**
     * This uses the same nullable-string two-path pattern, for userIdIndex.
     */
    @Override
    public void realmSet$userId(String str) {
        ProxyState<RealmUploadScene> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.n(this.columnInfo.userIdIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.userIdIndex, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.a().a(this.columnInfo.userIdIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.userIdIndex, row.d(), str, true);
            }
        }
    }

    /**
     * Returns "Invalid object" before any getter runs whenever RealmObjectUtils.isValid rejects
     * this proxy. Otherwise it lists all 18 fields in schema order as {name:value} groups joined
     * by commas inside "RealmUploadScene = proxy[...]". An example is "RealmUploadScene =
     * proxy[{uploadUid:null},{isDeleted:false},...]". Each nullable getter runs twice, once for
     * the null test and once for the value, and each run passes through proxyState.e.d().
     */
    @Override
    public String toString() {
        String str;
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RealmUploadScene = proxy[");
        sb.append("{uploadUid:");
        // A null value prints as the literal text null. A present value prints as stored, with no
        // quoting.
        sb.append(realmGet$uploadUid() != null ? realmGet$uploadUid() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isDeleted:");
        // Primitive booleans and ints are appended directly, so they print as true, false or a
        // decimal number and never as null.
        sb.append(realmGet$isDeleted());
        sb.append("}");
        sb.append(",");
        sb.append("{traxLiveCompleted:");
        sb.append(realmGet$traxLiveCompleted());
        sb.append("}");
        sb.append(",");
        sb.append("{isTraxLive:");
        sb.append(realmGet$isTraxLive());
        sb.append("}");
        sb.append(",");
        sb.append("{sceneUid:");
        sb.append(realmGet$sceneUid() != null ? realmGet$sceneUid() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{taskInstanceId:");
        sb.append(realmGet$taskInstanceId() != null ? realmGet$taskInstanceId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{sceneTypeId:");
        sb.append(realmGet$sceneTypeId() != null ? realmGet$sceneTypeId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{sessionUid:");
        sb.append(realmGet$sessionUid() != null ? realmGet$sessionUid() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{storeUid:");
        sb.append(realmGet$storeUid() != null ? realmGet$storeUid() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userId:");
        sb.append(realmGet$userId() != null ? realmGet$userId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{firstProbeCaptureTime:");
        sb.append(realmGet$firstProbeCaptureTime() != null ? realmGet$firstProbeCaptureTime() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastProbeCaptureTime:");
        sb.append(realmGet$lastProbeCaptureTime() != null ? realmGet$lastProbeCaptureTime() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{sessionStartTime:");
        sb.append(realmGet$sessionStartTime() != null ? realmGet$sessionStartTime() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{localTzOffset:");
        sb.append(realmGet$localTzOffset());
        sb.append("}");
        sb.append(",");
        sb.append("{numberOfProbes:");
        sb.append(realmGet$numberOfProbes());
        sb.append("}");
        sb.append(",");
        sb.append("{areaId:");
        // The boxed Integer is appended, so an areaId of 42 prints as 42 and a null cell prints as
        // null.
        sb.append(realmGet$areaId() != null ? realmGet$areaId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{customerSessionId:");
        sb.append(realmGet$customerSessionId() != null ? realmGet$customerSessionId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{arDataInfo:");
        // This if/else gives the same output as the ternaries above. It fetches the string once
        // for the test and once more to assign str.
        if (realmGet$arDataInfo() != null) {
            str = realmGet$arDataInfo();
        } else {
            str = "null";
        }
        sb.append(str);
        sb.append("}");
        // The closing bracket comes straight after the last group, with no trailing comma.
        sb.append("]");
        return sb.toString();
    }

    /**
     * Exposes proxyState to the static helpers, which read b().e for the BaseRealm and b().c.d()
     * for the row key of another proxy. It returns null if a() has not run.
     */
    @Override // app.realm.internal.RealmObjectProxy
    public ProxyState<?> b() {
        return this.proxyState;
    }

    /**
     * Holds one long column index per field, looked up by name in the "RealmUploadScene" entry of
     * the OsSchemaInfo. Getters, setters and the static writers address columns only through these
     * fields. The fields are declared alphabetically, but they are resolved in schema order in the
     * constructor.
     */
    public static final class SceneColumnInfo extends ColumnInfo {
        public long arDataInfoIndex;
        public long areaIdIndex;
        public long customerSessionIdIndex;
        public long firstProbeCaptureTimeIndex;
        public long isDeletedIndex;
        public long isTraxLiveIndex;
        public long lastProbeCaptureTimeIndex;
        public long localTzOffsetIndex;
        public long numberOfProbesIndex;
        public long sceneTypeIdIndex;
        public long sceneUidIndex;
        public long sessionStartTimeIndex;
        public long sessionUidIndex;
        public long storeUidIndex;
        public long taskInstanceIdIndex;
        public long traxLiveCompletedIndex;
        public long uploadUidIndex;
        public long userIdIndex;

        public SceneColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 18 must match the number of index fields assigned below and the count declared
            // in the static schema builder.
            super(18, true);
            // The class name string must match the one passed to OsObjectSchemaInfo.a in the
            // static block, or the lookup targets a different entry.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("RealmUploadScene");
            // Each lookup passes the same field name twice together with the object schema, and
            // stores the returned long. The order follows the schema declaration in the static
            // block.
            this.uploadUidIndex = a("uploadUid", "uploadUid", objectSchemaInfo);
            this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.traxLiveCompletedIndex = a("traxLiveCompleted", "traxLiveCompleted", objectSchemaInfo);
            this.isTraxLiveIndex = a("isTraxLive", "isTraxLive", objectSchemaInfo);
            this.sceneUidIndex = a("sceneUid", "sceneUid", objectSchemaInfo);
            this.taskInstanceIdIndex = a("taskInstanceId", "taskInstanceId", objectSchemaInfo);
            this.sceneTypeIdIndex = a("sceneTypeId", "sceneTypeId", objectSchemaInfo);
            this.sessionUidIndex = a("sessionUid", "sessionUid", objectSchemaInfo);
            this.storeUidIndex = a("storeUid", "storeUid", objectSchemaInfo);
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.firstProbeCaptureTimeIndex = a("firstProbeCaptureTime", "firstProbeCaptureTime", objectSchemaInfo);
            this.lastProbeCaptureTimeIndex = a("lastProbeCaptureTime", "lastProbeCaptureTime", objectSchemaInfo);
            this.sessionStartTimeIndex = a("sessionStartTime", "sessionStartTime", objectSchemaInfo);
            this.localTzOffsetIndex = a("localTzOffset", "localTzOffset", objectSchemaInfo);
            this.numberOfProbesIndex = a("numberOfProbes", "numberOfProbes", objectSchemaInfo);
            this.areaIdIndex = a("areaId", "areaId", objectSchemaInfo);
            this.customerSessionIdIndex = a("customerSessionId", "customerSessionId", objectSchemaInfo);
            this.arDataInfoIndex = a("arDataInfo", "arDataInfo", objectSchemaInfo);
        }

        /**
         * Copies every index from the first argument into the second. Both arguments are cast to
         * SceneColumnInfo, so passing any other ColumnInfo subclass throws a ClassCastException. A
         * new index field must also be copied here, or the target keeps its previous value.
         */
        @Override // app.realm.internal.ColumnInfo
        public final void a(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            SceneColumnInfo sceneColumnInfo = (SceneColumnInfo) columnInfo;
            SceneColumnInfo sceneColumnInfo2 = (SceneColumnInfo) columnInfo2;
            sceneColumnInfo2.uploadUidIndex = sceneColumnInfo.uploadUidIndex;
            sceneColumnInfo2.isDeletedIndex = sceneColumnInfo.isDeletedIndex;
            sceneColumnInfo2.traxLiveCompletedIndex = sceneColumnInfo.traxLiveCompletedIndex;
            sceneColumnInfo2.isTraxLiveIndex = sceneColumnInfo.isTraxLiveIndex;
            sceneColumnInfo2.sceneUidIndex = sceneColumnInfo.sceneUidIndex;
            sceneColumnInfo2.taskInstanceIdIndex = sceneColumnInfo.taskInstanceIdIndex;
            sceneColumnInfo2.sceneTypeIdIndex = sceneColumnInfo.sceneTypeIdIndex;
            sceneColumnInfo2.sessionUidIndex = sceneColumnInfo.sessionUidIndex;
            sceneColumnInfo2.storeUidIndex = sceneColumnInfo.storeUidIndex;
            sceneColumnInfo2.userIdIndex = sceneColumnInfo.userIdIndex;
            sceneColumnInfo2.firstProbeCaptureTimeIndex = sceneColumnInfo.firstProbeCaptureTimeIndex;
            sceneColumnInfo2.lastProbeCaptureTimeIndex = sceneColumnInfo.lastProbeCaptureTimeIndex;
            sceneColumnInfo2.sessionStartTimeIndex = sceneColumnInfo.sessionStartTimeIndex;
            sceneColumnInfo2.localTzOffsetIndex = sceneColumnInfo.localTzOffsetIndex;
            sceneColumnInfo2.numberOfProbesIndex = sceneColumnInfo.numberOfProbesIndex;
            sceneColumnInfo2.areaIdIndex = sceneColumnInfo.areaIdIndex;
            sceneColumnInfo2.customerSessionIdIndex = sceneColumnInfo.customerSessionIdIndex;
            sceneColumnInfo2.arDataInfoIndex = sceneColumnInfo.arDataInfoIndex;
        }
    }

    /**
     * A factory that only delegates to the SceneColumnInfo constructor, so the lookups happen once
     * per call.
     */
    public static SceneColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new SceneColumnInfo(osSchemaInfo);
    }

    /**
     * Returns a managed RealmUploadScene for the given object. A non-frozen proxy with a BaseRealm
     * is first checked against realm: a different g_3 throws IllegalArgumentException, and the
     * same h.c string returns the object unchanged. Otherwise map is consulted so that each source
     * object is copied at most once across calls sharing the map. A miss copies all 18 values into
     * a new row, wraps it in a new proxy and registers that proxy under the source object.
     */
    public static RealmUploadScene copyOrUpdate(Realm realm, SceneColumnInfo sceneColumnInfo, RealmUploadScene realmUploadScene, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (realmUploadScene instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmUploadScene;
            if (!RealmObjectUtils.isFrozen(realmUploadScene)) {
                BaseRealm baseRealm = realmObjectProxy.b().e;
                if (baseRealm != null) {
                    // The g_3 comparison runs before the h.c comparison, so a g_3 mismatch throws
                    // even when the h.c strings match.
                    if (baseRealm.g_3 != realm.g_3) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    } else if (baseRealm.h.c.equals(realm.h.c)) {
                        return realmUploadScene;
                    }
                }
            }
        }
        BaseRealm.b_2 objectContext = (BaseRealm.b_2) BaseRealm.o.get();
        // A hit returns the proxy created earlier for this same source object, for example when
        // one scene is passed twice with the same map.
        RealmObjectProxy cachedProxy = map.get(realmUploadScene);
        if (cachedProxy != null) {
            return (RealmUploadScene) cachedProxy;
        }
        RealmObjectProxy existingProxy = map.get(realmUploadScene);
        RealmUploadScene copy;
        if (existingProxy != null) {
            copy = (RealmUploadScene) existingProxy;
        } else {
            Table table = realm.p.c(RealmUploadScene.class);
            // The builder gets the table and the import flags, then one a(index, value) call per
            // column in schema order. Primitives are boxed with Boolean.valueOf and
            // Integer.valueOf, while the strings and areaId are passed as-is and may be null.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.a(sceneColumnInfo.uploadUidIndex, realmUploadScene.realmGet$uploadUid());
            osObjectBuilder.a(sceneColumnInfo.isDeletedIndex, Boolean.valueOf(realmUploadScene.realmGet$isDeleted()));
            osObjectBuilder.a(sceneColumnInfo.traxLiveCompletedIndex, Boolean.valueOf(realmUploadScene.realmGet$traxLiveCompleted()));
            osObjectBuilder.a(sceneColumnInfo.isTraxLiveIndex, Boolean.valueOf(realmUploadScene.realmGet$isTraxLive()));
            osObjectBuilder.a(sceneColumnInfo.sceneUidIndex, realmUploadScene.realmGet$sceneUid());
            osObjectBuilder.a(sceneColumnInfo.taskInstanceIdIndex, realmUploadScene.realmGet$taskInstanceId());
            osObjectBuilder.a(sceneColumnInfo.sceneTypeIdIndex, realmUploadScene.realmGet$sceneTypeId());
            osObjectBuilder.a(sceneColumnInfo.sessionUidIndex, realmUploadScene.realmGet$sessionUid());
            osObjectBuilder.a(sceneColumnInfo.storeUidIndex, realmUploadScene.realmGet$storeUid());
            osObjectBuilder.a(sceneColumnInfo.userIdIndex, realmUploadScene.realmGet$userId());
            osObjectBuilder.a(sceneColumnInfo.firstProbeCaptureTimeIndex, realmUploadScene.realmGet$firstProbeCaptureTime());
            osObjectBuilder.a(sceneColumnInfo.lastProbeCaptureTimeIndex, realmUploadScene.realmGet$lastProbeCaptureTime());
            osObjectBuilder.a(sceneColumnInfo.sessionStartTimeIndex, realmUploadScene.realmGet$sessionStartTime());
            osObjectBuilder.a(sceneColumnInfo.localTzOffsetIndex, Integer.valueOf(realmUploadScene.realmGet$localTzOffset()));
            osObjectBuilder.a(sceneColumnInfo.numberOfProbesIndex, Integer.valueOf(realmUploadScene.realmGet$numberOfProbes()));
            osObjectBuilder.a(sceneColumnInfo.areaIdIndex, realmUploadScene.realmGet$areaId());
            osObjectBuilder.a(sceneColumnInfo.customerSessionIdIndex, realmUploadScene.realmGet$customerSessionId());
            osObjectBuilder.a(sceneColumnInfo.arDataInfoIndex, realmUploadScene.realmGet$arDataInfo());
            // The UncheckedRow returned here is the row that the new proxy is bound to through the
            // context below.
            UncheckedRow row = osObjectBuilder.a();
            // Fills the thread-local context before the proxy is constructed: a is realm, b is the
            // new row, c is the column info from realm.q()'s schema, d is false and e is an empty
            // list. These are exactly the fields a() copies into ProxyState's e, c, columnInfo, f
            // and g_3, so a proxy bound from this context has f set to false.
            BaseRealm.b_2 newObjectContext = (BaseRealm.b_2) BaseRealm.o.get();
            // As in the static writers, schema.a() is called before schema.g is read for the
            // column info.
            RealmSchema schema = realm.q();
            schema.a();
            ColumnInfo columnInfo = schema.g.a(RealmUploadScene.class);
            List<String> emptyList = Collections.emptyList();
            newObjectContext.a = realm;
            newObjectContext.b = row;
            newObjectContext.c = columnInfo;
            newObjectContext.d = false;
            newObjectContext.e = emptyList;
            copy = new RealmUploadSceneProxy();
            newObjectContext.a();
            // The map is keyed by the source object with the new proxy as the value. A later call
            // with the same map and source returns that proxy from the lookup above.
            map.put(realmUploadScene, (RealmObjectProxy) copy);
        }
        return copy;
    }

    /**
     * Works like insert, with the same early return for same-realm, non-frozen proxies and the
     * same map entry timing, but it never writes a null. Null strings and a null areaId are
     * skipped, so those columns keep whatever the freshly created row starts with. Booleans and
     * ints are always written.
     */
    public static long insertSkipNulls(Realm realm, RealmUploadScene realmUploadScene, Map<RealmModel, Long> map) {
        if ((realmUploadScene instanceof RealmObjectProxy) && !RealmObjectUtils.isFrozen(realmUploadScene)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmUploadScene;
            if (realmObjectProxy.b().e != null && realmObjectProxy.b().e.h.c.equals(realm.h.c)) {
                return realmObjectProxy.b().c.d();
            }
        }
        Table table = realm.p.c(RealmUploadScene.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        SceneColumnInfo sceneColumnInfo = (SceneColumnInfo) schema.g.a(RealmUploadScene.class);

        // The map entry is recorded before the fields are written, exactly as in insert.
        long rowIndex = OsObject.createRow(table);
        map.put(realmUploadScene, Long.valueOf(rowIndex));
        String realmGet$uploadUid = realmUploadScene.realmGet$uploadUid();
        if (realmGet$uploadUid != null) {
            // There is no else branch here or for any other nullable field. A null leaves the cell
            // untouched instead of calling nativeSetNull.
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
        }
        Table.nativeSetBoolean(tableNativePtr, sceneColumnInfo.isDeletedIndex, rowIndex, realmUploadScene.realmGet$isDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, sceneColumnInfo.traxLiveCompletedIndex, rowIndex, realmUploadScene.realmGet$traxLiveCompleted(), false);
        Table.nativeSetBoolean(tableNativePtr, sceneColumnInfo.isTraxLiveIndex, rowIndex, realmUploadScene.realmGet$isTraxLive(), false);
        String realmGet$sceneUid = realmUploadScene.realmGet$sceneUid();
        if (realmGet$sceneUid != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.sceneUidIndex, rowIndex, realmGet$sceneUid, false);
        }
        String realmGet$taskInstanceId = realmUploadScene.realmGet$taskInstanceId();
        if (realmGet$taskInstanceId != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
        }
        String realmGet$sceneTypeId = realmUploadScene.realmGet$sceneTypeId();
        if (realmGet$sceneTypeId != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.sceneTypeIdIndex, rowIndex, realmGet$sceneTypeId, false);
        }
        String realmGet$sessionUid = realmUploadScene.realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
        }
        String realmGet$storeUid = realmUploadScene.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        }
        String realmGet$userId = realmUploadScene.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$firstProbeCaptureTime = realmUploadScene.realmGet$firstProbeCaptureTime();
        if (realmGet$firstProbeCaptureTime != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.firstProbeCaptureTimeIndex, rowIndex, realmGet$firstProbeCaptureTime, false);
        }
        String realmGet$lastProbeCaptureTime = realmUploadScene.realmGet$lastProbeCaptureTime();
        if (realmGet$lastProbeCaptureTime != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.lastProbeCaptureTimeIndex, rowIndex, realmGet$lastProbeCaptureTime, false);
        }
        String realmGet$sessionStartTime = realmUploadScene.realmGet$sessionStartTime();
        if (realmGet$sessionStartTime != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.sessionStartTimeIndex, rowIndex, realmGet$sessionStartTime, false);
        }
        // The primitive int columns are written unconditionally, because their getters cannot
        // return null.
        Table.nativeSetLong(tableNativePtr, sceneColumnInfo.localTzOffsetIndex, rowIndex, realmUploadScene.realmGet$localTzOffset(), false);
        Table.nativeSetLong(tableNativePtr, sceneColumnInfo.numberOfProbesIndex, rowIndex, realmUploadScene.realmGet$numberOfProbes(), false);
        // A null areaId is skipped like the strings, and a value such as 42 is stored as 42L.
        Number realmGet$areaId = realmUploadScene.realmGet$areaId();
        if (realmGet$areaId != null) {
            Table.nativeSetLong(tableNativePtr, sceneColumnInfo.areaIdIndex, rowIndex, realmGet$areaId.longValue(), false);
        }
        String realmGet$customerSessionId = realmUploadScene.realmGet$customerSessionId();
        if (realmGet$customerSessionId != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.customerSessionIdIndex, rowIndex, realmGet$customerSessionId, false);
        }
        String realmGet$arDataInfo = realmUploadScene.realmGet$arDataInfo();
        if (realmGet$arDataInfo != null) {
            Table.nativeSetString(tableNativePtr, sceneColumnInfo.arDataInfoIndex, rowIndex, realmGet$arDataInfo, false);
        }
        // Returns the key of the new row, which matches the value placed in map.
        return rowIndex;
    }

    /**
     * Resolves the table and column info once, then processes each element of the iterator.
     * Elements already present in map are skipped, so duplicates in the iterator or objects
     * written earlier with the same map are written once. Same-realm, non-frozen proxies have
     * their existing row key put in the map, which differs from insert, which returns without
     * recording. Everything else gets a new row with explicit nulls, as in insert. Results appear
     * only in map.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.p.c(RealmUploadScene.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        SceneColumnInfo sceneColumnInfo = (SceneColumnInfo) schema.g.a(RealmUploadScene.class);
        while (it.hasNext()) {
            // Every element is cast to RealmUploadScene, so any other RealmModel in the iterator
            // throws a ClassCastException at this point.
            RealmUploadScene realmUploadScene = (RealmUploadScene) it.next();
            if (!map.containsKey(realmUploadScene)) {
                if ((realmUploadScene instanceof RealmObjectProxy) && !RealmObjectUtils.isFrozen(realmUploadScene)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmUploadScene;
                    // This test matches the one in insert, including the e != null guard before
                    // e.h.c is read.
                    if (realmObjectProxy.b().e != null && realmObjectProxy.b().e.h.c.equals(realm.h.c)) {
                        map.put(realmUploadScene, Long.valueOf(realmObjectProxy.b().c.d()));
                        // continue moves on to the next element without creating a row for this
                        // one.
                        continue;
                    }
                }
                // A new row is created for each remaining element, and its key is mapped before
                // the field writes, as in insert.
                long rowIndex = OsObject.createRow(table);
                map.put(realmUploadScene, Long.valueOf(rowIndex));
                String realmGet$uploadUid = realmUploadScene.realmGet$uploadUid();
                if (realmGet$uploadUid != null) {
                    Table.nativeSetString(tableNativePtr, sceneColumnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
                } else {
                    // A null is stored explicitly, as in insert and unlike insertSkipNulls.
                    Table.nativeSetNull(tableNativePtr, sceneColumnInfo.uploadUidIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, sceneColumnInfo.isDeletedIndex, rowIndex, realmUploadScene.realmGet$isDeleted(), false);
                Table.nativeSetBoolean(tableNativePtr, sceneColumnInfo.traxLiveCompletedIndex, rowIndex, realmUploadScene.realmGet$traxLiveCompleted(), false);
                Table.nativeSetBoolean(tableNativePtr, sceneColumnInfo.isTraxLiveIndex, rowIndex, realmUploadScene.realmGet$isTraxLive(), false);
                String realmGet$sceneUid = realmUploadScene.realmGet$sceneUid();
                if (realmGet$sceneUid != null) {
                    Table.nativeSetString(tableNativePtr, sceneColumnInfo.sceneUidIndex, rowIndex, realmGet$sceneUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sceneColumnInfo.sceneUidIndex, rowIndex, false);
                }
                String realmGet$taskInstanceId = realmUploadScene.realmGet$taskInstanceId();
                if (realmGet$taskInstanceId != null) {
                    Table.nativeSetString(tableNativePtr, sceneColumnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sceneColumnInfo.taskInstanceIdIndex, rowIndex, false);
                }
                String realmGet$sceneTypeId = realmUploadScene.realmGet$sceneTypeId();
                if (realmGet$sceneTypeId != null) {
                    Table.nativeSetString(tableNativePtr, sceneColumnInfo.sceneTypeIdIndex, rowIndex, realmGet$sceneTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sceneColumnInfo.sceneTypeIdIndex, rowIndex, false);
                }
                String realmGet$sessionUid = realmUploadScene.realmGet$sessionUid();
                if (realmGet$sessionUid != null) {
                    Table.nativeSetString(tableNativePtr, sceneColumnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sceneColumnInfo.sessionUidIndex, rowIndex, false);
                }
                String realmGet$storeUid = realmUploadScene.realmGet$storeUid();
                if (realmGet$storeUid != null) {
                    Table.nativeSetString(tableNativePtr, sceneColumnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sceneColumnInfo.storeUidIndex, rowIndex, false);
                }
                String realmGet$userId = realmUploadScene.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, sceneColumnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sceneColumnInfo.userIdIndex, rowIndex, false);
                }
                String realmGet$firstProbeCaptureTime = realmUploadScene.realmGet$firstProbeCaptureTime();
                if (realmGet$firstProbeCaptureTime != null) {
                    Table.nativeSetString(tableNativePtr, sceneColumnInfo.firstProbeCaptureTimeIndex, rowIndex, realmGet$firstProbeCaptureTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sceneColumnInfo.firstProbeCaptureTimeIndex, rowIndex, false);
                }
                String realmGet$lastProbeCaptureTime = realmUploadScene.realmGet$lastProbeCaptureTime();
                if (realmGet$lastProbeCaptureTime != null) {
                    Table.nativeSetString(tableNativePtr, sceneColumnInfo.lastProbeCaptureTimeIndex, rowIndex, realmGet$lastProbeCaptureTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sceneColumnInfo.lastProbeCaptureTimeIndex, rowIndex, false);
                }
                String realmGet$sessionStartTime = realmUploadScene.realmGet$sessionStartTime();
                if (realmGet$sessionStartTime != null) {
                    Table.nativeSetString(tableNativePtr, sceneColumnInfo.sessionStartTimeIndex, rowIndex, realmGet$sessionStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sceneColumnInfo.sessionStartTimeIndex, rowIndex, false);
                }
                // The int columns are widened to long with no null branch, identical to the writes
                // in insert.
                Table.nativeSetLong(tableNativePtr, sceneColumnInfo.localTzOffsetIndex, rowIndex, realmUploadScene.realmGet$localTzOffset(), false);
                Table.nativeSetLong(tableNativePtr, sceneColumnInfo.numberOfProbesIndex, rowIndex, realmUploadScene.realmGet$numberOfProbes(), false);
                Number realmGet$areaId = realmUploadScene.realmGet$areaId();
                if (realmGet$areaId != null) {
                    Table.nativeSetLong(tableNativePtr, sceneColumnInfo.areaIdIndex, rowIndex, realmGet$areaId.longValue(), false);
                } else {
                    // A null areaId produces an explicit null cell, as it does for the strings.
                    Table.nativeSetNull(tableNativePtr, sceneColumnInfo.areaIdIndex, rowIndex, false);
                }
                String realmGet$customerSessionId = realmUploadScene.realmGet$customerSessionId();
                if (realmGet$customerSessionId != null) {
                    Table.nativeSetString(tableNativePtr, sceneColumnInfo.customerSessionIdIndex, rowIndex, realmGet$customerSessionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sceneColumnInfo.customerSessionIdIndex, rowIndex, false);
                }
                String realmGet$arDataInfo = realmUploadScene.realmGet$arDataInfo();
                if (realmGet$arDataInfo != null) {
                    Table.nativeSetString(tableNativePtr, sceneColumnInfo.arDataInfoIndex, rowIndex, realmGet$arDataInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sceneColumnInfo.arDataInfoIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain RealmUploadScene holding the source proxy's current values. It returns null
     * when i is greater than i2 or the source is null. The map pairs each source with cached data:
     * cacheData.a is compared with i and may be lowered to it, and cacheData.b is the copy. For
     * example, a first call with i=2 stores (2, copy), a later call with i=3 returns that copy as
     * it is, and a call with i=1 refills the same copy and records 1.
     */
    public static RealmUploadScene createDetachedCopy(RealmUploadScene realmUploadScene, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        RealmUploadScene realmUploadScene2;
        if (i > i2 || realmUploadScene == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(realmUploadScene);
        if (cacheData == null) {
            realmUploadScene2 = new RealmUploadScene();
            // The cache entry is stored before the fields are filled.
            map.put(realmUploadScene, new RealmObjectProxy.CacheData<>(i, realmUploadScene2));
        } else if (i >= cacheData.a) {
            return (RealmUploadScene) cacheData.b;
        } else {
            realmUploadScene2 = (RealmUploadScene) cacheData.b;
            // A smaller i reuses the cached object instead of allocating a new one, so callers
            // holding the earlier copy see the refreshed values.
            cacheData.a = i;
        }
        // Casting the source to RealmObjectProxy means a plain, unmanaged RealmUploadScene passed
        // here throws a ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmUploadScene).b().e;
        RealmUploadScene realmUploadScene3 = realmUploadScene2;
        // Each of the 18 values is read once from the source through its realmGet$ accessor and
        // passed to the copy's realmSet$, in schema order.
        realmUploadScene3.realmSet$uploadUid(realmUploadScene.realmGet$uploadUid());
        realmUploadScene3.realmSet$isDeleted(realmUploadScene.realmGet$isDeleted());
        realmUploadScene3.realmSet$traxLiveCompleted(realmUploadScene.realmGet$traxLiveCompleted());
        realmUploadScene3.realmSet$isTraxLive(realmUploadScene.realmGet$isTraxLive());
        realmUploadScene3.realmSet$sceneUid(realmUploadScene.realmGet$sceneUid());
        realmUploadScene3.realmSet$taskInstanceId(realmUploadScene.realmGet$taskInstanceId());
        realmUploadScene3.realmSet$sceneTypeId(realmUploadScene.realmGet$sceneTypeId());
        realmUploadScene3.realmSet$sessionUid(realmUploadScene.realmGet$sessionUid());
        realmUploadScene3.realmSet$storeUid(realmUploadScene.realmGet$storeUid());
        realmUploadScene3.realmSet$userId(realmUploadScene.realmGet$userId());
        realmUploadScene3.realmSet$firstProbeCaptureTime(realmUploadScene.realmGet$firstProbeCaptureTime());
        realmUploadScene3.realmSet$lastProbeCaptureTime(realmUploadScene.realmGet$lastProbeCaptureTime());
        realmUploadScene3.realmSet$sessionStartTime(realmUploadScene.realmGet$sessionStartTime());
        realmUploadScene3.realmSet$localTzOffset(realmUploadScene.realmGet$localTzOffset());
        realmUploadScene3.realmSet$numberOfProbes(realmUploadScene.realmGet$numberOfProbes());
        // areaId moves as an Integer, so a null cell in the source reaches the copy as null.
        realmUploadScene3.realmSet$areaId(realmUploadScene.realmGet$areaId());
        realmUploadScene3.realmSet$customerSessionId(realmUploadScene.realmGet$customerSessionId());
        realmUploadScene3.realmSet$arDataInfo(realmUploadScene.realmGet$arDataInfo());
        // realmUploadScene3 is the same object as realmUploadScene2, so the returned copy is the
        // one just filled and also the one held in the cache.
        return realmUploadScene2;
    }
}
