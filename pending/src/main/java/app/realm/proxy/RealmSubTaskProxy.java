/*
 * Maps RealmSubTask objects onto a Realm table with a string id column and an integer position
 * column. A static block declares the expected table schema, and RealmSubTaskColumnInfo looks up
 * the live keys of those two columns. Each proxy then reads and writes its bound row through those
 * keys. Binding happens in a(), which pulls the realm, row and column info from a per-thread
 * object context, so copyOrUpdate fills that context before constructing a proxy. The static
 * insert methods write unmanaged objects straight into new table rows, and createDetachedCopy
 * turns a managed object back into a plain RealmSubTask.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmSubTask;

import app.realm.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmSubTaskProxy extends RealmSubTask implements RealmObjectProxy, IdPositionRealmProxyInterface {

    /**
     * Built once in the static block; it names the table RealmSubTask and lists exactly two
     * persisted properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Both fields stay null until a() runs, and every accessor dereferences them, so a() must bind
     * the proxy before any get or set.
     */
    public RealmSubTaskColumnInfo columnInfo;
    public ProxyState<RealmSubTask> proxyState;

    // Describes the expected schema of the RealmSubTask table.
    static {
        // The array length must equal the number of properties declared below, because the whole
        // array is handed to nativeAddProperties together.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("position", "", Property.a(RealmFieldType.INTEGER, true), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
                "RealmSubTask", false));
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public RealmSubTaskProxy() {
        proxyState.b();
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    public void a() {
        // The early return means a second call keeps the first binding instead of replacing it
        // with whatever the thread context holds now.
        if (proxyState != null) {
            return;
        }
        // The thread context is filled by the caller just before construction, as copyOrUpdate
        // does, so binding picks up whatever realm, row and column info were last stored for this
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
        this.columnInfo = (RealmSubTaskColumnInfo) context.c;
        this.proxyState = new ProxyState<RealmSubTask>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g_3 = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e.d();
        // May return null, because the setter stores a column null for a null id rather than a
        // string.
        return (java.lang.String) proxyState.c.s(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While b is set, writes go through the row's table with a trailing true argument instead
        // of the row's own setters. When f is false, the value is dropped entirely.
        if (proxyState.b) {
            // default value of the field will be set.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.idIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.idIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        // A null id is written as a column null, not as a string.
        if (value == null) {
            proxyState.c.n(columnInfo.idIndex);
            return;
        }
        proxyState.c.a(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.e.d();
        // The stored value is read as a long and narrowed by the cast, so only its low 32 bits
        // reach the caller.
        return (int) proxyState.c.f(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.b) {
            // default value of the field will be set.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.a().b(columnInfo.positionIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        proxyState.c.b(columnInfo.positionIndex, value);
    }

    /**
     * Exposes the state so that static helpers and equals can reach this object's realm and row
     * through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public static RealmSubTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmSubTaskColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static RealmSubTask createDetachedCopy(RealmSubTask realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Limits how deep the copy goes. With maxDepth 0, a top-level call at depth 0 still
        // copies, while any call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the depth where it was copied, so
        // repeated references to one source object share one unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmSubTask unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmSubTask();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, an object copied at depth 1 and reached again at depth 2 is
                // returned as is. If it is reached again at depth 0, the same instance is refilled
                // below and its recorded depth is lowered to 0.
                return (RealmSubTask) cachedObject.b;
            }
            unmanagedObject = (RealmSubTask) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;
        // Fields are copied by value through the getters, so the result holds plain values and no
        // row.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        return unmanagedObject;
    }

    public static long insert(Realm realm, RealmSubTask object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a realm with the same path is not inserted again;
        // its existing row key is returned instead.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).b().e != null
                && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).b().c.d();
        }
        // The table and column info are looked up on every call, whereas insertList looks them up
        // once before its loop.
        Table table = realm.p.c(RealmSubTask.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmSubTaskColumnInfo columnInfo = (RealmSubTaskColumnInfo) schema.g.a(RealmSubTask.class);
        // The new key is cached before the fields are written, so the caller can map the object to
        // its row through the cache.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objectKey, object.realmGet$position(), false);
        return objectKey;
    }

    /**
     * Follows the same per-object steps as insert, but skips objects already in the cache. If the
     * iterator yields the same instance twice, only one row is created.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.p.c(RealmSubTask.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmSubTaskColumnInfo columnInfo = (RealmSubTaskColumnInfo) schema.g.a(RealmSubTask.class);
        RealmSubTask object;
        while (objects.hasNext()) {
            object = (RealmSubTask) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).b().e != null
                    && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
                cache.put(object, ((RealmObjectProxy) object).b().c.d());
                continue;
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objectKey, object.realmGet$position(), false);
        }
    }

    /**
     * Unlike insert, a null id writes nothing to the id column, so that column keeps whatever
     * value the freshly created row starts with.
     */
    public static long insertSkippingNullId(Realm realm, RealmSubTask object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).b().e != null
                && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).b().c.d();
        }
        Table table = realm.p.c(RealmSubTask.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmSubTaskColumnInfo columnInfo = (RealmSubTaskColumnInfo) schema.g.a(RealmSubTask.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objectKey, object.realmGet$position(), false);
        return objectKey;
    }

    @SuppressWarnings("cast")
    public static RealmSubTask copyOrUpdate(Realm realm, RealmSubTaskColumnInfo columnInfo, RealmSubTask newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed, unfrozen objects are checked first. One from a realm on a different thread is
        // rejected with IllegalArgumentException, and one from a realm with the same path is
        // returned unchanged.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) newObject;
            if (cachedProxy.b().e != null) {
                BaseRealm otherRealm = cachedProxy.b().e;
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.o.get();
        // A cache hit returns the proxy already created for this same source object earlier in the
        // current operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmSubTask) cachedRealmObject;
        }
        RealmSubTask realmObject = null;
        RealmObjectProxy otherObject = cache.get(newObject);
        if (otherObject != null) {
            realmObject = (RealmSubTask) otherObject;
        } else {
            Table table = realm.p.c(RealmSubTask.class);
            // The builder collects both field values and then creates the row in a single call,
            // using the given import flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.idIndex, newObject.realmGet$id());
            builder.a(columnInfo.positionIndex, Integer.valueOf(newObject.realmGet$position()));
            UncheckedRow row = builder.a();
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
            RealmSchema schema = realm.q();
            schema.a();
            ColumnInfo rowColumnInfo = schema.g.a(RealmSubTask.class);
            List<String> excludeFields = Collections.<String>emptyList();
            // a() reads these five context fields when the new proxy binds, so they have to be set
            // before the proxy is constructed.
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = rowColumnInfo;
            objectContext.d = false;
            objectContext.e = excludeFields;
            RealmSubTaskProxy proxy = new RealmSubTaskProxy();
            objectContext.a();
            // Caching the proxy under its source object lets later references to the same object
            // in this operation reuse this row instead of creating another.
            cache.put(newObject, proxy);
            realmObject = proxy;
        }
        return realmObject;
    }

    /**
     * Holds the column keys for id and position, resolved by field name from the realm's schema,
     * so the accessors never rely on column order.
     */
    public static final class RealmSubTaskColumnInfo extends ColumnInfo {
        public long idIndex;
        public long positionIndex;

        public RealmSubTaskColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmSubTask");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.positionIndex = a("position", "position", objectSchemaInfo);
        }

        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmSubTaskColumnInfo src = (RealmSubTaskColumnInfo) rawSrc;
            final RealmSubTaskColumnInfo dst = (RealmSubTaskColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RealmSubTaskProxy.class != o.getClass()) return false;

        RealmSubTaskProxy that = (RealmSubTaskProxy) o;

        String realm$path = this.proxyState.e.h.c;
        String realm$otherPath = that.proxyState.e.h.c;
        if (realm$path != null ? !realm$path.equals(realm$otherPath) : realm$otherPath != null) return false;
        if (this.proxyState.e.s() != that.proxyState.e.s())
            return false;
        if (!this.proxyState.e.j.getVersionID().equals(that.proxyState.e.j.getVersionID()))
            return false;

        String tableName = this.proxyState.c.a().d();
        String otherTableName = that.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        if (this.proxyState.c.d() != that.proxyState.c.d())
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.e.h.c;
        String tableName = this.proxyState.c.a().d();
        long index = this.proxyState.c.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gets a fixed message without any read from its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("RealmSubTask = proxy[");
        stringBuilder.append("{id:");
        // Calls the getter twice and prints the word null when the id is null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}")
            .append(",")
            .append("{position:")
            .append(realmGet$position())
        .append("}").append("]");
        return stringBuilder.toString();
    }
}
