/*
 * Binds a native OsSet of Decimal128 values and its realm to the generic OsSetIterator base.
 */
package app.realm.proxy;

import io.realm.internal.OsSet;

import org.bson.types.Decimal128;

public class Decimal128RealmSet extends OsSetIterator<Decimal128> {

    public Decimal128RealmSet(OsSet set, BaseRealm realm) {
        super(set, realm);
    }
}
