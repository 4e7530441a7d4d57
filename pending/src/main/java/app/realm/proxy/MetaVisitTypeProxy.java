/*
 * Maps a MetaVisitType with three string fields and two boolean fields onto a database row through
 * the io.realm internal API. The nested column-info class resolves each field's column key from
 * the schema once, and the accessors read and write the bound row through those keys, held in
 * columnInfo next to proxyState. Static helpers copy an object into a Realm as a new proxy, insert
 * it by native table writes (singly or in bulk, with or without writing explicit nulls), or build
 * an unmanaged detached copy. Each helper consults a caller-supplied cache keyed by the source
 * object, so an object met twice maps to one row or one copy. equals and hashCode identify a proxy
 * by realm, table and row key.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.MetaVisitType;

import app.realm.proxy.c3;
import app.realm.proxy.r2;
import app.realm.proxy.u0;
import app.realm.proxy.x1;
import app.realm.proxy.x2;
import app.realm.proxy.z1;
import g.c.pc.c_2;
import g.c.pc.r;
import g.c.pc.t;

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

public class MetaVisitTypeProxy extends MetaVisitType implements r, MetaVisitTypeProxyInterface {

    /**
     * Holds the column key of each of the five fields, looked up by name in the "MetaVisitType"
     * object schema; accessors and insert helpers pass these keys to every row read and write.
     */
    public static final class MetaVisitTypeColumnInfo extends c_2 {
        public long idIndex;
        public long visitTypeUidIndex;
        public long displayNameIndex;
        public long includeSurveyIndex;
        public long includeProductAttributeSurveyIndex;

        public MetaVisitTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed here matches the five columns resolved below; adding a field means
            // raising it and adding a lookup.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaVisitType");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.visitTypeUidIndex = a("visitTypeUid", "visitTypeUid", objectSchemaInfo);
            this.displayNameIndex = a("displayName", "displayName", objectSchemaInfo);
            this.includeSurveyIndex = a("includeSurvey", "includeSurvey", objectSchemaInfo);
            this.includeProductAttributeSurveyIndex = a("includeProductAttributeSurvey", "includeProductAttributeSurvey", objectSchemaInfo);
        }

        /**
         * Copies every column key from the first argument into the second; both must be
         * MetaVisitTypeColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void a(c_2 other, c_2 other2) {
            MetaVisitTypeColumnInfo other3 = (MetaVisitTypeColumnInfo) other;
            MetaVisitTypeColumnInfo dst = (MetaVisitTypeColumnInfo) other2;
            dst.idIndex = other3.idIndex;
            dst.visitTypeUidIndex = other3.visitTypeUidIndex;
            dst.displayNameIndex = other3.displayNameIndex;
            dst.includeSurveyIndex = other3.includeSurveyIndex;
            dst.includeProductAttributeSurveyIndex = other3.includeProductAttributeSurveyIndex;
        }
    }

    /**
     * Built once at class load by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both columnInfo and proxyState are filled in a(); every accessor dereferences both, so they
     * must be set before any get or set.
     */
    public MetaVisitTypeColumnInfo columnInfo;
    public x1<MetaVisitType> proxyState;

    public MetaVisitTypeProxy() {
        this.proxyState.b();
    }

    /**
     * Returns at once when proxyState is already set, so repeated calls keep the first binding.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        // In copy, the context's a field holds the target realm, b the new row and c the column
        // info for MetaVisitType, so after this method proxyState.e is that realm and proxyState.c
        // that row.
        g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
        this.columnInfo = (MetaVisitTypeColumnInfo) context.c;
        this.proxyState = new x1<>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g_3 = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Every getter first calls d() on the realm in proxyState.e, then reads from the row in
        // proxyState.c at this field's column key; string columns are read with s(...).
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Two write paths: when proxyState.b is false the value goes through the row object, with
        // null taking a separate n(...) call; when it is true the write happens only if
        // proxyState.f is also true, and otherwise the value is dropped without error.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.idIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.idIndex, value);
            }
        } else if (this.proxyState.f) {
            // Under construction: only default values are written, straight into the table.
            t row = this.proxyState.c;
            if (value == null) {
                // Null and non-null values use different overloads on row.a(), both given the
                // column key, row.d() and the same trailing true.
                row.a().a(this.columnInfo.idIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.idIndex, row.d(), value, true);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$visitTypeUid() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.visitTypeUidIndex);
    }

    @Override
    public void realmSet$visitTypeUid(String value) {
        // Same two-path write as realmSet$id, applied to the visitTypeUid column.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.visitTypeUidIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.visitTypeUidIndex, value);
            }
        } else if (this.proxyState.f) {
            t row = this.proxyState.c;
            if (value == null) {
                row.a().a(this.columnInfo.visitTypeUidIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.visitTypeUidIndex, row.d(), value, true);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$displayName() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        // Same two-path write as realmSet$id, applied to the displayName column.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.displayNameIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.displayNameIndex, value);
            }
        } else if (this.proxyState.f) {
            t row = this.proxyState.c;
            if (value == null) {
                row.a().a(this.columnInfo.displayNameIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.displayNameIndex, row.d(), value, true);
            }
        }
    }

    /**
     * Boolean columns are read with e(...) instead of s(...); a primitive return means no null
     * case.
     */
    @Override
    public boolean realmGet$includeSurvey() {
        this.proxyState.e.d();
        return this.proxyState.c.e(this.columnInfo.includeSurveyIndex);
    }

    @Override
    public void realmSet$includeSurvey(boolean value) {
        // A primitive boolean cannot be null, so unlike the string setters there is no n(...)
        // branch; the gating on proxyState.b and proxyState.f is the same.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            this.proxyState.c.a(this.columnInfo.includeSurveyIndex, value);
        } else if (this.proxyState.f) {
            t row = this.proxyState.c;
            row.a().a(this.columnInfo.includeSurveyIndex, row.d(), value, true);
        }
    }

    @Override
    public boolean realmGet$includeProductAttributeSurvey() {
        this.proxyState.e.d();
        return this.proxyState.c.e(this.columnInfo.includeProductAttributeSurveyIndex);
    }

    @Override
    public void realmSet$includeProductAttributeSurvey(boolean value) {
        // Same gating as realmSet$includeSurvey, applied to the includeProductAttributeSurvey
        // column.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            this.proxyState.c.a(this.columnInfo.includeProductAttributeSurveyIndex, value);
        } else if (this.proxyState.f) {
            t row = this.proxyState.c;
            row.a().a(this.columnInfo.includeProductAttributeSurveyIndex, row.d(), value, true);
        }
    }

    /**
     * Returns a new column-info object on each call, resolving all five keys against schemaInfo.
     */
    public static MetaVisitTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaVisitTypeColumnInfo(schemaInfo);
    }

    /**
     * The property count of 5 and the five calls below must stay in step with the column-info
     * constructor. The string and boolean properties differ only in their type and in the last
     * flag, false for strings and true for booleans.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "MetaVisitType", false, 5, 0);
        builder.a("", "id", RealmFieldType.STRING, false, false, false);
        builder.a("", "visitTypeUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "displayName", RealmFieldType.STRING, false, false, false);
        builder.a("", "includeSurvey", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "includeProductAttributeSurvey", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Copies an object into the given Realm as a new managed object, unless it already belongs to it.
     */
    public static MetaVisitType copy(z1 realm, MetaVisitTypeColumnInfo columnInfo, MetaVisitType object, boolean update,
            Map<r2, r> cache, Set<u0> flags) {
        // A non-frozen proxy whose realm's g_3 differs from the target's throws (the message names
        // other threads); one whose realm has the same h.c as the target is returned unchanged,
        // with no new row. Frozen objects and plain instances fall through and are copied.
        if (object instanceof r && !x2.isFrozen(object)) {
            r proxy = (r) object;
            if (proxy.b().e != null) {
                g.c.a otherRealm = proxy.b().e;
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
        // A cache hit returns the proxy already made for this source, so an object reached twice
        // during one copy yields a single row.
        r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaVisitType) cachedRealmObject;
        }
        r cachedProxy = cache.get(object);
        MetaVisitType realmObject;
        if (cachedProxy != null) {
            realmObject = (MetaVisitType) cachedProxy;
        } else {
            // The row is built in one step: each value is staged in the builder under its column
            // key, booleans boxed with Boolean.valueOf, and builder.a() returns the new
            // UncheckedRow.
            Table table = realm.p.c(MetaVisitType.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.idIndex, object.realmGet$id());
            builder.a(columnInfo.visitTypeUidIndex, object.realmGet$visitTypeUid());
            builder.a(columnInfo.displayNameIndex, object.realmGet$displayName());
            builder.a(columnInfo.includeSurveyIndex, Boolean.valueOf(object.realmGet$includeSurvey()));
            builder.a(columnInfo.includeProductAttributeSurveyIndex, Boolean.valueOf(object.realmGet$includeProductAttributeSurvey()));
            UncheckedRow row = builder.a();
            // The context's five fields are set before the proxy is constructed and context.a() is
            // called after it; a() on a proxy reads these same fields into its own state.
            g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
            c3 schema = realm.q();
            schema.a();
            c_2 rowColumnInfo = schema.g.a(MetaVisitType.class);
            List<String> excludeFields = Collections.emptyList();
            context.a = realm;
            context.b = row;
            context.c = rowColumnInfo;
            context.d = false;
            context.e = excludeFields;
            realmObject = new MetaVisitTypeProxy();
            context.a();
            ((Map) cache).put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Writes an object into a new row, leaving columns of null fields untouched.
     */
    public static long insert(z1 realm, MetaVisitType object, Map<r2, Long> cache) {
        // A non-frozen proxy already in a realm with the same h.c returns its existing row key
        // from its proxyState and writes nothing.
        if (object instanceof r && !x2.isFrozen(object)) {
            r proxy = (r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(MetaVisitType.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        // Column keys come from the realm's own schema, not from any column-info object passed by
        // the caller.
        MetaVisitTypeColumnInfo columnInfo = (MetaVisitTypeColumnInfo) schema.g.a(MetaVisitType.class);
        long rowKey = OsObject.createRow(table);
        // The new row key is cached against the source object before any field is written.
        cache.put(object, rowKey);
        String id = object.realmGet$id();
        // A null string is skipped, leaving the column as the new row has it; insertWithNulls
        // differs only by writing an explicit null in that case.
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowKey, id, false);
        }
        String visitTypeUid = object.realmGet$visitTypeUid();
        if (visitTypeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypeUidIndex, rowKey, visitTypeUid, false);
        }
        String displayName = object.realmGet$displayName();
        if (displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowKey, displayName, false);
        }
        // Booleans are primitives and so are written for every object.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.includeSurveyIndex, rowKey, object.realmGet$includeSurvey(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.includeProductAttributeSurveyIndex, rowKey, object.realmGet$includeProductAttributeSurvey(), false);
        return rowKey;
    }

    /**
     * Writes an object into a new row, setting the columns of null fields to null.
     */
    public static long insertWithNulls(z1 realm, MetaVisitType object, Map<r2, Long> cache) {
        // Same early return as insert: an object already in this realm yields its existing row
        // key.
        if (object instanceof r && !x2.isFrozen(object)) {
            r proxy = (r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(MetaVisitType.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        MetaVisitTypeColumnInfo columnInfo = (MetaVisitTypeColumnInfo) schema.g.a(MetaVisitType.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String id = object.realmGet$id();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowKey, id, false);
        } else {
            // Unlike insert, a null field is written as an explicit null, so the column is set in
            // every case.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowKey, false);
        }
        String visitTypeUid = object.realmGet$visitTypeUid();
        if (visitTypeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypeUidIndex, rowKey, visitTypeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeUidIndex, rowKey, false);
        }
        String displayName = object.realmGet$displayName();
        if (displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowKey, displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.includeSurveyIndex, rowKey, object.realmGet$includeSurvey(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.includeProductAttributeSurveyIndex, rowKey, object.realmGet$includeProductAttributeSurvey(), false);
        return rowKey;
    }

    /**
     * Writes every object not yet in the cache into a new row, setting the columns of null fields to null.
     */
    public static void insertAllWithNulls(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        // Table, schema and column keys are resolved once before the loop and reused for every
        // object.
        Table table = realm.p.c(MetaVisitType.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        MetaVisitTypeColumnInfo columnInfo = (MetaVisitTypeColumnInfo) schema.g.a(MetaVisitType.class);
        while (objects.hasNext()) {
            // Every element is cast to MetaVisitType; an element of another type throws
            // ClassCastException part way through, after earlier rows were created.
            MetaVisitType object = (MetaVisitType) objects.next();
            // Duplicates are written once: for an iterator yielding A, B, A, the second A is found
            // in the cache and skipped, so two rows are created.
            if (cache.containsKey(object)) {
                continue;
            }
            // A non-frozen proxy already in this realm is cached with its existing row key instead
            // of getting a new row, so later repeats of it are skipped too.
            if (object instanceof r && !x2.isFrozen(object)) {
                r proxy = (r) object;
                if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                    cache.put(object, proxy.b().c.d());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String id = object.realmGet$id();
            if (id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowKey, id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowKey, false);
            }
            String visitTypeUid = object.realmGet$visitTypeUid();
            if (visitTypeUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitTypeUidIndex, rowKey, visitTypeUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeUidIndex, rowKey, false);
            }
            String displayName = object.realmGet$displayName();
            if (displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowKey, displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.includeSurveyIndex, rowKey, object.realmGet$includeSurvey(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.includeProductAttributeSurveyIndex, rowKey, object.realmGet$includeProductAttributeSurvey(), false);
        }
    }

    /**
     * Creates an unmanaged copy of a managed object, reusing copies already made at a lower depth.
     */
    public static MetaVisitType createDetachedCopy(MetaVisitType realmObject, int currentDepth, int maxDepth,
            Map<r2, r.a<r2>> cache) {
        // Returns null past maxDepth or for a null object. A cached copy is reused without
        // refilling when the current depth is at least the depth stored in the entry's a field:
        // with a copy stored at depth 2, a request at depth 3 returns it as is, while a request at
        // depth 1 refills it and lowers the stored depth to 1.
        if (currentDepth <= maxDepth && realmObject != null) {
            r.a cachedObject = cache.get(realmObject);
            MetaVisitType unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new MetaVisitType();
                cache.put(realmObject, new r.a<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (MetaVisitType) cachedObject.b;
                }
                unmanagedObject = (MetaVisitType) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            z1 objectRealm = (z1) ((r) realmObject).b().e;
            // Fields are copied through the unmanaged object's setters, one per column, so the
            // copy's values are those read at this moment.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$visitTypeUid(realmObject.realmGet$visitTypeUid());
            unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
            unmanagedObject.realmSet$includeSurvey(realmObject.realmGet$includeSurvey());
            unmanagedObject.realmSet$includeProductAttributeSurvey(realmObject.realmGet$includeProductAttributeSurvey());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Static helpers call b() on other proxies to reach their state, for example the realm and row
     * key used by insert and copy.
     */
    @Override
    public x1<?> b() {
        return this.proxyState;
    }

    @Override
    public boolean equals(Object other) {
        // Two proxies are equal only if they are of exactly this class and match on each check
        // below: h.c of their realms (both null also matches), s() on their realms, getVersionID()
        // on each realm's j field, the name from the row's a().d(), and the row's d().
        if (this == other) {
            return true;
        }
        if (other == null || MetaVisitTypeProxy.class != other.getClass()) {
            return false;
        }
        MetaVisitTypeProxy other2 = (MetaVisitTypeProxy) other;
        String realmPath = this.proxyState.e.h.c;
        String otherRealmPath = other2.proxyState.e.h.c;
        if (realmPath != null) {
            if (!realmPath.equals(otherRealmPath)) {
                return false;
            }
        } else if (otherRealmPath != null) {
            return false;
        }
        if (this.proxyState.e.s() != other2.proxyState.e.s()) {
            return false;
        }
        if (!this.proxyState.e.j.getVersionID().equals(other2.proxyState.e.j.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.a().d();
        String otherTableName = other2.proxyState.c.a().d();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        if (this.proxyState.c.d() != other2.proxyState.c.d()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same realm string, table name and row key as equals but not the version, so
        // equal proxies always hash alike. With both strings null and row key 5: 527, then 31 *
        // 527 = 16337, then 31 * 16337 + (int) (5 ^ 0) = 506452.
        String realmPath = this.proxyState.e.h.c;
        String tableName = this.proxyState.c.a().d();
        long rowIndex = this.proxyState.c.d();
        int result = 527 + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + ((int) (rowIndex ^ (rowIndex >>> 32)));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object gives a fixed string without reading any field.
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        // Lists the five fields in schema order, with a null string shown as "null".
        StringBuilder sb = new StringBuilder("MetaVisitType = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{visitTypeUid:");
        sb.append(realmGet$visitTypeUid() != null ? realmGet$visitTypeUid() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{displayName:");
        sb.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{includeSurvey:");
        sb.append(realmGet$includeSurvey());
        sb.append("}");
        sb.append(",");
        sb.append("{includeProductAttributeSurvey:");
        sb.append(realmGet$includeProductAttributeSurvey());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
