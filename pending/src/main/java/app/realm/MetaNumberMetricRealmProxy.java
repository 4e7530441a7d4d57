/*
 * Maps MetaNumberMetric objects to rows of a Realm table that holds an integer pk, two string
 * columns and three lists of RealmInt links, and maps those rows back to objects. The static
 * methods write unmanaged objects into a Realm. copyOrUpdate builds a row and a live proxy for it,
 * while insert, insertOrUpdate and insertOrUpdateList write columns directly through native table
 * calls and return or record row keys. Every write path shares a cache map keyed by source object,
 * so an object met twice in one call is written once and nested RealmInt items reuse earlier
 * results. createDetachedCopy goes the other way and builds plain objects down to a depth limit.
 * Instances are live views whose getters and setters work on the row held in proxyState, using
 * column indices from MetaNumberMetricColumnInfo.
 */
package app.realm;

import com.zalrero.retailexecution.model.RealmInt;
import com.zalrero.retailexecution.model.manualCollection.MetaNumberMetric;

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;
import app.realm.internal.Row;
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

/**
 * A proxy is only usable after a() has filled proxyState and columnInfo. Every accessor
 * dereferences both, so a proxy built without a filled object context fails on first use.
 */
public class MetaNumberMetricRealmProxy extends MetaNumberMetric
        implements RealmObjectProxy,
        MetaNumberMetricProxyInterface {

    /**
     * Built once when the class loads and describes all six properties. The count passed to the
     * builder must stay equal to the number of properties added, and to the count given to
     * MetaNumberMetricColumnInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Assigned in a() from the object context, never from the constructor. Getters and setters
     * read column indices only from here, so it must match the table behind proxyState's row.
     */
    public MetaNumberMetricColumnInfo columnInfo;
    /**
     * Stays null until a() runs. a() uses that null check to make sure it initialises only once
     * per instance.
     */
    public ProxyState<MetaNumberMetric> proxyState;
    /**
     * Created lazily by realmGet$visitTypes and kept from then on, so repeated calls return the
     * same RealmList over the same native list.
     */
    public RealmList<RealmInt> visitTypesList;
    /**
     * Lazily created and reused by realmGet$metricCategories, in the same way as visitTypesList.
     */
    public RealmList<RealmInt> metricCategoriesList;
    /**
     * Lazily created and reused by realmGet$categories, in the same way as visitTypesList.
     */
    public RealmList<RealmInt> categoriesList;

    static {
        // The 6 here is the number of builder.a property calls below. Adding or removing a
        // property means changing this count and the super(6, true) call in
        // MetaNumberMetricColumnInfo together.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "MetaNumberMetric", false, 6, 0);
        builder.a("", "pk", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "name", RealmFieldType.STRING, false, false, false);
        // The list properties name their element class by the string "RealmInt", so renaming that
        // model breaks this link unless the string changes too.
        builder.a("", "visitTypes", RealmFieldType.LIST, "RealmInt");
        builder.a("", "visitTypesString", RealmFieldType.STRING, false, false, false);
        builder.a("", "metricCategories", RealmFieldType.LIST, "RealmInt");
        builder.a("", "categories", RealmFieldType.LIST, "RealmInt");
        schemaInfo = builder.a();
    }

    public MetaNumberMetricRealmProxy() {
        // proxyState has already been injected while the superclass was constructed
        proxyState.b();
    }

    /**
     * Resolves the six column indices for this model from the given schema info, by property name.
     */
    public static MetaNumberMetricColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new MetaNumberMetricColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the source object itself if it is already a live proxy of a Realm with the same
     * path. It throws if the source's Realm has a different g_3 value. Otherwise it writes the
     * scalars through OsObjectBuilder, wraps the new row in a proxy and then copies the three
     * lists item by item. The update flag is not used for this object's own row and only reaches
     * the nested RealmInt copies.
     */
    public static MetaNumberMetric copyOrUpdate(Realm realm, MetaNumberMetricColumnInfo columnInfo, MetaNumberMetric object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects skip this block even when managed, so they always take the copy path
            // below.
            if (proxy.b().e != null) {
                BaseRealm otherRealm = proxy.b().e;
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm, so no copy is made
                // and no cache entry is added.
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        // An object already copied earlier in the same call resolves to that copy. This keeps
        // shared or repeated references from creating duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaNumberMetric) cachedRealmObject;
        }

        RealmObjectProxy realmObjectProxy = cache.get(object);
        MetaNumberMetric realmObject;
        if (realmObjectProxy != null) {
            realmObject = (MetaNumberMetric) realmObjectProxy;
        } else {
            Table table = realm.p.c(MetaNumberMetric.class);
            // Only the three scalar columns go through the builder. The lists are filled
            // afterwards through the new proxy's own list getters, which need a live row to exist
            // first.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.pkIndex, Integer.valueOf(object.realmGet$pk()));
            builder.a(columnInfo.nameIndex, object.realmGet$name());
            builder.a(columnInfo.visitTypesStringIndex, object.realmGet$visitTypesString());
            UncheckedRow row = builder.a();

            // These fields are exactly what a() copies into the proxy: a becomes proxyState.e, b
            // becomes the row in proxyState.c, c becomes columnInfo, d becomes proxyState.f and e
            // becomes proxyState.g_3. They must be set before the constructor runs, because the
            // constructor reaches proxyState at once.
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
            RealmSchema realmSchema = realm.q();
            realmSchema.a();
            ColumnInfo rowColumnInfo = realmSchema.g.a(MetaNumberMetric.class);
            List<String> excludeFields = Collections.emptyList();
            rowContext.a = realm;
            rowContext.b = row;
            rowContext.c = rowColumnInfo;
            rowContext.d = false;
            rowContext.e = excludeFields;
            MetaNumberMetricRealmProxy newProxy = new MetaNumberMetricRealmProxy();
            realmObject = newProxy;
            rowContext.a();
            // The cache entry goes in before any list is copied, so a nested copy that meets this
            // same source object again gets this proxy instead of starting another copy.
            cache.put(object, (RealmObjectProxy) realmObject);

            // A null source list leaves the new row's list as it is. Otherwise the target list is
            // cleared and refilled in source order. Each item is either its cached copy or a fresh
            // RealmIntProxy.copyOrUpdate result. For example, with source [x, y] where x was
            // copied earlier, the target becomes [cached x, new copy of y].
            RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
            if (visitTypesList != null) {
                RealmList<RealmInt> visitTypesRealmList = newProxy.realmGet$visitTypes();
                visitTypesRealmList.clear();
                for (int i = 0; i < visitTypesList.size(); i++) {
                    RealmInt visitTypesItem = visitTypesList.get(i);
                    RealmInt cacheitem = (RealmInt) cache.get(visitTypesItem);
                    if (cacheitem != null) {
                        visitTypesRealmList.add(cacheitem);
                    } else {
                        RealmSchema schema = realm.p;
                        schema.a();
                        // The RealmInt column info is looked up again for each uncached item. It
                        // comes from the same schema each time, so every item uses the same
                        // indices.
                        RealmIntProxy.RealmIntColumnInfo columnInfo1 = (RealmIntProxy.RealmIntColumnInfo) schema.g.a(RealmInt.class);
                        RealmInt item = RealmIntProxy.copyOrUpdate(realm, columnInfo1, visitTypesItem, update, cache, flags);
                        visitTypesRealmList.add(item);
                    }
                }
            }

            // Same clear-and-refill pattern as visitTypes, for metricCategories.
            RealmList<RealmInt> metricCategoriesList = object.realmGet$metricCategories();
            if (metricCategoriesList != null) {
                RealmList<RealmInt> metricCategoriesRealmList = newProxy.realmGet$metricCategories();
                metricCategoriesRealmList.clear();
                for (int i = 0; i < metricCategoriesList.size(); i++) {
                    RealmInt metricCategoriesItem = metricCategoriesList.get(i);
                    RealmInt cacheitem = (RealmInt) cache.get(metricCategoriesItem);
                    if (cacheitem != null) {
                        metricCategoriesRealmList.add(cacheitem);
                    } else {
                        RealmSchema schema = realm.p;
                        schema.a();
                        RealmIntProxy.RealmIntColumnInfo columnInfo1 = (RealmIntProxy.RealmIntColumnInfo) schema.g.a(RealmInt.class);
                        RealmInt item = RealmIntProxy.copyOrUpdate(realm, columnInfo1, metricCategoriesItem, update, cache, flags);
                        metricCategoriesRealmList.add(item);
                    }
                }
            }

            // Same clear-and-refill pattern as visitTypes, for categories.
            RealmList<RealmInt> categoriesList = object.realmGet$categories();
            if (categoriesList != null) {
                RealmList<RealmInt> categoriesRealmList = newProxy.realmGet$categories();
                categoriesRealmList.clear();
                for (int i = 0; i < categoriesList.size(); i++) {
                    RealmInt categoriesItem = categoriesList.get(i);
                    RealmInt cacheitem = (RealmInt) cache.get(categoriesItem);
                    if (cacheitem != null) {
                        categoriesRealmList.add(cacheitem);
                    } else {
                        RealmSchema schema = realm.p;
                        schema.a();
                        RealmIntProxy.RealmIntColumnInfo columnInfo1 = (RealmIntProxy.RealmIntColumnInfo) schema.g.a(RealmInt.class);
                        RealmInt item = RealmIntProxy.copyOrUpdate(realm, columnInfo1, categoriesItem, update, cache, flags);
                        categoriesRealmList.add(item);
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes the object as a new row and returns that row's key. An object already managed by a
     * Realm with this path is not written again, and the result of proxy.b().c.d() is returned
     * instead. Nested RealmInt items go through RealmIntProxy.insert unless the cache already
     * holds a key for them.
     */
    public static long insert(Realm realm, MetaNumberMetric object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(MetaNumberMetric.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaNumberMetricColumnInfo columnInfo = (MetaNumberMetricColumnInfo) schema.g.a(MetaNumberMetric.class);
        // A new row is created on every call that gets past the check above. The row's key goes
        // into the cache before any list is written, so nested inserts that reach this object
        // again reuse it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // pk is always written. The string columns are written only when non-null, so a null
        // string leaves the new row's column untouched.
        Table.nativeSetLong(tableNativePtr, columnInfo.pkIndex, rowIndex, object.realmGet$pk(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        // A null list adds nothing. Otherwise each item's row key is appended in order, reusing a
        // cached key if present. For example, the items [a, a] with a not yet cached insert a once
        // and append its key twice.
        RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
        if (visitTypesList != null) {
            OsList visitTypesOsList = new OsList(table.e(rowIndex), columnInfo.visitTypesIndex);
            for (RealmInt visitTypesItem : visitTypesList) {
                Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                long visitTypesItemIndex = cacheItemIndexvisitTypes == null ? RealmIntProxy.insert(realm, visitTypesItem, cache) : cacheItemIndexvisitTypes;
                OsList.nativeAddRow(visitTypesOsList.f, visitTypesItemIndex);
            }
        }

        // Like name, a null visitTypesString is skipped rather than written as null.
        String realmGet$visitTypesString = object.realmGet$visitTypesString();
        if (realmGet$visitTypesString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, realmGet$visitTypesString, false);
        }

        RealmList<RealmInt> metricCategoriesList = object.realmGet$metricCategories();
        if (metricCategoriesList != null) {
            OsList metricCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.metricCategoriesIndex);
            for (RealmInt metricCategoriesItem : metricCategoriesList) {
                Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                long metricCategoriesItemIndex = cacheItemIndexmetricCategories == null ? RealmIntProxy.insert(realm, metricCategoriesItem, cache) : cacheItemIndexmetricCategories;
                OsList.nativeAddRow(metricCategoriesOsList.f, metricCategoriesItemIndex);
            }
        }

        RealmList<RealmInt> categoriesList = object.realmGet$categories();
        if (categoriesList != null) {
            OsList categoriesOsList = new OsList(table.e(rowIndex), columnInfo.categoriesIndex);
            for (RealmInt categoriesItem : categoriesList) {
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                long categoriesItemIndex = cacheItemIndexcategories == null ? RealmIntProxy.insert(realm, categoriesItem, cache) : cacheItemIndexcategories;
                OsList.nativeAddRow(categoriesOsList.f, categoriesItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Follows the same path as insert, but writes null string columns explicitly and reconciles
     * each list with what the row already holds. Nested items go through
     * RealmIntProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, MetaNumberMetric object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(MetaNumberMetric.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaNumberMetricColumnInfo columnInfo = (MetaNumberMetricColumnInfo) schema.g.a(MetaNumberMetric.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.pkIndex, rowIndex, object.realmGet$pk(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Writing null explicitly clears any earlier value in the column, unlike insert, which
            // skips null strings.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        // When the source list has the same size as the stored list, items are overwritten
        // position by position. Any other size, or a null source, removes every stored entry and
        // then appends the source items. For example, 3 source items over 3 stored entries are
        // overwritten in place, but 3 source items over 2 stored entries clear the list and append
        // 3.
        OsList visitTypesOsList = new OsList(table.e(rowIndex), columnInfo.visitTypesIndex);
        RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
        if (visitTypesList != null && visitTypesList.size() == visitTypesOsList.b()) {
            int objectCount = visitTypesList.size();
            for (int i = 0; i < objectCount; ) {
                RealmInt visitTypesItem = visitTypesList.get(i);
                Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                long visitTypesItemIndex = cacheItemIndexvisitTypes == null ? RealmIntProxy.insertOrUpdate(realm, visitTypesItem, cache) : cacheItemIndexvisitTypes;
                // The loop has no increment of its own and advances only through the index that
                // TextHelper.setItemIndex returns. If that value stops growing, the loop never
                // ends.
                i = TextHelper.setItemIndex(visitTypesItemIndex, visitTypesOsList, i, i, 1);
            }
        } else {
            // This runs for a null source too, so a null list leaves the stored list empty rather
            // than unchanged.
            OsList.nativeRemoveAll(visitTypesOsList.f);
            if (visitTypesList != null) {
                for (RealmInt visitTypesItem : visitTypesList) {
                    Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                    long visitTypesItemIndex = cacheItemIndexvisitTypes == null ? RealmIntProxy.insertOrUpdate(realm, visitTypesItem, cache) : cacheItemIndexvisitTypes;
                    OsList.nativeAddRow(visitTypesOsList.f, visitTypesItemIndex);
                }
            }
        }

        String realmGet$visitTypesString = object.realmGet$visitTypesString();
        if (realmGet$visitTypesString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, realmGet$visitTypesString, false);
        } else {
            // Clears the column for a null value, so a stale string cannot remain in the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, false);
        }

        // Same size-based reconciliation as visitTypes, for metricCategories.
        OsList metricCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.metricCategoriesIndex);
        RealmList<RealmInt> metricCategoriesList = object.realmGet$metricCategories();
        if (metricCategoriesList != null && metricCategoriesList.size() == metricCategoriesOsList.b()) {
            int objectCount = metricCategoriesList.size();
            for (int i = 0; i < objectCount; ) {
                RealmInt metricCategoriesItem = metricCategoriesList.get(i);
                Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                long metricCategoriesItemIndex = cacheItemIndexmetricCategories == null ? RealmIntProxy.insertOrUpdate(realm, metricCategoriesItem, cache) : cacheItemIndexmetricCategories;
                i = TextHelper.setItemIndex(metricCategoriesItemIndex, metricCategoriesOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(metricCategoriesOsList.f);
            if (metricCategoriesList != null) {
                for (RealmInt metricCategoriesItem : metricCategoriesList) {
                    Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                    long metricCategoriesItemIndex = cacheItemIndexmetricCategories == null ? RealmIntProxy.insertOrUpdate(realm, metricCategoriesItem, cache) : cacheItemIndexmetricCategories;
                    OsList.nativeAddRow(metricCategoriesOsList.f, metricCategoriesItemIndex);
                }
            }
        }

        // Same size-based reconciliation as visitTypes, for categories.
        OsList categoriesOsList = new OsList(table.e(rowIndex), columnInfo.categoriesIndex);
        RealmList<RealmInt> categoriesList = object.realmGet$categories();
        if (categoriesList != null && categoriesList.size() == categoriesOsList.b()) {
            int objectCount = categoriesList.size();
            for (int i = 0; i < objectCount; ) {
                RealmInt categoriesItem = categoriesList.get(i);
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                long categoriesItemIndex = cacheItemIndexcategories == null ? RealmIntProxy.insertOrUpdate(realm, categoriesItem, cache) : cacheItemIndexcategories;
                i = TextHelper.setItemIndex(categoriesItemIndex, categoriesOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(categoriesOsList.f);
            if (categoriesList != null) {
                for (RealmInt categoriesItem : categoriesList) {
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    long categoriesItemIndex = cacheItemIndexcategories == null ? RealmIntProxy.insertOrUpdate(realm, categoriesItem, cache) : cacheItemIndexcategories;
                    OsList.nativeAddRow(categoriesOsList.f, categoriesItemIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Writes a batch. The table, its native pointer and the column info are looked up once and
     * shared by every object. Each object gets the same per-field treatment as insertOrUpdate.
     * Nothing is returned, and the row key of each object is left in the cache for the caller.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.p.c(MetaNumberMetric.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaNumberMetricColumnInfo columnInfo = (MetaNumberMetricColumnInfo) schema.g.a(MetaNumberMetric.class);
        MetaNumberMetric object = null;
        while (objects.hasNext()) {
            object = (MetaNumberMetric) objects.next();
            // Objects already present in the cache are skipped. An object appearing twice in the
            // iterator, or already written through a nested call, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An object managed by a Realm with this path is not rewritten. Only its key is
                // recorded, so later items that reference it can reuse that key.
                if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                    cache.put(object, proxy.b().c.d());
                    continue;
                }
            }
            // Every object that reaches this point gets a fresh row, and its key is cached before
            // its lists are written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.pkIndex, rowIndex, object.realmGet$pk(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }

            // Lists are reconciled by size exactly as in insertOrUpdate. Equal sizes are
            // overwritten in place; otherwise the list is cleared and refilled.
            OsList visitTypesOsList = new OsList(table.e(rowIndex), columnInfo.visitTypesIndex);
            RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
            if (visitTypesList != null && visitTypesList.size() == visitTypesOsList.b()) {
                int objectCount = visitTypesList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmInt visitTypesItem = visitTypesList.get(i);
                    Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                    long visitTypesItemIndex = cacheItemIndexvisitTypes == null ? RealmIntProxy.insertOrUpdate(realm, visitTypesItem, cache) : cacheItemIndexvisitTypes;
                    i = TextHelper.setItemIndex(visitTypesItemIndex, visitTypesOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(visitTypesOsList.f);
                if (visitTypesList != null) {
                    for (RealmInt visitTypesItem : visitTypesList) {
                        Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                        long visitTypesItemIndex = cacheItemIndexvisitTypes == null ? RealmIntProxy.insertOrUpdate(realm, visitTypesItem, cache) : cacheItemIndexvisitTypes;
                        OsList.nativeAddRow(visitTypesOsList.f, visitTypesItemIndex);
                    }
                }
            }

            String realmGet$visitTypesString = object.realmGet$visitTypesString();
            if (realmGet$visitTypesString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, realmGet$visitTypesString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, false);
            }

            // Same reconciliation for metricCategories.
            OsList metricCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.metricCategoriesIndex);
            RealmList<RealmInt> metricCategoriesList = object.realmGet$metricCategories();
            if (metricCategoriesList != null && metricCategoriesList.size() == metricCategoriesOsList.b()) {
                int objectCount = metricCategoriesList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmInt metricCategoriesItem = metricCategoriesList.get(i);
                    Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                    long metricCategoriesItemIndex = cacheItemIndexmetricCategories == null ? RealmIntProxy.insertOrUpdate(realm, metricCategoriesItem, cache) : cacheItemIndexmetricCategories;
                    i = TextHelper.setItemIndex(metricCategoriesItemIndex, metricCategoriesOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(metricCategoriesOsList.f);
                if (metricCategoriesList != null) {
                    for (RealmInt metricCategoriesItem : metricCategoriesList) {
                        Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                        long metricCategoriesItemIndex = cacheItemIndexmetricCategories == null ? RealmIntProxy.insertOrUpdate(realm, metricCategoriesItem, cache) : cacheItemIndexmetricCategories;
                        OsList.nativeAddRow(metricCategoriesOsList.f, metricCategoriesItemIndex);
                    }
                }
            }

            // Same reconciliation for categories.
            OsList categoriesOsList = new OsList(table.e(rowIndex), columnInfo.categoriesIndex);
            RealmList<RealmInt> categoriesList = object.realmGet$categories();
            if (categoriesList != null && categoriesList.size() == categoriesOsList.b()) {
                int objectCount = categoriesList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmInt categoriesItem = categoriesList.get(i);
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    long categoriesItemIndex = cacheItemIndexcategories == null ? RealmIntProxy.insertOrUpdate(realm, categoriesItem, cache) : cacheItemIndexcategories;
                    i = TextHelper.setItemIndex(categoriesItemIndex, categoriesOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(categoriesOsList.f);
                if (categoriesList != null) {
                    for (RealmInt categoriesItem : categoriesList) {
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        long categoriesItemIndex = cacheItemIndexcategories == null ? RealmIntProxy.insertOrUpdate(realm, categoriesItem, cache) : cacheItemIndexcategories;
                        OsList.nativeAddRow(categoriesOsList.f, categoriesItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds a plain MetaNumberMetric from a live one. Scalars are always copied. Lists are copied
     * only while currentDepth is below maxDepth, and each item goes one level deeper. It returns
     * null when the input is null or currentDepth already exceeds maxDepth.
     */
    public static MetaNumberMetric createDetachedCopy(MetaNumberMetric realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache makes each source object map to one plain copy. cachedObject.a is compared
        // with currentDepth and cachedObject.b holds the copy, so an object reached again at the
        // same or a greater depth returns the existing copy as is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MetaNumberMetric unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaNumberMetric();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made deeper down is filled again when the object is reached at a
            // shallower depth. For example, with maxDepth 2, an object first reached at depth 2
            // gets null lists; reaching it again at depth 1 gives 1 < 2, so its lists are rebuilt
            // and cachedObject.a becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (MetaNumberMetric) cachedObject.b;
            }
            unmanagedObject = (MetaNumberMetric) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).b().e;
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // At the depth limit each list is set to null rather than to an empty list, so callers can
        // tell a cut-off list from a truly empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$visitTypes(null);
        } else {
            RealmList<RealmInt> managedvisitTypesList = realmObject.realmGet$visitTypes();
            RealmList<RealmInt> unmanagedvisitTypesList = new RealmList<RealmInt>();
            unmanagedObject.realmSet$visitTypes(unmanagedvisitTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedvisitTypesList.size();
            // The loop body is empty. TextHelper.addMappedItem receives the item, nextDepth,
            // maxDepth, the cache and the target list, and its return value becomes the next
            // index. Items are therefore added in source order only as long as that value
            // advances.
            for (int i = 0; i < size; i = TextHelper.addMappedItem(managedvisitTypesList.get(i), nextDepth, maxDepth, cache, unmanagedvisitTypesList, i, 1)) {}
        }

        // visitTypesString is a plain column, so it is copied at every depth, including the limit.
        unmanagedObject.realmSet$visitTypesString(realmObject.realmGet$visitTypesString());

        // Same depth rule as visitTypes, for metricCategories.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$metricCategories(null);
        } else {
            RealmList<RealmInt> managedmetricCategoriesList = realmObject.realmGet$metricCategories();
            RealmList<RealmInt> unmanagedmetricCategoriesList = new RealmList<RealmInt>();
            unmanagedObject.realmSet$metricCategories(unmanagedmetricCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedmetricCategoriesList.size();
            for (int i = 0; i < size; i = TextHelper.addMappedItem(managedmetricCategoriesList.get(i), nextDepth, maxDepth, cache, unmanagedmetricCategoriesList, i, 1)) {}
        }

        // Same depth rule as visitTypes, for categories.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$categories(null);
        } else {
            RealmList<RealmInt> managedcategoriesList = realmObject.realmGet$categories();
            RealmList<RealmInt> unmanagedcategoriesList = new RealmList<RealmInt>();
            unmanagedObject.realmSet$categories(unmanagedcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriesList.size();
            for (int i = 0; i < size; i = TextHelper.addMappedItem(managedcategoriesList.get(i), nextDepth, maxDepth, cache, unmanagedcategoriesList, i, 1)) {}
        }

        return unmanagedObject;
    }

    /**
     * Fills proxyState and columnInfo from the context returned by BaseRealm.o.get(). It does
     * nothing if proxyState is already set, so repeated calls cannot replace the row or columns a
     * proxy is bound to.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        columnInfo = (MetaNumberMetricColumnInfo) context.c;
        this.proxyState = new ProxyState<>(this);
        ProxyState<MetaNumberMetric> state = this.proxyState;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g_3 = context.e;
    }

    /**
     * Builds the RealmList over the row's categories column on first call and keeps it in
     * categoriesList. Later calls return that same instance without asking the row again.
     */
    @Override
    public RealmList<RealmInt> realmGet$categories() {
        proxyState.e.d();
        RealmList<RealmInt> categories = this.categoriesList;
        if (categories != null) {
            return categories;
        }
        Class<RealmInt> itemClass = RealmInt.class;
        OsList osList = proxyState.c.g(columnInfo.categoriesIndex);
        this.categoriesList = new RealmList<>(itemClass, osList, proxyState.e);
        return this.categoriesList;
    }

    /**
     * Same lazy, reused wrapper as realmGet$categories, for metricCategories.
     */
    @Override
    public RealmList<RealmInt> realmGet$metricCategories() {
        proxyState.e.d();
        RealmList<RealmInt> metricCategories = this.metricCategoriesList;
        if (metricCategories != null) {
            return metricCategories;
        }
        Class<RealmInt> itemClass = RealmInt.class;
        OsList osList = proxyState.c.g(columnInfo.metricCategoriesIndex);
        this.metricCategoriesList = new RealmList<>(itemClass, osList, proxyState.e);
        return this.metricCategoriesList;
    }

    /**
     * Reads the name column straight from the row on each call. Nothing is cached, so the result
     * always follows the row's current content.
     */
    @Override
    public String realmGet$name() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.nameIndex);
    }

    /**
     * The stored integer is read as a long and cast to int. A stored value outside the int range
     * would come back wrapped.
     */
    @Override
    public int realmGet$pk() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.pkIndex);
    }

    /**
     * Same lazy, reused wrapper as realmGet$categories, for visitTypes.
     */
    @Override
    public RealmList<RealmInt> realmGet$visitTypes() {
        proxyState.e.d();
        RealmList<RealmInt> visitTypes = this.visitTypesList;
        if (visitTypes != null) {
            return visitTypes;
        }
        Class<RealmInt> itemClass = RealmInt.class;
        OsList osList = proxyState.c.g(columnInfo.visitTypesIndex);
        this.visitTypesList = new RealmList<>(itemClass, osList, proxyState.e);
        return this.visitTypesList;
    }

    /**
     * Reads visitTypesString from the row on every call, like realmGet$name.
     */
    @Override
    public String realmGet$visitTypesString() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.visitTypesStringIndex);
    }

    /**
     * When proxyState.b is set, nothing is written unless proxyState.f is true and "categories" is
     * absent from proxyState.g_3, the exclusion list copied from the object context. In that case
     * an unmanaged list is rebuilt so that unmanaged items pass through realm.a before being
     * linked. The stored list is then reconciled by size: equal sizes are overwritten in place,
     * any other size or a null value clears it, and a non-null value is appended after clearing.
     */
    @Override
    public void realmSet$categories(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("categories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<RealmInt> managedList = new RealmList<>();
                for (RealmInt item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.a(item, new ImportFlag[0]));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.categoriesIndex);
        if (value != null && value.size() == osList.b()) {
            int size = value.size();
            for (int i = 0; i < size; ) {
                RealmInt item = value.get(i);
                proxyState.a(item);
                // TextHelper.setItemRow receives the item's row and returns the next index, which
                // is the only thing that moves this loop forward.
                i = TextHelper.setItemRow(((RealmObjectProxy) item).b().c, osList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            // A null value leaves the stored list empty after the removal above.
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                // Each item is cast to RealmObjectProxy to reach its row key. An item without a
                // live row, or a null item, fails here.
                RealmInt item = value.get(i);
                proxyState.a(item);
                long rowKey = ((RealmObjectProxy) item).b().c.d();
                OsList.nativeAddRow(osList.f, rowKey);
            }
        }
    }

    /**
     * Same guards and size-based reconciliation as realmSet$categories, keyed on
     * "metricCategories" in the exclusion list.
     */
    @Override
    public void realmSet$metricCategories(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("metricCategories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<RealmInt> managedList = new RealmList<>();
                for (RealmInt item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.a(item, new ImportFlag[0]));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.metricCategoriesIndex);
        if (value != null && value.size() == osList.b()) {
            int size = value.size();
            for (int i = 0; i < size; ) {
                RealmInt item = value.get(i);
                proxyState.a(item);
                i = TextHelper.setItemRow(((RealmObjectProxy) item).b().c, osList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = value.get(i);
                proxyState.a(item);
                long rowKey = ((RealmObjectProxy) item).b().c.d();
                OsList.nativeAddRow(osList.f, rowKey);
            }
        }
    }

    /**
     * When proxyState.b is set, the write is skipped unless proxyState.f is true, and it then goes
     * through the row's table for the row's key with a final true argument. Otherwise the row is
     * written directly. A null value takes a separate call from a non-null one in both paths.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.nameIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.nameIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.nameIndex);
            return;
        }
        proxyState.c.a(columnInfo.nameIndex, value);
    }

    /**
     * pk follows the same two paths as realmSet$name but has no null case, because an int cannot
     * be null.
     */
    @Override
    public void realmSet$pk(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.a().b(columnInfo.pkIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        proxyState.c.b(columnInfo.pkIndex, value);
    }

    /**
     * Same guards and size-based reconciliation as realmSet$categories, keyed on "visitTypes" in
     * the exclusion list.
     */
    @Override
    public void realmSet$visitTypes(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("visitTypes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<RealmInt> managedList = new RealmList<>();
                for (RealmInt item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.a(item, new ImportFlag[0]));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.visitTypesIndex);
        if (value != null && value.size() == osList.b()) {
            int size = value.size();
            for (int i = 0; i < size; ) {
                RealmInt item = value.get(i);
                proxyState.a(item);
                i = TextHelper.setItemRow(((RealmObjectProxy) item).b().c, osList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = value.get(i);
                proxyState.a(item);
                long rowKey = ((RealmObjectProxy) item).b().c.d();
                OsList.nativeAddRow(osList.f, rowKey);
            }
        }
    }

    /**
     * Same two write paths and null handling as realmSet$name, for visitTypesString.
     */
    @Override
    public void realmSet$visitTypesString(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.visitTypesStringIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.visitTypesStringIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.visitTypesStringIndex);
            return;
        }
        proxyState.c.a(columnInfo.visitTypesStringIndex, value);
    }

    /**
     * Returns "Invalid object" once the proxy no longer passes RealmObject.isValid, without
     * touching any column. Otherwise it reads every field. Null strings print as the text null,
     * and each list contributes only its size, never its items.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaNumberMetric = proxy[", "{pk:");
        stringBuilder.append(realmGet$pk());
        stringBuilder.append("}").append(",").append("{name:");
        TextHelper.appendFourStrings(stringBuilder, (realmGet$name() != null ? realmGet$name() : "null"), "}", ",", "{visitTypes:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$visitTypes().size()).append("]");
        stringBuilder.append("}").append(",").append("{visitTypesString:");
        TextHelper.appendFourStrings(stringBuilder, (realmGet$visitTypesString() != null ? realmGet$visitTypesString() : "null"), "}", ",", "{metricCategories:");
        return TextHelper.appendStrings3(stringBuilder
                .append("RealmList<RealmInt>[").append(realmGet$metricCategories().size()).append("]")
                .append("}")
                .append(",")
                .append("{categories:")
                .append("RealmList<RealmInt>[")
                .append(realmGet$categories().size()), "]", "}","]");
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row key, starting from 17 with factor 31.
     * The long key is folded into an int by XOR with its upper half. For example, key 5 gives 5 ^
     * 0 = 5, and key 4294967297 (2^32 + 1) gives 4294967296, which the int cast turns into 0.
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
     * Two proxies are equal only when they are the same class and share the Realm path, the result
     * of s(), the version ID, the table name and the row key. The fields hashCode uses are a
     * subset of these, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes exactly rather than with instanceof keeps a plain MetaNumberMetric, or
        // any subclass, from ever equalling a proxy.
        if (obj == null || MetaNumberMetricRealmProxy.class != obj.getClass()) {
            return false;
        }

        MetaNumberMetricRealmProxy aMetaNumberMetric = (MetaNumberMetricRealmProxy) obj;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aMetaNumberMetric.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = proxyState.c.a().d();
        String otherTableName = aMetaNumberMetric.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.c.d() != aMetaNumberMetric.proxyState.c.d()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the six properties, resolved by name from the
     * "MetaNumberMetric" object schema. Every getter, setter and native write in the enclosing
     * class reads its column from here.
     */
    public static final class MetaNumberMetricColumnInfo extends ColumnInfo {
        public long pkIndex;
        public long nameIndex;
        public long visitTypesIndex;
        public long visitTypesStringIndex;
        public long metricCategoriesIndex;
        public long categoriesIndex;

        public MetaNumberMetricColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 must equal the number of indices resolved below and the property count used
            // for schemaInfo.
            super(6, true);
            final OsObjectSchemaInfo columnInfos = schemaInfo.a("MetaNumberMetric");
            pkIndex = a("pk", "pk", columnInfos);
            nameIndex = a("name", "name", columnInfos);
            visitTypesIndex = a("visitTypes", "visitTypes", columnInfos);
            visitTypesStringIndex = a("visitTypesString", "visitTypesString", columnInfos);
            metricCategoriesIndex = a("metricCategories", "metricCategories", columnInfos);
            categoriesIndex = a("categories", "categories", columnInfos);
        }

        /**
         * Copies all six indices from src to dst. Both arguments must be
         * MetaNumberMetricColumnInfo, or the casts throw ClassCastException before anything is
         * copied.
         */
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final MetaNumberMetricColumnInfo srcInfo = (MetaNumberMetricColumnInfo) src;
            final MetaNumberMetricColumnInfo dstInfo = (MetaNumberMetricColumnInfo) dst;
            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.visitTypesIndex = srcInfo.visitTypesIndex;
            dstInfo.visitTypesStringIndex = srcInfo.visitTypesStringIndex;
            dstInfo.metricCategoriesIndex = srcInfo.metricCategoriesIndex;
            dstInfo.categoriesIndex = srcInfo.categoriesIndex;
        }
    }
}
