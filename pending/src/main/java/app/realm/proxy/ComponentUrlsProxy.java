/*
 * Declares a get/set pair for a creation-time string and another for a RealmList of RealmString
 * URL entries.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmString;

public interface ComponentUrlsProxy {

  String realmGet$creationTime();

  void realmSet$creationTime(String x);

  RealmList<RealmString> realmGet$componentUrls();

  void realmSet$componentUrls(RealmList<RealmString> x);

}
