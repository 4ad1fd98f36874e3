package com.zalrilix.freight_loggedout;

import com.google.common.base.Optional;

/**
 * Provider for an absent Optional. Every call yields Optional.absent().
 */
public final class AbsentOptionalProvider implements bmh.d_2 {
    @Override public Object get() {
        return provideValue();
    }

    public Optional<Object> provideValue() {
        return createAbsentOptional();
    }

    public static Optional<Object> createAbsentOptional() {
        return bmh.f_2.b(LanneRaListener.LoggedOutModule.provideAbsentOptional());
    }
}
