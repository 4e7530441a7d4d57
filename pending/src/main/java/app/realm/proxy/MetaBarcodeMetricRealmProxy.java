/*
 * Maps the MetaBarcodeMetric model onto a Realm table row, and converts between unmanaged and
 * managed copies of it. Each realmGet$/realmSet$ accessor reads or writes one column through the
 * shared ProxyState, whose realm and row come from the object context that injectObjectContext
 * copies in. MetaBarcodeMetricColumnInfo resolves the seven column keys by property name, and the
 * accessors and static writers address columns through it. The static copyOrUpdate, insert and
 * insertSparse paths write an unmanaged object into a Realm, handing RealmInt list items on to
 * RealmIntProxy and sharing a cache so a repeated object maps to one row. createDetachedCopy goes
 * the other way, down to a depth limit.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmInt;
import com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;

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

@SuppressWarnings("all")
public class MetaBarcodeMetricRealmProxy extends MetaBarcodeMetric
    implements RealmObjectProxy, MetaBarcodeMetricRealmInterface {

    /**
     * Holds one column key per persisted property. Every accessor and static writer reads its
     * column through these fields instead of a fixed position, so the keys must match the table
     * that the schema describes.
     */
    public static final class MetaBarcodeMetricColumnInfo extends ColumnInfo {
        public long pkIndex;
        public long nameIndex;
        public long visitTypesIndex;
        public long visitTypesStringIndex;
        public long metricCategoriesIndex;
        public long categoriesIndex;
        public long isDummyIndex;

        public MetaBarcodeMetricColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven columns registered below. Each key is looked up by property
            // name in the "MetaBarcodeMetric" object schema, so the order of these calls does not
            // have to follow the table layout.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MetaBarcodeMetric");
            this.pkIndex = this.addColumnDetails("pk", "pk", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.visitTypesIndex = this.addColumnDetails("visitTypes", "visitTypes", objectSchemaInfo);
            this.visitTypesStringIndex = this.addColumnDetails("visitTypesString", "visitTypesString", objectSchemaInfo);
            this.metricCategoriesIndex = this.addColumnDetails("metricCategories", "metricCategories", objectSchemaInfo);
            this.categoriesIndex = this.addColumnDetails("categories", "categories", objectSchemaInfo);
            this.isDummyIndex = this.addColumnDetails("isDummy", "isDummy", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final MetaBarcodeMetricColumnInfo srcInfo = (MetaBarcodeMetricColumnInfo) src;
            final MetaBarcodeMetricColumnInfo dstInfo = (MetaBarcodeMetricColumnInfo) dst;
            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.visitTypesIndex = srcInfo.visitTypesIndex;
            dstInfo.visitTypesStringIndex = srcInfo.visitTypesStringIndex;
            dstInfo.metricCategoriesIndex = srcInfo.metricCategoriesIndex;
            dstInfo.categoriesIndex = srcInfo.categoriesIndex;
            dstInfo.isDummyIndex = srcInfo.isDummyIndex;
        }
    }

    /**
     * Column keys and row state for this instance. Both stay null until injectObjectContext runs,
     * and every accessor dereferences them.
     */
    public MetaBarcodeMetricColumnInfo columnInfo;
    public ProxyState<MetaBarcodeMetric> proxyState;
    /**
     * Lazily built list wrappers, one per list column. Each getter creates its wrapper on first
     * access and returns the same instance on later calls. The setters write through a fresh
     * OsList instead of these fields.
     */
    public RealmList<RealmInt> visitTypesRealmList;
    public RealmList<RealmInt> metricCategoriesRealmList;
    public RealmList<RealmInt> categoriesRealmList;

    /**
     * Calls setConstructionFinished on the shared state, so proxyState must already be non-null
     * when this runs. The setters branch on proxyState.underConstruction to choose between the
     * construction path and the normal write path.
     */
    public MetaBarcodeMetricRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        if (proxyState != null)
            return;

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MetaBarcodeMetricColumnInfo) context.columnInfo;
        proxyState = new ProxyState<MetaBarcodeMetric>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public Integer realmGet$pk() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.pkIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.pkIndex);
    }

    @Override
    public void realmSet$pk(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.pkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.pkIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.pkIndex);
        } else {
            proxyState.row.setLong(columnInfo.pkIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public RealmList<RealmInt> realmGet$visitTypes() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (visitTypesRealmList != null) {
            return visitTypesRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.visitTypesIndex);
            visitTypesRealmList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.realm);
            return visitTypesRealmList;
        }
    }

    @Override
    public void realmSet$visitTypes(RealmList<RealmInt> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("visitTypes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    // A null item is kept as null here and reaches checkValidObject unchanged in
                    // the write loop.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.visitTypesIndex);
        // Choosing between the two paths by size: with 2 stored links and 2 new items, slots 0 and
        // 1 are overwritten in place. With 2 stored and 3 new, the list is emptied and 3 keys are
        // appended. A null value takes the second path, so the stored list ends up empty rather
        // than removed.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item passes through checkValidObject before its row key is read and linked.
                // The cast to RealmObjectProxy assumes the item is managed, which the construction
                // path above arranges for unmanaged input.
                proxyState.checkValidObject(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$visitTypesString() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.visitTypesStringIndex);
    }

    @Override
    public void realmSet$visitTypesString(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.visitTypesStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.visitTypesStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.visitTypesStringIndex);
        } else {
            proxyState.row.setString(columnInfo.visitTypesStringIndex, value);
        }
    }

    @Override
    public RealmList<RealmInt> realmGet$metricCategories() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (metricCategoriesRealmList != null) {
            return metricCategoriesRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.metricCategoriesIndex);
            metricCategoriesRealmList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.realm);
            return metricCategoriesRealmList;
        }
    }

    @Override
    public void realmSet$metricCategories(RealmList<RealmInt> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("metricCategories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.metricCategoriesIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public RealmList<RealmInt> realmGet$categories() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (categoriesRealmList != null) {
            return categoriesRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.categoriesIndex);
            categoriesRealmList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.realm);
            return categoriesRealmList;
        }
    }

    @Override
    public void realmSet$categories(RealmList<RealmInt> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("categories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.categoriesIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public boolean realmGet$isDummy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isDummyIndex);
    }

    @Override
    public void realmSet$isDummy(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isDummyIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isDummyIndex, value);
    }

    /**
     * The schema this class expects for the MetaBarcodeMetric table, built once when the class
     * loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 7 matches the seven properties added below. The three list properties link to the
        // "RealmInt" class. Of the scalar properties, only isDummy sets the final flag to true, in
        // line with its primitive boolean type that cannot hold null.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MetaBarcodeMetric", false, 7, 0);
        builder.addPersistedProperty("", "pk", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "visitTypes", RealmFieldType.LIST, "RealmInt");
        builder.addPersistedProperty("", "visitTypesString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "metricCategories", RealmFieldType.LIST, "RealmInt");
        builder.addPersistedLinkProperty("", "categories", RealmFieldType.LIST, "RealmInt");
        builder.addPersistedProperty("", "isDummy", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Resolves fresh column keys from the given schema; callers then read them through the
     * returned object.
     */
    public static MetaBarcodeMetricColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaBarcodeMetricColumnInfo(schemaInfo);
    }

    /**
     * Writes an unmanaged object into realm and returns the managed version. An object owned by an
     * unfrozen Realm on another thread is rejected. One already managed by a Realm with the same
     * canonical path is returned unchanged. A cached object is returned from the cache. Otherwise
     * a new row is built from the four scalar fields and wrapped in a proxy. The update flag is
     * only passed on to RealmIntProxy.copyOrUpdate for the list items.
     */
    public static MetaBarcodeMetric copyOrUpdate(Realm realm, MetaBarcodeMetricColumnInfo columnInfo, MetaBarcodeMetric object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this thread check, so a frozen object from another thread falls
        // through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaBarcodeMetric) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        MetaBarcodeMetric realmObject;
        if (cachedCopy != null) {
            realmObject = (MetaBarcodeMetric) cachedCopy;
        } else {
            Table table = realm.schema.getTable(MetaBarcodeMetric.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.pkIndex, ((MetaBarcodeMetricRealmInterface) object).realmGet$pk());
            builder.addString(columnInfo.nameIndex, ((MetaBarcodeMetricRealmInterface) object).realmGet$name());
            builder.addString(columnInfo.visitTypesStringIndex, ((MetaBarcodeMetricRealmInterface) object).realmGet$visitTypesString());
            builder.addBoolean(columnInfo.isDummyIndex, Boolean.valueOf(((MetaBarcodeMetricRealmInterface) object).realmGet$isDummy()));
            // Only the scalar columns go through the builder. The three link lists are filled
            // after the proxy exists, because adding to a RealmList needs a managed owner.
            UncheckedRow row = builder.createNewObject();

            // The context is filled before the constructor runs so that injectObjectContext picks
            // up this row. acceptDefaultValue is set to false so that setter calls during
            // construction leave alone the values the builder just wrote. The context is cleared
            // right afterwards so it cannot leak into the next proxy that is constructed.
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            schema.checkIndices();
            ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(MetaBarcodeMetric.class);
            List<String> excludeFields = Collections.emptyList();
            context.realm = realm;
            context.row = row;
            context.columnInfo = proxyColumnInfo;
            context.acceptDefaultValue = false;
            context.excludeFields = excludeFields;
            MetaBarcodeMetricRealmProxy proxy = new MetaBarcodeMetricRealmProxy();
            realmObject = proxy;
            context.clear();
            // The proxy is cached before the lists are copied. If a nested copy reaches this same
            // object again, it finds this proxy instead of creating a second row.
            cache.put(object, proxy);

            // A null source list leaves the managed list untouched. A non-null one is cleared
            // first and then filled in order. Each item resolves to a cached managed RealmInt when
            // one exists, or else is copied through RealmIntProxy.copyOrUpdate with the same cache
            // and flags, so an item that appears twice is copied only once.
            RealmList<RealmInt> visitTypesList = ((MetaBarcodeMetricRealmInterface) object).realmGet$visitTypes();
            if (visitTypesList != null) {
                RealmList<RealmInt> visitTypesRealmList = proxy.realmGet$visitTypes();
                visitTypesRealmList.clear();
                for (int i = 0; i < visitTypesList.size(); i++) {
                    RealmInt visitTypesItem = visitTypesList.get(i);
                    RealmInt cacheVisitTypes = (RealmInt) cache.get(visitTypesItem);
                    if (cacheVisitTypes != null) {
                        visitTypesRealmList.add(cacheVisitTypes);
                    } else {
                        RealmSchema itemSchema = realm.schema;
                        itemSchema.checkIndices();
                        visitTypesRealmList.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) itemSchema.columnIndices.getColumnInfo(RealmInt.class), visitTypesItem, update, cache, flags));
                    }
                }
            }
            // The same cache-or-copy filling as for visitTypes, applied to metricCategories.
            RealmList<RealmInt> metricCategoriesList = ((MetaBarcodeMetricRealmInterface) object).realmGet$metricCategories();
            if (metricCategoriesList != null) {
                RealmList<RealmInt> metricCategoriesRealmList = proxy.realmGet$metricCategories();
                metricCategoriesRealmList.clear();
                for (int i = 0; i < metricCategoriesList.size(); i++) {
                    RealmInt metricCategoriesItem = metricCategoriesList.get(i);
                    RealmInt cachemetricCategories = (RealmInt) cache.get(metricCategoriesItem);
                    if (cachemetricCategories != null) {
                        metricCategoriesRealmList.add(cachemetricCategories);
                    } else {
                        RealmSchema itemSchema = realm.schema;
                        itemSchema.checkIndices();
                        metricCategoriesRealmList.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) itemSchema.columnIndices.getColumnInfo(RealmInt.class), metricCategoriesItem, update, cache, flags));
                    }
                }
            }
            // The same cache-or-copy filling as for visitTypes, applied to categories.
            RealmList<RealmInt> categoriesList = ((MetaBarcodeMetricRealmInterface) object).realmGet$categories();
            if (categoriesList != null) {
                RealmList<RealmInt> categoriesRealmList = proxy.realmGet$categories();
                categoriesRealmList.clear();
                for (int i = 0; i < categoriesList.size(); i++) {
                    RealmInt categoriesItem = categoriesList.get(i);
                    RealmInt cachecategories = (RealmInt) cache.get(categoriesItem);
                    if (cachecategories != null) {
                        categoriesRealmList.add(cachecategories);
                    } else {
                        RealmSchema itemSchema = realm.schema;
                        itemSchema.checkIndices();
                        categoriesRealmList.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) itemSchema.columnIndices.getColumnInfo(RealmInt.class), categoriesItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes one object as a new row and returns its object key without creating a proxy. A
     * managed object in a Realm with the same canonical path returns its existing key instead.
     * Unlike insertSparse, null scalars are written out explicitly as nulls.
     */
    public static long insert(Realm realm, MetaBarcodeMetric object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(MetaBarcodeMetric.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        MetaBarcodeMetricColumnInfo columnInfo = (MetaBarcodeMetricColumnInfo) schema.columnIndices.getColumnInfo(MetaBarcodeMetric.class);
        Number primaryKeyValue;
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the lists are written, so a nested reference back to this
        // object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        primaryKeyValue = ((MetaBarcodeMetricRealmInterface) object).realmGet$pk();
        if (primaryKeyValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pkIndex, rowIndex, primaryKeyValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pkIndex, rowIndex, false);
        }
        String realmGet$name = ((MetaBarcodeMetricRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // When the sizes differ, or the source list is null, the stored list is emptied and then
        // refilled by appending. For example, 3 source items against 0 stored links gives 3
        // appended keys. When the sizes match, each slot is overwritten in place. An item already
        // in the cache reuses its key; any other item is written through RealmIntProxy.insert.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitTypesIndex);
        RealmList<RealmInt> visitTypesList = ((MetaBarcodeMetricRealmInterface) object).realmGet$visitTypes();
        if (visitTypesList == null || visitTypesList.size() != osList.size()) {
            OsList.nativeRemoveAll(osList.f);
            if (visitTypesList != null) {
                for (RealmInt visitTypesItem : visitTypesList) {
                    Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                    if (cacheItemIndexvisitTypes == null) {
                        cacheItemIndexvisitTypes = RealmIntProxy.insert(realm, visitTypesItem, cache);
                    }
                    OsList.nativeAddRow(osList.f, cacheItemIndexvisitTypes);
                }
            }
        } else {
            int objectCount = visitTypesList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmInt visitTypesItem = visitTypesList.get(i);
                Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                if (cacheItemIndexvisitTypes == null) {
                    cacheItemIndexvisitTypes = RealmIntProxy.insert(realm, visitTypesItem, cache);
                }
                OsList.nativeSetRow(osList.f, i, cacheItemIndexvisitTypes);
            }
        }
        String realmGet$visitTypesString = ((MetaBarcodeMetricRealmInterface) object).realmGet$visitTypesString();
        if (realmGet$visitTypesString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, realmGet$visitTypesString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, false);
        }
        // The same two-path list write as for visitTypes, applied to the metricCategories column.
        OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.metricCategoriesIndex);
        RealmList<RealmInt> metricCategoriesList = ((MetaBarcodeMetricRealmInterface) object).realmGet$metricCategories();
        if (metricCategoriesList == null || metricCategoriesList.size() != osList1.size()) {
            OsList.nativeRemoveAll(osList1.f);
            if (metricCategoriesList != null) {
                for (RealmInt metricCategoriesItem : metricCategoriesList) {
                    Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                    if (cacheItemIndexmetricCategories == null) {
                        cacheItemIndexmetricCategories = RealmIntProxy.insert(realm, metricCategoriesItem, cache);
                    }
                    OsList.nativeAddRow(osList1.f, cacheItemIndexmetricCategories);
                }
            }
        } else {
            int objectCount = metricCategoriesList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmInt metricCategoriesItem = metricCategoriesList.get(i);
                Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                if (cacheItemIndexmetricCategories == null) {
                    cacheItemIndexmetricCategories = RealmIntProxy.insert(realm, metricCategoriesItem, cache);
                }
                OsList.nativeSetRow(osList1.f, i, cacheItemIndexmetricCategories);
            }
        }
        // The same two-path list write as for visitTypes, applied to the categories column.
        OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIndex);
        RealmList<RealmInt> categoriesList = ((MetaBarcodeMetricRealmInterface) object).realmGet$categories();
        if (categoriesList == null || categoriesList.size() != osList2.size()) {
            OsList.nativeRemoveAll(osList2.f);
            if (categoriesList != null) {
                for (RealmInt categoriesItem : categoriesList) {
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = RealmIntProxy.insert(realm, categoriesItem, cache);
                    }
                    OsList.nativeAddRow(osList2.f, cacheItemIndexcategories);
                }
            }
        } else {
            int objectCount = categoriesList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmInt categoriesItem = categoriesList.get(i);
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = RealmIntProxy.insert(realm, categoriesItem, cache);
                }
                OsList.nativeSetRow(osList2.f, i, cacheItemIndexcategories);
            }
        }
        // isDummy is always written, since a primitive boolean has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDummyIndex, rowIndex, ((MetaBarcodeMetricRealmInterface) object).realmGet$isDummy(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator using the same column writes as the single-object
     * insert, but returns no keys. An object already in the cache is skipped, so a duplicate in
     * the iterator produces one row. An object already managed by a Realm with the same canonical
     * path only has its existing key recorded in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(MetaBarcodeMetric.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        MetaBarcodeMetricColumnInfo columnInfo = (MetaBarcodeMetricColumnInfo) schema.columnIndices.getColumnInfo(MetaBarcodeMetric.class);
        MetaBarcodeMetric object = null;
        while (objects.hasNext()) {
            object = (MetaBarcodeMetric) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy) object).getProxyState().row.getObjectKey());
                    continue;
                }
                Number primaryKeyValue;
                long rowIndex = OsObject.createRow(table);
                // The key is cached before the fields and lists are written, so references back to
                // this object from its own list items resolve to this row.
                cache.put(object, rowIndex);
                primaryKeyValue = ((MetaBarcodeMetricRealmInterface) object).realmGet$pk();
                if (primaryKeyValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pkIndex, rowIndex, primaryKeyValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pkIndex, rowIndex, false);
                }
                String realmGet$name = ((MetaBarcodeMetricRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                // Uses the same size-based choice between in-place overwrite and clear-and-append
                // as the single-object insert.
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitTypesIndex);
                RealmList<RealmInt> visitTypesList = ((MetaBarcodeMetricRealmInterface) object).realmGet$visitTypes();
                if (visitTypesList == null || visitTypesList.size() != osList.size()) {
                    OsList.nativeRemoveAll(osList.f);
                    if (visitTypesList != null) {
                        for (RealmInt visitTypesItem : visitTypesList) {
                            Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                            if (cacheItemIndexvisitTypes == null) {
                                cacheItemIndexvisitTypes = RealmIntProxy.insert(realm, visitTypesItem, cache);
                            }
                            OsList.nativeAddRow(osList.f, cacheItemIndexvisitTypes);
                        }
                    }
                } else {
                    int objectCount = visitTypesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmInt visitTypesItem = visitTypesList.get(i);
                        Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                        if (cacheItemIndexvisitTypes == null) {
                            cacheItemIndexvisitTypes = RealmIntProxy.insert(realm, visitTypesItem, cache);
                        }
                        OsList.nativeSetRow(osList.f, i, cacheItemIndexvisitTypes);
                    }
                }
                String realmGet$visitTypesString = ((MetaBarcodeMetricRealmInterface) object).realmGet$visitTypesString();
                if (realmGet$visitTypesString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, realmGet$visitTypesString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, false);
                }
                // Writes the metricCategories links, reusing cached keys and inserting any item
                // that is not yet cached.
                OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.metricCategoriesIndex);
                RealmList<RealmInt> metricCategoriesList = ((MetaBarcodeMetricRealmInterface) object).realmGet$metricCategories();
                if (metricCategoriesList == null || metricCategoriesList.size() != osList1.size()) {
                    OsList.nativeRemoveAll(osList1.f);
                    if (metricCategoriesList != null) {
                        for (RealmInt metricCategoriesItem : metricCategoriesList) {
                            Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                            if (cacheItemIndexmetricCategories == null) {
                                cacheItemIndexmetricCategories = RealmIntProxy.insert(realm, metricCategoriesItem, cache);
                            }
                            OsList.nativeAddRow(osList1.f, cacheItemIndexmetricCategories);
                        }
                    }
                } else {
                    int objectCount = metricCategoriesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmInt metricCategoriesItem = metricCategoriesList.get(i);
                        Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                        if (cacheItemIndexmetricCategories == null) {
                            cacheItemIndexmetricCategories = RealmIntProxy.insert(realm, metricCategoriesItem, cache);
                        }
                        OsList.nativeSetRow(osList1.f, i, cacheItemIndexmetricCategories);
                    }
                }
                // Writes the categories links with the same cache reuse.
                OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIndex);
                RealmList<RealmInt> categoriesList = ((MetaBarcodeMetricRealmInterface) object).realmGet$categories();
                if (categoriesList == null || categoriesList.size() != osList2.size()) {
                    OsList.nativeRemoveAll(osList2.f);
                    if (categoriesList != null) {
                        for (RealmInt categoriesItem : categoriesList) {
                            Long cacheItemIndexcategories = cache.get(categoriesItem);
                            if (cacheItemIndexcategories == null) {
                                cacheItemIndexcategories = RealmIntProxy.insert(realm, categoriesItem, cache);
                            }
                            OsList.nativeAddRow(osList2.f, cacheItemIndexcategories);
                        }
                    }
                } else {
                    int objectCount = categoriesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmInt categoriesItem = categoriesList.get(i);
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = RealmIntProxy.insert(realm, categoriesItem, cache);
                        }
                        OsList.nativeSetRow(osList2.f, i, cacheItemIndexcategories);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDummyIndex, rowIndex, ((MetaBarcodeMetricRealmInterface) object).realmGet$isDummy(), false);
            }
        }
    }

    /**
     * Like insert, but null scalars are skipped instead of written as null, so those cells keep
     * whatever value the new row starts with. List items are only appended, with no clearing or
     * size comparison, and uncached RealmInt items go through RealmIntProxy.insertSparse.
     */
    public static long insertSparse(Realm realm, MetaBarcodeMetric object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(MetaBarcodeMetric.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        MetaBarcodeMetricColumnInfo columnInfo = (MetaBarcodeMetricColumnInfo) schema.columnIndices.getColumnInfo(MetaBarcodeMetric.class);
        Number primaryKeyValue;
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the links are written, for the same cycle reason as in insert.
        cache.put(object, rowIndex);
        primaryKeyValue = ((MetaBarcodeMetricRealmInterface) object).realmGet$pk();
        if (primaryKeyValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pkIndex, rowIndex, primaryKeyValue.longValue(), false);
        }
        String realmGet$name = ((MetaBarcodeMetricRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        // A null list is skipped entirely. A non-null one is appended item by item, reusing cached
        // keys.
        RealmList<RealmInt> visitTypesList = ((MetaBarcodeMetricRealmInterface) object).realmGet$visitTypes();
        if (visitTypesList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitTypesIndex);
            for (RealmInt visitTypesItem : visitTypesList) {
                Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                if (cacheItemIndexvisitTypes == null) {
                    cacheItemIndexvisitTypes = RealmIntProxy.insertSparse(realm, visitTypesItem, cache);
                }
                OsList.nativeAddRow(osList.f, cacheItemIndexvisitTypes);
            }
        }
        String realmGet$visitTypesString = ((MetaBarcodeMetricRealmInterface) object).realmGet$visitTypesString();
        if (realmGet$visitTypesString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, realmGet$visitTypesString, false);
        }
        RealmList<RealmInt> metricCategoriesList = ((MetaBarcodeMetricRealmInterface) object).realmGet$metricCategories();
        if (metricCategoriesList != null) {
            OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.metricCategoriesIndex);
            for (RealmInt metricCategoriesItem : metricCategoriesList) {
                Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                if (cacheItemIndexmetricCategories == null) {
                    cacheItemIndexmetricCategories = RealmIntProxy.insertSparse(realm, metricCategoriesItem, cache);
                }
                OsList.nativeAddRow(osList1.f, cacheItemIndexmetricCategories);
            }
        }
        RealmList<RealmInt> categoriesList = ((MetaBarcodeMetricRealmInterface) object).realmGet$categories();
        if (categoriesList != null) {
            OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesIndex);
            for (RealmInt categoriesItem : categoriesList) {
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = RealmIntProxy.insertSparse(realm, categoriesItem, cache);
                }
                OsList.nativeAddRow(osList2.f, cacheItemIndexcategories);
            }
        }
        // isDummy is written even here, because a primitive cannot be null and so cannot be
        // skipped.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDummyIndex, rowIndex, ((MetaBarcodeMetricRealmInterface) object).realmGet$isDummy(), false);
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth. It returns null past the
     * limit or for a null input. The cache maps each source to its copy and the shallowest depth
     * at which that copy was filled, so shared and cyclic references resolve to one copy.
     */
    public static MetaBarcodeMetric createDetachedCopy(MetaBarcodeMetric realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        MetaBarcodeMetric unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaBarcodeMetric();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at depth 2 and reached again at depth 1 is refilled, because 1 >= 2
            // fails: the same instance gets its lists rebuilt with more levels below it. Reached
            // again at depth 3 instead, it is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (MetaBarcodeMetric) cachedObject.object;
            }
            unmanagedObject = (MetaBarcodeMetric) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        ((MetaBarcodeMetricRealmInterface) unmanagedObject).realmSet$pk(((MetaBarcodeMetricRealmInterface) realmObject).realmGet$pk());
        ((MetaBarcodeMetricRealmInterface) unmanagedObject).realmSet$name(((MetaBarcodeMetricRealmInterface) realmObject).realmGet$name());
        // At the depth limit the lists are set to null instead of copied. For example, with
        // maxDepth 0 the copy keeps its scalars but has null lists. With maxDepth 1, each list is
        // copied and its items are detached at depth 1.
        if (currentDepth == maxDepth) {
            ((MetaBarcodeMetricRealmInterface) unmanagedObject).realmSet$visitTypes(null);
        } else {
            RealmList<RealmInt> managedvisitTypesList = ((MetaBarcodeMetricRealmInterface) realmObject).realmGet$visitTypes();
            // The empty list is attached before it is filled, so the copy already holds its list
            // while nested items are being detached.
            RealmList<RealmInt> unmanagedvisitTypesList = new RealmList<RealmInt>();
            ((MetaBarcodeMetricRealmInterface) unmanagedObject).realmSet$visitTypes(unmanagedvisitTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedvisitTypesList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntProxy.createDetachedCopy(managedvisitTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedvisitTypesList.add(item);
            }
        }
        ((MetaBarcodeMetricRealmInterface) unmanagedObject).realmSet$visitTypesString(((MetaBarcodeMetricRealmInterface) realmObject).realmGet$visitTypesString());
        if (currentDepth == maxDepth) {
            ((MetaBarcodeMetricRealmInterface) unmanagedObject).realmSet$metricCategories(null);
        } else {
            // Copies metricCategories one level deeper, with the same cache and limit.
            RealmList<RealmInt> managedmetricCategoriesList = ((MetaBarcodeMetricRealmInterface) realmObject).realmGet$metricCategories();
            RealmList<RealmInt> unmanagedmetricCategoriesList = new RealmList<RealmInt>();
            ((MetaBarcodeMetricRealmInterface) unmanagedObject).realmSet$metricCategories(unmanagedmetricCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedmetricCategoriesList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntProxy.createDetachedCopy(managedmetricCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmetricCategoriesList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            ((MetaBarcodeMetricRealmInterface) unmanagedObject).realmSet$categories(null);
        } else {
            // Copies categories one level deeper, with the same cache and limit.
            RealmList<RealmInt> managedcategoriesList = ((MetaBarcodeMetricRealmInterface) realmObject).realmGet$categories();
            RealmList<RealmInt> unmanagedcategoriesList = new RealmList<RealmInt>();
            ((MetaBarcodeMetricRealmInterface) unmanagedObject).realmSet$categories(unmanagedcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriesList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntProxy.createDetachedCopy(managedcategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoriesList.add(item);
            }
        }
        ((MetaBarcodeMetricRealmInterface) unmanagedObject).realmSet$isDummy(((MetaBarcodeMetricRealmInterface) realmObject).realmGet$isDummy());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns a fixed marker for an invalid object instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are printed as sizes only, giving output such as "MetaBarcodeMetric =
        // proxy[{pk:5},{name:null},{visitTypes:RealmList<RealmInt>[2]},...,{isDummy:false}]".
        StringBuilder stringBuilder = new StringBuilder("MetaBarcodeMetric = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(realmGet$pk() != null ? realmGet$pk() : "null");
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
        stringBuilder.append("{metricCategories:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$metricCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDummy:");
        stringBuilder.append(realmGet$isDummy());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (MetaBarcodeMetricRealmProxy.class != o.getClass()) return false;

        MetaBarcodeMetricRealmProxy aMetaBarcodeMetric = (MetaBarcodeMetricRealmProxy)o;

        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm otherRealm = aMetaBarcodeMetric.proxyState.realm;

        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aMetaBarcodeMetric.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aMetaBarcodeMetric.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
