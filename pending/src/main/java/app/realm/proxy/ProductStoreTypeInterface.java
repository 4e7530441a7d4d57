/*
 * Accessor pairs for a model with an int productId and a string storeType.
 */
package app.realm.proxy;

public interface ProductStoreTypeInterface {
    int realmGet$productId();
    String realmGet$storeType();

    void realmSet$productId(int value);
    void realmSet$storeType(String value);
}
