/*
 * Persists and reads RealmTaskAreaGroup records, which hold a name, a localizationKey and an
 * ordered list of links to RealmTaskArea rows, through Realm's native table and list calls. An
 * instance works as a managed proxy: a() pulls the realm, row, column info and a field-name list
 * from a shared context object, and the realmGet$/realmSet$ accessors then read and write that row
 * through proxyState. The static copyOrUpdate, insert, insertOrUpdate and insertOrUpdateAll
 * methods write plain objects into a realm, and pass each RealmTaskArea entry on to ka. A
 * caller-supplied cache map records the row or proxy made for each source object, so repeated
 * references reuse it. createDetachedCopy goes the other way and builds plain objects down to a
 * depth limit, while the nested class resolves column keys from the schema declared in the static
 * block.
 */
package g.c;

import com.zalrero.retailexecution.model.metadata.RealmTaskArea;
import com.zalrero.retailexecution.model.metadata.RealmTaskAreaGroup;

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

import app.strings.TextHelper;

public class ia extends RealmTaskAreaGroup
  implements g.c.pc.r, ja {
  /**
   * Built once when the class loads and never reassigned afterwards.
   */
  public static final OsObjectSchemaInfo schemaInfo;
  /**
   * Set only by a() from the context's c field; every accessor takes its column keys from here, so
   * it must be set before any getter or setter runs.
   */
  public ia.a columnInfo;
  /**
   * Stays null until a() runs; a() returns at once when it is already set, so a later call never
   * replaces the first context.
   */
  public x1<RealmTaskAreaGroup> proxyState;
  /**
   * Lazily created by realmGet$items and then reused, so every call returns the same list object
   * for this proxy.
   */
  public n2<RealmTaskArea> items_;

  static {
    // Declares the three persisted properties: two string columns and one list column whose target
    // class is RealmTaskArea.
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("",
                                                            "RealmTaskAreaGroup", false, 3, 0);
    builder.a("",
              "name",
              RealmFieldType.STRING,
              false, false, false);
    builder.a("",
              "localizationKey",
              RealmFieldType.STRING,
              false, false, false);
    builder.a("",
              "items",
              RealmFieldType.LIST, "RealmTaskArea");
    schemaInfo = builder.a();
  }

  public ia() {
    proxyState.b();
  }

  /**
   * Returns the row key written for object; a non-frozen proxy whose realm has the same path as
   * realm is not copied, and its existing row key is returned instead.
   */
  public static long insertOrUpdate(z1 realm, RealmTaskAreaGroup object, Map<r2, Long> cache) {
    if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
      g.c.pc.r proxy = (g.c.pc.r) object;
      if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
        return proxy.b().c.d();
      }
    }
    Table table = realm.p.c(RealmTaskAreaGroup.class);
    long tableNativePtr = table.f;
    c3 schema = realm.p;
    schema.a();
    ia.a columnInfo = (ia.a) schema.g.a(RealmTaskAreaGroup.class);
    long rowIndex = OsObject.createRow(table);
    // The new row is recorded before the fields and the list are written, so any lookup of the
    // same object during the item writes finds this row.
    cache.put(object, rowIndex);
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      // Null is written explicitly, which differs from insert, where a null field is simply not
      // set.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$localizationKey = object.realmGet$localizationKey();
    if (realmGet$localizationKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.localizationKeyIndex, rowIndex, realmGet$localizationKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.localizationKeyIndex, rowIndex, false);
    }

    OsList itemsOsList = new OsList(table.e(rowIndex), columnInfo.itemsIndex);
    n2<RealmTaskArea> itemsList = object.realmGet$items();
    // When the stored list already has as many entries as the source, positions are overwritten in
    // place; each pass resolves the item's row key, calling ka.b when the cache has none, and
    // passes it to TextHelper.setAndAdvance, whose return value becomes the next i.
    if (itemsList != null && itemsList.size() == itemsOsList.b()) {
      int objectCount = itemsList.size();
      RealmTaskArea itemsItem;
      Long cacheItemIndexitems;
      for (int i = 0; i < objectCount;
           i = TextHelper.setAndAdvance(cacheItemIndexitems == null
                                          ? Long.valueOf(ka.b(realm, itemsItem, cache))
                                          : cacheItemIndexitems, itemsOsList, i, i, 1)) {
        itemsItem = itemsList.get(i);
        cacheItemIndexitems = cache.get(itemsItem);
      }
    } else {
      // For any size mismatch, or a null source list, the stored list is emptied first; a null
      // source then leaves it empty.
      OsList.nativeRemoveAll(itemsOsList.f);
      if (itemsList != null) {
        for (RealmTaskArea itemsItem : itemsList) {
          Long cacheItemIndexitems = cache.get(itemsItem);
          if (cacheItemIndexitems == null) {
            cacheItemIndexitems = ka.b(realm, itemsItem, cache);
          }
          OsList.nativeAddRow(itemsOsList.f, cacheItemIndexitems);
        }
      }
    }
    return rowIndex;
  }

  @Override
  public void a() {
    // Context fields map as follows: a becomes proxyState.e, b becomes c, d becomes f, e becomes
    // g_3, and c becomes columnInfo.
    if (proxyState != null) return;
    final g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
    this.columnInfo = (ia.a) context.c;
    this.proxyState = new x1<RealmTaskAreaGroup>(this);
    this.proxyState.e = context.a;
    this.proxyState.c = context.b;
    this.proxyState.f = context.d;
    this.proxyState.g_3 = context.e;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies compare equal when they point at the same row: same realm path, same s() result,
    // same version ID, same table name and same row key, even if they are distinct Java objects.
    if (this == o) return true;
    if (o == null) return false;
    Class<?> otherClass = o.getClass();
    if (ia.class != otherClass) return false;
    ia other = (ia) o;
    g.c.a realm = proxyState.e;
    g.c.a otherRealm = other.proxyState.e;
    String path = realm.h.c;
    String otherPath = otherRealm.h.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.s() != otherRealm.s()) {
      return false;
    }
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
      return false;
    }
    String tableName = proxyState.c.a().d();
    String otherTableName = other.proxyState.c.a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    return proxyState.c.d() == other.proxyState.c.d();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.h.c;
    String tableName = proxyState.c.a().d();
    long rowIndex = proxyState.c.d();
    // Mixes realm path, table name and row key. With both names null and row key 5: 31*17=527,
    // 527*31=16337, 16337*31=506447, and 506447+5 gives 506452.
    final int result = 17;
    int result_ = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result_ = 31 * result_ + (tableName != null ? tableName.hashCode() : 0);
    result_ = 31 * result_ + (int) (rowIndex ^ (rowIndex >>> 32));
    return result_;
  }

  @Override
  public n2<RealmTaskArea> realmGet$items() {
    proxyState.e.d();
    // The first call wraps the OsList for itemsIndex together with the proxy's realm; later calls
    // skip that work.
    if (items_ != null) {
      return items_;
    }
    Class clazz = RealmTaskArea.class;
    OsList osList = proxyState.c.g(this.columnInfo.itemsIndex);
    items_ = new n2<RealmTaskArea>(clazz, osList, proxyState.e);
    return items_;
  }

  @Override
  public String realmGet$localizationKey() {
    proxyState.e.d();
    return proxyState.c.s(this.columnInfo.localizationKeyIndex);
  }

  @Override
  public String realmGet$name() {
    proxyState.e.d();
    return proxyState.c.s(this.columnInfo.nameIndex);
  }

  @Override
  public void realmSet$items(n2<RealmTaskArea> value) {
    // This branch runs when proxyState.b is set; if proxyState.f is unset, the call does nothing.
    if (proxyState.b) {
      if (!proxyState.f) {
        return ;
      }
      // Field names in g_3 come from the context's e list; a listed "items" field is left
      // untouched.
      if (proxyState.g_3.contains("items")) return;
      // Managed items and nulls are kept as they are, and any other item is replaced by the result
      // of realm.a, so the list written below holds only those results.
      if (value != null && !value.isManaged()) {
        final z1 realm = (z1) proxyState.e;
        final n2<RealmTaskArea> proxy = new n2<RealmTaskArea>();
        for (RealmTaskArea item : value) {
          if (item == null || x2.isManaged(item))
            proxy.add(item);
          else
            proxy.add(realm.a(item, new u0[0]));
        }
        value = proxy;
      }
    }
    proxyState.e.d();
    OsList osList = proxyState.c.g(this.columnInfo.itemsIndex);
    // With equal sizes, each position is overwritten in place, and TextHelper.setRowAndAdvance's
    // return value drives i; otherwise the stored list is cleared and rebuilt.
    if (value != null && value.size() == osList.b()) {
      int size = value.size();
      RealmTaskArea linkedObject;
      for (int i = 0; i < size;
           i = TextHelper.setRowAndAdvance(((g.c.pc.r) linkedObject).b().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.a(linkedObject);
      }
    } else {
      OsList.nativeRemoveAll(osList.f);
      // A null value therefore empties the stored list.
      if (value == null) {
        return;
      }
      // Each entry is passed to proxyState.a and then appended by its own proxy's row key, so
      // every entry must be a proxy at this point.
      for (int i = 0, size = value.size(); i < size; i++) {
        RealmTaskArea linkedObject = value.get(i);
        proxyState.a(linkedObject);
        OsList.nativeAddRow(osList.f, ((g.c.pc.r) linkedObject).b().c.d());
      }
    }
  }

  @Override
  public void realmSet$localizationKey(String value) {
    // With proxyState.b set, the value goes straight to the row's table through the row key; if
    // proxyState.f is unset, nothing is written.
    if (proxyState.b) {
      if (!proxyState.f) {
        return ;
      }
      g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.localizationKeyIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.localizationKeyIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.e.d();
    if (value == null) {
      // Null is stored through n rather than a, so the column is nulled instead of taking a
      // string.
      proxyState.c.n(this.columnInfo.localizationKeyIndex);
      return;
    }
    proxyState.c.a(this.columnInfo.localizationKeyIndex, value);
  }

  @Override
  public void realmSet$name(String value) {
    // Follows the same two paths as realmSet$localizationKey, but for the name column.
    if (proxyState.b) {
      if (!proxyState.f) {
        return ;
      }
      g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.nameIndex, row.d(), true);
      } else {
        row.a().a(columnInfo.nameIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(this.columnInfo.nameIndex);
      return;
    }
    proxyState.c.a(this.columnInfo.nameIndex, value);
  }

  @Override
  public String toString() {
    // Proxies that x2.isValid rejects print a fixed marker and read no fields.
    if (!x2.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmTaskAreaGroup = proxy[", "{name:");
    TextHelper.appendAll(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",",
                         "{localizationKey:");
    TextHelper.appendAll(stringBuilder, realmGet$localizationKey() != null ? realmGet$localizationKey() : "null",
                         "}", ",", "{items:");
    // Only the size of the items list is printed, never its elements.
    stringBuilder.append("RealmList<RealmTaskArea>[").append(realmGet$items().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static ia.a createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new ia.a(osSchemaInfo);
  }

  public static RealmTaskAreaGroup copyOrUpdate(z1 realm,
                                                ia.a columnInfo,
                                                RealmTaskAreaGroup object,
                                                boolean update,
                                                Map<r2, g.c.pc.r> cache,
                                                Set<u0> flags) {
    // An object that is already a proxy is only checked when its realm is set and it is not
    // frozen.
    if (object instanceof g.c.pc.r
        && !x2.isFrozen(object)
        && ((g.c.pc.r) object).b().e != null) {
      final g.c.a otherRealm = ((g.c.pc.r) object).b().e;
      // g_3 must match across both realms, otherwise the copy is refused with an exception.
      if (otherRealm.g_3 != realm.g_3) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                               " threads cannot be copied into this Realm instance.");
      }
      // An object from a realm with the same path is returned unchanged, with no new row.
      if (otherRealm.h.c.equals(realm.h.c)) {
        return object;
      }
    }
    final g.c.a.b_2 threadContext = (g.c.a.b_2) g.c.a.o.get();
    g.c.pc.r cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmTaskAreaGroup) cachedRealmObject;
    }

    RealmTaskAreaGroup realmObject;
    cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      realmObject = (RealmTaskAreaGroup) cachedRealmObject;
    } else {
      Table table = realm.p.c(RealmTaskAreaGroup.class);
      // The row is created with both string columns filled in one step; the list is filled after
      // the proxy exists.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.a(columnInfo.nameIndex, object.realmGet$name());
      builder.a(columnInfo.localizationKeyIndex, object.realmGet$localizationKey());

      UncheckedRow row = builder.a();
      g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
      c3 schema = realm.q();
      schema.a();
      g.c.pc.c_2 schemaColumnInfo = schema.g.a(RealmTaskAreaGroup.class);
      List<String> excludeFields = Collections.emptyList();
      // The shared context is filled before the proxy is built because a() reads fields a through
      // e from it.
      objectContext.a = realm;
      objectContext.b = row;
      objectContext.c = schemaColumnInfo;
      objectContext.d = false;
      objectContext.e = excludeFields;
      ia proxyObject = new ia();
      realmObject = proxyObject;
      objectContext.a();
      // Caching the proxy before copying items lets later references to the same source object
      // resolve to it.
      cache.put(object, proxyObject);

      n2<RealmTaskArea> itemsList = object.realmGet$items();
      if (itemsList != null) {
        n2<RealmTaskArea> realmItemslist = proxyObject.realmGet$items();
        realmItemslist.clear();
        for (int i = 0; i < itemsList.size(); i++) {
          RealmTaskArea itemsItem = itemsList.get(i);
          // Items already in the cache are reused; others go to ka.a with the same update flag,
          // cache and flags.
          RealmTaskArea cacheitems = (RealmTaskArea) cache.get(itemsItem);
          if (cacheitems != null) {
            realmItemslist.add(cacheitems);
          } else {
            c3 itemsSchema = realm.p;
            itemsSchema.a();
            realmItemslist.add(ka.a(realm, (ka.a) itemsSchema.g.a(RealmTaskArea.class), itemsItem, update, cache,
                                    flags));
          }
        }
      }
    }
    return realmObject;
  }

  @Override
  public x1<?> b() {
    return proxyState;
  }

  /**
   * Unlike insertOrUpdate, null strings are skipped and items are only appended, since the row is
   * fresh and its list starts empty.
   */
  public static long insert(z1 realm, RealmTaskAreaGroup object, Map<r2, Long> cache) {
    if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
      g.c.pc.r proxy = (g.c.pc.r) object;
      if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
        return proxy.b().c.d();
      }
    }
    Table table = realm.p.c(RealmTaskAreaGroup.class);
    long tableNativePtr = table.f;
    c3 schema = realm.p;
    schema.a();
    ia.a columnInfo = (ia.a) schema.g.a(RealmTaskAreaGroup.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$localizationKey = object.realmGet$localizationKey();
    if (realmGet$localizationKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.localizationKeyIndex, rowIndex, realmGet$localizationKey, false);
    }

    n2<RealmTaskArea> realmGet$items = object.realmGet$items();
    if (realmGet$items != null) {
      OsList itemsOsList = new OsList(table.e(rowIndex), columnInfo.itemsIndex);
      for (RealmTaskArea realmItemV : realmGet$items) {
        Long cacheItemIndex = cache.get(realmItemV);
        if (cacheItemIndex == null) {
          // Uncached items are written through ka.a here, while insertOrUpdate uses ka.b.
          cacheItemIndex = ka.a(realm, realmItemV, cache);
        }
        OsList.nativeAddRow(itemsOsList.f, cacheItemIndex);
      }
    }
    return rowIndex;
  }

  public static void insertOrUpdateAll(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
    // Table and column info are looked up once and shared by every object in the iterator.
    Table table = realm.p.c(RealmTaskAreaGroup.class);
    long tableNativePtr = table.f;
    c3 schema = realm.p;
    schema.a();
    ia.a columnInfo = (ia.a) schema.g.a(RealmTaskAreaGroup.class);
    while (objects.hasNext()) {
      RealmTaskAreaGroup object = (RealmTaskAreaGroup) objects.next();
      // Objects already mapped in the cache, including those added by earlier iterations, are
      // skipped without writing.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
        g.c.pc.r proxy = (g.c.pc.r) object;
        if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
          cache.put(object, proxy.b().c.d());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$name = object.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
      String realmGet$localizationKey = object.realmGet$localizationKey();
      if (realmGet$localizationKey != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.localizationKeyIndex, rowIndex, realmGet$localizationKey,
                              false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.localizationKeyIndex, rowIndex, false);
      }

      OsList itemsOsList = new OsList(table.e(rowIndex), columnInfo.itemsIndex);
      n2<RealmTaskArea> itemsList = object.realmGet$items();
      if (itemsList != null && itemsList.size() == itemsOsList.b()) {
        int objectCount = itemsList.size();
        RealmTaskArea itemsItem;
        Long cacheItemIndexitems;
        for (int i = 0; i < objectCount;
             i = TextHelper.setAndAdvance(cacheItemIndexitems == null
                                            ? Long.valueOf(ka.b(realm, itemsItem, cache))
                                            : cacheItemIndexitems, itemsOsList, i, i, 1)) {
          itemsItem = itemsList.get(i);
          cacheItemIndexitems = cache.get(itemsItem);
        }
        // After an in-place overwrite, this skips the clear-and-append path below.
        continue;
      }
      OsList.nativeRemoveAll(itemsOsList.f);
      if (itemsList != null) {
        for (RealmTaskArea itemsItem : itemsList) {
          Long cacheItemIndexitems = cache.get(itemsItem);
          if (cacheItemIndexitems == null) {
            cacheItemIndexitems = ka.b(realm, itemsItem, cache);
          }
          OsList.nativeAddRow(itemsOsList.f, cacheItemIndexitems);
        }
      }
    }
  }

  /**
   * Returns null when realmObject is null or currentDepth exceeds maxDepth; the cache maps each
   * source to its copy and the depth it was made at.
   */
  public static RealmTaskAreaGroup createDetachedCopy(RealmTaskAreaGroup realmObject,
                                                      int currentDepth,
                                                      int maxDepth,
                                                      Map<r2, g.c.pc.r.a<r2>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    g.c.pc.r.a<r2> cachedObject = cache.get(realmObject);
    RealmTaskAreaGroup unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmTaskAreaGroup();
      cache.put(realmObject, new g.c.pc.r.a<r2>(currentDepth, unmanagedObject));
    } else {
      // A copy made at an equal or shallower depth is reused as is. If an object first copied at
      // depth 2 is reached again at depth 1, its depth becomes 1 and it is refilled so one more
      // level of items is copied.
      if (currentDepth >= cachedObject.a) {
        return (RealmTaskAreaGroup) cachedObject.b;
      }
      unmanagedObject = (RealmTaskAreaGroup) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    final z1 realm = (z1) ((g.c.pc.r) realmObject).b().e;
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$localizationKey(realmObject.realmGet$localizationKey());

    // Deep copy of items
    if (currentDepth == maxDepth) {
      // At the depth limit, items become null rather than an empty list, so callers can tell the
      // levels apart.
      unmanagedObject.realmSet$items(null);
    } else {
      n2<RealmTaskArea> ansitems = realmObject.realmGet$items();
      n2<RealmTaskArea> realmItemslist = new n2<RealmTaskArea>();
      unmanagedObject.realmSet$items(realmItemslist);
      // Each item is copied one level deeper, so with maxDepth 1 and currentDepth 0 the items are
      // copied at depth 1 with their own lists nulled.
      int nextDepth = currentDepth + 1;
      int size = ansitems.size();
      for (int i = 0; i < size; i++) {
        RealmTaskArea itemCopy = ka.a(ansitems.get(i), nextDepth, maxDepth, cache);
        realmItemslist.add(itemCopy);
      }
    }
    return unmanagedObject;
  }

  /**
   * Holds the column keys for the three properties, looked up by name in the schema named
   * RealmTaskAreaGroup.
   */
  public static final class a extends g.c.pc.c_2 {
    public long nameIndex;
    public long localizationKeyIndex;
    public long itemsIndex;

    public a(OsSchemaInfo schemaInfo) {
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmTaskAreaGroup");
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.localizationKeyIndex = a("localizationKey", "localizationKey", objectSchemaInfo);
      this.itemsIndex = a("items", "items", objectSchemaInfo);
    }

    @Override
    public final void a(g.c.pc.c_2 src, g.c.pc.c_2 dst) {
      final ia.a srcInfo = (ia.a) src;
      final ia.a dstInfo = (ia.a) dst;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.localizationKeyIndex = srcInfo.localizationKeyIndex;
      dstInfo.itemsIndex = srcInfo.itemsIndex;
    }
  }
}
