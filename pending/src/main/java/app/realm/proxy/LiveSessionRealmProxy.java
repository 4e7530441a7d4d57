/*
 * Maps LiveSession objects onto a 16-column table through the Realm Java object-store API.
 * LiveSessionColumnInfo resolves each field name to a column index once per schema. Every instance
 * getter and setter then reads or writes through proxyState and columnInfo, which a() fills from
 * the context object read from g.c.a.o. The static methods move plain objects in. copyOrUpdate
 * builds a row with OsObjectBuilder and returns a new proxy, while insert, insertOrUpdate and
 * insertOrUpdateAll write columns directly and return or cache row keys. createDetachedCopy goes
 * the other way, copying a stored object and its task list to plain LiveSession objects down to a
 * given depth, and the static schemaInfo declares the same 16 properties.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveSession;
import com.zalrero.retailexecution.model.live.LiveTask;

import app.strings.TextHelper;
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
 * Realm proxy for {@link LiveSession}.
 */
public class LiveSessionRealmProxy extends LiveSession
    implements g.c.pc.r, LiveSessionRealmInterface {

    /**
     * Holds one column index per persisted field, each looked up by name in the "LiveSession"
     * object schema. The getters, setters and static writers pass these longs as column arguments,
     * so each must stay paired with the field it was resolved from.
     */
    public static final class LiveSessionColumnInfo extends g.c.pc.c_2 {
        public long sessionUidIndex;
        public long storeUidIndex;
        public long visitTypeIdIndex;
        public long stateIndex;
        public long startTimeIndex;
        public long endTimeIndex;
        public long visitDateIndex;
        public long deleteReasonIndex;
        public long isDeletedIndex;
        public long redirectLinkIndex;
        public long clientSessionIdIndex;
        /**
         * tasksIndex names a list column rather than a scalar one. It is passed to proxyState.c.g
         * and to the OsList constructor, never to a string, long or boolean writer.
         */
        public long tasksIndex;
        public long liveReportAccessTokenIndex;
        public long fakeGpsIndex;
        public long isFromDeeplinkIndex;
        public long factoryStateIndex;

        /**
         * The 16 passed to super equals the number of indices resolved below and the number of
         * properties in schemaInfo. Adding a field means raising this count and adding a line
         * here, in the copy method below and in the static schema block. Each a(...) call passes
         * the field name twice and returns the index stored in the matching field.
         */
        public LiveSessionColumnInfo(OsSchemaInfo schemaInfo) {
            super(16, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveSession");
            this.sessionUidIndex = a("sessionUid", "sessionUid", objectSchemaInfo);
            this.storeUidIndex = a("storeUid", "storeUid", objectSchemaInfo);
            this.visitTypeIdIndex = a("visitTypeId", "visitTypeId", objectSchemaInfo);
            this.stateIndex = a("state", "state", objectSchemaInfo);
            this.startTimeIndex = a("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = a("endTime", "endTime", objectSchemaInfo);
            this.visitDateIndex = a("visitDate", "visitDate", objectSchemaInfo);
            this.deleteReasonIndex = a("deleteReason", "deleteReason", objectSchemaInfo);
            this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.redirectLinkIndex = a("redirectLink", "redirectLink", objectSchemaInfo);
            this.clientSessionIdIndex = a("clientSessionId", "clientSessionId", objectSchemaInfo);
            this.tasksIndex = a("tasks", "tasks", objectSchemaInfo);
            this.liveReportAccessTokenIndex = a("liveReportAccessToken", "liveReportAccessToken", objectSchemaInfo);
            this.fakeGpsIndex = a("fakeGps", "fakeGps", objectSchemaInfo);
            this.isFromDeeplinkIndex = a("isFromDeeplink", "isFromDeeplink", objectSchemaInfo);
            this.factoryStateIndex = a("factoryState", "factoryState", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst, one field at a time. Both arguments are cast to
         * LiveSessionColumnInfo, so any other subclass of g.c.pc.c_2 throws ClassCastException
         * here.
         */
        @Override
        public final void a(g.c.pc.c_2 src, g.c.pc.c_2 dst) {
            final LiveSessionColumnInfo srcInfo = (LiveSessionColumnInfo) src;
            final LiveSessionColumnInfo dstInfo = (LiveSessionColumnInfo) dst;
            dstInfo.sessionUidIndex = srcInfo.sessionUidIndex;
            dstInfo.storeUidIndex = srcInfo.storeUidIndex;
            dstInfo.visitTypeIdIndex = srcInfo.visitTypeIdIndex;
            dstInfo.stateIndex = srcInfo.stateIndex;
            dstInfo.startTimeIndex = srcInfo.startTimeIndex;
            dstInfo.endTimeIndex = srcInfo.endTimeIndex;
            dstInfo.visitDateIndex = srcInfo.visitDateIndex;
            dstInfo.deleteReasonIndex = srcInfo.deleteReasonIndex;
            dstInfo.isDeletedIndex = srcInfo.isDeletedIndex;
            dstInfo.redirectLinkIndex = srcInfo.redirectLinkIndex;
            dstInfo.clientSessionIdIndex = srcInfo.clientSessionIdIndex;
            dstInfo.tasksIndex = srcInfo.tasksIndex;
            dstInfo.liveReportAccessTokenIndex = srcInfo.liveReportAccessTokenIndex;
            dstInfo.fakeGpsIndex = srcInfo.fakeGpsIndex;
            dstInfo.isFromDeeplinkIndex = srcInfo.isFromDeeplinkIndex;
            dstInfo.factoryStateIndex = srcInfo.factoryStateIndex;
        }
    }

    /**
     * Assigned in a() from the context's c. Every accessor reads its column index from here, so it
     * has to be set before any getter or setter runs.
     */
    public LiveSessionColumnInfo columnInfo;
    /**
     * Null until a() runs. Because a() returns early once this is set, the state is filled at most
     * once per instance.
     */
    public x1<LiveSession> proxyState;
    /**
     * Cache for realmGet$tasks. It is filled on the first call and returned on later ones, so
     * repeated calls hand back the same list object.
     */
    public n2<LiveTask> tasksList;

    public LiveSessionRealmProxy() {
        proxyState.b();
    }

    /**
     * Copies the current context into this proxy: its a, b, d and e go to proxyState's e, c, f and
     * g_3, and its c becomes columnInfo. A second call changes nothing, even if the context has
     * changed since the first.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
        columnInfo = (LiveSessionColumnInfo) context.c;
        proxyState = new x1<LiveSession>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g_3 = context.e;
    }

    /**
     * Exposes proxyState to other code. copyOrUpdate, insert, insertOrUpdateAll,
     * createDetachedCopy and equals read another object's realm as b().e and its row as b().c.
     */
    @Override
    public x1<?> b() {
        return proxyState;
    }

    /**
     * Like every getter here, this first calls proxyState.e.d() and then reads the column held in
     * sessionUidIndex from proxyState.c.
     */
    @Override
    public String realmGet$sessionUid() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.sessionUidIndex);
    }

    /**
     * String setters have two paths. When proxyState.b is set, nothing is written unless
     * proxyState.f is true; the value then goes through the table of proxyState.c at the key from
     * d(), and the method returns. Otherwise proxyState.e.d() runs first and the row is written
     * directly, with n(...) for null and a(...) for a string.
     */
    @Override
    public void realmSet$sessionUid(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // In this branch a null value takes the overload that carries no value. Every table
            // write here passes true as its last argument.
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.sessionUidIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.sessionUidIndex, row.d(), value, true);
            }
            return;
        }
        // Same call the getters make before reading, done here before the direct row write.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.sessionUidIndex);
        } else {
            proxyState.c.a(columnInfo.sessionUidIndex, value);
        }
    }

    @Override
    public String realmGet$storeUid() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.storeUidIndex);
    }

    /**
     * Same two-path write as realmSet$sessionUid, applied to storeUidIndex.
     */
    @Override
    public void realmSet$storeUid(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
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
        } else {
            proxyState.c.a(columnInfo.storeUidIndex, value);
        }
    }

    @Override
    public String realmGet$visitTypeId() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.visitTypeIdIndex);
    }

    /**
     * Same two-path write as realmSet$sessionUid, applied to visitTypeIdIndex.
     */
    @Override
    public void realmSet$visitTypeId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.visitTypeIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.visitTypeIdIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.visitTypeIdIndex);
        } else {
            proxyState.c.a(columnInfo.visitTypeIdIndex, value);
        }
    }

    @Override
    public String realmGet$state() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.stateIndex);
    }

    /**
     * Same two-path write as realmSet$sessionUid, applied to stateIndex.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.stateIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.stateIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.stateIndex);
        } else {
            proxyState.c.a(columnInfo.stateIndex, value);
        }
    }

    /**
     * Returns a primitive long read with f(...), so there is no null path. The schema gives
     * startTime a true last flag, unlike the nullable endTime.
     */
    @Override
    public long realmGet$startTime() {
        proxyState.e.d();
        return proxyState.c.f(columnInfo.startTimeIndex);
    }

    /**
     * Takes a primitive, so unlike the String setters there is no null branch. Both paths write
     * the long directly, through the table's b(...) or the row's b(...).
     */
    @Override
    public void realmSet$startTime(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            row.a().b(columnInfo.startTimeIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        proxyState.c.b(columnInfo.startTimeIndex, value);
    }

    /**
     * Returns null when proxyState.c.i reports true for the column. Only otherwise does it read
     * the long with f, the same reader startTime uses, so null and 0 come back as different
     * values.
     */
    @Override
    public Long realmGet$endTime() {
        proxyState.e.d();
        if (proxyState.c.i(columnInfo.endTimeIndex)) {
            return null;
        }
        return proxyState.c.f(columnInfo.endTimeIndex);
    }

    /**
     * Boxed counterpart of realmSet$startTime. A null Long takes the same null calls as the String
     * setters; any other value is unboxed with longValue() and written through b(...).
     */
    @Override
    public void realmSet$endTime(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.endTimeIndex, row.d(), true);
            } else {
                row.a().b(columnInfo.endTimeIndex, row.d(), value.longValue(), true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.endTimeIndex);
        } else {
            proxyState.c.b(columnInfo.endTimeIndex, value.longValue());
        }
    }

    @Override
    public String realmGet$visitDate() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.visitDateIndex);
    }

    /**
     * Same two-path write as realmSet$sessionUid, applied to visitDateIndex.
     */
    @Override
    public void realmSet$visitDate(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.visitDateIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.visitDateIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.visitDateIndex);
        } else {
            proxyState.c.a(columnInfo.visitDateIndex, value);
        }
    }

    @Override
    public String realmGet$deleteReason() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.deleteReasonIndex);
    }

    /**
     * Same two-path write as realmSet$sessionUid, applied to deleteReasonIndex.
     */
    @Override
    public void realmSet$deleteReason(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.deleteReasonIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.deleteReasonIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.deleteReasonIndex);
        } else {
            proxyState.c.a(columnInfo.deleteReasonIndex, value);
        }
    }

    /**
     * Booleans are read with e(...) and have no null case. The schema declares isDeleted with a
     * true last flag.
     */
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e.d();
        return proxyState.c.e(columnInfo.isDeletedIndex);
    }

    /**
     * Boolean setters, like startTime, have no null branch. The value is passed through the table
     * or the row as it is.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            row.a().a(columnInfo.isDeletedIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        proxyState.c.a(columnInfo.isDeletedIndex, value);
    }

    @Override
    public String realmGet$redirectLink() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.redirectLinkIndex);
    }

    /**
     * Same two-path write as realmSet$sessionUid, applied to redirectLinkIndex.
     */
    @Override
    public void realmSet$redirectLink(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.redirectLinkIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.redirectLinkIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.redirectLinkIndex);
        } else {
            proxyState.c.a(columnInfo.redirectLinkIndex, value);
        }
    }

    @Override
    public String realmGet$clientSessionId() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.clientSessionIdIndex);
    }

    /**
     * Same two-path write as realmSet$sessionUid, applied to clientSessionIdIndex.
     */
    @Override
    public void realmSet$clientSessionId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.clientSessionIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.clientSessionIdIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.clientSessionIdIndex);
        } else {
            proxyState.c.a(columnInfo.clientSessionIdIndex, value);
        }
    }

    /**
     * Gets a list of {@link LiveTask}.
     */
    @Override
    public n2<LiveTask> realmGet$tasks() {
        proxyState.e.d();
        // use the cached value if available
        if (tasksList != null) {
            return tasksList;
        } else {
            // On the first call the list column is fetched with g(...) and wrapped together with
            // the element class and proxyState.e. The wrapper is kept in tasksList, so later calls
            // skip this step and share the same object.
            OsList osList = proxyState.c.g(columnInfo.tasksIndex);
            tasksList = new n2<LiveTask>(LiveTask.class, osList, proxyState.e);
            return tasksList;
        }
    }

    /**
     * Sets a list of {@link LiveTask}.
     */
    @Override
    public void realmSet$tasks(n2<LiveTask> value) {
        // When proxyState.b is set, the method returns without writing if proxyState.f is false or
        // if "tasks" is in proxyState.g_3. That is the list a() copies from the context's e, and
        // copyOrUpdate sets it empty, so proxies built there pass this check.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g_3.contains("tasks")) {
                return;
            }
            // when value is not managed, copy it to realm.
            if (value != null && !value.isManaged()) {
                // The list is rebuilt into a new n2 in the original order. Null items and items
                // for which x2.isManaged is true are kept as they are; every other item is
                // replaced by what realm.a returns for it when given an empty u0 array.
                final z1 realm = (z1) proxyState.e;
                final n2<LiveTask> original = value;
                value = new n2<LiveTask>();
                for (LiveTask liveTaskItem : original) {
                    if (liveTaskItem == null || x2.isManaged(liveTaskItem)) {
                        value.add(liveTaskItem);
                    } else {
                        value.add(realm.a(liveTaskItem, new u0[0]));
                    }
                }
            }
        }

        // Both paths reach this point and write the list column. Each item passes through
        // proxyState.a before its row key is read from b().c.
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.tasksIndex);
        // When the new list has the same length as the stored one, positions are overwritten in
        // place. TextHelper.setListRow receives the item's row, the OsList and index i, and its
        // return value becomes the next i. For example, two stored and two new tasks take this
        // path, while two stored and three new tasks take the else branch.
        if (value != null && value.size() == osList.b()) {
            int objects_size = value.size();
            LiveTask linkItem;
            for (int i = 0; i < objects_size; i = TextHelper.setListRow(((g.c.pc.r) linkItem).b().c, osList, i, i, 1)) {
                linkItem = value.get(i);
                proxyState.a(linkItem);
            }
        } else {
            // This branch covers a different length or a null value, and it empties the stored
            // list first. Passing null therefore leaves the tasks column empty. Otherwise each
            // item's row key is appended in list order, and an item that appears twice is appended
            // twice.
            OsList.nativeRemoveAll(osList.f);
            if (value == null) {
                return;
            }
            int objects_size = value.size();
            for (int i = 0; i < objects_size; i++) {
                LiveTask linkItem = value.get(i);
                proxyState.a(linkItem);
                OsList.nativeAddRow(osList.f, ((g.c.pc.r) linkItem).b().c.d());
            }
        }
    }

    @Override
    public String realmGet$liveReportAccessToken() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.liveReportAccessTokenIndex);
    }

    /**
     * Same two-path write as realmSet$sessionUid, applied to liveReportAccessTokenIndex.
     */
    @Override
    public void realmSet$liveReportAccessToken(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.liveReportAccessTokenIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.liveReportAccessTokenIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.liveReportAccessTokenIndex);
        } else {
            proxyState.c.a(columnInfo.liveReportAccessTokenIndex, value);
        }
    }

    /**
     * Read with e(...) like isDeleted. The schema gives fakeGps a true last flag.
     */
    @Override
    public boolean realmGet$fakeGps() {
        proxyState.e.d();
        return proxyState.c.e(columnInfo.fakeGpsIndex);
    }

    /**
     * Boolean write with no null branch, the same shape as realmSet$isDeleted.
     */
    @Override
    public void realmSet$fakeGps(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            row.a().a(columnInfo.fakeGpsIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        proxyState.c.a(columnInfo.fakeGpsIndex, value);
    }

    /**
     * Read with e(...) like isDeleted. The schema gives isFromDeeplink a true last flag.
     */
    @Override
    public boolean realmGet$isFromDeeplink() {
        proxyState.e.d();
        return proxyState.c.e(columnInfo.isFromDeeplinkIndex);
    }

    /**
     * Boolean write with no null branch, the same shape as realmSet$isDeleted.
     */
    @Override
    public void realmSet$isFromDeeplink(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            row.a().a(columnInfo.isFromDeeplinkIndex, row.d(), value, true);
            return;
        }
        proxyState.e.d();
        proxyState.c.a(columnInfo.isFromDeeplinkIndex, value);
    }

    @Override
    public String realmGet$factoryState() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.factoryStateIndex);
    }

    /**
     * Same two-path write as realmSet$sessionUid, applied to factoryStateIndex.
     */
    @Override
    public void realmSet$factoryState(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.factoryStateIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.factoryStateIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.n(columnInfo.factoryStateIndex);
        } else {
            proxyState.c.a(columnInfo.factoryStateIndex, value);
        }
    }

    /**
     * Returns "Invalid object" when x2.isValid is false, before any getter runs. Otherwise fields
     * are written in schema order. Each nullable one shows the text null in place of a null value,
     * and its getter is called twice: once for the test and once for the value.
     */
    @Override
    public String toString() {
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextHelper.newBuilderWith("LiveSession = proxy[", "{sessionUid:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$sessionUid() != null ? realmGet$sessionUid() : "null", "}", ",", "{storeUid:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$storeUid() != null ? realmGet$storeUid() : "null", "}", ",", "{visitTypeId:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$visitTypeId() != null ? realmGet$visitTypeId() : "null", "}", ",", "{state:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$state() != null ? realmGet$state() : "null", "}", ",", "{startTime:");
        // Primitive fields (startTime, isDeleted, fakeGps, isFromDeeplink) have no null case. They
        // are appended straight to the builder, followed by their closing "}", a "," and the next
        // field label.
        stringBuilder.append(realmGet$startTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$endTime() != null ? realmGet$endTime() : "null", "}", ",", "{visitDate:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$visitDate() != null ? realmGet$visitDate() : "null", "}", ",", "{deleteReason:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$deleteReason() != null ? realmGet$deleteReason() : "null", "}", ",", "{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redirectLink:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$redirectLink() != null ? realmGet$redirectLink() : "null", "}", ",", "{clientSessionId:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$clientSessionId() != null ? realmGet$clientSessionId() : "null", "}", ",", "{tasks:");
        // tasks is shown only by its size, for example RealmList<LiveTask>[3] for three tasks.
        // Calling realmGet$tasks here also fills tasksList if it was not cached yet.
        stringBuilder.append("RealmList<LiveTask>[").append(realmGet$tasks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveReportAccessToken:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$liveReportAccessToken() != null ? realmGet$liveReportAccessToken() : "null", "}", ",", "{fakeGps:");
        stringBuilder.append(realmGet$fakeGps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFromDeeplink:");
        stringBuilder.append(realmGet$isFromDeeplink());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factoryState:");
        return TextHelper.appendAndBuild(stringBuilder, realmGet$factoryState() != null ? realmGet$factoryState() : "null", "}", "]");
    }

    /**
     * Combines the realm's h.c string, the table name and the row key with the 17/31 scheme, the
     * same values equals compares. The long key is folded to an int by XOR of its halves: key 5
     * gives 5, and key 4294967299 (2^32 + 3) gives 1 ^ 3 = 2. The result depends on the row, not
     * on field contents, so editing fields does not change it.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowIndex = proxyState.c.d();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires exactly this class, so a plain LiveSession never equals a proxy. Two proxies are
     * equal only when their realms match on h.c (null equals null), on s() and on the version ID
     * from j, and their rows match on table name and row key. Field values are never compared, so
     * two rows holding the same data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LiveSessionRealmProxy.class != o.getClass()) return false;
        LiveSessionRealmProxy aLiveSession = (LiveSessionRealmProxy)o;

        g.c.a realm = proxyState.e;
        g.c.a otherRealm = aLiveSession.proxyState.e;
        String path = realm.h.c;
        String otherPath = otherRealm.h.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = proxyState.c.a().d();
        String otherTableName = aLiveSession.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.d() != aLiveSession.proxyState.c.d()) return false;

        return true;
    }

    /**
     * Builds a new LiveSessionColumnInfo, resolving all 16 indices from schemaInfo.
     */
    public static LiveSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveSessionColumnInfo(schemaInfo);
    }

    /**
     * Returns a LiveSession backed by a row in realm. A non-frozen proxy whose realm has the same
     * g_3 and the same h.c path is returned unchanged. Otherwise an object already in cache
     * returns its earlier copy, and any other object gets a new row built from its scalar fields
     * plus a new proxy, which is then given its tasks. flags goes to the OsObjectBuilder, and
     * update is only forwarded to LiveTaskRealmProxy.copyOrUpdate.
     */
    public static LiveSession copyOrUpdate(z1 realm, LiveSessionColumnInfo columnInfo, LiveSession object, boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null) {
                g.c.a otherRealm = proxy.b().e;
                // The g_3 check comes before the path check, so an object whose realm has a
                // different g_3 throws even when the paths match.
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        g.c.a.b_2 threadContext = (g.c.a.b_2) g.c.a.o.get();
        // cache maps source objects to the copies already made and is passed down to
        // LiveTaskRealmProxy.copyOrUpdate. An object reached twice therefore ends up as one row.
        g.c.pc.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveSession) cachedRealmObject;
        }

        LiveSession realmObject;
        g.c.pc.r cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            realmObject = (LiveSession) cachedCopy;
        } else {
            // Only scalar fields go through the builder. Primitive getters are boxed with
            // Long.valueOf and Boolean.valueOf, and endTime is passed as its Long, null included;
            // the tasks list is added after the row exists.
            OsObjectBuilder builder = new OsObjectBuilder(realm.p.c(LiveSession.class), flags);
            builder.a(columnInfo.sessionUidIndex, object.realmGet$sessionUid());
            builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());
            builder.a(columnInfo.visitTypeIdIndex, object.realmGet$visitTypeId());
            builder.a(columnInfo.stateIndex, object.realmGet$state());
            builder.a(columnInfo.startTimeIndex, Long.valueOf(object.realmGet$startTime()));
            builder.a(columnInfo.endTimeIndex, object.realmGet$endTime());
            builder.a(columnInfo.visitDateIndex, object.realmGet$visitDate());
            builder.a(columnInfo.deleteReasonIndex, object.realmGet$deleteReason());
            builder.a(columnInfo.isDeletedIndex, Boolean.valueOf(object.realmGet$isDeleted()));
            builder.a(columnInfo.redirectLinkIndex, object.realmGet$redirectLink());
            builder.a(columnInfo.clientSessionIdIndex, object.realmGet$clientSessionId());
            builder.a(columnInfo.liveReportAccessTokenIndex, object.realmGet$liveReportAccessToken());
            builder.a(columnInfo.fakeGpsIndex, Boolean.valueOf(object.realmGet$fakeGps()));
            builder.a(columnInfo.isFromDeeplinkIndex, Boolean.valueOf(object.realmGet$isFromDeeplink()));
            builder.a(columnInfo.factoryStateIndex, object.realmGet$factoryState());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.a();
            // Sets the context fields that a() copies into a proxy: a becomes e, b becomes c, c
            // becomes columnInfo, d becomes f and e becomes g_3. Here that is the realm, the new
            // row, the LiveSession column info, false and an empty field list.
            g.c.a.b_2 copyContext = (g.c.a.b_2) g.c.a.o.get();
            c3 schema = realm.q();
            schema.a();
            g.c.pc.c_2 columnInfo2 = schema.g.a(LiveSession.class);
            List<String> excludeFields = Collections.<String>emptyList();
            copyContext.a = realm;
            copyContext.b = row;
            copyContext.c = columnInfo2;
            copyContext.d = false;
            copyContext.e = excludeFields;
            LiveSessionRealmProxy realmObjectCopy = new LiveSessionRealmProxy();
            realmObject = realmObjectCopy;
            copyContext.a();
            cache.put(object, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            n2<LiveTask> tasksList = object.realmGet$tasks();
            // A null source list leaves the new list untouched. Otherwise the list is cleared and
            // filled in source order. Each item comes from cache when it was already copied, or
            // else from LiveTaskRealmProxy.copyOrUpdate called with the same realm, update, cache
            // and flags.
            if (tasksList != null) {
                n2<LiveTask> tasksRealmList = realmObjectCopy.realmGet$tasks();
                tasksRealmList.clear();
                for (int i = 0; i < tasksList.size(); i++) {
                    LiveTask tasksItem = tasksList.get(i);
                    LiveTask cachetasks = (LiveTask) cache.get(tasksItem);
                    if (cachetasks != null) {
                        tasksRealmList.add(cachetasks);
                    } else {
                        schema = realm.p;
                        schema.a();
                        LiveTaskRealmProxy.LiveTaskColumnInfo liveTaskColumnInfo = (LiveTaskRealmProxy.LiveTaskColumnInfo) schema.g.a(LiveTask.class);
                        tasksRealmList.add(LiveTaskRealmProxy.copyOrUpdate(realm, liveTaskColumnInfo, tasksItem, update, cache, flags));
                    }
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object as a new row and returns its key without creating a proxy. A non-frozen proxy
     * whose realm path h.c matches is not copied; its existing row key is returned instead. Unlike
     * copyOrUpdate, no g_3 check is made.
     */
    public static long insert(z1 realm, LiveSession object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null) {
                final g.c.a realm1 = proxy.b().e;
                if (realm1.h.c.equals(realm.h.c)) {
                    return proxy.b().c.d();
                }
            }
        }
        Table table = realm.p.c(LiveSession.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        LiveSessionColumnInfo columnInfo = (LiveSessionColumnInfo) schema.g.a(LiveSession.class);
        // The object is cached with its new key before the tasks are written. Any later lookup
        // through the shared cache gets this key.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        // Null strings and a null endTime are skipped, leaving those columns as createRow made
        // them. The four primitives are written in every case.
        String realmGet$sessionUid = object.realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, objectKey, realmGet$sessionUid, false);
        }
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objectKey, realmGet$storeUid, false);
        }
        String realmGet$visitTypeId = object.realmGet$visitTypeId();
        if (realmGet$visitTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIdIndex, objectKey, realmGet$visitTypeId, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objectKey, realmGet$state, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, objectKey, object.realmGet$startTime(), false);
        Long realmGet$endTime = object.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, objectKey, realmGet$endTime.longValue(), false);
        }
        String realmGet$visitDate = object.realmGet$visitDate();
        if (realmGet$visitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitDateIndex, objectKey, realmGet$visitDate, false);
        }
        String realmGet$deleteReason = object.realmGet$deleteReason();
        if (realmGet$deleteReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteReasonIndex, objectKey, realmGet$deleteReason, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objectKey, object.realmGet$isDeleted(), false);
        String realmGet$redirectLink = object.realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, objectKey, realmGet$redirectLink, false);
        }
        String realmGet$clientSessionId = object.realmGet$clientSessionId();
        if (realmGet$clientSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientSessionIdIndex, objectKey, realmGet$clientSessionId, false);
        }

        // A null list writes nothing. Otherwise each task is appended in order: a task already in
        // cache reuses its key, and any other task is inserted with LiveTaskRealmProxy.insert,
        // which shares this cache.
        n2<LiveTask> tasksList = object.realmGet$tasks();
        if (tasksList != null) {
            OsList tasksOsList = new OsList(table.e(objectKey), columnInfo.tasksIndex);
            for (LiveTask tasksItem : tasksList) {
                Long cacheItemIndextasks = cache.get(tasksItem);
                if (cacheItemIndextasks == null) {
                    cacheItemIndextasks = LiveTaskRealmProxy.insert(realm, tasksItem, cache);
                }
                long cachedtasksIndex = cacheItemIndextasks;
                OsList.nativeAddRow(tasksOsList.f, cachedtasksIndex);
            }
        }
        String realmGet$liveReportAccessToken = object.realmGet$liveReportAccessToken();
        if (realmGet$liveReportAccessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.liveReportAccessTokenIndex, objectKey, realmGet$liveReportAccessToken, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fakeGpsIndex, objectKey, object.realmGet$fakeGps(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromDeeplinkIndex, objectKey, object.realmGet$isFromDeeplink(), false);
        String realmGet$factoryState = object.realmGet$factoryState();
        if (realmGet$factoryState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factoryStateIndex, objectKey, realmGet$factoryState, false);
        }
        return objectKey;
    }

    /**
     * Same early return and new row as insert, but every nullable column is written explicitly,
     * with nativeSetNull for null values. The task list is also handled by length, as in
     * realmSet$tasks, rather than only appended to.
     */
    public static long insertOrUpdate(z1 realm, LiveSession object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null) {
                final g.c.a realm1 = proxy.b().e;
                if (realm1.h.c.equals(realm.h.c)) {
                    return proxy.b().c.d();
                }
            }
        }
        Table table = realm.p.c(LiveSession.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        LiveSessionColumnInfo columnInfo = (LiveSessionColumnInfo) schema.g.a(LiveSession.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$sessionUid = object.realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, objectKey, realmGet$sessionUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, objectKey, false);
        }
        String realmGet$storeUid = object.realmGet$storeUid();
        if (realmGet$storeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objectKey, realmGet$storeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, objectKey, false);
        }
        String realmGet$visitTypeId = object.realmGet$visitTypeId();
        if (realmGet$visitTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIdIndex, objectKey, realmGet$visitTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIdIndex, objectKey, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objectKey, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, objectKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, objectKey, object.realmGet$startTime(), false);
        Long realmGet$endTime = object.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, objectKey, realmGet$endTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, objectKey, false);
        }
        String realmGet$visitDate = object.realmGet$visitDate();
        if (realmGet$visitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitDateIndex, objectKey, realmGet$visitDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitDateIndex, objectKey, false);
        }
        String realmGet$deleteReason = object.realmGet$deleteReason();
        if (realmGet$deleteReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteReasonIndex, objectKey, realmGet$deleteReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteReasonIndex, objectKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objectKey, object.realmGet$isDeleted(), false);
        String realmGet$redirectLink = object.realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, objectKey, realmGet$redirectLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkIndex, objectKey, false);
        }
        String realmGet$clientSessionId = object.realmGet$clientSessionId();
        if (realmGet$clientSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientSessionIdIndex, objectKey, realmGet$clientSessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientSessionIdIndex, objectKey, false);
        }

        // Wraps the tasks column of the row created above. Its length, from b(), decides which
        // branch runs below.
        OsList tasksOsList = new OsList(table.e(objectKey), columnInfo.tasksIndex);
        n2<LiveTask> tasksList = object.realmGet$tasks();
        // When lengths match, each index is handed to TextHelper.setListKey together with the
        // OsList and i, and its return becomes the next i. The key passed is the item's cached
        // key, or else the key returned by LiveTaskRealmProxy.insertOrUpdate.
        if (tasksList != null && tasksList.size() == tasksOsList.b()) {
            // For lists of equal lengths, set each element directly
            int objects = tasksList.size();
            LiveTask tasksItem;
            Long cacheItemIndextasks;
            for (int i = 0; i < objects; i = TextHelper.setListKey(cacheItemIndextasks == null ? Long.valueOf(LiveTaskRealmProxy.insertOrUpdate(realm, tasksItem, cache)) : cacheItemIndextasks, tasksOsList, i, i, 1)) {
                tasksItem = tasksList.get(i);
                cacheItemIndextasks = cache.get(tasksItem);
            }
        } else {
            // Otherwise, the existing list is cleared and filled again
            OsList.nativeRemoveAll(tasksOsList.f);
            // A null source list leaves the column empty after nativeRemoveAll. Otherwise keys are
            // appended in order, and tasks not yet in cache are written through
            // LiveTaskRealmProxy.insertOrUpdate.
            if (tasksList != null) {
                for (LiveTask tasksItem : tasksList) {
                    Long cacheItemIndextasks = cache.get(tasksItem);
                    if (cacheItemIndextasks == null) {
                        cacheItemIndextasks = LiveTaskRealmProxy.insertOrUpdate(realm, tasksItem, cache);
                    }
                    long cachedtasksIndex = cacheItemIndextasks;
                    OsList.nativeAddRow(tasksOsList.f, cachedtasksIndex);
                }
            }
        }
        String realmGet$liveReportAccessToken = object.realmGet$liveReportAccessToken();
        if (realmGet$liveReportAccessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.liveReportAccessTokenIndex, objectKey, realmGet$liveReportAccessToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.liveReportAccessTokenIndex, objectKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fakeGpsIndex, objectKey, object.realmGet$fakeGps(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromDeeplinkIndex, objectKey, object.realmGet$isFromDeeplink(), false);
        String realmGet$factoryState = object.realmGet$factoryState();
        if (realmGet$factoryState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factoryStateIndex, objectKey, realmGet$factoryState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.factoryStateIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate: the table, its native pointer and the column info are fetched
     * once, then each object from the iterator is written the same way. Objects already in cache
     * are skipped. A non-frozen proxy from the same realm path is cached with its own row key
     * instead of being copied.
     */
    public static void insertOrUpdateAll(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        Table table = realm.p.c(LiveSession.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        LiveSessionColumnInfo columnInfo = (LiveSessionColumnInfo) schema.g.a(LiveSession.class);
        LiveSession object = null;
        while (objects.hasNext()) {
            // Each element is cast to LiveSession, so an iterator that yields another r2 type
            // throws ClassCastException here.
            object = (LiveSession) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
                g.c.pc.r proxy = (g.c.pc.r) object;
                if (proxy.b().e != null) {
                    final g.c.a realm1 = proxy.b().e;
                    if (realm1.h.c.equals(realm.h.c)) {
                        cache.put(object, proxy.b().c.d());
                        continue;
                    }
                }
            }
            // From here the body matches insertOrUpdate field by field, so a change to one of them
            // belongs in both.
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGet$sessionUid = object.realmGet$sessionUid();
            if (realmGet$sessionUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, objectKey, realmGet$sessionUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, objectKey, false);
            }
            String realmGet$storeUid = object.realmGet$storeUid();
            if (realmGet$storeUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, objectKey, realmGet$storeUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, objectKey, false);
            }
            String realmGet$visitTypeId = object.realmGet$visitTypeId();
            if (realmGet$visitTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIdIndex, objectKey, realmGet$visitTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIdIndex, objectKey, false);
            }
            String realmGet$state = object.realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objectKey, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, objectKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, objectKey, object.realmGet$startTime(), false);
            Long realmGet$endTime = object.realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, objectKey, realmGet$endTime.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, objectKey, false);
            }
            String realmGet$visitDate = object.realmGet$visitDate();
            if (realmGet$visitDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitDateIndex, objectKey, realmGet$visitDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitDateIndex, objectKey, false);
            }
            String realmGet$deleteReason = object.realmGet$deleteReason();
            if (realmGet$deleteReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteReasonIndex, objectKey, realmGet$deleteReason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deleteReasonIndex, objectKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objectKey, object.realmGet$isDeleted(), false);
            String realmGet$redirectLink = object.realmGet$redirectLink();
            if (realmGet$redirectLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, objectKey, realmGet$redirectLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkIndex, objectKey, false);
            }
            String realmGet$clientSessionId = object.realmGet$clientSessionId();
            if (realmGet$clientSessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientSessionIdIndex, objectKey, realmGet$clientSessionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientSessionIdIndex, objectKey, false);
            }

            OsList tasksOsList = new OsList(table.e(objectKey), columnInfo.tasksIndex);
            n2<LiveTask> tasksList = object.realmGet$tasks();
            // Same equal-length rule as in insertOrUpdate, applied to the row just created for
            // this element.
            if (tasksList != null && tasksList.size() == tasksOsList.b()) {
                // For lists of equal lengths, set each element directly
                int objects2 = tasksList.size();
                LiveTask tasksItem;
                Long cacheItemIndextasks;
                for (int i = 0; i < objects2; i = TextHelper.setListKey(cacheItemIndextasks == null ? Long.valueOf(LiveTaskRealmProxy.insertOrUpdate(realm, tasksItem, cache)) : cacheItemIndextasks, tasksOsList, i, i, 1)) {
                    tasksItem = tasksList.get(i);
                    cacheItemIndextasks = cache.get(tasksItem);
                }
            } else {
                // Otherwise, the existing list is cleared and filled again
                OsList.nativeRemoveAll(tasksOsList.f);
                // A null list leaves the column empty. Otherwise tasks are appended in order,
                // reusing keys from cache where present.
                if (tasksList != null) {
                    for (LiveTask tasksItem : tasksList) {
                        Long cacheItemIndextasks = cache.get(tasksItem);
                        if (cacheItemIndextasks == null) {
                            cacheItemIndextasks = LiveTaskRealmProxy.insertOrUpdate(realm, tasksItem, cache);
                        }
                        long cachedtasksIndex = cacheItemIndextasks;
                        OsList.nativeAddRow(tasksOsList.f, cachedtasksIndex);
                    }
                }
            }
            String realmGet$liveReportAccessToken = object.realmGet$liveReportAccessToken();
            if (realmGet$liveReportAccessToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.liveReportAccessTokenIndex, objectKey, realmGet$liveReportAccessToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.liveReportAccessTokenIndex, objectKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fakeGpsIndex, objectKey, object.realmGet$fakeGps(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromDeeplinkIndex, objectKey, object.realmGet$isFromDeeplink(), false);
            String realmGet$factoryState = object.realmGet$factoryState();
            if (realmGet$factoryState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.factoryStateIndex, objectKey, realmGet$factoryState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.factoryStateIndex, objectKey, false);
            }
        }
    }

    /**
     * Builds a plain LiveSession from a stored one, copying tasks recursively until maxDepth. It
     * returns null for a null object or when currentDepth is greater than maxDepth. cache maps
     * each source object to its copy and the depth at which it was copied, so an object reached
     * again shares that copy.
     */
    public static LiveSession createDetachedCopy(LiveSession realmObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        g.c.pc.r.a<r2> cachedObject = cache.get(realmObject);
        LiveSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LiveSession();
            // Keep track of the new copy in case it is referenced again later in the object graph.
            cache.put(realmObject, new g.c.pc.r.a<r2>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a lower depth can be returned as it is.
            if (currentDepth >= cachedObject.a) {
                return (LiveSession) cachedObject.b;
            } else {
                // Reuse the cached instance and record the lower depth.
                unmanagedObject = (LiveSession) cachedObject.b;
                // Example: an object first copied at depth 2 with maxDepth 2 had its tasks cut
                // off. When it is reached again at depth 1, this same instance is refilled below,
                // so its tasks are copied down to depth 2.
                cachedObject.a = currentDepth;
            }
        }
        z1 realmSource = (z1) ((g.c.pc.r) realmObject).b().e;
        // Scalar fields are copied through the setters of the plain LiveSession, in schema order.
        unmanagedObject.realmSet$sessionUid(realmObject.realmGet$sessionUid());
        unmanagedObject.realmSet$storeUid(realmObject.realmGet$storeUid());
        unmanagedObject.realmSet$visitTypeId(realmObject.realmGet$visitTypeId());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
        unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
        unmanagedObject.realmSet$visitDate(realmObject.realmGet$visitDate());
        unmanagedObject.realmSet$deleteReason(realmObject.realmGet$deleteReason());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$redirectLink(realmObject.realmGet$redirectLink());
        unmanagedObject.realmSet$clientSessionId(realmObject.realmGet$clientSessionId());

        // Deep copy of tasks
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$tasks(null);
        } else {
            n2<LiveTask> managedtasksList = realmObject.realmGet$tasks();
            n2<LiveTask> unmanagedtasksList = new n2<LiveTask>();
            unmanagedObject.realmSet$tasks(unmanagedtasksList);
            int nextDepth = currentDepth + 1;
            int size = managedtasksList.size();
            for (int i = 0; i < size; i++) {
                LiveTask item = LiveTaskRealmProxy.createDetachedCopy(managedtasksList.get(i), nextDepth, maxDepth, cache);
                unmanagedtasksList.add(item);
            }
        }

        // The last four scalars come after tasks, in the same order as the schema.
        unmanagedObject.realmSet$liveReportAccessToken(realmObject.realmGet$liveReportAccessToken());
        unmanagedObject.realmSet$fakeGps(realmObject.realmGet$fakeGps());
        unmanagedObject.realmSet$isFromDeeplink(realmObject.realmGet$isFromDeeplink());
        unmanagedObject.realmSet$factoryState(realmObject.realmGet$factoryState());

        return unmanagedObject;
    }

    /**
     * Built once in the static block below; it describes the LiveSession table that
     * LiveSessionColumnInfo reads indices from.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Declares 16 persisted properties, matching the 16 indices in LiveSessionColumnInfo, and
        // each name here must equal the name its constructor looks up. The last flag is true only
        // for startTime, isDeleted, fakeGps and isFromDeeplink, the four fields whose accessors
        // use a primitive long or boolean. It is false for every String and for the boxed endTime.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "LiveSession", false, 16, 0);
        builder.a("", "sessionUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "visitTypeId", RealmFieldType.STRING, false, false, false);
        builder.a("", "state", RealmFieldType.STRING, false, false, false);
        builder.a("", "startTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "endTime", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "visitDate", RealmFieldType.STRING, false, false, false);
        builder.a("", "deleteReason", RealmFieldType.STRING, false, false, false);
        builder.a("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "redirectLink", RealmFieldType.STRING, false, false, false);
        builder.a("", "clientSessionId", RealmFieldType.STRING, false, false, false);
        // tasks is declared as a LIST linked to the "LiveTask" class, so it takes the overload
        // that names the target class instead of the three flags.
        builder.a("", "tasks", RealmFieldType.LIST, "LiveTask");
        builder.a("", "liveReportAccessToken", RealmFieldType.STRING, false, false, false);
        builder.a("", "fakeGps", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "isFromDeeplink", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "factoryState", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.a();
    }
}
