/*
 * A set of String values, with all behavior inherited from h3.
 */
package g.c;

import io.realm.internal.OsSet;

public class r3 extends h3<String> {

    public r3(OsSet set, a realm) {
        super(set, realm);
    }
}
