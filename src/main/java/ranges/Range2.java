package ranges;

import java.util.Objects;

/**
 * A closed range of comparable values, from lower to upper, both given as they are (no check that
 * lower is not above upper). Markers keep their visible zoom range in one, and the kd trees are
 * keyed by it, so two ranges with equal ends are equal.
 */
public final class Range2<T extends Comparable<? super T>> {

    private final T lower;
    private final T upper;

    private Range2(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public static <T extends Comparable<? super T>> Range2<T> of(T lower, T upper) {
        return new Range2<>(lower, upper);
    }

    public T getLower() {
        return lower;
    }

    public T getUpper() {
        return upper;
    }

    /** Whether value lies within lower..upper, both ends included. */
    public boolean contains(T value) {
        return lower.compareTo(value) <= 0 && upper.compareTo(value) >= 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Range2)) {
            return false;
        }
        Range2<?> other = (Range2<?>) o;
        return Objects.equals(lower, other.lower) && Objects.equals(upper, other.upper);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lower, upper);
    }

    @Override
    public String toString() {
        return "[" + lower + ", " + upper + "]";
    }
}
