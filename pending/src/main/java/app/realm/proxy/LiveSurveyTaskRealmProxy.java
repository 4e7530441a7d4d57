/*
 * Stores LiveSurveyTask objects in Realm, with a link to one LiveTask, a questionId string and a
 * list of LiveQuestion links, and reads and writes those fields through a ProxyState instead of
 * plain Java fields. A nested ColumnInfo looks up the three column indices from the schema.
 * Calling a() binds a proxy to the realm, row and column info staged in a thread-local context.
 * The static helpers copy unmanaged objects in: copyOrUpdate builds a proxy, while insert and
 * insertOrUpdate write table rows directly, and createDetachedCopy copies managed data back out up
 * to a depth limit. Each helper threads an identity map through its calls so an object reached
 * twice maps to one row or one copy, which also stops cycles.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;

import com.zalrero.retailexecution.model.live.LiveQuestion;
import com.zalrero.retailexecution.model.live.LiveSurveyTask;
import com.zalrero.retailexecution.model.live.LiveTask;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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

/**
 * Overrides each realmGet$/realmSet$ accessor of the model so that reads and writes go to the
 * bound row rather than to fields inherited from LiveSurveyTask.
 */
public class LiveSurveyTaskRealmProxy extends LiveSurveyTask
    implements RealmObjectProxy, LiveSurveyTaskRealmInterface {

  /**
   * Holds the native column index of each of the three persisted properties; the indices are
   * resolved once per schema and shared by every proxy of this type.
   */
  public static final class LiveSurveyTaskColumnInfo extends ColumnInfo {
    public long taskColumnIndex;
    public long questionIdColumnIndex;
    public long questionsColumnIndex;

    public LiveSurveyTaskColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the three columns resolved below.
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveSurveyTask");
      // Each index is looked up by property name in the "LiveSurveyTask" object schema, so a
      // renamed property must be renamed in createExpectedObjectSchema as well.
      this.taskColumnIndex = a("task", "task", objectSchemaInfo);
      this.questionIdColumnIndex = a("questionId", "questionId", objectSchemaInfo);
      this.questionsColumnIndex = a("questions", "questions", objectSchemaInfo);
    }

    @Override
    public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LiveSurveyTaskColumnInfo src = (LiveSurveyTaskColumnInfo) rawSrc;
      final LiveSurveyTaskColumnInfo dst = (LiveSurveyTaskColumnInfo) rawDst;
      dst.taskColumnIndex = src.taskColumnIndex;
      dst.questionIdColumnIndex = src.questionIdColumnIndex;
      dst.questionsColumnIndex = src.questionsColumnIndex;
    }
  }

  /**
   * Set only by a(); the accessors read column indices from it, so it must be set before any get
   * or set.
   */
  public LiveSurveyTaskColumnInfo columnInfo;
  /**
   * Once a() has run it holds the realm (e), the row (c), a boolean flag (f) and a list of
   * excluded field names (g_3), all taken from the thread-local context.
   */
  public ProxyState<LiveSurveyTask> proxyState;
  /**
   * Lazily built wrapper around the native list; it is cached so repeated calls to
   * realmGet$questions return the same RealmList instance.
   */
  public RealmList<LiveQuestion> questionsList;

  public LiveSurveyTaskRealmProxy() {
    proxyState.b();
  }

  @Override
  public void a() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.o.get();
    this.columnInfo = (LiveSurveyTaskColumnInfo) context.c;
    this.proxyState = new ProxyState<LiveSurveyTask>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g_3 = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$questionId() {
    // d() is called on the realm before every read and every direct write in this class; the row
    // is then read at the questionId column.
    proxyState.e.d();
    return proxyState.c.s(columnInfo.questionIdColumnIndex);
  }

  @Override
  public void realmSet$questionId(String value) {
    // When proxyState.b is set, the write goes through the row's table with a final true argument
    // instead of the row setter, and it is dropped entirely unless flag f is set.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row$realm = proxyState.c;
      // A null value takes the table's null-setting overload; any other string takes the string
      // overload.
      if (value == null) {
        row$realm.a().a(columnInfo.questionIdColumnIndex, row$realm.d(), true);
      } else {
        row$realm.a().a(columnInfo.questionIdColumnIndex, row$realm.d(), value, true);
      }
      return;
    }
    // Normal path: the realm's d() check runs first, then null clears the column via n() and any
    // other string is written via a().
    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.questionIdColumnIndex);
      return;
    }
    proxyState.c.a(columnInfo.questionIdColumnIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<LiveQuestion> realmGet$questions() {
    // Only the first call builds the RealmList, from the OsList for the questions column and the
    // proxy's realm; later calls return the cached wrapper.
    proxyState.e.d();
    // use the cached value if available
    if (questionsList != null) {
      return questionsList;
    } else {
      OsList osList = proxyState.c.g(columnInfo.questionsColumnIndex);
      questionsList = new RealmList<LiveQuestion>(LiveQuestion.class, osList, proxyState.e);
      return questionsList;
    }
  }

  @Override
  public void realmSet$questions(RealmList<LiveQuestion> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // A field named in the exclude list is left untouched, the same as for task.
      if (proxyState.g_3.contains("questions")) {
        return;
      }
      // Unmanaged input is rebuilt into a new RealmList in which nulls and managed items are kept
      // as they are and every other item is copied into the realm with realm.a, so the native list
      // below only ever gets managed rows.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.e;
        RealmList<LiveQuestion> original = value;
        value = new RealmList<LiveQuestion>();
        for (LiveQuestion item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item, new ImportFlag[0]));
          }
        }
      }
    }

    proxyState.e.d();
    OsList osList = proxyState.c.g(columnInfo.questionsColumnIndex);
    // When the sizes match, each slot is overwritten in place; for example, a 3-item value on a
    // 3-row list sets rows 0, 1 and 2, but a 3-item value on a 5-row list clears all 5 rows and
    // then appends 3.
    if (value != null && value.size() == osList.b()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        LiveQuestion linkedObject = value.get(i);
        // proxyState.a is applied to each linked object before its row index (c.d()) is read, and
        // the cast to RealmObjectProxy assumes the item is managed.
        proxyState.a(linkedObject);
        OsList.nativeSetRow(osList.f, i, ((RealmObjectProxy) linkedObject).b().c.d());
      }
    } else {
      // The list is emptied before the null check, so setting null leaves an empty list rather
      // than keeping the old rows.
      OsList.nativeRemoveAll(osList.f);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        LiveQuestion linkedObject = value.get(i);
        proxyState.a(linkedObject);
        OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).b().c.d());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public LiveTask realmGet$task() {
    proxyState.e.d();
    // An unset link returns null; otherwise the linked row index from q() is resolved by the realm
    // into a LiveTask object with an empty exclude list.
    if (proxyState.c.m(columnInfo.taskColumnIndex)) {
      return null;
    }
    return proxyState.e.a(LiveTask.class, proxyState.c.q(columnInfo.taskColumnIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$task(LiveTask value) {
    BaseRealm baseRealm = proxyState.e;
    Realm realm = (Realm) baseRealm;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Returns without writing when "task" is in the exclude list.
      if (proxyState.g_3.contains("task")) {
        return;
      }
      // An unmanaged LiveTask is first copied into the realm so that its row index can be taken
      // below.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.a(value, new ImportFlag[0]);
      }
      final Row row$realm = proxyState.c;
      // Null clears the link with j(); otherwise the target's row index is written through the
      // table with the final true argument.
      if (value == null) {
        row$realm.j(columnInfo.taskColumnIndex);
        return;
      }
      proxyState.a(value);
      row$realm.a().a(columnInfo.taskColumnIndex, row$realm.d(), ((RealmObjectProxy) value).b().c.d(), true);
      return;
    }
    // Normal path: after the realm check, null clears the link and any other value links to that
    // proxy's row index.
    baseRealm.d();
    if (value == null) {
      proxyState.c.j(columnInfo.taskColumnIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.a(columnInfo.taskColumnIndex, ((RealmObjectProxy) value).b().c.d());
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }

    LiveSurveyTaskRealmProxy aLiveSurveyTask = (LiveSurveyTaskRealmProxy)o;

    String path = proxyState.e.h.c;
    String otherPath = aLiveSurveyTask.proxyState.e.h.c;
    // Null-tolerant comparison: two null strings count as equal, and one null with one non-null
    // does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (proxyState.e.s() != aLiveSurveyTask.proxyState.e.s()) {
      return false;
    }
    if (!proxyState.e.j.getVersionID().equals(aLiveSurveyTask.proxyState.e.j.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.a().d();
    String otherTableName = aLiveSurveyTask.proxyState.c.a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    if (proxyState.c.d() != aLiveSurveyTask.proxyState.c.d()) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.h.c;
    String tableName = proxyState.c.a().d();
    long rowIndex = proxyState.c.d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR-ing its high half into its low half; for
    // example, row 5 gives 5, and row 2^32 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LiveSurveyTask = proxy[");
    stringBuilder.append("{task:");
    // Only the linked type name or "null" is printed, never the linked object's contents.
    stringBuilder.append(realmGet$task() != null ? "LiveTask" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{questionId:");
    stringBuilder.append(realmGet$questionId() != null ? realmGet$questionId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{questions:");
    stringBuilder.append("RealmList<LiveQuestion>[").append(realmGet$questions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Built once when the class loads and used as the schema this proxy expects to find.
   */
  public static final OsObjectSchemaInfo expectedObjectSchema = createExpectedObjectSchema();

  @SuppressWarnings("all")
  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    // Declares the class name, then one property per column: an OBJECT link to LiveTask, a STRING
    // questionId, and a LIST of LiveQuestion.
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "LiveSurveyTask", false, 3, 0);
    builder.a("", "task", RealmFieldType.OBJECT, "LiveTask");
    builder.a("", "questionId", RealmFieldType.STRING, false, false, false);
    builder.a("", "questions", RealmFieldType.LIST, "LiveQuestion");
    return builder.a();
  }

  public static LiveSurveyTaskColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new LiveSurveyTaskColumnInfo(schemaInfo);
  }

  public static LiveSurveyTask copyOrUpdate(Realm realm, LiveSurveyTaskColumnInfo columnInfo,
      LiveSurveyTask object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen proxies skip the shortcut and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final ProxyState<?> proxyState = ((RealmObjectProxy) object).b();
      if (proxyState.e != null) {
        BaseRealm otherRealm = proxyState.e;
        // A proxy whose realm has a different g_3 than the target realm throws
        // IllegalArgumentException rather than being copied.
        if (otherRealm.g_3 != realm.g_3) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // The same h.c string means the object already lives in this realm, so it is returned
        // without copying.
        if (otherRealm.h.c.equals(realm.h.c)) {
          return object;
        }
      }
    }
    BaseRealm.b_2 threadContext = (BaseRealm.b_2) BaseRealm.o.get();
    // The cache maps source objects to proxies already created in this call tree, so an object
    // reached twice gets one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LiveSurveyTask) cachedRealmObject;
    } else {
      LiveSurveyTask realmObject = null;
      cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        realmObject = (LiveSurveyTask) cachedRealmObject;
      } else {
        final Table table = realm.p.c(LiveSurveyTask.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only questionId goes through the builder; the two link fields are set afterwards through
        // the proxy.
        builder.a(columnInfo.questionIdColumnIndex, object.realmGet$questionId());
        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.a();
        BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.o.get();

        final RealmSchema realmSchema = realm.q();
        realmSchema.a();
        ColumnInfo objectColumnInfo = realmSchema.g.a(LiveSurveyTask.class);
        List<String> excludeFields = Collections.emptyList();
        // These five context fields are the ones a() reads into a proxy's ProxyState, which binds
        // the new proxy to the new row.
        context.a = realm;
        context.b = row;
        context.c = objectColumnInfo;
        context.d = false;
        context.e = excludeFields;
        LiveSurveyTaskRealmProxy proxyObject = new LiveSurveyTaskRealmProxy();
        realmObject = proxyObject;
        // Called after the proxy has been created.
        context.a();
        // The proxy is cached before the links are followed, so a nested object that points back
        // here finds this proxy instead of copying it again.
        cache.put(object, proxyObject);
        LiveTask taskObj = object.realmGet$task();
        if (taskObj == null) {
          proxyObject.realmSet$task(null);
        } else {
          // A cached LiveTask is reused; otherwise LiveTaskRealmProxy.copyOrUpdate copies it with
          // the same cache and flags.
          LiveTask cachetask = (LiveTask) cache.get(taskObj);
          if (cachetask != null) {
            proxyObject.realmSet$task(cachetask);
          } else {
            RealmSchema schema = realm.p;
            schema.a();
            LiveTaskRealmProxy.LiveTaskColumnInfo liveTaskColumnInfo = (LiveTaskRealmProxy.LiveTaskColumnInfo) schema.g.a(LiveTask.class);

            proxyObject.realmSet$task(LiveTaskRealmProxy.copyOrUpdate(realm, liveTaskColumnInfo, taskObj, update, cache, flags));
          }
        }
        RealmList<LiveQuestion> questionsList = object.realmGet$questions();
        if (questionsList != null) {
          RealmList<LiveQuestion> questionsRealmList = proxyObject.realmGet$questions();
          // The freshly created list is cleared first, so after the loop it holds exactly the
          // source items in source order, with cached copies reused.
          questionsRealmList.clear();
          for (int i = 0; i < questionsList.size(); i++) {
            LiveQuestion questionsItem = questionsList.get(i);
            LiveQuestion cachequestions = (LiveQuestion) cache.get(questionsItem);
            if (cachequestions != null) {
              questionsRealmList.add(cachequestions);
            } else {
              RealmSchema schema = realm.p;
              schema.a();
              LiveQuestionRealmProxy.LiveQuestionColumnInfo liveQuestionColumnInfo = (LiveQuestionRealmProxy.LiveQuestionColumnInfo) schema.g.a(LiveQuestion.class);

              questionsRealmList.add(LiveQuestionRealmProxy.copyOrUpdate(realm, liveQuestionColumnInfo, questionsItem, update, cache, flags));
            }
          }
        }
      }
      return realmObject;
    }
  }

  public static long insert(Realm realm, LiveSurveyTask object, Map<RealmModel, Long> cache) {
    // Returns the existing row index for an unfrozen proxy of this realm; otherwise a new row is
    // written and its index returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.b().e != null && objectProxy.b().e.h.c.equals(realm.h.c)) {
        return objectProxy.b().c.d();
      }
    }
    Table table = realm.p.c(LiveSurveyTask.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    LiveSurveyTaskColumnInfo columnInfo = (LiveSurveyTaskColumnInfo) schema.g.a(LiveSurveyTask.class);
    // The row is created and cached before links are resolved, so a cycle through task or
    // questions reuses this index instead of recursing forever.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    LiveTask taskObj = object.realmGet$task();
    if (taskObj != null) {
      Long cachetask = cache.get(taskObj);
      if (cachetask == null) {
        cachetask = LiveTaskRealmProxy.insert(realm, taskObj, cache);
      }
      // A cached row index is reused; otherwise LiveTaskRealmProxy.insert adds the LiveTask and
      // returns its index. A null task explicitly clears the link.
      Table.nativeSetLink(tableNativePtr, columnInfo.taskColumnIndex, rowIndex, cachetask, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.taskColumnIndex, rowIndex);
    }
    String realmGet$questionId = object.realmGet$questionId();
    if (realmGet$questionId != null) {
      // A null questionId is written as an explicit null.
      Table.nativeSetString(tableNativePtr, columnInfo.questionIdColumnIndex, rowIndex, realmGet$questionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.questionIdColumnIndex, rowIndex, false);
    }

    OsList osList = new OsList(table.e(rowIndex), columnInfo.questionsColumnIndex);
    RealmList<LiveQuestion> questionsList = object.realmGet$questions();
    // Uses the same in-place or clear-then-append rule as realmSet$questions, but with row indices
    // from the cache or from LiveQuestionRealmProxy.insert.
    if (questionsList != null && questionsList.size() == osList.b()) {
      int objectCount = questionsList.size();
      for (int i = 0; i < objectCount; i++) {
        LiveQuestion questionsItem = questionsList.get(i);
        Long cacheItemIndexquestions = cache.get(questionsItem);
        if (cacheItemIndexquestions == null) {
          cacheItemIndexquestions = LiveQuestionRealmProxy.insert(realm, questionsItem, cache);
        }
        OsList.nativeSetRow(osList.f, i, cacheItemIndexquestions);
      }
    } else {
      OsList.nativeRemoveAll(osList.f);
      if (questionsList != null) {
        for (LiveQuestion questionsItem : questionsList) {
          Long cacheItemIndexquestions = cache.get(questionsItem);
          if (cacheItemIndexquestions == null) {
            cacheItemIndexquestions = LiveQuestionRealmProxy.insert(realm, questionsItem, cache);
          }
          OsList.nativeAddRow(osList.f, cacheItemIndexquestions);
        }
      }
    }
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // Column info and the table are looked up once and then shared by every object in the
    // iterator; each element must be a LiveSurveyTask or the cast throws.
    Table table = realm.p.c(LiveSurveyTask.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    LiveSurveyTaskColumnInfo columnInfo = (LiveSurveyTaskColumnInfo) schema.g.a(LiveSurveyTask.class);
    LiveSurveyTask object = null;
    while (objects.hasNext()) {
      object = (LiveSurveyTask) objects.next();
      // An object already in the cache was written earlier, for example as a link target, and is
      // skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed proxy of this realm only records its existing row index and gets no new row.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.b().e != null && objectProxy.b().e.h.c.equals(realm.h.c)) {
          cache.put(object, objectProxy.b().c.d());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      LiveTask taskObj = object.realmGet$task();
      if (taskObj != null) {
        Long cachetask = cache.get(taskObj);
        if (cachetask == null) {
          cachetask = LiveTaskRealmProxy.insert(realm, taskObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.taskColumnIndex, rowIndex, cachetask, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.taskColumnIndex, rowIndex);
      }
      String realmGet$questionId = object.realmGet$questionId();
      if (realmGet$questionId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.questionIdColumnIndex, rowIndex, realmGet$questionId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.questionIdColumnIndex, rowIndex, false);
      }

      OsList osList = new OsList(table.e(rowIndex), columnInfo.questionsColumnIndex);
      RealmList<LiveQuestion> questionsList = object.realmGet$questions();
      if (questionsList != null && questionsList.size() == osList.b()) {
        int objectCount = questionsList.size();
        for (int i = 0; i < objectCount; i++) {
          LiveQuestion questionsItem = questionsList.get(i);
          Long cacheItemIndexquestions = cache.get(questionsItem);
          if (cacheItemIndexquestions == null) {
            cacheItemIndexquestions = LiveQuestionRealmProxy.insert(realm, questionsItem, cache);
          }
          OsList.nativeSetRow(osList.f, i, cacheItemIndexquestions);
        }
      } else {
        OsList.nativeRemoveAll(osList.f);
        if (questionsList != null) {
          for (LiveQuestion questionsItem : questionsList) {
            Long cacheItemIndexquestions = cache.get(questionsItem);
            if (cacheItemIndexquestions == null) {
              cacheItemIndexquestions = LiveQuestionRealmProxy.insert(realm, questionsItem, cache);
            }
            OsList.nativeAddRow(osList.f, cacheItemIndexquestions);
          }
        }
      }
    }
  }

  public static long insertOrUpdate(Realm realm, LiveSurveyTask object, Map<RealmModel, Long> cache) {
    // Like insert, but each linked LiveTask and LiveQuestion goes through its own insertOrUpdate,
    // and null task or questionId values are skipped rather than written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.b().e != null && objectProxy.b().e.h.c.equals(realm.h.c)) {
        return objectProxy.b().c.d();
      }
    }
    Table table = realm.p.c(LiveSurveyTask.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    LiveSurveyTaskColumnInfo columnInfo = (LiveSurveyTaskColumnInfo) schema.g.a(LiveSurveyTask.class);
    // A new row is created whenever the shortcut above does not apply.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    LiveTask taskObj = object.realmGet$task();
    if (taskObj != null) {
      Long cachetask = cache.get(taskObj);
      if (cachetask == null) {
        cachetask = LiveTaskRealmProxy.insertOrUpdate(realm, taskObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.taskColumnIndex, rowIndex, cachetask, false);
    }
    String realmGet$questionId = object.realmGet$questionId();
    if (realmGet$questionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.questionIdColumnIndex, rowIndex, realmGet$questionId, false);
    }

    RealmList<LiveQuestion> questionsList = object.realmGet$questions();
    // The questions are only appended here; the list is not cleared and sizes are not compared
    // first.
    if (questionsList != null) {
      OsList osList = new OsList(table.e(rowIndex), columnInfo.questionsColumnIndex);
      for (LiveQuestion questionsItem : questionsList) {
        Long cacheItemIndexquestions = cache.get(questionsItem);
        if (cacheItemIndexquestions == null) {
          cacheItemIndexquestions = LiveQuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
        }
        OsList.nativeAddRow(osList.f, cacheItemIndexquestions);
      }
    }
    return rowIndex;
  }

  public static LiveSurveyTask createDetachedCopy(LiveSurveyTask realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null beyond maxDepth or for null input, so links deeper than the limit come back as
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache stores each copy with the shallowest depth at which it was made.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LiveSurveyTask unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LiveSurveyTask();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is already at least as complete, so it is
      // returned as is.
      if (currentDepth >= cachedObject.a) {
        return (LiveSurveyTask) cachedObject.b;
      }
      // The object was first reached deeper and now shallower, so its copy is refilled at the new
      // depth. For example, with maxDepth 2, a copy first made at depth 2 has null questions;
      // reached again at depth 1, its questions get filled.
      unmanagedObject = (LiveSurveyTask) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // The cast assumes realmObject is a managed proxy.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;
    LiveTask taskObj = realmObject.realmGet$task();
    // The linked task is copied one level deeper and may come back null once the depth limit is
    // passed.
    LiveTask cachetask = LiveTaskRealmProxy.createDetachedCopy(taskObj, currentDepth + 1, maxDepth, cache);
    unmanagedObject.realmSet$task(cachetask);
    unmanagedObject.realmSet$questionId(realmObject.realmGet$questionId());

    // At maxDepth the list is set to null rather than empty; below it, each question is copied at
    // depth + 1 into a new unmanaged list.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$questions(null);
    } else {
      RealmList<LiveQuestion> managedquestionsList = realmObject.realmGet$questions();
      RealmList<LiveQuestion> unmanagedquestionsList = new RealmList<LiveQuestion>();
      unmanagedObject.realmSet$questions(unmanagedquestionsList);
      int nextDepth = currentDepth + 1;
      int size = managedquestionsList.size();
      for (int i = 0; i < size; i++) {
        LiveQuestion item = LiveQuestionRealmProxy.createDetachedCopy(managedquestionsList.get(i), nextDepth, maxDepth, cache);
        unmanagedquestionsList.add(item);
      }
    }

    return unmanagedObject;
  }
}
