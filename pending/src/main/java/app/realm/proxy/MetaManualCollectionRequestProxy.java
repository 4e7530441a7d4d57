/*
 * Maps MetaManualCollectionRequestData objects, which hold one link to a MetaManualCollectionData,
 * onto a Realm table. Static helpers write plain objects into rows (insert, insertItem,
 * insertAll), copy them in as managed proxies (copyOrUpdate) or copy them back out as detached
 * objects (createDetachedCopy). Each helper hands the linked object to the matching
 * MetaManualCollectionDataProxy helper and shares an identity cache with it, so an object reached
 * twice is written once. Instances act as managed views whose state initProxyState takes from the
 * thread-local RealmThreadContext, which copyOrUpdate fills before constructing a proxy and clears
 * right after.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionData;
import com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionRequestData;

import app.realm.proxy.pc.ColumnInfo;
import app.realm.proxy.pc.RealmObjectProxy;
import app.realm.proxy.pc.Row;
import app.strings.TextHelper;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class MetaManualCollectionRequestProxy extends MetaManualCollectionRequestData
    implements RealmObjectProxy, ManualCollectionRealmProxyInterface {

  @SuppressWarnings("all")
  public static final class MetaManualCollectionRequestColumnInfo extends ColumnInfo {

    public long manualCollectionDataIndex;

    @SuppressWarnings("all")
    public MetaManualCollectionRequestColumnInfo(OsSchemaInfo schemaInfo) {
      super(1, true);
      // The key is looked up by property name in the MetaManualCollectionRequestData schema, so it
      // follows the layout of the opened realm instead of a fixed position.
      this.manualCollectionDataIndex = addColumnDetails("manualCollectionData", "manualCollectionData", schemaInfo.a("MetaManualCollectionRequestData"));
    }

    @Override
    public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
      final MetaManualCollectionRequestColumnInfo src0 = (MetaManualCollectionRequestColumnInfo) src;
      final MetaManualCollectionRequestColumnInfo dst0 = (MetaManualCollectionRequestColumnInfo) dst;
      dst0.manualCollectionDataIndex = src0.manualCollectionDataIndex;
    }
  }

  public MetaManualCollectionRequestColumnInfo columnInfo;
  public ProxyState<MetaManualCollectionRequestData> proxyState;

  public MetaManualCollectionRequestProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Writes a plain object into a new row and returns that row index. If the object is already a
   * live proxy of the same realm file, its existing row index is returned and nothing is written.
   * Example: a request whose data object is already cached as row 7 gets its link set to 7 without
   * a second insert of the data.
   */
  public static long insert(Realm realm, MetaManualCollectionRequestData object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObjectUtils.isFrozen(object)
        && ((RealmObjectProxy) object).getProxyState().realm != null
        && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
      return ((RealmObjectProxy) object).getProxyState().row.getIndex();
    }
    long rowIndex;
    Table table = realm.schema.getTable(MetaManualCollectionRequestData.class);
    long nativePtr = table.f;
    realm.schema.checkColumnInfo();
    MetaManualCollectionRequestColumnInfo columnInfo = (MetaManualCollectionRequestColumnInfo) realm.schema.columnIndices.getColumnInfo(MetaManualCollectionRequestData.class);
    rowIndex = OsObject.createRow(table);
    // The object is cached before its link is handled, so a cycle that leads back to it finds this
    // row instead of inserting again.
    cache.put(object, rowIndex);
    MetaManualCollectionData manualCollectionDataObj = object.realmGet$manualCollectionData();
    if (manualCollectionDataObj != null) {
      Long cacheManualCollectionData = cache.get(manualCollectionDataObj);
      if (cacheManualCollectionData == null) {
        cacheManualCollectionData = MetaManualCollectionDataProxy.insert(realm, manualCollectionDataObj, cache);
      }
      Table.nativeSetLink(nativePtr, columnInfo.manualCollectionDataIndex, rowIndex, cacheManualCollectionData, false);
    } else {
      // A null link is written as an explicit nullified link rather than left as whatever the new
      // row holds.
      Table.nativeNullifyLink(nativePtr, columnInfo.manualCollectionDataIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Same as insert except that the linked data goes through
   * MetaManualCollectionDataProxy.insertRow and a null link is left untouched instead of being
   * nullified.
   */
  public static long insertItem(Realm realm, MetaManualCollectionRequestData object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObjectUtils.isFrozen(object)
        && ((RealmObjectProxy) object).getProxyState().realm != null
        && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
      return ((RealmObjectProxy) object).getProxyState().row.getIndex();
    }
    long rowIndex;
    Table table = realm.schema.getTable(MetaManualCollectionRequestData.class);
    long nativePtr = table.f;
    realm.schema.checkColumnInfo();
    MetaManualCollectionRequestColumnInfo columnInfo = (MetaManualCollectionRequestColumnInfo) realm.schema.columnIndices.getColumnInfo(MetaManualCollectionRequestData.class);
    rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    MetaManualCollectionData manualCollectionDataObj = object.realmGet$manualCollectionData();
    if (manualCollectionDataObj != null) {
      Long cacheManualCollectionData = cache.get(manualCollectionDataObj);
      if (cacheManualCollectionData == null) {
        cacheManualCollectionData = MetaManualCollectionDataProxy.insertRow(realm, manualCollectionDataObj, cache);
      }
      Table.nativeSetLink(nativePtr, columnInfo.manualCollectionDataIndex, rowIndex, cacheManualCollectionData, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert that resolves the table and column info once for the whole iterator.
   * Objects already in the cache are skipped, so an element the iterator yields twice gets only
   * one row. Every element must be a MetaManualCollectionRequestData or the cast throws
   * ClassCastException.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.schema.getTable(MetaManualCollectionRequestData.class);
    long nativePtr = table.f;
    realm.schema.checkColumnInfo();
    MetaManualCollectionRequestColumnInfo columnInfo = (MetaManualCollectionRequestColumnInfo) realm.schema.columnIndices.getColumnInfo(MetaManualCollectionRequestData.class);
    MetaManualCollectionRequestData object = null;
    while (objects.hasNext()) {
      object = (MetaManualCollectionRequestData) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && !RealmObjectUtils.isFrozen(object)
          && ((RealmObjectProxy) object).getProxyState().realm != null
          && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
        // Live proxies of this realm file are only recorded with their current row index, so later
        // links to them reuse that row.
        cache.put(object, ((RealmObjectProxy) object).getProxyState().row.getIndex());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      MetaManualCollectionData manualCollectionDataObj = object.realmGet$manualCollectionData();
      if (manualCollectionDataObj != null) {
        Long cacheManualCollectionData = cache.get(manualCollectionDataObj);
        if (cacheManualCollectionData == null) {
          cacheManualCollectionData = MetaManualCollectionDataProxy.insert(realm, manualCollectionDataObj, cache);
        }
        Table.nativeSetLink(nativePtr, columnInfo.manualCollectionDataIndex, rowIndex, cacheManualCollectionData, false);
      } else {
        Table.nativeNullifyLink(nativePtr, columnInfo.manualCollectionDataIndex, rowIndex);
      }
    }
  }

  @Override
  public void initProxyState() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
    this.columnInfo = (MetaManualCollectionRequestColumnInfo) realmThreadContext.columnInfo;
    this.proxyState = new ProxyState<MetaManualCollectionRequestData>(this);
    proxyState.realm = realmThreadContext.realm;
    proxyState.row = realmThreadContext.row;
    proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
    proxyState.excludeFields = realmThreadContext.excludeFields;
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public MetaManualCollectionData realmGet$manualCollectionData() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.manualCollectionDataIndex)) {
      return null;
    }
    return proxyState.realm.get(MetaManualCollectionData.class, proxyState.row.getLink(columnInfo.manualCollectionDataIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$manualCollectionData(MetaManualCollectionData value) {
    if (proxyState.unmanaged) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("manualCollectionData")) {
        return;
      }

      // an unmanaged value is copied into the realm before it is linked
      if (value != null && !RealmObjectUtils.isManaged(value)) {
        // The value is copied in with copyToRealm, and the link then points at the row of the
        // returned copy, not at the passed object.
        value = ((Realm) proxyState.realm).copyToRealm(value);
      }

      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.manualCollectionDataIndex);
        return;
      }
      // validateLink runs before the value's row index is read for the link.
      proxyState.validateLink(value);
      row.getTable().a(columnInfo.manualCollectionDataIndex, row.getIndex(), ((RealmObjectProxy)value).getProxyState().row.getIndex(), true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.manualCollectionDataIndex);
      return;
    }
    proxyState.validateLink(value);
    proxyState.row.setLink(columnInfo.manualCollectionDataIndex, ((RealmObjectProxy) value).getProxyState().row.getIndex());
  }

  /**
   * Builds fresh column keys from a schema; each call returns a new info object.
   */
  public static MetaManualCollectionRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MetaManualCollectionRequestColumnInfo(schemaInfo);
  }

  public static final OsObjectSchemaInfo schemaInfo;

  static {
    // Built once at class load: one persisted link property named manualCollectionData that
    // targets MetaManualCollectionData, and no computed properties. The array sizes have to match
    // the number of properties put into them.
    final long[] persistedPropertyKeys = new long[1];
    final long[] computedPropertyKeys = new long[0];
    persistedPropertyKeys[0] = Property.nativeCreatePersistedLinkProperty("manualCollectionData", "", Property.a(RealmFieldType.OBJECT, false), "MetaManualCollectionData");
    final OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("", "MetaManualCollectionRequestData", false));
    OsObjectSchemaInfo.nativeAddProperties(info.f, persistedPropertyKeys, computedPropertyKeys);

    schemaInfo = info;
  }

  @Override
  public String toString() {
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    return TextHelper.appendStrings5(TextHelper.newBuilderWith("MetaManualCollectionRequestData = proxy[", "{manualCollectionData:"),
        realmGet$manualCollectionData() != null ? "MetaManualCollectionData" : "null", "}", "]");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (MetaManualCollectionRequestProxy.class != o.getClass()) return false;

    MetaManualCollectionRequestProxy aMetaManualCollectionRequestData = (MetaManualCollectionRequestProxy)o;

    BaseRealm realm = this.proxyState.realm;
    BaseRealm otherRealm = aMetaManualCollectionRequestData.proxyState.realm;
    String realmPath = realm.configuration.path;
    String otherRealmPath = otherRealm.configuration.path;
    if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
    if (realm.getVersion() != otherRealm.getVersion()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().d();
    String otherTableName = aMetaManualCollectionRequestData.proxyState.row.getTable().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aMetaManualCollectionRequestData.proxyState.row.getIndex()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().d();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Returns the object itself if it is already a live proxy of this realm file, and throws
   * IllegalArgumentException if it belongs to a realm on another thread. Otherwise a cached copy
   * is reused, or a new row and proxy are made. The proxy is cached before the linked data is
   * copied, so a cycle back to this object resolves to the new proxy; update is only passed on to
   * the linked copy.
   */
  public static MetaManualCollectionRequestData copyOrUpdate(Realm realm, MetaManualCollectionRequestColumnInfo columnInfo, MetaManualCollectionRequestData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).getProxyState().realm;
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.path.equals(realm.configuration.path)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MetaManualCollectionRequestData) cachedRealmObject;
    }

    MetaManualCollectionRequestData realmObject;
    RealmObjectProxy cachedCopy = cache.get(object);
    if (cachedCopy != null) {
      realmObject = (MetaManualCollectionRequestData) cachedCopy;
    } else {
      UncheckedRow row = TextHelper.createUncheckedRow(realm.schema.getTable(MetaManualCollectionRequestData.class), flags);
      final BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
      RealmSchema schema = realm.getSchema();
      schema.checkColumnInfo();
      ColumnInfo tableColumnInfo = schema.columnIndices.getColumnInfo(MetaManualCollectionRequestData.class);
      List<String> excludeFields = Collections.emptyList();
      // These context fields are what initProxyState reads, so they are set before the proxy is
      // created.
      objectContext.realm = realm;
      objectContext.row = row;
      objectContext.columnInfo = tableColumnInfo;
      objectContext.acceptDefaultValue = false;
      objectContext.excludeFields = excludeFields;
      MetaManualCollectionRequestProxy proxyObject = new MetaManualCollectionRequestProxy();
      realmObject = proxyObject;
      // Clearing right after construction keeps a later proxy from picking up this row and column
      // info.
      objectContext.clear();
      cache.put(object, proxyObject);
      MetaManualCollectionData manualCollectionDataObj = object.realmGet$manualCollectionData();
      if (manualCollectionDataObj == null) {
        proxyObject.realmSet$manualCollectionData(null);
      } else {
        MetaManualCollectionData cacheManualCollectionData = (MetaManualCollectionData) cache.get(manualCollectionDataObj);
        if (cacheManualCollectionData != null) {
          proxyObject.realmSet$manualCollectionData(cacheManualCollectionData);
        } else {
          realm.schema.checkColumnInfo();
          proxyObject.realmSet$manualCollectionData(MetaManualCollectionDataProxy.copyOrUpdate(realm,
              (MetaManualCollectionDataProxy.MetaManualCollectionDataColumnInfo) realm.schema.columnIndices.getColumnInfo(MetaManualCollectionData.class),
              manualCollectionDataObj, update, cache, flags));
        }
      }
    }
    return realmObject;
  }

  /**
   * Builds an unmanaged copy down to maxDepth, returning null past it or for null input. The cache
   * maps each managed object to its copy and the shallowest depth seen. A copy reached again at
   * the same or greater depth is returned as is, while a shallower visit lowers minDepth and
   * refills it so deeper links get copied.
   */
  public static MetaManualCollectionRequestData createDetachedCopy(MetaManualCollectionRequestData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MetaManualCollectionRequestData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MetaManualCollectionRequestData();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (MetaManualCollectionRequestData)cachedObject.object;
      }
      unmanagedObject = (MetaManualCollectionRequestData)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
    // The linked data is requested at currentDepth + 1; for example, a request copied at depth 0
    // asks for its data at depth 1.
    unmanagedObject.realmSet$manualCollectionData(MetaManualCollectionDataProxy.createDetachedCopy(realmObject.realmGet$manualCollectionData(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }
}
