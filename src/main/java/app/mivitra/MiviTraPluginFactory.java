/*
 * Supplies the PluginCreator base with six plugin factories for MiviTraCard content, five of which
 * share one MiviTraDependencies object. The dependencies interface collects what those factories
 * may use: the action handlers, the view group, the job UUID, the analytics tracker, the router
 * listener, the activity and the carousel plugin. The caller provides that object at construction.
 */
package app.mivitra;

import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.freight.lannera.DocsCenterCardPlugin;
import app.freight.lannera.EarningsSummaryCardPlugin;
import app.freight.lannera.FreightLanneRaPlugin;
import app.freight.lannera.FreightMessageCardPlugin;
import app.freight.lannera.PaymentLearnMorePlugin;
import app.freight.lannera.PaymentsCenterCardPlugin;
import app.picasso.CarouselSurfacePlugin;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.router.plugin.ScopedPluginWrapper;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.MiviTraCard;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;

import java.util.List;

import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

/**
 * Builds the job earnings grid from a MiviTraCard using the listed plugin factories, with the
 * experiments and feature gate passed to the PluginCreator base.
 */
public class MiviTraPluginFactory extends PluginCreator<MiviTraCard,
        List<GridAdapter.GridItem<?>>> {

    /**
     * The same object is passed by reference to each dependent factory every time
     * getPluginFactories runs.
     */
    private final MiviTraDependencies dependencies;

    public MiviTraPluginFactory(CachedExperiments experiments, FeatureGate featureGate,
            MiviTraDependencies dependencies) {
        super(experiments, featureGate);
        this.dependencies = dependencies;
    }

    @Override
    protected List<PluginFactory<MiviTraCard, List<GridAdapter.GridItem<?>>>>
    getPluginFactories() {
        // Fresh instances are built on each call, and EarningsSummaryCardPlugin is the only one
        // constructed without dependencies.
        return ImmutableList.of(new EarningsSummaryCardPlugin(),
                new DocsCenterCardPlugin(dependencies),
                new PaymentsCenterCardPlugin(dependencies),
                new PaymentLearnMorePlugin(dependencies),
                new FreightMessageCardPlugin(dependencies),
                new FreightLanneRaPlugin(dependencies));
    }

    /**
     * Unlike the waypoint dependencies, this interface extends nothing, so every value comes
     * through these nine getters.
     */
    public interface MiviTraDependencies {
        DocsCenterCardPlugin.DocsCenterActions getDocsCenterActions();

        PaymentLearnMorePlugin.PaymentLearnMoreActions getPaymentLearnMoreActions();

        FreightMessageCardPlugin.MessageCardActions getMessageCardActions();

        ViewGroup getViewGroup();

        UUID getJobUuid();

        AnalyticsTracker getAnalytics();

        ScopedPluginWrapper.RouterListener getRouterListener();

        RibActivity getActivity();

        CarouselSurfacePlugin getCarouselSurfacePlugin();
    }

}
