/*
 * Stand-in for Realm's io.realm.internal.Row: a stored object's row. The in-memory stand-in stores
 * objects, not rows; only the members TextHelper's proxy helpers name are here.
 */
package io.realm.internal;

public interface Row {
    long getObjectKey();
}
