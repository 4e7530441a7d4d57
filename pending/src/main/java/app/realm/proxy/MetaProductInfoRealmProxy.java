/*
 * Maps a product-info model with eight nullable string fields onto Realm table storage. A static
 * initializer describes the table schema once. MetaProductInfoColumnInfo holds the column index of
 * each field. Each proxy instance is bound by a() to a row, that column info and a set of flags.
 * It takes these from the context object returned by g.c.a.o.get(), which copyOrUpdate fills just
 * before it constructs a proxy. The per-field getters and setters read and write through that
 * bound row. Static helpers copy plain objects into rows (copyOrUpdate, insert, insertAll,
 * insertRow) or rows back into plain objects (createDetachedCopy).
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.manualCollection.MetaProductInfo;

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
 * Accessors need columnInfo and proxyState to be set by a() first; until then both fields are null
 * and any getter or setter would fail on them.
 */
@SuppressWarnings("all")
public class MetaProductInfoRealmProxy extends MetaProductInfo
    implements g.c.pc.r, MetaProductInfoRealmProxyInterface {

    /**
     * Holds one column index per persisted field, so accessors and inserts never rely on fixed
     * column positions; the eight fields here must stay in step with the eight properties declared
     * in the static schema block.
     */
    public static final class MetaProductInfoColumnInfo extends g.c.pc.c_2 {
        public long productIdIndex;
        public long brandIndex;
        public long itemCodeIndex;
        public long eanCodeIndex;
        public long imageUrlIndex;
        public long sizeIndex;
        public long unitsIndex;
        public long barcodeStatusIndex;

        /**
         * Each index is the value that a() returns for the field name, which is given twice,
         * within the object schema named "MetaProductInfo"; the name passed to schemaInfo.a must
         * match the class name used when the schema was built.
         */
        public MetaProductInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 is the number of columns this info tracks and equals the count of index fields
            // below; adding a field means raising it here and in the schema builder.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaProductInfo");
            this.productIdIndex = a("productId", "productId", objectSchemaInfo);
            this.brandIndex = a("brand", "brand", objectSchemaInfo);
            this.itemCodeIndex = a("itemCode", "itemCode", objectSchemaInfo);
            this.eanCodeIndex = a("eanCode", "eanCode", objectSchemaInfo);
            this.imageUrlIndex = a("imageUrl", "imageUrl", objectSchemaInfo);
            this.sizeIndex = a("size", "size", objectSchemaInfo);
            this.unitsIndex = a("units", "units", objectSchemaInfo);
            this.barcodeStatusIndex = a("barcodeStatus", "barcodeStatus", objectSchemaInfo);
        }

        /**
         * Copies every index from one column-info object to another of this same type; the casts
         * throw ClassCastException if either argument is a different column-info class, and a
         * newly added field must be copied here as well.
         */
        @Override
        public final void a(g.c.pc.c_2 rawSrc, g.c.pc.c_2 rawDst) {
            final MetaProductInfoColumnInfo src = (MetaProductInfoColumnInfo) rawSrc;
            final MetaProductInfoColumnInfo dst = (MetaProductInfoColumnInfo) rawDst;
            dst.productIdIndex = src.productIdIndex;
            dst.brandIndex = src.brandIndex;
            dst.itemCodeIndex = src.itemCodeIndex;
            dst.eanCodeIndex = src.eanCodeIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.sizeIndex = src.sizeIndex;
            dst.unitsIndex = src.unitsIndex;
            dst.barcodeStatusIndex = src.barcodeStatusIndex;
        }
    }

    /**
     * Built once in the static initializer and then shared by all instances; it describes the
     * table rather than any single row.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 8 passed to the builder matches the eight property calls that follow, and 0 means no
        // further properties are declared; both counts must change together with the field list.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "MetaProductInfo", false, 8, 0);
        // Every property is STRING with all three boolean flags false, and insert writes explicit
        // nulls into these columns, so each column must accept null.
        builder.a("", "productId", RealmFieldType.STRING, false, false, false);
        builder.a("", "brand", RealmFieldType.STRING, false, false, false);
        builder.a("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.a("", "eanCode", RealmFieldType.STRING, false, false, false);
        builder.a("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.a("", "size", RealmFieldType.STRING, false, false, false);
        builder.a("", "units", RealmFieldType.STRING, false, false, false);
        builder.a("", "barcodeStatus", RealmFieldType.STRING, false, false, false);

        schemaInfo = builder.a();
    }

    /**
     * Assigned only by a(); stays null until the proxy is bound to a row.
     */
    public MetaProductInfoColumnInfo columnInfo;
    /**
     * Carries the row (c), the owning object (e) and the flags b and f used by the setters; a()
     * creates it and b() returns it to the static helpers.
     */
    public x1<MetaProductInfo> proxyState;

    public MetaProductInfoRealmProxy() {
        proxyState.b();
    }

    // Binds this proxy to the row and column info prepared for the current thread.
    @Override
    public void a() {
        // Binding happens only once; a second call keeps the existing row and column info even if
        // the context has since changed.
        if (proxyState != null) {
            return;
        }
        // Field mapping from the context: c becomes columnInfo, a becomes proxyState.e, b becomes
        // the row proxyState.c, d becomes proxyState.f, and e becomes proxyState.g_3.
        g.c.a.b_2 realmThreadContext = (g.c.a.b_2) g.c.a.o.get();

        // The cast assumes the context was filled with column info for this class; any other
        // column-info type throws ClassCastException here.
        columnInfo = (MetaProductInfoColumnInfo) realmThreadContext.c;

        proxyState = new x1<MetaProductInfo>(this);
        proxyState.e = realmThreadContext.a;
        proxyState.c = realmThreadContext.b;
        proxyState.f = realmThreadContext.d;
        proxyState.g_3 = realmThreadContext.e;
    }

    /**
     * Calls d() on the owning object before each read, then returns the string in this field's
     * column of the bound row; a stored null comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$productId() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.productIdIndex);
    }

    /**
     * Writes take one of two paths chosen by proxyState.b, and every other setter below follows
     * the same pattern with its own column index.
     */
    public void realmSet$productId(String value) {
        // With b set, the value goes through the table of the row (row.a()) at the row's index
        // (row.d()), rather than through the row object itself.
        if (proxyState.b) {
            // When f is false the value is silently dropped; copyOrUpdate sets the context flag d
            // to false, so a proxy it creates drops writes made while b is set.
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            // Null takes the three-argument table call and non-null the four-argument one, so null
            // is stored as a real null rather than as text.
            if (value == null) {
                row.a().a(columnInfo.productIdIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.productIdIndex, row.d(), value, true);
            return;
        }
        // On the direct path the owning object's d() runs before any write, just as before reads.
        proxyState.e.d();
        // Null goes through n(index) on the row and non-null through a(index, value), keeping null
        // and empty strings distinct.
        if (value == null) {
            proxyState.c.n(columnInfo.productIdIndex);
        } else {
            proxyState.c.a(columnInfo.productIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$brand() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.brandIndex);
    }

    public void realmSet$brand(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.brandIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.brandIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.brandIndex);
        } else {
            proxyState.c.a(columnInfo.brandIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$itemCode() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.itemCodeIndex);
    }

    public void realmSet$itemCode(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.itemCodeIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.itemCodeIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.itemCodeIndex);
        } else {
            proxyState.c.a(columnInfo.itemCodeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$eanCode() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.eanCodeIndex);
    }

    public void realmSet$eanCode(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.eanCodeIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.eanCodeIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.eanCodeIndex);
        } else {
            proxyState.c.a(columnInfo.eanCodeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.imageUrlIndex);
    }

    public void realmSet$imageUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.imageUrlIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.imageUrlIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.imageUrlIndex);
        } else {
            proxyState.c.a(columnInfo.imageUrlIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$size() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.sizeIndex);
    }

    public void realmSet$size(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.sizeIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.sizeIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.sizeIndex);
        } else {
            proxyState.c.a(columnInfo.sizeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$units() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.unitsIndex);
    }

    public void realmSet$units(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.unitsIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.unitsIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.unitsIndex);
        } else {
            proxyState.c.a(columnInfo.unitsIndex, value);
        }
    }

    /**
     * Last of the eight columns; its getter and setter match the productId pair in every step.
     */
    @SuppressWarnings("cast")
    public String realmGet$barcodeStatus() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.barcodeStatusIndex);
    }

    public void realmSet$barcodeStatus(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.barcodeStatusIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.barcodeStatusIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.barcodeStatusIndex);
        } else {
            proxyState.c.a(columnInfo.barcodeStatusIndex, value);
        }
    }

    /**
     * Returns a new column-info object each call, reading indexes from the given schema info;
     * nothing is cached here.
     */
    public static MetaProductInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaProductInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns a proxy bound to a row of the target realm. Objects already stored there are
     * returned as they are, objects seen earlier in the same call tree come from the cache, and
     * anything else is copied into a new row.
     */
    public static MetaProductInfo copyOrUpdate(z1 realm, MetaProductInfoColumnInfo columnInfo, MetaProductInfo object, boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
        // A managed, unfrozen object whose owning realm has a g_3 value different from the
        // target's is rejected with IllegalArgumentException before anything is written.
        boolean alreadyInCorrectRealmThread = object instanceof g.c.pc.r && !x2.isFrozen(object) &&
                ((g.c.pc.r) object).b().e != null &&
                ((g.c.pc.r) object).b().e.g_3 != realm.g_3;
        if (alreadyInCorrectRealmThread) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // Same-realm test: the owner's h.c must equal the target's h.c via equals; when it does,
        // the original object is returned, no row is created and the cache is not touched.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r) object).b().e != null) {
            final g.c.a otherRealm = ((g.c.pc.r) object).b().e;
            if (otherRealm.h.c.equals(realm.h.c)) {
                return object;
            }
        }
        g.c.a.b_2 realmThreadContext = (g.c.a.b_2) g.c.a.o.get();
        // The cache maps source objects to their copies, so an object met twice during one copy
        // becomes a single row.
        g.c.pc.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaProductInfo) cachedRealmObject;
        }

        g.c.pc.r cachedCopy = cache.get(object);
        MetaProductInfo realmObject;
        if (cachedCopy != null) {
            realmObject = (MetaProductInfo) cachedCopy;
        } else {
            // The builder collects all eight values and creates the row in one step; the row it
            // returns is then bound to a new proxy.
            Table table = realm.p.c(MetaProductInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.productIdIndex, object.realmGet$productId());
            builder.a(columnInfo.brandIndex, object.realmGet$brand());
            builder.a(columnInfo.itemCodeIndex, object.realmGet$itemCode());
            builder.a(columnInfo.eanCodeIndex, object.realmGet$eanCode());
            builder.a(columnInfo.imageUrlIndex, object.realmGet$imageUrl());
            builder.a(columnInfo.sizeIndex, object.realmGet$size());
            builder.a(columnInfo.unitsIndex, object.realmGet$units());
            builder.a(columnInfo.barcodeStatusIndex, object.realmGet$barcodeStatus());
            UncheckedRow row = builder.a();

            // The proxy constructor and a() read this context, so its fields must be set before
            // MetaProductInfoRealmProxy is constructed.
            g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
            c3 schema = realm.q();
            schema.a();
            g.c.pc.c_2 rowColumnInfo = schema.g.a(MetaProductInfo.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = rowColumnInfo;
            // d is false here, which a() copies into proxyState.f, making the new proxy drop
            // writes made on the b path.
            objectContext.d = false;
            objectContext.e = excludeFields;
            realmObject = new MetaProductInfoRealmProxy();
            objectContext.a();
            // Cached under the source object so that later calls with the same object return this
            // proxy.
            cache.put(object, (g.c.pc.r) realmObject);
        }
        return realmObject;
    }

    /**
     * Writes one object as a new row and returns its row index. Every field is written, and a null
     * field is stored as an explicit null.
     */
    public static long insert(z1 realm, MetaProductInfo object, Map<r2, Long> cache) {
        // A managed, unfrozen object already in a realm with an equal h.c is not copied; its
        // existing row index, c.d(), is returned and nothing is added to the cache.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r) object).b().e != null) {
            final g.c.a otherRealm = ((g.c.pc.r) object).b().e;
            if (otherRealm.h.c.equals(realm.h.c)) {
                return ((g.c.pc.r) object).b().c.d();
            }
        }
        // table.f is the native table pointer that every Table.nativeSetString and
        // Table.nativeSetNull call below takes as its first argument.
        Table table = realm.p.c(MetaProductInfo.class);
        long tableNativePtr = table.f;

        c3 schema = realm.p;
        schema.a();
        MetaProductInfoColumnInfo columnInfo = (MetaProductInfoColumnInfo) schema.g.a(MetaProductInfo.class);
        // The new row's index goes into the cache before any field is written, so the cache holds
        // the index even if a later field write fails.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The cast to the interface lets plain objects and proxies be read the same way; the last
        // argument false is passed to every native setter in this method.
        String realmGet$productId = ((MetaProductInfoRealmProxyInterface) object).realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
        }
        String realmGet$brand = ((MetaProductInfoRealmProxyInterface) object).realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, rowIndex, false);
        }
        String realmGet$itemCode = ((MetaProductInfoRealmProxyInterface) object).realmGet$itemCode();
        if (realmGet$itemCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, realmGet$itemCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, false);
        }
        String realmGet$eanCode = ((MetaProductInfoRealmProxyInterface) object).realmGet$eanCode();
        if (realmGet$eanCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eanCodeIndex, rowIndex, realmGet$eanCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eanCodeIndex, rowIndex, false);
        }
        String realmGet$imageUrl = ((MetaProductInfoRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        String realmGet$size = ((MetaProductInfoRealmProxyInterface) object).realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
        }
        String realmGet$units = ((MetaProductInfoRealmProxyInterface) object).realmGet$units();
        if (realmGet$units != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIndex, rowIndex, realmGet$units, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIndex, rowIndex, false);
        }
        String realmGet$barcodeStatus = ((MetaProductInfoRealmProxyInterface) object).realmGet$barcodeStatus();
        if (realmGet$barcodeStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeStatusIndex, rowIndex, realmGet$barcodeStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeStatusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. It fetches the table, native pointer and column info once, then writes
     * each object from the iterator into its own row.
     */
    public static void insertAll(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        Table table = realm.p.c(MetaProductInfo.class);
        long tableNativePtr = table.f;

        c3 schema = realm.p;
        schema.a();
        MetaProductInfoColumnInfo columnInfo = (MetaProductInfoColumnInfo) schema.g.a(MetaProductInfo.class);
        MetaProductInfo object = null;
        // The iterator's elements are cast to MetaProductInfo; an element of another type throws
        // ClassCastException partway through, after earlier rows were already written.
        while (objects.hasNext()) {
            object = (MetaProductInfo) objects.next();
            // An object already in the cache is skipped, so the same instance appearing twice in
            // the iterator produces only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already stored in a realm with an equal h.c are only recorded with their
            // existing row index, c.d(), and no new row is created.
            if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r) object).b().e != null) {
                final g.c.a otherRealm = ((g.c.pc.r) object).b().e;
                if (otherRealm.h.c.equals(realm.h.c)) {
                    cache.put(object, ((g.c.pc.r) object).b().c.d());
                    continue;
                }
            }
            // Each remaining object gets a fresh row, and its index is cached before its eight
            // fields are written with explicit nulls.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$productId = ((MetaProductInfoRealmProxyInterface) object).realmGet$productId();
            if (realmGet$productId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
            }
            String realmGet$brand = ((MetaProductInfoRealmProxyInterface) object).realmGet$brand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, rowIndex, false);
            }
            String realmGet$itemCode = ((MetaProductInfoRealmProxyInterface) object).realmGet$itemCode();
            if (realmGet$itemCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, realmGet$itemCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, false);
            }
            String realmGet$eanCode = ((MetaProductInfoRealmProxyInterface) object).realmGet$eanCode();
            if (realmGet$eanCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eanCodeIndex, rowIndex, realmGet$eanCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eanCodeIndex, rowIndex, false);
            }
            String realmGet$imageUrl = ((MetaProductInfoRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
            }
            String realmGet$size = ((MetaProductInfoRealmProxyInterface) object).realmGet$size();
            if (realmGet$size != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
            }
            String realmGet$units = ((MetaProductInfoRealmProxyInterface) object).realmGet$units();
            if (realmGet$units != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitsIndex, rowIndex, realmGet$units, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitsIndex, rowIndex, false);
            }
            String realmGet$barcodeStatus = ((MetaProductInfoRealmProxyInterface) object).realmGet$barcodeStatus();
            if (realmGet$barcodeStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeStatusIndex, rowIndex, realmGet$barcodeStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeStatusIndex, rowIndex, false);
            }
        }
    }

    // Null values are left unset instead of being written explicitly.
    public static long insertRow(z1 realm, MetaProductInfo object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r) object).b().e != null) {
            final g.c.a otherRealm = ((g.c.pc.r) object).b().e;
            if (otherRealm.h.c.equals(realm.h.c)) {
                return ((g.c.pc.r) object).b().c.d();
            }
        }
        Table table = realm.p.c(MetaProductInfo.class);
        long tableNativePtr = table.f;

        c3 schema = realm.p;
        schema.a();
        MetaProductInfoColumnInfo columnInfo = (MetaProductInfoColumnInfo) schema.g.a(MetaProductInfo.class);
        // The row index is cached before any field is written, the same order as in insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$productId = ((MetaProductInfoRealmProxyInterface) object).realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        }
        String realmGet$brand = ((MetaProductInfoRealmProxyInterface) object).realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
        }
        String realmGet$itemCode = ((MetaProductInfoRealmProxyInterface) object).realmGet$itemCode();
        if (realmGet$itemCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, realmGet$itemCode, false);
        }
        String realmGet$eanCode = ((MetaProductInfoRealmProxyInterface) object).realmGet$eanCode();
        if (realmGet$eanCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eanCodeIndex, rowIndex, realmGet$eanCode, false);
        }
        String realmGet$imageUrl = ((MetaProductInfoRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$size = ((MetaProductInfoRealmProxyInterface) object).realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
        }
        String realmGet$units = ((MetaProductInfoRealmProxyInterface) object).realmGet$units();
        if (realmGet$units != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIndex, rowIndex, realmGet$units, false);
        }
        String realmGet$barcodeStatus = ((MetaProductInfoRealmProxyInterface) object).realmGet$barcodeStatus();
        if (realmGet$barcodeStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeStatusIndex, rowIndex, realmGet$barcodeStatus, false);
        }
        return rowIndex;
    }

    /**
     * Returns a plain MetaProductInfo holding the eight field values, or null when realmObject is
     * null or currentDepth exceeds maxDepth; for example, currentDepth 1 with maxDepth 0 gives
     * null.
     */
    public static MetaProductInfo createDetachedCopy(MetaProductInfo realmObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache pairs each source object with the depth at which it was copied (field a) and
        // the copy itself (field b).
        g.c.pc.r.a<r2> cachedObject = cache.get(realmObject);
        MetaProductInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaProductInfo();
            cache.put(realmObject, new g.c.pc.r.a<r2>(currentDepth, unmanagedObject));
        } else {
            // Reached again at a depth at least as deep as before, for example at depth 3 when
            // cached at 2, the existing copy is returned without copying fields again.
            if (currentDepth >= cachedObject.a) {
                return (MetaProductInfo) cachedObject.b;
            } else {
                // Reached at a shallower depth, for example at depth 1 when cached at 2, the same
                // copy is reused, its recorded depth drops to 1 and its fields are copied again.
                unmanagedObject = (MetaProductInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        MetaProductInfoRealmProxyInterface unmanagedCopy = (MetaProductInfoRealmProxyInterface) unmanagedObject;
        MetaProductInfoRealmProxyInterface realmSource = (MetaProductInfoRealmProxyInterface) realmObject;
        z1 realm = (z1) ((g.c.pc.r) realmSource).b().e;

        // Fields are copied through the interface setters, so the copy receives the values read
        // from the source row, nulls included.
        unmanagedCopy.realmSet$productId(realmSource.realmGet$productId());
        unmanagedCopy.realmSet$brand(realmSource.realmGet$brand());
        unmanagedCopy.realmSet$itemCode(realmSource.realmGet$itemCode());
        unmanagedCopy.realmSet$eanCode(realmSource.realmGet$eanCode());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());
        unmanagedCopy.realmSet$units(realmSource.realmGet$units());
        unmanagedCopy.realmSet$barcodeStatus(realmSource.realmGet$barcodeStatus());

        return unmanagedObject;
    }

    /**
     * Returns the state that a() created; the static helpers call this to reach the owning object
     * (e) and the row (c) of a managed object.
     */
    @Override
    public x1<?> b() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When x2.isValid(this) returns false, no field is read.
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like MetaProductInfo = proxy[{productId:P1},{brand:null},...], with a null
        // field printed as the text null; each getter runs twice per field.
        StringBuilder stringBuilder = new StringBuilder("MetaProductInfo = proxy[");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId() != null ? realmGet$productId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brand:");
        stringBuilder.append(realmGet$brand() != null ? realmGet$brand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(realmGet$itemCode() != null ? realmGet$itemCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eanCode:");
        stringBuilder.append(realmGet$eanCode() != null ? realmGet$eanCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{units:");
        stringBuilder.append(realmGet$units() != null ? realmGet$units() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcodeStatus:");
        stringBuilder.append(realmGet$barcodeStatus() != null ? realmGet$barcodeStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the owner's h.c, the table name and the row index, which are all values that
     * equals also compares, so two proxies that are equal produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        // Standard 17/31 combination; a null name adds 0 instead of failing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: index 5 contributes 5, and index 4294967296
        // contributes 1 because its high word is XORed into the low word.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they refer to the same row of the same table under matching
     * owner state, not when their field values happen to match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires this exact class, so a plain MetaProductInfo or any subclass is never equal to
        // a proxy.
        if (MetaProductInfoRealmProxy.class != o.getClass()) return false;

        MetaProductInfoRealmProxy aMetaProductInfo = (MetaProductInfoRealmProxy)o;
        String path = proxyState.e.h.c;
        String otherPath = aMetaProductInfo.proxyState.e.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the h.c path, the owners must give the same s() result and equal getVersionID()
        // values from their j objects.
        if (proxyState.e.s() != aMetaProductInfo.proxyState.e.s()) return false;
        if (!proxyState.e.j.getVersionID().equals(aMetaProductInfo.proxyState.e.j.getVersionID())) return false;

        String tableName = proxyState.c.a().d();
        String otherTableName = aMetaProductInfo.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test compares row indexes, so two proxies for different rows with identical
        // contents are still unequal.
        return proxyState.c.d() == aMetaProductInfo.proxyState.c.d();
    }
}
