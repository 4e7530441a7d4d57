/*
 * Maps MetaStoreImagesMetric objects onto rows of a Realm table with six columns: an int key, two
 * strings, two lists linking to RealmInt rows, and a boolean. The static schema and the nested
 * column-info class fix the column names and resolve their indices. Instance accessors then read
 * and write the backing row through proxyState, which a() fills from the context object returned
 * by BaseRealm.o.get(); copyOrUpdate fills that context before it constructs a proxy.
 * copyOrUpdate, insert, insertNonNull and insertAll move unmanaged objects into a Realm and share
 * a cache map, so a repeated object gets one row. createDetachedCopy builds unmanaged copies down
 * to a depth bound.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmInt;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;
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

public class MetaStoreImagesMetricProxy extends MetaStoreImagesMetric
        implements RealmObjectProxy, MetaStoreImagesMetricInterface {

    /**
     * Built once when the class loads; the class name and property names registered here are the
     * same strings MetaStoreImagesMetricColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The count 6 here and in the column-info super(6, true) call equals the six properties
        // registered below, so adding or removing a field means changing both numbers along with
        // every per-column method.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("",
                "MetaStoreImagesMetric", false, 6, 0);
        // The final flag is true for the int and boolean columns and false for the two string
        // columns; the primitive Java types of pk and isBarcodeMandatory cannot carry null.
        builder.a("", "pk", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "name", RealmFieldType.STRING, false, false, false);
        // List columns give their linked class only as the string "RealmInt", and the elements
        // written into them are rows produced through RealmIntProxy.
        builder.a("", "visitTypes", RealmFieldType.LIST, "RealmInt");
        builder.a("", "visitTypesString", RealmFieldType.STRING, false, false, false);
        builder.a("", "categories", RealmFieldType.LIST, "RealmInt");
        builder.a("", "isBarcodeMandatory", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfo = builder.a();
    }

    /**
     * Exposes proxyState; the static copy and insert methods call b() on other proxies to reach
     * their e and c fields, for example b().c.d(), the value they cache as that object's row
     * index.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Holds the index of each of the six columns, resolved by name from the schema when
     * constructed; every accessor and insert method addresses its column through these longs.
     */
    public static final class MetaStoreImagesMetricColumnInfo extends ColumnInfo {
        public long pkIndex;
        public long nameIndex;
        public long visitTypesIndex;
        public long visitTypesStringIndex;
        public long categoriesIndex;
        public long isBarcodeMandatoryIndex;

        public MetaStoreImagesMetricColumnInfo(OsSchemaInfo schemaInfo) {
            super(6, true);
            // Looked up under the same class name the static schema registers; each field below
            // stores the index a(...) returns for one property name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaStoreImagesMetric");
            this.pkIndex = a("pk", "pk", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.visitTypesIndex = a("visitTypes", "visitTypes", objectSchemaInfo);
            this.visitTypesStringIndex = a("visitTypesString", "visitTypesString", objectSchemaInfo);
            this.categoriesIndex = a("categories", "categories", objectSchemaInfo);
            this.isBarcodeMandatoryIndex = a("isBarcodeMandatory", "isBarcodeMandatory", objectSchemaInfo);
        }

        /**
         * Copies all six indices from src to dst; both arguments must be
         * MetaStoreImagesMetricColumnInfo instances or the casts throw ClassCastException, and a
         * new column needs its own line here or dst keeps its old index.
         */
        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MetaStoreImagesMetricColumnInfo src = (MetaStoreImagesMetricColumnInfo) rawSrc;
            final MetaStoreImagesMetricColumnInfo dst = (MetaStoreImagesMetricColumnInfo) rawDst;
            dst.pkIndex = src.pkIndex;
            dst.nameIndex = src.nameIndex;
            dst.visitTypesIndex = src.visitTypesIndex;
            dst.visitTypesStringIndex = src.visitTypesStringIndex;
            dst.categoriesIndex = src.categoriesIndex;
            dst.isBarcodeMandatoryIndex = src.isBarcodeMandatoryIndex;
        }
    }

    /**
     * Filled by a() from the context's c field; every accessor reads its column index from here.
     */
    public MetaStoreImagesMetricColumnInfo columnInfo;
    /**
     * Null until a() runs; every accessor, hashCode and equals dereference it.
     */
    public ProxyState<MetaStoreImagesMetric> proxyState;
    /**
     * Created by the first realmGet$visitTypes call and reused afterwards, so later calls return
     * the same RealmList wrapper over the column's OsList.
     */
    public RealmList<RealmInt> visitTypesList;
    /**
     * Same lazy caching as visitTypesList, for the categories column.
     */
    public RealmList<RealmInt> categoriesList;

    public MetaStoreImagesMetricProxy() {
        proxyState.b();
    }

    /**
     * Runs its body only once: once proxyState is set, later calls return at once. It copies the
     * context's a into proxyState.e, b into c, d into f, e into g_3 and c into columnInfo; in
     * copyOrUpdate those context fields hold the target Realm, the new row, false and an empty
     * exclusion list, so the context has to be filled before this runs.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.o.get();
        columnInfo = (MetaStoreImagesMetricColumnInfo) realmContext.c;
        proxyState = new ProxyState<MetaStoreImagesMetric>(this);
        proxyState.e = realmContext.a;
        proxyState.c = realmContext.b;
        proxyState.f = realmContext.d;
        proxyState.g_3 = realmContext.e;
    }


    /**
     * Every getter calls proxyState.e.d() before touching the row; the stored value is narrowed to
     * int by the cast.
     */
    @Override
    public int realmGet$pk() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.pkIndex);
    }

    @Override
    public void realmSet$pk(int value) {
        // The setters split on proxyState.b. When it is set, nothing is written unless
        // proxyState.f is true, and the write goes through the row's table with the row index
        // row.d() and a trailing true. Otherwise e.d() runs first and the value is written
        // straight to the row. Proxies made by copyOrUpdate get f set to false from the context.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.a().b(columnInfo.pkIndex, row.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.pkIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // Null is never passed as a value: here it takes a separate three-argument call on the
            // table, and in the direct branch it takes n(index) on the row.
            if (value == null) {
                row.a().a(
                        columnInfo.nameIndex, row.d(), true);
            } else {
                row.a().a(
                        columnInfo.nameIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.nameIndex);
                return;
            }
            proxyState.c.a(columnInfo.nameIndex, value);
        }
    }

    @Override
    public RealmList<RealmInt> realmGet$visitTypes() {
        // e.d() runs on every call, even when the cached wrapper is returned.
        proxyState.e.d();
        if (visitTypesList != null) {
            return visitTypesList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.visitTypesIndex);
            visitTypesList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return visitTypesList;
        }
    }

    @Override
    public void realmSet$visitTypes(RealmList<RealmInt> value) {
        // objects is the loop counter for both write loops below and starts at 0.
        int objects = 0;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // A field named in the g_3 exclusion list is left untouched; copyOrUpdate supplies an
            // empty list, so for proxies it creates this check does not skip.
            if (proxyState.g_3.contains("visitTypes")) {
                return;
            }
            // An unmanaged input list is rebuilt item by item. Null and already managed items are
            // kept as they are, and each unmanaged RealmInt is replaced by what realm.a(item)
            // returns with no import flags. A managed list passes unchanged, and this cast
            // requires e to be a Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        // Both branches of proxyState.b reach the same list rewrite from here.
        proxyState.e.d();
        OsList links = proxyState.c.g(columnInfo.visitTypesIndex);
        // When the new list is null or its size differs from links.b(), every stored link is
        // removed and the items are appended in order; for example, 3 stored links and a 2-item
        // list end as those 2 links. A null value stops right after the removal.
        if (value == null || value.size() != links.b()) {
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            while (objects < objectCount) {
                // Each item passes through proxyState.a and must be a RealmObjectProxy, or the
                // cast throws ClassCastException; its b().c.d() is the row index that gets
                // appended.
                RealmModel linkedObject = value.get(objects);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).b().c.d());
                objects++;
            }
        } else {
            // Equal sizes keep the existing list and work by position.
            // TextHelper.setObjectRowAndAdd receives the item's row, the list and the index twice,
            // and its return value becomes the next index, so the loop ends only once that value
            // reaches objectCount.
            int objectCount = value.size();
            while (objects < objectCount) {
                RealmModel linkedObject = value.get(objects);
                proxyState.a(linkedObject);
                objects = TextHelper.setObjectRowAndAdd(((RealmObjectProxy) linkedObject).b().c, links, objects,
                        objects, 1);
            }
        }
    }

    @Override
    public String realmGet$visitTypesString() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.visitTypesStringIndex);
    }

    /**
     * Same two write paths and null handling as realmSet$name, applied to the visitTypesString
     * column.
     */
    @Override
    public void realmSet$visitTypesString(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(
                        columnInfo.visitTypesStringIndex, row.d(), true);
            } else {
                row.a().a(
                        columnInfo.visitTypesStringIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.visitTypesStringIndex);
                return;
            }
            proxyState.c.a(columnInfo.visitTypesStringIndex, value);
        }
    }

    @Override
    public RealmList<RealmInt> realmGet$categories() {
        proxyState.e.d();
        if (categoriesList != null) {
            return categoriesList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.categoriesIndex);
            categoriesList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return categoriesList;
        }
    }

    /**
     * Mirrors realmSet$visitTypes step for step, using the categories column index and the
     * exclusion name "categories".
     */
    @Override
    public void realmSet$categories(RealmList<RealmInt> value) {
        int objects = 0;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("categories")) {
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
                        value.add(realm.a(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList links = proxyState.c.g(columnInfo.categoriesIndex);
        if (value == null || value.size() != links.b()) {
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            while (objects < objectCount) {
                RealmModel linkedObject = value.get(objects);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).b().c.d());
                objects++;
            }
        } else {
            int objectCount = value.size();
            while (objects < objectCount) {
                RealmModel linkedObject = value.get(objects);
                proxyState.a(linkedObject);
                objects = TextHelper.setObjectRowAndAdd(((RealmObjectProxy) linkedObject).b().c, links, objects,
                        objects, 1);
            }
        }
    }

    @Override
    public boolean realmGet$isBarcodeMandatory() {
        proxyState.e.d();
        return proxyState.c.e(columnInfo.isBarcodeMandatoryIndex);
    }

    /**
     * Same two write paths as realmSet$pk; a primitive boolean needs no null branch.
     */
    @Override
    public void realmSet$isBarcodeMandatory(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.a().a(
                    columnInfo.isBarcodeMandatoryIndex, row.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.a(columnInfo.isBarcodeMandatoryIndex, value);
        }
    }

    /**
     * Builds fresh column indices from the given schema on every call, repeating the six name
     * lookups.
     */
    public static MetaStoreImagesMetricColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        return new MetaStoreImagesMetricColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed MetaStoreImagesMetric for object. That is the object itself when it
     * already belongs to this Realm, a copy already recorded in cache, or a new row built from its
     * fields. update is not read for this object's own columns and is only forwarded to the
     * RealmInt copies.
     */
    public static MetaStoreImagesMetric copyOrUpdate(Realm realm,
                                                     MetaStoreImagesMetricColumnInfo columnInfo,
                                                     MetaStoreImagesMetric object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                     Set<ImportFlag> flags) {
        // Frozen objects and objects with no Realm in their proxyState bypass this check and go on
        // to the cache lookup and copy.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).b().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().e;
            // An object from a Realm whose g_3 differs is rejected with IllegalArgumentException;
            // with matching g_3 and matching h.c, the object is returned unchanged.
            if (otherRealm.g_3 != realm.g_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.h.c.equals(realm.h.c)) {
                return object;
            }
        }

        final BaseRealm.RealmObjectContext threadContext = BaseRealm.o.get();

        // Cache entries map source objects to copies already made in this operation, so an object
        // met twice is returned as the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaStoreImagesMetric) cachedRealmObject;
        }

        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (MetaStoreImagesMetric) realmObject;
        } else {
            // Only the four scalar columns go through the builder; the two lists are filled after
            // the proxy exists, through its own list accessors.
            Table table = realm.p.c(MetaStoreImagesMetric.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.a(columnInfo.pkIndex, Integer.valueOf(object.realmGet$pk()));
            builder.a(columnInfo.nameIndex, object.realmGet$name());
            builder.a(columnInfo.visitTypesStringIndex, object.realmGet$visitTypesString());
            builder.a(columnInfo.isBarcodeMandatoryIndex, Boolean.valueOf(object.realmGet$isBarcodeMandatory()));

            UncheckedRow row = builder.a();
            BaseRealm.RealmObjectContext context = BaseRealm.o.get();

            RealmSchema schema = realm.q();
            schema.a();
            ColumnInfo columnInfo1 = schema.g.a(MetaStoreImagesMetric.class);

            List<String> excludeFields = Collections.emptyList();

            // These context fields must be set before the proxy is constructed, because its a()
            // copies them into proxyState and columnInfo.
            context.a = realm;
            context.b = row;
            context.c = columnInfo1;
            context.d = false;
            context.e = excludeFields;

            MetaStoreImagesMetricProxy metaStoreImagesMetricProxy = new MetaStoreImagesMetricProxy();
            realmObject = metaStoreImagesMetricProxy;

            context.a();
            // The copy is cached before the lists are copied, so any later lookup of object in
            // this call returns this proxy instead of making a new row, including lookups from the
            // recursive RealmInt copies that share cache.
            cache.put(object, realmObject);

            // A null source list leaves the new row's list as it was created. Otherwise the target
            // list is cleared, and each item is added either as its cached copy or as the result
            // of RealmIntProxy.copyOrUpdate with the RealmInt column info.
            RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
            if (visitTypesList != null) {
                RealmList<RealmInt> visitTypesRealmList = metaStoreImagesMetricProxy.realmGet$visitTypes();
                visitTypesRealmList.clear();
                for (int i = 0; i < visitTypesList.size(); i++) {
                    RealmInt visitTypesItem = visitTypesList.get(i);
                    RealmInt cachevisitTypes = (RealmInt) cache.get(visitTypesItem);
                    if (cachevisitTypes != null) {
                        visitTypesRealmList.add(cachevisitTypes);
                    } else {
                        RealmSchema schema1 = realm.p;
                        schema1.a();
                        visitTypesRealmList.add(RealmIntProxy.copyOrUpdate(realm,
                                (RealmIntProxy.RealmIntColumnInfo) schema1.g.a(RealmInt.class), visitTypesItem, update,
                                cache, flags));
                    }
                }
            }

            // Same list copy as for visitTypes, applied to categories.
            RealmList<RealmInt> categoriesList = object.realmGet$categories();
            if (categoriesList != null) {
                RealmList<RealmInt> categoriesRealmList = metaStoreImagesMetricProxy.realmGet$categories();
                categoriesRealmList.clear();
                for (int i = 0; i < categoriesList.size(); i++) {
                    RealmInt categoriesItem = categoriesList.get(i);
                    RealmInt cachecategories = (RealmInt) cache.get(categoriesItem);
                    if (cachecategories != null) {
                        categoriesRealmList.add(cachecategories);
                    } else {
                        RealmSchema schema2 = realm.p;
                        schema2.a();
                        categoriesRealmList.add(RealmIntProxy.copyOrUpdate(realm,
                                (RealmIntProxy.RealmIntColumnInfo) schema2.g.a(RealmInt.class), categoriesItem, update,
                                cache, flags));
                    }
                }
            }
            return (MetaStoreImagesMetric) realmObject;
        }
    }

    /**
     * Writes object as a new row and returns its row index without building a proxy. Null strings
     * are skipped rather than written, and a null list leaves its column untouched. List items
     * reuse indices already in cache or are first inserted through RealmIntProxy.insertNonNull.
     */
    public static long insertNonNull(Realm realm, MetaStoreImagesMetric object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm (non-frozen, with matching h.c) keeps its row,
        // and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).b().e != null
                && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).b().c.d();
        }
        Table table = realm.p.c(MetaStoreImagesMetric.class);
        long tableNativePtr = table.f;
        RealmSchema realmProxyColumnInfo = realm.p;
        realmProxyColumnInfo.a();
        MetaStoreImagesMetricColumnInfo columnInfo =
                (MetaStoreImagesMetricColumnInfo)realmProxyColumnInfo.g.a(MetaStoreImagesMetric.class);
        // The index is cached as soon as the row exists and before any field is set, so nested
        // inserts sharing cache that reach object again get this index.
        long rowIndex= OsObject.createRow(table);
        cache.put(object, rowIndex);
        {
            Table.nativeSetLong(tableNativePtr, columnInfo.pkIndex, rowIndex, object.realmGet$pk(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
            if (visitTypesList != null) {
                // The link list is opened on the row just created, and each RealmInt row index is
                // appended in source order; a RealmInt repeated in the source gives a repeated
                // link.
                OsList visitTypesOsList = new OsList(table.e(rowIndex), columnInfo.visitTypesIndex);
                for (RealmInt visitTypesItem : visitTypesList) {
                    Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                    long cacheItemIndexvisitTypes1;
                    if (cacheItemIndexvisitTypes == null) {
                        cacheItemIndexvisitTypes1 = RealmIntProxy.insertNonNull(realm, visitTypesItem, cache);
                    } else {
                        cacheItemIndexvisitTypes1 = (long) cacheItemIndexvisitTypes;
                    }
                    OsList.nativeAddRow(visitTypesOsList.f, cacheItemIndexvisitTypes1);
                }
            }
            String realmGet$visitTypesString = object.realmGet$visitTypesString();
            if (realmGet$visitTypesString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, realmGet$visitTypesString, false);
            }
            RealmList<RealmInt> categoriesList = object.realmGet$categories();
            if (categoriesList != null) {
                OsList categoriesOsList = new OsList(table.e(rowIndex), columnInfo.categoriesIndex);
                for (RealmInt categoriesItem : categoriesList) {
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    long cacheItemIndexcategories1;
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories1 = RealmIntProxy.insertNonNull(realm, categoriesItem, cache);
                    } else {
                        cacheItemIndexcategories1 = (long) cacheItemIndexcategories;
                    }
                    OsList.nativeAddRow(categoriesOsList.f, cacheItemIndexcategories1);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBarcodeMandatoryIndex, rowIndex, object.realmGet$isBarcodeMandatory(), false);
        }
        return rowIndex;
    }

    /**
     * Like insertNonNull, but null strings are written as explicit nulls, and each list column is
     * rewritten from the source list, whose items go through RealmIntProxy.insert.
     */
    public static long insert(Realm realm, MetaStoreImagesMetric object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).b().c.d();
        }
        Table table = realm.p.c(MetaStoreImagesMetric.class);
        long tableNativePtr = table.f;
        RealmSchema realmProxyColumnInfo = realm.p;
        realmProxyColumnInfo.a();
        MetaStoreImagesMetricColumnInfo columnInfo = (MetaStoreImagesMetricColumnInfo)realmProxyColumnInfo.g.a(MetaStoreImagesMetric.class);
        long rowIndex= OsObject.createRow(table);
        cache.put(object, rowIndex);
        {
            Table.nativeSetLong(tableNativePtr, columnInfo.pkIndex, rowIndex, object.realmGet$pk(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            // When the source list is non-null and its size equals visitTypesOsList.b(), items are
            // written by position through TextHelper.setRowAndAdd, whose return value is the next
            // index. Otherwise every link is removed and, for a non-null source, the links are
            // appended again in order.
            OsList visitTypesOsList = new OsList(table.e(rowIndex), columnInfo.visitTypesIndex);
            RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
            if (visitTypesList != null && visitTypesList.size() == visitTypesOsList.b()) {
                int i= 0;
                int objectCount= visitTypesList.size();
                while (i < objectCount) {
                    RealmInt visitTypesItem = visitTypesList.get(i);
                    Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                    // A cached index is used in place of a fresh insert, so a RealmInt already
                    // inserted under this cache is linked rather than inserted again.
                    long rowIndex1= 0;
                    if (cacheItemIndexvisitTypes == null) {
                        rowIndex1= RealmIntProxy.insert(realm, visitTypesItem, cache);
                    } else {
                        rowIndex1= (long) cacheItemIndexvisitTypes;
                    }
                    i = TextHelper.setRowAndAdd(rowIndex1, visitTypesOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(visitTypesOsList.f);
                if (visitTypesList != null) {
                    for (RealmInt visitTypesItem : visitTypesList) {
                        Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                        long rowIndex1= 0;
                        if (cacheItemIndexvisitTypes == null) {
                            rowIndex1= RealmIntProxy.insert(realm, visitTypesItem, cache);
                        } else {
                            rowIndex1= (long) cacheItemIndexvisitTypes;
                        }
                        OsList.nativeAddRow(visitTypesOsList.f, rowIndex1);
                    }
                }
            }
            String realmGet$visitTypesString = object.realmGet$visitTypesString();
            if (realmGet$visitTypesString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, realmGet$visitTypesString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, false);
            }
            // Same size-dependent list handling as for visitTypes, applied to categories.
            OsList categoriesOsList = new OsList(table.e(rowIndex), columnInfo.categoriesIndex);
            RealmList<RealmInt> categoriesList = object.realmGet$categories();
            if (categoriesList != null && categoriesList.size() == categoriesOsList.b()) {
                int i= 0;
                int objectCount= categoriesList.size();
                while (i < objectCount) {
                    RealmInt categoriesItem = categoriesList.get(i);
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    long rowIndex2= 0;
                    if (cacheItemIndexcategories == null) {
                        rowIndex2= RealmIntProxy.insert(realm, categoriesItem, cache);
                    } else {
                        rowIndex2= (long) cacheItemIndexcategories;
                    }
                    i = TextHelper.setRowAndAdd(rowIndex2, categoriesOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(categoriesOsList.f);
                if (categoriesList != null) {
                    for (RealmInt categoriesItem : categoriesList) {
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        long rowIndex2= 0;
                        if (cacheItemIndexcategories == null) {
                            rowIndex2= RealmIntProxy.insert(realm, categoriesItem, cache);
                        } else {
                            rowIndex2= (long) cacheItemIndexcategories;
                        }
                        OsList.nativeAddRow(categoriesOsList.f, rowIndex2);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBarcodeMandatoryIndex, rowIndex, object.realmGet$isBarcodeMandatory(), false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object the iterator yields, fetching the table and column info once for the
     * whole batch; each element must be a MetaStoreImagesMetric or the cast throws
     * ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objectService,
                                 Map<RealmModel, Long> cache) {
        Table table = realm.p.c(MetaStoreImagesMetric.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaStoreImagesMetricColumnInfo columnInfo = (MetaStoreImagesMetricColumnInfo)schema.g.a(MetaStoreImagesMetric.class);
        MetaStoreImagesMetric object = null;
        while (objectService.hasNext()) {
            object= (MetaStoreImagesMetric) objectService.next();
            // Objects already in cache are skipped, whether they repeat in the iterator or were
            // reached earlier through another insert sharing cache, so each object gets one row.
            if(cache.containsKey(object)) {
                continue;
            }

            // objects already managed by this Realm keep their existing row
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).b().e != null
                    && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
                cache.put(object, ((RealmObjectProxy)object).b().c.d());
                continue;
            }

            // From here each object is written as in insert: scalars with explicit nulls, then
            // both list columns rewritten from the source lists with the same size-dependent
            // choice.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.pkIndex, rowIndex, object.realmGet$pk(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            OsList visitTypesOsList = new OsList(table.e(rowIndex), columnInfo.visitTypesIndex);
            RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
            if (visitTypesList != null && visitTypesList.size() == visitTypesOsList.b()) {
                int i= 0;
                int objectCount= visitTypesList.size();
                while (i < objectCount) {
                    RealmInt objectvisitTypes = visitTypesList.get(i);
                    Long cacheItemIndex = cache.get(objectvisitTypes);
                    long rowIndex1= 0;
                    if (cacheItemIndex == null) {
                        rowIndex1= RealmIntProxy.insert(realm, objectvisitTypes, cache);
                    } else {
                        rowIndex1= (long) cacheItemIndex;
                    }
                    i = TextHelper.setRowAndAdd(rowIndex1, visitTypesOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(visitTypesOsList.f);
                if (visitTypesList != null) {
                    for (RealmInt objectvisitTypes : visitTypesList) {
                        Long cacheItemIndex2 = cache.get(objectvisitTypes);
                        long rowIndex1= 0;
                        if (cacheItemIndex2 == null) {
                            rowIndex1= RealmIntProxy.insert(realm, objectvisitTypes, cache);
                        } else {
                            rowIndex1= (long) cacheItemIndex2;
                        }
                        OsList.nativeAddRow(visitTypesOsList.f, rowIndex1);
                    }
                }
            }
            String realmGet$visitTypesString = object.realmGet$visitTypesString();
            if (realmGet$visitTypesString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, realmGet$visitTypesString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, false);
            }
            OsList categoriesOsList = new OsList(table.e(rowIndex), columnInfo.categoriesIndex);
            RealmList<RealmInt> categoriesList = object.realmGet$categories();
            if (categoriesList != null && categoriesList.size() == categoriesOsList.b()) {
                int i= 0;
                int objectCount= categoriesList.size();
                while (i < objectCount) {
                    RealmInt objectcategories = categoriesList.get(i);
                    Long cacheItemIndexcategories = cache.get(objectcategories);
                    long rowIndex2= 0;
                    if (cacheItemIndexcategories == null) {
                        rowIndex2= RealmIntProxy.insert(realm, objectcategories, cache);
                    } else {
                        rowIndex2= (long) cacheItemIndexcategories;
                    }
                    i = TextHelper.setRowAndAdd(rowIndex2, categoriesOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(categoriesOsList.f);
                if (categoriesList != null) {
                    for (RealmInt objectcategories : categoriesList) {
                        Long cacheItemIndexcategories = cache.get(objectcategories);
                        long rowIndex2= 0;
                        if (cacheItemIndexcategories == null) {
                            rowIndex2= RealmIntProxy.insert(realm, objectcategories, cache);
                        } else {
                            rowIndex2= (long) cacheItemIndexcategories;
                        }
                        OsList.nativeAddRow(categoriesOsList.f, rowIndex2);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBarcodeMandatoryIndex, rowIndex, object.realmGet$isBarcodeMandatory(), false);
        }
    }

    /**
     * Returns an unmanaged copy of realmObject, or null when realmObject is null or currentDepth
     * exceeds maxDepth. cache maps each managed object to its copy and the depth it was made at,
     * so a shared object is copied once. For example, with maxDepth 2, lists are copied at depths
     * 0 and 1 and set to null at depth 2.
     */
    public static MetaStoreImagesMetric createDetachedCopy(MetaStoreImagesMetric realmObject, int currentDepth,
                                                           int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final MetaStoreImagesMetric unmanagedObject;
        // A first visit records the copy at currentDepth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new MetaStoreImagesMetric();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MetaStoreImagesMetric) cachedObject.b;
            } else {
                // For example, with maxDepth 2, an object first copied at depth 2 (lists nulled)
                // and met again at depth 1 is refilled with its depth lowered to 1, so its lists
                // now get copied.
                unmanagedObject = (MetaStoreImagesMetric) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // realmObject must be a proxy here, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e;

        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Lists are only copied while the depth bound has not been reached.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$visitTypes(null);
        } else {
            // The new unmanaged list is attached before it is filled. Each item is mapped at
            // nextDepth by TextHelper.addMappedItem, whose return value is the next index, which
            // is why the loop body is empty.
            RealmList<RealmInt> managedvisitTypesList = realmObject.realmGet$visitTypes();
            RealmList<RealmInt> unmanagedvisitTypesList = new RealmList<RealmInt>();
            unmanagedObject.realmSet$visitTypes(unmanagedvisitTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedvisitTypesList.size();
            for (int i = 0; i < size; i = TextHelper.addMappedItem(managedvisitTypesList.get(i),
                    nextDepth, maxDepth, cache, unmanagedvisitTypesList, i, 1)) {
            }
        }
        unmanagedObject.realmSet$visitTypesString(realmObject.realmGet$visitTypesString());
        // Same depth rule as for visitTypes.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$categories(null);
        } else {
            RealmList<RealmInt> managedcategoriesList = realmObject.realmGet$categories();
            RealmList<RealmInt> unmanagedcategoriesList = new RealmList<RealmInt>();
            unmanagedObject.realmSet$categories(unmanagedcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriesList.size();
            for (int i = 0; i < size; i = TextHelper.addMappedItem(managedcategoriesList.get(i),
                    nextDepth, maxDepth, cache, unmanagedcategoriesList, i, 1)) {
            }
        }
        unmanagedObject.realmSet$isBarcodeMandatory(realmObject.realmGet$isBarcodeMandatory());
        return unmanagedObject;
    }

    /**
     * Lists are shown only by size, as RealmList<RealmInt>[n], and null strings as the text null;
     * an invalid object yields just "Invalid object" without any column being read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaStoreImagesMetric = proxy[", "{pk:");
        stringBuilder.append(realmGet$pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitTypes:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$visitTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitTypesString:");
        stringBuilder.append(realmGet$visitTypesString() != null ? realmGet$visitTypesString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBarcodeMandatory:");
        stringBuilder.append(realmGet$isBarcodeMandatory());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines h.c, the table name and the row index with the 17/31 scheme, folding the 64-bit
     * index by XOR of its two halves. Index 5 contributes 5, while 4294967297 (high half 1, low
     * half 1) contributes 0. Objects equal under equals share all three inputs and so share the
     * hash.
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


    /**
     * Two proxies are equal only when both are exactly this class and they share h.c, s(),
     * getVersionID(), table name and row index; matching field values on different rows never make
     * them equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MetaStoreImagesMetricProxy.class != o.getClass()) return false;
        MetaStoreImagesMetricProxy aMetaStoreImagesMetric = (MetaStoreImagesMetricProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aMetaStoreImagesMetric.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        // Null-aware comparison: two null paths count as equal, and one null path makes the
        // proxies unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        // Objects read at different getVersionID() values compare unequal even when they sit on
        // the same row.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = proxyState.c.a().d();
        String otherTableName = aMetaStoreImagesMetric.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.d() != aMetaStoreImagesMetric.proxyState.c.d()) return false;
        return true;
    }

}
