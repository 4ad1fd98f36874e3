package app.util2;

import kotlin.jvm.functions.Function0;

public final class ThresholdSelectorKt {
    public static final Object chooseByThreshold(Object value1, Object value2, float threshold, Function0 getter) {
        return chooseGeneric(value1, value2, threshold, getter);
    }

    // Returns value1 when the supplied value is at most the threshold, otherwise value2.
    private static final <T> T chooseGeneric(T value1, T value2, float threshold, Function0<Double> getter) {
        // The negated comparison sends a NaN reading to value2, because NaN <= threshold is false.
        boolean isAbove = !(getter.invoke() <= threshold);
        if (isAbove) {
            return value2;
        }
        return value1;
    }
}
