/*
 * Maps MetaProduct objects onto rows of a MetaProduct table with six columns: an int id, a
 * required name string, an optional tag string, links to a MetaPriceRange and a MetaProductInfo
 * object, and an int category id. Column keys are resolved into MetaProductColumnInfo, and each
 * proxy holds them together with a ProxyState (realm, row, construction flags) taken from the
 * thread-local realm context in initProxyState. Instance getters and setters read and write that
 * row directly after checking the realm. Static helpers copy data both ways: createDetachedCopy
 * builds plain objects up to a depth limit, copyOrUpdate builds managed proxies, and
 * insert/insertOrUpdate write rows through native table calls, all threading a cache map through
 * nested links so an object already in the cache is reused instead of written again.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.manualCollection.MetaPriceRange;
import com.zalrero.retailexecution.model.manualCollection.MetaProduct;
import com.zalrero.retailexecution.model.manualCollection.MetaProductInfo;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class so it can stand wherever a MetaProduct is expected, while every accessor
 * override goes to the underlying row instead of Java fields.
 */
@SuppressWarnings("all")
public class MetaProductRealmProxy extends MetaProduct
    implements RealmObjectProxy, MetaProductRealmProxyInterface {

    /**
     * Holds the column keys for the six properties, each looked up by property name in the
     * "MetaProduct" object schema; the accessors and the static write helpers all index the row
     * through these keys.
     */
    public static final class MetaProductColumnInfo extends ColumnInfo {
        public long idColumn;
        public long nameColumn;
        public long tagColumn;
        public long priceRangeColumn;
        public long infoColumn;
        public long categoryIdColumn;

        public MetaProductColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 6 matches the six addColumnDetails calls below, so a new property needs a
            // new field, a new registration and a higher count together.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaProduct");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.tagColumn = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.priceRangeColumn = addColumnDetails("priceRange", "priceRange", objectSchemaInfo);
            this.infoColumn = addColumnDetails("info", "info", objectSchemaInfo);
            this.categoryIdColumn = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MetaProductColumnInfo src = (MetaProductColumnInfo) rawSrc;
            final MetaProductColumnInfo dst = (MetaProductColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.nameColumn = src.nameColumn;
            dst.tagColumn = src.tagColumn;
            dst.priceRangeColumn = src.priceRangeColumn;
            dst.infoColumn = src.infoColumn;
            dst.categoryIdColumn = src.categoryIdColumn;
        }
    }

    /**
     * Both fields stay null until initProxyState fills them from the thread-local context; every
     * accessor dereferences them without a null check.
     */
    public MetaProductColumnInfo columnInfo;
    public ProxyState<MetaProduct> proxyState;

    public MetaProductRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxyState() {
        // Returns early when already set, so repeated calls keep the first context and never
        // rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills just before constructing a proxy, so this must
        // run while that context is still populated, before it is cleared.
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        this.columnInfo = (MetaProductColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<MetaProduct>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid runs before any read, so a closed realm fails here rather than in the
        // native row access.
        proxyState.realm.checkIfValid();
        // The column stores a long and the cast narrows it; a stored 4294967301 (2^32 + 5) would
        // come back as 5.
        return (int) proxyState.row.getLong(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(int value) {
        // While under construction, writes happen only if the context accepted default values;
        // copyOrUpdate turns that flag off, so values assigned during construction are dropped and
        // the scalar fields come from the builder instead.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().b(columnInfo.idColumn, row.getRowIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.idColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        // name is required: null throws IllegalArgumentException on both the construction path and
        // the normal path, before anything is written, matching the schema declaration further
        // down.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            } else {
                row.getTable().a(columnInfo.nameColumn, row.getRowIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.row.setString(columnInfo.nameColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tag() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tagColumn);
    }

    @Override
    public void realmSet$tag(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // tag is optional, so null clears the column here instead of throwing as the name
            // setter does.
            if (value == null) {
                row.getTable().a(columnInfo.tagColumn, row.getRowIndex(), true);
            } else {
                row.getTable().a(columnInfo.tagColumn, row.getRowIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.tagColumn);
            } else {
                proxyState.row.setString(columnInfo.tagColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public MetaPriceRange realmGet$priceRange() {
        proxyState.realm.checkIfValid();
        // An unset link yields null; otherwise a managed MetaPriceRange is created for the linked
        // row on each call rather than cached in this proxy.
        if (proxyState.row.isNull(columnInfo.priceRangeColumn)) {
            return null;
        }
        return proxyState.realm.createObject(MetaPriceRange.class, proxyState.row.getLink(columnInfo.priceRangeColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$priceRange(MetaPriceRange value) {
        // The cast assumes the owning realm is a Realm; copyToRealm below needs that type.
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The construction context can name fields to skip, letting a caller leave this link
            // untouched while the object is being built.
            if (proxyState.excludeFields.contains("priceRange")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged value is first copied into
            // the realm and the copy, not the caller's object, is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.priceRangeColumn);
            } else {
                // The target is validated before its row index is read, so an object from another
                // realm or a deleted row is rejected instead of producing a wrong link.
                proxyState.checkValidObject(value);
                row.getTable().a(columnInfo.priceRangeColumn, row.getRowIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getRowIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Clearing the link leaves the previously linked MetaPriceRange row in place; only
                // this row's reference is removed.
                proxyState.row.nullifyLink(columnInfo.priceRangeColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is stored as the target's row index inside its own table.
            proxyState.row.setLink(columnInfo.priceRangeColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getRowIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public MetaProductInfo realmGet$info() {
        proxyState.realm.checkIfValid();
        // Same rule as the priceRange getter: null for an unset link, otherwise a new managed
        // MetaProductInfo bound to the linked row.
        if (proxyState.row.isNull(columnInfo.infoColumn)) {
            return null;
        }
        return proxyState.realm.createObject(MetaProductInfo.class, proxyState.row.getLink(columnInfo.infoColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$info(MetaProductInfo value) {
        Realm realm = (Realm) proxyState.realm;
        // Same steps as realmSet$priceRange, applied to the info link column: skip when defaults
        // are refused or the field is excluded, copy unmanaged values in, then link by row index
        // or clear the link.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("info")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.infoColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().a(columnInfo.infoColumn, row.getRowIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getRowIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.infoColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.infoColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getRowIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$categoryId() {
        proxyState.realm.checkIfValid();
        // Same narrowing as the id getter, from the stored long to int.
        return (int) proxyState.row.getLong(columnInfo.categoryIdColumn);
    }

    @Override
    public void realmSet$categoryId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().b(columnInfo.categoryIdColumn, row.getRowIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.categoryIdColumn, value);
        }
    }

    /**
     * Built once when the class loads and shared by every caller needing the expected schema.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the same six property names that MetaProductColumnInfo looks up; renaming a
        // property here without renaming it there breaks the column lookup.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "MetaProduct", false, 6, 0);
        {
            final OsObjectSchemaInfo.a propertyBuilder = builder;
            propertyBuilder.a("", "id", RealmFieldType.INTEGER, false, true, true);
        }
        {
            final OsObjectSchemaInfo.a propertyBuilder = builder;
            propertyBuilder.a("", "name", RealmFieldType.STRING, false, false, true);
        }
        {
            final OsObjectSchemaInfo.a propertyBuilder = builder;
            propertyBuilder.a("", "tag", RealmFieldType.STRING, false, false, false);
        }
        {
            final OsObjectSchemaInfo.a propertyBuilder = builder;
            // Link properties name their target by its schema class name, so these strings must
            // match the names MetaPriceRange and MetaProductInfo are registered under.
            propertyBuilder.a("", "priceRange", RealmFieldType.OBJECT, "MetaPriceRange");
        }
        {
            final OsObjectSchemaInfo.a propertyBuilder = builder;
            propertyBuilder.a("", "info", RealmFieldType.OBJECT, "MetaProductInfo");
        }
        {
            final OsObjectSchemaInfo.a propertyBuilder = builder;
            propertyBuilder.a("", "categoryId", RealmFieldType.INTEGER, false, false, true);
        }
        return builder.a();
    }

    public static MetaProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaProductColumnInfo(schemaInfo);
    }

    /**
     * Returns null past maxDepth or for null input, so links deeper than the limit come back null.
     * With maxDepth 0 the copy gets id, name, tag and categoryId, but the child calls run at depth
     * 1 and return null for priceRange and info.
     */
    public static MetaProduct createDetachedCopy(MetaProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // The cache maps each managed source to its plain copy, so an object reached twice,
        // including through a link cycle, yields one shared copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MetaProduct unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MetaProduct) cachedObject.object;
            } else {
                // Refilling at a shallower depth lets its links reach further: an object first met
                // at depth 2 under maxDepth 2 had null children (depth 3), and meeting it again at
                // depth 1 refills it with children copied at depth 2.
                unmanagedObject = (MetaProduct) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new MetaProduct();
            // The copy is cached before its fields are filled, so a link cycle back to this object
            // finds it at a deeper depth and returns it instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Deep copy of id

        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of name

        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of tag

        unmanagedObject.realmSet$tag(realmObject.realmGet$tag());

        // Deep copy of priceRange

        unmanagedObject.realmSet$priceRange(MetaPriceRangeRealmProxy.createDetachedCopy(realmObject.realmGet$priceRange(), currentDepth + 1, maxDepth, cache));

        // Deep copy of info

        unmanagedObject.realmSet$info(MetaProductInfoRealmProxy.createDetachedCopy(realmObject.realmGet$info(), currentDepth + 1, maxDepth, cache));

        // Deep copy of categoryId

        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static MetaProduct copyOrUpdate(Realm realm, MetaProductColumnInfo columnInfo, MetaProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy is checked against the target realm; frozen objects skip this block and are
        // always copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // The thread check comes first, so an object from another thread's realm throws
                // even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object is already stored in this realm file, so it
                // is returned as is with no new row.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // A proxy already created for this source earlier in the same pass, for example as a link
        // of another object, is returned instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaProduct) cachedRealmObject;
        }

        MetaProduct realmObject;
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            realmObject = (MetaProduct) cachedObject;
        } else {
            // The builder collects only scalar values; links are set afterwards because the target
            // rows may not exist yet.
            OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(MetaProduct.class), flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.idColumn, Integer.valueOf(object.realmGet$id()));
            // A null name reaches the builder unchecked here, while the name setter on a proxy
            // throws for null.
            builder.a(columnInfo.nameColumn, object.realmGet$name());
            builder.a(columnInfo.tagColumn, object.realmGet$tag());
            builder.a(columnInfo.categoryIdColumn, Integer.valueOf(object.realmGet$categoryId()));

            // Create the underlying object and cache it before setting any object/objectlist references
            UncheckedRow row = builder.a();
            // Fills the thread-local context so the new proxy binds to the just-created row with
            // default values refused; the context is cleared right after construction so later
            // proxies on this thread don't inherit this row.
            final BaseRealm.RealmThreadContext newObjectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnInfo();
            ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(MetaProduct.class);
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = proxyColumnInfo;
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludeFields = Collections.emptyList();
            realmObject = new MetaProductRealmProxy();
            newObjectContext.clear();
            // The new proxy is cached before links are resolved, so a link cycle leading back to
            // the source reuses this row instead of creating another.
            cache.put(object, (RealmObjectProxy) realmObject);

            // Each link is resolved in three cases: null clears it, a target already in the cache
            // is reused, and otherwise the target is copied through
            // MetaPriceRangeRealmProxy.copyOrUpdate with its own column info and the same cache
            // and flags.
            MetaPriceRange priceRangeObj = object.realmGet$priceRange();
            if (priceRangeObj == null) {
                ((MetaProductRealmProxyInterface) realmObject).realmSet$priceRange(null);
            } else {
                MetaPriceRange cachepriceRange = (MetaPriceRange) cache.get(priceRangeObj);
                if (cachepriceRange != null) {
                    ((MetaProductRealmProxyInterface) realmObject).realmSet$priceRange(cachepriceRange);
                } else {
                    RealmSchema priceRangeSchema = realm.schema;
                    // checkColumnInfo runs before every columnIndices lookup in this file, so the
                    // column info read next is current.
                    priceRangeSchema.checkColumnInfo();
                    ((MetaProductRealmProxyInterface) realmObject).realmSet$priceRange(MetaPriceRangeRealmProxy.copyOrUpdate(realm, (MetaPriceRangeRealmProxy.MetaPriceRangeColumnInfo) priceRangeSchema.columnIndices.getColumnInfo(MetaPriceRange.class), priceRangeObj, update, cache, flags));
                }
            }

            // Same three-way resolution as priceRange, using MetaProductInfoRealmProxy for the
            // target.
            MetaProductInfo infoObj = object.realmGet$info();
            if (infoObj == null) {
                ((MetaProductRealmProxyInterface) realmObject).realmSet$info(null);
            } else {
                MetaProductInfo cacheinfo = (MetaProductInfo) cache.get(infoObj);
                if (cacheinfo != null) {
                    ((MetaProductRealmProxyInterface) realmObject).realmSet$info(cacheinfo);
                } else {
                    RealmSchema infoSchema = realm.schema;
                    infoSchema.checkColumnInfo();
                    ((MetaProductRealmProxyInterface) realmObject).realmSet$info(MetaProductInfoRealmProxy.copyOrUpdate(realm, (MetaProductInfoRealmProxy.MetaProductInfoColumnInfo) infoSchema.columnIndices.getColumnInfo(MetaProductInfo.class), infoObj, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes one row straight through native table calls without building a proxy and returns its
     * row index; an object already managed in this realm file returns its existing row index and
     * writes nothing.
     */
    public static long insert(Realm realm, MetaProduct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getRowIndex();
            }
        }
        Table table = realm.schema.getTable(MetaProduct.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        MetaProductColumnInfo columnInfo = (MetaProductColumnInfo) schema.columnIndices.getColumnInfo(MetaProduct.class);
        // The row is created and cached before links are followed, so a nested insert that reaches
        // this object again gets this row index back.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        // A null name or tag is skipped, leaving whatever the new row holds in that column;
        // insertOrUpdate writes an explicit null in the same case.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$tag = object.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagColumn, rowIndex, realmGet$tag, false);
        }

        MetaPriceRange priceRangeObj = object.realmGet$priceRange();
        if (priceRangeObj != null) {
            // A target already written in this pass reuses its row index; otherwise it is inserted
            // recursively, and that call adds it to the same cache.
            Long cachepriceRange = cache.get(priceRangeObj);
            if (cachepriceRange == null) {
                cachepriceRange = MetaPriceRangeRealmProxy.insert(realm, priceRangeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceRangeColumn, rowIndex, cachepriceRange, false);
        }

        MetaProductInfo infoObj = object.realmGet$info();
        if (infoObj != null) {
            Long cacheinfo = cache.get(infoObj);
            if (cacheinfo == null) {
                cacheinfo = MetaProductInfoRealmProxy.insert(realm, infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.infoColumn, rowIndex, cacheinfo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColumn, rowIndex, object.realmGet$categoryId(), false);
        return rowIndex;
    }

    /**
     * Follows the same steps as insert, but null strings are written as explicit nulls, null links
     * are cleared, and nested targets go through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, MetaProduct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getRowIndex();
            }
        }
        Table table = realm.schema.getTable(MetaProduct.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        MetaProductColumnInfo columnInfo = (MetaProductColumnInfo) schema.columnIndices.getColumnInfo(MetaProduct.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$tag = object.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagColumn, rowIndex, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagColumn, rowIndex, false);
        }

        MetaPriceRange priceRangeObj = object.realmGet$priceRange();
        if (priceRangeObj != null) {
            Long cachepriceRange = cache.get(priceRangeObj);
            if (cachepriceRange == null) {
                cachepriceRange = MetaPriceRangeRealmProxy.insertOrUpdate(realm, priceRangeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceRangeColumn, rowIndex, cachepriceRange, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.priceRangeColumn, rowIndex);
        }

        MetaProductInfo infoObj = object.realmGet$info();
        if (infoObj != null) {
            Long cacheinfo = cache.get(infoObj);
            if (cacheinfo == null) {
                cacheinfo = MetaProductInfoRealmProxy.insertOrUpdate(realm, infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.infoColumn, rowIndex, cacheinfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.infoColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColumn, rowIndex, object.realmGet$categoryId(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Resolves the table and column info once for the whole batch instead of once per object.
        Table table = realm.schema.getTable(MetaProduct.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        MetaProductColumnInfo columnInfo = (MetaProductColumnInfo) schema.columnIndices.getColumnInfo(MetaProduct.class);
        MetaProduct object = null;
        while (objects.hasNext()) {
            object = (MetaProduct) objects.next();
            // Skips objects already written in this pass, whether they appeared earlier in the
            // iterator or were written as a link of an earlier object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object in this realm file is cached with its existing row index so
                    // later objects linking to it reuse that row; no new row is written for it.
                    cache.put(object, proxy.realmGet$proxyState().row.getRowIndex());
                    continue;
                }
            }
            // From here each remaining object is written exactly as the single-object
            // insertOrUpdate does, reusing the table and column info resolved before the loop.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            String realmGet$tag = object.realmGet$tag();
            if (realmGet$tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagColumn, rowIndex, realmGet$tag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagColumn, rowIndex, false);
            }

            MetaPriceRange priceRangeObj = object.realmGet$priceRange();
            if (priceRangeObj != null) {
                Long cachepriceRange = cache.get(priceRangeObj);
                if (cachepriceRange == null) {
                    cachepriceRange = MetaPriceRangeRealmProxy.insertOrUpdate(realm, priceRangeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.priceRangeColumn, rowIndex, cachepriceRange, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.priceRangeColumn, rowIndex);
            }

            MetaProductInfo infoObj = object.realmGet$info();
            if (infoObj != null) {
                Long cacheinfo = cache.get(infoObj);
                if (cacheinfo == null) {
                    cacheinfo = MetaProductInfoRealmProxy.insertOrUpdate(realm, infoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.infoColumn, rowIndex, cacheinfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.infoColumn, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColumn, rowIndex, object.realmGet$categoryId(), false);
        }
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reaching the getters, whose
        // checkIfValid calls would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaProduct = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$tag() != null ? realmGet$tag() : "null", "}", ",", "{priceRange:");
        // Links are shown only as their class name or null, never their fields, so printing
        // doesn't walk into linked objects or loop on cycles.
        TextHelper.appendFourStrings(stringBuilder, realmGet$priceRange() != null ? "MetaPriceRange" : "null", "}", ",", "{info:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$info() != null ? "MetaProductInfo" : "null", "}", ",", "{categoryId:");
        return stringBuilder.append(realmGet$categoryId()).append("}").append("]").toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm file path, table name and row index, so two proxies for the same row
        // hash alike. The row index is folded from 64 to 32 bits by xor of its halves; index 5
        // contributes 5.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getRowIndex();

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
        if (MetaProductRealmProxy.class != o.getClass()) return false;

        MetaProductRealmProxy aMetaProduct = (MetaProductRealmProxy)o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aMetaProduct.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe comparison: two null paths match, while a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from the same file but different snapshot versions differ here even though the
        // hash above ignores the version, which still leaves equal objects with equal hashes.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aMetaProduct.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getRowIndex() != aMetaProduct.proxyState.row.getRowIndex()) return false;

        return true;
    }

}
