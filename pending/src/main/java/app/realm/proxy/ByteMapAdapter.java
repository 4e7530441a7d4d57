/*
 * Adapts a managed map with Byte values: the constructor passes Byte.class and the BYTE entry-set
 * mode upward, and toValue narrows a Long to a byte.
 */
package app.realm.proxy;

import io.realm.internal.OsMap;

public class ByteMapAdapter<K> extends RealmManagedMap {
    public ByteMapAdapter(BaseRealm realm, OsMap managedMap, MapKeyTypes<K,Byte> mapKeyType) {
        super(Byte.class, realm, managedMap, mapKeyType, ManagedEntrySet.EntrySetMode.BYTE );
    }


    @Override
    public Object toValue(Object value) {
        return ((Long)value).byteValue();
    }
}
