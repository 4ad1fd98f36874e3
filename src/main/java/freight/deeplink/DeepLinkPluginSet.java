/*
 * Lists the deep-link plugins that PluginSelector chooses among for an Intent. Most candidates are
 * built with no arguments; PendingTabPlugin receives the freight parameters and
 * DedicatedLanesDeeplink receives the context and location stream. Those three values are held in
 * fields only so they can be passed on here.
 */
package freight.deeplink;

import android.content.Context;
import android.content.Intent;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSelector;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import freight.parameters.FreightParameters;

import java.util.List;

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
     * Builds a fresh immutable list of eighteen new plugin instances on each call; Guava's builder
     * keeps insertion order and rejects null elements.
     */
    @Override
    protected List<PluginFactory<Intent, DeepLinkWorkflow<?, ?>>> getCandidates() {
        // immutable list builder: add() adds an element, build() builds the list
        com.google.common.collect.ImmutableList.Builder<PluginFactory<Intent, DeepLinkWorkflow<?, ?>>> builder =
                com.google.common.collect.ImmutableList.builder();

        builder.add(new EducationPlugin());
        builder.add(new EducationDetailsPlugin());
        builder.add(new LoadStatusPlugin());
        builder.add(new LoadPackPlugin());
        builder.add(new AppMessagePlugin());
        // OnboardingPlugin also accepts any link whose path starts with /onboard, so it can match
        // alongside an authority-based plugin; the order added here is the order in which
        // candidates are offered.
        builder.add(new OnboardingPlugin());
        builder.add(new SavedLanePlugin());
        builder.add(new PendingTabPlugin(dependencies));
        builder.add(new LaneSearchPlugin());
        builder.add(new DedicatedLanesDeeplink(context, locationProvider));
        builder.add(new ProductDetailsPlugin());
        builder.add(new CarrierManagementPlugin());
        builder.add(new NotificationSettingsPlugin());
        builder.add(new SimilarProductsPlugin());
        builder.add(new ReloadsPlugin());
        builder.add(new FleetExpenseCardDeeplink());
        builder.add(new PayoutSettingsDeeplink());
        builder.add(new PayoutSpeedDeeplink());

        return builder.build();
    }
}
