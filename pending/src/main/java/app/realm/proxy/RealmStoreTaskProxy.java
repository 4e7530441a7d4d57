/*
 * Maps RealmStoreTask objects onto rows of a Realm table with six string columns and two integer
 * columns. The nested column-info class resolves each column's index once from schema info. Every
 * getter and setter of the proxy then reads or writes its row through those indexes, after a() has
 * copied the realm, row and column info out of the shared BaseRealm.o context. copyOrUpdate fills
 * that context before building a proxy, so the context must hold this object's data before a()
 * runs on it. The insert paths write rows directly through native table setters, while
 * createDetachedCopy goes the other way and copies a managed row's fields into a plain
 * RealmStoreTask.
 */
package app.realm.proxy;

import app.strings.TextHelper;

import com.zalrero.retailexecution.model.metadata.RealmStoreTask;

import app.realm.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmStoreTaskProxy extends RealmStoreTask
    implements RealmObjectProxy, RealmStoreTaskInterface {

  /**
   * Holds the column index of each of the eight persisted fields, so accessors find a column by a
   * stored long instead of looking up its name on every call.
   */
  public static final class RealmStoreTaskColumnInfo extends ColumnInfo {
    public long storeTaskIdIndex;
    public long taskIdIndex;
    public long noteIndex;
    public long positionIndex;
    public long lastExecutionDateIndex;
    public long areaIdIndex;
    public long storeUidIndex;
    public long groupIndex;

    /**
     * Fills each index by looking up the field name in the "RealmStoreTask" object schema; the 8
     * passed to super matches the eight fields resolved below.
     */
    public RealmStoreTaskColumnInfo(OsSchemaInfo schemaInfo) {
      super(8, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmStoreTask");
      this.storeTaskIdIndex = a("storeTaskId", "storeTaskId", objectSchemaInfo);
      this.taskIdIndex = a("taskId", "taskId", objectSchemaInfo);
      this.noteIndex = a("note", "note", objectSchemaInfo);
      this.positionIndex = a("position", "position", objectSchemaInfo);
      this.lastExecutionDateIndex = a("lastExecutionDate", "lastExecutionDate", objectSchemaInfo);
      this.areaIdIndex = a("areaId", "areaId", objectSchemaInfo);
      this.storeUidIndex = a("storeUid", "storeUid", objectSchemaInfo);
      this.groupIndex = a("group", "group", objectSchemaInfo);
    }

    /**
     * Copies every index from one column-info object to another; both arguments are cast, so
     * passing any other ColumnInfo subclass throws ClassCastException. A field added to the class
     * must also be copied here, or the destination keeps its old index.
     */
    @Override
    public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmStoreTaskColumnInfo src = (RealmStoreTaskColumnInfo) rawSrc;
      final RealmStoreTaskColumnInfo dst = (RealmStoreTaskColumnInfo) rawDst;
      dst.storeTaskIdIndex = src.storeTaskIdIndex;
      dst.taskIdIndex = src.taskIdIndex;
      dst.noteIndex = src.noteIndex;
      dst.positionIndex = src.positionIndex;
      dst.lastExecutionDateIndex = src.lastExecutionDateIndex;
      dst.areaIdIndex = src.areaIdIndex;
      dst.storeUidIndex = src.storeUidIndex;
      dst.groupIndex = src.groupIndex;
    }
  }

  /**
   * Describes the table layout this proxy expects: table name "RealmStoreTask" and eight
   * properties in the same order as the column-info fields.
   */
  public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmStoreTask", false, 8, 0);
    builder.a("", "storeTaskId", RealmFieldType.STRING, false, false, false);
    builder.a("", "taskId", RealmFieldType.STRING, false, false, false);
    builder.a("", "note", RealmFieldType.STRING, false, false, false);
    // Both integer columns, here and at areaId, set the last flag to true, while the six string
    // columns set it to false; this matches the string setters having a null branch and the int
    // setters having none.
    builder.a("", "position", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "lastExecutionDate", RealmFieldType.STRING, false, false, false);
    builder.a("", "areaId", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
    builder.a("", "group", RealmFieldType.STRING, false, false, false);
    EXPECTED_OBJECT_SCHEMA_INFO = builder.a();
  }

  /**
   * columnInfo and proxyState stay null until a() runs; every accessor dereferences both, so no
   * getter or setter may be called before that.
   */
  public RealmStoreTaskColumnInfo columnInfo;
  public ProxyState<RealmStoreTask> proxyState;

  public RealmStoreTaskProxy() {
    proxyState.b();
  }

  /**
   * Runs its setup at most once: a non-null proxyState means it already ran. It copies five slots
   * of the current context into this proxy, so the context has to be filled for this object before
   * the call, as copyOrUpdate does.
   */
  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
    // The context's column info must be a RealmStoreTaskColumnInfo; any other type fails this
    // cast.
    columnInfo = (RealmStoreTaskColumnInfo) context.c;
    proxyState = new ProxyState<>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g_3 = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$storeTaskId() {
    // Each getter first calls d() on the proxy's realm and then reads the column through the row.
    // The String getters can return null, which is why toString guards every one of them.
    proxyState.e.d();
    return (java.lang.String) proxyState.c.s(columnInfo.storeTaskIdIndex);
  }

  @Override
  public void realmSet$storeTaskId(String value) {
    // Setters take one of two paths keyed on proxyState.b. When it is set, a false proxyState.f
    // turns the write into a silent no-op; when f is true, the value goes through the row's table
    // together with the row key. Objects built by copyOrUpdate get f set to false from the
    // context.
    if (proxyState.b) {
      // default value of the field is used
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      // Null takes a separate table call with no value argument, because the value overload needs
      // a string.
      if (value == null) {
        row.a().a(columnInfo.storeTaskIdIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.storeTaskIdIndex, row.d(), value, true);
      }
      return;
    }
    // Normal path: the same d() call on the realm as in the getters, then a write on the row
    // itself, with null routed to n().
    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.storeTaskIdIndex);
      return;
    }
    proxyState.c.a(columnInfo.storeTaskIdIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$taskId() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.s(columnInfo.taskIdIndex);
  }

  public void realmSet$taskId(String value) {
    if (proxyState.b) {
      // default value of the field is used
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.taskIdIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.taskIdIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.taskIdIndex);
      return;
    }
    proxyState.c.a(columnInfo.taskIdIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$note() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.s(columnInfo.noteIndex);
  }

  public void realmSet$note(String value) {
    if (proxyState.b) {
      // default value of the field is used
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.noteIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.noteIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.noteIndex);
      return;
    }
    proxyState.c.a(columnInfo.noteIndex, value);
  }

  /**
   * The column holds a long, and the cast keeps only its low 32 bits, so a stored 4294967301 (2^32
   * + 5) reads back as 5. Values written by realmSet$position are widened from int, so they
   * round-trip unchanged.
   */
  public int realmGet$position() {
    proxyState.e.d();
    return (int) proxyState.c.f(columnInfo.positionIndex);
  }

  public void realmSet$position(int value) {
    if (proxyState.b) {
      // default value of the field is used
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      // Ints have no null case, so there is a single table call with the value.
      row.a().b(columnInfo.positionIndex, row.d(), value, true);
      return;
    }
    proxyState.e.d();
    proxyState.c.b(columnInfo.positionIndex, (long) value);
  }

  @SuppressWarnings("cast")
  public String realmGet$lastExecutionDate() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.s(columnInfo.lastExecutionDateIndex);
  }

  public void realmSet$lastExecutionDate(String value) {
    if (proxyState.b) {
      // default value of the field is used
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.lastExecutionDateIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.lastExecutionDateIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.lastExecutionDateIndex);
      return;
    }
    proxyState.c.a(columnInfo.lastExecutionDateIndex, value);
  }

  /**
   * Same long-to-int narrowing as realmGet$position.
   */
  public int realmGet$areaId() {
    proxyState.e.d();
    return (int) proxyState.c.f(columnInfo.areaIdIndex);
  }

  public void realmSet$areaId(int value) {
    if (proxyState.b) {
      // default value of the field is used
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.a().b(columnInfo.areaIdIndex, row.d(), value, true);
      return;
    }
    proxyState.e.d();
    proxyState.c.b(columnInfo.areaIdIndex, (long) value);
  }

  @SuppressWarnings("cast")
  public String realmGet$storeUid() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.s(columnInfo.storeUidIndex);
  }

  public void realmSet$storeUid(String value) {
    if (proxyState.b) {
      // default value of the field is used
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.storeUidIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.storeUidIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.storeUidIndex);
      return;
    }
    proxyState.c.a(columnInfo.storeUidIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$group() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.s(columnInfo.groupIndex);
  }

  public void realmSet$group(String value) {
    if (proxyState.b) {
      // default value of the field is used
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.groupIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.groupIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.groupIndex);
      return;
    }
    proxyState.c.a(columnInfo.groupIndex, value);
  }

  /**
   * Factory that lets callers holding schema info build the column info without naming the nested
   * class.
   */
  public static RealmStoreTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmStoreTaskColumnInfo(schemaInfo);
  }

  // Objects already managed by this Realm are returned as they are; others are copied into a new row.
  public static RealmStoreTask copyOrUpdate(Realm realm, RealmStoreTaskColumnInfo columnInfo,
      RealmStoreTask object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are always copied. A live proxy whose realm has a
    // different g_3 causes an IllegalArgumentException; one whose realm has the same h.c string as
    // this realm is returned unchanged, and no row is created.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().e != null) {
        BaseRealm otherRealm = proxy.b().e;
        if (otherRealm.g_3 != realm.g_3) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.h.c.equals(realm.h.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
    // The cache is keyed by the source object, so an object met twice during one copy maps to a
    // single managed proxy instead of getting a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmStoreTask) cachedRealmObject;
    }
    RealmObjectProxy cachedProxy = cache.get(object);
    RealmStoreTask realmObject;
    if (cachedProxy != null) {
      realmObject = (RealmStoreTask) cachedProxy;
    } else {
      Table table = realm.p.c(RealmStoreTask.class);
      // All eight columns are set in schema order before builder.a() creates the row; the ints are
      // boxed because the builder takes objects.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.a(columnInfo.storeTaskIdIndex, object.realmGet$storeTaskId());
      builder.a(columnInfo.taskIdIndex, object.realmGet$taskId());
      builder.a(columnInfo.noteIndex, object.realmGet$note());
      builder.a(columnInfo.positionIndex, Integer.valueOf(object.realmGet$position()));
      builder.a(columnInfo.lastExecutionDateIndex, object.realmGet$lastExecutionDate());
      builder.a(columnInfo.areaIdIndex, Integer.valueOf(object.realmGet$areaId()));
      builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());
      builder.a(columnInfo.groupIndex, object.realmGet$group());
      UncheckedRow row = builder.a();
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
      RealmSchema schema = realm.q();
      schema.a();
      ColumnInfo rowColumnInfo = schema.g.a(RealmStoreTask.class);
      List<String> excludeFields = Collections.emptyList();
      // These five slots are exactly what the proxy's a() reads: a becomes proxyState.e, b becomes
      // proxyState.c, c becomes the column info, d becomes proxyState.f and e becomes
      // proxyState.g_3. Setting d to false means that, while proxyState.b is set, the setters on
      // this proxy return without writing.
      objectContext.a = realm;
      objectContext.b = row;
      objectContext.c = rowColumnInfo;
      objectContext.d = false;
      objectContext.e = excludeFields;
      RealmStoreTaskProxy proxyObject = new RealmStoreTaskProxy();
      objectContext.a();
      // Cached before returning, so later lookups for the same source object find this proxy.
      cache.put(object, proxyObject);
      realmObject = proxyObject;
    }
    return realmObject;
  }

  // Null fields are left unset in the new row.
  public static long insert(Realm realm, RealmStoreTask object, Map<RealmModel, Long> cache) {
    // Same-realm shortcut as in copyOrUpdate, but without the thread check: a live proxy of this
    // realm returns its existing row key and nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
        return proxy.b().c.d();
      }
    }
    Table table = realm.p.c(RealmStoreTask.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    RealmStoreTaskColumnInfo columnInfo = (RealmStoreTaskColumnInfo) schema.g.a(RealmStoreTask.class);
    // Every call that gets past the shortcut creates a new row. Its key is cached before any field
    // is written, so the cache maps the object even if a later write throws.
    long objectKey = OsObject.createRow(table);
    cache.put(object, objectKey);
    String storeTaskId = object.realmGet$storeTaskId();
    // Null strings are skipped, so those columns keep the new row's initial content. Example: a
    // task with note null and position 3 gets position 3 written and no write for note.
    if (storeTaskId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.storeTaskIdIndex, objectKey, storeTaskId, false);
    }
    String taskId = object.realmGet$taskId();
    if (taskId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, objectKey, taskId, false);
    }
    String note = object.realmGet$note();
    if (note != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, objectKey, note, false);
    }
    // Primitive ints have no null case, so both integer columns are written unconditionally.
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objectKey, object.realmGet$position(), false);
    String lastExecutionDate = object.realmGet$lastExecutionDate();
    if (lastExecutionDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastExecutionDateIndex, objectKey, lastExecutionDate, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, objectKey, object.realmGet$areaId(), false);
    String storeUid = object.realmGet$storeUid();
    if (storeUid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objectKey, storeUid, false);
    }
    String group = object.realmGet$group();
    if (group != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.groupIndex, objectKey, group, false);
    }
    return objectKey;
  }

  // Null fields are written as null in the new row.
  public static long insertOrUpdate(Realm realm, RealmStoreTask object, Map<RealmModel, Long> cache) {
    // Same shortcut as insert: a live proxy of this realm returns its row key untouched.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
        return proxy.b().c.d();
      }
    }
    Table table = realm.p.c(RealmStoreTask.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    RealmStoreTaskColumnInfo columnInfo = (RealmStoreTaskColumnInfo) schema.g.a(RealmStoreTask.class);
    // Like insert, this creates a fresh row and caches its key first. It differs only in writing
    // every null string explicitly with nativeSetNull.
    long objectKey = OsObject.createRow(table);
    cache.put(object, objectKey);
    String storeTaskId = object.realmGet$storeTaskId();
    if (storeTaskId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.storeTaskIdIndex, objectKey, storeTaskId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.storeTaskIdIndex, objectKey, false);
    }
    String taskId = object.realmGet$taskId();
    if (taskId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, objectKey, taskId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, objectKey, false);
    }
    String note = object.realmGet$note();
    if (note != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, objectKey, note, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, objectKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objectKey, object.realmGet$position(), false);
    String lastExecutionDate = object.realmGet$lastExecutionDate();
    if (lastExecutionDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastExecutionDateIndex, objectKey, lastExecutionDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastExecutionDateIndex, objectKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, objectKey, object.realmGet$areaId(), false);
    String storeUid = object.realmGet$storeUid();
    if (storeUid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objectKey, storeUid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, objectKey, false);
    }
    String group = object.realmGet$group();
    if (group != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.groupIndex, objectKey, group, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.groupIndex, objectKey, false);
    }
    return objectKey;
  }

  /**
   * Batch form: the table, its native pointer and the column info are fetched once before the loop
   * and reused for every object.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.p.c(RealmStoreTask.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    RealmStoreTaskColumnInfo columnInfo = (RealmStoreTaskColumnInfo) schema.g.a(RealmStoreTask.class);
    while (objects.hasNext()) {
      // Every element is cast to RealmStoreTask, so an element of another model type throws
      // ClassCastException.
      RealmStoreTask object = (RealmStoreTask) objects.next();
      // Objects already in the cache, from an earlier iteration or from an earlier call sharing
      // the map, are skipped, so a duplicate in the iterator yields one row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // A live proxy of this realm is recorded with its existing key instead of getting a new
        // row.
        if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
          cache.put(object, proxy.b().c.d());
          continue;
        }
      }
      long objectKey = OsObject.createRow(table);
      cache.put(object, objectKey);
      String storeTaskId = object.realmGet$storeTaskId();
      if (storeTaskId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.storeTaskIdIndex, objectKey, storeTaskId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.storeTaskIdIndex, objectKey, false);
      }
      String taskId = object.realmGet$taskId();
      if (taskId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, objectKey, taskId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, objectKey, false);
      }
      String note = object.realmGet$note();
      if (note != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, objectKey, note, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, objectKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objectKey, object.realmGet$position(), false);
      String lastExecutionDate = object.realmGet$lastExecutionDate();
      if (lastExecutionDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastExecutionDateIndex, objectKey, lastExecutionDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastExecutionDateIndex, objectKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, objectKey, object.realmGet$areaId(), false);
      String storeUid = object.realmGet$storeUid();
      if (storeUid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objectKey, storeUid, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, objectKey, false);
      }
      String group = object.realmGet$group();
      if (group != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.groupIndex, objectKey, group, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.groupIndex, objectKey, false);
      }
    }
  }

  /**
   * Returns null once currentDepth exceeds maxDepth, or for a null input. Example: with maxDepth
   * 0, a call at depth 0 copies and a call at depth 1 returns null.
   */
  public static RealmStoreTask createDetachedCopy(RealmStoreTask realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmStoreTask unmanagedObject;
    // On first sighting, creates an empty RealmStoreTask and records it with the depth where it
    // was found, before any field is copied.
    if (cachedObject == null) {
      unmanagedObject = new RealmStoreTask();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (RealmStoreTask) cachedObject.b;
      }
      // Example: an object cached at depth 2 and met again at depth 1 keeps the same unmanaged
      // instance, has its recorded depth lowered to 1 and gets its fields copied again; met at
      // depth 3, it would have been returned as is.
      unmanagedObject = (RealmStoreTask) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;
    // Each field is copied through the source's getters and the plain object's setters. All eight
    // are scalars, so here depth only affects the cache bookkeeping.
    unmanagedObject.realmSet$storeTaskId(realmObject.realmGet$storeTaskId());
    unmanagedObject.realmSet$taskId(realmObject.realmGet$taskId());
    unmanagedObject.realmSet$note(realmObject.realmGet$note());
    unmanagedObject.realmSet$position(realmObject.realmGet$position());
    unmanagedObject.realmSet$lastExecutionDate(realmObject.realmGet$lastExecutionDate());
    unmanagedObject.realmSet$areaId(realmObject.realmGet$areaId());
    unmanagedObject.realmSet$storeUid(realmObject.realmGet$storeUid());
    unmanagedObject.realmSet$group(realmObject.realmGet$group());

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object returns a fixed string without reading any column, since every getter
    // reads through the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmStoreTask = proxy[", "{storeTaskId:");
    // Each String getter is called twice, once for the null test and once for the value, and a
    // null field prints as the text "null"; the int fields are appended directly.
    TextHelper.appendStrings(stringBuilder, realmGet$storeTaskId() != null ? realmGet$storeTaskId() : "null", "}", ",", "{taskId:");
    TextHelper.appendStrings(stringBuilder, realmGet$taskId() != null ? realmGet$taskId() : "null", "}", ",", "{note:");
    TextHelper.appendStrings(stringBuilder, realmGet$note() != null ? realmGet$note() : "null", "}", ",", "{position:");
    stringBuilder.append(realmGet$position());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastExecutionDate:");
    TextHelper.appendStrings(stringBuilder, realmGet$lastExecutionDate() != null ? realmGet$lastExecutionDate() : "null", "}", ",", "{areaId:");
    stringBuilder.append(realmGet$areaId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storeUid:");
    TextHelper.appendStrings(stringBuilder, realmGet$storeUid() != null ? realmGet$storeUid() : "null", "}", ",", "{group:");
    return TextHelper.appendStrings3(stringBuilder, realmGet$group() != null ? realmGet$group() : "null", "}", "]");
  }

  /**
   * Exposes proxyState so that copyOrUpdate, insert and insertOrUpdate can reach another proxy's
   * realm (e) and row (c).
   */
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Built from the h.c string, the table name and the row key, all three of which equals also
    // compares, so two equal proxies hash alike.
    String realmName = proxyState.e.h.c;
    String tableName = proxyState.c.a().d();
    long rowIndex = proxyState.c.d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves: key 5 contributes 5
    // and key 2^32 contributes 1. A null name contributes 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires an exact class match, so a subclass instance or a plain RealmStoreTask is never
    // equal to a proxy.
    if (o == null || RealmStoreTaskProxy.class != o.getClass()) return false;

    RealmStoreTaskProxy aRealmStoreTask = (RealmStoreTaskProxy)o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aRealmStoreTask.proxyState.e;
    String path = realm.h.c;
    String otherPath = otherRealm.h.c;
    // Null-aware comparison: two null strings count as equal, while one null and one non-null do
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Beyond the h.c string, both realms must agree on s() and on the version ID from j, so the
    // same row seen at two versions is not equal.
    if (realm.s() != otherRealm.s()) return false;
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

    String tableName = proxyState.c.a().d();
    String otherTableName = aRealmStoreTask.proxyState.c.a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row keys must match as well; this is the last check before returning true.
    if (proxyState.c.d() != aRealmStoreTask.proxyState.c.d()) return false;

    return true;
  }
}
