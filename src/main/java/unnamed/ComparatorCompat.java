package unnamed;

import com.annimon.stream.Objects;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.ToDoubleFunction;
import com.annimon.stream.function.ToIntFunction;
import com.annimon.stream.function.ToLongFunction;

import java.util.Collections;
import java.util.Comparator;

public final class ComparatorCompat<T> implements Comparator<T> {
    public final Comparator<? super T> comparator;

    public static final ComparatorCompat<Comparable<Object>> NATURAL_ORDER = new ComparatorCompat<>(
            new Comparator<Comparable<Object>>() {
                @Override
                public int compare(Comparable<Object> o1, Comparable<Object> o2) {
                    return o1.compareTo(o2);
                }
            }
    );

    public static final ComparatorCompat<Comparable<Object>> REVERSE_ORDER = new ComparatorCompat<>(Collections.reverseOrder());

    public ComparatorCompat(Comparator<? super T> comparator) {
        this.comparator = comparator;
    }

    public static <T> ComparatorCompat<T> nulls(final boolean nullFirst, final Comparator<? super T> valueComparator) {
        return new ComparatorCompat<>(new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                if (a == null) {
                    return (b == null) ? 0 : (nullFirst ? -1 : 1);
                } else if (b == null) {
                    return nullFirst ? 1 : -1;
                } else {
                    return (valueComparator == null) ? 0 : valueComparator.compare(a, b);
                }
            }
        });
    }

    public static <T> ComparatorCompat<T> wrap(Comparator<T> comparator) {
        return new ComparatorCompat<>(comparator);
    }

    public static <T extends Comparable<? super T>> ComparatorCompat<T> naturalOrder() {
        return (ComparatorCompat<T>) (ComparatorCompat) NATURAL_ORDER;
    }

    public static <T extends Comparable<? super T>> ComparatorCompat<T> reverseOrder() {
        return (ComparatorCompat<T>) (ComparatorCompat) REVERSE_ORDER;
    }

    @Override
    public int compare(T t1, T t2) {
        return comparator.compare(t1, t2);
    }

    public Comparator<T> toComparator() {
        return (Comparator<T>) comparator;
    }

    @Override
    public ComparatorCompat<T> thenComparing(Comparator<? super T> other) {
        Objects.requireNonNull(other);
        final ComparatorCompat<T> inst = this;
        final Comparator<? super T> inst2 = other;
        return new ComparatorCompat<>(new Comparator<T>() {
            @Override
            public int compare(T c1, T c2) {
                int res = getComparator(inst).compare(c1, c2);
                return (res != 0) ? res : inst2.compare(c1, c2);
            }
        });
    }

    public <U extends Comparable<? super U>> ComparatorCompat<T> thenComparingNatural(Function<? super T, ? extends U> keyMapper) {
        return thenComparing(comparingNatural(keyMapper));
    }

    public <U> ComparatorCompat<T> thenComparingKey(Function<? super T, ? extends U> keyMapper, Comparator<? super U> keyComparator) {
        return thenComparing(comparing(keyMapper, keyComparator));
    }

    public ComparatorCompat<T> thenComparingInt(ToIntFunction<? super T> keyExtractor) {
        return thenComparing(comparingInt(keyExtractor));
    }

    public ComparatorCompat<T> thenComparingLong(ToLongFunction<? super T> keyExtractor) {
        return thenComparing(comparingLong(keyExtractor));
    }

    public ComparatorCompat<T> thenComparingDouble(ToDoubleFunction<? super T> keyExtractor) {
        return thenComparing(comparingDouble(keyExtractor));
    }

    @Override
    public ComparatorCompat<T> reversed() {
        return new ComparatorCompat<>(Collections.reverseOrder(comparator));
    }

    public static <T> ComparatorCompat<T> nullsFirst() {
        return nulls(true, null);
    }

    public static <T> ComparatorCompat<T> nullsFirstWith(Comparator<? super T> comparator) {
        return nulls(true, comparator);
    }

    public static <T> ComparatorCompat<T> nullsLast() {
        return nulls(false, null);
    }

    public static <T> ComparatorCompat<T> nullsLastWith(Comparator<? super T> comparator) {
        return nulls(false, comparator);
    }

    public static <T, U> ComparatorCompat<T> comparing(final Function<? super T, ? extends U> keyExtractor, final Comparator<? super U> keyComparator) {
        Objects.requireNonNull(keyExtractor);
        Objects.requireNonNull(keyComparator);
        return new ComparatorCompat<>(new Comparator<T>() {
            @Override
            public int compare(T c1, T c2) {
                U key1 = keyExtractor.apply(c1);
                U key2 = keyExtractor.apply(c2);
                return keyComparator.compare(key1, key2);
            }
        });
    }

    public static <T, U extends Comparable<? super U>> ComparatorCompat<T> comparingNatural(final Function<? super T, ? extends U> keyExtractor) {
        Objects.requireNonNull(keyExtractor);
        return wrap(new Comparator<T>() {
            @Override
            public int compare(T c1, T c2) {
                U key1 = keyExtractor.apply(c1);
                U key2 = keyExtractor.apply(c2);
                return key1.compareTo(key2);
            }
        });
    }

    public static <T> ComparatorCompat<T> comparingInt(final ToIntFunction<? super T> keyExtractor) {
        Objects.requireNonNull(keyExtractor);
        return wrap(new Comparator<T>() {
            @Override
            public int compare(T c1, T c2) {
                return Objects.compareInt(keyExtractor.applyAsInt(c1), keyExtractor.applyAsInt(c2));
            }
        });
    }

    public static <T> ComparatorCompat<T> comparingLong(final ToLongFunction<? super T> keyExtractor) {
        Objects.requireNonNull(keyExtractor);
        return wrap(new Comparator<T>() {
            @Override
            public int compare(T c1, T c2) {
                return Objects.compareLong(keyExtractor.applyAsLong(c1), keyExtractor.applyAsLong(c2));
            }
        });
    }

    public static <T> ComparatorCompat<T> comparingDouble(final ToDoubleFunction<? super T> keyExtractor) {
        Objects.requireNonNull(keyExtractor);
        return wrap(new Comparator<T>() {
            @Override
            public int compare(T c1, T c2) {
                return Double.compare(keyExtractor.applyAsDouble(c1), keyExtractor.applyAsDouble(c2));
            }
        });
    }

    public static <T> Comparator<T> reverse(Comparator<T> comparator) {
        return Collections.reverseOrder(comparator);
    }

    public static <T> Comparator<T> chain(final Comparator<? super T> first, final Comparator<? super T> second) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        return new Comparator<T>() {
            @Override
            public int compare(T c1, T c2) {
                int res = first.compare(c1, c2);
                return (res != 0) ? res : second.compare(c1, c2);
            }
        };
    }

    public static Comparator getComparator(ComparatorCompat inst) {
        return inst.comparator;
    }
}
