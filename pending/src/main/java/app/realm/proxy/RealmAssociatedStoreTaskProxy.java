/*
 * Stores RealmAssociatedStoreTask objects in a six-column Realm table: id and type are integers,
 * and taskId, name, storeUid and group are strings. Static helpers turn objects into rows.
 * copyOrUpdate builds a row with OsObjectBuilder and wraps it in a new proxy. insert,
 * insertNonNull and insertList write the columns through Table native setters and record each
 * object's row index in a map the caller passes in. Proxy instances read and write their row
 * through proxyState, using the column indices held in TaskColumnInfo. a() fills both from the
 * context returned by g.c.a.o.get(), which copyOrUpdate loads with the realm, row and column info
 * before it creates the proxy.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmAssociatedStoreTask;

import app.strings.TextHelper;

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

/**
 * Every getter, setter, equals and hashCode dereferences proxyState and columnInfo, so all of them
 * rely on a() having filled both fields first.
 */
public class RealmAssociatedStoreTaskProxy extends RealmAssociatedStoreTask
    implements g.c.pc.r, TaskRealmAccessors {

    /**
     * Built once when the class is initialized; its six properties are in the same order as the
     * six indices in TaskColumnInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in a() from the context; every getter and setter takes its column index from here.
     */
    public TaskColumnInfo columnInfo;
    /**
     * Created in a(). Its c field is the row that every accessor reads and writes. Its e field is
     * called before each direct access and compared by path in equals and hashCode.
     */
    public x1<RealmAssociatedStoreTask> proxyState;

    /**
     * Maps each of the six model fields to its column index in the table schema; a(src, dst)
     * copies all six indices from one instance to another.
     */
    public static final class TaskColumnInfo extends g.c.pc.c_2 {
        public long idIndex;
        public long taskIdIndex;
        public long nameIndex;
        public long storeUidIndex;
        public long groupIndex;
        public long typeIndex;

        /**
         * Looks up each index by property name in the "RealmAssociatedStoreTask" object schema.
         * The 6 passed to super matches the six lookups here and the six properties in
         * createExpectedObjectSchemaInfo. Adding a field therefore means changing the constructor,
         * that method and a(src, dst) together.
         */
        public TaskColumnInfo(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmAssociatedStoreTask");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.taskIdIndex = a("taskId", "taskId", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.storeUidIndex = a("storeUid", "storeUid", objectSchemaInfo);
            this.groupIndex = a("group", "group", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
        }

        // Copies the column indices from src into dst.
        @Override
        public final void a(g.c.pc.c_2 src, g.c.pc.c_2 dst) {
            // Both casts throw ClassCastException unless src and dst are TaskColumnInfo instances.
            final TaskColumnInfo srcInfo = (TaskColumnInfo) src;
            final TaskColumnInfo dstInfo = (TaskColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.taskIdIndex = srcInfo.taskIdIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.storeUidIndex = srcInfo.storeUidIndex;
            dstInfo.groupIndex = srcInfo.groupIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
        }
    }

    public RealmAssociatedStoreTaskProxy() {
        proxyState.b();
    }

    /**
     * Returns the object itself when it is already stored in the same realm; otherwise returns a
     * proxy over a newly built row. An object already in cache comes back from it, so repeated
     * calls with the same map create at most one row per source object.
     */
    public static RealmAssociatedStoreTask copyOrUpdate(z1 realm, TaskColumnInfo columnInfo, RealmAssociatedStoreTask object, boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
        // Only unfrozen proxies can take this shortcut; frozen proxies and plain objects fall
        // through and are copied into a new row.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            g.c.a objectRealm = proxy.b().e;
            if (objectRealm != null) {
                // When the g_3 values of the two realm objects differ, the call throws
                // IllegalArgumentException instead of copying.
                if (objectRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // An equal path (h.c) means the object already lives here, so it is returned as
                // is, with no new row and no cache entry.
                if (objectRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }

        g.c.a.b_2 threadContext = (g.c.a.b_2) g.c.a.o.get();
        // The cache is keyed by the source object; a hit returns the proxy created for it earlier.
        g.c.pc.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAssociatedStoreTask) cachedRealmObject;
        } else {
            RealmAssociatedStoreTask realmObject = null;
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (RealmAssociatedStoreTask) cachedRealmObject;
            } else {
                // The six values go into the builder in column order, and builder.a() then yields
                // the row holding all of them.
                Table table = realm.p.c(RealmAssociatedStoreTask.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.a(columnInfo.idIndex, object.realmGet$id());
                builder.a(columnInfo.taskIdIndex, object.realmGet$taskId());
                builder.a(columnInfo.nameIndex, object.realmGet$name());
                builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());
                builder.a(columnInfo.groupIndex, object.realmGet$group());
                builder.a(columnInfo.typeIndex, object.realmGet$type());
                UncheckedRow row = builder.a();
                // The context must hold the realm, the row and this class's column info before the
                // proxy is constructed, because a() casts context.c and copies the other fields
                // into the new proxyState.
                g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
                c3 schema = realm.q();
                schema.a();
                g.c.pc.c_2 rowColumnInfo = schema.g.a(RealmAssociatedStoreTask.class);
                List<String> excludeFields = Collections.emptyList();
                objectContext.a = realm;
                objectContext.b = row;
                objectContext.c = rowColumnInfo;
                objectContext.d = false;
                objectContext.e = excludeFields;
                realmObject = new RealmAssociatedStoreTaskProxy();
                // After this call the source object is mapped to the new proxy in cache, so a
                // later call with the same object and map returns that proxy without building a
                // second row.
                objectContext.a();
                ((Map) cache).put(object, realmObject);
            }

            return realmObject;
        }

    }


    /**
     * Exposes proxyState; the static helpers use it to reach e for the path check and c.d() for
     * the existing row index.
     */
    @Override
    public x1<?> b() {
        return proxyState;
    }

    /**
     * Inserts each object from the iterator, writing every column and storing null for missing
     * strings. The table pointer and column info are resolved once before the loop and reused for
     * every row.
     */
    public static void insertList(z1 realm, Iterator<? extends r2> iterator, Map<r2, Long> cache) {
        Table table = realm.p.c(RealmAssociatedStoreTask.class);
        long tableNativePtr = table.f;
        c3 columnInfo = realm.p;
        columnInfo.a();
        TaskColumnInfo taskColumnInfo = (TaskColumnInfo) columnInfo.g.a(RealmAssociatedStoreTask.class);

        while (iterator.hasNext()) {
            RealmAssociatedStoreTask object = (RealmAssociatedStoreTask) iterator.next();
            // An object already present in cache is not written again, so an object that appears
            // twice in the iterator produces only one row.
            if (!cache.containsKey(object)) {
                if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
                    g.c.pc.r proxy = (g.c.pc.r) object;
                    // An unfrozen proxy from the same path already has a row, so its index is
                    // recorded and nothing new is written.
                    if (proxy.b().e != null
                            && proxy.b().e.h.c.equals(realm.h.c)) {
                        cache.put(object, proxy.b().c.d());
                        continue;
                    }
                }

                long rowIndex = OsObject.createRow(table);
                // The index is recorded before any column is written, so the map already holds the
                // object while its row is filled.
                cache.put(object, rowIndex);
                // id and type come from primitive getters and are always written. Each string
                // column gets nativeSetNull when its getter returns null, so the new row holds an
                // explicit null.
                Table.nativeSetLong(tableNativePtr, taskColumnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                String taskId = object.realmGet$taskId();
                if (taskId != null) {
                    Table.nativeSetString(tableNativePtr, taskColumnInfo.taskIdIndex, rowIndex, taskId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, taskColumnInfo.taskIdIndex, rowIndex, false);
                }

                String name = object.realmGet$name();
                if (name != null) {
                    Table.nativeSetString(tableNativePtr, taskColumnInfo.nameIndex, rowIndex, name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, taskColumnInfo.nameIndex, rowIndex, false);
                }

                String storeUid = object.realmGet$storeUid();
                if (storeUid != null) {
                    Table.nativeSetString(tableNativePtr, taskColumnInfo.storeUidIndex, rowIndex, storeUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, taskColumnInfo.storeUidIndex, rowIndex, false);
                }

                String group = object.realmGet$group();
                if (group != null) {
                    Table.nativeSetString(tableNativePtr, taskColumnInfo.groupIndex, rowIndex, group, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, taskColumnInfo.groupIndex, rowIndex, false);
                }

                // The int from realmGet$type is widened to long for storage.
                Table.nativeSetLong(tableNativePtr, taskColumnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
            }
        }
    }

    // Writes every column of a new row, storing null for missing strings.
    public static long insert(z1 realm, RealmAssociatedStoreTask object, Map<r2, Long> cache) {
        // Unlike insertList, a proxy from the same path returns its existing row index here
        // without being added to cache.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null
                    && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }

        Table table = realm.p.c(RealmAssociatedStoreTask.class);
        long tableNativePtr = table.f;
        c3 columnInfo = realm.p;
        columnInfo.a();
        TaskColumnInfo taskColumnInfo = (TaskColumnInfo) columnInfo.g.a(RealmAssociatedStoreTask.class);
        long rowIndex = OsObject.createRow(table);
        // The new row index goes into cache before any column is written and is also the return
        // value.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, taskColumnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String taskId = object.realmGet$taskId();
        if (taskId != null) {
            Table.nativeSetString(tableNativePtr, taskColumnInfo.taskIdIndex, rowIndex, taskId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, taskColumnInfo.taskIdIndex, rowIndex, false);
        }

        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, taskColumnInfo.nameIndex, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, taskColumnInfo.nameIndex, rowIndex, false);
        }

        String storeUid = object.realmGet$storeUid();
        if (storeUid != null) {
            Table.nativeSetString(tableNativePtr, taskColumnInfo.storeUidIndex, rowIndex, storeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, taskColumnInfo.storeUidIndex, rowIndex, false);
        }

        String group = object.realmGet$group();
        if (group != null) {
            Table.nativeSetString(tableNativePtr, taskColumnInfo.groupIndex, rowIndex, group, false);
        } else {
            Table.nativeSetNull(tableNativePtr, taskColumnInfo.groupIndex, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, taskColumnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        return rowIndex;
    }

    // Like insert, but leaves string columns untouched when the value is null.
    public static long insertNonNull(z1 realm, RealmAssociatedStoreTask object, Map<r2, Long> cache) {
        // Same early return as insert: a proxy from the same path yields its row index and is not
        // cached.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }

        Table table = realm.p.c(RealmAssociatedStoreTask.class);
        long tableNativePtr = table.f;
        c3 columnInfo = realm.p;
        columnInfo.a();
        TaskColumnInfo taskColumnInfo = (TaskColumnInfo) columnInfo.g.a(RealmAssociatedStoreTask.class);
        // id and type are still written every time, because their getters return primitives that
        // cannot be null.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, taskColumnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String taskId = object.realmGet$taskId();
        if (taskId != null) {
            Table.nativeSetString(tableNativePtr, taskColumnInfo.taskIdIndex, rowIndex, taskId, false);
        }

        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, taskColumnInfo.nameIndex, rowIndex, name, false);
        }

        String storeUid = object.realmGet$storeUid();
        if (storeUid != null) {
            Table.nativeSetString(tableNativePtr, taskColumnInfo.storeUidIndex, rowIndex, storeUid, false);
        }

        String group = object.realmGet$group();
        if (group != null) {
            Table.nativeSetString(tableNativePtr, taskColumnInfo.groupIndex, rowIndex, group, false);
        }

        Table.nativeSetLong(tableNativePtr, taskColumnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        return rowIndex;
    }

    /**
     * Fills columnInfo and proxyState from the context returned by g.c.a.o.get(). Only the first
     * call has any effect; later calls return at once because proxyState is already set.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        } else {
            g.c.a.b_2 context =
                (g.c.a.b_2) g.c.a.o.get();
            // The cast requires that context.c holds this class's column info, as copyOrUpdate
            // arranges before creating the proxy.
            this.columnInfo = (TaskColumnInfo) context.c;
            this.proxyState = new x1<>(this);
            this.proxyState.e = context.a;
            this.proxyState.c = context.b;
            this.proxyState.f = context.d;
            this.proxyState.g_3 = context.e;
        }
    }

    /**
     * Two proxies are equal only if both are exactly this class and they match on realm path
     * (h.c), s(), version id, table name and row index. The string comparisons treat two nulls as
     * equal.
     */
    @SuppressWarnings("all")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (RealmAssociatedStoreTaskProxy.class != obj.getClass()) {
            return false;
        } else {
            RealmAssociatedStoreTaskProxy objProxy = (RealmAssociatedStoreTaskProxy) obj;
            g.c.a path = this.proxyState.e;
            g.c.a otherPath = objProxy.proxyState.e;
            String realmPath = path.h.c;
            String otherRealmPath = otherPath.h.c;
            if (realmPath != null) {
                if (!realmPath.equals(otherRealmPath)) {
                    return false;
                }
            } else if (otherRealmPath != null) {
                return false;
            }

            if (path.s() != otherPath.s()) {
                return false;
            } else if (!path.j.getVersionID().equals(otherPath.j.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.c.a().d();
                String otherTableName = objProxy.proxyState.c.a().d();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                // The row index is compared last; for example, the same realm and table but rows 4
                // and 5 give false.
                return this.proxyState.c.d() != objProxy.proxyState.c.d() ? false : true;
            }
        }
    }

    /**
     * Combines the realm path, table name and row index with the usual multiplier of 31, so
     * proxies that are equal under equals hash alike. The long row index is folded into 32 bits by
     * XORing its two halves. Row 7 contributes 7; row 4294967297 (hex 100000001) gives 0x100000001
     * ^ 0x1 = 0x100000000, which becomes 0 after the cast to int.
     */
    public int hashCode() {
        String realmName = this.proxyState.e.h.c;
        String tableName = this.proxyState.c.a().d();
        long rowIndex = this.proxyState.c.d();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each getter calls proxyState.e.d() before reading its column from row c by the index in
     * columnInfo.
     */
    public long realmGet$id() {
        this.proxyState.e.d();
        return this.proxyState.c.f(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$taskId() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.taskIdIndex);
    }

    public String realmGet$name() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.nameIndex);
    }

    public String realmGet$storeUid() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.storeUidIndex);
    }

    public String realmGet$group() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.groupIndex);
    }

    /**
     * The stored long is cast to int, so a value outside the int range written by other code comes
     * back as its low 32 bits.
     */
    public int realmGet$type() {
        this.proxyState.e.d();
        return (int) this.proxyState.c.f(this.columnInfo.typeIndex);
    }

    /**
     * Returns "Invalid object" when x2.isValid rejects this proxy; otherwise lists all six fields
     * in column order and prints the text null for null strings.
     */
    public String toString() {
        if (!x2.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmAssociatedStoreTask = proxy[", "{id:");
            stringBuilder.append(this.realmGet$id());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{taskId:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$taskId() != null ? this.realmGet$taskId() : "null", "}", ",", "{name:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$name() != null ? this.realmGet$name() : "null", "}", ",", "{storeUid:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$storeUid() != null ? this.realmGet$storeUid() : "null", "}", ",", "{group:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$group() != null ? this.realmGet$group() : "null", "}", ",", "{type:");
            stringBuilder.append(this.realmGet$type());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Each setter follows one of two paths. When proxyState.b is set, the value is written through
     * the row's table (row.a()) at row.d(), and the write is dropped without error unless
     * proxyState.f is also set. Otherwise e.d() is called first and the value is written on the
     * row directly.
     */
    public void realmSet$id(long value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            g.c.pc.t row = this.proxyState.c;
            row.a().b(this.columnInfo.idIndex, row.d(), value, true);
        } else {
            this.proxyState.e.d();
            this.proxyState.c.b(this.columnInfo.idIndex, value);
        }
    }

    /**
     * A null value goes to the null-writing call, a(index, row, true) on the table or n(index) on
     * the row, instead of being passed as a string.
     */
    public void realmSet$taskId(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                row.a().a(this.columnInfo.taskIdIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.taskIdIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.taskIdIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.taskIdIndex, value);
            }
        }
    }

    public void realmSet$name(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                row.a().a(this.columnInfo.nameIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.nameIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.nameIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.nameIndex, value);
            }
        }
    }

    public void realmSet$storeUid(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                row.a().a(this.columnInfo.storeUidIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.storeUidIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.storeUidIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.storeUidIndex, value);
            }
        }
    }

    public void realmSet$group(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                row.a().a(this.columnInfo.groupIndex, row.d(), true);
            } else {
                row.a().a(this.columnInfo.groupIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.groupIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.groupIndex, value);
            }
        }
    }

    /**
     * The int is written to the integer column, and realmGet$type reads it back with an int cast.
     */
    public void realmSet$type(int value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            g.c.pc.t row = this.proxyState.c;
            row.a().b(this.columnInfo.typeIndex, row.d(), value, true);
        } else {
            this.proxyState.e.d();
            this.proxyState.c.b(this.columnInfo.typeIndex, value);
        }
    }

    /**
     * Lists the six properties in the same order as TaskColumnInfo: id and type as INTEGER, and
     * taskId, name, storeUid and group as STRING.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmAssociatedStoreTask", false, 6, 0);
        builder.a("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "taskId", RealmFieldType.STRING, false, false, false);
        builder.a("", "name", RealmFieldType.STRING, false, false, false);
        builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
        // group differs from the other string properties only in its fifth argument, which is true
        // here.
        builder.a("", "group", RealmFieldType.STRING, false, true, false);
        builder.a("", "type", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Copies a stored object into a new RealmAssociatedStoreTask. Returns null for null input or
     * when currentDepth exceeds maxDepth. The input is cast to g.c.pc.r, so an object that does
     * not implement that interface throws ClassCastException.
     */
    public static RealmAssociatedStoreTask createDetachedCopy(RealmAssociatedStoreTask unmanagedObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
        if (currentDepth <= maxDepth && unmanagedObject != null) {
            g.c.pc.r.a cacheData = cache.get(unmanagedObject);
            RealmAssociatedStoreTask unmanagedCopy;
            if (cacheData == null) {
                unmanagedCopy = new RealmAssociatedStoreTask();
                cache.put(unmanagedObject, new g.c.pc.r.a<>(currentDepth, unmanagedCopy));
            } else {
                // A copy already made at the same or a shallower depth is reused as is. For
                // example, a copy cached at depth 1 and asked for at depth 2 is returned
                // untouched, since 2 >= 1. A copy cached at depth 3 and asked for at depth 1 is
                // refilled, and its recorded depth drops to 1.
                if (currentDepth >= cacheData.a) {
                    return (RealmAssociatedStoreTask) cacheData.b;
                }

                unmanagedCopy = (RealmAssociatedStoreTask) cacheData.b;
                cacheData.a = currentDepth;
            }

            z1 realm = (z1) ((g.c.pc.r) unmanagedObject).b().e;
            // All six fields are copied through the getters and setters, and the same instance
            // that was stored in cache is returned.
            unmanagedCopy.realmSet$id(unmanagedObject.realmGet$id());
            unmanagedCopy.realmSet$taskId(unmanagedObject.realmGet$taskId());
            unmanagedCopy.realmSet$name(unmanagedObject.realmGet$name());
            unmanagedCopy.realmSet$storeUid(unmanagedObject.realmGet$storeUid());
            unmanagedCopy.realmSet$group(unmanagedObject.realmGet$group());
            unmanagedCopy.realmSet$type(unmanagedObject.realmGet$type());
            return unmanagedCopy;
        } else {
            return null;
        }
    }


    /**
     * Builds a new TaskColumnInfo that looks up its indices in the given schema.
     */
    public static TaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskColumnInfo(schemaInfo);
    }

}
