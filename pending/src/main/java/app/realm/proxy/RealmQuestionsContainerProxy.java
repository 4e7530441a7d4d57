/*
 * Maps the RealmQuestionsContainer model onto a Realm table that has one link-list column of
 * RealmString and three nullable string columns. QuestionsContainerColumnInfo finds the column
 * keys in the schema. Each accessor reads or writes the proxy's row through those keys, after a()
 * has filled proxyState from the thread-local object context. The static copyOrUpdate, insert,
 * insertOrUpdate and insertOrUpdateAll methods write model objects into a Realm, and they pass one
 * cache map down to RealmStringProxy so that objects already handled are reused.
 * createDetachedCopy works the other way, building unmanaged copies down to a depth limit.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmString;
import com.zalrero.retailexecution.model.survey.RealmQuestionsContainer;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;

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
 * Every instance method here except the constructor and a() dereferences proxyState, so a() must
 * have run first.
 */
public class RealmQuestionsContainerProxy extends RealmQuestionsContainer
    implements RealmObjectProxy, RealmQuestionsContainerProxyInterface {

  /**
   * Column keys for the four persisted properties, each looked up by property name in the
   * "RealmQuestionsContainer" object schema.
   */
  public static final class QuestionsContainerColumnInfo extends ColumnInfo {
    public long questionIdsListIndex;
    public long surveyTaskIdIndex;
    public long surveyTaskNameIndex;
    public long surveyTaskTypeIndex;

    public QuestionsContainerColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 passed to the superclass matches the four columns registered below.
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmQuestionsContainer");
      this.questionIdsListIndex = addColumnDetails("questionIdsList", "questionIdsList", objectSchemaInfo);
      this.surveyTaskIdIndex = addColumnDetails("surveyTaskId", "surveyTaskId", objectSchemaInfo);
      this.surveyTaskNameIndex = addColumnDetails("surveyTaskName", "surveyTaskName", objectSchemaInfo);
      this.surveyTaskTypeIndex = addColumnDetails("surveyTaskType", "surveyTaskType", objectSchemaInfo);
    }

    /**
     * Copies all four column keys from src into dst. Both arguments must be
     * QuestionsContainerColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      QuestionsContainerColumnInfo src = (QuestionsContainerColumnInfo) rawSrc;
      QuestionsContainerColumnInfo dst = (QuestionsContainerColumnInfo) rawDst;
      dst.questionIdsListIndex = src.questionIdsListIndex;
      dst.surveyTaskIdIndex = src.surveyTaskIdIndex;
      dst.surveyTaskNameIndex = src.surveyTaskNameIndex;
      dst.surveyTaskTypeIndex = src.surveyTaskTypeIndex;
    }
  }

  /**
   * Built once at class load, this describes the table the model expects: a list link to
   * RealmString plus three string properties, none marked primary key, indexed or required, so the
   * strings may hold null.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 4 here is the number of persisted properties added below, and it must stay in step with
    // them.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmQuestionsContainer", false, 4, 0);
    builder.addPersistedLinkProperty("", "questionIdsList", RealmFieldType.LIST, "RealmString");
    builder.addPersistedProperty("", "surveyTaskId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "surveyTaskName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "surveyTaskType", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static QuestionsContainerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new QuestionsContainerColumnInfo(schemaInfo);
  }

  /**
   * Set only by a(), and cast from the context value, so the context must hold a
   * QuestionsContainerColumnInfo.
   */
  public QuestionsContainerColumnInfo columnInfo;
  /**
   * Caches the RealmList wrapper that realmGet$questionIdsList creates lazily; it starts as null.
   */
  public RealmList<RealmString> questionIdsList;
  public ProxyState<RealmQuestionsContainer> proxyState;

  public RealmQuestionsContainerProxy() {
    proxyState.b();
  }

  /**
   * Runs at most once, because a non-null proxyState makes later calls return at once. It copies
   * the thread-local context fields into a new ProxyState. In copyOrUpdate that context holds the
   * target realm, the new row, the column info, false, and an empty exclude list, in that order.
   */
  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    // The context must already be filled for this thread, as copyOrUpdate does before it builds a
    // proxy; otherwise the column info and row come from whatever the context last held.
    final BaseRealm.RealmObjectContext currentContext = BaseRealm.o.get();
    columnInfo = (QuestionsContainerColumnInfo) currentContext.c;
    proxyState = new ProxyState<>(this);
    proxyState.e = currentContext.a;
    proxyState.c = currentContext.b;
    proxyState.f = currentContext.d;
    proxyState.g_3 = currentContext.e;
  }

  /**
   * Hands the shared ProxyState to callers such as copyOrUpdate and insert, which read its realm
   * and row from it.
   */
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  /**
   * <p>List of question ids.</p>
   */
  @Override
  public RealmList<RealmString> realmGet$questionIdsList() {
    proxyState.e.d();
    // The wrapper is built once and then reused, so each caller gets the same RealmList over the
    // same OsList column.
    if (questionIdsList != null) {
      return questionIdsList;
    }
    // The list is fetched by the questionIdsList column key from the row held in proxyState.
    OsList osList = proxyState.c.g(columnInfo.questionIdsListIndex);
    questionIdsList = new RealmList<>(RealmString.class, osList, proxyState.e);
    return questionIdsList;
  }

  /**
   * <p>List of question ids.</p>
   */
  @Override
  public void realmSet$questionIdsList(RealmList<RealmString> value) {
    // When proxyState.b is set, the method returns without writing unless proxyState.f is set, and
    // it also returns if "questionIdsList" is in the exclude list g_3.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g_3.contains("questionIdsList")) {
        return;
      }
      // An unmanaged list is rebuilt item by item: null and managed items are kept as they are,
      // and any other item is first copied into the realm through realm.a, so every entry has a
      // row key.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.e;
        final RealmList<RealmString> original = value;
        value = new RealmList<>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item, new ImportFlag[] {}));
          }
        }
      }
    }
    proxyState.e.d();
    OsList links = proxyState.c.g(columnInfo.questionIdsListIndex);
    int objects = 0;
    // Equal sizes take the overwrite path; any other size, or null, takes the clear-and-append
    // path.
    if (value != null && value.size() == links.b()) {
      // Lists of equal size are overwritten position by position.
      int objectCount = value.size();
      while (objects < objectCount) {
        RealmModel linkedObject = value.get(objects);
        proxyState.a(linkedObject);
        // The loop advances only by the index that setProxyRowAndAdd returns, so that helper must
        // return a value past objects or the loop never ends.
        objects = TextHelper.setProxyRowAndAdd(((RealmObjectProxy) linkedObject).b().c, links, objects, objects, 1);
      }
    } else {
      // The list is emptied before the null check, so a null value leaves the stored list empty
      // rather than unchanged. For example, with value null the list is cleared and the method
      // returns.
      OsList.nativeRemoveAll(links.f);
      if (value == null) {
        return;
      }
      objects = 0;
      int objectCount = value.size();
      while (objects < objectCount) {
        RealmModel linkedObject = value.get(objects);
        // Each item goes to proxyState.a, and its row key is then read through b().c, so every
        // item must be a RealmObjectProxy or the cast throws.
        proxyState.a(linkedObject);
        OsList.nativeAddRow(links.f, ((RealmObjectProxy) linkedObject).b().c.d());
        objects++;
      }
    }
  }

  /**
   * <p>ID of survey task</p>
   */
  @Override
  public String realmGet$surveyTaskId() {
    proxyState.e.d();
    // Reads the string at the surveyTaskId column key of this proxy's row.
    return proxyState.c.s(columnInfo.surveyTaskIdIndex);
  }

  /**
   * <p>ID of survey task</p>
   */
  @Override
  public void realmSet$surveyTaskId(String value) {
    // There are two write paths. When proxyState.b and f are both set, the value is written
    // through the row's table by row key with a final true. When b is clear, null clears the
    // column through n, and any other value is stored through a.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row proxyRow = proxyState.c;
      if (value == null) {
        // For null, the table overload without a value argument is used, so null never reaches the
        // string overload.
        proxyRow.a().a(columnInfo.surveyTaskIdIndex, proxyRow.d(), true);
      } else {
        proxyRow.a().a(columnInfo.surveyTaskIdIndex, proxyRow.d(), value, true);
      }
      return;
    }
    proxyState.e.d();
    // With value null, n clears the column and the method returns before a is called.
    if (value == null) {
      proxyState.c.n(columnInfo.surveyTaskIdIndex);
      return;
    }
    proxyState.c.a(columnInfo.surveyTaskIdIndex, value);
  }

  /**
   * Name of survey task
   */
  @Override
  public String realmGet$surveyTaskName() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.surveyTaskNameIndex);
  }

  /**
   * Name of survey task
   */
  @Override
  public void realmSet$surveyTaskName(String value) {
    // Uses the same two-path write as realmSet$surveyTaskId, applied to the surveyTaskName column.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row proxyRow = proxyState.c;
      if (value == null) {
        proxyRow.a().a(columnInfo.surveyTaskNameIndex, proxyRow.d(), true);
      } else {
        proxyRow.a().a(columnInfo.surveyTaskNameIndex, proxyRow.d(), value, true);
      }
      return;
    }
    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.surveyTaskNameIndex);
      return;
    }
    proxyState.c.a(columnInfo.surveyTaskNameIndex, value);
  }

  /**
   * Type of survey task
   */
  @Override
  public String realmGet$surveyTaskType() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.surveyTaskTypeIndex);
  }

  /**
   * Type of survey task
   */
  @Override
  public void realmSet$surveyTaskType(String value) {
    // Uses the same two-path write as realmSet$surveyTaskId, applied to the surveyTaskType column.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row proxyRow = proxyState.c;
      if (value == null) {
        proxyRow.a().a(columnInfo.surveyTaskTypeIndex, proxyRow.d(), true);
      } else {
        proxyRow.a().a(columnInfo.surveyTaskTypeIndex, proxyRow.d(), value, true);
      }
      return;
    }
    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.surveyTaskTypeIndex);
      return;
    }
    proxyState.c.a(columnInfo.surveyTaskTypeIndex, value);
  }

  /**
   * Returns a managed copy of newObject in realm. A proxy that is not frozen and whose realm has
   * the same h.c value is returned unchanged. A proxy whose realm's g_3 differs from this realm's
   * throws IllegalArgumentException.
   */
  public static RealmQuestionsContainer copyOrUpdate(Realm realm,
      QuestionsContainerColumnInfo columnInfo,
      RealmQuestionsContainer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
      if (realmObjectProxy.b().e != null) {
        BaseRealm otherRealm = realmObjectProxy.b().e;
        if (otherRealm.g_3 != realm.g_3) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.h.c.equals(realm.h.c)) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.o.get();
    // A source object that was copied earlier in the same call chain yields its earlier copy, so
    // an object reached twice produces one row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmQuestionsContainer) cachedRealmObject;
    }

    RealmObjectProxy cachedCopy = cache.get(newObject);
    RealmQuestionsContainer realmObject;
    if (cachedCopy != null) {
      realmObject = (RealmQuestionsContainer) cachedCopy;
    } else {
      // The three strings are set on the builder before createNewObject, so the row starts with
      // them and only the list is filled afterwards.
      OsObjectBuilder builder = new OsObjectBuilder(realm.p.c(RealmQuestionsContainer.class), flags);

      builder.addString(columnInfo.surveyTaskIdIndex, newObject.realmGet$surveyTaskId());
      builder.addString(columnInfo.surveyTaskNameIndex, newObject.realmGet$surveyTaskName());
      builder.addString(columnInfo.surveyTaskTypeIndex, newObject.realmGet$surveyTaskType());

      UncheckedRow uncheckedRow = builder.createNewObject();

      final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();

      // The context is filled with the realm, the new row and the column info before the proxy is
      // constructed, because a() reads exactly these context fields into proxyState.
      RealmSchema schema = realm.q();
      schema.a();
      ColumnInfo baseColumnInfo = schema.g.a(RealmQuestionsContainer.class);
      List<String> excludeFields = Collections.emptyList();
      objectContext.a = realm;
      objectContext.b = uncheckedRow;
      objectContext.c = baseColumnInfo;
      objectContext.d = false;
      objectContext.e = excludeFields;
      RealmQuestionsContainerProxy realmObjectCopy = new RealmQuestionsContainerProxy();
      realmObject = realmObjectCopy;
      objectContext.a();

      // The copy is cached before the list items are copied, so later lookups of newObject within
      // this call chain find it.
      cache.put(newObject, realmObjectCopy);

      RealmList<RealmString> questionIdsListList = newObject.realmGet$questionIdsList();
      if (questionIdsListList != null) {
        RealmList<RealmString> questionIdsListManagedCopy = realmObjectCopy.realmGet$questionIdsList();
        // The managed list is cleared and then refilled in source order. A cached RealmString is
        // reused; any other item goes through RealmStringProxy.copyOrUpdate with the same update
        // flag, cache and flags.
        questionIdsListManagedCopy.clear();
        for (int i = 0; i < questionIdsListList.size(); i++) {
          RealmString questionIdsListItem = questionIdsListList.get(i);
          RealmString cache_questionIdsList = (RealmString) cache.get(questionIdsListItem);
          if (cache_questionIdsList != null) {
            questionIdsListManagedCopy.add(cache_questionIdsList);
          } else {
            RealmSchema stringSchema = realm.p;
            stringSchema.a();
            questionIdsListManagedCopy.add(RealmStringProxy.copyOrUpdate(realm, (RealmStringProxy.RealmStringColumnInfo) stringSchema.g.a(RealmString.class), questionIdsListItem, update, cache, flags));
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Returns the row key for object. A non-frozen proxy already in a realm with the same h.c value
   * gives its existing key and writes nothing.
   */
  public static long insert(Realm realm, RealmQuestionsContainer object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.b().e != null && realmObjectProxy.b().e.h.c.equals(realm.h.c)) {
        return realmObjectProxy.b().c.d();
      }
    }
    Table table = realm.p.c(RealmQuestionsContainer.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    QuestionsContainerColumnInfo columnInfo = (QuestionsContainerColumnInfo) schema.g.a(RealmQuestionsContainer.class);
    // A new row is created for every other object, and its key is cached before the list is
    // filled.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);

    RealmList<RealmString> questionIdsListList = object.realmGet$questionIdsList();
    if (questionIdsListList != null) {
      OsList questionIdsListOsList = new OsList(table.e(objKey), columnInfo.questionIdsListIndex);
      // An item key found in the cache is appended directly; any other item is inserted first
      // through RealmStringProxy.insert, which shares the same cache.
      for (RealmString questionIdsListItem : questionIdsListList) {
        Long cacheItemIndex = cache.get(questionIdsListItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = RealmStringProxy.insert(realm, questionIdsListItem, cache);
        }
        OsList.nativeAddRow(questionIdsListOsList.f, cacheItemIndex);
      }
    }
    String surveyTaskId = object.realmGet$surveyTaskId();
    // A null string is skipped here, so the column keeps the value of a freshly created row.
    // insertOrUpdate writes null explicitly instead.
    if (surveyTaskId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.surveyTaskIdIndex, objKey, surveyTaskId, false);
    }
    String surveyTaskName = object.realmGet$surveyTaskName();
    if (surveyTaskName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.surveyTaskNameIndex, objKey, surveyTaskName, false);
    }
    String surveyTaskType = object.realmGet$surveyTaskType();
    if (surveyTaskType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.surveyTaskTypeIndex, objKey, surveyTaskType, false);
    }
    return objKey;
  }

  /**
   * Works like insert, except that list contents go through the overwrite-or-clear logic and null
   * strings are written with nativeSetNull.
   */
  public static long insertOrUpdate(Realm realm, RealmQuestionsContainer object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.b().e != null && realmObjectProxy.b().e.h.c.equals(realm.h.c)) {
        return realmObjectProxy.b().c.d();
      }
    }
    Table table = realm.p.c(RealmQuestionsContainer.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    QuestionsContainerColumnInfo columnInfo = (QuestionsContainerColumnInfo) schema.g.a(RealmQuestionsContainer.class);
    // This creates a new row through OsObject.createRow instead of looking up an existing one.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);

    OsList questionIdsListOsList = new OsList(table.e(objKey), columnInfo.questionIdsListIndex);
    RealmList<RealmString> questionIdsListList = object.realmGet$questionIdsList();
    if (questionIdsListList != null && questionIdsListList.size() == questionIdsListOsList.b()) {
      // Lists of equal size are overwritten position by position.
      int objectCount = questionIdsListList.size();
      int i = 0;
      while (i < objectCount) {
        RealmString questionIdsListItem = questionIdsListList.get(i);
        Long cacheItemIndex = cache.get(questionIdsListItem);
        // Items missing from the cache are first written through RealmStringProxy.insertOrUpdate.
        // The loop advances by the index that setRowAndAdd returns.
        i = TextHelper.setRowAndAdd(cacheItemIndex == null ? Long.valueOf(RealmStringProxy.insertOrUpdate(realm, questionIdsListItem, cache)) : cacheItemIndex, questionIdsListOsList, i, i, 1);
      }
    } else {
      // The list is cleared first and then refilled in order; a null source list leaves it empty.
      OsList.nativeRemoveAll(questionIdsListOsList.f);
      if (questionIdsListList != null) {
        for (RealmString questionIdsListItem : questionIdsListList) {
          Long cacheItemIndex = cache.get(questionIdsListItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = RealmStringProxy.insertOrUpdate(realm, questionIdsListItem, cache);
          }
          OsList.nativeAddRow(questionIdsListOsList.f, cacheItemIndex);
        }
      }
    }
    String surveyTaskId = object.realmGet$surveyTaskId();
    if (surveyTaskId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.surveyTaskIdIndex, objKey, surveyTaskId, false);
    } else {
      // For example, a null surveyTaskId is written as null here, where insert would skip the
      // column.
      Table.nativeSetNull(tableNativePtr, columnInfo.surveyTaskIdIndex, objKey, false);
    }
    String surveyTaskName = object.realmGet$surveyTaskName();
    if (surveyTaskName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.surveyTaskNameIndex, objKey, surveyTaskName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.surveyTaskNameIndex, objKey, false);
    }
    String surveyTaskType = object.realmGet$surveyTaskType();
    if (surveyTaskType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.surveyTaskTypeIndex, objKey, surveyTaskType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.surveyTaskTypeIndex, objKey, false);
    }
    return objKey;
  }

  /**
   * Resolves the table, its native pointer and the column info once for the whole iterator, then
   * applies insertOrUpdate's logic to each element.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.p.c(RealmQuestionsContainer.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    QuestionsContainerColumnInfo columnInfo = (QuestionsContainerColumnInfo) schema.g.a(RealmQuestionsContainer.class);
    while (objects.hasNext()) {
      // Every element must be a RealmQuestionsContainer, or this cast throws ClassCastException
      // partway through the batch, after earlier rows have been written.
      RealmQuestionsContainer object = (RealmQuestionsContainer) objects.next();
      // An element already in the cache is skipped, so duplicates in the iterator, or objects
      // written by an earlier call sharing the cache, are written only once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        if (realmObjectProxy.b().e != null && realmObjectProxy.b().e.h.c.equals(realm.h.c)) {
          // A same-realm proxy only records its existing row key, so later lookups for it resolve
          // without creating a new row.
          cache.put(object, realmObjectProxy.b().c.d());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);

      OsList questionIdsListOsList = new OsList(table.e(objKey), columnInfo.questionIdsListIndex);
      RealmList<RealmString> questionIdsListList = object.realmGet$questionIdsList();
      if (questionIdsListList != null && questionIdsListList.size() == questionIdsListOsList.b()) {
        // Lists of equal size are overwritten position by position.
        int objectCount = questionIdsListList.size();
        int i = 0;
        while (i < objectCount) {
          RealmString questionIdsListItem = questionIdsListList.get(i);
          Long cacheItemIndex = cache.get(questionIdsListItem);
          i = TextHelper.setRowAndAdd(cacheItemIndex == null ? Long.valueOf(RealmStringProxy.insertOrUpdate(realm, questionIdsListItem, cache)) : cacheItemIndex, questionIdsListOsList, i, i, 1);
        }
      } else {
        OsList.nativeRemoveAll(questionIdsListOsList.f);
        if (questionIdsListList != null) {
          for (RealmString questionIdsListItem : questionIdsListList) {
            Long cacheItemIndex = cache.get(questionIdsListItem);
            if (cacheItemIndex == null) {
              cacheItemIndex = RealmStringProxy.insertOrUpdate(realm, questionIdsListItem, cache);
            }
            OsList.nativeAddRow(questionIdsListOsList.f, cacheItemIndex);
          }
        }
      }
      String surveyTaskId = object.realmGet$surveyTaskId();
      if (surveyTaskId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.surveyTaskIdIndex, objKey, surveyTaskId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.surveyTaskIdIndex, objKey, false);
      }
      String surveyTaskName = object.realmGet$surveyTaskName();
      if (surveyTaskName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.surveyTaskNameIndex, objKey, surveyTaskName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.surveyTaskNameIndex, objKey, false);
      }
      String surveyTaskType = object.realmGet$surveyTaskType();
      if (surveyTaskType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.surveyTaskTypeIndex, objKey, surveyTaskType, false);
        // The continue skips the nativeSetNull call below, which runs only when surveyTaskType is
        // null.
        continue;
      }
      Table.nativeSetNull(tableNativePtr, columnInfo.surveyTaskTypeIndex, objKey, false);
    }
  }

  /**
   * Builds an unmanaged copy of a managed object. It returns null when realmObject is null or
   * curDepth exceeds maxDepth, and at curDepth == maxDepth the list is set to null instead of
   * copied.
   */
  public static RealmQuestionsContainer createDetachedCopy(RealmQuestionsContainer realmObject, int curDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (curDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmQuestionsContainer unmanagedObject;
    // Each cache entry records the shallowest depth at which the object was copied.
    if (cachedObject == null) {
      unmanagedObject = new RealmQuestionsContainer();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(curDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is returned as it is. A copy made deeper is
      // refilled at this shallower depth. For example, with maxDepth 1, an object first copied at
      // depth 1 has a null list; reached again at depth 0, its entry drops to 0 and the list is
      // filled.
      if (curDepth >= cachedObject.a) {
        return (RealmQuestionsContainer) cachedObject.b;
      } else {
        unmanagedObject = (RealmQuestionsContainer) cachedObject.b;
        cachedObject.a = curDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;

    if (curDepth == maxDepth) {
      unmanagedObject.realmSet$questionIdsList(null);
    } else {
      RealmList<RealmString> managedquestionIdsListList = realmObject.realmGet$questionIdsList();
      RealmList<RealmString> unmanagedquestionIdsListList = new RealmList<RealmString>();
      unmanagedObject.realmSet$questionIdsList(unmanagedquestionIdsListList);
      // Items are copied one level deeper, so with maxDepth 0 no RealmString is copied, and with
      // maxDepth 1 items are copied at depth 1.
      int nextDepth = curDepth + 1;
      int size = managedquestionIdsListList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = managedquestionIdsListList.get(i);
        RealmString proxyitem = RealmStringProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanagedquestionIdsListList.add(proxyitem);
      }
    }

    // The strings are copied at every depth that passed the first check, including maxDepth
    // itself.
    unmanagedObject.realmSet$surveyTaskId(realmObject.realmGet$surveyTaskId());
    unmanagedObject.realmSet$surveyTaskName(realmObject.realmGet$surveyTaskName());
    unmanagedObject.realmSet$surveyTaskType(realmObject.realmGet$surveyTaskType());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // A proxy that is no longer valid prints "Invalid object" instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmQuestionsContainer = proxy[");
    stringBuilder.append("{questionIdsList:");
    // The list is shown only by its item count, for example RealmList<RealmString>[2] for two
    // items.
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$questionIdsList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{surveyTaskId:");
    // A null string is shown as the text null.
    TextHelper.appendFourStrings(stringBuilder, realmGet$surveyTaskId() != null ? realmGet$surveyTaskId() : "null", "}", ",", "{surveyTaskName:");
    TextHelper.appendFourStrings(stringBuilder, realmGet$surveyTaskName() != null ? realmGet$surveyTaskName() : "null", "}", ",", "{surveyTaskType:");
    return TextHelper.appendStrings3(stringBuilder, realmGet$surveyTaskType() != null ? realmGet$surveyTaskType() : "null", "}", "]");
  }

  @Override
  public int hashCode() {
    // Combines the h.c value, the table name and the row key with the 17 and 31 multipliers. The
    // version compared in equals is left out, so objects that are equal always share a hash.
    String realmName = proxyState.e.h.c;
    String tableName = proxyState.c.a().d();
    long rowIndex = proxyState.c.d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit row key is folded to an int by XOR of its high and low halves. For example, key 5
    // contributes 5, because its high half is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only objects of exactly this proxy class can be equal; a plain RealmQuestionsContainer or
    // any subclass is never equal.
    if (o == null || RealmQuestionsContainerProxy.class != o.getClass()) return false;

    RealmQuestionsContainerProxy aRealmQuestionsContainer = (RealmQuestionsContainerProxy)o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aRealmQuestionsContainer.proxyState.e;
    String path = realm.h.c;
    String otherPath = otherRealm.h.c;
    // The h.c values must match, with two nulls also counting as a match.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.s() != otherRealm.s()) return false;
    // Two proxies for the same row in realms at different version IDs are not equal.
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

    String tableName = proxyState.c.a().d();
    String otherTableName = aRealmQuestionsContainer.proxyState.c.a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // After the realm and table checks, the row keys decide equality.
    if (proxyState.c.d() != aRealmQuestionsContainer.proxyState.c.d()) return false;

    return true;
  }
}
