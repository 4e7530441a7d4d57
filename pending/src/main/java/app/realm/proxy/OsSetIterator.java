/*
 * Walks a native set by index with a cursor that starts at -1 and moves forward once per next()
 * call. The bound for both hasNext and next is read from set.a(). Subclasses override getValueAt
 * to turn the element at an index into the right Java type.
 */
package app.realm.proxy;

import io.realm.internal.OsSet;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.strings.TextHelper;

public abstract class OsSetIterator<E> implements Iterator<E> {
    public int position = -1;
    public final OsSet set;
    public final BaseRealm realm;

    public OsSetIterator(OsSet set, BaseRealm realm) {
        this.set = set;
        this.realm = realm;
    }

    public E getValueAt(int index) {
        return (E) OsSet.nativeGetValueAtIndex(set.f, index);
    }

    @Override
    public boolean hasNext() {
        return position + 1 < set.a();
    }

    @Override
    public E next() {
        // The cursor is advanced before the bound check, so a call that throws still leaves
        // position advanced.
        position++;
        long setSize = set.a();
        if (position >= setSize) {

            throw new NoSuchElementException(
                    TextHelper.newBuilder("Cannot access index ")
                            .append(position)
                            .append(" when size is ")
                            .append(setSize)
                            .append(". Remember to check hasNext() before using next().").toString()
                        );

        }
        return getValueAt(position);
    }
}
