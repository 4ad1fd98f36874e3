/*
 * Connects ProductDetail cards to the plugins that render each ProductDetailCard as a list of grid
 * items. Experiments and the feature gate pass straight to the PluginCreator base. The single
 * dependencies object implements every plugin's dependency interface, so all plugins share one
 * instance of it. getPluginFactories builds the factory list that the base class works from. To
 * add a card type, extend Dependencies with the plugin's dependency interface if it needs one,
 * then add the plugin to that list.
 */
package app.productdetail

import app.freight.cards.ActionableBannerPlugin
import app.freight.cards.CancellationPolicyPlugin
import app.freight.cards.CarrierCommitmentStatusPlugin
import app.freight.cards.CommitmentRequirementPlugin
import app.freight.cards.ListContentCardPlugin
import app.freight.cards.SaveProductCardPlugin
import app.freight.cards.UnknownCardPlugin
import app.freight.cards.ViewCancellationPolicyCardPlugin
import app.plugins.CenteredTextPlugin
import app.plugins.ChartInfoCardPlugin
import app.plugins.ContactSupportCardPlugin
import app.plugins.DedicatedLaneOverviewCardPlugin
import app.plugins.DriverAssignmentCardPlugin
import app.plugins.InfoFieldsCardPlugin
import app.plugins.InlineInfoCardPlugin
import app.plugins.InsightsInfoCardPlugin
import app.plugins.JobSummaryCardPlugin
import app.plugins.MakeItABundlePlugin
import app.plugins.MapCardPlugin
import app.plugins.MarkdownCardPlugin
import app.plugins.NoBundleOptionsCardPlugin
import app.plugins.NoReloadsCardPlugin
import app.plugins.NotesCardPlugin
import app.plugins.OfferCommodityCardPlugin
import app.plugins.OfferContentCardPlugin
import app.plugins.OfferMapCardPlugin
import app.plugins.OfferSummaryCardPlugin
import app.plugins.PriceSummaryPlugin
import app.plugins.ReloadsPlugin
import app.plugins.RequirementsSummaryPlugin
import app.plugins.RoutesCardPlugin
import app.plugins.ShareJobPlugin
import app.plugins.ShareOfferPlugin
import app.plugins.ShareProductPlugin
import app.plugins.TrackingPlugin
import app.plugins.WaypointSummaryPlugin
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.experiment2.CachedExperiments
import ui.grid.GridAdapter
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard

/**
 * Custom PluginCreator, which links ProductDetail's cards to the matching plugins.
 */
open class ProductDetailPlugins(
    cachedExperiments: CachedExperiments,
    pluginSettings: FeatureGate,
    private val dependencies: Dependencies
) : PluginCreator<ProductDetailCard, List<GridAdapter.GridItem<*>>>(
    cachedExperiments,
    pluginSettings
) {

    /** Dependencies for ProductDetail plugins  */
    interface Dependencies :
        ActionableBannerPlugin.ActionableBannerDependencies,
        CancellationPolicyPlugin.CancellationPolicyDependencies,
        CarrierCommitmentStatusPlugin.CarrierCommitmentStatusDependencies,
        CommitmentRequirementPlugin.CommitmentRequirementDependencies,
        ListContentCardPlugin.Dependencies,
        SaveProductCardPlugin.Dependencies,
        ViewCancellationPolicyCardPlugin.Dependencies,
        MakeItABundlePlugin.MakeItABundleDependencies,
        ChartInfoCardPlugin.ChartInfoCardDependencies,
        ContactSupportCardPlugin.ContactSupportDependencies,
        DriverAssignmentCardPlugin.DriverAssignmentDependencies,
        InlineInfoCardPlugin.InlineInfoCardDependencies,
        InsightsInfoCardPlugin.InsightsInfoCardDependencies,
        DedicatedLaneOverviewCardPlugin.DedicatedLaneOverviewDependencies,
        MarkdownCardPlugin.MarkdownCardDependencies,
        MapCardPlugin.MapCardDependencies,
        NoBundleOptionsCardPlugin.NoBundleOptionsDependencies,
        NoReloadsCardPlugin.NoReloadsCardDependencies,
        NotesCardPlugin.NotesCardDependencies,
        OfferCommodityCardPlugin.OfferCommodityCardDependencies,
        OfferContentCardPlugin.OfferContentCardDependencies,
        OfferMapCardPlugin.OfferMapCardDependencies,
        OfferSummaryCardPlugin.OfferSummaryCardDependencies,
        PriceSummaryPlugin.PriceSummaryDependencies,
        ReloadsPlugin.ReloadsDependencies,
        RequirementsSummaryPlugin.RequirementsDependencies,
        RoutesCardPlugin.RoutesCardDependencies,
        ShareJobPlugin.ShareJobDependencies,
        ShareOfferPlugin.ShareOfferDependencies,
        ShareProductPlugin.ShareProductDependencies,
        TrackingPlugin.TrackingDependencies,
        WaypointSummaryPlugin.WaypointSummaryDependencies

    /**
     * Each call builds a new list and new plugin instances. The list is typed as PluginFactory<*,
     * *> and then cast unchecked to the ProductDetailCard type. Because generics are erased, that
     * cast is not checked at runtime, so a plugin built for some other card or output type would
     * only fail once it is used. JobSummaryCardPlugin is the only entry with an explicit cast,
     * because Dependencies does not extend JobSummaryCardDependencies. That cast is checked and
     * throws ClassCastException at this point if the object passed in does not also implement that
     * interface. UnknownCardPlugin, InfoFieldsCardPlugin and CenteredTextPlugin take no
     * dependencies. Keep the order when editing, since the list is handed to the base in exactly
     * this order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getPluginFactories(): List<PluginFactory<ProductDetailCard, List<GridAdapter.GridItem<*>>>> =
        listOf<PluginFactory<*, *>>(
            UnknownCardPlugin(),

            JobSummaryCardPlugin(dependencies as JobSummaryCardPlugin.JobSummaryCardDependencies),
            ShareJobPlugin(dependencies),
            ShareOfferPlugin(dependencies),
            MarkdownCardPlugin(dependencies),
            InfoFieldsCardPlugin(),
            NotesCardPlugin(dependencies),
            ReloadsPlugin(dependencies),
            NoReloadsCardPlugin(dependencies),
            ContactSupportCardPlugin(dependencies),
            DriverAssignmentCardPlugin(dependencies),
            TrackingPlugin(dependencies),
            MapCardPlugin(dependencies),

            OfferContentCardPlugin(dependencies),
            OfferMapCardPlugin(dependencies),
            OfferSummaryCardPlugin(dependencies),
            OfferCommodityCardPlugin(dependencies),

            MakeItABundlePlugin(dependencies),
            NoBundleOptionsCardPlugin(dependencies),
            RequirementsSummaryPlugin(dependencies),

            CenteredTextPlugin(),

            DedicatedLaneOverviewCardPlugin(dependencies),
            ShareProductPlugin(dependencies),
            InsightsInfoCardPlugin(dependencies),
            PriceSummaryPlugin(dependencies),
            WaypointSummaryPlugin(dependencies),
            InlineInfoCardPlugin(dependencies),
            RoutesCardPlugin(dependencies),
            ChartInfoCardPlugin(dependencies),

            CancellationPolicyPlugin(dependencies),
            ViewCancellationPolicyCardPlugin(dependencies),
            CommitmentRequirementPlugin(dependencies),
            CarrierCommitmentStatusPlugin(dependencies),

            ActionableBannerPlugin(dependencies),

            SaveProductCardPlugin(dependencies),
            ListContentCardPlugin(dependencies),
        ) as List<PluginFactory<ProductDetailCard, List<GridAdapter.GridItem<*>>>>
}
