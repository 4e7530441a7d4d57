/*
 * Binds RealmRule objects to rows of the "RealmRule" table. Each accessor reads or writes one of
 * four columns of the row held in proxyState: ruleId, triggerType and action are stored as
 * strings, and triggerValue is stored as a link to a RealmRuleTriggerValue row. Column keys are
 * resolved by name once into RealmRuleColumnInfo, and every accessor and static helper then uses
 * them. The static insert methods write plain objects into new rows through a cache map, so a
 * linked object that was already written is linked to rather than written again; copyOrUpdate does
 * the same through OsObjectBuilder and returns a new proxy. createDetachedCopy goes the other way,
 * into plain RealmRule objects bounded by a depth limit, and a new proxy gets its state from a
 * thread-local context that must be filled before a() runs.
 */
package g.c;

import com.zalrero.retailexecution.model.metadata.RealmRule;
import com.zalrero.retailexecution.model.metadata.RealmRuleTriggerValue;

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

public class q9 extends RealmRule implements g.c.pc.r, r9 {

    /**
     * Holds the column key for each of the four persisted fields. Each key is resolved by field
     * name from the schema's "RealmRule" entry, and every getter, setter and insert helper indexes
     * rows with these keys.
     */
    public static final class RealmRuleColumnInfo extends g.c.pc.c_2 {
        public long ruleIdIndex;
        public long triggerTypeIndex;
        public long triggerValueIndex;
        public long actionIndex;

        public RealmRuleColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmRule");
            this.ruleIdIndex = this.a("ruleId", "ruleId", objectSchemaInfo);
            this.triggerTypeIndex = this.a("triggerType", "triggerType", objectSchemaInfo);
            this.triggerValueIndex = this.a("triggerValue", "triggerValue", objectSchemaInfo);
            this.actionIndex = this.a("action", "action", objectSchemaInfo);
        }

        @Override
        public final void a(g.c.pc.c_2 rawSrc, g.c.pc.c_2 rawDst) {
            final RealmRuleColumnInfo src = (RealmRuleColumnInfo) rawSrc;
            final RealmRuleColumnInfo dst = (RealmRuleColumnInfo) rawDst;
            dst.ruleIdIndex = src.ruleIdIndex;
            dst.triggerTypeIndex = src.triggerTypeIndex;
            dst.triggerValueIndex = src.triggerValueIndex;
            dst.actionIndex = src.actionIndex;
        }
    }

    /**
     * Built once when the class loads, through createExpectedObjectSchemaInfo, and describes the
     * table layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public RealmRuleColumnInfo columnInfo;
    public x1<RealmRule> proxyState;

    public q9() {
        proxyState.b();
    }

    /**
     * Runs only once per proxy, because later calls return at once while proxyState is set. It
     * fills columnInfo and a new proxyState from the current thread's context object, so that
     * context must be filled first, as copyOrUpdate does. Traced against copyOrUpdate, the g.c.a
     * instance, the row, the flag d and the exclude-field list end up in proxyState e, c, f and
     * g_3.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final g.c.a.b_2 context = (g.c.a.b_2) g.c.a.o.get();
        // The context's column info must be a RealmRuleColumnInfo, or this cast throws.
        this.columnInfo = (RealmRuleColumnInfo) context.c;

        proxyState = new x1<RealmRule>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g_3 = context.e;
    }

    /**
     * Returns the ruleId string from the row in proxyState.c. As in every accessor here,
     * proxyState.e.d() runs before the read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$ruleId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.s(columnInfo.ruleIdIndex);
    }

    /**
     * There are two write paths. While proxyState.b is true, nothing is written unless
     * proxyState.f is true, and the value goes through the row's a() table with a trailing true.
     * Otherwise, after proxyState.e.d(), a null clears the column with n() and any other value is
     * stored with a(). The triggerType and action setters follow the same pattern on their own
     * columns.
     */
    @Override
    public void realmSet$ruleId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.ruleIdIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.ruleIdIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.ruleIdIndex);
            } else {
                proxyState.c.a(columnInfo.ruleIdIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$triggerType() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.s(columnInfo.triggerTypeIndex);
    }

    @Override
    public void realmSet$triggerType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.triggerTypeIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.triggerTypeIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.triggerTypeIndex);
            } else {
                proxyState.c.a(columnInfo.triggerTypeIndex, value);
            }
        }
    }

    /**
     * A null link reads as null. Otherwise, the linked row key from q() is resolved through
     * proxyState.e into a RealmRuleTriggerValue, with false and an empty exclude list.
     */
    @Override
    public RealmRuleTriggerValue realmGet$triggerValue() {
        proxyState.e.d();
        if (proxyState.c.m(columnInfo.triggerValueIndex)) {
            return null;
        }
        return proxyState.e.a(RealmRuleTriggerValue.class, proxyState.c.q(columnInfo.triggerValueIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the link column, following the same two paths as the string setters, but with extra
     * steps for the object value.
     */
    @Override
    public void realmSet$triggerValue(RealmRuleTriggerValue value) {
        final g.c.a realm = proxyState.e;
        final z1 typedRealm = (z1) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // While proxyState.b is true, a field named in the exclude list is left untouched.
            if (proxyState.g_3.contains("triggerValue")) {
                return;
            }
            // An unmanaged value is first passed to typedRealm.a with no flags, and the returned
            // object, not the caller's, is the one that gets linked.
            if (value != null && !x2.isManaged(value)) {
                value = typedRealm.a(value, new u0[0]);
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                // A null value clears the link with j() instead of writing a key.
                row.j(columnInfo.triggerValueIndex);
            } else {
                proxyState.a(value);
                // The stored link is the row key of the value's own proxy row, read as
                // value.b().c.d().
                row.a().a(columnInfo.triggerValueIndex, row.d(), ((g.c.pc.r) value).b().c.d(), true);
            }
        } else {
            // This path does no conversion, so value must already implement g.c.pc.r, or the cast
            // below throws ClassCastException.
            realm.d();
            if (value == null) {
                proxyState.c.j(columnInfo.triggerValueIndex);
            } else {
                proxyState.a(value);
                proxyState.c.a(columnInfo.triggerValueIndex, ((g.c.pc.r) value).b().c.d());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$action() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.s(columnInfo.actionIndex);
    }

    @Override
    public void realmSet$action(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final g.c.pc.t row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.actionIndex, row.d(), true);
            } else {
                row.a().a(columnInfo.actionIndex, row.d(), value, true);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.n(columnInfo.actionIndex);
            } else {
                proxyState.c.a(columnInfo.actionIndex, value);
            }
        }
    }

    /**
     * Declares class "RealmRule" with three STRING properties and one OBJECT property that links
     * to "RealmRuleTriggerValue". The property names must match the ones RealmRuleColumnInfo looks
     * up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmRule", false, 4, 0);
        builder.a("", "ruleId", RealmFieldType.STRING, false, false, false);
        builder.a("", "triggerType", RealmFieldType.STRING, false, false, false);
        builder.a("", "triggerValue", RealmFieldType.OBJECT, "RealmRuleTriggerValue");
        builder.a("", "action", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static RealmRuleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmRuleColumnInfo(schemaInfo);
    }

    /**
     * For example, a rule with ruleId "R1", triggerType null, no link and action "show" prints as
     * RealmRule = proxy[{ruleId:R1},{triggerType:null},{triggerValue:null},{action:show}].
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // When x2.isValid returns false, the fixed text is returned without reading any column.
        if (!x2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRule = proxy[");
        stringBuilder.append("{ruleId:");
        stringBuilder.append(realmGet$ruleId() != null ? realmGet$ruleId() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{triggerType:");
        stringBuilder.append(realmGet$triggerType() != null ? realmGet$triggerType() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{triggerValue:");
        // A present link is printed only as the class name and is never expanded.
        stringBuilder.append(realmGet$triggerValue() != null ? "RealmRuleTriggerValue" : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the same proxyState that the static helpers reach by casting an object to g.c.pc.r.
     */
    @Override
    public x1<?> b() {
        return this.proxyState;
    }

    /**
     * Mixes three values with the usual 17/31 scheme: the realm's h.c string, the table name and
     * the row index. Equals compares all three of these, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.e.h.c;
        String tableName = this.proxyState.c.a().d();
        long rowIndex = this.proxyState.c.d();
        int result = 17;
        int hash = (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + hash;
        hash = (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + hash;
        // This folds the long row index into an int. For rowIndex 4294967298 (2^32 + 2), rowIndex
        // >>> 32 is 1, the XOR gives 2^32 + 3, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in realms that agree
     * on h.c, on s() and on the version ID.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // The class must be exactly q9, so a plain RealmRule is never equal to a proxy.
        if (q9.class != obj.getClass()) return false;
        @SuppressWarnings("ConstantConditions")
        q9 object = (q9) obj;
        g.c.a realm = this.proxyState.e;
        g.c.a otherRealm = object.proxyState.e;
        String realmPath = realm.h.c;
        String otherRealmPath = otherRealm.h.c;
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        // Because of this check, two proxies of the same row taken at different versions compare
        // unequal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = this.proxyState.c.a().d();
        String otherTableName = object.proxyState.c.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.c.d() != object.proxyState.c.d()) return false;

        return true;
    }

    /**
     * Writes a plain object into a new row and returns the row key. Null strings become column
     * nulls, and a null link is nullified.
     */
    public static long insert(z1 realm, RealmRule object, Map<r2, Long> cache) {
        // A non-frozen proxy whose g.c.a has the same h.c as the target already has a row, so its
        // key is returned without any write.
        if (object instanceof g.c.pc.r
                && !x2.isFrozen(object)
                && ((g.c.pc.r) object).b().e != null
                && ((g.c.pc.r) object).b().e.h.c.equals(realm.h.c)) {
            return ((g.c.pc.r) object).b().c.d();
        }
        // The table and column info are looked up on every call; insertAll looks them up once per
        // batch instead.
        Table table = realm.p.c(RealmRule.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        RealmRuleColumnInfo columnInfo = (RealmRuleColumnInfo) schema.g.a(RealmRule.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before the link is followed, so a link that leads back to this object
        // finds its row in the cache.
        cache.put(object, rowIndex);
        String realmGet$ruleId = object.realmGet$ruleId();
        if (realmGet$ruleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ruleIdIndex, rowIndex, realmGet$ruleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ruleIdIndex, rowIndex, false);
        }
        String realmGet$triggerType = object.realmGet$triggerType();
        if (realmGet$triggerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.triggerTypeIndex, rowIndex, realmGet$triggerType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.triggerTypeIndex, rowIndex, false);
        }

        RealmRuleTriggerValue triggerValueObj = object.realmGet$triggerValue();
        if (triggerValueObj != null) {
            // The linked object is written through s9.b only if the cache has no row for it yet;
            // either way, the row key is stored as the link.
            Long cacheTriggerValue = cache.get(triggerValueObj);
            if (cacheTriggerValue == null) {
                cacheTriggerValue = s9.b(realm, triggerValueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.triggerValueIndex, rowIndex, cacheTriggerValue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.triggerValueIndex, rowIndex);
        }

        String realmGet$action = object.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, except that null fields are skipped, so those columns keep whatever the
     * new row starts with. Linked objects are written through s9.a instead of s9.b.
     */
    public static long insertIgnoringNulls(z1 realm, RealmRule object, Map<r2, Long> cache) {
        if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r) object).b().e != null && ((g.c.pc.r) object).b().e.h.c.equals(realm.h.c)) {
            return ((g.c.pc.r) object).b().c.d();
        }
        Table table = realm.p.c(RealmRule.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        RealmRuleColumnInfo columnInfo = (RealmRuleColumnInfo) schema.g.a(RealmRule.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$ruleId = object.realmGet$ruleId();
        if (realmGet$ruleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ruleIdIndex, rowIndex, realmGet$ruleId, false);
        }
        String realmGet$triggerType = object.realmGet$triggerType();
        if (realmGet$triggerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.triggerTypeIndex, rowIndex, realmGet$triggerType, false);
        }

        RealmRuleTriggerValue triggerValueObj = object.realmGet$triggerValue();
        if (triggerValueObj != null) {
            Long cacheTriggerValue = cache.get(triggerValueObj);
            if (cacheTriggerValue == null) {
                cacheTriggerValue = s9.a(realm, triggerValueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.triggerValueIndex, rowIndex, cacheTriggerValue, false);
        }

        String realmGet$action = object.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table and columns once. Every element must be a
     * RealmRule, or the cast throws ClassCastException.
     */
    public static void insertAll(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
        Table table = realm.p.c(RealmRule.class);
        long tableNativePtr = table.f;
        c3 schema = realm.p;
        schema.a();
        RealmRuleColumnInfo columnInfo = (RealmRuleColumnInfo) schema.g.a(RealmRule.class);
        RealmRule object = null;
        while (objects.hasNext()) {
            object = (RealmRule) objects.next();
            // An object already in the cache was written earlier, possibly as a link, so it is not
            // written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof g.c.pc.r && !x2.isFrozen(object) && ((g.c.pc.r) object).b().e != null && ((g.c.pc.r) object).b().e.h.c.equals(realm.h.c)) {
                // A same-realm proxy is only recorded in the cache under its existing row key.
                cache.put(object, ((g.c.pc.r) object).b().c.d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$ruleId = object.realmGet$ruleId();
            if (realmGet$ruleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ruleIdIndex, rowIndex, realmGet$ruleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ruleIdIndex, rowIndex, false);
            }
            String realmGet$triggerType = object.realmGet$triggerType();
            if (realmGet$triggerType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.triggerTypeIndex, rowIndex, realmGet$triggerType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.triggerTypeIndex, rowIndex, false);
            }

            RealmRuleTriggerValue triggerValueObj = object.realmGet$triggerValue();
            if (triggerValueObj != null) {
                Long cacheTriggerValue = cache.get(triggerValueObj);
                if (cacheTriggerValue == null) {
                    cacheTriggerValue = s9.b(realm, triggerValueObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.triggerValueIndex, rowIndex, cacheTriggerValue, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.triggerValueIndex, rowIndex);
            }

            String realmGet$action = object.realmGet$action();
            if (realmGet$action != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actionIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns a managed RealmRule for object. It returns object itself when it already belongs to
     * a g.c.a with the same h.c, and a cached copy when one exists. Otherwise it builds a new row
     * and proxy, then copies the link recursively.
     */
    public static RealmRule copyOrUpdate(z1 realm, RealmRuleColumnInfo columnInfo, RealmRule object, boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
        if (object instanceof g.c.pc.r
                && !x2.isFrozen(object)
                && ((g.c.pc.r) object).b().e != null) {
            final g.c.a otherRealm = ((g.c.pc.r) object).b().e;
            // A source whose g.c.a holds a different g_3 value is rejected; the message ties this
            // case to another thread.
            if (otherRealm.g_3 != realm.g_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.h.c.equals(realm.h.c)) {
                return object;
            }
        }
        final g.c.a.b_2 threadContext = (g.c.a.b_2) g.c.a.o.get();
        g.c.pc.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmRule) cachedRealmObject;
        }
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmRule) cachedRealmObject;
        }
        Table table = realm.p.c(RealmRule.class);
        // The three string columns are written in one builder row with the caller's flags. The
        // link is set later, through the new proxy's setter.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.ruleIdIndex, object.realmGet$ruleId());

        builder.a(columnInfo.triggerTypeIndex, object.realmGet$triggerType());

        builder.a(columnInfo.actionIndex, object.realmGet$action());
        UncheckedRow row = builder.a();

        // The new proxy picks up its row and column info from the thread-local context.
        g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
        c3 schema = realm.q();
        schema.a();
        g.c.pc.c_2 rowColumnInfo = schema.g.a(RealmRule.class);
        List<String> excludeFields = Collections.emptyList();
        // These five fields are exactly what a() copies into the new proxy's state. d is set to
        // false, so the new proxy's proxyState.f is false.
        objectContext.a = realm;
        objectContext.b = row;
        objectContext.c = rowColumnInfo;
        objectContext.d = false;
        objectContext.e = excludeFields;
        q9 realmObjectCopy = new q9();
        objectContext.a();
        // The copy is cached before the link is copied, so a linked object that refers back to
        // this rule resolves to this copy.
        cache.put(object, realmObjectCopy);

        RealmRuleTriggerValue triggerValueObj = object.realmGet$triggerValue();
        if (triggerValueObj == null) {
            realmObjectCopy.realmSet$triggerValue(null);
        } else {
            RealmRuleTriggerValue cachetriggerValue = (RealmRuleTriggerValue) cache.get(triggerValueObj);
            if (cachetriggerValue != null) {
                realmObjectCopy.realmSet$triggerValue(cachetriggerValue);
            } else {
                c3 triggerValueSchema = realm.p;
                triggerValueSchema.a();
                s9.a triggerValueColumnInfo = (s9.a) triggerValueSchema.g.a(RealmRuleTriggerValue.class);
                // An uncached linked object is copied through s9.a with the same update flag,
                // cache and flags; update is used only on this path.
                realmObjectCopy.realmSet$triggerValue(s9.a(realm, triggerValueColumnInfo, triggerValueObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Makes a plain RealmRule from a managed one, copying links up to maxDepth levels below the
     * first call. The cache records the depth at which each object was copied.
     */
    public static RealmRule createDetachedCopy(RealmRule realmObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
        // A depth beyond maxDepth, or a null object, gives null, which is how the recursion
        // through links stops.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        g.c.pc.r.a<r2> cachedObject = cache.get(realmObject);
        RealmRule unmanagedObject;

        if (cachedObject == null) {
            unmanagedObject = new RealmRule();
            cache.put(realmObject, new g.c.pc.r.a<r2>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as is. A copy made deeper
            // is reused and refilled: for example, first reached at depth 3 and now at depth 1, it
            // is stored as 1, and its link is re-copied from depth 2 instead of 4.
            if (currentDepth >= cachedObject.a) {
                return (RealmRule) cachedObject.b;
            } else {
                unmanagedObject = (RealmRule) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        z1 realm = (z1) ((g.c.pc.r) realmObject).b().e;
        unmanagedObject.realmSet$ruleId(realmObject.realmGet$ruleId());
        unmanagedObject.realmSet$triggerType(realmObject.realmGet$triggerType());
        // The linked object is copied one level deeper through s9.a, sharing the same cache.
        unmanagedObject.realmSet$triggerValue(s9.a(realmObject.realmGet$triggerValue(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$action(realmObject.realmGet$action());
        return unmanagedObject;
    }
}
