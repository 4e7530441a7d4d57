/*
 * Declares the get and set accessors for the single manual collection data object the record
 * holds.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionData;

public interface ManualCollectionRealmProxyInterface {
    public MetaManualCollectionData realmGet$manualCollectionData();
    public void realmSet$manualCollectionData(MetaManualCollectionData value);
}
