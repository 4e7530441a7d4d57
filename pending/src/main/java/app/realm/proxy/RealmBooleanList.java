/*
 * Boolean list operations built on OsList's native boolean calls: inserts, appends and in-place
 * sets unbox each value and pass it with b.f, reads box the result of b.a(index), and c(Object)
 * screens the values.
 */
package app.realm.proxy;

import app.realm.proxy.d1;

import io.realm.internal.OsList;

import java.util.Locale;

public final class RealmBooleanList extends d1 {

    public RealmBooleanList(g.c.a realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void a(int pos, Object value) {
        boolean v = (Boolean) value;
        OsList.nativeInsertBoolean(b.f, pos, v);
    }

    @Override
    public Object b(int index) {
        return (Boolean) b.a(index);
    }

    @Override
    public void c(Object value) {
        // Null and Boolean values pass; anything else throws, e.g. an Integer gives "Unacceptable
        // value type. Acceptable: java.lang.Boolean, actual: java.lang.Integer ."
        if (value == null) {
            return;
        }
        if (value instanceof Boolean) {
            return;
        }
        throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                "java.lang.Boolean", value.getClass().getName()));
    }

    @Override
    public void b(Object value) {
        boolean v = (Boolean) value;
        OsList.nativeAddBoolean(b.f, v);
    }

    @Override
    public void c(int pos, Object value) {
        boolean v = (Boolean) value;
        OsList.nativeSetBoolean(b.f, pos, v);
    }
}
