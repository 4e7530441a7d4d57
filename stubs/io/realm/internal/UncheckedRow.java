/*
 * Stand-in for Realm's io.realm.internal.UncheckedRow: a row known by its object key.
 */
package io.realm.internal;

public class UncheckedRow implements Row {
    private final long objectKey;

    public UncheckedRow(long objectKey) {
        this.objectKey = objectKey;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }
}
