/*
 * Gives Realm-backed access to one UserDashboardItem row with seven columns: five nullable strings
 * and two integers. The static schemaInfo declares those columns, and the nested class a resolves
 * each column's index by name. Getters and setters read and write the bound row through those
 * indices. The static helpers copy objects out of the database (createDetachedCopy) or into it
 * (update, insert, insertOrUpdate, insertOrUpdateAll), each keeping a caller-supplied cache keyed
 * by the source object so that an object met twice in one call is handled once. A proxy needs
 * columnInfo and proxyState filled by a() from the shared context g.c.a.o before any accessor
 * runs, so update fills that context just before it builds a proxy.
 */
package g.c;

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
 * Class is used as a proxy to access (add, update, etc) data
 * saved in the database.
 */
@SuppressWarnings("all")
public class i4 extends com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem implements g.c.pc.r, j4 {

    /**
     * Built once in the static block below and never reassigned; the 7 passed to the builder
     * matches the seven properties added to it.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "UserDashboardItem", false, 7, 0);

        // The five string properties pass false as the last flag and the two integer properties
        // pass true; the setters agree with this split, since only the string setters have a
        // separate null branch.
        builder.a("", "reportId", RealmFieldType.STRING, false, false, false);

        builder.a("", "groupId", RealmFieldType.STRING, false, false, false);

        builder.a("", "datasetId", RealmFieldType.STRING, false, false, false);

        builder.a("", "dashboardName", RealmFieldType.STRING, false, false, false);

        builder.a("", "dashboardDisplayName", RealmFieldType.STRING, false, false, false);

        builder.a("", "dashboardOrder", RealmFieldType.INTEGER, false, false, true);

        builder.a("", "pk", RealmFieldType.INTEGER, false, false, true);

        // The schema is produced only after every property has been added, so a property added
        // after this call would be missing from it.
        schemaInfo = builder.a();
    }

    /**
     * Column indices used by every getter and setter; filled in a() by casting context.c, so the
     * context must hold column info of this nested type.
     */
    public i4.a columnInfo;
    /**
     * Stays null until a() runs; a() fills its realm (e), row (c) and the flags f and g_3, which
     * the accessors read on every call.
     */
    public x1<com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem> proxyState;

    public i4() {
        proxyState.b();
    }

    // Binds this proxy to the row and column info prepared in the thread's object context
    @Override
    public void a() {
        // Makes binding happen once: a later call keeps the first row and column info instead of
        // rereading a context that may by then describe another object.
        if (proxyState != null) {
            return;
        }
        // Values are read from the shared g.c.a.o context, which update fills just before creating
        // a proxy, so this must run while those values are still in place.
        final g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
        this.columnInfo = (i4.a) context.c;

        // In the update path the mapping is: realm into e, new row into c, context.d (false there)
        // into f, and the empty exclude list into g_3.
        proxyState = new x1<com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g_3 = context.e;
    }

    // Returns the state that links this proxy to its Realm row
    @Override
    public x1<?> b() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reportId() {
        // Each getter calls d() on the owning realm before reading, then reads by the index from
        // columnInfo, so an index from another schema would read a different column.
        proxyState.e.d();
        return proxyState.c.s(columnInfo.reportIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupId() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.groupIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$datasetId() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.datasetIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dashboardName() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.dashboardNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dashboardDisplayName() {
        proxyState.e.d();
        return proxyState.c.s(columnInfo.dashboardDisplayNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$dashboardOrder() {
        proxyState.e.d();
        // The row returns a long that is narrowed to int: values written through the int setters
        // come back exactly, but a stored 4294967297 would read as 1.
        return (int) proxyState.c.f(columnInfo.dashboardOrderIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pk() {
        proxyState.e.d();
        return (int) proxyState.c.f(columnInfo.pkIndex);
    }

    @Override
    public void realmSet$reportId(String value) {
        // Two write paths: when proxyState.b is set, the write goes through row.a() keyed by
        // row.d() and is silently dropped if f is false; otherwise d() is called on the realm and
        // the row is written directly.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.reportIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.reportIdIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                // A null string goes through n(index) and returns before the string write; for
                // example, realmSet$reportId(null) on the direct path only calls n(reportIdIndex).
                proxyState.c.n(columnInfo.reportIdIndex);
                return;
            }
            proxyState.c.a(columnInfo.reportIdIndex, value);
        }
    }

    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.groupIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.groupIdIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.groupIdIndex);
                return;
            }
            proxyState.c.a(columnInfo.groupIdIndex, value);
        }
    }

    @Override
    public void realmSet$datasetId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.datasetIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.datasetIdIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.datasetIdIndex);
                return;
            }
            proxyState.c.a(columnInfo.datasetIdIndex, value);
        }
    }

    @Override
    public void realmSet$dashboardName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.dashboardNameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.dashboardNameIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.dashboardNameIndex);
                return;
            }
            proxyState.c.a(columnInfo.dashboardNameIndex, value);
        }
    }

    @Override
    public void realmSet$dashboardDisplayName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.dashboardDisplayNameIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.dashboardDisplayNameIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.dashboardDisplayNameIndex);
                return;
            }
            proxyState.c.a(columnInfo.dashboardDisplayNameIndex, value);
        }
    }

    @Override
    public void realmSet$dashboardOrder(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            // Integer setters have no null branch because an int cannot be null, which matches the
            // required flag these columns are declared with.
            row.a().b(columnInfo.dashboardOrderIndex, row.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.dashboardOrderIndex, value);
        }
    }

    @Override
    public void realmSet$pk(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            row.a().b(columnInfo.pkIndex, row.d(), value, true);
        } else {
            proxyState.e.d();
            proxyState.c.b(columnInfo.pkIndex, value);
        }
    }

    /**
     * Looks up the "UserDashboardItem" entry in the given schema and resolves all seven column
     * indices from it.
     */
    public static i4.a createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new i4.a(osSchemaInfo);
    }

    /**
     * Gives a plain UserDashboardItem with the same field values; returns null for a null source
     * or once currentDepth exceeds maxDepth, and the source must implement g.c.pc.r because its
     * state is read through that cast.
     */
    @SuppressWarnings("cast")
    public static com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem createDetachedCopy(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem realmObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its copy and the depth it was made at; a source seen at
        // depth 3 and asked for again at depth 5 returns the old copy, while one asked for at
        // depth 1 reuses that copy, lowers its depth to 1 and refills it.
        g.c.pc.r.a<r2> cacheData = cache.get(realmObject);
        com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem();
            // The entry is stored before any field is copied, so a nested call that reaches this
            // object again finds the copy instead of recursing.
            cache.put(realmObject, new g.c.pc.r.a<r2>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cacheData.a) {
                return (com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem) cacheData.b;
            } else {
                unmanagedObject = (com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem) cacheData.b;
                cacheData.a = currentDepth;
            }
        }
        com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem realmSource = realmObject;
        z1 objectRealm = (z1) ((g.c.pc.r) realmSource).b().e;

        // Deep copy of reportId
        unmanagedObject.realmSet$reportId(realmSource.realmGet$reportId());

        // Deep copy of groupId
        unmanagedObject.realmSet$groupId(realmSource.realmGet$groupId());

        // Deep copy of datasetId
        unmanagedObject.realmSet$datasetId(realmSource.realmGet$datasetId());

        // Deep copy of dashboardName
        unmanagedObject.realmSet$dashboardName(realmSource.realmGet$dashboardName());

        // Deep copy of dashboardDisplayName
        unmanagedObject.realmSet$dashboardDisplayName(realmSource.realmGet$dashboardDisplayName());

        // Deep copy of dashboardOrder
        unmanagedObject.realmSet$dashboardOrder(realmSource.realmGet$dashboardOrder());

        // Deep copy of pk
        unmanagedObject.realmSet$pk(realmSource.realmGet$pk());

        return unmanagedObject;
    }

    // Copies an object into the Realm and returns its managed proxy
    public static com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem update(z1 realm, i4.a columnInfo, com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem newObject, boolean updateExisting, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
        // A non-frozen proxy that already has a realm is checked first: a different g_3 throws
        // IllegalArgumentException, and an equal realm path (h.c) returns the object unchanged
        // without adding a row; frozen objects skip this check and are copied.
        if (newObject instanceof g.c.pc.r && !x2.isFrozen(newObject)) {
            g.c.pc.r existingProxy = (g.c.pc.r) newObject;
            if (existingProxy.b().e != null) {
                final g.c.a otherRealm = existingProxy.b().e;
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return newObject;
                }
            }
        }
        final g.c.a.b_2 currentContext = (g.c.a.b_2) g.c.a.o.get();
        // A source already copied earlier in the same operation returns the proxy made for it
        // then, so one object yields one row.
        com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem realmObjectCopy = (com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem) cache.get(newObject);
        if (realmObjectCopy != null) {
            return realmObjectCopy;
        }

        com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem realmObjectTarget = (com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem) cache.get(newObject);
        if (realmObjectTarget != null) {
            return realmObjectTarget;
        } else {
            // Every field value, null strings included, is handed to the builder, and the builder
            // then creates the row in one step.
            Table table = realm.p.c(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all values
            builder.a(columnInfo.reportIdIndex, newObject.realmGet$reportId());
            builder.a(columnInfo.groupIdIndex, newObject.realmGet$groupId());
            builder.a(columnInfo.datasetIdIndex, newObject.realmGet$datasetId());
            builder.a(columnInfo.dashboardNameIndex, newObject.realmGet$dashboardName());
            builder.a(columnInfo.dashboardDisplayNameIndex, newObject.realmGet$dashboardDisplayName());
            builder.a(columnInfo.dashboardOrderIndex, Integer.valueOf(newObject.realmGet$dashboardOrder()));
            builder.a(columnInfo.pkIndex, Integer.valueOf(newObject.realmGet$pk()));

            UncheckedRow uncheckedRow = builder.a();
            final g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
            // Column info for the new proxy comes from realm.q() after schema.a() is called on it,
            // and is cast to this class's column info inside a().
            c3 schema = realm.q();
            schema.a();
            g.c.pc.c_2 columnInfoOther = schema.g.a(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem.class);
            List<String> excludeFields = Collections.<String> emptyList();
            // These five values are what a() copies into columnInfo and proxyState, so they must
            // be set before the proxy is created and stay set until it has bound.
            objectContext.a = realm;
            objectContext.b = uncheckedRow;
            objectContext.c = columnInfoOther;
            objectContext.d = false;
            objectContext.e = excludeFields;
            // The proxy reads the object context while it is constructed
            i4 proxy = new i4();
            realmObjectCopy = proxy;
            // Called only after the proxy exists, so the values it received are already held by
            // proxyState.
            objectContext.a();
            // Maps the source to its proxy so a later lookup in the same operation returns this
            // proxy instead of adding a second row.
            cache.put(newObject, proxy);
            return realmObjectCopy;
        }
    }

    // Writes the object to a new row, leaving null strings unset
    public static long insert(z1 realm, com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem object, Map<r2, Long> cache) {
        // A non-frozen proxy whose realm path equals this realm's already has a row, so its row
        // key is returned without writing and without a cache entry.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem.class);
        // The native table pointer and the column indices are fetched once and reused for all
        // seven writes below.
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        i4.a columnInfo = (i4.a) schema.g.a(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem.class);
        long objKey = OsObject.createRow(table);
        // The object is mapped to its new key before any field is written, so the cache already
        // holds it while the fields are set.
        cache.put(object, objKey);
        String reportIdValue = object.realmGet$reportId();
        // A null string is skipped here, leaving that column as the new row had it after
        // createRow.
        if (reportIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reportIdIndex, objKey, reportIdValue, false);
        }
        String groupIdValue = object.realmGet$groupId();
        if (groupIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, objKey, groupIdValue, false);
        }
        String datasetIdValue = object.realmGet$datasetId();
        if (datasetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datasetIdIndex, objKey, datasetIdValue, false);
        }
        String dashboardNameValue = object.realmGet$dashboardName();
        if (dashboardNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dashboardNameIndex, objKey, dashboardNameValue, false);
        }
        String dashboardDisplayNameValue = object.realmGet$dashboardDisplayName();
        if (dashboardDisplayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dashboardDisplayNameIndex, objKey, dashboardDisplayNameValue, false);
        }
        // Both integers are always written because primitive ints cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.dashboardOrderIndex, objKey, object.realmGet$dashboardOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pkIndex, objKey, object.realmGet$pk(), false);
        return objKey;
    }

    // Writes the object to a new row, setting null strings explicitly
    public static long insertOrUpdate(z1 realm, com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem object, Map<r2, Long> cache) {
        // Same early return for a proxy already in this realm as in insert.
        if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
            g.c.pc.r proxy = (g.c.pc.r) object;
            if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                return proxy.b().c.d();
            }
        }
        Table table = realm.p.c(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        i4.a columnInfo = (i4.a) schema.g.a(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String reportIdValue = object.realmGet$reportId();
        if (reportIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reportIdIndex, objKey, reportIdValue, false);
        } else {
            // Unlike insert, a null string is written as an explicit null, so every column on the
            // new row is set from the object.
            Table.nativeSetNull(tableNativePtr, columnInfo.reportIdIndex, objKey, false);
        }
        String groupIdValue = object.realmGet$groupId();
        if (groupIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, objKey, groupIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, objKey, false);
        }
        String datasetIdValue = object.realmGet$datasetId();
        if (datasetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datasetIdIndex, objKey, datasetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.datasetIdIndex, objKey, false);
        }
        String dashboardNameValue = object.realmGet$dashboardName();
        if (dashboardNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dashboardNameIndex, objKey, dashboardNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dashboardNameIndex, objKey, false);
        }
        String dashboardDisplayNameValue = object.realmGet$dashboardDisplayName();
        if (dashboardDisplayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dashboardDisplayNameIndex, objKey, dashboardDisplayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dashboardDisplayNameIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dashboardOrderIndex, objKey, object.realmGet$dashboardOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pkIndex, objKey, object.realmGet$pk(), false);
        return objKey;
    }

    // Writes every object that is not yet in the cache, setting null strings explicitly
    public static void insertOrUpdateAll(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        // The table, native pointer and column info are resolved once, before the loop, and shared
        // by every object in the iterator.
        Table table = realm.p.c(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        i4.a columnInfo = (i4.a) schema.g.a(com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem.class);
        while (objects.hasNext()) {
            // Every element must be a UserDashboardItem; any other type fails this cast.
            com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem object = (com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or an
            // object handled earlier with the same map, gets one row only.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
                g.c.pc.r proxy = (g.c.pc.r) object;
                if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
                    // A proxy already in this realm gets its existing row key recorded, so later
                    // lookups find it, and no new row is made.
                    cache.put(object, proxy.b().c.d());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String reportIdValue = object.realmGet$reportId();
            if (reportIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reportIdIndex, objKey, reportIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reportIdIndex, objKey, false);
            }
            String groupIdValue = object.realmGet$groupId();
            if (groupIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, objKey, groupIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, objKey, false);
            }
            String datasetIdValue = object.realmGet$datasetId();
            if (datasetIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.datasetIdIndex, objKey, datasetIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.datasetIdIndex, objKey, false);
            }
            String dashboardNameValue = object.realmGet$dashboardName();
            if (dashboardNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dashboardNameIndex, objKey, dashboardNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dashboardNameIndex, objKey, false);
            }
            String dashboardDisplayNameValue = object.realmGet$dashboardDisplayName();
            if (dashboardDisplayNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dashboardDisplayNameIndex, objKey, dashboardDisplayNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dashboardDisplayNameIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dashboardOrderIndex, objKey, object.realmGet$dashboardOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pkIndex, objKey, object.realmGet$pk(), false);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for the exact class i4, not subclasses, and only when realm path, the s()
        // result, realm version ID, table name and row key all match.
        if (this == o) return true;
        if (o == null || i4.class != o.getClass()) return false;
        i4 aUserDashboardItem = (i4) o;

        String path = proxyState.e.h.c;
        String otherPath = aUserDashboardItem.proxyState.e.h.c;
        // The path comparison is null-safe: two null paths count as equal, while a null path and a
        // non-null one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.s() != aUserDashboardItem.proxyState.e.s()) return false;
        if (!proxyState.e.j.getVersionID().equals(aUserDashboardItem.proxyState.e.j.getVersionID())) return false;

        String tableName = proxyState.c.a().d();
        String otherTableName = aUserDashboardItem.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.d() != aUserDashboardItem.proxyState.c.d()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses path, table name and row key, all of which equals also compares, so two equal
        // proxies always get the same hash.
        String path = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
        long index = proxyState.c.d();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits; for example, key 5 gives 5, and key 4294967297
        // gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid proxy returns this text before any getter runs, so no read goes through its
        // row.
        if (!x2.isValid(this)) {
            return "Invalid object";
        }

        // Produces text such as UserDashboardItem =
        // proxy[{reportId:r1},{groupId:null},...,{pk:7}], with null strings printed as the word
        // null.
        StringBuilder stringBuilder = new StringBuilder("UserDashboardItem = proxy[");
        stringBuilder.append("{reportId:");
        stringBuilder.append(realmGet$reportId() != null ? realmGet$reportId() : "null").append("}").append(",").append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null").append("}").append(",").append("{datasetId:");
        stringBuilder.append(realmGet$datasetId() != null ? realmGet$datasetId() : "null").append("}").append(",").append("{dashboardName:");
        stringBuilder.append(realmGet$dashboardName() != null ? realmGet$dashboardName() : "null").append("}").append(",").append("{dashboardDisplayName:");
        stringBuilder.append(realmGet$dashboardDisplayName() != null ? realmGet$dashboardDisplayName() : "null").append("}").append(",").append("{dashboardOrder:");
        stringBuilder.append(realmGet$dashboardOrder()).append("}").append(",").append("{pk:");
        stringBuilder.append(realmGet$pk()).append("}").append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index of each of the seven properties; the accessors and the static writers
     * all index the row through these fields.
     */
    public static final class a extends g.c.pc.c_2 {
        public long reportIdIndex;
        public long groupIdIndex;
        public long datasetIdIndex;
        public long dashboardNameIndex;
        public long dashboardDisplayNameIndex;
        public long dashboardOrderIndex;
        public long pkIndex;

        public a(OsSchemaInfo osSchemaInfo) {
            // The 7 passed to the base class matches the seven index fields declared above.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("UserDashboardItem");
            // Each index comes from the inherited a(...) given the property name twice and the
            // schema entry; the names must match those declared in schemaInfo.
            this.reportIdIndex = a("reportId", "reportId", objectSchemaInfo);
            this.groupIdIndex = a("groupId", "groupId", objectSchemaInfo);
            this.datasetIdIndex = a("datasetId", "datasetId", objectSchemaInfo);
            this.dashboardNameIndex = a("dashboardName", "dashboardName", objectSchemaInfo);
            this.dashboardDisplayNameIndex = a("dashboardDisplayName", "dashboardDisplayName", objectSchemaInfo);
            this.dashboardOrderIndex = a("dashboardOrder", "dashboardOrder", objectSchemaInfo);
            this.pkIndex = a("pk", "pk", objectSchemaInfo);
        }

        // Copies the column indices from one column info to another
        @Override
        public final void a(g.c.pc.c_2 rawSrc, g.c.pc.c_2 rawDst) {
            // Both arguments must be this nested type or the casts fail; a new column field must
            // also be copied here, or dst keeps its old index for it.
            final i4.a src = (i4.a) rawSrc;
            final i4.a dst = (i4.a) rawDst;
            dst.reportIdIndex = src.reportIdIndex;
            dst.groupIdIndex = src.groupIdIndex;
            dst.datasetIdIndex = src.datasetIdIndex;
            dst.dashboardNameIndex = src.dashboardNameIndex;
            dst.dashboardDisplayNameIndex = src.dashboardDisplayNameIndex;
            dst.dashboardOrderIndex = src.dashboardOrderIndex;
            dst.pkIndex = src.pkIndex;
        }
    }
}
