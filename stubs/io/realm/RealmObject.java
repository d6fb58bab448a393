/*
 * Stand-in for Realm (io.realm), written for this build because Realm's native core does not
 * load on a desktop JVM. Empty base class for model classes; it has no fields, so only the
 * model's own fields are saved.
 */
package io.realm;

public class RealmObject {
}
