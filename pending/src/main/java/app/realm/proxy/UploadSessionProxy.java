/*
 * Maps the eleven fields of a RealmUploadSession onto the columns of a Realm table and back. The
 * nested column-info class stores one column index per field. It looks each index up by name in
 * the schema that createExpectedObjectSchemaInfo describes. The instance getters and setters then
 * read and write the row held in proxyState at those indices. The static copyOrUpdate, insert,
 * insertAll and insertNonNull write an object's values into a new row, and createDetachedCopy
 * copies a managed object into a plain RealmUploadSession. a() must run before any accessor,
 * because it fills columnInfo and proxyState from the context that copyOrUpdate sets up first.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.upload.RealmUploadSession;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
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

import app.strings.TextHelper;

public class UploadSessionProxy extends RealmUploadSession implements RealmObjectProxy, RealmUploadSessionRealmProxyInterface {

    /**
     * Built once when the class initialises, by createExpectedObjectSchemaInfo, so that method has
     * run before any instance exists.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index for each of the eleven persisted fields. The accessors and the static
     * insert methods pass these indices to every row and table call. A field added to the schema
     * therefore needs an index field here, a lookup in the constructor and a line in the copy
     * method below.
     */
    public static final class RealmUploadSessionColumnInfo extends ColumnInfo {

        /**
         * Each index field is filled once in the constructor and is changed afterwards only by the
         * copy method below.
         */
        public long uploadUidIndex;

        public long sessionUidIndex;

        public long storeUidIndex;

        public long userIdIndex;

        public long sessionStartTimeIndex;

        public long sessionEndTimeIndex;

        public long visitDateIndex;

        public long sessionEndReasonIndex;

        public long numberOfScenesIndex;

        public long numberOfSurveysIndex;

        public long numberOfReportsIndex;

        public RealmUploadSessionColumnInfo(OsSchemaInfo schemaInfo) {

            // The 11 equals the number of lookups below and the property count passed to the
            // schema builder, so all three must stay in step.
            super(11, true);
            // Looks up the object schema by the class name "RealmUploadSession", which must match
            // the name given in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmUploadSession");

            // Each lookup passes the same field name as both arguments, matching the single name
            // each property gets in createExpectedObjectSchemaInfo.
            this.uploadUidIndex = a("uploadUid", "uploadUid", objectSchemaInfo);

            this.sessionUidIndex = a("sessionUid", "sessionUid", objectSchemaInfo);

            this.storeUidIndex = a("storeUid", "storeUid", objectSchemaInfo);

            this.userIdIndex = a("userId", "userId", objectSchemaInfo);

            this.sessionStartTimeIndex = a("sessionStartTime", "sessionStartTime", objectSchemaInfo);

            this.sessionEndTimeIndex = a("sessionEndTime", "sessionEndTime", objectSchemaInfo);

            this.visitDateIndex = a("visitDate", "visitDate", objectSchemaInfo);

            this.sessionEndReasonIndex = a("sessionEndReason", "sessionEndReason", objectSchemaInfo);

            this.numberOfScenesIndex = a("numberOfScenes", "numberOfScenes", objectSchemaInfo);

            this.numberOfSurveysIndex = a("numberOfSurveys", "numberOfSurveys", objectSchemaInfo);

            this.numberOfReportsIndex = a("numberOfReports", "numberOfReports", objectSchemaInfo);

        }

        /**
         * Copies every index from src into dst. Both arguments are cast first, so any other
         * ColumnInfo subclass throws ClassCastException before anything is copied.
         */
        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {

            final RealmUploadSessionColumnInfo src = (RealmUploadSessionColumnInfo) rawSrc;
            final RealmUploadSessionColumnInfo dst = (RealmUploadSessionColumnInfo) rawDst;
            dst.uploadUidIndex = src.uploadUidIndex;
            dst.sessionUidIndex = src.sessionUidIndex;
            dst.storeUidIndex = src.storeUidIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.sessionStartTimeIndex = src.sessionStartTimeIndex;
            dst.sessionEndTimeIndex = src.sessionEndTimeIndex;
            dst.visitDateIndex = src.visitDateIndex;
            dst.sessionEndReasonIndex = src.sessionEndReasonIndex;
            dst.numberOfScenesIndex = src.numberOfScenesIndex;
            dst.numberOfSurveysIndex = src.numberOfSurveysIndex;
            dst.numberOfReportsIndex = src.numberOfReportsIndex;

        }
    }

    /**
     * Set only by a() and null until then, so every accessor relies on a() having run.
     */
    public RealmUploadSessionColumnInfo columnInfo;

    /**
     * Also set only by a(), whose early return treats a non-null value as already initialised. Its
     * fields e, c, f and g_3 come from the context's fields a, b, d and e.
     */
    public ProxyState<RealmUploadSession> proxyState;

    public UploadSessionProxy() {
        proxyState.b();
    }

    /**
     * Copies the current context into this proxy only once. A second call returns at once, so the
     * state from the first call is kept even if the context has changed since.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        // The context's fields must already hold this object's realm, row, column info and flags;
        // copyOrUpdate assigns them just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        // The cast requires context.c to be this class's column info; a ColumnInfo of another
        // model throws ClassCastException here.
        columnInfo = (RealmUploadSessionColumnInfo) context.c;

        proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g_3 = context.e;
    }

    /**
     * Like every getter here, this calls proxyState.e.d() before reading and then reads the row at
     * the field's column index. The int getters narrow the value they read with an int cast.
     */
    @Override
    public int realmGet$numberOfReports() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.numberOfReportsIndex);
    }

    @Override
    public int realmGet$numberOfScenes() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.numberOfScenesIndex);
    }

    @Override
    public int realmGet$numberOfSurveys() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.numberOfSurveysIndex);
    }

    @Override
    public int realmGet$sessionEndReason() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.sessionEndReasonIndex);
    }

    @Override
    public long realmGet$sessionEndTime() {
        proxyState.e.d();
        // sessionEndTime is the one integer field kept as a long, matching its setter and the
        // Long.valueOf in copyOrUpdate.
        return (long) proxyState.c.f(columnInfo.sessionEndTimeIndex);
    }

    @Override
    public String realmGet$sessionStartTime() {
        proxyState.e.d();
        // The string getters return the result of s() without a null check; toString supplies the
        // "null" text itself.
        return proxyState.c.s(columnInfo.sessionStartTimeIndex);
    }

    @Override
    public String realmGet$sessionUid() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.sessionUidIndex);
    }

    @Override
    public String realmGet$storeUid() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.storeUidIndex);
    }

    @Override
    public String realmGet$uploadUid() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.uploadUidIndex);
    }

    @Override
    public String realmGet$userId() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.userIdIndex);
    }

    @Override
    public String realmGet$visitDate() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.visitDateIndex);
    }

    /**
     * Each setter has two paths, chosen by proxyState.b. When it is set, the value is dropped if
     * proxyState.f is false; otherwise it goes through row.a(), with the row key from row.d() and
     * a trailing true. When proxyState.b is not set, proxyState.e.d() runs first and the value is
     * written through the row.
     */
    @Override
    public void realmSet$numberOfReports(int value) {
        if (proxyState.b) {
            // Under construction: write only when default values are accepted.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // Unlike the else branch, this path writes without calling proxyState.e.d() first.
            row.a().b(columnInfo.numberOfReportsIndex, row.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.numberOfReportsIndex, value);
        }
    }

    @Override
    public void realmSet$numberOfScenes(int value) {
        if (proxyState.b) {
            // Under construction: write only when default values are accepted.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.a().b(columnInfo.numberOfScenesIndex, row.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.numberOfScenesIndex, value);
        }
    }

    @Override
    public void realmSet$numberOfSurveys(int value) {
        if (proxyState.b) {
            // Under construction: write only when default values are accepted.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.a().b(columnInfo.numberOfSurveysIndex, row.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.numberOfSurveysIndex, value);
        }
    }

    @Override
    public void realmSet$sessionEndReason(int value) {
        if (proxyState.b) {
            // Under construction: write only when default values are accepted.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.a().b(columnInfo.sessionEndReasonIndex, row.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.sessionEndReasonIndex, value);
        }
    }

    /**
     * sessionEndTime takes the same two paths with a long value, so the value is never narrowed
     * between the setter and the column.
     */
    @Override
    public void realmSet$sessionEndTime(long value) {
        if (proxyState.b) {
            // Under construction: write only when default values are accepted.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.a().b(columnInfo.sessionEndTimeIndex, row.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.sessionEndTimeIndex, value);
        }
    }

    /**
     * The string setters add a null branch on both paths. A null goes to a separate call
     * (row.a().a without a value, or c.n) rather than being passed as the value, so any new string
     * field needs both branches.
     */
    @Override
    public void realmSet$sessionStartTime(String value) {
        if (proxyState.b) {
            // Under construction: write only when default values are accepted.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.sessionStartTimeIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.sessionStartTimeIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.sessionStartTimeIndex);
            } else {
                proxyState.c.a(columnInfo.sessionStartTimeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$sessionUid(String value) {
        if (proxyState.b) {
            // Under construction: write only when default values are accepted.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.sessionUidIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.sessionUidIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.sessionUidIndex);
            } else {
                proxyState.c.a(columnInfo.sessionUidIndex, value);
            }
        }
    }

    @Override
    public void realmSet$storeUid(String value) {
        if (proxyState.b) {
            // Under construction: write only when default values are accepted.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.storeUidIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.storeUidIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.storeUidIndex);
            } else {
                proxyState.c.a(columnInfo.storeUidIndex, value);
            }
        }
    }

    @Override
    public void realmSet$uploadUid(String value) {
        if (proxyState.b) {
            // Under construction: write only when default values are accepted.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.uploadUidIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.uploadUidIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.uploadUidIndex);
            } else {
                proxyState.c.a(columnInfo.uploadUidIndex, value);
            }
        }
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.b) {
            // Under construction: write only when default values are accepted.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.userIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.userIdIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.userIdIndex);
            } else {
                proxyState.c.a(columnInfo.userIdIndex, value);
            }
        }
    }

    @Override
    public void realmSet$visitDate(String value) {
        if (proxyState.b) {
            // Under construction: write only when default values are accepted.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.visitDateIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.visitDateIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.visitDateIndex);
            } else {
                proxyState.c.a(columnInfo.visitDateIndex, value);
            }
        }
    }

    /**
     * Describes the expected table: the class name and a count of 11, then each property's name,
     * type and three flags. The last flag is true for each of the five INTEGER properties and
     * false for each of the six STRING ones. This matches the accessors, where only the string
     * setters have a null branch. Properties are listed in the same order as the column-info
     * fields and the builder calls in copyOrUpdate.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 passed here matches the eleven builder calls that follow, one per property.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmUploadSession", false, 11, 0);
        builder.a("", "uploadUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "sessionUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "userId", RealmFieldType.STRING, false, false, false);
        builder.a("", "sessionStartTime", RealmFieldType.STRING, false, false, false);
        builder.a("", "sessionEndTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "visitDate", RealmFieldType.STRING, false, false, false);
        builder.a("", "sessionEndReason", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "numberOfScenes", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "numberOfSurveys", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "numberOfReports", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Builds fresh column info from the given schema on every call; nothing is cached here.
     */
    public static RealmUploadSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUploadSessionColumnInfo(schemaInfo);
    }

    public static RealmUploadSession copyOrUpdate(Realm realm, RealmUploadSessionColumnInfo columnInfo, RealmUploadSession object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy that is already attached to a realm is checked first. If its realm's
        // g_3 differs from this realm's, it is rejected with IllegalArgumentException. If its path
        // h.c equals this realm's, it is returned unchanged and nothing is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().e;
            if (otherRealm != null) {
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        // A source already copied with the same cache map returns the proxy made then. For
        // example, copying one unmanaged session twice with one map creates one row and returns
        // the same proxy both times.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUploadSession) cachedRealmObject;
        }

        RealmObjectProxy proxy = cache.get(object);
        RealmUploadSession realmObject;
        if (proxy != null) {
            realmObject = (RealmUploadSession) proxy;
        } else {
            // The builder receives every field in column-info order. The int and long values are
            // boxed with valueOf, and null strings are passed on to the builder as they are.
            Table table = realm.p.c(RealmUploadSession.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.uploadUidIndex, object.realmGet$uploadUid());
            builder.a(columnInfo.sessionUidIndex, object.realmGet$sessionUid());
            builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());
            builder.a(columnInfo.userIdIndex, object.realmGet$userId());
            builder.a(columnInfo.sessionStartTimeIndex, object.realmGet$sessionStartTime());
            builder.a(columnInfo.sessionEndTimeIndex, Long.valueOf(object.realmGet$sessionEndTime()));
            builder.a(columnInfo.visitDateIndex, object.realmGet$visitDate());
            builder.a(columnInfo.sessionEndReasonIndex, Integer.valueOf(object.realmGet$sessionEndReason()));
            builder.a(columnInfo.numberOfScenesIndex, Integer.valueOf(object.realmGet$numberOfScenes()));
            builder.a(columnInfo.numberOfSurveysIndex, Integer.valueOf(object.realmGet$numberOfSurveys()));
            builder.a(columnInfo.numberOfReportsIndex, Integer.valueOf(object.realmGet$numberOfReports()));

            // builder.a() yields the new row that the proxy created below will wrap.
            UncheckedRow row = builder.a();

            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
            RealmSchema schema = realm.q();
            schema.a();
            ColumnInfo realmObjectColumnInfo = schema.g.a(RealmUploadSession.class);
            List<String> excludeFields = Collections.emptyList();

            // These five context fields are exactly the ones a() copies into a proxy (a to e, b to
            // c, c to columnInfo, d to f, e to g_3). Since d is false here, a proxy initialised
            // from this context gets proxyState.f false, and its setters drop values while
            // proxyState.b is set.
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = realmObjectColumnInfo;
            objectContext.d = false;
            objectContext.e = excludeFields;
            // Created only after the context is filled, so the proxy can read it.
            UploadSessionProxy realmObjectContext = new UploadSessionProxy();

            objectContext.a();
            // Cached before it is returned, so later lookups with this map reuse this proxy.
            cache.put(object, realmObjectContext);
            realmObject = realmObjectContext;
        }
        return realmObject;
    }

    /**
     * Writes the object as a new row with the static Table setters and returns the row key. A
     * proxy already in a realm with the same path is not copied; its own row key, from b().c.d(),
     * is returned instead. Unlike insertAll, this method only writes to the cache and never reads
     * it, so calling it twice for one object creates two rows.
     */
    public static long insert(Realm realm, RealmUploadSession object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().e;
            if (otherRealm != null) {
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return ((RealmObjectProxy) object).b().c.d();
                }
            }
        }
        final Table table = realm.p.c(RealmUploadSession.class);
        // The value read from table.f is passed as the first argument to every static Table setter
        // below.
        final long nativePtr = table.f;
        final RealmSchema schema = realm.p;
        schema.a();
        final RealmUploadSessionColumnInfo columnInfo = (RealmUploadSessionColumnInfo) schema.g.a(RealmUploadSession.class);

        // The row is created and cached before any column is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$uploadUid = ((RealmUploadSession) object).realmGet$uploadUid();
        // A null string becomes an explicit nativeSetNull, so every column of the new row is
        // written, whether its value is null or not.
        if (realmGet$uploadUid != null) {
            Table.nativeSetString(nativePtr, columnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.uploadUidIndex, rowIndex, false);
        }
        String realmGet$sessionUid = ((RealmUploadSession) object).realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(nativePtr, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.sessionUidIndex, rowIndex, false);
        }
        String realmGet$storeUid = ((RealmUploadSession) object).realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(nativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.storeUidIndex, rowIndex, false);
        }
        String realmGet$userId = ((RealmUploadSession) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(nativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$sessionStartTime = ((RealmUploadSession) object).realmGet$sessionStartTime();
        if (realmGet$sessionStartTime != null) {
            Table.nativeSetString(nativePtr, columnInfo.sessionStartTimeIndex, rowIndex, realmGet$sessionStartTime, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.sessionStartTimeIndex, rowIndex, false);
        }
        // The int and long fields go through nativeSetLong; an int widens to long with no loss, so
        // 7 stays 7.
        Table.nativeSetLong(nativePtr, columnInfo.sessionEndTimeIndex, rowIndex, ((RealmUploadSession) object).realmGet$sessionEndTime(), false);
        String realmGet$visitDate = ((RealmUploadSession) object).realmGet$visitDate();
        if (realmGet$visitDate != null) {
            Table.nativeSetString(nativePtr, columnInfo.visitDateIndex, rowIndex, realmGet$visitDate, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.visitDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.sessionEndReasonIndex, rowIndex, ((RealmUploadSession) object).realmGet$sessionEndReason(), false);
        Table.nativeSetLong(nativePtr, columnInfo.numberOfScenesIndex, rowIndex, ((RealmUploadSession) object).realmGet$numberOfScenes(), false);
        Table.nativeSetLong(nativePtr, columnInfo.numberOfSurveysIndex, rowIndex, ((RealmUploadSession) object).realmGet$numberOfSurveys(), false);
        Table.nativeSetLong(nativePtr, columnInfo.numberOfReportsIndex, rowIndex, ((RealmUploadSession) object).realmGet$numberOfReports(), false);
        return rowIndex;
    }

    /**
     * Writes rows the same way as insert, but looks up the table, the table.f value and the column
     * info once for the whole iterator. With an empty iterator the lookups still happen and
     * nothing is written.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.p.c(RealmUploadSession.class);
        long nativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmUploadSessionColumnInfo columnInfo = (RealmUploadSessionColumnInfo) schema.g.a(RealmUploadSession.class);
        while (objects.hasNext()) {
            RealmUploadSession object = (RealmUploadSession) objects.next();
            // An object already in the cache map is skipped, whether it came from an earlier call
            // or from earlier in this iterator. For example, the sequence a, b, a writes two rows,
            // and the second a adds nothing.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).b().e;
                if (otherRealm != null) {
                    if (otherRealm.h.c.equals(realm.h.c)) {
                        // A proxy from the same realm is recorded with its existing row key
                        // instead of being copied, so later duplicates of it are skipped as well.
                        cache.put(object, ((RealmObjectProxy) object).b().c.d());
                        continue;
                    }
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$uploadUid = object.realmGet$uploadUid();
            if (realmGet$uploadUid != null) {
                Table.nativeSetString(nativePtr, columnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.uploadUidIndex, rowIndex, false);
            }
            String realmGet$sessionUid = object.realmGet$sessionUid();
            if (realmGet$sessionUid != null) {
                Table.nativeSetString(nativePtr, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.sessionUidIndex, rowIndex, false);
            }
            String realmGet$storeUid = object.realmGet$storeUid();
            if (realmGet$storeUid != null) {
                Table.nativeSetString(nativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.storeUidIndex, rowIndex, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(nativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.userIdIndex, rowIndex, false);
            }
            String realmGet$sessionStartTime = object.realmGet$sessionStartTime();
            if (realmGet$sessionStartTime != null) {
                Table.nativeSetString(nativePtr, columnInfo.sessionStartTimeIndex, rowIndex, realmGet$sessionStartTime, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.sessionStartTimeIndex, rowIndex, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.sessionEndTimeIndex, rowIndex, object.realmGet$sessionEndTime(), false);
            String realmGet$visitDate = object.realmGet$visitDate();
            if (realmGet$visitDate != null) {
                Table.nativeSetString(nativePtr, columnInfo.visitDateIndex, rowIndex, realmGet$visitDate, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.visitDateIndex, rowIndex, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.sessionEndReasonIndex, rowIndex, object.realmGet$sessionEndReason(), false);
            Table.nativeSetLong(nativePtr, columnInfo.numberOfScenesIndex, rowIndex, object.realmGet$numberOfScenes(), false);
            Table.nativeSetLong(nativePtr, columnInfo.numberOfSurveysIndex, rowIndex, object.realmGet$numberOfSurveys(), false);
            Table.nativeSetLong(nativePtr, columnInfo.numberOfReportsIndex, rowIndex, object.realmGet$numberOfReports(), false);
        }
    }

    /**
     * Same as insert, except that null strings are left unwritten instead of being set to null, so
     * those columns keep whatever value the new row starts with. The five numeric columns are
     * always written.
     */
    public static long insertNonNull(Realm realm, RealmUploadSession object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().e;
            if (otherRealm != null) {
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return ((RealmObjectProxy) object).b().c.d();
                }
            }
        }
        final Table table = realm.p.c(RealmUploadSession.class);
        final long nativePtr = table.f;
        final RealmSchema schema = realm.p;
        schema.a();
        final RealmUploadSessionColumnInfo columnInfo = (RealmUploadSessionColumnInfo) schema.g.a(RealmUploadSession.class);

        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$uploadUid = ((RealmUploadSession) object).realmGet$uploadUid();
        if (realmGet$uploadUid != null) {
            Table.nativeSetString(nativePtr, columnInfo.uploadUidIndex, rowIndex, realmGet$uploadUid, false);
        }
        String realmGet$sessionUid = ((RealmUploadSession) object).realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(nativePtr, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
        }
        String realmGet$storeUid = ((RealmUploadSession) object).realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(nativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
        }
        String realmGet$userId = ((RealmUploadSession) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(nativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$sessionStartTime = ((RealmUploadSession) object).realmGet$sessionStartTime();
        if (realmGet$sessionStartTime != null) {
            Table.nativeSetString(nativePtr, columnInfo.sessionStartTimeIndex, rowIndex, realmGet$sessionStartTime, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.sessionEndTimeIndex, rowIndex, ((RealmUploadSession) object).realmGet$sessionEndTime(), false);
        String realmGet$visitDate = ((RealmUploadSession) object).realmGet$visitDate();
        if (realmGet$visitDate != null) {
            Table.nativeSetString(nativePtr, columnInfo.visitDateIndex, rowIndex, realmGet$visitDate, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.sessionEndReasonIndex, rowIndex, ((RealmUploadSession) object).realmGet$sessionEndReason(), false);
        Table.nativeSetLong(nativePtr, columnInfo.numberOfScenesIndex, rowIndex, ((RealmUploadSession) object).realmGet$numberOfScenes(), false);
        Table.nativeSetLong(nativePtr, columnInfo.numberOfSurveysIndex, rowIndex, ((RealmUploadSession) object).realmGet$numberOfSurveys(), false);
        Table.nativeSetLong(nativePtr, columnInfo.numberOfReportsIndex, rowIndex, ((RealmUploadSession) object).realmGet$numberOfReports(), false);
        return rowIndex;
    }

    /**
     * Copies a managed object into a new plain RealmUploadSession, limited by depth. For example,
     * with maxDepth 1, depths 0 and 1 produce a copy and depth 2 returns null. The cache maps each
     * source object to its copy and to the shallowest depth at which it was copied.
     */
    public static RealmUploadSession createDetachedCopy(RealmUploadSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // See if the object is already in cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmUploadSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmUploadSession();
            // Mark the object in cache first. So even recursive reference to the same object will
            // return the unmanagedObject instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy cached at this depth or shallower is returned as it is; for example, one
                // cached at 1 and reached again at 2.
                return (RealmUploadSession) cachedObject.b;
            } else {
                // A copy cached deeper, say at 3, but reached now at 1 is reused: its depth drops
                // to 1 and its fields are filled again below.
                unmanagedObject = (RealmUploadSession) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        RealmUploadSession realmObjectSource = (RealmUploadSession) realmObject;
        // The cast requires realmObject to be a RealmObjectProxy; a plain RealmUploadSession
        // passed here throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e;

        // The copy is a plain RealmUploadSession, so these calls run its own setters, not the
        // row-writing setters of this proxy.
        unmanagedObject.realmSet$uploadUid(realmObjectSource.realmGet$uploadUid());
        unmanagedObject.realmSet$sessionUid(realmObjectSource.realmGet$sessionUid());
        unmanagedObject.realmSet$storeUid(realmObjectSource.realmGet$storeUid());
        unmanagedObject.realmSet$userId(realmObjectSource.realmGet$userId());
        unmanagedObject.realmSet$sessionStartTime(realmObjectSource.realmGet$sessionStartTime());
        unmanagedObject.realmSet$sessionEndTime(realmObjectSource.realmGet$sessionEndTime());
        unmanagedObject.realmSet$visitDate(realmObjectSource.realmGet$visitDate());
        unmanagedObject.realmSet$sessionEndReason(realmObjectSource.realmGet$sessionEndReason());
        unmanagedObject.realmSet$numberOfScenes(realmObjectSource.realmGet$numberOfScenes());
        unmanagedObject.realmSet$numberOfSurveys(realmObjectSource.realmGet$numberOfSurveys());
        unmanagedObject.realmSet$numberOfReports(realmObjectSource.realmGet$numberOfReports());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid returns fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The fields appear in schema order, and each string field prints as the literal text
        // "null" when its getter returns null.
        StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmUploadSession = proxy[", "{uploadUid:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$uploadUid() != null ? realmGet$uploadUid() : "null", "}", ",", "{sessionUid:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$sessionUid() != null ? realmGet$sessionUid() : "null", "}", ",", "{storeUid:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$storeUid() != null ? realmGet$storeUid() : "null", "}", ",", "{userId:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$userId() != null ? realmGet$userId() : "null", "}", ",", "{sessionStartTime:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$sessionStartTime() != null ? realmGet$sessionStartTime() : "null", "}", ",", "{sessionEndTime:");
        // The numeric fields are appended straight to the builder, with no null handling.
        stringBuilder.append(realmGet$sessionEndTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitDate:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$visitDate() != null ? realmGet$visitDate() : "null", "}", ",", "{sessionEndReason:");
        return TextHelper.appendStrings(stringBuilder.append(realmGet$sessionEndReason()).append("}").append(",").append("{numberOfScenes:")
                        .append(realmGet$numberOfScenes()).append("}").append(",").append("{numberOfSurveys:").append(realmGet$numberOfSurveys()).append("}").append(",")
                        .append("{numberOfReports:").append(realmGet$numberOfReports()), "}", "]");
    }

    /**
     * Exposes proxyState. copyOrUpdate, insert, insertAll, insertNonNull and createDetachedCopy
     * reach another proxy's realm and row through this method.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public int hashCode() {

        // Mixes the same realm path, table name and row key that equals compares, so objects that
        // are equal get the same hash; the version that equals also checks is left out of the
        // hash.
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();
        // Uses the 17 and 31 scheme, and a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by xoring its high half into its low half. A key of
        // 5 gives 5; a key of 2^32+1 gives (2^32+1) xor 1 = 2^32, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Compares exact classes, so an instance of any subclass is never equal to this object.
        if (UploadSessionProxy.class != o.getClass()) return false;
        UploadSessionProxy aRealmUploadSession = (UploadSessionProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aRealmUploadSession.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        // Two null paths count as equal; one null and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Objects with the same path, table and row still differ if s() differs between their
        // realms or if their version IDs from j.getVersionID() differ.
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.a().d();
        String otherTableName = aRealmUploadSession.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after the path, the realm state and the table name all
        // match.
        if (proxyState.c.d() !=
                aRealmUploadSession.proxyState.c.d()) return false;

        return true;
    }
}
