/*
 * Builds a VersionCondition, whose value is the device's mobile country code, from an Application
 * read from a ValueProvider, through ExperimentModule.provideVersionCondition. Nothing is cached:
 * every get() or newInstance() reads the provider and returns a new condition.
 */
package app.experiment3;

import android.app.Application;

import inject.InstanceFactory;
import inject.NullChecks;
import providers.ValueProvider;

/**
 * An implementation of {@link InstanceFactory} for the {@link VersionCondition}.
 */
public final class VersionCondition_Factory implements InstanceFactory<VersionCondition> {

    @Override
    public VersionCondition get() {
        return newInstance();
    }

    private final ValueProvider<Application> applicationProvider;

    public VersionCondition_Factory(ValueProvider<Application> provider) {
        applicationProvider = provider;
    }



    public VersionCondition newInstance() {


        return provideVersionCondition(applicationProvider.get());
    }



    /**
     * Static shorthand for the constructor; the provider is only stored until get() runs.
     */
    public static VersionCondition_Factory create(ValueProvider<Application> provider) {
        return new VersionCondition_Factory(provider);
    }



    /**
     * The result of {@link ExperimentModule#provideVersionCondition(Application)} is checked to be non-null.
     */
    public static VersionCondition provideVersionCondition(Application provider) {
        return NullChecks.checkNotNull(ExperimentModule.provideVersionCondition(provider));
    }
}
