/*
 * Abstract distance holding a double amount and a unit string: create returns a
 * NavigationTollInformationValue built from both, and subclasses supply the two getters.
 */
package com.zalrilix.android.nav;

import androidx.annotation.NonNull;

public abstract class DistanceValue {
    // Static Factories ================================================================================================

    public static DistanceValue create(double value, @NonNull String unit) {
        return new NavigationTollInformationValue(value, unit);
    }

    // Abstract Methods ================================================================================================

    public abstract double getValue();

    public abstract String getUnit();
}
