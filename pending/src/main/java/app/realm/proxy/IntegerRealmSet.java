package app.realm.proxy;

import io.realm.internal.OsSet;

/**
 *  Values are stored as Long and returned as Integer.
 */
public class IntegerRealmSet extends OsSetIterator {

    public IntegerRealmSet(OsSet set, BaseRealm realm) {
        super(set, realm);
    }

    /**
     * Null stays null; other values narrow through intValue, so 4294967303 becomes 7.
     */
    @Override
    public Object getValueAt(int index) {
        Long value = (Long) OsSet.nativeGetValueAtIndex(set.f, index);
        return (value == null) ? null : value.intValue();
    }
}
