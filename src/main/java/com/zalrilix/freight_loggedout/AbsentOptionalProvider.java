/*
 * Dagger factory with no inputs whose get() returns the module's absent Guava Optional;
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package com.zalrilix.freight_loggedout;

import com.google.common.base.Optional;

public final class AbsentOptionalProvider implements dagger.internal.Factory {
    @Override public Object get() {
        return provideValue();
    }

    public Optional<Object> provideValue() {
        return createAbsentOptional();
    }

    public static Optional<Object> createAbsentOptional() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideAbsentOptional());
    }
}
