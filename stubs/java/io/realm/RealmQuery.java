/*
 * Stand-in for Realm (io.realm.RealmQuery, 3.x API): conditions on a model class's stored objects.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Conditions are ANDed; or() starts a new group, so "a.b.or().c" matches (a and b) or c, as in Realm.
 * Fields are named by their Java names. A query with no condition matches every object.
 */
public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean matches(Object value);
    }

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<List<Object[]>> groups = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        groups.add(new ArrayList<Object[]>());
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        // A dotted link path such as "owner.name" throws IllegalArgumentException here, because
        // only the class's own fields are looked up, unlike Realm, which follows the link.
        groups.get(groups.size() - 1).add(new Object[]{RealmStore.field(clazz, fieldName), condition});
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<Object[]>());
        return this;
    }

    // ---- equalTo / notEqualTo ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, final String value, final Case casing) {
        return add(fieldName, new Condition() {
            @Override
            public boolean matches(Object field) {
                return equal(field, value, casing == Case.SENSITIVE);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalValue(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalValue(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equalValue(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalValue(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return equalValue(fieldName, value, false);
    }

    private RealmQuery<E> equalValue(String fieldName, final Object value, final boolean equal) {
        return add(fieldName, new Condition() {
            @Override
            public boolean matches(Object field) {
                return equal(field, value, true) == equal;
            }
        });
    }

    // ---- ranges ----

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return compare(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, -1, true);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, 1, false);
    }

    private RealmQuery<E> compare(String fieldName, final Number value, final int sign, final boolean orEqual) {
        return add(fieldName, new Condition() {
            @Override
            public boolean matches(Object field) {
                // A field that is not numeric just fails to match here, whereas Realm throws
                // IllegalArgumentException when a range condition names a field of the wrong type.
                if (!(field instanceof Number)) {
                    return false;
                }
                int c = compareValues(field, value);
                return c == 0 ? orEqual : Integer.signum(c) == sign;
            }
        });
    }

    // ---- strings ----

    public RealmQuery<E> contains(String fieldName, final String value, final Case casing) {
        return add(fieldName, new Condition() {
            @Override
            public boolean matches(Object field) {
                return field instanceof String && fold((String) field, casing).contains(fold(value, casing));
            }
        });
    }

    public RealmQuery<E> beginsWith(String fieldName, final String value, final Case casing) {
        return add(fieldName, new Condition() {
            @Override
            public boolean matches(Object field) {
                return field instanceof String && fold((String) field, casing).startsWith(fold(value, casing));
            }
        });
    }

    /** A string or list field that is neither null nor empty. */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, new Condition() {
            @Override
            public boolean matches(Object field) {
                return field instanceof String ? !((String) field).isEmpty()
                        : field instanceof List && !((List<?>) field).isEmpty();
            }
        });
    }

    // ---- results ----

    public RealmResults<E> findAll() {
        // No thread check is made, unlike Realm, which throws IllegalStateException when a query
        // runs on a thread other than its Realm's.
        List<E> found = new ArrayList<>();
        for (E object : store.all(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(store, clazz, found);
    }

    /** The first match in insertion order, or null. */
    public E findFirst() {
        for (E object : store.all(clazz)) {
            if (matches(object)) {
                return object;
            }
        }
        return null;
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAll().sort(fieldName);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    public RealmResults<E> findAllSorted(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return findAll().sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    private boolean matches(E object) {
        boolean anyCondition = false;
        for (List<Object[]> group : groups) {
            // An or() with no condition before or after it is skipped here, whereas Realm rejects
            // a query with a missing side of an OR.
            if (group.isEmpty()) {
                continue;
            }
            anyCondition = true;
            boolean all = true;
            for (Object[] condition : group) {
                if (!((Condition) condition[1]).matches(RealmStore.get((Field) condition[0], object))) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return !anyCondition;
    }

    // ---- value helpers ----

    private static String fold(String value, Case casing) {
        // Lower-casing covers every character here, while Realm's case-insensitive matching covers
        // only Latin-1 characters.
        return casing == Case.INSENSITIVE ? value.toLowerCase(Locale.ROOT) : value;
    }

    /** Numbers compare by value whatever their boxed type; strings optionally ignoring case. */
    static boolean equal(Object a, Object b, boolean caseSensitive) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compareValues(a, b) == 0;
        }
        if (!caseSensitive && a instanceof String && b instanceof String) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        return a.equals(b);
    }

    /** Orders field values: null first, numbers by value, then their natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    /** Sorts by the given fields in turn; a stable sort, so ties keep insertion order. */
    static <T> void sort(List<T> list, Class<?> clazz, String[] fieldNames, final Sort[] sortOrders) {
        final Field[] fields = new Field[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            fields[i] = RealmStore.field(clazz, fieldNames[i]);
        }
        Collections.sort(list, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                for (int i = 0; i < fields.length; i++) {
                    int c = compareValues(RealmStore.get(fields[i], a), RealmStore.get(fields[i], b));
                    if (c != 0) {
                        return sortOrders[i] == Sort.DESCENDING ? -c : c;
                    }
                }
                return 0;
            }
        });
    }
}
