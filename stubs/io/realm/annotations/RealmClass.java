/* Stand-in for Realm Java 10's io.realm.annotations.RealmClass (no effect on the in-memory Realm). */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmClass {
    String value() default "";
    String name() default "";
    boolean embedded() default false;
}
