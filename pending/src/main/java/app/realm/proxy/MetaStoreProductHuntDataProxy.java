/*
 * Maps a MetaStoreProductHuntData object onto one Realm table row with three persisted fields: a
 * nullable string source, a list of RealmInt links called productIds, and one
 * MetaStoreProductHuntMetrics link called metrics. The static initializer declares that schema,
 * and createColumnInfo turns it into the column indexes held in ProxyColumnInfo. The getters and
 * setters reach the row through proxyState, which a() fills from the thread-local context. The
 * static copyOrUpdate, insert and insertOrUpdate methods write unmanaged objects into a realm and
 * recurse into RealmIntProxy and ProductHuntMetricsProxy. They share a cache map, so an object
 * already recorded there is linked rather than written again; createDetachedCopy copies in the
 * other direction, down to a depth limit.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.MetaStoreProductHuntMetrics;
import com.zalrero.retailexecution.model.RealmInt;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData;

import app.realm.proxy.c3;
import app.realm.proxy.n2;
import app.realm.proxy.r2;
import app.realm.proxy.u0;
import app.realm.proxy.x1;
import app.realm.proxy.x2;
import app.realm.proxy.z1;
import g.c.pc.c_2;
import g.c.pc.r;
import g.c.pc.t;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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

public class MetaStoreProductHuntDataProxy extends MetaStoreProductHuntData implements r, MetaStoreProductHuntDataRealmInterface {

    /**
     * Stays null until a() runs, and every getter and setter dereferences it, so a() must run
     * before any field access.
     */
    public x1<MetaStoreProductHuntData> proxyState;
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Column indexes for this class, taken from the context's c field in a(); the accessors pass
     * sourceIndex, productIdsIndex and metricsIndex to the row.
     */
    public ProxyColumnInfo columnInfo;
    /**
     * The n2 wrapper built by the first realmGet$productIds call and returned by every later call,
     * so repeated calls yield the same instance.
     */
    public n2<RealmInt> productIdsCache;

    public MetaStoreProductHuntDataProxy() {
        proxyState.b();
    }

    @Override
    public void a() {
        if (proxyState != null) return;
        final g.c.a.b_2 realmThreadContext = (g.c.a.b_2) g.c.a.o.get();
        columnInfo = (ProxyColumnInfo) realmThreadContext.c;
        proxyState = new x1<MetaStoreProductHuntData>(this);
        proxyState.e = realmThreadContext.a;
        proxyState.c = realmThreadContext.b;
        proxyState.f = realmThreadContext.d;
        proxyState.g_3 = realmThreadContext.e;
    }
    @Override
    public x1<?> b() {
        return proxyState;
    }

    @Override
    public String realmGet$source() {
        // Like every getter here, calls proxyState.e.d() before touching the row, then reads the
        // string stored at sourceIndex, which may be null.
        proxyState.e.d();
        return proxyState.c.s(columnInfo.sourceIndex);
    }

    @Override
    public void realmSet$source(String value) {
        // When proxyState.b is false the row is written directly, and a null value goes through
        // n(...) instead of the string setter; when b is true the value is written through the
        // row's table at row index d() only if f is set, and otherwise the call does nothing.
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.sourceIndex);
                return;
            }
            proxyState.c.a(columnInfo.sourceIndex, value);
            return;
        }
        if (proxyState.f) {
            t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.sourceIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.sourceIndex, row.d(), value, true);
        }
    }

    @Override
    public n2<RealmInt> realmGet$productIds() {
        proxyState.e.d();
        // use the cached value if available
        if (productIdsCache != null) {
            return productIdsCache;
        } else {
            // Only the first call gets here; it wraps the row's OsList at productIdsIndex in an n2
            // bound to the realm and keeps it in productIdsCache.
            OsList osList = proxyState.c.g(columnInfo.productIdsIndex);
            productIdsCache = new n2<RealmInt>(RealmInt.class, osList, proxyState.e);
            return productIdsCache;
        }
    }

    @Override
    public void realmSet$productIds(n2<RealmInt> value) {
        // When proxyState.b is set, the write is skipped if f is false or if "productIds" appears
        // in the g_3 exclusion list; a list that is not managed is rebuilt so that each non-null
        // item not reported as managed is first copied in with realm.a(item, ...), while null and
        // managed items are kept as they are.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("productIds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final z1 realm = (z1) proxyState.e;
                final n2<RealmInt> original = value;
                value = new n2<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || x2.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new u0[0]));
                    }
                }
            }
        }

        // Both paths meet here and rewrite the stored link list at productIdsIndex from value.
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.productIdsIndex);
        if (value != null && value.size() == osList.b()) {
            // For lists of equal length, set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                r2 linkedObject = (r2) value.get(i);
                // proxyState.a runs on each item before its row key, read through ((r)
                // item).b().c.d(), is stored in the list.
                proxyState.a(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((r) linkedObject).b().c.d());
            }
        } else {
            // Reached when the sizes differ or value is null; the stored list is emptied first, so
            // a null value leaves an empty list, and otherwise items are appended in order, e.g. 5
            // items against 3 stored links gives 5 links.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                r2 linkedObject = (r2) value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((r) linkedObject).b().c.d());
            }
        }
    }

    @Override
    public MetaStoreProductHuntMetrics realmGet$metrics() {
        proxyState.e.d();
        // A null link gives null; otherwise the realm builds a MetaStoreProductHuntMetrics for the
        // linked row key from q(metricsIndex), with no excluded fields.
        if (proxyState.c.m(columnInfo.metricsIndex)) {
            return null;
        }
        return proxyState.e.a(MetaStoreProductHuntMetrics.class, proxyState.c.q(columnInfo.metricsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$metrics(MetaStoreProductHuntMetrics value) {
        // Uses the same gating as realmSet$productIds: if the value is not reported as managed it
        // is first copied in with realm.a, then null clears the link with j(...) and a non-null
        // value is linked by its row key.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("metrics")) {
                return;
            }
            if (value != null && !x2.isManaged(value)) {
                value = ((z1) proxyState.e).a(value, new u0[0]);
            }
            final t row = proxyState.c;
            if (value == null) {
                row.j(columnInfo.metricsIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.metricsIndex, row.d(), ((r) value).b().c.d(), true);
            }
            return;
        }

        // Direct path: null clears the link, and any other value goes through proxyState.a before
        // its row key is stored at metricsIndex.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.j(columnInfo.metricsIndex);
        } else {
            proxyState.a(value);
            proxyState.c.a(columnInfo.metricsIndex, ((r) value).b().c.d());
        }
    }

    /**
     * Looks up the "MetaStoreProductHuntData" class in the given schema and resolves its three
     * column indexes by name.
     */
    public static ProxyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProxyColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        // For an object that x2.isValid rejects, returns "Invalid object"; otherwise shows only
        // the list size and whether metrics is set, e.g. source "web", two ids and a metrics link
        // give MetaStoreProductHuntData =
        // proxy[{source:web},{productIds:RealmList<RealmInt>[2]},{metrics:MetaStoreProductHuntMetrics}].
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MetaStoreProductHuntData = proxy[");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productIds:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$productIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metrics:");
        stringBuilder.append(realmGet$metrics() != null ? "MetaStoreProductHuntMetrics" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm's h.c string, the table name and the row key with the usual 17/31
        // scheme; the key is folded by XOR-ing its high and low 32 bits, so keys above 2^32 still
        // change the result; equals compares these same three values, so equal proxies share a
        // hash.
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for the same concrete proxy class with matching h.c strings, s() results,
        // version IDs from j.getVersionID(), table names and row keys; because getClass is
        // compared, a plain MetaStoreProductHuntData never equals a proxy.
        if (this == o) return true;
        if (o == null || MetaStoreProductHuntDataProxy.class != o.getClass()) return false;

        MetaStoreProductHuntDataProxy aMetaStoreProductHuntData = (MetaStoreProductHuntDataProxy)o;

        String path = proxyState.e.h.c;
        String otherPath = aMetaStoreProductHuntData.proxyState.e.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.s() != aMetaStoreProductHuntData.proxyState.e.s()) return false;
        if (!proxyState.e.j.getVersionID().equals(aMetaStoreProductHuntData.proxyState.e.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.a().d();
        String otherTableName = aMetaStoreProductHuntData.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.d() != aMetaStoreProductHuntData.proxyState.c.d()) return false;

        return true;
    }

    static {
            // Declares class "MetaStoreProductHuntData"; the 3 matches the three properties added
            // below: a STRING source passed with three false flags, a LIST of "RealmInt" and an
            // OBJECT link to "MetaStoreProductHuntMetrics".
            final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "MetaStoreProductHuntData", false, 3, 0);
            builder.a("", "source", RealmFieldType.STRING, false, false, false);
            builder.a("", "productIds", RealmFieldType.LIST, "RealmInt");
            builder.a("", "metrics", RealmFieldType.OBJECT, "MetaStoreProductHuntMetrics");
            SCHEMA_INFO = builder.a();
    }

    /**
     * Holds the three column indexes, found by property name in the object schema; super(3, true)
     * passes c_2 the column count of 3.
     */
    public static final class ProxyColumnInfo extends c_2 {

        public long sourceIndex;
        public long productIdsIndex;
        public long metricsIndex;

        public ProxyColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaStoreProductHuntData");
            this.sourceIndex = a("source", "source", objectSchemaInfo);
            this.productIdsIndex = a("productIds", "productIds", objectSchemaInfo);
            this.metricsIndex = a("metrics", "metrics", objectSchemaInfo);
        }

        @Override
        public final void a(c_2 src, c_2 dst) {
            final ProxyColumnInfo src1 = (ProxyColumnInfo) src;
            final ProxyColumnInfo dst1 = (ProxyColumnInfo) dst;
            dst1.sourceIndex = src1.sourceIndex;
            dst1.productIdsIndex = src1.productIdsIndex;
            dst1.metricsIndex = src1.metricsIndex;
        }
    }

    /**
     * Copies an object into realm and returns the resulting proxy; the update flag and flags are
     * passed on only to the nested copies and the OsObjectBuilder, and this object's own row is
     * always newly created by the builder.
     */
    public static MetaStoreProductHuntData copyOrUpdate(z1 realm, MetaStoreProductHuntDataProxy.ProxyColumnInfo columnInfo, MetaStoreProductHuntData object, boolean update, Map<r2, r> cache, Set<u0> flags) {
        // An unfrozen proxy whose realm has a different g_3 throws IllegalArgumentException; one
        // whose realm has the same h.c string is returned unchanged with nothing written.
        if (object instanceof r && !x2.isFrozen(object)) {
            r proxy = (r) object;
            g.c.a otherRealm = proxy.b().e;
            if (otherRealm != null) {
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        final g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
        // A hit in the cache means this object was already copied in the current operation, and
        // that copy is returned.
        r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaStoreProductHuntData) cachedRealmObject;
        } else {       final r cachedMetaStoreMetaStoreProductHuntData = cache.get(object);
            if (cachedMetaStoreMetaStoreProductHuntData != null) {
                return (MetaStoreProductHuntData) cachedMetaStoreMetaStoreProductHuntData;
            }
            MetaStoreProductHuntData realmObject = null;
            final Table table = realm.p.c(MetaStoreProductHuntData.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The builder writes only source into the new row; productIds and metrics are set
            // afterwards through the new proxy's setters.
            builder.a(columnInfo.sourceIndex, object.realmGet$source());

            final UncheckedRow row = builder.a();
            final g.c.a.b_2 rowContext = (g.c.a.b_2) g.c.a.o.get();
            final c3 realmSchema = realm.q();
            realmSchema.a();
            final c_2 rowColumnInfo = realmSchema.g.a(MetaStoreProductHuntData.class);
            final List<String> excludeFields = Collections.emptyList();
            // These context fields must be set before the proxy is constructed, because its a()
            // copies realm, row and column info from this same thread-local context.
            rowContext.a = realm;
            rowContext.b = row;
            rowContext.c = rowColumnInfo;
            rowContext.d = false;
            rowContext.e = excludeFields;
            realmObject = new MetaStoreProductHuntDataProxy();
            rowContext.a();

            // Caching the new proxy before the children are copied lets any nested copyOrUpdate
            // that looks up object in this cache find this result instead of copying it again.
            cache.put(object, (r) realmObject);
            final MetaStoreProductHuntData realmSource = object;
            final MetaStoreProductHuntDataRealmInterface realmObjectTarget = (MetaStoreProductHuntDataRealmInterface) realmObject;

                // A null source list leaves the target list untouched; otherwise the target is
                // cleared and refilled in the same order, reusing cached copies and copying the
                // other items through RealmIntProxy.copyOrUpdate.
                final n2<RealmInt> productIdsList = realmSource.realmGet$productIds();
                if (productIdsList != null) {
                    final n2<RealmInt> productIdsRealmList = realmObjectTarget.realmGet$productIds();
                    productIdsRealmList.clear();
                    for (int i = 0; i < productIdsList.size(); i++) {
                        RealmInt productIdsItem = (RealmInt) cache.get(productIdsList.get(i));
                        if (productIdsItem != null) {
                            productIdsRealmList.add(productIdsItem);
                        } else {
                            final c3 schema = realm.p;
                            schema.a();
                            final RealmIntProxy.RealmIntColumnInfo realmIntColumnInfo = (RealmIntProxy.RealmIntColumnInfo) schema.g.a(RealmInt.class);
                            productIdsRealmList.add(RealmIntProxy.copyOrUpdate(realm, realmIntColumnInfo, productIdsList.get(i), update, cache, flags));
                        }
                    }
                }


                final MetaStoreProductHuntMetrics metricsObj = realmSource.realmGet$metrics();
                if (metricsObj == null) {
                    // A null metrics clears the link, a cached copy is linked directly, and any
                    // other object is first copied through ProductHuntMetricsProxy.copyOrUpdate.
                    realmObjectTarget.realmSet$metrics(null);
                } else {
                    MetaStoreProductHuntMetrics cachemetrics = (MetaStoreProductHuntMetrics) cache.get(metricsObj);
                    if (cachemetrics != null) {
                        realmObjectTarget.realmSet$metrics(cachemetrics);
                    } else {
                        final c3 schema = realm.p;
                        schema.a();
                        final ProductHuntMetricsProxy.ProductHuntMetricsColumnInfo productHuntMetricsInfo = (ProductHuntMetricsProxy.ProductHuntMetricsColumnInfo) schema.g.a(MetaStoreProductHuntMetrics.class);
                        realmObjectTarget.realmSet$metrics(ProductHuntMetricsProxy.copyOrUpdate(realm, productHuntMetricsInfo, metricsObj, update, cache, flags));
                    }
                }

            return realmObject;
        }
    }

    /**
     * Writes the object straight into the native table and returns its row key; an unfrozen proxy
     * from a realm with the same h.c string returns its existing key without writing, and null
     * fields are simply not written.
     */
    public static long insert(z1 realm, MetaStoreProductHuntData object, Map<r2, Long> cache) {
        if (object instanceof r && !x2.isFrozen(object)) {
            r proxy = (r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(MetaStoreProductHuntData.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        ProxyColumnInfo columnInfo = (ProxyColumnInfo) schema.g.a(MetaStoreProductHuntData.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the children are written, so a child that refers back to object
        // through the cache gets this key.
        cache.put(object, objKey);
        String sourceValue = object.realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, objKey, sourceValue, false);
        }

        n2<RealmInt> productIdsList = object.realmGet$productIds();
        if (productIdsList != null) {
            OsList productIdsOsList = new OsList(table.e(objKey), columnInfo.productIdsIndex);
            for (RealmInt productIdsItem : productIdsList) {
                // A child already in the cache is linked by its key; otherwise
                // RealmIntProxy.insert writes it and returns its key.
                Long cacheItemIndex = cache.get(productIdsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RealmIntProxy.insert(realm, productIdsItem, cache);
                }
                OsList.nativeAddRow(productIdsOsList.f, cacheItemIndex);
            }
        }

        MetaStoreProductHuntMetrics metricsObj = object.realmGet$metrics();
        if (metricsObj != null) {
            Long cachemetrics = cache.get(metricsObj);
            if (cachemetrics == null) {
                cachemetrics = ProductHuntMetricsProxy.insert(realm, metricsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metricsIndex, objKey, cachemetrics, false);
        }
        return objKey;
    }

    /**
     * Works like insert, but nulls are written explicitly: a null source becomes a stored null, a
     * null metrics nullifies the link, and the list is rewritten from productIdsList; children are
     * written with insertOrUpdate, and each call that gets past the first check creates a new row
     * with OsObject.createRow.
     */
    public static long insertOrUpdate(z1 realm, MetaStoreProductHuntData object, Map<r2, Long> cache) {
        if (object instanceof r && !x2.isFrozen(object)) {
            r proxy = (r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(MetaStoreProductHuntData.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        ProxyColumnInfo columnInfo = (ProxyColumnInfo) schema.g.a(MetaStoreProductHuntData.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String sourceValue = object.realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, objKey, sourceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, objKey, false);
        }

        OsList productIdsOsList = new OsList(table.e(objKey), columnInfo.productIdsIndex);
        n2<RealmInt> productIdsList = object.realmGet$productIds();
        if (productIdsList != null && productIdsList.size() == productIdsOsList.b()) {
            // For lists of equal length, set each element in place.
            int objectCount = productIdsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmInt productIdsItem = productIdsList.get(i);
                Long cacheItemIndex = cache.get(productIdsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RealmIntProxy.insertOrUpdate(realm, productIdsItem, cache);
                }
                OsList.nativeSetRow(productIdsOsList.f, i, cacheItemIndex);
            }
        } else {
            // Sizes differ or productIdsList is null: the list is emptied, so null ends as an
            // empty list, and otherwise each item's key is appended in iteration order.
            OsList.nativeRemoveAll(productIdsOsList.f);
            if (productIdsList != null) {
                for (RealmInt productIdsItem : productIdsList) {
                    Long cacheItemIndex = cache.get(productIdsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RealmIntProxy.insertOrUpdate(realm, productIdsItem, cache);
                    }
                    OsList.nativeAddRow(productIdsOsList.f, cacheItemIndex);
                }
            }
        }

        MetaStoreProductHuntMetrics metricsObj = object.realmGet$metrics();
        if (metricsObj != null) {
            Long cachemetrics = cache.get(metricsObj);
            if (cachemetrics == null) {
                cachemetrics = ProductHuntMetricsProxy.insertOrUpdate(realm, metricsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metricsIndex, objKey, cachemetrics, false);
        } else {
            // Makes a null metrics field clear the link explicitly instead of leaving any previous
            // link in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metricsIndex, objKey);
        }
        return objKey;
    }

    /**
     * Looks up the table and column info once for the whole batch, then handles each object as the
     * single insertOrUpdate does, with two extra skips: objects already in the cache are ignored,
     * and unfrozen proxies from a realm with the same h.c string only record their existing key.
     */
    public static void insertOrUpdate(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        Table table = realm.p.c(MetaStoreProductHuntData.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        ProxyColumnInfo columnInfo = (ProxyColumnInfo) schema.g.a(MetaStoreProductHuntData.class);
        while (objects.hasNext()) {
            MetaStoreProductHuntData object = (MetaStoreProductHuntData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof r && !x2.isFrozen(object)) {
                r proxy = (r) object;
                if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                    cache.put(object, proxy.b().c.d());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String sourceValue = object.realmGet$source();
            if (sourceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, objKey, sourceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, objKey, false);
            }

            OsList productIdsOsList = new OsList(table.e(objKey), columnInfo.productIdsIndex);
            n2<RealmInt> productIdsList = object.realmGet$productIds();
            if (productIdsList != null && productIdsList.size() == productIdsOsList.b()) {
                // For lists of equal length, set each element in place.
                int objectCount = productIdsList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmInt productIdsItem = productIdsList.get(i);
                    Long cacheItemIndex = cache.get(productIdsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RealmIntProxy.insertOrUpdate(realm, productIdsItem, cache);
                    }
                    OsList.nativeSetRow(productIdsOsList.f, i, cacheItemIndex);
                }
            } else {
                OsList.nativeRemoveAll(productIdsOsList.f);
                if (productIdsList != null) {
                    for (RealmInt productIdsItem : productIdsList) {
                        Long cacheItemIndex = cache.get(productIdsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = RealmIntProxy.insertOrUpdate(realm, productIdsItem, cache);
                        }
                        OsList.nativeAddRow(productIdsOsList.f, cacheItemIndex);
                    }
                }
            }

            MetaStoreProductHuntMetrics metricsObj = object.realmGet$metrics();
            if (metricsObj != null) {
                Long cachemetrics = cache.get(metricsObj);
                if (cachemetrics == null) {
                    cachemetrics = ProductHuntMetricsProxy.insertOrUpdate(realm, metricsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.metricsIndex, objKey, cachemetrics, false);
                // The continue skips the nullify step below, which runs only for objects with a
                // null metrics.
                continue;
            }
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metricsIndex, objKey);
        }
    }

    /**
     * Builds an unmanaged copy; with maxDepth 1, depth 0 copies source, the productIds items at
     * depth 1 and metrics at depth 1; at depth 1 productIds becomes null and metrics is asked for
     * at depth 2, which exceeds the limit and returns null.
     */
    public static MetaStoreProductHuntData createDetachedCopy(MetaStoreProductHuntData realmObject, int currentDepth, int maxDepth, Map<r2, r.a<r2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        r.a<r2> cachedObject = cache.get(realmObject);
        MetaStoreProductHuntData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaStoreProductHuntData();
            cache.put(realmObject, new r.a<r2>(currentDepth, unmanagedObject));
        } else {
            // The cache maps each source to a (depth, copy) pair; a copy made at the same or a
            // shallower depth is returned as it is, while a shallower visit reuses that copy,
            // lowers its recorded depth and refills it, so deeper levels are added.
            if (currentDepth >= cachedObject.a) {
                return (MetaStoreProductHuntData)cachedObject.b;
            }
            unmanagedObject = (MetaStoreProductHuntData)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        MetaStoreProductHuntData unmanagedCopy = unmanagedObject;
        MetaStoreProductHuntData realmSource = realmObject;
        z1 objectRealm = (z1) ((r) realmObject).b().e;
        unmanagedCopy.realmSet$source(realmSource.realmGet$source());

                // At the depth limit the list is set to null, not to an empty list.
                if (currentDepth == maxDepth) {
                    unmanagedCopy.realmSet$productIds(null);
                } else {
                    final n2<RealmInt> managedproductIdsList = realmSource.realmGet$productIds();
                    final n2<RealmInt> unmanagedproductIdsList = new n2<RealmInt>();
                    unmanagedCopy.realmSet$productIds(unmanagedproductIdsList);
                    int nextDepth = currentDepth + 1;
                    int size = managedproductIdsList.size();
                    for (int i = 0; i < size; i++) {
                        RealmInt item = RealmIntProxy.createDetachedCopy(managedproductIdsList.get(i), nextDepth, maxDepth, cache);
                        unmanagedproductIdsList.add(item);
                    }
                }


                // Always asks for depth currentDepth + 1;
                // ProductHuntMetricsProxy.createDetachedCopy receives the same cache, so a metrics
                // object reached along two paths maps to one copy.
                unmanagedCopy.realmSet$metrics(ProductHuntMetricsProxy.createDetachedCopy(realmSource.realmGet$metrics(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }
}
