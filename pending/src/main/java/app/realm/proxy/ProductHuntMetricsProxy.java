/*
 * Maps the stored type MetaStoreProductHuntMetrics, whose five properties are each a list of links
 * to RealmInt rows, between Java objects and native table rows. The static block declares the
 * expected schema, the nested column-info class resolves the five column keys from a live schema,
 * and a() binds a proxy to a row by copying a thread-local context that copyOrUpdate fills in just
 * before it builds the proxy. Getters and setters then read and rewrite the native lists through
 * that row. The static insert, insertOrUpdate, copyOrUpdate and createDetachedCopy methods move
 * whole objects into or out of a Realm, sharing a caller-supplied identity cache so that an object
 * reached twice is handled once.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.MetaStoreProductHuntMetrics;
import com.zalrero.retailexecution.model.RealmInt;

import app.realm.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of one MetaStoreProductHuntMetrics row: the accessors go through proxyState and the
 * column keys in columnInfo rather than through the superclass fields, and the five ...Cache
 * fields keep the RealmList wrappers once a getter has built them.
 */
public class ProductHuntMetricsProxy extends MetaStoreProductHuntMetrics
    implements RealmObjectProxy, ManagedRealmObject {

    /**
     * Holds the column keys of the five list properties, resolved by name from the
     * MetaStoreProductHuntMetrics entry of a schema; the accessors, insert and insertOrUpdate read
     * these keys to open the matching native list on a row.
     */
    public static final class ProductHuntMetricsColumnInfo extends ColumnInfo {
        public long priceIndex;
        public long numberIndex;
        public long dateIndex;
        public long barcodeIndex;
        public long imagesIndex;

        public ProductHuntMetricsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the number of columns this class resolves below.
            super(5, true);
            // All five keys come from this one schema entry, which is looked up by the stored
            // class name MetaStoreProductHuntMetrics, the same name the static block declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaStoreProductHuntMetrics");
            // The Java field names are shortened while the schema property names keep the
            // MetricsIds suffix: priceIndex holds the key of property priceMetricsIds, and
            // likewise for number, date, barcode and images.
            this.priceIndex = a("priceMetricsIds", "priceMetricsIds", objectSchemaInfo);
            this.numberIndex = a("numberMetricsIds", "numberMetricsIds", objectSchemaInfo);
            this.dateIndex = a("dateMetricsIds", "dateMetricsIds", objectSchemaInfo);
            this.barcodeIndex = a("barcodeMetricsIds", "barcodeMetricsIds", objectSchemaInfo);
            this.imagesIndex = a("imagesMetricsIds", "imagesMetricsIds", objectSchemaInfo);
        }

        @Override
        public final void a(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final ProductHuntMetricsColumnInfo src = (ProductHuntMetricsColumnInfo) rawSrc;
            final ProductHuntMetricsColumnInfo dst = (ProductHuntMetricsColumnInfo) rawDst;
            dst.priceIndex = src.priceIndex;
            dst.numberIndex = src.numberIndex;
            dst.dateIndex = src.dateIndex;
            dst.barcodeIndex = src.barcodeIndex;
            dst.imagesIndex = src.imagesIndex;
        }
    }

    /**
     * Built once in the static block; it describes the shape this proxy expects the
     * MetaStoreProductHuntMetrics table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned in a() from the thread-local context; until then it is null, and any accessor that
     * reads a column key from it throws NullPointerException.
     */
    public ProductHuntMetricsColumnInfo columnInfo;
    /**
     * Also assigned in a(): its e field holds the BaseRealm and its c field the row handed over
     * through the context, and the setters consult its b, f and g_3 fields.
     */
    public ProxyState<MetaStoreProductHuntMetrics> proxyState;
    /**
     * One lazily built wrapper per list property; each getter creates its wrapper on the first
     * call and returns that same instance on later calls.
     */
    public RealmList<RealmInt> priceMetricsIdsCache;
    public RealmList<RealmInt> numberMetricsIdsCache;
    public RealmList<RealmInt> dateMetricsIdsCache;
    public RealmList<RealmInt> barcodeMetricsIdsCache;
    public RealmList<RealmInt> imagesMetricsIdsCache;

    static {
        // Five LIST properties are added below, which is what the 5 here counts; the class name is
        // the same one ProductHuntMetricsColumnInfo looks up.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "MetaStoreProductHuntMetrics", false, 5, 0);
        // Each property is a list of links to the RealmInt class, so the setters and insert
        // methods store RealmInt row indexes in these lists, not plain numbers.
        builder.a("", "priceMetricsIds", RealmFieldType.LIST, "RealmInt");
        builder.a("", "numberMetricsIds", RealmFieldType.LIST, "RealmInt");
        builder.a("", "dateMetricsIds", RealmFieldType.LIST, "RealmInt");
        builder.a("", "barcodeMetricsIds", RealmFieldType.LIST, "RealmInt");
        builder.a("", "imagesMetricsIds", RealmFieldType.LIST, "RealmInt");
        expectedObjectSchemaInfo = builder.a();
    }

    public ProductHuntMetricsProxy() {
        proxyState.b();
    }

    /**
     * Binds this proxy to a row by copying the thread-local context the caller filled in
     * beforehand; copyOrUpdate sets context.a to the realm, b to the new row, c to the column
     * info, d to false and e to an empty exclude list, and this method moves them into columnInfo
     * and proxyState.
     */
    @Override
    public void a() {
        // A proxy that already has a state keeps it, so a repeated call does not rebind it to
        // whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.b_2 context = BaseRealm.o.get();
        // The cast assumes the context's column info was made for this class; copyOrUpdate
        // supplies it from schema.g.a(MetaStoreProductHuntMetrics.class).
        this.columnInfo = (ProductHuntMetricsColumnInfo) context.c;
        this.proxyState = new ProxyState<MetaStoreProductHuntMetrics>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        // f and g_3 are the values the setters test: with what copyOrUpdate passes, f is false and
        // g_3 is an empty list.
        proxyState.f = context.d;
        proxyState.g_3 = context.e;
    }

    /**
     * Returns a RealmList over the native list in the priceMetricsIds column of this row;
     * proxyState.e.d() runs before the cache check, so even a cached list is returned only if that
     * call returns normally.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmInt> realmGet$priceMetricsIds() {
        proxyState.e.d();
        // use the cached value if available
        if (priceMetricsIdsCache != null) {
            return priceMetricsIdsCache;
        } else {
            // The native list is opened once with the key from columnInfo and wrapped together
            // with the proxy's realm; later calls return this wrapper without opening the list
            // again.
            OsList osList = proxyState.c.g(columnInfo.priceIndex);
            priceMetricsIdsCache = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return priceMetricsIdsCache;
        }
    }

    /**
     * Replaces the contents of the stored priceMetricsIds list: when value has as many items as
     * the stored list, each position is overwritten in place, otherwise the stored list is emptied
     * and refilled, and a null value leaves it empty.
     */
    @Override
    public void realmSet$priceMetricsIds(RealmList<RealmInt> value) {
        // When proxyState.b is set, the value is checked and possibly rebuilt first; with f false
        // the call returns without writing, and a property named in the exclude list g_3 is
        // likewise left untouched.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("priceMetricsIds")) {
                return;
            }
            // An unmanaged incoming list is rebuilt because the loops below cast each item to
            // RealmObjectProxy: null or already managed items are kept, and every other item is
            // replaced by the object realm.a returns for it, in the same order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.priceIndex);
        // A null value counts as 0 items, but the null test in the condition below still sends it
        // to the clearing branch even when the stored list is empty.
        int objects = (value != null) ? value.size() : 0;

        // For lists of equal lengths we are simply going to overwrite the values
        if (value != null && objects == osList.b()) {
            for (int i = 0; i < objects; i++) {
                RealmInt linkedObject = value.get(i);
                // proxyState.a runs on each item before the cast; the row index written is read
                // through b().c.d(), the same accessor hashCode uses for a proxy's own row index.
                proxyState.a(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        } else {
            // Clearing happens before the null test, so setting null empties the stored list
            // rather than leaving it unchanged.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            // Items are appended in the order of value, so positions in the stored list follow the
            // incoming list.
            for (int i = 0; i < objects; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$priceMetricsIds, over the numberMetricsIds column
     * found through columnInfo.numberIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmInt> realmGet$numberMetricsIds() {
        proxyState.e.d();
        // use the cached value if available
        if (numberMetricsIdsCache != null) {
            return numberMetricsIdsCache;
        } else {
            OsList osList = proxyState.c.g(columnInfo.numberIndex);
            numberMetricsIdsCache = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return numberMetricsIdsCache;
        }
    }

    /**
     * Same write rules as realmSet$priceMetricsIds for the numberMetricsIds column: in-place
     * overwrite on equal length, clear and append otherwise, empty after a null value.
     */
    @Override
    public void realmSet$numberMetricsIds(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // The exclude check uses the schema property name numberMetricsIds, not the Java field
            // name numberIndex.
            if (proxyState.g_3.contains("numberMetricsIds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.numberIndex);
        int objects = (value != null) ? value.size() : 0;

        // For lists of equal lengths we are simply going to overwrite the values
        if (value != null && objects == osList.b()) {
            for (int i = 0; i < objects; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as the other getters, over the dateMetricsIds column found through
     * columnInfo.dateIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmInt> realmGet$dateMetricsIds() {
        proxyState.e.d();
        // use the cached value if available
        if (dateMetricsIdsCache != null) {
            return dateMetricsIdsCache;
        } else {
            OsList osList = proxyState.c.g(columnInfo.dateIndex);
            dateMetricsIdsCache = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return dateMetricsIdsCache;
        }
    }

    /**
     * Same write rules as realmSet$priceMetricsIds, applied to the dateMetricsIds column through
     * columnInfo.dateIndex.
     */
    @Override
    public void realmSet$dateMetricsIds(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("dateMetricsIds")) {
                return;
            }
            // Unmanaged items are swapped for the objects realm.a returns before any row index is
            // read, exactly as in the other setters.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.dateIndex);
        int objects = (value != null) ? value.size() : 0;

        // For lists of equal lengths we are simply going to overwrite the values
        if (value != null && objects == osList.b()) {
            for (int i = 0; i < objects; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as the other getters, over the barcodeMetricsIds column found
     * through columnInfo.barcodeIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmInt> realmGet$barcodeMetricsIds() {
        proxyState.e.d();
        // use the cached value if available
        if (barcodeMetricsIdsCache != null) {
            return barcodeMetricsIdsCache;
        } else {
            OsList osList = proxyState.c.g(columnInfo.barcodeIndex);
            barcodeMetricsIdsCache = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return barcodeMetricsIdsCache;
        }
    }

    /**
     * Same write rules as realmSet$priceMetricsIds, applied to the barcodeMetricsIds column
     * through columnInfo.barcodeIndex.
     */
    @Override
    public void realmSet$barcodeMetricsIds(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("barcodeMetricsIds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.barcodeIndex);
        int objects = (value != null) ? value.size() : 0;

        // For lists of equal lengths we are simply going to overwrite the values
        if (value != null && objects == osList.b()) {
            for (int i = 0; i < objects; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        } else {
            // A length mismatch, including a stored list that is longer than value, always clears
            // before appending, so no stale rows remain.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as the other getters, over the imagesMetricsIds column found
     * through columnInfo.imagesIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmInt> realmGet$imagesMetricsIds() {
        proxyState.e.d();
        // use the cached value if available
        if (imagesMetricsIdsCache != null) {
            return imagesMetricsIdsCache;
        } else {
            OsList osList = proxyState.c.g(columnInfo.imagesIndex);
            imagesMetricsIdsCache = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return imagesMetricsIdsCache;
        }
    }

    /**
     * Same write rules as realmSet$priceMetricsIds, applied to the imagesMetricsIds column through
     * columnInfo.imagesIndex.
     */
    @Override
    public void realmSet$imagesMetricsIds(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("imagesMetricsIds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.imagesIndex);
        int objects = (value != null) ? value.size() : 0;

        // For lists of equal lengths we are simply going to overwrite the values
        if (value != null && objects == osList.b()) {
            for (int i = 0; i < objects; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        } else {
            // A null value ends here with the stored list emptied.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        }
    }

    /**
     * Returns the proxy state that insert, insertOrUpdate, copyOrUpdate and the setters read
     * through b() to reach another proxy's realm (e) and row (c).
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Reports only the size of each list, not its items, for example MetaStoreProductHuntMetrics =
     * proxy[{priceMetricsIds:RealmList<RealmInt>[2]},{numberMetricsIds:RealmList<RealmInt>[0]},...];
     * each getter it calls builds and caches its wrapper if that has not happened yet.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid gets a fixed string, so no list getter runs on
        // it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MetaStoreProductHuntMetrics = proxy[");
        stringBuilder.append("{priceMetricsIds:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$priceMetricsIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberMetricsIds:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$numberMetricsIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateMetricsIds:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$dateMetricsIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcodeMetricsIds:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$barcodeMetricsIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagesMetricsIds:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$imagesMetricsIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's path string, the table name and the row index with the multipliers 17
     * and 31; equals requires all three to match, so proxies that are equal also hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves: row 5 gives 5,
        // while row 4294967297, with high half 1 and low half 1, gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index in the same table, in realms
     * with the same path, the same s() result and the same version ID from j.getVersionID(); list
     * contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class is required, so an unmanaged MetaStoreProductHuntMetrics or any subclass
        // of this proxy is never equal to it.
        if (ProductHuntMetricsProxy.class != o.getClass()) return false;

        ProductHuntMetricsProxy aMetaStoreProductHuntMetrics = (ProductHuntMetricsProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aMetaStoreProductHuntMetrics.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        // Null-safe path comparison: two null paths match, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        // The same row seen through realms whose version IDs differ compares unequal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.a().d();
        String otherTableName = aMetaStoreProductHuntMetrics.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row indexes read through c.d() must be the same.
        return proxyState.c.d() == aMetaStoreProductHuntMetrics.proxyState.c.d();
    }

    /**
     * Only delegates to the ProductHuntMetricsColumnInfo constructor.
     */
    public static ProductHuntMetricsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductHuntMetricsColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain MetaStoreProductHuntMetrics copy of a managed object, recursing into each
     * RealmInt item up to maxDepth; the cache maps each source object to an entry holding the
     * depth it was copied at (a) and the copy (b), so a source reached twice yields one copy.
     */
    public static MetaStoreProductHuntMetrics createDetachedCopy(MetaStoreProductHuntMetrics realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.a<RealmModel> cachedObject = cache.get(realmObject);
        MetaStoreProductHuntMetrics unmanagedObject;
        // First visit: the copy is created and recorded in the cache before its lists are filled,
        // so a later lookup of this source during the recursion returns this same copy.
        if (cachedObject == null) {
            unmanagedObject = new MetaStoreProductHuntMetrics();
            cache.put(realmObject, new RealmObjectProxy.a<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at the same or a shallower depth, so it is returned untouched.
            // Example with maxDepth 2: reached first at depth 2, its lists were set to null;
            // reached again at depth 0, this test fails, so the copy is reused, its recorded depth
            // lowered to 0, and its lists refilled below with two more levels.
            if (currentDepth >= cachedObject.a) {
                return (MetaStoreProductHuntMetrics)cachedObject.b;
            }
            unmanagedObject = (MetaStoreProductHuntMetrics) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e;
        // At the depth limit the list is set to null rather than to an empty list, so a list cut
        // off by depth reads as null, not as empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$priceMetricsIds(null);
        } else {
            RealmList<RealmInt> managedpriceMetricsIdsList = realmObject.realmGet$priceMetricsIds();
            RealmList<RealmInt> unmanagedpriceMetricsIdsList = new RealmList<RealmInt>();
            // The new list is attached to the copy before it is filled; each item is then copied
            // one level deeper through RealmIntProxy.createDetachedCopy with the same cache, and
            // its result is added in source order.
            unmanagedObject.realmSet$priceMetricsIds(unmanagedpriceMetricsIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedpriceMetricsIdsList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntProxy.createDetachedCopy(managedpriceMetricsIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpriceMetricsIdsList.add(item);
            }
        }
        // Same depth rule for numberMetricsIds: null at the limit, otherwise a list of item copies
        // made at nextDepth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$numberMetricsIds(null);
        } else {
            RealmList<RealmInt> managednumberMetricsIdsList = realmObject.realmGet$numberMetricsIds();
            RealmList<RealmInt> unmanagednumberMetricsIdsList = new RealmList<RealmInt>();
            unmanagedObject.realmSet$numberMetricsIds(unmanagednumberMetricsIdsList);
            int nextDepth = currentDepth + 1;
            int size = managednumberMetricsIdsList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntProxy.createDetachedCopy(managednumberMetricsIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagednumberMetricsIdsList.add(item);
            }
        }
        // Same depth rule for dateMetricsIds.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$dateMetricsIds(null);
        } else {
            RealmList<RealmInt> manageddateMetricsIdsList = realmObject.realmGet$dateMetricsIds();
            RealmList<RealmInt> unmanageddateMetricsIdsList = new RealmList<RealmInt>();
            unmanagedObject.realmSet$dateMetricsIds(unmanageddateMetricsIdsList);
            int nextDepth = currentDepth + 1;
            int size = manageddateMetricsIdsList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntProxy.createDetachedCopy(manageddateMetricsIdsList.get(i), nextDepth, maxDepth, cache);
                unmanageddateMetricsIdsList.add(item);
            }
        }
        // Same depth rule for barcodeMetricsIds.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$barcodeMetricsIds(null);
        } else {
            RealmList<RealmInt> managedbarcodeMetricsIdsList = realmObject.realmGet$barcodeMetricsIds();
            RealmList<RealmInt> unmanagedbarcodeMetricsIdsList = new RealmList<RealmInt>();
            unmanagedObject.realmSet$barcodeMetricsIds(unmanagedbarcodeMetricsIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedbarcodeMetricsIdsList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntProxy.createDetachedCopy(managedbarcodeMetricsIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbarcodeMetricsIdsList.add(item);
            }
        }
        // Same depth rule for imagesMetricsIds.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$imagesMetricsIds(null);
        } else {
            RealmList<RealmInt> managedimagesMetricsIdsList = realmObject.realmGet$imagesMetricsIds();
            RealmList<RealmInt> unmanagedimagesMetricsIdsList = new RealmList<RealmInt>();
            unmanagedObject.realmSet$imagesMetricsIds(unmanagedimagesMetricsIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesMetricsIdsList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntProxy.createDetachedCopy(managedimagesMetricsIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesMetricsIdsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Writes an object into realm as a new row and returns its row index; each RealmInt item is
     * written through RealmIntProxy.insert2 unless the cache already holds a row index for it, and
     * a null list is stored as empty.
     */
    public static long insert(Realm realm, MetaStoreProductHuntMetrics object, Map<RealmModel,Long> cache) {
        // A non-frozen proxy whose realm path equals the target's is already stored there, so its
        // existing row index is returned and nothing is written; a frozen proxy skips this test
        // and is written as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().e != null && objectProxy.b().e.h.c.equals(realm.h.c)) {
                return objectProxy.b().c.d();
            }
        }
        Table table = realm.p.c(MetaStoreProductHuntMetrics.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        // Every lookup of column info through schema.g in this class comes right after a call to
        // schema.a().
        schema.a();
        ProductHuntMetricsColumnInfo columnInfo = (ProductHuntMetricsColumnInfo) schema.g.a(MetaStoreProductHuntMetrics.class);
        // The row is created and recorded in the cache before any list is filled, so any lookup of
        // this object in the cache during the rest of the call finds this row index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // realmGet$priceMetricsIds
        OsList priceMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.priceIndex);
        RealmList<RealmInt> priceMetricsIdsList = object.realmGet$priceMetricsIds();
        // The native list on the new row is compared by length with the source: on a match each
        // position is set, otherwise the list is emptied and the source items are appended.
        if (priceMetricsIdsList != null && priceMetricsIdsList.size() == priceMetricsIdsOsList.b()) {
            // same size: overwrite each position
            int linkedPropertyListSize = priceMetricsIdsList.size();
            for (int priceMetricsIdsIndex = 0; priceMetricsIdsIndex < linkedPropertyListSize; priceMetricsIdsIndex++) {
                RealmInt linkedRealmInt = priceMetricsIdsList.get(priceMetricsIdsIndex);
                // cache.get yields a boxed row index or null; null means the item is not yet in
                // the cache, so insert2 is called and its return value is used as the row index.
                Long linkedrowIndexObject = cache.get(linkedRealmInt);
                linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                OsList.nativeSetRow(priceMetricsIdsOsList.f, priceMetricsIdsIndex, linkedrowIndexObject);
            }
        } else {
            // Delete all items and add them again
            OsList.nativeRemoveAll(priceMetricsIdsOsList.f);
            // A null source list leaves the stored list empty after the removal above.
            if (priceMetricsIdsList != null) {
                for (RealmInt linkedRealmInt : priceMetricsIdsList) {
                    Long linkedrowIndexObject = cache.get(linkedRealmInt);
                    linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                    OsList.nativeAddRow(priceMetricsIdsOsList.f, linkedrowIndexObject);
                }
            }
        }

        // realmGet$numberMetricsIds
        OsList numberMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.numberIndex);
        RealmList<RealmInt> numberMetricsIdsList = object.realmGet$numberMetricsIds();
        // Same length-compare, then set-or-rebuild logic for numberMetricsIds, using
        // columnInfo.numberIndex.
        if (numberMetricsIdsList != null && numberMetricsIdsList.size() == numberMetricsIdsOsList.b()) {
            // same size: overwrite each position
            int linkedPropertyListSize = numberMetricsIdsList.size();
            for (int numberMetricsIdsIndex = 0; numberMetricsIdsIndex < linkedPropertyListSize; numberMetricsIdsIndex++) {
                RealmInt linkedRealmInt = numberMetricsIdsList.get(numberMetricsIdsIndex);
                Long linkedrowIndexObject = cache.get(linkedRealmInt);
                linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                OsList.nativeSetRow(numberMetricsIdsOsList.f, numberMetricsIdsIndex, linkedrowIndexObject);
            }
        } else {
            // Delete all items and add them again
            OsList.nativeRemoveAll(numberMetricsIdsOsList.f);
            if (numberMetricsIdsList != null) {
                for (RealmInt linkedRealmInt : numberMetricsIdsList) {
                    Long linkedrowIndexObject = cache.get(linkedRealmInt);
                    linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                    OsList.nativeAddRow(numberMetricsIdsOsList.f, linkedrowIndexObject);
                }
            }
        }

        // realmGet$dateMetricsIds
        OsList dateMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.dateIndex);
        RealmList<RealmInt> dateMetricsIdsList = object.realmGet$dateMetricsIds();
        // Same logic for dateMetricsIds, using columnInfo.dateIndex.
        if (dateMetricsIdsList != null && dateMetricsIdsList.size() == dateMetricsIdsOsList.b()) {
            // same size: overwrite each position
            int linkedPropertyListSize = dateMetricsIdsList.size();
            for (int dateMetricsIdsIndex = 0; dateMetricsIdsIndex < linkedPropertyListSize; dateMetricsIdsIndex++) {
                RealmInt linkedRealmInt = dateMetricsIdsList.get(dateMetricsIdsIndex);
                Long linkedrowIndexObject = cache.get(linkedRealmInt);
                linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                OsList.nativeSetRow(dateMetricsIdsOsList.f, dateMetricsIdsIndex, linkedrowIndexObject);
            }
        } else {
            // Delete all items and add them again
            OsList.nativeRemoveAll(dateMetricsIdsOsList.f);
            if (dateMetricsIdsList != null) {
                for (RealmInt linkedRealmInt : dateMetricsIdsList) {
                    Long linkedrowIndexObject = cache.get(linkedRealmInt);
                    linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                    OsList.nativeAddRow(dateMetricsIdsOsList.f, linkedrowIndexObject);
                }
            }
        }

        // realmGet$barcodeMetricsIds
        OsList barcodeMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.barcodeIndex);
        RealmList<RealmInt> barcodeMetricsIdsList = object.realmGet$barcodeMetricsIds();
        // Same logic for barcodeMetricsIds, using columnInfo.barcodeIndex.
        if (barcodeMetricsIdsList != null && barcodeMetricsIdsList.size() == barcodeMetricsIdsOsList.b()) {
            // same size: overwrite each position
            int linkedPropertyListSize = barcodeMetricsIdsList.size();
            for (int barcodeMetricsIdsIndex = 0; barcodeMetricsIdsIndex < linkedPropertyListSize; barcodeMetricsIdsIndex++) {
                RealmInt linkedRealmInt = barcodeMetricsIdsList.get(barcodeMetricsIdsIndex);
                Long linkedrowIndexObject = cache.get(linkedRealmInt);
                linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                OsList.nativeSetRow(barcodeMetricsIdsOsList.f, barcodeMetricsIdsIndex, linkedrowIndexObject);
            }
        } else {
            // Delete all items and add them again
            OsList.nativeRemoveAll(barcodeMetricsIdsOsList.f);
            if (barcodeMetricsIdsList != null) {
                for (RealmInt linkedRealmInt : barcodeMetricsIdsList) {
                    Long linkedrowIndexObject = cache.get(linkedRealmInt);
                    linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                    OsList.nativeAddRow(barcodeMetricsIdsOsList.f, linkedrowIndexObject);
                }
            }
        }

        // realmGet$imagesMetricsIds
        OsList imagesMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.imagesIndex);
        RealmList<RealmInt> imagesMetricsIdsList = object.realmGet$imagesMetricsIds();
        // Same logic for imagesMetricsIds, using columnInfo.imagesIndex.
        if (imagesMetricsIdsList != null && imagesMetricsIdsList.size() == imagesMetricsIdsOsList.b()) {
            // same size: overwrite each position
            int linkedPropertyListSize = imagesMetricsIdsList.size();
            for (int imagesMetricsIdsIndex = 0; imagesMetricsIdsIndex < linkedPropertyListSize; imagesMetricsIdsIndex++) {
                RealmInt linkedRealmInt = imagesMetricsIdsList.get(imagesMetricsIdsIndex);
                Long linkedrowIndexObject = cache.get(linkedRealmInt);
                linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                OsList.nativeSetRow(imagesMetricsIdsOsList.f, imagesMetricsIdsIndex, linkedrowIndexObject);
            }
        } else {
            // Delete all items and add them again
            OsList.nativeRemoveAll(imagesMetricsIdsOsList.f);
            if (imagesMetricsIdsList != null) {
                for (RealmInt linkedRealmInt : imagesMetricsIdsList) {
                    Long linkedrowIndexObject = cache.get(linkedRealmInt);
                    linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                    OsList.nativeAddRow(imagesMetricsIdsOsList.f, linkedrowIndexObject);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table and column info are resolved once, then each object from the
     * iterator is written as in the single-object insert; nothing is returned, and the row indexes
     * are left in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.p.c(MetaStoreProductHuntMetrics.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        ProductHuntMetricsColumnInfo columnInfo = (ProductHuntMetricsColumnInfo) schema.g.a(MetaStoreProductHuntMetrics.class);
        MetaStoreProductHuntMetrics object = null;
        while (objects.hasNext()) {
            // Every element is cast to MetaStoreProductHuntMetrics, so an iterator that yields any
            // other RealmModel type throws ClassCastException.
            object = (MetaStoreProductHuntMetrics) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator gets one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.b().e != null && objectProxy.b().e.h.c.equals(realm.h.c)) {
                        // A same-realm proxy is only recorded with its existing row index;
                        // continue skips the list writes for it.
                        cache.put(object, objectProxy.b().c.d());
                        continue;
                    }
                }
                // Every remaining object gets a new row, which enters the cache before its lists
                // are written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                // realmGet$priceMetricsIds
                OsList priceMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.priceIndex);
                RealmList<RealmInt> priceMetricsIdsList = object.realmGet$priceMetricsIds();
                // The five list blocks below follow the single-object insert exactly, using the
                // column keys resolved once before the loop.
                if (priceMetricsIdsList != null && priceMetricsIdsList.size() == priceMetricsIdsOsList.b()) {
                    // same size: overwrite each position
                    int linkedPropertyListSize = priceMetricsIdsList.size();
                    for (int priceMetricsIdsIndex = 0; priceMetricsIdsIndex < linkedPropertyListSize; priceMetricsIdsIndex++) {
                        RealmInt linkedRealmInt = priceMetricsIdsList.get(priceMetricsIdsIndex);
                        Long linkedrowIndexObject = cache.get(linkedRealmInt);
                        linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                        OsList.nativeSetRow(priceMetricsIdsOsList.f, priceMetricsIdsIndex, linkedrowIndexObject);
                    }
                } else {
                    // Delete all items and add them again
                    OsList.nativeRemoveAll(priceMetricsIdsOsList.f);
                    if (priceMetricsIdsList != null) {
                        for (RealmInt linkedRealmInt : priceMetricsIdsList) {
                            Long linkedrowIndexObject = cache.get(linkedRealmInt);
                            linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                            OsList.nativeAddRow(priceMetricsIdsOsList.f, linkedrowIndexObject);
                        }
                    }
                }

                // realmGet$numberMetricsIds
                OsList numberMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.numberIndex);
                RealmList<RealmInt> numberMetricsIdsList = object.realmGet$numberMetricsIds();
                if (numberMetricsIdsList != null && numberMetricsIdsList.size() == numberMetricsIdsOsList.b()) {
                    // same size: overwrite each position
                    int linkedPropertyListSize = numberMetricsIdsList.size();
                    for (int numberMetricsIdsIndex = 0; numberMetricsIdsIndex < linkedPropertyListSize; numberMetricsIdsIndex++) {
                        RealmInt linkedRealmInt = numberMetricsIdsList.get(numberMetricsIdsIndex);
                        Long linkedrowIndexObject = cache.get(linkedRealmInt);
                        linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                        OsList.nativeSetRow(numberMetricsIdsOsList.f, numberMetricsIdsIndex, linkedrowIndexObject);
                    }
                } else {
                    // Delete all items and add them again
                    OsList.nativeRemoveAll(numberMetricsIdsOsList.f);
                    if (numberMetricsIdsList != null) {
                        for (RealmInt linkedRealmInt : numberMetricsIdsList) {
                            Long linkedrowIndexObject = cache.get(linkedRealmInt);
                            linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                            OsList.nativeAddRow(numberMetricsIdsOsList.f, linkedrowIndexObject);
                        }
                    }
                }

                // realmGet$dateMetricsIds
                OsList dateMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.dateIndex);
                RealmList<RealmInt> dateMetricsIdsList = object.realmGet$dateMetricsIds();
                if (dateMetricsIdsList != null && dateMetricsIdsList.size() == dateMetricsIdsOsList.b()) {
                    // same size: overwrite each position
                    int linkedPropertyListSize = dateMetricsIdsList.size();
                    for (int dateMetricsIdsIndex = 0; dateMetricsIdsIndex < linkedPropertyListSize; dateMetricsIdsIndex++) {
                        RealmInt linkedRealmInt = dateMetricsIdsList.get(dateMetricsIdsIndex);
                        Long linkedrowIndexObject = cache.get(linkedRealmInt);
                        linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                        OsList.nativeSetRow(dateMetricsIdsOsList.f, dateMetricsIdsIndex, linkedrowIndexObject);
                    }
                } else {
                    // Delete all items and add them again
                    OsList.nativeRemoveAll(dateMetricsIdsOsList.f);
                    if (dateMetricsIdsList != null) {
                        for (RealmInt linkedRealmInt : dateMetricsIdsList) {
                            Long linkedrowIndexObject = cache.get(linkedRealmInt);
                            linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                            OsList.nativeAddRow(dateMetricsIdsOsList.f, linkedrowIndexObject);
                        }
                    }
                }

                // realmGet$barcodeMetricsIds
                OsList barcodeMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.barcodeIndex);
                RealmList<RealmInt> barcodeMetricsIdsList = object.realmGet$barcodeMetricsIds();
                if (barcodeMetricsIdsList != null && barcodeMetricsIdsList.size() == barcodeMetricsIdsOsList.b()) {
                    // same size: overwrite each position
                    int linkedPropertyListSize = barcodeMetricsIdsList.size();
                    for (int barcodeMetricsIdsIndex = 0; barcodeMetricsIdsIndex < linkedPropertyListSize; barcodeMetricsIdsIndex++) {
                        RealmInt linkedRealmInt = barcodeMetricsIdsList.get(barcodeMetricsIdsIndex);
                        Long linkedrowIndexObject = cache.get(linkedRealmInt);
                        linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                        OsList.nativeSetRow(barcodeMetricsIdsOsList.f, barcodeMetricsIdsIndex, linkedrowIndexObject);
                    }
                } else {
                    // Delete all items and add them again
                    OsList.nativeRemoveAll(barcodeMetricsIdsOsList.f);
                    if (barcodeMetricsIdsList != null) {
                        for (RealmInt linkedRealmInt : barcodeMetricsIdsList) {
                            Long linkedrowIndexObject = cache.get(linkedRealmInt);
                            linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                            OsList.nativeAddRow(barcodeMetricsIdsOsList.f, linkedrowIndexObject);
                        }
                    }
                }

                // realmGet$imagesMetricsIds
                OsList imagesMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.imagesIndex);
                RealmList<RealmInt> imagesMetricsIdsList = object.realmGet$imagesMetricsIds();
                if (imagesMetricsIdsList != null && imagesMetricsIdsList.size() == imagesMetricsIdsOsList.b()) {
                    // same size: overwrite each position
                    int linkedPropertyListSize = imagesMetricsIdsList.size();
                    for (int imagesMetricsIdsIndex = 0; imagesMetricsIdsIndex < linkedPropertyListSize; imagesMetricsIdsIndex++) {
                        RealmInt linkedRealmInt = imagesMetricsIdsList.get(imagesMetricsIdsIndex);
                        Long linkedrowIndexObject = cache.get(linkedRealmInt);
                        linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                        OsList.nativeSetRow(imagesMetricsIdsOsList.f, imagesMetricsIdsIndex, linkedrowIndexObject);
                    }
                } else {
                    // Delete all items and add them again
                    OsList.nativeRemoveAll(imagesMetricsIdsOsList.f);
                    if (imagesMetricsIdsList != null) {
                        for (RealmInt linkedRealmInt : imagesMetricsIdsList) {
                            Long linkedrowIndexObject = cache.get(linkedRealmInt);
                            linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insert2(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                            OsList.nativeAddRow(imagesMetricsIdsOsList.f, linkedrowIndexObject);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, returns the existing row index for a non-frozen proxy from a realm with the
     * same path and otherwise creates a new row without looking for an existing one; the lists
     * differ: items are only appended, and a null source list is not touched at all.
     */
    public static long insertOrUpdate(Realm realm, MetaStoreProductHuntMetrics object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().e != null && objectProxy.b().e.h.c.equals(realm.h.c)) {
                return objectProxy.b().c.d();
            }
        }
        Table table = realm.p.c(MetaStoreProductHuntMetrics.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        ProductHuntMetricsColumnInfo columnInfo = (ProductHuntMetricsColumnInfo) schema.g.a(MetaStoreProductHuntMetrics.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // realmGet$priceMetricsIds
        RealmList<RealmInt> priceMetricsIdsList = object.realmGet$priceMetricsIds();
        // Only a non-null list opens a native list; its items are appended in order with no length
        // check and no prior removal.
        if (priceMetricsIdsList != null) {
            OsList linkedPropertyOsList = new OsList(table.e(rowIndex), columnInfo.priceIndex);
            for (RealmInt linkedRealmInt : priceMetricsIdsList) {
                Long linkedrowIndexObject = cache.get(linkedRealmInt);
                // Cache misses are written through RealmIntProxy.insertOrUpdate, and its return
                // value is appended as the item's row index.
                linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insertOrUpdate(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                OsList.nativeAddRow(linkedPropertyOsList.f, linkedrowIndexObject);
            }
        }

        // realmGet$numberMetricsIds
        RealmList<RealmInt> numberMetricsIdsList = object.realmGet$numberMetricsIds();
        // Same append-only handling for numberMetricsIds.
        if (numberMetricsIdsList != null) {
            OsList linkedPropertyOsList = new OsList(table.e(rowIndex), columnInfo.numberIndex);
            for (RealmInt linkedRealmInt : numberMetricsIdsList) {
                Long linkedrowIndexObject = cache.get(linkedRealmInt);
                linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insertOrUpdate(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                OsList.nativeAddRow(linkedPropertyOsList.f, linkedrowIndexObject);
            }
        }

        // realmGet$dateMetricsIds
        RealmList<RealmInt> dateMetricsIdsList = object.realmGet$dateMetricsIds();
        // Same append-only handling for dateMetricsIds.
        if (dateMetricsIdsList != null) {
            OsList linkedPropertyOsList = new OsList(table.e(rowIndex), columnInfo.dateIndex);
            for (RealmInt linkedRealmInt : dateMetricsIdsList) {
                Long linkedrowIndexObject = cache.get(linkedRealmInt);
                linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insertOrUpdate(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                OsList.nativeAddRow(linkedPropertyOsList.f, linkedrowIndexObject);
            }
        }

        // realmGet$barcodeMetricsIds
        RealmList<RealmInt> barcodeMetricsIdsList = object.realmGet$barcodeMetricsIds();
        // Same append-only handling for barcodeMetricsIds.
        if (barcodeMetricsIdsList != null) {
            OsList linkedPropertyOsList = new OsList(table.e(rowIndex), columnInfo.barcodeIndex);
            for (RealmInt linkedRealmInt : barcodeMetricsIdsList) {
                Long linkedrowIndexObject = cache.get(linkedRealmInt);
                linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insertOrUpdate(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                OsList.nativeAddRow(linkedPropertyOsList.f, linkedrowIndexObject);
            }
        }

        // realmGet$imagesMetricsIds
        RealmList<RealmInt> imagesMetricsIdsList = object.realmGet$imagesMetricsIds();
        // Same append-only handling for imagesMetricsIds.
        if (imagesMetricsIdsList != null) {
            OsList linkedPropertyOsList = new OsList(table.e(rowIndex), columnInfo.imagesIndex);
            for (RealmInt linkedRealmInt : imagesMetricsIdsList) {
                Long linkedrowIndexObject = cache.get(linkedRealmInt);
                linkedrowIndexObject = (linkedrowIndexObject == null) ? RealmIntProxy.insertOrUpdate(realm, linkedRealmInt, cache) : linkedrowIndexObject;
                OsList.nativeAddRow(linkedPropertyOsList.f, linkedrowIndexObject);
            }
        }
        return rowIndex;
    }

    /**
     * Returns a managed MetaStoreProductHuntMetrics in realm for the given object: the object
     * itself if it already belongs to a realm with the same path, a proxy already in the cache, or
     * a new row whose five lists are filled with managed RealmInt items. The update flag only
     * passes through to RealmIntProxy.copyOrUpdate; flags goes to it and to OsObjectBuilder.
     */
    public static MetaStoreProductHuntMetrics copyOrUpdate(Realm realm, ProductHuntMetricsColumnInfo columnInfo, MetaStoreProductHuntMetrics object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().e != null) {
                BaseRealm otherRealm = objectProxy.b().e;
                // A proxy whose realm has a g_3 that differs from the target's is rejected with
                // IllegalArgumentException before any row is created.
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already in this realm, so it is returned as is,
                // with no copy.
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.b_2 threadContext = BaseRealm.o.get();
        // The cache maps source objects to the proxies already made for them, so a source met
        // twice maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaStoreProductHuntMetrics) cachedRealmObject;
        } else {
            MetaStoreProductHuntMetrics realmObject = null;
            RealmObjectProxy cachedRealmObjectTeste = cache.get(object);
            if (cachedRealmObjectTeste != null) {
                return (MetaStoreProductHuntMetrics) cachedRealmObjectTeste;
            } else {
                // A new row is created in the MetaStoreProductHuntMetrics table through
                // OsObjectBuilder with the caller's flags.
                UncheckedRow row = new OsObjectBuilder(realm.p.c(MetaStoreProductHuntMetrics.class), flags).createNewObject();
                final BaseRealm.b_2 objectContext = BaseRealm.o.get();
                RealmSchema schema = realm.q();
                schema.a();
                ColumnInfo proxyColumnInfo = schema.g.a(MetaStoreProductHuntMetrics.class);
                List<String> excludeFields = Collections.emptyList();
                // These context fields are exactly what a() copies into a proxy: realm becomes
                // proxyState.e, row proxyState.c, the column info columnInfo, false proxyState.f
                // and the empty list proxyState.g_3.
                objectContext.a = realm;
                objectContext.b = row;
                objectContext.c = proxyColumnInfo;
                objectContext.d = false;
                objectContext.e = excludeFields;
                realmObject = new ProductHuntMetricsProxy();
                objectContext.a();
                // The new proxy is cached before its lists are filled, so any lookup of this
                // source in the cache while the items are copied returns this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);

                // realmGet$priceMetricsIds
                RealmList<RealmInt> priceMetricsIdsList = object.realmGet$priceMetricsIds();
                // A null source list leaves the new row's list as it was created; a non-null one
                // is cleared and then refilled in source order.
                if (priceMetricsIdsList != null) {
                    RealmList<RealmInt> priceMetricsIdsRealmList = realmObject.realmGet$priceMetricsIds();
                    priceMetricsIdsRealmList.clear();
                    for (int i = 0; i < priceMetricsIdsList.size(); i++) {
                        RealmInt priceMetricsIdsItem = priceMetricsIdsList.get(i);
                        // An item already in the cache is reused as it is; otherwise it goes
                        // through RealmIntProxy.copyOrUpdate with the RealmInt column info read
                        // from the schema, and the managed result is added.
                        RealmInt cachepriceMetricsIds = (RealmInt) cache.get(priceMetricsIdsItem);
                        if (cachepriceMetricsIds != null) {
                            priceMetricsIdsRealmList.add(cachepriceMetricsIds);
                        } else {
                            RealmSchema realmSchema = realm.p;
                            realmSchema.a();
                            priceMetricsIdsRealmList.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) realmSchema.g.a(RealmInt.class), priceMetricsIdsItem, update, cache, flags));
                        }
                    }
                }

                // realmGet$numberMetricsIds
                RealmList<RealmInt> numberMetricsIdsList = object.realmGet$numberMetricsIds();
                // Same clear-and-refill for numberMetricsIds.
                if (numberMetricsIdsList != null) {
                    RealmList<RealmInt> numberMetricsIdsRealmList = realmObject.realmGet$numberMetricsIds();
                    numberMetricsIdsRealmList.clear();
                    for (int i = 0; i < numberMetricsIdsList.size(); i++) {
                        RealmInt numberMetricsIdsItem = numberMetricsIdsList.get(i);
                        RealmInt cachenumberMetricsIds = (RealmInt) cache.get(numberMetricsIdsItem);
                        if (cachenumberMetricsIds != null) {
                            numberMetricsIdsRealmList.add(cachenumberMetricsIds);
                        } else {
                            RealmSchema realmSchema = realm.p;
                            realmSchema.a();
                            numberMetricsIdsRealmList.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) realmSchema.g.a(RealmInt.class), numberMetricsIdsItem, update, cache, flags));
                        }
                    }
                }

                // realmGet$dateMetricsIds
                RealmList<RealmInt> dateMetricsIdsList = object.realmGet$dateMetricsIds();
                // Same clear-and-refill for dateMetricsIds.
                if (dateMetricsIdsList != null) {
                    RealmList<RealmInt> dateMetricsIdsRealmList = realmObject.realmGet$dateMetricsIds();
                    dateMetricsIdsRealmList.clear();
                    for (int i = 0; i < dateMetricsIdsList.size(); i++) {
                        RealmInt dateMetricsIdsItem = dateMetricsIdsList.get(i);
                        RealmInt cachedateMetricsIds = (RealmInt) cache.get(dateMetricsIdsItem);
                        if (cachedateMetricsIds != null) {
                            dateMetricsIdsRealmList.add(cachedateMetricsIds);
                        } else {
                            RealmSchema realmSchema = realm.p;
                            realmSchema.a();
                            dateMetricsIdsRealmList.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) realmSchema.g.a(RealmInt.class), dateMetricsIdsItem, update, cache, flags));
                        }
                    }
                }

                // realmGet$barcodeMetricsIds
                RealmList<RealmInt> barcodeMetricsIdsList = object.realmGet$barcodeMetricsIds();
                // Same clear-and-refill for barcodeMetricsIds.
                if (barcodeMetricsIdsList != null) {
                    RealmList<RealmInt> barcodeMetricsIdsRealmList = realmObject.realmGet$barcodeMetricsIds();
                    barcodeMetricsIdsRealmList.clear();
                    for (int i = 0; i < barcodeMetricsIdsList.size(); i++) {
                        RealmInt barcodeMetricsIdsItem = barcodeMetricsIdsList.get(i);
                        RealmInt cachebarcodeMetricsIds = (RealmInt) cache.get(barcodeMetricsIdsItem);
                        if (cachebarcodeMetricsIds != null) {
                            barcodeMetricsIdsRealmList.add(cachebarcodeMetricsIds);
                        } else {
                            RealmSchema realmSchema = realm.p;
                            realmSchema.a();
                            barcodeMetricsIdsRealmList.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) realmSchema.g.a(RealmInt.class), barcodeMetricsIdsItem, update, cache, flags));
                        }
                    }
                }

                // realmGet$imagesMetricsIds
                RealmList<RealmInt> imagesMetricsIdsList = object.realmGet$imagesMetricsIds();
                // Same clear-and-refill for imagesMetricsIds.
                if (imagesMetricsIdsList != null) {
                    RealmList<RealmInt> imagesMetricsIdsRealmList = realmObject.realmGet$imagesMetricsIds();
                    imagesMetricsIdsRealmList.clear();
                    for (int i = 0; i < imagesMetricsIdsList.size(); i++) {
                        RealmInt imagesMetricsIdsItem = imagesMetricsIdsList.get(i);
                        RealmInt cacheimagesMetricsIds = (RealmInt) cache.get(imagesMetricsIdsItem);
                        if (cacheimagesMetricsIds != null) {
                            imagesMetricsIdsRealmList.add(cacheimagesMetricsIds);
                        } else {
                            RealmSchema realmSchema = realm.p;
                            realmSchema.a();
                            imagesMetricsIdsRealmList.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) realmSchema.g.a(RealmInt.class), imagesMetricsIdsItem, update, cache, flags));
                        }
                    }
                }

                // The caller gets the new proxy bound to the new row, not the source object.
                return realmObject;
            }
        }
    }
}
