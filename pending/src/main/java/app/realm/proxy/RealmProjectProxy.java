/*
 * Backs RealmProject objects with a native row in the RealmProject table, exposing name,
 * displayName and imageUrl as string columns. RealmProjectColumnInfo resolves the column indices
 * from the schema. The getters and setters read and write those columns through proxyState, which
 * realm$injectObjectContext fills from the per-thread object context. The static methods move data
 * between objects and the realm: copyOrUpdate and the insert methods write new rows,
 * createDetachedCopy reads values back into plain RealmProject objects, and the schema helpers
 * describe the expected table. equals and hashCode identify an object by realm path, table name
 * and object key.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.auth.RealmProject;

import app.realm.proxy.core.ColumnInfo;
import app.realm.proxy.core.RealmObjectProxy;
import app.realm.proxy.core.Row;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor dereferences proxyState and columnInfo directly, so both must be set before any
 * getter, setter or equals call.
 */
public class RealmProjectProxy extends RealmProject implements RealmObjectProxy,
        RealmProjectRealmProxyInterface {

    /**
     * Holds the column index of each of the three persisted fields, looked up by name in the
     * RealmProject object schema.
     */
    public static final class RealmProjectColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long displayNameIndex;
        public long imageUrlIndex;

        public RealmProjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmProject");
            // The value returned for each name is kept as the column index that the accessors and
            // insert methods pass to the native row or table.
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.displayNameIndex = this.addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.imageUrlIndex = this.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be RealmProjectColumnInfo, or these casts throw
            // ClassCastException; only the three indices are copied from src to dst.
            RealmProjectColumnInfo srcInfo = (RealmProjectColumnInfo) src;
            RealmProjectColumnInfo dstInfo = (RealmProjectColumnInfo) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.displayNameIndex = srcInfo.displayNameIndex;
            dstInfo.imageUrlIndex = srcInfo.imageUrlIndex;
        }
    }

    /**
     * Built once, when the class is initialised, and describes the table layout this proxy
     * expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the per-thread context; it stays null until then.
     */
    public RealmProjectColumnInfo columnInfo;
    public ProxyState<RealmProject> proxyState;

    public RealmProjectProxy() {
        // Needs proxyState to be set already, as realm$injectObjectContext does, because this call
        // dereferences it to mark construction as finished.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first injection takes effect; a later call keeps the existing state and column
        // info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (RealmProjectColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // The class must match exactly, so a plain RealmProject or any subclass of this proxy
            // never compares equal.
            if (RealmProjectProxy.class == otherClass) {
                RealmProjectProxy other = (RealmProjectProxy) o;
                BaseRealm realm = this.proxyState.realm;
                BaseRealm otherRealm = other.proxyState.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                // Null-safe path comparison: two null paths count as equal, but a null and a
                // non-null path do not.
                if ((path != null ? !path.equals(otherPath) : otherPath != null)) {
                    return false;
                }
                // A frozen view and a live view of the same row are not equal, and neither are two
                // views at different versions.
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = this.proxyState.row.getTable().getName();
                String otherTableName = other.proxyState.row.getTable().getName();
                // Last, the objects must share the same table name (compared null-safely) and the
                // same object key.
                return (tableName != null ? tableName.equals(otherTableName) : otherTableName == null) && this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // This is the usual 17/31 combination of path, table name and key. Frozen state and
        // version are left out, which still keeps equal objects' hashes equal, since equals also
        // requires matching path, table and key.
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 0x100000002, the high word 1 is XORed into
        // the low word 2, giving 3.
        result = 31 * result + (int) (objectKey ^ objectKey >>> 32);
        return result;
    }

    @Override
    public String realmGet$displayName() {
        // Each getter checks the realm before reading its column from the row through the cached
        // index.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.displayNameIndex);
    }

    @Override
    public String realmGet$imageUrl() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.imageUrlIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        ProxyState state = this.proxyState;
        Row obj;
        // During construction, the write is dropped entirely unless default values are accepted.
        // copyOrUpdate sets acceptDefaultValue to false, so setters called while it builds a proxy
        // change nothing.
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }

            // While under construction, the value is written through the table by object key, not
            // through the row's own setters.
            obj = this.proxyState.row;
            // A null value is written as a column null rather than skipped.
            if (value == null) {
                obj.getTable().setNull(this.columnInfo.displayNameIndex, obj.getObjectKey(), true);
            } else {
                obj.getTable().setString(this.columnInfo.displayNameIndex, obj.getObjectKey(), value, true);
            }

        } else {
            // After construction, the realm is checked first and the row is then written directly.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.displayNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.displayNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$imageUrl(String value) {
        ProxyState state = this.proxyState;
        Row obj;
        // Same two-path logic as realmSet$displayName, applied to the imageUrl column.
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }

            obj = this.proxyState.row;
            if (value == null) {
                obj.getTable().setNull(this.columnInfo.imageUrlIndex, obj.getObjectKey(), true);
            } else {
                obj.getTable().setString(this.columnInfo.imageUrlIndex, obj.getObjectKey(), value, true);
            }

        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.imageUrlIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.imageUrlIndex, value);
            }
        }
    }

    @Override
    public void realmSet$name(String value) {
        ProxyState state = this.proxyState;
        Row obj;
        // Same two-path logic as realmSet$displayName, applied to the name column.
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            obj = this.proxyState.row;
            if (value == null) {
                obj.getTable().setNull(this.columnInfo.nameIndex, obj.getObjectKey(), true);
            } else {
                obj.getTable().setString(this.columnInfo.nameIndex, obj.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object is reported without reading any column.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = TextHelper.newBuilderWith("RealmProject = proxy[", "{name:");
        // A null field is printed as the text null; fields appear in the order name, displayName,
        // imageUrl.
        TextHelper.appendAll(builder, this.realmGet$name() != null ? this.realmGet$name() : "null",
                "}", ",", "{displayName:");
        TextHelper.appendAll(builder, this.realmGet$displayName() != null ? this.realmGet$displayName() : "null",
                "}", ",", "{imageUrl:");
        return TextHelper.appendAllAndBuild(builder, this.realmGet$imageUrl() != null ? this.realmGet$imageUrl() : "null",
                "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 matches the three string properties added below, in the same order as the column
        // info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmProject", false, 3, 0);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static RealmProjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column indices against the given schema each time it is called.
        return new RealmProjectColumnInfo(schemaInfo);
    }

    public static RealmProject copyOrUpdate(Realm realm, RealmProjectColumnInfo columnInfo,
                                            RealmProject project, boolean update, Map<RealmModel
                                                    , RealmObjectProxy> cache,
                                            Set<ImportFlag> flags) {
        // Only an unfrozen proxy attached to a realm can be returned as is; frozen or unmanaged
        // objects always go on to be copied.
        if (project instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(project)) {
            RealmObjectProxy proxy = (RealmObjectProxy) project;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm realm1 = proxy.realmGet$proxyState().realm;
                // Copying from another thread's realm is refused before the path check.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in " +
                                                               "other " + "threads cannot be copied into this " +
                                                               "Realm instance.");
                }
                // The object is already managed by a realm with the same canonical path, so
                // nothing is copied.
                if (realm1.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return project;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied through this cache returns its earlier copy, so repeated
        // references map to one row.
        RealmObjectProxy cacheObject = cache.get(project);
        if (cacheObject != null) {
            return (RealmProject) cacheObject;
        }
        RealmObjectProxy cachedCopy = cache.get(project);
        RealmProject res;
        if (cachedCopy != null) {
            res = (RealmProject) cachedCopy;
        } else {
            // No existing copy of the object found in the cache, create a new managed proxy instance
            Table table = realm.schema.getTable(RealmProject.class);
            // The builder collects the three strings and creates the row in a single
            // createNewObject call.
            OsObjectBuilder termObjectBuilder = new OsObjectBuilder(table, flags);
            termObjectBuilder.addString(columnInfo.nameIndex, project.realmGet$name());
            termObjectBuilder.addString(columnInfo.displayNameIndex, project.realmGet$displayName());
            termObjectBuilder.addString(columnInfo.imageUrlIndex, project.realmGet$imageUrl());

            final UncheckedRow uncheckedRow = termObjectBuilder.createNewObject();
            final BaseRealm.RealmObjectContext context =
                    (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The proxy's column info comes from the realm schema after checkIndices, not from the
            // columnInfo parameter.
            RealmSchema propagationSchema = realm.getSchema();
            propagationSchema.checkIndices();
            ColumnInfo termObjectColumnInfo =
                    propagationSchema.columnIndices.getColumnInfo(RealmProject.class);

            List<String> paths = Collections.emptyList();

            // realm$injectObjectContext copies these fields into the new proxy, so they must be
            // set before the proxy is constructed; clear() afterwards leaves nothing behind for a
            // later construction.
            context.realm = realm;
            context.row = uncheckedRow;
            context.columnInfo = termObjectColumnInfo;
            // With this false, setters run during the proxy's construction write nothing; the
            // values were already stored by the builder.
            context.acceptDefaultValue = false;
            context.excludedFields = paths;
            res = new RealmProjectProxy();
            context.clear();

            ((Map) cache).put(project, res);
        }
        // Returns either the earlier copy found in the cache or the newly built proxy.
        return res;
    }

    public static RealmProject createDetachedCopy(RealmProject realmProject, int currentDepth,
                                                  int maxDepth,
                                                  Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input or once the depth limit is passed, for example at
        // currentDepth 3 with maxDepth 2.
        if (currentDepth > maxDepth || realmProject == null) {
            return null;
        } else {
            RealmProject unmanagedObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject =
                    cache.get(realmProject);
            // On the first visit, a fresh RealmProject is cached with the current depth as its
            // minimum.
            if (cachedObject == null) {
                unmanagedObject = new RealmProject();
                cache.put(realmProject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth
                        , unmanagedObject));
            } else {
                // A copy already made at this depth or a shallower one is reused as is. For
                // example, an object cached at minDepth 1 and reached again at depth 2 is returned
                // unchanged.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmProject) cachedObject.object;
                }
                // When the object is reached at a shallower depth than before, the same object is
                // refilled and its minDepth is lowered, for example from 2 to 1.
                unmanagedObject = (RealmProject) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm objectRealm = (Realm) ((RealmObjectProxy) realmProject).realmGet$proxyState().realm;
            // Fields are copied through the source's getters, so each read checks the source's
            // realm.
            unmanagedObject.realmSet$name(realmProject.realmGet$name());
            unmanagedObject.realmSet$displayName(realmProject.realmGet$displayName());
            unmanagedObject.realmSet$imageUrl(realmProject.realmGet$imageUrl());
            return unmanagedObject;
        }
    }

    public static long insert(Realm realm, RealmProject object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already in a realm with the same canonical path is not inserted again;
        // its existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        } else {
            Table table = realm.schema.getTable(RealmProject.class);
            long tableNativePtr = table.f;
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            RealmProjectColumnInfo columnInfo = (RealmProjectColumnInfo) schema.columnIndices.getColumnInfo(RealmProject.class);
            // The new row's key is recorded in cache under the source object before any field is
            // written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            // Null fields are skipped here, so those columns keep whatever the newly created row
            // holds.
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex,
                        realmGet$name, false);
            }
            String realmGet$displayName = object.realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex,
                        realmGet$displayName, false);
            }
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex,
                        realmGet$imageUrl, false);
            }

            return rowIndex;
        }
    }

    public static long insertOrUpdate(Realm realm, RealmProject object, Map<RealmModel, Long> cache) {
        // Same checks as insert; the difference below is that null fields are written as explicit
        // nulls.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        } else {
            Table table = realm.schema.getTable(RealmProject.class);
            long tableNativePtr = table.f;
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            RealmProjectColumnInfo columnInfo = (RealmProjectColumnInfo) schema.columnIndices.getColumnInfo(RealmProject.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex,
                        realmGet$name, false);
            } else {
                // A null name is written as a column null instead of being skipped.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$displayName = object.realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex,
                        realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
            }
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex,
                        realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
            }

            return rowIndex;
        }
    }

    /**
     * The table pointer and column info are resolved once and reused for every object in the
     * iterator.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmProject.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        RealmProjectColumnInfo columnInfo = (RealmProjectColumnInfo) schema.columnIndices.getColumnInfo(RealmProject.class);

        while (objects.hasNext()) {
            RealmProject realmObject = (RealmProject) objects.next();
            // Objects already in cache, whether from this call or an earlier one, are skipped, so
            // a duplicate in the iterator yields only one row.
            if (!cache.containsKey(realmObject)) {
                // Managed objects of a realm with the same canonical path only record their
                // existing key; no row is written.
                if (realmObject instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(realmObject)
                        && ((RealmObjectProxy) realmObject).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) realmObject).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(realmObject, ((RealmObjectProxy) realmObject).realmGet$proxyState().row.getObjectKey());
                } else {
                    // Otherwise a row is created and every field is written, with nulls stored as
                    // explicit nulls as in insertOrUpdate.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(realmObject, rowIndex);
                    String realmGet$name = realmObject.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex,
                                realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                    }
                    String realmGet$displayName = realmObject.realmGet$displayName();
                    if (realmGet$displayName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex,
                                rowIndex, realmGet$displayName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex,
                                false);
                    }
                    String realmGet$imageUrl = realmObject.realmGet$imageUrl();
                    if (realmGet$imageUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex,
                                realmGet$imageUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex,
                                false);
                    }

                }
            }
        }
    }
}
