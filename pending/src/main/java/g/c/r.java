package g.c;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.Date;

public class r extends i3 {

    public r(a realm, OsSet osSet, Class clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    public boolean a(Object object) {
        Date date = (Date) object;
        return (date == null ? OsSet.nativeAddNull(b.f) : OsSet.nativeAddDate(b.f, date.getTime()))[1] != 0L;
    }

    @Override
    public boolean b(Object value) {
        Date temp = (value == null) ? null : (Date) value;
        return temp == null ? OsSet.nativeContainsNull(b.f) : OsSet.nativeContainsDate(b.f, temp.getTime());
    }

    @Override
    public boolean d(Object value) {
        Date temp = (Date) value;
        return (temp == null ? OsSet.nativeRemoveNull(b.f) : OsSet.nativeRemoveDate(b.f, temp.getTime()))[1] == 1L;
    }

    @Override
    public boolean e(Collection collection) {
        return b.a(NativeRealmAnyCollection.c(collection), OsSet.a.REMOVE_ALL);
    }

    @Override
    public boolean f(Collection collection) {
        return b.a(NativeRealmAnyCollection.c(collection), OsSet.a.RETAIN_ALL);
    }

    @Override
    public boolean b(Collection collection) {
        return b.a(NativeRealmAnyCollection.c(collection), OsSet.a.CONTAINS_ALL);
    }

    @Override
    public boolean a(Collection collection) {
        return b.a(NativeRealmAnyCollection.c(collection), OsSet.a.ADD_ALL);
    }
}
