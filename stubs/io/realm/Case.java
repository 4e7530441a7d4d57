/* Stand-in for Realm Java 10's io.realm.Case (in-memory Realm, see InMemoryStore). */
package io.realm;

public enum Case {
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean value;

    Case(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
