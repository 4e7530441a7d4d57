/*
 * Declares five RealmList<RealmInt> id lists, one each for date, image, price, barcode and number
 * metrics. The getters come first, then the matching setters, and each setter replaces its whole
 * list.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmInt;

public interface MetricsIdsProxy {

  RealmList<RealmInt> realmGet$dateMetricsIds();

  RealmList<RealmInt> realmGet$imagesMetricsIds();

  RealmList<RealmInt> realmGet$priceMetricsIds();

  RealmList<RealmInt> realmGet$barcodeMetricsIds();

  RealmList<RealmInt> realmGet$numberMetricsIds();

  void realmSet$dateMetricsIds(RealmList<RealmInt> x);

  void realmSet$imagesMetricsIds(RealmList<RealmInt> x);

  void realmSet$priceMetricsIds(RealmList<RealmInt> x);

  void realmSet$barcodeMetricsIds(RealmList<RealmInt> x);

  void realmSet$numberMetricsIds(RealmList<RealmInt> x);

}
