/*
 * Maps the RealmSalesRepData model onto a Realm table with three string columns, pk, firstName and
 * lastName, and routes each field's getter and setter to a row of that table. A static block
 * builds the object schema, and SalesRepColumnInfo resolves the three column indices from a
 * schema. A proxy takes its realm, row, column info and flags from the thread-local context in
 * g.c.a.o when a() runs. The static copyOrUpdate, insert, insertIgnoringNulls and insertAll write
 * objects into the table and record each one in a caller-supplied cache, while createDetachedCopy
 * reads a managed object back into a plain RealmSalesRepData.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmSalesRepData;

import app.realm.proxy.c3;
import app.realm.proxy.r2;
import app.realm.proxy.u0;
import app.realm.proxy.x1;
import app.realm.proxy.x2;
import app.realm.proxy.z1;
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

public class RealmSalesRepDataProxy extends RealmSalesRepData
        implements g.c.pc.r, SalesRepRealmInterface {

    /**
     * Holds the column index of each field, looked up by name in the RealmSalesRepData object
     * schema; the accessors and insert methods address columns only through these indices, never
     * by fixed position.
     */
    public static final class SalesRepColumnInfo extends g.c.pc.c_2 {
        public long pkIndex;
        public long firstNameIndex;
        public long lastNameIndex;

        public SalesRepColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three columns resolved below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmSalesRepData");
            pkIndex = a("pk", "pk", objectSchemaInfo);
            firstNameIndex = a("firstName", "firstName", objectSchemaInfo);
            lastNameIndex = a("lastName", "lastName", objectSchemaInfo);
        }

        @Override
        public final void a(g.c.pc.c_2 src, g.c.pc.c_2 dst) {
            final SalesRepColumnInfo srcInfo = (SalesRepColumnInfo) src;
            final SalesRepColumnInfo dstInfo = (SalesRepColumnInfo) dst;
            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.firstNameIndex = srcInfo.firstNameIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Declares the class with 3 properties, matching the three STRING columns added next, and
        // builds the shared schema once when the class loads.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("",
                "RealmSalesRepData", false, 3, 0);
        builder.a("", "pk", RealmFieldType.STRING, false, false, false);
        builder.a("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.a("", "lastName", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.a();
    }

    /**
     * Both fields stay null until a() binds this proxy; accessors, equals and hashCode dereference
     * them, so they rely on a() having run.
     */
    public SalesRepColumnInfo columnInfo;
    public x1<RealmSalesRepData> proxyState;

    public RealmSalesRepDataProxy() {
        proxyState.b();
    }

    /**
     * Binds this proxy to the realm, row and column info of the current thread's object context.
     */
    @Override
    @SuppressWarnings("cast")
    public void a() {
        // Returns early once bound, so a later call keeps the first realm, row and column info.
        if (proxyState != null) {
            return;
        }

        // Reads the context that copyOrUpdate fills before it constructs a proxy, so the values
        // copied here are whatever that context holds at the moment a() runs.
        final g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
        columnInfo = (SalesRepColumnInfo) context.c;
        proxyState = new x1<RealmSalesRepData>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g_3 = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        // Calls d() on the realm in proxyState.e before reading, then reads the pkIndex column
        // from the row in proxyState.c and casts the result to String.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.s(columnInfo.pkIndex);
    }

    @Override
    public void realmSet$pk(String value) {
        // When proxyState.b is set, the write goes to the row's table at the row's index with a
        // trailing true, and is dropped entirely unless proxyState.f is also set; otherwise it is
        // written on the row itself after proxyState.e.d().
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            // A null value uses the overload that takes no value, so null is written instead of
            // passing a null string.
            if (value == null) {
                row.a().a(columnInfo.pkIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.pkIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        // A null value clears the column with n and stops there; only non-null values reach the
        // a(index, value) write.
        if (value == null) {
            proxyState.c.n(columnInfo.pkIndex);
            return;
        }
        proxyState.c.a(columnInfo.pkIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.s(columnInfo.firstNameIndex);
    }

    @Override
    public void realmSet$firstName(String value) {
        // Same two paths as realmSet$pk, applied to firstNameIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.firstNameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.firstNameIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.firstNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.firstNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.s(columnInfo.lastNameIndex);
    }

    @Override
    public void realmSet$lastName(String value) {
        // Same two paths as realmSet$pk, applied to lastNameIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.lastNameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.lastNameIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.lastNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.lastNameIndex, value);
    }

    public static SalesRepColumnInfo createColumnInfo(OsSchemaInfo sharedRealmSchema) {
        return new SalesRepColumnInfo(sharedRealmSchema);
    }

    /**
     * Copies the object into the given Realm, unless it already belongs to it
     * or has already been copied during this operation.
     */
    public static RealmSalesRepData copyOrUpdate(z1 realm, SalesRepColumnInfo columnInfo, RealmSalesRepData object, boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
        // An object that is a proxy, not frozen and attached to a realm is checked first: a
        // different g_3 from the target's throws, and an equal h.c means the object already
        // belongs here and is returned without copying.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r realmObjectProxy = (g.c.pc.r) object;
            if (realmObjectProxy.b().e != null) {
                final g.c.a otherRealm = realmObjectProxy.b().e;
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                                       " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        g.c.a.b_2 threadContext = (g.c.a.b_2) g.c.a.o.get();
        // A source object met earlier in the same operation returns its earlier copy, so reaching
        // one object twice yields one row.
        g.c.pc.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmSalesRepData) cachedRealmObject;
        }

        RealmSalesRepData realmObject;
        g.c.pc.r alreadyCachedProxy = cache.get(object);
        if (alreadyCachedProxy != null) {
            realmObject = (RealmSalesRepData) alreadyCachedProxy;
        } else {
            // Adds the three field values to an OsObjectBuilder for the RealmSalesRepData table,
            // then creates the row from it in one step.
            Table table = realm.p.c(RealmSalesRepData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.a(columnInfo.pkIndex, object.realmGet$pk());
            builder.a(columnInfo.firstNameIndex, object.realmGet$firstName());
            builder.a(columnInfo.lastNameIndex, object.realmGet$lastName());

            UncheckedRow row = builder.a();

            threadContext = (g.c.a.b_2) g.c.a.o.get();

            // schema.a() runs before schema.g is read, the same order the insert methods use.
            final c3 schema = realm.q();
            schema.a();
            final g.c.pc.c_2 columnInfo2 = schema.g.a(RealmSalesRepData.class);
            final List<String> excludeFields = Collections.emptyList();

            // Fills the thread context with the realm, the new row, the column info, false and an
            // empty exclude list, then constructs the proxy and calls threadContext.a().
            threadContext.a = realm;
            threadContext.b = row;
            threadContext.c = columnInfo2;
            threadContext.d = false;
            threadContext.e = excludeFields;

            RealmSalesRepDataProxy realmObjectCopy = new RealmSalesRepDataProxy();

            threadContext.a();

            // Maps the source object to its copy so later lookups in this operation reuse it.
            cache.put(object, realmObjectCopy);
            realmObject = realmObjectCopy;
        }

        return realmObject;
    }

    public static long insert(z1 realm, RealmSalesRepData object, Map<r2, Long> cache) {
        // An object already managed by a realm with the same h.c gets no new row; its existing row
        // index is returned.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)
                && ((g.c.pc.r) object).b().e != null
                && ((g.c.pc.r) object).b().e.h.c.equals(realm.h.c)) {
            return ((g.c.pc.r) object).b().c.d();
        }
        Table table = realm.p.c(RealmSalesRepData.class);
        // table.f is passed to every static Table setter below as the table argument.
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        SalesRepColumnInfo columnInfo = (SalesRepColumnInfo) schema.g.a(RealmSalesRepData.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written, mapped to the new row index.
        cache.put(object, rowIndex);
        String realmGet$pk = object.realmGet$pk();
        // A null field is written as an explicit null, unlike insertIgnoringNulls, which skips the
        // write and leaves the column as createRow made it.
        if (realmGet$pk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pkIndex, rowIndex, realmGet$pk, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pkIndex, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Like {@link #insert}, but leaves columns of null fields untouched.
     */
    public static long insertIgnoringNulls(z1 realm, RealmSalesRepData object, Map<r2, Long> cache) {
        // Same managed-object check as insert, returning the existing row index.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)
                && ((g.c.pc.r) object).b().e != null
                && ((g.c.pc.r) object).b().e.h.c.equals(realm.h.c)) {
            return ((g.c.pc.r) object).b().c.d();
        }
        Table table = realm.p.c(RealmSalesRepData.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        SalesRepColumnInfo columnInfo = (SalesRepColumnInfo) schema.g.a(RealmSalesRepData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$pk = object.realmGet$pk();
        // Only non-null fields are written: for pk "A" with both names null, only the pk column is
        // set.
        if (realmGet$pk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pkIndex, rowIndex, realmGet$pk, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table and column info once for the whole batch; the method returns nothing, so
     * the cache is its only record of the rows used.
     */
    public static void insertAll(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        Table table = realm.p.c(RealmSalesRepData.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        SalesRepColumnInfo columnInfo = (SalesRepColumnInfo) schema.g.a(RealmSalesRepData.class);
        RealmSalesRepData object = null;
        while (objects.hasNext()) {
            // Each element must be a RealmSalesRepData or the cast throws ClassCastException.
            object = (RealmSalesRepData) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator
            // produces a single row.
            if (!cache.containsKey(object)) {
                if (object instanceof g.c.pc.r && !x2.isFrozen(object)
                        && ((g.c.pc.r) object).b().e != null
                        && ((g.c.pc.r) object).b().e.h.c.equals(realm.h.c)) {
                    // A managed object of the same realm is cached with its existing row index
                    // instead of being copied.
                    cache.put(object, ((g.c.pc.r) object).b().c.d());
                } else {
                    // Other objects get a new row written field by field exactly as insert does,
                    // with nulls written explicitly.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String realmGet$pk = object.realmGet$pk();
                    if (realmGet$pk != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.pkIndex, rowIndex, realmGet$pk, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.pkIndex, rowIndex, false);
                    }
                    String realmGet$firstName = object.realmGet$firstName();
                    if (realmGet$firstName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
                    }
                    String realmGet$lastName = object.realmGet$lastName();
                    if (realmGet$lastName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Creates an unmanaged copy of the object, reusing copies already made at the same or a lower depth.
     */
    public static RealmSalesRepData createDetachedCopy(RealmSalesRepData realmObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
        // Returns null past the depth limit: with maxDepth 1, a call at currentDepth 2 yields
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        g.c.pc.r.a<r2> cachedObject = cache.get(realmObject);
        RealmSalesRepData unmanagedObject;
        // A first visit creates the unmanaged object and records it with the depth at which it was
        // made.
        if (cachedObject == null) {
            unmanagedObject = new RealmSalesRepData();
            cache.put(realmObject, new g.c.pc.r.a<r2>(currentDepth, unmanagedObject));
        } else {
            // A copy made at depth 1 is returned unchanged when reached again at depth 1 or 2;
            // reached at depth 0 it is refilled below and its recorded depth lowered to 0.
            if (currentDepth >= cachedObject.a) {
                return (RealmSalesRepData) cachedObject.b;
            }
            unmanagedObject = (RealmSalesRepData) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        final z1 managedRealm = (z1) ((g.c.pc.r) realmObject).b().e;

        // Copies the three fields through the plain setters of the unmanaged object.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Reading fields of an invalid object is avoided by returning a fixed text; otherwise a
        // row with pk "A", no firstName and lastName "B" prints RealmSalesRepData =
        // proxy[{pk:A},{firstName:null},{lastName:B}].
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSalesRepData = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(realmGet$pk() != null ? realmGet$pk() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public x1<?> b() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm's h.c, the table name and the row index; every one of them is also
        // compared in equals, so equal proxies give equal hashes.
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; row index 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal only when they share the realm's h.c, the s() result, the version ID,
        // the table name and the row index; the exact class comparison means a subclass instance
        // is never equal.
        if (this == o) return true;
        if (o == null || RealmSalesRepDataProxy.class != o.getClass()) return false;

        RealmSalesRepDataProxy aSalesRepData = (RealmSalesRepDataProxy)o;

        String path = proxyState.e.h.c;
        String otherPath = aSalesRepData.proxyState.e.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e.s() != aSalesRepData.proxyState.e.s()) {
            return false;
        }

        // The same row seen through realms at different version IDs compares unequal.
        if (!proxyState.e.j.getVersionID().equals(aSalesRepData.proxyState.e.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.a().d();
        String otherTableName = aSalesRepData.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.d() != aSalesRepData.proxyState.c.d()) return false;

        return true;
    }
}
