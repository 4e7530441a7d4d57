/*
 * Maps the RealmAnswer model onto a Realm table of seven string columns and serves as the managed
 * proxy for rows of that table. The static methods take RealmAnswer objects in two directions.
 * insert, insertOrUpdate, insertOrUpdateList and copyOrUpdate write them into the table, and
 * createDetachedCopy builds unmanaged copies from managed ones. Instance getters and setters reach
 * the row held in proxyState, using the column keys in columnInfo. copyOrUpdate fills the shared
 * context from g.c.a.o.get() before it constructs a proxy, and a() reads that same context to set
 * columnInfo and proxyState, so the context has to be filled before a() runs.
 * RealmAnswerColumnInfo resolves the column keys by name from the schema that
 * createExpectedObjectSchemaInfo declares.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.survey.RealmAnswer;

import app.realm.proxy.c3;
import app.realm.proxy.r2;
import app.realm.proxy.u0;
import app.realm.proxy.x1;
import app.realm.proxy.x2;
import app.realm.proxy.z1;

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
 * Extends the model so a proxy can stand wherever a RealmAnswer is expected, while the overridden
 * realmGet$ and realmSet$ accessors go through the row held in proxyState.
 */
public class RealmAnswerProxy extends com.zalrero.retailexecution.model.survey.RealmAnswer
    implements g.c.pc.r, RealmAnswerRealmProxyInterface {

    /**
     * Built once when the class loads; it lists the seven string properties the RealmAnswer table
     * is expected to have.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; this stays null until a() copies it from the shared
     * context.
     */
    public RealmAnswerColumnInfo columnInfo;
    /**
     * Set only by a(), where its fields e, c, f and g_3 are taken from the context fields a, b, d
     * and e.
     */
    public x1<com.zalrero.retailexecution.model.survey.RealmAnswer> proxyState;

    public RealmAnswerProxy() {
        proxyState.b();
    }

    @Override
    public x1<?> b() {
        // Exposes proxyState so that insert, insertOrUpdate, insertOrUpdateList and copyOrUpdate
        // can inspect another object's b().e and b().c.d() when deciding whether to reuse it.
        return proxyState;
    }

    @Override
    public void a() {
        // Returning early once proxyState is set keeps a second call from replacing the state with
        // whatever the shared context holds by then.
        if (proxyState != null) return;

        // Column info and row come from the context prepared before this proxy was constructed.
        g.c.a.b_2 realmObjectContext = (g.c.a.b_2) g.c.a.o.get();
        columnInfo = (RealmAnswerColumnInfo) realmObjectContext.c;
        // The new x1 is bound to this proxy before its fields are filled. copyOrUpdate sets
        // context.d to false, so a proxy made there ends up with f == false.
        proxyState = new x1<>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g_3 = realmObjectContext.e;
    }

    @Override
    public String realmGet$answerText() {
        // Every getter first calls proxyState.e.d() and then reads its column from the row in
        // proxyState.c, using the key in columnInfo. Because proxyState is null until a() runs,
        // calling a getter before then throws NullPointerException.
        proxyState.e.d();
        return proxyState.c.s(columnInfo.answerTextIndex);
    }

    @Override
    public String realmGet$id() {
        // Same read path as realmGet$answerText, with idIndex; the other getters differ only in
        // the column key they pass.
        proxyState.e.d();
        return proxyState.c.s(columnInfo.idIndex);
    }

    @Override
    public String realmGet$position() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.positionIndex);
    }

    @Override
    public String realmGet$questionId() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.questionIdIndex);
    }

    @Override
    public String realmGet$storeUid() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.storeUidIndex);
    }

    @Override
    public String realmGet$takeImage() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.takeImageIndex);
    }

    @Override
    public String realmGet$taskId() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.taskIdIndex);
    }

    @Override
    public void realmSet$answerText(String value) {
        // proxyState.b marks the construction phase. In that phase the value goes straight to the
        // row's table through row.a(), addressed by column key and row.d() with a trailing true,
        // and e.d() is not called.
        if (proxyState.b) {
            // While under construction, only default values are written, and only when accepted.
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            // Null and non-null values use different write calls, both in this branch and in the
            // normal branch below.
            if (value == null) {
                row.a().a(columnInfo.answerTextIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.answerTextIndex, row.d(), value, true);
            return;
        }
        // Outside construction, the write is preceded by the same e.d() call the getters make.
        proxyState.e.d();
        if (value == null) {
            // A null value goes through n(column) rather than a(column, value).
            proxyState.c.n(columnInfo.answerTextIndex);
            return;
        }
        proxyState.c.a(columnInfo.answerTextIndex, value);
    }

    @Override
    public void realmSet$id(String value) {
        // Uses the same construction check, null split and call order as realmSet$answerText, only
        // with idIndex; the remaining setters repeat this for their own columns.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.idIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.idIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.idIndex);
            return;
        }
        proxyState.c.a(columnInfo.idIndex, value);
    }

    @Override
    public void realmSet$position(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.positionIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.positionIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.positionIndex);
            return;
        }
        proxyState.c.a(columnInfo.positionIndex, value);
    }

    @Override
    public void realmSet$questionId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.questionIdIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.questionIdIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.questionIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.questionIdIndex, value);
    }

    @Override
    public void realmSet$storeUid(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.storeUidIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.storeUidIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.storeUidIndex);
            return;
        }
        proxyState.c.a(columnInfo.storeUidIndex, value);
    }

    @Override
    public void realmSet$takeImage(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.takeImageIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.takeImageIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.takeImageIndex);
            return;
        }
        proxyState.c.a(columnInfo.takeImageIndex, value);
    }

    @Override
    public void realmSet$taskId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.taskIdIndex, row.d(), true);
                return;
            }
            row.a().a(columnInfo.taskIdIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.taskIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.taskIdIndex, value);
    }

    // Writes only the non-null fields into a new row.
    public static long insert(z1 realm, RealmAnswer object, Map<r2, Long> cache) {
        // An unfrozen proxy with b().e set and an e.h.c equal to realm.h.c is not copied: its
        // existing key from b().c.d() is returned and no row is created. A frozen proxy, or one
        // with a different h.c, falls through and gets a new row.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)
                && ((g.c.pc.r) object).b().e != null && ((g.c.pc.r) object).b().e.h.c.equals(realm.h.c)) {
            return ((g.c.pc.r) object).b().c.d();
        }
        // The table and its native pointer are looked up once and reused for every field write
        // below.
        Table table = realm.p.c(RealmAnswer.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        // schema.a() is called before column keys are read from schema.g; every path here that
        // reads schema.g follows this order.
        schema.a();
        RealmAnswerColumnInfo columnInfo = (RealmAnswerColumnInfo) schema.g.a(RealmAnswer.class);
        // A row is created before any field is known, so an object whose seven fields are all null
        // still produces a row, with every column left as the table leaves it.
        long objKey = io.realm.internal.OsObject.createRow(table);
        // The object is recorded against its new key before its fields are written, so
        // insertOrUpdateList, given the same map, skips it as already written.
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        // A null field is skipped rather than written. For example, an answer with only id "a1"
        // set gets one nativeSetString call, and the other six columns are left untouched.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        }
        String realmGet$answerText = object.realmGet$answerText();
        if (realmGet$answerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerTextIndex, objKey, realmGet$answerText, false);
        }
        String realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, objKey, realmGet$position, false);
        }
        String realmGet$takeImage = object.realmGet$takeImage();
        if (realmGet$takeImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.takeImageIndex, objKey, realmGet$takeImage, false);
        }
        String realmGet$questionId = object.realmGet$questionId();
        if (realmGet$questionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIdIndex, objKey, realmGet$questionId, false);
        }
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objKey, realmGet$storeUid, false);
        }
        String realmGet$taskId = object.realmGet$taskId();
        if (realmGet$taskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, objKey, realmGet$taskId, false);
        }
        // Returns the key of the row created here; the early return above returns an existing key
        // instead.
        return objKey;
    }

    // Writes every field into a new row, storing null where a field is null.
    public static long insertOrUpdate(z1 realm, RealmAnswer object, Map<r2, Long> cache) {
        // Same reuse check as insert: a live object managed under the same h.c returns its current
        // key, and its fields are not rewritten.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)
                && ((g.c.pc.r) object).b().e != null && ((g.c.pc.r) object).b().e.h.c.equals(realm.h.c)) {
            return ((g.c.pc.r) object).b().c.d();
        }
        Table table = realm.p.c(RealmAnswer.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        RealmAnswerColumnInfo columnInfo = (RealmAnswerColumnInfo) schema.g.a(RealmAnswer.class);
        // Past the check above, a row is created on every call with no lookup by id, and the cache
        // is only written, not read. Calling this twice for the same unmanaged object therefore
        // yields two rows.
        long objKey = io.realm.internal.OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            // The explicit null write means all seven columns are set by this call, whichever
            // fields are null.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String realmGet$answerText = object.realmGet$answerText();
        if (realmGet$answerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerTextIndex, objKey, realmGet$answerText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerTextIndex, objKey, false);
        }
        String realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, objKey, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, objKey, false);
        }
        String realmGet$takeImage = object.realmGet$takeImage();
        if (realmGet$takeImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.takeImageIndex, objKey, realmGet$takeImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.takeImageIndex, objKey, false);
        }
        String realmGet$questionId = object.realmGet$questionId();
        if (realmGet$questionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIdIndex, objKey, realmGet$questionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionIdIndex, objKey, false);
        }
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objKey, realmGet$storeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, objKey, false);
        }
        String realmGet$taskId = object.realmGet$taskId();
        if (realmGet$taskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, objKey, realmGet$taskId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Writes a batch of objects using one table lookup and one column-info lookup, applying
     * insertOrUpdate's per-field rule to each object.
     */
    public static void insertOrUpdateList(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        Table table = realm.p.c(RealmAnswer.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        RealmAnswerColumnInfo columnInfo = (RealmAnswerColumnInfo) schema.g.a(RealmAnswer.class);
        RealmAnswer object = null;
        // The loop runs until the iterator is exhausted; an empty iterator writes nothing,
        // although the table and column info above are still resolved.
        while (objects.hasNext()) {
            object = (RealmAnswer) objects.next();
            // Objects already in the cache are skipped, whether they repeat within this batch or
            // came from an earlier call sharing the map. For example, an iterator yielding A, B, A
            // creates two rows. Matching uses the map's own key comparison.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live object already managed under the same h.c is cached with its existing key and
            // is not rewritten.
            if (object instanceof g.c.pc.r && !x2.isFrozen(object)
                    && ((g.c.pc.r) object).b().e != null && ((g.c.pc.r) object).b().e.h.c.equals(realm.h.c)) {
                cache.put(object, ((g.c.pc.r) object).b().c.d());
                continue;
            }
            // As in insert, the new key is cached before the fields are written.
            long objKey = io.realm.internal.OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }
            String realmGet$answerText = object.realmGet$answerText();
            if (realmGet$answerText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerTextIndex, objKey, realmGet$answerText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.answerTextIndex, objKey, false);
            }
            String realmGet$position = object.realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, objKey, realmGet$position, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, objKey, false);
            }
            String realmGet$takeImage = object.realmGet$takeImage();
            if (realmGet$takeImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.takeImageIndex, objKey, realmGet$takeImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.takeImageIndex, objKey, false);
            }
            String realmGet$questionId = object.realmGet$questionId();
            if (realmGet$questionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionIdIndex, objKey, realmGet$questionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.questionIdIndex, objKey, false);
            }
            String realmGet$storeUid = object.realmGet$storeUid();
            if (realmGet$storeUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objKey, realmGet$storeUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, objKey, false);
            }
            String realmGet$taskId = object.realmGet$taskId();
            if (realmGet$taskId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, objKey, realmGet$taskId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged RealmAnswer holding the seven field values of a managed one. The cache
     * lets copies of objects already visited in the same run be reused.
     */
    public static com.zalrero.retailexecution.model.survey.RealmAnswer createDetachedCopy(com.zalrero.retailexecution.model.survey.RealmAnswer realmObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
        // A null source, or a depth past maxDepth, yields null before the cache is touched; for
        // example, currentDepth 1 with maxDepth 0 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        @SuppressWarnings("Unchecked")
        g.c.pc.r.a<r2> cachedObject = cache.get(realmObject);
        com.zalrero.retailexecution.model.survey.RealmAnswer unmanagedObject;
        // On a first visit the copy is created and recorded with its depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new com.zalrero.retailexecution.model.survey.RealmAnswer();
            cache.put(realmObject, new g.c.pc.r.a<r2>(currentDepth, unmanagedObject));
        } else {
            // Return the cached copy, or refill it because it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, a copy cached at depth 2 is returned as it is when reached again at
                // depth 2 or 3. Reached at depth 1, its stored depth drops to 1 and its fields are
                // copied again.
                return (com.zalrero.retailexecution.model.survey.RealmAnswer) cachedObject.b;
            }
            unmanagedObject = (com.zalrero.retailexecution.model.survey.RealmAnswer) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a proxy; passing a plain RealmAnswer here throws
        // ClassCastException.
        z1 realm = (z1) ((g.c.pc.r) realmObject).b().e;
        // Each value is read from the source and written through the copy's own setter, in the
        // order the schema declares the properties.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$answerText(realmObject.realmGet$answerText());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$takeImage(realmObject.realmGet$takeImage());
        unmanagedObject.realmSet$questionId(realmObject.realmGet$questionId());
        unmanagedObject.realmSet$storeUid(realmObject.realmGet$storeUid());
        unmanagedObject.realmSet$taskId(realmObject.realmGet$taskId());
        return unmanagedObject;
    }

    /**
     * Returns a RealmAnswer managed by realm for object. It returns the object itself if it is
     * already managed there, or a proxy cached earlier; otherwise it writes a new row through
     * OsObjectBuilder and wraps it in a new proxy.
     */
    public static com.zalrero.retailexecution.model.survey.RealmAnswer copyOrUpdate(z1 realm, RealmAnswerColumnInfo columnInfo, com.zalrero.retailexecution.model.survey.RealmAnswer object, boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
        // Objects already managed by this Realm are returned as they are.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null) {
                g.c.a otherRealm = proxy.b().e;
                // A managed object from a realm with a different g_3 is rejected with
                // IllegalArgumentException, before any write or cache access.
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When g_3 matches but h.c differs, the object is copied below as if it were
                // unmanaged.
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
        // A proxy already produced for this object earlier in the same operation is returned, so
        // one source object maps to one row.
        g.c.pc.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zalrero.retailexecution.model.survey.RealmAnswer) cachedRealmObject;
        }
        g.c.pc.r cachedCopy = cache.get(object);
        com.zalrero.retailexecution.model.survey.RealmAnswer realmObject;
        if (cachedCopy != null) {
            realmObject = (com.zalrero.retailexecution.model.survey.RealmAnswer) cachedCopy;
        } else {
            Table table = realm.p.c(RealmAnswer.class);
            // All seven fields, null or not, are handed to the builder along with flags, and
            // builder.a() then yields the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.idIndex, object.realmGet$id());
            builder.a(columnInfo.answerTextIndex, object.realmGet$answerText());
            builder.a(columnInfo.positionIndex, object.realmGet$position());
            builder.a(columnInfo.takeImageIndex, object.realmGet$takeImage());
            builder.a(columnInfo.questionIdIndex, object.realmGet$questionId());
            builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());
            builder.a(columnInfo.taskIdIndex, object.realmGet$taskId());
            UncheckedRow row = builder.a();

            // Prepare the context that the new proxy reads while it is constructed.
            g.c.a.b_2 newObjectContext = (g.c.a.b_2) g.c.a.o.get();
            c3 schema = realm.q();
            schema.a();
            // This column info comes from the schema returned by realm.q(), not from the
            // columnInfo argument the builder used above.
            g.c.pc.c_2 rowColumnInfo = schema.g.a(RealmAnswer.class);
            List<String> excludeFields = Collections.emptyList();
            // When a() runs on the new proxy, the context fields a, b, c, d and e become
            // proxyState.e, proxyState.c, columnInfo, proxyState.f and proxyState.g_3. Because d
            // is false here, setters called during this proxy's construction write nothing.
            newObjectContext.a = realm;
            newObjectContext.b = row;
            newObjectContext.c = rowColumnInfo;
            newObjectContext.d = false;
            newObjectContext.e = excludeFields;
            // The context is filled before the proxy is constructed because a() on the new proxy
            // reads the object returned by g.c.a.o.get().
            realmObject = new RealmAnswerProxy();
            newObjectContext.a();
            // Caching the proxy lets a later call with the same object return at the cache check
            // above instead of writing another row.
            cache.put(object, (g.c.pc.r) realmObject);
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that x2.isValid rejects prints as "Invalid object" without any getter being
        // called.
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        // Fields are listed in schema order, with null shown as the word null, for example
        // RealmAnswer =
        // proxy[{id:a1},{answerText:Yes},{position:null},{takeImage:null},{questionId:q2},{storeUid:s3},{taskId:t9}].
        StringBuilder stringBuilder = new StringBuilder("RealmAnswer = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerText:");
        stringBuilder.append(realmGet$answerText() != null ? realmGet$answerText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{takeImage:");
        stringBuilder.append(realmGet$takeImage() != null ? realmGet$takeImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionId:");
        stringBuilder.append(realmGet$questionId() != null ? realmGet$questionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeUid:");
        stringBuilder.append(realmGet$storeUid() != null ? realmGet$storeUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskId:");
        stringBuilder.append(realmGet$taskId() != null ? realmGet$taskId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, table name and row key, all of which equals also compares.
        // Since it leaves out the s() and version checks, objects that equals accepts always hash
        // alike.
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long objKey = proxyState.c.d();

        // A null name contributes 0 to the multiply-by-31-and-add combination seeded with 17.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its high and low halves. For example,
        // key 5 gives 5, while key 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of exactly RealmAnswerProxy can be equal, so a plain RealmAnswer or a
        // subclass with identical field values returns false.
        if (o == null || RealmAnswerProxy.class != o.getClass()) return false;

        RealmAnswerProxy aRealmAnswer = (RealmAnswerProxy)o;

        g.c.a realm = proxyState.e;
        g.c.a otherRealm = aRealmAnswer.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        // Paths are compared null-safely: two null paths match, and null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both realms must also agree on s() and on the version ID from j, so the same row seen
        // through realms at different version IDs is not equal.
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = proxyState.c.a().d();
        String otherTableName = aRealmAnswer.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys from c.d() are compared last.
        if (proxyState.c.d() != aRealmAnswer.proxyState.c.d()) return false;

        return true;
    }

    /**
     * Declares the expected schema: class RealmAnswer with seven STRING properties, in the same
     * order the column keys are resolved in RealmAnswerColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 passed here equals the number of property calls below.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmAnswer", false, 7, 0);
        builder.a("", "id", RealmFieldType.STRING, false, false, false);
        builder.a("", "answerText", RealmFieldType.STRING, false, false, false);
        builder.a("", "position", RealmFieldType.STRING, false, false, false);
        builder.a("", "takeImage", RealmFieldType.STRING, false, false, false);
        builder.a("", "questionId", RealmFieldType.STRING, false, false, false);
        builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "taskId", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Each call builds a new RealmAnswerColumnInfo by looking up the RealmAnswer entry in
     * schemaInfo.
     */
    public static RealmAnswerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAnswerColumnInfo(schemaInfo);
    }

    // Column keys of the RealmAnswer table.
    public static final class RealmAnswerColumnInfo extends g.c.pc.c_2 {
        /**
         * One column key per property; every accessor and static writer here reaches its column
         * through one of these fields.
         */
        public long idIndex;
        public long answerTextIndex;
        public long positionIndex;
        public long takeImageIndex;
        public long questionIdIndex;
        public long storeUidIndex;
        public long taskIdIndex;

        public RealmAnswerColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 here equals the number of keys resolved below.
            super(7, true);
            // The keys are resolved by property name against the object schema named RealmAnswer.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmAnswer");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.answerTextIndex = a("answerText", "answerText", objectSchemaInfo);
            this.positionIndex = a("position", "position", objectSchemaInfo);
            this.takeImageIndex = a("takeImage", "takeImage", objectSchemaInfo);
            this.questionIdIndex = a("questionId", "questionId", objectSchemaInfo);
            this.storeUidIndex = a("storeUid", "storeUid", objectSchemaInfo);
            this.taskIdIndex = a("taskId", "taskId", objectSchemaInfo);
        }

        @Override
        public final void a(g.c.pc.c_2 src, g.c.pc.c_2 dst) {
            final RealmAnswerColumnInfo srcInfo = (RealmAnswerColumnInfo) src;
            final RealmAnswerColumnInfo dstInfo = (RealmAnswerColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.answerTextIndex = srcInfo.answerTextIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.takeImageIndex = srcInfo.takeImageIndex;
            dstInfo.questionIdIndex = srcInfo.questionIdIndex;
            dstInfo.storeUidIndex = srcInfo.storeUidIndex;
            dstInfo.taskIdIndex = srcInfo.taskIdIndex;
        }
    }
}
