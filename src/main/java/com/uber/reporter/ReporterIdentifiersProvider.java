/*
 * Supplies ReporterIdentifiers from the no-argument ReporterProviders.provideSchedulerProvider,
 * null-checked by Dagger. Because there are no inputs, the factory is a single shared instance.
 */
package com.uber.reporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.reporter.ReporterIdentifiers;

public final class ReporterIdentifiersProvider implements Factory {

    /**
     * Created on the first instance() call; JVM class initialisation ensures exactly one instance.
     */
    private static final class ConfigHolder {
        private static final ReporterIdentifiersProvider INSTANCE = new ReporterIdentifiersProvider();
    }

    @Override
    public Object get() {
        return provide();
    }

    public ReporterIdentifiers provide() {
        return provideValue();
    }

    public static ReporterIdentifiersProvider instance() {
        return ConfigHolder.INSTANCE;
    }

    public static ReporterIdentifiers provideValue() {
        return Preconditions.checkNotNullFromProvides(ReporterProviders.provideSchedulerProvider());
    }
}
