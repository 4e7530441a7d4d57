/* Stand-in for Realm Java 10's io.realm.annotations.RealmModule (no effect on the in-memory Realm). */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    boolean library() default false;
    boolean allClasses() default false;
    Class<?>[] classes() default {};
}
