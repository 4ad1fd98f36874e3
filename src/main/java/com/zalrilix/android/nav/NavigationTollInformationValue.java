/*
 * Stores a toll amount and its currency and exposes them through the DistanceValue getters,
 * getValue for the amount and getUnit for the currency. It compares and hashes by those two
 * values.
 */
package com.zalrilix.android.nav;

final class NavigationTollInformationValue extends DistanceValue {

    private final double tollAmount;
    private final String currency;

    NavigationTollInformationValue(double tollAmount, String currency) {
        this.tollAmount = tollAmount;
        // Only the currency is checked; the amount may be any double, including NaN or a negative
        // value.
        if (currency == null) {
            throw new NullPointerException("Null currency");
        }
        this.currency = currency;
    }

    @Override
    public double getValue() {
        return tollAmount;
    }

    @Override
    public String getUnit() {
        return currency;
    }

    @Override
    public String toString() {
        return "NavigationTollInformation{"
            + "tollAmount=" + tollAmount + ", "
            + "currency=" + currency
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DistanceValue) {
            DistanceValue that = (DistanceValue) o;
            // Compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ; any DistanceValue
            // with the same value and unit counts as equal.
            return (Double.doubleToLongBits(this.tollAmount) == Double.doubleToLongBits(that.getValue()))
                 && (this.currency.equals(that.getUnit()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit pattern into an int by XORing its high and low halves.
        h$ ^= (int) ((Double.doubleToLongBits(this.tollAmount) >>> 32) ^ Double.doubleToLongBits(this.tollAmount));
        h$ *= 1000003;
        h$ ^= this.currency.hashCode();
        return h$;
    }

}
