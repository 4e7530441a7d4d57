/*
 * Backs the RealmMetadata model with a stored row of thirteen properties: five links to single
 * objects, one string, and seven lists of linked objects. The static schema block, the column-info
 * class and the per-property accessors must all name the same properties, because every accessor
 * reaches its cell through a column key resolved by property name. Instance getters and setters
 * work on the realm and row held in proxyState, which realm$injectObjectContext fills from the
 * thread's object context. The static copyOrUpdate, insert, insertOrUpdate and insertOrUpdateAll
 * methods write unmanaged objects into a realm. They recurse into each linked type's proxy and
 * share one identity map, so an object reached twice becomes one row. createDetachedCopy goes the
 * other way, building plain objects down to a depth limit.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes;
import com.zalrero.retailexecution.model.metadata.MetaVisitType;
import com.zalrero.retailexecution.model.metadata.RealmCycle;
import com.zalrero.retailexecution.model.metadata.RealmMetadata;
import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences;
import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences;
import com.zalrero.retailexecution.model.metadata.RealmRule;
import com.zalrero.retailexecution.model.metadata.RealmStore;
import com.zalrero.retailexecution.model.metadata.RealmStoreType;
import com.zalrero.retailexecution.model.metadata.RealmTask;
import com.zalrero.retailexecution.model.metadata.RealmTaskAreaGroup;
import com.zalrero.retailexecution.model.metadata.RealmUser;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.Row;
import app.strings.TextHelper;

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
 * Instance getters and setters read and write only through proxyState and columnInfo, and
 * dereference both with no null check. Both must therefore be set by realm$injectObjectContext
 * before any accessor on a managed instance is called.
 */
public class RealmMetadataProxy extends RealmMetadata implements RealmObjectProxy, RealmMetadataInterface {
    /**
     * Built once in the static block when the class loads and shared by every instance. It
     * describes the stored type as a whole, not any single object, and is final after that block.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this object's table, taken from the thread's object context during
     * injection. Every getter and setter indexes its cell with one of the keys held here, so a
     * wrong ColumnInfo would send reads and writes to the wrong columns.
     */
    public RealmMetadataColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and that method uses the null to tell a
     * first call from a repeat. Injection stores the realm in e and the row in c, and also sets
     * the flags f and b and the name collection g_3 that the setters test.
     */
    public ProxyState<RealmMetadata> proxyState;
    /**
     * There are seven list caches, one per list property. Each is null until its getter first
     * runs, then holds the RealmList wrapping that column, so repeated getter calls return the
     * same list object. In this class, only the matching getter assigns each cache.
     */
    public RealmList<MetaStoreVisitTypes> storeVisitTypesCache;
    public RealmList<RealmStore> storesCache;
    public RealmList<RealmStoreType> storeTypesCache;
    public RealmList<RealmTask> tasksCache;
    public RealmList<RealmTaskAreaGroup> taskAreasCache;
    public RealmList<RealmRule> rulesCache;
    public RealmList<MetaVisitType> visitTypesCache;

    static {
        // The thirteen here equals the number of properties added below and the count passed to
        // RealmMetadataColumnInfo. Adding or removing a property means changing all three,
        // together with the accessors, copy and the static write methods.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmMetadata", false, 13, 0);
        // A link property names its target class. That name must match the class that the matching
        // getter asks the realm for, and the proxy class that the copy and insert code call for
        // that property.
        builder.a("", "user", RealmFieldType.OBJECT, "RealmUser");
        // This is the only scalar property. It is also the only one that copyOrUpdate writes
        // through OsObjectBuilder; links and lists are filled afterwards through the setters and
        // list getters.
        builder.a("", "projectsName", RealmFieldType.STRING, false, false, false);
        builder.a("", "metadataPreferences", RealmFieldType.OBJECT, "RealmMetadataPreferences");
        builder.a("", "projectPreferences", RealmFieldType.OBJECT, "RealmProjectPreferences");
        // List properties hold ordered links to rows of the named class. On the proxy they appear
        // as RealmList values backed by an OsList over this column, with one cache field each.
        builder.a("", "taskAreas", RealmFieldType.LIST, "RealmTaskAreaGroup");
        builder.a("", "stores", RealmFieldType.LIST, "RealmStore");
        // projectCycle and routeCycle are separate columns that both link to RealmCycle. Both may
        // point at the same RealmCycle object; the copy and insert code then resolve it to one row
        // through the shared map.
        builder.a("", "projectCycle", RealmFieldType.OBJECT, "RealmCycle");
        builder.a("", "routeCycle", RealmFieldType.OBJECT, "RealmCycle");
        builder.a("", "storeVisitTypes", RealmFieldType.LIST, "MetaStoreVisitTypes");
        builder.a("", "tasks", RealmFieldType.LIST, "RealmTask");
        builder.a("", "storeTypes", RealmFieldType.LIST, "RealmStoreType");
        builder.a("", "visitTypes", RealmFieldType.LIST, "MetaVisitType");
        builder.a("", "rules", RealmFieldType.LIST, "RealmRule");
        // The finished schema is stored in the final schemaInfo field exactly once, at class load,
        // before any instance can exist.
        schemaInfo = builder.a();
    }

    public RealmMetadataProxy() {
        proxyState.b();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeat calls return here, so the context is read at most once per instance. A proxy
        // therefore keeps the realm, row and column info it was first given, even if the thread
        // context changes later.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must already be filled for a RealmMetadata row, as copyOrUpdate
        // does before constructing a proxy. Its fields a, b, c, d and e land in proxyState.e,
        // proxyState.c, columnInfo, proxyState.f and proxyState.g_3 respectively.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cast assumes the context carries this type's column info. Column info built for any
        // other model class makes it throw ClassCastException here.
        columnInfo = (RealmMetadataColumnInfo) realmObjectContext.c;
        // A new ProxyState is bound to this object before the context values are copied into it.
        // From this point on, the early return above applies to any further call.
        this.proxyState = new ProxyState<>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g_3 = realmObjectContext.e;
    }

    /**
     * Holds one column key per property, each resolved by property name from the stored object
     * schema. Accessors therefore use whatever key the stored table gives that name, not a fixed
     * position.
     */
    public static final class RealmMetadataColumnInfo extends ColumnInfo {
        public long metadataPreferencesColumn;
        public long projectCycleColumn;
        public long projectPreferencesColumn;
        public long projectsNameColumn;
        public long routeCycleColumn;
        public long rulesColumn;
        public long storeTypesColumn;
        public long storeVisitTypesColumn;
        public long storesColumn;
        public long taskAreasColumn;
        public long tasksColumn;
        public long userColumn;
        public long visitTypesColumn;

        public RealmMetadataColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 13 passed to super matches the number of keys resolved below and the property
            // count in the static schema block.
            super(13, true);
            // Looks up the RealmMetadata object schema under the same class name the static block
            // registered. Each following line stores, in its field, what a returns for one
            // property name.
            OsObjectSchemaInfo sInfo = osSchemaInfo.a("RealmMetadata");
            userColumn = a("user", "user", sInfo);
            projectsNameColumn = a("projectsName", "projectsName", sInfo);
            metadataPreferencesColumn = a("metadataPreferences", "metadataPreferences", sInfo);
            projectPreferencesColumn = a("projectPreferences", "projectPreferences", sInfo);
            taskAreasColumn = a("taskAreas", "taskAreas", sInfo);
            storesColumn = a("stores", "stores", sInfo);
            projectCycleColumn = a("projectCycle", "projectCycle", sInfo);
            routeCycleColumn = a("routeCycle", "routeCycle", sInfo);
            storeVisitTypesColumn = a("storeVisitTypes", "storeVisitTypes", sInfo);
            tasksColumn = a("tasks", "tasks", sInfo);
            storeTypesColumn = a("storeTypes", "storeTypes", sInfo);
            visitTypesColumn = a("visitTypes", "visitTypes", sInfo);
            rulesColumn = a("rules", "rules", sInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            RealmMetadataColumnInfo source = (RealmMetadataColumnInfo) other;
            RealmMetadataColumnInfo target = (RealmMetadataColumnInfo) dest;
            target.userColumn = source.userColumn;
            target.projectsNameColumn = source.projectsNameColumn;
            target.metadataPreferencesColumn = source.metadataPreferencesColumn;
            target.projectPreferencesColumn = source.projectPreferencesColumn;
            target.taskAreasColumn = source.taskAreasColumn;
            target.storesColumn = source.storesColumn;
            target.projectCycleColumn = source.projectCycleColumn;
            target.routeCycleColumn = source.routeCycleColumn;
            target.storeVisitTypesColumn = source.storeVisitTypesColumn;
            target.tasksColumn = source.tasksColumn;
            target.storeTypesColumn = source.storeTypesColumn;
            target.visitTypesColumn = source.visitTypesColumn;
            target.rulesColumn = source.rulesColumn;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public RealmUser realmGet$user() {
        // Each link getter first calls e.d() on the realm. It returns null when the row's m check
        // on the link column is true. Otherwise it asks the realm's a for a RealmUser built from
        // the value q gives for that column, passing false and an empty list.
        proxyState.e.d();
        // A true m result short-circuits to null without reaching the realm's object lookup, so no
        // RealmUser proxy is created for an empty link.
        if (proxyState.c.m(columnInfo.userColumn)) {
            return null;
        }
        return proxyState.e.a(RealmUser.class, proxyState.c.q(columnInfo.userColumn), false, Collections.emptyList());
    }

    @Override
    public void realmSet$user(RealmUser realmUser) {
        // The cast runs before any branch, so it applies even on the b-false path, which never
        // uses the local variable.
        Realm realm = (Realm) proxyState.e;
        if (!proxyState.b) {
            proxyState.e.d();
            // Null clears the link through the row's j instead of writing a key, and returns
            // before proxyState.a is reached.
            if (realmUser == null) {
                proxyState.c.j(columnInfo.userColumn);
                return;
            }
            // proxyState.a receives the value before its row key is read and written, the same
            // order kept on every path here that stores a link.
            proxyState.a(realmUser);
            proxyState.c.a(columnInfo.userColumn, ((RealmObjectProxy) realmUser).realmGet$proxyState().c.d());
        } else if (proxyState.f) {
            // A property named in g_3 is skipped entirely on this path, leaving the stored link as
            // it was.
            if (!proxyState.g_3.contains("user")) {
                // An unmanaged object is passed to realm.a with no import flags, and the returned
                // object is what gets linked; a managed one is used as is. For example, a
                // RealmUser made with its constructor takes the realm.a path, while one read from
                // this realm does not.
                if (realmUser != null && !RealmObject.isManaged(realmUser)) {
                    realmUser = realm.a(realmUser, new ImportFlag[0]);
                }
                Row row = proxyState.c;
                if (realmUser == null) {
                    row.j(columnInfo.userColumn);
                    return;
                }
                proxyState.a(realmUser);
                // This path writes through the row's table with the row's own key from d(), the
                // target's key and true. The first path instead calls the row's a with the column
                // and target key only.
                row.a().a(columnInfo.userColumn, row.d(), ((RealmObjectProxy) realmUser).realmGet$proxyState().c.d(), true);
            }
        }
    }

    @Override
    public String realmGet$projectsName() {
        // Like every accessor here, the string getter makes the realm's d() call first and then
        // returns what the row's s gives for the projectsName column.
        proxyState.e.d();
        return proxyState.c.s(columnInfo.projectsNameColumn);
    }

    @Override
    public void realmSet$projectsName(String str) {
        if (!proxyState.b) {
            proxyState.e.d();
            // On the direct path, null goes through the row's n rather than the string overload of
            // a.
            if (str == null) {
                proxyState.c.n(columnInfo.projectsNameColumn);
                return;
            } else {
                proxyState.c.a(columnInfo.projectsNameColumn, str);
                return;
            }
        }
        // With b true and f false, nothing is written and no exception is raised, matching the
        // link setters.
        if (proxyState.f) {
            Row row = proxyState.c;
            // On the table path, null and non-null values use different overloads of the table's
            // a. Both receive the column, the row key from d() and true.
            if (str == null) {
                row.a().a(columnInfo.projectsNameColumn, row.d(), true);
            } else {
                row.a().a(columnInfo.projectsNameColumn, row.d(), str, true);
            }
        }
    }

    @Override
    public RealmMetadataPreferences realmGet$metadataPreferences() {
        proxyState.e.d();
        if (proxyState.c.m(columnInfo.metadataPreferencesColumn)) {
            return null;
        }
        return proxyState.e.a(RealmMetadataPreferences.class, proxyState.c.q(columnInfo.metadataPreferencesColumn), false, Collections.emptyList());
    }

    @Override
    public void realmSet$metadataPreferences(RealmMetadataPreferences realmMetadataPreferences) {
        Realm realm = (Realm) proxyState.e;
        if (!proxyState.b) {
            proxyState.e.d();
            if (realmMetadataPreferences == null) {
                proxyState.c.j(columnInfo.metadataPreferencesColumn);
                return;
            }
            proxyState.a(realmMetadataPreferences);
            proxyState.c.a(columnInfo.metadataPreferencesColumn, ((RealmObjectProxy) realmMetadataPreferences).realmGet$proxyState().c.d());
        } else if (proxyState.f) {
            if (!proxyState.g_3.contains("metadataPreferences")) {
                // Importing happens only for a non-null, unmanaged value; a null value goes
                // straight to the clear below.
                if (realmMetadataPreferences != null && !RealmObject.isManaged(realmMetadataPreferences)) {
                    realmMetadataPreferences = realm.a(realmMetadataPreferences, new ImportFlag[0]);
                }
                Row row = proxyState.c;
                if (realmMetadataPreferences == null) {
                    row.j(columnInfo.metadataPreferencesColumn);
                    return;
                }
                proxyState.a(realmMetadataPreferences);
                row.a().a(columnInfo.metadataPreferencesColumn, row.d(), ((RealmObjectProxy) realmMetadataPreferences).realmGet$proxyState().c.d(), true);
            }
        }
    }

    @Override
    public RealmProjectPreferences realmGet$projectPreferences() {
        proxyState.e.d();
        if (proxyState.c.m(columnInfo.projectPreferencesColumn)) {
            return null;
        }
        return proxyState.e.a(RealmProjectPreferences.class, proxyState.c.q(columnInfo.projectPreferencesColumn), false, Collections.emptyList());
    }

    @Override
    public void realmSet$projectPreferences(RealmProjectPreferences realmProjectPreferences) {
        Realm realm = (Realm) proxyState.e;
        if (!proxyState.b) {
            proxyState.e.d();
            if (realmProjectPreferences == null) {
                proxyState.c.j(columnInfo.projectPreferencesColumn);
                return;
            }
            proxyState.a(realmProjectPreferences);
            proxyState.c.a(columnInfo.projectPreferencesColumn, ((RealmObjectProxy) realmProjectPreferences).realmGet$proxyState().c.d());
        } else if (proxyState.f) {
            if (!proxyState.g_3.contains("projectPreferences")) {
                if (realmProjectPreferences != null && !RealmObject.isManaged(realmProjectPreferences)) {
                    // After this step the local variable may hold a different object than the
                    // caller passed; the link stores the imported object, not the caller's
                    // instance.
                    realmProjectPreferences = realm.a(realmProjectPreferences, new ImportFlag[0]);
                }
                Row row = proxyState.c;
                if (realmProjectPreferences == null) {
                    row.j(columnInfo.projectPreferencesColumn);
                    return;
                }
                proxyState.a(realmProjectPreferences);
                row.a().a(columnInfo.projectPreferencesColumn, row.d(), ((RealmObjectProxy) realmProjectPreferences).realmGet$proxyState().c.d(), true);
            }
        }
    }

    @Override
    public RealmList<RealmTaskAreaGroup> realmGet$taskAreas() {
        // e.d() runs before the cache check, so every call makes it, whether or not the list is
        // already cached.
        proxyState.e.d();
        RealmList<RealmTaskAreaGroup> realmList = taskAreasCache;
        if (realmList != null) {
            return realmList;
        }
        RealmList<RealmTaskAreaGroup> realmList2 = new RealmList<>(RealmTaskAreaGroup.class, proxyState.c.g(columnInfo.taskAreasColumn), proxyState.e);
        taskAreasCache = realmList2;
        return realmList2;
    }

    @Override
    public void realmSet$taskAreas(RealmList<RealmTaskAreaGroup> realmList) {
        if (proxyState.b) {
            if (proxyState.f) {
                if (!proxyState.g_3.contains("taskAreas")) {
                    // Only an unmanaged list is rebuilt; a managed list, like a null one, passes
                    // through unchanged to the write below.
                    if (realmList != null && !realmList.isManaged()) {
                        Realm realm = (Realm) proxyState.e;
                        RealmList<RealmTaskAreaGroup> realmList2 = new RealmList<>();
                        Iterator<RealmTaskAreaGroup> it = realmList.iterator();
                        while (it.hasNext()) {
                            RealmTaskAreaGroup next = it.next();
                            // Null items and already-managed items are kept as they are, and every
                            // other item is replaced by what realm.a returns, in the original
                            // order. For example, [managed A, new B, null] becomes [A, realm.a(B),
                            // null].
                            if (next == null || RealmObject.isManaged(next)) {
                                realmList2.add(next);
                            } else {
                                realmList2.add(realm.a(next, new ImportFlag[0]));
                            }
                        }
                        realmList = realmList2;
                    }
                } else {
                    // When g_3 names taskAreas, the setter returns without touching the stored
                    // list.
                    return;
                }
            } else {
                return;
            }
        }
        proxyState.e.d();
        // If the new list is null or its size differs from osList.b(), the stored list is emptied
        // and rebuilt; equal sizes go to the per-index loop further down. For example, with three
        // stored entries, a new list of two is cleared and refilled, while a new list of three
        // goes to the loop.
        OsList osList = proxyState.c.g(columnInfo.taskAreasColumn);
        if (realmList == null || realmList.size() != osList.b()) {
            OsList.nativeRemoveAll(osList.f);
            // Null means clear only. The removal above has already run, so a null argument leaves
            // the stored list empty.
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            // On the b-false path nothing is imported, so each item must already be a proxy; the
            // cast to RealmObjectProxy throws ClassCastException for a plain object. Each item
            // goes to proxyState.a before its row key is appended.
            for (int i = 0; i < size; i++) {
                RealmTaskAreaGroup item = realmList.get(i);
                proxyState.a(item);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) item).realmGet$proxyState().c.d());
            }
            return;
        }
        int size = realmList.size();
        RealmTaskAreaGroup realmTaskAreaGroup;
        // For equal sizes, proxyState.a is applied to each item, and the index advances to
        // whatever TextHelper.a returns. That call receives the item's row, the OsList, the index
        // twice and 1, so the loop relies on that return value to reach size.
        for (int i = 0; i < size; i = TextHelper.a(((RealmObjectProxy) realmTaskAreaGroup).realmGet$proxyState().c, osList, i, i, 1)) {
            realmTaskAreaGroup = realmList.get(i);
            proxyState.a(realmTaskAreaGroup);
        }
    }

    @Override
    public RealmList<RealmStore> realmGet$stores() {
        proxyState.e.d();
        RealmList<RealmStore> realmList = storesCache;
        if (realmList != null) {
            return realmList;
        }
        RealmList<RealmStore> realmList2 = new RealmList<>(RealmStore.class, proxyState.c.g(columnInfo.storesColumn), proxyState.e);
        storesCache = realmList2;
        return realmList2;
    }

    @Override
    public void realmSet$stores(RealmList<RealmStore> realmList) {
        if (proxyState.b) {
            if (proxyState.f) {
                if (!proxyState.g_3.contains("stores")) {
                    // Only an unmanaged list is rebuilt here, and it is rebuilt only when the g_3
                    // check passes.
                    if (realmList != null && !realmList.isManaged()) {
                        Realm realm = (Realm) proxyState.e;
                        RealmList<RealmStore> realmList2 = new RealmList<>();
                        Iterator<RealmStore> it = realmList.iterator();
                        while (it.hasNext()) {
                            RealmStore next = it.next();
                            if (next == null || RealmObject.isManaged(next)) {
                                realmList2.add(next);
                            } else {
                                realmList2.add(realm.a(next, new ImportFlag[0]));
                            }
                        }
                        realmList = realmList2;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.storesColumn);
        // A size mismatch or null argument rebuilds the list from scratch. With equal sizes, the
        // stored entries are revisited index by index instead of being removed.
        if (realmList == null || realmList.size() != osList.b()) {
            OsList.nativeRemoveAll(osList.f);
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (int i = 0; i < size; i++) {
                RealmStore item = realmList.get(i);
                // proxyState.a sees each store before its key is appended, so a failure there
                // stops the rebuild part way, after the earlier keys were already added.
                proxyState.a(item);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) item).realmGet$proxyState().c.d());
            }
            return;
        }
        int size = realmList.size();
        RealmStore realmStore;
        // The equal-size loop depends on the return of TextHelper.a to move the index; it never
        // increments i itself.
        for (int i = 0; i < size; i = TextHelper.a(((RealmObjectProxy) realmStore).realmGet$proxyState().c, osList, i, i, 1)) {
            realmStore = realmList.get(i);
            proxyState.a(realmStore);
        }
    }

    @Override
    public RealmCycle realmGet$projectCycle() {
        proxyState.e.d();
        if (proxyState.c.m(columnInfo.projectCycleColumn)) {
            return null;
        }
        return proxyState.e.a(RealmCycle.class, proxyState.c.q(columnInfo.projectCycleColumn), false, Collections.emptyList());
    }

    @Override
    public void realmSet$projectCycle(RealmCycle realmCycle) {
        Realm realm = (Realm) proxyState.e;
        if (!proxyState.b) {
            proxyState.e.d();
            if (realmCycle == null) {
                proxyState.c.j(columnInfo.projectCycleColumn);
                return;
            }
            proxyState.a(realmCycle);
            proxyState.c.a(columnInfo.projectCycleColumn, ((RealmObjectProxy) realmCycle).realmGet$proxyState().c.d());
        } else if (proxyState.f) {
            if (!proxyState.g_3.contains("projectCycle")) {
                if (realmCycle != null && !RealmObject.isManaged(realmCycle)) {
                    // An unmanaged cycle is imported with no flags. If the same unmanaged
                    // RealmCycle is later passed to realmSet$routeCycle, it goes through realm.a
                    // again there.
                    realmCycle = realm.a(realmCycle, new ImportFlag[0]);
                }
                Row row = proxyState.c;
                if (realmCycle == null) {
                    row.j(columnInfo.projectCycleColumn);
                    return;
                }
                proxyState.a(realmCycle);
                row.a().a(columnInfo.projectCycleColumn, row.d(), ((RealmObjectProxy) realmCycle).realmGet$proxyState().c.d(), true);
            }
        }
    }

    @Override
    public RealmCycle realmGet$routeCycle() {
        proxyState.e.d();
        if (proxyState.c.m(columnInfo.routeCycleColumn)) {
            return null;
        }
        return proxyState.e.a(RealmCycle.class, proxyState.c.q(columnInfo.routeCycleColumn), false, Collections.emptyList());
    }

    @Override
    public void realmSet$routeCycle(RealmCycle realmCycle) {
        Realm realm = (Realm) proxyState.e;
        if (!proxyState.b) {
            proxyState.e.d();
            if (realmCycle == null) {
                proxyState.c.j(columnInfo.routeCycleColumn);
                return;
            }
            proxyState.a(realmCycle);
            proxyState.c.a(columnInfo.routeCycleColumn, ((RealmObjectProxy) realmCycle).realmGet$proxyState().c.d());
        } else if (proxyState.f) {
            if (!proxyState.g_3.contains("routeCycle")) {
                if (realmCycle != null && !RealmObject.isManaged(realmCycle)) {
                    realmCycle = realm.a(realmCycle, new ImportFlag[0]);
                }
                Row row = proxyState.c;
                if (realmCycle == null) {
                    row.j(columnInfo.routeCycleColumn);
                    return;
                }
                proxyState.a(realmCycle);
                // The table write passes the row's own key and the target's key with true,
                // matching the other link setters on this path.
                row.a().a(columnInfo.routeCycleColumn, row.d(), ((RealmObjectProxy) realmCycle).realmGet$proxyState().c.d(), true);
            }
        }
    }

    @Override
    public RealmList<MetaStoreVisitTypes> realmGet$storeVisitTypes() {
        proxyState.e.d();
        RealmList<MetaStoreVisitTypes> realmList = storeVisitTypesCache;
        if (realmList != null) {
            return realmList;
        }
        RealmList<MetaStoreVisitTypes> realmList2 = new RealmList<>(MetaStoreVisitTypes.class, proxyState.c.g(columnInfo.storeVisitTypesColumn), proxyState.e);
        storeVisitTypesCache = realmList2;
        return realmList2;
    }

    @Override
    public void realmSet$storeVisitTypes(RealmList<MetaStoreVisitTypes> realmList) {
        if (proxyState.b) {
            if (proxyState.f) {
                if (!proxyState.g_3.contains("storeVisitTypes")) {
                    if (realmList != null && !realmList.isManaged()) {
                        Realm realm = (Realm) proxyState.e;
                        RealmList<MetaStoreVisitTypes> realmList2 = new RealmList<>();
                        Iterator<MetaStoreVisitTypes> it = realmList.iterator();
                        while (it.hasNext()) {
                            MetaStoreVisitTypes next = it.next();
                            // A null element in an unmanaged list survives the rebuild as null,
                            // because only non-null unmanaged elements are passed to realm.a.
                            if (next == null || RealmObject.isManaged(next)) {
                                realmList2.add(next);
                            } else {
                                realmList2.add(realm.a(next, new ImportFlag[0]));
                            }
                        }
                        realmList = realmList2;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.storeVisitTypesColumn);
        // When the new list is null or a different size, the stored list is fully cleared and
        // refilled; otherwise it is walked index by index.
        if (realmList == null || realmList.size() != osList.b()) {
            OsList.nativeRemoveAll(osList.f);
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (int i = 0; i < size; i++) {
                MetaStoreVisitTypes item = realmList.get(i);
                proxyState.a(item);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) item).realmGet$proxyState().c.d());
            }
            return;
        }
        int size = realmList.size();
        MetaStoreVisitTypes metaStoreVisitTypes;
        // The walk applies proxyState.a to each element and takes its next index from
        // TextHelper.a, given that element's row and the OsList.
        for (int i = 0; i < size; i = TextHelper.a(((RealmObjectProxy) metaStoreVisitTypes).realmGet$proxyState().c, osList, i, i, 1)) {
            metaStoreVisitTypes = realmList.get(i);
            proxyState.a(metaStoreVisitTypes);
        }
    }

    @Override
    public RealmList<RealmTask> realmGet$tasks() {
        proxyState.e.d();
        RealmList<RealmTask> realmList = tasksCache;
        if (realmList != null) {
            return realmList;
        }
        RealmList<RealmTask> realmList2 = new RealmList<>(RealmTask.class, proxyState.c.g(columnInfo.tasksColumn), proxyState.e);
        tasksCache = realmList2;
        return realmList2;
    }

    @Override
    public void realmSet$tasks(RealmList<RealmTask> realmList) {
        if (proxyState.b) {
            if (proxyState.f) {
                if (!proxyState.g_3.contains("tasks")) {
                    if (realmList != null && !realmList.isManaged()) {
                        Realm realm = (Realm) proxyState.e;
                        RealmList<RealmTask> realmList2 = new RealmList<>();
                        Iterator<RealmTask> it = realmList.iterator();
                        while (it.hasNext()) {
                            RealmTask next = it.next();
                            if (next == null || RealmObject.isManaged(next)) {
                                realmList2.add(next);
                            } else {
                                realmList2.add(realm.a(next, new ImportFlag[0]));
                            }
                        }
                        realmList = realmList2;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.tasksColumn);
        // For example, with two tasks stored, passing an empty list clears them and adds nothing,
        // while passing two tasks goes to the index walk.
        if (realmList == null || realmList.size() != osList.b()) {
            OsList.nativeRemoveAll(osList.f);
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (int i = 0; i < size; i++) {
                RealmTask item = realmList.get(i);
                proxyState.a(item);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) item).realmGet$proxyState().c.d());
            }
            return;
        }
        int size = realmList.size();
        RealmTask realmTask;
        for (int i = 0; i < size; i = TextHelper.a(((RealmObjectProxy) realmTask).realmGet$proxyState().c, osList, i, i, 1)) {
            realmTask = realmList.get(i);
            proxyState.a(realmTask);
        }
    }

    @Override
    public RealmList<RealmStoreType> realmGet$storeTypes() {
        proxyState.e.d();
        RealmList<RealmStoreType> realmList = storeTypesCache;
        if (realmList != null) {
            return realmList;
        }
        RealmList<RealmStoreType> realmList2 = new RealmList<>(RealmStoreType.class, proxyState.c.g(columnInfo.storeTypesColumn), proxyState.e);
        storeTypesCache = realmList2;
        return realmList2;
    }

    @Override
    public void realmSet$storeTypes(RealmList<RealmStoreType> realmList) {
        if (proxyState.b) {
            if (proxyState.f) {
                if (!proxyState.g_3.contains("storeTypes")) {
                    if (realmList != null && !realmList.isManaged()) {
                        Realm realm = (Realm) proxyState.e;
                        RealmList<RealmStoreType> realmList2 = new RealmList<>();
                        Iterator<RealmStoreType> it = realmList.iterator();
                        while (it.hasNext()) {
                            RealmStoreType next = it.next();
                            if (next == null || RealmObject.isManaged(next)) {
                                realmList2.add(next);
                            } else {
                                realmList2.add(realm.a(next, new ImportFlag[0]));
                            }
                        }
                        realmList = realmList2;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.storeTypesColumn);
        // A size mismatch leads to remove-all, then one nativeAddRow per item in the list's order,
        // using each item's own row key.
        if (realmList == null || realmList.size() != osList.b()) {
            OsList.nativeRemoveAll(osList.f);
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (int i = 0; i < size; i++) {
                RealmStoreType item = realmList.get(i);
                proxyState.a(item);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) item).realmGet$proxyState().c.d());
            }
            return;
        }
        int size = realmList.size();
        RealmStoreType realmStoreType;
        for (int i = 0; i < size; i = TextHelper.a(((RealmObjectProxy) realmStoreType).realmGet$proxyState().c, osList, i, i, 1)) {
            realmStoreType = realmList.get(i);
            proxyState.a(realmStoreType);
        }
    }

    @Override
    public RealmList<MetaVisitType> realmGet$visitTypes() {
        proxyState.e.d();
        RealmList<MetaVisitType> realmList = visitTypesCache;
        if (realmList != null) {
            return realmList;
        }
        RealmList<MetaVisitType> realmList2 = new RealmList<>(MetaVisitType.class, proxyState.c.g(columnInfo.visitTypesColumn), proxyState.e);
        visitTypesCache = realmList2;
        return realmList2;
    }

    @Override
    public void realmSet$visitTypes(RealmList<MetaVisitType> realmList) {
        if (proxyState.b) {
            if (proxyState.f) {
                if (!proxyState.g_3.contains("visitTypes")) {
                    if (realmList != null && !realmList.isManaged()) {
                        Realm realm = (Realm) proxyState.e;
                        RealmList<MetaVisitType> realmList2 = new RealmList<>();
                        Iterator<MetaVisitType> it = realmList.iterator();
                        while (it.hasNext()) {
                            MetaVisitType next = it.next();
                            if (next == null || RealmObject.isManaged(next)) {
                                realmList2.add(next);
                            } else {
                                realmList2.add(realm.a(next, new ImportFlag[0]));
                            }
                        }
                        realmList = realmList2;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.visitTypesColumn);
        if (realmList == null || realmList.size() != osList.b()) {
            OsList.nativeRemoveAll(osList.f);
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (int i = 0; i < size; i++) {
                MetaVisitType item = realmList.get(i);
                proxyState.a(item);
                // The key appended is read from each item's own proxyState row, so the stored list
                // points at those exact rows.
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) item).realmGet$proxyState().c.d());
            }
            return;
        }
        int size = realmList.size();
        MetaVisitType metaVisitType;
        for (int i = 0; i < size; i = TextHelper.a(((RealmObjectProxy) metaVisitType).realmGet$proxyState().c, osList, i, i, 1)) {
            metaVisitType = realmList.get(i);
            proxyState.a(metaVisitType);
        }
    }

    @Override
    public RealmList<RealmRule> realmGet$rules() {
        proxyState.e.d();
        RealmList<RealmRule> realmList = rulesCache;
        if (realmList != null) {
            return realmList;
        }
        RealmList<RealmRule> realmList2 = new RealmList<>(RealmRule.class, proxyState.c.g(columnInfo.rulesColumn), proxyState.e);
        rulesCache = realmList2;
        return realmList2;
    }

    @Override
    public void realmSet$rules(RealmList<RealmRule> realmList) {
        if (proxyState.b) {
            if (proxyState.f) {
                if (!proxyState.g_3.contains("rules")) {
                    if (realmList != null && !realmList.isManaged()) {
                        Realm realm = (Realm) proxyState.e;
                        RealmList<RealmRule> realmList2 = new RealmList<>();
                        Iterator<RealmRule> it = realmList.iterator();
                        while (it.hasNext()) {
                            RealmRule next = it.next();
                            if (next == null || RealmObject.isManaged(next)) {
                                realmList2.add(next);
                            } else {
                                realmList2.add(realm.a(next, new ImportFlag[0]));
                            }
                        }
                        realmList = realmList2;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.g(columnInfo.rulesColumn);
        // When the stored list is cleared here, the removal comes before the null check, so
        // passing null on an active path always leaves the rules list empty.
        if (realmList == null || realmList.size() != osList.b()) {
            OsList.nativeRemoveAll(osList.f);
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (int i = 0; i < size; i++) {
                RealmRule item = realmList.get(i);
                proxyState.a(item);
                OsList.nativeAddRow(osList.f, ((RealmObjectProxy) item).realmGet$proxyState().c.d());
            }
            return;
        }
        int size = realmList.size();
        RealmRule realmRule;
        for (int i = 0; i < size; i = TextHelper.a(((RealmObjectProxy) realmRule).realmGet$proxyState().c, osList, i, i, 1)) {
            realmRule = realmList.get(i);
            proxyState.a(realmRule);
        }
    }

    public static RealmMetadataColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Builds the column keys for RealmMetadata from a stored schema; it is a plain factory
        // over the RealmMetadataColumnInfo constructor.
        return new RealmMetadataColumnInfo(osSchemaInfo);
    }

    /**
     * Returns a managed RealmMetadata for realmMetadata. That is the object itself if it already
     * lives in this realm, an earlier copy if map has one, or else a new row whose links and lists
     * are linked to mapped or freshly copied targets. update, map and set pass unchanged into
     * every nested copyOrUpdate, so one identity map serves the whole graph.
     */
    public static RealmMetadata copyOrUpdate(Realm realm, RealmMetadataColumnInfo realmMetadataColumnInfo, RealmMetadata realmMetadata, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Frozen objects and non-proxies skip this check and are always copied into a new row.
        if ((realmMetadata instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmMetadata)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmMetadata;
            if (realmObjectProxy.realmGet$proxyState().e != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().e;
                // A proxy whose realm's g_3 differs from this realm's is refused with
                // IllegalArgumentException before anything is written.
                if (baseRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.h.c.equals(realm.h.c)) {
                    return realmMetadata;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this call tree returns its proxy, so an object met
        // twice in the graph yields one row.
        RealmObjectProxy realmObjectProxy2 = map.get(realmMetadata);
        if (realmObjectProxy2 != null) {
            return (RealmMetadata) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = map.get(realmMetadata);
        if (realmObjectProxy3 != null) {
            return (RealmMetadata) realmObjectProxy3;
        }
        // Only projectsName goes through OsObjectBuilder, which also receives the import flags in
        // set. Links and lists are filled after the proxy exists, through its setters and list
        // getters.
        Table table = realm.p.c(RealmMetadata.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.a(realmMetadataColumnInfo.projectsNameColumn, realmMetadata.realmGet$projectsName());
        UncheckedRow row = osObjectBuilder.a();
        // The thread's context is filled with the realm, the new row, its column info, false and
        // an empty list before the proxy is built. realm$injectObjectContext reads exactly these
        // five fields, and realmObjectContext2.a() is called right after construction.
        BaseRealm.RealmObjectContext realmObjectContext2 = BaseRealm.objectContext.get();
        RealmSchema schema = realm.q();
        schema.a();
        ColumnInfo rowColumnInfo = schema.g.a(RealmMetadata.class);
        List<String> emptyList = Collections.emptyList();
        realmObjectContext2.a = realm;
        realmObjectContext2.b = row;
        realmObjectContext2.c = rowColumnInfo;
        // The false stored in d becomes proxyState.f through injection.
        realmObjectContext2.d = false;
        realmObjectContext2.e = emptyList;
        RealmMetadataProxy realmMetadataProxy = new RealmMetadataProxy();
        realmObjectContext2.a();
        // The new proxy goes into map before any link is followed. A linked object that points
        // back to this one then finds this proxy instead of starting a second copy.
        map.put(realmMetadata, realmMetadataProxy);
        // Each single link is handled in one of three ways. Null clears it. A target already in
        // map is linked directly. Any other target is copied by its own proxy class, using column
        // info from the schema, and the result is linked. For example, a user already copied
        // through another object is linked to that earlier copy.
        RealmUser user = realmMetadata.realmGet$user();
        if (user == null) {
            realmMetadataProxy.realmSet$user(null);
        } else {
            RealmUser realmUser = (RealmUser) map.get(user);
            if (realmUser != null) {
                realmMetadataProxy.realmSet$user(realmUser);
            } else {
                // userSchema.a() runs before g.a(RealmUser.class), the same order kept before
                // every column-info lookup in this method.
                RealmSchema userSchema = realm.p;
                userSchema.a();
                realmMetadataProxy.realmSet$user(RealmUserProxy.copyOrUpdate(realm, (RealmUserProxy.RealmUserColumnInfo) userSchema.g.a(RealmUser.class), user, update, map, set));
            }
        }
        RealmMetadataPreferences metadataPreferences = realmMetadata.realmGet$metadataPreferences();
        if (metadataPreferences == null) {
            realmMetadataProxy.realmSet$metadataPreferences(null);
        } else {
            RealmMetadataPreferences realmMetadataPreferences = (RealmMetadataPreferences) map.get(metadataPreferences);
            if (realmMetadataPreferences != null) {
                realmMetadataProxy.realmSet$metadataPreferences(realmMetadataPreferences);
            } else {
                RealmSchema preferencesSchema = realm.p;
                preferencesSchema.a();
                realmMetadataProxy.realmSet$metadataPreferences(RealmMetadataPreferencesProxy.copyOrUpdate(realm, (RealmMetadataPreferencesProxy.RealmMetadataPreferencesColumnInfo) preferencesSchema.g.a(RealmMetadataPreferences.class), metadataPreferences, update, map, set));
            }
        }
        // Project preferences follow the same three cases as the user link, using
        // RealmProjectPreferencesProxy for targets not yet in map.
        RealmProjectPreferences projectPreferences = realmMetadata.realmGet$projectPreferences();
        if (projectPreferences == null) {
            realmMetadataProxy.realmSet$projectPreferences(null);
        } else {
            RealmProjectPreferences realmProjectPreferences = (RealmProjectPreferences) map.get(projectPreferences);
            if (realmProjectPreferences != null) {
                realmMetadataProxy.realmSet$projectPreferences(realmProjectPreferences);
            } else {
                RealmSchema projectSchema = realm.p;
                projectSchema.a();
                realmMetadataProxy.realmSet$projectPreferences(RealmProjectPreferencesProxy.copyOrUpdate(realm, (RealmProjectPreferencesProxy.RealmProjectPreferencesColumnInfo) projectSchema.g.a(RealmProjectPreferences.class), projectPreferences, update, map, set));
            }
        }
        // A non-null source list replaces the proxy's list. The list is cleared, then each element
        // is added in order, either mapped or newly copied. A null source list leaves the new
        // row's list as created.
        RealmList<RealmTaskAreaGroup> taskAreas = realmMetadata.realmGet$taskAreas();
        if (taskAreas != null) {
            RealmList<RealmTaskAreaGroup> proxyTaskAreas = realmMetadataProxy.realmGet$taskAreas();
            proxyTaskAreas.clear();
            for (int i = 0; i < taskAreas.size(); i++) {
                RealmTaskAreaGroup realmTaskAreaGroup = taskAreas.get(i);
                // An element that already appeared elsewhere in the graph, even earlier in this
                // same list, reuses its mapped copy. So [A, A] produces two entries pointing at
                // one row.
                RealmTaskAreaGroup realmTaskAreaGroup2 = (RealmTaskAreaGroup) map.get(realmTaskAreaGroup);
                if (realmTaskAreaGroup2 != null) {
                    proxyTaskAreas.add(realmTaskAreaGroup2);
                } else {
                    RealmSchema itemSchema = realm.p;
                    itemSchema.a();
                    proxyTaskAreas.add(RealmTaskAreaGroupProxy.copyOrUpdate(realm, (RealmTaskAreaGroupProxy.RealmTaskAreaGroupColumnInfo) itemSchema.g.a(RealmTaskAreaGroup.class), realmTaskAreaGroup, update, map, set));
                }
            }
        }
        RealmList<RealmStore> stores = realmMetadata.realmGet$stores();
        if (stores != null) {
            RealmList<RealmStore> proxyStores = realmMetadataProxy.realmGet$stores();
            proxyStores.clear();
            for (int i2 = 0; i2 < stores.size(); i2++) {
                RealmStore realmStore = stores.get(i2);
                RealmStore realmStore2 = (RealmStore) map.get(realmStore);
                if (realmStore2 != null) {
                    proxyStores.add(realmStore2);
                } else {
                    RealmSchema itemSchema = realm.p;
                    itemSchema.a();
                    proxyStores.add(RealmStoreProxy.copyOrUpdate(realm, (RealmStoreProxy.RealmStoreColumnInfo) itemSchema.g.a(RealmStore.class), realmStore, update, map, set));
                }
            }
        }
        // projectCycle and routeCycle both go through RealmCycleProxy. If both point at one
        // RealmCycle, the routeCycle lookup finds the projectCycle copy in map.
        RealmCycle projectCycle = realmMetadata.realmGet$projectCycle();
        if (projectCycle == null) {
            realmMetadataProxy.realmSet$projectCycle(null);
        } else {
            RealmCycle realmCycle = (RealmCycle) map.get(projectCycle);
            if (realmCycle != null) {
                realmMetadataProxy.realmSet$projectCycle(realmCycle);
            } else {
                RealmSchema cycleSchema = realm.p;
                cycleSchema.a();
                realmMetadataProxy.realmSet$projectCycle(RealmCycleProxy.copyOrUpdate(realm, (RealmCycleProxy.RealmCycleColumnInfo) cycleSchema.g.a(RealmCycle.class), projectCycle, update, map, set));
            }
        }
        RealmCycle routeCycle = realmMetadata.realmGet$routeCycle();
        if (routeCycle == null) {
            realmMetadataProxy.realmSet$routeCycle(null);
        } else {
            RealmCycle realmCycle2 = (RealmCycle) map.get(routeCycle);
            if (realmCycle2 != null) {
                realmMetadataProxy.realmSet$routeCycle(realmCycle2);
            } else {
                RealmSchema cycleSchema = realm.p;
                cycleSchema.a();
                realmMetadataProxy.realmSet$routeCycle(RealmCycleProxy.copyOrUpdate(realm, (RealmCycleProxy.RealmCycleColumnInfo) cycleSchema.g.a(RealmCycle.class), routeCycle, update, map, set));
            }
        }
        // The remaining lists repeat the task-areas pattern, each with its own element proxy
        // class. The block order sets the order in which new element rows are created.
        RealmList<MetaStoreVisitTypes> storeVisitTypes = realmMetadata.realmGet$storeVisitTypes();
        if (storeVisitTypes != null) {
            RealmList<MetaStoreVisitTypes> proxyStoreVisitTypes = realmMetadataProxy.realmGet$storeVisitTypes();
            proxyStoreVisitTypes.clear();
            for (int i3 = 0; i3 < storeVisitTypes.size(); i3++) {
                MetaStoreVisitTypes metaStoreVisitTypes = storeVisitTypes.get(i3);
                MetaStoreVisitTypes metaStoreVisitTypes2 = (MetaStoreVisitTypes) map.get(metaStoreVisitTypes);
                if (metaStoreVisitTypes2 != null) {
                    proxyStoreVisitTypes.add(metaStoreVisitTypes2);
                } else {
                    RealmSchema itemSchema = realm.p;
                    itemSchema.a();
                    proxyStoreVisitTypes.add(MetaStoreVisitTypesRealmProxy.copyOrUpdate(realm, (MetaStoreVisitTypesRealmProxy.MetaStoreVisitTypesColumnInfo) itemSchema.g.a(MetaStoreVisitTypes.class), metaStoreVisitTypes, update, map, set));
                }
            }
        }
        RealmList<RealmTask> tasks = realmMetadata.realmGet$tasks();
        if (tasks != null) {
            RealmList<RealmTask> proxyTasks = realmMetadataProxy.realmGet$tasks();
            proxyTasks.clear();
            for (int i4 = 0; i4 < tasks.size(); i4++) {
                RealmTask realmTask = tasks.get(i4);
                RealmTask realmTask2 = (RealmTask) map.get(realmTask);
                if (realmTask2 != null) {
                    proxyTasks.add(realmTask2);
                } else {
                    RealmSchema itemSchema = realm.p;
                    itemSchema.a();
                    proxyTasks.add(RealmTaskProxy.copyOrUpdate(realm, (RealmTaskProxy.RealmTaskColumnInfo) itemSchema.g.a(RealmTask.class), realmTask, update, map, set));
                }
            }
        }
        RealmList<RealmStoreType> storeTypes = realmMetadata.realmGet$storeTypes();
        if (storeTypes != null) {
            RealmList<RealmStoreType> proxyStoreTypes = realmMetadataProxy.realmGet$storeTypes();
            proxyStoreTypes.clear();
            for (int i5 = 0; i5 < storeTypes.size(); i5++) {
                RealmStoreType realmStoreType = storeTypes.get(i5);
                RealmStoreType realmStoreType2 = (RealmStoreType) map.get(realmStoreType);
                if (realmStoreType2 != null) {
                    proxyStoreTypes.add(realmStoreType2);
                } else {
                    RealmSchema itemSchema = realm.p;
                    itemSchema.a();
                    proxyStoreTypes.add(RealmStoreTypeProxy.copyOrUpdate(realm, (RealmStoreTypeProxy.RealmStoreTypeColumnInfo) itemSchema.g.a(RealmStoreType.class), realmStoreType, update, map, set));
                }
            }
        }
        RealmList<MetaVisitType> visitTypes = realmMetadata.realmGet$visitTypes();
        if (visitTypes != null) {
            RealmList<MetaVisitType> proxyVisitTypes = realmMetadataProxy.realmGet$visitTypes();
            proxyVisitTypes.clear();
            for (int i6 = 0; i6 < visitTypes.size(); i6++) {
                MetaVisitType metaVisitType = visitTypes.get(i6);
                MetaVisitType metaVisitType2 = (MetaVisitType) map.get(metaVisitType);
                if (metaVisitType2 != null) {
                    proxyVisitTypes.add(metaVisitType2);
                } else {
                    RealmSchema itemSchema = realm.p;
                    itemSchema.a();
                    proxyVisitTypes.add(MetaVisitTypeRealmProxy.copyOrUpdate(realm, (MetaVisitTypeRealmProxy.MetaVisitTypeColumnInfo) itemSchema.g.a(MetaVisitType.class), metaVisitType, update, map, set));
                }
            }
        }
        RealmList<RealmRule> rules = realmMetadata.realmGet$rules();
        if (rules != null) {
            RealmList<RealmRule> proxyRules = realmMetadataProxy.realmGet$rules();
            proxyRules.clear();
            for (int i7 = 0; i7 < rules.size(); i7++) {
                RealmRule realmRule = rules.get(i7);
                RealmRule realmRule2 = (RealmRule) map.get(realmRule);
                if (realmRule2 != null) {
                    proxyRules.add(realmRule2);
                } else {
                    RealmSchema itemSchema = realm.p;
                    itemSchema.a();
                    proxyRules.add(RealmRuleProxy.copyOrUpdate(realm, (RealmRuleProxy.RealmRuleColumnInfo) itemSchema.g.a(RealmRule.class), realmRule, update, map, set));
                }
            }
        }
        // The returned proxy is the same object stored in map under realmMetadata.
        return realmMetadataProxy;
    }

    // Writes only the non-null values into a new row.
    public static long insert(Realm realm, RealmMetadata realmMetadata, Map<RealmModel, Long> map) {
        // A proxy that is not frozen and already belongs to this realm (same h.c) is not written
        // again. Its own row key is returned, and map is left without an entry for it.
        if ((realmMetadata instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmMetadata)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmMetadata;
            if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.h.c.equals(realm.h.c)) {
                return realmObjectProxy.realmGet$proxyState().c.d();
            }
        }
        // Table, native pointer and column info are fetched on every call; insertOrUpdateAll
        // resolves them once outside its loop.
        Table table = realm.p.c(RealmMetadata.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmMetadataColumnInfo columnInfo = (RealmMetadataColumnInfo) schema.g.a(RealmMetadata.class);
        // The new row key is recorded before any link is followed, so a cycle back to this object
        // reuses the key instead of inserting again.
        long rowKey = OsObject.createRow(table);
        map.put(realmMetadata, Long.valueOf(rowKey));
        // For each link, a key already in map is reused; otherwise the target type's insert is
        // called and returns the key. The link is then set with false as the last argument. For
        // example, two RealmMetadata objects sharing one RealmUser insert it once, and the second
        // finds its key in map.
        RealmUser user = realmMetadata.realmGet$user();
        if (user != null) {
            Long key = map.get(user);
            if (key == null) {
                key = Long.valueOf(RealmUserProxy.insert(realm, user, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowKey, key.longValue(), false);
        }
        String projectsName = realmMetadata.realmGet$projectsName();
        // A null name writes nothing, so the cell keeps whatever value the new row starts with.
        if (projectsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectsNameColumn, rowKey, projectsName, false);
        }
        RealmMetadataPreferences metadataPreferences = realmMetadata.realmGet$metadataPreferences();
        if (metadataPreferences != null) {
            Long key = map.get(metadataPreferences);
            if (key == null) {
                key = Long.valueOf(RealmMetadataPreferencesProxy.insert(realm, metadataPreferences, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metadataPreferencesColumn, rowKey, key.longValue(), false);
        }
        RealmProjectPreferences projectPreferences = realmMetadata.realmGet$projectPreferences();
        if (projectPreferences != null) {
            Long key = map.get(projectPreferences);
            if (key == null) {
                key = Long.valueOf(RealmProjectPreferencesProxy.insert(realm, projectPreferences, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectPreferencesColumn, rowKey, key.longValue(), false);
        }
        // Each non-null list is opened as an OsList over the new row's column, and every element's
        // key is appended in order with no removal first. A null list is skipped entirely.
        RealmList<RealmTaskAreaGroup> taskAreas = realmMetadata.realmGet$taskAreas();
        if (taskAreas != null) {
            OsList osList = new OsList(table.e(rowKey), columnInfo.taskAreasColumn);
            for (RealmTaskAreaGroup taskArea : taskAreas) {
                Long key = map.get(taskArea);
                if (key == null) {
                    key = Long.valueOf(RealmTaskAreaGroupProxy.insert(realm, taskArea, map));
                }
                OsList.nativeAddRow(osList.f, key.longValue());
            }
        }
        RealmList<RealmStore> stores = realmMetadata.realmGet$stores();
        if (stores != null) {
            OsList osList2 = new OsList(table.e(rowKey), columnInfo.storesColumn);
            for (RealmStore store : stores) {
                Long key = map.get(store);
                if (key == null) {
                    key = Long.valueOf(RealmStoreProxy.insert(realm, store, map));
                }
                OsList.nativeAddRow(osList2.f, key.longValue());
            }
        }
        // Both cycle links call RealmCycleProxy.insert; a cycle already inserted for projectCycle
        // is found in map when routeCycle points at it too.
        RealmCycle projectCycle = realmMetadata.realmGet$projectCycle();
        if (projectCycle != null) {
            Long key = map.get(projectCycle);
            if (key == null) {
                key = Long.valueOf(RealmCycleProxy.insert(realm, projectCycle, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectCycleColumn, rowKey, key.longValue(), false);
        }
        RealmCycle routeCycle = realmMetadata.realmGet$routeCycle();
        if (routeCycle != null) {
            Long key = map.get(routeCycle);
            if (key == null) {
                key = Long.valueOf(RealmCycleProxy.insert(realm, routeCycle, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.routeCycleColumn, rowKey, key.longValue(), false);
        }
        // The last four lists repeat the task-areas step with their own proxy classes, so a
        // duplicate element still adds one entry per occurrence but only one row.
        RealmList<MetaStoreVisitTypes> storeVisitTypes = realmMetadata.realmGet$storeVisitTypes();
        if (storeVisitTypes != null) {
            OsList osList3 = new OsList(table.e(rowKey), columnInfo.storeVisitTypesColumn);
            for (MetaStoreVisitTypes storeVisitType : storeVisitTypes) {
                Long key = map.get(storeVisitType);
                if (key == null) {
                    key = Long.valueOf(MetaStoreVisitTypesRealmProxy.insert(realm, storeVisitType, map));
                }
                OsList.nativeAddRow(osList3.f, key.longValue());
            }
        }
        RealmList<RealmTask> tasks = realmMetadata.realmGet$tasks();
        if (tasks != null) {
            OsList osList4 = new OsList(table.e(rowKey), columnInfo.tasksColumn);
            for (RealmTask task : tasks) {
                Long key = map.get(task);
                if (key == null) {
                    key = Long.valueOf(RealmTaskProxy.insert(realm, task, map));
                }
                OsList.nativeAddRow(osList4.f, key.longValue());
            }
        }
        RealmList<RealmStoreType> storeTypes = realmMetadata.realmGet$storeTypes();
        if (storeTypes != null) {
            OsList osList5 = new OsList(table.e(rowKey), columnInfo.storeTypesColumn);
            for (RealmStoreType storeType : storeTypes) {
                Long key = map.get(storeType);
                if (key == null) {
                    key = Long.valueOf(RealmStoreTypeProxy.insert(realm, storeType, map));
                }
                OsList.nativeAddRow(osList5.f, key.longValue());
            }
        }
        RealmList<MetaVisitType> visitTypes = realmMetadata.realmGet$visitTypes();
        if (visitTypes != null) {
            OsList osList6 = new OsList(table.e(rowKey), columnInfo.visitTypesColumn);
            for (MetaVisitType visitType : visitTypes) {
                Long key = map.get(visitType);
                if (key == null) {
                    key = Long.valueOf(MetaVisitTypeRealmProxy.insert(realm, visitType, map));
                }
                OsList.nativeAddRow(osList6.f, key.longValue());
            }
        }
        RealmList<RealmRule> rules = realmMetadata.realmGet$rules();
        if (rules != null) {
            OsList osList7 = new OsList(table.e(rowKey), columnInfo.rulesColumn);
            for (RealmRule rule : rules) {
                Long key = map.get(rule);
                if (key == null) {
                    key = Long.valueOf(RealmRuleProxy.insert(realm, rule, map));
                }
                OsList.nativeAddRow(osList7.f, key.longValue());
            }
        }
        // This is the key of the row just created, which is also stored in map under
        // realmMetadata.
        return rowKey;
    }

    // Writes every value into a new row, clearing links, strings and lists that are null.
    public static long insertOrUpdate(Realm realm, RealmMetadata realmMetadata, Map<RealmModel, Long> map) {
        // The managed-object shortcut matches insert: a matching h.c returns the existing key
        // without touching map.
        if ((realmMetadata instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmMetadata)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmMetadata;
            if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.h.c.equals(realm.h.c)) {
                return realmObjectProxy.realmGet$proxyState().c.d();
            }
        }
        Table table = realm.p.c(RealmMetadata.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmMetadataColumnInfo columnInfo = (RealmMetadataColumnInfo) schema.g.a(RealmMetadata.class);
        long rowKey = OsObject.createRow(table);
        map.put(realmMetadata, Long.valueOf(rowKey));
        // Nested writes call each linked type's insertOrUpdate, so the null-clearing rules below
        // apply throughout the graph, not only to this row.
        RealmUser user = realmMetadata.realmGet$user();
        if (user != null) {
            Long key = map.get(user);
            if (key == null) {
                key = Long.valueOf(RealmUserProxy.insertOrUpdate(realm, user, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowKey, key.longValue(), false);
        } else {
            // Unlike insert, a null link is cleared explicitly with nativeNullifyLink instead of
            // being left alone.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumn, rowKey);
        }
        String projectsName = realmMetadata.realmGet$projectsName();
        if (projectsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectsNameColumn, rowKey, projectsName, false);
        } else {
            // A null name is written as null through nativeSetNull rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.projectsNameColumn, rowKey, false);
        }
        RealmMetadataPreferences metadataPreferences = realmMetadata.realmGet$metadataPreferences();
        if (metadataPreferences != null) {
            Long key = map.get(metadataPreferences);
            if (key == null) {
                key = Long.valueOf(RealmMetadataPreferencesProxy.insertOrUpdate(realm, metadataPreferences, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metadataPreferencesColumn, rowKey, key.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metadataPreferencesColumn, rowKey);
        }
        RealmProjectPreferences projectPreferences = realmMetadata.realmGet$projectPreferences();
        if (projectPreferences != null) {
            Long key = map.get(projectPreferences);
            if (key == null) {
                key = Long.valueOf(RealmProjectPreferencesProxy.insertOrUpdate(realm, projectPreferences, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectPreferencesColumn, rowKey, key.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.projectPreferencesColumn, rowKey);
        }
        // For each list, a null source or a size that differs from osList.b() empties the stored
        // list and refills it from the source, leaving it empty for null. For example, a source of
        // four against b() of 0 is cleared and gets four keys.
        OsList osList = new OsList(table.e(rowKey), columnInfo.taskAreasColumn);
        RealmList<RealmTaskAreaGroup> taskAreas = realmMetadata.realmGet$taskAreas();
        if (taskAreas == null || taskAreas.size() != osList.b()) {
            OsList.nativeRemoveAll(osList.f);
            if (taskAreas != null) {
                for (RealmTaskAreaGroup taskArea : taskAreas) {
                    Long key = map.get(taskArea);
                    if (key == null) {
                        key = Long.valueOf(RealmTaskAreaGroupProxy.insertOrUpdate(realm, taskArea, map));
                    }
                    OsList.nativeAddRow(osList.f, key.longValue());
                }
            }
        } else {
            int size = taskAreas.size();
            RealmTaskAreaGroup taskArea;
            Long key;
            // With equal sizes, each element's key comes from map or from inserting it. That key
            // is passed with the OsList and index to TextHelper.a, whose return value becomes the
            // next index.
            for (int i = 0; i < size; i = TextHelper.a(key == null ? Long.valueOf(RealmTaskAreaGroupProxy.insertOrUpdate(realm, taskArea, map)) : key, osList, i, i, 1)) {
                taskArea = taskAreas.get(i);
                key = map.get(taskArea);
            }
        }
        OsList osList2 = new OsList(table.e(rowKey), columnInfo.storesColumn);
        RealmList<RealmStore> stores = realmMetadata.realmGet$stores();
        if (stores == null || stores.size() != osList2.b()) {
            OsList.nativeRemoveAll(osList2.f);
            if (stores != null) {
                for (RealmStore store : stores) {
                    Long key = map.get(store);
                    if (key == null) {
                        key = Long.valueOf(RealmStoreProxy.insertOrUpdate(realm, store, map));
                    }
                    OsList.nativeAddRow(osList2.f, key.longValue());
                }
            }
        } else {
            int size2 = stores.size();
            RealmStore store;
            Long key;
            for (int i2 = 0; i2 < size2; i2 = TextHelper.a(key == null ? Long.valueOf(RealmStoreProxy.insertOrUpdate(realm, store, map)) : key, osList2, i2, i2, 1)) {
                store = stores.get(i2);
                key = map.get(store);
            }
        }
        // Cycle links follow the same set-or-nullify rule as the other single links, through
        // RealmCycleProxy.insertOrUpdate.
        RealmCycle projectCycle = realmMetadata.realmGet$projectCycle();
        if (projectCycle != null) {
            Long key = map.get(projectCycle);
            if (key == null) {
                key = Long.valueOf(RealmCycleProxy.insertOrUpdate(realm, projectCycle, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectCycleColumn, rowKey, key.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.projectCycleColumn, rowKey);
        }
        RealmCycle routeCycle = realmMetadata.realmGet$routeCycle();
        if (routeCycle != null) {
            Long key = map.get(routeCycle);
            if (key == null) {
                key = Long.valueOf(RealmCycleProxy.insertOrUpdate(realm, routeCycle, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.routeCycleColumn, rowKey, key.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.routeCycleColumn, rowKey);
        }
        // Store visit types, tasks, store types, visit types and rules repeat the task-areas list
        // logic with their own proxy classes.
        OsList osList3 = new OsList(table.e(rowKey), columnInfo.storeVisitTypesColumn);
        RealmList<MetaStoreVisitTypes> storeVisitTypes = realmMetadata.realmGet$storeVisitTypes();
        if (storeVisitTypes == null || storeVisitTypes.size() != osList3.b()) {
            OsList.nativeRemoveAll(osList3.f);
            if (storeVisitTypes != null) {
                for (MetaStoreVisitTypes storeVisitType : storeVisitTypes) {
                    Long key = map.get(storeVisitType);
                    if (key == null) {
                        key = Long.valueOf(MetaStoreVisitTypesRealmProxy.insertOrUpdate(realm, storeVisitType, map));
                    }
                    OsList.nativeAddRow(osList3.f, key.longValue());
                }
            }
        } else {
            int size3 = storeVisitTypes.size();
            MetaStoreVisitTypes storeVisitType;
            Long key;
            for (int i3 = 0; i3 < size3; i3 = TextHelper.a(key == null ? Long.valueOf(MetaStoreVisitTypesRealmProxy.insertOrUpdate(realm, storeVisitType, map)) : key, osList3, i3, i3, 1)) {
                storeVisitType = storeVisitTypes.get(i3);
                key = map.get(storeVisitType);
            }
        }
        OsList osList4 = new OsList(table.e(rowKey), columnInfo.tasksColumn);
        RealmList<RealmTask> tasks = realmMetadata.realmGet$tasks();
        if (tasks == null || tasks.size() != osList4.b()) {
            OsList.nativeRemoveAll(osList4.f);
            if (tasks != null) {
                for (RealmTask task : tasks) {
                    Long key = map.get(task);
                    if (key == null) {
                        key = Long.valueOf(RealmTaskProxy.insertOrUpdate(realm, task, map));
                    }
                    OsList.nativeAddRow(osList4.f, key.longValue());
                }
            }
        } else {
            int size4 = tasks.size();
            RealmTask task;
            Long key;
            for (int i4 = 0; i4 < size4; i4 = TextHelper.a(key == null ? Long.valueOf(RealmTaskProxy.insertOrUpdate(realm, task, map)) : key, osList4, i4, i4, 1)) {
                task = tasks.get(i4);
                key = map.get(task);
            }
        }
        OsList osList5 = new OsList(table.e(rowKey), columnInfo.storeTypesColumn);
        RealmList<RealmStoreType> storeTypes = realmMetadata.realmGet$storeTypes();
        if (storeTypes == null || storeTypes.size() != osList5.b()) {
            OsList.nativeRemoveAll(osList5.f);
            if (storeTypes != null) {
                for (RealmStoreType storeType : storeTypes) {
                    Long key = map.get(storeType);
                    if (key == null) {
                        key = Long.valueOf(RealmStoreTypeProxy.insertOrUpdate(realm, storeType, map));
                    }
                    OsList.nativeAddRow(osList5.f, key.longValue());
                }
            }
        } else {
            int size5 = storeTypes.size();
            RealmStoreType storeType;
            Long key;
            for (int i5 = 0; i5 < size5; i5 = TextHelper.a(key == null ? Long.valueOf(RealmStoreTypeProxy.insertOrUpdate(realm, storeType, map)) : key, osList5, i5, i5, 1)) {
                storeType = storeTypes.get(i5);
                key = map.get(storeType);
            }
        }
        OsList osList6 = new OsList(table.e(rowKey), columnInfo.visitTypesColumn);
        RealmList<MetaVisitType> visitTypes = realmMetadata.realmGet$visitTypes();
        if (visitTypes == null || visitTypes.size() != osList6.b()) {
            OsList.nativeRemoveAll(osList6.f);
            if (visitTypes != null) {
                for (MetaVisitType visitType : visitTypes) {
                    Long key = map.get(visitType);
                    if (key == null) {
                        key = Long.valueOf(MetaVisitTypeRealmProxy.insertOrUpdate(realm, visitType, map));
                    }
                    OsList.nativeAddRow(osList6.f, key.longValue());
                }
            }
        } else {
            int size6 = visitTypes.size();
            MetaVisitType visitType;
            Long key;
            for (int i6 = 0; i6 < size6; i6 = TextHelper.a(key == null ? Long.valueOf(MetaVisitTypeRealmProxy.insertOrUpdate(realm, visitType, map)) : key, osList6, i6, i6, 1)) {
                visitType = visitTypes.get(i6);
                key = map.get(visitType);
            }
        }
        OsList osList7 = new OsList(table.e(rowKey), columnInfo.rulesColumn);
        RealmList<RealmRule> rules = realmMetadata.realmGet$rules();
        if (rules == null || rules.size() != osList7.b()) {
            OsList.nativeRemoveAll(osList7.f);
            // For rules, the method returns from inside the mismatch branch; the value is the same
            // rowKey as the final return.
            if (rules == null) {
                return rowKey;
            }
            for (RealmRule rule : rules) {
                Long key = map.get(rule);
                if (key == null) {
                    key = Long.valueOf(RealmRuleProxy.insertOrUpdate(realm, rule, map));
                }
                OsList.nativeAddRow(osList7.f, key.longValue());
            }
            return rowKey;
        }
        int size7 = rules.size();
        RealmRule rule;
        Long key;
        for (int i7 = 0; i7 < size7; i7 = TextHelper.a(key == null ? Long.valueOf(RealmRuleProxy.insertOrUpdate(realm, rule, map)) : key, osList7, i7, i7, 1)) {
            rule = rules.get(i7);
            key = map.get(rule);
        }
        return rowKey;
    }

    /**
     * Writes every object the iterator yields and returns nothing; each resulting row key is left
     * in map under its object. Each item is cast to RealmMetadata, so any other model type in the
     * iterator throws ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        // Table, native pointer and column info are resolved once and reused for every object in
        // the loop.
        Table table = realm.p.c(RealmMetadata.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.p;
        schema.a();
        RealmMetadataColumnInfo columnInfo = (RealmMetadataColumnInfo) schema.g.a(RealmMetadata.class);
        while (it.hasNext()) {
            RealmMetadata realmMetadata = (RealmMetadata) it.next();
            // An object already in map, whether from earlier in this iterator or from a nested
            // call, is skipped, so duplicates are written once.
            if (map.containsKey(realmMetadata)) {
                continue;
            }
            if ((realmMetadata instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmMetadata)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmMetadata;
                // A proxy already in this realm has its own key recorded in map, which insert and
                // insertOrUpdate do not do. Later objects that link to it then reuse that key.
                if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.h.c.equals(realm.h.c)) {
                    map.put(realmMetadata, Long.valueOf(realmObjectProxy.realmGet$proxyState().c.d()));
                    continue;
                }
            }
            // From here each object goes through the same steps as insertOrUpdate: new row, key
            // into map, links set or nullified, string set or nulled, and lists rebuilt or walked
            // per index.
            long rowKey = OsObject.createRow(table);
            map.put(realmMetadata, Long.valueOf(rowKey));
            RealmUser user = realmMetadata.realmGet$user();
            if (user != null) {
                Long key = map.get(user);
                if (key == null) {
                    key = Long.valueOf(RealmUserProxy.insertOrUpdate(realm, user, map));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowKey, key.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumn, rowKey);
            }
            String projectsName = realmMetadata.realmGet$projectsName();
            if (projectsName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectsNameColumn, rowKey, projectsName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectsNameColumn, rowKey, false);
            }
            RealmMetadataPreferences metadataPreferences = realmMetadata.realmGet$metadataPreferences();
            if (metadataPreferences != null) {
                Long key = map.get(metadataPreferences);
                if (key == null) {
                    key = Long.valueOf(RealmMetadataPreferencesProxy.insertOrUpdate(realm, metadataPreferences, map));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.metadataPreferencesColumn, rowKey, key.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.metadataPreferencesColumn, rowKey);
            }
            RealmProjectPreferences projectPreferences = realmMetadata.realmGet$projectPreferences();
            if (projectPreferences != null) {
                Long key = map.get(projectPreferences);
                if (key == null) {
                    key = Long.valueOf(RealmProjectPreferencesProxy.insertOrUpdate(realm, projectPreferences, map));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.projectPreferencesColumn, rowKey, key.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.projectPreferencesColumn, rowKey);
            }
            // The list logic inside the loop is the same as in insertOrUpdate, so a change to one
            // copy of it usually belongs in the other as well.
            OsList osList = new OsList(table.e(rowKey), columnInfo.taskAreasColumn);
            RealmList<RealmTaskAreaGroup> taskAreas = realmMetadata.realmGet$taskAreas();
            if (taskAreas == null || taskAreas.size() != osList.b()) {
                OsList.nativeRemoveAll(osList.f);
                if (taskAreas != null) {
                    for (RealmTaskAreaGroup taskArea : taskAreas) {
                        Long key = map.get(taskArea);
                        if (key == null) {
                            key = Long.valueOf(RealmTaskAreaGroupProxy.insertOrUpdate(realm, taskArea, map));
                        }
                        OsList.nativeAddRow(osList.f, key.longValue());
                    }
                }
            } else {
                int size = taskAreas.size();
                RealmTaskAreaGroup taskArea;
                Long key;
                for (int i = 0; i < size; i = TextHelper.a(key == null ? Long.valueOf(RealmTaskAreaGroupProxy.insertOrUpdate(realm, taskArea, map)) : key, osList, i, i, 1)) {
                    taskArea = taskAreas.get(i);
                    key = map.get(taskArea);
                }
            }
            OsList osList2 = new OsList(table.e(rowKey), columnInfo.storesColumn);
            RealmList<RealmStore> stores = realmMetadata.realmGet$stores();
            if (stores == null || stores.size() != osList2.b()) {
                OsList.nativeRemoveAll(osList2.f);
                if (stores != null) {
                    for (RealmStore store : stores) {
                        Long key = map.get(store);
                        if (key == null) {
                            key = Long.valueOf(RealmStoreProxy.insertOrUpdate(realm, store, map));
                        }
                        OsList.nativeAddRow(osList2.f, key.longValue());
                    }
                }
            } else {
                int size2 = stores.size();
                RealmStore store;
                Long key;
                for (int i2 = 0; i2 < size2; i2 = TextHelper.a(key == null ? Long.valueOf(RealmStoreProxy.insertOrUpdate(realm, store, map)) : key, osList2, i2, i2, 1)) {
                    store = stores.get(i2);
                    key = map.get(store);
                }
            }
            RealmCycle projectCycle = realmMetadata.realmGet$projectCycle();
            if (projectCycle != null) {
                Long key = map.get(projectCycle);
                if (key == null) {
                    key = Long.valueOf(RealmCycleProxy.insertOrUpdate(realm, projectCycle, map));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.projectCycleColumn, rowKey, key.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.projectCycleColumn, rowKey);
            }
            RealmCycle routeCycle = realmMetadata.realmGet$routeCycle();
            if (routeCycle != null) {
                Long key = map.get(routeCycle);
                if (key == null) {
                    key = Long.valueOf(RealmCycleProxy.insertOrUpdate(realm, routeCycle, map));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.routeCycleColumn, rowKey, key.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.routeCycleColumn, rowKey);
            }
            OsList osList3 = new OsList(table.e(rowKey), columnInfo.storeVisitTypesColumn);
            RealmList<MetaStoreVisitTypes> storeVisitTypes = realmMetadata.realmGet$storeVisitTypes();
            if (storeVisitTypes == null || storeVisitTypes.size() != osList3.b()) {
                OsList.nativeRemoveAll(osList3.f);
                if (storeVisitTypes != null) {
                    for (MetaStoreVisitTypes storeVisitType : storeVisitTypes) {
                        Long key = map.get(storeVisitType);
                        if (key == null) {
                            key = Long.valueOf(MetaStoreVisitTypesRealmProxy.insertOrUpdate(realm, storeVisitType, map));
                        }
                        OsList.nativeAddRow(osList3.f, key.longValue());
                    }
                }
            } else {
                int size3 = storeVisitTypes.size();
                MetaStoreVisitTypes storeVisitType;
                Long key;
                for (int i3 = 0; i3 < size3; i3 = TextHelper.a(key == null ? Long.valueOf(MetaStoreVisitTypesRealmProxy.insertOrUpdate(realm, storeVisitType, map)) : key, osList3, i3, i3, 1)) {
                    storeVisitType = storeVisitTypes.get(i3);
                    key = map.get(storeVisitType);
                }
            }
            OsList osList4 = new OsList(table.e(rowKey), columnInfo.tasksColumn);
            RealmList<RealmTask> tasks = realmMetadata.realmGet$tasks();
            if (tasks == null || tasks.size() != osList4.b()) {
                OsList.nativeRemoveAll(osList4.f);
                if (tasks != null) {
                    for (RealmTask task : tasks) {
                        Long key = map.get(task);
                        if (key == null) {
                            key = Long.valueOf(RealmTaskProxy.insertOrUpdate(realm, task, map));
                        }
                        OsList.nativeAddRow(osList4.f, key.longValue());
                    }
                }
            } else {
                int size4 = tasks.size();
                RealmTask task;
                Long key;
                for (int i4 = 0; i4 < size4; i4 = TextHelper.a(key == null ? Long.valueOf(RealmTaskProxy.insertOrUpdate(realm, task, map)) : key, osList4, i4, i4, 1)) {
                    task = tasks.get(i4);
                    key = map.get(task);
                }
            }
            OsList osList5 = new OsList(table.e(rowKey), columnInfo.storeTypesColumn);
            RealmList<RealmStoreType> storeTypes = realmMetadata.realmGet$storeTypes();
            if (storeTypes == null || storeTypes.size() != osList5.b()) {
                OsList.nativeRemoveAll(osList5.f);
                if (storeTypes != null) {
                    for (RealmStoreType storeType : storeTypes) {
                        Long key = map.get(storeType);
                        if (key == null) {
                            key = Long.valueOf(RealmStoreTypeProxy.insertOrUpdate(realm, storeType, map));
                        }
                        OsList.nativeAddRow(osList5.f, key.longValue());
                    }
                }
            } else {
                int size5 = storeTypes.size();
                RealmStoreType storeType;
                Long key;
                for (int i5 = 0; i5 < size5; i5 = TextHelper.a(key == null ? Long.valueOf(RealmStoreTypeProxy.insertOrUpdate(realm, storeType, map)) : key, osList5, i5, i5, 1)) {
                    storeType = storeTypes.get(i5);
                    key = map.get(storeType);
                }
            }
            OsList osList6 = new OsList(table.e(rowKey), columnInfo.visitTypesColumn);
            RealmList<MetaVisitType> visitTypes = realmMetadata.realmGet$visitTypes();
            if (visitTypes == null || visitTypes.size() != osList6.b()) {
                OsList.nativeRemoveAll(osList6.f);
                if (visitTypes != null) {
                    for (MetaVisitType visitType : visitTypes) {
                        Long key = map.get(visitType);
                        if (key == null) {
                            key = Long.valueOf(MetaVisitTypeRealmProxy.insertOrUpdate(realm, visitType, map));
                        }
                        OsList.nativeAddRow(osList6.f, key.longValue());
                    }
                }
            } else {
                int size6 = visitTypes.size();
                MetaVisitType visitType;
                Long key;
                for (int i6 = 0; i6 < size6; i6 = TextHelper.a(key == null ? Long.valueOf(MetaVisitTypeRealmProxy.insertOrUpdate(realm, visitType, map)) : key, osList6, i6, i6, 1)) {
                    visitType = visitTypes.get(i6);
                    key = map.get(visitType);
                }
            }
            // Rules is the last list; unlike insertOrUpdate, the loop continues to the next object
            // instead of returning.
            OsList osList7 = new OsList(table.e(rowKey), columnInfo.rulesColumn);
            RealmList<RealmRule> rules = realmMetadata.realmGet$rules();
            if (rules == null || rules.size() != osList7.b()) {
                OsList.nativeRemoveAll(osList7.f);
                if (rules != null) {
                    for (RealmRule rule : rules) {
                        Long key = map.get(rule);
                        if (key == null) {
                            key = Long.valueOf(RealmRuleProxy.insertOrUpdate(realm, rule, map));
                        }
                        OsList.nativeAddRow(osList7.f, key.longValue());
                    }
                }
            } else {
                int size7 = rules.size();
                RealmRule rule;
                Long key;
                for (int i7 = 0; i7 < size7; i7 = TextHelper.a(key == null ? Long.valueOf(RealmRuleProxy.insertOrUpdate(realm, rule, map)) : key, osList7, i7, i7, 1)) {
                    rule = rules.get(i7);
                    key = map.get(rule);
                }
            }
        }
    }

    /**
     * Builds a plain RealmMetadata from a managed one, following links down to maxDepth, and
     * returns null when currentDepth exceeds maxDepth or the input is null. For each source
     * object, map keeps the copy and the shallowest depth at which it was copied. For example,
     * maxDepth 0 gives a copy with projectsName set, every single link null (child calls get depth
     * 1) and every list null.
     */
    public static RealmMetadata createDetachedCopy(RealmMetadata realmMetadata, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        RealmMetadata realmMetadata2;
        if (currentDepth > maxDepth || realmMetadata == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(realmMetadata);
        // On a first visit, a new object is registered at this depth before its fields are filled,
        // so a cycle back here returns it instead of recursing forever.
        if (cacheData == null) {
            realmMetadata2 = new RealmMetadata();
            map.put(realmMetadata, new RealmObjectProxy.CacheData<>(currentDepth, realmMetadata2));
        } else if (currentDepth >= cacheData.a) {
            return (RealmMetadata) cacheData.b;
        } else {
            RealmMetadata realmMetadata3 = (RealmMetadata) cacheData.b;
            cacheData.a = currentDepth;
            realmMetadata2 = realmMetadata3;
        }
        // The input must be a proxy, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmMetadata).realmGet$proxyState().e;
        RealmUser user = realmMetadata.realmGet$user();
        // Every child, whether a link or a list element, is copied at currentDepth + 1.
        int nextDepth = currentDepth + 1;
        realmMetadata2.realmSet$user(RealmUserProxy.createDetachedCopy(user, nextDepth, maxDepth, map));
        // projectsName is copied at every depth that reaches this point, since it needs no
        // recursion.
        realmMetadata2.realmSet$projectsName(realmMetadata.realmGet$projectsName());
        realmMetadata2.realmSet$metadataPreferences(RealmMetadataPreferencesProxy.createDetachedCopy(realmMetadata.realmGet$metadataPreferences(), nextDepth, maxDepth, map));
        realmMetadata2.realmSet$projectPreferences(RealmProjectPreferencesProxy.createDetachedCopy(realmMetadata.realmGet$projectPreferences(), nextDepth, maxDepth, map));
        // At the last allowed depth, lists are set to null rather than empty. Single links need no
        // such check, because the child call returns null by itself once nextDepth exceeds
        // maxDepth.
        if (currentDepth == maxDepth) {
            realmMetadata2.realmSet$taskAreas(null);
        } else {
            RealmList<RealmTaskAreaGroup> taskAreas = realmMetadata.realmGet$taskAreas();
            // The fresh list is attached before it is filled, and elements are added in source
            // order. Because nextDepth does not exceed maxDepth here, an element copy is null only
            // where the source element is null.
            RealmList<RealmTaskAreaGroup> realmList = new RealmList<>();
            realmMetadata2.realmSet$taskAreas(realmList);
            int size = taskAreas.size();
            for (int i3 = 0; i3 < size; i3++) {
                realmList.add(RealmTaskAreaGroupProxy.createDetachedCopy(taskAreas.get(i3), nextDepth, maxDepth, map));
            }
        }
        if (currentDepth == maxDepth) {
            realmMetadata2.realmSet$stores(null);
        } else {
            RealmList<RealmStore> stores = realmMetadata.realmGet$stores();
            RealmList<RealmStore> realmList2 = new RealmList<>();
            realmMetadata2.realmSet$stores(realmList2);
            int size2 = stores.size();
            for (int i4 = 0; i4 < size2; i4++) {
                realmList2.add(RealmStoreProxy.createDetachedCopy(stores.get(i4), nextDepth, maxDepth, map));
            }
        }
        // Both cycles go through RealmCycleProxy.createDetachedCopy with the shared map. A cycle
        // linked from both fields becomes one plain object referenced twice.
        realmMetadata2.realmSet$projectCycle(RealmCycleProxy.createDetachedCopy(realmMetadata.realmGet$projectCycle(), nextDepth, maxDepth, map));
        realmMetadata2.realmSet$routeCycle(RealmCycleProxy.createDetachedCopy(realmMetadata.realmGet$routeCycle(), nextDepth, maxDepth, map));
        if (currentDepth == maxDepth) {
            realmMetadata2.realmSet$storeVisitTypes(null);
        } else {
            RealmList<MetaStoreVisitTypes> storeVisitTypes = realmMetadata.realmGet$storeVisitTypes();
            RealmList<MetaStoreVisitTypes> realmList3 = new RealmList<>();
            realmMetadata2.realmSet$storeVisitTypes(realmList3);
            int size3 = storeVisitTypes.size();
            for (int i5 = 0; i5 < size3; i5++) {
                realmList3.add(MetaStoreVisitTypesRealmProxy.createDetachedCopy(storeVisitTypes.get(i5), nextDepth, maxDepth, map));
            }
        }
        if (currentDepth == maxDepth) {
            realmMetadata2.realmSet$tasks(null);
        } else {
            RealmList<RealmTask> tasks = realmMetadata.realmGet$tasks();
            RealmList<RealmTask> realmList4 = new RealmList<>();
            realmMetadata2.realmSet$tasks(realmList4);
            int size4 = tasks.size();
            for (int i6 = 0; i6 < size4; i6++) {
                realmList4.add(RealmTaskProxy.createDetachedCopy(tasks.get(i6), nextDepth, maxDepth, map));
            }
        }
        if (currentDepth == maxDepth) {
            realmMetadata2.realmSet$storeTypes(null);
        } else {
            RealmList<RealmStoreType> storeTypes = realmMetadata.realmGet$storeTypes();
            RealmList<RealmStoreType> realmList5 = new RealmList<>();
            realmMetadata2.realmSet$storeTypes(realmList5);
            int size5 = storeTypes.size();
            for (int i7 = 0; i7 < size5; i7++) {
                realmList5.add(RealmStoreTypeProxy.createDetachedCopy(storeTypes.get(i7), nextDepth, maxDepth, map));
            }
        }
        if (currentDepth == maxDepth) {
            realmMetadata2.realmSet$visitTypes(null);
        } else {
            RealmList<MetaVisitType> visitTypes = realmMetadata.realmGet$visitTypes();
            RealmList<MetaVisitType> realmList6 = new RealmList<>();
            realmMetadata2.realmSet$visitTypes(realmList6);
            int size6 = visitTypes.size();
            for (int i8 = 0; i8 < size6; i8++) {
                realmList6.add(MetaVisitTypeRealmProxy.createDetachedCopy(visitTypes.get(i8), nextDepth, maxDepth, map));
            }
        }
        if (currentDepth == maxDepth) {
            realmMetadata2.realmSet$rules(null);
        } else {
            RealmList<RealmRule> rules = realmMetadata.realmGet$rules();
            RealmList<RealmRule> realmList7 = new RealmList<>();
            realmMetadata2.realmSet$rules(realmList7);
            int size7 = rules.size();
            for (int i9 = 0; i9 < size7; i9++) {
                realmList7.add(RealmRuleProxy.createDetachedCopy(rules.get(i9), nextDepth, maxDepth, map));
            }
        }
        return realmMetadata2;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = TextHelper.b("RealmMetadata = proxy[", "{user:");
        RealmUser user = realmGet$user();
        // The contents of linked objects are never printed, so a cycle between objects cannot make
        // this method recurse.
        TextHelper.a(builder, user != null ? "RealmUser" : "null", "}", ",", "{projectsName:");
        TextHelper.a(builder, realmGet$projectsName() != null ? realmGet$projectsName() : "null", "}", ",", "{metadataPreferences:");
        TextHelper.a(builder, realmGet$metadataPreferences() != null ? "RealmMetadataPreferences" : "null", "}", ",", "{projectPreferences:");
        TextHelper.a(builder, realmGet$projectPreferences() != null ? "RealmProjectPreferences" : "null", "}", ",", "{taskAreas:");
        builder.append("RealmList<RealmTaskAreaGroup>[");
        // List sizes come from the getters, which fill the list caches as a side effect of
        // printing.
        builder.append(realmGet$taskAreas().size());
        builder.append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{stores:");
        builder.append("RealmList<RealmStore>[");
        builder.append(realmGet$stores().size());
        TextHelper.a(builder, "]", "}", ",", "{projectCycle:");
        TextHelper.a(builder, realmGet$projectCycle() != null ? "RealmCycle" : "null", "}", ",", "{routeCycle:");
        TextHelper.a(builder, realmGet$routeCycle() != null ? "RealmCycle" : "null", "}", ",", "{storeVisitTypes:");
        builder.append("RealmList<MetaStoreVisitTypes>[");
        builder.append(realmGet$storeVisitTypes().size());
        builder.append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{tasks:");
        builder.append("RealmList<RealmTask>[");
        builder.append(realmGet$tasks().size());
        TextHelper.a(builder, "]", "}", ",", "{storeTypes:");
        builder.append("RealmList<RealmStoreType>[");
        builder.append(realmGet$storeTypes().size());
        builder.append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{visitTypes:");
        builder.append("RealmList<MetaVisitType>[");
        builder.append(realmGet$visitTypes().size());
        TextHelper.a(builder, "]", "}", ",", "{rules:");
        return builder.append("RealmList<RealmRule>[").append(realmGet$rules().size()).append("]").append("}")
                .append("]").toString();
    }

    @Override
    public int hashCode() {
        ProxyState<RealmMetadata> proxyState = this.proxyState;
        String realmPath = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long rowPointer = this.proxyState.c.d();
        // All three inputs are also compared by equals, so two proxies that equals calls equal
        // always produce the same hash.
        return ((((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowPointer ^ (rowPointer >>> 32)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class check uses getClass rather than instanceof, so a subclass instance is never
        // equal to one of this class.
        if (obj == null || RealmMetadataProxy.class != obj.getClass()) {
            return false;
        }
        RealmMetadataProxy realmMetadataProxy = (RealmMetadataProxy) obj;
        BaseRealm baseRealm = proxyState.e;
        BaseRealm baseRealm2 = realmMetadataProxy.proxyState.e;
        String path = baseRealm.h.c;
        String path2 = baseRealm2.h.c;
        // The path strings are compared null-safely: two null paths pass this check, and one null
        // path fails it.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // Sharing a path is not enough: a differing s() value or version ID makes the proxies
        // unequal, even for the same row.
        if (baseRealm.s() != baseRealm2.s() || !baseRealm.j.getVersionID().equals(baseRealm2.j.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.a().d();
        String tableName2 = realmMetadataProxy.proxyState.c.a().d();
        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
            return false;
        }
        // The row value is compared only after the realm and table checks pass, so equal row
        // values from different tables are never taken as equal.
        return proxyState.c.d() == realmMetadataProxy.proxyState.c.d();
    }
}
