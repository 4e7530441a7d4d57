/*
 * Backs the MetaFeedbackTypeAnswer model with a table row. It declares a six-column schema,
 * resolves the column indices, and routes every property get and set through proxyState and
 * columnInfo. The static helpers move data between forms: createDetachedCopy copies a row into a
 * plain object, copyOrUpdate builds a new row with OsObjectBuilder and wraps it in a proxy, and
 * the three insert methods write rows through native table calls and return row keys. copyOrUpdate
 * passes the new row to the proxy by filling a shared context object that the proxy's a() reads
 * into proxyState, so those fields must be set before a() runs. The cache maps taken by the copy
 * and insert helpers let one source object map to one result.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer;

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

import app.realm.internal.ColumnInfo;
import app.realm.internal.RealmObjectProxy;

/**
 * Extends the model class, so a caller holding a MetaFeedbackTypeAnswer gets the row-backed
 * getters and setters overridden below.
 */
public  class  MetaFeedbackTypeAnswerProxy  extends MetaFeedbackTypeAnswer
    implements RealmObjectProxy, MetaFeedbackTypeAnswerRealmInterface {

    /**
     * Holds one resolved column index per property. Every getter, setter and insert helper
     * addresses columns only through these values, so they must match the live table.
     */
    public static final class MetaFeedbackTypeAnswerColumnInfo extends ColumnInfo {
        public long idIndex;
        public long translationKeyIndex;
        public long fallbackIndex;
        public long orderIndex;
        public long freeTextEnabledIndex;
        public long typeTextIndex;

        public MetaFeedbackTypeAnswerColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six columns resolved below and the six properties in SCHEMA_INFO,
            // so adding a property means changing all three places.
            super(6,true);
            // This class name must equal the one used to build SCHEMA_INFO, or the lookup reads a
            // different object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MetaFeedbackTypeAnswer");
            // Each call passes the property name twice and stores the index it returns for that
            // name.
            this. idIndex  = a("id", "id", objectSchemaInfo);
            this. translationKeyIndex  = a("translationKey", "translationKey", objectSchemaInfo);
            this. fallbackIndex  = a("fallback", "fallback", objectSchemaInfo);
            this. orderIndex  = a("order", "order", objectSchemaInfo);
            this. freeTextEnabledIndex  = a("freeTextEnabled", "freeTextEnabled", objectSchemaInfo);
            this. typeTextIndex  = a("typeText", "typeText", objectSchemaInfo);
        }

        // Copies the column indices from one column info to another.
        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst){
            // Both arguments are cast to this subclass, so any other ColumnInfo type throws
            // ClassCastException. Afterwards dst addresses the same six columns as src.
            final MetaFeedbackTypeAnswerColumnInfo src = (MetaFeedbackTypeAnswerColumnInfo) rawSrc;
            final MetaFeedbackTypeAnswerColumnInfo dst = (MetaFeedbackTypeAnswerColumnInfo) rawDst;
            dst.idIndex  =  src.idIndex ;
            dst.translationKeyIndex  =  src.translationKeyIndex ;
            dst.fallbackIndex  =  src.fallbackIndex ;
            dst.orderIndex  =  src.orderIndex ;
            dst.freeTextEnabledIndex  =  src.freeTextEnabledIndex ;
            dst.typeTextIndex  =  src.typeTextIndex ;
        }
    }

    /**
     * Assigned by a() from the context's c field. Every accessor reads its indices, so it must be
     * set before any get or set.
     */
    public MetaFeedbackTypeAnswerColumnInfo columnInfo;
    /**
     * Assigned once by a(). All getters and setters dereference it, and hashCode and equals read
     * its e and c fields.
     */
    public ProxyState<MetaFeedbackTypeAnswer> proxyState;

    public MetaFeedbackTypeAnswerProxy() {
        proxyState.b();
    }

    // Initializes the proxy state from the current thread's realm context.
    @Override
    public void a() {
        // The early return keeps the first state, so a second call to a() never rebinds the proxy
        // to another row.
        if (proxyState != null) {
            return;
        }
        // Reads the context object whose fields copyOrUpdate assigns just before it constructs a
        // proxy. The context's a, b, c, d and e fields land in proxyState.e, proxyState.c,
        // columnInfo, proxyState.f and proxyState.g_3.
        BaseRealm.b_2 realmThreadContext = (BaseRealm.b_2) BaseRealm.o.get();
        columnInfo = (MetaFeedbackTypeAnswerColumnInfo) realmThreadContext.c;
        proxyState = new ProxyState<MetaFeedbackTypeAnswer>(this);
        proxyState.e = realmThreadContext.a;
        proxyState.c = realmThreadContext.b;
        proxyState.f = realmThreadContext.d;
        proxyState.g_3 = realmThreadContext.e;
    }
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // The count of 6 matches the six properties added next.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "MetaFeedbackTypeAnswer", false, 6, 0);
        // The final flag is true for the two int columns and the boolean column and false for the
        // three String columns. This lines up with the getters returning primitives for the former
        // and possibly-null Strings for the latter.
        builder.a("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "translationKey", RealmFieldType.STRING, false, false, false);
        builder.a("", "fallback", RealmFieldType.STRING, false, false, false);
        builder.a("", "order", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "freeTextEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "typeText", RealmFieldType.STRING, false, false, false);
        SCHEMA_INFO = builder.a();
    }

    /**
     * Returns a new instance on each call, with indices resolved against the given schema at that
     * moment.
     */
    public static MetaFeedbackTypeAnswerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetaFeedbackTypeAnswerColumnInfo(schemaInfo);
    }

  @Override
  public String toString() {
        // The fixed text is returned as soon as RealmObjectUtils.isValid reports false, before any
        // getter runs.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // For id 3, null translationKey, fallback x, order 2, freeTextEnabled true and typeText t,
        // the result is MetaFeedbackTypeAnswer =
        // proxy[{id:3},{translationKey:null},{fallback:x},{order:2},{freeTextEnabled:true},{typeText:t}].
        StringBuilder stringBuilder = new StringBuilder("MetaFeedbackTypeAnswer = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translationKey:");
        // Each String getter is called twice here, once for the null test and once for the value.
        stringBuilder.append(realmGet$translationKey() != null ? realmGet$translationKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fallback:");
        stringBuilder.append(realmGet$fallback() != null ? realmGet$fallback() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freeTextEnabled:");
        stringBuilder.append(realmGet$freeTextEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeText:");
        stringBuilder.append(realmGet$typeText() != null ? realmGet$typeText() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers reach the proxy's e field, typed as BaseRealm, and its row key from c.d()
     * through this method.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

        @Override
    public int hashCode() {
        // Hashes only the realm name, table name and row index, and equals compares all three as
        // well. Objects that equals treats as equal therefore get the same hash; the version ID
        // that equals also checks does not feed in.
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        // With both names null and rowIndex 5, the result goes from 17 to 527, then 16337, then
        // 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long row index into an int, so row indices beyond
        // the int range still affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Because the class must match exactly, a plain MetaFeedbackTypeAnswer or any subclass
            // instance never equals a proxy.
            if (o == null || MetaFeedbackTypeAnswerProxy.class != o.getClass()) return false;
        MetaFeedbackTypeAnswerProxy aMetaFeedbackTypeAnswer = (MetaFeedbackTypeAnswerProxy)o;

                    String path = proxyState.e.h.c;
                    String otherPath = aMetaFeedbackTypeAnswer.proxyState.e.h.c;
                    // The comparison handles null: two null paths count as equal, while one null
                    // and one non-null path do not.
                    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
                    // Two proxies on the same path are still unequal when these s() results or the
                    // version IDs below differ.
                    if (proxyState.e.s() != aMetaFeedbackTypeAnswer.proxyState.e.s()) {
                    return false;
                    }
                    if (!proxyState.e.j.getVersionID().equals(aMetaFeedbackTypeAnswer.proxyState.e.j.getVersionID())) {
                    return false;
                    }
                    String tableName = proxyState.c.a().d();
                    String otherTableName = aMetaFeedbackTypeAnswer.proxyState.c.a().d();
                    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
                    // Only after every earlier check passes do the row indices from c.d() decide
                    // the result.
                    if (proxyState.c.d() != aMetaFeedbackTypeAnswer.proxyState.c.d()) return false;

            return true;
        }
    @Override
    public int realmGet$id() {
            // proxyState.e.d() runs before every read and row-object write in these accessors. The
            // column value is narrowed by the int cast.
            proxyState.e.d();
            return (int) proxyState.c.f(columnInfo.idIndex);
        }

        @Override
        public void realmSet$id( int value) {
            // When proxyState.b is set, the write goes through the table by row index instead of
            // through the row object. It is dropped without error while proxyState.f is false, and
            // copyOrUpdate creates proxies with that flag false through the context's d field.
            if (proxyState.b) {
                if (!proxyState.f) return;
                proxyState.c.a().b(columnInfo.idIndex, proxyState.c.d(), value, true);
                return;
            }
            proxyState.e.d();
            proxyState.c.b(columnInfo.idIndex, value);
        }


    @Override
    public String realmGet$translationKey() {
            proxyState.e.d();
            return (java.lang.String) proxyState.c.s(columnInfo.translationKeyIndex);
        }

        @Override
        public void realmSet$translationKey( String value) {
            if (proxyState.b) {
                if (!proxyState.f) return;
                // A null value takes a separate call in both branches: the three-argument table
                // a() here, and n() on the row below.
                if (value == null) {
                    proxyState.c.a().a(columnInfo.translationKeyIndex, proxyState.c.d(), true);
                } else {
                    proxyState.c.a().a(columnInfo.translationKeyIndex, proxyState.c.d(), value, true);
                }
                return;
            }
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.translationKeyIndex);
            } else {
                proxyState.c.a(columnInfo.translationKeyIndex, value);
            }
        }


    @Override
    public String realmGet$fallback() {
            proxyState.e.d();
            return (java.lang.String) proxyState.c.s(columnInfo.fallbackIndex);
        }

        @Override
        public void realmSet$fallback( String value) {
            if (proxyState.b) {
                if (!proxyState.f) return;
                if (value == null) {
                    proxyState.c.a().a(columnInfo.fallbackIndex, proxyState.c.d(), true);
                } else {
                    proxyState.c.a().a(columnInfo.fallbackIndex, proxyState.c.d(), value, true);
                }
                return;
            }
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.fallbackIndex);
            } else {
                proxyState.c.a(columnInfo.fallbackIndex, value);
            }
        }


    @Override
    public int realmGet$order() {
            proxyState.e.d();
            return (int) proxyState.c.f(columnInfo.orderIndex);
        }

        @Override
        public void realmSet$order( int value) {
            if (proxyState.b) {
                if (!proxyState.f) return;
                proxyState.c.a().b(columnInfo.orderIndex, proxyState.c.d(), value, true);
                return;
            }
            proxyState.e.d();
            // The row-object branch writes order through c.b(), the same call used for id.
            proxyState.c.b(columnInfo.orderIndex, value);
        }


    @Override
    public boolean realmGet$freeTextEnabled() {
            proxyState.e.d();
            // The column value is cast to boolean, unlike the int casts used for id and order.
            return (boolean) proxyState.c.e(columnInfo.freeTextEnabledIndex);
        }

        @Override
        public void realmSet$freeTextEnabled( boolean value) {
            if (proxyState.b) {
                if (!proxyState.f) return;
                proxyState.c.a().a(columnInfo.freeTextEnabledIndex, proxyState.c.d(), value, true);
                return;
            }
            proxyState.e.d();
            proxyState.c.a(columnInfo.freeTextEnabledIndex, value);
        }


    @Override
    public String realmGet$typeText() {
            proxyState.e.d();
            return (java.lang.String) proxyState.c.s(columnInfo.typeTextIndex);
        }

        @Override
        public void realmSet$typeText( String value) {
            if (proxyState.b) {
                if (!proxyState.f) return;
                if (value == null) {
                    proxyState.c.a().a(columnInfo.typeTextIndex, proxyState.c.d(), true);
                } else {
                    proxyState.c.a().a(columnInfo.typeTextIndex, proxyState.c.d(), value, true);
                }
                return;
            }
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.typeTextIndex);
            } else {
                proxyState.c.a(columnInfo.typeTextIndex, value);
            }
        }


    public static MetaFeedbackTypeAnswer createDetachedCopy(MetaFeedbackTypeAnswer realmObject, int currentDepth, int maxDepth, Map<RealmModel3, RealmObjectProxy.CacheData<RealmModel3>> cache) {
        // Returns null for a null input or when the depth limit is passed. With maxDepth 0, a call
        // at currentDepth 0 still copies, while currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one copy per source object with the shallowest depth it was reached at,
        // so repeated references share one unmanaged object.
        RealmObjectProxy.CacheData<RealmModel3> cachedObject = cache.get(realmObject);
        MetaFeedbackTypeAnswer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MetaFeedbackTypeAnswer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel3>(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached again at the same or a deeper level is returned as it is.
            // Reached at a shallower level, for example depth 1 after an earlier depth 2, its
            // recorded depth drops to 1 and its fields are copied again.
            if (currentDepth >= cachedObject.a) {
                return (MetaFeedbackTypeAnswer) cachedObject.b;
            } else {
                unmanagedObject = (MetaFeedbackTypeAnswer) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        MetaFeedbackTypeAnswer proxyState = realmObject;
        MetaFeedbackTypeAnswer unmanagedCopy = unmanagedObject;
        Realm realm = (Realm) ((RealmObjectProxy) proxyState).b().e;

        // The copy receives all six values read through the source's getters.
        unmanagedCopy.realmSet$id(proxyState.realmGet$id());
        unmanagedCopy.realmSet$translationKey(proxyState.realmGet$translationKey());
        unmanagedCopy.realmSet$fallback(proxyState.realmGet$fallback());
        unmanagedCopy.realmSet$order(proxyState.realmGet$order());
        unmanagedCopy.realmSet$freeTextEnabled(proxyState.realmGet$freeTextEnabled());
        unmanagedCopy.realmSet$typeText(proxyState.realmGet$typeText());

        return unmanagedObject;
    }

    public static MetaFeedbackTypeAnswer copyOrUpdate(Realm realm, MetaFeedbackTypeAnswerColumnInfo columnInfo, MetaFeedbackTypeAnswer object, boolean update, Map<RealmModel3,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy with a non-null e is checked first. A differing g_3 throws
        // IllegalArgumentException, and a matching h.c path returns the object itself without
        // copying.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null) {
                BaseRealm realm1 = proxy.b().e;
                if (realm1.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        BaseRealm.b_2 threadContext = (BaseRealm.b_2) BaseRealm.o.get();
        // A source already stored in the cache returns the proxy recorded for it instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaFeedbackTypeAnswer) cachedRealmObject;
        }

        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MetaFeedbackTypeAnswer) cachedRealmObject;
        } else {
            Table metaFeedbackTypeAnswerTable = realm.p.c(MetaFeedbackTypeAnswer.class);
            // Values are added column by column with primitives boxed. The UncheckedRow returned
            // by builder.a() is what the new proxy wraps.
            OsObjectBuilder builder = new OsObjectBuilder(metaFeedbackTypeAnswerTable, flags);
            builder.a(columnInfo.idIndex ,Integer.valueOf(object.realmGet$id()));

            builder.a(columnInfo.translationKeyIndex,object.realmGet$translationKey());

            builder.a(columnInfo.fallbackIndex,object.realmGet$fallback());

            builder.a(columnInfo.orderIndex,Integer.valueOf(object.realmGet$order()));

            builder.a(columnInfo.freeTextEnabledIndex,Boolean.valueOf(object.realmGet$freeTextEnabled()));

            builder.a(columnInfo.typeTextIndex,object.realmGet$typeText());

            UncheckedRow row = builder.a();
            BaseRealm.b_2 threadContext1 = (BaseRealm.b_2) BaseRealm.o.get();

            RealmSchema schema = realm.q();
            schema.a();
            ColumnInfo columnInfo1 = schema.g.a(MetaFeedbackTypeAnswer.class);
                List<String> excludeFields = Collections.<String> emptyList();
                // These context fields must be assigned before the proxy is used, because its a()
                // copies them into columnInfo and proxyState. Setting d to false becomes
                // proxyState.f, which makes the table-branch setters return early.
                threadContext1.a = realm;
                threadContext1.b = row;
                threadContext1.c = columnInfo1;
                threadContext1.d = false;
                threadContext1.e = excludeFields;
                MetaFeedbackTypeAnswerProxy result = new MetaFeedbackTypeAnswerProxy();
                threadContext1.a();
                // Caching the result by source object lets later calls with the same map return
                // this proxy through the lookup above.
                cache.put(object, result);
            RealmObjectProxy answer = result;
            return (MetaFeedbackTypeAnswer) answer;
        }
    }

    // Writes every column of the object into a new row, storing null for missing strings.
    public static long insert(Realm realm, MetaFeedbackTypeAnswer object, Map<RealmModel3,Long> cache) {
        // A proxy already on a realm with the same h.c path is not rewritten. Its row key from
        // c.d() is returned, and the cache is left untouched.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(MetaFeedbackTypeAnswer.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        MetaFeedbackTypeAnswerColumnInfo columnInfo = (MetaFeedbackTypeAnswerColumnInfo) schema.g.a(MetaFeedbackTypeAnswer.class);
        // The key is cached before any column is written, so the cache holds it even if a later
        // native write throws.
        long objKey = OsObject.createRow(table);
        cache.put(object,objKey);
            // id and order are widened from int to long for nativeSetLong.
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, (long)object.realmGet$id(), false);
            String realmGet$translationKey = object.realmGet$translationKey();
            if (realmGet$translationKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.translationKeyIndex, objKey, realmGet$translationKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr,columnInfo.translationKeyIndex,objKey,false);
            }
            String realmGet$fallback = object.realmGet$fallback();
            if (realmGet$fallback != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fallbackIndex, objKey, realmGet$fallback, false);
            } else {
                Table.nativeSetNull(tableNativePtr,columnInfo.fallbackIndex,objKey,false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, objKey, (long)object.realmGet$order(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.freeTextEnabledIndex, objKey, object.realmGet$freeTextEnabled(), false);
            String realmGet$typeText = object.realmGet$typeText();
            if (realmGet$typeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeTextIndex, objKey, realmGet$typeText, false);
            } else {
                Table.nativeSetNull(tableNativePtr,columnInfo.typeTextIndex,objKey,false);
            }
        
        return objKey;
    }

        // Writes the object into a new row, leaving null strings unset.
        public static long insertIgnoringNulls(Realm realm, MetaFeedbackTypeAnswer object, Map<RealmModel3,Long> cache) {
            if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                    return proxy.b().c.d();
                }
            }
            Table table = realm.p.c(MetaFeedbackTypeAnswer.class);
            long tableNativePtr = table.f;
            RealmSchema schema = realm.p;
            schema.a();
            MetaFeedbackTypeAnswerColumnInfo columnInfo = (MetaFeedbackTypeAnswerColumnInfo) schema.g.a(MetaFeedbackTypeAnswer.class);
            long objKey = OsObject.createRow(table);
            cache.put(object,objKey);
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, (long)object.realmGet$id(), false);
                    String realmGet$translationKey = object.realmGet$translationKey();
                    // A null string produces no call at all, so the column keeps whatever
                    // createRow left in it. id, order and freeTextEnabled are always written
                    // because they are primitives.
                    if (realmGet$translationKey != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.translationKeyIndex, objKey, realmGet$translationKey, false);
                    }
                    String realmGet$fallback = object.realmGet$fallback();
                    if (realmGet$fallback != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.fallbackIndex, objKey, realmGet$fallback, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, objKey, (long)object.realmGet$order(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.freeTextEnabledIndex, objKey, object.realmGet$freeTextEnabled(), false);
                    String realmGet$typeText = object.realmGet$typeText();
                    if (realmGet$typeText != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.typeTextIndex, objKey, realmGet$typeText, false);
                    }
                
            return objKey;
        }

        public static void insertAll(Realm realm, Iterator<? extends RealmModel3> object, Map<RealmModel3,Long> cache) {
            // The table, native pointer and column info are resolved once before the loop and
            // reused for every object. An empty iterator writes no rows.
            Table table = realm.p.c(MetaFeedbackTypeAnswer.class);
            long tableNativePtr = table.f;
            RealmSchema schema = realm.p;
            schema.a();
            MetaFeedbackTypeAnswerColumnInfo columnInfo = (MetaFeedbackTypeAnswerColumnInfo) schema.g.a(MetaFeedbackTypeAnswer.class);
            MetaFeedbackTypeAnswer object1 = null;
            while (object.hasNext()) {
                // Each element is cast to MetaFeedbackTypeAnswer, so any other model type in the
                // iterator throws ClassCastException.
                object1 = (MetaFeedbackTypeAnswer) object.next();
                // Objects already in the cache are skipped, including duplicates earlier in the
                // same iterator, so each source yields at most one row.
                if(cache.containsKey(object1)) {
                    continue;
                }
                if (object1 instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object1)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object1;
                    if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                        // Unlike insert, this records an existing proxy's row key in the cache
                        // before skipping it.
                        cache.put(object1, proxy.b().c.d());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object1, objKey);
                // The column writes follow insert, with null strings stored through nativeSetNull.
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, (long)object1.realmGet$id(), false);
                String realmGet$translationKey = object1.realmGet$translationKey();
                if (realmGet$translationKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.translationKeyIndex, objKey, realmGet$translationKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr,columnInfo.translationKeyIndex,objKey,false);
                }
                String realmGet$fallback = object1.realmGet$fallback();
                if (realmGet$fallback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fallbackIndex, objKey, realmGet$fallback, false);
                } else {
                    Table.nativeSetNull(tableNativePtr,columnInfo.fallbackIndex,objKey,false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, objKey, (long)object1.realmGet$order(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.freeTextEnabledIndex, objKey, object1.realmGet$freeTextEnabled(), false);
                String realmGet$typeText = object1.realmGet$typeText();
                if (realmGet$typeText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeTextIndex, objKey, realmGet$typeText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr,columnInfo.typeTextIndex,objKey,false);
                }
            }
        }
}
