/*
 * Exposes a native map of RealmAny values as a Java map of RealmAnyValue, with keys cast to String
 * whenever native code is called. Writes turn a RealmAnyValue into a native value through
 * RealmAnyNatives and store it by pointer. Reads turn the native pointer back into a value through
 * RealmAnyConverter. The map field, realm and entry-set mode are inherited from ManagedMap, which
 * the constructor sets up in MIXED mode.
 */
package app.realm.proxy;

import app.realm.any.util.RealmAnyNatives;
import io.realm.internal.OsMap;
import io.realm.internal.core.NativeRealmAny;

import java.util.Map;
import java.util.Set;

public class RealmAnyMap<K>
        extends ManagedMap {

    public RealmAnyMap(BaseRealm realm,
                       OsMap osMap,
                       MapKeyTypes<K, RealmAnyValue> keyType) {
        super(RealmAnyValue.class, realm, osMap, keyType, ManagedEntrySet.EntrySetMode.MIXED);
    }

    @Override
    public Object put(Object key, Object value) {
        // We need to get the previous value before we do the put
        RealmAnyValue previousValue = get(key);
        RealmAnyValue realmAny = (RealmAnyValue) value;
        if (value == null) {
            map.put(key, null);
        } else {
            long realmAnyPtr = RealmAnyNatives.create(realm, realmAny).getNativePtr();
            // The key is cast to String here, so a key of any other type fails with
            // ClassCastException before native code is reached.
            OsMap.nativePutRealmAny(map.nativePtr, (String) key, realmAnyPtr);
        }
        return previousValue;
    }

    @Override
    public boolean containsValue(Object value) {
        if (value == null) {
            return false;
        }
        // Only null is answered without a type check; any other argument that is not a
        // RealmAnyValue is rejected rather than answered false.
        if (!(value instanceof RealmAnyValue))
        {
            throw new IllegalArgumentException("This dictionary can only contain 'RealmAny' values.");
        }
        else {
            return OsMap.nativeContainsRealmAny(map.nativePtr, ((RealmAnyValue) value).getNativeRealmAnyPtr());
        }
    }

    @Override
    public RealmAnyValue get(Object key) {
        long nativePtr = OsMap.nativeGetRealmAnyPtr(map.nativePtr, (String) key);
        // -1 means there is no value for the key
        if (nativePtr == -1L) {
            return null;
        } else {
            return new RealmAnyValue(RealmAnyConverter.fromNative(realm, new NativeRealmAny(nativePtr)));
        }
    }

    @Override
    public Set<Map.Entry<K, RealmAnyValue>> entrySet() {
        // A new view is built on every call over the same native map and realm.
        return new ManagedEntrySet<K, RealmAnyValue>(realm, map, ManagedEntrySet.EntrySetMode.MIXED, null);
    }
}
