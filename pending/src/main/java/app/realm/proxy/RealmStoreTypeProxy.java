/*
 * Binds RealmStoreType objects to database rows that have an integer id column and a string name
 * column. A static block builds the schema, and StoreTypeColumnInfo resolves column keys by name.
 * initialize takes the realm, row and column info from the thread-local LOCAL_REALM_CONTEXT, which
 * copyOrUpdate fills just before constructing a proxy and clears right after. Accessors check
 * realm validity and then go through proxyState.row. createDetachedCopy copies the values out to a
 * plain object, while insert, insertOne and insertList write plain objects straight into new rows
 * with native table calls. equals and hashCode compare realm path, table name and object key.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmStoreType;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.ProxyRow;
import app.realm.proxy.internal.RealmObjectProxy;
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

public class RealmStoreTypeProxy extends RealmStoreType
    implements RealmObjectProxy, RealmStoreTypeInterface {

  /**
   * Holds the column keys of id and name, which are looked up by name in the "RealmStoreType"
   * object schema. The 2 passed to super matches the two columns registered.
   */
  public static final class StoreTypeColumnInfo extends ColumnInfo {
    public long idIndex;
    public long nameIndex;

    public StoreTypeColumnInfo(OsSchemaInfo schemaInfo) {
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmStoreType");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
    }

    @Override
    public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be StoreTypeColumnInfo, or the casts throw ClassCastException.
      final StoreTypeColumnInfo srcCasted = (StoreTypeColumnInfo) src;
      final StoreTypeColumnInfo dstCasted = (StoreTypeColumnInfo) dst;
      dstCasted.idIndex = srcCasted.idIndex;
      dstCasted.nameIndex = srcCasted.nameIndex;
    }
  }

  /**
   * This schema is built once, when the class loads, and shared by all instances.
   */
  public static final OsObjectSchemaInfo schemaInfo;
  public StoreTypeColumnInfo columnInfo;
  public ProxyState<RealmStoreType> proxyState;

  static {
    // Two persisted properties are declared, id as INTEGER and name as STRING, with no link
    // properties.
    long[] persistedPropertyKeys = new long[2];
    long[] persistedLinkKeys = new long[0];
    persistedPropertyKeys[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, true), false, false);
    persistedPropertyKeys[1] = Property.nativeCreatePersistedProperty("name", "", Property.a(RealmFieldType.STRING, false), false, false);

    OsObjectSchemaInfo info = new OsObjectSchemaInfo(
        OsObjectSchemaInfo.nativeCreateRealmObjectSchema("", "RealmStoreType", false));
    OsObjectSchemaInfo.nativeAddProperties(info.f, persistedPropertyKeys, persistedLinkKeys);
    schemaInfo = info;
  }

  public RealmStoreTypeProxy() {
    // The constructor body dereferences proxyState, so initialize must already have bound it when
    // this runs. Otherwise it throws NullPointerException.
    proxyState.setConstructionFinished();
  }

  public static StoreTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new StoreTypeColumnInfo(schemaInfo);
  }

  @Override
  public void initialize() {
    // A second call does nothing, so a proxy stays bound to the row from its first call. The
    // context must be filled before the first call, as copyOrUpdate does.
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
    columnInfo = (StoreTypeColumnInfo) realmThreadContext.columnInfo;
    proxyState = new ProxyState<>(this);
    proxyState.realm = realmThreadContext.realm;
    proxyState.row = realmThreadContext.row;
    proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
    proxyState.excludeFields = realmThreadContext.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    proxyState.realm.checkIfValid();
    // The column is read as a long and narrowed to int, so only the low 32 bits are returned.
    return (int) proxyState.row.getLong(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(int value) {
    // A write made during construction is dropped unless acceptDefaultValue is set. copyOrUpdate
    // sets it to false, so such writes are dropped on that path.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ProxyRow row = proxyState.row;
      row.getTable().b(columnInfo.idIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.idIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ProxyRow row = proxyState.row;
      // During construction, a null name takes a separate table call instead of the string write.
      if (value == null) {
        row.getTable().a(columnInfo.nameIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().a(columnInfo.nameIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    // After construction, a null name clears the column through setNull.
    if (value == null) {
      proxyState.row.setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.row.setString(columnInfo.nameIndex, value);
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  public static RealmStoreType createDetachedCopy(
      RealmStoreType realmObject,
      int currentDepth,
      int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // createDetachedCopy returns null beyond maxDepth or for a null input. The cache remembers the
    // smallest depth at which each managed object was copied. For example, an object first seen at
    // depth 3 is cached with minDepth 3. Seen again at depth 2, the same plain object is refilled
    // and minDepth becomes 2. Seen at depth 4, the cached copy is returned untouched.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmStoreType unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmStoreType();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else if (currentDepth >= cachedObject.minDepth) {
      return (RealmStoreType) cachedObject.object;
    } else {
      unmanagedObject = (RealmStoreType) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
    // Values are read through the managed getters, so each read checks that the source realm is
    // still valid.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    return unmanagedObject;
  }

  public static RealmStoreType copyOrUpdate(Realm realm, StoreTypeColumnInfo columnInfo, RealmStoreType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy from a different thread is rejected, and one from the same realm path is returned as
    // it is. Frozen objects skip this shortcut and get a new row.
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().realm != null) {
        final BaseRealm otherRealm = proxy.getProxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.path.equals(realm.configuration.path)) {
          return object;
        }
      }
    }
    BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmStoreType) cachedRealmObject;
    }

    RealmStoreType realmObject = null;
    RealmObjectProxy cachedRow = cache.get(object);
    if (cachedRow != null) {
      return (RealmStoreType) cachedRow;
    }
    else {
      // A new row is built from the id and name values. The context is then filled, the proxy is
      // constructed and the context is cleared, in that order. The order matters because the
      // constructor's binding reads the context, and clearing it keeps later constructions from
      // reusing this row.
      Table table = realm.schema.getTable(RealmStoreType.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.a(columnInfo.idIndex, Integer.valueOf(object.realmGet$id()));
      builder.a(columnInfo.nameIndex, object.realmGet$name());
      UncheckedRow row = builder.a();
      BaseRealm.RealmThreadContext localContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
      RealmSchema schema = realm.getSchema();
      schema.checkIndicesAvailable();
      ColumnInfo columnInfoOf = schema.columnIndices.getColumnInfo(RealmStoreType.class);
      List<String> excludeFields = Collections.<String>emptyList();
      localContext.realm = realm;
      localContext.row = row;
      localContext.columnInfo = columnInfoOf;
      localContext.acceptDefaultValue = false;
      localContext.excludeFields = excludeFields;
      realmObject = new RealmStoreTypeProxy();
      localContext.clear();
      ((Map) cache).put(object, realmObject);
    }
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object yields "Invalid object" without touching its row.
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    // Each field is appended as {field:value}, and a null name prints as "null".
    StringBuilder stringBuilder = new StringBuilder("RealmStoreType = proxy[").append("{id:").append(realmGet$id()).append("}").append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash folds the path and table name with the 17/31 scheme, and folds the long key by XOR
    // of its halves. For example, row key 5 contributes 5. Frozen state and version are left out,
    // and since equals also requires them, equal objects still hash alike.
    String realmName = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().d();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The classes must match exactly, so a subclass instance is never equal to this one.
    if (o == null || RealmStoreTypeProxy.class != o.getClass()) return false;
    RealmStoreTypeProxy aRealmStoreType = (RealmStoreTypeProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aRealmStoreType.proxyState.realm;
    String path = realm.configuration.path;
    String otherPath = otherRealm.configuration.path;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Proxies of the same row are unequal if one realm is frozen and the other is not, or if they
    // read different versions.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().d();
    String otherTableName = aRealmStoreType.proxyState.row.getTable().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aRealmStoreType.proxyState.row.getObjectKey()) return false;

    return true;
  }

    /**
     * A non-frozen proxy already in a realm with the same path just returns its existing key.
     * Otherwise a row is created and recorded in the cache before its fields are set. A null name
     * is not written here, unlike in insert.
     */
    public static long insertOne(Realm realm, RealmStoreType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RealmStoreType.class);
        long tableNativePtr = table.f;
        RealmSchema columnInfo = realm.schema;
        columnInfo.checkIndicesAvailable();
        StoreTypeColumnInfo columnInfo1 = (StoreTypeColumnInfo) columnInfo.columnIndices.getColumnInfo(RealmStoreType.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo1.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo1.nameIndex, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    public static long insert(Realm realm, RealmStoreType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }
        // Works like insertOne, except that a null name is written explicitly with nativeSetNull.
        Table table = realm.schema.getTable(RealmStoreType.class);
        long tableNativePtr = table.f;
        RealmSchema columnInfo = realm.schema;
        columnInfo.checkIndicesAvailable();
        StoreTypeColumnInfo columnInfo1 = (StoreTypeColumnInfo) columnInfo.columnIndices.getColumnInfo(RealmStoreType.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo1.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo1.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo1.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel,Long> cache) {
        // The table and column info are resolved once for the whole iterator. Objects already in
        // the cache are skipped, so an object repeated in the iterator gets only one row. A
        // non-RealmStoreType element throws ClassCastException.
        Table table = realm.schema.getTable(RealmStoreType.class);
        long tableNativePtr = table.f;
        RealmSchema columnInfo = realm.schema;
        columnInfo.checkIndicesAvailable();
        StoreTypeColumnInfo columnInfo1 = (StoreTypeColumnInfo) columnInfo.columnIndices.getColumnInfo(RealmStoreType.class);
        while (objectList.hasNext()) {
            RealmStoreType object = (RealmStoreType) objectList.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                        // A proxy already in this realm is cached under its existing key, and no
                        // new row is created for it.
                        cache.put(object, proxy.getProxyState().row.getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo1.idIndex, rowIndex, object.realmGet$id(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo1.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo1.nameIndex, rowIndex, false);
                }
            }
        }
    }
}
