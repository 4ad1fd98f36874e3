/*
 * Turns the eaterMessage of the card's freightLanneRaCard into a display messaging surface. It
 * builds a router for that surface through the carousel surface plugin from the dependencies, then
 * wraps the router as a grid item followed by a section divider. The dependencies supply the
 * container view, activity, router listener and analytics. isApplicable checks the card type flag,
 * and pluginSwitch reads the freightLanneRaCard switch from RiderFeatures.
 */
package app.features.primary

import android.view.ViewGroup
import app.messaging.MessageSurfaceFactory
import app.picasso.CarouselSurfacePlugin
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper
import com.uber.display_messaging.SurfaceRouter
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.uber.rib.core.RibActivity
import com.zalrilix.analytics.core.AnalyticsTracker
import divider.DividerItemBinder
import divider.DividerType
import com.google.common.collect.ImmutableList
import ui.grid.GridAdapter

class LanneRaPlugin(parent: LanneRaDependencies) :
    PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>> {

    private val dependencies: LanneRaDependencies = parent

    /**
     * Returns either two items or none. It returns none when eaterMessage is null or when
     * createPlugin returns null. The cast to SurfaceRouter? is not a safe cast, so a non-null
     * result of another type throws.
     */
    override fun createNewPlugin(viewModel: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        val eaterMessage = viewModel.freightLanneRaCard?.eaterMessage
        if (eaterMessage == null) {
            return ImmutableList.of()
        } else {
            return (dependencies.getSurfaceRouterFactory()
                .createPlugin(
                    MessageSurfaceFactory.createMessageSurface(
                        eaterMessage, dependencies.getContainer(), dependencies.getActivity()
                    )
                ) as SurfaceRouter?)?.let { router ->
                    dependencies.analytics.trackCustom("a315673b-c6fe")
                    // This return exits createNewPlugin directly. The analytics event above fires
                    // only when a router was created, once per call.
                    return ImmutableList.of(
                        ScopedPluginWrapper(router, dependencies.getMessagingListener()),
                        DividerItemBinder(DividerType.section())
                    )
                } ?: ImmutableList.of()
        }
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isFreightLanneRaCard
    }

    override fun pluginSwitch(): PluginSwitch {
        return RiderFeatures.FACTORY.create().freightLanneRaCard
    }

    interface LanneRaDependencies {
        fun getMessagingListener(): ScopedPluginWrapper.RouterListener
        fun getActivity(): RibActivity
        fun getContainer(): ViewGroup
        fun getSurfaceRouterFactory(): CarouselSurfacePlugin
        val analytics: AnalyticsTracker
    }

    companion object
}
