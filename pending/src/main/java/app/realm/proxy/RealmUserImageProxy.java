/*
 * Binds the RealmUserImage model to a row of the RealmUserImage table, which holds one string
 * column per field. The static block describes that table, RealmUserImageColumnInfo resolves each
 * field to a column index, and injectObjectContext fills columnInfo and proxyState from the
 * thread-local context that copyOrUpdate prepares just before it constructs a proxy. Each
 * realmGet$ and realmSet$ accessor then reads or writes its own column in proxyState.row. The
 * static insert, insertOrUpdate and copyOrUpdate methods write plain objects into a realm and
 * record them in a caller's cache, reusing objects already held by a realm at the same path.
 * createDetachedCopy goes the other way, filling a plain object from a stored one.
 */
package app.realm.proxy;

import app.realm.proxy.core.ColumnInfo;
import app.realm.proxy.core.RealmObjectProxy;
import app.realm.proxy.core.Row;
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
 * A managed RealmUserImage: it overrides every realmGet$/realmSet$ accessor of the model, so reads
 * and writes go to the bound row and not to fields of the object.
 */
public class RealmUserImageProxy extends com.zalrero.retailexecution.model.survey.RealmUserImage
    implements RealmObjectProxy, RealmUserImageProxyInterface {

    /**
     * Holds the column index of each of the seven fields, found by name in the table schema, so
     * accessors can address columns without looking names up on every call.
     */
    public static final class RealmUserImageColumnInfo extends ColumnInfo {
        /**
         * One index per field; these indices are what every accessor, insert and copyOrUpdate pass
         * to the row, the table or the builder.
         */
        public long imageTypeIndex;
        public long answerIdIndex;
        public long questionIdIndex;
        public long taskInstanceIdIndex;
        public long imageUidIndex;
        public long timeStampIndex;
        public long sessionIdIndex;

        /**
         * Looks up each of the seven fields by name in the schema of the RealmUserImage table and
         * stores the index addColumnDetails returns; the names here must match the ones registered
         * in the static block.
         */
        public RealmUserImageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 is the number of columns this info tracks, one per field assigned below.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmUserImage");
            this.imageTypeIndex = addColumnDetails("imageType", "imageType", objectSchemaInfo);
            this.answerIdIndex = addColumnDetails("answerId", "answerId", objectSchemaInfo);
            this.questionIdIndex = addColumnDetails("questionId", "questionId", objectSchemaInfo);
            this.taskInstanceIdIndex = addColumnDetails("taskInstanceId", "taskInstanceId", objectSchemaInfo);
            this.imageUidIndex = addColumnDetails("imageUid", "imageUid", objectSchemaInfo);
            this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.sessionIdIndex = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
        }

        /**
         * Copies all seven indices from src into dst; both must be RealmUserImageColumnInfo, since
         * any other ColumnInfo subtype makes the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            final RealmUserImageColumnInfo srcInfo = (RealmUserImageColumnInfo) src;
            final RealmUserImageColumnInfo dstInfo = (RealmUserImageColumnInfo) dst;
            dstInfo.imageTypeIndex = srcInfo.imageTypeIndex;
            dstInfo.answerIdIndex = srcInfo.answerIdIndex;
            dstInfo.questionIdIndex = srcInfo.questionIdIndex;
            dstInfo.taskInstanceIdIndex = srcInfo.taskInstanceIdIndex;
            dstInfo.imageUidIndex = srcInfo.imageUidIndex;
            dstInfo.timeStampIndex = srcInfo.timeStampIndex;
            dstInfo.sessionIdIndex = srcInfo.sessionIdIndex;
        }
    }

    /**
     * Built once in the static block below and shared by every instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Null until injectObjectContext runs; every accessor reads its column index from here.
     */
    public RealmUserImageColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy is bound to, plus the construction flags; also null until
     * injectObjectContext runs.
     */
    public ProxyState<com.zalrero.retailexecution.model.survey.RealmUserImage> proxyState;

    // Schema of the RealmUserImage table: seven nullable string columns.
    static {
        // The seven names registered here are the same ones RealmUserImageColumnInfo resolves, so
        // a new field needs an entry in both places.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmUserImage", false, 7, 0);
        builder.a("", "imageType", RealmFieldType.STRING, false, false, false);
        builder.a("", "answerId", RealmFieldType.STRING, false, false, false);
        builder.a("", "questionId", RealmFieldType.STRING, false, false, false);
        builder.a("", "taskInstanceId", RealmFieldType.STRING, false, false, false);
        builder.a("", "imageUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "timeStamp", RealmFieldType.STRING, false, false, false);
        builder.a("", "sessionId", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.a();
    }

    /**
     * Marks construction as finished, so later setter calls write through the realm's checked path
     * instead of the construction-time path.
     */
    public RealmUserImageProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Entry point that builds a fresh column-index set for this model from a schema.
     */
    public static RealmUserImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUserImageColumnInfo(schemaInfo);
    }

    /**
     * Binds this proxy to the realm, row and column info that were placed in the thread-local
     * context before construction.
     */
    @Override
    public void injectObjectContext() {
        // Returning when proxyState is already set means a second call can never rebind a proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context; copyOrUpdate sets its fields just before it constructs
        // the proxy and clears them right after, so it only holds values during that window.
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        this.columnInfo = (RealmUserImageColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<com.zalrero.retailexecution.model.survey.RealmUserImage>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Checks the realm, then reads the imageType column of the bound row; a null column comes back
     * as null.
     */
    @Override
    public String realmGet$imageType() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.imageTypeIndex);
    }

    /**
     * Sets imageType; behaves differently while the proxy is still being constructed and once it
     * is fully built.
     */
    @Override
    public void realmSet$imageType(String value) {
        // During construction the model's own field initialisers may call this setter, and the
        // flags decide whether such values reach the row.
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, as copyOrUpdate sets it, the value is dropped, so a
            // default from the model cannot overwrite a row the builder already filled.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Nulls and strings go through separate table calls, both addressed by column index
            // and the row's index.
            if (value == null) {
                row.getTable().a(columnInfo.imageTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.imageTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction the realm is checked first, then a null clears the column with
        // setNull and any other value is stored with setString.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.imageTypeIndex);
        } else {
            proxyState.row.setString(columnInfo.imageTypeIndex, value);
        }
    }

    /**
     * Reads answerId from the bound row after checking the realm; same pattern as
     * realmGet$imageType.
     */
    @Override
    public String realmGet$answerId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.answerIdIndex);
    }

    /**
     * Writes answerId with the same construction and null handling as realmSet$imageType, using
     * answerIdIndex.
     */
    @Override
    public void realmSet$answerId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.answerIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.answerIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.answerIdIndex);
        } else {
            proxyState.row.setString(columnInfo.answerIdIndex, value);
        }
    }

    /**
     * Reads questionId from its column after the realm check.
     */
    @Override
    public String realmGet$questionId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.questionIdIndex);
    }

    /**
     * Writes questionId; dropped during construction unless acceptDefaultValue is set, and null
     * clears the column.
     */
    @Override
    public void realmSet$questionId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.questionIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.questionIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.questionIdIndex);
        } else {
            proxyState.row.setString(columnInfo.questionIdIndex, value);
        }
    }

    /**
     * Reads taskInstanceId from its column after the realm check.
     */
    @Override
    public String realmGet$taskInstanceId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.taskInstanceIdIndex);
    }

    /**
     * Writes taskInstanceId with the same construction and null rules as the other setters.
     */
    @Override
    public void realmSet$taskInstanceId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.taskInstanceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.taskInstanceIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.taskInstanceIdIndex);
        } else {
            proxyState.row.setString(columnInfo.taskInstanceIdIndex, value);
        }
    }

    /**
     * Reads imageUid from its column after the realm check.
     */
    @Override
    public String realmGet$imageUid() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.imageUidIndex);
    }

    /**
     * Writes imageUid; during construction it goes straight to the table, otherwise through the
     * checked row.
     */
    @Override
    public void realmSet$imageUid(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.imageUidIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.imageUidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.imageUidIndex);
        } else {
            proxyState.row.setString(columnInfo.imageUidIndex, value);
        }
    }

    /**
     * Reads timeStamp, which is stored as a string column and not as a date.
     */
    @Override
    public String realmGet$timeStamp() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.timeStampIndex);
    }

    /**
     * Writes timeStamp as a plain string; no parsing or format check is done here.
     */
    @Override
    public void realmSet$timeStamp(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.timeStampIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.timeStampIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.timeStampIndex);
        } else {
            proxyState.row.setString(columnInfo.timeStampIndex, value);
        }
    }

    /**
     * Reads sessionId from its column after the realm check.
     */
    @Override
    public String realmGet$sessionId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.sessionIdIndex);
    }

    /**
     * Writes sessionId with the same construction and null rules as the other setters.
     */
    @Override
    public void realmSet$sessionId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.sessionIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.sessionIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.sessionIdIndex);
        } else {
            proxyState.row.setString(columnInfo.sessionIdIndex, value);
        }
    }

    /**
     * Used by insert, insertOrUpdate, copyOrUpdate and createDetachedCopy to reach the realm and
     * row behind a managed object.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Fills an unmanaged RealmUserImage with the seven field values of realmObject. The cache maps
     * each source object to its copy and the shallowest depth at which it was copied, so one
     * source yields one copy per call tree.
     */
    @SuppressWarnings("cast")
    public static com.zalrero.retailexecution.model.survey.RealmUserImage createDetachedCopy(com.zalrero.retailexecution.model.survey.RealmUserImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or with a null source, there is no copy; for example depth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache miss creates a new plain object and records it at the current depth before the
        // fields are copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zalrero.retailexecution.model.survey.RealmUserImage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zalrero.retailexecution.model.survey.RealmUserImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at depth 1 and met again at depth 2 is returned as it is, because 2 >=
            // 1; met at depth 0, it is refilled and its minDepth drops to 0.
            if (currentDepth >= cachedObject.minDepth){
                return (com.zalrero.retailexecution.model.survey.RealmUserImage) cachedObject.object;
            }
            unmanagedObject = (com.zalrero.retailexecution.model.survey.RealmUserImage) cachedObject.object;
            // Lowering minDepth records that this copy has now been filled at a shallower depth.
            cachedObject.minDepth = currentDepth;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        // Each value is read through the source's getter, which checks its realm, and set on the
        // plain object through the model's own setter.
        unmanagedObject.realmSet$imageType(realmObject.realmGet$imageType());
        unmanagedObject.realmSet$answerId(realmObject.realmGet$answerId());
        unmanagedObject.realmSet$questionId(realmObject.realmGet$questionId());
        unmanagedObject.realmSet$taskInstanceId(realmObject.realmGet$taskInstanceId());
        unmanagedObject.realmSet$imageUid(realmObject.realmGet$imageUid());
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        unmanagedObject.realmSet$sessionId(realmObject.realmGet$sessionId());
        return unmanagedObject;
    }

    /**
     * Builds a one-line dump of all seven fields, or a fixed text when the object is no longer
     * valid.
     */
    @Override
    public String toString() {
        // Checked first because every getter below needs a valid realm and row.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // For example, imageType "jpg" with the other fields null gives "RealmUserImage =
        // proxy[{imageType:jpg},{answerId:null},…,{sessionId:null}]"; a non-null getter is called
        // twice, once to test and once to append.
        StringBuilder stringBuilder = new StringBuilder("RealmUserImage = proxy[");
        stringBuilder.append("{imageType:");
        stringBuilder.append(realmGet$imageType() != null ? realmGet$imageType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerId:");
        stringBuilder.append(realmGet$answerId() != null ? realmGet$answerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionId:");
        stringBuilder.append(realmGet$questionId() != null ? realmGet$questionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskInstanceId:");
        stringBuilder.append(realmGet$taskInstanceId() != null ? realmGet$taskInstanceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUid:");
        stringBuilder.append(realmGet$imageUid() != null ? realmGet$imageUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(realmGet$sessionId() != null ? realmGet$sessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, the table name and the row index, the same parts equals compares
     * apart from the version, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getIndex();

        // Standard 31-multiplier mix seeded with 17; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 gives 5, while 2^32 + 3 gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in realms with
     * the same path, seen at the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a subclass or a plain RealmUserImage is never equal to a
        // proxy.
        if (o == null || RealmUserImageProxy.class != o.getClass()) return false;

        RealmUserImageProxy aRealmUserImage = (RealmUserImageProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aRealmUserImage.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Both the realm version and the shared realm's version ID must match, so the same row
        // seen from two snapshots compares unequal.
        if (proxyState.realm.getVersion() != aRealmUserImage.proxyState.realm.getVersion()) return false;

        if (!proxyState.realm.sharedRealm.getVersionID().equals(aRealmUserImage.proxyState.realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aRealmUserImage.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last; row index alone is only meaningful once path, version and table agree.
        if (proxyState.row.getIndex() != aRealmUserImage.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Adds object as a new row and returns that row's index, recording object in cache. Null
     * fields are skipped, so their columns keep whatever the newly created row holds.
     */
    public static long insert(Realm realm, com.zalrero.retailexecution.model.survey.RealmUserImage object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy already stored in a realm with this path is not copied; its existing
        // row index is returned and cache is left untouched.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(com.zalrero.retailexecution.model.survey.RealmUserImage.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        // Called before the column info is read from the schema below.
        schema.checkColumnIndices();
        RealmUserImageColumnInfo columnInfo = (RealmUserImageColumnInfo) schema.columnIndices.getColumnInfo(com.zalrero.retailexecution.model.survey.RealmUserImage.class);
        // The row is created and cached before any field is written, so cache holds the index even
        // for a row whose values are still empty.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$imageType = object.realmGet$imageType();
        // Only non-null values are written; compare insertOrUpdate, which writes an explicit null
        // instead.
        if (realmGet$imageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, realmGet$imageType, false);
        }
        String realmGet$answerId = object.realmGet$answerId();
        if (realmGet$answerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerIdIndex, rowIndex, realmGet$answerId, false);
        }
        String realmGet$questionId = object.realmGet$questionId();
        if (realmGet$questionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIdIndex, rowIndex, realmGet$questionId, false);
        }
        String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
        if (realmGet$taskInstanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
        }
        String realmGet$imageUid = object.realmGet$imageUid();
        if (realmGet$imageUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUidIndex, rowIndex, realmGet$imageUid, false);
        }
        String realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp, false);
        }
        String realmGet$sessionId = object.realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
        }
        // The returned index is the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Like insert, but every field is written, with nulls set explicitly through nativeSetNull,
     * and it too creates a new row for any object not already stored in this realm.
     */
    public static long insertOrUpdate(Realm realm, com.zalrero.retailexecution.model.survey.RealmUserImage object, Map<RealmModel, Long> cache) {
        // Same short cut as insert: a non-frozen proxy of a realm with the same path returns its
        // own row index and writes nothing.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(com.zalrero.retailexecution.model.survey.RealmUserImage.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        RealmUserImageColumnInfo columnInfo = (RealmUserImageColumnInfo) schema.columnIndices.getColumnInfo(com.zalrero.retailexecution.model.survey.RealmUserImage.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$imageType = object.realmGet$imageType();
        if (realmGet$imageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, realmGet$imageType, false);
        } else {
            // Writing null here means the column ends up null even if the new row started with
            // some other value.
            Table.nativeSetNull(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, false);
        }
        String realmGet$answerId = object.realmGet$answerId();
        if (realmGet$answerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerIdIndex, rowIndex, realmGet$answerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerIdIndex, rowIndex, false);
        }
        String realmGet$questionId = object.realmGet$questionId();
        if (realmGet$questionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIdIndex, rowIndex, realmGet$questionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionIdIndex, rowIndex, false);
        }
        String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
        if (realmGet$taskInstanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, false);
        }
        String realmGet$imageUid = object.realmGet$imageUid();
        if (realmGet$imageUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUidIndex, rowIndex, realmGet$imageUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUidIndex, rowIndex, false);
        }
        String realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        String realmGet$sessionId = object.realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes a batch of objects with the same rules as the single-object insertOrUpdate, looking
     * up the table and column info once for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(com.zalrero.retailexecution.model.survey.RealmUserImage.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        RealmUserImageColumnInfo columnInfo = (RealmUserImageColumnInfo) schema.columnIndices.getColumnInfo(com.zalrero.retailexecution.model.survey.RealmUserImage.class);
        com.zalrero.retailexecution.model.survey.RealmUserImage object = null;
        while (objects.hasNext()) {
            object = (com.zalrero.retailexecution.model.survey.RealmUserImage) objects.next();
            // An object already in cache is skipped, so an object that appears twice in the
            // iterator gets only one row.
            if(!cache.containsKey(object)) {
                // A managed object in a realm with this path is cached with its own row index and
                // not written again.
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object) && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    cache.put(object, ((RealmObjectProxy) object).getProxyState().row.getIndex());
                    continue;
                }
                // The row is created and cached before its fields are written, mirroring the
                // single-object version.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$imageType = object.realmGet$imageType();
                if (realmGet$imageType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, realmGet$imageType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, false);
                }
                String realmGet$answerId = object.realmGet$answerId();
                if (realmGet$answerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerIdIndex, rowIndex, realmGet$answerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerIdIndex, rowIndex, false);
                }
                String realmGet$questionId = object.realmGet$questionId();
                if (realmGet$questionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionIdIndex, rowIndex, realmGet$questionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionIdIndex, rowIndex, false);
                }
                String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
                if (realmGet$taskInstanceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, false);
                }
                String realmGet$imageUid = object.realmGet$imageUid();
                if (realmGet$imageUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUidIndex, rowIndex, realmGet$imageUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUidIndex, rowIndex, false);
                }
                String realmGet$timeStamp = object.realmGet$timeStamp();
                if (realmGet$timeStamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
                }
                String realmGet$sessionId = object.realmGet$sessionId();
                if (realmGet$sessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns a managed RealmUserImage for object: the object itself if it already lives in a
     * realm with this path, a cached copy if one was made in this call, or a new row built from
     * its seven values.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static com.zalrero.retailexecution.model.survey.RealmUserImage copyOrUpdate(Realm realm, RealmUserImageColumnInfo columnInfo, com.zalrero.retailexecution.model.survey.RealmUserImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies can short-cut; frozen ones and plain objects fall through to the
        // copy below.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().realm;
            if (otherRealm != null) {
                // Objects from a realm opened on another thread are rejected with
                // IllegalArgumentException rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored there, so no copy is made.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // The cache maps source objects to the proxies made for them, so the same source copied
        // twice in one call tree yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zalrero.retailexecution.model.survey.RealmUserImage) cachedRealmObject;
        } else {
            cachedRealmObject = cache.get(object);
            com.zalrero.retailexecution.model.survey.RealmUserImage realmObject;
            if (cachedRealmObject != null) {
                realmObject = (com.zalrero.retailexecution.model.survey.RealmUserImage) cachedRealmObject;
            } else {
                Table table = realm.schema.getTable(com.zalrero.retailexecution.model.survey.RealmUserImage.class);
                // The builder gets each column index with its value and is finished by the
                // builder.a() call, which returns the row the proxy is bound to.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.a(columnInfo.imageTypeIndex, object.realmGet$imageType());
                builder.a(columnInfo.answerIdIndex, object.realmGet$answerId());
                builder.a(columnInfo.questionIdIndex, object.realmGet$questionId());
                builder.a(columnInfo.taskInstanceIdIndex, object.realmGet$taskInstanceId());
                builder.a(columnInfo.imageUidIndex, object.realmGet$imageUid());
                builder.a(columnInfo.timeStampIndex, object.realmGet$timeStamp());
                builder.a(columnInfo.sessionIdIndex, object.realmGet$sessionId());
                UncheckedRow row = builder.a();
                final BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
                RealmSchema schema = realm.getSchema();
                schema.checkColumnIndices();
                ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(com.zalrero.retailexecution.model.survey.RealmUserImage.class);
                List<String> excludeFields = Collections.emptyList();
                // The new proxy picks up this context while it is being constructed.
                objectContext.realm = realm;
                objectContext.row = row;
                objectContext.columnInfo = rowColumnInfo;
                // With acceptDefaultValue false, setter calls made while the proxy is constructed
                // are dropped, so they cannot overwrite the values just written by the builder.
                objectContext.acceptDefaultValue = false;
                objectContext.excludeFields = excludeFields;
                // Construction runs injectObjectContext, which copies the realm, row, column info
                // and flags from objectContext into proxyState.
                realmObject = new RealmUserImageProxy();
                // Clearing right after construction keeps these values from being picked up by the
                // next proxy built on this thread.
                objectContext.clear();
                ((Map) cache).put(object, realmObject);
            }
            // The returned object is the new proxy, bound to the new row, and not the object that
            // was passed in.
            return realmObject;
        }
    }
}
