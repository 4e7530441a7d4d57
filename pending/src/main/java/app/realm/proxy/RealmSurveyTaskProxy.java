/*
 * Maps the RealmSurveyTask model onto a stored table with three string columns and a list of links
 * to question rows, and gives managed instances getters and setters that read and write that row.
 * The static insert, insertIgnoringNulls and insertAll methods write unmanaged tasks straight into
 * table columns and return row indices. copyOrUpdate builds a row and returns a new proxy bound to
 * it. All of them share a cache map keyed by source object, so a task or question met twice in one
 * pass is written once, and nested questions are handed to RealmQuestionProxy. createDetachedCopy
 * goes the other way, copying a managed task into plain objects down to a depth limit. Column
 * positions come from SurveyTaskColumnInfo, and a() binds a new proxy to the realm, row and column
 * info held in the per-thread context.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.survey.RealmQuestion;
import com.zalrero.retailexecution.model.survey.RealmSurveyTask;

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

public class RealmSurveyTaskProxy extends RealmSurveyTask implements
        RealmObjectProxy, ManagedModel {

    public ProxyState<RealmSurveyTask> proxyState;
    /**
     * Wrapper over the stored question list, built by the first realmGet$questions call and
     * returned unchanged by later calls.
     */
    public RealmList<RealmQuestion> questionsList;
    /**
     * Column positions for this proxy's table, copied from the per-thread context by a().
     */
    public SurveyTaskColumnInfo columnInfo;

    /**
     * Schema description for the RealmSurveyTask object, built once in the static block below.
     */
    public static final OsObjectSchemaInfo classInfo;

    static {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmSurveyTask", false, 4, 0);
        builder.a("", "taskId", RealmFieldType.STRING, false, false, false);
        builder.a("", "taskName", RealmFieldType.STRING, false, false, false);
        builder.a("", "type", RealmFieldType.STRING, false, false, false);
        // Unlike the three nullable string properties, questions is a LIST property whose elements
        // link to RealmQuestion rows.
        builder.a("", "questions", RealmFieldType.LIST, "RealmQuestion");
        classInfo = builder.a();
    }

    public RealmSurveyTaskProxy() {
        proxyState.b();
    }

    /**
     * Writes an unmanaged task as a new row and returns its row index. An object that is already a
     * non-frozen proxy whose realm has the same h.c value as the target realm is not written
     * again; its existing row index is returned instead.
     */
    public static long insert(Realm realm, RealmSurveyTask object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).b().e != null
                && ((RealmObjectProxy)object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy)object).b().c.d();
        }
        Table table = realm.p.c(RealmSurveyTask.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        SurveyTaskColumnInfo columnInfo = (SurveyTaskColumnInfo) schema.g.a(RealmSurveyTask.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before any question is written, so a later lookup of this same object in the
        // shared cache during the nested inserts finds this row instead of creating a second one.
        cache.put(object, rowIndex);
        String realmGet$taskId = object.realmGet$taskId();
        // A null string is written as an explicit null, so the column is set either way;
        // insertIgnoringNulls leaves such columns untouched instead.
        if (realmGet$taskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, rowIndex, false);
        }
        String realmGet$taskName = object.realmGet$taskName();
        if (realmGet$taskName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskNameIndex, rowIndex, realmGet$taskName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskNameIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        OsList osList = new OsList(table.e(rowIndex), columnInfo.questionsIndex);
        RealmList<RealmQuestion> questionsList = object.realmGet$questions();
        // Same size: overwrite the existing links in place
        if (questionsList != null && questionsList.size() == osList.b()) {
            int objectCount = questionsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmQuestion questionsItem = questionsList.get(i);
                // A question already written in this pass is linked by its cached row index rather
                // than inserted again, so the same question listed twice links to one row twice.
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    cacheItemIndexquestions = RealmQuestionProxy.insert(realm, questionsItem, cache);
                }
                osList.l(i, cacheItemIndexquestions);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (questionsList != null) {
                for (RealmQuestion questionsItem : questionsList) {
                    Long cacheItemIndexquestions = cache.get(questionsItem);
                    if (cacheItemIndexquestions == null) {
                        cacheItemIndexquestions = RealmQuestionProxy.insert(realm, questionsItem, cache);
                    }
                    OsList.nativeAddRow(osList.f, cacheItemIndexquestions);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Binds this proxy once: if proxyState is already set it returns at once, otherwise it copies
     * the realm, row, column info, a flag and a field-name list from the per-thread context into a
     * new ProxyState.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.o.get();
        columnInfo = (SurveyTaskColumnInfo) threadContext.c;
        proxyState = new ProxyState<RealmSurveyTask>(this);
        proxyState.e = threadContext.a;
        proxyState.c = threadContext.b;
        proxyState.f = threadContext.d;
        proxyState.g_3 = threadContext.e;
    }

    /**
     * Two proxies are equal only if they are of exactly this class and have the same h.c value
     * (null-safe), the same s() result, the same version ID, the same table name and the same row
     * index, so a proxy is never equal to a plain RealmSurveyTask.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (RealmSurveyTaskProxy.class != o.getClass()) return false;
        RealmSurveyTaskProxy otherObj = (RealmSurveyTaskProxy) o;
        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = otherObj.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.s() != otherRealm.s()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = proxyState.c.a().d();
        String otherTableName = otherObj.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.d() != otherObj.proxyState.c.d()) return false;

        return true;
    }

    /**
     * Combines h.c, the table name and the row index with the usual 17/31 scheme. Each of these is
     * also compared by equals, so equal proxies get equal hashes. The long row index is folded to
     * an int by XOR of its high and low 32 bits, so a row index of 5 contributes 5.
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

    /**
     * Builds the RealmList over the stored list only on the first call; later calls return that
     * same instance, so changes made through it are seen by every caller.
     */
    @Override
    public RealmList<RealmQuestion> realmGet$questions() {
        proxyState.e.d();
        if (questionsList != null) {
            return questionsList;
        } else {
            Class clazz = RealmQuestion.class;
            OsList osList = proxyState.c.g(columnInfo.questionsIndex);
            questionsList = new RealmList<RealmQuestion>(clazz, osList, proxyState.e);
            return questionsList;
        }
    }

    @Override
    public String realmGet$taskId() {
        proxyState.e.d();
        // Reads straight from the bound row each time, so the result may be null and reflects the
        // stored value at the moment of the call.
        return proxyState.c.s(columnInfo.taskIdIndex);
    }

    @Override
    public String realmGet$taskName() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.taskNameIndex);
    }

    @Override
    public String realmGet$type() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.typeIndex);
    }

    /**
     * When proxyState.b is set, nothing is written if proxyState.f is false or "questions" is in
     * the g_3 field list. Otherwise an unmanaged list is replaced by a new one in which each
     * unmanaged item is first copied into the realm, while null and managed items are kept as they
     * are.
     */
    @Override
    public void realmSet$questions(RealmList<RealmQuestion> value) {
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g_3.contains("questions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<RealmQuestion> original = value;
                value = new RealmList<RealmQuestion>();
                for (RealmQuestion item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.questionsIndex);
        // Same size as the stored list: each link is overwritten in place, so list length stays
        // fixed.
        if (value != null && value.size() == osList.b()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmQuestion linkedObject = value.get(i);
                // Each item must be a proxy by this point, since it is cast to RealmObjectProxy to
                // read the row index it links to.
                proxyState.a(linkedObject);
                osList.l(i, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        } else {
            // A null value ends here with the stored list emptied, not left as it was.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmQuestion linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) linkedObject).b().c.d());
            }
        }
    }

    /**
     * With proxyState.b set, the value is written through the row's table with a final true
     * argument, and nothing is written when proxyState.f is false. Otherwise it is written on the
     * row itself, with null and non-null values taking separate calls.
     */
    @Override
    public void realmSet$taskId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
			Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.taskIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.taskIdIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.taskIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.taskIdIndex, value);
    }

    /**
     * Follows the same two paths as realmSet$taskId, against the taskName column.
     */
    @Override
    public void realmSet$taskName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
			Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.taskNameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.taskNameIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.taskNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.taskNameIndex, value);
    }

    /**
     * Follows the same two paths as realmSet$taskId, against the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
			Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.typeIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.typeIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.typeIndex);
            return;
        }
        proxyState.c.a(columnInfo.typeIndex, value);
    }

    public static SurveyTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SurveyTaskColumnInfo(schemaInfo);
    }

    /**
     * Invalid objects print only "Invalid object". Missing strings print "null", and questions
     * show only their count, for example "RealmSurveyTask =
     * proxy[{taskId:T1},{taskName:null},{type:x},{questions:RealmList<RealmQuestion>[2]}]". Each
     * non-null string getter is called twice, once for the test and once to append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSurveyTask = proxy[");
        stringBuilder.append("{taskId:");
        stringBuilder.append(realmGet$taskId() != null ? realmGet$taskId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskName:");
        stringBuilder.append(realmGet$taskName() != null ? realmGet$taskName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questions:");
        stringBuilder.append("RealmList<RealmQuestion>[").append(realmGet$questions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Holds one column index per property, each looked up by name in the "RealmSurveyTask" entry
     * of the schema when constructed.
     */
    public static final class SurveyTaskColumnInfo extends app.realm.proxy.internal.ColumnInfo {
        public long taskIdIndex;
        public long taskNameIndex;
        public long typeIndex;
        public long questionsIndex;

        public SurveyTaskColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmSurveyTask");
            this.taskIdIndex = this.a("taskId", "taskId", objectSchemaInfo);
            this.taskNameIndex = this.a("taskName", "taskName", objectSchemaInfo);
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
            this.questionsIndex = this.a("questions", "questions", objectSchemaInfo);
        }

        /**
         * Copies all four column indices from src to dst. Both arguments must be
         * SurveyTaskColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void a(final app.realm.proxy.internal.ColumnInfo rawSrc, final app.realm.proxy.internal.ColumnInfo rawDst) {
            final SurveyTaskColumnInfo src = (SurveyTaskColumnInfo) rawSrc;
            final SurveyTaskColumnInfo dst = (SurveyTaskColumnInfo) rawDst;
            dst.taskIdIndex = src.taskIdIndex;
            dst.taskNameIndex = src.taskNameIndex;
            dst.typeIndex = src.typeIndex;
            dst.questionsIndex = src.questionsIndex;
        }
    }

    /**
     * Returns a managed task for object. It throws if the object's realm has a different g_3
     * value, and returns the object itself if the h.c values match. A cached proxy is returned as
     * is. Otherwise a new row is built from the three strings, a proxy is bound to it and the
     * questions are copied. update is only passed on to the question copies; the task itself is
     * always written as a new row here.
     */
    public static RealmSurveyTask copyOrUpdate(Realm realm, SurveyTaskColumnInfo columnInfo, RealmSurveyTask object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).b().e;
            if (otherRealm.g_3 != realm.g_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.h.c.equals(realm.h.c)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.o.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmSurveyTask) cachedRealmObject;
        }
        RealmSurveyTask realmObject = null;
        RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObjectProxy != null) {
            realmObject = (RealmSurveyTask)cachedRealmObjectProxy;
        } else {
            Table table = realm.p.c(RealmSurveyTask.class);
            // Only the three string columns go through the builder; questions are linked after the
            // proxy exists, through its own list.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.taskIdIndex, object.realmGet$taskId());
            builder.a(columnInfo.taskNameIndex, object.realmGet$taskName());
            builder.a(columnInfo.typeIndex, object.realmGet$type());

            UncheckedRow row = builder.a();
            final BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.o.get();
            RealmSchema schema = realm.q();
            schema.a();
            final app.realm.proxy.internal.ColumnInfo columnInfo1 = schema.g.a(RealmSurveyTask.class);
            // An empty exclude list means the "questions" check in realmSet$questions never blocks
            // writes for proxies made here.
            final List<String> excludeFields = Collections.emptyList();
            realmThreadContext.a = realm;
            realmThreadContext.b = row;
            realmThreadContext.c = columnInfo1;
            realmThreadContext.d = false;
            realmThreadContext.e = excludeFields;
            RealmSurveyTaskProxy realmObjectProxy = new RealmSurveyTaskProxy();
            realmObject = realmObjectProxy;
            realmThreadContext.a();
            // Cached before the questions are copied, so a nested copy that meets this task again
            // reuses this proxy.
            cache.put(object, realmObjectProxy);

            RealmList<RealmQuestion> questionsList = object.realmGet$questions();
            if (questionsList != null) {
                RealmList<RealmQuestion> questionsRealmList = realmObjectProxy.realmGet$questions();
                // The proxy's list is cleared before appending, so it ends up holding exactly the
                // source items in source order.
                questionsRealmList.clear();
                for (int i = 0; i < questionsList.size(); i++) {
                    RealmQuestion questionsItem = questionsList.get(i);
                    RealmQuestion cachequestions = (RealmQuestion) cache.get(questionsItem);
                    if (cachequestions != null) {
                        questionsRealmList.add(cachequestions);
                    } else {

                        RealmSchema questionSchema = realm.p;
                        questionSchema.a();
                        // Column info for RealmQuestion is looked up again for each question not
                        // found in the cache.
                        app.realm.proxy.internal.ColumnInfo columnInfo2 = questionSchema.g.a(RealmQuestion.class);
                        questionsRealmList.add(RealmQuestionProxy.copyOrUpdate(realm,
                                (RealmQuestionProxy.QuestionColumnInfo)columnInfo2, questionsItem, update, cache, flags));
                    }
                }
            }
        }

        return realmObject;
    }

    /**
     * Like insert, but null strings are not written at all, leaving those columns as the new row
     * has them. The question list is only appended to, with no clearing or size check. A null list
     * is skipped entirely, and nested questions use RealmQuestionProxy.insertIgnoringNulls.
     */
    public static long insertIgnoringNulls(Realm realm, RealmSurveyTask object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).b().e != null && ((RealmObjectProxy)object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy)object).b().c.d();
        }
        Table table = realm.p.c(RealmSurveyTask.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        SurveyTaskColumnInfo columnInfo = (SurveyTaskColumnInfo) schema.g.a(RealmSurveyTask.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$taskId = object.realmGet$taskId();
        if (realmGet$taskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
        }
        String realmGet$taskName = object.realmGet$taskName();
        if (realmGet$taskName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskNameIndex, rowIndex, realmGet$taskName, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        RealmList<RealmQuestion> questionsList = object.realmGet$questions();
        if (questionsList != null) {
            OsList questionsOsList = new OsList(table.e(rowIndex), columnInfo.questionsIndex);
            for (RealmQuestion questionsItem : questionsList) {
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    cacheItemIndexquestions = RealmQuestionProxy.insertIgnoringNulls(realm, questionsItem, cache);
                }
                OsList.nativeAddRow(questionsOsList.f, cacheItemIndexquestions);
            }
        }
        return rowIndex;
    }

    /**
     * Looks up the table and column info once, then writes each task from the iterator. Every
     * element is cast to RealmSurveyTask, so the iterator must yield only tasks.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.p.c(RealmSurveyTask.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        SurveyTaskColumnInfo columnInfo = (SurveyTaskColumnInfo) schema.g.a(RealmSurveyTask.class);
        RealmSurveyTask object = null;
        while (objects.hasNext()) {
            object = (RealmSurveyTask) objects.next();
            // Objects already in the cache are skipped, so a task repeated in the iterator, or
            // already written by an earlier nested insert, is written once.
            if(!cache.containsKey(object)) {
                // A non-frozen proxy whose realm has the same h.c value only has its existing row
                // index cached, with no new row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
                    cache.put(object, ((RealmObjectProxy) object).b().c.d());
                    continue;
                }
                // From here each task is written exactly as insert writes it: explicit nulls, then
                // the question list either overwritten in place or cleared and rebuilt.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$taskId = object.realmGet$taskId();
                if (realmGet$taskId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, rowIndex, false);
                }
                String realmGet$taskName = object.realmGet$taskName();
                if (realmGet$taskName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskNameIndex, rowIndex, realmGet$taskName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taskNameIndex, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                OsList osList = new OsList(table.e(rowIndex), columnInfo.questionsIndex);
                RealmList<RealmQuestion> questionsList = object.realmGet$questions();
                if (questionsList != null && questionsList.size() == osList.b()) {
                    int objectCount = questionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmQuestion questionsItem = questionsList.get(i);
                        Long cacheItemIndexquestions = cache.get(questionsItem);
                        if (cacheItemIndexquestions == null) {
                            cacheItemIndexquestions = RealmQuestionProxy.insert(realm, questionsItem, cache);
                        }
                        osList.l(i, cacheItemIndexquestions);
                    }
                } else {
                    OsList.nativeRemoveAll(osList.f);
                    if (questionsList != null) {
                        for (RealmQuestion questionsItem : questionsList) {
                            Long cacheItemIndexquestions = cache.get(questionsItem);
                            if (cacheItemIndexquestions == null) {
                                cacheItemIndexquestions = RealmQuestionProxy.insert(realm, questionsItem, cache);
                            }
                            OsList.nativeAddRow(osList.f, cacheItemIndexquestions);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache records the depth at which each copy
     * was made. An object met again at the same or a deeper depth returns the existing copy. One
     * met at a shallower depth reuses the same copy, records the new depth and refills it so more
     * levels get copied. With maxDepth 2, a task first reached at depth 2 gets null questions; if
     * it is later reached at depth 0, 0 is below 2, so its questions are filled from depth 1.
     */
    public static RealmSurveyTask createDetachedCopy(RealmSurveyTask realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmSurveyTask unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmSurveyTask();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (RealmSurveyTask) cachedObject.b;
            }
            unmanagedObject = (RealmSurveyTask) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e;
        unmanagedObject.realmSet$taskId(realmObject.realmGet$taskId());
        unmanagedObject.realmSet$taskName(realmObject.realmGet$taskName());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        // At the depth limit the strings are still copied but questions become null rather than an
        // empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$questions(null);
        } else {
            RealmList<RealmQuestion> managedquestionsList = realmObject.realmGet$questions();
            RealmList<RealmQuestion> unmanagedquestionsList = new RealmList<RealmQuestion>();
            // The list is attached before it is filled; the items are then copied one level
            // deeper, always within maxDepth here, since currentDepth is below maxDepth.
            unmanagedObject.realmSet$questions(unmanagedquestionsList);
            int nextDepth = currentDepth + 1;
            int size = managedquestionsList.size();
            for (int i = 0; i < size; i++) {
                RealmQuestion item = RealmQuestionProxy.createDetachedCopy(managedquestionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedquestionsList.add(item);
            }
        }
        return unmanagedObject;
    }
}
