/*
 * Dagger factory for the full-name step's Configuration; it needs no inputs, so one factory from
 * instance() serves everyone, but every get() asks the module afresh and rejects a null result
 * with NullPointerException.
 */
package com.zalrilix.freight_loggedout;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.fullname.FullNameStep;

public final class FullNameStepProvider implements dagger.internal.Factory {
    @Override public Object get() {
        return provideValue();
    }

    public FullNameStep.Configuration provideValue() {
        return createFullNameStep();
    }

    public static FullNameStepProvider instance() {
        return FullNameStepHolder.INSTANCE;
    }

    public static FullNameStep.Configuration createFullNameStep() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideFullNameStep());
    }

    /**
     * Initialised only when instance() first reads it, and once per class loader, so no locking is
     * needed.
     */
    private static final class FullNameStepHolder {
        private static final FullNameStepProvider INSTANCE = new FullNameStepProvider();
    }
}
