/*
 * Maps the MetaFeedbackAnswer model (an int id, two nullable strings and a boolean) onto rows of a
 * Realm table through the library's internal proxy types. Column keys are resolved per schema into
 * MetaFeedbackAnswerColumnInfo. A proxy is bound to one row by copying realm, row, column info and
 * flags out of the per-thread context, which copyOrUpdate fills just before constructing it. The
 * realmGet$ and realmSet$ accessors then read and write that bound row. The static insert methods
 * instead push a plain object's fields straight into the native table and record new rows in the
 * caller's cache, createDetachedCopy copies a managed row back into a plain object, and
 * equals/hashCode identify a proxy by realm path, table name and row value.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer;

import app.realm.proxy.support.ColumnInfo;
import app.realm.proxy.support.RealmObjectProxy;
import app.realm.proxy.support.Row;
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

public class MetaFeedbackAnswerProxy extends MetaFeedbackAnswer
    implements RealmObjectProxy, MetaFeedbackAnswerProxyInterface {

  /**
   * Holds one long column key per model field; the accessors and the static insert methods index
   * rows with these stored values.
   */
  public static final class MetaFeedbackAnswerColumnInfo extends ColumnInfo {
    public long idIndex;
    public long translationKeyIndex;
    public long fallbackIndex;
    public long freeTextEnabledIndex;

    public MetaFeedbackAnswerColumnInfo(OsSchemaInfo schemaInfo) {
      // The count 4 matches the four keys resolved below, each looked up by field name in the
      // schema entry named "MetaFeedbackAnswer".
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaFeedbackAnswer");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.translationKeyIndex = a("translationKey", "translationKey", objectSchemaInfo);
      this.fallbackIndex = a("fallback", "fallback", objectSchemaInfo);
      this.freeTextEnabledIndex = a("freeTextEnabled", "freeTextEnabled", objectSchemaInfo);
    }

    /**
     * Copies every column key from src to dst; both arguments must be MetaFeedbackAnswerColumnInfo
     * or the casts throw ClassCastException.
     */
    @Override
    public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final MetaFeedbackAnswerColumnInfo src = (MetaFeedbackAnswerColumnInfo) rawSrc;
      final MetaFeedbackAnswerColumnInfo dst = (MetaFeedbackAnswerColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.translationKeyIndex = src.translationKeyIndex;
      dst.fallbackIndex = src.fallbackIndex;
      dst.freeTextEnabledIndex = src.freeTextEnabledIndex;
    }
  }

  /**
   * Both fields stay null until a() binds the proxy, and a() returns early once proxyState is set,
   * so binding happens at most once per instance.
   */
  public MetaFeedbackAnswerColumnInfo columnInfo;
  public ProxyState<MetaFeedbackAnswer> proxyState;

  /**
   * Lists the four stored fields in declaration order; the last flag is true for the primitive id
   * and freeTextEnabled and false for the two String columns, which the setters and inserts let be
   * null.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "MetaFeedbackAnswer", false, 4, 0);
    builder.a("", "id", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "translationKey", RealmFieldType.STRING, false, false, false);
    builder.a("", "fallback", RealmFieldType.STRING, false, false, false);
    builder.a("", "freeTextEnabled", RealmFieldType.BOOLEAN, false, false, true);
    expectedObjectSchemaInfo = builder.a();
  }

  public MetaFeedbackAnswerProxy() {
    proxyState.b();
  }

  // Binds this proxy to the object context prepared on the current thread.
  @Override
  public void a() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.o.get();
    columnInfo = (MetaFeedbackAnswerColumnInfo) threadContext.c;
    proxyState = new ProxyState<MetaFeedbackAnswer>(this);
    proxyState.e = threadContext.a;
    proxyState.c = threadContext.b;
    proxyState.f = threadContext.d;
    proxyState.g_3 = threadContext.e;
  }

  /**
   * Each getter first calls d() on the realm held in the proxy state, then reads its column from
   * the bound row; the id read is narrowed with an int cast.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    proxyState.e.d();
    return (int) proxyState.c.f(columnInfo.idIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$id(int value) {
    // When the state's b flag is set, the write goes through the row's table using the row's d()
    // value, and it is skipped entirely unless flag f is also set. Otherwise the realm's d() runs
    // first and the row is written directly. copyOrUpdate binds f as false.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.a().b(columnInfo.idIndex, row.d(), value, true);
    } else {
      proxyState.e.d();
      this.proxyState.c.b(columnInfo.idIndex, value);
    }
  }

  @Override
  public String realmGet$translationKey() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.translationKeyIndex);
  }

  @Override
  public void realmSet$translationKey(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      // A null value takes a separate call on both paths instead of being passed to the string
      // overload.
      if (value == null) {
        row.a().a(columnInfo.translationKeyIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.translationKeyIndex, row.d(), value, true);
      }
    } else {
      proxyState.e.d();
      if (value == null) {
        this.proxyState.c.n(columnInfo.translationKeyIndex);
      } else {
        this.proxyState.c.a(columnInfo.translationKeyIndex, value);
      }
    }
  }

  @Override
  public String realmGet$fallback() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.fallbackIndex);
  }

  @Override
  public void realmSet$fallback(String value) {
    // Same two-path rule as realmSet$translationKey, including the separate call for null.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.fallbackIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.fallbackIndex, row.d(), value, true);
      }
    } else {
      proxyState.e.d();
      if (value == null) {
        this.proxyState.c.n(columnInfo.fallbackIndex);
      } else {
        this.proxyState.c.a(columnInfo.fallbackIndex, value);
      }
    }
  }

  @Override
  public boolean realmGet$freeTextEnabled() {
    proxyState.e.d();
    return proxyState.c.e(columnInfo.freeTextEnabledIndex);
  }

  @Override
  public void realmSet$freeTextEnabled(boolean value) {
    // Same b/f gating as realmSet$id; a primitive boolean has no null case.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.a().a(columnInfo.freeTextEnabledIndex, row.d(), value, true);
    } else {
      proxyState.e.d();
      this.proxyState.c.a(columnInfo.freeTextEnabledIndex, value);
    }
  }

  /**
   * Each call resolves the keys anew from schemaInfo; nothing is kept here between calls.
   */
  public static MetaFeedbackAnswerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MetaFeedbackAnswerColumnInfo(schemaInfo);
  }

  // Null strings are left unset here, unlike in insertOrUpdate.
  public static long insert(Realm realm, MetaFeedbackAnswer object, Map<RealmModel, Long> cache) {
    // An unfrozen proxy already managed by a realm whose h.c string matches (the value equals()
    // compares as path) is not copied. Its row's d() value is returned, and unlike the fresh path,
    // nothing is put in the cache.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).b().e != null
        && ((RealmObjectProxy) object).b().e.h.c
        .equals(realm.h.c)) {
      return ((RealmObjectProxy) object).b().c.d();
    }
    Table table = realm.p.c(MetaFeedbackAnswer.class);
    long tableNativePtr = table.f;
    RealmSchema RealmSchema = realm.p;
    // RealmSchema.a() runs before g is read for the column info, the same order copyOrUpdate uses
    // with schema2; the keys come from the realm's schema, not from any proxy's columnInfo field.
    RealmSchema.a();
    MetaFeedbackAnswerColumnInfo natColumnInfo = (MetaFeedbackAnswerColumnInfo) RealmSchema.g.a(MetaFeedbackAnswer.class);
    long rowIndex = OsObject.createRow(table);
    // The value from OsObject.createRow is both what the cache maps this object to and what the
    // method returns.
    cache.put(object, rowIndex);
    // id and freeTextEnabled are primitives, so they are written unconditionally; only the two
    // strings need a null check.
    Table.nativeSetLong(tableNativePtr, natColumnInfo.idIndex, rowIndex, object.realmGet$id(), false);

    String $translationKey = object.realmGet$translationKey();
    if ($translationKey != null) {
      Table.nativeSetString(tableNativePtr, natColumnInfo.translationKeyIndex, rowIndex, $translationKey, false);
    }

    String $fallback = object.realmGet$fallback();
    if ($fallback != null) {
      Table.nativeSetString(tableNativePtr, natColumnInfo.fallbackIndex, rowIndex, $fallback, false);
    }
    Table.nativeSetBoolean(tableNativePtr, natColumnInfo.freeTextEnabledIndex, rowIndex, object.realmGet$freeTextEnabled(), false);
    return rowIndex;
  }

  /**
   * Writes many objects in one pass, fetching the table pointer and column keys once before the
   * loop; the cache also serves as the visited set for the whole iteration.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.p.c(MetaFeedbackAnswer.class);
    long tableNativePtr = table.f;
    RealmSchema RealmSchema = realm.p;
    RealmSchema.a();
    MetaFeedbackAnswerColumnInfo natColumnInfo = (MetaFeedbackAnswerColumnInfo) RealmSchema.g.a(MetaFeedbackAnswer.class);
    MetaFeedbackAnswer object;
    while (objects.hasNext()) {
      object = (MetaFeedbackAnswer) objects.next();
      // An object seen earlier in this call, or already placed in the cache by the caller, is
      // skipped, so an object repeated in the iterator gets one row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).b().e != null
          && ((RealmObjectProxy) object).b().e.h.c
          .equals(realm.h.c)) {
        // Unlike insert, an object already managed by this realm is recorded in the cache with its
        // existing row value before moving on.
        cache.put(object, ((RealmObjectProxy) object).b().c.d());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, natColumnInfo.idIndex, rowIndex, object.realmGet$id(), false);

      String $translationKey = object.realmGet$translationKey();
      if ($translationKey != null) {
        Table.nativeSetString(tableNativePtr, natColumnInfo.translationKeyIndex, rowIndex, $translationKey, false);
      } else {
        Table.nativeSetNull(tableNativePtr, natColumnInfo.translationKeyIndex, rowIndex, false);
      }

      String $fallback = object.realmGet$fallback();
      if ($fallback != null) {
        Table.nativeSetString(tableNativePtr, natColumnInfo.fallbackIndex, rowIndex, $fallback, false);
      } else {
        Table.nativeSetNull(tableNativePtr, natColumnInfo.fallbackIndex, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, natColumnInfo.freeTextEnabledIndex, rowIndex, object.realmGet$freeTextEnabled(), false);
    }
  }

  /**
   * Follows insert step for step, including returning an already managed same-realm object's row
   * without caching it; any other object reaches OsObject.createRow and gets a new row.
   */
  public static long insertOrUpdate(Realm realm, MetaFeedbackAnswer object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).b().e != null
        && ((RealmObjectProxy) object).b().e.h.c
        .equals(realm.h.c)) {
      return ((RealmObjectProxy) object).b().c.d();
    }
    Table table = realm.p.c(MetaFeedbackAnswer.class);
    long tableNativePtr = table.f;
    RealmSchema RealmSchema = realm.p;
    RealmSchema.a();
    MetaFeedbackAnswerColumnInfo natColumnInfo = (MetaFeedbackAnswerColumnInfo) RealmSchema.g.a(MetaFeedbackAnswer.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, natColumnInfo.idIndex, rowIndex, object.realmGet$id(), false);

    String $translationKey = object.realmGet$translationKey();
    if ($translationKey != null) {
      Table.nativeSetString(tableNativePtr, natColumnInfo.translationKeyIndex, rowIndex, $translationKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, natColumnInfo.translationKeyIndex, rowIndex, false);
    }

    String $fallback = object.realmGet$fallback();
    if ($fallback != null) {
      Table.nativeSetString(tableNativePtr, natColumnInfo.fallbackIndex, rowIndex, $fallback, false);
    } else {
      Table.nativeSetNull(tableNativePtr, natColumnInfo.fallbackIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, natColumnInfo.freeTextEnabledIndex, rowIndex, object.realmGet$freeTextEnabled(), false);
    return rowIndex;
  }

  /**
   * Returns a managed MetaFeedbackAnswer for object: the object itself when it already belongs to
   * this realm, a proxy cached earlier in this copy, or a new row built from its four fields and
   * wrapped in a fresh proxy that is then stored in cache.
   */
  public static MetaFeedbackAnswer copyOrUpdate(Realm realm, MetaFeedbackAnswerColumnInfo columnInfo, MetaFeedbackAnswer object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy)object).b().e != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).b().e;
      // Differing g_3 values on the two realms raise IllegalArgumentException before the h.c
      // comparison, so a matching path alone does not let the object through.
      if (otherRealm.g_3 != realm.g_3) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.h.c.equals(realm.h.c)) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext threadContext = BaseRealm.o.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // The cache is keyed by the source object, so copying the same plain instance twice with one
    // cache returns the first proxy instead of building a second row.
    if (cachedRealmObject != null) {
      return (MetaFeedbackAnswer) cachedRealmObject;
    }

    MetaFeedbackAnswer realmObject = null;
    cachedRealmObject = cache.get(object);
    if(cachedRealmObject != null) {
      realmObject = (MetaFeedbackAnswer) cachedRealmObject;
    } else {
      Table table = realm.p.c(MetaFeedbackAnswer.class);
      // The builder takes the four values with the import flags, and its a() yields the row; id
      // and freeTextEnabled are passed boxed.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.a(columnInfo.idIndex, Integer.valueOf(object.realmGet$id()));
      builder.a(columnInfo.translationKeyIndex, object.realmGet$translationKey());
      builder.a(columnInfo.fallbackIndex, object.realmGet$fallback());
      builder.a(columnInfo.freeTextEnabledIndex, Boolean.valueOf(object.realmGet$freeTextEnabled()));

      UncheckedRow row = builder.a();
      BaseRealm.RealmObjectContext threadContext2 = BaseRealm.o.get();
      RealmSchema schema2 = realm.q();
      schema2.a();
      ColumnInfo columnInfo2 = schema2.g.a(MetaFeedbackAnswer.class);
      List<String> excludeFields2 = Collections.emptyList();
      // These five context fields must be set before the proxy is bound, because the proxy's a()
      // copies them into its columnInfo and proxyState. The d = false set here becomes
      // proxyState.f, which turns the b-path setters on this proxy into no-ops.
      threadContext2.a = realm;
      threadContext2.b = row;
      threadContext2.c = columnInfo2;
      threadContext2.d = false;
      threadContext2.e = excludeFields2;

      MetaFeedbackAnswerProxy obj = new MetaFeedbackAnswerProxy();
      realmObject = obj;
      threadContext2.a();
      cache.put(object, (RealmObjectProxy) realmObject);
    }
    return realmObject;
  }

  /**
   * Copies a managed row into a plain MetaFeedbackAnswer. It returns null when realmObject is null
   * or when currentDepth exceeds maxDepth, for example depth 3 with max 2.
   */
  public static MetaFeedbackAnswer createDetachedCopy(MetaFeedbackAnswer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MetaFeedbackAnswer unmanagedObject;
    if (cachedObject != null) {
      // Cache entries keep the shallowest depth seen in a. An entry made at depth 2 is returned
      // as-is when reached again at depth 2 or 3, but a visit at depth 1 reuses the same object,
      // lowers a to 1 and copies the fields again.
      if (currentDepth >= cachedObject.a) {
        return (MetaFeedbackAnswer) cachedObject.b;
      }
      unmanagedObject = (MetaFeedbackAnswer) cachedObject.b;
      cachedObject.a = currentDepth;
    } else {
      unmanagedObject = new MetaFeedbackAnswer();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e;
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$translationKey(realmObject.realmGet$translationKey());

    unmanagedObject.realmSet$fallback(realmObject.realmGet$fallback());

    unmanagedObject.realmSet$freeTextEnabled(realmObject.realmGet$freeTextEnabled());
    return unmanagedObject;
  }

  /**
   * Exposes the proxy state; the static helpers read it through b() to reach another object's
   * realm and row.
   */
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  public String toString() {
    // An invalid proxy returns a fixed text before any getter runs.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = TextHelper.newBuilderWith("MetaFeedbackAnswer = proxy[", "{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{translationKey:");
    // Null strings are rendered as the text "null" rather than passed on as null.
    TextHelper.appendFourStrings(stringBuilder, realmGet$translationKey() != null ? realmGet$translationKey() : "null", "}", ",", "{fallback:");
    TextHelper.appendFourStrings(stringBuilder, realmGet$fallback() != null ? realmGet$fallback() : "null", "}", ",", "{freeTextEnabled:");
    stringBuilder.append(realmGet$freeTextEnabled());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines realm path, table name and row value with the usual 17/31 scheme. The realm version
   * that equals() also compares is left out, so any two proxies that equals() accepts still get
   * the same hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.h.c;
    String tableName = proxyState.c.a().d();
    long rowIndex = proxyState.c.d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row value is folded to an int by XOR-ing its high half into its low half. For
    // example, 5 gives 5, while 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, whose low
    // 32 bits are 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // The exact-class test means a plain MetaFeedbackAnswer, or any subclass of this proxy, never
    // equals a proxy, even for the same row.
    if (MetaFeedbackAnswerProxy.class != o.getClass()) return false;
    MetaFeedbackAnswerProxy aMetaFeedbackAnswer = (MetaFeedbackAnswerProxy)o;

    String path = proxyState.e.h.c;
    String otherPath = aMetaFeedbackAnswer.proxyState.e.h.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // Beyond the path, the two realms must agree on s() and on the version id of j, so proxies for
    // one row taken at different realm versions compare unequal.
    if (proxyState.e.s() != aMetaFeedbackAnswer.proxyState.e.s()) return false;

    if (!proxyState.e.j.getVersionID().equals(aMetaFeedbackAnswer.proxyState.e.j.getVersionID())) return false;

    String tableName = proxyState.c.a().d();
    String otherTableName = aMetaFeedbackAnswer.proxyState.c.a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The last check: both bound rows must report the same d() value, after path, version and
    // table name have matched.
    if (proxyState.c.d() != aMetaFeedbackAnswer.proxyState.c.d()) return false;

    return true;
  }
}
