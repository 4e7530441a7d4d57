/*
 * Declares a single emptiness query for the implementing type.
 */
package app.realm.proxy;

public interface Emptiable<T> {
    boolean isEmpty();
}
