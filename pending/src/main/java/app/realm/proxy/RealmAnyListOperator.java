/*
 * Adapts a native list of RealmAny values to the managed-list operations. A read wraps the stored
 * native value in a new RealmAny. Each write first passes the RealmAny through ArrayUtils.a with
 * the list's Realm, then hands the result's native form to the matching OsList call.
 */
package app.realm.proxy;

import app.util.ArrayUtils;

import io.realm.internal.OsList;
import io.realm.internal.core.NativeRealmAny;

import java.util.Locale;

public final class RealmAnyListOperator extends ManagedListOperator {

    public RealmAnyListOperator(BaseRealm realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public Object get(int location) {
        NativeRealmAny nativeRealmAny = (NativeRealmAny) osList.a(location);
        // A missing native value is replaced by a fresh NativeRealmAny, so get returns a RealmAny
        // object rather than null.
        if (nativeRealmAny == null) {
            nativeRealmAny = new NativeRealmAny();
        }

        RealmAnyOperator realmAnyOperator = RealmAnyOperator.a(realm, nativeRealmAny);
        return new RealmAny(realmAnyOperator);
    }

    @Override
    public void checkValidValue(Object value) {
        // null passes the check; any other value that is not a RealmAny is rejected, with its
        // class name in the message.
        if (value == null) {
            return;
        } else if (!(value instanceof RealmAny)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.RealmAny", value.getClass().getName()));
        }
    }

    @Override
    public void appendValue(Object value) {
        RealmAny realmAny = ArrayUtils.a(realm, (RealmAny) value);
        OsList.nativeAddRealmAny(osList.f, realmAny.a());
    }

    @Override
    public void insertValue(int location, Object value) {
        a(location);
        RealmAny realmAny = ArrayUtils.a(realm, (RealmAny) value);
        OsList.nativeInsertRealmAny(osList.f, location, realmAny.a());
    }

    @Override
    public void setValue(int location, Object value) {
        RealmAny realmAny = ArrayUtils.a(realm, (RealmAny) value);
        OsList.nativeSetRealmAny(osList.f, location, realmAny.a());
    }
}
