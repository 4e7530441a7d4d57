/*
 * Maps MetaPricingData objects onto rows of a Realm table that holds two link lists, one to
 * MetaProduct rows and one to MetaCategory rows. ColumnInfo resolves the two column keys from the
 * schema, and every getter, setter and insert routine uses them to reach the native lists.
 * copyOrUpdate fills a thread-local context and builds the proxy, which inject then binds to that
 * context, and it copies list items through the MetaProduct and MetaCategory proxies. The insert
 * methods write rows directly and record each written object's row key in a shared cache, so
 * repeated or cyclic references reuse one row. createDetachedCopy works the other way, building
 * unmanaged copies down to a depth limit.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.manualCollection.MetaCategory;
import com.zalrero.retailexecution.model.manualCollection.MetaPricingData;
import com.zalrero.retailexecution.model.manualCollection.MetaProduct;

import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.RealmObjectProxy.CacheData;
import app.strings.TextHelper;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Managed proxy for {@link MetaPricingData}, backed by a row of the "MetaPricingData" table. */
@SuppressWarnings("all")
public class MetaPricingDataProxy extends MetaPricingData implements RealmObjectProxy, MetaPricingDataInterface {

    /**
     * Holds the column keys for the two list columns, looked up by name in the "MetaPricingData"
     * object schema; the list getters, setters and insert paths read these keys instead of
     * resolving the names again.
     */
    public static final class ColumnInfo extends app.realm.proxy.internal.ColumnInfo {
        public long productsIndex;
        public long categoriesIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the number of columns registered below; adding a field to this model
            // means raising it and registering one more column.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaPricingData");
            // The key returned here is what realmGet$products, realmSet$products and the insert
            // methods pass to reach the products link list.
            productsIndex = addColumnDetails("products", "products", objectSchemaInfo);
            categoriesIndex = addColumnDetails("categories", "categories", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(app.realm.proxy.internal.ColumnInfo rawSrc, app.realm.proxy.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.productsIndex = src.productsIndex;
            dst.categoriesIndex = src.categoriesIndex;
        }
    }

    /**
     * Filled by inject from the thread-local context; the accessors below reach the row and the
     * BaseRealm through it.
     */
    public ProxyState<MetaPricingData> proxyState;
    public ColumnInfo columnInfo;
    /**
     * Wrappers around the native link lists, built on the first get and returned unchanged
     * afterwards.
     */
    public RealmList<MetaProduct> productsList;
    public RealmList<MetaCategory> categoriesList;

    /**
     * Built once at class load; it describes the table shape this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public MetaPricingDataProxy() {
        proxyState.b();
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        String realmObjectClassName = "MetaPricingData";
        // Two persisted link-list properties and no computed ones; the array length has to equal
        // the number of slots filled below.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];

        // Each property is a LIST column linking to the named class, so the target names must
        // match the MetaProduct and MetaCategory schemas.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("products", "", Property.a(RealmFieldType.LIST, false), "MetaProduct");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("categories", "", Property.a(RealmFieldType.LIST, false), "MetaCategory");

        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("", realmObjectClassName, false));
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.f, persistedProperties, computedProperties);

        return objectSchemaInfo;
    }

    /**
     * Returns a managed MetaPricingData for object, creating a new row and copying both lists when
     * needed. The cache maps source objects already handled during this copy to their proxies. It
     * is shared with the MetaProduct and MetaCategory copies, so one source object yields one row
     * even if it is reachable along several links.
     */
    public static MetaPricingData copyOrUpdate(Realm realm, ColumnInfo columnInfo, MetaPricingData object, boolean update, Map<RealmModel3, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy whose BaseRealm has the same h.c string as realm is returned as is,
        // with no copy; one whose g_3 differs from realm's g_3 is rejected with an exception.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObjectUtils.isFrozen(object)) {
                final BaseRealm proxyLocalDB = realmObjectProxy.getProxyState().e;
                if (proxyLocalDB != null) {
                    if (proxyLocalDB.g_3 != realm.g_3) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }

                    if (proxyLocalDB.h.c.equals(realm.h.c)) {
                        return object;
                    }
                }
            }
        }

        final BaseRealm.RealmThreadContext threadContextRealmObject = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // A hit means this source was already copied earlier in the same pass; returning it avoids
        // repeated work and breaks reference cycles.
        RealmObjectProxy existingCache = (RealmObjectProxy) cache.get(object);
        if (existingCache != null) {
            return (MetaPricingData) existingCache;
        }

        MetaPricingData saved;
        final RealmObjectProxy previouslyCachedProxy = (RealmObjectProxy) cache.get(object);

        if (previouslyCachedProxy != null) {
            saved = (MetaPricingData) previouslyCachedProxy;
        } else {
            Table table = realm.p.c(MetaPricingData.class);
            // The table and the import flags go to TextHelper to build the row that the new proxy
            // will be bound to.
            final UncheckedRow uncheckedRow = TextHelper.buildUncheckedRow(table, flags);
            final BaseRealm.RealmThreadContext threadContextProxy = BaseRealm.LOCAL_REALM_CONTEXT.get();

            RealmSchema schema = realm.q();
            schema.a();
            // Column info for this class comes from the realm schema and reaches the new proxy
            // through the context set below.
            app.realm.proxy.internal.ColumnInfo columnInfoObjectProxyInterface = schema.g.a(MetaPricingData.class);
            List<String> excludeFieldNames = Collections.emptyList();
            final MetaPricingDataInterface proxyInterface;

            // These five values are what inject copies into the new proxy's state, so they must be
            // set before the proxy is constructed; the exclude list is empty, so no field setter
            // is skipped by name.
            threadContextProxy.a = realm;
            threadContextProxy.b = uncheckedRow;
            threadContextProxy.c = columnInfoObjectProxyInterface;
            threadContextProxy.d = false;
            threadContextProxy.e = excludeFieldNames;

            MetaPricingDataProxy metaPricingDataProxy = new MetaPricingDataProxy();
            proxyInterface = metaPricingDataProxy;
            threadContextProxy.a();

            // The new proxy goes into the cache before the lists are walked, so a product or
            // category that links back to this object resolves to this same proxy instead of
            // recursing without end.
            cache.put(object, metaPricingDataProxy);
            RealmList<MetaProduct> productsList = object.realmGet$products();
            // A null source list leaves the managed list as it is; a non-null one replaces its
            // contents in source order, with clear() first. Example: source [p1, p2] with only p1
            // cached gives [cached p1, copy of p2].
            if (productsList != null) {
                RealmList<MetaProduct> productsRealmList = proxyInterface.realmGet$products();
                productsRealmList.clear();
                for (int i = 0; i < productsList.size(); i++) {
                    MetaProduct item = productsList.get(i);
                    MetaProduct productCache = (MetaProduct) cache.get(item);
                    if (productCache != null) {
                        productsRealmList.add(productCache);
                    } else {
                        realm.p.a();
                        // Items not yet in the cache are copied with the same update flag, cache
                        // and flags, so nested copies share this pass's bookkeeping.
                        productsRealmList.add(MetaProductRealmProxy.copyOrUpdate(realm, (MetaProductRealmProxy.ColumnInfo) realm.p.g.a(MetaProduct.class), item, update, cache, flags));
                    }
                }
            }
            RealmList<MetaCategory> categoriesList = object.realmGet$categories();
            // Same replace-in-order rule as for products, using the category proxy for uncached
            // items.
            if (categoriesList != null) {
                RealmList<MetaCategory> categoriesRealmList = proxyInterface.realmGet$categories();
                categoriesRealmList.clear();
                for (int i = 0; i < categoriesList.size(); i++) {
                    MetaCategory item = categoriesList.get(i);
                    MetaCategory categoryCache = (MetaCategory) cache.get(item);
                    if (categoryCache != null) {
                        categoriesRealmList.add(categoryCache);
                    } else {
                        realm.p.a();
                        categoriesRealmList.add(MetaCategoryRealmProxy.copyOrUpdate(realm, (MetaCategoryRealmProxy.ColumnInfo) realm.p.g.a(MetaCategory.class), item, update, cache, flags));
                    }
                }
            }

            return metaPricingDataProxy;
        }

        return saved;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * maps each managed object to its copy and the depth at which that copy was made, so within
     * one call tree a managed object gets one copy. Example: maxDepth 0 gives a copy with both
     * lists null; maxDepth 1 copies both lists and requests linked copies at depth 1.
     */
    public static MetaPricingData createDetachedCopy(MetaPricingData realmObject, int currentDepth, int maxDepth, Map<RealmModel3, CacheData<RealmModel3>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        MetaPricingData unmanagedObject;
        CacheData<RealmModel3> cachedObject = cache.get(realmObject);
        // The first visit creates the copy and records the current depth with it.
        if (cachedObject == null) {
            unmanagedObject = new MetaPricingData();
            cache.put(realmObject, new CacheData<RealmModel3>(currentDepth, unmanagedObject));
        } else {
            // An earlier visit at the same or a smaller depth already copied at least this far
            // down, so its result is reused. A visit at a smaller depth keeps the same instance
            // but records the new depth and refills the lists to reach further. Example: copied at
            // depth 2 and reached again at depth 1 gives one more pass with an extra level of
            // room.
            if (currentDepth >= cachedObject.a) {
                return (MetaPricingData) cachedObject.b;
            }

            unmanagedObject = (MetaPricingData) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().e;

        // At the depth limit the links are not followed and the lists are set to null rather than
        // empty, so a cut-off list can be told apart from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$products(null);
        } else {
            RealmList<MetaProduct> managedListProducts = realmObject.realmGet$products();
            RealmList<MetaProduct> unmanagedListProducts = new RealmList<>();
            unmanagedObject.realmSet$products(unmanagedListProducts);
            // Each item is copied one level deeper with the same cache and limit.
            int nextDepth = currentDepth + 1;
            for (int i = 0; i < managedListProducts.size(); i++) {
                unmanagedListProducts.add(MetaProductRealmProxy.createDetachedCopy(managedListProducts.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$categories(null);
        } else {
            RealmList<MetaCategory> managedListCategories = realmObject.realmGet$categories();
            RealmList<MetaCategory> unmanagedListCategories = new RealmList<>();
            unmanagedObject.realmSet$categories(unmanagedListCategories);
            int nextDepth = currentDepth + 1;
            for (int i = 0; i < managedListCategories.size(); i++) {
                unmanagedListCategories.add(MetaCategoryRealmProxy.createDetachedCopy(managedListCategories.get(i), nextDepth, maxDepth, cache));
            }
        }

        return unmanagedObject;
    }

    @Override
    public void realmSet$products(RealmList<MetaProduct> value) {
        // When proxyState.b is set, the write is dropped unless f is set and the exclude list
        // given by inject does not name "products"; copyOrUpdate leaves the context flag that
        // inject copies into f false.
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g_3.contains("products")) {
                return;
            }

            // An unmanaged list is rebuilt so that each unmanaged item is replaced by the result
            // of realm.a, while null and managed items are kept as they are; the code below reads
            // each item's row through its proxy state.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.e;

                RealmList<MetaProduct> listProducts = new RealmList<>();

                for (Iterator<MetaProduct> it = value.iterator(); it.hasNext(); ) {
                    MetaProduct item = it.next();
                    if (item == null || RealmObjectUtils.isManaged(item)) {
                        listProducts.add(item);
                    } else {
                        listProducts.add(realm.a(item, new ImportFlag[0]));
                    }
                }
                value = listProducts;
            }
        }

        proxyState.e.d();

        // Native list stored at the products column key of this row.
        OsList linkProducts = proxyState.c.g(columnInfo.productsIndex);

        // Same length: overwrite the existing links in place; otherwise rebuild the list.
        if (value != null && value.size() == linkProducts.b()) {
            final int listSize = value.size();
            MetaProduct item;
            // The update step writes item's row at index i through TextHelper.setObjectRowAndAdd
            // and takes that call's return value as the next index, so the loop advances only as
            // far as that helper moves it.
            for (int i = 0; i < listSize; i = TextHelper.setObjectRowAndAdd(((RealmObjectProxy) item).getProxyState().c, linkProducts, i, i, 1)) {
                item = value.get(i);
                proxyState.a(item);
            }
        } else {
            // With different lengths or a null value, every link is removed first, so null leaves
            // an empty list rather than the old contents. Example: 3 stored links and a 2-item
            // value give a cleared list with the 2 new links appended.
            OsList.nativeRemoveAll(linkProducts.f);
            if (value == null) {
                return;
            }

            final int listSize = value.size();
            for (int i = 0; i < listSize; i++) {
                MetaProduct item = value.get(i);
                proxyState.a(item);
                // Each item goes through proxyState.a before its row key is read, and that key is
                // what the native list stores.
                long rowKey = ((RealmObjectProxy) item).getProxyState().c.d();
                OsList.nativeAddRow(linkProducts.f, rowKey);
            }
        }
    }

    @Override
    public RealmList<MetaProduct> realmGet$products() {
        proxyState.e.d();

        if (productsList != null) {
            return productsList;
        } else {
            Class<MetaProduct> clazz = MetaProduct.class;
            productsList = new RealmList<>(clazz, proxyState.c.g(columnInfo.productsIndex), proxyState.e);
            return productsList;
        }
    }

    @Override
    public void realmSet$categories(RealmList<MetaCategory> value) {
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g_3.contains("categories")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.e;

                RealmList<MetaCategory> listCategories = new RealmList<>();

                for (Iterator<MetaCategory> it = value.iterator(); it.hasNext(); ) {
                    MetaCategory item = it.next();
                    if (item == null || RealmObjectUtils.isManaged(item)) {
                        listCategories.add(item);
                    } else {
                        listCategories.add(realm.a(item, new ImportFlag[0]));
                    }
                }
                value = listCategories;
            }
        }

        proxyState.e.d();

        OsList linkCategories = proxyState.c.g(columnInfo.categoriesIndex);

        // Same length: overwrite the existing links in place; otherwise rebuild the list.
        if (value != null && value.size() == linkCategories.b()) {
            final int listSize = value.size();
            MetaCategory item;
            for (int i = 0; i < listSize; i = TextHelper.setObjectRowAndAdd(((RealmObjectProxy) item).getProxyState().c, linkCategories, i, i, 1)) {
                item = value.get(i);
                proxyState.a(item);
            }
        } else {
            OsList.nativeRemoveAll(linkCategories.f);
            if (value == null) {
                return;
            }

            final int listSize = value.size();
            for (int i = 0; i < listSize; i++) {
                MetaCategory item = value.get(i);
                proxyState.a(item);
                long rowKey = ((RealmObjectProxy) item).getProxyState().c.d();
                OsList.nativeAddRow(linkCategories.f, rowKey);
            }
        }
    }

    @Override
    public RealmList<MetaCategory> realmGet$categories() {
        proxyState.e.d();

        if (categoriesList != null) {
            return categoriesList;
        } else {
            Class<MetaCategory> clazz = MetaCategory.class;
            categoriesList = new RealmList<>(clazz, proxyState.c.g(columnInfo.categoriesIndex), proxyState.e);
            return categoriesList;
        }
    }

    @Override
    public void inject() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        columnInfo = (ColumnInfo) threadContext.c;

        proxyState = new ProxyState<>(this);
        proxyState.e = threadContext.a;
        proxyState.c = threadContext.b;
        proxyState.f = threadContext.d;
        proxyState.g_3 = threadContext.e;
    }


    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("MetaPricingData = proxy[");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<MetaProduct>[").append(realmGet$products().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<MetaCategory>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        final String realmName = proxyState.e.h.c;
        final String tableName = proxyState.c.a().d();
        final long rowIndex = proxyState.c.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MetaPricingDataProxy.class != o.getClass()) return false;

        MetaPricingDataProxy aMetaPricingData = (MetaPricingDataProxy) o;

        final String path = proxyState.e.h.c;
        final String otherPath = aMetaPricingData.proxyState.e.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e.s() != aMetaPricingData.proxyState.e.s()) {
            return false;
        }

        if (!proxyState.e.j.getVersionID().equals(aMetaPricingData.proxyState.e.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.a().d();
        String otherTableName = aMetaPricingData.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.d() == aMetaPricingData.proxyState.c.d();
    }

    /**
     * Writes each object from the iterator as a new row, unless it is already in the cache or is
     * an unfrozen proxy of this realm, in which case its existing row key is recorded instead. The
     * cache maps objects to row keys and is shared with the MetaProduct and MetaCategory insert
     * calls, so an object linked from several places gets one row.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel3> objectIterator, Map<RealmModel3, Long> cache) {

        Table table = realm.p.c(MetaPricingData.class);
        long tableNativePtr = table.f;
        realm.p.a();
        ColumnInfo columnInfo = (ColumnInfo) realm.p.g.a(MetaPricingData.class);
        MetaPricingData object = null;

        while (objectIterator.hasNext()) {
            object = (MetaPricingData) objectIterator.next();

            if(cache.containsKey(object)) {
                continue;
            }

            // The same-realm test matches copyOrUpdate's: the object is unfrozen and has a
            // BaseRealm whose h.c string equals realm's.
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().e != null && ((RealmObjectProxy)object).getProxyState().e.h.c.equals(realm.h.c)) {
                cache.put(object, ((RealmObjectProxy)object).getProxyState().c.d());
                continue;
            }

            long rowIndex = OsObject.createRow(table);
            // The key is recorded before the lists are written, so a linked object that points
            // back here reuses this row key.
            cache.put(object, Long.valueOf(rowIndex));

            OsList linkProductsOsList = new OsList(table.e(rowIndex), columnInfo.productsIndex);
            RealmList<MetaProduct> productsList = object.realmGet$products();
            // The in-place branch calls TextHelper.setRowAndAdd for each index, passing either the
            // cached row key or the key returned by inserting the product; the helper's return
            // value drives the loop index.
            if (productsList != null && productsList.size() == linkProductsOsList.b()) {
                int objects = productsList.size();
                for (int i = 0; i < objects; i = TextHelper.setRowAndAdd(cache.get(productsList.get(i)) != null ? cache.get(productsList.get(i)) : MetaProductRealmProxy.insert(realm, productsList.get(i), cache), linkProductsOsList, i, i, 1)) {
                }
            } else {
                // Otherwise the list is cleared and each product's row key is appended in order,
                // inserting products not yet in the cache; a null source list leaves the new row's
                // list empty.
                linkProductsOsList.nativeRemoveAll(linkProductsOsList.f);
                if (productsList != null) {
                    for (MetaProduct linkProductsItem : productsList) {
                        Long cachedPrimaryKeyValueOfLinkedObject = cache.get(linkProductsItem);
                        if (cachedPrimaryKeyValueOfLinkedObject == null) {
                            cachedPrimaryKeyValueOfLinkedObject = MetaProductRealmProxy.insert(realm, linkProductsItem, cache);
                        }
                        linkProductsOsList.nativeAddRow(linkProductsOsList.f, cachedPrimaryKeyValueOfLinkedObject.longValue());
                    }
                }
            }

            OsList linkCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.categoriesIndex);
            RealmList<MetaCategory> categoriesList = object.realmGet$categories();
            // Categories follow the same two paths, but uncached items go through
            // MetaCategoryRealmProxy.insertAndLinkProducts.
            if (categoriesList != null && categoriesList.size() == linkCategoriesOsList.b()) {
                int objects = categoriesList.size();
                for (int i = 0; i < objects; i = TextHelper.setRowAndAdd(cache.get(categoriesList.get(i)) != null ? cache.get(categoriesList.get(i)) : MetaCategoryRealmProxy.insertAndLinkProducts(realm, categoriesList.get(i), cache), linkCategoriesOsList, i, i,1)) {
                }
            } else {
                linkCategoriesOsList.nativeRemoveAll(linkCategoriesOsList.f);
                if (categoriesList != null) {
                    for (MetaCategory linkCategoriesItem : categoriesList) {
                        Long cachedPrimaryKeyValueOfLinkedObject = cache.get(linkCategoriesItem);
                        if (cachedPrimaryKeyValueOfLinkedObject == null) {
                            cachedPrimaryKeyValueOfLinkedObject = MetaCategoryRealmProxy.insertAndLinkProducts(realm, linkCategoriesItem, cache);
                        }
                        linkCategoriesOsList.nativeAddRow(linkCategoriesOsList.f, cachedPrimaryKeyValueOfLinkedObject.longValue());
                    }
                }
            }
        }
    }

    /**
     * Inserts one object and returns its row key. Unlike insert, a null list is skipped without
     * opening its native list, products are written with MetaProductRealmProxy.insertSkipNulls,
     * and categories use MetaCategoryRealmProxy.insert.
     */
    public static long insertSkipNulls(Realm realm, MetaPricingData object, Map<RealmModel3, Long> cache) {
        // An unfrozen proxy already in this realm is not written again; its current row key is
        // returned and the cache is left unchanged.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().e != null && ((RealmObjectProxy) object).getProxyState().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy)object).getProxyState().c.d();
        }
        Table table = realm.p.c(MetaPricingData.class);
        long tableNativePtr = table.f;
        realm.p.a();
        MetaPricingDataProxy.ColumnInfo columnInfo = (MetaPricingDataProxy.ColumnInfo) realm.p.g.a(MetaPricingData.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before linking, so cyclic references reuse this row.
        cache.put(object, rowIndex);
        RealmList<MetaProduct> productsList = object.realmGet$products();
        if (productsList != null) {
            OsList linkProductsOsList = new OsList(table.e(rowIndex), columnInfo.productsIndex);
            Iterator productsIterator = productsList.iterator();

            while(productsIterator.hasNext()) {
                MetaProduct linkProductsItem = (MetaProduct)productsIterator.next();
                // Items already in the cache, whether added by this call or by an earlier one, are
                // linked by their stored key without another insert.
                Long cachedPrimaryKeyValueOfLinkedObject = cache.get(linkProductsItem);
                if (cachedPrimaryKeyValueOfLinkedObject == null) {
                    cachedPrimaryKeyValueOfLinkedObject = MetaProductRealmProxy.insertSkipNulls(realm, linkProductsItem, cache);
                }

                linkProductsOsList.nativeAddRow(linkProductsOsList.f, cachedPrimaryKeyValueOfLinkedObject.longValue());
            }
        }
        RealmList<MetaCategory> categoriesList = object.realmGet$categories();
        if (categoriesList != null) {
            OsList linkedCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.categoriesIndex);
            Iterator categoriesIterator = categoriesList.iterator();

            while(categoriesIterator.hasNext()) {
                MetaCategory linkedCategoriesItem = (MetaCategory)categoriesIterator.next();
                Long cachedPrimaryKeyValueOfLinkedObject = cache.get(linkedCategoriesItem);
                if (cachedPrimaryKeyValueOfLinkedObject == null) {
                    cachedPrimaryKeyValueOfLinkedObject = MetaCategoryRealmProxy.insert(realm, linkedCategoriesItem, cache);
                }

                linkedCategoriesOsList.nativeAddRow(linkedCategoriesOsList.f, cachedPrimaryKeyValueOfLinkedObject.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * Inserts one object and returns its row key, handling both lists the same way insertAll does.
     */
    public static long insert(Realm realm, MetaPricingData object, Map<RealmModel3, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().e != null && ((RealmObjectProxy) object).getProxyState().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy)object).getProxyState().c.d();
        }
        Table table = realm.p.c(MetaPricingData.class);
        long tableNativePtr = table.f;
        realm.p.a();
        MetaPricingDataProxy.ColumnInfo columnInfo = (MetaPricingDataProxy.ColumnInfo)realm.p.g.a(MetaPricingData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The native list is opened even when the source list is null, and the else branch then
        // removes all its links, so a null list ends up empty.
        OsList linkProductsOsList = new OsList(table.e(rowIndex), columnInfo.productsIndex);
        RealmList<MetaProduct> productsList = object.realmGet$products();
        int objects;
        int i;
        if (productsList != null && productsList.size() == linkProductsOsList.b()) {
            objects = productsList.size();
            for(i = 0; i < objects; i = TextHelper.setRowAndAdd(cache.get(productsList.get(i)) != null ? cache.get(productsList.get(i)) : MetaProductRealmProxy.insert(realm, productsList.get(i), cache), linkProductsOsList, i, i, 1)) {
            }
        } else {
            linkProductsOsList.nativeRemoveAll(linkProductsOsList.f);
            if (productsList != null) {
                Iterator productsIterator = productsList.iterator();

                while(productsIterator.hasNext()) {
                    MetaProduct linkProductsItem = (MetaProduct)productsIterator.next();
                    Long cachedPrimaryKeyValueOfLinkedObject = cache.get(linkProductsItem);
                    if (cachedPrimaryKeyValueOfLinkedObject == null) {
                        cachedPrimaryKeyValueOfLinkedObject = MetaProductRealmProxy.insert(realm, linkProductsItem, cache);
                    }

                    linkProductsOsList.nativeAddRow(linkProductsOsList.f, cachedPrimaryKeyValueOfLinkedObject.longValue());
                }
            }
        }

        // Uncached categories are inserted with insertAndLinkProducts, as in insertAll.
        OsList linkCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.categoriesIndex);
        RealmList<MetaCategory> categoriesList = object.realmGet$categories();
        if (categoriesList != null && categoriesList.size() == linkCategoriesOsList.b()) {
            objects = categoriesList.size();
            for(i = 0; i < objects; i = TextHelper.setRowAndAdd(cache.get(categoriesList.get(i)) != null ? cache.get(categoriesList.get(i)) : MetaCategoryRealmProxy.insertAndLinkProducts(realm, categoriesList.get(i), cache), linkCategoriesOsList, i, i, 1)) {
            }
        } else {
            linkCategoriesOsList.nativeRemoveAll(linkCategoriesOsList.f);
            if (categoriesList != null) {
                Iterator categoriesIterator = categoriesList.iterator();

                while(categoriesIterator.hasNext()) {
                    MetaCategory linkCategoriesItem = (MetaCategory)categoriesIterator.next();
                    Long cachedPrimaryKeyValueOfLinkedObject = cache.get(linkCategoriesItem);
                    if (cachedPrimaryKeyValueOfLinkedObject == null) {
                        cachedPrimaryKeyValueOfLinkedObject = MetaCategoryRealmProxy.insertAndLinkProducts(realm, linkCategoriesItem, cache);
                    }

                    linkCategoriesOsList.nativeAddRow(linkCategoriesOsList.f, cachedPrimaryKeyValueOfLinkedObject.longValue());
                }
            }
        }
        // The returned key is what callers linking to this object store in their own lists.
        return rowIndex;
    }
}
