/*
 * Backs a RealmUploadForm with a row in the RealmUploadForm table, whose four string columns are
 * declared in the static block and resolved to indices by the nested column-info class. Once
 * bound, each realmGet$/realmSet$ pair works on the row held in proxyState after a realm check.
 * The static helpers fill the table from plain objects: insert and insertOrUpdate create rows and
 * record object-to-row indexes in the caller's cache, while copyOrUpdate builds a row and wraps it
 * in a new proxy through the per-thread realm context. createDetachedCopy goes the other way, from
 * a managed row into a plain object.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.upload.RealmUploadForm;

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
 * Subclasses the model so callers keep using RealmUploadForm while the overridden accessors below
 * work on the row; columnInfo and proxyState must be set before any accessor runs, or it throws
 * NullPointerException.
 */
public class RealmUploadFormProxy extends RealmUploadForm
    implements RealmObjectProxy, RealmUploadFormProxyInterface {

    /**
     * Holds one column index per field for a given schema; the constructor fills all four, and
     * afterwards they change only through copyColumnInfo.
     */
    public static final class RealmUploadFormColumnInfo extends ColumnInfo {
        public long uploadUidIndex;
        public long taskInstanceIdIndex;
        public long storeUidIndex;
        public long sessionUidIndex;

        /**
         * Resolves each field's index against the RealmUploadForm object schema taken from
         * schemaInfo; the count of 4 passed to super matches the four lookups below.
         */
        public RealmUploadFormColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmUploadForm");
            this.uploadUidIndex = this.getColumnIndex("uploadUid", "uploadUid", objectSchemaInfo);
            this.taskInstanceIdIndex = this.getColumnIndex("taskInstanceId", "taskInstanceId", objectSchemaInfo);
            this.storeUidIndex = this.getColumnIndex("storeUid", "storeUid", objectSchemaInfo);
            this.sessionUidIndex = this.getColumnIndex("sessionUid", "sessionUid", objectSchemaInfo);
        }

        /**
         * Copies all four indices from rawSrc into rawDst; both must be RealmUploadFormColumnInfo
         * instances or the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmUploadFormColumnInfo src = (RealmUploadFormColumnInfo) rawSrc;
            final RealmUploadFormColumnInfo dst = (RealmUploadFormColumnInfo) rawDst;
            dst.uploadUidIndex = src.uploadUidIndex;
            dst.taskInstanceIdIndex = src.taskInstanceIdIndex;
            dst.storeUidIndex = src.storeUidIndex;
            dst.sessionUidIndex = src.sessionUidIndex;
        }
    }

    /**
     * Built once when the class loads, in the static block below, and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column indices for the row's table, set by initProxyState from the thread context.
     */
    public RealmUploadFormColumnInfo columnInfo;
    /**
     * Null until initProxyState runs; once set, holds the realm, row and construction flags that
     * every accessor reads.
     */
    public ProxyState<RealmUploadForm> proxyState;

    static {
        // Declares the table name and four columns, each of type STRING; the accessors and inserts
        // below handle a null value for every one of them.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmUploadForm", false, 4, 0);
        builder.a("", "uploadUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "taskInstanceId", RealmFieldType.STRING, false, false, false);
        builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "sessionUid", RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfo realmInfo = builder.a();
        schemaInfo = realmInfo;
    }

    /**
     * Dereferences proxyState at once, so it must already be set when this runs; once construction
     * is marked finished, later realmSet$ calls take the row-writing branch instead of the
     * construction branch.
     */
    public RealmUploadFormProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Runs once per proxy: a second call keeps the first state. Otherwise it copies realm, row,
     * column info, the default-value flag and excluded fields from the calling thread's context,
     * so the context must be filled first, as copyOrUpdate does; the cast fails if the context
     * holds another class's column info.
     */
    @Override
    public void initProxyState() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        this.columnInfo = (RealmUploadFormColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RealmUploadForm>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Checks the realm before each read; a null column comes back as null, which toString prints
     * as the text null.
     */
    @Override
    public String realmGet$uploadUid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.uploadUidIndex);
    }

    /**
     * Two paths: while the proxy is under construction, a value is dropped unless
     * acceptDefaultValue is set, and an accepted one goes to the row's table with the row index;
     * after construction the realm is checked, then null becomes setNull and any other value
     * setString. The other three setters follow the same pattern.
     */
    @Override
    public void realmSet$uploadUid(String value) {
        if (this.proxyState.underConstruction) {
            // With acceptDefaultValue false, as copyOrUpdate sets it, construction-time writes are
            // ignored, so the values the builder already stored in the row stay.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.uploadUidIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.uploadUidIndex, row.getIndex(), (String) value, true);
            }
        } else {
            // Writes after construction check the realm first, the same as reads.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.uploadUidIndex);
            } else {
                this.proxyState.row.setString(columnInfo.uploadUidIndex, value);
            }
        }
    }

    @Override
    public String realmGet$taskInstanceId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.taskInstanceIdIndex);
    }

    @Override
    public void realmSet$taskInstanceId(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.taskInstanceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.taskInstanceIdIndex, row.getIndex(), (String) value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.taskInstanceIdIndex);
            } else {
                this.proxyState.row.setString(columnInfo.taskInstanceIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$storeUid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.storeUidIndex);
    }

    @Override
    public void realmSet$storeUid(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.storeUidIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.storeUidIndex, row.getIndex(), (String) value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.storeUidIndex);
            } else {
                this.proxyState.row.setString(columnInfo.storeUidIndex, value);
            }
        }
    }

    @Override
    public String realmGet$sessionUid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.sessionUidIndex);
    }

    @Override
    public void realmSet$sessionUid(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.sessionUidIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sessionUidIndex, row.getIndex(), (String) value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.sessionUidIndex);
            } else {
                this.proxyState.row.setString(columnInfo.sessionUidIndex, value);
            }
        }
    }

    /**
     * Each call makes a new index set for the given schema.
     */
    public static RealmUploadFormColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUploadFormColumnInfo(schemaInfo);
    }

    /**
     * Adds one object as a new row and returns its row index. A non-frozen proxy already bound to
     * a realm at the same path is not copied: its current row index comes back and the cache is
     * left unchanged.
     */
    public static long insert(Realm realm, RealmUploadForm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState proxyState = objectProxy.getProxyState();
            if (proxyState.realm != null && proxyState.realm.configuration.path.equals(realm.configuration.path)) {
                return proxyState.row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RealmUploadForm.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        // checkColumnInfo runs before columnIndices is read, and the cast assumes the entry stored
        // for this class is a RealmUploadFormColumnInfo.
        schema.checkColumnInfo();
        RealmUploadFormColumnInfo columnInfo = (RealmUploadFormColumnInfo) schema.columnIndices.getColumnInfo(RealmUploadForm.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry mapping the source object to its new row is added before any field is
        // written.
        cache.put(object, rowIndex);
        String realmGet$uploadUid = object.realmGet$uploadUid();
        // Null fields are skipped, leaving that column of the new row as created; insertOrUpdate
        // writes null explicitly instead.
        if (realmGet$uploadUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
        }
        String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
        if (realmGet$taskInstanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
        }
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        }
        String realmGet$sessionUid = object.realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
        }
        return rowIndex;
    }

    /**
     * Same early return and row creation as insert, but every column is written, a null field
     * through nativeSetNull. Except for same-path proxies, each call creates a new row with
     * OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, RealmUploadForm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState proxyState = objectProxy.getProxyState();
            if (proxyState.realm != null && proxyState.realm.configuration.path.equals(realm.configuration.path)) {
                return proxyState.row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RealmUploadForm.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        RealmUploadFormColumnInfo columnInfo = (RealmUploadFormColumnInfo) schema.columnIndices.getColumnInfo(RealmUploadForm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$uploadUid = object.realmGet$uploadUid();
        if (realmGet$uploadUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, false);
        }
        String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
        if (realmGet$taskInstanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, false);
        }
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
        }
        String realmGet$sessionUid = object.realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form over an iterator: table and column info are looked up once before the loop, so an
     * empty iterator writes nothing. Each element is cast to RealmUploadForm, so another model
     * type throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmUploadForm.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        RealmUploadFormColumnInfo columnInfo = (RealmUploadFormColumnInfo) schema.columnIndices.getColumnInfo(RealmUploadForm.class);
        RealmUploadForm object = null;
        while (objects.hasNext()) {
            object = (RealmUploadForm) objects.next();
            // Objects already in the cache, including repeats earlier in the same iterator, are
            // skipped, so each object gets at most one row per shared cache.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObjectUtils.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    ProxyState proxyState = objectProxy.getProxyState();
                    // A same-path proxy is only recorded in the cache with its existing row index;
                    // the loop then moves on without writing.
                    if (proxyState.realm != null && proxyState.realm.configuration.path.equals(realm.configuration.path)) {
                        cache.put(object, proxyState.row.getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$uploadUid = object.realmGet$uploadUid();
                if (realmGet$uploadUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uploadUidIndex, rowIndex, false);
                }
                String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
                if (realmGet$taskInstanceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, false);
                }
                String realmGet$storeUid = object.realmGet$storeUid();
                if (realmGet$storeUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
                }
                String realmGet$sessionUid = object.realmGet$sessionUid();
                if (realmGet$sessionUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain RealmUploadForm; returns null for null input or
     * when currentDepth is past maxDepth, e.g. currentDepth 3 with maxDepth 2.
     */
    public static RealmUploadForm createDetachedCopy(RealmUploadForm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its copy and the smallest depth it was copied at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RealmUploadForm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmUploadForm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. Example: cached with
            // minDepth 2 and reached again at depth 1: since 1 < 2, the same copy is refilled and
            // minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (RealmUploadForm) cachedObject.object;
            }
            unmanagedObject = (RealmUploadForm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        // All four string fields are copied; the schema has no links, so depth only limits this
        // one object.
        unmanagedObject.realmSet$uploadUid(realmObject.realmGet$uploadUid());
        unmanagedObject.realmSet$taskInstanceId(realmObject.realmGet$taskInstanceId());
        unmanagedObject.realmSet$storeUid(realmObject.realmGet$storeUid());
        unmanagedObject.realmSet$sessionUid(realmObject.realmGet$sessionUid());
        return unmanagedObject;
    }

    /**
     * Returns a managed RealmUploadForm for object: the same instance when it is a non-frozen
     * proxy already in a realm at this path, a copy from the cache when one exists, otherwise a
     * new row wrapped in a new proxy.
     */
    public static RealmUploadForm copyOrUpdate(Realm realm, RealmUploadFormColumnInfo columnInfo, RealmUploadForm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.getProxyState().realm;
                // The thread check comes before the path check, so a proxy from a realm on another
                // thread is rejected even when the path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.LOCAL_REALM_CONTEXT.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the copy made earlier with this cache, so repeated references to one
        // source share one managed object.
        if (cachedRealmObject != null) {
            return (RealmUploadForm) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        RealmUploadForm realmObject;
        if (cachedCopy != null) {
            realmObject = (RealmUploadForm) cachedCopy;
        } else {
            Table table = realm.schema.getTable(RealmUploadForm.class);
            // Each field value and its column index go to the builder before the row is taken from
            // it; flags are passed through unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.uploadUidIndex, object.realmGet$uploadUid());
            builder.a(columnInfo.taskInstanceIdIndex, object.realmGet$taskInstanceId());
            builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());
            builder.a(columnInfo.sessionUidIndex, object.realmGet$sessionUid());
            UncheckedRow row = builder.a();

            // The new proxy picks up its realm, row and column info from the thread context.
            BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnInfo();
            // Column info is fetched again from the realm's schema after checkColumnInfo, so the
            // proxy gets the instance stored there rather than the columnInfo argument.
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(RealmUploadForm.class);
            List<String> excludeFields = Collections.emptyList();
            context.realm = realm;
            context.row = row;
            context.columnInfo = rowColumnInfo;
            // False here means any realmSet$ call made while the proxy is being constructed is
            // dropped and cannot overwrite the builder's values.
            context.acceptDefaultValue = false;
            context.excludeFields = excludeFields;
            // Construction must happen between filling the context and clear(), since the proxy's
            // state is taken from whatever the context holds at that moment.
            realmObject = new RealmUploadFormProxy();
            // Clearing right after construction keeps this row and realm from reaching the next
            // proxy built on the same thread.
            context.clear();
            ((Map) cache).put(object, realmObject);
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without running any getter on it.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RealmUploadForm =
        // proxy[{uploadUid:u1},{taskInstanceId:null},{storeUid:s9},{sessionUid:null}]; each getter
        // is called twice per field, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("RealmUploadForm = proxy[");
        stringBuilder.append("{uploadUid:");
        stringBuilder.append(realmGet$uploadUid() != null ? realmGet$uploadUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskInstanceId:");
        stringBuilder.append(realmGet$taskInstanceId() != null ? realmGet$taskInstanceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeUid:");
        stringBuilder.append(realmGet$storeUid() != null ? realmGet$storeUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionUid:");
        stringBuilder.append(realmGet$sessionUid() != null ? realmGet$sessionUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the row's location, not its field values: realm path, table name and row index,
        // starting from 17 with factor 31; a null path or table name adds 0.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 adds 5, while for index 4294967297 the high
        // word 1 cancels the low 1 in the XOR and the cast yields 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both are exactly this proxy class and point at the same row: same realm
        // path, frozen state, version ID, table name and row index. Objects with identical field
        // values in different rows are unequal.
        if (this == o) return true;
        // Comparing getClass excludes a plain RealmUploadForm and any subclass.
        if (o == null || RealmUploadFormProxy.class != o.getClass()) return false;

        RealmUploadFormProxy aRealmUploadForm = (RealmUploadFormProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aRealmUploadForm.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen and a live view of the same row compare unequal, as do two views at different
        // versions; hashCode ignores both, so objects that are equal still hash alike.
        if (proxyState.realm.isFrozen() != aRealmUploadForm.proxyState.realm.isFrozen()) {
            return false;
        }
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aRealmUploadForm.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }
        Row thisRow = proxyState.row;
        String tableName = thisRow.getTable().d();
        Row otherRow = aRealmUploadForm.proxyState.row;
        String otherTableName = otherRow.getTable().d();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (thisRow.getIndex() != otherRow.getIndex()) return false;

        return true;
    }
}
