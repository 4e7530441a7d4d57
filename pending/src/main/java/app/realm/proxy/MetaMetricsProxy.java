/*
 * Declares get/set pairs for a single MetaMetricsCollection and for a RealmList of
 * MetaStoreMetrics, so one object carries both.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.manualCollection.MetaMetricsCollection;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics;

public interface MetaMetricsProxy {
    MetaMetricsCollection realmGet$metrics();
    void realmSet$metrics(MetaMetricsCollection x);
    RealmList<MetaStoreMetrics> realmGet$storeMetrics();
    void realmSet$storeMetrics(RealmList<MetaStoreMetrics> x);
}
