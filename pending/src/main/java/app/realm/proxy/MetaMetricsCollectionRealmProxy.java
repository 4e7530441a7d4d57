/*
 * Stores a metrics-collection model object as one Realm table row that holds five to-many link
 * lists: price, number, date, barcode and store-image metrics. The nested column-info type
 * resolves each list's column index by name from the object schema. The proxy's getters wrap those
 * columns in lazily cached RealmLists, and its setters rewrite the row's stored link lists. Static
 * helpers copy an unmanaged object graph into a Realm (copyOrUpdate), write rows directly (insert
 * and both insertOrUpdate forms), or build an unmanaged copy cut off at a depth limit
 * (createDetachedCopy). Each helper threads an identity cache through the recursion so a shared
 * child is handled once. A proxy binds to its row in a(), which reads the RealmObjectContext from
 * BaseRealm.o; copyOrUpdate fills that context before it constructs a proxy.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric;
import com.zalrero.retailexecution.model.manualCollection.MetaDateMetric;
import com.zalrero.retailexecution.model.manualCollection.MetaMetricsCollection;
import com.zalrero.retailexecution.model.manualCollection.MetaNumberMetric;
import com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric;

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

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass of the model type that routes each list property to a column of a stored row. Its
 * state lives in proxyState and columnInfo, which a() sets, so no accessor works on an instance
 * whose a() has not run.
 */
@SuppressWarnings("all")
public class MetaMetricsCollectionRealmProxy extends MetaMetricsCollection
        implements RealmObjectProxy, MetaMetricsCollectionRealmProxyInterface {

    /**
     * Holds the column index of each of the five list properties for the "MetaMetricsCollection"
     * object schema. super(5, true) is sized to match the five columns registered in the
     * constructor.
     */
    public static final class MetaMetricsCollectionColumnInfo extends ColumnInfo {
        /**
         * Column indexes read by every getter and setter in this class. The constructor sets them
         * once, and a(ColumnInfo, ColumnInfo) copies them between instances.
         */
        public long priceMetricsIndex;
        public long numberMetricsIndex;
        public long dateMetricsIndex;
        public long barcodeMetricsIndex;
        public long imagesMetricsIndex;

        /**
         * Each index is resolved by property name through the inherited a(...) against the object
         * schema for "MetaMetricsCollection". These names must stay identical to the ones declared
         * in createExpectedObjectSchemaInfo, or the two descriptions of the type drift apart.
         */
        public MetaMetricsCollectionColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaMetricsCollection");
            this.priceMetricsIndex = a("priceMetrics", "priceMetrics", objectSchemaInfo);
            this.numberMetricsIndex = a("numberMetrics", "numberMetrics", objectSchemaInfo);
            this.dateMetricsIndex = a("dateMetrics", "dateMetrics", objectSchemaInfo);
            this.barcodeMetricsIndex = a("barcodeMetrics", "barcodeMetrics", objectSchemaInfo);
            this.imagesMetricsIndex = a("imagesMetrics", "imagesMetrics", objectSchemaInfo);
        }

        /**
         * Copies all five indexes from source to destination. Both arguments are cast to this
         * type, so passing a ColumnInfo of any other model throws ClassCastException before
         * anything is copied.
         */
        @Override
        public final void a(ColumnInfo source, ColumnInfo destination) {
            MetaMetricsCollectionColumnInfo src = (MetaMetricsCollectionColumnInfo) source;
            MetaMetricsCollectionColumnInfo dst = (MetaMetricsCollectionColumnInfo) destination;
            dst.priceMetricsIndex = src.priceMetricsIndex;
            dst.numberMetricsIndex = src.numberMetricsIndex;
            dst.dateMetricsIndex = src.dateMetricsIndex;
            dst.barcodeMetricsIndex = src.barcodeMetricsIndex;
            dst.imagesMetricsIndex = src.imagesMetricsIndex;
        }
    }

    /**
     * Set in a() from the context's column info. Every list accessor reads its column index from
     * here, so the field must be set before any getter or setter runs.
     */
    public MetaMetricsCollectionColumnInfo columnInfo;
    /**
     * Stays null until a() runs, and a() returns early once it is set. That makes the binding to a
     * Realm and a row happen only once per proxy.
     */
    public ProxyState<MetaMetricsCollection> proxyState;
    /**
     * One lazily built RealmList wrapper per column. After a getter first creates a wrapper, later
     * calls return that same instance instead of reopening the row's list.
     */
    public RealmList<MetaPriceMetric> priceMetricsCache;
    public RealmList<MetaNumberMetric> numberMetricsCache;
    public RealmList<MetaDateMetric> dateMetricsCache;
    public RealmList<MetaBarcodeMetric> barcodeMetricsCache;
    public RealmList<MetaStoreImagesMetric> imagesMetricsCache;
    /**
     * Built eagerly when the class is initialized. It describes the table layout this proxy
     * expects: five LIST columns and their element classes.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public MetaMetricsCollectionRealmProxy() {
        proxyState.b();
    }

    /**
     * Binds the proxy to its row from the RealmObjectContext read through BaseRealm.o. The early
     * return means a second call leaves the existing state, and the lists cached against it,
     * untouched.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        // The context must already hold this object's values. In copyOrUpdate, a is the target
        // Realm, b the new row, c the column info, d false and e an empty exclusion list, all set
        // just before the proxy is constructed.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        // The cast assumes context.c holds this model's column info. copyOrUpdate stores the
        // result of schema.g.a(MetaMetricsCollection.class) there.
        this.columnInfo = (MetaMetricsCollectionColumnInfo) context.c;
        this.proxyState = new ProxyState<MetaMetricsCollection>(this);
        // Traced from copyOrUpdate: e receives the Realm, c the row, f the boolean false and g_3
        // the list of excluded field names. The setters test f and g_3, and every accessor goes
        // through e and c.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g_3 = context.e;
    }

    /**
     * Gets the price metrics list by opening the row's link list at priceMetricsIndex and wrapping
     * it in a RealmList that carries the owning Realm. The first call caches the wrapper, so later
     * calls return the identical object.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MetaPriceMetric> realmGet$priceMetrics() {
        // Runs before the cache check, so even a cached list is handed out only after
        // proxyState.e.d() has been called on the owning Realm.
        proxyState.e.d();
        // use the cached value if available
        if (priceMetricsCache != null) {
            return priceMetricsCache;
        } else {
            // proxyState.c.g(index) supplies the row's list for this column. Wrapping it with the
            // element class and the Realm lets reads and writes on the returned list act on the
            // stored links.
            OsList osList = proxyState.c.g(columnInfo.priceMetricsIndex);
            priceMetricsCache = new RealmList<MetaPriceMetric>(MetaPriceMetric.class, osList, proxyState.e);
            return priceMetricsCache;
        }
    }

    /**
     * Replaces this row's price metric links with the items of value. When proxyState.b is set,
     * the write first passes a guard and a step that makes every item managed. It then updates the
     * stored list in one of two ways. Equal lengths are overwritten position by position; any
     * other length, or null, clears the list and appends. For example, two items over three stored
     * links clears and appends two, while null leaves the list empty.
     */
    @Override
    public void realmSet$priceMetrics(RealmList<MetaPriceMetric> value) {
        if (proxyState.b) {
            // With proxyState.f false, as copyOrUpdate sets it, this returns without writing
            // whenever b is set. A field named in the exclusion list g_3 is also skipped.
            if (!proxyState.f || proxyState.g_3.contains("priceMetrics")) {
                return;
            }
            // Builds a new list in which null items and items already managed pass through
            // unchanged. Every other item is replaced by the result of realm.a(item, new
            // ImportFlag[0]), because the link code below casts each element to RealmObjectProxy.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<MetaPriceMetric> original = value;
                value = new RealmList<MetaPriceMetric>();
                for (MetaPriceMetric item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // Called on the owning Realm before the stored list is opened, just as the getter does
        // before reading.
        proxyState.e.d();
        OsList links = proxyState.c.g(columnInfo.priceMetricsIndex);
        // Compares the new list's size with the stored length links.b(). With 3 new items over 3
        // stored links, positions 0, 1 and 2 are rewritten without clearing.
        if (value != null && value.size() == links.b()) {
            // For lists of equal lengths, each element is set directly.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MetaPriceMetric linkedObject = value.get(i);
                // proxyState.a(linkedObject) is applied to each item before its row is linked, in
                // both branches. Any item it rejects stops the write partway through.
                proxyState.a(linkedObject);
                // The index advances only by what setRowAndAdvance returns; it is passed the
                // item's row, the list, i twice and a step of 1. The loop therefore ends only if
                // each returned value moves past i.
                i = TextHelper.setRowAndAdvance(((RealmObjectProxy) linkedObject).b().c, links, i, i, 1);
            }
        } else {
            // Removes every stored link through the list's native handle links.f. With a null
            // value the method returns right after, leaving the column empty rather than
            // unchanged.
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MetaPriceMetric linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Appends the row number of the item's own proxy row, b().c.d(), so the stored
                // order follows the order of value.
                OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        }
    }

    /**
     * Same lazy, cached wrapping as the price getter, applied to the number metrics column at
     * numberMetricsIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MetaNumberMetric> realmGet$numberMetrics() {
        proxyState.e.d();
        // use the cached value if available
        if (numberMetricsCache != null) {
            return numberMetricsCache;
        } else {
            // Opens the row's list at numberMetricsIndex. The wrapper is built only on the first
            // call, because later calls return numberMetricsCache.
            OsList osList = proxyState.c.g(columnInfo.numberMetricsIndex);
            numberMetricsCache = new RealmList<MetaNumberMetric>(MetaNumberMetric.class, osList, proxyState.e);
            return numberMetricsCache;
        }
    }

    /**
     * Rewrites the number metrics links with the same guard, managed-copy step and two branches as
     * the price setter. Equal length overwrites in place; any other length or null clears first.
     */
    @Override
    public void realmSet$numberMetrics(RealmList<MetaNumberMetric> value) {
        if (proxyState.b) {
            // Skips the write when f is false or "numberMetrics" appears in the exclusion list,
            // but only when proxyState.b is set.
            if (!proxyState.f || proxyState.g_3.contains("numberMetrics")) {
                return;
            }
            // Only an unmanaged list is rebuilt. An already managed list is linked as given, item
            // by item, in the code below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<MetaNumberMetric> original = value;
                value = new RealmList<MetaNumberMetric>();
                for (MetaNumberMetric item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList links = proxyState.c.g(columnInfo.numberMetricsIndex);
        // Equal sizes keep the stored list and overwrite each slot; for example, 4 items over 4
        // links touch indices 0 to 3.
        if (value != null && value.size() == links.b()) {
            // For lists of equal lengths, each element is set directly.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MetaNumberMetric linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // The loop variable changes only through setRowAndAdvance's return value, so that
                // helper controls how far each pass advances.
                i = TextHelper.setRowAndAdvance(((RealmObjectProxy) linkedObject).b().c, links, i, i, 1);
            }
        } else {
            // A size mismatch or a null value empties the stored list; null then returns with the
            // column empty.
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MetaNumberMetric linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Each appended entry is the row number of the item's proxy row, added in list
                // order.
                OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        }
    }

    /**
     * Cached getter for the date metrics column. The first call wraps the row's list at
     * dateMetricsIndex, and later calls reuse that RealmList.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MetaDateMetric> realmGet$dateMetrics() {
        proxyState.e.d();
        // use the cached value if available
        if (dateMetricsCache != null) {
            return dateMetricsCache;
        } else {
            // The list comes from the bound row proxyState.c, so the getter depends on a() having
            // run.
            OsList osList = proxyState.c.g(columnInfo.dateMetricsIndex);
            dateMetricsCache = new RealmList<MetaDateMetric>(MetaDateMetric.class, osList, proxyState.e);
            return dateMetricsCache;
        }
    }

    /**
     * Rewrites the date metric links. It applies the same guard and managed-copy step as the other
     * setters, then updates the stored list in place when lengths match, or clears and appends
     * otherwise.
     */
    @Override
    public void realmSet$dateMetrics(RealmList<MetaDateMetric> value) {
        if (proxyState.b) {
            // Returns early when f is false or "dateMetrics" is excluded, provided proxyState.b is
            // set.
            if (!proxyState.f || proxyState.g_3.contains("dateMetrics")) {
                return;
            }
            // Unmanaged input is turned into a fresh list in which each unmanaged, non-null item
            // is replaced through realm.a(...).
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<MetaDateMetric> original = value;
                value = new RealmList<MetaDateMetric>();
                for (MetaDateMetric item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList links = proxyState.c.g(columnInfo.dateMetricsIndex);
        // A null value never takes the in-place branch; it always falls to the clearing branch
        // below.
        if (value != null && value.size() == links.b()) {
            // For lists of equal lengths, each element is set directly.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MetaDateMetric linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Writes the item's row into slot i through setRowAndAdvance and takes the next
                // index from its result.
                i = TextHelper.setRowAndAdvance(((RealmObjectProxy) linkedObject).b().c, links, i, i, 1);
            }
        } else {
            // Clears through the native handle before the null check, so null empties the stored
            // list.
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MetaDateMetric linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Appends each item's proxy row number; proxyState.a is applied first, as in the
                // in-place branch.
                OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        }
    }

    /**
     * Cached getter for the barcode metrics column, built once from the row's list at
     * barcodeMetricsIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MetaBarcodeMetric> realmGet$barcodeMetrics() {
        proxyState.e.d();
        // use the cached value if available
        if (barcodeMetricsCache != null) {
            return barcodeMetricsCache;
        } else {
            // Opens the stored list only when barcodeMetricsCache is still null.
            OsList osList = proxyState.c.g(columnInfo.barcodeMetricsIndex);
            barcodeMetricsCache = new RealmList<MetaBarcodeMetric>(MetaBarcodeMetric.class, osList, proxyState.e);
            return barcodeMetricsCache;
        }
    }

    /**
     * Barcode version of the list setter. It applies the same two-stage guard and managed-copy
     * step, then either overwrites in place or clears and appends.
     */
    @Override
    public void realmSet$barcodeMetrics(RealmList<MetaBarcodeMetric> value) {
        if (proxyState.b) {
            // The write is dropped when f is false or "barcodeMetrics" is excluded, but only when
            // proxyState.b is set.
            if (!proxyState.f || proxyState.g_3.contains("barcodeMetrics")) {
                return;
            }
            // Items already managed, and null entries, keep their identity; other items are
            // replaced through realm.a.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<MetaBarcodeMetric> original = value;
                value = new RealmList<MetaBarcodeMetric>();
                for (MetaBarcodeMetric item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList links = proxyState.c.g(columnInfo.barcodeMetricsIndex);
        // The branch choice depends only on the two lengths. For example, 0 new items over 0 links
        // takes the in-place branch and writes nothing.
        if (value != null && value.size() == links.b()) {
            // For lists of equal lengths, each element is set directly.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MetaBarcodeMetric linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // The step from setRowAndAdvance sets the next slot, so the loop relies on that
                // helper to finish.
                i = TextHelper.setRowAndAdvance(((RealmObjectProxy) linkedObject).b().c, links, i, i, 1);
            }
        } else {
            // Any length mismatch discards all stored links before appending the new items.
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MetaBarcodeMetric linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Links by the row number of each item's proxy row, keeping the input order.
                OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        }
    }

    /**
     * Cached getter for the store-image metrics column at imagesMetricsIndex. The wrapper is
     * created on first access only.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MetaStoreImagesMetric> realmGet$imagesMetrics() {
        proxyState.e.d();
        // use the cached value if available
        if (imagesMetricsCache != null) {
            return imagesMetricsCache;
        } else {
            // The element class passed to the wrapper is MetaStoreImagesMetric, matching the link
            // target declared in the expected schema.
            OsList osList = proxyState.c.g(columnInfo.imagesMetricsIndex);
            imagesMetricsCache = new RealmList<MetaStoreImagesMetric>(MetaStoreImagesMetric.class, osList, proxyState.e);
            return imagesMetricsCache;
        }
    }

    /**
     * Store-image version of the list setter. It uses the same guard and managed-copy step, then
     * overwrites in place or clears and rebuilds.
     */
    @Override
    public void realmSet$imagesMetrics(RealmList<MetaStoreImagesMetric> value) {
        if (proxyState.b) {
            // Returns early when f is false or "imagesMetrics" is in the exclusion list, provided
            // proxyState.b is set.
            if (!proxyState.f || proxyState.g_3.contains("imagesMetrics")) {
                return;
            }
            // An unmanaged list is copied into a new list whose unmanaged items come from
            // realm.a(...).
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<MetaStoreImagesMetric> original = value;
                value = new RealmList<MetaStoreImagesMetric>();
                for (MetaStoreImagesMetric item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList links = proxyState.c.g(columnInfo.imagesMetricsIndex);
        // Equal lengths overwrite in place; for example, 1 item over 1 link replaces that single
        // entry.
        if (value != null && value.size() == links.b()) {
            // For lists of equal lengths, each element is set directly.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MetaStoreImagesMetric linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // setRowAndAdvance both writes the slot and returns the next index.
                i = TextHelper.setRowAndAdvance(((RealmObjectProxy) linkedObject).b().c, links, i, i, 1);
            }
        } else {
            // Empties the stored list; a null value then leaves it empty.
            OsList.nativeRemoveAll(links.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MetaStoreImagesMetric linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Appends each item's proxy row number after proxyState.a is applied to that item.
                OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        }
    }

    /**
     * Builds a fresh column-info instance from the given schema on each call; no instance is
     * shared or cached here.
     */
    public static MetaMetricsCollectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaMetricsCollectionColumnInfo(schemaInfo);
    }

    /**
     * Declares the type's expected layout: five LIST properties, each linking to its metric class.
     * The count 5 passed to the builder matches the five property calls that follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MetaMetricsCollection", false, 5, 0);
        builder.a("", "priceMetrics", RealmFieldType.LIST, "MetaPriceMetric");
        builder.a("", "numberMetrics", RealmFieldType.LIST, "MetaNumberMetric");
        builder.a("", "dateMetrics", RealmFieldType.LIST, "MetaDateMetric");
        builder.a("", "barcodeMetrics", RealmFieldType.LIST, "MetaBarcodeMetric");
        builder.a("", "imagesMetrics", RealmFieldType.LIST, "MetaStoreImagesMetric");
        return builder.a();
    }

    /**
     * Returns a managed counterpart of object in realm. A non-frozen proxy already bound to a
     * Realm is checked first and may be returned unchanged. Otherwise the object cache is
     * consulted; on a miss, a new row and proxy are created and cached before the five lists are
     * copied. Each list item reuses a cached copy or recurses into that child proxy's copyOrUpdate
     * with the same cache and flags. The update flag is only forwarded to those child calls.
     */
    public static MetaMetricsCollection copyOrUpdate(Realm realm, MetaMetricsCollectionColumnInfo columnInfo, MetaMetricsCollection object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects, and objects that are not proxies, skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null) {
                BaseRealm otherRealm = proxy.b().e;
                // Compares g_3 of the object's Realm and the target Realm. A mismatch throws the
                // IllegalArgumentException about other threads instead of copying.
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching h.c value, which equals() also treats as the Realm path, means the
                // object already belongs to this Realm, so it is returned unchanged.
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        // A hit returns the copy made earlier in this call, so an object reachable along several
        // paths is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaMetricsCollection) cachedRealmObject;
        }

        cachedRealmObject = cache.get(object);
        MetaMetricsCollection realmObject;
        if (cachedRealmObject != null) {
            realmObject = (MetaMetricsCollection) cachedRealmObject;
        } else {
            // Create the object and cache it before setting the list references.
            UncheckedRow row = TextHelper.buildUncheckedRow(realm.p.c(MetaMetricsCollection.class), flags);
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
            RealmSchema schema = realm.q();
            schema.a();
            final ColumnInfo rowColumnInfo = schema.g.a(MetaMetricsCollection.class);
            final List<String> excludeFields = Collections.emptyList();
            // Loads the context with exactly the values the new proxy's a() reads: Realm, row,
            // column info, false, and an empty exclusion list.
            context.a = realm;
            context.b = row;
            context.c = rowColumnInfo;
            context.d = false;
            context.e = excludeFields;
            MetaMetricsCollectionRealmProxy realmObjectCopy = new MetaMetricsCollectionRealmProxy();
            realmObject = realmObjectCopy;
            context.a();
            // Cached before any list is copied, so a child whose lists lead back to this object
            // finds this copy instead of recursing without end.
            cache.put(object, realmObjectCopy);

            // Finally set all referenced objects
            RealmList<MetaPriceMetric> priceMetricsList = object.realmGet$priceMetrics();
            if (priceMetricsList != null) {
                RealmList<MetaPriceMetric> priceMetricsRealmList = realmObjectCopy.realmGet$priceMetrics();
                // Clearing first makes the target hold exactly the source items, in source order.
                priceMetricsRealmList.clear();
                for (int i = 0; i < priceMetricsList.size(); i++) {
                    MetaPriceMetric priceMetricsItem = priceMetricsList.get(i);
                    // Children are looked up in the same cache, so a metric shared by two
                    // collections, or listed twice, maps to one managed copy.
                    MetaPriceMetric cachepriceMetrics = (MetaPriceMetric) cache.get(priceMetricsItem);
                    if (cachepriceMetrics != null) {
                        priceMetricsRealmList.add(cachepriceMetrics);
                    } else {
                        RealmSchema itemSchema = realm.p;
                        itemSchema.a();
                        // The child's column info is fetched from realm.p after itemSchema.a() and
                        // cast to that child proxy's column-info type.
                        priceMetricsRealmList.add(app.realm.proxy.MetaPriceMetricRealmProxy.copyOrUpdate(realm, (app.realm.proxy.MetaPriceMetricRealmProxy.MetaPriceMetricColumnInfo) itemSchema.g.a(MetaPriceMetric.class), priceMetricsItem, update, cache, flags));
                    }
                }
            }

            // Number metrics are copied the same way: clear the target, then add a cached or newly
            // copied child for each source item.
            RealmList<MetaNumberMetric> numberMetricsList = object.realmGet$numberMetrics();
            if (numberMetricsList != null) {
                RealmList<MetaNumberMetric> numberMetricsRealmList = realmObjectCopy.realmGet$numberMetrics();
                numberMetricsRealmList.clear();
                for (int i = 0; i < numberMetricsList.size(); i++) {
                    MetaNumberMetric numberMetricsItem = numberMetricsList.get(i);
                    MetaNumberMetric cachenumberMetrics = (MetaNumberMetric) cache.get(numberMetricsItem);
                    if (cachenumberMetrics != null) {
                        numberMetricsRealmList.add(cachenumberMetrics);
                    } else {
                        RealmSchema itemSchema = realm.p;
                        itemSchema.a();
                        numberMetricsRealmList.add(app.realm.proxy.MetaNumberMetricRealmProxy.copyOrUpdate(realm, (app.realm.proxy.MetaNumberMetricRealmProxy.MetaNumberMetricColumnInfo) itemSchema.g.a(MetaNumberMetric.class), numberMetricsItem, update, cache, flags));
                    }
                }
            }

            // Date metrics follow the same clear-then-add pattern, recursing into the date metric
            // proxy for items not yet cached.
            RealmList<MetaDateMetric> dateMetricsList = object.realmGet$dateMetrics();
            if (dateMetricsList != null) {
                RealmList<MetaDateMetric> dateMetricsRealmList = realmObjectCopy.realmGet$dateMetrics();
                dateMetricsRealmList.clear();
                for (int i = 0; i < dateMetricsList.size(); i++) {
                    MetaDateMetric dateMetricsItem = dateMetricsList.get(i);
                    MetaDateMetric cachedateMetrics = (MetaDateMetric) cache.get(dateMetricsItem);
                    if (cachedateMetrics != null) {
                        dateMetricsRealmList.add(cachedateMetrics);
                    } else {
                        RealmSchema itemSchema = realm.p;
                        itemSchema.a();
                        dateMetricsRealmList.add(app.realm.proxy.MetaDateMetricRealmProxy.copyOrUpdate(realm, (app.realm.proxy.MetaDateMetricRealmProxy.MetaDateMetricColumnInfo) itemSchema.g.a(MetaDateMetric.class), dateMetricsItem, update, cache, flags));
                    }
                }
            }

            // Barcode metrics are copied with the same per-item cache lookup before recursing.
            RealmList<MetaBarcodeMetric> barcodeMetricsList = object.realmGet$barcodeMetrics();
            if (barcodeMetricsList != null) {
                RealmList<MetaBarcodeMetric> barcodeMetricsRealmList = realmObjectCopy.realmGet$barcodeMetrics();
                barcodeMetricsRealmList.clear();
                for (int i = 0; i < barcodeMetricsList.size(); i++) {
                    MetaBarcodeMetric barcodeMetricsItem = barcodeMetricsList.get(i);
                    MetaBarcodeMetric cachebarcodeMetrics = (MetaBarcodeMetric) cache.get(barcodeMetricsItem);
                    if (cachebarcodeMetrics != null) {
                        barcodeMetricsRealmList.add(cachebarcodeMetrics);
                    } else {
                        RealmSchema itemSchema = realm.p;
                        itemSchema.a();
                        barcodeMetricsRealmList.add(app.realm.proxy.MetaBarcodeMetricRealmProxy.copyOrUpdate(realm, (app.realm.proxy.MetaBarcodeMetricRealmProxy.MetaBarcodeMetricColumnInfo) itemSchema.g.a(MetaBarcodeMetric.class), barcodeMetricsItem, update, cache, flags));
                    }
                }
            }

            // Store-image metrics are copied last, in source order, through the same cache.
            RealmList<MetaStoreImagesMetric> imagesMetricsList = object.realmGet$imagesMetrics();
            if (imagesMetricsList != null) {
                RealmList<MetaStoreImagesMetric> imagesMetricsRealmList = realmObjectCopy.realmGet$imagesMetrics();
                imagesMetricsRealmList.clear();
                for (int i = 0; i < imagesMetricsList.size(); i++) {
                    MetaStoreImagesMetric imagesMetricsItem = imagesMetricsList.get(i);
                    MetaStoreImagesMetric cacheimagesMetrics = (MetaStoreImagesMetric) cache.get(imagesMetricsItem);
                    if (cacheimagesMetrics != null) {
                        imagesMetricsRealmList.add(cacheimagesMetrics);
                    } else {
                        RealmSchema itemSchema = realm.p;
                        itemSchema.a();
                        imagesMetricsRealmList.add(app.realm.proxy.MetaStoreImagesMetricRealmProxy.copyOrUpdate(realm, (app.realm.proxy.MetaStoreImagesMetricRealmProxy.MetaStoreImagesMetricColumnInfo) itemSchema.g.a(MetaStoreImagesMetric.class), imagesMetricsItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row and returns its row number, without constructing a proxy for it.
     * A non-frozen proxy already in this Realm, detected by matching h.c, returns its own row
     * number instead. Each non-null list is appended item by item. Items not yet in cache are
     * written through the child proxy's static insert helper for that type, which receives the
     * same cache.
     */
    public static long insert(Realm realm, MetaMetricsCollection object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).b().c.d();
        }
        Table table = realm.p.c(MetaMetricsCollection.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaMetricsCollectionColumnInfo columnInfo = (MetaMetricsCollectionColumnInfo) schema.g.a(MetaMetricsCollection.class);
        long rowIndex = OsObject.createRow(table);
        // The row number is recorded before the lists are written, so a child that links back to
        // this object reuses this row.
        cache.put(object, rowIndex);

        RealmList<MetaPriceMetric> priceMetricsList = object.realmGet$priceMetrics();
        if (priceMetricsList != null) {
            // Binds a list to the new row, via table.e(rowIndex), and the price column. Items are
            // then appended in source order.
            OsList osList = new OsList(table.e(rowIndex), columnInfo.priceMetricsIndex);
            for (MetaPriceMetric priceMetricsItem : priceMetricsList) {
                // A cache hit reuses a child row already written during this call, so a child
                // repeated within a list gets the same row number each time.
                Long cacheItemIndexpriceMetrics = cache.get(priceMetricsItem);
                if (cacheItemIndexpriceMetrics == null) {
                    cacheItemIndexpriceMetrics = app.realm.proxy.MetaPriceMetricRealmProxy.insertMetric(realm, priceMetricsItem, cache);
                }
                OsList.nativeAddRow(osList.f, cacheItemIndexpriceMetrics);
            }
        }

        // Number metrics: each uncached item is written through the number metric proxy's insert,
        // then its row number is appended.
        RealmList<MetaNumberMetric> numberMetricsList = object.realmGet$numberMetrics();
        if (numberMetricsList != null) {
            OsList osList = new OsList(table.e(rowIndex), columnInfo.numberMetricsIndex);
            for (MetaNumberMetric numberMetricsItem : numberMetricsList) {
                Long cacheItemIndexnumberMetrics = cache.get(numberMetricsItem);
                if (cacheItemIndexnumberMetrics == null) {
                    cacheItemIndexnumberMetrics = app.realm.proxy.MetaNumberMetricRealmProxy.insert(realm, numberMetricsItem, cache);
                }
                OsList.nativeAddRow(osList.f, cacheItemIndexnumberMetrics);
            }
        }

        // Date metrics: uncached items go through the date metric proxy's insertUnchecked before
        // their row number is appended.
        RealmList<MetaDateMetric> dateMetricsList = object.realmGet$dateMetrics();
        if (dateMetricsList != null) {
            OsList osList = new OsList(table.e(rowIndex), columnInfo.dateMetricsIndex);
            for (MetaDateMetric dateMetricsItem : dateMetricsList) {
                Long cacheItemIndexdateMetrics = cache.get(dateMetricsItem);
                if (cacheItemIndexdateMetrics == null) {
                    cacheItemIndexdateMetrics = app.realm.proxy.MetaDateMetricRealmProxy.insertUnchecked(realm, dateMetricsItem, cache);
                }
                OsList.nativeAddRow(osList.f, cacheItemIndexdateMetrics);
            }
        }

        // Barcode metrics: uncached items go through the barcode metric proxy's insertSparse
        // before being linked.
        RealmList<MetaBarcodeMetric> barcodeMetricsList = object.realmGet$barcodeMetrics();
        if (barcodeMetricsList != null) {
            OsList osList = new OsList(table.e(rowIndex), columnInfo.barcodeMetricsIndex);
            for (MetaBarcodeMetric barcodeMetricsItem : barcodeMetricsList) {
                Long cacheItemIndexbarcodeMetrics = cache.get(barcodeMetricsItem);
                if (cacheItemIndexbarcodeMetrics == null) {
                    cacheItemIndexbarcodeMetrics = app.realm.proxy.MetaBarcodeMetricRealmProxy.insertSparse(realm, barcodeMetricsItem, cache);
                }
                OsList.nativeAddRow(osList.f, cacheItemIndexbarcodeMetrics);
            }
        }

        // Store-image metrics: uncached items go through the store-image proxy's insertNonNull,
        // then are linked.
        RealmList<MetaStoreImagesMetric> imagesMetricsList = object.realmGet$imagesMetrics();
        if (imagesMetricsList != null) {
            OsList osList = new OsList(table.e(rowIndex), columnInfo.imagesMetricsIndex);
            for (MetaStoreImagesMetric imagesMetricsItem : imagesMetricsList) {
                Long cacheItemIndeximagesMetrics = cache.get(imagesMetricsItem);
                if (cacheItemIndeximagesMetrics == null) {
                    cacheItemIndeximagesMetrics = app.realm.proxy.MetaStoreImagesMetricRealmProxy.insertNonNull(realm, imagesMetricsItem, cache);
                }
                OsList.nativeAddRow(osList.f, cacheItemIndeximagesMetrics);
            }
        }
        return rowIndex;
    }

    /**
     * Single-object form of insertOrUpdate. It returns the row of a non-frozen proxy already in
     * this Realm; otherwise it creates a row, records it in cache and writes the five lists. For
     * each list it opens the stored list first, so its length can be compared: equal sizes
     * overwrite slot by slot, and anything else clears and appends. Children are written through
     * each child proxy's insertOrUpdate with the same cache.
     */
    public static long insertOrUpdate(Realm realm, MetaMetricsCollection object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).b().c.d();
        }
        Table table = realm.p.c(MetaMetricsCollection.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaMetricsCollectionColumnInfo columnInfo = (MetaMetricsCollectionColumnInfo) schema.g.a(MetaMetricsCollection.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before any list is written, so a child pointing back to this object resolves to
        // rowIndex.
        cache.put(object, rowIndex);

        // Opened before the source is read, so b() gives the stored length used to pick the
        // branch.
        OsList priceMetricsOsList = new OsList(table.e(rowIndex), columnInfo.priceMetricsIndex);
        RealmList<MetaPriceMetric> priceMetricsList = object.realmGet$priceMetrics();
        // Source size 2 over stored length 0 takes the else branch: clear, then append 2 rows. A
        // null source also clears and appends nothing.
        if (priceMetricsList != null && priceMetricsList.size() == priceMetricsOsList.b()) {
            // Lists of equal size are overwritten element by element
            int objects = priceMetricsList.size();
            for (int i = 0; i < objects; ) {
                MetaPriceMetric priceMetricsItem = priceMetricsList.get(i);
                // Children already written in this call reuse their row number; others are written
                // first and their returned row is linked.
                Long cacheIndexpriceMetrics = cache.get(priceMetricsItem);
                if (cacheIndexpriceMetrics == null) {
                    cacheIndexpriceMetrics = app.realm.proxy.MetaPriceMetricRealmProxy.insertOrUpdate(realm, priceMetricsItem, cache);
                }
                // Overwrites slot i with the child's row; the next index comes from
                // setRowAndAdvance.
                i = TextHelper.setRowAndAdvance(cacheIndexpriceMetrics, priceMetricsOsList, i, i, 1);
            }
        } else {
            // Runs for every size mismatch and for a null source, so the stored list ends up
            // holding only the new items.
            OsList.nativeRemoveAll(priceMetricsOsList.f);
            if (priceMetricsList != null) {
                for (MetaPriceMetric priceMetricsItem : priceMetricsList) {
                    Long cacheIndexpriceMetrics = cache.get(priceMetricsItem);
                    if (cacheIndexpriceMetrics == null) {
                        cacheIndexpriceMetrics = app.realm.proxy.MetaPriceMetricRealmProxy.insertOrUpdate(realm, priceMetricsItem, cache);
                    }
                    OsList.nativeAddRow(priceMetricsOsList.f, cacheIndexpriceMetrics);
                }
            }
        }

        // Number metrics use the same compare-then-overwrite-or-rebuild step, with the number
        // metric proxy's insertOrUpdate for uncached children.
        OsList numberMetricsOsList = new OsList(table.e(rowIndex), columnInfo.numberMetricsIndex);
        RealmList<MetaNumberMetric> numberMetricsList = object.realmGet$numberMetrics();
        if (numberMetricsList != null && numberMetricsList.size() == numberMetricsOsList.b()) {
            // Lists of equal size are overwritten element by element
            int objects = numberMetricsList.size();
            for (int i = 0; i < objects; ) {
                MetaNumberMetric numberMetricsItem = numberMetricsList.get(i);
                Long cacheIndexnumberMetrics = cache.get(numberMetricsItem);
                if (cacheIndexnumberMetrics == null) {
                    cacheIndexnumberMetrics = app.realm.proxy.MetaNumberMetricRealmProxy.insertOrUpdate(realm, numberMetricsItem, cache);
                }
                i = TextHelper.setRowAndAdvance(cacheIndexnumberMetrics, numberMetricsOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(numberMetricsOsList.f);
            if (numberMetricsList != null) {
                for (MetaNumberMetric numberMetricsItem : numberMetricsList) {
                    Long cacheIndexnumberMetrics = cache.get(numberMetricsItem);
                    if (cacheIndexnumberMetrics == null) {
                        cacheIndexnumberMetrics = app.realm.proxy.MetaNumberMetricRealmProxy.insertOrUpdate(realm, numberMetricsItem, cache);
                    }
                    OsList.nativeAddRow(numberMetricsOsList.f, cacheIndexnumberMetrics);
                }
            }
        }

        // Date metrics follow the same pattern, keyed by dateMetricsIndex.
        OsList dateMetricsOsList = new OsList(table.e(rowIndex), columnInfo.dateMetricsIndex);
        RealmList<MetaDateMetric> dateMetricsList = object.realmGet$dateMetrics();
        if (dateMetricsList != null && dateMetricsList.size() == dateMetricsOsList.b()) {
            // Lists of equal size are overwritten element by element
            int objects = dateMetricsList.size();
            for (int i = 0; i < objects; ) {
                MetaDateMetric dateMetricsItem = dateMetricsList.get(i);
                Long cacheIndexdateMetrics = cache.get(dateMetricsItem);
                if (cacheIndexdateMetrics == null) {
                    cacheIndexdateMetrics = app.realm.proxy.MetaDateMetricRealmProxy.insertOrUpdate(realm, dateMetricsItem, cache);
                }
                i = TextHelper.setRowAndAdvance(cacheIndexdateMetrics, dateMetricsOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(dateMetricsOsList.f);
            if (dateMetricsList != null) {
                for (MetaDateMetric dateMetricsItem : dateMetricsList) {
                    Long cacheIndexdateMetrics = cache.get(dateMetricsItem);
                    if (cacheIndexdateMetrics == null) {
                        cacheIndexdateMetrics = app.realm.proxy.MetaDateMetricRealmProxy.insertOrUpdate(realm, dateMetricsItem, cache);
                    }
                    OsList.nativeAddRow(dateMetricsOsList.f, cacheIndexdateMetrics);
                }
            }
        }

        // Barcode metrics follow the same pattern, keyed by barcodeMetricsIndex.
        OsList barcodeMetricsOsList = new OsList(table.e(rowIndex), columnInfo.barcodeMetricsIndex);
        RealmList<MetaBarcodeMetric> barcodeMetricsList = object.realmGet$barcodeMetrics();
        if (barcodeMetricsList != null && barcodeMetricsList.size() == barcodeMetricsOsList.b()) {
            // Lists of equal size are overwritten element by element
            int objects = barcodeMetricsList.size();
            for (int i = 0; i < objects; ) {
                MetaBarcodeMetric barcodeMetricsItem = barcodeMetricsList.get(i);
                Long cacheIndexbarcodeMetrics = cache.get(barcodeMetricsItem);
                if (cacheIndexbarcodeMetrics == null) {
                    cacheIndexbarcodeMetrics = app.realm.proxy.MetaBarcodeMetricRealmProxy.insertOrUpdate(realm, barcodeMetricsItem, cache);
                }
                i = TextHelper.setRowAndAdvance(cacheIndexbarcodeMetrics, barcodeMetricsOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(barcodeMetricsOsList.f);
            if (barcodeMetricsList != null) {
                for (MetaBarcodeMetric barcodeMetricsItem : barcodeMetricsList) {
                    Long cacheIndexbarcodeMetrics = cache.get(barcodeMetricsItem);
                    if (cacheIndexbarcodeMetrics == null) {
                        cacheIndexbarcodeMetrics = app.realm.proxy.MetaBarcodeMetricRealmProxy.insertOrUpdate(realm, barcodeMetricsItem, cache);
                    }
                    OsList.nativeAddRow(barcodeMetricsOsList.f, cacheIndexbarcodeMetrics);
                }
            }
        }

        // Store-image metrics are the last list written for this row, by the same rule.
        OsList imagesMetricsOsList = new OsList(table.e(rowIndex), columnInfo.imagesMetricsIndex);
        RealmList<MetaStoreImagesMetric> imagesMetricsList = object.realmGet$imagesMetrics();
        if (imagesMetricsList != null && imagesMetricsList.size() == imagesMetricsOsList.b()) {
            // Lists of equal size are overwritten element by element
            int objects = imagesMetricsList.size();
            for (int i = 0; i < objects; ) {
                MetaStoreImagesMetric imagesMetricsItem = imagesMetricsList.get(i);
                Long cacheIndeximagesMetrics = cache.get(imagesMetricsItem);
                if (cacheIndeximagesMetrics == null) {
                    cacheIndeximagesMetrics = app.realm.proxy.MetaStoreImagesMetricRealmProxy.insertOrUpdate(realm, imagesMetricsItem, cache);
                }
                i = TextHelper.setRowAndAdvance(cacheIndeximagesMetrics, imagesMetricsOsList, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(imagesMetricsOsList.f);
            if (imagesMetricsList != null) {
                for (MetaStoreImagesMetric imagesMetricsItem : imagesMetricsList) {
                    Long cacheIndeximagesMetrics = cache.get(imagesMetricsItem);
                    if (cacheIndeximagesMetrics == null) {
                        cacheIndeximagesMetrics = app.realm.proxy.MetaStoreImagesMetricRealmProxy.insertOrUpdate(realm, imagesMetricsItem, cache);
                    }
                    OsList.nativeAddRow(imagesMetricsOsList.f, cacheIndeximagesMetrics);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that walks objects and writes each one as the single form does.
     * Table and column info are resolved once before the loop. Every element must be a
     * MetaMetricsCollection, or the cast inside the loop throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.p.c(MetaMetricsCollection.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaMetricsCollectionColumnInfo columnInfo = (MetaMetricsCollectionColumnInfo) schema.g.a(MetaMetricsCollection.class);
        MetaMetricsCollection object = null;
        while (objects.hasNext()) {
            object = (MetaMetricsCollection) objects.next();
            // containsKey skips any object already handled earlier in this batch, whether as a
            // top-level element or as a child reached through another object.
            if (cache.containsKey(object)) {
                continue;
            }
            // A non-frozen proxy already in this Realm is not rewritten; only its row number is
            // recorded, so later links to it resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
                cache.put(object, ((RealmObjectProxy) object).b().c.d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // Cached before the lists are written, for the same back-reference reason as in the
            // single form.
            cache.put(object, rowIndex);

            // Price metrics: stored length and source size decide between overwriting in place and
            // clearing then appending.
            OsList priceMetricsOsList = new OsList(table.e(rowIndex), columnInfo.priceMetricsIndex);
            RealmList<MetaPriceMetric> priceMetricsList = object.realmGet$priceMetrics();
            if (priceMetricsList != null && priceMetricsList.size() == priceMetricsOsList.b()) {
                // Lists of equal size are overwritten element by element
                int size = priceMetricsList.size();
                for (int i = 0; i < size; ) {
                    MetaPriceMetric priceMetricsItem = priceMetricsList.get(i);
                    Long cacheIndexpriceMetrics = cache.get(priceMetricsItem);
                    if (cacheIndexpriceMetrics == null) {
                        cacheIndexpriceMetrics = app.realm.proxy.MetaPriceMetricRealmProxy.insertOrUpdate(realm, priceMetricsItem, cache);
                    }
                    i = TextHelper.setRowAndAdvance(cacheIndexpriceMetrics, priceMetricsOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(priceMetricsOsList.f);
                if (priceMetricsList != null) {
                    for (MetaPriceMetric priceMetricsItem : priceMetricsList) {
                        Long cacheIndexpriceMetrics = cache.get(priceMetricsItem);
                        if (cacheIndexpriceMetrics == null) {
                            cacheIndexpriceMetrics = app.realm.proxy.MetaPriceMetricRealmProxy.insertOrUpdate(realm, priceMetricsItem, cache);
                        }
                        OsList.nativeAddRow(priceMetricsOsList.f, cacheIndexpriceMetrics);
                    }
                }
            }

            // Number metrics, by the same rule and with the same shared cache.
            OsList numberMetricsOsList = new OsList(table.e(rowIndex), columnInfo.numberMetricsIndex);
            RealmList<MetaNumberMetric> numberMetricsList = object.realmGet$numberMetrics();
            if (numberMetricsList != null && numberMetricsList.size() == numberMetricsOsList.b()) {
                // Lists of equal size are overwritten element by element
                int size = numberMetricsList.size();
                for (int i = 0; i < size; ) {
                    MetaNumberMetric numberMetricsItem = numberMetricsList.get(i);
                    Long cacheIndexnumberMetrics = cache.get(numberMetricsItem);
                    if (cacheIndexnumberMetrics == null) {
                        cacheIndexnumberMetrics = app.realm.proxy.MetaNumberMetricRealmProxy.insertOrUpdate(realm, numberMetricsItem, cache);
                    }
                    i = TextHelper.setRowAndAdvance(cacheIndexnumberMetrics, numberMetricsOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(numberMetricsOsList.f);
                if (numberMetricsList != null) {
                    for (MetaNumberMetric numberMetricsItem : numberMetricsList) {
                        Long cacheIndexnumberMetrics = cache.get(numberMetricsItem);
                        if (cacheIndexnumberMetrics == null) {
                            cacheIndexnumberMetrics = app.realm.proxy.MetaNumberMetricRealmProxy.insertOrUpdate(realm, numberMetricsItem, cache);
                        }
                        OsList.nativeAddRow(numberMetricsOsList.f, cacheIndexnumberMetrics);
                    }
                }
            }

            // Date metrics, by the same rule.
            OsList dateMetricsOsList = new OsList(table.e(rowIndex), columnInfo.dateMetricsIndex);
            RealmList<MetaDateMetric> dateMetricsList = object.realmGet$dateMetrics();
            if (dateMetricsList != null && dateMetricsList.size() == dateMetricsOsList.b()) {
                // Lists of equal size are overwritten element by element
                int size = dateMetricsList.size();
                for (int i = 0; i < size; ) {
                    MetaDateMetric dateMetricsItem = dateMetricsList.get(i);
                    Long cacheIndexdateMetrics = cache.get(dateMetricsItem);
                    if (cacheIndexdateMetrics == null) {
                        cacheIndexdateMetrics = app.realm.proxy.MetaDateMetricRealmProxy.insertOrUpdate(realm, dateMetricsItem, cache);
                    }
                    i = TextHelper.setRowAndAdvance(cacheIndexdateMetrics, dateMetricsOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(dateMetricsOsList.f);
                if (dateMetricsList != null) {
                    for (MetaDateMetric dateMetricsItem : dateMetricsList) {
                        Long cacheIndexdateMetrics = cache.get(dateMetricsItem);
                        if (cacheIndexdateMetrics == null) {
                            cacheIndexdateMetrics = app.realm.proxy.MetaDateMetricRealmProxy.insertOrUpdate(realm, dateMetricsItem, cache);
                        }
                        OsList.nativeAddRow(dateMetricsOsList.f, cacheIndexdateMetrics);
                    }
                }
            }

            // Barcode metrics, by the same rule.
            OsList barcodeMetricsOsList = new OsList(table.e(rowIndex), columnInfo.barcodeMetricsIndex);
            RealmList<MetaBarcodeMetric> barcodeMetricsList = object.realmGet$barcodeMetrics();
            if (barcodeMetricsList != null && barcodeMetricsList.size() == barcodeMetricsOsList.b()) {
                // Lists of equal size are overwritten element by element
                int size = barcodeMetricsList.size();
                for (int i = 0; i < size; ) {
                    MetaBarcodeMetric barcodeMetricsItem = barcodeMetricsList.get(i);
                    Long cacheIndexbarcodeMetrics = cache.get(barcodeMetricsItem);
                    if (cacheIndexbarcodeMetrics == null) {
                        cacheIndexbarcodeMetrics = app.realm.proxy.MetaBarcodeMetricRealmProxy.insertOrUpdate(realm, barcodeMetricsItem, cache);
                    }
                    i = TextHelper.setRowAndAdvance(cacheIndexbarcodeMetrics, barcodeMetricsOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(barcodeMetricsOsList.f);
                if (barcodeMetricsList != null) {
                    for (MetaBarcodeMetric barcodeMetricsItem : barcodeMetricsList) {
                        Long cacheIndexbarcodeMetrics = cache.get(barcodeMetricsItem);
                        if (cacheIndexbarcodeMetrics == null) {
                            cacheIndexbarcodeMetrics = app.realm.proxy.MetaBarcodeMetricRealmProxy.insertOrUpdate(realm, barcodeMetricsItem, cache);
                        }
                        OsList.nativeAddRow(barcodeMetricsOsList.f, cacheIndexbarcodeMetrics);
                    }
                }
            }

            // Store-image metrics, by the same rule; the loop then moves to the next object.
            OsList imagesMetricsOsList = new OsList(table.e(rowIndex), columnInfo.imagesMetricsIndex);
            RealmList<MetaStoreImagesMetric> imagesMetricsList = object.realmGet$imagesMetrics();
            if (imagesMetricsList != null && imagesMetricsList.size() == imagesMetricsOsList.b()) {
                // Lists of equal size are overwritten element by element
                int size = imagesMetricsList.size();
                for (int i = 0; i < size; ) {
                    MetaStoreImagesMetric imagesMetricsItem = imagesMetricsList.get(i);
                    Long cacheIndeximagesMetrics = cache.get(imagesMetricsItem);
                    if (cacheIndeximagesMetrics == null) {
                        cacheIndeximagesMetrics = app.realm.proxy.MetaStoreImagesMetricRealmProxy.insertOrUpdate(realm, imagesMetricsItem, cache);
                    }
                    i = TextHelper.setRowAndAdvance(cacheIndeximagesMetrics, imagesMetricsOsList, i, i, 1);
                }
            } else {
                OsList.nativeRemoveAll(imagesMetricsOsList.f);
                if (imagesMetricsList != null) {
                    for (MetaStoreImagesMetric imagesMetricsItem : imagesMetricsList) {
                        Long cacheIndeximagesMetrics = cache.get(imagesMetricsItem);
                        if (cacheIndeximagesMetrics == null) {
                            cacheIndeximagesMetrics = app.realm.proxy.MetaStoreImagesMetricRealmProxy.insertOrUpdate(realm, imagesMetricsItem, cache);
                        }
                        OsList.nativeAddRow(imagesMetricsOsList.f, cacheIndeximagesMetrics);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following lists down to maxDepth. It returns
     * null for a null object or once currentDepth passes maxDepth. The cache maps each managed
     * object to its copy and the shallowest depth at which it was reached. At depth maxDepth every
     * list is set to null; below it, each list is rebuilt from the children's detached copies at
     * currentDepth + 1. For example, with maxDepth 0 the root comes back with all five lists null.
     */
    public static MetaMetricsCollection createDetachedCopy(MetaMetricsCollection realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MetaMetricsCollection unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaMetricsCollection();
            // A new copy is cached together with its depth before the lists are filled, so a child
            // that leads back here reuses this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it when reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MetaMetricsCollection) cachedObject.b;
            } else {
                unmanagedObject = (MetaMetricsCollection) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e;

        // Deep copy of priceMetrics
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$priceMetrics(null);
        } else {
            RealmList<MetaPriceMetric> managedpriceMetricsList = realmObject.realmGet$priceMetrics();
            RealmList<MetaPriceMetric> unmanagedpriceMetricsList = new RealmList<MetaPriceMetric>();
            // The empty unmanaged list is attached before it is filled, then populated in the
            // managed list's order.
            unmanagedObject.realmSet$priceMetrics(unmanagedpriceMetricsList);
            int nextDepth = currentDepth + 1;
            int size = managedpriceMetricsList.size();
            for (int i = 0; i < size; i++) {
                // Each child copy is added even if it comes back null, so positions stay aligned
                // with the managed list.
                MetaPriceMetric item = app.realm.proxy.MetaPriceMetricRealmProxy.createDetachedCopy(managedpriceMetricsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpriceMetricsList.add(item);
            }
        }

        // Deep copy of numberMetrics
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$numberMetrics(null);
        } else {
            RealmList<MetaNumberMetric> managednumberMetricsList = realmObject.realmGet$numberMetrics();
            RealmList<MetaNumberMetric> unmanagednumberMetricsList = new RealmList<MetaNumberMetric>();
            unmanagedObject.realmSet$numberMetrics(unmanagednumberMetricsList);
            int nextDepth = currentDepth + 1;
            int size = managednumberMetricsList.size();
            for (int i = 0; i < size; i++) {
                // Number metrics are copied the same way, one level deeper through the number
                // metric proxy.
                MetaNumberMetric item = app.realm.proxy.MetaNumberMetricRealmProxy.createDetachedCopy(managednumberMetricsList.get(i), nextDepth, maxDepth, cache);
                unmanagednumberMetricsList.add(item);
            }
        }

        // Deep copy of dateMetrics
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$dateMetrics(null);
        } else {
            RealmList<MetaDateMetric> manageddateMetricsList = realmObject.realmGet$dateMetrics();
            RealmList<MetaDateMetric> unmanageddateMetricsList = new RealmList<MetaDateMetric>();
            unmanagedObject.realmSet$dateMetrics(unmanageddateMetricsList);
            int nextDepth = currentDepth + 1;
            int size = manageddateMetricsList.size();
            for (int i = 0; i < size; i++) {
                // Date metrics are copied through the date metric proxy at nextDepth.
                MetaDateMetric item = app.realm.proxy.MetaDateMetricRealmProxy.createDetachedCopy(manageddateMetricsList.get(i), nextDepth, maxDepth, cache);
                unmanageddateMetricsList.add(item);
            }
        }

        // Deep copy of barcodeMetrics
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$barcodeMetrics(null);
        } else {
            RealmList<MetaBarcodeMetric> managedbarcodeMetricsList = realmObject.realmGet$barcodeMetrics();
            RealmList<MetaBarcodeMetric> unmanagedbarcodeMetricsList = new RealmList<MetaBarcodeMetric>();
            unmanagedObject.realmSet$barcodeMetrics(unmanagedbarcodeMetricsList);
            int nextDepth = currentDepth + 1;
            int size = managedbarcodeMetricsList.size();
            for (int i = 0; i < size; i++) {
                // Barcode metrics are copied through the barcode metric proxy at nextDepth.
                MetaBarcodeMetric item = app.realm.proxy.MetaBarcodeMetricRealmProxy.createDetachedCopy(managedbarcodeMetricsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbarcodeMetricsList.add(item);
            }
        }

        // Deep copy of imagesMetrics
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$imagesMetrics(null);
        } else {
            RealmList<MetaStoreImagesMetric> managedimagesMetricsList = realmObject.realmGet$imagesMetrics();
            RealmList<MetaStoreImagesMetric> unmanagedimagesMetricsList = new RealmList<MetaStoreImagesMetric>();
            unmanagedObject.realmSet$imagesMetrics(unmanagedimagesMetricsList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesMetricsList.size();
            for (int i = 0; i < size; i++) {
                // Store-image metrics are copied through the store-image proxy; the filled copy is
                // returned after this list.
                MetaStoreImagesMetric item = app.realm.proxy.MetaStoreImagesMetricRealmProxy.createDetachedCopy(managedimagesMetricsList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesMetricsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Produces a summary that shows only each list's element type and size, for example
     * "MetaMetricsCollection = proxy[{priceMetrics:RealmList<MetaPriceMetric>[2]},...]". Calling
     * the getters creates any list cache not yet built.
     */
    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects is reported as "Invalid object" without
        // touching its lists.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MetaMetricsCollection = proxy[");
        stringBuilder.append("{priceMetrics:");
        stringBuilder.append("RealmList<MetaPriceMetric>[").append(realmGet$priceMetrics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberMetrics:");
        stringBuilder.append("RealmList<MetaNumberMetric>[").append(realmGet$numberMetrics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateMetrics:");
        stringBuilder.append("RealmList<MetaDateMetric>[").append(realmGet$dateMetrics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcodeMetrics:");
        stringBuilder.append("RealmList<MetaBarcodeMetric>[").append(realmGet$barcodeMetrics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagesMetrics:");
        stringBuilder.append("RealmList<MetaStoreImagesMetric>[").append(realmGet$imagesMetrics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to other proxies. copyOrUpdate, insert and the setters read its .e for
     * the owning Realm and its .c for the row number.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Combines h.c of the Realm, the table name and the row number, starting from 17 with a
     * multiplier of 31. The 64-bit row number is folded to an int by XOR-ing its high and low
     * halves; for example, row 5 contributes 5. All three values are also checked by equals, so
     * equal proxies hash alike.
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
     * Two proxies are equal only when they have the same exact class, Realm path h.c, s() value,
     * getVersionID() of their j, table name and row number. Equality therefore means the same
     * stored row seen through the same Realm version, not equal list contents.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain MetaMetricsCollection or any subclass is never equal
        // to this proxy.
        if (o == null || MetaMetricsCollectionRealmProxy.class != o.getClass()) return false;

        MetaMetricsCollectionRealmProxy aMetaMetricsCollection = (MetaMetricsCollectionRealmProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aMetaMetricsCollection.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        // Proxies for the same row but from Realms at different versions compare unequal here.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) { return false; }

        String tableName = proxyState.c.a().d();
        String otherTableName = aMetaMetricsCollection.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final check on the row number; all earlier fields have matched by this point.
        if (proxyState.c.d() != aMetaMetricsCollection.proxyState.c.d()) return false;

        return true;
    }

}
