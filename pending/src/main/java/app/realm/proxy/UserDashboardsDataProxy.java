/*
 * Maps the UserDashboardsData model onto a Realm table whose only column, dashboardItems, is a
 * list of links to UserDashboardItem rows. The static expected schema and
 * UserDashboardsDataColumnInfo describe that column. Each proxy reads and writes it through the
 * native OsList of its row and keeps the RealmList wrapper after the first read. The static
 * copyOrUpdate, insert, insertOrUpdate and insertOrUpdateAll methods turn objects into rows and
 * hand each list element to UserDashboardItemRealmProxy, recording finished objects in the
 * caller's cache so an object met again reuses its row. createDetachedCopy goes the other way,
 * building unmanaged copies down to a depth limit.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem;
import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardsData;

import io.realm.RealmFieldType;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import app.outline.shared.code.Outlines;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserDashboardsDataProxy extends UserDashboardsData
	implements RealmObjectProxy, UserDashboardsDataRealmProxyInterface {

    /**
     * Built once when the class loads by createExpectedObjectSchemaInfo; it holds one persisted
     * link-list property and no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public UserDashboardsDataColumnInfo columnInfo;
    public ProxyState<UserDashboardsData> proxyState;
    /**
     * Filled by the first realmGet$dashboardItems call and returned by every later call, so all
     * callers of one proxy share the same RealmList wrapper.
     */
    public RealmList<UserDashboardItem> dashboardItemsList;

    public UserDashboardsDataProxy() {
        proxyState.b();
    }

    /**
     * Fills the proxy state at most once: if proxyState is already set it returns at once. It
     * copies column info and four values from the per-thread object context, so that context must
     * be loaded first, as copyOrUpdate does before it constructs a proxy.
     */
    @Override
    public void a() {
		if (this.proxyState != null) {
            return;
        }

		BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
		this.columnInfo = (UserDashboardsDataColumnInfo) context.c;
		this.proxyState = new ProxyState<>(this);
		ProxyState<UserDashboardsData> localProxyState = this.proxyState;
		localProxyState.e = context.a;
		localProxyState.c = context.b;
		localProxyState.f = context.d;
		localProxyState.g_3 = context.e;
	}

    @Override
    public RealmList<UserDashboardItem> realmGet$dashboardItems() {
        this.proxyState.e.d();
        // use the cached value if available
        if (dashboardItemsList != null) {
            return dashboardItemsList;
        } else {
            // Only the first call builds the wrapper, over the native list at dashboardItemsIndex
            // of this row, bound to the proxy state's realm.
            OsList osList = this.proxyState.c.g(columnInfo.dashboardItemsIndex);
			dashboardItemsList = new RealmList<>(UserDashboardItem.class,
				osList, this.proxyState.e);
            return dashboardItemsList;
        }
    }

    @Override
    public void realmSet$dashboardItems(RealmList<UserDashboardItem> value) {
        // This block runs only while the proxy state's b flag is set. It writes nothing when f is
        // false or when g_3 names this field.
        if (this.proxyState.b) {
            if (!this.proxyState.f || this.proxyState.g_3.contains("dashboardItems")) {
                return;
            }
            // An unmanaged incoming list is replaced by a new list. Null entries and already
            // managed items are kept as they are, and every other item is added through realm.a,
            // so the native step below sees only managed items or nulls.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<UserDashboardItem> original = value;
                value = new RealmList<UserDashboardItem>();
                for (UserDashboardItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        this.proxyState.e.d();
        OsList osList = this.proxyState.c.g(columnInfo.dashboardItemsIndex);
        // If the new list's size equals osList.b(), each slot is overwritten in place: for 3 items
        // with osList.b() also 3, positions 0, 1 and 2 are rewritten. Any other size, or a null
        // value, clears the stored links first, so null leaves the column empty.
        if (value != null && value.size() == osList.b()) {
            int objects = value.size();
			for (int i = 0; i < objects; ) {
				UserDashboardItem linkedObject = value.get(i);
				// Each element goes through proxyState.a before its row is read. It must be a
				// RealmObjectProxy, because its row is reached through b().c and the cast fails
				// otherwise.
				this.proxyState.a(linkedObject);
				// store the linked row at position i and move on to the next index
				i = Outlines.setRowLinkAndAdvance(((RealmObjectProxy) linkedObject).b().c, osList, i, i, 1);
			}
		} else {
			OsList.nativeRemoveAll(osList.f);
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				UserDashboardItem linkedObject = value.get(i);
				this.proxyState.a(linkedObject);
				long row = ((RealmObjectProxy) linkedObject).b().c.d();
				OsList.nativeAddRow(osList.f, row);
			}
		}
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for exactly one persisted property. A new field needs a larger array here and a
        // matching column in UserDashboardsDataColumnInfo.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("dashboardItems", "",
			Property.a(RealmFieldType.LIST, false), "UserDashboardItem");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("",
			"UserDashboardsData", false));
        OsObjectSchemaInfo.nativeAddProperties(info.f, persistedProperties, computedProperties);
        return info;
    }

    public static UserDashboardsDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserDashboardsDataColumnInfo(schemaInfo);
    }

    public static UserDashboardsData copyOrUpdate(Realm realm, UserDashboardsDataColumnInfo columnInfo,
												  UserDashboardsData object,
												  boolean update,
                                                  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose realm's g_3 differs from this realm's is rejected, as the exception
        // message states. If its realm's h.c path equals this realm's, the object is returned
        // unchanged. Frozen objects and proxies from other paths fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null) {
                BaseRealm otherRealm = proxy.b().e;
                if (otherRealm.g_3 != realm.g_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c.equals(realm.h.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
        // The cache maps source objects to proxies already made during this copy run. A hit
        // returns that proxy, so an object reached twice gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserDashboardsData) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        UserDashboardsData realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (UserDashboardsData) cachedCopy;
        } else {
            // A miss creates a new row with the given flags. The per-thread context is then loaded
            // with realm, row, column info, false and an empty exclude list before the proxy is
            // constructed, because the proxy's a() reads those same context fields.
            UncheckedRow row = Outlines.createRowWithFlags(realm.p.c(UserDashboardsData.class), flags);
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.o.get();
            RealmSchema schema = realm.q();
            schema.a();
            ColumnInfo rowColumnInfo = schema.g.a(UserDashboardsData.class);
            List<String> excludeFields = Collections.emptyList();
            context.a = realm;
            context.b = row;
            context.c = rowColumnInfo;
            context.d = false;
            context.e = excludeFields;
            UserDashboardsDataProxy proxyObject = new UserDashboardsDataProxy();
            realmObjectCopy = proxyObject;
            context.a();
            // The proxy is cached before its list is copied, so a nested copy that reaches this
            // same source object gets this proxy instead of a second row.
            cache.put(object, proxyObject);
            RealmList<UserDashboardItem> dashboardItemsList = object.realmGet$dashboardItems();
            if (dashboardItemsList != null) {
                RealmList<UserDashboardItem> managedDashboardItemsList = proxyObject.realmGet$dashboardItems();
                // The managed list is cleared and rebuilt in source order. Cached items are linked
                // directly; the rest go through UserDashboardItemRealmProxy.copyOrUpdate with the
                // same update flag, cache and flags.
                managedDashboardItemsList.clear();
                for (int i = 0; i < dashboardItemsList.size(); i++) {
                    UserDashboardItem dashboardItemsItem = dashboardItemsList.get(i);
                    UserDashboardItem cacheDashboardItem = (UserDashboardItem) cache.get(dashboardItemsItem);
                    if (cacheDashboardItem != null) {
                        managedDashboardItemsList.add(cacheDashboardItem);
                    } else {
                        RealmSchema itemSchema = realm.p;
                        itemSchema.a();
                        managedDashboardItemsList.add(UserDashboardItemRealmProxy.copyOrUpdate(realm,
                            (UserDashboardItemRealmProxy.UserDashboardItemColumnInfo) itemSchema.g.a(UserDashboardItem.class),
                            dashboardItemsItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObjectCopy;
    }

    public static long insert(Realm realm,
							  UserDashboardsData object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same h.c path is not written again; its
        // row's d() value is returned. Otherwise a new row is created and cached before its list
        // is filled.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).b().c.d();
        }

		Table table = realm.p.c(UserDashboardsData.class);
		long tableNativePtr = table.f;
		RealmSchema schema = realm.p;
		schema.a();
		UserDashboardsDataColumnInfo columnInfo = (UserDashboardsDataColumnInfo) schema.g.a(UserDashboardsData.class);
		long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

		RealmList<UserDashboardItem> dashboardItemsList = object.realmGet$dashboardItems();
		if (dashboardItemsList != null) {
			OsList dashboardItemsOsList = new OsList(table.e(rowIndex),
				columnInfo.dashboardItemsIndex);
			// Links are only appended here. Each item is inserted the first time it is seen and
			// its cached row is reused afterwards, so an item listed twice links twice to one row.
			for (UserDashboardItem dashboardItemsItem : dashboardItemsList) {
				Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
				if (cacheItemIndexdashboardItems == null) {
					cacheItemIndexdashboardItems =
						UserDashboardItemRealmProxy.insert(realm, dashboardItemsItem, cache);
				}
				long row = cacheItemIndexdashboardItems;
				OsList.nativeAddRow(dashboardItemsOsList.f, row);
			}
		}

        return rowIndex;
    }

	public static long insertOrUpdate(Realm realm, UserDashboardsData object,
									  Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
            return ((RealmObjectProxy) object).b().c.d();
        }

		Table table = realm.p.c(UserDashboardsData.class);
		long tableNativePtr = table.f;
		RealmSchema schema = realm.p;
		schema.a();
		UserDashboardsDataColumnInfo columnInfo = (UserDashboardsDataColumnInfo) schema.g.a(UserDashboardsData.class);
		long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

		OsList dashboardItemsOsList = new OsList(table.e(rowIndex),
			columnInfo.dashboardItemsIndex);
		RealmList<UserDashboardItem> dashboardItemsList = object.realmGet$dashboardItems();
		// Matches insert except that items go through insertOrUpdate and the list follows the same
		// rule as realmSet$dashboardItems. When the source size equals the native list's b(),
		// slots are overwritten in place; otherwise the list is cleared and appended in order.
		if (dashboardItemsList != null && dashboardItemsList.size() == dashboardItemsOsList.b()) {
			int objectCount = dashboardItemsList.size();
			for (int i = 0; i < objectCount; ) {
				UserDashboardItem dashboardItemsItem = dashboardItemsList.get(i);
				Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
				if (cacheItemIndexdashboardItems == null) {
					cacheItemIndexdashboardItems =
						UserDashboardItemRealmProxy.insertOrUpdate(realm, dashboardItemsItem, cache);
				}
				// store the linked row at position i and move on to the next index
				i = Outlines.setLinkAndAdvance(cacheItemIndexdashboardItems, dashboardItemsOsList, i, i, 1);
			}
		} else {
			OsList.nativeRemoveAll(dashboardItemsOsList.f);
			if (dashboardItemsList != null) {
				for (UserDashboardItem dashboardItemsItem : dashboardItemsList) {
					Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
					if (cacheItemIndexdashboardItems == null) {
						cacheItemIndexdashboardItems =
							UserDashboardItemRealmProxy.insertOrUpdate(realm, dashboardItemsItem, cache);
					}
					long row = cacheItemIndexdashboardItems;
					OsList.nativeAddRow(dashboardItemsOsList.f, row);
				}
			}
		}

        return rowIndex;
    }

	public static void insertOrUpdateAll(Realm realm,
										 Iterator<? extends RealmModel> objects,
										 Map<RealmModel, Long> cache) {
        Table table = realm.p.c(UserDashboardsData.class);
		long tableNativePtr = table.f;
		RealmSchema schema = realm.p;
		schema.a();
		UserDashboardsDataColumnInfo columnInfo = (UserDashboardsDataColumnInfo) schema.g.a(UserDashboardsData.class);
        UserDashboardsData object = null;
		// Any object already in the cache is skipped, so repeats in the iterator yield one row. A
		// managed object of this realm is cached with its existing row value and nothing is
		// written. Table and column info are looked up once for the whole batch, and every element
		// must be a UserDashboardsData or the cast throws.
		while (objects.hasNext()) {
            object = (UserDashboardsData) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e != null && ((RealmObjectProxy) object).b().e.h.c.equals(realm.h.c)) {
                    cache.put(object, ((RealmObjectProxy) object).b().c.d());
                    continue;
                }
				long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

					OsList dashboardItemsOsList = new OsList(table.e(rowIndex),
						columnInfo.dashboardItemsIndex);
					RealmList<UserDashboardItem> dashboardItemsList = object.realmGet$dashboardItems();
					if (dashboardItemsList != null
						&& dashboardItemsList.size() == dashboardItemsOsList.b()) {
						int objectCount = dashboardItemsList.size();
						for (int i = 0; i < objectCount; ) {
							UserDashboardItem dashboardItemsItem = dashboardItemsList.get(i);
							Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
							if (cacheItemIndexdashboardItems == null) {
								cacheItemIndexdashboardItems =
									UserDashboardItemRealmProxy.insertOrUpdate(realm, dashboardItemsItem, cache);
							}
							// store the linked row at position i and move on to the next index
							i = Outlines.setLinkAndAdvance(cacheItemIndexdashboardItems, dashboardItemsOsList, i, i, 1);
						}
					} else {
						OsList.nativeRemoveAll(dashboardItemsOsList.f);
						if (dashboardItemsList != null) {
							for (UserDashboardItem dashboardItemsItem : dashboardItemsList) {
								Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
								if (cacheItemIndexdashboardItems == null) {
									cacheItemIndexdashboardItems =
										UserDashboardItemRealmProxy.insertOrUpdate(realm, dashboardItemsItem, cache);
								}
								long row = cacheItemIndexdashboardItems;
								OsList.nativeAddRow(dashboardItemsOsList.f, row);
							}
						}
					}

			}
        }
    }

    public static UserDashboardsData createDetachedCopy(UserDashboardsData realmObject,
														int currentDepth, int maxDepth,
														Map<RealmModel,
															RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for null input or once currentDepth passes maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserDashboardsData unmanagedObject;
        // Each cache entry stores the depth at which its copy was made. A revisit at that depth or
        // deeper returns the copy unchanged. A shallower revisit refills the same instance with
        // more levels: with maxDepth 2, an object first reached at depth 2 has a null list, and on
        // a later visit at depth 1 its list is rebuilt with items copied at depth 2.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (UserDashboardsData) cachedObject.b;
            }
            unmanagedObject = (UserDashboardsData) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new UserDashboardsData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e;
        // At maxDepth the list is set to null, not to an empty list. Below it every item is copied
        // one level deeper into a fresh unmanaged list.
        if (currentDepth == maxDepth) {
			unmanagedObject.realmSet$dashboardItems(null);
		} else {
			RealmList<UserDashboardItem> managedlocalField = realmObject.realmGet$dashboardItems();
			RealmList<UserDashboardItem> unmanageddashboardItemsList = new RealmList<>();
			unmanagedObject.realmSet$dashboardItems(unmanageddashboardItemsList);
			int nextDepth = currentDepth + 1;
			int size = managedlocalField.size();
			for (int i = 0; i < size; i++) {
				UserDashboardItem item = UserDashboardItemRealmProxy
					.createDetachedCopy(managedlocalField.get(i), nextDepth, maxDepth, cache);
				unmanageddashboardItemsList.add(item);
			}
		}
        return unmanagedObject;
    }

    @Override
	public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged UserDashboardsData
        // never equals a proxy. They must share the h.c path, s() result, version ID, table name
        // and row d() value.
        if (o != null && UserDashboardsDataProxy.class == o.getClass()) {
            UserDashboardsDataProxy realmResults = (UserDashboardsDataProxy) o;
            BaseRealm realm = proxyState.e;
            BaseRealm otherRealm = realmResults.proxyState.e;
            String path = realm.h.c;
            String otherPath = otherRealm.h.c;
            if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
            if (realm.s() != otherRealm.s()) { return false; }
            if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) { return false; }

            String tableName = proxyState.c.a().d();
            String otherTableName = realmResults.proxyState.c.a().d();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }
            if (proxyState.c.d() != realmResults.proxyState.c.d()) return false;

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.h.c;
        String tableName = proxyState.c.a().d();
		long rowIndex = proxyState.c.d();

        // Uses the 17/31 scheme over path, table name and row value. The long row value is folded
        // by XOR of its high and low halves; for example, 0x100000002 becomes 3. Version and s()
        // are left out, and since equal proxies share every hashed part, equal proxies get equal
        // hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns early, before the list is touched. For a valid one only the
        // item count is printed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "UserDashboardsData = proxy[{dashboardItems:RealmList<UserDashboardItem>["
            + realmGet$dashboardItems().size() + "]}]";
    }

    /**
     * Holds the column value for dashboardItems, which the constructor looks up by name in the
     * UserDashboardsData object schema.
     */
    public static final class UserDashboardsDataColumnInfo extends ColumnInfo {

        public long dashboardItemsIndex;

    public UserDashboardsDataColumnInfo(OsSchemaInfo schemaInfo) {
        super(1, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserDashboardsData");
		this.dashboardItemsIndex =
			a("dashboardItems", "dashboardItems", objectSchemaInfo);
    }

    /**
     * Copies the single column value from src to dst. Both must be UserDashboardsDataColumnInfo,
     * or the casts throw.
     */
    @Override
    public final void a(ColumnInfo src, ColumnInfo dst) {
        final UserDashboardsDataColumnInfo srcInfo = (UserDashboardsDataColumnInfo) src;
        final UserDashboardsDataColumnInfo dstInfo = (UserDashboardsDataColumnInfo) dst;
        dstInfo.dashboardItemsIndex = srcInfo.dashboardItemsIndex;
    }
}
}
