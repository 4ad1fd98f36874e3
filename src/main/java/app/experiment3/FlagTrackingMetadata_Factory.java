/*
 * Builds FlagTrackingMetadata from an AppInfo via ExperimentModule.provideFlagTrackingMetadata.
 * That method combines GrpcTestWorkerFlags.FLAGS, ExperimentFlags.FLAGS, a fixed identifier
 * string, and the app's version name, type, device model and variant.
 */
package app.experiment3;

import app.flavor.AppInfo;
import inject.InstanceFactory;
import inject.NullChecks;
import providers.ValueProvider;
import com.zalrilix.experiment.model.FlagTrackingMetadata;

/**
 * An implementation of {@link InstanceFactory} for the {@link FlagTrackingMetadata}.
 */
public final class FlagTrackingMetadata_Factory implements InstanceFactory<FlagTrackingMetadata> {

    @Override
    public FlagTrackingMetadata get() {
        return newInstance();
    }


    private final ValueProvider<AppInfo> appInfoProvider;

    public FlagTrackingMetadata_Factory(ValueProvider<AppInfo> provider) {
        appInfoProvider = provider;
    }



    /**
     * AppInfo is read on every call and no result is kept, so each call returns a new metadata
     * object built from the provider's current value.
     */
    public FlagTrackingMetadata newInstance() {

        return provideFlagTrackingMetadata(appInfoProvider.get());
    }



    public static FlagTrackingMetadata_Factory create(ValueProvider<AppInfo> provider) {
        return new FlagTrackingMetadata_Factory(provider);
    }



    /**
     * The result of {@link ExperimentModule#provideFlagTrackingMetadata(AppInfo)} is checked to be non-null.
     */
    public static FlagTrackingMetadata provideFlagTrackingMetadata(AppInfo provider) {
        return NullChecks.checkNotNull(ExperimentModule.provideFlagTrackingMetadata(provider));
    }
}
