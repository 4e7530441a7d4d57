/*
 * Stores the two fields of RealmTraxLiveConfiguration, a boolean taskListFlowEnabled and an int
 * taskReportTtl, in two columns of a Realm table, and copies values between plain objects and
 * rows. The static block registers a boolean and an integer column with the native schema, and the
 * column-info class resolves both indexes. Accessors and insert methods reach the row through
 * those indexes. A proxy is bound in a(), which reads the realm, row and column info from the
 * context returned by BaseRealm.o.get(); copyOrUpdate fills that context beforehand.
 * createDetachedCopy reads a row back into a plain object.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration;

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

public class RealmTraxLiveConfigurationProxy extends RealmTraxLiveConfiguration implements
        RealmObjectProxy, RealmTraxLiveConfigurationInterface {

    /**
     * Holds both column indexes, each looked up by field name in the RealmTraxLiveConfiguration
     * part of the schema.
     */
    public static final class RealmTraxLiveConfigurationColumnInfo extends ColumnInfo {
        public long taskListFlowEnabledIndex;
        public long taskReportTtlIndex;

        public RealmTraxLiveConfigurationColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmTraxLiveConfiguration");
            this.taskListFlowEnabledIndex = a("taskListFlowEnabled", "taskListFlowEnabled", objectSchemaInfo);
            this.taskReportTtlIndex = a("taskReportTtl", "taskReportTtl", objectSchemaInfo);
        }

        /**
         * A column added to this class needs its own line here, or the target keeps its previous
         * index.
         */
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            RealmTraxLiveConfigurationColumnInfo src1 = (RealmTraxLiveConfigurationColumnInfo) src;
            RealmTraxLiveConfigurationColumnInfo dst1 = (RealmTraxLiveConfigurationColumnInfo) dst;
            dst1.taskListFlowEnabledIndex = src1.taskListFlowEnabledIndex;
            dst1.taskReportTtlIndex = src1.taskReportTtlIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Builds the two-property description once at class load, with slot 0 the boolean column
        // and slot 1 the integer column. The array size of 2 must equal the number of entries
        // filled in.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("taskListFlowEnabled", "",
                Property.a(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("taskReportTtl", "",
                Property.a(RealmFieldType.INTEGER, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
                "RealmTraxLiveConfiguration", false));
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public RealmTraxLiveConfigurationColumnInfo columnInfo;
    /**
     * Null until a() runs; each accessor dereferences both fields.
     */
    public ProxyState<RealmTraxLiveConfiguration> proxyState;

    public RealmTraxLiveConfigurationProxy() {
        proxyState.b();
    }

    /**
     * Returns early when proxyState is already set, so later calls leave the first binding in
     * place. Otherwise it copies context fields a to e into a new ProxyState. Field c, which
     * copyOrUpdate fills with column info from the schema, is cast to this class's column-info
     * type.
     */
    @Override
    public void a() {
        if(this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.o.get();
        this.columnInfo = (RealmTraxLiveConfigurationColumnInfo)context.c;
        this.proxyState = new ProxyState(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g_3 = context.e;
    }

    @Override
    public boolean realmGet$taskListFlowEnabled() {
        proxyState.e.d();
        return (boolean) proxyState.c.e(columnInfo.taskListFlowEnabledIndex);
    }

    /**
     * The write follows one of two paths. With proxyState.b true, it goes through the row's table
     * at key row.d(), and only when proxyState.f is true; otherwise it is dropped. With b false,
     * the method runs proxyState.e.d() and writes to the row directly. There is no null branch
     * because the value is a primitive.
     */
    @Override
    public void realmSet$taskListFlowEnabled(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            row.a().a(columnInfo.taskListFlowEnabledIndex, row.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.a(columnInfo.taskListFlowEnabledIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$taskReportTtl() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.taskReportTtlIndex);
    }

    /**
     * Follows the same two-path rule as the boolean setter, using the b calls of the table and the
     * row for the int value.
     */
    @Override
    public void realmSet$taskReportTtl(int value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            row.a().b(columnInfo.taskReportTtlIndex, row.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.taskReportTtlIndex, value);
        }
    }

    public static RealmTraxLiveConfigurationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTraxLiveConfigurationColumnInfo(schemaInfo);
    }

    /**
     * Hands back object unchanged if it is a non-frozen proxy from a realm whose g_3 and h.c both
     * match, and throws IllegalArgumentException if g_3 differs. Otherwise a cached copy of the
     * same source is reused. Failing that, both values are boxed into OsObjectBuilder, which
     * produces the new row, and a proxy over that row is built and cached.
     */
    @SuppressWarnings("cast")
    public static RealmTraxLiveConfiguration copyOrUpdate(Realm realm, RealmTraxLiveConfigurationColumnInfo columnInfo, RealmTraxLiveConfiguration object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag>
        flags) {
        // Frozen objects fail this test and are always copied.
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
            return (RealmTraxLiveConfiguration) cachedRealmObject;
        } else {
            RealmTraxLiveConfiguration realmObject = null;

            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (RealmTraxLiveConfiguration) cachedObject;
            }

            if (realmObject == null) {
                Table table = realm.p.c(RealmTraxLiveConfiguration.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.a(columnInfo.taskListFlowEnabledIndex, Boolean.valueOf(object.realmGet$taskListFlowEnabled()));
                builder.a(columnInfo.taskReportTtlIndex, Integer.valueOf(object.realmGet$taskReportTtl()));

                UncheckedRow row = builder.a();

                BaseRealm.RealmObjectContext threadContextLoaded = BaseRealm.o.get();
                RealmSchema schema = realm.q();
                schema.a();
                ColumnInfo columnInfoObject = schema.g.a(RealmTraxLiveConfiguration.class);
                List<String> excludeFields = Collections.<String>emptyList();

                // Set just before construction because the proxy's a() takes the realm, row and
                // column info from exactly these slots; e receives an empty exclude list.
                threadContextLoaded.a = realm;
                threadContextLoaded.b = row;
                threadContextLoaded.c = columnInfoObject;
                threadContextLoaded.d = false;
                threadContextLoaded.e = excludeFields;
                RealmTraxLiveConfigurationProxy realmObjectCopy = new RealmTraxLiveConfigurationProxy();
                threadContextLoaded.a();
                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
            return realmObject;
        }
    }

    /**
     * Creates a row for object and returns its key, unless object is a non-frozen proxy whose
     * realm shares the h.c of realm, in which case its existing key is returned. Both fields are
     * primitives, so both are always written; e.g. false and 0 are stored as such rather than left
     * unset.
     */
    public static long insert(Realm realm, RealmTraxLiveConfiguration object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(RealmTraxLiveConfiguration.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmTraxLiveConfigurationColumnInfo columnInfo = (RealmTraxLiveConfigurationColumnInfo) schema.g.a(RealmTraxLiveConfiguration.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.taskListFlowEnabledIndex, rowKey, object.realmGet$taskListFlowEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taskReportTtlIndex, rowKey, object.realmGet$taskReportTtl(), false);
        return rowKey;
    }

    /**
     * Takes the same steps as insert, so it also adds a new row for each unmanaged object rather
     * than finding an existing one.
     */
    public static long insertOrUpdate(Realm realm, RealmTraxLiveConfiguration object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(RealmTraxLiveConfiguration.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmTraxLiveConfigurationColumnInfo columnInfo = (RealmTraxLiveConfigurationColumnInfo) schema.g.a(RealmTraxLiveConfiguration.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.taskListFlowEnabledIndex, rowKey, object.realmGet$taskListFlowEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taskReportTtlIndex, rowKey, object.realmGet$taskReportTtl(), false);
        return rowKey;
    }

    /**
     * Looks up the table and column info once for the whole iterator. Elements already in cache
     * are skipped, so a repeated object is written once, and a proxy already in this realm only
     * has its key recorded. Each other element gets a new row with both values set, and any
     * element that is not a RealmTraxLiveConfiguration makes the cast throw.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.p.c(RealmTraxLiveConfiguration.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmTraxLiveConfigurationColumnInfo columnInfo = (RealmTraxLiveConfigurationColumnInfo) schema.g.a(RealmTraxLiveConfiguration.class);
        while (objects.hasNext()) {
            RealmTraxLiveConfiguration object = (RealmTraxLiveConfiguration) objects.next();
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
            Table.nativeSetBoolean(tableNativePtr, columnInfo.taskListFlowEnabledIndex, rowKey, object.realmGet$taskListFlowEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.taskReportTtlIndex, rowKey, object.realmGet$taskReportTtl(), false);
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache pairs each managed object with its
     * copy and the depth at which the copy was made. Reaching the object again at the same or a
     * greater depth returns that copy unchanged. Reaching it shallower, say depth 0 after depth 1,
     * updates the depth to 0 and rewrites both fields into the existing copy.
     */
    public static RealmTraxLiveConfiguration createDetachedCopy(RealmTraxLiveConfiguration realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTraxLiveConfiguration unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmTraxLiveConfiguration();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RealmTraxLiveConfiguration) cachedObject.b;
            } else {
                unmanagedObject = (RealmTraxLiveConfiguration) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;
        
        unmanagedObject.realmSet$taskListFlowEnabled(realmObject.realmGet$taskListFlowEnabled());
        
        unmanagedObject.realmSet$taskReportTtl(realmObject.realmGet$taskReportTtl());
        
        return unmanagedObject;
    }

    /**
     * Prints Invalid object for an invalid proxy, else e.g. RealmTraxLiveConfiguration =
     * proxy[{taskListFlowEnabled:true},{taskReportTtl:30}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTraxLiveConfiguration = proxy[");
        
        stringBuilder.append("{taskListFlowEnabled:");
        stringBuilder.append(realmGet$taskListFlowEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskReportTtl:");
        stringBuilder.append(realmGet$taskReportTtl());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Accessor the static methods use on other proxies to reach their realm and row.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Compares where the proxies point, not what they hold. Class, h.c string, s(), the version id
     * of j, table name and row key must all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RealmTraxLiveConfigurationProxy.class != o.getClass()) return false;

        RealmTraxLiveConfigurationProxy aRealmTraxLiveConfiguration = (RealmTraxLiveConfigurationProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aRealmTraxLiveConfiguration.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.c.a().d();
        String otherTableName = aRealmTraxLiveConfiguration.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.c.d()
                != aRealmTraxLiveConfiguration.proxyState.c.d()) return false;

        return true;
    }

    /**
     * Combines h.c, table name and row key, the values equals checks, in a 17/31 scheme, so equal
     * proxies share a hash. The row key's high 32 bits are xored onto its low ones before the int
     * cast; e.g. key 2^32 + 3 contributes 2.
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
