/*
 * Keeps a set of byte arrays by passing each operation to native set calls on the handle osSet.f.
 * Single-element methods pick a null or a binary native call. Bulk methods wrap the argument
 * collection in a NativeRealmAnyCollection and hand it to osSet.a with a flag that names the
 * operation.
 */
package app.realm.proxy;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public class ByteArraySet extends RealmSetBase<byte[]> {

    public ByteArraySet(BaseRealm realm, OsSet osSet, Class<byte[]> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    public boolean add(byte[] bytes) {
        // A null array goes to the null-specific native add. The method returns true only when the
        // second slot of the native result is nonzero.
        long[] result = (bytes == null) ? OsSet.nativeAddNull(osSet.f) : OsSet.nativeAddBinary(osSet.f, bytes);
        return result[1] != 0;
    }

    @Override
    public boolean contains(Object value) {
        // A non-null value that is not a byte[] throws ClassCastException here, before any native
        // call.
        byte[] target = (value == null) ? null : (byte[]) value;
        return (target == null) ? OsSet.nativeContainsNull(osSet.f) : OsSet.nativeContainsBinary(osSet.f, target);
    }

    @Override
    public boolean remove(Object object) {
        long[] result = object == null ? OsSet.nativeRemoveNull(osSet.f) : OsSet.nativeRemoveBinary(osSet.f, (byte[]) object);
        // Only an exact 1 in the second result slot counts as a removal.
        return result[1] == 1;
    }

    @Override
    public boolean removeAll(Collection<?> objects) {
        // The raw Collection cast lets a Collection<?> reach the factory. The flag passed to
        // osSet.a selects which bulk operation runs on the native side.
        NativeRealmAnyCollection toRemove = NativeRealmAnyCollection.a((Collection) objects);
        return osSet.a(toRemove, OsSet.a.REMOVE_ALL);
    }

    @Override
    public boolean retainAll(Collection<?> objects) {
        NativeRealmAnyCollection realmAnys = NativeRealmAnyCollection.a((Collection) objects);
        return osSet.a(realmAnys, OsSet.a.RETAIN_ALL);
    }

    @Override
    public boolean containsAll(Collection<?> objects) {
        NativeRealmAnyCollection realmAnys = NativeRealmAnyCollection.a((Collection) objects);
        return osSet.a(realmAnys, OsSet.a.CONTAINS_ALL);
    }

    @Override
    public boolean addAll(Collection<? extends byte[]> objects) {
        NativeRealmAnyCollection realmAnys = NativeRealmAnyCollection.a(objects);
        return osSet.a(realmAnys, OsSet.a.ADD_ALL);
    }
}
