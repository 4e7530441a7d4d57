/*
 * Adapts a native OsList to java.util.Date elements. Each date is stored as its getTime()
 * milliseconds, and null is stored as a native null entry rather than rejected.
 */
package g.c;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

public final class q_2 extends d1 {

    public q_2(a realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    /**
     * Inserts at index, shifting later entries, with a null date becoming a null entry.
     */
    @Override
    public void a(int index, Object value) {
        Date date = (Date) value;
        if (date == null) {
            OsList.nativeInsertNull(b.f, index);
        } else {
            OsList.nativeInsertDate(b.f, index, date.getTime());
        }
    }

    @Override
    public Object b(int index) {
        return (Date) b.a(index);
    }

    /**
     * Accepts null and Date only; for example, passing a String throws IllegalArgumentException
     * ending "actual: java.lang.String .".
     */
    @Override
    public void c(Object object) {
        if (object == null) { return; }

        if (object instanceof Date == false) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.Date", object.getClass().getName()));
        }
    }

    /**
     * Appends at the end of the list, with the same null handling as insertion.
     */
    @Override
    public void b(Object o) {
        Date date = (Date) o;
        if (date == null) {
            OsList.nativeAddNull(b.f);
        } else {
            OsList.nativeAddDate(b.f, date.getTime());
        }
    }

    /**
     * Replaces the entry at index in place.
     */
    @Override
    public void c(int index, Object value) {
        Date date = (Date) value;
        if (date == null) {
            OsList.nativeSetNull(b.f, index);
        } else {
            OsList.nativeSetDate(b.f, index, date.getTime());
        }
    }
}
