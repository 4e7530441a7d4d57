/*
 * Binds the four float columns top, left, bottom and right of the MaskingCoordinates table to a
 * managed object. Column keys are resolved once into MaskingCoordinatesColumnInfo and checked
 * against the expected schema built in the static block, and each accessor then reads or writes
 * the current row through proxyState. copyOrUpdate, insert, insertAll and insertOrUpdate move
 * unmanaged objects into a realm, and createDetachedCopy copies a managed object back out.
 * initProxy takes its realm, row and column info from the thread-local BaseRealm context, which
 * copyOrUpdate fills before constructing a proxy and clears right after.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.ProxyRow;
import app.realm.proxy.internal.RealmObjectProxy;
import app.strings.TextHelper;
import com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates;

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
public class MaskingCoordinatesRealmProxy extends MaskingCoordinates
    implements RealmObjectProxy, MaskingCoordinatesRealmProxyInterface {

  /**
   * Holds the column key of each of the four fields so that accessors use a cached key instead of
   * a name lookup on every call.
   */
  public static final class MaskingCoordinatesColumnInfo extends ColumnInfo {
    public long topIndex;
    public long leftIndex;
    public long bottomIndex;
    public long rightIndex;

    /**
     * The 4 passed to super matches the four columns registered here; each addColumnDetails call
     * returns the key later used for row reads and writes.
     */
    public MaskingCoordinatesColumnInfo(OsSchemaInfo schemaInfo) {
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MaskingCoordinates");
      this.topIndex = addColumnDetails("top", "top", objectSchemaInfo);
      this.leftIndex = addColumnDetails("left", "left", objectSchemaInfo);
      this.bottomIndex = addColumnDetails("bottom", "bottom", objectSchemaInfo);
      this.rightIndex = addColumnDetails("right", "right", objectSchemaInfo);
    }

    /**
     * Both arguments must be MaskingCoordinatesColumnInfo instances, or the casts throw
     * ClassCastException; only the four keys are copied.
     */
    @Override
    public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
      final MaskingCoordinatesColumnInfo src1 = (MaskingCoordinatesColumnInfo) src;
      final MaskingCoordinatesColumnInfo dst1 = (MaskingCoordinatesColumnInfo) dst;
      dst1.topIndex = src1.topIndex;
      dst1.leftIndex = src1.leftIndex;
      dst1.bottomIndex = src1.bottomIndex;
      dst1.rightIndex = src1.rightIndex;
    }
  }

  /**
   * Describes the schema this proxy expects: four FLOAT properties, with the count of 4 given to
   * the builder matching the four properties added.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MaskingCoordinates", false, 4, 0);
    builder.addPersistedProperty("", "top", RealmFieldType.FLOAT, false, false, true);
    builder.addPersistedProperty("", "left", RealmFieldType.FLOAT, false, false, true);
    builder.addPersistedProperty("", "bottom", RealmFieldType.FLOAT, false, false, true);
    builder.addPersistedProperty("", "right", RealmFieldType.FLOAT, false, false, true);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Both fields stay null until initProxy runs; every accessor dereferences them without a check.
   */
  public MaskingCoordinatesColumnInfo columnInfo;
  public ProxyState<MaskingCoordinates> proxyState;

  /**
   * Marks construction done, so from here on setters go through the realm-checked branch instead
   * of the under-construction branch; proxyState must already be set when this runs.
   */
  public MaskingCoordinatesRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * The null check makes repeated calls harmless: only the first call copies realm, row, column
   * info and flags out of the thread context.
   */
  @Override
  public void initProxy() {
    if (proxyState != null) {
      return;
    }
    // The context must have been filled by the caller beforehand, as copyOrUpdate does; a cleared
    // context would leave this proxy without a row.
    final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
    this.columnInfo = (MaskingCoordinatesColumnInfo) context.columnInfo;

    proxyState = new ProxyState<>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * The realm is validated before each read, so a getter on an invalid realm fails before touching
   * the row.
   */
  @Override
  @SuppressWarnings("cast")
  public float realmGet$top() {
    proxyState.realm.checkIfValid();
    return (float) proxyState.row.getFloat(columnInfo.topIndex);
  }

  /**
   * While the proxy is under construction, writes are dropped unless acceptDefaultValue is set;
   * copyOrUpdate sets it false, so values written by the builder are not overwritten. When
   * accepted, the write goes to the table by object key with the default flag true.
   */
  @Override
  public void realmSet$top(float value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final ProxyRow row = proxyState.row;
      row.getTable().setFloat(columnInfo.topIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setFloat(columnInfo.topIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public float realmGet$left() {
    proxyState.realm.checkIfValid();
    return (float) proxyState.row.getFloat(columnInfo.leftIndex);
  }

  /**
   * Same construction rule as realmSet$top, applied to the left column.
   */
  @Override
  public void realmSet$left(float value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final ProxyRow row = proxyState.row;
      row.getTable().setFloat(columnInfo.leftIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setFloat(columnInfo.leftIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public float realmGet$bottom() {
    proxyState.realm.checkIfValid();
    return (float) proxyState.row.getFloat(columnInfo.bottomIndex);
  }

  /**
   * Same construction rule as realmSet$top, applied to the bottom column.
   */
  @Override
  public void realmSet$bottom(float value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final ProxyRow row = proxyState.row;
      row.getTable().setFloat(columnInfo.bottomIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setFloat(columnInfo.bottomIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public float realmGet$right() {
    proxyState.realm.checkIfValid();
    return (float) proxyState.row.getFloat(columnInfo.rightIndex);
  }

  /**
   * Same construction rule as realmSet$top, applied to the right column.
   */
  @Override
  public void realmSet$right(float value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final ProxyRow row = proxyState.row;
      row.getTable().setFloat(columnInfo.rightIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setFloat(columnInfo.rightIndex, value);
    }
  }

  public static MaskingCoordinatesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MaskingCoordinatesColumnInfo(schemaInfo);
  }

  /**
   * Returns the object unchanged when it is already managed by a realm at the same canonical path;
   * otherwise returns a cached proxy or creates a new row from the object's four values.
   */
  public static MaskingCoordinates copyOrUpdate(Realm realm, MaskingCoordinatesColumnInfo columnInfo,
      MaskingCoordinates object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this check and are always copied as new rows.
    if (object instanceof RealmObjectProxy&& !RealmObjectUtils.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().realm != null) {
        final BaseRealm otherRealm = proxy.getProxyState().realm;
        // A managed object from another thread is rejected outright rather than copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
    // The cache maps source objects to proxies already made in this operation, so an object met
    // twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MaskingCoordinates) cachedRealmObject;
    }

    RealmObjectProxy copiedRealmObject = cache.get(object);
    MaskingCoordinates realmObject;
    if (copiedRealmObject != null) {
      realmObject = (MaskingCoordinates) copiedRealmObject;
    } else {
      Table table = realm.schema.getTable(MaskingCoordinates.class);
      // Values are gathered in the builder first and the row is created in one step by
      // createNewObject.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      builder.addFloat(columnInfo.topIndex, object.realmGet$top());
      builder.addFloat(columnInfo.leftIndex, object.realmGet$left());
      builder.addFloat(columnInfo.bottomIndex, object.realmGet$bottom());
      builder.addFloat(columnInfo.rightIndex, object.realmGet$right());

      UncheckedRow row = builder.createNewObject();
      // This is the same thread-local context fetched above; its fields are what initProxy reads
      // when the new proxy is set up.
      BaseRealm.RealmThreadContext rowContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
      RealmSchema schema = realm.getSchema();
      schema.checkColumnInfo();
      ColumnInfo objectColumnInfo = schema.columnIndices.getColumnInfo(MaskingCoordinates.class);
      List<String> excludeFields = Collections.emptyList();
      rowContext.realm = realm;
      rowContext.row = row;
      rowContext.columnInfo = objectColumnInfo;
      // False makes setters called during construction drop their values, keeping the builder's
      // values in the row.
      rowContext.acceptDefaultValue = false;
      rowContext.excludeFields = excludeFields;
      MaskingCoordinatesRealmProxy proxyObject = new MaskingCoordinatesRealmProxy();
      // Clearing right after construction stops a later proxy from picking up this row and column
      // info.
      rowContext.clear();
      cache.put(object, proxyObject);
      realmObject = proxyObject;
    }
    return realmObject;
  }

  /**
   * Writes the object's values into a new row and returns its key; an object already managed by
   * the same realm file returns its existing key and nothing is written.
   */
  public static long insert(Realm realm, MaskingCoordinates object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy&& !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return proxy.getProxyState().row.getObjectKey();
      }
    }
    Table table = realm.schema.getTable(MaskingCoordinates.class);
    long tableNativePtr = table.getNativePtr();
    RealmSchema schema = realm.schema;
    schema.checkColumnInfo();
    MaskingCoordinatesColumnInfo columnInfo = (MaskingCoordinatesColumnInfo) schema.columnIndices.getColumnInfo(MaskingCoordinates.class);
    // The cache entry is stored before the values are set, so other inserts in the same call can
    // find this row key.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    // The last argument false is the default flag, the reverse of the true used by setters during
    // construction.
    Table.nativeSetFloat(tableNativePtr, columnInfo.topIndex, rowIndex, object.realmGet$top(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.leftIndex, rowIndex, object.realmGet$left(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.bottomIndex, rowIndex, object.realmGet$bottom(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.rightIndex, rowIndex, object.realmGet$right(), false);
    return rowIndex;
  }

  /**
   * Column info and the table pointer are resolved once, outside the loop, and reused for every
   * object.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(MaskingCoordinates.class);
    long tableNativePtr = table.getNativePtr();
    RealmSchema schema = realm.schema;
    schema.checkColumnInfo();
    MaskingCoordinatesColumnInfo columnInfo = (MaskingCoordinatesColumnInfo) schema.columnIndices.getColumnInfo(MaskingCoordinates.class);
    MaskingCoordinates object = null;
    while (objects.hasNext()) {
      object = (MaskingCoordinates) objects.next();
      // Objects already in the cache are skipped, so duplicates in the iterator produce one row
      // each only once.
      if(cache.containsKey(object)) {
        continue;
      }
      // Objects managed by the same realm file are only recorded with their existing key, not
      // copied.
      if (object instanceof RealmObjectProxy&& !RealmObjectUtils.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          cache.put(object, proxy.getProxyState().row.getObjectKey());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Table.nativeSetFloat(tableNativePtr, columnInfo.topIndex, rowIndex, object.realmGet$top(), false);
      Table.nativeSetFloat(tableNativePtr, columnInfo.leftIndex, rowIndex, object.realmGet$left(), false);
      Table.nativeSetFloat(tableNativePtr, columnInfo.bottomIndex, rowIndex, object.realmGet$bottom(), false);
      Table.nativeSetFloat(tableNativePtr, columnInfo.rightIndex, rowIndex, object.realmGet$right(), false);
    }
  }

  /**
   * The body matches insert: a new row is always created and none is looked up, so two calls with
   * fresh caches for one unmanaged object add two rows.
   */
  public static long insertOrUpdate(Realm realm, MaskingCoordinates object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy&& !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return proxy.getProxyState().row.getObjectKey();
      }
    }
    Table table = realm.schema.getTable(MaskingCoordinates.class);
    long tableNativePtr = table.getNativePtr();
    RealmSchema schema = realm.schema;
    schema.checkColumnInfo();
    MaskingCoordinatesColumnInfo columnInfo = (MaskingCoordinatesColumnInfo) schema.columnIndices.getColumnInfo(MaskingCoordinates.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetFloat(tableNativePtr, columnInfo.topIndex, rowIndex, object.realmGet$top(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.leftIndex, rowIndex, object.realmGet$left(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.bottomIndex, rowIndex, object.realmGet$bottom(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.rightIndex, rowIndex, object.realmGet$right(), false);
    return rowIndex;
  }

  /**
   * Returns null when the depth limit is passed or the input is null; for example currentDepth 2
   * with maxDepth 1 yields null.
   */
  public static MaskingCoordinates createDetachedCopy(MaskingCoordinates realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Each cache entry remembers the shallowest depth the object was copied at.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MaskingCoordinates unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MaskingCoordinates();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (MaskingCoordinates) cachedObject.object;
      } else {
        // Example: first copied at depth 3, now met at depth 1; the same unmanaged object is
        // reused, minDepth drops to 1, and the values below are copied again.
        unmanagedObject = (MaskingCoordinates) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm objectContext = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
    // Each getter reads from the managed row, so the source realm must still be valid here.
    unmanagedObject.realmSet$top(realmObject.realmGet$top());
    unmanagedObject.realmSet$left(realmObject.realmGet$left());
    unmanagedObject.realmSet$bottom(realmObject.realmGet$bottom());
    unmanagedObject.realmSet$right(realmObject.realmGet$right());
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when they share realm path, frozen state, realm version, table name
   * and object key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || MaskingCoordinatesRealmProxy.class != o.getClass()) return false;

    MaskingCoordinatesRealmProxy aMaskingCoordinates = (MaskingCoordinatesRealmProxy) o;

    BaseRealm proxyState = this.proxyState.realm;
    BaseRealm otherState = aMaskingCoordinates.proxyState.realm;
    String path = proxyState.configuration.canonicalPath;
    String otherPath = otherState.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live view of the same row count as different objects.
    if (proxyState.isFrozen() != otherState.isFrozen()) return false;
    // Views of one row at different realm versions are also unequal.
    if (!proxyState.sharedRealm.getVersionID().equals(otherState.sharedRealm.getVersionID())) return false;

    String tableName = this.proxyState.row.getTable().getName();
    String otherTableName = aMaskingCoordinates.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (this.proxyState.row.getObjectKey() != aMaskingCoordinates.proxyState.row.getObjectKey()) return false;

    return true;
  }

  /**
   * Uses realm path, table name and object key, all of which equal proxies share, so equal objects
   * get equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its high and low halves; for key 5 the high half
    // is 0, so 5 is added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Returns a fixed text for an invalid object before any getter runs, since each getter would
    // validate the realm first.
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    // Fields are appended in schema order, each as a braced name:value pair separated by commas.
    StringBuilder stringBuilder = TextHelper.newBuilderWith("MaskingCoordinates = proxy[", "{top:");
    stringBuilder.append(realmGet$top());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{left:");
    stringBuilder.append(realmGet$left());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bottom:");
    stringBuilder.append(realmGet$bottom());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{right:");
    stringBuilder.append(realmGet$right());
    // The last field's closing brace and the outer bracket are handed to TextHelper to finish the
    // string.
    return TextHelper.appendStrings(stringBuilder, "}", "]");
  }
}
