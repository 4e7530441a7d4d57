/*
 * Stand-in for Realm's io.realm.internal.objectstore.OsObjectBuilder: creates a row in a table.
 */
package io.realm.internal.objectstore;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Set;

public class OsObjectBuilder {
    private final Table table;

    public OsObjectBuilder(Table table, Set<?> flags) {
        this.table = table;
    }

    public UncheckedRow createNewObject() {
        return new UncheckedRow(table.newObjectKey());
    }
}
