/*
 * Typed subclass of OsSetIterator for a set of Date values, built from an OsSet and a BaseRealm.
 */
package app.realm.proxy;

import io.realm.internal.OsSet;

import java.util.Date;

public class RealmDateSet extends OsSetIterator<Date> {
  public RealmDateSet(OsSet osSet, BaseRealm baseRealm) {
    super(osSet, baseRealm);
  }
}
