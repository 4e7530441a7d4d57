/*
 * Declares get/set pairs for an int id and a String name.
 */
package app.realm.proxy;

public interface RealmStoreTypeInterface {

  int realmGet$id();

  void realmSet$id(int x);

  String realmGet$name();

  void realmSet$name(String x);

}
