/*
 * Reads byte-array elements of a native set by position and casts each one to byte[]; a null
 * element is returned as null instead of being cast.
 */
package app.realm.proxy;

import io.realm.internal.OsSet;

public class ByteArraySetIterator extends OsSetIterator<byte[]> {
    public ByteArraySetIterator(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }

    @Override
    public byte[] getValueAt(int pos) {
        Object value = OsSet.nativeGetValueAtIndex(set.f, pos);
        if (value == null) {
            return null;
        }

        return (byte[]) value;
    }
}
