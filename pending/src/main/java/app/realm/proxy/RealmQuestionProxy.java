/*
 * Maps the RealmQuestion model onto a Realm table. QuestionColumnInfo resolves the nine column
 * indexes, and the instance accessors read and write the bound row through proxyState, with the
 * answers column exposed as a cached link list. The static methods bring data in: copyOrUpdate
 * builds a new row with OsObjectBuilder and returns a proxy bound to it, while insert,
 * insertOrUpdate and insertOrUpdateAll write native table cells directly and return row keys.
 * createDetachedCopy goes the other way, producing plain RealmQuestion objects. Each static method
 * takes a caller-supplied cache keyed by source object and fills it before following answers, so
 * shared or cyclic answer graphs are visited once, with answers delegated to RealmAnswerProxy's
 * method of the same name.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.survey.RealmAnswer;
import com.zalrero.retailexecution.model.survey.RealmQuestion;

import app.realm.proxy.c3;
import app.realm.proxy.n2;
import app.realm.proxy.r2;
import app.realm.proxy.u0;
import app.realm.proxy.x1;
import app.realm.proxy.x2;
import app.realm.proxy.z1;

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

/**
 * Proxy subclass of RealmQuestion that overrides every realmGet$/realmSet$ accessor to go through
 * the bound row instead of the superclass fields. Before any accessor runs, a() must have been
 * called so that proxyState and columnInfo are non-null.
 */
@SuppressWarnings("all")
public class RealmQuestionProxy extends RealmQuestion
        implements
        g.c.pc.r,
        SurveyQuestionProxy {

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo. It describes the nine
     * properties this proxy expects the RealmQuestion table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes used by every getter and setter. a() copies this from the thread context, and
     * it is not changed afterwards.
     */
    public QuestionColumnInfo columnInfo;
    /**
     * Holds the realm, row and write options for this proxy. a() creates it, and every accessor
     * dereferences it without a null check.
     */
    public x1<RealmQuestion> proxyState;
    /**
     * Lazily built wrapper over the answers link column. realmGet$answers creates it on the first
     * call, so later calls return the same list instance.
     */
    public n2<RealmAnswer> answersRealmList;

    /**
     * Resolves each property name to its column index in the RealmQuestion object schema. The
     * resolved indexes are kept in the long fields below for fast access by the accessors.
     */
    public static final class QuestionColumnInfo extends g.c.pc.c_2 {
        public long idIndex;
        public long typeIndex;
        public long textIndex;
        public long positionIndex;
        public long answersIndex;
        public long isMandatoryIndex;
        public long takeImageIndex;
        public long storeUidIndex;
        public long taskIdIndex;

        public QuestionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed here equals the number of columns resolved below. Adding or removing a
            // property means changing both this count and the lines that follow.
            super(9, true);
            // Every lookup reads the "RealmQuestion" object schema. Each a(...) call passes the
            // same string as both the field name and the stored column name, so the Java and
            // stored names match one to one.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmQuestion");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.textIndex = a("text", "text", objectSchemaInfo);
            this.positionIndex = a("position", "position", objectSchemaInfo);
            this.answersIndex = a("answers", "answers", objectSchemaInfo);
            this.isMandatoryIndex = a("isMandatory", "isMandatory", objectSchemaInfo);
            this.takeImageIndex = a("takeImage", "takeImage", objectSchemaInfo);
            this.storeUidIndex = a("storeUid", "storeUid", objectSchemaInfo);
            this.taskIdIndex = a("taskId", "taskId", objectSchemaInfo);
        }

        /**
         * Copies all nine indexes from src to dst. Both arguments are cast to QuestionColumnInfo,
         * so any other column-info subtype throws ClassCastException. A new property needs its own
         * assignment line here, or copies will keep a stale index.
         */
        @Override
        public final void a(g.c.pc.c_2 rawSrc, g.c.pc.c_2 rawDst) {
            final QuestionColumnInfo src = (QuestionColumnInfo) rawSrc;
            final QuestionColumnInfo dst = (QuestionColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.textIndex = src.textIndex;
            dst.positionIndex = src.positionIndex;
            dst.answersIndex = src.answersIndex;
            dst.isMandatoryIndex = src.isMandatoryIndex;
            dst.takeImageIndex = src.takeImageIndex;
            dst.storeUidIndex = src.storeUidIndex;
            dst.taskIdIndex = src.taskIdIndex;
        }
    }

    public RealmQuestionProxy() {
        proxyState.b();
    }

    /**
     * Binds this proxy to the values prepared in the thread-local context g.c.a.o. copyOrUpdate
     * fills that context with the realm, the new row, the column info, false and an empty
     * exclusion list. Those values end up in proxyState.e, proxyState.c, columnInfo, proxyState.f
     * and proxyState.g_3 respectively.
     */
    @Override
    public void a() {
        // Makes the call idempotent. A second call keeps the existing state instead of rebinding
        // to whatever the context holds at that moment.
        if (proxyState != null) {
            return;
        }
        final g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
        columnInfo = (QuestionColumnInfo) context.c;

        proxyState = new x1<RealmQuestion>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g_3 = context.e;
    }

    /**
     * Gives other code access to the proxy state. copyOrUpdate, insert, equals and the answers
     * setter all reach another object's realm and row through ((g.c.pc.r) obj).b().
     */
    @Override
    public x1<?> b() {
        return proxyState;
    }

    /**
     * Every getter first calls proxyState.e.d() and only then reads the column through the row in
     * proxyState.c. A null stored string comes back as null.
     */
    @Override
    public String realmGet$id() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.idIndex);
    }

    /**
     * Setters take one of two paths. When proxyState.b is set, the value goes straight to the
     * row's table at row key row.d(), with a trailing true flag, and is dropped entirely if
     * proxyState.f is false. Otherwise the normal path calls proxyState.e.d() and writes through
     * the row.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.b) {
            // object under construction: write to the table directly
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;

            // Null uses a separate table call without a value argument, because the string
            // overload is only called with a non-null value.
            if (value == null) {
                row.a().a(columnInfo.idIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.idIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.e.d();
        // On the normal path, null is written with n(index) and never passed to the string
        // overload a(index, value).
        if (value == null) {
            proxyState.c.n(columnInfo.idIndex);
            return;
        }

        proxyState.c.a(columnInfo.idIndex, value);
    }

    /**
     * Same read pattern as realmGet$id, reading the type column instead.
     */
    @Override
    public String realmGet$type() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.typeIndex);
    }

    /**
     * Same two-path write as realmSet$id, targeting typeIndex.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.b) {
            // object under construction: write to the table directly
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;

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

    /**
     * Reads the text column with the same check-then-read pattern.
     */
    @Override
    public String realmGet$text() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.textIndex);
    }

    /**
     * Same two-path write, targeting textIndex. A null value clears the cell rather than being
     * skipped.
     */
    @Override
    public void realmSet$text(String value) {
        if (proxyState.b) {
            // object under construction: write to the table directly
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;

            if (value == null) {
                row.a().a(columnInfo.textIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.textIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.textIndex);
            return;
        }

        proxyState.c.a(columnInfo.textIndex, value);
    }

    /**
     * Returns null when i() reports the position cell as null; otherwise it reads the long with
     * f() and narrows it to int. The narrowing keeps only the low 32 bits, for example 4294967297
     * becomes 1. Values written by realmSet$position always fit, because they come from an
     * Integer.
     */
    @Override
    public Integer realmGet$position() {
        proxyState.e.d();
        if (proxyState.c.i(columnInfo.positionIndex)) {
            return null;
        }
        return (int) proxyState.c.f(columnInfo.positionIndex);
    }

    /**
     * Same two-path write as the string setters, but non-null values go through the integer
     * overloads b(...), using value.intValue().
     */
    @Override
    public void realmSet$position(Integer value) {
        if (proxyState.b) {
            // object under construction: write to the table directly
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;

            if (value == null) {
                row.a().a(columnInfo.positionIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.positionIndex, row.d(), value.intValue(), true);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.positionIndex);
            return;
        }

        proxyState.c.b(columnInfo.positionIndex, value.intValue());
    }

    /**
     * The first call wraps the OsList for answersIndex in a new list bound to the proxy's realm.
     * The result is cached in answersRealmList, so later calls skip the lookup and share one
     * instance.
     */
    @Override
    public n2<RealmAnswer> realmGet$answers() {
        proxyState.e.d();
        // use the cached value if available
        if (answersRealmList != null) {
            return answersRealmList;
        } else {
            OsList osList = proxyState.c.g(columnInfo.answersIndex);
            answersRealmList = new n2<RealmAnswer>(RealmAnswer.class, osList, proxyState.e);
            return answersRealmList;
        }
    }

    /**
     * Replaces the contents of the answers link column with the items of value. On the
     * proxyState.b path, nothing is written when proxyState.f is false or when proxyState.g_3
     * lists "answers". Otherwise an unmanaged list is rebuilt first, then control falls through to
     * the shared write below.
     */
    @Override
    public void realmSet$answers(n2<RealmAnswer> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (!proxyState.g_3.contains("answers")) {
                // copy unmanaged items into the realm first
                if (value != null && !value.isManaged()) {
                    final z1 realm = (z1) proxyState.e;
                    final n2<RealmAnswer> original = value;
                    value = new n2<>();
                    for (RealmAnswer item : original) {
                        if (item == null || x2.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.a(item, new u0[0]));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.answersIndex);
        // A size mismatch or a null value clears the link list and re-adds every item. For
        // example, 3 stored links and a 2-item value give removeAll followed by two nativeAddRow
        // calls. A null value leaves the list empty.
        if (value == null || value.size() != osList.b()) {
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmAnswer linkedObject = value.get(i);
                // proxyState.a(linkedObject) runs before the item's row key is read. The cast to
                // g.c.pc.r then requires each item to expose b(), and its row key is taken from
                // b().c.d().
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.f, ((g.c.pc.r) linkedObject).b().c.d());
            }
        } else {
            // same size: replace the rows in place
            int objects = value.size();
            // Equal sizes overwrite slots in place. With 3 stored links and 3 items, nativeSetRow
            // is called for slots 0, 1 and 2, and the list is never emptied.
            for (int i = 0; i < objects; i++) {
                RealmAnswer linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeSetRow(osList.f, i, ((g.c.pc.r) linkedObject).b().c.d());
            }
        }
    }

    /**
     * isMandatory is a STRING column in the schema, not a boolean, so it is read with s() like the
     * other text fields.
     */
    @Override
    public String realmGet$isMandatory() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.isMandatoryIndex);
    }

    /**
     * Same two-path string write as realmSet$id, targeting isMandatoryIndex.
     */
    @Override
    public void realmSet$isMandatory(String value) {
        if (proxyState.b) {
            // object under construction: write to the table directly
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;

            if (value == null) {
                row.a().a(columnInfo.isMandatoryIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.isMandatoryIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.isMandatoryIndex);
            return;
        }

        proxyState.c.a(columnInfo.isMandatoryIndex, value);
    }

    /**
     * takeImage is also a STRING column, read with s().
     */
    @Override
    public String realmGet$takeImage() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.takeImageIndex);
    }

    /**
     * Same two-path string write, targeting takeImageIndex.
     */
    @Override
    public void realmSet$takeImage(String value) {
        if (proxyState.b) {
            // object under construction: write to the table directly
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;

            if (value == null) {
                row.a().a(columnInfo.takeImageIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.takeImageIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.takeImageIndex);
            return;
        }

        proxyState.c.a(columnInfo.takeImageIndex, value);
    }

    /**
     * Reads the storeUid string column.
     */
    @Override
    public String realmGet$storeUid() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.storeUidIndex);
    }

    /**
     * Same two-path string write, targeting storeUidIndex.
     */
    @Override
    public void realmSet$storeUid(String value) {
        if (proxyState.b) {
            // object under construction: write to the table directly
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;

            if (value == null) {
                row.a().a(columnInfo.storeUidIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.storeUidIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.storeUidIndex);
            return;
        }

        proxyState.c.a(columnInfo.storeUidIndex, value);
    }

    /**
     * Reads the taskId string column.
     */
    @Override
    public String realmGet$taskId() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.taskIdIndex);
    }

    /**
     * Same two-path string write, targeting taskIdIndex. It is the last scalar setter, and
     * createDetachedCopy calls it after the answers have been handled.
     */
    @Override
    public void realmSet$taskId(String value) {
        if (proxyState.b) {
            // object under construction: write to the table directly
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;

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
     * Declares the expected RealmQuestion schema. It has eight nullable scalar properties, every
     * one passed false, false, false, plus the answers LIST linked to the "RealmAnswer" class. The
     * 9 passed to the builder matches the nine properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmQuestion", false, 9, 0);
        builder.a("", "id", RealmFieldType.STRING, false, false, false);
        builder.a("", "type", RealmFieldType.STRING, false, false, false);
        builder.a("", "text", RealmFieldType.STRING, false, false, false);
        builder.a("", "position", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "answers", RealmFieldType.LIST, "RealmAnswer");
        builder.a("", "isMandatory", RealmFieldType.STRING, false, false, false);
        builder.a("", "takeImage", RealmFieldType.STRING, false, false, false);
        builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "taskId", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Builds a fresh QuestionColumnInfo by resolving every index from the given schema. Each call
     * does all nine lookups again.
     */
    public static QuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionColumnInfo(schemaInfo);
    }

    /**
     * Copies object into realm and returns the managed result. The method returns early for
     * objects already in this realm, reuses cached copies, and otherwise builds a new row and
     * proxy and then copies the answers.
     */
    public static RealmQuestion copyOrUpdate(z1 realm, QuestionColumnInfo columnInfo, RealmQuestion object, boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
        // Frozen objects and objects with no realm skip this check and are always copied. An
        // object from a realm with a different g_3 value throws. One with the same path string h.c
        // is returned unchanged.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r) object).b().e != null) {
            final g.c.a otherRealm = ((g.c.pc.r) object).b().e;
            if (otherRealm.g_3 != realm.g_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.h.c.equals(realm.h.c)) {
                return object;
            }
        }
        final g.c.a.b_2 threadContext = (g.c.a.b_2) g.c.a.o.get();
        // The cache is keyed by source object. A hit returns the copy already made earlier in this
        // graph, so an object reached twice is not copied twice.
        g.c.pc.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmQuestion) cachedRealmObject;
        }

        g.c.pc.r cachedCopy = cache.get(object);
        RealmQuestion realmObject = null;
        if (cachedCopy != null) {
            realmObject = (RealmQuestion) cachedCopy;
        } else {
            // Only the scalar columns go into the builder. builder.a() then creates the row with
            // them in one step, while answers are linked after the proxy exists.
            Table table = realm.p.c(RealmQuestion.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.idIndex, object.realmGet$id());
            builder.a(columnInfo.typeIndex, object.realmGet$type());
            builder.a(columnInfo.textIndex, object.realmGet$text());
            builder.a(columnInfo.positionIndex, object.realmGet$position());
            builder.a(columnInfo.isMandatoryIndex, object.realmGet$isMandatory());
            builder.a(columnInfo.takeImageIndex, object.realmGet$takeImage());
            builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());
            builder.a(columnInfo.taskIdIndex, object.realmGet$taskId());

            // Create the underlying object and cache it before setting any object list references
            UncheckedRow row = builder.a();
            // Fills the thread context with exactly the values that a() copies into a proxy: the
            // realm, the new row, the column info from the schema, false, and an empty exclusion
            // list.
            g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
            c3 schema = realm.q();
            // schema.a() is called before each read of schema.g, here and in the other static
            // methods.
            schema.a();
            g.c.pc.c_2 modelColumnInfo = schema.g.a(RealmQuestion.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = modelColumnInfo;
            objectContext.d = false;
            objectContext.e = excludeFields;
            RealmQuestionProxy proxyObject = new RealmQuestionProxy();
            realmObject = proxyObject;
            objectContext.a();
            // The new proxy is cached before the answers are copied. An answer graph that leads
            // back to this object then finds the proxy instead of creating a second row.
            cache.put(object, proxyObject);

            // Finally set any object list references
            n2<RealmAnswer> answersList = object.realmGet$answers();
            if (answersList != null) {
                // Clears the managed list and refills it in source order. Each item is either a
                // cached copy or the result of RealmAnswerProxy.copyOrUpdate, with update, cache
                // and flags passed through.
                n2<RealmAnswer> answersManagedList = proxyObject.realmGet$answers();
                answersManagedList.clear();
                for (int i = 0; i < answersList.size(); i++) {
                    RealmAnswer answersItem = answersList.get(i);
                    RealmAnswer cacheanswers = (RealmAnswer) cache.get(answersItem);
                    if (cacheanswers != null) {
                        answersManagedList.add(cacheanswers);
                    } else {
                        c3 answerSchema = realm.p;
                        answerSchema.a();
                        answersManagedList.add(RealmAnswerProxy.copyOrUpdate(realm, (RealmAnswerProxy.RealmAnswerColumnInfo) answerSchema.g.a(RealmAnswer.class), answersItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Combines the path string, the table name and the row key with the 17/31 scheme, counting
     * null strings as 0. The row key is folded as rowIndex ^ (rowIndex >>> 32); a small key such
     * as 5 contributes 5. Objects that equals treats as equal share all three inputs, so their
     * hashes match.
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
     * Two proxies are equal only when they have the same concrete class, the same realm path and
     * the same s() result. They must also have equal version IDs, the same table name and the same
     * row key. Unmanaged plain RealmQuestion objects never equal a proxy, because of the class
     * check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (RealmQuestionProxy.class != o.getClass()) return false;

        RealmQuestionProxy aRealm = (RealmQuestionProxy) o;

        final g.c.a realm = proxyState.e;
        final g.c.a otherRealm = aRealm.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        // A null-safe comparison, so two null paths count as equal while a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.a().d();
        String otherTableName = aRealm.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.c.d() != aRealm.proxyState.c.d()) return false;

        return true;
    }

    /**
     * Returns "Invalid object" when x2.isValid(this) is false, before any getter runs. Otherwise
     * each field is printed as {name:value}, with "null" for null values. Answers are shown only
     * as a count, such as RealmList<RealmAnswer>[3].
     */
    @Override
    public String toString() {
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmQuestion = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? (Object) realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answers:");
        stringBuilder.append("RealmList<RealmAnswer>[").append(realmGet$answers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMandatory:");
        stringBuilder.append(realmGet$isMandatory() != null ? realmGet$isMandatory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{takeImage:");
        stringBuilder.append(realmGet$takeImage() != null ? realmGet$takeImage() : "null");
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

    /**
     * Writes object into a new row and returns its row key. An object whose realm has the same
     * path string as realm returns its existing row key without any writes. Null scalars are
     * skipped, so the new row keeps whatever value it was created with.
     */
    public static long insert(z1 realm, RealmQuestion object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r) object).b().e != null && ((g.c.pc.r) object).b().e.h.c.equals(realm.h.c)) {
            return ((g.c.pc.r) object).b().c.d();
        }
        Table table = realm.p.c(RealmQuestion.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        QuestionColumnInfo columnInfo = (QuestionColumnInfo) schema.g.a(RealmQuestion.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the answers are written. An answer that leads back to this
        // object then reuses this row instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        Number realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position.longValue(), false);
        }

        n2<RealmAnswer> answersList = object.realmGet$answers();
        if (answersList != null) {
            // Opens the link list of the new row's answers column. Each answer is appended by row
            // key, taken from the cache or from RealmAnswerProxy.insert.
            OsList osList = new OsList(table.e(rowIndex), columnInfo.answersIndex);
            for (RealmAnswer answersItem : answersList) {
                Long cacheItemIndexanswers = cache.get(answersItem);
                if (cacheItemIndexanswers == null) {
                    cacheItemIndexanswers = RealmAnswerProxy.insert(realm, answersItem, cache);
                }
                OsList.nativeAddRow(osList.f, cacheItemIndexanswers);
            }
        }

        String realmGet$isMandatory = object.realmGet$isMandatory();
        if (realmGet$isMandatory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, realmGet$isMandatory, false);
        }
        String realmGet$takeImage = object.realmGet$takeImage();
        if (realmGet$takeImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.takeImageIndex, rowIndex, realmGet$takeImage, false);
        }
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        }
        String realmGet$taskId = object.realmGet$taskId();
        if (realmGet$taskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, except it writes every scalar, storing an explicit null where the value is
     * null, and fills answers through RealmAnswerProxy.insertOrUpdate. It also creates a new row
     * and returns its key, and it has the same early return for objects in the same-path realm.
     */
    public static long insertOrUpdate(z1 realm, RealmQuestion object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r) object).b().e != null && ((g.c.pc.r) object).b().e.h.c.equals(realm.h.c)) {
            return ((g.c.pc.r) object).b().c.d();
        }
        Table table = realm.p.c(RealmQuestion.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        QuestionColumnInfo columnInfo = (QuestionColumnInfo) schema.g.a(RealmQuestion.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        Number realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex, false);
        }

        OsList osList = new OsList(table.e(rowIndex), columnInfo.answersIndex);
        n2<RealmAnswer> answersList = object.realmGet$answers();
        // When the source list size equals the link list's current size, slots are overwritten in
        // place. Otherwise the link list is emptied, and refilled only when the source list is
        // non-null.
        if (answersList != null && answersList.size() == osList.b()) {
            // same size: replace the rows in place
            int objectCount = answersList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmAnswer linkedObject = answersList.get(i);
                Long cacheItemIndexanswers = cache.get(linkedObject);
                if (cacheItemIndexanswers == null) {
                    cacheItemIndexanswers = RealmAnswerProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                OsList.nativeSetRow(osList.f, i, cacheItemIndexanswers);
            }
        } else {
            OsList.nativeRemoveAll(osList.f);
            if (answersList != null) {
                for (RealmAnswer answersItem : answersList) {
                    Long cacheItemIndexanswers = cache.get(answersItem);
                    if (cacheItemIndexanswers == null) {
                        cacheItemIndexanswers = RealmAnswerProxy.insertOrUpdate(realm, answersItem, cache);
                    }
                    OsList.nativeAddRow(osList.f, cacheItemIndexanswers);
                }
            }
        }

        String realmGet$isMandatory = object.realmGet$isMandatory();
        if (realmGet$isMandatory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, realmGet$isMandatory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, false);
        }
        String realmGet$takeImage = object.realmGet$takeImage();
        if (realmGet$takeImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.takeImageIndex, rowIndex, realmGet$takeImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.takeImageIndex, rowIndex, false);
        }
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
        }
        String realmGet$taskId = object.realmGet$taskId();
        if (realmGet$taskId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table and column info once, then handles each object like insertOrUpdate. Every
     * object's row key ends up in cache, whether it was newly created or already existed.
     */
    public static void insertOrUpdateAll(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        Table table = realm.p.c(RealmQuestion.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        QuestionColumnInfo columnInfo = (QuestionColumnInfo) schema.g.a(RealmQuestion.class);
        RealmQuestion object = null;
        while (objects.hasNext()) {
            object = (RealmQuestion) objects.next();
            // An object already in the cache is skipped, so an object that appears twice in the
            // iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already in a realm with the same path only record their existing row key;
            // none of their columns are written.
            if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r) object).b().e != null && ((g.c.pc.r) object).b().e.h.c.equals(realm.h.c)) {
                cache.put(object, ((g.c.pc.r) object).b().c.d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            String realmGet$text = object.realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
            }
            Number realmGet$position = object.realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex, false);
            }

            // Uses the same in-place or clear-and-refill rule for answers as insertOrUpdate.
            OsList osList = new OsList(table.e(rowIndex), columnInfo.answersIndex);
            n2<RealmAnswer> answersList = object.realmGet$answers();
            if (answersList != null && answersList.size() == osList.b()) {
                // same size: replace the rows in place
                int objectCount = answersList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmAnswer linkedObject = answersList.get(i);
                    Long cacheItemIndexanswers = cache.get(linkedObject);
                    if (cacheItemIndexanswers == null) {
                        cacheItemIndexanswers = RealmAnswerProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    OsList.nativeSetRow(osList.f, i, cacheItemIndexanswers);
                }
            } else {
                OsList.nativeRemoveAll(osList.f);
                if (answersList != null) {
                    for (RealmAnswer answersItem : answersList) {
                        Long cacheItemIndexanswers = cache.get(answersItem);
                        if (cacheItemIndexanswers == null) {
                            cacheItemIndexanswers = RealmAnswerProxy.insertOrUpdate(realm, answersItem, cache);
                        }
                        OsList.nativeAddRow(osList.f, cacheItemIndexanswers);
                    }
                }
            }

            String realmGet$isMandatory = object.realmGet$isMandatory();
            if (realmGet$isMandatory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, realmGet$isMandatory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, false);
            }
            String realmGet$takeImage = object.realmGet$takeImage();
            if (realmGet$takeImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.takeImageIndex, rowIndex, realmGet$takeImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.takeImageIndex, rowIndex, false);
            }
            String realmGet$storeUid = object.realmGet$storeUid();
            if (realmGet$storeUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
            }
            String realmGet$taskId = object.realmGet$taskId();
            if (realmGet$taskId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged RealmQuestion copy, following the answers down to maxDepth. It returns
     * null for a null input or when currentDepth exceeds maxDepth, for example a depth of 2 with a
     * maxDepth of 1.
     */
    public static RealmQuestion createDetachedCopy(RealmQuestion realmObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        g.c.pc.r.a<r2> cachedObject = cache.get(realmObject);
        RealmQuestion unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is returned as is. If it was
            // made deeper, for example cached at depth 1 and now reached at depth 0, it is
            // refilled and its recorded depth is lowered. Its answers can then go one level
            // further.
            if (currentDepth >= cachedObject.a) {
                return (RealmQuestion) cachedObject.b;
            }
            unmanagedObject = (RealmQuestion) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new RealmQuestion();
            cache.put(realmObject, new g.c.pc.r.a<r2>(currentDepth, unmanagedObject));
        }
        z1 realm = (z1) ((g.c.pc.r) realmObject).b().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$text(realmObject.realmGet$text());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());

        int nextDepth = currentDepth + 1;
        // At the depth limit, answers is set to null rather than an empty list. For example, with
        // maxDepth 0 the answers are never followed.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$answers(null);
        } else {
            n2<RealmAnswer> managedanswersList = realmObject.realmGet$answers();
            n2<RealmAnswer> unmanagedanswersList = new n2<RealmAnswer>();
            // The empty list is attached before it is filled. nextDepth never exceeds maxDepth on
            // this branch, so a copied item comes back null only when the stored item itself is
            // null.
            unmanagedObject.realmSet$answers(unmanagedanswersList);
            int size = managedanswersList.size();
            for (int i = 0; i < size; i++) {
                RealmAnswer item = RealmAnswerProxy.createDetachedCopy(managedanswersList.get(i), nextDepth, maxDepth, cache);
                unmanagedanswersList.add(item);
            }
        }

        // The remaining string fields are copied after the answers, in the same order as the
        // schema declares them.
        unmanagedObject.realmSet$isMandatory(realmObject.realmGet$isMandatory());
        unmanagedObject.realmSet$takeImage(realmObject.realmGet$takeImage());
        unmanagedObject.realmSet$storeUid(realmObject.realmGet$storeUid());
        unmanagedObject.realmSet$taskId(realmObject.realmGet$taskId());
        return unmanagedObject;
    }
}
