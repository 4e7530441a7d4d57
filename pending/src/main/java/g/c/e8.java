/*
 * Stores a metrics collection made of five lists of RealmInt links (price, number, date, barcode
 * and images ids) in a Realm table, reading and writing each list through the bound row instead of
 * Java fields. The static block declares the class schema, and the nested a resolves the five
 * column keys that every accessor uses. An instance works only after a() has copied the realm,
 * row, column keys and flags from the shared context into g_3; the lists read by getters are then
 * cached in h to l. The static methods copy, insert, insert-or-update, bulk-insert and detach
 * objects. They share a caller-supplied cache keyed by source object, so each source is written
 * once and a cycle of links stops at the cached entry.
 */
package g.c;

import com.zalrero.retailexecution.model.RealmInt;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetricsCollection;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the model, so an instance can stand wherever a MetaStoreMetricsCollection is
 * expected. Each overridden realmGet$ and realmSet$ goes to the row held in g_3 rather than to
 * inherited fields.
 */
public class e8 extends MetaStoreMetricsCollection
        implements g.c.pc.r, f8 {

    /**
     * Holds the table column keys for the five list properties: e is priceMetricsIds, f
     * numberMetricsIds, g dateMetricsIds, h barcodeMetricsIds and i imagesMetricsIds. Every
     * accessor and static writer in e8 picks its column through these fields, so the pairing must
     * not be reordered.
     */
    public static final class a extends g.c.pc.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a(OsSchemaInfo schemaInfo) {
            // The 5 matches the number of column keys looked up below; a property added to the
            // schema needs a new field, a lookup here and a higher count.
            super(5, true);
            // Keys are resolved by name against the schema of the opened file, so the strings here
            // must stay identical to the ones the static block registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaStoreMetricsCollection");
            this.e = this.a("priceMetricsIds", "priceMetricsIds", objectSchemaInfo);
            this.f = this.a("numberMetricsIds", "numberMetricsIds", objectSchemaInfo);
            this.g = this.a("dateMetricsIds", "dateMetricsIds", objectSchemaInfo);
            this.h = this.a("barcodeMetricsIds", "barcodeMetricsIds", objectSchemaInfo);
            this.i = this.a("imagesMetricsIds", "imagesMetricsIds", objectSchemaInfo);
        }

        @Override
        public final void a(g.c.pc.c_2 columnInfoSrc, g.c.pc.c_2 columnInfoDst) {
            e8.a src = (e8.a)columnInfoSrc;
            e8.a dst = (e8.a)columnInfoDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Schema description of the class, built once in the static block from five list properties.
     */
    public static final OsObjectSchemaInfo m;
    /**
     * Column keys for the bound row, taken from the context in a(); the accessors dereference it,
     * so they fail before a() has run.
     */
    public e8.a f;
    /**
     * Binding to the realm (e), row (c), flags (b, f) and excluded-field names (g_3); null until
     * a() fills it.
     */
    public x1<MetaStoreMetricsCollection> g_3;
    /**
     * Caches for the priceMetricsIds list, created on the first realmGet$priceMetricsIds call; i
     * to l do the same for the number, date, barcode and images lists.
     */
    public n2<RealmInt> h;
    public n2<RealmInt> i;
    public n2<RealmInt> j;
    public n2<RealmInt> k;
    public n2<RealmInt> l;

    static {
        // The counts 5 and 0 must agree with the properties added below; the class name must match
        // the one the column-key lookup in a uses.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "MetaStoreMetricsCollection",
                false, 5, 0);
        // Each property is a Realm LIST linking to the RealmInt class, so the stored value is an
        // ordered list of row links, not integers.
        builder.a("", "priceMetricsIds", RealmFieldType.LIST, "RealmInt");
        builder.a("", "numberMetricsIds", RealmFieldType.LIST, "RealmInt");
        builder.a("", "dateMetricsIds", RealmFieldType.LIST, "RealmInt");
        builder.a("", "barcodeMetricsIds", RealmFieldType.LIST, "RealmInt");
        builder.a("", "imagesMetricsIds", RealmFieldType.LIST, "RealmInt");
        // Builds the schema object once per class load; every e8 shares it.
        m = builder.a();
    }

    public e8() {
        this.g_3.b();
    }

    @Override
    public void a() {
        if (this.g_3 != null) {
            return;
        }

        // Reads the context that the caller must have filled beforehand; the copy method a(z1,
        // e8.a, ...) sets its five fields right before constructing e8.
        final g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
        // The context's column info must be an e8.a, otherwise this cast throws.
        this.f = (e8.a)context.c;
        // Field mapping from the context: a to e (realm), b to c (row), d to f (flag), e to g_3
        // (excluded names).
        this.g_3 = new x1<MetaStoreMetricsCollection>(this);
        this.g_3.e = context.a;
        this.g_3.c = context.b;
        this.g_3.f = context.d;
        this.g_3.g_3 = context.e;
    }

    @Override
    public n2<RealmInt> realmGet$priceMetricsIds() {
        // Runs on every read, even when the cached wrapper is returned, before any row access.
        this.g_3.e.d();

        if (this.h != null) {
            return this.h;
        }

        // Gets this row's list for the price column using the key resolved in a().
        OsList osList = this.g_3.c.g(this.f.e);

        // The wrapper is tied to the realm in g_3.e, and caching it means later calls return the
        // same object.
        this.h = new n2<>(RealmInt.class, osList, this.g_3.e);
        return this.h;
    }

    @Override
    public void realmSet$priceMetricsIds(n2<RealmInt> value) {
        // The checks in this block apply only while flag b is set; otherwise value is written as
        // given.
        if (this.g_3.b) {
            // With f false the assignment is dropped without effect. The copy method sets
            // context.d to false, so objects created there ignore these calls while b is set.
            if (!this.g_3.f) {
                return;
            }

            // Property names listed in g_3.g_3 are skipped; the copy method passes an empty list,
            // so none are skipped there.
            if (this.g_3.g_3.contains("priceMetricsIds")) {
                return;
            }

            // An unmanaged list is rebuilt so that every non-null element refers to a stored row
            // before its row key is read below.
            if (value != null && !value.isManaged()) {
                final z1 realm = (z1)this.g_3.e;
                final n2<RealmInt> list = new n2<RealmInt>();

                for (RealmInt realmItem : value) {

                    // Null items and items already managed are kept as is; any other item is
                    // copied into the realm with realm.a and no flags, and the copy replaces it.
                    if (realmItem == null || x2.isManaged(realmItem)) {
                        list.add(realmItem);
                    } else {
                        list.add((RealmInt)realm.a(realmItem, new u0[0]));
                    }
                }

                // The caller's list is left untouched; only the local reference now points at the
                // rebuilt list.
                value = list;
            }
        }

        // Same call the getter makes before touching the row.
        this.g_3.e.d();

        OsList osList = this.g_3.c.g(this.f.e);

        // Equal lengths overwrite positions in place. With 3 stored and 3 given, three set calls
        // run and nothing is removed; with 3 stored and 2 given, the else branch clears the list
        // and appends 2.
        if (value != null && value.size() == osList.b()) {
            int objects = value.size();

            for (int i = 0; i < objects; ++i) {
                RealmInt linkedObject = value.get(i);
                // Each item goes through g_3.a before its row key is read, and it must implement
                // g.c.pc.r or the cast throws ClassCastException.
                this.g_3.a(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((g.c.pc.r)linkedObject).b().c.d());
            }
        } else {
            // Clearing comes first, so a null value leaves the column empty rather than unchanged.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }

            // Appends in list order, so the stored order equals value's order.
            int objects = value.size();

            for (int i = 0; i < objects; ++i) {
                RealmInt linkedObject = value.get(i);
                this.g_3.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((g.c.pc.r)linkedObject).b().c.d());
            }
        }
    }

    @Override
    public n2<RealmInt> realmGet$numberMetricsIds() {
        this.g_3.e.d();

        if (this.i != null) {
            return this.i;
        }

        // Uses key f.f; pairing it with the wrong key would return another property's list.
        OsList osList = this.g_3.c.g(this.f.f);

        this.i = new n2<>(RealmInt.class, osList, this.g_3.e);
        return this.i;
    }

    @Override
    public void realmSet$numberMetricsIds(n2<RealmInt> value) {
        if (this.g_3.b) {
            if (!this.g_3.f) {
                return;
            }

            // The excluded-name check must use this property's own name for skipping to work.
            if (this.g_3.g_3.contains("numberMetricsIds")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final z1 realm = (z1) this.g_3.e;
                final n2<RealmInt> list = new n2<RealmInt>();

                for (RealmInt realmItem : value) {

                    // Keeps null and managed items; unmanaged ones are copied into the realm.
                    if (realmItem == null || x2.isManaged(realmItem)) {
                        list.add(realmItem);
                    } else {
                        list.add((RealmInt)realm.a(realmItem, new u0[0]));
                    }
                }

                value = list;
            }
        }

        this.g_3.e.d();

        OsList osList = this.g_3.c.g(this.f.f);

        // In-place overwrite only when the lengths match; any other length clears the list and
        // re-adds every item.
        if (value != null && value.size() == osList.b()) {
            int objects = value.size();

            for (int i = 0; i < objects; ++i) {
                RealmInt linkedObject = value.get(i);
                this.g_3.a(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((g.c.pc.r)linkedObject).b().c.d());
            }
        } else {
            // A null value empties the stored number list.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }

            int objects = value.size();

            for (int i = 0; i < objects; ++i) {
                RealmInt linkedObject = value.get(i);
                this.g_3.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((g.c.pc.r)linkedObject).b().c.d());
            }
        }
    }

    @Override
    public n2<RealmInt> realmGet$dateMetricsIds() {
        this.g_3.e.d();

        if (this.j != null) {
            return this.j;
        }

        OsList osList = this.g_3.c.g(this.f.g);

        this.j = new n2<>(RealmInt.class, osList, this.g_3.e);
        return this.j;
    }

    @Override
    public void realmSet$dateMetricsIds(n2<RealmInt> value) {
        if (this.g_3.b) {
            if (!this.g_3.f) {
                return;
            }

            if (this.g_3.g_3.contains("dateMetricsIds")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final z1 realm = (z1) this.g_3.e;
                final n2<RealmInt> list = new n2<RealmInt>();

                for (RealmInt realmItem : value) {

                    // Null and already managed items pass through; the rest are copied into the
                    // realm first.
                    if (realmItem == null || x2.isManaged(realmItem)) {
                        list.add(realmItem);
                    } else {
                        list.add((RealmInt)realm.a(realmItem, new u0[0]));
                    }
                }

                value = list;
            }
        }

        this.g_3.e.d();

        OsList osList = this.g_3.c.g(this.f.g);

        // With 0 stored and an empty list given, the lengths match and the loop does nothing, so
        // the column stays empty.
        if (value != null && value.size() == osList.b()) {
            int objects = value.size();

            for (int i = 0; i < objects; ++i) {
                RealmInt linkedObject = value.get(i);
                this.g_3.a(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((g.c.pc.r)linkedObject).b().c.d());
            }
        } else {
            // Any length change goes through remove-all and re-append.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }

            int objects = value.size();

            for (int i = 0; i < objects; ++i) {
                RealmInt linkedObject = value.get(i);
                this.g_3.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((g.c.pc.r)linkedObject).b().c.d());
            }
        }

    }

    @Override
    public n2<RealmInt> realmGet$barcodeMetricsIds() {
        this.g_3.e.d();

        if (this.k != null) {
            return this.k;
        }

        Class clazz = RealmInt.class;

        OsList osList = this.g_3.c.g(this.f.h);

        this.k = new n2<>(clazz, osList, this.g_3.e);
        return this.k;
    }

    @Override
    public void realmSet$barcodeMetricsIds(n2<RealmInt> value) {
        if (this.g_3.b) {
            if (!this.g_3.f) {
                return;
            }

            if (this.g_3.g_3.contains("barcodeMetricsIds")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final z1 realm = (z1) this.g_3.e;
                final n2<RealmInt> list = new n2<RealmInt>();

                for (RealmInt realmItem : value) {

                    // Null and already managed items pass through; the rest are copied into the
                    // realm first.
                    if (realmItem == null || x2.isManaged(realmItem)) {
                        list.add(realmItem);
                    } else {
                        list.add((RealmInt)realm.a(realmItem, new u0[0]));
                    }
                }

                value = list;
            }
        }

        this.g_3.e.d();

        OsList osList = this.g_3.c.g(this.f.h);

        // Overwrites in place when the lengths match, otherwise rebuilds the list.
        if (value != null && value.size() == osList.b()) {
            int objects = value.size();

            for (int i = 0; i < objects; ++i) {
                RealmInt linkedObject = value.get(i);
                this.g_3.a(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((g.c.pc.r)linkedObject).b().c.d());
            }
        } else {
            // A null value empties the stored barcode list.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }

            int objects = value.size();

            for (int i = 0; i < objects; ++i) {
                RealmInt linkedObject = value.get(i);
                this.g_3.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((g.c.pc.r)linkedObject).b().c.d());
            }
        }

    }

    @Override
    public n2<RealmInt> realmGet$imagesMetricsIds() {
        this.g_3.e.d();

        if (this.l != null) {
            return this.l;
        }

        Class clazz = RealmInt.class;

        OsList osList = this.g_3.c.g(this.f.i);

        this.l = new n2<>(clazz, osList, this.g_3.e);
        return this.l;
    }

    @Override
    public void realmSet$imagesMetricsIds(n2<RealmInt> value) {
        if (this.g_3.b) {
            if (!this.g_3.f) {
                return;
            }

            if (this.g_3.g_3.contains("imagesMetricsIds")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final z1 realm = (z1) this.g_3.e;
                final n2<RealmInt> list = new n2<RealmInt>();

                for (RealmInt realmItem : value) {

                    // Null and already managed items pass through; the rest are copied into the
                    // realm first.
                    if (realmItem == null || x2.isManaged(realmItem)) {
                        list.add(realmItem);
                    } else {
                        list.add((RealmInt)realm.a(realmItem, new u0[0]));
                    }
                }

                value = list;
            }
        }

        this.g_3.e.d();

        OsList osList = this.g_3.c.g(this.f.i);

        // Overwrites in place when the lengths match, otherwise rebuilds the list.
        if (value != null && value.size() == osList.b()) {
            int objects = value.size();

            for (int i = 0; i < objects; ++i) {
                RealmInt linkedObject = value.get(i);
                this.g_3.a(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((g.c.pc.r)linkedObject).b().c.d());
            }
        } else {
            // A null value empties the stored images list.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }

            int objects = value.size();

            for (int i = 0; i < objects; ++i) {
                RealmInt linkedObject = value.get(i);
                this.g_3.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((g.c.pc.r)linkedObject).b().c.d());
            }
        }

    }

    @Override
    public x1<?> b() {
        return g_3;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a plain MetaStoreMetricsCollection is never equal
        // to an e8.
        if (obj == null || e8.class != obj.getClass()) {
            return false;
        }

        e8 otherObj = (e8)obj;

        g.c.a realm = g_3.e;
        g.c.a otherRealm = otherObj.g_3.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        // Objects from the same file but read at different version IDs are unequal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = g_3.c.a().d();
        String otherTableName = otherObj.g_3.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is the last test and identifies the row within the table.
        if (g_3.c.d() != otherObj.g_3.c.d()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = g_3.e.h.c;
        String tableName = g_3.c.a().d();
        long rowIndex = g_3.c.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: row key 5 gives 5 ^ 0 = 5, and a key of 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public java.lang.String toString() {
        // An invalid object returns early, before any getter is called on it.
        if (!x2.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("MetaStoreMetricsCollection = proxy[");
        stringBuilder.append("{priceMetricsIds:");
        // Goes through the getter, so it also fills the list cache if that was still empty.
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$priceMetricsIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberMetricsIds:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$numberMetricsIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateMetricsIds:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$dateMetricsIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcodeMetricsIds:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$barcodeMetricsIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagesMetricsIds:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$imagesMetricsIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Builds the column keys for this class from a schema.
     */
    public static e8.a a(OsSchemaInfo schemaInfo) {
        return new e8.a(schemaInfo);
    }

    /**
     * Copies object into realm and returns the managed result. An object already managed by the
     * same path comes back unchanged, and one from a realm whose g_3 differs causes an
     * IllegalArgumentException. Otherwise a new row is created and its five lists are filled, with
     * elements copied through a4.a unless the cache already maps them.
     */
    public static MetaStoreMetricsCollection a(z1 realm, e8.a columnInfo, MetaStoreMetricsCollection object, boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
        // Frozen objects and objects without a realm skip this shortcut and are always copied.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r)object).b().e != null) {
            final g.c.a otherRealm = ((g.c.pc.r)object).b().e;
            if (otherRealm.g_3 != realm.g_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same path: the object already lives in this realm, so no row is
            // created.
            if (otherRealm.h.c.equals(realm.h.c)) {
                return object;
            }
        }
        final g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
        // A source already copied in this run returns its earlier copy, so a cycle or a repeated
        // reference yields one row.
        g.c.pc.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaStoreMetricsCollection) cachedRealmObject;
        }
        g.c.pc.r cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (MetaStoreMetricsCollection) cachedCopy;
        } else {
            // new empty row that backs the managed copy
            Table table = realm.p.c(MetaStoreMetricsCollection.class);
            UncheckedRow row = table.e(OsObject.createRow(table));
            g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
            // The context is filled with realm, row, column info, flag false and no excluded names
            // before new e8() so the new proxy can bind to them.
            c3 schema = realm.q();
            schema.a();
            g.c.pc.c_2 objectColumnInfo = schema.g.a(MetaStoreMetricsCollection.class);
            List<String> excludeFields = Collections.emptyList();
            context.a = realm;
            context.b = row;
            context.c = objectColumnInfo;
            context.d = false;
            context.e = excludeFields;
            // The new proxy is bound to the fresh row; context.a() is called right after
            // construction.
            e8 realmObject = new e8();
            context.a();
            // Cached before the lists are copied, so an element that links back to object reuses
            // realmObject instead of recursing again.
            cache.put(object, realmObject);

            // A null source list leaves the new row's list as created; a non-null one is cleared
            // and refilled in order.
            n2<RealmInt> priceMetricsIdsList = object.realmGet$priceMetricsIds();
            if (priceMetricsIdsList != null) {
                n2<RealmInt> priceMetricsIdsRealmList = realmObject.realmGet$priceMetricsIds();
                priceMetricsIdsRealmList.clear();
                for (int i = 0; i < priceMetricsIdsList.size(); i++) {
                    RealmInt priceMetricsIdsItem = priceMetricsIdsList.get(i);
                    // Elements already in the cache are linked directly; others go through a4.a
                    // with the same update, cache and flags.
                    RealmInt cachepriceMetricsIds = (RealmInt) cache.get(priceMetricsIdsItem);
                    if (cachepriceMetricsIds != null) {
                        priceMetricsIdsRealmList.add(cachepriceMetricsIds);
                    } else {
                        c3 realmSchema = realm.p;
                        realmSchema.a();
                        priceMetricsIdsRealmList.add(a4.a(realm, (a4.a) realmSchema.g.a(RealmInt.class), priceMetricsIdsItem, update, cache, flags));
                    }
                }
            }

            // Same copy loop as price, for numberMetricsIds.
            n2<RealmInt> numberMetricsIdsList = object.realmGet$numberMetricsIds();
            if (numberMetricsIdsList != null) {
                n2<RealmInt> numberMetricsIdsRealmList = realmObject.realmGet$numberMetricsIds();
                numberMetricsIdsRealmList.clear();
                for (int i = 0; i < numberMetricsIdsList.size(); i++) {
                    RealmInt numberMetricsIdsItem = numberMetricsIdsList.get(i);
                    RealmInt cachenumberMetricsIds = (RealmInt) cache.get(numberMetricsIdsItem);
                    if (cachenumberMetricsIds != null) {
                        numberMetricsIdsRealmList.add(cachenumberMetricsIds);
                    } else {
                        c3 realmSchema = realm.p;
                        realmSchema.a();
                        numberMetricsIdsRealmList.add(a4.a(realm, (a4.a) realmSchema.g.a(RealmInt.class), numberMetricsIdsItem, update, cache, flags));
                    }
                }
            }

            // Same copy loop as price, for dateMetricsIds.
            n2<RealmInt> dateMetricsIdsList = object.realmGet$dateMetricsIds();
            if (dateMetricsIdsList != null) {
                n2<RealmInt> dateMetricsIdsRealmList = realmObject.realmGet$dateMetricsIds();
                dateMetricsIdsRealmList.clear();
                for (int i = 0; i < dateMetricsIdsList.size(); i++) {
                    RealmInt dateMetricsIdsItem = dateMetricsIdsList.get(i);
                    RealmInt cachedateMetricsIds = (RealmInt) cache.get(dateMetricsIdsItem);
                    if (cachedateMetricsIds != null) {
                        dateMetricsIdsRealmList.add(cachedateMetricsIds);
                    } else {
                        c3 realmSchema = realm.p;
                        realmSchema.a();
                        dateMetricsIdsRealmList.add(a4.a(realm, (a4.a) realmSchema.g.a(RealmInt.class), dateMetricsIdsItem, update, cache, flags));
                    }
                }
            }

            // Same copy loop as price, for barcodeMetricsIds.
            n2<RealmInt> barcodeMetricsIdsList = object.realmGet$barcodeMetricsIds();
            if (barcodeMetricsIdsList != null) {
                n2<RealmInt> barcodeMetricsIdsRealmList = realmObject.realmGet$barcodeMetricsIds();
                barcodeMetricsIdsRealmList.clear();
                for (int i = 0; i < barcodeMetricsIdsList.size(); i++) {
                    RealmInt barcodeMetricsIdsItem = barcodeMetricsIdsList.get(i);
                    RealmInt cachebarcodeMetricsIds = (RealmInt) cache.get(barcodeMetricsIdsItem);
                    if (cachebarcodeMetricsIds != null) {
                        barcodeMetricsIdsRealmList.add(cachebarcodeMetricsIds);
                    } else {
                        c3 realmSchema = realm.p;
                        realmSchema.a();
                        barcodeMetricsIdsRealmList.add(a4.a(realm, (a4.a) realmSchema.g.a(RealmInt.class), barcodeMetricsIdsItem, update, cache, flags));
                    }
                }
            }

            // Same copy loop as price, for imagesMetricsIds.
            n2<RealmInt> imagesMetricsIdsList = object.realmGet$imagesMetricsIds();
            if (imagesMetricsIdsList != null) {
                n2<RealmInt> imagesMetricsIdsRealmList = realmObject.realmGet$imagesMetricsIds();
                imagesMetricsIdsRealmList.clear();
                for (int i = 0; i < imagesMetricsIdsList.size(); i++) {
                    RealmInt imagesMetricsIdsItem = imagesMetricsIdsList.get(i);
                    RealmInt cacheimagesMetricsIds = (RealmInt) cache.get(imagesMetricsIdsItem);
                    if (cacheimagesMetricsIds != null) {
                        imagesMetricsIdsRealmList.add(cacheimagesMetricsIds);
                    } else {
                        c3 realmSchema = realm.p;
                        realmSchema.a();
                        imagesMetricsIdsRealmList.add(a4.a(realm, (a4.a) realmSchema.g.a(RealmInt.class), imagesMetricsIdsItem, update, cache, flags));
                    }
                }
            }
            // Returns the managed proxy, not the source object.
            return realmObject;
        }
    }

    /**
     * Inserts object as a new row and returns its row key without building a proxy. A source
     * already managed by the same path returns its existing key and writes nothing.
     */
    public static long a(z1 realm, MetaStoreMetricsCollection object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r)object).b().e != null && ((g.c.pc.r)object).b().e.h.c.equals(realm.h.c)) {
            return ((g.c.pc.r)object).b().c.d();
        }
        Table table = realm.p.c(MetaStoreMetricsCollection.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        e8.a columnInfo = (e8.a) schema.g.a(MetaStoreMetricsCollection.class);
        // The key goes into the cache before the lists are written, so any element that leads back
        // to object reuses this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // Only non-null lists are written; a null list leaves the new row's column as created.
        n2<RealmInt> priceMetricsIdsList = object.realmGet$priceMetricsIds();
        if (priceMetricsIdsList != null) {
            OsList osList = new OsList(table.e(rowIndex), columnInfo.e);
            for (RealmInt priceMetricsIdsItem : priceMetricsIdsList) {
                // A cached element reuses its row key; otherwise a4.a inserts it and returns the
                // new key.
                Long cacheItemIndexpriceMetricsIds = cache.get(priceMetricsIdsItem);
                if (cacheItemIndexpriceMetricsIds == null) {
                    cacheItemIndexpriceMetricsIds = a4.a(realm, priceMetricsIdsItem, cache);
                }
                // Appends in source order, so the stored list matches the source's order.
                OsList.nativeAddRow(osList.f, cacheItemIndexpriceMetricsIds);
            }
        }

        // Same append loop for numberMetricsIds on column f.
        n2<RealmInt> numberMetricsIdsList = object.realmGet$numberMetricsIds();
        if (numberMetricsIdsList != null) {
            OsList osList = new OsList(table.e(rowIndex), columnInfo.f);
            for (RealmInt numberMetricsIdsItem : numberMetricsIdsList) {
                Long cacheItemIndexnumberMetricsIds = cache.get(numberMetricsIdsItem);
                if (cacheItemIndexnumberMetricsIds == null) {
                    cacheItemIndexnumberMetricsIds = a4.a(realm, numberMetricsIdsItem, cache);
                }
                OsList.nativeAddRow(osList.f, cacheItemIndexnumberMetricsIds);
            }
        }

        // Same append loop for dateMetricsIds on column g.
        n2<RealmInt> dateMetricsIdsList = object.realmGet$dateMetricsIds();
        if (dateMetricsIdsList != null) {
            OsList osList = new OsList(table.e(rowIndex), columnInfo.g);
            for (RealmInt dateMetricsIdsItem : dateMetricsIdsList) {
                Long cacheItemIndexdateMetricsIds = cache.get(dateMetricsIdsItem);
                if (cacheItemIndexdateMetricsIds == null) {
                    cacheItemIndexdateMetricsIds = a4.a(realm, dateMetricsIdsItem, cache);
                }
                OsList.nativeAddRow(osList.f, cacheItemIndexdateMetricsIds);
            }
        }

        // Same append loop for barcodeMetricsIds on column h.
        n2<RealmInt> barcodeMetricsIdsList = object.realmGet$barcodeMetricsIds();
        if (barcodeMetricsIdsList != null) {
            OsList osList = new OsList(table.e(rowIndex), columnInfo.h);
            for (RealmInt barcodeMetricsIdsItem : barcodeMetricsIdsList) {
                Long cacheItemIndexbarcodeMetricsIds = cache.get(barcodeMetricsIdsItem);
                if (cacheItemIndexbarcodeMetricsIds == null) {
                    cacheItemIndexbarcodeMetricsIds = a4.a(realm, barcodeMetricsIdsItem, cache);
                }
                OsList.nativeAddRow(osList.f, cacheItemIndexbarcodeMetricsIds);
            }
        }

        // Same append loop for imagesMetricsIds on column i.
        n2<RealmInt> imagesMetricsIdsList = object.realmGet$imagesMetricsIds();
        if (imagesMetricsIdsList != null) {
            OsList osList = new OsList(table.e(rowIndex), columnInfo.i);
            for (RealmInt imagesMetricsIdsItem : imagesMetricsIdsList) {
                Long cacheItemIndeximagesMetricsIds = cache.get(imagesMetricsIdsItem);
                if (cacheItemIndeximagesMetricsIds == null) {
                    cacheItemIndeximagesMetricsIds = a4.a(realm, imagesMetricsIdsItem, cache);
                }
                OsList.nativeAddRow(osList.f, cacheItemIndeximagesMetricsIds);
            }
        }
        // Key of the row created above.
        return rowIndex;
    }

    /**
     * Insert-or-update variant of the insert above. It creates a row in the same way, but writes
     * each list through an OsList with set-or-rebuild logic and inserts elements with a4.b.
     */
    public static long b(z1 realm, MetaStoreMetricsCollection object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r)object).b().e != null && ((g.c.pc.r)object).b().e.h.c.equals(realm.h.c)) {
            return ((g.c.pc.r)object).b().c.d();
        }
        Table table = realm.p.c(MetaStoreMetricsCollection.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        e8.a columnInfo = (e8.a) schema.g.a(MetaStoreMetricsCollection.class);
        // A new row is created for any source not managed by this path; the row is not looked up
        // first.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // The OsList is opened whether or not the source list is null, because a null list still
        // needs the clear below.
        OsList priceMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.e);
        n2<RealmInt> priceMetricsIdsList = object.realmGet$priceMetricsIds();
        // Matching lengths overwrite each position in place; otherwise the else branch clears and
        // re-appends.
        if (priceMetricsIdsList != null && priceMetricsIdsList.size() == priceMetricsIdsOsList.b()) {
            int objectCount = priceMetricsIdsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmInt priceMetricsIdsItem = priceMetricsIdsList.get(i);
                Long cacheItemIndexpriceMetricsIds = cache.get(priceMetricsIdsItem);
                if (cacheItemIndexpriceMetricsIds == null) {
                    // Elements missing from the cache are written with a4.b and their keys used.
                    cacheItemIndexpriceMetricsIds = a4.b(realm, priceMetricsIdsItem, cache);
                }
                OsList.nativeSetRow(priceMetricsIdsOsList.f, i, cacheItemIndexpriceMetricsIds);
            }
        } else {
            // A null source list ends with an empty stored list.
            OsList.nativeRemoveAll(priceMetricsIdsOsList.f);
            if (priceMetricsIdsList != null) {
                for (RealmInt priceMetricsIdsItem : priceMetricsIdsList) {
                    Long cacheItemIndexpriceMetricsIds = cache.get(priceMetricsIdsItem);
                    if (cacheItemIndexpriceMetricsIds == null) {
                        cacheItemIndexpriceMetricsIds = a4.b(realm, priceMetricsIdsItem, cache);
                    }
                    OsList.nativeAddRow(priceMetricsIdsOsList.f, cacheItemIndexpriceMetricsIds);
                }
            }
        }

        // Same set-or-rebuild logic for numberMetricsIds.
        OsList numberMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.f);
        n2<RealmInt> numberMetricsIdsList = object.realmGet$numberMetricsIds();
        if (numberMetricsIdsList != null && numberMetricsIdsList.size() == numberMetricsIdsOsList.b()) {
            int objectCount = numberMetricsIdsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmInt numberMetricsIdsItem = numberMetricsIdsList.get(i);
                Long cacheItemIndexnumberMetricsIds = cache.get(numberMetricsIdsItem);
                if (cacheItemIndexnumberMetricsIds == null) {
                    cacheItemIndexnumberMetricsIds = a4.b(realm, numberMetricsIdsItem, cache);
                }
                OsList.nativeSetRow(numberMetricsIdsOsList.f, i, cacheItemIndexnumberMetricsIds);
            }
        } else {
            OsList.nativeRemoveAll(numberMetricsIdsOsList.f);
            if (numberMetricsIdsList != null) {
                for (RealmInt numberMetricsIdsItem : numberMetricsIdsList) {
                    Long cacheItemIndexnumberMetricsIds = cache.get(numberMetricsIdsItem);
                    if (cacheItemIndexnumberMetricsIds == null) {
                        cacheItemIndexnumberMetricsIds = a4.b(realm, numberMetricsIdsItem, cache);
                    }
                    OsList.nativeAddRow(numberMetricsIdsOsList.f, cacheItemIndexnumberMetricsIds);
                }
            }
        }

        // Same set-or-rebuild logic for dateMetricsIds.
        OsList dateMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.g);
        n2<RealmInt> dateMetricsIdsList = object.realmGet$dateMetricsIds();
        if (dateMetricsIdsList != null && dateMetricsIdsList.size() == dateMetricsIdsOsList.b()) {
            int objectCount = dateMetricsIdsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmInt dateMetricsIdsItem = dateMetricsIdsList.get(i);
                Long cacheItemIndexdateMetricsIds = cache.get(dateMetricsIdsItem);
                if (cacheItemIndexdateMetricsIds == null) {
                    cacheItemIndexdateMetricsIds = a4.b(realm, dateMetricsIdsItem, cache);
                }
                OsList.nativeSetRow(dateMetricsIdsOsList.f, i, cacheItemIndexdateMetricsIds);
            }
        } else {
            OsList.nativeRemoveAll(dateMetricsIdsOsList.f);
            if (dateMetricsIdsList != null) {
                for (RealmInt dateMetricsIdsItem : dateMetricsIdsList) {
                    Long cacheItemIndexdateMetricsIds = cache.get(dateMetricsIdsItem);
                    if (cacheItemIndexdateMetricsIds == null) {
                        cacheItemIndexdateMetricsIds = a4.b(realm, dateMetricsIdsItem, cache);
                    }
                    OsList.nativeAddRow(dateMetricsIdsOsList.f, cacheItemIndexdateMetricsIds);
                }
            }
        }

        // Same set-or-rebuild logic for barcodeMetricsIds.
        OsList barcodeMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.h);
        n2<RealmInt> barcodeMetricsIdsList = object.realmGet$barcodeMetricsIds();
        if (barcodeMetricsIdsList != null && barcodeMetricsIdsList.size() == barcodeMetricsIdsOsList.b()) {
            int objectCount = barcodeMetricsIdsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmInt barcodeMetricsIdsItem = barcodeMetricsIdsList.get(i);
                Long cacheItemIndexbarcodeMetricsIds = cache.get(barcodeMetricsIdsItem);
                if (cacheItemIndexbarcodeMetricsIds == null) {
                    cacheItemIndexbarcodeMetricsIds = a4.b(realm, barcodeMetricsIdsItem, cache);
                }
                OsList.nativeSetRow(barcodeMetricsIdsOsList.f, i, cacheItemIndexbarcodeMetricsIds);
            }
        } else {
            OsList.nativeRemoveAll(barcodeMetricsIdsOsList.f);
            if (barcodeMetricsIdsList != null) {
                for (RealmInt barcodeMetricsIdsItem : barcodeMetricsIdsList) {
                    Long cacheItemIndexbarcodeMetricsIds = cache.get(barcodeMetricsIdsItem);
                    if (cacheItemIndexbarcodeMetricsIds == null) {
                        cacheItemIndexbarcodeMetricsIds = a4.b(realm, barcodeMetricsIdsItem, cache);
                    }
                    OsList.nativeAddRow(barcodeMetricsIdsOsList.f, cacheItemIndexbarcodeMetricsIds);
                }
            }
        }

        // Same set-or-rebuild logic for imagesMetricsIds.
        OsList imagesMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.i);
        n2<RealmInt> imagesMetricsIdsList = object.realmGet$imagesMetricsIds();
        if (imagesMetricsIdsList != null && imagesMetricsIdsList.size() == imagesMetricsIdsOsList.b()) {
            int objectCount = imagesMetricsIdsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmInt imagesMetricsIdsItem = imagesMetricsIdsList.get(i);
                Long cacheItemIndeximagesMetricsIds = cache.get(imagesMetricsIdsItem);
                if (cacheItemIndeximagesMetricsIds == null) {
                    cacheItemIndeximagesMetricsIds = a4.b(realm, imagesMetricsIdsItem, cache);
                }
                OsList.nativeSetRow(imagesMetricsIdsOsList.f, i, cacheItemIndeximagesMetricsIds);
            }
        } else {
            OsList.nativeRemoveAll(imagesMetricsIdsOsList.f);
            if (imagesMetricsIdsList != null) {
                for (RealmInt imagesMetricsIdsItem : imagesMetricsIdsList) {
                    Long cacheItemIndeximagesMetricsIds = cache.get(imagesMetricsIdsItem);
                    if (cacheItemIndeximagesMetricsIds == null) {
                        cacheItemIndeximagesMetricsIds = a4.b(realm, imagesMetricsIdsItem, cache);
                    }
                    OsList.nativeAddRow(imagesMetricsIdsOsList.f, cacheItemIndeximagesMetricsIds);
                }
            }
        }
        // Key of the row created above.
        return rowIndex;
    }

    /**
     * Bulk insert-or-update over an iterator. Each object is written as in b(...), and the shared
     * cache spans the whole batch, so an element linked from several objects is written once.
     */
    public static void a(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        Table table = realm.p.c(MetaStoreMetricsCollection.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        e8.a columnInfo = (e8.a) schema.g.a(MetaStoreMetricsCollection.class);
        MetaStoreMetricsCollection object = null;
        // Every item must be a MetaStoreMetricsCollection or the cast throws ClassCastException.
        while (objects.hasNext()) {
            object = (MetaStoreMetricsCollection) objects.next();
            // Objects already in the cache, such as duplicates or ones written earlier as
            // elements, are skipped.
            if(!cache.containsKey(object)) {
                // Managed objects of the same path are only recorded with their existing row key;
                // no row is written for them.
                if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r)object).b().e != null && ((g.c.pc.r)object).b().e.h.c.equals(realm.h.c)) {
                    cache.put(object, ((g.c.pc.r)object).b().c.d());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // Cached before the lists are written, as in the single-object version.
                cache.put(object, rowIndex);

                OsList priceMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.e);
                n2<RealmInt> priceMetricsIdsList = object.realmGet$priceMetricsIds();
                // Same set-or-rebuild branch as b(...) for priceMetricsIds.
                if (priceMetricsIdsList != null && priceMetricsIdsList.size() == priceMetricsIdsOsList.b()) {
                    int objectCount = priceMetricsIdsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmInt priceMetricsIdsItem = priceMetricsIdsList.get(i);
                        Long cacheItemIndexpriceMetricsIds = cache.get(priceMetricsIdsItem);
                        if (cacheItemIndexpriceMetricsIds == null) {
                            cacheItemIndexpriceMetricsIds = a4.b(realm, priceMetricsIdsItem, cache);
                        }
                        OsList.nativeSetRow(priceMetricsIdsOsList.f, i, cacheItemIndexpriceMetricsIds);
                    }
                } else {
                    // A null source list clears the stored price list.
                    OsList.nativeRemoveAll(priceMetricsIdsOsList.f);
                    if (priceMetricsIdsList != null) {
                        for (RealmInt priceMetricsIdsItem : priceMetricsIdsList) {
                            Long cacheItemIndexpriceMetricsIds = cache.get(priceMetricsIdsItem);
                            if (cacheItemIndexpriceMetricsIds == null) {
                                cacheItemIndexpriceMetricsIds = a4.b(realm, priceMetricsIdsItem, cache);
                            }
                            OsList.nativeAddRow(priceMetricsIdsOsList.f, cacheItemIndexpriceMetricsIds);
                        }
                    }
                }

                // Same set-or-rebuild logic for numberMetricsIds.
                OsList numberMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.f);
                n2<RealmInt> numberMetricsIdsList = object.realmGet$numberMetricsIds();
                if (numberMetricsIdsList != null && numberMetricsIdsList.size() == numberMetricsIdsOsList.b()) {
                    int objectCount = numberMetricsIdsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmInt numberMetricsIdsItem = numberMetricsIdsList.get(i);
                        Long cacheItemIndexnumberMetricsIds = cache.get(numberMetricsIdsItem);
                        if (cacheItemIndexnumberMetricsIds == null) {
                            cacheItemIndexnumberMetricsIds = a4.b(realm, numberMetricsIdsItem, cache);
                        }
                        OsList.nativeSetRow(numberMetricsIdsOsList.f, i, cacheItemIndexnumberMetricsIds);
                    }
                } else {
                    OsList.nativeRemoveAll(numberMetricsIdsOsList.f);
                    if (numberMetricsIdsList != null) {
                        for (RealmInt numberMetricsIdsItem : numberMetricsIdsList) {
                            Long cacheItemIndexnumberMetricsIds = cache.get(numberMetricsIdsItem);
                            if (cacheItemIndexnumberMetricsIds == null) {
                                cacheItemIndexnumberMetricsIds = a4.b(realm, numberMetricsIdsItem, cache);
                            }
                            OsList.nativeAddRow(numberMetricsIdsOsList.f, cacheItemIndexnumberMetricsIds);
                        }
                    }
                }

                // Same set-or-rebuild logic for dateMetricsIds.
                OsList dateMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.g);
                n2<RealmInt> dateMetricsIdsList = object.realmGet$dateMetricsIds();
                if (dateMetricsIdsList != null && dateMetricsIdsList.size() == dateMetricsIdsOsList.b()) {
                    int objectCount = dateMetricsIdsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmInt dateMetricsIdsItem = dateMetricsIdsList.get(i);
                        Long cacheItemIndexdateMetricsIds = cache.get(dateMetricsIdsItem);
                        if (cacheItemIndexdateMetricsIds == null) {
                            cacheItemIndexdateMetricsIds = a4.b(realm, dateMetricsIdsItem, cache);
                        }
                        OsList.nativeSetRow(dateMetricsIdsOsList.f, i, cacheItemIndexdateMetricsIds);
                    }
                } else {
                    OsList.nativeRemoveAll(dateMetricsIdsOsList.f);
                    if (dateMetricsIdsList != null) {
                        for (RealmInt dateMetricsIdsItem : dateMetricsIdsList) {
                            Long cacheItemIndexdateMetricsIds = cache.get(dateMetricsIdsItem);
                            if (cacheItemIndexdateMetricsIds == null) {
                                cacheItemIndexdateMetricsIds = a4.b(realm, dateMetricsIdsItem, cache);
                            }
                            OsList.nativeAddRow(dateMetricsIdsOsList.f, cacheItemIndexdateMetricsIds);
                        }
                    }
                }

                // Same set-or-rebuild logic for barcodeMetricsIds.
                OsList barcodeMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.h);
                n2<RealmInt> barcodeMetricsIdsList = object.realmGet$barcodeMetricsIds();
                if (barcodeMetricsIdsList != null && barcodeMetricsIdsList.size() == barcodeMetricsIdsOsList.b()) {
                    int objectCount = barcodeMetricsIdsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmInt barcodeMetricsIdsItem = barcodeMetricsIdsList.get(i);
                        Long cacheItemIndexbarcodeMetricsIds = cache.get(barcodeMetricsIdsItem);
                        if (cacheItemIndexbarcodeMetricsIds == null) {
                            cacheItemIndexbarcodeMetricsIds = a4.b(realm, barcodeMetricsIdsItem, cache);
                        }
                        OsList.nativeSetRow(barcodeMetricsIdsOsList.f, i, cacheItemIndexbarcodeMetricsIds);
                    }
                } else {
                    OsList.nativeRemoveAll(barcodeMetricsIdsOsList.f);
                    if (barcodeMetricsIdsList != null) {
                        for (RealmInt barcodeMetricsIdsItem : barcodeMetricsIdsList) {
                            Long cacheItemIndexbarcodeMetricsIds = cache.get(barcodeMetricsIdsItem);
                            if (cacheItemIndexbarcodeMetricsIds == null) {
                                cacheItemIndexbarcodeMetricsIds = a4.b(realm, barcodeMetricsIdsItem, cache);
                            }
                            OsList.nativeAddRow(barcodeMetricsIdsOsList.f, cacheItemIndexbarcodeMetricsIds);
                        }
                    }
                }

                // Same set-or-rebuild logic for imagesMetricsIds.
                OsList imagesMetricsIdsOsList = new OsList(table.e(rowIndex), columnInfo.i);
                n2<RealmInt> imagesMetricsIdsList = object.realmGet$imagesMetricsIds();
                if (imagesMetricsIdsList != null && imagesMetricsIdsList.size() == imagesMetricsIdsOsList.b()) {
                    int objectCount = imagesMetricsIdsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmInt imagesMetricsIdsItem = imagesMetricsIdsList.get(i);
                        Long cacheItemIndeximagesMetricsIds = cache.get(imagesMetricsIdsItem);
                        if (cacheItemIndeximagesMetricsIds == null) {
                            cacheItemIndeximagesMetricsIds = a4.b(realm, imagesMetricsIdsItem, cache);
                        }
                        OsList.nativeSetRow(imagesMetricsIdsOsList.f, i, cacheItemIndeximagesMetricsIds);
                    }
                } else {
                    OsList.nativeRemoveAll(imagesMetricsIdsOsList.f);
                    if (imagesMetricsIdsList != null) {
                        for (RealmInt imagesMetricsIdsItem : imagesMetricsIdsList) {
                            Long cacheItemIndeximagesMetricsIds = cache.get(imagesMetricsIdsItem);
                            if (cacheItemIndeximagesMetricsIds == null) {
                                cacheItemIndeximagesMetricsIds = a4.b(realm, imagesMetricsIdsItem, cache);
                            }
                            OsList.nativeAddRow(imagesMetricsIdsOsList.f, cacheItemIndeximagesMetricsIds);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth link levels. With maxDepth 0 the
     * copy has all five lists null; with maxDepth 1 the lists are filled and each element is
     * copied at depth 1 by a4.a. realmObject must be a managed proxy, because its realm is read
     * through g.c.pc.r.
     */
    public static MetaStoreMetricsCollection a(MetaStoreMetricsCollection realmObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
        // A null object or a depth past the limit yields null, which then becomes a null list
        // element in the caller.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        g.c.pc.r.a<r2> cachedObject = cache.get(realmObject);
        MetaStoreMetricsCollection unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaStoreMetricsCollection();
            // Stores the depth of the first visit so a later, shallower visit can be recognised.
            cache.put(realmObject, new g.c.pc.r.a<>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a smaller depth.
            if (currentDepth >= cachedObject.a) {
                return (MetaStoreMetricsCollection)cachedObject.b;
            }
            unmanagedObject = (MetaStoreMetricsCollection)cachedObject.b;
            // Example: first reached at depth 2, then at depth 1, the same copy is reused, its
            // depth becomes 1, and its lists are rebuilt below with one more level allowed.
            cachedObject.a = currentDepth;
        }
        z1 realm = (z1) ((g.c.pc.r) realmObject).b().e;

        // Deep copy of priceMetricsIds
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null rather than empty, so null in a copy
            // means not loaded.
            unmanagedObject.realmSet$priceMetricsIds(null);
        } else {
            n2<RealmInt> managedpriceMetricsIdsList = realmObject.realmGet$priceMetricsIds();
            n2<RealmInt> unmanagedpriceMetricsIdsList = new n2<RealmInt>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // elements are converted.
            unmanagedObject.realmSet$priceMetricsIds(unmanagedpriceMetricsIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedpriceMetricsIdsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper; an element beyond maxDepth comes back
                // null.
                RealmInt item = a4.a(managedpriceMetricsIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpriceMetricsIdsList.add(item);
            }
        }

        // Deep copy of numberMetricsIds
        if (currentDepth == maxDepth) {
            // Null at the depth limit, as for the price list.
            unmanagedObject.realmSet$numberMetricsIds(null);
        } else {
            n2<RealmInt> managednumberMetricsIdsList = realmObject.realmGet$numberMetricsIds();
            n2<RealmInt> unmanagednumberMetricsIdsList = new n2<RealmInt>();
            unmanagedObject.realmSet$numberMetricsIds(unmanagednumberMetricsIdsList);
            int nextDepth = currentDepth + 1;
            int size = managednumberMetricsIdsList.size();
            for (int i = 0; i < size; i++) {
                // Elements copied at nextDepth, sharing the same cache.
                RealmInt item = a4.a(managednumberMetricsIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagednumberMetricsIdsList.add(item);
            }
        }

        // Deep copy of dateMetricsIds
        if (currentDepth == maxDepth) {
            // Null at the depth limit, as for the price list.
            unmanagedObject.realmSet$dateMetricsIds(null);
        } else {
            n2<RealmInt> manageddateMetricsIdsList = realmObject.realmGet$dateMetricsIds();
            n2<RealmInt> unmanageddateMetricsIdsList = new n2<RealmInt>();
            unmanagedObject.realmSet$dateMetricsIds(unmanageddateMetricsIdsList);
            int nextDepth = currentDepth + 1;
            int size = manageddateMetricsIdsList.size();
            for (int i = 0; i < size; i++) {
                // Elements copied at nextDepth, sharing the same cache.
                RealmInt item = a4.a(manageddateMetricsIdsList.get(i), nextDepth, maxDepth, cache);
                unmanageddateMetricsIdsList.add(item);
            }
        }

        // Deep copy of barcodeMetricsIds
        if (currentDepth == maxDepth) {
            // Null at the depth limit, as for the price list.
            unmanagedObject.realmSet$barcodeMetricsIds(null);
        } else {
            n2<RealmInt> managedbarcodeMetricsIdsList = realmObject.realmGet$barcodeMetricsIds();
            n2<RealmInt> unmanagedbarcodeMetricsIdsList = new n2<RealmInt>();
            unmanagedObject.realmSet$barcodeMetricsIds(unmanagedbarcodeMetricsIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedbarcodeMetricsIdsList.size();
            for (int i = 0; i < size; i++) {
                // Elements copied at nextDepth, sharing the same cache.
                RealmInt item = a4.a(managedbarcodeMetricsIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbarcodeMetricsIdsList.add(item);
            }
        }

        // Deep copy of imagesMetricsIds
        if (currentDepth == maxDepth) {
            // Null at the depth limit, as for the price list.
            unmanagedObject.realmSet$imagesMetricsIds(null);
        } else {
            n2<RealmInt> managedimagesMetricsIdsList = realmObject.realmGet$imagesMetricsIds();
            n2<RealmInt> unmanagedimagesMetricsIdsList = new n2<RealmInt>();
            unmanagedObject.realmSet$imagesMetricsIds(unmanagedimagesMetricsIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesMetricsIdsList.size();
            for (int i = 0; i < size; i++) {
                // Elements copied at nextDepth, sharing the same cache.
                RealmInt item = a4.a(managedimagesMetricsIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesMetricsIdsList.add(item);
            }
        }
        // A copy reused from the cache at a shallower depth is the same object that was handed out
        // earlier, so holders of it see the rebuilt lists.
        return unmanagedObject;
    }
}
