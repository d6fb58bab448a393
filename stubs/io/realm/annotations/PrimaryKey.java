/*
 * Stand-in for Realm (io.realm), written for this build because Realm's native core does not
 * load on a desktop JVM. Marks the field whose value keys a model object in the stand-in store.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
