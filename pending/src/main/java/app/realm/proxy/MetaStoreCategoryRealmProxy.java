/*
 * Maps a MetaStoreCategory model object onto a Realm table row with nine columns: an int id, two
 * nullable strings, five lists of RealmInt links and a boolean. MetaStoreCategoryColumnInfo
 * resolves each column position once by property name. Each realmGet$/realmSet$ accessor then
 * reads or writes the row held in proxyState through those positions, and the list getters cache
 * one RealmList wrapper per column. The static methods move whole objects: copyOrUpdate, insert,
 * insertOrUpdate and insertOrUpdateAll write objects into a realm and link their RealmInt lists
 * through RealmIntRealmProxy, while createDetachedCopy copies the other way into plain objects up
 * to a depth limit. A proxy takes its state from BaseRealm.objectContext when a() runs, so that
 * context must be filled first, as copyOrUpdate does before it constructs a proxy.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;

import com.zalrero.retailexecution.model.RealmInt;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory;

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
 * Subclasses the model so it can stand in for a MetaStoreCategory while its accessors go to the
 * row in proxyState instead of Java fields.
 */
public class MetaStoreCategoryRealmProxy extends MetaStoreCategory implements RealmObjectProxy, MetaStoreCategoryRealmProxyInterface {

    /**
     * Holds the column position of each of the nine persisted properties, looked up by property
     * name in the MetaStoreCategory object schema; every accessor and static writer here indexes
     * the row through these positions rather than fixed numbers.
     */
    public static final class MetaStoreCategoryColumnInfo extends ColumnInfo {
        public long idIndex;
        public long storeUidIndex;
        public long nameIndex;
        public long priceMetricPksIndex;
        public long numberMetricPksIndex;
        public long dateMetricPksIndex;
        public long barcodeMetricPksIndex;
        public long imageMetricPksIndex;
        public long isOnlyProductHuntIndex;

        public MetaStoreCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed to super matches the nine lookups below and the nine properties in
            // SCHEMA_INFO, so adding a property means changing the count, a field, a lookup, the
            // copy method and SCHEMA_INFO together.
            super(9, true);
            // The object schema is fetched once by class name; each a call below then resolves one
            // property inside it, with the same name given twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaStoreCategory");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.storeUidIndex = a("storeUid", "storeUid", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.priceMetricPksIndex = a("priceMetricPks", "priceMetricPks", objectSchemaInfo);
            this.numberMetricPksIndex = a("numberMetricPks", "numberMetricPks", objectSchemaInfo);
            this.dateMetricPksIndex = a("dateMetricPks", "dateMetricPks", objectSchemaInfo);
            this.barcodeMetricPksIndex = a("barcodeMetricPks", "barcodeMetricPks", objectSchemaInfo);
            this.imageMetricPksIndex = a("imageMetricPks", "imageMetricPks", objectSchemaInfo);
            this.isOnlyProductHuntIndex = a("isOnlyProductHunt", "isOnlyProductHunt", objectSchemaInfo);
        }

        /**
         * Copies all nine positions from src into dst. Both arguments are cast to this class
         * before any field is touched, so passing another ColumnInfo subtype throws
         * ClassCastException and copies nothing.
         */
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final MetaStoreCategoryColumnInfo src_ = (MetaStoreCategoryColumnInfo) src;
            final MetaStoreCategoryColumnInfo dst_ = (MetaStoreCategoryColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.storeUidIndex = src_.storeUidIndex;
            dst_.nameIndex = src_.nameIndex;
            dst_.priceMetricPksIndex = src_.priceMetricPksIndex;
            dst_.numberMetricPksIndex = src_.numberMetricPksIndex;
            dst_.dateMetricPksIndex = src_.dateMetricPksIndex;
            dst_.barcodeMetricPksIndex = src_.barcodeMetricPksIndex;
            dst_.imageMetricPksIndex = src_.imageMetricPksIndex;
            dst_.isOnlyProductHuntIndex = src_.isOnlyProductHuntIndex;
        }
    }

    /**
     * Set by a() from the context's c value; every accessor indexes the row with it, so it is null
     * until a() has run.
     */
    public MetaStoreCategoryColumnInfo columnInfo;
    /**
     * Created in a() only while still null; its e, c, f and excludeFields values come from the
     * object context, and b() hands it to other code that reads this object's row and realm.
     */
    public ProxyState<MetaStoreCategory> proxyState;
    /**
     * One wrapper per list column, each null until its realmGet$ is first called; none of the
     * setters reset these fields.
     */
    public RealmList<RealmInt> priceMetricPksRealmList;
    public RealmList<RealmInt> numberMetricPksRealmList;
    public RealmList<RealmInt> dateMetricPksRealmList;
    public RealmList<RealmInt> barcodeMetricPksRealmList;
    public RealmList<RealmInt> imageMetricPksRealmList;

    public MetaStoreCategoryRealmProxy() {
        proxyState.b();
    }

    /**
     * Returns at once if proxyState already exists, so a second call keeps the first context.
     * Otherwise it reads BaseRealm.objectContext and copies the context's a, b, c, d and e values
     * into proxyState.e, proxyState.c, columnInfo, proxyState.f and excludeFields, so the context
     * has to be filled before this runs.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (MetaStoreCategoryColumnInfo) realmObjectContext.c;
        proxyState = new ProxyState<MetaStoreCategory>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.excludeFields = realmObjectContext.e;
    }

    /**
     * Calls proxyState.e.d() before reading, as every getter here does, then reads the id column
     * from the row and narrows the result with an int cast.
     */
    @Override
    public int realmGet$id() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.idIndex);
    }

    /**
     * Two paths. While proxyState.b is set, the value goes through the row's a() at row index d()
     * with a trailing true, and nothing is written unless proxyState.f is also set. Otherwise
     * proxyState.e.d() runs and the row is written directly.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.b) {
            // If a() took its context from copyOrUpdate, f holds the false that copyOrUpdate
            // stores in realmContext.d, so this guard returns for such a proxy whenever b is set.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.a().b(columnInfo.idIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        proxyState.c.b(columnInfo.idIndex, value);
    }

    /**
     * Returns the string column as read; a null is passed on to callers, and toString prints it as
     * the text null.
     */
    @Override
    public String realmGet$storeUid() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.storeUidIndex);
    }

    /**
     * A null value goes to a separate null setter, the three-argument a on the b path and n on the
     * direct path, instead of the string setter; SCHEMA_INFO passes false as the last flag for
     * this column, unlike id.
     */
    @Override
    public void realmSet$storeUid(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.storeUidIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.storeUidIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.storeUidIndex);
        } else {
            proxyState.c.a(columnInfo.storeUidIndex, value);
        }
    }

    /**
     * Reads the name column the same way realmGet$storeUid reads storeUid.
     */
    @Override
    public String realmGet$name() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.nameIndex);
    }

    /**
     * Same guards and null handling as realmSet$storeUid, applied to nameIndex.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.nameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.nameIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.nameIndex);
        } else {
            proxyState.c.a(columnInfo.nameIndex, value);
        }
    }

    /**
     * Builds the RealmList on the first call from this column's OsList and proxyState.e, then
     * returns that same instance on every later call; proxyState.e.d() still runs on each call
     * before the cache is checked.
     */
    @Override
    public RealmList<RealmInt> realmGet$priceMetricPks() {
        proxyState.e.d();
        // use the cached value if available
        if (priceMetricPksRealmList != null) {
            return priceMetricPksRealmList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.priceMetricPksIndex);
            priceMetricPksRealmList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return priceMetricPksRealmList;
        }
    }

    /**
     * Replaces the links in this column with value. While proxyState.b is set, the call is dropped
     * unless proxyState.f is set and the property is not in excludeFields; an unmanaged list is
     * then rebuilt so that each non-null, unmanaged item is replaced by what realm.a returns with
     * no import flags. Both paths then reach the shared write below.
     */
    @Override
    public void realmSet$priceMetricPks(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.excludeFields.contains("priceMetricPks")) {
                return;
            }
            // Only the local reference is swapped for the rebuilt list, so the list object the
            // caller passed in keeps its own items.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    // Null items and items that are already managed are carried over into the
                    // rebuilt list as they are.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList links = proxyState.c.g(columnInfo.priceMetricPksIndex);
        // Full rewrite when value is null or its size differs from links.b(): for example, 2
        // stored links and a 3-item value clear the column and append 3 row indices, while a null
        // value leaves the column cleared and returns.
        if (value == null || value.size() != links.b()) {
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            for (int i = 0, count = value.size(); i < count; i++) {
                RealmInt linkedObject = value.get(i);
                // Each item is passed to proxyState.a before its row index d() is read, and the
                // cast means every item must be a RealmObjectProxy by this point, or a
                // ClassCastException is thrown.
                proxyState.a(linkedObject);
                OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
            return;
        }

        // When the sizes match, items are written position by position without clearing; i
        // advances only by what TextHelper.setRowLinkAndAdvance returns, so that helper decides
        // when the loop ends.
        for (int i = 0, count = value.size(); i < count; ) {
            RealmInt linkedObject = value.get(i);
            proxyState.a(linkedObject);
            i = TextHelper.setRowLinkAndAdvance(((RealmObjectProxy) linkedObject).b().c, links, i, i, 1);
        }
    }

    /**
     * Same caching scheme as realmGet$priceMetricPks, applied to numberMetricPksIndex.
     */
    @Override
    public RealmList<RealmInt> realmGet$numberMetricPks() {
        proxyState.e.d();
        // use the cached value if available
        if (numberMetricPksRealmList != null) {
            return numberMetricPksRealmList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.numberMetricPksIndex);
            numberMetricPksRealmList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return numberMetricPksRealmList;
        }
    }

    /**
     * Same flow as realmSet$priceMetricPks, with the excludeFields check under the name
     * numberMetricPks.
     */
    @Override
    public void realmSet$numberMetricPks(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.excludeFields.contains("numberMetricPks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList links = proxyState.c.g(columnInfo.numberMetricPksIndex);
        // A 0-item value against a column with 0 links takes the overwrite loop, which runs no
        // iterations; a mismatch such as 0 items against 4 links clears the column instead.
        if (value == null || value.size() != links.b()) {
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            for (int i = 0, count = value.size(); i < count; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
            return;
        }

        for (int i = 0, count = value.size(); i < count; ) {
            RealmInt linkedObject = value.get(i);
            proxyState.a(linkedObject);
            i = TextHelper.setRowLinkAndAdvance(((RealmObjectProxy) linkedObject).b().c, links, i, i, 1);
        }
    }

    /**
     * Same caching scheme for dateMetricPksIndex.
     */
    @Override
    public RealmList<RealmInt> realmGet$dateMetricPks() {
        proxyState.e.d();
        // use the cached value if available
        if (dateMetricPksRealmList != null) {
            return dateMetricPksRealmList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.dateMetricPksIndex);
            // The cache lives on this proxy instance, so two proxies over the same row each build
            // and keep their own wrapper.
            dateMetricPksRealmList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return dateMetricPksRealmList;
        }
    }

    /**
     * Same flow as realmSet$priceMetricPks for the dateMetricPks column.
     */
    @Override
    public void realmSet$dateMetricPks(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // The exclusion test uses the literal property name, which has to stay identical to
            // the name in SCHEMA_INFO and in the column info lookup.
            if (proxyState.excludeFields.contains("dateMetricPks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList links = proxyState.c.g(columnInfo.dateMetricPksIndex);
        if (value == null || value.size() != links.b()) {
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            for (int i = 0, count = value.size(); i < count; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
            return;
        }

        for (int i = 0, count = value.size(); i < count; ) {
            RealmInt linkedObject = value.get(i);
            proxyState.a(linkedObject);
            i = TextHelper.setRowLinkAndAdvance(((RealmObjectProxy) linkedObject).b().c, links, i, i, 1);
        }
    }

    /**
     * Same caching scheme for barcodeMetricPksIndex.
     */
    @Override
    public RealmList<RealmInt> realmGet$barcodeMetricPks() {
        proxyState.e.d();
        // use the cached value if available
        if (barcodeMetricPksRealmList != null) {
            return barcodeMetricPksRealmList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.barcodeMetricPksIndex);
            barcodeMetricPksRealmList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return barcodeMetricPksRealmList;
        }
    }

    /**
     * Same flow as realmSet$priceMetricPks for the barcodeMetricPks column.
     */
    @Override
    public void realmSet$barcodeMetricPks(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.excludeFields.contains("barcodeMetricPks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList links = proxyState.c.g(columnInfo.barcodeMetricPksIndex);
        if (value == null || value.size() != links.b()) {
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            for (int i = 0, count = value.size(); i < count; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // The appended row index is read from the item's own proxy through b().c.d(), the
                // same call that equals and hashCode use for this object's index.
                OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
            return;
        }

        for (int i = 0, count = value.size(); i < count; ) {
            RealmInt linkedObject = value.get(i);
            proxyState.a(linkedObject);
            i = TextHelper.setRowLinkAndAdvance(((RealmObjectProxy) linkedObject).b().c, links, i, i, 1);
        }
    }

    /**
     * Same caching scheme for imageMetricPksIndex.
     */
    @Override
    public RealmList<RealmInt> realmGet$imageMetricPks() {
        proxyState.e.d();
        // use the cached value if available
        if (imageMetricPksRealmList != null) {
            return imageMetricPksRealmList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.imageMetricPksIndex);
            imageMetricPksRealmList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.e);
            return imageMetricPksRealmList;
        }
    }

    /**
     * Same flow as realmSet$priceMetricPks for the imageMetricPks column.
     */
    @Override
    public void realmSet$imageMetricPks(RealmList<RealmInt> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.excludeFields.contains("imageMetricPks")) {
                return;
            }
            // An already managed list skips the rebuild, even on the b path, and its items are
            // linked as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList links = proxyState.c.g(columnInfo.imageMetricPksIndex);
        if (value == null || value.size() != links.b()) {
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            for (int i = 0, count = value.size(); i < count; i++) {
                RealmInt linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
            return;
        }

        for (int i = 0, count = value.size(); i < count; ) {
            RealmInt linkedObject = value.get(i);
            proxyState.a(linkedObject);
            i = TextHelper.setRowLinkAndAdvance(((RealmObjectProxy) linkedObject).b().c, links, i, i, 1);
        }
    }

    /**
     * Reads the boolean column through the row's e method after the usual proxyState.e.d() call.
     */
    @Override
    public boolean realmGet$isOnlyProductHunt() {
        proxyState.e.d();
        return proxyState.c.e(columnInfo.isOnlyProductHuntIndex);
    }

    /**
     * The value is primitive, so there is no null path; the b and f guard works as in realmSet$id.
     */
    @Override
    public void realmSet$isOnlyProductHunt(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.a().a(columnInfo.isOnlyProductHuntIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        proxyState.c.a(columnInfo.isOnlyProductHuntIndex, value);
    }

    /**
     * Exposes proxyState; other code reaches a proxy's row through b().c and its realm through
     * b().e, as the list setters and createDetachedCopy do here.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Creates new column info by resolving the nine positions in the given schema; this class
     * keeps no reference to the result.
     */
    public static MetaStoreCategoryColumnInfo createColumnInfo(final OsSchemaInfo osSchemaInfo) {
        return new MetaStoreCategoryColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the text Invalid object when RealmObject.isValid fails, before any getter runs.
     * Otherwise it calls every getter, so each list wrapper is cached as a side effect. Lists
     * appear only as their size, so priceMetricPks with three links prints RealmList<RealmInt>[3].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaStoreCategory = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeUid:");
        // Each string getter runs twice, once for the null test and once for the value, and a null
        // prints as the text null.
        TextHelper.appendFourStrings(stringBuilder, realmGet$storeUid() != null ? realmGet$storeUid() : "null", "}", ",", "{name:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{priceMetricPks:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$priceMetricPks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberMetricPks:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$numberMetricPks().size());
        TextHelper.appendFourStrings(stringBuilder, "]", "}", ",", "{dateMetricPks:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$dateMetricPks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcodeMetricPks:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$barcodeMetricPks().size());
        TextHelper.appendFourStrings(stringBuilder, "]", "}", ",", "{imageMetricPks:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$imageMetricPks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOnlyProductHunt:");
        stringBuilder.append(realmGet$isOnlyProductHunt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines proxyState.e's h.c string, the row's table name and the row index in the 17/31
     * pattern; equals compares all three, so objects it calls equal get the same hash. The index
     * is folded to 32 bits: row 5 adds 5, while row 4294967297 gives 1 shifted down, XORs to
     * 4294967296 and truncates to 0, the same as row 0.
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
     * Equal only for exactly this proxy class with the same h.c string, the same s() value, the
     * same j.getVersionID(), the same table name and the same row index. A null h.c or table name
     * on only one side gives false. Two proxies over the same row are unequal if their version IDs
     * differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (MetaStoreCategoryRealmProxy.class != o.getClass()) return false;

        MetaStoreCategoryRealmProxy aMetaStoreCategory = (MetaStoreCategoryRealmProxy)o;

        final BaseRealm thisRealm = proxyState.e;
        final BaseRealm otherRealm = aMetaStoreCategory.proxyState.e;
        final String path = thisRealm.h.c;
        final String otherPath = otherRealm.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.s() != otherRealm.s()) return false;
        if (!thisRealm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.a().d();
        String otherTableName = aMetaStoreCategory.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.d() != aMetaStoreCategory.proxyState.c.d()) return false;

        return true;
    }

    /**
     * Builds an unmanaged MetaStoreCategory, copying each RealmInt list one level deeper, and
     * returns null for a null input or once currentDepth passes maxDepth. The cache maps each
     * source object to its copy together with the depth it was made at, which is stored in the
     * entry's a field.
     */
    public static MetaStoreCategory createDetachedCopy(MetaStoreCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        MetaStoreCategory standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            standaloneObject = new MetaStoreCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // An entry reached again at its stored depth or deeper is returned as is. For example,
            // a copy made at depth 2 is returned when reached at depth 2 or 3, but when reached at
            // depth 1 the same copy is reused, a becomes 1 and all fields below are written again
            // so its lists can go deeper.
            if (currentDepth >= cachedObject.a) {
                return (MetaStoreCategory) cachedObject.b;
            } else {
                standaloneObject = (MetaStoreCategory) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;

        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$storeUid(realmObject.realmGet$storeUid());
        standaloneObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of priceMetricPks
        if (currentDepth == maxDepth) {
            // At the depth limit a list is set to null rather than left empty: with maxDepth 0,
            // every list on the top-level copy is null, while id, storeUid, name and
            // isOnlyProductHunt are still copied.
            standaloneObject.realmSet$priceMetricPks(null);
        } else {
            RealmList<RealmInt> managedpriceMetricPksList = realmObject.realmGet$priceMetricPks();
            RealmList<RealmInt> unmanagedpriceMetricPksList = new RealmList<RealmInt>();
            // The empty list is attached before it is filled. Each element goes through
            // TextHelper.addDetachedCopyAndAdvance with nextDepth and the shared cache, and i
            // moves only by the index that helper returns.
            standaloneObject.realmSet$priceMetricPks(unmanagedpriceMetricPksList);
            int nextDepth = currentDepth + 1;
            int size = managedpriceMetricPksList.size();
            for (int i = 0; i < size; ) {
                i = TextHelper.addDetachedCopyAndAdvance(managedpriceMetricPksList.get(i), nextDepth, maxDepth, cache, unmanagedpriceMetricPksList, i, 1);
            }
        }

        // Deep copy of numberMetricPks
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$numberMetricPks(null);
        } else {
            RealmList<RealmInt> managednumberMetricPksList = realmObject.realmGet$numberMetricPks();
            RealmList<RealmInt> unmanagednumberMetricPksList = new RealmList<RealmInt>();
            standaloneObject.realmSet$numberMetricPks(unmanagednumberMetricPksList);
            int nextDepth = currentDepth + 1;
            int size = managednumberMetricPksList.size();
            for (int i = 0; i < size; ) {
                i = TextHelper.addDetachedCopyAndAdvance(managednumberMetricPksList.get(i), nextDepth, maxDepth, cache, unmanagednumberMetricPksList, i, 1);
            }
        }

        // Deep copy of dateMetricPks
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$dateMetricPks(null);
        } else {
            RealmList<RealmInt> manageddateMetricPksList = realmObject.realmGet$dateMetricPks();
            RealmList<RealmInt> unmanageddateMetricPksList = new RealmList<RealmInt>();
            standaloneObject.realmSet$dateMetricPks(unmanageddateMetricPksList);
            int nextDepth = currentDepth + 1;
            int size = manageddateMetricPksList.size();
            for (int i = 0; i < size; ) {
                i = TextHelper.addDetachedCopyAndAdvance(manageddateMetricPksList.get(i), nextDepth, maxDepth, cache, unmanageddateMetricPksList, i, 1);
            }
        }

        // Deep copy of barcodeMetricPks
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$barcodeMetricPks(null);
        } else {
            RealmList<RealmInt> managedbarcodeMetricPksList = realmObject.realmGet$barcodeMetricPks();
            RealmList<RealmInt> unmanagedbarcodeMetricPksList = new RealmList<RealmInt>();
            standaloneObject.realmSet$barcodeMetricPks(unmanagedbarcodeMetricPksList);
            int nextDepth = currentDepth + 1;
            int size = managedbarcodeMetricPksList.size();
            for (int i = 0; i < size; ) {
                i = TextHelper.addDetachedCopyAndAdvance(managedbarcodeMetricPksList.get(i), nextDepth, maxDepth, cache, unmanagedbarcodeMetricPksList, i, 1);
            }
        }

        // Deep copy of imageMetricPks
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$imageMetricPks(null);
        } else {
            RealmList<RealmInt> managedimageMetricPksList = realmObject.realmGet$imageMetricPks();
            RealmList<RealmInt> unmanagedimageMetricPksList = new RealmList<RealmInt>();
            standaloneObject.realmSet$imageMetricPks(unmanagedimageMetricPksList);
            int nextDepth = currentDepth + 1;
            int size = managedimageMetricPksList.size();
            for (int i = 0; i < size; ) {
                i = TextHelper.addDetachedCopyAndAdvance(managedimageMetricPksList.get(i), nextDepth, maxDepth, cache, unmanagedimageMetricPksList, i, 1);
            }
        }
        // The boolean is copied last, after the lists, and is copied whatever the depth limit.
        standaloneObject.realmSet$isOnlyProductHunt(realmObject.realmGet$isOnlyProductHunt());
        return standaloneObject;
    }

    /**
     * Returns a managed MetaStoreCategory for newObject in realm. A non-frozen proxy whose realm
     * has a different threadId throws IllegalArgumentException, and one whose realm has the same
     * h.c string is returned unchanged. Otherwise a cached copy is returned, or a new row is built
     * with the four scalar columns and wrapped in a new proxy. Its five lists are then filled item
     * by item, from the cache or through RealmIntRealmProxy.copyOrUpdate.
     */
    public static MetaStoreCategory copyOrUpdate(Realm realm, MetaStoreCategoryColumnInfo columnInfo, MetaStoreCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) newObject;
            if (existingProxy.b().e != null) {
                final BaseRealm otherRealm = existingProxy.b().e;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MetaStoreCategory) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(newObject);
        MetaStoreCategory realmObject;
        if (cachedCopy != null) {
            realmObject = (MetaStoreCategory) cachedCopy;
        } else {
            // Only the scalar columns go through the OsObjectBuilder, whose a() yields the new
            // row; the list columns are not given to the builder and are filled afterwards through
            // the new proxy's getters.
            Table table = realm.p.c(MetaStoreCategory.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.idIndex, Integer.valueOf(newObject.realmGet$id()));
            builder.a(columnInfo.storeUidIndex, newObject.realmGet$storeUid());
            builder.a(columnInfo.nameIndex, newObject.realmGet$name());
            builder.a(columnInfo.isOnlyProductHuntIndex, Boolean.valueOf(newObject.realmGet$isOnlyProductHunt()));
            UncheckedRow row = builder.a();
            BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.q();
            schema.a();
            ColumnInfo realmObjectColumnInfo = schema.g.a(MetaStoreCategory.class);
            List<String> excludeFields = Collections.emptyList();
            // These five values are what a() copies into a proxy: the realm into proxyState.e, the
            // new row into proxyState.c, the schema's column info into columnInfo, false into
            // proxyState.f and an empty excludeFields list. The column info here comes from the
            // realm's schema, not from the columnInfo parameter used for the builder.
            realmContext.a = realm;
            realmContext.b = row;
            realmContext.c = realmObjectColumnInfo;
            int i = 0;
            realmContext.d = false;
            realmContext.e = excludeFields;
            MetaStoreCategoryRealmProxy copyTo = new MetaStoreCategoryRealmProxy();
            realmObject = copyTo;
            realmContext.a();
            // copyTo is cached before the lists are copied, so any later lookup of newObject in
            // this same cache gets this proxy back.
            cache.put(newObject, copyTo);

            RealmList<RealmInt> pricesRealmList = newObject.realmGet$priceMetricPks();
            if (pricesRealmList != null) {
                RealmList<RealmInt> pricesManagedCopy = copyTo.realmGet$priceMetricPks();
                // The managed list is cleared first, so the result holds exactly the source items
                // in source order; a null source list leaves the column as the builder made it.
                pricesManagedCopy.clear();
                for (int j = 0; j < pricesRealmList.size(); j++) {
                    RealmInt pricesItem = pricesRealmList.get(j);
                    // Items already copied in this call are reused from the cache. Others are
                    // copied with the RealmInt column info taken from realm.p, and update, cache
                    // and flags are passed on unchanged.
                    RealmInt cachepricesitem = (RealmInt) cache.get(pricesItem);
                    if (cachepricesitem != null) {
                        pricesManagedCopy.add(cachepricesitem);
                    } else {
                        RealmSchema realmSchema = realm.p;
                        realmSchema.a();
                        pricesManagedCopy.add(RealmIntRealmProxy.copyOrUpdate(realm, (RealmIntRealmProxy.RealmIntColumnInfo) realmSchema.g.a(RealmInt.class), pricesItem, update, cache, flags));
                    }
                }
            }
            RealmList<RealmInt> numbersRealmList = newObject.realmGet$numberMetricPks();
            if (numbersRealmList != null) {
                RealmList<RealmInt> numbersManagedCopy = copyTo.realmGet$numberMetricPks();
                numbersManagedCopy.clear();
                for (int j = 0; j < numbersRealmList.size(); j++) {
                    RealmInt numbersItem = numbersRealmList.get(j);
                    RealmInt cachenumbersitem = (RealmInt) cache.get(numbersItem);
                    if (cachenumbersitem != null) {
                        numbersManagedCopy.add(cachenumbersitem);
                    } else {
                        RealmSchema realmSchema = realm.p;
                        realmSchema.a();
                        numbersManagedCopy.add(RealmIntRealmProxy.copyOrUpdate(realm, (RealmIntRealmProxy.RealmIntColumnInfo) realmSchema.g.a(RealmInt.class), numbersItem, update, cache, flags));
                    }
                }
            }
            RealmList<RealmInt> datesRealmList = newObject.realmGet$dateMetricPks();
            if (datesRealmList != null) {
                RealmList<RealmInt> datesManagedCopy = copyTo.realmGet$dateMetricPks();
                datesManagedCopy.clear();
                for (int j = 0; j < datesRealmList.size(); j++) {
                    RealmInt datesItem = datesRealmList.get(j);
                    RealmInt cachedatesitem = (RealmInt) cache.get(datesItem);
                    if (cachedatesitem != null) {
                        datesManagedCopy.add(cachedatesitem);
                    } else {
                        RealmSchema realmSchema = realm.p;
                        realmSchema.a();
                        datesManagedCopy.add(RealmIntRealmProxy.copyOrUpdate(realm, (RealmIntRealmProxy.RealmIntColumnInfo) realmSchema.g.a(RealmInt.class), datesItem, update, cache, flags));
                    }
                }
            }
            RealmList<RealmInt> barcodesRealmList = newObject.realmGet$barcodeMetricPks();
            if (barcodesRealmList != null) {
                RealmList<RealmInt> barcodesManagedCopy = copyTo.realmGet$barcodeMetricPks();
                barcodesManagedCopy.clear();
                for (int j = 0; j < barcodesRealmList.size(); j++) {
                    RealmInt barcodesItem = barcodesRealmList.get(j);
                    RealmInt cachebarcodesitem = (RealmInt) cache.get(barcodesItem);
                    if (cachebarcodesitem != null) {
                        barcodesManagedCopy.add(cachebarcodesitem);
                    } else {
                        RealmSchema realmSchema = realm.p;
                        realmSchema.a();
                        barcodesManagedCopy.add(RealmIntRealmProxy.copyOrUpdate(realm, (RealmIntRealmProxy.RealmIntColumnInfo) realmSchema.g.a(RealmInt.class), barcodesItem, update, cache, flags));
                    }
                }
            }
            RealmList<RealmInt> imagesRealmList = newObject.realmGet$imageMetricPks();
            if (imagesRealmList != null) {
                RealmList<RealmInt> imagesManagedCopy = copyTo.realmGet$imageMetricPks();
                imagesManagedCopy.clear();
                // i still holds the 0 set above, so this loop starts at the first image item like
                // the other four.
                for (; i < imagesRealmList.size(); i++) {
                    RealmInt imagesItem = imagesRealmList.get(i);
                    RealmInt cacheimagesitem = (RealmInt) cache.get(imagesItem);
                    if (cacheimagesitem != null) {
                        imagesManagedCopy.add(cacheimagesitem);
                    } else {
                        RealmSchema realmSchema = realm.p;
                        realmSchema.a();
                        imagesManagedCopy.add(RealmIntRealmProxy.copyOrUpdate(realm, (RealmIntRealmProxy.RealmIntColumnInfo) realmSchema.g.a(RealmInt.class), imagesItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object into a new row and returns its row index, or returns the existing index when
     * object is a non-frozen proxy whose realm has the same h.c string as realm. Null strings are
     * skipped rather than written, and each list item is appended by its cached row index or by
     * the index from RealmIntRealmProxy.insert, which gets the same cache.
     */
    public static long insert(Realm realm, MetaStoreCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRow = (RealmObjectProxy) object;
            if (cachedRow.b().e != null && cachedRow.b().e.h.c.equals(realm.h.c)) {
                return cachedRow.b().c.d();
            }
        }
        Table table = realm.p.c(MetaStoreCategory.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaStoreCategoryColumnInfo columnInfo = (MetaStoreCategoryColumnInfo) schema.g.a(MetaStoreCategory.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before any column is set, so any later lookup of this object in
        // the same cache finds this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        RealmList<RealmInt> priceMetricPksList = object.realmGet$priceMetricPks();
        if (priceMetricPksList != null) {
            // Each non-null list gets an OsList opened over the new row, and its items are
            // appended in iteration order without clearing; a null list writes nothing.
            OsList linkPricesOsList = new OsList(table.e(rowIndex), columnInfo.priceMetricPksIndex);
            for (RealmInt linkRealmInt : priceMetricPksList) {
                Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                if (cacheItemIndexLinkRealmInt == null) {
                    cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insert(realm, linkRealmInt, cache);
                }
                OsList.nativeAddRow(linkPricesOsList.f, cacheItemIndexLinkRealmInt);
            }
        }

        RealmList<RealmInt> numberMetricPksList = object.realmGet$numberMetricPks();
        if (numberMetricPksList != null) {
            OsList linkNumbersOsList = new OsList(table.e(rowIndex), columnInfo.numberMetricPksIndex);
            for (RealmInt linkRealmInt : numberMetricPksList) {
                Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                if (cacheItemIndexLinkRealmInt == null) {
                    cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insert(realm, linkRealmInt, cache);
                }
                OsList.nativeAddRow(linkNumbersOsList.f, cacheItemIndexLinkRealmInt);
            }
        }

        RealmList<RealmInt> dateMetricPksList = object.realmGet$dateMetricPks();
        if (dateMetricPksList != null) {
            OsList linkDatesOsList = new OsList(table.e(rowIndex), columnInfo.dateMetricPksIndex);
            for (RealmInt linkRealmInt : dateMetricPksList) {
                Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                if (cacheItemIndexLinkRealmInt == null) {
                    cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insert(realm, linkRealmInt, cache);
                }
                OsList.nativeAddRow(linkDatesOsList.f, cacheItemIndexLinkRealmInt);
            }
        }

        RealmList<RealmInt> barcodeMetricPksList = object.realmGet$barcodeMetricPks();
        if (barcodeMetricPksList != null) {
            OsList linkBarcodesOsList = new OsList(table.e(rowIndex), columnInfo.barcodeMetricPksIndex);
            for (RealmInt linkRealmInt : barcodeMetricPksList) {
                Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                if (cacheItemIndexLinkRealmInt == null) {
                    cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insert(realm, linkRealmInt, cache);
                }
                OsList.nativeAddRow(linkBarcodesOsList.f, cacheItemIndexLinkRealmInt);
            }
        }

        RealmList<RealmInt> imageMetricPksList = object.realmGet$imageMetricPks();
        if (imageMetricPksList != null) {
            OsList linkImagesOsList = new OsList(table.e(rowIndex), columnInfo.imageMetricPksIndex);
            for (RealmInt linkRealmInt : imageMetricPksList) {
                Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                if (cacheItemIndexLinkRealmInt == null) {
                    cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insert(realm, linkRealmInt, cache);
                }
                OsList.nativeAddRow(linkImagesOsList.f, cacheItemIndexLinkRealmInt);
            }
        }
        // The boolean column is written last, after all list links.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlyProductHuntIndex, rowIndex, object.realmGet$isOnlyProductHunt(), false);
        return rowIndex;
    }

    /**
     * Writes each object from the iterator into one table, resolving the table and column info
     * once up front. Objects already in cache are skipped, and proxies of the same realm only
     * record their existing row index. Every other object gets a new row, written as in
     * insertOrUpdate: strings are set or nulled, and lists are overwritten in place when sizes
     * match or cleared and rebuilt otherwise.
     */
    public static void insertOrUpdateAll(Realm realmObj, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache) {
        Table table = realmObj.p.c(MetaStoreCategory.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realmObj.p;
        schema.a();
        MetaStoreCategoryColumnInfo columnInfo = (MetaStoreCategoryColumnInfo) schema.g.a(MetaStoreCategory.class);
        while (objectList.hasNext()) {
            MetaStoreCategory object = (MetaStoreCategory) objectList.next();
            // A duplicate in the iterator is written only once, because its first occurrence put
            // it in the cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRow = (RealmObjectProxy) object;
                if (cachedRow.b().e != null && cachedRow.b().e.h.c.equals(realmObj.h.c)) {
                    cache.put(object, cachedRow.b().c.d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);

            String realmGet$storeUid = object.realmGet$storeUid();
            if (realmGet$storeUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
            }

            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }

            OsList linkPricesOsList = new OsList(table.e(rowIndex), columnInfo.priceMetricPksIndex);
            RealmList<RealmInt> priceMetricPksList = object.realmGet$priceMetricPks();
            // In the same-size branch, items are written position by position, with i advancing
            // only by TextHelper.setKeyLinkAndAdvance's return value. A null list or any size
            // difference, such as 3 items against 1 stored link, clears the links and appends all
            // 3 instead.
            if (priceMetricPksList != null && priceMetricPksList.size() == linkPricesOsList.b()) {
                int objectCount = priceMetricPksList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmInt linkRealmInt = priceMetricPksList.get(i);
                    Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                    if (cacheItemIndexLinkRealmInt == null) {
                        cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realmObj, linkRealmInt, cache);
                    }
                    i = TextHelper.setKeyLinkAndAdvance(cacheItemIndexLinkRealmInt, linkPricesOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(linkPricesOsList.f);
                if (priceMetricPksList != null) {
                    for (RealmInt linkRealmInt : priceMetricPksList) {
                        Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                        if (cacheItemIndexLinkRealmInt == null) {
                            cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realmObj, linkRealmInt, cache);
                        }
                        OsList.nativeAddRow(linkPricesOsList.f, cacheItemIndexLinkRealmInt);
                    }
                }
            }

            OsList linkNumbersOsList = new OsList(table.e(rowIndex), columnInfo.numberMetricPksIndex);
            RealmList<RealmInt> numberMetricPksList = object.realmGet$numberMetricPks();
            if (numberMetricPksList != null && numberMetricPksList.size() == linkNumbersOsList.b()) {
                int objectCount = numberMetricPksList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmInt linkRealmInt = numberMetricPksList.get(i);
                    Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                    if (cacheItemIndexLinkRealmInt == null) {
                        cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realmObj, linkRealmInt, cache);
                    }
                    i = TextHelper.setKeyLinkAndAdvance(cacheItemIndexLinkRealmInt, linkNumbersOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(linkNumbersOsList.f);
                if (numberMetricPksList != null) {
                    for (RealmInt linkRealmInt : numberMetricPksList) {
                        Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                        if (cacheItemIndexLinkRealmInt == null) {
                            cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realmObj, linkRealmInt, cache);
                        }
                        OsList.nativeAddRow(linkNumbersOsList.f, cacheItemIndexLinkRealmInt);
                    }
                }
            }

            OsList linkDatesOsList = new OsList(table.e(rowIndex), columnInfo.dateMetricPksIndex);
            RealmList<RealmInt> dateMetricPksList = object.realmGet$dateMetricPks();
            if (dateMetricPksList != null && dateMetricPksList.size() == linkDatesOsList.b()) {
                int objectCount = dateMetricPksList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmInt linkRealmInt = dateMetricPksList.get(i);
                    Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                    if (cacheItemIndexLinkRealmInt == null) {
                        cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realmObj, linkRealmInt, cache);
                    }
                    i = TextHelper.setKeyLinkAndAdvance(cacheItemIndexLinkRealmInt, linkDatesOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(linkDatesOsList.f);
                if (dateMetricPksList != null) {
                    for (RealmInt linkRealmInt : dateMetricPksList) {
                        Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                        if (cacheItemIndexLinkRealmInt == null) {
                            cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realmObj, linkRealmInt, cache);
                        }
                        OsList.nativeAddRow(linkDatesOsList.f, cacheItemIndexLinkRealmInt);
                    }
                }
            }

            OsList linkBarcodesOsList = new OsList(table.e(rowIndex), columnInfo.barcodeMetricPksIndex);
            RealmList<RealmInt> barcodeMetricPksList = object.realmGet$barcodeMetricPks();
            if (barcodeMetricPksList != null && barcodeMetricPksList.size() == linkBarcodesOsList.b()) {
                int objectCount = barcodeMetricPksList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmInt linkRealmInt = barcodeMetricPksList.get(i);
                    Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                    if (cacheItemIndexLinkRealmInt == null) {
                        cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realmObj, linkRealmInt, cache);
                    }
                    i = TextHelper.setKeyLinkAndAdvance(cacheItemIndexLinkRealmInt, linkBarcodesOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(linkBarcodesOsList.f);
                if (barcodeMetricPksList != null) {
                    for (RealmInt linkRealmInt : barcodeMetricPksList) {
                        Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                        if (cacheItemIndexLinkRealmInt == null) {
                            cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realmObj, linkRealmInt, cache);
                        }
                        OsList.nativeAddRow(linkBarcodesOsList.f, cacheItemIndexLinkRealmInt);
                    }
                }
            }

            OsList linkImagesOsList = new OsList(table.e(rowIndex), columnInfo.imageMetricPksIndex);
            RealmList<RealmInt> imageMetricPksList = object.realmGet$imageMetricPks();
            if (imageMetricPksList != null && imageMetricPksList.size() == linkImagesOsList.b()) {
                int objectCount = imageMetricPksList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmInt linkRealmInt = imageMetricPksList.get(i);
                    Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                    if (cacheItemIndexLinkRealmInt == null) {
                        cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realmObj, linkRealmInt, cache);
                    }
                    i = TextHelper.setKeyLinkAndAdvance(cacheItemIndexLinkRealmInt, linkImagesOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(linkImagesOsList.f);
                if (imageMetricPksList != null) {
                    for (RealmInt linkRealmInt : imageMetricPksList) {
                        Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                        if (cacheItemIndexLinkRealmInt == null) {
                            cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realmObj, linkRealmInt, cache);
                        }
                        OsList.nativeAddRow(linkImagesOsList.f, cacheItemIndexLinkRealmInt);
                    }
                }
            }
            // Each object's boolean column is set after its lists.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlyProductHuntIndex, rowIndex, object.realmGet$isOnlyProductHunt(), false);
        }
    }

    /**
     * Single-object version of insertOrUpdateAll, without the initial cache skip. A same-realm
     * proxy returns its row index; anything else gets a new row. Unlike insert, null strings are
     * written as explicit nulls, and list items are resolved through
     * RealmIntRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, MetaStoreCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRow = (RealmObjectProxy) object;
            if (cachedRow.b().e != null && cachedRow.b().e.h.c.equals(realm.h.c)) {
                return cachedRow.b().c.d();
            }
        }
        Table table = realm.p.c(MetaStoreCategory.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaStoreCategoryColumnInfo columnInfo = (MetaStoreCategoryColumnInfo) schema.g.a(MetaStoreCategory.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the columns are written, so nested lookups of this object during the list
        // writes find this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);

        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        OsList linkPricesOsList = new OsList(table.e(rowIndex), columnInfo.priceMetricPksIndex);
        RealmList<RealmInt> priceMetricPksList = object.realmGet$priceMetricPks();
        // A null list falls into the else branch, which clears the column and adds no links.
        if (priceMetricPksList != null && priceMetricPksList.size() == linkPricesOsList.b()) {
            int objectCount = priceMetricPksList.size();
            for (int i = 0; i < objectCount; ) {
                RealmInt linkRealmInt = priceMetricPksList.get(i);
                Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                if (cacheItemIndexLinkRealmInt == null) {
                    cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realm, linkRealmInt, cache);
                }
                i = TextHelper.setKeyLinkAndAdvance(cacheItemIndexLinkRealmInt, linkPricesOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(linkPricesOsList.f);
            if (priceMetricPksList != null) {
                for (RealmInt linkRealmInt : priceMetricPksList) {
                    Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                    if (cacheItemIndexLinkRealmInt == null) {
                        cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realm, linkRealmInt, cache);
                    }
                    OsList.nativeAddRow(linkPricesOsList.f, cacheItemIndexLinkRealmInt);
                }
            }
        }

        OsList linkNumbersOsList = new OsList(table.e(rowIndex), columnInfo.numberMetricPksIndex);
        RealmList<RealmInt> numberMetricPksList = object.realmGet$numberMetricPks();
        if (numberMetricPksList != null && numberMetricPksList.size() == linkNumbersOsList.b()) {
            int objectCount = numberMetricPksList.size();
            for (int i = 0; i < objectCount; ) {
                RealmInt linkRealmInt = numberMetricPksList.get(i);
                Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                if (cacheItemIndexLinkRealmInt == null) {
                    cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realm, linkRealmInt, cache);
                }
                i = TextHelper.setKeyLinkAndAdvance(cacheItemIndexLinkRealmInt, linkNumbersOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(linkNumbersOsList.f);
            if (numberMetricPksList != null) {
                for (RealmInt linkRealmInt : numberMetricPksList) {
                    Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                    if (cacheItemIndexLinkRealmInt == null) {
                        cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realm, linkRealmInt, cache);
                    }
                    OsList.nativeAddRow(linkNumbersOsList.f, cacheItemIndexLinkRealmInt);
                }
            }
        }

        OsList linkDatesOsList = new OsList(table.e(rowIndex), columnInfo.dateMetricPksIndex);
        RealmList<RealmInt> dateMetricPksList = object.realmGet$dateMetricPks();
        if (dateMetricPksList != null && dateMetricPksList.size() == linkDatesOsList.b()) {
            int objectCount = dateMetricPksList.size();
            for (int i = 0; i < objectCount; ) {
                RealmInt linkRealmInt = dateMetricPksList.get(i);
                Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                if (cacheItemIndexLinkRealmInt == null) {
                    cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realm, linkRealmInt, cache);
                }
                i = TextHelper.setKeyLinkAndAdvance(cacheItemIndexLinkRealmInt, linkDatesOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(linkDatesOsList.f);
            if (dateMetricPksList != null) {
                for (RealmInt linkRealmInt : dateMetricPksList) {
                    Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                    if (cacheItemIndexLinkRealmInt == null) {
                        cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realm, linkRealmInt, cache);
                    }
                    OsList.nativeAddRow(linkDatesOsList.f, cacheItemIndexLinkRealmInt);
                }
            }
        }

        OsList linkBarcodesOsList = new OsList(table.e(rowIndex), columnInfo.barcodeMetricPksIndex);
        RealmList<RealmInt> barcodeMetricPksList = object.realmGet$barcodeMetricPks();
        if (barcodeMetricPksList != null && barcodeMetricPksList.size() == linkBarcodesOsList.b()) {
            int objectCount = barcodeMetricPksList.size();
            for (int i = 0; i < objectCount; ) {
                RealmInt linkRealmInt = barcodeMetricPksList.get(i);
                Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                if (cacheItemIndexLinkRealmInt == null) {
                    cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realm, linkRealmInt, cache);
                }
                i = TextHelper.setKeyLinkAndAdvance(cacheItemIndexLinkRealmInt, linkBarcodesOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(linkBarcodesOsList.f);
            if (barcodeMetricPksList != null) {
                for (RealmInt linkRealmInt : barcodeMetricPksList) {
                    Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                    if (cacheItemIndexLinkRealmInt == null) {
                        cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realm, linkRealmInt, cache);
                    }
                    OsList.nativeAddRow(linkBarcodesOsList.f, cacheItemIndexLinkRealmInt);
                }
            }
        }

        OsList linkImagesOsList = new OsList(table.e(rowIndex), columnInfo.imageMetricPksIndex);
        RealmList<RealmInt> imageMetricPksList = object.realmGet$imageMetricPks();
        if (imageMetricPksList != null && imageMetricPksList.size() == linkImagesOsList.b()) {
            int objectCount = imageMetricPksList.size();
            for (int i = 0; i < objectCount; ) {
                RealmInt linkRealmInt = imageMetricPksList.get(i);
                Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                if (cacheItemIndexLinkRealmInt == null) {
                    cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realm, linkRealmInt, cache);
                }
                i = TextHelper.setKeyLinkAndAdvance(cacheItemIndexLinkRealmInt, linkImagesOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(linkImagesOsList.f);
            if (imageMetricPksList != null) {
                for (RealmInt linkRealmInt : imageMetricPksList) {
                    Long cacheItemIndexLinkRealmInt = cache.get(linkRealmInt);
                    if (cacheItemIndexLinkRealmInt == null) {
                        cacheItemIndexLinkRealmInt = RealmIntRealmProxy.insertOrUpdate(realm, linkRealmInt, cache);
                    }
                    OsList.nativeAddRow(linkImagesOsList.f, cacheItemIndexLinkRealmInt);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlyProductHuntIndex, rowIndex, object.realmGet$isOnlyProductHunt(), false);
        return rowIndex;
    }

    /**
     * Built once when the class loads. It declares the nine properties that
     * MetaStoreCategoryColumnInfo looks up by name, so names added or changed here must stay in
     * step with those lookups.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // The 9 here matches the nine properties added below and the count passed to the
        // ColumnInfo constructor.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "MetaStoreCategory", false, 9, 0);
        // id and isOnlyProductHunt pass true as the last flag while the two string columns pass
        // false, and the five list properties each name RealmInt as their target.
        builder.a("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "name", RealmFieldType.STRING, false, false, false);
        builder.a("", "priceMetricPks", RealmFieldType.LIST, "RealmInt");
        builder.a("", "numberMetricPks", RealmFieldType.LIST, "RealmInt");
        builder.a("", "dateMetricPks", RealmFieldType.LIST, "RealmInt");
        builder.a("", "barcodeMetricPks", RealmFieldType.LIST, "RealmInt");
        builder.a("", "imageMetricPks", RealmFieldType.LIST, "RealmInt");
        builder.a("", "isOnlyProductHunt", RealmFieldType.BOOLEAN, false, false, true);
        SCHEMA_INFO = builder.a();
    }
}
