/*
 * Maps the LiveAnswerImage model onto a Realm table that holds two object links, image to
 * LiveImage and answer to LiveAnswer. It also moves instances between managed rows and plain
 * objects. The static block builds the schema this class expects, and LiveAnswerImageColumnInfo
 * resolves the column keys that every accessor reads through columnInfo. A managed instance takes
 * its realm and row from the thread's object context in realm$injectObjectContext, and its getters
 * and setters then read and write links on that row. copyOrUpdate, insert and insertOrUpdate copy
 * an unmanaged graph into the Realm, recurse into the LiveImage and LiveAnswer proxies, and share
 * one identity cache so that each source object yields a single row; createDetachedCopy copies the
 * other way.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveAnswer;
import com.zalrero.retailexecution.model.live.LiveAnswerImage;
import com.zalrero.retailexecution.model.live.LiveImage;

import app.realm.proxy.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LiveAnswerImageProxy extends LiveAnswerImage
    implements RealmObjectProxy, LiveAnswerImageProxyInterface {

  /**
   * Holds the keys of the two link columns, looked up by name in the "LiveAnswerImage" object
   * schema; the count passed to super matches the two columns added below.
   */
  public static final class LiveAnswerImageColumnInfo extends ColumnInfo {
    public long imageIndex;
    public long answerIndex;

    public LiveAnswerImageColumnInfo(OsSchemaInfo schemaInfo) {
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveAnswerImage");
      this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
      this.answerIndex = addColumnDetails("answer", "answer", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LiveAnswerImageColumnInfo src = (LiveAnswerImageColumnInfo) rawSrc;
      final LiveAnswerImageColumnInfo dst = (LiveAnswerImageColumnInfo) rawDst;
      dst.imageIndex = src.imageIndex;
      dst.answerIndex = src.answerIndex;
    }
  }

  /**
   * Built once, when the class loads, from the static block below; it lists the two link
   * properties and no computed properties.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them, so an instance that was never bound to a row fails on first access.
   */
  public LiveAnswerImageColumnInfo columnInfo;
  public ProxyState<LiveAnswerImage> proxyState;

  static {
    // Schema of the "LiveAnswerImage" table: links to "LiveImage" and "LiveAnswer"
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("image", "", Property.a(RealmFieldType.OBJECT, false), "LiveImage");
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("answer", "", Property.a(RealmFieldType.OBJECT, false), "LiveAnswer");
    // The object schema is created first, and only then are the property handles collected in the
    // two arrays attached to it.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("", "LiveAnswerImage", false));
    OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * The body dereferences proxyState, so the context must already be injected when it runs;
   * marking construction finished switches both setters from their initial-value branch to direct
   * row writes.
   */
  public LiveAnswerImageProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (LiveAnswerImageColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<LiveAnswerImage>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludedFields());
  }

  public static LiveAnswerImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LiveAnswerImageColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static LiveAnswerImage createDetachedCopy(LiveAnswerImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LiveAnswerImage unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LiveAnswerImage();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (LiveAnswerImage) cachedObject.object;
      }
      unmanagedObject = (LiveAnswerImage) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    LiveAnswerImageProxyInterface unmanagedCopy = (LiveAnswerImageProxyInterface) unmanagedObject;
    LiveAnswerImageProxyInterface realmSource = (LiveAnswerImageProxyInterface) realmObject;

    // Deep copy of image
    unmanagedCopy.realmSet$image(LiveImageRealmProxy.createDetachedCopy(realmSource.realmGet$image(), currentDepth + 1, maxDepth, cache));

    // Deep copy of answer
    unmanagedCopy.realmSet$answer(LiveAnswerProxy.createDetachedCopy(realmSource.realmGet$answer(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LiveAnswerImage = proxy[");
    stringBuilder.append("{image:");
    stringBuilder.append(realmGet$image() != null ? "LiveImage" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{answer:");
    stringBuilder.append(realmGet$answer() != null ? "LiveAnswer" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().d();
    long currentRowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (currentRowIndex ^ (currentRowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;

    if (LiveAnswerImageProxy.class != o.getClass()) return false;
    LiveAnswerImageProxy aLiveAnswerImage = (LiveAnswerImageProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aLiveAnswerImage.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.getRealm$realm().isFrozen() != aLiveAnswerImage.proxyState.getRealm$realm().isFrozen()) {
      return false;
    }
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aLiveAnswerImage.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().d();
    String otherTableName = aLiveAnswerImage.proxyState.getRow$realm().getTable().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aLiveAnswerImage.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public LiveImage realmGet$image() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.imageIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(LiveImage.class, proxyState.getRow$realm().getLink(columnInfo.imageIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$image(LiveImage value) {
    BaseRealm realm = proxyState.getRealm$realm();
    final Realm realm$realm = (Realm) realm;
    if (!proxyState.isUnderConstruction()) {
      realm.checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.imageIndex);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.imageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      // Fields in the exclusion list keep whatever the row already holds during construction.
      if (proxyState.getExcludeFields$realm().contains("image")) {
        return;
      }
      // A link can only point at an existing row, so an unmanaged target is copied into this realm
      // first and the managed copy is linked instead.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm$realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.imageIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().a(columnInfo.imageIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
    }
  }

  @Override
  public LiveAnswer realmGet$answer() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.answerIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(LiveAnswer.class, proxyState.getRow$realm().getLink(columnInfo.answerIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$answer(LiveAnswer value) {
    BaseRealm realm = proxyState.getRealm$realm();
    final Realm realm$realm = (Realm) realm;
    if (!proxyState.isUnderConstruction()) {
      realm.checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.answerIndex);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.answerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      if (proxyState.getExcludeFields$realm().contains("answer")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm$realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.answerIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().a(columnInfo.answerIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
    }
  }

  /**
   * Returns the object itself when it is an unfrozen managed object of the same realm file.
   * Otherwise the cache makes sure that each source object is copied once per call. The row is
   * created empty, bound to a new proxy, and put in the cache before its links are followed, so a
   * cycle that leads back here reuses the new proxy. Each link is cleared when null, reuses a
   * cached target, or else recurses into the target's copyOrUpdate with the same update flag,
   * cache and flags.
   */
  public static LiveAnswerImage copyOrUpdate(Realm realm, LiveAnswerImageColumnInfo columnInfo, LiveAnswerImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // A managed object from another thread's realm cannot be read here and throws
        // IllegalArgumentException; frozen objects skip this block and are always copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LiveAnswerImage) cachedRealmObject;
    }

    LiveAnswerImage realmObject;
    RealmObjectProxy copiedRealmObject = cache.get(object);
    if (copiedRealmObject != null) {
      realmObject = (LiveAnswerImage) copiedRealmObject;
    } else {
      // Both columns are links, so the row is created empty and the links are set afterwards
      UncheckedRow row = new OsObjectBuilder(realm.getTable(LiveAnswerImage.class), flags).a();
      // The context has to be set before the constructor runs, because injection reads it, and
      // cleared afterwards so that a later construction does not pick up this row.
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      objectContext.set(realm, row, realm.getSchema().getColumnInfo(LiveAnswerImage.class), false, Collections.<String>emptyList());
      realmObject = new LiveAnswerImageProxy();
      objectContext.clear();
      // Cached before the links are followed, so that recursive copies that reach this object
      // again find it instead of creating a second row.
      cache.put(object, (RealmObjectProxy) realmObject);
      LiveAnswerImageProxyInterface realmObjectCopy = (LiveAnswerImageProxyInterface) realmObject;

      LiveImage imageObj = ((LiveAnswerImageProxyInterface) object).realmGet$image();
      if (imageObj == null) {
        realmObjectCopy.realmSet$image(null);
      } else {
        LiveImage cacheimage = (LiveImage) cache.get(imageObj);
        if (cacheimage != null) {
          realmObjectCopy.realmSet$image(cacheimage);
        } else {
          realmObjectCopy.realmSet$image(LiveImageRealmProxy.copyOrUpdate(realm, (LiveImageRealmProxy.LiveImageColumnInfo) realm.getSchema().getColumnInfo(LiveImage.class), imageObj, update, cache, flags));
        }
      }

      LiveAnswer answerObj = ((LiveAnswerImageProxyInterface) object).realmGet$answer();
      if (answerObj == null) {
        realmObjectCopy.realmSet$answer(null);
      } else {
        LiveAnswer cacheanswer = (LiveAnswer) cache.get(answerObj);
        if (cacheanswer != null) {
          realmObjectCopy.realmSet$answer(cacheanswer);
        } else {
          realmObjectCopy.realmSet$answer(LiveAnswerProxy.copyOrUpdate(realm, (LiveAnswerProxy.LiveAnswerColumnInfo) realm.getSchema().getColumnInfo(LiveAnswer.class), answerObj, update, cache, flags));
        }
      }
    }
    return realmObject;
  }

  /**
   * Writes the object straight into the table and returns only its row key, with no proxy built. A
   * managed object of the same realm file returns its existing key. The key is cached before the
   * links are followed, so cycles reuse it. Null links are left as the new row holds them, and
   * non-null links recurse into the target's insert unless the target is already cached.
   */
  public static long insert(Realm realm, LiveAnswerImage object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(LiveAnswerImage.class);
    long tableNativePtr = table.f;
    LiveAnswerImageColumnInfo columnInfo = (LiveAnswerImageColumnInfo) realm.getSchema().getColumnInfo(LiveAnswerImage.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    LiveImage imageObj = ((LiveAnswerImageProxyInterface)object).realmGet$image();
    if (imageObj != null) {
      Long cacheimage = cache.get(imageObj);
      if (cacheimage == null) {
        cacheimage = LiveImageRealmProxy.insert(realm, imageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
    }

    LiveAnswer answerObj = ((LiveAnswerImageProxyInterface)object).realmGet$answer();
    if (answerObj != null) {
      Long cacheanswer = cache.get(answerObj);
      if (cacheanswer == null) {
        cacheanswer = LiveAnswerProxy.insert(realm, answerObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.answerIndex, rowIndex, cacheanswer, false);
    }
    return rowIndex;
  }

  /**
   * Same as insert, but a null link is cleared explicitly and link targets recurse through
   * insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, LiveAnswerImage object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(LiveAnswerImage.class);
    long tableNativePtr = table.f;
    LiveAnswerImageColumnInfo columnInfo = (LiveAnswerImageColumnInfo) realm.getSchema().getColumnInfo(LiveAnswerImage.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    LiveImage imageObj = ((LiveAnswerImageProxyInterface)object).realmGet$image();
    if (imageObj != null) {
      Long cacheimage = cache.get(imageObj);
      if (cacheimage == null) {
        cacheimage = LiveImageRealmProxy.insertOrUpdate(realm, imageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
    }

    LiveAnswer answerObj = ((LiveAnswerImageProxyInterface)object).realmGet$answer();
    if (answerObj != null) {
      Long cacheanswer = cache.get(answerObj);
      if (cacheanswer == null) {
        cacheanswer = LiveAnswerProxy.insertOrUpdate(realm, answerObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.answerIndex, rowIndex, cacheanswer, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.answerIndex, rowIndex);

    }
    return rowIndex;
  }

  /**
   * The table and column info are resolved once for the whole iterator. An element already in the
   * cache is skipped, so duplicates, and objects already written as link targets, produce no
   * second row. A managed object of the same realm only has its key recorded. Each element must be
   * a LiveAnswerImage, or the cast throws ClassCastException.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(LiveAnswerImage.class);
    long tableNativePtr = table.f;
    LiveAnswerImageColumnInfo columnInfo = (LiveAnswerImageColumnInfo) realm.getSchema().getColumnInfo(LiveAnswerImage.class);
    LiveAnswerImage object = null;
    while (objects.hasNext()) {
      object = (LiveAnswerImage) objects.next();
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
          if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        LiveImage imageObj = ((LiveAnswerImageProxyInterface) object).realmGet$image();
        if (imageObj != null) {
          Long cacheimage = cache.get(imageObj);
          if (cacheimage == null) {
            cacheimage = LiveImageRealmProxy.insertOrUpdate(realm, imageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
        }

        LiveAnswer answerObj = ((LiveAnswerImageProxyInterface) object).realmGet$answer();
        if (answerObj != null) {
          Long cacheanswer = cache.get(answerObj);
          if (cacheanswer == null) {
            cacheanswer = LiveAnswerProxy.insertOrUpdate(realm, answerObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.answerIndex, rowIndex, cacheanswer, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.answerIndex, rowIndex);
        }
      }
    }
  }
}
