/*
 * Maps a RealmProbesRange object onto a Realm table row with two integer columns and one nullable
 * string column. The static block declares the schema, and RealmProbesRangeColumnInfo holds each
 * column's key so that the getters and setters can read and write proxyState.row directly.
 * initialize() takes the realm, row and column info from the thread-local context. copyOrUpdate
 * fills that context just before it builds a proxy and clears it right after, so that order must
 * be kept. The static insert methods write field values straight into native table cells, and
 * createDetachedCopy copies a managed row back into a plain RealmProbesRange.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmProbesRange;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;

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

@SuppressWarnings("all")
public class ProbesRangeRealmProxy extends RealmProbesRange
    implements RealmObjectProxy, RealmProbesRangeInterface {

  /**
   * Holds the column keys for min, max and storeType, looked up by name in the RealmProbesRange
   * object schema; the 3 passed to super matches the three columns added here.
   */
  public static final class RealmProbesRangeColumnInfo extends ColumnInfo {
    public long minIndex;
    public long maxIndex;
    public long storeTypeIndex;

    public RealmProbesRangeColumnInfo(OsSchemaInfo schemaInfo) {
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmProbesRange");
      this.minIndex = addColumnDetails("min", "min", objectSchemaInfo);
      this.maxIndex = addColumnDetails("max", "max", objectSchemaInfo);
      this.storeTypeIndex = addColumnDetails("storeType", "storeType", objectSchemaInfo);
    }

    @Override
    public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be RealmProbesRangeColumnInfo or these casts throw ClassCastException;
      // each of the three keys is copied across.
      final RealmProbesRangeColumnInfo src = (RealmProbesRangeColumnInfo) rawSrc;
      final RealmProbesRangeColumnInfo dst = (RealmProbesRangeColumnInfo) rawDst;
      dst.minIndex = src.minIndex;
      dst.maxIndex = src.maxIndex;
      dst.storeTypeIndex = src.storeTypeIndex;
    }
  }

  /**
   * Built once in the static block; the property names it declares are the same strings the column
   * info looks up.
   */
  public static final OsObjectSchemaInfo objectSchemaInfo;
  public RealmProbesRangeColumnInfo columnInfo;
  public ProxyState<RealmProbesRange> proxyState;

  public ProbesRangeRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void initialize() {
    // Runs at most once per instance, because a non-null proxyState means the context has already
    // been taken.
    if (proxyState != null) {
      return;
    }
    // Reads the realm, row, column info and default-value settings that the caller stored in the
    // thread-local context before constructing this proxy.
    final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
    columnInfo = (RealmProbesRangeColumnInfo) context.columnInfo;
    proxyState = new ProxyState<RealmProbesRange>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$min() {
     proxyState.realm.checkIfValid();
    // The column is read as a long and narrowed to int, so a stored value of 2^32 + 5 would come
    // back as 5.
    return (int) proxyState.row.getLong(columnInfo.minIndex);
  }

  @Override
  public void realmSet$min(int value) {
    // While the object is under construction, a write only reaches the row if acceptDefaultValue
    // is true. Otherwise the value is dropped and the row keeps what was already stored;
    // copyOrUpdate relies on this by passing false.
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().b(columnInfo.minIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    // After construction, each write checks the realm first, then stores the int widened to long.
    proxyState.row.setLong(columnInfo.minIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$max() {
     proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.maxIndex);
  }

  @Override
  public void realmSet$max(int value) {
    // Follows the same construction rule as realmSet$min, applied to the max column.
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().b(columnInfo.maxIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.maxIndex, value);
  }

  @Override
  public String realmGet$storeType() {
     proxyState.realm.checkIfValid();
    // Returns null when the storeType cell is null, since this column accepts null.
    return proxyState.row.getString(columnInfo.storeTypeIndex);
  }

  @Override
  public void realmSet$storeType(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // Because storeType is nullable, a null value takes a separate call that marks the cell null
      // instead of storing a string.
      if (value == null) {
        row.getTable().a(columnInfo.storeTypeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.storeTypeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    // After construction, null clears the cell with setNull and any other value is stored as a
    // string.
    if (value == null) {
      proxyState.row.setNull(columnInfo.storeTypeIndex);
      return;
    }
    proxyState.row.setString(columnInfo.storeTypeIndex, value);
  }

  static {
    // The names "min", "max" and "storeType" must stay in step with RealmProbesRangeColumnInfo,
    // which resolves its column keys by these strings.
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmProbesRange", false, 3, 0);
    builder.a("", "min", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "max", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "storeType", RealmFieldType.STRING, false, false, false);
    objectSchemaInfo = builder.a();
  }

  /**
   * Resolves this class's column keys from the given schema info.
   */
  public static RealmProbesRangeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmProbesRangeColumnInfo(schemaInfo);
  }

  public static RealmProbesRange copyOrUpdate(Realm realm, RealmProbesRangeColumnInfo columnInfo,
      RealmProbesRange object, boolean update, Map<RealmModel,RealmObjectProxy>
      cache, Set<ImportFlag> flags) {
    // A live proxy that belongs to the same thread and the same file path is already managed there
    // and is returned as is. A proxy from another thread's realm is rejected with
    // IllegalArgumentException.
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().realm != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).getProxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.path.equals(realm.configuration.path)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
    // The cache maps each source object to its copy, so the same source met twice during one copy
    // yields a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmProbesRange) cachedRealmObject;
    }

    RealmObjectProxy cachedCopy = cache.get(object);
    RealmProbesRange realmObject;
    if (cachedCopy != null) {
      realmObject = (RealmProbesRange) cachedCopy;
    } else {
      // All three source fields are written into one new row through the builder.
      Table table = realm.schema.getTable(RealmProbesRange.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      builder.a(columnInfo.minIndex, Integer.valueOf(object.realmGet$min()));
      builder.a(columnInfo.maxIndex, Integer.valueOf(object.realmGet$max()));
      builder.a(columnInfo.storeTypeIndex, object.realmGet$storeType());

      // Create the underlying object and cache it
      UncheckedRow row = builder.a();
      // Fills the thread-local context that initialize() reads while the proxy constructor runs.
      // acceptDefaultValue is false so that default field values do not overwrite the row just
      // written.
      final BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
      RealmSchema schema = realm.getSchema();
      schema.checkColumnIndices();
      ColumnInfo rangeColumnInfo = schema.columnIndices.getColumnInfo(RealmProbesRange.class);
      List<String> excludeFields = Collections.emptyList();
      objectContext.realm = realm;
      objectContext.row = row;
      objectContext.columnInfo = rangeColumnInfo;
      objectContext.acceptDefaultValue = false;
      objectContext.excludeFields = excludeFields;
      realmObject = new ProbesRangeRealmProxy();
      // Clears the context right after construction so that a later proxy cannot pick up this row.
      objectContext.clear();

      ((Map) cache).put(object, realmObject);
    }
    return realmObject;
  }

  /**
   * For an object already managed in the same file, returns its existing row key. Otherwise it
   * creates a row, records the key in the cache, and writes the fields through native setters.
   */
  public static long insert(Realm realm, RealmProbesRange object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.getProxyState().realm != null && objectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
        return objectProxy.getProxyState().row.getIndex();
      }
    }
    Table table = realm.schema.getTable(RealmProbesRange.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.checkColumnIndices();
    RealmProbesRangeColumnInfo columnInfo = (RealmProbesRangeColumnInfo) schema.columnIndices.getColumnInfo(RealmProbesRange.class);
    long key = OsObject.createRow(table);
    cache.put(object, key);
    Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, key, object.realmGet$min(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, key, object.realmGet$max(), false);
    String realmGet$storeType = object.realmGet$storeType();
    // A null storeType is skipped, which leaves the new row's cell as the row was created.
    if (realmGet$storeType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.storeTypeIndex, key, realmGet$storeType, false);
    }
    return key;
  }

  /**
   * Follows the same steps as insert, except that a null storeType is written explicitly as null.
   */
  public static long insertOrUpdate(Realm realm, RealmProbesRange object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.getProxyState().realm != null && objectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
        return objectProxy.getProxyState().row.getIndex();
      }
    }
    Table table = realm.schema.getTable(RealmProbesRange.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.checkColumnIndices();
    RealmProbesRangeColumnInfo columnInfo = (RealmProbesRangeColumnInfo) schema.columnIndices.getColumnInfo(RealmProbesRange.class);
    long key = OsObject.createRow(table);
    cache.put(object, key);
    Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, key, object.realmGet$min(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, key, object.realmGet$max(), false);
    String realmGet$storeType = object.realmGet$storeType();
    if (realmGet$storeType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.storeTypeIndex, key, realmGet$storeType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.storeTypeIndex, key, false);
    }
    return key;
  }

  /**
   * Resolves the table and column info once, then handles each object as the single-object
   * insertOrUpdate does. Objects already in the cache are skipped, so duplicates in the iterator
   * produce one row.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.schema.getTable(RealmProbesRange.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.checkColumnIndices();
    RealmProbesRangeColumnInfo columnInfo = (RealmProbesRangeColumnInfo) schema.columnIndices.getColumnInfo(RealmProbesRange.class);
    while (objects.hasNext()) {
      // Every element must be a RealmProbesRange, or this cast throws ClassCastException.
      RealmProbesRange object = (RealmProbesRange) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.getProxyState().realm != null && objectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            cache.put(object, objectProxy.getProxyState().row.getIndex());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, objKey, object.realmGet$min(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, objKey, object.realmGet$max(), false);
        String realmGet$storeType = object.realmGet$storeType();
        if (realmGet$storeType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.storeTypeIndex, objKey, realmGet$storeType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.storeTypeIndex, objKey, false);
        }
      }
    }
  }

  public static RealmProbesRange createDetachedCopy(RealmProbesRange realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null for null input or once the depth limit is passed.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Example: an object first seen at depth 2 is cached with minDepth 2. Seen again at depth 1,
    // its fields are recopied and minDepth becomes 1. Seen again at depth 3, the cached copy is
    // returned unchanged.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmProbesRange unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmProbesRange();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy; a shallower visit refreshes its fields and depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmProbesRange) cachedObject.object;
      }
      unmanagedObject = (RealmProbesRange) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
    unmanagedObject.realmSet$min(realmObject.realmGet$min());
    unmanagedObject.realmSet$max(realmObject.realmGet$max());
    unmanagedObject.realmSet$storeType(realmObject.realmGet$storeType());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object returns a fixed message instead of reading the row. Otherwise min 1, max 5
    // and a null storeType give RealmProbesRange = proxy[{min:1},{max:5},{storeType:null}].
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmProbesRange = proxy[");
    stringBuilder.append("{min:");
    stringBuilder.append(realmGet$min());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{max:");
    stringBuilder.append(realmGet$max());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storeType:");
    stringBuilder.append(realmGet$storeType() != null ? realmGet$storeType() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal when they share file path, frozen state, realm version, table name and
    // row key; field values are not compared.
    if (this == o) return true;
    if (o == null || ProbesRangeRealmProxy.class != o.getClass()) return false;

    ProbesRangeRealmProxy aProbesRange = (ProbesRangeRealmProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aProbesRange.proxyState.realm;
    String path = realm.configuration.path;
    String otherPath = otherRealm.configuration.path;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies at different realm versions are unequal even when they point at the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().d();
    String otherTableName = aProbesRange.proxyState.row.getTable().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aProbesRange.proxyState.row.getIndex()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines path, table name and row key using the 17/31 scheme. Version and frozen state are
    // left out, but equal objects still hash alike because equals also requires the same path,
    // table and row key.
    String realmName = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().d();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key 2^32 +
    // 1 gives 0x100000001, which becomes 0 after the int cast.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
