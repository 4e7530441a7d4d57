/* Stand-in for Realm Java 10's io.realm.RealmQuery: predicates over the stored model objects, evaluated in
 * memory (in-memory Realm, see InMemoryStore). AND binds tighter than or(); not() negates the next
 * condition or group; a field path may follow links and lists (any element matching). */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Holds a query as in-memory predicates and runs them over the rows its base supplier returns,
 * where Realm would run its native query engine. Each condition goes through add into the last
 * AND-term of the group on top of the deque. or() starts a new term, and endGroup folds a finished
 * group into one predicate of its parent. A dotted path is read link by link through values, and a
 * condition matches when any value it reaches passes. The result methods require every group to be
 * closed, then store the filter and the sort, distinct and limit steps in a Plan, which applies
 * them in call order.
 */
public class RealmQuery<E> {

    /** What findAll keeps: the base rows, the filter and the sort / distinct / limit steps in call order. */
    static final class Plan<E> {
        final Supplier<List<?>> base;
        final Predicate<Object> filter;
        final List<Function<List<E>, List<E>>> steps;

        Plan(Supplier<List<?>> base, Predicate<Object> filter, List<Function<List<E>, List<E>>> steps) {
            this.base = base;
            this.filter = filter;
            this.steps = steps;
        }

        @SuppressWarnings("unchecked")
        List<E> evaluate() {
            List<E> rows = new ArrayList<>();
            for (Object o : base.get()) {
                if (filter.test(o)) {
                    rows.add((E) o);
                }
            }
            for (Function<List<E>, List<E>> step : steps) {
                rows = step.apply(rows);
            }
            return rows;
        }
    }

    private static final class Group {
        final List<List<Predicate<Object>>> terms = new ArrayList<>();
        final boolean negate;

        Group(boolean negate) {
            this.negate = negate;
            terms.add(new ArrayList<>());
        }

        Predicate<Object> toPredicate() {
            List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> term : terms) {
                if (!term.isEmpty() || terms.size() == 1) {
                    copy.add(new ArrayList<>(term));
                }
            }
            Predicate<Object> p = o -> {
                for (List<Predicate<Object>> term : copy) {
                    boolean all = true;
                    for (Predicate<Object> c : term) {
                        if (!c.test(o)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        return true;
                    }
                }
                return false;
            };
            return negate ? p.negate() : p;
        }
    }

    private final Realm realm;
    private final InMemoryStore store;
    private final Class<E> clazz;
    private final Supplier<List<?>> base;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Function<List<E>, List<E>>> steps = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, InMemoryStore store, Class<E> clazz, Supplier<List<?>> base) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.base = base;
        groups.push(new Group(false));
    }

    /** The rows of source whose linkField points at target (a @LinkingObjects field). */
    static <T> RealmResults<T> backlink(InMemoryStore store, Class<T> source, String linkField, Object target) {
        RealmQuery<T> q = new RealmQuery<>(null, store, source, () -> store.snapshot(source));
        q.add(o -> values(o, linkField, true).stream().anyMatch(v -> v == target));
        return q.findAll();
    }

    // ---------------------------------------------------------------- field values

    static List<Object> values(Object object, String path, boolean flattenLast) {
        String[] parts = path.split("\\.");
        List<Object> current = Collections.singletonList(object);
        for (int i = 0; i < parts.length; i++) {
            boolean last = i == parts.length - 1;
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    next.add(null);
                    continue;
                }
                Object v = InMemoryStore.read(InMemoryStore.meta(o.getClass()).field(parts[i]), o);
                if (v instanceof List && (!last || flattenLast)) {
                    next.addAll((List<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    private static Object first(Object o, String path) {
        List<Object> v = values(o, path, true);
        return v.isEmpty() ? null : v.get(0);
    }

    static boolean same(Object stored, Object value, Case casing) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof String && value instanceof String) {
            // Case.INSENSITIVE goes through equalsIgnoreCase here and through
            // toLowerCase(Locale.ROOT) in fold, so letters outside Latin-1 are folded as well;
            // Realm folds only Latin-1 letters.
            return casing == Case.INSENSITIVE ? ((String) stored).equalsIgnoreCase((String) value) : stored.equals(value);
        }
        if (stored instanceof Number && value instanceof Number) {
            return compare(stored, value) == 0;
        }
        if (stored instanceof byte[] && value instanceof byte[]) {
            return Arrays.equals((byte[]) stored, (byte[]) value);
        }
        return stored.equals(value);
    }

    /** Order of Realm sorting: nulls first, numbers by value, then natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            if (x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float) {
                return Double.compare(x.doubleValue(), y.doubleValue());
            }
            return Long.compare(x.longValue(), y.longValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return a.toString().compareTo(b.toString());
    }

    private static boolean isEmptyValue(Object v) {
        return v instanceof String && ((String) v).isEmpty() || v instanceof Collection && ((Collection<?>) v).isEmpty()
                || v instanceof byte[] && ((byte[]) v).length == 0;
    }

    private static String fold(String s, Case casing) {
        return casing == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT) : s;
    }

    // ---------------------------------------------------------------- building

    private RealmQuery<E> add(Predicate<Object> p) {
        if (negateNext) {
            p = p.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> terms = groups.peek().terms;
        terms.get(terms.size() - 1).add(p);
        return this;
    }

    private void check(String field) {
        if (clazz != Object.class) {
            InMemoryStore.meta(clazz).field(field.split("\\.")[0]);
        }
    }

    private RealmQuery<E> any(String field, boolean flatten, Predicate<Object> test) {
        check(field);
        return add(o -> {
            for (Object v : values(o, field, flatten)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    private RealmQuery<E> equal(String field, Object value, Case casing) {
        return any(field, true, v -> same(v, value, casing));
    }

    private RealmQuery<E> oneOf(String field, Object[] values, Case casing) {
        List<Object> list = values == null ? Collections.emptyList() : Arrays.asList(values);
        return any(field, true, v -> {
            for (Object value : list) {
                if (same(v, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    private RealmQuery<E> notEqual(String field, Object value, Case casing) {
        return any(field, true, v -> !same(v, value, casing));
    }

    private RealmQuery<E> compared(String field, Object value, Predicate<Integer> accept) {
        return any(field, true, v -> v != null && value != null && accept.test(compare(v, value)));
    }

    private RealmQuery<E> text(String field, String value, Case casing, int mode) {
        return any(field, true, v -> {
            if (!(v instanceof String) || value == null) {
                return false;
            }
            String s = fold((String) v, casing);
            String t = fold(value, casing);
            return mode == 0 ? s.contains(t) : mode == 1 ? s.startsWith(t) : s.endsWith(t);
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return equal(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return notEqual(fieldName, value, casing);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return oneOf(fieldName, values, casing);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Double[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Float[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Date[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return any(fieldName, false, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return any(fieldName, false, Objects::nonNull);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return any(fieldName, false, RealmQuery::isEmptyValue);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return any(fieldName, false, v -> !isEmptyValue(v));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 0);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 0);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 1);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 1);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 2);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 2);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    private RealmQuery<E> range(String field, Object from, Object to) {
        return any(field, true, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup().");
        }
        Predicate<Object> p = groups.pop().toPredicate();
        List<List<Predicate<Object>>> terms = groups.peek().terms;
        terms.get(terms.size() - 1).add(p);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().terms.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---------------------------------------------------------------- sort, distinct, limit

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (String f : fieldNames) {
            check(f);
        }
        Comparator<Object> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String f = fieldNames[i];
            Comparator<Object> c = (a, b) -> compare(first(a, f), first(b, f));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? c.reversed() : c);
        }
        Comparator<Object> finalOrder = order;
        steps.add(rows -> {
            List<E> sorted = new ArrayList<>(rows);
            sorted.sort(finalOrder);
            return sorted;
        });
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        List<String> fields = new ArrayList<>();
        fields.add(fieldName);
        fields.addAll(Arrays.asList(remainingFieldNames));
        steps.add(rows -> {
            Map<List<Object>, E> seen = new LinkedHashMap<>();
            for (E row : rows) {
                List<Object> key = new ArrayList<>();
                for (String f : fields) {
                    Object v = first(row, f);
                    key.add(v instanceof Number && !(v instanceof Double || v instanceof Float) ? ((Number) v).longValue()
                            : v instanceof byte[] ? Arrays.toString((byte[]) v) : v);
                }
                seen.putIfAbsent(key, row);
            }
            return new ArrayList<>(seen.values());
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        steps.add(rows -> rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows);
        return this;
    }

    // ---------------------------------------------------------------- results

    Plan<E> plan() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup() for a beginGroup().");
        }
        if (store != null) {
            store.syncInTransaction();
        }
        return new Plan<>(base, groups.peek().toPredicate(), new ArrayList<>(steps));
    }

    /**
     * A query with no Realm, such as the one backlink builds, counts as valid in this stub, while
     * Realm's isValid returns false when the Realm is null or closed.
     */
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public Realm getRealm() {
        return realm;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, store, clazz, plan(), false);
    }

    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(realm, store, clazz, plan(), true);
    }

    public E findFirst() {
        List<E> rows = plan().evaluate();
        return rows.isEmpty() ? null : InMemoryStore.handOut(rows.get(0));
    }

    /** A miss gives a placeholder object that is loaded but not valid, as Realm's async miss. */
    public E findFirstAsync() {
        // The search runs at once here, so a hit comes back already holding its match; in Realm
        // the returned object starts unloaded and is filled in later.
        E found = findFirst();
        if (found == null) {
            found = InMemoryStore.newInstance(clazz);
            InMemoryStore.PLACEHOLDERS.add(found);
        }
        return found;
    }

    public long count() {
        return plan().evaluate().size();
    }

    public Number max(String fieldName) {
        return aggregate(plan().evaluate(), fieldName, 1);
    }

    public Number min(String fieldName) {
        return aggregate(plan().evaluate(), fieldName, -1);
    }

    public Number sum(String fieldName) {
        // aggregate skips every value that is not a number, so a field holding none sums to a Long
        // 0 in this stub; Realm rejects a non-numeric field with an IllegalArgumentException.
        return aggregate(plan().evaluate(), fieldName, 0);
    }

    public double average(String fieldName) {
        return average(plan().evaluate(), fieldName);
    }

    public Date maximumDate(String fieldName) {
        return (Date) extreme(plan().evaluate(), fieldName, 1);
    }

    public Date minimumDate(String fieldName) {
        return (Date) extreme(plan().evaluate(), fieldName, -1);
    }

    private static Object extreme(List<?> rows, String field, int sign) {
        Object best = null;
        for (Object row : rows) {
            Object v = first(row, field);
            if (v != null && (best == null || compare(v, best) * sign > 0)) {
                best = v;
            }
        }
        return best;
    }

    /** sign 1: max, -1: min (null when no value), 0: sum. Whole numbers come back as Long, others as Double. */
    static Number aggregate(List<?> rows, String field, int sign) {
        Object v = sign == 0 ? null : extreme(rows, field, sign);
        if (sign != 0) {
            return v == null ? null : (v instanceof Double || v instanceof Float) ? (Number) ((Number) v).doubleValue()
                    : (Number) ((Number) v).longValue();
        }
        long whole = 0;
        double real = 0;
        boolean floating = false;
        for (Object row : rows) {
            Object x = first(row, field);
            if (x instanceof Double || x instanceof Float) {
                floating = true;
                real += ((Number) x).doubleValue();
            } else if (x instanceof Number) {
                whole += ((Number) x).longValue();
            }
        }
        return floating ? (Number) (real + whole) : (Number) whole;
    }

    static double average(List<?> rows, String field) {
        double total = 0;
        int n = 0;
        for (Object row : rows) {
            Object x = first(row, field);
            if (x instanceof Number) {
                total += ((Number) x).doubleValue();
                n++;
            }
        }
        return n == 0 ? 0 : total / n;
    }
}
