/*
 * Maps the three float fields of MetaLevelerAngleThresholds onto a Realm table row, building the
 * type's schema once when the class loads and resolving column keys into the nested column-info
 * class. A proxy gets its realm, row, column info and settings from the thread's object context in
 * a(), after which the realmGet$/realmSet$ accessors read and write the row by column key. Static
 * helpers copy an unmanaged object into a new row, insert objects through native calls with a
 * per-call cache of row keys, and copy a managed row back into an unmanaged object. Equality and
 * hashing depend on realm name, table name and row key.
 */
package g.c;

import com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds;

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
 * Realm proxy that backs all properties of {@link MetaLevelerAngleThresholds}.
 */
public class m8 extends MetaLevelerAngleThresholds
        implements g.c.pc.r,
        n8 {

    /**
     * Schema for this type with three float properties, built once in the static block below.
     */
    public static final OsObjectSchemaInfo h;
    /**
     * Column keys for this proxy's table, taken from the object context in a().
     */
    public m8.a f;
    /**
     * Proxy state holding the realm (e), row (c) and flags b and f that the setters check; it is
     * null until a() binds it.
     */
    public x1<MetaLevelerAngleThresholds> g_3;

    static {
        // The 3 matches the three properties added below, so the count and the add calls must
        // change together.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "MetaLevelerAngleThresholds", false, 3, 0);
        builder.a("", "warning", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "wrongAngle", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "referenceAngleUpdate", RealmFieldType.FLOAT, false, false, true);
        h = builder.a();
    }

    // Column keys of the three float fields.
    public static final class a extends g.c.pc.c_2 {
        public long e;
        public long f;
        public long g;

        /**
         * Looks up each field's column key by name in the given schema's
         * MetaLevelerAngleThresholds entry.
         */
        public a(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaLevelerAngleThresholds");
            this.e = a("warning", "warning", objectSchemaInfo);
            this.f = a("wrongAngle", "wrongAngle", objectSchemaInfo);
            this.g = a("referenceAngleUpdate", "referenceAngleUpdate", objectSchemaInfo);
        }

        @Override
        public final void a(g.c.pc.c_2 rawSrc, g.c.pc.c_2 rawDst) {
            final m8.a src = (m8.a) rawSrc;
            final m8.a dst = (m8.a) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    public m8() {
        g_3.b();
    }

    @Override
    public void a() {
        if (g_3 != null) {
            return;
        }
        final g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
        f = (m8.a) context.c;
        g_3 = new x1<>(this);
        g_3.e = context.a;
        g_3.c = context.b;
        g_3.f = context.d;
        g_3.g_3 = context.e;
    }

    @Override
    public float realmGet$warning() {
        // The realm's d() runs before each read, and the float is then read from the row by the
        // warning column key.
        g_3.e.d();
        return g_3.c.r(f.e);
    }

    @Override
    public void realmSet$warning(float value) {
        x1<MetaLevelerAngleThresholds> proxyState = this.g_3;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            row.a().a(this.f.e, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        this.g_3.c.a(this.f.e, value);
    }

    @Override
    public float realmGet$wrongAngle() {
        g_3.e.d();
        return g_3.c.r(f.f);
    }

    @Override
    public void realmSet$wrongAngle(float value) {
        x1<MetaLevelerAngleThresholds> proxyState = this.g_3;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            row.a().a(this.f.f, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        this.g_3.c.a(this.f.f, value);
    }

    @Override
    public float realmGet$referenceAngleUpdate() {
        g_3.e.d();
        return g_3.c.r(f.g);
    }

    @Override
    public void realmSet$referenceAngleUpdate(float value) {
        x1<MetaLevelerAngleThresholds> proxyState = this.g_3;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            row.a().a(this.f.g, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        this.g_3.c.a(this.f.g, value);
    }

    public static m8.a a(OsSchemaInfo schemaInfo) {
        return new m8.a(schemaInfo);
    }

    /**
     * Copies an object into a new row of realm. A non-frozen proxy already owned by a realm with
     * the same name is returned unchanged. If that proxy's realm has a different g_3 value, such
     * as a realm opened on another thread, the method throws IllegalArgumentException. Otherwise a
     * cache hit returns the earlier copy, so an object seen twice maps to one row.
     */
    public static MetaLevelerAngleThresholds a(z1 realm, m8.a columnInfo, MetaLevelerAngleThresholds object, boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null) {
                final g.c.a otherRealm = proxy.b().e;
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        final g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
        g.c.pc.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaLevelerAngleThresholds) cachedRealmObject;
        }

        g.c.pc.r cachedCopy = cache.get(object);
        MetaLevelerAngleThresholds realmObject;
        if (cachedCopy != null) {
            realmObject = (MetaLevelerAngleThresholds) cachedCopy;
        } else {
            Table table = realm.p.c(MetaLevelerAngleThresholds.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.a(columnInfo.e, Float.valueOf(object.realmGet$warning()));
            builder.a(columnInfo.f, Float.valueOf(object.realmGet$wrongAngle()));
            builder.a(columnInfo.g, Float.valueOf(object.realmGet$referenceAngleUpdate()));

            // The row is created with all three values in a single build call before any proxy for
            // it exists.
            UncheckedRow row = builder.a();
            // Hand the new row to the proxy through the thread's object context.
            g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
            c3 schema = realm.q();
            schema.a();
            g.c.pc.c_2 rowColumnInfo = schema.g.a(MetaLevelerAngleThresholds.class);
            List<String> excludeFields = Collections.emptyList();
            // The proxy's a() reads these five values from this same thread-local context, so they
            // are set before the proxy is constructed.
            context.a = realm;
            context.b = row;
            context.c = rowColumnInfo;
            context.d = false;
            context.e = excludeFields;
            realmObject = new m8();
            context.a();
            ((Map) cache).put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Inserts one object and returns its row key. A non-frozen proxy already in a realm with the
     * same name returns its existing key without writing. Otherwise a new row is created, its key
     * is cached under the object, and the three floats are written natively with false as the last
     * argument.
     */
    public static long a(z1 realm, MetaLevelerAngleThresholds object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(MetaLevelerAngleThresholds.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        m8.a columnInfo = (m8.a) schema.g.a(MetaLevelerAngleThresholds.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetFloat(tableNativePtr, columnInfo.e, objKey, object.realmGet$warning(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.f, objKey, object.realmGet$wrongAngle(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, objKey, object.realmGet$referenceAngleUpdate(), false);
        return objKey;
    }

    /**
     * Bulk insert that resolves the table and column info once and then handles each object in
     * turn. An object already in cache is skipped, so duplicates in the iterator produce one row.
     * An existing proxy in a same-named realm records its own row key, and any other object gets a
     * new, filled row.
     */
    public static void a(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        Table table = realm.p.c(MetaLevelerAngleThresholds.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        m8.a columnInfo = (m8.a) schema.g.a(MetaLevelerAngleThresholds.class);
        MetaLevelerAngleThresholds object = null;
        while (objects.hasNext()) {
            object = (MetaLevelerAngleThresholds) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
                g.c.pc.r proxy = (g.c.pc.r) object;
                if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                    cache.put(object, proxy.b().c.d());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetFloat(tableNativePtr, columnInfo.e, objKey, object.realmGet$warning(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.f, objKey, object.realmGet$wrongAngle(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.g, objKey, object.realmGet$referenceAngleUpdate(), false);
        }
    }

    /**
     * Performs the same steps as the single-object insert above and returns the new or existing
     * row key.
     */
    public static long b(z1 realm, MetaLevelerAngleThresholds object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(MetaLevelerAngleThresholds.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        m8.a columnInfo = (m8.a) schema.g.a(MetaLevelerAngleThresholds.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetFloat(tableNativePtr, columnInfo.e, objKey, object.realmGet$warning(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.f, objKey, object.realmGet$wrongAngle(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, objKey, object.realmGet$referenceAngleUpdate(), false);
        return objKey;
    }

    /**
     * Copies a managed object into an unmanaged one, stopping at maxDepth. It returns null when
     * currentDepth exceeds maxDepth or the object is null. The cache maps each source to its copy
     * and to the depth at which it was reached.
     */
    public static MetaLevelerAngleThresholds a(MetaLevelerAngleThresholds realmObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        g.c.pc.r.a<r2> cachedObject = cache.get(realmObject);
        MetaLevelerAngleThresholds unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaLevelerAngleThresholds();
            cache.put(realmObject, new g.c.pc.r.a<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object, or refill it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MetaLevelerAngleThresholds) cachedObject.b;
            }
            // This branch runs when the object is reached at a lower depth than the cached one.
            // For example, cached at 2 and now reached at 1, the copy's depth becomes 1 and its
            // fields are refilled below. Reached at depth 3, the copy is returned as is.
            unmanagedObject = (MetaLevelerAngleThresholds) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        z1 sourceRealm = (z1) ((g.c.pc.r) realmObject).b().e;
        unmanagedObject.realmSet$warning(realmObject.realmGet$warning());
        unmanagedObject.realmSet$wrongAngle(realmObject.realmGet$wrongAngle());
        unmanagedObject.realmSet$referenceAngleUpdate(realmObject.realmGet$referenceAngleUpdate());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object yields fixed text instead of reading the row through the getters.
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        // Appends each field as {name:value}, with commas between the fields.
        StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaLevelerAngleThresholds = proxy[", "{warning:");
        stringBuilder.append(realmGet$warning());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wrongAngle:");
        stringBuilder.append(realmGet$wrongAngle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceAngleUpdate:");
        stringBuilder.append(realmGet$referenceAngleUpdate());
        return TextHelper.appendStrings(stringBuilder, "}", "]");
    }

    @Override
    public x1<?> b() {
        return g_3;
    }

    @Override
    public int hashCode() {
        x1<MetaLevelerAngleThresholds> proxyState = this.g_3;
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = this.g_3.c.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || m8.class != o.getClass()) return false;

        m8 aMetaLevelerAngleThresholds = (m8) o;

        g.c.a realm = g_3.e;
        g.c.a otherRealm = aMetaLevelerAngleThresholds.g_3.e;
        String realmName = realm.h.c;
        String otherRealmName = otherRealm.h.c;
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = g_3.c.a().d();
        String otherTableName = aMetaLevelerAngleThresholds.g_3.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (g_3.c.d() != aMetaLevelerAngleThresholds.g_3.c.d()) return false;

        return true;
    }

}
