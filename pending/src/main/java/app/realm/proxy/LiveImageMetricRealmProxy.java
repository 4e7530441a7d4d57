/*
 * Binds the LiveImageMetric model to a Realm table row. The proxy subclass sends every property
 * read and write through the row held in its ProxyState, using column keys that
 * LiveImageMetricColumnInfo resolves from the schema. Static helpers move data the other way.
 * copyOrUpdate builds a managed copy and its proxy; insert and insertOrUpdate write column values
 * straight into the native table and return object keys; createDetachedCopy reads a managed row
 * back into a plain model up to a depth limit. The single coordinates link goes through
 * MaskingCoordinatesRealmProxy, and each helper passes a cache map into that call so an object met
 * twice maps to one row or copy.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveImageMetric;
import com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates;

import app.strings.TextHelper;
import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.RealmObjectProxy.CacheData;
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
 * Presents a LiveImageMetric to callers but holds no property values itself. Each
 * realmGet$/realmSet$ override reads or writes the row in proxyState, so an instance is usable
 * only once columnInfo and proxyState have been injected from the thread-local object context.
 */
public class LiveImageMetricRealmProxy extends LiveImageMetric
    implements RealmObjectProxy, LiveImageMetricRealmInterface {

    /**
     * Holds the column key of each of the 14 persisted properties, looked up by name in the object
     * schema called "LiveImageMetric". Every accessor and static helper below addresses cells
     * through these keys rather than through fixed positions.
     */
    public static final class LiveImageMetricColumnInfo extends ColumnInfo {
        /**
         * Each field stores a column key returned by addColumnDetails, not a property value; a key
         * is meaningful only for the schema it was read from.
         */
        public long categoryIdIndex;
        public long productIdIndex;
        public long barcodeIndex;
        public long imageUidIndex;
        public long metricPkIndex;
        public long metricNameIndex;
        public long valueIndex;
        public long isDeletedIndex;
        public long originalImageUriIndex;
        public long isProductHuntIndex;
        public long isMandatoryIndex;
        public long isUserFeedbackIndex;
        public long isBarcodeMandatoryIndex;
        public long coordinatesIndex;

        public LiveImageMetricColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 passed here matches the number of addColumnDetails calls below and the
            // property capacity in createExpectedObjectSchemaInfo, so adding a property means
            // changing all three places.
            super(14, true);
            // Public and internal names are the same string for every property, which is why each
            // call below repeats the name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveImageMetric");
            this.categoryIdIndex = this.addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.productIdIndex = this.addColumnDetails("productId", "productId", objectSchemaInfo);
            this.barcodeIndex = this.addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.imageUidIndex = this.addColumnDetails("imageUid", "imageUid", objectSchemaInfo);
            this.metricPkIndex = this.addColumnDetails("metricPk", "metricPk", objectSchemaInfo);
            this.metricNameIndex = this.addColumnDetails("metricName", "metricName", objectSchemaInfo);
            this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
            this.isDeletedIndex = this.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.originalImageUriIndex = this.addColumnDetails("originalImageUri", "originalImageUri", objectSchemaInfo);
            this.isProductHuntIndex = this.addColumnDetails("isProductHunt", "isProductHunt", objectSchemaInfo);
            this.isMandatoryIndex = this.addColumnDetails("isMandatory", "isMandatory", objectSchemaInfo);
            this.isUserFeedbackIndex = this.addColumnDetails("isUserFeedback", "isUserFeedback", objectSchemaInfo);
            this.isBarcodeMandatoryIndex = this.addColumnDetails("isBarcodeMandatory", "isBarcodeMandatory", objectSchemaInfo);
            this.coordinatesIndex = this.addColumnDetails("coordinates", "coordinates", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LiveImageMetricColumnInfo srcInfo = (LiveImageMetricColumnInfo) src;
            final LiveImageMetricColumnInfo dstInfo = (LiveImageMetricColumnInfo) dst;
            dstInfo.categoryIdIndex = srcInfo.categoryIdIndex;
            dstInfo.productIdIndex = srcInfo.productIdIndex;
            dstInfo.barcodeIndex = srcInfo.barcodeIndex;
            dstInfo.imageUidIndex = srcInfo.imageUidIndex;
            dstInfo.metricPkIndex = srcInfo.metricPkIndex;
            dstInfo.metricNameIndex = srcInfo.metricNameIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
            dstInfo.isDeletedIndex = srcInfo.isDeletedIndex;
            dstInfo.originalImageUriIndex = srcInfo.originalImageUriIndex;
            dstInfo.isProductHuntIndex = srcInfo.isProductHuntIndex;
            dstInfo.isMandatoryIndex = srcInfo.isMandatoryIndex;
            dstInfo.isUserFeedbackIndex = srcInfo.isUserFeedbackIndex;
            dstInfo.isBarcodeMandatoryIndex = srcInfo.isBarcodeMandatoryIndex;
            dstInfo.coordinatesIndex = srcInfo.coordinatesIndex;
        }
    }

    /**
     * Built once when the class loads. It describes the table shape this proxy expects: the same
     * property names, types and nullability that the column info reads back.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, and null on an instance that never received an object
     * context; every accessor dereferences it without a check.
     */
    public LiveImageMetricColumnInfo columnInfo;
    /**
     * Carries the owning realm, the backing row, whether default values are accepted and the
     * excluded field names, all copied from the object context at injection time.
     */
    public ProxyState<LiveImageMetric> proxyState;

    /**
     * Marking construction finished switches every setter from its under-construction branch to
     * the ordinary write-through branch. The superclass constructor runs before this body, so any
     * setter it reaches still sees the under-construction state. proxyState must already be set
     * when this line runs.
     */
    public LiveImageMetricRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a repeated call cannot rebind the proxy to a
        // different row or realm.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that copyOrUpdate fills with context.set just before
        // constructing a proxy. The realm, row, column info, default-value flag and excluded
        // fields all come from that one snapshot.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, which copyOrUpdate
        // fetches from the schema for LiveImageMetric.
        columnInfo = (LiveImageMetricColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<LiveImageMetric>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryIdIndex);
    }

    /**
     * Takes one of two paths. While the proxy is under construction, the value is written through
     * the table by object key, or dropped if the context did not accept default values. After
     * construction, the realm is validated and the row is written directly.
     */
    public void realmSet$categoryId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here keeps the values copyOrUpdate already wrote. That method builds
                // the row first and sets the default-value flag to false, so writes reached during
                // construction are ignored; every setter in this class follows the same rule.
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write, which happens only in this
            // construction branch; the normal branch uses the row setter instead.
            row.getTable().setLong(columnInfo.categoryIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.categoryIdIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$productId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.productIdIndex);
    }

    /**
     * Mirrors the categoryId setter exactly, only against the productId column key.
     */
    public void realmSet$productId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$barcode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.barcodeIndex);
    }

    public void realmSet$barcode(String value) {
        // Null and non-null values need separate calls because the string setter takes a value.
        // Apart from that split, both branches behave like the categoryId setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is accepted here because the schema declares barcode nullable; the cell is
            // cleared rather than set to an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.barcodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.barcodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barcodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.barcodeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$imageUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUidIndex);
    }

    public void realmSet$imageUid(String value) {
        // Same null split as barcode; a null value stores a null cell, not an empty string.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUidIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageUidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$metricPk() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.metricPkIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.metricPkIndex);
    }

    public void realmSet$metricPk(Integer value) {
        // A non-null value is unboxed into a long write. Null writes a null cell rather than zero,
        // which keeps an absent value distinct from 0.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.metricPkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.metricPkIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.metricPkIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.metricPkIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$metricName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.metricNameIndex);
    }

    public void realmSet$metricName(String value) {
        // Same two-path, null-splitting write as barcode, against the metricName column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.metricNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.metricNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.metricNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.metricNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    public void realmSet$value(String value) {
        // Here the parameter and the property share the name value; the column key decides which
        // cell is written.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    public void realmSet$isDeleted(boolean value) {
        // Same two-path pattern as the integer setters, with no null branch because the type is
        // primitive.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$originalImageUri() {
        // Nullable string read, the same as the other string properties.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originalImageUriIndex);
    }

    public void realmSet$originalImageUri(String value) {
        // Same two-path, null-splitting write as barcode, against the originalImageUri column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalImageUriIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.originalImageUriIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalImageUriIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originalImageUriIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isProductHunt() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isProductHuntIndex);
    }

    public void realmSet$isProductHunt(boolean value) {
        // Mirrors the isDeleted setter against the isProductHunt column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isProductHuntIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isProductHuntIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isMandatory() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMandatoryIndex);
    }

    public void realmSet$isMandatory(boolean value) {
        // Mirrors the isDeleted setter against the isMandatory column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMandatoryIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMandatoryIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isUserFeedback() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUserFeedbackIndex);
    }

    public void realmSet$isUserFeedback(boolean value) {
        // Mirrors the isDeleted setter against the isUserFeedback column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUserFeedbackIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUserFeedbackIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isBarcodeMandatory() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBarcodeMandatoryIndex);
    }

    public void realmSet$isBarcodeMandatory(boolean value) {
        // Mirrors the isDeleted setter against the isBarcodeMandatory column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isBarcodeMandatoryIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isBarcodeMandatoryIndex, value);
    }

    @SuppressWarnings("cast")
    public MaskingCoordinates realmGet$coordinates() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.coordinatesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MaskingCoordinates.class, proxyState.getRow$realm().getLink(columnInfo.coordinatesIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$coordinates(MaskingCoordinates value) {
        // During construction, this setter may copy an unmanaged value into the realm before
        // linking it, and it does nothing if the context excluded "coordinates". After
        // construction, it only links a value that passes checkValidObject and never copies it.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The link is left untouched when the context lists this field as excluded.
            if (proxyState.getExcludeFields$realm().contains("coordinates")) {
                return;
            }

            // An unmanaged value must become a row before its object key can be linked, so it is
            // copied with copyToRealm and no import flags. A managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value, new ImportFlag[0]);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.coordinatesIndex);
            } else {
                proxyState.checkValidObject(value);
                // The cast to RealmObjectProxy needs a managed value, which copyToRealm provides
                // for values that started unmanaged. The link stores the target row's object key.
                row.getTable().setLink(columnInfo.coordinatesIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link. The MaskingCoordinates row it pointed to is not deleted.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.coordinatesIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.coordinatesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table with 14 persisted properties and 0 computed ones. The last flag of each
     * addPersistedProperty call marks the property required: categoryId, productId and the five
     * booleans are required, while the strings and metricPk accept null. No property is marked
     * primary key or indexed, and coordinates links to the MaskingCoordinates table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LiveImageMetric", false, 14, 0);
        builder.addPersistedProperty("", "categoryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "productId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "barcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "metricPk", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "metricName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "originalImageUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isProductHunt", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isMandatory", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isUserFeedback", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isBarcodeMandatory", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "coordinates", RealmFieldType.OBJECT, "MaskingCoordinates");
        return builder.build();
    }

    public static LiveImageMetricColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds fresh column info from the given schema, resolving keys by name at that
        // moment.
        return new LiveImageMetricColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed LiveImageMetric for object. A live managed proxy from the same file is
     * returned unchanged. Frozen objects and objects from a different file are copied. Otherwise
     * the scalar properties go into one OsObjectBuilder row, a proxy is created for that row, and
     * the coordinates link is set afterwards. The update flag is passed only to the nested
     * MaskingCoordinates copy.
     */
    public static com.zalrero.retailexecution.model.live.LiveImageMetric copyOrUpdate(Realm realm, LiveImageMetricColumnInfo columnInfo, com.zalrero.retailexecution.model.live.LiveImageMetric object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check, so they are copied rather than returned, even when they
        // come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // This check runs before the path comparison, so an object owned by another thread
                // throws IllegalArgumentException even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made in this pass. An object reached
        // twice, say once directly and once through a relation, therefore yields one row instead
        // of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zalrero.retailexecution.model.live.LiveImageMetric) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        com.zalrero.retailexecution.model.live.LiveImageMetric managedObject;
        if (cachedCopy != null) {
            managedObject = (com.zalrero.retailexecution.model.live.LiveImageMetric) cachedCopy;
        } else {
            Table table = realm.getTable(com.zalrero.retailexecution.model.live.LiveImageMetric.class);
            // Only scalar properties go into the builder, because the coordinates link needs a
            // managed target's key and is set after the row and proxy exist. metricPk is passed as
            // it stands, possibly null.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.categoryIdIndex, Integer.valueOf(object.realmGet$categoryId()));
            builder.addInteger(columnInfo.productIdIndex, Integer.valueOf(object.realmGet$productId()));
            builder.addString(columnInfo.barcodeIndex, object.realmGet$barcode());
            builder.addString(columnInfo.imageUidIndex, object.realmGet$imageUid());
            builder.addInteger(columnInfo.metricPkIndex, object.realmGet$metricPk());
            builder.addString(columnInfo.metricNameIndex, object.realmGet$metricName());
            builder.addString(columnInfo.valueIndex, object.realmGet$value());
            builder.addBoolean(columnInfo.isDeletedIndex, Boolean.valueOf(object.realmGet$isDeleted()));
            builder.addString(columnInfo.originalImageUriIndex, object.realmGet$originalImageUri());
            builder.addBoolean(columnInfo.isProductHuntIndex, Boolean.valueOf(object.realmGet$isProductHunt()));
            builder.addBoolean(columnInfo.isMandatoryIndex, Boolean.valueOf(object.realmGet$isMandatory()));
            builder.addBoolean(columnInfo.isUserFeedbackIndex, Boolean.valueOf(object.realmGet$isUserFeedback()));
            builder.addBoolean(columnInfo.isBarcodeMandatoryIndex, Boolean.valueOf(object.realmGet$isBarcodeMandatory()));
            // createNewObject inserts the row with all builder values in one step and returns it,
            // before any proxy exists.
            UncheckedRow row = builder.createNewObject();

            // Create the managed proxy for the new row through the thread-local object context
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            ColumnInfo rowColumnInfo = realm.getSchema().getColumnInfo(com.zalrero.retailexecution.model.live.LiveImageMetric.class);
            List<String> excludeFields = Collections.emptyList();
            // The context is set right before the constructor and cleared right after it:
            // realm$injectObjectContext reads it during construction, and clearing stops a later
            // construction on this thread from picking up this row. Passing false for default
            // values makes every setter reached during construction return early, so none can
            // overwrite what the builder just wrote.
            context.set(realm, row, rowColumnInfo, false, excludeFields);
            LiveImageMetricRealmProxy managedCopy = new LiveImageMetricRealmProxy();
            managedObject = managedCopy;
            context.clear();
            // The new proxy is cached before coordinates are handled, so any later lookup of this
            // source object in the same pass resolves to this copy instead of starting another.
            cache.put(object, managedCopy);

            MaskingCoordinates coordinatesObj = object.realmGet$coordinates();
            if (coordinatesObj == null) {
                // This setter call runs after construction has finished, so it writes straight to
                // the row instead of taking the construction branch.
                managedCopy.realmSet$coordinates(null);
            } else {
                // A coordinates object already copied in this pass is linked to its existing copy.
                // Otherwise MaskingCoordinatesRealmProxy copies it with the same realm, cache,
                // update flag and import flags.
                MaskingCoordinates cachecoordinates = (MaskingCoordinates) cache.get(coordinatesObj);
                if (cachecoordinates != null) {
                    managedCopy.realmSet$coordinates(cachecoordinates);
                } else {
                    managedCopy.realmSet$coordinates(MaskingCoordinatesRealmProxy.copyOrUpdate(realm, (MaskingCoordinatesRealmProxy.MaskingCoordinatesColumnInfo) realm.getSchema().getColumnInfo(MaskingCoordinates.class), coordinatesObj, update, cache, flags));
                }
            }
        }
        return managedObject;
    }

    /**
     * Writes object into a new row and returns its object key without creating a proxy. A live
     * managed object from the same file returns its existing key with no write, and unlike
     * copyOrUpdate there is no thread check. Null strings and a null metricPk are skipped, leaving
     * the new row's initial cell, and a null coordinates leaves the link unset.
     */
    public static long insert(Realm realm, com.zalrero.retailexecution.model.live.LiveImageMetric object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.zalrero.retailexecution.model.live.LiveImageMetric.class);
        long tableNativePtr = table.getNativePtr();
        LiveImageMetricColumnInfo columnInfo = (LiveImageMetricColumnInfo) realm.getSchema().getColumnInfo(com.zalrero.retailexecution.model.live.LiveImageMetric.class);
        // The key is cached before any column or link is written, so a nested insert that reaches
        // this same object again gets this key instead of creating a second row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The final false on each native setter marks an ordinary write, not a default-value
        // write.
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$categoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$productId(), false);
        String realmGet$barcode = ((LiveImageMetricRealmInterface) object).realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, objKey, realmGet$barcode, false);
        }
        String realmGet$imageUid = ((LiveImageMetricRealmInterface) object).realmGet$imageUid();
        if (realmGet$imageUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUidIndex, objKey, realmGet$imageUid, false);
        }
        Integer realmGet$metricPk = ((LiveImageMetricRealmInterface) object).realmGet$metricPk();
        if (realmGet$metricPk != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.metricPkIndex, objKey, realmGet$metricPk, false);
        }
        String realmGet$metricName = ((LiveImageMetricRealmInterface) object).realmGet$metricName();
        if (realmGet$metricName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.metricNameIndex, objKey, realmGet$metricName, false);
        }
        String realmGet$value = ((LiveImageMetricRealmInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isDeleted(), false);
        String realmGet$originalImageUri = ((LiveImageMetricRealmInterface) object).realmGet$originalImageUri();
        if (realmGet$originalImageUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImageUriIndex, objKey, realmGet$originalImageUri, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isProductHunt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isMandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserFeedbackIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isUserFeedback(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBarcodeMandatoryIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isBarcodeMandatory(), false);

        MaskingCoordinates coordinatesObj = ((LiveImageMetricRealmInterface) object).realmGet$coordinates();
        if (coordinatesObj != null) {
            // Reuses the target key when coordinates was already inserted in this pass. Otherwise
            // it inserts the target through MaskingCoordinatesRealmProxy.insert with the same
            // cache, then stores the key as the link.
            Long cachecoordinates = cache.get(coordinatesObj);
            if (cachecoordinates == null) {
                cachecoordinates = MaskingCoordinatesRealmProxy.insert(realm, coordinatesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.coordinatesIndex, objKey, cachecoordinates, false);
        }
        return objKey;
    }

    /**
     * Follows the same steps as insert, including creating a new row with createRow for any object
     * not already managed in this file. The difference is that it writes every column: null
     * strings and a null metricPk become explicit nulls, and a null coordinates nullifies the
     * link. Nested coordinates go through MaskingCoordinatesRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.zalrero.retailexecution.model.live.LiveImageMetric object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.zalrero.retailexecution.model.live.LiveImageMetric.class);
        long tableNativePtr = table.getNativePtr();
        LiveImageMetricColumnInfo columnInfo = (LiveImageMetricColumnInfo) realm.getSchema().getColumnInfo(com.zalrero.retailexecution.model.live.LiveImageMetric.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$categoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$productId(), false);
        String realmGet$barcode = ((LiveImageMetricRealmInterface) object).realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, objKey, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, objKey, false);
        }
        String realmGet$imageUid = ((LiveImageMetricRealmInterface) object).realmGet$imageUid();
        if (realmGet$imageUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUidIndex, objKey, realmGet$imageUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUidIndex, objKey, false);
        }
        Integer realmGet$metricPk = ((LiveImageMetricRealmInterface) object).realmGet$metricPk();
        if (realmGet$metricPk != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.metricPkIndex, objKey, realmGet$metricPk, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.metricPkIndex, objKey, false);
        }
        String realmGet$metricName = ((LiveImageMetricRealmInterface) object).realmGet$metricName();
        if (realmGet$metricName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.metricNameIndex, objKey, realmGet$metricName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.metricNameIndex, objKey, false);
        }
        String realmGet$value = ((LiveImageMetricRealmInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isDeleted(), false);
        String realmGet$originalImageUri = ((LiveImageMetricRealmInterface) object).realmGet$originalImageUri();
        if (realmGet$originalImageUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalImageUriIndex, objKey, realmGet$originalImageUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalImageUriIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isProductHunt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isMandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserFeedbackIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isUserFeedback(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBarcodeMandatoryIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isBarcodeMandatory(), false);

        MaskingCoordinates coordinatesObj = ((LiveImageMetricRealmInterface) object).realmGet$coordinates();
        if (coordinatesObj != null) {
            Long cachecoordinates = cache.get(coordinatesObj);
            if (cachecoordinates == null) {
                cachecoordinates = MaskingCoordinatesRealmProxy.insertOrUpdate(realm, coordinatesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.coordinatesIndex, objKey, cachecoordinates, false);
        } else {
            // Clearing the link explicitly matches the explicit nulls above, so every column of
            // the row is written by this call.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.coordinatesIndex, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table, native pointer and column info are looked up once
     * and reused for every element. Objects already in the cache are skipped, so an iterator
     * yielding a, a, b, both unmanaged, creates two rows and leaves two cache entries. Nothing is
     * returned; callers read the keys from the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zalrero.retailexecution.model.live.LiveImageMetric.class);
        long tableNativePtr = table.getNativePtr();
        LiveImageMetricColumnInfo columnInfo = (LiveImageMetricColumnInfo) realm.getSchema().getColumnInfo(com.zalrero.retailexecution.model.live.LiveImageMetric.class);
        com.zalrero.retailexecution.model.live.LiveImageMetric object = null;
        while (objects.hasNext()) {
            // Every element must be a LiveImageMetric; otherwise this cast throws
            // ClassCastException partway through, after earlier elements have already been
            // written.
            object = (com.zalrero.retailexecution.model.live.LiveImageMetric) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is recorded under its existing key and not
                    // rewritten, so later lookups in the same cache reuse that key.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                // Cached before the fields are written, as in the single-object insert.
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$categoryId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$productId(), false);
                String realmGet$barcode = ((LiveImageMetricRealmInterface) object).realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, objKey, realmGet$barcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, objKey, false);
                }
                String realmGet$imageUid = ((LiveImageMetricRealmInterface) object).realmGet$imageUid();
                if (realmGet$imageUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUidIndex, objKey, realmGet$imageUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUidIndex, objKey, false);
                }
                Integer realmGet$metricPk = ((LiveImageMetricRealmInterface) object).realmGet$metricPk();
                if (realmGet$metricPk != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.metricPkIndex, objKey, realmGet$metricPk, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.metricPkIndex, objKey, false);
                }
                String realmGet$metricName = ((LiveImageMetricRealmInterface) object).realmGet$metricName();
                if (realmGet$metricName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.metricNameIndex, objKey, realmGet$metricName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.metricNameIndex, objKey, false);
                }
                String realmGet$value = ((LiveImageMetricRealmInterface) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isDeleted(), false);
                String realmGet$originalImageUri = ((LiveImageMetricRealmInterface) object).realmGet$originalImageUri();
                if (realmGet$originalImageUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalImageUriIndex, objKey, realmGet$originalImageUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalImageUriIndex, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isProductHunt(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isMandatory(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserFeedbackIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isUserFeedback(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBarcodeMandatoryIndex, objKey, ((LiveImageMetricRealmInterface) object).realmGet$isBarcodeMandatory(), false);

                MaskingCoordinates coordinatesObj = ((LiveImageMetricRealmInterface) object).realmGet$coordinates();
                if (coordinatesObj != null) {
                    // Coordinates shared by several elements are inserted once: the first element
                    // stores the target's key in the cache, and later elements link to it.
                    Long cachecoordinates = cache.get(coordinatesObj);
                    if (cachecoordinates == null) {
                        cachecoordinates = MaskingCoordinatesRealmProxy.insertOrUpdate(realm, coordinatesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.coordinatesIndex, objKey, cachecoordinates, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.coordinatesIndex, objKey);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged LiveImageMetric holding the values of a managed one, going one
     * level deeper for each link followed. It returns null for a null input or once currentDepth
     * exceeds maxDepth. With maxDepth 0, for example, the top object is copied, and coordinates is
     * requested at depth 1 and set to whatever that nested call returns.
     */
    public static com.zalrero.retailexecution.model.live.LiveImageMetric createDetachedCopy(com.zalrero.retailexecution.model.live.LiveImageMetric realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zalrero.retailexecution.model.live.LiveImageMetric unmanagedObject;
        // On a first visit, a fresh model is cached with its depth before any fields are copied,
        // so a relation leading back here reuses this instance.
        if (cachedObject == null) {
            unmanagedObject = new com.zalrero.retailexecution.model.live.LiveImageMetric();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zalrero.retailexecution.model.live.LiveImageMetric)cachedObject.object;
            }
            // A visit at a smaller depth than before refills the same instance. For example, a
            // visit at depth 1 after an earlier one at depth 3 lowers minDepth to 1, so
            // coordinates is copied again with more depth to spare.
            unmanagedObject = (com.zalrero.retailexecution.model.live.LiveImageMetric)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        LiveImageMetricRealmInterface unmanagedCopy = (LiveImageMetricRealmInterface) unmanagedObject;
        LiveImageMetricRealmInterface realmSource = (LiveImageMetricRealmInterface) realmObject;
        // Scalars are copied one by one through the interface accessors: each is read from the
        // managed row and set on the plain object.
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());
        unmanagedCopy.realmSet$productId(realmSource.realmGet$productId());
        unmanagedCopy.realmSet$barcode(realmSource.realmGet$barcode());
        unmanagedCopy.realmSet$imageUid(realmSource.realmGet$imageUid());
        unmanagedCopy.realmSet$metricPk(realmSource.realmGet$metricPk());
        unmanagedCopy.realmSet$metricName(realmSource.realmGet$metricName());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$originalImageUri(realmSource.realmGet$originalImageUri());
        unmanagedCopy.realmSet$isProductHunt(realmSource.realmGet$isProductHunt());
        unmanagedCopy.realmSet$isMandatory(realmSource.realmGet$isMandatory());
        unmanagedCopy.realmSet$isUserFeedback(realmSource.realmGet$isUserFeedback());
        unmanagedCopy.realmSet$isBarcodeMandatory(realmSource.realmGet$isBarcodeMandatory());

        // Deep copy of coordinates
        unmanagedCopy.realmSet$coordinates(MaskingCoordinatesRealmProxy.createDetachedCopy(realmSource.realmGet$coordinates(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("LiveImageMetric = proxy[", "{categoryId:");
        stringBuilder.append(realmGet$categoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcode:");
        // Null strings and a null metricPk are replaced by the text "null" before being passed on;
        // each TextHelper call also receives the closing brace, the comma and the next property's
        // label.
        TextHelper.appendFourStrings(stringBuilder, realmGet$barcode() != null ? realmGet$barcode() : "null", "}", ",", "{imageUid:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$imageUid() != null ? realmGet$imageUid() : "null", "}", ",", "{metricPk:");
        TextHelper.appendObjectParts(stringBuilder, realmGet$metricPk() != null ? (Object) realmGet$metricPk() : "null", "}", ",", "{metricName:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$metricName() != null ? realmGet$metricName() : "null", "}", ",", "{value:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$value() != null ? realmGet$value() : "null", "}", ",", "{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalImageUri:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$originalImageUri() != null ? realmGet$originalImageUri() : "null", "}", ",", "{isProductHunt:");
        stringBuilder.append(realmGet$isProductHunt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMandatory:");
        stringBuilder.append(realmGet$isMandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUserFeedback:");
        stringBuilder.append(realmGet$isUserFeedback());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBarcodeMandatory:");
        stringBuilder.append(realmGet$isBarcodeMandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coordinates:");
        // Only whether a link exists is shown, as the type name or "null", never the linked
        // object's contents.
        stringBuilder.append(realmGet$coordinates() != null ? "MaskingCoordinates" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiveImageMetricRealmProxy that = (LiveImageMetricRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = that.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs differ when the two realms read different transaction snapshots, so proxies
        // observing different snapshots of one row are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = that.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // An object key identifies a row only within one table, which is why the table name is
        // compared before the key.
        if (proxyState.getRow$realm().getObjectKey() != that.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
