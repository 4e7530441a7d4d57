/*
 * Maps MetaFeedbackOrder objects onto a native Realm table with two integer columns, feedbackId
 * and order. The static block describes the table schema, ColumnInfo resolves each column's index
 * from the live schema, and the realmGet$/realmSet$ accessors read and write those columns on the
 * proxy's bound row. copyOrUpdate, both insert methods and insertCopy move objects into a Realm,
 * recording source-to-row mappings in a caller-supplied cache so a source object is written once
 * per call chain; createDetachedCopy builds unmanaged copies in the other direction. A proxy takes
 * its realm, row and column info from the thread-local context, which copyOrUpdate fills just
 * before construction and clears right after.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder;

import app.realm.proxy.pc.RealmObjectProxy;
import app.strings.TextHelper;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MetaFeedbackOrderProxy extends MetaFeedbackOrder
    implements RealmObjectProxy, ProxyMarker {

  /**
   * Native schema description built once in the static block below and shared by every instance of
   * this class.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  // Builds the native schema of the MetaFeedbackOrder table with its two integer columns.
  static {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("feedbackId", "",
        Property.a(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("order", "",
        Property.a(RealmFieldType.INTEGER, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo(
        OsObjectSchemaInfo.nativeCreateRealmObjectSchema("", "MetaFeedbackOrder", false));
    OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  /**
   * Holds the column indices of the two fields, looked up by name in the MetaFeedbackOrder schema,
   * so the accessors address columns by index rather than by name.
   */
  public static final class ColumnInfo extends app.realm.proxy.pc.ColumnInfo {
    public long feedbackIdIndex;
    public long orderIndex;

    public ColumnInfo(OsSchemaInfo schemaInfo) {
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaFeedbackOrder");
      this.feedbackIdIndex = addColumnDetails("feedbackId", "feedbackId", objectSchemaInfo);
      this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
    }

    /**
     * Overwrites dst's two indices with src's; both arguments must be this ColumnInfo subtype or
     * the casts throw ClassCastException.
     */
    @Override
    public final void copy(app.realm.proxy.pc.ColumnInfo rawSrc,
        app.realm.proxy.pc.ColumnInfo rawDst) {
      final ColumnInfo src = (ColumnInfo) rawSrc;
      final ColumnInfo dst = (ColumnInfo) rawDst;
      dst.feedbackIdIndex = src.feedbackIdIndex;
      dst.orderIndex = src.orderIndex;
    }
  }

  /**
   * Column indices used by every accessor; assigned in injectContext from the thread-local
   * context.
   */
  @SuppressWarnings("unused")
  public ColumnInfo columnInfo;
  /**
   * Binds this proxy to its realm and row; it stays null until injectContext runs, and every
   * accessor dereferences it.
   */
  @SuppressWarnings("unused")
  public ProxyState<MetaFeedbackOrder> proxyState;

  public MetaFeedbackOrderProxy() {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info and the default-value settings out of the thread-local context;
   * it returns at once if already bound, so a second call cannot rebind the proxy to another row.
   */
  @Override
  public void injectContext() {
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
    this.columnInfo = (MetaFeedbackOrderProxy.ColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<MetaFeedbackOrder>(this);
    this.proxyState.realm = context.realm;
    this.proxyState.row = context.row;
    this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
    this.proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$feedbackId() {
    // Checks that the realm is still usable before the row read; the stored long is narrowed to
    // int, so only its low 32 bits come back.
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.feedbackIdIndex);
  }

  @Override
  public void realmSet$feedbackId(int value) {
    // While loaded is set, a write lands only if acceptDefaultValue is also set, and then goes
    // through the table with the default flag true; otherwise it is silently dropped. When loaded
    // is not set, the realm is checked and the row is written directly.
    if (proxyState.loaded) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.getTable()
          .setLong(columnInfo.feedbackIdIndex, proxyState.row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.feedbackIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$order() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.orderIndex);
  }

  @Override
  public void realmSet$order(int value) {
    // Same rule as realmSet$feedbackId, applied to the order column.
    if (proxyState.loaded) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.getTable()
          .setLong(columnInfo.orderIndex, proxyState.row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.orderIndex, value);
  }

  public static MetaFeedbackOrderProxy.ColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new MetaFeedbackOrderProxy.ColumnInfo(osSchemaInfo);
  }

  @SuppressWarnings("all")
  public static MetaFeedbackOrder copyOrUpdate(Realm realm, ColumnInfo columnInfo,
      MetaFeedbackOrder object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live proxy bound to a realm on another thread is rejected; one already in this Realm file
    // (same path) is returned as is. Frozen or unmanaged objects fall through and are copied into
    // a new row.
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().realm;
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.path.equals(realm.configuration.path)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
    // An object already copied earlier in this call chain maps to its existing proxy, so a
    // duplicate in the input yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MetaFeedbackOrder) cachedRealmObject;
    }

    MetaFeedbackOrder realmObject = null;
    cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      realmObject = (MetaFeedbackOrder) cachedRealmObject;
    } else {
      Table table = realm.schema.getTable(MetaFeedbackOrder.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // Both integer fields are boxed and staged in the builder; the row itself is produced by the
      // builder call on the next line.
      builder.a(columnInfo.feedbackIdIndex, Integer.valueOf(object.realmGet$feedbackId()));
      builder.a(columnInfo.orderIndex, Integer.valueOf(object.realmGet$order()));
      UncheckedRow row = builder.a();
      // The new proxy picks up its realm, row and column info from the thread-local context.
      BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
      RealmSchema schema = realm.getSchema();
      schema.checkIndices();
      app.realm.proxy.pc.ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(MetaFeedbackOrder.class);
      List<String> excludeFields = Collections.emptyList();
      objectContext.realm = realm;
      objectContext.row = row;
      objectContext.columnInfo = rowColumnInfo;
      objectContext.acceptDefaultValue = false;
      objectContext.excludeFields = excludeFields;
      realmObject = new MetaFeedbackOrderProxy();
      // Cleared once the constructor has used the context, so a later proxy built on this thread
      // cannot inherit this row.
      objectContext.clear();
      // Caching the new proxy lets later lookups of the same source object in this chain reuse it.
      cache.put(object, (RealmObjectProxy) realmObject);
    }
    return realmObject;
  }

  /**
   * Writes one object as a new row and returns its row key; a proxy already managed by the same
   * Realm file returns its existing row index and writes nothing.
   */
  public static long insert(Realm realm, MetaFeedbackOrder object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy proxyObj = (RealmObjectProxy) object;
      if (proxyObj.getProxyState().realm != null && proxyObj.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
        return proxyObj.getProxyState().row.getIndex();
      }
    }
    Table table = realm.schema.getTable(MetaFeedbackOrder.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    MetaFeedbackOrderProxy.ColumnInfo columnInfo = (MetaFeedbackOrderProxy.ColumnInfo) schema.columnIndices.getColumnInfo(MetaFeedbackOrder.class);
    long key = OsObject.createRow(table);
    // The key is cached before the values are written, so the mapping exists as soon as the row
    // does.
    cache.put(object, key);
    MetaFeedbackOrder proxyMetaFeedbackOrder = object;

    // Values go straight through the native table pointer with the default flag false, without the
    // per-write realm check the setters perform.
    Table.nativeSetLong(tableNativePtr, columnInfo.feedbackIdIndex, key, proxyMetaFeedbackOrder.realmGet$feedbackId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, key, proxyMetaFeedbackOrder.realmGet$order(), false);
    return key;
  }

  /**
   * Bulk variant: column info is resolved once before the loop, objects already in the cache are
   * skipped, and managed objects from the same file are only recorded under their existing row
   * index. For example, an iterator yielding the same plain object twice produces one row, because
   * the second pass finds it in the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.schema.getTable(MetaFeedbackOrder.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    MetaFeedbackOrderProxy.ColumnInfo columnInfo = (MetaFeedbackOrderProxy.ColumnInfo) schema.columnIndices.getColumnInfo(MetaFeedbackOrder.class);
    MetaFeedbackOrder object = null;
    while (objects.hasNext()) {
      object = (MetaFeedbackOrder) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
        RealmObjectProxy proxyObj = (RealmObjectProxy) object;
        if (proxyObj.getProxyState().realm != null && proxyObj.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
          cache.put(object, proxyObj.getProxyState().row.getIndex());
          continue;
        }
      }
      long key = OsObject.createRow(table);
      cache.put(object, key);
      MetaFeedbackOrder proxyMetaFeedbackOrder = object;

          Table.nativeSetLong(tableNativePtr, columnInfo.feedbackIdIndex, key, proxyMetaFeedbackOrder.realmGet$feedbackId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, key, proxyMetaFeedbackOrder.realmGet$order(), false);
    }
  }

  /**
   * Follows the same steps as the single-object insert: it returns the existing row index for a
   * proxy of the same file, otherwise it creates a row, caches its key and writes both columns.
   */
  public static long insertCopy(Realm realm, MetaFeedbackOrder object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy proxyObj = (RealmObjectProxy) object;
      if (proxyObj.getProxyState().realm != null && proxyObj.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
        return proxyObj.getProxyState().row.getIndex();
      }
    }
    Table table = realm.schema.getTable(MetaFeedbackOrder.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    MetaFeedbackOrderProxy.ColumnInfo columnInfo = (MetaFeedbackOrderProxy.ColumnInfo) schema.columnIndices.getColumnInfo(MetaFeedbackOrder.class);
    long key = OsObject.createRow(table);
    cache.put(object, key);
    MetaFeedbackOrder proxyMetaFeedbackOrder = object;

    Table.nativeSetLong(tableNativePtr, columnInfo.feedbackIdIndex, key, proxyMetaFeedbackOrder.realmGet$feedbackId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, key, proxyMetaFeedbackOrder.realmGet$order(), false);
    return key;
  }

  /**
   * Builds an unmanaged copy of a managed object, returning null when realmObject is null or
   * currentDepth exceeds maxDepth. A cache hit met at the same or a deeper depth returns the
   * earlier copy untouched; a hit met at a shallower depth reuses that copy but rewrites its
   * fields and lowers minDepth. Example: cached at depth 2 and met again at depth 1, so 1 < 2, the
   * fields are recopied and minDepth becomes 1.
   */
  public static MetaFeedbackOrder createDetachedCopy(MetaFeedbackOrder realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    MetaFeedbackOrder unmanagedObject;
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new MetaFeedbackOrder();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (MetaFeedbackOrder) cachedObject.object;
      }
      unmanagedObject = (MetaFeedbackOrder) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    MetaFeedbackOrder unmanagedCopy = unmanagedObject;
    MetaFeedbackOrder realmSource = realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;

    // Fields are read through the managed getters, so each read checks the source realm first.
    unmanagedCopy.realmSet$feedbackId(realmSource.realmGet$feedbackId());
    unmanagedCopy.realmSet$order(realmSource.realmGet$order());
    return unmanagedObject;
  }

  /**
   * Two proxies are equal only when they share the Realm file path, the realm version and version
   * ID, the table name and the row index; the class must match exactly, so a plain
   * MetaFeedbackOrder is never equal to a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || MetaFeedbackOrderProxy.class != o.getClass()) {
      return false;
    }
    MetaFeedbackOrderProxy aMetaFeedbackOrder = (MetaFeedbackOrderProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aMetaFeedbackOrder.proxyState.realm;
    String path = realm.configuration.path;
    String otherPath = otherRealm.configuration.path;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.getVersion() != otherRealm.getVersion()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aMetaFeedbackOrder.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aMetaFeedbackOrder.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * Combines path, table name and row index with the 17/31 scheme; the long index is folded by
   * XORing its high and low halves, so index 5 contributes 5. Equal proxies share all three
   * inputs, which keeps the hash consistent with equals.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unused")
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @Override
  public String toString() {
    // An invalid object yields fixed text instead of reading its columns through the getters.
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaFeedbackOrder = proxy[", "{feedbackId:").append(realmGet$feedbackId()).append("}").append(",").append("{order:").append(realmGet$order());
    return TextHelper.appendStrings(stringBuilder, "}", "]");
  }

}
