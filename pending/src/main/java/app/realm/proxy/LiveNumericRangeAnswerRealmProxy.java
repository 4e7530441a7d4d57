/*
 * Maps the LiveNumericRangeAnswer model onto a Realm table with one link column to LiveAnswer and
 * two float columns, lowValue and highValue. Instances act as managed proxies whose accessors read
 * and write the row held in proxyState, while the static helpers move unmanaged objects into a
 * Realm or copy managed ones back out. copyOrUpdate builds a proxy through an OsObjectBuilder;
 * insert and insertOrUpdate write cells directly through native Table calls; createDetachedCopy
 * builds plain objects up to a depth limit. The shared cache maps are passed on into
 * LiveAnswerRealmProxy, so an object reached twice is written or copied only once.
 */
package app.realm.proxy;

import app.strings.TextHelper;

import com.zalrero.retailexecution.model.live.LiveAnswer;
import com.zalrero.retailexecution.model.live.LiveNumericRangeAnswer;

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
import java.util.Map;
import java.util.Set;

public class LiveNumericRangeAnswerRealmProxy extends LiveNumericRangeAnswer
    implements r, LiveNumericRangeAnswerRealmInterface {

  /**
   * Holds the column index of each field, looked up by name in the LiveNumericRangeAnswer schema;
   * a new field must be added here, in the copy method and in createExpectedObjectSchemaInfo.
   */
  public static final class LiveNumericRangeAnswerColumnInfo extends c_2 {
    public long answerIndex;
    public long lowValueIndex;
    public long highValueIndex;

    public LiveNumericRangeAnswerColumnInfo(OsSchemaInfo schemaInfo) {
      // The count 3 matches the three indexes read below and the three fields declared in
      // createExpectedObjectSchemaInfo.
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveNumericRangeAnswer");
      this.answerIndex = a("answer", "answer", objectSchemaInfo);
      this.lowValueIndex = a("lowValue", "lowValue", objectSchemaInfo);
      this.highValueIndex = a("highValue", "highValue", objectSchemaInfo);
    }

    /**
     * Copies all three indexes from src to dst; both casts throw ClassCastException if either
     * argument is another column info type.
     */
    @Override
    public final void a(c_2 src, c_2 dst) {
      final LiveNumericRangeAnswerColumnInfo src1 =
          (LiveNumericRangeAnswerColumnInfo) src;
      final LiveNumericRangeAnswerColumnInfo dst1 =
          (LiveNumericRangeAnswerColumnInfo) dst;
      dst1.answerIndex = src1.answerIndex;
      dst1.lowValueIndex = src1.lowValueIndex;
      dst1.highValueIndex = src1.highValueIndex;
    }
  }

  /**
   * Built once when the class loads, from createExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public LiveNumericRangeAnswerColumnInfo columnInfo;
  public x1<LiveNumericRangeAnswer> proxyState;

  public LiveNumericRangeAnswerRealmProxy() {
    proxyState.b();
  }

  /**
   * Lazily fills columnInfo and proxyState from the thread-local context; copyOrUpdate writes that
   * context's slots a to e just before it constructs a proxy, so this reads back the Realm, row,
   * column info and field list that call set up.
   */
  @Override
  public void a() {
    // Once proxyState exists, later calls return at once and the context is not read again.
    if (this.proxyState != null) { return; }
    final g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
    this.columnInfo = (LiveNumericRangeAnswerColumnInfo) context.c;
    this.proxyState = new x1<>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g_3 = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public LiveAnswer realmGet$answer() {
    proxyState.e.d();
    // A set m flag on the link cell means no LiveAnswer is linked, so null is returned instead of
    // a lookup.
    if (proxyState.c.m(columnInfo.answerIndex)) {
      return null;
    }
    // Resolves the linked LiveAnswer from the row key stored in the answer column.
    return proxyState.e.a(LiveAnswer.class, proxyState.c.q(columnInfo.answerIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$answer(LiveAnswer value) {
    z1 realm = (z1) proxyState.e;
    // With proxyState.b set, the write is skipped when f is false or when "answer" is in the g_3
    // list; copyOrUpdate supplies an empty list, so nothing is excluded there.
    if (proxyState.b) {
      if (!proxyState.f) { return; }
      if (proxyState.g_3.contains("answer")) { return; }
      // unmanaged values are copied into this Realm first
      if (value != null && !(x2.isManaged(value))) {
        value = realm.a(value, new u0[]{});
      }
      final t row = proxyState.c;
      // Null clears the link; otherwise the linked object's own row key is stored, after
      // proxyState.a has been given the value.
      if (value == null) {
        row.j(columnInfo.answerIndex);
      } else {
        proxyState.a(value);
        ((t) row).a().a(columnInfo.answerIndex, row.d(), ((r) value).b().c.d(), true);
      }
    } else {
      // In this branch a non-null value is written as-is, with no copy step, so it must already
      // have a row of its own.
      proxyState.e.d();
      if (value == null) {
        proxyState.c.j(columnInfo.answerIndex);
      } else {
        proxyState.a(value);
        proxyState.c.a(columnInfo.answerIndex, ((r) value).b().c.d());
      }
    }
  }

  @Override
  public Float realmGet$lowValue() {
    proxyState.e.d();
    // The i check on the cell decides null, so a stored null comes back as null, not 0.0f.
    if (proxyState.c.i(columnInfo.lowValueIndex)) {
      return null;
    }
    return (java.lang.Float) proxyState.c.r(columnInfo.lowValueIndex);
  }

  @Override
  public void realmSet$lowValue(Float value) {
    // Same two branches as the answer setter; null goes to a separate overload, so the column can
    // hold no value at all.
    if (proxyState.b) {
      if (!proxyState.f) { return; }
      final t row = proxyState.c;
      if (value == null) {
        ((t) row).a().a(columnInfo.lowValueIndex, row.d(), true);
      } else {
        ((t) row).a().a(columnInfo.lowValueIndex, row.d(), value, true);
      }
    } else {
      proxyState.e.d();
      if (value == null) {
        proxyState.c.n(columnInfo.lowValueIndex);
      } else {
        proxyState.c.a(columnInfo.lowValueIndex, value);
      }
    }
  }

  @Override
  public Float realmGet$highValue() {
    proxyState.e.d();
    if (proxyState.c.i(columnInfo.highValueIndex)) {
      return null;
    }
    return (java.lang.Float) proxyState.c.r(columnInfo.highValueIndex);
  }

  @Override
  public void realmSet$highValue(Float value) {
    // Mirrors realmSet$lowValue, using the highValue column index.
    if (proxyState.b) {
      if (!proxyState.f) { return; }
      final t row = proxyState.c;
      if (value == null) {
        ((t) row).a().a(columnInfo.highValueIndex, row.d(), true);
      } else {
        ((t) row).a().a(columnInfo.highValueIndex, row.d(), value, true);
      }
    } else {
      proxyState.e.d();
      if (value == null) {
        proxyState.c.n(columnInfo.highValueIndex);
      } else {
        proxyState.c.a(columnInfo.highValueIndex, value);
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the class with one OBJECT field linked to "LiveAnswer" and two FLOAT fields; the
    // field count given here must match the fields added.
    final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "LiveNumericRangeAnswer", false, 3, 0);
    builder.a("", "answer", RealmFieldType.OBJECT, "LiveAnswer");
    builder.a("", "lowValue", RealmFieldType.FLOAT, false, false, false);
    builder.a("", "highValue", RealmFieldType.FLOAT, false, false, false);
    return builder.a();
  }

  public static LiveNumericRangeAnswerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LiveNumericRangeAnswerColumnInfo(schemaInfo);
  }

  /**
   * The update flag is not used for this class's own row; it is only passed on when the linked
   * LiveAnswer is copied.
   */
  public static LiveNumericRangeAnswer copyOrUpdate(z1 realm, LiveNumericRangeAnswerColumnInfo columnInfo,
      LiveNumericRangeAnswer object, boolean update, Map<r2, r> cache,
      Set<u0> flags) {
    // An object that already has a Realm is checked first: a differing g_3 throws, and a Realm
    // with the same path returns the object unchanged.
    if (object instanceof r
            && !x2.isFrozen(object)
            && ((r) object).b().e != null) {
        final g.c.a otherRealm = ((r) object).b().e;
        if (otherRealm.g_3 != realm.g_3) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.h.c.equals(realm.h.c)) {
            return object;
        }
    }
    final g.c.a.b_2 threadContext = (g.c.a.b_2) g.c.a.o.get();
    r cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LiveNumericRangeAnswer) cachedRealmObject;
    }

    r cachedCopy = cache.get(object);
    if (cachedCopy != null) {
        return (LiveNumericRangeAnswer) cachedCopy;
    }

    // The new row gets both floats at once from the builder; the link is set only after the proxy
    // exists.
    Table table = realm.p.c(LiveNumericRangeAnswer.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a(columnInfo.lowValueIndex, object.realmGet$lowValue());
    builder.a(columnInfo.highValueIndex, object.realmGet$highValue());
    UncheckedRow row = builder.a();

    c3 schema = realm.q();
    schema.a();
    c_2 objectColumnInfo = schema.g.a(LiveNumericRangeAnswer.class);
    threadContext.a = realm;
    threadContext.b = row;
    threadContext.c = objectColumnInfo;
    threadContext.d = false;
    threadContext.e = Collections.<String>emptyList();
    LiveNumericRangeAnswerRealmProxy realmObject = new LiveNumericRangeAnswerRealmProxy();
    // the thread context is only needed while the proxy is constructed
    threadContext.a();

    // The proxy is cached before the answer is followed, so a chain that leads back to this object
    // finds the proxy instead of copying it again.
    cache.put(object, realmObject);

    // Example: lowValue 1.5, highValue null and an unmanaged answer A not in the cache; the row
    // stores 1.5 and null, A is copied through LiveAnswerRealmProxy.copyOrUpdate, and the proxy
    // links to that copy.
    LiveAnswer answerObj = object.realmGet$answer();
    if (answerObj == null) {
        realmObject.realmSet$answer(null);
    } else {
        LiveAnswer cacheanswer = (LiveAnswer) cache.get(answerObj);
        if (cacheanswer != null) {
            realmObject.realmSet$answer(cacheanswer);
        } else {
            c3 realmSchema = realm.p;
            realmSchema.a();
            realmObject.realmSet$answer(LiveAnswerRealmProxy.copyOrUpdate(realm, (LiveAnswerRealmProxy.LiveAnswerColumnInfo) realmSchema.g.a(LiveAnswer.class), answerObj, update, cache, flags));
        }
    }
    return realmObject;
  }

  /**
   * Returns the existing row key when the object is already managed by a Realm with the same path;
   * otherwise it adds a new row each time it is called.
   */
  public static long insert(z1 realm, LiveNumericRangeAnswer object, Map<r2,Long> cache) {
    if (object instanceof r && !x2.isFrozen(object)
            && ((r) object).b().e != null
            && ((r) object).b().e.h.c.equals(realm.h.c)) {
      return ((r) object).b().c.d();
    }
    Table table = realm.p.c(LiveNumericRangeAnswer.class);
    long tableNativePtr = table.f;
    c3 schema = realm.p;
    schema.a();
    LiveNumericRangeAnswerColumnInfo columnInfo = (LiveNumericRangeAnswerColumnInfo) schema.g.a(LiveNumericRangeAnswer.class);
    long objKey = OsObject.createRow(table);
    // Recording the key before following the link lets a LiveAnswer that leads back here reuse
    // this row.
    cache.put(object, objKey);
    LiveAnswer answerObj = object.realmGet$answer();
    if (answerObj != null) {
      Long cacheanswer = cache.get(answerObj);
      if (cacheanswer == null) {
        cacheanswer = LiveAnswerRealmProxy.insert(realm, answerObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.answerIndex, objKey, cacheanswer, false);
    }
    // Null floats and a null answer are skipped, so those cells keep whatever the new row starts
    // with.
    Float realmGet$lowValue = object.realmGet$lowValue();
    if (realmGet$lowValue != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.lowValueIndex, objKey, realmGet$lowValue, false);
    }
    Float realmGet$highValue = object.realmGet$highValue();
    if (realmGet$highValue != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.highValueIndex, objKey, realmGet$highValue, false);
    }
    return objKey;
  }

  /**
   * Differs from insert in that nulls are written explicitly, by clearing the link and setting the
   * float cells to null.
   */
  public static long insertOrUpdate(z1 realm, LiveNumericRangeAnswer object,
      Map<r2,Long> cache) {
    if (object instanceof r && !x2.isFrozen(object)
            && ((r) object).b().e != null
            && ((r) object).b().e.h.c.equals(realm.h.c)) {
      return ((r) object).b().c.d();
    }
    Table table = realm.p.c(LiveNumericRangeAnswer.class);
    long tableNativePtr = table.f;
    c3 schema = realm.p;
    schema.a();
    LiveNumericRangeAnswerColumnInfo columnInfo = (LiveNumericRangeAnswerColumnInfo) schema.g.a(LiveNumericRangeAnswer.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    LiveAnswer answerObj = object.realmGet$answer();
    if (answerObj != null) {
      Long cacheanswer = cache.get(answerObj);
      if (cacheanswer == null) {
        cacheanswer = LiveAnswerRealmProxy.insertOrUpdate(realm, answerObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.answerIndex, objKey, cacheanswer, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.answerIndex, objKey);
    }
    Float realmGet$lowValue = object.realmGet$lowValue();
    if (realmGet$lowValue != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.lowValueIndex, objKey, realmGet$lowValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lowValueIndex, objKey, false);
    }
    Float realmGet$highValue = object.realmGet$highValue();
    if (realmGet$highValue != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.highValueIndex, objKey, realmGet$highValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.highValueIndex, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate; table, schema and column info are looked up once for the whole
   * iterator.
   */
  public static void insertOrUpdate(z1 realm, Iterator<? extends r2> objects, Map<r2,Long> cache) {
    Table table = realm.p.c(LiveNumericRangeAnswer.class);
    long tableNativePtr = table.f;
    c3 schema = realm.p;
    schema.a();
    LiveNumericRangeAnswerColumnInfo columnInfo = (LiveNumericRangeAnswerColumnInfo) schema.g.a(LiveNumericRangeAnswer.class);
    LiveNumericRangeAnswer object = null;
    while (objects.hasNext()) {
      object = (LiveNumericRangeAnswer) objects.next();
      // An object already in the cache, such as one repeated in the iterator or reached earlier
      // through a link, is not written again.
      if(cache.containsKey(object)) {
        continue;
      }
      // Managed objects in a Realm with the same path only record their existing key, so later
      // links to them resolve without a new row.
      if (object instanceof r && !x2.isFrozen(object)
              && ((r) object).b().e != null
              && ((r) object).b().e.h.c.equals(realm.h.c)) {
        cache.put(object, ((r) object).b().c.d());
        continue;
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      LiveAnswer answerObj = object.realmGet$answer();
      if (answerObj != null) {
        Long cacheanswer = cache.get(answerObj);
        if (cacheanswer == null) {
          cacheanswer = LiveAnswerRealmProxy.insertOrUpdate(realm, answerObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.answerIndex, objKey, cacheanswer, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.answerIndex, objKey);
      }
      Float realmGet$lowValue = object.realmGet$lowValue();
      if (realmGet$lowValue != null) {
        Table.nativeSetFloat(tableNativePtr, columnInfo.lowValueIndex, objKey, realmGet$lowValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lowValueIndex, objKey, false);
      }
      Float realmGet$highValue = object.realmGet$highValue();
      if (realmGet$highValue != null) {
        Table.nativeSetFloat(tableNativePtr, columnInfo.highValueIndex, objKey, realmGet$highValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.highValueIndex, objKey, false);
      }
    }
  }

  /**
   * Returns null past maxDepth or for null input; example with maxDepth 1: the root at depth 0 is
   * copied, its answer at depth 1 is copied, and that answer's own links at depth 2 become null.
   */
  public static LiveNumericRangeAnswer createDetachedCopy(LiveNumericRangeAnswer realmObject, int currentDepth,
      int maxDepth, Map<r2, r.a<r2>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    r.a<r2> cachedObject = cache.get(realmObject);
    LiveNumericRangeAnswer unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LiveNumericRangeAnswer();
      cache.put(realmObject, new r.a<r2>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is reused as-is; one made deeper is refilled
      // from this shallower depth so more levels get copied.
      if (currentDepth >= cachedObject.a) {
        return (LiveNumericRangeAnswer) cachedObject.b;
      }
      unmanagedObject = (LiveNumericRangeAnswer) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    z1 realm = (z1) ((r) realmObject).b().e;
    int nextDepth = currentDepth + 1;

    unmanagedObject.realmSet$answer(LiveAnswerRealmProxy.createDetachedCopy(realmObject.realmGet$answer(), nextDepth, maxDepth, cache));
    unmanagedObject.realmSet$lowValue(realmObject.realmGet$lowValue());
    unmanagedObject.realmSet$highValue(realmObject.realmGet$highValue());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!x2.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = TextHelper.newBuilderWith("LiveNumericRangeAnswer = proxy[", "{answer:");
    // The answer shows only the text "LiveAnswer" or "null", not the linked object's fields.
    TextHelper.appendAll(stringBuilder, realmGet$answer() != null ? "LiveAnswer" : "null", "}", ",", "{lowValue:");
    TextHelper.appendAll(stringBuilder, realmGet$lowValue() != null ? (Object) realmGet$lowValue() : "null", "}", ",",
        "{highValue:");
    stringBuilder.append(realmGet$highValue() != null ? (Object) realmGet$highValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public x1<?> b() {
    return proxyState;
  }

  /**
   * Hashes the same Realm path, table name and row key that equals compares, so equal proxies get
   * equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.h.c;
    String tableName = proxyState.c.a().d();
    long rowIndex = proxyState.c.d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits of the key into the low ones; example: with null path and table name
    // and row key 5, the result is ((17*31)*31)*31 + 5 = 506452.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share the Realm path, the s() result, the version ID, the
   * table name and the row key; field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (LiveNumericRangeAnswerRealmProxy.class != o.getClass()) return false;
    LiveNumericRangeAnswerRealmProxy aLiveNumericRangeAnswer = (LiveNumericRangeAnswerRealmProxy)o;

    g.c.a realm = this.proxyState.e;
    g.c.a otherRealm = aLiveNumericRangeAnswer.proxyState.e;
    String path = realm.h.c;
    String otherPath = otherRealm.h.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.s() != otherRealm.s()) return false;
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

    String tableName = proxyState.c.a().d();
    String otherTableName = aLiveNumericRangeAnswer.proxyState.c.a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.d() != aLiveNumericRangeAnswer.proxyState.c.d()) return false;

    return true;
  }
}
