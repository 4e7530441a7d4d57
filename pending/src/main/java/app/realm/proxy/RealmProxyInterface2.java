/*
 * Declares an interface with no members; implementing it requires no methods.
 */
package app.realm.proxy;

public interface RealmProxyInterface2 {

}
