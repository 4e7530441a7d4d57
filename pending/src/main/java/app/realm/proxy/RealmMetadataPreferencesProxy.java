/*
 * Backs the RealmMetadataPreferences model with a row in a Realm table: each realmGet$/realmSet$
 * pair reads or writes one of seventeen columns, whose indices come from the nested column info
 * class. The static members describe the expected schema, copy unmanaged objects into rows and
 * copy rows back into plain objects. A proxy's state is filled lazily by a(), which takes the
 * realm, row, column info and flags from the thread-local context in BaseRealm.o, so that context
 * must be set before a() runs; insert sets it right before creating a proxy. insertOrUpdate,
 * insertObject and insertOrUpdateAll write straight to Table's native setters by column index and
 * record each source object's row number in the caller's cache, while insert goes through
 * OsObjectBuilder and caches the new proxy. createDetachedCopy works the other way, filling a new
 * unmanaged RealmMetadataPreferences from the getters and tracking copy depth in its cache.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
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
 * Subclasses the model so a proxy can stand wherever a RealmMetadataPreferences is expected, while
 * its accessors go to the row instead of Java fields. Every accessor depends on columnInfo and
 * proxyState being set, which only a() does.
 */
public class RealmMetadataPreferencesProxy extends com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences
    implements RealmObjectProxy, RealmMetadataPreferencesProxyInterface {

    /**
     * Holds one column index per persisted property, looked up by name when built. The proxy's
     * accessors and the static writers address columns only through these indices, so a property
     * added to the schema needs a field here, a lookup in the constructor and a line in the copy
     * method.
     */
    public static final class RealmMetadataPreferencesColumnInfo extends ColumnInfo {
        public long currentAngularVelocityThresholdIndex;
        public long currentAngularVelocityDeltaIndex;
        public long currentLinearAccelerationThresholdIndex;
        public long mobileTutorialsUrlIndex;
        public long currentLinearAccelerationDeltaIndex;
        public long magnitudeThresholdIndex;
        public long magnitudeDeltaIndex;
        public long logLevelIndex;
        public long imageResolutionMinSupportedIndex;
        public long snapshotCropPercentIndex;
        public long imageResolutionIndex;
        public long imageCompressionIndex;
        public long imageCompressionFactorIndex;
        public long maxImagesForSceneIndex;
        public long visitTTLInHoursIndex;
        public long showWhatsNewBannerIndex;
        public long isExposureAdjustmentEnabledIndex;

        /**
         * Resolves all seventeen indices against the "RealmMetadataPreferences" object schema; the
         * count passed to super matches the seventeen fields. Each lookup passes the same property
         * name twice, so the Java field name and the stored column name are the same string.
         */
        public RealmMetadataPreferencesColumnInfo(OsSchemaInfo schemaInfo) {
            super(17, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmMetadataPreferences");
            this.currentAngularVelocityThresholdIndex = a("currentAngularVelocityThreshold", "currentAngularVelocityThreshold", objectSchemaInfo);
            this.currentAngularVelocityDeltaIndex = a("currentAngularVelocityDelta", "currentAngularVelocityDelta", objectSchemaInfo);
            this.currentLinearAccelerationThresholdIndex = a("currentLinearAccelerationThreshold", "currentLinearAccelerationThreshold", objectSchemaInfo);
            this.mobileTutorialsUrlIndex = a("mobileTutorialsUrl", "mobileTutorialsUrl", objectSchemaInfo);
            this.currentLinearAccelerationDeltaIndex = a("currentLinearAccelerationDelta", "currentLinearAccelerationDelta", objectSchemaInfo);
            this.magnitudeThresholdIndex = a("magnitudeThreshold", "magnitudeThreshold", objectSchemaInfo);
            this.magnitudeDeltaIndex = a("magnitudeDelta", "magnitudeDelta", objectSchemaInfo);
            this.logLevelIndex = a("logLevel", "logLevel", objectSchemaInfo);
            this.imageResolutionMinSupportedIndex = a("imageResolutionMinSupported", "imageResolutionMinSupported", objectSchemaInfo);
            this.snapshotCropPercentIndex = a("snapshotCropPercent", "snapshotCropPercent", objectSchemaInfo);
            this.imageResolutionIndex = a("imageResolution", "imageResolution", objectSchemaInfo);
            this.imageCompressionIndex = a("imageCompression", "imageCompression", objectSchemaInfo);
            this.imageCompressionFactorIndex = a("imageCompressionFactor", "imageCompressionFactor", objectSchemaInfo);
            this.maxImagesForSceneIndex = a("maxImagesForScene", "maxImagesForScene", objectSchemaInfo);
            this.visitTTLInHoursIndex = a("visitTTLInHours", "visitTTLInHours", objectSchemaInfo);
            this.showWhatsNewBannerIndex = a("showWhatsNewBanner", "showWhatsNewBanner", objectSchemaInfo);
            this.isExposureAdjustmentEnabledIndex = a("isExposureAdjustmentEnabled", "isExposureAdjustmentEnabled", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src, field by field. Both arguments are
         * cast to this class, so passing any other ColumnInfo subtype throws ClassCastException
         * before anything is copied.
         */
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final RealmMetadataPreferencesColumnInfo src2 = (RealmMetadataPreferencesColumnInfo) src;
            final RealmMetadataPreferencesColumnInfo dst2 = (RealmMetadataPreferencesColumnInfo) dst;
            dst2.currentAngularVelocityThresholdIndex = src2.currentAngularVelocityThresholdIndex;
            dst2.currentAngularVelocityDeltaIndex = src2.currentAngularVelocityDeltaIndex;
            dst2.currentLinearAccelerationThresholdIndex = src2.currentLinearAccelerationThresholdIndex;
            dst2.mobileTutorialsUrlIndex = src2.mobileTutorialsUrlIndex;
            dst2.currentLinearAccelerationDeltaIndex = src2.currentLinearAccelerationDeltaIndex;
            dst2.magnitudeThresholdIndex = src2.magnitudeThresholdIndex;
            dst2.magnitudeDeltaIndex = src2.magnitudeDeltaIndex;
            dst2.logLevelIndex = src2.logLevelIndex;
            dst2.imageResolutionMinSupportedIndex = src2.imageResolutionMinSupportedIndex;
            dst2.snapshotCropPercentIndex = src2.snapshotCropPercentIndex;
            dst2.imageResolutionIndex = src2.imageResolutionIndex;
            dst2.imageCompressionIndex = src2.imageCompressionIndex;
            dst2.imageCompressionFactorIndex = src2.imageCompressionFactorIndex;
            dst2.maxImagesForSceneIndex = src2.maxImagesForSceneIndex;
            dst2.visitTTLInHoursIndex = src2.visitTTLInHoursIndex;
            dst2.showWhatsNewBannerIndex = src2.showWhatsNewBannerIndex;
            dst2.isExposureAdjustmentEnabledIndex = src2.isExposureAdjustmentEnabledIndex;
        }
    }

    /**
     * Describes the table this proxy expects, built once when the class loads; the count given to
     * the builder and the properties added to it both number seventeen.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The builder is told to expect seventeen properties, which is exactly how many a() calls
        // follow; a property added below without raising this number would not match.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmMetadataPreferences", false, 17, 0);
        // In each property line the final flag is true for every FLOAT, INTEGER and BOOLEAN column
        // and false only for the two STRING columns, which are also the only columns whose setters
        // accept null.
        builder.a("", "currentAngularVelocityThreshold", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "currentAngularVelocityDelta", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "currentLinearAccelerationThreshold", RealmFieldType.FLOAT, false, false, true);
        // STRING column with the final flag false; its setter and the static writers all have a
        // separate branch for a null value.
        builder.a("", "mobileTutorialsUrl", RealmFieldType.STRING, false, false, false);
        builder.a("", "currentLinearAccelerationDelta", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "magnitudeThreshold", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "magnitudeDelta", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "logLevel", RealmFieldType.STRING, false, false, false);
        // INTEGER columns hold longs in the table, and the int getters narrow them with a cast.
        builder.a("", "imageResolutionMinSupported", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "snapshotCropPercent", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "imageResolution", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "imageCompression", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "imageCompressionFactor", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "maxImagesForScene", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "visitTTLInHours", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "showWhatsNewBanner", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "isExposureAdjustmentEnabled", RealmFieldType.BOOLEAN, false, false, true);
        // Calling a() on the builder finishes the description; after this the field is not
        // reassigned.
        expectedObjectSchemaInfo = builder.a();
    }

    /**
     * Set only in a(); stays null until then, so any accessor called first fails on it.
     */
    public RealmMetadataPreferencesColumnInfo columnInfo;
    /**
     * Created in a() and shared by every accessor, equals, hashCode and the static shortcuts that
     * ask a proxy for its row via b().
     */
    public ProxyState<com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences> proxyState;

    public RealmMetadataPreferencesProxy() {
        proxyState.b();
    }

    /**
     * Runs at most once per proxy: a second call sees proxyState already set and returns without
     * touching anything.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context from the thread-local BaseRealm.o, so the values must have been stored
        // on the same thread; insert fills the context before constructing the proxy for this
        // reason.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        // The context's c is cast to this class's column info, so a context prepared for another
        // model class throws ClassCastException here.
        this.columnInfo = (RealmMetadataPreferencesColumnInfo) context.c;

        this.proxyState = new ProxyState<>(this);
        // Four context values are copied into proxyState: a to e, b to c, d to f and e to g_3; the
        // accessors below read e, c and f.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g_3 = context.e;
    }

    /**
     * Each getter first calls d() on proxyState.e and only then reads the column from proxyState.c
     * at the index held in columnInfo; float columns are read with r.
     */
    @Override
    public float realmGet$currentAngularVelocityThreshold() {
        proxyState.e.d();
        return proxyState.c.r(columnInfo.currentAngularVelocityThresholdIndex);
    }

    /**
     * Every setter has two paths chosen by proxyState.b. When b is set and f is false, the value
     * is dropped and nothing is written. When b is set and f is true, the write goes through c.a()
     * with the row number from c.d(). When b is clear, d() is called on e first and the value is
     * written through c directly.
     */
    @Override
    public void realmSet$currentAngularVelocityThreshold(float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Passes the column index, the row number from proxyState.c.d() and the value, with a
            // final true; all setters pass true here.
            proxyState.c.a().a(columnInfo.currentAngularVelocityThresholdIndex, proxyState.c.d(), value, true);
        } else {
            // The plain path calls d() before writing, in the same order as the getters.
            proxyState.e.d();
            proxyState.c.a(columnInfo.currentAngularVelocityThresholdIndex, value);
        }
    }

    /**
     * Same pattern as the threshold getter: d() on proxyState.e, then r at this property's index.
     */
    @Override
    public float realmGet$currentAngularVelocityDelta() {
        proxyState.e.d();
        return proxyState.c.r(columnInfo.currentAngularVelocityDeltaIndex);
    }

    /**
     * Same two-path write as the angular threshold setter, only the column index differs.
     */
    @Override
    public void realmSet$currentAngularVelocityDelta(float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().a(columnInfo.currentAngularVelocityDeltaIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.a(columnInfo.currentAngularVelocityDeltaIndex, value);
        }
    }

    /**
     * Float read with r; the value comes back exactly as stored.
     */
    @Override
    public float realmGet$currentLinearAccelerationThreshold() {
        proxyState.e.d();
        return proxyState.c.r(columnInfo.currentLinearAccelerationThresholdIndex);
    }

    /**
     * Writing to the wrong index would silently change another float column, since every float
     * setter has this same shape.
     */
    @Override
    public void realmSet$currentLinearAccelerationThreshold(float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().a(columnInfo.currentLinearAccelerationThresholdIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.a(columnInfo.currentLinearAccelerationThresholdIndex, value);
        }
    }

    /**
     * String columns are read with s rather than r; since the column admits null, callers can get
     * null back.
     */
    @Override
    public String realmGet$mobileTutorialsUrl() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.mobileTutorialsUrlIndex);
    }

    /**
     * String setters add a null check on each path, so null is never passed to the call that takes
     * a string value.
     */
    @Override
    public void realmSet$mobileTutorialsUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                // On the b-set path a null value goes to a three-argument overload with no value,
                // then returns so the string write below is skipped.
                proxyState.c.a().a(columnInfo.mobileTutorialsUrlIndex, proxyState.c.d(), true);
                return;
            }
            proxyState.c.a().a(columnInfo.mobileTutorialsUrlIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            if (value == null) {
                // On the plain path a null value is written with n on the row, and the method
                // returns before the string write.
                proxyState.c.n(columnInfo.mobileTutorialsUrlIndex);
                return;
            }
            proxyState.c.a(columnInfo.mobileTutorialsUrlIndex, value);
        }
    }

    /**
     * Same float read as the other delta and threshold getters.
     */
    @Override
    public float realmGet$currentLinearAccelerationDelta() {
        proxyState.e.d();
        return proxyState.c.r(columnInfo.currentLinearAccelerationDeltaIndex);
    }

    /**
     * With b set and f false this write is dropped without an error, as in every setter.
     */
    @Override
    public void realmSet$currentLinearAccelerationDelta(float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().a(columnInfo.currentLinearAccelerationDeltaIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.a(columnInfo.currentLinearAccelerationDeltaIndex, value);
        }
    }

    /**
     * Float read through r, after d() on proxyState.e.
     */
    @Override
    public float realmGet$magnitudeThreshold() {
        proxyState.e.d();
        return proxyState.c.r(columnInfo.magnitudeThresholdIndex);
    }

    /**
     * Same two-path float write; only magnitudeThresholdIndex differs from the other float
     * setters.
     */
    @Override
    public void realmSet$magnitudeThreshold(float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().a(columnInfo.magnitudeThresholdIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.a(columnInfo.magnitudeThresholdIndex, value);
        }
    }

    /**
     * Float read at magnitudeDeltaIndex.
     */
    @Override
    public float realmGet$magnitudeDelta() {
        proxyState.e.d();
        return proxyState.c.r(columnInfo.magnitudeDeltaIndex);
    }

    /**
     * Same two-path float write at magnitudeDeltaIndex.
     */
    @Override
    public void realmSet$magnitudeDelta(float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().a(columnInfo.magnitudeDeltaIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.a(columnInfo.magnitudeDeltaIndex, value);
        }
    }

    /**
     * Returns null when the stored string is null, because the column admits null.
     */
    @Override
    public String realmGet$logLevel() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.logLevelIndex);
    }

    /**
     * Same null handling as the tutorials URL setter: null is routed to the value-less overload on
     * the b-set path and to n on the plain path.
     */
    @Override
    public void realmSet$logLevel(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.a().a(columnInfo.logLevelIndex, proxyState.c.d(), true);
                return;
            }
            proxyState.c.a().a(columnInfo.logLevelIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.logLevelIndex);
                return;
            }
            proxyState.c.a(columnInfo.logLevelIndex, value);
        }
    }

    /**
     * Integer columns are read with f and cast to int; the cast keeps the low 32 bits, so a stored
     * 4294967301 (2^32 + 5) would read back as 5.
     */
    @Override
    public int realmGet$imageResolutionMinSupported() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.imageResolutionMinSupportedIndex);
    }

    /**
     * Integer setters use the b variants instead of a, on both the c.a() path and the plain path.
     */
    @Override
    public void realmSet$imageResolutionMinSupported(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().b(columnInfo.imageResolutionMinSupportedIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.imageResolutionMinSupportedIndex, value);
        }
    }

    /**
     * Float read at snapshotCropPercentIndex.
     */
    @Override
    public float realmGet$snapshotCropPercent() {
        proxyState.e.d();
        return proxyState.c.r(columnInfo.snapshotCropPercentIndex);
    }

    /**
     * Same two-path float write at snapshotCropPercentIndex.
     */
    @Override
    public void realmSet$snapshotCropPercent(float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().a(columnInfo.snapshotCropPercentIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.a(columnInfo.snapshotCropPercentIndex, value);
        }
    }

    /**
     * Read with f and narrowed to int like the other integer getters.
     */
    @Override
    public int realmGet$imageResolution() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.imageResolutionIndex);
    }

    /**
     * Same integer write through the b variants.
     */
    @Override
    public void realmSet$imageResolution(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().b(columnInfo.imageResolutionIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.imageResolutionIndex, value);
        }
    }

    /**
     * Float read at imageCompressionIndex.
     */
    @Override
    public float realmGet$imageCompression() {
        proxyState.e.d();
        return proxyState.c.r(columnInfo.imageCompressionIndex);
    }

    /**
     * Same two-path float write at imageCompressionIndex.
     */
    @Override
    public void realmSet$imageCompression(float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().a(columnInfo.imageCompressionIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.a(columnInfo.imageCompressionIndex, value);
        }
    }

    /**
     * Float read at imageCompressionFactorIndex.
     */
    @Override
    public float realmGet$imageCompressionFactor() {
        proxyState.e.d();
        return proxyState.c.r(columnInfo.imageCompressionFactorIndex);
    }

    /**
     * Same two-path float write at imageCompressionFactorIndex.
     */
    @Override
    public void realmSet$imageCompressionFactor(float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().a(columnInfo.imageCompressionFactorIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.a(columnInfo.imageCompressionFactorIndex, value);
        }
    }

    /**
     * Integer read narrowed to int, as in the other integer getters.
     */
    @Override
    public int realmGet$maxImagesForScene() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.maxImagesForSceneIndex);
    }

    /**
     * Integer write through the b variants on both paths.
     */
    @Override
    public void realmSet$maxImagesForScene(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().b(columnInfo.maxImagesForSceneIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.maxImagesForSceneIndex, value);
        }
    }

    /**
     * Integer read narrowed to int at visitTTLInHoursIndex.
     */
    @Override
    public int realmGet$visitTTLInHours() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.visitTTLInHoursIndex);
    }

    /**
     * Integer write through the b variants at visitTTLInHoursIndex.
     */
    @Override
    public void realmSet$visitTTLInHours(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().b(columnInfo.visitTTLInHoursIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.visitTTLInHoursIndex, value);
        }
    }

    /**
     * Boolean columns are read with e on the row.
     */
    @Override
    public boolean realmGet$showWhatsNewBanner() {
        proxyState.e.d();
        return proxyState.c.e(columnInfo.showWhatsNewBannerIndex);
    }

    /**
     * Boolean writes reuse the a overloads, told apart from the float setters by the value's type.
     */
    @Override
    public void realmSet$showWhatsNewBanner(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().a(columnInfo.showWhatsNewBannerIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.a(columnInfo.showWhatsNewBannerIndex, value);
        }
    }

    /**
     * Boolean read at isExposureAdjustmentEnabledIndex.
     */
    @Override
    public boolean realmGet$isExposureAdjustmentEnabled() {
        proxyState.e.d();
        return proxyState.c.e(columnInfo.isExposureAdjustmentEnabledIndex);
    }

    /**
     * Same two-path boolean write at isExposureAdjustmentEnabledIndex.
     */
    @Override
    public void realmSet$isExposureAdjustmentEnabled(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.a().a(columnInfo.isExposureAdjustmentEnabledIndex, proxyState.c.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.a(columnInfo.isExposureAdjustmentEnabledIndex, value);
        }
    }

    /**
     * Returns "Invalid object" without reading any column when RealmObject.isValid is false;
     * otherwise each property appears in schema order as "{name:value}" with commas between them,
     * wrapped after the "RealmMetadataPreferences = proxy[" prefix.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmMetadataPreferences = proxy[", "{currentAngularVelocityThreshold:");
        stringBuilder.append(realmGet$currentAngularVelocityThreshold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentAngularVelocityDelta:");
        stringBuilder.append(realmGet$currentAngularVelocityDelta());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentLinearAccelerationThreshold:");
        stringBuilder.append(realmGet$currentLinearAccelerationThreshold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileTutorialsUrl:");
        String mobileTutorialsUrl = realmGet$mobileTutorialsUrl();
        String nullText = "null";
        // A null URL is printed as the text null instead of passing null on; the same helper call
        // also appends the closing brace, the comma and the next property's label.
        TextHelper.appendFourStrings(stringBuilder, mobileTutorialsUrl != null ? realmGet$mobileTutorialsUrl() : "null", "}", ",", "{currentLinearAccelerationDelta:");
        stringBuilder.append(realmGet$currentLinearAccelerationDelta());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{magnitudeThreshold:");
        stringBuilder.append(realmGet$magnitudeThreshold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{magnitudeDelta:");
        stringBuilder.append(realmGet$magnitudeDelta());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logLevel:");
        // The log level gets the same treatment, using the nullText variable for the null case.
        TextHelper.appendFourStrings(stringBuilder, realmGet$logLevel() != null ? realmGet$logLevel() : nullText, "}", ",", "{imageResolutionMinSupported:");
        // The rest is one builder chain from imageResolutionMinSupported to
        // isExposureAdjustmentEnabled; the closing "}" and "]" are added by appendStrings, whose
        // result is returned.
        return TextHelper.appendStrings(stringBuilder.append(realmGet$imageResolutionMinSupported()).append("}").append(",")
                .append("{snapshotCropPercent:").append(realmGet$snapshotCropPercent()).append("}").append(",")
                .append("{imageResolution:").append(realmGet$imageResolution()).append("}").append(",")
                .append("{imageCompression:").append(realmGet$imageCompression()).append("}").append(",")
                .append("{imageCompressionFactor:").append(realmGet$imageCompressionFactor()).append("}").append(",")
                .append("{maxImagesForScene:").append(realmGet$maxImagesForScene()).append("}").append(",")
                .append("{visitTTLInHours:").append(realmGet$visitTTLInHours()).append("}").append(",")
                .append("{showWhatsNewBanner:").append(realmGet$showWhatsNewBanner()).append("}").append(",")
                .append("{isExposureAdjustmentEnabled:").append(realmGet$isExposureAdjustmentEnabled()), "}", "]");
    }

    /**
     * Lets the static writers and the proxy checks in insert read this proxy's state through the
     * interface without a cast to this class.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Combines three values with the usual 17/31 scheme: the h.c string of the realm in e, the
     * name of the table from c.a().d(), and the row number. equals also requires these three to
     * match, so equal proxies always give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row number into an int by XOR-ing its high and low halves; row 5 stays
        // 5, while row 2^32 + 5 gives 1 XOR 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row of the same table in matching
     * realms, whatever the column values are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check uses the exact class, so an unmanaged RealmMetadataPreferences never equals a
        // proxy, even with identical values.
        if (o == null || RealmMetadataPreferencesProxy.class != o.getClass()) return false;

        RealmMetadataPreferencesProxy aRealmMetadataPreferences = (RealmMetadataPreferencesProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aRealmMetadataPreferences.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        // The h.c strings of both realms must match, with two nulls counting as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The s() results of both realms must be equal as well.
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        // Version ids from j must match too, so the same row seen at two versions is not equal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.a().d();
        String otherTableName = aRealmMetadataPreferences.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row numbers from c.d() are compared last, after the table names.
        if (proxyState.c.d() != aRealmMetadataPreferences.proxyState.c.d()) return false;

        return true;
    }

    /**
     * Builds a fresh column info against the given schema; the lookups in the constructor run on
     * each call.
     */
    public static RealmMetadataPreferencesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmMetadataPreferencesColumnInfo(schemaInfo);
    }

    // Creates a managed copy of the object, or returns it as is when it already belongs to this realm.
    public static com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences insert(Realm realm, RealmMetadataPreferencesColumnInfo columnInfo, com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences object, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The shortcut applies only to proxies that are not frozen; a frozen proxy is copied like
        // an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.b().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.b().e;
                // A proxy whose realm has a different g_3 is refused with IllegalArgumentException
                // instead of being copied.
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source object already in the cache yields the proxy made for it earlier, so passing
        // the same object twice in one call chain creates a single row.
        if (cachedRealmObject != null) {
            return (RealmMetadataPreferences) cachedRealmObject;
        }

        RealmMetadataPreferences realmObject = null;
        final boolean canUpdate = cache.get(object) != null;
        if (canUpdate) {
            realmObject = (RealmMetadataPreferences) cache.get(object);
        } else {
            // The new row is built from the source's seventeen getters, in schema order, and
            // created in one step by builder.a().
            final Table table = realm.p.c(RealmMetadataPreferences.class);

            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.a(columnInfo.currentAngularVelocityThresholdIndex, object.realmGet$currentAngularVelocityThreshold());
            builder.a(columnInfo.currentAngularVelocityDeltaIndex, object.realmGet$currentAngularVelocityDelta());
            builder.a(columnInfo.currentLinearAccelerationThresholdIndex, object.realmGet$currentLinearAccelerationThreshold());
            builder.a(columnInfo.mobileTutorialsUrlIndex, object.realmGet$mobileTutorialsUrl());
            builder.a(columnInfo.currentLinearAccelerationDeltaIndex, object.realmGet$currentLinearAccelerationDelta());
            builder.a(columnInfo.magnitudeThresholdIndex, object.realmGet$magnitudeThreshold());
            builder.a(columnInfo.magnitudeDeltaIndex, object.realmGet$magnitudeDelta());
            builder.a(columnInfo.logLevelIndex, object.realmGet$logLevel());
            builder.a(columnInfo.imageResolutionMinSupportedIndex, object.realmGet$imageResolutionMinSupported());
            builder.a(columnInfo.snapshotCropPercentIndex, object.realmGet$snapshotCropPercent());
            builder.a(columnInfo.imageResolutionIndex, object.realmGet$imageResolution());
            builder.a(columnInfo.imageCompressionIndex, object.realmGet$imageCompression());
            builder.a(columnInfo.imageCompressionFactorIndex, object.realmGet$imageCompressionFactor());
            builder.a(columnInfo.maxImagesForSceneIndex, object.realmGet$maxImagesForScene());
            builder.a(columnInfo.visitTTLInHoursIndex, object.realmGet$visitTTLInHours());
            builder.a(columnInfo.showWhatsNewBannerIndex, object.realmGet$showWhatsNewBanner());
            builder.a(columnInfo.isExposureAdjustmentEnabledIndex, object.realmGet$isExposureAdjustmentEnabled());

            UncheckedRow row = builder.a();

            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
            final RealmSchema schema = realm.q();

            schema.a();
            // Column info is taken again from the realm's schema after schema.a(), and this, not
            // the columnInfo parameter, is what the new proxy will use.
            final ColumnInfo columnInfoV = schema.g.a(RealmMetadataPreferences.class);
            final List<String> excludeFields = Collections.emptyList();

            // The thread-local context is filled before the proxy is constructed, because a() on
            // the proxy reads exactly these fields; excludeFields is an empty list.
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = columnInfoV;
            objectContext.d = false;
            objectContext.e = excludeFields;

            realmObject = new RealmMetadataPreferencesProxy();

            // Called on the context, not on the proxy, once the proxy has been created.
            objectContext.a();

            // The cache maps the source object to the new proxy, which is what the cache check
            // above returns on a later call.
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    // Writes the object into a new row; null strings are written as null.
    public static long insertOrUpdate(Realm realm, RealmMetadataPreferences object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy whose realm has the same h.c as the target is not written again; its
        // existing row number is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.b().e != null && realmObjectProxy.b().e.h.c.equals(realm.h.c)) {
                return realmObjectProxy.b().c.d();
            }
        }
        Table table = realm.p.c(RealmMetadataPreferences.class);
        // The table's f is passed to every native setter below along with a column index and the
        // row number.
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmMetadataPreferencesColumnInfo columnInfo = (RealmMetadataPreferencesColumnInfo) schema.g.a(RealmMetadataPreferences.class);
        // Every other case creates a new row; no existing row is looked up to be updated.
        long rowIndex = OsObject.createRow(table);
        // The row number is cached before any column is set, keyed by the source object.
        cache.put(object, rowIndex);
        // Each native setter gets false as its final argument here and in the other two static
        // writers.
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentAngularVelocityThresholdIndex, rowIndex, object.realmGet$currentAngularVelocityThreshold(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentAngularVelocityDeltaIndex, rowIndex, object.realmGet$currentAngularVelocityDelta(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentLinearAccelerationThresholdIndex, rowIndex, object.realmGet$currentLinearAccelerationThreshold(), false);
        String mobileTutorialsUrl = object.realmGet$mobileTutorialsUrl();
        if (mobileTutorialsUrl != null) {
            // String columns need the null branch because a null value must go to nativeSetNull
            // rather than nativeSetString.
            Table.nativeSetString(tableNativePtr, columnInfo.mobileTutorialsUrlIndex, rowIndex, mobileTutorialsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileTutorialsUrlIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentLinearAccelerationDeltaIndex, rowIndex, object.realmGet$currentLinearAccelerationDelta(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.magnitudeThresholdIndex, rowIndex, object.realmGet$magnitudeThreshold(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.magnitudeDeltaIndex, rowIndex, object.realmGet$magnitudeDelta(), false);
        String logLevel = object.realmGet$logLevel();
        if (logLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logLevelIndex, rowIndex, logLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logLevelIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.imageResolutionMinSupportedIndex, rowIndex, object.realmGet$imageResolutionMinSupported(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.snapshotCropPercentIndex, rowIndex, object.realmGet$snapshotCropPercent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.imageResolutionIndex, rowIndex, object.realmGet$imageResolution(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.imageCompressionIndex, rowIndex, object.realmGet$imageCompression(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.imageCompressionFactorIndex, rowIndex, object.realmGet$imageCompressionFactor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxImagesForSceneIndex, rowIndex, object.realmGet$maxImagesForScene(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.visitTTLInHoursIndex, rowIndex, object.realmGet$visitTTLInHours(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showWhatsNewBannerIndex, rowIndex, object.realmGet$showWhatsNewBanner(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExposureAdjustmentEnabledIndex, rowIndex, object.realmGet$isExposureAdjustmentEnabled(), false);
        return rowIndex;
    }

    // Writes the object into a new row; null strings are left unset.
    public static long insertObject(Realm realm, RealmMetadataPreferences object, Map<RealmModel, Long> cache) {
        // Same shortcut as insertOrUpdate: a proxy from a realm with the same h.c returns its row
        // number without writing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.b().e != null && realmObjectProxy.b().e.h.c.equals(realm.h.c)) {
                return realmObjectProxy.b().c.d();
            }
        }
        Table table = realm.p.c(RealmMetadataPreferences.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmMetadataPreferencesColumnInfo columnInfo = (RealmMetadataPreferencesColumnInfo) schema.g.a(RealmMetadataPreferences.class);
        // Always a new row, cached before its columns are filled.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentAngularVelocityThresholdIndex, rowIndex, object.realmGet$currentAngularVelocityThreshold(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentAngularVelocityDeltaIndex, rowIndex, object.realmGet$currentAngularVelocityDelta(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentLinearAccelerationThresholdIndex, rowIndex, object.realmGet$currentLinearAccelerationThreshold(), false);
        String mobileTutorialsUrl = object.realmGet$mobileTutorialsUrl();
        // Unlike insertOrUpdate, a null string makes no call at all, so the column keeps whatever
        // the new row already holds.
        if (mobileTutorialsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileTutorialsUrlIndex, rowIndex, mobileTutorialsUrl, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.currentLinearAccelerationDeltaIndex, rowIndex, object.realmGet$currentLinearAccelerationDelta(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.magnitudeThresholdIndex, rowIndex, object.realmGet$magnitudeThreshold(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.magnitudeDeltaIndex, rowIndex, object.realmGet$magnitudeDelta(), false);
        String logLevel = object.realmGet$logLevel();
        // Same skip for a null log level.
        if (logLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logLevelIndex, rowIndex, logLevel, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.imageResolutionMinSupportedIndex, rowIndex, object.realmGet$imageResolutionMinSupported(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.snapshotCropPercentIndex, rowIndex, object.realmGet$snapshotCropPercent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.imageResolutionIndex, rowIndex, object.realmGet$imageResolution(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.imageCompressionIndex, rowIndex, object.realmGet$imageCompression(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.imageCompressionFactorIndex, rowIndex, object.realmGet$imageCompressionFactor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxImagesForSceneIndex, rowIndex, object.realmGet$maxImagesForScene(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.visitTTLInHoursIndex, rowIndex, object.realmGet$visitTTLInHours(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showWhatsNewBannerIndex, rowIndex, object.realmGet$showWhatsNewBanner(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExposureAdjustmentEnabledIndex, rowIndex, object.realmGet$isExposureAdjustmentEnabled(), false);
        return rowIndex;
    }

    /**
     * Writes a whole sequence; the table, its native handle and the column info are looked up once
     * before the loop and reused for every object. An empty iterator does only these lookups.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.p.c(RealmMetadataPreferences.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmMetadataPreferencesColumnInfo columnInfo = (RealmMetadataPreferencesColumnInfo) schema.g.a(RealmMetadataPreferences.class);
        while (objects.hasNext()) {
            RealmMetadataPreferences object = (RealmMetadataPreferences) objects.next();
            // An object already in the cache is skipped, so duplicates in the iterator, or objects
            // written by an earlier call sharing the cache, give no new row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // A proxy from a realm with the same h.c is cached with its existing row number
                // and not written.
                if (realmObjectProxy.b().e != null && realmObjectProxy.b().e.h.c.equals(realm.h.c)) {
                    cache.put(object, realmObjectProxy.b().c.d());
                    continue;
                }
            }
            // Any other object gets a new row, cached before its fields are set, with null strings
            // written through nativeSetNull as in insertOrUpdate.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetFloat(tableNativePtr, columnInfo.currentAngularVelocityThresholdIndex, rowIndex, object.realmGet$currentAngularVelocityThreshold(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.currentAngularVelocityDeltaIndex, rowIndex, object.realmGet$currentAngularVelocityDelta(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.currentLinearAccelerationThresholdIndex, rowIndex, object.realmGet$currentLinearAccelerationThreshold(), false);
            String mobileTutorialsUrl = object.realmGet$mobileTutorialsUrl();
            if (mobileTutorialsUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileTutorialsUrlIndex, rowIndex, mobileTutorialsUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileTutorialsUrlIndex, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.currentLinearAccelerationDeltaIndex, rowIndex, object.realmGet$currentLinearAccelerationDelta(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.magnitudeThresholdIndex, rowIndex, object.realmGet$magnitudeThreshold(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.magnitudeDeltaIndex, rowIndex, object.realmGet$magnitudeDelta(), false);
            String logLevel = object.realmGet$logLevel();
            if (logLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logLevelIndex, rowIndex, logLevel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logLevelIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.imageResolutionMinSupportedIndex, rowIndex, object.realmGet$imageResolutionMinSupported(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.snapshotCropPercentIndex, rowIndex, object.realmGet$snapshotCropPercent(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.imageResolutionIndex, rowIndex, object.realmGet$imageResolution(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.imageCompressionIndex, rowIndex, object.realmGet$imageCompression(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.imageCompressionFactorIndex, rowIndex, object.realmGet$imageCompressionFactor(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxImagesForSceneIndex, rowIndex, object.realmGet$maxImagesForScene(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.visitTTLInHoursIndex, rowIndex, object.realmGet$visitTTLInHours(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showWhatsNewBannerIndex, rowIndex, object.realmGet$showWhatsNewBanner(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExposureAdjustmentEnabledIndex, rowIndex, object.realmGet$isExposureAdjustmentEnabled(), false);
        }
    }

    // Copies the managed object into an unmanaged one, reusing cached copies made at a lower depth.
    public static RealmMetadataPreferences createDetachedCopy(RealmMetadataPreferences realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            RealmMetadataPreferences unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RealmMetadataPreferences();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A cached copy made at this depth or a lower one is returned as is. Cached at
                // depth 1 and met again at depth 2, it is returned untouched; cached at 2 and met
                // at 1, it is refilled and its depth lowered to 1.
                if (currentDepth >= cachedObject.a) {
                    return (RealmMetadataPreferences) cachedObject.b;
                }
                unmanagedObject = (RealmMetadataPreferences) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // The cast assumes the source is a proxy of a Realm instance; an unmanaged source
            // throws ClassCastException here.
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;
            // Every column is copied by value through the unmanaged object's setters; none of the
            // columns links to another object, so depth only decides whether a copy is made at
            // all.
            unmanagedObject.realmSet$currentAngularVelocityThreshold(realmObject.realmGet$currentAngularVelocityThreshold());
            unmanagedObject.realmSet$currentAngularVelocityDelta(realmObject.realmGet$currentAngularVelocityDelta());
            unmanagedObject.realmSet$currentLinearAccelerationThreshold(realmObject.realmGet$currentLinearAccelerationThreshold());
            unmanagedObject.realmSet$mobileTutorialsUrl(realmObject.realmGet$mobileTutorialsUrl());
            unmanagedObject.realmSet$currentLinearAccelerationDelta(realmObject.realmGet$currentLinearAccelerationDelta());
            unmanagedObject.realmSet$magnitudeThreshold(realmObject.realmGet$magnitudeThreshold());
            unmanagedObject.realmSet$magnitudeDelta(realmObject.realmGet$magnitudeDelta());
            unmanagedObject.realmSet$logLevel(realmObject.realmGet$logLevel());
            unmanagedObject.realmSet$imageResolutionMinSupported(realmObject.realmGet$imageResolutionMinSupported());
            unmanagedObject.realmSet$snapshotCropPercent(realmObject.realmGet$snapshotCropPercent());
            unmanagedObject.realmSet$imageResolution(realmObject.realmGet$imageResolution());
            unmanagedObject.realmSet$imageCompression(realmObject.realmGet$imageCompression());
            unmanagedObject.realmSet$imageCompressionFactor(realmObject.realmGet$imageCompressionFactor());
            unmanagedObject.realmSet$maxImagesForScene(realmObject.realmGet$maxImagesForScene());
            unmanagedObject.realmSet$visitTTLInHours(realmObject.realmGet$visitTTLInHours());
            unmanagedObject.realmSet$showWhatsNewBanner(realmObject.realmGet$showWhatsNewBanner());
            unmanagedObject.realmSet$isExposureAdjustmentEnabled(realmObject.realmGet$isExposureAdjustmentEnabled());
            return unmanagedObject;
        }
        // Reached when the depth limit is exceeded or the input is null.
        return null;
    }
}
