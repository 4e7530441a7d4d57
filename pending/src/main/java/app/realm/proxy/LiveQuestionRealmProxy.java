/*
 * Maps the LiveQuestion model onto a Realm table row, with two string columns, one link to a
 * LiveSurveyTask and two link lists of LiveAnswer and LiveQuestionImage. The nested column-info
 * class holds the five column indexes that every getter, setter and static writer uses to reach
 * the row. An instance gets its realm, row and column info from the thread-local object context in
 * a(), so that context must be filled before a() runs, as copyOrUpdate does. The static methods
 * move data in three ways: copyOrUpdate builds a managed proxy graph, insert and insertOrUpdate
 * write rows straight through native table calls, and createDetachedCopy builds an unmanaged copy
 * down to a depth limit. Each of these shares one identity cache across its recursive calls into
 * the linked types' proxies, so a shared or cyclic object is handled once.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveAnswer;
import com.zalrero.retailexecution.model.live.LiveQuestion;
import com.zalrero.retailexecution.model.live.LiveQuestionImage;
import com.zalrero.retailexecution.model.live.LiveSurveyTask;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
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

@SuppressWarnings("all")
public class LiveQuestionRealmProxy extends LiveQuestion
    implements RealmObjectProxy, LiveQuestionRealmProxyInterface {

  /**
   * Column indexes of the LiveQuestion table. The instance in use comes from the schema and is
   * handed to each proxy through the object context.
   */
  public static final class LiveQuestionColumnInfo extends ColumnInfo {
    public long questionIdIndex;
    public long questionTypeIndex;
    public long surveyTaskIndex;
    public long answersIndex;
    public long imagesIndex;

    /**
     * The 5 passed to super matches the five index fields set below. Each index comes from a(...)
     * with the field name given twice and the LiveQuestion object schema taken from schemaInfo.
     */
    public LiveQuestionColumnInfo(OsSchemaInfo schemaInfo) {
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveQuestion");
      this.questionIdIndex = a("questionId", "questionId", objectSchemaInfo);
      this.questionTypeIndex = a("questionType", "questionType", objectSchemaInfo);
      this.surveyTaskIndex = a("surveyTask", "surveyTask", objectSchemaInfo);
      this.answersIndex = a("answers", "answers", objectSchemaInfo);
      this.imagesIndex = a("images", "images", objectSchemaInfo);
    }

    /**
     * Copies all five indexes from src into dst. Both arguments must be LiveQuestionColumnInfo, or
     * the casts throw ClassCastException.
     */
    @Override
    public final void a(ColumnInfo src, ColumnInfo dst) {
      final LiveQuestionColumnInfo srcInfo = (LiveQuestionColumnInfo) src;
      final LiveQuestionColumnInfo dstInfo = (LiveQuestionColumnInfo) dst;
      dstInfo.questionIdIndex = srcInfo.questionIdIndex;
      dstInfo.questionTypeIndex = srcInfo.questionTypeIndex;
      dstInfo.surveyTaskIndex = srcInfo.surveyTaskIndex;
      dstInfo.answersIndex = srcInfo.answersIndex;
      dstInfo.imagesIndex = srcInfo.imagesIndex;
    }
  }

  /**
   * Set only in a(), from the object context; every accessor dereferences it, so accessors fail if
   * a() has not run.
   */
  public LiveQuestionColumnInfo columnInfo;
  /**
   * Stays null until a() runs; a() returns at once when it is already set, so the context is read
   * only once per proxy.
   */
  public ProxyState<LiveQuestion> proxyState;
  /**
   * Built lazily by realmGet$answers and then reused, so repeated calls return the same RealmList
   * instance.
   */
  public RealmList<LiveAnswer> answersRealmList;
  /**
   * Built lazily by realmGet$images and reused in the same way as answersRealmList.
   */
  public RealmList<LiveQuestionImage> imagesRealmList;
  /**
   * Built once at class load by createExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public LiveQuestionRealmProxy() {
    proxyState.b();
  }

  /**
   * Binds this proxy to its backing row. It copies the realm, row, column info, acceptDefaultValue
   * and excludeFields out of the context stored in BaseRealm.o, which the caller must have filled
   * for this exact row beforehand.
   */
  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
    this.columnInfo = (LiveQuestionColumnInfo) context.columnInfo;
    proxyState = new ProxyState<>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Calls d() on the realm before reading, as every accessor here does, then casts the value s()
   * returns for the questionId column to String.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$questionId() {
    proxyState.realm.d();
    return (java.lang.String) proxyState.row.s(columnInfo.questionIdIndex);
  }

  /**
   * Has two paths. While the proxy is under construction, the value is written only if
   * acceptDefaultValue is set, through the row's table with the row's d() value and a final true
   * flag; otherwise it returns without writing. On a live proxy, null goes through n() and any
   * other value through a().
   */
  @Override
  public void realmSet$questionId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (value == null) {
        proxyState.row.a().a(columnInfo.questionIdIndex, proxyState.row.d(), true);
      } else {
        proxyState.row.a().a(columnInfo.questionIdIndex, proxyState.row.d(), value, true);
      }
      return;
    }

    proxyState.realm.d();
    if (value == null) {
      proxyState.row.n(columnInfo.questionIdIndex);
      return;
    }
    proxyState.row.a(columnInfo.questionIdIndex, value);
  }

  /**
   * Same read path as realmGet$questionId, on the questionType column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$questionType() {
    proxyState.realm.d();
    return (java.lang.String) proxyState.row.s(columnInfo.questionTypeIndex);
  }

  /**
   * Same construction-time and live paths as realmSet$questionId, applied to the questionType
   * column.
   */
  @Override
  public void realmSet$questionType(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (value == null) {
        proxyState.row.a().a(columnInfo.questionTypeIndex, proxyState.row.d(), true);
      } else {
        proxyState.row.a().a(columnInfo.questionTypeIndex, proxyState.row.d(), value, true);
      }
      return;
    }

    proxyState.realm.d();
    if (value == null) {
      proxyState.row.n(columnInfo.questionTypeIndex);
      return;
    }
    proxyState.row.a(columnInfo.questionTypeIndex, value);
  }

  /**
   * Returns null when m() is true for the link column. Otherwise it asks the realm for a
   * LiveSurveyTask by the value q() gives for that column, passing false and an empty exclusion
   * list, so each call yields a fresh proxy object.
   */
  @Override
  public LiveSurveyTask realmGet$surveyTask() {
    proxyState.realm.d();
    if (proxyState.row.m(columnInfo.surveyTaskIndex)) {
      return null;
    }
    return proxyState.realm.a(LiveSurveyTask.class, proxyState.row.q(columnInfo.surveyTaskIndex), false, Collections.<String>emptyList());
  }

  /**
   * Writes the link to a LiveSurveyTask. During construction the write is skipped when defaults
   * are not accepted or "surveyTask" is excluded. An unmanaged value is first passed through
   * realm.a with no import flags, and the object that call returns is what gets linked. Null
   * clears the link with j(). Any other value goes through proxyState.a, and then its own row's
   * d() value is stored in the link column.
   */
  @Override
  public void realmSet$surveyTask(LiveSurveyTask value) {
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("surveyTask")) {
        return;
      }

      // Only managed objects have a row whose d() value can be stored, so an unmanaged target is
      // replaced by the result of realm.a first.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.a(value, new ImportFlag[0]);
      }
      ProxyState<LiveQuestion> liveQuestion = (ProxyState<LiveQuestion>) this.proxyState;
      Row row = liveQuestion.row;
      if (value == null) {
        row.j(this.columnInfo.surveyTaskIndex);
        return;
      }
      liveQuestion.a(value);
      row.a().a(this.columnInfo.surveyTaskIndex, row.d(), ((RealmObjectProxy) value).b().row.d(), true);
      return;
    }

    realm.d();
    if (value == null) {
      proxyState.row.j(columnInfo.surveyTaskIndex);
      return;
    }
    proxyState.a((RealmModel) value);
    proxyState.row.a(columnInfo.surveyTaskIndex, ((RealmObjectProxy) value).b().row.d());
  }

  /**
   * Wraps the OsList that g() returns for the answers column in a RealmList on the first call
   * only. Later calls return the cached wrapper without calling g() again.
   */
  @Override
  public RealmList<LiveAnswer> realmGet$answers() {
    proxyState.realm.d();
    if (answersRealmList != null) {
      return answersRealmList;
    } else {
      OsList osList = proxyState.row.g(columnInfo.answersIndex);
      answersRealmList = new RealmList<LiveAnswer>(LiveAnswer.class, osList, proxyState.realm);
      return answersRealmList;
    }
  }

  /**
   * Replaces the answers list. During construction the skip rules match the link setter, and an
   * unmanaged list is rebuilt with each non-null unmanaged item passed through realm.a, while null
   * and managed items are kept as they are. Unlike the scalar setters, this branch does not
   * return, so the list is then written to the row.
   */
  @Override
  public void realmSet$answers(RealmList<LiveAnswer> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("answers")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<LiveAnswer> original = value;
        value = new RealmList<LiveAnswer>();
        for (LiveAnswer item: original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item, new ImportFlag[0]));
          }
        }
      }
    }

    proxyState.realm.d();
    OsList osList = proxyState.row.g(columnInfo.answersIndex);
    // Example: the row holds 3 links and the new list has 3 items, so positions 0 to 2 are
    // overwritten in place. With 2 items, the row list is emptied and the 2 links are appended.
    // With null, the row list is emptied and stays empty.
    if (value != null && value.size() == osList.b()) {
      // Lists of equal length: set each element in place
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.a(linkedObject);
        osList.b(i, ((RealmObjectProxy) linkedObject).b().row.d());
      }
    } else {
      // Clearing first means the appends below leave exactly the new list's order and length,
      // duplicates included.
      OsList.nativeRemoveAll(osList.f);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.a(linkedObject);
        OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).b().row.d());
      }
    }
  }

  /**
   * Same lazy wrapping as realmGet$answers, on the images column.
   */
  @Override
  public RealmList<LiveQuestionImage> realmGet$images() {
    proxyState.realm.d();
    if (imagesRealmList != null) {
      return imagesRealmList;
    } else {
      OsList osList = proxyState.row.g(columnInfo.imagesIndex);
      imagesRealmList = new RealmList<LiveQuestionImage>(LiveQuestionImage.class, osList, proxyState.realm);
      return imagesRealmList;
    }
  }

  /**
   * Same construction-time conversion and size-based rewrite as realmSet$answers, applied to the
   * images column and LiveQuestionImage items.
   */
  @Override
  public void realmSet$images(RealmList<LiveQuestionImage> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("images")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<LiveQuestionImage> original = value;
        value = new RealmList<LiveQuestionImage>();
        for (LiveQuestionImage item: original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item, new ImportFlag[0]));
          }
        }
      }
    }

    proxyState.realm.d();
    OsList osList = proxyState.row.g(columnInfo.imagesIndex);
    if (value != null && value.size() == osList.b()) {
      // Lists of equal length: set each element in place
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.a(linkedObject);
        osList.b(i, ((RealmObjectProxy) linkedObject).b().row.d());
      }
    } else {
      OsList.nativeRemoveAll(osList.f);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.a(linkedObject);
        OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).b().row.d());
      }
    }
  }

  /**
   * Describes the table this proxy expects: class LiveQuestion with 5 properties and 0 computed
   * ones, two STRING columns, one OBJECT link to LiveSurveyTask and two LIST columns targeting
   * LiveAnswer and LiveQuestionImage. The property order here matches the order of the indexes in
   * LiveQuestionColumnInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "LiveQuestion", false, 5, 0);
    builder.a("", "questionId", RealmFieldType.STRING, false, false, false);
    builder.a("", "questionType", RealmFieldType.STRING, false, false, false);
    builder.a("", "surveyTask", RealmFieldType.OBJECT, "LiveSurveyTask");
    builder.a("", "answers", RealmFieldType.LIST, "LiveAnswer");
    builder.a("", "images", RealmFieldType.LIST, "LiveQuestionImage");
    return builder.a();
  }

  /**
   * Builds fresh column info from the given schema; the result is the type that the static methods
   * below cast to.
   */
  public static LiveQuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LiveQuestionColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed LiveQuestion for object. A non-frozen proxy from another thread throws. One
   * already stored in a realm with the same canonical path is returned unchanged. An object
   * already in the cache returns its earlier copy. Otherwise a new row is built, a proxy is bound
   * to it, and the link and lists are copied recursively through the linked types' copyOrUpdate,
   * sharing cache and flags. The update flag is only passed on to those calls.
   */
  public static LiveQuestion copyOrUpdate(Realm realm, LiveQuestionColumnInfo columnInfo, LiveQuestion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().realm != null) {
        final BaseRealm otherRealm = proxy.b().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext threadStateReference = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LiveQuestion) cachedRealmObject;
    }

    RealmObjectProxy cachedProxy = cache.get(object);
    LiveQuestion realmObject;
    if (cachedProxy != null) {
      realmObject = (LiveQuestion) cachedProxy;
    } else {
      // Only the two string columns are written through the builder; the link and list columns are
      // set after the proxy exists, through its own setters.
      Table table = realm.schema.c(LiveQuestion.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.a(columnInfo.questionIdIndex, object.realmGet$questionId());
      builder.a(columnInfo.questionTypeIndex, object.realmGet$questionType());
      UncheckedRow row = builder.a();

      // Hand the new row to the proxy constructor through the thread's object context
      final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
      RealmSchema schema = realm.q();
      schema.a();
      ColumnInfo rowColumnInfo = schema.g.a(LiveQuestion.class);
      List<String> excludeFields = Collections.emptyList();
      objectContext.realm = realm;
      objectContext.row = row;
      objectContext.columnInfo = rowColumnInfo;
      objectContext.acceptDefaultValue = false;
      objectContext.excludeFields = excludeFields;
      // acceptDefaultValue is false in the context just filled, and a() will copy that value into
      // this proxy's state.
      LiveQuestionRealmProxy proxyObject = new LiveQuestionRealmProxy();
      realmObject = proxyObject;
      objectContext.a();
      // The source is cached before its links are followed, so a cycle that leads back to it
      // resolves to this proxy instead of recursing without end.
      cache.put(object, proxyObject);

      // A null source link is written as null. A source already copied in this call reuses its
      // cached proxy, and any other is copied with the LiveSurveyTask column info taken from the
      // schema.
      LiveSurveyTask surveyTaskObj = object.realmGet$surveyTask();
      if (surveyTaskObj == null) {
        proxyObject.realmSet$surveyTask(null);
      } else {
        LiveSurveyTask cache_surveyTask = (LiveSurveyTask) cache.get(surveyTaskObj);
        if (cache_surveyTask != null) {
          proxyObject.realmSet$surveyTask(cache_surveyTask);
        } else {
          RealmSchema surveyTaskSchema = realm.schema;
          surveyTaskSchema.a();
          proxyObject.realmSet$surveyTask(LiveSurveyTaskRealmProxy.copyOrUpdate(realm, (LiveSurveyTaskRealmProxy.LiveSurveyTaskColumnInfo) surveyTaskSchema.g.a(LiveSurveyTask.class), surveyTaskObj, update, cache, flags));
        }
      }

      // A null source list leaves the new list untouched. Otherwise the managed list is cleared
      // and refilled in source order. If the same answer appears twice, the second occurrence is
      // found in the cache and links to the same copy, so a source [a, a] becomes two links to one
      // row.
      RealmList<LiveAnswer> answersList = object.realmGet$answers();
      if (answersList != null) {
        RealmList<LiveAnswer> answersRealmList = proxyObject.realmGet$answers();
        answersRealmList.clear();
        for (int i = 0; i < answersList.size(); i++) {
          LiveAnswer answersItem = answersList.get(i);
          LiveAnswer cache_answers = (LiveAnswer) cache.get(answersItem);
          if (cache_answers != null) {
            answersRealmList.add(cache_answers);
          } else {
            RealmSchema answersSchema = realm.schema;
            answersSchema.a();
            answersRealmList.add(LiveAnswerRealmProxy.copyOrUpdate(realm, (LiveAnswerRealmProxy.LiveAnswerColumnInfo) answersSchema.g.a(LiveAnswer.class), answersItem, update, cache, flags));
          }
        }
      }

      // Same cache-or-copy loop as the answers list, for the image list.
      RealmList<LiveQuestionImage> imagesList = object.realmGet$images();
      if (imagesList != null) {
        RealmList<LiveQuestionImage> imagesRealmList = proxyObject.realmGet$images();
        imagesRealmList.clear();
        for (int i = 0; i < imagesList.size(); i++) {
          LiveQuestionImage imagesItem = imagesList.get(i);
          LiveQuestionImage cache_images = (LiveQuestionImage) cache.get(imagesItem);
          if (cache_images != null) {
            imagesRealmList.add(cache_images);
          } else {
            RealmSchema imagesSchema = realm.schema;
            imagesSchema.a();
            imagesRealmList.add(LiveQuestionImageRealmProxy.copyOrUpdate(realm, (LiveQuestionImageRealmProxy.LiveQuestionImageColumnInfo) imagesSchema.g.a(LiveQuestionImage.class), imagesItem, update, cache, flags));
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Writes object straight into a new row through native table calls, without creating a proxy,
   * and returns the new row's index. A non-frozen proxy already stored in a realm with the same
   * canonical path returns its own row's d() value and writes nothing. Null strings, a null link
   * and null lists are skipped, not written.
   */
  public static long insert(Realm realm, LiveQuestion object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
          && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).b().realm != null
          && ((RealmObjectProxy) object).b().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
      return ((RealmObjectProxy) object).b().row.d();
    }
    Table table = realm.schema.c(LiveQuestion.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.a();
    LiveQuestionColumnInfo columnInfo = (LiveQuestionColumnInfo) schema.g.a(LiveQuestion.class);
    long rowIndex = OsObject.createRow(table);
    // Recorded before the links are followed, so a linked object that points back here gets this
    // row index from the cache and not a second row.
    cache.put(object, rowIndex);
    String realmGet$questionId = object.realmGet$questionId();
    if (realmGet$questionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.questionIdIndex, rowIndex, realmGet$questionId, false);
    }
    String realmGet$questionType = object.realmGet$questionType();
    if (realmGet$questionType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, realmGet$questionType, false);
    }

    // A linked task already written in this call reuses its cached row index; otherwise it is
    // inserted first, and then its index is stored in the link column.
    LiveSurveyTask surveyTaskObj = object.realmGet$surveyTask();
    if (surveyTaskObj != null) {
      Long cache_surveyTask = cache.get(surveyTaskObj);
      if (cache_surveyTask == null) {
        cache_surveyTask = LiveSurveyTaskRealmProxy.insert(realm, surveyTaskObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.surveyTaskIndex, rowIndex, cache_surveyTask, false);
    }

    // Each item is appended in source order through nativeAddRow on the new row's list. A repeated
    // item is looked up in the cache the second time, so it adds a second link to the same row
    // instead of a second row.
    RealmList<LiveAnswer> answersList = object.realmGet$answers();
    if (answersList != null) {
      OsList answersOsList = new OsList(table.e(rowIndex), columnInfo.answersIndex);
      for (LiveAnswer answersItem : answersList) {
        Long cacheItemIndexanswers = cache.get(answersItem);
        if (cacheItemIndexanswers == null) {
          cacheItemIndexanswers = LiveAnswerRealmProxy.insert(realm, answersItem, cache);
        }
        OsList.nativeAddRow(answersOsList.f, cacheItemIndexanswers);
      }
    }

    RealmList<LiveQuestionImage> imagesList = object.realmGet$images();
    if (imagesList != null) {
      OsList imagesOsList = new OsList(table.e(rowIndex), columnInfo.imagesIndex);
      for (LiveQuestionImage imagesItem : imagesList) {
        Long cacheItemIndeximages = cache.get(imagesItem);
        if (cacheItemIndeximages == null) {
          cacheItemIndeximages = LiveQuestionImageRealmProxy.insert(realm, imagesItem, cache);
        }
        OsList.nativeAddRow(imagesOsList.f, cacheItemIndeximages);
      }
    }
    return rowIndex;
  }

  /**
   * Like insert, it creates a fresh row with createRow for each object, but it writes every column
   * explicitly: null strings become nulls, and a null link is cleared with nativeNullifyLink. The
   * lists are reconciled with the same equal-size rule as the proxy list setters. Linked objects
   * go through the linked types' insertOrUpdate with the shared cache.
   */
  public static long insertOrUpdate(Realm realm, LiveQuestion object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().realm != null && ((RealmObjectProxy) object).b().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
      return ((RealmObjectProxy) object).b().row.d();
    }
    Table table = realm.schema.c(LiveQuestion.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.a();
    LiveQuestionColumnInfo columnInfo = (LiveQuestionColumnInfo) schema.g.a(LiveQuestion.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$questionId = object.realmGet$questionId();
    if (realmGet$questionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.questionIdIndex, rowIndex, realmGet$questionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.questionIdIndex, rowIndex, false);
    }
    String realmGet$questionType = object.realmGet$questionType();
    if (realmGet$questionType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, realmGet$questionType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, false);
    }

    LiveSurveyTask surveyTaskObj = object.realmGet$surveyTask();
    if (surveyTaskObj != null) {
      Long cache_surveyTask = cache.get(surveyTaskObj);
      if (cache_surveyTask == null) {
        cache_surveyTask = LiveSurveyTaskRealmProxy.insertOrUpdate(realm, surveyTaskObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.surveyTaskIndex, rowIndex, cache_surveyTask, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.surveyTaskIndex, rowIndex);
    }

    // Example: a source of 2 answers against a row list of 2 overwrites positions 0 and 1. A null
    // source fails the size check, so the row list is only cleared. An empty source against an
    // empty row list takes the equal-size branch with no iterations.
    OsList answersOsList = new OsList(table.e(rowIndex), columnInfo.answersIndex);
    RealmList<LiveAnswer> answersList = object.realmGet$answers();
    if (answersList != null && answersList.size() == answersOsList.b()) {
      // Lists of equal length: set each element in place
      int objectCount = answersList.size();
      for (int i = 0; i < objectCount; i++) {
        LiveAnswer answersItem = answersList.get(i);
        Long cacheItemIndexanswers = cache.get(answersItem);
        if (cacheItemIndexanswers == null) {
          cacheItemIndexanswers = LiveAnswerRealmProxy.insertOrUpdate(realm, answersItem, cache);
        }
        answersOsList.b(i, cacheItemIndexanswers);
      }
    } else {
      OsList.nativeRemoveAll(answersOsList.f);
      if (answersList != null) {
        for (LiveAnswer answersItem : answersList) {
          Long cacheItemIndexanswers = cache.get(answersItem);
          if (cacheItemIndexanswers == null) {
            cacheItemIndexanswers = LiveAnswerRealmProxy.insertOrUpdate(realm, answersItem, cache);
          }
          OsList.nativeAddRow(answersOsList.f, cacheItemIndexanswers);
        }
      }
    }

    // Same reconciliation as the answers list, applied to the images column.
    OsList imagesOsList = new OsList(table.e(rowIndex), columnInfo.imagesIndex);
    RealmList<LiveQuestionImage> imagesList = object.realmGet$images();
    if (imagesList != null && imagesList.size() == imagesOsList.b()) {
      // Lists of equal length: set each element in place
      int objectCount = imagesList.size();
      for (int i = 0; i < objectCount; i++) {
        LiveQuestionImage imagesItem = imagesList.get(i);
        Long cacheItemIndeximages = cache.get(imagesItem);
        if (cacheItemIndeximages == null) {
          cacheItemIndeximages = LiveQuestionImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
        }
        imagesOsList.b(i, cacheItemIndeximages);
      }
    } else {
      OsList.nativeRemoveAll(imagesOsList.f);
      if (imagesList != null) {
        for (LiveQuestionImage imagesItem : imagesList) {
          Long cacheItemIndeximages = cache.get(imagesItem);
          if (cacheItemIndeximages == null) {
            cacheItemIndeximages = LiveQuestionImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
          }
          OsList.nativeAddRow(imagesOsList.f, cacheItemIndeximages);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. The table, native pointer and column info are fetched once for
   * the whole iterator. Objects already in the cache are skipped, so an object listed twice is
   * written once. Managed objects from the same realm file are recorded with their existing row
   * and not rewritten. Every other object gets the same per-row body as the single-object version.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.schema.c(LiveQuestion.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.schema;
    schema.a();
    LiveQuestionColumnInfo columnInfo = (LiveQuestionColumnInfo) schema.g.a(LiveQuestion.class);
    // Each element is cast to LiveQuestion, so the iterator must yield only LiveQuestion objects
    // or a ClassCastException is thrown.
    LiveQuestion object = null;
    while (objects.hasNext()) {
      object = (LiveQuestion) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().realm != null && ((RealmObjectProxy) object).b().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        cache.put(object, ((RealmObjectProxy) object).b().row.d());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$questionId = object.realmGet$questionId();
      if (realmGet$questionId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.questionIdIndex, rowIndex, realmGet$questionId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.questionIdIndex, rowIndex, false);
      }
      String realmGet$questionType = object.realmGet$questionType();
      if (realmGet$questionType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, realmGet$questionType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, false);
      }

      LiveSurveyTask surveyTaskObj = object.realmGet$surveyTask();
      if (surveyTaskObj != null) {
        Long cache_surveyTask = cache.get(surveyTaskObj);
        if (cache_surveyTask == null) {
          cache_surveyTask = LiveSurveyTaskRealmProxy.insertOrUpdate(realm, surveyTaskObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.surveyTaskIndex, rowIndex, cache_surveyTask, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.surveyTaskIndex, rowIndex);
      }

      OsList answersOsList = new OsList(table.e(rowIndex), columnInfo.answersIndex);
      RealmList<LiveAnswer> answersList = object.realmGet$answers();
      if (answersList != null && answersList.size() == answersOsList.b()) {
        // Lists of equal length: set each element in place
        int objectCount = answersList.size();
        for (int i = 0; i < objectCount; i++) {
          LiveAnswer answersItem = answersList.get(i);
          Long cacheItemIndexanswers = cache.get(answersItem);
          if (cacheItemIndexanswers == null) {
            cacheItemIndexanswers = LiveAnswerRealmProxy.insertOrUpdate(realm, answersItem, cache);
          }
          answersOsList.b(i, cacheItemIndexanswers);
        }
      } else {
        OsList.nativeRemoveAll(answersOsList.f);
        if (answersList != null) {
          for (LiveAnswer answersItem : answersList) {
            Long cacheItemIndexanswers = cache.get(answersItem);
            if (cacheItemIndexanswers == null) {
              cacheItemIndexanswers = LiveAnswerRealmProxy.insertOrUpdate(realm, answersItem, cache);
            }
            OsList.nativeAddRow(answersOsList.f, cacheItemIndexanswers);
          }
        }
      }

      OsList imagesOsList = new OsList(table.e(rowIndex), columnInfo.imagesIndex);
      RealmList<LiveQuestionImage> imagesList = object.realmGet$images();
      if (imagesList != null && imagesList.size() == imagesOsList.b()) {
        // Lists of equal length: set each element in place
        int objectCount = imagesList.size();
        for (int i = 0; i < objectCount; i++) {
          LiveQuestionImage imagesItem = imagesList.get(i);
          Long cacheItemIndeximages = cache.get(imagesItem);
          if (cacheItemIndeximages == null) {
            cacheItemIndeximages = LiveQuestionImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
          }
          imagesOsList.b(i, cacheItemIndeximages);
        }
      } else {
        OsList.nativeRemoveAll(imagesOsList.f);
        if (imagesList != null) {
          for (LiveQuestionImage imagesItem : imagesList) {
            Long cacheItemIndeximages = cache.get(imagesItem);
            if (cacheItemIndeximages == null) {
              cacheItemIndeximages = LiveQuestionImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
            }
            OsList.nativeAddRow(imagesOsList.f, cacheItemIndeximages);
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed LiveQuestion down to maxDepth, where this object sits at
   * currentDepth. Null input or a depth past the limit gives null. The cache stores each copy with
   * the smallest depth at which it was filled. A revisit at that depth or deeper returns the
   * stored copy as it is. A revisit from a shallower depth refills the same instance and lowers
   * minDepth, so links that were cut off before get copied this time.
   */
  public static LiveQuestion createDetachedCopy(LiveQuestion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LiveQuestion unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LiveQuestion();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      unmanagedObject = (LiveQuestion) cachedObject.object;
      if (currentDepth >= cachedObject.minDepth) {
        return unmanagedObject;
      }
      cachedObject.minDepth = currentDepth;
    }
    // The owning realm is read here but not used again in this method.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().realm;
    unmanagedObject.realmSet$questionId(realmObject.realmGet$questionId());
    unmanagedObject.realmSet$questionType(realmObject.realmGet$questionType());

    // Deep copy of surveyTask
    unmanagedObject.realmSet$surveyTask(LiveSurveyTaskRealmProxy.createDetachedCopy(realmObject.realmGet$surveyTask(), currentDepth + 1, maxDepth, cache));

    // Deep copy of answers
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$answers(null);
    } else {
      RealmList<LiveAnswer> managedanswersList = realmObject.realmGet$answers();
      RealmList<LiveAnswer> unmanagedanswersList = new RealmList<LiveAnswer>();
      // The empty list is attached before it is filled, so the copy already holds it while the
      // item copies recurse.
      unmanagedObject.realmSet$answers(unmanagedanswersList);
      int nextDepth = currentDepth + 1;
      int size = managedanswersList.size();
      for (int i = 0; i < size; i++) {
        LiveAnswer item = LiveAnswerRealmProxy.createDetachedCopy(managedanswersList.get(i), nextDepth, maxDepth, cache);
        unmanagedanswersList.add(item);
      }
    }

    // Deep copy of images
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$images(null);
    } else {
      RealmList<LiveQuestionImage> managedimagesList = realmObject.realmGet$images();
      RealmList<LiveQuestionImage> unmanagedimagesList = new RealmList<LiveQuestionImage>();
      unmanagedObject.realmSet$images(unmanagedimagesList);
      int nextDepth = currentDepth + 1;
      int size = managedimagesList.size();
      for (int i = 0; i < size; i++) {
        LiveQuestionImage item = LiveQuestionImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
        unmanagedimagesList.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * An invalid object prints only "Invalid object". Otherwise strings print their value or "null",
   * the link prints only its type name or "null", and lists print only their size. Example:
   * LiveQuestion =
   * proxy[{questionId:q1},{questionType:null},{surveyTask:LiveSurveyTask},{answers:RealmList<LiveAnswer>[2]},{images:RealmList<LiveQuestionImage>[0]}].
   */
  @Override
  @SuppressWarnings("cast")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LiveQuestion = proxy[");
    stringBuilder.append("{questionId:");
    stringBuilder.append(realmGet$questionId() != null ? realmGet$questionId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{questionType:");
    stringBuilder.append(realmGet$questionType() != null ? realmGet$questionType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{surveyTask:");
    stringBuilder.append(realmGet$surveyTask() != null ? "LiveSurveyTask" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{answers:");
    stringBuilder.append("RealmList<LiveAnswer>[").append(realmGet$answers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{images:");
    stringBuilder.append("RealmList<LiveQuestionImage>[").append(realmGet$images().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the proxy state that other proxies read through b().realm and b().row when linking to
   * this object or checking which realm it belongs to.
   */
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  /**
   * Combines the realm's canonical path, the table name from d() on the row's table, and the row's
   * d() value with the usual 17 and 31 scheme. The long is folded into an int by XOR-ing its high
   * and low halves. Every input here is also compared in equals, so equal proxies give equal
   * hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.a().d();
    long rowIndex = proxyState.row.d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they have exactly this class and agree on canonical path, realm
   * s() value, shared-realm version ID, table name and the row's d() value. Two proxies for one
   * row at different versions therefore compare unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || LiveQuestionRealmProxy.class != o.getClass()) return false;
    LiveQuestionRealmProxy aLiveQuestion = (LiveQuestionRealmProxy)o;

    final BaseRealm realm = proxyState.realm;
    final BaseRealm otherRealm = aLiveQuestion.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.s() != otherRealm.s()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.a().d();
    String otherTableName = aLiveQuestion.proxyState.row.a().d();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.row.d() != aLiveQuestion.proxyState.row.d()) return false;

    return true;
  }

}
