/*
 * Produces a DiskStoreAccess from three inputs: ReporterIdentifiers, a ReporterConfigProvider and
 * the Android Application. provide() pulls all three from their providers, and assemble forwards
 * them in that order to ReporterModule.createTransport. Dagger null-checks the return, so a null
 * result surfaces as a NullPointerException at injection time.
 */
package com.uber.reporter;

import android.app.Application;
import dagger.internal.Factory;
import disk.DiskStoreAccess;
import javax.inject.Provider;
import app.reporter.ReporterIdentifiers;

public final class ApplicationReporterProvider implements Factory {

    private final Provider<ReporterIdentifiers> reporterIdentifiersProvider;

    private final Provider<ReporterConfigProvider> reporterConfigProviderProvider;

    private final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Only stores the providers. The Application and the other inputs are not requested until
     * provide() runs.
     */
    public ApplicationReporterProvider(Provider<ReporterIdentifiers> provider, Provider<ReporterConfigProvider> provider2, Provider<Application> provider3) {
        this.reporterIdentifiersProvider = provider;
        this.reporterConfigProviderProvider = provider2;
        this.applicationProvider = provider3;
    }

    public DiskStoreAccess provide() {
        return assemble(this.reporterIdentifiersProvider.get(), this.reporterConfigProviderProvider.get(), this.applicationProvider.get());
    }

    public static ApplicationReporterProvider create(Provider<ReporterIdentifiers> provider, Provider<ReporterConfigProvider> provider2, Provider<Application> provider3) {
        return new ApplicationReporterProvider(provider, provider2, provider3);
    }

    /**
     * Returns the DiskStoreAccess that createTransport builds, unchanged apart from the null
     * check.
     */
    public static DiskStoreAccess assemble(ReporterIdentifiers reporterIdentifiers, ReporterConfigProvider reporterConfigProvider, Application application) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createTransport(reporterIdentifiers, reporterConfigProvider, application));
    }
}
