/*
 * Builds a BuildCondition, whose value is the device's mobile network code, from an Application
 * supplied by a ValueProvider. Every get() or newInstance() call reads the provider again and
 * passes the result through ExperimentModule.provideBuildCondition, so each call yields a new
 * condition object.
 */
package app.experiment3;

import android.app.Application;

import inject.InstanceFactory;
import inject.NullChecks;
import providers.ValueProvider;

/**
 * An implementation of {@link InstanceFactory} for the {@link BuildCondition}.
 */
public final class BuildCondition_Factory implements InstanceFactory<BuildCondition> {

    @Override
    public BuildCondition get() {
        return newInstance();
    }

    private final ValueProvider<Application> applicationProvider;

    public BuildCondition_Factory(ValueProvider<Application> provider) {
        applicationProvider = provider;
    }



    public BuildCondition newInstance() {


        return provideBuildCondition(applicationProvider.get());
    }



    /**
     * Static shorthand for the constructor; the provider is only stored, and is not read until
     * get() runs.
     */
    public static BuildCondition_Factory create(ValueProvider<Application> provider) {
        return new BuildCondition_Factory(provider);
    }



    /**
     * The result of {@link ExperimentModule#provideBuildCondition(Application)} is checked to be non-null.
     */
    public static BuildCondition provideBuildCondition(Application provider) {
        return NullChecks.checkNotNull(ExperimentModule.provideBuildCondition(provider));
    }
}
