/*
 * Maps LiveMultiSelectionAnswer onto a Realm table with two link columns: answer, a single link to
 * LiveAnswer, and values, a list of RealmString links. The static block declares the expected
 * schema, and LiveMultiSelectionAnswerColumnInfo resolves the two column indices from the live
 * schema by name. Instances read and write those columns through proxyState and columnInfo, which
 * realm$injectObjectContext fills from the BaseRealm.o context and which every accessor
 * dereferences. The static insert, insertOrUpdate, copyOrUpdate and createDetachedCopy methods
 * walk an object graph, recursing into LiveAnswerProxy and RealmStringProxy and passing one cache
 * map through each recursive call, so a linked object already in the map is reused rather than
 * handled again.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmString;
import com.zalrero.retailexecution.model.live.LiveAnswer;
import com.zalrero.retailexecution.model.live.LiveMultiSelectionAnswer;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass whose getters and setters go to the row held in proxyState instead of the inherited
 * fields, while the static methods move whole object graphs into or out of a Realm.
 */
public class LiveMultiSelectionAnswerProxy extends LiveMultiSelectionAnswer
        implements RealmObjectProxy, LiveMultiSelectionAnswerProxyInterface {

    /**
     * Holds the indices of the answer and values columns, looked up by name in the
     * LiveMultiSelectionAnswer object schema; the constructor registers exactly these two columns.
     */
    public static final class LiveMultiSelectionAnswerColumnInfo extends ColumnInfo {
        public long answerColIndex;
        public long valuesColIndex;

        public LiveMultiSelectionAnswerColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveMultiSelectionAnswer");
            this.answerColIndex = addColumnDetails("answer", "answer", objectSchemaInfo);
            this.valuesColIndex = addColumnDetails("values", "values", objectSchemaInfo);
        }

        /**
         * Copies both indices from src to dst; both arguments must be
         * LiveMultiSelectionAnswerColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LiveMultiSelectionAnswerColumnInfo srcInfo = (LiveMultiSelectionAnswerColumnInfo) src;
            final LiveMultiSelectionAnswerColumnInfo dstInfo = (LiveMultiSelectionAnswerColumnInfo) dst;
            dstInfo.answerColIndex = srcInfo.answerColIndex;
            dstInfo.valuesColIndex = srcInfo.valuesColIndex;
        }
    }

    /**
     * Built once in the static block: answer and values are declared as persisted links, and there
     * are no computed properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Set by realm$injectObjectContext from the context's c field; every getter and setter takes
     * its column indices from here.
     */
    public LiveMultiSelectionAnswerColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; equals, hashCode, toString and all accessors
     * dereference it, so they depend on injection having happened.
     */
    public ProxyState<LiveMultiSelectionAnswer> proxyState;
    /**
     * Built lazily by realmGet$values; once set, later calls return this same wrapper instead of
     * building a new RealmList.
     */
    public RealmList<RealmString> valuesRealmList;

    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // answer at index 0 is an OBJECT link to LiveAnswer, and values at index 1 is a LIST link
        // to RealmString, in the same order the column info registers them.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("answer", "",
                Property.a(RealmFieldType.OBJECT, false), "LiveAnswer");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("values", "",
                Property.a(RealmFieldType.LIST, false), "RealmString");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
                "LiveMultiSelectionAnswer", false));
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public LiveMultiSelectionAnswerProxy() {
        proxyState.b();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection one-shot: a second call keeps the first context instead of
        // replacing it.
        if (proxyState != null) {
            return;
        }

        // Reads the context from BaseRealm.o, takes columnInfo from its c field, and copies its a,
        // b, d and e fields into a fresh ProxyState.
        BaseRealm.RealmObjectContext objContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        columnInfo = (LiveMultiSelectionAnswerColumnInfo) objContext.c;

        proxyState = new ProxyState<LiveMultiSelectionAnswer>(this);
        proxyState.e = objContext.a;
        proxyState.c = objContext.b;
        proxyState.f = objContext.d;
        proxyState.g_3 = objContext.e;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so an unmanaged LiveMultiSelectionAnswer or any other
        // subclass never equals a proxy.
        if (o == null || LiveMultiSelectionAnswerProxy.class != o.getClass()) return false;

        LiveMultiSelectionAnswerProxy other = (LiveMultiSelectionAnswerProxy) o;

        BaseRealm pah = proxyState.e;
        BaseRealm pah2 = other.proxyState.e;

        // 1. Check if both belong to the same Realm.
        String path = pah.h.c;
        String otherPath = pah2.h.c;
        // Null-safe: two null paths count as equal, but a single null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // 2. Check if both Realms are in the same state.
        if (pah.s() != pah2.s()) return false;

        // 3. Check if it has the same VersionID
        if (!pah.j.getVersionID().equals(pah2.j.getVersionID())) {
            return false;
        }

        // 4. Both are still attached _and_ pointing at the same version of a Realm, check if we are pointing at the same underlying Row.
        String tableName = proxyState.c.a().d();
        String otherTableName = other.proxyState.c.a().d();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.d() == other.proxyState.c.d();
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.e.h.c;
        String tableName = this.proxyState.c.a().d();
        long rowKey = this.proxyState.c.d();

        // Combines the same path, table name and row value that equals compares, so objects that
        // are equal hash alike. For example, a null path, a null table name and a row value of 5
        // give 31*(31*(31*17+0)+0)+5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the value shifted right by 32 folds the high half into the low half before the
        // int cast; for example, 2^32+1 becomes 2^32, which casts to 0.
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Invalid objects return before any column is read. Valid output looks like
        // LiveMultiSelectionAnswer =
        // proxy[{answer:LiveAnswer},{values:RealmList<RealmString>[3]}]; only whether answer is
        // null is printed, not its contents.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LiveMultiSelectionAnswer = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("answer:");
            stringBuilder.append(realmGet$answer() != null ? "LiveAnswer" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{values:");
            stringBuilder.append("RealmList<RealmString>[").append(realmGet$values().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the index of the new row from OsObject.createRow, or the existing row's d() for an
     * object already managed at the same realm path; linked objects are written with insert.
     */
    public static long insert(Realm realm, LiveMultiSelectionAnswer object, Map<RealmModel, Long> cache) {
        // Objects that are proxies, unfrozen and held by a realm whose path equals this one are
        // not written again. Frozen objects and objects from another path fall through and get a
        // new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.d();
        }
        Table table = realm.p.c(LiveMultiSelectionAnswer.class);
        long tableNativePtr = table.f;
        RealmSchema columnInfo = realm.p;
        columnInfo.a();
        LiveMultiSelectionAnswerColumnInfo columnInfo2 = (LiveMultiSelectionAnswerColumnInfo) columnInfo.g.a(LiveMultiSelectionAnswer.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the links are followed, so a cycle leading back to this object resolves
        // to rowIndex from the cache instead of inserting it again.
        cache.put(object, rowIndex);
        LiveAnswer answerObj = object.realmGet$answer();
        // A null answer leaves the link column as createRow set it, whereas insertOrUpdate
        // nullifies it explicitly.
        if (answerObj != null) {
            Long cacheanswer = cache.get(answerObj);
            if (cacheanswer == null) {
                cacheanswer = LiveAnswerProxy.insert(realm, answerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo2.answerColIndex, rowIndex, cacheanswer, false);
        }
        RealmList<RealmString> valuesList = object.realmGet$values();
        // A null list writes nothing; otherwise each item's row is appended in list order, and
        // items not yet in the cache are inserted first.
        if (valuesList != null) {
            OsList valuesOsList = new OsList(table.e(rowIndex), columnInfo2.valuesColIndex);
            for (RealmString valuesItem : valuesList) {
                Long cachevaluesItemIndex = cache.get(valuesItem);
                if (cachevaluesItemIndex == null) {
                    cachevaluesItemIndex = RealmStringProxy.insert(realm, valuesItem, cache);
                }
                OsList.nativeAddRow(valuesOsList.f, cachevaluesItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Works like insert, except that a null answer nullifies the link, a null values list ends up
     * empty, and linked objects are written through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, LiveMultiSelectionAnswer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.d();
        }
        Table table = realm.p.c(LiveMultiSelectionAnswer.class);
        long tableNativePtr = table.f;
        RealmSchema columnInfo = realm.p;
        columnInfo.a();
        LiveMultiSelectionAnswerColumnInfo columnInfo2 = (LiveMultiSelectionAnswerColumnInfo) columnInfo.g.a(LiveMultiSelectionAnswer.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        LiveAnswer answerObj = object.realmGet$answer();
        if (answerObj != null) {
            Long cacheanswer = cache.get(answerObj);
            if (cacheanswer == null) {
                cacheanswer = LiveAnswerProxy.insertOrUpdate(realm, answerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo2.answerColIndex, rowIndex, cacheanswer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo2.answerColIndex, rowIndex);
        }
        OsList valuesOsList = new OsList(table.e(rowIndex), columnInfo2.valuesColIndex);
        RealmList<RealmString> valuesList = object.realmGet$values();
        // Takes the entry-by-entry path only when valuesList.size() equals valuesOsList.b(); any
        // other case, including a null list, goes to the else branch.
        if (valuesList != null && valuesList.size() == valuesOsList.b()) {
            // Sizes match: update the list entry by entry.
            int objects = valuesList.size();
            RealmString valuesItem;
            Long cachevaluesItemIndex;
            // The loop body runs before the update expression, so valuesItem and
            // cachevaluesItemIndex hold index i's item when TextHelper.setRowAndAdd receives
            // either the cached row or the result of RealmStringProxy.insertOrUpdate; the loop
            // index becomes that helper's return value.
            for (int i = 0; i < objects; i = TextHelper.setRowAndAdd(cachevaluesItemIndex == null ? Long.valueOf(RealmStringProxy.insertOrUpdate(realm, valuesItem, cache)) : cachevaluesItemIndex, valuesOsList, i, i, 1)) {
                valuesItem = valuesList.get(i);
                cachevaluesItemIndex = cache.get(valuesItem);
            }

        } else {
            // Clears the list, then rebuilds it: with 2 stored entries and 3 new ones, the list is
            // emptied and then gets 3 appends. A null list stops after the clear, leaving the list
            // empty.
            OsList.nativeRemoveAll(valuesOsList.f);
            if (valuesList != null) {
                for (RealmString valuesItem : valuesList) {
                    Long cachevaluesItemIndex = cache.get(valuesItem);
                    if (cachevaluesItemIndex == null) {
                        cachevaluesItemIndex = RealmStringProxy.insertOrUpdate(realm, valuesItem, cache);
                    }
                    OsList.nativeAddRow(valuesOsList.f, cachevaluesItemIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form: the table, its pointer and the column info are resolved once for the whole
     * iterator, and nothing is returned, so callers read row values from the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.p.c(LiveMultiSelectionAnswer.class);
        long tableNativePtr = table.f;
        RealmSchema columnInfo = realm.p;
        columnInfo.a();
        LiveMultiSelectionAnswerColumnInfo columnInfo2 = (LiveMultiSelectionAnswerColumnInfo) columnInfo.g.a(LiveMultiSelectionAnswer.class);
        LiveMultiSelectionAnswer object = null;
        while (objects.hasNext()) {
            object = (LiveMultiSelectionAnswer) objects.next();
            // Objects already in the cache, including duplicates met earlier in the same iterator,
            // are skipped, so each one is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects from the same realm path get their existing row value cached without
            // a write, so later links to them resolve from the cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.h.c.equals(realm.h.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.d());
                continue;
            }
            // The steps from here on mirror the single-object insertOrUpdate, including its null
            // handling for answer and values.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            LiveAnswer answerObj = object.realmGet$answer();
            if (answerObj != null) {
                Long cacheanswer = cache.get(answerObj);
                if (cacheanswer == null) {
                    cacheanswer = LiveAnswerProxy.insertOrUpdate(realm, answerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo2.answerColIndex, rowIndex, cacheanswer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo2.answerColIndex, rowIndex);
            }
            OsList valuesOsList = new OsList(table.e(rowIndex), columnInfo2.valuesColIndex);
            RealmList<RealmString> valuesList = object.realmGet$values();
            if (valuesList != null && valuesList.size() == valuesOsList.b()) {
                // Sizes match: update the list entry by entry.
                int objects1 = valuesList.size();
                RealmString valuesItem;
                Long cachevaluesItemIndex;
                // As in the single-object form, the body assigns the item and its cached row
                // before the update expression passes them to TextHelper.setRowAndAdd.
                for (int i = 0; i < objects1; i = TextHelper.setRowAndAdd(cachevaluesItemIndex == null ? Long.valueOf(RealmStringProxy.insertOrUpdate(realm, valuesItem, cache)) : cachevaluesItemIndex, valuesOsList, i, i, 1)) {
                    valuesItem = valuesList.get(i);
                    cachevaluesItemIndex = cache.get(valuesItem);
                }

            } else {
                OsList.nativeRemoveAll(valuesOsList.f);
                if (valuesList != null) {
                    for (RealmString valuesItem : valuesList) {
                        Long cachevaluesItemIndex = cache.get(valuesItem);
                        if (cachevaluesItemIndex == null) {
                            cachevaluesItemIndex = RealmStringProxy.insertOrUpdate(realm, valuesItem, cache);
                        }
                        OsList.nativeAddRow(valuesOsList.f, cachevaluesItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy limited to maxDepth link hops. The cache maps each managed object
     * to the depth it was copied at and its copy, so shared or cyclic references yield one copy.
     */
    public static LiveMultiSelectionAnswer createDetachedCopy(LiveMultiSelectionAnswer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input, which is how links deeper than
        // maxDepth end up null in the result.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LiveMultiSelectionAnswer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LiveMultiSelectionAnswer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object is reached again at the same or a greater depth, its existing copy
            // already has at least as many levels filled, so it is returned unchanged. If it is
            // reached at a shallower depth, the copy is reused, its recorded depth is lowered, and
            // its fields are refilled so they can reach further.
            if (currentDepth >= cachedObject.a) {
                return (LiveMultiSelectionAnswer) cachedObject.b;
            }
            unmanagedObject = (LiveMultiSelectionAnswer) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$answer(LiveAnswerProxy.createDetachedCopy(realmObject.realmGet$answer(), nextDepth, maxDepth, cache));
        // At the limit, values is set to null rather than to an empty list. With maxDepth 1, the
        // root at depth 0 gets a list of RealmString copies made at depth 1, while a
        // LiveMultiSelectionAnswer copied at depth 1 gets values set to null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$values(null);
        } else {
            RealmList<RealmString> managedvaluesList = realmObject.realmGet$values();
            RealmList<RealmString> unmanagedvaluesList = new RealmList<RealmString>();
            unmanagedObject.realmSet$values(unmanagedvaluesList);
            int nextDepth1 = nextDepth;
            int maxDepth1 = maxDepth;
            int managedIndex2 = 0, size = managedvaluesList.size();
            for (; managedIndex2 < size; managedIndex2++) {
                unmanagedvaluesList.add(RealmStringProxy.createDetachedCopy(managedvaluesList.get(managedIndex2), nextDepth1, maxDepth1, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Copies object into realm as a new managed proxy, or returns it unchanged when it already
     * belongs to a realm at the same path. The update argument is only passed on to the recursive
     * copies, and flags goes to row creation and to those copies.
     */
    public static LiveMultiSelectionAnswer copyOrUpdate(Realm realm, LiveMultiSelectionAnswerColumnInfo columnInfo, LiveMultiSelectionAnswer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        BaseRealm otherBaseRealm = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) ? ((RealmObjectProxy) object).realmGet$proxyState().e : null;
        if (otherBaseRealm != null) {
            // Managed objects from a realm whose g_3 differs from this realm's g_3 are rejected
            // with IllegalArgumentException before anything is written.
            if (otherBaseRealm.g_3 != realm.g_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherBaseRealm.h.c.equals(realm.h.c)) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object already copied in this pass returns its proxy, which keeps shared references
        // and cycles pointing at one copy.
        if (cachedRealmObject != null) {
            return (LiveMultiSelectionAnswer) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        LiveMultiSelectionAnswer managedCopy;
        if (cachedCopy != null) {
            managedCopy = (LiveMultiSelectionAnswer) cachedCopy;
        } else {
            // The new row, this realm, the column info, false and an empty exclusion list are
            // stored in the context before the proxy is constructed, and rowContext.a() is called
            // right after construction.
            UncheckedRow row = TextHelper.createUncheckedRow(realm.p.c(LiveMultiSelectionAnswer.class), flags);
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
            RealmSchema schema = realm.q();
            schema.a();
            ColumnInfo rowColumnInfo = schema.g.a(LiveMultiSelectionAnswer.class);
            List<String> excludeFields = Collections.emptyList();
            rowContext.a = realm;
            rowContext.b = row;
            rowContext.c = rowColumnInfo;
            rowContext.d = false;
            rowContext.e = excludeFields;
            LiveMultiSelectionAnswerProxy proxyObject = new LiveMultiSelectionAnswerProxy();
            managedCopy = proxyObject;
            rowContext.a();
            // Cached before answer and values are copied, so recursion that leads back to object
            // returns this proxy rather than making a second copy.
            cache.put(object, proxyObject);
            LiveAnswer answerObj = object.realmGet$answer();
            if (answerObj == null) {
                proxyObject.realmSet$answer(null);
            } else {
                LiveAnswer cacheanswer = (LiveAnswer) cache.get(answerObj);
                if (cacheanswer != null) {
                    proxyObject.realmSet$answer(cacheanswer);
                } else {
                    RealmSchema columnInfo3 = realm.p;
                    columnInfo3.a();
                    LiveAnswerProxy.LiveAnswerColumnInfo columnInfo2 = (LiveAnswerProxy.LiveAnswerColumnInfo) columnInfo3.g.a(LiveAnswer.class);
                    proxyObject.realmSet$answer(LiveAnswerProxy.copyOrUpdate(realm, columnInfo2, answerObj, update, cache, flags));
                }
            }
            RealmList<RealmString> valuesList = object.realmGet$values();
            // A null source list leaves the new proxy's list as it is. Otherwise the proxy's list
            // is cleared and refilled in source order, reusing cached copies and copying the other
            // items recursively.
            if (valuesList != null) {
                RealmList<RealmString> valuesRealmList = proxyObject.realmGet$values();
                valuesRealmList.clear();
                for (int i = 0; i < valuesList.size(); i++) {
                    RealmString valuesItem = valuesList.get(i);
                    RealmString cachevalues = (RealmString) cache.get(valuesItem);
                    if (cachevalues != null) {
                        valuesRealmList.add(cachevalues);
                    } else {
                        RealmSchema columnInfo3 = realm.p;
                        columnInfo3.a();
                        RealmStringProxy.RealmStringColumnInfo columnInfo2 = (RealmStringProxy.RealmStringColumnInfo) columnInfo3.g.a(RealmString.class);
                        valuesRealmList.add(RealmStringProxy.copyOrUpdate(realm, columnInfo2, valuesItem, update, cache, flags));
                    }
                }
            }
        }
        return managedCopy;
    }

    public static LiveMultiSelectionAnswerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveMultiSelectionAnswerColumnInfo(schemaInfo);
    }

    /**
     * Runs proxyState.e.d() first, then returns null when proxyState.c.m(answerColIndex) is true.
     * Otherwise it asks proxyState.e for a LiveAnswer using the long that q returns for that
     * column, with no excluded fields.
     */
    @Override
    public LiveAnswer realmGet$answer() {
        proxyState.e.d();
        if (proxyState.c.m(columnInfo.answerColIndex)) {
            return null;
        }
        return proxyState.e.a(LiveAnswer.class, proxyState.c.q(columnInfo.answerColIndex), false, Collections.<String>emptyList());
    }

    /**
     * Each call runs proxyState.e.d(). The first call wraps the column's OsList in a RealmList and
     * stores it in valuesRealmList, and later calls return that same instance.
     */
    @Override
    public RealmList<RealmString> realmGet$values() {
        proxyState.e.d();
        if (valuesRealmList != null) {
            return valuesRealmList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.valuesColIndex);
            valuesRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.e);
            return valuesRealmList;
        }
    }

    /**
     * Two paths, selected by proxyState.b. When b is true, the setter does nothing if f is false
     * or g_3 contains answer; an unmanaged value is first copied in through realm.a with no import
     * flags, then null clears the link through j, and a managed value is linked by its row d()
     * through the row's table. When b is false, d() runs on the realm and the link is written
     * directly on the row.
     */
    @Override
    public void realmSet$answer(LiveAnswer value) {
        final Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g_3.contains("answer")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.a(value, new ImportFlag[]{});
            }
            Row row = proxyState.c;
            if (value == null) {
                row.j(columnInfo.answerColIndex);
                return;
            }
            proxyState.a(value);
            row.a().a(columnInfo.answerColIndex, row.d(), ((RealmObjectProxy) value).realmGet$proxyState().c.d(), true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.j(columnInfo.answerColIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.a(columnInfo.answerColIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.d());
    }

    /**
     * When proxyState.b is true, the same f and g_3 guards apply. An unmanaged list is then
     * replaced by a new RealmList that keeps null or managed items and copies the other items in
     * through realm.a, so the caller's list is not modified. Both paths then write the column
     * below.
     */
    @Override
    public void realmSet$values(RealmList<RealmString> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g_3.contains("values")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.e;
                RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[]{}));
                    }
                }
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.valuesColIndex);
        // A null list, or one whose size differs from osList.b(), clears the stored list. For null
        // the method stops there; otherwise each item passes through proxyState.a and its row d()
        // is appended in order.
        if (value == null || value.size() != osList.b()) {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.d());
            }
        } else {
            // Sizes match: update the list entry by entry.
            int objects = value.size();
            RealmModel linkedObject;
            // When the sizes match, each element passes through proxyState.a in the loop body,
            // then the update expression hands that element's row to TextHelper.setRowAndAdd at
            // index i and takes the next index from its return value.
            for (int i = 0; i < objects; i = TextHelper.setRowAndAdd(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }

        }
    }
}
