/* Stand-in for Realm Java 10's io.realm.annotations.LinkingObjects: marks a RealmResults field as the
 * inverse of the named link field; the in-memory Realm (io.realm.InMemoryStore) fills it. */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value();
}
