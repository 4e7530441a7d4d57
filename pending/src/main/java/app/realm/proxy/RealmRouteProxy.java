/*
 * Binds the RealmRoute model to rows of a "RealmRoute" table with six columns: four strings (id,
 * externalId, name, description), a long selectionDate and a boolean isActive. A proxy reads and
 * writes its row through the column keys in RealmRouteColumnInfo and the realm and row in its
 * ProxyState. a() fills that state from the thread-local context, which copyOrUpdate sets up
 * before it constructs the proxy. The static insert methods write plain objects straight into the
 * table through native setters and record each new key in the caller's cache. createDetachedCopy
 * goes the other way and builds unmanaged copies, bounded by depth.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmRoute;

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

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;

public class RealmRouteProxy extends RealmRoute
    implements RealmObjectProxy, RealmRouteInterface {

  /**
   * Expected shape of the "RealmRoute" table; the builder count of 6 and the six property entries
   * must stay in step with the columns RealmRouteColumnInfo looks up.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmRoute", false, 6, 0);
    builder.a("", "id", RealmFieldType.STRING, false, false, false);
    builder.a("", "externalId", RealmFieldType.STRING, false, false, false);
    builder.a("", "name", RealmFieldType.STRING, false, false, false);
    builder.a("", "description", RealmFieldType.STRING, false, false, false);
    // selectionDate and isActive are the only entries with the last flag set; they are also the
    // only columns whose getters return primitives and whose setters have no null branch.
    builder.a("", "selectionDate", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
    expectedObjectSchemaInfo = builder.a();
  }

  /**
   * Column keys for this proxy's row; null until a() runs, and every getter and setter
   * dereferences it.
   */
  public RealmRouteColumnInfo columnInfo;
  /**
   * Realm, row and flags for this proxy; also null until a() runs.
   */
  public ProxyState<RealmRoute> proxyState;

  public RealmRouteProxy() {
    proxyState.b();
  }

  /**
   * Returns early once proxyState is set, so the copy from the context happens at most once per
   * instance. The realm, row, column info, flag and exclude list are taken from the context in
   * BaseRealm.o, so that context must already be filled on this thread, as copyOrUpdate does
   * before constructing the proxy.
   */
  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
    this.columnInfo = (RealmRouteColumnInfo) context.c;
    this.proxyState = new ProxyState<RealmRoute>(this);
    proxyState.realm = context.a;
    proxyState.row = context.b;
    proxyState.f = context.d;
    proxyState.excludeFields = context.e;
  }

  /**
   * Every getter first calls proxyState.realm.d() and then reads the column by its key, using the
   * row read that matches the column type: s for strings, f for the long, e for the boolean.
   */
  @Override
  public String realmGet$id() {
    proxyState.realm.d();
    return proxyState.row.s(columnInfo.idIndex);
  }

  /**
   * There are two write paths. When proxyState.b is set, the value goes through the row's table,
   * row.a(), keyed by row.d(), and is silently dropped if proxyState.f is false. Otherwise
   * proxyState.realm.d() runs first and the row is written directly. A null value takes the
   * null-setting call in either path instead of the string setter, and the other string setters
   * follow the same pattern.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.a().a(columnInfo.idIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.idIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.realm.d();
    if (value == null) {
      proxyState.row.n(columnInfo.idIndex);
      return;
    }
    proxyState.row.a(columnInfo.idIndex, value);
  }

  @Override
  public String realmGet$externalId() {
    proxyState.realm.d();
    return proxyState.row.s(columnInfo.externalIdIndex);
  }

  @Override
  public void realmSet$externalId(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.a().a(columnInfo.externalIdIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.externalIdIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.realm.d();
    if (value == null) {
      proxyState.row.n(columnInfo.externalIdIndex);
      return;
    }
    proxyState.row.a(columnInfo.externalIdIndex, value);
  }

  @Override
  public String realmGet$name() {
    proxyState.realm.d();
    return proxyState.row.s(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.a().a(columnInfo.nameIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.nameIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.realm.d();
    if (value == null) {
      proxyState.row.n(columnInfo.nameIndex);
      return;
    }
    proxyState.row.a(columnInfo.nameIndex, value);
  }

  @Override
  public String realmGet$description() {
    proxyState.realm.d();
    return proxyState.row.s(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.a().a(columnInfo.descriptionIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.descriptionIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.realm.d();
    if (value == null) {
      proxyState.row.n(columnInfo.descriptionIndex);
      return;
    }
    proxyState.row.a(columnInfo.descriptionIndex, value);
  }

  @Override
  public long realmGet$selectionDate() {
    proxyState.realm.d();
    return proxyState.row.f(columnInfo.selectionDateIndex);
  }

  /**
   * A primitive column, so unlike the string setters there is no null branch; the same two-path
   * rule on proxyState.b and proxyState.f applies.
   */
  @Override
  public void realmSet$selectionDate(long value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.row;
              row.a().b(columnInfo.selectionDateIndex, row.d(), value, true);
      return;
    }
    proxyState.realm.d();
    proxyState.row.b(columnInfo.selectionDateIndex, value);
  }

  @Override
  public boolean realmGet$isActive() {
    proxyState.realm.d();
    return proxyState.row.e(columnInfo.isActiveIndex);
  }

  /**
   * Same shape as the selectionDate setter, with the boolean overloads of the table and row
   * writes.
   */
  @Override
  public void realmSet$isActive(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) return;
      final Row row = proxyState.row;
              row.a().a(columnInfo.isActiveIndex, row.d(), value, true);
      return;
    }
    proxyState.realm.d();
    proxyState.row.a(columnInfo.isActiveIndex, value);
  }

  /**
   * The given schema must contain an object schema named "RealmRoute", which the constructor looks
   * up by that name.
   */
  public static RealmRouteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmRouteColumnInfo(schemaInfo);
  }

  /**
   * Per-schema map from each RealmRoute field to its column key, filled once in the constructor
   * and copied between instances by a(src, dst).
   */
  public static final class RealmRouteColumnInfo extends ColumnInfo {
    public long idIndex;
    public long externalIdIndex;
    public long nameIndex;
    public long descriptionIndex;
    public long selectionDateIndex;
    public long isActiveIndex;

    public RealmRouteColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 matches the number of addColumnDetails calls below.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmRoute");
      // Field name and column name are passed identically, so each key is found under the Java
      // field name.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.externalIdIndex = addColumnDetails("externalId", "externalId", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.selectionDateIndex = addColumnDetails("selectionDate", "selectionDate", objectSchemaInfo);
      this.isActiveIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
    }

    /**
     * Copies all six keys from src to dst; both arguments must be RealmRouteColumnInfo, or the
     * casts throw ClassCastException.
     */
    @Override
    public final void a(ColumnInfo src, ColumnInfo dst) {
      final RealmRouteColumnInfo srcInfo = (RealmRouteColumnInfo) src;
      final RealmRouteColumnInfo dstInfo = (RealmRouteColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.externalIdIndex = srcInfo.externalIdIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.descriptionIndex = srcInfo.descriptionIndex;
      dstInfo.selectionDateIndex = srcInfo.selectionDateIndex;
      dstInfo.isActiveIndex = srcInfo.isActiveIndex;
    }
  }

  /**
   * Writes one object as a new row and returns its key. An unfrozen proxy whose realm has the same
   * configuration.c as the target is returned by its existing key, row.d(), and nothing is written
   * or cached.
   */
  public static long insert(Realm realm, RealmRoute object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.b().realm != null && realmObjectProxy.b().realm.configuration.c.equals(realm.configuration.c)) {
        return realmObjectProxy.b().row.d();
      }
    }
    Table table = realm.p.c(RealmRoute.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    RealmRouteColumnInfo columnInfo = (RealmRouteColumnInfo) schema.g.a(RealmRoute.class);
    long objKey = OsObject.createRow(table);
    // The key goes into the cache before any field is written, so the caller can map each source
    // object to its row.
    cache.put(object, objKey);
    String realmGet$id = object.realmGet$id();
    // A null string is written as an explicit null; insertNonNull instead leaves that column
    // unset.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
    }
    String realmGet$externalId = object.realmGet$externalId();
    if (realmGet$externalId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.externalIdIndex, objKey, realmGet$externalId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.externalIdIndex, objKey, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
    }
    // Primitive fields are written unconditionally, and every native setter here gets false as its
    // last argument.
    Table.nativeSetLong(tableNativePtr, columnInfo.selectionDateIndex, objKey, object.realmGet$selectionDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, objKey, object.realmGet$isActive(), false);
    return objKey;
  }

  /**
   * Batch form of insert that resolves the table, native pointer and column info once for the
   * whole iterator. Objects already in the cache are skipped, so an object that appears twice is
   * written once, and an empty iterator writes nothing. Nothing is returned; the caller reads the
   * new keys from the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
    Table table = realm.p.c(RealmRoute.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    RealmRouteColumnInfo columnInfo = (RealmRouteColumnInfo) schema.g.a(RealmRoute.class);
    RealmRoute object1 = null;
    while (object.hasNext()) {
      object1 = (RealmRoute) object.next();
      if (!cache.containsKey(object1)) {
        if (object1 instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object1)) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object1;
          // A proxy already stored in this realm gets its existing key cached and no new row.
          if (realmObjectProxy.b().realm != null && realmObjectProxy.b().realm.configuration.c.equals(realm.configuration.c)) {
            cache.put(object1, realmObjectProxy.b().row.d());
            continue;
          }
        }
        // Otherwise a fresh row is created and filled field by field, exactly as in the
        // single-object insert.
        long objKey = OsObject.createRow(table);
        cache.put(object1, objKey);
        String realmGet$id = object1.realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String realmGet$externalId = object1.realmGet$externalId();
        if (realmGet$externalId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.externalIdIndex, objKey, realmGet$externalId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.externalIdIndex, objKey, false);
        }
        String realmGet$name = object1.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String realmGet$description = object1.realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.selectionDateIndex, objKey, object1.realmGet$selectionDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, objKey, object1.realmGet$isActive(), false);
      }
    }
  }

  /**
   * Same as the single-object insert except that null strings are skipped rather than written as
   * null, so those columns keep whatever value the new row from OsObject.createRow holds.
   * Primitives are still always written.
   */
  public static long insertNonNull(Realm realm, RealmRoute object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.b().realm != null && realmObjectProxy.b().realm.configuration.c.equals(realm.configuration.c)) {
        return realmObjectProxy.b().row.d();
      }
    }
    Table table = realm.p.c(RealmRoute.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    RealmRouteColumnInfo columnInfo = (RealmRouteColumnInfo) schema.g.a(RealmRoute.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
    }
    String realmGet$externalId = object.realmGet$externalId();
    if (realmGet$externalId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.externalIdIndex, objKey, realmGet$externalId, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.selectionDateIndex, objKey, object.realmGet$selectionDate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, objKey, object.realmGet$isActive(), false);
    return objKey;
  }

  /**
   * Builds an unmanaged RealmRoute with the same field values, and uses the cache to share one
   * copy of an object reached more than once. With maxDepth 2, a call at currentDepth 3 returns
   * null, as does a null realmObject. When it reaches the copy step, realmObject must be a
   * RealmObjectProxy, or the cast below throws ClassCastException.
   */
  public static RealmRoute createDetachedCopy(RealmRoute realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmRoute unmanagedObject;
    // On the first visit an empty object is cached with its depth before its fields are filled.
    if (cachedObject == null) {
      unmanagedObject = new RealmRoute();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless this object is now reached at a lower depth; then refill it.
      if (currentDepth >= cachedObject.a) {
        // For example, an object cached at depth 1 and reached again at depth 2 gets the stored
        // copy back untouched.
        return (RealmRoute) cachedObject.b;
      } else {
        // An object cached at depth 2 and reached again at depth 1 has the same copy refilled, and
        // its cached depth becomes 1.
        unmanagedObject = (RealmRoute) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    RealmRouteInterface unmanagedCopy = unmanagedObject;
    RealmRouteInterface realmSource = realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().realm;

    // Values pass through the RealmRouteInterface accessors, so on the source side each read goes
    // through the proxy's row getters.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$externalId(realmSource.realmGet$externalId());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$selectionDate(realmSource.realmGet$selectionDate());
    unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());

    return unmanagedObject;
  }

  /**
   * Returns a stored RealmRoute for object and creates a row only when needed. An unfrozen proxy
   * of a realm on another thread is rejected with IllegalArgumentException. One already in a realm
   * with the same configuration.c is returned unchanged. A cache hit returns the earlier proxy, so
   * reaching the same source twice yields one row.
   */
  @SuppressWarnings("cast")
  public static RealmRoute copyOrUpdate(Realm realm, RealmRouteColumnInfo columnInfo,
      RealmRoute object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
      RealmObjectProxy existingVanillaProxy = (RealmObjectProxy) object;
      if (existingVanillaProxy.b().realm != null) {
        BaseRealm otherRealm = existingVanillaProxy.b().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.c.equals(realm.configuration.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmRoute) cachedRealmObject;
    }

    RealmRoute realmObject = null;

    if (cachedRealmObject != null) {
      realmObject = (RealmRoute) cachedRealmObject;
    } else {
      Table table = realm.p.c(RealmRoute.class);
      // The builder collects each value against its column key, with the given flags, and
      // builder.a() then produces the row.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      builder.a(columnInfo.idIndex, ((RealmRouteInterface) object).realmGet$id());
      builder.a(columnInfo.externalIdIndex, ((RealmRouteInterface) object).realmGet$externalId());
      builder.a(columnInfo.nameIndex, ((RealmRouteInterface) object).realmGet$name());
      builder.a(columnInfo.descriptionIndex, ((RealmRouteInterface) object).realmGet$description());
      builder.a(columnInfo.selectionDateIndex, Long.valueOf(((RealmRouteInterface) object).realmGet$selectionDate()));
      builder.a(columnInfo.isActiveIndex, Boolean.valueOf(((RealmRouteInterface) object).realmGet$isActive()));

      UncheckedRow row = builder.a();
      final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
      RealmSchema schema = realm.q();

      schema.a();
      ColumnInfo colInfo = schema.g.a(RealmRoute.class);
      List<String> excludeFields = Collections.emptyList();

      // The thread-local context gets the realm, row, column info, a false flag and an empty
      // exclude list before the proxy is constructed; a() reads exactly these fields, so this must
      // come first.
      objectContext.a = realm;
      objectContext.b = row;
      objectContext.c = colInfo;
      objectContext.d = false;
      objectContext.e = excludeFields;
      realmObject = new RealmRouteProxy();
      objectContext.a();

      // Cached after creation so that later references to the same source object resolve to this
      // proxy.
      cache.put(object, (RealmObjectProxy) realmObject);
    }
    return realmObject;
  }

  /**
   * Exposes proxyState so that insert and copyOrUpdate can reach another proxy's realm and row
   * through the RealmObjectProxy interface.
   */
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when they are the same class, and their realms give the same
   * configuration.c, the same realm.s() and the same sharedRealm version ID. Their rows must also
   * match on table name (row.a().d()) and on key (row.d()). A null path or table name equals only
   * null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (RealmRouteProxy.class != o.getClass()) {
      return false;
    }

    RealmRouteProxy aRealmRoute = (RealmRouteProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aRealmRoute.proxyState.realm;
    String path = realm.configuration.c;
    String otherPath = otherRealm.configuration.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.s() != otherRealm.s()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.a().d();
    String otherTableName = aRealmRoute.proxyState.row.a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    //noinspection RedundantIfStatement
    if (proxyState.row.d() != aRealmRoute.proxyState.row.d()) return false;

    return true;
  }

  /**
   * Combines configuration.c, table name and row key in the 17/31 scheme, with a null string
   * adding 0. equals compares all three, so equal proxies hash alike. The key is folded by XOR of
   * its high and low 32 bits: a key of 0x100000002 becomes 0x100000003, whose int cast is 3.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.c;
    String tableName = proxyState.row.a().d();
    long rowIndex = proxyState.row.d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Returns "Invalid object" when RealmObjectUtils.isValid is false, before any getter touches the
   * row. Otherwise the output looks like RealmRoute =
   * proxy[{id:r1},{externalId:null},{name:Main},{description:null},{selectionDate:0},{isActive:true}],
   * with null strings shown as "null". Each non-null string getter runs twice, once for the test
   * and once for the value.
   */
  @Override
  public String toString() {
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("RealmRoute = proxy[").append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null").append("}").append(",").append("{externalId:");
    stringBuilder.append(realmGet$externalId() != null ? realmGet$externalId() : "null").append("}").append(",").append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null").append("}").append(",").append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null").append("}").append(",").append("{selectionDate:");
    stringBuilder.append(realmGet$selectionDate()).append("}").append(",").append("{isActive:")
    .append(realmGet$isActive());
    stringBuilder.append("}").append("]");
    return stringBuilder.toString();
  }
}
