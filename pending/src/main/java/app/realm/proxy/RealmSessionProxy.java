/*
 * Maps a RealmSession model onto one row of a Realm table with eleven columns, seven strings and
 * four integers, all of which the accessors treat as nullable. Column indexes are looked up by
 * field name into RealmSessionColumnInfo, and each realmGet$/realmSet$ accessor reads or writes
 * the row cell at the matching index through proxyState. The accessors depend on a() having run
 * first, since a() is the only place that assigns columnInfo and proxyState. Static helpers move
 * plain objects into the table: copyOrUpdate builds a row through OsObjectBuilder and wraps it in
 * a new proxy, while insert, insertOrUpdate and insertOrUpdateAll write cells through native Table
 * calls and record each object's row index in a caller-supplied cache. createDetachedCopy fills an
 * unmanaged RealmSession from a managed one. Equality and hashing identify a proxy by realm path,
 * table name and row index, never by field values.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.RealmSession;

import app.strings.TextHelper;
import app.realm.proxy.c3;
import app.realm.proxy.r2;
import app.realm.proxy.u0;
import app.realm.proxy.x1;
import app.realm.proxy.x2;
import app.realm.proxy.z1;
import g.c.pc.c_2;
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
 * Extends RealmSession so a proxy can stand wherever a RealmSession is expected, with every field
 * accessor overridden to read and write the stored row instead of Java fields.
 */
public class RealmSessionProxy extends RealmSession implements g.c.pc.r, RealmSessionProxyInterface {

    /**
     * Column indexes for this proxy's table; null until a() copies them from the context, so an
     * accessor called before then throws NullPointerException.
     */
    public RealmSessionColumnInfo columnInfo;
    /**
     * Assigned only by a(), which returns early once this is non-null, so a proxy keeps its first
     * binding; e receives the realm and c the row that copyOrUpdate places in the context.
     */
    public x1<RealmSession> proxyState;

    /**
     * Holds one column index per model field for the "RealmSession" class; super receives 11, the
     * number of indexes kept here.
     */
    public static final class RealmSessionColumnInfo extends c_2 {
        /**
         * Each index below is set once in the constructor and changed afterwards only by a(src,
         * dst).
         */
        public long sessionUidIndex;
        public long sessionEndTimeIndex;
        public long visitDateIndex;
        public long numberOfScenesIndex;
        public long storeUidIndex;
        public long userIdIndex;
        public long sessionEndReasonIndex;
        public long numberOfSurveyItemsIndex;
        public long sessionStartTimeIndex;
        public long numberOfActReportItemsIndex;
        public long customerSessionIdIndex;

        /**
         * Every index comes from a(...) called with the field name given twice and the object
         * schema for "RealmSession", the same class name createExpectedObjectSchemaInfo declares.
         */
        public RealmSessionColumnInfo(OsSchemaInfo schemaInfo) {
            super(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmSession");
            this.sessionUidIndex = a("sessionUid", "sessionUid", objectSchemaInfo);
            this.sessionEndTimeIndex = a("sessionEndTime", "sessionEndTime", objectSchemaInfo);
            this.visitDateIndex = a("visitDate", "visitDate", objectSchemaInfo);
            this.numberOfScenesIndex = a("numberOfScenes", "numberOfScenes", objectSchemaInfo);
            this.storeUidIndex = a("storeUid", "storeUid", objectSchemaInfo);
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.sessionEndReasonIndex = a("sessionEndReason", "sessionEndReason", objectSchemaInfo);
            this.numberOfSurveyItemsIndex = a("numberOfSurveyItems", "numberOfSurveyItems", objectSchemaInfo);
            this.sessionStartTimeIndex = a("sessionStartTime", "sessionStartTime", objectSchemaInfo);
            this.numberOfActReportItemsIndex = a("numberOfActReportItems", "numberOfActReportItems", objectSchemaInfo);
            this.customerSessionIdIndex = a("customerSessionId", "customerSessionId", objectSchemaInfo);
        }

        /**
         * Copies all eleven indexes from src to dst; both arguments are cast to
         * RealmSessionColumnInfo, so any other c_2 throws ClassCastException, and an index field
         * added to this class keeps its old value in dst unless it is copied here too.
         */
        @Override
        public final void a(c_2 src, c_2 dst) {
            final RealmSessionColumnInfo src1 = (RealmSessionColumnInfo) src;
            final RealmSessionColumnInfo dst1 = (RealmSessionColumnInfo) dst;
            dst1.sessionUidIndex = src1.sessionUidIndex;
            dst1.sessionEndTimeIndex = src1.sessionEndTimeIndex;
            dst1.visitDateIndex = src1.visitDateIndex;
            dst1.numberOfScenesIndex = src1.numberOfScenesIndex;
            dst1.storeUidIndex = src1.storeUidIndex;
            dst1.userIdIndex = src1.userIdIndex;
            dst1.sessionEndReasonIndex = src1.sessionEndReasonIndex;
            dst1.numberOfSurveyItemsIndex = src1.numberOfSurveyItemsIndex;
            dst1.sessionStartTimeIndex = src1.sessionStartTimeIndex;
            dst1.numberOfActReportItemsIndex = src1.numberOfActReportItemsIndex;
            dst1.customerSessionIdIndex = src1.customerSessionIdIndex;
        }
    }

    /**
     * Built once during class initialisation and describes the eleven columns this proxy expects
     * the table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public RealmSessionProxy() {
        proxyState.b();
    }

    /**
     * Binds the proxy to the values held in the context returned by g.c.a.o.get(); copyOrUpdate
     * fills that context's a to e just before creating a proxy, so those are the values read here.
     */
    @Override
    public void a() {
        if (this.proxyState != null) return;

        final g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
        // The cast holds because copyOrUpdate stores schema.g.a(RealmSession.class) in the
        // context's c before a proxy is created.
        this.columnInfo = (RealmSessionColumnInfo) objectContext.c;
        this.proxyState = new x1<RealmSession>(this);
        this.proxyState.e = objectContext.a;
        this.proxyState.c = objectContext.b;
        // The context's d lands in proxyState.f, which the setters test when proxyState.b is set;
        // copyOrUpdate passes false here.
        this.proxyState.f = objectContext.d;
        this.proxyState.g_3 = objectContext.e;
    }

    /**
     * Every getter calls proxyState.e.d() before touching the row and then reads cell c at the
     * field's column index.
     */
    @Override
    public String realmGet$sessionUid() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.sessionUidIndex);
    }

    /**
     * Setters pick one of two write paths from proxyState.b: when it is set the write goes through
     * the table c.a() at row c.d() with a trailing true, otherwise e.d() runs first and row c is
     * written directly.
     */
    @Override
    public void realmSet$sessionUid(String value) {
        if (proxyState.b) {
            // With proxyState.b set and proxyState.f clear the setter returns without writing and
            // without any error, so the cell keeps its old value.
            if (!this.proxyState.f) return;
            final g.c.pc.t row = this.proxyState.c;
            // Null takes its own call in both paths: a(index, row, true) on the table here and
            // n(index) on the row in the direct path.
            if (value == null) {
                this.proxyState.c.a().a(this.columnInfo.sessionUidIndex, row.d(), true);
            } else {
                this.proxyState.c.a().a(this.columnInfo.sessionUidIndex, row.d(), (String) value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.sessionUidIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.sessionUidIndex, value);
            }
        }
    }

    /**
     * sessionEndTime is a string column, so the getter returns the stored text as is with no
     * parsing of the time.
     */
    @Override
    public String realmGet$sessionEndTime() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.sessionEndTimeIndex);
    }

    /**
     * Same two-path write as realmSet$sessionUid; the (String) cast on value has no effect because
     * value is already a String.
     */
    @Override
    public void realmSet$sessionEndTime(String value) {
        if (proxyState.b) {
            if (!this.proxyState.f) return;
            final g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                this.proxyState.c.a().a(this.columnInfo.sessionEndTimeIndex, row.d(), true);
            } else {
                this.proxyState.c.a().a(this.columnInfo.sessionEndTimeIndex, row.d(), (String) value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.sessionEndTimeIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.sessionEndTimeIndex, value);
            }
        }
    }

    /**
     * One of the seven string columns, read with s(index) like sessionUid.
     */
    @Override
    public String realmGet$visitDate() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.visitDateIndex);
    }

    /**
     * Same write rules as the other string setters, including the silent return when proxyState.b
     * is set and proxyState.f is clear.
     */
    @Override
    public void realmSet$visitDate(String value) {
        if (proxyState.b) {
            if (!this.proxyState.f) return;
            final g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                this.proxyState.c.a().a(this.columnInfo.visitDateIndex, row.d(), true);
            } else {
                this.proxyState.c.a().a(this.columnInfo.visitDateIndex, row.d(), (String) value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.visitDateIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.visitDateIndex, value);
            }
        }
    }

    /**
     * Integer columns are tested with i(index) first so an empty cell reads as null instead of a
     * number.
     */
    @Override
    public Integer realmGet$numberOfScenes() {
        this.proxyState.e.d();
        if (this.proxyState.c.i(this.columnInfo.numberOfScenesIndex)) {
            return null;
        }
        // f returns a long that the (int) cast narrows to its low 32 bits, so a stored 4294967298
        // would read back as 2.
        return (int) this.proxyState.c.f(this.columnInfo.numberOfScenesIndex);
    }

    /**
     * Integer setters write through b(...) where string setters use a(...); the null test comes
     * first, so the (long) unboxing never sees null.
     */
    @Override
    public void realmSet$numberOfScenes(Integer value) {
        if (proxyState.b) {
            if (!this.proxyState.f) return;
            final g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                this.proxyState.c.a().a(this.columnInfo.numberOfScenesIndex, row.d(), true);
            } else {
                // (long) value widens the int, so negatives and any other int value are stored
                // exactly.
                this.proxyState.c.a().b(this.columnInfo.numberOfScenesIndex, row.d(), (long) value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.numberOfScenesIndex);
            } else {
                this.proxyState.c.b(this.columnInfo.numberOfScenesIndex, (long) value);
            }
        }
    }

    /**
     * storeUid is read with s(index) like the other string columns.
     */
    @Override
    public String realmGet$storeUid() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.storeUidIndex);
    }

    /**
     * Same two-path write as the other string setters.
     */
    @Override
    public void realmSet$storeUid(String value) {
        if (proxyState.b) {
            if (!this.proxyState.f) return;
            final g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                this.proxyState.c.a().a(this.columnInfo.storeUidIndex, row.d(), true);
            } else {
                this.proxyState.c.a().a(this.columnInfo.storeUidIndex, row.d(), (String) value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.storeUidIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.storeUidIndex, value);
            }
        }
    }

    /**
     * userId is stored as a string column even though it is called an id.
     */
    @Override
    public String realmGet$userId() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.userIdIndex);
    }

    /**
     * Same two-path write as the other string setters.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.b) {
            if (!this.proxyState.f) return;
            final g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                this.proxyState.c.a().a(this.columnInfo.userIdIndex, row.d(), true);
            } else {
                this.proxyState.c.a().a(this.columnInfo.userIdIndex, row.d(), (String) value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.userIdIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.userIdIndex, value);
            }
        }
    }

    /**
     * The null check comes before f, so an unset end reason reads as null rather than 0.
     */
    @Override
    public Integer realmGet$sessionEndReason() {
        this.proxyState.e.d();
        if (this.proxyState.c.i(this.columnInfo.sessionEndReasonIndex)) {
            return null;
        }
        return (int) this.proxyState.c.f(this.columnInfo.sessionEndReasonIndex);
    }

    /**
     * Same Integer write as realmSet$numberOfScenes: null goes to the null call, any other value
     * is widened to long.
     */
    @Override
    public void realmSet$sessionEndReason(Integer value) {
        if (proxyState.b) {
            if (!this.proxyState.f) return;
            final g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                this.proxyState.c.a().a(this.columnInfo.sessionEndReasonIndex, row.d(), true);
            } else {
                this.proxyState.c.a().b(this.columnInfo.sessionEndReasonIndex, row.d(), (long) value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.sessionEndReasonIndex);
            } else {
                this.proxyState.c.b(this.columnInfo.sessionEndReasonIndex, (long) value);
            }
        }
    }

    /**
     * Same null-first read and int narrowing as numberOfScenes.
     */
    @Override
    public Integer realmGet$numberOfSurveyItems() {
        this.proxyState.e.d();
        if (this.proxyState.c.i(this.columnInfo.numberOfSurveyItemsIndex)) {
            return null;
        }
        return (int) this.proxyState.c.f(this.columnInfo.numberOfSurveyItemsIndex);
    }

    /**
     * Same Integer write rules as the other three integer fields.
     */
    @Override
    public void realmSet$numberOfSurveyItems(Integer value) {
        if (proxyState.b) {
            if (!this.proxyState.f) return;
            final g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                this.proxyState.c.a().a(this.columnInfo.numberOfSurveyItemsIndex, row.d(), true);
            } else {
                this.proxyState.c.a().b(this.columnInfo.numberOfSurveyItemsIndex, row.d(), (long) value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.numberOfSurveyItemsIndex);
            } else {
                this.proxyState.c.b(this.columnInfo.numberOfSurveyItemsIndex, (long) value);
            }
        }
    }

    /**
     * sessionStartTime is a string column like sessionEndTime, returned without parsing.
     */
    @Override
    public String realmGet$sessionStartTime() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.sessionStartTimeIndex);
    }

    /**
     * Same two-path write as the other string setters.
     */
    @Override
    public void realmSet$sessionStartTime(String value) {
        if (proxyState.b) {
            if (!this.proxyState.f) return;
            final g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                this.proxyState.c.a().a(this.columnInfo.sessionStartTimeIndex, row.d(), true);
            } else {
                this.proxyState.c.a().a(this.columnInfo.sessionStartTimeIndex, row.d(), (String) value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.sessionStartTimeIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.sessionStartTimeIndex, value);
            }
        }
    }

    /**
     * Same null-first read and int narrowing as the other integer getters.
     */
    @Override
    public Integer realmGet$numberOfActReportItems() {
        this.proxyState.e.d();
        if (this.proxyState.c.i(this.columnInfo.numberOfActReportItemsIndex)) {
            return null;
        }
        return (int) this.proxyState.c.f(this.columnInfo.numberOfActReportItemsIndex);
    }

    /**
     * Same Integer write rules as the other integer setters.
     */
    @Override
    public void realmSet$numberOfActReportItems(Integer value) {
        if (proxyState.b) {
            if (!this.proxyState.f) return;
            final g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                this.proxyState.c.a().a(this.columnInfo.numberOfActReportItemsIndex, row.d(), true);
            } else {
                this.proxyState.c.a().b(this.columnInfo.numberOfActReportItemsIndex, row.d(), (long) value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.numberOfActReportItemsIndex);
            } else {
                this.proxyState.c.b(this.columnInfo.numberOfActReportItemsIndex, (long) value);
            }
        }
    }

    /**
     * customerSessionId is the last of the eleven columns and is read like the other strings.
     */
    @Override
    public String realmGet$customerSessionId() {
        this.proxyState.e.d();
        return this.proxyState.c.s(this.columnInfo.customerSessionIdIndex);
    }

    /**
     * Same two-path write as the other string setters.
     */
    @Override
    public void realmSet$customerSessionId(String value) {
        if (proxyState.b) {
            if (!this.proxyState.f) return;
            final g.c.pc.t row = this.proxyState.c;
            if (value == null) {
                this.proxyState.c.a().a(this.columnInfo.customerSessionIdIndex, row.d(), true);
            } else {
                this.proxyState.c.a().a(this.columnInfo.customerSessionIdIndex, row.d(), (String) value, true);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.n(this.columnInfo.customerSessionIdIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.customerSessionIdIndex, value);
            }
        }
    }

    /**
     * Declares the table shape this proxy expects: the class name "RealmSession" and eleven
     * properties, each with its name and type, in the same order as the column info fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 here matches the eleven builder.a calls below and the 11 passed to the column
        // info's super.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmSession", false, 11, 0);
        builder.a("", "sessionUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "sessionEndTime", RealmFieldType.STRING, false, false, false);
        builder.a("", "visitDate", RealmFieldType.STRING, false, false, false);
        // numberOfScenes is one of the four INTEGER columns, with sessionEndReason,
        // numberOfSurveyItems and numberOfActReportItems; their getters return Integer.
        builder.a("", "numberOfScenes", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "userId", RealmFieldType.STRING, false, false, false);
        builder.a("", "sessionEndReason", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "numberOfSurveyItems", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "sessionStartTime", RealmFieldType.STRING, false, false, false);
        builder.a("", "numberOfActReportItems", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "customerSessionId", RealmFieldType.STRING, false, false, false);
        // The result is returned as this method's OsObjectSchemaInfo and kept in
        // expectedObjectSchemaInfo.
        return builder.a();
    }

    /**
     * Returns a new RealmSessionColumnInfo for the given schema on each call; nothing is cached
     * here.
     */
    public static RealmSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmSessionColumnInfo(schemaInfo);
    }

    // Returns the object itself when it is already managed by this realm, otherwise a managed copy of it.
    public static RealmSession copyOrUpdate(z1 realm, RealmSessionColumnInfo columnInfo, RealmSession object, boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
        // Only proxies that are not frozen are checked for realm membership; a frozen proxy or a
        // plain RealmSession goes on to be copied.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            final g.c.pc.r proxy = (g.c.pc.r) object;
            // A proxy whose proxyState.e is null is treated like a plain object and copied.
            if (proxy.b().e != null) {
                final g.c.a otherRealm = proxy.b().e;
                // g_3 values are compared by reference, and a mismatch throws
                // IllegalArgumentException before any row is created; the message ties this to
                // objects from a realm on another thread.
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal h.c strings, the same value hashCode uses as realmPath, mean the object is
                // already in this realm, so it is returned unchanged and no cache entry is added.
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        g.c.a.b_2 threadContext = (g.c.a.b_2) g.c.a.o.get();
        // A cache hit returns the proxy made earlier for the same input object, so an object
        // reached twice during one copy maps to a single row.
        g.c.pc.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmSession) cachedRealmObject;
        }

        g.c.pc.r cachedCopy = cache.get(object);
        RealmSession realmObject;
        if (cachedCopy != null) {
            realmObject = (RealmSession) cachedCopy;
        } else {
            // The table is looked up from realm.p by model class, and the builder receives the
            // caller's flags set.
            Table table = realm.p.c(RealmSession.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Values are added by column index, one per field; the Integer getters may hand null
            // to the builder.
            builder.a(columnInfo.sessionUidIndex, object.realmGet$sessionUid());
            builder.a(columnInfo.sessionEndTimeIndex, object.realmGet$sessionEndTime());
            builder.a(columnInfo.visitDateIndex, object.realmGet$visitDate());
            builder.a(columnInfo.numberOfScenesIndex, object.realmGet$numberOfScenes());
            builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());
            builder.a(columnInfo.userIdIndex, object.realmGet$userId());
            builder.a(columnInfo.sessionEndReasonIndex, object.realmGet$sessionEndReason());
            builder.a(columnInfo.numberOfSurveyItemsIndex, object.realmGet$numberOfSurveyItems());
            builder.a(columnInfo.sessionStartTimeIndex, object.realmGet$sessionStartTime());
            builder.a(columnInfo.numberOfActReportItemsIndex, object.realmGet$numberOfActReportItems());
            builder.a(columnInfo.customerSessionIdIndex, object.realmGet$customerSessionId());
            // The row is created only here, after all eleven values have been added.
            UncheckedRow row = builder.a();
            g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
            c3 schema = realm.q();
            // schema.a() runs before schema.g.a(...) is read, the same order that insert,
            // insertOrUpdate and insertOrUpdateAll keep.
            schema.a();
            c_2 rowColumnInfo = schema.g.a(RealmSession.class);
            List<String> excludeFields = Collections.emptyList();
            // These five context fields are set before the proxy is created because a() copies
            // exactly them into proxyState and columnInfo; d false ends up as proxyState.f false.
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = rowColumnInfo;
            objectContext.d = false;
            objectContext.e = excludeFields;
            RealmSessionProxy proxyObject = new RealmSessionProxy();
            realmObject = proxyObject;
            objectContext.a();
            // The proxy is cached under the input object, so a later lookup for the same object
            // returns this proxy.
            cache.put(object, proxyObject);
        }
        return realmObject;
    }

    /**
     * Exposes proxyState to the static helpers, which read its e to decide whether an object
     * already belongs to the target realm and its c.d() as the existing row index.
     */
    @Override
    public x1<?> b() {
        return proxyState;
    }

    // Writes a new row for the object, setting only the fields that are not null.
    public static long insert(z1 realm, RealmSession object, Map<r2, Long> cache) {
        // A non-frozen proxy already in this realm, matched by equal h.c, is not written again;
        // its existing row index is returned and, unlike a new row, is not put in the cache.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        // Table, native pointer and column info are fetched for each call; the column info comes
        // from the realm's schema after schema.a() runs.
        Table table = realm.p.c(RealmSession.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        RealmSessionColumnInfo columnInfo = (RealmSessionColumnInfo) schema.g.a(RealmSession.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before any field is written, so the map already holds the entry
        // if a later native call throws.
        cache.put(object, rowIndex);
        String sessionUid = object.realmGet$sessionUid();
        // Null fields are skipped, leaving the cell with whatever createRow gave it; every native
        // setter here passes false as its last argument.
        if (sessionUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, sessionUid, false);
        }
        String sessionEndTime = object.realmGet$sessionEndTime();
        if (sessionEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionEndTimeIndex, rowIndex, sessionEndTime, false);
        }
        String visitDate = object.realmGet$visitDate();
        if (visitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitDateIndex, rowIndex, visitDate, false);
        }
        Integer numberOfScenes = object.realmGet$numberOfScenes();
        if (numberOfScenes != null) {
            // longValue() widens the Integer, so any int value, including negatives, is stored
            // exactly.
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfScenesIndex, rowIndex, numberOfScenes.longValue(), false);
        }
        String storeUid = object.realmGet$storeUid();
        if (storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, storeUid, false);
        }
        String userId = object.realmGet$userId();
        if (userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, userId, false);
        }
        Integer sessionEndReason = object.realmGet$sessionEndReason();
        if (sessionEndReason != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionEndReasonIndex, rowIndex, sessionEndReason.longValue(), false);
        }
        Integer numberOfSurveyItems = object.realmGet$numberOfSurveyItems();
        if (numberOfSurveyItems != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfSurveyItemsIndex, rowIndex, numberOfSurveyItems.longValue(), false);
        }
        String sessionStartTime = object.realmGet$sessionStartTime();
        if (sessionStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionStartTimeIndex, rowIndex, sessionStartTime, false);
        }
        Integer numberOfActReportItems = object.realmGet$numberOfActReportItems();
        if (numberOfActReportItems != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfActReportItemsIndex, rowIndex, numberOfActReportItems.longValue(), false);
        }
        String customerSessionId = object.realmGet$customerSessionId();
        if (customerSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerSessionIdIndex, rowIndex, customerSessionId, false);
        }
        // The returned index is the same one stored in the cache for this object.
        return rowIndex;
    }

    // Writes a new row for the object, storing null for the fields that are null.
    public static long insertOrUpdate(z1 realm, RealmSession object, Map<r2, Long> cache) {
        // Same membership check as insert: a non-frozen proxy already in this realm returns its
        // existing row index without touching the cache.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(RealmSession.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        RealmSessionColumnInfo columnInfo = (RealmSessionColumnInfo) schema.g.a(RealmSession.class);
        // A new row is created for every object that is not already in this realm; no existing row
        // is looked up, and the cache is written but not read.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String sessionUid = object.realmGet$sessionUid();
        if (sessionUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, sessionUid, false);
        } else {
            // Unlike insert, a null field is written explicitly with nativeSetNull, so each of the
            // eleven cells on the new row is set.
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, false);
        }
        String sessionEndTime = object.realmGet$sessionEndTime();
        if (sessionEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionEndTimeIndex, rowIndex, sessionEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionEndTimeIndex, rowIndex, false);
        }
        String visitDate = object.realmGet$visitDate();
        if (visitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitDateIndex, rowIndex, visitDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitDateIndex, rowIndex, false);
        }
        Integer numberOfScenes = object.realmGet$numberOfScenes();
        if (numberOfScenes != null) {
            // Integer fields are widened with longValue() as in insert, with nativeSetNull for
            // null.
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfScenesIndex, rowIndex, numberOfScenes.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberOfScenesIndex, rowIndex, false);
        }
        String storeUid = object.realmGet$storeUid();
        if (storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, storeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
        }
        String userId = object.realmGet$userId();
        if (userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        Integer sessionEndReason = object.realmGet$sessionEndReason();
        if (sessionEndReason != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionEndReasonIndex, rowIndex, sessionEndReason.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionEndReasonIndex, rowIndex, false);
        }
        Integer numberOfSurveyItems = object.realmGet$numberOfSurveyItems();
        if (numberOfSurveyItems != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfSurveyItemsIndex, rowIndex, numberOfSurveyItems.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberOfSurveyItemsIndex, rowIndex, false);
        }
        String sessionStartTime = object.realmGet$sessionStartTime();
        if (sessionStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionStartTimeIndex, rowIndex, sessionStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionStartTimeIndex, rowIndex, false);
        }
        Integer numberOfActReportItems = object.realmGet$numberOfActReportItems();
        if (numberOfActReportItems != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfActReportItemsIndex, rowIndex, numberOfActReportItems.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberOfActReportItemsIndex, rowIndex, false);
        }
        String customerSessionId = object.realmGet$customerSessionId();
        if (customerSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerSessionIdIndex, rowIndex, customerSessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerSessionIdIndex, rowIndex, false);
        }
        // The returned index is the one cached for this object at the start of the write.
        return rowIndex;
    }

    // Writes a row for every object not yet in the cache, storing null for the fields that are null.
    public static void insertOrUpdateAll(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        // Table, pointer and column info are looked up once and reused for every object; with an
        // empty iterator this lookup is all that happens.
        Table table = realm.p.c(RealmSession.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        RealmSessionColumnInfo columnInfo = (RealmSessionColumnInfo) schema.g.a(RealmSession.class);
        while (objects.hasNext()) {
            // Each element is cast to RealmSession, so an element of another r2 type throws
            // ClassCastException at that point, after rows for earlier elements were already
            // written.
            RealmSession object = (RealmSession) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // written by an earlier call sharing this map, gets no second row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
                g.c.pc.r proxy = (g.c.pc.r) object;
                if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                    // A proxy already in this realm is cached under its existing row index instead
                    // of being copied.
                    cache.put(object, proxy.b().c.d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // Caching before the field writes matches insert and insertOrUpdate.
            cache.put(object, rowIndex);
            String sessionUid = object.realmGet$sessionUid();
            if (sessionUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, sessionUid, false);
            } else {
                // As in insertOrUpdate, null fields are written explicitly with nativeSetNull.
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, false);
            }
            String sessionEndTime = object.realmGet$sessionEndTime();
            if (sessionEndTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionEndTimeIndex, rowIndex, sessionEndTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionEndTimeIndex, rowIndex, false);
            }
            String visitDate = object.realmGet$visitDate();
            if (visitDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitDateIndex, rowIndex, visitDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitDateIndex, rowIndex, false);
            }
            Integer numberOfScenes = object.realmGet$numberOfScenes();
            if (numberOfScenes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.numberOfScenesIndex, rowIndex, numberOfScenes.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numberOfScenesIndex, rowIndex, false);
            }
            String storeUid = object.realmGet$storeUid();
            if (storeUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, storeUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
            }
            String userId = object.realmGet$userId();
            if (userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
            }
            Integer sessionEndReason = object.realmGet$sessionEndReason();
            if (sessionEndReason != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionEndReasonIndex, rowIndex, sessionEndReason.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionEndReasonIndex, rowIndex, false);
            }
            Integer numberOfSurveyItems = object.realmGet$numberOfSurveyItems();
            if (numberOfSurveyItems != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.numberOfSurveyItemsIndex, rowIndex, numberOfSurveyItems.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numberOfSurveyItemsIndex, rowIndex, false);
            }
            String sessionStartTime = object.realmGet$sessionStartTime();
            if (sessionStartTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionStartTimeIndex, rowIndex, sessionStartTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionStartTimeIndex, rowIndex, false);
            }
            Integer numberOfActReportItems = object.realmGet$numberOfActReportItems();
            if (numberOfActReportItems != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.numberOfActReportItemsIndex, rowIndex, numberOfActReportItems.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numberOfActReportItemsIndex, rowIndex, false);
            }
            String customerSessionId = object.realmGet$customerSessionId();
            if (customerSessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerSessionIdIndex, rowIndex, customerSessionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerSessionIdIndex, rowIndex, false);
            }
        }
    }

    // Copies a managed object into an unmanaged one, reusing the cached copy unless it was made at a greater depth.
    public static RealmSession createDetachedCopy(RealmSession realmObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
        // Depth is checked first: with maxDepth 1, a call at currentDepth 2 returns null; a null
        // realmObject also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        g.c.pc.r.a<r2> cachedObject = cache.get(realmObject);
        RealmSession unmanagedObject;
        if (cachedObject == null) {
            // A new entry is stored before any field is copied, recording currentDepth with the
            // new object.
            unmanagedObject = new RealmSession();
            cache.put(realmObject, new g.c.pc.r.a<r2>(currentDepth, unmanagedObject));
        } else {
            // cachedObject.a is compared with currentDepth: a copy cached at the same or a smaller
            // depth is returned as is, while one cached deeper is refilled, so a copy cached at
            // depth 3 and reached again at depth 1 gets fresh values and a set to 1.
            if (currentDepth >= cachedObject.a) {
                return (RealmSession) cachedObject.b;
            }
            unmanagedObject = (RealmSession) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        z1 objectRealm = (z1) ((g.c.pc.r) realmObject).b().e;
        // All eleven fields are copied by value through the getters, and the realmSet$ calls run
        // on a plain RealmSession rather than on a proxy.
        unmanagedObject.realmSet$sessionUid(realmObject.realmGet$sessionUid());
        unmanagedObject.realmSet$sessionEndTime(realmObject.realmGet$sessionEndTime());
        unmanagedObject.realmSet$visitDate(realmObject.realmGet$visitDate());
        unmanagedObject.realmSet$numberOfScenes(realmObject.realmGet$numberOfScenes());
        unmanagedObject.realmSet$storeUid(realmObject.realmGet$storeUid());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$sessionEndReason(realmObject.realmGet$sessionEndReason());
        unmanagedObject.realmSet$numberOfSurveyItems(realmObject.realmGet$numberOfSurveyItems());
        unmanagedObject.realmSet$sessionStartTime(realmObject.realmGet$sessionStartTime());
        unmanagedObject.realmSet$numberOfActReportItems(realmObject.realmGet$numberOfActReportItems());
        unmanagedObject.realmSet$customerSessionId(realmObject.realmGet$customerSessionId());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that x2.isValid rejects prints "Invalid object" without reading any field.
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        // Each TextHelper call passes one field's value, or the text "null", then a closing brace,
        // a comma and the next field's label; each getter runs twice, once for the null test and
        // once for the value.
        StringBuilder builder = TextHelper.newBuilder("RealmSession = proxy[", "{sessionUid:");
        TextHelper.append(builder, realmGet$sessionUid() != null ? realmGet$sessionUid() : "null", "}", ",",
                "{sessionEndTime:");
        TextHelper.append(builder, realmGet$sessionEndTime() != null ? realmGet$sessionEndTime() : "null", "}", ",",
                "{visitDate:");
        TextHelper.append(builder, realmGet$visitDate() != null ? realmGet$visitDate() : "null", "}", ",", "{numberOfScenes:");
        // The (Object) cast gives the conditional the type Object whichever branch is taken.
        TextHelper.append(builder, realmGet$numberOfScenes() != null ? (Object) realmGet$numberOfScenes() : "null", "}", ",",
                "{storeUid:");
        TextHelper.append(builder, realmGet$storeUid() != null ? realmGet$storeUid() : "null", "}", ",", "{userId:");
        TextHelper.append(builder, realmGet$userId() != null ? realmGet$userId() : "null", "}", ",", "{sessionEndReason:");
        TextHelper.append(builder, realmGet$sessionEndReason() != null ? (Object) realmGet$sessionEndReason() : "null", "}",
                ",", "{numberOfSurveyItems:");
        TextHelper.append(builder, realmGet$numberOfSurveyItems() != null ? (Object) realmGet$numberOfSurveyItems() : "null",
                "}", ",", "{sessionStartTime:");
        TextHelper.append(builder, realmGet$sessionStartTime() != null ? realmGet$sessionStartTime() : "null", "}", ",",
                "{numberOfActReportItems:");
        TextHelper.append(builder,
                realmGet$numberOfActReportItems() != null ? (Object) realmGet$numberOfActReportItems() : "null", "}",
                ",", "{customerSessionId:");
        // The final call passes "]" after the last field's closing brace, and its result is
        // returned as the string.
        return TextHelper.appendAndBuild(builder, realmGet$customerSessionId() != null ? realmGet$customerSessionId() : "null", "}",
                "]");
    }

    @Override
    public int hashCode() {
        // The hash combines the realm's h.c, the table name from c.a().d() and the row index
        // c.d(); field values play no part, so changing a field leaves the hash unchanged.
        String realmPath = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The XOR folds the 64-bit index into 32 bits; with null path and table name and row index
        // 5 the result is ((17*31)*31)*31 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() comparison means a proxy never equals a plain RealmSession or a subclass,
        // even with the same field values.
        if (o == null || RealmSessionProxy.class != o.getClass()) {
            return false;
        }
        RealmSessionProxy other = (RealmSessionProxy) o;

        g.c.a realm = proxyState.e;
        g.c.a otherRealm = other.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // Both s() values and the version IDs from j must match, so the same row seen through
        // realms at different versions is not equal.
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.a().d();
        String otherTableName = other.proxyState.c.a().d();
        // Table names use the same null-safe comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Last, the row indexes must match; path, table name and index are the values hashCode
        // combines, so equal proxies hash alike.
        return proxyState.c.d() == other.proxyState.c.d();
    }

}
