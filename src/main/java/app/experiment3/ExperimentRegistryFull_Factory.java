/*
 * Produces an ExperimentRegistry that has already started a fetch. It takes a registry from
 * another provider and hands it to ExperimentModule.provideExperimentManager together with the
 * API, the app info, the listener and five conditions, then returns that same registry. The module
 * builds an ExperimentRequest from these inputs, calls fetch on the registry, and subscribes with
 * an observer that ignores completion, errors and values, so failures of the fetch never reach the
 * caller of get(). No value is cached here: each get() reads all ten providers and starts another
 * fetch.
 */
package app.experiment3;

import android.app.Application;

import app.experiment2.ExperimentRegistry;
import app.flavor.AppInfo;
import inject.InstanceFactory;
import inject.NullChecks;
import providers.ValueProvider;
import com.zalrilix.experiment.network.ExperimentApi;
import experiment.callbacks.ExperimentListener;

/**
 * An implementation of {@link InstanceFactory} that builds the fetching {@link ExperimentRegistry}.
 */
public final class ExperimentRegistryFull_Factory implements InstanceFactory<ExperimentRegistry> {

    /**
     * Delegates to newInstance(), so each lookup starts a new fetch on the provided registry.
     */
    @Override
    public ExperimentRegistry get() {
        return newInstance();
    }

    /**
     * There is one provider for each argument of provideExperimentManager. The registry provider
     * supplies the object that is fetched into and then returned.
     */
    private final ValueProvider<Application> applicationProvider;
    private final ValueProvider<ExperimentRegistry> experimentStoreProvider;
    private final ValueProvider<ExperimentApi> experimentApiProvider;
    private final ValueProvider<UserIdCondition> localeConditionProvider;
    private final ValueProvider<AppInfo> metaDataProvider;
    private final ValueProvider<LocationCondition> pointConditionProvider;
    private final ValueProvider<ExperimentListener> eventListenerProvider;
    private final ValueProvider<ForegroundCondition> foregroundConditionProvider;
    private final ValueProvider<VersionCondition> versionConditionProvider;
    private final ValueProvider<BuildCondition> buildConditionProvider;


    /**
     * Parameters follow the argument order of provideExperimentManager (application, user id,
     * location, API, registry, foreground, version, build, app info, listener), not the field
     * order above. create() and newInstance() use this same order.
     */
    public ExperimentRegistryFull_Factory(
            ValueProvider<Application> applicationProvider,
            ValueProvider<UserIdCondition> localeConditionProvider,
            ValueProvider<LocationCondition> pointConditionProvider,
            ValueProvider<ExperimentApi> experimentApiProvider,
            ValueProvider<ExperimentRegistry> experimentStoreProvider,
            ValueProvider<ForegroundCondition> foregroundConditionProvider,
            ValueProvider<VersionCondition> versionConditionProvider,
            ValueProvider<BuildCondition> buildConditionProvider,
            ValueProvider<AppInfo> metaDataProvider,
            ValueProvider<ExperimentListener> eventListenerProvider) {

        this.applicationProvider = applicationProvider;
        this.localeConditionProvider = localeConditionProvider;
        this.pointConditionProvider = pointConditionProvider;
        this.experimentApiProvider = experimentApiProvider;
        this.experimentStoreProvider = experimentStoreProvider;
        this.foregroundConditionProvider = foregroundConditionProvider;
        this.versionConditionProvider = versionConditionProvider;
        this.buildConditionProvider = buildConditionProvider;
        this.metaDataProvider = metaDataProvider;
        this.eventListenerProvider = eventListenerProvider;
    }

    
    /**
     * Every provider is read exactly once per call, in constructor order, before the fetch is
     * started.
     */
    public ExperimentRegistry newInstance() {

        // The result of "get()" from the providers is passed to "provideExperimentRegistryFull".
        return provideExperimentRegistryFull(
                applicationProvider.get(),
                localeConditionProvider.get(),
                pointConditionProvider.get(),
                experimentApiProvider.get(),
                experimentStoreProvider.get(),
                foregroundConditionProvider.get(),
                versionConditionProvider.get(),
                buildConditionProvider.get(),
                metaDataProvider.get(),
                eventListenerProvider.get());
    }



    /**
     * Static shorthand for the constructor, with identical parameter order.
     */
    public static ExperimentRegistryFull_Factory create(
            ValueProvider<Application> applicationProvider,
            ValueProvider<UserIdCondition> localeConditionProvider,
            ValueProvider<LocationCondition> pointConditionProvider,
            ValueProvider<ExperimentApi> experimentApiProvider,
            ValueProvider<ExperimentRegistry> experimentStoreProvider,
            ValueProvider<ForegroundCondition> foregroundConditionProvider,
            ValueProvider<VersionCondition> versionConditionProvider,
            ValueProvider<BuildCondition> buildConditionProvider,
            ValueProvider<AppInfo> metaDataProvider,
            ValueProvider<ExperimentListener> eventListenerProvider) {

        return new ExperimentRegistryFull_Factory(
                applicationProvider,
                localeConditionProvider,
                pointConditionProvider,
                experimentApiProvider,
                experimentStoreProvider,
                foregroundConditionProvider,
                versionConditionProvider,
                buildConditionProvider,
                metaDataProvider,
                eventListenerProvider
        );

    }



    /**
     * The result of {@link ExperimentModule#provideExperimentManager(Application, UserIdCondition, LocationCondition, ExperimentApi, ExperimentRegistry, ForegroundCondition, VersionCondition, BuildCondition, AppInfo, ExperimentListener)}
     * is checked to be non-null.
     */
    public static ExperimentRegistry provideExperimentRegistryFull(
            Application applicationProvider,
            Object localeConditionProvider,
            Object pointConditionProvider,
            ExperimentApi experimentApiProvider,
            ExperimentRegistry experimentStoreProvider,
            Object foregroundConditionProvider,
            Object versionConditionProvider,
            Object buildConditionProvider,
            AppInfo metaData,
            ExperimentListener error) {

        // The condition arguments arrive typed as Object and are cast here, so a provider of the
        // wrong type fails with ClassCastException at this point rather than at compile time.
        // Inside the module the conditions are wired as follows: user id to setLocaleCondition,
        // location to setPointCondition, version (mobile country code) to setAppVersionCondition,
        // build (mobile network code) to setOsCondition, and foreground to addCondition. The
        // returned registry is the same object that was passed in as experimentStoreProvider.
        return NullChecks.checkNotNull(
                ExperimentModule.provideExperimentManager(
                        applicationProvider,
                        (UserIdCondition) localeConditionProvider,
                        (LocationCondition) pointConditionProvider,
                        experimentApiProvider,
                        experimentStoreProvider,
                        (ForegroundCondition) foregroundConditionProvider,
                        (VersionCondition) versionConditionProvider,
                        (BuildCondition) buildConditionProvider,
                        metaData,
                        error));

    }

}
