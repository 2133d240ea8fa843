/*
 * Stand-in for io.realm.RealmResults (the Realm library is not served; see io.realm.Realm). A
 * list of the managed objects a query matched when it ran; the objects themselves stay live.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    /**
     * Realm's results update as the store changes, but this list stays as the query left it, so
     * objects deleted later are still returned.
     */
    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public E first() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(rows);
        sorted.sort(RealmQuery.comparator(fieldName, sortOrder));
        return new RealmResults<>(sorted);
    }
}
