/* Stand-in for Realm Java 10's io.realm.FieldAttribute (migration API, compile-level). */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
