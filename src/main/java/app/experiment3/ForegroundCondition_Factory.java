/*
 * Supplies a ForegroundCondition by reading an AppLifecycleProvider and passing it to
 * ExperimentModule.provideForegroundCondition. That method creates the condition and subscribes it
 * to the lifecycle stream before returning it.
 */
package app.experiment3;

import lifecycle.AppLifecycleProvider;
import inject.InstanceFactory;
import inject.NullChecks;
import providers.ValueProvider;

/**
 * An implementation of {@link InstanceFactory} for the {@link ForegroundCondition}.
 */
public final class ForegroundCondition_Factory implements InstanceFactory<ForegroundCondition> {

    @Override
    public ForegroundCondition get() {
        return newInstance();
    }

    
    private final ValueProvider<AppLifecycleProvider> lifecycleProvider;

    public ForegroundCondition_Factory(ValueProvider<AppLifecycleProvider> provider) {
        lifecycleProvider = provider;
    }



    /**
     * Each call creates and subscribes a new condition, so the already-subscribed check in
     * ForegroundCondition.subscribe cannot be reached through this path.
     */
    public ForegroundCondition newInstance() {

        return provideForegroundCondition(lifecycleProvider.get());
    }



    /**
     * Only stores the provider; nothing is read until get() runs.
     */
    public static ForegroundCondition_Factory create(ValueProvider<AppLifecycleProvider> provider) {
        return new ForegroundCondition_Factory(provider);
    }



    /**
     * The result of {@link ExperimentModule#provideForegroundCondition(AppLifecycleProvider)} is checked to be
     * non-null.
     */
    public static ForegroundCondition provideForegroundCondition(AppLifecycleProvider provider) {
        return NullChecks.checkNotNull(ExperimentModule.provideForegroundCondition(provider));
    }
}
