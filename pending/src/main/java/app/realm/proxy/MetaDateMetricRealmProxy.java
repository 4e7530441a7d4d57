/*
 * Maps MetaDateMetric objects onto a Realm table with seven columns: an int pk, three nullable
 * strings (name, visitTypesString, format) and three lists of links to RealmInt rows. Each
 * instance is a proxy: realm$injectObjectContext binds it to a row and a set of column indexes
 * taken from the thread's shared object context, and the realmGet$/realmSet$ accessors then read
 * and write that row instead of plain fields. The static methods move whole objects. copyOrUpdate
 * creates a row plus a bound proxy, and insert, insertOrUpdate and insertOrUpdateList write rows
 * without making proxies. createDetachedCopy builds a standalone MetaDateMetric from a proxy, down
 * to a chosen depth. Each of these takes a caller-supplied map so that an object already handled
 * reuses its earlier result.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmInt;
import com.zalrero.retailexecution.model.manualCollection.MetaDateMetric;

import app.strings.TextHelper;

import app.realm.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of MetaDateMetric whose overridden accessors work on a table row, not on inherited
 * fields. Every instance method except the constructor and toString's first check reads
 * proxyState, so a proxy is only usable once realm$injectObjectContext has filled proxyState and
 * columnInfo.
 */
@SuppressWarnings("all")
public class MetaDateMetricRealmProxy extends MetaDateMetric
    implements RealmObjectProxy, MetaDateMetricRealmProxyInterface {

    /**
     * Holds the column index of each of the seven MetaDateMetric properties, as resolved against
     * one schema. The accessors and the static writers use these indexes instead of looking up
     * columns by name, so a new property needs an index field here, a line in the constructor, a
     * line in copy and an entry in the static schema builder.
     */
    public static final class MetaDateMetricColumnInfo extends ColumnInfo {
        public long pkIndex;
        public long nameIndex;
        public long visitTypesIndex;
        public long visitTypesStringIndex;
        public long metricCategoriesIndex;
        public long formatIndex;
        public long categoriesIndex;

        /**
         * The 7 passed to super matches the number of index fields and the property count in the
         * static schemaInfo builder. Each index is resolved by property name from the
         * "MetaDateMetric" entry of the given schema, and each name is passed twice.
         */
        public MetaDateMetricColumnInfo(OsSchemaInfo schemaInfo) {
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaDateMetric");
            this.pkIndex = a("pk", "pk", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.visitTypesIndex = a("visitTypes", "visitTypes", objectSchemaInfo);
            this.visitTypesStringIndex = a("visitTypesString", "visitTypesString", objectSchemaInfo);
            this.metricCategoriesIndex = a("metricCategories", "metricCategories", objectSchemaInfo);
            this.formatIndex = a("format", "format", objectSchemaInfo);
            this.categoriesIndex = a("categories", "categories", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one from src. Both arguments must really be
         * MetaDateMetricColumnInfo, or the casts throw ClassCastException. An index field left out
         * here would keep its old value in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MetaDateMetricColumnInfo src = (MetaDateMetricColumnInfo) rawSrc;
            final MetaDateMetricColumnInfo dst = (MetaDateMetricColumnInfo) rawDst;
            dst.pkIndex = src.pkIndex;
            dst.nameIndex = src.nameIndex;
            dst.visitTypesIndex = src.visitTypesIndex;
            dst.visitTypesStringIndex = src.visitTypesStringIndex;
            dst.metricCategoriesIndex = src.metricCategoriesIndex;
            dst.formatIndex = src.formatIndex;
            dst.categoriesIndex = src.categoriesIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext, from the context's column info. Every getter and
     * setter indexes the row through it.
     */
    public MetaDateMetricColumnInfo columnInfo;
    /**
     * Bundles the realm, the bound row and the construction flags. A null value marks a proxy that
     * realm$injectObjectContext has not yet bound, and that method treats it that way.
     */
    public ProxyState<MetaDateMetric> proxyState;
    /**
     * Built lazily by realmGet$visitTypes and returned unchanged by every later call, so callers
     * share one list object per proxy. The next two fields work the same way for metricCategories
     * and categories.
     */
    public RealmList<RealmInt> visitTypesCache;
    public RealmList<RealmInt> metricCategoriesCache;
    public RealmList<RealmInt> categoriesCache;

    public MetaDateMetricRealmProxy() {
        proxyState.b();
    }

    /**
     * Binds this proxy to whatever the thread's object context currently holds. copyOrUpdate fills
     * that context just before it constructs a proxy, so the context must be set before this runs
     * for a new proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the proxy is already bound. Returning here keeps a second
        // call from replacing the row or the column indexes.
        if (proxyState != null) {
            return;
        }
        // Context field c holds the column info and is cast to this class's own type. Fields a, b,
        // d and e go into the new ProxyState as the realm, the row, the acceptDefaultValue flag
        // and the excluded-field list.
        final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
        this.columnInfo = (MetaDateMetricColumnInfo) context.c;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    /**
     * The realm call runs before every read. The column value comes back as a long and is narrowed
     * to int. Each writer in this class stores an int widened to long, so the cast round-trips: a
     * pk of 42 is stored as 42L and read back as 42.
     */
    @Override
    public int realmGet$pk() {
        proxyState.realm.d();
        return (int) proxyState.row.f(columnInfo.pkIndex);
    }

    /**
     * While the object is still under construction, the write goes through the row's table with
     * the row index and a trailing true. It is dropped entirely when acceptDefaultValue is false.
     * After construction the write goes straight to the bound row, and the realm call comes first.
     */
    @Override
    public void realmSet$pk(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.a().b(columnInfo.pkIndex, row.d(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.b(columnInfo.pkIndex, value);
        }
    }

    /**
     * Returns whatever string the row holds in the name column. The schema marks this column with
     * false as its last flag, where pk has true, and the setter stores null through a separate
     * call.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.realm.d();
        return proxyState.row.s(columnInfo.nameIndex);
    }

    /**
     * Same two-phase structure as realmSet$pk, with null split off. A null value uses the overload
     * without a value (table level) or row.n (row level), and a non-null value is written as the
     * string.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.a().a(columnInfo.nameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.nameIndex, row.d(), value, true);
            }
        } else {
            proxyState.realm.d();
            if (value == null) {
                proxyState.row.n(columnInfo.nameIndex);
            } else {
                proxyState.row.a(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Builds the managed list wrapper once, from the row's OsList for the visitTypes column, and
     * caches it. The realm call still runs on every call, even when the cache is returned.
     */
    @Override
    public RealmList<RealmInt> realmGet$visitTypes() {
        proxyState.realm.d();
        if (visitTypesCache != null) {
            return visitTypesCache;
        } else {
            OsList osList = proxyState.row.g(columnInfo.visitTypesIndex);
            visitTypesCache = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.realm);
            return visitTypesCache;
        }
    }

    /**
     * Replaces the row's visitTypes links with the items of value. A null value empties the list.
     * During construction, the list is first checked against acceptDefaultValue and the
     * excluded-field list, and an unmanaged list is rebuilt item by item.
     */
    @Override
    public void realmSet$visitTypes(RealmList<RealmInt> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            // Field names listed in excludeFields are skipped only while under construction. The
            // string must match the schema property name exactly.
            if (proxyState.excludeFields.contains("visitTypes")) {
                return;
            }

            // An unmanaged list is rebuilt into a fresh RealmList. Null items and items already
            // managed are kept as they are. Any other item is replaced by the result of realm.a,
            // which receives it with no import flags. The caller's list is left untouched, because
            // value is reassigned.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmInt> original = value;
                value = new RealmList<>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // Both phases end here, so after the construction checks the link list is always written
        // through the row's OsList.
        proxyState.realm.d();
        OsList osList = proxyState.row.g(columnInfo.visitTypesIndex);
        // When the new list has the same length as the stored one, each position is handled in
        // place through TextHelper.setRowFromRow. Otherwise the stored list is cleared and
        // refilled in order. A null value always takes the clear branch.
        if (value != null && value.size() == osList.b()) {
            int objects = value.size();
            // The loop has no increment of its own; i moves forward only by the value that
            // setRowFromRow returns. proxyState.a is called on every item before its row is used.
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = TextHelper.setRowFromRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // The clear happens before the null check, so passing null leaves the stored list
            // empty, not unchanged.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                // Items are appended in the order of value, each as the row index of the item
                // proxy's bound row. This cast requires every item to be a RealmObjectProxy.
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.d());
            }
        }
    }

    /**
     * Returns the stored visitTypesString column as it is. The code never derives it from the
     * visitTypes list or keeps the two in step.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$visitTypesString() {
        proxyState.realm.d();
        return proxyState.row.s(columnInfo.visitTypesStringIndex);
    }

    /**
     * Same null split and construction handling as realmSet$name, applied to the visitTypesString
     * column.
     */
    @Override
    public void realmSet$visitTypesString(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.a().a(columnInfo.visitTypesStringIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.visitTypesStringIndex, row.d(), value, true);
            }
        } else {
            proxyState.realm.d();
            if (value == null) {
                proxyState.row.n(columnInfo.visitTypesStringIndex);
            } else {
                proxyState.row.a(columnInfo.visitTypesStringIndex, value);
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$visitTypes, for the metricCategories column. It is
     * kept in metricCategoriesCache.
     */
    @Override
    public RealmList<RealmInt> realmGet$metricCategories() {
        proxyState.realm.d();
        if (metricCategoriesCache != null) {
            return metricCategoriesCache;
        } else {
            OsList osList = proxyState.row.g(columnInfo.metricCategoriesIndex);
            metricCategoriesCache = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.realm);
            return metricCategoriesCache;
        }
    }

    /**
     * Identical in every branch to realmSet$visitTypes, but it uses the metricCategories column
     * and checks excludeFields for "metricCategories".
     */
    @Override
    public void realmSet$metricCategories(RealmList<RealmInt> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("metricCategories")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmInt> original = value;
                value = new RealmList<>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.realm.d();
        OsList osList = proxyState.row.g(columnInfo.metricCategoriesIndex);
        if (value != null && value.size() == osList.b()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = TextHelper.setRowFromRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.d());
            }
        }
    }

    /**
     * Reads the format column as the raw stored string. Nothing in the code parses or checks it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$format() {
        proxyState.realm.d();
        return proxyState.row.s(columnInfo.formatIndex);
    }

    /**
     * Same null split and construction handling as realmSet$name, for the format column.
     */
    @Override
    public void realmSet$format(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.a().a(columnInfo.formatIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.formatIndex, row.d(), value, true);
            }
        } else {
            proxyState.realm.d();
            if (value == null) {
                proxyState.row.n(columnInfo.formatIndex);
            } else {
                proxyState.row.a(columnInfo.formatIndex, value);
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$visitTypes, for the categories column, kept in
     * categoriesCache.
     */
    @Override
    public RealmList<RealmInt> realmGet$categories() {
        proxyState.realm.d();
        if (categoriesCache != null) {
            return categoriesCache;
        } else {
            OsList osList = proxyState.row.g(columnInfo.categoriesIndex);
            categoriesCache = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.realm);
            return categoriesCache;
        }
    }

    /**
     * Identical to realmSet$visitTypes apart from the column index and the excluded-field name
     * "categories".
     */
    @Override
    public void realmSet$categories(RealmList<RealmInt> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("categories")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmInt> original = value;
                value = new RealmList<>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.realm.d();
        OsList osList = proxyState.row.g(columnInfo.categoriesIndex);
        if (value != null && value.size() == osList.b()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = TextHelper.setRowFromRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.d());
            }
        }
    }

    /**
     * Describes the object one property at a time, each in braces and separated by commas. Null
     * strings print as the text null, and each list prints only as its type and size, not its
     * items. The three list getters may build and cache their wrappers as a side effect.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid is not read at all. It gets the fixed text instead, so
        // toString does not touch a row that cannot be used.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaDateMetric = proxy[", "{pk:");
        stringBuilder.append(realmGet$pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{visitTypes:");

        // Only the size is shown, so two objects whose lists hold different RealmInt values print
        // the same if the lengths match.
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$visitTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitTypesString:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$visitTypesString() != null ? realmGet$visitTypesString() : "null", "}", ",", "{metricCategories:");

        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$metricCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{format:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$format() != null ? realmGet$format() : "null", "}", ",", "{categories:");

        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives RealmObjectProxy callers, and the other static methods here, access to the bound realm
     * and row. It returns null on a proxy that has not yet been bound.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm string h.c, the table name and the row index with the usual 17/31 scheme.
     * Only the row identity goes in, never the field values. The row index is folded to 32 bits by
     * XOR of its halves: 5 gives 5, and 4294967297 (2^32 + 1) gives 4294967296, which the int cast
     * turns into 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.h.c;
        String tableName = proxyState.row.a().d();
        final long rowIndex = proxyState.row.d();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when all five parts match: the realm string h.c, the result of
     * s(), the realm's version ID, the table name and the row index. Field values are never
     * compared, so two rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain MetaDateMetric is never equal to a proxy, even when
        // the reverse call uses the base class's equals.
        if (o == null || MetaDateMetricRealmProxy.class != o.getClass()) return false;

        MetaDateMetricRealmProxy aMetaDateMetric = (MetaDateMetricRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aMetaDateMetric.proxyState.realm;
        String path1 = realm.h.c;
        String path2 = otherRealm.h.c;
        // Null-safe string comparison. Two null strings count as equal, and one null against one
        // non-null does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        if (realm.s() != otherRealm.s()) {
            return false;
        }
        // The version check means the same row seen through realm instances at different versions
        // compares unequal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.a().d();
        String otherTableName = aMetaDateMetric.proxyState.row.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Reached only when realm and table already match, so the row index alone settles
        // equality. It is the same index that hashCode folds in, so equal objects hash alike.
        return proxyState.row.d() == aMetaDateMetric.proxyState.row.d();
    }

    /**
     * Built once when the class loads. Property names and order here must match the names that
     * MetaDateMetricColumnInfo looks up, and createColumnInfo resolves indexes by those names.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 7 matches the seven builder.a calls that follow. Renaming a property here without
        // changing the ColumnInfo constructor, the excludeFields strings and the toString labels
        // would leave those out of step.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MetaDateMetric", false, 7, 0);
        // pk is the only property declared with true as its last flag. The three strings pass
        // false, and the three list properties use a different overload that names RealmInt as the
        // linked class.
        builder.a("", "pk", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "name", RealmFieldType.STRING, false, false, false);
        builder.a("", "visitTypes", RealmFieldType.LIST, "RealmInt");
        builder.a("", "visitTypesString", RealmFieldType.STRING, false, false, false);
        builder.a("", "metricCategories", RealmFieldType.LIST, "RealmInt");
        builder.a("", "format", RealmFieldType.STRING, false, false, false);
        builder.a("", "categories", RealmFieldType.LIST, "RealmInt");

        schemaInfo = builder.a();
    }

    /**
     * Resolves a fresh set of column indexes against the given schema. The static writers below do
     * not call this; they get their indexes from the realm's own schema cache.
     */
    public static MetaDateMetricColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaDateMetricColumnInfo(schemaInfo);
    }

    /**
     * Returns a MetaDateMetric proxy bound to this realm for the given object, creating a row when
     * needed. The update flag is only passed on to RealmIntProxy.copyOrUpdate for list items; this
     * object's own row is always newly built. The cache maps source objects to the proxies made
     * for them during the current operation.
     */
    public static MetaDateMetric copyOrUpdate(Realm realm, MetaDateMetricColumnInfo columnInfo, MetaDateMetric object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and proxies with no realm skip this block and are copied like unmanaged
        // objects.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Objects bound to a realm with another thread ID are rejected with
            // IllegalArgumentException, not copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy whose realm has the same h.c string as the target is returned as it is, with
            // no new row.
            if (otherRealm.h.c.equals(realm.h.c)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.o.get();
        // A source object already copied in this operation returns its earlier proxy, so a
        // repeated object yields one row, not several.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaDateMetric) cachedRealmObject;
        }
        MetaDateMetric realmObject;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (MetaDateMetric) cachedRealmObject;
        } else {
            // The four scalar properties go in through OsObjectBuilder before the row exists. The
            // lists are filled afterwards through the new proxy's setters, because they link to
            // rows that may need creating first.
            Table table = realm.p.c(MetaDateMetric.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.pkIndex, Integer.valueOf(object.realmGet$pk()));
            builder.a(columnInfo.nameIndex, object.realmGet$name());
            builder.a(columnInfo.visitTypesStringIndex, object.realmGet$visitTypesString());
            builder.a(columnInfo.formatIndex, object.realmGet$format());
            UncheckedRow row = builder.a();

            // Hand the new row to the proxy constructor through the thread's object context
            BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
            RealmSchema schema = realm.q();
            schema.a();
            ColumnInfo rowColumnInfo = schema.g.a(MetaDateMetric.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = rowColumnInfo;
            objectContext.d = false;
            objectContext.e = excludeFields;
            // The context fields must be set before this constructor call, because
            // realm$injectObjectContext reads them to bind the new proxy. excludeFields is empty
            // and acceptDefaultValue is false here.
            MetaDateMetricRealmProxy proxyObject = new MetaDateMetricRealmProxy();
            realmObject = proxyObject;
            // Called on the context right after the proxy is bound.
            objectContext.a();
            // Registering the proxy before its lists are copied means any later lookup of the same
            // source object in this operation finds the new proxy.
            cache.put(object, proxyObject);

            // A null source list leaves the new row's list as it is. A non-null one is cleared and
            // refilled in order through the managed wrapper.
            RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
            if (visitTypesList != null) {
                RealmList<RealmInt> visitTypesRealmList = proxyObject.realmGet$visitTypes();
                visitTypesRealmList.clear();
                for (int i = 0; i < visitTypesList.size(); i++) {
                    RealmInt visitTypesItem = visitTypesList.get(i);
                    // A RealmInt already copied in this operation is linked again, not copied
                    // twice. So one item placed in two lists, or twice in one list, ends up as a
                    // single linked row.
                    RealmInt cacheVisitTypes = (RealmInt) cache.get(visitTypesItem);
                    if (cacheVisitTypes != null) {
                        visitTypesRealmList.add(cacheVisitTypes);
                    } else {
                        RealmSchema itemSchema = realm.p;
                        itemSchema.a();
                        // Uncached items are copied through RealmIntProxy.copyOrUpdate, using the
                        // RealmInt column info from the realm's schema cache and the same update
                        // flag, cache and flags.
                        visitTypesRealmList.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) itemSchema.g.a(RealmInt.class), visitTypesItem, update, cache, flags));
                    }
                }
            }

            // Same cache-then-copy steps as visitTypes, for metricCategories.
            RealmList<RealmInt> metricCategoriesList = object.realmGet$metricCategories();
            if (metricCategoriesList != null) {
                RealmList<RealmInt> metricCategoriesRealmList = proxyObject.realmGet$metricCategories();
                metricCategoriesRealmList.clear();
                for (int i = 0; i < metricCategoriesList.size(); i++) {
                    RealmInt metricCategoriesItem = metricCategoriesList.get(i);
                    RealmInt cacheMetricCategories = (RealmInt) cache.get(metricCategoriesItem);
                    if (cacheMetricCategories != null) {
                        metricCategoriesRealmList.add(cacheMetricCategories);
                    } else {
                        RealmSchema itemSchema = realm.p;
                        itemSchema.a();
                        metricCategoriesRealmList.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) itemSchema.g.a(RealmInt.class), metricCategoriesItem, update, cache, flags));
                    }
                }
            }

            // Same cache-then-copy steps as visitTypes, for categories.
            RealmList<RealmInt> categoriesList = object.realmGet$categories();
            if (categoriesList != null) {
                RealmList<RealmInt> categoriesRealmList = proxyObject.realmGet$categories();
                categoriesRealmList.clear();
                for (int i = 0; i < categoriesList.size(); i++) {
                    RealmInt categoriesItem = categoriesList.get(i);
                    RealmInt cacheCategories = (RealmInt) cache.get(categoriesItem);
                    if (cacheCategories != null) {
                        categoriesRealmList.add(cacheCategories);
                    } else {
                        RealmSchema itemSchema = realm.p;
                        itemSchema.a();
                        categoriesRealmList.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) itemSchema.g.a(RealmInt.class), categoriesItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes the object as a new row without creating a proxy, and returns the row index. The
     * cache maps each written object to its row index, so RealmInt items already written are
     * linked, not inserted again.
     */
    public static long insert(Realm realm, MetaDateMetric object, Map<RealmModel, Long> cache) {
        // A proxy from a realm with the same h.c string is not written again. Its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.d();
        }
        Table table = realm.p.c(MetaDateMetric.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaDateMetricColumnInfo columnInfo = (MetaDateMetricColumnInfo) schema.g.a(MetaDateMetric.class);
        long pkColumnIndex = columnInfo.pkIndex;
        long nameColumnIndex = columnInfo.nameIndex;
        long visitTypesColumnIndex = columnInfo.visitTypesIndex;
        long visitTypesStringColumnIndex = columnInfo.visitTypesStringIndex;
        long metricCategoriesColumnIndex = columnInfo.metricCategoriesIndex;
        long formatColumnIndex = columnInfo.formatIndex;
        long categoriesColumnIndex = columnInfo.categoriesIndex;
        // A new row is always created here. Nothing looks up an existing row by pk before doing
        // so.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the lists are written, so list items that lead back to this object in
        // the same call reuse this row index.
        cache.put(object, rowIndex);
        // The int pk is widened to long for the native call. The final false is passed the same
        // way on every native setter in this class.
        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, (long) object.realmGet$pk(), false);
        String realmGet$name = object.realmGet$name();
        // A null name is skipped, not written as null. The fresh row's column keeps whatever value
        // a new row starts with; insertOrUpdate writes an explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, nameColumnIndex, rowIndex, realmGet$name, false);
        }

        RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
        if (visitTypesList != null) {
            // The list is opened on the new row and items are appended in source order. A null
            // source list leaves the column untouched.
            OsList visitTypesOsList = new OsList(table.e(rowIndex), visitTypesColumnIndex);
            for (RealmInt visitTypesItem : visitTypesList) {
                Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                if (cacheItemIndexvisitTypes == null) {
                    // An item not yet in the cache is written with RealmIntProxy.insert, which is
                    // handed the same cache, and its returned row index is linked.
                    cacheItemIndexvisitTypes = RealmIntProxy.insert(realm, visitTypesItem, cache);
                }
                OsList.nativeAddRow(visitTypesOsList.f, cacheItemIndexvisitTypes);
            }
        }

        String realmGet$visitTypesString = object.realmGet$visitTypesString();
        if (realmGet$visitTypesString != null) {
            Table.nativeSetString(tableNativePtr, visitTypesStringColumnIndex, rowIndex, realmGet$visitTypesString, false);
        }

        RealmList<RealmInt> metricCategoriesList = object.realmGet$metricCategories();
        if (metricCategoriesList != null) {
            OsList metricCategoriesOsList = new OsList(table.e(rowIndex), metricCategoriesColumnIndex);
            for (RealmInt metricCategoriesItem : metricCategoriesList) {
                Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                if (cacheItemIndexmetricCategories == null) {
                    cacheItemIndexmetricCategories = RealmIntProxy.insert(realm, metricCategoriesItem, cache);
                }
                OsList.nativeAddRow(metricCategoriesOsList.f, cacheItemIndexmetricCategories);
            }
        }

        String realmGet$format = object.realmGet$format();
        if (realmGet$format != null) {
            Table.nativeSetString(tableNativePtr, formatColumnIndex, rowIndex, realmGet$format, false);
        }

        RealmList<RealmInt> categoriesList = object.realmGet$categories();
        if (categoriesList != null) {
            OsList categoriesOsList = new OsList(table.e(rowIndex), categoriesColumnIndex);
            for (RealmInt categoriesItem : categoriesList) {
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = RealmIntProxy.insert(realm, categoriesItem, cache);
                }
                OsList.nativeAddRow(categoriesOsList.f, cacheItemIndexcategories);
            }
        }
        return rowIndex;
    }

    /**
     * Like insert, but every nullable string is written explicitly, including null. Each list is
     * either patched position by position or cleared and rebuilt. Items go through
     * RealmIntProxy.insertOrUpdate. As in insert, a new row is created for objects that are not
     * same-realm proxies.
     */
    public static long insertOrUpdate(Realm realm, MetaDateMetric object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.d();
        }
        Table table = realm.p.c(MetaDateMetric.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaDateMetricColumnInfo columnInfo = (MetaDateMetricColumnInfo) schema.g.a(MetaDateMetric.class);
        long pkColumnIndex = columnInfo.pkIndex;
        long nameColumnIndex = columnInfo.nameIndex;
        long visitTypesColumnIndex = columnInfo.visitTypesIndex;
        long visitTypesStringColumnIndex = columnInfo.visitTypesStringIndex;
        long metricCategoriesColumnIndex = columnInfo.metricCategoriesIndex;
        long formatColumnIndex = columnInfo.formatIndex;
        long categoriesColumnIndex = columnInfo.categoriesIndex;
        // The row is new, so its lists start out as fresh lists.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, (long) object.realmGet$pk(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            // Writing null here makes the stored column match the source object exactly, not leave
            // it at the new row's starting value.
            Table.nativeSetNull(tableNativePtr, nameColumnIndex, rowIndex, false);
        }

        // The OsList is opened before the source list is read, so its current length can decide
        // between rebuilding the list and patching it.
        OsList visitTypesOsList = new OsList(table.e(rowIndex), visitTypesColumnIndex);
        RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
        // A length mismatch, or a null source, clears the stored links. The clear happens first,
        // so a null source leaves an empty list.
        if (visitTypesList == null || visitTypesList.size() != visitTypesOsList.b()) {
            OsList.nativeRemoveAll(visitTypesOsList.f);
            if (visitTypesList != null) {
                for (RealmInt visitTypesItem : visitTypesList) {
                    Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                    if (cacheItemIndexvisitTypes == null) {
                        cacheItemIndexvisitTypes = RealmIntProxy.insertOrUpdate(realm, visitTypesItem, cache);
                    }
                    OsList.nativeAddRow(visitTypesOsList.f, cacheItemIndexvisitTypes);
                }
            }
        } else {
            // Equal lengths are patched in place. Each item's row index goes to
            // TextHelper.setRowFromKey, and i moves forward only by the value it returns.
            int objectCount = visitTypesList.size();
            for (int i = 0; i < objectCount; ) {
                RealmInt visitTypesItem = visitTypesList.get(i);
                Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                if (cacheItemIndexvisitTypes == null) {
                    cacheItemIndexvisitTypes = RealmIntProxy.insertOrUpdate(realm, visitTypesItem, cache);
                }
                i = TextHelper.setRowFromKey(cacheItemIndexvisitTypes, visitTypesOsList, i, i, 1);
            }
        }

        String realmGet$visitTypesString = object.realmGet$visitTypesString();
        if (realmGet$visitTypesString != null) {
            Table.nativeSetString(tableNativePtr, visitTypesStringColumnIndex, rowIndex, realmGet$visitTypesString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, visitTypesStringColumnIndex, rowIndex, false);
        }

        // Same rebuild-or-patch choice as visitTypes, for the metricCategories column.
        OsList metricCategoriesOsList = new OsList(table.e(rowIndex), metricCategoriesColumnIndex);
        RealmList<RealmInt> metricCategoriesList = object.realmGet$metricCategories();
        if (metricCategoriesList == null || metricCategoriesList.size() != metricCategoriesOsList.b()) {
            OsList.nativeRemoveAll(metricCategoriesOsList.f);
            if (metricCategoriesList != null) {
                for (RealmInt metricCategoriesItem : metricCategoriesList) {
                    Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                    if (cacheItemIndexmetricCategories == null) {
                        cacheItemIndexmetricCategories = RealmIntProxy.insertOrUpdate(realm, metricCategoriesItem, cache);
                    }
                    OsList.nativeAddRow(metricCategoriesOsList.f, cacheItemIndexmetricCategories);
                }
            }
        } else {
            int objectCount = metricCategoriesList.size();
            for (int i = 0; i < objectCount; ) {
                RealmInt metricCategoriesItem = metricCategoriesList.get(i);
                Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                if (cacheItemIndexmetricCategories == null) {
                    cacheItemIndexmetricCategories = RealmIntProxy.insertOrUpdate(realm, metricCategoriesItem, cache);
                }
                i = TextHelper.setRowFromKey(cacheItemIndexmetricCategories, metricCategoriesOsList, i, i, 1);
            }
        }

        String realmGet$format = object.realmGet$format();
        if (realmGet$format != null) {
            Table.nativeSetString(tableNativePtr, formatColumnIndex, rowIndex, realmGet$format, false);
        } else {
            Table.nativeSetNull(tableNativePtr, formatColumnIndex, rowIndex, false);
        }

        // Same rebuild-or-patch choice as visitTypes, for the categories column. This is the last
        // property written before the row index is returned.
        OsList categoriesOsList = new OsList(table.e(rowIndex), categoriesColumnIndex);
        RealmList<RealmInt> categoriesList = object.realmGet$categories();
        if (categoriesList == null || categoriesList.size() != categoriesOsList.b()) {
            OsList.nativeRemoveAll(categoriesOsList.f);
            if (categoriesList != null) {
                for (RealmInt categoriesItem : categoriesList) {
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = RealmIntProxy.insertOrUpdate(realm, categoriesItem, cache);
                    }
                    OsList.nativeAddRow(categoriesOsList.f, cacheItemIndexcategories);
                }
            }
        } else {
            int objectCount = categoriesList.size();
            for (int i = 0; i < objectCount; ) {
                RealmInt categoriesItem = categoriesList.get(i);
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = RealmIntProxy.insertOrUpdate(realm, categoriesItem, cache);
                }
                i = TextHelper.setRowFromKey(cacheItemIndexcategories, categoriesOsList, i, i, 1);
            }
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps over every object from the iterator and returns nothing. The
     * table, schema and column indexes are looked up once before the loop, so each object costs
     * only its own row and list writes.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.p.c(MetaDateMetric.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaDateMetricColumnInfo columnInfo = (MetaDateMetricColumnInfo) schema.g.a(MetaDateMetric.class);
        long pkColumnIndex = columnInfo.pkIndex;
        long nameColumnIndex = columnInfo.nameIndex;
        long visitTypesColumnIndex = columnInfo.visitTypesIndex;
        long visitTypesStringColumnIndex = columnInfo.visitTypesStringIndex;
        long metricCategoriesColumnIndex = columnInfo.metricCategoriesIndex;
        long formatColumnIndex = columnInfo.formatIndex;
        long categoriesColumnIndex = columnInfo.categoriesIndex;
        while (objects.hasNext()) {
            // Each element is cast to MetaDateMetric. An iterator yielding any other RealmModel
            // throws ClassCastException partway through, after earlier objects have been written.
            MetaDateMetric object = (MetaDateMetric) objects.next();
            // Objects already in the cache are skipped. This covers repeats within this iterator
            // and objects written earlier through the same map.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-realm proxies are not rewritten. Their existing row index is recorded in the
            // cache so later lookups find it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.h.c.equals(realm.h.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.d());
                continue;
            }
            // From here each object goes through the same steps as insertOrUpdate. It gets a new
            // row, its scalars are set with explicit nulls, and its three lists are patched or
            // rebuilt.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, (long) object.realmGet$pk(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, nameColumnIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, nameColumnIndex, rowIndex, false);
            }

            OsList visitTypesOsList = new OsList(table.e(rowIndex), visitTypesColumnIndex);
            RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
            if (visitTypesList == null || visitTypesList.size() != visitTypesOsList.b()) {
                OsList.nativeRemoveAll(visitTypesOsList.f);
                if (visitTypesList != null) {
                    for (RealmInt visitTypesItem : visitTypesList) {
                        Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                        if (cacheItemIndexvisitTypes == null) {
                            cacheItemIndexvisitTypes = RealmIntProxy.insertOrUpdate(realm, visitTypesItem, cache);
                        }
                        OsList.nativeAddRow(visitTypesOsList.f, cacheItemIndexvisitTypes);
                    }
                }
            } else {
                int objectCount = visitTypesList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmInt visitTypesItem = visitTypesList.get(i);
                    Long cacheItemIndexvisitTypes = cache.get(visitTypesItem);
                    if (cacheItemIndexvisitTypes == null) {
                        cacheItemIndexvisitTypes = RealmIntProxy.insertOrUpdate(realm, visitTypesItem, cache);
                    }
                    i = TextHelper.setRowFromKey(cacheItemIndexvisitTypes, visitTypesOsList, i, i, 1);
                }
            }

            String realmGet$visitTypesString = object.realmGet$visitTypesString();
            if (realmGet$visitTypesString != null) {
                Table.nativeSetString(tableNativePtr, visitTypesStringColumnIndex, rowIndex, realmGet$visitTypesString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, visitTypesStringColumnIndex, rowIndex, false);
            }

            // Same rebuild-or-patch choice as visitTypes, for metricCategories.
            OsList metricCategoriesOsList = new OsList(table.e(rowIndex), metricCategoriesColumnIndex);
            RealmList<RealmInt> metricCategoriesList = object.realmGet$metricCategories();
            if (metricCategoriesList == null || metricCategoriesList.size() != metricCategoriesOsList.b()) {
                OsList.nativeRemoveAll(metricCategoriesOsList.f);
                if (metricCategoriesList != null) {
                    for (RealmInt metricCategoriesItem : metricCategoriesList) {
                        Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                        if (cacheItemIndexmetricCategories == null) {
                            cacheItemIndexmetricCategories = RealmIntProxy.insertOrUpdate(realm, metricCategoriesItem, cache);
                        }
                        OsList.nativeAddRow(metricCategoriesOsList.f, cacheItemIndexmetricCategories);
                    }
                }
            } else {
                int objectCount = metricCategoriesList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmInt metricCategoriesItem = metricCategoriesList.get(i);
                    Long cacheItemIndexmetricCategories = cache.get(metricCategoriesItem);
                    if (cacheItemIndexmetricCategories == null) {
                        cacheItemIndexmetricCategories = RealmIntProxy.insertOrUpdate(realm, metricCategoriesItem, cache);
                    }
                    i = TextHelper.setRowFromKey(cacheItemIndexmetricCategories, metricCategoriesOsList, i, i, 1);
                }
            }

            String realmGet$format = object.realmGet$format();
            if (realmGet$format != null) {
                Table.nativeSetString(tableNativePtr, formatColumnIndex, rowIndex, realmGet$format, false);
            } else {
                Table.nativeSetNull(tableNativePtr, formatColumnIndex, rowIndex, false);
            }

            // Same rebuild-or-patch choice as visitTypes, for categories. It is the last property
            // handled before the loop moves to the next object.
            OsList categoriesOsList = new OsList(table.e(rowIndex), categoriesColumnIndex);
            RealmList<RealmInt> categoriesList = object.realmGet$categories();
            if (categoriesList == null || categoriesList.size() != categoriesOsList.b()) {
                OsList.nativeRemoveAll(categoriesOsList.f);
                if (categoriesList != null) {
                    for (RealmInt categoriesItem : categoriesList) {
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = RealmIntProxy.insertOrUpdate(realm, categoriesItem, cache);
                        }
                        OsList.nativeAddRow(categoriesOsList.f, cacheItemIndexcategories);
                    }
                }
            } else {
                int objectCount = categoriesList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmInt categoriesItem = categoriesList.get(i);
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = RealmIntProxy.insertOrUpdate(realm, categoriesItem, cache);
                    }
                    i = TextHelper.setRowFromKey(cacheItemIndexcategories, categoriesOsList, i, i, 1);
                }
            }
        }
    }

    /**
     * Builds an unmanaged MetaDateMetric with the proxy's values. List items are copied one level
     * deeper each time, down to maxDepth. The cache maps each source object to its unmanaged copy
     * and the depth it was made at, so shared items are copied once and kept as shared copies.
     */
    public static MetaDateMetric createDetachedCopy(MetaDateMetric realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. With maxDepth 0, the top object
        // is still copied at depth 0, but its lists are set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // With no cached entry, a new object is made and recorded with currentDepth.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MetaDateMetric unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaDateMetric();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (MetaDateMetric) cachedObject.b;
        } else {
            // An entry from a deeper visit is reused, but its depth is lowered to currentDepth and
            // its fields are filled again below. Meeting the object nearer the top therefore
            // allows more levels beneath it.
            unmanagedObject = (MetaDateMetric) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        // At the depth limit the lists are set to null, not emptied, so the copy shows that they
        // were not loaded.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$visitTypes(null);
        } else {
            RealmList<RealmInt> iterable = realmObject.realmGet$visitTypes();
            RealmList<RealmInt> managedVisitTypesList = new RealmList<RealmInt>();
            // The new list is attached to the copy before it is filled, so the items added below
            // show up on the copy. Items are copied at currentDepth + 1: with currentDepth 0 and
            // maxDepth 1, items are copied at depth 1, and their own lists are nulled.
            unmanagedObject.realmSet$visitTypes(managedVisitTypesList);
            int nextDepth = currentDepth + 1;
            int size = iterable.size();
            for (int i = 0; i < size; ) {
                // TextHelper.addDetachedCopy is given the item, the depth limits, the shared cache
                // and the target list, and i moves forward by the value it returns. The list
                // getter runs once before the loop, and the size is read only once.
                i = TextHelper.addDetachedCopy(iterable.get(i), nextDepth, maxDepth, cache, managedVisitTypesList, i, 1);
            }
        }
        unmanagedObject.realmSet$visitTypesString(realmObject.realmGet$visitTypesString());
        // Same depth cutoff and item copying as visitTypes, for metricCategories.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$metricCategories(null);
        } else {
            RealmList<RealmInt> iterable = realmObject.realmGet$metricCategories();
            RealmList<RealmInt> managedMetricCategoriesList = new RealmList<RealmInt>();
            unmanagedObject.realmSet$metricCategories(managedMetricCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = iterable.size();
            for (int i = 0; i < size; ) {
                i = TextHelper.addDetachedCopy(iterable.get(i), nextDepth, maxDepth, cache, managedMetricCategoriesList, i, 1);
            }
        }
        unmanagedObject.realmSet$format(realmObject.realmGet$format());
        // Same depth cutoff and item copying as visitTypes, for categories.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$categories(null);
        } else {
            RealmList<RealmInt> iterable = realmObject.realmGet$categories();
            RealmList<RealmInt> managedCategoriesList = new RealmList<RealmInt>();
            unmanagedObject.realmSet$categories(managedCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = iterable.size();
            for (int i = 0; i < size; ) {
                i = TextHelper.addDetachedCopy(iterable.get(i), nextDepth, maxDepth, cache, managedCategoriesList, i, 1);
            }
        }
        // The returned object is unmanaged; changing it does not change the source row. For a
        // cached object met again at a shallower depth, it is the same instance the cache already
        // held.
        return unmanagedObject;
    }
}
