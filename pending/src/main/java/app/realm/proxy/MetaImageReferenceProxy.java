/*
 * Backs MetaImageReference with a Realm table row: the three nullable string properties small,
 * large and original each map to one column, and the getters and setters go through the row held
 * in proxyState at the index kept in columnInfo. A proxy gets its realm, row and column info from
 * a shared context object, so copyOrUpdate must fill that context before it constructs the proxy.
 * The static helpers copy an object into a realm, make an unmanaged copy, or write rows directly.
 * Each records its result in a caller-supplied map keyed by the source object. Equality and
 * hashing use realm path, table name and row index, never the stored strings.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.imagereference.MetaImageReference;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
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

public class MetaImageReferenceProxy extends MetaImageReference
    implements RealmObjectProxy, MetaImageReferenceProxyInterface {

  /**
   * Holds the column index of each of the three properties. Every getter, setter and insert helper
   * passes these to address a column, so they must match the table.
   */
  public static final class MetaImageReferenceColumnInfo extends ColumnInfo {
    public long smallIndex;
    public long largeIndex;
    public long originalIndex;

    public MetaImageReferenceColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the number of index fields set below.
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaImageReference");
      this.smallIndex = a("small", "small", objectSchemaInfo);
      this.largeIndex = a("large", "large", objectSchemaInfo);
      this.originalIndex = a("original", "original", objectSchemaInfo);
    }

    // Copies the column indices from the first column info into the second.
    @Override
    public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be MetaImageReferenceColumnInfo, or the cast throws
      // ClassCastException.
      final MetaImageReferenceColumnInfo src = (MetaImageReferenceColumnInfo) rawSrc;
      final MetaImageReferenceColumnInfo dst = (MetaImageReferenceColumnInfo) rawDst;
      dst.smallIndex = src.smallIndex;
      dst.largeIndex = src.largeIndex;
      dst.originalIndex = src.originalIndex;
    }
  }

  /**
   * Built once when the class loads. It declares the class name and its three string properties,
   * in the same order as the column info.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The 3 here matches the three property declarations that follow.
    final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "MetaImageReference", false, 3, 0);
    builder.a("", "small", RealmFieldType.STRING, false, false, false);
    builder.a("", "large", RealmFieldType.STRING, false, false, false);
    builder.a("", "original", RealmFieldType.STRING, false, false, false);

    expectedObjectSchemaInfo = builder.a();
  }

  /**
   * Both fields stay null until a() runs. The getters and setters dereference both, so they cannot
   * be called on a proxy that has not been bound.
   */
  public MetaImageReferenceColumnInfo columnInfo;
  public ProxyState<MetaImageReference> proxyState;

  public MetaImageReferenceProxy() {
    proxyState.b();
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void a() {
    // The early return makes a() bind only once. A later call keeps the first realm and row, even
    // if the context has since been refilled for another object.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context that copyOrUpdate fills just before it constructs a proxy. If nothing
    // filled it, these fields take whatever the context holds.
    final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
    this.columnInfo = (MetaImageReferenceColumnInfo) context.c;
    this.proxyState = new ProxyState<>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g_3 = context.e;
  }

  @Override
  public String realmGet$small() {
    // Calls proxyState.e.d() before each read, then returns the string at this row's small column.
    // The other two getters follow the same pattern.
    proxyState.e.d();
    return proxyState.c.s(columnInfo.smallIndex);
  }

  @Override
  public void realmSet$small(String value) {
    // There are two write paths. When proxyState.b is set, the write is skipped unless
    // proxyState.f is also set, and otherwise goes through the row's table with the row index from
    // row.d(). When proxyState.b is not set, the write goes straight to the row. In both paths a
    // null value takes its own call instead of being passed as a value.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.smallIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.smallIndex, row.d(), value, true);
      }
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.smallIndex);
      return;
    }
    proxyState.c.a(columnInfo.smallIndex, value);
  }

  @Override
  public String realmGet$large() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.largeIndex);
  }

  @Override
  public void realmSet$large(String value) {
    // Same two-path write as realmSet$small, aimed at the large column.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.largeIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.largeIndex, row.d(), value, true);
      }
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.largeIndex);
      return;
    }
    proxyState.c.a(columnInfo.largeIndex, value);
  }

  @Override
  public String realmGet$original() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.originalIndex);
  }

  @Override
  public void realmSet$original(String value) {
    // Same two-path write as realmSet$small, aimed at the original column.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.originalIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.originalIndex, row.d(), value, true);
      }
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.originalIndex);
      return;
    }
    proxyState.c.a(columnInfo.originalIndex, value);
  }

  public static MetaImageReferenceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MetaImageReferenceColumnInfo(schemaInfo);
  }

  /**
   * Returns the argument unchanged when it is already a non-frozen proxy whose realm has the same
   * realm.h.c as the target. Otherwise it builds a new row from the three getter values and wraps
   * it in a new proxy.
   */
  public static MetaImageReference copyOrUpdate(Realm realm, MetaImageReferenceColumnInfo columnInfo, MetaImageReference object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().e != null) {
        final BaseRealm otherRealm = proxy.b().e;
        // Proxies whose realm has a different g_3 from the target are rejected with
        // IllegalArgumentException instead of being copied.
        if (otherRealm.g_3 != realm.g_3) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.h.c.equals(realm.h.c)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext threadContext = BaseRealm.o.get();
    // A cache hit returns the proxy already made for this source object. Repeated references to
    // one object therefore share one managed copy.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (MetaImageReference) cachedProxy;
    }
    MetaImageReference realmObject = null;
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      realmObject = (MetaImageReference) cachedRealmObject;
    }
    else {
      // The builder takes the three values keyed by column index, and builder.a() then yields the
      // new row.
      OsObjectBuilder builder = new OsObjectBuilder(realm.p.c(MetaImageReference.class), flags);

      builder.a(columnInfo.smallIndex, object.realmGet$small());
      builder.a(columnInfo.largeIndex, object.realmGet$large());
      builder.a(columnInfo.originalIndex, object.realmGet$original());

      UncheckedRow row = builder.a();
      threadContext = BaseRealm.o.get();
      RealmSchema schema = realm.q();
      schema.a();
      ColumnInfo schemaColumnInfo = schema.g.a(MetaImageReference.class);
      List<String> excludeFields = Collections.emptyList();
      // The new proxy picks up its realm, row and column info from the thread's object context.
      threadContext.a = realm;
      threadContext.b = row;
      threadContext.c = schemaColumnInfo;
      threadContext.d = false;
      threadContext.e = excludeFields;
      // The context fields set just above are what the new proxy reads when a() binds it.
      // Reordering these lines would bind the proxy to stale values. threadContext.a() runs only
      // after construction.
      realmObject = new MetaImageReferenceProxy();
      threadContext.a();
      ((Map) cache).put(object, realmObject);
    }
    return realmObject;
  }

  public static MetaImageReference createDetachedCopy(MetaImageReference realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth beyond maxDepth, or a null input, yields null. For example, with maxDepth 0 a call at
    // depth 0 copies, while one at depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(realmObject);
    MetaImageReference unmanagedObject;
    if (cachedData == null) {
      unmanagedObject = new MetaImageReference();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // If the cached copy was made at the same or a shallower depth, it is returned as is. If
      // this call is shallower (say first seen at depth 3, now at depth 1), the same unmanaged
      // object is refilled below and its recorded depth drops to 1.
      if (currentDepth >= cachedData.a) {
        return (MetaImageReference) cachedData.b;
      }
      unmanagedObject = (MetaImageReference) cachedData.b;
      cachedData.a = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e;
    // Deep copy of small.
    unmanagedObject.realmSet$small(realmObject.realmGet$small());
    // Deep copy of large.
    unmanagedObject.realmSet$large(realmObject.realmGet$large());
    // Deep copy of original.
    unmanagedObject.realmSet$original(realmObject.realmGet$original());
    return unmanagedObject;
  }
  /**
   * A non-frozen proxy from a realm with the same realm.h.c is not copied, and its existing row
   * index is returned. Otherwise a new row is created and only non-null properties are written.
   * Null properties are left as the new row holds them.
   */
  public static long insert(Realm realm, MetaImageReference object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
        return proxy.b().c.d();
      }
    }
    Table table = realm.p.c(MetaImageReference.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    MetaImageReferenceColumnInfo columnInfo = (MetaImageReferenceColumnInfo) schema.g.a(MetaImageReference.class);
    long rowIndex = OsObject.createRow(table);
    // The row index is cached before any field is written, so the map already points at the row
    // while it is being filled.
    cache.put(object, rowIndex);
    String realmGet$small = object.realmGet$small();
    if (realmGet$small != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.smallIndex, rowIndex, realmGet$small, false);
    }
    String realmGet$large = object.realmGet$large();
    if (realmGet$large != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.largeIndex, rowIndex, realmGet$large, false);
    }
    String realmGet$original = object.realmGet$original();
    if (realmGet$original != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originalIndex, rowIndex, realmGet$original, false);
    }
    return rowIndex;
  }
  /**
   * Differs from insert only in writing null properties explicitly with nativeSetNull. Each of the
   * three columns therefore gets exactly one write.
   */
  public static long insertWithNulls(Realm realm, MetaImageReference object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
        return proxy.b().c.d();
      }
    }
    Table table = realm.p.c(MetaImageReference.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    MetaImageReferenceColumnInfo columnInfo = (MetaImageReferenceColumnInfo) schema.g.a(MetaImageReference.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$small = object.realmGet$small();
    if (realmGet$small != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.smallIndex, rowIndex, realmGet$small, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.smallIndex, rowIndex, false);
    }
    String realmGet$large = object.realmGet$large();
    if (realmGet$large != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.largeIndex, rowIndex, realmGet$large, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.largeIndex, rowIndex, false);
    }
    String realmGet$original = object.realmGet$original();
    if (realmGet$original != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originalIndex, rowIndex, realmGet$original, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.originalIndex, rowIndex, false);
    }
    return rowIndex;
  }
  /**
   * The table and column info are resolved once and reused for every element. Each element is cast
   * to MetaImageReference, so any other type throws ClassCastException.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
    Table table = realm.p.c(MetaImageReference.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    MetaImageReferenceColumnInfo columnInfo = (MetaImageReferenceColumnInfo) schema.g.a(MetaImageReference.class);
    long rowIndex;
    String realmGet$small;
    while(iterator.hasNext()) {
      MetaImageReference object = (MetaImageReference) iterator.next();
      // Objects already in the cache are skipped, whether they were repeated in this iterator or
      // inserted by an earlier call.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // A same-realm proxy is recorded with its existing row index and is not written again.
        if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
          cache.put(object, proxy.b().c.d());
          continue;
        }
      }
      // Other objects get a new row, filled as insertWithNulls does, with null written where a
      // property is null.
      rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      realmGet$small = object.realmGet$small();
      if (realmGet$small != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.smallIndex, rowIndex, realmGet$small, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.smallIndex, rowIndex, false);
      }
      String realmGet$large = object.realmGet$large();
      if (realmGet$large != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.largeIndex, rowIndex, realmGet$large, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.largeIndex, rowIndex, false);
      }
      String realmGet$original = object.realmGet$original();
      if (realmGet$original != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originalIndex, rowIndex, realmGet$original, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.originalIndex, rowIndex, false);
      }
    }
  }

  @Override
  public String toString() {
    // An invalid object returns this text before any getter runs, so no read touches its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // A null property is rendered as the text "null".
    StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaImageReference = proxy[", "{small:");
    TextHelper.appendStrings4(stringBuilder, realmGet$small() != null ? realmGet$small() : "null", "}", ",", "{large:");
    TextHelper.appendStrings4(stringBuilder, realmGet$large() != null ? realmGet$large() : "null", "}", ",", "{original:");
    return TextHelper.appendStrings3(stringBuilder, realmGet$original() != null ? realmGet$original() : "null", "}", "]");
  }

  // Returns the state that ties this proxy to its realm and row.
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines realm path, table name and row index with the usual 17/31 scheme. Equal proxies
    // share all three values, so they hash alike.
    String realmName = proxyState.e.h.c;
    String tableName = proxyState.c.a().d();
    long rowIndex = proxyState.c.d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by xoring its high and low halves. For example, 5
    // gives 5, and 4294967296 (2^32) gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;

    // The class must match exactly, so an instance of any subclass is never equal to this proxy.
    if (MetaImageReferenceProxy.class != o.getClass()) return false;

    MetaImageReferenceProxy aMetaImageReference = (MetaImageReferenceProxy) o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aMetaImageReference.proxyState.e;
    String path = realm.h.c;
    String otherPath = otherRealm.h.c;
    // Two proxies are equal only when their path, realm.s() result, version id, table name and row
    // index all match. The string fields are never compared, so two rows holding the same strings
    // are still unequal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.s() != otherRealm.s()) return false;
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

    String tableName = proxyState.c.a().d();
    String otherTableName = aMetaImageReference.proxyState.c.a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.d() != aMetaImageReference.proxyState.c.d()) return false;

    return true;
  }

}
