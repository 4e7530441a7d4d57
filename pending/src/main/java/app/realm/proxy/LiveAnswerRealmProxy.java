/*
 * Maps the LiveAnswer model onto a Realm table with three columns: a nullable answerId string, a
 * link to one LiveQuestion and a list of links to LiveAnswerImage rows. The static block describes
 * the expected table, LiveAnswerColumnInfo resolves the matching column keys from the live schema,
 * and each proxy instance reads and writes those columns through its ProxyState once
 * realm$injectObjectContext has filled that state from the thread-local object context. Static
 * helpers move whole object graphs: createDetachedCopy copies managed rows out into plain objects
 * up to a depth limit, while copyOrUpdate, insert, insertOrUpdate and insertOrUpdateAll write
 * plain objects into the Realm. They share a per-call cache, so an object reached twice in one
 * graph maps to one row.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveAnswer;
import com.zalrero.retailexecution.model.live.LiveAnswerImage;
import com.zalrero.retailexecution.model.live.LiveQuestion;

import app.realm.proxy.pc.ColumnInfo;
import app.realm.proxy.pc.RealmObjectProxy;
import app.realm.proxy.pc.Row;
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

public class LiveAnswerRealmProxy extends LiveAnswer
    implements RealmObjectProxy, AnswerRealmProxyInterface {

  /**
   * Describes the table this proxy expects; the column names registered here must match the names
   * LiveAnswerColumnInfo looks up, or those lookups no longer line up with the stored columns.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LiveAnswer", false, 3, 0);
    // answerId is a plain string column; the setters below write an explicit null for a null
    // value, so the column holds nulls.
    builder.a("", "answerId", RealmFieldType.STRING, false, false, false);
    // question links to a row in the LiveQuestion table, and images holds an ordered list of links
    // to LiveAnswerImage rows.
    builder.a("", "question", RealmFieldType.OBJECT, "LiveQuestion");
    builder.a("", "images", RealmFieldType.LIST, "LiveAnswerImage");
    expectedObjectSchemaInfo = builder.a();
  }

  /**
   * Holds the three column keys, resolved once by name, so accessors can index the row directly
   * instead of searching columns by name on each call.
   */
  public static final class LiveAnswerColumnInfo extends ColumnInfo {
    public long answerIdIndex;
    public long questionIndex;
    public long imagesIndex;

    public LiveAnswerColumnInfo(OsSchemaInfo schemaInfo) {
      super(3, true);
      // Looks up the LiveAnswer object schema in the supplied schema info; the three lookups below
      // resolve their keys from it.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveAnswer");
      this.answerIdIndex = addColumnDetails("answerId", "answerId", objectSchemaInfo);
      this.questionIndex = addColumnDetails("question", "question", objectSchemaInfo);
      this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
    }

    /**
     * Both arguments are cast to LiveAnswerColumnInfo, so passing any other ColumnInfo subclass
     * throws ClassCastException; copying into an existing instance lets holders of dst see the new
     * keys without replacing the object.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LiveAnswerColumnInfo src = (LiveAnswerColumnInfo) rawSrc;
      final LiveAnswerColumnInfo dst = (LiveAnswerColumnInfo) rawDst;
      dst.answerIdIndex = src.answerIdIndex;
      dst.questionIndex = src.questionIndex;
      dst.imagesIndex = src.imagesIndex;
    }
  }

  /**
   * columnInfo and proxyState are set only by realm$injectObjectContext; imagesList caches the
   * list wrapper built on the first realmGet$images call.
   */
  public LiveAnswerColumnInfo columnInfo;
  public ProxyState<LiveAnswer> proxyState;
  public RealmList<LiveAnswerImage> imagesList;

  public LiveAnswerRealmProxy() {
    proxyState.b();
  }

  /**
   * Runs at most once per instance because it returns as soon as proxyState is set. It takes the
   * Realm, row, column info and settings from the thread-local BaseRealm.objectContext, so that
   * context must be filled before this runs, as copyOrUpdate does.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (LiveAnswerColumnInfo) context.c;
    proxyState = new ProxyState<>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g_3 = context.e;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Like every accessor here, it first calls d() on the Realm held in proxyState.e, then reads the
   * cell at the cached answerId column key of the proxy's row.
   */
  public String realmGet$answerId() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.answerIdIndex);
  }

  /**
   * Two write paths: when proxyState.b is set, the write goes through the table of the row with
   * its key row.d() and is dropped entirely when proxyState.f is false; otherwise a null value
   * goes to n(...) and a non-null one to a(...) on the row.
   */
  public void realmSet$answerId(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.answerIdIndex, row.d(), true);
        return;
      }
      row.a().a(columnInfo.answerIdIndex, row.d(), value, true);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.answerIdIndex);
    } else {
      proxyState.c.a(columnInfo.answerIdIndex, value);
    }
  }

  /**
   * A link cell for which m(...) reports true yields null; otherwise the row key from q(...) is
   * handed to the Realm to build a LiveQuestion object, with no excluded fields.
   */
  public LiveQuestion realmGet$question() {
    proxyState.e.d();
    if (proxyState.c.m(columnInfo.questionIndex)) {
      return null;
    }
    return proxyState.e.a(LiveQuestion.class, proxyState.c.q(columnInfo.questionIndex), false, java.util.Collections.<String> emptyList());
  }

  /**
   * In the proxyState.b path the write is skipped when proxyState.f is false or "question" is in
   * the excluded field list g_3. In both paths proxyState.a(value) runs before the value's row key
   * is taken.
   */
  public void realmSet$question(LiveQuestion value) {
    final Realm realm = (Realm) proxyState.e;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g_3.contains("question")) {
        return;
      }
      // Only a managed object has a row key that a link column can store, so a plain LiveQuestion
      // is first copied into this Realm through realm.a.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.a(value, new ImportFlag[]{});
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.j(columnInfo.questionIndex);
      } else {
        proxyState.a(value);
        row.a().a(columnInfo.questionIndex, row.d(), ((RealmObjectProxy) value).realmGet$proxyState().c.d(), true);
      }
      return;
    }
    proxyState.e.d();
    if (value == null) {
      proxyState.c.j(columnInfo.questionIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.a(columnInfo.questionIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.d());
  }

  /**
   * Builds the RealmList over the stored link list only once and returns that same instance
   * afterwards, so repeated calls share one list view.
   */
  public RealmList<LiveAnswerImage> realmGet$images() {
    proxyState.e.d();
    if (imagesList != null) {
      return imagesList;
    } else {
      OsList osList = proxyState.c.g(columnInfo.imagesIndex);
      imagesList = new RealmList<>(LiveAnswerImage.class, osList, proxyState.e);
      return imagesList;
    }
  }

  /**
   * In the proxyState.b path an unmanaged list is rebuilt with every plain element copied into the
   * Realm, while nulls and managed elements are kept as they are. Unlike the other setters, that
   * path then continues into the write below instead of returning.
   */
  public void realmSet$images(RealmList<LiveAnswerImage> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g_3.contains("images")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.e;
        final RealmList<LiveAnswerImage> original = value;
        value = new RealmList<>();
        for (LiveAnswerImage item: original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item, new ImportFlag[]{}));
          }
        }
      }
    }
    proxyState.e.d();
    OsList links = proxyState.c.g(columnInfo.imagesIndex);
    // Lists of equal length are updated position by position; otherwise all stored links are
    // removed and re-added in order. For example, 3 stored links and a new list of 2 take the
    // second branch, and a null value clears the list and returns.
    if (value != null && value.size() == links.b()) {
      // Same size: overwrite each position in place.
      final int objects = value.size();
      LiveAnswerImage linkedObject;
      // After each body the loop passes that element's row, the link list and i to
      // TextHelper.setRowAndNext, whose return value becomes the next i.
      for (int i = 0; i < objects; i = TextHelper.setRowAndNext(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, links, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(links.f);
      if (value == null) {
        return;
      }
      final int objects = value.size();
      for (int i = 0; i < objects; i++) {
        final LiveAnswerImage linkedObject = value.get(i);
        proxyState.a(linkedObject);
        // The cast requires each element to already be a RealmObjectProxy with a row, since only
        // its row key is appended.
        long rowKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.d();
        OsList.nativeAddRow(links.f, rowKey);
      }
    }
  }

  public static LiveAnswerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LiveAnswerColumnInfo(schemaInfo);
  }

  /**
   * Returns null past maxDepth or for a null source. The cache maps each managed source to its
   * copy and the shallowest depth at which it was copied, so shared objects and cycles yield one
   * plain object. With maxDepth 1, an answer at depth 0 copies its question and images at depth 1,
   * and those stop at their own depth limit.
   */
  public static LiveAnswer createDetachedCopy(LiveAnswer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    };
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    final LiveAnswer unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LiveAnswer();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (LiveAnswer)cachedObject.object;
      } else {
        unmanagedObject = (LiveAnswer) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    LiveAnswer unmanagedCopy = unmanagedObject;
    final LiveAnswer realmSource = realmObject;
    final Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().e;

    // Deep copy of answerId
    unmanagedCopy.realmSet$answerId(realmSource.realmGet$answerId());

    // Deep copy of question
    unmanagedCopy.realmSet$question(LiveQuestionRealmProxy.createDetachedCopy(realmSource.realmGet$question(), currentDepth + 1, maxDepth, cache));

    // Deep copy of images
    if (currentDepth == maxDepth) {
      // At maxDepth the copy's images is null rather than an empty list, so a null list here can
      // mean the depth limit was reached.
      unmanagedCopy.realmSet$images(null);
    } else {
      final RealmList<LiveAnswerImage> managedimagesList = realmSource.realmGet$images();
      final RealmList<LiveAnswerImage> unmanagedimagesList = new RealmList<LiveAnswerImage>();
      unmanagedCopy.realmSet$images(unmanagedimagesList);
      int nextDepth = currentDepth + 1;
      int size = managedimagesList.size();
      for (int i = 0; i < size; i++) {
        LiveAnswerImage item = LiveAnswerImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
        unmanagedimagesList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Returns the object unchanged when it is a non-frozen proxy already in a Realm with the same
   * path, and throws IllegalArgumentException when its Realm's g_3 differs from this one's.
   * Otherwise it creates a new row holding answerId and wraps it in a fresh proxy. It then copies
   * question and images into that proxy, reusing cached copies. The update flag and flags are only
   * passed on to the nested copies.
   */
  public static LiveAnswer copyOrUpdate(Realm realm, LiveAnswerColumnInfo columnInfo, LiveAnswer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().e != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().e;
        if (otherRealm.g_3 != realm.g_3) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm.
        if (otherRealm.h.c.equals(realm.h.c)) {
          return object;
        }
      }
    }
    BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LiveAnswer) cachedRealmObject;
    }
    final RealmObjectProxy cachedCopy = cache.get(object);
    final LiveAnswer realmObjectCopy;
    if (cachedCopy != null) {
      realmObjectCopy = (LiveAnswer) cachedCopy;
    } else {
      Table table = realm.p.c(LiveAnswer.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.a(columnInfo.answerIdIndex, object.realmGet$answerId());
      UncheckedRow row = builder.a();
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      RealmSchema schema = realm.q();
      schema.a();
      ColumnInfo rowColumnInfo = schema.g.a(LiveAnswer.class);
      List<String> excludeFields = Collections.emptyList();
      // These fields must be set before the proxy is constructed, because
      // realm$injectObjectContext reads a, b, c, d and e from this same thread-local context.
      // Setting d to false sets the proxy's f, and the empty list becomes its excluded fields.
      objectContext.a = realm;
      objectContext.b = row;
      objectContext.c = rowColumnInfo;
      objectContext.d = false;
      objectContext.e = excludeFields;
      LiveAnswerRealmProxy proxy = new LiveAnswerRealmProxy();
      realmObjectCopy = proxy;
      objectContext.a();
      // Caching the new proxy before copying the links means a question or image that refers back
      // to this answer finds this proxy instead of creating a second row.
      cache.put(object, proxy);

      LiveQuestion questionObj = object.realmGet$question();
      if (questionObj == null) {
        proxy.realmSet$question(null);
      } else {
        LiveQuestion cacheQuestion = (LiveQuestion) cache.get(questionObj);
        if (cacheQuestion != null) {
          proxy.realmSet$question(cacheQuestion);
        } else {
          RealmSchema questionSchema = realm.p;
          questionSchema.a();
          proxy.realmSet$question(LiveQuestionRealmProxy.copyOrUpdate(realm, (LiveQuestionRealmProxy.LiveQuestionColumnInfo) questionSchema.g.a(LiveQuestion.class), questionObj, update, cache, flags));
        }
      }

      // A null source list leaves the new row's list untouched. Otherwise the list is cleared and
      // refilled in source order, with each image either taken from the cache or copied through
      // LiveAnswerImageRealmProxy.copyOrUpdate.
      RealmList<LiveAnswerImage> imagesList = object.realmGet$images();
      if (imagesList != null) {
        RealmList<LiveAnswerImage> imagesRealmList = proxy.realmGet$images();
        imagesRealmList.clear();
        for (int i = 0; i < imagesList.size(); i++) {
          LiveAnswerImage imagesItem = imagesList.get(i);
          LiveAnswerImage cacheimages = (LiveAnswerImage) cache.get(imagesItem);
          if (cacheimages != null) {
            imagesRealmList.add(cacheimages);
          } else {
            RealmSchema imagesSchema = realm.p;
            imagesSchema.a();
            imagesRealmList.add(LiveAnswerImageRealmProxy.copyOrUpdate(realm, (LiveAnswerImageRealmProxy.LiveAnswerImageColumnInfo) imagesSchema.g.a(LiveAnswerImage.class), imagesItem, update, cache, flags));
          }
        }
      }
    }
    return realmObjectCopy;
  }

  /**
   * Returns the existing row key for a non-frozen proxy whose Realm has the same path; any other
   * object always gets a new row. Its key is cached before the links are followed, so a cycle back
   * to it reuses the key. Only non-null values are written, so a null answerId or question leaves
   * the new row's cell unset, unlike insertOrUpdate.
   */
  public static long insert(Realm realm, LiveAnswer object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.h.c.equals(realm.h.c)) {
        return proxy.realmGet$proxyState().c.d();
      }
    }
    Table table = realm.p.c(LiveAnswer.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    LiveAnswerColumnInfo columnInfo = (LiveAnswerColumnInfo) schema.g.a(LiveAnswer.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String answerIdValue = object.realmGet$answerId();
    if (answerIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerIdIndex, objKey, answerIdValue, false);
    }
    LiveQuestion questionObj = object.realmGet$question();
    if (questionObj != null) {
      Long cacheQuestion = cache.get(questionObj);
      if (cacheQuestion == null) {
        cacheQuestion = LiveQuestionRealmProxy.insert(realm, questionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.questionIndex, objKey, cacheQuestion, false);
    }
    RealmList<LiveAnswerImage> imagesList = object.realmGet$images();
    if (imagesList != null) {
      // The images list is opened on the new row, and each image key is appended in source order;
      // an image already inserted in this call is linked again rather than inserted twice.
      OsList imagesOsList = new OsList(table.e(objKey), columnInfo.imagesIndex);
      for (LiveAnswerImage imagesItem : imagesList) {
        Long cacheItemIndex = cache.get(imagesItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = LiveAnswerImageRealmProxy.insert(realm, imagesItem, cache);
        }
        OsList.nativeAddRow(imagesOsList.f, cacheItemIndex);
      }
    }
    return objKey;
  }

  /**
   * Same early return and new row as insert, but null values are written explicitly: answerId is
   * set to null, the question link is nullified, and the image list is reconciled against the
   * stored list.
   */
  public static long insertOrUpdate(Realm realm, LiveAnswer object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.h.c.equals(realm.h.c)) {
        return proxy.realmGet$proxyState().c.d();
      }
    }
    Table table = realm.p.c(LiveAnswer.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    LiveAnswerColumnInfo columnInfo = (LiveAnswerColumnInfo) schema.g.a(LiveAnswer.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String answerIdValue = object.realmGet$answerId();
    if (answerIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerIdIndex, objKey, answerIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.answerIdIndex, objKey, false);
    }
    LiveQuestion questionObj = object.realmGet$question();
    if (questionObj != null) {
      Long cacheQuestion = cache.get(questionObj);
      if (cacheQuestion == null) {
        cacheQuestion = LiveQuestionRealmProxy.insertOrUpdate(realm, questionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.questionIndex, objKey, cacheQuestion, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.questionIndex, objKey);
    }
    OsList imagesOsList = new OsList(table.e(objKey), columnInfo.imagesIndex);
    RealmList<LiveAnswerImage> imagesList = object.realmGet$images();
    // A null source list takes the second branch and leaves the stored list empty; a source of 2
    // images against 0 stored links removes nothing and appends 2 keys.
    if (imagesList != null && imagesList.size() == imagesOsList.b()) {
      // Same size: overwrite each position in place.
      int objects = imagesList.size();
      LiveAnswerImage imagesItem;
      Long cacheItemIndex;
      // The loop update works out the row key for element i, using the cached key or a fresh
      // insertOrUpdate of that image, and passes it with i to TextHelper.setRowKeyAndNext, whose
      // result becomes the next i.
      for (int i = 0; i < objects; i = TextHelper.setRowKeyAndNext(cacheItemIndex == null ? Long.valueOf(LiveAnswerImageRealmProxy.insertOrUpdate(realm, imagesItem, cache)) : cacheItemIndex, imagesOsList, i, i, 1)) {
        imagesItem = imagesList.get(i);
        cacheItemIndex = cache.get(imagesItem);
      }
    } else {
      OsList.nativeRemoveAll(imagesOsList.f);
      if (imagesList != null) {
        for (LiveAnswerImage imagesItem : imagesList) {
          Long cacheItemIndex = cache.get(imagesItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = LiveAnswerImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
          }
          OsList.nativeAddRow(imagesOsList.f, cacheItemIndex);
        }
      }
    }
    return objKey;
  }

  /**
   * Looks up the table and column info once for the whole batch; each element is cast to
   * LiveAnswer, so the iterator must yield only LiveAnswer objects. Objects already in the cache
   * are skipped, so one appearing twice is written once. A non-frozen proxy whose Realm has the
   * same path only has its existing key recorded, and every other object is written exactly as
   * insertOrUpdate writes it.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.p.c(LiveAnswer.class);
    long tableNativePtr = table.f;
    RealmSchema schema = realm.p;
    schema.a();
    LiveAnswerColumnInfo columnInfo = (LiveAnswerColumnInfo) schema.g.a(LiveAnswer.class);
    while (objects.hasNext()) {
      LiveAnswer object = (LiveAnswer) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.h.c.equals(realm.h.c)) {
          cache.put(object, proxy.realmGet$proxyState().c.d());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String answerIdValue = object.realmGet$answerId();
      if (answerIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerIdIndex, objKey, answerIdValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.answerIdIndex, objKey, false);
      }
      LiveQuestion questionObj = object.realmGet$question();
      if (questionObj != null) {
        Long cacheQuestion = cache.get(questionObj);
        if (cacheQuestion == null) {
          cacheQuestion = LiveQuestionRealmProxy.insertOrUpdate(realm, questionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.questionIndex, objKey, cacheQuestion, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.questionIndex, objKey);
      }
      OsList imagesOsList = new OsList(table.e(objKey), columnInfo.imagesIndex);
      RealmList<LiveAnswerImage> imagesList = object.realmGet$images();
      if (imagesList != null && imagesList.size() == imagesOsList.b()) {
        // Same size: overwrite each position in place.
        int size = imagesList.size();
        LiveAnswerImage imagesItem;
        Long cacheItemIndex;
        for (int i = 0; i < size; i = TextHelper.setRowKeyAndNext(cacheItemIndex == null ? Long.valueOf(LiveAnswerImageRealmProxy.insertOrUpdate(realm, imagesItem, cache)) : cacheItemIndex, imagesOsList, i, i, 1)) {
          imagesItem = imagesList.get(i);
          cacheItemIndex = cache.get(imagesItem);
        }
        // Skips the clear-and-append path below, which runs only when the sizes differ or the
        // source list is null.
        continue;
      }
      OsList.nativeRemoveAll(imagesOsList.f);
      if (imagesList != null) {
        for (LiveAnswerImage imagesItem : imagesList) {
          Long cacheItemIndex = cache.get(imagesItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = LiveAnswerImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
          }
          OsList.nativeAddRow(imagesOsList.f, cacheItemIndex);
        }
      }
    }
  }

  /**
   * Returns "Invalid object" for an invalid row; otherwise question shows only whether a link
   * exists, and images shows only its element count, so printing never walks linked objects.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder builder = TextHelper.newBuilderWith("LiveAnswer = proxy[", "{answerId:");
    TextHelper.appendFourStrings(builder, realmGet$answerId() != null ? realmGet$answerId() : "null", "}", ",", "{question:");
    TextHelper.appendFourStrings(builder, realmGet$question() != null ? "LiveQuestion" : "null", "}", ",", "{images:");
    builder.append("RealmList<LiveAnswerImage>[").append(realmGet$images().size()).append("]").append("}");
    final String ret = builder.append("]").toString();
    return ret;
  }

  /**
   * Determines equality by comparing the class, the Realm path, the frozen state and version of the
   * Realm, the table name and the row key.
   *
   * @param o object to compare to.
   * @return {@code true} if {@code o} is of the same class type and points to the same Realm object, {@code false} otherwise.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || LiveAnswerRealmProxy.class != o.getClass()) return false;

    LiveAnswerRealmProxy aLiveAnswer = (LiveAnswerRealmProxy)o;

    String path = proxyState.e.h.c;
    String otherPath = aLiveAnswer.proxyState.e.h.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.e.s() != aLiveAnswer.proxyState.e.s()) return false;
    if (!proxyState.e.j.getVersionID().equals(aLiveAnswer.proxyState.e.j.getVersionID())) return false;

    String tableName = proxyState.c.a().d();
    String otherTableName = aLiveAnswer.proxyState.c.a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row key is compared last because it identifies a row only within one table of one Realm,
    // which the checks above have already matched.
    if (proxyState.c.d() != aLiveAnswer.proxyState.c.d()) return false;

    return true;
  }

  /**
   * Mixes path, table name and row key with multiplier 31, folding the 64-bit key into an int by
   * XORing its halves; key 5 contributes 5. Objects that equals treats as equal share these three
   * values and so the same hash.
   */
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
}
