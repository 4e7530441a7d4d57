/*
 * Declares get and set accessors for a store record's uid, a single metrics collection object and
 * a list of product hunt data entries.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetricsCollection;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData;

public interface StoreRealmProxyInterface {
    public String realmGet$storeUid();
    public MetaStoreMetricsCollection realmGet$metrics();
    public RealmList<MetaStoreProductHuntData> realmGet$productHunt();
    public void realmSet$storeUid(String value);
    public void realmSet$metrics(MetaStoreMetricsCollection value);
    public void realmSet$productHunt(RealmList<MetaStoreProductHuntData> value);
}
