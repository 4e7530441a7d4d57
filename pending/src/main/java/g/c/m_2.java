/*
 * Byte-typed set backed by a native OsSet. Single elements are widened to long, and null goes to
 * the native null add or remove. Bulk operations wrap the collection as a NativeRealmAnyCollection
 * and pass it with an operation code.
 */
package g.c;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public class m_2 extends i3 {
    public m_2(g.c.a realm, OsSet osSet, Class clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    public boolean a(Object o) {
        Byte element = (Byte) o;
        OsSet osSet = this.b;
        // Bytes are stored as longs; a nonzero second result means the set changed.
        return (element == null ? OsSet.nativeAddNull(osSet.f) : OsSet.nativeAddLong(osSet.f, element.longValue()))[1] != 0L;
    }

    @Override
    public boolean b(Object o) {
        Long value;
        if (o == null) {
            value = null;
        } else {
            value = ((Byte) o).longValue();
        }
        return b.b(value);
    }

    @Override
    public boolean d(Object o) {
        OsSet osSet = this.b;
        Byte element = (Byte) o;
        return (element == null ? OsSet.nativeRemoveNull(osSet.f) : OsSet.nativeRemoveLong(osSet.f, element.longValue()))[1] == 1L;
    }

    @Override
    public boolean e(Collection collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.g(collection);
        return b.a(realmAnyCollection, OsSet.a.REMOVE_ALL);
    }

    @Override
    public boolean f(Collection collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.g(collection);
        return b.a(realmAnyCollection, OsSet.a.RETAIN_ALL);
    }

    @Override
    public boolean b(Collection collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.g(collection);
        return b.a(realmAnyCollection, OsSet.a.CONTAINS_ALL);
    }

    @Override
    public boolean a(Collection collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.g(collection);
        return b.a(realmAnyCollection, OsSet.a.ADD_ALL);
    }
}
