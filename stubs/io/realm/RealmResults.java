/*
 * Stand-in for Realm (io.realm), written for this build because Realm's native core does not
 * load on a desktop JVM. A read-only snapshot list of the objects a query matched.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        // Copied, so never live-updated, unlike Realm's results.
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
