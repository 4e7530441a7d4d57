/*
 * A set of ObjectId values, with all behavior inherited from h3.
 */
package g.c;

import io.realm.internal.OsSet;

import org.bson.types.ObjectId;

public class r1 extends h3<ObjectId> {

    public r1(OsSet set, a realm) {
        super(set, realm);
    }
}
