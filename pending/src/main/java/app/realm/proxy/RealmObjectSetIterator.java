/*
 * For each position, passes the long returned by set.a(pos) as the row index to realm.get and
 * returns a dynamic object of the class named at construction.
 */
package app.realm.proxy;

import io.realm.internal.OsSet;

public class RealmObjectSetIterator extends OsSetIterator {
    public final String className;

    public RealmObjectSetIterator(OsSet osSet, BaseRealm realm, String className) {
        super(osSet, realm);
        this.className = className;
    }

    @Override
    public Object getValueAt(int pos) {
        long rowIndex = set.a(pos);
        return (DynamicRealmObject) realm.get(DynamicRealmObject.class, className, rowIndex);
    }
}
