/*
 * Map over a native OsMap whose values are returned by a plain cast to V. Lookups go straight to
 * the native map with the key cast to String, and the entry-set view is built over the same map
 * and storage.
 */
package g.c;

import io.realm.internal.OsMap;

import java.util.Map;
import java.util.Set;

public class r0<K, V> extends i1<K, V> {

    public final j0<K, V> storage;

    public r0(Class<V> dataType, a realm, OsMap osMap, s3<K, V> entryFactory, p2.j_2 mode) {
        super(dataType, realm, osMap, entryFactory, mode);
        // Without an explicit matcher, entries are handled by a new q0.
        this.storage = new q0<K, V>();
    }

    public r0(Class<V> dataType, a realm, OsMap osMap, s3<K, V> entryFactory, p2.j_2 mode, j0<K, V> entryMatcher) {
        super(dataType, realm, osMap, entryFactory, mode);
        this.storage = entryMatcher;
    }

    /**
     * Reads the previous value before writing, so the caller gets the old value, or null when the
     * key was absent.
     */
    @Override
    public V a(K key, V value) {
        V val = c(key);
        c.a(key, value);
        return val;
    }

    public V toValue(Object value) {
        // Our generic type is already an object so this cast is safe.
        //noinspection unchecked
        return (V) value;
    }

    @Override
    public boolean b(Object key) {
        return c.a(key);
    }

    @Override
    public V c(Object key) {
        // A key that is not a String throws ClassCastException here, and a missing or null native
        // value is returned as null.
        Object value = OsMap.nativeGetValue(c.f, (String) key);
        if (value == null) {
            return null;
        } else {
            return toValue(value);
        }
    }

    /**
     * Builds a new entry-set view on every call, backed by the same native map.
     */
    @Override
    public Set<Map.Entry<K, V>> a() {
        return new p2<>(b, c, e, storage, null);
    }
}
