/*
 * Handles dictionary values that are objects of the class named by className, read and written as
 * DynamicObject. putValue stores a link, an embedded object or null under a string key and returns
 * the object that was linked before. keySet and values wrap native result handles from the OsMap
 * in ManagedRealmResults. getValueAt and createEntry turn row keys into DynamicObject instances of
 * className.
 */
package app.realm.proxy;

import io.realm.internal.OsMap;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.common.realm.util.ArrayUtils;
import app.realm.proxy.internal.util.TablePair;

public class RealmObjectMap<K> extends MapValueOperator {

    /**
     * Every object lookup and the embedded-schema check in putValue use this class name.
     */
    public final String className;

    public RealmObjectMap(BaseRealm metadata, OsMap envelopes, String className) {
        super(metadata, envelopes);
        this.className = className;
    }

    @Override
    public Object putValue(BaseRealm realm, OsMap osMap, Object key, Object value) {
        DynamicObject object = (DynamicObject) value;
        // The previous row key is read before anything is written, so the old object can still be
        // returned after it is overwritten. The key must be a String, or the cast throws.
        long primaryKey = OsMap.nativeGetRow(osMap.f, (String) key);
        DynamicObject primaryObject = null;
        if (object == null) {
            osMap.a(key, null);
        } else {
            // For an embedded class, the row key from osMap.b(key) and the object go to
            // updateEmbeddedObject, instead of the key being linked to an existing row as in the
            // else branch. The (Realm) cast throws if realm is some other BaseRealm.
            if (realm.getSchema().getSchemaForClass(className).isEmbedded()) {
                long rowObjectIndex = osMap.b(key);
                ArrayUtils.updateEmbeddedObject((Realm) realm, object, rowObjectIndex);
            } else {
                // A non-embedded object is copied in first when shouldCopyToRealm says so, and
                // then the key is linked to that object's row key.
                if (ArrayUtils.shouldCopyToRealm(realm, object, className, "dictionary")) {
                    object = (DynamicObject) ArrayUtils.copyToRealm(realm, object);
                }
                long rowIndex = object.proxyState.row.getObjectKey();
                osMap.a(key, rowIndex);
            }
        }
        // A row key of -1 means the key held no object before.
        if (primaryKey != -1L) {
            // The lookup runs after the write but uses the old key. For example, if key "a" linked
            // row 7 before, the object at row 7 is returned.
            primaryObject = realm.getObject(DynamicObject.class, className, primaryKey);
        }

        return primaryObject;
    }

    @Override
    public Set<K> keySet() {
        // keySet copies every key into a HashSet, so the returned set does not follow later
        // changes to the map.
        BaseRealm realm = this.realm;
        Table table = this.osMap.h;
        Long table2 = OsMap.nativeKeys(this.osMap.f);
        TablePair<Table, Long> impl = new TablePair<Table, Long>(table, table2);
        // Keys are strings, so they are read as String values, not as className objects.
        ManagedRealmResults<K> realmResults = new ManagedRealmResults<>(realm, new OsResults(realm.sharedRealm, impl.second), (Class<K>) String.class, true);

        return new HashSet<>(realmResults);
    }

    @Override
    public Object getValueAt(BaseRealm realm, long objKey) {
        return realm.getObject(DynamicObject.class, this.className, objKey);
    }

    public final <T> ManagedRealmResults<T> createResults(BaseRealm realm, TablePair<Table, Long> pair, String className) {
        // Only pair.second, the native results pointer, is read here. The results are typed by the
        // className string with the flag set to false.
        Long realmResults = pair.second;
        OsSharedRealm sharedRealm = realm.sharedRealm;
        long resultsPtr = realmResults;
        OsResults osResults = new OsResults(sharedRealm, resultsPtr);
        return new ManagedRealmResults<>(realm, osResults, className, false);
    }

    @Override
    public Map.Entry createEntry(BaseRealm realm, long rowIndex, Object fieldValue) {
        // The entry is a SimpleImmutableEntry, so its setValue throws
        // UnsupportedOperationException. Its key is the given fieldValue, and its value is the
        // object at rowIndex.
        DynamicObject value = realm.getObject(DynamicObject.class, this.className, rowIndex);

        return new AbstractMap.SimpleImmutableEntry<>(fieldValue, value);
    }

    @Override
    public Collection<DynamicObject> values() {
        // values returns the ManagedRealmResults itself rather than copying it into a Java
        // collection, unlike keySet.
        BaseRealm realm = this.realm;
        OsMap table = this.osMap;
        Table table1 = table.h;
        TablePair<Table, Long> impl = new TablePair<Table, Long>(table1, Long.valueOf(OsMap.nativeValues(table.f)));
        return this.createResults(realm, impl, this.className);
    }
}
