/*
 * Stand-in for Realm (io.realm), written for this build because Realm's native core does not
 * load on a desktop JVM. Filters the stored objects of one model class by field equality.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value);
    }

    /**
     * Returns the first stored object (in insertion order) matching every condition, or null.
     */
    public E findFirst() {
        List<E> matches = findMatches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    /**
     * Returns all stored objects matching every condition, in insertion order.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(findMatches());
    }

    private RealmQuery<E> addCondition(String fieldName, Object value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    private List<E> findMatches() {
        List<E> matches = new ArrayList<>();
        for (E object : realm.objectsOf(clazz)) {
            if (matchesAll(object)) {
                matches.add(object);
            }
        }
        return matches;
    }

    private boolean matchesAll(E object) {
        for (int i = 0; i < fieldNames.size(); i++) {
            // An unknown field name fails only here, and only if objects of the class exist; Realm
            // throws in equalTo itself.
            Object fieldValue = Realm.readField(object, Realm.findField(clazz, fieldNames.get(i)));
            Object value = values.get(i);
            if (fieldValue == null ? value != null : !fieldValue.equals(value)) {
                return false;
            }
        }
        return true;
    }
}
