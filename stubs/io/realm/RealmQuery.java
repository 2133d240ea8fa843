/*
 * Stand-in for io.realm.RealmQuery (the Realm library is not served; see io.realm.Realm). The
 * conditions are checked against the stored objects' fields by reflection; a field name may be a
 * dotted path through a link. String matching is case-sensitive, as Realm's default.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final Realm.Store store;

    private final Class<E> clazz;

    private final List<Predicate<Object>> conditions = new ArrayList<>();

    private Comparator<Object> order;

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(object -> Objects.equals(Realm.value(object, fieldName), value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        conditions.add(object -> Objects.equals(Realm.value(object, fieldName), value));
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        conditions.add(object -> {
            Object field = Realm.value(object, fieldName);
            // A field that is not a String throws ClassCastException here, where Realm rejects the
            // query with IllegalArgumentException.
            return field != null && ((String) field).contains(value);
        });
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        order = comparator(fieldName, sortOrder);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        for (RealmObject row : store.rows(clazz)) {
            boolean matches = true;
            for (Predicate<Object> condition : conditions) {
                matches = matches && condition.test(row);
            }
            if (matches) {
                rows.add(clazz.cast(row));
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return new RealmResults<>(rows);
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The matches with the first object of each distinct value of the field. */
    public RealmResults<E> distinct(String fieldName) {
        List<E> rows = new ArrayList<>();
        Set<Object> seen = new HashSet<>();
        for (E row : findAll()) {
            if (seen.add(Realm.value(row, fieldName))) {
                rows.add(row);
            }
        }
        return new RealmResults<>(rows);
    }

    /** Orders by the field's natural order, nulls first when ascending. */
    @SuppressWarnings("unchecked")
    static Comparator<Object> comparator(String fieldName, Sort sortOrder) {
        Comparator<Object> ascending = Comparator.comparing(
                object -> (Comparable<Object>) Realm.value(object, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        return sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
    }
}
