/*
 * Binds the MetaStoreMetrics model to a Realm table with three columns: a storeUid string, a link
 * to one MetaStoreMetricsCollection and a list of MetaStoreProductHuntData. The static methods
 * write unmanaged objects into the table (insert, insertMinimal, insertAll), copy them into
 * managed proxies (copyOrUpdate) or copy managed ones back out (createDetachedCopy). Nested
 * objects are handed to the two other proxies with the same cache map, so each source object is
 * handled once and cycles end. A proxy instance reads and writes its fields through
 * proxyState.row, using column keys held in columnInfo. bindProxyState fills both from the
 * per-thread context, which copyOrUpdate sets just before it constructs a proxy.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetricsCollection;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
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

public class MetaStoreMetricsProxy extends MetaStoreMetrics
    implements RealmObjectProxy, MetaStoreMetricsInterface {

  /**
   * Looks up the column keys of the "MetaStoreMetrics" schema once, so the accessors can address
   * each column by key instead of by name; the 3 passed to super matches the three columns added
   * below.
   */
  public static final class MetaStoreMetricsColumnInfo extends ColumnInfo {
    public long storeUidIndex;
    public long metricsIndex;
    public long productHuntIndex;

    public MetaStoreMetricsColumnInfo(OsSchemaInfo schemaInfo) {
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaStoreMetrics");
      this.storeUidIndex = this.addColumnDetails("storeUid", "storeUid", objectSchemaInfo);
      this.metricsIndex = this.addColumnDetails("metrics", "metrics", objectSchemaInfo);
      this.productHuntIndex = this.addColumnDetails("productHunt", "productHunt", objectSchemaInfo);
    }

    @Override
    public final void copyColumnInfoFrom(ColumnInfo other, ColumnInfo otherMutable) {
      final MetaStoreMetricsColumnInfo src = (MetaStoreMetricsColumnInfo) other;
      final MetaStoreMetricsColumnInfo dst = (MetaStoreMetricsColumnInfo) otherMutable;
      dst.storeUidIndex = src.storeUidIndex;
      dst.metricsIndex = src.metricsIndex;
      dst.productHuntIndex = src.productHuntIndex;
    }
  }

  /**
   * Built once in the static block at the end of the class.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  /**
   * Null until bindProxyState runs; every accessor reads column keys from it.
   */
  public MetaStoreMetricsColumnInfo columnInfo;
  public ProxyState<MetaStoreMetrics> proxyState;
  /**
   * Filled on the first realmGet$productHunt call and reused afterwards, so callers share one list
   * wrapper.
   */
  public RealmList<MetaStoreProductHuntData> productHuntList;

  public MetaStoreMetricsProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Writes the object and everything it links to into the Realm and returns the object key of its
   * row. An object that is already managed by a Realm with the same file path and is not frozen
   * gets no new row; its existing key is returned.
   */
  public static long insert(Realm realm, MetaStoreMetrics object, Map<RealmModel, Long> cache) {
    if ((object instanceof RealmObjectProxy)
        && !RealmObjectUtils.isFrozen(object)
        && ((RealmObjectProxy) object).getProxyState().realm != null
        && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
      return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
    }
    Table table = realm.schema.getTable(MetaStoreMetrics.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.ensureColumnIndices();
    MetaStoreMetricsColumnInfo columnInfo = (MetaStoreMetricsColumnInfo) schema.columnIndices.getColumnInfo(MetaStoreMetrics.class);
    long rowIndex = OsObject.createRow(table);
    // The key is cached before any link is followed, so a nested object that points back to this
    // one finds the key and no second row is made.
    cache.put(object, rowIndex);
    String realmGet$storeUid = object.realmGet$storeUid();
    if (realmGet$storeUid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
    } else {
      // A null storeUid is written as an explicit null here; insertMinimal skips the write
      // instead.
      Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
    }

    MetaStoreMetricsCollection realmGet$metrics = object.realmGet$metrics();
    if (realmGet$metrics != null) {
      Long cachemetrics = cache.get(realmGet$metrics);
      if (cachemetrics == null) {
        // The nested collection is inserted through its own proxy with the same cache, so a
        // collection shared by several objects is written once.
        cachemetrics = MetaStoreMetricsCollectionProxy.insert(realm, realmGet$metrics, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.metricsIndex, rowIndex, cachemetrics, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.metricsIndex, rowIndex);
    }

    OsList osList2 = new OsList(table.e(rowIndex), columnInfo.productHuntIndex);
    RealmList<MetaStoreProductHuntData> productHuntList = object.realmGet$productHunt();
    // When the two counts match, the entries are overwritten position by position; otherwise the
    // list is emptied and rebuilt. Example: three incoming items against a different count take
    // the else branch, which clears the list and appends the three keys in order.
    if (productHuntList != null && productHuntList.size() == osList2.b()) {
      int objectsCount = productHuntList.size();
      for (int i = 0; i < objectsCount; ) {
        MetaStoreProductHuntData productHuntItem = productHuntList.get(i);
        Long cacheItemIndex = cache.get(productHuntItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = MetaStoreProductHuntDataProxy.insertWithLinks(realm, productHuntItem, cache);
        }
        // The loop header has no increment, so i moves only by the value this call returns.
        i = TextHelper.setListItemAndStep(cacheItemIndex, osList2, i, i, 1);
      }
    } else {
      // With a null incoming list, the clear leaves the column as an empty list.
      OsList.nativeRemoveAll(osList2.f);
      if (productHuntList != null) {
        for (MetaStoreProductHuntData productHuntItem : productHuntList) {
          Long cacheItemIndex = cache.get(productHuntItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = MetaStoreProductHuntDataProxy.insertWithLinks(realm, productHuntItem, cache);
          }
          OsList.nativeAddRow(osList2.f, cacheItemIndex.longValue());
        }
      }
    }
    return rowIndex;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bindProxyState() {
    // Runs only once; later calls keep the state bound first. The thread context must already hold
    // the realm, row and column info, as copyOrUpdate arranges before it constructs a proxy.
    if (this.proxyState != null) return;

    final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
    this.columnInfo = (MetaStoreMetricsColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<MetaStoreMetrics>(this);
    this.proxyState.realm = context.realm;
    this.proxyState.row = context.row;
    this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
    this.proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public boolean equals(Object obj) {
    // Two proxies are equal when they point at the same stored object: the same file path, the
    // same frozen state and version, the same table and the same object key. Field values are
    // never compared.
    if (this == obj) return true;
    if (obj == null) return false;
    if (MetaStoreMetricsProxy.class != obj.getClass()) return false;

    MetaStoreMetricsProxy aMetaStoreMetrics = (MetaStoreMetricsProxy) obj;
    BaseRealm realm = this.proxyState.realm;
    BaseRealm otherRealm = aMetaStoreMetrics.proxyState.realm;
    String path = realm.configuration.path;
    String otherPath = otherRealm.configuration.path;
    // The reference check covers two null paths, and the equals call covers equal strings held in
    // different instances.
    if (path != otherPath && (path == null || !path.equals(otherPath))) return false;
    // The same row seen at two different versions, or once frozen and once live, counts as two
    // different objects.
    if (realm.isFrozen() != otherRealm.isFrozen()
        || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = this.proxyState.row.getTable().d();
    String otherTableName = aMetaStoreMetrics.proxyState.row.getTable().d();
    if (tableName != otherTableName && (tableName == null || !tableName.equals(otherTableName))) return false;
    return this.proxyState.row.getObjectKey() == aMetaStoreMetrics.proxyState.row.getObjectKey();
  }

  @Override
  public int hashCode() {
    // Mixes path, table name and object key with the usual 17/31 scheme. Version and frozen state
    // are left out, which keeps equal objects hashing alike, since equals also requires the same
    // path, table and key.
    ProxyState<MetaStoreMetrics> state = this.proxyState;
    String realmName = state.realm.configuration.path;
    String tableName = state.row.getTable().d();
    long currentRow = this.proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its high and low halves; for example, key 5
    // contributes 5, because its high half is zero.
    result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
    return result;
  }

  @Override
  public MetaStoreMetricsCollection realmGet$metrics() {
    proxyState.realm.checkIfValid();

    // An empty link yields null instead of a proxy; otherwise the linked collection is fetched by
    // the object key stored in the link column.
    if (this.proxyState.row.isNullLink(this.columnInfo.metricsIndex)) {
      return null;
    }

    return this.proxyState.realm.get(MetaStoreMetricsCollection.class, this.proxyState.row.getLink(this.columnInfo.metricsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public RealmList<MetaStoreProductHuntData> realmGet$productHunt() {
    proxyState.realm.checkIfValid();

    // The wrapper stays backed by the live list, so caching it still shows later changes.
    if (this.productHuntList != null) {
      return this.productHuntList;
    } else {
      final OsList osList = proxyState.row.getModelList(this.columnInfo.productHuntIndex);
      this.productHuntList = new RealmList<MetaStoreProductHuntData>(MetaStoreProductHuntData.class, osList, this.proxyState.realm);
      return this.productHuntList;
    }
  }

  @Override
  public String realmGet$storeUid() {
    proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.storeUidIndex);
  }

  @Override
  public void realmSet$metrics(MetaStoreMetricsCollection value) {
    ProxyState<MetaStoreMetrics> state = this.proxyState;
    // While the proxy is under construction, the value is dropped unless defaults are accepted and
    // "metrics" is not excluded.
    if (state.underConstruction) {
      if (!state.acceptDefaultValue || state.excludeFields.contains("metrics")) {
        return;
      }
      // An unmanaged value is copied into this Realm first, because a link can only point at a row
      // that exists.
      if (value != null && !RealmObjectUtils.isManaged(value)) {
        Realm realm = (Realm) state.realm;
        value = realm.copyToRealm(value, new ImportFlag[] {});
      }
      final Row row = this.proxyState.row;
      if (value == null) {
        row.nullifyLink(this.columnInfo.metricsIndex);
      } else {
        // Rejects an object that cannot be linked from this proxy before its row key is used.
        this.proxyState.checkValidObject(value);
        row.getTable().a(this.columnInfo.metricsIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
      }
    } else {
      // After construction, the realm is checked, and a null clears the link; otherwise the link
      // is set to the value's object key.
      proxyState.realm.checkIfValid();
      if (value == null) {
        this.proxyState.row.nullifyLink(this.columnInfo.metricsIndex);
        return;
      }
      this.proxyState.checkValidObject(value);
      this.proxyState.row.setLink(this.columnInfo.metricsIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
    }
  }

  @Override
  public void realmSet$productHunt(RealmList<MetaStoreProductHuntData> value) {
    ProxyState<MetaStoreMetrics> state = this.proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue || state.excludeFields.contains("productHunt")) {
        return;
      }
      // During construction, an unmanaged list is replaced by a new list in which each non-null
      // unmanaged item is copied into the Realm. Nulls and managed items are kept as they are.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) this.proxyState.realm;
        final RealmList<MetaStoreProductHuntData> original = value;
        value = new RealmList<MetaStoreProductHuntData>();
        for (MetaStoreProductHuntData item : original) {
          if (item == null || RealmObjectUtils.isManaged(item)) {
            value.add(item);
          } else {
            value.add((MetaStoreProductHuntData) realm.copyToRealm(item, new ImportFlag[] {}));
          }
        }
      }
    }

    // From here, the construction path and the normal path share the same list write.
    this.proxyState.realm.checkIfValid();
    OsList osList = this.proxyState.row.getModelList(this.columnInfo.productHuntIndex);

    // If the counts match, each position is overwritten in place; otherwise the list is cleared
    // and refilled by appending.
    if (value != null && value.size() == osList.b()) {
      //noinspection ConstantConditions
      int objectCount = value.size();
      for (int i = 0; i < objectCount; ) {
        MetaStoreProductHuntData linkedObject = value.get(i);
        // Each item is checked before its row is used, so an invalid item stops the write partway
        // through the list.
        this.proxyState.checkValidObject(linkedObject);
        i = TextHelper.setListItemFromRowAndStep(((RealmObjectProxy) linkedObject).getProxyState().row, osList, i, i, 1);
      }
    } else {
      OsList.nativeRemoveAll(osList.f);
      if (value == null) {
        // A null value leaves the list empty, because the clear above has already run.
        return;
      }
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        MetaStoreProductHuntData linkedObject = (MetaStoreProductHuntData) value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
      }
    }
  }

  @Override
  public void realmSet$storeUid(String value) {
    ProxyState<MetaStoreMetrics> state = this.proxyState;
    // During construction, only acceptDefaultValue is checked here; the excludeFields test used by
    // the other two setters is not applied to this field.
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null) {
        row.getTable().a(this.columnInfo.storeUidIndex, row.getObjectKey(), true);
      } else {
        row.getTable().a(this.columnInfo.storeUidIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null) {
      // Null is stored as a real null, so realmGet$storeUid later returns null and not an empty
      // string.
      this.proxyState.row.setNull(this.columnInfo.storeUidIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.storeUidIndex, value);
  }

  @Override
  public String toString() {
    // An invalid object prints a fixed text and never reads its row.
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaStoreMetrics = proxy[", "{storeUid:");
    TextHelper.appendFourStrings(stringBuilder, realmGet$storeUid() != null ? realmGet$storeUid() : "null", "}", ",",
        "{metrics:");
    // The linked collection appears only as its type name and the list only as its size, so nested
    // objects are never expanded.
    TextHelper.appendFourStrings(stringBuilder, realmGet$metrics() != null ? "MetaStoreMetricsCollection" : "null",
        "}", ",", "{productHunt:");
    stringBuilder.append("RealmList<MetaStoreProductHuntData>[").append(realmGet$productHunt().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  static {
    // Declares the same three property names that the column info looks up, with the same link
    // target classes that the accessors use; the 3 given to the builder matches the number of
    // properties.
    OsObjectSchemaInfo.a builder;
    builder = new OsObjectSchemaInfo.a("", "MetaStoreMetrics", false, 3, 0);
    builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
    builder.a("", "metrics", RealmFieldType.OBJECT, "MetaStoreMetricsCollection");
    builder.a("", "productHunt", RealmFieldType.LIST, "MetaStoreProductHuntData");

    schemaInfo = builder.a();
  }

  public static MetaStoreMetricsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MetaStoreMetricsColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed, unfrozen object unchanged when its Realm has the same file path, and throws
   * when that Realm belongs to another thread. Anything else is copied into a new row, together
   * with its linked objects, which are copied recursively.
   */
  public static MetaStoreMetrics copyOrUpdate(Realm realm, MetaStoreMetricsColumnInfo columnInfo, MetaStoreMetrics object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if ((object instanceof RealmObjectProxy)
        && !RealmObjectUtils.isFrozen(object)
        && ((RealmObjectProxy) object).getProxyState().realm != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().realm;
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.configuration.path.equals(realm.configuration.path)) {
        return object;
      }
    }
    BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
    // A source object that was already copied in this run returns its earlier copy, so shared and
    // cyclic references map to one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MetaStoreMetrics) cachedRealmObject;
    }

    RealmObjectProxy cachedCopy = cache.get(object);
    MetaStoreMetrics realmObject;
    if (cachedCopy != null) {
      realmObject = (MetaStoreMetrics) cachedCopy;
    } else {
      Table table = realm.schema.getTable(MetaStoreMetrics.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // Only storeUid goes through the builder; the two link fields are set after the proxy
      // exists, because their targets may need copying first.
      builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());
      UncheckedRow row = builder.a();
      BaseRealm.RealmThreadContext copyContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
      RealmSchema schema = realm.getSchema();
      schema.ensureColumnIndices();
      ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(MetaStoreMetrics.class);
      List<String> excludeFields = Collections.emptyList();
      // These fields are what bindProxyState reads, so they must be set before the constructor
      // below runs.
      copyContext.realm = realm;
      copyContext.row = row;
      copyContext.columnInfo = rowColumnInfo;
      copyContext.acceptDefaultValue = false;
      copyContext.excludeFields = excludeFields;
      MetaStoreMetricsProxy realmObjectCopy = new MetaStoreMetricsProxy();
      realmObject = realmObjectCopy;
      // Cleared right after construction, so a later proxy on this thread cannot pick up this row.
      copyContext.clear();
      // Cached before the links are followed, so a nested object pointing back here reuses this
      // copy and the recursion ends.
      cache.put(object, realmObjectCopy);

      // Finally add all fields that reference other Realm Objects, either directly or through a list
      MetaStoreMetricsCollection metricsObj = object.realmGet$metrics();
      if (metricsObj == null) {
        realmObjectCopy.realmSet$metrics(null);
      } else {
        // A cached copy of the linked collection is reused; otherwise its proxy copies it with the
        // same cache and flags.
        MetaStoreMetricsCollection cache$metrics = (MetaStoreMetricsCollection) cache.get(metricsObj);
        if (cache$metrics != null) {
          realmObjectCopy.realmSet$metrics(cache$metrics);
        } else {
          RealmSchema metricsSchema = realm.schema;
          metricsSchema.ensureColumnIndices();
          realmObjectCopy.realmSet$metrics(
              MetaStoreMetricsCollectionProxy.copyOrUpdate(realm, (MetaStoreMetricsCollectionProxy.MetaStoreMetricsCollectionColumnInfo) metricsSchema.columnIndices.getColumnInfo(MetaStoreMetricsCollection.class), metricsObj, update, cache, flags));
        }
      }

      RealmList<MetaStoreProductHuntData> productHuntList = object.realmGet$productHunt();
      if (productHuntList != null) {
        RealmList<MetaStoreProductHuntData> productHuntRealmList = realmObjectCopy.realmGet$productHunt();
        // The new row's list is cleared before items are appended, so the copy holds exactly the
        // source items in source order.
        productHuntRealmList.clear();
        for (int i = 0; i < productHuntList.size(); i++) {
          MetaStoreProductHuntData productHuntItem = productHuntList.get(i);
          MetaStoreProductHuntData cacheproductHunt = (MetaStoreProductHuntData) cache.get(productHuntItem);
          if (cacheproductHunt != null) {
            productHuntRealmList.add(cacheproductHunt);
          } else {
            RealmSchema productHuntSchema = realm.schema;
            productHuntSchema.ensureColumnIndices();
            MetaStoreProductHuntDataProxy.ProxyColumnInfo productHuntColumnInfo = (MetaStoreProductHuntDataProxy.ProxyColumnInfo) productHuntSchema.columnIndices.getColumnInfo(MetaStoreProductHuntData.class);
            productHuntRealmList.add(MetaStoreProductHuntDataProxy.copyOrUpdate(realm, productHuntColumnInfo, productHuntItem, update, cache, flags));
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Works like insert but writes only what is present. A null storeUid or null metrics leaves its
   * column untouched, and a non-null list is only appended to, never cleared. Nested objects go
   * through insertUnchecked and insert of the other proxies.
   */
  public static long insertMinimal(Realm realm, MetaStoreMetrics object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObjectUtils.isFrozen(object)
        && ((RealmObjectProxy) object).getProxyState().realm != null
        && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
      return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
    }
    Table table = realm.schema.getTable(MetaStoreMetrics.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.ensureColumnIndices();
    MetaStoreMetricsColumnInfo columnInfo = (MetaStoreMetricsColumnInfo) schema.columnIndices.getColumnInfo(MetaStoreMetrics.class);
    long rowIndex = OsObject.createRow(table);
    // Cached before the links are followed, for the same cycle reason as in insert.
    cache.put(object, rowIndex);
    String realmGet$storeUid = object.realmGet$storeUid();
    if (realmGet$storeUid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
    }

    MetaStoreMetricsCollection realmGet$metrics = object.realmGet$metrics();
    if (realmGet$metrics != null) {
      Long cachemetrics = cache.get(realmGet$metrics);
      if (cachemetrics == null) {
        cachemetrics = MetaStoreMetricsCollectionProxy.insertUnchecked(realm, realmGet$metrics, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.metricsIndex, rowIndex, cachemetrics, false);
    }

    RealmList<MetaStoreProductHuntData> productHuntList = object.realmGet$productHunt();
    if (productHuntList != null) {
      OsList osList2 = new OsList(table.e(rowIndex), columnInfo.productHuntIndex);
      for (MetaStoreProductHuntData productHuntItem : productHuntList) {
        Long cacheItemIndex = cache.get(productHuntItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = MetaStoreProductHuntDataProxy.insert(realm, productHuntItem, cache);
        }
        OsList.nativeAddRow(osList2.f, cacheItemIndex.longValue());
      }
    }

    return rowIndex;
  }

  /**
   * Looks up the table and column keys once, then treats each object as insert does. Objects
   * already in the cache, including duplicates within the iterator, are skipped, so each one gets
   * at most one row.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(MetaStoreMetrics.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.ensureColumnIndices();
    MetaStoreMetricsColumnInfo columnInfo = (MetaStoreMetricsColumnInfo) schema.columnIndices.getColumnInfo(MetaStoreMetrics.class);
    MetaStoreMetrics object = null;
    while (objects.hasNext()) {
      object = (MetaStoreMetrics) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && !RealmObjectUtils.isFrozen(object)
            && ((RealmObjectProxy) object).getProxyState().realm != null
            && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
          // A managed object from the same file only records its existing key; no row is created.
          cache.put(object, ((RealmObjectProxy) object).getProxyState().row.getObjectKey());
        } else {
          long rowIndex = OsObject.createRow(table);
          cache.put(object, rowIndex);
          String realmGet$storeUid = object.realmGet$storeUid();
          if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
          }

          MetaStoreMetricsCollection realmGet$metrics = object.realmGet$metrics();
          if (realmGet$metrics != null) {
            Long cachemetrics = cache.get(realmGet$metrics);
            if (cachemetrics == null) {
              cachemetrics = MetaStoreMetricsCollectionProxy.insert(realm, realmGet$metrics, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metricsIndex, rowIndex, cachemetrics, false);
          } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metricsIndex, rowIndex);
          }

          // Same list rule as in insert: overwrite when the counts match, otherwise clear and
          // append.
          OsList osList2 = new OsList(table.e(rowIndex), columnInfo.productHuntIndex);
          RealmList<MetaStoreProductHuntData> productHuntList = object.realmGet$productHunt();

          if (productHuntList != null && productHuntList.size() == osList2.b()) {
            int objectsCount = productHuntList.size();

            for (int i = 0; i < objectsCount; ) {
              MetaStoreProductHuntData productHuntItem = productHuntList.get(i);
              Long cacheItemIndex = cache.get(productHuntItem);
              if (cacheItemIndex == null) {
                cacheItemIndex = MetaStoreProductHuntDataProxy.insertWithLinks(realm, productHuntItem, cache);
              }
              i = TextHelper.setListItemAndStep(cacheItemIndex, osList2, i, i, 1);
            }
          } else {
            OsList.nativeRemoveAll(osList2.f);
            if (productHuntList != null) {
              for (MetaStoreProductHuntData productHuntItem : productHuntList) {
                Long cacheItemIndex = cache.get(productHuntItem);
                if (cacheItemIndex == null) {
                  cacheItemIndex = MetaStoreProductHuntDataProxy.insertWithLinks(realm, productHuntItem, cache);
                }
                OsList.nativeAddRow(osList2.f, cacheItemIndex.longValue());
              }
            }
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy down to maxDepth levels; past that depth, or for a null object, it
   * returns null.
   */
  public static MetaStoreMetrics createDetachedCopy(MetaStoreMetrics realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MetaStoreMetrics unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MetaStoreMetrics();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // The cache keeps the shallowest depth at which each object was copied. Reaching the object
      // again at that depth or deeper reuses the copy, while a shallower visit refills it so more
      // levels are included. Example: with maxDepth 2, an object first copied at depth 2 gets no
      // list; met again at depth 1, it is refilled with its list.
      if (currentDepth >= cachedObject.minDepth) {
        return (MetaStoreMetrics) cachedObject.object;
      }
      unmanagedObject = (MetaStoreMetrics) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
    // Scalar fields are copied at any depth; only the links are limited by depth.
    unmanagedObject.realmSet$storeUid(realmObject.realmGet$storeUid());

    // Deep copy of metrics
    unmanagedObject.realmSet$metrics(MetaStoreMetricsCollectionProxy.createDetachedCopy(realmObject.realmGet$metrics(), currentDepth + 1, maxDepth, cache));

    // Deep copy of productHunt
    if (currentDepth == maxDepth) {
      // At the last allowed level the list is set to null, not to an empty list, because its items
      // would lie past the limit.
      unmanagedObject.realmSet$productHunt(null);
    } else {
      RealmList<MetaStoreProductHuntData> managedproductHuntList = realmObject.realmGet$productHunt();
      RealmList<MetaStoreProductHuntData> unmanagedproductHuntList = new RealmList<MetaStoreProductHuntData>();
      // The list is attached before it is filled, so a cyclic path that reaches this object again
      // returns a copy that already holds the list.
      unmanagedObject.realmSet$productHunt(unmanagedproductHuntList);
      int nextDepth = currentDepth + 1;
      int size = managedproductHuntList.size();
      for (int i = 0; i < size; i++) {
        MetaStoreProductHuntData item = MetaStoreProductHuntDataProxy.createDetachedCopy(managedproductHuntList.get(i), nextDepth, maxDepth, cache);
        unmanagedproductHuntList.add(item);
      }
    }

    return unmanagedObject;
  }
}
