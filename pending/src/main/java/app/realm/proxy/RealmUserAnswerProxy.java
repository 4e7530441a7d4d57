/*
 * Maps the RealmUserAnswer model onto a database table of ten columns: seven strings, an int, a
 * boolean and one link to a RealmCurrentAnswerInfo row. The static schema and
 * RealmUserAnswerColumnInfo give each property a column index. The realmGet$/realmSet$ accessors
 * read and write the bound row through proxyState and columnInfo, which realm$injectObjectContext
 * fills from a shared object context. copyOrUpdate, insert, insertWithNulls and
 * insertListWithNulls turn an object into a row of a target realm, caching each source object
 * before following its link so a repeated or cyclic reference reuses one row. createDetachedCopy
 * goes the other way and builds a plain object down to a chosen depth.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.survey.RealmCurrentAnswerInfo;
import com.zalrero.retailexecution.model.survey.RealmUserAnswer;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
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

@SuppressWarnings({"all"})
public class RealmUserAnswerProxy extends RealmUserAnswer
        implements RealmObjectProxy, RealmUserAnswerProxyInterface {

    // Expected shape of the RealmUserAnswer table, built once when the class loads. The property
    // names here are the same strings RealmUserAnswerColumnInfo looks up, so a rename has to
    // change both places.
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 10 given to the builder equals the number of properties added below, and
        // RealmUserAnswerColumnInfo passes the same 10 to its parent. Adding or removing a
        // property keeps these counts in step with the accessors and with every copy and insert
        // method.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmUserAnswer", false, 10, 0);
        builder.a("", "answerId", RealmFieldType.STRING, false, false, false);
        builder.a("", "timestamp", RealmFieldType.STRING, false, false, false);
        builder.a("", "taskInstanceId", RealmFieldType.STRING, false, false, false);
        builder.a("", "sessionId", RealmFieldType.STRING, false, false, false);
        builder.a("", "storeId", RealmFieldType.STRING, false, false, false);
        builder.a("", "questionId", RealmFieldType.STRING, false, false, false);
        builder.a("", "text", RealmFieldType.STRING, false, false, false);
        // The last flag is true only for position and isAnswered, the two columns the accessors
        // expose as a primitive int and boolean. All seven string columns pass false.
        builder.a("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "isAnswered", RealmFieldType.BOOLEAN, false, false, true);
        // The link property uses a builder overload that names the target class instead of taking
        // the three flags.
        builder.a("", "currentAnswerInfo", RealmFieldType.OBJECT, "RealmCurrentAnswerInfo");
        expectedObjectSchemaInfo = builder.a();
    }

    // Column indexes for this object's table. Null until realm$injectObjectContext runs, and every
    // accessor dereferences it.
    public RealmUserAnswerColumnInfo columnInfo;
    // Per-object state holding the realm, the bound row and the construction flags. Every getter
    // and setter reads it, and the static copy methods reach it through realmGet$proxyState.
    public ProxyState<RealmUserAnswer> proxyState;

    public RealmUserAnswerProxy() {
        proxyState.b();
    }

    // Binds this proxy to the realm, row and column info in the current object context. It does
    // its work at most once per proxy.
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the context seen by the first call stays bound.
        if (proxyState != null) {
            return;
        }
        // Reads fields a to e of the context from BaseRealm.objectContext.get(). copyOrUpdate
        // fills those same fields with the realm, the new row, its column info, the default-value
        // flag and the excluded field names just before it constructs a proxy.
        BaseRealm.RealmObjectContext tlContext = BaseRealm.objectContext.get();
        columnInfo = (RealmUserAnswerColumnInfo) tlContext.c;
        proxyState = new ProxyState<RealmUserAnswer>(this);
        proxyState.realm = tlContext.a;
        proxyState.row = tlContext.b;
        proxyState.acceptDefaultValue = tlContext.d;
        proxyState.excludeFields = tlContext.e;
    }

    @Override
    public String realmGet$answerId() {
        // Each getter calls realm.d() before reading its column through the index held in
        // columnInfo. The string getters return row.s for that index.
        proxyState.realm.d();
        return proxyState.row.s(columnInfo.answerIdIndex);
    }

    @Override
    public RealmCurrentAnswerInfo realmGet$currentAnswerInfo() {
        proxyState.realm.d();
        // When row.m reports true for the link column, null is returned and realm.a is never
        // called. Otherwise the linked object is looked up by the value row.q gives for the
        // column, with an empty list of excluded fields.
        if (proxyState.row.m(columnInfo.currentAnswerInfoIndex)) {
            return null;
        }
        return proxyState.realm.a(RealmCurrentAnswerInfo.class, proxyState.row.q(columnInfo.currentAnswerInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public boolean realmGet$isAnswered() {
        proxyState.realm.d();
        // The boolean comes from row.e and needs no null handling, matching the non-null flag the
        // schema gives isAnswered.
        return proxyState.row.e(columnInfo.isAnsweredIndex);
    }

    @Override
    public int realmGet$position() {
        proxyState.realm.d();
        // The INTEGER column is narrowed with an (int) cast to fit the int field.
        return (int) proxyState.row.f(columnInfo.positionIndex);
    }

    @Override
    public String realmGet$questionId() {
        proxyState.realm.d();
        return proxyState.row.s(columnInfo.questionIdIndex);
    }

    @Override
    public String realmGet$sessionId() {
        proxyState.realm.d();
        return proxyState.row.s(columnInfo.sessionIdIndex);
    }

    @Override
    public String realmGet$storeId() {
        proxyState.realm.d();
        return proxyState.row.s(columnInfo.storeIdIndex);
    }

    @Override
    public String realmGet$taskInstanceId() {
        proxyState.realm.d();
        return proxyState.row.s(columnInfo.taskInstanceIdIndex);
    }

    @Override
    public String realmGet$text() {
        proxyState.realm.d();
        return proxyState.row.s(columnInfo.textIndex);
    }

    @Override
    public String realmGet$timestamp() {
        proxyState.realm.d();
        return proxyState.row.s(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$answerId(String value) {
        // While the object is under construction, a write is dropped unless acceptDefaultValue is
        // set. copyOrUpdate puts false into that flag through the context, so any setter call made
        // while its proxy is being built leaves the row untouched.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // During construction the value goes to the table returned by row.a(), addressed by
            // row.d(), and null takes a separate overload with no value argument.
            if (value == null) {
                row.a().a(columnInfo.answerIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.answerIdIndex, row.d(), value, true);
            }
            return;
        }
        // Outside construction, realm.d() runs before the write, as in every getter. Null is then
        // written with row.n and any other string with row.a.
        proxyState.realm.d();
        if (value == null) {
            proxyState.row.n(columnInfo.answerIdIndex);
            return;
        }
        proxyState.row.a(columnInfo.answerIdIndex, value);
    }

    @Override
    public void realmSet$currentAnswerInfo(RealmCurrentAnswerInfo value) {
        // The cast runs on every call, so proxyState.realm must be a Realm and not only a
        // BaseRealm, even when the write is later dropped.
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Unlike the scalar setters, this one also checks excludeFields. A listed
            // currentAnswerInfo leaves the link as it is.
            if (proxyState.excludeFields.contains("currentAnswerInfo")) {
                return;
            }
            // A value that is not yet managed is first passed to realm.a, and the result is linked
            // in its place. A managed value is used directly.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.a(value, new ImportFlag[0]);
            }
            Row row = proxyState.row;
            // Null clears the link with row.j. Otherwise proxyState.a(value) runs first, and the
            // link is then written to the row.d() of the value's own proxy state, which requires
            // the value to be a RealmObjectProxy.
            if (value == null) {
                row.j(columnInfo.currentAnswerInfoIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.currentAnswerInfoIndex, row.d(), ((RealmObjectProxy) value).realmGet$proxyState().row.d(), true);
            }
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            proxyState.row.j(columnInfo.currentAnswerInfoIndex);
            return;
        }
        // Outside construction no conversion is done, so a non-null value must already be a
        // RealmObjectProxy or the cast below throws ClassCastException.
        proxyState.a(value);
        proxyState.row.a(columnInfo.currentAnswerInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.d());
    }

    @Override
    public void realmSet$isAnswered(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Primitive fields have no null case, so a single call covers every value.
            row.a().a(columnInfo.isAnsweredIndex, row.d(), value, true);
            return;
        }
        proxyState.realm.d();
        proxyState.row.a(columnInfo.isAnsweredIndex, value);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // The int setter uses the b overloads on both paths, while the string and boolean
            // setters use a.
            row.a().b(columnInfo.positionIndex, row.d(), value, true);
            return;
        }
        proxyState.realm.d();
        proxyState.row.b(columnInfo.positionIndex, value);
    }

    // The questionId, sessionId, storeId, taskInstanceId, text and timestamp setters follow
    // realmSet$answerId step for step, each with its own column index.
    @Override
    public void realmSet$questionId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.a().a(columnInfo.questionIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.questionIdIndex, row.d(), value, true);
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

    @Override
    public void realmSet$sessionId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.a().a(columnInfo.sessionIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.sessionIdIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            proxyState.row.n(columnInfo.sessionIdIndex);
            return;
        }
        proxyState.row.a(columnInfo.sessionIdIndex, value);
    }

    @Override
    public void realmSet$storeId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.a().a(columnInfo.storeIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.storeIdIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            proxyState.row.n(columnInfo.storeIdIndex);
            return;
        }
        proxyState.row.a(columnInfo.storeIdIndex, value);
    }

    @Override
    public void realmSet$taskInstanceId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.a().a(columnInfo.taskInstanceIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.taskInstanceIdIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            proxyState.row.n(columnInfo.taskInstanceIdIndex);
            return;
        }
        proxyState.row.a(columnInfo.taskInstanceIdIndex, value);
    }

    @Override
    public void realmSet$text(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.a().a(columnInfo.textIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.textIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            proxyState.row.n(columnInfo.textIndex);
            return;
        }
        proxyState.row.a(columnInfo.textIndex, value);
    }

    @Override
    public void realmSet$timestamp(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.a().a(columnInfo.timestampIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.timestampIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            proxyState.row.n(columnInfo.timestampIndex);
            return;
        }
        proxyState.row.a(columnInfo.timestampIndex, value);
    }

    // Resolves every column index of RealmUserAnswer from the given schema info by building a
    // fresh RealmUserAnswerColumnInfo.
    public static RealmUserAnswerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUserAnswerColumnInfo(schemaInfo);
    }

    // Holds one long column index per property. Each value comes from the schema passed in, not
    // from the order of properties in expectedObjectSchemaInfo.
    public static final class RealmUserAnswerColumnInfo extends ColumnInfo {
        public long answerIdIndex;
        public long timestampIndex;
        public long taskInstanceIdIndex;
        public long sessionIdIndex;
        public long storeIdIndex;
        public long questionIdIndex;
        public long textIndex;
        public long positionIndex;
        public long isAnsweredIndex;
        public long currentAnswerInfoIndex;

        public RealmUserAnswerColumnInfo(OsSchemaInfo schemaInfo) {
            // Ten index fields are declared below, matching the 10 passed here.
            super(10, true);
            // Every index is found by property name, through the inherited a(...), in the
            // RealmUserAnswer entry of the schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmUserAnswer");
            this.answerIdIndex = a("answerId", "answerId", objectSchemaInfo);
            this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
            this.taskInstanceIdIndex = a("taskInstanceId", "taskInstanceId", objectSchemaInfo);
            this.sessionIdIndex = a("sessionId", "sessionId", objectSchemaInfo);
            this.storeIdIndex = a("storeId", "storeId", objectSchemaInfo);
            this.questionIdIndex = a("questionId", "questionId", objectSchemaInfo);
            this.textIndex = a("text", "text", objectSchemaInfo);
            this.positionIndex = a("position", "position", objectSchemaInfo);
            this.isAnsweredIndex = a("isAnswered", "isAnswered", objectSchemaInfo);
            this.currentAnswerInfoIndex = a("currentAnswerInfo", "currentAnswerInfo", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmUserAnswerColumnInfo srcInfo = (RealmUserAnswerColumnInfo) src;
            final RealmUserAnswerColumnInfo dstInfo = (RealmUserAnswerColumnInfo) dst;
            dstInfo.answerIdIndex = srcInfo.answerIdIndex;
            dstInfo.timestampIndex = srcInfo.timestampIndex;
            dstInfo.taskInstanceIdIndex = srcInfo.taskInstanceIdIndex;
            dstInfo.sessionIdIndex = srcInfo.sessionIdIndex;
            dstInfo.storeIdIndex = srcInfo.storeIdIndex;
            dstInfo.questionIdIndex = srcInfo.questionIdIndex;
            dstInfo.textIndex = srcInfo.textIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.isAnsweredIndex = srcInfo.isAnsweredIndex;
            dstInfo.currentAnswerInfoIndex = srcInfo.currentAnswerInfoIndex;
        }
    }

    // Exposes the per-object state that the static copy and insert methods read through the
    // RealmObjectProxy interface.
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RealmUserAnswerProxy.class != o.getClass()) return false;
        RealmUserAnswerProxy aRealmUserAnswer = (RealmUserAnswerProxy)o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aRealmUserAnswer.proxyState.realm;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        // A null-tolerant comparison: two null strings match, while one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        // Two proxies on the same row but read at different version IDs are unequal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) { return false; }

        // The table name on each side is taken from row.a().d().
        String tableName = proxyState.row.a().d();
        String otherTableName = aRealmUserAnswer.proxyState.row.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares row.d() of both rows as plain longs.
        if (proxyState.row.d() != aRealmUserAnswer.proxyState.row.d()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.h.c;
        String tableName = proxyState.row.a().d();
        long rowIndex = proxyState.row.d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XORing its high half onto its low half. For example,
        // 0x100000002 becomes 0x100000003, whose int cast is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A proxy that RealmObject.isValid rejects yields this fixed text, and no getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each string field prints as its value or the text null. Non-null string getters are
        // called twice. The link field shows only the class name RealmCurrentAnswerInfo or null,
        // never the contents of the linked object.
        StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmUserAnswer = proxy[", "{answerId:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$answerId() != null ? realmGet$answerId() : "null", "}", ",", "{timestamp:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$timestamp() != null ? realmGet$timestamp() : "null", "}", ",", "{taskInstanceId:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$taskInstanceId() != null ? realmGet$taskInstanceId() : "null", "}", ",", "{sessionId:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$sessionId() != null ? realmGet$sessionId() : "null", "}", ",", "{storeId:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$storeId() != null ? realmGet$storeId() : "null", "}", ",", "{questionId:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$questionId() != null ? realmGet$questionId() : "null", "}", ",", "{text:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$text() != null ? realmGet$text() : "null", "}", ",", "{position:");
        return TextHelper.appendStrings3(stringBuilder.append(realmGet$position()).append("}").append(",").append("{isAnswered:")
                .append(realmGet$isAnswered()).append("}").append(",").append("{currentAnswerInfo:"),
                realmGet$currentAnswerInfo() != null ? "RealmCurrentAnswerInfo" : "null", "}", "]");
    }

    // Returns a managed RealmUserAnswer for object in the given realm. It reuses the object itself
    // or an earlier copy where it can, and otherwise builds a new row and proxy.
    public static RealmUserAnswer copyOrUpdate(Realm realm,
        RealmUserAnswerColumnInfo columnInfo, RealmUserAnswer object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy that is bound to a realm is checked first. A different threadId
        // throws, and the same h.c string as the target returns the object itself with nothing
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy whose realm is null, a frozen object and a plain object all fall through to
            // the copy below.
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm realm1 = objectProxy.realmGet$proxyState().realm;
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realm1.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // A source object that is already in cache returns the copy made for it earlier in the
        // same call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUserAnswer) cachedRealmObject;
        }
        RealmObjectProxy objectInCache = cache.get(object);
        RealmUserAnswer realmObject;
        if (objectInCache != null) {
            realmObject = (RealmUserAnswer) objectInCache;
        } else {
            // The scalar fields are read from the source through its getters and written into the
            // builder, which is created with the caller's flags.
            Table table = realm.p.c(RealmUserAnswer.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.answerIdIndex, object.realmGet$answerId());
            builder.a(columnInfo.timestampIndex, object.realmGet$timestamp());
            builder.a(columnInfo.taskInstanceIdIndex, object.realmGet$taskInstanceId());
            builder.a(columnInfo.sessionIdIndex, object.realmGet$sessionId());
            builder.a(columnInfo.storeIdIndex, object.realmGet$storeId());
            builder.a(columnInfo.questionIdIndex, object.realmGet$questionId());
            builder.a(columnInfo.textIndex, object.realmGet$text());
            builder.a(columnInfo.positionIndex, Integer.valueOf(object.realmGet$position()));
            builder.a(columnInfo.isAnsweredIndex, Boolean.valueOf(object.realmGet$isAnswered()));

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.a();
            // The context fields a to e are set right before the constructor, so
            // realm$injectObjectContext can pick up this realm, the new row and its column info. d
            // is false, so defaults written during construction are dropped, and the list of
            // excluded fields is empty.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmSchema schema = realm.q();
            schema.a();
            // The column info for the new proxy comes from the schema returned by realm.q(), while
            // the nested copy below uses realm.p. Each schema has a() called before g.a(...) is
            // read.
            ColumnInfo rowColumnInfo = schema.g.a(RealmUserAnswer.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = rowColumnInfo;
            objectContext.d = false;
            objectContext.e = excludeFields;
            RealmUserAnswerProxy realmObjectCopy = new RealmUserAnswerProxy();
            realmObject = realmObjectCopy;
            objectContext.a();

            // Add it to the cache.
            cache.put(object, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmCurrentAnswerInfo realmCurrentAnswerInfoObj = object.realmGet$currentAnswerInfo();
            // A null link goes through the proxy setter, which clears the link column.
            if (realmCurrentAnswerInfoObj == null) {
                realmObjectCopy.realmSet$currentAnswerInfo(null);
            } else {
                // If the linked object was already copied in this call tree, that copy is linked.
                // Otherwise CurrentAnswerInfoProxy.copyOrUpdate copies it with the same cache,
                // flags and update value; update is read for nothing else in this method.
                RealmCurrentAnswerInfo cachecurrentAnswerInfo = (RealmCurrentAnswerInfo) cache.get(realmCurrentAnswerInfoObj);
                if (cachecurrentAnswerInfo != null) {
                    realmObjectCopy.realmSet$currentAnswerInfo(cachecurrentAnswerInfo);
                } else {
                    RealmSchema currentAnswerInfoSchema = realm.p;
                    currentAnswerInfoSchema.a();
                    realmObjectCopy.realmSet$currentAnswerInfo(CurrentAnswerInfoProxy.copyOrUpdate(realm, (CurrentAnswerInfoProxy.RealmCurrentAnswerInfoColumnInfo) currentAnswerInfoSchema.g.a(RealmCurrentAnswerInfo.class), realmCurrentAnswerInfoObj, update, cache, flags));
                }
            }
        }
        // Here the result is either the new proxy or the copy found by the second cache lookup.
        return realmObject;
    }

    public static com.zalrero.retailexecution.model.survey.RealmUserAnswer createDetachedCopy(RealmUserAnswer realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth the result is null. With maxDepth 0, the top object at depth 0 gets all
        // nine scalars, but the nested call at depth 1 returns null, so currentAnswerInfo stays
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zalrero.retailexecution.model.survey.RealmUserAnswer unmanagedObject;
        // On a first visit, a plain RealmUserAnswer is created and recorded with its depth before
        // any field is copied, so a cycle leading back here finds the entry.
        if (cachedObject == null) {
            unmanagedObject = new com.zalrero.retailexecution.model.survey.RealmUserAnswer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before, the earlier copy is returned
                // as is. Reached at a shallower depth, for example depth 1 after a visit at depth
                // 3, the same object is refilled and minDepth drops to 1 so its link can be
                // followed further.
                return (com.zalrero.retailexecution.model.survey.RealmUserAnswer)cachedObject.object;
            }
            unmanagedObject = (com.zalrero.retailexecution.model.survey.RealmUserAnswer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each scalar is read from the managed row and passed to the setters of the plain object.
        unmanagedObject.realmSet$answerId(realmObject.realmGet$answerId());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$taskInstanceId(realmObject.realmGet$taskInstanceId());
        unmanagedObject.realmSet$sessionId(realmObject.realmGet$sessionId());
        unmanagedObject.realmSet$storeId(realmObject.realmGet$storeId());
        unmanagedObject.realmSet$questionId(realmObject.realmGet$questionId());
        unmanagedObject.realmSet$text(realmObject.realmGet$text());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$isAnswered(realmObject.realmGet$isAnswered());

        // Deep copy of currentAnswerInfo
        unmanagedObject.realmSet$currentAnswerInfo(CurrentAnswerInfoProxy.createDetachedCopy(realmObject.realmGet$currentAnswerInfo(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    public static long insert(Realm realm, RealmUserAnswer object,
        Map<RealmModel, Long> cache) {
        // A proxy already in this realm, with a matching h.c string, gets no new row, and its
        // row.d() is returned in place of a new row index.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.h.c.equals(realm.h.c)) {
                return objectProxy.realmGet$proxyState().row.d();
            }
        }
        // The table and column indexes are resolved on every call. insertListWithNulls does this
        // once for a whole batch.
        Table table = realm.p.c(RealmUserAnswer.class);
        // table.f is passed as tableNativePtr to every Table.native call below.
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmUserAnswerColumnInfo columnInfo = (RealmUserAnswerColumnInfo) schema.g.a(RealmUserAnswer.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its link is followed, so a chain that leads back here gets
        // this row index instead of a second insert.
        cache.put(object, rowIndex);
        java.lang.String realmGet$answerId = object.realmGet$answerId();
        // A null string is skipped, so that column keeps whatever value the new row starts with.
        // insertWithNulls writes an explicit null instead.
        if (realmGet$answerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerIdIndex, rowIndex, realmGet$answerId, false);
        }

        java.lang.String realmGet$timestamp = object.realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
        }

        java.lang.String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
        if (realmGet$taskInstanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
        }

        java.lang.String realmGet$sessionId = object.realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
        }

        java.lang.String realmGet$storeId = object.realmGet$storeId();
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, rowIndex, realmGet$storeId, false);
        }

        java.lang.String realmGet$questionId = object.realmGet$questionId();
        if (realmGet$questionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIdIndex, rowIndex, realmGet$questionId, false);
        }

        java.lang.String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }

        // The int and the boolean have no null case and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnsweredIndex, rowIndex, object.realmGet$isAnswered(), false);

        RealmCurrentAnswerInfo realmCurrentAnswerInfoObj = object.realmGet$currentAnswerInfo();
        if (realmCurrentAnswerInfoObj != null) {
            // A linked object already inserted in this batch is reused through its cached row
            // index. Otherwise CurrentAnswerInfoProxy.insert adds it with the same cache. A null
            // link is skipped and the column is left as created.
            Long cachecurrentAnswerInfo = cache.get(realmCurrentAnswerInfoObj);
            if (cachecurrentAnswerInfo == null) {
                cachecurrentAnswerInfo = CurrentAnswerInfoProxy.insert(realm, realmCurrentAnswerInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentAnswerInfoIndex, rowIndex, cachecurrentAnswerInfo, false);
        }
        return rowIndex;
    }

    public static long insertWithNulls(Realm realm, RealmUserAnswer object,
                                       Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.h.c.equals(realm.h.c)) {
                return objectProxy.realmGet$proxyState().row.d();
            }
        }
        Table table = realm.p.c(RealmUserAnswer.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmUserAnswerColumnInfo columnInfo = (RealmUserAnswerColumnInfo) schema.g.a(RealmUserAnswer.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Unlike insert, a null string is written with nativeSetNull, so every column of the new
        // row is set explicitly.
        java.lang.String realmGet$answerId = object.realmGet$answerId();
        if (realmGet$answerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerIdIndex, rowIndex, realmGet$answerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerIdIndex, rowIndex, false);
        }
        java.lang.String realmGet$timestamp = object.realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
        }
        java.lang.String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
        if (realmGet$taskInstanceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, false);
        }
        java.lang.String realmGet$sessionId = object.realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, false);
        }
        java.lang.String realmGet$storeId = object.realmGet$storeId();
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, rowIndex, realmGet$storeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeIdIndex, rowIndex, false);
        }
        java.lang.String realmGet$questionId = object.realmGet$questionId();
        if (realmGet$questionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIdIndex, rowIndex, realmGet$questionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionIdIndex, rowIndex, false);
        }
        java.lang.String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnsweredIndex, rowIndex, object.realmGet$isAnswered(), false);

        RealmCurrentAnswerInfo realmCurrentAnswerInfoObj = object.realmGet$currentAnswerInfo();
        if (realmCurrentAnswerInfoObj != null) {
            Long cachecurrentAnswerInfo = cache.get(realmCurrentAnswerInfoObj);
            if (cachecurrentAnswerInfo == null) {
                // The linked object also goes through the null-writing variant, so its own null
                // fields are written too.
                cachecurrentAnswerInfo = CurrentAnswerInfoProxy.insertWithNulls(realm, realmCurrentAnswerInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentAnswerInfoIndex, rowIndex, cachecurrentAnswerInfo, false);
        } else {
            // A null link is cleared explicitly with nativeNullifyLink instead of being left
            // alone.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentAnswerInfoIndex, rowIndex);

        }
        return rowIndex;
    }

    public static void insertListWithNulls(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
           
            // Table, native pointer and column info are resolved once before the loop. With an
            // empty iterator the lookup still runs, but no row is added.
            Table table = realm.p.c(RealmUserAnswer.class);
            long tableNativePtr = table.f;
            RealmSchema schema = realm.p;
            schema.a();
            RealmUserAnswerColumnInfo columnInfo = (RealmUserAnswerColumnInfo) schema.g.a(RealmUserAnswer.class);
            RealmUserAnswer object = null;
        while (objects.hasNext()) {
            object = (RealmUserAnswer) objects.next();
                    // An object already in the cache, whether from an earlier element or from a
                    // link followed earlier, is skipped. A duplicate in the iterator therefore
                    // yields a single row.
                    if(!cache.containsKey(object)) {
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.h.c.equals(realm.h.c)) {
                                // A proxy already in this realm is recorded with its own row.d()
                                // and gets no new row.
                                cache.put(object, objectProxy.realmGet$proxyState().row.d());
                                continue;
                            }
                        }
                        // From here each field is written as in insertWithNulls, with explicit
                        // nulls. The method returns nothing, so callers read the row indexes from
                        // the cache.
                        long rowIndex = OsObject.createRow(table);
                        cache.put(object, rowIndex);
                        java.lang.String realmGet$answerId = object.realmGet$answerId();
                        if (realmGet$answerId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.answerIdIndex, rowIndex, realmGet$answerId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.answerIdIndex, rowIndex, false);
                        }
                        java.lang.String realmGet$timestamp = object.realmGet$timestamp();
                        if (realmGet$timestamp != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
                        }
                        java.lang.String realmGet$taskInstanceId = object.realmGet$taskInstanceId();
                        if (realmGet$taskInstanceId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, realmGet$taskInstanceId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.taskInstanceIdIndex, rowIndex, false);
                        }
                        java.lang.String realmGet$sessionId = object.realmGet$sessionId();
                        if (realmGet$sessionId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, false);
                        }
                        java.lang.String realmGet$storeId = object.realmGet$storeId();
                        if (realmGet$storeId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, rowIndex, realmGet$storeId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.storeIdIndex, rowIndex, false);
                        }
                        java.lang.String realmGet$questionId = object.realmGet$questionId();
                        if (realmGet$questionId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.questionIdIndex, rowIndex, realmGet$questionId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.questionIdIndex, rowIndex, false);
                        }
                        java.lang.String realmGet$text = object.realmGet$text();
                        if (realmGet$text != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAnsweredIndex, rowIndex, object.realmGet$isAnswered(), false);

                        RealmCurrentAnswerInfo realmCurrentAnswerInfoObj = object.realmGet$currentAnswerInfo();
                        if (realmCurrentAnswerInfoObj != null) {
                            Long cachecurrentAnswerInfo = cache.get(realmCurrentAnswerInfoObj);
                            if (cachecurrentAnswerInfo == null) {
                                // Linked objects use insertWithNulls and share the batch cache, so
                                // a link target inserted here is not inserted again if it also
                                // appears later in the iterator.
                                cachecurrentAnswerInfo = CurrentAnswerInfoProxy.insertWithNulls(realm, realmCurrentAnswerInfoObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.currentAnswerInfoIndex, rowIndex, cachecurrentAnswerInfo, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentAnswerInfoIndex, rowIndex);

                        }
                    }
                }
    }
}
