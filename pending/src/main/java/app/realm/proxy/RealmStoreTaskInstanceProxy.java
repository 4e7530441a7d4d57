/*
 * Maps the RealmStoreTaskInstance model onto a Realm table and reads and writes one stored row per
 * proxy instance. A column-info holder resolves the 23 field names to column indexes, and the
 * accessors use those indexes on the row held in proxyState. A proxy receives its realm, row and
 * column info from the thread-local realm context in injectContext, and its setters take a
 * separate path until construction is marked finished. Static helpers move whole object graphs:
 * copyOrUpdate builds a managed copy, createDetachedCopy builds an unmanaged copy cut off at a
 * depth, and insert, insertNonNull and insertAll write rows directly through native Table calls.
 * Each of these walks puts the current object into its cache before following formData or subTasks
 * links, so shared or cyclic links resolve to one row or copy instead of recursing again.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmFormData;
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.ProxyRow;
import app.realm.proxy.internal.RealmObjectProxy;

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
 * Subclasses the model so a managed object can stand in wherever a RealmStoreTaskInstance is
 * expected. Each accessor below ignores the inherited fields and goes to proxyState.row instead,
 * so a proxy's values live only in the realm. Most accessors first call checkIfValid on the realm.
 */
public class RealmStoreTaskInstanceProxy extends RealmStoreTaskInstance implements RealmObjectProxy, RealmStoreTaskInstanceProxyInterface  {

    /**
     * Holds one column index per model field, resolved by name against the realm's object schema.
     * The accessors and the static insert helpers read these indexes on every call, so a stale or
     * wrong index sends reads and writes to another column.
     */
    public static final class RealmStoreTaskInstanceColumnInfo extends ColumnInfo {

        /**
         * Each index field is filled once by the constructor from addColumnDetails and later
         * overwritten only by copyColumnInfo; a field added to the model needs an index here, a
         * line in the constructor and a line in copyColumnInfo.
         */
        public long idIndex;
        public long taskIdIndex;
        public long storeIdIndex;
        public long visitTypeIdIndex;
        public long nameIndex;
        public long typeIndex;
        public long positionIndex;
        public long areaIdIndex;
        public long groupIndex;
        public long noteIndex;
        public long imageUrlIndex;
        public long descriptionIndex;
        public long lastExecutionDateIndex;
        public long formDataIndex;
        public long isLiveIndex;
        public long isMandatoryIndex;
        public long isPredefinedIndex;
        public long isSubTaskIndex;
        public long subTasksIndex;
        public long imageResolutionIndex;
        public long imageCompressionIndex;
        public long puzzleModeStringIndex;
        public long factoryStateStringIndex;

        /**
         * Resolves every column index from the schema passed in, using the same string as the
         * field name and the column name, so a renamed column must change both strings.
         */
        public RealmStoreTaskInstanceColumnInfo(OsSchemaInfo schemaInfo) {
            // 23 matches the number of addColumnDetails calls below and the 23 properties declared
            // in createRealmObjectSchema; the three counts need to move together when a field is
            // added or removed.
            super(23, true);
            // The object schema is fetched by the class name string, which must equal the name
            // used in createRealmObjectSchema for the lookups below to find the columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmStoreTaskInstance");
            // Both name arguments are identical for every column here, e.g. "id" and "id", so no
            // field of this model is stored under a different internal name.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.taskIdIndex = this.addColumnDetails("taskId", "taskId", objectSchemaInfo);
            this.storeIdIndex = this.addColumnDetails("storeId", "storeId", objectSchemaInfo);
            this.visitTypeIdIndex = this.addColumnDetails("visitTypeId", "visitTypeId", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.positionIndex = this.addColumnDetails("position", "position", objectSchemaInfo);
            this.areaIdIndex = this.addColumnDetails("areaId", "areaId", objectSchemaInfo);
            this.groupIndex = this.addColumnDetails("group", "group", objectSchemaInfo);
            this.noteIndex = this.addColumnDetails("note", "note", objectSchemaInfo);
            this.imageUrlIndex = this.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.descriptionIndex = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.lastExecutionDateIndex = this.addColumnDetails("lastExecutionDate", "lastExecutionDate", objectSchemaInfo);
            this.formDataIndex = this.addColumnDetails("formData", "formData", objectSchemaInfo);
            this.isLiveIndex = this.addColumnDetails("isLive", "isLive", objectSchemaInfo);
            this.isMandatoryIndex = this.addColumnDetails("isMandatory", "isMandatory", objectSchemaInfo);
            this.isPredefinedIndex = this.addColumnDetails("isPredefined", "isPredefined", objectSchemaInfo);
            this.isSubTaskIndex = this.addColumnDetails("isSubTask", "isSubTask", objectSchemaInfo);
            this.subTasksIndex = this.addColumnDetails("subTasks", "subTasks", objectSchemaInfo);
            this.imageResolutionIndex = this.addColumnDetails("imageResolution", "imageResolution", objectSchemaInfo);
            this.imageCompressionIndex = this.addColumnDetails("imageCompression", "imageCompression", objectSchemaInfo);
            this.puzzleModeStringIndex = this.addColumnDetails("puzzleModeString", "puzzleModeString", objectSchemaInfo);
            this.factoryStateStringIndex = this.addColumnDetails("factoryStateString", "factoryStateString", objectSchemaInfo);
        }

        /**
         * Copies all 23 indexes from src into dst, so dst then addresses exactly the same columns
         * as src. Both arguments are cast to this class, so passing column info of another model
         * throws ClassCastException before anything is copied.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            RealmStoreTaskInstanceColumnInfo props1 = (RealmStoreTaskInstanceColumnInfo) src;
            RealmStoreTaskInstanceColumnInfo props2 = (RealmStoreTaskInstanceColumnInfo) dst;
            // The assignments follow the field order of the class; a new index field that is left
            // out here keeps its old value in dst after the copy.
            props2.idIndex = props1.idIndex;
            props2.taskIdIndex = props1.taskIdIndex;
            props2.storeIdIndex = props1.storeIdIndex;
            props2.visitTypeIdIndex = props1.visitTypeIdIndex;
            props2.nameIndex = props1.nameIndex;
            props2.typeIndex = props1.typeIndex;
            props2.positionIndex = props1.positionIndex;
            props2.areaIdIndex = props1.areaIdIndex;
            props2.groupIndex = props1.groupIndex;
            props2.noteIndex = props1.noteIndex;
            props2.imageUrlIndex = props1.imageUrlIndex;
            props2.descriptionIndex = props1.descriptionIndex;
            props2.lastExecutionDateIndex = props1.lastExecutionDateIndex;
            props2.formDataIndex = props1.formDataIndex;
            props2.isLiveIndex = props1.isLiveIndex;
            props2.isMandatoryIndex = props1.isMandatoryIndex;
            props2.isPredefinedIndex = props1.isPredefinedIndex;
            props2.isSubTaskIndex = props1.isSubTaskIndex;
            props2.subTasksIndex = props1.subTasksIndex;
            props2.imageResolutionIndex = props1.imageResolutionIndex;
            props2.imageCompressionIndex = props1.imageCompressionIndex;
            props2.puzzleModeStringIndex = props1.puzzleModeStringIndex;
            props2.factoryStateStringIndex = props1.factoryStateStringIndex;
        }
    }

    /**
     * Column indexes used by every accessor; set only in injectContext from the thread-local
     * context, so it is shared with whatever else holds that same column info object.
     */
    public RealmStoreTaskInstanceColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row, and the construction flags that the setters consult; every
     * accessor dereferences it, so it must be set before any accessor runs.
     */
    public ProxyState<RealmStoreTaskInstance> proxyState;
    /**
     * Lazily created by realmGet$subTasks and then reused, so all callers of the getter on this
     * proxy share one RealmList instance.
     */
    public RealmList<RealmStoreTaskInstance> subTasksList;
    /**
     * Built once when the class is initialised, from createRealmObjectSchema; it describes the 23
     * columns that the column-info constructor later looks up by name.
     */
    public static final OsObjectSchemaInfo schemaInfo = createRealmObjectSchema();

    /**
     * Marks construction as finished, which switches every setter from the under-construction path
     * to the normal write path.
     */
    public RealmStoreTaskInstanceProxy() {
        // proxyState is assigned only in injectContext, so that method must already have run on
        // this instance when this line executes.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row and column info currently placed in the thread-local realm
     * context; copyOrUpdate fills that context just before it constructs a proxy.
     */
    @Override
    public void injectContext() {
        // A proxy that already has a ProxyState is left alone, so only the first call binds it and
        // later calls cannot move it to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context, so the values seen here are the ones set on the calling
        // thread; a context filled on another thread is not visible.
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        RealmStoreTaskInstanceProxy.this.columnInfo = (RealmStoreTaskInstanceColumnInfo) context.columnInfo;
        proxyState = new ProxyState<RealmStoreTaskInstance>(RealmStoreTaskInstanceProxy.this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields are copied so the under-construction setters can
        // decide whether to write at all and which link fields to skip.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**Accessors*/
    @Override
    public String realmGet$id() {
        // checkIfValid runs before the row is touched, so reading from a closed or otherwise
        // invalid realm fails in the realm check rather than inside the row access.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * Writes through one of two paths. While proxyState.isUnderConstruction, nothing is written
     * unless acceptDefaultValue is set, and the value goes through the row's table with the object
     * key and a trailing true. After construction the realm is checked and the value goes through
     * the row, with null turned into setNull. The other nullable string setters in this class
     * follow the same shape.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction) {
            // With acceptDefaultValue false the call is a silent no-op, so values assigned during
            // construction, such as field initialisers, are dropped rather than written over what
            // is already in the row.
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                // A null value goes to the overload without a value argument, a non-null one to
                // the overload that takes the string; both pass the object key of the bound row.
                row.getTable().a(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // Null is accepted here and stored as a null cell via setNull, so realmGet$id can later
        // return null.
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
            return;
        }
        proxyState.row.setString(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$taskId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.taskIdIndex);
    }

    /**
     * Same two-path write as realmSet$id: nothing is written during construction unless
     * acceptDefaultValue is set, and a null taskId is stored as a null cell.
     */
    @Override
    public void realmSet$taskId(String value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.taskIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.taskIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.taskIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.taskIdIndex, value);
    }

    @Override
    public String realmGet$storeId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.storeIdIndex);
    }

    @Override
    public void realmSet$storeId(String value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.storeIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.storeIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.storeIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.storeIdIndex, value);
    }

    @Override
    public String realmGet$visitTypeId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.visitTypeIdIndex);
    }

    @Override
    public void realmSet$visitTypeId(String value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.visitTypeIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.visitTypeIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.visitTypeIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.visitTypeIdIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    /**
     * The column holds a long, and the cast keeps only its low 32 bits; a stored value of
     * 4294967301, for example, would read back as 5.
     */
    @Override
    public int realmGet$type() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.typeIndex);
    }

    /**
     * Same two paths as the string setters but with no null case; during construction the int goes
     * to the table's b overload, and afterwards to setLong, widening e.g. -3 to -3L.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            row.getTable().b(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.typeIndex, value);
    }

    /**
     * Reads the position column through the same long-to-int cast as realmGet$type, after the
     * realm validity check.
     */
    @Override
    public int realmGet$position() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            row.getTable().b(columnInfo.positionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.positionIndex, value);
    }

    /**
     * Reads areaId the same way as realmGet$type: realm check first, then the long value narrowed
     * to int.
     */
    @Override
    public int realmGet$areaId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.areaIdIndex);
    }

    @Override
    public void realmSet$areaId(int value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            row.getTable().b(columnInfo.areaIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.areaIdIndex, value);
    }

    /**
     * Returns the group string as stored, which can be null since its setter writes null cells.
     */
    @Override
    public String realmGet$group() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.groupIndex);
    }

    @Override
    public void realmSet$group(String value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.groupIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.groupIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.groupIndex);
            return;
        }
        proxyState.row.setString(columnInfo.groupIndex, value);
    }

    @Override
    public String realmGet$note() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.noteIndex);
    }

    @Override
    public void realmSet$note(String value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.noteIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.noteIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.noteIndex);
            return;
        }
        proxyState.row.setString(columnInfo.noteIndex, value);
    }

    @Override
    public String realmGet$imageUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.imageUrlIndex);
    }

    /**
     * Unlike the nullable string setters, null is rejected with IllegalArgumentException on both
     * paths and nothing is written.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        // The acceptDefaultValue check comes before the null check, so during construction with
        // acceptDefaultValue false even a null imageUrl returns silently without throwing.
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
            } else {
                row.getTable().a(columnInfo.imageUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // After construction the realm is checked before the null check, so an invalid realm fails
        // first even when value is null.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
        }
        proxyState.row.setString(columnInfo.imageUrlIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.descriptionIndex);
    }

    /**
     * Same rule as imageUrl: null throws IllegalArgumentException, except during construction with
     * acceptDefaultValue false, where the call returns before the check.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            } else {
                row.getTable().a(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.row.setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public String realmGet$lastExecutionDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastExecutionDateIndex);
    }

    /**
     * lastExecutionDate is kept as a plain string column; the setter stores whatever text it is
     * given, and null as a null cell.
     */
    @Override
    public void realmSet$lastExecutionDate(String value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.lastExecutionDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.lastExecutionDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastExecutionDateIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastExecutionDateIndex, value);
    }

    /**
     * Returns null when the link cell is empty; otherwise asks the realm for a RealmFormData at
     * the linked object key. Nothing is cached in a field, so every call goes back to realm.get.
     */
    @Override
    public RealmFormData realmGet$formData() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.formDataIndex)) {
            return null;
        }
        // The empty list and false are passed as fixed arguments, so no fields are excluded from
        // the returned object.
        return proxyState.realm.get(RealmFormData.class, proxyState.row.getLink(columnInfo.formDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links the row to a RealmFormData or clears the link. During construction an unmanaged value
     * is first copied into the realm; after construction no copy is made, so value must already be
     * a proxy for the cast to RealmObjectProxy to succeed.
     */
    @Override
    public void realmSet$formData(RealmFormData value) {
        BaseRealm realm = proxyState.realm;
        // proxyState.realm is cast to Realm here, before either path runs, so the setter needs the
        // typed realm and not another BaseRealm subclass.
        final Realm realm$realm = (Realm) realm;
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            // A field listed in excludeFields is skipped entirely during construction, leaving the
            // link as the row already has it.
            if (proxyState.excludeFields.contains("formData")) return;
            // Only unmanaged values are copied, with no import flags; a value that is already
            // managed is linked as it is.
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                value = realm$realm.copyToRealm(value, new ImportFlag[0]);
            }
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.formDataIndex);
            } else {
                // checkValidObject runs before the object key is read from the value's proxy
                // state, on both paths.
                proxyState.checkValidObject(value);
                row.getTable().a(columnInfo.formDataIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // Null clears the link with nullifyLink rather than throwing, so formData is optional.
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.formDataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.formDataIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
    }

    /**
     * Boolean getters read the cell directly; there is no null case because the column holds a
     * primitive.
     */
    @Override
    public boolean realmGet$isLive() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isLiveIndex);
    }

    /**
     * Same two paths as the int setters; during construction the boolean goes to the table's a
     * overload with the object key and a trailing true, afterwards to setBoolean.
     */
    @Override
    public void realmSet$isLive(boolean value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            row.getTable().a(columnInfo.isLiveIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isLiveIndex, value);
    }

    @Override
    public boolean realmGet$isMandatory() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isMandatoryIndex);
    }

    /**
     * Same write paths as realmSet$isLive, applied to the isMandatory column.
     */
    @Override
    public void realmSet$isMandatory(boolean value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            row.getTable().a(columnInfo.isMandatoryIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isMandatoryIndex, value);
    }

    @Override
    public boolean realmGet$isPredefined() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isPredefinedIndex);
    }

    /**
     * Same write paths as realmSet$isLive, applied to the isPredefined column.
     */
    @Override
    public void realmSet$isPredefined(boolean value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            row.getTable().a(columnInfo.isPredefinedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isPredefinedIndex, value);
    }

    @Override
    public boolean realmGet$isSubTask() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isSubTaskIndex);
    }

    /**
     * Same write paths as realmSet$isLive, applied to the isSubTask column.
     */
    @Override
    public void realmSet$isSubTask(boolean value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            row.getTable().a(columnInfo.isSubTaskIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isSubTaskIndex, value);
    }

    /**
     * Builds the RealmList over the row's model list on the first call and stores it in
     * subTasksList, so later calls skip getModelList and return that same instance.
     */
    @Override
    public RealmList<RealmStoreTaskInstance> realmGet$subTasks() {
        proxyState.realm.checkIfValid();
        if (subTasksList != null) {
            return subTasksList;
        } else {
            // The list is tied to this proxy's realm, so it is only usable while that realm is.
            OsList osList = proxyState.row.getModelList(columnInfo.subTasksIndex);
            subTasksList = new RealmList<RealmStoreTaskInstance>(RealmStoreTaskInstance.class, osList, proxyState.realm);
            return subTasksList;
        }
    }

    /**
     * Replaces the linked sub-task list with the items of value. During construction it returns
     * early if defaults are not accepted or subTasks is excluded, and copies unmanaged items into
     * the realm; unlike the other setters it then falls through to the same write as after
     * construction instead of returning.
     */
    @Override
    public void realmSet$subTasks(RealmList<RealmStoreTaskInstance> value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("subTasks")) return;
            // A managed list is used as it is; only an unmanaged list is rebuilt into a new
            // RealmList, so the caller's own list object is never modified.
            if (value != null && !value.isManaged()) {
                final Realm realm$realm = (Realm) proxyState.realm;
                RealmList<RealmStoreTaskInstance> original = value;
                value = new RealmList<RealmStoreTaskInstance>();
                for (RealmStoreTaskInstance item : original) {
                    // Null items and already managed items are added unchanged; unmanaged items
                    // are copied with copyToRealm and no import flags, so the rebuilt list holds
                    // managed objects or null.
                    if (item == null || RealmObjectUtils.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm$realm.copyToRealm(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // Both paths reach this point, so the realm validity check also runs for writes made
        // during construction.
        proxyState.realm.checkIfValid();
        // links is the native list behind the subTasks column of the bound row; the two branches
        // below compare its b() value with value.size() to choose how to write.
        OsList links = proxyState.row.getModelList(columnInfo.subTasksIndex);
        // Same size: overwrite the links in place, otherwise rebuild the list
        if (value != null && value.size() == links.b()) {
            // Each item is passed to checkValidObject and then cast to RealmObjectProxy, so every
            // item must be a proxy; its object key goes to links.c together with its index i.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmStoreTaskInstance linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.c(i, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        } else {
            // nativeRemoveAll runs before the null check, so setting subTasks to null leaves the
            // list with the removal applied and nothing added, rather than untouched.
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            // Items are appended with nativeAddRow in the order of value, e.g. a value of [A, B,
            // C] is added as A, then B, then C.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmStoreTaskInstance linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Float getters read the cell directly after the realm check; the column holds a primitive, so
     * there is no null case.
     */
    @Override
    public float realmGet$imageResolution() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.imageResolutionIndex);
    }

    /**
     * Same two paths as the int setters; during construction the float goes to the table's a
     * overload with a trailing true, afterwards to setFloat.
     */
    @Override
    public void realmSet$imageResolution(float value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            row.getTable().a(columnInfo.imageResolutionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.imageResolutionIndex, value);
    }

    @Override
    public float realmGet$imageCompression() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.imageCompressionIndex);
    }

    /**
     * Same write paths as realmSet$imageResolution, applied to the imageCompression column.
     */
    @Override
    public void realmSet$imageCompression(float value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            row.getTable().a(columnInfo.imageCompressionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.imageCompressionIndex, value);
    }

    @Override
    public String realmGet$puzzleModeString() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.puzzleModeStringIndex);
    }

    /**
     * Nullable like the other plain string columns: null becomes a null cell on both paths, with
     * nothing written during construction unless acceptDefaultValue is set.
     */
    @Override
    public void realmSet$puzzleModeString(String value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.puzzleModeStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.puzzleModeStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.puzzleModeStringIndex);
            return;
        }
        proxyState.row.setString(columnInfo.puzzleModeStringIndex, value);
    }

    @Override
    public String realmGet$factoryStateString() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.factoryStateStringIndex);
    }

    /**
     * Same nullable string write as realmSet$puzzleModeString, applied to the factoryStateString
     * column.
     */
    @Override
    public void realmSet$factoryStateString(String value) {
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final ProxyRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.factoryStateStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.factoryStateStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.factoryStateStringIndex);
            return;
        }
        proxyState.row.setString(columnInfo.factoryStateStringIndex, value);
    }

    /** Copies an unmanaged object into the given Realm, reusing already copied objects from the cache. */
    public static RealmStoreTaskInstance copyOrUpdate(Realm realm, RealmStoreTaskInstanceColumnInfo columnInfo, RealmStoreTaskInstance realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Non-frozen proxies that belong to a realm get two checks: a different threadId throws
        // IllegalArgumentException, and the same configuration path returns the object unchanged
        // since it is already stored there. Frozen objects, unmanaged objects and proxies with no
        // realm skip this block and are copied.
        if (realmObject instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(realmObject)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) realmObject).getProxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return realmObject;
                }
            }
        }
        final BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // An object already copied earlier in the same walk returns its cached proxy, so a
        // sub-task listed twice, or a link back to a parent, maps to one new row.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (RealmStoreTaskInstance) cachedRealmObject;
        }

        RealmStoreTaskInstance result;
        cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            result = (RealmStoreTaskInstance) cachedRealmObject;
        } else {
            // Scalar values are staged in an OsObjectBuilder for this class's table, with the
            // flags passed in; formData and subTasks are not staged here and are linked only after
            // the row exists.
            final Table table = realm.schema.getTable(RealmStoreTaskInstance.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            {
                String var = realmObject.realmGet$id();
                // Each value is read through the source object's getter, so for a proxy from
                // another realm file the values come from that file's row.
                builder.a(columnInfo.idIndex, var);
            }

            {
                String var = realmObject.realmGet$taskId();
                builder.a(columnInfo.taskIdIndex, var);
            }

            {
                String var = realmObject.realmGet$storeId();
                builder.a(columnInfo.storeIdIndex, var);
            }

            {
                String var = realmObject.realmGet$visitTypeId();
                builder.a(columnInfo.visitTypeIdIndex, var);
            }

            {
                String var = realmObject.realmGet$name();
                builder.a(columnInfo.nameIndex, var);
            }

            {
                int var = realmObject.realmGet$type();
                // Primitive values are boxed with Integer.valueOf, Boolean.valueOf or
                // Float.valueOf before being handed to builder.a, while strings are passed as they
                // are, including null.
                builder.a(columnInfo.typeIndex, Integer.valueOf(var));
            }

            {
                int var = realmObject.realmGet$position();
                builder.a(columnInfo.positionIndex, Integer.valueOf(var));
            }

            {
                int var = realmObject.realmGet$areaId();
                builder.a(columnInfo.areaIdIndex, Integer.valueOf(var));
            }

            {
                String var = realmObject.realmGet$group();
                builder.a(columnInfo.groupIndex, var);
            }

            {
                String var = realmObject.realmGet$note();
                builder.a(columnInfo.noteIndex, var);
            }

            {
                String var = realmObject.realmGet$imageUrl();
                builder.a(columnInfo.imageUrlIndex, var);
            }

            {
                String var = realmObject.realmGet$description();
                builder.a(columnInfo.descriptionIndex, var);
            }

            {
                String var = realmObject.realmGet$lastExecutionDate();
                builder.a(columnInfo.lastExecutionDateIndex, var);
            }

            {
                boolean var = realmObject.realmGet$isLive();
                builder.a(columnInfo.isLiveIndex, Boolean.valueOf(var));
            }

            {
                boolean var = realmObject.realmGet$isMandatory();
                builder.a(columnInfo.isMandatoryIndex, Boolean.valueOf(var));
            }

            {
                boolean var = realmObject.realmGet$isPredefined();
                builder.a(columnInfo.isPredefinedIndex, Boolean.valueOf(var));
            }

            {
                boolean var = realmObject.realmGet$isSubTask();
                builder.a(columnInfo.isSubTaskIndex, Boolean.valueOf(var));
            }

            {
                float var = realmObject.realmGet$imageResolution();
                builder.a(columnInfo.imageResolutionIndex, Float.valueOf(var));
            }

            {
                float var = realmObject.realmGet$imageCompression();
                builder.a(columnInfo.imageCompressionIndex, Float.valueOf(var));
            }

            {
                String var = realmObject.realmGet$puzzleModeString();
                builder.a(columnInfo.puzzleModeStringIndex, var);
            }

            {
                String var = realmObject.realmGet$factoryStateString();
                builder.a(columnInfo.factoryStateStringIndex, var);
            }

            // builder.a() yields the UncheckedRow that the new proxy is bound to; once it exists,
            // links from formData and subTasks can point at it.
            UncheckedRow row = builder.a();
            final BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
            final RealmSchema realmSchema = realm.getSchema();
            // checkColumnInfo runs before columnInfoMap is read, as it does before every
            // columnInfoMap lookup in this class.
            realmSchema.checkColumnInfo();
            ColumnInfo rowColumnInfo = realmSchema.columnInfoMap.getColumnInfo(RealmStoreTaskInstance.class);
            List<String> excludeFields = Collections.<String> emptyList();
            // These five context fields are the ones injectContext copies into a new ProxyState,
            // so they must be filled before the proxy is constructed below.
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = rowColumnInfo;
            // With acceptDefaultValue false, any setter called while the new proxy is still under
            // construction returns without writing, so the values staged in the builder are kept.
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;

            RealmStoreTaskInstanceProxy realmObjectExtension = new RealmStoreTaskInstanceProxy();
            // The context is cleared right after the proxy is created, so it does not keep
            // pointing at this row when later objects are built on the same thread.
            objectContext.clear();
            // The new proxy is cached before formData and subTasks are followed, so a link that
            // leads back to realmObject finds this proxy instead of copying it again.
            cache.put(realmObject, realmObjectExtension);
            {
                RealmFormData propertyValue = realmObject.realmGet$formData();
                if (propertyValue == null) {
                    // Setting null goes through the normal setter path and clears the link on the
                    // new row.
                    realmObjectExtension.realmSet$formData(null);
                } else {
                    // Form data already copied in this walk is reused, so two tasks sharing one
                    // RealmFormData end up linked to one stored copy.
                    RealmFormData cacheformData = (RealmFormData) cache.get(propertyValue);
                    if (cacheformData != null) {
                        realmObjectExtension.realmSet$formData(cacheformData);
                    } else {
                        final RealmSchema realmSchema_ = realm.schema;
                        realmSchema_.checkColumnInfo();
                        // Uncached form data is copied by RealmFormDataProxy.copyOrUpdate with the
                        // same update value, cache and flags, so the whole graph shares one cache.
                        realmObjectExtension.realmSet$formData(RealmFormDataProxy.copyOrUpdate(realm, (RealmFormDataProxy.RealmFormDataColumnInfo) realmSchema_.columnInfoMap.getColumnInfo(RealmFormData.class), propertyValue, update, cache, flags));
                    }
                }
            }

            {
                RealmList<RealmStoreTaskInstance> propertyValue = realmObject.realmGet$subTasks();
                if (propertyValue != null) {
                    RealmList<RealmStoreTaskInstance> subTasksRealmList = realmObjectExtension.realmGet$subTasks();
                    // The managed list is cleared before appending, so it ends up holding exactly
                    // the source items in source order, e.g. three sub-tasks give a list of size
                    // 3.
                    subTasksRealmList.clear();
                    for (int i = 0; i < propertyValue.size(); i++) {
                        RealmStoreTaskInstance subTasksItem = propertyValue.get(i);
                        // Sub-tasks already copied in this walk, including the object being copied
                        // now, are added from the cache instead of recursing.
                        RealmStoreTaskInstance cachesubTasks = (RealmStoreTaskInstance) cache.get(subTasksItem);
                        if (cachesubTasks != null) {
                            subTasksRealmList.add(cachesubTasks);
                        } else {
                            final RealmSchema realmSchema_ = realm.schema;
                            realmSchema_.checkColumnInfo();
                            // Uncached sub-tasks are copied recursively with this same method, so
                            // their own formData and subTasks links are followed too.
                            subTasksRealmList.add(RealmStoreTaskInstanceProxy.copyOrUpdate(realm, (RealmStoreTaskInstanceProxy.RealmStoreTaskInstanceColumnInfo) realmSchema_.columnInfoMap.getColumnInfo(RealmStoreTaskInstance.class), subTasksItem, update, cache, flags));
                        }
                    }
                }
            }

            result = realmObjectExtension;
        }
        return result;
    }

    /**
     * Resolves a fresh set of column indexes from the schema info passed in; callers get a new
     * object each time rather than a shared one.
     */
    public static RealmStoreTaskInstanceProxy.RealmStoreTaskInstanceColumnInfo createColumnInfo(
            OsSchemaInfo osSchemaInfo) {
        return new RealmStoreTaskInstanceColumnInfo(osSchemaInfo);
    }

    /** Builds an unmanaged copy of a managed object, following links down to maxDepth. */
    public static RealmStoreTaskInstance createDetachedCopy(RealmStoreTaskInstance realmObject,
                                                            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Objects past maxDepth and null references both give null, which is how links below the
        // cut-off end up empty in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the depth at which each managed object was first copied, alongside its
        // unmanaged copy.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final RealmStoreTaskInstance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmStoreTaskInstance();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is. If the object is
            // now reached at a shallower depth, its copy is filled in again and its depth lowered;
            // e.g. with maxDepth 2, an object first reached at depth 2 gets null subTasks, but
            // reached again at depth 1 it is refilled and its sub-tasks are copied at depth 2.
            if (currentDepth >= cachedObject.depth) {
                return (RealmStoreTaskInstance) cachedObject.object;
            }
            unmanagedObject = (RealmStoreTaskInstance) cachedObject.object;
            cachedObject.depth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;

        {
            // Scalar fields are copied one by one through the getters of the managed object and
            // the setters of the plain unmanaged one.
            String value = realmObject.realmGet$id();
            unmanagedObject.realmSet$id(value);
        }
        {
            String value = realmObject.realmGet$taskId();
            unmanagedObject.realmSet$taskId(value);
        }
        {
            String value = realmObject.realmGet$storeId();
            unmanagedObject.realmSet$storeId(value);
        }
        {
            String value = realmObject.realmGet$visitTypeId();
            unmanagedObject.realmSet$visitTypeId(value);
        }
        {
            String value = realmObject.realmGet$name();
            unmanagedObject.realmSet$name(value);
        }
        {
            int value = realmObject.realmGet$type();
            unmanagedObject.realmSet$type(value);
        }
        {
            int value = realmObject.realmGet$position();
            unmanagedObject.realmSet$position(value);
        }
        {
            int value = realmObject.realmGet$areaId();
            unmanagedObject.realmSet$areaId(value);
        }
        {
            String value = realmObject.realmGet$group();
            unmanagedObject.realmSet$group(value);
        }
        {
            String value = realmObject.realmGet$note();
            unmanagedObject.realmSet$note(value);
        }
        {
            String value = realmObject.realmGet$imageUrl();
            unmanagedObject.realmSet$imageUrl(value);
        }
        {
            String value = realmObject.realmGet$description();
            unmanagedObject.realmSet$description(value);
        }
        {
            String value = realmObject.realmGet$lastExecutionDate();
            unmanagedObject.realmSet$lastExecutionDate(value);
        }

        // Deep copy of formData
        {
            // Form data is copied one level deeper, so the same maxDepth cut-off and the same
            // cache apply to it.
            final RealmFormData property = realmObject.realmGet$formData();
            unmanagedObject.realmSet$formData(RealmFormDataProxy.createDetachedCopy(property, currentDepth + 1, maxDepth, cache));
        }
        {
            boolean value = realmObject.realmGet$isLive();
            unmanagedObject.realmSet$isLive(value);
        }
        {
            boolean value = realmObject.realmGet$isMandatory();
            unmanagedObject.realmSet$isMandatory(value);
        }
        {
            boolean value = realmObject.realmGet$isPredefined();
            unmanagedObject.realmSet$isPredefined(value);
        }
        {
            boolean value = realmObject.realmGet$isSubTask();
            unmanagedObject.realmSet$isSubTask(value);
        }

        // At maxDepth the sub-task list is set to null, while a source with no sub-tasks above
        // maxDepth gives an empty list, so the two cases read differently in the copy.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$subTasks(null);
        } else {
            final RealmList<RealmStoreTaskInstance> managedsubTasksList = realmObject.realmGet$subTasks();
            final RealmList<RealmStoreTaskInstance> unmanagedsubTasksList = new RealmList<RealmStoreTaskInstance>();
            // The new list is attached to the copy before it is filled, and items are added
            // afterwards in the source order.
            unmanagedObject.realmSet$subTasks(unmanagedsubTasksList);
            final int nextDepth = currentDepth + 1;
            final int size = managedsubTasksList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied at currentDepth + 1; e.g. with maxDepth 1 the top object is
                // at depth 0, its sub-tasks are copied at depth 1 with null subTasks lists, and
                // nothing deeper is visited.
                RealmStoreTaskInstance item = RealmStoreTaskInstanceProxy.createDetachedCopy(managedsubTasksList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubTasksList.add(item);
            }
        }
        // value is declared at method level here rather than in its own block, so it stays in
        // scope to the end and the blocks after it must use value_ to avoid redeclaring it.
        float value = realmObject.realmGet$imageResolution();
        unmanagedObject.realmSet$imageResolution(value);
        {
            float value_ = realmObject.realmGet$imageCompression();
            unmanagedObject.realmSet$imageCompression(value_);
        }
        {
            String value_ = realmObject.realmGet$puzzleModeString();
            unmanagedObject.realmSet$puzzleModeString(value_);
        }
        {
            String value_ = realmObject.realmGet$factoryStateString();
            unmanagedObject.realmSet$factoryStateString(value_);
        }
        return unmanagedObject;
    }

    /**
     * Declares the 23 properties of the class in the same order as the column-info fields, with
     * formData as a link to RealmFormData and subTasks as a list of this same class.
     */
    private static OsObjectSchemaInfo createRealmObjectSchema() {

        // 23 matches the number of properties added below; the other constructor arguments are
        // fixed and carry no per-field data.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmStoreTaskInstance", false, 23, 0);
        // The last flag is true for the primitive columns and for imageUrl and description, which
        // matches the two string columns whose setters reject null; the other string columns have
        // it false.
        builder.a("", "id", RealmFieldType.STRING, false, false, false);
        builder.a("", "taskId", RealmFieldType.STRING, false, false, false);
        builder.a("", "storeId", RealmFieldType.STRING, false, false, false);
        builder.a("", "visitTypeId", RealmFieldType.STRING, false, false, false);
        builder.a("", "name", RealmFieldType.STRING, false, false, false);
        builder.a("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "areaId", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "group", RealmFieldType.STRING, false, false, false);
        builder.a("", "note", RealmFieldType.STRING, false, false, false);
        builder.a("", "imageUrl", RealmFieldType.STRING, false, false, true);
        builder.a("", "description", RealmFieldType.STRING, false, false, true);
        builder.a("", "lastExecutionDate", RealmFieldType.STRING, false, false, false);
        // Link properties use the overload that takes a target class name instead of the three
        // flags.
        builder.a("", "formData", RealmFieldType.OBJECT, "RealmFormData");
        builder.a("", "isLive", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "isMandatory", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "isPredefined", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "isSubTask", RealmFieldType.BOOLEAN, false, false, true);
        // subTasks points back to RealmStoreTaskInstance itself, which is why every graph walk
        // here can recurse into this same class.
        builder.a("", "subTasks", RealmFieldType.LIST, "RealmStoreTaskInstance");
        builder.a("", "imageResolution", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "imageCompression", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "puzzleModeString", RealmFieldType.STRING, false, false, false);
        builder.a("", "factoryStateString", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the state bound in injectContext, which copyOrUpdate, insert and the setters read to
     * find another object's realm and row.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /** Inserts the object writing only non-null values; sub-tasks are appended to the new list. */
    public static long insertNonNull(Realm realm, RealmStoreTaskInstance object, Map<RealmModel, Long> cache) {
        // Non-frozen proxies already stored at this realm's path return their existing object key
        // and nothing is written; unlike copyOrUpdate, there is no thread check here.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null && objectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objectProxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RealmStoreTaskInstance.class);
        // tableNativePtr is taken from table.f once and passed to every static Table.native call
        // below, so all writes target this class's table.
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        RealmStoreTaskInstanceColumnInfo columnInfo = (RealmStoreTaskInstanceColumnInfo) schema.columnInfoMap.getColumnInfo(RealmStoreTaskInstance.class);
        // The row is created before any field is written, and its key is returned to the caller at
        // the end.
        long rowIndex = OsObject.createRow(table);
        // The new row key is cached before links are followed, so a sub-task that links back to
        // this object finds the key instead of inserting another row.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // Null strings are skipped rather than written, so the new row keeps whatever value it was
        // created with for that column.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$taskId = object.realmGet$taskId();
        if (realmGet$taskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
        }
        String realmGet$storeId = object.realmGet$storeId();
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, rowIndex, realmGet$storeId, false);
        }
        String realmGet$visitTypeId = object.realmGet$visitTypeId();
        if (realmGet$visitTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIdIndex, rowIndex, realmGet$visitTypeId, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        // Primitive columns have no null case and are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, object.realmGet$areaId(), false);
        String realmGet$group = object.realmGet$group();
        if (realmGet$group != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIndex, rowIndex, realmGet$group, false);
        }
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$lastExecutionDate = object.realmGet$lastExecutionDate();
        if (realmGet$lastExecutionDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastExecutionDateIndex, rowIndex, realmGet$lastExecutionDate, false);
        }
        RealmFormData realmGet$formData = object.realmGet$formData();
        if (realmGet$formData != null) {
            // Form data already inserted in this walk is linked by its cached key; otherwise
            // RealmFormDataProxy.insertNoNulls inserts it with the same cache.
            Long cacheformData = cache.get(realmGet$formData);
            if (cacheformData == null) {
                cacheformData = RealmFormDataProxy.insertNoNulls(realm, realmGet$formData, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.formDataIndex, rowIndex, cacheformData, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, object.realmGet$isLive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, object.realmGet$isMandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPredefinedIndex, rowIndex, object.realmGet$isPredefined(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubTaskIndex, rowIndex, object.realmGet$isSubTask(), false);
        RealmList<RealmStoreTaskInstance> subTasksList = object.realmGet$subTasks();
        if (subTasksList != null) {
            // The list is opened on the new row through table.e(rowIndex) and the subTasks column
            // index.
            OsList subTasksOsList = new OsList(table.e(rowIndex), columnInfo.subTasksIndex);
            for (RealmStoreTaskInstance subTasksItem : subTasksList) {
                Long cacheItemIndexsubTasks = cache.get(subTasksItem);
                if (cacheItemIndexsubTasks == null) {
                    // Uncached sub-tasks are inserted with insertNonNull recursively, so they also
                    // skip their null strings; cached ones, including this object itself, are
                    // linked by key.
                    cacheItemIndexsubTasks = insertNonNull(realm, subTasksItem, cache);
                }
                // Items are appended with nativeAddRow, in the order the RealmList iterates them.
                OsList.nativeAddRow(subTasksOsList.f, cacheItemIndexsubTasks);
            }
        }

        Table.nativeSetFloat(tableNativePtr, columnInfo.imageResolutionIndex, rowIndex, object.realmGet$imageResolution(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.imageCompressionIndex, rowIndex, object.realmGet$imageCompression(), false);
        String realmGet$puzzleModeString = object.realmGet$puzzleModeString();
        if (realmGet$puzzleModeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, realmGet$puzzleModeString, false);
        }
        String realmGet$factoryStateString = object.realmGet$factoryStateString();
        if (realmGet$factoryStateString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, realmGet$factoryStateString, false);
        }
        return rowIndex;
    }

    /** Inserts the object writing nulls explicitly; the sub-task list is overwritten or rebuilt. */
    public static long insert(Realm realm, RealmStoreTaskInstance object, Map<RealmModel, Long> cache) {
        // Same shortcut as insertNonNull: a non-frozen proxy from this realm path returns its own
        // object key and is not written again.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null && objectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objectProxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RealmStoreTaskInstance.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        RealmStoreTaskInstanceColumnInfo columnInfo = (RealmStoreTaskInstanceColumnInfo) schema.columnInfoMap.getColumnInfo(RealmStoreTaskInstance.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // Unlike insertNonNull, a null string is written as an explicit null cell, so every
            // nullable column of the row is set.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$taskId = object.realmGet$taskId();
        if (realmGet$taskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, rowIndex, false);
        }
        String realmGet$storeId = object.realmGet$storeId();
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, rowIndex, realmGet$storeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeIdIndex, rowIndex, false);
        }
        String realmGet$visitTypeId = object.realmGet$visitTypeId();
        if (realmGet$visitTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIdIndex, rowIndex, realmGet$visitTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIdIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, object.realmGet$areaId(), false);
        String realmGet$group = object.realmGet$group();
        if (realmGet$group != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIndex, rowIndex, realmGet$group, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIndex, rowIndex, false);
        }
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$lastExecutionDate = object.realmGet$lastExecutionDate();
        if (realmGet$lastExecutionDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastExecutionDateIndex, rowIndex, realmGet$lastExecutionDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastExecutionDateIndex, rowIndex, false);
        }
        RealmFormData realmGet$formData = object.realmGet$formData();
        if (realmGet$formData != null) {
            Long cacheformData = cache.get(realmGet$formData);
            if (cacheformData == null) {
                // Form data is inserted with RealmFormDataProxy.insertRow here, where
                // insertNonNull uses insertNoNulls.
                cacheformData = RealmFormDataProxy.insertRow(realm, realmGet$formData, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.formDataIndex, rowIndex, cacheformData, false);
        } else {
            // A missing formData clears the link explicitly instead of leaving the cell as
            // created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.formDataIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, object.realmGet$isLive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, object.realmGet$isMandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPredefinedIndex, rowIndex, object.realmGet$isPredefined(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubTaskIndex, rowIndex, object.realmGet$isSubTask(), false);
        OsList subTasksOsList = new OsList(table.e(rowIndex), columnInfo.subTasksIndex);
        RealmList<RealmStoreTaskInstance> subTasksList = object.realmGet$subTasks();
        // When subTasks is non-null and its size equals subTasksOsList.b(), items are written by
        // position with c; otherwise the native list goes through nativeRemoveAll and the items
        // are appended.
        if (subTasksList != null && subTasksList.size() == subTasksOsList.b()) {
            int objectCount = subTasksList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmStoreTaskInstance subTasksItem = subTasksList.get(i);
                Long cacheItemIndexsubTasks = cache.get(subTasksItem);
                if (cacheItemIndexsubTasks == null) {
                    // Uncached sub-tasks are inserted with insert recursively, so nulls are
                    // written explicitly at every level.
                    cacheItemIndexsubTasks = insert(realm, subTasksItem, cache);
                }
                subTasksOsList.c(i, cacheItemIndexsubTasks);
            }
        } else {
            OsList.nativeRemoveAll(subTasksOsList.f);
            // A null source list leaves the native list after nativeRemoveAll with nothing
            // appended.
            if (subTasksList != null) {
                for (RealmStoreTaskInstance subTasksItem : subTasksList) {
                    Long cacheItemIndexsubTasks = cache.get(subTasksItem);
                    if (cacheItemIndexsubTasks == null) {
                        cacheItemIndexsubTasks = insert(realm, subTasksItem, cache);
                    }
                    OsList.nativeAddRow(subTasksOsList.f, cacheItemIndexsubTasks);
                }
            }
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.imageResolutionIndex, rowIndex, object.realmGet$imageResolution(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.imageCompressionIndex, rowIndex, object.realmGet$imageCompression(), false);
        String realmGet$puzzleModeString = object.realmGet$puzzleModeString();
        if (realmGet$puzzleModeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, realmGet$puzzleModeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, false);
        }
        String realmGet$factoryStateString = object.realmGet$factoryStateString();
        if (realmGet$factoryStateString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, realmGet$factoryStateString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects with one table, one native pointer and one column-info lookup shared
     * across the loop; the per-object writes match insert, and sub-tasks are still written through
     * insert.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmStoreTaskInstance.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        RealmStoreTaskInstanceColumnInfo columnInfo = (RealmStoreTaskInstanceColumnInfo) schema.columnInfoMap.getColumnInfo(RealmStoreTaskInstance.class);
        RealmStoreTaskInstance object = null;
        while (objects.hasNext()) {
            object = (RealmStoreTaskInstance) objects.next();
            // Objects already in the cache are skipped, including those inserted earlier as
            // sub-tasks or form data of a previous object in the iterator, so nothing is written
            // twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.getProxyState().realm != null && objectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    // Non-frozen proxies already stored at this path are recorded with their
                    // existing key, so later links to them in the same batch use that key.
                    cache.put(object, objectProxy.getProxyState().row.getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // Caching the new key before following links lets later items in the batch, and cycles
            // within this one, refer to this row.
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$taskId = object.realmGet$taskId();
            if (realmGet$taskId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, rowIndex, false);
            }
            String realmGet$storeId = object.realmGet$storeId();
            if (realmGet$storeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, rowIndex, realmGet$storeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeIdIndex, rowIndex, false);
            }
            String realmGet$visitTypeId = object.realmGet$visitTypeId();
            if (realmGet$visitTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIdIndex, rowIndex, realmGet$visitTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIdIndex, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, object.realmGet$areaId(), false);
            String realmGet$group = object.realmGet$group();
            if (realmGet$group != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIndex, rowIndex, realmGet$group, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIndex, rowIndex, false);
            }
            String realmGet$note = object.realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
            }
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$lastExecutionDate = object.realmGet$lastExecutionDate();
            if (realmGet$lastExecutionDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastExecutionDateIndex, rowIndex, realmGet$lastExecutionDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastExecutionDateIndex, rowIndex, false);
            }
            RealmFormData realmGet$formData = object.realmGet$formData();
            if (realmGet$formData != null) {
                Long cacheformData = cache.get(realmGet$formData);
                if (cacheformData == null) {
                    cacheformData = RealmFormDataProxy.insertRow(realm, realmGet$formData, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.formDataIndex, rowIndex, cacheformData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.formDataIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, object.realmGet$isLive(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, object.realmGet$isMandatory(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPredefinedIndex, rowIndex, object.realmGet$isPredefined(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubTaskIndex, rowIndex, object.realmGet$isSubTask(), false);
            // The sub-task list is handled as in insert: written by position when the sizes match
            // as measured by b(), otherwise emptied with nativeRemoveAll and refilled.
            OsList subTasksOsList = new OsList(table.e(rowIndex), columnInfo.subTasksIndex);
            RealmList<RealmStoreTaskInstance> subTasksList = object.realmGet$subTasks();
            if (subTasksList != null && subTasksList.size() == subTasksOsList.b()) {
                int objectCount = subTasksList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmStoreTaskInstance subTasksItem = subTasksList.get(i);
                    Long cacheItemIndexsubTasks = cache.get(subTasksItem);
                    if (cacheItemIndexsubTasks == null) {
                        cacheItemIndexsubTasks = insert(realm, subTasksItem, cache);
                    }
                    subTasksOsList.c(i, cacheItemIndexsubTasks);
                }
            } else {
                OsList.nativeRemoveAll(subTasksOsList.f);
                if (subTasksList != null) {
                    for (RealmStoreTaskInstance subTasksItem : subTasksList) {
                        Long cacheItemIndexsubTasks = cache.get(subTasksItem);
                        if (cacheItemIndexsubTasks == null) {
                            cacheItemIndexsubTasks = insert(realm, subTasksItem, cache);
                        }
                        OsList.nativeAddRow(subTasksOsList.f, cacheItemIndexsubTasks);
                    }
                }
            }

            Table.nativeSetFloat(tableNativePtr, columnInfo.imageResolutionIndex, rowIndex, object.realmGet$imageResolution(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.imageCompressionIndex, rowIndex, object.realmGet$imageCompression(), false);
            String realmGet$puzzleModeString = object.realmGet$puzzleModeString();
            if (realmGet$puzzleModeString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, realmGet$puzzleModeString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, false);
            }
            String realmGet$factoryStateString = object.realmGet$factoryStateString();
            if (realmGet$factoryStateString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, realmGet$factoryStateString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, false);
            }
        }
    }

    /**
     * Two proxies are equal only when they point to the same object: same realm path, same frozen
     * state, same version, same table and same object key. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared, so an unmanaged RealmStoreTaskInstance is never equal to a
        // proxy, even with identical fields.
        if (o == null || RealmStoreTaskInstanceProxy.class != o.getClass()) {
            return false;
        }
        RealmStoreTaskInstanceProxy other = (RealmStoreTaskInstanceProxy) o;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        // Paths are compared null-safely: two null paths pass, one null and one non-null fail.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different versions of the realm are not equal even when they point to
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        // Table names come from getTable().d() on each row and are compared null-safely, like the
        // paths.
        String tableName = proxyState.row.getTable().d();
        String otherTableName = other.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    /**
     * Combines realm path, table name and object key with the 17 and 31 scheme, matching the
     * fields compared in equals apart from frozen state and version. For a null path, a null table
     * name and objKey 5: 17 becomes 527, then 16337, then 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long objKey = proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit key is folded to an int by XOR-ing its high and low halves; e.g. 4294967301
        // has high half 1 and low half 5, giving 4.
        result = 31 * result + (int) ((objKey >>> 32) ^ objKey);
        return result;
    }

    /**
     * Renders each field in declaration order as {name:value} inside "RealmStoreTaskInstance =
     * proxy[...]", e.g. a row starting with id abc and no taskId prints {id:abc},{taskId:null}
     * first.
     */
    @Override
    public String toString() {
        // An invalid object prints the fixed text "Invalid object", and none of the getters below
        // are called.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmStoreTaskInstance = proxy[");
        stringBuilder.append("{").append("id").append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("taskId").append(":");
        stringBuilder.append(realmGet$taskId() != null ? realmGet$taskId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("storeId").append(":");
        stringBuilder.append(realmGet$storeId() != null ? realmGet$storeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("visitTypeId").append(":");
        stringBuilder.append(realmGet$visitTypeId() != null ? realmGet$visitTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("name").append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("type").append(":");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("position").append(":");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("areaId").append(":");
        stringBuilder.append(realmGet$areaId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("group").append(":");
        stringBuilder.append(realmGet$group() != null ? realmGet$group() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("note").append(":");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("imageUrl").append(":");
        // imageUrl and description are appended without a null check, but StringBuilder.append
        // prints a null String as "null", so the output matches the checked fields.
        stringBuilder.append(realmGet$imageUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("description").append(":");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("lastExecutionDate").append(":");
        stringBuilder.append(realmGet$lastExecutionDate() != null ? realmGet$lastExecutionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("formData").append(":");
        // Form data is shown only as the type name or "null", so its own fields are not printed
        // and toString does not recurse into the link.
        stringBuilder.append(realmGet$formData() != null ? "RealmFormData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("isLive").append(":");
        stringBuilder.append(realmGet$isLive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("isMandatory").append(":");
        stringBuilder.append(realmGet$isMandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("isPredefined").append(":");
        stringBuilder.append(realmGet$isPredefined());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("isSubTask").append(":");
        stringBuilder.append(realmGet$isSubTask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("subTasks").append(":");
        // Sub-tasks are shown only by count, e.g. RealmList<RealmStoreTaskInstance>[3], which also
        // keeps a self-referencing list from recursing.
        stringBuilder.append("RealmList<RealmStoreTaskInstance>[").append(realmGet$subTasks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("imageResolution").append(":");
        stringBuilder.append(realmGet$imageResolution());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("imageCompression").append(":");
        stringBuilder.append(realmGet$imageCompression());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("puzzleModeString").append(":");
        stringBuilder.append(realmGet$puzzleModeString() != null ? realmGet$puzzleModeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("factoryStateString").append(":");
        stringBuilder.append(realmGet$factoryStateString() != null ? realmGet$factoryStateString() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the field list; no trailing comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
