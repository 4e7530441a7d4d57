/*
 * Maps RealmFormEvent objects with two string fields onto rows of a Realm table. A nested
 * column-info class holds the column keys for both fields, and the accessor overrides read and
 * write through the row held in proxyState. The static copy and insert methods turn unmanaged
 * objects into rows, and createDetachedCopy turns a managed object back into an unmanaged one.
 * Building a proxy depends on thread-local state: copyOrUpdate fills
 * BaseRealm.LOCAL_REALM_CONTEXT, creates the proxy and then clears the context, while
 * injectDependencies reads that context to set proxyState and columnInfo. Identity in equals and
 * hashCode comes from the Realm path, the table name and the row index.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;

import com.zalrero.retailexecution.model.form.RealmFormEvent;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class RealmFormEventProxy extends RealmFormEvent implements RealmObjectProxy, RealmFormEventProxyInterface {

    /**
     * Holds the column keys for the two persisted fields, resolved against the "RealmFormEvent"
     * object schema when constructed.
     */
    public static final class FormEventColumnInfo extends ColumnInfo {
        public long taskInstanceIdIndex;
        public long jsonEventIndex;

        public FormEventColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the number of columns registered by the two addColumnDetails calls
            // below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmFormEvent");
            this.taskInstanceIdIndex = addColumnDetails("taskInstanceId", "taskInstanceId", objectSchemaInfo);
            this.jsonEventIndex = addColumnDetails("jsonEvent", "jsonEvent", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FormEventColumnInfo src = (FormEventColumnInfo) rawSrc;
            final FormEventColumnInfo dst = (FormEventColumnInfo) rawDst;
            dst.taskInstanceIdIndex = src.taskInstanceIdIndex;
            dst.jsonEventIndex = src.jsonEventIndex;
        }
    }

    /**
     * Built once, when the class is initialised, by createRealmObjectSchema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createRealmObjectSchema();

    /**
     * Stays null until injectDependencies runs; every accessor, toString, equals and hashCode
     * dereference it.
     */
    public ProxyState<RealmFormEvent> proxyState;
    public FormEventColumnInfo columnInfo;

    public RealmFormEventProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectDependencies() {
        // Returning early when proxyState is already set means repeated calls keep the first
        // context's realm and row.
        if (proxyState != null) {
            return;
        }
        // Reads whatever the current thread's context holds, so this must run while copyOrUpdate
        // has filled the context and before it calls clear().
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get(); columnInfo = (FormEventColumnInfo) context.columnInfo;
        proxyState = new ProxyState<RealmFormEvent>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$taskInstanceId() {
        // The owning Realm is validated before the row is read, so a getter on an unusable Realm
        // fails here rather than in the row access.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.taskInstanceIdIndex);
    }

    @Override
    public void realmSet$taskInstanceId(String value) {
        // Construction-time writes go straight to the table at the row's index. copyOrUpdate sets
        // acceptDefaultValue to false, so during that construction this setter returns without
        // writing and cannot overwrite the values the builder already stored.
        if (proxyState.underConstruction) {
            // While under construction the value is written only when default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.taskInstanceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.taskInstanceIdIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction the Realm is validated first; null is then stored with setNull
            // and any other string with setString.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.taskInstanceIdIndex);
            } else {
                proxyState.row.setString(columnInfo.taskInstanceIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$jsonEvent() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.jsonEventIndex);
    }

    @Override
    public void realmSet$jsonEvent(String value) {
        // Same two paths as realmSet$taskInstanceId: skipped during construction unless default
        // values are accepted, otherwise validated and written as null or as a string.
        if (proxyState.underConstruction) {
            // While under construction the value is written only when default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.jsonEventIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.jsonEventIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.jsonEventIndex);
            } else {
                proxyState.row.setString(columnInfo.jsonEventIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createRealmObjectSchema() {
        // Two persisted properties and no computed ones; taskInstanceId is placed before jsonEvent
        // in the array handed to nativeAddProperties.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("taskInstanceId", "", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("jsonEvent", "", Property.a(RealmFieldType.STRING, false), false, false);
        // The class name "RealmFormEvent" given here is the same name FormEventColumnInfo uses to
        // find its columns.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("", "RealmFormEvent", false));
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.f, persistedProperties, computedProperties);
        return schemaInfo;
    }

    public static FormEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FormEventColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static RealmFormEvent copyOrUpdate(Realm realm, FormEventColumnInfo columnInfo, RealmFormEvent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // The cache maps source objects to their managed copies, so an object met twice in one
        // copy operation produces a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmFormEvent) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        RealmFormEvent realmObject = null;
        if (cachedCopy != null) {
            realmObject = (RealmFormEvent) cachedCopy;
        } else {
            // Both field values go to the builder with their column keys; the row given to the new
            // proxy is the one the builder returns next.
            Table table = realm.schema.getTable(RealmFormEvent.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.taskInstanceIdIndex, object.realmGet$taskInstanceId());
            builder.a(columnInfo.jsonEventIndex, object.realmGet$jsonEvent());

            UncheckedRow row = builder.a();
            BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema schema = realm.getSchema();
            // The column info handed to the proxy comes from the schema's column indices, checked
            // first, not from the columnInfo argument.
            schema.checkColumnIndices();
            ColumnInfo schemaColumnInfo = schema.columnIndices.getColumnInfo(RealmFormEvent.class);
            List<String> excludeFields = Collections.emptyList();
            // The context must be filled before the constructor runs, because injectDependencies
            // reads it; acceptDefaultValue false stops constructor-time setter calls from writing
            // to the row.
            threadContext.realm = realm;
            threadContext.row = row;
            threadContext.columnInfo = schemaColumnInfo;
            threadContext.acceptDefaultValue = false;
            threadContext.excludeFields = excludeFields;
            realmObject = new RealmFormEventProxy();
            // Clearing right after construction stops the next proxy built on this thread from
            // picking up this row.
            threadContext.clear();
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * An object already managed by a Realm at the same path returns its existing row index with
     * nothing written. Otherwise a new row is created, recorded in the cache, and only non-null
     * fields are written. Example: taskInstanceId "t1" with jsonEvent null makes one
     * nativeSetString call, for taskInstanceId only.
     */
    public static long insert(Realm realm, RealmFormEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(RealmFormEvent.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        FormEventColumnInfo columnInfo = (FormEventColumnInfo) schema.columnIndices.getColumnInfo(RealmFormEvent.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
        if (realmGet$taskInstanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
        }
        String realmGet$jsonEvent = object.realmGet$jsonEvent();
        if (realmGet$jsonEvent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonEventIndex, rowIndex, realmGet$jsonEvent, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert, except that null fields are written with nativeSetNull, so both columns
     * of the new row are set explicitly. Every object not already managed at this path gets a new
     * row; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, RealmFormEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(RealmFormEvent.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        FormEventColumnInfo columnInfo = (FormEventColumnInfo) schema.columnIndices.getColumnInfo(RealmFormEvent.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
        if (realmGet$taskInstanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, false);
        }
        String realmGet$jsonEvent = object.realmGet$jsonEvent();
        if (realmGet$jsonEvent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonEventIndex, rowIndex, realmGet$jsonEvent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonEventIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The table, schema and column info are fetched once for the whole batch. Objects already in
     * the cache are skipped, so an object appearing twice in the iterator yields one row. Every
     * element is cast to RealmFormEvent, so another model type throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmFormEvent.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        FormEventColumnInfo columnInfo = (FormEventColumnInfo) schema.columnIndices.getColumnInfo(RealmFormEvent.class);
        RealmFormEvent object = null;
        while (objects.hasNext()) {
            object = (RealmFormEvent) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // An object managed by a Realm at the same path is recorded with its existing row
            // index instead of being copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().row.getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
            if (realmGet$taskInstanceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, false);
            }
            String realmGet$jsonEvent = object.realmGet$jsonEvent();
            if (realmGet$jsonEvent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jsonEventIndex, rowIndex, realmGet$jsonEvent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jsonEventIndex, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged RealmFormEvent holding both string values; null input, or a depth past
     * maxDepth, returns null.
     */
    public static RealmFormEvent createDetachedCopy(RealmFormEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy with the shallowest depth it was made at. A hit at the same
        // or a deeper depth returns that copy as it is; a hit at a shallower depth lowers minDepth
        // and copies the fields again. Example: cached at depth 2 and met again at depth 1,
        // minDepth becomes 1 and both strings are recopied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmFormEvent unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmFormEvent)cachedObject.object;
            }
            unmanagedObject = (RealmFormEvent)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmFormEvent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // The cast requires realmObject to be a RealmObjectProxy; any other RealmFormEvent throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        // Deep copy of taskInstanceId
        unmanagedObject.realmSet$taskInstanceId(realmObject.realmGet$taskInstanceId());
        // Deep copy of jsonEvent
        unmanagedObject.realmSet$jsonEvent(realmObject.realmGet$jsonEvent());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Objects that fail RealmObject.isValid print only "Invalid object", so no row is read for
        // them.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RealmFormEvent = proxy[{taskInstanceId:t1},{jsonEvent:null}], where a
        // null field is printed as the text null and each non-null getter is called twice.
        StringBuilder stringBuilder = new StringBuilder("RealmFormEvent = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("taskInstanceId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$taskInstanceId() != null ? realmGet$taskInstanceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("jsonEvent");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$jsonEvent() != null ? realmGet$jsonEvent() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, the table name and the row index with the 17 and 31
        // multipliers; a null path or table name contributes 0.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by XOR-ing its upper 32 bits into its lower ones,
        // so an index of 5 contributes 5. Proxies equal under equals share path, table and index,
        // so they hash alike.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing getClass means a plain RealmFormEvent or any other subclass is never equal to
        // this proxy.
        if (this.getClass() != o.getClass()) return false;

        RealmFormEventProxy aRealmFormEvent = (RealmFormEventProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aRealmFormEvent.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The version and version ID checks make the same row seen from two different Realm
        // snapshots compare unequal, although hashCode ignores versions.
        if (proxyState.realm.getVersion() != aRealmFormEvent.proxyState.realm.getVersion()) return false;

        if (!proxyState.realm.sharedRealm.getVersionID().equals(aRealmFormEvent.proxyState.realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aRealmFormEvent.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only after path, versions and table match does the row index decide equality.
        if (proxyState.row.getIndex() != aRealmFormEvent.proxyState.row.getIndex()) return false;

        return true;
    }
}
