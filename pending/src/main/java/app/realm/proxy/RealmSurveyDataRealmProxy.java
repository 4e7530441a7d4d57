/*
 * Maps the RealmSurveyData model onto a stored table whose only columns are three lists of links:
 * to questions, store survey infos and survey-to-questions objects. A static block declares the
 * expected schema, and RealmSurveyDataColumnInfo resolves each list's column key from the live
 * schema. Each proxy instance shares that column info and a ProxyState, which
 * realm$injectObjectContext fills from the thread's object context. The list getters wrap the
 * row's stored lists lazily, and the setters rewrite those lists in place. The static
 * copyOrUpdate, insert, insertOrUpdate and insertOrUpdateAll methods walk an object graph into the
 * store, and createDetachedCopy walks the other way into plain objects up to a depth limit; every
 * walk keeps a cache map so each source object is handled once.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.strings.TextHelper;

import com.zalrero.retailexecution.model.survey.RealmQuestion;
import com.zalrero.retailexecution.model.survey.RealmStoreSurveyInfo;
import com.zalrero.retailexecution.model.survey.RealmSurveyData;
import com.zalrero.retailexecution.model.survey.RealmSurveyToQuestions;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass that routes the three list properties of RealmSurveyData to a stored row instead of
 * plain fields. Its getters and setters dereference proxyState and columnInfo, so both must be set
 * before any property is touched.
 */
public class RealmSurveyDataRealmProxy extends RealmSurveyData implements RealmObjectProxy, ProxyStateHolder

{
    /**
     * Column keys for this table, taken from the thread's object context; every list getter and
     * setter reads its column key from here.
     */
    public RealmSurveyDataColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It is null until
     * realm$injectObjectContext runs, and that method returns early once it is set.
     */
    public ProxyState<RealmSurveyData> proxyState;
    /**
     * Cached wrapper over the stored questions list, created by the first realmGet$questions call
     * and reused afterwards; the two fields below work the same way for their own lists.
     */
    public RealmList<RealmQuestion> questionsList;
    public RealmList<RealmStoreSurveyInfo> storeSurveyInfosList;
    public RealmList<RealmSurveyToQuestions> surveyToQuestionsList;

    /**
     * Holds the column key of each of the three list columns, looked up by property name in the
     * RealmSurveyData object schema.
     */
    public static final class RealmSurveyDataColumnInfo extends ColumnInfo
    {
        public long questionsColKey;
        public long storeSurveyInfosColKey;
        public long surveyToQuestionsColKey;

        public RealmSurveyDataColumnInfo(OsSchemaInfo osSchemaInfo)
        {
            // Passes 3 as the expected number of columns, matching the three addColumnDetails
            // calls below; a new list property would need both changed.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmSurveyData");
            // Each call uses the same name for the Java field and for the schema property, and
            // returns that property's column key.
            this.questionsColKey = addColumnDetails("questions", "questions", objectSchemaInfo);
            this.storeSurveyInfosColKey = addColumnDetails("storeSurveyInfos", "storeSurveyInfos", objectSchemaInfo);
            this.surveyToQuestionsColKey = addColumnDetails("surveyToQuestions", "surveyToQuestions", objectSchemaInfo);
        }

        /**
         * Copies all three column keys from src into dst. Both arguments must be
         * RealmSurveyDataColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst)
        {
            RealmSurveyDataColumnInfo srcInfo = (RealmSurveyDataColumnInfo) src;
            RealmSurveyDataColumnInfo dstInfo = (RealmSurveyDataColumnInfo) dst;
            dstInfo.questionsColKey = srcInfo.questionsColKey;
            dstInfo.storeSurveyInfosColKey = srcInfo.storeSurveyInfosColKey;
            dstInfo.surveyToQuestionsColKey = srcInfo.surveyToQuestionsColKey;
        }
    }

    /**
     * Schema this proxy expects for RealmSurveyData, built once in the static initializer of this
     * class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Marks construction as finished, after which the realmSet$ methods write through to the row
     * instead of taking their under-construction branch. The body dereferences proxyState, so it
     * must already be non-null when the constructor runs.
     */
    public RealmSurveyDataRealmProxy()
    {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread's current object context. Because of the
     * null check, a second call does nothing, so a proxy keeps the realm and row it was first
     * given.
     */
    @Override
    public void realm$injectObjectContext()
    {
        if (this.proxyState != null)
        {
            return;
        }
        // copyOrUpdate sets this context right before constructing a proxy and clears it right
        // after, so the values read here belong to the instance being built.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (RealmSurveyDataColumnInfo) realmObjectContext.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = realmObjectContext.realm;
        this.proxyState.row = realmObjectContext.row;
        this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmObjectContext.excludedFields;
    }

    /**
     * Returns a managed RealmSurveyData for realmSource in realm. An unfrozen proxy whose realm
     * has the same configuration.c comes back as it is, and a source already in map returns its
     * earlier copy. Anything else gets a new row, with each list element copied by recursion. The
     * update flag and set are only passed on to the element copies and to the row builder.
     */
    public static RealmSurveyData copyOrUpdate(Realm realm, RealmSurveyDataColumnInfo rssdci, RealmSurveyData realmSource, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set)
    {
        // Frozen proxies skip this shortcut and are copied as if they were unmanaged.
        if ((realmSource instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmSource))
        {
            RealmObjectProxy realmProxy = (RealmObjectProxy) realmSource;
            // A proxy whose state has no realm falls through to the copy path below.
            if (realmProxy.realmGet$proxyState().realm != null)
            {
                BaseRealm sourceRealm = realmProxy.realmGet$proxyState().realm;
                // A proxy tied to a realm on another thread is refused with
                // IllegalArgumentException instead of being copied.
                if (sourceRealm.threadId != realm.threadId)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal configuration.c values end the call here, and realmSource itself is
                // returned without a copy.
                if (sourceRealm.configuration.c.equals(realm.configuration.c))
                {
                    return realmSource;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // map records the source objects already copied during this call tree. Returning the
        // earlier copy keeps a shared or cyclic reference from producing a second row.
        RealmObjectProxy cachedProxy = map.get(realmSource);
        if (cachedProxy != null)
        {
            return (RealmSurveyData) cachedProxy;
        }

        RealmObjectProxy rssd = map.get(realmSource);
        RealmSurveyData realmObject;
        if (rssd != null)
        {
            realmObject = (RealmSurveyData) rssd;
        }
        else
        {
            // The row is created before the proxy, because the proxy reads its row from the object
            // context that is set just below.
            UncheckedRow row = TextHelper.buildUncheckedRow(realm.schema.getTable(RealmSurveyData.class), set);
            BaseRealm.RealmObjectContext rtc = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            schema.a();
            ColumnInfo cia = schema.g.a(RealmSurveyData.class);
            List<String> excludeFields = Collections.emptyList();
            // The new proxy picks up its realm, row and column info from the thread's object context
            rtc.realm = realm;
            rtc.row = row;
            rtc.columnInfo = cia;
            // With acceptDefaultValue false, the list setters return without writing while the
            // proxy is under construction, so no default lists are stored into the new row.
            rtc.acceptDefaultValue = false;
            rtc.excludedFields = excludeFields;
            RealmSurveyDataRealmProxy realmObjectContext2 = new RealmSurveyDataRealmProxy();
            realmObject = realmObjectContext2;
            // Clearing the context after construction keeps a later proxy on this thread from
            // picking up this row.
            rtc.clear();
            // Registered before the lists are copied, so an element that links back to realmSource
            // finds this copy in map instead of recursing again.
            map.put(realmSource, realmObjectContext2);
            // A null source list leaves the new row's list as created; a non-null one replaces its
            // contents.
            RealmList<RealmQuestion> questionsList = realmSource.realmGet$questions();
            if (questionsList != null)
            {
                RealmList<RealmQuestion> questionsRealmList = realmObjectContext2.realmGet$questions();
                // Emptying the target list first means only the source elements end up in it, in
                // source order.
                questionsRealmList.clear();
                for (int i = 0; i < questionsList.size(); i++)
                {
                    RealmQuestion question = questionsList.get(i);
                    // An element copied earlier reuses that copy; any other element is copied by
                    // its own type's copyOrUpdate, with the same realm, update flag, map and set.
                    RealmQuestion cache = (RealmQuestion) map.get(question);
                    if (cache != null)
                    {
                        questionsRealmList.add(cache);
                    }
                    else
                    {
                        RealmSchema schema1 = realm.schema;
                        schema1.a();
                        questionsRealmList.add(RealmQuestionRealmProxy.copyOrUpdate(realm, (RealmQuestionRealmProxy.QuestionColumnInfo) schema1.g.a(RealmQuestion.class), question, update, map, set));
                    }
                }
            }
            // Same steps as for questions, applied to the storeSurveyInfos list.
            RealmList<RealmStoreSurveyInfo> storeSurveyInfosList = realmSource.realmGet$storeSurveyInfos();
            if (storeSurveyInfosList != null)
            {
                RealmList<RealmStoreSurveyInfo> storeSurveyInfosRealmList = realmObjectContext2.realmGet$storeSurveyInfos();
                storeSurveyInfosRealmList.clear();
                for (int i2 = 0; i2 < storeSurveyInfosList.size(); i2++)
                {
                    RealmStoreSurveyInfo storeSurveyInfo = storeSurveyInfosList.get(i2);
                    RealmStoreSurveyInfo cache = (RealmStoreSurveyInfo) map.get(storeSurveyInfo);
                    if (cache != null)
                    {
                        storeSurveyInfosRealmList.add(cache);
                    }
                    else
                    {
                        RealmSchema schema2 = realm.schema;
                        schema2.a();
                        storeSurveyInfosRealmList.add(RealmStoreSurveyInfoRealmProxy.copyOrUpdate(realm, (RealmStoreSurveyInfoRealmProxy.StoreSurveyInfoColumnInfo) schema2.g.a(RealmStoreSurveyInfo.class), storeSurveyInfo, update, map, set));
                    }
                }
            }
            // Same steps again, applied to the surveyToQuestions list.
            RealmList<RealmSurveyToQuestions> surveyToQuestionsList = realmSource.realmGet$surveyToQuestions();
            if (surveyToQuestionsList != null)
            {
                RealmList<RealmSurveyToQuestions> surveyToQuestionsRealmList = realmObjectContext2.realmGet$surveyToQuestions();
                surveyToQuestionsRealmList.clear();
                for (int i3 = 0; i3 < surveyToQuestionsList.size(); i3++)
                {
                    RealmSurveyToQuestions surveyToQuestions = surveyToQuestionsList.get(i3);
                    RealmSurveyToQuestions cache = (RealmSurveyToQuestions) map.get(surveyToQuestions);
                    if (cache != null)
                    {
                        surveyToQuestionsRealmList.add(cache);
                    }
                    else
                    {
                        RealmSchema schema3 = realm.schema;
                        schema3.a();
                        surveyToQuestionsRealmList.add(RealmSurveyToQuestionsRealmProxy.copyOrUpdate(realm, (RealmSurveyToQuestionsRealmProxy.SurveyToQuestionsColumnInfo) schema3.g.a(RealmSurveyToQuestions.class), surveyToQuestions, update, map, set));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState()
    {
        return this.proxyState;
    }

    /**
     * Checks that the realm is still valid on every call, then returns a single RealmList wrapper
     * over the row's questions column, which is created on first use and reused afterwards.
     */
    @Override
    public RealmList<RealmQuestion> realmGet$questions() {
        proxyState.realm.checkIfValid();
        if (questionsList != null) {
            return questionsList;
        }
        questionsList = new RealmList<>(RealmQuestion.class,
                proxyState.row.g(columnInfo.questionsColKey),
                proxyState.realm);
        return questionsList;
    }

    /**
     * Replaces the stored questions list with the contents of value. While under construction, it
     * writes only if acceptDefaultValue is set and questions is not excluded. After construction,
     * each element must pass proxyState.checkValidObject before its row is stored.
     */
    @Override
    public void realmSet$questions(RealmList<RealmQuestion> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            } else if (proxyState.excludeFields.contains("questions")) {
                return;
            } else if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<RealmQuestion> original = value;
                value = new RealmList<>();
                Iterator<RealmQuestion> it = original.iterator();
                while (it.hasNext()) {
                    RealmQuestion next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(realm.copyToRealm(next, new ImportFlag[0]));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList link = proxyState.row.g(columnInfo.questionsColKey);
        int listCount;
        int i;
        // When the sizes match, each position is overwritten in place; for example, a stored list
        // of 3 and a value of 3 elements has no row removed or appended. Any other size, or a null
        // value, falls through to clear and rebuild.
        if (value != null && value.size() == link.b()) {
            listCount = value.size();
            for (i = 0; i < listCount; ) {
                RealmQuestion linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // stores the object's row at position i and returns the next position
                i = TextHelper.setRowAt(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, link, i, i, 1);
            }
            return;
        }
        // Reached on a size mismatch or a null value: the list is emptied, and a null value leaves
        // it empty.
        OsList.nativeRemoveAll(link.f);
        if (value != null) {
            listCount = value.size();
            for (i = 0; i < listCount; i++) {
                RealmQuestion linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in value order, so afterwards the stored list holds the rows of value
                // element for element.
                OsList.nativeAddRow(link.f, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.d());
            }
        }
    }

    /**
     * Lazily wraps the storeSurveyInfos column, with the same validity check and caching as
     * realmGet$questions.
     */
    @Override
    public RealmList<RealmStoreSurveyInfo> realmGet$storeSurveyInfos() {
        proxyState.realm.checkIfValid();
        if (storeSurveyInfosList != null) {
            return storeSurveyInfosList;
        }
        storeSurveyInfosList = new RealmList<>(RealmStoreSurveyInfo.class,
                proxyState.row.g(columnInfo.storeSurveyInfosColKey),
                proxyState.realm);
        return storeSurveyInfosList;
    }

    /**
     * Same rules as realmSet$questions, applied to the storeSurveyInfos column and its own
     * exclusion name.
     */
    @Override
    public void realmSet$storeSurveyInfos(RealmList<RealmStoreSurveyInfo> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            } else if (proxyState.excludeFields.contains("storeSurveyInfos")) {
                return;
            } else if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<RealmStoreSurveyInfo> original = value;
                value = new RealmList<>();
                Iterator<RealmStoreSurveyInfo> it = original.iterator();
                while (it.hasNext()) {
                    RealmStoreSurveyInfo next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(realm.copyToRealm(next, new ImportFlag[0]));
                    }
                }
            }
        }
        // The validity check comes after the construction branch, so it also runs for values
        // copied into the realm above.
        proxyState.realm.checkIfValid();
        OsList link = proxyState.row.g(columnInfo.storeSurveyInfosColKey);
        int listCount;
        int i;
        if (value != null && value.size() == link.b()) {
            listCount = value.size();
            for (i = 0; i < listCount; ) {
                RealmStoreSurveyInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = TextHelper.setRowAt(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, link, i, i, 1);
            }
            return;
        }
        OsList.nativeRemoveAll(link.f);
        if (value != null) {
            listCount = value.size();
            for (i = 0; i < listCount; i++) {
                RealmStoreSurveyInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(link.f, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.d());
            }
        }
    }

    /**
     * Lazily wraps the surveyToQuestions column, with the same validity check and caching as
     * realmGet$questions.
     */
    @Override
    public RealmList<RealmSurveyToQuestions> realmGet$surveyToQuestions() {
        proxyState.realm.checkIfValid();
        if (surveyToQuestionsList != null) {
            return surveyToQuestionsList;
        }
        surveyToQuestionsList = new RealmList<>(RealmSurveyToQuestions.class,
                proxyState.row.g(columnInfo.surveyToQuestionsColKey),
                proxyState.realm);
        return surveyToQuestionsList;
    }

    /**
     * Same rules as realmSet$questions, applied to the surveyToQuestions column and its own
     * exclusion name.
     */
    @Override
    public void realmSet$surveyToQuestions(RealmList<RealmSurveyToQuestions> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            } else if (proxyState.excludeFields.contains("surveyToQuestions")) {
                return;
            } else if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<RealmSurveyToQuestions> original = value;
                value = new RealmList<>();
                Iterator<RealmSurveyToQuestions> it = original.iterator();
                while (it.hasNext()) {
                    RealmSurveyToQuestions next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(realm.copyToRealm(next, new ImportFlag[0]));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList link = proxyState.row.g(columnInfo.surveyToQuestionsColKey);
        int listCount;
        int i;
        if (value != null && value.size() == link.b()) {
            listCount = value.size();
            for (i = 0; i < listCount; ) {
                RealmSurveyToQuestions linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = TextHelper.setRowAt(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, link, i, i, 1);
            }
            return;
        }
        OsList.nativeRemoveAll(link.f);
        if (value != null) {
            listCount = value.size();
            for (i = 0; i < listCount; i++) {
                RealmSurveyToQuestions linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(link.f, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.d());
            }
        }
    }

    /**
     * Prints only the size of each list, never its elements; for example: RealmSurveyData =
     * proxy[{questions:RealmList<RealmQuestion>[2]},{storeSurveyInfos:RealmList<RealmStoreSurveyInfo>[0]},{surveyToQuestions:RealmList<RealmSurveyToQuestions>[1]}].
     * An invalid object returns "Invalid object" without reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSurveyData = proxy[");
        stringBuilder.append("{questions:");
        stringBuilder.append("RealmList<RealmQuestion>[");
        stringBuilder.append(realmGet$questions().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeSurveyInfos:");
        stringBuilder.append("RealmList<RealmStoreSurveyInfo>[");
        stringBuilder.append(realmGet$storeSurveyInfos().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surveyToQuestions:");
        stringBuilder.append("RealmList<RealmSurveyToQuestions>[");
        stringBuilder.append(realmGet$surveyToQuestions().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes configuration.c, the row.a().d() string and row.d(), which are among the values
     * equals compares, so equal proxies get equal hashes. It starts at 527, which is 17 times 31,
     * and multiplies by 31 between parts. A null string adds 0, and the long is folded to an int
     * by XOR of its high and low 32 bits; for example, 5 stays 5.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.c;
        String tableName = this.proxyState.row.a().d();
        long index = this.proxyState.row.d();
        return ((((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    /**
     * Two proxies are equal only if they are the same class, their realms share configuration.c,
     * frozen state and version ID, and their rows share the row.a().d() string and the row.d()
     * value. The first check that differs returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class must match exactly, so neither a plain RealmSurveyData nor another subclass is
        // ever equal to a proxy.
        if (o == null || RealmSurveyDataRealmProxy.class != o.getClass()) {
            return false;
        }
        RealmSurveyDataRealmProxy other = (RealmSurveyDataRealmProxy) o;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.c;
        String otherPath = otherRealm.configuration.c;
        // Null-safe comparison: two nulls count as equal, but a single null does not.
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // A frozen and a live object on the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects read at different versions count as different, even when every other value
        // matches.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String className = this.proxyState.row.a().d();
        String otherClassName = other.proxyState.row.a().d();
        if (className != null) {
            if (!className.equals(otherClassName)) {
                return false;
            }
        } else if (otherClassName != null) {
            return false;
        }
        return this.proxyState.row.d() == other.proxyState.row.d();
    }

    static {
        // Declares RealmSurveyData with room for 3 persisted and 0 computed properties, adding
        // three list-of-link properties whose names match those RealmSurveyDataColumnInfo looks
        // up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmSurveyData", false, 3, 0);
        builder.addPersistedLinkProperty("", "questions", RealmFieldType.LIST, "RealmQuestion");
        builder.addPersistedLinkProperty("", "storeSurveyInfos", RealmFieldType.LIST, "RealmStoreSurveyInfo");
        builder.addPersistedLinkProperty("", "surveyToQuestions", RealmFieldType.LIST, "RealmSurveyToQuestions");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Builds this class's column info from a live schema by delegating to the
     * RealmSurveyDataColumnInfo constructor.
     */
    public static RealmSurveyDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
    {
        return new RealmSurveyDataColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged RealmSurveyData from realmObject, descending into list elements until
     * currentDepth reaches maxDepth. The cache maps each managed object to its copy and the
     * shallowest depth at which it was copied, so shared elements get one copy. Returns null for a
     * null object or when currentDepth is past maxDepth.
     */
    public static RealmSurveyData createDetachedCopy(RealmSurveyData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
    {
        if (currentDepth > maxDepth || realmObject == null)
        {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmSurveyData unmanagedObject;
        // A cached copy made at the same or a shallower depth is already at least as complete, so
        // it is returned as it is. A copy made deeper is refilled from this shallower depth, and
        // its minDepth is lowered.
        if (cachedObject == null)
        {
            unmanagedObject = new RealmSurveyData();
            // Cached before the lists are walked, so a cycle back to this object returns this copy
            // instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        else if (currentDepth >= cachedObject.minDepth)
        {
            return (RealmSurveyData) cachedObject.object;
        }
        else
        {
            unmanagedObject = (RealmSurveyData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        int nextDepth;
        int i;
        // At maxDepth each list is set to null, not to an empty list, so nothing beyond the depth
        // limit is copied.
        if (currentDepth == maxDepth)
        {
            unmanagedObject.realmSet$questions(null);
        }
        else
        {
            RealmList<RealmQuestion> managedQuestionsList = realmObject.realmGet$questions();
            RealmList<RealmQuestion> unmanagedQuestionsList = new RealmList<>();
            // The empty list is attached first and then filled, so the copy holds the same list
            // instance that receives the elements.
            unmanagedObject.realmSet$questions(unmanagedQuestionsList);
            nextDepth = currentDepth + 1;
            i = managedQuestionsList.size();
            for (int i2 = 0; i2 < i; i2++)
            {
                // Elements are copied at nextDepth, which here is at most maxDepth, so the
                // recursion always stops by the time the limit is reached.
                unmanagedQuestionsList.add(RealmQuestionRealmProxy.createDetachedCopy(managedQuestionsList.get(i2), nextDepth, maxDepth, cache));
            }
        }
        // The storeSurveyInfos list follows the same depth rule as questions.
        if (currentDepth == maxDepth)
        {
            unmanagedObject.realmSet$storeSurveyInfos(null);
        }
        else
        {
            RealmList<RealmStoreSurveyInfo> managedStoreSurveyInfosList = realmObject.realmGet$storeSurveyInfos();
            RealmList<RealmStoreSurveyInfo> unmanagedStoreSurveyInfosList = new RealmList<>();
            unmanagedObject.realmSet$storeSurveyInfos(unmanagedStoreSurveyInfosList);
            nextDepth = currentDepth + 1;
            i = managedStoreSurveyInfosList.size();
            for (int i3 = 0; i3 < i; i3++)
            {
                unmanagedStoreSurveyInfosList.add(RealmStoreSurveyInfoRealmProxy.createDetachedCopy(managedStoreSurveyInfosList.get(i3), nextDepth, maxDepth, cache));
            }
        }
        // The surveyToQuestions list follows the same depth rule.
        if (currentDepth == maxDepth)
        {
            unmanagedObject.realmSet$surveyToQuestions(null);
        }
        else
        {
            RealmList<RealmSurveyToQuestions> managedSurveyToQuestionsList = realmObject.realmGet$surveyToQuestions();
            RealmList<RealmSurveyToQuestions> unmanagedSurveyToQuestionsList = new RealmList<>();
            unmanagedObject.realmSet$surveyToQuestions(unmanagedSurveyToQuestionsList);
            nextDepth = currentDepth + 1;
            i = managedSurveyToQuestionsList.size();
            for (int i4 = 0; i4 < i; i4++)
            {
                unmanagedSurveyToQuestionsList.add(RealmSurveyToQuestionsRealmProxy.createDetachedCopy(managedSurveyToQuestionsList.get(i4), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns the value that identifies it. An unfrozen proxy whose
     * realm has the same configuration.c is not rewritten, and its own row.d() value is returned
     * instead. Each list element is looked up in cache first and is inserted through its own
     * proxy's insert only when it is absent.
     */
    public static long insert(Realm realm, RealmSurveyData object, Map<RealmModel, Long> cache)
    {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().realm != null && realmProxy.realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
                return realmProxy.realmGet$proxyState().row.d();
            }
        }
        Table table = realm.schema.getTable(RealmSurveyData.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.a();
        RealmSurveyDataColumnInfo columnInfo = (RealmSurveyDataColumnInfo) schema.g.a(RealmSurveyData.class);
        // The cache entry is added right after the row is created and before the lists are
        // written, so an element that leads back to object reuses rowIndex.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmList<RealmQuestion> questionsList = object.realmGet$questions();
        // A null list adds nothing. A non-null list is only appended to, in source order, and
        // never cleared.
        if (questionsList != null) {
            OsList questionsOsList = new OsList(table.e(rowIndex), columnInfo.questionsColKey);
            for (RealmQuestion question : questionsList) {
                Long cacheIndex = cache.get(question);
                if (cacheIndex == null) {
                    cacheIndex = RealmQuestionRealmProxy.insert(realm, question, cache);
                }
                OsList.nativeAddRow(questionsOsList.f, cacheIndex);
            }
        }
        RealmList<RealmStoreSurveyInfo> storeSurveyInfosList = object.realmGet$storeSurveyInfos();
        if (storeSurveyInfosList != null) {
            OsList storeSurveyInfosOsList = new OsList(table.e(rowIndex), columnInfo.storeSurveyInfosColKey);
            for (RealmStoreSurveyInfo storeSurveyInfo : storeSurveyInfosList) {
                Long cacheIndex = cache.get(storeSurveyInfo);
                if (cacheIndex == null) {
                    cacheIndex = RealmStoreSurveyInfoRealmProxy.insert(realm, storeSurveyInfo, cache);
                }
                OsList.nativeAddRow(storeSurveyInfosOsList.f, cacheIndex);
            }
        }
        RealmList<RealmSurveyToQuestions> surveyToQuestionsList = object.realmGet$surveyToQuestions();
        if (surveyToQuestionsList != null) {
            OsList surveyToQuestionsOsList = new OsList(table.e(rowIndex), columnInfo.surveyToQuestionsColKey);
            for (RealmSurveyToQuestions surveyToQuestions : surveyToQuestionsList) {
                Long cacheIndex = cache.get(surveyToQuestions);
                if (cacheIndex == null) {
                    cacheIndex = RealmSurveyToQuestionsRealmProxy.insert(realm, surveyToQuestions, cache);
                }
                OsList.nativeAddRow(surveyToQuestionsOsList.f, cacheIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Works like insert, except that elements go through insertOrUpdate, and each stored list is
     * reconciled with the size check below instead of only appended to.
     */
    public static long insertOrUpdate(Realm realm, RealmSurveyData object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().realm != null && realmProxy.realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
                return realmProxy.realmGet$proxyState().row.d();
            }
        }
        Table table = realm.schema.getTable(RealmSurveyData.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.a();
        RealmSurveyDataColumnInfo columnInfo = (RealmSurveyDataColumnInfo) schema.g.a(RealmSurveyData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList questionsOsList = new OsList(table.e(rowIndex), columnInfo.questionsColKey);
        RealmList<RealmQuestion> questionsList = object.realmGet$questions();
        // A null source list, or one whose size differs from the stored list, empties the stored
        // list and refills it. For example, a stored size of 0 and a source of 2 clears the empty
        // list and appends both elements.
        if (questionsList == null || questionsList.size() != questionsOsList.b()) {
            OsList.nativeRemoveAll(questionsOsList.f);
            if (questionsList != null) {
                for (RealmQuestion question : questionsList) {
                    Long cacheIndex = cache.get(question);
                    if (cacheIndex == null) {
                        cacheIndex = RealmQuestionRealmProxy.insertOrUpdate(realm, question, cache);
                    }
                    OsList.nativeAddRow(questionsOsList.f, cacheIndex);
                }
            }
        } else {
            // With equal sizes, including both empty, when the loop body never runs, each position
            // is overwritten in turn through setRowKeyAt, whose return value advances i.
            int listSize = questionsList.size();
            for (int i = 0; i < listSize; ) {
                RealmQuestion rssldO = questionsList.get(i);
                Long cacheRssld = cache.get(rssldO);
                if (cacheRssld == null) {
                    cacheRssld = RealmQuestionRealmProxy.insertOrUpdate(realm, rssldO, cache);
                }
                // stores the row key at position i and returns the next position
                i = TextHelper.setRowKeyAt(cacheRssld, questionsOsList, i, i, 1);
            }
        }
        // Same reconciliation for the storeSurveyInfos list.
        OsList storeSurveyInfosOsList = new OsList(table.e(rowIndex), columnInfo.storeSurveyInfosColKey);
        RealmList<RealmStoreSurveyInfo> storeSurveyInfosList = object.realmGet$storeSurveyInfos();
        if (storeSurveyInfosList == null || storeSurveyInfosList.size() != storeSurveyInfosOsList.b()) {
            OsList.nativeRemoveAll(storeSurveyInfosOsList.f);
            if (storeSurveyInfosList != null) {
                for (RealmStoreSurveyInfo storeSurveyInfo : storeSurveyInfosList) {
                    Long cacheIndex = cache.get(storeSurveyInfo);
                    if (cacheIndex == null) {
                        cacheIndex = RealmStoreSurveyInfoRealmProxy.insertOrUpdate(realm, storeSurveyInfo, cache);
                    }
                    OsList.nativeAddRow(storeSurveyInfosOsList.f, cacheIndex);
                }
            }
        } else {
            int listSize = storeSurveyInfosList.size();
            for (int i2 = 0; i2 < listSize; ) {
                RealmStoreSurveyInfo realmStoreSurveyInfo = storeSurveyInfosList.get(i2);
                Long cacheRssld = cache.get(realmStoreSurveyInfo);
                if (cacheRssld == null) {
                    cacheRssld = RealmStoreSurveyInfoRealmProxy.insertOrUpdate(realm, realmStoreSurveyInfo, cache);
                }
                i2 = TextHelper.setRowKeyAt(cacheRssld, storeSurveyInfosOsList, i2, i2, 1);
            }
        }
        // Same reconciliation for the surveyToQuestions list.
        OsList surveyToQuestionsOsList = new OsList(table.e(rowIndex), columnInfo.surveyToQuestionsColKey);
        RealmList<RealmSurveyToQuestions> surveyToQuestionsList = object.realmGet$surveyToQuestions();
        if (surveyToQuestionsList == null || surveyToQuestionsList.size() != surveyToQuestionsOsList.b()) {
            OsList.nativeRemoveAll(surveyToQuestionsOsList.f);
            if (surveyToQuestionsList != null) {
                for (RealmSurveyToQuestions surveyToQuestions : surveyToQuestionsList) {
                    Long cacheIndex = cache.get(surveyToQuestions);
                    if (cacheIndex == null) {
                        cacheIndex = RealmSurveyToQuestionsRealmProxy.insertOrUpdate(realm, surveyToQuestions, cache);
                    }
                    OsList.nativeAddRow(surveyToQuestionsOsList.f, cacheIndex);
                }
            }
        } else {
            int listSize = surveyToQuestionsList.size();
            for (int i = 0; i < listSize; ) {
                RealmSurveyToQuestions realmSurveyToQuestions = surveyToQuestionsList.get(i);
                Long cacheRssld = cache.get(realmSurveyToQuestions);
                if (cacheRssld == null) {
                    cacheRssld = RealmSurveyToQuestionsRealmProxy.insertOrUpdate(realm, realmSurveyToQuestions, cache);
                }
                i = TextHelper.setRowKeyAt(cacheRssld, surveyToQuestionsOsList, i, i, 1);
            }
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each RealmSurveyData from iterator, resolving the table
     * and column info once for the whole batch. Every element must be a RealmSurveyData, or the
     * cast throws ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmSurveyData.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.a();
        RealmSurveyDataColumnInfo columnInfo = (RealmSurveyDataColumnInfo) schema.g.a(RealmSurveyData.class);
        while (iterator.hasNext()) {
            RealmSurveyData rssldO = (RealmSurveyData) iterator.next();
            // Skips objects already written earlier in this batch, or reached as a list element of
            // an earlier object, so each object gets one row.
            if (cache.containsKey(rssldO)) {
                continue;
            }
            // An unfrozen proxy whose realm has the same configuration.c is recorded with its
            // row.d() value and is not written again.
            if ((rssldO instanceof RealmObjectProxy) && !RealmObject.isFrozen(rssldO)) {
                RealmObjectProxy rssldProxy = (RealmObjectProxy) rssldO;
                if (rssldProxy.realmGet$proxyState().realm != null && rssldProxy.realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
                    cache.put(rssldO, rssldProxy.realmGet$proxyState().row.d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // Cached before its lists are written, so later references in the batch reuse this
            // row.
            cache.put(rssldO, rowIndex);
            OsList questionsOsList = new OsList(table.e(rowIndex), columnInfo.questionsColKey);
            RealmList<RealmQuestion> questionsList = rssldO.realmGet$questions();
            // Same size rule as insertOrUpdate: a null list or a size mismatch clears and refills,
            // and equal sizes overwrite in place.
            if (questionsList == null || questionsList.size() != questionsOsList.b()) {
                OsList.nativeRemoveAll(questionsOsList.f);
                if (questionsList != null) {
                    for (RealmQuestion question : questionsList) {
                        Long cacheIndex = cache.get(question);
                        if (cacheIndex == null) {
                            cacheIndex = RealmQuestionRealmProxy.insertOrUpdate(realm, question, cache);
                        }
                        OsList.nativeAddRow(questionsOsList.f, cacheIndex);
                    }
                }
            } else {
                int objectCount = questionsList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmQuestion rssldOObjects = questionsList.get(i);
                    Long rssldOcache = cache.get(rssldOObjects);
                    if (rssldOcache == null) {
                        rssldOcache = RealmQuestionRealmProxy.insertOrUpdate(realm, rssldOObjects, cache);
                    }
                    i = TextHelper.setRowKeyAt(rssldOcache, questionsOsList, i, i, 1);
                }
            }
            // Same rule for the storeSurveyInfos list of this object.
            OsList storeSurveyInfosOsList = new OsList(table.e(rowIndex), columnInfo.storeSurveyInfosColKey);
            RealmList<RealmStoreSurveyInfo> storeSurveyInfosList = rssldO.realmGet$storeSurveyInfos();
            if (storeSurveyInfosList == null || storeSurveyInfosList.size() != storeSurveyInfosOsList.b()) {
                OsList.nativeRemoveAll(storeSurveyInfosOsList.f);
                if (storeSurveyInfosList != null) {
                    for (RealmStoreSurveyInfo storeSurveyInfo : storeSurveyInfosList) {
                        Long cacheIndex = cache.get(storeSurveyInfo);
                        if (cacheIndex == null) {
                            cacheIndex = RealmStoreSurveyInfoRealmProxy.insertOrUpdate(realm, storeSurveyInfo, cache);
                        }
                        OsList.nativeAddRow(storeSurveyInfosOsList.f, cacheIndex);
                    }
                }
            } else {
                int objectCount = storeSurveyInfosList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmStoreSurveyInfo realmStoreSurveyInfo = storeSurveyInfosList.get(i);
                    Long cacheSssi = cache.get(realmStoreSurveyInfo);
                    if (cacheSssi == null) {
                        cacheSssi = RealmStoreSurveyInfoRealmProxy.insertOrUpdate(realm, realmStoreSurveyInfo, cache);
                    }
                    i = TextHelper.setRowKeyAt(cacheSssi, storeSurveyInfosOsList, i, i, 1);
                }
            }
            // Same rule for the surveyToQuestions list of this object.
            OsList surveyToQuestionsOsList = new OsList(table.e(rowIndex), columnInfo.surveyToQuestionsColKey);
            RealmList<RealmSurveyToQuestions> surveyToQuestionsList = rssldO.realmGet$surveyToQuestions();
            if (surveyToQuestionsList == null || surveyToQuestionsList.size() != surveyToQuestionsOsList.b()) {
                OsList.nativeRemoveAll(surveyToQuestionsOsList.f);
                if (surveyToQuestionsList != null) {
                    for (RealmSurveyToQuestions surveyToQuestions : surveyToQuestionsList) {
                        Long cacheIndex = cache.get(surveyToQuestions);
                        if (cacheIndex == null) {
                            cacheIndex = RealmSurveyToQuestionsRealmProxy.insertOrUpdate(realm, surveyToQuestions, cache);
                        }
                        OsList.nativeAddRow(surveyToQuestionsOsList.f, cacheIndex);
                    }
                }
            } else {
                int objectCount = surveyToQuestionsList.size();
                for (int i = 0; i < objectCount; ) {
                    RealmSurveyToQuestions realmSurveyToQuestions = surveyToQuestionsList.get(i);
                    Long cacheSstq = cache.get(realmSurveyToQuestions);
                    if (cacheSstq == null) {
                        cacheSstq = RealmSurveyToQuestionsRealmProxy.insertOrUpdate(realm, realmSurveyToQuestions, cache);
                    }
                    i = TextHelper.setRowKeyAt(cacheSstq, surveyToQuestionsOsList, i, i, 1);
                }
            }
        }
    }
}
