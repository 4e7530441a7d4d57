/*
 * Binds the RealmTaskPreferences model to a Realm table row. The static block declares the table's
 * thirteen columns, and the nested column-info class resolves their keys by name. Each
 * realmGet$/realmSet$ pair reads or writes one column of the row held in proxyState. A proxy takes
 * its realm, row and column keys from the thread's object context in realm$injectObjectContext, so
 * that context must be filled before construction and cleared after it, as copyOrUpdate does. The
 * static insert, insertOrUpdate and copyOrUpdate methods write plain objects into native rows,
 * recursing into the two link lists and using the caller's cache map so each source object maps to
 * one row. createDetachedCopy goes the other way, and equals, hashCode and toString identify a
 * proxy by realm path, table and object key.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;

import com.zalrero.retailexecution.model.RealmInt;
import com.zalrero.retailexecution.model.metadata.RealmProbesRange;
import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences;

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
 * Managed view of one RealmTaskPreferences row. Every accessor goes through proxyState and
 * columnInfo, so the proxy is only usable after realm$injectObjectContext has set both from the
 * thread's object context.
 */
public class RealmTaskPreferencesRealmProxy
        extends RealmTaskPreferences
        implements RealmObjectProxy,
                RealmTaskPreferencesRealmProxyInterface {

    /**
     * Table layout built once in the static block below and then shared by every proxy of this
     * class.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column keys for this table, taken from the object context at injection; every getter and
     * setter indexes the row with them.
     */
    public RealmTaskPreferencesColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy. It is null until realm$injectObjectContext
     * runs, and that null check is also what stops injection from running twice.
     */
    public ProxyState<RealmTaskPreferences> proxyState;
    /**
     * Lazily built wrapper over the native probesRangeByStoreType list. Later getter calls reuse
     * it, so callers keep getting the same RealmList instance.
     */
    public RealmList<RealmProbesRange> probesRangeCache;
    /**
     * Lazily built wrapper over the native storeAreaIds list, cached the same way as
     * probesRangeCache.
     */
    public RealmList<RealmInt> storeAreaIdsCache;

    // Schema of the RealmTaskPreferences table
    static {
        // Declares thirteen persisted and zero computed properties, and the thirteen add calls
        // below must match that count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTaskPreferences", false, 13, 0);
        // The three trailing flags mark the column as not a primary key, not indexed and required.
        // Every primitive field is declared required, so its cell never holds null.
        builder.addPersistedProperty("", "allowFlash", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "internalProvideStoreArea", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "compressionLevel", RealmFieldType.FLOAT, false, false, true);
        // A link list stores references to rows of the named target table (RealmProbesRange here)
        // rather than copies of their values.
        builder.addPersistedLinkProperty("", "probesRangeByStoreType", RealmFieldType.LIST, "RealmProbesRange");
        builder.addPersistedProperty("", "isLive", RealmFieldType.BOOLEAN, false, false, true);
        // The second link list points at rows of the RealmInt table, so each stored id is a
        // separate row rather than a plain integer.
        builder.addPersistedLinkProperty("", "storeAreaIds", RealmFieldType.LIST, "RealmInt");
        builder.addPersistedProperty("", "isMandatory", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isPredefined", RealmFieldType.BOOLEAN, false, false, true);
        // imageResolution is the only integer column left optional, which is why its accessors map
        // a null cell to a null Integer.
        builder.addPersistedProperty("", "imageResolution", RealmFieldType.INTEGER, false, false, false);
        // Both string columns are declared not required, so their setters may store null and their
        // getters may return it.
        builder.addPersistedProperty("", "puzzleModeString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "factoryStateString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enableImagePicker", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "croppingEnabled", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfo = builder.build();
    }

    /**
     * Holds one column key per property of this table. Keys are resolved by name from the live
     * schema, so they do not depend on the order of the builder calls above.
     */
    public static final class RealmTaskPreferencesColumnInfo extends ColumnInfo {
        public long allowFlashIndex;
        public long internalProvideStoreAreaIndex;
        public long compressionLevelIndex;
        public long probesRangeByStoreTypeIndex;
        public long isLiveIndex;
        public long storeAreaIdsIndex;
        public long isMandatoryIndex;
        public long isPredefinedIndex;
        public long imageResolutionIndex;
        public long puzzleModeStringIndex;
        public long factoryStateStringIndex;
        public long enableImagePickerIndex;
        public long croppingEnabledIndex;

        public RealmTaskPreferencesColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the thirteen columns registered in this constructor.
            super(13, true);
            // Looks the table up by its internal name. Each addColumnDetails call then records a
            // property against that schema and returns the key stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTaskPreferences");
            this.allowFlashIndex = addColumnDetails("allowFlash", "allowFlash", objectSchemaInfo);
            this.internalProvideStoreAreaIndex = addColumnDetails("internalProvideStoreArea", "internalProvideStoreArea", objectSchemaInfo);
            this.compressionLevelIndex = addColumnDetails("compressionLevel", "compressionLevel", objectSchemaInfo);
            this.probesRangeByStoreTypeIndex = addColumnDetails("probesRangeByStoreType", "probesRangeByStoreType", objectSchemaInfo);
            this.isLiveIndex = addColumnDetails("isLive", "isLive", objectSchemaInfo);
            this.storeAreaIdsIndex = addColumnDetails("storeAreaIds", "storeAreaIds", objectSchemaInfo);
            this.isMandatoryIndex = addColumnDetails("isMandatory", "isMandatory", objectSchemaInfo);
            this.isPredefinedIndex = addColumnDetails("isPredefined", "isPredefined", objectSchemaInfo);
            this.imageResolutionIndex = addColumnDetails("imageResolution", "imageResolution", objectSchemaInfo);
            this.puzzleModeStringIndex = addColumnDetails("puzzleModeString", "puzzleModeString", objectSchemaInfo);
            this.factoryStateStringIndex = addColumnDetails("factoryStateString", "factoryStateString", objectSchemaInfo);
            this.enableImagePickerIndex = addColumnDetails("enableImagePicker", "enableImagePicker", objectSchemaInfo);
            this.croppingEnabledIndex = addColumnDetails("croppingEnabled", "croppingEnabled", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key from src. Both arguments must be this
         * subclass, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmTaskPreferencesColumnInfo src = (RealmTaskPreferencesColumnInfo) rawSrc;
            final RealmTaskPreferencesColumnInfo dst = (RealmTaskPreferencesColumnInfo) rawDst;
            dst.allowFlashIndex = src.allowFlashIndex;
            dst.internalProvideStoreAreaIndex = src.internalProvideStoreAreaIndex;
            dst.compressionLevelIndex = src.compressionLevelIndex;
            dst.probesRangeByStoreTypeIndex = src.probesRangeByStoreTypeIndex;
            dst.isLiveIndex = src.isLiveIndex;
            dst.storeAreaIdsIndex = src.storeAreaIdsIndex;
            dst.isMandatoryIndex = src.isMandatoryIndex;
            dst.isPredefinedIndex = src.isPredefinedIndex;
            dst.imageResolutionIndex = src.imageResolutionIndex;
            dst.puzzleModeStringIndex = src.puzzleModeStringIndex;
            dst.factoryStateStringIndex = src.factoryStateStringIndex;
            dst.enableImagePickerIndex = src.enableImagePickerIndex;
            dst.croppingEnabledIndex = src.croppingEnabledIndex;
        }
    }

    /**
     * Ends the construction phase. While underConstruction is set, setters either drop their value
     * or store it as a column default; after this call they go through the validated row write
     * path.
     */
    public RealmTaskPreferencesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column keys, default-value flag and excluded fields from the
     * per-thread object context, which the caller fills before constructing the proxy. If
     * proxyState already exists, injection has happened and a repeated call changes nothing.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so it only carries the values that were set on the current
        // thread.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (RealmTaskPreferencesColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Validates the Realm before each read, so use of a closed Realm or use from the wrong thread
     * fails with an exception instead of reading the row.
     */
    @Override
    public boolean realmGet$allowFlash() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.allowFlashIndex);
    }

    /**
     * While the object is still under construction, the value is either ignored
     * (acceptDefaultValue false) or written as a default through the table. After construction it
     * is a normal validated row write.
     */
    @Override
    public void realmSet$allowFlash(boolean value) {
        if (proxyState.underConstruction) {
            // When default values are not accepted, assignments made during construction are
            // dropped and the row keeps what it already holds.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row$realm = proxyState.row;
            // Writing through the table with the trailing true flag stores the value as a default
            // for this object key rather than as an ordinary set.
            row$realm.getTable().setBoolean(columnInfo.allowFlashIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.allowFlashIndex, value);
    }

    /**
     * The value is stored as a 64-bit integer and the cast keeps only the low 32 bits; for
     * example, a stored 4294967297 would read back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$internalProvideStoreArea() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.internalProvideStoreAreaIndex);
    }

    /**
     * Same construction rules as realmSet$allowFlash. The int widens to long for storage, so every
     * int value round-trips exactly.
     */
    @Override
    public void realmSet$internalProvideStoreArea(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row$realm = proxyState.row;
            row$realm.getTable().setLong(columnInfo.internalProvideStoreAreaIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.internalProvideStoreAreaIndex, value);
    }

    /**
     * The column is a required FLOAT, so a value is always present and no null check is needed
     * before reading it.
     */
    @Override
    public float realmGet$compressionLevel() {
        proxyState.realm.checkIfValid();
        return (float) proxyState.row.getFloat(columnInfo.compressionLevelIndex);
    }

    /**
     * Same construction rules as the boolean setters, applied to the float column.
     */
    @Override
    public void realmSet$compressionLevel(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row$realm = proxyState.row;
            row$realm.getTable().setFloat(columnInfo.compressionLevelIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.compressionLevelIndex, value);
    }

    /**
     * Validates the Realm, then returns the cached wrapper, or builds one over the row's native
     * link list and caches it. Edits through that managed list change the stored links directly.
     */
    @Override
    public RealmList<RealmProbesRange> realmGet$probesRangeByStoreType() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (probesRangeCache != null) {
            return probesRangeCache;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.probesRangeByStoreTypeIndex);
            probesRangeCache = new RealmList<RealmProbesRange>(RealmProbesRange.class, osList, proxyState.realm);
            return probesRangeCache;
        }
    }

    /**
     * Replaces the stored links with the items in value. During construction the call may be
     * ignored (defaults not accepted, or the field excluded), and an unmanaged list is first
     * rebuilt so every item has a row in this Realm. After that, a null value empties the list, a
     * size mismatch clears it and appends, and equal sizes overwrite it slot by slot.
     */
    @Override
    public void realmSet$probesRangeByStoreType(RealmList<RealmProbesRange> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            // Fields the caller listed in excludeFields keep their current links during
            // construction.
            if (proxyState.excludeFields.contains("probesRangeByStoreType")) {
                return;
            }

            // Only an unmanaged list needs converting, because a managed list already refers to
            // rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmProbesRange> original = value;
                // A fresh list is built, so the caller's original list object is left unchanged.
                value = new RealmList<>();

                for (RealmProbesRange item : original) {
                    // Null entries and already managed items are kept as they are; any other item
                    // is inserted with copyToRealm and its managed copy takes its place.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[] {}));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.probesRangeByStoreTypeIndex);
        // Example: the stored list holds 2 links and value has 3 items, so the sizes differ and
        // the list is cleared and refilled with 3 links. With 3 and 3, the else branch overwrites
        // in place instead.
        if (value == null || value.size() != osList.size()) {
            // Remove all previous elements from collection
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            // Add all elements from collection
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmProbesRange item = value.get(i);
                // Each item must be a valid managed object of this Realm before its object key can
                // be read and linked.
                proxyState.checkValidObject(item);
                OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) item).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            // Replace the content directly
            int objectCount = value.size();
            // The loop header has no increment: the value returned by the helper becomes the next
            // index, so it alone moves the loop forward.
            for (int i = 0; i < objectCount; ) {
                RealmProbesRange item = value.get(i);
                proxyState.checkValidObject(item);
                i = TextHelper.setRowAndAdd(((RealmObjectProxy) item).realmGet$proxyState().row, osList, i, i, 1);
            }
        }
    }

    /**
     * Required boolean column, read after the same Realm validity check as the other getters.
     */
    @Override
    public boolean realmGet$isLive() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isLiveIndex);
    }

    @Override
    public void realmSet$isLive(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row$realm = proxyState.row;
            row$realm.getTable().setBoolean(columnInfo.isLiveIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isLiveIndex, value);
    }

    /**
     * Same lazy caching as realmGet$probesRangeByStoreType, applied to the storeAreaIds link
     * column.
     */
    @Override
    public RealmList<RealmInt> realmGet$storeAreaIds() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (storeAreaIdsCache != null) {
            return storeAreaIdsCache;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.storeAreaIdsIndex);
            storeAreaIdsCache = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.realm);
            return storeAreaIdsCache;
        }
    }

    /**
     * Same construction handling and list reconciliation as realmSet$probesRangeByStoreType,
     * applied to RealmInt items and the storeAreaIds column.
     */
    @Override
    public void realmSet$storeAreaIds(RealmList<RealmInt> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("storeAreaIds")) {
                return;
            }

            // Unmanaged RealmInt items are copied into this Realm first, so each id gets a row
            // that the native list can reference.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmInt> original = value;
                value = new RealmList<>();

                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[] {}));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.storeAreaIdsIndex);
        // A null value or a change in length clears the native list and rebuilds it; equal lengths
        // are overwritten position by position.
        if (value == null || value.size() != osList.size()) {
            // Remove all previous elements from collection
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            // Add all elements from collection
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmInt item = value.get(i);
                proxyState.checkValidObject(item);
                OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) item).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            // Replace the content directly
            int objectCount = value.size();
            // As in the other list setter, the returned value is the next index, so the loop ends
            // only when the helper moves past objectCount.
            for (int i = 0; i < objectCount; ) {
                RealmInt item = value.get(i);
                proxyState.checkValidObject(item);
                i = TextHelper.setRowAndAdd(((RealmObjectProxy) item).realmGet$proxyState().row, osList, i, i, 1);
            }
        }
    }

    /**
     * Required boolean column, validated before it is read.
     */
    @Override
    public boolean realmGet$isMandatory() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isMandatoryIndex);
    }

    @Override
    public void realmSet$isMandatory(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row$realm = proxyState.row;
            row$realm.getTable().setBoolean(columnInfo.isMandatoryIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isMandatoryIndex, value);
    }

    @Override
    public boolean realmGet$isPredefined() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isPredefinedIndex);
    }

    /**
     * Same construction rules as realmSet$allowFlash, applied to the isPredefined column.
     */
    @Override
    public void realmSet$isPredefined(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row$realm = proxyState.row;
            row$realm.getTable().setBoolean(columnInfo.isPredefinedIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isPredefinedIndex, value);
    }

    /**
     * Checks isNull first, so a null cell comes back as null rather than a number. A non-null
     * value is narrowed from long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$imageResolution() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.imageResolutionIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.imageResolutionIndex);
    }

    /**
     * Null is written as an explicit null cell in both the default path and the normal path. Any
     * other Integer is unboxed and stored as a long.
     */
    @Override
    public void realmSet$imageResolution(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.imageResolutionIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.imageResolutionIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.imageResolutionIndex);
        } else {
            proxyState.row.setLong(columnInfo.imageResolutionIndex, value);
        }
    }

    /**
     * The string column is optional, so the result may be null.
     */
    @Override
    public String realmGet$puzzleModeString() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.puzzleModeStringIndex);
    }

    /**
     * Null goes through setNull instead of setString, in the construction path and in the normal
     * path alike.
     */
    @Override
    public void realmSet$puzzleModeString(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.puzzleModeStringIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.puzzleModeStringIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.puzzleModeStringIndex);
        } else {
            proxyState.row.setString(columnInfo.puzzleModeStringIndex, value);
        }
    }

    @Override
    public String realmGet$factoryStateString() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.factoryStateStringIndex);
    }

    /**
     * Same null handling as realmSet$puzzleModeString, applied to the factoryStateString column.
     */
    @Override
    public void realmSet$factoryStateString(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row$realm = proxyState.row;
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.factoryStateStringIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.factoryStateStringIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.factoryStateStringIndex);
        } else {
            proxyState.row.setString(columnInfo.factoryStateStringIndex, value);
        }
    }

    @Override
    public boolean realmGet$enableImagePicker() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.enableImagePickerIndex);
    }

    /**
     * Same construction rules as the other boolean setters, applied to the enableImagePicker
     * column.
     */
    @Override
    public void realmSet$enableImagePicker(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row$realm = proxyState.row;
            row$realm.getTable().setBoolean(columnInfo.enableImagePickerIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.enableImagePickerIndex, value);
    }

    @Override
    public boolean realmGet$croppingEnabled() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.croppingEnabledIndex);
    }

    /**
     * Same construction rules as the other boolean setters, applied to the croppingEnabled column.
     */
    @Override
    public void realmSet$croppingEnabled(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row$realm = proxyState.row;
            row$realm.getTable().setBoolean(columnInfo.croppingEnabledIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.croppingEnabledIndex, value);
    }

    /**
     * Builds fresh column keys from the given schema; each call resolves the keys again rather
     * than returning a shared instance.
     */
    public static RealmTaskPreferencesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTaskPreferencesColumnInfo(schemaInfo);
    }

    /**
     * Writes object into a new row and returns its object key. If object is already a live,
     * non-frozen proxy of this same Realm file, the method returns that proxy's existing key and
     * writes nothing. Null optional fields and null lists are skipped, and cache maps each written
     * source object to its key so shared children are inserted only once.
     */
    public static long insert(Realm realm, RealmTaskPreferences object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        // The value read from table.f is handed to every Table.native* call below as
        // tableNativePtr.
        Table table = realm.schema.getTable(RealmTaskPreferences.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        RealmTaskPreferencesColumnInfo columnInfo = (RealmTaskPreferencesColumnInfo) schema.columnIndices.getColumnInfo(RealmTaskPreferences.class);
        long rowIndex = OsObject.createRow(table);
        // The key is recorded before the lists are written, so a child that links back to this
        // object finds it in cache instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFlashIndex, rowIndex, object.realmGet$allowFlash(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.internalProvideStoreAreaIndex, rowIndex, object.realmGet$internalProvideStoreArea(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.compressionLevelIndex, rowIndex, object.realmGet$compressionLevel(), false);

        RealmList<RealmProbesRange> probesRangeByStoreTypeList = object.realmGet$probesRangeByStoreType();
        if (probesRangeByStoreTypeList != null) {
            OsList probesRangeByStoreTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.probesRangeByStoreTypeIndex);
            for (RealmProbesRange probesRangeByStoreTypeItem : probesRangeByStoreTypeList) {
                // A child already written in this run reuses its key; otherwise the child is
                // inserted now. Either way the key is appended, so the native list keeps the
                // source order.
                Long cacheItemIndexprobesRangeByStoreType = cache.get(probesRangeByStoreTypeItem);
                if (cacheItemIndexprobesRangeByStoreType == null) {
                    cacheItemIndexprobesRangeByStoreType = ProbesRangeRealmProxy.insert(realm, probesRangeByStoreTypeItem, cache);
                }
                OsList.nativeAddRow(probesRangeByStoreTypeOsList.nativePtr, cacheItemIndexprobesRangeByStoreType);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, object.realmGet$isLive(), false);

        RealmList<RealmInt> storeAreaIdsList = object.realmGet$storeAreaIds();
        if (storeAreaIdsList != null) {
            OsList storeAreaIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeAreaIdsIndex);
            for (RealmInt storeAreaIdsItem : storeAreaIdsList) {
                Long cacheItemIndexstoreAreaIds = cache.get(storeAreaIdsItem);
                if (cacheItemIndexstoreAreaIds == null) {
                    cacheItemIndexstoreAreaIds = RealmIntProxy.insert(realm, storeAreaIdsItem, cache);
                }
                OsList.nativeAddRow(storeAreaIdsOsList.nativePtr, cacheItemIndexstoreAreaIds);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, object.realmGet$isMandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPredefinedIndex, rowIndex, object.realmGet$isPredefined(), false);
        // Unlike in insertOrUpdate, a null here leaves the cell unwritten rather than storing an
        // explicit null.
        Integer imageResolutionValue = object.realmGet$imageResolution();
        if (imageResolutionValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.imageResolutionIndex, rowIndex, imageResolutionValue, false);
        }
        String puzzleModeStringValue = object.realmGet$puzzleModeString();
        if (puzzleModeStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, puzzleModeStringValue, false);
        }
        String factoryStateStringValue = object.realmGet$factoryStateString();
        if (factoryStateStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, factoryStateStringValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableImagePickerIndex, rowIndex, object.realmGet$enableImagePicker(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.croppingEnabledIndex, rowIndex, object.realmGet$croppingEnabled(), false);
        return rowIndex;
    }

    /**
     * Makes the same early return and scalar writes as insert, but writes explicit nulls for null
     * optional fields and reconciles each link list with the native list instead of only
     * appending. A new row is still created for every call, and nested items go through their own
     * proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RealmTaskPreferences object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(RealmTaskPreferences.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        RealmTaskPreferencesColumnInfo columnInfo = (RealmTaskPreferencesColumnInfo) schema.columnIndices.getColumnInfo(RealmTaskPreferences.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFlashIndex, rowIndex, object.realmGet$allowFlash(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.internalProvideStoreAreaIndex, rowIndex, object.realmGet$internalProvideStoreArea(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.compressionLevelIndex, rowIndex, object.realmGet$compressionLevel(), false);

        // The native list is opened before the source list is read so that its size can choose the
        // branch: equal sizes overwrite slot by slot, anything else clears the list and refills
        // it. A null source leaves the list cleared.
        OsList probesRangeByStoreTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.probesRangeByStoreTypeIndex);
        RealmList<RealmProbesRange> probesRangeByStoreTypeList = object.realmGet$probesRangeByStoreType();
        if (probesRangeByStoreTypeList != null && probesRangeByStoreTypeList.size() == probesRangeByStoreTypeOsList.size()) {
            int objectCount = probesRangeByStoreTypeList.size();
            // The index only advances by the helper's return value, as in the list setters.
            for (int i = 0; i < objectCount; ) {
                RealmProbesRange probesRangeByStoreTypeItem = probesRangeByStoreTypeList.get(i);
                Long cacheItemIndexprobesRangeByStoreType = cache.get(probesRangeByStoreTypeItem);
                if (cacheItemIndexprobesRangeByStoreType == null) {
                    cacheItemIndexprobesRangeByStoreType = ProbesRangeRealmProxy.insertOrUpdate(realm, probesRangeByStoreTypeItem, cache);
                }
                i = TextHelper.setRowAndAdd(cacheItemIndexprobesRangeByStoreType, probesRangeByStoreTypeOsList, i, i, 1);
            }
        } else {
            // Example: the source holds 2 items and the native list 0, so the list is cleared and
            // both keys are appended in order.
            OsList.nativeRemoveAll(probesRangeByStoreTypeOsList.nativePtr);
            if (probesRangeByStoreTypeList != null) {
                for (RealmProbesRange probesRangeByStoreTypeItem : probesRangeByStoreTypeList) {
                    Long cacheItemIndexprobesRangeByStoreType = cache.get(probesRangeByStoreTypeItem);
                    if (cacheItemIndexprobesRangeByStoreType == null) {
                        cacheItemIndexprobesRangeByStoreType = ProbesRangeRealmProxy.insertOrUpdate(realm, probesRangeByStoreTypeItem, cache);
                    }
                    OsList.nativeAddRow(probesRangeByStoreTypeOsList.nativePtr, cacheItemIndexprobesRangeByStoreType);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, object.realmGet$isLive(), false);

        OsList storeAreaIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeAreaIdsIndex);
        RealmList<RealmInt> storeAreaIdsList = object.realmGet$storeAreaIds();
        if (storeAreaIdsList != null && storeAreaIdsList.size() == storeAreaIdsOsList.size()) {
            int objectCount = storeAreaIdsList.size();
            for (int i = 0; i < objectCount; ) {
                RealmInt storeAreaIdsItem = storeAreaIdsList.get(i);
                Long cacheItemIndexstoreAreaIds = cache.get(storeAreaIdsItem);
                if (cacheItemIndexstoreAreaIds == null) {
                    cacheItemIndexstoreAreaIds = RealmIntProxy.insertOrUpdate(realm, storeAreaIdsItem, cache);
                }
                i = TextHelper.setRowAndAdd(cacheItemIndexstoreAreaIds, storeAreaIdsOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(storeAreaIdsOsList.nativePtr);
            if (storeAreaIdsList != null) {
                for (RealmInt storeAreaIdsItem : storeAreaIdsList) {
                    Long cacheItemIndexstoreAreaIds = cache.get(storeAreaIdsItem);
                    if (cacheItemIndexstoreAreaIds == null) {
                        cacheItemIndexstoreAreaIds = RealmIntProxy.insertOrUpdate(realm, storeAreaIdsItem, cache);
                    }
                    OsList.nativeAddRow(storeAreaIdsOsList.nativePtr, cacheItemIndexstoreAreaIds);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, object.realmGet$isMandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPredefinedIndex, rowIndex, object.realmGet$isPredefined(), false);
        // Null becomes an explicit null cell here, whereas insert skips the write.
        Integer imageResolutionValue = object.realmGet$imageResolution();
        if (imageResolutionValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.imageResolutionIndex, rowIndex, imageResolutionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageResolutionIndex, rowIndex, false);
        }
        String puzzleModeStringValue = object.realmGet$puzzleModeString();
        if (puzzleModeStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, puzzleModeStringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, false);
        }
        String factoryStateStringValue = object.realmGet$factoryStateString();
        if (factoryStateStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, factoryStateStringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableImagePickerIndex, rowIndex, object.realmGet$enableImagePicker(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.croppingEnabledIndex, rowIndex, object.realmGet$croppingEnabled(), false);
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps for each object from the iterator, resolving the table, the
     * column keys and the native table value once for the whole batch. Objects already in cache
     * are skipped, so a duplicate in the iterator produces only one row. Live proxies of this same
     * Realm file are only recorded with their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmTaskPreferences.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        RealmTaskPreferencesColumnInfo columnInfo = (RealmTaskPreferencesColumnInfo) schema.columnIndices.getColumnInfo(RealmTaskPreferences.class);
        RealmTaskPreferences object = null;
        while (objects.hasNext()) {
            // Every element must be a RealmTaskPreferences; any other model type fails this cast
            // with ClassCastException.
            object = (RealmTaskPreferences) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // The existing key is cached and nothing is written for this object.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                // Each remaining object gets a new row, and its key is cached before its lists are
                // written so that back-links resolve to it.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFlashIndex, rowIndex, object.realmGet$allowFlash(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.internalProvideStoreAreaIndex, rowIndex, object.realmGet$internalProvideStoreArea(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.compressionLevelIndex, rowIndex, object.realmGet$compressionLevel(), false);

                OsList probesRangeByStoreTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.probesRangeByStoreTypeIndex);
                RealmList<RealmProbesRange> probesRangeByStoreTypeList = object.realmGet$probesRangeByStoreType();
                if (probesRangeByStoreTypeList != null && probesRangeByStoreTypeList.size() == probesRangeByStoreTypeOsList.size()) {
                    int objectCount = probesRangeByStoreTypeList.size();
                    for (int i = 0; i < objectCount; ) {
                        RealmProbesRange probesRangeByStoreTypeItem = probesRangeByStoreTypeList.get(i);
                        Long cacheItemIndexprobesRangeByStoreType = cache.get(probesRangeByStoreTypeItem);
                        if (cacheItemIndexprobesRangeByStoreType == null) {
                            cacheItemIndexprobesRangeByStoreType = ProbesRangeRealmProxy.insertOrUpdate(realm, probesRangeByStoreTypeItem, cache);
                        }
                        i = TextHelper.setRowAndAdd(cacheItemIndexprobesRangeByStoreType, probesRangeByStoreTypeOsList, i, i, 1);
                    }
                } else {
                    OsList.nativeRemoveAll(probesRangeByStoreTypeOsList.nativePtr);
                    if (probesRangeByStoreTypeList != null) {
                        for (RealmProbesRange probesRangeByStoreTypeItem : probesRangeByStoreTypeList) {
                            Long cacheItemIndexprobesRangeByStoreType = cache.get(probesRangeByStoreTypeItem);
                            if (cacheItemIndexprobesRangeByStoreType == null) {
                                cacheItemIndexprobesRangeByStoreType = ProbesRangeRealmProxy.insertOrUpdate(realm, probesRangeByStoreTypeItem, cache);
                            }
                            OsList.nativeAddRow(probesRangeByStoreTypeOsList.nativePtr, cacheItemIndexprobesRangeByStoreType);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, object.realmGet$isLive(), false);

                OsList storeAreaIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeAreaIdsIndex);
                RealmList<RealmInt> storeAreaIdsList = object.realmGet$storeAreaIds();
                if (storeAreaIdsList != null && storeAreaIdsList.size() == storeAreaIdsOsList.size()) {
                    int objectCount = storeAreaIdsList.size();
                    for (int i = 0; i < objectCount; ) {
                        RealmInt storeAreaIdsItem = storeAreaIdsList.get(i);
                        Long cacheItemIndexstoreAreaIds = cache.get(storeAreaIdsItem);
                        if (cacheItemIndexstoreAreaIds == null) {
                            cacheItemIndexstoreAreaIds = RealmIntProxy.insertOrUpdate(realm, storeAreaIdsItem, cache);
                        }
                        i = TextHelper.setRowAndAdd(cacheItemIndexstoreAreaIds, storeAreaIdsOsList, i, i, 1);
                    }
                } else {
                    OsList.nativeRemoveAll(storeAreaIdsOsList.nativePtr);
                    if (storeAreaIdsList != null) {
                        for (RealmInt storeAreaIdsItem : storeAreaIdsList) {
                            Long cacheItemIndexstoreAreaIds = cache.get(storeAreaIdsItem);
                            if (cacheItemIndexstoreAreaIds == null) {
                                cacheItemIndexstoreAreaIds = RealmIntProxy.insertOrUpdate(realm, storeAreaIdsItem, cache);
                            }
                            OsList.nativeAddRow(storeAreaIdsOsList.nativePtr, cacheItemIndexstoreAreaIds);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, object.realmGet$isMandatory(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPredefinedIndex, rowIndex, object.realmGet$isPredefined(), false);
                Integer imageResolutionValue = object.realmGet$imageResolution();
                if (imageResolutionValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.imageResolutionIndex, rowIndex, imageResolutionValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageResolutionIndex, rowIndex, false);
                }
                String puzzleModeStringValue = object.realmGet$puzzleModeString();
                if (puzzleModeStringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, puzzleModeStringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, false);
                }
                String factoryStateStringValue = object.realmGet$factoryStateString();
                if (factoryStateStringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, factoryStateStringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableImagePickerIndex, rowIndex, object.realmGet$enableImagePicker(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.croppingEnabledIndex, rowIndex, object.realmGet$croppingEnabled(), false);
            }
        }
    }

    /**
     * Returns a managed copy of object in realm. A live proxy from another thread is rejected, one
     * from the same Realm file is returned as is, and an object already copied in this run returns
     * its cached proxy. Otherwise the scalar columns go into one OsObjectBuilder row, a proxy is
     * built over that row, and the two lists are filled item by item, each item reusing a cached
     * copy or recursing into its proxy's copyOrUpdate.
     */
    public static RealmTaskPreferences copyOrUpdate(Realm realm, RealmTaskPreferencesColumnInfo columnInfo, RealmTaskPreferences object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Thread ids are compared first, so a proxy from another thread throws even when
                // it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A cache hit means this source object was already copied in the current call tree, for
        // example when it appears twice in a list.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTaskPreferences) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        RealmTaskPreferences realmObject;
        if (cachedCopy != null) {
            realmObject = (RealmTaskPreferences) cachedCopy;
        } else {
            Table table = realm.schema.getTable(RealmTaskPreferences.class);
            // All scalar fields are collected first and written as one new row by createNewObject.
            // The lists are filled afterwards through the proxy, once the row exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addBoolean(columnInfo.allowFlashIndex, Boolean.valueOf(object.realmGet$allowFlash()));
            builder.addInteger(columnInfo.internalProvideStoreAreaIndex, Integer.valueOf(object.realmGet$internalProvideStoreArea()));
            builder.addFloat(columnInfo.compressionLevelIndex, Float.valueOf(object.realmGet$compressionLevel()));
            builder.addBoolean(columnInfo.isLiveIndex, Boolean.valueOf(object.realmGet$isLive()));
            builder.addBoolean(columnInfo.isMandatoryIndex, Boolean.valueOf(object.realmGet$isMandatory()));
            builder.addBoolean(columnInfo.isPredefinedIndex, Boolean.valueOf(object.realmGet$isPredefined()));
            // imageResolution and the two strings are passed as objects, so a null reaches the
            // builder as a null value for these optional columns.
            builder.addInteger(columnInfo.imageResolutionIndex, object.realmGet$imageResolution());
            builder.addString(columnInfo.puzzleModeStringIndex, object.realmGet$puzzleModeString());
            builder.addString(columnInfo.factoryStateStringIndex, object.realmGet$factoryStateString());
            builder.addBoolean(columnInfo.enableImagePickerIndex, Boolean.valueOf(object.realmGet$enableImagePicker()));
            builder.addBoolean(columnInfo.croppingEnabledIndex, Boolean.valueOf(object.realmGet$croppingEnabled()));
            UncheckedRow row = builder.createNewObject();

            // Hand the new row to the proxy constructor through the thread's object context
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            schema.checkIndices();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(RealmTaskPreferences.class);
            List<String> excludeFields = Collections.emptyList();
            // The context must be filled before the constructor runs, because
            // realm$injectObjectContext reads the realm, row and column keys from it. With
            // acceptDefaultValue false, setters called during construction ignore their values.
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = rowColumnInfo;
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            RealmTaskPreferencesRealmProxy proxyObject = new RealmTaskPreferencesRealmProxy();
            realmObject = proxyObject;
            // Clearing the context right after construction keeps this row from reaching the next
            // proxy built on this thread.
            objectContext.clear();
            // The new proxy is cached before its lists are copied, so an item that links back to
            // object resolves to this proxy instead of being copied again.
            cache.put(object, proxyObject);

            RealmList<RealmProbesRange> probesRangeByStoreTypeList = object.realmGet$probesRangeByStoreType();
            if (probesRangeByStoreTypeList != null) {
                RealmList<RealmProbesRange> probesRangeByStoreTypeRealmList = proxyObject.realmGet$probesRangeByStoreType();
                // The new row's list is cleared before items are appended, so the result matches
                // the source list's order and length.
                probesRangeByStoreTypeRealmList.clear();
                for (int i = 0; i < probesRangeByStoreTypeList.size(); i++) {
                    RealmProbesRange probesRangeByStoreTypeItem = probesRangeByStoreTypeList.get(i);
                    // Cache values are proxies already copied in this run; here the value is
                    // expected to be a RealmProbesRange.
                    RealmProbesRange cacheprobesRangeByStoreType = (RealmProbesRange) cache.get(probesRangeByStoreTypeItem);
                    if (cacheprobesRangeByStoreType != null) {
                        probesRangeByStoreTypeRealmList.add(cacheprobesRangeByStoreType);
                    } else {
                        RealmSchema itemSchema = realm.schema;
                        itemSchema.checkIndices();
                        // The item's own column keys are fetched from the schema, and the same
                        // update flag, cache and import flags are passed down the recursion.
                        probesRangeByStoreTypeRealmList.add(ProbesRangeRealmProxy.copyOrUpdate(realm,
                                (ProbesRangeRealmProxy.RealmProbesRangeColumnInfo) itemSchema.columnIndices.getColumnInfo(RealmProbesRange.class),
                                probesRangeByStoreTypeItem, update, cache, flags));
                    }
                }
            }

            RealmList<RealmInt> storeAreaIdsList = object.realmGet$storeAreaIds();
            if (storeAreaIdsList != null) {
                RealmList<RealmInt> storeAreaIdsRealmList = proxyObject.realmGet$storeAreaIds();
                storeAreaIdsRealmList.clear();
                for (int i = 0; i < storeAreaIdsList.size(); i++) {
                    RealmInt storeAreaIdsItem = storeAreaIdsList.get(i);
                    // Same reuse rule as for probesRangeByStoreType: a RealmInt copied earlier in
                    // this run is linked again instead of being copied twice.
                    RealmInt cachestoreAreaIds = (RealmInt) cache.get(storeAreaIdsItem);
                    if (cachestoreAreaIds != null) {
                        storeAreaIdsRealmList.add(cachestoreAreaIds);
                    } else {
                        RealmSchema itemSchema = realm.schema;
                        itemSchema.checkIndices();
                        storeAreaIdsRealmList.add(RealmIntProxy.copyOrUpdate(realm,
                                (RealmIntProxy.RealmIntColumnInfo) itemSchema.columnIndices.getColumnInfo(RealmInt.class),
                                storeAreaIdsItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Exposes this proxy's state; the static helpers in this class read it to compare Realm paths
     * and to get object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Builds an unmanaged copy down to maxDepth, reusing copies already in the cache.
    public static RealmTaskPreferences createDetachedCopy(RealmTaskPreferences realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth starts at currentDepth and grows by one for each link level. Beyond maxDepth, or
        // for a null link, the result is null. Example with maxDepth 1: the top object at depth 0
        // gets both lists and its items are requested at depth 1, a RealmTaskPreferences reached
        // at depth 1 gets null lists, and a request at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTaskPreferences standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new RealmTaskPreferences();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy made at the same or a shallower depth already covers as many levels, so it is
            // returned as is. A copy made deeper is reused but refilled from this shallower depth,
            // and minDepth is lowered to match; for example, a copy cached at depth 3 and reached
            // again at depth 1 is refilled with two more levels.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTaskPreferences)cachedObject.object;
            } else {
                standaloneObject = (RealmTaskPreferences)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        standaloneObject.realmSet$allowFlash(realmObject.realmGet$allowFlash());
        standaloneObject.realmSet$internalProvideStoreArea(realmObject.realmGet$internalProvideStoreArea());
        standaloneObject.realmSet$compressionLevel(realmObject.realmGet$compressionLevel());
        // At the depth limit the lists are set to null rather than empty, so a detached copy shows
        // null where links were cut off.
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$probesRangeByStoreType(null);
        } else {
            RealmList<RealmProbesRange> managedprobesRangeByStoreTypeList = realmObject.realmGet$probesRangeByStoreType();
            RealmList<RealmProbesRange> standaloneprobesRangeByStoreTypeList = new RealmList<RealmProbesRange>();
            standaloneObject.realmSet$probesRangeByStoreType(standaloneprobesRangeByStoreTypeList);
            // Items sit one level deeper than this object, so their own depth check applies
            // against maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedprobesRangeByStoreTypeList.size();
            for (int i = 0; i < size; i++) {
                RealmProbesRange item = ProbesRangeRealmProxy.createDetachedCopy(managedprobesRangeByStoreTypeList.get(i), nextDepth, maxDepth, cache);
                standaloneprobesRangeByStoreTypeList.add(item);
            }
        }
        standaloneObject.realmSet$isLive(realmObject.realmGet$isLive());
        // Same cut-off rule as for probesRangeByStoreType: at maxDepth the copy's storeAreaIds
        // becomes null.
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$storeAreaIds(null);
        } else {
            RealmList<RealmInt> managedstoreAreaIdsList = realmObject.realmGet$storeAreaIds();
            RealmList<RealmInt> standalonestoreAreaIdsList = new RealmList<RealmInt>();
            standaloneObject.realmSet$storeAreaIds(standalonestoreAreaIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedstoreAreaIdsList.size();
            // The target list is passed to the helper, and its return value is the next index, so
            // it alone drives the loop.
            for (int i = 0; i < size; ) {
                i = TextHelper.addDetachedCopy(managedstoreAreaIdsList.get(i), nextDepth, maxDepth, cache, standalonestoreAreaIdsList, i, 1);
            }
        }
        standaloneObject.realmSet$isMandatory(realmObject.realmGet$isMandatory());
        standaloneObject.realmSet$isPredefined(realmObject.realmGet$isPredefined());
        // The nullable Integer is passed through unchanged, so a null imageResolution stays null
        // in the copy.
        standaloneObject.realmSet$imageResolution(realmObject.realmGet$imageResolution());
        standaloneObject.realmSet$puzzleModeString(realmObject.realmGet$puzzleModeString());
        standaloneObject.realmSet$factoryStateString(realmObject.realmGet$factoryStateString());
        standaloneObject.realmSet$enableImagePicker(realmObject.realmGet$enableImagePicker());
        standaloneObject.realmSet$croppingEnabled(realmObject.realmGet$croppingEnabled());
        return standaloneObject;
    }

    /**
     * Two proxies are equal only when they point at the same object key, in a table of the same
     * name, in the same Realm file, read at the same version. The same row seen at two versions
     * compares unequal. Any other class, including an unmanaged RealmTaskPreferences, compares
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RealmTaskPreferencesRealmProxy.class != o.getClass()) return false;

        RealmTaskPreferencesRealmProxy aRealmTaskPreferences = (RealmTaskPreferencesRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmTaskPreferences.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // A null path on both sides counts as a match; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both the version number and the sharedRealm version id must match.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRealmTaskPreferences.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aRealmTaskPreferences.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the path, the table name and the object key with the usual 17/31 scheme. The
     * version is left out, which keeps equal proxies hashing alike, because equality also requires
     * these three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves. For key 5 the high half is
        // 0, so 5 is added unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for a proxy whose object is no longer valid, instead of reading it
     * and throwing. Otherwise each field is rendered as {name:value}, and lists are shown only by
     * element type and size, for example RealmList<RealmInt>[2] for two storeAreaIds links.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmTaskPreferences = proxy[", "{allowFlash:");
        stringBuilder.append(realmGet$allowFlash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{internalProvideStoreArea:");
        stringBuilder.append(realmGet$internalProvideStoreArea());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{compressionLevel:");
        stringBuilder.append(realmGet$compressionLevel());
        TextHelper.appendFourStrings(stringBuilder, "}", ",", "{probesRangeByStoreType:", "RealmList<RealmProbesRange>[");
        // Only the size of the list is printed, so the linked RealmProbesRange rows are not read.
        stringBuilder.append(realmGet$probesRangeByStoreType().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLive:");
        stringBuilder.append(realmGet$isLive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeAreaIds:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$storeAreaIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMandatory:");
        stringBuilder.append(realmGet$isMandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPredefined:");
        stringBuilder.append(realmGet$isPredefined());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageResolution:");
        // A null optional value is passed as the text null, so it still prints even though the
        // column holds no value.
        TextHelper.appendFourStrings(stringBuilder, realmGet$imageResolution() != null ? (Object) realmGet$imageResolution() : "null", "}", ",", "{puzzleModeString:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$puzzleModeString() != null ? realmGet$puzzleModeString() : "null", "}", ",", "{factoryStateString:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$factoryStateString() != null ? realmGet$factoryStateString() : "null", "}", ",", "{enableImagePicker:");
        stringBuilder.append(realmGet$enableImagePicker());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{croppingEnabled:");
        stringBuilder.append(realmGet$croppingEnabled());
        return TextHelper.appendStrings(stringBuilder, "}", "]");
    }

}
