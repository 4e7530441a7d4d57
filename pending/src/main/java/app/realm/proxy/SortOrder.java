/*
 * Two sort directions, each constructed with a flag: true for ascending, false for descending.
 */
package app.realm.proxy;

public enum SortOrder {
    ASCENDING(true),
    DESCENDING(false);

    SortOrder(final boolean order) {
    }
}
