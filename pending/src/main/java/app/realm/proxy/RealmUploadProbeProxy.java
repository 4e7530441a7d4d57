/*
 * Maps RealmUploadProbe objects onto rows of a Realm table and back. The static methods copy an
 * object into a realm (copyOrUpdate, insert, insertAll, insertOrUpdate) or copy a managed one out
 * into a plain object (createDetachedCopy). The realmGet$/realmSet$ overrides read and write the
 * bound row through the column keys held in RealmUploadProbeColumnInfo. A proxy instance takes its
 * realm, row and column info from the thread-local BaseRealm.LOCAL_REALM_CONTEXT, so copyOrUpdate
 * fills that context before constructing a proxy and clears it right afterwards. Each static copy
 * path records the source objects it writes in a caller-supplied map, so a RealmUploadCommon that
 * is reached more than once maps to one row.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.upload.RealmUploadCommon;
import com.zalrero.retailexecution.model.upload.RealmUploadProbe;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.ProxyRow;
import app.realm.proxy.internal.RealmObjectProxy;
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

/**
 * Realm proxy for {@link RealmUploadProbe}: reads and writes its fields through the managed row.
 */
public class RealmUploadProbeProxy extends RealmUploadProbe
        implements RealmObjectProxy, RealmUploadProbeProxyInterface {

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo. It describes the
     * sixteen persisted properties and the one link that a RealmUploadProbe table is expected to
     * have.
     */
    final public static OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table, copied from the thread context in initProxyState. Every
     * accessor below indexes the row through these fields, so they must be set before any
     * realmGet$ or realmSet$ call.
     */
    public RealmUploadProbeColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row and the construction flags (underConstruction,
     * acceptDefaultValue, excludeFields) that the setters branch on.
     */
    public ProxyState<RealmUploadProbe> proxyState;

    /**
     * Marks construction as finished. From then on every setter takes its first branch and writes
     * straight to the row after a validity check, instead of the default-value branch used while
     * the object is still being built.
     */
    public RealmUploadProbeProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RealmUploadProbe for the given object. A live proxy already in this
     * realm's file is returned unchanged, and an object already copied in this run is returned
     * from the cache. Anything else gets a new row built from its scalar fields, and its common
     * link is then copied in recursively. The update flag is passed on unchanged to the
     * RealmUploadCommon copy.
     */
    public static RealmUploadProbe copyOrUpdate(Realm realm, RealmUploadProbeColumnInfo columnInfo, RealmUploadProbe object, boolean update, Map<RealmModel3, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, non-frozen proxies can short-circuit. Frozen proxies and plain objects always
        // fall through to the copy below.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.getProxyState().realm != null) {
                BaseRealm realm1 = objectProxy.getProxyState().realm;
                // A proxy bound to a realm opened on another thread is rejected with an exception
                // rather than copied.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same file path means the object already lives in this realm, so no copy is made.
                // A proxy from a realm with a different path falls through and gets a new row
                // here.
                if (realm1.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmThreadContext objectContextThreadLocal = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // A hit means this source object was already copied earlier in the same operation, for
        // example when two objects share it. That earlier proxy is reused so only one row is
        // created.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUploadProbe)cachedRealmObject;
        }

        RealmObjectProxy resultObject = cache.get(object);
        RealmUploadProbe realmObject;
        if (resultObject != null) {
            realmObject = (RealmUploadProbe)resultObject;
        } else {
            Table table = realm.schema.getTable(RealmUploadProbe.class);
            // The builder collects only the scalar columns. The common link cannot be set until
            // its target row exists, so it is handled after the proxy is created.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uploadUidIndex, object.realmGet$uploadUid());
            // Primitive values are boxed because the builder's add methods take wrapper types.
            // isDeleted, captureTime and levelerAngle therefore always carry a value, even when it
            // is false, 0 or 0.0f.
            builder.addBoolean(columnInfo.isDeletedIndex, Boolean.valueOf(object.realmGet$isDeleted()));
            builder.addInteger(columnInfo.captureTimeIndex, Long.valueOf(object.realmGet$captureTime()));
            builder.addString(columnInfo.imageContextTypeIndex, object.realmGet$imageContextType());
            builder.addString(columnInfo.storeUidIndex, object.realmGet$storeUid());
            builder.addString(columnInfo.visitDateIndex, object.realmGet$visitDate());
            builder.addString(columnInfo.imageUidIndex, object.realmGet$imageUid());
            builder.addString(columnInfo.taskInstanceIdIndex, object.realmGet$taskInstanceId());
            builder.addString(columnInfo.sessionUidIndex, object.realmGet$sessionUid());
            builder.addString(columnInfo.sceneUidIndex, object.realmGet$sceneUid());
            builder.addString(columnInfo.imageInfoIndex, object.realmGet$imageInfo());
            builder.addString(columnInfo.orientationIndex, object.realmGet$orientation());
            builder.addFloat(columnInfo.levelerAngleIndex, Float.valueOf(object.realmGet$levelerAngle()));
            builder.addString(columnInfo.imageProcessingStateIndex, object.realmGet$imageProcessingState());
            builder.addString(columnInfo.croppedImagePathIndex, object.realmGet$croppedImagePath());

            // Creates the row with all the collected scalar values in one step. The returned row
            // is the one the new proxy binds to.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmThreadContext localObjectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
            RealmSchema realmSchema = realm.getSchema();
            // Ensures the schema's column-index mapping is available before the RealmUploadProbe
            // column info is fetched from it.
            realmSchema.checkColumnInfo();
            ColumnInfo schemaColumnInfo = realmSchema.columnIndices.getColumnInfo(RealmUploadProbe.class);
            List<String> excludeFields = Collections.emptyList();
            // Fills the thread-local context that initProxyState reads. The proxy built next
            // therefore binds to this realm, this row and this column info.
            localObjectContext.realm = realm;
            localObjectContext.row = row;
            localObjectContext.columnInfo = schemaColumnInfo;
            // With acceptDefaultValue false, any setter that runs while the proxy is still under
            // construction writes nothing. The row keeps exactly the values the builder stored.
            localObjectContext.acceptDefaultValue = false;
            localObjectContext.excludeFields = excludeFields;
            RealmUploadProbeProxy realmObjectCopy = new RealmUploadProbeProxy();
            realmObject = realmObjectCopy;
            // Clears the context immediately, so a later proxy constructed on this thread cannot
            // pick up this row or column info.
            localObjectContext.clear();

            // The proxy is cached before common is copied. Any lookup of the same source object
            // during that recursive copy then returns this proxy instead of creating a second row.
            cache.put(object, realmObjectCopy);

            RealmUploadCommon commonObj = object.realmGet$common();
            // A null common clears the link on the new row.
            if (commonObj == null) {
                realmObjectCopy.realmSet$common(null);
            } else {
                // Reuses a RealmUploadCommon already copied in this operation, so shared instances
                // end up linked to a single row.
                RealmUploadCommon common = (RealmUploadCommon)cache.get(commonObj);
                if (common != null) {
                    realmObjectCopy.realmSet$common(common);
                } else {
                    realmSchema = realm.schema;
                    realmSchema.checkColumnInfo();
                    // Recursively copies common with RealmUploadCommon's own column info, passing
                    // on the same update flag, cache and flags, then links the result.
                    realmObjectCopy.realmSet$common(RealmUploadCommonProxy.copyOrUpdate(realm, (RealmUploadCommonProxy.RealmUploadCommonColumnInfo)realmSchema.columnIndices.getColumnInfo(RealmUploadCommon.class), commonObj, update, cache, flags));
                }
            }
        }

        return realmObject;
    }


    /**
     * Builds a plain RealmUploadProbe from a managed one, following links only to maxDepth. The
     * method returns null for a null input or when currentDepth exceeds maxDepth. Example with
     * maxDepth 0: the probe is copied at depth 0, the common request at depth 1 returns null, so
     * the copy's common is null.
     */
    public static RealmUploadProbe createDetachedCopy(RealmUploadProbe realmObject, int currentDepth, int maxDepth, Map<RealmModel3, RealmObjectProxy.CacheData<RealmModel3>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            // Each cache entry pairs the unmanaged copy with the shallowest depth at which it was
            // filled (minDepth). This is what lets a shared object be reused or filled in more
            // deeply.
            RealmObjectProxy.CacheData<RealmModel3> cachedCopy = (RealmObjectProxy.CacheData)cache.get(realmObject);
            RealmUploadProbe unmanagedObject;
            // First visit: a new empty object is cached at this depth before its fields are
            // filled. A link that leads back here during the fill therefore finds the cached entry
            // instead of recursing without end.
            if (cachedCopy == null) {
                unmanagedObject = new RealmUploadProbe();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // The object was already filled from this depth or a shallower one, so its links
                // already reach at least as deep as they could from here, and it is returned as
                // is.
                if (currentDepth >= cachedCopy.minDepth) {
                    return (RealmUploadProbe)cachedCopy.object;
                }

                // The object was first reached deeper than now, for example at depth 2 with
                // maxDepth 2, which left common null. Reached again at depth 1, it is filled again
                // and minDepth drops to 1, so common can now be copied at depth 2.
                unmanagedObject = (RealmUploadProbe)cachedCopy.object;
                cachedCopy.minDepth = currentDepth;
            }

            // The cast requires realmObject to be a RealmObjectProxy. Passing a plain
            // RealmUploadProbe here throws ClassCastException.
            Realm realm = (Realm)((RealmObjectProxy)realmObject).getProxyState().realm;
            unmanagedObject.realmSet$uploadUid(((RealmUploadProbe)realmObject).realmGet$uploadUid());
            unmanagedObject.realmSet$isDeleted(((RealmUploadProbe)realmObject).realmGet$isDeleted());
            unmanagedObject.realmSet$captureTime(((RealmUploadProbe)realmObject).realmGet$captureTime());
            unmanagedObject.realmSet$imageContextType(((RealmUploadProbe)realmObject).realmGet$imageContextType());
            unmanagedObject.realmSet$storeUid(((RealmUploadProbe)realmObject).realmGet$storeUid());
            unmanagedObject.realmSet$visitDate(((RealmUploadProbe)realmObject).realmGet$visitDate());
            unmanagedObject.realmSet$imageUid(((RealmUploadProbe)realmObject).realmGet$imageUid());
            unmanagedObject.realmSet$taskInstanceId(((RealmUploadProbe)realmObject).realmGet$taskInstanceId());
            unmanagedObject.realmSet$sessionUid(((RealmUploadProbe)realmObject).realmGet$sessionUid());
            unmanagedObject.realmSet$sceneUid(((RealmUploadProbe)realmObject).realmGet$sceneUid());
            unmanagedObject.realmSet$imageInfo(((RealmUploadProbe)realmObject).realmGet$imageInfo());
            unmanagedObject.realmSet$orientation(((RealmUploadProbe)realmObject).realmGet$orientation());
            unmanagedObject.realmSet$levelerAngle(((RealmUploadProbe)realmObject).realmGet$levelerAngle());
            unmanagedObject.realmSet$imageProcessingState(((RealmUploadProbe)realmObject).realmGet$imageProcessingState());
            // Common is copied one level deeper with the shared cache. Beyond maxDepth it comes
            // back null, so the detached copy's link is null rather than pointing at the managed
            // object.
            unmanagedObject.realmSet$common(RealmUploadCommonProxy.createDetachedCopy(((RealmUploadProbe)realmObject).realmGet$common(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.realmSet$croppedImagePath(((RealmUploadProbe)realmObject).realmGet$croppedImagePath());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Binds this proxy to the realm, row and column info that the caller put in
     * BaseRealm.LOCAL_REALM_CONTEXT. The null check makes later calls do nothing, so the first
     * binding is kept.
     */
    @Override
    public void initProxyState() {
        if (this.proxyState == null) {
            BaseRealm.RealmThreadContext objectContextThreadLocal = BaseRealm.LOCAL_REALM_CONTEXT.get();
            // The context's columnInfo must be a RealmUploadProbeColumnInfo, otherwise this cast
            // throws. Callers set it from the RealmUploadProbe entry of the schema.
            this.columnInfo = (RealmUploadProbeColumnInfo)objectContextThreadLocal.columnInfo;
            this.proxyState = new ProxyState(this);
            this.proxyState.realm = objectContextThreadLocal.realm;
            this.proxyState.row = objectContextThreadLocal.row;
            // Copies the default-value flag and excluded field names that decide whether setters
            // write anything while the proxy is under construction.
            this.proxyState.acceptDefaultValue = objectContextThreadLocal.acceptDefaultValue;
            this.proxyState.excludeFields = objectContextThreadLocal.excludeFields;
        }
    }

    /**
     * Lets the static copy methods reach another proxy's realm and row to check whether it already
     * lives in the target realm.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    /**
     * Resolves the column keys of the RealmUploadProbe table in the given schema.
     */
    public static RealmUploadProbeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUploadProbeColumnInfo(schemaInfo);
    }

    /**
     * Declares the expected table layout. Sixteen properties are added, matching the 16 passed to
     * the builder and to RealmUploadProbeColumnInfo, and the order here matches the order of the
     * column fields. The final flag is true only for isDeleted, captureTime and levelerAngle, the
     * three primitive-typed properties; every string property passes false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmUploadProbe", false, 16, 0);
        builder.addPersistedProperty("", "uploadUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "captureTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "imageContextType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storeUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "visitDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taskInstanceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sessionUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sceneUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orientation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "levelerAngle", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "imageProcessingState", RealmFieldType.STRING, false, false, false);
        // The common property is a link to a RealmUploadCommon row rather than a stored value.
        builder.addPersistedLinkProperty("", "common", RealmFieldType.OBJECT, "RealmUploadCommon");
        builder.addPersistedProperty("", "croppedImagePath", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Writes one object as a new row and returns its key. A live proxy already in this realm
     * returns its existing key without touching the cache. Null strings and a null common are
     * skipped, so those columns keep whatever the newly created row starts with.
     */
    public static long insert(Realm realm, RealmUploadProbe object, Map<RealmModel3, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.getProxyState().realm != null && objectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objectProxy.getProxyState().row.getObjectKey();
            }
        }

        Table table = realm.schema.getTable(RealmUploadProbe.class);
        long pkColumnIndex = table.f;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkColumnInfo();
        // The column keys are looked up once per call and then used for every native write below.
        RealmUploadProbeColumnInfo columnInfo = (RealmUploadProbeColumnInfo)realmSchema.columnIndices.getColumnInfo(RealmUploadProbe.class);
        // Each call that gets this far creates a new row. It is cached at once, so a later link to
        // the same source object in this operation reuses this key.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$uploadUid = object.realmGet$uploadUid();
        // Only non-null strings are written here. This differs from insertAll and insertOrUpdate,
        // which write an explicit null for each null string.
        if (realmGet$uploadUid != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
        }

        // Primitive columns are written unconditionally, because a Java boolean or long always has
        // a value.
        Table.nativeSetBoolean(pkColumnIndex, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(pkColumnIndex, columnInfo.captureTimeIndex, rowIndex, object.realmGet$captureTime(), false);
        String realmGet$imageContextType = object.realmGet$imageContextType();
        if (realmGet$imageContextType != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.imageContextTypeIndex, rowIndex, realmGet$imageContextType, false);
        }

        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        }

        String realmGet$visitDate = object.realmGet$visitDate();
        if (realmGet$visitDate != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.visitDateIndex, rowIndex, realmGet$visitDate, false);
        }

        String realmGet$imageUid = object.realmGet$imageUid();
        if (realmGet$imageUid != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.imageUidIndex, rowIndex, realmGet$imageUid, false);
        }

        String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
        if (realmGet$taskInstanceId != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
        }

        String realmGet$sessionUid = object.realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
        }

        String realmGet$sceneUid = object.realmGet$sceneUid();
        if (realmGet$sceneUid != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.sceneUidIndex, rowIndex, realmGet$sceneUid, false);
        }

        String realmGet$imageInfo = object.realmGet$imageInfo();
        if (realmGet$imageInfo != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.imageInfoIndex, rowIndex, realmGet$imageInfo, false);
        }

        String realmGet$orientation = object.realmGet$orientation();
        if (realmGet$orientation != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.orientationIndex, rowIndex, realmGet$orientation, false);
        }

        Table.nativeSetFloat(pkColumnIndex, columnInfo.levelerAngleIndex, rowIndex, object.realmGet$levelerAngle(), false);
        String realmGet$imageProcessingState = object.realmGet$imageProcessingState();
        if (realmGet$imageProcessingState != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.imageProcessingStateIndex, rowIndex, realmGet$imageProcessingState, false);
        }

        RealmUploadCommon commonObj = object.realmGet$common();
        Long commonNativePtr;
        // A cached key means common was already written in this operation. Otherwise it is
        // inserted through RealmUploadCommonProxy.insert, which may add its own entries to the
        // same cache.
        if (commonObj != null) {
            commonNativePtr = (Long)cache.get(commonObj);
            if (commonNativePtr == null) {
                commonNativePtr = RealmUploadCommonProxy.insert(realm, commonObj, cache);
            }

            Table.nativeSetLink(pkColumnIndex, columnInfo.commonIndex, rowIndex, commonNativePtr, false);
        }

        String realmGet$croppedImagePath = object.realmGet$croppedImagePath();
        if (realmGet$croppedImagePath != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.croppedImagePathIndex, rowIndex, realmGet$croppedImagePath, false);
        }

        // The key returned by createRow for this object, which the caller can use to link to it.
        return rowIndex;
    }

    /**
     * Writes every RealmUploadProbe from the iterator in one pass, sharing one cache across all of
     * them. The table and column keys are resolved once before the loop rather than once per
     * object.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel3> objects, Map<RealmModel3, Long> cache) {
        Table table = realm.schema.getTable(RealmUploadProbe.class);
        long pkColumnIndex = table.f;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkColumnInfo();
        RealmUploadProbeColumnInfo columnInfo = (RealmUploadProbeColumnInfo)realmSchema.columnIndices.getColumnInfo(RealmUploadProbe.class);

        while (objects.hasNext()) {
            // Every element must be a RealmUploadProbe, otherwise this cast throws
            // ClassCastException.
            RealmUploadProbe object = (RealmUploadProbe)objects.next();
            // Objects already in the cache are skipped. An object that appears twice in the
            // iterator, or was written earlier as someone's link, yields only one row.
            if (cache.containsKey(object)) {
                continue;
            }

            // A live proxy already in this realm is cached under its existing key, so later links
            // point at it, and no row is created for it.
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.getProxyState().realm != null && objectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    cache.put(object, objectProxy.getProxyState().row.getObjectKey());
                    continue;
                }
            }

            // A new row is created for each remaining object and cached before its fields are
            // written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$uploadUid = object.realmGet$uploadUid();
            if (realmGet$uploadUid != null) {
                Table.nativeSetString(pkColumnIndex, columnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
            } else {
                // Unlike insert, a null string is written as an explicit null, so every column of
                // the new row is set from the source object.
                Table.nativeSetNull(pkColumnIndex, columnInfo.uploadUidIndex, rowIndex, false);
            }

            Table.nativeSetBoolean(pkColumnIndex, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
            Table.nativeSetLong(pkColumnIndex, columnInfo.captureTimeIndex, rowIndex, object.realmGet$captureTime(), false);
            String realmGet$imageContextType = object.realmGet$imageContextType();
            if (realmGet$imageContextType != null) {
                Table.nativeSetString(pkColumnIndex, columnInfo.imageContextTypeIndex, rowIndex, realmGet$imageContextType, false);
            } else {
                Table.nativeSetNull(pkColumnIndex, columnInfo.imageContextTypeIndex, rowIndex, false);
            }

            String realmGet$storeUid = object.realmGet$storeUid();
            if (realmGet$storeUid != null) {
                Table.nativeSetString(pkColumnIndex, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
            } else {
                Table.nativeSetNull(pkColumnIndex, columnInfo.storeUidIndex, rowIndex, false);
            }

            String realmGet$visitDate = object.realmGet$visitDate();
            if (realmGet$visitDate != null) {
                Table.nativeSetString(pkColumnIndex, columnInfo.visitDateIndex, rowIndex, realmGet$visitDate, false);
            } else {
                Table.nativeSetNull(pkColumnIndex, columnInfo.visitDateIndex, rowIndex, false);
            }

            String realmGet$imageUid = object.realmGet$imageUid();
            if (realmGet$imageUid != null) {
                Table.nativeSetString(pkColumnIndex, columnInfo.imageUidIndex, rowIndex, realmGet$imageUid, false);
            } else {
                Table.nativeSetNull(pkColumnIndex, columnInfo.imageUidIndex, rowIndex, false);
            }

            String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
            if (realmGet$taskInstanceId != null) {
                Table.nativeSetString(pkColumnIndex, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
            } else {
                Table.nativeSetNull(pkColumnIndex, columnInfo.taskInstanceIdIndex, rowIndex, false);
            }

            String realmGet$sessionUid = object.realmGet$sessionUid();
            if (realmGet$sessionUid != null) {
                Table.nativeSetString(pkColumnIndex, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
            } else {
                Table.nativeSetNull(pkColumnIndex, columnInfo.sessionUidIndex, rowIndex, false);
            }

            String realmGet$sceneUid = object.realmGet$sceneUid();
            if (realmGet$sceneUid != null) {
                Table.nativeSetString(pkColumnIndex, columnInfo.sceneUidIndex, rowIndex, realmGet$sceneUid, false);
            } else {
                Table.nativeSetNull(pkColumnIndex, columnInfo.sceneUidIndex, rowIndex, false);
            }

            String realmGet$imageInfo = object.realmGet$imageInfo();
            if (realmGet$imageInfo != null) {
                Table.nativeSetString(pkColumnIndex, columnInfo.imageInfoIndex, rowIndex, realmGet$imageInfo, false);
            } else {
                Table.nativeSetNull(pkColumnIndex, columnInfo.imageInfoIndex, rowIndex, false);
            }

            String realmGet$orientation = object.realmGet$orientation();
            if (realmGet$orientation != null) {
                Table.nativeSetString(pkColumnIndex, columnInfo.orientationIndex, rowIndex, realmGet$orientation, false);
            } else {
                Table.nativeSetNull(pkColumnIndex, columnInfo.orientationIndex, rowIndex, false);
            }

            Table.nativeSetFloat(pkColumnIndex, columnInfo.levelerAngleIndex, rowIndex, object.realmGet$levelerAngle(), false);
            String realmGet$imageProcessingState = object.realmGet$imageProcessingState();
            if (realmGet$imageProcessingState != null) {
                Table.nativeSetString(pkColumnIndex, columnInfo.imageProcessingStateIndex, rowIndex, realmGet$imageProcessingState, false);
            } else {
                Table.nativeSetNull(pkColumnIndex, columnInfo.imageProcessingStateIndex, rowIndex, false);
            }

            RealmUploadCommon commonObj = object.realmGet$common();
            if (commonObj != null) {
                Long cacheCommon = cache.get(commonObj);
                if (cacheCommon == null) {
                    // Uncached links are written through RealmUploadCommonProxy.insertOrUpdate,
                    // not insert, and the returned key is linked.
                    cacheCommon = RealmUploadCommonProxy.insertOrUpdate(realm, commonObj, cache);
                }

                Table.nativeSetLink(pkColumnIndex, columnInfo.commonIndex, rowIndex, cacheCommon, false);
            } else {
                // A null common explicitly clears the link column.
                Table.nativeNullifyLink(pkColumnIndex, columnInfo.commonIndex, rowIndex);
            }

            String realmGet$croppedImagePath = object.realmGet$croppedImagePath();
            if (realmGet$croppedImagePath != null) {
                Table.nativeSetString(pkColumnIndex, columnInfo.croppedImagePathIndex, rowIndex, realmGet$croppedImagePath, false);
            } else {
                Table.nativeSetNull(pkColumnIndex, columnInfo.croppedImagePathIndex, rowIndex, false);
            }
        }
    }

    /**
     * Writes one object as a row and returns its key, writing an explicit value or null for every
     * column. A live proxy already in this realm returns its existing key. Otherwise createRow is
     * called and the new row is filled, so each such call adds one row.
     */
    public static long insertOrUpdate(Realm realm, RealmUploadProbe object, Map<RealmModel3, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.getProxyState().realm != null && objectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objectProxy.getProxyState().row.getObjectKey();
            }
        }

        Table table = realm.schema.getTable(RealmUploadProbe.class);
        long pkColumnIndex = table.f;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkColumnInfo();
        RealmUploadProbeColumnInfo columnInfo = (RealmUploadProbeColumnInfo) realmSchema.columnIndices.getColumnInfo(RealmUploadProbe.class);
        long rowIndex = OsObject.createRow(table);
        // Caching the new key before common is processed means a recursive write that reaches this
        // same object gets this key instead of creating another row.
        cache.put(object, rowIndex);
        String realmGet$uploadUid = object.realmGet$uploadUid();
        if (realmGet$uploadUid != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
        } else {
            // Null strings become explicit nulls here, the same as in insertAll.
            Table.nativeSetNull(pkColumnIndex, columnInfo.uploadUidIndex, rowIndex, false);
        }

        Table.nativeSetBoolean(pkColumnIndex, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(pkColumnIndex, columnInfo.captureTimeIndex, rowIndex, object.realmGet$captureTime(), false);
        String realmGet$imageContextType = object.realmGet$imageContextType();
        if (realmGet$imageContextType != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.imageContextTypeIndex, rowIndex, realmGet$imageContextType, false);
        } else {
            Table.nativeSetNull(pkColumnIndex, columnInfo.imageContextTypeIndex, rowIndex, false);
        }

        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        } else {
            Table.nativeSetNull(pkColumnIndex, columnInfo.storeUidIndex, rowIndex, false);
        }

        String realmGet$visitDate = object.realmGet$visitDate();
        if (realmGet$visitDate != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.visitDateIndex, rowIndex, realmGet$visitDate, false);
        } else {
            Table.nativeSetNull(pkColumnIndex, columnInfo.visitDateIndex, rowIndex, false);
        }

        String realmGet$imageUid = object.realmGet$imageUid();
        if (realmGet$imageUid != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.imageUidIndex, rowIndex, realmGet$imageUid, false);
        } else {
            Table.nativeSetNull(pkColumnIndex, columnInfo.imageUidIndex, rowIndex, false);
        }

        String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
        if (realmGet$taskInstanceId != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
        } else {
            Table.nativeSetNull(pkColumnIndex, columnInfo.taskInstanceIdIndex, rowIndex, false);
        }

        String realmGet$sessionUid = object.realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
        } else {
            Table.nativeSetNull(pkColumnIndex, columnInfo.sessionUidIndex, rowIndex, false);
        }

        String realmGet$sceneUid = object.realmGet$sceneUid();
        if (realmGet$sceneUid != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.sceneUidIndex, rowIndex, realmGet$sceneUid, false);
        } else {
            Table.nativeSetNull(pkColumnIndex, columnInfo.sceneUidIndex, rowIndex, false);
        }

        String realmGet$imageInfo = object.realmGet$imageInfo();
        if (realmGet$imageInfo != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.imageInfoIndex, rowIndex, realmGet$imageInfo, false);
        } else {
            Table.nativeSetNull(pkColumnIndex, columnInfo.imageInfoIndex, rowIndex, false);
        }

        String realmGet$orientation = object.realmGet$orientation();
        if (realmGet$orientation != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.orientationIndex, rowIndex, realmGet$orientation, false);
        } else {
            Table.nativeSetNull(pkColumnIndex, columnInfo.orientationIndex, rowIndex, false);
        }

        Table.nativeSetFloat(pkColumnIndex, columnInfo.levelerAngleIndex, rowIndex, object.realmGet$levelerAngle(), false);
        String realmGet$imageProcessingState = object.realmGet$imageProcessingState();
        if (realmGet$imageProcessingState != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.imageProcessingStateIndex, rowIndex, realmGet$imageProcessingState, false);
        } else {
            Table.nativeSetNull(pkColumnIndex, columnInfo.imageProcessingStateIndex, rowIndex, false);
        }

        RealmUploadCommon commonObj = object.realmGet$common();
        Long commonNativePtr;
        if (commonObj != null) {
            commonNativePtr = (Long)cache.get(commonObj);
            if (commonNativePtr == null) {
                // Uncached common objects are written through
                // RealmUploadCommonProxy.insertOrUpdate with the same cache.
                commonNativePtr = RealmUploadCommonProxy.insertOrUpdate(realm, commonObj, cache);
            }

            Table.nativeSetLink(pkColumnIndex, columnInfo.commonIndex, rowIndex, commonNativePtr, false);
        } else {
            // A null common clears the link rather than leaving it untouched.
            Table.nativeNullifyLink(pkColumnIndex, columnInfo.commonIndex, rowIndex);
        }

        String realmGet$croppedImagePath = object.realmGet$croppedImagePath();
        if (realmGet$croppedImagePath != null) {
            Table.nativeSetString(pkColumnIndex, columnInfo.croppedImagePathIndex, rowIndex, realmGet$croppedImagePath, false);
        } else {
            Table.nativeSetNull(pkColumnIndex, columnInfo.croppedImagePathIndex, rowIndex, false);
        }

        // Returns the key of the row created above.
        return rowIndex;
    }


    /**
     * Shows the pattern shared by every setter. Once construction has finished, the realm is
     * checked for validity and the value goes straight to the row. While under construction the
     * value is written through the table with a trailing true flag, but only when
     * acceptDefaultValue is set. Otherwise the call is ignored, which is what happens in
     * copyOrUpdate, where acceptDefaultValue is false.
     */
    @Override
    public void realmSet$captureTime(long value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.captureTimeIndex, value);
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            // During construction the write goes through the row's table, addressing the row by
            // its object key.
            proxyRow.getTable().setLong(this.columnInfo.captureTimeIndex, proxyRow.getObjectKey(), value, true);
        }

    }


    /**
     * Sets the common link. The value must be a managed proxy whose row key can be stored in the
     * link column, or null to clear it.
     */
    @Override
    public void realmSet$common(RealmUploadCommon value) {

        // The cast requires the proxy's realm to be a Realm. It runs before the branch, so it
        // applies even when the call ends up doing nothing.
        Realm realm = (Realm) this.proxyState.realm;
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.commonIndex);
            } else {
                // Checks that value is a valid managed object this proxy can link to before its
                // row key is read for the link.
                this.proxyState.checkValidObject(value);
                this.proxyState.row.setLink(this.columnInfo.commonIndex, ((RealmObjectProxy)value).getProxyState().row.getObjectKey());
            }
        } else if (this.proxyState.acceptDefaultValue) {
            // A field listed in excludeFields is left untouched during construction, even when
            // default values are accepted.
            if (!this.proxyState.excludeFields.contains("common")) {
                // An unmanaged RealmUploadCommon is first copied into this realm with no import
                // flags, because the link column needs the key of a real row.
                if (value != null && !RealmObjectUtils.isManaged(value)) {
                    value = realm.copyToRealm(value, new ImportFlag[0]);
                }

                ProxyRow proxyRow = this.proxyState.row;
                if (value == null) {
                    proxyRow.nullifyLink(this.columnInfo.commonIndex);
                } else {
                    this.proxyState.checkValidObject(value);
                    // Links by the target's row key through the table, using the same trailing
                    // true flag as the other construction-time writes.
                    proxyRow.getTable().setLink(this.columnInfo.commonIndex, proxyRow.getObjectKey(), ((RealmObjectProxy)value).getProxyState().row.getObjectKey(), true);
                }
            }
        }

    }

    /**
     * Null clears the column and any other string is stored as is. The same two-way split applies
     * in both the managed and the construction branch.
     */
    @Override
    public void realmSet$croppedImagePath(String value) {

        // After construction the realm is checked before the row is touched, so a write on an
        // invalid realm fails before anything is stored.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.croppedImagePathIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.croppedImagePathIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            if (value == null) {
                proxyRow.getTable().setNull(this.columnInfo.croppedImagePathIndex, proxyRow.getObjectKey(), true);
            } else {
                proxyRow.getTable().setString(this.columnInfo.croppedImagePathIndex, proxyRow.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Stores imageContextType by the pattern above. A null value writes a null cell rather than an
     * empty string.
     */
    @Override
    public void realmSet$imageContextType(String value) {

        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.imageContextTypeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.imageContextTypeIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            // During construction, the null and non-null cases are both written through the table
            // by object key, with the trailing true flag.
            ProxyRow proxyRow = this.proxyState.row;
            if (value == null) {
                proxyRow.getTable().setNull(this.columnInfo.imageContextTypeIndex, proxyRow.getObjectKey(), true);
            } else {
                proxyRow.getTable().setString(this.columnInfo.imageContextTypeIndex, proxyRow.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Stores imageInfo. The value is written exactly as given, with no trimming or validation in
     * this method.
     */
    @Override
    public void realmSet$imageInfo(String value) {

        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.imageInfoIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.imageInfoIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            if (value == null) {
                proxyRow.getTable().setNull(this.columnInfo.imageInfoIndex, proxyRow.getObjectKey(), true);
            } else {
                proxyRow.getTable().setString(this.columnInfo.imageInfoIndex, proxyRow.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Stores imageProcessingState. When not under construction, this always writes straight to the
     * bound row after the validity check.
     */
    @Override
    public void realmSet$imageProcessingState(String value) {

        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.imageProcessingStateIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.imageProcessingStateIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            if (value == null) {
                proxyRow.getTable().setNull(this.columnInfo.imageProcessingStateIndex, proxyRow.getObjectKey(), true);
            } else {
                proxyRow.getTable().setString(this.columnInfo.imageProcessingStateIndex, proxyRow.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Stores imageUid, with null mapped to a null cell, following the same pattern as the other
     * string setters.
     */
    @Override
    public void realmSet$imageUid(String value) {

        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.imageUidIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.imageUidIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            if (value == null) {
                proxyRow.getTable().setNull(this.columnInfo.imageUidIndex, proxyRow.getObjectKey(), true);
            } else {
                proxyRow.getTable().setString(this.columnInfo.imageUidIndex, proxyRow.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Stores isDeleted. A primitive cannot be null, so there is no null branch, only the managed
     * write and the construction-time write.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {

        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.isDeletedIndex, value);
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            // The construction-time write of the boolean passes the same trailing true flag as the
            // other table-level writes.
            proxyRow.getTable().setBoolean(this.columnInfo.isDeletedIndex, proxyRow.getObjectKey(), value, true);
        }

    }

    /**
     * Stores levelerAngle as a float column. Like the other primitive setters it has no null case.
     */
    @Override
    public void realmSet$levelerAngle(float value) {

        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setFloat(this.columnInfo.levelerAngleIndex, value);
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            proxyRow.getTable().setFloat(this.columnInfo.levelerAngleIndex, proxyRow.getObjectKey(), value, true);
        }

    }

    /**
     * Stores orientation. A null value clears the column in both branches.
     */
    @Override
    public void realmSet$orientation(String value) {

        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.orientationIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.orientationIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            if (value == null) {
                proxyRow.getTable().setNull(this.columnInfo.orientationIndex, proxyRow.getObjectKey(), true);
            } else {
                proxyRow.getTable().setString(this.columnInfo.orientationIndex, proxyRow.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Stores sceneUid, with the same null handling as the other string setters.
     */
    @Override
    public void realmSet$sceneUid(String value) {

        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.sceneUidIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.sceneUidIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            if (value == null) {
                proxyRow.getTable().setNull(this.columnInfo.sceneUidIndex, proxyRow.getObjectKey(), true);
            } else {
                proxyRow.getTable().setString(this.columnInfo.sceneUidIndex, proxyRow.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Stores sessionUid through the bound row once construction has finished.
     */
    @Override
    public void realmSet$sessionUid(String value) {

        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.sessionUidIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.sessionUidIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            if (value == null) {
                proxyRow.getTable().setNull(this.columnInfo.sessionUidIndex, proxyRow.getObjectKey(), true);
            } else {
                proxyRow.getTable().setString(this.columnInfo.sessionUidIndex, proxyRow.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Stores storeUid. During construction with acceptDefaultValue false, the call has no effect
     * on the row.
     */
    @Override
    public void realmSet$storeUid(String value) {

        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.storeUidIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.storeUidIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            if (value == null) {
                proxyRow.getTable().setNull(this.columnInfo.storeUidIndex, proxyRow.getObjectKey(), true);
            } else {
                proxyRow.getTable().setString(this.columnInfo.storeUidIndex, proxyRow.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Stores taskInstanceId, with null written as a null cell.
     */
    @Override
    public void realmSet$taskInstanceId(String value) {

        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.taskInstanceIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.taskInstanceIdIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            if (value == null) {
                proxyRow.getTable().setNull(this.columnInfo.taskInstanceIdIndex, proxyRow.getObjectKey(), true);
            } else {
                proxyRow.getTable().setString(this.columnInfo.taskInstanceIdIndex, proxyRow.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Stores uploadUid. Neither branch checks the value for uniqueness; the value is written as
     * given.
     */
    @Override
    public void realmSet$uploadUid(String value) {

        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.uploadUidIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.uploadUidIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            if (value == null) {
                proxyRow.getTable().setNull(this.columnInfo.uploadUidIndex, proxyRow.getObjectKey(), true);
            } else {
                proxyRow.getTable().setString(this.columnInfo.uploadUidIndex, proxyRow.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Stores visitDate as a plain string column. Any format is kept as passed in.
     */
    @Override
    public void realmSet$visitDate(String value) {

        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.visitDateIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.visitDateIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            ProxyRow proxyRow = this.proxyState.row;
            if (value == null) {
                proxyRow.getTable().setNull(this.columnInfo.visitDateIndex, proxyRow.getObjectKey(), true);
            } else {
                proxyRow.getTable().setString(this.columnInfo.visitDateIndex, proxyRow.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Every getter first checks that the realm is still valid, then reads its column from the
     * bound row. A getter called on a closed or otherwise invalid realm fails before any read.
     */
    @Override
    public long realmGet$captureTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.captureTimeIndex);
    }

    /**
     * A null link yields null. Otherwise the linked row's key is resolved through the realm into a
     * RealmUploadCommon object, so each call returns an object for the current link target.
     */
    @Override
    public RealmUploadCommon realmGet$common() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNullLink(this.columnInfo.commonIndex) ? null : this.proxyState.realm.get(RealmUploadCommon.class, this.proxyState.row.getLink(this.columnInfo.commonIndex), false, (List)Collections.emptyList());
    }

    /**
     * Returns the stored string, which may be null because the column was declared with false for
     * its final flag.
     */
    @Override
    public String realmGet$croppedImagePath() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.croppedImagePathIndex);
    }

    @Override
    public String realmGet$imageContextType() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.imageContextTypeIndex);
    }

    @Override
    public String realmGet$imageInfo() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.imageInfoIndex);
    }

    @Override
    public String realmGet$imageProcessingState() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.imageProcessingStateIndex);
    }

    @Override
    public String realmGet$imageUid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.imageUidIndex);
    }

    /**
     * Reads the boolean column. Rows written by the insert methods always have it set, because
     * primitives are written unconditionally.
     */
    @Override
    public boolean realmGet$isDeleted() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isDeletedIndex);
    }

    /**
     * Reads the float column written by realmSet$levelerAngle or by the copy and insert methods.
     */
    @Override
    public float realmGet$levelerAngle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getFloat(this.columnInfo.levelerAngleIndex);
    }

    @Override
    public String realmGet$orientation() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.orientationIndex);
    }

    @Override
    public String realmGet$sceneUid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.sceneUidIndex);
    }

    @Override
    public String realmGet$sessionUid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.sessionUidIndex);
    }

    @Override
    public String realmGet$storeUid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.storeUidIndex);
    }

    @Override
    public String realmGet$taskInstanceId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.taskInstanceIdIndex);
    }

    /**
     * Returns uploadUid straight from the row.
     */
    @Override
    public String realmGet$uploadUid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.uploadUidIndex);
    }

    @Override
    public String realmGet$visitDate() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.visitDateIndex);
    }

    /**
     * Two proxies are equal only when they have the same exact class, come from realms with the
     * same path, match in frozen state and version, and point at the same table and object key.
     * The same row read at two different realm versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        // The exact class comparison excludes subclasses and plain RealmUploadProbe objects, even
        // ones with identical field values.
        if (o == null || RealmUploadProbeProxy.class != o.getClass()) {
            return false;
        } else {
            RealmUploadProbeProxy aRealmUploadProbe = (RealmUploadProbeProxy)o;
            BaseRealm realm = this.proxyState.realm;
            BaseRealm realm2 = aRealmUploadProbe.proxyState.realm;
            String path = realm.configuration.path;
            String realmPath = realm2.configuration.path;
            // Null-aware path comparison: both null counts as a match, and one null with the other
            // non-null does not.
            if (path != null) {
                if (!path.equals(realmPath)) {
                    return false;
                }
            } else if (realmPath != null) {
                return false;
            }

            if (realm.isFrozen() != realm2.isFrozen()) {
                return false;
            } else if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.row.getTable().getName();
                String otherTableName = aRealmUploadProbe.proxyState.row.getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                // With realm and table already matched, the row's object key decides equality.
                return this.proxyState.row.getObjectKey() == aRealmUploadProbe.proxyState.row.getObjectKey();
            }

        }
    }

    /**
     * Hashes the realm path, table name and object key. Proxies that equals treats as equal share
     * all three, so they get the same hash. The version is left out, which keeps the hash
     * unchanged as the realm advances.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. For key 0x100000002,
        // the shift gives 0x1, the XOR gives 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public String toString() {
        // An invalid object is rendered as a fixed text, and its getters are never called.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        } else {
            // Builds "RealmUploadProbe = proxy[" followed by {name:value} pairs in schema order,
            // separated by commas. Null strings appear as the word null.
            StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmUploadProbe = proxy[", "{uploadUid:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$uploadUid() != null ? this.realmGet$uploadUid() : "null", "}", ",", "{isDeleted:");
            stringBuilder.append(this.realmGet$isDeleted());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{captureTime:");
            stringBuilder.append(this.realmGet$captureTime());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{imageContextType:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$imageContextType() != null ? this.realmGet$imageContextType() : "null", "}", ",", "{storeUid:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$storeUid() != null ? this.realmGet$storeUid() : "null", "}", ",", "{visitDate:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$visitDate() != null ? this.realmGet$visitDate() : "null", "}", ",", "{imageUid:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$imageUid() != null ? this.realmGet$imageUid() : "null", "}", ",", "{taskInstanceId:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$taskInstanceId() != null ? this.realmGet$taskInstanceId() : "null", "}", ",", "{sessionUid:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$sessionUid() != null ? this.realmGet$sessionUid() : "null", "}", ",", "{sceneUid:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$sceneUid() != null ? this.realmGet$sceneUid() : "null", "}", ",", "{imageInfo:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$imageInfo() != null ? this.realmGet$imageInfo() : "null", "}", ",", "{orientation:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$orientation() != null ? this.realmGet$orientation() : "null", "}", ",", "{levelerAngle:");
            stringBuilder.append(this.realmGet$levelerAngle());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{imageProcessingState:");
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$imageProcessingState() != null ? this.realmGet$imageProcessingState() : "null", "}", ",", "{common:");
            // The common link shows only the type name RealmUploadCommon, or null. Its contents
            // are never rendered.
            TextHelper.appendFourStrings(stringBuilder, this.realmGet$common() != null ? "RealmUploadCommon" : "null", "}", ",", "{croppedImagePath:");
            return TextHelper.appendStrings3(stringBuilder, this.realmGet$croppedImagePath() != null ? this.realmGet$croppedImagePath() : "null", "}", "]");
        }
    }

    /**
     * Holds one column key per persisted property, resolved by name from the schema. The proxy's
     * accessors and the insert methods use these keys to address columns.
     */
    public static final class RealmUploadProbeColumnInfo extends ColumnInfo {
        public long uploadUidIndex;
        public long isDeletedIndex;
        public long captureTimeIndex;
        public long imageContextTypeIndex;
        public long storeUidIndex;
        public long visitDateIndex;
        public long imageUidIndex;
        public long taskInstanceIdIndex;
        public long sessionUidIndex;
        public long sceneUidIndex;
        public long imageInfoIndex;
        public long orientationIndex;
        public long levelerAngleIndex;
        public long imageProcessingStateIndex;
        public long commonIndex;
        public long croppedImagePathIndex;

        public RealmUploadProbeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 16 matches the number of addColumnDetails calls below.
            super(16, true);
            // Takes the RealmUploadProbe entry from the schema. Each addColumnDetails call then
            // records the key of the column with that property name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUploadProbe");
            this.uploadUidIndex = this.addColumnDetails("uploadUid", "uploadUid", objectSchemaInfo);
            this.isDeletedIndex = this.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.captureTimeIndex = this.addColumnDetails("captureTime", "captureTime", objectSchemaInfo);
            this.imageContextTypeIndex = this.addColumnDetails("imageContextType", "imageContextType", objectSchemaInfo);
            this.storeUidIndex = this.addColumnDetails("storeUid", "storeUid", objectSchemaInfo);
            this.visitDateIndex = this.addColumnDetails("visitDate", "visitDate", objectSchemaInfo);
            this.imageUidIndex = this.addColumnDetails("imageUid", "imageUid", objectSchemaInfo);
            this.taskInstanceIdIndex = this.addColumnDetails("taskInstanceId", "taskInstanceId", objectSchemaInfo);
            this.sessionUidIndex = this.addColumnDetails("sessionUid", "sessionUid", objectSchemaInfo);
            this.sceneUidIndex = this.addColumnDetails("sceneUid", "sceneUid", objectSchemaInfo);
            this.imageInfoIndex = this.addColumnDetails("imageInfo", "imageInfo", objectSchemaInfo);
            this.orientationIndex = this.addColumnDetails("orientation", "orientation", objectSchemaInfo);
            this.levelerAngleIndex = this.addColumnDetails("levelerAngle", "levelerAngle", objectSchemaInfo);
            this.imageProcessingStateIndex = this.addColumnDetails("imageProcessingState", "imageProcessingState", objectSchemaInfo);
            this.commonIndex = this.addColumnDetails("common", "common", objectSchemaInfo);
            this.croppedImagePathIndex = this.addColumnDetails("croppedImagePath", "croppedImagePath", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst. Both arguments must be
         * RealmUploadProbeColumnInfo, otherwise the casts throw. A new column field must be added
         * here as well, or dst keeps its old key for it.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            RealmUploadProbeColumnInfo srcInfo = (RealmUploadProbeColumnInfo) src;
            RealmUploadProbeColumnInfo dstInfo = (RealmUploadProbeColumnInfo) dst;
            dstInfo.uploadUidIndex = srcInfo.uploadUidIndex;
            dstInfo.isDeletedIndex = srcInfo.isDeletedIndex;
            dstInfo.captureTimeIndex = srcInfo.captureTimeIndex;
            dstInfo.imageContextTypeIndex = srcInfo.imageContextTypeIndex;
            dstInfo.storeUidIndex = srcInfo.storeUidIndex;
            dstInfo.visitDateIndex = srcInfo.visitDateIndex;
            dstInfo.imageUidIndex = srcInfo.imageUidIndex;
            dstInfo.taskInstanceIdIndex = srcInfo.taskInstanceIdIndex;
            dstInfo.sessionUidIndex = srcInfo.sessionUidIndex;
            dstInfo.sceneUidIndex = srcInfo.sceneUidIndex;
            dstInfo.imageInfoIndex = srcInfo.imageInfoIndex;
            dstInfo.orientationIndex = srcInfo.orientationIndex;
            dstInfo.levelerAngleIndex = srcInfo.levelerAngleIndex;
            dstInfo.imageProcessingStateIndex = srcInfo.imageProcessingStateIndex;
            dstInfo.commonIndex = srcInfo.commonIndex;
            dstInfo.croppedImagePathIndex = srcInfo.croppedImagePathIndex;
        }
    }
}
