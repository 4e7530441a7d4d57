/*
 * Maps LivePriceMetric objects onto an eight-column Realm table. The static schema declares the
 * columns, LivePriceMetricColumnInfo resolves their keys, and the realmGet$/realmSet$ overrides
 * read and write the bound row through proxyState and columnInfo. A proxy gets its realm, row and
 * column info in a(), from the thread-local context that copyOrUpdate fills just before it
 * constructs the proxy. copyOrUpdate, insert, insertAll and insertIgnoreNulls write plain objects
 * into a realm and record the results in a caller-supplied cache map; createDetachedCopy copies a
 * row back into a plain LivePriceMetric. equals and hashCode identify a proxy by realm path, table
 * name and row key, not by field values.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LivePriceMetric;

import app.strings.TextHelper;

import app.realm.proxy.a;
import app.realm.proxy.c3;
import app.realm.proxy.r2;
import app.realm.proxy.u0;
import app.realm.proxy.x1;
import app.realm.proxy.x2;
import app.realm.proxy.z1;
import g.c.pc.c_2;
import g.c.pc.r;
import g.c.pc.t;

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

public class LivePriceMetricProxy extends LivePriceMetric
    implements r, LivePriceMetricModel {

  /**
   * Built once in the static block. The last flag is true for the six int and boolean columns and
   * false for metricName and value, the only two columns whose setters and inserts accept null.
   */
  public static final OsObjectSchemaInfo schema;
  /**
   * Column keys that every getter and setter uses to address the row; assigned in a() from the
   * thread-local context.
   */
  public LivePriceMetricColumnInfo columnInfo;
  /**
   * Gives the accessors the realm (e), the row (c) and the flags b and f that the setters branch
   * on; null until a() assigns it.
   */
  public x1<LivePriceMetric> proxyState;

  static {
    // The 8 passed here matches the number of columns added below; a column added to the builder
    // needs this count raised too.
    final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "LivePriceMetric", false, 8, 0);
    builder.a("", "categoryId", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "productId", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "metricPk", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "metricName", RealmFieldType.STRING, false, false, false);
    builder.a("", "isInPromotion", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("", "hasPrice", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("", "value", RealmFieldType.FLOAT, false, false, false);
    builder.a("", "isProductHunt", RealmFieldType.BOOLEAN, false, false, true);
    schema = builder.a();
  }

  public LivePriceMetricProxy() {
    proxyState.b();
  }

  // Binds this proxy to the realm, row and column info prepared in the thread-local object context.
  @Override
  public void a() {
    // Returns early once bound, so a second call keeps the first realm, row and column info.
    if (proxyState != null) {
      return;
    }
    // Reads the context that copyOrUpdate fills just before it constructs the proxy; its c entry
    // must be a LivePriceMetricColumnInfo, or the cast throws.
    final a.b_2 realmThreadContext = a.o.get();
    columnInfo = (LivePriceMetricColumnInfo) realmThreadContext.c;
    proxyState = new x1<LivePriceMetric>((LivePriceMetric) this);
    // The realm, the row and the two remaining context entries go into proxyState; that row is the
    // one every accessor reads and writes from now on.
    proxyState.e = realmThreadContext.a;
    proxyState.c = realmThreadContext.b;
    proxyState.f = realmThreadContext.d;
    proxyState.g_3 = realmThreadContext.e;
  }

  @Override
  public x1<?> b() {
    return proxyState;
  }

  @Override
  public void realmSet$categoryId(int value) {
    // When proxyState.b is false, calls e.d() on the realm and then writes straight to the row.
    // When b is true, the write happens only if f is also set, and it goes through the row's table
    // using the row key d(), with a trailing true. In every other case the value is dropped.
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.b(columnInfo.categoryIdColumn, value);
    } else if (proxyState.f) {
      final t row = proxyState.c;
      row.a()
          .b(columnInfo.categoryIdColumn, row.d(), value, true);
    }
  }

  @Override
  public void realmSet$productId(int value) {
    // Uses the same two-branch write as realmSet$categoryId, aimed at productIdColumn.
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.b(columnInfo.productIdColumn, value);
    } else if (proxyState.f) {
      final t row = proxyState.c;
      row.a()
          .b(columnInfo.productIdColumn, row.d(), value, true);
    }
  }

  @Override
  public void realmSet$metricPk(int value) {
    // Uses the same two-branch write, aimed at metricPkColumn.
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.b(columnInfo.metricPkColumn, value);
    } else if (proxyState.f) {
      final t row = proxyState.c;
      row.a()
          .b(columnInfo.metricPkColumn, row.d(), value, true);
    }
  }

  @Override
  public void realmSet$metricName(String value) {
    if (!proxyState.b) {
      proxyState.e.d();
      // A null name is stored by clearing the column with n() rather than writing a string;
      // metricName is declared nullable, so this is allowed.
      if (value == null) {
        this.proxyState.c.n(columnInfo.metricNameColumn);
        return;
      }
      proxyState.c.a(columnInfo.metricNameColumn, value);
      return;
    } else if (proxyState.f) {
      final t row = proxyState.c;
      // In the table branch, null uses the overload without a value argument.
      if (value == null) {
        row.a().a(columnInfo.metricNameColumn, row.d(), true);
      } else {
        row.a().a(columnInfo.metricNameColumn, row.d(), value, true);
      }
    }
  }

  @Override
  public void realmSet$isInPromotion(boolean value) {
    // Boolean columns follow the same branch rules as the int setters.
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.a(columnInfo.isInPromotionColumn, value);
    } else if (proxyState.f) {
      final t row = proxyState.c;
      row.a()
          .a(columnInfo.isInPromotionColumn, row.d(), value, true);
    }
  }

  @Override
  public void realmSet$hasPrice(boolean value) {
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.a(columnInfo.hasPriceColumn, value);
    } else if (proxyState.f) {
      final t row = proxyState.c;
      row.a()
          .a(columnInfo.hasPriceColumn, row.d(), value, true);
    }
  }

  @Override
  public void realmSet$value(Float value) {
    if (!proxyState.b) {
      proxyState.e.d();
      // The null check runs before floatValue(), so a null Float clears the column instead of
      // throwing NullPointerException on unboxing.
      if (value == null) {
        this.proxyState.c.n(this.columnInfo.valueColumn);
        return;
      }
      proxyState.c.a(this.columnInfo.valueColumn, value.floatValue());
      return;
    } else if (proxyState.f) {
      final t row = proxyState.c;
      if (value == null) {
        // In the table branch, a null Float also goes through the overload without a value.
        row.a().a(this.columnInfo.valueColumn, row.d(), true);
      } else {
        row.a().a(this.columnInfo.valueColumn, row.d(), value.floatValue(), true);
      }
    }
  }

  @Override
  public void realmSet$isProductHunt(boolean value) {
    if (!proxyState.b) {
      proxyState.e.d();
      proxyState.c.a(columnInfo.isProductHuntColumn, value);
    } else if (proxyState.f) {
      final t row = proxyState.c;
      row.a()
          .a(columnInfo.isProductHuntColumn, row.d(), value, true);
    }
  }

  @Override
  @SuppressWarnings("all")
  public int realmGet$categoryId() {
    proxyState.e.d();
    // The column value comes back as a long; the cast keeps the low 32 bits, which loses nothing
    // for values written by the int setters or by insert.
    return (int) proxyState.c.f(columnInfo.categoryIdColumn);
  }

  @Override
  @SuppressWarnings("all")
  public int realmGet$productId() {
    proxyState.e.d();
    return (int) proxyState.c.f(columnInfo.productIdColumn);
  }

  @Override
  @SuppressWarnings("all")
  public int realmGet$metricPk() {
    proxyState.e.d();
    return (int) proxyState.c.f(columnInfo.metricPkColumn);
  }

  @Override
  @SuppressWarnings("all")
  public String realmGet$metricName() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.metricNameColumn);
  }

  @Override
  @SuppressWarnings("all")
  public boolean realmGet$isInPromotion() {
    // Every getter calls e.d() on the realm before it reads the row, the same call the setters
    // make before a direct write.
    proxyState.e.d();
    return proxyState.c.e(columnInfo.isInPromotionColumn);
  }

  @Override
  @SuppressWarnings("all")
  public boolean realmGet$hasPrice() {
    proxyState.e.d();
    return proxyState.c.e(columnInfo.hasPriceColumn);
  }

  @Override
  @SuppressWarnings("all")
  public Float realmGet$value() {
    proxyState.e.d();
    // Checks for null with i() first, because the column is nullable and the Float return type
    // lets callers see an absent value.
    if (proxyState.c.i(columnInfo.valueColumn)) {
      return null;
    }
    return proxyState.c.r(columnInfo.valueColumn);
  }

  @Override
  @SuppressWarnings("all")
  public boolean realmGet$isProductHunt() {
    proxyState.e.d();
    return proxyState.c.e(columnInfo.isProductHuntColumn);
  }

  public static LivePriceMetricColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new LivePriceMetricColumnInfo(schemaInfo);
  }

  public static LivePriceMetric copyOrUpdate(z1 realm, LivePriceMetricColumnInfo columnInfo,
      LivePriceMetric object, boolean update, Map<r2, r> cache,
      Set<u0> flags) {
    // A managed, non-frozen object is handled first. If its realm's g_3 differs from this realm's,
    // the copy is rejected; if both realms share the same path, the object is returned unchanged
    // and nothing is written.
    if (object instanceof r && !x2.isFrozen(object)) {
      final r objProxy = (r) object;
      if (objProxy.b().e != null) {
        final a otherRealm = objProxy.b().e;
        if (otherRealm.g_3 != realm.g_3) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.h.c.equals(realm.h.c)) {
          return object;
        }
      }
    }
    final a.b_2 threadContext = a.o.get();
    // A source object already copied earlier with this cache returns its existing proxy, so
    // repeated references produce one row.
    r existingResult = cache.get(object);
    if (existingResult != null) {
      return (LivePriceMetric) existingResult;
    }

    LivePriceMetric realmObject;
    final r cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      realmObject = (LivePriceMetric) cachedProxy;
    } else {
      // A new row is built in one step from the source's eight current values, with the caller's
      // flags passed to the builder.
      Table table = realm.p.c(LivePriceMetric.class);
      final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.a(columnInfo.categoryIdColumn, object.realmGet$categoryId());
      builder.a(columnInfo.productIdColumn, object.realmGet$productId());
      builder.a(columnInfo.metricPkColumn, object.realmGet$metricPk());
      builder.a(columnInfo.metricNameColumn, object.realmGet$metricName());
      builder.a(columnInfo.isInPromotionColumn, object.realmGet$isInPromotion());
      builder.a(columnInfo.hasPriceColumn, object.realmGet$hasPrice());
      builder.a(columnInfo.valueColumn, object.realmGet$value());
      builder.a(columnInfo.isProductHuntColumn, object.realmGet$isProductHunt());

      UncheckedRow row = builder.a();

      // Fills the thread-local context that the new proxy's a() reads: realm, the new row, this
      // class's column info, d set to false and an empty exclude list. These assignments must
      // happen before the proxy is constructed.
      a.b_2 realmThreadContext1 = a.o.get();
      c3 rlmSchema = realm.q();
      rlmSchema.a();
      final c_2 columnInfo1 = rlmSchema.g.a(LivePriceMetric.class);
      List<String> excludeFields1 = Collections.<String> emptyList();
      realmThreadContext1.a = realm;
      realmThreadContext1.b = row;
      realmThreadContext1.c = columnInfo1;
      realmThreadContext1.d = false;
      realmThreadContext1.e = excludeFields1;
      LivePriceMetricProxy realmObjectToCache = new LivePriceMetricProxy();
      realmObject = realmObjectToCache;
      realmThreadContext1.a();
      // Keyed by the source object, so later lookups with the same source in this cache reuse this
      // proxy.
      cache.put(object, (r) realmObjectToCache);
    }
    return realmObject;
  }

  public static long insert(z1 realm, LivePriceMetric object, Map<r2, Long> cache) {
    // A proxy from a realm with the same path is not copied; its existing row key is returned
    // instead.
    if (object instanceof r && !x2.isFrozen(object)) {
      r proxy = (r) object;
      if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
        return proxy.b().c.d();
      }
    }
    Table table = realm.p.c(LivePriceMetric.class);
    // table.f is the native table handle passed to every static set call below.
    long tableNativePtr = table.f;
    c3 rlmSchema = realm.p;
    rlmSchema.a();
    LivePriceMetricColumnInfo columnInfo = (LivePriceMetricColumnInfo) rlmSchema.g.a(LivePriceMetric.class);
    // The row is created empty, and its key goes into the cache before any column is filled.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    // The int getters widen to long for nativeSetLong; each native set passes false as its final
    // argument.
    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColumn, objKey, object.realmGet$categoryId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.productIdColumn, objKey, object.realmGet$productId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.metricPkColumn, objKey, object.realmGet$metricPk(), false);
    String realmGet$metricName = object.realmGet$metricName();
    // A null name is written as an explicit null rather than being skipped, unlike in
    // insertIgnoreNulls.
    if (realmGet$metricName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.metricNameColumn, objKey, realmGet$metricName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.metricNameColumn, objKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPromotionColumn, objKey, object.realmGet$isInPromotion(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPriceColumn, objKey, object.realmGet$hasPrice(), false);
    // The Float is unboxed only inside the non-null branch; null is written with nativeSetNull.
    Float realmGet$value = object.realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.valueColumn, objKey, realmGet$value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.valueColumn, objKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntColumn, objKey, object.realmGet$isProductHunt(), false);
    return objKey;
  }

  public static void insertAll(z1 realm, Iterator<? extends r2> objects,
      Map<r2, Long> cache) {
    // Table, handle and column keys are resolved once, before the loop, and shared by every object
    // in the iterator.
    Table table = realm.p.c(LivePriceMetric.class);
    long tableNativePtr = table.f;
    c3 rlmSchema = realm.p;
    rlmSchema.a();
    LivePriceMetricColumnInfo columnInfo = (LivePriceMetricColumnInfo) rlmSchema.g.a(LivePriceMetric.class);
    LivePriceMetric object = null;
    while (objects.hasNext()) {
      object = (LivePriceMetric) objects.next();
      // An object already in the cache, whether inserted earlier or seen twice here, is skipped
      // and gets no second row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof r && !x2.isFrozen(object)) {
        r proxy = (r) object;
        // A proxy from a realm with the same path only records its existing row key, so callers
        // can still look it up in the cache.
        if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
          cache.put(object, proxy.b().c.d());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColumn, objKey, object.realmGet$categoryId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.productIdColumn, objKey, object.realmGet$productId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.metricPkColumn, objKey, object.realmGet$metricPk(), false);
      String realmGet$metricName = object.realmGet$metricName();
      if (realmGet$metricName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.metricNameColumn, objKey, realmGet$metricName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.metricNameColumn, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPromotionColumn, objKey, object.realmGet$isInPromotion(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPriceColumn, objKey, object.realmGet$hasPrice(), false);
      Float realmGet$value = object.realmGet$value();
      if (realmGet$value != null) {
        Table.nativeSetFloat(tableNativePtr, columnInfo.valueColumn, objKey, realmGet$value, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.valueColumn, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntColumn, objKey, object.realmGet$isProductHunt(), false);
    }
  }

  /**
   * Works like insert except that a null metricName or value is never written, so those columns
   * keep whatever a newly created row holds.
   */
  public static long insertIgnoreNulls(z1 realm, LivePriceMetric object, Map<r2, Long> cache) {
    if (object instanceof r && !x2.isFrozen(object)) {
      r proxy = (r) object;
      if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
        return proxy.b().c.d();
      }
    }
    Table table = realm.p.c(LivePriceMetric.class);
    long tableNativePtr = table.f;
    c3 rlmSchema = realm.p;
    rlmSchema.a();
    LivePriceMetricColumnInfo columnInfo = (LivePriceMetricColumnInfo) rlmSchema.g.a(LivePriceMetric.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColumn, objKey, object.realmGet$categoryId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.productIdColumn, objKey, object.realmGet$productId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.metricPkColumn, objKey, object.realmGet$metricPk(), false);
    String realmGet$metricName = object.realmGet$metricName();
    if (realmGet$metricName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.metricNameColumn, objKey, realmGet$metricName, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPromotionColumn, objKey, object.realmGet$isInPromotion(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPriceColumn, objKey, object.realmGet$hasPrice(), false);
    Float realmGet$value = object.realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.valueColumn, objKey, realmGet$value, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductHuntColumn, objKey, object.realmGet$isProductHunt(), false);
    return objKey;
  }

  public static LivePriceMetric createDetachedCopy(LivePriceMetric realmObject, int currentDepth,
      int maxDepth, Map<r2, r.a<r2>> cache) {
    // Returns null once currentDepth exceeds maxDepth, and for a null source.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    r.a<r2> cachedObject = cache.get(realmObject);
    LivePriceMetric unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LivePriceMetric();
      cache.put(realmObject, new r.a<r2>(currentDepth, unmanagedObject));
    } else {
      // The cache remembers the shallowest depth at which each source was copied. A source reached
      // again at the same or a greater depth returns the cached copy as is. One reached shallower
      // (for example, cached at 2 and now at 1) has the same plain object refilled and its
      // recorded depth lowered to 1.
      if (currentDepth >= cachedObject.a) {
        return (LivePriceMetric) cachedObject.b;
      }
      unmanagedObject = (LivePriceMetric) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    LivePriceMetric proxyRealmSource = realmObject;
    z1 realm = (z1) ((r) realmObject).b().e;
    // All eight fields are copied by value through the plain object's setters; the class has no
    // links to other objects, so depth only affects the cache.
    unmanagedObject.realmSet$categoryId(proxyRealmSource.realmGet$categoryId());
    unmanagedObject.realmSet$productId(proxyRealmSource.realmGet$productId());
    unmanagedObject.realmSet$metricPk(proxyRealmSource.realmGet$metricPk());
    unmanagedObject.realmSet$metricName(proxyRealmSource.realmGet$metricName());
    unmanagedObject.realmSet$isInPromotion(proxyRealmSource.realmGet$isInPromotion());
    unmanagedObject.realmSet$hasPrice(proxyRealmSource.realmGet$hasPrice());
    unmanagedObject.realmSet$value(proxyRealmSource.realmGet$value());
    unmanagedObject.realmSet$isProductHunt(proxyRealmSource.realmGet$isProductHunt());

    return unmanagedObject;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.h.c;
    String tableName = proxyState.c.a().d();
    long rowIndex = proxyState.c.d();

    // Mixes realm path, table name and row key with the 17/31 scheme. The row key's upper and
    // lower 32 bits are XORed, so key 5 contributes 5 ^ 0 = 5. Field values take no part, so the
    // hash does not change while the row is edited.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so a plain LivePriceMetric never equals a proxy.
    if (o == null || LivePriceMetricProxy.class != o.getClass()) return false;

    LivePriceMetricProxy aLivePriceMetric = (LivePriceMetricProxy)o;
    a otherRealm = aLivePriceMetric.proxyState.e;
    a realm = proxyState.e;
    String path1 = realm.h.c;
    String path2 = otherRealm.h.c;
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    // Both realms must also return the same s() and the same version id from j, so one row seen
    // through realms at different versions compares unequal.
    if (realm.s() != otherRealm.s()) {
      return false;
    }
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.a().d();
    String otherTableName = aLivePriceMetric.proxyState.c.a().d();

    // Table names are compared null-safely, in the same way as the realm paths above.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    // Last, both proxies must point at the same row key.
    if (proxyState.c.d() != aLivePriceMetric.proxyState.c.d()) return false;
    return true;
  }

  @Override
  public String toString() {
    // Returns the fixed text when x2.isValid fails, before any getter touches the row.
    if (!x2.isValid(this)) return "Invalid object";
    StringBuilder stringBuilder = TextHelper.newBuilderWith("LivePriceMetric = proxy[",
        "{categoryId:");
    stringBuilder.append(realmGet$categoryId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productId:");
    stringBuilder.append(realmGet$productId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{metricPk:");
    stringBuilder.append(realmGet$metricPk());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{metricName:");
    // A null metricName is printed as the text null; the helper also appends the closing brace,
    // the comma and the next label.
    TextHelper.appendFourStrings(stringBuilder, realmGet$metricName() != null ? realmGet$metricName() : "null", "}", ",", "{isInPromotion:");
    stringBuilder.append(realmGet$isInPromotion());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasPrice:");
    stringBuilder.append(realmGet$hasPrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    // A null value is printed as the text null; the cast to Object lets the conditional mix a
    // Float with a String.
    TextHelper.appendObjectParts(stringBuilder, realmGet$value() != null ? (Object) realmGet$value() : "null", "}", ",", "{isProductHunt:");
    stringBuilder.append(realmGet$isProductHunt());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  // Column keys of the LivePriceMetric table.
  public static final class LivePriceMetricColumnInfo extends c_2 {
    public long categoryIdColumn;
    public long productIdColumn;
    public long metricPkColumn;
    public long metricNameColumn;
    public long isInPromotionColumn;
    public long hasPriceColumn;
    public long valueColumn;
    public long isProductHuntColumn;

    public LivePriceMetricColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 matches the number of column keys looked up below.
      super(8, true);
      // Each key is found by name in the LivePriceMetric schema, so these names must match those
      // declared in the proxy's static schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LivePriceMetric");
      this.categoryIdColumn = a("categoryId", "categoryId", objectSchemaInfo);
      this.productIdColumn = a("productId", "productId", objectSchemaInfo);
      this.metricPkColumn = a("metricPk", "metricPk", objectSchemaInfo);
      this.metricNameColumn = a("metricName", "metricName", objectSchemaInfo);
      this.isInPromotionColumn = a("isInPromotion", "isInPromotion", objectSchemaInfo);
      this.hasPriceColumn = a("hasPrice", "hasPrice", objectSchemaInfo);
      this.valueColumn = a("value", "value", objectSchemaInfo);
      this.isProductHuntColumn = a("isProductHunt", "isProductHunt", objectSchemaInfo);
    }

    @Override
    public final void a(c_2 rawSrc, c_2 rawDst) {
      final LivePriceMetricColumnInfo src = (LivePriceMetricColumnInfo) rawSrc;
      final LivePriceMetricColumnInfo dst = (LivePriceMetricColumnInfo) rawDst;
      dst.categoryIdColumn = src.categoryIdColumn;
      dst.productIdColumn = src.productIdColumn;
      dst.metricPkColumn = src.metricPkColumn;
      dst.metricNameColumn = src.metricNameColumn;
      dst.isInPromotionColumn = src.isInPromotionColumn;
      dst.hasPriceColumn = src.hasPriceColumn;
      dst.valueColumn = src.valueColumn;
      dst.isProductHuntColumn = src.isProductHuntColumn;
    }
  }
}
