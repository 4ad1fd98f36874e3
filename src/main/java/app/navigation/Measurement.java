package app.navigation;

import app.util.ObjectUtils;

/**
 * A value paired with a weight. Floating-point values and weights are
 * compared within a small tolerance.
 *
 * @param <T> Value type.
 */
public final class Measurement<T> {
    private static final Double EQUALITY_EPSILON = 1e-6;

    public final double weight;

    public final T value;

    public Measurement(T value, double weight) {
        this.value = value;
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Measurement))
            return false;
        Measurement<T> otherMeasurement = (Measurement<T>) other;
        // Float and Double values match when they differ by less than 1e-6. Other types use equals
        // on the other measurement's value, so that value must be non-null.
        boolean valuesEqual = (value instanceof Float || value instanceof Double) ?
                Math.abs(((Number) value).doubleValue() - ((Number) otherMeasurement.value).doubleValue()) < EQUALITY_EPSILON
                : otherMeasurement.value.equals(value);
        // Weights use the same tolerance, so 0.5 and 0.5000005 count as equal.
        return valuesEqual && Math.abs(otherMeasurement.weight - this.weight) < EQUALITY_EPSILON;
    }

    @Override
    public int hashCode() {
        // Weights and floating-point values are compared within a tolerance, so they cannot be hashed.
        return (value instanceof Float || value instanceof Double) ? 0 : ObjectUtils.hash(new Object[]{value});
    }

    @Override
    public String toString() {
        return String.format("(%s,%s)", value, weight);
    }
}
