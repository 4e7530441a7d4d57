/*
 * Maps the single string field result of RealmRuleTriggerValue onto one column of a Realm table,
 * and moves values between plain objects and rows. The static block describes that column to the
 * native schema, and the column-info class resolves its index. The getter, setter and static
 * insert methods all reach the row through that index. A proxy takes its realm, row and column
 * info in a(), which reads them from the context returned by BaseRealm.o.get(); copyOrUpdate fills
 * that context just before building a proxy. createDetachedCopy runs the other way, from a row
 * back to a plain object.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmRuleTriggerValue;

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
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmRuleTriggerValueProxy extends RealmRuleTriggerValue implements
        RealmObjectProxy, RealmRuleTriggerValueInterface {

    /**
     * Keeps the index of the result column, looked up from the RealmRuleTriggerValue entry of the
     * given schema.
     */
    public static final class RealmRuleTriggerValueColumnInfo extends ColumnInfo {
        public long resultIndex;

        public RealmRuleTriggerValueColumnInfo(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmRuleTriggerValue");
            this.resultIndex = a("result", "result", objectSchemaInfo);
        }

        /**
         * Both arguments must be this class or the casts throw ClassCastException, and any index
         * field added to the class has to be copied here as well.
         */
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            RealmRuleTriggerValueColumnInfo src1 = (RealmRuleTriggerValueColumnInfo) src;
            RealmRuleTriggerValueColumnInfo dst1 = (RealmRuleTriggerValueColumnInfo) dst;
            dst1.resultIndex = src1.resultIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Runs once at class load, with one persisted property for result and no computed ones.
        // The array length has to equal the number of entries filled in, or a zero entry is passed
        // on to nativeAddProperties.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("result", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
                "RealmRuleTriggerValue", false));
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public RealmRuleTriggerValueColumnInfo columnInfo;
    /**
     * Both fields stay null until a() runs, and every getter and setter dereferences them.
     */
    public ProxyState<RealmRuleTriggerValue> proxyState;

    public RealmRuleTriggerValueProxy() {
        proxyState.b();
    }

    /**
     * Does nothing if proxyState already exists, so only the first call counts. Otherwise it
     * builds the state from the context's fields, where copyOrUpdate puts the realm in a, the row
     * in b and the column info in c. That means c must hold a RealmRuleTriggerValueColumnInfo, or
     * the cast fails.
     */
    @Override
    public void a() {
        if(this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.o.get();
        this.columnInfo = (RealmRuleTriggerValueColumnInfo)context.c;
        this.proxyState = new ProxyState(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g_3 = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$result() {
        // proxyState.e.d() runs before every read here and before every direct write in the
        // setter.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.s(columnInfo.resultIndex);
    }

    /**
     * Two paths depend on proxyState.b. When it is true, the value is written only if proxyState.f
     * is also true, through the row's table and the key from row.d(); with f false the call
     * returns without writing. When b is false, the value goes straight to the row after
     * proxyState.e.d(). On both paths null takes its own call rather than the string one.
     */
    @Override
    public void realmSet$result(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.resultIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.resultIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.resultIndex);
            } else {
                
                proxyState.c.a(columnInfo.resultIndex, value);
            }
        }
    }

    public static RealmRuleTriggerValueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmRuleTriggerValueColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself when it is a non-frozen proxy from a realm with the same g_3 and the
     * same h.c string, and throws IllegalArgumentException when g_3 differs. Otherwise the cache,
     * keyed by the source object, hands back an earlier copy, so one source copied twice yields
     * one row. On a miss, result is written into a new row through OsObjectBuilder, and a proxy
     * over that row is cached.
     */
    @SuppressWarnings("cast")
    public static RealmRuleTriggerValue copyOrUpdate(Realm realm, RealmRuleTriggerValueColumnInfo columnInfo, RealmRuleTriggerValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag>
        flags) {
        // Frozen objects fail this test and always take the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).b().e;
            if (otherRealm != null ) {
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.o.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmRuleTriggerValue) cachedRealmObject;
        } else {
            RealmRuleTriggerValue realmObject = null;

            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (RealmRuleTriggerValue) cachedObject;
            }

            if (realmObject == null) {
                Table table = realm.p.c(RealmRuleTriggerValue.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.a(columnInfo.resultIndex, object.realmGet$result());

                UncheckedRow row = builder.a();

                BaseRealm.RealmObjectContext threadContextLoaded = BaseRealm.o.get();
                RealmSchema schema = realm.q();
                schema.a();
                ColumnInfo columnInfoObject = schema.g.a(RealmRuleTriggerValue.class);
                List<String> excludeFields = Collections.<String>emptyList();

                // These slots are set before the constructor runs because the proxy's a() takes
                // the realm, row and column info from exactly these context fields.
                threadContextLoaded.a = realm;
                threadContextLoaded.b = row;
                threadContextLoaded.c = columnInfoObject;
                threadContextLoaded.d = false;
                threadContextLoaded.e = excludeFields;
                RealmRuleTriggerValueProxy realmObjectCopy = new RealmRuleTriggerValueProxy();
                threadContextLoaded.a();
                // Cached under the source object so that later references to the same source in
                // this copy resolve to this proxy.
                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
            return realmObject;
        }
    }

    /**
     * Returns the row key for object in realm. A non-frozen proxy whose realm has the same h.c is
     * not copied, and its existing key is returned instead. Otherwise a new row is created and
     * cached before its field is written, and result is set only when it is non-null.
     */
    public static long insert(Realm realm, RealmRuleTriggerValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(RealmRuleTriggerValue.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmRuleTriggerValueColumnInfo columnInfo = (RealmRuleTriggerValueColumnInfo) schema.g.a(RealmRuleTriggerValue.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String resultValue = object.realmGet$result();
        if (resultValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultIndex, rowKey, resultValue, false);
        }
        return rowKey;
    }

    /**
     * Differs from insert only in writing a null result explicitly with nativeSetNull. An
     * unmanaged object still always gets a new row, since no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, RealmRuleTriggerValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(RealmRuleTriggerValue.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmRuleTriggerValueColumnInfo columnInfo = (RealmRuleTriggerValueColumnInfo) schema.g.a(RealmRuleTriggerValue.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String resultValue = object.realmGet$result();
        if (resultValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultIndex, rowKey, resultValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Resolves the table and column info once, then handles each element in turn. An element
     * already in cache is skipped, so a duplicate in the iterator gives a single row, and a proxy
     * already in this realm only has its own key cached. Every element must be a
     * RealmRuleTriggerValue, or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.p.c(RealmRuleTriggerValue.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmRuleTriggerValueColumnInfo columnInfo = (RealmRuleTriggerValueColumnInfo) schema.g.a(RealmRuleTriggerValue.class);
        while (objects.hasNext()) {
            RealmRuleTriggerValue object = (RealmRuleTriggerValue) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                    cache.put(object, proxy.b().c.d());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String resultValue = object.realmGet$result();
            if (resultValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resultIndex, rowKey, resultValue, false);
                // Skips the null write that follows, which is only for a null result.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.resultIndex, rowKey, false);
        }
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth, e.g. depth 3 against a
     * maximum of 2. The cache stores each copy with the depth it was made at. A hit at that depth
     * or deeper returns the copy as is. A hit from shallower, say cached at 2 and now reached at
     * 1, records 1 and refills result on the same copy.
     */
    public static RealmRuleTriggerValue createDetachedCopy(RealmRuleTriggerValue realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmRuleTriggerValue unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmRuleTriggerValue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RealmRuleTriggerValue) cachedObject.b;
            } else {
                unmanagedObject = (RealmRuleTriggerValue) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;
        
        unmanagedObject.realmSet$result(realmObject.realmGet$result());
        
        return unmanagedObject;
    }

    /**
     * With a valid object whose result is abc, this gives RealmRuleTriggerValue =
     * proxy[{result:abc}]; a null result prints as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRuleTriggerValue = proxy[");
        
        stringBuilder.append("{result:");
        stringBuilder.append(realmGet$result() != null ? realmGet$result() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Compares identity rather than content. The proxies are equal only when class, h.c string,
     * s() value, j version id, table name and row key all match, so two rows holding the same
     * result are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RealmRuleTriggerValueProxy.class != o.getClass()) return false;

        RealmRuleTriggerValueProxy aRealmRuleTriggerValue = (RealmRuleTriggerValueProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aRealmRuleTriggerValue.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.c.a().d();
        String otherTableName = aRealmRuleTriggerValue.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.c.d()
                != aRealmRuleTriggerValue.proxyState.c.d()) return false;

        return true;
    }

    /**
     * Hashes the same h.c string, table name and row key that equals compares, starting at 17 and
     * multiplying by 31 per term, so equal proxies hash alike. The 64-bit row key is folded by
     * xoring its upper half into its lower half; e.g. key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
