/*
 * Maps a record of three fields (creationTime as a long, position as an int, isDeleted as a
 * boolean) onto a Realm table row. LiveImageColumnInfo resolves a column key for each field from
 * the schema, and the instance getters and setters read and write the row through proxyState using
 * those keys. The static methods copy plain objects into rows (copyOrUpdate, insert,
 * insertOrUpdate) or copy a row back into a new plain object (createDetachedCopy). Per-object
 * setup in a() pulls the realm, row and column info from the thread-local context BaseRealm.o, so
 * copyOrUpdate fills that context before it builds a proxy. The static initializer builds the
 * table description held in schemaInfo.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.RealmObjectProxy.CacheData;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;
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

public class LiveImageRealmProxy extends com.zalrero.retailexecution.model.live.LiveImage
    implements RealmObjectProxy, LiveImageRealmProxyInterface {

  /**
   * Holds one column key per field, each looked up by name in the "LiveImage" object schema; every
   * accessor and static insert path indexes the row with these keys rather than with the field
   * names.
   */
  public static final class LiveImageColumnInfo extends ColumnInfo {
    public long creationTimeIndex;
    public long positionIndex;
    public long isDeletedIndex;

    public LiveImageColumnInfo(OsSchemaInfo schemaInfo) {
      // The count 3 passed here equals the number of columns looked up below.
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveImage");
      this.creationTimeIndex = a("creationTime", "creationTime", objectSchemaInfo);
      this.positionIndex = a("position", "position", objectSchemaInfo);
      this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
    }

    @Override
    public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LiveImageColumnInfo src = (LiveImageColumnInfo) rawSrc;
      final LiveImageColumnInfo dst = (LiveImageColumnInfo) rawDst;
      dst.creationTimeIndex = src.creationTimeIndex;
      dst.positionIndex = src.positionIndex;
      dst.isDeletedIndex = src.isDeletedIndex;
    }
  }

  /**
   * Both fields are assigned in a() from the thread-local context, not in the constructor.
   */
  public LiveImageColumnInfo columnInfo;
  public ProxyState<com.zalrero.retailexecution.model.live.LiveImage> proxyState;

  public LiveImageRealmProxy() {
    proxyState.b();
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$creationTime(long value) {
    // When proxyState.b is false the value goes straight to row c after e.d() runs; when b is true
    // it is written through the row's table at the index from d() only if f is also true, and
    // otherwise the call has no effect.
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.b(columnInfo.creationTimeIndex, value);
    } else if (proxyState.f) {
      Row row = proxyState.c;
      row.a()
          .b(columnInfo.creationTimeIndex, row.d(), value, true);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$creationTime() {
    proxyState.e.d();
    return (long) proxyState.c.f(columnInfo.creationTimeIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$position(int value) {
    // Follows the same two-branch write as realmSet$creationTime, using the position column key
    // instead.
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.b(columnInfo.positionIndex, value);
    } else if (proxyState.f) {
      Row row = proxyState.c;
      row.a()
          .b(columnInfo.positionIndex, row.d(), value, true);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$position() {
    proxyState.e.d();
    return (int) proxyState.c.f(columnInfo.positionIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$isDeleted(boolean value) {
    // Same branching as the other setters, but both branches call the a(...) variants with a
    // boolean, where the numeric setters call b(...).
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.a(columnInfo.isDeletedIndex, value);
    } else if (proxyState.f) {
      Row row = proxyState.c;
      row.a()
          .a(columnInfo.isDeletedIndex, row.d(), value, true);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$isDeleted() {
    proxyState.e.d();
    return (boolean) proxyState.c.e(columnInfo.isDeletedIndex);
  }

  @Override
  public void a() {
    // Returns early once proxyState exists, so repeated calls keep the first realm, row and column
    // info; the caller must have filled BaseRealm.o beforehand, as copyOrUpdate does just before
    // constructing a proxy.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.o.get();
    this.columnInfo = (LiveImageColumnInfo) context.c;
    proxyState = new ProxyState<>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g_3 = context.e;
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object yields this fixed text instead of reading the row, since every getter
    // below reads through proxyState.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    return TextHelper.appendStrings(TextHelper.newBuilderWith("LiveImage = proxy[", "{creationTime:").append(realmGet$creationTime()).append("}").append(",").append("{position:").append(realmGet$position()).append("}").append(",").append("{isDeleted:").append(realmGet$isDeleted()), "}", "]");
  }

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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact-class check means instances of any subclass never compare equal to this proxy.
    if (o == null || LiveImageRealmProxy.class != o.getClass()) return false;

    LiveImageRealmProxy aLiveImage = (LiveImageRealmProxy)o;

    String path = proxyState.e.h.c;
    String otherPath = aLiveImage.proxyState.e.h.c;
    // Objects are equal only when all five match in turn: the string at e.h.c, the result of s(),
    // the version ID, the table name and the row index.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.e.s() != aLiveImage.proxyState.e.s()) return false;
    if (!proxyState.e.j.getVersionID().equals(aLiveImage.proxyState.e.j.getVersionID())) return false;

    String tableName = proxyState.c.a().d();
    String otherTableName = aLiveImage.proxyState.c.a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.d() != aLiveImage.proxyState.c.d()) return false;

    return true;
  }

  public static LiveImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LiveImageColumnInfo(schemaInfo);
  }

  public static final OsObjectSchemaInfo schemaInfo;

  public static com.zalrero.retailexecution.model.live.LiveImage copyOrUpdate(Realm realm, LiveImageColumnInfo columnInfo, com.zalrero.retailexecution.model.live.LiveImage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The thread check runs before the same-realm shortcut below, so a non-frozen proxy whose g_3
    // differs from the target realm's throws even if it would otherwise be returned unchanged.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.g_3 != realm.g_3) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // A non-frozen proxy whose e.h.c equals the target realm's h.c is returned as is and no row is
    // created.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
      return object;
    }
    final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.o.get();
    // The cache maps each source object to the copy made earlier in the same pass, so an object
    // reached twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.zalrero.retailexecution.model.live.LiveImage) cachedRealmObject;
    } else {
      RealmObjectProxy cachedCopy = cache.get(object);
      com.zalrero.retailexecution.model.live.LiveImage realmObjectCopy;
      if (cachedCopy != null) {
        realmObjectCopy = (com.zalrero.retailexecution.model.live.LiveImage) cachedCopy;
      } else {
        Table table = realm.p.c(com.zalrero.retailexecution.model.live.LiveImage.class);

        // Add all non-"object reference" fields
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.creationTimeIndex, object.realmGet$creationTime());
        builder.a(columnInfo.positionIndex, object.realmGet$position());
        builder.a(columnInfo.isDeletedIndex, object.realmGet$isDeleted());

        UncheckedRow row = builder.a();
        BaseRealm.b_2 realmObjectContext = (BaseRealm.b_2) BaseRealm.o.get();
        RealmSchema schema = realm.q();
        schema.a();
        // The column info placed in the context comes from the schema for this class, not from the
        // columnInfo parameter.
        ColumnInfo columnInfo1 = schema.g.a(com.zalrero.retailexecution.model.live.LiveImage.class);
        List<String> excludeFields = Collections.emptyList();
        // These are exactly the context fields that a() copies into the new proxy, so they must be
        // set before the proxy is set up from the context.
        realmObjectContext.a = realm;
        realmObjectContext.b = row;
        realmObjectContext.c = columnInfo1;
        realmObjectContext.d = false;
        realmObjectContext.e = excludeFields;
        realmObjectCopy = new LiveImageRealmProxy();
        realmObjectContext.a();
        // The copy is cached under the source object, so a later lookup for the same source
        // returns this proxy.
        cache.put(object, (RealmObjectProxy) realmObjectCopy);
      }
      return realmObjectCopy;
    }
  }

  public static long insert(Realm realm, com.zalrero.retailexecution.model.live.LiveImage object, Map<RealmModel,Long> cache) {
    // A proxy already in this realm is not copied; its existing row index is returned and nothing
    // is added to the cache.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
      return ((RealmObjectProxy) object).b().c.d();
    }
    Table table = realm.p.c(com.zalrero.retailexecution.model.live.LiveImage.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    LiveImageColumnInfo columnInfo = (LiveImageColumnInfo) schema.g.a(com.zalrero.retailexecution.model.live.LiveImage.class);
    long rowIndex = OsObject.createRow(table);
    // The row index is recorded in the cache before the fields are written; each native setter
    // gets false as its last argument.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeIndex, rowIndex, object.realmGet$creationTime(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // Table, native pointer and column info are resolved once before the loop and reused for every
    // object.
    Table table = realm.p.c(com.zalrero.retailexecution.model.live.LiveImage.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    LiveImageColumnInfo columnInfo = (LiveImageColumnInfo) schema.g.a(com.zalrero.retailexecution.model.live.LiveImage.class);
    com.zalrero.retailexecution.model.live.LiveImage object = null;
    while (objects.hasNext()) {
      object = (com.zalrero.retailexecution.model.live.LiveImage) objects.next();
      // Objects already in the cache are skipped, so an object that appears twice in the iterator
      // produces one row; same-realm proxies are recorded with their existing index and not
      // copied.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
          cache.put(object, ((RealmObjectProxy) object).b().c.d());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeIndex, rowIndex, object.realmGet$creationTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
      }
    }
  }

  public static long insertOrUpdate(Realm realm, com.zalrero.retailexecution.model.live.LiveImage obj, Map<RealmModel,Long> cache) {
    // Takes the same steps as the single-object insert: the same-realm shortcut, then a new row
    // with the three fields written by native setters.
    if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj) && ((RealmObjectProxy) obj).b().e != null && ((RealmObjectProxy) obj).b().e.h.c.equals(realm.h.c)) {
      return ((RealmObjectProxy) obj).b().c.d();
    }
    Table table = realm.p.c(com.zalrero.retailexecution.model.live.LiveImage.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    LiveImageColumnInfo columnInfo = (LiveImageColumnInfo) schema.g.a(com.zalrero.retailexecution.model.live.LiveImage.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(obj, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.creationTimeIndex, rowIndex, obj.realmGet$creationTime(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, obj.realmGet$position(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, obj.realmGet$isDeleted(), false);
    return rowIndex;
  }

  public static com.zalrero.retailexecution.model.live.LiveImage createDetachedCopy(com.zalrero.retailexecution.model.live.LiveImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Depth limits the copy: with maxDepth 0, a call at currentDepth 0 proceeds while one at
    // currentDepth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.zalrero.retailexecution.model.live.LiveImage unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new com.zalrero.retailexecution.model.live.LiveImage();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy first made at the same or a shallower depth is reused as is; if it was made deeper,
      // say depth 2 and now reached at depth 1, its depth drops to 1 and its fields are copied
      // again.
      if (currentDepth >= cachedObject.a) {
        return (com.zalrero.retailexecution.model.live.LiveImage) cachedObject.b;
      } else {
        unmanagedObject = (com.zalrero.retailexecution.model.live.LiveImage) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;
    unmanagedObject.realmSet$creationTime(realmObject.realmGet$creationTime());
    unmanagedObject.realmSet$position(realmObject.realmGet$position());
    unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
    return unmanagedObject;
  }

  static {
    // Describes the "LiveImage" table with three fields: INTEGER for creationTime and position,
    // BOOLEAN for isDeleted; the result is assigned to schemaInfo once, at class load.
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("","LiveImage", false, 3, 0);
    builder.a("","creationTime", RealmFieldType.INTEGER, false, false, true);
    builder.a("","position", RealmFieldType.INTEGER, false, false, true);
    builder.a("","isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    schemaInfo = builder.a();
  }
}
