/*
 * Maps the UserFeedbackData model onto a Realm table of thirteen columns whose primary key is the
 * nullable string sessionUid. UserFeedbackDataColumnInfo resolves each column's key by name from
 * the schema, and each managed proxy reads and writes its bound row through those keys in its
 * realmGet$ and realmSet$ overrides. The static helpers move data in and out of that table:
 * insert, insertRow and insertAll write an object's values into native rows by primary key;
 * copyOrUpdate builds or updates a row through OsObjectBuilder and returns a proxy;
 * createDetachedCopy copies a managed object into a plain instance. A proxy takes its realm, row,
 * column info and flags from the per-thread BaseRealm.LOCAL_REALM_CONTEXT, so callers must fill
 * that context just before constructing a proxy and clear it right after.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData;

import app.realm.internal.ColumnInfo;
import app.realm.internal.ProxyRow;
import app.realm.internal.RealmObjectProxy;
import app.strings.TextHelper;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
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
 * Managed form of UserFeedbackData: its values live in a database row rather than in Java fields,
 * so every accessor is overridden to go through proxyState.row using the keys held in columnInfo.
 */
public class UserFeedbackDataRealmProxy extends UserFeedbackData
    implements RealmObjectProxy, UserFeedbackDataRealmProxyInterface {

    /**
     * Holds the column key of each persisted property as resolved against one schema; accessors
     * and the static helpers look columns up by these keys, never by name.
     */
    public static final class UserFeedbackDataColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, thirteen in all, listed in the same order as the schema
         * builder below; each value is whatever addColumnDetails returns for that name.
         */
        public long isFromRecoveryColKey;
        public long storePkColKey;
        public long originalReportUrlColKey;
        public long productIdColKey;
        public long storeUIDColKey;
        public long sessionUidColKey;
        public long oosExcludeIdColKey;
        public long oosMessageIdColKey;
        public long isLiveColKey;
        public long storeTaskIdColKey;
        public long categoryIdColKey;
        public long isMaskingMandatoryColKey;
        public long isBarcodeMandatoryColKey;

        public UserFeedbackDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 must match the number of addColumnDetails calls below, so a new property
            // needs this count raised as well as a new key field.
            super(13, true);
            // Looks up the class schema under the table name "UserFeedbackData", the same class
            // name used when building expectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserFeedbackData");
            // Each call passes the Java field name and the column name, identical for every
            // property here, and keeps the returned key.
            this.isFromRecoveryColKey = addColumnDetails("isFromRecovery", "isFromRecovery", objectSchemaInfo);
            this.storePkColKey = addColumnDetails("storePk", "storePk", objectSchemaInfo);
            this.originalReportUrlColKey = addColumnDetails("originalReportUrl", "originalReportUrl", objectSchemaInfo);
            this.productIdColKey = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.storeUIDColKey = addColumnDetails("storeUID", "storeUID", objectSchemaInfo);
            this.sessionUidColKey = addColumnDetails("sessionUid", "sessionUid", objectSchemaInfo);
            this.oosExcludeIdColKey = addColumnDetails("oosExcludeId", "oosExcludeId", objectSchemaInfo);
            this.oosMessageIdColKey = addColumnDetails("oosMessageId", "oosMessageId", objectSchemaInfo);
            this.isLiveColKey = addColumnDetails("isLive", "isLive", objectSchemaInfo);
            this.storeTaskIdColKey = addColumnDetails("storeTaskId", "storeTaskId", objectSchemaInfo);
            this.categoryIdColKey = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.isMaskingMandatoryColKey = addColumnDetails("isMaskingMandatory", "isMaskingMandatory", objectSchemaInfo);
            this.isBarcodeMandatoryColKey = addColumnDetails("isBarcodeMandatory", "isBarcodeMandatory", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final UserFeedbackDataColumnInfo srcInfo = (UserFeedbackDataColumnInfo) src;
            final UserFeedbackDataColumnInfo dstInfo = (UserFeedbackDataColumnInfo) dst;
            dstInfo.isFromRecoveryColKey = srcInfo.isFromRecoveryColKey;
            dstInfo.storePkColKey = srcInfo.storePkColKey;
            dstInfo.originalReportUrlColKey = srcInfo.originalReportUrlColKey;
            dstInfo.productIdColKey = srcInfo.productIdColKey;
            dstInfo.storeUIDColKey = srcInfo.storeUIDColKey;
            dstInfo.sessionUidColKey = srcInfo.sessionUidColKey;
            dstInfo.oosExcludeIdColKey = srcInfo.oosExcludeIdColKey;
            dstInfo.oosMessageIdColKey = srcInfo.oosMessageIdColKey;
            dstInfo.isLiveColKey = srcInfo.isLiveColKey;
            dstInfo.storeTaskIdColKey = srcInfo.storeTaskIdColKey;
            dstInfo.categoryIdColKey = srcInfo.categoryIdColKey;
            dstInfo.isMaskingMandatoryColKey = srcInfo.isMaskingMandatoryColKey;
            dstInfo.isBarcodeMandatoryColKey = srcInfo.isBarcodeMandatoryColKey;
        }
    }

    /**
     * Schema this proxy expects for its table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 13 matches the thirteen addPersistedProperty calls below, and the 0 leaves no room
        // for computed properties, since none are declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserFeedbackData", false, 13, 0);
        // The three trailing flags are primary key, indexed and required; every boolean and
        // integer column here is required, so it cannot hold null, while every string column is
        // optional.
        builder.addPersistedProperty("", "isFromRecovery", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "storePk", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "originalReportUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "productId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "storeUID", RealmFieldType.STRING, false, false, false);
        // sessionUid is the only column flagged as primary key and is not required, so a null key
        // is allowed; insert, insertRow and insertAll handle that case with nativeFindFirstNull.
        builder.addPersistedProperty("", "sessionUid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "oosExcludeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "oosMessageId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isLive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "storeTaskId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "categoryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isMaskingMandatory", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isBarcodeMandatory", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Set only by injectObjectContext from the thread context; every accessor reads its column key
     * from here.
     */
    public UserFeedbackDataColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; afterwards holds the realm, the bound row and the
     * construction flags that the accessors consult.
     */
    public ProxyState<UserFeedbackData> proxyState;

    public UserFeedbackDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // The early return makes the call idempotent, so once a proxy is bound a later call cannot
        // rebind it to another row from a refilled context.
        if (proxyState != null) {
            return;
        }
        // The thread-local context must already hold this proxy's realm, row and column info;
        // copyOrUpdate fills it just before calling the constructor and clears it afterwards, so
        // this only binds correctly during that window.
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
        columnInfo = (UserFeedbackDataColumnInfo) context.columnInfo;
        proxyState = new ProxyState<UserFeedbackData>(this);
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
    public int realmGet$categoryId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.categoryIdColKey);
    }

    @Override
    public boolean realmGet$isBarcodeMandatory() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isBarcodeMandatoryColKey);
    }

    @Override
    public boolean realmGet$isFromRecovery() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isFromRecoveryColKey);
    }

    @Override
    public boolean realmGet$isLive() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isLiveColKey);
    }

    @Override
    public boolean realmGet$isMaskingMandatory() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isMaskingMandatoryColKey);
    }

    @Override
    public int realmGet$oosExcludeId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.oosExcludeIdColKey);
    }

    @Override
    public int realmGet$oosMessageId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.oosMessageIdColKey);
    }

    @Override
    public String realmGet$originalReportUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.originalReportUrlColKey);
    }

    @Override
    public int realmGet$productId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.productIdColKey);
    }

    @Override
    public String realmGet$sessionUid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sessionUidColKey);
    }

    @Override
    public String realmGet$storePk() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.storePkColKey);
    }

    @Override
    public String realmGet$storeTaskId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.storeTaskIdColKey);
    }

    @Override
    public String realmGet$storeUID() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.storeUIDColKey);
    }

    @Override
    public void realmSet$categoryId(int value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            // The int is widened to long for the column, so no value is lost.
            proxyState.row.setLong(columnInfo.categoryIdColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            final ProxyRow fetchedRow = proxyState.row;
            // Writes through the row's table by object key; the trailing true marks the write as a
            // default value rather than an ordinary set.
            fetchedRow.getTable().setLong(columnInfo.categoryIdColKey, fetchedRow.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$isBarcodeMandatory(boolean value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isBarcodeMandatoryColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            final ProxyRow fetchedRow = proxyState.row;
            fetchedRow.getTable().setBoolean(columnInfo.isBarcodeMandatoryColKey, fetchedRow.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$isFromRecovery(boolean value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isFromRecoveryColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            final ProxyRow fetchedRow = proxyState.row;
            fetchedRow.getTable().setBoolean(columnInfo.isFromRecoveryColKey, fetchedRow.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$isLive(boolean value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isLiveColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            final ProxyRow fetchedRow = proxyState.row;
            fetchedRow.getTable().setBoolean(columnInfo.isLiveColKey, fetchedRow.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$isMaskingMandatory(boolean value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isMaskingMandatoryColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            final ProxyRow fetchedRow = proxyState.row;
            fetchedRow.getTable().setBoolean(columnInfo.isMaskingMandatoryColKey, fetchedRow.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$oosExcludeId(int value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.oosExcludeIdColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            final ProxyRow fetchedRow = proxyState.row;
            fetchedRow.getTable().setLong(columnInfo.oosExcludeIdColKey, fetchedRow.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$oosMessageId(int value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.oosMessageIdColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            final ProxyRow fetchedRow = proxyState.row;
            fetchedRow.getTable().setLong(columnInfo.oosMessageIdColKey, fetchedRow.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$originalReportUrl(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.originalReportUrlColKey);
            } else {
                proxyState.row.setString(columnInfo.originalReportUrlColKey, value);
            }
        } else if (proxyState.acceptDefaultValue) {
            final ProxyRow fetchedRow = proxyState.row;
            if (value == null) {
                fetchedRow.getTable().setNull(columnInfo.originalReportUrlColKey, fetchedRow.getObjectKey(), true);
            } else {
                fetchedRow.getTable().setString(columnInfo.originalReportUrlColKey, fetchedRow.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public void realmSet$productId(int value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.productIdColKey, value);
        } else if (proxyState.acceptDefaultValue) {
            final ProxyRow fetchedRow = proxyState.row;
            fetchedRow.getTable().setLong(columnInfo.productIdColKey, fetchedRow.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$sessionUid(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'sessionUid' cannot be changed after object was created.");
        }
        // Do nothing
    }

    @Override
    public void realmSet$storePk(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.storePkColKey);
            } else {
                proxyState.row.setString(columnInfo.storePkColKey, value);
            }
        } else if (proxyState.acceptDefaultValue) {
            final ProxyRow fetchedRow = proxyState.row;
            if (value == null) {
                fetchedRow.getTable().setNull(columnInfo.storePkColKey, fetchedRow.getObjectKey(), true);
            } else {
                fetchedRow.getTable().setString(columnInfo.storePkColKey, fetchedRow.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public void realmSet$storeTaskId(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.storeTaskIdColKey);
            } else {
                proxyState.row.setString(columnInfo.storeTaskIdColKey, value);
            }
        } else if (proxyState.acceptDefaultValue) {
            final ProxyRow fetchedRow = proxyState.row;
            if (value == null) {
                fetchedRow.getTable().setNull(columnInfo.storeTaskIdColKey, fetchedRow.getObjectKey(), true);
            } else {
                fetchedRow.getTable().setString(columnInfo.storeTaskIdColKey, fetchedRow.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public void realmSet$storeUID(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.storeUIDColKey);
            } else {
                proxyState.row.setString(columnInfo.storeUIDColKey, value);
            }
        } else if (proxyState.acceptDefaultValue) {
            final ProxyRow fetchedRow = proxyState.row;
            if (value == null) {
                fetchedRow.getTable().setNull(columnInfo.storeUIDColKey, fetchedRow.getObjectKey(), true);
            } else {
                fetchedRow.getTable().setString(columnInfo.storeUIDColKey, fetchedRow.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Factory that resolves this class's column keys against the given schema.
     */
    public static UserFeedbackDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserFeedbackDataColumnInfo(schemaInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UserFeedbackDataRealmProxy.class != o.getClass()) return false;

        UserFeedbackDataRealmProxy aUserFeedbackData = (UserFeedbackDataRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aUserFeedbackData.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps snapshots of the same row taken at different versions apart.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUserFeedbackData.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aUserFeedbackData.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for a key of 4294967301 (2^32 + 5), the key shifted
        // right by 32 is 1, the XOR gives 4294967300 and the cast keeps the low bits, 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Invalid objects are reported without calling any getter, since each getter runs the
        // validity check first.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // Builds one {name:value} group per column in schema order, with null strings printed as
        // "null"; each appendAll call finishes one field's value and opens the label of the next
        // field.
        StringBuilder stringBuilder = TextHelper.newBuilderWith("UserFeedbackData = proxy[", "{isFromRecovery:");
        stringBuilder.append(realmGet$isFromRecovery());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{storePk:");
        TextHelper.appendAll(stringBuilder, realmGet$storePk() != null ? realmGet$storePk() : "null", "}", ",", "{originalReportUrl:");
        TextHelper.appendAll(stringBuilder, realmGet$originalReportUrl() != null ? realmGet$originalReportUrl() : "null", "}", ",", "{productId:");
        stringBuilder.append(realmGet$productId());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{storeUID:");
        TextHelper.appendAll(stringBuilder, realmGet$storeUID() != null ? realmGet$storeUID() : "null", "}", ",", "{sessionUid:");
        TextHelper.appendAll(stringBuilder, realmGet$sessionUid() != null ? realmGet$sessionUid() : "null", "}", ",", "{oosExcludeId:");
        stringBuilder.append(realmGet$oosExcludeId());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{oosMessageId:");
        stringBuilder.append(realmGet$oosMessageId());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{isLive:");
        stringBuilder.append(realmGet$isLive());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{storeTaskId:");
        TextHelper.appendAll(stringBuilder, realmGet$storeTaskId() != null ? realmGet$storeTaskId() : "null", "}", ",", "{categoryId:");
        stringBuilder.append(realmGet$categoryId());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{isMaskingMandatory:");
        stringBuilder.append(realmGet$isMaskingMandatory());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{isBarcodeMandatory:");
        stringBuilder.append(realmGet$isBarcodeMandatory());
        return TextHelper.appendStrings(stringBuilder, "}", "]");
    }

    // Writes the object into the row with its primary key, creating the row if none exists.
    public static long insert(Realm realm, UserFeedbackData object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path, and not frozen, is not written
        // again; its existing object key is returned and, unlike in insertAll, it is not added to
        // cache.
        if (object instanceof RealmObjectProxy
            && !RealmObjectUtils.isFrozen(object)
            && ((RealmObjectProxy) object).getProxyState().realm != null
            && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        // The table handle and its column info are looked up per call; insertAll does this once
        // for a whole batch instead.
        Table table = realm.schema.getTable(UserFeedbackData.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        // columnIndices is read only after checkIndices, the same order that insertRow, insertAll
        // and copyOrUpdate follow.
        schema.checkIndices();
        UserFeedbackDataColumnInfo columnInfo = (UserFeedbackDataColumnInfo) schema.columnIndices.getColumnInfo(UserFeedbackData.class);
        long primaryKeyColumnIndex = columnInfo.sessionUidColKey;
        long orCreateRowIndex;
        // Finds the row by sessionUid, using the null search for a null key. A result of -1 means
        // no row has the key, so one is created; any other result is reused, so two objects with
        // the same key, null included, end up in one row with the later values.
        String primaryKeyValue = object.realmGet$sessionUid();
        if (primaryKeyValue == null) {
            orCreateRowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            orCreateRowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (orCreateRowIndex == -1) {
            orCreateRowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The object is mapped to its row key before the columns are written, so callers that
        // consult cache see it as handled.
        cache.put(object, orCreateRowIndex);

        // All thirteen columns are written, and a null string is written as null explicitly, so
        // values left from an earlier object in a reused row are cleared; the trailing false marks
        // these as ordinary writes, not defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromRecoveryColKey, orCreateRowIndex, object.realmGet$isFromRecovery(), false);
        String realmGet$storePk = object.realmGet$storePk();
        if (realmGet$storePk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storePkColKey, orCreateRowIndex, realmGet$storePk, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storePkColKey, orCreateRowIndex, false);
        }
        String realmGet$originalReportUrl = object.realmGet$originalReportUrl();
        if (realmGet$originalReportUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalReportUrlColKey, orCreateRowIndex, realmGet$originalReportUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalReportUrlColKey, orCreateRowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdColKey, orCreateRowIndex, object.realmGet$productId(), false);
        String realmGet$storeUID = object.realmGet$storeUID();
        if (realmGet$storeUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUIDColKey, orCreateRowIndex, realmGet$storeUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUIDColKey, orCreateRowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.oosExcludeIdColKey, orCreateRowIndex, object.realmGet$oosExcludeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oosMessageIdColKey, orCreateRowIndex, object.realmGet$oosMessageId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColKey, orCreateRowIndex, object.realmGet$isLive(), false);
        String realmGet$storeTaskId = object.realmGet$storeTaskId();
        if (realmGet$storeTaskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeTaskIdColKey, orCreateRowIndex, realmGet$storeTaskId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeTaskIdColKey, orCreateRowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, orCreateRowIndex, object.realmGet$categoryId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMaskingMandatoryColKey, orCreateRowIndex, object.realmGet$isMaskingMandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBarcodeMandatoryColKey, orCreateRowIndex, object.realmGet$isBarcodeMandatory(), false);
        return orCreateRowIndex;
    }

    // Creates a new row; an existing row with the same primary key is an error.
    public static long insertRow(Realm realm, UserFeedbackData object, Map<RealmModel, Long> cache) {
        // Same early return as insert for objects already managed by a realm at this path.
        if (object instanceof RealmObjectProxy
            && !RealmObjectUtils.isFrozen(object)
            && ((RealmObjectProxy) object).getProxyState().realm != null
            && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(UserFeedbackData.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        UserFeedbackDataColumnInfo columnInfo = (UserFeedbackDataColumnInfo) schema.columnIndices.getColumnInfo(UserFeedbackData.class);
        long primaryKeyColumnIndex = columnInfo.sessionUidColKey;
        long rowIndex;
        String primaryKeyValue = object.realmGet$sessionUid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Unlike insert, finding an existing row with this key is an error, so insertRow never
        // overwrites stored data.
        if (rowIndex != -1) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromRecoveryColKey, rowIndex, object.realmGet$isFromRecovery(), false);
        // On a freshly created row a null string is left unwritten rather than set to null, which
        // is the only way this body differs from insert after row creation.
        String realmGet$storePk = object.realmGet$storePk();
        if (realmGet$storePk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storePkColKey, rowIndex, realmGet$storePk, false);
        }
        String realmGet$originalReportUrl = object.realmGet$originalReportUrl();
        if (realmGet$originalReportUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalReportUrlColKey, rowIndex, realmGet$originalReportUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdColKey, rowIndex, object.realmGet$productId(), false);
        String realmGet$storeUID = object.realmGet$storeUID();
        if (realmGet$storeUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUIDColKey, rowIndex, realmGet$storeUID, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.oosExcludeIdColKey, rowIndex, object.realmGet$oosExcludeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.oosMessageIdColKey, rowIndex, object.realmGet$oosMessageId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColKey, rowIndex, object.realmGet$isLive(), false);
        String realmGet$storeTaskId = object.realmGet$storeTaskId();
        if (realmGet$storeTaskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeTaskIdColKey, rowIndex, realmGet$storeTaskId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, object.realmGet$categoryId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMaskingMandatoryColKey, rowIndex, object.realmGet$isMaskingMandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBarcodeMandatoryColKey, rowIndex, object.realmGet$isBarcodeMandatory(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table and column info once and upserts each object by
     * sessionUid.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(UserFeedbackData.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        UserFeedbackDataColumnInfo columnInfo = (UserFeedbackDataColumnInfo) schema.columnIndices.getColumnInfo(UserFeedbackData.class);
        long primaryKeyColumnIndex = columnInfo.sessionUidColKey;
        while (objects.hasNext()) {
            // Every element must be a UserFeedbackData or this cast throws ClassCastException.
            UserFeedbackData object = (UserFeedbackData) objects.next();
            // Objects already in cache are skipped, so an iterator yielding a, b, a writes a and b
            // once each and ignores the second a.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects from this realm path are recorded in cache with their own key and
            // not rewritten.
            if (object instanceof RealmObjectProxy
                && !RealmObjectUtils.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().realm != null
                && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().row.getObjectKey());
                continue;
            }
            long orCreateRowIndex;
            String primaryKeyValue = object.realmGet$sessionUid();
            if (primaryKeyValue == null) {
                orCreateRowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                orCreateRowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // As in insert, distinct objects sharing one sessionUid land in the same row, and the
            // last one written wins.
            if (orCreateRowIndex == -1) {
                orCreateRowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, orCreateRowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromRecoveryColKey, orCreateRowIndex, object.realmGet$isFromRecovery(), false);
            String realmGet$storePk = object.realmGet$storePk();
            if (realmGet$storePk != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storePkColKey, orCreateRowIndex, realmGet$storePk, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storePkColKey, orCreateRowIndex, false);
            }
            String realmGet$originalReportUrl = object.realmGet$originalReportUrl();
            if (realmGet$originalReportUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalReportUrlColKey, orCreateRowIndex, realmGet$originalReportUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalReportUrlColKey, orCreateRowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.productIdColKey, orCreateRowIndex, object.realmGet$productId(), false);
            String realmGet$storeUID = object.realmGet$storeUID();
            if (realmGet$storeUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUIDColKey, orCreateRowIndex, realmGet$storeUID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeUIDColKey, orCreateRowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.oosExcludeIdColKey, orCreateRowIndex, object.realmGet$oosExcludeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.oosMessageIdColKey, orCreateRowIndex, object.realmGet$oosMessageId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColKey, orCreateRowIndex, object.realmGet$isLive(), false);
            String realmGet$storeTaskId = object.realmGet$storeTaskId();
            if (realmGet$storeTaskId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeTaskIdColKey, orCreateRowIndex, realmGet$storeTaskId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeTaskIdColKey, orCreateRowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, orCreateRowIndex, object.realmGet$categoryId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMaskingMandatoryColKey, orCreateRowIndex, object.realmGet$isMaskingMandatory(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBarcodeMandatoryColKey, orCreateRowIndex, object.realmGet$isBarcodeMandatory(), false);
        }
    }

    /**
     * Returns null for a null object or once currentDepth passes maxDepth, which stops the copy
     * from going deeper than asked.
     */
    public static UserFeedbackData createDetachedCopy(UserFeedbackData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed object to its plain copy and the shallowest depth at which it
        // was filled. A copy already filled at the same or a shallower depth is returned as is;
        // one reached now at a shallower depth is refilled and its minDepth lowered. For example,
        // first seen at depth 3 and then at depth 1, it is refilled with minDepth 1, and a later
        // visit at depth 2 returns it unchanged.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserFeedbackData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserFeedbackData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserFeedbackData) cachedObject.object;
            }
            unmanagedObject = (UserFeedbackData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        UserFeedbackData unmanagedCopy = unmanagedObject;
        // realmObject must be a RealmObjectProxy, because this cast requires it.
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).getProxyState().realm;
        // Copies all thirteen values through the managed getters into the plain object's setters;
        // these are UserFeedbackData's own setters, so the copy has no row behind it.
        unmanagedCopy.realmSet$isFromRecovery(realmObject.realmGet$isFromRecovery());
        unmanagedCopy.realmSet$storePk(realmObject.realmGet$storePk());
        unmanagedCopy.realmSet$originalReportUrl(realmObject.realmGet$originalReportUrl());
        unmanagedCopy.realmSet$productId(realmObject.realmGet$productId());
        unmanagedCopy.realmSet$storeUID(realmObject.realmGet$storeUID());
        unmanagedCopy.realmSet$sessionUid(realmObject.realmGet$sessionUid());
        unmanagedCopy.realmSet$oosExcludeId(realmObject.realmGet$oosExcludeId());
        unmanagedCopy.realmSet$oosMessageId(realmObject.realmGet$oosMessageId());
        unmanagedCopy.realmSet$isLive(realmObject.realmGet$isLive());
        unmanagedCopy.realmSet$storeTaskId(realmObject.realmGet$storeTaskId());
        unmanagedCopy.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedCopy.realmSet$isMaskingMandatory(realmObject.realmGet$isMaskingMandatory());
        unmanagedCopy.realmSet$isBarcodeMandatory(realmObject.realmGet$isBarcodeMandatory());
        return unmanagedObject;
    }

    public static UserFeedbackData copyOrUpdate(Realm realm, UserFeedbackDataColumnInfo columnInfo, UserFeedbackData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For a managed, unfrozen object: one from another thread is rejected with
        // IllegalArgumentException, and one already in a realm at this path is returned unchanged.
        // Objects managed by a realm at a different path fall through and are copied.
        if (object instanceof RealmObjectProxy
            && !RealmObjectUtils.isFrozen(object)
            && ((RealmObjectProxy) object).getProxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                return object;
            }
        }
        final BaseRealm.RealmThreadContext realmThreadContext = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
        // An object already copied during this operation is returned from cache, so repeated
        // references share one managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserFeedbackData) cachedRealmObject;
        }
        UserFeedbackData realmObject = null;
        // With update requested, the row is looked up by sessionUid; if none exists, update is
        // switched off and the object is created below instead.
        if (update) {
            Table table = realm.schema.getTable(UserFeedbackData.class);
            long pkColumnKey = columnInfo.sessionUidColKey;
            long rowIndex = -1;
            String value = object.realmGet$sessionUid();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == -1) {
                update = false;
            } else {
                // Fills the thread context just long enough to construct a proxy bound to the
                // found row, and clears it in finally so a failing constructor cannot leave stale
                // state for the next construction on this thread.
                try {
                    realmThreadContext.realm = realm;
                    realmThreadContext.row = table.getUncheckedRow(rowIndex);
                    realmThreadContext.columnInfo = columnInfo;
                    // With acceptDefaultValue false, setter calls made during construction are
                    // dropped, so the stored row is untouched until the builder writes the new
                    // values.
                    realmThreadContext.acceptDefaultValue = false;
                    realmThreadContext.excludeFields = Collections.emptyList();
                    realmObject = new UserFeedbackDataRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    realmThreadContext.clear();
                }
            }
        }
        // All thirteen values, the primary key included, are collected and written over the
        // existing row by updateExistingTopLevelObject; the proxy bound to that row before the
        // write is the one returned.
        if (update) {
            Table table = realm.schema.getTable(UserFeedbackData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addBoolean(columnInfo.isFromRecoveryColKey, object.realmGet$isFromRecovery());
            builder.addString(columnInfo.storePkColKey, object.realmGet$storePk());
            builder.addString(columnInfo.originalReportUrlColKey, object.realmGet$originalReportUrl());
            builder.addInteger(columnInfo.productIdColKey, object.realmGet$productId());
            builder.addString(columnInfo.storeUIDColKey, object.realmGet$storeUID());
            builder.addString(columnInfo.sessionUidColKey, object.realmGet$sessionUid());
            builder.addInteger(columnInfo.oosExcludeIdColKey, object.realmGet$oosExcludeId());
            builder.addInteger(columnInfo.oosMessageIdColKey, object.realmGet$oosMessageId());
            builder.addBoolean(columnInfo.isLiveColKey, object.realmGet$isLive());
            builder.addString(columnInfo.storeTaskIdColKey, object.realmGet$storeTaskId());
            builder.addInteger(columnInfo.categoryIdColKey, object.realmGet$categoryId());
            builder.addBoolean(columnInfo.isMaskingMandatoryColKey, object.realmGet$isMaskingMandatory());
            builder.addBoolean(columnInfo.isBarcodeMandatoryColKey, object.realmGet$isBarcodeMandatory());
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            RealmObjectProxy cachedRealmObject2 = cache.get(object);
            if (cachedRealmObject2 != null) {
                return (UserFeedbackData) cachedRealmObject2;
            } else {
                // Create path: the builder collects every column value and createNewObject inserts
                // a row holding them, including the sessionUid key.
                UserFeedbackData userfeedbackdata = object;
                Table table = realm.schema.getTable(UserFeedbackData.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addBoolean(columnInfo.isFromRecoveryColKey, userfeedbackdata.realmGet$isFromRecovery());
                builder.addString(columnInfo.storePkColKey, userfeedbackdata.realmGet$storePk());
                builder.addString(columnInfo.originalReportUrlColKey, userfeedbackdata.realmGet$originalReportUrl());
                builder.addInteger(columnInfo.productIdColKey, userfeedbackdata.realmGet$productId());
                builder.addString(columnInfo.storeUIDColKey, userfeedbackdata.realmGet$storeUID());
                builder.addString(columnInfo.sessionUidColKey, userfeedbackdata.realmGet$sessionUid());
                builder.addInteger(columnInfo.oosExcludeIdColKey, userfeedbackdata.realmGet$oosExcludeId());
                builder.addInteger(columnInfo.oosMessageIdColKey, userfeedbackdata.realmGet$oosMessageId());
                builder.addBoolean(columnInfo.isLiveColKey, userfeedbackdata.realmGet$isLive());
                builder.addString(columnInfo.storeTaskIdColKey, userfeedbackdata.realmGet$storeTaskId());
                builder.addInteger(columnInfo.categoryIdColKey, userfeedbackdata.realmGet$categoryId());
                builder.addBoolean(columnInfo.isMaskingMandatoryColKey, userfeedbackdata.realmGet$isMaskingMandatory());
                builder.addBoolean(columnInfo.isBarcodeMandatoryColKey, userfeedbackdata.realmGet$isBarcodeMandatory());
                UncheckedRow row = builder.createNewObject();
                // The new row is bound to a proxy through the same fill, construct and clear
                // sequence as the update path, but the column info comes from the schema rather
                // than the columnInfo argument.
                final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_REALM_CONTEXT.get();
                final RealmSchema schema = realm.getSchema();
                schema.checkIndices();
                final ColumnInfo columnInfo2 = schema.columnIndices.getColumnInfo(UserFeedbackData.class);
                final List<String> excludeFields = Collections.emptyList();
                context.realm = realm;
                context.row = row;
                context.columnInfo = columnInfo2;
                context.acceptDefaultValue = false;
                context.excludeFields = excludeFields;
                UserFeedbackDataRealmProxy obj = new UserFeedbackDataRealmProxy();
                context.clear();
                // Recording the proxy in cache lets later references to the same object within
                // this copy reuse it.
                cache.put(userfeedbackdata, obj);
                return obj;
            }
        }
    }
}
