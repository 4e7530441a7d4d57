/*
 * Persists and reads LiveSnapshotImage objects in a Realm table whose only properties are two
 * single-object links, image to LiveImage and snapshotTask to LiveSnapshotTask. The static block
 * describes that table once, and the nested column info a turns the two property names into column
 * keys that the instance accessors read and write through the row held in g_3. Each instance must
 * go through a() before its accessors work, because a() fills f and g_3 from the thread-local
 * context that the copy path prepares just before it builds the object. The static methods move
 * whole object graphs: one copies into a realm, one copies out to unmanaged objects up to a depth,
 * and three insert rows directly. Every graph method carries a cache keyed by source object, so an
 * object reached twice maps to a single row or copy.
 */
package g.c;

import com.zalrero.retailexecution.model.live.LiveImage;
import com.zalrero.retailexecution.model.live.LiveSnapshotImage;
import com.zalrero.retailexecution.model.live.LiveSnapshotTask;

import app.strings.TextHelper;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class k6 extends LiveSnapshotImage
        implements g.c.pc.r, l6 {

    /**
     * Column info for this table: e is the key of the "image" column and f the key of the
     * "snapshotTask" column, both looked up by name in the "LiveSnapshotImage" object schema; the
     * 2 passed to super matches those two columns.
     */
    public static final class a extends g.c.pc.c_2 {
        public long e;
        public long f;

        public a(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveSnapshotImage");
            this.e = a("image", "image", objectSchemaInfo);
            this.f = a("snapshotTask", "snapshotTask", objectSchemaInfo);
        }

        /**
         * Copies both column keys from other into other2; both arguments are cast to k6.a, so
         * passing column info of another class fails with ClassCastException.
         */
        @Override
        public final void a(g.c.pc.c_2 other, g.c.pc.c_2 other2) {
            final k6.a otherInfo = (k6.a) other;
            final k6.a otherInfo2 = (k6.a) other2;
            otherInfo2.e = otherInfo.e;
            otherInfo2.f = otherInfo.f;
        }
    }

    /**
     * Built once in the static block below and never reassigned, so every caller of h shares one
     * schema description.
     */
    public static final OsObjectSchemaInfo h;

    // Schema of the LiveSnapshotImage table: two object links, no computed properties
    static {
        // The array sizes must agree with what is filled in: two persisted link properties and no
        // computed ones.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("image", "",
                Property.a(RealmFieldType.OBJECT, false), "LiveImage");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("snapshotTask", "",
                Property.a(RealmFieldType.OBJECT, false), "LiveSnapshotTask");
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
                "LiveSnapshotImage", false));
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.f, persistedProperties, computedProperties);
        h = schemaInfo;
    }

    /**
     * f and g_3 stay null until a() runs, and every accessor below dereferences both, so an
     * accessor called before a() throws NullPointerException.
     */
    public k6.a f;
    public x1<LiveSnapshotImage> g_3;

    public k6() {
        g_3.b();
    }

    @Override
    public void a() {
        if (g_3 != null) {
            return;
        }
        // Reads whatever the current thread last stored in g.c.a.o, so the context's a, b, c, d
        // and e fields must be filled before this call, as the copy method does.
        g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
        f = (k6.a) context.c;
        g_3 = new x1<LiveSnapshotImage>(this);
        g_3.e = context.a;
        g_3.c = context.b;
        g_3.f = context.d;
        g_3.g_3 = context.e;
    }

    /**
     * Copies object into realm and returns the managed result. A non-frozen proxy already in a
     * realm at the same path is returned as is. A proxy whose realm has a different g_3 than this
     * realm is rejected with the exception below. Anything else becomes a new row, and its two
     * links are copied through the same cache and flags.
     */
    public static LiveSnapshotImage a(z1 realm, k6.a columnInfo, LiveSnapshotImage object, boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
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
        // An object this call tree has already copied is returned from the cache, so a source
        // object reachable along two paths yields one row, not two.
        g.c.pc.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveSnapshotImage) cachedRealmObject;
        }

        LiveSnapshotImage realmObject = null;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (LiveSnapshotImage) cachedRealmObject;
        } else {
            UncheckedRow row = TextHelper.buildUncheckedRow(realm.p.c(LiveSnapshotImage.class), flags);
            g.c.a.b_2 realmContext = (g.c.a.b_2) g.c.a.o.get();
            c3 schema = realm.q();
            schema.a();
            g.c.pc.c_2 columnInfo2 = schema.g.a(LiveSnapshotImage.class);
            List<String> excludeFields = Collections.<String>emptyList();
            // The context must hold the realm, row, column info, the false flag and the empty
            // exclude list before new k6() and realmContext.a(), because the proxy picks these
            // values up from the context.
            realmContext.a = realm;
            realmContext.b = row;
            realmContext.c = columnInfo2;
            realmContext.d = false;
            realmContext.e = excludeFields;
            k6 proxyObject = new k6();
            realmObject = proxyObject;
            realmContext.a();
            // The proxy is cached before its links are copied, so a link that leads back to this
            // source object gets this proxy instead of starting a second copy.
            cache.put(object, proxyObject);

            // Each link has three cases: null clears the link, a cached target is linked directly,
            // and an uncopied target is copied through o5.a with the same update, cache and flags,
            // then linked.
            LiveImage imageObj = object.realmGet$image();
            if (imageObj == null) {
                proxyObject.realmSet$image(null);
            } else {
                LiveImage cacheimage = (LiveImage) cache.get(imageObj);
                if (cacheimage != null) {
                    proxyObject.realmSet$image(cacheimage);
                } else {
                    c3 imageSchema = realm.p;
                    imageSchema.a();
                    proxyObject.realmSet$image(o5.a(realm, (o5.a) imageSchema.g.a(LiveImage.class), imageObj, update, cache, flags));
                }
            }

            LiveSnapshotTask snapshotTaskObj = object.realmGet$snapshotTask();
            if (snapshotTaskObj == null) {
                proxyObject.realmSet$snapshotTask(null);
            } else {
                LiveSnapshotTask cachesnapshotTask = (LiveSnapshotTask) cache.get(snapshotTaskObj);
                if (cachesnapshotTask != null) {
                    proxyObject.realmSet$snapshotTask(cachesnapshotTask);
                } else {
                    c3 snapshotTaskSchema = realm.p;
                    snapshotTaskSchema.a();
                    proxyObject.realmSet$snapshotTask(m6.a(realm, (m6.a) snapshotTaskSchema.g.a(LiveSnapshotTask.class), snapshotTaskObj, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of realmObject and its links, and returns null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache stores the depth at which each object was
     * copied. For example, an object first copied at depth 2 and reached again at depth 1 reuses
     * the same unmanaged instance: its recorded depth drops to 1, and its links are fetched again
     * with nextDepth 2, so they can reach further. Reaching it again at depth 2 or deeper returns
     * the cached copy unchanged.
     */
    public static LiveSnapshotImage a(LiveSnapshotImage realmObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        LiveSnapshotImage unmanagedObject;
        g.c.pc.r.a<r2> cached = cache.get(realmObject);
        if (cached == null) {
            unmanagedObject = new LiveSnapshotImage();
            // Caching before the links are visited stops a link cycle back to this object from
            // recursing without end.
            cache.put(realmObject, new g.c.pc.r.a<r2>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cached.a) {
                return (LiveSnapshotImage) cached.b;
            } else {
                unmanagedObject = (LiveSnapshotImage) cached.b;
                cached.a = currentDepth;
            }
        }
        final z1 realm = (z1) ((g.c.pc.r) realmObject).b().e;
        final int nextDepth = currentDepth + 1;

        LiveImage imageObj = realmObject.realmGet$image();
        unmanagedObject.realmSet$image(o5.a(imageObj, nextDepth, maxDepth, cache));

        LiveSnapshotTask snapshotTaskObj = realmObject.realmGet$snapshotTask();
        unmanagedObject.realmSet$snapshotTask(m6.a(snapshotTaskObj, nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public LiveImage realmGet$image() {
        g_3.e.d();
        if (g_3.c.m(f.e)) {
            return null;
        }
        return g_3.e.a(LiveImage.class, g_3.c.q(f.e), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$image(LiveImage value) {
        final g.c.a baseRealm = g_3.e;
        final z1 realm = (z1) baseRealm;
        if (g_3.b) {
            if (!g_3.f) {
                return;
            }
            if (g_3.g_3.contains("image")) {
                return;
            }
            if (value != null && !x2.isManaged(value)) {
                value = realm.a(value, new u0[0]);
            }
            final g.c.pc.t row = g_3.c;
            if (value == null) {
                row.j(f.e);
            } else {
                // g_3.a(value) checks the target before its row key is stored, and runs before
                // either write path.
                g_3.a(value);
                row.a().a(f.e, row.d(), ((g.c.pc.r) value).b().c.d(), true);
            }
        } else {
            baseRealm.d();
            if (value == null) {
                g_3.c.j(f.e);
                return;
            }
            g_3.a(value);
            g_3.c.a(f.e, ((g.c.pc.r) value).b().c.d());
        }
    }

    @Override
    public LiveSnapshotTask realmGet$snapshotTask() {
        g_3.e.d();
        if (g_3.c.m(f.f)) {
            return null;
        }
        return g_3.e.a(LiveSnapshotTask.class, g_3.c.q(f.f), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$snapshotTask(LiveSnapshotTask value) {
        final g.c.a baseRealm = g_3.e;
        final z1 realm = (z1) baseRealm;
        if (g_3.b) {
            if (!g_3.f) {
                return;
            }
            if (g_3.g_3.contains("snapshotTask")) {
                return;
            }
            if (value != null && !x2.isManaged(value)) {
                value = realm.a(value, new u0[0]);
            }
            final g.c.pc.t row = g_3.c;
            if (value == null) {
                row.j(f.f);
            } else {
                g_3.a(value);
                row.a().a(f.f, row.d(), ((g.c.pc.r) value).b().c.d(), true);
            }
        } else {
            baseRealm.d();
            if (value == null) {
                g_3.c.j(f.f);
                return;
            }
            g_3.a(value);
            g_3.c.a(f.f, ((g.c.pc.r) value).b().c.d());
        }
    }

    @Override
    public x1<?> b() {
        return g_3;
    }

    /**
     * Creates fresh column info bound to the given schema, so the keys it holds depend on that
     * schema.
     */
    public static k6.a a(OsSchemaInfo schemaInfo) {
        return new k6.a(schemaInfo);
    }

    @Override
    public String toString() {
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = TextHelper.newBuilderWith("LiveSnapshotImage = proxy[", "{image:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$image() != null ? "LiveImage" : "null", "}", ",", "{snapshotTask:");
        return TextHelper.appendStrings3(stringBuilder, realmGet$snapshotTask() != null ? "LiveSnapshotTask" : "null", "}", "]");
    }

    /**
     * Inserts object as a row and returns the row key. A non-frozen proxy from a realm at the same
     * path returns its existing key and writes nothing. The new row is cached before its links are
     * written, so a link back to it reuses the key. A null link is left as it is in the new row,
     * and a link target not yet cached is inserted through o5.a or m6.a.
     */
    public static long a(z1 realm, LiveSnapshotImage object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(LiveSnapshotImage.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        k6.a columnInfo = (k6.a) schema.g.a(LiveSnapshotImage.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        LiveImage imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = o5.a(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheimage, false);
        }

        LiveSnapshotTask snapshotTaskObj = object.realmGet$snapshotTask();
        if (snapshotTaskObj != null) {
            Long cachesnapshotTask = cache.get(snapshotTaskObj);
            if (cachesnapshotTask == null) {
                cachesnapshotTask = m6.a(realm, snapshotTaskObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachesnapshotTask, false);
        }
        return rowIndex;
    }

    /**
     * Same steps as the method above, except that null links are explicitly cleared with
     * nativeNullifyLink, and uncached targets go through o5.b and m6.b instead of o5.a and m6.a.
     */
    public static long b(z1 realm, LiveSnapshotImage object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(LiveSnapshotImage.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        k6.a columnInfo = (k6.a) schema.g.a(LiveSnapshotImage.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        LiveImage imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = o5.b(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheimage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }

        LiveSnapshotTask snapshotTaskObj = object.realmGet$snapshotTask();
        if (snapshotTaskObj != null) {
            Long cachesnapshotTask = cache.get(snapshotTaskObj);
            if (cachesnapshotTask == null) {
                cachesnapshotTask = m6.b(realm, snapshotTaskObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachesnapshotTask, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk version of b: column info is resolved once for the whole batch. An object already in
     * the cache is skipped, so an object that appears twice in the iterator, or was already
     * inserted as a link target, gets only one row. A same-realm proxy is recorded by its existing
     * key without writing.
     */
    public static void a(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        Table table = realm.p.c(LiveSnapshotImage.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        k6.a columnInfo = (k6.a) schema.g.a(LiveSnapshotImage.class);
        LiveSnapshotImage object = null;
        while (objects.hasNext()) {
            object = (LiveSnapshotImage) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
                g.c.pc.r proxy = (g.c.pc.r) object;
                if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                    cache.put(object, proxy.b().c.d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            LiveImage imageObj = object.realmGet$image();
            if (imageObj != null) {
                Long cacheimage = cache.get(imageObj);
                if (cacheimage == null) {
                    cacheimage = o5.b(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheimage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
            }

            LiveSnapshotTask snapshotTaskObj = object.realmGet$snapshotTask();
            if (snapshotTaskObj != null) {
                Long cachesnapshotTask = cache.get(snapshotTaskObj);
                if (cachesnapshotTask == null) {
                    cachesnapshotTask = m6.b(realm, snapshotTaskObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachesnapshotTask, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || k6.class != o.getClass()) return false;

        k6 aLiveSnapshotImage = (k6) o;
        g.c.a realm = g_3.e;
        g.c.a otherRealm = aLiveSnapshotImage.g_3.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = g_3.c.a().d();
        String otherTableName = aLiveSnapshotImage.g_3.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return g_3.c.d() == aLiveSnapshotImage.g_3.c.d();
    }

    @Override
    public int hashCode() {
        String realmName = g_3.e.h.c;
        String tableName = g_3.c.a().d();
        long rowIndex = g_3.c.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR-ing its high half into its low half: key 0x100000002
        // gives 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
