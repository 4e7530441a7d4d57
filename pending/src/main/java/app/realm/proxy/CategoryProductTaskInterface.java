/*
 * Accessor contract for a model with string categoryId and productId and one linked LiveTask, each
 * read and written through a realmGet$/realmSet$ pair.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveTask;

public interface CategoryProductTaskInterface {
    String realmGet$categoryId();
    String realmGet$productId();
    LiveTask realmGet$task();

    void realmSet$categoryId(String value);
    void realmSet$productId(String value);
    void realmSet$task(LiveTask value);
}
