/*
 * Maps MetaLevelerConfiguration objects onto a Realm table with two boolean columns and one link
 * to a MetaLevelerAngleThresholds row. A static schema description states what the table must look
 * like, and the nested column-info class turns the three property names into column keys. Each
 * proxy instance is a managed view: realm$injectObjectContext copies the realm, row and column
 * info from a thread-local context, and the accessors then read and write that row through
 * proxyState. The static copyOrUpdate, insert and insertOrUpdate methods write objects into new
 * rows, calling the thresholds proxy for the link and using a cache keyed by source object so a
 * shared object is written once per pass. createDetachedCopy goes the other way, building
 * unmanaged copies down to a depth limit.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds;
import com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;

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
 * Instances are only useful once proxyState and columnInfo are set, which happens in
 * realm$injectObjectContext; until then every accessor here would dereference null.
 */
public class MetaLevelerConfigurationProxy extends MetaLevelerConfiguration
    implements RealmObjectProxy, MetaLevelerConfigurationRealmInterface {

    /**
     * Built once in the static block and describes the table this proxy expects, so its property
     * names must stay in step with the names the column-info class looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this object's table, taken from the injected context rather than computed
     * per instance.
     */
    public MetaLevelerConfigurationColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag and import options that every accessor consults.
     */
    public ProxyState<MetaLevelerConfiguration> proxyState;

    static {
        // The two booleans are declared as neither primary key nor indexed but required, and the
        // link names the MetaLevelerAngleThresholds table as its target.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MetaLevelerConfiguration", false, 3, 0);
        builder.addPersistedProperty("", "isFeatureEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isSettingsConfigurationEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "angleThresholds", RealmFieldType.OBJECT, "MetaLevelerAngleThresholds");
        expectedObjectSchemaInfo = builder.build();
    }

    public MetaLevelerConfigurationProxy() {
        // Ends the construction phase, so later setter calls skip the under-construction branch
        // and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state instead of replacing it with whatever the
        // thread-local context now holds.
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate fills this context just before it constructs a proxy, so injection must run
        // while those values are still set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MetaLevelerConfigurationColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<MetaLevelerConfiguration>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isFeatureEnabled() {
        // Throws if the realm is closed or on the wrong thread before the row is touched; the
        // column key comes from columnInfo, not from a fixed position.
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isFeatureEnabledIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$isFeatureEnabled(boolean value) {
        // During construction a value is dropped unless acceptDefaultValue is set; when it is, the
        // write goes through the table with the default flag true instead of through the row.
        if (proxyState.underConstruction) {
            // Don't need to redirect a setter call to Object Store when object is *not* managed.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setBoolean(columnInfo.isFeatureEnabledIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        // Outside construction the write goes through the row after the realm passes its validity
        // check.
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isFeatureEnabledIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isSettingsConfigurationEnabled() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isSettingsConfigurationEnabledIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$isSettingsConfigurationEnabled(boolean value) {
        if (proxyState.underConstruction) {
            // Don't need to redirect a setter call to Object Store when object is *not* managed.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().setBoolean(columnInfo.isSettingsConfigurationEnabledIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isSettingsConfigurationEnabledIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public MetaLevelerAngleThresholds realmGet$angleThresholds() {
        proxyState.realm.checkIfValid();
        // A null link yields null instead of a lookup by object key.
        if (proxyState.row.isNullLink(columnInfo.angleThresholdsIndex)) {
            return null;
        }
        // Returns the target as a managed object found by the link's object key, with no excluded
        // fields.
        return proxyState.realm.get(
            MetaLevelerAngleThresholds.class,
            proxyState.row.getLink(columnInfo.angleThresholdsIndex),
            false,
            Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$angleThresholds(MetaLevelerAngleThresholds value) {
        // The cast is needed because copyToRealm is called on Realm, while proxyState holds a
        // BaseRealm.
        final Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field listed in excludeFields is left untouched during construction.
            if (proxyState.excludeFields.contains("angleThresholds")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged link target is copied into the Realm first.
                value = realm.copyToRealm(value);
            }

            // From here value is either null or managed, so its proxy state can supply the row key
            // to link to.
            final Row row$realm = proxyState.row;
            if (value == null) {
                row$realm.nullifyLink(columnInfo.angleThresholdsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The default flag true marks this link write as a default value, like the boolean
            // setters in the same phase.
            row$realm.getTable().setLink(columnInfo.angleThresholdsIndex, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }

        // In the managed branch an unmanaged value is not copied; checkValidObject runs before its
        // proxy state is read.
        realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.angleThresholdsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.angleThresholdsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    /**
     * Builds column keys from the schema read from the file, as opposed to the expected schema
     * built in the static block.
     */
    public static MetaLevelerConfigurationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaLevelerConfigurationColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same canonical path
     * on this thread, and throws if its Realm is on another thread. Otherwise it writes a new row
     * holding both booleans, wraps that row in a proxy, caches it, and then sets the link, copying
     * the thresholds object through its own proxy unless the cache already holds it. The update
     * flag is only passed on to that nested call.
     */
    public static MetaLevelerConfiguration copyOrUpdate(Realm realm, MetaLevelerConfigurationColumnInfo columnInfo,
            MetaLevelerConfiguration object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied earlier in the same pass, so that
        // proxy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaLevelerConfiguration) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        MetaLevelerConfiguration realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (MetaLevelerConfiguration) cachedCopy;
        } else {
            Table table = realm.schema.getTable(MetaLevelerConfiguration.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addBoolean(columnInfo.isFeatureEnabledIndex, object.realmGet$isFeatureEnabled());
            builder.addBoolean(columnInfo.isSettingsConfigurationEnabledIndex, object.realmGet$isSettingsConfigurationEnabled());
            // The row is created with only the booleans; the link is set on the proxy afterwards,
            // once the proxy exists to carry it.
            UncheckedRow row = builder.createNewObject();

            // Hand the new row to the proxy constructor through the thread-local context.
            final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            schema.a();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(MetaLevelerConfiguration.class);
            List<String> excludeFields = Collections.emptyList();
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = rowColumnInfo;
            // The constructor marks construction finished, so the realmSet$angleThresholds calls
            // below take the managed branch and write straight to the new row.
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludeFields = excludeFields;
            MetaLevelerConfigurationProxy proxyObject = new MetaLevelerConfigurationProxy();
            realmObjectCopy = proxyObject;
            // Clearing the thread-local context keeps these values from being picked up by the
            // next proxy built on this thread.
            newObjectContext.clear();
            // Caching before the link is copied means any later lookup of the same source object
            // in this pass, including from the nested thresholds copy, finds this proxy.
            cache.put(object, proxyObject);

            MetaLevelerAngleThresholds angleThresholdsObj = object.realmGet$angleThresholds();
            if (angleThresholdsObj == null) {
                proxyObject.realmSet$angleThresholds(null);
            } else {
                // Reusing a cached thresholds copy makes two configurations that shared one
                // thresholds object link to the same row.
                MetaLevelerAngleThresholds cacheangleThresholds = (MetaLevelerAngleThresholds) cache.get(angleThresholdsObj);
                if (cacheangleThresholds != null) {
                    proxyObject.realmSet$angleThresholds(cacheangleThresholds);
                } else {
                    RealmSchema thresholdsSchema = realm.schema;
                    thresholdsSchema.a();
                    proxyObject.realmSet$angleThresholds(MetaLevelerAngleThresholdsProxy.copyOrUpdate(realm,
                            (MetaLevelerAngleThresholdsProxy.MetaLevelerAngleThresholdsColumnInfo) thresholdsSchema.columnIndices.getColumnInfo(MetaLevelerAngleThresholds.class),
                            angleThresholdsObj, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row and returns its object key, or returns the existing key
     * when the object is already managed by a Realm at the same canonical path. The booleans are
     * set with the default flag false, and the link is written only when the object has a
     * thresholds value.
     */
    public static long insert(Realm realm, MetaLevelerConfiguration object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null
                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(MetaLevelerConfiguration.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema schema = realm.schema;
        schema.a();
        MetaLevelerConfigurationColumnInfo columnInfo = (MetaLevelerConfigurationColumnInfo) schema.columnIndices.getColumnInfo(MetaLevelerConfiguration.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is resolved so the nested insert can find this object.
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFeatureEnabledIndex, objKey, object.realmGet$isFeatureEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSettingsConfigurationEnabledIndex, objKey, object.realmGet$isSettingsConfigurationEnabled(), false);
        MetaLevelerAngleThresholds angleThresholdsObj = object.realmGet$angleThresholds();
        if (angleThresholdsObj != null) {
            Long cacheangleThresholds = cache.get(angleThresholdsObj);
            // For example, if two configurations share one thresholds object, the first call
            // inserts it and caches its key, and the second reads that key and links to the same
            // row.
            Long linkKey = cacheangleThresholds == null
                    ? Long.valueOf(MetaLevelerAngleThresholdsProxy.insert(realm, angleThresholdsObj, cache))
                    : cacheangleThresholds;
            Table.nativeSetLink(tableNativePtr, columnInfo.angleThresholdsIndex, objKey, linkKey, false);
        }
        return objKey;
    }

    /**
     * Same steps as insert, but the nested object goes through insertOrUpdate and a missing
     * thresholds value clears the link.
     */
    public static long insertOrUpdate(Realm realm, MetaLevelerConfiguration object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null
                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(MetaLevelerConfiguration.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema schema = realm.schema;
        schema.a();
        MetaLevelerConfigurationColumnInfo columnInfo = (MetaLevelerConfigurationColumnInfo) schema.columnIndices.getColumnInfo(MetaLevelerConfiguration.class);
        // For an unmanaged object a new row is always created here; no existing row is looked up.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFeatureEnabledIndex, objKey, object.realmGet$isFeatureEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSettingsConfigurationEnabledIndex, objKey, object.realmGet$isSettingsConfigurationEnabled(), false);
        MetaLevelerAngleThresholds angleThresholdsObj = object.realmGet$angleThresholds();
        if (angleThresholdsObj != null) {
            Long cacheangleThresholds = cache.get(angleThresholdsObj);
            Long linkKey = cacheangleThresholds == null
                    ? Long.valueOf(MetaLevelerAngleThresholdsProxy.insertOrUpdate(realm, angleThresholdsObj, cache))
                    : cacheangleThresholds;
            Table.nativeSetLink(tableNativePtr, columnInfo.angleThresholdsIndex, objKey, linkKey, false);
        } else {
            // Clears the link so the row never keeps a link when the source object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.angleThresholdsIndex, objKey);
        }
        return objKey;
    }

    /**
     * Table, native pointer and column info are looked up once, outside the loop, and shared by
     * every object the iterator yields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(MetaLevelerConfiguration.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema schema = realm.schema;
        schema.a();
        MetaLevelerConfigurationColumnInfo columnInfo = (MetaLevelerConfigurationColumnInfo) schema.columnIndices.getColumnInfo(MetaLevelerConfiguration.class);
        while (objects.hasNext()) {
            MetaLevelerConfiguration object = (MetaLevelerConfiguration) objects.next();
            // An object already in the cache was written earlier in this pass, even as someone's
            // link target, so it is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed at this path is not rewritten; its existing key is cached
            // so links to it still resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFeatureEnabledIndex, objKey, object.realmGet$isFeatureEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSettingsConfigurationEnabledIndex, objKey, object.realmGet$isSettingsConfigurationEnabled(), false);
            MetaLevelerAngleThresholds angleThresholdsObj = object.realmGet$angleThresholds();
            if (angleThresholdsObj != null) {
                Long cacheangleThresholds = cache.get(angleThresholdsObj);
                if (cacheangleThresholds == null) {
                    cacheangleThresholds = MetaLevelerAngleThresholdsProxy.insertOrUpdate(realm, angleThresholdsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.angleThresholdsIndex, objKey, cacheangleThresholds, false);
                // The continue skips the nullify below, which runs only for objects without a
                // thresholds value.
                continue;
            }
            Table.nativeNullifyLink(tableNativePtr, columnInfo.angleThresholdsIndex, objKey);
        }
    }

    /**
     * Builds an unmanaged copy, or returns null for null input or when currentDepth exceeds
     * maxDepth. The cache maps each source object to its copy and the shallowest depth it was
     * filled at, so shared objects yield a single copy.
     */
    public static MetaLevelerConfiguration createDetachedCopy(MetaLevelerConfiguration realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            MetaLevelerConfiguration unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new MetaLevelerConfiguration();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // Reuse cached object
                if (currentDepth >= cachedObject.minDepth) {
                    return (MetaLevelerConfiguration) cachedObject.object;
                }
                unmanagedObject = (MetaLevelerConfiguration) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
            unmanagedObject.realmSet$isFeatureEnabled(realmObject.realmGet$isFeatureEnabled());
            unmanagedObject.realmSet$isSettingsConfigurationEnabled(realmObject.realmGet$isSettingsConfigurationEnabled());
            // The nested copy gets currentDepth + 1; with maxDepth 0 the top object is copied at
            // depth 0 and its thresholds are requested at depth 1.
            unmanagedObject.realmSet$angleThresholds(MetaLevelerAngleThresholdsProxy.createDetachedCopy(realmObject.realmGet$angleThresholds(), currentDepth + 1, maxDepth, cache));
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Holds the column key for each of the three properties, resolved by name from the schema read
     * from the file.
     */
    public static final class MetaLevelerConfigurationColumnInfo extends ColumnInfo {
        public long isFeatureEnabledIndex;
        public long isSettingsConfigurationEnabledIndex;
        public long angleThresholdsIndex;

        public MetaLevelerConfigurationColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MetaLevelerConfiguration");
            // Each key is found by property name, so a renamed property must change here and in
            // the static schema builder together.
            this.isFeatureEnabledIndex = addColumnDetails("isFeatureEnabled", "isFeatureEnabled", objectSchemaInfo);
            this.isSettingsConfigurationEnabledIndex = addColumnDetails("isSettingsConfigurationEnabled", "isSettingsConfigurationEnabled", objectSchemaInfo);
            this.angleThresholdsIndex = addColumnDetails("angleThresholds", "angleThresholds", objectSchemaInfo);
        }

        /**
         * Both arguments must be this class or the casts throw ClassCastException; all three keys
         * are copied from source to destination.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MetaLevelerConfigurationColumnInfo src = (MetaLevelerConfigurationColumnInfo) rawSrc;
            final MetaLevelerConfigurationColumnInfo dst = (MetaLevelerConfigurationColumnInfo) rawDst;
            dst.isFeatureEnabledIndex = src.isFeatureEnabledIndex;
            dst.isSettingsConfigurationEnabledIndex = src.isSettingsConfigurationEnabledIndex;
            dst.angleThresholdsIndex = src.angleThresholdsIndex;
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid object prints like MetaLevelerConfiguration =
        // proxy[{isFeatureEnabled:true},{isSettingsConfigurationEnabled:false},{angleThresholds:MetaLevelerAngleThresholds}].
        StringBuilder stringBuilder = new StringBuilder("MetaLevelerConfiguration = proxy[");
        stringBuilder.append("{isFeatureEnabled:");
        stringBuilder.append(realmGet$isFeatureEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSettingsConfigurationEnabled:");
        stringBuilder.append(realmGet$isSettingsConfigurationEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{angleThresholds:");
        // Only the linked type name or null is printed, never the nested object's fields.
        stringBuilder.append(realmGet$angleThresholds() != null ? "MetaLevelerAngleThresholds" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines canonical path, table name and object key, the same identity that equals
        // compares, so equal proxies share a hash.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 contributes 5, while key 4294967297 XORs to
        // 4294967296 and casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class must match, so an unmanaged MetaLevelerConfiguration is never equal to a
        // proxy.
        if (MetaLevelerConfigurationProxy.class != o.getClass()) return false;

        MetaLevelerConfigurationProxy aMetaLevelerConfiguration = (MetaLevelerConfigurationProxy)o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aMetaLevelerConfiguration.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same row read at different realm versions are not equal.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aMetaLevelerConfiguration.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm, version and table matched, the object key alone decides equality.
        if (this.proxyState.row.getObjectKey() != aMetaLevelerConfiguration.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }
}
