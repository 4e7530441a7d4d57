/*
 * Stand-in for Realm's io.realm.internal.Table: a class's table, handing out object keys to the
 * rows created in it.
 */
package io.realm.internal;

public class Table {
    private final String name;
    private long nextKey;

    public Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long newObjectKey() {
        return nextKey++;
    }
}
