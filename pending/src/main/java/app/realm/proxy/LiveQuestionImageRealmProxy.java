/*
 * Maps the LiveQuestionImage model onto a Realm table that holds two object links, one to a
 * LiveImage and one to a LiveQuestion. A managed instance reads and writes through a ProxyState
 * that holds the Realm, the backing row and the column keys. realm$injectObjectContext fills that
 * state from a per-thread object context that copyOrUpdate prepares just before it constructs a
 * proxy. The static helpers move data in both directions: insert, insertAll and insertWithoutNulls
 * write plain objects straight into native rows, copyOrUpdate builds managed proxies, and
 * createDetachedCopy builds unmanaged copies down to a depth limit. Each helper recurses into the
 * LiveImage and LiveQuestion proxies for linked objects and shares one identity cache with them,
 * so an object reached twice maps to a single row or copy.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveImage;
import com.zalrero.retailexecution.model.live.LiveQuestion;
import com.zalrero.retailexecution.model.live.LiveQuestionImage;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of one LiveQuestionImage row; the overridden accessors read and write the database
 * row rather than Java fields.
 */
public class LiveQuestionImageRealmProxy extends LiveQuestionImage
    implements RealmObjectProxy, LiveQuestionImageRealmProxyInterface {

  /**
   * Holds the column keys of the image and question properties, looked up by property name in the
   * LiveQuestionImage object schema.
   */
  public static final class LiveQuestionImageColumnInfo extends ColumnInfo {
    public long imageIndex;
    public long questionIndex;

    public LiveQuestionImageColumnInfo(OsSchemaInfo schemaInfo) {
      // Reserves room for two columns, one for each property registered below.
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveQuestionImage");
      // Each call records the column under its property name and returns its key, so the accessors
      // can reach the column without a name lookup.
      this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
      this.questionIndex = addColumnDetails("question", "question", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LiveQuestionImageColumnInfo src = (LiveQuestionImageColumnInfo) rawSrc;
      final LiveQuestionImageColumnInfo dst = (LiveQuestionImageColumnInfo) rawDst;
      dst.imageIndex = src.imageIndex;
      dst.questionIndex = src.questionIndex;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor below reads
   * them without a null check.
   */
  public LiveQuestionImageColumnInfo columnInfo;
  public ProxyState<LiveQuestionImage> proxyState;

  public LiveQuestionImageRealmProxy() {
    // After this call the setters leave the under-construction branch and write directly to the
    // row.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns at once, so a proxy that is already bound keeps its Realm and row.
    if (this.proxyState != null) {
      return;
    }

    // The context is a per-thread value that copyOrUpdate fills and then clears right after the
    // constructor returns, so its values have to be copied out here.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (LiveQuestionImageColumnInfo) context.columnInfo;
    proxyState = new ProxyState<>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public LiveImage realmGet$image() {
    // Validates the Realm before any row is read.
    proxyState.realm.checkIfValid();
    // An empty link reads as null instead of as a proxy for a missing row.
    if (proxyState.row.isNullLink(columnInfo.imageIndex)) {
      return null;
    }
    // Wraps the linked row's object key in a managed LiveImage; the empty list excludes no fields.
    return proxyState.realm.get(LiveImage.class, proxyState.row.getLink(columnInfo.imageIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$image(LiveImage value) {
    Realm realm = (Realm) proxyState.realm;
    // During construction the setter writes only if the context allowed default values and did not
    // exclude this field; copyOrUpdate sets acceptDefaultValue to false, so model defaults never
    // reach the row.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("image")) {
        return;
      }
      // An unmanaged value is first copied into this Realm, so the link has a row key to point at.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value, new ImportFlag[0]);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.imageIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.imageIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      // Outside construction, an unmanaged value is not copied in; checkValidObject vets it before
      // its row key is used.
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.imageIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.imageIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public LiveQuestion realmGet$question() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.questionIndex)) {
      return null;
    }
    return proxyState.realm.get(LiveQuestion.class, proxyState.row.getLink(columnInfo.questionIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$question(LiveQuestion value) {
    // Follows the same two paths as realmSet$image, but against the question column and with the
    // exclusion check keyed on "question".
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("question")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value, new ImportFlag[0]);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.questionIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.questionIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.questionIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.questionIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal when they come from the same canonical Realm path, have the same
    // frozen state and version, and point at the same object key in the same table.
    if (this == o) return true;
    if (o == null || LiveQuestionImageRealmProxy.class != o.getClass()) return false;
    LiveQuestionImageRealmProxy aLiveQuestionImage = (LiveQuestionImageRealmProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aLiveQuestionImage.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // The same row read from a live Realm and from a frozen copy of it therefore compares unequal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // A row seen at two different Realm versions counts as two objects.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aLiveQuestionImage.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aLiveQuestionImage.proxyState.row.getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only the path, table name and key, all of which equals also compares, so equal
    // proxies always hash alike.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XORing its high half into its low half; for example,
    // key 4294967297 (2^32 + 1) gives 1 XOR 1 in the low half, so it adds 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // The getters would fail on an invalid object, so that case is reported with a fixed string
    // before any of them are called.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("LiveQuestionImage = proxy[").append("{image:");
    // A linked object appears only as its type name or null, so printing never descends into other
    // objects.
    stringBuilder.append(realmGet$image() != null ? "LiveImage" : "null").append("}").append(",").append("{question:");
    stringBuilder.append(realmGet$question() != null ? "LiveQuestion" : "null").append("}").append("]");
    return stringBuilder.toString();
  }

  /**
   * The table layout this class expects, built once when the class loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Schema of the LiveQuestionImage table: two object links, no computed properties.
  static {
    // Each slot receives the native handle of one property; this object has no computed
    // properties, so that array is empty.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    // Each link property names its target class, here LiveImage and there LiveQuestion.
    persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("image", "", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "LiveImage");
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("question", "", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "LiveQuestion");
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("", "LiveQuestionImage", false));
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.getNativePtr(), persistedProperties, computedProperties);
    expectedObjectSchemaInfo = schemaInfo;
  }

  /**
   * Resolves the column keys against the schema the Realm actually opened with.
   */
  public static LiveQuestionImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LiveQuestionImageColumnInfo(schemaInfo);
  }

  public static long insert(Realm realm, LiveQuestionImage cell,
      Map<RealmModel, Long> cache) {
    // A live proxy already stored in a Realm file with the same canonical path is not copied; its
    // existing key is returned instead, while frozen proxies are written again as new rows.
    if (cell instanceof RealmObjectProxy && !RealmObject.isFrozen(cell)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cell;
      if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table rowTable = realm.schema.getTable(LiveQuestionImage.class);
    long tableNativePtr = rowTable.getNativePtr();
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    LiveQuestionImageColumnInfo columnInfo = (LiveQuestionImageColumnInfo) schema.columnIndices.getColumnInfo(LiveQuestionImage.class);
    long rowIndex = OsObject.createRow(rowTable);
    // The new key is cached before any links are followed, so a chain of links that leads back to
    // this object reuses the row instead of inserting it again.
    cache.put(cell, rowIndex);

    LiveImage imageObj = cell.realmGet$image();
    if (imageObj != null) {
      // A linked LiveImage that is already in the cache reuses its row; otherwise it is inserted
      // first so its key exists when the link is set.
      Long $cacheItemIndexImage = cache.get(imageObj);
      if ($cacheItemIndexImage == null) {
        $cacheItemIndexImage = LiveImageRealmProxy.insert(realm, imageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, $cacheItemIndexImage, false);
    } else {
      // A null image link is cleared explicitly on the new row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
    }

    LiveQuestion questionObj = cell.realmGet$question();
    if (questionObj != null) {
      Long $cacheItemIndexQuestion = cache.get(questionObj);
      if ($cacheItemIndexQuestion == null) {
        $cacheItemIndexQuestion = LiveQuestionRealmProxy.insert(realm, questionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.questionIndex, rowIndex, $cacheItemIndexQuestion, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.questionIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Does what insert does for each item, but resolves the table, its native pointer and the column
   * info once, outside the loop.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> iterator,
      Map<RealmModel, Long> cache) {
    Table rowTable = realm.schema.getTable(LiveQuestionImage.class);
    long tableNativePtr = rowTable.getNativePtr();
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    LiveQuestionImageColumnInfo columnInfo = (LiveQuestionImageColumnInfo) schema.columnIndices.getColumnInfo(LiveQuestionImage.class);
    while (iterator.hasNext()) {
      LiveQuestionImage liveQuestionImage = (LiveQuestionImage) iterator.next();
      // Items already in the cache are skipped, so an object that appears twice in the iterator
      // yields only one row.
      if (cache.containsKey(liveQuestionImage)) {
        continue;
      }
      if (liveQuestionImage instanceof RealmObjectProxy && !RealmObject.isFrozen(liveQuestionImage)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) liveQuestionImage;
        if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          // A live object from the same Realm file is cached under its existing key and gets no
          // new row.
          cache.put(liveQuestionImage, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(rowTable);
      cache.put(liveQuestionImage, rowIndex);

      LiveImage imageObj = liveQuestionImage.realmGet$image();
      if (imageObj != null) {
        Long $cacheItemIndexImage = cache.get(imageObj);
        if ($cacheItemIndexImage == null) {
          $cacheItemIndexImage = LiveImageRealmProxy.insert(realm, imageObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, $cacheItemIndexImage, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
      }

      LiveQuestion questionObj = liveQuestionImage.realmGet$question();
      if (questionObj != null) {
        Long $cacheItemIndexQuestion = cache.get(questionObj);
        if ($cacheItemIndexQuestion == null) {
          $cacheItemIndexQuestion = LiveQuestionRealmProxy.insert(realm, questionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.questionIndex, rowIndex, $cacheItemIndexQuestion, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.questionIndex, rowIndex);
      }
    }
  }

  /**
   * Like insert, except null links are left as they are instead of being nullified, and linked
   * objects go through insertWithoutNulls as well.
   */
  public static long insertWithoutNulls(Realm realm, LiveQuestionImage cell,
      Map<RealmModel, Long> cache) {
    if (cell instanceof RealmObjectProxy && !RealmObject.isFrozen(cell)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cell;
      if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table rowTable = realm.schema.getTable(LiveQuestionImage.class);
    long tableNativePtr = rowTable.getNativePtr();
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    LiveQuestionImageColumnInfo columnInfo = (LiveQuestionImageColumnInfo) schema.columnIndices.getColumnInfo(LiveQuestionImage.class);
    long rowIndex = OsObject.createRow(rowTable);
    cache.put(cell, rowIndex);

    LiveImage imageObj = cell.realmGet$image();
    if (imageObj != null) {
      Long $cacheItemIndexImage = cache.get(imageObj);
      if ($cacheItemIndexImage == null) {
        $cacheItemIndexImage = LiveImageRealmProxy.insertWithoutNulls(realm, imageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, $cacheItemIndexImage, false);
    }

    LiveQuestion questionObj = cell.realmGet$question();
    if (questionObj != null) {
      Long $cacheItemIndexQuestion = cache.get(questionObj);
      if ($cacheItemIndexQuestion == null) {
        $cacheItemIndexQuestion = LiveQuestionRealmProxy.insertWithoutNulls(realm, questionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.questionIndex, rowIndex, $cacheItemIndexQuestion, false);
    }
    return rowIndex;
  }

  public static LiveQuestionImage createDetachedCopy(LiveQuestionImage realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Deep copy of Realm object up to the given max depth
    LiveQuestionImage unmanagedObject;
    // With maxDepth 0, the root is copied at depth 0, and its links are requested at depth 1,
    // which exceeds the limit and returns null; so the copy has no links.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    } else {
      RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      if (cachedObject == null) {
        // Not in the cache, create.
        unmanagedObject = new LiveQuestionImage();
        // Put the detached object in to the cache.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
      } else {
        // An object already copied at this depth or a shallower one is returned as it is, which
        // ends cycles such as a question that links back to this object.
        if (currentDepth >= cachedObject.minDepth) {
          // The cached object has a smaller (or equal) min depth, return the object to avoid infinite recursion.
          return (LiveQuestionImage) cachedObject.object;
        } else {
          // Cached object has a larger min depth, update it with current min depth.
          unmanagedObject = (LiveQuestionImage) cachedObject.object;
          // Reaching the object at a shallower depth gives it more depth budget, so its links are
          // copied again below using the lower depth.
          cachedObject.minDepth = currentDepth;
        }
      }
      // Continue copy down the Relationships tree.
      Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

      LiveImage imageObj = realmObject.realmGet$image();
      // Links are copied one level deeper and share the cache, so the depth limit and cycle
      // handling hold across the whole graph.
      unmanagedObject.realmSet$image(LiveImageRealmProxy.createDetachedCopy(imageObj, currentDepth + 1, maxDepth, cache));

      LiveQuestion questionObj = realmObject.realmGet$question();
      unmanagedObject.realmSet$question(LiveQuestionRealmProxy.createDetachedCopy(questionObj, currentDepth + 1, maxDepth, cache));

      return unmanagedObject;
    }
  }

  public static LiveQuestionImage copyOrUpdate(Realm realm,
      LiveQuestionImageColumnInfo columnInfo, LiveQuestionImage obj, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
    // Frozen proxies skip this check and are always copied as new objects.
    if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) obj;
      if (realmObjectProxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
        // A proxy from a Realm instance on another thread is rejected with
        // IllegalArgumentException before anything is written.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same canonical path is returned unchanged.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return obj;
        }
      }
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmModel = cache.get(obj);
    // A hit means this object was already copied earlier in the same call tree, so that proxy is
    // returned.
    if (cachedRealmModel != null) {
      return (LiveQuestionImage) cachedRealmModel;
    }

    LiveQuestionImage liveQuestionImage;
    cachedRealmModel = cache.get(obj);
    if (cachedRealmModel != null) {
      liveQuestionImage = (LiveQuestionImage) cachedRealmModel;
    } else {
      // The empty row is created first so the proxy can bind to it during construction.
      UncheckedRow row = new OsObjectBuilder(realm.schema.getTable(LiveQuestionImage.class), importFlags).createNewObject();
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      RealmSchema schema = realm.getSchema();
      schema.checkIndices();
      ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(LiveQuestionImage.class);
      List<String> excludeFields = Collections.emptyList();
      objectContext.realm = realm;
      objectContext.row = row;
      objectContext.columnInfo = proxyColumnInfo;
      // Turning off default values makes setter calls from the model constructor do nothing, so
      // they leave the new row untouched.
      objectContext.acceptDefaultValue = false;
      objectContext.excludeFields = excludeFields;
      LiveQuestionImageRealmProxy proxy = new LiveQuestionImageRealmProxy();
      liveQuestionImage = proxy;
      // The context is cleared as soon as the proxy is built, so later constructions on this
      // thread do not pick up this row.
      objectContext.clear();
      // The proxy is cached before its links are copied, so a cycle that leads back to obj
      // resolves to this proxy.
      cache.put(obj, proxy);

      LiveImage imageObj = obj.realmGet$image();
      if (imageObj == null) {
        proxy.realmSet$image(null);
      } else {
        // A linked image that was already copied in this call reuses its proxy; otherwise it is
        // copied through LiveImageRealmProxy, with the update flag and import flags passed along.
        LiveImage cacheItemIndexImage = (LiveImage) cache.get(imageObj);
        if (cacheItemIndexImage != null) {
          proxy.realmSet$image(cacheItemIndexImage);
        } else {
          RealmSchema imageSchema = realm.schema;
          imageSchema.checkIndices();
          proxy.realmSet$image(LiveImageRealmProxy.copyOrUpdate(realm, (LiveImageRealmProxy.LiveImageColumnInfo) imageSchema.columnIndices.getColumnInfo(LiveImage.class), imageObj, update, cache, importFlags));
        }
      }

      LiveQuestion questionObj = obj.realmGet$question();
      if (questionObj == null) {
        proxy.realmSet$question(null);
      } else {
        // Handles the question link the same way, through LiveQuestionRealmProxy.
        LiveQuestion cacheItemIndexQuestion = (LiveQuestion) cache.get(questionObj);
        if (cacheItemIndexQuestion != null) {
          proxy.realmSet$question(cacheItemIndexQuestion);
        } else {
          RealmSchema questionSchema = realm.schema;
          questionSchema.checkIndices();
          proxy.realmSet$question(LiveQuestionRealmProxy.copyOrUpdate(realm, (LiveQuestionRealmProxy.LiveQuestionColumnInfo) questionSchema.columnIndices.getColumnInfo(LiveQuestion.class), questionObj, update, cache, importFlags));
        }
      }
    }

    return liveQuestionImage;
  }

}
