/*
 * Adapts a native list of binary values to the RealmPrimitiveList contract for byte[] elements:
 * validate screens values, while get, add, set and insert pass straight to the OsList wrapper or
 * to its static binary calls using the list's native pointer.
 */
package app.realm.proxy;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Class used to represent a list of byte arrays.
 */
public final class ByteArrayRealmList extends RealmPrimitiveList<byte[]> {

    /**
     * @see RealmPrimitiveList#RealmPrimitiveList(BaseRealm, OsList, Class)
     */
    public ByteArrayRealmList(BaseRealm realm, OsList osList, Class<byte[]> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void validate(Object object) {
        // Null passes validation, so it can reach add, set or insert and be handed to the native
        // call as a null array.
        if (object == null) {
            return;
        }
        if (!(object instanceof byte[])) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "byte[]", object.getClass().getName()));
        }
    }

    @Override
    public Object get(int pos) {
        return (byte[]) list.getValue(pos);
    }

    @Override
    public void add(Object object) {
        // No validate call happens here, so a non-byte[] argument fails at this cast with
        // ClassCastException.
        OsList.nativeAddBinary(list.getNativePtr(), (byte[]) object);
    }

    @Override
    public void set(int location, Object object) {
        OsList.nativeSetBinary(list.getNativePtr(), location, (byte[]) object);
    }

    @Override
    public void insert(int location, Object object) {
        OsList.nativeInsertBinary(list.getNativePtr(), location, (byte[]) object);
    }

}
