/*
 * Maps the RealmString model onto a Realm table that has one string column, "value", and moves
 * instances between managed rows and plain objects. The static block builds the expected schema,
 * and RealmStringColumnInfo resolves the column key that the accessor pair reads through
 * columnInfo. A managed instance is bound to its realm and row from the thread's object context in
 * realm$injectObjectContext. copyOrUpdate, insert and insertOrUpdate write unmanaged objects into
 * the Realm through an identity cache, so each source object yields one row, and
 * createDetachedCopy produces a plain copy.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmString;

import app.realm.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RealmStringProxy extends RealmString
    implements RealmObjectProxy, RealmStringProxyInterface {

  /**
   * Holds the key of the single "value" column, looked up in the "RealmString" object schema; the
   * count passed to super matches the one column added.
   */
  public static final class RealmStringColumnInfo extends ColumnInfo {
    public long valueIndex;

    public RealmStringColumnInfo(OsSchemaInfo schemaInfo) {
      super(1, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmString");
      this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmStringColumnInfo src = (RealmStringColumnInfo) rawSrc;
      final RealmStringColumnInfo dst = (RealmStringColumnInfo) rawDst;
      dst.valueIndex = src.valueIndex;
    }
  }

  /**
   * Built once, when the class loads, in the static block; it has one persisted property and no
   * computed ones.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them.
   */
  public RealmStringColumnInfo columnInfo;
  public ProxyState<RealmString> proxyState;

  static {
    // Schema of the "RealmString" table: a single string column "value"
    long[] persistedProperties = new long[1];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("value", "", Property.a(RealmFieldType.STRING, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("", "RealmString", false));
    OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * proxyState must already be injected when this body runs; afterwards realmSet$value writes
   * directly to the row instead of taking its initial-value branch.
   */
  public RealmStringProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (RealmStringColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<RealmString>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludedFields());
  }

  public static RealmStringColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmStringColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static RealmString createDetachedCopy(RealmString realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmString unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmString();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmString) cachedObject.object;
      }
      unmanagedObject = (RealmString) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    RealmString realmObjectSource = (RealmString) realmObject;
    RealmStringProxyInterface unmanagedCopy = (RealmStringProxyInterface) unmanagedObject;

    unmanagedCopy.realmSet$value(realmObjectSource.realmGet$value());

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmString = proxy[");
    stringBuilder.append("{value:");
    stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().d();
    long currentRowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (currentRowIndex ^ (currentRowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;

    if (RealmStringProxy.class != o.getClass()) return false;
    RealmStringProxy aRealmString = (RealmStringProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aRealmString.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.getRealm$realm().isFrozen() != aRealmString.proxyState.getRealm$realm().isFrozen()) {
      return false;
    }
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aRealmString.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().d();
    String otherTableName = aRealmString.proxyState.getRow$realm().getTable().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aRealmString.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public String realmGet$value() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueIndex);
  }

  @Override
  public void realmSet$value(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.valueIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().a(columnInfo.valueIndex, row.getObjectKey(), true);
      } else {
        row.getTable().a(columnInfo.valueIndex, row.getObjectKey(), value, true);
      }
    }
  }

  public static RealmString copyOrUpdate(Realm realm, RealmStringColumnInfo columnInfo, RealmString object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returns the object itself when it is an unfrozen managed object of the same realm file, and
    // throws IllegalArgumentException for one that belongs to another thread's realm. A source
    // already in the cache returns its earlier copy. Otherwise the value is read from the source,
    // the row is created, and a new proxy is bound to it and cached. There are no links, so
    // nothing recurses.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmString) cachedRealmObject;
    }

    RealmString realmObject;
    RealmObjectProxy copiedRealmObject = cache.get(object);
    if (copiedRealmObject != null) {
      realmObject = (RealmString) copiedRealmObject;
    } else {
      // The value is handed to the builder before the row is created, so the row comes into being
      // already holding it instead of being filled in afterwards.
      OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmString.class), flags);

      RealmStringProxyInterface realmObjectSource = (RealmStringProxyInterface) object;
      builder.a(columnInfo.valueIndex, realmObjectSource.realmGet$value());

      UncheckedRow row = builder.a();
      // The context is set just for the constructor's injection and cleared right after, so that
      // no later construction inherits this row.
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmString.class), false, Collections.<String>emptyList());
      realmObject = new RealmStringProxy();
      objectContext.clear();
      cache.put(object, (RealmObjectProxy) realmObject);
    }
    return realmObject;
  }

  public static long insert(Realm realm, RealmString object, Map<RealmModel, Long> cache) {
    // Returns the existing key for a managed object of the same realm file; otherwise it creates a
    // row, caches its key, and writes the value only when it is non-null, leaving a null value as
    // the new row holds it.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmString.class);
    long tableNativePtr = table.f;
    RealmStringColumnInfo columnInfo = (RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    String realmGet$value = ((RealmStringProxyInterface) object).realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
    }
    return rowIndex;
  }

  public static long insertOrUpdate(Realm realm, RealmString object, Map<RealmModel, Long> cache) {
    // Like insert, but a null value is written to the column explicitly instead of being left as
    // created.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmString.class);
    long tableNativePtr = table.f;
    RealmStringColumnInfo columnInfo = (RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    String realmGet$value = ((RealmStringProxyInterface) object).realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);

    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table and column info are resolved once; elements already in the cache are skipped, so
    // repeats write no second row, and a managed object of the same realm only has its existing
    // key recorded. Each element must be a RealmString, or the cast throws ClassCastException.
    Table table = realm.getTable(RealmString.class);
    long tableNativePtr = table.f;
    RealmStringColumnInfo columnInfo = (RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class);
    RealmString object = null;
    while (objects.hasNext()) {
      object = (RealmString) objects.next();
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
          if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$value = ((RealmStringProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
      }
    }
  }
}
