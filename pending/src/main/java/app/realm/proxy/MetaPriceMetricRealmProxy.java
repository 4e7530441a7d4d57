/*
 * Maps MetaPriceMetric objects onto rows of a Realm table that has one int column, two string
 * columns and three lists of links to RealmInt rows. A bound proxy reads and writes its own row
 * through proxyState and the column indices held in MetaPriceMetricColumnInfo, and it keeps one
 * RealmList wrapper per list column after first use. The static methods move whole objects between
 * plain instances and the table. createDetachedCopy builds plain copies down to a depth limit;
 * insertMetric, insertOrUpdateMetric and insertOrUpdateAllMetrics write rows directly and return
 * or record row indices; copyOrUpdate builds a row and returns a new proxy bound to it. All of
 * them share a caller-supplied cache keyed by source object, and a proxy must be bound by a()
 * before any getter or setter runs.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmInt;
import com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.strings.TextHelper;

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
 * Auto generated Realm Proxy
 */
public class MetaPriceMetricRealmProxy extends MetaPriceMetric implements
        RealmObjectProxy, MetaPriceMetricRealmProxyInterface {

    /**
     * Holds the six column indices that every accessor and static writer passes to row, table and
     * list calls. Each index is resolved by property name when the info is built, and the names
     * are the same strings that createExpectedObjectSchemaInfo declares.
     */
    public static final class MetaPriceMetricColumnInfo extends ColumnInfo {
        public long pkIndex;
        public long visitTypesIndex;
        public long visitTypesStringIndex;
        public long metricCategoriesIndex;
        public long nameIndex;
        public long categoriesIndex;

        public MetaPriceMetricColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to super equals the number of index fields assigned below, so adding a
            // property means changing both.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaPriceMetric");
            // Each property name is passed twice, as the first two arguments, and the returned
            // value is kept as that column's index.
            this.pkIndex = this.a("pk", "pk", objectSchemaInfo);
            this.visitTypesIndex = this.a("visitTypes", "visitTypes", objectSchemaInfo);
            this.visitTypesStringIndex = this.a("visitTypesString", "visitTypesString", objectSchemaInfo);
            this.metricCategoriesIndex = this.a("metricCategories", "metricCategories", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.categoriesIndex = this.a("categories", "categories", objectSchemaInfo);
        }

        /**
         * Copies every index field from src into dst. Both arguments are cast to
         * MetaPriceMetricColumnInfo, so passing another ColumnInfo subclass throws
         * ClassCastException. A field added to the class but left out here would keep its old
         * value in dst.
         */
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            MetaPriceMetricColumnInfo src2 = (MetaPriceMetricColumnInfo) src;
            MetaPriceMetricColumnInfo dst2 = (MetaPriceMetricColumnInfo) dst;
            dst2.pkIndex = src2.pkIndex;
            dst2.visitTypesIndex = src2.visitTypesIndex;
            dst2.visitTypesStringIndex = src2.visitTypesStringIndex;
            dst2.metricCategoriesIndex = src2.metricCategoriesIndex;
            dst2.nameIndex = src2.nameIndex;
            dst2.categoriesIndex = src2.categoriesIndex;
        }
    }

    /**
     * Built once when the class is initialised, from createExpectedObjectSchemaInfo, and shared by
     * every instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned by a() from the object context and null until then, so every getter and setter
     * requires the proxy to be bound first.
     */
    public MetaPriceMetricColumnInfo columnInfo;
    /**
     * Also assigned only in a(). The static methods reach the owning realm through b().e and the
     * row through b().c.
     */
    public ProxyState<MetaPriceMetric> proxyState;
    /**
     * Filled lazily by realmGet$visitTypes and returned on every later call. realmSet$visitTypes
     * writes through the OsList and never resets this field.
     */
    public RealmList<RealmInt> visitTypesRealmList;
    /**
     * Lazy wrapper for metricCategories, handled the same way as visitTypesRealmList.
     */
    public RealmList<RealmInt> metricCategoriesRealmList;
    /**
     * Lazy wrapper for categories, handled the same way as visitTypesRealmList.
     */
    public RealmList<RealmInt> categoriesRealmList;

    public MetaPriceMetricRealmProxy() {
        proxyState.b();
    }

    /**
     * Binds the proxy only once: a non-null proxyState means the proxy is already bound, and the
     * call returns. The values come from the context returned by BaseRealm.o.get(), which
     * copyOrUpdate fills just before constructing a proxy. context.a (the Realm there) goes to
     * proxyState.e and context.b (the new row) goes to proxyState.c. context.d (false there) goes
     * to proxyState.f and context.e (an empty list there) goes to proxyState.g_3. The column info
     * is cast, so a context carrying another class's info throws ClassCastException.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        // Binds this proxy to the realm, row and column info of the current object context.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        final ColumnInfo columnInfo = realmObjectContext.c;
        this.columnInfo = (MetaPriceMetricColumnInfo) columnInfo;
        this.proxyState = new ProxyState<MetaPriceMetric>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g_3 = realmObjectContext.e;
    }

    /**
     * Returns proxyState to callers that only know this object as a RealmObjectProxy. The static
     * methods here use it to compare realm paths and to read row indices.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Reads the int column as a long and narrows it with a cast that keeps the low 32 bits. This
     * loses nothing for values stored by realmSet$pk, which only accepts an int. proxyState.e.d()
     * runs before every read and direct write in this class.
     */
    @Override
    public int realmGet$pk() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.pkIndex);
    }

    /**
     * Takes one of two paths. When proxyState.b is set, the write goes through the row's table
     * using the row's index and a trailing true flag, and it is skipped entirely if proxyState.f
     * is false. Proxies bound by copyOrUpdate have f false, so this branch never writes for them.
     * Otherwise proxyState.e.d() runs first and the value is set directly on the row.
     */
    @Override
    public void realmSet$pk(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.a().b(columnInfo.pkIndex, row.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.pkIndex, value);
        }
    }

    /**
     * On the first call, wraps the row's OsList for visitTypes in a RealmList tied to proxyState.e
     * and stores it in visitTypesRealmList. Every later call returns that same instance without
     * touching the row again.
     */
    @Override
    public RealmList<RealmInt> realmGet$visitTypes() {
        proxyState.e.d();
        // use the cached value if available
        if (visitTypesRealmList != null) {
            return visitTypesRealmList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.visitTypesIndex);
            visitTypesRealmList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return visitTypesRealmList;
        }
    }

    /**
     * Replaces the stored links with value's elements in source order, and a null value leaves the
     * list cleared. The caller's list object is never modified; at most a local replacement is
     * built from it.
     */
    @Override
    public void realmSet$visitTypes(RealmList<RealmInt> value) {
        // This branch only prepares value. It returns early when proxyState.f is false or when
        // "visitTypes" is in the exclude list held in proxyState.g_3; otherwise it falls through
        // to the shared write below.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("visitTypes")) {
                return;
            }
            // An unmanaged list is rebuilt as a new plain list. Null and already-managed elements
            // are kept as they are, and each other element is replaced by the result of
            // realm.a(item, with no import flags) before any linking happens.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.visitTypesIndex);

        // If value's size equals osList.b(), links are overwritten position by position; any other
        // size, or a null value, first removes every link and then appends. For example, 3 items
        // over a list whose b() is 3 rewrites slots 0, 1 and 2. If b() is 2, the list is emptied
        // and the 3 rows are appended in order.
        if (value != null && value.size() == osList.b()) {
            int objCount = value.size();
            for (int i = 0; i < objCount; ) {
                RealmInt linkedObject = value.get(i);
                // proxyState.a runs on each element before its row is read. The element must
                // already be a RealmObjectProxy, or the cast on the next line throws
                // ClassCastException. Only the proxyState.b branch converts unmanaged elements
                // first.
                proxyState.a(linkedObject);
                // stores the linked row at position i and returns the next position
                i = TextHelper.setRowLinkAt(((RealmObjectProxy) linkedObject).b().c, osList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            // Reached after the clear, so setting null ends with no links rather than leaving the
            // old ones.
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // The list stores the value from the element's b().c.d(), the same call hashCode
                // uses as the row index, so the link refers to the element's row rather than to
                // the Java object.
                long linkedObjIndex = ((RealmObjectProxy) linkedObject).b().c.d();
                OsList.nativeAddRow(osList.f, linkedObjIndex);
            }
        }
    }

    /**
     * Returns the stored string, which may be null. Unlike the list getters, nothing is cached.
     */
    @Override
    public String realmGet$visitTypesString() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.visitTypesStringIndex);
    }

    /**
     * On both paths a null value goes through its own call, row.a().a without a value or
     * proxyState.c.n, instead of being passed to the value-taking setter. The proxyState.b path is
     * skipped when proxyState.f is false, as in realmSet$pk.
     */
    @Override
    public void realmSet$visitTypesString(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.visitTypesStringIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.visitTypesStringIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.visitTypesStringIndex);
            } else {
                proxyState.c.a(columnInfo.visitTypesStringIndex, value);
            }
        }
    }

    /**
     * Same lazy wrapping as realmGet$visitTypes, applied to the metricCategories column and cached
     * in metricCategoriesRealmList.
     */
    @Override
    public RealmList<RealmInt> realmGet$metricCategories() {
        proxyState.e.d();
        // use the cached value if available
        if (metricCategoriesRealmList != null) {
            return metricCategoriesRealmList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.metricCategoriesIndex);
            metricCategoriesRealmList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return metricCategoriesRealmList;
        }
    }

    /**
     * Same steps as realmSet$visitTypes, applied to the metricCategories column. In the
     * proxyState.b branch, the exclude-list check looks for the name "metricCategories".
     */
    @Override
    public void realmSet$metricCategories(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("metricCategories")) {
                return;
            }
            // Unmanaged elements are replaced by realm.a(item, ...) results here, while null and
            // managed ones are kept, so the write below links only rows.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.metricCategoriesIndex);

        // Same choice as in realmSet$visitTypes: an equal size rewrites in place, and any other
        // size or a null value clears the list first.
        if (value != null && value.size() == osList.b()) {
            int objCount = value.size();
            for (int i = 0; i < objCount; ) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // stores the linked row at position i and returns the next position
                i = TextHelper.setRowLinkAt(((RealmObjectProxy) linkedObject).b().c, osList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long linkedObjIndex = ((RealmObjectProxy) linkedObject).b().c.d();
                OsList.nativeAddRow(osList.f, linkedObjIndex);
            }
        }
    }

    /**
     * Returns the stored name, which may be null, with no caching.
     */
    @Override
    public String realmGet$name() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.nameIndex);
    }

    /**
     * Follows realmSet$visitTypesString exactly, only against nameIndex. Null uses the dedicated
     * null call on both paths.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.nameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.nameIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.nameIndex);
            } else {
                proxyState.c.a(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Same lazy wrapping as the other list getters, cached in categoriesRealmList after the first
     * call.
     */
    @Override
    public RealmList<RealmInt> realmGet$categories() {
        proxyState.e.d();
        // use the cached value if available
        if (categoriesRealmList != null) {
            return categoriesRealmList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.categoriesIndex);
            categoriesRealmList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return categoriesRealmList;
        }
    }

    /**
     * Same steps as realmSet$visitTypes for the categories column. The exclude-list name checked
     * is "categories", and a null value leaves the list empty after the removal.
     */
    @Override
    public void realmSet$categories(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("categories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.categoriesIndex);

        // An equal size rewrites in place. Any other size, or null, clears the list and then
        // appends each element's row in order.
        if (value != null && value.size() == osList.b()) {
            int objCount = value.size();
            for (int i = 0; i < objCount; ) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // stores the linked row at position i and returns the next position
                i = TextHelper.setRowLinkAt(((RealmObjectProxy) linkedObject).b().c, osList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long linkedObjIndex = ((RealmObjectProxy) linkedObject).b().c.d();
                OsList.nativeAddRow(osList.f, linkedObjIndex);
            }
        }
    }

    /**
     * Declares the six properties in the same order as the index fields: pk as INTEGER, the two
     * strings as STRING, and the three lists as LIST of "RealmInt". The 6 given to the builder is
     * that property count. pk differs from the string declarations only in its last flag, true
     * instead of false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MetaPriceMetric", false, 6, 0);
        builder.a("", "pk", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "visitTypes", RealmFieldType.LIST, "RealmInt");
        builder.a("", "visitTypesString", RealmFieldType.STRING, false, false, false);
        builder.a("", "metricCategories", RealmFieldType.LIST, "RealmInt");
        builder.a("", "name", RealmFieldType.STRING, false, false, false);
        builder.a("", "categories", RealmFieldType.LIST, "RealmInt");
        return builder.a();
    }

    /**
     * Builds a new column info on every call; nothing here caches it.
     */
    public static MetaPriceMetricColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaPriceMetricColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain MetaPriceMetric holding the source's values, with list elements copied
     * through TextHelper.addDetachedCopy one level deeper. The cache maps each source to its copy
     * and the depth at which that copy was filled, so one source reached twice yields one copy.
     */
    public static MetaPriceMetric createDetachedCopy(MetaPriceMetric realmSource, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With currentDepth 0 and maxDepth 0, the scalars are copied but all three lists are set
        // to null; one level further down, the call returns null.
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmSource);
        MetaPriceMetric realmDestination;
        if (cachedObject == null) {
            realmDestination = new MetaPriceMetric();
            // The copy is cached before its lists are filled, so a later visit to the same source
            // during this copy finds it instead of building another.
            cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, realmDestination));
        } else {
            // A copy already made at the same or a shallower depth holds at least as many filled
            // levels, so it is returned unchanged. A copy first made deeper is reused, its depth
            // is lowered and it is refilled. For example, with maxDepth 2, a source first met at
            // depth 2 gets null lists; when met again at depth 1, the cached depth 2 is greater
            // than 1, so its lists are copied.
            if (currentDepth >= cachedObject.a) {
                return (MetaPriceMetric) cachedObject.b;
            }
            realmDestination = (MetaPriceMetric) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmSource).b().e;
        realmDestination.realmSet$pk(realmSource.realmGet$pk());

        // At the depth limit the list is set to null rather than to an empty list, so a caller can
        // tell a cut-off list from an empty source list.
        if (currentDepth == maxDepth) {
            realmDestination.realmSet$visitTypes(null);
        } else {
            RealmList<RealmInt> managedvisitTypesList = realmSource.realmGet$visitTypes();
            // The empty destination list is attached before it is filled, and
            // TextHelper.addDetachedCopy adds each element copy to this same instance at
            // nextDepth.
            RealmList<RealmInt> unmanagedvisitTypesList = new RealmList<RealmInt>();
            realmDestination.realmSet$visitTypes(unmanagedvisitTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedvisitTypesList.size();
            for (int i = 0; i < size; ) {
                // adds a detached copy of the element at i and returns the next position
                i = TextHelper.addDetachedCopy(managedvisitTypesList.get(i), nextDepth, maxDepth, cache, unmanagedvisitTypesList, i, 1);
            }
        }

        // Strings are assigned by reference, because Java strings are immutable.
        realmDestination.realmSet$visitTypesString(((MetaPriceMetricRealmProxyInterface) realmSource).realmGet$visitTypesString());

        // Same depth rule as visitTypes: null at the limit, otherwise a new plain list filled at
        // currentDepth + 1.
        if (currentDepth == maxDepth) {
            realmDestination.realmSet$metricCategories(null);
        } else {
            RealmList<RealmInt> managedmetricCategoriesList = realmSource.realmGet$metricCategories();
            RealmList<RealmInt> unmanagedmetricCategoriesList = new RealmList<RealmInt>();
            realmDestination.realmSet$metricCategories(unmanagedmetricCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedmetricCategoriesList.size();
            for (int i = 0; i < size; ) {
                // adds a detached copy of the element at i and returns the next position
                i = TextHelper.addDetachedCopy(managedmetricCategoriesList.get(i), nextDepth, maxDepth, cache, unmanagedmetricCategoriesList, i, 1);
            }
        }

        realmDestination.realmSet$name(((MetaPriceMetricRealmProxyInterface) realmSource).realmGet$name());

        // Same depth rule again for categories. All three lists use the same nextDepth, so their
        // elements are cut off at the same level.
        if (currentDepth == maxDepth) {
            realmDestination.realmSet$categories(null);
        } else {
            RealmList<RealmInt> managedcategoriesList = realmSource.realmGet$categories();
            RealmList<RealmInt> unmanagedcategoriesList = new RealmList<RealmInt>();
            realmDestination.realmSet$categories(unmanagedcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriesList.size();
            for (int i = 0; i < size; ) {
                // adds a detached copy of the element at i and returns the next position
                i = TextHelper.addDetachedCopy(managedcategoriesList.get(i), nextDepth, maxDepth, cache, unmanagedcategoriesList, i, 1);
            }
        }

        return realmDestination;
    }

    /**
     * Returns "Invalid object" before calling any getter, because every getter goes through
     * proxyState and the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaPriceMetric = proxy[", "{pk:");
        stringBuilder.append(realmGet$pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitTypes:");
        // Lists are shown only by their size: two visit types render as
        // {visitTypes:RealmList<RealmInt>[2]}. Null strings render as the text null.
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$visitTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitTypesString:");
        stringBuilder.append(realmGet$visitTypesString() != null ? realmGet$visitTypesString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metricCategories:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$metricCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path at proxyState.e.h.c, the table name and the row index, which equals
     * also compares, so equal proxies hash alike. The long row index is folded by XOR of its high
     * and low halves: row 5 contributes 5, and row 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact proxy class, then compares in turn the realm path, proxyState.e.s(), the
     * version ID from proxyState.e.j, the table name and the row index. Any mismatch returns
     * false, so two proxies on the same row can compare unequal when their realms report different
     * version IDs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MetaPriceMetricRealmProxy.class != o.getClass()) return false;

        MetaPriceMetricRealmProxy aMetaPriceMetric = (MetaPriceMetricRealmProxy)o;

        String path = proxyState.e.h.c;
        String otherPath = aMetaPriceMetric.proxyState.e.h.c;
        // The null-aware comparison treats two null paths as equal and one null path as a
        // mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e.s() != aMetaPriceMetric.proxyState.e.s()) {
            return false;
        }

        if (!proxyState.e.j.getVersionID().equals(aMetaPriceMetric.proxyState.e.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.a().d();
        String otherTableName = aMetaPriceMetric.proxyState.c.a().d();
        // Table names use the same null-aware comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.d() != aMetaPriceMetric.proxyState.c.d()) return false;

        return true;
    }

    /**
     * Writes object as a new row and returns the row's index. A non-frozen proxy already bound to
     * a realm with the same path (h.c) as realm is not written again; its existing row index is
     * returned. The new row index is put in cache before any list is written, so later lookups in
     * the same cache map object to this row.
     */
    public static long insertMetric(Realm realm, MetaPriceMetric object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).b().c.d();
        }
        // schema.a() runs before the column info is taken from schema.g. Every static writer here
        // keeps that order.
        Table table = realm.p.c(MetaPriceMetric.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaPriceMetricColumnInfo columnInfo = (MetaPriceMetricColumnInfo) schema.g.a(MetaPriceMetric.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // pk is always written, because realmGet$pk returns a primitive int that cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.pkIndex, rowIndex, object.realmGet$pk(), false);
        RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
        // A null list leaves the column untouched. Otherwise each element's row index is taken
        // from cache when present or produced by RealmIntProxy.insert, and links are appended in
        // source order.
        if (visitTypesList != null) {
            OsList visitTypesOsList = new OsList(table.e(rowIndex), columnInfo.visitTypesIndex);
            for (RealmInt visitTypesItem : visitTypesList) {
                Long cacheitemIndexvisitTypes = cache.get(visitTypesItem);
                if (cacheitemIndexvisitTypes == null) {
                    cacheitemIndexvisitTypes = RealmIntProxy.insert(realm, visitTypesItem, cache);
                }
                OsList.nativeAddRow(visitTypesOsList.f, cacheitemIndexvisitTypes);
            }
        }

        String realmGet$visitTypesString = ((MetaPriceMetricRealmProxyInterface) object).realmGet$visitTypesString();
        // A null string is skipped, so the new row keeps its initial value for that column.
        // insertOrUpdateMetric writes an explicit null instead.
        if (realmGet$visitTypesString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, realmGet$visitTypesString, false);
        }
        RealmList<RealmInt> metricCategoriesList = object.realmGet$metricCategories();
        // Same append rule as visitTypes. An element already in cache reuses its row index instead
        // of being inserted again.
        if (metricCategoriesList != null) {
            OsList metricCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.metricCategoriesIndex);
            for (RealmInt metricCategoriesItem : metricCategoriesList) {
                Long cacheitemIndexmetricCategories = cache.get(metricCategoriesItem);
                if (cacheitemIndexmetricCategories == null) {
                    cacheitemIndexmetricCategories = RealmIntProxy.insert(realm, metricCategoriesItem, cache);
                }
                OsList.nativeAddRow(metricCategoriesOsList.f, cacheitemIndexmetricCategories);
            }
        }

        String realmGet$name = ((MetaPriceMetricRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        RealmList<RealmInt> categoriesList = object.realmGet$categories();
        // Same append rule for categories, with the same shared cache across all three lists.
        if (categoriesList != null) {
            OsList categoriesOsList = new OsList(table.e(rowIndex), columnInfo.categoriesIndex);
            for (RealmInt categoriesItem : categoriesList) {
                Long cacheitemIndexcategories = cache.get(categoriesItem);
                if (cacheitemIndexcategories == null) {
                    cacheitemIndexcategories = RealmIntProxy.insert(realm, categoriesItem, cache);
                }
                OsList.nativeAddRow(categoriesOsList.f, cacheitemIndexcategories);
            }
        }
        return rowIndex;
    }

    /**
     * Has the same early return as insertMetric, and it creates a new row with OsObject.createRow
     * for every other object. It differs in two ways: it writes explicit nulls for the two
     * strings, and for each list it either rewrites links in place or clears and appends,
     * depending on the OsList's b() count. Child RealmInts go through
     * RealmIntProxy.insertOrUpdate.
     */
    public static long insertOrUpdateMetric(Realm realm, MetaPriceMetric object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).b().c.d();
        }
        Table table = realm.p.c(MetaPriceMetric.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaPriceMetricColumnInfo columnInfo = (MetaPriceMetricColumnInfo) schema.g.a(MetaPriceMetric.class);
        long pkColumnIndex = columnInfo.pkIndex;
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((MetaPriceMetricRealmProxyInterface) object).realmGet$pk(), false);
        // The OsList is built over the new row before the source list is read, because its b()
        // count decides which path runs.
        OsList visitTypesOsList = new OsList(table.e(rowIndex), columnInfo.visitTypesIndex);
        RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
        // For example, a source of 2 items where b() is 2 sets positions 0 and 1. Where b() is 0,
        // the list is cleared and both items are appended.
        if (visitTypesList != null && visitTypesList.size() == visitTypesOsList.b()) {
            int objects = visitTypesList.size();
            for (int i = 0; i < objects; ) {
                RealmInt visitTypesItem = visitTypesList.get(i);
                Long cacheitemIndexvisitTypes = cache.get(visitTypesItem);
                if (cacheitemIndexvisitTypes == null) {
                    cacheitemIndexvisitTypes = RealmIntProxy.insertOrUpdate(realm, visitTypesItem, cache);
                }
                // stores the row index at position i and returns the next position
                i = TextHelper.setLinkAt(cacheitemIndexvisitTypes, visitTypesOsList, i, i, 1);
            }
        } else {
            // A null source list still reaches this clear, unlike insertMetric, which leaves the
            // column alone when the list is null.
            OsList.nativeRemoveAll(visitTypesOsList.f);
            if (visitTypesList != null) {
                for (RealmInt visitTypesItem : visitTypesList) {
                    Long cacheitemIndexvisitTypes = cache.get(visitTypesItem);
                    if (cacheitemIndexvisitTypes == null) {
                        cacheitemIndexvisitTypes = RealmIntProxy.insertOrUpdate(realm, visitTypesItem, cache);
                    }
                    OsList.nativeAddRow(visitTypesOsList.f, cacheitemIndexvisitTypes);
                }
            }
        }

        String realmGet$visitTypesString = ((MetaPriceMetricRealmProxyInterface) object).realmGet$visitTypesString();
        if (realmGet$visitTypesString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, realmGet$visitTypesString, false);
        } else {
            // Null is written explicitly here, so the column holds null rather than the row's
            // initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, false);
        }
        OsList metricCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.metricCategoriesIndex);
        RealmList<RealmInt> metricCategoriesList = object.realmGet$metricCategories();
        // Same size test and two paths as visitTypes, applied to metricCategories.
        if (metricCategoriesList != null && metricCategoriesList.size() == metricCategoriesOsList.b()) {
            int objects = metricCategoriesList.size();
            for (int i = 0; i < objects; ) {
                RealmInt metricCategoriesItem = metricCategoriesList.get(i);
                Long cacheitemIndexmetricCategories = cache.get(metricCategoriesItem);
                if (cacheitemIndexmetricCategories == null) {
                    cacheitemIndexmetricCategories = RealmIntProxy.insertOrUpdate(realm, metricCategoriesItem, cache);
                }
                // stores the row index at position i and returns the next position
                i = TextHelper.setLinkAt(cacheitemIndexmetricCategories, metricCategoriesOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(metricCategoriesOsList.f);
            if (metricCategoriesList != null) {
                for (RealmInt metricCategoriesItem : metricCategoriesList) {
                    Long cacheitemIndexmetricCategories = cache.get(metricCategoriesItem);
                    if (cacheitemIndexmetricCategories == null) {
                        cacheitemIndexmetricCategories = RealmIntProxy.insertOrUpdate(realm, metricCategoriesItem, cache);
                    }
                    OsList.nativeAddRow(metricCategoriesOsList.f, cacheitemIndexmetricCategories);
                }
            }
        }

        String realmGet$name = ((MetaPriceMetricRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Explicit null for name, matching the handling of visitTypesString.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        OsList categoriesOsList = new OsList(table.e(rowIndex), columnInfo.categoriesIndex);
        RealmList<RealmInt> categoriesList = object.realmGet$categories();
        // Same size test and two paths for categories, using the same cache.
        if (categoriesList != null && categoriesList.size() == categoriesOsList.b()) {
            int objects = categoriesList.size();
            for (int i = 0; i < objects; ) {
                RealmInt categoriesItem = categoriesList.get(i);
                Long cacheitemIndexcategories = cache.get(categoriesItem);
                if (cacheitemIndexcategories == null) {
                    cacheitemIndexcategories = RealmIntProxy.insertOrUpdate(realm, categoriesItem, cache);
                }
                // stores the row index at position i and returns the next position
                i = TextHelper.setLinkAt(cacheitemIndexcategories, categoriesOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(categoriesOsList.f);
            if (categoriesList != null) {
                for (RealmInt categoriesItem : categoriesList) {
                    Long cacheitemIndexcategories = cache.get(categoriesItem);
                    if (cacheitemIndexcategories == null) {
                        cacheitemIndexcategories = RealmIntProxy.insertOrUpdate(realm, categoriesItem, cache);
                    }
                    OsList.nativeAddRow(categoriesOsList.f, cacheitemIndexcategories);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdateMetric steps to each object from the iterator, with the table,
     * schema and column info resolved once before the loop. Objects already in cache are skipped,
     * so a duplicate in the iterator, or an object already written earlier through the same cache,
     * is processed once. Every element must be a MetaPriceMetric, or the cast throws
     * ClassCastException.
     */
    public static void insertOrUpdateAllMetrics(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.p.c(MetaPriceMetric.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaPriceMetricColumnInfo columnInfo = (MetaPriceMetricColumnInfo) schema.g.a(MetaPriceMetric.class);
        long pkColumnIndex = columnInfo.pkIndex;
        while (objects.hasNext()) {
            MetaPriceMetric object = (MetaPriceMetric) objects.next();
            if(!cache.containsKey(object)) {
                // A same-path, non-frozen proxy is not rewritten; only its existing row index is
                // recorded in cache.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
                    cache.put(object, ((RealmObjectProxy) object).b().c.d());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // The row index goes into cache before the lists are written, as in the
                // single-object methods.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((MetaPriceMetricRealmProxyInterface) object).realmGet$pk(), false);
                OsList visitTypesOsList = new OsList(table.e(rowIndex), columnInfo.visitTypesIndex);
                RealmList<RealmInt> visitTypesList = object.realmGet$visitTypes();
                // For example, a source of 3 items where b() is 3 rewrites positions 0 to 2; any
                // other b() clears the list and appends the 3 rows.
                if (visitTypesList != null && visitTypesList.size() == visitTypesOsList.b()) {
                    int objectCount = visitTypesList.size();
                    for (int i = 0; i < objectCount; ) {
                        RealmInt visitTypesItem = visitTypesList.get(i);
                        Long cacheitemIndexvisitTypes = cache.get(visitTypesItem);
                        if (cacheitemIndexvisitTypes == null) {
                            cacheitemIndexvisitTypes = RealmIntProxy.insertOrUpdate(realm, visitTypesItem, cache);
                        }
                        // stores the row index at position i and returns the next position
                        i = TextHelper.setLinkAt(cacheitemIndexvisitTypes, visitTypesOsList, i, i, 1);
                    }
                } else {
                    // Remove all references :
                    OsList.nativeRemoveAll(visitTypesOsList.f);
                    // Then create all the rows and add to the list.
                    if (visitTypesList != null) {
                        for (RealmInt visitTypesItem : visitTypesList) {
                            Long cacheitemIndexvisitTypes = cache.get(visitTypesItem);
                            if (cacheitemIndexvisitTypes == null) {
                                cacheitemIndexvisitTypes = RealmIntProxy.insertOrUpdate(realm, visitTypesItem, cache);
                            }
                            OsList.nativeAddRow(visitTypesOsList.f, cacheitemIndexvisitTypes);
                        }
                    }
                }

                // Null strings are written as explicit nulls, as in insertOrUpdateMetric.
                String realmGet$visitTypesString = ((MetaPriceMetricRealmProxyInterface) object).realmGet$visitTypesString();
                if (realmGet$visitTypesString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, realmGet$visitTypesString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.visitTypesStringIndex, rowIndex, false);
                }
                OsList metricCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.metricCategoriesIndex);
                RealmList<RealmInt> metricCategoriesList = object.realmGet$metricCategories();
                if (metricCategoriesList != null && metricCategoriesList.size() == metricCategoriesOsList.b()) {
                    int objectCount = metricCategoriesList.size();
                    for (int i = 0; i < objectCount; ) {
                        RealmInt metricCategoriesItem = metricCategoriesList.get(i);
                        Long cacheitemIndexmetricCategories = cache.get(metricCategoriesItem);
                        if (cacheitemIndexmetricCategories == null) {
                            cacheitemIndexmetricCategories = RealmIntProxy.insertOrUpdate(realm, metricCategoriesItem, cache);
                        }
                        // stores the row index at position i and returns the next position
                        i = TextHelper.setLinkAt(cacheitemIndexmetricCategories, metricCategoriesOsList, i, i, 1);
                    }
                } else {
                    // Remove all references :
                    OsList.nativeRemoveAll(metricCategoriesOsList.f);
                    // Then create all the rows and add to the list.
                    if (metricCategoriesList != null) {
                        for (RealmInt metricCategoriesItem : metricCategoriesList) {
                            Long cacheitemIndexmetricCategories = cache.get(metricCategoriesItem);
                            if (cacheitemIndexmetricCategories == null) {
                                cacheitemIndexmetricCategories = RealmIntProxy.insertOrUpdate(realm, metricCategoriesItem, cache);
                            }
                            OsList.nativeAddRow(metricCategoriesOsList.f, cacheitemIndexmetricCategories);
                        }
                    }
                }

                String realmGet$name = ((MetaPriceMetricRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                OsList categoriesOsList = new OsList(table.e(rowIndex), columnInfo.categoriesIndex);
                RealmList<RealmInt> categoriesList = object.realmGet$categories();
                // The last list follows the same rule. The loop then moves to the next iterator
                // element.
                if (categoriesList != null && categoriesList.size() == categoriesOsList.b()) {
                    int objectCount = categoriesList.size();
                    for (int i = 0; i < objectCount; ) {
                        RealmInt categoriesItem = categoriesList.get(i);
                        Long cacheitemIndexcategories = cache.get(categoriesItem);
                        if (cacheitemIndexcategories == null) {
                            cacheitemIndexcategories = RealmIntProxy.insertOrUpdate(realm, categoriesItem, cache);
                        }
                        // stores the row index at position i and returns the next position
                        i = TextHelper.setLinkAt(cacheitemIndexcategories, categoriesOsList, i, i, 1);
                    }
                } else {
                    // Remove all references :
                    OsList.nativeRemoveAll(categoriesOsList.f);
                    // Then create all the rows and add to the list.
                    if (categoriesList != null) {
                        for (RealmInt categoriesItem : categoriesList) {
                            Long cacheitemIndexcategories = cache.get(categoriesItem);
                            if (cacheitemIndexcategories == null) {
                                cacheitemIndexcategories = RealmIntProxy.insertOrUpdate(realm, categoriesItem, cache);
                            }
                            OsList.nativeAddRow(categoriesOsList.f, cacheitemIndexcategories);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a proxy bound to a new row holding object's values, or object itself when it is
     * already a non-frozen proxy of a realm with the same path. A proxy whose realm has a
     * different g_3 than realm causes IllegalArgumentException. update is only passed on to
     * RealmIntProxy.copyOrUpdate for list elements; flags go to the OsObjectBuilder and to those
     * child calls.
     */
    @SuppressWarnings("cast")
    public static MetaPriceMetric copyOrUpdate(Realm realm, MetaPriceMetricColumnInfo columnInfo, MetaPriceMetric object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null) {
                BaseRealm otherRealm = proxy.b().e;
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        // A source already copied in this call chain returns its managed copy from cache, and no
        // new row is built.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaPriceMetric) cachedRealmObject;
        }
        MetaPriceMetric realmObject;
        RealmObjectProxy cachedRealmObject2 = cache.get(object);
        if (cachedRealmObject2 != null) {
            realmObject = (MetaPriceMetric) cachedRealmObject2;
        } else {
            Table table = realm.p.c(MetaPriceMetric.class);
            // Only the three scalar columns go into the builder, and builder.a() then creates the
            // row with them in one step. The lists are filled afterwards through the bound proxy.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.pkIndex, Integer.valueOf(((MetaPriceMetricRealmProxyInterface) object).realmGet$pk()));
            builder.a(columnInfo.visitTypesStringIndex, ((MetaPriceMetricRealmProxyInterface) object).realmGet$visitTypesString());
            builder.a(columnInfo.nameIndex, ((MetaPriceMetricRealmProxyInterface) object).realmGet$name());
            UncheckedRow row = builder.a();
            // Prepares the object context so the new proxy binds to the created row.
            final BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
            RealmSchema realmSchema = realm.q();
            realmSchema.a();
            ColumnInfo rowColumnInfo = realmSchema.g.a(MetaPriceMetric.class);
            List<String> excludeFields = Collections.emptyList();
            // These are the five context fields that a() on the new proxy reads. Setting d to
            // false makes proxyState.f false, and the empty list for e means no field name is
            // excluded.
            rowContext.a = realm;
            rowContext.b = row;
            rowContext.c = rowColumnInfo;
            rowContext.d = false;
            rowContext.e = excludeFields;
            // The context must be filled before this constructor runs, because binding reads it;
            // rowContext.a() follows only after construction.
            MetaPriceMetricRealmProxy managedCopy = new MetaPriceMetricRealmProxy();
            realmObject = managedCopy;
            rowContext.a();
            // Cached before the lists are copied, so any later lookup of object in this cache
            // returns this copy rather than building another row.
            cache.put(object, managedCopy);
            RealmList<RealmInt> visitTypesList = ((MetaPriceMetricRealmProxyInterface) object).realmGet$visitTypes();
            // A null source list is skipped, leaving the new row's list as created. A non-null one
            // is cleared and then filled in source order, each element taken from cache when
            // present or copied by RealmIntProxy.copyOrUpdate.
            if (visitTypesList != null) {
                RealmList<RealmInt> visitTypesManagedCopy = ((MetaPriceMetricRealmProxyInterface) managedCopy).realmGet$visitTypes();
                visitTypesManagedCopy.clear();
                for (int i = 0; i < visitTypesList.size(); i++) {
                    RealmInt visitTypesItem = visitTypesList.get(i);
                    RealmInt cachevisitTypes = (RealmInt) cache.get(visitTypesItem);
                    if (cachevisitTypes != null) {
                        visitTypesManagedCopy.add(cachevisitTypes);
                    } else {
                        // The RealmInt column info is fetched from schema.g after schema.a(), the
                        // same order the static writers use for this class.
                        RealmSchema schema = realm.p;
                        schema.a();
                        visitTypesManagedCopy.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) schema.g.a(RealmInt.class), visitTypesItem, update, cache, flags));
                    }
                }
            }
            RealmList<RealmInt> metricCategoriesList = ((MetaPriceMetricRealmProxyInterface) object).realmGet$metricCategories();
            // Same fill rule for metricCategories: cleared first, then cached copies or fresh
            // RealmIntProxy.copyOrUpdate results in order.
            if (metricCategoriesList != null) {
                RealmList<RealmInt> metricCategoriesManagedCopy = ((MetaPriceMetricRealmProxyInterface) managedCopy).realmGet$metricCategories();
                metricCategoriesManagedCopy.clear();
                for (int i = 0; i < metricCategoriesList.size(); i++) {
                    RealmInt metricCategoriesItem = metricCategoriesList.get(i);
                    RealmInt cachemetricCategories = (RealmInt) cache.get(metricCategoriesItem);
                    if (cachemetricCategories != null) {
                        metricCategoriesManagedCopy.add(cachemetricCategories);
                    } else {
                        RealmSchema schema = realm.p;
                        schema.a();
                        metricCategoriesManagedCopy.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) schema.g.a(RealmInt.class), metricCategoriesItem, update, cache, flags));
                    }
                }
            }
            RealmList<RealmInt> categoriesList = ((MetaPriceMetricRealmProxyInterface) object).realmGet$categories();
            // Same fill rule for categories, sharing the cache with the two earlier lists.
            if (categoriesList != null) {
                RealmList<RealmInt> categoriesManagedCopy = ((MetaPriceMetricRealmProxyInterface) managedCopy).realmGet$categories();
                categoriesManagedCopy.clear();
                for (int i = 0; i < categoriesList.size(); i++) {
                    RealmInt categoriesItem = categoriesList.get(i);
                    RealmInt cachecategories = (RealmInt) cache.get(categoriesItem);
                    if (cachecategories != null) {
                        categoriesManagedCopy.add(cachecategories);
                    } else {
                        RealmSchema schema = realm.p;
                        schema.a();
                        categoriesManagedCopy.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) schema.g.a(RealmInt.class), categoriesItem, update, cache, flags));
                    }
                }
            }
        }
        // Either the cached copy or the newly bound proxy, never the unmanaged input, is returned
        // on this path.
        return realmObject;
    }
}
