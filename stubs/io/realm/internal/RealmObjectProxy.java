/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy (Realm is not served for the JVM).
 * Realm's generated proxies implement it; the in-memory stand-in has no proxies, so the model code's
 * `instanceof RealmObjectProxy` checks are false.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
