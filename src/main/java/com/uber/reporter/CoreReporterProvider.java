/*
 * Supplies a RelayAnalyticsReporter from ReporterModule.createCoreReporter, which takes no inputs.
 * The factory therefore needs no fields and is shared as one instance.
 */
package com.uber.reporter;

import com.uber.analytics.reporter.core.RelayAnalyticsReporter;
import dagger.internal.Factory;

public final class CoreReporterProvider implements Factory {

    @Override
    public Object get() {
        return provide();
    }

    public RelayAnalyticsReporter provide() {
        return provideValue();
    }

    /**
     * Holder class: INSTANCE is created when instance() first touches it, and JVM class
     * initialisation makes that happen once.
     */
    private static final class CoreReporterHolder {
        private static final CoreReporterProvider INSTANCE = new CoreReporterProvider();
    }

    public static CoreReporterProvider instance() {
        return CoreReporterHolder.INSTANCE;
    }

    public static RelayAnalyticsReporter provideValue() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createCoreReporter());
    }
}
