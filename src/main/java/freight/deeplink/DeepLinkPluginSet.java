package freight.deeplink;

import android.content.Context;
import android.content.Intent;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSelector;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import freight.parameters.FreightParameters;

import java.util.List;

/**
 * Lists every deep link plugin. The fields are kept only to pass to plugins that need them.
 */
public class DeepLinkPluginSet extends PluginSelector<Intent, DeepLinkWorkflow<?, ?>> {
    private final FreightParameters dependencies;
    private final FreightLocationStream locationProvider;
    private final Context context;
    public DeepLinkPluginSet(Context context,
                             FreightParameters dependencies,
                             FreightLocationStream locationProvider) {
        this.context = context;
        this.dependencies = dependencies;
        this.locationProvider = locationProvider;
    }

    /**
     * Each call builds new plugin instances and a new list, so no state is shared between calls.
     */
    @Override
    protected List<PluginFactory<Intent, DeepLinkWorkflow<?, ?>>> getCandidates() {
        // immutable list builder: c() adds an element, a() builds the list
        lm.x_2.a_2<PluginFactory<Intent, DeepLinkWorkflow<?, ?>>> builder =
                new lm.x_2.a_2<>();

        builder.c(new EducationPlugin());
        builder.c(new EducationDetailsPlugin());
        builder.c(new LoadStatusPlugin());
        builder.c(new LoadPackPlugin());
        builder.c(new AppMessagePlugin());
        builder.c(new OnboardingPlugin());
        builder.c(new SavedLanePlugin());
        // Only this entry and DedicatedLanesDeeplink take constructor arguments from the stored
        // fields.
        builder.c(new PendingTabPlugin(dependencies));
        builder.c(new LaneSearchPlugin());
        // Gets the context and location stream held by this set.
        builder.c(new DedicatedLanesDeeplink(context, locationProvider));
        builder.c(new ProductDetailsPlugin());
        builder.c(new CarrierManagementPlugin());
        builder.c(new NotificationSettingsPlugin());
        builder.c(new SimilarProductsPlugin());
        builder.c(new ReloadsPlugin());
        builder.c(new FleetExpenseCardDeeplink());
        builder.c(new PayoutSettingsDeeplink());
        builder.c(new PayoutSpeedDeeplink());

        return builder.a();
    }
}
