/* Stand-in for Realm Java 10's io.realm.ImportFlag (accepted and ignored by the in-memory Realm). */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
