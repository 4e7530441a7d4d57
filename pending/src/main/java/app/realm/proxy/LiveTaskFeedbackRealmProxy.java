/*
 * Maps LiveTaskFeedback onto a three-column Realm table: storeTaskId and text as strings and
 * answerId as an integer. Instances are managed proxies whose getters and setters go through
 * proxyState, which a() fills from the thread's object context that copyOrUpdate prepares just
 * before constructing a proxy. Static helpers move plain objects into a realm (copyOrUpdate,
 * insert, insertOrUpdate, insertOrUpdateAll) or copy managed ones back out (createDetachedCopy),
 * each with a caller-supplied map. Column indices come from LiveTaskFeedbackColumnInfo, which
 * resolves them by field name against the realm's schema.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.LiveTaskFeedback;

import app.strings.TextHelper;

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

public class LiveTaskFeedbackRealmProxy extends LiveTaskFeedback
        implements r, ProxyStateAccessor {

    /**
     * Built once in the static block; the property count of 3 given there has to match the three
     * properties added and the 3 passed to LiveTaskFeedbackColumnInfo's super call.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Both this and proxyState stay null until a() runs, and every accessor dereferences them, so
     * a() has to run before any getter or setter.
     */
    public LiveTaskFeedbackColumnInfo columnInfo;
    public x1<LiveTaskFeedback> proxyState;

    static {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "LiveTaskFeedback", false, 3, 0);
        builder.a("", "storeTaskId", RealmFieldType.STRING, false, false, false);
        builder.a("", "text", RealmFieldType.STRING, false, false, false);
        // answerId is the only property whose last flag is true; it backs a primitive int, which
        // cannot hold null, whereas both string properties can.
        builder.a("", "answerId", RealmFieldType.INTEGER, false, false, true);

        schemaInfo = builder.a();
    }

    public LiveTaskFeedbackRealmProxy() {
        proxyState.b();
    }

    // Takes realm, row and column info from the thread's object context.
    @Override
    public void a() {

        // Makes a() idempotent: a later call keeps the existing state instead of re-reading
        // context fields that copyOrUpdate overwrites for each new proxy.
        if (proxyState != null) {
            return;
        }

        g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
        columnInfo = (LiveTaskFeedbackColumnInfo) context.c;
        proxyState = new x1<LiveTaskFeedback>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        // f comes from context.d, which copyOrUpdate sets to false, so proxies built there take
        // the early return in the setters' first branch.
        proxyState.f = context.d;
        proxyState.g_3 = context.e;
    }

    @Override
    public String realmGet$storeTaskId() {
        proxyState.e.d();
        // Reads from the row held in proxyState.c at the index resolved for storeTaskId; d() on
        // proxyState.e is called first on every read and on the second write path.
        return proxyState.c.s(columnInfo.storeTaskIdIndex);
    }

    @Override
    public void realmSet$storeTaskId(String value) {
        x1<LiveTaskFeedback> proxyState = this.proxyState;
        // Two write paths: when proxyState.b is set, the value goes through the table from row.a()
        // at row.d() and is dropped silently if f is false; otherwise d() is called on
        // proxyState.e and the row is written directly.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            t row = proxyState.c;
            if (value == null) {
                // A null value goes through a separate call with no value argument rather than
                // passing null as the string.
                row.a().a(columnInfo.storeTaskIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.storeTaskIdIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(columnInfo.storeTaskIdIndex);
            } else {
                this.proxyState.c.a(columnInfo.storeTaskIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$text() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.textIndex);
    }

    @Override
    public void realmSet$text(String value) {
        // Same two paths and null handling as realmSet$storeTaskId, using textIndex.
        x1<LiveTaskFeedback> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.textIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.textIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(columnInfo.textIndex);
            } else {
                this.proxyState.c.a(columnInfo.textIndex, value);
            }
        }
    }

    @Override
    public int realmGet$answerId() {
        proxyState.e.d();
        // The column is read as a long and narrowed to int; the setter only writes int values, so
        // narrowing loses nothing for them.
        return (int) proxyState.c.f(columnInfo.answerIdIndex);
    }

    @Override
    public void realmSet$answerId(int value) {
        x1<LiveTaskFeedback> proxyState = this.proxyState;
        // No null branch: an int cannot be null, so both paths pass the value straight to the
        // integer writer.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            t row = proxyState.c;
            row.a().b(columnInfo.answerIdIndex, row.d(), value, true);
        } else {
            proxyState.e.d();
            this.proxyState.c.b(columnInfo.answerIdIndex, value);
        }
    }

    public static LiveTaskFeedbackColumnInfo createColumnInfo(OsSchemaInfo info) {
        return new LiveTaskFeedbackColumnInfo(info);
    }

    public static LiveTaskFeedback copyOrUpdate(z1 realm, LiveTaskFeedbackColumnInfo columnInfo, LiveTaskFeedback object, boolean update, Map<r2, r> cache, Set<u0> flags) {
        // Only a non-frozen proxy already attached to a realm can skip the copy; plain objects and
        // proxies with no realm fall through.
        if (object instanceof r && !x2.isFrozen(object)) {
            r proxy = (r)object;
            x1 proxyState = proxy.b();
            g.c.a otherRealm = ((g.c.a) proxyState.e);
            if (otherRealm != null) {
                // Differing g_3 values mean the source belongs to another Realm instance; copying
                // is refused with an exception.
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // Same h.c means the object already lives in this realm, so it is returned as is
                // without a new row.
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        final g.c.a.b_2 realmThreadContext = (g.c.a.b_2) g.c.a.o.get();
        // A hit returns the proxy made earlier for the same source object, so an object reached
        // twice maps to one row.
        r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveTaskFeedback) cachedRealmObject;
        }

        r cachedCopy = cache.get(object);
        LiveTaskFeedback realmObject;
        if (cachedCopy != null) {
            realmObject = (LiveTaskFeedback) cachedCopy;
        } else {
            Table table = realm.p.c(LiveTaskFeedback.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.storeTaskIdIndex, object.realmGet$storeTaskId());
            builder.a(columnInfo.textIndex, object.realmGet$text());
            // The int is boxed to Integer for the builder call.
            builder.a(columnInfo.answerIdIndex, Integer.valueOf(object.realmGet$answerId()));
            UncheckedRow row = builder.a();
            g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
            c3 realmSchema = realm.q();
            realmSchema.a();
            c_2 rowColumnInfo = realmSchema.g.a(LiveTaskFeedback.class);
            List<String> excludeFields = Collections.emptyList();
            // These context fields are exactly the ones a() copies into proxyState, so they have
            // to be set before the proxy is constructed.
            context.a = realm;
            context.b = row;
            context.c = rowColumnInfo;
            context.d = false;
            context.e = excludeFields;
            realmObject = new LiveTaskFeedbackRealmProxy();
            context.a();
            // Recorded after creation so later lookups with the same source return this proxy.
            cache.put(object, (r) realmObject);
        }
        return realmObject;
    }

    /**
     * Returns a row index rather than a proxy and writes straight to the native table; an object
     * already attached to a realm with the same h.c just returns its existing row index.
     */
    public static long insert(z1 realm, LiveTaskFeedback object, Map<r2,Long> cache) {
        if (object instanceof r
                && !x2.isFrozen(object)
                && ((r) object).b().e != null
                && ((r) object).b().e.h.c.equals(realm.h.c)) {
            return ((r) object).b().c.d();
        }
        Table table = realm.p.c(LiveTaskFeedback.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        LiveTaskFeedbackColumnInfo columnInfo = (LiveTaskFeedbackColumnInfo) schema.g.a(LiveTaskFeedback.class);
        long rowIndex = OsObject.createRow(table);
        // The cache is only written here, recording the new row for the caller.
        cache.put(object, rowIndex);
        String realmGet$storeTaskId = object.realmGet$storeTaskId();
        // Null strings are not written at all, whereas insertOrUpdate writes an explicit null.
        if (realmGet$storeTaskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeTaskIdIndex, rowIndex, realmGet$storeTaskId, false);
        }
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerIdIndex, rowIndex, object.realmGet$answerId(), false);
        return rowIndex;
    }

    /**
     * Same steps as insert, except that null strings are written explicitly as null.
     */
    public static long insertOrUpdate(z1 realm, LiveTaskFeedback object, Map<r2,Long> cache) {
        if (object instanceof r
                && !x2.isFrozen(object)
                && ((r) object).b().e != null
                && ((r) object).b().e.h.c.equals(realm.h.c)) {
            return ((r) object).b().c.d();
        }
        Table table = realm.p.c(LiveTaskFeedback.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        LiveTaskFeedbackColumnInfo columnInfo = (LiveTaskFeedbackColumnInfo) schema.g.a(LiveTaskFeedback.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$storeTaskId = object.realmGet$storeTaskId();
        if (realmGet$storeTaskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeTaskIdIndex, rowIndex, realmGet$storeTaskId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeTaskIdIndex, rowIndex, false);
        }
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerIdIndex, rowIndex, object.realmGet$answerId(), false);
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are fetched once before the loop; an empty iterator
     * writes nothing.
     */
    public static void insertOrUpdateAll(z1 realm, Iterator<? extends r2> objects, Map<r2,Long> cache) {
        Table table = realm.p.c(LiveTaskFeedback.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        LiveTaskFeedbackColumnInfo columnInfo = (LiveTaskFeedbackColumnInfo) schema.g.a(LiveTaskFeedback.class);
        LiveTaskFeedback object = null;
        while (objects.hasNext()) {
            object = (LiveTaskFeedback) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator gets only
            // one row.
            if(!cache.containsKey(object)) {
                if (object instanceof r
                        && !x2.isFrozen(object)
                        && ((r) object).b().e != null
                        && ((r) object).b().e.h.c.equals(realm.h.c)) {
                    // An attached object gets its existing row index cached, with no row created.
                    cache.put(object, ((r) object).b().c.d());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$storeTaskId = object.realmGet$storeTaskId();
                if (realmGet$storeTaskId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeTaskIdIndex, rowIndex, realmGet$storeTaskId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeTaskIdIndex, rowIndex, false);
                }
                String realmGet$text = object.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerIdIndex, rowIndex, object.realmGet$answerId(), false);
            }
        }
    }

    public static LiveTaskFeedback createDetachedCopy(LiveTaskFeedback realmObject, int currentDepth, int maxDepth, Map<r2, r.a<r2>> cache) {
        // Depth limit example: with maxDepth 1, a call at currentDepth 2 returns null, while depth
        // 0 or 1 proceeds.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        r.a<r2> cachedObject = cache.get(realmObject);
        LiveTaskFeedback unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LiveTaskFeedback();
            // Cached before the fields are copied, with the depth it was first reached at.
            cache.put(realmObject, new r.a<r2>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy, refilling it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (LiveTaskFeedback) cachedObject.b;
            } else {
                unmanagedObject = (LiveTaskFeedback) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The source has to be a managed proxy.
        z1 realm = (z1) ((r) realmObject).b().e;
        // Each of the three fields is copied through the accessors, null strings included.
        unmanagedObject.realmSet$storeTaskId(realmObject.realmGet$storeTaskId());
        unmanagedObject.realmSet$text(realmObject.realmGet$text());
        unmanagedObject.realmSet$answerId(realmObject.realmGet$answerId());

        return unmanagedObject;
    }

    @Override
    public x1<?> b() {
        // Lets copyOrUpdate and the insert helpers inspect another object's state when it is a
        // proxy.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Compares exact classes, so a subclass instance is never equal to this proxy.
        if (LiveTaskFeedbackRealmProxy.class != o.getClass()) return false;

        LiveTaskFeedbackRealmProxy anotherApp = (LiveTaskFeedbackRealmProxy)o;

        g.c.a otherRealm = anotherApp.proxyState.e;
        String myAppRealmPath = this.proxyState.e.h.c;
        String otherAppRealmPath = otherRealm.h.c;
        // Proxies are equal only when h.c, s(), the version id from j, the table name and the row
        // index all match.
        if (myAppRealmPath != null ? !myAppRealmPath.equals(otherAppRealmPath) : otherAppRealmPath != null) return false;
        if (this.proxyState.e.s() != otherRealm.s()) return false;
        if (this.proxyState.e.j.getVersionID().equals(otherRealm.j.getVersionID()) == false) return false;

        String otherTableName = anotherApp.proxyState.c.a().d();
        String appTableName = this.proxyState.c.a().d();
        if (appTableName != null ? !appTableName.equals(otherTableName) : otherTableName != null) return false;
        if (this.proxyState.c.d() != anotherApp.proxyState.c.d()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same h.c, table name and row index that equals compares; s() and the version
        // id are left out, so equal proxies still hash alike.
        String realmPath = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        int result = 17;
        result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; with a null path and table name and row 5 the
        // result runs 17, 527, 16337, then 31*16337+5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid proxy is never read, so the getters are not reached for it.
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("LiveTaskFeedback = proxy[", "{storeTaskId:");
        // Null strings are shown as the text null; answerId, an int, needs no such check.
        String s1 = realmGet$storeTaskId() != null ? realmGet$storeTaskId() : "null";
        TextHelper.appendFourStrings(stringBuilder, s1, "}", ",", "{text:");
        String s2 = realmGet$text() != null ? realmGet$text() : "null";
        TextHelper.appendFourStrings(stringBuilder, s2, "}", ",", "{answerId:");
        stringBuilder.append(realmGet$answerId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index for each of the three fields, resolved by name from the realm's
     * schema.
     */
    public static final class LiveTaskFeedbackColumnInfo extends c_2 {
        public long storeTaskIdIndex;
        public long textIndex;
        public long answerIdIndex;

        public LiveTaskFeedbackColumnInfo(OsSchemaInfo info) {
            super(3, true);
            // Looks up the LiveTaskFeedback entry, the class name given in schemaInfo's builder.
            OsObjectSchemaInfo objectSchemaInfo = info.a("LiveTaskFeedback");
            storeTaskIdIndex = a("storeTaskId", "storeTaskId", objectSchemaInfo);
            textIndex = a("text", "text", objectSchemaInfo);
            answerIdIndex = a("answerId", "answerId", objectSchemaInfo);
        }

        @Override
        public final void a(c_2 src, c_2 dst) {
            final LiveTaskFeedbackColumnInfo srcInfo = (LiveTaskFeedbackColumnInfo) src;
            final LiveTaskFeedbackColumnInfo dstInfo = (LiveTaskFeedbackColumnInfo) dst;
            dstInfo.storeTaskIdIndex = srcInfo.storeTaskIdIndex;
            dstInfo.textIndex = srcInfo.textIndex;
            dstInfo.answerIdIndex = srcInfo.answerIdIndex;
        }
    }
}
