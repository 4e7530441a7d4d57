/*
 * Maps LiveBarcodeMetric objects onto rows of a Realm table with nine columns: two ints, a
 * nullable Integer, two nullable Strings and four booleans. Each i5 instance reads and writes its
 * fields through column indices held in LiveBarcodeMetricColumnInfo and a row reached through
 * proxyState, and a() sets both from the context returned by g.c.a.o.get(). The static methods
 * build the expected schema, copy plain objects into a realm (copyOrUpdate), write rows directly
 * (insert and insertOrUpdate) and make unmanaged copies (createDetachedCopy). copyOrUpdate, the
 * bulk insertOrUpdate and createDetachedCopy consult a cache map, so an object met again reuses
 * the earlier result.
 */
package g.c;

import com.zalrero.retailexecution.model.live.LiveBarcodeMetric;

import app.strings.TextHelper;
import g.c.pc.c_2;
import g.c.pc.r;
import g.c.pc.t;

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

public class i5 extends LiveBarcodeMetric
        implements r, j5 {

    /**
     * Built once when the class loads; it lists the nine properties in the same order as the index
     * fields of LiveBarcodeMetricColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until a() runs; it holds the column indices that every getter and setter passes to the
     * row.
     */
    public LiveBarcodeMetricColumnInfo columnInfo;
    /**
     * Set by a(); its e, c, f and g_3 come from the context, and its b and f flags choose how the
     * setters write.
     */
    public x1<LiveBarcodeMetric> proxyState;

    public i5() {
        proxyState.b();
    }

    // Binds this proxy to the row and column info prepared for the current thread.
    @Override
    public void a() {
        // Makes a() idempotent: once bound, a later call keeps the first row and column info.
        if (proxyState != null) {

            return;
        }
        // Reads the same context that copyOrUpdate fills through g.c.a.o.get(); its c must be a
        // LiveBarcodeMetricColumnInfo, or the cast throws ClassCastException.
        g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
        columnInfo = (LiveBarcodeMetricColumnInfo) context.c;

        this.proxyState = new x1<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g_3 = context.e;
    }

    @Override
    public int realmGet$categoryId() {
        // Every getter first calls proxyState.e.d() and then reads this field's column index from
        // row proxyState.c.
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.categoryIdIndex);
    }

    @Override
    public void realmSet$categoryId(int value) {
        // Setters take one of two paths: with proxyState.b false they call e.d() and write
        // straight into row c; with b true they write only when proxyState.f is set, going through
        // the row's table at the row's own index and passing true. With b true and f false the
        // value is dropped without error.
        if (!proxyState.b) {
            proxyState.e.d();
            proxyState.c.b(columnInfo.categoryIdIndex, value);
        } else if (proxyState.f) {
            final t row = proxyState.c;
            // row.a() gives the object the write goes through and row.d() the row index; every
            // setter below uses the same pattern.
            row.a().b(columnInfo.categoryIdIndex, row.d(), value, true);
        }
    }

    @Override
    public int realmGet$productId() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.productIdIndex);
    }

    @Override
    public void realmSet$productId(int value) {
        if (!proxyState.b) {
            proxyState.e.d();
            proxyState.c.b(columnInfo.productIdIndex, value);
        } else if (proxyState.f) {
            final t row = proxyState.c;
            row.a().b(columnInfo.productIdIndex, row.d(), value, true);
        }
    }

    @Override
    public Integer realmGet$metricPk() {
        proxyState.e.d();
        // metricPk is the only nullable int column, so c.i is tested first and null is returned
        // for an empty cell instead of reading f.
        if (proxyState.c.i(columnInfo.metricPkIndex)) {
            return null;
        }
        return (int) proxyState.c.f(columnInfo.metricPkIndex);
    }

    @Override
    public void realmSet$metricPk(Integer value) {
        if (!proxyState.b) {
            proxyState.e.d();
            // A null Integer is written with n instead of being unboxed, which would throw
            // NullPointerException.
            if (value == null) {
                proxyState.c.n(columnInfo.metricPkIndex);
            } else {
                proxyState.c.b(columnInfo.metricPkIndex, value.intValue());
            }
        } else if (proxyState.f) {
            final t row = proxyState.c;
            if (value == null) {
                // In the b path the null case uses the three-argument a call instead of the value
                // overload b.
                row.a().a(columnInfo.metricPkIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.metricPkIndex, row.d(), value.intValue(), true);
            }
        }
    }

    @Override
    public String realmGet$metricName() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.metricNameIndex);
    }

    @Override
    public void realmSet$metricName(String value) {
        if (!proxyState.b) {
            proxyState.e.d();
            // Null strings also go through n, matching the false last flag metricName has in the
            // schema below.
            if (value == null) {
                proxyState.c.n(columnInfo.metricNameIndex);
            } else {
                proxyState.c.a(columnInfo.metricNameIndex, value);
            }
        } else if (proxyState.f) {
            final t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.metricNameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.metricNameIndex, row.d(), value, true);
            }
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.valueIndex);
            } else {
                proxyState.c.a(columnInfo.valueIndex, value);
            }
        } else if (proxyState.f) {
            final t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.valueIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.valueIndex, row.d(), value, true);
            }
        }
    }

    @Override
    public boolean realmGet$isDummy() {
        proxyState.e.d();
        // Boolean columns carry the same true last flag as the int columns and are read with no
        // null check.
        return proxyState.c.e(columnInfo.isDummyIndex);
    }

    @Override
    public void realmSet$isDummy(boolean value) {
        if (!proxyState.b) {
            proxyState.e.d();
            proxyState.c.a(columnInfo.isDummyIndex, value);
        } else if (proxyState.f) {
            final t row = proxyState.c;
            row.a().a(columnInfo.isDummyIndex, row.d(), value, true);
        }
    }

    @Override
    public boolean realmGet$isMandatory() {
        proxyState.e.d();
        return proxyState.c.e(columnInfo.isMandatoryIndex);
    }

    @Override
    public void realmSet$isMandatory(boolean value) {
        if (!proxyState.b) {
            proxyState.e.d();
            proxyState.c.a(columnInfo.isMandatoryIndex, value);
        } else if (proxyState.f) {
            final t row = proxyState.c;
            row.a().a(columnInfo.isMandatoryIndex, row.d(), value, true);
        }
    }

    @Override
    public boolean realmGet$isUserFeedback() {
        proxyState.e.d();
        return proxyState.c.e(columnInfo.isUserFeedbackIndex);
    }

    @Override
    public void realmSet$isUserFeedback(boolean value) {
        if (!proxyState.b) {
            proxyState.e.d();
            proxyState.c.a(columnInfo.isUserFeedbackIndex, value);
        } else if (proxyState.f) {
            final t row = proxyState.c;
            row.a().a(columnInfo.isUserFeedbackIndex, row.d(), value, true);
        }
    }

    @Override
    public boolean realmGet$isProductHunt() {
        proxyState.e.d();
        return proxyState.c.e(columnInfo.isProductHuntIndex);
    }

    @Override
    public void realmSet$isProductHunt(boolean value) {
        if (!proxyState.b) {
            proxyState.e.d();
            proxyState.c.a(columnInfo.isProductHuntIndex, value);
        } else if (proxyState.f) {
            final t row = proxyState.c;
            row.a().a(columnInfo.isProductHuntIndex, row.d(), value, true);
        }
    }

    @Override
    public String toString() {
        // x2.isValid is checked first, so the getters, which read through the row, are never
        // called on an invalid object.
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        // The pieces given to TextHelper and append build text of the form LiveBarcodeMetric =
        // proxy[{categoryId:3},{productId:8},{metricPk:null},...,{isProductHunt:false}], with each
        // field in braces and separated by commas.
        StringBuilder stringBuilder = TextHelper.newBuilderWith("LiveBarcodeMetric = proxy[", "{categoryId:");
        stringBuilder.append(realmGet$categoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("productId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("metricPk");
        stringBuilder.append(":");
        // A null field prints as the word null; the trailing arguments close this field and open
        // the next.
        TextHelper.appendObjectParts(stringBuilder
                , realmGet$metricPk() != null ? (Object) realmGet$metricPk() : "null"
                , "}"
                , ","
                , "{");
        stringBuilder.append("metricName");
        stringBuilder.append(":");
        TextHelper.appendFourStrings(stringBuilder
                , realmGet$metricName() != null ? realmGet$metricName() : "null"
                , "}"
                , ","
                , "{");
        stringBuilder.append("value");
        stringBuilder.append(":");
        TextHelper.appendFourStrings(stringBuilder
                , realmGet$value() != null ? realmGet$value() : "null"
                , "}"
                , ","
                , "{");
        stringBuilder.append("isDummy");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isDummy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isMandatory");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isMandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isUserFeedback");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isUserFeedback());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isProductHunt");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isProductHunt());
        return TextHelper.appendStrings(stringBuilder, "}", "]");
    }

    @Override
    public x1<?> b() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row index, all of which equals also compares, so
        // proxies that are equal always hash alike.
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: for row index 5 the high word is 0, so 5 ^ 0 = 5
        // is added to 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Needs an exact class match, so a plain LiveBarcodeMetric or a subclass is never equal to
        // a proxy, even with the same field values.
        if (i5.class != o.getClass()) return false;
        i5 aLiveBarcodeMetric = (i5) o;

        g.c.a realm = this.proxyState.e;
        g.c.a otherRealm = aLiveBarcodeMetric.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Beyond the path, both sides must agree on s() and on the version ID from j, so proxies
        // read at different versions are unequal even for the same row.
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = proxyState.c.a().d();
        String otherTableName = aLiveBarcodeMetric.proxyState.c.a().d();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row index decides last: two proxies on the same row of the same table, path and
        // version are equal.
        if (proxyState.c.d() != aLiveBarcodeMetric.proxyState.c.d()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name LiveBarcodeMetric and the count 9 match the nine property calls below; the
        // count must change with them.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "LiveBarcodeMetric", false, 9, 0);
        // The last flag is true for the six int and boolean properties and false for the three
        // that the accessors let hold null: metricPk, metricName and value.
        builder.a("", "categoryId", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "productId", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "metricPk", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "metricName", RealmFieldType.STRING, false, false, false);
        builder.a("", "value", RealmFieldType.STRING, false, false, false);
        builder.a("", "isDummy", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "isMandatory", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "isUserFeedback", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "isProductHunt", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Resolves column indices against the given schema; see LiveBarcodeMetricColumnInfo.
     */
    public static LiveBarcodeMetricColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveBarcodeMetricColumnInfo(schemaInfo);
    }

    // Copies an unmanaged object into the realm; managed objects of the same realm are returned as they are.
    public static LiveBarcodeMetric copyOrUpdate(z1 realm, LiveBarcodeMetricColumnInfo columnInfo, LiveBarcodeMetric object,
            boolean update, Map<r2, r> cache, Set<u0> flags) {
        // Only unfrozen proxies are checked here; a frozen one or a plain object falls through and
        // is copied.
        if (object instanceof r && !x2.isFrozen(object)) {
            r proxy = (r) object;
            if (proxy.b().e != null) {
                g.c.a otherRealm = proxy.b().e;
                // Objects whose instance has a different g_3 are refused with
                // IllegalArgumentException before anything is written.
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object is already stored here, so it is returned
                // itself and nothing is written.
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
        // An object already copied in this pass returns its earlier copy, so repeated or shared
        // references produce a single row.
        r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveBarcodeMetric) cachedRealmObject;
        }
        r cachedCopy = cache.get(object);
        LiveBarcodeMetric realmObject;
        if (cachedCopy != null) {
            realmObject = (LiveBarcodeMetric) cachedCopy;
        } else {
            // Fields go into the builder in schema order; ints and booleans are boxed, and a null
            // metricPk, metricName or value is passed as it is.
            Table table = realm.p.c(LiveBarcodeMetric.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.categoryIdIndex, Integer.valueOf(object.realmGet$categoryId()));
            builder.a(columnInfo.productIdIndex, Integer.valueOf(object.realmGet$productId()));
            builder.a(columnInfo.metricPkIndex, object.realmGet$metricPk());
            builder.a(columnInfo.metricNameIndex, object.realmGet$metricName());
            builder.a(columnInfo.valueIndex, object.realmGet$value());
            builder.a(columnInfo.isDummyIndex, Boolean.valueOf(object.realmGet$isDummy()));
            builder.a(columnInfo.isMandatoryIndex, Boolean.valueOf(object.realmGet$isMandatory()));
            builder.a(columnInfo.isUserFeedbackIndex, Boolean.valueOf(object.realmGet$isUserFeedback()));
            builder.a(columnInfo.isProductHuntIndex, Boolean.valueOf(object.realmGet$isProductHunt()));
            UncheckedRow row = builder.a();
            g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
            // schema.a() runs before schema.g is read, as in every method here that looks up
            // column info.
            c3 schema = realm.q();
            schema.a();
            c_2 rowColumnInfo = schema.g.a(LiveBarcodeMetric.class);
            List<String> excludeFields = Collections.emptyList();
            // Fills the context that a() reads: this realm, the new row, its column info, false
            // and an empty exclude list.
            context.a = realm;
            context.b = row;
            context.c = rowColumnInfo;
            context.d = false;
            context.e = excludeFields;
            realmObject = new i5();
            context.a();
            ((Map) cache).put(object, realmObject);
        }
        return realmObject;
    }

    // Writes the object to a new row, leaving null fields unset.
    public static long insert(z1 realm, LiveBarcodeMetric object, Map<r2, Long> cache) {
        // A proxy already stored in this realm keeps its row: its index is returned and nothing is
        // written.
        if (object instanceof r && !x2.isFrozen(object)) {
            r proxy = (r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(LiveBarcodeMetric.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        LiveBarcodeMetricColumnInfo columnInfo = (LiveBarcodeMetricColumnInfo) schema.g.a(LiveBarcodeMetric.class);
        // Otherwise a new row is always created, and it is recorded in cache before any field is
        // set.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, object.realmGet$categoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, rowIndex, object.realmGet$productId(), false);
        Number metricPk = object.realmGet$metricPk();
        // Null fields are skipped, so those cells keep whatever the new row starts with;
        // insertOrUpdate writes null explicitly instead.
        if (metricPk != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.metricPkIndex, rowIndex, metricPk.longValue(), false);
        }
        String metricName = object.realmGet$metricName();
        if (metricName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.metricNameIndex, rowIndex, metricName, false);
        }
        String value = object.realmGet$value();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, value, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDummyIndex, rowIndex, object.realmGet$isDummy(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, object.realmGet$isMandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserFeedbackIndex, rowIndex, object.realmGet$isUserFeedback(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntIndex, rowIndex, object.realmGet$isProductHunt(), false);
        return rowIndex;
    }

    // Writes the object to a new row, storing null for null fields.
    public static long insertOrUpdate(z1 realm, LiveBarcodeMetric object, Map<r2, Long> cache) {
        // Same managed-object shortcut as insert; unlike the bulk version, this method neither
        // reads cache nor records the shortcut in it.
        if (object instanceof r && !x2.isFrozen(object)) {
            r proxy = (r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(LiveBarcodeMetric.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        LiveBarcodeMetricColumnInfo columnInfo = (LiveBarcodeMetricColumnInfo) schema.g.a(LiveBarcodeMetric.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, object.realmGet$categoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, rowIndex, object.realmGet$productId(), false);
        Number metricPk = object.realmGet$metricPk();
        if (metricPk != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.metricPkIndex, rowIndex, metricPk.longValue(), false);
        } else {
            // The explicit null write is what sets this method apart from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.metricPkIndex, rowIndex, false);
        }
        String metricName = object.realmGet$metricName();
        if (metricName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.metricNameIndex, rowIndex, metricName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.metricNameIndex, rowIndex, false);
        }
        String value = object.realmGet$value();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDummyIndex, rowIndex, object.realmGet$isDummy(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, object.realmGet$isMandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserFeedbackIndex, rowIndex, object.realmGet$isUserFeedback(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntIndex, rowIndex, object.realmGet$isProductHunt(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        // The table, its pointer and the column info are fetched once and reused for every object
        // in the loop.
        Table table = realm.p.c(LiveBarcodeMetric.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        LiveBarcodeMetricColumnInfo columnInfo = (LiveBarcodeMetricColumnInfo) schema.g.a(LiveBarcodeMetric.class);
        while (objects.hasNext()) {
            LiveBarcodeMetric object = (LiveBarcodeMetric) objects.next();
            // Objects already in cache, including duplicates later in the iterator, are skipped,
            // so each one gets at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof r && !x2.isFrozen(object)) {
                r proxy = (r) object;
                if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                    // A proxy already stored in this realm is recorded with its existing row
                    // index, so later duplicates of it are skipped too.
                    cache.put(object, proxy.b().c.d());
                    continue;
                }
            }
            // Each remaining object gets a new row, written the same way as in the single-object
            // insertOrUpdate.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, object.realmGet$categoryId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, rowIndex, object.realmGet$productId(), false);
            Number metricPk = object.realmGet$metricPk();
            if (metricPk != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.metricPkIndex, rowIndex, metricPk.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.metricPkIndex, rowIndex, false);
            }
            String metricName = object.realmGet$metricName();
            if (metricName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.metricNameIndex, rowIndex, metricName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.metricNameIndex, rowIndex, false);
            }
            String value = object.realmGet$value();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDummyIndex, rowIndex, object.realmGet$isDummy(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, object.realmGet$isMandatory(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserFeedbackIndex, rowIndex, object.realmGet$isUserFeedback(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntIndex, rowIndex, object.realmGet$isProductHunt(), false);
        }
    }

    // Builds an unmanaged copy of a managed object, reusing copies already made at the same or a lower depth.
    public static LiveBarcodeMetric createDetachedCopy(LiveBarcodeMetric realmObject, int currentDepth, int maxDepth,
            Map<r2, r.a<r2>> cache) {
        // Returns null when currentDepth is past maxDepth or the object is null.
        if (currentDepth <= maxDepth && realmObject != null) {
            r.a cachedObject = cache.get(realmObject);
            LiveBarcodeMetric unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new LiveBarcodeMetric();
                cache.put(realmObject, new r.a<>(currentDepth, unmanagedObject));
            } else {
                // Depth example: a copy cached at depth 2 is returned as it is when reached again
                // at depth 2 or 3, but at depth 1 it is refilled and its depth lowered to 1.
                if (currentDepth >= cachedObject.a) {
                    return (LiveBarcodeMetric) cachedObject.b;
                }
                unmanagedObject = (LiveBarcodeMetric) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            z1 objectRealm = (z1) ((r) realmObject).b().e;
            // All nine fields are copied from the managed object's getters into the unmanaged
            // object's setters.
            unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
            unmanagedObject.realmSet$productId(realmObject.realmGet$productId());
            unmanagedObject.realmSet$metricPk(realmObject.realmGet$metricPk());
            unmanagedObject.realmSet$metricName(realmObject.realmGet$metricName());
            unmanagedObject.realmSet$value(realmObject.realmGet$value());
            unmanagedObject.realmSet$isDummy(realmObject.realmGet$isDummy());
            unmanagedObject.realmSet$isMandatory(realmObject.realmGet$isMandatory());
            unmanagedObject.realmSet$isUserFeedback(realmObject.realmGet$isUserFeedback());
            unmanagedObject.realmSet$isProductHunt(realmObject.realmGet$isProductHunt());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Holds one column index per property; every accessor and insert method writes through these
     * indices, so they must match the table's columns.
     */
    public static final class LiveBarcodeMetricColumnInfo extends c_2 {
        public long categoryIdIndex;
        public long productIdIndex;
        public long metricPkIndex;
        public long metricNameIndex;
        public long valueIndex;
        public long isDummyIndex;
        public long isMandatoryIndex;
        public long isUserFeedbackIndex;
        public long isProductHuntIndex;

        public LiveBarcodeMetricColumnInfo(OsSchemaInfo schemaInfo) {
            // 9 is the number of index fields set below.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveBarcodeMetric");
            // Each lookup takes the property name twice along with the LiveBarcodeMetric schema
            // and stores the index it returns.
            this.categoryIdIndex = a("categoryId", "categoryId", objectSchemaInfo);
            this.productIdIndex = a("productId", "productId", objectSchemaInfo);
            this.metricPkIndex = a("metricPk", "metricPk", objectSchemaInfo);
            this.metricNameIndex = a("metricName", "metricName", objectSchemaInfo);
            this.valueIndex = a("value", "value", objectSchemaInfo);
            this.isDummyIndex = a("isDummy", "isDummy", objectSchemaInfo);
            this.isMandatoryIndex = a("isMandatory", "isMandatory", objectSchemaInfo);
            this.isUserFeedbackIndex = a("isUserFeedback", "isUserFeedback", objectSchemaInfo);
            this.isProductHuntIndex = a("isProductHunt", "isProductHunt", objectSchemaInfo);
        }

        // Copies all column indices from src to dst.
        @Override
        public final void a(c_2 src, c_2 dst) {
            // Both arguments must be LiveBarcodeMetricColumnInfo, or the casts throw
            // ClassCastException.
            final LiveBarcodeMetricColumnInfo src_x = (LiveBarcodeMetricColumnInfo) src;
            final LiveBarcodeMetricColumnInfo dst_x = (LiveBarcodeMetricColumnInfo) dst;
            dst_x.categoryIdIndex = src_x.categoryIdIndex;
            dst_x.productIdIndex = src_x.productIdIndex;
            dst_x.metricPkIndex = src_x.metricPkIndex;
            dst_x.metricNameIndex = src_x.metricNameIndex;
            dst_x.valueIndex = src_x.valueIndex;
            dst_x.isDummyIndex = src_x.isDummyIndex;
            dst_x.isMandatoryIndex = src_x.isMandatoryIndex;
            dst_x.isUserFeedbackIndex = src_x.isUserFeedbackIndex;
            dst_x.isProductHuntIndex = src_x.isProductHuntIndex;
        }
    }
}
